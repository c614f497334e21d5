package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 创建成员参数对象
 */
@Data
public class CreateEmployeeParam implements Serializable {

    /**
     * 成员姓名
     */
    private String name;

    /**
     * 成员编码
     */
    private String code;

    /**
     * 员工工号
     */
    private String employeeNo;

    /**
     * 头像URL
     */
    private String profile;

}
