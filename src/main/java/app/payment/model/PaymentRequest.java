/*
 * Gson model for a payment request. Every value is kept as the raw JSON string, so amounts and
 * dates need parsing by the caller.
 */
package app.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("no_invoice")
    @Expose
    private String noInvoice;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("nominal")
    @Expose
    private String nominal;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    @SerializedName("progress_approval")
    @Expose
    private String progressApproval;

    /**
     * Returns the "nominal" field. Getter names differ from the JSON keys: getStatusLabel returns
     * progress_approval and getStatus returns status_approval.
     */
    public String getAmount() {
        return nominal;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getInvoiceNumber() {
        return noInvoice;
    }

    public String getStatusLabel() {
        return progressApproval;
    }

    public String getStatus() {
        return statusApproval;
    }

    public String getToDate() {
        return toDate;
    }

    public String getVendorName() {
        return vendorName;
    }
}
