package im.qingtui.qbee.open.platfrom.portal.model.param.org;

import java.io.Serializable;
import lombok.Data;

/**
 * 获取子级组织列表参数对象
 */
@Data
public class GetOrgListParam implements Serializable {

    /**
     * 上级组织主键
     */
    private String parentId;

}
