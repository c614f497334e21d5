package im.qingtui.qbee.open.platfrom.portal.model.param.org;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 批量创建组织参数对象
 */
@Data
public class BatchCreateOrgParam implements Serializable {

    /**
     * 待创建的组织列表，按顺序创建
     */
    private List<CreateOrgParam> orgList;

}
