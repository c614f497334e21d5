/*
 * Describes one organization an employee belongs to, with its dimension and Integer flags for
 * master and responsible membership; Lombok supplies accessors, equals, hashCode and toString.
 */
package im.qingtui.qbee.open.platfrom.portal.model.vo.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * @描述: 员工归属组织信息
 */
@Data
public class EmployeeOrgInfo implements Serializable {

  /**
   * 组织部门ID
   */
  private String id;

  /**
   * 组织对应的维度ID
   */
  private String dimensionId;

  /**
   * 是否主属组织
   */
  private Integer master;

  /**
   * 是否负责部门
   */
  private Integer responsible;

  public EmployeeOrgInfo(String id, String dimensionId, Integer master, Integer responsible) {
    this.id = id;
    this.dimensionId = dimensionId;
    this.master = master;
    this.responsible = responsible;
  }

  /**
   * Declared explicitly because the four-argument constructor removes Java's implicit no-argument
   * constructor.
   */
  public EmployeeOrgInfo() {
  }
}
