package net.pelnolia.mobile;

/**
 * Holds one int constant per view id name. Each field is static final with a constant initializer,
 * so Java copies the number into every class that uses it. A class compiled against an older copy
 * of this one keeps the old number until it is recompiled.
 */
public final class R$id {
    /**
     * The values rise by one in the order of the names. This one is 0x7f0a0ca9 and the next is
     * 0x7f0a0caa. Adding or removing a name shifts every later value, so code should refer to the
     * constant rather than its literal number. Any number stored outside the program matches only
     * this exact list. Because every field is final and every value here is distinct, any of them
     * can serve as a case label in a switch without two labels colliding.
     */
    public static final int ms_stepDottedProgressBar=0x7f0a0ca9;
    public static final int ms_stepIconBackground=0x7f0a0caa;
    public static final int ms_stepNextButton=0x7f0a0cab;
    public static final int ms_stepNumber=0x7f0a0cac;
    public static final int ms_stepPager=0x7f0a0cad;
    public static final int ms_stepPagerOverlay=0x7f0a0cae;
    public static final int ms_stepPagerProgressBar=0x7f0a0caf;
    public static final int ms_stepPrevButton=0x7f0a0cb0;
    public static final int ms_stepProgressBar=0x7f0a0cb1;
    public static final int ms_stepSubtitle=0x7f0a0cb2;
    public static final int ms_stepTabsContainer=0x7f0a0cb3;
    public static final int ms_stepTabsInnerContainer=0x7f0a0cb4;
    public static final int ms_stepTabsProgressMessage=0x7f0a0cb5;
    public static final int ms_stepTabsScrollView=0x7f0a0cb6;
    public static final int ms_stepTextContainer=0x7f0a0cb7;
    public static final int ms_stepTitle=0x7f0a0cb8;
    public static final int mtrl_anchor_parent=0x7f0a0cb9;
    public static final int mtrl_calendar_day_selector_frame=0x7f0a0cba;
    public static final int mtrl_calendar_days_of_week=0x7f0a0cbb;
    public static final int mtrl_calendar_frame=0x7f0a0cbc;
    public static final int mtrl_calendar_main_pane=0x7f0a0cbd;
    public static final int mtrl_calendar_months=0x7f0a0cbe;
    public static final int mtrl_calendar_selection_frame=0x7f0a0cbf;
    public static final int mtrl_calendar_text_input_frame=0x7f0a0cc0;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a0cc1;
    public static final int mtrl_card_checked_layer_id=0x7f0a0cc2;
    public static final int mtrl_child_content_container=0x7f0a0cc3;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a0cc4;
    public static final int mtrl_motion_snapshot_view=0x7f0a0cc5;
    public static final int mtrl_picker_fullscreen=0x7f0a0cc6;
    public static final int mtrl_picker_header=0x7f0a0cc7;
    public static final int mtrl_picker_header_selection_text=0x7f0a0cc8;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a0cc9;
    public static final int mtrl_picker_header_toggle=0x7f0a0cca;
    public static final int mtrl_picker_text_input_date=0x7f0a0ccb;
    public static final int mtrl_picker_text_input_range_end=0x7f0a0ccc;
    public static final int mtrl_picker_text_input_range_start=0x7f0a0ccd;
    public static final int mtrl_picker_title_text=0x7f0a0cce;
    public static final int mtrl_view_tag_bottom_padding=0x7f0a0ccf;
    /**
     * Short plain names such as this one share the class's single field namespace with all the
     * longer ones, so each spelling can appear only once.
     */
    public static final int multiply=0x7f0a0cd0;
    public static final int my_assets_pager=0x7f0a0cd1;
    public static final int my_assets_tab=0x7f0a0cd2;
    public static final int my_task_detail_spinner=0x7f0a0cd3;
    public static final int my_task_recycler=0x7f0a0cd4;
    public static final int my_task_search=0x7f0a0cd5;
    public static final int my_task_spinner=0x7f0a0cd6;
    public static final int my_task_state=0x7f0a0cd7;
    public static final int my_task_swipe=0x7f0a0cd8;
    public static final int my_task_toolbar=0x7f0a0cd9;
    public static final int name_idcard=0x7f0a0cda;
    public static final int nav_controller_view_tag=0x7f0a0cdb;
    public static final int nav_host_fragment_container=0x7f0a0cdc;
    public static final int nav_icon=0x7f0a0cdd;
    public static final int nav_label=0x7f0a0cde;
    public static final int nav_tab=0x7f0a0cdf;
    public static final int navigation_bar_item_active_indicator_view=0x7f0a0ce0;
    public static final int navigation_bar_item_icon_container=0x7f0a0ce1;
    public static final int navigation_bar_item_icon_view=0x7f0a0ce2;
    public static final int navigation_bar_item_labels_group=0x7f0a0ce3;
    public static final int navigation_bar_item_large_label_view=0x7f0a0ce4;
    public static final int navigation_bar_item_small_label_view=0x7f0a0ce5;
    public static final int navigation_header_container=0x7f0a0ce6;
    public static final int never=0x7f0a0ce7;
    public static final int neverCompleteToEnd=0x7f0a0ce8;
    public static final int neverCompleteToStart=0x7f0a0ce9;
    public static final int new_password=0x7f0a0cea;
    public static final int nik_idcard=0x7f0a0ceb;
    public static final int noScroll=0x7f0a0cec;
    public static final int noState=0x7f0a0ced;
    public static final int none=0x7f0a0cee;
    public static final int normal=0x7f0a0cef;
    public static final int north=0x7f0a0cf0;
    public static final int note=0x7f0a0cf1;
    public static final int notification_background=0x7f0a0cf2;
    public static final int notification_main_column=0x7f0a0cf3;
    public static final int notification_main_column_container=0x7f0a0cf4;
    public static final int notification_recycler=0x7f0a0cf5;
    public static final int notification_state=0x7f0a0cf6;
    public static final int notification_swipe=0x7f0a0cf7;
    public static final int notification_toolbar=0x7f0a0cf8;
    public static final int off=0x7f0a0cf9;
    public static final int old_password=0x7f0a0cfa;
    public static final int on=0x7f0a0cfb;
    public static final int onInterceptTouchReturnSwipe=0x7f0a0cfc;
    public static final int one=0x7f0a0cfd;
    public static final int or_approval_recycler=0x7f0a0cfe;
    public static final int or_approval_state=0x7f0a0cff;
    public static final int or_approval_swipe=0x7f0a0d00;
    public static final int or_approval_toolbar=0x7f0a0d01;
    public static final int or_pic_ec=0x7f0a0d02;
    public static final int or_pic_ec_alert=0x7f0a0d03;
    public static final int or_pic_ec_layout=0x7f0a0d04;
    public static final int order_date=0x7f0a0d05;
    public static final int order_date_alert=0x7f0a0d06;
    public static final int order_date_layout=0x7f0a0d07;
    public static final int order_destination=0x7f0a0d08;
    public static final int order_destination_alert=0x7f0a0d09;
    public static final int order_origin=0x7f0a0d0a;
    public static final int order_origin_alert=0x7f0a0d0b;
    public static final int order_reason=0x7f0a0d0c;
    public static final int order_submit=0x7f0a0d0d;
    /**
     * Each of the seven answer groups takes three consecutive values: the answer, its _sub and its
     * _sub_layout. For example, answer_1 is 0x7f0a0d0e and answer_2 is 0x7f0a0d11, a step of 3.
     * Arithmetic on these numbers holds only while the names and their order stay exactly as
     * listed here.
     */
    public static final int other_eaf_answer_1=0x7f0a0d0e;
    public static final int other_eaf_answer_1_sub=0x7f0a0d0f;
    public static final int other_eaf_answer_1_sub_layout=0x7f0a0d10;
    public static final int other_eaf_answer_2=0x7f0a0d11;
    public static final int other_eaf_answer_2_sub=0x7f0a0d12;
    public static final int other_eaf_answer_2_sub_layout=0x7f0a0d13;
    public static final int other_eaf_answer_3=0x7f0a0d14;
    public static final int other_eaf_answer_3_sub=0x7f0a0d15;
    public static final int other_eaf_answer_3_sub_layout=0x7f0a0d16;
    public static final int other_eaf_answer_4=0x7f0a0d17;
    public static final int other_eaf_answer_4_sub=0x7f0a0d18;
    public static final int other_eaf_answer_4_sub_layout=0x7f0a0d19;
    public static final int other_eaf_answer_5=0x7f0a0d1a;
    public static final int other_eaf_answer_5_sub=0x7f0a0d1b;
    public static final int other_eaf_answer_5_sub_layout=0x7f0a0d1c;
    public static final int other_eaf_answer_6=0x7f0a0d1d;
    public static final int other_eaf_answer_6_sub=0x7f0a0d1e;
    public static final int other_eaf_answer_6_sub_layout=0x7f0a0d1f;
    public static final int other_eaf_answer_7=0x7f0a0d20;
    public static final int other_eaf_answer_7_sub=0x7f0a0d21;
    public static final int other_eaf_answer_7_sub_layout=0x7f0a0d22;
    /**
     * The seven buttons take consecutive values, 0x7f0a0d23 through 0x7f0a0d29, one apart. The
     * messages below follow the same pattern, 0x7f0a0d2a through 0x7f0a0d30. Stepping from the
     * first constant by an index works only while no name is added between them.
     */
    public static final int other_eaf_btn_1=0x7f0a0d23;
    public static final int other_eaf_btn_2=0x7f0a0d24;
    public static final int other_eaf_btn_3=0x7f0a0d25;
    public static final int other_eaf_btn_4=0x7f0a0d26;
    public static final int other_eaf_btn_5=0x7f0a0d27;
    public static final int other_eaf_btn_6=0x7f0a0d28;
    public static final int other_eaf_btn_7=0x7f0a0d29;
    public static final int other_eaf_msg_1=0x7f0a0d2a;
    public static final int other_eaf_msg_2=0x7f0a0d2b;
    public static final int other_eaf_msg_3=0x7f0a0d2c;
    public static final int other_eaf_msg_4=0x7f0a0d2d;
    public static final int other_eaf_msg_5=0x7f0a0d2e;
    public static final int other_eaf_msg_6=0x7f0a0d2f;
    public static final int other_eaf_msg_7=0x7f0a0d30;
    public static final int outline=0x7f0a0d31;
    public static final int outward=0x7f0a0d32;
    public static final int overshoot=0x7f0a0d33;
    public static final int own_risk_detail_accept=0x7f0a0d34;
    public static final int own_risk_detail_approval=0x7f0a0d35;
    public static final int own_risk_detail_approval_layout=0x7f0a0d36;
    public static final int own_risk_detail_area=0x7f0a0d37;
    public static final int own_risk_detail_carCategory=0x7f0a0d38;
    public static final int own_risk_detail_carType=0x7f0a0d39;
    public static final int own_risk_detail_claimtype=0x7f0a0d3a;
    public static final int own_risk_detail_confirm=0x7f0a0d3b;
    public static final int own_risk_detail_date_carCoor=0x7f0a0d3c;
    public static final int own_risk_detail_date_req=0x7f0a0d3d;
    public static final int own_risk_detail_number=0x7f0a0d3e;
    public static final int own_risk_detail_police=0x7f0a0d3f;
    public static final int own_risk_detail_reject=0x7f0a0d40;
    public static final int own_risk_detail_state=0x7f0a0d41;
    public static final int own_risk_detail_swipe=0x7f0a0d42;
    public static final int own_risk_detail_toolbar=0x7f0a0d43;
    public static final int own_risk_detail_vendor=0x7f0a0d44;
    public static final int own_risk_ec=0x7f0a0d45;
    public static final int own_risk_ec_alert=0x7f0a0d46;
    public static final int own_risk_ec_layout=0x7f0a0d47;
    public static final int packed=0x7f0a0d48;
    public static final int pajak_pascabayar=0x7f0a0d49;
    public static final int pajak_pascabayar_alert=0x7f0a0d4a;
    public static final int parallax=0x7f0a0d4b;
    public static final int parent=0x7f0a0d4c;
    public static final int parentPanel=0x7f0a0d4d;
    public static final int parentRelative=0x7f0a0d4e;
    public static final int parent_matrix=0x7f0a0d4f;
    public static final int pascabayar_detail_accept=0x7f0a0d50;
    public static final int pascabayar_detail_approval=0x7f0a0d51;
    public static final int pascabayar_detail_attachment=0x7f0a0d52;
    public static final int pascabayar_detail_attachment_arrow=0x7f0a0d53;
    public static final int pascabayar_detail_attachment_invoice=0x7f0a0d54;
    public static final int pascabayar_detail_attachment_layout=0x7f0a0d55;
    public static final int pascabayar_detail_attachment_pajak=0x7f0a0d56;
    public static final int pascabayar_detail_attachment_pajak_add=0x7f0a0d57;
    public static final int pascabayar_detail_attachment_view=0x7f0a0d58;
    public static final int pascabayar_detail_date=0x7f0a0d59;
    public static final int pascabayar_detail_id=0x7f0a0d5a;
    public static final int pascabayar_detail_operator=0x7f0a0d5b;
    public static final int pascabayar_detail_recycler=0x7f0a0d5c;
    public static final int pascabayar_detail_reject=0x7f0a0d5d;
    public static final int pascabayar_detail_reject_layout=0x7f0a0d5e;
    public static final int pascabayar_detail_reject_reason=0x7f0a0d5f;
    public static final int pascabayar_detail_reject_title=0x7f0a0d60;
    public static final int pascabayar_detail_state=0x7f0a0d61;
    public static final int pascabayar_detail_status=0x7f0a0d62;
    public static final int pascabayar_detail_swipe=0x7f0a0d63;
    public static final int pascabayar_detail_toolbar=0x7f0a0d64;
    public static final int pascabayar_detail_total=0x7f0a0d65;
    public static final int pascabayar_detail_upload=0x7f0a0d66;
    public static final int pascabayar_request_recycler=0x7f0a0d67;
    public static final int pascabayar_request_state=0x7f0a0d68;
    public static final int pascabayar_request_swipe=0x7f0a0d69;
    public static final int pascabayar_request_toolbar=0x7f0a0d6a;
    public static final int passport_country=0x7f0a0d6b;
    public static final int passport_date=0x7f0a0d6c;
    public static final int passport_date_layout=0x7f0a0d6d;
    public static final int passport_number=0x7f0a0d6e;
    public static final int password_toggle=0x7f0a0d6f;
    public static final int path=0x7f0a0d70;
    public static final int pathRelative=0x7f0a0d71;
    public static final int patrol_date=0x7f0a0d72;
    public static final int patrol_day=0x7f0a0d73;
    public static final int patrol_layout=0x7f0a0d74;
    /**
     * Names are ordered character by character, not by the number in them, so image10 comes before
     * image2. Here image10 is 0x7f0a0d75 and image2 is 0x7f0a0d76. There is no image1 in this
     * group, so the group starts at the 10 entry.
     */
    public static final int patrol_layout_report_image10=0x7f0a0d75;
    public static final int patrol_layout_report_image2=0x7f0a0d76;
    public static final int patrol_layout_report_image3=0x7f0a0d77;
    public static final int patrol_layout_report_image4=0x7f0a0d78;
    public static final int patrol_layout_report_image5=0x7f0a0d79;
    public static final int patrol_layout_report_image6=0x7f0a0d7a;
    public static final int patrol_layout_report_image7=0x7f0a0d7b;
    public static final int patrol_layout_report_image8=0x7f0a0d7c;
    public static final int patrol_layout_report_image9=0x7f0a0d7d;
    public static final int patrol_main_date=0x7f0a0d7e;
    public static final int patrol_main_layout=0x7f0a0d7f;
    public static final int patrol_report_description=0x7f0a0d80;
    public static final int patrol_report_description_alert=0x7f0a0d81;
    /**
     * The ten images are ordered as 1, 10, 2, 3 and so on: image1 is 0x7f0a0d82, image10 is
     * 0x7f0a0d83 and image2 is 0x7f0a0d84. Code that reaches the nth image by adding n - 1 to
     * image1's value would get image10 as the second one. Looking each one up by its own constant
     * keeps the digit in the name and the view matched.
     */
    public static final int patrol_report_image1=0x7f0a0d82;
    public static final int patrol_report_image10=0x7f0a0d83;
    public static final int patrol_report_image2=0x7f0a0d84;
    public static final int patrol_report_image3=0x7f0a0d85;
    public static final int patrol_report_image4=0x7f0a0d86;
    public static final int patrol_report_image5=0x7f0a0d87;
    public static final int patrol_report_image6=0x7f0a0d88;
    public static final int patrol_report_image7=0x7f0a0d89;
    public static final int patrol_report_image8=0x7f0a0d8a;
    public static final int patrol_report_image9=0x7f0a0d8b;
    /**
     * The remove entries follow the same character order as the images above: remove_image1 is
     * 0x7f0a0d8c, remove_image10 is 0x7f0a0d8d and remove_image2 is 0x7f0a0d8e. They pair with the
     * images by name, not by offset. The gap between image1 and remove_image1 is 10, so matching
     * the two only stays correct while both lists keep ten entries.
     */
    public static final int patrol_report_remove_image1=0x7f0a0d8c;
    public static final int patrol_report_remove_image10=0x7f0a0d8d;
    public static final int patrol_report_remove_image2=0x7f0a0d8e;
    public static final int patrol_report_remove_image3=0x7f0a0d8f;
    public static final int patrol_report_remove_image4=0x7f0a0d90;
    public static final int patrol_report_remove_image5=0x7f0a0d91;
    public static final int patrol_report_remove_image6=0x7f0a0d92;
    public static final int patrol_report_remove_image7=0x7f0a0d93;
    public static final int patrol_report_remove_image8=0x7f0a0d94;
    public static final int patrol_report_remove_image9=0x7f0a0d95;
    public static final int patrol_report_submit=0x7f0a0d96;
    public static final int patrol_report_title=0x7f0a0d97;
    public static final int patrol_report_title_alert=0x7f0a0d98;
    public static final int patrol_scan_qr=0x7f0a0d99;
    public static final int patrol_start=0x7f0a0d9a;
    public static final int patrol_stop=0x7f0a0d9b;
    public static final int patrol_toolbar=0x7f0a0d9c;
    public static final int payment_vendor=0x7f0a0d9d;
    public static final int payment_vendor_alert=0x7f0a0d9e;
    public static final int payment_vendor_layout=0x7f0a0d9f;
    /**
     * Both pb_ entries sit next to each other only because of how their names sort. Nothing in the
     * values links them beyond that order.
     */
    public static final int pb_attachmentData=0x7f0a0da0;
    public static final int pb_clinicData=0x7f0a0da1;
    public static final int pc_care_vendor=0x7f0a0da2;
    public static final int pc_care_vendor_alert=0x7f0a0da3;
    public static final int pc_care_vendor_layout=0x7f0a0da4;
    public static final int pc_ec=0x7f0a0da5;
    public static final int pc_ec_alert=0x7f0a0da6;
    public static final int pc_ec_layout=0x7f0a0da7;
    public static final int pc_pic_ec=0x7f0a0da8;
    public static final int pc_pic_ec_alert=0x7f0a0da9;
    public static final int pc_pic_ec_layout=0x7f0a0daa;
    public static final int pc_spj_ec=0x7f0a0dab;
    public static final int pc_spj_ec_alert=0x7f0a0dac;
    public static final int pc_spj_ec_layout=0x7f0a0dad;
    public static final int pdf_page_container=0x7f0a0dae;
    public static final int pdf_viewer_root=0x7f0a0daf;
    public static final int pdf_viewer_state=0x7f0a0db0;
    public static final int pdf_viewer_toolbar=0x7f0a0db1;
    public static final int peekHeight=0x7f0a0db2;
    public static final int percent=0x7f0a0db3;
    public static final int performance=0x7f0a0db4;
    public static final int permission_approval_recycler=0x7f0a0db5;
    public static final int permission_approval_state=0x7f0a0db6;
    public static final int permission_approval_swipe=0x7f0a0db7;
    public static final int permission_approval_toolbar=0x7f0a0db8;
    public static final int personal_address=0x7f0a0db9;
    public static final int personal_address_alert=0x7f0a0dba;
    public static final int personal_city=0x7f0a0dbb;
    public static final int personal_city_alert=0x7f0a0dbc;
    public static final int personal_date=0x7f0a0dbd;
    public static final int personal_date_alert=0x7f0a0dbe;
    public static final int personal_date_layout=0x7f0a0dbf;
    /**
     * Most fields in this group come as a value plus an _alert, and some add a _layout. The counts
     * differ: blood, bpjs, dialect, email, gender, phone and phone_home have no _alert entry. Code
     * that expects every field to have an _alert partner must leave these out.
     */
    public static final int personal_eaf_address_current=0x7f0a0dc0;
    public static final int personal_eaf_address_current_alert=0x7f0a0dc1;
    public static final int personal_eaf_address_fixed=0x7f0a0dc2;
    public static final int personal_eaf_address_fixed_alert=0x7f0a0dc3;
    public static final int personal_eaf_age=0x7f0a0dc4;
    public static final int personal_eaf_age_alert=0x7f0a0dc5;
    public static final int personal_eaf_bank_address=0x7f0a0dc6;
    public static final int personal_eaf_bank_address_alert=0x7f0a0dc7;
    public static final int personal_eaf_bank_attachment=0x7f0a0dc8;
    public static final int personal_eaf_bank_attachment_alert=0x7f0a0dc9;
    public static final int personal_eaf_bank_attachment_detail_account=0x7f0a0dca;
    public static final int personal_eaf_bank_attachment_detail_layout=0x7f0a0dcb;
    public static final int personal_eaf_bank_attachment_detail_name=0x7f0a0dcc;
    public static final int personal_eaf_bank_attachment_detail_number=0x7f0a0dcd;
    public static final int personal_eaf_bank_attachment_detail_preview=0x7f0a0dce;
    public static final int personal_eaf_bank_attachment_layout=0x7f0a0dcf;
    public static final int personal_eaf_bank_branch=0x7f0a0dd0;
    public static final int personal_eaf_bank_branch_alert=0x7f0a0dd1;
    public static final int personal_eaf_bank_name=0x7f0a0dd2;
    public static final int personal_eaf_bank_name_alert=0x7f0a0dd3;
    public static final int personal_eaf_bank_number=0x7f0a0dd4;
    public static final int personal_eaf_bank_number_alert=0x7f0a0dd5;
    public static final int personal_eaf_birth_date=0x7f0a0dd6;
    public static final int personal_eaf_birth_date_alert=0x7f0a0dd7;
    public static final int personal_eaf_birth_place=0x7f0a0dd8;
    public static final int personal_eaf_birth_place_alert=0x7f0a0dd9;
    public static final int personal_eaf_blood=0x7f0a0dda;
    public static final int personal_eaf_bpjs=0x7f0a0ddb;
    public static final int personal_eaf_city_origin=0x7f0a0ddc;
    public static final int personal_eaf_city_origin_alert=0x7f0a0ddd;
    public static final int personal_eaf_cv_attachment=0x7f0a0dde;
    public static final int personal_eaf_cv_attachment_alert=0x7f0a0ddf;
    public static final int personal_eaf_cv_attachment_detail_city=0x7f0a0de0;
    public static final int personal_eaf_cv_attachment_detail_education=0x7f0a0de1;
    public static final int personal_eaf_cv_attachment_detail_layout=0x7f0a0de2;
    public static final int personal_eaf_cv_attachment_detail_name=0x7f0a0de3;
    public static final int personal_eaf_cv_attachment_detail_preview=0x7f0a0de4;
    public static final int personal_eaf_cv_attachment_layout=0x7f0a0de5;
    public static final int personal_eaf_date_layout=0x7f0a0de6;
    public static final int personal_eaf_dialect=0x7f0a0de7;
    public static final int personal_eaf_diploma_attachment=0x7f0a0de8;
    public static final int personal_eaf_diploma_attachment_alert=0x7f0a0de9;
    public static final int personal_eaf_diploma_attachment_detail_education=0x7f0a0dea;
    public static final int personal_eaf_diploma_attachment_detail_layout=0x7f0a0deb;
    public static final int personal_eaf_diploma_attachment_detail_name=0x7f0a0dec;
    public static final int personal_eaf_diploma_attachment_detail_preview=0x7f0a0ded;
    public static final int personal_eaf_diploma_attachment_layout=0x7f0a0dee;
    public static final int personal_eaf_email=0x7f0a0def;
    public static final int personal_eaf_expected_salary=0x7f0a0df0;
    public static final int personal_eaf_expected_salary_alert=0x7f0a0df1;
    public static final int personal_eaf_gender=0x7f0a0df2;
    public static final int personal_eaf_identity=0x7f0a0df3;
    public static final int personal_eaf_identity_alert=0x7f0a0df4;
    public static final int personal_eaf_identity_master=0x7f0a0df5;
    public static final int personal_eaf_identity_master_alert=0x7f0a0df6;
    public static final int personal_eaf_join_date=0x7f0a0df7;
    public static final int personal_eaf_join_date_alert=0x7f0a0df8;
    public static final int personal_eaf_join_date_layout=0x7f0a0df9;
    /**
     * Each attachment block lists its detail entries between the base name and _layout, and the
     * number of detail entries differs from block to block. kk has city, name and preview. ktp
     * also has nik. npwp has number instead of nik. Because the blocks vary in size, the gap
     * between blocks is not fixed.
     */
    public static final int personal_eaf_kk_attachment=0x7f0a0dfa;
    public static final int personal_eaf_kk_attachment_alert=0x7f0a0dfb;
    public static final int personal_eaf_kk_attachment_detail_city=0x7f0a0dfc;
    public static final int personal_eaf_kk_attachment_detail_layout=0x7f0a0dfd;
    public static final int personal_eaf_kk_attachment_detail_name=0x7f0a0dfe;
    public static final int personal_eaf_kk_attachment_detail_preview=0x7f0a0dff;
    public static final int personal_eaf_kk_attachment_layout=0x7f0a0e00;
    public static final int personal_eaf_ktp_attachment=0x7f0a0e01;
    public static final int personal_eaf_ktp_attachment_alert=0x7f0a0e02;
    public static final int personal_eaf_ktp_attachment_detail_city=0x7f0a0e03;
    public static final int personal_eaf_ktp_attachment_detail_layout=0x7f0a0e04;
    public static final int personal_eaf_ktp_attachment_detail_name=0x7f0a0e05;
    public static final int personal_eaf_ktp_attachment_detail_nik=0x7f0a0e06;
    public static final int personal_eaf_ktp_attachment_detail_preview=0x7f0a0e07;
    public static final int personal_eaf_ktp_attachment_layout=0x7f0a0e08;
    public static final int personal_eaf_name=0x7f0a0e09;
    public static final int personal_eaf_name_alert=0x7f0a0e0a;
    public static final int personal_eaf_national=0x7f0a0e0b;
    public static final int personal_eaf_national_alert=0x7f0a0e0c;
    /**
     * npwp_attachment has no _alert entry, unlike the other attachment blocks, so a lookup of
     * npwp_attachment_alert finds no field.
     */
    public static final int personal_eaf_npwp=0x7f0a0e0d;
    public static final int personal_eaf_npwp_attachment=0x7f0a0e0e;
    public static final int personal_eaf_npwp_attachment_detail_city=0x7f0a0e0f;
    public static final int personal_eaf_npwp_attachment_detail_layout=0x7f0a0e10;
    public static final int personal_eaf_npwp_attachment_detail_name=0x7f0a0e11;
    public static final int personal_eaf_npwp_attachment_detail_number=0x7f0a0e12;
    public static final int personal_eaf_npwp_attachment_detail_preview=0x7f0a0e13;
    public static final int personal_eaf_npwp_attachment_layout=0x7f0a0e14;
    public static final int personal_eaf_passport_country=0x7f0a0e15;
    public static final int personal_eaf_passport_exp=0x7f0a0e16;
    public static final int personal_eaf_passport_exp_layout=0x7f0a0e17;
    public static final int personal_eaf_passport_no=0x7f0a0e18;
    public static final int personal_eaf_phone=0x7f0a0e19;
    public static final int personal_eaf_phone_home=0x7f0a0e1a;
    public static final int personal_eaf_photo_attachment=0x7f0a0e1b;
    public static final int personal_eaf_photo_attachment_alert=0x7f0a0e1c;
    /**
     * This is the highest value in the class, 0x7f0a0e1d. A name that sorts after this one would
     * take the next value, 0x7f0a0e1e.
     */
    public static final int personal_eaf_photo_attachment_detail_birthday=0x7f0a0e1d;
}
