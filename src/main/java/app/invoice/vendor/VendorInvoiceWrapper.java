/*
 * One result element of the vendor invoice reply: android is parsed into a VendorInvoiceList, and
 * angular is kept as untyped objects without a getter.
 */
package app.invoice.vendor;

import java.util.List;

public class VendorInvoiceWrapper {

    @com.google.gson.annotations.SerializedName("android")
    @com.google.gson.annotations.Expose
    private VendorInvoiceList android;
    @com.google.gson.annotations.SerializedName("angular")
    @com.google.gson.annotations.Expose
    private List<Object> angular = null;

    public VendorInvoiceList getAndroid() {
        return android;
    }
}
