package im.qingtui.qbee.open.platfrom.portal.model.vo.employee.office;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 岗位层级数据
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class PositionLevel extends BaseInfo {
}
