/*
 * One line of the advance_today or advance_requested lists in AdvanceData, holding site, scope,
 * item cost, amount, ongoing approval and unique id as the server sent them. The getters return
 * the stored values with no checks.
 */
package app.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItem {
    @SerializedName("ongoing_approval")
    @Expose
    private String ongoingApproval;
    /**
     * Boxed Double, null when amount is absent; unboxing it without a check throws.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("item_cost")
    @Expose
    private String itemCost;
    @SerializedName("site_id")
    @Expose
    private String siteId;
    @SerializedName("sow")
    @Expose
    private String sow;
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;

    public Double getAmount() {
        return this.amount;
    }

    public String getItemCost() {
        return this.itemCost;
    }

    public String getOngoingApproval() {
        return this.ongoingApproval;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public String getSow() {
        return this.sow;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }
}
