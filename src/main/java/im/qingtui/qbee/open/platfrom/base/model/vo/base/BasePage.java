package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

/**
 * 分页数据
 */
@Data
public class BasePage<T> implements Serializable {

    /**
     * 当前页数据
     */
    private List<T> list = new ArrayList<>();

    /**
     * 过滤后的总条数
     */
    private Long total = 0L;

}
