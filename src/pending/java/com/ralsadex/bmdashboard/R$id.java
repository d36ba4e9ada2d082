/*
 * Holds a fixed table of named int identifiers, one public static final field per name, inside a
 * final class that cannot be instantiated, so every use is a static reference such as
 * R$id.content. Names run in ASCII order, with uppercase-initial names like BOTTOM_END ahead of
 * lowercase ones. The hexadecimal values rise strictly with that order, from 0x7f0b0001 to
 * 0x7f0b1a3a, so no two names share a value. Each field is a literal constant: there is no mutable
 * state, no method and no order of calls to respect.
 */
package com.ralsadex.bmdashboard;

/**
 * The class is final, so no subclass can add or shadow a name. Each field is a constant variable
 * initialized by a literal, so Java copies its value into any class that refers to it at compile
 * time. A number changed here therefore reaches other classes only after they are recompiled.
 * Until then they keep comparing against the old value.
 */
public final class R$id {
    /**
     * In decimal, as an int prints in logs and exception text, this value is 2131427329. The
     * shared base 0x7f0b0000 is 2131427328. Adding the last four hex digits gives the decimal of
     * any field here. For example, MatchLayout at 0x7f0b0010 is 2131427328 + 16 = 2131427344.
     */
    public static final int BOTTOM_END = 0x7f0b0001;
    public static final int BOTTOM_START = 0x7f0b0002;
    /**
     * The four BaseQuickAdapter_ names take the consecutive values 0x7f0b0003 to 0x7f0b0006. The
     * next name, FixedBehind, jumps to 0x7f0b000a, and no field in this class holds 0x7f0b0007
     * through 0x7f0b0009. An id must therefore never be computed by adding an offset to a
     * neighbour; it has to be read by name.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0b0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0b0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0b0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0b0006;
    public static final int FixedBehind = 0x7f0b000a;
    public static final int FixedFront = 0x7f0b000b;
    /**
     * Between FixedFront (0x7f0b000b) and MatchLayout (0x7f0b0010) the values skip four numbers,
     * and MatchLayout to NO_DEBUG skips one more. Gaps like these appear throughout the table, so
     * position in the list and value are not interchangeable.
     */
    public static final int MatchLayout = 0x7f0b0010;
    public static final int NO_DEBUG = 0x7f0b0012;
    public static final int SHOW_ALL = 0x7f0b0015;
    public static final int SHOW_PATH = 0x7f0b0016;
    public static final int SHOW_PROGRESS = 0x7f0b0017;
    /**
     * Java names are case-sensitive. Scale here (0x7f0b0019, decimal 2131427353) and the lowercase
     * scale much further down (0x7f0b0f12, decimal 2131431186) are separate constants 3833 apart.
     * Typing the wrong case still compiles and silently yields the other id.
     */
    public static final int Scale = 0x7f0b0019;
    public static final int TOP_END = 0x7f0b001a;
    public static final int TOP_START = 0x7f0b001b;
    public static final int Translate = 0x7f0b001c;
    /**
     * The uppercase-initial names end with Translate at 0x7f0b001c, and the lowercase run starts
     * here. This follows from ASCII, where every uppercase letter (65 to 90) comes before every
     * lowercase letter (97 to 122).
     */
    public static final int accelerate = 0x7f0b001f;
    public static final int accessibility_action_clickable_span = 0x7f0b0020;
    /**
     * The 32 accessibility_custom_action_ fields fill 0x7f0b0022 to 0x7f0b0041 with no gap. They
     * follow string order of their suffixes, not numeric order: _0 is 0x22 and _1 is 0x23, but _10
     * is 0x24 and _2 only comes at 0x2e. So _0 + 2 equals _10, not _2, and each one has to be
     * looked up by its name.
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
     * This value comes right after _19 at 0x7f0b002d because the name is compared character by
     * character and '2' sorts after the '1' of _19. The _20 to _29 names then take 0x2f through
     * 0x38.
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
     * The suffix 3 sorts after 29, so _3 lands at 0x7f0b0039. _30 and _31 follow at 0x3a and 0x3b,
     * and the single digits 4 through 9 close the run.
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
     * This field ends the run at 0x7f0b0041 (decimal 2131427393), 31 above _0 at 0x7f0b0022. That
     * makes 32 names in 32 consecutive values. The next field, action0, jumps to 0x7f0b0048.
     */
    public static final int accessibility_custom_action_9 = 0x7f0b0041;
    /**
     * The digit '0' sorts before 'D', so action0 (0x7f0b0048) precedes actionDown (0x7f0b004a).
     * Both precede action_bar (0x7f0b0054) because the underscore (code 95) sorts after every
     * uppercase letter. It also sorts before every lowercase letter, which decides where
     * mixed-style names fall.
     */
    public static final int action0 = 0x7f0b0048;
    public static final int actionDown = 0x7f0b004a;
    public static final int actionDownUp = 0x7f0b004b;
    public static final int actionUp = 0x7f0b004e;
    /**
     * The seven action_bar names take the consecutive values 0x7f0b0054 to 0x7f0b005a. Because
     * these are compile-time constants, any of them can serve directly as a case label in a switch
     * over an int, and the compiler rejects two labels that resolve to the same value.
     */
    public static final int action_bar = 0x7f0b0054;
    public static final int action_bar_activity_content = 0x7f0b0055;
    public static final int action_bar_container = 0x7f0b0056;
    public static final int action_bar_root = 0x7f0b0057;
    public static final int action_bar_spinner = 0x7f0b0058;
    public static final int action_bar_subtitle = 0x7f0b0059;
    public static final int action_bar_title = 0x7f0b005a;
    public static final int action_container = 0x7f0b0062;
    public static final int action_context_bar = 0x7f0b0063;
    public static final int action_divider = 0x7f0b0066;
    public static final int action_image = 0x7f0b006c;
    public static final int action_menu_divider = 0x7f0b006e;
    public static final int action_menu_presenter = 0x7f0b006f;
    public static final int action_mode_bar = 0x7f0b0070;
    public static final int action_mode_bar_stub = 0x7f0b0071;
    public static final int action_mode_close_button = 0x7f0b0072;
    public static final int action_text = 0x7f0b0075;
    /**
     * This name sits at 0x7f0b007b, after action_text at 0x7f0b0075, because the '_' of
     * action_text (95) is below the 's' of actions (115). The shorter prefix action does not group
     * these two names next to each other.
     */
    public static final int actions = 0x7f0b007b;
    public static final int activity_chooser_view_content = 0x7f0b007d;
    public static final int add = 0x7f0b0080;
    /**
     * This value is 0x7f0b008d, 13 above add at 0x7f0b0080. Names that look alone in the list are
     * often separated from their neighbours by wide numeric gaps.
     */
    public static final int adjust_charge = 0x7f0b008d;
    public static final int album_banner = 0x7f0b009b;
    public static final int album_cover = 0x7f0b009c;
    public static final int album_media_count = 0x7f0b009e;
    public static final int album_name = 0x7f0b009f;
    public static final int alertTitle = 0x7f0b00a0;
    public static final int aligned = 0x7f0b00a1;
    public static final int allStates = 0x7f0b00a3;
    public static final int androidx_window_activity_scope = 0x7f0b00a9;
    /**
     * These two names take the adjacent values 0x7f0b00aa and 0x7f0b00ab. They differ only in the
     * last word, and End sorts before Start.
     */
    public static final int animateToEnd = 0x7f0b00aa;
    public static final int animateToStart = 0x7f0b00ab;
    public static final int antiClockwise = 0x7f0b00ad;
    public static final int anticipate = 0x7f0b00ae;
    public static final int asConfigured = 0x7f0b00b9;
    public static final int async = 0x7f0b00bc;
    public static final int auto = 0x7f0b00c0;
    /**
     * The autoComplete names take 0x7f0b00c1 to 0x7f0b00c3 right after auto at 0x7f0b00c0. A name
     * that is a prefix of another always sorts first, as auto does before autoComplete.
     */
    public static final int autoComplete = 0x7f0b00c1;
    public static final int autoCompleteToEnd = 0x7f0b00c2;
    public static final int autoCompleteToStart = 0x7f0b00c3;
    public static final int automatic = 0x7f0b00c7;
    public static final int banner = 0x7f0b00cd;
    public static final int barChart = 0x7f0b00d5;
    public static final int base_http_error = 0x7f0b00db;
    public static final int baseline = 0x7f0b00dc;
    public static final int bestChoice = 0x7f0b00df;
    public static final int bg_dashboard = 0x7f0b00e2;
    public static final int bg_money = 0x7f0b00e5;
    public static final int bg_selected = 0x7f0b00e7;
    /**
     * block_bottom through blue take six consecutive values, 0x7f0b00f4 to 0x7f0b00f9. blocking
     * falls after block_top because the '_' of block_ (95) is below the 'i' of blocki (105).
     */
    public static final int block_bottom = 0x7f0b00f4;
    public static final int block_left = 0x7f0b00f5;
    public static final int block_right = 0x7f0b00f6;
    public static final int block_top = 0x7f0b00f7;
    public static final int blocking = 0x7f0b00f8;
    public static final int blue = 0x7f0b00f9;
    public static final int bottom = 0x7f0b0102;
    public static final int bottom_btn = 0x7f0b0107;
    public static final int bottom_section = 0x7f0b0113;
    public static final int bottom_toolbar = 0x7f0b011a;
    public static final int bounce = 0x7f0b011c;
    /**
     * The five browser_actions_ names fill 0x7f0b0120 to 0x7f0b0124 without a gap. The next field,
     * btnCancel, starts 28 higher at 0x7f0b0140.
     */
    public static final int browser_actions_header_text = 0x7f0b0120;
    public static final int browser_actions_menu_item_icon = 0x7f0b0121;
    public static final int browser_actions_menu_item_text = 0x7f0b0122;
    public static final int browser_actions_menu_items = 0x7f0b0123;
    public static final int browser_actions_menu_view = 0x7f0b0124;
    /**
     * btnCancel (0x7f0b0140) and btn_cancel (0x7f0b0155) are distinct ints 21 apart. A comparison
     * against one never equals the other, and the same holds for btnSubmit (0x7f0b014b) against
     * any btn_ name.
     */
    public static final int btnCancel = 0x7f0b0140;
    public static final int btnSubmit = 0x7f0b014b;
    public static final int btn_album = 0x7f0b0150;
    public static final int btn_camera = 0x7f0b0154;
    public static final int btn_cancel = 0x7f0b0155;
    public static final int btn_confirm = 0x7f0b0160;
    public static final int btn_files = 0x7f0b0171;
    public static final int btn_layout = 0x7f0b017c;
    public static final int btn_left = 0x7f0b017d;
    public static final int btn_ok = 0x7f0b0185;
    public static final int btn_play = 0x7f0b0189;
    public static final int btn_right = 0x7f0b0198;
    public static final int btns_ll = 0x7f0b01b2;
    public static final int button = 0x7f0b01b7;
    public static final int buttonPanel = 0x7f0b01b8;
    public static final int button_apply = 0x7f0b01b9;
    public static final int button_back = 0x7f0b01ba;
    public static final int button_preview = 0x7f0b01bf;
    /**
     * calendar_body_content through callMeasure hold nine consecutive values, 0x7f0b01c5 to
     * 0x7f0b01cd. callMeasure lands after every calendar_ name because "call" sorts after "cale"
     * ('l' > 'e').
     */
    public static final int calendar_body_content = 0x7f0b01c5;
    public static final int calendar_body_week = 0x7f0b01c6;
    public static final int calendar_item_view = 0x7f0b01c7;
    public static final int calendar_list = 0x7f0b01c8;
    public static final int calendar_month = 0x7f0b01c9;
    public static final int calendar_rv = 0x7f0b01ca;
    public static final int calendar_view = 0x7f0b01cb;
    public static final int calendar_week = 0x7f0b01cc;
    public static final int callMeasure = 0x7f0b01cd;
    public static final int cancel = 0x7f0b01d1;
    public static final int cancel_action = 0x7f0b01d2;
    public static final int cancel_button = 0x7f0b01d5;
    public static final int card_pager_title = 0x7f0b01df;
    public static final int carryVelocity = 0x7f0b01e7;
    public static final int cb_option = 0x7f0b01f6;
    public static final int center = 0x7f0b01fa;
    public static final int chain = 0x7f0b0217;
    public static final int chain2 = 0x7f0b0218;
    public static final int check_view = 0x7f0b0226;
    public static final int checkbox = 0x7f0b0227;
    public static final int checked = 0x7f0b022d;
    /**
     * The six child_row_column names fill 0x7f0b0233 to 0x7f0b0238. column4 has both _1 and _2, so
     * the value for column5_1 is 0x7f0b0238, not 0x7f0b0237. Deriving one of these from the column
     * number would be wrong.
     */
    public static final int child_row_column1_1 = 0x7f0b0233;
    public static final int child_row_column2_1 = 0x7f0b0234;
    public static final int child_row_column3_1 = 0x7f0b0235;
    public static final int child_row_column4_1 = 0x7f0b0236;
    public static final int child_row_column4_2 = 0x7f0b0237;
    public static final int child_row_column5_1 = 0x7f0b0238;
    /**
     * chip and chip1 to chip3 take 0x7f0b023a to 0x7f0b023d, and chip_group follows at 0x7f0b023f.
     * No field here holds 0x7f0b023e. The digits sort before '_', so the numbered chips come ahead
     * of chip_group.
     */
    public static final int chip = 0x7f0b023a;
    public static final int chip1 = 0x7f0b023b;
    public static final int chip2 = 0x7f0b023c;
    public static final int chip3 = 0x7f0b023d;
    public static final int chip_group = 0x7f0b023f;
    public static final int chronometer = 0x7f0b024b;
    /**
     * The cl_ names are spread unevenly: 0x7f0b0289, 0x298, 0x2e7, 0x2ee and 0x2fe. cl_end_time
     * and cl_start_time differ by 0x56, which is 86.
     */
    public static final int cl_content = 0x7f0b0289;
    public static final int cl_end_time = 0x7f0b0298;
    public static final int cl_service_more = 0x7f0b02e7;
    public static final int cl_start_time = 0x7f0b02ee;
    public static final int cl_total_time = 0x7f0b02fe;
    public static final int clear_input = 0x7f0b0315;
    public static final int clear_text = 0x7f0b0317;
    public static final int clockwise = 0x7f0b031e;
    public static final int closest = 0x7f0b0320;
    public static final int colorHex = 0x7f0b0328;
    public static final int colorIndicator = 0x7f0b0329;
    public static final int colorPickerView = 0x7f0b032a;
    public static final int column = 0x7f0b032c;
    public static final int column_reverse = 0x7f0b032d;
    /**
     * comm_iot_txt through comm_tv_content take four consecutive values, 0x7f0b032e to 0x7f0b0331.
     * comm_webview_title_bar_bean then skips to 0x7f0b0333.
     */
    public static final int comm_iot_txt = 0x7f0b032e;
    public static final int comm_statusbarutil_fake_status_bar_view = 0x7f0b032f;
    public static final int comm_statusbarutil_translucent_view = 0x7f0b0330;
    public static final int comm_tv_content = 0x7f0b0331;
    public static final int comm_webview_title_bar_bean = 0x7f0b0333;
    public static final int confirm_button = 0x7f0b0350;
    public static final int confirm_tv = 0x7f0b0351;
    public static final int constraint = 0x7f0b035e;
    public static final int container = 0x7f0b0361;
    /**
     * content through contentPanel run 0x7f0b0365 to 0x7f0b0369 in a row. content_container
     * (0x7f0b036e) and content_layout (0x7f0b0371) come later because '_' sorts after the
     * uppercase 'D', 'L' and 'P' of the camel-case names.
     */
    public static final int content = 0x7f0b0365;
    public static final int contentDivider = 0x7f0b0366;
    public static final int contentLayout = 0x7f0b0367;
    public static final int contentLayout_limit = 0x7f0b0368;
    public static final int contentPanel = 0x7f0b0369;
    public static final int content_container = 0x7f0b036e;
    public static final int content_layout = 0x7f0b0371;
    public static final int content_tv = 0x7f0b0378;
    public static final int continuousVelocity = 0x7f0b037b;
    public static final int controls_shadow = 0x7f0b0380;
    public static final int controls_wrapper = 0x7f0b0381;
    public static final int coordinator = 0x7f0b0382;
    public static final int cos = 0x7f0b0383;
    /**
     * In each of the five electric/water pairs (count_, desc_, ic_, label_ and unit_month_), the
     * electric value is exactly one below the water value. Here that is 0x7f0b0385 against
     * 0x7f0b0386. The pattern comes only from alphabetic order, so read each value by name rather
     * than adding one.
     */
    public static final int count_month_electric = 0x7f0b0385;
    public static final int count_month_water = 0x7f0b0386;
    public static final int currentState = 0x7f0b03a1;
    public static final int custom = 0x7f0b03a3;
    public static final int customPanel = 0x7f0b03a4;
    public static final int custom_view = 0x7f0b03ae;
    public static final int cut = 0x7f0b03b1;
    /**
     * The dashboard_ names occupy 0x7f0b03c0 to 0x7f0b03d6, but 0x7f0b03ca and 0x7f0b03d0 are not
     * held by any field. dataBinding follows at 0x7f0b03d7 because "das" sorts before "dat".
     */
    public static final int dashboard_blur_bg = 0x7f0b03c0;
    /**
     * dashboard_chart_viewpager (0x7f0b03c1, decimal 2131428289) and dashboard_viewPager
     * (0x7f0b03d6, decimal 2131428310) are separate constants 21 apart. They differ in wording and
     * in the case of one letter.
     */
    public static final int dashboard_chart_viewpager = 0x7f0b03c1;
    public static final int dashboard_data_bg = 0x7f0b03c2;
    public static final int dashboard_day_detail = 0x7f0b03c3;
    public static final int dashboard_day_num = 0x7f0b03c4;
    public static final int dashboard_day_txt = 0x7f0b03c5;
    public static final int dashboard_electricity_bottom_bg = 0x7f0b03c6;
    public static final int dashboard_electricity_progress = 0x7f0b03c7;
    public static final int dashboard_image = 0x7f0b03c8;
    public static final int dashboard_item_bg = 0x7f0b03c9;
    public static final int dashboard_month_bg = 0x7f0b03cb;
    public static final int dashboard_month_num = 0x7f0b03cc;
    public static final int dashboard_month_txt = 0x7f0b03cd;
    public static final int dashboard_no_data_bg = 0x7f0b03ce;
    public static final int dashboard_recycler = 0x7f0b03cf;
    public static final int dashboard_tabLayout = 0x7f0b03d1;
    public static final int dashboard_tab_bg = 0x7f0b03d2;
    public static final int dashboard_top_bg = 0x7f0b03d3;
    public static final int dashboard_txt = 0x7f0b03d4;
    public static final int dashboard_unit = 0x7f0b03d5;
    public static final int dashboard_viewPager = 0x7f0b03d6;
    public static final int dataBinding = 0x7f0b03d7;
    public static final int date_picker_actions = 0x7f0b03dd;
    public static final int day = 0x7f0b03df;
    public static final int decelerate = 0x7f0b03e1;
    public static final int decelerateAndComplete = 0x7f0b03e2;
    public static final int decor_content_parent = 0x7f0b03e3;
    public static final int default_activity_button = 0x7f0b03e5;
    public static final int deltaRelative = 0x7f0b03ec;
    public static final int descText = 0x7f0b03ee;
    public static final int desc_month_electric = 0x7f0b03f1;
    public static final int desc_month_water = 0x7f0b03f2;
    public static final int design_bottom_sheet = 0x7f0b03f4;
    public static final int design_menu_item_action_area = 0x7f0b03f5;
    public static final int design_menu_item_action_area_stub = 0x7f0b03f6;
    public static final int design_menu_item_text = 0x7f0b03f7;
    public static final int design_navigation_view = 0x7f0b03f8;
    /**
     * dialogBorderLayout (0x7f0b042c) and dialog_border_layout (0x7f0b042e) are two distinct ids
     * with no field between them holding 0x7f0b042d. Swapping one for the other compiles but
     * refers to a different number.
     */
    public static final int dialogBorderLayout = 0x7f0b042c;
    public static final int dialog_border_layout = 0x7f0b042e;
    public static final int dialog_button = 0x7f0b042f;
    public static final int dialog_modal_cancel = 0x7f0b0430;
    public static final int dialog_modal_ok = 0x7f0b0431;
    public static final int dialog_modal_title = 0x7f0b0432;
    public static final int divider = 0x7f0b0449;
    public static final int divider_left = 0x7f0b0455;
    public static final int divider_right = 0x7f0b0457;
    /**
     * dragAnticlockwise through east fill thirteen consecutive values, 0x7f0b045c to 0x7f0b0468.
     * That run includes dropdown_menu and the three ease names, so the drag names do not form a
     * block of their own in the numbering.
     */
    public static final int dragAnticlockwise = 0x7f0b045c;
    public static final int dragClockwise = 0x7f0b045d;
    public static final int dragDown = 0x7f0b045e;
    public static final int dragEnd = 0x7f0b045f;
    public static final int dragLeft = 0x7f0b0460;
    public static final int dragRight = 0x7f0b0461;
    public static final int dragStart = 0x7f0b0462;
    public static final int dragUp = 0x7f0b0463;
    public static final int dropdown_menu = 0x7f0b0464;
    public static final int easeIn = 0x7f0b0465;
    public static final int easeInOut = 0x7f0b0466;
    public static final int easeOut = 0x7f0b0467;
    public static final int east = 0x7f0b0468;
    public static final int edit = 0x7f0b046b;
    public static final int editText = 0x7f0b046c;
    public static final int edit_query = 0x7f0b0477;
    /**
     * The five electricity_ names take consecutive values 0x7f0b047e to 0x7f0b0482. The two
     * empty_view names follow at 0x485 and 0x486.
     */
    public static final int electricity_average = 0x7f0b047e;
    public static final int electricity_charge = 0x7f0b047f;
    public static final int electricity_chart = 0x7f0b0480;
    public static final int electricity_energe_view = 0x7f0b0481;
    public static final int electricity_week_sum = 0x7f0b0482;
    public static final int empty_view = 0x7f0b0485;
    public static final int empty_view_content = 0x7f0b0486;
    public static final int end = 0x7f0b0489;
    public static final int end_padder = 0x7f0b048b;
    /**
     * energy_all_unit through energy_week_num hold thirteen consecutive values, 0x7f0b048f to
     * 0x7f0b049b. There is a difference of 12 between the first and last.
     */
    public static final int energy_all_unit = 0x7f0b048f;
    public static final int energy_avg_unit = 0x7f0b0490;
    public static final int energy_charge_bg = 0x7f0b0491;
    public static final int energy_charge_determine = 0x7f0b0492;
    public static final int energy_detail_bg = 0x7f0b0493;
    public static final int energy_device_list = 0x7f0b0494;
    public static final int energy_middle_view = 0x7f0b0495;
    public static final int energy_tabLayout = 0x7f0b0496;
    public static final int energy_title = 0x7f0b0497;
    public static final int energy_top_view = 0x7f0b0498;
    public static final int energy_week_day = 0x7f0b0499;
    public static final int energy_week_estimate = 0x7f0b049a;
    public static final int energy_week_num = 0x7f0b049b;
    public static final int et_comment = 0x7f0b04af;
    public static final int et_input = 0x7f0b04ba;
    public static final int exampleImage = 0x7f0b04d4;
    public static final int exampleText = 0x7f0b04d5;
    public static final int expand_activities_button = 0x7f0b050c;
    public static final int expanded_menu = 0x7f0b0513;
    public static final int fade = 0x7f0b0517;
    public static final int fail_layout = 0x7f0b0518;
    public static final int fill = 0x7f0b053a;
    public static final int filled = 0x7f0b053d;
    public static final int fix_screen_view_tag_id = 0x7f0b054d;
    public static final int fixed = 0x7f0b054e;
    /**
     * The fl_ names are unevenly spaced from 0x7f0b0558 to 0x7f0b0572. For example, fl_area and
     * fl_bar are three apart, while fl_bar and fl_download_status_change are eleven apart.
     */
    public static final int fl_area = 0x7f0b0558;
    public static final int fl_bar = 0x7f0b055b;
    public static final int fl_download_status_change = 0x7f0b0566;
    public static final int fl_header = 0x7f0b0570;
    public static final int fl_indicator = 0x7f0b0572;
    public static final int flex_end = 0x7f0b058d;
    public static final int flex_start = 0x7f0b058f;
    public static final int flip = 0x7f0b0591;
    public static final int floating = 0x7f0b0592;
    public static final int forever = 0x7f0b0599;
    public static final int fragment_container_view_tag = 0x7f0b05a2;
    public static final int frost = 0x7f0b05b0;
    public static final int gender = 0x7f0b05bc;
    public static final int ghost_view = 0x7f0b05c2;
    public static final int ghost_view_holder = 0x7f0b05c3;
    public static final int gif = 0x7f0b05c4;
    /**
     * gif (0x7f0b05c4) sits just before gl_bottom (0x7f0b05c5). gl_end, gl_start and gl_top then
     * fill 0x5c7 to 0x5c9, and no field holds 0x5c6.
     */
    public static final int gl_bottom = 0x7f0b05c5;
    public static final int gl_end = 0x7f0b05c7;
    public static final int gl_start = 0x7f0b05c8;
    public static final int gl_top = 0x7f0b05c9;
    public static final int glide_custom_view_target_tag = 0x7f0b05ca;
    public static final int gone = 0x7f0b05cd;
    public static final int group_divider = 0x7f0b05da;
    /**
     * The group_ names jump from 0x7f0b05db to 0x7f0b05f5, a gap of 26, before group_water_know
     * and group_week_energy take 0x5fa and 0x5fb.
     */
    public static final int group_electric_know = 0x7f0b05db;
    public static final int group_money_known = 0x7f0b05f5;
    public static final int group_water_know = 0x7f0b05fa;
    public static final int group_week_energy = 0x7f0b05fb;
    public static final int guideline21 = 0x7f0b0606;
    public static final int hardware = 0x7f0b060c;
    public static final int head = 0x7f0b060d;
    public static final int hide_line = 0x7f0b0611;
    public static final int hide_view = 0x7f0b0612;
    public static final int hint = 0x7f0b0615;
    public static final int home = 0x7f0b061b;
    public static final int honorRequest = 0x7f0b061f;
    public static final int horizontal = 0x7f0b0620;
    public static final int horizontal_only = 0x7f0b0621;
    public static final int hour = 0x7f0b0623;
    public static final int ic_month_electric = 0x7f0b0631;
    public static final int ic_month_water = 0x7f0b0632;
    public static final int icon = 0x7f0b0637;
    public static final int icon_group = 0x7f0b0638;
    public static final int icon_lottie = 0x7f0b063a;
    public static final int ignore = 0x7f0b0640;
    public static final int ignoreRequest = 0x7f0b0641;
    /**
     * image, imageView2 and image_arrow take 0x7f0b0642, 0x646 and 0x64a. imageView2 precedes the
     * underscore names because uppercase 'V' (86) is below '_' (95).
     */
    public static final int image = 0x7f0b0642;
    public static final int imageView2 = 0x7f0b0646;
    public static final int image_arrow = 0x7f0b064a;
    public static final int image_left = 0x7f0b0654;
    public static final int image_red_point = 0x7f0b0659;
    public static final int image_right = 0x7f0b065a;
    public static final int image_view = 0x7f0b065d;
    /**
     * The six image_view_ names run consecutively from 0x7f0b065d to 0x7f0b0662. The similar names
     * state_aspect_ratio, state_rotate and state_scale sit far away at 0x7f0b11a9, 0x11ae and
     * 0x11af, since a shared suffix does not group values.
     */
    public static final int image_view_crop = 0x7f0b065e;
    public static final int image_view_logo = 0x7f0b065f;
    public static final int image_view_state_aspect_ratio = 0x7f0b0660;
    public static final int image_view_state_rotate = 0x7f0b0661;
    public static final int image_view_state_scale = 0x7f0b0662;
    public static final int img = 0x7f0b0664;
    public static final int img_background = 0x7f0b0675;
    public static final int img_error = 0x7f0b0680;
    public static final int immediateStop = 0x7f0b0698;
    public static final int include_content = 0x7f0b06c0;
    public static final int include_horizontal_option = 0x7f0b06cb;
    /**
     * The include_row_column names take 0x7f0b06df and 0x6e0, then 0x6e2 to 0x6e5. No field holds
     * 0x6e1, so column1_2 + 1 does not give column2_1.
     */
    public static final int include_row_column1_1 = 0x7f0b06df;
    public static final int include_row_column1_2 = 0x7f0b06e0;
    public static final int include_row_column2_1 = 0x7f0b06e2;
    public static final int include_row_column2_2 = 0x7f0b06e3;
    public static final int include_row_column3_1 = 0x7f0b06e4;
    public static final int include_row_column3_2 = 0x7f0b06e5;
    public static final int include_single_option = 0x7f0b06e8;
    public static final int include_vertical_option = 0x7f0b06ec;
    public static final int included = 0x7f0b06ef;
    public static final int info = 0x7f0b06f5;
    public static final int invisible = 0x7f0b06fd;
    /**
     * The iot_decode names take three consecutive values, 0x7f0b070a to 0x7f0b070c. iot_quit jumps
     * 95 higher to 0x7f0b076b, and iot_restart_preview follows at 0x76e.
     */
    public static final int iot_decode_failed = 0x7f0b070a;
    public static final int iot_decode_successed = 0x7f0b070b;
    public static final int iot_decoded = 0x7f0b070c;
    public static final int iot_quit = 0x7f0b076b;
    public static final int iot_restart_preview = 0x7f0b076e;
    public static final int italic = 0x7f0b07b8;
    public static final int item_bg = 0x7f0b07bd;
    public static final int item_choice_content = 0x7f0b07c4;
    public static final int item_choice_end_icon = 0x7f0b07c5;
    public static final int item_choice_start_icon = 0x7f0b07c6;
    /**
     * The four item_dashboard_ names fill 0x7f0b07ca to 0x7f0b07cd. The click variants come first
     * because "c" sorts before "n" and "u".
     */
    public static final int item_dashboard_click_num = 0x7f0b07ca;
    public static final int item_dashboard_click_unit = 0x7f0b07cb;
    public static final int item_dashboard_num = 0x7f0b07cc;
    public static final int item_dashboard_unit = 0x7f0b07cd;
    public static final int item_divider = 0x7f0b07d5;
    public static final int item_icon = 0x7f0b07d9;
    public static final int item_text = 0x7f0b07e7;
    public static final int item_touch_helper_previous_elevation = 0x7f0b07ea;
    public static final int iv = 0x7f0b07ed;
    /**
     * The iv_ names spread unevenly from 0x7f0b0842 to 0x7f0b09ad. Neighbours in the list can be 2
     * apart, as with iv_phone and iv_photo, or 33 apart, as with iv_picture and iv_refuse.
     */
    public static final int iv_back = 0x7f0b0842;
    public static final int iv_big_image = 0x7f0b084d;
    public static final int iv_camera = 0x7f0b085a;
    public static final int iv_circle = 0x7f0b086a;
    public static final int iv_close = 0x7f0b0872;
    public static final int iv_enter_bg = 0x7f0b08ac;
    public static final int iv_head = 0x7f0b08d0;
    public static final int iv_icon = 0x7f0b08dc;
    public static final int iv_image = 0x7f0b08e2;
    public static final int iv_left = 0x7f0b08ee;
    public static final int iv_location = 0x7f0b08f9;
    public static final int iv_logistic_latest = 0x7f0b08fe;
    public static final int iv_next = 0x7f0b0911;
    public static final int iv_open = 0x7f0b091c;
    public static final int iv_phone = 0x7f0b0927;
    public static final int iv_photo = 0x7f0b0929;
    public static final int iv_picture = 0x7f0b092b;
    public static final int iv_refuse = 0x7f0b094d;
    public static final int iv_right_arrow = 0x7f0b0958;
    public static final int iv_service_more = 0x7f0b0976;
    public static final int iv_small_image = 0x7f0b0980;
    public static final int iv_title = 0x7f0b09ad;
    /**
     * jumpToEnd and jumpToStart are adjacent at 0x7f0b09d8 and 0x7f0b09d9. They follow the same
     * End-before-Start order as animateToEnd and animateToStart.
     */
    public static final int jumpToEnd = 0x7f0b09d8;
    public static final int jumpToStart = 0x7f0b09d9;
    public static final int label_month_electric = 0x7f0b09ec;
    public static final int label_month_water = 0x7f0b09ed;
    public static final int labeled = 0x7f0b09ee;
    public static final int largeLabel = 0x7f0b09ef;
    public static final int layout = 0x7f0b0a08;
    public static final int layout_aspect_ratio = 0x7f0b0a0b;
    public static final int layout_content = 0x7f0b0a13;
    public static final int layout_error = 0x7f0b0a21;
    public static final int layout_loading = 0x7f0b0a2d;
    public static final int layout_month_card = 0x7f0b0a31;
    public static final int layout_point_image = 0x7f0b0a33;
    public static final int layout_rotate_wheel = 0x7f0b0a38;
    public static final int layout_scale_wheel = 0x7f0b0a3a;
    public static final int layout_week_card = 0x7f0b0a48;
    /**
     * left, leftBtn and left_btn are three distinct values, 0x7f0b0a49, 0x0a4c and 0x0a53. The
     * right family mirrors this at 0x7f0b0e02, 0x0e05 and 0x0e0c.
     */
    public static final int left = 0x7f0b0a49;
    public static final int leftBtn = 0x7f0b0a4c;
    public static final int left_btn = 0x7f0b0a53;
    public static final int left_img = 0x7f0b0a54;
    public static final int left_img2 = 0x7f0b0a55;
    public static final int left_ll = 0x7f0b0a56;
    public static final int left_txt = 0x7f0b0a59;
    public static final int line = 0x7f0b0a6f;
    public static final int line1 = 0x7f0b0a70;
    public static final int line3 = 0x7f0b0a72;
    public static final int linear = 0x7f0b0a7c;
    public static final int linear_inside = 0x7f0b0a7e;
    public static final int listMode = 0x7f0b0a83;
    public static final int list_item = 0x7f0b0a86;
    public static final int list_week_day = 0x7f0b0a90;
    public static final int ll_bottom = 0x7f0b0ab5;
    public static final int ll_content = 0x7f0b0ad1;
    public static final int ll_data_title = 0x7f0b0ad8;
    public static final int ll_hot_city = 0x7f0b0af7;
    public static final int ll_point = 0x7f0b0b16;
    public static final int ll_title = 0x7f0b0b36;
    public static final int ll_wheel_content = 0x7f0b0b45;
    /**
     * The four load_more_ names are consecutive from 0x7f0b0b4d to 0x7f0b0b50. loading_layout,
     * loading_progress and loading_text follow at 0x0b55 to 0x0b57, and all of these are distinct
     * from layout_loading at 0x7f0b0a2d.
     */
    public static final int load_more_load_complete_view = 0x7f0b0b4d;
    public static final int load_more_load_end_view = 0x7f0b0b4e;
    public static final int load_more_load_fail_view = 0x7f0b0b4f;
    public static final int load_more_loading_view = 0x7f0b0b50;
    public static final int loading_layout = 0x7f0b0b55;
    public static final int loading_progress = 0x7f0b0b56;
    public static final int loading_text = 0x7f0b0b57;
    public static final int locale = 0x7f0b0b60;
    public static final int lottie_layer_name = 0x7f0b0b78;
    public static final int ltr = 0x7f0b0b8c;
    public static final int masked = 0x7f0b0ba6;
    public static final int match_constraint = 0x7f0b0ba8;
    public static final int match_parent = 0x7f0b0ba9;
    public static final int media_actions = 0x7f0b0baa;
    public static final int media_thumbnail = 0x7f0b0bab;
    public static final int menu_crop = 0x7f0b0bb3;
    public static final int menu_loader = 0x7f0b0bb5;
    public static final int message = 0x7f0b0bb8;
    public static final int message_tv = 0x7f0b0bbd;
    public static final int middle = 0x7f0b0bbf;
    public static final int min = 0x7f0b0bc1;
    public static final int mini = 0x7f0b0bc2;
    /**
     * month through month_title hold twelve consecutive values, 0x7f0b0bc8 to 0x7f0b0bd3.
     * monthTitle (0x0bc9) and month_title (0x0bd3) sit ten apart within that run.
     */
    public static final int month = 0x7f0b0bc8;
    public static final int monthTitle = 0x7f0b0bc9;
    public static final int month_grid = 0x7f0b0bca;
    public static final int month_item = 0x7f0b0bcb;
    public static final int month_item_bg = 0x7f0b0bcc;
    public static final int month_item_select = 0x7f0b0bcd;
    public static final int month_item_unit = 0x7f0b0bce;
    public static final int month_navigation_bar = 0x7f0b0bcf;
    public static final int month_navigation_fragment_toggle = 0x7f0b0bd0;
    public static final int month_navigation_next = 0x7f0b0bd1;
    public static final int month_navigation_previous = 0x7f0b0bd2;
    public static final int month_title = 0x7f0b0bd3;
    public static final int motion_base = 0x7f0b0bd8;
    /**
     * The mtrl_ names fill 21 consecutive values, 0x7f0b0bea to 0x7f0b0bfe. This is one of the
     * longest gap-free runs in the table.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0b0bea;
    public static final int mtrl_calendar_days_of_week = 0x7f0b0beb;
    public static final int mtrl_calendar_frame = 0x7f0b0bec;
    public static final int mtrl_calendar_main_pane = 0x7f0b0bed;
    public static final int mtrl_calendar_months = 0x7f0b0bee;
    public static final int mtrl_calendar_selection_frame = 0x7f0b0bef;
    public static final int mtrl_calendar_text_input_frame = 0x7f0b0bf0;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0b0bf1;
    public static final int mtrl_card_checked_layer_id = 0x7f0b0bf2;
    public static final int mtrl_child_content_container = 0x7f0b0bf3;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0b0bf4;
    public static final int mtrl_motion_snapshot_view = 0x7f0b0bf5;
    public static final int mtrl_picker_fullscreen = 0x7f0b0bf6;
    public static final int mtrl_picker_header = 0x7f0b0bf7;
    public static final int mtrl_picker_header_selection_text = 0x7f0b0bf8;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0b0bf9;
    public static final int mtrl_picker_header_toggle = 0x7f0b0bfa;
    public static final int mtrl_picker_text_input_date = 0x7f0b0bfb;
    public static final int mtrl_picker_text_input_range_end = 0x7f0b0bfc;
    public static final int mtrl_picker_text_input_range_start = 0x7f0b0bfd;
    public static final int mtrl_picker_title_text = 0x7f0b0bfe;
    public static final int multiply = 0x7f0b0c03;
    public static final int nav_controller_view_tag = 0x7f0b0c1b;
    public static final int nav_host_fragment_container = 0x7f0b0c22;
    public static final int navigation_header_container = 0x7f0b0c26;
    public static final int neverCompleteToEnd = 0x7f0b0c53;
    public static final int neverCompleteToStart = 0x7f0b0c54;
    public static final int noState = 0x7f0b0c56;
    public static final int none = 0x7f0b0c66;
    public static final int normal = 0x7f0b0c67;
    public static final int north = 0x7f0b0c69;
    public static final int notification_background = 0x7f0b0c6d;
    public static final int notification_main_column = 0x7f0b0c6e;
    public static final int notification_main_column_container = 0x7f0b0c6f;
    public static final int nowrap = 0x7f0b0c72;
    public static final int off = 0x7f0b0c7f;
    public static final int ok = 0x7f0b0c85;
    public static final int on = 0x7f0b0c87;
    public static final int onAttachStateChangeListener = 0x7f0b0c88;
    public static final int onDateChanged = 0x7f0b0c89;
    public static final int one_btn = 0x7f0b0c8d;
    /**
     * options1 to options3, optionspicker, original and originalLayout take six consecutive
     * values, 0x7f0b0c93 to 0x7f0b0c98. The digit suffixes sort before the 'p' of optionspicker.
     */
    public static final int options1 = 0x7f0b0c93;
    public static final int options2 = 0x7f0b0c94;
    public static final int options3 = 0x7f0b0c95;
    public static final int optionspicker = 0x7f0b0c96;
    public static final int original = 0x7f0b0c97;
    public static final int originalLayout = 0x7f0b0c98;
    public static final int outline = 0x7f0b0c9c;
    public static final int outmost_container = 0x7f0b0c9d;
    public static final int overshoot = 0x7f0b0c9e;
    /**
     * pBar lands at 0x7f0b0c9f, between overshoot and packed, because its uppercase 'B' (66) sorts
     * before the lowercase 'a' (97) of packed. No field holds 0x7f0b0ca1 between packed and pager.
     */
    public static final int pBar = 0x7f0b0c9f;
    public static final int packed = 0x7f0b0ca0;
    public static final int pager = 0x7f0b0ca2;
    public static final int parallax = 0x7f0b0ca3;
    public static final int parent = 0x7f0b0ca4;
    public static final int parentPanel = 0x7f0b0ca5;
    public static final int parentRelative = 0x7f0b0ca6;
    public static final int parent_matrix = 0x7f0b0ca8;
    public static final int password_toggle = 0x7f0b0cab;
    public static final int path = 0x7f0b0cad;
    public static final int pathRelative = 0x7f0b0cae;
    public static final int percent = 0x7f0b0cba;
    public static final int pin = 0x7f0b0ccc;
    public static final int pop_item_image = 0x7f0b0cfa;
    public static final int pop_item_text = 0x7f0b0cfb;
    public static final int pop_recycler = 0x7f0b0cfd;
    public static final int position = 0x7f0b0d00;
    public static final int postLayout = 0x7f0b0d01;
    public static final int pressed = 0x7f0b0d08;
    public static final int progress = 0x7f0b0d10;
    public static final int progressBar = 0x7f0b0d11;
    public static final int progress_circular = 0x7f0b0d14;
    public static final int progress_horizontal = 0x7f0b0d15;
    public static final int progress_overlay = 0x7f0b0d17;
    /**
     * radio jumps to 0x7f0b0db6 from progress_overlay at 0x7f0b0d17, a gap of 159, and radio_group
     * follows at 0x0db7.
     */
    public static final int radio = 0x7f0b0db6;
    public static final int radio_group = 0x7f0b0db7;
    public static final int rectangles = 0x7f0b0dd2;
    public static final int recyclerview = 0x7f0b0dd8;
    public static final int red = 0x7f0b0dde;
    public static final int red_point = 0x7f0b0de0;
    public static final int restart = 0x7f0b0df4;
    public static final int reverse = 0x7f0b0df8;
    public static final int reverseSawtooth = 0x7f0b0df9;
    public static final int right = 0x7f0b0e02;
    public static final int rightBtn = 0x7f0b0e05;
    public static final int right_btn = 0x7f0b0e0c;
    public static final int right_icon = 0x7f0b0e0d;
    public static final int right_img = 0x7f0b0e0e;
    public static final int right_img2 = 0x7f0b0e0f;
    public static final int right_img3 = 0x7f0b0e10;
    public static final int right_ll = 0x7f0b0e11;
    public static final int right_side = 0x7f0b0e13;
    public static final int right_txt = 0x7f0b0e15;
    public static final int right_txt2 = 0x7f0b0e16;
    public static final int ripple = 0x7f0b0e17;
    /**
     * rlRoot (0x7f0b0e1d) and rl_root (0x7f0b0e4c) are different constants 47 apart. The
     * camel-case spelling sorts first because 'R' (82) is below '_' (95).
     */
    public static final int rlRoot = 0x7f0b0e1d;
    public static final int rl_album = 0x7f0b0e25;
    public static final int rl_light = 0x7f0b0e41;
    public static final int rl_root = 0x7f0b0e4c;
    public static final int rl_title_bar = 0x7f0b0e51;
    public static final int root = 0x7f0b0e69;
    public static final int root_view = 0x7f0b0e72;
    public static final int rotate_scroll_wheel = 0x7f0b0e73;
    public static final int rounded = 0x7f0b0e76;
    public static final int row = 0x7f0b0e78;
    public static final int row_index_key = 0x7f0b0e79;
    public static final int row_reverse = 0x7f0b0e7a;
    public static final int rtl = 0x7f0b0e7d;
    public static final int rv_container = 0x7f0b0e9c;
    public static final int rv_hot_city = 0x7f0b0eb2;
    public static final int rv_indicator = 0x7f0b0eb9;
    public static final int rv_topbar = 0x7f0b0eee;
    public static final int save_non_transition_alpha = 0x7f0b0efb;
    public static final int save_overlay_view = 0x7f0b0efc;
    public static final int sawtooth = 0x7f0b0efd;
    /**
     * This lowercase scale is 0x7f0b0f12, decimal 2131431186. It is a separate constant from the
     * uppercase Scale near the top of the table. scale_scroll_wheel, scan_container and scan_line
     * take the next three values.
     */
    public static final int scale = 0x7f0b0f12;
    public static final int scale_scroll_wheel = 0x7f0b0f13;
    public static final int scan_container = 0x7f0b0f14;
    public static final int scan_line = 0x7f0b0f15;
    public static final int scan_surface = 0x7f0b0f17;
    public static final int screen = 0x7f0b0f38;
    public static final int scrollIndicatorDown = 0x7f0b0f3d;
    public static final int scrollIndicatorUp = 0x7f0b0f3e;
    /**
     * scrollView (0x7f0b0f40) and scroll_view (0x7f0b0f44) are distinct ints four apart.
     * scroll_line sits between them at 0x0f43.
     */
    public static final int scrollView = 0x7f0b0f40;
    public static final int scroll_line = 0x7f0b0f43;
    public static final int scroll_view = 0x7f0b0f44;
    public static final int scrollable = 0x7f0b0f45;
    /**
     * search_badge through search_mag_icon fill 0x7f0b0f4d to 0x7f0b0f53 in a row. search_plate
     * (0x0f55), search_src_text (0x0f59) and search_voice_btn (0x0f5d) leave gaps.
     */
    public static final int search_badge = 0x7f0b0f4d;
    public static final int search_bar = 0x7f0b0f4e;
    public static final int search_button = 0x7f0b0f4f;
    public static final int search_close_btn = 0x7f0b0f50;
    public static final int search_edit_frame = 0x7f0b0f51;
    public static final int search_go_btn = 0x7f0b0f52;
    public static final int search_mag_icon = 0x7f0b0f53;
    public static final int search_plate = 0x7f0b0f55;
    public static final int search_src_text = 0x7f0b0f59;
    public static final int search_voice_btn = 0x7f0b0f5d;
    public static final int second = 0x7f0b0f5e;
    public static final int select_dialog_listview = 0x7f0b0f67;
    public static final int select_view = 0x7f0b0f6a;
    public static final int selected = 0x7f0b0f6c;
    public static final int selected_album = 0x7f0b0f6e;
    /**
     * The sensors_analytics_ names take 21 consecutive values, 0x7f0b0f78 to 0x7f0b0f8c, and the
     * four sensorsdata_ names continue at 0x0f8d to 0x0f90. All sensors_ names come first because
     * '_' (95) is below 'd' (100).
     */
    public static final int sensors_analytics_debug_mode_cancel = 0x7f0b0f78;
    public static final int sensors_analytics_debug_mode_message = 0x7f0b0f79;
    public static final int sensors_analytics_debug_mode_only = 0x7f0b0f7a;
    public static final int sensors_analytics_debug_mode_title = 0x7f0b0f7b;
    public static final int sensors_analytics_debug_mode_track = 0x7f0b0f7c;
    public static final int sensors_analytics_loading = 0x7f0b0f7d;
    public static final int sensors_analytics_pairing_code = 0x7f0b0f7e;
    public static final int sensors_analytics_rotate_layout = 0x7f0b0f7f;
    public static final int sensors_analytics_tag_view_activity = 0x7f0b0f80;
    public static final int sensors_analytics_tag_view_fragment_name = 0x7f0b0f81;
    public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0b0f82;
    public static final int sensors_analytics_tag_view_id = 0x7f0b0f83;
    public static final int sensors_analytics_tag_view_ignored = 0x7f0b0f84;
    public static final int sensors_analytics_tag_view_keyboard = 0x7f0b0f85;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0b0f86;
    public static final int sensors_analytics_tag_view_properties = 0x7f0b0f87;
    public static final int sensors_analytics_tag_view_rn_key = 0x7f0b0f88;
    public static final int sensors_analytics_tag_view_value = 0x7f0b0f89;
    public static final int sensors_analytics_tag_view_webview = 0x7f0b0f8a;
    public static final int sensors_analytics_tag_view_webview_visual = 0x7f0b0f8b;
    public static final int sensors_analytics_verification_code_title = 0x7f0b0f8c;
    public static final int sensorsdata_analytics_loading_image1 = 0x7f0b0f8d;
    public static final int sensorsdata_analytics_loading_image2 = 0x7f0b0f8e;
    public static final int sensorsdata_analytics_loading_image3 = 0x7f0b0f8f;
    public static final int sensorsdata_analytics_loading_image4 = 0x7f0b0f90;
    public static final int shadow_view = 0x7f0b0fab;
    public static final int sharedValueSet = 0x7f0b0fb3;
    public static final int sharedValueUnset = 0x7f0b0fb4;
    public static final int shortcut = 0x7f0b0fb9;
    public static final int sin = 0x7f0b0fcb;
    public static final int size = 0x7f0b0fd1;
    public static final int skipped = 0x7f0b0fd4;
    public static final int slide = 0x7f0b0fd6;
    public static final int smallLabel = 0x7f0b0fd9;
    public static final int snackbar_action = 0x7f0b0fe1;
    public static final int snackbar_text = 0x7f0b0fe2;
    /**
     * This value is 0x7f0b1169, 391 above snackbar_text at 0x7f0b0fe2. That is the widest jump
     * between neighbouring fields in this table.
     */
    public static final int software = 0x7f0b1169;
    public static final int sort_layout = 0x7f0b116d;
    public static final int south = 0x7f0b116f;
    /**
     * space through space_evenly take 0x7f0b1170 to 0x7f0b1175, except 0x1173, which no field
     * holds. space_content is therefore 0x1174, not 0x1173.
     */
    public static final int space = 0x7f0b1170;
    public static final int space_around = 0x7f0b1171;
    public static final int space_between = 0x7f0b1172;
    public static final int space_content = 0x7f0b1174;
    public static final int space_evenly = 0x7f0b1175;
    public static final int spacer = 0x7f0b1178;
    public static final int special_effects_controller_view_tag = 0x7f0b1179;
    public static final int spline = 0x7f0b1183;
    public static final int split_action_bar = 0x7f0b1185;
    public static final int spread = 0x7f0b1188;
    public static final int spread_inside = 0x7f0b1189;
    public static final int spring = 0x7f0b118a;
    public static final int square = 0x7f0b118b;
    public static final int src_atop = 0x7f0b118c;
    public static final int src_in = 0x7f0b118d;
    public static final int src_over = 0x7f0b118e;
    /**
     * The five srl_classics_ names run from 0x7f0b1190 to 0x7f0b1194. srl_tag skips to 0x1197.
     */
    public static final int srl_classics_arrow = 0x7f0b1190;
    public static final int srl_classics_center = 0x7f0b1191;
    public static final int srl_classics_progress = 0x7f0b1192;
    public static final int srl_classics_title = 0x7f0b1193;
    public static final int srl_classics_update = 0x7f0b1194;
    public static final int srl_tag = 0x7f0b1197;
    public static final int standard = 0x7f0b11a3;
    public static final int start = 0x7f0b11a4;
    public static final int startHorizontal = 0x7f0b11a5;
    public static final int startVertical = 0x7f0b11a7;
    public static final int state_aspect_ratio = 0x7f0b11a9;
    public static final int state_rotate = 0x7f0b11ae;
    public static final int state_scale = 0x7f0b11af;
    public static final int staticLayout = 0x7f0b11b1;
    public static final int staticPostLayout = 0x7f0b11b2;
    public static final int status_bar_latest_event_content = 0x7f0b11b4;
    public static final int stop = 0x7f0b11ba;
    public static final int stretch = 0x7f0b11bb;
    public static final int submenuarrow = 0x7f0b11bd;
    public static final int submit_area = 0x7f0b11be;
    public static final int subtitle = 0x7f0b11c2;
    public static final int surface_view = 0x7f0b11c7;
    /**
     * switch_month, switch_sum and switch_week take 0x7f0b11d3, 0x11d6 and 0x11d7. The month and
     * week values are four apart, not adjacent.
     */
    public static final int switch_month = 0x7f0b11d3;
    public static final int switch_sum = 0x7f0b11d6;
    public static final int switch_week = 0x7f0b11d7;
    public static final int tabMode = 0x7f0b11df;
    public static final int tab_electricity_item_indicator = 0x7f0b11e7;
    public static final int tab_fixed = 0x7f0b11e8;
    public static final int tab_item_indicator = 0x7f0b11e9;
    public static final int tab_item_text = 0x7f0b11ea;
    public static final int tab_layout = 0x7f0b11eb;
    public static final int tab_view_pager = 0x7f0b11f8;
    /**
     * The tag_ names range from 0x7f0b11fe to 0x7f0b1217 in short runs with gaps. For example,
     * tag_accessibility_pane_title at 0x1201 is followed by tag_on_apply_window_listener at
     * 0x1207.
     */
    public static final int tag_accessibility_actions = 0x7f0b11fe;
    public static final int tag_accessibility_clickable_spans = 0x7f0b11ff;
    public static final int tag_accessibility_heading = 0x7f0b1200;
    public static final int tag_accessibility_pane_title = 0x7f0b1201;
    public static final int tag_on_apply_window_listener = 0x7f0b1207;
    public static final int tag_on_receive_content_listener = 0x7f0b1208;
    public static final int tag_on_receive_content_mime_types = 0x7f0b1209;
    public static final int tag_screen_reader_focusable = 0x7f0b120e;
    public static final int tag_state_description = 0x7f0b1210;
    public static final int tag_transition_group = 0x7f0b1213;
    public static final int tag_unhandled_key_event_manager = 0x7f0b1215;
    public static final int tag_unhandled_key_listeners = 0x7f0b1216;
    public static final int tag_window_insets_animation_callback = 0x7f0b1217;
    /**
     * The four test_ names fill 0x7f0b122d to 0x7f0b1230. The checkbox pair comes before the
     * radiobutton pair because 'c' sorts before 'r'.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0b122d;
    public static final int test_checkbox_app_button_tint = 0x7f0b122e;
    public static final int test_radiobutton_android_button_tint = 0x7f0b122f;
    public static final int test_radiobutton_app_button_tint = 0x7f0b1230;
    public static final int text = 0x7f0b1232;
    public static final int text2 = 0x7f0b1233;
    public static final int textSpacerNoButtons = 0x7f0b1235;
    public static final int textSpacerNoTitle = 0x7f0b1236;
    public static final int textView = 0x7f0b1238;
    public static final int textView2 = 0x7f0b1239;
    public static final int textWatcher = 0x7f0b123a;
    public static final int text_content = 0x7f0b1241;
    public static final int text_input_end_icon = 0x7f0b124a;
    public static final int text_input_start_icon = 0x7f0b124b;
    public static final int text_view_crop = 0x7f0b126b;
    public static final int text_view_rotate = 0x7f0b126d;
    public static final int text_view_scale = 0x7f0b126e;
    /**
     * textinput_counter through textinput_suffix_text hold six consecutive values, 0x7f0b126f to
     * 0x7f0b1274.
     */
    public static final int textinput_counter = 0x7f0b126f;
    public static final int textinput_error = 0x7f0b1270;
    public static final int textinput_helper_text = 0x7f0b1271;
    public static final int textinput_placeholder = 0x7f0b1272;
    public static final int textinput_prefix_text = 0x7f0b1273;
    public static final int textinput_suffix_text = 0x7f0b1274;
    public static final int texture_view = 0x7f0b1276;
    public static final int time = 0x7f0b1282;
    public static final int timepicker = 0x7f0b1287;
    /**
     * title (0x7f0b128e, decimal 2131432078), title_tv (0x129c), tvTitle (0x1355) and tv_title
     * (0x178e, decimal 2131433358) are four different ints. A value read under one of these names
     * never equals another.
     */
    public static final int title = 0x7f0b128e;
    public static final int titleDivider = 0x7f0b128f;
    public static final int titleDividerNoCustom = 0x7f0b1290;
    public static final int title_template = 0x7f0b129b;
    public static final int title_tv = 0x7f0b129c;
    public static final int toolbar = 0x7f0b12a5;
    public static final int toolbar_rl = 0x7f0b12aa;
    public static final int toolbar_root = 0x7f0b12ab;
    public static final int toolbar_title = 0x7f0b12ac;
    public static final int top = 0x7f0b12ad;
    public static final int topPanel = 0x7f0b12ae;
    public static final int top_bar_frame = 0x7f0b12b2;
    public static final int top_btn = 0x7f0b12b4;
    public static final int top_parent = 0x7f0b12ba;
    public static final int top_toolbar = 0x7f0b12c1;
    public static final int touch_outside = 0x7f0b12c3;
    /**
     * The five transition_ names are consecutive, 0x7f0b12c7 to 0x7f0b12cb.
     */
    public static final int transition_current_scene = 0x7f0b12c7;
    public static final int transition_layout_save = 0x7f0b12c8;
    public static final int transition_position = 0x7f0b12c9;
    public static final int transition_scene_layoutid_cache = 0x7f0b12ca;
    public static final int transition_transform = 0x7f0b12cb;
    public static final int triangle = 0x7f0b12ce;
    public static final int trim_range_view = 0x7f0b12cf;
    public static final int tsv_bottom = 0x7f0b12d1;
    public static final int tv = 0x7f0b12d7;
    public static final int tv1 = 0x7f0b12d9;
    public static final int tv2 = 0x7f0b12db;
    /**
     * tvTitle jumps to 0x7f0b1355, 122 above the previous field at 0x7f0b12db. It precedes the tv_
     * names because 'T' (84) sorts below '_' (95).
     */
    public static final int tvTitle = 0x7f0b1355;
    /**
     * The tv_ names run from 0x7f0b1386 to 0x7f0b1810 with irregular spacing. Adjacent names can
     * differ by 1, as tv_capture_photo and tv_capture_video do, or by 172, as tv_end_time and
     * tv_key do.
     */
    public static final int tv_address = 0x7f0b1386;
    public static final int tv_auxiliary_msg = 0x7f0b13bc;
    public static final int tv_back = 0x7f0b13bd;
    public static final int tv_bottom = 0x7f0b13c7;
    public static final int tv_button = 0x7f0b13d4;
    public static final int tv_camera = 0x7f0b13dc;
    public static final int tv_cancel = 0x7f0b13de;
    public static final int tv_capture_cancel = 0x7f0b13e3;
    public static final int tv_capture_photo = 0x7f0b13e4;
    public static final int tv_capture_video = 0x7f0b13e5;
    public static final int tv_character = 0x7f0b13f0;
    public static final int tv_check_all = 0x7f0b13f6;
    public static final int tv_city = 0x7f0b1406;
    public static final int tv_citys = 0x7f0b1407;
    public static final int tv_close = 0x7f0b140c;
    public static final int tv_complete = 0x7f0b142a;
    public static final int tv_confirm = 0x7f0b1438;
    public static final int tv_contact = 0x7f0b143e;
    public static final int tv_content = 0x7f0b1440;
    /**
     * tv_content1 and tv_content2 follow tv_content at 0x7f0b1441 and 0x1442. tv_content_layout
     * then skips to 0x1444.
     */
    public static final int tv_content1 = 0x7f0b1441;
    public static final int tv_content2 = 0x7f0b1442;
    public static final int tv_content_layout = 0x7f0b1444;
    public static final int tv_current_location_tip = 0x7f0b1465;
    public static final int tv_days_state = 0x7f0b1486;
    public static final int tv_delete = 0x7f0b148d;
    public static final int tv_desc = 0x7f0b1491;
    public static final int tv_download_status_change = 0x7f0b14c5;
    public static final int tv_end_time = 0x7f0b14d2;
    public static final int tv_key = 0x7f0b1581;
    public static final int tv_left = 0x7f0b1585;
    public static final int tv_light = 0x7f0b1592;
    public static final int tv_logistic_desc = 0x7f0b15ae;
    public static final int tv_logistic_time = 0x7f0b15af;
    public static final int tv_look = 0x7f0b15b6;
    public static final int tv_money = 0x7f0b15db;
    public static final int tv_msg = 0x7f0b15e2;
    public static final int tv_name = 0x7f0b15ea;
    public static final int tv_new_location = 0x7f0b15ef;
    public static final int tv_notes = 0x7f0b1609;
    public static final int tv_open = 0x7f0b161d;
    public static final int tv_option_content = 0x7f0b1623;
    public static final int tv_phone = 0x7f0b1647;
    public static final int tv_photo = 0x7f0b164a;
    public static final int tv_point = 0x7f0b1656;
    public static final int tv_progress = 0x7f0b1673;
    public static final int tv_prompt = 0x7f0b1674;
    public static final int tv_province = 0x7f0b1676;
    public static final int tv_refresh = 0x7f0b1691;
    public static final int tv_refuse = 0x7f0b1692;
    public static final int tv_regions = 0x7f0b1693;
    public static final int tv_right = 0x7f0b16b2;
    public static final int tv_round_image = 0x7f0b16bc;
    public static final int tv_select_capture_title = 0x7f0b16e1;
    public static final int tv_selected_duration = 0x7f0b16e3;
    public static final int tv_selected_num = 0x7f0b16e4;
    public static final int tv_send = 0x7f0b16e5;
    public static final int tv_show = 0x7f0b16fe;
    public static final int tv_small_title = 0x7f0b1706;
    public static final int tv_spend = 0x7f0b171d;
    public static final int tv_start_time = 0x7f0b1726;
    public static final int tv_streets = 0x7f0b1735;
    public static final int tv_sub_title = 0x7f0b173d;
    public static final int tv_sure = 0x7f0b174f;
    public static final int tv_symbol = 0x7f0b1751;
    public static final int tv_text = 0x7f0b1765;
    public static final int tv_time = 0x7f0b176e;
    public static final int tv_tip_char = 0x7f0b177f;
    public static final int tv_tips = 0x7f0b178c;
    public static final int tv_title = 0x7f0b178e;
    public static final int tv_top = 0x7f0b179a;
    public static final int tv_total = 0x7f0b179d;
    public static final int tv_total_duration = 0x7f0b179f;
    public static final int tv_value = 0x7f0b17d8;
    public static final int tv_y_m = 0x7f0b180f;
    public static final int tv_yuan = 0x7f0b1810;
    public static final int txtAlarm = 0x7f0b181c;
    public static final int txtTip = 0x7f0b182f;
    public static final int txt_content = 0x7f0b1834;
    /**
     * The four txt_money_ names are consecutive, 0x7f0b183f to 0x7f0b1842. count, label, unit and
     * unknown fall in that order alphabetically.
     */
    public static final int txt_money_count = 0x7f0b183f;
    public static final int txt_money_label = 0x7f0b1840;
    public static final int txt_money_unit = 0x7f0b1841;
    public static final int txt_money_unknown = 0x7f0b1842;
    public static final int txt_period = 0x7f0b184a;
    /**
     * ucrop, ucrop_frame and ucrop_photobox take 0x7f0b185e to 0x7f0b1860. The six names unchecked
     * through up then fill 0x1862 to 0x1867.
     */
    public static final int ucrop = 0x7f0b185e;
    public static final int ucrop_frame = 0x7f0b185f;
    public static final int ucrop_photobox = 0x7f0b1860;
    public static final int unchecked = 0x7f0b1862;
    public static final int uniform = 0x7f0b1863;
    public static final int unit_month_electric = 0x7f0b1864;
    public static final int unit_month_water = 0x7f0b1865;
    public static final int unlabeled = 0x7f0b1866;
    public static final int up = 0x7f0b1867;
    /**
     * v_calendar is 0x7f0b1890. vertical jumps 95 higher to 0x7f0b18ef.
     */
    public static final int v_calendar = 0x7f0b1890;
    public static final int vertical = 0x7f0b18ef;
    public static final int vertical_only = 0x7f0b18f0;
    public static final int video_duration = 0x7f0b18fb;
    public static final int video_play_button = 0x7f0b1900;
    public static final int view4 = 0x7f0b191a;
    /**
     * viewStubButton (0x7f0b193b) and view_stub_button (0x7f0b197b) are 64 apart. viewStubContent
     * (0x193c) and view_stub_content (0x197f) are 67 apart. Each pair names two separate ids.
     */
    public static final int viewStubButton = 0x7f0b193b;
    public static final int viewStubContent = 0x7f0b193c;
    public static final int view_dot = 0x7f0b1953;
    public static final int view_fix_line_1 = 0x7f0b1957;
    public static final int view_fix_line_2 = 0x7f0b1958;
    public static final int view_indicator_bottom = 0x7f0b195d;
    public static final int view_indicator_top = 0x7f0b195e;
    public static final int view_line = 0x7f0b1960;
    public static final int view_line1 = 0x7f0b1961;
    public static final int view_line2 = 0x7f0b1962;
    public static final int view_logistic_line = 0x7f0b1965;
    public static final int view_max_height = 0x7f0b1968;
    public static final int view_offset_helper = 0x7f0b196e;
    public static final int view_overlay = 0x7f0b196f;
    public static final int view_stub_button = 0x7f0b197b;
    public static final int view_stub_content = 0x7f0b197f;
    public static final int view_transition = 0x7f0b198b;
    /**
     * The three view_tree_ names are consecutive, 0x7f0b198d to 0x7f0b198f.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0b198d;
    public static final int view_tree_saved_state_registry_owner = 0x7f0b198e;
    public static final int view_tree_view_model_store_owner = 0x7f0b198f;
    public static final int visible = 0x7f0b19a5;
    public static final int visible_removing_fragment_view_tag = 0x7f0b19a6;
    public static final int vs_current_location = 0x7f0b19b8;
    public static final int water_charge = 0x7f0b19c9;
    public static final int water_energe_view = 0x7f0b19ca;
    /**
     * The eleven week_ names fill 0x7f0b19d6 to 0x7f0b19e0 without a gap. The four electricity
     * names precede the three item names, which precede the four water names, by alphabetic order.
     */
    public static final int week_electricity_charge = 0x7f0b19d6;
    public static final int week_electricity_charge_unit = 0x7f0b19d7;
    public static final int week_electricity_symbol = 0x7f0b19d8;
    public static final int week_electricity_unknown = 0x7f0b19d9;
    public static final int week_item = 0x7f0b19da;
    public static final int week_item_bg = 0x7f0b19db;
    public static final int week_item_day = 0x7f0b19dc;
    public static final int week_water_charge = 0x7f0b19dd;
    public static final int week_water_charge_unit = 0x7f0b19de;
    public static final int week_water_symbol = 0x7f0b19df;
    public static final int week_water_unknown = 0x7f0b19e0;
    public static final int west = 0x7f0b19e2;
    public static final int wheel_view = 0x7f0b19e8;
    public static final int withinBounds = 0x7f0b19fb;
    /**
     * wrap through wrapper_states take eight consecutive values, 0x7f0b1a11 to 0x7f0b1a18.
     * wrap_content is 0x1a12, adjacent to wrap.
     */
    public static final int wrap = 0x7f0b1a11;
    public static final int wrap_content = 0x7f0b1a12;
    public static final int wrap_content_constrained = 0x7f0b1a13;
    public static final int wrap_reverse = 0x7f0b1a14;
    public static final int wrapper_controls = 0x7f0b1a15;
    public static final int wrapper_reset_rotate = 0x7f0b1a16;
    public static final int wrapper_rotate_by_angle = 0x7f0b1a17;
    public static final int wrapper_states = 0x7f0b1a18;
    public static final int x_left = 0x7f0b1a1a;
    public static final int x_right = 0x7f0b1a1b;
    /**
     * year and yearTitle are adjacent at 0x7f0b1a31 and 0x7f0b1a32.
     */
    public static final int year = 0x7f0b1a31;
    public static final int yearTitle = 0x7f0b1a32;
    /**
     * This field holds the largest value in the table, 0x7f0b1a3a, decimal 2131434042. The 943
     * fields span 6714 possible values from 0x0001 to 0x1a3a, so most numbers in that range are
     * held by no field here.
     */
    public static final int zero_corner_chip = 0x7f0b1a3a;

    /**
     * The constructor is private and nothing in the class calls it, so ordinary code cannot create
     * an instance. Together with the final modifier, this leaves the class as a holder of static
     * constants only.
     */
    private R$id() {
    }
}
