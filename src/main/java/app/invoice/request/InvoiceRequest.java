package app.invoice.request;

public class InvoiceRequest {

    @vb.c_2("id_vendor_request")
    @vb.a_2
    private Integer idVendorRequest;
    @vb.c_2("nomor_invoice")
    @vb.a_2
    private String nomorInvoice;
    @vb.c_2("nomor_po")
    @vb.a_2
    private String nomorPo;
    @vb.c_2("total_po_amount")
    @vb.a_2
    private String totalPoAmount;
    @vb.c_2("invoice_amount")
    @vb.a_2
    private String invoiceAmount;
    @vb.c_2("status_approval")
    @vb.a_2
    private String statusApproval;
    @vb.c_2("date_request")
    @vb.a_2
    private String dateRequest;
    @vb.c_2("next_step")
    @vb.a_2
    private Integer nextStep;
    @vb.c_2("pdf_attachment")
    @vb.a_2
    private String pdfAttachment;
    @vb.c_2("sip_attachment")
    @vb.a_2
    private String sipAttachment;
    @vb.c_2("margin")
    @vb.a_2
    private Integer margin;
    @vb.c_2("remark_reject")
    @vb.a_2
    private String remarkReject;
    @vb.c_2("margin_attachment")
    @vb.a_2
    private String marginAttachment;
    @vb.c_2("view_name")
    @vb.a_2
    private String viewName;
    @vb.c_2("requestor")
    @vb.a_2
    private String requestor;
    @vb.c_2("project_code")
    @vb.a_2
    private String projectCode;
    @vb.c_2("proof_attachment")
    @vb.a_2
    private String proofAttachment;
    @vb.c_2("amount_deduct")
    @vb.a_2
    private String amountDeduct;
    @vb.c_2("remark_deduct")
    @vb.a_2
    private String remarkDeduct;
    @vb.c_2("pinalty")
    @vb.a_2
    private String pinalty;
    @vb.c_2("pinalty_justification")
    @vb.a_2
    private String pinaltyJustification;

    public String getAmountDeduct() {
        return amountDeduct;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public Integer getMargin() {
        return margin;
    }

    public String getMarginAttachment() {
        return marginAttachment;
    }

    public Integer getNextStep() {
        return nextStep;
    }

    public String getNomorInvoice() {
        return nomorInvoice;
    }

    public String getNomorPo() {
        return nomorPo;
    }

    public String getPdfAttachment() {
        return pdfAttachment;
    }

    public String getPinalty() {
        return pinalty;
    }

    public String getPinaltyJustification() {
        return pinaltyJustification;
    }

    public String getTotalPoAmount() {
        return totalPoAmount;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProofAttachment() {
        return proofAttachment;
    }

    public String getRemarkDeduct() {
        return remarkDeduct;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getSipAttachment() {
        return sipAttachment;
    }

    public String getStatusApproval() {
        return statusApproval;
    }

    public String getViewName() {
        return viewName;
    }
}
