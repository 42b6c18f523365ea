/*
 * Maps a fixed set of identifier names to int constants, so other code can refer to an identifier
 * by name rather than by its raw number. Nothing here runs: each field is a compile-time constant
 * that the Java compiler copies into every class that reads it, so there is no shared state and no
 * call order to respect. The values form four runs that each rise by exactly one per declaration,
 * and each run is sorted by the ASCII order of the field names. Each run starts above the end of
 * the run before it, so no two fields share a value.
 */
package net.pelnolia.mobile;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance would hold nothing because every member is
 * static. Callers write R$id.name, since the dollar sign is an ordinary identifier character in
 * this top-level class name. Reading one of these constants does not initialize the class, because
 * the value is resolved at compile time. A changed value therefore reaches only the classes
 * recompiled against it.
 */
public final class R$id {
  /**
   * This is the first value of the first run. Every value here shares the upper half 0x7f0a, so
   * values differ only in their low 16 bits. Because 0x7f is below 0x80, the sign bit is clear and
   * every value is a positive int. Worked: 0x7f0a0195 is 2131362197 in decimal, which is the form
   * Integer.toString or string concatenation prints if the id is logged.
   */
  public static final int assets_detail_photo = 0x7f0a0195;
  
  /**
   * Inside a run, each declaration is one more than the one above it, so the distance between two
   * values equals their distance in declarations. For example, assets_detail_photo 0x0195 to
   * assets_detail_remark 0x0198 is three steps, and three declarations separate them.
   */
  public static final int assets_detail_proc = 0x7f0a0196;
  
  /**
   * Java rejects two fields with the same name at compile time, but it accepts two fields with the
   * same value. Here distinct values rest only on the one-step ascending numbering, so a hand edit
   * must keep that numbering intact.
   */
  public static final int assets_detail_ram = 0x7f0a0197;
  
  public static final int assets_detail_remark = 0x7f0a0198;
  
  /**
   * Inserting a new name between two existing ones would require shifting every later value in the
   * run by one to keep the run contiguous. Every class that reads a shifted field would then need
   * recompiling, or it would keep the old inlined number.
   */
  public static final int assets_detail_sn = 0x7f0a0199;
  
  public static final int assets_detail_state = 0x7f0a019a;
  
  public static final int assets_detail_status = 0x7f0a019b;
  
  /**
   * The assets_detail_ names run 0x0195 through 0x01a2 in ASCII order, so swipe at 0x019c sits
   * after status at 0x019b because 'w' (0x77) is above 't' (0x74).
   */
  public static final int assets_detail_swipe = 0x7f0a019c;
  
  public static final int assets_detail_tag = 0x7f0a019d;
  
  public static final int assets_detail_toolbar = 0x7f0a019e;
  
  public static final int assets_detail_transmital = 0x7f0a019f;
  
  public static final int assets_detail_type = 0x7f0a01a0;
  
  public static final int assets_detail_update = 0x7f0a01a1;
  
  public static final int assets_detail_weight = 0x7f0a01a2;
  
  /**
   * The order compares the full name character by character, so assets_detail_weight at 0x01a2
   * comes before assets_feature at 0x01a3 because 'd' is below 'f' at the first differing
   * position.
   */
  public static final int assets_feature = 0x7f0a01a3;
  
  public static final int assets_pager = 0x7f0a01a4;
  
  /**
   * The assets_preview_ names take 0x01a5 through 0x01ab. agree comes before condition and
   * disagree because ordering starts from the first differing character, 'a' < 'c' < 'd'.
   */
  public static final int assets_preview_agree = 0x7f0a01a5;
  
  public static final int assets_preview_condition = 0x7f0a01a6;
  
  public static final int assets_preview_disagree = 0x7f0a01a7;
  
  public static final int assets_preview_image = 0x7f0a01a8;
  
  public static final int assets_preview_name = 0x7f0a01a9;
  
  public static final int assets_preview_remark = 0x7f0a01aa;
  
  public static final int assets_preview_toolbar = 0x7f0a01ab;
  
  /**
   * The assets_receive_, assets_send_ and assets_tab_ names follow one another because "re" < "se"
   * < "ta". Within each group, recycler, state and swipe keep the order 'r' < 's', and within the
   * s-names "st" < "sw".
   */
  public static final int assets_receive_recycler = 0x7f0a01ac;
  
  public static final int assets_receive_state = 0x7f0a01ad;
  
  public static final int assets_receive_swipe = 0x7f0a01ae;
  
  public static final int assets_send_recycler = 0x7f0a01af;
  
  public static final int assets_send_state = 0x7f0a01b0;
  
  public static final int assets_send_swipe = 0x7f0a01b1;
  
  public static final int assets_tab_layout = 0x7f0a01b2;
  
  /**
   * The assets_warehouse_ names close the assets_ names at 0x01b6. A new assets_ name that sorts
   * after "warehouse" would take the value now held by assign_recycler and push every later value
   * up.
   */
  public static final int assets_warehouse_fab = 0x7f0a01b3;
  
  public static final int assets_warehouse_recycler = 0x7f0a01b4;
  
  public static final int assets_warehouse_state = 0x7f0a01b5;
  
  public static final int assets_warehouse_swipe = 0x7f0a01b6;
  
  /**
   * The assign_ names follow every assets_ name because "ass" then 'e' (0x65) < 'i' (0x69) at the
   * fourth character.
   */
  public static final int assign_recycler = 0x7f0a01b7;
  
  public static final int assign_search = 0x7f0a01b8;
  
  public static final int assign_spinner = 0x7f0a01b9;
  
  public static final int assign_state = 0x7f0a01ba;
  
  public static final int assign_swipe = 0x7f0a01bb;
  
  /**
   * assigning at 0x01bc comes after assign_swipe at 0x01bb because '_' (0x5f) sorts below 'i'
   * (0x69). Every assign_ name therefore precedes assigning.
   */
  public static final int assigning = 0x7f0a01bc;
  
  public static final int async = 0x7f0a01bd;
  
  /**
   * attach_et_desc at 0x01be precedes every attachment_ name because '_' (0x5f) is below 'm'
   * (0x6d) at the seventh character.
   */
  public static final int attach_et_desc = 0x7f0a01be;
  
  /**
   * The attachment_car_service names run 0x01bf to 0x01c1. The bare name comes before its _alert
   * and _layout forms because a name that is a prefix of another sorts first.
   */
  public static final int attachment_car_service = 0x7f0a01bf;
  
  public static final int attachment_car_service_alert = 0x7f0a01c0;
  
  public static final int attachment_car_service_layout = 0x7f0a01c1;
  
  public static final int attachment_detail_desc = 0x7f0a01c2;
  
  public static final int attachment_detail_preview = 0x7f0a01c3;
  
  /**
   * The attendance_ names run from 0x01c4 to 0x01df. They follow attachment_ because "atta" <
   * "atte", with 'a' (0x61) below 'e' (0x65).
   */
  public static final int attendance_btn_depart = 0x7f0a01c4;
  
  public static final int attendance_btn_move = 0x7f0a01c5;
  
  public static final int attendance_btn_new = 0x7f0a01c6;
  
  /**
   * The attendance_dashboard_ names take 0x01c7 through 0x01cc. calendar_layout comes before
   * calendar_view, and chart comes after both because "ca" < "ch".
   */
  public static final int attendance_dashboard_calendar_layout = 0x7f0a01c7;
  
  public static final int attendance_dashboard_calendar_view = 0x7f0a01c8;
  
  public static final int attendance_dashboard_chart = 0x7f0a01c9;
  
  public static final int attendance_dashboard_cut_off_date = 0x7f0a01ca;
  
  public static final int attendance_dashboard_state = 0x7f0a01cb;
  
  public static final int attendance_dashboard_swipe = 0x7f0a01cc;
  
  /**
   * The attendance_detail_ names take 0x01cd through 0x01d4. view_office and view_permission come
   * last because 'v' is the highest first letter in the group.
   */
  public static final int attendance_detail_datetime = 0x7f0a01cd;
  
  public static final int attendance_detail_image = 0x7f0a01ce;
  
  public static final int attendance_detail_office_name = 0x7f0a01cf;
  
  public static final int attendance_detail_reason = 0x7f0a01d0;
  
  public static final int attendance_detail_status = 0x7f0a01d1;
  
  public static final int attendance_detail_toolbar = 0x7f0a01d2;
  
  public static final int attendance_detail_view_office = 0x7f0a01d3;
  
  public static final int attendance_detail_view_permission = 0x7f0a01d4;
  
  /**
   * attendance_layout_ comes after attendance_detail_ and attendance_dashboard_ because 'l' is
   * above 'd'. Within the group, internet, main and sync follow 'i' < 'm' < 's'.
   */
  public static final int attendance_layout_internet = 0x7f0a01d5;
  
  public static final int attendance_layout_main = 0x7f0a01d6;
  
  public static final int attendance_layout_sync = 0x7f0a01d7;
  
  /**
   * attendance_nogps at 0x01d8 sits between the layout_ names and the permission names, following
   * 'l' < 'n' < 'p'.
   */
  public static final int attendance_nogps = 0x7f0a01d8;
  
  /**
   * attendance_permission comes before attendance_permission_work because a name sorts before any
   * longer name it prefixes. Both come before attendance_ready since 'p' < 'r'.
   */
  public static final int attendance_permission = 0x7f0a01d9;
  
  public static final int attendance_permission_work = 0x7f0a01da;
  
  public static final int attendance_ready = 0x7f0a01db;
  
  public static final int attendance_recycler = 0x7f0a01dc;
  
  public static final int attendance_return = 0x7f0a01dd;
  
  public static final int attendance_search_gps = 0x7f0a01de;
  
  public static final int attendance_state = 0x7f0a01df;
  
  /**
   * auto at 0x01e0 comes right after attendance_state at 0x01df because "att" < "aut". The
   * sequence continues across the change of prefix without a jump.
   */
  public static final int auto = 0x7f0a01e0;
  
  /**
   * Uppercase letters sort below lowercase ones, and a prefix sorts first. So auto 0x01e0, then
   * autoComplete 0x01e1, then autoCompleteToEnd 0x01e2 and autoCompleteToStart 0x01e3, with 'E'
   * (0x45) below 'S' (0x53).
   */
  public static final int autoComplete = 0x7f0a01e1;
  
  public static final int autoCompleteToEnd = 0x7f0a01e2;
  
  public static final int autoCompleteToStart = 0x7f0a01e3;
  
  /**
   * barrier at 0x01e4 is the first b-name, one step after the last a-name at 0x01e3. The first
   * letter has no effect on spacing, only on position.
   */
  public static final int barrier = 0x7f0a01e4;
  
  public static final int baseline = 0x7f0a01e5;
  
  /**
   * beginOnFirstDraw comes before beginning because 'O' (0x4f) is below 'n' (0x6e). bestChoice
   * follows both because "beg" < "bes".
   */
  public static final int beginOnFirstDraw = 0x7f0a01e6;
  
  public static final int beginning = 0x7f0a01e7;
  
  public static final int bestChoice = 0x7f0a01e8;
  
  /**
   * biaya_car_service comes before biaya_car_service_layout by the prefix rule. Both sit after
   * bestChoice because 'e' < 'i' at the second character.
   */
  public static final int biaya_car_service = 0x7f0a01e9;
  
  public static final int biaya_car_service_layout = 0x7f0a01ea;
  
  public static final int blocking = 0x7f0a01eb;
  
  /**
   * bottom at 0x01ec comes before every bottom_ name by the prefix rule. blocking comes before it
   * because 'l' (0x6c) < 'o' (0x6f).
   */
  public static final int bottom = 0x7f0a01ec;
  
  /**
   * The bottom_navigation_ names take 0x01ed to 0x01f3. The bare container, item_icon, item_title
   * and notification names come before every small_ name because 's' is above 'c', 'i' and 'n'.
   */
  public static final int bottom_navigation_container = 0x7f0a01ed;
  
  public static final int bottom_navigation_item_icon = 0x7f0a01ee;
  
  public static final int bottom_navigation_item_title = 0x7f0a01ef;
  
  public static final int bottom_navigation_notification = 0x7f0a01f0;
  
  public static final int bottom_navigation_small_container = 0x7f0a01f1;
  
  public static final int bottom_navigation_small_item_icon = 0x7f0a01f2;
  
  public static final int bottom_navigation_small_item_title = 0x7f0a01f3;
  
  /**
   * bottom_sheet at 0x01f4 precedes its suffixed forms asset, assign and sending. asset comes
   * before assign because 'e' (0x65) < 'i' (0x69) at the fourth character of the suffix.
   */
  public static final int bottom_sheet = 0x7f0a01f4;
  
  public static final int bottom_sheet_asset = 0x7f0a01f5;
  
  public static final int bottom_sheet_assign = 0x7f0a01f6;
  
  public static final int bottom_sheet_sending = 0x7f0a01f7;
  
  /**
   * bottom_to_top at 0x01f8 comes after every bottom_sheet name because 's' (0x73) < 't' (0x74).
   */
  public static final int bottom_to_top = 0x7f0a01f8;
  
  /**
   * bounce comes before bounceBoth, bounceEnd and bounceStart by the prefix rule. Those three
   * follow 'B' < 'E' < 'S'.
   */
  public static final int bounce = 0x7f0a01f9;
  
  public static final int bounceBoth = 0x7f0a01fa;
  
  public static final int bounceEnd = 0x7f0a01fb;
  
  public static final int bounceStart = 0x7f0a01fc;
  
  /**
   * The browser_ names take 0x01fd to 0x0200. maps, progressbar, toolbar and webview follow 'm' <
   * 'p' < 't' < 'w'.
   */
  public static final int browser_maps = 0x7f0a01fd;
  
  public static final int browser_progressbar = 0x7f0a01fe;
  
  public static final int browser_toolbar = 0x7f0a01ff;
  
  public static final int browser_webview = 0x7f0a0200;
  
  /**
   * The btn_ names run 0x0201 to 0x0221. They follow browser_ because the second characters
   * compare 'r' (0x72) < 't' (0x74).
   */
  public static final int btn_absent_detail_proof = 0x7f0a0201;
  
  /**
   * Worked order: btn_addClinic is 0x0202, btn_addPrice_transportation is 0x0203 and
   * btn_add_transportation is 0x0204. This holds because 'C' (0x43) and 'P' (0x50) both sort below
   * '_' (0x5f).
   */
  public static final int btn_addClinic = 0x7f0a0202;
  
  public static final int btn_addPrice_transportation = 0x7f0a0203;
  
  public static final int btn_add_transportation = 0x7f0a0204;
  
  /**
   * Each btn_ pair ending in _negative and _positive puts negative first because 'n' < 'p'. For
   * example, btn_advance_negative is 0x0205 and btn_advance_positive is 0x0206.
   */
  public static final int btn_advance_negative = 0x7f0a0205;
  
  public static final int btn_advance_positive = 0x7f0a0206;
  
  public static final int btn_cancel_transportation = 0x7f0a0207;
  
  public static final int btn_car_service_negative = 0x7f0a0208;
  
  public static final int btn_car_service_positive = 0x7f0a0209;
  
  /**
   * btn_clear, btn_close and btn_closee follow "clea" < "clos". btn_closee at 0x020c comes after
   * btn_close at 0x020b by the prefix rule.
   */
  public static final int btn_clear = 0x7f0a020a;
  
  public static final int btn_close = 0x7f0a020b;
  
  public static final int btn_closee = 0x7f0a020c;
  
  public static final int btn_delete_transportation = 0x7f0a020d;
  
  public static final int btn_dialog_po_negative = 0x7f0a020e;
  
  public static final int btn_dialog_po_positive = 0x7f0a020f;
  
  public static final int btn_ec_negative = 0x7f0a0210;
  
  public static final int btn_ec_positive = 0x7f0a0211;
  
  public static final int btn_emergency_contact_negative = 0x7f0a0212;
  
  public static final int btn_emergency_contact_positive = 0x7f0a0213;
  
  /**
   * The btn_idcard_ pair takes 0x0214 and 0x0215. close comes before return since 'c' < 'r'.
   */
  public static final int btn_idcard_close = 0x7f0a0214;
  
  public static final int btn_idcard_return = 0x7f0a0215;
  
  public static final int btn_pajak_pascabayar_negative = 0x7f0a0216;
  
  public static final int btn_pajak_pascabayar_positive = 0x7f0a0217;
  
  public static final int btn_product_negative = 0x7f0a0218;
  
  public static final int btn_product_positive = 0x7f0a0219;
  
  public static final int btn_pulse_payment_negative = 0x7f0a021a;
  
  public static final int btn_pulse_payment_positive = 0x7f0a021b;
  
  /**
   * btn_refresh, btn_revise_transportation, btn_save and btn_submit take 0x021c through 0x021f.
   * They follow "ref" < "rev" and then 'r' < 's'.
   */
  public static final int btn_refresh = 0x7f0a021c;
  
  public static final int btn_revise_transportation = 0x7f0a021d;
  
  public static final int btn_save = 0x7f0a021e;
  
  public static final int btn_submit = 0x7f0a021f;
  
  public static final int btn_vendor_negative = 0x7f0a0220;
  
  public static final int btn_vendor_positive = 0x7f0a0221;
  
  /**
   * buttonPanel at 0x0222 comes after every btn_ name because the second characters compare 't'
   * (0x74) < 'u' (0x75).
   */
  public static final int buttonPanel = 0x7f0a0222;
  
  /**
   * cache_measures at 0x0223 opens the c-names. The step from buttonPanel is one, like every other
   * step inside a run.
   */
  public static final int cache_measures = 0x7f0a0223;
  
  public static final int calendar_grid = 0x7f0a0224;
  
  /**
   * callMeasure comes before calligraphy_tag_id because 'M' (0x4d) is below 'i' (0x69).
   * calendar_grid comes before both because "cale" < "call".
   */
  public static final int callMeasure = 0x7f0a0225;
  
  public static final int calligraphy_tag_id = 0x7f0a0226;
  
  /**
   * The camerax_ names take 0x0227 to 0x022b. The two flash names put off before on, since at the
   * first differing character 'f' (0x66) < 'n' (0x6e).
   */
  public static final int camerax_btn_capture = 0x7f0a0227;
  
  public static final int camerax_btn_flash_off = 0x7f0a0228;
  
  public static final int camerax_btn_flash_on = 0x7f0a0229;
  
  public static final int camerax_btn_flip = 0x7f0a022a;
  
  public static final int camerax_preview_view = 0x7f0a022b;
  
  /**
   * cancel_action and cancel_button come before every cancel_po_ name because 'a' and 'b' are
   * below 'p'.
   */
  public static final int cancel_action = 0x7f0a022c;
  
  public static final int cancel_button = 0x7f0a022d;
  
  /**
   * The cancel_po_detail_ names take 0x022e through 0x0238. They precede cancel_po_recycler at
   * 0x0239 because 'd' < 'r'.
   */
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
  
  /**
   * car_assign at 0x023d comes after every cancel_ name because the third characters compare 'n'
   * (0x6e) < 'r' (0x72).
   */
  public static final int car_assign = 0x7f0a023d;
  
  /**
   * Each car_ status word comes before its _bold and _done forms by the prefix rule. Here
   * car_assign is 0x023d, car_assign_bold is 0x023e and car_assign_done is 0x023f.
   */
  public static final int car_assign_bold = 0x7f0a023e;
  
  public static final int car_assign_done = 0x7f0a023f;
  
  public static final int car_completed = 0x7f0a0240;
  
  public static final int car_completed_bold = 0x7f0a0241;
  
  /**
   * The car_detail_ names take 0x0242 through 0x024b in ASCII order, for example km 0x0245 < name
   * 0x0246 < nopol 0x0247.
   */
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
  
  /**
   * car_driver comes before car_driver_confirm by the prefix rule. It follows car_detail_toolbar
   * because "de" < "dr".
   */
  public static final int car_driver = 0x7f0a024c;
  
  public static final int car_driver_confirm = 0x7f0a024d;
  
  public static final int car_driver_confirm_bold = 0x7f0a024e;
  
  public static final int car_driver_confirm_done = 0x7f0a024f;
  
  /**
   * The car_history_ names take 0x0250 through 0x0258. status at 0x0256 comes before status_layout
   * at 0x0257, which comes before swipe at 0x0258.
   */
  public static final int car_history_container = 0x7f0a0250;
  
  public static final int car_history_date = 0x7f0a0251;
  
  public static final int car_history_id = 0x7f0a0252;
  
  public static final int car_history_km = 0x7f0a0253;
  
  public static final int car_history_recycler = 0x7f0a0254;
  
  public static final int car_history_state = 0x7f0a0255;
  
  public static final int car_history_status = 0x7f0a0256;
  
  public static final int car_history_status_layout = 0x7f0a0257;
  
  public static final int car_history_swipe = 0x7f0a0258;
  
  /**
   * car_nopol, car_pager and car_phone take 0x0259 to 0x025b, following 'n' < 'p' and then "pa" <
   * "ph".
   */
  public static final int car_nopol = 0x7f0a0259;
  
  public static final int car_pager = 0x7f0a025a;
  
  public static final int car_phone = 0x7f0a025b;
  
  /**
   * car_request_bold and car_request_done take 0x025c and 0x025d. They sort after car_phone
   * because 'p' < 'r'.
   */
  public static final int car_request_bold = 0x7f0a025c;
  
  public static final int car_request_done = 0x7f0a025d;
  
  /**
   * car_service_approval_ comes before car_service_detail_ because 'a' < 'd'. recycler, state,
   * swipe and toolbar take 0x025e to 0x0261.
   */
  public static final int car_service_approval_recycler = 0x7f0a025e;
  
  public static final int car_service_approval_state = 0x7f0a025f;
  
  public static final int car_service_approval_swipe = 0x7f0a0260;
  
  public static final int car_service_approval_toolbar = 0x7f0a0261;
  
  /**
   * The car_service_detail_ names take 0x0262 through 0x0281. accept comes before actual because
   * "acc" < "act", and actual comes before actual_cost by the prefix rule.
   */
  public static final int car_service_detail_accept = 0x7f0a0262;
  
  public static final int car_service_detail_actual = 0x7f0a0263;
  
  public static final int car_service_detail_actual_cost = 0x7f0a0264;
  
  /**
   * add_item, add_item_layout and add_item_view take 0x0265 to 0x0267 by the prefix rule, then "l"
   * < "v".
   */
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
  
  /**
   * car_service_detail_ge at 0x0270 sits between finish and invoice because 'f' < 'g' < 'i'.
   */
  public static final int car_service_detail_ge = 0x7f0a0270;
  
  public static final int car_service_detail_invoice = 0x7f0a0271;
  
  public static final int car_service_detail_items = 0x7f0a0272;
  
  public static final int car_service_detail_km_before = 0x7f0a0273;
  
  public static final int car_service_detail_km_service = 0x7f0a0274;
  
  public static final int car_service_detail_pcode = 0x7f0a0275;
  
  public static final int car_service_detail_reject = 0x7f0a0276;
  
  /**
   * remark_reject, remark_reject_layout and remark_reject_title take 0x0277 to 0x0279 by the
   * prefix rule, then 'l' < 't'.
   */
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
  
  /**
   * In the car_step_ names, the digit sorts first and then "disable" comes before "enable". So
   * 2_disable is 0x0283 and 2_enable is 0x0284.
   */
  public static final int car_step_1_enable = 0x7f0a0282;
  
  public static final int car_step_2_disable = 0x7f0a0283;
  
  public static final int car_step_2_enable = 0x7f0a0284;
  
  public static final int car_step_3_disable = 0x7f0a0285;
  
  public static final int car_step_3_enable = 0x7f0a0286;
  
  public static final int car_step_4_disable = 0x7f0a0287;
  
  public static final int car_step_4_enable = 0x7f0a0288;
  
  /**
   * The car_step_separator_ names come after car_step_4_enable because the digit '4' (0x34) is
   * below 's' (0x73). Each digit keeps the disable-before-enable order shown just above.
   */
  public static final int car_step_separator_2_disbale = 0x7f0a0289;
  
  public static final int car_step_separator_2_enable = 0x7f0a028a;
  
  public static final int car_step_separator_3_disbale = 0x7f0a028b;
  
  public static final int car_step_separator_3_enable = 0x7f0a028c;
  
  public static final int car_step_separator_4_disbale = 0x7f0a028d;
  
  public static final int car_step_separator_4_enable = 0x7f0a028e;
  
  /**
   * car_tab_layout and car_toolbar at 0x028f and 0x0290 close the car_ names, following "st" <
   * "ta" < "to".
   */
  public static final int car_tab_layout = 0x7f0a028f;
  
  public static final int car_toolbar = 0x7f0a0290;
  
  /**
   * card_approval_recycler at 0x0291 comes after every car_ name because '_' (0x5f) sorts below
   * 'd' (0x64) at the fourth character.
   */
  public static final int card_approval_recycler = 0x7f0a0291;
  
  public static final int card_approval_state = 0x7f0a0292;
  
  public static final int card_approval_swipe = 0x7f0a0293;
  
  public static final int card_approval_toolbar = 0x7f0a0294;
  
  public static final int card_view_attendance = 0x7f0a0295;
  
  /**
   * carryVelocity at 0x0296 follows card_view_attendance because the fourth characters compare 'd'
   * < 'r'. It comes before cart because 'r' < 't'.
   */
  public static final int carryVelocity = 0x7f0a0296;
  
  public static final int cart = 0x7f0a0297;
  
  /**
   * cart at 0x0297 precedes every cart_ name by the prefix rule. The cart_asset_ names then take
   * 0x0298 to 0x029c.
   */
  public static final int cart_asset_checkout = 0x7f0a0298;
  
  public static final int cart_asset_recycler = 0x7f0a0299;
  
  public static final int cart_asset_state = 0x7f0a029a;
  
  public static final int cart_asset_swipe = 0x7f0a029b;
  
  public static final int cart_asset_total = 0x7f0a029c;
  
  /**
   * cart_assign_ comes after cart_asset_ because 'e' (0x65) < 'i' (0x69). checkout, department,
   * employee, pcode and remark take 0x029d to 0x02a1.
   */
  public static final int cart_assign_checkout = 0x7f0a029d;
  
  public static final int cart_assign_department = 0x7f0a029e;
  
  public static final int cart_assign_employee = 0x7f0a029f;
  
  public static final int cart_assign_pcode = 0x7f0a02a0;
  
  public static final int cart_assign_remark = 0x7f0a02a1;
  
  /**
   * The cart_change_ names take 0x02a2 through 0x02a9. assign_employee and assign_pcode come first
   * because 'a' is the lowest first letter of their suffix.
   */
  public static final int cart_change_assign_employee = 0x7f0a02a2;
  
  public static final int cart_change_assign_pcode = 0x7f0a02a3;
  
  public static final int cart_change_pafat = 0x7f0a02a4;
  
  public static final int cart_change_pcode = 0x7f0a02a5;
  
  public static final int cart_change_pm = 0x7f0a02a6;
  
  public static final int cart_change_region = 0x7f0a02a7;
  
  public static final int cart_change_send_pcode = 0x7f0a02a8;
  
  public static final int cart_change_tl = 0x7f0a02a9;
  
  /**
   * cart_checkout at 0x02aa follows every cart_change_ name because "cha" < "che".
   */
  public static final int cart_checkout = 0x7f0a02aa;
  
  public static final int cart_notice = 0x7f0a02ab;
  
  public static final int cart_project_code = 0x7f0a02ac;
  
  public static final int cart_project_manager = 0x7f0a02ad;
  
  public static final int cart_project_name = 0x7f0a02ae;
  
  /**
   * cart_send_ names take 0x02af to 0x02b3. cart_sending_checkout at 0x02b4 follows them because
   * '_' (0x5f) < 'i' (0x69).
   */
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
  
  /**
   * cart_total, cart_total_assign and cart_total_sending take 0x02b9 to 0x02bb by the prefix rule,
   * then 'a' < 's'.
   */
  public static final int cart_total = 0x7f0a02b9;
  
  public static final int cart_total_assign = 0x7f0a02ba;
  
  public static final int cart_total_sending = 0x7f0a02bb;
  
  /**
   * center, centerCrop and centerInside come before center_horizontal and center_vertical because
   * 'C' (0x43) and 'I' (0x49) sort below '_' (0x5f).
   */
  public static final int center = 0x7f0a02bc;
  
  public static final int centerCrop = 0x7f0a02bd;
  
  public static final int centerInside = 0x7f0a02be;
  
  public static final int center_horizontal = 0x7f0a02bf;
  
  public static final int center_vertical = 0x7f0a02c0;
  
  /**
   * The certificate_ names take 0x02c1 through 0x02d1. certificate_attachment precedes its detail_
   * and layout forms by the prefix rule.
   */
  public static final int certificate_attachment = 0x7f0a02c1;
  
  public static final int certificate_attachment_detail_institution = 0x7f0a02c2;
  
  public static final int certificate_attachment_detail_layout = 0x7f0a02c3;
  
  public static final int certificate_attachment_detail_name = 0x7f0a02c4;
  
  public static final int certificate_attachment_detail_number = 0x7f0a02c5;
  
  public static final int certificate_attachment_detail_preview = 0x7f0a02c6;
  
  public static final int certificate_attachment_layout = 0x7f0a02c7;
  
  /**
   * certificate_date_create and certificate_date_expiry each come before their own _layout form.
   * create comes before expiry because 'c' < 'e'.
   */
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
  
  /**
   * chain, chain2 and chains take 0x02d2 to 0x02d4. The prefix comes first, then digit '2' (0x32)
   * sorts below 's' (0x73).
   */
  public static final int chain = 0x7f0a02d2;
  
  public static final int chain2 = 0x7f0a02d3;
  
  public static final int chains = 0x7f0a02d4;
  
  public static final int change_forgot = 0x7f0a02d5;
  
  /**
   * change_password_alert_1 and _2 take 0x02d6 and 0x02d7 in digit order. change_forgot comes
   * before them because 'f' < 'p'.
   */
  public static final int change_password_alert_1 = 0x7f0a02d6;
  
  public static final int change_password_alert_2 = 0x7f0a02d7;
  
  public static final int change_submit = 0x7f0a02d8;
  
  public static final int change_version = 0x7f0a02d9;
  
  /**
   * checkbox comes before checked because 'b' < 'e' at the sixth character. Both follow
   * change_version because "cha" < "che".
   */
  public static final int checkbox = 0x7f0a02da;
  
  public static final int checked = 0x7f0a02db;
  
  public static final int chip = 0x7f0a02dc;
  
  /**
   * chip1, chip2 and chip3 take 0x02dd to 0x02df, after chip at 0x02dc. chip_group follows at
   * 0x02e0 because the digits sort below '_'.
   */
  public static final int chip1 = 0x7f0a02dd;
  
  public static final int chip2 = 0x7f0a02de;
  
  public static final int chip3 = 0x7f0a02df;
  
  public static final int chip_group = 0x7f0a02e0;
  
  public static final int chronometer = 0x7f0a02e1;
  
  public static final int circle_center = 0x7f0a02e2;
  
  /**
   * clear_all, clear_site and clear_text take 0x02e3 to 0x02e5. The clearance_ names follow
   * because '_' (0x5f) < 'a' (0x61).
   */
  public static final int clear_all = 0x7f0a02e3;
  
  public static final int clear_site = 0x7f0a02e4;
  
  public static final int clear_text = 0x7f0a02e5;
  
  public static final int clearance_recycler = 0x7f0a02e6;
  
  public static final int clearance_state = 0x7f0a02e7;
  
  public static final int clearance_swipe = 0x7f0a02e8;
  
  /**
   * clickable_wrapper and clinic_name_detail take 0x02e9 and 0x02ea, following "clic" < "clin".
   */
  public static final int clickable_wrapper = 0x7f0a02e9;
  
  public static final int clinic_name_detail = 0x7f0a02ea;
  
  /**
   * clip_horizontal and clip_vertical take 0x02eb and 0x02ec. clockwise and closest follow because
   * "cli" < "clo" and then "cloc" < "clos".
   */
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
  
  /**
   * content comes before contentPanel, which comes before content_fade, content_overlay and
   * content_progress. The prefix sorts first and 'P' (0x50) sorts below '_' (0x5f).
   */
  public static final int content = 0x7f0a02f5;
  
  public static final int contentPanel = 0x7f0a02f6;
  
  public static final int content_fade = 0x7f0a02f7;
  
  public static final int content_overlay = 0x7f0a02f8;
  
  public static final int content_progress = 0x7f0a02f9;
  
  /**
   * contiguous and continuousVelocity take 0x02fa and 0x02fb, following "contig" < "contin". Both
   * follow content_progress because "conte" < "conti".
   */
  public static final int contiguous = 0x7f0a02fa;
  
  public static final int continuousVelocity = 0x7f0a02fb;
  
  /**
   * The contract_detail_ names take 0x02fc through 0x0316. accept, approval and assessment follow
   * "acc" < "app" < "ass".
   */
  public static final int contract_detail_accept = 0x7f0a02fc;
  
  public static final int contract_detail_approval = 0x7f0a02fd;
  
  public static final int contract_detail_assessment = 0x7f0a02fe;
  
  /**
   * contract_detail_decision at 0x02ff comes before its nine suffixed forms, from _alert at 0x0300
   * to _value_layout at 0x0308, by the prefix rule.
   */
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
  
  /**
   * contract_detail_designation at 0x0309 follows every decision name because "dec" < "des".
   */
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
  
  /**
   * The contract_extension_ names take 0x0317 to 0x031a. They follow every contract_detail_ name
   * because 'd' < 'e'.
   */
  public static final int contract_extension_recycler = 0x7f0a0317;
  
  public static final int contract_extension_state = 0x7f0a0318;
  
  public static final int contract_extension_swipe = 0x7f0a0319;
  
  public static final int contract_extension_toolbar = 0x7f0a031a;
  
  public static final int coordinator = 0x7f0a031b;
  
  /**
   * cos, count and countSending take 0x031c to 0x031e. cos comes first because "cos" < "cou".
   */
  public static final int cos = 0x7f0a031c;
  
  public static final int count = 0x7f0a031d;
  
  public static final int countSending = 0x7f0a031e;
  
  /**
   * count_er at 0x031f follows countSending because 'S' (0x53) < '_' (0x5f). It precedes
   * counterValuePanel because '_' (0x5f) < 'e' (0x65).
   */
  public static final int count_er = 0x7f0a031f;
  
  public static final int counterValuePanel = 0x7f0a0320;
  
  /**
   * counter_er at 0x0321 precedes counterclockwise at 0x0322 because '_' (0x5f) < 'c' (0x63). It
   * follows counterValuePanel because 'V' (0x56) < '_'.
   */
  public static final int counter_er = 0x7f0a0321;
  
  public static final int counterclockwise = 0x7f0a0322;
  
  /**
   * The create_ec_ names take 0x0323 through 0x032e. Each field name precedes its _alert form, for
   * example company 0x0323 and company_alert 0x0324.
   */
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
  
  /**
   * create_request_btn at 0x032f sits between the create_ec_ names and the create_resign_ names,
   * following 'e' < 'r' and then "req" < "res".
   */
  public static final int create_request_btn = 0x7f0a032f;
  
  /**
   * The create_resign_ names take 0x0330 to 0x033d. date, date_alert and date_layout hold 0x0332
   * to 0x0334 by the prefix rule.
   */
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
   * currentState is the highest value in the first run, 0x7f0a033e. The next declaration jumps to
   * 0x7f0a04bf, so adding one to the last id here does not produce the next declared id. Code must
   * look ids up by name, not compute them.
   */
  public static final int currentState = 0x7f0a033e;

    // Ids first kept in R$id.2.java

    public static final int dialog_asset_desc_alert=0x7f0a04bf;

    /**
     * The second run starts one step below this field, at 0x7f0a04bf. Every name in this run
     * begins with "di", so the whole run sorts after currentState.
     */
    public static final int dialog_asset_name=0x7f0a04c0;

    public static final int dialog_asset_negative=0x7f0a04c1;

    public static final int dialog_asset_positive=0x7f0a04c2;

    public static final int dialog_asset_reason=0x7f0a04c3;

    public static final int dialog_asset_tagging=0x7f0a04c4;

    /**
     * dialog_assets_action_ names take 0x04c5 to 0x04c7. They follow every dialog_asset_ name
     * because '_' (0x5f) < 's' (0x73) at the position after "asset".
     */
    public static final int dialog_assets_action_assign=0x7f0a04c5;

    public static final int dialog_assets_action_positive=0x7f0a04c6;

    public static final int dialog_assets_action_send=0x7f0a04c7;

    /**
     * dialog_attachment_frame, loading and positive take 0x04c8 to 0x04ca. The verification names
     * come next because 'p' < 'v'.
     */
    public static final int dialog_attachment_frame=0x7f0a04c8;

    public static final int dialog_attachment_loading=0x7f0a04c9;

    public static final int dialog_attachment_positive=0x7f0a04ca;

    /**
     * The dialog_attachment_verification_ names take 0x04cb to 0x04cf. dialog_attachment_view at
     * 0x04d0 follows them because "ve" < "vi".
     */
    public static final int dialog_attachment_verification_frame=0x7f0a04cb;

    public static final int dialog_attachment_verification_loading=0x7f0a04cc;

    public static final int dialog_attachment_verification_negative=0x7f0a04cd;

    public static final int dialog_attachment_verification_positive=0x7f0a04ce;

    public static final int dialog_attachment_verification_view=0x7f0a04cf;

    public static final int dialog_attachment_view=0x7f0a04d0;

    /**
     * The dialog_attendance_ names take 0x04d1 to 0x04d6, from code to title by first letter.
     * dialog_button at 0x04d7 follows because 'a' < 'b'.
     */
    public static final int dialog_attendance_code=0x7f0a04d1;

    public static final int dialog_attendance_copy=0x7f0a04d2;

    public static final int dialog_attendance_icon=0x7f0a04d3;

    public static final int dialog_attendance_message=0x7f0a04d4;

    public static final int dialog_attendance_positive=0x7f0a04d5;

    public static final int dialog_attendance_title=0x7f0a04d6;

    public static final int dialog_button=0x7f0a04d7;

    public static final int dialog_choose_camera=0x7f0a04d8;

    public static final int dialog_choose_gallery=0x7f0a04d9;

    /**
     * dialog_co_ names take 0x04da to 0x04dd. dialog_content_attach at 0x04de follows them because
     * '_' (0x5f) < 'n' (0x6e).
     */
    public static final int dialog_co_negative=0x7f0a04da;

    public static final int dialog_co_office=0x7f0a04db;

    public static final int dialog_co_positive=0x7f0a04dc;

    public static final int dialog_co_remark=0x7f0a04dd;

    public static final int dialog_content_attach=0x7f0a04de;

    /**
     * dialog_date precedes its _alert, _layout, _negative and _positive forms by the prefix rule.
     * Those take 0x04e0 through 0x04e3.
     */
    public static final int dialog_date=0x7f0a04df;

    public static final int dialog_date_alert=0x7f0a04e0;

    public static final int dialog_date_layout=0x7f0a04e1;

    public static final int dialog_date_negative=0x7f0a04e2;

    public static final int dialog_date_positive=0x7f0a04e3;

    /**
     * dialog_delete_ and dialog_department_ follow dialog_date_ because "da" < "de". Inside them,
     * "del" < "dep".
     */
    public static final int dialog_delete_btn_cancel=0x7f0a04e4;

    public static final int dialog_delete_btn_okay=0x7f0a04e5;

    public static final int dialog_delete_files=0x7f0a04e6;

    public static final int dialog_department_content=0x7f0a04e7;

    public static final int dialog_department_negative=0x7f0a04e8;

    public static final int dialog_department_positive=0x7f0a04e9;

    /**
     * The dialog_detail_ names take 0x04ea to 0x04ee. They follow dialog_department_ because "dep"
     * < "det".
     */
    public static final int dialog_detail_btn_okay=0x7f0a04ea;

    public static final int dialog_detail_create_at=0x7f0a04eb;

    public static final int dialog_detail_name=0x7f0a04ec;

    public static final int dialog_detail_path=0x7f0a04ed;

    public static final int dialog_detail_size=0x7f0a04ee;

    /**
     * The dialog_disclaimer_ names take 0x04ef to 0x04f1. check, neutral and positive follow 'c' <
     * 'n' < 'p'.
     */
    public static final int dialog_disclaimer_check=0x7f0a04ef;

    public static final int dialog_disclaimer_neutral=0x7f0a04f0;

    public static final int dialog_disclaimer_positive=0x7f0a04f1;

    /**
     * The dialog_education_eaf_ names take 0x04f2 through 0x04ff. Each field name precedes its
     * _alert form, and negative and positive sit between major and school by first letter.
     */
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

    /**
     * year_in, year_in_alert, year_out and year_out_alert take 0x04fc to 0x04ff. "in" precedes
     * "in_alert" by the prefix rule, and 'i' < 'o'.
     */
    public static final int dialog_education_eaf_year_in=0x7f0a04fc;

    public static final int dialog_education_eaf_year_in_alert=0x7f0a04fd;

    public static final int dialog_education_eaf_year_out=0x7f0a04fe;

    public static final int dialog_education_eaf_year_out_alert=0x7f0a04ff;

    /**
     * The dialog_emergency_contact_ names take 0x0500 through 0x050d. Most field names are
     * followed at the next value by their _alert form.
     */
    public static final int dialog_emergency_contact_address=0x7f0a0500;

    public static final int dialog_emergency_contact_address_alert=0x7f0a0501;

    public static final int dialog_emergency_contact_mobile=0x7f0a0502;

    public static final int dialog_emergency_contact_mobile_alert=0x7f0a0503;

    /**
     * dialog_emergency_contact_mobileprefix at 0x0504 follows mobile_alert at 0x0503 because '_'
     * (0x5f) < 'p' (0x70).
     */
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

    /**
     * The dialog_engineer_ names take 0x050e to 0x0511. They follow dialog_emergency_ because "em"
     * < "en".
     */
    public static final int dialog_engineer_content=0x7f0a050e;

    public static final int dialog_engineer_empty=0x7f0a050f;

    public static final int dialog_engineer_positive=0x7f0a0510;

    public static final int dialog_engineer_search=0x7f0a0511;

    /**
     * The dialog_er_ names take 0x0512 through 0x052a, following "en" < "er". area and area_alert
     * are 0x0512 and 0x0513.
     */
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

    /**
     * dialog_er_expected_doc_layout at 0x051e follows expected_doc_alert by 'a' < 'l'. Both come
     * after expected_doc by the prefix rule.
     */
    public static final int dialog_er_expected_doc_layout=0x7f0a051e;

    public static final int dialog_er_grade=0x7f0a051f;

    public static final int dialog_er_grade_alert=0x7f0a0520;

    /**
     * dialog_er_is_budgeted at 0x0521 sits between grade_alert and justification because 'g' < 'i'
     * < 'j'.
     */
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

    /**
     * The dialog_expedition_ names take 0x052b to 0x052e. name and number come in the order "na" <
     * "nu", interleaved with negative and positive by ASCII order.
     */
    public static final int dialog_expedition_name=0x7f0a052b;

    public static final int dialog_expedition_negative=0x7f0a052c;

    public static final int dialog_expedition_number=0x7f0a052d;

    public static final int dialog_expedition_positive=0x7f0a052e;

    /**
     * The dialog_experience_eaf_ names take 0x052f through 0x0539. They follow dialog_expedition_
     * because 'd' < 'r' after "expe".
     */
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

    /**
     * The dialog_extract_ names take 0x053a to 0x053c. They follow dialog_experience_ because
     * "exp" < "ext".
     */
    public static final int dialog_extract_btn_cancel=0x7f0a053a;

    public static final int dialog_extract_btn_okay=0x7f0a053b;

    public static final int dialog_extract_file_name=0x7f0a053c;

    /**
     * The dialog_family_eaf_ names take 0x053d through 0x0548. birthdate, birthdate_alert and
     * birthdate_layout hold 0x053f to 0x0541.
     */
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

    /**
     * The dialog_grab_ names take 0x0549 to 0x054c. dialog_home_reminder_ follows them because 'g'
     * < 'h'.
     */
    public static final int dialog_grab_code=0x7f0a0549;

    public static final int dialog_grab_expired=0x7f0a054a;

    public static final int dialog_grab_message=0x7f0a054b;

    public static final int dialog_grab_positive=0x7f0a054c;

    public static final int dialog_home_reminder_content=0x7f0a054d;

    public static final int dialog_home_reminder_logo=0x7f0a054e;

    public static final int dialog_home_reminder_negative=0x7f0a054f;

    public static final int dialog_home_reminder_positive=0x7f0a0550;

    /**
     * dialog_info_attach at 0x0551 precedes dialog_information_message because '_' (0x5f) < 'r'
     * (0x72).
     */
    public static final int dialog_info_attach=0x7f0a0551;

    public static final int dialog_information_message=0x7f0a0552;

    public static final int dialog_information_positive=0x7f0a0553;

    /**
     * The dialog_interview_result_ names take 0x0554 through 0x055f. cancel and cancel_layout hold
     * 0x0555 and 0x0556 by the prefix rule.
     */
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

    /**
     * The dialog_interviewer_ names take 0x0560 to 0x056c. They follow every interview_result name
     * because '_' (0x5f) < 'e' (0x65).
     */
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

    /**
     * The dialog_item_clearance_ names take 0x056d through 0x057c. item_cost precedes
     * item_cost_category, and payment_date precedes payment_date_layout.
     */
    public static final int dialog_item_clearance_bank_account=0x7f0a056d;

    public static final int dialog_item_clearance_bank_name=0x7f0a056e;

    public static final int dialog_item_clearance_bank_number=0x7f0a056f;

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

    /**
     * The dialog_item_ps_ names take 0x057d through 0x0589. They follow dialog_item_clearance_
     * because 'c' < 'p'.
     */
    public static final int dialog_item_ps_code=0x7f0a057d;

    public static final int dialog_item_ps_end=0x7f0a057e;

    /**
     * gap_1 to gap_4 take 0x057f to 0x0582. gap_total follows at 0x0583 because digits (0x31 to
     * 0x34) sort below 't' (0x74).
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

    /**
     * The dialog_language_eaf_ names take 0x058a to 0x058f. language precedes language_alert by
     * the prefix rule.
     */
    public static final int dialog_language_eaf_communication=0x7f0a058a;

    public static final int dialog_language_eaf_language=0x7f0a058b;

    public static final int dialog_language_eaf_language_alert=0x7f0a058c;

    public static final int dialog_language_eaf_negative=0x7f0a058d;

    public static final int dialog_language_eaf_positive=0x7f0a058e;

    public static final int dialog_language_eaf_read=0x7f0a058f;

    /**
     * dialog_leave_ names take 0x0590 and 0x0591, and dialog_listview_ names take 0x0592 to
     * 0x0595, following "le" < "li".
     */
    public static final int dialog_leave_content=0x7f0a0590;

    public static final int dialog_leave_positive=0x7f0a0591;

    public static final int dialog_listview_content=0x7f0a0592;

    public static final int dialog_listview_nooffice=0x7f0a0593;

    public static final int dialog_listview_positive=0x7f0a0594;

    public static final int dialog_listview_refresh=0x7f0a0595;

    public static final int dialog_material_positive=0x7f0a0596;

    /**
     * The dialog_menu_ names take 0x0597 to 0x059a. close, details, download and share follow 'c'
     * < "de" < "do" < 's'.
     */
    public static final int dialog_menu_close=0x7f0a0597;

    public static final int dialog_menu_details=0x7f0a0598;

    public static final int dialog_menu_download=0x7f0a0599;

    public static final int dialog_menu_share=0x7f0a059a;

    /**
     * The dialog_negotiation_ names take 0x059b through 0x05a5. join_date, join_date_alert and
     * join_date_layout come before join_layout because 'd' < 'l'.
     */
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

    /**
     * The dialog_new_folder_ names take 0x05a6 to 0x05a8. They follow dialog_negotiation_ because
     * "neg" < "new".
     */
    public static final int dialog_new_folder_btn_cancel=0x7f0a05a6;

    public static final int dialog_new_folder_btn_create=0x7f0a05a7;

    public static final int dialog_new_folder_new=0x7f0a05a8;

    /**
     * The dialog_notification_ec_ names take 0x05a9 to 0x05b0. decision precedes decision_value by
     * the prefix rule.
     */
    public static final int dialog_notification_ec_decision=0x7f0a05a9;

    public static final int dialog_notification_ec_decision_value=0x7f0a05aa;

    public static final int dialog_notification_ec_employee=0x7f0a05ab;

    public static final int dialog_notification_ec_message=0x7f0a05ac;

    public static final int dialog_notification_ec_negative=0x7f0a05ad;

    public static final int dialog_notification_ec_pcode=0x7f0a05ae;

    public static final int dialog_notification_ec_pname=0x7f0a05af;

    public static final int dialog_notification_ec_positive=0x7f0a05b0;

    /**
     * dialog_notification_message at 0x05b1 follows every dialog_notification_ec_ name because 'e'
     * (0x65) < 'm' (0x6d).
     */
    public static final int dialog_notification_message=0x7f0a05b1;

    public static final int dialog_notification_negative=0x7f0a05b2;

    public static final int dialog_notification_positive=0x7f0a05b3;

    /**
     * The dialog_permission_date_ names take 0x05b4 to 0x05b6. content, positive and title follow
     * 'c' < 'p' < 't'.
     */
    public static final int dialog_permission_date_content=0x7f0a05b4;

    public static final int dialog_permission_date_positive=0x7f0a05b5;

    public static final int dialog_permission_date_title=0x7f0a05b6;

    /**
     * dialog_photoView at 0x05b7 comes before dialog_photo_loading at 0x05b8 because 'V' (0x56)
     * sorts below '_' (0x5f).
     */
    public static final int dialog_photoView=0x7f0a05b7;

    public static final int dialog_photo_loading=0x7f0a05b8;

    public static final int dialog_photo_loading_opname=0x7f0a05b9;

    public static final int dialog_photo_loading_profile=0x7f0a05ba;

    /**
     * dialog_photo_opname, opname_close and opname_retake take 0x05bb to 0x05bd.
     * photo_loading_opname sits earlier at 0x05b9 because "l" < "o".
     */
    public static final int dialog_photo_opname=0x7f0a05bb;

    public static final int dialog_photo_opname_close=0x7f0a05bc;

    public static final int dialog_photo_opname_retake=0x7f0a05bd;

    public static final int dialog_photo_positive=0x7f0a05be;

    public static final int dialog_photo_profile=0x7f0a05bf;

    public static final int dialog_photo_profile_retake=0x7f0a05c0;

    /**
     * dialog_position_ names take 0x05c1 and 0x05c2. They follow every dialog_photo_ name because
     * "ph" < "po".
     */
    public static final int dialog_position_content=0x7f0a05c1;

    public static final int dialog_position_negative=0x7f0a05c2;

    /**
     * In the dialog_reason_ names, each word precedes its _medical form by the prefix rule. For
     * example, content is 0x05c3 and content_medical is 0x05c4.
     */
    public static final int dialog_reason_content=0x7f0a05c3;

    public static final int dialog_reason_content_medical=0x7f0a05c4;

    public static final int dialog_reason_message=0x7f0a05c5;

    public static final int dialog_reason_negative=0x7f0a05c6;

    public static final int dialog_reason_negative_medical=0x7f0a05c7;

    public static final int dialog_reason_positive=0x7f0a05c8;

    public static final int dialog_reason_positive_medical=0x7f0a05c9;

    /**
     * The dialog_relation_eaf_ names take 0x05ca through 0x05d7. They precede the
     * dialog_relative_eaf_ names because 'o' (0x6f) < 'v' (0x76) after "relati".
     */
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

    /**
     * The dialog_relative_eaf_ names take 0x05d8 through 0x05e5. postal and postal_alert sit
     * between positive and relation by ASCII order.
     */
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

    /**
     * The dialog_remark_ names take 0x05e6 to 0x05e9. dialog_rename_ follows at 0x05ea because
     * "rem" < "ren".
     */
    public static final int dialog_remark_content=0x7f0a05e6;

    public static final int dialog_remark_message=0x7f0a05e7;

    public static final int dialog_remark_negative=0x7f0a05e8;

    public static final int dialog_remark_positive=0x7f0a05e9;

    public static final int dialog_rename_btn_cancel=0x7f0a05ea;

    public static final int dialog_rename_btn_rename=0x7f0a05eb;

    public static final int dialog_rename_file_name=0x7f0a05ec;

    /**
     * The dialog_share_ names take 0x05ed to 0x05ef. attachment precedes attachment_verification
     * by the prefix rule.
     */
    public static final int dialog_share_attachment=0x7f0a05ed;

    public static final int dialog_share_attachment_verification=0x7f0a05ee;

    public static final int dialog_share_photo=0x7f0a05ef;

    public static final int dialog_signature_negative=0x7f0a05f0;

    public static final int dialog_signature_positive=0x7f0a05f1;

    /**
     * dialog_sip_budget_ names take 0x05f2 and 0x05f3. They follow dialog_signature_ because "sig"
     * < "sip".
     */
    public static final int dialog_sip_budget_content=0x7f0a05f2;

    public static final int dialog_sip_budget_empty=0x7f0a05f3;

    public static final int dialog_statement_message=0x7f0a05f4;

    public static final int dialog_statement_negative=0x7f0a05f5;

    public static final int dialog_statement_positive=0x7f0a05f6;

    /**
     * dialog_success_ names take 0x05f7 and 0x05f8. dialog_suggestion_ follows because "succ" <
     * "sugg".
     */
    public static final int dialog_success_content=0x7f0a05f7;

    public static final int dialog_success_positive=0x7f0a05f8;

    public static final int dialog_suggestion_check=0x7f0a05f9;

    public static final int dialog_suggestion_gps_positive=0x7f0a05fa;

    public static final int dialog_suggestion_login_message=0x7f0a05fb;

    public static final int dialog_suggestion_login_positive=0x7f0a05fc;

    public static final int dialog_suggestion_message=0x7f0a05fd;

    public static final int dialog_suggestion_neutral=0x7f0a05fe;

    /**
     * The dialog_suggestion_opname_ names take 0x05ff to 0x0602. They follow suggestion_neutral
     * because 'n' < 'o', and suggestion_positive comes after them at 0x0603.
     */
    public static final int dialog_suggestion_opname_check=0x7f0a05ff;

    public static final int dialog_suggestion_opname_message=0x7f0a0600;

    public static final int dialog_suggestion_opname_positive=0x7f0a0601;

    public static final int dialog_suggestion_opname_title=0x7f0a0602;

    public static final int dialog_suggestion_positive=0x7f0a0603;

    /**
     * dialog_taking_photo and dialog_taking_video take 0x0604 and 0x0605. dialog_thanks_ follows
     * because "ta" < "th".
     */
    public static final int dialog_taking_photo=0x7f0a0604;

    public static final int dialog_taking_video=0x7f0a0605;

    public static final int dialog_thanks_message=0x7f0a0606;

    public static final int dialog_thanks_positive=0x7f0a0607;

    /**
     * The dialog_title_ names take 0x0608 to 0x060d. attach, attachment and
     * attachment_verification come first by the prefix rule, then photo and its suffixed forms.
     */
    public static final int dialog_title_attach=0x7f0a0608;

    public static final int dialog_title_attachment=0x7f0a0609;

    public static final int dialog_title_attachment_verification=0x7f0a060a;

    public static final int dialog_title_photo=0x7f0a060b;

    public static final int dialog_title_photo_opname=0x7f0a060c;

    public static final int dialog_title_photo_profile=0x7f0a060d;

    /**
     * dialog_toc_ names take 0x060e to 0x0610. They follow dialog_title_ because "ti" < "to".
     */
    public static final int dialog_toc_message=0x7f0a060e;

    public static final int dialog_toc_negative=0x7f0a060f;

    public static final int dialog_toc_positive=0x7f0a0610;

    /**
     * The dialog_training_eaf_ names take 0x0611 through 0x0618. from_date and its layout come
     * before to_date, and training comes last because "to" < "tr".
     */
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

    /**
     * dialog_verification_ names take 0x061c to 0x061e. dialog_verify_number_ follows because 'i'
     * (0x69) < 'y' (0x79) after "verif".
     */
    public static final int dialog_verification_code=0x7f0a061c;

    public static final int dialog_verification_message=0x7f0a061d;

    public static final int dialog_verification_positive=0x7f0a061e;

    public static final int dialog_verify_number_negative=0x7f0a061f;

    public static final int dialog_verify_number_phone=0x7f0a0620;

    public static final int dialog_verify_number_phone_alert=0x7f0a0621;

    public static final int dialog_verify_number_positive=0x7f0a0622;

    /**
     * dialog_warning_ names take 0x0623 and 0x0624 and close the dialog_ names. They follow
     * dialog_verify_ because 'v' < 'w'.
     */
    public static final int dialog_warning_message=0x7f0a0623;

    public static final int dialog_warning_positive=0x7f0a0624;

    /**
     * dimensions at 0x0625 follows every dialog_ name because "dia" < "dim". direct comes next
     * because "dim" < "dir".
     */
    public static final int dimensions=0x7f0a0625;

    public static final int direct=0x7f0a0626;

    /**
     * disableHome, disableIntraAutoTransition, disablePostScroll and disableScroll take 0x0627 to
     * 0x062a. Their uppercase letters sort below the 'd' of disabled_, which follows at 0x062b.
     */
    public static final int disableHome=0x7f0a0627;

    public static final int disableIntraAutoTransition=0x7f0a0628;

    public static final int disablePostScroll=0x7f0a0629;

    public static final int disableScroll=0x7f0a062a;

    public static final int disabled_bottom_navigation=0x7f0a062b;

    public static final int disabled_content_interaction=0x7f0a062c;

    /**
     * disc_a and disc_answer take 0x062d and 0x062e by the prefix rule. disc_answer holds the
     * highest value in the second run.
     */
    public static final int disc_a=0x7f0a062d;

    public static final int disc_answer=0x7f0a062e;


    // Ids first kept in R$id.3.java

// Resource identifiers for views.
  public static final int item_approval_vendor_care_request=0x7f0a097c;
  /**
   * The third run starts one step below this field, at 0x7f0a097c, well above 0x062e. Every name
   * in this run begins with "item_".
   */
  public static final int item_approval_vendor_care_vendor=0x7f0a097d;
  public static final int item_approval_voucher_date=0x7f0a097e;
  public static final int item_approval_voucher_layout=0x7f0a097f;
  public static final int item_approval_voucher_name=0x7f0a0980;
  public static final int item_approval_voucher_total=0x7f0a0981;
  /**
   * The item_asset_approval_ names take 0x0982 through 0x098c. They follow item_approval_ because
   * "ap" < "as".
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
  /**
   * item_asset_checkbox at 0x098d follows every item_asset_approval_ name because 'a' < 'c'.
   */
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
   * item_assets_camera at 0x0997 follows item_asset_update at 0x0996 because '_' (0x5f) < 's'
   * (0x73) after "asset".
   */
  public static final int item_assets_camera=0x7f0a0997;
  public static final int item_assets_camera_layout=0x7f0a0998;
  /**
   * The item_assets_ec_ names take 0x0999 to 0x099f. img precedes img_text by the prefix rule.
   */
  public static final int item_assets_ec_img=0x7f0a0999;
  public static final int item_assets_ec_img_text=0x7f0a099a;
  public static final int item_assets_ec_name=0x7f0a099b;
  public static final int item_assets_ec_region=0x7f0a099c;
  public static final int item_assets_ec_sn=0x7f0a099d;
  public static final int item_assets_ec_tag=0x7f0a099e;
  public static final int item_assets_ec_type=0x7f0a099f;
  /**
   * The item_assets_history_ names take 0x09a0 through 0x09a8. status precedes status_layout,
   * which precedes tag.
   */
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
   * item_assets_img, img_default and img_text_default take 0x09a9 to 0x09ab, by the prefix rule
   * and then 'd' < 't'.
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
  /**
   * The item_attendance_ names take 0x09b5 through 0x09bf. ci precedes co, and date precedes day
   * because 't' < 'y'.
   */
  public static final int item_attendance_ci=0x7f0a09b5;
  public static final int item_attendance_co=0x7f0a09b6;
  public static final int item_attendance_date=0x7f0a09b7;
  public static final int item_attendance_day=0x7f0a09b8;
  public static final int item_attendance_flag=0x7f0a09b9;
  public static final int item_attendance_location=0x7f0a09ba;
  public static final int item_attendance_name=0x7f0a09bb;
  /**
   * item_attendance_separator and slash take 0x09bc and 0x09bd, following "se" < "sl". status
   * follows because "sl" < "st".
   */
  public static final int item_attendance_separator=0x7f0a09bc;
  public static final int item_attendance_slash=0x7f0a09bd;
  public static final int item_attendance_status=0x7f0a09be;
  public static final int item_attendance_time=0x7f0a09bf;
  /**
   * The item_blog_ names take 0x09c0 to 0x09c4. author, date, image, layout and title follow their
   * first letters.
   */
  public static final int item_blog_author=0x7f0a09c0;
  public static final int item_blog_date=0x7f0a09c1;
  public static final int item_blog_image=0x7f0a09c2;
  public static final int item_blog_layout=0x7f0a09c3;
  public static final int item_blog_title=0x7f0a09c4;
  /**
   * The item_car_details_ names take 0x09c5 through 0x09cc. remove precedes remove_view by the
   * prefix rule.
   */
  public static final int item_car_details_desc=0x7f0a09c5;
  public static final int item_car_details_estimation=0x7f0a09c6;
  public static final int item_car_details_layout=0x7f0a09c7;
  public static final int item_car_details_nominal=0x7f0a09c8;
  public static final int item_car_details_number=0x7f0a09c9;
  public static final int item_car_details_remove=0x7f0a09ca;
  public static final int item_car_details_remove_view=0x7f0a09cb;
  public static final int item_car_details_total=0x7f0a09cc;
  /**
   * The item_card_ names take 0x09cd to 0x09d3. They follow item_car_details_ because '_' (0x5f) <
   * 'd' (0x64).
   */
  public static final int item_card_admin=0x7f0a09cd;
  public static final int item_card_createdate=0x7f0a09ce;
  public static final int item_card_employee=0x7f0a09cf;
  public static final int item_card_layout=0x7f0a09d0;
  public static final int item_card_recruiter=0x7f0a09d1;
  public static final int item_card_status=0x7f0a09d2;
  public static final int item_card_status_layout=0x7f0a09d3;
  /**
   * The item_clearance_ names take 0x09d4 through 0x09dd. reject precedes reject_flag, and status
   * precedes status_layout.
   */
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
  /**
   * The item_contract_extension_ names take 0x09de to 0x09e3. date, duration and employee follow
   * "da" < "du" < 'e'.
   */
  public static final int item_contract_extension_date=0x7f0a09de;
  public static final int item_contract_extension_duration=0x7f0a09df;
  public static final int item_contract_extension_employee=0x7f0a09e0;
  public static final int item_contract_extension_id=0x7f0a09e1;
  public static final int item_contract_extension_layout=0x7f0a09e2;
  public static final int item_contract_extension_position=0x7f0a09e3;
  /**
   * item_delivery_date at 0x09e4 and item_detail_advance_layout at 0x09e5 follow "del" < "det".
   */
  public static final int item_delivery_date=0x7f0a09e4;
  public static final int item_detail_advance_layout=0x7f0a09e5;
  /**
   * The item_detail_ec_ names take 0x09e6 through 0x09f0. pic, pic_email and pic_position hold
   * 0x09ea to 0x09ec. status, status_bg and status_duration hold 0x09ee to 0x09f0.
   */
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
  /**
   * The item_dialog_pr_detail_ names take 0x09f1 to 0x09fa. uom precedes uom_layout, which
   * precedes wht.
   */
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
  /**
   * The item_ec_ names take 0x09fc to 0x0a00. They follow item_dialog_pulsa_detail_remark because
   * "di" < "ec".
   */
  public static final int item_ec_date=0x7f0a09fc;
  public static final int item_ec_employee=0x7f0a09fd;
  public static final int item_ec_exit=0x7f0a09fe;
  public static final int item_ec_id=0x7f0a09ff;
  public static final int item_ec_layout=0x7f0a0a00;
  /**
   * The item_emergency_contact_ names take 0x0a01 to 0x0a05. item_employee_ follows because "eme"
   * < "emp".
   */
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
  /**
   * item_er_date_range at 0x0a0d precedes the item_er_history_detail_ names because 'd' < 'h'.
   * Those run to 0x0a13.
   */
  public static final int item_er_date_range=0x7f0a0a0d;
  public static final int item_er_history_detail_detail=0x7f0a0a0e;
  public static final int item_er_history_detail_level=0x7f0a0a0f;
  public static final int item_er_history_detail_position=0x7f0a0a10;
  public static final int item_er_history_detail_status=0x7f0a0a11;
  public static final int item_er_history_detail_status_layout=0x7f0a0a12;
  public static final int item_er_history_detail_total=0x7f0a0a13;
  public static final int item_er_history_detail_vendor=0x7f0a0a14;
  /**
   * item_er_layout, pcode, position, remove and total take 0x0a15 to 0x0a19. pcode precedes
   * position because 'c' < 'o'.
   */
  public static final int item_er_layout=0x7f0a0a15;
  public static final int item_er_pcode=0x7f0a0a16;
  public static final int item_er_position=0x7f0a0a17;
  public static final int item_er_remove=0x7f0a0a18;
  public static final int item_er_total=0x7f0a0a19;
  /**
   * item_from at 0x0a1a sits between the item_er_ names and item_group_ because 'e' < 'f' < 'g'.
   */
  public static final int item_from=0x7f0a0a1a;
  /**
   * The item_group_site_survey_ names take 0x0a1b through 0x0a21. status precedes status_layout by
   * the prefix rule.
   */
  public static final int item_group_site_survey_current=0x7f0a0a1b;
  public static final int item_group_site_survey_flag=0x7f0a0a1c;
  public static final int item_group_site_survey_group=0x7f0a0a1d;
  public static final int item_group_site_survey_layout=0x7f0a0a1e;
  public static final int item_group_site_survey_name=0x7f0a0a1f;
  public static final int item_group_site_survey_status=0x7f0a0a20;
  public static final int item_group_site_survey_status_layout=0x7f0a0a21;
  /**
   * The item_history_detail_ names take 0x0a22 to 0x0a26. item_home_request_ follows because "hi"
   * < "ho".
   */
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
  /**
   * The item_hse_request_ names take 0x0a2c through 0x0a32. They follow item_home_ because "ho" <
   * "hs".
   */
  public static final int item_hse_request_checklist=0x7f0a0a2c;
  public static final int item_hse_request_date=0x7f0a0a2d;
  public static final int item_hse_request_id=0x7f0a0a2e;
  public static final int item_hse_request_layout=0x7f0a0a2f;
  public static final int item_hse_request_request=0x7f0a0a30;
  public static final int item_hse_request_sika=0x7f0a0a31;
  public static final int item_hse_request_swms=0x7f0a0a32;
  public static final int item_image_preview_photo=0x7f0a0a33;
  /**
   * The item_justasset_ names take 0x0a34 to 0x0a38. They follow item_image_preview_photo because
   * 'i' < 'j'.
   */
  public static final int item_justasset_code=0x7f0a0a34;
  public static final int item_justasset_create=0x7f0a0a35;
  public static final int item_justasset_employee=0x7f0a0a36;
  public static final int item_justasset_layout=0x7f0a0a37;
  public static final int item_justasset_reason=0x7f0a0a38;
  /**
   * The item_list_acknowledgment_eaf_ names take 0x0a39 to 0x0a3d. item_list_allowance_eaf_
   * follows because "ac" < "al".
   */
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
  /**
   * The item_list_detail_attachment_ names take 0x0a46 to 0x0a48, between the allowance and
   * education names by 'a' < 'd' < 'e'.
   */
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
  /**
   * The item_list_experience_eaf_ names take 0x0a50 through 0x0a56. join_date precedes number, and
   * resign_date precedes resign_reason.
   */
  public static final int item_list_experience_eaf_company=0x7f0a0a50;
  public static final int item_list_experience_eaf_join_date=0x7f0a0a51;
  public static final int item_list_experience_eaf_number=0x7f0a0a52;
  public static final int item_list_experience_eaf_position=0x7f0a0a53;
  public static final int item_list_experience_eaf_remove=0x7f0a0a54;
  public static final int item_list_experience_eaf_resign_date=0x7f0a0a55;
  public static final int item_list_experience_eaf_resign_reason=0x7f0a0a56;
  /**
   * The item_list_family_eaf_ names take 0x0a57 through 0x0a5d. age, birthdate and job follow
   * their first letters.
   */
  public static final int item_list_family_eaf_age=0x7f0a0a57;
  public static final int item_list_family_eaf_birthdate=0x7f0a0a58;
  public static final int item_list_family_eaf_job=0x7f0a0a59;
  public static final int item_list_family_eaf_name=0x7f0a0a5a;
  public static final int item_list_family_eaf_number=0x7f0a0a5b;
  public static final int item_list_family_eaf_relation=0x7f0a0a5c;
  public static final int item_list_family_eaf_remove=0x7f0a0a5d;
  /**
   * item_list_filter_task_name, item_list_gallery_thumbnail and item_list_home_blog_name take
   * 0x0a5e to 0x0a60, following 'f' < 'g' < 'h'.
   */
  public static final int item_list_filter_task_name=0x7f0a0a5e;
  public static final int item_list_gallery_thumbnail=0x7f0a0a5f;
  public static final int item_list_home_blog_name=0x7f0a0a60;
  public static final int item_list_language_eaf_communication=0x7f0a0a61;
  public static final int item_list_language_eaf_language=0x7f0a0a62;
  public static final int item_list_language_eaf_number=0x7f0a0a63;
  public static final int item_list_language_eaf_read=0x7f0a0a64;
  public static final int item_list_language_eaf_remove=0x7f0a0a65;
  /**
   * The item_list_location_ names take 0x0a66 to 0x0a68. distance, name and recommended follow 'd'
   * < 'n' < 'r'.
   */
  public static final int item_list_location_distance=0x7f0a0a66;
  public static final int item_list_location_name=0x7f0a0a67;
  public static final int item_list_location_recommended=0x7f0a0a68;
  /**
   * item_list_permission_date_name, item_list_position_ and item_list_reason_name take 0x0a69 to
   * 0x0a6c, following "pe" < "po" < 'r'.
   */
  public static final int item_list_permission_date_name=0x7f0a0a69;
  public static final int item_list_position_level=0x7f0a0a6a;
  public static final int item_list_position_name=0x7f0a0a6b;
  public static final int item_list_reason_name=0x7f0a0a6c;
  /**
   * The item_list_relation_eaf_ names take 0x0a6d through 0x0a74. The item_list_relative_eaf_
   * names follow them from 0x0a75 because 'o' < 'v'.
   */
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
  /**
   * item_list_search_ names take 0x0a7d and 0x0a7e. item_list_training_eaf_ follows because 's' <
   * 't'.
   */
  public static final int item_list_search_layout=0x7f0a0a7d;
  public static final int item_list_search_name=0x7f0a0a7e;
  public static final int item_list_training_eaf_from_date=0x7f0a0a7f;
  public static final int item_list_training_eaf_number=0x7f0a0a80;
  public static final int item_list_training_eaf_remove=0x7f0a0a81;
  public static final int item_list_training_eaf_to_date=0x7f0a0a82;
  public static final int item_list_training_eaf_training=0x7f0a0a83;
  /**
   * item_main_slide at 0x0a84 precedes item_material at 0x0a85 because "mai" < "mat".
   */
  public static final int item_main_slide=0x7f0a0a84;
  public static final int item_material=0x7f0a0a85;
  public static final int item_material_desc=0x7f0a0a86;
  /**
   * item_material_installedBy comes after desc and before location. This is because 'd' < 'i' <
   * 'l', and its uppercase 'B' plays no part in the comparison.
   */
  public static final int item_material_installedBy=0x7f0a0a87;
  public static final int item_material_location=0x7f0a0a88;
  public static final int item_material_qty=0x7f0a0a89;
  public static final int item_material_region=0x7f0a0a8a;
  /**
   * The item_movement_ names take 0x0a8b through 0x0a91. date precedes lastdate because 'd' < 'l'.
   */
  public static final int item_movement_date=0x7f0a0a8b;
  public static final int item_movement_lastdate=0x7f0a0a8c;
  public static final int item_movement_layout=0x7f0a0a8d;
  public static final int item_movement_name=0x7f0a0a8e;
  public static final int item_movement_pic=0x7f0a0a8f;
  public static final int item_movement_status=0x7f0a0a90;
  public static final int item_movement_status_layout=0x7f0a0a91;
  /**
   * item_mrf_number at 0x0a92 sits between item_movement_ and item_my_ because "mo" < "mr" < "my".
   */
  public static final int item_mrf_number=0x7f0a0a92;
  /**
   * The item_my_asset_ names take 0x0a93 through 0x0a9d. layout precedes layout_default, then
   * main, name, tag and warning.
   */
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
  /**
   * The item_my_task_ names take 0x0a9e through 0x0aa5. parent precedes prior because "pa" < "pr".
   */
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
  /**
   * The item_pc_details_ names take 0x0aab through 0x0ab4. remark precedes remark_price by the
   * prefix rule.
   */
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
  /**
   * The item_pr_details_ names take 0x0ab6 through 0x0ac9. They follow item_photo_additional
   * because "ph" < "pr".
   */
  public static final int item_pr_details_desc=0x7f0a0ab6;
  public static final int item_pr_details_layout=0x7f0a0ab7;
  public static final int item_pr_details_number=0x7f0a0ab8;
  /**
   * item_pr_details_rental at 0x0ab9 precedes its seven suffixed forms, from rental_cc at 0x0aba
   * to rental_year at 0x0ac0.
   */
  public static final int item_pr_details_rental=0x7f0a0ab9;
  public static final int item_pr_details_rental_cc=0x7f0a0aba;
  public static final int item_pr_details_rental_cond=0x7f0a0abb;
  public static final int item_pr_details_rental_from=0x7f0a0abc;
  public static final int item_pr_details_rental_nopol=0x7f0a0abd;
  public static final int item_pr_details_rental_to=0x7f0a0abe;
  public static final int item_pr_details_rental_type=0x7f0a0abf;
  public static final int item_pr_details_rental_year=0x7f0a0ac0;
  /**
   * item_pr_details_sip at 0x0ac1 precedes its seven suffixed forms, from sip_from at 0x0ac2 to
   * sip_to at 0x0ac8. sip_lainnya precedes sip_location because 'a' < 'o'.
   */
  public static final int item_pr_details_sip=0x7f0a0ac1;
  public static final int item_pr_details_sip_from=0x7f0a0ac2;
  public static final int item_pr_details_sip_id=0x7f0a0ac3;
  public static final int item_pr_details_sip_lainnya=0x7f0a0ac4;
  public static final int item_pr_details_sip_location=0x7f0a0ac5;
  public static final int item_pr_details_sip_name=0x7f0a0ac6;
  public static final int item_pr_details_sip_sow=0x7f0a0ac7;
  public static final int item_pr_details_sip_to=0x7f0a0ac8;
  public static final int item_pr_details_total=0x7f0a0ac9;
  /**
   * The item_project_ names take 0x0aca through 0x0ad0. They follow the item_pr_ names because '_'
   * (0x5f) < 'o' (0x6f).
   */
  public static final int item_project_code=0x7f0a0aca;
  public static final int item_project_layout=0x7f0a0acb;
  public static final int item_project_name=0x7f0a0acc;
  public static final int item_project_prepareBy=0x7f0a0acd;
  public static final int item_project_status=0x7f0a0ace;
  public static final int item_project_status_layout=0x7f0a0acf;
  public static final int item_project_time=0x7f0a0ad0;
  /**
   * The item_pulsa_detail_ names take 0x0ad1 through 0x0ad8. util precedes util_bg by the prefix
   * rule.
   */
  public static final int item_pulsa_detail_layout=0x7f0a0ad1;
  public static final int item_pulsa_detail_name=0x7f0a0ad2;
  public static final int item_pulsa_detail_number=0x7f0a0ad3;
  public static final int item_pulsa_detail_pcode=0x7f0a0ad4;
  public static final int item_pulsa_detail_remark=0x7f0a0ad5;
  public static final int item_pulsa_detail_total=0x7f0a0ad6;
  public static final int item_pulsa_detail_util=0x7f0a0ad7;
  public static final int item_pulsa_detail_util_bg=0x7f0a0ad8;
  /**
   * item_pulse_payment_request_detail_ names take 0x0ad9 and 0x0ada. They follow the item_pulsa_
   * names because 'a' < 'e'.
   */
  public static final int item_pulse_payment_request_detail_pm=0x7f0a0ad9;
  public static final int item_pulse_payment_request_detail_total_pm=0x7f0a0ada;
  public static final int item_report_ps_number=0x7f0a0adb;
  public static final int item_report_ps_project_code=0x7f0a0adc;
  public static final int item_report_ps_project_name=0x7f0a0add;
  public static final int item_report_ps_total=0x7f0a0ade;
  /**
   * The item_request_clearance_ names take 0x0adf through 0x0aea. outstanding_date precedes
   * outstanding_date_layout by the prefix rule.
   */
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
  /**
   * item_request_date at 0x0aeb follows every item_request_clearance_ name because 'c' < 'd'.
   */
  public static final int item_request_date=0x7f0a0aeb;
  /**
   * The item_requisition_ names take 0x0aec to 0x0af0. They follow item_request_ because 'e'
   * (0x65) < 'i' (0x69) after "requ".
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
  /**
   * The item_safety_ names take 0x0af7 through 0x0aff. reject precedes reject_flag, and status
   * precedes status_layout.
   */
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
   * The item_session_ names take 0x0b00 to 0x0b04. os_res sits between ip and platform because 'i'
   * < 'o' < 'p'.
   */
  public static final int item_session_datetime=0x7f0a0b00;
  public static final int item_session_delete=0x7f0a0b01;
  public static final int item_session_ip=0x7f0a0b02;
  public static final int item_session_os_res=0x7f0a0b03;
  public static final int item_session_platform=0x7f0a0b04;
  /**
   * item_shippay_amount holds the highest value of the third run, 0x0b05. It follows item_session_
   * because "se" < "sh".
   */
  public static final int item_shippay_amount=0x7f0a0b05;

    // Ids first kept in R$id.4.java

    public static final int ms_stepDottedProgressBar=0x7f0a0ca9;
    /**
     * The fourth run starts one step below this field, at 0x7f0a0ca9. ms_stepIconBackground
     * follows ms_stepDottedProgressBar because 'D' (0x44) < 'I' (0x49).
     */
    public static final int ms_stepIconBackground=0x7f0a0caa;
    public static final int ms_stepNextButton=0x7f0a0cab;
    public static final int ms_stepNumber=0x7f0a0cac;
    /**
     * ms_stepPager, ms_stepPagerOverlay and ms_stepPagerProgressBar take 0x0cad to 0x0caf by the
     * prefix rule. ms_stepPrevButton and ms_stepProgressBar follow because "Pag" < "Pre" < "Pro".
     */
    public static final int ms_stepPager=0x7f0a0cad;
    public static final int ms_stepPagerOverlay=0x7f0a0cae;
    public static final int ms_stepPagerProgressBar=0x7f0a0caf;
    public static final int ms_stepPrevButton=0x7f0a0cb0;
    public static final int ms_stepProgressBar=0x7f0a0cb1;
    public static final int ms_stepSubtitle=0x7f0a0cb2;
    /**
     * The ms_stepTabs names take 0x0cb3 to 0x0cb6. ms_stepTextContainer and ms_stepTitle follow
     * because "Tab" < "Tex" < "Ti".
     */
    public static final int ms_stepTabsContainer=0x7f0a0cb3;
    public static final int ms_stepTabsInnerContainer=0x7f0a0cb4;
    public static final int ms_stepTabsProgressMessage=0x7f0a0cb5;
    public static final int ms_stepTabsScrollView=0x7f0a0cb6;
    public static final int ms_stepTextContainer=0x7f0a0cb7;
    public static final int ms_stepTitle=0x7f0a0cb8;
    /**
     * The mtrl_ names take 0x0cb9 through 0x0ccf. They follow every ms_ name because 's' (0x73) <
     * 't' (0x74).
     */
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
    /**
     * The mtrl_picker_ names take 0x0cc6 to 0x0cce. header precedes its three suffixed forms, and
     * text_input_date precedes the text_input_range_ pair.
     */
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
     * multiply at 0x0cd0 follows the mtrl_ names because "mt" < "mu". my_assets_ follows it
     * because "mu" < "my".
     */
    public static final int multiply=0x7f0a0cd0;
    public static final int my_assets_pager=0x7f0a0cd1;
    public static final int my_assets_tab=0x7f0a0cd2;
    /**
     * my_task_detail_spinner at 0x0cd3 precedes the other my_task_ names because 'd' is the lowest
     * first letter in the group.
     */
    public static final int my_task_detail_spinner=0x7f0a0cd3;
    public static final int my_task_recycler=0x7f0a0cd4;
    public static final int my_task_search=0x7f0a0cd5;
    public static final int my_task_spinner=0x7f0a0cd6;
    public static final int my_task_state=0x7f0a0cd7;
    public static final int my_task_swipe=0x7f0a0cd8;
    public static final int my_task_toolbar=0x7f0a0cd9;
    /**
     * name_idcard at 0x0cda opens the n-names, and the nav_ names follow because "nam" < "nav".
     */
    public static final int name_idcard=0x7f0a0cda;
    public static final int nav_controller_view_tag=0x7f0a0cdb;
    public static final int nav_host_fragment_container=0x7f0a0cdc;
    public static final int nav_icon=0x7f0a0cdd;
    public static final int nav_label=0x7f0a0cde;
    public static final int nav_tab=0x7f0a0cdf;
    /**
     * The navigation_bar_item_ names take 0x0ce0 to 0x0ce5. They follow every nav_ name because
     * '_' (0x5f) < 'i' (0x69).
     */
    public static final int navigation_bar_item_active_indicator_view=0x7f0a0ce0;
    public static final int navigation_bar_item_icon_container=0x7f0a0ce1;
    public static final int navigation_bar_item_icon_view=0x7f0a0ce2;
    public static final int navigation_bar_item_labels_group=0x7f0a0ce3;
    public static final int navigation_bar_item_large_label_view=0x7f0a0ce4;
    public static final int navigation_bar_item_small_label_view=0x7f0a0ce5;
    public static final int navigation_header_container=0x7f0a0ce6;
    /**
     * never precedes neverCompleteToEnd and neverCompleteToStart by the prefix rule. 'E' (0x45) <
     * 'S' (0x53) orders the last two.
     */
    public static final int never=0x7f0a0ce7;
    public static final int neverCompleteToEnd=0x7f0a0ce8;
    public static final int neverCompleteToStart=0x7f0a0ce9;
    public static final int new_password=0x7f0a0cea;
    public static final int nik_idcard=0x7f0a0ceb;
    /**
     * noScroll and noState take 0x0cec and 0x0ced before none at 0x0cee, because uppercase 'S'
     * sorts below lowercase 'n'.
     */
    public static final int noScroll=0x7f0a0cec;
    public static final int noState=0x7f0a0ced;
    public static final int none=0x7f0a0cee;
    /**
     * normal, north and note take 0x0cef to 0x0cf1. They follow "norm" < "nort" < "note".
     */
    public static final int normal=0x7f0a0cef;
    public static final int north=0x7f0a0cf0;
    public static final int note=0x7f0a0cf1;
    /**
     * The notification_ names take 0x0cf2 through 0x0cf8. main_column precedes
     * main_column_container by the prefix rule.
     */
    public static final int notification_background=0x7f0a0cf2;
    public static final int notification_main_column=0x7f0a0cf3;
    public static final int notification_main_column_container=0x7f0a0cf4;
    public static final int notification_recycler=0x7f0a0cf5;
    public static final int notification_state=0x7f0a0cf6;
    public static final int notification_swipe=0x7f0a0cf7;
    public static final int notification_toolbar=0x7f0a0cf8;
    /**
     * off, old_password, on, onInterceptTouchReturnSwipe and one take 0x0cf9 to 0x0cfd. "on"
     * precedes both longer names, and 'I' (0x49) < 'e' (0x65).
     */
    public static final int off=0x7f0a0cf9;
    public static final int old_password=0x7f0a0cfa;
    public static final int on=0x7f0a0cfb;
    public static final int onInterceptTouchReturnSwipe=0x7f0a0cfc;
    public static final int one=0x7f0a0cfd;
    /**
     * The or_approval_ and or_pic_ec_ names take 0x0cfe to 0x0d04. They follow one because "on" <
     * "or".
     */
    public static final int or_approval_recycler=0x7f0a0cfe;
    public static final int or_approval_state=0x7f0a0cff;
    public static final int or_approval_swipe=0x7f0a0d00;
    public static final int or_approval_toolbar=0x7f0a0d01;
    public static final int or_pic_ec=0x7f0a0d02;
    public static final int or_pic_ec_alert=0x7f0a0d03;
    public static final int or_pic_ec_layout=0x7f0a0d04;
    /**
     * The order_ names take 0x0d05 through 0x0d0d. They follow every or_ name because '_' (0x5f) <
     * 'd' (0x64).
     */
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
     * Each other_eaf_answer_ digit has three names in a row: the answer, its _sub and its
     * _sub_layout. So the seven answers take 0x0d0e through 0x0d22.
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
     * The other_eaf_btn_ digits 1 to 7 take 0x0d23 to 0x0d29. other_eaf_msg_ follows from 0x0d2a
     * because "bt" < "ms".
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
    /**
     * outline, outward and overshoot take 0x0d31 to 0x0d33. They follow the other_ names because
     * "ot" < "ou" < "ov".
     */
    public static final int outline=0x7f0a0d31;
    public static final int outward=0x7f0a0d32;
    public static final int overshoot=0x7f0a0d33;
    /**
     * The own_risk_detail_ names take 0x0d34 through 0x0d44. approval precedes approval_layout,
     * which precedes area because "ap" < "ar".
     */
    public static final int own_risk_detail_accept=0x7f0a0d34;
    public static final int own_risk_detail_approval=0x7f0a0d35;
    public static final int own_risk_detail_approval_layout=0x7f0a0d36;
    public static final int own_risk_detail_area=0x7f0a0d37;
    /**
     * carCategory precedes carType because 'C' (0x43) < 'T' (0x54). Both precede claimtype because
     * "ca" < "cl".
     */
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
    /**
     * own_risk_ec, own_risk_ec_alert and own_risk_ec_layout take 0x0d45 to 0x0d47. They follow the
     * detail_ names because 'd' < 'e'.
     */
    public static final int own_risk_ec=0x7f0a0d45;
    public static final int own_risk_ec_alert=0x7f0a0d46;
    public static final int own_risk_ec_layout=0x7f0a0d47;
    public static final int packed=0x7f0a0d48;
    /**
     * pajak_pascabayar and pajak_pascabayar_alert take 0x0d49 and 0x0d4a. packed comes before them
     * because "pac" < "paj".
     */
    public static final int pajak_pascabayar=0x7f0a0d49;
    public static final int pajak_pascabayar_alert=0x7f0a0d4a;
    /**
     * parallax precedes parent, parentPanel, parentRelative and parent_matrix. Uppercase 'P' and
     * 'R' sort below '_', and 'P' < 'R'.
     */
    public static final int parallax=0x7f0a0d4b;
    public static final int parent=0x7f0a0d4c;
    public static final int parentPanel=0x7f0a0d4d;
    public static final int parentRelative=0x7f0a0d4e;
    public static final int parent_matrix=0x7f0a0d4f;
    /**
     * The pascabayar_detail_ names take 0x0d50 through 0x0d66. attachment precedes its arrow,
     * invoice, layout, pajak and view forms by the prefix rule.
     */
    public static final int pascabayar_detail_accept=0x7f0a0d50;
    public static final int pascabayar_detail_approval=0x7f0a0d51;
    public static final int pascabayar_detail_attachment=0x7f0a0d52;
    public static final int pascabayar_detail_attachment_arrow=0x7f0a0d53;
    public static final int pascabayar_detail_attachment_invoice=0x7f0a0d54;
    public static final int pascabayar_detail_attachment_layout=0x7f0a0d55;
    /**
     * pascabayar_detail_attachment_pajak and pajak_add take 0x0d56 and 0x0d57 by the prefix rule.
     * attachment_view follows because 'p' < 'v'.
     */
    public static final int pascabayar_detail_attachment_pajak=0x7f0a0d56;
    public static final int pascabayar_detail_attachment_pajak_add=0x7f0a0d57;
    public static final int pascabayar_detail_attachment_view=0x7f0a0d58;
    public static final int pascabayar_detail_date=0x7f0a0d59;
    public static final int pascabayar_detail_id=0x7f0a0d5a;
    public static final int pascabayar_detail_operator=0x7f0a0d5b;
    public static final int pascabayar_detail_recycler=0x7f0a0d5c;
    public static final int pascabayar_detail_reject=0x7f0a0d5d;
    /**
     * reject_layout, reject_reason and reject_title take 0x0d5e to 0x0d60 after reject at 0x0d5d.
     * They follow 'l' < 'r' < 't'.
     */
    public static final int pascabayar_detail_reject_layout=0x7f0a0d5e;
    public static final int pascabayar_detail_reject_reason=0x7f0a0d5f;
    public static final int pascabayar_detail_reject_title=0x7f0a0d60;
    public static final int pascabayar_detail_state=0x7f0a0d61;
    public static final int pascabayar_detail_status=0x7f0a0d62;
    public static final int pascabayar_detail_swipe=0x7f0a0d63;
    public static final int pascabayar_detail_toolbar=0x7f0a0d64;
    public static final int pascabayar_detail_total=0x7f0a0d65;
    public static final int pascabayar_detail_upload=0x7f0a0d66;
    /**
     * The pascabayar_request_ names take 0x0d67 to 0x0d6a. They follow pascabayar_detail_ because
     * 'd' < 'r'.
     */
    public static final int pascabayar_request_recycler=0x7f0a0d67;
    public static final int pascabayar_request_state=0x7f0a0d68;
    public static final int pascabayar_request_swipe=0x7f0a0d69;
    public static final int pascabayar_request_toolbar=0x7f0a0d6a;
    /**
     * The passport_ names take 0x0d6b to 0x0d6e. date precedes date_layout by the prefix rule.
     */
    public static final int passport_country=0x7f0a0d6b;
    public static final int passport_date=0x7f0a0d6c;
    public static final int passport_date_layout=0x7f0a0d6d;
    public static final int passport_number=0x7f0a0d6e;
    /**
     * password_toggle at 0x0d6f follows passport_ because "passp" < "passw". path and pathRelative
     * follow because "pas" < "pat".
     */
    public static final int password_toggle=0x7f0a0d6f;
    public static final int path=0x7f0a0d70;
    public static final int pathRelative=0x7f0a0d71;
    /**
     * The patrol_ names take 0x0d72 through 0x0d9c. date precedes day because 't' < 'y', and
     * layout precedes its layout_report_ forms by the prefix rule.
     */
    public static final int patrol_date=0x7f0a0d72;
    public static final int patrol_day=0x7f0a0d73;
    public static final int patrol_layout=0x7f0a0d74;
    /**
     * The patrol_layout_report_image names are ordered by characters, not by number. image10 at
     * 0x0d75 precedes image2 at 0x0d76 because '1' (0x31) < '2' (0x32).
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
    /**
     * patrol_main_date and patrol_main_layout take 0x0d7e and 0x0d7f. They follow every
     * patrol_layout_ name because 'l' < 'm'.
     */
    public static final int patrol_main_date=0x7f0a0d7e;
    public static final int patrol_main_layout=0x7f0a0d7f;
    public static final int patrol_report_description=0x7f0a0d80;
    public static final int patrol_report_description_alert=0x7f0a0d81;
    /**
     * patrol_report_image1 at 0x0d82 is followed by image10 at 0x0d83 and then image2 at 0x0d84.
     * This follows the same character order as the layout_report_ names above.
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
     * The patrol_report_remove_image names take 0x0d8c through 0x0d95 in the order 1, 10, 2 to 9.
     * They follow every patrol_report_image name because 'i' < 'r'.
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
    /**
     * patrol_scan_qr, patrol_start, patrol_stop and patrol_toolbar take 0x0d99 to 0x0d9c. They
     * follow "sc" < "sta" < "sto" < 't'.
     */
    public static final int patrol_scan_qr=0x7f0a0d99;
    public static final int patrol_start=0x7f0a0d9a;
    public static final int patrol_stop=0x7f0a0d9b;
    public static final int patrol_toolbar=0x7f0a0d9c;
    /**
     * The payment_vendor names take 0x0d9d to 0x0d9f. pb_attachmentData and pb_clinicData follow
     * because "pa" < "pb".
     */
    public static final int payment_vendor=0x7f0a0d9d;
    public static final int payment_vendor_alert=0x7f0a0d9e;
    public static final int payment_vendor_layout=0x7f0a0d9f;
    public static final int pb_attachmentData=0x7f0a0da0;
    public static final int pb_clinicData=0x7f0a0da1;
    /**
     * The pc_ names take 0x0da2 through 0x0dad in three-name groups: the base name, its _alert and
     * its _layout. The groups follow care_vendor < ec < pic_ec < spj_ec.
     */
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
    /**
     * The pdf_ names take 0x0dae to 0x0db1. page_container precedes the viewer_ names because 'p'
     * < 'v'.
     */
    public static final int pdf_page_container=0x7f0a0dae;
    public static final int pdf_viewer_root=0x7f0a0daf;
    public static final int pdf_viewer_state=0x7f0a0db0;
    public static final int pdf_viewer_toolbar=0x7f0a0db1;
    /**
     * peekHeight, percent and performance take 0x0db2 to 0x0db4. They follow "pee" < "perc" <
     * "perf".
     */
    public static final int peekHeight=0x7f0a0db2;
    public static final int percent=0x7f0a0db3;
    public static final int performance=0x7f0a0db4;
    /**
     * The permission_approval_ names take 0x0db5 to 0x0db8. personal_ follows because "perm" <
     * "pers".
     */
    public static final int permission_approval_recycler=0x7f0a0db5;
    public static final int permission_approval_state=0x7f0a0db6;
    public static final int permission_approval_swipe=0x7f0a0db7;
    public static final int permission_approval_toolbar=0x7f0a0db8;
    /**
     * personal_address, personal_city and personal_date each precede their _alert form.
     * personal_date also has _layout at 0x0dbf.
     */
    public static final int personal_address=0x7f0a0db9;
    public static final int personal_address_alert=0x7f0a0dba;
    public static final int personal_city=0x7f0a0dbb;
    public static final int personal_city_alert=0x7f0a0dbc;
    public static final int personal_date=0x7f0a0dbd;
    public static final int personal_date_alert=0x7f0a0dbe;
    public static final int personal_date_layout=0x7f0a0dbf;
    /**
     * The personal_eaf_ names start at 0x0dc0. They follow personal_date_layout because "da" <
     * "ea".
     */
    public static final int personal_eaf_address_current=0x7f0a0dc0;
    public static final int personal_eaf_address_current_alert=0x7f0a0dc1;
    public static final int personal_eaf_address_fixed=0x7f0a0dc2;
    public static final int personal_eaf_address_fixed_alert=0x7f0a0dc3;
    public static final int personal_eaf_age=0x7f0a0dc4;
    public static final int personal_eaf_age_alert=0x7f0a0dc5;
    /**
     * The personal_eaf_bank_ names take 0x0dc6 through 0x0dd5. bank_attachment precedes its
     * _alert, detail_ and _layout forms by the prefix rule.
     */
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
    /**
     * birth_date and birth_place each precede their _alert form. Then blood and bpjs follow
     * because "bi" < "bl" < "bp".
     */
    public static final int personal_eaf_birth_date=0x7f0a0dd6;
    public static final int personal_eaf_birth_date_alert=0x7f0a0dd7;
    public static final int personal_eaf_birth_place=0x7f0a0dd8;
    public static final int personal_eaf_birth_place_alert=0x7f0a0dd9;
    public static final int personal_eaf_blood=0x7f0a0dda;
    public static final int personal_eaf_bpjs=0x7f0a0ddb;
    public static final int personal_eaf_city_origin=0x7f0a0ddc;
    public static final int personal_eaf_city_origin_alert=0x7f0a0ddd;
    /**
     * The personal_eaf_cv_attachment_ names take 0x0dde through 0x0de5. detail_city and
     * detail_education precede detail_layout, detail_name and detail_preview.
     */
    public static final int personal_eaf_cv_attachment=0x7f0a0dde;
    public static final int personal_eaf_cv_attachment_alert=0x7f0a0ddf;
    public static final int personal_eaf_cv_attachment_detail_city=0x7f0a0de0;
    public static final int personal_eaf_cv_attachment_detail_education=0x7f0a0de1;
    public static final int personal_eaf_cv_attachment_detail_layout=0x7f0a0de2;
    public static final int personal_eaf_cv_attachment_detail_name=0x7f0a0de3;
    public static final int personal_eaf_cv_attachment_detail_preview=0x7f0a0de4;
    public static final int personal_eaf_cv_attachment_layout=0x7f0a0de5;
    /**
     * personal_eaf_date_layout at 0x0de6 sits between the cv_ names and dialect because 'c' < 'd'
     * and "da" < "di".
     */
    public static final int personal_eaf_date_layout=0x7f0a0de6;
    public static final int personal_eaf_dialect=0x7f0a0de7;
    /**
     * The personal_eaf_diploma_attachment_ names take 0x0de8 through 0x0dee. diploma follows
     * dialect because "dial" < "dipl".
     */
    public static final int personal_eaf_diploma_attachment=0x7f0a0de8;
    public static final int personal_eaf_diploma_attachment_alert=0x7f0a0de9;
    public static final int personal_eaf_diploma_attachment_detail_education=0x7f0a0dea;
    public static final int personal_eaf_diploma_attachment_detail_layout=0x7f0a0deb;
    public static final int personal_eaf_diploma_attachment_detail_name=0x7f0a0dec;
    public static final int personal_eaf_diploma_attachment_detail_preview=0x7f0a0ded;
    public static final int personal_eaf_diploma_attachment_layout=0x7f0a0dee;
    /**
     * personal_eaf_email and personal_eaf_expected_salary take 0x0def and 0x0df0. gender follows
     * at 0x0df2 after expected_salary_alert.
     */
    public static final int personal_eaf_email=0x7f0a0def;
    public static final int personal_eaf_expected_salary=0x7f0a0df0;
    public static final int personal_eaf_expected_salary_alert=0x7f0a0df1;
    public static final int personal_eaf_gender=0x7f0a0df2;
    /**
     * identity and identity_alert precede identity_master and identity_master_alert. '_' starts
     * both suffixes, and "a" < "m" decides the order.
     */
    public static final int personal_eaf_identity=0x7f0a0df3;
    public static final int personal_eaf_identity_alert=0x7f0a0df4;
    public static final int personal_eaf_identity_master=0x7f0a0df5;
    public static final int personal_eaf_identity_master_alert=0x7f0a0df6;
    public static final int personal_eaf_join_date=0x7f0a0df7;
    public static final int personal_eaf_join_date_alert=0x7f0a0df8;
    public static final int personal_eaf_join_date_layout=0x7f0a0df9;
    /**
     * The personal_eaf_kk_attachment_ names take 0x0dfa to 0x0e00. The ktp_attachment_ names
     * follow from 0x0e01 because 'k' < 't'.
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
     * personal_eaf_npwp at 0x0e0d precedes its attachment_ names by the prefix rule. Those run
     * from 0x0e0e to 0x0e14.
     */
    public static final int personal_eaf_npwp=0x7f0a0e0d;
    public static final int personal_eaf_npwp_attachment=0x7f0a0e0e;
    public static final int personal_eaf_npwp_attachment_detail_city=0x7f0a0e0f;
    public static final int personal_eaf_npwp_attachment_detail_layout=0x7f0a0e10;
    public static final int personal_eaf_npwp_attachment_detail_name=0x7f0a0e11;
    public static final int personal_eaf_npwp_attachment_detail_number=0x7f0a0e12;
    public static final int personal_eaf_npwp_attachment_detail_preview=0x7f0a0e13;
    public static final int personal_eaf_npwp_attachment_layout=0x7f0a0e14;
    /**
     * The personal_eaf_passport_ names take 0x0e15 to 0x0e18. exp and exp_layout come before no
     * because 'e' < 'n'.
     */
    public static final int personal_eaf_passport_country=0x7f0a0e15;
    public static final int personal_eaf_passport_exp=0x7f0a0e16;
    public static final int personal_eaf_passport_exp_layout=0x7f0a0e17;
    public static final int personal_eaf_passport_no=0x7f0a0e18;
    /**
     * personal_eaf_phone precedes personal_eaf_phone_home by the prefix rule. Both come before
     * photo_attachment because "pho n" < "pho t".
     */
    public static final int personal_eaf_phone=0x7f0a0e19;
    public static final int personal_eaf_phone_home=0x7f0a0e1a;
    public static final int personal_eaf_photo_attachment=0x7f0a0e1b;
    public static final int personal_eaf_photo_attachment_alert=0x7f0a0e1c;
    /**
     * This field holds the highest value in the class, 0x7f0a0e1d. A name added later in ASCII
     * order would take 0x7f0a0e1e without shifting any earlier value.
     */
    public static final int personal_eaf_photo_attachment_detail_birthday=0x7f0a0e1d;
}
