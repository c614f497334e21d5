/*
 * Keeps one application token for the whole process and fetches a new one when none exists or it
 * has expired, sending the configured app id and secret to the token endpoint. Because getToken is
 * synchronized, concurrent callers never fetch in parallel.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.constants.UrlConstants;

/**
 * 应用 token 获取与缓存：用配置中的 app.id、app.secret 向开放平台换取 token，在 expiresIn 秒内复用
 */
public class TokenUtils {

    private static String token;

    /**
     * token 失效时刻，毫秒
     */
    private static long expireTime;

    /**
     * 获取当前有效的 token，过期后重新获取
     *
     * @return token
     */
    public static synchronized String getToken() {
        if (token == null || System.currentTimeMillis() >= expireTime) {
            JSONObject param = new JSONObject();
            param.put("appId", ConfigUtils.getValue("app.id"));
            param.put("appSecret", ConfigUtils.getValue("app.secret"));
            // This request sends no token header. A non-zero code throws here, which leaves the
            // old token and expiry unchanged.
            JSONObject data = HttpClientRequestUtils.converterToData(
                    HttpClientRequestUtils.getRequest(UrlConstants.TOKEN_URL, null, param),
                    new TypeReference<JSONObject>() {
                    });
            token = data.getString("token");
            // expiresIn is in seconds, so 7200 sets the expiry 7,200,000 ms from now; a missing
            // expiresIn reads as 0, so the next call fetches again.
            expireTime = System.currentTimeMillis() + data.getLongValue("expiresIn") * 1000;
        }
        return token;
    }
}
