/*
 * Defines 438 named integer identifiers as public static final int constants, with no methods and
 * no other state. Every value shares the upper 16 bits 0x7f0b, and the low 16 bits go up by one
 * per field, from 0x0000 at ALT to 0x01b5 at build_new_family, so no two fields hold the same
 * number. Each field is a constant variable, so the Java compiler copies its number into every
 * class that reads it, and a changed value only reaches those classes once they are compiled
 * again. The numbers are plain positions, not bit masks, and none can be worked out from a field's
 * name.
 */
package com.ralsadex.superapp;

/**
 * Declared final and holding only static members, so it cannot be subclassed and its constants are
 * read through the class name; an instance would carry no state of its own.
 */
public final class R$id {
    /**
     * ALT has the lowest value, and each field's distance from it is its zero-based position in
     * the listing, so CENTER at 0x7f0b0007 is the eighth field. ALT's low 16 bits are zero, so ALT
     * | CTRL gives 0x7f0b0008, which is just CTRL. These key-named ids therefore cannot be
     * combined as flags and have to be compared one at a time.
     */
    public static final int ALT = 0x7f0b0000;
    public static final int BOTTOM_END = 0x7f0b0001;
    public static final int BOTTOM_START = 0x7f0b0002;
    public static final int BaseQuickAdapter_databinding_support = 0x7f0b0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0b0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0b0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0b0006;
    public static final int CENTER = 0x7f0b0007;
    public static final int CTRL = 0x7f0b0008;
    public static final int FUNCTION = 0x7f0b0009;
    public static final int FixedBehind = 0x7f0b000a;
    public static final int FixedFront = 0x7f0b000b;
    public static final int IxvaDexFragment = 0x7f0b000c;
    public static final int IxvaDexSettingFragment = 0x7f0b000d;
    public static final int LEFT = 0x7f0b000e;
    public static final int META = 0x7f0b000f;
    public static final int MatchLayout = 0x7f0b0010;
    public static final int MultiCardRV = 0x7f0b0011;
    public static final int NO_DEBUG = 0x7f0b0012;
    public static final int RIGHT = 0x7f0b0013;
    public static final int SHIFT = 0x7f0b0014;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 0x7f0b0015 to 0x7f0b0017, and their bits overlap:
     * SHOW_PATH | SHOW_PROGRESS equals 0x7f0b0017, the value of SHOW_PROGRESS alone. A set of
     * these ids needs a collection or separate checks rather than one OR-ed int.
     */
    public static final int SHOW_ALL = 0x7f0b0015;
    public static final int SHOW_PATH = 0x7f0b0016;
    public static final int SHOW_PROGRESS = 0x7f0b0017;
    public static final int SYM = 0x7f0b0018;
    public static final int Scale = 0x7f0b0019;
    public static final int TOP_END = 0x7f0b001a;
    public static final int TOP_START = 0x7f0b001b;
    public static final int Translate = 0x7f0b001c;
    public static final int about_us = 0x7f0b001d;
    public static final int ac_control = 0x7f0b001e;
    public static final int accelerate = 0x7f0b001f;
    public static final int accessibility_action_clickable_span = 0x7f0b0020;
    public static final int accessibility_actions = 0x7f0b0021;
    /**
     * The 32 accessibility_custom_action_N fields fill 0x7f0b0022 to 0x7f0b0041, but in string
     * order of the suffix: _0, _1, then _10 through _19, then _2. The id for index n is therefore
     * not accessibility_custom_action_0 plus n. For n = 2 that sum gives 0x7f0b0024, the value of
     * _10, so mapping an index to one of these ids means naming each field or going through a
     * table.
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
     * Holds 0x7f0b002e, twelve above accessibility_custom_action_0, because _10 to _19 take the
     * ten values right after _1.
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
     * _3 takes 0x7f0b0039, right after _29 at 0x7f0b0038; _30 and _31 follow it before _4 resumes
     * the single digits.
     */
    public static final int accessibility_custom_action_3 = 0x7f0b0039;
    public static final int accessibility_custom_action_30 = 0x7f0b003a;
    public static final int accessibility_custom_action_31 = 0x7f0b003b;
    /**
     * _4 through _9 fill 0x7f0b003c to 0x7f0b0041 in digit order and close the block. The next
     * value, 0x7f0b0042, belongs to accessibility_hint, so stepping one past _9 leaves the custom
     * action ids.
     */
    public static final int accessibility_custom_action_4 = 0x7f0b003c;
    public static final int accessibility_custom_action_5 = 0x7f0b003d;
    public static final int accessibility_custom_action_6 = 0x7f0b003e;
    public static final int accessibility_custom_action_7 = 0x7f0b003f;
    public static final int accessibility_custom_action_8 = 0x7f0b0040;
    public static final int accessibility_custom_action_9 = 0x7f0b0041;
    public static final int accessibility_hint = 0x7f0b0042;
    public static final int accessibility_label = 0x7f0b0043;
    public static final int accessibility_role = 0x7f0b0044;
    public static final int accessibility_state = 0x7f0b0045;
    public static final int accessibility_value = 0x7f0b0046;
    public static final int action = 0x7f0b0047;
    /**
     * In action0, the digit '0' (0x30) sorts before uppercase 'C' (0x43), so it comes before
     * actionGalvaViaFToHistoryF.
     */
    public static final int action0 = 0x7f0b0048;
    public static final int actionGalvaViaFToHistoryF = 0x7f0b0049;
    /**
     * actionDown, actionDownUp and actionUp are three separate values, 0x7f0b004a, 0x7f0b004b and
     * 0x7f0b004e. actionDownUp is not built from the other two: 0x7f0b004a | 0x7f0b004e gives
     * 0x7f0b004e, which is actionUp itself.
     */
    public static final int actionDown = 0x7f0b004a;
    public static final int actionDownUp = 0x7f0b004b;
    public static final int actionHistoryF_to_ConvRecordF = 0x7f0b004c;
    public static final int actionLabFunF_to_galvaViaFragment = 0x7f0b004d;
    public static final int actionUp = 0x7f0b004e;
    /**
     * Underscore (0x5f) sorts after uppercase letters and before lowercase ones. As a result,
     * actionUp comes before every action_ name, and action_IxvaDexF_to_IxvaDexSettingF comes
     * before action_airIntelligence….
     */
    public static final int action_IxvaDexF_to_IxvaDexSettingF = 0x7f0b004f;
    /**
     * A name that contains another field's name shares nothing with that field's value. This id is
     * 0x7f0b0050, while airIntelligenceAsstFragment is 0x7f0b0092 and
     * airIntelligenceSettingFragment is 0x7f0b0096, so code that relates them must name each
     * field.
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
    public static final int action_ble_history_fragment_to_ble_report_fragment = 0x7f0b005b;
    public static final int action_ble_report_fragment_to_ble_feedback_fragment = 0x7f0b005c;
    public static final int action_ble_report_fragment_to_feedback_submit = 0x7f0b005d;
    public static final int action_chose_device_to_device_search = 0x7f0b005e;
    public static final int action_code_to_config = 0x7f0b005f;
    public static final int action_code_to_fail = 0x7f0b0060;
    public static final int action_config_to_fail = 0x7f0b0061;
    public static final int action_container = 0x7f0b0062;
    public static final int action_context_bar = 0x7f0b0063;
    public static final int action_detailMainFragment_to_guessLikeFragment = 0x7f0b0064;
    public static final int action_diagnosis_to_feedback_submit = 0x7f0b0065;
    public static final int action_divider = 0x7f0b0066;
    public static final int action_feedback_list_to_detail = 0x7f0b0067;
    public static final int action_feedback_submit_to_chose_device = 0x7f0b0068;
    public static final int action_fqa_detail_fragment_to_ble_feedback_fragment = 0x7f0b0069;
    public static final int action_fqa_fragment_to_ble_feedback_fragment = 0x7f0b006a;
    public static final int action_fqa_fragment_to_fqa_detail_fragment = 0x7f0b006b;
    public static final int action_image = 0x7f0b006c;
    public static final int action_layout = 0x7f0b006d;
    public static final int action_menu_divider = 0x7f0b006e;
    public static final int action_menu_presenter = 0x7f0b006f;
    public static final int action_mode_bar = 0x7f0b0070;
    public static final int action_mode_bar_stub = 0x7f0b0071;
    public static final int action_mode_close_button = 0x7f0b0072;
    public static final int action_my_feedback_home_to_feedback_list = 0x7f0b0073;
    public static final int action_my_feedback_home_to_feedback_submit = 0x7f0b0074;
    public static final int action_text = 0x7f0b0075;
    public static final int action_to_fail = 0x7f0b0076;
    public static final int action_to_success = 0x7f0b0077;
    public static final int action_view = 0x7f0b0078;
    public static final int action_voice_call_to_voice_on_line = 0x7f0b0079;
    public static final int action_voice_request_to_voice_on_line = 0x7f0b007a;
    public static final int actions = 0x7f0b007b;
    public static final int active_red_point = 0x7f0b007c;
    public static final int activity_chooser_view_content = 0x7f0b007d;
    public static final int activity_switch = 0x7f0b007e;
    public static final int ad_view = 0x7f0b007f;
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
     * The five airIntelligence…Fragment fields are consecutive, 0x7f0b0092 to 0x7f0b0096, and sit
     * apart from the four action_airIntelligence… fields at 0x7f0b0050 to 0x7f0b0053.
     */
    public static final int airIntelligenceAsstFragment = 0x7f0b0092;
    public static final int airIntelligenceFragment = 0x7f0b0093;
    public static final int airIntelligenceHistoryFragment = 0x7f0b0094;
    public static final int airIntelligenceInferenceHistoryFragment = 0x7f0b0095;
    public static final int airIntelligenceSettingFragment = 0x7f0b0096;
    public static final int air_intelligence_chat_nav = 0x7f0b0097;
    public static final int air_intelligence_nav = 0x7f0b0098;
    public static final int air_view = 0x7f0b0099;
    public static final int alarm_interval_set = 0x7f0b009a;
    public static final int album_banner = 0x7f0b009b;
    public static final int album_cover = 0x7f0b009c;
    public static final int album_iv = 0x7f0b009d;
    public static final int album_media_count = 0x7f0b009e;
    public static final int album_name = 0x7f0b009f;
    public static final int alertTitle = 0x7f0b00a0;
    public static final int aligned = 0x7f0b00a1;
    public static final int all = 0x7f0b00a2;
    public static final int allStates = 0x7f0b00a3;
    public static final int all_day_layout = 0x7f0b00a4;
    public static final int all_day_switch = 0x7f0b00a5;
    public static final int allsize_textview = 0x7f0b00a6;
    public static final int already_join = 0x7f0b00a7;
    public static final int always = 0x7f0b00a8;
    public static final int androidx_window_activity_scope = 0x7f0b00a9;
    public static final int animateToEnd = 0x7f0b00aa;
    public static final int animateToStart = 0x7f0b00ab;
    public static final int animation_view = 0x7f0b00ac;
    public static final int antiClockwise = 0x7f0b00ad;
    public static final int anticipate = 0x7f0b00ae;
    public static final int apng_bg = 0x7f0b00af;
    public static final int apng_top = 0x7f0b00b0;
    public static final int apng_top_commands = 0x7f0b00b1;
    public static final int appBarLayout = 0x7f0b00b2;
    public static final int app_clean_fragment = 0x7f0b00b3;
    public static final int app_extent_fragment = 0x7f0b00b4;
    public static final int appbar = 0x7f0b00b5;
    public static final int appbar_layout = 0x7f0b00b6;
    public static final int appsize_textview = 0x7f0b00b7;
    public static final int article_fragment = 0x7f0b00b8;
    public static final int asConfigured = 0x7f0b00b9;
    public static final int aspv_progress = 0x7f0b00ba;
    public static final int associate_good_navigation = 0x7f0b00bb;
    public static final int async = 0x7f0b00bc;
    public static final int at_custom_time = 0x7f0b00bd;
    public static final int at_custom_time_setting = 0x7f0b00be;
    public static final int at_night_layout = 0x7f0b00bf;
    public static final int auto = 0x7f0b00c0;
    public static final int autoComplete = 0x7f0b00c1;
    public static final int autoCompleteToEnd = 0x7f0b00c2;
    public static final int autoCompleteToStart = 0x7f0b00c3;
    public static final int autoGpsLocateLayout = 0x7f0b00c4;
    public static final int auto_bg_view = 0x7f0b00c5;
    public static final int auto_open_button = 0x7f0b00c6;
    public static final int automatic = 0x7f0b00c7;
    public static final int b = 0x7f0b00c8;
    public static final int back = 0x7f0b00c9;
    public static final int back_btn = 0x7f0b00ca;
    public static final int back_icon = 0x7f0b00cb;
    public static final int back_img = 0x7f0b00cc;
    public static final int banner = 0x7f0b00cd;
    public static final int banner_ad = 0x7f0b00ce;
    public static final int banner_layout = 0x7f0b00cf;
    /**
     * banner_point1 to banner_point4 are consecutive, so banner_point1 + (n − 1) yields
     * banner_pointN for n from 1 to 4; n = 3 gives 0x7f0b00d2. For n = 5 the same sum lands on
     * banner_point_mall at 0x7f0b00d4, not on an error, so n must be kept in range by the caller.
     */
    public static final int banner_point1 = 0x7f0b00d0;
    public static final int banner_point2 = 0x7f0b00d1;
    public static final int banner_point3 = 0x7f0b00d2;
    public static final int banner_point4 = 0x7f0b00d3;
    public static final int banner_point_mall = 0x7f0b00d4;
    public static final int barChart = 0x7f0b00d5;
    public static final int bar_wind_speed = 0x7f0b00d6;
    public static final int bar_wind_speed_btn = 0x7f0b00d7;
    public static final int barrier = 0x7f0b00d8;
    public static final int barrier_bottom = 0x7f0b00d9;
    public static final int barrier_weather_end = 0x7f0b00da;
    public static final int base_http_error = 0x7f0b00db;
    public static final int baseline = 0x7f0b00dc;
    public static final int beginOnFirstDraw = 0x7f0b00dd;
    public static final int beginning = 0x7f0b00de;
    public static final int bestChoice = 0x7f0b00df;
    public static final int bgSave = 0x7f0b00e0;
    public static final int bg_bottom = 0x7f0b00e1;
    public static final int bg_dashboard = 0x7f0b00e2;
    public static final int bg_fri_view = 0x7f0b00e3;
    public static final int bg_item = 0x7f0b00e4;
    public static final int bg_money = 0x7f0b00e5;
    public static final int bg_play_bar = 0x7f0b00e6;
    public static final int bg_selected = 0x7f0b00e7;
    public static final int bg_sign_tip = 0x7f0b00e8;
    public static final int bg_view = 0x7f0b00e9;
    public static final int black = 0x7f0b00ea;
    public static final int bleMeshConfigProgressView = 0x7f0b00eb;
    public static final int ble_diagnosis_fragment = 0x7f0b00ec;
    public static final int ble_feedback_fragment = 0x7f0b00ed;
    public static final int ble_fqa_detail_fragment = 0x7f0b00ee;
    public static final int ble_fqa_fragment = 0x7f0b00ef;
    public static final int ble_history_fragment = 0x7f0b00f0;
    public static final int ble_report_fragment = 0x7f0b00f1;
    public static final int ble_space = 0x7f0b00f2;
    public static final int ble_top_bar = 0x7f0b00f3;
    public static final int block_bottom = 0x7f0b00f4;
    public static final int block_left = 0x7f0b00f5;
    public static final int block_right = 0x7f0b00f6;
    public static final int block_top = 0x7f0b00f7;
    public static final int blocking = 0x7f0b00f8;
    public static final int blue = 0x7f0b00f9;
    public static final int blur = 0x7f0b00fa;
    public static final int blur_group = 0x7f0b00fb;
    public static final int blur_view = 0x7f0b00fc;
    public static final int blur_view_more = 0x7f0b00fd;
    public static final int bm_react_dev_warranty_apply = 0x7f0b00fe;
    public static final int bold = 0x7f0b00ff;
    public static final int bot_parent = 0x7f0b0100;
    public static final int bot_txt = 0x7f0b0101;
    /**
     * bottom (0x7f0b0102) is unrelated to BOTTOM_END (0x7f0b0001) and BOTTOM_START (0x7f0b0002);
     * Java names are case-sensitive, so each spelling is its own field with its own number.
     */
    public static final int bottom = 0x7f0b0102;
    /**
     * bottomLine (0x7f0b0103) and bottom_line (0x7f0b010f) are two different ids, as are
     * bottomView (0x7f0b0105) and bottom_view (0x7f0b011b). Swapping one spelling for the other
     * changes which number a caller gets.
     */
    public static final int bottomLine = 0x7f0b0103;
    public static final int bottomTextView = 0x7f0b0104;
    public static final int bottomView = 0x7f0b0105;
    public static final int bottom_bg = 0x7f0b0106;
    public static final int bottom_btn = 0x7f0b0107;
    public static final int bottom_control = 0x7f0b0108;
    public static final int bottom_dialog_txt_init = 0x7f0b0109;
    public static final int bottom_dialog_txt_init_percent = 0x7f0b010a;
    public static final int bottom_dialog_txt_name = 0x7f0b010b;
    public static final int bottom_divider = 0x7f0b010c;
    public static final int bottom_info_container = 0x7f0b010d;
    public static final int bottom_layout = 0x7f0b010e;
    /**
     * Twelve above bottomLine (0x10f − 0x103 = 0xc); neither field is an alias of the other.
     */
    public static final int bottom_line = 0x7f0b010f;
    public static final int bottom_ll = 0x7f0b0110;
    public static final int bottom_recycle_view = 0x7f0b0111;
    public static final int bottom_root = 0x7f0b0112;
    public static final int bottom_section = 0x7f0b0113;
    public static final int bottom_seek_progress = 0x7f0b0114;
    public static final int bottom_sheet = 0x7f0b0115;
    public static final int bottom_space = 0x7f0b0116;
    public static final int bottom_state = 0x7f0b0117;
    public static final int bottom_text = 0x7f0b0118;
    public static final int bottom_to_top = 0x7f0b0119;
    public static final int bottom_toolbar = 0x7f0b011a;
    public static final int bottom_view = 0x7f0b011b;
    public static final int bounce = 0x7f0b011c;
    public static final int bounceBoth = 0x7f0b011d;
    public static final int bounceEnd = 0x7f0b011e;
    public static final int bounceStart = 0x7f0b011f;
    public static final int browser_actions_header_text = 0x7f0b0120;
    public static final int browser_actions_menu_item_icon = 0x7f0b0121;
    public static final int browser_actions_menu_item_text = 0x7f0b0122;
    public static final int browser_actions_menu_items = 0x7f0b0123;
    public static final int browser_actions_menu_view = 0x7f0b0124;
    public static final int browser_ll = 0x7f0b0125;
    public static final int bt_add_room = 0x7f0b0126;
    public static final int bt_all_switch = 0x7f0b0127;
    public static final int bt_auto_scene = 0x7f0b0128;
    /**
     * bt_cancel (0x7f0b0129), btnCancel (0x7f0b0140) and btn_cancel (0x7f0b0155) are three
     * distinct ids. Likewise bt_login (0x7f0b0131) differs from btn_login (0x7f0b0180), and
     * bt_confirm (0x7f0b012c) from btn_confirm (0x7f0b0160).
     */
    public static final int bt_cancel = 0x7f0b0129;
    public static final int bt_con_left = 0x7f0b012a;
    public static final int bt_con_right = 0x7f0b012b;
    public static final int bt_confirm = 0x7f0b012c;
    public static final int bt_delete = 0x7f0b012d;
    public static final int bt_edit = 0x7f0b012e;
    public static final int bt_home_switch = 0x7f0b012f;
    public static final int bt_left = 0x7f0b0130;
    public static final int bt_login = 0x7f0b0131;
    public static final int bt_other_type = 0x7f0b0132;
    public static final int bt_param_switch = 0x7f0b0133;
    public static final int bt_push_switch = 0x7f0b0134;
    public static final int bt_register = 0x7f0b0135;
    public static final int bt_register_reminder = 0x7f0b0136;
    public static final int bt_rescan = 0x7f0b0137;
    public static final int bt_right = 0x7f0b0138;
    public static final int bt_scan_type = 0x7f0b0139;
    public static final int bt_send_code = 0x7f0b013a;
    public static final int bt_set_room_icon = 0x7f0b013b;
    public static final int bt_switch = 0x7f0b013c;
    public static final int btn4resizeMode = 0x7f0b013d;
    public static final int btnAngle = 0x7f0b013e;
    public static final int btnBottom = 0x7f0b013f;
    public static final int btnCancel = 0x7f0b0140;
    public static final int btnCancelShare = 0x7f0b0141;
    public static final int btnCategory = 0x7f0b0142;
    public static final int btnCheck = 0x7f0b0143;
    public static final int btnDelete = 0x7f0b0144;
    public static final int btnFinish = 0x7f0b0145;
    /**
     * btnOk (0x7f0b0146) and btn_ok (0x7f0b0185) are separate values, as are btnSubmit
     * (0x7f0b014b) and btn_submit (0x7f0b01a5).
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
    public static final int btn_check_bottom = 0x7f0b0159;
    public static final int btn_check_logistic = 0x7f0b015a;
    public static final int btn_close = 0x7f0b015b;
    /**
     * btn_comfirm holds 0x7f0b015c and btn_confirm holds 0x7f0b0160; they are distinct fields, so
     * a check against one never matches the other.
     */
    public static final int btn_comfirm = 0x7f0b015c;
    public static final int btn_commit = 0x7f0b015d;
    public static final int btn_complete = 0x7f0b015e;
    public static final int btn_config_net_try_again = 0x7f0b015f;
    public static final int btn_confirm = 0x7f0b0160;
    public static final int btn_connect_by_hand = 0x7f0b0161;
    public static final int btn_connect_self = 0x7f0b0162;
    public static final int btn_container = 0x7f0b0163;
    public static final int btn_container_in_scroll = 0x7f0b0164;
    public static final int btn_continue = 0x7f0b0165;
    public static final int btn_create = 0x7f0b0166;
    public static final int btn_delete_in = 0x7f0b0167;
    public static final int btn_diagnosis = 0x7f0b0168;
    public static final int btn_diagnosis_fail = 0x7f0b0169;
    public static final int btn_diagnosis_has_bind = 0x7f0b016a;
    public static final int btn_error_reload = 0x7f0b016b;
    public static final int btn_exit = 0x7f0b016c;
    public static final int btn_fail_re_add = 0x7f0b016d;
    public static final int btn_fail_re_search = 0x7f0b016e;
    public static final int btn_fail_retry = 0x7f0b016f;
    public static final int btn_feedback = 0x7f0b0170;
    public static final int btn_files = 0x7f0b0171;
    public static final int btn_fill_logistic = 0x7f0b0172;
    public static final int btn_finish_add = 0x7f0b0173;
    public static final int btn_go = 0x7f0b0174;
    public static final int btn_go_next = 0x7f0b0175;
    public static final int btn_go_next_in_scroll = 0x7f0b0176;
    public static final int btn_go_set = 0x7f0b0177;
    public static final int btn_go_setting = 0x7f0b0178;
    public static final int btn_history_record_clear = 0x7f0b0179;
    public static final int btn_know = 0x7f0b017a;
    public static final int btn_lay = 0x7f0b017b;
    public static final int btn_layout = 0x7f0b017c;
    public static final int btn_left = 0x7f0b017d;
    public static final int btn_left_cancel = 0x7f0b017e;
    public static final int btn_line = 0x7f0b017f;
    public static final int btn_login = 0x7f0b0180;
    public static final int btn_manager = 0x7f0b0181;
    public static final int btn_minus = 0x7f0b0182;
    public static final int btn_modify_logistic = 0x7f0b0183;
    public static final int btn_next = 0x7f0b0184;
    public static final int btn_ok = 0x7f0b0185;
    public static final int btn_parent = 0x7f0b0186;
    public static final int btn_pick_photo = 0x7f0b0187;
    public static final int btn_pick_vedio = 0x7f0b0188;
    public static final int btn_play = 0x7f0b0189;
    public static final int btn_progress_info_error = 0x7f0b018a;
    public static final int btn_progress_info_right = 0x7f0b018b;
    public static final int btn_quit_a = 0x7f0b018c;
    public static final int btn_quit_b = 0x7f0b018d;
    public static final int btn_re_add = 0x7f0b018e;
    public static final int btn_re_add_large = 0x7f0b018f;
    public static final int btn_re_diagnosis = 0x7f0b0190;
    public static final int btn_register = 0x7f0b0191;
    public static final int btn_register_clc = 0x7f0b0192;
    public static final int btn_register_parent = 0x7f0b0193;
    public static final int btn_reset = 0x7f0b0194;
    public static final int btn_reset_device = 0x7f0b0195;
    public static final int btn_restore_default = 0x7f0b0196;
    public static final int btn_retry = 0x7f0b0197;
    public static final int btn_right = 0x7f0b0198;
    public static final int btn_right_ensure = 0x7f0b0199;
    public static final int btn_root = 0x7f0b019a;
    public static final int btn_rule = 0x7f0b019b;
    public static final int btn_save = 0x7f0b019c;
    public static final int btn_search = 0x7f0b019d;
    public static final int btn_set_location = 0x7f0b019e;
    public static final int btn_sign_remind = 0x7f0b019f;
    public static final int btn_start = 0x7f0b01a0;
    public static final int btn_start_diagnosis = 0x7f0b01a1;
    public static final int btn_start_record = 0x7f0b01a2;
    public static final int btn_sticky_top = 0x7f0b01a3;
    public static final int btn_stop = 0x7f0b01a4;
    public static final int btn_submit = 0x7f0b01a5;
    public static final int btn_submit_question = 0x7f0b01a6;
    public static final int btn_submit_success_back = 0x7f0b01a7;
    public static final int btn_success_complete_parent = 0x7f0b01a8;
    public static final int btn_success_continue = 0x7f0b01a9;
    public static final int btn_supplement = 0x7f0b01aa;
    public static final int btn_take_photo = 0x7f0b01ab;
    public static final int btn_try = 0x7f0b01ac;
    public static final int btn_update_version = 0x7f0b01ad;
    public static final int btn_upgrade = 0x7f0b01ae;
    public static final int btn_upload_qrcode = 0x7f0b01af;
    public static final int btn_view_all = 0x7f0b01b0;
    public static final int btn_wait = 0x7f0b01b1;
    public static final int btns_ll = 0x7f0b01b2;
    public static final int bu_ridRelation = 0x7f0b01b3;
    public static final int bubble_container = 0x7f0b01b4;
    /**
     * The last and highest value. Its low 16 bits are 0x01b5 = 437, so with ALT at zero the class
     * holds 438 ids. In decimal the range runs from 2131427328 at ALT to 2131427765 here. All are
     * positive because the top bit of 0x7f is clear, so signed comparison and sorting keep the
     * listing order.
     */
    public static final int build_new_family = 0x7f0b01b5;
}
