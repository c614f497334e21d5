package im.qingtui.qbee.open.platfrom.portal.model.param.menu;

import java.io.Serializable;
import lombok.Data;

/**
 * 菜单编码参数对象
 */
@Data
public class MenuCodeParam implements Serializable {

    /**
     * 菜单编码
     */
    private String menuCode;

}
