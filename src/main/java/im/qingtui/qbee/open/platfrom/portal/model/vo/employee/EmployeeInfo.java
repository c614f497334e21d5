package im.qingtui.qbee.open.platfrom.portal.model.vo.employee;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 成员详情
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class EmployeeInfo extends BaseInfo {

    /**
     * 成员编码
     */
    private String code;

    /**
     * 员工工号
     */
    private String employeeNo;

    /**
     * 头像URL
     */
    private String profile;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 成员状态 1：启用，0：禁用
     */
    private Integer status;

}
