/*
 * Gson model for one item cost entry in the form lists, with its code, category, label and a flag
 * saying whether it has detail items; every value except that flag stays a string.
 */
package app.budget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemCost {

    
    @Expose
    @SerializedName("item_cost")
    private String itemCost;
    
    @Expose
    @SerializedName("value")
    private String value;
    
    @Expose
    @SerializedName("item_cost_category")
    private String itemCostCategory;
    
    @Expose
    @SerializedName("label")
    private String label;
    
    /**
     * A primitive boolean, so a missing has_detail key leaves it false rather than null.
     */
    @Expose
    @SerializedName("has_detail")
    private boolean hasDetail;

    public String getItemCost() {
        return itemCost;
    }

    public String getItemCostCategory() {
        return itemCostCategory;
    }

    public String getLabel() {
        return label;
    }

    public boolean getHasDetail() {
        return hasDetail;
    }

}
