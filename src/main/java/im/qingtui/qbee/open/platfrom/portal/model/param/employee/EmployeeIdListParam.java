package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 用户Id参数对象
 */
@Data
public class EmployeeIdListParam implements Serializable {

    /**
     * 成员主键列表
     */
    private List<String> employeeIdList;

}
