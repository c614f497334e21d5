package im.qingtui.qbee.open.platfrom.portal.model.vo.employee.office;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 就任信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TakeOfficeInfo implements Serializable {

  /**
   * 就任ID
   */
  private String takeOfficeId;

  /**
   * 是否主部门
   */
  private Boolean masterOrg;

  /**
   * 就任开始时间
   */
  private Long takeOfficeStartTime;

  /**
   * 就任结束时间
   */
  private Long takeOfficeEndTime;

  /**
   * 岗位数据
   */
  private Duty duty;

  /**
   * 岗位层级数据
   */
  private DutyLevel dutyLevel;

  /**
   * 汇报线集合
   */
  private List<OrgPath> orgPathList = new ArrayList<>();

  /**
   * 职务
   */
  private Position position;

  /**
   * 职级数据
   */
  private PositionLevel positionLevel;
}
