package api.inventory;

import vb.a_2;
import vb.c_2;

public class Product {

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

    /**
     * productId and qty are boxed Integers and may be null. Unboxing a null one throws
     * NullPointerException.
     */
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
