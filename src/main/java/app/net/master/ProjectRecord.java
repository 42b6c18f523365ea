/*
 * Holds one record of a JSON payload as Gson reads it: each private field is bound to one JSON key
 * through @SerializedName, and @Expose marks it for a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation. There is no constructor logic and no setter, so values
 * arrive through Gson's reflective deserialization. That process matches keys exactly, skips
 * payload keys that have no matching field, and leaves any absent key as null. Every field is a
 * String except id and idMaster, which are Integer, so dates, amounts, counts and flags keep
 * whatever text form the payload used. Callers read nine of the values through the getters at the
 * end of the class.
 */
package app.net.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectRecord {

    @Expose
    @SerializedName("site_name_fe")
    private String siteNameFe;
    /**
     * The keys invoice_manual, invoice_proposal, invoice_date, invoice_number, invoice_term,
     * invoice_amount and payment_date each appear with the suffixes _1 to _4. The four sets are
     * declared far apart, so a change to one set usually needs the matching change in the other
     * three.
     */
    @Expose
    @SerializedName("invoice_manual_2")
    private String invoiceManual2;
    /**
     * Although the key reads int6, the series int1 to int20 is declared String. Gson's String
     * adapter accepts a JSON number and stores its text, so 5 and "5" both end up as "5", and any
     * numeric parsing is left to the caller.
     */
    @Expose
    @SerializedName("int6")
    private String int6;
    /**
     * The series text1 to text20 is scattered through the class, and the number in each key is the
     * only link between its members. Each value is stored unchanged.
     */
    @Expose
    @SerializedName("text18")
    private String text18;
    @Expose
    @SerializedName("year")
    private String year;
    /**
     * The total is held as text, so any arithmetic needs explicit parsing by the reader. A JSON
     * null or a missing key leaves this field null, not zero.
     */
    @Expose
    @SerializedName("total_milestone")
    private String totalMilestone;
    @Expose
    @SerializedName("area")
    private String area;
    @Expose
    @SerializedName("invoice_proposal_2")
    private String invoiceProposal2;
    @Expose
    @SerializedName("int7")
    private String int7;
    @Expose
    @SerializedName("text19")
    private String text19;
    /**
     * The keys year, week, month, year_week and year_month are separate strings, and nothing here
     * derives one from another. They can disagree if the payload sends values that disagree.
     */
    @Expose
    @SerializedName("year_week")
    private String yearWeek;
    /**
     * Dates are kept as the raw JSON string with no format check. An empty string and null stay
     * distinct, so a blank date sent by the payload is "" rather than null.
     */
    @Expose
    @SerializedName("qc_submit_date")
    private String qcSubmitDate;
    @Expose
    @SerializedName("provider")
    private String provider;
    @Expose
    @SerializedName("invoice_date_2")
    private String invoiceDate2;
    @Expose
    @SerializedName("int8")
    private String int8;
    @Expose
    @SerializedName("text20")
    private String text20;
    @Expose
    @SerializedName("year_month")
    private String yearMonth;
    @Expose
    @SerializedName("pic_esar")
    private String picEsar;
    @Expose
    @SerializedName("type_of_project")
    private String typeOfProject;
    @Expose
    @SerializedName("invoice_number_2")
    private String invoiceNumber2;
    @Expose
    @SerializedName("int9")
    private String int9;
    /**
     * The series timestamp1 to timestamp20 is plain String as well. Gson applies no date adapter
     * to a String field, so whatever format the payload uses is kept verbatim.
     */
    @Expose
    @SerializedName("timestamp1")
    private String timestamp1;
    @Expose
    @SerializedName("data_source")
    private String dataSource;
    /**
     * Unlike invoice_manual_2, the keys remark_esar2 and remark_esar3 have no underscore before
     * the digit. The JSON name must be copied exactly, because Gson's match is literal and
     * case-sensitive.
     */
    @Expose
    @SerializedName("remark_esar")
    private String remarkEsar;
    @Expose
    @SerializedName("work_start_date")
    private String workStartDate;
    @Expose
    @SerializedName("invoice_term_2")
    private String invoiceTerm2;
    @Expose
    @SerializedName("int10")
    private String int10;
    @Expose
    @SerializedName("timestamp2")
    private String timestamp2;
    @Expose
    @SerializedName("work_finish_date")
    private String workFinishDate;
    @Expose
    @SerializedName("remark_esar2")
    private String remarkEsar2;
    @Expose
    @SerializedName("material_on_site")
    private String materialOnSite;
    @Expose
    @SerializedName("invoice_amount_2")
    private String invoiceAmount2;
    @Expose
    @SerializedName("int11")
    private String int11;
    @Expose
    @SerializedName("timestamp3")
    private String timestamp3;
    @Expose
    @SerializedName("pr1_submit_scm")
    private String pr1SubmitScm;
    @Expose
    @SerializedName("remark_esar3")
    private String remarkEsar3;
    @Expose
    @SerializedName("start_instalation")
    private String startInstalation;
    @Expose
    @SerializedName("payment_date_2")
    private String paymentDate2;
    @Expose
    @SerializedName("int12")
    private String int12;
    @Expose
    @SerializedName("timestamp4")
    private String timestamp4;
    @Expose
    @SerializedName("pr1_approved_scm")
    private String pr1ApprovedScm;
    @Expose
    @SerializedName("remark_pic_db")
    private String remarkPicDb;
    @Expose
    @SerializedName("finish_instalation")
    private String finishInstalation;
    @Expose
    @SerializedName("invoice_manual_3")
    private String invoiceManual3;
    @Expose
    @SerializedName("int13")
    private String int13;
    @Expose
    @SerializedName("timestamp5")
    private String timestamp5;
    /**
     * po_mapping_status and po_mapping_site are independent keys. Neither one is checked against
     * the other when a record is read.
     */
    @Expose
    @SerializedName("po_mapping_status")
    private String poMappingStatus;
    @Expose
    @SerializedName("remark_pic_db2")
    private String remarkPicDb2;
    @Expose
    @SerializedName("on_air_integration_date")
    private String onAirIntegrationDate;
    @Expose
    @SerializedName("invoice_proposal_3")
    private String invoiceProposal3;
    @Expose
    @SerializedName("int14")
    private String int14;
    @Expose
    @SerializedName("timestamp6")
    private String timestamp6;
    @Expose
    @SerializedName("actual_id_mapping")
    private String actualIdMapping;
    @Expose
    @SerializedName("remark_pic_db3")
    private String remarkPicDb3;
    @Expose
    @SerializedName("work_done_integration")
    private String workDoneIntegration;
    @Expose
    @SerializedName("invoice_date_3")
    private String invoiceDate3;
    @Expose
    @SerializedName("int15")
    private String int15;
    @Expose
    @SerializedName("timestamp7")
    private String timestamp7;
    @Expose
    @SerializedName("po_mapping_site")
    private String poMappingSite;
    @Expose
    @SerializedName("remark_project")
    private String remarkProject;
    @Expose
    @SerializedName("ssv_approved_date")
    private String ssvApprovedDate;
    @Expose
    @SerializedName("invoice_number_3")
    private String invoiceNumber3;
    @Expose
    @SerializedName("int16")
    private String int16;
    @Expose
    @SerializedName("timestamp8")
    private String timestamp8;
    /**
     * po_release and po_release_new are distinct keys, and both are kept as sent. Nothing in this
     * class copies one into the other.
     */
    @Expose
    @SerializedName("po_release")
    private String poRelease;
    @Expose
    @SerializedName("remark_project2")
    private String remarkProject2;
    @Expose
    @SerializedName("qc_approved_date")
    private String qcApprovedDate;
    @Expose
    @SerializedName("invoice_term_3")
    private String invoiceTerm3;
    @Expose
    @SerializedName("int17")
    private String int17;
    @Expose
    @SerializedName("timestamp9")
    private String timestamp9;
    @Expose
    @SerializedName("ewb_status")
    private String ewbStatus;
    @Expose
    @SerializedName("remark_project3")
    private String remarkProject3;
    @Expose
    @SerializedName("atp_date")
    private String atpDate;
    @Expose
    @SerializedName("invoice_amount_3")
    private String invoiceAmount3;
    @Expose
    @SerializedName("int18")
    private String int18;
    @Expose
    @SerializedName("timestamp10")
    private String timestamp10;
    @Expose
    @SerializedName("po_release_new")
    private String poReleaseNew;
    @Expose
    @SerializedName("po_match")
    private String poMatch;
    @Expose
    @SerializedName("work_done_atp")
    private String workDoneAtp;
    @Expose
    @SerializedName("payment_date_3")
    private String paymentDate3;
    @Expose
    @SerializedName("int19")
    private String int19;
    @Expose
    @SerializedName("timestamp11")
    private String timestamp11;
    /**
     * actual_po_number and po_number below are separate keys holding separate strings. Which one a
     * caller should read is not decided by this class.
     */
    @Expose
    @SerializedName("actual_po_number")
    private String actualPoNumber;
    @Expose
    @SerializedName("payment_milestone")
    private String paymentMilestone;
    @Expose
    @SerializedName("doc_submit_to_customer")
    private String docSubmitToCustomer;
    @Expose
    @SerializedName("invoice_manual_4")
    private String invoiceManual4;
    @Expose
    @SerializedName("int20")
    private String int20;
    @Expose
    @SerializedName("timestamp12")
    private String timestamp12;
    @Expose
    @SerializedName("du_id_po")
    private String duIdPo;
    @Expose
    @SerializedName("esar_milestone")
    private String esarMilestone;
    @Expose
    @SerializedName("sde_baut_date")
    private String sdeBautDate;
    @Expose
    @SerializedName("invoice_proposal_4")
    private String invoiceProposal4;
    /**
     * The series float1 to float20 is String too. A JSON number such as 1.50 is stored as "1.50",
     * keeping the trailing zero that a double would drop, and a JSON true is stored as "true".
     */
    @Expose
    @SerializedName("float1")
    private String float1;
    @Expose
    @SerializedName("timestamp13")
    private String timestamp13;
    @Expose
    @SerializedName("actual_po_description")
    private String actualPoDescription;
    @Expose
    @SerializedName("portion")
    private String portion;
    @Expose
    @SerializedName("work_status")
    private String workStatus;
    @Expose
    @SerializedName("invoice_date_4")
    private String invoiceDate4;
    @Expose
    @SerializedName("float2")
    private String float2;
    @Expose
    @SerializedName("timestamp14")
    private String timestamp14;
    /**
     * uniq is a separate key from unique_id and from the Integer id. Nothing here ties the three
     * together.
     */
    @Expose
    @SerializedName("uniq")
    private String uniq;
    @Expose
    @SerializedName("partners_ibuy")
    private String partnersIbuy;
    /**
     * Each of the four numbered sets carries status_ewb_N, ewb_N_submit, ewb_N_approved,
     * ewb_N_number, gr_ewb_N_number, gr_ewb_N_date and ax_project_name_ewb_N, for N from 1 to 4.
     * The Java names drop the underscores around the digit, but the JSON keys keep them.
     */
    @Expose
    @SerializedName("status_ewb_1")
    private String statusEwb1;
    @Expose
    @SerializedName("invoice_number_4")
    private String invoiceNumber4;
    @Expose
    @SerializedName("float3")
    private String float3;
    @Expose
    @SerializedName("timestamp15")
    private String timestamp15;
    /**
     * Held as text like the other counts, so a JSON 3 arrives as "3".
     */
    @Expose
    @SerializedName("countif")
    private String countif;
    @Expose
    @SerializedName("pjip")
    private String pjip;
    @Expose
    @SerializedName("ewb_1_submit")
    private String ewb1Submit;
    @Expose
    @SerializedName("invoice_term_4")
    private String invoiceTerm4;
    @Expose
    @SerializedName("float4")
    private String float4;
    @Expose
    @SerializedName("timestamp16")
    private String timestamp16;
    /**
     * actual_qty and qty_actual are two different keys, and both are bound. A payload may fill
     * either one, both or neither, and each is read independently.
     */
    @Expose
    @SerializedName("actual_qty")
    private String actualQty;
    @Expose
    @SerializedName("pjoi")
    private String pjoi;
    @Expose
    @SerializedName("ewb_1_approved")
    private String ewb1Approved;
    @Expose
    @SerializedName("invoice_amount_4")
    private String invoiceAmount4;
    @Expose
    @SerializedName("float5")
    private String float5;
    @Expose
    @SerializedName("timestamp17")
    private String timestamp17;
    @Expose
    @SerializedName("actual_po_price")
    private String actualPoPrice;
    @Expose
    @SerializedName("order_to_vendor")
    private String orderToVendor;
    @Expose
    @SerializedName("ewb_1_number")
    private String ewb1Number;
    @Expose
    @SerializedName("payment_date_4")
    private String paymentDate4;
    @Expose
    @SerializedName("float6")
    private String float6;
    @Expose
    @SerializedName("timestamp18")
    private String timestamp18;
    /**
     * actual_po_value is read as sent. It is not computed here from actual_po_price and
     * actual_qty, so the three values can be inconsistent without any error.
     */
    @Expose
    @SerializedName("actual_po_value")
    private String actualPoValue;
    @Expose
    @SerializedName("team_leader")
    private String teamLeader;
    @Expose
    @SerializedName("gr_ewb_1_number")
    private String grEwb1Number;
    @Expose
    @SerializedName("total_invoice")
    private String totalInvoice;
    @Expose
    @SerializedName("float7")
    private String float7;
    @Expose
    @SerializedName("timestamp19")
    private String timestamp19;
    @Expose
    @SerializedName("po_vs_milestone")
    private String poVsMilestone;
    @Expose
    @SerializedName("is_subcon")
    private String isSubcon;
    @Expose
    @SerializedName("gr_ewb_1_date")
    private String grEwb1Date;
    @Expose
    @SerializedName("outstanding_invoice")
    private String outstandingInvoice;
    @Expose
    @SerializedName("float8")
    private String float8;
    @Expose
    @SerializedName("timestamp20")
    private String timestamp20;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("survey_date")
    private String surveyDate;
    @Expose
    @SerializedName("ax_project_name_ewb_1")
    private String axProjectNameEwb1;
    /**
     * Status values such as this one are free text. No enum or allowed set is enforced, so any
     * string the payload sends, including "", is accepted.
     */
    @Expose
    @SerializedName("status_final")
    private String statusFinal;
    @Expose
    @SerializedName("float9")
    private String float9;
    @Expose
    @SerializedName("next_step")
    private String nextStep;
    @Expose
    @SerializedName("finish_date")
    private String finishDate;
    @Expose
    @SerializedName("dismantle_date")
    private String dismantleDate;
    @Expose
    @SerializedName("status_ewb_2")
    private String statusEwb2;
    @Expose
    @SerializedName("pc_team_note")
    private String pcTeamNote;
    @Expose
    @SerializedName("float10")
    private String float10;
    @Expose
    @SerializedName("status_step")
    private String statusStep;
    @Expose
    @SerializedName("project_info")
    private String projectInfo;
    @Expose
    @SerializedName("sir_submit_date")
    private String sirSubmitDate;
    @Expose
    @SerializedName("ewb_2_submit")
    private String ewb2Submit;
    @Expose
    @SerializedName("project_team_note")
    private String projectTeamNote;
    @Expose
    @SerializedName("float11")
    private String float11;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("subcontract_no")
    private String subcontractNo;
    @Expose
    @SerializedName("atp_submit")
    private String atpSubmit;
    /**
     * id is a boxed Integer rather than an int, so a missing or null id stays null instead of
     * becoming 0. Gson reads a JSON 42 or "42" as 42, and 7.0 as 7. A value with a fraction such
     * as 7.5, or one beyond int range such as 3000000000, raises JsonSyntaxException and fails the
     * whole parse.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("ewb_2_approved")
    private String ewb2Approved;
    @Expose
    @SerializedName("finance_note")
    private String financeNote;
    @Expose
    @SerializedName("float12")
    private String float12;
    /**
     * created_at and modified_at are kept as strings, so comparing two records by time needs
     * parsing in a known format first. Comparing them as strings orders them by text, not by time.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("line_no")
    private String lineNo;
    @Expose
    @SerializedName("work_done_info")
    private String workDoneInfo;
    /**
     * idMaster follows the same Integer rules as id. Unboxing a null idMaster into an int would
     * throw NullPointerException, so callers should check it for null first.
     */
    @Expose
    @SerializedName("id_master")
    private Integer idMaster;
    @Expose
    @SerializedName("ewb_2_number")
    private String ewb2Number;
    @Expose
    @SerializedName("varchar1")
    private String varchar1;
    @Expose
    @SerializedName("float13")
    private String float13;
    @Expose
    @SerializedName("modified_by")
    private String modifiedBy;
    @Expose
    @SerializedName("project_no")
    private String projectNo;
    @Expose
    @SerializedName("status_po_on_system")
    private String statusPoOnSystem;
    /**
     * unique_id is the one identifier exposed through a getter. The Integer id and the uniq key
     * have no accessor here.
     */
    @Expose
    @SerializedName("unique_id")
    private String uniqueId;
    @Expose
    @SerializedName("gr_ewb_2_number")
    private String grEwb2Number;
    @Expose
    @SerializedName("varchar2")
    private String varchar2;
    @Expose
    @SerializedName("float14")
    private String float14;
    @Expose
    @SerializedName("modified_at")
    private String modifiedAt;
    @Expose
    @SerializedName("milestone")
    private String milestone;
    @Expose
    @SerializedName("submit_isdp_1_2")
    private String submitIsdp12;
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("gr_ewb_2_date")
    private String grEwb2Date;
    @Expose
    @SerializedName("varchar3")
    private String varchar3;
    @Expose
    @SerializedName("float15")
    private String float15;
    /**
     * The deleted flag is kept as a String rather than a Boolean, so a JSON true arrives as "true"
     * and a 1 arrives as "1". Callers must compare the text rather than test a boolean.
     */
    @Expose
    @SerializedName("is_deleted")
    private String isDeleted;
    @Expose
    @SerializedName("status_payment")
    private String statusPayment;
    @Expose
    @SerializedName("year_month_esar")
    private String yearMonthEsar;
    @Expose
    @SerializedName("assignment_date")
    private String assignmentDate;
    @Expose
    @SerializedName("ax_project_name_ewb_2")
    private String axProjectNameEwb2;
    @Expose
    @SerializedName("varchar4")
    private String varchar4;
    @Expose
    @SerializedName("float16")
    private String float16;
    @Expose
    @SerializedName("action_id")
    private String actionId;
    /**
     * The value is stored as text, so a JSON 1000.00 is kept as "1000.00" rather than as a rounded
     * double. Parsing it is up to the caller.
     */
    @Expose
    @SerializedName("esar_value")
    private String esarValue;
    @Expose
    @SerializedName("date_po_cancel_in_tracker")
    private String datePoCancelInTracker;
    @Expose
    @SerializedName("assignment_status")
    private String assignmentStatus;
    @Expose
    @SerializedName("status_ewb_3")
    private String statusEwb3;
    @Expose
    @SerializedName("varchar5")
    private String varchar5;
    @Expose
    @SerializedName("float17")
    private String float17;
    @Expose
    @SerializedName("action_number")
    private String actionNumber;
    @Expose
    @SerializedName("esar_status")
    private String esarStatus;
    @Expose
    @SerializedName("work_type")
    private String workType;
    @Expose
    @SerializedName("sow_boq")
    private String sowBoq;
    @Expose
    @SerializedName("ewb_3_submit")
    private String ewb3Submit;
    @Expose
    @SerializedName("varchar6")
    private String varchar6;
    @Expose
    @SerializedName("float18")
    private String float18;
    @Expose
    @SerializedName("action_remark")
    private String actionRemark;
    @Expose
    @SerializedName("new_remarks")
    private String newRemarks;
    @Expose
    @SerializedName("cancel_po_remark")
    private String cancelPoRemark;
    /**
     * Read through getEstimationPrice as text, not as a number. A value sent as a JSON number
     * keeps its original digits, for example "2500.50".
     */
    @Expose
    @SerializedName("estimation_price")
    private String estimationPrice;
    @Expose
    @SerializedName("ewb_3_approved")
    private String ewb3Approved;
    @Expose
    @SerializedName("varchar7")
    private String varchar7;
    @Expose
    @SerializedName("float19")
    private String float19;
    @Expose
    @SerializedName("last_step")
    private String lastStep;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("remark_estimation_price")
    private String remarkEstimationPrice;
    @Expose
    @SerializedName("pm_ptnw")
    private String pmPtnw;
    @Expose
    @SerializedName("ewb_3_number")
    private String ewb3Number;
    @Expose
    @SerializedName("varchar8")
    private String varchar8;
    @Expose
    @SerializedName("float20")
    private String float20;
    @Expose
    @SerializedName("pc_template")
    private String pcTemplate;
    @Expose
    @SerializedName("assignment_id")
    private String assignmentId;
    @Expose
    @SerializedName("po_number")
    private String poNumber;
    @Expose
    @SerializedName("gr_ewb_3_number")
    private String grEwb3Number;
    @Expose
    @SerializedName("varchar9")
    private String varchar9;
    @Expose
    @SerializedName("text1")
    private String text1;
    @Expose
    @SerializedName("po_number_1")
    private String poNumber1;
    @Expose
    @SerializedName("wd_waiting_doc_completion")
    private String wdWaitingDocCompletion;
    @Expose
    @SerializedName("po_date")
    private String poDate;
    @Expose
    @SerializedName("gr_ewb_3_date")
    private String grEwb3Date;
    @Expose
    @SerializedName("varchar10")
    private String varchar10;
    @Expose
    @SerializedName("text2")
    private String text2;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("esar_waiting_submit")
    private String esarWaitingSubmit;
    @Expose
    @SerializedName("po_line_item")
    private String poLineItem;
    @Expose
    @SerializedName("ax_project_name_ewb_3")
    private String axProjectNameEwb3;
    @Expose
    @SerializedName("varchar11")
    private String varchar11;
    @Expose
    @SerializedName("text3")
    private String text3;
    @Expose
    @SerializedName("uom")
    private String uom;
    @Expose
    @SerializedName("qty_actual")
    private String qtyActual;
    @Expose
    @SerializedName("po_amount")
    private String poAmount;
    @Expose
    @SerializedName("status_ewb_4")
    private String statusEwb4;
    @Expose
    @SerializedName("varchar12")
    private String varchar12;
    @Expose
    @SerializedName("text4")
    private String text4;
    /**
     * value is an ordinary JSON key here. It has no special meaning to Gson and binds like any
     * other field.
     */
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("site_name_po")
    private String siteNamePo;
    @Expose
    @SerializedName("po_expired_date")
    private String poExpiredDate;
    @Expose
    @SerializedName("ewb_4_submit")
    private String ewb4Submit;
    @Expose
    @SerializedName("varchar13")
    private String varchar13;
    @Expose
    @SerializedName("text5")
    private String text5;
    @Expose
    @SerializedName("qty_original")
    private String qtyOriginal;
    @Expose
    @SerializedName("rfi_date")
    private String rfiDate;
    @Expose
    @SerializedName("po_aging")
    private String poAging;
    @Expose
    @SerializedName("ewb_4_approved")
    private String ewb4Approved;
    @Expose
    @SerializedName("varchar14")
    private String varchar14;
    @Expose
    @SerializedName("text6")
    private String text6;
    @Expose
    @SerializedName("unit_price")
    private String unitPrice;
    @Expose
    @SerializedName("ewb_final_approved_date")
    private String ewbFinalApprovedDate;
    @Expose
    @SerializedName("po_aging_category")
    private String poAgingCategory;
    @Expose
    @SerializedName("ewb_4_number")
    private String ewb4Number;
    @Expose
    @SerializedName("varchar15")
    private String varchar15;
    @Expose
    @SerializedName("text7")
    private String text7;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("task_instalation_isdp")
    private String taskInstalationIsdp;
    @Expose
    @SerializedName("project_code")
    private String projectCode;
    @Expose
    @SerializedName("gr_ewb_4_number")
    private String grEwb4Number;
    @Expose
    @SerializedName("varchar16")
    private String varchar16;
    @Expose
    @SerializedName("text8")
    private String text8;
    @Expose
    @SerializedName("site_id_po")
    private String siteIdPo;
    @Expose
    @SerializedName("integration_date")
    private String integrationDate;
    @Expose
    @SerializedName("po_status")
    private String poStatus;
    @Expose
    @SerializedName("gr_ewb_4_date")
    private String grEwb4Date;
    @Expose
    @SerializedName("varchar17")
    private String varchar17;
    @Expose
    @SerializedName("text9")
    private String text9;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("task_integration_isdp")
    private String taskIntegrationIsdp;
    @Expose
    @SerializedName("project_name")
    private String projectName;
    @Expose
    @SerializedName("ax_project_name_ewb_4")
    private String axProjectNameEwb4;
    @Expose
    @SerializedName("varchar18")
    private String varchar18;
    @Expose
    @SerializedName("text10")
    private String text10;
    @Expose
    @SerializedName("site_id_ne_2")
    private String siteIdNe2;
    @Expose
    @SerializedName("sir")
    private String sir;
    @Expose
    @SerializedName("po_description")
    private String poDescription;
    @Expose
    @SerializedName("invoice_manual_1")
    private String invoiceManual1;
    @Expose
    @SerializedName("varchar19")
    private String varchar19;
    @Expose
    @SerializedName("text11")
    private String text11;
    @Expose
    @SerializedName("system")
    private String system;
    @Expose
    @SerializedName("status_sir")
    private String statusSir;
    @Expose
    @SerializedName("po_terms")
    private String poTerms;
    @Expose
    @SerializedName("invoice_proposal_1")
    private String invoiceProposal1;
    @Expose
    @SerializedName("varchar20")
    private String varchar20;
    @Expose
    @SerializedName("text12")
    private String text12;
    @Expose
    @SerializedName("batch")
    private String batch;
    @Expose
    @SerializedName("task_sir_isdp")
    private String taskSirIsdp;
    @Expose
    @SerializedName("activity_id")
    private String activityId;
    @Expose
    @SerializedName("invoice_date_1")
    private String invoiceDate1;
    @Expose
    @SerializedName("int1")
    private String int1;
    @Expose
    @SerializedName("text13")
    private String text13;
    @Expose
    @SerializedName("phase")
    private String phase;
    @Expose
    @SerializedName("status_atp")
    private String statusAtp;
    @Expose
    @SerializedName("prodef")
    private String prodef;
    @Expose
    @SerializedName("invoice_number_1")
    private String invoiceNumber1;
    @Expose
    @SerializedName("int2")
    private String int2;
    @Expose
    @SerializedName("text14")
    private String text14;
    @Expose
    @SerializedName("project_phase")
    private String projectPhase;
    @Expose
    @SerializedName("task_atp_isdp")
    private String taskAtpIsdp;
    @Expose
    @SerializedName("site_id_ne")
    private String siteIdNe;
    @Expose
    @SerializedName("invoice_term_1")
    private String invoiceTerm1;
    @Expose
    @SerializedName("int3")
    private String int3;
    @Expose
    @SerializedName("text15")
    private String text15;
    @Expose
    @SerializedName("status_1st_ms")
    private String status1stMs;
    @Expose
    @SerializedName("supporting_document")
    private String supportingDocument;
    @Expose
    @SerializedName("site_name_ne")
    private String siteNameNe;
    @Expose
    @SerializedName("invoice_amount_1")
    private String invoiceAmount1;
    @Expose
    @SerializedName("int4")
    private String int4;
    @Expose
    @SerializedName("text16")
    private String text16;
    @Expose
    @SerializedName("week")
    private String week;
    @Expose
    @SerializedName("work_done_milestone")
    private String workDoneMilestone;
    @Expose
    @SerializedName("site_id_fe")
    private String siteIdFe;
    @Expose
    @SerializedName("payment_date_1")
    private String paymentDate1;
    @Expose
    @SerializedName("int5")
    private String int5;
    @Expose
    @SerializedName("text17")
    private String text17;
    @Expose
    @SerializedName("month")
    private String month;
    /**
     * When the object is written back with toJson, a null field is left out unless the Gson
     * builder calls serializeNulls. A read-then-write round trip can therefore drop keys that
     * arrived as explicit nulls.
     */
    @Expose
    @SerializedName("shipment_no")
    private String shipmentNo;

    /**
     * Returns the stored reference with no conversion and no default, so the result is null when
     * the key was absent or null in the payload. The other eight getters below follow the same
     * rule.
     */
    public String getAssignmentDate() {
        return assignmentDate;
    }

    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    /**
     * Returns the cancel remark exactly as sent. An empty string from the payload is returned as
     * "", not as null.
     */
    public String getCancelPoRemark() {
        return cancelPoRemark;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Returns the date text without parsing it. Any date arithmetic must first convert it in the
     * format the payload uses.
     */
    public String getDatePoCancelInTracker() {
        return datePoCancelInTracker;
    }

    /**
     * The price is text, so getEstimationPrice().isEmpty() and a numeric parse are the caller's
     * choice. A JSON 2500 comes back as "2500".
     */
    public String getEstimationPrice() {
        return estimationPrice;
    }

    public String getRemarkEstimationPrice() {
        return remarkEstimationPrice;
    }

    /**
     * Returns the sow_boq key's value unchanged, or null if the payload lacked the key.
     */
    public String getSowBoq() {
        return sowBoq;
    }

    /**
     * Returns the unique_id text, not the Integer id and not the uniq key. The result is null when
     * the payload omitted unique_id.
     */
    public String getUniqueId() {
        return uniqueId;
    }
}
