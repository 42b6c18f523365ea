package app.invoice2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vendor care invoice waiting for approval: id, invoice number, creation date, requestor,
 * vendor and the invoice amount.
 */
public class Invoice {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("no_invoice")
    @Expose
    private String noInvoice;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    @SerializedName("invoice_amount")
    @Expose
    private String invoiceAmount;

    public Integer getId() {
        return id;
    }

    public String getNoInvoice() {
        return noInvoice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getVendor() {
        return vendor;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }
}
