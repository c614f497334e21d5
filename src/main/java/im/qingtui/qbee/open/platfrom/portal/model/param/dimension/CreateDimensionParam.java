package im.qingtui.qbee.open.platfrom.portal.model.param.dimension;

import java.io.Serializable;
import lombok.Data;

/**
 * 创建维度参数对象
 */
@Data
public class CreateDimensionParam implements Serializable {

    /**
     * 维度名称
     */
    private String name;

    /**
     * 维度编码
     */
    private String code;

}
