package im.qingtui.qbee.open.platfrom.portal.model.param.authnode;

import java.io.Serializable;
import lombok.Data;

/**
 * 根据菜单主键查询成员节点权限参数对象
 */
@Data
public class ListNodesByMenuIdParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 菜单主键
     */
    private String menuId;

}
