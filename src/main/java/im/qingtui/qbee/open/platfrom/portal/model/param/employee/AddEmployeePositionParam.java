package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 新增成员关联岗位参数对象
 */
@Data
public class AddEmployeePositionParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 岗位主键
     */
    private String positionId;

}
