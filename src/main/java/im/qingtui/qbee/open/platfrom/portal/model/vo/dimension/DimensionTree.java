package im.qingtui.qbee.open.platfrom.portal.model.vo.dimension;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 维度下的组织树节点
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class DimensionTree extends BaseInfo {

    /**
     * 组织编码
     */
    private String code;

    /**
     * 子级组织
     */
    private List<DimensionTree> children;

}
