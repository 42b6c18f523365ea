/*
 * Top-level envelope of an invoice reply, with a status flag, a code and a message, plus a result
 * list of per-platform entries.
 */
package app.invoice;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<InvoicePlatforms> result = null;


    /**
     * Invoices sit at getResult().get(n).getAndroid().getData(), and any level is null if absent.
     */
    public List<InvoicePlatforms> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
