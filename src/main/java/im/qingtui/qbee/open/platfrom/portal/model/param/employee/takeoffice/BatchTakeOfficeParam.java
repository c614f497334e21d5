package im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 批量保存成员任职信息参数对象
 */
@Data
public class BatchTakeOfficeParam implements Serializable {

    /**
     * 成员主键
     */
    private String employeeId;

    /**
     * 任职信息列表
     */
    private List<TakeOfficeParam> takeOfficeList;

}
