package im.qingtui.qbee.open.platfrom.portal.model.param.position;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 根据岗位编码查询岗位参数对象
 */
@Data
public class ListPositionByCodesParam implements Serializable {

    /**
     * 岗位编码列表
     */
    private List<String> positionCodeList;

}
