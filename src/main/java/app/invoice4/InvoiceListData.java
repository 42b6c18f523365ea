/*
 * Holds the "data" array of invoice rows; getInvoices returns null, not an empty list, when the
 * key is missing.
 */
package app.invoice4;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceListData {

    @SerializedName("data")
    @Expose
    private List<InvoiceDetail> invoices;

    public List<InvoiceDetail> getInvoices() {
        return invoices;
    }

}
