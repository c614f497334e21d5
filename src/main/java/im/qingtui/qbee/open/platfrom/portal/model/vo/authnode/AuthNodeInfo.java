package im.qingtui.qbee.open.platfrom.portal.model.vo.authnode;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 权限节点信息
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class AuthNodeInfo extends BaseInfo {

    /**
     * 节点编码
     */
    private String code;

    /**
     * 所属菜单主键
     */
    private String menuId;

}
