package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

/**
 * 列表数据
 */
@Data
public class BaseList<T> implements Serializable {

    /**
     * 列表
     */
    private List<T> list;

    /**
     * 取出列表
     *
     * @param baseList 列表数据
     * @param <T>      元素类型
     * @return 其列表，为 null 时返回新的空列表
     */
    public static <T> List<T> getData(BaseList<T> baseList) {
        return baseList == null || baseList.getList() == null ? new ArrayList<>() : baseList.getList();
    }
}
