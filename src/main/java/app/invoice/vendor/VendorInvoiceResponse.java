/*
 * Envelope of the vendor invoice list reply, whose result holds wrappers with a VendorInvoiceList
 * as their android part. Only status and result are exposed; status is a Boolean, null when
 * absent, and result stays null when its key is missing.
 */
package app.invoice.vendor;

import java.util.List;

public class VendorInvoiceResponse {

    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private Boolean status;
    @com.google.gson.annotations.SerializedName("status_code")
    @com.google.gson.annotations.Expose
    private Integer statusCode;
    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    private String message;
    @com.google.gson.annotations.SerializedName("result")
    @com.google.gson.annotations.Expose
    private List<VendorInvoiceWrapper> result = null;

    public List<VendorInvoiceWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
