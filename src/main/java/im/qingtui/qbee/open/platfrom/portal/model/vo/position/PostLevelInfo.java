package im.qingtui.qbee.open.platfrom.portal.model.vo.position;

import java.io.Serializable;

import lombok.Data;

/**
 * 岗位职级信息
 */
@Data
public class PostLevelInfo implements Serializable {

    /**
     * 职级名称
     */
    private String name;

    /**
     * 职级id
     */
    private Long positionLevelId;

}
