package im.qingtui.qbee.open.platfrom.base.model.db;

import java.io.Serializable;
import lombok.Data;

/**
 * 数据记录基类
 */
@Data
public class BaseDO implements Serializable {

    /**
     * 主键
     */
    private String id;

    /**
     * 创建时间，毫秒时间戳
     */
    private Long gmtCreate;

}
