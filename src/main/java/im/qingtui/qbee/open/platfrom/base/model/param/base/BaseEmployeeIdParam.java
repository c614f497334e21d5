package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 成员主键参数对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseEmployeeIdParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

}
