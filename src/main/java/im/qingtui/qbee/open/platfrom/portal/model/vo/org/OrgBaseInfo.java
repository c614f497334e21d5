package im.qingtui.qbee.open.platfrom.portal.model.vo.org;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 组织基本信息
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class OrgBaseInfo extends BaseInfo {

    /**
     * 组织编码
     */
    private String code;

}
