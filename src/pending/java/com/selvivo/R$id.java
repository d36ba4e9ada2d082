/*
 * Gives each listed name its own fixed int constant, and nothing else happens here: there are no
 * methods, no state that changes and no required order of calls. Every initializer is a literal,
 * so each field is a compile-time constant. The Java compiler therefore copies the value into any
 * class that reads it, so a changed value reaches those classes only after they are recompiled
 * too. The constants can also serve as switch case labels. The values grow as the list goes down
 * and leave gaps, and no two constants share a value, so a switch over several of them never has
 * duplicate labels.
 */
package com.selvivo;

/**
 * Resource identifier constants, each holding a fixed integer value.
 */
public final class R$id {
  /**
   * BOTTOM_END and the other upper-case names are separate from their lower-case look-alikes
   * further down. For example, CENTER is 0x7f0b0007 while center is 0x7f0b01fa, so the two can't
   * be swapped for each other in a comparison or case label.
   */
  public static final int BOTTOM_END = 0x7f0b0001;

  public static final int BOTTOM_START = 0x7f0b0002;

  /**
   * The four BaseQuickAdapter_ constants take the neighbouring values 0x7f0b0003 through
   * 0x7f0b0006. That follows only from the literals written here, not from any rule the class
   * enforces.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0b0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0b0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0b0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0b0006;

  /**
   * CENTER is a different constant from center, centerCrop and the other mixed-case center names
   * declared later, and each one holds its own value.
   */
  public static final int CENTER = 0x7f0b0007;

  /**
   * The values jump from 0x7f0b0007 to 0x7f0b000a, skipping two. So code can't assume the values
   * run without gaps, and it can't reach the next constant by adding one to the previous value.
   */
  public static final int FixedBehind = 0x7f0b000a;

  public static final int FixedFront = 0x7f0b000b;

  /**
   * IxvaDexFragment, IxvaDexSettingFragment and action_IxvaDexF_to_IxvaDexSettingF share parts of
   * their names. Their values, 0x7f0b000c, 0x7f0b000d and 0x7f0b004f, are tied to each other only
   * by declaration order.
   */
  public static final int IxvaDexFragment = 0x7f0b000c;

  public static final int IxvaDexSettingFragment = 0x7f0b000d;

  public static final int LEFT = 0x7f0b000e;

  public static final int MatchLayout = 0x7f0b0010;

  /**
   * 0x7f0b0011 is skipped before NO_DEBUG, and 0x7f0b0014 before SHOW_ALL. Any lookup that walks
   * through the values one step at a time has to allow for such holes.
   */
  public static final int NO_DEBUG = 0x7f0b0012;

  public static final int RIGHT = 0x7f0b0013;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are three distinct values, 0x7f0b0015 to 0x7f0b0017. If
   * they are combined as bit flags, they overlap, because 0x15 and 0x16 share bits.
   */
  public static final int SHOW_ALL = 0x7f0b0015;

  public static final int SHOW_PATH = 0x7f0b0016;

  public static final int SHOW_PROGRESS = 0x7f0b0017;

  public static final int Scale = 0x7f0b0019;

  public static final int TOP_END = 0x7f0b001a;

  public static final int TOP_START = 0x7f0b001b;

  public static final int Translate = 0x7f0b001c;

  public static final int ac_control = 0x7f0b001e;

  public static final int accelerate = 0x7f0b001f;

  public static final int accessibility_action_clickable_span = 0x7f0b0020;

  public static final int accessibility_actions = 0x7f0b0021;

  /**
   * The numbered custom-action constants are declared in text order, so _10 through _19 sit
   * between _1 and _2. The number in a name therefore can't be turned into a value by arithmetic.
   * Adding 2 to _0 (0x7f0b0022) gives 0x7f0b0024, which is _10, and the real _2 is 0x7f0b002e.
   */
  public static final int accessibility_custom_action_0 = 0x7f0b0022;

  public static final int accessibility_custom_action_1 = 0x7f0b0023;

  public static final int accessibility_custom_action_10 = 0x7f0b0024;

  public static final int accessibility_custom_action_11 = 0x7f0b0025;

  public static final int accessibility_custom_action_12 = 0x7f0b0026;

  public static final int accessibility_custom_action_13 = 0x7f0b0027;

  public static final int accessibility_custom_action_14 = 0x7f0b0028;

  public static final int accessibility_custom_action_15 = 0x7f0b0029;

  public static final int accessibility_custom_action_16 = 0x7f0b002a;

  public static final int accessibility_custom_action_17 = 0x7f0b002b;

  public static final int accessibility_custom_action_18 = 0x7f0b002c;

  public static final int accessibility_custom_action_19 = 0x7f0b002d;

  /**
   * _2 comes after _19 and before _20, so its value, 0x7f0b002e, is larger than _19's value,
   * 0x7f0b002d.
   */
  public static final int accessibility_custom_action_2 = 0x7f0b002e;

  public static final int accessibility_custom_action_20 = 0x7f0b002f;

  public static final int accessibility_custom_action_21 = 0x7f0b0030;

  public static final int accessibility_custom_action_22 = 0x7f0b0031;

  public static final int accessibility_custom_action_23 = 0x7f0b0032;

  public static final int accessibility_custom_action_24 = 0x7f0b0033;

  public static final int accessibility_custom_action_25 = 0x7f0b0034;

  public static final int accessibility_custom_action_26 = 0x7f0b0035;

  public static final int accessibility_custom_action_27 = 0x7f0b0036;

  public static final int accessibility_custom_action_28 = 0x7f0b0037;

  public static final int accessibility_custom_action_29 = 0x7f0b0038;

  /**
   * _3 follows _29 and _30 only after it, so it holds 0x7f0b0039. Code that maps an index to one
   * of these constants needs an explicit table that lists each name.
   */
  public static final int accessibility_custom_action_3 = 0x7f0b0039;

  public static final int accessibility_custom_action_30 = 0x7f0b003a;

  public static final int accessibility_custom_action_31 = 0x7f0b003b;

  public static final int accessibility_custom_action_4 = 0x7f0b003c;

  public static final int accessibility_custom_action_5 = 0x7f0b003d;

  public static final int accessibility_custom_action_6 = 0x7f0b003e;

  public static final int accessibility_custom_action_7 = 0x7f0b003f;

  public static final int accessibility_custom_action_8 = 0x7f0b0040;

  /**
   * _9 is the last of the thirty-two numbered constants, 0 to 31, with the value 0x7f0b0041. The
   * run from 0x7f0b0022 to 0x7f0b0041 has no gaps, but it is ordered by name text, not by number.
   */
  public static final int accessibility_custom_action_9 = 0x7f0b0041;

  public static final int accessibility_hint = 0x7f0b0042;

  public static final int accessibility_label = 0x7f0b0043;

  public static final int accessibility_role = 0x7f0b0044;

  public static final int accessibility_state = 0x7f0b0045;

  public static final int accessibility_value = 0x7f0b0046;

  /**
   * action0, at 0x7f0b0048, is a different constant from actions, at 0x7f0b007b, even though the
   * names differ by only one character.
   */
  public static final int action0 = 0x7f0b0048;

  /**
   * actionGalvaViaFToHistoryF, actionHistoryF_to_ConvRecordF and actionLabFunF_to_galvaViaFragment
   * use a naming style unlike the action_ entries that follow. Their values are unrelated to those
   * of galvaViaFragment and galvaViaHistoryFragment, which are declared further down.
   */
  public static final int actionGalvaViaFToHistoryF = 0x7f0b0049;

  public static final int actionDown = 0x7f0b004a;

  public static final int actionDownUp = 0x7f0b004b;

  public static final int actionHistoryF_to_ConvRecordF = 0x7f0b004c;

  public static final int actionLabFunF_to_galvaViaFragment = 0x7f0b004d;

  public static final int actionUp = 0x7f0b004e;

  /**
   * action_IxvaDexF_to_IxvaDexSettingF is a separate value, 0x7f0b004f. It is not built from
   * IxvaDexFragment or IxvaDexSettingFragment, so changing one of those three leaves the others as
   * they are.
   */
  public static final int action_IxvaDexF_to_IxvaDexSettingF = 0x7f0b004f;

  /**
   * Java puts no practical limit on the length of an identifier, so these long
   * action_airIntelligence names compile as written. Each still holds just one int, from
   * 0x7f0b0050 to 0x7f0b0053.
   */
  public static final int action_airIntelligenceAsstFragment_to_airIntelligenceSettingFragment = 0x7f0b0050;

  public static final int action_airIntelligenceFragment_to_airIntelligenceHistoryFragment = 0x7f0b0051;

  public static final int action_airIntelligenceFragment_to_airIntelligenceSettingFragment = 0x7f0b0052;

  public static final int action_airIntelligenceHistoryFragment_to_airIntelligenceInferenceHistoryFragment = 0x7f0b0053;

  public static final int action_bar = 0x7f0b0054;

  public static final int action_bar_activity_content = 0x7f0b0055;

  public static final int action_bar_container = 0x7f0b0056;

  public static final int action_bar_root = 0x7f0b0057;

  public static final int action_bar_spinner = 0x7f0b0058;

  public static final int action_bar_subtitle = 0x7f0b0059;

  public static final int action_bar_title = 0x7f0b005a;

  /**
   * action_code_to_config, action_code_to_fail and action_config_to_fail hold 0x7f0b005f to
   * 0x7f0b0061. The gap before them, after 0x7f0b005a, is another place where consecutive values
   * can't be assumed.
   */
  public static final int action_code_to_config = 0x7f0b005f;

  public static final int action_code_to_fail = 0x7f0b0060;

  public static final int action_config_to_fail = 0x7f0b0061;

  public static final int action_container = 0x7f0b0062;

  public static final int action_context_bar = 0x7f0b0063;

  public static final int action_detailMainFragment_to_guessLikeFragment = 0x7f0b0064;

  public static final int action_divider = 0x7f0b0066;

  public static final int action_image = 0x7f0b006c;

  public static final int action_menu_divider = 0x7f0b006e;

  public static final int action_menu_presenter = 0x7f0b006f;

  public static final int action_mode_bar = 0x7f0b0070;

  public static final int action_mode_bar_stub = 0x7f0b0071;

  public static final int action_mode_close_button = 0x7f0b0072;

  public static final int action_text = 0x7f0b0075;

  public static final int action_view = 0x7f0b0078;

  public static final int actions = 0x7f0b007b;

  public static final int activity_chooser_view_content = 0x7f0b007d;

  /**
   * add, add_cmd, add_dev_scan and the other add_ names are independent constants. A shared prefix
   * gives no grouping in code, so each must be referenced by its full name.
   */
  public static final int add = 0x7f0b0080;

  public static final int add_cmd = 0x7f0b0081;

  public static final int add_dev_scan = 0x7f0b0082;

  public static final int add_dev_search = 0x7f0b0083;

  public static final int add_device = 0x7f0b0084;

  public static final int add_member = 0x7f0b0085;

  public static final int add_member_root = 0x7f0b0086;

  public static final int add_room_btn = 0x7f0b0087;

  public static final int add_tip = 0x7f0b0088;

  public static final int addressTag = 0x7f0b0089;

  public static final int address_edittext = 0x7f0b008a;

  public static final int address_layout = 0x7f0b008b;

  public static final int address_title = 0x7f0b008c;

  public static final int adjust_charge = 0x7f0b008d;

  public static final int adjust_height = 0x7f0b008e;

  public static final int adjust_width = 0x7f0b008f;

  public static final int ai_intro_area = 0x7f0b0090;

  public static final int air = 0x7f0b0091;

  /**
   * The five airIntelligence fragment constants hold 0x7f0b0092 to 0x7f0b0096. The action_
   * constants that name them, declared earlier, have smaller values, so neither set can be found
   * by an offset from the other.
   */
  public static final int airIntelligenceAsstFragment = 0x7f0b0092;

  public static final int airIntelligenceFragment = 0x7f0b0093;

  public static final int airIntelligenceHistoryFragment = 0x7f0b0094;

  public static final int airIntelligenceInferenceHistoryFragment = 0x7f0b0095;

  public static final int airIntelligenceSettingFragment = 0x7f0b0096;

  public static final int air_intelligence_chat_nav = 0x7f0b0097;

  public static final int air_intelligence_nav = 0x7f0b0098;

  public static final int air_view = 0x7f0b0099;

  public static final int album_banner = 0x7f0b009b;

  public static final int album_cover = 0x7f0b009c;

  public static final int album_iv = 0x7f0b009d;

  public static final int album_media_count = 0x7f0b009e;

  public static final int album_name = 0x7f0b009f;

  public static final int alertTitle = 0x7f0b00a0;

  public static final int aligned = 0x7f0b00a1;

  public static final int allStates = 0x7f0b00a3;

  public static final int all_day_switch = 0x7f0b00a5;

  public static final int already_join = 0x7f0b00a7;

  public static final int always = 0x7f0b00a8;

  public static final int androidx_window_activity_scope = 0x7f0b00a9;

  public static final int animateToEnd = 0x7f0b00aa;

  public static final int animateToStart = 0x7f0b00ab;

  public static final int animation_view = 0x7f0b00ac;

  public static final int antiClockwise = 0x7f0b00ad;

  public static final int anticipate = 0x7f0b00ae;

  /**
   * appBarLayout (0x7f0b00b2) and appbar_layout (0x7f0b00b6) differ only in case and an
   * underscore. They are still two separate constants with different values.
   */
  public static final int appBarLayout = 0x7f0b00b2;

  public static final int app_clean_fragment = 0x7f0b00b3;

  public static final int app_extent_fragment = 0x7f0b00b4;

  public static final int appbar_layout = 0x7f0b00b6;

  public static final int asConfigured = 0x7f0b00b9;

  public static final int async = 0x7f0b00bc;

  public static final int auto = 0x7f0b00c0;

  public static final int autoComplete = 0x7f0b00c1;

  public static final int autoCompleteToEnd = 0x7f0b00c2;

  public static final int autoCompleteToStart = 0x7f0b00c3;

  public static final int autoGpsLocateLayout = 0x7f0b00c4;

  public static final int auto_bg_view = 0x7f0b00c5;

  public static final int automatic = 0x7f0b00c7;

  public static final int back = 0x7f0b00c9;

  public static final int back_btn = 0x7f0b00ca;

  public static final int back_icon = 0x7f0b00cb;

  public static final int back_img = 0x7f0b00cc;

  public static final int banner = 0x7f0b00cd;

  public static final int banner_ad = 0x7f0b00ce;

  public static final int barChart = 0x7f0b00d5;

  public static final int barrier = 0x7f0b00d8;

  public static final int barrier_bottom = 0x7f0b00d9;

  public static final int barrier_weather_end = 0x7f0b00da;

  public static final int base_http_error = 0x7f0b00db;

  public static final int baseline = 0x7f0b00dc;

  public static final int beginning = 0x7f0b00de;

  public static final int bestChoice = 0x7f0b00df;

  public static final int bgSave = 0x7f0b00e0;

  public static final int bg_dashboard = 0x7f0b00e2;

  public static final int bg_money = 0x7f0b00e5;

  public static final int bg_play_bar = 0x7f0b00e6;

  public static final int bg_selected = 0x7f0b00e7;

  public static final int bg_view = 0x7f0b00e9;

  public static final int black = 0x7f0b00ea;

  public static final int bleMeshConfigProgressView = 0x7f0b00eb;

  public static final int block_bottom = 0x7f0b00f4;

  public static final int block_left = 0x7f0b00f5;

  public static final int block_right = 0x7f0b00f6;

  public static final int block_top = 0x7f0b00f7;

  public static final int blocking = 0x7f0b00f8;

  public static final int blue = 0x7f0b00f9;

  public static final int blur = 0x7f0b00fa;

  public static final int blur_group = 0x7f0b00fb;

  public static final int blur_view = 0x7f0b00fc;

  public static final int bm_react_dev_warranty_apply = 0x7f0b00fe;

  public static final int bold = 0x7f0b00ff;

  public static final int bottom = 0x7f0b0102;

  /**
   * bottomLine is 0x7f0b0103 and bottom_line is 0x7f0b010f. Picking the wrong spelling compiles
   * without error but compares against the other value.
   */
  public static final int bottomLine = 0x7f0b0103;

  public static final int bottomTextView = 0x7f0b0104;

  /**
   * bottomView (0x7f0b0105) and bottom_view (0x7f0b011b) are a similar pair of near-identical
   * names with different values.
   */
  public static final int bottomView = 0x7f0b0105;

  public static final int bottom_bg = 0x7f0b0106;

  public static final int bottom_btn = 0x7f0b0107;

  public static final int bottom_control = 0x7f0b0108;

  public static final int bottom_dialog_txt_init = 0x7f0b0109;

  public static final int bottom_dialog_txt_init_percent = 0x7f0b010a;

  public static final int bottom_dialog_txt_name = 0x7f0b010b;

  public static final int bottom_divider = 0x7f0b010c;

  public static final int bottom_line = 0x7f0b010f;

  public static final int bottom_root = 0x7f0b0112;

  public static final int bottom_section = 0x7f0b0113;

  public static final int bottom_seek_progress = 0x7f0b0114;

  public static final int bottom_space = 0x7f0b0116;

  public static final int bottom_text = 0x7f0b0118;

  public static final int bottom_to_top = 0x7f0b0119;

  public static final int bottom_toolbar = 0x7f0b011a;

  public static final int bottom_view = 0x7f0b011b;

  public static final int bounce = 0x7f0b011c;

  public static final int browser_actions_header_text = 0x7f0b0120;

  public static final int browser_actions_menu_item_icon = 0x7f0b0121;

  public static final int browser_actions_menu_item_text = 0x7f0b0122;

  public static final int browser_actions_menu_items = 0x7f0b0123;

  public static final int browser_actions_menu_view = 0x7f0b0124;

  public static final int browser_ll = 0x7f0b0125;

  public static final int bt_add_room = 0x7f0b0126;

  public static final int bt_auto_scene = 0x7f0b0128;

  public static final int bt_confirm = 0x7f0b012c;

  public static final int bt_delete = 0x7f0b012d;

  public static final int bt_edit = 0x7f0b012e;

  public static final int bt_home_switch = 0x7f0b012f;

  public static final int bt_other_type = 0x7f0b0132;

  public static final int bt_param_switch = 0x7f0b0133;

  public static final int bt_push_switch = 0x7f0b0134;

  public static final int bt_register = 0x7f0b0135;

  public static final int bt_scan_type = 0x7f0b0139;

  public static final int bt_send_code = 0x7f0b013a;

  public static final int bt_set_room_icon = 0x7f0b013b;

  public static final int bt_switch = 0x7f0b013c;

  public static final int btn4resizeMode = 0x7f0b013d;

  public static final int btnAngle = 0x7f0b013e;

  /**
   * btnBottom is 0x7f0b013f and btn_bottom is 0x7f0b0153. Here too the camel-case and underscore
   * spellings are different constants.
   */
  public static final int btnBottom = 0x7f0b013f;

  /**
   * btnCancel, btn_cancel, cancel_btn and cancel_button are four separate constants, with the
   * values 0x7f0b0140, 0x7f0b0155, 0x7f0b01d4 and 0x7f0b01d5.
   */
  public static final int btnCancel = 0x7f0b0140;

  public static final int btnCancelShare = 0x7f0b0141;

  public static final int btnCategory = 0x7f0b0142;

  public static final int btnCheck = 0x7f0b0143;

  public static final int btnDelete = 0x7f0b0144;

  public static final int btnFinish = 0x7f0b0145;

  /**
   * btnOk (0x7f0b0146) and btn_ok (0x7f0b0185) hold different values, and so do btnSave and
   * btn_save.
   */
  public static final int btnOk = 0x7f0b0146;

  public static final int btnOpen = 0x7f0b0147;

  public static final int btnQuit = 0x7f0b0148;

  public static final int btnSave = 0x7f0b0149;

  public static final int btnShakeLayout = 0x7f0b014a;

  public static final int btnSubmit = 0x7f0b014b;

  public static final int btnTools = 0x7f0b014c;

  public static final int btnVline = 0x7f0b014d;

  public static final int btn_add = 0x7f0b014e;

  public static final int btn_add_my_scene = 0x7f0b014f;

  public static final int btn_album = 0x7f0b0150;

  public static final int btn_assess = 0x7f0b0151;

  public static final int btn_audio = 0x7f0b0152;

  public static final int btn_bottom = 0x7f0b0153;

  public static final int btn_camera = 0x7f0b0154;

  public static final int btn_cancel = 0x7f0b0155;

  public static final int btn_cancel_task = 0x7f0b0156;

  public static final int btn_center = 0x7f0b0157;

  public static final int btn_check = 0x7f0b0158;

  public static final int btn_commit = 0x7f0b015d;

  public static final int btn_complete = 0x7f0b015e;

  /**
   * btn_confirm (0x7f0b0160) is distinct from bt_confirm (0x7f0b012c) declared earlier. The bt_
   * and btn_ prefixes are not interchangeable.
   */
  public static final int btn_confirm = 0x7f0b0160;

  public static final int btn_connect_by_hand = 0x7f0b0161;

  public static final int btn_connect_self = 0x7f0b0162;

  public static final int btn_continue = 0x7f0b0165;

  public static final int btn_diagnosis = 0x7f0b0168;

  public static final int btn_diagnosis_fail = 0x7f0b0169;

  public static final int btn_diagnosis_has_bind = 0x7f0b016a;

  public static final int btn_exit = 0x7f0b016c;

  public static final int btn_fail_re_add = 0x7f0b016d;

  public static final int btn_fail_re_search = 0x7f0b016e;

  public static final int btn_fail_retry = 0x7f0b016f;

  public static final int btn_files = 0x7f0b0171;

  public static final int btn_finish_add = 0x7f0b0173;

  public static final int btn_go = 0x7f0b0174;

  public static final int btn_go_set = 0x7f0b0177;

  public static final int btn_go_setting = 0x7f0b0178;

  public static final int btn_history_record_clear = 0x7f0b0179;

  public static final int btn_know = 0x7f0b017a;

  public static final int btn_lay = 0x7f0b017b;

  public static final int btn_layout = 0x7f0b017c;

  public static final int btn_left = 0x7f0b017d;

  public static final int btn_left_cancel = 0x7f0b017e;

  public static final int btn_line = 0x7f0b017f;

  public static final int btn_minus = 0x7f0b0182;

  public static final int btn_next = 0x7f0b0184;

  public static final int btn_ok = 0x7f0b0185;

  public static final int btn_parent = 0x7f0b0186;

  public static final int btn_play = 0x7f0b0189;

  public static final int btn_progress_info_error = 0x7f0b018a;

  public static final int btn_progress_info_right = 0x7f0b018b;

  public static final int btn_quit_a = 0x7f0b018c;

  public static final int btn_quit_b = 0x7f0b018d;

  public static final int btn_re_add = 0x7f0b018e;

  public static final int btn_re_add_large = 0x7f0b018f;

  public static final int btn_reset_device = 0x7f0b0195;

  public static final int btn_restore_default = 0x7f0b0196;

  public static final int btn_retry = 0x7f0b0197;

  public static final int btn_right = 0x7f0b0198;

  public static final int btn_right_ensure = 0x7f0b0199;

  public static final int btn_root = 0x7f0b019a;

  public static final int btn_save = 0x7f0b019c;

  public static final int btn_set_location = 0x7f0b019e;

  public static final int btn_sticky_top = 0x7f0b01a3;

  public static final int btn_try = 0x7f0b01ac;

  public static final int btn_upgrade = 0x7f0b01ae;

  public static final int btn_upload_qrcode = 0x7f0b01af;

  public static final int btn_view_all = 0x7f0b01b0;

  public static final int btn_wait = 0x7f0b01b1;

  public static final int btns_ll = 0x7f0b01b2;

  public static final int bu_ridRelation = 0x7f0b01b3;

  public static final int build_new_family = 0x7f0b01b5;

  public static final int butt = 0x7f0b01b6;

  public static final int button = 0x7f0b01b7;

  public static final int buttonPanel = 0x7f0b01b8;

  public static final int button_apply = 0x7f0b01b9;

  public static final int button_back = 0x7f0b01ba;

  public static final int button_left = 0x7f0b01bc;

  public static final int button_one = 0x7f0b01be;

  public static final int button_preview = 0x7f0b01bf;

  public static final int button_right = 0x7f0b01c0;

  public static final int button_two_layout = 0x7f0b01c1;

  public static final int button_type4 = 0x7f0b01c2;

  public static final int calendar_body_content = 0x7f0b01c5;

  public static final int calendar_body_week = 0x7f0b01c6;

  public static final int calendar_item_view = 0x7f0b01c7;

  public static final int calendar_list = 0x7f0b01c8;

  public static final int calendar_month = 0x7f0b01c9;

  public static final int calendar_rv = 0x7f0b01ca;

  public static final int calendar_view = 0x7f0b01cb;

  public static final int calendar_week = 0x7f0b01cc;

  public static final int callMeasure = 0x7f0b01cd;

  public static final int cameraPreview = 0x7f0b01cf;

  public static final int cameraView = 0x7f0b01d0;

  public static final int cancel = 0x7f0b01d1;

  public static final int cancel_action = 0x7f0b01d2;

  public static final int cancel_btn = 0x7f0b01d4;

  public static final int cancel_button = 0x7f0b01d5;

  public static final int cancel_iv = 0x7f0b01d7;

  public static final int cancel_line = 0x7f0b01d8;

  public static final int cancel_tip_context = 0x7f0b01d9;

  public static final int capture_layout = 0x7f0b01da;

  public static final int card_item_photovoltaic = 0x7f0b01db;

  public static final int card_item_task = 0x7f0b01dc;

  public static final int card_light_multi = 0x7f0b01dd;

  public static final int card_light_single = 0x7f0b01de;

  public static final int card_pager_title = 0x7f0b01df;

  public static final int card_root_layout = 0x7f0b01e0;

  public static final int card_view = 0x7f0b01e1;

  public static final int cards_recycler_view = 0x7f0b01e3;

  public static final int carryVelocity = 0x7f0b01e7;

  public static final int catalyst_redbox_title = 0x7f0b01e8;

  /**
   * cbAgree is 0x7f0b01e9 and cb_agree is 0x7f0b01eb. A switch may list both as case labels
   * because their values differ.
   */
  public static final int cbAgree = 0x7f0b01e9;

  public static final int cbTimeTask = 0x7f0b01ea;

  public static final int cb_agree = 0x7f0b01eb;

  public static final int cb_automatic_switch = 0x7f0b01ed;

  public static final int cb_check = 0x7f0b01ee;

  public static final int cb_checked = 0x7f0b01ef;

  public static final int cb_confirm = 0x7f0b01f0;

  public static final int cb_edit = 0x7f0b01f1;

  public static final int cb_lock_time = 0x7f0b01f2;

  public static final int cb_login = 0x7f0b01f3;

  public static final int cb_option = 0x7f0b01f6;

  public static final int cb_original = 0x7f0b01f7;

  public static final int cb_setlocation = 0x7f0b01f8;

  /**
   * center (0x7f0b01fa) begins a run of center names, each with its own value. None of them equals
   * the upper-case CENTER near the top.
   */
  public static final int center = 0x7f0b01fa;

  public static final int centerBottom = 0x7f0b01fb;

  public static final int centerBottomCrop = 0x7f0b01fc;

  public static final int centerCrop = 0x7f0b01fd;

  public static final int centerInside = 0x7f0b01fe;

  public static final int centerTop = 0x7f0b01ff;

  public static final int centerTopCrop = 0x7f0b0200;

  public static final int center_clock_image = 0x7f0b0201;

  public static final int center_default_txt_content = 0x7f0b0202;

  public static final int center_default_txt_header = 0x7f0b0203;

  public static final int center_divider = 0x7f0b0204;

  public static final int center_name = 0x7f0b0206;

  public static final int center_tab_avatar_placeholder = 0x7f0b0208;

  public static final int center_tab_countdown_container = 0x7f0b0209;

  public static final int center_tab_countdown_unit = 0x7f0b020a;

  public static final int center_tab_countdown_value = 0x7f0b020b;

  public static final int center_tab_fault_tip_bg = 0x7f0b020c;

  public static final int center_tab_fault_tip_text = 0x7f0b020e;

  public static final int center_tab_lottie_overlay = 0x7f0b020f;

  public static final int center_txt_time = 0x7f0b0210;

  public static final int center_user_pic_image = 0x7f0b0211;

  public static final int center_video_image_play = 0x7f0b0213;

  public static final int center_video_player = 0x7f0b0214;

  public static final int center_voice_record_time = 0x7f0b0215;

  public static final int center_voice_red_point = 0x7f0b0216;

  public static final int chain = 0x7f0b0217;

  public static final int chain2 = 0x7f0b0218;

  public static final int changeNickLayout = 0x7f0b021a;

  public static final int change_version_list = 0x7f0b021c;

  /**
   * The four galvaViaFragment-style constants take 0x7f0b021d to 0x7f0b0220. Their placement among
   * the ch names shows that the declaration order is not alphabetical, though the values still
   * increase.
   */
  public static final int galvaViaConvRecordFragment = 0x7f0b021d;

  public static final int galvaViaFragment = 0x7f0b021e;

  public static final int galvaViaHistoryFragment = 0x7f0b021f;

  public static final int galvaViaLabFunFragment = 0x7f0b0220;

  public static final int chat_asst_main = 0x7f0b0221;

  public static final int chat_device_name_view = 0x7f0b0222;

  public static final int check = 0x7f0b0223;

  public static final int check_action = 0x7f0b0224;

  /**
   * check_box_ keeps its trailing underscore as part of the name. It holds 0x7f0b0225, which is
   * separate from checkbox at 0x7f0b0227.
   */
  public static final int check_box_ = 0x7f0b0225;

  public static final int check_view = 0x7f0b0226;

  public static final int checkbox = 0x7f0b0227;

  public static final int checkboxSingleVoice = 0x7f0b0228;

  public static final int checked = 0x7f0b022d;

  public static final int childNoDeviceFound = 0x7f0b022e;

  public static final int childSearchDevice = 0x7f0b022f;

  /**
   * The child_row_column constants hold 0x7f0b0233 to 0x7f0b0238. The gap before them, after
   * 0x7f0b022f, and the extra entry for column 4 mean a column number can't be mapped to a value
   * by a fixed step.
   */
  public static final int child_row_column1_1 = 0x7f0b0233;

  public static final int child_row_column2_1 = 0x7f0b0234;

  public static final int child_row_column3_1 = 0x7f0b0235;

  public static final int child_row_column4_1 = 0x7f0b0236;

  public static final int child_row_column4_2 = 0x7f0b0237;

  public static final int child_row_column5_1 = 0x7f0b0238;

  public static final int chip = 0x7f0b023a;

  /**
   * chip1 to chip3 happen to be consecutive, 0x7f0b023b to 0x7f0b023d, right after chip at
   * 0x7f0b023a. chip_group then skips to 0x7f0b023f.
   */
  public static final int chip1 = 0x7f0b023b;

  public static final int chip2 = 0x7f0b023c;

  public static final int chip3 = 0x7f0b023d;

  public static final int chip_group = 0x7f0b023f;

  public static final int choose_other_wifi = 0x7f0b0243;

  public static final int choose_temperature = 0x7f0b0244;

  public static final int choose_view = 0x7f0b0245;

  public static final int choose_wifi_title = 0x7f0b0246;

  public static final int choose_wind_speed = 0x7f0b0247;

  public static final int choose_work_mode = 0x7f0b0248;

  public static final int chose_device = 0x7f0b0249;

  public static final int chose_device_title = 0x7f0b024a;

  public static final int chronometer = 0x7f0b024b;

  public static final int ci_sms = 0x7f0b024d;

  public static final int circle_picker = 0x7f0b0250;

  public static final int circle_progress_bar = 0x7f0b0251;

  public static final int cl = 0x7f0b0253;

  public static final int clBottom = 0x7f0b0257;

  public static final int clContent = 0x7f0b0258;

  public static final int clCredential = 0x7f0b0259;

  public static final int clDevice = 0x7f0b025a;

  public static final int clDevices;

  public static final int clIconProduct;
}
