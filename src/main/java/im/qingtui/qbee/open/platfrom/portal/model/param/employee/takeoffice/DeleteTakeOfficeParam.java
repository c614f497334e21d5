package im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice;

import java.io.Serializable;
import lombok.Data;

/**
 * 删除任职信息参数对象
 */
@Data
public class DeleteTakeOfficeParam implements Serializable {

    /**
     * 任职ID
     */
    private String takeOfficeId;

}
