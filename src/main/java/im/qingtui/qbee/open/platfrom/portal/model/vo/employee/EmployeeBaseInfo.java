package im.qingtui.qbee.open.platfrom.portal.model.vo.employee;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @描述: 成员基本信息类
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class EmployeeBaseInfo extends BaseInfo {

  /**
   * 头像URL
   */
  private String profile;

  /**
   * 员工工号
   */
  private String employeeNo;

}
