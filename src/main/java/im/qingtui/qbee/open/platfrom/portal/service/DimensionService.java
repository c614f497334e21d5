/*
 * Wraps the platform's dimension-group endpoints: listing, creating, editing, deleting, looking up
 * by id or code, and fetching a dimension's tree. Each operation has a one-argument overload that
 * gets a token from TokenUtils and delegates to a token-taking overload. The token-taking overload
 * sends the request with the HTTP method that fits the operation. A response code of 0 means
 * success, and any other code throws IllegalRequestException built from the response. Reads parse
 * the data JSON into DimensionInfo, BaseId or typed lists, while edit and delete return nothing
 * and only check the code.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.param.base.BaseCodeParam;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseData;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseId;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.portal.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.portal.model.param.dimension.CreateDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.dimension.EditDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.dimension.DimensionInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.dimension.DimensionTree;

/**
 * 维度相关接口
 *
 */
public class DimensionService {

    /**
     * 获取维度组列表
     *
     * @return 维度组列表
     */
    public static BaseList<DimensionInfo> getDimensionList() {
        return getDimensionList(TokenUtils.getToken());
    }

    /**
     * 获取维度组列表
     *
     * @param token token
     * @return 维度组列表
     */
    public static BaseList<DimensionInfo> getDimensionList(String token) {

        // Listing takes no parameters, so the helper is called without a parameter object.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(
                HttpRequestTypeEnum.GET, UrlConstants.GET_DIMENSION_LIST_URL, token);
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(
                    baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<DimensionInfo>>() {
                    });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 创建维度组
     *
     * @param createDimensionParam 创建维度入参
     * @return 维度id
     */
    public static BaseData<BaseId> createDimension(CreateDimensionParam createDimensionParam) {

        return createDimension(createDimensionParam, TokenUtils.getToken());
    }

    /**
     * 创建维度组
     *
     * @param createDimensionParam 创建维度入参
     * @param token token
     * @return 维度id
     */
    public static BaseData<BaseId> createDimension(CreateDimensionParam createDimensionParam, String token) {

        // Creation is sent as POST with the whole parameter object as payload.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.POST,
                UrlConstants.CREAT_DIMENSION_URL, token, createDimensionParam);
        if (0 == baseHttpVO.getCode()) {
            // The data JSON is parsed as a single BaseId, the id of the created group, and wrapped
            // in BaseData, the same wrapper the single-object lookups below return.
            return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), BaseId.class));
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 编辑维度组
     *
     * @param editDimensionParam 编辑维度入参
     */
    public static void editDimension(EditDimensionParam editDimensionParam) {

        editDimension(editDimensionParam, TokenUtils.getToken());
    }

    /**
     * 编辑维度组
     *
     * @param editDimensionParam 编辑维度入参
     * @param token token
     */
    public static void editDimension(EditDimensionParam editDimensionParam, String token) {

        // Edits use PUT, and the response data is never read.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.PUT,
                UrlConstants.EDIT_DIMENSION_URL, token, editDimensionParam);
        // There is only a failure branch: with code 0 the method simply returns, and any other
        // code throws, so a normal return means the server accepted the edit.
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 删除维度组
     *
     * @param id 维度组id
     */
    public static void deleteDimension(String id) {

        deleteDimension(id, TokenUtils.getToken());
    }

    /**
     * 删除维度组
     *
     * @param id 维度组id
     * @param token token
     */
    public static void deleteDimension(String id, String token) {

        // The bare id string is wrapped in BaseId so the helper receives a parameter object like
        // every other call here; the method is DELETE.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.DELETE,
                UrlConstants.DELETE_DIMENSION_URL, token, new BaseId(id));
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 获取维度组信息
     *
     * @param id 维度组ID
     * @return 维度组信息
     */
    public static BaseData<DimensionInfo> getDimensionInfoById(String id) {

        return getDimensionInfoById(id, TokenUtils.getToken());
    }

    /**
     * 获取维度组信息
     *
     * @param id 维度组id
     * @param token token
     * @return 维度组信息
     */
    public static BaseData<DimensionInfo> getDimensionInfoById(String id, String token) {

        // The id is wrapped in BaseId and sent by GET to the by-id URL.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET,
                UrlConstants.GET_DIMENSION_BY_ID_URL, token, new BaseId(id));
        if (0 == baseHttpVO.getCode()) {
            // A single DimensionInfo is parsed straight from the data JSON. No TypeReference is
            // needed because the target type is not generic, and the result is then wrapped in
            // BaseData.
            return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), DimensionInfo.class));
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 获取维度组信息
     *
     * @param code 维度组code
     * @return 维度组信息
     */
    public static BaseData<DimensionInfo> getDimensionInfoByCode(String code) {

        return getDimensionInfoByCode(code, TokenUtils.getToken());
    }

    /**
     * 获取维度组信息
     *
     * @param code 维度组code
     * @param token token
     * @return 维度组信息
     */
    public static BaseData<DimensionInfo> getDimensionInfoByCode(String code, String token) {

        // Lookup by code wraps the code in BaseCodeParam instead of BaseId and targets the by-code
        // URL; the rest matches the by-id lookup.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET,
                UrlConstants.GET_DIMENSION_BY_CODE_URL, token, new BaseCodeParam(code));
        if (0 == baseHttpVO.getCode()) {
            return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), DimensionInfo.class));
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 获取某个维度树
     *
     * @param id 维度ID
     * @return 维度树
     */
    public static BaseList<DimensionTree> getDimensionTree(String id) {
        return getDimensionTree(id, TokenUtils.getToken());
    }

    /**
     * 获取某个维度树
     *
     * @param id 维度ID
     * @param token token
     * @return 维度树
     */
    public static BaseList<DimensionTree> getDimensionTree(String id, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET,
                UrlConstants.GET_DIMENSION_TREE_BY_ID_URL, token, new BaseId(id));
        if (0 == baseHttpVO.getCode()) {
            // The tree comes back as a BaseList of DimensionTree; the TypeReference keeps the
            // element type so the list holds DimensionTree objects rather than raw JSON.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<DimensionTree>>() {
            });
        } else {
            // As elsewhere, a nonzero code throws instead of returning an empty tree.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }
}
