package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 删除成员所属组织参数对象
 */
@Data
public class DeleteEmployeeOrgParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 组织主键
     */
    private String orgId;

}
