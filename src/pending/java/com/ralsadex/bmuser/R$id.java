/*
 * Holds a fixed table of named int identifiers as compile-time constants, with no state, no
 * instances and no behaviour to call. Callers read the fields statically, and because each one is
 * a static final int set from a literal, its value is copied into any class compiled against it,
 * so a changed number here reaches only callers that are recompiled. Values mostly rise in
 * declaration order but leave gaps and have a few out-of-order entries, so no id may be worked out
 * from another by arithmetic.
 */
package com.ralsadex.bmuser;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is a static constant. Each field is a constant variable in the
 * Java sense, so it is legal as a switch case label, and reading it does not trigger
 * initialisation of this class. A switch that listed two fields sharing one value would fail to
 * compile.
 */
public final class R$id {
  /**
   * BOTTOM_END (2131427329) and BOTTOM_START (2131427330) differ by one, but that step does not
   * hold across the table, so keep every reference by name.
   */
  public static final int BOTTOM_END = 2131427329;

  public static final int BOTTOM_START = 2131427330;

  /**
   * The four BaseQuickAdapter_ ids run 2131427331 to 2131427334 with no gaps, yet FixedBehind
   * below jumps to 2131427338, a step of four. Being next to each other in this list does not make
   * two ids next to each other in value.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131427331;

  public static final int BaseQuickAdapter_dragging_support = 2131427332;

  public static final int BaseQuickAdapter_swiping_support = 2131427333;

  public static final int BaseQuickAdapter_viewholder_support = 2131427334;

  public static final int FixedBehind = 2131427338;

  public static final int FixedFront = 2131427339;

  public static final int MatchLayout = 2131427344;

  /**
   * NO_DEBUG is 2131427346 and SHOW_ALL is 2131427349, leaving two unused numbers between them;
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS then run consecutively from 2131427349 to 2131427351.
   */
  public static final int NO_DEBUG = 2131427346;

  public static final int SHOW_ALL = 2131427349;

  public static final int SHOW_PATH = 2131427350;

  public static final int SHOW_PROGRESS = 2131427351;

  public static final int Scale = 2131427353;

  public static final int TOP_END = 2131427354;

  public static final int TOP_START = 2131427355;

  public static final int Translate = 2131427356;

  public static final int about_us = 2131427357;

  public static final int accelerate = 2131427359;

  public static final int accessibility_action_clickable_span = 2131427360;

  /**
   * The numbered accessibility_custom_action_ ids follow string order, not numeric order: _0 is
   * 2131427362, _1 is 2131427363, _10 is 2131427364, and _2 only comes at 2131427374. To get the
   * id for index n, pick the field by name or from a lookup table; base plus n would give _10's
   * value for n = 2.
   */
  public static final int accessibility_custom_action_0 = 2131427362;

  public static final int accessibility_custom_action_1 = 2131427363;

  public static final int accessibility_custom_action_10 = 2131427364;

  public static final int accessibility_custom_action_11 = 2131427365;

  public static final int accessibility_custom_action_12 = 2131427366;

  public static final int accessibility_custom_action_13 = 2131427367;

  public static final int accessibility_custom_action_14 = 2131427368;

  public static final int accessibility_custom_action_15 = 2131427369;

  public static final int accessibility_custom_action_16 = 2131427370;

  public static final int accessibility_custom_action_17 = 2131427371;

  public static final int accessibility_custom_action_18 = 2131427372;

  public static final int accessibility_custom_action_19 = 2131427373;

  /**
   * After the eleven ids for 1 and 10 to 19 (2131427363 to 2131427373), _2 takes 2131427374, and
   * _20 to _29 follow from 2131427375 to 2131427384.
   */
  public static final int accessibility_custom_action_2 = 2131427374;

  public static final int accessibility_custom_action_20 = 2131427375;

  public static final int accessibility_custom_action_21 = 2131427376;

  public static final int accessibility_custom_action_22 = 2131427377;

  public static final int accessibility_custom_action_23 = 2131427378;

  public static final int accessibility_custom_action_24 = 2131427379;

  public static final int accessibility_custom_action_25 = 2131427380;

  public static final int accessibility_custom_action_26 = 2131427381;

  public static final int accessibility_custom_action_27 = 2131427382;

  public static final int accessibility_custom_action_28 = 2131427383;

  public static final int accessibility_custom_action_29 = 2131427384;

  /**
   * _3 is 2131427385, directly followed by _30 and _31 (2131427386 and 2131427387). After that, _4
   * to _9 each take a single value from 2131427388 to 2131427393.
   */
  public static final int accessibility_custom_action_3 = 2131427385;

  public static final int accessibility_custom_action_30 = 2131427386;

  public static final int accessibility_custom_action_31 = 2131427387;

  public static final int accessibility_custom_action_4 = 2131427388;

  public static final int accessibility_custom_action_5 = 2131427389;

  public static final int accessibility_custom_action_6 = 2131427390;

  public static final int accessibility_custom_action_7 = 2131427391;

  public static final int accessibility_custom_action_8 = 2131427392;

  public static final int accessibility_custom_action_9 = 2131427393;

  /**
   * action0 is 2131427400, seven above accessibility_custom_action_9 (2131427393). It is a
   * separate id from every action_ field below, because the missing underscore makes it a
   * different name.
   */
  public static final int action0 = 2131427400;

  public static final int actionGalvaViaFToHistoryF = 2131427401;

  /**
   * actionDown (2131427402) and actionDownUp (2131427403) are distinct constants even though one
   * name begins with the other; using the shorter one where the longer was meant compiles fine but
   * selects a different id.
   */
  public static final int actionDown = 2131427402;

  public static final int actionDownUp = 2131427403;

  public static final int actionHistoryF_to_ConvRecordF = 2131427404;

  public static final int actionLabFunF_to_galvaViaFragment = 2131427405;

  public static final int actionUp = 2131427406;

  /**
   * The four action_airIntelligence… ids take 2131427408 to 2131427411, and action_bar follows at
   * 2131427412. These fields are grouped only by name, and the values carry no sign of that
   * grouping.
   */
  public static final int action_airIntelligenceAsstFragment_to_airIntelligenceSettingFragment = 2131427408;

  public static final int action_airIntelligenceFragment_to_airIntelligenceHistoryFragment = 2131427409;

  public static final int action_airIntelligenceFragment_to_airIntelligenceSettingFragment = 2131427410;

  public static final int action_airIntelligenceHistoryFragment_to_airIntelligenceInferenceHistoryFragment = 2131427411;

  /**
   * action_bar through action_bar_title take seven values in a row, 2131427412 to 2131427418, in
   * the same order as their names.
   */
  public static final int action_bar = 2131427412;

  public static final int action_bar_activity_content = 2131427413;

  public static final int action_bar_container = 2131427414;

  public static final int action_bar_root = 2131427415;

  public static final int action_bar_spinner = 2131427416;

  public static final int action_bar_subtitle = 2131427417;

  public static final int action_bar_title = 2131427418;

  /**
   * The action_ble_… transition ids run 2131427419 to 2131427421 and
   * action_chose_device_to_device_search is 2131427422. The numbers then jump to action_container
   * at 2131427426, so three values go unused here.
   */
  public static final int action_ble_history_fragment_to_ble_report_fragment = 2131427419;

  public static final int action_ble_report_fragment_to_ble_feedback_fragment = 2131427420;

  public static final int action_ble_report_fragment_to_feedback_submit = 2131427421;

  public static final int action_chose_device_to_device_search = 2131427422;

  public static final int action_container = 2131427426;

  public static final int action_context_bar = 2131427427;

  public static final int action_diagnosis_to_feedback_submit = 2131427429;

  public static final int action_divider = 2131427430;

  public static final int action_feedback_list_to_detail = 2131427431;

  public static final int action_feedback_submit_to_chose_device = 2131427432;

  public static final int action_fqa_detail_fragment_to_ble_feedback_fragment = 2131427433;

  public static final int action_fqa_fragment_to_ble_feedback_fragment = 2131427434;

  public static final int action_fqa_fragment_to_fqa_detail_fragment = 2131427435;

  public static final int action_image = 2131427436;

  public static final int action_menu_divider = 2131427438;

  public static final int action_menu_presenter = 2131427439;

  public static final int action_mode_bar = 2131427440;

  public static final int action_mode_bar_stub = 2131427441;

  public static final int action_mode_close_button = 2131427442;

  /**
   * action_my_feedback_home_to_feedback_list (2131427443) and …_to_feedback_submit (2131427444)
   * differ only in their last word and by one in value; an id mix-up between them would compile
   * without any error.
   */
  public static final int action_my_feedback_home_to_feedback_list = 2131427443;

  public static final int action_my_feedback_home_to_feedback_submit = 2131427444;

  public static final int action_text = 2131427445;

  /**
   * actions (2131427451) and the singular action_… names are different fields; the plural stands
   * alone with its own value.
   */
  public static final int actions = 2131427451;

  public static final int active_red_point = 2131427452;

  public static final int activity_chooser_view_content = 2131427453;

  public static final int activity_switch = 2131427454;

  public static final int add = 2131427456;

  public static final int add_dev_scan = 2131427458;

  public static final int add_dev_search = 2131427459;

  public static final int add_device = 2131427460;

  public static final int addressTag = 2131427465;

  public static final int ai_intro_area = 2131427472;

  public static final int airIntelligenceAsstFragment = 2131427474;

  public static final int airIntelligenceFragment = 2131427475;

  public static final int airIntelligenceHistoryFragment = 2131427476;

  public static final int airIntelligenceInferenceHistoryFragment = 2131427477;

  public static final int airIntelligenceSettingFragment = 2131427478;

  public static final int air_intelligence_chat_nav = 2131427479;

  public static final int air_intelligence_nav = 2131427480;

  public static final int album_banner = 2131427483;

  public static final int album_cover = 2131427484;

  public static final int album_media_count = 2131427486;

  public static final int album_name = 2131427487;

  public static final int alertTitle = 2131427488;

  public static final int aligned = 2131427489;

  public static final int allStates = 2131427491;

  public static final int always = 2131427496;

  /**
   * androidx_window_activity_scope holds 2131427497 like any other entry here; its prefix does not
   * set it apart in value.
   */
  public static final int androidx_window_activity_scope = 2131427497;

  public static final int animateToEnd = 2131427498;

  public static final int animateToStart = 2131427499;

  public static final int antiClockwise = 2131427501;

  public static final int anticipate = 2131427502;

  public static final int app_clean_fragment = 2131427507;

  public static final int app_extent_fragment = 2131427508;

  public static final int asConfigured = 2131427513;

  public static final int associate_good_navigation = 2131427515;

  public static final int async = 2131427516;

  public static final int auto = 2131427520;

  public static final int autoComplete = 2131427521;

  public static final int autoCompleteToEnd = 2131427522;

  public static final int autoCompleteToStart = 2131427523;

  public static final int autoGpsLocateLayout = 2131427524;

  public static final int automatic = 2131427527;

  public static final int b = 2131427528;

  public static final int back = 2131427529;

  public static final int banner = 2131427533;

  public static final int banner_ad = 2131427534;

  public static final int banner_layout = 2131427535;

  public static final int banner_point_mall = 2131427540;

  /**
   * barrier is 2131427544 and base_http_error is 2131427547. Three numbers between them are
   * unused, so no loop may walk ids by adding one.
   */
  public static final int barrier = 2131427544;

  public static final int base_http_error = 2131427547;

  public static final int baseline = 2131427548;

  public static final int beginning = 2131427550;

  public static final int bestChoice = 2131427551;

  public static final int bg_fri_view = 2131427555;

  public static final int bg_item = 2131427556;

  public static final int bg_selected = 2131427559;

  public static final int bg_sign_tip = 2131427560;

  /**
   * ble_diagnosis_fragment to ble_top_bar take eight values in a row, 2131427564 to 2131427571,
   * matching their name order.
   */
  public static final int ble_diagnosis_fragment = 2131427564;

  public static final int ble_feedback_fragment = 2131427565;

  public static final int ble_fqa_detail_fragment = 2131427566;

  public static final int ble_fqa_fragment = 2131427567;

  public static final int ble_history_fragment = 2131427568;

  public static final int ble_report_fragment = 2131427569;

  public static final int ble_space = 2131427570;

  public static final int ble_top_bar = 2131427571;

  /**
   * block_bottom, block_left, block_right and block_top run 2131427572 to 2131427575, sorted by
   * the side's name, not clockwise.
   */
  public static final int block_bottom = 2131427572;

  public static final int block_left = 2131427573;

  public static final int block_right = 2131427574;

  public static final int block_top = 2131427575;

  public static final int blocking = 2131427576;

  public static final int blue = 2131427577;

  public static final int blur_view = 2131427580;

  public static final int bottom = 2131427586;

  public static final int bottomLine = 2131427587;

  public static final int bottom_btn = 2131427591;

  public static final int bottom_control = 2131427592;

  public static final int bottom_line = 2131427599;

  public static final int bottom_root = 2131427602;

  public static final int bottom_section = 2131427603;

  public static final int bottom_seek_progress = 2131427604;

  public static final int bottom_space = 2131427606;

  public static final int bottom_to_top = 2131427609;

  public static final int bottom_toolbar = 2131427610;

  public static final int bounce = 2131427612;

  public static final int browser_actions_header_text = 2131427616;

  public static final int browser_actions_menu_item_icon = 2131427617;

  public static final int browser_actions_menu_item_text = 2131427618;

  public static final int browser_actions_menu_items = 2131427619;

  public static final int browser_actions_menu_view = 2131427620;

  public static final int browser_ll = 2131427621;

  /**
   * bt_all_switch (2131427623) and bt_switch (2131427644) are 21 apart even though the names look
   * like a pair.
   */
  public static final int bt_all_switch = 2131427623;

  public static final int bt_cancel = 2131427625;

  public static final int bt_confirm = 2131427628;

  public static final int bt_login = 2131427633;

  public static final int bt_param_switch = 2131427635;

  public static final int bt_register = 2131427637;

  public static final int bt_rescan = 2131427639;

  public static final int bt_send_code = 2131427642;

  public static final int bt_switch = 2131427644;

  /**
   * Several cancel ids are separate constants with separate values: bt_cancel is 2131427625,
   * btnCancel 2131427648, btn_cancel 2131427669, cancel_btn 2131427796 and cancel_button
   * 2131427797. Changing the casing or the underscore in a reference switches to another id and
   * still compiles.
   */
  public static final int btnCancel = 2131427648;

  public static final int btnCheck = 2131427651;

  public static final int btnOk = 2131427654;

  public static final int btnSubmit = 2131427659;

  public static final int btnVline = 2131427661;

  public static final int btn_album = 2131427664;

  public static final int btn_assess = 2131427665;

  public static final int btn_camera = 2131427668;

  public static final int btn_cancel = 2131427669;

  public static final int btn_center = 2131427671;

  public static final int btn_check = 2131427672;

  public static final int btn_commit = 2131427677;

  /**
   * btn_confirm (2131427680) differs from bt_confirm (2131427628) and from confirm_button
   * (2131428176); all three are in use as distinct names.
   */
  public static final int btn_confirm = 2131427680;

  public static final int btn_continue = 2131427685;

  public static final int btn_diagnosis = 2131427688;

  public static final int btn_feedback = 2131427696;

  public static final int btn_files = 2131427697;

  public static final int btn_layout = 2131427708;

  public static final int btn_left = 2131427709;

  public static final int btn_left_cancel = 2131427710;

  /**
   * btn_ok is 2131427717, while btnOk above is 2131427654; the camelCase and underscore forms are
   * not aliases.
   */
  public static final int btn_ok = 2131427717;

  public static final int btn_play = 2131427721;

  public static final int btn_re_diagnosis = 2131427728;

  public static final int btn_retry = 2131427735;

  public static final int btn_right = 2131427736;

  public static final int btn_right_ensure = 2131427737;

  public static final int btn_root = 2131427738;

  public static final int btn_rule = 2131427739;

  public static final int btn_save = 2131427740;

  public static final int btn_search = 2131427741;

  public static final int btn_sign_remind = 2131427743;

  public static final int btn_start_diagnosis = 2131427745;

  public static final int btn_submit = 2131427749;

  public static final int btn_submit_question = 2131427750;

  public static final int btn_submit_success_back = 2131427751;

  public static final int btn_supplement = 2131427754;

  public static final int btn_update_version = 2131427757;

  public static final int btn_view_all = 2131427760;

  public static final int btn_wait = 2131427761;

  public static final int btns_ll = 2131427762;

  public static final int bubble_container = 2131427764;

  public static final int button = 2131427767;

  public static final int buttonPanel = 2131427768;

  public static final int button_apply = 2131427769;

  public static final int button_back = 2131427770;

  public static final int button_preview = 2131427775;

  public static final int calendar_body_content = 2131427781;

  public static final int calendar_body_week = 2131427782;

  public static final int calendar_rv = 2131427786;

  public static final int calendar_week = 2131427788;

  public static final int callMeasure = 2131427789;

  public static final int cameraPreview = 2131427791;

  public static final int cameraView = 2131427792;

  public static final int cancel = 2131427793;

  public static final int cancel_action = 2131427794;

  public static final int cancel_btn = 2131427796;

  public static final int cancel_button = 2131427797;

  public static final int cancel_line = 2131427800;

  public static final int capture_layout = 2131427802;

  public static final int card_pager_title = 2131427807;

  public static final int card_root_layout = 2131427808;

  public static final int cards_recycler_view = 2131427811;

  public static final int carryVelocity = 2131427815;

  public static final int cbAgree = 2131427817;

  public static final int cbTimeTask = 2131427818;

  public static final int cb_agree = 2131427819;

  public static final int cb_login = 2131427827;

  public static final int cb_option = 2131427830;

  public static final int cb_original = 2131427831;

  public static final int cb_switch = 2131427833;

  public static final int center = 2131427834;

  public static final int centerCrop = 2131427837;

  public static final int centerInside = 2131427838;

  public static final int center_tab_avatar_placeholder = 2131427848;

  public static final int center_tab_countdown_container = 2131427849;

  public static final int center_tab_countdown_unit = 2131427850;

  public static final int center_tab_countdown_value = 2131427851;

  public static final int center_tab_fault_tip_bg = 2131427852;

  public static final int center_tab_fault_tip_text = 2131427854;

  public static final int center_tab_lottie_overlay = 2131427855;

  public static final int chain = 2131427863;

  public static final int chain2 = 2131427864;

  /**
   * galvaViaConvRecordFragment through galvaViaLabFunFragment take 2131427869 to 2131427872,
   * between chain2 (2131427864) and chat_asst_main (2131427873). Their place in the list follows
   * the values, not the alphabetical order of the names.
   */
  public static final int galvaViaConvRecordFragment = 2131427869;

  public static final int galvaViaFragment = 2131427870;

  public static final int galvaViaHistoryFragment = 2131427871;

  public static final int galvaViaLabFunFragment = 2131427872;

  public static final int chat_asst_main = 2131427873;

  public static final int chat_device_name_view = 2131427874;

  public static final int check = 2131427875;

  /**
   * check_box_ ends in an underscore and holds 2131427877, while checkbox is 2131427879; drop the
   * trailing underscore and the reference points to a different field.
   */
  public static final int check_box_ = 2131427877;

  public static final int check_view = 2131427878;

  public static final int checkbox = 2131427879;

  public static final int checked = 2131427885;

  public static final int child_content = 2131427888;

  public static final int child_recycler = 2131427890;

  /**
   * The child_row_column ids are 1_1 = 2131427891, 2_1 = 2131427892, 3_1 = 2131427893, 4_1 =
   * 2131427894, 4_2 = 2131427895 and 5_1 = 2131427896. Because 4_2 sits in between, column5_1 is
   * column1_1 plus five, not plus four.
   */
  public static final int child_row_column1_1 = 2131427891;

  public static final int child_row_column2_1 = 2131427892;

  public static final int child_row_column3_1 = 2131427893;

  public static final int child_row_column4_1 = 2131427894;

  public static final int child_row_column4_2 = 2131427895;

  public static final int child_row_column5_1 = 2131427896;

  public static final int chip = 2131427898;

  /**
   * chip1, chip2 and chip3 run 2131427899 to 2131427901, with chip itself one below at 2131427898.
   */
  public static final int chip1 = 2131427899;

  public static final int chip2 = 2131427900;

  public static final int chip3 = 2131427901;

  public static final int chip_add_device = 2131427902;

  public static final int chip_group = 2131427903;

  public static final int chip_group_scenario = 2131427904;

  public static final int chip_offline = 2131427905;

  public static final int chip_other = 2131427906;

  public static final int chose_device = 2131427913;

  public static final int chose_device_title = 2131427914;

  public static final int chronometer = 2131427915;

  public static final int ci_sms = 2131427917;

  public static final int cl = 2131427923;

  public static final int clCredential = 2131427929;

  public static final int clDevice = 2131427930;

  public static final int clInformation = 2131427933;

  public static final int clNoRecords = 2131427938;

  public static final int clNotificationControl = 2131427939;

  public static final int clServiceAddress = 2131427944;

  public static final int clShortcuts = 2131427945;

  public static final int clTimeAppointment = 2131427948;

  public static final int clTimeTask = 2131427949;

  public static final int clWidget = 2131427950;

  /**
   * cl_active_remiitem_device_noticend keeps its name as written, and 2131427951 is one below
   * cl_active_remind at 2131427952.
   */
  public static final int cl_active_remiitem_device_noticend = 2131427951;

  public static final int cl_active_remind = 2131427952;

  public static final int cl_add_credentials = 2131427953;

  public static final int cl_add_pic = 2131427954;

  public static final int cl_associate_good = 2131427960;

  public static final int cl_audit = 2131427962;

  public static final int cl_banner = 2131427963;

  public static final int cl_bg = 2131427964;

  public static final int cl_bottom = 2131427966;

  public static final int cl_bottom_scan = 2131427967;

  public static final int cl_bt = 2131427968;

  public static final int cl_chat = 2131427973;

  public static final int cl_content = 2131427977;

  public static final int cl_cover = 2131427979;

  public static final int cl_credentials_pic = 2131427980;

  public static final int cl_customer = 2131427981;

  public static final int cl_deviceList = 2131427986;

  public static final int cl_device_info = 2131427987;

  public static final int cl_editor_intro = 2131427988;

  public static final int cl_edittext = 2131427989;

  public static final int cl_empty = 2131427991;

  public static final int cl_end_time = 2131427992;

  public static final int cl_engineer_info = 2131427993;

  public static final int cl_error = 2131427994;

  public static final int cl_ex = 2131427995;

  public static final int cl_expire = 2131427996;

  public static final int cl_fault_message = 2131427997;

  public static final int cl_fault_pics = 2131427998;

  public static final int cl_feedback = 2131427999;

  public static final int cl_freeze_point = 2131428000;

  public static final int cl_func_intro = 2131428001;

  public static final int cl_get_success = 2131428004;

  public static final int cl_good = 2131428005;

  public static final int cl_growth = 2131428007;

  public static final int cl_guide = 2131428009;

  public static final int cl_head = 2131428010;

  public static final int cl_history = 2131428011;

  public static final int cl_icon_product = 2131428015;

  public static final int cl_image_video = 2131428016;

  public static final int cl_into_topic = 2131428019;

  public static final int cl_item_asst_lab_fun = 2131428021;

  public static final int cl_list = 2131428025;

  public static final int cl_loading = 2131428026;

  public static final int cl_map = 2131428028;

  public static final int cl_middle_tool = 2131428029;

  public static final int cl_more_assess = 2131428031;

  public static final int cl_my_service = 2131428032;

  public static final int cl_net_tip = 2131428034;

  public static final int cl_no_device = 2131428036;

  public static final int cl_note_info = 2131428039;

  public static final int cl_notice_permission = 2131428040;

  public static final int cl_order_detail_top = 2131428042;

  public static final int cl_parent = 2131428045;

  public static final int cl_permission_setting = 2131428047;

  public static final int cl_point_mall = 2131428050;

  public static final int cl_product_score = 2131428053;

  public static final int cl_publish_good = 2131428055;

  public static final int cl_recommend = 2131428056;

  public static final int cl_remark = 2131428058;

  public static final int cl_repair = 2131428060;

  public static final int cl_reply = 2131428061;

  public static final int cl_root = 2131428064;

  public static final int cl_score = 2131428067;

  public static final int cl_service = 2131428070;

  public static final int cl_service_more = 2131428071;

  public static final int cl_service_site = 2131428072;

  public static final int cl_service_time = 2131428073;

  public static final int cl_sign_history = 2131428076;

  public static final int cl_start_time = 2131428078;

  public static final int cl_tag = 2131428083;

  public static final int cl_task = 2131428084;

  public static final int cl_thanks = 2131428086;

  public static final int cl_top = 2131428089;

  public static final int cl_top_info = 2131428091;

  public static final int cl_top_layout = 2131428092;

  public static final int cl_total_point = 2131428093;

  public static final int cl_total_time = 2131428094;

  public static final int cl_unuseful = 2131428098;

  public static final int cl_useful = 2131428101;

  public static final int cl_user_info = 2131428102;

  public static final int cl_user_point = 2131428103;

  public static final int cl_user_right = 2131428104;

  public static final int cl_voice_chat = 2131428106;

  public static final int cl_voice_tips = 2131428108;

  public static final int cl_wake_up = 2131428109;

  public static final int cl_warranty = 2131428110;

  public static final int cl_zone = 2131428113;

  public static final int clear_input = 2131428117;

  public static final int clear_text = 2131428119;

  public static final int clockwise = 2131428126;

  public static final int closest = 2131428128;

  public static final int clyt_root = 2131428129;

  public static final int collapseActionView = 2131428133;

  public static final int colorHex = 2131428136;

  public static final int colorIndicator = 2131428137;

  public static final int colorPickerView = 2131428138;

  public static final int column = 2131428140;

  public static final int column_reverse = 2131428141;

  public static final int comm_iot_txt = 2131428142;

  public static final int comm_statusbarutil_fake_status_bar_view = 2131428143;

  public static final int comm_statusbarutil_translucent_view = 2131428144;

  public static final int comm_tv_content = 2131428145;

  public static final int comm_webview_title_bar_bean = 2131428147;

  public static final int common_cardpager_fragment = 2131428152;

  public static final int confirm_button = 2131428176;

  public static final int confirm_tv = 2131428177;

  public static final int constraint = 2131428190;

  public static final int constraint_content = 2131428191;

  /**
   * container (2131428193) and container_pic (2131428196) are three apart; nothing ties their
   * values to their shared prefix.
   */
  public static final int container = 2131428193;

  public static final int container_pic = 2131428196;

  public static final int content = 2131428197;

  public static final int contentDivider = 2131428198;

  public static final int contentLayout = 2131428199;

  public static final int contentLayout_limit = 2131428200;

  public static final int contentPanel = 2131428201;

  public static final int contentTV = 2131428202;

  public static final int content_author = 2131428203;

  public static final int content_banner = 2131428204;

  public static final int content_browses = 2131428205;

  public static final int content_container = 2131428206;

  public static final int content_image = 2131428208;

  public static final int content_layout = 2131428209;

  public static final int content_main = 2131428211;

  public static final int content_tip = 2131428214;

  public static final int content_title = 2131428215;

  public static final int content_tv = 2131428216;

  public static final int content_view = 2131428217;

  public static final int continuousVelocity = 2131428219;

  public static final int controller = 2131428223;

  public static final int controls_shadow = 2131428224;

  public static final int controls_wrapper = 2131428225;

  public static final int coordinator = 2131428226;

  public static final int cos = 2131428227;

  public static final int csl_add = 2131428242;

  public static final int csl_comment = 2131428244;

  public static final int csl_device_info = 2131428245;

  public static final int csl_extra_comment = 2131428246;

  public static final int csl_family_device = 2131428247;

  public static final int csl_feedback_category = 2131428248;

  public static final int csl_feedback_content = 2131428249;

  public static final int csl_online_service = 2131428250;

  public static final int currentState = 2131428257;

  public static final int custom = 2131428259;

  public static final int customPanel = 2131428260;

  public static final int custom_cache = 2131428261;

  public static final int custom_camera = 2131428262;

  public static final int custom_location = 2131428263;

  public static final int custom_personal_collection = 2131428264;

  public static final int custom_photo = 2131428265;

  public static final int custom_prvacy = 2131428266;

  public static final int custom_qq = 2131428267;

  public static final int custom_record_audio = 2131428268;

  public static final int custom_third_share = 2131428269;

  public static final int custom_view = 2131428270;

  public static final int custom_wechat = 2131428271;

  public static final int custom_write_contacts = 2131428272;

  public static final int cut = 2131428273;

  public static final int cv_add = 2131428277;

  public static final int cv_head = 2131428281;

  public static final int dataBinding = 2131428311;

  public static final int date_picker = 2131428316;

  public static final int date_picker_actions = 2131428317;

  public static final int date_picker_view = 2131428318;

  public static final int day = 2131428319;

  public static final int decelerate = 2131428321;

  public static final int decelerateAndComplete = 2131428322;

  public static final int decor_content_parent = 2131428323;

  public static final int deep_seek_state_view = 2131428324;

  public static final int default_activity_button = 2131428325;

  public static final int delete_credentials_pic_bg = 2131428328;

  public static final int deltaRelative = 2131428332;

  public static final int descText = 2131428334;

  public static final int desc_download_content = 2131428335;

  public static final int desc_email_notice = 2131428336;

  public static final int desc_receive_email = 2131428339;

  public static final int design_bottom_sheet = 2131428340;

  public static final int design_menu_item_action_area = 2131428341;

  public static final int design_menu_item_action_area_stub = 2131428342;

  public static final int design_menu_item_text = 2131428343;

  public static final int design_navigation_view = 2131428344;

  public static final int device_icon = 2131428376;

  public static final int device_list_view = 2131428380;

  public static final int device_more = 2131428382;

  public static final int device_recycler = 2131428386;

  public static final int dialogBorderLayout = 2131428396;

  public static final int dialog_bg = 2131428397;

  public static final int dialog_border_layout = 2131428398;

  public static final int dialog_button = 2131428399;

  public static final int dialog_modal_cancel = 2131428400;

  public static final int dialog_modal_ok = 2131428401;

  public static final int dialog_modal_title = 2131428402;

  public static final int disableHome = 2131428405;

  public static final int discover = 2131428409;

  public static final int div_auto_reasoning = 2131428414;

  public static final int div_guide = 2131428415;

  public static final int div_guide_top = 2131428416;

  public static final int div_home_chat_asst_guide = 2131428417;

  public static final int div_home_chat_asst_guide_content = 2131428418;

  public static final int div_no_commands = 2131428419;

  public static final int div_notice_switch = 2131428420;

  public static final int div_title = 2131428421;

  public static final int div_toolbar = 2131428422;

  public static final int divider = 2131428425;

  public static final int divider_entrance = 2131428436;

  public static final int divider_left = 2131428437;

  public static final int divider_line = 2131428438;

  public static final int divider_right = 2131428439;

  /**
   * The eight drag… ids take consecutive values from 2131428444 to 2131428451 in alphabetical
   * order: Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up.
   */
  public static final int dragAnticlockwise = 2131428444;

  public static final int dragClockwise = 2131428445;

  public static final int dragDown = 2131428446;

  public static final int dragEnd = 2131428447;

  public static final int dragLeft = 2131428448;

  public static final int dragRight = 2131428449;

  public static final int dragStart = 2131428450;

  public static final int dragUp = 2131428451;

  public static final int dropdown_menu = 2131428452;

  public static final int easeIn = 2131428453;

  public static final int easeInOut = 2131428454;

  public static final int easeOut = 2131428455;

  public static final int east = 2131428456;

  public static final int edit = 2131428459;

  public static final int editText = 2131428460;

  public static final int edit_bg_anim_view = 2131428463;

  public static final int edit_bg_view = 2131428464;

  public static final int edit_layout_bg = 2131428468;

  public static final int edit_query = 2131428471;

  public static final int edit_search = 2131428472;

  public static final int edit_text_layout = 2131428474;

  public static final int empty_view = 2131428485;

  public static final int empty_view_content = 2131428486;

  public static final int enable_service_text = 2131428488;

  public static final int end = 2131428489;

  public static final int end_padder = 2131428491;

  public static final int et_addr = 2131428523;

  public static final int et_address = 2131428524;

  public static final int et_bank_name = 2131428525;

  public static final int et_bank_no = 2131428526;

  public static final int et_comment = 2131428527;

  /**
   * et_confirm_passwrod keeps its spelling (2131428528), and iv_confirm_passwrod (2131429496)
   * matches it. A corrected spelling in a reference would not compile, because no such field
   * exists.
   */
  public static final int et_confirm_passwrod = 2131428528;

  public static final int et_contact = 2131428529;

  public static final int et_content = 2131428530;

  public static final int et_device_add_model = 2131428532;

  public static final int et_device_add_sn = 2131428533;

  public static final int et_extra_comment = 2131428535;

  public static final int et_input = 2131428538;

  public static final int et_intro = 2131428539;

  public static final int et_invoice_header = 2131428540;

  public static final int et_mobile = 2131428543;

  public static final int et_name = 2131428544;

  public static final int et_new_password = 2131428545;

  public static final int et_nickname = 2131428546;

  public static final int et_old_password = 2131428549;

  public static final int et_phone = 2131428550;

  public static final int et_phone_no = 2131428551;

  public static final int et_phone_number = 2131428552;

  public static final int et_pwd = 2131428553;

  public static final int et_pwd_confirm = 2131428554;

  public static final int et_question = 2131428555;

  public static final int et_router_distance = 2131428556;

  public static final int et_search = 2131428557;

  public static final int et_tax_no = 2131428558;

  public static final int et_time = 2131428560;

  public static final int et_time_comment = 2131428561;

  public static final int et_verification_code = 2131428562;

  public static final int exampleImage = 2131428564;

  public static final int exampleText = 2131428565;

  /**
   * The exo_ ids run from 2131428572 to 2131428619, but exo_controls_background (2131428582) is
   * followed by exo_duration at 2131428584, so 2131428583 is unused and the run is not fully
   * contiguous.
   */
  public static final int exo_ad_overlay = 2131428572;

  public static final int exo_artwork = 2131428573;

  public static final int exo_basic_controls = 2131428574;

  public static final int exo_bottom_bar = 2131428575;

  public static final int exo_buffering = 2131428576;

  public static final int exo_center_controls = 2131428577;

  public static final int exo_check = 2131428578;

  public static final int exo_content_frame = 2131428579;

  public static final int exo_controller = 2131428580;

  public static final int exo_controller_placeholder = 2131428581;

  public static final int exo_controls_background = 2131428582;

  public static final int exo_duration = 2131428584;

  public static final int exo_error_message = 2131428585;

  public static final int exo_extra_controls = 2131428586;

  public static final int exo_extra_controls_scroll_view = 2131428587;

  public static final int exo_ffwd = 2131428588;

  public static final int exo_ffwd_with_amount = 2131428589;

  public static final int exo_fullscreen = 2131428590;

  public static final int exo_icon = 2131428591;

  public static final int exo_main_text = 2131428592;

  public static final int exo_minimal_controls = 2131428593;

  public static final int exo_minimal_fullscreen = 2131428594;

  public static final int exo_next = 2131428595;

  public static final int exo_overflow_hide = 2131428596;

  public static final int exo_overflow_show = 2131428597;

  public static final int exo_overlay = 2131428598;

  public static final int exo_pause = 2131428599;

  public static final int exo_play = 2131428600;

  public static final int exo_play_pause = 2131428601;

  public static final int exo_position = 2131428602;

  public static final int exo_prev = 2131428603;

  public static final int exo_progress = 2131428604;

  public static final int exo_progress_placeholder = 2131428605;

  public static final int exo_repeat_toggle = 2131428606;

  public static final int exo_rew = 2131428607;

  public static final int exo_rew_with_amount = 2131428608;

  public static final int exo_settings = 2131428609;

  public static final int exo_settings_listview = 2131428610;

  public static final int exo_shuffle = 2131428611;

  public static final int exo_shutter = 2131428612;

  public static final int exo_sub_text = 2131428613;

  public static final int exo_subtitle = 2131428614;

  public static final int exo_subtitles = 2131428615;

  public static final int exo_text = 2131428616;

  public static final int exo_time = 2131428617;

  public static final int exo_track_selection_view = 2131428618;

  public static final int exo_vr = 2131428619;

  public static final int expand_activities_button = 2131428620;

  public static final int expanded_menu = 2131428627;

  public static final int fade = 2131428631;

  public static final int fail_layout = 2131428632;

  public static final int family_list = 2131428634;

  public static final int family_name = 2131428642;

  public static final int fault_recycler = 2131428644;

  public static final int feedback_chose_device_fragment = 2131428647;

  public static final int feedback_detail_fragment = 2131428648;

  public static final int feedback_device_search_fragment = 2131428649;

  public static final int feedback_submit_fragment = 2131428650;

  /**
   * The fg… ids take nine values in a row, 2131428654 to 2131428662, and file_ll follows at
   * 2131428663.
   */
  public static final int fgHoleMask = 2131428654;

  public static final int fgTipsBgTr = 2131428655;

  public static final int fgTipsBtn = 2131428656;

  public static final int fgTipsCard = 2131428657;

  public static final int fgTipsClose = 2131428658;

  public static final int fgTipsDesc = 2131428659;

  public static final int fgTipsPanel = 2131428660;

  public static final int fgTipsStar = 2131428661;

  public static final int fgTipsTitle = 2131428662;

  public static final int file_ll = 2131428663;

  public static final int fill = 2131428666;

  public static final int filled = 2131428669;

  public static final int filter_bottom = 2131428670;

  public static final int filter_recycler = 2131428673;

  public static final int first_image = 2131428676;

  public static final int fit = 2131428678;

  public static final int fix_screen_view_tag_id = 2131428685;

  public static final int fixed = 2131428686;

  public static final int fixed_height = 2131428687;

  public static final int fixed_width = 2131428688;

  public static final int fl = 2131428689;

  public static final int flEdit = 2131428691;

  public static final int fl_add_credentials = 2131428692;

  public static final int fl_address = 2131428693;

  public static final int fl_analysis_status = 2131428694;

  public static final int fl_answer_status = 2131428695;

  public static final int fl_area = 2131428696;

  public static final int fl_avatar = 2131428697;

  public static final int fl_bank_name = 2131428698;

  public static final int fl_bar = 2131428699;

  public static final int fl_bg = 2131428700;

  public static final int fl_bottom = 2131428701;

  public static final int fl_content = 2131428704;

  public static final int fl_default_address = 2131428707;

  public static final int fl_delete = 2131428708;

  public static final int fl_device_icon = 2131428709;

  public static final int fl_download_status_change = 2131428710;

  public static final int fl_dynamic = 2131428711;

  public static final int fl_engineer_call = 2131428712;

  /**
   * fl_first_desc is 2131428716, fl_second_desc 2131428735 and fl_third_desc 2131428741. Ordinal
   * names do not give evenly spaced values, so the ids must be taken field by field.
   */
  public static final int fl_first_desc = 2131428716;

  public static final int fl_head = 2131428717;

  public static final int fl_head_view = 2131428719;

  public static final int fl_header = 2131428720;

  public static final int fl_image_video = 2131428721;

  public static final int fl_indicator = 2131428722;

  public static final int fl_invoice_header = 2131428723;

  public static final int fl_mobile = 2131428724;

  public static final int fl_name = 2131428725;

  public static final int fl_params_status = 2131428726;

  public static final int fl_phone = 2131428728;

  public static final int fl_phone_no = 2131428729;

  public static final int fl_point_center = 2131428731;

  public static final int fl_point_mall = 2131428732;

  public static final int fl_question = 2131428733;

  public static final int fl_right_layout = 2131428734;

  public static final int fl_second_desc = 2131428735;

  public static final int fl_service_species = 2131428736;

  public static final int fl_sign = 2131428737;

  public static final int fl_sms = 2131428738;

  public static final int fl_tab_layout = 2131428739;

  public static final int fl_tax_no = 2131428740;

  public static final int fl_third_desc = 2131428741;

  public static final int fl_title = 2131428742;

  public static final int flex_box = 2131428747;

  public static final int flex_box_commands = 2131428748;

  public static final int flex_end = 2131428749;

  public static final int flex_start = 2131428751;

  public static final int flexbox = 2131428752;

  public static final int flip = 2131428753;

  public static final int floating = 2131428754;

  public static final int folder_list = 2131428758;

  public static final int forever = 2131428761;

  public static final int fragment_app_host = 2131428767;

  public static final int fragment_chat_asst = 2131428769;

  public static final int fragment_container_view_tag = 2131428770;

  public static final int fragment_footer = 2131428771;

  public static final int fragment_host = 2131428772;

  public static final int fragment_main = 2131428774;

  public static final int fragment_task_list = 2131428778;

  public static final int friend_circle_ll = 2131428781;

  public static final int front = 2131428783;

  public static final int frost = 2131428784;

  public static final int full_renderer = 2131428786;

  public static final int full_renderer_progress = 2131428787;

  public static final int fullscreen = 2131428791;

  public static final int fx_input_touch_key = 2131428792;

  public static final int g_title_layout = 2131428793;

  public static final int gender = 2131428796;

  public static final int gestureView = 2131428801;

  public static final int ghost_view = 2131428802;

  public static final int ghost_view_holder = 2131428803;

  public static final int gif = 2131428804;

  public static final int gl_bottom = 2131428805;

  public static final int gl_end = 2131428807;

  public static final int gl_start = 2131428808;

  public static final int gl_top = 2131428809;

  public static final int glide_custom_view_target_tag = 2131428810;

  public static final int gone = 2131428813;

  public static final int group_divider = 2131428826;

  /**
   * guideline21 (2131428870) and guideline_horizontal_center (2131428871) are adjacent values with
   * unrelated name suffixes.
   */
  public static final int guideline21 = 2131428870;

  public static final int guideline_horizontal_center = 2131428871;

  public static final int hardware = 2131428876;

  public static final int head = 2131428877;

  public static final int head_overlap_view = 2131428879;

  public static final int hint = 2131428885;

  public static final int history_root = 2131428886;

  public static final int hline = 2131428887;

  public static final int home = 2131428891;

  public static final int homeAsUp = 2131428892;

  public static final int honorRequest = 2131428895;

  public static final int horizontal = 2131428896;

  public static final int horizontal_only = 2131428897;

  public static final int hour = 2131428899;

  public static final int ib_back = 2131428902;

  public static final int ib_close = 2131428903;

  public static final int ib_delete = 2131428904;

  /**
   * ic_icon (2131428912), icon (2131428919) and iv_icon (2131429596) are three different
   * constants.
   */
  public static final int ic_icon = 2131428912;

  public static final int ic_sign_notice = 2131428917;

  public static final int icon = 2131428919;

  public static final int icon_group = 2131428920;

  public static final int icon_lottie = 2131428922;

  public static final int ifRoom = 2131428927;

  public static final int ignore = 2131428928;

  public static final int ignoreRequest = 2131428929;

  public static final int image = 2131428930;

  public static final int imageView1 = 2131428933;

  public static final int imageView2 = 2131428934;

  /**
   * image_1, image_2 and image_3 run 2131428935 to 2131428937. Here index n maps to 2131428934
   * plus n, but only because these values happen to be consecutive.
   */
  public static final int image_1 = 2131428935;

  public static final int image_2 = 2131428936;

  public static final int image_3 = 2131428937;

  public static final int image_arrow = 2131428938;

  public static final int image_flash = 2131428946;

  public static final int image_left = 2131428948;

  public static final int image_preview = 2131428951;

  public static final int image_red_point = 2131428953;

  public static final int image_right = 2131428954;

  public static final int image_switch = 2131428955;

  public static final int image_view = 2131428957;

  public static final int image_view_crop = 2131428958;

  public static final int image_view_logo = 2131428959;

  public static final int image_view_state_aspect_ratio = 2131428960;

  public static final int image_view_state_rotate = 2131428961;

  public static final int image_view_state_scale = 2131428962;

  public static final int img = 2131428964;

  public static final int imgLocation = 2131428977;

  public static final int img_background = 2131428981;

  public static final int img_commodity = 2131428983;

  public static final int img_complete = 2131428984;

  public static final int img_error = 2131428992;

  public static final int img_sale = 2131429011;

  public static final int img_scroll_top = 2131429012;

  public static final int immediateStop = 2131429016;

  public static final int in_banner = 2131429022;

  public static final int in_bottom = 2131429023;

  public static final int in_clean = 2131429024;

  public static final int in_desc = 2131429025;

  public static final int in_extent = 2131429028;

  public static final int in_good = 2131429029;

  public static final int in_info = 2131429030;

  public static final int in_no_device = 2131429031;

  public static final int in_recommend = 2131429034;

  public static final int in_scan = 2131429035;

  public static final int in_top = 2131429038;

  public static final int include_assess_info = 2131429047;

  public static final int include_associate_good = 2131429048;

  public static final int include_comments = 2131429054;

  public static final int include_content = 2131429056;

  public static final int include_editor = 2131429059;

  public static final int include_engineer_info = 2131429060;

  public static final int include_engineer_info_container = 2131429061;

  public static final int include_extra_info = 2131429063;

  public static final int include_feedback = 2131429064;

  public static final int include_feedback_array = 2131429065;

  public static final int include_head = 2131429066;

  public static final int include_horizontal_option = 2131429067;

  public static final int include_integral_one = 2131429071;

  public static final int include_integral_three = 2131429072;

  public static final int include_integral_two = 2131429073;

  /**
   * include_install_info is 2131429070, lower than include_integral_one (2131429071) above it.
   * Declaration order therefore does not sort the values, and code must not assume the fields
   * ascend.
   */
  public static final int include_install_info = 2131429070;

  public static final int include_into_topic = 2131429074;

  public static final int include_middle = 2131429076;

  public static final int include_order_info = 2131429079;

  public static final int include_pre_start = 2131429082;

  public static final int include_publish_good = 2131429085;

  /**
   * include_row_column1_1 is 2131429087 and 1_2 is 2131429088, but 2_1 is 2131429090, skipping
   * 2131429089; 2_2, 3_1 and 3_2 then take 2131429091 to 2131429093.
   */
  public static final int include_row_column1_1 = 2131429087;

  public static final int include_row_column1_2 = 2131429088;

  public static final int include_row_column2_1 = 2131429090;

  public static final int include_row_column2_2 = 2131429091;

  public static final int include_row_column3_1 = 2131429092;

  public static final int include_row_column3_2 = 2131429093;

  public static final int include_single_option = 2131429096;

  public static final int include_suggestion_content = 2131429097;

  public static final int include_top = 2131429099;

  public static final int include_vertical_option = 2131429100;

  public static final int include_vip_login = 2131429101;

  public static final int included = 2131429103;

  public static final int indicator_container = 2131429104;

  /**
   * infer_1, infer_2 and infer_3 take 2131429106 to 2131429108 with no gap.
   */
  public static final int infer_1 = 2131429106;

  public static final int infer_2 = 2131429107;

  public static final int infer_3 = 2131429108;

  public static final int info = 2131429109;

  public static final int interact_red_point = 2131429116;

  public static final int invisible = 2131429117;

  public static final int iot_decode_failed = 2131429130;

  public static final int iot_decode_successed = 2131429131;

  public static final int iot_decoded = 2131429132;

  public static final int iot_image_arrow = 2131429175;

  public static final int iot_item_find_device_image = 2131429199;

  public static final int iot_item_find_device_txt_name = 2131429200;

  public static final int iot_quit = 2131429227;

  public static final int iot_restart_preview = 2131429230;

  public static final int iot_small_card_device_image = 2131429246;

  public static final int iot_small_card_device_location = 2131429247;

  public static final int iot_small_card_device_name = 2131429248;

  public static final int iot_small_card_device_switch = 2131429249;

  public static final int iot_small_card_offline_bg = 2131429252;

  public static final int iot_small_card_txt_offline = 2131429255;

  public static final int iot_small_long_press_bg = 2131429256;

  public static final int iot_smart_banner_bg = 2131429258;

  public static final int iot_smart_item_content = 2131429260;

  public static final int iot_smart_item_time = 2131429264;

  public static final int iot_smart_msg_icon = 2131429268;

  public static final int iot_smart_no_content = 2131429269;

  public static final int iot_switch = 2131429270;

  public static final int iot_txt_home_name = 2131429276;

  public static final int isv_task = 2131429300;

  public static final int it_explain = 2131429301;

  public static final int it_repair = 2131429302;

  public static final int it_warranty = 2131429303;

  public static final int italic = 2131429304;

  public static final int item_address = 2131429305;

  public static final int item_bg = 2131429309;

  public static final int item_choice_content = 2131429316;

  public static final int item_choice_end_icon = 2131429317;

  public static final int item_choice_start_icon = 2131429318;

  public static final int item_clear = 2131429319;

  public static final int item_content = 2131429321;

  public static final int item_divider = 2131429333;

  public static final int item_email = 2131429334;

  public static final int item_export = 2131429335;

  public static final int item_icon = 2131429337;

  public static final int item_name = 2131429342;

  public static final int item_personal_data = 2131429343;

  public static final int item_repair = 2131429345;

  public static final int item_root = 2131429346;

  public static final int item_text = 2131429351;

  public static final int item_time = 2131429352;

  public static final int item_touch_helper_previous_elevation = 2131429354;

  public static final int item_veilLayout_main = 2131429355;

  public static final int item_view = 2131429356;

  public static final int iv = 2131429357;

  public static final int ivAfterSaleDeviceChoose = 2131429361;

  public static final int ivArrow = 2131429362;

  public static final int ivBack = 2131429365;

  public static final int ivDevice = 2131429378;

  public static final int ivFaultRightArrow = 2131429381;

  public static final int ivImage = 2131429383;

  public static final int ivMore = 2131429386;

  public static final int ivNoRecords = 2131429389;

  public static final int ivNotificationControl = 2131429390;

  public static final int ivPhoto = 2131429392;

  public static final int ivPicture = 2131429393;

  public static final int ivPlay = 2131429394;

  public static final int ivRightArrow = 2131429398;

  public static final int ivSearch = 2131429399;

  public static final int ivSetting = 2131429401;

  public static final int ivShortcuts = 2131429402;

  public static final int ivVoice = 2131429412;

  public static final int iv_active = 2131429415;

  public static final int iv_active_pic = 2131429416;

  public static final int iv_ad = 2131429417;

  public static final int iv_add = 2131429420;

  public static final int iv_addr_next = 2131429422;

  public static final int iv_answer_stage_status = 2131429430;

  public static final int iv_app = 2131429432;

  public static final int iv_arrow = 2131429434;

  public static final int iv_auto = 2131429438;

  public static final int iv_avatar = 2131429439;

  public static final int iv_avatar_bg = 2131429440;

  public static final int iv_avatar_selected = 2131429441;

  public static final int iv_back = 2131429442;

  public static final int iv_ball_1 = 2131429445;

  public static final int iv_ball_2 = 2131429446;

  public static final int iv_bg = 2131429448;

  public static final int iv_bg_name = 2131429449;

  public static final int iv_bg_top = 2131429451;

  public static final int iv_big_image = 2131429453;

  public static final int iv_birthday_next = 2131429454;

  public static final int iv_blur = 2131429458;

  public static final int iv_bottom = 2131429460;

  public static final int iv_bottom_voice = 2131429461;

  public static final int iv_camera = 2131429466;

  public static final int iv_center_start = 2131429472;

  public static final int iv_charge_detail_more = 2131429476;

  public static final int iv_check = 2131429478;

  public static final int iv_choosing = 2131429481;

  public static final int iv_circle = 2131429482;

  public static final int iv_circle_edit = 2131429483;

  public static final int iv_clear = 2131429484;

  public static final int iv_click_image = 2131429486;

  public static final int iv_close = 2131429490;

  /**
   * iv_colse (2131429492) and iv_close (2131429490) are two fields that are two apart; both names
   * are as declared, and a reference must use the exact one it needs.
   */
  public static final int iv_colse = 2131429492;

  public static final int iv_comment = 2131429493;

  public static final int iv_confirm_passwrod = 2131429496;

  public static final int iv_contact = 2131429497;

  public static final int iv_content = 2131429498;

  public static final int iv_control_source = 2131429500;

  /**
   * iv_cover1 to iv_cover3 are consecutive, 2131429504 to 2131429506.
   */
  public static final int iv_cover1 = 2131429504;

  public static final int iv_cover2 = 2131429505;

  public static final int iv_cover3 = 2131429506;

  public static final int iv_credentials_pic = 2131429508;

  public static final int iv_default_avatar = 2131429514;

  public static final int iv_default_avatar_next = 2131429515;

  public static final int iv_delete = 2131429516;

  public static final int iv_delete_credentials_pic = 2131429517;

  public static final int iv_delete_topic = 2131429518;

  public static final int iv_dev_icon = 2131429522;

  public static final int iv_device = 2131429523;

  public static final int iv_device_add = 2131429524;

  public static final int iv_device_add_scan = 2131429525;

  public static final int iv_device_bg = 2131429527;

  public static final int iv_device_empty = 2131429528;

  public static final int iv_device_icon = 2131429529;

  public static final int iv_device_type_delete = 2131429532;

  public static final int iv_device_type_help = 2131429533;

  public static final int iv_edit_addr = 2131429539;

  public static final int iv_edit_invoice = 2131429541;

  public static final int iv_empty = 2131429543;

  public static final int iv_empty_equipment = 2131429544;

  public static final int iv_engineer_call = 2131429545;

  public static final int iv_engineer_score = 2131429546;

  public static final int iv_enter = 2131429547;

  public static final int iv_error = 2131429549;

  public static final int iv_event_time = 2131429550;

  public static final int iv_expand = 2131429556;

  public static final int iv_fail_bg = 2131429558;

  public static final int iv_family_selected = 2131429560;

  public static final int iv_feedback = 2131429561;

  public static final int iv_finish = 2131429562;

  public static final int iv_flash = 2131429563;

  public static final int iv_float = 2131429564;

  public static final int iv_for_new = 2131429566;

  public static final int iv_go_top = 2131429570;

  public static final int iv_good_image = 2131429571;

  public static final int iv_head = 2131429584;

  public static final int iv_head_bg = 2131429585;

  public static final int iv_header = 2131429588;

  public static final int iv_home_selector = 2131429592;

  public static final int iv_icon = 2131429596;

  public static final int iv_icon_product = 2131429598;

  public static final int iv_image = 2131429602;

  public static final int iv_image_bg = 2131429603;

  public static final int iv_img = 2131429604;

  public static final int iv_interact = 2131429608;

  public static final int iv_intro = 2131429609;

  public static final int iv_intro_next = 2131429610;

  public static final int iv_invoice_type = 2131429611;

  public static final int iv_left = 2131429614;

  public static final int iv_left_image = 2131429617;

  public static final int iv_level = 2131429620;

  public static final int iv_like = 2131429622;

  public static final int iv_location = 2131429625;

  public static final int iv_location_current = 2131429626;

  public static final int iv_log_check = 2131429628;

  public static final int iv_log_expand = 2131429629;

  public static final int iv_logistic_latest = 2131429630;

  public static final int iv_logo = 2131429632;

  public static final int iv_marker = 2131429636;

  public static final int iv_member_label = 2131429637;

  public static final int iv_module_good = 2131429641;

  public static final int iv_more = 2131429642;

  public static final int iv_msg = 2131429643;

  public static final int iv_new_password = 2131429647;

  public static final int iv_next = 2131429649;

  public static final int iv_nickname_next = 2131429650;

  public static final int iv_no_device = 2131429652;

  public static final int iv_note_info_more = 2131429653;

  public static final int iv_notice = 2131429654;

  public static final int iv_notice_header = 2131429655;

  public static final int iv_old_password = 2131429658;

  public static final int iv_one = 2131429659;

  public static final int iv_open = 2131429660;

  public static final int iv_overdue = 2131429666;

  public static final int iv_param_icon = 2131429667;

  public static final int iv_params_stage_status = 2131429668;

  public static final int iv_pause = 2131429669;

  public static final int iv_person_intro = 2131429670;

  public static final int iv_phone = 2131429671;

  public static final int iv_phote = 2131429672;

  public static final int iv_photo = 2131429673;

  public static final int iv_pic = 2131429674;

  public static final int iv_picture = 2131429675;

  public static final int iv_play = 2131429676;

  public static final int iv_point_bg = 2131429680;

  public static final int iv_point_room_bg = 2131429681;

  public static final int iv_poster = 2131429682;

  public static final int iv_poster_start = 2131429683;

  public static final int iv_press_blue_color = 2131429686;

  public static final int iv_press_red_color = 2131429687;

  public static final int iv_process_node = 2131429688;

  public static final int iv_product = 2131429689;

  public static final int iv_progress_anim_state = 2131429691;

  public static final int iv_pwd = 2131429693;

  public static final int iv_pwd_confirm = 2131429694;

  public static final int iv_qq = 2131429695;

  public static final int iv_recommend = 2131429701;

  public static final int iv_recommend_mid1 = 2131429702;

  public static final int iv_recommend_mid2 = 2131429703;

  public static final int iv_recommend_one = 2131429704;

  public static final int iv_recommend_small1 = 2131429705;

  public static final int iv_recommend_small2 = 2131429706;

  public static final int iv_red_icon = 2131429707;

  public static final int iv_redeemed = 2131429708;

  public static final int iv_refuse = 2131429709;

  public static final int iv_reload = 2131429710;

  public static final int iv_reply_head = 2131429714;

  public static final int iv_reply_name = 2131429715;

  public static final int iv_retract = 2131429716;

  public static final int iv_retry = 2131429717;

  public static final int iv_right = 2131429718;

  public static final int iv_right_arrow = 2131429720;

  public static final int iv_right_icon = 2131429722;

  public static final int iv_robot_avatar = 2131429726;

  public static final int iv_router = 2131429728;

  public static final int iv_router_delete = 2131429729;

  public static final int iv_router_distance = 2131429730;

  public static final int iv_router_help = 2131429731;

  public static final int iv_router_photo = 2131429732;

  public static final int iv_safe_arrow = 2131429733;

  public static final int iv_select = 2131429742;

  public static final int iv_send = 2131429747;

  public static final int iv_service = 2131429749;

  public static final int iv_service_more = 2131429750;

  public static final int iv_setting = 2131429752;

  public static final int iv_share = 2131429753;

  public static final int iv_shawde = 2131429754;

  public static final int iv_shopping = 2131429756;

  public static final int iv_small_icon = 2131429759;

  public static final int iv_small_image = 2131429760;

  public static final int iv_small_pic = 2131429761;

  public static final int iv_stage_status = 2131429769;

  /**
   * iv_star is 2131429771 and iv_star_1 to iv_star_5 run 2131429772 to 2131429776, so in these
   * values star_n equals iv_star plus n.
   */
  public static final int iv_star = 2131429771;

  public static final int iv_star_1 = 2131429772;

  public static final int iv_star_2 = 2131429773;

  public static final int iv_star_3 = 2131429774;

  public static final int iv_star_4 = 2131429775;

  public static final int iv_star_5 = 2131429776;

  public static final int iv_start_icon = 2131429777;

  public static final int iv_state_image = 2131429782;

  public static final int iv_submit_success = 2131429791;

  public static final int iv_switch = 2131429793;

  public static final int iv_task_expand_arrow = 2131429797;

  public static final int iv_task_iv = 2131429798;

  public static final int iv_three = 2131429800;

  public static final int iv_time_clear = 2131429801;

  public static final int iv_tips = 2131429804;

  public static final int iv_title = 2131429805;

  public static final int iv_title_icon = 2131429807;

  public static final int iv_tool_avatar = 2131429809;

  public static final int iv_top = 2131429810;

  public static final int iv_top_bg = 2131429811;

  public static final int iv_top_tip = 2131429814;

  public static final int iv_topic_edit = 2131429815;

  public static final int iv_two = 2131429817;

  public static final int iv_unread = 2131429818;

  public static final int iv_user_info_bg = 2131429822;

  public static final int iv_user_order_icon = 2131429823;

  public static final int iv_video = 2131429827;

  public static final int iv_video_icon = 2131429828;

  public static final int iv_video_play = 2131429829;

  public static final int iv_warranty = 2131429841;

  public static final int iv_weixin = 2131429844;

  public static final int iv_welcome = 2131429845;

  public static final int ivback_image = 2131429846;

  public static final int jumpToEnd = 2131429848;

  public static final int jumpToStart = 2131429849;

  /**
   * label_0 is 2131429864, label_0_hot 2131429865, label_1 2131429866 and label_2 2131429867.
   * Since the _hot entry sits in between, label_1 is label_0 plus two, not plus one.
   */
  public static final int label_0 = 2131429864;

  public static final int label_0_hot = 2131429865;

  public static final int label_1 = 2131429866;

  public static final int label_2 = 2131429867;

  public static final int labeled = 2131429870;

  public static final int largeLabel = 2131429871;

  public static final int last_layout = 2131429872;

  public static final int lav_like = 2131429873;

  public static final int lav_star = 2131429875;

  public static final int lav_useful = 2131429876;

  public static final int layout = 2131429896;

  public static final int layout_app_bar = 2131429898;

  public static final int layout_aspect_ratio = 2131429899;

  public static final int layout_bottom = 2131429902;

  public static final int layout_container = 2131429906;

  public static final int layout_content = 2131429907;

  public static final int layout_daily = 2131429910;

  public static final int layout_device_add_scan = 2131429915;

  public static final int layout_device_empty = 2131429916;

  public static final int layout_device_list = 2131429917;

  public static final int layout_discover_loading = 2131429919;

  public static final int layout_empty = 2131429920;

  public static final int layout_error = 2131429921;

  public static final int layout_family_message = 2131429923;

  public static final int layout_feedback_choose_device_search = 2131429927;

  public static final int layout_first_reply = 2131429928;

  public static final int layout_header = 2131429930;

  public static final int layout_loading = 2131429933;

  public static final int layout_newer = 2131429938;

  public static final int layout_point_image = 2131429939;

  public static final int layout_point_info = 2131429940;

  public static final int layout_point_top = 2131429941;

  public static final int layout_poster = 2131429942;

  public static final int layout_rotate_wheel = 2131429944;

  public static final int layout_scale_wheel = 2131429946;

  public static final int layout_submit_success = 2131429952;

  public static final int layout_task_list = 2131429955;

  public static final int layout_title = 2131429956;

  public static final int layout_toast = 2131429957;

  public static final int layout_top = 2131429958;

  public static final int left = 2131429961;

  public static final int leftBtn = 2131429964;

  public static final int leftTV = 2131429967;

  public static final int left_back = 2131429970;

  public static final int left_btn = 2131429971;

  public static final int left_img = 2131429972;

  public static final int left_img2 = 2131429973;

  public static final int left_ll = 2131429974;

  public static final int left_to_right = 2131429976;

  public static final int left_txt = 2131429977;

  public static final int line = 2131429999;

  public static final int line1 = 2131430000;

  public static final int line3 = 2131430002;

  public static final int line_point_top = 2131430009;

  public static final int line_view = 2131430011;

  public static final int linear = 2131430012;

  public static final int linear_inside = 2131430014;

  public static final int link_ll = 2131430016;

  public static final int link_text = 2131430017;

  public static final int listMode = 2131430019;

  public static final int list_item = 2131430022;

  public static final int llContent = 2131430034;

  public static final int llDevice = 2131430035;

  public static final int llDoubleBtn = 2131430036;

  public static final int llEmpty = 2131430038;

  public static final int llError = 2131430039;

  public static final int llHttpError = 2131430041;

  public static final int llInformation = 2131430043;

  public static final int llLinkText = 2131430044;

  public static final int llProduct = 2131430046;

  public static final int llSendCommands = 2131430047;

  public static final int llVoice = 2131430051;

  public static final int ll_active = 2131430054;

  public static final int ll_add_credentials_intro = 2131430055;

  public static final int ll_agree = 2131430058;

  public static final int ll_analysis_title = 2131430060;

  public static final int ll_answer = 2131430061;

  public static final int ll_answer_title = 2131430062;

  public static final int ll_base_title = 2131430065;

  public static final int ll_bind_custom = 2131430067;

  public static final int ll_bottom = 2131430069;

  public static final int ll_bottom_bar = 2131430070;

  /**
   * The ll_bubble_ ids follow string order: _1 is 2131430074, _10 is 2131430075 and _2 is
   * 2131430076, up to _9 at 2131430083. Bubble n cannot be found by adding n to one base.
   */
  public static final int ll_bubble_1 = 2131430074;

  public static final int ll_bubble_10 = 2131430075;

  public static final int ll_bubble_2 = 2131430076;

  public static final int ll_bubble_3 = 2131430077;

  public static final int ll_bubble_4 = 2131430078;

  public static final int ll_bubble_5 = 2131430079;

  public static final int ll_bubble_6 = 2131430080;

  public static final int ll_bubble_7 = 2131430081;

  public static final int ll_bubble_8 = 2131430082;

  public static final int ll_bubble_9 = 2131430083;

  public static final int ll_button = 2131430084;

  public static final int ll_card = 2131430085;

  public static final int ll_check = 2131430086;

  public static final int ll_circle_name = 2131430090;

  public static final int ll_circle_topic = 2131430091;

  public static final int ll_comment = 2131430092;

  public static final int ll_container_auto_reasoning = 2131430096;

  public static final int ll_content = 2131430097;

  public static final int ll_content2 = 2131430098;

  public static final int ll_conversation = 2131430099;

  public static final int ll_data_title = 2131430104;

  public static final int ll_delete = 2131430105;

  public static final int ll_dev_search_empty = 2131430106;

  public static final int ll_device_add = 2131430108;

  public static final int ll_device_container = 2131430110;

  public static final int ll_edit = 2131430114;

  public static final int ll_empty_equipment = 2131430118;

  public static final int ll_error = 2131430120;

  public static final int ll_expand = 2131430123;

  public static final int ll_fans = 2131430124;

  public static final int ll_feedback_by_hand = 2131430125;

  public static final int ll_focus = 2131430128;

  public static final int ll_history_entrance = 2131430134;

  public static final int ll_hot_city = 2131430135;

  public static final int ll_interact = 2131430137;

  public static final int ll_item_lab_fun_speech_voice_manager = 2131430138;

  public static final int ll_item_lab_fun_widget_shortcuts = 2131430139;

  public static final int ll_like = 2131430141;

  public static final int ll_link_text = 2131430142;

  public static final int ll_loading = 2131430145;

  public static final int ll_log_upload = 2131430147;

  public static final int ll_medal = 2131430150;

  public static final int ll_new_message = 2131430153;

  public static final int ll_notice = 2131430154;

  public static final int ll_official_reply = 2131430156;

  public static final int ll_params_title = 2131430163;

  public static final int ll_parent = 2131430164;

  public static final int ll_phone = 2131430165;

  public static final int ll_point = 2131430166;

  public static final int ll_point_task_container = 2131430167;

  public static final int ll_pwd = 2131430168;

  public static final int ll_register = 2131430169;

  public static final int ll_reload = 2131430170;

  public static final int ll_reply_content = 2131430171;

  public static final int ll_service_species = 2131430181;

  public static final int ll_share = 2131430182;

  public static final int ll_shopping = 2131430183;

  public static final int ll_stage_container = 2131430187;

  public static final int ll_star = 2131430188;

  public static final int ll_tab_layout = 2131430194;

  public static final int ll_text = 2131430195;

  public static final int ll_timer = 2131430196;

  public static final int ll_tips = 2131430197;

  public static final int ll_title = 2131430198;

  public static final int ll_top = 2131430199;

  public static final int ll_user_product = 2131430205;

  public static final int ll_user_reply = 2131430206;

  public static final int ll_view = 2131430209;

  public static final int ll_visitor = 2131430210;

  public static final int ll_wheel_content = 2131430213;

  public static final int ll_xy = 2131430214;

  public static final int load_more_load_complete_view = 2131430221;

  public static final int load_more_load_end_view = 2131430222;

  public static final int load_more_load_fail_view = 2131430223;

  public static final int load_more_loading_view = 2131430224;

  public static final int loading = 2131430225;

  public static final int loading_layout = 2131430229;

  public static final int loading_progress = 2131430230;

  public static final int loading_text = 2131430231;

  public static final int locale = 2131430240;

  public static final int location_main = 2131430244;

  public static final int login_ll = 2131430252;

  public static final int login_other_id = 2131430253;

  public static final int longImg = 2131430255;

  public static final int lottie_analyse = 2131430259;

  public static final int lottie_layer_name = 2131430264;

  public static final int lottie_loading = 2131430265;

  public static final int lottie_voice_ing = 2131430274;

  public static final int lsl_task_list = 2131430279;

  public static final int ltr = 2131430284;

  public static final int lv_country = 2131430288;

  public static final int lv_location = 2131430290;

  public static final int mIndicator = 2131430293;

  public static final int main = 2131430294;

  public static final int map_view = 2131430305;

  public static final int markwon_drawables_scheduler = 2131430306;

  /**
   * markwon_drawables_scheduler (2131430306) and markwon_drawables_scheduler_last_text_hashcode
   * (2131430307) are consecutive, and the longer name is the higher value.
   */
  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131430307;

  public static final int markwon_tables_scheduler = 2131430308;

  public static final int masked = 2131430310;

  public static final int match_constraint = 2131430312;

  public static final int match_parent = 2131430313;

  public static final int media_actions = 2131430314;

  public static final int media_thumbnail = 2131430315;

  public static final int menu_crop = 2131430323;

  public static final int menu_loader = 2131430325;

  public static final int message = 2131430328;

  public static final int message_tv = 2131430333;

  public static final int middle = 2131430335;

  public static final int middle_view = 2131430336;

  public static final int min = 2131430337;

  public static final int mini = 2131430338;

  public static final int mixed = 2131430339;

  public static final int month = 2131430344;

  public static final int month_grid = 2131430346;

  public static final int month_navigation_bar = 2131430351;

  public static final int month_navigation_fragment_toggle = 2131430352;

  public static final int month_navigation_next = 2131430353;

  public static final int month_navigation_previous = 2131430354;

  public static final int month_title = 2131430355;

  public static final int more_ll = 2131430359;

  public static final int motion_base = 2131430360;

  /**
   * The mtrl_ calendar, card, child, internal, motion and picker ids form an unbroken run of 21
   * values, 2131430378 to 2131430398.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131430378;

  public static final int mtrl_calendar_days_of_week = 2131430379;

  public static final int mtrl_calendar_frame = 2131430380;

  public static final int mtrl_calendar_main_pane = 2131430381;

  public static final int mtrl_calendar_months = 2131430382;

  public static final int mtrl_calendar_selection_frame = 2131430383;

  public static final int mtrl_calendar_text_input_frame = 2131430384;

  public static final int mtrl_calendar_year_selector_frame = 2131430385;

  public static final int mtrl_card_checked_layer_id = 2131430386;

  public static final int mtrl_child_content_container = 2131430387;

  public static final int mtrl_internal_children_alpha_tag = 2131430388;

  public static final int mtrl_motion_snapshot_view = 2131430389;

  public static final int mtrl_picker_fullscreen = 2131430390;

  public static final int mtrl_picker_header = 2131430391;

  public static final int mtrl_picker_header_selection_text = 2131430392;

  public static final int mtrl_picker_header_title_and_selection = 2131430393;

  public static final int mtrl_picker_header_toggle = 2131430394;

  public static final int mtrl_picker_text_input_date = 2131430395;

  public static final int mtrl_picker_text_input_range_end = 2131430396;

  public static final int mtrl_picker_text_input_range_start = 2131430397;

  public static final int mtrl_picker_title_text = 2131430398;

  public static final int multiply = 2131430403;

  public static final int musicSeekBar = 2131430404;

  public static final int myDevice = 2131430409;

  public static final int myMall = 2131430410;

  public static final int myWallet = 2131430411;

  public static final int my_address = 2131430412;

  public static final int my_consumable = 2131430413;

  public static final int my_feedback_home_fragment = 2131430414;

  public static final int my_feedback_list_fragment = 2131430415;

  public static final int my_lab_fun = 2131430416;

  public static final int my_service = 2131430418;

  public static final int my_service_layout = 2131430419;

  public static final int my_use_feedback = 2131430420;

  public static final int nav_appointment = 2131430425;

  public static final int nav_controller_view_tag = 2131430427;

  public static final int nav_host_fragment = 2131430432;

  public static final int nav_host_fragment_activity_air_intelligence = 2131430433;

  public static final int nav_host_fragment_container = 2131430434;

  public static final int navigation_article = 2131430437;

  public static final int navigation_header_container = 2131430438;

  /**
   * calbeMex is 2131430477, between navigation_header_container (2131430438) and never
   * (2131430482). Its position matches its value but not its name in alphabetical order.
   */
  public static final int calbeMex = 2131430477;

  public static final int never = 2131430482;

  public static final int neverCompleteToEnd = 2131430483;

  public static final int neverCompleteToStart = 2131430484;

  public static final int noState = 2131430486;

  public static final int no_content_layout = 2131430487;

  public static final int no_control_progressBar = 2131430488;

  public static final int no_step_tips = 2131430495;

  public static final int none = 2131430502;

  public static final int normal = 2131430503;

  public static final int north = 2131430505;

  public static final int notice_red_point = 2131430508;

  public static final int notification_background = 2131430509;

  public static final int notification_main_column = 2131430510;

  public static final int notification_main_column_container = 2131430511;

  public static final int notify_icon = 2131430512;

  public static final int notify_red_point = 2131430513;

  public static final int nowrap = 2131430514;

  public static final int ns_view = 2131430515;

  public static final int nst_content = 2131430516;

  public static final int nsv_layout = 2131430519;

  public static final int nsv_view = 2131430522;

  public static final int off = 2131430527;

  public static final int oiv_all = 2131430528;

  public static final int oiv_complete = 2131430529;

  public static final int oiv_delivery = 2131430530;

  public static final int oiv_payment = 2131430531;

  public static final int oiv_take = 2131430532;

  public static final int ok = 2131430533;

  public static final int ok_btn = 2131430534;

  public static final int on = 2131430535;

  public static final int onAttachStateChangeListener = 2131430536;

  public static final int onDateChanged = 2131430537;

  public static final int one_btn = 2131430541;

  public static final int option_device_recycler = 2131430546;

  public static final int options1 = 2131430547;

  public static final int options2 = 2131430548;

  public static final int options3 = 2131430549;

  public static final int optionspicker = 2131430550;

  public static final int original = 2131430551;

  public static final int originalLayout = 2131430552;

  public static final int outline = 2131430556;

  public static final int outmost_container = 2131430557;

  public static final int overshoot = 2131430558;

  public static final int pBar = 2131430559;

  public static final int packed = 2131430560;

  public static final int pager = 2131430562;

  public static final int parallax = 2131430563;

  public static final int parent = 2131430564;

  public static final int parentPanel = 2131430565;

  public static final int parentRelative = 2131430566;

  public static final int parent_matrix = 2131430568;

  public static final int parent_recycler = 2131430569;

  public static final int password_toggle = 2131430571;

  public static final int paste_tv = 2131430572;

  public static final int path = 2131430573;

  public static final int pathRelative = 2131430574;

  public static final int pb_answer_stage_loading = 2131430575;

  public static final int pb_params_stage_loading = 2131430578;

  public static final int pb_stage_loading = 2131430580;

  public static final int percent = 2131430586;

  public static final int phone_tv = 2131430590;

  public static final int picker_max_height_container = 2131430592;

  public static final int pictureLeftBack = 2131430593;

  public static final int picture_id_preview = 2131430594;

  public static final int picture_recycler = 2131430595;

  public static final int picture_right = 2131430596;

  public static final int picture_send = 2131430597;

  public static final int picture_title = 2131430598;

  public static final int picture_tvMediaNum = 2131430599;

  public static final int picture_tv_cancel = 2131430600;

  public static final int picture_tv_ok = 2131430601;

  public static final int picture_tv_photo = 2131430602;

  public static final int picture_tv_video = 2131430603;

  public static final int pin = 2131430604;

  public static final int place_hold_fragment = 2131430608;

  public static final int play_view = 2131430614;

  public static final int pm_banner = 2131430619;

  public static final int pm_module_layout = 2131430620;

  public static final int pm_module_rv = 2131430621;

  public static final int pm_module_tab = 2131430622;

  public static final int pm_module_time = 2131430623;

  public static final int pm_sort_expand = 2131430624;

  public static final int pm_sort_rv = 2131430625;

  public static final int pms_image = 2131430626;

  public static final int pms_text = 2131430627;

  public static final int pmt_bg_time = 2131430628;

  public static final int pmt_bg_tip = 2131430629;

  public static final int pmt_count_end = 2131430630;

  public static final int pmt_count_time = 2131430631;

  public static final int pmt_count_tip = 2131430632;

  /**
   * point_center_view1 is 2131430633, but view4 is 2131430634 and view5 is 2131430635. The digit
   * in the name is not an offset, because view2 and view3 do not exist here.
   */
  public static final int point_center_view1 = 2131430633;

  public static final int point_center_view4 = 2131430634;

  public static final int point_center_view5 = 2131430635;

  public static final int point_center_view6 = 2131430636;

  public static final int point_center_view7 = 2131430637;

  public static final int point_search_entrance = 2131430644;

  public static final int point_task_detail_fragment = 2131430645;

  public static final int point_task_list_fragment = 2131430646;

  public static final int pop_item_image = 2131430650;

  public static final int pop_item_text = 2131430651;

  public static final int pop_recycler = 2131430653;

  public static final int pop_view = 2131430654;

  public static final int position = 2131430656;

  public static final int postLayout = 2131430657;

  public static final int post_detail_footer_fragment = 2131430658;

  public static final int post_detail_footer_navigation = 2131430659;

  public static final int post_item_view = 2131430660;

  public static final int pressed = 2131430664;

  public static final int preview_image = 2131430665;

  public static final int preview_pager = 2131430666;

  public static final int product_detail = 2131430670;

  public static final int program_ll = 2131430671;

  public static final int progress = 2131430672;

  public static final int progressBar = 2131430673;

  public static final int progress_circular = 2131430676;

  public static final int progress_horizontal = 2131430677;

  public static final int progress_overlay = 2131430679;

  public static final int ps_history_clear = 2131430680;

  public static final int ps_history_flexbox = 2131430681;

  public static final int ps_history_group = 2131430682;

  public static final int ps_history_item = 2131430683;

  public static final int ps_history_txt = 2131430684;

  public static final int ps_result_empty = 2131430685;

  public static final int ps_result_layout = 2131430686;

  public static final int ps_result_list = 2131430687;

  public static final int ps_result_tab = 2131430688;

  public static final int ps_search_bg = 2131430689;

  public static final int ps_search_cancel = 2131430690;

  public static final int ps_search_clear = 2131430691;

  public static final int ps_search_edit = 2131430692;

  public static final int pv_player = 2131430755;

  /**
   * pwd_eye_confirm_iv (2131430814) and pwd_eye_iv (2131430815) are adjacent, and the confirm
   * variant is the lower of the two.
   */
  public static final int pwd_eye_confirm_iv = 2131430814;

  public static final int pwd_eye_iv = 2131430815;

  public static final int qq_ll = 2131430816;

  public static final int quick_tv = 2131430836;

  public static final int radial = 2131430837;

  public static final int radio = 2131430838;

  public static final int radio_group = 2131430839;

  public static final int rating_bar = 2131430841;

  public static final int rb_VAT_invoice = 2131430843;

  public static final int rb_company = 2131430844;

  public static final int rb_electron_invoice = 2131430846;

  public static final int rb_home = 2131430848;

  public static final int rb_personal = 2131430850;

  public static final int rb_school = 2131430851;

  public static final int recommend_layout = 2131430859;

  public static final int recommend_loading = 2131430860;

  public static final int rectangles = 2131430866;

  public static final int recycler_dev = 2131430870;

  public static final int recycler_view = 2131430871;

  public static final int recyclerview = 2131430872;

  public static final int recyclerview_diagnosis_processing = 2131430875;

  public static final int red = 2131430878;

  public static final int red_point = 2131430880;

  public static final int refresh_footer = 2131430882;

  public static final int refresh_layout = 2131430883;

  public static final int restart = 2131430900;

  public static final int reverse = 2131430904;

  public static final int reverseSawtooth = 2131430905;

  public static final int rg_head_type = 2131430912;

  public static final int rg_invoice_type = 2131430913;

  public static final int right = 2131430914;

  public static final int rightBtn = 2131430917;

  public static final int rightTV = 2131430920;

  public static final int right_btn = 2131430924;

  public static final int right_icon = 2131430925;

  public static final int right_img = 2131430926;

  public static final int right_img2 = 2131430927;

  public static final int right_img3 = 2131430928;

  public static final int right_ll = 2131430929;

  public static final int right_side = 2131430931;

  public static final int right_to_left = 2131430932;

  public static final int right_txt = 2131430933;

  public static final int right_txt2 = 2131430934;

  public static final int ripple = 2131430935;

  public static final int rlAlbum = 2131430937;

  public static final int rlRoot = 2131430941;

  public static final int rlSeekBar = 2131430942;

  public static final int rl_Area = 2131430945;

  public static final int rl_agreement = 2131430948;

  public static final int rl_album = 2131430949;

  public static final int rl_birthday = 2131430952;

  public static final int rl_bottom = 2131430953;

  public static final int rl_intro = 2131430972;

  public static final int rl_item_goods = 2131430974;

  public static final int rl_light = 2131430977;

  public static final int rl_root = 2131430988;

  public static final int rl_tips = 2131430992;

  public static final int rl_title_bar = 2131430993;

  public static final int root = 2131431017;

  public static final int rootView = 2131431018;

  public static final int rootViewBg = 2131431019;

  public static final int root_click = 2131431020;

  public static final int root_content = 2131431021;

  public static final int root_layout = 2131431023;

  public static final int root_view = 2131431026;

  public static final int rotate_scroll_wheel = 2131431027;

  public static final int rounded = 2131431030;

  public static final int row = 2131431032;

  /**
   * row_index_key is 2131431033, between row (2131431032) and row_reverse (2131431034).
   */
  public static final int row_index_key = 2131431033;

  public static final int row_reverse = 2131431034;

  public static final int rtl = 2131431037;

  public static final int rv = 2131431039;

  public static final int rvCredential = 2131431040;

  public static final int rvPhoto = 2131431044;

  public static final int rv_air_intelligence = 2131431048;

  public static final int rv_article = 2131431051;

  public static final int rv_assess = 2131431053;

  public static final int rv_assess_child = 2131431054;

  public static final int rv_avatar = 2131431055;

  public static final int rv_banner = 2131431056;

  public static final int rv_benefits = 2131431057;

  public static final int rv_chat = 2131431058;

  public static final int rv_child = 2131431059;

  public static final int rv_choose_circle = 2131431060;

  public static final int rv_comments = 2131431066;

  public static final int rv_comments_reply = 2131431067;

  public static final int rv_container = 2131431068;

  public static final int rv_content = 2131431069;

  public static final int rv_device = 2131431071;

  public static final int rv_device_setting = 2131431073;

  public static final int rv_device_suggestion = 2131431074;

  public static final int rv_discover = 2131431075;

  public static final int rv_family_list = 2131431081;

  public static final int rv_fault_pics = 2131431082;

  public static final int rv_feedback = 2131431083;

  public static final int rv_feedback_list = 2131431084;

  public static final int rv_gallery = 2131431085;

  public static final int rv_history = 2131431088;

  public static final int rv_hot_city = 2131431090;

  public static final int rv_image = 2131431094;

  public static final int rv_images = 2131431095;

  public static final int rv_indicator = 2131431097;

  public static final int rv_inference = 2131431098;

  public static final int rv_list = 2131431099;

  public static final int rv_manual = 2131431103;

  public static final int rv_medal = 2131431104;

  public static final int rv_media = 2131431105;

  public static final int rv_mine_oc = 2131431108;

  public static final int rv_my_service_child = 2131431110;

  public static final int rv_point_mall = 2131431114;

  public static final int rv_policy = 2131431115;

  public static final int rv_pro = 2131431116;

  public static final int rv_reason = 2131431118;

  public static final int rv_recommend = 2131431119;

  public static final int rv_recommend_text = 2131431122;

  public static final int rv_report = 2131431125;

  public static final int rv_service = 2131431131;

  public static final int rv_service_process = 2131431132;

  public static final int rv_service_species = 2131431133;

  public static final int rv_software_category = 2131431136;

  public static final int rv_supplement_images = 2131431140;

  public static final int rv_supplements = 2131431141;

  public static final int rv_time_task = 2131431147;

  public static final int rv_title = 2131431149;

  public static final int rv_topbar = 2131431150;

  public static final int rv_types = 2131431151;

  public static final int rv_video = 2131431152;

  public static final int rv_zone = 2131431157;

  public static final int safe_setting = 2131431159;

  public static final int save_non_transition_alpha = 2131431163;

  public static final int save_overlay_view = 2131431164;

  public static final int sawtooth = 2131431165;

  public static final int sb_ai_asst = 2131431177;

  public static final int scale = 2131431186;

  public static final int scale_scroll_wheel = 2131431187;

  public static final int scan_container = 2131431188;

  public static final int scan_line = 2131431189;

  public static final int scan_surface = 2131431191;

  public static final int score_view = 2131431223;

  public static final int screen = 2131431224;

  public static final int scrollIndicatorDown = 2131431229;

  public static final int scrollIndicatorUp = 2131431230;

  public static final int scrollListener = 2131431231;

  public static final int scrollView = 2131431232;

  public static final int scroll_view = 2131431236;

  public static final int scrollable = 2131431237;

  public static final int search_badge = 2131431245;

  public static final int search_bar = 2131431246;

  public static final int search_button = 2131431247;

  public static final int search_close_btn = 2131431248;

  public static final int search_edit_frame = 2131431249;

  public static final int search_go_btn = 2131431250;

  public static final int search_mag_icon = 2131431251;

  public static final int search_plate = 2131431253;

  public static final int search_recycler = 2131431255;

  public static final int search_src_text = 2131431257;

  public static final int search_voice_btn = 2131431261;

  public static final int second = 2131431262;

  public static final int select_bar_layout = 2131431268;

  public static final int select_device_view = 2131431270;

  public static final int select_dialog_listview = 2131431271;

  public static final int select_view = 2131431274;

  public static final int selected = 2131431276;

  public static final int selectedAddressLayout = 2131431277;

  public static final int selected_album = 2131431278;

  /**
   * The sensors_analytics_ and sensorsdata_analytics_ ids form an unbroken run of 25 values,
   * 2131431288 to 2131431312, across both prefixes.
   */
  public static final int sensors_analytics_debug_mode_cancel = 2131431288;

  public static final int sensors_analytics_debug_mode_message = 2131431289;

  public static final int sensors_analytics_debug_mode_only = 2131431290;

  public static final int sensors_analytics_debug_mode_title = 2131431291;

  public static final int sensors_analytics_debug_mode_track = 2131431292;

  public static final int sensors_analytics_loading = 2131431293;

  public static final int sensors_analytics_pairing_code = 2131431294;

  public static final int sensors_analytics_rotate_layout = 2131431295;

  public static final int sensors_analytics_tag_view_activity = 2131431296;

  public static final int sensors_analytics_tag_view_fragment_name = 2131431297;

  public static final int sensors_analytics_tag_view_fragment_name2 = 2131431298;

  public static final int sensors_analytics_tag_view_id = 2131431299;

  public static final int sensors_analytics_tag_view_ignored = 2131431300;

  public static final int sensors_analytics_tag_view_keyboard = 2131431301;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 2131431302;

  public static final int sensors_analytics_tag_view_properties = 2131431303;

  public static final int sensors_analytics_tag_view_rn_key = 2131431304;

  public static final int sensors_analytics_tag_view_value = 2131431305;

  public static final int sensors_analytics_tag_view_webview = 2131431306;

  public static final int sensors_analytics_tag_view_webview_visual = 2131431307;

  public static final int sensors_analytics_verification_code_title = 2131431308;

  public static final int sensorsdata_analytics_loading_image1 = 2131431309;

  public static final int sensorsdata_analytics_loading_image2 = 2131431310;

  public static final int sensorsdata_analytics_loading_image3 = 2131431311;

  public static final int sensorsdata_analytics_loading_image4 = 2131431312;

  public static final int service_dest = 2131431314;

  public static final int service_icon = 2131431315;

  public static final int service_name = 2131431316;

  public static final int service_tip = 2131431318;

  public static final int shadow = 2131431338;

  public static final int shadow_view = 2131431339;

  public static final int sharedValueSet = 2131431347;

  public static final int sharedValueUnset = 2131431348;

  public static final int shopping_red_point = 2131431352;

  public static final int shortcut = 2131431353;

  public static final int showCustom = 2131431354;

  public static final int showHome = 2131431355;

  public static final int showTitle = 2131431356;

  /**
   * sign_day1 to sign_day7 run 2131431358 to 2131431364, so day n equals 2131431357 plus n for the
   * values shown here.
   */
  public static final int sign_day1 = 2131431358;

  public static final int sign_day2 = 2131431359;

  public static final int sign_day3 = 2131431360;

  public static final int sign_day4 = 2131431361;

  public static final int sign_day5 = 2131431362;

  public static final int sign_day6 = 2131431363;

  public static final int sign_day7 = 2131431364;

  public static final int sign_error_view = 2131431365;

  public static final int sign_icon = 2131431366;

  public static final int sign_icon_start = 2131431367;

  public static final int sign_switch = 2131431368;

  public static final int sign_view = 2131431369;

  public static final int sin = 2131431371;

  public static final int siv_purchase = 2131431375;

  public static final int siv_refund = 2131431376;

  public static final int size = 2131431377;

  public static final int skipped = 2131431380;

  public static final int sl_avatar = 2131431381;

  public static final int slide = 2131431382;

  public static final int smallLabel = 2131431385;

  public static final int smartRefreshLayout = 2131431387;

  public static final int smart_refresh_layout = 2131431388;

  public static final int sms_guide_switch = 2131431391;

  public static final int sms_switch = 2131431392;

  public static final int snackbar_action = 2131431393;

  public static final int snackbar_text = 2131431394;

  /**
   * software jumps to 2131431785 from snackbar_text at 2131431394, a gap of 391. The gap between
   * two listed neighbours can be large.
   */
  public static final int software = 2131431785;

  public static final int sort_layout = 2131431789;

  public static final int sort_view = 2131431790;

  public static final int south = 2131431791;

  public static final int space = 2131431792;

  public static final int space_around = 2131431793;

  public static final int space_between = 2131431794;

  public static final int space_content = 2131431796;

  public static final int space_evenly = 2131431797;

  public static final int space_thinking_answer_fold = 2131431798;

  public static final int space_view = 2131431799;

  public static final int spacer = 2131431800;

  public static final int special_effects_controller_view_tag = 2131431801;

  public static final int speech_voice_manager = 2131431806;

  public static final int spherical_gl_surface_view = 2131431808;

  public static final int spline = 2131431811;

  public static final int split_action_bar = 2131431813;

  public static final int split_line = 2131431814;

  public static final int split_view = 2131431815;

  public static final int spread = 2131431816;

  public static final int spread_inside = 2131431817;

  public static final int spring = 2131431818;

  public static final int square = 2131431819;

  public static final int src_atop = 2131431820;

  public static final int src_in = 2131431821;

  public static final int src_over = 2131431822;

  public static final int srl_classics_arrow = 2131431824;

  public static final int srl_classics_center = 2131431825;

  public static final int srl_classics_progress = 2131431826;

  public static final int srl_classics_title = 2131431827;

  public static final int srl_classics_update = 2131431828;

  public static final int srl_tag = 2131431831;

  public static final int staff = 2131431842;

  public static final int standard = 2131431843;

  public static final int start = 2131431844;

  public static final int startHorizontal = 2131431845;

  public static final int startVertical = 2131431847;

  public static final int state_aspect_ratio = 2131431849;

  public static final int state_rotate = 2131431854;

  public static final int state_scale = 2131431855;

  public static final int staticLayout = 2131431857;

  public static final int staticPostLayout = 2131431858;

  public static final int status_bar_latest_event_content = 2131431860;

  public static final int stop = 2131431866;

  public static final int stretch = 2131431867;

  public static final int submenuarrow = 2131431869;

  public static final int submit_area = 2131431870;

  public static final int subtitle = 2131431874;

  public static final int surfaceView = 2131431878;

  public static final int surface_view = 2131431879;

  public static final int sv = 2131431880;

  public static final int sv_banner = 2131431881;

  public static final int sv_content = 2131431882;

  public static final int swipeMenuLayout = 2131431884;

  public static final int switch_auto_reasoning = 2131431887;

  public static final int switch_intelligence = 2131431890;

  public static final int switch_sms = 2131431893;

  public static final int tabLayout = 2131431902;

  public static final int tabMode = 2131431903;

  public static final int tabText = 2131431904;

  public static final int tab_date = 2131431910;

  public static final int tab_fixed = 2131431912;

  public static final int tab_layout = 2131431915;

  public static final int tab_layout_wapper = 2131431916;

  public static final int tab_shadow = 2131431925;

  public static final int tab_time = 2131431926;

  public static final int tab_view_pager = 2131431928;

  public static final int tag = 2131431929;

  /**
   * The four tag_accessibility_ ids run 2131431934 to 2131431937, and tag_iv_add follows at
   * 2131431941.
   */
  public static final int tag_accessibility_actions = 2131431934;

  public static final int tag_accessibility_clickable_spans = 2131431935;

  public static final int tag_accessibility_heading = 2131431936;

  public static final int tag_accessibility_pane_title = 2131431937;

  public static final int tag_iv_add = 2131431941;

  public static final int tag_on_apply_window_listener = 2131431943;

  public static final int tag_on_receive_content_listener = 2131431944;

  public static final int tag_on_receive_content_mime_types = 2131431945;

  public static final int tag_other_tips = 2131431946;

  public static final int tag_pic = 2131431947;

  public static final int tag_question = 2131431948;

  public static final int tag_required = 2131431949;

  public static final int tag_screen_reader_focusable = 2131431950;

  public static final int tag_state_description = 2131431952;

  public static final int tag_time = 2131431954;

  public static final int tag_transition_group = 2131431955;

  public static final int tag_tv_pic = 2131431956;

  public static final int tag_unhandled_key_event_manager = 2131431957;

  public static final int tag_unhandled_key_listeners = 2131431958;

  public static final int tag_window_insets_animation_callback = 2131431959;

  public static final int talk_bg = 2131431960;

  public static final int talk_bottom_bg = 2131431961;

  public static final int talk_main_layout = 2131431962;

  /**
   * task1 is 2131431963 and task_view5 is 2131431969. task_view5 to task_view8 then run to
   * 2131431972 in a row.
   */
  public static final int task1 = 2131431963;

  public static final int task_container = 2131431968;

  public static final int task_view5 = 2131431969;

  public static final int task_view6 = 2131431970;

  public static final int task_view7 = 2131431971;

  public static final int task_view8 = 2131431972;

  public static final int tcl_player = 2131431974;

  public static final int tcl_player_view = 2131431975;

  public static final int tcl_refresh_head = 2131431976;

  public static final int test_checkbox_android_button_tint = 2131431981;

  public static final int test_checkbox_app_button_tint = 2131431982;

  public static final int test_radiobutton_android_button_tint = 2131431983;

  public static final int test_radiobutton_app_button_tint = 2131431984;

  public static final int test_tv = 2131431985;

  public static final int text = 2131431986;

  public static final int text2 = 2131431987;

  public static final int textSpacerNoButtons = 2131431989;

  public static final int textSpacerNoTitle = 2131431990;

  public static final int textView = 2131431992;

  public static final int textView2 = 2131431993;

  public static final int textWatcher = 2131431994;

  public static final int text_container = 2131432000;

  public static final int text_content = 2131432001;

  public static final int text_input_end_icon = 2131432010;

  public static final int text_input_start_icon = 2131432011;

  public static final int text_view_crop = 2131432043;

  public static final int text_view_rotate = 2131432045;

  public static final int text_view_scale = 2131432046;

  public static final int textinput_counter = 2131432047;

  public static final int textinput_error = 2131432048;

  public static final int textinput_helper_text = 2131432049;

  public static final int textinput_placeholder = 2131432050;

  public static final int textinput_prefix_text = 2131432051;

  public static final int textinput_suffix_text = 2131432052;

  public static final int textureView = 2131432053;

  public static final int texture_view = 2131432054;

  public static final int time = 2131432066;

  public static final int time_picker = 2131432068;

  public static final int time_picker_view = 2131432069;

  public static final int timepicker = 2131432071;

  public static final int title = 2131432078;

  public static final int titleDivider = 2131432079;

  public static final int titleDividerNoCustom = 2131432080;

  public static final int titleTV = 2131432082;

  public static final int titleViewBg = 2131432083;

  public static final int title_container = 2131432086;

  public static final int title_content = 2131432087;

  public static final int title_icon = 2131432088;

  public static final int title_template = 2131432091;

  public static final int title_tv = 2131432092;

  public static final int toolbar = 2131432101;

  public static final int toolbar_bg = 2131432104;

  public static final int toolbar_rl = 2131432106;

  public static final int toolbar_root = 2131432107;

  public static final int toolbar_title = 2131432108;

  /**
   * top is 2131432109, while top_line, declared right after it, is 2131432120 and topPanel below
   * is 2131432110. Two lines further on, the order goes back down in value.
   */
  public static final int top = 2131432109;

  public static final int top_line = 2131432120;

  public static final int topPanel = 2131432110;

  public static final int topSpace = 2131432111;

  public static final int top_bar_frame = 2131432114;

  public static final int top_bg = 2131432115;

  public static final int top_btn = 2131432116;

  public static final int top_parent = 2131432122;

  public static final int top_space = 2131432125;

  public static final int top_to_bottom = 2131432128;

  public static final int top_toolbar = 2131432129;

  public static final int top_view = 2131432130;

  public static final int touch_outside = 2131432131;

  public static final int touch_view = 2131432132;

  public static final int transition_current_scene = 2131432135;

  public static final int transition_layout_save = 2131432136;

  public static final int transition_position = 2131432137;

  public static final int transition_scene_layoutid_cache = 2131432138;

  public static final int transition_transform = 2131432139;

  public static final int triangle = 2131432142;

  public static final int trim_range_view = 2131432143;

  public static final int tsv_bottom = 2131432145;

  public static final int tsv_task_subtitle = 2131432146;

  public static final int tsv_task_title = 2131432147;

  public static final int turn_button = 2131432149;

  public static final int tv = 2131432151;

  /**
   * tv1 is 2131432153 and tv2 is 2131432155, two apart even though the names differ only in the
   * final digit.
   */
  public static final int tv1 = 2131432153;

  public static final int tv2 = 2131432155;

  public static final int tvAddress = 2131432157;

  public static final int tvAfterSaleDeviceChoose = 2131432158;

  public static final int tvCamera = 2131432164;

  public static final int tvCheck = 2131432171;

  public static final int tvContent = 2131432178;

  public static final int tvDesTag = 2131432182;

  public static final int tvDevice = 2131432184;

  public static final int tvDeviceName = 2131432187;

  public static final int tvDeviceState = 2131432188;

  public static final int tvDeviceTimeCount = 2131432190;

  public static final int tvFault = 2131432195;

  public static final int tvFaultDesc = 2131432196;

  public static final int tvGuide = 2131432206;

  public static final int tvInformation = 2131432209;

  public static final int tvLocation = 2131432215;

  public static final int tvMediaNum = 2131432219;

  public static final int tvNotificationControl = 2131432226;

  public static final int tvReadAndAgree = 2131432242;

  public static final int tvSendDevice = 2131432246;

  public static final int tvServiceAddress = 2131432247;

  public static final int tvShortcuts = 2131432248;

  public static final int tvSubTitle = 2131432254;

  public static final int tvSubmit = 2131432255;

  public static final int tvTaskDeleteTip = 2131432269;

  public static final int tvTaskTime = 2131432270;

  public static final int tvTaskTip = 2131432271;

  public static final int tvTime = 2131432273;

  public static final int tvTimeAppointment = 2131432274;

  public static final int tvTips = 2131432276;

  public static final int tvTitle = 2131432277;

  public static final int tvUploadCredential = 2131432283;

  public static final int tvVoice = 2131432285;

  public static final int tvVoiceTips = 2131432292;

  public static final int tvWidget = 2131432293;

  public static final int tvWidgetState = 2131432294;

  public static final int tv_PlayPause = 2131432299;

  public static final int tv_Quit = 2131432300;

  public static final int tv_Stop = 2131432301;

  public static final int tv_account = 2131432306;

  public static final int tv_active = 2131432309;

  public static final int tv_active_content = 2131432310;

  public static final int tv_active_remind_desc = 2131432311;

  public static final int tv_active_remind_title = 2131432312;

  public static final int tv_active_tip = 2131432313;

  public static final int tv_active_title = 2131432314;

  public static final int tv_add = 2131432316;

  public static final int tv_add_credentials = 2131432318;

  public static final int tv_add_credentials_title = 2131432319;

  public static final int tv_add_invoice = 2131432321;

  public static final int tv_address = 2131432326;

  public static final int tv_address_tag = 2131432327;

  public static final int tv_ai_asst = 2131432339;

  public static final int tv_ai_intelligence = 2131432340;

  public static final int tv_air_intelligence = 2131432342;

  public static final int tv_air_intelligence_desc = 2131432343;

  public static final int tv_all = 2131432345;

  public static final int tv_all_right_tip = 2131432349;

  public static final int tv_analysis_air = 2131432351;

  public static final int tv_answer = 2131432352;

  public static final int tv_answer_air = 2131432353;

  public static final int tv_appoint_install = 2131432361;

  public static final int tv_appoint_time = 2131432362;

  public static final int tv_appoint_time_title = 2131432363;

  public static final int tv_area = 2131432364;

  public static final int tv_assess = 2131432365;

  public static final int tv_assess_child = 2131432366;

  public static final int tv_assess_name = 2131432367;

  public static final int tv_assess_service = 2131432368;

  public static final int tv_associate_good = 2131432369;

  public static final int tv_audit_i_know = 2131432372;

  public static final int tv_audit_time = 2131432373;

  public static final int tv_auditing = 2131432374;

  public static final int tv_auto_name = 2131432376;

  public static final int tv_auto_reasoning = 2131432378;

  public static final int tv_auxiliary_msg = 2131432380;

  public static final int tv_back = 2131432381;

  public static final int tv_base_title = 2131432383;

  public static final int tv_bind = 2131432384;

  public static final int tv_birthday_text = 2131432390;

  public static final int tv_bottom = 2131432391;

  public static final int tv_breakdown_maintenance = 2131432396;

  public static final int tv_broadcast = 2131432398;

  public static final int tv_browse = 2131432399;

  public static final int tv_bubble_amount = 2131432401;

  public static final int tv_bubble_sub_title = 2131432402;

  public static final int tv_bubble_title = 2131432403;

  public static final int tv_button = 2131432404;

  public static final int tv_camera = 2131432412;

  public static final int tv_cancel = 2131432414;

  public static final int tv_cancel_service = 2131432415;

  public static final int tv_capture_cancel = 2131432419;

  public static final int tv_capture_photo = 2131432420;

  public static final int tv_capture_video = 2131432421;

  public static final int tv_card_content = 2131432422;

  public static final int tv_category = 2131432426;

  public static final int tv_category_label = 2131432427;

  public static final int tv_center_tip = 2131432429;

  public static final int tv_change_device = 2131432430;

  public static final int tv_change_question = 2131432431;

  public static final int tv_character = 2131432432;

  public static final int tv_charge = 2131432433;

  public static final int tv_charge_detail = 2131432434;

  public static final int tv_charge_detail_title = 2131432435;

  public static final int tv_charge_standard = 2131432436;

  public static final int tv_chat_title = 2131432437;

  public static final int tv_check_all = 2131432438;

  public static final int tv_check_detail = 2131432439;

  public static final int tv_chip_group_scenario = 2131432445;

  public static final int tv_choose_circle = 2131432446;

  public static final int tv_choose_good = 2131432447;

  public static final int tv_choose_pic = 2131432448;

  public static final int tv_choose_topic = 2131432449;

  public static final int tv_choose_video = 2131432450;

  public static final int tv_circle_name = 2131432452;

  public static final int tv_circle_required = 2131432453;

  public static final int tv_city = 2131432454;

  public static final int tv_citys = 2131432455;

  public static final int tv_clean = 2131432456;

  public static final int tv_clean_maintenance = 2131432457;

  public static final int tv_close = 2131432460;

  public static final int tv_code_phone = 2131432467;

  public static final int tv_code_tips = 2131432469;

  public static final int tv_collapse_all = 2131432470;

  public static final int tv_comfirm = 2131432472;

  public static final int tv_comment = 2131432482;

  public static final int tv_comment_content = 2131432483;

  public static final int tv_comment_num = 2131432484;

  public static final int tv_complete = 2131432490;

  public static final int tv_con = 2131432492;

  public static final int tv_confirm = 2131432504;

  public static final int tv_contact = 2131432510;

  public static final int tv_contact_label = 2131432511;

  public static final int tv_content = 2131432512;

  public static final int tv_content1 = 2131432513;

  public static final int tv_content2 = 2131432514;

  public static final int tv_content_guide = 2131432515;

  public static final int tv_content_layout = 2131432516;

  public static final int tv_content_red = 2131432517;

  public static final int tv_content_title = 2131432518;

  public static final int tv_control_source = 2131432522;

  public static final int tv_convert_point = 2131432523;

  public static final int tv_copy_order_num = 2131432528;

  public static final int tv_count = 2131432531;

  public static final int tv_county = 2131432534;

  public static final int tv_coupon = 2131432535;

  public static final int tv_coupon_tip = 2131432540;

  public static final int tv_create_time = 2131432542;

  public static final int tv_credentials_check = 2131432544;

  public static final int tv_credentials_check_time = 2131432545;

  public static final int tv_credentials_submit = 2131432546;

  /**
   * tv_current, tv_current_account and tv_current_location_tip take 2131432547 to 2131432549 in
   * name order.
   */
  public static final int tv_current = 2131432547;

  public static final int tv_current_account = 2131432548;

  public static final int tv_current_location_tip = 2131432549;

  public static final int tv_data = 2131432569;

  public static final int tv_date = 2131432570;

  public static final int tv_datetime_display = 2131432572;

  public static final int tv_day = 2131432573;

  public static final int tv_deepseek_switch = 2131432586;

  public static final int tv_default = 2131432587;

  public static final int tv_default_assess = 2131432588;

  public static final int tv_delete = 2131432589;

  public static final int tv_delete_invoice = 2131432591;

  public static final int tv_desc = 2131432593;

  public static final int tv_detail = 2131432597;

  public static final int tv_dev_name = 2131432609;

  public static final int tv_deviceName = 2131432611;

  public static final int tv_deviceType = 2131432612;

  public static final int tv_device_add_name = 2131432614;

  public static final int tv_device_add_tip = 2131432615;

  public static final int tv_device_change = 2131432616;

  public static final int tv_device_change_explain = 2131432617;

  public static final int tv_device_empty = 2131432618;

  public static final int tv_device_id = 2131432619;

  public static final int tv_device_info = 2131432620;

  public static final int tv_device_location = 2131432623;

  public static final int tv_device_mode = 2131432624;

  public static final int tv_device_name = 2131432626;

  public static final int tv_device_scan = 2131432632;

  public static final int tv_device_sn = 2131432633;

  public static final int tv_device_title = 2131432634;

  public static final int tv_device_type = 2131432635;

  public static final int tv_discover = 2131432642;

  public static final int tv_discover_title = 2131432643;

  public static final int tv_download_status_change = 2131432645;

  public static final int tv_duration = 2131432647;

  public static final int tv_early = 2131432648;

  public static final int tv_edit_info = 2131432650;

  public static final int tv_empty = 2131432656;

  public static final int tv_end_time = 2131432658;

  public static final int tv_engineer_name = 2131432659;

  public static final int tv_engineer_name_title = 2131432660;

  public static final int tv_engineer_score = 2131432661;

  public static final int tv_error = 2131432664;

  public static final int tv_error_code = 2131432669;

  public static final int tv_error_count = 2131432670;

  public static final int tv_error_tips = 2131432674;

  public static final int tv_et_extra_num_limit = 2131432677;

  public static final int tv_et_num = 2131432678;

  public static final int tv_et_num_limit = 2131432679;

  public static final int tv_event_time = 2131432680;

  public static final int tv_ex_score = 2131432681;

  public static final int tv_exit_login = 2131432689;

  public static final int tv_expand_all = 2131432691;

  public static final int tv_expire = 2131432692;

  public static final int tv_extra_description = 2131432695;

  public static final int tv_extra_description_label = 2131432696;

  public static final int tv_extra_info_label = 2131432697;

  public static final int tv_family_name = 2131432701;

  public static final int tv_family_selector = 2131432703;

  public static final int tv_fans = 2131432704;

  public static final int tv_fans_count = 2131432705;

  public static final int tv_fans_num = 2131432706;

  public static final int tv_fault_message = 2131432707;

  public static final int tv_fault_message_title = 2131432708;

  public static final int tv_fault_pics_no_info = 2131432709;

  public static final int tv_fault_pics_title = 2131432710;

  public static final int tv_feed_back = 2131432711;

  public static final int tv_feedback = 2131432712;

  public static final int tv_feedback_by_hand = 2131432713;

  public static final int tv_feedback_category = 2131432714;

  public static final int tv_field = 2131432715;

  public static final int tv_finish_time = 2131432718;

  public static final int tv_finish_time_title = 2131432719;

  public static final int tv_first_reply_content = 2131432720;

  public static final int tv_floorNum = 2131432725;

  public static final int tv_focus = 2131432726;

  public static final int tv_focus_num = 2131432727;

  public static final int tv_folder_name = 2131432728;

  public static final int tv_forget_password = 2131432730;

  public static final int tv_forget_pwd = 2131432731;

  public static final int tv_freeze_point = 2131432732;

  public static final int tv_function_desc = 2131432733;

  public static final int tv_function_name = 2131432734;

  public static final int tv_get_success = 2131432746;

  public static final int tv_get_verification_code = 2131432747;

  public static final int tv_go_done = 2131432749;

  public static final int tv_good_know = 2131432755;

  public static final int tv_good_name = 2131432756;

  public static final int tv_goto_setting = 2131432760;

  public static final int tv_growth_tip = 2131432764;

  public static final int tv_growth_value = 2131432765;

  public static final int tv_guarantee = 2131432766;

  public static final int tv_guide = 2131432770;

  public static final int tv_happen_time = 2131432775;

  public static final int tv_has_canceled = 2131432776;

  public static final int tv_header = 2131432778;

  public static final int tv_help = 2131432779;

  public static final int tv_home_chat_asst_content_guide = 2131432787;

  public static final int tv_home_chat_asst_title_guide = 2131432788;

  public static final int tv_home_selector = 2131432791;

  public static final int tv_hot = 2131432792;

  public static final int tv_i_know = 2131432797;

  public static final int tv_icopy = 2131432798;

  public static final int tv_image_index = 2131432803;

  public static final int tv_inform = 2131432809;

  public static final int tv_input_tip = 2131432812;

  public static final int tv_integral = 2131432814;

  public static final int tv_interact = 2131432816;

  public static final int tv_into_num = 2131432818;

  public static final int tv_into_topic = 2131432819;

  public static final int tv_intro_count = 2131432821;

  public static final int tv_intro_text = 2131432822;

  public static final int tv_invoice_name = 2131432824;

  public static final int tv_isGif = 2131432827;

  public static final int tv_issue = 2131432828;

  public static final int tv_issue2 = 2131432829;

  public static final int tv_item_content = 2131432830;

  public static final int tv_item_title = 2131432831;

  public static final int tv_key = 2131432833;

  /**
   * tv_label, tv_label1 and tv_label2 are consecutive (2131432834 to 2131432836), and the bare
   * name takes the lowest value.
   */
  public static final int tv_label = 2131432834;

  public static final int tv_label1 = 2131432835;

  public static final int tv_label2 = 2131432836;

  public static final int tv_left = 2131432837;

  public static final int tv_level = 2131432843;

  public static final int tv_level_tip = 2131432844;

  public static final int tv_light = 2131432850;

  public static final int tv_like = 2131432853;

  public static final int tv_like_count = 2131432854;

  public static final int tv_like_num = 2131432855;

  public static final int tv_link_text = 2131432861;

  public static final int tv_location = 2131432868;

  public static final int tv_lock_status = 2131432870;

  public static final int tv_login_tip = 2131432877;

  public static final int tv_logistic_desc = 2131432878;

  public static final int tv_logistic_time = 2131432879;

  public static final int tv_long_chart = 2131432885;

  public static final int tv_look = 2131432886;

  public static final int tv_map_logo = 2131432899;

  public static final int tv_matching = 2131432900;

  public static final int tv_max_level_tip = 2131432903;

  public static final int tv_member_num = 2131432907;

  public static final int tv_method = 2131432910;

  public static final int tv_mobile_phone = 2131432918;

  public static final int tv_model = 2131432922;

  public static final int tv_money = 2131432923;

  public static final int tv_more = 2131432926;

  public static final int tv_msg = 2131432930;

  public static final int tv_msg_time = 2131432931;

  public static final int tv_musicStatus = 2131432933;

  public static final int tv_musicTime = 2131432934;

  public static final int tv_musicTotal = 2131432935;

  public static final int tv_name = 2131432938;

  public static final int tv_net_tip = 2131432941;

  public static final int tv_new = 2131432942;

  public static final int tv_new_location = 2131432943;

  public static final int tv_next_growth = 2131432947;

  /**
   * tv_nickName (2131432948) and tv_nickname (2131432949) differ only in letter case. Java names
   * are case-sensitive, so each reference must match one exactly.
   */
  public static final int tv_nickName = 2131432948;

  public static final int tv_nickname = 2131432949;

  public static final int tv_nickname_text = 2131432951;

  public static final int tv_no_comments = 2131432952;

  public static final int tv_no_device = 2131432954;

  public static final int tv_no_device_info = 2131432955;

  public static final int tv_note_info = 2131432964;

  public static final int tv_note_info_title = 2131432965;

  public static final int tv_note_info_unfold = 2131432966;

  public static final int tv_notes = 2131432969;

  public static final int tv_notice = 2131432970;

  public static final int tv_notify_status = 2131432977;

  public static final int tv_num = 2131432978;

  public static final int tv_official = 2131432982;

  public static final int tv_ok = 2131432985;

  public static final int tv_old_phone = 2131432986;

  public static final int tv_one_title = 2131432988;

  public static final int tv_open = 2131432989;

  public static final int tv_operate = 2131432994;

  public static final int tv_option_content = 2131432995;

  public static final int tv_order_count = 2131432997;

  public static final int tv_order_img = 2131432998;

  public static final int tv_order_num = 2131433001;

  public static final int tv_order_num_title = 2131433002;

  public static final int tv_order_time = 2131433004;

  public static final int tv_order_time_title = 2131433005;

  public static final int tv_param_desc = 2131433018;

  public static final int tv_param_name = 2131433019;

  public static final int tv_params_air = 2131433020;

  public static final int tv_people_number = 2131433021;

  public static final int tv_permission_setting_title = 2131433024;

  public static final int tv_person_intro = 2131433026;

  public static final int tv_phone = 2131433031;

  public static final int tv_phone_number = 2131433033;

  public static final int tv_photo = 2131433034;

  public static final int tv_pic_count = 2131433038;

  public static final int tv_point = 2131433046;

  public static final int tv_point_amount = 2131433047;

  public static final int tv_point_tip = 2131433051;

  public static final int tv_post_comment = 2131433063;

  public static final int tv_price = 2131433067;

  public static final int tv_privacy = 2131433069;

  public static final int tv_product = 2131433072;

  public static final int tv_product_name = 2131433073;

  public static final int tv_product_score = 2131433074;

  public static final int tv_progress = 2131433075;

  public static final int tv_prompt = 2131433076;

  public static final int tv_proname = 2131433077;

  public static final int tv_province = 2131433078;

  public static final int tv_publish = 2131433079;

  public static final int tv_pwd_login = 2131433083;

  public static final int tv_qq_number = 2131433085;

  public static final int tv_question = 2131433086;

  public static final int tv_reason = 2131433093;

  public static final int tv_receive_addr = 2131433098;

  public static final int tv_recommend = 2131433099;

  public static final int tv_record = 2131433101;

  public static final int tv_refresh = 2131433105;

  public static final int tv_refuse = 2131433106;

  public static final int tv_regions = 2131433107;

  public static final int tv_register = 2131433108;

  public static final int tv_remark = 2131433112;

  public static final int tv_remarks_auto_reasoning = 2131433113;

  public static final int tv_repeatTip = 2131433119;

  public static final int tv_reply_comment_content = 2131433122;

  public static final int tv_reply_nickname = 2131433123;

  public static final int tv_reply_num = 2131433124;

  public static final int tv_reply_official = 2131433125;

  public static final int tv_reply_time = 2131433126;

  public static final int tv_resolve = 2131433130;

  public static final int tv_reward = 2131433137;

  public static final int tv_right = 2131433138;

  public static final int tv_right_copy = 2131433139;

  public static final int tv_right_title = 2131433140;

  public static final int tv_rmb = 2131433142;

  public static final int tv_robot_name = 2131433143;

  public static final int tv_round_image = 2131433148;

  public static final int tv_router = 2131433149;

  public static final int tv_router_distance = 2131433150;

  public static final int tv_router_distance_label = 2131433151;

  public static final int tv_router_distance_unit = 2131433152;

  public static final int tv_router_help_tip = 2131433153;

  public static final int tv_router_help_title = 2131433154;

  public static final int tv_router_photo_label = 2131433155;

  public static final int tv_run_count = 2131433160;

  public static final int tv_say = 2131433168;

  public static final int tv_scan_prompt = 2131433169;

  public static final int tv_scene = 2131433170;

  public static final int tv_score = 2131433176;

  public static final int tv_select_all = 2131433184;

  public static final int tv_select_capture_title = 2131433185;

  public static final int tv_selected = 2131433186;

  public static final int tv_selected_duration = 2131433187;

  public static final int tv_selected_num = 2131433188;

  public static final int tv_send = 2131433189;

  public static final int tv_serial = 2131433190;

  public static final int tv_service = 2131433192;

  public static final int tv_service_address = 2131433193;

  public static final int tv_service_address_title = 2131433194;

  public static final int tv_service_center = 2131433195;

  public static final int tv_service_site = 2131433196;

  public static final int tv_service_site_title = 2131433197;

  public static final int tv_service_time = 2131433198;

  public static final int tv_service_title = 2131433199;

  public static final int tv_service_type = 2131433200;

  public static final int tv_service_type_title = 2131433201;

  public static final int tv_set_new_pwd = 2131433202;

  public static final int tv_share = 2131433210;

  public static final int tv_shopping = 2131433212;

  public static final int tv_show = 2131433214;

  public static final int tv_sign = 2131433215;

  public static final int tv_sign_tip = 2131433216;

  public static final int tv_small_title = 2131433222;

  public static final int tv_sms = 2131433225;

  public static final int tv_sms_code = 2131433226;

  public static final int tv_sms_login = 2131433227;

  public static final int tv_sn = 2131433228;

  public static final int tv_sns = 2131433229;

  public static final int tv_speed_kill = 2131433243;

  public static final int tv_speed_kill_point = 2131433244;

  public static final int tv_stage_title = 2131433249;

  public static final int tv_star = 2131433250;

  public static final int tv_star_count = 2131433251;

  public static final int tv_star_num = 2131433252;

  public static final int tv_start_time = 2131433254;

  public static final int tv_state = 2131433255;

  public static final int tv_state_text = 2131433260;

  public static final int tv_state_title = 2131433262;

  public static final int tv_status = 2131433263;

  public static final int tv_streets = 2131433269;

  public static final int tv_sub_desc = 2131433273;

  public static final int tv_sub_title = 2131433277;

  public static final int tv_sub_title_value = 2131433278;

  public static final int tv_submit = 2131433279;

  public static final int tv_submit_success_desc = 2131433280;

  public static final int tv_submit_success_title = 2131433281;

  public static final int tv_suggestion_content = 2131433284;

  public static final int tv_supplement_content = 2131433292;

  public static final int tv_supplement_reply_content = 2131433293;

  public static final int tv_supplement_time = 2131433294;

  public static final int tv_sure = 2131433295;

  public static final int tv_symbol = 2131433297;

  public static final int tv_tab_main = 2131433301;

  public static final int tv_tag1 = 2131433304;

  public static final int tv_task_expand_desc = 2131433306;

  public static final int tv_task_explain = 2131433307;

  public static final int tv_tcl = 2131433308;

  public static final int tv_test = 2131433316;

  public static final int tv_text = 2131433317;

  public static final int tv_text_count = 2131433319;

  public static final int tv_thanks = 2131433321;

  public static final int tv_think_content = 2131433322;

  public static final int tv_time = 2131433326;

  public static final int tv_time_label = 2131433332;

  public static final int tv_timer = 2131433339;

  public static final int tv_times = 2131433340;

  public static final int tv_tip_char = 2131433343;

  /**
   * tv_tip_content1 is 2131433345 and 2 is 2131433346, then 2_1 and 2_2 take 2131433347 and
   * 2131433348, so content3 lands at 2131433349, which is content1 plus four.
   */
  public static final int tv_tip_content1 = 2131433345;

  public static final int tv_tip_content2 = 2131433346;

  public static final int tv_tip_content2_1 = 2131433347;

  public static final int tv_tip_content2_2 = 2131433348;

  public static final int tv_tip_content3 = 2131433349;

  public static final int tv_tip_content4 = 2131433350;

  public static final int tv_tip_content5 = 2131433351;

  public static final int tv_tip_title = 2131433355;

  public static final int tv_tips = 2131433356;

  public static final int tv_title = 2131433358;

  public static final int tv_title2 = 2131433360;

  public static final int tv_title3 = 2131433361;

  public static final int tv_title_guide = 2131433363;

  public static final int tv_title_guide_bottom = 2131433364;

  public static final int tv_title_more = 2131433365;

  public static final int tv_title_right = 2131433366;

  public static final int tv_today = 2131433368;

  public static final int tv_tool_username = 2131433369;

  public static final int tv_top = 2131433370;

  public static final int tv_topic_name = 2131433371;

  public static final int tv_torch = 2131433372;

  public static final int tv_total = 2131433373;

  public static final int tv_total_duration = 2131433375;

  public static final int tv_total_point = 2131433377;

  public static final int tv_total_price = 2131433378;

  public static final int tv_total_price_title = 2131433379;

  public static final int tv_type = 2131433390;

  public static final int tv_upload_image_and_video = 2131433416;

  public static final int tv_upload_image_and_video_tip = 2131433417;

  public static final int tv_use_point = 2131433421;

  /**
   * tv_userName (2131433424), tv_user_name (2131433426) and tv_username (2131433430) are three
   * separate ids.
   */
  public static final int tv_userName = 2131433424;

  public static final int tv_user_name = 2131433426;

  public static final int tv_user_order_count = 2131433427;

  public static final int tv_user_order_state = 2131433428;

  public static final int tv_username = 2131433430;

  public static final int tv_value = 2131433432;

  public static final int tv_version = 2131433435;

  public static final int tv_view_all = 2131433440;

  public static final int tv_visitor = 2131433444;

  public static final int tv_visitor_num = 2131433445;

  public static final int tv_voice_tips = 2131433450;

  public static final int tv_voucher = 2131433452;

  public static final int tv_wait_completed = 2131433454;

  public static final int tv_wait_evaluate = 2131433455;

  public static final int tv_warranty_button = 2131433458;

  public static final int tv_warranty_rights = 2131433459;

  public static final int tv_warranty_time = 2131433460;

  public static final int tv_warranty_title = 2131433461;

  public static final int tv_wechat_import = 2131433464;

  public static final int tv_wechat_name = 2131433465;

  public static final int tv_welcome = 2131433469;

  public static final int tv_work_time = 2131433483;

  public static final int tv_y_m = 2131433487;

  public static final int tv_zj = 2131433489;

  public static final int txtAlarm = 2131433500;

  public static final int txtAutoGpsLocate = 2131433501;

  public static final int txtSelAddress = 2131433516;

  public static final int txtSelectingCountry = 2131433517;

  public static final int txtTip = 2131433519;

  public static final int txt_content = 2131433524;

  public static final int txt_empty = 2131433525;

  public static final int txt_filter_confirm = 2131433526;

  public static final int txt_filter_dialog_item = 2131433527;

  public static final int txt_filter_dialog_title = 2131433528;

  public static final int txt_filter_reset = 2131433529;

  public static final int txt_gift_text = 2131433530;

  public static final int txt_point = 2131433547;

  public static final int txt_point_origin = 2131433548;

  public static final int txt_point_text = 2131433549;

  public static final int txt_point_value = 2131433550;

  public static final int txt_remain_point = 2131433553;

  public static final int txt_sign_day = 2131433555;

  public static final int txt_sign_num = 2131433556;

  public static final int txt_sign_unit = 2131433557;

  public static final int txt_title = 2131433561;

  public static final int txt_user_point = 2131433562;

  public static final int ucrop = 2131433566;

  public static final int ucrop_frame = 2131433567;

  public static final int ucrop_photobox = 2131433568;

  public static final int unchecked = 2131433570;

  public static final int uniform = 2131433571;

  public static final int unlabeled = 2131433574;

  public static final int up = 2131433575;

  public static final int update_red_point = 2131433578;

  public static final int useLogo = 2131433580;

  public static final int userHomeServiceItemView = 2131433581;

  public static final int userHomeServiceItemView4 = 2131433582;

  public static final int user_feed_back_view = 2131433589;

  /**
   * vLine is 2131433596 and vLine1 to vLine5 follow from 2131433597 to 2131433601, so here line n
   * equals vLine plus n.
   */
  public static final int vLine = 2131433596;

  public static final int vLine1 = 2131433597;

  public static final int vLine2 = 2131433598;

  public static final int vLine3 = 2131433599;

  public static final int vLine4 = 2131433600;

  public static final int vLine5 = 2131433601;

  public static final int vNotificationLine = 2131433602;

  public static final int vShortCutsLine = 2131433603;

  public static final int v_backdialog = 2131433606;

  public static final int v_backgroup_bottom = 2131433608;

  public static final int v_backgroup_top = 2131433609;

  public static final int v_bg = 2131433611;

  public static final int v_bottom_bar_top_shadow = 2131433614;

  public static final int v_center = 2131433617;

  public static final int v_constraint_expand_bottom = 2131433619;

  public static final int v_content = 2131433620;

  public static final int v_content_bottom = 2131433622;

  public static final int v_content_center = 2131433623;

  public static final int v_content_end = 2131433624;

  public static final int v_content_top = 2131433625;

  public static final int v_dash_line = 2131433628;

  public static final int v_dash_line_analysis = 2131433629;

  public static final int v_dash_line_answer = 2131433630;

  public static final int v_divider = 2131433632;

  /**
   * v_dot0 (2131433637) and v_dot1 (2131433638) are consecutive.
   */
  public static final int v_dot0 = 2131433637;

  public static final int v_dot1 = 2131433638;

  public static final int v_end = 2131433639;

  public static final int v_expand_all_line = 2131433640;

  public static final int v_line = 2131433650;

  public static final int v_line_category = 2131433653;

  public static final int v_phone_margin = 2131433657;

  public static final int v_point_arrow = 2131433660;

  public static final int v_sign_notice = 2131433668;

  public static final int v_split = 2131433670;

  public static final int v_split_line = 2131433671;

  public static final int v_start = 2131433672;

  public static final int v_status_bar = 2131433673;

  public static final int v_title_line = 2131433683;

  public static final int v_touch_left = 2131433687;

  public static final int v_touch_right = 2131433688;

  /**
   * v_view3, v_view3_3 and v_view3_3_3 are consecutive (2131433692 to 2131433694), while view3,
   * view3_3 and view3_3_3 below are 2131433741, 2131433746 and 2131433749. Equal name patterns do
   * not give equal spacing.
   */
  public static final int v_view1 = 2131433690;

  public static final int v_view2 = 2131433691;

  public static final int v_view3 = 2131433692;

  public static final int v_view3_3 = 2131433693;

  public static final int v_view3_3_3 = 2131433694;

  public static final int v_view4 = 2131433695;

  public static final int v_view4_4 = 2131433696;

  public static final int v_view4_4_4 = 2131433697;

  public static final int v_view5 = 2131433698;

  public static final int v_view5_5 = 2131433699;

  public static final int v_view5_5_5 = 2131433700;

  public static final int veil_layout = 2131433704;

  public static final int vertical = 2131433711;

  public static final int vertical_only = 2131433712;

  public static final int video = 2131433713;

  public static final int video_decoder_gl_surface_view = 2131433722;

  public static final int video_duration = 2131433723;

  public static final int video_line = 2131433726;

  public static final int video_play_button = 2131433728;

  public static final int video_play_preview = 2131433729;

  public static final int video_player_view = 2131433731;

  public static final int video_view = 2131433736;

  /**
   * view1 is 2131433738, view10 is 2131433739 and view2 is 2131433740. The string order puts ten
   * before two, so view n is not view1 plus n minus one.
   */
  public static final int view1 = 2131433738;

  public static final int view10 = 2131433739;

  public static final int view2 = 2131433740;

  public static final int view3 = 2131433741;

  public static final int view3_3 = 2131433746;

  public static final int view3_3_3 = 2131433749;

  public static final int view4 = 2131433754;

  public static final int view4_4 = 2131433765;

  public static final int view4_4_4 = 2131433766;

  public static final int view5 = 2131433767;

  public static final int view5_5 = 2131433776;

  public static final int view5_5_5 = 2131433777;

  public static final int view6 = 2131433778;

  public static final int view7 = 2131433781;

  public static final int view8 = 2131433782;

  public static final int view9 = 2131433783;

  public static final int viewBorder = 2131433785;

  public static final int viewPager = 2131433786;

  public static final int viewStubButton = 2131433787;

  public static final int viewStubContent = 2131433788;

  /**
   * view_1 to view_9 take nine consecutive values, 2131433789 to 2131433797, unlike the view1 to
   * view10 set above.
   */
  public static final int view_1 = 2131433789;

  public static final int view_2 = 2131433790;

  public static final int view_3 = 2131433791;

  public static final int view_4 = 2131433792;

  public static final int view_5 = 2131433793;

  public static final int view_6 = 2131433794;

  public static final int view_7 = 2131433795;

  public static final int view_8 = 2131433796;

  public static final int view_9 = 2131433797;

  public static final int view_avatar_selected = 2131433798;

  public static final int view_bg = 2131433800;

  public static final int view_bottom_translucent = 2131433801;

  public static final int view_count_tag = 2131433803;

  public static final int view_dot = 2131433811;

  public static final int view_fix_line_1 = 2131433815;

  public static final int view_fix_line_2 = 2131433816;

  public static final int view_index_tag = 2131433819;

  public static final int view_indicator = 2131433820;

  public static final int view_indicator_bottom = 2131433821;

  public static final int view_indicator_top = 2131433822;

  public static final int view_line = 2131433824;

  public static final int view_line1 = 2131433825;

  public static final int view_line2 = 2131433826;

  public static final int view_line_daily = 2131433827;

  public static final int view_line_new = 2131433828;

  public static final int view_logistic_line = 2131433829;

  public static final int view_max_height = 2131433832;

  public static final int view_num_bg = 2131433837;

  public static final int view_offset_helper = 2131433838;

  public static final int view_overlay = 2131433839;

  public static final int view_pager = 2131433840;

  public static final int view_pager2 = 2131433841;

  public static final int view_search_et = 2131433842;

  public static final int view_service_process = 2131433844;

  public static final int view_share = 2131433845;

  public static final int view_stub_button = 2131433851;

  public static final int view_stub_content = 2131433855;

  public static final int view_tag = 2131433863;

  public static final int view_title = 2131433866;

  public static final int view_transition = 2131433867;

  public static final int view_tree_lifecycle_owner = 2131433869;

  public static final int view_tree_saved_state_registry_owner = 2131433870;

  public static final int view_tree_view_model_store_owner = 2131433871;

  public static final int view_user_info = 2131433874;

  public static final int view_white_bg = 2131433876;

  public static final int viewstub_dev_search_net_error = 2131433880;

  public static final int viewstub_fail = 2131433883;

  public static final int viewstub_processing = 2131433884;

  public static final int visible = 2131433893;

  public static final int visible_removing_fragment_view_tag = 2131433894;

  public static final int voiceRecordView = 2131433895;

  public static final int voice_record_view = 2131433903;

  public static final int vs_current_location = 2131433912;

  public static final int waitIV = 2131433920;

  public static final int waitTV = 2131433921;

  public static final int webView = 2131433936;

  public static final int wechat_ll = 2131433941;

  public static final int welcome_layout = 2131433953;

  public static final int west = 2131433954;

  public static final int wheel_view = 2131433960;

  /**
   * wheel_view, wheel_view_left and wheel_view_right run 2131433960 to 2131433962.
   */
  public static final int wheel_view_left = 2131433961;

  public static final int wheel_view_right = 2131433962;

  public static final int when_playing = 2131433963;

  public static final int withText = 2131433978;

  public static final int withinBounds = 2131433979;

  public static final int wm = 2131433980;

  public static final int wrap = 2131434001;

  public static final int wrap_content = 2131434002;

  public static final int wrap_content_constrained = 2131434003;

  public static final int wrap_reverse = 2131434004;

  public static final int wrapper_controls = 2131434005;

  public static final int wrapper_reset_rotate = 2131434006;

  public static final int wrapper_rotate_by_angle = 2131434007;

  public static final int wrapper_states = 2131434008;

  public static final int x_left = 2131434010;

  public static final int x_right = 2131434011;

  /**
   * The yd_ ids form an unbroken run of 21 values, 2131434012 to 2131434032, ordered by name.
   */
  public static final int yd_btn_oauth = 2131434012;

  public static final int yd_cb_privacy = 2131434013;

  public static final int yd_et_number = 2131434014;

  public static final int yd_iv_logo = 2131434015;

  public static final int yd_iv_navigation = 2131434016;

  public static final int yd_ll_protocol = 2131434017;

  public static final int yd_ll_root_detail = 2131434018;

  public static final int yd_quick_login_privacy_checkbox1 = 2131434019;

  public static final int yd_quick_login_privacy_rl1 = 2131434020;

  public static final int yd_quick_login_privacy_text1 = 2131434021;

  public static final int yd_quick_login_privacy_text2 = 2131434022;

  public static final int yd_rl_body = 2131434023;

  public static final int yd_rl_loading = 2131434024;

  public static final int yd_rl_navigation = 2131434025;

  public static final int yd_rl_privacy = 2131434026;

  public static final int yd_rl_root = 2131434027;

  public static final int yd_tv_brand = 2131434028;

  public static final int yd_tv_navigation = 2131434029;

  public static final int yd_tv_privacy = 2131434030;

  public static final int yd_view_loading = 2131434031;

  public static final int yd_wv_protocol = 2131434032;

  public static final int year = 2131434033;

  public static final int zero_corner_chip = 2131434042;

  /**
   * zoom holds 2131434043, the last and highest value in the table.
   */
  public static final int zoom = 2131434043;

  /**
   * The constructor is private and empty, so no instance can be made from outside; with only
   * static fields, an instance would hold nothing.
   */
  private R$id() {}
}
