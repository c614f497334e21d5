package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import im.qingtui.qbee.open.platfrom.base.model.param.base.BasePageParam;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 根据角色分页查询成员参数对象
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class EmployeePageRoleParam extends BasePageParam {

    /**
     * 角色主键列表
     */
    private List<String> roleIdList;

    /**
     * 角色编码列表
     */
    private List<String> roleCodeList;

}
