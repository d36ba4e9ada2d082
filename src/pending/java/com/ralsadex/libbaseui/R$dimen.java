/*
 * Holds 350 named int constants whose names describe dimensions, each a distinct positive value
 * that other code passes around in place of the name. Nothing here computes anything or holds
 * mutable state. The class is final and has only a private constructor, so it serves purely as a
 * namespace of compile-time constants. Values rise strictly in the same order as the names sorted
 * by character code, in consecutive runs broken by jumps. Because every field is a constant
 * variable, the Java compiler copies its value into each class that reads it, so a changed number
 * reaches callers only once they are recompiled.
 */
package com.ralsadex.libbaseui;

/**
 * The dollar sign is a legal identifier character, so this compiles as an ordinary top-level class
 * whose simple name is R$dimen. Source elsewhere must write R$dimen.name, not a dotted nested
 * form. Being final, it cannot be subclassed. Every member is a static final int initialised from
 * a literal, so each can also serve as a case label in a switch statement, which a plain static
 * field could not.
 */
public final class R$dimen {
    /**
     * This value opens an unbroken run that climbs by exactly one per line through the 78 abc_
     * fields. It starts at 2131165188 and ends at 2131165265 on the
     * abc_text_size_title_material_toolbar line, since 2131165265 minus 2131165188 is 77. Within
     * that run, a neighbour's value equals this one plus its distance in lines. Outside it, that
     * arithmetic no longer holds.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    /**
     * Order follows the characters of the names, not their meaning. "stacked_max_height" sorts
     * before "stacked_tab_max_width" because 'm' comes before 't', so the height gets 2131165197
     * and the width 2131165198.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    /**
     * Each dark/light pair here sorts dark first because 'd' precedes 'l', so the pair always
     * occupies two adjacent values, 2131165227 then 2131165228. The same pattern repeats for the
     * non-prefixed disabled_, highlight_ and hint_ pairs further down.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    /**
     * Of the three list item heights, "large" sorts ahead of the unqualified name because 'l'
     * precedes 'm' in "material", and "small" comes last. The values therefore run large
     * 2131165236, plain 2131165237, small 2131165238 rather than by size.
     */
    public static final int abc_list_item_height_large_material = 2131165236;
    public static final int abc_list_item_height_material = 2131165237;
    public static final int abc_list_item_height_small_material = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * The run from the abc_ block continues here without a break at 2131165266, although the
     * prefix changes. Consecutive numbering therefore follows sort position only and does not mark
     * where one name prefix ends and another begins.
     */
    public static final int action_bar_size = 2131165266;
    /**
     * The numbers jump here from 2131165266 to 2131165270, a step of 4 rather than 1. From this
     * point on, no field's value can be computed by adding a fixed offset to any field above it,
     * so code should always refer to these constants by name.
     */
    public static final int appcompat_dialog_background_inset = 2131165270;
    /**
     * The three cardview_ fields take 2131165290 to 2131165292 consecutively, and the next field
     * jumps to 2131165303. A set that shares a prefix can be contiguous by itself while sitting
     * apart from its neighbours.
     */
    public static final int cardview_compat_inset_shadow = 2131165290;
    public static final int cardview_default_elevation = 2131165291;
    public static final int cardview_default_radius = 2131165292;
    /**
     * Seven consecutive values, 2131165303 through 2131165309, cover the compat_ fields. The two
     * notification icon limits at the end fall in the same run because "compat_n" sorts after
     * "compat_c".
     */
    public static final int compat_button_inset_horizontal_material = 2131165303;
    public static final int compat_button_inset_vertical_material = 2131165304;
    public static final int compat_button_padding_horizontal_material = 2131165305;
    public static final int compat_button_padding_vertical_material = 2131165306;
    public static final int compat_control_corner_material = 2131165307;
    public static final int compat_notification_large_icon_max_height = 2131165308;
    public static final int compat_notification_large_icon_max_width = 2131165309;
    /**
     * Sorting is by character code, and '_' (0x5F) precedes 'a' (0x61). That puts
     * "def_drawer_elevation" at 2131165316, ahead of "default_dimension" at 2131165320, even
     * though the longer word reads as the base form.
     */
    public static final int def_drawer_elevation = 2131165316;
    public static final int default_dimension = 2131165320;
    /**
     * This starts a second long run: the 46 design_ fields take 2131165322 through 2131165367. The
     * run then carries straight on into the two disabled_alpha fields at 2131165368 and
     * 2131165369, for 48 consecutive values in all.
     */
    public static final int design_appbar_elevation = 2131165322;
    public static final int design_bottom_navigation_active_item_max_width = 2131165323;
    public static final int design_bottom_navigation_active_item_min_width = 2131165324;
    public static final int design_bottom_navigation_active_text_size = 2131165325;
    public static final int design_bottom_navigation_elevation = 2131165326;
    public static final int design_bottom_navigation_height = 2131165327;
    public static final int design_bottom_navigation_icon_size = 2131165328;
    public static final int design_bottom_navigation_item_max_width = 2131165329;
    public static final int design_bottom_navigation_item_min_width = 2131165330;
    public static final int design_bottom_navigation_margin = 2131165331;
    public static final int design_bottom_navigation_shadow_height = 2131165332;
    public static final int design_bottom_navigation_text_size = 2131165333;
    public static final int design_bottom_sheet_elevation = 2131165334;
    public static final int design_bottom_sheet_modal_elevation = 2131165335;
    public static final int design_bottom_sheet_peek_height_min = 2131165336;
    public static final int design_fab_border_width = 2131165337;
    public static final int design_fab_elevation = 2131165338;
    public static final int design_fab_image_size = 2131165339;
    public static final int design_fab_size_mini = 2131165340;
    public static final int design_fab_size_normal = 2131165341;
    public static final int design_fab_translation_z_hovered_focused = 2131165342;
    public static final int design_fab_translation_z_pressed = 2131165343;
    public static final int design_navigation_elevation = 2131165344;
    public static final int design_navigation_icon_padding = 2131165345;
    public static final int design_navigation_icon_size = 2131165346;
    public static final int design_navigation_item_horizontal_padding = 2131165347;
    public static final int design_navigation_item_icon_padding = 2131165348;
    public static final int design_navigation_max_width = 2131165349;
    public static final int design_navigation_padding_bottom = 2131165350;
    public static final int design_navigation_separator_vertical_padding = 2131165351;
    public static final int design_snackbar_action_inline_max_width = 2131165352;
    public static final int design_snackbar_action_text_color_alpha = 2131165353;
    public static final int design_snackbar_background_corner_radius = 2131165354;
    public static final int design_snackbar_elevation = 2131165355;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165356;
    public static final int design_snackbar_max_width = 2131165357;
    public static final int design_snackbar_min_width = 2131165358;
    public static final int design_snackbar_padding_horizontal = 2131165359;
    public static final int design_snackbar_padding_vertical = 2131165360;
    /**
     * A name that extends another sorts right after it, because the shorter string is a prefix of
     * the longer one. That is why padding_vertical_2lines is 2131165361, one more than
     * padding_vertical at 2131165360.
     */
    public static final int design_snackbar_padding_vertical_2lines = 2131165361;
    public static final int design_snackbar_text_size = 2131165362;
    public static final int design_tab_max_width = 2131165363;
    public static final int design_tab_scrollable_min_width = 2131165364;
    public static final int design_tab_text_size = 2131165365;
    public static final int design_tab_text_size_2line = 2131165366;
    public static final int design_textinput_caption_translate_y = 2131165367;
    public static final int disabled_alpha_material_dark = 2131165368;
    public static final int disabled_alpha_material_light = 2131165369;
    /**
     * These three values rise in character order of the names, not by the number in them. "dp_16"
     * precedes "dp_5" because '1' sorts before '5', so dp_0 is 2131165372, dp_16 is 2131165413 and
     * dp_5 is 2131165489. Each also sits apart from the others, with jumps of 41 and 76.
     */
    public static final int dp_0 = 2131165372;
    public static final int dp_16 = 2131165413;
    public static final int dp_5 = 2131165489;
    /**
     * The three fastscroll_ fields are consecutive at 2131165576 to 2131165578. The step up from
     * dp_5 at 2131165489 is 87, one of the larger jumps in this class.
     */
    public static final int fastscroll_default_thickness = 2131165576;
    public static final int fastscroll_margin = 2131165577;
    public static final int fastscroll_minimum_range = 2131165578;
    /**
     * Five consecutive values, 2131165584 to 2131165588, cover the highlight_ and plain hint_
     * alpha fields. The hint_pressed pair then starts at 2131165590, a step of 2 after the last
     * plain hint field.
     */
    public static final int highlight_alpha_material_colored = 2131165584;
    public static final int highlight_alpha_material_dark = 2131165585;
    public static final int highlight_alpha_material_light = 2131165586;
    public static final int hint_alpha_material_dark = 2131165587;
    public static final int hint_alpha_material_light = 2131165588;
    public static final int hint_pressed_alpha_material_dark = 2131165590;
    public static final int hint_pressed_alpha_material_light = 2131165591;
    /**
     * The three item_touch_helper_ fields are consecutive at 2131165632 to 2131165634. Name order
     * places max_drag_scroll_per_frame first, then swipe_escape_max_velocity ahead of
     * swipe_escape_velocity, since 'm' precedes 'v'.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165632;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165633;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165634;
    public static final int material_emphasis_disabled = 2131165643;
    public static final int material_emphasis_high_type = 2131165644;
    public static final int material_emphasis_medium = 2131165645;
    /**
     * The override field extends this name, so it sorts right after it and takes 2131165647. That
     * completes the run of five material_ values that started at 2131165643.
     */
    public static final int material_text_view_test_line_height = 2131165646;
    public static final int material_text_view_test_line_height_override = 2131165647;
    /**
     * The longest unbroken run begins here at 2131165650 and covers all 163 mtrl_ fields up to
     * 2131165812. It then continues through the 15 notification_ fields up to 2131165827. That
     * makes 178 consecutive values, since 2131165827 minus 2131165650 plus one is 178.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165650;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165651;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165652;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165653;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165654;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165655;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165656;
    public static final int mtrl_badge_radius = 2131165657;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165658;
    public static final int mtrl_badge_text_size = 2131165659;
    public static final int mtrl_badge_with_text_radius = 2131165660;
    /**
     * Comparison is case-sensitive by character code. Uppercase 'O' (0x4F) sorts before '_'
     * (0x5F), so "fabOffsetEndMode" at 2131165661 comes ahead of "fab_bottom_margin" at
     * 2131165662. A case-insensitive sort would give a different order from the values here.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165661;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165662;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165663;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165664;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165665;
    public static final int mtrl_bottomappbar_height = 2131165666;
    public static final int mtrl_btn_corner_radius = 2131165667;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165668;
    public static final int mtrl_btn_disabled_elevation = 2131165669;
    public static final int mtrl_btn_disabled_z = 2131165670;
    public static final int mtrl_btn_elevation = 2131165671;
    public static final int mtrl_btn_focused_z = 2131165672;
    public static final int mtrl_btn_hovered_z = 2131165673;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165674;
    public static final int mtrl_btn_icon_padding = 2131165675;
    public static final int mtrl_btn_inset = 2131165676;
    public static final int mtrl_btn_letter_spacing = 2131165677;
    public static final int mtrl_btn_padding_bottom = 2131165678;
    public static final int mtrl_btn_padding_left = 2131165679;
    public static final int mtrl_btn_padding_right = 2131165680;
    public static final int mtrl_btn_padding_top = 2131165681;
    public static final int mtrl_btn_pressed_z = 2131165682;
    public static final int mtrl_btn_stroke_size = 2131165683;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165684;
    public static final int mtrl_btn_text_btn_padding_left = 2131165685;
    public static final int mtrl_btn_text_btn_padding_right = 2131165686;
    public static final int mtrl_btn_text_size = 2131165687;
    /**
     * A single trailing letter still sorts by its code. "mtrl_btn_z" follows "mtrl_btn_text_size"
     * because 'z' follows 't', so it closes the mtrl_btn_ block at 2131165688, right before the
     * first mtrl_calendar_ value.
     */
    public static final int mtrl_btn_z = 2131165688;
    public static final int mtrl_calendar_action_height = 2131165689;
    public static final int mtrl_calendar_action_padding = 2131165690;
    public static final int mtrl_calendar_bottom_padding = 2131165691;
    public static final int mtrl_calendar_content_padding = 2131165692;
    public static final int mtrl_calendar_day_corner = 2131165693;
    public static final int mtrl_calendar_day_height = 2131165694;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165695;
    public static final int mtrl_calendar_day_today_stroke = 2131165696;
    public static final int mtrl_calendar_day_vertical_padding = 2131165697;
    public static final int mtrl_calendar_day_width = 2131165698;
    public static final int mtrl_calendar_days_of_week_height = 2131165699;
    public static final int mtrl_calendar_dialog_background_inset = 2131165700;
    public static final int mtrl_calendar_header_content_padding = 2131165701;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165702;
    public static final int mtrl_calendar_header_divider_thickness = 2131165703;
    public static final int mtrl_calendar_header_height = 2131165704;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165705;
    public static final int mtrl_calendar_header_selection_line_height = 2131165706;
    public static final int mtrl_calendar_header_text_padding = 2131165707;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165708;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165709;
    public static final int mtrl_calendar_landscape_header_width = 2131165710;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165711;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165712;
    public static final int mtrl_calendar_month_vertical_padding = 2131165713;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165714;
    public static final int mtrl_calendar_navigation_height = 2131165715;
    public static final int mtrl_calendar_navigation_top_padding = 2131165716;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165717;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165718;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165719;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165720;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165721;
    public static final int mtrl_calendar_text_input_padding_top = 2131165722;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165723;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165724;
    public static final int mtrl_calendar_year_corner = 2131165725;
    public static final int mtrl_calendar_year_height = 2131165726;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165727;
    public static final int mtrl_calendar_year_vertical_padding = 2131165728;
    public static final int mtrl_calendar_year_width = 2131165729;
    public static final int mtrl_card_checked_icon_margin = 2131165730;
    public static final int mtrl_card_checked_icon_size = 2131165731;
    public static final int mtrl_card_corner_radius = 2131165732;
    public static final int mtrl_card_dragged_z = 2131165733;
    public static final int mtrl_card_elevation = 2131165734;
    public static final int mtrl_card_spacing = 2131165735;
    public static final int mtrl_chip_pressed_translation_z = 2131165736;
    public static final int mtrl_chip_text_size = 2131165737;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165738;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165739;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165740;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165741;
    public static final int mtrl_extended_fab_bottom_padding = 2131165742;
    public static final int mtrl_extended_fab_corner_radius = 2131165743;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165744;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165745;
    public static final int mtrl_extended_fab_elevation = 2131165746;
    public static final int mtrl_extended_fab_end_padding = 2131165747;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165748;
    public static final int mtrl_extended_fab_icon_size = 2131165749;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165750;
    public static final int mtrl_extended_fab_min_height = 2131165751;
    public static final int mtrl_extended_fab_min_width = 2131165752;
    public static final int mtrl_extended_fab_start_padding = 2131165753;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165754;
    public static final int mtrl_extended_fab_top_padding = 2131165755;
    public static final int mtrl_extended_fab_translation_z_base = 2131165756;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165757;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165758;
    public static final int mtrl_fab_elevation = 2131165759;
    public static final int mtrl_fab_min_touch_target = 2131165760;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165761;
    public static final int mtrl_fab_translation_z_pressed = 2131165762;
    /**
     * The high and low ripple groups each hold the same four states in the same name order, yet
     * their matching members are 5 apart, not 4. mtrl_large_touch_target at 2131165767 sorts
     * between them, so high default is 2131165763 and low default is 2131165768.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165763;
    public static final int mtrl_high_ripple_focused_alpha = 2131165764;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165765;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165766;
    public static final int mtrl_large_touch_target = 2131165767;
    public static final int mtrl_low_ripple_default_alpha = 2131165768;
    public static final int mtrl_low_ripple_focused_alpha = 2131165769;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165770;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165771;
    public static final int mtrl_min_touch_target_size = 2131165772;
    public static final int mtrl_navigation_elevation = 2131165773;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165774;
    public static final int mtrl_navigation_item_icon_padding = 2131165775;
    public static final int mtrl_navigation_item_icon_size = 2131165776;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165777;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165778;
    public static final int mtrl_shape_corner_size_large_component = 2131165779;
    public static final int mtrl_shape_corner_size_medium_component = 2131165780;
    public static final int mtrl_shape_corner_size_small_component = 2131165781;
    public static final int mtrl_slider_halo_radius = 2131165782;
    public static final int mtrl_slider_label_padding = 2131165783;
    public static final int mtrl_slider_label_radius = 2131165784;
    public static final int mtrl_slider_label_square_side = 2131165785;
    public static final int mtrl_slider_thumb_elevation = 2131165786;
    public static final int mtrl_slider_thumb_radius = 2131165787;
    public static final int mtrl_slider_track_height = 2131165788;
    public static final int mtrl_slider_track_side_padding = 2131165789;
    public static final int mtrl_slider_track_top = 2131165790;
    public static final int mtrl_slider_widget_height = 2131165791;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165792;
    public static final int mtrl_snackbar_background_corner_radius = 2131165793;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165794;
    public static final int mtrl_snackbar_margin = 2131165795;
    public static final int mtrl_switch_thumb_elevation = 2131165796;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165797;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165798;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165799;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165800;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165801;
    public static final int mtrl_textinput_counter_margin_start = 2131165802;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165803;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165804;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165805;
    public static final int mtrl_toolbar_default_height = 2131165806;
    /**
     * These tooltip names mix camel case with underscores, and their values still follow character
     * order. "arrowSize", "cornerSize", "minHeight", "minWidth" and "padding" take 2131165807
     * through 2131165811 in that sequence.
     */
    public static final int mtrl_tooltip_arrowSize = 2131165807;
    public static final int mtrl_tooltip_cornerSize = 2131165808;
    public static final int mtrl_tooltip_minHeight = 2131165809;
    public static final int mtrl_tooltip_minWidth = 2131165810;
    public static final int mtrl_tooltip_padding = 2131165811;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165812;
    /**
     * The notification_ block continues the mtrl_ run, starting at 2131165813 and ending at
     * 2131165827. Its two top_pad fields follow the rule that a name sorts before any name it is a
     * prefix of.
     */
    public static final int notification_action_icon_size = 2131165813;
    public static final int notification_action_text_size = 2131165814;
    public static final int notification_big_circle_margin = 2131165815;
    public static final int notification_content_margin_start = 2131165816;
    public static final int notification_large_icon_height = 2131165817;
    public static final int notification_large_icon_width = 2131165818;
    public static final int notification_main_column_padding_top = 2131165819;
    public static final int notification_media_narrow_margin = 2131165820;
    public static final int notification_right_icon_size = 2131165821;
    public static final int notification_right_side_padding_top = 2131165822;
    public static final int notification_small_icon_background_padding = 2131165823;
    public static final int notification_small_icon_size_as_large = 2131165824;
    public static final int notification_subtext_size = 2131165825;
    public static final int notification_top_pad = 2131165826;
    public static final int notification_top_pad_large_text = 2131165827;
    /**
     * The two picker_ values, 2131165829 and 2131165830, step 2 past the last notification_ field
     * and then 1 between themselves.
     */
    public static final int picker_textsize = 2131165829;
    public static final int picker_unit_textsize = 2131165830;
    /**
     * This field stands alone at 2131165934, a jump of 104 from the picker block. Nothing in this
     * class links it numerically to the mtrl_calendar_ fields whose name it shares, such as
     * mtrl_calendar_day_corner at 2131165693.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165934;
    /**
     * The eight tooltip_ fields close the class with the consecutive values 2131165937 to
     * 2131165944. The highest, 2131165944, is still below Integer.MAX_VALUE (2147483647), so every
     * constant here is positive and needs no wider type.
     */
    public static final int tooltip_corner_radius = 2131165937;
    public static final int tooltip_horizontal_padding = 2131165938;
    public static final int tooltip_margin = 2131165939;
    public static final int tooltip_precise_anchor_extra_offset = 2131165940;
    public static final int tooltip_precise_anchor_threshold = 2131165941;
    public static final int tooltip_vertical_padding = 2131165942;
    public static final int tooltip_y_offset_non_touch = 2131165943;
    public static final int tooltip_y_offset_touch = 2131165944;

    /**
     * With this the only constructor, and private, no code outside the class can create an
     * instance. There is no instance state anyway: every member is a static constant read directly
     * through the class name.
     */
    private R$dimen() {
    }
}
