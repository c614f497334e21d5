/*
 * Checks the DimensionService round trip: create through StubTestBase, read by id and by code,
 * list, rename, delete, build the org tree of a dimension, and turn a refused call into
 * IllegalRequestException. Failures are checked through the code in the exception's BaseResult:
 * 404 for a deleted dimension and 401 for a wrong token.
 */
package im.qingtui.qbee.open.platfrom.portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.portal.model.param.dimension.EditDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.dimension.DimensionInfo;
import im.qingtui.qbee.open.platfrom.portal.model.vo.dimension.DimensionTree;
import java.util.List;
import org.junit.Test;

public class DimensionServiceTest extends StubTestBase {

    @Test
    public void createdDimensionIsReadByIdByCodeAndInTheList() {
        String code = unique("dim");
        String id = createDimension(code);

        DimensionInfo byId = DimensionService.getDimensionInfoById(id).getData();
        // createDimension names the dimension "name of " plus its code, so the expected name is
        // built the same way.
        assertEquals("name of " + code, byId.getName());
        assertEquals(code, byId.getCode());
        assertEquals(id, DimensionService.getDimensionInfoByCode(code).getData().getId());
        // contains compares with equals, so the listed entry must equal the one read by id.
        assertTrue(DimensionService.getDimensionList().getList().contains(byId));
    }

    @Test
    public void editChangesTheNameAndDeleteRemovesTheDimension() {
        String code = unique("dim");
        String id = createDimension(code);
        EditDimensionParam edit = new EditDimensionParam();
        edit.setId(id);
        edit.setName("renamed");
        DimensionService.editDimension(edit);
        DimensionInfo edited = DimensionService.getDimensionInfoById(id).getData();
        assertEquals("renamed", edited.getName());
        // Only the name was set on the edit, and the code stays as it was created.
        assertEquals(code, edited.getCode());

        DimensionService.deleteDimension(id);
        // edited holds the new name, so this checks that the renamed dimension itself is gone from
        // the list.
        assertTrue(!DimensionService.getDimensionList().getList().contains(edited));
        try {
            DimensionService.getDimensionInfoById(id);
            fail("a deleted dimension is still read");
        } catch (IllegalRequestException e) {
            // After deletion, a read by id fails with 404 in the exception's BaseResult instead of
            // returning empty data.
            assertEquals(404, e.getBaseResult().getCode().intValue());
        }
    }

    @Test
    public void treeNestsTheChildOrgUnderItsParent() {
        String dimensionId = createDimension(unique("dim"));
        String parentId = createOrg(unique("parent"), null, dimensionId);
        String childId = createOrg(unique("child"), parentId, dimensionId);

        List<DimensionTree> roots = DimensionService.getDimensionTree(dimensionId).getList();
        // The parent was created with no parent id, so it is the single root of this dimension's
        // tree.
        assertEquals(1, roots.size());
        assertEquals(parentId, roots.get(0).getId());
        assertEquals(1, roots.get(0).getChildren().size());
        assertEquals(childId, roots.get(0).getChildren().get(0).getId());
        // The leaf carries an empty children list rather than null, so the tree can be walked
        // without null checks.
        assertTrue(roots.get(0).getChildren().get(0).getChildren().isEmpty());
    }

    @Test
    public void aNonZeroCodeBecomesAnExceptionCarryingTheServersCode() {
        try {
            // This overload takes the token as an argument; a bad one comes back as code 401
            // inside the exception.
            DimensionService.getDimensionList("wrong-token");
            fail("a wrong token was accepted");
        } catch (IllegalRequestException e) {
            assertEquals(401, e.getBaseResult().getCode().intValue());
        }
    }
}
