package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 根据用户id查询成员参数对象
 */
@Data
public class EmployeeListUserIdParam implements Serializable {

    /**
     * 用户id列表
     */
    private List<String> userIdList;

}
