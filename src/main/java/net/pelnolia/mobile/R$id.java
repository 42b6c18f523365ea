package net.pelnolia.mobile;

/**
 * Holds one int constant per view id, all sharing the upper half 0x7f0a. The values run without
 * gaps from 0x7f0a0195 to 0x7f0a033e, which is 426 constants (0x33e - 0x195 + 1), one per field.
 * Each field is static final and set to a constant expression. Java therefore copies the number
 * into every class that reads it, so a class compiled against an older value keeps that old number
 * until it is rebuilt. The same rule lets these fields serve as case labels in a switch.
 */
public final class R$id {
  /**
   * This is the lowest value in the class, and each later field is exactly one more than the field
   * before it. Fields are ordered by name in ASCII order, so uppercase letters sort before '_' and
   * '_' sorts before lowercase letters. Adding or removing a name in the middle would only keep
   * this layout if every later value moved by one.
   */
  public static final int assets_detail_photo = 0x7f0a0195;
  
  public static final int assets_detail_proc = 0x7f0a0196;
  
  public static final int assets_detail_ram = 0x7f0a0197;
  
  public static final int assets_detail_remark = 0x7f0a0198;
  
  public static final int assets_detail_sn = 0x7f0a0199;
  
  public static final int assets_detail_state = 0x7f0a019a;
  
  public static final int assets_detail_status = 0x7f0a019b;
  
  public static final int assets_detail_swipe = 0x7f0a019c;
  
  public static final int assets_detail_tag = 0x7f0a019d;
  
  public static final int assets_detail_toolbar = 0x7f0a019e;
  
  public static final int assets_detail_transmital = 0x7f0a019f;
  
  public static final int assets_detail_type = 0x7f0a01a0;
  
  public static final int assets_detail_update = 0x7f0a01a1;
  
  public static final int assets_detail_weight = 0x7f0a01a2;
  
  public static final int assets_feature = 0x7f0a01a3;
  
  public static final int assets_pager = 0x7f0a01a4;
  
  public static final int assets_preview_agree = 0x7f0a01a5;
  
  public static final int assets_preview_condition = 0x7f0a01a6;
  
  public static final int assets_preview_disagree = 0x7f0a01a7;
  
  public static final int assets_preview_image = 0x7f0a01a8;
  
  public static final int assets_preview_name = 0x7f0a01a9;
  
  public static final int assets_preview_remark = 0x7f0a01aa;
  
  public static final int assets_preview_toolbar = 0x7f0a01ab;
  
  public static final int assets_receive_recycler = 0x7f0a01ac;
  
  public static final int assets_receive_state = 0x7f0a01ad;
  
  public static final int assets_receive_swipe = 0x7f0a01ae;
  
  public static final int assets_send_recycler = 0x7f0a01af;
  
  public static final int assets_send_state = 0x7f0a01b0;
  
  public static final int assets_send_swipe = 0x7f0a01b1;
  
  public static final int assets_tab_layout = 0x7f0a01b2;
  
  public static final int assets_warehouse_fab = 0x7f0a01b3;
  
  public static final int assets_warehouse_recycler = 0x7f0a01b4;
  
  public static final int assets_warehouse_state = 0x7f0a01b5;
  
  public static final int assets_warehouse_swipe = 0x7f0a01b6;
  
  public static final int assign_recycler = 0x7f0a01b7;
  
  public static final int assign_search = 0x7f0a01b8;
  
  public static final int assign_spinner = 0x7f0a01b9;
  
  public static final int assign_state = 0x7f0a01ba;
  
  public static final int assign_swipe = 0x7f0a01bb;
  
  public static final int assigning = 0x7f0a01bc;
  
  public static final int async = 0x7f0a01bd;
  
  public static final int attach_et_desc = 0x7f0a01be;
  
  public static final int attachment_car_service = 0x7f0a01bf;
  
  public static final int attachment_car_service_alert = 0x7f0a01c0;
  
  public static final int attachment_car_service_layout = 0x7f0a01c1;
  
  public static final int attachment_detail_desc = 0x7f0a01c2;
  
  public static final int attachment_detail_preview = 0x7f0a01c3;
  
  public static final int attendance_btn_depart = 0x7f0a01c4;
  
  public static final int attendance_btn_move = 0x7f0a01c5;
  
  public static final int attendance_btn_new = 0x7f0a01c6;
  
  public static final int attendance_dashboard_calendar_layout = 0x7f0a01c7;
  
  public static final int attendance_dashboard_calendar_view = 0x7f0a01c8;
  
  public static final int attendance_dashboard_chart = 0x7f0a01c9;
  
  public static final int attendance_dashboard_cut_off_date = 0x7f0a01ca;
  
  public static final int attendance_dashboard_state = 0x7f0a01cb;
  
  public static final int attendance_dashboard_swipe = 0x7f0a01cc;
  
  public static final int attendance_detail_datetime = 0x7f0a01cd;
  
  public static final int attendance_detail_image = 0x7f0a01ce;
  
  public static final int attendance_detail_office_name = 0x7f0a01cf;
  
  public static final int attendance_detail_reason = 0x7f0a01d0;
  
  public static final int attendance_detail_status = 0x7f0a01d1;
  
  public static final int attendance_detail_toolbar = 0x7f0a01d2;
  
  public static final int attendance_detail_view_office = 0x7f0a01d3;
  
  public static final int attendance_detail_view_permission = 0x7f0a01d4;
  
  public static final int attendance_layout_internet = 0x7f0a01d5;
  
  public static final int attendance_layout_main = 0x7f0a01d6;
  
  public static final int attendance_layout_sync = 0x7f0a01d7;
  
  public static final int attendance_nogps = 0x7f0a01d8;
  
  public static final int attendance_permission = 0x7f0a01d9;
  
  public static final int attendance_permission_work = 0x7f0a01da;
  
  public static final int attendance_ready = 0x7f0a01db;
  
  public static final int attendance_recycler = 0x7f0a01dc;
  
  public static final int attendance_return = 0x7f0a01dd;
  
  public static final int attendance_search_gps = 0x7f0a01de;
  
  public static final int attendance_state = 0x7f0a01df;
  
  /**
   * "auto" comes before "autoComplete" because a name sorts ahead of any longer name that starts
   * with it. The values follow the same order: 0x7f0a01e0 here, then 0x7f0a01e1.
   */
  public static final int auto = 0x7f0a01e0;
  
  public static final int autoComplete = 0x7f0a01e1;
  
  public static final int autoCompleteToEnd = 0x7f0a01e2;
  
  public static final int autoCompleteToStart = 0x7f0a01e3;
  
  public static final int barrier = 0x7f0a01e4;
  
  public static final int baseline = 0x7f0a01e5;
  
  public static final int beginOnFirstDraw = 0x7f0a01e6;
  
  public static final int beginning = 0x7f0a01e7;
  
  public static final int bestChoice = 0x7f0a01e8;
  
  public static final int biaya_car_service = 0x7f0a01e9;
  
  public static final int biaya_car_service_layout = 0x7f0a01ea;
  
  public static final int blocking = 0x7f0a01eb;
  
  public static final int bottom = 0x7f0a01ec;
  
  public static final int bottom_navigation_container = 0x7f0a01ed;
  
  public static final int bottom_navigation_item_icon = 0x7f0a01ee;
  
  public static final int bottom_navigation_item_title = 0x7f0a01ef;
  
  public static final int bottom_navigation_notification = 0x7f0a01f0;
  
  public static final int bottom_navigation_small_container = 0x7f0a01f1;
  
  public static final int bottom_navigation_small_item_icon = 0x7f0a01f2;
  
  public static final int bottom_navigation_small_item_title = 0x7f0a01f3;
  
  public static final int bottom_sheet = 0x7f0a01f4;
  
  public static final int bottom_sheet_asset = 0x7f0a01f5;
  
  public static final int bottom_sheet_assign = 0x7f0a01f6;
  
  public static final int bottom_sheet_sending = 0x7f0a01f7;
  
  public static final int bottom_to_top = 0x7f0a01f8;
  
  public static final int bounce = 0x7f0a01f9;
  
  public static final int bounceBoth = 0x7f0a01fa;
  
  public static final int bounceEnd = 0x7f0a01fb;
  
  public static final int bounceStart = 0x7f0a01fc;
  
  /**
   * The low half carries across a byte boundary in this group. browser_toolbar is 0x7f0a01ff, and
   * adding one gives 0x7f0a0200 for browser_webview.
   */
  public static final int browser_maps = 0x7f0a01fd;
  
  public static final int browser_progressbar = 0x7f0a01fe;
  
  public static final int browser_toolbar = 0x7f0a01ff;
  
  public static final int browser_webview = 0x7f0a0200;
  
  public static final int btn_absent_detail_proof = 0x7f0a0201;
  
  /**
   * btn_addClinic sorts before btn_addPrice_transportation, which sorts before
   * btn_add_transportation. The reason is that 'C' (0x43) and 'P' (0x50) both sort below '_'
   * (0x5f). That gives the values 0x7f0a0202, 0x7f0a0203 and 0x7f0a0204.
   */
  public static final int btn_addClinic = 0x7f0a0202;
  
  public static final int btn_addPrice_transportation = 0x7f0a0203;
  
  public static final int btn_add_transportation = 0x7f0a0204;
  
  public static final int btn_advance_negative = 0x7f0a0205;
  
  public static final int btn_advance_positive = 0x7f0a0206;
  
  public static final int btn_cancel_transportation = 0x7f0a0207;
  
  public static final int btn_car_service_negative = 0x7f0a0208;
  
  public static final int btn_car_service_positive = 0x7f0a0209;
  
  public static final int btn_clear = 0x7f0a020a;
  
  public static final int btn_close = 0x7f0a020b;
  
  /**
   * btn_closee is a separate id from btn_close one value below it. Code that looks up a view must
   * use the exact field name, because each spelling maps to its own number.
   */
  public static final int btn_closee = 0x7f0a020c;
  
  public static final int btn_delete_transportation = 0x7f0a020d;
  
  public static final int btn_dialog_po_negative = 0x7f0a020e;
  
  public static final int btn_dialog_po_positive = 0x7f0a020f;
  
  public static final int btn_ec_negative = 0x7f0a0210;
  
  public static final int btn_ec_positive = 0x7f0a0211;
  
  public static final int btn_emergency_contact_negative = 0x7f0a0212;
  
  public static final int btn_emergency_contact_positive = 0x7f0a0213;
  
  public static final int btn_idcard_close = 0x7f0a0214;
  
  public static final int btn_idcard_return = 0x7f0a0215;
  
  public static final int btn_pajak_pascabayar_negative = 0x7f0a0216;
  
  public static final int btn_pajak_pascabayar_positive = 0x7f0a0217;
  
  public static final int btn_product_negative = 0x7f0a0218;
  
  public static final int btn_product_positive = 0x7f0a0219;
  
  public static final int btn_pulse_payment_negative = 0x7f0a021a;
  
  public static final int btn_pulse_payment_positive = 0x7f0a021b;
  
  public static final int btn_refresh = 0x7f0a021c;
  
  public static final int btn_revise_transportation = 0x7f0a021d;
  
  public static final int btn_save = 0x7f0a021e;
  
  public static final int btn_submit = 0x7f0a021f;
  
  public static final int btn_vendor_negative = 0x7f0a0220;
  
  public static final int btn_vendor_positive = 0x7f0a0221;
  
  public static final int buttonPanel = 0x7f0a0222;
  
  public static final int cache_measures = 0x7f0a0223;
  
  public static final int calendar_grid = 0x7f0a0224;
  
  public static final int callMeasure = 0x7f0a0225;
  
  public static final int calligraphy_tag_id = 0x7f0a0226;
  
  public static final int camerax_btn_capture = 0x7f0a0227;
  
  public static final int camerax_btn_flash_off = 0x7f0a0228;
  
  public static final int camerax_btn_flash_on = 0x7f0a0229;
  
  public static final int camerax_btn_flip = 0x7f0a022a;
  
  public static final int camerax_preview_view = 0x7f0a022b;
  
  public static final int cancel_action = 0x7f0a022c;
  
  public static final int cancel_button = 0x7f0a022d;
  
  public static final int cancel_po_detail_accept = 0x7f0a022e;
  
  public static final int cancel_po_detail_approval = 0x7f0a022f;
  
  public static final int cancel_po_detail_date = 0x7f0a0230;
  
  public static final int cancel_po_detail_hash = 0x7f0a0231;
  
  public static final int cancel_po_detail_name = 0x7f0a0232;
  
  public static final int cancel_po_detail_recycler = 0x7f0a0233;
  
  public static final int cancel_po_detail_reject = 0x7f0a0234;
  
  public static final int cancel_po_detail_state = 0x7f0a0235;
  
  public static final int cancel_po_detail_swipe = 0x7f0a0236;
  
  public static final int cancel_po_detail_toolbar = 0x7f0a0237;
  
  public static final int cancel_po_detail_username = 0x7f0a0238;
  
  public static final int cancel_po_recycler = 0x7f0a0239;
  
  public static final int cancel_po_state = 0x7f0a023a;
  
  public static final int cancel_po_swipe = 0x7f0a023b;
  
  public static final int cancel_po_toolbar = 0x7f0a023c;
  
  public static final int car_assign = 0x7f0a023d;
  
  public static final int car_assign_bold = 0x7f0a023e;
  
  public static final int car_assign_done = 0x7f0a023f;
  
  public static final int car_completed = 0x7f0a0240;
  
  public static final int car_completed_bold = 0x7f0a0241;
  
  public static final int car_detail_desciption = 0x7f0a0242;
  
  public static final int car_detail_driver = 0x7f0a0243;
  
  public static final int car_detail_id = 0x7f0a0244;
  
  public static final int car_detail_km = 0x7f0a0245;
  
  public static final int car_detail_name = 0x7f0a0246;
  
  public static final int car_detail_nopol = 0x7f0a0247;
  
  public static final int car_detail_state = 0x7f0a0248;
  
  public static final int car_detail_swipe = 0x7f0a0249;
  
  public static final int car_detail_telp = 0x7f0a024a;
  
  public static final int car_detail_toolbar = 0x7f0a024b;
  
  public static final int car_driver = 0x7f0a024c;
  
  public static final int car_driver_confirm = 0x7f0a024d;
  
  public static final int car_driver_confirm_bold = 0x7f0a024e;
  
  public static final int car_driver_confirm_done = 0x7f0a024f;
  
  public static final int car_history_container = 0x7f0a0250;
  
  public static final int car_history_date = 0x7f0a0251;
  
  public static final int car_history_id = 0x7f0a0252;
  
  public static final int car_history_km = 0x7f0a0253;
  
  public static final int car_history_recycler = 0x7f0a0254;
  
  public static final int car_history_state = 0x7f0a0255;
  
  public static final int car_history_status = 0x7f0a0256;
  
  public static final int car_history_status_layout = 0x7f0a0257;
  
  public static final int car_history_swipe = 0x7f0a0258;
  
  public static final int car_nopol = 0x7f0a0259;
  
  public static final int car_pager = 0x7f0a025a;
  
  public static final int car_phone = 0x7f0a025b;
  
  public static final int car_request_bold = 0x7f0a025c;
  
  public static final int car_request_done = 0x7f0a025d;
  
  public static final int car_service_approval_recycler = 0x7f0a025e;
  
  public static final int car_service_approval_state = 0x7f0a025f;
  
  public static final int car_service_approval_swipe = 0x7f0a0260;
  
  public static final int car_service_approval_toolbar = 0x7f0a0261;
  
  public static final int car_service_detail_accept = 0x7f0a0262;
  
  public static final int car_service_detail_actual = 0x7f0a0263;
  
  public static final int car_service_detail_actual_cost = 0x7f0a0264;
  
  public static final int car_service_detail_add_item = 0x7f0a0265;
  
  public static final int car_service_detail_add_item_layout = 0x7f0a0266;
  
  public static final int car_service_detail_add_item_view = 0x7f0a0267;
  
  public static final int car_service_detail_approval_layout = 0x7f0a0268;
  
  public static final int car_service_detail_bengkel_name = 0x7f0a0269;
  
  public static final int car_service_detail_cost_attachment = 0x7f0a026a;
  
  public static final int car_service_detail_date = 0x7f0a026b;
  
  public static final int car_service_detail_driver = 0x7f0a026c;
  
  public static final int car_service_detail_estimation = 0x7f0a026d;
  
  public static final int car_service_detail_estimation_cost = 0x7f0a026e;
  
  public static final int car_service_detail_finish = 0x7f0a026f;
  
  public static final int car_service_detail_ge = 0x7f0a0270;
  
  public static final int car_service_detail_invoice = 0x7f0a0271;
  
  public static final int car_service_detail_items = 0x7f0a0272;
  
  public static final int car_service_detail_km_before = 0x7f0a0273;
  
  public static final int car_service_detail_km_service = 0x7f0a0274;
  
  public static final int car_service_detail_pcode = 0x7f0a0275;
  
  public static final int car_service_detail_reject = 0x7f0a0276;
  
  public static final int car_service_detail_remark_reject = 0x7f0a0277;
  
  public static final int car_service_detail_remark_reject_layout = 0x7f0a0278;
  
  public static final int car_service_detail_remark_reject_title = 0x7f0a0279;
  
  public static final int car_service_detail_requestor = 0x7f0a027a;
  
  public static final int car_service_detail_spk = 0x7f0a027b;
  
  public static final int car_service_detail_state = 0x7f0a027c;
  
  public static final int car_service_detail_status = 0x7f0a027d;
  
  public static final int car_service_detail_step = 0x7f0a027e;
  
  public static final int car_service_detail_swipe = 0x7f0a027f;
  
  public static final int car_service_detail_toolbar = 0x7f0a0280;
  
  public static final int car_service_detail_vehicle = 0x7f0a0281;
  
  public static final int car_step_1_enable = 0x7f0a0282;
  
  public static final int car_step_2_disable = 0x7f0a0283;
  
  public static final int car_step_2_enable = 0x7f0a0284;
  
  public static final int car_step_3_disable = 0x7f0a0285;
  
  public static final int car_step_3_enable = 0x7f0a0286;
  
  public static final int car_step_4_disable = 0x7f0a0287;
  
  public static final int car_step_4_enable = 0x7f0a0288;
  
  /**
   * Names in the car_step_separator_* group are used exactly as spelled. A view id links to its
   * field only by an exact name match, so a name changed here and not in the layout that declares
   * it no longer resolves to the same view.
   */
  public static final int car_step_separator_2_disbale = 0x7f0a0289;
  
  public static final int car_step_separator_2_enable = 0x7f0a028a;
  
  public static final int car_step_separator_3_disbale = 0x7f0a028b;
  
  public static final int car_step_separator_3_enable = 0x7f0a028c;
  
  public static final int car_step_separator_4_disbale = 0x7f0a028d;
  
  public static final int car_step_separator_4_enable = 0x7f0a028e;
  
  public static final int car_tab_layout = 0x7f0a028f;
  
  public static final int car_toolbar = 0x7f0a0290;
  
  public static final int card_approval_recycler = 0x7f0a0291;
  
  public static final int card_approval_state = 0x7f0a0292;
  
  public static final int card_approval_swipe = 0x7f0a0293;
  
  public static final int card_approval_toolbar = 0x7f0a0294;
  
  public static final int card_view_attendance = 0x7f0a0295;
  
  public static final int carryVelocity = 0x7f0a0296;
  
  public static final int cart = 0x7f0a0297;
  
  public static final int cart_asset_checkout = 0x7f0a0298;
  
  public static final int cart_asset_recycler = 0x7f0a0299;
  
  public static final int cart_asset_state = 0x7f0a029a;
  
  public static final int cart_asset_swipe = 0x7f0a029b;
  
  public static final int cart_asset_total = 0x7f0a029c;
  
  public static final int cart_assign_checkout = 0x7f0a029d;
  
  public static final int cart_assign_department = 0x7f0a029e;
  
  public static final int cart_assign_employee = 0x7f0a029f;
  
  public static final int cart_assign_pcode = 0x7f0a02a0;
  
  public static final int cart_assign_remark = 0x7f0a02a1;
  
  public static final int cart_change_assign_employee = 0x7f0a02a2;
  
  public static final int cart_change_assign_pcode = 0x7f0a02a3;
  
  public static final int cart_change_pafat = 0x7f0a02a4;
  
  public static final int cart_change_pcode = 0x7f0a02a5;
  
  public static final int cart_change_pm = 0x7f0a02a6;
  
  public static final int cart_change_region = 0x7f0a02a7;
  
  public static final int cart_change_send_pcode = 0x7f0a02a8;
  
  public static final int cart_change_tl = 0x7f0a02a9;
  
  public static final int cart_checkout = 0x7f0a02aa;
  
  public static final int cart_notice = 0x7f0a02ab;
  
  public static final int cart_project_code = 0x7f0a02ac;
  
  public static final int cart_project_manager = 0x7f0a02ad;
  
  public static final int cart_project_name = 0x7f0a02ae;
  
  public static final int cart_send_department = 0x7f0a02af;
  
  public static final int cart_send_pafat = 0x7f0a02b0;
  
  public static final int cart_send_pcode = 0x7f0a02b1;
  
  public static final int cart_send_region = 0x7f0a02b2;
  
  public static final int cart_send_remark = 0x7f0a02b3;
  
  public static final int cart_sending_checkout = 0x7f0a02b4;
  
  public static final int cart_state = 0x7f0a02b5;
  
  public static final int cart_swipe = 0x7f0a02b6;
  
  public static final int cart_team_leader = 0x7f0a02b7;
  
  public static final int cart_toolbar = 0x7f0a02b8;
  
  public static final int cart_total = 0x7f0a02b9;
  
  public static final int cart_total_assign = 0x7f0a02ba;
  
  public static final int cart_total_sending = 0x7f0a02bb;
  
  public static final int center = 0x7f0a02bc;
  
  public static final int centerCrop = 0x7f0a02bd;
  
  public static final int centerInside = 0x7f0a02be;
  
  public static final int center_horizontal = 0x7f0a02bf;
  
  public static final int center_vertical = 0x7f0a02c0;
  
  public static final int certificate_attachment = 0x7f0a02c1;
  
  public static final int certificate_attachment_detail_institution = 0x7f0a02c2;
  
  public static final int certificate_attachment_detail_layout = 0x7f0a02c3;
  
  public static final int certificate_attachment_detail_name = 0x7f0a02c4;
  
  public static final int certificate_attachment_detail_number = 0x7f0a02c5;
  
  public static final int certificate_attachment_detail_preview = 0x7f0a02c6;
  
  public static final int certificate_attachment_layout = 0x7f0a02c7;
  
  public static final int certificate_date_create = 0x7f0a02c8;
  
  public static final int certificate_date_create_layout = 0x7f0a02c9;
  
  public static final int certificate_date_expiry = 0x7f0a02ca;
  
  public static final int certificate_date_expiry_layout = 0x7f0a02cb;
  
  public static final int certificate_institution = 0x7f0a02cc;
  
  public static final int certificate_name = 0x7f0a02cd;
  
  public static final int certificate_number = 0x7f0a02ce;
  
  public static final int certificate_pager = 0x7f0a02cf;
  
  public static final int certificate_tab_layout = 0x7f0a02d0;
  
  public static final int certificate_toolbar = 0x7f0a02d1;
  
  public static final int chain = 0x7f0a02d2;
  
  public static final int chain2 = 0x7f0a02d3;
  
  public static final int chains = 0x7f0a02d4;
  
  public static final int change_forgot = 0x7f0a02d5;
  
  public static final int change_password_alert_1 = 0x7f0a02d6;
  
  public static final int change_password_alert_2 = 0x7f0a02d7;
  
  public static final int change_submit = 0x7f0a02d8;
  
  public static final int change_version = 0x7f0a02d9;
  
  /**
   * checkbox, checked and chip sort by their fourth letter ('c' < 'e'), then by the remaining
   * letters. They take 0x7f0a02da, 0x7f0a02db and 0x7f0a02dc in turn.
   */
  public static final int checkbox = 0x7f0a02da;
  
  public static final int checked = 0x7f0a02db;
  
  /**
   * chip is followed by chip1, chip2, chip3 and then chip_group. Digits (0x30 to 0x39) sort below
   * '_' (0x5f), so the numbered names come first.
   */
  public static final int chip = 0x7f0a02dc;
  
  public static final int chip1 = 0x7f0a02dd;
  
  public static final int chip2 = 0x7f0a02de;
  
  public static final int chip3 = 0x7f0a02df;
  
  public static final int chip_group = 0x7f0a02e0;
  
  public static final int chronometer = 0x7f0a02e1;
  
  public static final int circle_center = 0x7f0a02e2;
  
  public static final int clear_all = 0x7f0a02e3;
  
  public static final int clear_site = 0x7f0a02e4;
  
  public static final int clear_text = 0x7f0a02e5;
  
  public static final int clearance_recycler = 0x7f0a02e6;
  
  public static final int clearance_state = 0x7f0a02e7;
  
  public static final int clearance_swipe = 0x7f0a02e8;
  
  public static final int clickable_wrapper = 0x7f0a02e9;
  
  public static final int clinic_name_detail = 0x7f0a02ea;
  
  public static final int clip_horizontal = 0x7f0a02eb;
  
  public static final int clip_vertical = 0x7f0a02ec;
  
  public static final int clockwise = 0x7f0a02ed;
  
  public static final int closest = 0x7f0a02ee;
  
  public static final int collapseActionView = 0x7f0a02ef;
  
  public static final int compatible = 0x7f0a02f0;
  
  public static final int compress = 0x7f0a02f1;
  
  public static final int confirm_button = 0x7f0a02f2;
  
  public static final int constraint = 0x7f0a02f3;
  
  public static final int container = 0x7f0a02f4;
  
  public static final int content = 0x7f0a02f5;
  
  public static final int contentPanel = 0x7f0a02f6;
  
  public static final int content_fade = 0x7f0a02f7;
  
  public static final int content_overlay = 0x7f0a02f8;
  
  public static final int content_progress = 0x7f0a02f9;
  
  public static final int contiguous = 0x7f0a02fa;
  
  public static final int continuousVelocity = 0x7f0a02fb;
  
  public static final int contract_detail_accept = 0x7f0a02fc;
  
  public static final int contract_detail_approval = 0x7f0a02fd;
  
  public static final int contract_detail_assessment = 0x7f0a02fe;
  
  public static final int contract_detail_decision = 0x7f0a02ff;
  
  public static final int contract_detail_decision_alert = 0x7f0a0300;
  
  public static final int contract_detail_decision_arrow = 0x7f0a0301;
  
  public static final int contract_detail_decision_radio = 0x7f0a0302;
  
  public static final int contract_detail_decision_recycler = 0x7f0a0303;
  
  public static final int contract_detail_decision_title = 0x7f0a0304;
  
  public static final int contract_detail_decision_title_group = 0x7f0a0305;
  
  public static final int contract_detail_decision_value = 0x7f0a0306;
  
  public static final int contract_detail_decision_value_alert = 0x7f0a0307;
  
  public static final int contract_detail_decision_value_layout = 0x7f0a0308;
  
  public static final int contract_detail_designation = 0x7f0a0309;
  
  public static final int contract_detail_employee = 0x7f0a030a;
  
  public static final int contract_detail_expired = 0x7f0a030b;
  
  public static final int contract_detail_justification = 0x7f0a030c;
  
  public static final int contract_detail_justification_alert = 0x7f0a030d;
  
  public static final int contract_detail_justification_value = 0x7f0a030e;
  
  public static final int contract_detail_pcode = 0x7f0a030f;
  
  public static final int contract_detail_pname = 0x7f0a0310;
  
  public static final int contract_detail_reject = 0x7f0a0311;
  
  public static final int contract_detail_state = 0x7f0a0312;
  
  public static final int contract_detail_submit = 0x7f0a0313;
  
  public static final int contract_detail_swipe = 0x7f0a0314;
  
  public static final int contract_detail_toolbar = 0x7f0a0315;
  
  public static final int contract_detail_type = 0x7f0a0316;
  
  public static final int contract_extension_recycler = 0x7f0a0317;
  
  public static final int contract_extension_state = 0x7f0a0318;
  
  public static final int contract_extension_swipe = 0x7f0a0319;
  
  public static final int contract_extension_toolbar = 0x7f0a031a;
  
  public static final int coordinator = 0x7f0a031b;
  
  /**
   * cos sits between coordinator and count because 's' sorts after 'o' in the third letter. Its
   * place in the sequence comes from the ordering rule, not from any grouping by meaning.
   */
  public static final int cos = 0x7f0a031c;
  
  public static final int count = 0x7f0a031d;
  
  /**
   * countSending comes before count_er because 'S' (0x53) sorts below '_' (0x5f). The values are
   * 0x7f0a031e, then 0x7f0a031f.
   */
  public static final int countSending = 0x7f0a031e;
  
  public static final int count_er = 0x7f0a031f;
  
  public static final int counterValuePanel = 0x7f0a0320;
  
  /**
   * counter_er sorts after counterValuePanel, because 'V' (0x56) sorts below '_' (0x5f). It also
   * sorts before counterclockwise, because '_' sorts below 'c' (0x63).
   */
  public static final int counter_er = 0x7f0a0321;
  
  public static final int counterclockwise = 0x7f0a0322;
  
  public static final int create_ec_company = 0x7f0a0323;
  
  public static final int create_ec_company_alert = 0x7f0a0324;
  
  public static final int create_ec_department = 0x7f0a0325;
  
  public static final int create_ec_department_alert = 0x7f0a0326;
  
  public static final int create_ec_description = 0x7f0a0327;
  
  public static final int create_ec_description_alert = 0x7f0a0328;
  
  public static final int create_ec_factor_layout = 0x7f0a0329;
  
  public static final int create_ec_factor_spinner = 0x7f0a032a;
  
  public static final int create_ec_note = 0x7f0a032b;
  
  public static final int create_ec_reason_spinner = 0x7f0a032c;
  
  public static final int create_ec_submit = 0x7f0a032d;
  
  public static final int create_ec_toolbar = 0x7f0a032e;
  
  public static final int create_request_btn = 0x7f0a032f;
  
  public static final int create_resign_company = 0x7f0a0330;
  
  public static final int create_resign_company_alert = 0x7f0a0331;
  
  public static final int create_resign_date = 0x7f0a0332;
  
  public static final int create_resign_date_alert = 0x7f0a0333;
  
  public static final int create_resign_date_layout = 0x7f0a0334;
  
  public static final int create_resign_department = 0x7f0a0335;
  
  public static final int create_resign_department_alert = 0x7f0a0336;
  
  public static final int create_resign_description = 0x7f0a0337;
  
  public static final int create_resign_description_alert = 0x7f0a0338;
  
  public static final int create_resign_factor_layout = 0x7f0a0339;
  
  public static final int create_resign_factor_spinner = 0x7f0a033a;
  
  public static final int create_resign_reason_spinner = 0x7f0a033b;
  
  public static final int create_resign_submit = 0x7f0a033c;
  
  public static final int create_resign_toolbar = 0x7f0a033d;
  
  /**
   * This is the highest value in the class. A new field whose name sorts after currentState would
   * take the next number, 0x7f0a033f, if it follows the same one-step layout.
   */
  public static final int currentState = 0x7f0a033e;
}
