package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 批量创建成员参数对象
 */
@Data
public class BatchCrateEmployeeParam implements Serializable {

    /**
     * 待创建的成员列表
     */
    private List<CreateEmployeeParam> employeeList;

}
