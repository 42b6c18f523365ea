/*
 * Gson model of one vendor invoice row: request id, vendor name, invoice number, amount, creation
 * time, area and the car coordinator user id, all read through getters.
 */
package app.invoice.vendor;

public class VendorInvoice {

    @com.google.gson.annotations.SerializedName("id_vendor_request")
    @com.google.gson.annotations.Expose
    private Integer idVendorRequest;
    @com.google.gson.annotations.SerializedName("vendor_name")
    @com.google.gson.annotations.Expose
    private String vendorName;
    /**
     * The JSON key nomor_invoice maps to invoiceNumber; the SerializedName value, not the field
     * name, must keep matching the server's key.
     */
    @com.google.gson.annotations.SerializedName("nomor_invoice")
    @com.google.gson.annotations.Expose
    private String invoiceNumber;
    /**
     * invoiceAmount and createdAt are strings taken as they arrive; idVendorRequest is an Integer
     * that is null when its key is absent.
     */
    @com.google.gson.annotations.SerializedName("invoice_amount")
    @com.google.gson.annotations.Expose
    private String invoiceAmount;
    @com.google.gson.annotations.SerializedName("created_at")
    @com.google.gson.annotations.Expose
    private String createdAt;
    @com.google.gson.annotations.SerializedName("area")
    @com.google.gson.annotations.Expose
    private String area;
    @com.google.gson.annotations.SerializedName("car_coordinator_userid")
    @com.google.gson.annotations.Expose
    private String carCoordinatorUserid;

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getArea() {
        return area;
    }

    public String getCarCoordinatorUserid() {
        return carCoordinatorUserid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getIdVendorRequest() {
        return idVendorRequest;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getVendorName() {
        return vendorName;
    }
}
