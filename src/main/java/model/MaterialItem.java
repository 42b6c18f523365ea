package model;

/**
 * One product line of a material request: the product, how many and the remark.
 */
public class MaterialItem {

    private final String productName;
    private final Integer quantity;
    private final String remark;

    public MaterialItem(String productName, Integer quantity, String remark) {
        this.productName = productName;
        this.quantity = quantity;
        this.remark = remark;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }
}
