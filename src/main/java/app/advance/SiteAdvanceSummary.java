/*
 * One entry of the advance_site_today list in AdvanceData. It carries the same keys as RequestItem
 * plus requestor and site_name, but it is a separate type, so the two cannot be passed for each
 * other. A new key must be added to each class that needs it.
 */
package app.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteAdvanceSummary {
    @SerializedName("ongoing_approval")
    @Expose
    private String ongoingApproval;
    /**
     * Boxed Double, so a missing amount leaves null.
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
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;

    public Double getAmount() {
        return this.amount;
    }

    public String getOngoingApproval() {
        return this.ongoingApproval;
    }

    public String getItemCost() {
        return this.itemCost;
    }

    public String getRequestor() {
        return this.requestor;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public String getSow() {
        return this.sow;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }
}
