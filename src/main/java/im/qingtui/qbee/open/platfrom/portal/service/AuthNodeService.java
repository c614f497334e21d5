/*
 * Queries, over the platform's HTTP API, the permission nodes of one employee within a menu or of
 * a whole menu, with the menu picked by id or by code. Each query has two overloads: the
 * one-argument form gets a token from TokenUtils and delegates to the two-argument form, which
 * sends the GET request. A response code of 0 means success, and the data JSON is parsed into a
 * typed node list; any other code raises IllegalRequestException carrying the response. No state
 * is kept between calls, and the class is marked deprecated.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.portal.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.portal.model.param.authnode.ListNodesByMenuCodeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.authnode.ListNodesByMenuIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.menu.MenuCodeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.menu.MenuIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.authnode.AuthNodeInfo;

/**
 * 权限节点相关接口
 *
 */
@Deprecated
public class AuthNodeService {

    /**
     * 查询指定员工在指定菜单id下拥有的节点
     *
     * @param nodesByMenuIdParam 参数
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByEmpIdAndMenuId(ListNodesByMenuIdParam nodesByMenuIdParam) {
        // The token is fetched again on every call, so a caller that already holds a token can
        // pass it to the two-argument overload instead.
        return listNodesByEmpIdAndMenuId(nodesByMenuIdParam, TokenUtils.getToken());
    }

    /**
     * 查询指定员工在指定菜单id下拥有的节点
     *
     * @param nodesByMenuIdParam 参数
     * @param token token
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByEmpIdAndMenuId(ListNodesByMenuIdParam nodesByMenuIdParam, String token) {

        // The parameter object goes to the HTTP helper with GET and the URL for per-employee
        // lookup by menu id. The helper's result carries both the response code and the data
        // payload read below.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(
                HttpRequestTypeEnum.GET, UrlConstants.GET_AUTH_NODE_BY_MENU_ID_URL, token, nodesByMenuIdParam);
        if (0 == baseHttpVO.getCode()) {
            // The anonymous TypeReference subclass keeps the full generic type, so fastjson builds
            // AuthNodeInfo elements inside BaseList instead of untyped JSON objects.
            return JSONObject.parseObject(
                    baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<AuthNodeInfo>>() {
                    });
        } else {
            // A nonzero code is turned into an exception rather than an empty list, so a failed
            // query never returns a list at all.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 查询指定员工在指定菜单编码下拥有的节点
     *
     * @param nodesByMenuCodeParam 入参
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByEmpIdAndMenuCode(ListNodesByMenuCodeParam nodesByMenuCodeParam) {
        return listNodesByEmpIdAndMenuCode(nodesByMenuCodeParam, TokenUtils.getToken());
    }

    /**
     * 查询指定员工在指定菜单编码下拥有的节点
     *
     * @param nodesByMenuCodeParam 入参
     * @param token 自建应用 token
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByEmpIdAndMenuCode(
            ListNodesByMenuCodeParam nodesByMenuCodeParam, String token) {

        // Same flow as the menu-id variant, but the menu-code parameter type is sent to the
        // menu-code URL.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(
                HttpRequestTypeEnum.GET, UrlConstants.GET_AUTH_NODE_BY_MENU_CODE_URL, token, nodesByMenuCodeParam);
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(
                    baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<AuthNodeInfo>>() {
                    });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 获取指定菜单id下拥有的节点
     *
     * @param menuIdParam 参数
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByMenuId(MenuIdParam menuIdParam) {
        return listNodesByMenuId(menuIdParam, TokenUtils.getToken());
    }

    /**
     * 获取指定菜单id下拥有的节点
     *
     * @param menuIdParam 参数
     * @param token token
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByMenuId(MenuIdParam menuIdParam, String token) {

        // Unlike the per-employee queries, this sends a MenuIdParam rather than a per-employee
        // parameter, to the URL that lists a menu's nodes.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(
                HttpRequestTypeEnum.GET, UrlConstants.GET_AUTH_NODE_LIST_BY_MENU_ID_URL, token, menuIdParam);
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(
                    baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<AuthNodeInfo>>() {
                    });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 获取指定菜单编码下拥有的节点
     *
     * @param menuCodeParam 入参
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByMenuCode(MenuCodeParam menuCodeParam) {
        return listNodesByMenuCode(menuCodeParam, TokenUtils.getToken());
    }

    /**
     * 获取指定菜单编码下拥有的节点
     *
     * @param menuCodeParam 入参
     * @param token 自建应用 token
     * @return 节点列表
     */
    public static BaseList<AuthNodeInfo> listNodesByMenuCode(MenuCodeParam menuCodeParam, String token) {

        // Mirrors listNodesByMenuId, with the menu code sent to its own list URL; success and
        // failure are handled the same way.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(
                HttpRequestTypeEnum.GET, UrlConstants.GET_AUTH_NODE_LIST_BY_MENU_CODE_URL, token, menuCodeParam);
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(
                    baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<AuthNodeInfo>>() {
                    });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }
}
