/*
 * Groups one purchase request from the android result: the header form, its line items, the
 * current approval step, a vendor and a total string. The two step lists stay raw Objects without
 * getters.
 */
package app.purchaserequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PurchaseRequest {
    @SerializedName("pr")
    @Expose
    private PurchaseRequestForm form;
    @SerializedName("pr_detail")
    @Expose
    private List<PrLineItem> details;
    @SerializedName("step_pr")
    @Expose
    private ApprovalStep step;
    @SerializedName("step_pr_all")
    @Expose
    private List<Object> allSteps;
    @SerializedName("step_pr_approve_all")
    @Expose
    private List<Object> approveAllSteps;
    /**
     * total is kept as text, so it is not recomputed from or checked against the line item
     * amounts.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("vendor_pr")
    @Expose
    private Vendor vendor;

    public PurchaseRequestForm getForm() {
        return form;
    }

    public List<PrLineItem> getDetails() {
        return details;
    }

    public ApprovalStep getStep() {
        return step;
    }

    public String getTotal() {
        return total;
    }

    public Vendor getVendor() {
        return vendor;
    }
}
