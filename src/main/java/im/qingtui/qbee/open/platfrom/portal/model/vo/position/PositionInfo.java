package im.qingtui.qbee.open.platfrom.portal.model.vo.position;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 岗位详情
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class PositionInfo extends BaseInfo {

    /**
     * 岗位编码
     */
    private String code;

    /**
     * 所属组织主键
     */
    private String orgId;

    /**
     * 岗位层级主键
     */
    private String positionLevelId;

}
