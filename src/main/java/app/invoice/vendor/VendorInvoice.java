package app.invoice.vendor;

public class VendorInvoice {

    @vb.c_2("id_vendor_request")
    @vb.a_2
    private Integer idVendorRequest;
    @vb.c_2("vendor_name")
    @vb.a_2
    private String vendorName;
    @vb.c_2("nomor_invoice")
    @vb.a_2
    private String invoiceNumber;
    @vb.c_2("invoice_amount")
    @vb.a_2
    private String invoiceAmount;
    @vb.c_2("created_at")
    @vb.a_2
    private String createdAt;
    @vb.c_2("area")
    @vb.a_2
    private String area;
    @vb.c_2("car_coordinator_userid")
    @vb.a_2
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
