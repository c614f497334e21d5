/*
 * Wraps the organisation endpoints of the remote open platform as static calls. Each call sends
 * one HTTP request built by HttpClientRequestUtils and turns the BaseHttpVO reply into a typed
 * result or an exception. Most operations come in pairs: a token-less form fetches a token from
 * TokenUtils on every call and hands it to a deprecated form that takes the token explicitly and
 * performs the request. listOrgInfoLikeOrgName has no pair and sends its request inline. Where a
 * method checks the reply, 0 is the success code and any other code raises IllegalRequestException
 * carrying a BaseResult built from the reply. The class keeps no state of its own.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseData;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseId;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.portal.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.BatchCreateOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.CreateOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.EditOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.GetOrgListParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.ListOrgInfoByOrgCodesParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.ListOrgLikeOrgNameParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.OrgPathParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.org.OrgBaseInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.org.OrgInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.org.OrgTree;

/**
 * 组织架构相关
 *
 */
public class OrgService {

    /**
     * 新建部门
     *
     * @param createOrgParam 部门创建入参
     * @return BaseData 部门id
     */
    public static BaseData<BaseId> createOrg(CreateOrgParam createOrgParam) {
        // A fresh token is fetched on every call and passed to the two-argument overload, which
        // sends the POST and wraps the returned id.
        String token = TokenUtils.getToken();
        return createOrg(createOrgParam, token);
    }


    /**
     * 批量创建组织
     * @param batchCreateOrgParam 批量创建组织参数
     */
    public static void batchCreateOrg(BatchCreateOrgParam batchCreateOrgParam) {
        // Delegates with a freshly fetched token; the overload throws on a non-zero code, so
        // success is signalled only by returning normally.
        String token = TokenUtils.getToken();
        batchCreateOrg(batchCreateOrgParam, token);
    }

    /**
     * 根据id删除组织
     *
     * @param id 组织id
     */
    public static void deleteOrg(String id) {
        // The overload wraps the id string into a BaseId before sending the delete, and throws if
        // the reply code is not 0.
        String token = TokenUtils.getToken();
        deleteOrg(id, token);
    }

    /**
     * 根据id编辑组织
     *
     * @param editOrgParam 编辑组织入参
     */
    public static void editOrg(EditOrgParam editOrgParam) {
        // Same token-then-delegate pattern; failure is reported by the overload throwing rather
        // than by a return value.
        String token = TokenUtils.getToken();
        editOrg(editOrgParam, token);
    }


    /**
     * 根据id获取组织详情
     *
     * @param id 组织id
     * @return BaseData 返回组织详情
     */
    public static BaseData<OrgInfo> getOrgById(String id) {
        // Delegates with a fresh token; the overload sends the id as a BaseId on a GET to the
        // organisation URL and parses the data JSON as one OrgInfo.
        String token = TokenUtils.getToken();
        return getOrgById(id, token);
    }


    /**
     * 获取部门列表信息
     *
     * @param getOrgListParam 获取部门列表信息
     * @return BaseList 返回部门列表信息
     */
    public static BaseList<OrgInfo> getOrgList(GetOrgListParam getOrgListParam) {
        // Delegates to the token overload, which sends a GET to the list URL with the parameter
        // object and parses the data into a BaseList of OrgInfo.
        String token = TokenUtils.getToken();
        return getOrgList(getOrgListParam, token);
    }


    /**
     * 获取组织树
     *
     * @return BaseList<OrgTree> 组织树对象
     */
    public static BaseList<OrgTree> getOrgTree() {
        // Takes no filter: the overload sends the tree request with a null parameter object.
        String token = TokenUtils.getToken();
        return getOrgTree(token);
    }

    /**
     * 通过路径id获取组织列表
     *
     * @param orgPathParam 组织-path字段id集合
     * @return BaseList<OrgBaseInfo> 组织列表
     */
    public static BaseList<OrgBaseInfo> getOrgListByOrgPath(OrgPathParam orgPathParam) {
        // Delegates to the overload, which sends the parameter to the path endpoint and returns
        // base-level org entries.
        String token = TokenUtils.getToken();
        return getOrgListByOrgPath(orgPathParam, token);
    }


    /**
     * 根据 orgCode 获取部门信息
     *
     * @param orgInfoByOrgCodesParam 获取部门列表信息
     * @return BaseList 返回部门列表信息
     */
    public static BaseList<OrgInfo> listOrgInfoByOrgCodes(ListOrgInfoByOrgCodesParam orgInfoByOrgCodesParam) {
        // Delegates with a fresh token; the overload converts the reply through converterToData
        // rather than parsing the data JSON itself.
        String token = TokenUtils.getToken();
        return listOrgInfoByOrgCodes(orgInfoByOrgCodesParam,token);
    }


    /**
     * 模糊部门名称获取部门信息
     *
     * @param param 组织名称
     * @return BaseList 返回部门列表信息
     */
    public static BaseList<OrgInfo> listOrgInfoLikeOrgName(ListOrgLikeOrgNameParam param) {
        // No token overload exists for this lookup, so the token is fetched and the GET is sent
        // inline.
        String token = TokenUtils.getToken();
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_ORG_LIST_LIKE_ORG_NAME_URL, token, param);
        // converterToData maps the reply to the target type; the anonymous TypeReference subclass
        // keeps the generic BaseList<OrgInfo> type, which a plain class literal would lose to
        // erasure.
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<BaseList<OrgInfo>>() {
        });
    }


    /**
     * 获取部门列表信息
     *
     * @param getOrgListParam 获取部门列表信息
     * @param token 授权token
     * @return BaseList<OrgInfo> 返回部门列表信息
     */
    @Deprecated
    public static BaseList<OrgInfo> getOrgList(GetOrgListParam getOrgListParam, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_ORG_LIST_URL, token, getOrgListParam);
        // The reply's data JSON is turned into a string and re-parsed by fastjson; the
        // TypeReference carries the element type, so the list holds OrgInfo objects rather than
        // raw JSON maps.
        return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<OrgInfo>>() {});
    }


    /**
     * 新建组织
     *
     * @param createOrgParam 创建组织参数
     * @param token          授权token
     * @return BaseData<BaseId> 创建组织id
     */
    @Deprecated
    public static BaseData<BaseId> createOrg(CreateOrgParam createOrgParam, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.postRequest(UrlConstants.ORG_URL, token, createOrgParam);
        // Only the id object is parsed from the data JSON, then wrapped in BaseData so callers
        // read it through the same envelope as getOrgById.
        return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), BaseId.class));
    }


    /**
     * 根据id编辑组织
     *
     * @param editOrgParam 编辑组织入参
     * @param token        授权token
     */
    @Deprecated
    public static void editOrg(EditOrgParam editOrgParam, String token) {
        // The caller gets no value back; a non-zero response code throws IllegalRequestException.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.putRequest(UrlConstants.ORG_URL, token, editOrgParam);
        if (0 != baseHttpVO.getCode()) {
            // The BaseResult built from the whole reply carries the server's failure details into
            // the exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }


    /**
     * 根据id删除组织
     *
     * @param id    组织id
     * @param token 授权token
     */
    @Deprecated
    public static void deleteOrg(String id, String token) {
        // The bare id is wrapped in a BaseId so it is sent as a request object, the same shape
        // getOrgById uses for its GET.
        BaseId baseId = new BaseId(id);
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.deleteRequest(UrlConstants.ORG_URL, token, baseId);
        // A delete has no data to return, so the response code is the only outcome checked.
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }


    /**
     * 根据id获取组织
     *
     * @param id    组织id
     * @param token 授权token
     * @return BaseData<OrgInfo> 组织信息
     */
    @Deprecated
    public static BaseData<OrgInfo> getOrgById(String id, String token) {
        // Reuses the organisation URL that create, edit and delete also use; the HTTP method (GET
        // here) selects the operation.
        BaseId baseId = new BaseId(id);
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.ORG_URL, token, baseId);
        // The data JSON holds one organisation, which is parsed straight into OrgInfo and wrapped
        // in BaseData.
        return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), OrgInfo.class));
    }


    /**
     * 获取组织树
     *
     * @param token 授权token
     * @return BaseList<OrgTree> 组织树对象
     */
    @Deprecated
    public static BaseList<OrgTree> getOrgTree(String token) {
        // null is passed as the parameter object because the whole tree is requested with no
        // filter.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_ORG_TREE_URL, token, null);
        // Parsed as a BaseList of OrgTree nodes through a TypeReference so the generic element
        // type is kept.
        return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<OrgTree>>() {});
    }


    /**
     * 通过路径id获取组织列表
     *
     * @param orgPathParam 组织-path字段id集合
     * @param token        授权token
     * @return BaseList<OrgBaseInfo> 组织列表
     */
    @Deprecated
    public static BaseList<OrgBaseInfo> getOrgListByOrgPath(OrgPathParam orgPathParam, String token) {
        // Sends the parameter to the path endpoint and parses the data as a BaseList of
        // OrgBaseInfo.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_ORG_TREE_BY_PATH_URL, token, orgPathParam);
        return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<OrgBaseInfo>>() {});
    }


    /**
     * Token overload for batch creation; unlike the other writes in this class, it goes through
     * getJsonBaseHttpVO with an explicit POST type.
     */
    @Deprecated
    public static void batchCreateOrg(BatchCreateOrgParam batchCreateOrgParam, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getJsonBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants.BATCH_CREATE_ORG_URL, token, batchCreateOrgParam);
        // Only the code is checked; the batch reply's data is not read, so callers learn nothing
        // about individual entries.
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }


    /**
     * 根据 orgCode 获取部门信息
     *
     * @param orgInfoByOrgCodesParam 获取部门列表信息
     * @param token 授权token
     * @return BaseList<OrgInfo> 返回部门列表信息
     */
    @Deprecated
    public static BaseList<OrgInfo> listOrgInfoByOrgCodes(ListOrgInfoByOrgCodesParam orgInfoByOrgCodesParam, String token) {
        // Same request shape as the other lookups, but the reply goes through converterToData
        // rather than a direct fastjson parse of the data JSON.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_ORG_LIST_BY_ORG_CODE_URL, token, orgInfoByOrgCodesParam);
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<BaseList<OrgInfo>>() {
        });
    }
}
