package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 根据成员编码查询成员参数对象
 */
@Data
public class EmployeeListByEmpCodesParam implements Serializable {

    /**
     * 成员编码列表
     */
    private List<String> employeeCodeList;

}
