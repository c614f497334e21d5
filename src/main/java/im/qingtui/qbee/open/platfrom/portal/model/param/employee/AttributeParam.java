package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/**
 * 设置成员属性参数对象
 */
@Data
public class AttributeParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 属性名与属性值
     */
    private Map<String, String> attributeMap;

}
