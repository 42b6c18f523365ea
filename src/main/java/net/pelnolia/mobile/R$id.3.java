package net.pelnolia.mobile;

// Resource identifiers for views.
public final class R$id {
  /**
   * Each field is a static final int set from a literal, so it is a compile-time constant. javac
   * copies the number into every class that reads it, and such a class keeps the old number until
   * it is recompiled as well. Being constants also lets these fields serve as case labels in a
   * switch.
   */
  public static final int item_approval_vendor_care_request=0x7f0a097c;
  /**
   * Each value is one more than the field above it, and the names run in ascending character-code
   * order. The order of names and the numbers therefore move together. A name added between two
   * fields keeps this pattern only if every later value goes up by one.
   */
  public static final int item_approval_vendor_care_vendor=0x7f0a097d;
  public static final int item_approval_voucher_date=0x7f0a097e;
  public static final int item_approval_voucher_layout=0x7f0a097f;
  public static final int item_approval_voucher_name=0x7f0a0980;
  public static final int item_approval_voucher_total=0x7f0a0981;
  /**
   * All values start with 0x7f, which is below 0x80, so each one is a positive int. None can equal
   * -1, the value Android's View.NO_ID gives a view that has no id.
   */
  public static final int item_asset_approval_cb=0x7f0a0982;
  public static final int item_asset_approval_img=0x7f0a0983;
  public static final int item_asset_approval_img_text=0x7f0a0984;
  public static final int item_asset_approval_layout=0x7f0a0985;
  public static final int item_asset_approval_name=0x7f0a0986;
  public static final int item_asset_approval_reason=0x7f0a0987;
  public static final int item_asset_approval_region=0x7f0a0988;
  public static final int item_asset_approval_reject_note=0x7f0a0989;
  public static final int item_asset_approval_sn=0x7f0a098a;
  public static final int item_asset_approval_tag=0x7f0a098b;
  public static final int item_asset_approval_type=0x7f0a098c;
  public static final int item_asset_checkbox=0x7f0a098d;
  public static final int item_asset_desc=0x7f0a098e;
  public static final int item_asset_img=0x7f0a098f;
  public static final int item_asset_img_text=0x7f0a0990;
  public static final int item_asset_layout=0x7f0a0991;
  public static final int item_asset_name=0x7f0a0992;
  public static final int item_asset_number=0x7f0a0993;
  public static final int item_asset_status=0x7f0a0994;
  public static final int item_asset_tag=0x7f0a0995;
  public static final int item_asset_update=0x7f0a0996;
  /**
   * An underscore (0x5F) sorts before every lowercase letter. That is why item_asset_update
   * (0x7f0a0996) comes just before item_assets_camera (0x7f0a0997), although "assets" reads as the
   * shorter stem.
   */
  public static final int item_assets_camera=0x7f0a0997;
  public static final int item_assets_camera_layout=0x7f0a0998;
  public static final int item_assets_ec_img=0x7f0a0999;
  public static final int item_assets_ec_img_text=0x7f0a099a;
  public static final int item_assets_ec_name=0x7f0a099b;
  public static final int item_assets_ec_region=0x7f0a099c;
  public static final int item_assets_ec_sn=0x7f0a099d;
  public static final int item_assets_ec_tag=0x7f0a099e;
  public static final int item_assets_ec_type=0x7f0a099f;
  public static final int item_assets_history_img=0x7f0a09a0;
  public static final int item_assets_history_img_text=0x7f0a09a1;
  public static final int item_assets_history_name=0x7f0a09a2;
  public static final int item_assets_history_region=0x7f0a09a3;
  public static final int item_assets_history_sn=0x7f0a09a4;
  public static final int item_assets_history_status=0x7f0a09a5;
  public static final int item_assets_history_status_layout=0x7f0a09a6;
  public static final int item_assets_history_tag=0x7f0a09a7;
  public static final int item_assets_history_type=0x7f0a09a8;
  /**
   * item_assets_img (0x7f0a09a9), item_asset_img (0x7f0a098f) and item_my_asset_img (0x7f0a0a95)
   * are three different ids. Looking a view up with the wrong one returns some other view, or null
   * from findViewById when that id is not in the layout.
   */
  public static final int item_assets_img=0x7f0a09a9;
  public static final int item_assets_img_default=0x7f0a09aa;
  public static final int item_assets_img_text_default=0x7f0a09ab;
  public static final int item_assets_layout=0x7f0a09ac;
  public static final int item_assets_layout_default=0x7f0a09ad;
  public static final int item_assets_name=0x7f0a09ae;
  public static final int item_assets_region=0x7f0a09af;
  public static final int item_assets_shimmer=0x7f0a09b0;
  public static final int item_assets_sn=0x7f0a09b1;
  public static final int item_assets_tag=0x7f0a09b2;
  public static final int item_assets_type=0x7f0a09b3;
  public static final int item_assets_warning=0x7f0a09b4;
  public static final int item_attendance_ci=0x7f0a09b5;
  public static final int item_attendance_co=0x7f0a09b6;
  public static final int item_attendance_date=0x7f0a09b7;
  public static final int item_attendance_day=0x7f0a09b8;
  public static final int item_attendance_flag=0x7f0a09b9;
  public static final int item_attendance_location=0x7f0a09ba;
  public static final int item_attendance_name=0x7f0a09bb;
  public static final int item_attendance_separator=0x7f0a09bc;
  public static final int item_attendance_slash=0x7f0a09bd;
  public static final int item_attendance_status=0x7f0a09be;
  public static final int item_attendance_time=0x7f0a09bf;
  public static final int item_blog_author=0x7f0a09c0;
  public static final int item_blog_date=0x7f0a09c1;
  public static final int item_blog_image=0x7f0a09c2;
  public static final int item_blog_layout=0x7f0a09c3;
  public static final int item_blog_title=0x7f0a09c4;
  public static final int item_car_details_desc=0x7f0a09c5;
  public static final int item_car_details_estimation=0x7f0a09c6;
  public static final int item_car_details_layout=0x7f0a09c7;
  public static final int item_car_details_nominal=0x7f0a09c8;
  public static final int item_car_details_number=0x7f0a09c9;
  public static final int item_car_details_remove=0x7f0a09ca;
  public static final int item_car_details_remove_view=0x7f0a09cb;
  public static final int item_car_details_total=0x7f0a09cc;
  /**
   * The underscore rule applies again here: item_car_details_total (0x7f0a09cc) is followed
   * directly by item_card_admin (0x7f0a09cd).
   */
  public static final int item_card_admin=0x7f0a09cd;
  public static final int item_card_createdate=0x7f0a09ce;
  public static final int item_card_employee=0x7f0a09cf;
  public static final int item_card_layout=0x7f0a09d0;
  public static final int item_card_recruiter=0x7f0a09d1;
  public static final int item_card_status=0x7f0a09d2;
  public static final int item_card_status_layout=0x7f0a09d3;
  public static final int item_clearance_date=0x7f0a09d4;
  public static final int item_clearance_flag=0x7f0a09d5;
  public static final int item_clearance_id=0x7f0a09d6;
  public static final int item_clearance_layout=0x7f0a09d7;
  public static final int item_clearance_name=0x7f0a09d8;
  public static final int item_clearance_nominal=0x7f0a09d9;
  public static final int item_clearance_reject=0x7f0a09da;
  public static final int item_clearance_reject_flag=0x7f0a09db;
  public static final int item_clearance_status=0x7f0a09dc;
  public static final int item_clearance_status_layout=0x7f0a09dd;
  public static final int item_contract_extension_date=0x7f0a09de;
  public static final int item_contract_extension_duration=0x7f0a09df;
  public static final int item_contract_extension_employee=0x7f0a09e0;
  public static final int item_contract_extension_id=0x7f0a09e1;
  public static final int item_contract_extension_layout=0x7f0a09e2;
  public static final int item_contract_extension_position=0x7f0a09e3;
  public static final int item_delivery_date=0x7f0a09e4;
  public static final int item_detail_advance_layout=0x7f0a09e5;
  public static final int item_detail_ec_date=0x7f0a09e6;
  public static final int item_detail_ec_layout=0x7f0a09e7;
  public static final int item_detail_ec_name=0x7f0a09e8;
  public static final int item_detail_ec_number=0x7f0a09e9;
  public static final int item_detail_ec_pic=0x7f0a09ea;
  public static final int item_detail_ec_pic_email=0x7f0a09eb;
  public static final int item_detail_ec_pic_position=0x7f0a09ec;
  public static final int item_detail_ec_remark=0x7f0a09ed;
  public static final int item_detail_ec_status=0x7f0a09ee;
  public static final int item_detail_ec_status_bg=0x7f0a09ef;
  public static final int item_detail_ec_status_duration=0x7f0a09f0;
  public static final int item_dialog_pr_detail_amount=0x7f0a09f1;
  public static final int item_dialog_pr_detail_currency=0x7f0a09f2;
  public static final int item_dialog_pr_detail_gross=0x7f0a09f3;
  public static final int item_dialog_pr_detail_nett=0x7f0a09f4;
  public static final int item_dialog_pr_detail_qty=0x7f0a09f5;
  public static final int item_dialog_pr_detail_rate=0x7f0a09f6;
  public static final int item_dialog_pr_detail_unit=0x7f0a09f7;
  public static final int item_dialog_pr_detail_uom=0x7f0a09f8;
  public static final int item_dialog_pr_detail_uom_layout=0x7f0a09f9;
  public static final int item_dialog_pr_detail_wht=0x7f0a09fa;
  public static final int item_dialog_pulsa_detail_remark=0x7f0a09fb;
  public static final int item_ec_date=0x7f0a09fc;
  public static final int item_ec_employee=0x7f0a09fd;
  public static final int item_ec_exit=0x7f0a09fe;
  public static final int item_ec_id=0x7f0a09ff;
  /**
   * Adding 1 to 0x7f0a09ff on the line above gives 0x7f0a0a00 here. The carry changes the low 16
   * bits from 0x09ff to 0x0a00, while the high 16 bits stay 0x7f0a for every field in this class.
   * Only the full int, or its low 16 bits, tells two fields apart.
   */
  public static final int item_ec_layout=0x7f0a0a00;
  public static final int item_emergency_contact_address=0x7f0a0a01;
  public static final int item_emergency_contact_layout=0x7f0a0a02;
  public static final int item_emergency_contact_name=0x7f0a0a03;
  public static final int item_emergency_contact_number=0x7f0a0a04;
  public static final int item_emergency_contact_relation=0x7f0a0a05;
  public static final int item_employee_blacklist=0x7f0a0a06;
  public static final int item_employee_email=0x7f0a0a07;
  public static final int item_employee_gender=0x7f0a0a08;
  public static final int item_employee_layout=0x7f0a0a09;
  public static final int item_employee_location=0x7f0a0a0a;
  public static final int item_employee_name=0x7f0a0a0b;
  public static final int item_employee_profile=0x7f0a0a0c;
  public static final int item_er_date_range=0x7f0a0a0d;
  public static final int item_er_history_detail_detail=0x7f0a0a0e;
  public static final int item_er_history_detail_level=0x7f0a0a0f;
  public static final int item_er_history_detail_position=0x7f0a0a10;
  public static final int item_er_history_detail_status=0x7f0a0a11;
  public static final int item_er_history_detail_status_layout=0x7f0a0a12;
  public static final int item_er_history_detail_total=0x7f0a0a13;
  public static final int item_er_history_detail_vendor=0x7f0a0a14;
  public static final int item_er_layout=0x7f0a0a15;
  public static final int item_er_pcode=0x7f0a0a16;
  public static final int item_er_position=0x7f0a0a17;
  public static final int item_er_remove=0x7f0a0a18;
  public static final int item_er_total=0x7f0a0a19;
  /**
   * This name has no group part after "item_". It still falls in character order between
   * item_er_total (0x7f0a0a19) and item_group_site_survey_current (0x7f0a0a1b), taking 0x7f0a0a1a.
   */
  public static final int item_from=0x7f0a0a1a;
  public static final int item_group_site_survey_current=0x7f0a0a1b;
  public static final int item_group_site_survey_flag=0x7f0a0a1c;
  public static final int item_group_site_survey_group=0x7f0a0a1d;
  public static final int item_group_site_survey_layout=0x7f0a0a1e;
  public static final int item_group_site_survey_name=0x7f0a0a1f;
  public static final int item_group_site_survey_status=0x7f0a0a20;
  public static final int item_group_site_survey_status_layout=0x7f0a0a21;
  public static final int item_history_detail_date=0x7f0a0a22;
  public static final int item_history_detail_destination=0x7f0a0a23;
  public static final int item_history_detail_layout=0x7f0a0a24;
  public static final int item_history_detail_origin=0x7f0a0a25;
  public static final int item_history_detail_reason=0x7f0a0a26;
  public static final int item_home_request_coordinate=0x7f0a0a27;
  public static final int item_home_request_date=0x7f0a0a28;
  public static final int item_home_request_id=0x7f0a0a29;
  public static final int item_home_request_layout=0x7f0a0a2a;
  public static final int item_home_request_request=0x7f0a0a2b;
  public static final int item_hse_request_checklist=0x7f0a0a2c;
  public static final int item_hse_request_date=0x7f0a0a2d;
  public static final int item_hse_request_id=0x7f0a0a2e;
  public static final int item_hse_request_layout=0x7f0a0a2f;
  public static final int item_hse_request_request=0x7f0a0a30;
  public static final int item_hse_request_sika=0x7f0a0a31;
  public static final int item_hse_request_swms=0x7f0a0a32;
  public static final int item_image_preview_photo=0x7f0a0a33;
  public static final int item_justasset_code=0x7f0a0a34;
  public static final int item_justasset_create=0x7f0a0a35;
  public static final int item_justasset_employee=0x7f0a0a36;
  public static final int item_justasset_layout=0x7f0a0a37;
  public static final int item_justasset_reason=0x7f0a0a38;
  public static final int item_list_acknowledgment_eaf_acknowledgment=0x7f0a0a39;
  public static final int item_list_acknowledgment_eaf_activity=0x7f0a0a3a;
  public static final int item_list_acknowledgment_eaf_group=0x7f0a0a3b;
  public static final int item_list_acknowledgment_eaf_number=0x7f0a0a3c;
  public static final int item_list_acknowledgment_eaf_remove=0x7f0a0a3d;
  public static final int item_list_allowance_eaf_bonus=0x7f0a0a3e;
  public static final int item_list_allowance_eaf_company=0x7f0a0a3f;
  public static final int item_list_allowance_eaf_food=0x7f0a0a40;
  public static final int item_list_allowance_eaf_number=0x7f0a0a41;
  public static final int item_list_allowance_eaf_other=0x7f0a0a42;
  public static final int item_list_allowance_eaf_overtime=0x7f0a0a43;
  public static final int item_list_allowance_eaf_remove=0x7f0a0a44;
  public static final int item_list_allowance_eaf_transport=0x7f0a0a45;
  public static final int item_list_detail_attachment_icon=0x7f0a0a46;
  public static final int item_list_detail_attachment_layout=0x7f0a0a47;
  public static final int item_list_detail_attachment_title=0x7f0a0a48;
  public static final int item_list_education_eaf_major=0x7f0a0a49;
  public static final int item_list_education_eaf_number=0x7f0a0a4a;
  public static final int item_list_education_eaf_remove=0x7f0a0a4b;
  public static final int item_list_education_eaf_school=0x7f0a0a4c;
  public static final int item_list_education_eaf_score=0x7f0a0a4d;
  public static final int item_list_education_eaf_study=0x7f0a0a4e;
  public static final int item_list_education_eaf_year=0x7f0a0a4f;
  public static final int item_list_experience_eaf_company=0x7f0a0a50;
  public static final int item_list_experience_eaf_join_date=0x7f0a0a51;
  public static final int item_list_experience_eaf_number=0x7f0a0a52;
  public static final int item_list_experience_eaf_position=0x7f0a0a53;
  public static final int item_list_experience_eaf_remove=0x7f0a0a54;
  public static final int item_list_experience_eaf_resign_date=0x7f0a0a55;
  public static final int item_list_experience_eaf_resign_reason=0x7f0a0a56;
  public static final int item_list_family_eaf_age=0x7f0a0a57;
  public static final int item_list_family_eaf_birthdate=0x7f0a0a58;
  public static final int item_list_family_eaf_job=0x7f0a0a59;
  public static final int item_list_family_eaf_name=0x7f0a0a5a;
  public static final int item_list_family_eaf_number=0x7f0a0a5b;
  public static final int item_list_family_eaf_relation=0x7f0a0a5c;
  public static final int item_list_family_eaf_remove=0x7f0a0a5d;
  public static final int item_list_filter_task_name=0x7f0a0a5e;
  public static final int item_list_gallery_thumbnail=0x7f0a0a5f;
  public static final int item_list_home_blog_name=0x7f0a0a60;
  public static final int item_list_language_eaf_communication=0x7f0a0a61;
  public static final int item_list_language_eaf_language=0x7f0a0a62;
  public static final int item_list_language_eaf_number=0x7f0a0a63;
  public static final int item_list_language_eaf_read=0x7f0a0a64;
  public static final int item_list_language_eaf_remove=0x7f0a0a65;
  public static final int item_list_location_distance=0x7f0a0a66;
  public static final int item_list_location_name=0x7f0a0a67;
  public static final int item_list_location_recommended=0x7f0a0a68;
  public static final int item_list_permission_date_name=0x7f0a0a69;
  public static final int item_list_position_level=0x7f0a0a6a;
  public static final int item_list_position_name=0x7f0a0a6b;
  public static final int item_list_reason_name=0x7f0a0a6c;
  public static final int item_list_relation_eaf_address=0x7f0a0a6d;
  public static final int item_list_relation_eaf_company=0x7f0a0a6e;
  public static final int item_list_relation_eaf_job=0x7f0a0a6f;
  public static final int item_list_relation_eaf_name=0x7f0a0a70;
  public static final int item_list_relation_eaf_number=0x7f0a0a71;
  public static final int item_list_relation_eaf_phone=0x7f0a0a72;
  public static final int item_list_relation_eaf_relation=0x7f0a0a73;
  public static final int item_list_relation_eaf_remove=0x7f0a0a74;
  public static final int item_list_relative_eaf_address=0x7f0a0a75;
  public static final int item_list_relative_eaf_mobile=0x7f0a0a76;
  public static final int item_list_relative_eaf_name=0x7f0a0a77;
  public static final int item_list_relative_eaf_number=0x7f0a0a78;
  public static final int item_list_relative_eaf_phone=0x7f0a0a79;
  public static final int item_list_relative_eaf_postal=0x7f0a0a7a;
  public static final int item_list_relative_eaf_relation=0x7f0a0a7b;
  public static final int item_list_relative_eaf_remove=0x7f0a0a7c;
  public static final int item_list_search_layout=0x7f0a0a7d;
  public static final int item_list_search_name=0x7f0a0a7e;
  public static final int item_list_training_eaf_from_date=0x7f0a0a7f;
  public static final int item_list_training_eaf_number=0x7f0a0a80;
  public static final int item_list_training_eaf_remove=0x7f0a0a81;
  public static final int item_list_training_eaf_to_date=0x7f0a0a82;
  public static final int item_list_training_eaf_training=0x7f0a0a83;
  public static final int item_main_slide=0x7f0a0a84;
  public static final int item_material=0x7f0a0a85;
  public static final int item_material_desc=0x7f0a0a86;
  /**
   * Field names are case-sensitive. This one must be written with a capital B, and no field named
   * item_material_installedby exists here. An uppercase letter sorts before any lowercase one, but
   * the name is placed by its earlier characters, "i" before "l" in item_material_location.
   */
  public static final int item_material_installedBy=0x7f0a0a87;
  public static final int item_material_location=0x7f0a0a88;
  public static final int item_material_qty=0x7f0a0a89;
  public static final int item_material_region=0x7f0a0a8a;
  public static final int item_movement_date=0x7f0a0a8b;
  public static final int item_movement_lastdate=0x7f0a0a8c;
  public static final int item_movement_layout=0x7f0a0a8d;
  public static final int item_movement_name=0x7f0a0a8e;
  public static final int item_movement_pic=0x7f0a0a8f;
  public static final int item_movement_status=0x7f0a0a90;
  public static final int item_movement_status_layout=0x7f0a0a91;
  public static final int item_mrf_number=0x7f0a0a92;
  public static final int item_my_asset_camera=0x7f0a0a93;
  public static final int item_my_asset_camera_layout=0x7f0a0a94;
  public static final int item_my_asset_img=0x7f0a0a95;
  public static final int item_my_asset_img_default=0x7f0a0a96;
  public static final int item_my_asset_img_text_default=0x7f0a0a97;
  public static final int item_my_asset_layout=0x7f0a0a98;
  public static final int item_my_asset_layout_default=0x7f0a0a99;
  public static final int item_my_asset_main=0x7f0a0a9a;
  public static final int item_my_asset_name=0x7f0a0a9b;
  public static final int item_my_asset_tag=0x7f0a0a9c;
  public static final int item_my_asset_warning=0x7f0a0a9d;
  public static final int item_my_task_date=0x7f0a0a9e;
  public static final int item_my_task_flag=0x7f0a0a9f;
  public static final int item_my_task_layout=0x7f0a0aa0;
  public static final int item_my_task_name=0x7f0a0aa1;
  public static final int item_my_task_parent=0x7f0a0aa2;
  public static final int item_my_task_prior=0x7f0a0aa3;
  public static final int item_my_task_status=0x7f0a0aa4;
  public static final int item_my_task_status_layout=0x7f0a0aa5;
  public static final int item_notification_content=0x7f0a0aa6;
  public static final int item_notification_datetime=0x7f0a0aa7;
  public static final int item_notification_img=0x7f0a0aa8;
  public static final int item_notification_layout=0x7f0a0aa9;
  public static final int item_notification_title=0x7f0a0aaa;
  public static final int item_pc_details_assign=0x7f0a0aab;
  public static final int item_pc_details_cost=0x7f0a0aac;
  public static final int item_pc_details_customer=0x7f0a0aad;
  public static final int item_pc_details_number=0x7f0a0aae;
  public static final int item_pc_details_remark=0x7f0a0aaf;
  public static final int item_pc_details_remark_price=0x7f0a0ab0;
  public static final int item_pc_details_sow=0x7f0a0ab1;
  public static final int item_pc_details_status=0x7f0a0ab2;
  public static final int item_pc_details_tracker=0x7f0a0ab3;
  public static final int item_pc_details_uniq=0x7f0a0ab4;
  public static final int item_photo_additional=0x7f0a0ab5;
  public static final int item_pr_details_desc=0x7f0a0ab6;
  public static final int item_pr_details_layout=0x7f0a0ab7;
  public static final int item_pr_details_number=0x7f0a0ab8;
  public static final int item_pr_details_rental=0x7f0a0ab9;
  public static final int item_pr_details_rental_cc=0x7f0a0aba;
  public static final int item_pr_details_rental_cond=0x7f0a0abb;
  public static final int item_pr_details_rental_from=0x7f0a0abc;
  public static final int item_pr_details_rental_nopol=0x7f0a0abd;
  public static final int item_pr_details_rental_to=0x7f0a0abe;
  public static final int item_pr_details_rental_type=0x7f0a0abf;
  public static final int item_pr_details_rental_year=0x7f0a0ac0;
  public static final int item_pr_details_sip=0x7f0a0ac1;
  public static final int item_pr_details_sip_from=0x7f0a0ac2;
  public static final int item_pr_details_sip_id=0x7f0a0ac3;
  public static final int item_pr_details_sip_lainnya=0x7f0a0ac4;
  public static final int item_pr_details_sip_location=0x7f0a0ac5;
  public static final int item_pr_details_sip_name=0x7f0a0ac6;
  public static final int item_pr_details_sip_sow=0x7f0a0ac7;
  public static final int item_pr_details_sip_to=0x7f0a0ac8;
  public static final int item_pr_details_total=0x7f0a0ac9;
  public static final int item_project_code=0x7f0a0aca;
  public static final int item_project_layout=0x7f0a0acb;
  public static final int item_project_name=0x7f0a0acc;
  /**
   * The capital B here is also part of the name. Ordering is decided before it: "p" in prepareBy
   * comes before "s" in item_project_status.
   */
  public static final int item_project_prepareBy=0x7f0a0acd;
  public static final int item_project_status=0x7f0a0ace;
  public static final int item_project_status_layout=0x7f0a0acf;
  public static final int item_project_time=0x7f0a0ad0;
  public static final int item_pulsa_detail_layout=0x7f0a0ad1;
  public static final int item_pulsa_detail_name=0x7f0a0ad2;
  public static final int item_pulsa_detail_number=0x7f0a0ad3;
  public static final int item_pulsa_detail_pcode=0x7f0a0ad4;
  public static final int item_pulsa_detail_remark=0x7f0a0ad5;
  public static final int item_pulsa_detail_total=0x7f0a0ad6;
  public static final int item_pulsa_detail_util=0x7f0a0ad7;
  public static final int item_pulsa_detail_util_bg=0x7f0a0ad8;
  /**
   * "pulse" sorts after "pulsa" because "e" follows "a". So this field comes after all the
   * item_pulsa_detail fields, even though it follows them only by spelling.
   */
  public static final int item_pulse_payment_request_detail_pm=0x7f0a0ad9;
  public static final int item_pulse_payment_request_detail_total_pm=0x7f0a0ada;
  public static final int item_report_ps_number=0x7f0a0adb;
  public static final int item_report_ps_project_code=0x7f0a0adc;
  public static final int item_report_ps_project_name=0x7f0a0add;
  public static final int item_report_ps_total=0x7f0a0ade;
  public static final int item_request_clearance_gross=0x7f0a0adf;
  public static final int item_request_clearance_item_cost=0x7f0a0ae0;
  public static final int item_request_clearance_layout=0x7f0a0ae1;
  public static final int item_request_clearance_number=0x7f0a0ae2;
  public static final int item_request_clearance_outstanding_amount=0x7f0a0ae3;
  public static final int item_request_clearance_outstanding_date=0x7f0a0ae4;
  public static final int item_request_clearance_outstanding_date_layout=0x7f0a0ae5;
  public static final int item_request_clearance_outstanding_item=0x7f0a0ae6;
  public static final int item_request_clearance_outstanding_number=0x7f0a0ae7;
  public static final int item_request_clearance_real_amount=0x7f0a0ae8;
  public static final int item_request_clearance_requestor=0x7f0a0ae9;
  public static final int item_request_clearance_sip_number=0x7f0a0aea;
  public static final int item_request_date=0x7f0a0aeb;
  /**
   * item_requisition sorts after item_request ("i" follows "e" at the fifth letter). That puts
   * item_request_date (0x7f0a0aeb) directly before this field (0x7f0a0aec).
   */
  public static final int item_requisition_end=0x7f0a0aec;
  public static final int item_requisition_layout=0x7f0a0aed;
  public static final int item_requisition_projectcode=0x7f0a0aee;
  public static final int item_requisition_start=0x7f0a0aef;
  public static final int item_requisition_title=0x7f0a0af0;
  public static final int item_rmb_attach_desc=0x7f0a0af1;
  public static final int item_rmb_attach_layout=0x7f0a0af2;
  public static final int item_rmb_attach_name=0x7f0a0af3;
  public static final int item_rmb_detail_company=0x7f0a0af4;
  public static final int item_rmb_detail_name=0x7f0a0af5;
  public static final int item_rmb_detail_position=0x7f0a0af6;
  public static final int item_safety_date=0x7f0a0af7;
  public static final int item_safety_flag=0x7f0a0af8;
  public static final int item_safety_id=0x7f0a0af9;
  public static final int item_safety_layout=0x7f0a0afa;
  public static final int item_safety_name=0x7f0a0afb;
  public static final int item_safety_reject=0x7f0a0afc;
  public static final int item_safety_reject_flag=0x7f0a0afd;
  public static final int item_safety_status=0x7f0a0afe;
  public static final int item_safety_status_layout=0x7f0a0aff;
  /**
   * The step from 0x7f0a0aff on the line above to 0x7f0a0b00 here is another carry within the low
   * 16 bits and an ordinary +1. Code that assumes values only grow within one low byte would split
   * this sequence in the wrong place.
   */
  public static final int item_session_datetime=0x7f0a0b00;
  public static final int item_session_delete=0x7f0a0b01;
  public static final int item_session_ip=0x7f0a0b02;
  public static final int item_session_os_res=0x7f0a0b03;
  public static final int item_session_platform=0x7f0a0b04;
  /**
   * This is the highest value in the class. 0x7f0a0b05 - 0x7f0a097c = 0x189 = 393, so the class
   * holds 394 fields with no gaps and no value used twice.
   */
  public static final int item_shippay_amount=0x7f0a0b05;
}
