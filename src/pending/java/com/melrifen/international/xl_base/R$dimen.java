/*
 * Holds named int constants and nothing else: no method runs, no field changes, and no call order
 * applies, since the class cannot be instantiated and every member is a static compile-time
 * constant. Code elsewhere reads a field by name and uses the int it holds. The constants are laid
 * out in strictly ascending order of value, and all of them share the upper half 0x7f07. The lower
 * half climbs with gaps, so the range between the first and last value is not filled densely.
 * Because Java copies constant values into the code that reads them, an edited value here only
 * reaches classes that are recompiled against this one.
 */
package com.melrifen.international.xl_base;

/**
 * Declared final and given only a private constructor, so it can neither be subclassed nor created
 * from outside. It is used only through its 347 public static final int fields, each declared with
 * a hexadecimal literal. The literals are constant expressions, so any of these fields may appear
 * wherever Java demands a constant, such as a switch case label or an annotation value. That only
 * works as long as every literal stays distinct from the others, which currently holds because the
 * values strictly ascend.
 */
public final class R$dimen {
    /**
     * Lowest value in the class. It converts to 2131165188 in decimal (0x7f07 is 32519, times
     * 65536 gives 2131165184, plus 4), which is the form a log or debugger shows when it prints
     * the int. Lower halves 0x0000 to 0x0003 have no field here.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070004;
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
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
    public static final int abc_config_prefDialogWidth = 0x7f07001b;
    public static final int abc_control_corner_material = 0x7f07001c;
    public static final int abc_control_inset_material = 0x7f07001d;
    public static final int abc_control_padding_material = 0x7f07001e;
    public static final int abc_dialog_corner_radius_material = 0x7f07001f;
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
    /**
     * The two disabled_alpha entries under abc_ are separate constants from the unprefixed pair
     * declared further down. They carry different values (0x7f07002b and 0x7f07002c against
     * 0x7f0700b8 and 0x7f0700b9), so swapping one name for its look-alike changes which id a
     * caller passes.
     */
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
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
    public static final int abc_text_size_title_material = 0x7f070050;
    public static final int abc_text_size_title_material_toolbar = 0x7f070051;
    /**
     * Here the lower half goes 0x0052 to 0x0056, skipping 0x0053 to 0x0055. Code that walks the
     * ids by adding one to the previous value would hit ids that no field in this class names.
     */
    public static final int action_bar_size = 0x7f070052;
    public static final int appcompat_dialog_background_inset = 0x7f070056;
    /**
     * The three cardview_ constants are consecutive (0x006a to 0x006c) after a gap from 0x0056.
     * Entries sharing a name prefix tend to sit together because the values follow the
     * alphabetical order of the names, not any grouping by meaning.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07006a;
    public static final int cardview_default_elevation = 0x7f07006b;
    public static final int cardview_default_radius = 0x7f07006c;
    public static final int compat_button_inset_horizontal_material = 0x7f070077;
    public static final int compat_button_inset_vertical_material = 0x7f070078;
    public static final int compat_button_padding_horizontal_material = 0x7f070079;
    public static final int compat_button_padding_vertical_material = 0x7f07007a;
    public static final int compat_control_corner_material = 0x7f07007b;
    public static final int compat_notification_large_icon_max_height = 0x7f07007c;
    public static final int compat_notification_large_icon_max_width = 0x7f07007d;
    /**
     * The name default_dimension says nothing about which value a lookup yields. The int here is
     * only an identifier, 0x7f070088, and it sits between compat_ and design_ purely because of
     * its alphabetical position.
     */
    public static final int default_dimension = 0x7f070088;
    /**
     * Start of the design_ block, running from 0x008a to 0x00b7 with no holes. Its one-step
     * spacing is the densest stretch in the class, apart from the long mtrl_ and notification_ run
     * further down.
     */
    public static final int design_appbar_elevation = 0x7f07008a;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07008b;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07008c;
    public static final int design_bottom_navigation_active_text_size = 0x7f07008d;
    public static final int design_bottom_navigation_elevation = 0x7f07008e;
    public static final int design_bottom_navigation_height = 0x7f07008f;
    public static final int design_bottom_navigation_icon_size = 0x7f070090;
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
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700b1;
    public static final int design_snackbar_text_size = 0x7f0700b2;
    public static final int design_tab_max_width = 0x7f0700b3;
    public static final int design_tab_scrollable_min_width = 0x7f0700b4;
    public static final int design_tab_text_size = 0x7f0700b5;
    public static final int design_tab_text_size_2line = 0x7f0700b6;
    public static final int design_textinput_caption_translate_y = 0x7f0700b7;
    /**
     * The unprefixed disabled_alpha pair is at 0x00b8 and 0x00b9, directly after the last design_
     * entry, with nothing skipped between the two blocks.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700b8;
    public static final int disabled_alpha_material_light = 0x7f0700b9;
    /**
     * The three dp_ constants are ordered by name as text, so dp_15 comes before dp_5 even though
     * 15 is larger than 5. Their values follow the same text order: 0x00bc, 0x00e0 and 0x0131.
     * Read the digits in these names only as part of the name; the fields hold identifiers, not
     * measurements.
     */
    public static final int dp_0 = 0x7f0700bc;
    /**
     * Between dp_0 and this field the lower half jumps by 0x24 (0x00bc to 0x00e0), and by a
     * further 0x51 up to dp_5. Those ranges have no fields in this class, so they cannot be looked
     * up here by name.
     */
    public static final int dp_15 = 0x7f0700e0;
    public static final int dp_5 = 0x7f070131;
    /**
     * The three fastscroll_ values are consecutive, 0x0188 to 0x018a. They follow a gap of 0x57
     * after dp_5 at 0x0131, the widest gap up to this point.
     */
    public static final int fastscroll_default_thickness = 0x7f070188;
    public static final int fastscroll_margin = 0x7f070189;
    public static final int fastscroll_minimum_range = 0x7f07018a;
    public static final int highlight_alpha_material_colored = 0x7f070190;
    public static final int highlight_alpha_material_dark = 0x7f070191;
    public static final int highlight_alpha_material_light = 0x7f070192;
    public static final int hint_alpha_material_dark = 0x7f070193;
    public static final int hint_alpha_material_light = 0x7f070194;
    /**
     * The hint_ group skips 0x0195, between hint_alpha_material_light at 0x0194 and this field at
     * 0x0196. So even names with a shared prefix are not always backed by consecutive values.
     */
    public static final int hint_pressed_alpha_material_dark = 0x7f070196;
    public static final int hint_pressed_alpha_material_light = 0x7f070197;
    /**
     * The item_touch_helper_ group occupies 0x01c0 to 0x01c2. These ints are plain identifiers:
     * the words max_velocity and velocity in the names carry no number that can be read from the
     * value.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701c0;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701c1;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701c2;
    /**
     * The material_emphasis_ and material_text_view_ entries run from 0x01cb to 0x01cf with no
     * gaps. Nearby mtrl_ entries then start at 0x01d2, leaving 0x01d0 and 0x01d1 unnamed.
     */
    public static final int material_emphasis_disabled = 0x7f0701cb;
    public static final int material_emphasis_high_type = 0x7f0701cc;
    public static final int material_emphasis_medium = 0x7f0701cd;
    /**
     * Two names in this class begin with test or material_text_view_test (this one and the one
     * below, plus test_mtrl_calendar_day_cornerSize near the end). They are ordinary public
     * constants like the rest and can be referenced from any code.
     */
    public static final int material_text_view_test_line_height = 0x7f0701ce;
    public static final int material_text_view_test_line_height_override = 0x7f0701cf;
    /**
     * Start of the longest unbroken run, from 0x01d2 through 0x0283, covering every mtrl_ and
     * notification_ field. Within it each field is exactly one above the field before it, so an
     * inserted or removed field shifts no other values unless every later literal is edited as
     * well.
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
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701dd;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701de;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701df;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701e0;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701e1;
    public static final int mtrl_bottomappbar_height = 0x7f0701e2;
    /**
     * The mtrl_btn_ fields are one step apart from 0x01e3 to 0x01f8, including those whose names
     * end in _z or letter_spacing. Names that hint at depth or spacing do not give these ints any
     * meaning different from their neighbours.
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
     * The mtrl_calendar_ block is the largest single-prefix group, 0x01f9 through 0x0221,
     * forty-one consecutive values.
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
    /**
     * The three corner-size names are ordered large, medium, small by text, and their values
     * 0x0253, 0x0254 and 0x0255 follow that order, not any order of size.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f070253;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070254;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070255;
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
    public static final int mtrl_toolbar_default_height = 0x7f07026e;
    /**
     * Names such as mtrl_tooltip_arrowSize use mixed case, unlike most fields here. Java field
     * names are case-sensitive, so callers must match the spelling exactly.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f07026f;
    public static final int mtrl_tooltip_cornerSize = 0x7f070270;
    public static final int mtrl_tooltip_minHeight = 0x7f070271;
    public static final int mtrl_tooltip_minWidth = 0x7f070272;
    public static final int mtrl_tooltip_padding = 0x7f070273;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070274;
    /**
     * The notification_ fields carry on the same one-step run from the mtrl_ block, 0x0275 through
     * 0x0283. No value is skipped at the point where the prefix changes.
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
    /**
     * After notification_top_pad_large_text at 0x0283, the next value is 0x02ee. That leaves the
     * widest gap in the class, 0x6b, with no named field in it.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0702ee;
    /**
     * Between this field at 0x02f1 and the previous one at 0x02ee, the values 0x02ef and 0x02f0
     * have no name. The tooltip_ group then runs one step at a time to the end of the class.
     */
    public static final int tooltip_corner_radius = 0x7f0702f1;
    public static final int tooltip_horizontal_padding = 0x7f0702f2;
    public static final int tooltip_margin = 0x7f0702f3;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702f4;
    public static final int tooltip_precise_anchor_threshold = 0x7f0702f5;
    public static final int tooltip_vertical_padding = 0x7f0702f6;
    public static final int tooltip_y_offset_non_touch = 0x7f0702f7;
    /**
     * Highest value in the class, 0x7f0702f8, which is 2131165944 in decimal (2131165184 plus
     * 0x2f8, which is 760). Like every value here it stays below Integer.MAX_VALUE, so none of
     * these ints is negative.
     */
    public static final int tooltip_y_offset_touch = 0x7f0702f8;

    /**
     * Being private, this constructor cannot be called from outside the class, and nothing inside
     * the class calls it. Writing it out also stops Java from adding a public default constructor.
     */
    private R$dimen() {
    }
}
