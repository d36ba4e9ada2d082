/*
 * Maps string names to distinct int constants, listed in ASCII name order with values rising in
 * step, from 0x7f140000 to 0x7f140e8d. Uppercase sorts before lowercase, so LowBatteryWarning
 * comes first and gets the lowest value. All values share the upper half 0x7f14, which sets them
 * apart from the other classes shown, and all are positive ints. Each value is copied into
 * referencing code at compile time, so edits here need those callers rebuilt. The class carries no
 * state and is never instantiated.
 */
package com.ralsadex.bmad;

public final class R$string {
  /**
   * This is the lowest value in the class: 0x7f140000 is 2132017152 in decimal, and every later
   * constant is larger.
   */
  public static final int LowBatteryWarning = 0x7f140000;

  /**
   * The 27 abc_ strings are consecutive, 0x7f140001 to 0x7f14001b, directly after
   * LowBatteryWarning.
   */
  public static final int abc_action_bar_home_description = 0x7f140001;

  public static final int abc_action_bar_up_description = 0x7f140002;

  public static final int abc_action_menu_overflow_description = 0x7f140003;

  public static final int abc_action_mode_done = 0x7f140004;

  public static final int abc_activity_chooser_view_see_all = 0x7f140005;

  public static final int abc_activitychooserview_choose_application = 0x7f140006;

  public static final int abc_capital_off = 0x7f140007;

  public static final int abc_capital_on = 0x7f140008;

  public static final int abc_menu_alt_shortcut_label = 0x7f140009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f14000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f14000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f14000c;

  public static final int abc_menu_function_shortcut_label = 0x7f14000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f14000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f14000f;

  public static final int abc_menu_space_shortcut_label = 0x7f140010;

  public static final int abc_menu_sym_shortcut_label = 0x7f140011;

  public static final int abc_prepend_shortcut_label = 0x7f140012;

  public static final int abc_search_hint = 0x7f140013;

  public static final int abc_searchview_description_clear = 0x7f140014;

  public static final int abc_searchview_description_query = 0x7f140015;

  public static final int abc_searchview_description_search = 0x7f140016;

  public static final int abc_searchview_description_submit = 0x7f140017;

  public static final int abc_searchview_description_voice = 0x7f140018;

  public static final int abc_shareactionprovider_share_with = 0x7f140019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f14001a;

  public static final int abc_toolbar_collapse_description = 0x7f14001b;

  /**
   * A large gap follows the abc_ run: androidx_startup is 0x7f14009c, 129 above
   * abc_toolbar_collapse_description at 0x7f14001b, so values cannot be read as positions in this
   * list.
   */
  public static final int androidx_startup = 0x7f14009c;

  public static final int app_name = 0x7f14009e;

  public static final int appbar_scrolling_view_behavior = 0x7f14009f;

  public static final int askIsCanUpgradeTime = 0x7f1400b0;

  public static final int askUpgradeStateTime = 0x7f1400b1;

  public static final int attachUpgradeData = 0x7f1400b2;

  public static final int banner_adapter_null_error = 0x7f1400b5;

  public static final int banner_adapter_use_error = 0x7f1400b6;

  /**
   * base_cancel through base_procate_empty form one unbroken run of twenty values, 0x7f1400b7 to
   * 0x7f1400ca.
   */
  public static final int base_cancel = 0x7f1400b7;

  public static final int base_confirm = 0x7f1400b8;

  public static final int base_empty = 0x7f1400b9;

  public static final int base_empty_record = 0x7f1400ba;

  public static final int base_error1 = 0x7f1400bb;

  public static final int base_error2 = 0x7f1400bc;

  public static final int base_error3 = 0x7f1400bd;

  public static final int base_error4 = 0x7f1400be;

  public static final int base_error_network_retry = 0x7f1400bf;

  public static final int base_http_error1 = 0x7f1400c0;

  public static final int base_http_error2 = 0x7f1400c1;

  public static final int base_http_error3 = 0x7f1400c2;

  public static final int base_http_error4 = 0x7f1400c3;

  public static final int base_loading = 0x7f1400c4;

  public static final int base_look_forward_empty = 0x7f1400c5;

  public static final int base_no_event_empty = 0x7f1400c6;

  public static final int base_point_detail_empty = 0x7f1400c7;

  public static final int base_point_empty = 0x7f1400c8;

  public static final int base_points_task_empty = 0x7f1400c9;

  public static final int base_procate_empty = 0x7f1400ca;

  /**
   * bothEarsNonSysUpgrade, bothEarsReady, bothEarsSysUpgrade and bottom_sheet_behavior are
   * consecutive at 0x7f1401df to 0x7f1401e2; the bothEars names sort first because h precedes t at
   * the fourth letter.
   */
  public static final int bothEarsNonSysUpgrade = 0x7f1401df;

  public static final int bothEarsReady = 0x7f1401e0;

  public static final int bothEarsSysUpgrade = 0x7f1401e1;

  public static final int bottom_sheet_behavior = 0x7f1401e2;

  /**
   * The nine canUpdateMap entries are consecutive, 0x7f1401f5 to 0x7f1401fd, and the 1x group
   * follows the 0x group directly: canUpdateMap04 is 0x7f1401f9 and canUpdateMap10 is 0x7f1401fa.
   * The numeric suffix therefore does not equal the value's offset, since canUpdateMap10 is only
   * five above canUpdateMap00.
   */
  public static final int canUpdateMap00 = 0x7f1401f5;

  public static final int canUpdateMap01 = 0x7f1401f6;

  public static final int canUpdateMap02 = 0x7f1401f7;

  public static final int canUpdateMap03 = 0x7f1401f8;

  public static final int canUpdateMap04 = 0x7f1401f9;

  public static final int canUpdateMap10 = 0x7f1401fa;

  public static final int canUpdateMap11 = 0x7f1401fb;

  public static final int canUpdateMap12 = 0x7f1401fc;

  public static final int canUpdateMap13 = 0x7f1401fd;

  public static final int character_counter_content_description = 0x7f140236;

  public static final int character_counter_overflowed_content_description = 0x7f140237;

  public static final int character_counter_pattern = 0x7f140238;

  public static final int chip_text = 0x7f140294;

  public static final int clear_text_end_icon_content_description = 0x7f1402a2;

  public static final int comm_submit = 0x7f1402ce;

  public static final int commandError = 0x7f1402d7;

  public static final int completeSynchronization = 0x7f1402f9;

  public static final int completeUpgradeConfirmStatus = 0x7f1402fa;

  public static final int continueFinishSysTime = 0x7f14039d;

  public static final int copy_toast_msg = 0x7f14039e;

  public static final int dataInTransit = 0x7f1403af;

  public static final int earReady = 0x7f140422;

  public static final int enterUpgradeState = 0x7f140424;

  public static final int error_icon_content_description = 0x7f140442;

  /**
   * The nine exo_download_ strings run without gaps from 0x7f14047c to 0x7f140484.
   */
  public static final int exo_download_completed = 0x7f14047c;

  public static final int exo_download_description = 0x7f14047d;

  public static final int exo_download_downloading = 0x7f14047e;

  public static final int exo_download_failed = 0x7f14047f;

  public static final int exo_download_notification_channel_name = 0x7f140480;

  public static final int exo_download_paused = 0x7f140481;

  public static final int exo_download_paused_for_network = 0x7f140482;

  public static final int exo_download_paused_for_wifi = 0x7f140483;

  public static final int exo_download_removing = 0x7f140484;

  public static final int exposed_dropdown_menu_content_description = 0x7f140497;

  public static final int fab_transformation_scrim_behavior = 0x7f140498;

  public static final int fab_transformation_sheet_behavior = 0x7f140499;

  public static final int fallback_menu_item_copy_link = 0x7f1404a0;

  public static final int fallback_menu_item_open_in_browser = 0x7f1404a1;

  public static final int fallback_menu_item_share_link = 0x7f1404a2;

  /**
   * finishReadFirmwareInfoTime, finishUpgradeDeviceUnknown, finishUpgradeTime,
   * finish_send_data_time and firstUpgrade take 0x7f1404a8 to 0x7f1404ac. finish_send_data_time
   * sorts after finishUpgradeTime because the underscore comes after the uppercase letters in
   * ASCII.
   */
  public static final int finishReadFirmwareInfoTime = 0x7f1404a8;

  public static final int finishUpgradeDeviceUnknown = 0x7f1404a9;

  public static final int finishUpgradeTime = 0x7f1404aa;

  public static final int finish_send_data_time = 0x7f1404ab;

  public static final int firstUpgrade = 0x7f1404ac;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f14050e;

  public static final int icon_content_description = 0x7f140531;

  public static final int indicator_color_error = 0x7f140534;

  public static final int indicator_null_error = 0x7f140535;

  public static final int item_view_role_description = 0x7f1406e5;

  /**
   * The nine library_android_database_sqlcipher_ strings are consecutive, 0x7f1406f4 to
   * 0x7f1406fc, and each is a separate constant.
   */
  public static final int library_android_database_sqlcipher_author = 0x7f1406f4;

  public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1406f5;

  public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1406f6;

  public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1406f7;

  public static final int library_android_database_sqlcipher_libraryName = 0x7f1406f8;

  public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1406f9;

  public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1406fa;

  public static final int library_android_database_sqlcipher_licenseLink = 0x7f1406fb;

  public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1406fc;

  /**
   * masterVersion at 0x7f14071f and minorVersion at 0x7f140737 are separate constants 24 apart,
   * with the two material_slider_ strings between them at 0x7f140720 and 0x7f140721.
   */
  public static final int masterVersion = 0x7f14071f;

  public static final int material_slider_range_end = 0x7f140720;

  public static final int material_slider_range_start = 0x7f140721;

  public static final int minorVersion = 0x7f140737;

  public static final int mtrl_badge_numberless_content_description = 0x7f140762;

  public static final int mtrl_chip_close_icon_content_description = 0x7f140763;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140764;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140765;

  /**
   * The 31 mtrl_picker_ strings form one unbroken block, 0x7f140766 to 0x7f140784: 0x784 minus
   * 0x766 is 30, plus one for the first entry.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f140766;

  public static final int mtrl_picker_a11y_prev_month = 0x7f140767;

  public static final int mtrl_picker_announce_current_selection = 0x7f140768;

  public static final int mtrl_picker_cancel = 0x7f140769;

  public static final int mtrl_picker_confirm = 0x7f14076a;

  public static final int mtrl_picker_date_header_selected = 0x7f14076b;

  public static final int mtrl_picker_date_header_title = 0x7f14076c;

  public static final int mtrl_picker_date_header_unselected = 0x7f14076d;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f14076e;

  public static final int mtrl_picker_invalid_format = 0x7f14076f;

  public static final int mtrl_picker_invalid_format_example = 0x7f140770;

  public static final int mtrl_picker_invalid_format_use = 0x7f140771;

  public static final int mtrl_picker_invalid_range = 0x7f140772;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f140773;

  public static final int mtrl_picker_out_of_range = 0x7f140774;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f140775;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f140776;

  public static final int mtrl_picker_range_header_selected = 0x7f140777;

  public static final int mtrl_picker_range_header_title = 0x7f140778;

  public static final int mtrl_picker_range_header_unselected = 0x7f140779;

  public static final int mtrl_picker_save = 0x7f14077a;

  public static final int mtrl_picker_text_input_date_hint = 0x7f14077b;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f14077c;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f14077d;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f14077e;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f14077f;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f140780;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140781;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f140782;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f140783;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f140784;

  public static final int netword_error = 0x7f1407b6;

  public static final int p2p_loading = 0x7f1407dc;

  public static final int password_toggle_content_description = 0x7f1407e0;

  /**
   * The four path_password_ strings run 0x7f1407e1 to 0x7f1407e4, right after
   * password_toggle_content_description at 0x7f1407e0.
   */
  public static final int path_password_eye = 0x7f1407e1;

  public static final int path_password_eye_mask_strike_through = 0x7f1407e2;

  public static final int path_password_eye_mask_visible = 0x7f1407e3;

  public static final int path_password_strike_through = 0x7f1407e4;

  /**
   * rationale_ask, rationale_ask_again and reSendDes are 0x7f140923 to 0x7f140925;
   * readFileOffsetTime then jumps to 0x7f140928 and refresh to 0x7f14092a.
   */
  public static final int rationale_ask = 0x7f140923;

  public static final int rationale_ask_again = 0x7f140924;

  public static final int reSendDes = 0x7f140925;

  public static final int readFileOffsetTime = 0x7f140928;

  public static final int refresh = 0x7f14092a;

  /**
   * The range from screen_screencast at 0x7f140a50 to singleEarsWarning at 0x7f140a82 spans 51
   * values but holds only three names here.
   */
  public static final int screen_screencast = 0x7f140a50;

  public static final int search_menu_title = 0x7f140a55;

  public static final int singleEarsWarning = 0x7f140a82;

  /**
   * startUpgrade jumps to 0x7f140cec, 618 above singleEarsWarning.
   */
  public static final int startUpgrade = 0x7f140cec;

  /**
   * The twelve statusResultMap constants are consecutive, 0x7f140cf4 through 0x7f140cff, and here
   * the hex suffix does equal the offset: statusResultMap0a is 0x7f140cf4 + 10 = 0x7f140cfe. Any
   * lookup that adds an offset to statusResultMap00 depends on that run staying unbroken and holds
   * only for offsets 0 to 11; offset 12 gives 0x7f140d00, which is
   * status_bar_notification_info_overflow.
   */
  public static final int statusResultMap00 = 0x7f140cf4;

  public static final int statusResultMap01 = 0x7f140cf5;

  public static final int statusResultMap02 = 0x7f140cf6;

  public static final int statusResultMap03 = 0x7f140cf7;

  public static final int statusResultMap04 = 0x7f140cf8;

  public static final int statusResultMap05 = 0x7f140cf9;

  public static final int statusResultMap06 = 0x7f140cfa;

  public static final int statusResultMap07 = 0x7f140cfb;

  public static final int statusResultMap08 = 0x7f140cfc;

  public static final int statusResultMap09 = 0x7f140cfd;

  public static final int statusResultMap0a = 0x7f140cfe;

  public static final int statusResultMap0b = 0x7f140cff;

  public static final int status_bar_notification_info_overflow = 0x7f140d00;

  public static final int string_rssi_title = 0x7f140db7;

  public static final int string_stereo_rssi_title = 0x7f140db8;

  /**
   * sysUpgradeStatus, theTWSUpgradeSucceeded, title_settings_dialog and twsUpgrading are spaced
   * apart at 0x7f140dc9, 0x7f140de3, 0x7f140de6 and 0x7f140e00, so neighbours in name order need
   * not be neighbours in value.
   */
  public static final int sysUpgradeStatus = 0x7f140dc9;

  public static final int theTWSUpgradeSucceeded = 0x7f140de3;

  public static final int title_settings_dialog = 0x7f140de6;

  public static final int twsUpgrading = 0x7f140e00;

  /**
   * unKnown, at 0x7f140e85, is adjacent to updateResultMap00 but is not part of its run.
   */
  public static final int unKnown = 0x7f140e85;

  /**
   * updateResultMap00 to updateResultMap05 are consecutive at 0x7f140e86 to 0x7f140e8b, so
   * updateResultMap00 + 5 reaches updateResultMap05. The next constant, upgradeErrorDataIndex,
   * skips 0x7f140e8c.
   */
  public static final int updateResultMap00 = 0x7f140e86;

  public static final int updateResultMap01 = 0x7f140e87;

  public static final int updateResultMap02 = 0x7f140e88;

  public static final int updateResultMap03 = 0x7f140e89;

  public static final int updateResultMap04 = 0x7f140e8a;

  public static final int updateResultMap05 = 0x7f140e8b;

  /**
   * This is the highest value in the class, 0x7f140e8d, which is 2132020877 in decimal and still
   * well below the positive int limit of 2147483647.
   */
  public static final int upgradeErrorDataIndex = 0x7f140e8d;

  /**
   * The constructor is private and empty, so no instance can be created, and with the class final
   * it serves only as a holder for its constants.
   */
  private R$string() {
  }
}
