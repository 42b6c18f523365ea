/*
 * Top-level invoice reply, with rows reached as getResult().get(i).getDetail().getInvoices(). The
 * result list and the boxed status can each be null, so check them before indexing or unboxing.
 */
package app.invoice4;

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
    private List<InvoiceItem> result = null;

    public List<InvoiceItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
