package im.qingtui.qbee.open.platfrom.portal.model.param.position;

import java.io.Serializable;
import lombok.Data;

/**
 * 岗位层级序列参数对象
 */
@Data
public class SequenceParam implements Serializable {

    /**
     * 岗位层级序列
     */
    private Integer sequence;

}
