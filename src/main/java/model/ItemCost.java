package model;

/**
 * One cost item of a site in a SIP budget: its amount and the cost it is for.
 */
public class ItemCost {

    private final Integer amount;
    private final String itemCost;

    public ItemCost(Integer amount, String itemCost) {
        this.amount = amount;
        this.itemCost = itemCost;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getItemCost() {
        return itemCost;
    }
}
