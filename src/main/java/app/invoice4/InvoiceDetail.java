/*
 * Gson model for one invoice row: id, vendor name, invoice number, amount and creation time, each
 * taken from the JSON key in its annotation. The amount ("nominal") and created_at stay plain
 * strings, so any numeric or date handling happens in the caller, and any field is null when its
 * key is absent.
 */
package app.invoice4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetail {

    @SerializedName("id")
    @Expose
    private Integer invoiceId;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("no_invoice")
    @Expose
    private String invoiceNumber;
    @SerializedName("nominal")
    @Expose
    private String amount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getVendorName() {
        return vendorName;
    }
}
