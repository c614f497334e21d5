package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 编辑成员参数对象
 */
@Data
public class EditEmployeeParam implements Serializable {

    /**
     * 成员主键
     */
    private String id;

    /**
     * 成员姓名
     */
    private String name;

    /**
     * 员工工号
     */
    private String employeeNo;

    /**
     * 头像URL
     */
    private String profile;

}
