package app.invoice.vendor;

import java.util.List;

public class VendorInvoiceList {

    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private List<VendorInvoice> data;

    public List<VendorInvoice> getData() {
        return data;
    }

    /**
     * The invoices, under the name the approval list reads them.
     */
    public List<VendorInvoice> getItems() {
        return data;
    }
}
