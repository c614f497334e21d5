package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 主键
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseId implements Serializable {

    /**
     * 主键
     */
    private String id;

}
