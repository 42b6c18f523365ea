/*
 * Holds the header of a purchase request as Gson maps it from JSON: identifiers, dates, project
 * and delivery data, up to three quotation attachments with their filenames, approval data and
 * contact details. Getters expose the descriptive and attachment fields; the rest are parsed but
 * have no getter in this class.
 */
package app.purchaserequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseRequestForm {
    @SerializedName("id_pr")
    @Expose
    private Integer prId;
    /**
     * Gson works on fields, not on declaration order, so this getter sitting between fields
     * behaves like any other, and moving it changes nothing in parsing.
     */
    @SerializedName("pr_no")
    @Expose
    private String prNo;

    public String getPrNo() {
        return prNo;
    }

    /**
     * Dates such as date, deliveryDate and approvalDate are plain Strings, so no format is
     * validated while parsing and callers must parse them themselves.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("payment_term")
    @Expose
    private String paymentTerm;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("sub_project")
    @Expose
    private String subProject;
    @SerializedName("delivery_terms")
    @Expose
    private String deliveryTerms;
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("reasons_expenditure")
    @Expose
    private String reasonsExpenditure;
    @SerializedName("approval")
    @Expose
    private String approval;
    @SerializedName("user_update")
    @Expose
    private String userUpdate;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("nama")
    @Expose
    private String personName;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("ttd")
    @Expose
    private String signature;
    @SerializedName("date_approval")
    @Expose
    private String approvalDate;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    /**
     * The keys "SPM", "PM" and "TL" are uppercase in the JSON, and Gson matches serialized names
     * case-sensitively, so a lowercase key would leave these fields null.
     */
    @SerializedName("SPM")
    @Expose
    private String spm;
    @SerializedName("PM")
    @Expose
    private String pm;
    @SerializedName("TL")
    @Expose
    private String tl;
    @SerializedName("next_step")
    @Expose
    private Integer nextStep;
    @SerializedName("justifikasi")
    @Expose
    private String justification;
    /**
     * Fields typed Object take whatever JSON value arrives: Gson turns an object into a map, an
     * array into a list, a number into a Double, a string into a String and null into null.
     * Readers must therefore check the runtime type before casting.
     */
    @SerializedName("ax_attachment")
    @Expose
    private Object axAttachment;
    @SerializedName("po_attachment")
    @Expose
    private Object poAttachment;
    @SerializedName("invoice_attachment")
    @Expose
    private Object invoiceAttachment;
    /**
     * Quotations occupy three numbered slots, each an attachment string paired with a filename; a
     * slot is null when its key is absent from the JSON.
     */
    @SerializedName("quotation_attachment1")
    @Expose
    private String quotationAttachment1;
    @SerializedName("quotation1_filename")
    @Expose
    private String quotation1Filename;
    @SerializedName("quotation_attachment2")
    @Expose
    private String quotationAttachment2;
    @SerializedName("quotation2_filename")
    @Expose
    private String quotation2Filename;
    @SerializedName("quotation_attachment3")
    @Expose
    private String quotationAttachment3;
    @SerializedName("quotation3_filename")
    @Expose
    private String quotation3Filename;
    @SerializedName("justification_qutation_attachment")
    @Expose
    private Object justificationAttachment;
    @SerializedName("justification_late")
    @Expose
    private Object justificationLate;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("additional_field")
    @Expose
    private String additionalField;
    /**
     * chosenQuotation has no getter here, only chosenFilename does, so readers get the chosen file
     * name but not the quotation value itself.
     */
    @SerializedName("choosen_quotation")
    @Expose
    private String chosenQuotation;
    @SerializedName("choosen_filename")
    @Expose
    private String chosenFilename;
    @SerializedName("id_vendor_pr")
    @Expose
    private Integer vendorPrId;
    @SerializedName("po_number")
    @Expose
    private Object poNumber;
    @SerializedName("hardcopy_submit_date")
    @Expose
    private Object hardcopySubmitDate;
    @SerializedName("wht")
    @Expose
    private String wht;
    @SerializedName("gross")
    @Expose
    private Object gross;
    @SerializedName("invoice_number")
    @Expose
    private Object invoiceNumber;
    @SerializedName("lainnya")
    @Expose
    private String lainnya;
    @SerializedName("klausa")
    @Expose
    private String klausa;
    @SerializedName("type_detail")
    @Expose
    private String typeDetail;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("telpon")
    @Expose
    private String telephone;
    @SerializedName("fax")
    @Expose
    private String fax;
    /**
     * rate is an Integer, so a fractional rate in the JSON makes parsing fail rather than
     * rounding.
     */
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Every getter returns the stored reference unchanged, so a key missing from the JSON gives
     * null, and callers displaying these values need a null check.
     */
    public String getApproval() {
        return approval;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getChosenFilename() {
        return chosenFilename;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTerms() {
        return deliveryTerms;
    }

    public String getJustification() {
        return justification;
    }

    public String getKlausa() {
        return klausa;
    }

    public String getLainnya() {
        return lainnya;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getQuotation1Filename() {
        return quotation1Filename;
    }

    public String getQuotation2Filename() {
        return quotation2Filename;
    }

    public String getQuotation3Filename() {
        return quotation3Filename;
    }

    public String getQuotationAttachment1() {
        return quotationAttachment1;
    }

    public String getQuotationAttachment2() {
        return quotationAttachment2;
    }

    public String getQuotationAttachment3() {
        return quotationAttachment3;
    }

    public String getReasonsExpenditure() {
        return reasonsExpenditure;
    }

    public String getSubProject() {
        return subProject;
    }

    /**
     * typeDetail is returned as raw text; no set of allowed values is checked here.
     */
    public String getTypeDetail() {
        return typeDetail;
    }
}
