/*
 * Checks PositionService: create, read, rename, find by code, paging by org and by name, finding a
 * level by sequence and setting it on a position, and 404 refusals for a missing position.
 * Positions come from createPosition, which EmployeeServiceTest also uses, with one string as both
 * name and code.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BasePage;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.CreatePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.EditPositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.ListPositionByCodesParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.ModifyPositionLevelParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.PagePositionBaseParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.PagePositionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.position.SequenceParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.position.PositionInfo;
import java.util.Arrays;
import org.junit.Test;

public class PositionServiceTest extends StubTestBase {

    @Test
    public void createdPositionIsReadEditedAndFoundByCode() {
        String orgId = createOrg(unique("org"), null, null);
        String code = unique("pos");
        // The position belongs to the new org and is read back with that orgId.
        String id = createPosition(code, orgId);
        PositionInfo created = PositionService.getPositionById(id).getData();
        assertEquals(code, created.getName());
        assertEquals(orgId, created.getOrgId());

        EditPositionParam edit = new EditPositionParam();
        edit.setId(id);
        edit.setName("renamed");
        PositionService.editPosition(edit);
        assertEquals("renamed", PositionService.getPositionById(id).getData().getName());

        ListPositionByCodesParam byCodes = new ListPositionByCodesParam();
        byCodes.setPositionCodeList(Arrays.asList(code));
        assertEquals(id, PositionService.positionInfoByPositionCode(byCodes).getList().get(0).getId());
    }

    @Test
    public void pagesFilterThenCutByPageNoAndPageSize() {
        String orgId = createOrg(unique("org"), null, null);
        String prefix = unique("paged");
        createPosition(prefix + "-a", orgId);
        createPosition(prefix + "-b", orgId);
        String third = createPosition(prefix + "-c", orgId);

        PagePositionBaseParam byOrg = new PagePositionBaseParam();
        byOrg.setOrgId(orgId);
        // Pages count from 1: page 2 of size 2 over three positions skips a and b and holds only
        // the third, while the total still counts all three.
        byOrg.setPageNo(2);
        byOrg.setPageSize(2);
        BasePage<PositionInfo> secondPage = PositionService.pagePositionListByOrgId(byOrg);
        assertEquals(3L, secondPage.getTotal().longValue());
        assertEquals(1, secondPage.getList().size());
        assertEquals(third, secondPage.getList().get(0).getId());

        PagePositionParam byName = new PagePositionParam();
        byName.setName(prefix);
        // No page number is set, and the second row is prefix-b, so an unset page number gives the
        // first page.
        byName.setPageSize(2);
        BasePage<PositionInfo> firstPage = PositionService.pagePositionList(byName);
        assertEquals(3L, firstPage.getTotal().longValue());
        assertEquals(prefix + "-b", firstPage.getList().get(1).getName());
    }

    @Test
    public void aLevelFoundBySequenceIsSetOnThePosition() {
        SequenceParam sequence = new SequenceParam();
        sequence.setSequence(2);
        // getPostLevelInfoBySequence returns the level itself, not a result wrapper; sequence 2
        // gives the seeded level P2.
        BaseInfo level = PositionService.getPostLevelInfoBySequence(sequence);
        assertEquals("P2", level.getName());

        // Created without an org, so only the level changes on it here.
        String id = createPosition(unique("pos"), null);
        ModifyPositionLevelParam modify = new ModifyPositionLevelParam();
        modify.setPositionId(id);
        modify.setPositionLevelId(level.getId());
        PositionService.modifyPositionLevel(modify);
        // The level's id is stored on the position and read back as positionLevelId.
        assertEquals(level.getId(), PositionService.getPositionById(id).getData().getPositionLevelId());
    }

    @Test
    public void aMissingIdGivesIllegalRequestException() {
        try {
            // A missing id throws IllegalRequestException with 404 in its BaseResult rather than
            // returning empty data.
            PositionService.getPositionById("no-such-position");
            fail("a missing position was read");
        } catch (IllegalRequestException e) {
            assertEquals(404, e.getBaseResult().getCode().intValue());
        }
        ModifyPositionLevelParam modify = new ModifyPositionLevelParam();
        modify.setPositionId("no-such-position");
        modify.setPositionLevelId("level-1");
        // Setting a level on a missing position is refused with 404 as well.
        assertRejected(404, () -> PositionService.modifyPositionLevel(modify));
    }

    /**
     * Shared with EmployeeServiceTest; the name is also the code, and orgId may be null for a
     * position without an org.
     */
    static String createPosition(String name, String orgId) {
        CreatePositionParam param = new CreatePositionParam();
        param.setName(name);
        param.setCode(name);
        param.setOrgId(orgId);
        return PositionService.createPosition(param).getData().getId();
    }
}
