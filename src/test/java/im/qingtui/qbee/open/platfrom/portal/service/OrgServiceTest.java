/*
 * Checks OrgService: how a child org inherits its parent's dimension and path, batch creation,
 * renaming, partial name search, deletion, refusal of missing ids, and the org tree. Orgs come
 * from StubTestBase.createOrg with a code, a parent id and a dimension id, and tests pass null
 * where no parent or dimension is wanted.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class OrgServiceTest extends StubTestBase {

    @Test
    public void aChildInheritsTheDimensionAndExtendsThePath() {
        String dimensionId = createDimension(unique("dim"));
        String rootId = createOrg(unique("root"), null, dimensionId);
        String childName = unique("child");
        // The child gets no dimension of its own; the checks below show it takes the root's.
        String childId = createOrg(childName, rootId, null);

        OrgInfo child = OrgService.getOrgById(childId).getData();
        assertEquals(childName, child.getName());
        assertEquals(rootId, child.getParentId());
        assertEquals(dimensionId, child.getDimensionId());
        // The path is the ids from the root down, joined by slashes, here rootId/childId.
        assertEquals(rootId + "/" + childId, child.getPath());

        OrgPathParam path = new OrgPathParam();
        // Splitting the path gives back the id list from root to child, which is the input
        // getOrgListByOrgPath takes.
        path.setOrgIdList(Arrays.asList(child.getPath().split("/")));
        List<OrgBaseInfo> onPath = OrgService.getOrgListByOrgPath(path).getList();
        assertEquals(rootId, onPath.get(0).getId());
        // createOrg used childName for both name and code, as the name check above and this code
        // check show.
        assertEquals(childName, onPath.get(1).getCode());
    }

    @Test
    public void batchCreatesInOrderUnderTheParent() {
        String parentId = createOrg(unique("parent"), null, null);
        String first = unique("batch");
        String second = unique("batch");
        BatchCreateOrgParam batch = new BatchCreateOrgParam();
        // Both orgs name the same parent, and orgParam uses each name as its code too.
        batch.setOrgList(Arrays.asList(orgParam(first, parentId), orgParam(second, parentId)));
        OrgService.batchCreateOrg(batch);

        GetOrgListParam children = new GetOrgListParam();
        children.setParentId(parentId);
        // Listing by parent id returns the two new orgs in batch order.
        List<OrgInfo> found = OrgService.getOrgList(children).getList();
        assertEquals(2, found.size());
        assertEquals(first, found.get(0).getName());
        assertEquals(second, found.get(1).getName());
        // Batch-created orgs get a path from the parent too: parentId/ownId.
        assertEquals(parentId + "/" + found.get(1).getId(), found.get(1).getPath());
    }

    @Test
    public void editRenamesAndDeleteRemovesTheOrg() {
        String code = unique("org");
        String id = createOrg(code, null, null);
        EditOrgParam edit = new EditOrgParam();
        edit.setId(id);
        edit.setName(code + "-renamed");
        OrgService.editOrg(edit);
        assertEquals(code + "-renamed", OrgService.getOrgById(id).getData().getName());

        ListOrgLikeOrgNameParam like = new ListOrgLikeOrgNameParam();
        like.setOrgName(code + "-ren");
        // Only part of the new name is given, so the search matches on part of a name and finds
        // the renamed org.
        assertEquals(id, OrgService.listOrgInfoLikeOrgName(like).getList().get(0).getId());

        OrgService.deleteOrg(id);
        ListOrgInfoByOrgCodesParam byCode = new ListOrgInfoByOrgCodesParam();
        byCode.setOrgCodeList(Arrays.asList(code));
        // After deletion the org's code matches nothing.
        assertTrue(OrgService.listOrgInfoByOrgCodes(byCode).getList().isEmpty());
    }

    @Test
    public void editingOrDeletingAMissingOrgIsRefused() {
        EditOrgParam edit = new EditOrgParam();
        edit.setId("no-such-org");
        edit.setName("renamed");
        assertRejected(404, () -> OrgService.editOrg(edit));
        // Both edit and delete of an unknown id fail with 404.
        assertRejected(404, () -> OrgService.deleteOrg("no-such-org"));
    }

    @Test
    public void theTreeNestsChildrenUnderTheirRoot() {
        String rootId = createOrg(unique("root"), null, null);
        String childId = createOrg(unique("child"), rootId, null);
        // Other tests add roots too, so the loop looks for its own root instead of taking the
        // first.
        for (OrgTree root : OrgService.getOrgTree().getList()) {
            if (root.getId().equals(rootId)) {
                assertEquals(childId, root.getChildren().get(0).getId());
                return;
            }
        }
        // Reached only if no root has the id, so the test fails instead of passing silently.
        throw new AssertionError("root " + rootId + " is not among the roots");
    }

    private static CreateOrgParam orgParam(String name, String parentId) {
        CreateOrgParam param = new CreateOrgParam();
        param.setName(name);
        param.setCode(name);
        param.setParentId(parentId);
        return param;
    }
}
