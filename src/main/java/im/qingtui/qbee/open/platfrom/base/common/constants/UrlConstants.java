package im.qingtui.qbee.open.platfrom.base.common.constants;

import im.qingtui.qbee.open.platfrom.base.common.utils.ConfigUtils;

/**
 * 开放平台基础地址
 */
public class UrlConstants {

    /**
     * 开放平台接口根地址，取自配置 open.url
     */
    public static final String OPEN_URL = ConfigUtils.getValue("open.url");

    /**
     * 获取应用 token
     */
    public static final String TOKEN_URL = OPEN_URL + "/token";
}
