/*
 * Holds a fixed table of named int constants, each given value being a hexadecimal literal that
 * starts with 0x7f0b. This follows the packed layout Android uses for resource ids: the top byte
 * 0x7f marks the app's own package, the second byte marks the resource type, and the low 16 bits
 * hold the entry. There are no methods and no mutable state. Initialised fields are compile-time
 * constants, so javac copies their numbers into every class that reads them. Names mix upper,
 * camel and snake case, and several differ only by case or separator while holding different
 * values.
 */
package com.fenreria;

/**
 * Declared final with only public static final int fields, so it cannot be subclassed and callers
 * read each value by name. An initialised field is a constant expression, so it may also serve as
 * a case label in a switch on an int. Because its value is inlined at each use, changing a number
 * here leaves already compiled readers holding the old one until they are rebuilt.
 */
public final class R$id {

    /**
     * Smallest value in the table. In decimal, 0x7f0b0001 is 2131427329: 0x7f0b0000 is 127 ×
     * 16777216 + 11 × 65536 = 2131427328, and 1 is added. An id printed as a plain int in a log
     * takes this form. BOTTOM_START on the next line is exactly one higher.
     */
    public static final int BOTTOM_END = 0x7f0b0001;
    public static final int BOTTOM_START = 0x7f0b0002;
    /**
     * These four BaseQuickAdapter_ constants run without a break from 0x7f0b0003 to 0x7f0b0006, in
     * the ASCII order of their suffixes (databinding, dragging, swiping, viewholder). Their order
     * therefore tells you about spelling, not about any relation between the entries.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0b0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0b0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0b0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0b0006;
    /**
     * Java identifiers are case-sensitive, so CENTER (0x7f0b0007) and the lower-case center
     * further down (0x7f0b01fa) are separate constants whose values differ by 0x1f3, which is 499.
     * If the case of a letter is changed at a call site, a different id is passed, and the
     * compiler raises no error.
     */
    public static final int CENTER = 0x7f0b0007;
    /**
     * FixedBehind and FixedFront sit one apart, at 0x7f0b000a and 0x7f0b000b, but CENTER just
     * above is three below FixedBehind. Neighbouring entries in this list therefore need not
     * differ by one, so no constant can be derived from another by adding a small offset.
     */
    public static final int FixedBehind = 0x7f0b000a;
    public static final int FixedFront = 0x7f0b000b;
    public static final int IxvaDexFragment = 0x7f0b000c;
    public static final int IxvaDexSettingFragment = 0x7f0b000d;
    /**
     * LEFT is 0x7f0b000e and the lower-case left is 0x7f0b0a49. The difference is 0x0a49 − 0x000e
     * = 2633 − 14 = 2619. Here again the case of the name alone decides which of two unrelated
     * values is used.
     */
    public static final int LEFT = 0x7f0b000e;
    public static final int MatchLayout = 0x7f0b0010;
    public static final int NO_DEBUG = 0x7f0b0012;
    /**
     * RIGHT (0x7f0b0013) is five above LEFT, with MatchLayout and NO_DEBUG between them. These
     * three names keep the upper-case-initial entries in ASCII order: 'L' < 'M' < 'N' < 'R'.
     */
    public static final int RIGHT = 0x7f0b0013;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f0b0015 to 0x7f0b0017 in the alphabetical
     * order of their suffixes. A range check such as "between SHOW_ALL and SHOW_PROGRESS" would
     * match exactly these three values, but only because they happen to be adjacent.
     */
    public static final int SHOW_ALL = 0x7f0b0015;
    public static final int SHOW_PATH = 0x7f0b0016;
    public static final int SHOW_PROGRESS = 0x7f0b0017;
    public static final int Scale = 0x7f0b0019;
    /**
     * TOP_END (0x7f0b001a) and TOP_START (0x7f0b001b) mirror BOTTOM_END (0x7f0b0001) and
     * BOTTOM_START (0x7f0b0002). In both pairs END is one lower than START because 'E' sorts
     * before 'S', and the two pairs are 0x19, or 25, apart.
     */
    public static final int TOP_END = 0x7f0b001a;
    public static final int TOP_START = 0x7f0b001b;
    public static final int Translate = 0x7f0b001c;
    /**
     * First name that starts with a lower-case letter. Every upper-case-initial name comes before
     * it, which matches ASCII, where 'A'–'Z' (65–90) precede 'a'–'z' (97–122). For the same reason
     * MatchLayout (0x7f0b0010) sits among the capitals, far from match_parent (0x7f0b0ba9).
     */
    public static final int ac_control = 0x7f0b001e;
    public static final int accelerate = 0x7f0b001f;
    /**
     * accessibility_action_clickable_span (0x7f0b0020) comes before accessibility_actions
     * (0x7f0b0021) even though it is longer, because '_' (95) sorts before 's' (115) at the first
     * point where the two names differ.
     */
    public static final int accessibility_action_clickable_span = 0x7f0b0020;
    public static final int accessibility_actions = 0x7f0b0021;
    /**
     * Starts a run of 32 constants with suffixes 0 to 31. The values fill 0x7f0b0022 through
     * 0x7f0b0041, but they are assigned in the string order of the suffix (0, 1, 10…19, 2, 20…29,
     * 3, 30, 31, 4…9), not in numeric order.
     */
    public static final int accessibility_custom_action_0 = 0x7f0b0022;
    public static final int accessibility_custom_action_1 = 0x7f0b0023;
    /**
     * _10 follows _1 directly, at 0x7f0b0024. Adding an index to _0 therefore gives the wrong
     * entry: 0x7f0b0022 + 2 = 0x7f0b0024, which is _10, not _2, and 0x7f0b0022 + 9 = 0x7f0b002b,
     * which is _17. Any mapping from a number to one of these ids has to go through the names.
     */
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
     * _2 lands at 0x7f0b002e. That is 46 − 34 = 12 above _0, because the ten two-digit names _10
     * to _19 come between _1 and _2.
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
    public static final int accessibility_custom_action_3 = 0x7f0b0039;
    /**
     * _30 (0x7f0b003a) and _31 (0x7f0b003b) follow _3 (0x7f0b0039) directly, and only then do _4
     * to _9 appear. In this series, only _0 and _1 have a value equal to _0 plus their suffix.
     */
    public static final int accessibility_custom_action_30 = 0x7f0b003a;
    public static final int accessibility_custom_action_31 = 0x7f0b003b;
    public static final int accessibility_custom_action_4 = 0x7f0b003c;
    public static final int accessibility_custom_action_5 = 0x7f0b003d;
    public static final int accessibility_custom_action_6 = 0x7f0b003e;
    public static final int accessibility_custom_action_7 = 0x7f0b003f;
    public static final int accessibility_custom_action_8 = 0x7f0b0040;
    /**
     * _9 ends the run at 0x7f0b0041. 0x41 − 0x22 = 31, one less than the 32 names, so the series
     * covers a contiguous block of values even though the order inside the block is not numeric.
     */
    public static final int accessibility_custom_action_9 = 0x7f0b0041;
    /**
     * accessibility_hint, _label, _role, _state and _value take five consecutive values,
     * 0x7f0b0042 to 0x7f0b0046, and they follow their ASCII order h < l < r < s < v.
     */
    public static final int accessibility_hint = 0x7f0b0042;
    public static final int accessibility_label = 0x7f0b0043;
    public static final int accessibility_role = 0x7f0b0044;
    public static final int accessibility_state = 0x7f0b0045;
    public static final int accessibility_value = 0x7f0b0046;
    /**
     * action0 (0x7f0b0048) comes before every other action name because the digit '0' (48) sorts
     * below both letters and '_'.
     */
    public static final int action0 = 0x7f0b0048;
    /**
     * Its value, 0x7f0b0049, lies between action0 and actionDown. In ASCII, however, 'G' (71)
     * sorts after 'D' (68), so this name would follow actionDown and actionDownUp. Near this entry
     * the value order and the name order disagree, so neither can be used to find the other.
     */
    public static final int actionGalvaViaFToHistoryF = 0x7f0b0049;
    public static final int actionDown = 0x7f0b004a;
    public static final int actionDownUp = 0x7f0b004b;
    /**
     * actionHistoryF_to_ConvRecordF (0x7f0b004c) and actionLabFunF_to_galvaViaFragment
     * (0x7f0b004d) join "action" straight to the next word, unlike the action_ names below. Code
     * that looks these up by name must match the exact case and separators.
     */
    public static final int actionHistoryF_to_ConvRecordF = 0x7f0b004c;
    public static final int actionLabFunF_to_galvaViaFragment = 0x7f0b004d;
    public static final int actionUp = 0x7f0b004e;
    /**
     * The value 0x7f0b004f sits apart from IxvaDexFragment (0x7f0b000c) and IxvaDexSettingFragment
     * (0x7f0b000d). Nothing in the three numbers links them; only the shared words in the names
     * show a connection.
     */
    public static final int action_IxvaDexF_to_IxvaDexSettingF = 0x7f0b004f;
    /**
     * The four action_airIntelligence… constants run from 0x7f0b0050 to 0x7f0b0053. Each of them
     * names two of the airIntelligence…Fragment constants, which lie at 0x7f0b0092 to 0x7f0b0096.
     * Java sets no limit on identifier length, so these long names compile as written.
     */
    public static final int action_airIntelligenceAsstFragment_to_airIntelligenceSettingFragment = 0x7f0b0050;
    public static final int action_airIntelligenceFragment_to_airIntelligenceHistoryFragment = 0x7f0b0051;
    public static final int action_airIntelligenceFragment_to_airIntelligenceSettingFragment = 0x7f0b0052;
    public static final int action_airIntelligenceHistoryFragment_to_airIntelligenceInferenceHistoryFragment = 0x7f0b0053;
    /**
     * Seven action_bar constants run without a break from 0x7f0b0054 to 0x7f0b005a. Here the
     * suffix order activity_content, container, root, spinner, subtitle, title is plain
     * alphabetical order.
     */
    public static final int action_bar = 0x7f0b0054;
    public static final int action_bar_activity_content = 0x7f0b0055;
    public static final int action_bar_container = 0x7f0b0056;
    public static final int action_bar_root = 0x7f0b0057;
    public static final int action_bar_spinner = 0x7f0b0058;
    public static final int action_bar_subtitle = 0x7f0b0059;
    public static final int action_bar_title = 0x7f0b005a;
    /**
     * action_code_to_config, action_code_to_fail and action_config_to_fail take 0x7f0b005f to
     * 0x7f0b0061. "code" sorts before "config" because 'd' (100) is below 'n' (110) at the third
     * letter.
     */
    public static final int action_code_to_config = 0x7f0b005f;
    public static final int action_code_to_fail = 0x7f0b0060;
    public static final int action_config_to_fail = 0x7f0b0061;
    public static final int action_container = 0x7f0b0062;
    public static final int action_context_bar = 0x7f0b0063;
    /**
     * 0x7f0b0064 is the only value in this table whose name contains both detailMainFragment and
     * guessLikeFragment. Note that those words appear in lower camel case here, while the fragment
     * constants near 0x7f0b0bff begin with multiScree.
     */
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
     * add (0x7f0b0080) is a different constant from btn_add (0x7f0b014e) and from each add_ entry
     * that follows (0x7f0b0081 to 0x7f0b0088). A shared word in the name does not mean a shared
     * value.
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
    /**
     * addressTag (0x7f0b0089) is camel case, while address_edittext, address_layout and
     * address_title (0x7f0b008a to 0x7f0b008c) use underscores. Uppercase 'T' (84) sorts before
     * '_' (95), so the camel name comes first.
     */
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
     * The five airIntelligence…Fragment constants are consecutive, 0x7f0b0092 to 0x7f0b0096. The
     * snake-case air_intelligence_chat_nav (0x7f0b0097) and air_intelligence_nav (0x7f0b0098) are
     * separate values, even though they share the same words.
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
     * appBarLayout (0x7f0b00b2) and appbar_layout (0x7f0b00b6) differ only in case and one
     * underscore, yet they hold values four apart. The two spellings cannot be used
     * interchangeably.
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
    /**
     * back, back_btn, back_icon and back_img are consecutive, 0x7f0b00c9 to 0x7f0b00cc. The bare
     * word sorts first because a shorter string that is a prefix of another comes before it.
     */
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
    /**
     * block_bottom, block_left, block_right and block_top take 0x7f0b00f4 to 0x7f0b00f7 in
     * alphabetical order. The numbers therefore encode spelling and carry no spatial meaning; for
     * instance, block_top is not next to block_bottom.
     */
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
    /**
     * bottom is 0x7f0b0102, which is unrelated to BOTTOM_END (0x7f0b0001) or BOTTOM_START
     * (0x7f0b0002). Those names share the word but are separate constants.
     */
    public static final int bottom = 0x7f0b0102;
    /**
     * bottomLine (0x7f0b0103) and bottom_line (0x7f0b010f) are twelve apart. Choosing the camel or
     * the snake spelling changes which id a caller reads.
     */
    public static final int bottomLine = 0x7f0b0103;
    public static final int bottomTextView = 0x7f0b0104;
    /**
     * bottomView is 0x7f0b0105 and bottom_view is 0x7f0b011b, so they differ by 0x16, or 22. This
     * is the same kind of near-duplicate pair as bottomLine and bottom_line.
     */
    public static final int bottomView = 0x7f0b0105;
    public static final int bottom_bg = 0x7f0b0106;
    public static final int bottom_btn = 0x7f0b0107;
    public static final int bottom_control = 0x7f0b0108;
    /**
     * bottom_dialog_txt_init, _init_percent and _name take 0x7f0b0109 to 0x7f0b010b. "init" comes
     * before "init_percent" because a prefix sorts before any longer string that starts with it.
     */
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
    /**
     * The bt_ names occupy 0x7f0b0126 to 0x7f0b013c, and the btn names begin right after, at
     * 0x7f0b013d. btn4resizeMode leads the btn names because the digit '4' (52) sorts below every
     * letter and '_'.
     */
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
    public static final int btnBottom = 0x7f0b013f;
    /**
     * btnCancel (0x7f0b0140), btn_cancel (0x7f0b0155), cancel_btn (0x7f0b01d4) and cancel_button
     * (0x7f0b01d5) are four distinct values. Each is reachable only through its own exact
     * spelling.
     */
    public static final int btnCancel = 0x7f0b0140;
    public static final int btnCancelShare = 0x7f0b0141;
    public static final int btnCategory = 0x7f0b0142;
    public static final int btnCheck = 0x7f0b0143;
    public static final int btnDelete = 0x7f0b0144;
    public static final int btnFinish = 0x7f0b0145;
    /**
     * btnOk is 0x7f0b0146, btn_ok is 0x7f0b0185 and ok_btn is 0x7f0b0c86, so no two of these
     * related-looking names share a value.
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
    public static final int btn_confirm = 0x7f0b0160;
    public static final int btn_connect_by_hand = 0x7f0b0161;
    public static final int btn_connect_self = 0x7f0b0162;
    public static final int btn_continue = 0x7f0b0165;
    /**
     * btn_diagnosis, btn_diagnosis_fail and btn_diagnosis_has_bind are consecutive, 0x7f0b0168 to
     * 0x7f0b016a. As elsewhere in the table, the bare stem sorts ahead of its longer forms.
     */
    public static final int btn_diagnosis = 0x7f0b0168;
    public static final int btn_diagnosis_fail = 0x7f0b0169;
    public static final int btn_diagnosis_has_bind = 0x7f0b016a;
    public static final int btn_exit = 0x7f0b016c;
    /**
     * btn_fail_re_add, btn_fail_re_search and btn_fail_retry take 0x7f0b016d to 0x7f0b016f. "re_"
     * sorts before "ret" because '_' (95) is below 't' (116).
     */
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
    /**
     * btn_progress_info_error (0x7f0b018a) and btn_progress_info_right (0x7f0b018b) form an
     * adjacent pair ordered by their last word.
     */
    public static final int btn_progress_info_error = 0x7f0b018a;
    public static final int btn_progress_info_right = 0x7f0b018b;
    /**
     * btn_quit_a (0x7f0b018c) and btn_quit_b (0x7f0b018d) differ by exactly one, matching the
     * single-letter suffixes a and b.
     */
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
    /**
     * The eight calendar_ constants run from 0x7f0b01c5 to 0x7f0b01cc. calendar_body_content comes
     * before calendar_body_week, and calendar_month before calendar_rv, each by plain alphabetical
     * order.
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
     * cbAgree (0x7f0b01e9) and cb_agree (0x7f0b01eb) are two apart, and cb_automatic_switch lies
     * between them. Here too, case and underscores decide which value is meant.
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
     * Lower-case center (0x7f0b01fa) is followed by centerBottom, centerBottomCrop, centerCrop,
     * centerInside, centerTop and centerTopCrop (0x7f0b01fb to 0x7f0b0200). The center_ names come
     * only after those, because 'B', 'C', 'I' and 'T' all sort below '_'.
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
    /**
     * The center_tab_ entries span 0x7f0b0208 to 0x7f0b020f. center_tab_fault_tip_bg (0x7f0b020c)
     * and center_tab_fault_tip_text (0x7f0b020e) are two apart, another case where neighbours in
     * this list do not differ by one.
     */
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
    /**
     * chain (0x7f0b0217) and chain2 (0x7f0b0218) are adjacent, but the digit 2 in the name does
     * not match the offset, which is one.
     */
    public static final int chain = 0x7f0b0217;
    public static final int chain2 = 0x7f0b0218;
    public static final int changeNickLayout = 0x7f0b021a;
    public static final int change_version_list = 0x7f0b021c;
    /**
     * The four galvaVia…Fragment constants take 0x7f0b021d to 0x7f0b0220. They come between
     * change_version_list and chat_asst_main, although in ASCII a name starting with 'g' would
     * sort after "chat". Their names also recur inside the three actionGalvaViaF…, actionHistoryF…
     * and actionLabFunF… constants near 0x7f0b0049.
     */
    public static final int galvaViaConvRecordFragment = 0x7f0b021d;
    public static final int galvaViaFragment = 0x7f0b021e;
    public static final int galvaViaHistoryFragment = 0x7f0b021f;
    public static final int galvaViaLabFunFragment = 0x7f0b0220;
    public static final int chat_asst_main = 0x7f0b0221;
    public static final int chat_device_name_view = 0x7f0b0222;
    public static final int check = 0x7f0b0223;
    public static final int check_action = 0x7f0b0224;
    public static final int check_box_ = 0x7f0b0225;
    public static final int check_view = 0x7f0b0226;
    public static final int checkbox = 0x7f0b0227;
    public static final int checkboxSingleVoice = 0x7f0b0228;
    public static final int checked = 0x7f0b022d;
    public static final int childNoDeviceFound = 0x7f0b022e;
    public static final int childSearchDevice = 0x7f0b022f;
    /**
     * The child_row_column constants run without a break from 0x7f0b0233 to 0x7f0b0238. Column 4
     * has two entries (4_1 and 4_2), so the row and column digits cannot be turned into an offset
     * from 1_1.
     */
    public static final int child_row_column1_1 = 0x7f0b0233;
    public static final int child_row_column2_1 = 0x7f0b0234;
    public static final int child_row_column3_1 = 0x7f0b0235;
    public static final int child_row_column4_1 = 0x7f0b0236;
    public static final int child_row_column4_2 = 0x7f0b0237;
    public static final int child_row_column5_1 = 0x7f0b0238;
    /**
     * chip (0x7f0b023a), chip1, chip2 and chip3 (up to 0x7f0b023d) are consecutive, so chip plus n
     * happens to equal chipn for n = 1 to 3. chip_group then sits at 0x7f0b023f, two above chip3.
     */
    public static final int chip = 0x7f0b023a;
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

    /**
     * layout_empty is 0x7f0b0a20, or 2131429920 in decimal. It is a different value from llEmpty
     * (0x7f0b0a96) and ll_empty (0x7f0b0ae5), three spellings built on the same word.
     */
    public static final int layout_empty = 0x7f0b0a20;
    /**
     * layout_error (0x7f0b0a21), llError (0x7f0b0a97) and ll_error (0x7f0b0ae8) follow the same
     * pattern as the three empty names. Each spelling holds its own value.
     */
    public static final int layout_error = 0x7f0b0a21;
    public static final int layout_go_open = 0x7f0b0a29;
    /**
     * layout_loading (0x7f0b0a2d) is distinct from ll_loading (0x7f0b0b01), loading (0x7f0b0b51),
     * loading_layout (0x7f0b0b55), loadingView (0x7f0b0b53) and loading_view (0x7f0b0b58).
     */
    public static final int layout_loading = 0x7f0b0a2d;
    public static final int layout_mesh_item = 0x7f0b0a30;
    public static final int layout_month_card = 0x7f0b0a31;
    public static final int layout_point_image = 0x7f0b0a33;
    public static final int layout_poster = 0x7f0b0a36;
    public static final int layout_rotate_wheel = 0x7f0b0a38;
    public static final int layout_scale_wheel = 0x7f0b0a3a;
    public static final int layout_scene_content = 0x7f0b0a3b;
    public static final int layout_shortcuts = 0x7f0b0a3d;
    public static final int layout_state = 0x7f0b0a3f;
    public static final int layout_title = 0x7f0b0a44;
    public static final int layout_top = 0x7f0b0a46;
    public static final int layout_week_card = 0x7f0b0a48;
    /**
     * left is 0x7f0b0a49, which is 2131427328 + 2633 = 2131429961 in decimal. It sits 2619 above
     * the upper-case LEFT.
     */
    public static final int left = 0x7f0b0a49;
    /**
     * The left… position names come in pairs with a Crop form right after each:
     * leftBottom/leftBottomCrop (0x7f0b0a4a/0x7f0b0a4b), leftCenter/leftCenterCrop
     * (0x7f0b0a4d/0x7f0b0a4e) and leftTop/leftTopCrop (0x7f0b0a50/0x7f0b0a51). This is the same
     * shape as the center… names near 0x7f0b01fb.
     */
    public static final int leftBottom = 0x7f0b0a4a;
    public static final int leftBottomCrop = 0x7f0b0a4b;
    public static final int leftBtn = 0x7f0b0a4c;
    public static final int leftCenter = 0x7f0b0a4d;
    public static final int leftCenterCrop = 0x7f0b0a4e;
    public static final int leftTV = 0x7f0b0a4f;
    public static final int leftTop = 0x7f0b0a50;
    public static final int leftTopCrop = 0x7f0b0a51;
    public static final int left_back = 0x7f0b0a52;
    public static final int left_btn = 0x7f0b0a53;
    public static final int left_img = 0x7f0b0a54;
    public static final int left_img2 = 0x7f0b0a55;
    public static final int left_ll = 0x7f0b0a56;
    public static final int left_to_right = 0x7f0b0a58;
    public static final int left_txt = 0x7f0b0a59;
    public static final int lib_react_icon_lottie = 0x7f0b0a5c;
    public static final int lib_react_message_tv = 0x7f0b0a5d;
    public static final int light = 0x7f0b0a5e;
    public static final int light_group_add = 0x7f0b0a5f;
    public static final int light_group_add_bar = 0x7f0b0a60;
    public static final int light_group_add_finish = 0x7f0b0a61;
    public static final int light_group_add_frame = 0x7f0b0a62;
    public static final int light_group_add_txt = 0x7f0b0a63;
    public static final int light_group_cancel = 0x7f0b0a64;
    public static final int light_group_finish = 0x7f0b0a65;
    public static final int light_group_frame = 0x7f0b0a66;
    public static final int light_group_list_bg = 0x7f0b0a67;
    public static final int light_group_recycler = 0x7f0b0a68;
    public static final int light_group_tip = 0x7f0b0a69;
    public static final int light_group_title = 0x7f0b0a6a;
    public static final int light_no_group_bg = 0x7f0b0a6b;
    public static final int lin_set02 = 0x7f0b0a6d;
    /**
     * line is 0x7f0b0a6f, line1 is 0x7f0b0a70 and line3 is 0x7f0b0a72. line3 is two above line1,
     * so the digit in a name is not an offset from the bare name.
     */
    public static final int line = 0x7f0b0a6f;
    public static final int line1 = 0x7f0b0a70;
    public static final int line3 = 0x7f0b0a72;
    public static final int line_chat = 0x7f0b0a78;
    public static final int line_vertical = 0x7f0b0a7a;
    public static final int line_view = 0x7f0b0a7b;
    public static final int linear = 0x7f0b0a7c;
    public static final int linear_bg = 0x7f0b0a7d;
    public static final int linear_inside = 0x7f0b0a7e;
    public static final int link_ll = 0x7f0b0a80;
    public static final int link_text = 0x7f0b0a81;
    public static final int linkview = 0x7f0b0a82;
    /**
     * listMode (0x7f0b0a83) comes just before list_all_view (0x7f0b0a84) because 'M' (77) sorts
     * below '_' (95).
     */
    public static final int listMode = 0x7f0b0a83;
    public static final int list_all_view = 0x7f0b0a84;
    public static final int list_item = 0x7f0b0a86;
    public static final int list_item_date = 0x7f0b0a87;
    public static final int list_item_image = 0x7f0b0a88;
    public static final int list_item_image_layout = 0x7f0b0a89;
    public static final int list_item_layout = 0x7f0b0a8a;
    public static final int list_item_location = 0x7f0b0a8b;
    public static final int list_item_message = 0x7f0b0a8c;
    public static final int list_item_name = 0x7f0b0a8d;
    public static final int list_item_notify = 0x7f0b0a8e;
    public static final int list_parent_view = 0x7f0b0a8f;
    public static final int list_week_day = 0x7f0b0a90;
    /**
     * llContent (0x7f0b0a92), ll_content (0x7f0b0ad1) and clContent (0x7f0b0258) are three
     * separate values, despite their almost identical names.
     */
    public static final int llContent = 0x7f0b0a92;
    public static final int llDevice = 0x7f0b0a93;
    public static final int llDoubleBtn = 0x7f0b0a94;
    public static final int llEmpty = 0x7f0b0a96;
    public static final int llError = 0x7f0b0a97;
    public static final int llHttpError = 0x7f0b0a99;
    public static final int llInfo = 0x7f0b0a9a;
    public static final int llInformation = 0x7f0b0a9b;
    public static final int llLinkText = 0x7f0b0a9c;
    public static final int llProduct = 0x7f0b0a9e;
    public static final int llSendCommands = 0x7f0b0a9f;
    public static final int llVoice = 0x7f0b0aa3;
    /**
     * ll_Detail_Title keeps an upper-case 'D' inside a snake-case name. Since 'D' (68) sorts below
     * 'a' (97), it comes ahead of ll_add_credentials_intro (0x7f0b0aa7).
     */
    public static final int ll_Detail_Title = 0x7f0b0aa5;
    public static final int ll_add_credentials_intro = 0x7f0b0aa7;
    public static final int ll_agree = 0x7f0b0aaa;
    public static final int ll_all = 0x7f0b0aab;
    public static final int ll_analysis_title = 0x7f0b0aac;
    public static final int ll_answer = 0x7f0b0aad;
    public static final int ll_answer_title = 0x7f0b0aae;
    public static final int ll_any = 0x7f0b0aaf;
    public static final int ll_apply_view = 0x7f0b0ab0;
    public static final int ll_base_title = 0x7f0b0ab1;
    public static final int ll_bg = 0x7f0b0ab2;
    public static final int ll_bottom = 0x7f0b0ab5;
    public static final int ll_brief = 0x7f0b0ab9;
    public static final int ll_button = 0x7f0b0ac4;
    public static final int ll_check = 0x7f0b0ac6;
    public static final int ll_choosetime_left = 0x7f0b0ac8;
    public static final int ll_choosetime_right = 0x7f0b0ac9;
    public static final int ll_container_auto_reasoning = 0x7f0b0ad0;
    public static final int ll_content = 0x7f0b0ad1;
    public static final int ll_conversation = 0x7f0b0ad3;
    public static final int ll_dashboard_title = 0x7f0b0ad7;
    public static final int ll_data_title = 0x7f0b0ad8;
    public static final int ll_delete = 0x7f0b0ad9;
    public static final int ll_device_action = 0x7f0b0adb;
    public static final int ll_device_classify = 0x7f0b0add;
    public static final int ll_device_container = 0x7f0b0ade;
    public static final int ll_device_info = 0x7f0b0adf;
    public static final int ll_device_version = 0x7f0b0ae0;
    public static final int ll_edit = 0x7f0b0ae2;
    public static final int ll_edit_screen = 0x7f0b0ae3;
    public static final int ll_edit_virtual_device = 0x7f0b0ae4;
    public static final int ll_empty = 0x7f0b0ae5;
    public static final int ll_error = 0x7f0b0ae8;
    public static final int ll_file_screen = 0x7f0b0aee;
    public static final int ll_generated_energy = 0x7f0b0af1;
    public static final int ll_guide_phone_position = 0x7f0b0af2;
    public static final int ll_hangup = 0x7f0b0af3;
    public static final int ll_history_entrance = 0x7f0b0af6;
    public static final int ll_hot_city = 0x7f0b0af7;
    public static final int ll_indicator = 0x7f0b0af8;
    /**
     * ll_item_lab_fun_speech_voice_manager (0x7f0b0afa) and ll_item_lab_fun_widget_shortcuts
     * (0x7f0b0afb) are adjacent, ordered by "speech" before "widget".
     */
    public static final int ll_item_lab_fun_speech_voice_manager = 0x7f0b0afa;
    public static final int ll_item_lab_fun_widget_shortcuts = 0x7f0b0afb;
    public static final int ll_layout = 0x7f0b0afc;
    public static final int ll_link_text = 0x7f0b0afe;
    public static final int ll_load_fail_refresh = 0x7f0b0b00;
    public static final int ll_loading = 0x7f0b0b01;
    public static final int ll_location = 0x7f0b0b02;
    public static final int ll_more = 0x7f0b0b07;
    public static final int ll_new_message = 0x7f0b0b09;
    public static final int ll_open_door = 0x7f0b0b0d;
    public static final int ll_operator = 0x7f0b0b0f;
    public static final int ll_ota_upgrade = 0x7f0b0b12;
    public static final int ll_params_title = 0x7f0b0b13;
    public static final int ll_phone = 0x7f0b0b15;
    public static final int ll_point = 0x7f0b0b16;
    public static final int ll_pwd = 0x7f0b0b18;
    public static final int ll_register = 0x7f0b0b19;
    public static final int ll_reload = 0x7f0b0b1a;
    public static final int ll_rn_container = 0x7f0b0b1d;
    public static final int ll_room_manage = 0x7f0b0b1e;
    public static final int ll_room_root_view = 0x7f0b0b1f;
    public static final int ll_root = 0x7f0b0b20;
    public static final int ll_root_view = 0x7f0b0b21;
    public static final int ll_searching_bluetooth = 0x7f0b0b23;
    public static final int ll_show_root = 0x7f0b0b28;
    public static final int ll_source_switch = 0x7f0b0b2a;
    public static final int ll_stage_container = 0x7f0b0b2b;
    public static final int ll_sum_for_status = 0x7f0b0b2f;
    public static final int ll_switch_all = 0x7f0b0b30;
    public static final int ll_timer = 0x7f0b0b34;
    public static final int ll_tips = 0x7f0b0b35;
    public static final int ll_title = 0x7f0b0b36;
    public static final int ll_top = 0x7f0b0b37;
    public static final int ll_top_tip = 0x7f0b0b38;
    public static final int ll_top_view = 0x7f0b0b39;
    public static final int ll_unable_wifi_tip = 0x7f0b0b3b;
    public static final int ll_upgrade_help = 0x7f0b0b3c;
    public static final int ll_user_product = 0x7f0b0b3d;
    public static final int ll_view = 0x7f0b0b41;
    public static final int ll_voice_control = 0x7f0b0b43;
    public static final int ll_wheel_content = 0x7f0b0b45;
    public static final int ll_xy = 0x7f0b0b46;
    /**
     * The four load_more_ constants run from 0x7f0b0b4d to 0x7f0b0b50 in the alphabetical order of
     * complete, end, fail and loading.
     */
    public static final int load_more_load_complete_view = 0x7f0b0b4d;
    public static final int load_more_load_end_view = 0x7f0b0b4e;
    public static final int load_more_load_fail_view = 0x7f0b0b4f;
    public static final int load_more_loading_view = 0x7f0b0b50;
    public static final int loading = 0x7f0b0b51;
    public static final int loadingProgressBar = 0x7f0b0b52;
    public static final int loadingView = 0x7f0b0b53;
    public static final int loading_bg_view = 0x7f0b0b54;
    public static final int loading_layout = 0x7f0b0b55;
    public static final int loading_progress = 0x7f0b0b56;
    public static final int loading_text = 0x7f0b0b57;
    public static final int loading_view = 0x7f0b0b58;
    public static final int local_video_duration = 0x7f0b0b5a;
    public static final int local_video_pause = 0x7f0b0b5b;
    public static final int local_video_play_progress = 0x7f0b0b5c;
    public static final int local_video_second = 0x7f0b0b5d;
    public static final int local_video_wake_progress = 0x7f0b0b5e;
    public static final int local_video_wakeup_bg = 0x7f0b0b5f;
    public static final int locale = 0x7f0b0b60;
    public static final int location = 0x7f0b0b61;
    public static final int locationLayout = 0x7f0b0b62;
    public static final int location_bg = 0x7f0b0b63;
    public static final int location_main = 0x7f0b0b64;
    public static final int location_relative_bg = 0x7f0b0b65;
    public static final int lock_device_list = 0x7f0b0b66;
    public static final int lock_safe_Title = 0x7f0b0b67;
    public static final int lock_text = 0x7f0b0b68;
    public static final int lock_type = 0x7f0b0b69;
    public static final int log_content_task = 0x7f0b0b6a;
    public static final int log_userid = 0x7f0b0b6b;
    public static final int login_other_id = 0x7f0b0b6d;
    public static final int longImg = 0x7f0b0b6f;
    public static final int long_click_view = 0x7f0b0b70;
    public static final int loop_view_pager2 = 0x7f0b0b71;
    /**
     * lottieLoading (0x7f0b0b72), lottie_loading (0x7f0b0b79) and lottie_loading_view (0x7f0b0b7a)
     * are three values whose names differ only in case, underscore or a suffix.
     */
    public static final int lottieLoading = 0x7f0b0b72;
    public static final int lottie_ble_loading = 0x7f0b0b74;
    public static final int lottie_circle = 0x7f0b0b75;
    public static final int lottie_connect = 0x7f0b0b76;
    public static final int lottie_layer_name = 0x7f0b0b78;
    public static final int lottie_loading = 0x7f0b0b79;
    public static final int lottie_loading_view = 0x7f0b0b7a;
    public static final int lottie_view = 0x7f0b0b7e;
    public static final int lottie_voice = 0x7f0b0b81;
    public static final int lottie_voice_ing = 0x7f0b0b82;
    public static final int lrc_view = 0x7f0b0b84;
    public static final int lrcview = 0x7f0b0b85;
    public static final int ls_location = 0x7f0b0b86;
    /**
     * The four lsv_ constants take 0x7f0b0b88 to 0x7f0b0b8b. The off variant comes before on in
     * each pair, because 'f' (102) sorts below 'n' (110).
     */
    public static final int lsv_switch_off_all = 0x7f0b0b88;
    public static final int lsv_switch_on_all = 0x7f0b0b89;
    public static final int lsv_top_switch_off = 0x7f0b0b8a;
    public static final int lsv_top_switch_on = 0x7f0b0b8b;
    public static final int ltr = 0x7f0b0b8c;
    public static final int lv_country = 0x7f0b0b90;
    public static final int lv_location = 0x7f0b0b92;
    public static final int mIndicator = 0x7f0b0b95;
    public static final int main = 0x7f0b0b96;
    public static final int manager_select_icon = 0x7f0b0b9b;
    public static final int manager_title = 0x7f0b0b9c;
    public static final int manager_view = 0x7f0b0b9d;
    public static final int manual_trigger = 0x7f0b0b9e;
    public static final int map_layout = 0x7f0b0b9f;
    public static final int map_location = 0x7f0b0ba0;
    public static final int map_view = 0x7f0b0ba1;
    /**
     * markwon_drawables_scheduler (0x7f0b0ba2) and markwon_drawables_scheduler_last_text_hashcode
     * (0x7f0b0ba3) are adjacent; the shorter name comes first because it is a prefix of the longer
     * one.
     */
    public static final int markwon_drawables_scheduler = 0x7f0b0ba2;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0b0ba3;
    public static final int markwon_tables_scheduler = 0x7f0b0ba4;
    public static final int masked = 0x7f0b0ba6;
    public static final int masterinfoLayout = 0x7f0b0ba7;
    /**
     * match_constraint (0x7f0b0ba8) and match_parent (0x7f0b0ba9) are adjacent and have no link in
     * value to MatchLayout (0x7f0b0010).
     */
    public static final int match_constraint = 0x7f0b0ba8;
    public static final int match_parent = 0x7f0b0ba9;
    public static final int media_actions = 0x7f0b0baa;
    public static final int media_thumbnail = 0x7f0b0bab;
    public static final int media_view = 0x7f0b0bac;
    public static final int medium = 0x7f0b0bad;
    public static final int medium_card_mask_layer = 0x7f0b0bae;
    public static final int member_name = 0x7f0b0baf;
    public static final int member_pic = 0x7f0b0bb0;
    public static final int member_power = 0x7f0b0bb1;
    public static final int member_select_icon = 0x7f0b0bb2;
    public static final int menu_crop = 0x7f0b0bb3;
    public static final int menu_loader = 0x7f0b0bb5;
    public static final int merge_iot_scan_layout = 0x7f0b0bb6;
    public static final int mes_status = 0x7f0b0bb7;
    public static final int message = 0x7f0b0bb8;
    public static final int message_enter = 0x7f0b0bb9;
    public static final int message_icon = 0x7f0b0bba;
    public static final int message_isread = 0x7f0b0bbb;
    public static final int message_isread_center = 0x7f0b0bbc;
    public static final int message_tv = 0x7f0b0bbd;
    public static final int message_unread_icon = 0x7f0b0bbe;
    public static final int middle = 0x7f0b0bbf;
    public static final int middle_view = 0x7f0b0bc0;
    public static final int min = 0x7f0b0bc1;
    public static final int mini = 0x7f0b0bc2;
    public static final int mixed = 0x7f0b0bc3;
    public static final int mobileShareLayout = 0x7f0b0bc4;
    public static final int mobile_share_bg = 0x7f0b0bc5;
    public static final int modify_pwd = 0x7f0b0bc7;
    /**
     * The twelve month constants, from month through month_title, run without a break from
     * 0x7f0b0bc8 to 0x7f0b0bd3. monthTitle (0x7f0b0bc9) and month_title (0x7f0b0bd3) are ten
     * apart.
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
    public static final int moreInfo_txt_delete = 0x7f0b0bd4;
    public static final int more_info_arrow = 0x7f0b0bd6;
    public static final int more_ll = 0x7f0b0bd7;
    public static final int motion_base = 0x7f0b0bd8;
    public static final int movie_image = 0x7f0b0bda;
    public static final int mqtt_toggle = 0x7f0b0bdb;
    /**
     * The fourteen msg_ constants run without a break from 0x7f0b0bdc to 0x7f0b0be9: 0xe9 − 0xdc +
     * 1 = 14.
     */
    public static final int msg_center_recycler = 0x7f0b0bdc;
    public static final int msg_content = 0x7f0b0bdd;
    public static final int msg_content_empty = 0x7f0b0bde;
    public static final int msg_dev_list = 0x7f0b0bdf;
    public static final int msg_input_view = 0x7f0b0be0;
    public static final int msg_nnd_layout = 0x7f0b0be1;
    public static final int msg_nnd_time_layout = 0x7f0b0be2;
    public static final int msg_recyclerView = 0x7f0b0be3;
    public static final int msg_system_setting_layout = 0x7f0b0be4;
    public static final int msg_system_setting_open = 0x7f0b0be5;
    public static final int msg_time = 0x7f0b0be6;
    public static final int msg_txt_content = 0x7f0b0be7;
    public static final int msg_user_header = 0x7f0b0be8;
    public static final int msg_webView = 0x7f0b0be9;
    /**
     * The 21 mtrl_ constants fill 0x7f0b0bea to 0x7f0b0bfe without a break: 0xfe − 0xea + 1 = 21.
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
    /**
     * multiScreeGuessLikeFragment (0x7f0b0bff) comes before multiScreenDetailMainFragment
     * (0x7f0b0c00). The names first differ at the eleventh character, where 'G' (71) sorts below
     * 'n' (110), so any lookup by name must copy this exact spelling.
     */
    public static final int multiScreeGuessLikeFragment = 0x7f0b0bff;
    public static final int multiScreenDetailMainFragment = 0x7f0b0c00;
    public static final int multiVideoContainer = 0x7f0b0c01;
    public static final int multiply = 0x7f0b0c03;
    public static final int musicSeekBar = 0x7f0b0c04;
    public static final int music_login_layout = 0x7f0b0c05;
    public static final int music_play_bar_view = 0x7f0b0c06;
    public static final int music_play_bg = 0x7f0b0c07;
    public static final int myid = 0x7f0b0c15;
    public static final int name_arrow = 0x7f0b0c16;
    /**
     * The nav_ names and navigation_header_container run from 0x7f0b0c19 to 0x7f0b0c26 with uneven
     * steps; for example nav_appointment to nav_controller_view_tag is two.
     * nav_host_fragment_activity_air_intelligence (0x7f0b0c21) and nav_host_fragment_container
     * (0x7f0b0c22) differ only in their last words.
     */
    public static final int nav_appointment = 0x7f0b0c19;
    public static final int nav_controller_view_tag = 0x7f0b0c1b;
    public static final int nav_graph_main = 0x7f0b0c1d;
    public static final int nav_group_control = 0x7f0b0c1e;
    public static final int nav_host_container = 0x7f0b0c1f;
    public static final int nav_host_fragment_activity_air_intelligence = 0x7f0b0c21;
    public static final int nav_host_fragment_container = 0x7f0b0c22;
    public static final int navigation_header_container = 0x7f0b0c26;
    /**
     * The nc_ constants form the longest unbroken run shown, 38 values from 0x7f0b0c27 to
     * 0x7f0b0c4c: 0x4c − 0x27 + 1 = 38.
     */
    public static final int nc_device_group = 0x7f0b0c27;
    public static final int nc_device_list = 0x7f0b0c28;
    public static final int nc_device_title = 0x7f0b0c29;
    public static final int nc_empty_group = 0x7f0b0c2a;
    public static final int nc_empty_img = 0x7f0b0c2b;
    public static final int nc_empty_txt = 0x7f0b0c2c;
    public static final int nc_global_bg = 0x7f0b0c2d;
    public static final int nc_global_name = 0x7f0b0c2e;
    public static final int nc_global_switch = 0x7f0b0c2f;
    public static final int nc_global_title = 0x7f0b0c30;
    public static final int nc_help_close = 0x7f0b0c31;
    public static final int nc_help_example_first_bg = 0x7f0b0c32;
    public static final int nc_help_example_first_switch = 0x7f0b0c33;
    public static final int nc_help_example_first_txt = 0x7f0b0c34;
    public static final int nc_help_example_second_bg = 0x7f0b0c35;
    public static final int nc_help_title = 0x7f0b0c36;
    public static final int nc_help_txt_first = 0x7f0b0c37;
    public static final int nc_help_txt_second = 0x7f0b0c38;
    public static final int nc_help_txt_third = 0x7f0b0c39;
    public static final int nc_item_bg = 0x7f0b0c3a;
    public static final int nc_item_device_img = 0x7f0b0c3b;
    public static final int nc_item_device_info = 0x7f0b0c3c;
    public static final int nc_item_device_name = 0x7f0b0c3d;
    public static final int nc_item_divider = 0x7f0b0c3e;
    public static final int nc_item_space = 0x7f0b0c3f;
    public static final int nc_item_switch = 0x7f0b0c40;
    public static final int nc_notice_arrow = 0x7f0b0c41;
    public static final int nc_notice_bg = 0x7f0b0c42;
    public static final int nc_notice_go = 0x7f0b0c43;
    public static final int nc_notice_group = 0x7f0b0c44;
    public static final int nc_notice_icon = 0x7f0b0c45;
    public static final int nc_notice_txt = 0x7f0b0c46;
    public static final int nc_short_bg = 0x7f0b0c47;
    public static final int nc_short_img = 0x7f0b0c48;
    public static final int nc_short_location = 0x7f0b0c49;
    public static final int nc_short_name = 0x7f0b0c4a;
    public static final int nc_short_name_holder = 0x7f0b0c4b;
    public static final int nc_short_status = 0x7f0b0c4c;
    public static final int near_wifi = 0x7f0b0c4e;
    public static final int nest_scroll_view = 0x7f0b0c4f;
    public static final int net_info_arrow = 0x7f0b0c50;
    public static final int net_info_view = 0x7f0b0c51;
    /**
     * never, neverCompleteToEnd and neverCompleteToStart (0x7f0b0c52 to 0x7f0b0c54) mirror
     * autoComplete, autoCompleteToEnd and autoCompleteToStart (0x7f0b00c1 to 0x7f0b00c3). Both
     * trios keep End before Start.
     */
    public static final int never = 0x7f0b0c52;
    public static final int neverCompleteToEnd = 0x7f0b0c53;
    public static final int neverCompleteToStart = 0x7f0b0c54;
    public static final int noState = 0x7f0b0c56;
    public static final int no_control_progressBar = 0x7f0b0c58;
    public static final int no_lrc_view = 0x7f0b0c5a;
    public static final int no_show_image = 0x7f0b0c5c;
    public static final int no_show_tip = 0x7f0b0c5d;
    public static final int no_show_view = 0x7f0b0c5e;
    public static final int no_wifi = 0x7f0b0c61;
    public static final int no_wifi_image = 0x7f0b0c62;
    public static final int no_wifi_tip = 0x7f0b0c63;
    public static final int no_wifi_view = 0x7f0b0c64;
    public static final int nodataLayout = 0x7f0b0c65;
    /**
     * none (0x7f0b0c66) and normal (0x7f0b0c67) are adjacent because they share the prefix "no"
     * and then 'n' (110) sorts below 'r' (114).
     */
    public static final int none = 0x7f0b0c66;
    public static final int normal = 0x7f0b0c67;
    public static final int normal_bottom = 0x7f0b0c68;
    public static final int north = 0x7f0b0c69;
    public static final int not_wifi = 0x7f0b0c6b;
    public static final int notification_background = 0x7f0b0c6d;
    public static final int notification_main_column = 0x7f0b0c6e;
    public static final int notification_main_column_container = 0x7f0b0c6f;
    public static final int nowrap = 0x7f0b0c72;
    public static final int nst_content = 0x7f0b0c74;
    public static final int nsv_content = 0x7f0b0c75;
    public static final int nsv_content2 = 0x7f0b0c76;
    public static final int nsv_view = 0x7f0b0c7a;
    /**
     * The four number_picker_ constants run from 0x7f0b0c7b to 0x7f0b0c7e in the order left_0,
     * left_1, right_0, right_1. A side and index map to left_0 + 2 × side + index only because
     * these four values are adjacent.
     */
    public static final int number_picker_left_0 = 0x7f0b0c7b;
    public static final int number_picker_left_1 = 0x7f0b0c7c;
    public static final int number_picker_right_0 = 0x7f0b0c7d;
    public static final int number_picker_right_1 = 0x7f0b0c7e;
    public static final int off = 0x7f0b0c7f;
    public static final int ok = 0x7f0b0c85;
    public static final int ok_btn = 0x7f0b0c86;
    public static final int on = 0x7f0b0c87;
    public static final int onAttachStateChangeListener = 0x7f0b0c88;
    public static final int onDateChanged = 0x7f0b0c89;
    public static final int one_btn = 0x7f0b0c8d;
    public static final int open_state_group = 0x7f0b0c90;
    public static final int option_device_recycler = 0x7f0b0c92;
    /**
     * options1, options2 and options3 (0x7f0b0c93 to 0x7f0b0c95) are consecutive, and
     * optionspicker (0x7f0b0c96) follows them because the digits sort below 'p'.
     */
    public static final int options1 = 0x7f0b0c93;
    public static final int options2 = 0x7f0b0c94;
    public static final int options3 = 0x7f0b0c95;
    public static final int optionspicker = 0x7f0b0c96;
    public static final int original = 0x7f0b0c97;
    public static final int originalLayout = 0x7f0b0c98;
    public static final int ota_progress_view = 0x7f0b0c9a;
    public static final int outer = 0x7f0b0c9b;
    public static final int outline = 0x7f0b0c9c;
    public static final int outmost_container = 0x7f0b0c9d;
    public static final int overshoot = 0x7f0b0c9e;
    /**
     * pBar (0x7f0b0c9f) is separate from the pb_ constants (0x7f0b0caf to 0x7f0b0cb4). Upper-case
     * 'B' sorts below 'a', so pBar comes before packed.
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
    public static final int paste_tv = 0x7f0b0cac;
    /**
     * path (0x7f0b0cad) and pathRelative (0x7f0b0cae) are adjacent. parentRelative (0x7f0b0ca6) is
     * a separate value that happens to use the same Relative suffix.
     */
    public static final int path = 0x7f0b0cad;
    public static final int pathRelative = 0x7f0b0cae;
    public static final int pb_answer_stage_loading = 0x7f0b0caf;
    public static final int pb_chat_progress = 0x7f0b0cb0;
    public static final int pb_loading = 0x7f0b0cb1;
    public static final int pb_params_stage_loading = 0x7f0b0cb2;
    public static final int pb_stage_loading = 0x7f0b0cb4;
    /**
     * Largest value in the table: 0x0cb5 is 3253, so pdfView is 2131427328 + 3253 = 2131430581 in
     * decimal, still far below Integer.MAX_VALUE (2147483647). Each literal here therefore fits in
     * an int without turning negative.
     */
    public static final int pdfView = 0x7f0b0cb5;
}
