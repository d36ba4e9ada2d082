/*
 * Maps each string resource name to the int ID that Context.getString or Resources.getString takes
 * to fetch the text for the current locale; no field holds the text itself. Every ID shares the
 * high half 0x7F14, so only the low 16 bits tell entries apart: LowBatteryWarning, 2132017152, is
 * 0x7F140000, entry 0. IDs rise in the same order as the names compared by character code, which
 * is why the uppercase 'L' (0x4C) sorts ahead of every lowercase name. Because these are constant
 * variables, each reading class copies the numbers in when it is compiled.
 */
package com.ralsadex.cellmallgoods;

public final class R$string {
    public static final int LowBatteryWarning = 2132017152;
    /**
     * This starts a run of 27 consecutive abc_ IDs, 2132017153 through 2132017179, directly after
     * LowBatteryWarning.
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
     * The value jumps from 2132017179 to 2132017308 here, so neighbouring fields differ by one
     * only inside a run.
     */
    public static final int androidx_startup = 2132017308;
    /**
     * This is entry 158, 0x9E (2132017310 − 2132017152). It sorts before
     * appbar_scrolling_view_behavior because '_' (0x5F) precedes 'b' (0x62).
     */
    public static final int app_name = 2132017310;
    public static final int appbar_scrolling_view_behavior = 2132017311;
    public static final int askIsCanUpgradeTime = 2132017328;
    public static final int askUpgradeStateTime = 2132017329;
    public static final int attachUpgradeData = 2132017330;
    /**
     * The 20 base_ IDs run unbroken from 2132017335 to 2132017354. Inside the base_error and
     * base_http_error groups, digit n sits at the group's first ID plus n − 1, so base_http_error3
     * = 2132017344 + 2 = 2132017346.
     */
    public static final int base_cancel = 2132017335;
    public static final int base_confirm = 2132017336;
    public static final int base_empty = 2132017337;
    public static final int base_empty_record = 2132017338;
    public static final int base_error1 = 2132017339;
    public static final int base_error2 = 2132017340;
    public static final int base_error3 = 2132017341;
    public static final int base_error4 = 2132017342;
    public static final int base_error_network_retry = 2132017343;
    public static final int base_http_error1 = 2132017344;
    public static final int base_http_error2 = 2132017345;
    public static final int base_http_error3 = 2132017346;
    public static final int base_http_error4 = 2132017347;
    public static final int base_loading = 2132017348;
    public static final int base_look_forward_empty = 2132017349;
    public static final int base_no_event_empty = 2132017350;
    public static final int base_point_detail_empty = 2132017351;
    public static final int base_point_empty = 2132017352;
    public static final int base_points_task_empty = 2132017353;
    public static final int base_procate_empty = 2132017354;
    public static final int bothEarsNonSysUpgrade = 2132017631;
    public static final int bothEarsReady = 2132017632;
    public static final int bothEarsSysUpgrade = 2132017633;
    /**
     * bottom_sheet_behavior follows the three bothEars names because 'h' sorts before 't' at the
     * fourth character.
     */
    public static final int bottom_sheet_behavior = 2132017634;
    /**
     * The nine canUpdateMap IDs are consecutive, 2132017653 to 2132017661, with suffixes 00–04
     * followed by 10–13. canUpdateMap12 is therefore 2132017653 + 7 = 2132017660, not + 12, so a
     * suffix cannot be added to canUpdateMap00 to reach its ID.
     */
    public static final int canUpdateMap00 = 2132017653;
    public static final int canUpdateMap01 = 2132017654;
    public static final int canUpdateMap02 = 2132017655;
    public static final int canUpdateMap03 = 2132017656;
    public static final int canUpdateMap04 = 2132017657;
    public static final int canUpdateMap10 = 2132017658;
    public static final int canUpdateMap11 = 2132017659;
    public static final int canUpdateMap12 = 2132017660;
    public static final int canUpdateMap13 = 2132017661;
    public static final int character_counter_content_description = 2132017718;
    public static final int character_counter_overflowed_content_description = 2132017719;
    public static final int character_counter_pattern = 2132017720;
    public static final int chip_text = 2132017812;
    public static final int clear_text_end_icon_content_description = 2132017826;
    /**
     * comm_submit comes before commandError because '_' (0x5F) precedes 'a' (0x61), which gives
     * them 2132017870 and 2132017879.
     */
    public static final int comm_submit = 2132017870;
    public static final int commandError = 2132017879;
    public static final int completeSynchronization = 2132017913;
    public static final int completeUpgradeConfirmStatus = 2132017914;
    public static final int continueFinishSysTime = 2132018077;
    public static final int copy_toast_msg = 2132018078;
    public static final int dataInTransit = 2132018095;
    public static final int earReady = 2132018210;
    public static final int enterUpgradeState = 2132018212;
    public static final int error_icon_content_description = 2132018242;
    /**
     * The nine exo_download_ IDs run consecutively from 2132018300 to 2132018308.
     */
    public static final int exo_download_completed = 2132018300;
    public static final int exo_download_description = 2132018301;
    public static final int exo_download_downloading = 2132018302;
    public static final int exo_download_failed = 2132018303;
    public static final int exo_download_notification_channel_name = 2132018304;
    public static final int exo_download_paused = 2132018305;
    public static final int exo_download_paused_for_network = 2132018306;
    public static final int exo_download_paused_for_wifi = 2132018307;
    public static final int exo_download_removing = 2132018308;
    public static final int exposed_dropdown_menu_content_description = 2132018327;
    public static final int fab_transformation_scrim_behavior = 2132018328;
    public static final int fab_transformation_sheet_behavior = 2132018329;
    public static final int fallback_menu_item_copy_link = 2132018336;
    public static final int fallback_menu_item_open_in_browser = 2132018337;
    public static final int fallback_menu_item_share_link = 2132018338;
    public static final int finishReadFirmwareInfoTime = 2132018344;
    public static final int finishUpgradeDeviceUnknown = 2132018345;
    /**
     * finishUpgradeTime (2132018346) sorts just before finish_send_data_time (2132018347) because
     * 'U' (0x55) precedes '_' (0x5F).
     */
    public static final int finishUpgradeTime = 2132018346;
    public static final int finish_send_data_time = 2132018347;
    public static final int firstUpgrade = 2132018348;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018446;
    public static final int icon_content_description = 2132018481;
    public static final int item_view_role_description = 2132018917;
    public static final int masterVersion = 2132018975;
    public static final int material_slider_range_end = 2132018976;
    public static final int material_slider_range_start = 2132018977;
    public static final int minorVersion = 2132018999;
    /**
     * This starts 35 consecutive mtrl_ IDs, 2132019042 to 2132019076; the mtrl_picker_ entries
     * alone fill 2132019046 to 2132019076.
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
    public static final int netword_error = 2132019126;
    public static final int p2p_loading = 2132019164;
    public static final int password_toggle_content_description = 2132019168;
    public static final int path_password_eye = 2132019169;
    public static final int path_password_eye_mask_strike_through = 2132019170;
    public static final int path_password_eye_mask_visible = 2132019171;
    public static final int path_password_strike_through = 2132019172;
    /**
     * These four names take 2132019491–2132019493 and 2132019496. The uppercase 'S' in reSendDes
     * sorts before the lowercase 'a' in readFileOffsetTime.
     */
    public static final int rationale_ask = 2132019491;
    public static final int rationale_ask_again = 2132019492;
    public static final int reSendDes = 2132019493;
    public static final int readFileOffsetTime = 2132019496;
    public static final int refresh = 2132019498;
    public static final int screen_screencast = 2132019792;
    public static final int search_menu_title = 2132019797;
    public static final int singleEarsWarning = 2132019842;
    /**
     * The 17 srl_ IDs run from 2132020442 to 2132020458, with the footer names (444–450) ahead of
     * the header names (451–458).
     */
    public static final int srl_component_falsify = 2132020442;
    public static final int srl_content_empty = 2132020443;
    public static final int srl_footer_failed = 2132020444;
    public static final int srl_footer_finish = 2132020445;
    public static final int srl_footer_loading = 2132020446;
    public static final int srl_footer_nothing = 2132020447;
    public static final int srl_footer_pulling = 2132020448;
    public static final int srl_footer_refreshing = 2132020449;
    public static final int srl_footer_release = 2132020450;
    public static final int srl_header_failed = 2132020451;
    public static final int srl_header_finish = 2132020452;
    public static final int srl_header_loading = 2132020453;
    public static final int srl_header_pulling = 2132020454;
    public static final int srl_header_refreshing = 2132020455;
    public static final int srl_header_release = 2132020456;
    public static final int srl_header_secondary = 2132020457;
    public static final int srl_header_update = 2132020458;
    public static final int startUpgrade = 2132020460;
    /**
     * statusResultMap00 to statusResultMap0b take 12 consecutive IDs, 2132020468 to 2132020479.
     * The digits 0–9 sort before the letters a and b, so reading the suffix as hex gives the
     * offset: statusResultMap0a = 2132020468 + 10 = 2132020478.
     */
    public static final int statusResultMap00 = 2132020468;
    public static final int statusResultMap01 = 2132020469;
    public static final int statusResultMap02 = 2132020470;
    public static final int statusResultMap03 = 2132020471;
    public static final int statusResultMap04 = 2132020472;
    public static final int statusResultMap05 = 2132020473;
    public static final int statusResultMap06 = 2132020474;
    public static final int statusResultMap07 = 2132020475;
    public static final int statusResultMap08 = 2132020476;
    public static final int statusResultMap09 = 2132020477;
    public static final int statusResultMap0a = 2132020478;
    public static final int statusResultMap0b = 2132020479;
    /**
     * This name follows statusResultMap0b because 'R' (0x52) sorts before '_' (0x5F) at the
     * seventh character.
     */
    public static final int status_bar_notification_info_overflow = 2132020480;
    public static final int string_rssi_title = 2132020663;
    public static final int string_stereo_rssi_title = 2132020664;
    public static final int sysUpgradeStatus = 2132020681;
    public static final int theTWSUpgradeSucceeded = 2132020707;
    public static final int title_settings_dialog = 2132020710;
    public static final int twsUpgrading = 2132020736;
    public static final int unKnown = 2132020869;
    /**
     * updateResultMap00 to 05 are consecutive, so suffix n sits at 2132020870 + n, for example 05
     * → 2132020875. unKnown sits just below at 2132020869.
     */
    public static final int updateResultMap00 = 2132020870;
    public static final int updateResultMap01 = 2132020871;
    public static final int updateResultMap02 = 2132020872;
    public static final int updateResultMap03 = 2132020873;
    public static final int updateResultMap04 = 2132020874;
    public static final int updateResultMap05 = 2132020875;
    /**
     * This is the highest string ID, 2132020877 = 0x7F140E8D, entry 3725. It sorts after
     * updateResultMap05 because 'g' follows 'd' at the third character.
     */
    public static final int upgradeErrorDataIndex = 2132020877;

    /**
     * The private constructor leaves the class usable only through its static constants.
     */
    private R$string() {
    }
}
