package im.qingtui.qbee.open.platfrom.portal.model.param.position;

import java.io.Serializable;
import lombok.Data;

/**
 * 编辑岗位参数对象
 */
@Data
public class EditPositionParam implements Serializable {

    /**
     * 岗位主键
     */
    private String id;

    /**
     * 岗位名称
     */
    private String name;

    /**
     * 岗位编码
     */
    private String code;

    /**
     * 所属组织主键
     */
    private String orgId;

}
