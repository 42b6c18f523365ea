/*
 * Gson model of one PR entry in a PrList; it binds a flat JSON object of text, attachment and
 * approval-step values to private fields by the keys in each SerializedName. Gson fills the fields
 * by reflection, and only seven getters expose data; the other fields are read by nothing in this
 * class. Fields typed String also accept JSON numbers and booleans as their text, while fields
 * typed Object take any JSON value. Expose matters only if the Gson instance excludes fields
 * without that annotation.
 */
package app.pr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrItem {
    /**
     * Returned unchanged by getCurrency, with no check against any currency list.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("vendor_group")
    @Expose
    private String vendorGroup;
    @SerializedName("additional_field")
    @Expose
    private String additionalField;
    @SerializedName("attention")
    @Expose
    private String attention;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    @SerializedName("telp")
    @Expose
    private String telp;
    /**
     * The upper-case key comes from the annotation, not the field name, so the field can be
     * renamed without changing the JSON mapping; the same holds for PM and TL.
     */
    @SerializedName("SPM")
    @Expose
    private String spm;
    /**
     * Typed Object, so Gson's default handling yields a String, Double, Boolean, List, Map or null
     * depending on the JSON; a reader must check the runtime type before casting.
     */
    @SerializedName("bank_name")
    @Expose
    private Object bankName;
    @SerializedName("PM")
    @Expose
    private String pm;
    /**
     * Same Object handling as bank_name, like the other bank fields below.
     */
    @SerializedName("bank_account_number")
    @Expose
    private Object bankAccountNumber;
    @SerializedName("TL")
    @Expose
    private String tl;
    @SerializedName("bank_account_name")
    @Expose
    private Object bankAccountName;
    @SerializedName("next_step")
    @Expose
    private String nextStep;
    @SerializedName("bank_branch")
    @Expose
    private Object bankBranch;
    /**
     * Unlike the quotation attachments, which are Strings, this attachment and the po, invoice and
     * justification attachments are kept as untyped Objects.
     */
    @SerializedName("ax_attachment")
    @Expose
    private Object axAttachment;
    @SerializedName("bank_address")
    @Expose
    private Object bankAddress;
    @SerializedName("po_attachment")
    @Expose
    private Object poAttachment;
    /**
     * Kept as text and returned unparsed by getTotal, so any arithmetic must parse it and handle
     * null or non-numeric values.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("invoice_attachment")
    @Expose
    private Object invoiceAttachment;
    /**
     * The first of three numbered pairs, each joining an attachment value with its filename under
     * quotationN_filename keys.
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
    /**
     * The key is matched exactly as spelled; a different spelling would leave this field null
     * after parsing.
     */
    @SerializedName("justification_qutation_attachment")
    @Expose
    private Object justificationQutationAttachment;
    @SerializedName("justification_late")
    @Expose
    private Object justificationLate;
    /**
     * Pairs with choosen_filename; both keys must match the server's spelling exactly.
     */
    @SerializedName("choosen_quotation")
    @Expose
    private String choosenQuotation;
    @SerializedName("choosen_filename")
    @Expose
    private String choosenFilename;
    @SerializedName("po_number")
    @Expose
    private Object poNumber;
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
    /**
     * Read through getIdPr; id_vendor_pr and id_approval_pr are separate keys with no getters.
     */
    @SerializedName("id_pr")
    @Expose
    private String idPr;
    @SerializedName("type_detail")
    @Expose
    private String typeDetail;
    @SerializedName("id_vendor_pr")
    @Expose
    private String idVendorPr;
    @SerializedName("hardcopy_submit_date")
    @Expose
    private Object hardcopySubmitDate;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("id_approval_pr")
    @Expose
    private String idApprovalPr;
    @SerializedName("telpon")
    @Expose
    private String telpon;
    @SerializedName("id_step")
    @Expose
    private String idStep;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Parsed like every other String field; no getter exposes it.
     */
    @SerializedName("pass")
    @Expose
    private String pass;
    /**
     * Returned by getPrNo as raw text.
     */
    @SerializedName("pr_no")
    @Expose
    private String prNo;
    @SerializedName("no_step")
    @Expose
    private String noStep;
    /**
     * Returned by getDate as raw text; no date parsing happens here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("status_on_pr")
    @Expose
    private String statusOnPr;
    @SerializedName("payment_term")
    @Expose
    private String paymentTerm;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Returned by getProjectCode; project_name and sub_project are separate fields with no
     * getters.
     */
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("view_name")
    @Expose
    private String viewName;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("field_name")
    @Expose
    private String fieldName;
    @SerializedName("sub_project")
    @Expose
    private String subProject;
    @SerializedName("syarat")
    @Expose
    private String syarat;
    @SerializedName("delivery_terms")
    @Expose
    private String deliveryTerms;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("threshold")
    @Expose
    private String threshold;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    /**
     * Held as text alongside id_step, no_step, next_step, approved_step, rejected_step and
     * bellow_step; nothing here relates or parses them.
     */
    @SerializedName("above_step")
    @Expose
    private String aboveStep;
    @SerializedName("reasons_expenditure")
    @Expose
    private String reasonsExpenditure;
    @SerializedName("bellow_step")
    @Expose
    private String bellowStep;
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("active_th_check")
    @Expose
    private String activeThCheck;
    @SerializedName("approval")
    @Expose
    private String approval;
    @SerializedName("field_list")
    @Expose
    private String fieldList;
    @SerializedName("user_update")
    @Expose
    private String userUpdate;
    @SerializedName("editable")
    @Expose
    private String editable;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("approved_step")
    @Expose
    private String approvedStep;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("rejected_step")
    @Expose
    private String rejectedStep;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("complete_duration")
    @Expose
    private String completeDuration;
    @SerializedName("ttd")
    @Expose
    private String ttd;
    @SerializedName("maingroup")
    @Expose
    private String maingroup;
    @SerializedName("justifikasi")
    @Expose
    private String justifikasi;
    /**
     * The JSON key id is bound to itemId; no getter exposes it.
     */
    @SerializedName("id")
    @Expose
    private String itemId;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("vendor_account")
    @Expose
    private String vendorAccount;
    @SerializedName("date_approval")
    @Expose
    private String dateApproval;
    /**
     * Returned by getVendorName; vendor_group and vendor_account have no getters.
     */
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;

    /**
     * @return The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     *
     * @return The date
     */
    public String getDate() {
        return date;
    }

    /**
     *
     * @return The idPr
     */
    public String getIdPr() {
        return idPr;
    }

    /**
     *
     * @return The prNo
     */
    public String getPrNo() {
        return prNo;
    }

    /**
     * @return The projectCode
     */
    public String getProjectCode() {
        return projectCode;
    }

    /**
     *
     * @return The total
     */
    public String getTotal() {
        return total;
    }

    /**
     *
     * @return The vendorName
     */
    public String getVendorName() {
        return vendorName;
    }

}
