package im.qingtui.qbee.open.platfrom.portal.model.param.position;

import java.io.Serializable;
import lombok.Data;

/**
 * 修改岗位层级参数对象
 */
@Data
public class ModifyPositionLevelParam implements Serializable {

    /**
     * 岗位主键
     */
    private String positionId;

    /**
     * 岗位层级主键
     */
    private String positionLevelId;

}
