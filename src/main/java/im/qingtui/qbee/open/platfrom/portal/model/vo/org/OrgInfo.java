package im.qingtui.qbee.open.platfrom.portal.model.vo.org;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 组织详情
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class OrgInfo extends BaseInfo {

    /**
     * 组织编码
     */
    private String code;

    /**
     * 上级组织主键
     */
    private String parentId;

    /**
     * 所属维度主键
     */
    private String dimensionId;

    /**
     * 从根组织到本组织的主键路径，以/分隔
     */
    private String path;

}
