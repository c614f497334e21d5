package im.qingtui.qbee.open.platfrom.portal.model.param.org;

import java.io.Serializable;
import lombok.Data;

/**
 * 根据组织名称模糊查询参数对象
 */
@Data
public class ListOrgLikeOrgNameParam implements Serializable {

    /**
     * 组织名称关键字
     */
    private String orgName;

}
