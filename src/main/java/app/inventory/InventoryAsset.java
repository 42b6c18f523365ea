/*
 * Holds one inventory asset row parsed by Gson: product id, SKU, name, description, quantity, and
 * the id and name of the location holding it.
 */
package app.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryAsset {

    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * This is a boxed Integer, so a missing or null "qty" stays null. Unboxing it to int would
     * then throw NullPointerException.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;
    /**
     * locationId and locationName are filled independently, so either one can be null while the
     * other is set.
     */
    @SerializedName("location_id")
    @Expose
    private Integer locationId;
    @SerializedName("location_name")
    @Expose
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
