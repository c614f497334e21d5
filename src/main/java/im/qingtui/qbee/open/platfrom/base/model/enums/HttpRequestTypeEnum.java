/*
 * HTTP methods; each constant's name is passed to the request builder as the method string.
 */
package im.qingtui.qbee.open.platfrom.base.model.enums;

/**
 * 请求方式
 */
public enum HttpRequestTypeEnum {
    GET, POST, PUT, DELETE
}
