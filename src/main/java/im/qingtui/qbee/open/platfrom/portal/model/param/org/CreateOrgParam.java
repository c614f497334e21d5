package im.qingtui.qbee.open.platfrom.portal.model.param.org;

import java.io.Serializable;
import lombok.Data;

/**
 * 创建组织参数对象
 */
@Data
public class CreateOrgParam implements Serializable {

    /**
     * 组织名称
     */
    private String name;

    /**
     * 组织编码
     */
    private String code;

    /**
     * 上级组织主键
     */
    private String parentId;

    /**
     * 所属维度主键，为空时沿用上级组织的维度
     */
    private String dimensionId;

}
