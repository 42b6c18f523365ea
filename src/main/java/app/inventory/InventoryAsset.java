package app.inventory;

import vb.a_2;
import vb.c_2;

/**
 * Asset row with stock quantity and location. The Integer fields are boxed, so getters may return
 * null and need a check before unboxing.
 */
public class InventoryAsset {

    @c_2("product_id")
    @a_2
    private Integer productId;
    @c_2("sku")
    @a_2
    private String sku;
    @c_2("name")
    @a_2
    private String name;
    @c_2("description")
    @a_2
    private String description;
    @c_2("qty")
    @a_2
    private Integer qty;
    @c_2("location_id")
    @a_2
    private Integer locationId;
    @c_2("location_name")
    @a_2
    private String locationName;

    public Integer getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getName() {
        return name;
    }

    public Integer getQty() {
        return qty;
    }

    public String getSku() {
        return sku;
    }
}
