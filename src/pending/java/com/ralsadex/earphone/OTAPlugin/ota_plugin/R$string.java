/*
 * Gives each string resource name a fixed int identifier, so code can refer to a string by a
 * constant rather than by its text. Every member is a public static final int set from a literal,
 * so javac copies the number into each class that reads it, and those classes keep the old value
 * until they are recompiled. Values often come in consecutive runs, but there are gaps between
 * runs, and declaration order does not always match numeric order.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin;

public final class R$string {
  /**
   * This holds the lowest value in the class, 2132017152. The abc_ entries that follow go up by
   * one each, ending with abc_toolbar_collapse_description at 2132017179.
   */
  public static final int LowBatteryWarning = 2132017152;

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
   * The run breaks here: appbar_scrolling_view_behavior is 2132017311, which is 132 above the last
   * abc_ value, 2132017179.
   */
  public static final int appbar_scrolling_view_behavior = 2132017311;

  /**
   * The three entries starting here take 2132017328, 2132017329 and 2132017330 in declaration
   * order.
   */
  public static final int askIsCanUpgradeTime = 2132017328;

  public static final int askUpgradeStateTime = 2132017329;

  public static final int attachUpgradeData = 2132017330;

  /**
   * From bothEarsNonSysUpgrade through bottom_sheet_behavior there are four consecutive values,
   * 2132017631 to 2132017634.
   */
  public static final int bothEarsNonSysUpgrade = 2132017631;

  public static final int bothEarsReady = 2132017632;

  public static final int bothEarsSysUpgrade = 2132017633;

  public static final int bottom_sheet_behavior = 2132017634;

  /**
   * The nine canUpdateMap constants form one unbroken run. Although the name suffix jumps from 04
   * to 10, the value goes straight from 2132017657 to 2132017658 and ends at 2132017661.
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
   * commandError is 2132017879, while completeSynchronization below it is 2132017913, so
   * neighbouring names here do not have neighbouring numbers.
   */
  public static final int commandError = 2132017879;

  public static final int completeSynchronization = 2132017913;

  public static final int completeUpgradeConfirmStatus = 2132017914;

  public static final int continueFinishSysTime = 2132018077;

  public static final int dataInTransit = 2132018095;

  public static final int earReady = 2132018210;

  public static final int enterUpgradeState = 2132018212;

  public static final int error_icon_content_description = 2132018242;

  public static final int exposed_dropdown_menu_content_description = 2132018327;

  public static final int fab_transformation_scrim_behavior = 2132018328;

  public static final int fab_transformation_sheet_behavior = 2132018329;

  /**
   * Five consecutive values run from 2132018344 here to firstUpgrade at 2132018348, with
   * finish_send_data_time taking 2132018347.
   */
  public static final int finishReadFirmwareInfoTime = 2132018344;

  public static final int finishUpgradeDeviceUnknown = 2132018345;

  public static final int finishUpgradeTime = 2132018346;

  public static final int finish_send_data_time = 2132018347;

  public static final int firstUpgrade = 2132018348;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018446;

  public static final int icon_content_description = 2132018481;

  public static final int item_view_role_description = 2132018917;

  /**
   * masterVersion, at 2132018975, is just below material_slider_range_end at 2132018976.
   * minorVersion, at 2132018999, is 22 above material_slider_range_start.
   */
  public static final int masterVersion = 2132018975;

  public static final int material_slider_range_end = 2132018976;

  public static final int material_slider_range_start = 2132018977;

  public static final int minorVersion = 2132018999;

  /**
   * The mtrl_ strings are one unbroken run of 35 values, from 2132019042 here to
   * mtrl_picker_toggle_to_year_selection at 2132019076.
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
   * This value, 2132019168, and the four path_password_ entries after it run consecutively up to
   * 2132019172.
   */
  public static final int password_toggle_content_description = 2132019168;

  public static final int path_password_eye = 2132019169;

  public static final int path_password_eye_mask_strike_through = 2132019170;

  public static final int path_password_eye_mask_visible = 2132019171;

  public static final int path_password_strike_through = 2132019172;

  /**
   * Here declaration order and value order disagree: this constant is 2132019496, while reSendDes,
   * declared after it, is three lower at 2132019493.
   */
  public static final int readFileOffsetTime = 2132019496;

  public static final int reSendDes = 2132019493;

  public static final int search_menu_title = 2132019797;

  public static final int singleEarsWarning = 2132019842;

  public static final int startUpgrade = 2132020460;

  /**
   * The twelve statusResultMap constants run from 2132020468 to 2132020479, and
   * status_bar_notification_info_overflow follows directly at 2132020480.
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

  public static final int status_bar_notification_info_overflow = 2132020480;

  /**
   * These two rssi title constants are adjacent values, 2132020663 and 2132020664.
   */
  public static final int string_rssi_title = 2132020663;

  public static final int string_stereo_rssi_title = 2132020664;

  public static final int sysUpgradeStatus = 2132020681;

  public static final int theTWSUpgradeSucceeded = 2132020707;

  public static final int twsUpgrading = 2132020736;

  public static final int unKnown = 2132020869;

  /**
   * The six updateResultMap entries run from 2132020870 to 2132020875, directly after unKnown at
   * 2132020869. upgradeErrorDataIndex then skips one value, to 2132020877.
   */
  public static final int updateResultMap00 = 2132020870;

  public static final int updateResultMap01 = 2132020871;

  public static final int updateResultMap02 = 2132020872;

  public static final int updateResultMap03 = 2132020873;

  public static final int updateResultMap04 = 2132020874;

  public static final int updateResultMap05 = 2132020875;

  public static final int upgradeErrorDataIndex = 2132020877;

  /**
   * The constructor is private and never called here, so no instance is ever created; the members
   * are read through the class name.
   */
  private R$string() {}
}
