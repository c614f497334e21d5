/*
 * Wraps the position endpoints as static calls that each send one HTTP request and map the
 * BaseHttpVO reply to a typed result. Six token-less methods fetch a token from TokenUtils and
 * delegate to deprecated overloads that take the token explicitly. modifyPositionLevel and
 * getPostLevelInfoBySequence have no overload and read the token inline. Every deprecated overload
 * calls getBaseHttpVO with an explicit HttpRequestTypeEnum and treats code 0 as success. Any other
 * code makes it throw IllegalRequestException holding a BaseResult built from the reply, so a
 * caller gets either parsed data or an exception. No state is kept between calls.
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
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BasePage;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.portal.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.CreatePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.EditPositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.ListPositionByCodesParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.ModifyPositionLevelParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.PagePositionBaseParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.PagePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.SequenceParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.position.PositionInfo;

/**
 * 岗位相关
 *
 */
public class PositionService {

    /**
     * 新建岗位
     *
     * @param createPositionParam 岗位创建参数
     * @return BaseData<BaseId> 岗位id
     */
    public static BaseData<BaseId> createPosition(CreatePositionParam createPositionParam) {
        // A token is fetched per call; the overload POSTs the parameter and returns the new
        // position's id.
        String token = TokenUtils.getToken();
        return createPosition(createPositionParam, token);
    }

    /**
     * 编辑岗位
     *
     * @param editPositionParam 岗位编辑参数
     */
    public static void editPosition(EditPositionParam editPositionParam) {
        // Delegates with a fresh token; the overload PUTs the edit and returns normally only when
        // the reply code is 0.
        String token = TokenUtils.getToken();
        editPosition(editPositionParam, token);
    }

    /**
     * 获取岗位详情
     *
     * @param id 岗位id
     * @return BaseData<PositionInfo> 岗位的详细信息
     */
    public static BaseData<PositionInfo> getPositionById(String id) {
        // Delegates to the overload, which wraps the id into a BaseId for the GET.
        String token = TokenUtils.getToken();
        return getPositionById(id, token);
    }

    /**
     * 获取岗位列表
     *
     * @param pagePositionParam 岗位分页获取参数
     * @return BasePage<PositionInfo> 岗位分页对象
     */
    public static BasePage<PositionInfo> pagePositionList(PagePositionParam pagePositionParam) {
        // Delegates to the overload, which returns the reply parsed as a BasePage of PositionInfo.
        String token = TokenUtils.getToken();
        return pagePositionList(pagePositionParam, token);
    }

    /**
     * 获取组织下的岗位列表
     *
     * @param pagePositionBaseParam 岗位分页获取参数
     * @return BasePage<PositionInfo> 岗位分页对象
     */
    public static BasePage<PositionInfo> pagePositionListByOrgId(PagePositionBaseParam pagePositionBaseParam) {
        // Same pattern as pagePositionList, but against the by-organisation URL with a
        // PagePositionBaseParam.
        String token = TokenUtils.getToken();
        return pagePositionListByOrgId(pagePositionBaseParam, token);
    }

    /**
     * 根据岗位code获取岗位详情列表信息
     *
     * @param positionByCodesParam positionByCodesParam
     * @return BaseList<PositionInfo> 岗位详情列表对象
     */
    public static BaseList<PositionInfo> positionInfoByPositionCode(ListPositionByCodesParam positionByCodesParam) {
        // Delegates with a fresh token; the overload returns a plain BaseList rather than a page.
        String token = TokenUtils.getToken();
        return positionInfoByPositionCode(positionByCodesParam, token);
    }

    /**
     * 获取岗位列表
     *
     * @param pagePositionParam 岗位分页获取参数
     * @param token             授权token
     * @return BasePage<PositionInfo> 岗位分页对象
     */
    @Deprecated
    public static BasePage<PositionInfo> pagePositionList(PagePositionParam pagePositionParam, String token) {
        // The GET is named through HttpRequestTypeEnum rather than through a verb-specific helper
        // such as getRequest.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.GET_POSITION_LIST_URL, token, pagePositionParam);
        // 成功
        if (0 == baseHttpVO.getCode()) {
            // The data JSON is re-parsed with a TypeReference so the generic
            // BasePage<PositionInfo> type survives erasure.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BasePage<PositionInfo>>() {});
        }
        // Reached only when the code is non-zero; the whole reply is kept in the BaseResult so the
        // caller sees the server's failure details.
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }


    /**
     * 新建岗位
     *
     * @param createPositionParam 岗位创建参数
     * @param token               授权token
     * @return BaseData<BaseId> 岗位id
     */
    @Deprecated
    public static BaseData<BaseId> createPosition(CreatePositionParam createPositionParam, String token) {
        // Creation is a POST of the parameter object to the create URL.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants.CREATE_POSITION_URL, token, createPositionParam);
        // 成功
        if (0 == baseHttpVO.getCode()) {
            // Only the id is parsed from the data and wrapped in BaseData.
            return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), BaseId.class));
        }
        // For example, a reply with code 0 returns the id, while any other code, such as 1, ends
        // here with an exception.
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 编辑岗位
     *
     * @param editPositionParam 岗位编辑参数
     * @param token             授权token
     */
    @Deprecated
    public static void editPosition(EditPositionParam editPositionParam, String token) {
        // The edit is a PUT; the method returns nothing from the reply, so only the code matters.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.PUT, UrlConstants.EDIT_POSITION_URL, token, editPositionParam);
        // 是否成功
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 获取岗位详情
     *
     * @param id    岗位id
     * @param token 授权token
     * @return BaseData<PositionInfo> 岗位的详细信息
     */
    @Deprecated
    public static BaseData<PositionInfo> getPositionById(String id, String token) {
        // The bare id is wrapped in a BaseId so it can be sent as the request object.
        BaseId baseId = new BaseId(id);
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.GET_POSITION_BY_ID_URL, token, baseId);
        // 成功
        if (0 == baseHttpVO.getCode()) {
            // One position is expected in the data JSON and is parsed into PositionInfo.
            return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), PositionInfo.class));
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 获取组织下的岗位列表
     *
     * @param pagePositionBaseParam 岗位分页获取参数
     * @param token                 授权token
     * @return BasePage<PositionInfo> 组织下的岗位列表
     */
    @Deprecated
    public static BasePage<PositionInfo> pagePositionListByOrgId(PagePositionBaseParam pagePositionBaseParam, String token) {
        // Lists positions through the by-organisation URL using the same GET-and-check flow as
        // pagePositionList.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.GET_POSITION_LIST_BY_ORG_ID_URL, token, pagePositionBaseParam);
        // 成功
        if (0 == baseHttpVO.getCode()) {
            // The reply is parsed as a page, so the result has the same BasePage shape as
            // pagePositionList.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BasePage<PositionInfo>>() {});
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 根据岗位code获取岗位详情列表信息
     *
     * @param positionByCodesParam positionByCodesParam
     * @param token                授权token
     * @return BaseList<PositionInfo> 岗位详情列表对象
     */
    @Deprecated
    public static BaseList<PositionInfo> positionInfoByPositionCode(ListPositionByCodesParam positionByCodesParam, String token) {
        // Looks positions up by the codes in the parameter and expects a list in reply, not a
        // page.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.GET_POSITION_LIST_BY_POSITION_CODE_URL, token, positionByCodesParam);
        // 成功
        if (0 == baseHttpVO.getCode()) {
            // Parsed into a BaseList, with the TypeReference keeping PositionInfo as the element
            // type.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<PositionInfo>>() {});
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }


    /**
     * 修改岗位层级
     *
     * @param param 岗位层级修改参数
     */
    public static void modifyPositionLevel(ModifyPositionLevelParam param) {
        // This method has no token overload. The token is read inline.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.putRequest(UrlConstants.MODIFY_POSITION_LEVEL_URL,
            TokenUtils.getToken(), param);
        // A reply with code 0 is accepted and nothing is returned to the caller.
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }


    /**
     * 根据序列获取岗位层级信息
     *
     * @param param 序列参数
     * @return BaseInfo 岗位层级信息
     */
    public static BaseInfo getPostLevelInfoBySequence(SequenceParam param) {
        // Uses getRequest and converterToData, like the org lookups, instead of getBaseHttpVO; the
        // token is fetched inline because no token overload exists.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_POSITION_LEVEL_INFO_URL, TokenUtils.getToken(), param);
        // The TypeReference targets BaseInfo directly, so the converted data comes back as a
        // single BaseInfo object rather than a list.
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<BaseInfo>() {
        });
    }

}
