package im.qingtui.qbee.open.platfrom.portal.model.db;

import im.qingtui.qbee.open.platfrom.base.model.db.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 员工岗位关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EmployeePositionDO extends BaseDO {

    /**
     * 岗位主键
     */
    private String positionId;

    /**
     * 员工主键
     */
    private String employeeId;

    /**
     * 岗位层级
     */
    private String levelId;

    /**
     * 是否岗位任职人 0：否，1：是
     */
    private Integer isMajorAssign;

}
