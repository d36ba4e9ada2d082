/*
 * Maps string resource names to int identifiers used to look up localisable text, for example
 * through Context.getString or Resources.getString. Each field is a public static final int with a
 * literal value, so it is a constant expression. Java copies it into the classes that read it, and
 * it can also serve as a case label in a switch. The names are sorted alphabetically and the
 * values increase with them, with gaps between some neighbours.
 */
package com.ralsadex.libbaseui;

public final class R$string {
    /**
     * The abc_ entries form one consecutive run: 2132017153 through 2132017179 covers 27 fields,
     * each one greater than the field before it.
     */
    public static final int abc_action_bar_home_description = 2132017153;
    public static final int abc_action_bar_up_description = 2132017154;
    public static final int abc_action_menu_overflow_description = 2132017155;
    public static final int abc_action_mode_done = 2132017156;
    public static final int abc_activity_chooser_view_see_all = 2132017157;
    public static final int abc_activitychooserview_choose_application = 2132017158;
    public static final int abc_capital_off = 2132017159;
    public static final int abc_capital_on = 2132017160;
    public static final int abc_menu_alt_shortcut_label = 2132017161;
    public static final int abc_menu_ctrl_shortcut_label = 2132017162;
    public static final int abc_menu_delete_shortcut_label = 2132017163;
    public static final int abc_menu_enter_shortcut_label = 2132017164;
    public static final int abc_menu_function_shortcut_label = 2132017165;
    public static final int abc_menu_meta_shortcut_label = 2132017166;
    public static final int abc_menu_shift_shortcut_label = 2132017167;
    public static final int abc_menu_space_shortcut_label = 2132017168;
    public static final int abc_menu_sym_shortcut_label = 2132017169;
    public static final int abc_prepend_shortcut_label = 2132017170;
    public static final int abc_search_hint = 2132017171;
    public static final int abc_searchview_description_clear = 2132017172;
    public static final int abc_searchview_description_query = 2132017173;
    public static final int abc_searchview_description_search = 2132017174;
    public static final int abc_searchview_description_submit = 2132017175;
    public static final int abc_searchview_description_voice = 2132017176;
    public static final int abc_shareactionprovider_share_with = 2132017177;
    public static final int abc_shareactionprovider_share_with_application = 2132017178;
    public static final int abc_toolbar_collapse_description = 2132017179;
    /**
     * androidx_startup at 2132017308 is 129 past abc_toolbar_collapse_description, so adding one
     * to the last abc_ value does not reach any field here.
     */
    public static final int androidx_startup = 2132017308;
    /**
     * app_name and appbar_scrolling_view_behavior are adjacent at 2132017310 and 2132017311, yet
     * app_name is two past androidx_startup, not one.
     */
    public static final int app_name = 2132017310;
    public static final int appbar_scrolling_view_behavior = 2132017311;
    public static final int bottom_sheet_behavior = 2132017634;
    /**
     * The three character_counter_ ids are consecutive, 2132017718 to 2132017720.
     */
    public static final int character_counter_content_description = 2132017718;
    public static final int character_counter_overflowed_content_description = 2132017719;
    public static final int character_counter_pattern = 2132017720;
    public static final int chip_text = 2132017812;
    public static final int clear_text_end_icon_content_description = 2132017826;
    /**
     * comm_submit, at 2132017870, sits 44 above the entry before it and 372 below the entry after
     * it, so its place in the list does not predict its value.
     */
    public static final int comm_submit = 2132017870;
    public static final int error_icon_content_description = 2132018242;
    public static final int exposed_dropdown_menu_content_description = 2132018327;
    public static final int fab_transformation_scrim_behavior = 2132018328;
    public static final int fab_transformation_sheet_behavior = 2132018329;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018446;
    public static final int icon_content_description = 2132018481;
    public static final int item_view_role_description = 2132018917;
    public static final int material_slider_range_end = 2132018976;
    public static final int material_slider_range_start = 2132018977;
    /**
     * From mtrl_badge_numberless_content_description to mtrl_picker_toggle_to_year_selection the
     * ids run without a break: 2132019042 plus 34 gives 2132019076, which matches the 35 fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2132019042;
    public static final int mtrl_chip_close_icon_content_description = 2132019043;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132019044;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132019045;
    public static final int mtrl_picker_a11y_next_month = 2132019046;
    public static final int mtrl_picker_a11y_prev_month = 2132019047;
    public static final int mtrl_picker_announce_current_selection = 2132019048;
    public static final int mtrl_picker_cancel = 2132019049;
    public static final int mtrl_picker_confirm = 2132019050;
    public static final int mtrl_picker_date_header_selected = 2132019051;
    public static final int mtrl_picker_date_header_title = 2132019052;
    public static final int mtrl_picker_date_header_unselected = 2132019053;
    public static final int mtrl_picker_day_of_week_column_header = 2132019054;
    public static final int mtrl_picker_invalid_format = 2132019055;
    public static final int mtrl_picker_invalid_format_example = 2132019056;
    public static final int mtrl_picker_invalid_format_use = 2132019057;
    public static final int mtrl_picker_invalid_range = 2132019058;
    public static final int mtrl_picker_navigate_to_year_description = 2132019059;
    public static final int mtrl_picker_out_of_range = 2132019060;
    public static final int mtrl_picker_range_header_only_end_selected = 2132019061;
    public static final int mtrl_picker_range_header_only_start_selected = 2132019062;
    public static final int mtrl_picker_range_header_selected = 2132019063;
    public static final int mtrl_picker_range_header_title = 2132019064;
    public static final int mtrl_picker_range_header_unselected = 2132019065;
    public static final int mtrl_picker_save = 2132019066;
    public static final int mtrl_picker_text_input_date_hint = 2132019067;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132019068;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132019069;
    public static final int mtrl_picker_text_input_day_abbr = 2132019070;
    public static final int mtrl_picker_text_input_month_abbr = 2132019071;
    public static final int mtrl_picker_text_input_year_abbr = 2132019072;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019073;
    public static final int mtrl_picker_toggle_to_day_selection = 2132019074;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132019075;
    public static final int mtrl_picker_toggle_to_year_selection = 2132019076;
    /**
     * password_toggle_content_description and the four path_password_ entries form another
     * step-one run, from 2132019168 to 2132019172.
     */
    public static final int password_toggle_content_description = 2132019168;
    public static final int path_password_eye = 2132019169;
    public static final int path_password_eye_mask_strike_through = 2132019170;
    public static final int path_password_eye_mask_visible = 2132019171;
    public static final int path_password_strike_through = 2132019172;
    /**
     * screen_screencast and search_menu_title differ by 5, at 2132019792 and 2132019797.
     */
    public static final int screen_screencast = 2132019792;
    public static final int search_menu_title = 2132019797;
    /**
     * This holds the largest value in the class, 2132020480, which is 683 above search_menu_title.
     */
    public static final int status_bar_notification_info_overflow = 2132020480;

    /**
     * The private constructor blocks creating instances, so the fields are only ever read through
     * the class name.
     */
    private R$string() {
    }
}
