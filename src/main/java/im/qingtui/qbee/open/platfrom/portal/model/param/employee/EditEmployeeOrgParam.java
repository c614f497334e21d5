package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 修改成员所属组织信息参数对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EditEmployeeOrgParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 组织主键
     */
    private String orgId;

    /**
     * 是否为成员主组织
     */
    private Integer master;

    /**
     * 是否为组织负责人
     */
    private Integer responsible;

}
