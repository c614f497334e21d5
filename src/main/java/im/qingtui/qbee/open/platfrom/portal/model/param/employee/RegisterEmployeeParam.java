package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 注册成员参数对象
 */
@Data
public class RegisterEmployeeParam implements Serializable {

    /**
     * 成员姓名
     */
    private String name;

    /**
     * 员工工号
     */
    private String employeeNo;

}
