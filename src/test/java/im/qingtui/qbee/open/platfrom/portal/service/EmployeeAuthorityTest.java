/*
 * Checks roles, permission nodes and attributes of employees through EmployeeService and
 * AuthNodeService. It uses seeded employees, roles and menus (emp-viewer, emp-admin, role-admin,
 * menu-org, menu-emp) alongside employees it creates. Expected lists are compared in order, so the
 * order the server returns them in is part of what is tested. The codes helper reads the code of
 * any BaseInfo list through JSON, since each view keeps its code outside BaseInfo.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BasePage;
import im.qingtui.qbee.open.platfrom.portal.model.param.authnode.ListNodesByMenuCodeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.authnode.ListNodesByMenuIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.AttributeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeePageRoleParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.menu.MenuCodeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.menu.MenuIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.org.AttributeDetailVO;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import stub.PlatformStub;

/** Roles, permission nodes and attributes of employees; the seeded ones hold roles. */
public class EmployeeAuthorityTest extends StubTestBase {

    @Test
    public void rolesAndTheirDistinctNodesAreTheEmployees() {
        // emp-viewer holds one role and emp-admin holds two, listed admin before viewer.
        assertEquals(Arrays.asList("viewer"), codes(EmployeeService.getEmployeeRoleList("emp-viewer").getList()));
        assertEquals(Arrays.asList("admin", "viewer"), codes(EmployeeService.getEmployeeRoleList("emp-admin").getList()));
        // The viewer role already grants org:view and employee:view, as checked below, so four
        // codes with no repeats show that the nodes of both admin roles are merged without
        // duplicates.
        assertEquals(Arrays.asList("org:view", "org:edit", "employee:view", "employee:edit"),
                codes(EmployeeService.getEmployeeAuthList("emp-admin").getList()));
    }

    @Test
    public void pageByRoleFindsHoldersOfAnyRoleById() {
        EmployeePageRoleParam param = new EmployeePageRoleParam();
        param.setRoleCodeList(Arrays.asList("viewer"));
        // Both emp-viewer and emp-admin hold viewer, giving a total of 2.
        assertEquals(2L, EmployeeService.pageByRole(param).getTotal().longValue());
        // Clearing the code list leaves the id list as the only filter, so the match by role id is
        // tested on its own.
        param.setRoleCodeList(null);
        param.setRoleIdList(Arrays.asList("role-admin"));
        assertEquals("emp-admin", EmployeeService.pageByRole(param).getList().get(0).getId());
    }

    @Test
    public void emptyRoleListsAndAnEmptyAttributeMapSendNoRequest() {
        // Count of requests PlatformStub has served, read before the calls; an unchanged count
        // afterwards shows neither call reached it.
        long served = PlatformStub.served();
        // With both role lists unset, pageByRole answers with an empty page without asking the
        // platform.
        BasePage<?> page = EmployeeService.pageByRole(new EmployeePageRoleParam());
        assertTrue(page.getList().isEmpty());
        AttributeParam attributes = new AttributeParam();
        attributes.setEmployeeId("emp-viewer");
        // An empty attribute map makes updateAttribute return without sending a request.
        attributes.setAttributeMap(Collections.<String, String>emptyMap());
        EmployeeService.updateAttribute(attributes);
        assertEquals(served, PlatformStub.served());
    }

    @Test
    public void updatedAttributesMergeIntoTheEmployees() {
        String employeeId = EmployeeServiceTest.createEmployee(unique("emp")).getEmployeeId();
        AttributeParam param = new AttributeParam();
        param.setEmployeeId(employeeId);
        param.setAttributeMap(Collections.singletonMap("floor", "3"));
        EmployeeService.updateAttribute(param);
        // The second update sends only desk, yet both attributes are read back, so an update adds
        // to the stored attributes instead of replacing them.
        param.setAttributeMap(Collections.singletonMap("desk", "3-12"));
        EmployeeService.updateAttribute(param);

        List<AttributeDetailVO> attributes = EmployeeService.listAttribute(employeeId);
        assertEquals(2, attributes.size());
        // Attributes come back in the order they were first set: floor, then desk.
        assertEquals("floor", attributes.get(0).getName());
        assertEquals("3-12", attributes.get(1).getValue());
    }

    @Test
    public void anEmployeesNodesAreThoseOfItsRolesWithinTheAskedMenu() {
        ListNodesByMenuIdParam byMenuId = new ListNodesByMenuIdParam();
        byMenuId.setEmployeeId("emp-viewer");
        byMenuId.setMenuId("menu-org");
        // The viewer's nodes under menu-org are cut down to org:view, although the menu also holds
        // org:edit.
        assertEquals(Arrays.asList("org:view"), codes(AuthNodeService.listNodesByEmpIdAndMenuId(byMenuId).getList()));
        ListNodesByMenuCodeParam byMenuCode = new ListNodesByMenuCodeParam();
        byMenuCode.setEmployeeId("emp-viewer");
        // Here the menu is named by its code, while above it was named by id.
        byMenuCode.setMenuCodeList(Arrays.asList("employee"));
        assertEquals(Arrays.asList("employee:view"),
                codes(AuthNodeService.listNodesByEmpIdAndMenuCode(byMenuCode).getList()));

        MenuIdParam menuId = new MenuIdParam();
        menuId.setMenuId("menu-org");
        // Without an employee, the menu's whole node list comes back, org:view then org:edit.
        assertEquals(Arrays.asList("org:view", "org:edit"), codes(AuthNodeService.listNodesByMenuId(menuId).getList()));
        MenuCodeParam menuCode = new MenuCodeParam();
        menuCode.setMenuCode("employee");
        // Nodes listed by menu code carry the id of their menu; the second entry's is menu-emp.
        assertEquals("menu-emp", AuthNodeService.listNodesByMenuCode(menuCode).getList().get(1).getMenuId());
    }

    /** The code of each view: roles and nodes hold one beside their id and name. */
    private static List<String> codes(List<? extends BaseInfo> infos) {
        List<String> codes = new ArrayList<>();
        for (BaseInfo info : infos) {
            // JSON.toJSON turns any view into a JSONObject, so its code field is read without
            // casting to each view type.
            codes.add(((JSONObject) JSON.toJSON(info)).getString("code"));
        }
        return codes;
    }
}
