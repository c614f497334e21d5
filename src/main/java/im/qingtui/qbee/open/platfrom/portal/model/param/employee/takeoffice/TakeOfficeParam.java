package im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice;

import java.io.Serializable;
import lombok.Data;

/**
 * @描述: 保存员工任职与异动信息类
 */
@Data
public class TakeOfficeParam implements Serializable {

  /**
   * 任职ID
   */
  private String takeOfficeId;

  /**
   * 职务ID
   */
  private String dutyId;

  /**
   * 职务级别ID
   */
  private String dutyLevelId;

  /**
   * 是否主职
   */
  private boolean masterOrg = false;

  /**
   * 组织部门ID
   */
  private String orgId;


  /**
   * 岗位信息,岗位ID
   */
  private String positionId;

  /**
   * 岗位级别ID
   */
  private String positionLevelId;


  /**
   * 任职时间
   */
  private Long takeOfficeTime;


}
