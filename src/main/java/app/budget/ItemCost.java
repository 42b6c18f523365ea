package app.budget;

import vb.a_2;
import vb.c_2;

public class ItemCost {

    
    @a_2
    @c_2("item_cost")
    private String itemCost;
    
    @a_2
    @c_2("value")
    private String value;
    
    @a_2
    @c_2("item_cost_category")
    private String itemCostCategory;
    
    @a_2
    @c_2("label")
    private String label;
    
    /**
     * Primitive boolean: an unset value reads as false and can't be told apart from an explicit
     * false.
     */
    @a_2
    @c_2("has_detail")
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
