package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 开放平台 HTTP 请求工具：token 放在请求头 token 中，返回 {"code", "message", "data"} 读入 BaseHttpVO
 */
public class HttpClientRequestUtils {

    private static final CloseableHttpClient HTTP_CLIENT = HttpClients.createDefault();

    /**
     * 发送无参数请求
     *
     * @param type  请求方式
     * @param url   地址
     * @param token token
     * @return 返回结果
     */
    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token) {
        return getBaseHttpVO(type, url, token, null);
    }

    /**
     * 发送请求，参数的每个非空属性为一个请求参数：GET、DELETE 放在查询串中，POST、PUT 放在表单中
     *
     * @param type  请求方式
     * @param url   地址
     * @param token token
     * @param param 参数，可为 null
     * @return 返回结果
     */
    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token, Object param) {
        RequestBuilder builder = RequestBuilder.create(type.name()).setUri(url).setCharset(StandardCharsets.UTF_8);
        if (param != null) {
            for (Map.Entry<String, Object> entry : ((JSONObject) JSON.toJSON(param)).entrySet()) {
                // a collection, map or bean has become JSON here, and its text is its JSON
                if (entry.getValue() != null) {
                    builder.addParameter(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return execute(builder, token);
    }

    /**
     * 以 JSON 请求体发送请求
     *
     * @param type  请求方式
     * @param url   地址
     * @param token token
     * @param param 参数
     * @return 返回结果
     */
    public static BaseHttpVO getJsonBaseHttpVO(HttpRequestTypeEnum type, String url, String token, Object param) {
        RequestBuilder builder = RequestBuilder.create(type.name()).setUri(url)
                .setEntity(new StringEntity(JSON.toJSONString(param), ContentType.APPLICATION_JSON));
        return execute(builder, token);
    }

    /**
     * 以 GET 方式发送请求，参数规则同 getBaseHttpVO
     */
    public static BaseHttpVO getRequest(String url, String token, Object param) {
        return getBaseHttpVO(HttpRequestTypeEnum.GET, url, token, param);
    }

    /**
     * 以 POST 方式发送请求，参数规则同 getBaseHttpVO
     */
    public static BaseHttpVO postRequest(String url, String token, Object param) {
        return getBaseHttpVO(HttpRequestTypeEnum.POST, url, token, param);
    }

    /**
     * 以 PUT 方式发送请求，参数规则同 getBaseHttpVO
     */
    public static BaseHttpVO putRequest(String url, String token, Object param) {
        return getBaseHttpVO(HttpRequestTypeEnum.PUT, url, token, param);
    }

    /**
     * 以 DELETE 方式发送请求，参数规则同 getBaseHttpVO
     */
    public static BaseHttpVO deleteRequest(String url, String token, Object param) {
        return getBaseHttpVO(HttpRequestTypeEnum.DELETE, url, token, param);
    }

    /**
     * 将返回结果的 data 转换为指定类型
     *
     * @param vo            返回结果
     * @param typeReference 目标类型
     * @param <T>           目标类型
     * @return data 为空时返回 null
     * @throws IllegalRequestException 结果码不为 0
     */
    public static <T> T converterToData(BaseHttpVO vo, TypeReference<T> typeReference) {
        if (0 != vo.getCode()) {
            throw new IllegalRequestException(new BaseResult(vo));
        }
        if (vo.getDataJson() == null) {
            return null;
        }
        return JSON.parseObject(vo.getDataJson().toJSONString(), typeReference);
    }

    private static BaseHttpVO execute(RequestBuilder builder, String token) {
        if (token != null) {
            builder.setHeader("token", token);
        }
        try (CloseableHttpResponse response = HTTP_CLIENT.execute(builder.build())) {
            JSONObject reply = JSON.parseObject(EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8));
            BaseHttpVO vo = new BaseHttpVO();
            vo.setCode(reply.getInteger("code"));
            vo.setMessage(reply.getString("message"));
            vo.setDataJson(reply.getJSONObject("data"));
            return vo;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
