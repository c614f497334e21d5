/*
 * Checks EmployeeService against the platform: creating, registering and batch-creating employees,
 * and reading them by id, number, code, user id and name. It also edits name and status and links
 * employees to orgs and positions. Each test builds its own data through StubTestBase and the
 * helpers at the end, which give an employee one string as name, code and number. Refusals are
 * checked with assertRejected and the expected code, and PlatformStub's served counter shows when
 * a call sends no request.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import im.qingtui.qbee.open.platfrom.base.model.param.base.BasePageParam;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BasePage;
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
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeListByEmpCodesParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeListUserIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.PageEmployeeDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.PageEmployeeOrgParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.PageEmployeePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.RegisterEmployeeParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.CreateEmployee;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeBaseInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeOrgInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.EmployeeUserInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import stub.PlatformStub;

public class EmployeeServiceTest extends StubTestBase {

    @Test
    public void createdEmployeeIsReadByIdAndNumberAndEdited() {
        String name = unique("emp");
        CreateEmployee created = createEmployee(name);
        EmployeeInfo info = EmployeeService.getEmployeeById(created.getEmployeeId()).getData();
        // employeeParam puts the name into employeeNo as well, so the number read back equals the
        // name.
        assertEquals(name, info.getEmployeeNo());
        assertEquals(created.getUserId(), info.getUserId());
        // A new employee comes back with status 1; the disable test below sets 0.
        assertEquals(1, info.getStatus().intValue());
        // A read by employee number must give an object equal to the one read by id.
        assertEquals(info, EmployeeService.getEmployeeInfoByEmployeeNo(name).getData());

        EditEmployeeParam edit = new EditEmployeeParam();
        edit.setId(created.getEmployeeId());
        edit.setName("renamed");
        EmployeeService.editEmployee(edit);
        assertEquals("renamed", EmployeeService.getEmployeeById(created.getEmployeeId()).getData().getName());
    }

    @Test
    public void editsOfAnUnknownEmployeeAreRefused() {
        EditEmployeeParam edit = new EditEmployeeParam();
        edit.setId("no-such-employee");
        edit.setName("renamed");
        // assertRejected expects the call to fail with the given code: 404 here, as the id matches
        // no employee.
        assertRejected(404, () -> EmployeeService.editEmployee(edit));
        AttributeParam attributes = new AttributeParam();
        attributes.setEmployeeId("no-such-employee");
        attributes.setAttributeMap(Collections.singletonMap("floor", "3"));
        // The map is not empty, so the request is sent and also refused with 404 for the unknown
        // employee.
        assertRejected(404, () -> EmployeeService.updateAttribute(attributes));
    }

    @Test
    public void registeredAndBatchCreatedEmployeesAreFoundByCodeIdUserIdAndName() {
        String name = unique("registered");
        RegisterEmployeeParam register = new RegisterEmployeeParam();
        register.setName(name);
        register.setEmployeeNo(name);
        // Registering gives back both an employee id and a user id, and the lookups below use
        // both.
        CreateEmployee registered = EmployeeService.registerEmployee(register).getData();
        EmployeeIdListParam byIds = new EmployeeIdListParam();
        byIds.setEmployeeIdList(Arrays.asList(registered.getEmployeeId()));
        List<EmployeeUserInfo> users = EmployeeService.listBaseEmployeeInfoByEmpIDList(byIds).getList();
        assertEquals(name, users.get(0).getName());
        // The base info listed by employee id carries the user id made at registration.
        assertEquals(registered.getUserId(), users.get(0).getUserId());
        EmployeeListUserIdParam byUserIds = new EmployeeListUserIdParam();
        byUserIds.setUserIdList(Arrays.asList(registered.getUserId()));
        // listByUserId returns a plain list rather than a page, and maps the user id back to the
        // employee.
        assertEquals(registered.getEmployeeId(), EmployeeService.listByUserId(byUserIds).get(0).getId());

        String prefix = unique("batch");
        BatchCrateEmployeeParam batch = new BatchCrateEmployeeParam();
        // Both employees are created in one call, with codes prefix-a and prefix-b, so one lookup
        // by codes finds both.
        batch.setEmployeeList(Arrays.asList(employeeParam(prefix + "-a"), employeeParam(prefix + "-b")));
        EmployeeService.batchCreateEmployee(batch);
        EmployeeListByEmpCodesParam byCodes = new EmployeeListByEmpCodesParam();
        byCodes.setEmployeeCodeList(Arrays.asList(prefix + "-a", prefix + "-b"));
        assertEquals(2, EmployeeService.employeeListByEmpCodes(byCodes).getList().size());
        BasePageParam likeName = new BasePageParam();
        likeName.setName(prefix);
        // Page size 1 with two matches: the total still counts both, while the single row is
        // prefix-a, which comes first.
        likeName.setPageSize(1);
        BasePage<EmployeeUserInfo> page = EmployeeService.pageLikeName(likeName);
        assertEquals(2L, page.getTotal().longValue());
        assertEquals(prefix + "-a", page.getList().get(0).getName());
    }

    @Test
    public void aDisabledEmployeeLeavesTheParty() {
        String name = unique("party");
        String id = createEmployee(name).getEmployeeId();
        BasePageParam party = new BasePageParam();
        party.setName(name);
        // The new employee is found in the party list by its name.
        assertEquals(id, EmployeeService.pagePartyEmployeeList(party).getList().get(0).getId());

        EditEmployeeStatusParam disable = new EditEmployeeStatusParam();
        disable.setId(id);
        // Status 0 disables the employee, and the same name search then counts no one.
        disable.setStatus(0);
        EmployeeService.editEmployeeStatus(disable);
        assertEquals(0L, EmployeeService.pagePartyEmployeeList(party).getTotal().longValue());
    }

    @Test
    public void theMasterOrgPageHoldsMasterLinksOnlyAndTheOtherPageAnyLink() {
        String dimensionCode = unique("dim");
        String orgId = createOrg(unique("org"), null, createDimension(dimensionCode));
        String master = createEmployee(unique("emp")).getEmployeeId();
        String member = createEmployee(unique("emp")).getEmployeeId();
        // The third argument is the master flag: 1 for master here and 0 for member, as the two
        // pages below and the later edit show.
        EmployeeService.addEmployeeOrg(new AddEmployeeOrgParam(master, orgId, 1, 0));
        EmployeeService.addEmployeeOrg(new AddEmployeeOrgParam(member, orgId, 0, 1));
        PageEmployeeOrgParam byOrg = new PageEmployeeOrgParam();
        byOrg.setOrgId(orgId);
        // pageEmployeeListByOrgId lists only master links, while pageEmployeeAllListByOrgId lists
        // every link, in the order they were added.
        assertEquals(Arrays.asList(master), ids(EmployeeService.pageEmployeeListByOrgId(byOrg)));
        assertEquals(Arrays.asList(master, member), ids(EmployeeService.pageEmployeeAllListByOrgId(byOrg)));
        PageEmployeeDimensionParam byDimension = new PageEmployeeDimensionParam();
        byDimension.setDimenCode(dimensionCode);
        // The page by dimension code holds both employees, since their org lies in that dimension.
        assertEquals(Arrays.asList(master, member), ids(EmployeeService.pageEmployeeListByDimensionId(byDimension)));

        EmployeeDimensionParam orgsInDimension = new EmployeeDimensionParam();
        orgsInDimension.setEmployeeId(member);
        orgsInDimension.setDimenCode(dimensionCode);
        // listOrgByDimension finds the member's org through the dimension code even though its
        // link is not a master link.
        List<BaseInfo> orgs = EmployeeService.listOrgByDimension(orgsInDimension);
        assertEquals(orgId, orgs.get(0).getId());

        // Setting the third argument to 1 makes the member's link a master one, read back as
        // master 1.
        EmployeeService.editEmployeeOrg(new EditEmployeeOrgParam(member, orgId, 1, 1));
        EmployeeOrgInfo link = EmployeeService.getEmployeeOrgInfoList(member).getList().get(0);
        assertEquals(orgId, link.getId());
        assertEquals(1, link.getMaster().intValue());
        DeleteEmployeeOrgParam delete = new DeleteEmployeeOrgParam();
        delete.setEmployeeId(member);
        delete.setOrgId(orgId);
        EmployeeService.deleteEmployeeOrg(delete);
        // Deleting the only link leaves the member's org list empty.
        assertTrue(EmployeeService.getEmployeeOrgInfoList(member).getList().isEmpty());
    }

    @Test
    public void aPositionLinkKeepsTheTimeItWasAddedUntilDeleted() {
        String employeeId = createEmployee(unique("emp")).getEmployeeId();
        String positionId = PositionServiceTest.createPosition(unique("pos"), null);
        // Clock reading taken before the link is added: the lower bound for the stored time.
        long before = System.currentTimeMillis();
        AddEmployeePositionParam add = new AddEmployeePositionParam();
        add.setEmployeeId(employeeId);
        add.setPositionId(positionId);
        EmployeeService.addEmployeePosition(add);
        assertEquals(positionId, EmployeeService.getEmployeePositionList(employeeId).getList().get(0).getId());
        PageEmployeePositionParam byPosition = new PageEmployeePositionParam();
        byPosition.setPositionId(positionId);
        assertEquals(Arrays.asList(employeeId), ids(EmployeeService.pageEmployeeListByPositionId(byPosition)));
        EmployeePositionParam join = new EmployeePositionParam();
        join.setEmployeeId(employeeId);
        join.setPositionId(positionId);
        // getAddPositionGmtTime returns a boxed value in epoch milliseconds, which must lie
        // between the two clock readings.
        long added = EmployeeService.getAddPositionGmtTime(join);
        assertTrue(added >= before && added <= System.currentTimeMillis());

        DeleteEmployeePositionParam delete = new DeleteEmployeePositionParam();
        delete.setEmployeeId(employeeId);
        delete.setPositionId(positionId);
        EmployeeService.deleteEmployeePosition(delete);
        assertTrue(EmployeeService.getEmployeePositionList(employeeId).getList().isEmpty());
        // Once the link is deleted the call returns null, so unboxing its result into a long, as
        // above, would throw.
        assertNull(EmployeeService.getAddPositionGmtTime(join));
    }

    @Test
    public void listByUserIdWithNoUserIdsSendsNoRequest() {
        long served = PlatformStub.served();
        // With the user id list unset, listByUserId returns an empty list without a request.
        assertTrue(EmployeeService.listByUserId(new EmployeeListUserIdParam()).isEmpty());
        assertEquals(served, PlatformStub.served());
    }

    /**
     * Shared with EmployeeAuthorityTest; returns the employee and user ids the platform gave the
     * new employee.
     */
    static CreateEmployee createEmployee(String name) {
        return EmployeeService.createEmployee(employeeParam(name)).getData();
    }

    /**
     * Name, code and employee number all get the same string, so a test can look the employee up
     * by any of them with one value.
     */
    private static CreateEmployeeParam employeeParam(String name) {
        CreateEmployeeParam param = new CreateEmployeeParam();
        param.setName(name);
        param.setCode(name);
        param.setEmployeeNo(name);
        return param;
    }

    /**
     * Collects the employee ids of a page in order, so assertions check both who is listed and the
     * order.
     */
    private static List<String> ids(BasePage<EmployeeBaseInfo> page) {
        List<String> ids = new ArrayList<>();
        for (EmployeeBaseInfo info : page.getList()) {
            ids.add(info.getId());
        }
        return ids;
    }
}
