package im.qingtui.qbee.open.platfrom.portal.model.param.dimension;

import java.io.Serializable;
import lombok.Data;

/**
 * 编辑维度参数对象
 */
@Data
public class EditDimensionParam implements Serializable {

    /**
     * 维度主键
     */
    private String id;

    /**
     * 维度名称
     */
    private String name;

    /**
     * 维度编码
     */
    private String code;

}
