package im.qingtui.qbee.open.platfrom.portal.model.vo.dimension;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 维度信息
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class DimensionInfo extends BaseInfo {

    /**
     * 维度编码
     */
    private String code;

}
