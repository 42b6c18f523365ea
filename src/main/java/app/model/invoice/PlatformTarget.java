/*
 * Gson model of one invoice result entry; its android key deserializes into an InvoiceDetail, and
 * only that part has a getter.
 */
package app.model.invoice;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformTarget {

    public InvoiceDetail getAndroid() {
        return android;
    }

    @SerializedName("android")
    @Expose
    private InvoiceDetail android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

}
