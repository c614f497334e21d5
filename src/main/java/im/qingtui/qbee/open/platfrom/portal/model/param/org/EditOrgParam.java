package im.qingtui.qbee.open.platfrom.portal.model.param.org;

import java.io.Serializable;
import lombok.Data;

/**
 * 编辑组织参数对象
 */
@Data
public class EditOrgParam implements Serializable {

    /**
     * 组织主键
     */
    private String id;

    /**
     * 组织名称
     */
    private String name;

    /**
     * 组织编码
     */
    private String code;

}
