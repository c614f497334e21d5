package im.qingtui.qbee.open.platfrom.portal.model.vo.org;

import java.io.Serializable;
import lombok.Data;

/**
 * 成员属性
 */
@Data
public class AttributeDetailVO implements Serializable {

    /**
     * 属性名
     */
    private String name;

    /**
     * 属性值
     */
    private String value;

}
