package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import lombok.Data;

/**
 * 开放平台接口返回结果
 */
@Data
public class BaseHttpVO implements Serializable {

    /**
     * 结果码，0 为成功
     */
    private Integer code;

    /**
     * 结果信息
     */
    private String message;

    /**
     * 返回数据 data
     */
    private JSONObject dataJson;

}
