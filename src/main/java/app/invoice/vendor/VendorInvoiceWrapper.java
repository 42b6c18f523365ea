package app.invoice.vendor;

import java.util.List;

public class VendorInvoiceWrapper {

    @vb.c_2("android")
    @vb.a_2
    private VendorInvoiceList android;
    @vb.c_2("angular")
    @vb.a_2
    private List<Object> angular = null;

    public VendorInvoiceList getAndroid() {
        return android;
    }
}
