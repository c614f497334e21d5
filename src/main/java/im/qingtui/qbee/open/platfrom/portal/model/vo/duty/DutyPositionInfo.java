/*
 * Holds a position's code, member count and linked organizations beside the name and id inherited
 * from BaseInfo. Lombok adds accessors, a constructor over these three fields, and equals/hashCode
 * that also compare the superclass fields.
 */
package im.qingtui.qbee.open.platfrom.portal.model.vo.duty;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @描述: 岗位及部门信息对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class DutyPositionInfo extends BaseInfo implements Serializable {

  /**
   * 岗位编码
   */
  private String code;

  /**
   * 岗位人员数量
   */
  private Integer memberCount;

  /**
   * 岗位对应的组织
   */
  private List<BaseInfo> orgList;


  @Override
  public String toString() {
    // Written by hand, which replaces Lombok's generated version, so that the inherited name and
    // id also appear, read through the superclass getters.
    return "DutyPositionInfo{"
        + "code='" + code + '\''
        + ", memberCount=" + memberCount
        + ", orgList=" + orgList
        + ", name=" + super.getName()
        + ", id=" + super.getId()
        + '}';
  }
}
