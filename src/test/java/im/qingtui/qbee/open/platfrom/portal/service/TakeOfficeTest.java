/*
 * Drives the employee take-office calls end to end against the in-memory platform stub. The first
 * test builds an employee, a parent and child org, and a position in the child org, then adds one
 * record, lists it, changes its level and deletes it. The second test checks that updating or
 * deleting a record id the server does not hold is refused with code 404.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import im.qingtui.qbee.open.platfrom.portal.model.param.employee.EmployeeIdParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice.BatchTakeOfficeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice.DeleteTakeOfficeParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.employee.takeoffice.TakeOfficeParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.employee.office.TakeOfficeInfo;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TakeOfficeTest extends StubTestBase {

    @Test
    public void aRecordIsAddedListedWithItsPartsJoinedUpdatedAndDeleted() {
        String employeeId = EmployeeServiceTest.createEmployee(unique("emp")).getEmployeeId();
        String rootId = createOrg(unique("root"), null, null);
        // The team sits under the root, so the record's org path below has two entries: the root
        // first, then the team.
        String orgId = createOrg(unique("team"), rootId, null);
        String positionName = unique("pos");
        TakeOfficeParam office = new TakeOfficeParam();
        // These ids name seed records, which resolve to the names Engineer, Senior and P1 checked
        // below; an id the server does not hold would make the add fail.
        office.setDutyId("duty-eng");
        office.setDutyLevelId("duty-level-senior");
        office.setOrgId(orgId);
        office.setPositionId(PositionServiceTest.createPosition(positionName, orgId));
        office.setPositionLevelId("level-1");
        office.setMasterOrg(true);
        office.setTakeOfficeTime(1700000000000L);
        BatchTakeOfficeParam batch = new BatchTakeOfficeParam();
        batch.setEmployeeId(employeeId);
        batch.setTakeOfficeList(Arrays.asList(office));
        // The add returns one new id per item sent, in order, so index 0 is this record's id.
        String id = EmployeeService.addTakeOfficeByEmpId(batch).get(0);

        EmployeeIdParam ofEmployee = new EmployeeIdParam();
        ofEmployee.setEmployeeId(employeeId);
        TakeOfficeInfo info = EmployeeService.listTakeOfficeByEmpId(ofEmployee).get(0);
        assertEquals(id, info.getTakeOfficeId());
        assertEquals("Engineer", info.getDuty().getName());
        assertEquals("Senior", info.getDutyLevel().getName());
        assertEquals(positionName, info.getPosition().getName());
        assertEquals("P1", info.getPositionLevel().getName());
        // The time sent as takeOfficeTime comes back as takeOfficeStartTime.
        assertEquals(1700000000000L, info.getTakeOfficeStartTime().longValue());
        assertEquals(rootId, info.getOrgPathList().get(0).getId());
        assertEquals(orgId, info.getOrgPathList().get(1).getId());

        // Re-sending the same batch with the record id set makes it an update; only the level
        // changes, from level-1 to level-3, so the listed name goes from P1 to P3.
        office.setTakeOfficeId(id);
        office.setPositionLevelId("level-3");
        EmployeeService.updateTakeOfficeByEmpId(batch);
        List<TakeOfficeInfo> updated = EmployeeService.listTakeOfficeByEmpId(ofEmployee);
        assertEquals("P3", updated.get(0).getPositionLevel().getName());

        DeleteTakeOfficeParam delete = new DeleteTakeOfficeParam();
        delete.setTakeOfficeId(id);
        EmployeeService.deleteTakeOfficeById(delete);
        // The list is empty because this employee only ever had the one record.
        assertTrue(EmployeeService.listTakeOfficeByEmpId(ofEmployee).isEmpty());
    }

    @Test
    public void updatingOrDeletingAnUnknownRecordIsRefused() {
        TakeOfficeParam office = new TakeOfficeParam();
        office.setTakeOfficeId("no-such-office");
        BatchTakeOfficeParam batch = new BatchTakeOfficeParam();
        // The employee is a seeded one, so the only unknown id in each call is the record's.
        batch.setEmployeeId("emp-admin");
        batch.setTakeOfficeList(Arrays.asList(office));
        assertRejected(404, () -> EmployeeService.updateTakeOfficeByEmpId(batch));
        DeleteTakeOfficeParam delete = new DeleteTakeOfficeParam();
        delete.setTakeOfficeId("no-such-office");
        assertRejected(404, () -> EmployeeService.deleteTakeOfficeById(delete));
    }
}
