package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 查询成员在维度下的组织参数对象
 */
@Data
public class EmployeeDimensionParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 维度编码
     */
    private String dimenCode;

}
