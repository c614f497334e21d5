package im.qingtui.qbee.open.platfrom.portal.model.param.authnode;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 根据菜单编码查询成员节点权限参数对象
 */
@Data
public class ListNodesByMenuCodeParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 菜单编码列表
     */
    private List<String> menuCodeList;

}
