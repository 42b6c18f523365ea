package app.net.master;

import vb.a_2;
import vb.c_2;

/**
 * Every field is a String except id and idMaster, which are Integer. Each field keeps the default
 * null until something assigns it, so any reader of this record must handle null for every member.
 */
public class ProjectRecord {

    @a_2
    @c_2("site_name_fe")
    private String siteNameFe;
    @a_2
    @c_2("invoice_manual_2")
    private String invoiceManual2;
    @a_2
    @c_2("int6")
    private String int6;
    @a_2
    @c_2("text18")
    private String text18;
    /**
     * year, year_week, year_month, week and month are separate Strings. Nothing here keeps them
     * consistent with each other or with the date fields.
     */
    @a_2
    @c_2("year")
    private String year;
    @a_2
    @c_2("total_milestone")
    private String totalMilestone;
    @a_2
    @c_2("area")
    private String area;
    @a_2
    @c_2("invoice_proposal_2")
    private String invoiceProposal2;
    @a_2
    @c_2("int7")
    private String int7;
    @a_2
    @c_2("text19")
    private String text19;
    @a_2
    @c_2("year_week")
    private String yearWeek;
    @a_2
    @c_2("qc_submit_date")
    private String qcSubmitDate;
    @a_2
    @c_2("provider")
    private String provider;
    @a_2
    @c_2("invoice_date_2")
    private String invoiceDate2;
    @a_2
    @c_2("int8")
    private String int8;
    @a_2
    @c_2("text20")
    private String text20;
    @a_2
    @c_2("year_month")
    private String yearMonth;
    @a_2
    @c_2("pic_esar")
    private String picEsar;
    @a_2
    @c_2("type_of_project")
    private String typeOfProject;
    @a_2
    @c_2("invoice_number_2")
    private String invoiceNumber2;
    @a_2
    @c_2("int9")
    private String int9;
    @a_2
    @c_2("timestamp1")
    private String timestamp1;
    @a_2
    @c_2("data_source")
    private String dataSource;
    @a_2
    @c_2("remark_esar")
    private String remarkEsar;
    /**
     * Dates throughout the record are Strings with no format enforced by this class. Sorting or
     * comparing them as text is correct only when every value uses the same fixed-width layout.
     */
    @a_2
    @c_2("work_start_date")
    private String workStartDate;
    @a_2
    @c_2("invoice_term_2")
    private String invoiceTerm2;
    @a_2
    @c_2("int10")
    private String int10;
    @a_2
    @c_2("timestamp2")
    private String timestamp2;
    @a_2
    @c_2("work_finish_date")
    private String workFinishDate;
    @a_2
    @c_2("remark_esar2")
    private String remarkEsar2;
    @a_2
    @c_2("material_on_site")
    private String materialOnSite;
    @a_2
    @c_2("invoice_amount_2")
    private String invoiceAmount2;
    @a_2
    @c_2("int11")
    private String int11;
    @a_2
    @c_2("timestamp3")
    private String timestamp3;
    @a_2
    @c_2("pr1_submit_scm")
    private String pr1SubmitScm;
    @a_2
    @c_2("remark_esar3")
    private String remarkEsar3;
    /**
     * The field names follow the key strings as written, including the spelling of "instalation".
     * Keep them matching when editing either side.
     */
    @a_2
    @c_2("start_instalation")
    private String startInstalation;
    @a_2
    @c_2("payment_date_2")
    private String paymentDate2;
    @a_2
    @c_2("int12")
    private String int12;
    @a_2
    @c_2("timestamp4")
    private String timestamp4;
    @a_2
    @c_2("pr1_approved_scm")
    private String pr1ApprovedScm;
    @a_2
    @c_2("remark_pic_db")
    private String remarkPicDb;
    @a_2
    @c_2("finish_instalation")
    private String finishInstalation;
    @a_2
    @c_2("invoice_manual_3")
    private String invoiceManual3;
    @a_2
    @c_2("int13")
    private String int13;
    @a_2
    @c_2("timestamp5")
    private String timestamp5;
    @a_2
    @c_2("po_mapping_status")
    private String poMappingStatus;
    @a_2
    @c_2("remark_pic_db2")
    private String remarkPicDb2;
    @a_2
    @c_2("on_air_integration_date")
    private String onAirIntegrationDate;
    @a_2
    @c_2("invoice_proposal_3")
    private String invoiceProposal3;
    @a_2
    @c_2("int14")
    private String int14;
    @a_2
    @c_2("timestamp6")
    private String timestamp6;
    @a_2
    @c_2("actual_id_mapping")
    private String actualIdMapping;
    @a_2
    @c_2("remark_pic_db3")
    private String remarkPicDb3;
    @a_2
    @c_2("work_done_integration")
    private String workDoneIntegration;
    @a_2
    @c_2("invoice_date_3")
    private String invoiceDate3;
    @a_2
    @c_2("int15")
    private String int15;
    @a_2
    @c_2("timestamp7")
    private String timestamp7;
    @a_2
    @c_2("po_mapping_site")
    private String poMappingSite;
    @a_2
    @c_2("remark_project")
    private String remarkProject;
    @a_2
    @c_2("ssv_approved_date")
    private String ssvApprovedDate;
    @a_2
    @c_2("invoice_number_3")
    private String invoiceNumber3;
    @a_2
    @c_2("int16")
    private String int16;
    @a_2
    @c_2("timestamp8")
    private String timestamp8;
    @a_2
    @c_2("po_release")
    private String poRelease;
    @a_2
    @c_2("remark_project2")
    private String remarkProject2;
    @a_2
    @c_2("qc_approved_date")
    private String qcApprovedDate;
    @a_2
    @c_2("invoice_term_3")
    private String invoiceTerm3;
    @a_2
    @c_2("int17")
    private String int17;
    @a_2
    @c_2("timestamp9")
    private String timestamp9;
    @a_2
    @c_2("ewb_status")
    private String ewbStatus;
    @a_2
    @c_2("remark_project3")
    private String remarkProject3;
    @a_2
    @c_2("atp_date")
    private String atpDate;
    @a_2
    @c_2("invoice_amount_3")
    private String invoiceAmount3;
    @a_2
    @c_2("int18")
    private String int18;
    @a_2
    @c_2("timestamp10")
    private String timestamp10;
    @a_2
    @c_2("po_release_new")
    private String poReleaseNew;
    @a_2
    @c_2("po_match")
    private String poMatch;
    @a_2
    @c_2("work_done_atp")
    private String workDoneAtp;
    @a_2
    @c_2("payment_date_3")
    private String paymentDate3;
    @a_2
    @c_2("int19")
    private String int19;
    @a_2
    @c_2("timestamp11")
    private String timestamp11;
    @a_2
    @c_2("actual_po_number")
    private String actualPoNumber;
    @a_2
    @c_2("payment_milestone")
    private String paymentMilestone;
    @a_2
    @c_2("doc_submit_to_customer")
    private String docSubmitToCustomer;
    @a_2
    @c_2("invoice_manual_4")
    private String invoiceManual4;
    @a_2
    @c_2("int20")
    private String int20;
    @a_2
    @c_2("timestamp12")
    private String timestamp12;
    @a_2
    @c_2("du_id_po")
    private String duIdPo;
    @a_2
    @c_2("esar_milestone")
    private String esarMilestone;
    @a_2
    @c_2("sde_baut_date")
    private String sdeBautDate;
    @a_2
    @c_2("invoice_proposal_4")
    private String invoiceProposal4;
    /**
     * The floatN fields are also Strings. Parsing them yields a double only at the call site, and
     * the usual failures for null, empty or malformed text surface there.
     */
    @a_2
    @c_2("float1")
    private String float1;
    @a_2
    @c_2("timestamp13")
    private String timestamp13;
    @a_2
    @c_2("actual_po_description")
    private String actualPoDescription;
    @a_2
    @c_2("portion")
    private String portion;
    @a_2
    @c_2("work_status")
    private String workStatus;
    @a_2
    @c_2("invoice_date_4")
    private String invoiceDate4;
    @a_2
    @c_2("float2")
    private String float2;
    @a_2
    @c_2("timestamp14")
    private String timestamp14;
    /**
     * uniq, unique_id and id are three distinct fields. Nothing in this class ties them together,
     * so a change to one leaves the others as they were.
     */
    @a_2
    @c_2("uniq")
    private String uniq;
    @a_2
    @c_2("partners_ibuy")
    private String partnersIbuy;
    @a_2
    @c_2("status_ewb_1")
    private String statusEwb1;
    @a_2
    @c_2("invoice_number_4")
    private String invoiceNumber4;
    @a_2
    @c_2("float3")
    private String float3;
    @a_2
    @c_2("timestamp15")
    private String timestamp15;
    /**
     * Stored as text like the other numeric-looking columns, so counting logic must parse it.
     */
    @a_2
    @c_2("countif")
    private String countif;
    @a_2
    @c_2("pjip")
    private String pjip;
    @a_2
    @c_2("ewb_1_submit")
    private String ewb1Submit;
    @a_2
    @c_2("invoice_term_4")
    private String invoiceTerm4;
    @a_2
    @c_2("float4")
    private String float4;
    @a_2
    @c_2("timestamp16")
    private String timestamp16;
    @a_2
    @c_2("actual_qty")
    private String actualQty;
    @a_2
    @c_2("pjoi")
    private String pjoi;
    @a_2
    @c_2("ewb_1_approved")
    private String ewb1Approved;
    @a_2
    @c_2("invoice_amount_4")
    private String invoiceAmount4;
    @a_2
    @c_2("float5")
    private String float5;
    @a_2
    @c_2("timestamp17")
    private String timestamp17;
    @a_2
    @c_2("actual_po_price")
    private String actualPoPrice;
    @a_2
    @c_2("order_to_vendor")
    private String orderToVendor;
    /**
     * The ewb data likewise repeats for 1 to 4: status, submit, approved, number, gr number, gr
     * date and ax project name. Adding a fifth set means adding each field by hand.
     */
    @a_2
    @c_2("ewb_1_number")
    private String ewb1Number;
    @a_2
    @c_2("payment_date_4")
    private String paymentDate4;
    @a_2
    @c_2("float6")
    private String float6;
    @a_2
    @c_2("timestamp18")
    private String timestamp18;
    @a_2
    @c_2("actual_po_value")
    private String actualPoValue;
    @a_2
    @c_2("team_leader")
    private String teamLeader;
    @a_2
    @c_2("gr_ewb_1_number")
    private String grEwb1Number;
    /**
     * total_invoice and outstanding_invoice are stored values, and nothing in this class
     * recomputes them from the invoice_amount_N fields. They can disagree with those fields if
     * only one side is updated.
     */
    @a_2
    @c_2("total_invoice")
    private String totalInvoice;
    @a_2
    @c_2("float7")
    private String float7;
    @a_2
    @c_2("timestamp19")
    private String timestamp19;
    @a_2
    @c_2("po_vs_milestone")
    private String poVsMilestone;
    @a_2
    @c_2("is_subcon")
    private String isSubcon;
    @a_2
    @c_2("gr_ewb_1_date")
    private String grEwb1Date;
    @a_2
    @c_2("outstanding_invoice")
    private String outstandingInvoice;
    @a_2
    @c_2("float8")
    private String float8;
    @a_2
    @c_2("timestamp20")
    private String timestamp20;
    @a_2
    @c_2("start_date")
    private String startDate;
    @a_2
    @c_2("survey_date")
    private String surveyDate;
    @a_2
    @c_2("ax_project_name_ewb_1")
    private String axProjectNameEwb1;
    @a_2
    @c_2("status_final")
    private String statusFinal;
    @a_2
    @c_2("float9")
    private String float9;
    @a_2
    @c_2("next_step")
    private String nextStep;
    @a_2
    @c_2("finish_date")
    private String finishDate;
    @a_2
    @c_2("dismantle_date")
    private String dismantleDate;
    @a_2
    @c_2("status_ewb_2")
    private String statusEwb2;
    @a_2
    @c_2("pc_team_note")
    private String pcTeamNote;
    @a_2
    @c_2("float10")
    private String float10;
    @a_2
    @c_2("status_step")
    private String statusStep;
    @a_2
    @c_2("project_info")
    private String projectInfo;
    @a_2
    @c_2("sir_submit_date")
    private String sirSubmitDate;
    @a_2
    @c_2("ewb_2_submit")
    private String ewb2Submit;
    @a_2
    @c_2("project_team_note")
    private String projectTeamNote;
    @a_2
    @c_2("float11")
    private String float11;
    @a_2
    @c_2("created_by")
    private String createdBy;
    @a_2
    @c_2("subcontract_no")
    private String subcontractNo;
    @a_2
    @c_2("atp_submit")
    private String atpSubmit;
    /**
     * Boxed Integer rather than int, so an absent value stays null instead of becoming 0. Unboxing
     * it, for example by comparing with == against an int or passing it to an int parameter,
     * throws NullPointerException when it is null.
     */
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("ewb_2_approved")
    private String ewb2Approved;
    @a_2
    @c_2("finance_note")
    private String financeNote;
    @a_2
    @c_2("float12")
    private String float12;
    @a_2
    @c_2("created_at")
    private String createdAt;
    @a_2
    @c_2("line_no")
    private String lineNo;
    @a_2
    @c_2("work_done_info")
    private String workDoneInfo;
    /**
     * Same rule as id: this is a nullable Integer. Auto-unboxing a missing value throws instead of
     * yielding 0.
     */
    @a_2
    @c_2("id_master")
    private Integer idMaster;
    @a_2
    @c_2("ewb_2_number")
    private String ewb2Number;
    @a_2
    @c_2("varchar1")
    private String varchar1;
    @a_2
    @c_2("float13")
    private String float13;
    @a_2
    @c_2("modified_by")
    private String modifiedBy;
    @a_2
    @c_2("project_no")
    private String projectNo;
    @a_2
    @c_2("status_po_on_system")
    private String statusPoOnSystem;
    @a_2
    @c_2("unique_id")
    private String uniqueId;
    @a_2
    @c_2("gr_ewb_2_number")
    private String grEwb2Number;
    @a_2
    @c_2("varchar2")
    private String varchar2;
    @a_2
    @c_2("float14")
    private String float14;
    @a_2
    @c_2("modified_at")
    private String modifiedAt;
    @a_2
    @c_2("milestone")
    private String milestone;
    @a_2
    @c_2("submit_isdp_1_2")
    private String submitIsdp12;
    @a_2
    @c_2("customer_name")
    private String customerName;
    @a_2
    @c_2("gr_ewb_2_date")
    private String grEwb2Date;
    @a_2
    @c_2("varchar3")
    private String varchar3;
    @a_2
    @c_2("float15")
    private String float15;
    /**
     * Held as a String, not a boolean. A check on this flag is a text comparison, and a null value
     * matches no literal.
     */
    @a_2
    @c_2("is_deleted")
    private String isDeleted;
    @a_2
    @c_2("status_payment")
    private String statusPayment;
    @a_2
    @c_2("year_month_esar")
    private String yearMonthEsar;
    @a_2
    @c_2("assignment_date")
    private String assignmentDate;
    @a_2
    @c_2("ax_project_name_ewb_2")
    private String axProjectNameEwb2;
    @a_2
    @c_2("varchar4")
    private String varchar4;
    @a_2
    @c_2("float16")
    private String float16;
    @a_2
    @c_2("action_id")
    private String actionId;
    @a_2
    @c_2("esar_value")
    private String esarValue;
    @a_2
    @c_2("date_po_cancel_in_tracker")
    private String datePoCancelInTracker;
    @a_2
    @c_2("assignment_status")
    private String assignmentStatus;
    @a_2
    @c_2("status_ewb_3")
    private String statusEwb3;
    @a_2
    @c_2("varchar5")
    private String varchar5;
    @a_2
    @c_2("float17")
    private String float17;
    @a_2
    @c_2("action_number")
    private String actionNumber;
    @a_2
    @c_2("esar_status")
    private String esarStatus;
    @a_2
    @c_2("work_type")
    private String workType;
    @a_2
    @c_2("sow_boq")
    private String sowBoq;
    @a_2
    @c_2("ewb_3_submit")
    private String ewb3Submit;
    @a_2
    @c_2("varchar6")
    private String varchar6;
    @a_2
    @c_2("float18")
    private String float18;
    @a_2
    @c_2("action_remark")
    private String actionRemark;
    @a_2
    @c_2("new_remarks")
    private String newRemarks;
    @a_2
    @c_2("cancel_po_remark")
    private String cancelPoRemark;
    @a_2
    @c_2("estimation_price")
    private String estimationPrice;
    @a_2
    @c_2("ewb_3_approved")
    private String ewb3Approved;
    @a_2
    @c_2("varchar7")
    private String varchar7;
    @a_2
    @c_2("float19")
    private String float19;
    @a_2
    @c_2("last_step")
    private String lastStep;
    @a_2
    @c_2("remarks")
    private String remarks;
    @a_2
    @c_2("remark_estimation_price")
    private String remarkEstimationPrice;
    @a_2
    @c_2("pm_ptnw")
    private String pmPtnw;
    @a_2
    @c_2("ewb_3_number")
    private String ewb3Number;
    @a_2
    @c_2("varchar8")
    private String varchar8;
    @a_2
    @c_2("float20")
    private String float20;
    @a_2
    @c_2("pc_template")
    private String pcTemplate;
    @a_2
    @c_2("assignment_id")
    private String assignmentId;
    @a_2
    @c_2("po_number")
    private String poNumber;
    @a_2
    @c_2("gr_ewb_3_number")
    private String grEwb3Number;
    @a_2
    @c_2("varchar9")
    private String varchar9;
    @a_2
    @c_2("text1")
    private String text1;
    @a_2
    @c_2("po_number_1")
    private String poNumber1;
    @a_2
    @c_2("wd_waiting_doc_completion")
    private String wdWaitingDocCompletion;
    @a_2
    @c_2("po_date")
    private String poDate;
    @a_2
    @c_2("gr_ewb_3_date")
    private String grEwb3Date;
    @a_2
    @c_2("varchar10")
    private String varchar10;
    @a_2
    @c_2("text2")
    private String text2;
    @a_2
    @c_2("category")
    private String category;
    @a_2
    @c_2("esar_waiting_submit")
    private String esarWaitingSubmit;
    @a_2
    @c_2("po_line_item")
    private String poLineItem;
    @a_2
    @c_2("ax_project_name_ewb_3")
    private String axProjectNameEwb3;
    @a_2
    @c_2("varchar11")
    private String varchar11;
    @a_2
    @c_2("text3")
    private String text3;
    @a_2
    @c_2("uom")
    private String uom;
    @a_2
    @c_2("qty_actual")
    private String qtyActual;
    @a_2
    @c_2("po_amount")
    private String poAmount;
    @a_2
    @c_2("status_ewb_4")
    private String statusEwb4;
    @a_2
    @c_2("varchar12")
    private String varchar12;
    @a_2
    @c_2("text4")
    private String text4;
    @a_2
    @c_2("value")
    private String value;
    @a_2
    @c_2("site_name_po")
    private String siteNamePo;
    @a_2
    @c_2("po_expired_date")
    private String poExpiredDate;
    @a_2
    @c_2("ewb_4_submit")
    private String ewb4Submit;
    @a_2
    @c_2("varchar13")
    private String varchar13;
    @a_2
    @c_2("text5")
    private String text5;
    @a_2
    @c_2("qty_original")
    private String qtyOriginal;
    @a_2
    @c_2("rfi_date")
    private String rfiDate;
    @a_2
    @c_2("po_aging")
    private String poAging;
    @a_2
    @c_2("ewb_4_approved")
    private String ewb4Approved;
    @a_2
    @c_2("varchar14")
    private String varchar14;
    @a_2
    @c_2("text6")
    private String text6;
    @a_2
    @c_2("unit_price")
    private String unitPrice;
    @a_2
    @c_2("ewb_final_approved_date")
    private String ewbFinalApprovedDate;
    @a_2
    @c_2("po_aging_category")
    private String poAgingCategory;
    @a_2
    @c_2("ewb_4_number")
    private String ewb4Number;
    @a_2
    @c_2("varchar15")
    private String varchar15;
    @a_2
    @c_2("text7")
    private String text7;
    /**
     * Money and quantity columns such as amount, unit_price, po_amount, actual_po_value and the
     * invoice_amount_N fields are all Strings. Any total has to parse each one first. A single
     * null or non-numeric entry stops a running sum unless the caller guards for it.
     */
    @a_2
    @c_2("amount")
    private String amount;
    @a_2
    @c_2("task_instalation_isdp")
    private String taskInstalationIsdp;
    @a_2
    @c_2("project_code")
    private String projectCode;
    @a_2
    @c_2("gr_ewb_4_number")
    private String grEwb4Number;
    @a_2
    @c_2("varchar16")
    private String varchar16;
    @a_2
    @c_2("text8")
    private String text8;
    @a_2
    @c_2("site_id_po")
    private String siteIdPo;
    @a_2
    @c_2("integration_date")
    private String integrationDate;
    @a_2
    @c_2("po_status")
    private String poStatus;
    @a_2
    @c_2("gr_ewb_4_date")
    private String grEwb4Date;
    @a_2
    @c_2("varchar17")
    private String varchar17;
    @a_2
    @c_2("text9")
    private String text9;
    @a_2
    @c_2("description")
    private String description;
    @a_2
    @c_2("task_integration_isdp")
    private String taskIntegrationIsdp;
    @a_2
    @c_2("project_name")
    private String projectName;
    @a_2
    @c_2("ax_project_name_ewb_4")
    private String axProjectNameEwb4;
    @a_2
    @c_2("varchar18")
    private String varchar18;
    @a_2
    @c_2("text10")
    private String text10;
    @a_2
    @c_2("site_id_ne_2")
    private String siteIdNe2;
    @a_2
    @c_2("sir")
    private String sir;
    @a_2
    @c_2("po_description")
    private String poDescription;
    /**
     * The invoice data comes in four parallel sets, _1 to _4: manual, proposal, date, number,
     * term, amount and payment_date. They sit as separate fields, not an array, so code handling
     * every set has to name each one explicitly.
     */
    @a_2
    @c_2("invoice_manual_1")
    private String invoiceManual1;
    @a_2
    @c_2("varchar19")
    private String varchar19;
    @a_2
    @c_2("text11")
    private String text11;
    @a_2
    @c_2("system")
    private String system;
    @a_2
    @c_2("status_sir")
    private String statusSir;
    @a_2
    @c_2("po_terms")
    private String poTerms;
    @a_2
    @c_2("invoice_proposal_1")
    private String invoiceProposal1;
    @a_2
    @c_2("varchar20")
    private String varchar20;
    @a_2
    @c_2("text12")
    private String text12;
    @a_2
    @c_2("batch")
    private String batch;
    @a_2
    @c_2("task_sir_isdp")
    private String taskSirIsdp;
    @a_2
    @c_2("activity_id")
    private String activityId;
    @a_2
    @c_2("invoice_date_1")
    private String invoiceDate1;
    /**
     * Despite the name, this and the other intN fields are Strings. Arithmetic needs an explicit
     * parse, and null, empty or non-numeric text fails there rather than here. Comparing them as
     * text gives the wrong order: "10" sorts before "9".
     */
    @a_2
    @c_2("int1")
    private String int1;
    @a_2
    @c_2("text13")
    private String text13;
    @a_2
    @c_2("phase")
    private String phase;
    @a_2
    @c_2("status_atp")
    private String statusAtp;
    @a_2
    @c_2("prodef")
    private String prodef;
    @a_2
    @c_2("invoice_number_1")
    private String invoiceNumber1;
    @a_2
    @c_2("int2")
    private String int2;
    @a_2
    @c_2("text14")
    private String text14;
    @a_2
    @c_2("project_phase")
    private String projectPhase;
    @a_2
    @c_2("task_atp_isdp")
    private String taskAtpIsdp;
    @a_2
    @c_2("site_id_ne")
    private String siteIdNe;
    @a_2
    @c_2("invoice_term_1")
    private String invoiceTerm1;
    @a_2
    @c_2("int3")
    private String int3;
    @a_2
    @c_2("text15")
    private String text15;
    @a_2
    @c_2("status_1st_ms")
    private String status1stMs;
    @a_2
    @c_2("supporting_document")
    private String supportingDocument;
    @a_2
    @c_2("site_name_ne")
    private String siteNameNe;
    @a_2
    @c_2("invoice_amount_1")
    private String invoiceAmount1;
    @a_2
    @c_2("int4")
    private String int4;
    @a_2
    @c_2("text16")
    private String text16;
    @a_2
    @c_2("week")
    private String week;
    @a_2
    @c_2("work_done_milestone")
    private String workDoneMilestone;
    @a_2
    @c_2("site_id_fe")
    private String siteIdFe;
    @a_2
    @c_2("payment_date_1")
    private String paymentDate1;
    @a_2
    @c_2("int5")
    private String int5;
    @a_2
    @c_2("text17")
    private String text17;
    @a_2
    @c_2("month")
    private String month;
    @a_2
    @c_2("shipment_no")
    private String shipmentNo;

    /**
     * Each getter returns the field exactly as stored, which may be null. Because String is
     * immutable, callers cannot change the record through the returned value.
     */
    public String getAssignmentDate() {
        return assignmentDate;
    }

    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    public String getCancelPoRemark() {
        return cancelPoRemark;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDatePoCancelInTracker() {
        return datePoCancelInTracker;
    }

    /**
     * The estimation price comes back as raw text, so a caller doing arithmetic has to parse it
     * and handle null or malformed input.
     */
    public String getEstimationPrice() {
        return estimationPrice;
    }

    public String getRemarkEstimationPrice() {
        return remarkEstimationPrice;
    }

    public String getSowBoq() {
        return sowBoq;
    }

    /**
     * unique_id is a String and may be null or empty. Code that uses it as a map key or for
     * lookups must decide how to treat those cases.
     */
    public String getUniqueId() {
        return uniqueId;
    }
}
