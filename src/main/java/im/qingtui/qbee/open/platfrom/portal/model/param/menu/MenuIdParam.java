package im.qingtui.qbee.open.platfrom.portal.model.param.menu;

import java.io.Serializable;
import lombok.Data;

/**
 * 菜单主键参数对象
 */
@Data
public class MenuIdParam implements Serializable {

    /**
     * 菜单主键
     */
    private String menuId;

}
