/*
 * Wraps the invoice list found under the JSON key "data"; the list stays null if the key is
 * absent.
 */
package app.invoice;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceListData {

    @SerializedName("data")
    @Expose
    private List<Invoice> data;

    public List<Invoice> getData() {
        return data;
    }
}
