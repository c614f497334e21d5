/*
 * Static client calls for a remote employee-management HTTP API. Each call sends a parameter
 * object and an access token through HttpClientRequestUtils and turns the BaseHttpVO reply into a
 * typed result. Most operations come in pairs. A one-argument form reads the token from TokenUtils
 * and delegates to a @Deprecated two-argument form that takes the token explicitly. Two reply
 * styles coexist: older methods test getCode() against 0 themselves, parse getDataJson() with
 * fastjson and throw IllegalRequestException otherwise, while newer ones hand the reply to
 * HttpClientRequestUtils.converterToData. No state is kept between calls; the private
 * converterToListData and converterToPage helpers are shared by the member-list and member-page
 * queries.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.CollectionUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.param.base.BaseEmployeeIdParam;
import im.qingtui.qbee.open.platfrom.base.model.param.base.BaseEmployeeNoParam;
import im.qingtui.qbee.open.platfrom.base.model.param.base.BasePageParam;
import im.qingtui.qbee.open.platfrom.base.model.param.base.IdParam;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseData;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseId;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BasePage;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.portal.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.portal.model.db.EmployeePositionDO;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.AddEmployeeOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.AddEmployeePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.AttributeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.BatchCrateEmployeeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.CreateEmployeeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.DeleteEmployeeOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.DeleteEmployeePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EditEmployeeOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EditEmployeeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EditEmployeeStatusParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeIdListParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeListByEmpCodesParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeListUserIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeePageRoleParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.PageEmployeeDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.PageEmployeeOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.PageEmployeePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.RegisterEmployeeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice.BatchTakeOfficeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice.DeleteTakeOfficeParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.CreateEmployee;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeAuthInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeBaseInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeOrgInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeePositionInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeRoleInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeUserInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.office.TakeOfficeInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.org.AttributeDetailVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every member is static and there are no fields, so calls share nothing but the token source and
 * the HTTP utility; the class is never instantiated here.
 */
public class EmployeeService {

    /**
     * 创建成员
     *
     * @param createEmployeeParam 输入参数
     * @return 创建结果
     */
    public static BaseData<CreateEmployee> createEmployee(CreateEmployeeParam createEmployeeParam) {
        // The token is looked up on each call rather than cached, and the result or
        // IllegalRequestException of the token-taking overload passes through unchanged.
        return createEmployee(createEmployeeParam, TokenUtils.getToken());
    }

    /**
     * 创建成员
     *
     * @param createEmployeeParam 输入参数
     * @return 创建结果
     */
    @Deprecated
    public static BaseData<CreateEmployee> createEmployee(CreateEmployeeParam createEmployeeParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants.EMPLOYEE_URL, token,
            createEmployeeParam);
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // Only the data part of the reply is kept: it is turned back into a JSON string and
            // parsed by fastjson into CreateEmployee, while the code and message are dropped on
            // success.
            CreateEmployee createEmployee = JSONObject.parseObject(baseHttpVO.getDataJson().toString(), CreateEmployee
                .class);
            // The created-employee payload is wrapped in BaseData, the same single-item wrapper
            // that the id and employeeNo lookups return.
            return new BaseData<>(createEmployee);
        } else {
            // Any code other than 0 becomes an exception carrying a BaseResult built from the
            // whole reply, so the caller still sees the server's code and message; no partial
            // result is returned.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 编辑成员状态
     *
     * @param editEmployeeStatusParam 输入参数
     */
    public static void editEmployeeStatus(EditEmployeeStatusParam editEmployeeStatusParam) {
        // Delegates with the current token; the status change either succeeds silently or throws.
        editEmployeeStatus(editEmployeeStatusParam, TokenUtils.getToken());
    }

    /**
     * 编辑成员状态
     *
     * @param editEmployeeStatusParam 输入参数
     */
    @Deprecated
    public static void editEmployeeStatus(EditEmployeeStatusParam editEmployeeStatusParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.PUT, UrlConstants
            .EDIT_EMPLOYEE_STATUS_URL, token, editEmployeeStatusParam);
        /* 输出结果 */
        if (0 != baseHttpVO.getCode()) {
            // A void mutator signals failure only through this exception, so callers that need to
            // know the outcome must catch IllegalRequestException rather than test a return value.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 编辑成员
     *
     * @param editEmployeeParam 输入参数
     */
    public static void editEmployee(EditEmployeeParam editEmployeeParam) {
        // Delegates with the current token to the PUT overload below.
        editEmployee(editEmployeeParam, TokenUtils.getToken());
    }

    /**
     * 编辑成员
     *
     * @param editEmployeeParam 输入参数
     */
    @Deprecated
    public static void editEmployee(EditEmployeeParam editEmployeeParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.putRequest(UrlConstants.EMPLOYEE_URL, token, editEmployeeParam);
        // EMPLOYEE_URL is shared by create (POST), edit (PUT via putRequest) and get-by-id (GET);
        // only the HTTP method separates them, so changing that constant moves all three. This
        // call uses putRequest rather than getBaseHttpVO with PUT.
        if (0 != baseHttpVO.getCode()) {
            // A non-zero code is turned into an exception; on success the reply body is ignored.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * id获取成员
     *
     * @param id 输入参数
     * @return 成员信息
     */
    public static BaseData<EmployeeInfo> getEmployeeById(String id) {
        // Delegates with the current token; the id is passed through as given, with no local check
        // for null or blank.
        return getEmployeeById(id, TokenUtils.getToken());
    }

    /**
     * id获取成员
     *
     * @param id 输入参数
     * @return 成员信息
     */
    @Deprecated
    public static BaseData<EmployeeInfo> getEmployeeById(String id, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.EMPLOYEE_URL,
            token, new BaseId(id));
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The id was sent wrapped in BaseId as the request parameter; on code 0 the data JSON
            // is parsed into a single EmployeeInfo.
            EmployeeInfo employeeInfo = JSONObject.parseObject(baseHttpVO.getDataJson().toString(), EmployeeInfo
                .class);
            // Returned inside BaseData, unlike the list lookups below, which return the parsed
            // BaseList itself.
            return new BaseData<>(employeeInfo);
        } else {
            // The same reply-to-exception mapping as every hand-checked method in this class.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * id获取部门关系
     *
     * @param id 输入参数
     * @return 部门关系
     */
    public static BaseList<EmployeeOrgInfo> getEmployeeOrgInfoList(String id) {
        // Delegates with the current token to the org-relation lookup.
        return getEmployeeOrgInfoList(id, TokenUtils.getToken());
    }

    /**
     * id获取部门关系
     *
     * @param id 输入参数
     * @return 部门关系
     */
    @Deprecated
    public static BaseList<EmployeeOrgInfo> getEmployeeOrgInfoList(String id, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_ORG_BY_ID_URL, token, new BaseId(id));
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The anonymous TypeReference subclass keeps the generic argument EmployeeOrgInfo
            // visible to fastjson at runtime; a plain class literal would lose it to erasure. The
            // data JSON is expected to have the BaseList shape itself, and it is returned without
            // a further wrapper.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<EmployeeOrgInfo>>() {
            });

        } else {
            // On a non-zero code nothing is parsed; the exception is thrown before the data JSON
            // is read.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * id获取角色岗位
     *
     * @param id 输入参数
     * @return 角色岗位
     */
    public static BaseList<EmployeePositionInfo> getEmployeePositionList(String id) {
        // Delegates with the current token to the position lookup.
        return getEmployeePositionList(id, TokenUtils.getToken());
    }

    /**
     * id获取角色岗位
     *
     * @param id 输入参数
     * @return 角色岗位
     */
    @Deprecated
    public static BaseList<EmployeePositionInfo> getEmployeePositionList(String id, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_POSITION_BY_ID_URL, token, new BaseId(id));
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // Parsed the same way as the org relations, with the element type EmployeePositionInfo
            // carried by the TypeReference.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<EmployeePositionInfo>>() {
            });

        } else {
            // The usual mapping of a non-zero code to IllegalRequestException.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * id获取成员角色
     *
     * @param id 输入参数
     * @return 成员角色
     */
    public static BaseList<EmployeeRoleInfo> getEmployeeRoleList(String id) {
        // Delegates with the current token to the role lookup.
        return getEmployeeRoleList(id, TokenUtils.getToken());
    }

    /**
     * id获取成员角色
     *
     * @param id 输入参数
     * @return 成员角色
     */
    @Deprecated
    public static BaseList<EmployeeRoleInfo> getEmployeeRoleList(String id, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_ROLE_BY_ID_URL, token, new BaseId(id));
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The role list is parsed straight into BaseList<EmployeeRoleInfo> and returned as is.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<EmployeeRoleInfo>>() {
            });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 添加成员部门关系
     *
     * @param addEmployeeOrgParam 输入参数
     */
    public static void addEmployeeOrg(AddEmployeeOrgParam addEmployeeOrgParam) {
        // Delegates with the current token; adding a relation returns nothing.
        addEmployeeOrg(addEmployeeOrgParam, TokenUtils.getToken());
    }

    /**
     * 添加成员部门关系
     *
     * @param addEmployeeOrgParam 输入参数
     */
    @Deprecated
    public static void addEmployeeOrg(AddEmployeeOrgParam addEmployeeOrgParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants
            .ADD_EMPLOYEE_ORG_URL, token, addEmployeeOrgParam);
        /* 输出结果 */
        if (0 != baseHttpVO.getCode()) {
            // Failure is reported only by this exception; success yields no data.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 删除成员部门关系
     *
     * @param deleteEmployeeOrgParam 输入参数
     */
    public static void deleteEmployeeOrg(DeleteEmployeeOrgParam deleteEmployeeOrgParam) {
        // Delegates with the current token to the DELETE overload.
        deleteEmployeeOrg(deleteEmployeeOrgParam, TokenUtils.getToken());
    }

    /**
     * 删除成员部门关系
     *
     * @param deleteEmployeeOrgParam 输入参数
     */
    @Deprecated
    public static void deleteEmployeeOrg(DeleteEmployeeOrgParam deleteEmployeeOrgParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.DELETE, UrlConstants
            .DELETE_EMPLOYEE_ORG_URL, token, deleteEmployeeOrgParam);
        /* 输出结果 */
        if (0 != baseHttpVO.getCode()) {
            // A non-zero code from the delete throws; on success the reply body is ignored.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 编辑成员部门关系
     *
     * @param editEmployeeOrgParam 输入参数
     */
    public static void editEmployeeOrg(EditEmployeeOrgParam editEmployeeOrgParam) {
        // Delegates with the current token to the PUT overload.
        editEmployeeOrg(editEmployeeOrgParam, TokenUtils.getToken());
    }

    /**
     * 编辑成员部门关系
     *
     * @param editEmployeeOrgParam 输入参数
     */
    @Deprecated
    public static void editEmployeeOrg(EditEmployeeOrgParam editEmployeeOrgParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.PUT, UrlConstants
            .EDIT_EMPLOYEE_ORG_STATUS_URL, token, editEmployeeOrgParam);
        /* 输出结果 */
        if (0 != baseHttpVO.getCode()) {
            // The reply data is not read; only the code decides between returning normally and
            // throwing.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 添加成员岗位关系
     *
     * @param addEmployeePositionParam 输入参数
     */
    public static void addEmployeePosition(AddEmployeePositionParam addEmployeePositionParam) {
        // Delegates with the current token; adding a position relation returns nothing.
        addEmployeePosition(addEmployeePositionParam, TokenUtils.getToken());
    }

    /**
     * 添加成员岗位关系
     *
     * @param addEmployeePositionParam 输入参数
     */
    @Deprecated
    public static void addEmployeePosition(AddEmployeePositionParam addEmployeePositionParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants
            .ADD_EMPLOYEE_POSITION_URL, token, addEmployeePositionParam);
        /* 输出结果 */
        if (0 != baseHttpVO.getCode()) {
            // A non-zero code throws; this is the only failure signal the caller gets.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 删除成员岗位关系
     *
     * @param deleteEmployeePositionParam 输入参数
     */
    public static void deleteEmployeePosition(DeleteEmployeePositionParam deleteEmployeePositionParam) {
        // Delegates with the current token to the DELETE overload.
        deleteEmployeePosition(deleteEmployeePositionParam, TokenUtils.getToken());
    }

    /**
     * 删除成员岗位关系
     *
     * @param deleteEmployeePositionParam 输入参数
     */
    @Deprecated
    public static void deleteEmployeePosition(DeleteEmployeePositionParam deleteEmployeePositionParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.DELETE, UrlConstants
            .DELETE_EMPLOYEE_POSITION_URL, token, deleteEmployeePositionParam);
        /* 输出结果 */
        if (0 != baseHttpVO.getCode()) {
            // Same code check as the other void mutators.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * employeeNo获取成员
     *
     * @param employeeNo 输入参数
     * @return 成员信息
     */
    public static BaseData<EmployeeInfo> getEmployeeInfoByEmployeeNo(String employeeNo) {
        // Delegates with the current token to the employeeNo lookup.
        return getEmployeeInfoByEmployeeNo(employeeNo, TokenUtils.getToken());
    }

    /**
     * employeeNo获取成员
     *
     * @param employeeNo 输入参数
     * @return 成员信息
     */
    @Deprecated
    public static BaseData<EmployeeInfo> getEmployeeInfoByEmployeeNo(String employeeNo, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_BY_EMPLOYEE_NO_URL, token, new BaseEmployeeNoParam(employeeNo));
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The number was sent wrapped in BaseEmployeeNoParam, and the reply has the same
            // EmployeeInfo shape as the lookup by id, so both lookups can feed the same caller
            // code.
            EmployeeInfo employeeInfo = JSONObject.parseObject(baseHttpVO.getDataJson().toString(), EmployeeInfo
                .class);
            // Wrapped in BaseData, matching getEmployeeById.
            return new BaseData<>(employeeInfo);
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 获取成员当前权限
     *
     * @param employeeId 成员id
     * @return 当前权限
     */
    public static BaseList<EmployeeAuthInfo> getEmployeeAuthList(String employeeId) {
        // Delegates with the current token to the permission lookup.
        return getEmployeeAuthList(employeeId, TokenUtils.getToken());
    }

    /**
     * 获取成员当前权限
     *
     * @param employeeId 成员id
     * @return 当前权限
     */
    @Deprecated
    public static BaseList<EmployeeAuthInfo> getEmployeeAuthList(String employeeId, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_AUTH_URL, token, new BaseEmployeeIdParam(employeeId));
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The employee id was sent as BaseEmployeeIdParam; the data JSON is parsed into a
            // BaseList of EmployeeAuthInfo.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<EmployeeAuthInfo>>() {
            });
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 注册成员信息
     *
     * @param registerEmployeeParam 注册成员信息
     * @return 创建状态结果
     */
    public static BaseData<CreateEmployee> registerEmployee(RegisterEmployeeParam registerEmployeeParam) {
        // Delegates with the current token; the result type is the same CreateEmployee as
        // createEmployee, but the request goes to the register URL.
        return registerEmployee(registerEmployeeParam, TokenUtils.getToken());
    }

    /**
     * 注册成员信息
     *
     * @param registerEmployeeParam 注册成员信息
     * @return 创建状态结果
     */
    @Deprecated
    public static BaseData<CreateEmployee> registerEmployee(RegisterEmployeeParam registerEmployeeParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants
            .REGISTER_EMPLOYEE_URL, token, registerEmployeeParam);
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // Parsed with a class literal because CreateEmployee is not generic, so no
            // TypeReference is needed here.
            CreateEmployee createEmployee = JSONObject.parseObject(baseHttpVO.getDataJson().toString(), CreateEmployee.class);
            // Wrapped in BaseData so callers can treat register and create results alike.
            return new BaseData<>(createEmployee);
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 批量创建成员信息
     *
     * @param batchCrateEmployeeParam 输入参数
     */
    public static void batchCreateEmployee(BatchCrateEmployeeParam batchCrateEmployeeParam) {
        // Delegates with the current token; the batch call returns nothing, so no per-employee ids
        // come back.
        batchCreateEmployee(batchCrateEmployeeParam, TokenUtils.getToken());
    }

    /**
     * 批量创建成员信息
     *
     * @param batchCrateEmployeeParam 输入参数
     */
    @Deprecated
    public static void batchCreateEmployee(BatchCrateEmployeeParam batchCrateEmployeeParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getJsonBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants
            .BATCH_EMPLOYEE_URL, token, batchCrateEmployeeParam);
        /* 输出结果 */
        if (0 != baseHttpVO.getCode()) {
            // This call goes through getJsonBaseHttpVO rather than getBaseHttpVO, like the
            // take-office add and update calls below, and it still checks the code by hand.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 分页获取可用公司成员
     *
     * @param basePageParam 输入参数
     * @return 分页的可用成员
     */
    public static BasePage<EmployeeBaseInfo> pagePartyEmployeeList(BasePageParam basePageParam) {
        // Delegates with the current token to the paged party query.
        return pagePartyEmployeeList(basePageParam, TokenUtils.getToken());
    }

    /**
     * 分页获取可用公司成员
     *
     * @param basePageParam 输入参数
     * @return 分页的可用成员
     */
    @Deprecated
    public static BasePage<EmployeeBaseInfo> pagePartyEmployeeList(BasePageParam basePageParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_BY_PARTY_URL, token, basePageParam);
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The page wrapper and its EmployeeBaseInfo elements are parsed together through one
            // TypeReference.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BasePage<EmployeeBaseInfo>>() {
            });
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 分页查询部门下的成员列表
     *
     * @param pageEmployeeOrgParam 部门查询参数
     * @return 部门下的成员分页信息
     */
    public static BasePage<EmployeeBaseInfo> pageEmployeeListByOrgId(PageEmployeeOrgParam pageEmployeeOrgParam) {
        // Delegates with the current token; the overload it calls leaves both parsing and failure
        // handling to converterToData instead of checking the code itself.
        return pageEmployeeListByOrgId(pageEmployeeOrgParam, TokenUtils.getToken());
    }

    /**
     * 分页查询部门下的成员列表
     *
     * @param pageEmployeeOrgParam 部门查询参数
     * @return 部门下的成员分页信息
     */
    @Deprecated
    public static BasePage<EmployeeBaseInfo> pageEmployeeListByOrgId(PageEmployeeOrgParam pageEmployeeOrgParam,
        String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_EMPLOYEE_BY_ORG_URL, token,
            pageEmployeeOrgParam);
        /* 输出结果 */
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<BasePage<EmployeeBaseInfo>>() {
        });
    }

    /**
     * 分页查询部门下的成员列表
     *
     * @param pageEmployeeOrgParam 部门查询参数
     * @return 部门下的成员分页信息
     */
    public static BasePage<EmployeeBaseInfo> pageEmployeeAllListByOrgId(PageEmployeeOrgParam pageEmployeeOrgParam) {
        // Differs from pageEmployeeListByOrgId only in the URL constant; the parameter type, token
        // handling and conversion through converterToData are identical.
        return pageEmployeeAllListByOrgId(pageEmployeeOrgParam, TokenUtils.getToken());
    }

    /**
     * 分页查询部门下的成员列表
     *
     * @param pageEmployeeOrgParam 部门查询参数
     * @return 部门下的成员分页信息
     */
    @Deprecated
    public static BasePage<EmployeeBaseInfo> pageEmployeeAllListByOrgId(PageEmployeeOrgParam pageEmployeeOrgParam,
        String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.GET_ALL_EMPLOYEE_BY_ORG_URL, token,
            pageEmployeeOrgParam);
        /* 输出结果 */
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<BasePage<EmployeeBaseInfo>>() {
        });
    }

    /**
     * 分页查询岗位下的成员列表
     *
     * @param pageEmployeePositionParam 岗位查询参数
     * @return 成员分页信息
     */
    public static BasePage<EmployeeBaseInfo> pageEmployeeListByPositionId(PageEmployeePositionParam
        pageEmployeePositionParam) {
        // Delegates with the current token to the position-scoped page query.
        return pageEmployeeListByPositionId(pageEmployeePositionParam, TokenUtils.getToken());
    }

    /**
     * 分页查询岗位下的成员列表
     *
     * @param pageEmployeePositionParam 岗位查询参数
     * @return 成员分页信息
     */
    @Deprecated
    public static BasePage<EmployeeBaseInfo> pageEmployeeListByPositionId(PageEmployeePositionParam
        pageEmployeePositionParam, String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_BY_POSITION_URL, token, pageEmployeePositionParam);
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // Parsed into the same BasePage<EmployeeBaseInfo> shape as the org-scoped queries, but
            // with a hand-written code check.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BasePage<EmployeeBaseInfo>>() {
            });
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 分页查询自定义维度下的成员列表
     *
     * @param pageEmployeeDimensionParam 自定义维度查询参数
     * @return 成员分页信息
     */
    public static BasePage<EmployeeBaseInfo> pageEmployeeListByDimensionId(PageEmployeeDimensionParam pageEmployeeDimensionParam) {
        // Delegates with the current token to the dimension-scoped page query.
        return pageEmployeeListByDimensionId(pageEmployeeDimensionParam, TokenUtils.getToken());
    }

    /**
     * 分页查询自定义维度下的成员列表
     *
     * @param pageEmployeeDimensionParam 自定义维度查询参数
     * @return 成员分页信息
     */
    @Deprecated
    public static BasePage<EmployeeBaseInfo> pageEmployeeListByDimensionId(PageEmployeeDimensionParam pageEmployeeDimensionParam,
        String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_BY_DIMENSION_URL, token, pageEmployeeDimensionParam);
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // Same page shape as the org and position queries.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BasePage<EmployeeBaseInfo>>() {
            });
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 根据成员code查询成员列表
     *
     * @param employeeListByEmpCodesParam 成员查询参数
     * @return 成员列表
     */
    public static BaseList<EmployeeBaseInfo> employeeListByEmpCodes(EmployeeListByEmpCodesParam employeeListByEmpCodesParam) {
        // Delegates with the current token to the code-list lookup.
        return employeeListByEmpCodes(employeeListByEmpCodesParam, TokenUtils.getToken());
    }

    /**
     * 根据成员code查询成员列表
     *
     * @param employeeListByEmpCodesParam 成员查询参数
     * @return 成员列表
     */
    @Deprecated
    public static BaseList<EmployeeBaseInfo> employeeListByEmpCodes(EmployeeListByEmpCodesParam employeeListByEmpCodesParam,
        String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .GET_EMPLOYEE_BY_CODE_URL, token, employeeListByEmpCodesParam);
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The result is a BaseList, not a page, so every match comes back in one reply.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<EmployeeBaseInfo>>() {
            });
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 通过成员id列表获取成员信息
     *
     * @param employeeIdListParam 成员列表
     * @return 成员列表
     */
    public static BaseList<EmployeeUserInfo> listBaseEmployeeInfoByEmpIDList(EmployeeIdListParam employeeIdListParam) {
        // Delegates with the current token to the id-list lookup.
        return listBaseEmployeeInfoByEmpIDList(employeeIdListParam, TokenUtils.getToken());
    }

    /**
     * 通过成员id列表获取成员信息
     *
     * @param employeeIdListParam 成员列表
     * @return 成员列表
     */
    @Deprecated
    public static BaseList<EmployeeUserInfo> listBaseEmployeeInfoByEmpIDList(EmployeeIdListParam employeeIdListParam,
        String token) {
        /* 发送请求 */
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants
            .LIST_EMPLOYEE_URL, token, employeeIdListParam);
        /* 输出结果 */
        if (0 == baseHttpVO.getCode()) {
            // The elements are EmployeeUserInfo, the same type the newer user-id and role queries
            // return, not EmployeeBaseInfo.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<EmployeeUserInfo>>() {
            });
        } else {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }


    /**
     * 分页模糊获取员工名称
     *
     * @param param 参数
     * @return 成员列表
     */
    public static BasePage<EmployeeUserInfo> pageLikeName(BasePageParam param) {
        // There is no token-taking overload; the token is read inline and the page parameters are
        // sent with getRequest.
        BaseHttpVO vo = HttpClientRequestUtils.getRequest(UrlConstants.EMPLOYEE_PAGE_NAME, TokenUtils.getToken(),
            param);
        // The shared page converter handles both parsing and any failure reply.
        return converterToPage(vo);
    }

    /**
     * 分页获取具有某些角色的成员，角色id和编码都为空时返回空页
     *
     * @param param 参数
     * @return 成员列表
     */
    public static BasePage<EmployeeUserInfo> pageByRole(EmployeePageRoleParam param) {
        // Guard: a request is sent only when at least one of the two lists has entries. Example:
        // roleIdList empty and roleCodeList holding one code gives false here, so the request goes
        // out. With both empty, the method returns at once.
        if (CollectionUtils.isEmpty(param.getRoleIdList()) && CollectionUtils.isEmpty(param.getRoleCodeList())) {
            // No network call and no token lookup happen on this path; the page is whatever
            // BasePage's no-arg constructor builds.
            return new BasePage<>();
        }
        // The parameter object is sent as is, with whichever of the two lists is filled.
        BaseHttpVO vo = HttpClientRequestUtils.getRequest(UrlConstants.EMPLOYEE_PAGE_ROLE, TokenUtils.getToken(),
            param);
        // Shares converterToPage with pageLikeName, so both return the same page type.
        return converterToPage(vo);
    }

    /**
     * 查询成员列表
     *
     * @param param 参数
     * @return 成员列表
     */
    public static List<EmployeeUserInfo> listByUserId(EmployeeListUserIdParam param) {
        // An empty user-id list short-circuits without a request.
        if (CollectionUtils.isEmpty(param.getUserIdList())) {
            // A new mutable ArrayList is returned, so callers can add to the result on this path.
            return new ArrayList<>();
        }
        // Sent with getRequest and the current token.
        BaseHttpVO vo = HttpClientRequestUtils.getRequest(UrlConstants.EMPLOYEE_LIST_USERID, TokenUtils.getToken(),
            param);
        // The helper unwraps the BaseList, so callers get a plain List rather than the wrapper.
        return converterToListData(vo);
    }

    /**
     * 将返回值转换为成员列表
     *
     * @param vo vo
     * @return List<EmployeeUserInfo>
     */
    private static List<EmployeeUserInfo> converterToListData(BaseHttpVO vo) {
        // The anonymous subclass keeps the element type for conversion, as in the parsing calls
        // above.
        TypeReference<BaseList<EmployeeUserInfo>> type = new TypeReference<BaseList<EmployeeUserInfo>>() {
        };
        // converterToData does both the code handling and the parsing that the older methods write
        // out by hand.
        BaseList<EmployeeUserInfo> data = HttpClientRequestUtils.converterToData(vo, type);
        // BaseList.getData unwraps the converted wrapper into the List handed back;
        // listOrgByDimension unwraps its result the same way.
        return BaseList.getData(data);
    }

    /**
     * 将返回值转换为分页获取成员列表
     *
     * @param vo vo
     * @return BasePage<EmployeeUserInfo>
     */
    private static BasePage<EmployeeUserInfo> converterToPage(BaseHttpVO vo) {
        // The page counterpart of converterToListData, used by pageLikeName and pageByRole.
        TypeReference<BasePage<EmployeeUserInfo>> type = new TypeReference<BasePage<EmployeeUserInfo>>() {
        };
        // The converted page is returned directly, with no unwrapping.
        return HttpClientRequestUtils.converterToData(vo, type);
    }

    /**
     * 获取成员的岗位时间
     *
     * @param param 参数
     * @return 时间
     */
    public static Long getAddPositionGmtTime(EmployeePositionParam param) {
        // The position lookup parameters are sent with getRequest and the current token.
        BaseHttpVO vo = HttpClientRequestUtils.getRequest(UrlConstants.EMPLOYEE_POSITION_JOIN,
            TokenUtils.getToken(), param);
        // The reply data is read as a single EmployeePositionDO record, not a list.
        TypeReference<EmployeePositionDO> type = new TypeReference<EmployeePositionDO>() {
        };
        // The converted record may be null, which the next line handles.
        EmployeePositionDO data = HttpClientRequestUtils.converterToData(vo, type);
        // A null record gives a null Long rather than an exception, so callers must handle null;
        // otherwise the record's gmtCreate is returned.
        return data == null ? null : data.getGmtCreate();
    }

    /**
     * 查询成员属性列表
     *
     * @param employeeId id
     * @return 属性列表
     */
    public static List<AttributeDetailVO> listAttribute(String employeeId) {
        // The employee id is wrapped in IdParam to form the query parameter.
        IdParam param = new IdParam(employeeId);
        // Sent with getRequest and the current token.
        BaseHttpVO vo = HttpClientRequestUtils.getRequest(UrlConstants.EMPLOYEE_LIST_ATTRIBUTE,
            TokenUtils.getToken(), param);
        // The attributes are expected in a BaseList of AttributeDetailVO.
        TypeReference<BaseList<AttributeDetailVO>> type = new TypeReference<BaseList<AttributeDetailVO>>() {
        };
        // Conversion and failure handling are left to converterToData.
        BaseList<AttributeDetailVO> data = HttpClientRequestUtils.converterToData(vo, type);
        // A null converted result maps to a new empty ArrayList; otherwise the wrapper's list is
        // returned as is. This differs from the take-office queries, which use requireNonNull
        // instead.
        return data != null ? data.getList() : new ArrayList<>();
    }


    /**
     * 设置成员属性
     *
     * @param param 属性参数
     */
    public static void updateAttribute(AttributeParam param) {
        // An empty attribute map makes the call a no-op: nothing is sent and nothing is thrown.
        if (CollectionUtils.isEmpty(param.getAttributeMap())) {
            // Returns before any token lookup or request.
            return;
        }
        // Sent with putRequest and the current token, like editEmployee.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.putRequest(UrlConstants.EMPLOYEE_ATTRIBUTE, TokenUtils.getToken(),
            param);
        // Only the code is checked; the reply data is ignored.
        if (0 != baseHttpVO.getCode()) {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 批量设置任职信息
     *
     * @param param 参数
     * @return id集合
     */
    public static List<String> addTakeOfficeByEmpId(BatchTakeOfficeParam param) {
        // EMPLOYEE_TAKE_OFFICE_URL serves add (POST here), update (PUT), delete and list (GET);
        // the method alone selects the operation. Add and update both go through
        // getJsonBaseHttpVO.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getJsonBaseHttpVO(HttpRequestTypeEnum.POST, UrlConstants
            .EMPLOYEE_TAKE_OFFICE_URL, TokenUtils.getToken(), param);
        // requireNonNull turns a null converted result into a NullPointerException instead of an
        // empty list; otherwise the returned list is the set of ids reported by the reply.
        return Objects.requireNonNull(HttpClientRequestUtils.converterToData(baseHttpVO,
            new TypeReference<BaseList<String>>() {
            })).getList();
    }

    /**
     * 通过数据id删除任职信息
     *
     * @param param 参数
     */
    public static void deleteTakeOfficeById(DeleteTakeOfficeParam param) {
        // Nothing is returned; a non-zero response code throws IllegalRequestException.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.deleteRequest(UrlConstants.EMPLOYEE_TAKE_OFFICE_URL,
            TokenUtils.getToken(), param);
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 修改任职信息
     *
     * @param param param
     */
    public static void updateTakeOfficeByEmpId(BatchTakeOfficeParam param) {
        // Takes the same BatchTakeOfficeParam type as the add call but sends PUT and returns
        // nothing, so no ids come back from an update.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getJsonBaseHttpVO(HttpRequestTypeEnum.PUT,
            UrlConstants.EMPLOYEE_TAKE_OFFICE_URL, TokenUtils.getToken(), param);
        // Only the code is checked; the reply data is ignored.
        if (0 != baseHttpVO.getCode()) {
            // The usual non-zero-code exception.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 查询成员的任职信息
     *
     * @param param 参数
     * @return 任职基础信息
     */
    public static List<TakeOfficeInfo> listTakeOfficeByEmpId(EmployeeIdParam param) {
        // The employee id parameter is sent with getRequest to the shared take-office URL.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.EMPLOYEE_TAKE_OFFICE_URL,
            TokenUtils.getToken(), param);
        // As in the add call, a null converted result throws NullPointerException rather than
        // giving an empty list.
        return Objects.requireNonNull(HttpClientRequestUtils.converterToData(baseHttpVO,
            new TypeReference<BaseList<TakeOfficeInfo>>() {
            })).getList();
    }

    /**
     * 查询某个员工在一个维度下面的部门信息
     *
     * @param param 参数
     * @return 基础信息
     */
    public static List<BaseInfo> listOrgByDimension(EmployeeDimensionParam param) {
        // The employee-and-dimension parameter is sent with getRequest and the current token.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.EMPLOYEE_DIMENSION_ORG_URL,
            TokenUtils.getToken(), param);
        // The org entries are read as BaseInfo items in a BaseList.
        BaseList<BaseInfo> data = HttpClientRequestUtils.converterToData(baseHttpVO,
            new TypeReference<BaseList<BaseInfo>>() {
            });
        // Unwrapped through BaseList.getData, as in converterToListData, so callers get a plain
        // List.
        return BaseList.getData(data);
    }
}
