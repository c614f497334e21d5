package im.qingtui.qbee.open.platfrom.portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.portal.model.param.dimension.CreateDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.org.CreateOrgParam;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.BeforeClass;
import stub.PlatformStub;

/** Starts the platform stand-in once, on the port of base.url. */
public abstract class StubTestBase {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    @BeforeClass
    public static void startStub() throws Exception {
        PlatformStub.start();
    }

    /** A name no other test uses, as the stub keeps its records for the whole run. */
    protected static String unique(String prefix) {
        return prefix + "-" + COUNTER.incrementAndGet();
    }

    /** Runs a write that the server refuses, which must throw with the server's code. */
    protected static void assertRejected(int code, Runnable write) {
        try {
            write.run();
            fail("a refused write looked like success");
        } catch (IllegalRequestException e) {
            assertEquals(code, e.getBaseResult().getCode().intValue());
        }
    }

    /** Creates a dimension with the code, named "name of" the code. */
    protected static String createDimension(String code) {
        CreateDimensionParam param = new CreateDimensionParam();
        param.setName("name of " + code);
        param.setCode(code);
        return DimensionService.createDimension(param).getData().getId();
    }

    /** Creates an org with the name as its code too, under the parent and in the dimension when given. */
    protected static String createOrg(String name, String parentId, String dimensionId) {
        CreateOrgParam param = new CreateOrgParam();
        param.setName(name);
        param.setCode(name);
        param.setParentId(parentId);
        param.setDimensionId(dimensionId);
        return OrgService.createOrg(param).getData().getId();
    }
}
