package im.qingtui.qbee.open.platfrom.portal.model.param.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 编辑成员状态参数对象
 */
@Data
public class EditEmployeeStatusParam implements Serializable {

    /**
     * 成员主键
     */
    private String id;

    /**
     * 成员状态 1：启用，0：禁用
     */
    private Integer status;

}
