package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 主键参数对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class IdParam implements Serializable {

    /**
     * 主键
     */
    private String id;

}
