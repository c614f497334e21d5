/*
 * Exercises the dimension calls in order: it creates two dimensions and keeps their ids, lists all
 * dimensions, looks one up by code, renames one, deletes the other, and then asks for an id that
 * does not exist. The rename and the delete use ids returned by the creates, so those create calls
 * must run first.
 */
import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.portal.model.param.dimension.CreateDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.param.dimension.EditDimensionParam;
import im.qingtui.qbee.open.platfrom.portal.model.vo.dimension.DimensionInfo;
import im.qingtui.qbee.open.platfrom.portal.service.DimensionService;

/**
 * 示例：在平台（或 stubs/ 中的替身）运行时，调用维度相关接口
 */
public class Example {

    public static void main(String[] args) {
        // The id read from this result is reused by the rename and lookup steps below.
        String regionId = DimensionService.createDimension(dimension("Region", "region")).getData().getId();
        String productId = DimensionService.createDimension(dimension("Product", "product")).getData().getId();
        System.out.println("created dimensions " + regionId + " and " + productId);

        for (DimensionInfo info : DimensionService.getDimensionList().getList()) {
            System.out.println("listed: " + info.getId() + " " + info.getName() + " (" + info.getCode() + ")");
        }
        System.out.println("by code 'product': " + DimensionService.getDimensionInfoByCode("product").getData());

        // Only id and name are set; code is left unset on this parameter.
        EditDimensionParam edit = new EditDimensionParam();
        edit.setId(regionId);
        edit.setName("Sales region");
        DimensionService.editDimension(edit);
        System.out.println("after edit: " + DimensionService.getDimensionInfoById(regionId).getData());

        // The list is printed again so the effect of the delete can be seen.
        DimensionService.deleteDimension(productId);
        System.out.println("after deleting " + productId + ": " + DimensionService.getDimensionList().getList());

        try {
            // A failing lookup is expected to surface as IllegalRequestException, whose message
            // carries the platform code and message.
            DimensionService.getDimensionInfoById("no-such-id");
        } catch (IllegalRequestException e) {
            System.out.println("missing id: " + e.getMessage());
        }
    }

    private static CreateDimensionParam dimension(String name, String code) {
        CreateDimensionParam param = new CreateDimensionParam();
        param.setName(name);
        param.setCode(code);
        return param;
    }
}
