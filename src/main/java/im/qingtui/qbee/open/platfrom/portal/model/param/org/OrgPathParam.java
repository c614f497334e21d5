package im.qingtui.qbee.open.platfrom.portal.model.param.org;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 根据组织路径查询组织参数对象
 */
@Data
public class OrgPathParam implements Serializable {

    /**
     * 组织路径上的组织主键列表
     */
    private List<String> orgIdList;

}
