package net.pelnolia.mobile;

/**
 * Holds one int view id per name. The values run consecutively in alphabetical order of the names,
 * with no gaps or repeats. The first is 0x7f0a04bf and the last is 0x7f0a062e, so 0x62e - 0x4bf +
 * 1 = 368 ids, one for each field below. Every field is a static final int set from a constant, so
 * Java inlines the number into each class that reads it. A changed value only reaches classes
 * compiled again afterwards. The fields are constants, so they can be used as switch case labels.
 * Those labels must stay unique, or the switch will not compile.
 */
public final class R$id {
    /**
     * The lowest id in this class. It is compared against views located by id, so this value must
     * match the id the view carries at run time.
     */
    public static final int dialog_asset_desc_alert=0x7f0a04bf;

    public static final int dialog_asset_name=0x7f0a04c0;

    public static final int dialog_asset_negative=0x7f0a04c1;

    public static final int dialog_asset_positive=0x7f0a04c2;

    public static final int dialog_asset_reason=0x7f0a04c3;

    public static final int dialog_asset_tagging=0x7f0a04c4;

    /**
     * The dialog_assets_ names sort after every dialog_asset_ name because the underscore sorts
     * before the letter s. The numbering follows that order: 0x7f0a04c4 is followed by 0x7f0a04c5.
     */
    public static final int dialog_assets_action_assign=0x7f0a04c5;

    public static final int dialog_assets_action_positive=0x7f0a04c6;

    public static final int dialog_assets_action_send=0x7f0a04c7;

    public static final int dialog_attachment_frame=0x7f0a04c8;

    public static final int dialog_attachment_loading=0x7f0a04c9;

    public static final int dialog_attachment_positive=0x7f0a04ca;

    public static final int dialog_attachment_verification_frame=0x7f0a04cb;

    public static final int dialog_attachment_verification_loading=0x7f0a04cc;

    public static final int dialog_attachment_verification_negative=0x7f0a04cd;

    public static final int dialog_attachment_verification_positive=0x7f0a04ce;

    public static final int dialog_attachment_verification_view=0x7f0a04cf;

    public static final int dialog_attachment_view=0x7f0a04d0;

    public static final int dialog_attendance_code=0x7f0a04d1;

    public static final int dialog_attendance_copy=0x7f0a04d2;

    public static final int dialog_attendance_icon=0x7f0a04d3;

    public static final int dialog_attendance_message=0x7f0a04d4;

    public static final int dialog_attendance_positive=0x7f0a04d5;

    public static final int dialog_attendance_title=0x7f0a04d6;

    public static final int dialog_button=0x7f0a04d7;

    public static final int dialog_choose_camera=0x7f0a04d8;

    public static final int dialog_choose_gallery=0x7f0a04d9;

    public static final int dialog_co_negative=0x7f0a04da;

    public static final int dialog_co_office=0x7f0a04db;

    public static final int dialog_co_positive=0x7f0a04dc;

    public static final int dialog_co_remark=0x7f0a04dd;

    public static final int dialog_content_attach=0x7f0a04de;

    public static final int dialog_date=0x7f0a04df;

    public static final int dialog_date_alert=0x7f0a04e0;

    public static final int dialog_date_layout=0x7f0a04e1;

    public static final int dialog_date_negative=0x7f0a04e2;

    public static final int dialog_date_positive=0x7f0a04e3;

    public static final int dialog_delete_btn_cancel=0x7f0a04e4;

    public static final int dialog_delete_btn_okay=0x7f0a04e5;

    public static final int dialog_delete_files=0x7f0a04e6;

    public static final int dialog_department_content=0x7f0a04e7;

    public static final int dialog_department_negative=0x7f0a04e8;

    public static final int dialog_department_positive=0x7f0a04e9;

    public static final int dialog_detail_btn_okay=0x7f0a04ea;

    public static final int dialog_detail_create_at=0x7f0a04eb;

    public static final int dialog_detail_name=0x7f0a04ec;

    public static final int dialog_detail_path=0x7f0a04ed;

    public static final int dialog_detail_size=0x7f0a04ee;

    public static final int dialog_disclaimer_check=0x7f0a04ef;

    public static final int dialog_disclaimer_neutral=0x7f0a04f0;

    public static final int dialog_disclaimer_positive=0x7f0a04f1;

    public static final int dialog_education_eaf_major=0x7f0a04f2;

    public static final int dialog_education_eaf_major_alert=0x7f0a04f3;

    public static final int dialog_education_eaf_negative=0x7f0a04f4;

    public static final int dialog_education_eaf_positive=0x7f0a04f5;

    public static final int dialog_education_eaf_school=0x7f0a04f6;

    public static final int dialog_education_eaf_school_alert=0x7f0a04f7;

    public static final int dialog_education_eaf_score=0x7f0a04f8;

    public static final int dialog_education_eaf_score_alert=0x7f0a04f9;

    public static final int dialog_education_eaf_study=0x7f0a04fa;

    public static final int dialog_education_eaf_study_alert=0x7f0a04fb;

    public static final int dialog_education_eaf_year_in=0x7f0a04fc;

    public static final int dialog_education_eaf_year_in_alert=0x7f0a04fd;

    public static final int dialog_education_eaf_year_out=0x7f0a04fe;

    public static final int dialog_education_eaf_year_out_alert=0x7f0a04ff;

    public static final int dialog_emergency_contact_address=0x7f0a0500;

    public static final int dialog_emergency_contact_address_alert=0x7f0a0501;

    public static final int dialog_emergency_contact_mobile=0x7f0a0502;

    public static final int dialog_emergency_contact_mobile_alert=0x7f0a0503;

    public static final int dialog_emergency_contact_mobileprefix=0x7f0a0504;

    public static final int dialog_emergency_contact_name=0x7f0a0505;

    public static final int dialog_emergency_contact_name_alert=0x7f0a0506;

    public static final int dialog_emergency_contact_phone=0x7f0a0507;

    public static final int dialog_emergency_contact_phone_alert=0x7f0a0508;

    public static final int dialog_emergency_contact_phoneprefix=0x7f0a0509;

    public static final int dialog_emergency_contact_pos=0x7f0a050a;

    public static final int dialog_emergency_contact_pos_alert=0x7f0a050b;

    public static final int dialog_emergency_contact_relationship=0x7f0a050c;

    public static final int dialog_emergency_contact_relationship_alert=0x7f0a050d;

    public static final int dialog_engineer_content=0x7f0a050e;

    public static final int dialog_engineer_empty=0x7f0a050f;

    public static final int dialog_engineer_positive=0x7f0a0510;

    public static final int dialog_engineer_search=0x7f0a0511;

    public static final int dialog_er_area=0x7f0a0512;

    public static final int dialog_er_area_alert=0x7f0a0513;

    public static final int dialog_er_budget=0x7f0a0514;

    public static final int dialog_er_budget_alert=0x7f0a0515;

    public static final int dialog_er_cost_center=0x7f0a0516;

    public static final int dialog_er_cost_center_alert=0x7f0a0517;

    public static final int dialog_er_department=0x7f0a0518;

    public static final int dialog_er_department_alert=0x7f0a0519;

    public static final int dialog_er_duration=0x7f0a051a;

    public static final int dialog_er_duration_alert=0x7f0a051b;

    public static final int dialog_er_expected_doc=0x7f0a051c;

    public static final int dialog_er_expected_doc_alert=0x7f0a051d;

    public static final int dialog_er_expected_doc_layout=0x7f0a051e;

    public static final int dialog_er_grade=0x7f0a051f;

    public static final int dialog_er_grade_alert=0x7f0a0520;

    public static final int dialog_er_is_budgeted=0x7f0a0521;

    public static final int dialog_er_justification=0x7f0a0522;

    public static final int dialog_er_justification_alert=0x7f0a0523;

    public static final int dialog_er_nature_of_employee=0x7f0a0524;

    public static final int dialog_er_negative=0x7f0a0525;

    public static final int dialog_er_positive=0x7f0a0526;

    public static final int dialog_er_purpose=0x7f0a0527;

    public static final int dialog_er_section=0x7f0a0528;

    public static final int dialog_er_section_alert=0x7f0a0529;

    public static final int dialog_er_type=0x7f0a052a;

    public static final int dialog_expedition_name=0x7f0a052b;

    public static final int dialog_expedition_negative=0x7f0a052c;

    public static final int dialog_expedition_number=0x7f0a052d;

    public static final int dialog_expedition_positive=0x7f0a052e;

    public static final int dialog_experience_eaf_company=0x7f0a052f;

    public static final int dialog_experience_eaf_company_alert=0x7f0a0530;

    public static final int dialog_experience_eaf_join_date=0x7f0a0531;

    public static final int dialog_experience_eaf_join_date_layout=0x7f0a0532;

    public static final int dialog_experience_eaf_negative=0x7f0a0533;

    public static final int dialog_experience_eaf_position=0x7f0a0534;

    public static final int dialog_experience_eaf_position_alert=0x7f0a0535;

    public static final int dialog_experience_eaf_positive=0x7f0a0536;

    public static final int dialog_experience_eaf_reason=0x7f0a0537;

    public static final int dialog_experience_eaf_resign_date=0x7f0a0538;

    public static final int dialog_experience_eaf_resign_date_layout=0x7f0a0539;

    public static final int dialog_extract_btn_cancel=0x7f0a053a;

    public static final int dialog_extract_btn_okay=0x7f0a053b;

    public static final int dialog_extract_file_name=0x7f0a053c;

    public static final int dialog_family_eaf_age=0x7f0a053d;

    public static final int dialog_family_eaf_age_alert=0x7f0a053e;

    public static final int dialog_family_eaf_birthdate=0x7f0a053f;

    public static final int dialog_family_eaf_birthdate_alert=0x7f0a0540;

    public static final int dialog_family_eaf_birthdate_layout=0x7f0a0541;

    public static final int dialog_family_eaf_job=0x7f0a0542;

    public static final int dialog_family_eaf_job_alert=0x7f0a0543;

    public static final int dialog_family_eaf_name=0x7f0a0544;

    public static final int dialog_family_eaf_name_alert=0x7f0a0545;

    public static final int dialog_family_eaf_negative=0x7f0a0546;

    public static final int dialog_family_eaf_positive=0x7f0a0547;

    public static final int dialog_family_eaf_relation=0x7f0a0548;

    public static final int dialog_grab_code=0x7f0a0549;

    public static final int dialog_grab_expired=0x7f0a054a;

    public static final int dialog_grab_message=0x7f0a054b;

    public static final int dialog_grab_positive=0x7f0a054c;

    public static final int dialog_home_reminder_content=0x7f0a054d;

    public static final int dialog_home_reminder_logo=0x7f0a054e;

    public static final int dialog_home_reminder_negative=0x7f0a054f;

    public static final int dialog_home_reminder_positive=0x7f0a0550;

    public static final int dialog_info_attach=0x7f0a0551;

    public static final int dialog_information_message=0x7f0a0552;

    public static final int dialog_information_positive=0x7f0a0553;

    public static final int dialog_interview_result_call=0x7f0a0554;

    public static final int dialog_interview_result_cancel=0x7f0a0555;

    public static final int dialog_interview_result_cancel_layout=0x7f0a0556;

    public static final int dialog_interview_result_date=0x7f0a0557;

    public static final int dialog_interview_result_date_alert=0x7f0a0558;

    public static final int dialog_interview_result_date_layout=0x7f0a0559;

    public static final int dialog_interview_result_here=0x7f0a055a;

    public static final int dialog_interview_result_join_date=0x7f0a055b;

    public static final int dialog_interview_result_negative=0x7f0a055c;

    public static final int dialog_interview_result_note=0x7f0a055d;

    public static final int dialog_interview_result_positive=0x7f0a055e;

    public static final int dialog_interview_result_priority=0x7f0a055f;

    public static final int dialog_interviewer_date=0x7f0a0560;

    public static final int dialog_interviewer_date_alert=0x7f0a0561;

    public static final int dialog_interviewer_date_layout=0x7f0a0562;

    public static final int dialog_interviewer_name=0x7f0a0563;

    public static final int dialog_interviewer_negative=0x7f0a0564;

    public static final int dialog_interviewer_person=0x7f0a0565;

    public static final int dialog_interviewer_person_alert=0x7f0a0566;

    public static final int dialog_interviewer_person_layout=0x7f0a0567;

    public static final int dialog_interviewer_position=0x7f0a0568;

    public static final int dialog_interviewer_positive=0x7f0a0569;

    public static final int dialog_interviewer_priority=0x7f0a056a;

    public static final int dialog_interviewer_step=0x7f0a056b;

    public static final int dialog_interviewer_vacancy=0x7f0a056c;

    public static final int dialog_item_clearance_bank_account=0x7f0a056d;

    public static final int dialog_item_clearance_bank_name=0x7f0a056e;

    public static final int dialog_item_clearance_bank_number=0x7f0a056f;

    /**
     * The item clearance names take one id each in name order, from 0x7f0a056d to 0x7f0a057c. That
     * is 0x57c - 0x56d + 1 = 16 ids.
     */
    public static final int dialog_item_clearance_gross=0x7f0a0570;

    public static final int dialog_item_clearance_item_cost=0x7f0a0571;

    public static final int dialog_item_clearance_item_cost_category=0x7f0a0572;

    public static final int dialog_item_clearance_location=0x7f0a0573;

    public static final int dialog_item_clearance_payment_date=0x7f0a0574;

    public static final int dialog_item_clearance_payment_date_layout=0x7f0a0575;

    public static final int dialog_item_clearance_real=0x7f0a0576;

    public static final int dialog_item_clearance_requestor=0x7f0a0577;

    public static final int dialog_item_clearance_sip=0x7f0a0578;

    public static final int dialog_item_clearance_site_id=0x7f0a0579;

    public static final int dialog_item_clearance_site_name=0x7f0a057a;

    public static final int dialog_item_clearance_sow=0x7f0a057b;

    public static final int dialog_item_clearance_status=0x7f0a057c;

    public static final int dialog_item_ps_code=0x7f0a057d;

    public static final int dialog_item_ps_end=0x7f0a057e;

    /**
     * The four numbered gap ids are consecutive: gap_1 is 0x7f0a057f and gap_4 is 0x7f0a0582. The
     * total id follows at 0x7f0a0583, so code stepping from gap_1 by offsets 0 to 3 reaches
     * exactly the four numbered gaps.
     */
    public static final int dialog_item_ps_gap_1=0x7f0a057f;

    public static final int dialog_item_ps_gap_2=0x7f0a0580;

    public static final int dialog_item_ps_gap_3=0x7f0a0581;

    public static final int dialog_item_ps_gap_4=0x7f0a0582;

    public static final int dialog_item_ps_gap_total=0x7f0a0583;

    public static final int dialog_item_ps_gm=0x7f0a0584;

    public static final int dialog_item_ps_name=0x7f0a0585;

    public static final int dialog_item_ps_pm=0x7f0a0586;

    public static final int dialog_item_ps_remark=0x7f0a0587;

    public static final int dialog_item_ps_start=0x7f0a0588;

    public static final int dialog_item_ps_status=0x7f0a0589;

    public static final int dialog_language_eaf_communication=0x7f0a058a;

    public static final int dialog_language_eaf_language=0x7f0a058b;

    public static final int dialog_language_eaf_language_alert=0x7f0a058c;

    public static final int dialog_language_eaf_negative=0x7f0a058d;

    public static final int dialog_language_eaf_positive=0x7f0a058e;

    public static final int dialog_language_eaf_read=0x7f0a058f;

    public static final int dialog_leave_content=0x7f0a0590;

    public static final int dialog_leave_positive=0x7f0a0591;

    public static final int dialog_listview_content=0x7f0a0592;

    public static final int dialog_listview_nooffice=0x7f0a0593;

    public static final int dialog_listview_positive=0x7f0a0594;

    public static final int dialog_listview_refresh=0x7f0a0595;

    public static final int dialog_material_positive=0x7f0a0596;

    public static final int dialog_menu_close=0x7f0a0597;

    public static final int dialog_menu_details=0x7f0a0598;

    public static final int dialog_menu_download=0x7f0a0599;

    public static final int dialog_menu_share=0x7f0a059a;

    public static final int dialog_negotiation_join_date=0x7f0a059b;

    public static final int dialog_negotiation_join_date_alert=0x7f0a059c;

    public static final int dialog_negotiation_join_date_layout=0x7f0a059d;

    public static final int dialog_negotiation_join_layout=0x7f0a059e;

    public static final int dialog_negotiation_negative=0x7f0a059f;

    public static final int dialog_negotiation_positive=0x7f0a05a0;

    public static final int dialog_negotiation_rating=0x7f0a05a1;

    public static final int dialog_negotiation_rating_layout=0x7f0a05a2;

    public static final int dialog_negotiation_remark=0x7f0a05a3;

    public static final int dialog_negotiation_remark_layout=0x7f0a05a4;

    public static final int dialog_negotiation_status=0x7f0a05a5;

    public static final int dialog_new_folder_btn_cancel=0x7f0a05a6;

    public static final int dialog_new_folder_btn_create=0x7f0a05a7;

    public static final int dialog_new_folder_new=0x7f0a05a8;

    public static final int dialog_notification_ec_decision=0x7f0a05a9;

    public static final int dialog_notification_ec_decision_value=0x7f0a05aa;

    public static final int dialog_notification_ec_employee=0x7f0a05ab;

    public static final int dialog_notification_ec_message=0x7f0a05ac;

    public static final int dialog_notification_ec_negative=0x7f0a05ad;

    public static final int dialog_notification_ec_pcode=0x7f0a05ae;

    public static final int dialog_notification_ec_pname=0x7f0a05af;

    public static final int dialog_notification_ec_positive=0x7f0a05b0;

    public static final int dialog_notification_message=0x7f0a05b1;

    public static final int dialog_notification_negative=0x7f0a05b2;

    public static final int dialog_notification_positive=0x7f0a05b3;

    public static final int dialog_permission_date_content=0x7f0a05b4;

    public static final int dialog_permission_date_positive=0x7f0a05b5;

    public static final int dialog_permission_date_title=0x7f0a05b6;

    /**
     * This name mixes case, and it sorts here by character code before dialog_photo_ because
     * uppercase V (0x56) comes before underscore (0x5f). It still takes the next number in the
     * sequence, 0x7f0a05b7.
     */
    public static final int dialog_photoView=0x7f0a05b7;

    public static final int dialog_photo_loading=0x7f0a05b8;

    public static final int dialog_photo_loading_opname=0x7f0a05b9;

    public static final int dialog_photo_loading_profile=0x7f0a05ba;

    public static final int dialog_photo_opname=0x7f0a05bb;

    public static final int dialog_photo_opname_close=0x7f0a05bc;

    public static final int dialog_photo_opname_retake=0x7f0a05bd;

    public static final int dialog_photo_positive=0x7f0a05be;

    public static final int dialog_photo_profile=0x7f0a05bf;

    public static final int dialog_photo_profile_retake=0x7f0a05c0;

    public static final int dialog_position_content=0x7f0a05c1;

    public static final int dialog_position_negative=0x7f0a05c2;

    public static final int dialog_reason_content=0x7f0a05c3;

    public static final int dialog_reason_content_medical=0x7f0a05c4;

    public static final int dialog_reason_message=0x7f0a05c5;

    public static final int dialog_reason_negative=0x7f0a05c6;

    public static final int dialog_reason_negative_medical=0x7f0a05c7;

    public static final int dialog_reason_positive=0x7f0a05c8;

    public static final int dialog_reason_positive_medical=0x7f0a05c9;

    public static final int dialog_relation_eaf_address=0x7f0a05ca;

    public static final int dialog_relation_eaf_address_alert=0x7f0a05cb;

    public static final int dialog_relation_eaf_company=0x7f0a05cc;

    public static final int dialog_relation_eaf_company_alert=0x7f0a05cd;

    public static final int dialog_relation_eaf_job=0x7f0a05ce;

    public static final int dialog_relation_eaf_job_alert=0x7f0a05cf;

    public static final int dialog_relation_eaf_name=0x7f0a05d0;

    public static final int dialog_relation_eaf_name_alert=0x7f0a05d1;

    public static final int dialog_relation_eaf_negative=0x7f0a05d2;

    public static final int dialog_relation_eaf_phone=0x7f0a05d3;

    public static final int dialog_relation_eaf_phone_alert=0x7f0a05d4;

    public static final int dialog_relation_eaf_positive=0x7f0a05d5;

    public static final int dialog_relation_eaf_relation=0x7f0a05d6;

    public static final int dialog_relation_eaf_relation_alert=0x7f0a05d7;

    public static final int dialog_relative_eaf_address=0x7f0a05d8;

    public static final int dialog_relative_eaf_address_alert=0x7f0a05d9;

    public static final int dialog_relative_eaf_mobile=0x7f0a05da;

    public static final int dialog_relative_eaf_mobile_alert=0x7f0a05db;

    public static final int dialog_relative_eaf_name=0x7f0a05dc;

    public static final int dialog_relative_eaf_name_alert=0x7f0a05dd;

    public static final int dialog_relative_eaf_negative=0x7f0a05de;

    public static final int dialog_relative_eaf_phone=0x7f0a05df;

    public static final int dialog_relative_eaf_phone_alert=0x7f0a05e0;

    public static final int dialog_relative_eaf_positive=0x7f0a05e1;

    public static final int dialog_relative_eaf_postal=0x7f0a05e2;

    public static final int dialog_relative_eaf_postal_alert=0x7f0a05e3;

    public static final int dialog_relative_eaf_relation=0x7f0a05e4;

    public static final int dialog_relative_eaf_relation_alert=0x7f0a05e5;

    public static final int dialog_remark_content=0x7f0a05e6;

    public static final int dialog_remark_message=0x7f0a05e7;

    public static final int dialog_remark_negative=0x7f0a05e8;

    public static final int dialog_remark_positive=0x7f0a05e9;

    public static final int dialog_rename_btn_cancel=0x7f0a05ea;

    public static final int dialog_rename_btn_rename=0x7f0a05eb;

    public static final int dialog_rename_file_name=0x7f0a05ec;

    public static final int dialog_share_attachment=0x7f0a05ed;

    public static final int dialog_share_attachment_verification=0x7f0a05ee;

    public static final int dialog_share_photo=0x7f0a05ef;

    public static final int dialog_signature_negative=0x7f0a05f0;

    public static final int dialog_signature_positive=0x7f0a05f1;

    public static final int dialog_sip_budget_content=0x7f0a05f2;

    public static final int dialog_sip_budget_empty=0x7f0a05f3;

    public static final int dialog_statement_message=0x7f0a05f4;

    public static final int dialog_statement_negative=0x7f0a05f5;

    public static final int dialog_statement_positive=0x7f0a05f6;

    public static final int dialog_success_content=0x7f0a05f7;

    public static final int dialog_success_positive=0x7f0a05f8;

    public static final int dialog_suggestion_check=0x7f0a05f9;

    public static final int dialog_suggestion_gps_positive=0x7f0a05fa;

    public static final int dialog_suggestion_login_message=0x7f0a05fb;

    public static final int dialog_suggestion_login_positive=0x7f0a05fc;

    public static final int dialog_suggestion_message=0x7f0a05fd;

    public static final int dialog_suggestion_neutral=0x7f0a05fe;

    public static final int dialog_suggestion_opname_check=0x7f0a05ff;

    public static final int dialog_suggestion_opname_message=0x7f0a0600;

    public static final int dialog_suggestion_opname_positive=0x7f0a0601;

    public static final int dialog_suggestion_opname_title=0x7f0a0602;

    public static final int dialog_suggestion_positive=0x7f0a0603;

    public static final int dialog_taking_photo=0x7f0a0604;

    public static final int dialog_taking_video=0x7f0a0605;

    public static final int dialog_thanks_message=0x7f0a0606;

    public static final int dialog_thanks_positive=0x7f0a0607;

    public static final int dialog_title_attach=0x7f0a0608;

    public static final int dialog_title_attachment=0x7f0a0609;

    public static final int dialog_title_attachment_verification=0x7f0a060a;

    public static final int dialog_title_photo=0x7f0a060b;

    public static final int dialog_title_photo_opname=0x7f0a060c;

    public static final int dialog_title_photo_profile=0x7f0a060d;

    public static final int dialog_toc_message=0x7f0a060e;

    public static final int dialog_toc_negative=0x7f0a060f;

    public static final int dialog_toc_positive=0x7f0a0610;

    public static final int dialog_training_eaf_from_date=0x7f0a0611;

    public static final int dialog_training_eaf_from_date_layout=0x7f0a0612;

    public static final int dialog_training_eaf_negative=0x7f0a0613;

    public static final int dialog_training_eaf_positive=0x7f0a0614;

    public static final int dialog_training_eaf_to_date=0x7f0a0615;

    public static final int dialog_training_eaf_to_date_layout=0x7f0a0616;

    public static final int dialog_training_eaf_training=0x7f0a0617;

    public static final int dialog_training_eaf_training_alert=0x7f0a0618;

    public static final int dialog_update_message=0x7f0a0619;

    public static final int dialog_update_negative=0x7f0a061a;

    public static final int dialog_update_positive=0x7f0a061b;

    public static final int dialog_verification_code=0x7f0a061c;

    public static final int dialog_verification_message=0x7f0a061d;

    public static final int dialog_verification_positive=0x7f0a061e;

    public static final int dialog_verify_number_negative=0x7f0a061f;

    public static final int dialog_verify_number_phone=0x7f0a0620;

    public static final int dialog_verify_number_phone_alert=0x7f0a0621;

    public static final int dialog_verify_number_positive=0x7f0a0622;

    public static final int dialog_warning_message=0x7f0a0623;

    public static final int dialog_warning_positive=0x7f0a0624;

    /**
     * The dialog_ block ends at 0x7f0a0624. This name continues the same sequence at 0x7f0a0625
     * with no break between the groups.
     */
    public static final int dimensions=0x7f0a0625;

    public static final int direct=0x7f0a0626;

    /**
     * The camel-case names are numbered in character-code order like the rest of the class, so
     * they sit between dimensions and disabled_bottom_navigation.
     */
    public static final int disableHome=0x7f0a0627;

    public static final int disableIntraAutoTransition=0x7f0a0628;

    public static final int disablePostScroll=0x7f0a0629;

    public static final int disableScroll=0x7f0a062a;

    /**
     * disableScroll sorts before disabled_bottom_navigation because uppercase S (0x53) comes
     * before lowercase d (0x64). That is why 0x7f0a062a precedes 0x7f0a062b.
     */
    public static final int disabled_bottom_navigation=0x7f0a062b;

    public static final int disabled_content_interaction=0x7f0a062c;

    public static final int disc_a=0x7f0a062d;

    /**
     * The highest id in this class at 0x7f0a062e. Every value here is below 0x80000000, so all of
     * them are positive as a Java int.
     */
    public static final int disc_answer=0x7f0a062e;

}
