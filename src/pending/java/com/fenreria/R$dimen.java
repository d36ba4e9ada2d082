/*
 * Maps each dimension name to a fixed int resource ID, as a compile-time constant, so code can
 * name a dimension instead of writing a raw number. Each value uses the Android resource-ID
 * layout: the high byte 0x7f, then the byte 0x07 that all fields here share, then a 16-bit entry
 * index in the low half. Fields are listed in the character order of their names, and their IDs
 * rise in that same order. Nothing is computed at run time. The class holds no state beyond these
 * constants and cannot be instantiated.
 */
package com.fenreria;

/**
 * Being final, the class cannot be subclassed, and its only constructor is private, so it is never
 * instantiated. Code reads its members only as static constants, such as R$dimen.dp_10. Every
 * field is a public static final int set from a literal, so javac copies the value into each class
 * that uses it. If a value here changes, those classes keep the old number until they are
 * recompiled.
 */
public final class R$dimen {
    /**
     * Private and empty, so no code outside this class can create an instance. Code inside the
     * class never creates one either, which leaves the type as a holder for constants only.
     */
    private R$dimen() {}

    /**
     * The ID 0x7f070000 is entry index 0, the lowest in the class. To read any field's index,
     * subtract the shared base 0x7f070000. For example, WheelMargins is 0x7f070003, which gives 3.
     * These capitalized names come first because uppercase letters (0x41 to 0x5A) sort before
     * lowercase ones in character order.
     */
    public static final int WheelIndicatorSize = 0x7f070000;

    /**
     * The value 0x7f070001 follows WheelIndicatorSize because "WheelIn" sorts before "WheelIt"
     * ('n' comes before 't'). Since every ID is a different literal, the only link between two IDs
     * is the name order. Callers should refer to the field and never to the number.
     */
    public static final int WheelItemSpace = 0x7f070001;

    /**
     * The value is 0x7f070002, entry 2. It follows WheelItemSpace because, after the shared
     * "WheelItem", 'S' (0x53) sorts before 'T' (0x54).
     */
    public static final int WheelItemTextSize = 0x7f070002;

    /**
     * The top byte 0x7f is below 0x80, so the sign bit of each int here is clear. Every ID in the
     * class is therefore a positive int, and a check such as id > 0 holds for all of them.
     */
    public static final int WheelMargins = 0x7f070003;

    /**
     * The lowercase names start at entry 4, right after the four capitalized ones. The IDs keep
     * rising by one through this run of abc_ names. For example,
     * abc_action_bar_content_inset_with_nav is 0x7f070005, entry 5.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070004;

    /**
     * This name comes after ..._inset_material because 'w' sorts after 'm', and its ID is one
     * higher, 0x7f070005.
     */
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;

    public static final int abc_action_bar_default_height_material = 0x7f070006;

    public static final int abc_action_bar_default_padding_end_material = 0x7f070007;

    public static final int abc_action_bar_default_padding_start_material = 0x7f070008;

    public static final int abc_action_bar_elevation_material = 0x7f070009;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;

    public static final int abc_action_bar_stacked_max_height = 0x7f07000d;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;

    public static final int abc_action_button_min_height_material = 0x7f070011;

    public static final int abc_action_button_min_width_material = 0x7f070012;

    public static final int abc_action_button_min_width_overflow_material = 0x7f070013;

    public static final int abc_alert_dialog_button_bar_height = 0x7f070014;

    public static final int abc_alert_dialog_button_dimen = 0x7f070015;

    public static final int abc_button_inset_horizontal_material = 0x7f070016;

    public static final int abc_button_inset_vertical_material = 0x7f070017;

    public static final int abc_button_padding_horizontal_material = 0x7f070018;

    public static final int abc_button_padding_vertical_material = 0x7f070019;

    /**
     * The value 0x7f07001a works out to entry 26: 0x1a is 1×16 + 10.
     */
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;

    public static final int abc_config_prefDialogWidth = 0x7f07001b;

    public static final int abc_control_corner_material = 0x7f07001c;

    public static final int abc_control_inset_material = 0x7f07001d;

    public static final int abc_control_padding_material = 0x7f07001e;

    public static final int abc_dialog_corner_radius_material = 0x7f07001f;

    /**
     * The "major" names sort before the "minor" names ('a' before 'i'), so
     * abc_dialog_fixed_height_major gets 0x7f070020 (entry 32) and ..._minor gets 0x7f070021.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f070020;

    public static final int abc_dialog_fixed_height_minor = 0x7f070021;

    public static final int abc_dialog_fixed_width_major = 0x7f070022;

    public static final int abc_dialog_fixed_width_minor = 0x7f070023;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;

    public static final int abc_dialog_min_width_major = 0x7f070026;

    public static final int abc_dialog_min_width_minor = 0x7f070027;

    public static final int abc_dialog_padding_material = 0x7f070028;

    public static final int abc_dialog_padding_top_material = 0x7f070029;

    public static final int abc_dialog_title_divider_material = 0x7f07002a;

    public static final int abc_disabled_alpha_material_dark = 0x7f07002b;

    public static final int abc_disabled_alpha_material_light = 0x7f07002c;

    public static final int abc_dropdownitem_icon_width = 0x7f07002d;

    public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;

    public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;

    public static final int abc_edit_text_inset_bottom_material = 0x7f070030;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;

    public static final int abc_edit_text_inset_top_material = 0x7f070032;

    public static final int abc_floating_window_z = 0x7f070033;

    public static final int abc_list_item_height_large_material = 0x7f070034;

    public static final int abc_list_item_height_material = 0x7f070035;

    public static final int abc_list_item_height_small_material = 0x7f070036;

    public static final int abc_list_item_padding_horizontal_material = 0x7f070037;

    public static final int abc_panel_menu_list_width = 0x7f070038;

    public static final int abc_progress_bar_height_material = 0x7f070039;

    public static final int abc_search_view_preferred_height = 0x7f07003a;

    public static final int abc_search_view_preferred_width = 0x7f07003b;

    public static final int abc_seekbar_track_background_height_material = 0x7f07003c;

    public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;

    public static final int abc_select_dialog_padding_start_material = 0x7f07003e;

    public static final int abc_switch_padding = 0x7f07003f;

    /**
     * The abc_text_size_ run takes entries 0x40 to 0x51, which is 64 to 81. The digit suffixes 1
     * and 2 keep their text order, so body_1 is entry 64 and body_2 is entry 65.
     */
    public static final int abc_text_size_body_1_material = 0x7f070040;

    public static final int abc_text_size_body_2_material = 0x7f070041;

    public static final int abc_text_size_button_material = 0x7f070042;

    public static final int abc_text_size_caption_material = 0x7f070043;

    public static final int abc_text_size_display_1_material = 0x7f070044;

    public static final int abc_text_size_display_2_material = 0x7f070045;

    public static final int abc_text_size_display_3_material = 0x7f070046;

    public static final int abc_text_size_display_4_material = 0x7f070047;

    public static final int abc_text_size_headline_material = 0x7f070048;

    public static final int abc_text_size_large_material = 0x7f070049;

    public static final int abc_text_size_medium_material = 0x7f07004a;

    public static final int abc_text_size_menu_header_material = 0x7f07004b;

    public static final int abc_text_size_menu_material = 0x7f07004c;

    public static final int abc_text_size_small_material = 0x7f07004d;

    public static final int abc_text_size_subhead_material = 0x7f07004e;

    /**
     * The name with "subtitle" sorts before the ones with "title" because 's' comes before 't'.
     * That gives 0x4f here, then 0x50 for abc_text_size_title_material and 0x51 for the _toolbar
     * variant.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;

    public static final int abc_text_size_title_material = 0x7f070050;

    public static final int abc_text_size_title_material_toolbar = 0x7f070051;

    /**
     * The value 0x7f070052 is entry 82. Every abc_ name above comes before this one because, after
     * the shared 'a', 'b' (0x62) sorts before 'c' (0x63).
     */
    public static final int action_bar_size = 0x7f070052;

    public static final int activity_horizontal_margin = 0x7f070053;

    public static final int activity_vertical_margin = 0x7f070054;

    /**
     * The value 0x7f070055 is entry 85. "album" follows "activity" because 'l' sorts after 'c'.
     */
    public static final int album_item_height = 0x7f070055;

    public static final int appcompat_dialog_background_inset = 0x7f070056;

    /**
     * The biometric_ run covers 0x57 to 0x5a, entries 87 to 90. "bg" sorts before "bottom" because
     * 'g' comes before 'o'.
     */
    public static final int biometric_bg_size = 0x7f070057;

    public static final int biometric_bottom_sheet_padding = 0x7f070058;

    public static final int biometric_fingerprint_image_size = 0x7f070059;

    public static final int biometric_logo_size = 0x7f07005a;

    public static final int brand_text_margin = 0x7f07005b;

    /**
     * The value 0x7f07005c is entry 92. "browser" follows "brand" because 'o' sorts after 'a'.
     */
    public static final int browser_actions_context_menu_max_width = 0x7f07005c;

    public static final int browser_actions_context_menu_min_padding = 0x7f07005d;

    /**
     * The camera_ run covers 0x5e to 0x69, entries 94 to 105. Its groups follow the order back,
     * capture, return, sure, as the letters b, c, r, s.
     */
    public static final int camera_back_height = 0x7f07005e;

    public static final int camera_back_margin_start = 0x7f07005f;

    public static final int camera_back_margin_top = 0x7f070060;

    public static final int camera_back_width = 0x7f070061;

    public static final int camera_capture_margin_bottom = 0x7f070062;

    public static final int camera_return_height = 0x7f070063;

    public static final int camera_return_margin_bottom = 0x7f070064;

    public static final int camera_return_margin_start = 0x7f070065;

    public static final int camera_return_width = 0x7f070066;

    public static final int camera_sure_height = 0x7f070067;

    public static final int camera_sure_margin_bottom = 0x7f070068;

    public static final int camera_sure_width = 0x7f070069;

    /**
     * The value 0x7f07006a is entry 106. "cardview" follows every camera_ name because 'r' (0x72)
     * sorts after 'm' (0x6D).
     */
    public static final int cardview_compat_inset_shadow = 0x7f07006a;

    public static final int cardview_default_elevation = 0x7f07006b;

    public static final int cardview_default_radius = 0x7f07006c;

    /**
     * The comm_ names come before common_divider_height (0x7f070076) because '_' (0x5F) sorts
     * below 'o' (0x6F). This run takes entries 109 to 117.
     */
    public static final int comm_activity_horizontal_margin = 0x7f07006d;

    public static final int comm_bt_margin_bottom = 0x7f07006e;

    public static final int comm_bt_start_end_margin = 0x7f07006f;

    public static final int comm_default_corner_radius = 0x7f070070;

    public static final int comm_default_shadow_radius = 0x7f070071;

    /**
     * The value 0x7f070072 is entry 114. "margin" comes after "default_shadow_radius" ('m' after
     * 'd'), so the field keeps its text position and its ID continues the run.
     */
    public static final int comm_margin_40px = 0x7f070072;

    public static final int comm_text_size = 0x7f070073;

    public static final int comm_tip_24dp = 0x7f070074;

    public static final int comm_title_ts = 0x7f070075;

    public static final int common_divider_height = 0x7f070076;

    /**
     * The compat_ names follow common_ because "comp" sorts after "comm". They start at 0x77,
     * entry 119.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070077;

    public static final int compat_button_inset_vertical_material = 0x7f070078;

    public static final int compat_button_padding_horizontal_material = 0x7f070079;

    public static final int compat_button_padding_vertical_material = 0x7f07007a;

    public static final int compat_control_corner_material = 0x7f07007b;

    public static final int compat_notification_large_icon_max_height = 0x7f07007c;

    public static final int compat_notification_large_icon_max_width = 0x7f07007d;

    /**
     * The config_ names follow compat_ because 'n' sorts after 'm' in "con" against "com". The run
     * starts at 0x7e, entry 126.
     */
    public static final int config_add_dev_content_height = 0x7f07007e;

    public static final int config_add_dev_title_height = 0x7f07007f;

    public static final int config_margin_large = 0x7f070080;

    public static final int config_margin_little = 0x7f070081;

    public static final int cursor_height = 0x7f070082;

    public static final int cursor_stroke_width = 0x7f070083;

    /**
     * The def_ names come before default_ because '_' (0x5F) sorts below 'a' (0x61). So
     * def_drawer_elevation is 0x84 (132), def_height is 0x85 (133), and
     * default_core_menu_round_radius is 0x86.
     */
    public static final int def_drawer_elevation = 0x7f070084;

    public static final int def_height = 0x7f070085;

    public static final int default_core_menu_round_radius = 0x7f070086;

    public static final int default_core_menu_stroke_size = 0x7f070087;

    public static final int default_dimension = 0x7f070088;

    public static final int default_round_menu_stroke_size = 0x7f070089;

    /**
     * The design_ run starts at 0x8a, entry 138. Inside it, appbar comes before bottom_, and
     * bottom_navigation_ comes before bottom_sheet_, each by its first differing letter.
     */
    public static final int design_appbar_elevation = 0x7f07008a;

    public static final int design_bottom_navigation_active_item_max_width = 0x7f07008b;

    /**
     * "active_item_max_width" (0x8b) and "active_item_min_width" (0x8c) come before
     * "active_text_size" (0x8d) because 'i' sorts before 't'.
     */
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07008c;

    public static final int design_bottom_navigation_active_text_size = 0x7f07008d;

    public static final int design_bottom_navigation_elevation = 0x7f07008e;

    public static final int design_bottom_navigation_height = 0x7f07008f;

    public static final int design_bottom_navigation_icon_size = 0x7f070090;

    /**
     * The value 0x7f070091 is entry 145. "item_" follows "icon_size" (0x90) because 't' sorts
     * after 'c'.
     */
    public static final int design_bottom_navigation_item_max_width = 0x7f070091;

    public static final int design_bottom_navigation_item_min_width = 0x7f070092;

    public static final int design_bottom_navigation_margin = 0x7f070093;

    public static final int design_bottom_navigation_shadow_height = 0x7f070094;

    public static final int design_bottom_navigation_text_size = 0x7f070095;

    public static final int design_bottom_sheet_elevation = 0x7f070096;

    public static final int design_bottom_sheet_modal_elevation = 0x7f070097;

    public static final int design_bottom_sheet_peek_height_min = 0x7f070098;

    public static final int design_fab_border_width = 0x7f070099;

    public static final int design_fab_elevation = 0x7f07009a;

    public static final int design_fab_image_size = 0x7f07009b;

    /**
     * The order size_mini (0x9c) then size_normal (0x9d) follows the letters 'm' and 'n'. It does
     * not follow any ranking of the sizes.
     */
    public static final int design_fab_size_mini = 0x7f07009c;

    public static final int design_fab_size_normal = 0x7f07009d;

    public static final int design_fab_translation_z_hovered_focused = 0x7f07009e;

    public static final int design_fab_translation_z_pressed = 0x7f07009f;

    public static final int design_navigation_elevation = 0x7f0700a0;

    public static final int design_navigation_icon_padding = 0x7f0700a1;

    public static final int design_navigation_icon_size = 0x7f0700a2;

    public static final int design_navigation_item_horizontal_padding = 0x7f0700a3;

    public static final int design_navigation_item_icon_padding = 0x7f0700a4;

    public static final int design_navigation_max_width = 0x7f0700a5;

    public static final int design_navigation_padding_bottom = 0x7f0700a6;

    public static final int design_navigation_separator_vertical_padding = 0x7f0700a7;

    public static final int design_snackbar_action_inline_max_width = 0x7f0700a8;

    public static final int design_snackbar_action_text_color_alpha = 0x7f0700a9;

    public static final int design_snackbar_background_corner_radius = 0x7f0700aa;

    public static final int design_snackbar_elevation = 0x7f0700ab;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700ac;

    public static final int design_snackbar_max_width = 0x7f0700ad;

    public static final int design_snackbar_min_width = 0x7f0700ae;

    public static final int design_snackbar_padding_horizontal = 0x7f0700af;

    public static final int design_snackbar_padding_vertical = 0x7f0700b0;

    /**
     * The name with "_2lines" follows the plain ..._padding_vertical because a longer name that
     * starts with a shorter one sorts after it. That puts it at 0xb1, entry 177.
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700b1;

    public static final int design_snackbar_text_size = 0x7f0700b2;

    public static final int design_tab_max_width = 0x7f0700b3;

    public static final int design_tab_scrollable_min_width = 0x7f0700b4;

    public static final int design_tab_text_size = 0x7f0700b5;

    /**
     * The value 0x7f0700b6 is entry 182, the _2line variant right after design_tab_text_size
     * (0xb5).
     */
    public static final int design_tab_text_size_2line = 0x7f0700b6;

    public static final int design_textinput_caption_translate_y = 0x7f0700b7;

    public static final int disabled_alpha_material_dark = 0x7f0700b8;

    /**
     * The entry here is 0xb9 (185), and the next field, dp_0, is 0xbc (188). Consecutive fields do
     * not always differ by one, so an ID cannot be found by counting fields from the base. Read
     * the value from the field.
     */
    public static final int disabled_alpha_material_light = 0x7f0700b9;

    /**
     * The dp_ run starts here at 0x7f0700bc, entry 188, and goes up to 0x7f070163. The names are
     * ordered as text, not by the numbers in them.
     */
    public static final int dp_0 = 0x7f0700bc;

    /**
     * This sorts after dp_0 because the shorter name comes first. It sorts before dp_0_5 because
     * '3' comes before '5'. That gives 0xbd, entry 189.
     */
    public static final int dp_0_33 = 0x7f0700bd;

    public static final int dp_0_5 = 0x7f0700be;

    public static final int dp_0_6 = 0x7f0700bf;

    /**
     * The value 0x7f0700c0 is entry 192. In text order, dp_1 comes right after the dp_0_ names and
     * before dp_10 (0xc1, 193).
     */
    public static final int dp_1 = 0x7f0700c0;

    public static final int dp_10 = 0x7f0700c1;

    /**
     * Text order puts dp_100 (0xc2, 194) right after dp_10 and before dp_11 (0xc9, 201). Only
     * dp_101 to dp_109 sit between them.
     */
    public static final int dp_100 = 0x7f0700c2;

    public static final int dp_101 = 0x7f0700c3;

    public static final int dp_102 = 0x7f0700c4;

    public static final int dp_103 = 0x7f0700c5;

    public static final int dp_104 = 0x7f0700c6;

    public static final int dp_106 = 0x7f0700c7;

    public static final int dp_109 = 0x7f0700c8;

    /**
     * The value 0x7f0700c9 is entry 201. "dp_11" follows "dp_109" because at the fifth character
     * '1' sorts after '0'.
     */
    public static final int dp_11 = 0x7f0700c9;

    public static final int dp_110 = 0x7f0700ca;

    public static final int dp_112 = 0x7f0700cb;

    public static final int dp_113 = 0x7f0700cc;

    public static final int dp_114 = 0x7f0700cd;

    public static final int dp_115 = 0x7f0700ce;

    public static final int dp_118 = 0x7f0700cf;

    /**
     * The value 0x7f0700d0 is entry 208. dp_12 comes after every dp_11x name, which fill 0xca to
     * 0xcf.
     */
    public static final int dp_12 = 0x7f0700d0;

    public static final int dp_120 = 0x7f0700d1;

    public static final int dp_122 = 0x7f0700d2;

    public static final int dp_124 = 0x7f0700d3;

    public static final int dp_127 = 0x7f0700d4;

    public static final int dp_128 = 0x7f0700d5;

    public static final int dp_13 = 0x7f0700d6;

    public static final int dp_130 = 0x7f0700d7;

    public static final int dp_137 = 0x7f0700d8;

    public static final int dp_138 = 0x7f0700d9;

    public static final int dp_14 = 0x7f0700da;

    public static final int dp_140 = 0x7f0700db;

    public static final int dp_146 = 0x7f0700dc;

    public static final int dp_147 = 0x7f0700dd;

    public static final int dp_148 = 0x7f0700de;

    public static final int dp_149 = 0x7f0700df;

    public static final int dp_15 = 0x7f0700e0;

    public static final int dp_150 = 0x7f0700e1;

    public static final int dp_154 = 0x7f0700e2;

    public static final int dp_155 = 0x7f0700e3;

    public static final int dp_156 = 0x7f0700e4;

    /**
     * The value 0x7f0700e5 is entry 229. "dp_16" comes right after the dp_15x names because '6'
     * sorts after '5' at the fourth character.
     */
    public static final int dp_16 = 0x7f0700e5;

    public static final int dp_160 = 0x7f0700e6;

    public static final int dp_161 = 0x7f0700e7;

    public static final int dp_164 = 0x7f0700e8;

    public static final int dp_169 = 0x7f0700e9;

    public static final int dp_17 = 0x7f0700ea;

    public static final int dp_170 = 0x7f0700eb;

    public static final int dp_174 = 0x7f0700ec;

    public static final int dp_178 = 0x7f0700ed;

    public static final int dp_18 = 0x7f0700ee;

    public static final int dp_182 = 0x7f0700ef;

    public static final int dp_186 = 0x7f0700f0;

    public static final int dp_19 = 0x7f0700f1;

    public static final int dp_192 = 0x7f0700f2;

    public static final int dp_194 = 0x7f0700f3;

    /**
     * The value 0x7f0700f4 is entry 244. The next field, dp_2, gets 0xf5 (245), and dp_20 gets
     * 0xf6 (246). So dp_2 comes after dp_199 in ID even though 2 is smaller than 199 as a number.
     */
    public static final int dp_199 = 0x7f0700f4;

    public static final int dp_2 = 0x7f0700f5;

    public static final int dp_20 = 0x7f0700f6;

    public static final int dp_200 = 0x7f0700f7;

    public static final int dp_208 = 0x7f0700f8;

    public static final int dp_21 = 0x7f0700f9;

    public static final int dp_212 = 0x7f0700fa;

    public static final int dp_214 = 0x7f0700fb;

    public static final int dp_22 = 0x7f0700fc;

    public static final int dp_220 = 0x7f0700fd;

    public static final int dp_227 = 0x7f0700fe;

    public static final int dp_228 = 0x7f0700ff;

    public static final int dp_23 = 0x7f070100;

    public static final int dp_230 = 0x7f070101;

    public static final int dp_236 = 0x7f070102;

    public static final int dp_237 = 0x7f070103;

    /**
     * The value 0x7f070104 is entry 260. The low half crosses 0xff here, and the entry index
     * simply carries into the next byte.
     */
    public static final int dp_24 = 0x7f070104;

    public static final int dp_240 = 0x7f070105;

    public static final int dp_246 = 0x7f070106;

    public static final int dp_25 = 0x7f070107;

    public static final int dp_26 = 0x7f070108;

    public static final int dp_260 = 0x7f070109;

    public static final int dp_27 = 0x7f07010a;

    public static final int dp_270 = 0x7f07010b;

    public static final int dp_272 = 0x7f07010c;

    public static final int dp_278 = 0x7f07010d;

    public static final int dp_28 = 0x7f07010e;

    public static final int dp_287 = 0x7f07010f;

    /**
     * The value 0x7f070110 is entry 272. The next field, dp_2_5, gets 0x111 (273), because '_'
     * (0x5F) sorts after every digit (0x30 to 0x39). So it comes after dp_29 and not after dp_2.
     */
    public static final int dp_29 = 0x7f070110;

    /**
     * This comes before dp_3 (0x112, 274). Every dp_2-prefixed name, including this one, sorts
     * before "dp_3".
     */
    public static final int dp_2_5 = 0x7f070111;

    public static final int dp_3 = 0x7f070112;

    public static final int dp_30 = 0x7f070113;

    public static final int dp_300 = 0x7f070114;

    public static final int dp_303 = 0x7f070115;

    public static final int dp_311 = 0x7f070116;

    public static final int dp_312 = 0x7f070117;

    public static final int dp_313 = 0x7f070118;

    public static final int dp_32 = 0x7f070119;

    public static final int dp_326 = 0x7f07011a;

    public static final int dp_328 = 0x7f07011b;

    public static final int dp_33 = 0x7f07011c;

    public static final int dp_34 = 0x7f07011d;

    public static final int dp_343 = 0x7f07011e;

    public static final int dp_35 = 0x7f07011f;

    public static final int dp_351 = 0x7f070120;

    public static final int dp_36 = 0x7f070121;

    public static final int dp_360 = 0x7f070122;

    public static final int dp_37 = 0x7f070123;

    public static final int dp_375 = 0x7f070124;

    public static final int dp_38 = 0x7f070125;

    /**
     * The value 0x7f070126 is entry 294. As with dp_2_5, '_' sorts after '8', so this name follows
     * dp_38 (0x125) and comes before dp_4 (0x127).
     */
    public static final int dp_3_5 = 0x7f070126;

    public static final int dp_4 = 0x7f070127;

    public static final int dp_40 = 0x7f070128;

    public static final int dp_41 = 0x7f070129;

    public static final int dp_42 = 0x7f07012a;

    public static final int dp_43 = 0x7f07012b;

    public static final int dp_44 = 0x7f07012c;

    public static final int dp_46 = 0x7f07012d;

    public static final int dp_47 = 0x7f07012e;

    public static final int dp_48 = 0x7f07012f;

    public static final int dp_49 = 0x7f070130;

    /**
     * The value 0x7f070131 is entry 305. It follows dp_49 and comes before dp_50 (0x132), the same
     * pattern as dp_2 and dp_3.
     */
    public static final int dp_5 = 0x7f070131;

    public static final int dp_50 = 0x7f070132;

    public static final int dp_51 = 0x7f070133;

    public static final int dp_52 = 0x7f070134;

    public static final int dp_53 = 0x7f070135;

    public static final int dp_54 = 0x7f070136;

    public static final int dp_55 = 0x7f070137;

    public static final int dp_56 = 0x7f070138;

    public static final int dp_57 = 0x7f070139;

    public static final int dp_58 = 0x7f07013a;

    public static final int dp_6 = 0x7f07013b;

    public static final int dp_60 = 0x7f07013c;

    public static final int dp_61 = 0x7f07013d;

    public static final int dp_62 = 0x7f07013e;

    public static final int dp_63 = 0x7f07013f;

    public static final int dp_64 = 0x7f070140;

    public static final int dp_65 = 0x7f070141;

    public static final int dp_66 = 0x7f070142;

    public static final int dp_68 = 0x7f070143;

    public static final int dp_69 = 0x7f070144;

    public static final int dp_7 = 0x7f070145;

    public static final int dp_70 = 0x7f070146;

    public static final int dp_71 = 0x7f070147;

    public static final int dp_72 = 0x7f070148;

    public static final int dp_73 = 0x7f070149;

    public static final int dp_74 = 0x7f07014a;

    public static final int dp_76 = 0x7f07014b;

    public static final int dp_78 = 0x7f07014c;

    public static final int dp_79 = 0x7f07014d;

    /**
     * The value 0x7f07014e is entry 334. It comes after dp_79 and before dp_80 (0x14f).
     */
    public static final int dp_8 = 0x7f07014e;

    public static final int dp_80 = 0x7f07014f;

    public static final int dp_82 = 0x7f070150;

    public static final int dp_83 = 0x7f070151;

    public static final int dp_84 = 0x7f070152;

    public static final int dp_85 = 0x7f070153;

    public static final int dp_86 = 0x7f070154;

    public static final int dp_87 = 0x7f070155;

    public static final int dp_88 = 0x7f070156;

    public static final int dp_9 = 0x7f070157;

    public static final int dp_90 = 0x7f070158;

    public static final int dp_94 = 0x7f070159;

    public static final int dp_95 = 0x7f07015a;

    public static final int dp_96 = 0x7f07015b;

    /**
     * The value 0x7f07015c is entry 348, the last dp_ name that has a digit after "dp_".
     */
    public static final int dp_99 = 0x7f07015c;

    /**
     * The dp_m_ run starts at 0x15d, entry 349, because 'm' (0x6D) sorts after every digit. Inside
     * the run, text order again puts dp_m_6 (0x162) and dp_m_8 (0x163) after dp_m_28 (0x161).
     */
    public static final int dp_m_10 = 0x7f07015d;

    public static final int dp_m_12 = 0x7f07015e;

    public static final int dp_m_15 = 0x7f07015f;

    public static final int dp_m_22 = 0x7f070160;

    public static final int dp_m_28 = 0x7f070161;

    public static final int dp_m_6 = 0x7f070162;

    public static final int dp_m_8 = 0x7f070163;

    /**
     * The value 0x7f070164 is entry 356. "dsrv" follows every dp_ name because 's' sorts after
     * 'p'.
     */
    public static final int dsrv_defaultHotspotHeight = 0x7f070164;

    /**
     * The exo_ run covers 0x165 to 0x187, which is 357 to 391. The error_message, icon,
     * media_button, setting(s), small_icon and styled groups appear in that letter order.
     */
    public static final int exo_error_message_height = 0x7f070165;

    public static final int exo_error_message_margin_bottom = 0x7f070166;

    public static final int exo_error_message_text_padding_horizontal = 0x7f070167;

    public static final int exo_error_message_text_padding_vertical = 0x7f070168;

    public static final int exo_error_message_text_size = 0x7f070169;

    public static final int exo_icon_horizontal_margin = 0x7f07016a;

    public static final int exo_icon_padding = 0x7f07016b;

    public static final int exo_icon_padding_bottom = 0x7f07016c;

    public static final int exo_icon_size = 0x7f07016d;

    public static final int exo_icon_text_size = 0x7f07016e;

    public static final int exo_media_button_height = 0x7f07016f;

    public static final int exo_media_button_width = 0x7f070170;

    /**
     * This name comes before exo_settings_height (0x172) because "setting_" has '_' where the
     * other has 's', and 0x5F is below 0x73. That gives 0x171, entry 369.
     */
    public static final int exo_setting_width = 0x7f070171;

    public static final int exo_settings_height = 0x7f070172;

    public static final int exo_settings_icon_size = 0x7f070173;

    public static final int exo_settings_main_text_size = 0x7f070174;

    public static final int exo_settings_offset = 0x7f070175;

    public static final int exo_settings_sub_text_size = 0x7f070176;

    public static final int exo_settings_text_height = 0x7f070177;

    public static final int exo_small_icon_height = 0x7f070178;

    public static final int exo_small_icon_horizontal_margin = 0x7f070179;

    public static final int exo_small_icon_padding_horizontal = 0x7f07017a;

    public static final int exo_small_icon_padding_vertical = 0x7f07017b;

    public static final int exo_small_icon_width = 0x7f07017c;

    /**
     * The exo_styled_ names fill 0x17d to 0x187. The bottom_bar, controls, minimal and progress
     * groups are ordered by their first letters b, c, m, p.
     */
    public static final int exo_styled_bottom_bar_height = 0x7f07017d;

    public static final int exo_styled_bottom_bar_margin_top = 0x7f07017e;

    public static final int exo_styled_bottom_bar_time_padding = 0x7f07017f;

    public static final int exo_styled_controls_padding = 0x7f070180;

    public static final int exo_styled_minimal_controls_margin_bottom = 0x7f070181;

    public static final int exo_styled_progress_bar_height = 0x7f070182;

    public static final int exo_styled_progress_dragged_thumb_size = 0x7f070183;

    public static final int exo_styled_progress_enabled_thumb_size = 0x7f070184;

    public static final int exo_styled_progress_layout_height = 0x7f070185;

    public static final int exo_styled_progress_margin_bottom = 0x7f070186;

    public static final int exo_styled_progress_touch_target_height = 0x7f070187;

    public static final int fastscroll_default_thickness = 0x7f070188;

    public static final int fastscroll_margin = 0x7f070189;

    /**
     * The value 0x7f07018a is entry 394. The next field, font_subtitle, is 0x18e (398). The index
     * rises by 4 here, not by 1.
     */
    public static final int fastscroll_minimum_range = 0x7f07018a;

    public static final int font_subtitle = 0x7f07018e;

    public static final int font_title = 0x7f07018f;

    /**
     * The value 0x7f070190 is entry 400. The highlight_ names follow font_ because 'h' sorts after
     * 'f'.
     */
    public static final int highlight_alpha_material_colored = 0x7f070190;

    public static final int highlight_alpha_material_dark = 0x7f070191;

    public static final int highlight_alpha_material_light = 0x7f070192;

    public static final int hint_alpha_material_dark = 0x7f070193;

    public static final int hint_alpha_material_light = 0x7f070194;

    public static final int hint_margin_bottom = 0x7f070195;

    public static final int hint_pressed_alpha_material_dark = 0x7f070196;

    public static final int hint_pressed_alpha_material_light = 0x7f070197;

    /**
     * hint_size (0x198) comes before hint_small_size (0x199) because, after "hint_s", 'i' sorts
     * before 'm'.
     */
    public static final int hint_size = 0x7f070198;

    public static final int hint_small_size = 0x7f070199;

    /**
     * The value 0x7f0701bd is entry 445. The previous field, hint_small_size, is 0x199 (409), so
     * the index rises by 36 between these two names.
     */
    public static final int iot_item_device_radius = 0x7f0701bd;

    /**
     * This name comes before iot_view_item_height (0x1bf) because "vew" differs from "view" at the
     * second letter, and 'e' sorts before 'i'.
     */
    public static final int iot_vew_raw_padding = 0x7f0701be;

    public static final int iot_view_item_height = 0x7f0701bf;

    /**
     * The value 0x7f0701c0 is entry 448. "item_" follows "iot_" because 't' sorts after 'o'.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701c0;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701c1;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701c2;

    /**
     * The value 0x7f0701c3 is entry 451. margin comes before margin_large and the other margin_
     * fields because the shorter name comes first. After it, xlarge, xsmall, xxlarge and xxsmall
     * follow by letter, ending at 0x1ca (458).
     */
    public static final int margin = 0x7f0701c3;

    public static final int margin_large = 0x7f0701c4;

    public static final int margin_medium = 0x7f0701c5;

    public static final int margin_small = 0x7f0701c6;

    public static final int margin_xlarge = 0x7f0701c7;

    public static final int margin_xsmall = 0x7f0701c8;

    public static final int margin_xxlarge = 0x7f0701c9;

    public static final int margin_xxsmall = 0x7f0701ca;

    /**
     * The material_ names take 0x1cb to 0x1cf. They come before media_grid_size (0x1d0) because
     * "ma" sorts before "me".
     */
    public static final int material_emphasis_disabled = 0x7f0701cb;

    public static final int material_emphasis_high_type = 0x7f0701cc;

    public static final int material_emphasis_medium = 0x7f0701cd;

    public static final int material_text_view_test_line_height = 0x7f0701ce;

    public static final int material_text_view_test_line_height_override = 0x7f0701cf;

    public static final int media_grid_size = 0x7f0701d0;

    public static final int media_grid_spacing = 0x7f0701d1;

    /**
     * The mtrl_ run starts at 0x1d2, entry 466, and goes up to 0x274. It is ordered first by the
     * word after "mtrl_", then letter by letter.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701d2;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701d3;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701d4;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701d5;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701d6;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701d7;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701d8;

    public static final int mtrl_badge_radius = 0x7f0701d9;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701da;

    public static final int mtrl_badge_text_size = 0x7f0701db;

    public static final int mtrl_badge_with_text_radius = 0x7f0701dc;

    /**
     * This name comes before mtrl_bottomappbar_fab_bottom_margin (0x1de) because 'O' (0x4F) sorts
     * below '_' (0x5F). So a name with an uppercase letter can come before a lowercase sibling.
     * The value here is 0x1dd, entry 477.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701dd;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701de;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701df;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701e0;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701e1;

    public static final int mtrl_bottomappbar_height = 0x7f0701e2;

    /**
     * The mtrl_btn_ run goes from 0x1e3 to 0x1f8. mtrl_btn_z, whose letter after the prefix is
     * highest, comes last at entry 504.
     */
    public static final int mtrl_btn_corner_radius = 0x7f0701e3;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701e4;

    public static final int mtrl_btn_disabled_elevation = 0x7f0701e5;

    public static final int mtrl_btn_disabled_z = 0x7f0701e6;

    public static final int mtrl_btn_elevation = 0x7f0701e7;

    public static final int mtrl_btn_focused_z = 0x7f0701e8;

    public static final int mtrl_btn_hovered_z = 0x7f0701e9;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701ea;

    public static final int mtrl_btn_icon_padding = 0x7f0701eb;

    public static final int mtrl_btn_inset = 0x7f0701ec;

    public static final int mtrl_btn_letter_spacing = 0x7f0701ed;

    public static final int mtrl_btn_padding_bottom = 0x7f0701ee;

    public static final int mtrl_btn_padding_left = 0x7f0701ef;

    public static final int mtrl_btn_padding_right = 0x7f0701f0;

    public static final int mtrl_btn_padding_top = 0x7f0701f1;

    public static final int mtrl_btn_pressed_z = 0x7f0701f2;

    public static final int mtrl_btn_stroke_size = 0x7f0701f3;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701f4;

    public static final int mtrl_btn_text_btn_padding_left = 0x7f0701f5;

    public static final int mtrl_btn_text_btn_padding_right = 0x7f0701f6;

    public static final int mtrl_btn_text_size = 0x7f0701f7;

    public static final int mtrl_btn_z = 0x7f0701f8;

    /**
     * The mtrl_calendar_ run covers 0x1f9 to 0x221, which is 505 to 545, the longest single group
     * of mtrl_ names.
     */
    public static final int mtrl_calendar_action_height = 0x7f0701f9;

    public static final int mtrl_calendar_action_padding = 0x7f0701fa;

    public static final int mtrl_calendar_bottom_padding = 0x7f0701fb;

    public static final int mtrl_calendar_content_padding = 0x7f0701fc;

    public static final int mtrl_calendar_day_corner = 0x7f0701fd;

    public static final int mtrl_calendar_day_height = 0x7f0701fe;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701ff;

    public static final int mtrl_calendar_day_today_stroke = 0x7f070200;

    public static final int mtrl_calendar_day_vertical_padding = 0x7f070201;

    /**
     * The value 0x7f070202 is entry 514. The next field, days_of_week_height, gets 0x203 because
     * "day_" sorts before "days" ('_' 0x5F below 's' 0x73).
     */
    public static final int mtrl_calendar_day_width = 0x7f070202;

    public static final int mtrl_calendar_days_of_week_height = 0x7f070203;

    public static final int mtrl_calendar_dialog_background_inset = 0x7f070204;

    public static final int mtrl_calendar_header_content_padding = 0x7f070205;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070206;

    public static final int mtrl_calendar_header_divider_thickness = 0x7f070207;

    public static final int mtrl_calendar_header_height = 0x7f070208;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070209;

    public static final int mtrl_calendar_header_selection_line_height = 0x7f07020a;

    public static final int mtrl_calendar_header_text_padding = 0x7f07020b;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07020c;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07020d;

    public static final int mtrl_calendar_landscape_header_width = 0x7f07020e;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07020f;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070210;

    public static final int mtrl_calendar_month_vertical_padding = 0x7f070211;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070212;

    public static final int mtrl_calendar_navigation_height = 0x7f070213;

    public static final int mtrl_calendar_navigation_top_padding = 0x7f070214;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070215;

    /**
     * The name with "selection_baseline" comes before the "selection_text_" names because 'b'
     * sorts before 't'. The _fullscreen variants follow their base names.
     */
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070216;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070217;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070218;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070219;

    public static final int mtrl_calendar_text_input_padding_top = 0x7f07021a;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07021b;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07021c;

    public static final int mtrl_calendar_year_corner = 0x7f07021d;

    public static final int mtrl_calendar_year_height = 0x7f07021e;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07021f;

    public static final int mtrl_calendar_year_vertical_padding = 0x7f070220;

    public static final int mtrl_calendar_year_width = 0x7f070221;

    /**
     * The mtrl_card_ names (0x222 to 0x227) come before mtrl_chip_ because, after 'c', 'a' sorts
     * before 'h'.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f070222;

    public static final int mtrl_card_checked_icon_size = 0x7f070223;

    public static final int mtrl_card_corner_radius = 0x7f070224;

    public static final int mtrl_card_dragged_z = 0x7f070225;

    public static final int mtrl_card_elevation = 0x7f070226;

    public static final int mtrl_card_spacing = 0x7f070227;

    public static final int mtrl_chip_pressed_translation_z = 0x7f070228;

    public static final int mtrl_chip_text_size = 0x7f070229;

    public static final int mtrl_edittext_rectangle_top_offset = 0x7f07022a;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07022b;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07022c;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07022d;

    /**
     * The mtrl_extended_fab_ names (0x22e to 0x23e) follow mtrl_exposed_ because "ext" sorts after
     * "exp". The mtrl_fab_ names follow at 0x23f.
     */
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07022e;

    public static final int mtrl_extended_fab_corner_radius = 0x7f07022f;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070230;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070231;

    public static final int mtrl_extended_fab_elevation = 0x7f070232;

    public static final int mtrl_extended_fab_end_padding = 0x7f070233;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070234;

    public static final int mtrl_extended_fab_icon_size = 0x7f070235;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070236;

    public static final int mtrl_extended_fab_min_height = 0x7f070237;

    public static final int mtrl_extended_fab_min_width = 0x7f070238;

    public static final int mtrl_extended_fab_start_padding = 0x7f070239;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07023a;

    public static final int mtrl_extended_fab_top_padding = 0x7f07023b;

    public static final int mtrl_extended_fab_translation_z_base = 0x7f07023c;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07023d;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07023e;

    public static final int mtrl_fab_elevation = 0x7f07023f;

    public static final int mtrl_fab_min_touch_target = 0x7f070240;

    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070241;

    public static final int mtrl_fab_translation_z_pressed = 0x7f070242;

    public static final int mtrl_high_ripple_default_alpha = 0x7f070243;

    public static final int mtrl_high_ripple_focused_alpha = 0x7f070244;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070245;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070246;

    /**
     * The value 0x7f070247 is entry 583. "large" falls between the high_ and low_ names because
     * 'l' comes after 'h', and "la" sorts before "lo".
     */
    public static final int mtrl_large_touch_target = 0x7f070247;

    public static final int mtrl_low_ripple_default_alpha = 0x7f070248;

    public static final int mtrl_low_ripple_focused_alpha = 0x7f070249;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07024a;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07024b;

    public static final int mtrl_min_touch_target_size = 0x7f07024c;

    public static final int mtrl_navigation_elevation = 0x7f07024d;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07024e;

    public static final int mtrl_navigation_item_icon_padding = 0x7f07024f;

    public static final int mtrl_navigation_item_icon_size = 0x7f070250;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070251;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070252;

    public static final int mtrl_shape_corner_size_large_component = 0x7f070253;

    public static final int mtrl_shape_corner_size_medium_component = 0x7f070254;

    public static final int mtrl_shape_corner_size_small_component = 0x7f070255;

    /**
     * The mtrl_slider_ names take 0x256 to 0x25f. Text order puts halo, label, thumb, track and
     * widget in that sequence.
     */
    public static final int mtrl_slider_halo_radius = 0x7f070256;

    public static final int mtrl_slider_label_padding = 0x7f070257;

    public static final int mtrl_slider_label_radius = 0x7f070258;

    public static final int mtrl_slider_label_square_side = 0x7f070259;

    public static final int mtrl_slider_thumb_elevation = 0x7f07025a;

    public static final int mtrl_slider_thumb_radius = 0x7f07025b;

    public static final int mtrl_slider_track_height = 0x7f07025c;

    public static final int mtrl_slider_track_side_padding = 0x7f07025d;

    public static final int mtrl_slider_track_top = 0x7f07025e;

    public static final int mtrl_slider_widget_height = 0x7f07025f;

    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070260;

    public static final int mtrl_snackbar_background_corner_radius = 0x7f070261;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070262;

    public static final int mtrl_snackbar_margin = 0x7f070263;

    public static final int mtrl_switch_thumb_elevation = 0x7f070264;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070265;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070266;

    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070267;

    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070268;

    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070269;

    public static final int mtrl_textinput_counter_margin_start = 0x7f07026a;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7f07026b;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07026c;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7f07026d;

    /**
     * mtrl_toolbar_default_height (0x26e) comes before the mtrl_tooltip_ names because "toolb"
     * sorts before "toolt". mtrl_transition_ follows them at 0x274.
     */
    public static final int mtrl_toolbar_default_height = 0x7f07026e;

    public static final int mtrl_tooltip_arrowSize = 0x7f07026f;

    public static final int mtrl_tooltip_cornerSize = 0x7f070270;

    public static final int mtrl_tooltip_minHeight = 0x7f070271;

    public static final int mtrl_tooltip_minWidth = 0x7f070272;

    public static final int mtrl_tooltip_padding = 0x7f070273;

    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070274;

    /**
     * The notification_ run covers 0x275 to 0x283, which is 629 to 643. top_pad_large_text follows
     * top_pad because the longer name comes after the shorter.
     */
    public static final int notification_action_icon_size = 0x7f070275;

    public static final int notification_action_text_size = 0x7f070276;

    public static final int notification_big_circle_margin = 0x7f070277;

    public static final int notification_content_margin_start = 0x7f070278;

    public static final int notification_large_icon_height = 0x7f070279;

    public static final int notification_large_icon_width = 0x7f07027a;

    public static final int notification_main_column_padding_top = 0x7f07027b;

    public static final int notification_media_narrow_margin = 0x7f07027c;

    public static final int notification_right_icon_size = 0x7f07027d;

    public static final int notification_right_side_padding_top = 0x7f07027e;

    public static final int notification_small_icon_background_padding = 0x7f07027f;

    public static final int notification_small_icon_size_as_large = 0x7f070280;

    public static final int notification_subtext_size = 0x7f070281;

    public static final int notification_top_pad = 0x7f070282;

    public static final int notification_top_pad_large_text = 0x7f070283;

    public static final int padding_large = 0x7f070284;

    /**
     * picker_ names come before pickerview_ names because '_' (0x5F) sorts below 'v' (0x76). That
     * puts picker_textsize at 0x285 and pickerview_textsize at 0x287.
     */
    public static final int picker_textsize = 0x7f070285;

    public static final int picker_unit_textsize = 0x7f070286;

    public static final int pickerview_textsize = 0x7f070287;

    public static final int pickerview_topbar_btn_textsize = 0x7f070288;

    public static final int pickerview_topbar_height = 0x7f070289;

    public static final int pickerview_topbar_padding = 0x7f07028a;

    public static final int pickerview_topbar_title_textsize = 0x7f07028b;

    /**
     * The value 0x7f07028c is entry 652. The next field, sp_12, is 0x2e8 (744), so the index rises
     * by 92 here.
     */
    public static final int section_reduction = 0x7f07028c;

    /**
     * The value 0x7f0702e8 is entry 744. "sp_" follows "section" because 'p' sorts after 'e'.
     */
    public static final int sp_12 = 0x7f0702e8;

    public static final int sp_14 = 0x7f0702e9;

    public static final int subtitle_corner_radius = 0x7f0702ea;

    public static final int subtitle_outline_width = 0x7f0702eb;

    public static final int subtitle_shadow_offset = 0x7f0702ec;

    public static final int subtitle_shadow_radius = 0x7f0702ed;

    /**
     * The value 0x7f0702ee is entry 750. "test_" comes before "text_" because 's' sorts before
     * 'x'.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0702ee;

    public static final int text_margin_bottom = 0x7f0702ef;

    public static final int text_size = 0x7f0702f0;

    /**
     * The tooltip_ names take 0x2f1 to 0x2f8. tooltip_y_offset_non_touch comes before ..._touch
     * because 'n' sorts before 't'.
     */
    public static final int tooltip_corner_radius = 0x7f0702f1;

    public static final int tooltip_horizontal_padding = 0x7f0702f2;

    public static final int tooltip_margin = 0x7f0702f3;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702f4;

    public static final int tooltip_precise_anchor_threshold = 0x7f0702f5;

    public static final int tooltip_vertical_padding = 0x7f0702f6;

    public static final int tooltip_y_offset_non_touch = 0x7f0702f7;

    public static final int tooltip_y_offset_touch = 0x7f0702f8;

    /**
     * The ucrop_ run covers 0x2f9 to 0x30e, which is 761 to 782. The default_, height_, margin_,
     * padding_, progress_, size_, text_size_ and width_ groups are ordered by those words.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f0702f9;

    public static final int ucrop_default_crop_grid_stoke_width = 0x7f0702fa;

    public static final int ucrop_default_crop_logo_size = 0x7f0702fb;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0702fc;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0702fd;

    public static final int ucrop_default_crop_rect_min_size = 0x7f0702fe;

    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0702ff;

    public static final int ucrop_height_divider_shadow = 0x7f070300;

    public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f070301;

    public static final int ucrop_height_wrapper_controls = 0x7f070302;

    public static final int ucrop_height_wrapper_states = 0x7f070303;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f070304;

    public static final int ucrop_margin_top_controls_text = 0x7f070305;

    public static final int ucrop_margin_top_widget_text = 0x7f070306;

    public static final int ucrop_padding_crop_frame = 0x7f070307;

    public static final int ucrop_progress_size = 0x7f070308;

    public static final int ucrop_size_dot_scale_text_view = 0x7f070309;

    public static final int ucrop_size_wrapper_rotate_button = 0x7f07030a;

    public static final int ucrop_text_size_controls_text = 0x7f07030b;

    public static final int ucrop_text_size_widget_text = 0x7f07030c;

    public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f07030d;

    public static final int ucrop_width_middle_wheel_progress_line = 0x7f07030e;

    /**
     * The umcsdk_ run covers 0x30f to 0x328, which is 783 to 808. It follows ucrop_ because 'm'
     * sorts after 'c'. Inside it the words are ordered as text, not by the numbers they name.
     */
    public static final int umcsdk_btn_height = 0x7f07030f;

    public static final int umcsdk_capaids_margin = 0x7f070310;

    public static final int umcsdk_dimen_eight = 0x7f070311;

    public static final int umcsdk_dimen_fifteen = 0x7f070312;

    public static final int umcsdk_dimen_ten = 0x7f070313;

    public static final int umcsdk_dimen_twenty = 0x7f070314;

    public static final int umcsdk_font_eighteen = 0x7f070315;

    public static final int umcsdk_font_eleven = 0x7f070316;

    public static final int umcsdk_font_fourteen = 0x7f070317;

    public static final int umcsdk_font_seventeen = 0x7f070318;

    public static final int umcsdk_font_sixteen = 0x7f070319;

    public static final int umcsdk_font_ten = 0x7f07031a;

    public static final int umcsdk_font_thirteen = 0x7f07031b;

    /**
     * The value 0x7f07031c is entry 796. It comes after umcsdk_font_thirteen because 'w' sorts
     * after 'h'.
     */
    public static final int umcsdk_font_twenteen = 0x7f07031c;

    public static final int umcsdk_loginbtn_left = 0x7f07031d;

    public static final int umcsdk_loginbtn_margin = 0x7f07031e;

    public static final int umcsdk_min_width = 0x7f07031f;

    public static final int umcsdk_mobilelogo_margin = 0x7f070320;

    public static final int umcsdk_padding_account = 0x7f070321;

    public static final int umcsdk_padding_container = 0x7f070322;

    public static final int umcsdk_server_checkbox_size = 0x7f070323;

    public static final int umcsdk_server_clause_margin = 0x7f070324;

    public static final int umcsdk_smscode_login_margin = 0x7f070325;

    public static final int umcsdk_smscode_margin = 0x7f070326;

    public static final int umcsdk_title_height = 0x7f070327;

    public static final int umcsdk_version_margin = 0x7f070328;

    /**
     * The value 0x7f070329 is entry 809. "underline" follows every umcsdk_ name because 'n' sorts
     * after 'm' at the second letter.
     */
    public static final int underline_stroke_width = 0x7f070329;

    public static final int underline_width = 0x7f07032a;

    /**
     * The value 0x7f070330 is entry 816, the highest ID in the class. The previous field,
     * underline_width, is 0x32a (810), so the index rises by 6 here. The order stays strictly
     * rising throughout, so no two fields in this class share an ID.
     */
    public static final int view_height = 0x7f070330;
}
