package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 成员主键参数对象
 */
@Data
public class EmployeeIdParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

}
