/*
 * Gson model of one asset: product id, sku, name, description and quantity. The description is
 * parsed but has no getter.
 */
package api.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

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
     * Uses Integer, as the id does, so a missing quantity comes back as null rather than zero;
     * callers doing arithmetic must check it first.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;

    public Integer getProductId() {
        return productId;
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
