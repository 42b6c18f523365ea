package app.payment.model;

import vb.a_2;
import vb.c_2;

public class PaymentRequest {

    @c_2("vendor_name")
    @a_2
    private String vendorName;
    @c_2("no_invoice")
    @a_2
    private String noInvoice;
    @c_2("from_date")
    @a_2
    private String fromDate;
    @c_2("to_date")
    @a_2
    private String toDate;
    @c_2("nominal")
    @a_2
    private String nominal;
    @c_2("status_approval")
    @a_2
    private String statusApproval;
    @c_2("progress_approval")
    @a_2
    private String progressApproval;

    public String getNominal() {
        return nominal;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getNoInvoice() {
        return noInvoice;
    }

    public String getProgressApproval() {
        return progressApproval;
    }

    public String getStatusApproval() {
        return statusApproval;
    }

    public String getToDate() {
        return toDate;
    }

    public String getVendorName() {
        return vendorName;
    }
}
