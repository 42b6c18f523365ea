/*
 * Gson model of an invoice's detail payload: the invoice header under data, its line items under
 * detail, and three Boolean flags from the server, all exposed through getters.
 */
package app.model.invoice;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetail {

    /**
     * Boxed Boolean, so it is null when the key is absent; a direct test such as if
     * (getActiveButton()) would then throw on unboxing.
     */
    public Boolean getActiveButton() {
        return activeButton;
    }

    public Invoice getData() {
        return data;
    }

    public List<InvoiceItem> getDetail() {
        return detail;
    }

    public Boolean getIsJaneDoe() {
        return isJaneDoe;
    }

    public Boolean getIsUpload() {
        return isUpload;
    }

    @SerializedName("data")
    @Expose
    private Invoice data;
    @SerializedName("detail")
    @Expose
    private List<InvoiceItem> detail;
    @SerializedName("active_button")
    @Expose
    private Boolean activeButton;
    @SerializedName("is_upload")
    @Expose
    private Boolean isUpload;
    @SerializedName("is_jane_doe")
    @Expose
    private Boolean isJaneDoe;

}
