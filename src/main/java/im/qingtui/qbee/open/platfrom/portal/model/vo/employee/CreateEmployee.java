package im.qingtui.qbee.open.platfrom.portal.model.vo.employee;

import java.io.Serializable;
import lombok.Data;

/**
 * 创建成员结果
 */
@Data
public class CreateEmployee implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 用户id
     */
    private String userId;

}
