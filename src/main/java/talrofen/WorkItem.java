/*
 * One cost line within a site, with its item cost text, amount, unit and note, built by hand or
 * read by Gson.
 */
package talrofen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkItem {

    @SerializedName("item_cost")
    @Expose
    private String itemCost;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    private String unit;
    private String note;

    public WorkItem(Integer amount, String itemCost, String unit, String note) {
        this.amount = amount;
        this.itemCost = itemCost;
        this.unit = unit;
        this.note = note;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getItemCost() {
        return itemCost;
    }

    public String getUnit() {
        return unit;
    }

    public String getNote() {
        return note;
    }
}
