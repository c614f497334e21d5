/*
 * Builds the endpoint URLs that the portal calls for dimensions, organizations, employees, duties,
 * positions and menu authorization, each as a static string fixed when the class is first
 * initialized. Two prefixes are used: the imported OPEN_URL, which DUTY_URL, POSITION_URL, ORG_URL
 * and EMPLOYEE_URL extend, and the value of the "base.url" configuration key followed by an
 * "/api/op/team" path. Because ConfigUtils.getValue runs during class initialization, that key
 * must be readable before any constant here is first used. Several constants hold identical
 * strings, so whatever tells those calls apart lies with the caller, not here.
 */
package im.qingtui.qbee.open.platfrom.portal.common.constants;

import static im.qingtui.qbee.open.platfrom.base.common.constants.UrlConstants.OPEN_URL;

import im.qingtui.qbee.open.platfrom.base.common.utils.ConfigUtils;

/**
 * Static fields are initialized in declaration order, so each shared prefix (DUTY_URL,
 * POSITION_URL, ORG_URL, EMPLOYEE_URL) must stay above the constants concatenated from it. Each
 * derived value is computed once, so later assigning a new value to the non-final DUTY_URL,
 * POSITION_URL or EMPLOYEE_URL leaves every constant already built from them unchanged.
 */
public class UrlConstants {

    //------------------------ open应用访问接口 -------------------------------
    public static String DUTY_URL = OPEN_URL + "/team/duty";
    /**
     * Example: MODIFY_POSITION_LEVEL_URL is this value plus "/post/level", giving OPEN_URL +
     * "/team/position/post/level". The other position constants below start from "base.url"
     * instead and do not use this prefix.
     */
    public static String POSITION_URL = OPEN_URL + "/team/position";

    // ------------------------- 维度相关 -------------------------------

    /**
     * 获取运营平台维度列表
     */
    public static final String GET_DIMENSION_LIST_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension/list";

    /**
     * 创建维度
     */
    public static final String CREAT_DIMENSION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension";

    /**
     * 编辑维度
     */
    public static final String EDIT_DIMENSION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension";

    /**
     * 删除维度
     */
    public static final String DELETE_DIMENSION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension";

    /**
     * 根据id获取维度信息
     */
    public static final String GET_DIMENSION_BY_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension";

    /**
     * 根据code获取维度信息
     */
    public static final String GET_DIMENSION_BY_CODE_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension/condition/code";

    /**
     * 获取维度id获取组织树
     */
    public static final String GET_DIMENSION_TREE_BY_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension/tree/condition/id";

    // ------------------------- 组织相关 -------------------------------

    /**
     * App baseUrl
     */
    public static final String ORG_URL = OPEN_URL + "/team/org";

    /**
     * 获取子级组织列表
     */
    public static final String GET_ORG_LIST_URL = ORG_URL + "/children";

    /**
     * 根据维度编码获取组织树
     */
    public static final String GET_ORG_TREE_URL = ORG_URL + "/tree";

    /**
     * 根据指定机构code查询组织详情
     */
    public static final String GET_ORG_TREE_BY_PATH_URL = OPEN_URL
            + "/team/dimension/tree/node/info";

    /**
     * 批量创建组织
     */
    public static final String BATCH_CREATE_ORG_URL = ORG_URL + "/batch";

    /**
     * 通过组织编码获取组织详情一览
     */
    public static final String GET_ORG_LIST_BY_ORG_CODE_URL = ORG_URL + "/condition/code";

    /**
     * 模糊查询组织名
     */
    public static final String GET_ORG_LIST_LIKE_ORG_NAME_URL = ORG_URL + "/condition/name";

    // ------------------------ 成员相关 -------------------------------

    /**
     * App baseUrl
     */
    public static String EMPLOYEE_URL = OPEN_URL + "/team/employee";

    /**
     * 更新成员状态
     */
    public static final String EDIT_EMPLOYEE_STATUS_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/status";

    /**
     * 获取成员所属组织列表
     */
    public static final String GET_EMPLOYEE_ORG_BY_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/org";

    /**
     * 获取成员所属岗位列表
     */
    public static final String GET_EMPLOYEE_POSITION_BY_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/position";

    /**
     * 获取成员角色
     */
    public static final String GET_EMPLOYEE_ROLE_BY_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/role";

    /**
     * 新增成员所属组织
     */
    public static final String ADD_EMPLOYEE_ORG_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/org";

    /**
     * 删除成员所属组织
     */
    public static final String DELETE_EMPLOYEE_ORG_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/org";

    /**
     * 更新成员所属组织状态
     */
    public static final String EDIT_EMPLOYEE_ORG_STATUS_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/org/status";

    /**
     * 新增成员关联岗位
     */
    public static final String ADD_EMPLOYEE_POSITION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/position";

    /**
     * 删除成员关联岗位
     */
    public static final String DELETE_EMPLOYEE_POSITION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/position";

    /**
     * 通过工号查询员工
     */
    public static final String GET_EMPLOYEE_BY_EMPLOYEE_NO_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/condition/employee";

    /**
     * 获取成员权限列表
     */
    public static final String GET_EMPLOYEE_AUTH_URL = EMPLOYEE_URL + "/auth/list";

    /**
     * 注册成员
     */
    public static final String REGISTER_EMPLOYEE_URL = EMPLOYEE_URL + "/register";

    /**
     * 批量创建成员
     */
    public static final String BATCH_EMPLOYEE_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/batch";

    /**
     * 批量获取成员
     */
    public static final String LIST_EMPLOYEE_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/batch";

    /**
     * 根据 partyCode 查询员工列表
     */
    public static final String GET_EMPLOYEE_BY_PARTY_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/party/employee";

    /**
     * 根据 orgCode 查询员工列表与指定组织为主组织关系的员工
     */
    public static final String GET_EMPLOYEE_BY_ORG_URL = ORG_URL + "/employee";

    /**
     * 根据 orgCode 查询员工列表与指定组织存在关系的员工
     */
    public static final String GET_ALL_EMPLOYEE_BY_ORG_URL = ORG_URL + "/employee/all";

    /**
     * 根据 positionCode 获取员工
     */
    public static final String GET_EMPLOYEE_BY_POSITION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/position/employee";

    /**
     * 根据 dimenCode 获取绑定的员工列表
     */
    public static final String GET_EMPLOYEE_BY_DIMENSION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/dimension/employee";

    /**
     * 根据多个 code 查询用户列表信息
     */
    public static final String GET_EMPLOYEE_BY_CODE_URL = EMPLOYEE_URL + "/condition/code";

    /**
     * 获取成员的菜单权限和节点权限
     */
    public static final String GET_AUTH_NODE_BY_MENU_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/node/list";

    /**
     * 根据多个menuCode查询成员节点权限
     */
    public static final String GET_AUTH_NODE_BY_MENU_CODE_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/employee/node/list/condition/code";

    /**
     * 查询用户列表（根据userId）
     */
    public static final String EMPLOYEE_LIST_USERID = EMPLOYEE_URL + "/list/userid";

    /**
     * 查询用户列表（根据userName分页查询）
     */
    public static final String EMPLOYEE_PAGE_NAME = EMPLOYEE_URL + "/page/name";

    /**
     * 根据员工roleCode查询
     */
    public static final String EMPLOYEE_PAGE_ROLE = EMPLOYEE_URL + "/page/role";

    /**
     * 根据 positionId 关联员工信息
     */
    public static final String EMPLOYEE_POSITION_JOIN = EMPLOYEE_URL + "/position/join";

    /**
     * 批量查询属性
     */
    public static final String EMPLOYEE_LIST_ATTRIBUTE = EMPLOYEE_URL + "/list/attribute";

    /**
     * 查询用户属性（用户列表）
     */
    public static final String EMPLOYEE_ATTRIBUTE = EMPLOYEE_URL + "/attribute";

    /**
     * 查询用户履职信息
     */
    public static final String EMPLOYEE_TAKE_OFFICE_URL = EMPLOYEE_URL + "/take/office";

    /**
     * 根据employeeId,dimenCode,orgPath查找用户
     */
    public static final String EMPLOYEE_DIMENSION_ORG_URL = EMPLOYEE_URL + "/dimension/org";

    // ------------------------ 职务相关 -------------------------------

    /**
     * 获取职务列表
     */
    public static final String GET_DUTY_LIST_URL = DUTY_URL + "/list";

    /**
     * 获取职务绑定的岗位列表
     */
    public static final String GET_DUTY_POSITION_URL = DUTY_URL + "/position";

    /**
     * 职务级别信息接口
     */
    public static final String DUTY_LEVEL_URL = DUTY_URL + "/level";

    /**
     * 职务级别关联接口
     */
    public static final String DUTY_LEVEL_ASSOCIATE_URL = DUTY_URL + "/level/associate";

    // ------------------------ 职位相关 -------------------------------

    /**
     * 职位列表
     */
    public static final String GET_POSITION_LIST_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/position/list";

    /**
     * 创建职位
     */
    public static final String CREATE_POSITION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/position";

    /**
     * 修改职位
     */
    public static final String EDIT_POSITION_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/position";

    /**
     * 通过id获取岗位
     */
    public static final String GET_POSITION_BY_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/position";

    /**
     * 根据orgId获取岗位列表
     */
    public static final String GET_POSITION_LIST_BY_ORG_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/position/list/by/orgid";

    /**
     * 根据岗位code查询岗位数据
     */
    public static final String GET_POSITION_LIST_BY_POSITION_CODE_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/position/condition/code";

    /**
     * 修改岗位级别
     */
    public static final String MODIFY_POSITION_LEVEL_URL = POSITION_URL + "/post/level";

    /**
     * 获取岗位级别信息
     */
    public static final String GET_POSITION_LEVEL_INFO_URL = POSITION_URL + "/post/level/condition/sequence";


    // ------------------------ 菜单相关 -------------------------------

    /**
     * 获取menuId获取关联所有节点信息
     */
    public static final String GET_AUTH_NODE_LIST_BY_MENU_ID_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/menu/auth/list";

    /**
     * 根据菜单Code获取菜单关联的所有节点
     */
    public static final String GET_AUTH_NODE_LIST_BY_MENU_CODE_URL = ConfigUtils.getValue("base.url")
            + "/api/op/team/menu/auth/list/condition/code";
}
