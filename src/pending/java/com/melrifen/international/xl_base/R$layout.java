/*
 * Lists the ids of layout resources that code hands to LayoutInflater.inflate,
 * Activity.setContentView or Dialog.setContentView to build a view tree. The view hierarchy lives
 * in each resource; this class only gives it a name and a number. All values are constant
 * expressions copied into callers at compile time, so code should refer to the field rather than
 * repeat the number.
 */
package com.melrifen.international.xl_base;

public final class R$layout {
    /**
     * In this class the values rise in the same order as the sorted field names:
     * abc_action_bar_title_item is 2131623936, abc_action_bar_up_container 2131623937, and the
     * last, xlkj_base_srl_classics_header, is 2131626025.
     */
    public static final int abc_action_bar_title_item = 2131623936;

    public static final int abc_action_bar_up_container = 2131623937;

    public static final int abc_action_menu_item_layout = 2131623938;

    public static final int abc_action_menu_layout = 2131623939;

    public static final int abc_action_mode_bar = 2131623940;

    public static final int abc_action_mode_close_item_material = 2131623941;

    public static final int abc_activity_chooser_view = 2131623942;

    public static final int abc_activity_chooser_view_list_item = 2131623943;

    public static final int abc_alert_dialog_button_bar_material = 2131623944;

    public static final int abc_alert_dialog_material = 2131623945;

    public static final int abc_alert_dialog_title_material = 2131623946;

    public static final int abc_cascading_menu_item_layout = 2131623947;

    public static final int abc_dialog_title_material = 2131623948;

    public static final int abc_expanded_menu_layout = 2131623949;

    public static final int abc_list_menu_item_checkbox = 2131623950;

    public static final int abc_list_menu_item_icon = 2131623951;

    public static final int abc_list_menu_item_layout = 2131623952;

    public static final int abc_list_menu_item_radio = 2131623953;

    public static final int abc_popup_menu_header_item_layout = 2131623954;

    public static final int abc_popup_menu_item_layout = 2131623955;

    public static final int abc_screen_content_include = 2131623956;

    public static final int abc_screen_simple = 2131623957;

    public static final int abc_screen_simple_overlay_action_mode = 2131623958;

    public static final int abc_screen_toolbar = 2131623959;

    public static final int abc_search_dropdown_item_icons_2line = 2131623960;

    public static final int abc_search_view = 2131623961;

    public static final int abc_select_dialog_material = 2131623962;

    public static final int abc_tooltip = 2131623963;

    /**
     * confirm_dialog and custom_dialog are ids only; showing one means inflating it or passing it
     * to a dialog's setContentView, after which the views inside are reached through their own
     * ids.
     */
    public static final int confirm_dialog = 2131624378;

    public static final int custom_dialog = 2131624391;

    public static final int design_bottom_navigation_item = 2131624415;

    public static final int design_bottom_sheet_dialog = 2131624416;

    public static final int design_layout_snackbar = 2131624417;

    public static final int design_layout_snackbar_include = 2131624418;

    public static final int design_layout_tab_icon = 2131624419;

    public static final int design_layout_tab_text = 2131624420;

    public static final int design_menu_item_action_area = 2131624421;

    public static final int design_navigation_item = 2131624422;

    public static final int design_navigation_item_header = 2131624423;

    public static final int design_navigation_item_separator = 2131624424;

    public static final int design_navigation_item_subheader = 2131624425;

    public static final int design_navigation_menu = 2131624426;

    public static final int design_navigation_menu_item = 2131624427;

    public static final int design_text_input_end_icon = 2131624428;

    public static final int design_text_input_start_icon = 2131624429;

    public static final int mtrl_alert_dialog = 2131625296;

    public static final int mtrl_alert_dialog_actions = 2131625297;

    public static final int mtrl_alert_dialog_title = 2131625298;

    public static final int mtrl_alert_select_dialog_item = 2131625299;

    public static final int mtrl_alert_select_dialog_multichoice = 2131625300;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131625301;

    public static final int mtrl_calendar_day = 2131625302;

    public static final int mtrl_calendar_day_of_week = 2131625303;

    public static final int mtrl_calendar_days_of_week = 2131625304;

    public static final int mtrl_calendar_horizontal = 2131625305;

    public static final int mtrl_calendar_month = 2131625306;

    public static final int mtrl_calendar_month_labeled = 2131625307;

    public static final int mtrl_calendar_month_navigation = 2131625308;

    public static final int mtrl_calendar_months = 2131625309;

    public static final int mtrl_calendar_vertical = 2131625310;

    public static final int mtrl_calendar_year = 2131625311;

    public static final int mtrl_layout_snackbar = 2131625312;

    public static final int mtrl_layout_snackbar_include = 2131625313;

    public static final int mtrl_picker_actions = 2131625314;

    public static final int mtrl_picker_dialog = 2131625315;

    public static final int mtrl_picker_fullscreen = 2131625316;

    public static final int mtrl_picker_header_dialog = 2131625317;

    public static final int mtrl_picker_header_fullscreen = 2131625318;

    public static final int mtrl_picker_header_selection_text = 2131625319;

    public static final int mtrl_picker_header_title_text = 2131625320;

    public static final int mtrl_picker_header_toggle = 2131625321;

    public static final int mtrl_picker_text_input_date = 2131625322;

    public static final int mtrl_picker_text_input_date_range = 2131625323;

    /**
     * A layout id is also what the RemoteViews constructor takes, and notification content has to
     * be supplied that way because it is inflated outside the app's process.
     */
    public static final int notification_action = 2131625348;

    public static final int notification_action_tombstone = 2131625349;

    public static final int notification_template_custom_big = 2131625358;

    public static final int notification_template_icon_group = 2131625359;

    public static final int notification_template_part_chronometer = 2131625363;

    public static final int notification_template_part_time = 2131625364;

    public static final int select_dialog_item_material = 2131625632;

    public static final int select_dialog_multichoice_material = 2131625633;

    public static final int select_dialog_singlechoice_material = 2131625634;

    public static final int support_simple_spinner_dropdown_item = 2131625898;

    /**
     * Entries named test_ and text_view_ sit in the same table as the rest and inflate the same
     * way; nothing in this class sets them apart.
     */
    public static final int test_action_chip = 2131625901;

    public static final int test_chip_zero_corner_radius = 2131625902;

    public static final int test_design_checkbox = 2131625903;

    public static final int test_design_radiobutton = 2131625904;

    public static final int test_reflow_chipgroup = 2131625905;

    public static final int test_toolbar = 2131625906;

    public static final int test_toolbar_custom_background = 2131625907;

    public static final int test_toolbar_elevation = 2131625908;

    public static final int test_toolbar_surface = 2131625909;

    public static final int text_view_with_line_height_from_appearance = 2131625910;

    public static final int text_view_with_line_height_from_layout = 2131625911;

    public static final int text_view_with_line_height_from_style = 2131625912;

    public static final int text_view_with_theme_line_height = 2131625913;

    public static final int text_view_without_line_height = 2131625914;

    /**
     * wait_dialog2 is a separate resource with its own id, 2131626011, one above wait_dialog's
     * 2131626010; configuration variants of one layout would share a single id, so these two are
     * distinct layouts.
     */
    public static final int wait_dialog = 2131626010;

    public static final int wait_dialog2 = 2131626011;

    public static final int xlkj_base_srl_classics_footer = 2131626024;

    public static final int xlkj_base_srl_classics_header = 2131626025;

    /**
     * Private constructor: the class is never instantiated and only its fields are used.
     */
    private R$layout() {
    }
}
