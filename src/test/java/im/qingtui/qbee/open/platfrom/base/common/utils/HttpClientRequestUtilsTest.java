/*
 * Exercises HttpClientRequestUtils and TokenUtils against the platform used by StubTestBase. It
 * covers a PUT whose response carries no data, a list parameter sent through a service call, and
 * reuse of the token. Each test builds its own dimensions and orgs with codes from unique, so it
 * reads back only the records it created.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.TypeReference;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseId;
import im.qingtui.qbee.open.platfrom.portal.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.portal.model.param.dimension.EditDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.ListOrgInfoByOrgCodesParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.org.OrgInfo;
import im.qingtui.qbee.open.platfrom.portal.service.DimensionService;
import im.qingtui.qbee.open.platfrom.portal.service.OrgService;
import im.qingtui.qbee.open.platfrom.portal.service.StubTestBase;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class HttpClientRequestUtilsTest extends StubTestBase {

    @Test
    public void nullDataConvertsToNull() {
        EditDimensionParam edit = new EditDimensionParam();
        // The edit needs an existing dimension, so one is created first; its id and the new name
        // are all the edit carries.
        edit.setId(createDimension(unique("dim")));
        edit.setName("edited");
        // converterToData is fed the raw putRequest response, and the edit answers with no data,
        // so the typed conversion yields null rather than an empty BaseId.
        BaseId data = HttpClientRequestUtils.converterToData(
                HttpClientRequestUtils.putRequest(UrlConstants.EDIT_DIMENSION_URL, TokenUtils.getToken(), edit),
                new TypeReference<BaseId>() {
                });
        assertNull(data);
        // Reading the dimension back shows the null result was not a failed request: the rename
        // took effect.
        assertEquals("edited", DimensionService.getDimensionInfoById(edit.getId()).getData().getName());
    }

    @Test
    public void aListParameterReachesTheServerWhole() {
        String firstCode = unique("org");
        String secondCode = unique("org");
        String first = createOrg(firstCode, null, null);
        String second = createOrg(secondCode, null, null);
        // A third org that must not be returned, so a result of exactly two shows the filter used
        // both codes and nothing else.
        createOrg(unique("org"), null, null);
        ListOrgInfoByOrgCodesParam param = new ListOrgInfoByOrgCodesParam();
        param.setOrgCodeList(Arrays.asList(firstCode, secondCode));

        List<OrgInfo> found = OrgService.listOrgInfoByOrgCodes(param).getList();
        // Two results with ids in the order given show both list elements reached the server, not
        // just the first.
        assertEquals(2, found.size());
        assertEquals(first, found.get(0).getId());
        assertEquals(second, found.get(1).getId());
    }

    @Test
    public void theTokenIsKeptBetweenCalls() {
        // Two calls in a row must give the same token, so the token is held between calls.
        assertEquals(TokenUtils.getToken(), TokenUtils.getToken());
    }
}
