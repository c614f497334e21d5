package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.Data;

/**
 * 分页查询参数对象
 */
@Data
public class BasePageParam implements Serializable {

    /**
     * 页码，从 1 开始
     */
    private Integer pageNo;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 名称，按包含匹配过滤，可为空
     */
    private String name;

}
