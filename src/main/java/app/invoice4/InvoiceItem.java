/*
 * One result entry of the invoice reply; its "android" object holds the invoice list as
 * InvoiceListData, or null when that key is absent.
 */
package app.invoice4;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceItem {

    @SerializedName("android")
    @Expose
    private InvoiceListData detail;
    @SerializedName("angular")
    @Expose
    private List<Object> extras = null;

    public InvoiceListData getDetail() {
        return detail;
    }

}
