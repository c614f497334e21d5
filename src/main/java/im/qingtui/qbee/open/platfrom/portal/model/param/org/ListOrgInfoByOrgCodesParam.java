package im.qingtui.qbee.open.platfrom.portal.model.param.org;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 根据组织编码查询组织参数对象
 */
@Data
public class ListOrgInfoByOrgCodesParam implements Serializable {

    /**
     * 组织编码列表
     */
    private List<String> orgCodeList;

}
