package app.invoice.vendor;

import java.util.List;

public class VendorInvoiceList {

    @vb.c_2("data")
    @vb.a_2
    private List<VendorInvoice> data;

    public List<VendorInvoice> getData() {
        return data;
    }
}
