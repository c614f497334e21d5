package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新增成员所属组织参数对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddEmployeeOrgParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 组织主键
     */
    private String orgId;

    /**
     * 是否主组织 0：否，1：是
     */
    private Integer master;

    /**
     * 是否可以做负责人 0：否，1：是
     */
    private Integer responsible;

}
