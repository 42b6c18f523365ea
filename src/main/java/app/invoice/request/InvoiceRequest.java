/*
 * Gson model of one invoice request as it arrives under RequestDetail's data field: ids, the
 * nomor_invoice and nomor_po values, amounts, approval status, request date, attachments, margin,
 * deductions, and pinalty with its justification. Every value is set by Gson reflection and read
 * through a getter; nothing is computed or validated here. Amounts, dates and attachments arrive
 * as text and are returned exactly as received.
 */
package app.invoice.request;

public class InvoiceRequest {

    @com.google.gson.annotations.SerializedName("id_vendor_request")
    @com.google.gson.annotations.Expose
    private Integer idVendorRequest;
    @com.google.gson.annotations.SerializedName("nomor_invoice")
    @com.google.gson.annotations.Expose
    private String nomorInvoice;
    @com.google.gson.annotations.SerializedName("nomor_po")
    @com.google.gson.annotations.Expose
    private String nomorPo;
    /**
     * The amounts are strings, so any arithmetic or formatting needs parsing by the caller, and
     * each value keeps exactly the form the server wrote.
     */
    @com.google.gson.annotations.SerializedName("total_po_amount")
    @com.google.gson.annotations.Expose
    private String totalPoAmount;
    @com.google.gson.annotations.SerializedName("invoice_amount")
    @com.google.gson.annotations.Expose
    private String invoiceAmount;
    @com.google.gson.annotations.SerializedName("status_approval")
    @com.google.gson.annotations.Expose
    private String statusApproval;
    /**
     * dateRequest is raw text; no date parsing or time-zone handling happens here.
     */
    @com.google.gson.annotations.SerializedName("date_request")
    @com.google.gson.annotations.Expose
    private String dateRequest;
    /**
     * nextStep and margin are Integer wrappers, so a missing or null JSON value reads back as
     * null, not 0.
     */
    @com.google.gson.annotations.SerializedName("next_step")
    @com.google.gson.annotations.Expose
    private Integer nextStep;
    /**
     * The attachment fields (pdf, sip, margin, proof) hold the server's string unchanged; nothing
     * here checks them.
     */
    @com.google.gson.annotations.SerializedName("pdf_attachment")
    @com.google.gson.annotations.Expose
    private String pdfAttachment;
    @com.google.gson.annotations.SerializedName("sip_attachment")
    @com.google.gson.annotations.Expose
    private String sipAttachment;
    @com.google.gson.annotations.SerializedName("margin")
    @com.google.gson.annotations.Expose
    private Integer margin;
    @com.google.gson.annotations.SerializedName("remark_reject")
    @com.google.gson.annotations.Expose
    private String remarkReject;
    @com.google.gson.annotations.SerializedName("margin_attachment")
    @com.google.gson.annotations.Expose
    private String marginAttachment;
    @com.google.gson.annotations.SerializedName("view_name")
    @com.google.gson.annotations.Expose
    private String viewName;
    @com.google.gson.annotations.SerializedName("requestor")
    @com.google.gson.annotations.Expose
    private String requestor;
    @com.google.gson.annotations.SerializedName("project_code")
    @com.google.gson.annotations.Expose
    private String projectCode;
    @com.google.gson.annotations.SerializedName("proof_attachment")
    @com.google.gson.annotations.Expose
    private String proofAttachment;
    /**
     * amountDeduct and remarkDeduct pair an amount in text with its remark; each may be null
     * independently when Gson finds no matching key.
     */
    @com.google.gson.annotations.SerializedName("amount_deduct")
    @com.google.gson.annotations.Expose
    private String amountDeduct;
    @com.google.gson.annotations.SerializedName("remark_deduct")
    @com.google.gson.annotations.Expose
    private String remarkDeduct;
    /**
     * pinalty and pinaltyJustification are likewise separate strings, filled only when the keys
     * pinalty and pinalty_justification are present.
     */
    @com.google.gson.annotations.SerializedName("pinalty")
    @com.google.gson.annotations.Expose
    private String pinalty;
    @com.google.gson.annotations.SerializedName("pinalty_justification")
    @com.google.gson.annotations.Expose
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
