package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 成员岗位关联查询参数对象
 */
@Data
public class EmployeePositionParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 岗位主键
     */
    private String positionId;

}
