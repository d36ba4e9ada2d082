/*
 * Maps string resource names to the int IDs that Android uses to look up text at run time; the
 * class holds no logic, only constants. Every value shares the upper 16 bits 0x7f14, so under
 * Android's resource ID layout (package byte, type byte, then a 16-bit entry index) they all sit
 * in package 0x7f and type 0x14, and only the low 16 bits tell them apart. The constants are
 * listed in ASCII name order, and each value is larger than the one above it, running from
 * 0x7f140000 to 0x7f140ec8. Callers hand these ints to resource lookups instead of treating the
 * numbers as data, and the class cannot be instantiated.
 */
package com.ralsadex.sobotchat;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated and acts only as a namespace for static constants. Each field is a static final int
 * with a constant initializer, which makes it a Java constant variable: code that reads
 * R$string.app_name gets 0x7f14009e copied into its own class at compile time. A changed value
 * here therefore reaches a caller only when that caller is recompiled.
 */
public final class R$string {
  /**
   * This is the lowest value in the class, 0x7f140000, made of package 0x7f, type 0x14 and entry
   * 0. It is listed first because ASCII puts uppercase letters before lowercase ones, so
   * LowBatteryWarning sorts ahead of every name that starts with a lowercase letter. Even with
   * entry index 0 the whole ID is nonzero, because the package and type bytes are set.
   */
  public static final int LowBatteryWarning = 0x7f140000;
  /**
   * The abc_ names continue the run from entry 1 to entry 27 (0x01 to 0x1b) with no gap, so inside
   * this run each value is exactly one above the line before it. That step of one does not hold
   * across the whole class.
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
   * The entry index jumps here from 27 (0x1b, abc_toolbar_collapse_description) to 65 (0x41).
   * Values rise in name order but are not consecutive, so no ID can be derived from a neighbour by
   * adding one, and code should name the constant it means.
   */
  public static final int active = 0x7f140041;
  public static final int active_notice = 0x7f140042;
  public static final int ad_text = 0x7f140043;
  public static final int album_name_all = 0x7f140097;
  public static final int androidx_startup = 0x7f14009c;
  /**
   * 0x7f14009e splits as package 0x7f, type 0x14 and entry 0x009e, which is 158. If these values
   * are ever renumbered, code that uses the name app_name picks up the new number on recompile,
   * while a literal 0x7f14009e copied elsewhere keeps the old one.
   */
  public static final int app_name = 0x7f14009e;
  public static final int appbar_scrolling_view_behavior = 0x7f14009f;
  /**
   * The camelCase names sit among the snake_case ones purely by ASCII order. "askI" sorts before
   * "askU" because 'I' (0x49) is below 'U' (0x55), so askIsCanUpgradeTime (0x7f1400b0) comes
   * before askUpgradeStateTime (0x7f1400b1).
   */
  public static final int askIsCanUpgradeTime = 0x7f1400b0;
  public static final int askUpgradeStateTime = 0x7f1400b1;
  public static final int attachUpgradeData = 0x7f1400b2;
  public static final int banner_adapter_null_error = 0x7f1400b5;
  public static final int banner_adapter_use_error = 0x7f1400b6;
  /**
   * The base_ constants form an unbroken run from entry 0xb7 to 0xca (183 to 202), twenty values
   * with no gap between them.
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
   * The entry index jumps here from 202 (0xca) to 479 (0x1df). Nothing in this class depends on
   * the size of a gap, only on the order of the values.
   */
  public static final int bothEarsNonSysUpgrade = 0x7f1401df;
  public static final int bothEarsReady = 0x7f1401e0;
  public static final int bothEarsSysUpgrade = 0x7f1401e1;
  /**
   * bottom_sheet_behavior follows bothEarsSysUpgrade because "both" sorts before "bott" ('h' 0x68
   * is below 't' 0x74). Character codes decide the order, not what the words mean.
   */
  public static final int bottom_sheet_behavior = 0x7f1401e2;
  public static final int brvah_load_complete = 0x7f1401e3;
  public static final int brvah_load_end = 0x7f1401e4;
  public static final int brvah_load_failed = 0x7f1401e5;
  public static final int brvah_loading = 0x7f1401e6;
  /**
   * The button_ group skips one value: button_back is 0x7f1401ea and button_ok is 0x7f1401ec. No
   * constant in this class is 0x7f1401eb.
   */
  public static final int button_apply = 0x7f1401e8;
  public static final int button_apply_default = 0x7f1401e9;
  public static final int button_back = 0x7f1401ea;
  public static final int button_ok = 0x7f1401ec;
  public static final int button_original = 0x7f1401ed;
  public static final int button_preview = 0x7f1401ee;
  public static final int button_sure = 0x7f1401ef;
  public static final int button_sure_default = 0x7f1401f0;
  /**
   * The two-digit suffixes on canUpdateMap are not offsets. canUpdateMap00 to canUpdateMap04 are
   * 0x7f1401f5 to 0x7f1401f9, and canUpdateMap10 is 0x7f1401fa, directly after 04. Computing
   * canUpdateMap10 as canUpdateMap00 + 10 gives 0x7f1401ff, which no constant here holds, so these
   * must be picked by name or through an explicit table.
   */
  public static final int canUpdateMap00 = 0x7f1401f5;
  public static final int canUpdateMap01 = 0x7f1401f6;
  public static final int canUpdateMap02 = 0x7f1401f7;
  public static final int canUpdateMap03 = 0x7f1401f8;
  public static final int canUpdateMap04 = 0x7f1401f9;
  /**
   * canUpdateMap10 to canUpdateMap13 continue the run at 0x7f1401fa to 0x7f1401fd, so the whole
   * group of nine spans entries 501 to 509 with no gap.
   */
  public static final int canUpdateMap10 = 0x7f1401fa;
  public static final int canUpdateMap11 = 0x7f1401fb;
  public static final int canUpdateMap12 = 0x7f1401fc;
  public static final int canUpdateMap13 = 0x7f1401fd;
  /**
   * The value jumps from entry 509 (0x1fd) to 566 (0x236), where the character_counter_ names
   * begin three consecutive values.
   */
  public static final int character_counter_content_description = 0x7f140236;
  public static final int character_counter_overflowed_content_description = 0x7f140237;
  public static final int character_counter_pattern = 0x7f140238;
  public static final int chip_text = 0x7f140294;
  public static final int clear_text_end_icon_content_description = 0x7f1402a2;
  /**
   * The comm_ names run from 0x7f1402aa upward in ASCII order. Inside this group,
   * comm_str_change_name (0x7f1402c8) and comm_str_goto_config (0x7f1402ca) are two apart, not
   * one.
   */
  public static final int comm_about_detail = 0x7f1402aa;
  public static final int comm_alert_errorInput = 0x7f1402ab;
  public static final int comm_app_name = 0x7f1402ac;
  public static final int comm_btn_comment_know = 0x7f1402ad;
  public static final int comm_btn_exit = 0x7f1402ae;
  public static final int comm_btn_retry = 0x7f1402af;
  public static final int comm_btn_upgrate = 0x7f1402b0;
  public static final int comm_cancel = 0x7f1402b1;
  public static final int comm_check_permission_accredit = 0x7f1402b2;
  public static final int comm_check_permission_setting = 0x7f1402b3;
  public static final int comm_confirm = 0x7f1402b4;
  public static final int comm_device_loading_content = 0x7f1402b5;
  public static final int comm_fail = 0x7f1402b6;
  public static final int comm_feedback_title = 0x7f1402b7;
  public static final int comm_format_state_error = 0x7f1402b8;
  public static final int comm_format_state_success = 0x7f1402b9;
  public static final int comm_get_shared_info_fail = 0x7f1402ba;
  public static final int comm_iknow = 0x7f1402bb;
  public static final int comm_loading = 0x7f1402bc;
  public static final int comm_location = 0x7f1402bd;
  public static final int comm_location_get_fail = 0x7f1402be;
  public static final int comm_location_request_location = 0x7f1402bf;
  public static final int comm_max_text_length = 0x7f1402c0;
  /**
   * Between comm_max_text_length (0x7f1402c0) and comm_operation_error (0x7f1402c2) the value
   * skips 0x7f1402c1. A loop that walks the comm_ IDs by adding one would land on a number that no
   * constant here names.
   */
  public static final int comm_operation_error = 0x7f1402c2;
  public static final int comm_parsed_fail = 0x7f1402c3;
  public static final int comm_parsed_success = 0x7f1402c4;
  public static final int comm_room_repetition = 0x7f1402c5;
  public static final int comm_save = 0x7f1402c6;
  public static final int comm_shared_to = 0x7f1402c7;
  public static final int comm_str_change_name = 0x7f1402c8;
  public static final int comm_str_goto_config = 0x7f1402ca;
  public static final int comm_str_location_service_disenabled = 0x7f1402cb;
  public static final int comm_str_location_unused = 0x7f1402cc;
  public static final int comm_str_open = 0x7f1402cd;
  public static final int comm_submit = 0x7f1402ce;
  public static final int comm_success = 0x7f1402cf;
  public static final int comm_sure = 0x7f1402d0;
  public static final int comm_tip_exit_upgrade = 0x7f1402d1;
  public static final int comm_tip_open_ble = 0x7f1402d2;
  public static final int comm_tip_open_ble_tip = 0x7f1402d3;
  public static final int comm_tip_title = 0x7f1402d4;
  public static final int comm_tip_unsuport_char = 0x7f1402d5;
  public static final int comm_tip_upgrade_fail = 0x7f1402d6;
  /**
   * commandError sorts after every comm_ name and before every common_ name because of the fifth
   * character. In "comm_" against "comma", '_' (0x5f) is below 'a' (0x61); in "comma" against
   * "commo", 'a' is below 'o' (0x6f). Its value 0x7f1402d7 therefore sits between
   * comm_tip_upgrade_fail (0x7f1402d6) and common_audio_permission_name (0x7f1402d8).
   */
  public static final int commandError = 0x7f1402d7;
  public static final int common_audio_permission_name = 0x7f1402d8;
  public static final int common_broadcast = 0x7f1402d9;
  public static final int common_check_all = 0x7f1402da;
  public static final int common_check_all_cancel = 0x7f1402db;
  public static final int common_commit = 0x7f1402dc;
  public static final int common_complete = 0x7f1402dd;
  public static final int common_dev_add_device = 0x7f1402de;
  public static final int common_dialog_device_low_power = 0x7f1402df;
  public static final int common_dialog_device_offline = 0x7f1402e0;
  public static final int common_error_version_info = 0x7f1402e1;
  /**
   * From common_error_version_info (0x7f1402e1) to common_http_error (0x7f1402f1) the value rises
   * by 16, even though the two lines are adjacent.
   */
  public static final int common_http_error = 0x7f1402f1;
  public static final int common_http_success = 0x7f1402f2;
  public static final int common_sign_success = 0x7f1402f4;
  public static final int common_today = 0x7f1402f7;
  public static final int completeSynchronization = 0x7f1402f9;
  public static final int completeUpgradeConfirmStatus = 0x7f1402fa;
  /**
   * The entry index jumps from 762 (0x2fa, completeUpgradeConfirmStatus) to 925 (0x39d).
   */
  public static final int continueFinishSysTime = 0x7f14039d;
  public static final int copy_toast_msg = 0x7f14039e;
  public static final int coupons = 0x7f1403a1;
  public static final int dataInTransit = 0x7f1403af;
  public static final int default_filedownloader_notification_content = 0x7f1403b7;
  public static final int default_filedownloader_notification_title = 0x7f1403b8;
  public static final int device_notice = 0x7f1403c9;
  public static final int device_quick_search = 0x7f1403ce;
  public static final int earReady = 0x7f140422;
  public static final int empty_text = 0x7f140423;
  public static final int enterUpgradeState = 0x7f140424;
  public static final int error_file_type = 0x7f14043f;
  public static final int error_icon_content_description = 0x7f140442;
  public static final int error_no_video_activity = 0x7f140444;
  public static final int error_over_count = 0x7f14044b;
  public static final int error_over_count_default = 0x7f14044c;
  public static final int error_over_original_count = 0x7f14044d;
  public static final int error_over_original_size = 0x7f14044e;
  public static final int error_over_quality = 0x7f14044f;
  public static final int error_type_conflict = 0x7f14045a;
  public static final int error_under_quality = 0x7f14045b;
  /**
   * The exo_download_ names are nine consecutive values, 0x7f14047c to 0x7f140484, which are
   * entries 1148 to 1156.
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
   * finishUpgradeTime (0x7f1404aa) comes before finish_send_data_time (0x7f1404ab) because 'U'
   * (0x55) is below '_' (0x5f). A camelCase continuation sorts ahead of an underscore continuation
   * that shares the same prefix.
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
  public static final int integral = 0x7f140536;
  public static final int iot = 0x7f14054b;
  /**
   * item_view_role_description is 0x7f1406e5, entry 1765, while iot on the line above is entry
   * 1355 (0x54b).
   */
  public static final int item_view_role_description = 0x7f1406e5;
  /**
   * The library_android_database_sqlcipher_ names are nine consecutive values, 0x7f1406f4 to
   * 0x7f1406fc, which are entries 1780 to 1788. They are string resource IDs like every other
   * constant here, so the text each refers to is read through a resource lookup.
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
   * masterVersion sorts before material_slider_range_end because "mas" is below "mat". matisse_
   * then follows material_ because "mate" is below "mati".
   */
  public static final int masterVersion = 0x7f14071f;
  public static final int material_slider_range_end = 0x7f140720;
  public static final int material_slider_range_start = 0x7f140721;
  public static final int matisse_capture_cancel = 0x7f140722;
  public static final int matisse_capture_choose_title = 0x7f140723;
  public static final int matisse_capture_record_video = 0x7f140724;
  public static final int matisse_capture_take_photo = 0x7f140725;
  public static final int minorVersion = 0x7f140737;
  /**
   * The mtrl_ names form an unbroken run of 35 values, 0x7f140762 to 0x7f140784, which are entries
   * 1890 to 1924.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f140762;
  public static final int mtrl_chip_close_icon_content_description = 0x7f140763;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140764;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140765;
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
  public static final int notice = 0x7f1407c6;
  public static final int p2p_loading = 0x7f1407dc;
  public static final int password_toggle_content_description = 0x7f1407e0;
  /**
   * path_password_eye comes before path_password_eye_mask_strike_through because a name that is a
   * prefix of another sorts first. path_password_strike_through comes after both because 'e' is
   * below 's'.
   */
  public static final int path_password_eye = 0x7f1407e1;
  public static final int path_password_eye_mask_strike_through = 0x7f1407e2;
  public static final int path_password_eye_mask_visible = 0x7f1407e3;
  public static final int path_password_strike_through = 0x7f1407e4;
  /**
   * The permission_ group is not contiguous: 0x7f1407ea, 0x7f1407f3 and 0x7f1407f8 fall inside its
   * span, but no constant here holds them.
   */
  public static final int permission_calender = 0x7f1407e6;
  public static final int permission_call = 0x7f1407e7;
  public static final int permission_camera = 0x7f1407e8;
  public static final int permission_camera_explain = 0x7f1407e9;
  public static final int permission_camera_storage_explain = 0x7f1407eb;
  public static final int permission_camera_storage_tips = 0x7f1407ec;
  public static final int permission_contact = 0x7f1407ed;
  public static final int permission_explain = 0x7f1407ee;
  public static final int permission_jump_failed = 0x7f1407ef;
  public static final int permission_location = 0x7f1407f0;
  public static final int permission_location_explain = 0x7f1407f1;
  public static final int permission_microphone = 0x7f1407f2;
  public static final int permission_phone_status = 0x7f1407f4;
  public static final int permission_publish_explain = 0x7f1407f5;
  public static final int permission_publish_tips = 0x7f1407f6;
  public static final int permission_sensor = 0x7f1407f7;
  public static final int permission_sms = 0x7f1407f9;
  public static final int permission_storage = 0x7f1407fa;
  public static final int permission_storage_explain = 0x7f1407fb;
  public static final int permission_undefined = 0x7f1407fc;
  public static final int photo_grid_capture = 0x7f140805;
  /**
   * The pickerview_ names are eight consecutive values, 0x7f140830 to 0x7f140837.
   */
  public static final int pickerview_cancel = 0x7f140830;
  public static final int pickerview_day = 0x7f140831;
  public static final int pickerview_hours = 0x7f140832;
  public static final int pickerview_minutes = 0x7f140833;
  public static final int pickerview_month = 0x7f140834;
  public static final int pickerview_seconds = 0x7f140835;
  public static final int pickerview_submit = 0x7f140836;
  public static final int pickerview_year = 0x7f140837;
  /**
   * reSendDes (0x7f140925) falls between rationale_ask_again (0x7f140924) and react_str_loading
   * (0x7f140927) because 'S' (0x53) sorts below 'a'. readFileOffsetTime (0x7f140928) follows
   * react_str_loading because "reac" is below "read". The value 0x7f140926 is skipped.
   */
  public static final int rationale_ask = 0x7f140923;
  public static final int rationale_ask_again = 0x7f140924;
  public static final int reSendDes = 0x7f140925;
  public static final int react_str_loading = 0x7f140927;
  public static final int readFileOffsetTime = 0x7f140928;
  public static final int refresh = 0x7f14092a;
  public static final int rights = 0x7f14095e;
  /**
   * The scan_ names are ten consecutive values, 0x7f14096a to 0x7f140973.
   */
  public static final int scan_auto_scan_qrcode = 0x7f14096a;
  public static final int scan_photo_album = 0x7f14096b;
  public static final int scan_service_scan_qrcode_1 = 0x7f14096c;
  public static final int scan_service_scan_qrcode_2 = 0x7f14096d;
  public static final int scan_str_menu_scan_code = 0x7f14096e;
  public static final int scan_str_permission_camera_tip = 0x7f14096f;
  public static final int scan_str_permission_title = 0x7f140970;
  public static final int scan_str_qrcode_btn_light = 0x7f140971;
  public static final int scan_str_qrcode_btn_unlight = 0x7f140972;
  public static final int scan_tip_scan_qrcode = 0x7f140973;
  /**
   * The value jumps here from entry 2419 (0x973) to 2640 (0xa50).
   */
  public static final int screen_screencast = 0x7f140a50;
  public static final int search_menu_title = 0x7f140a55;
  public static final int select_picture_cancel = 0x7f140a5d;
  public static final int select_picture_photograph = 0x7f140a5e;
  public static final int select_picture_select_from_album = 0x7f140a5f;
  public static final int select_picture_select_from_default = 0x7f140a60;
  public static final int select_picture_select_from_file = 0x7f140a61;
  public static final int shopping_notice = 0x7f140a76;
  /**
   * From singleEarsWarning (0x7f140a82) to sobot_write_info_string (0x7f140b6d), every value is
   * exactly one more than the line above it. These 236 constants are the longest unbroken run in
   * the class.
   */
  public static final int singleEarsWarning = 0x7f140a82;
  public static final int small_icon_new = 0x7f140a83;
  /**
   * sobo_outline_closed sorts before every sobot_ name because "sobo_" against "sobot" compares
   * '_' (0x5f) with 't' (0x74). Likewise, sobot__is_null, with its doubled underscore, comes
   * before sobot_after_consultation_to_evaluate_custome_service because '_' is below 'a'.
   */
  public static final int sobo_outline_closed = 0x7f140a84;
  public static final int sobot__is_null = 0x7f140a85;
  public static final int sobot_after_consultation_to_evaluate_custome_service = 0x7f140a86;
  public static final int sobot_agree_sentisive_send = 0x7f140a87;
  public static final int sobot_agree_sentisive_tip = 0x7f140a88;
  public static final int sobot_already_save_to_picture = 0x7f140a89;
  public static final int sobot_attach_take_pic = 0x7f140a8a;
  public static final int sobot_btn_cancle = 0x7f140a8b;
  public static final int sobot_btn_submit = 0x7f140a8c;
  public static final int sobot_btn_submit_text = 0x7f140a8d;
  public static final int sobot_button_send = 0x7f140a8e;
  public static final int sobot_cai = 0x7f140a8f;
  public static final int sobot_camera = 0x7f140a90;
  public static final int sobot_camera_yongtu = 0x7f140a91;
  public static final int sobot_can = 0x7f140a92;
  public static final int sobot_cancle_conversation = 0x7f140a93;
  public static final int sobot_cannot_open_file = 0x7f140a94;
  public static final int sobot_cant_solve_problem = 0x7f140a95;
  public static final int sobot_char_length = 0x7f140a96;
  public static final int sobot_chat_free_account_tip = 0x7f140a97;
  public static final int sobot_chat_type_card = 0x7f140a98;
  public static final int sobot_chat_type_goods = 0x7f140a99;
  public static final int sobot_chat_type_other_msg = 0x7f140a9a;
  public static final int sobot_chat_type_rich_text = 0x7f140a9b;
  public static final int sobot_chat_type_voice = 0x7f140a9c;
  public static final int sobot_choice_business = 0x7f140a9d;
  public static final int sobot_choice_classification = 0x7f140a9e;
  public static final int sobot_choice_form_picture = 0x7f140a9f;
  public static final int sobot_choice_form_vedio = 0x7f140aa0;
  public static final int sobot_choose_file = 0x7f140aa1;
  public static final int sobot_clear_his_msg_describe = 0x7f140aa2;
  public static final int sobot_clear_his_msg_empty = 0x7f140aa3;
  public static final int sobot_clear_history_message = 0x7f140aa4;
  public static final int sobot_colse = 0x7f140aa5;
  public static final int sobot_completed = 0x7f140aa6;
  public static final int sobot_completed_the_evaluation = 0x7f140aa7;
  public static final int sobot_connecting_customer_service = 0x7f140aa8;
  public static final int sobot_conntype_in_connection = 0x7f140aa9;
  public static final int sobot_conntype_unconnected = 0x7f140aaa;
  public static final int sobot_consultation_list = 0x7f140aab;
  public static final int sobot_count_down = 0x7f140aac;
  public static final int sobot_created_1 = 0x7f140aad;
  public static final int sobot_ctrl_copy = 0x7f140aae;
  public static final int sobot_ctrl_v_success = 0x7f140aaf;
  public static final int sobot_cus_service = 0x7f140ab0;
  public static final int sobot_customer_service = 0x7f140ab1;
  public static final int sobot_data_wrong_hint = 0x7f140ab2;
  public static final int sobot_delete = 0x7f140ab3;
  public static final int sobot_delete_dialogue = 0x7f140ab4;
  public static final int sobot_dialogue_finish = 0x7f140ab5;
  public static final int sobot_did_not_get_picture_path = 0x7f140ab6;
  public static final int sobot_ding = 0x7f140ab7;
  public static final int sobot_ding_cai_dislike = 0x7f140ab8;
  public static final int sobot_ding_cai_like = 0x7f140ab9;
  public static final int sobot_ding_cai_sessionoff = 0x7f140aba;
  public static final int sobot_do_you_delete_picture = 0x7f140abb;
  public static final int sobot_do_you_delete_video = 0x7f140abc;
  public static final int sobot_edittext_hint = 0x7f140abd;
  public static final int sobot_email = 0x7f140abe;
  public static final int sobot_email_dialog_hint = 0x7f140abf;
  public static final int sobot_email_no_empty = 0x7f140ac0;
  public static final int sobot_empty_data = 0x7f140ac1;
  public static final int sobot_enclosure_string = 0x7f140ac2;
  public static final int sobot_evaluate_no = 0x7f140ac3;
  public static final int sobot_evaluate_yes = 0x7f140ac4;
  public static final int sobot_evaluate_zero_score_des = 0x7f140ac5;
  public static final int sobot_evaluation_completed_exit = 0x7f140ac6;
  public static final int sobot_file_download = 0x7f140ac7;
  public static final int sobot_file_downloading = 0x7f140ac8;
  public static final int sobot_file_lt_8M = 0x7f140ac9;
  public static final int sobot_file_open = 0x7f140aca;
  public static final int sobot_file_open_decribe = 0x7f140acb;
  public static final int sobot_file_preview = 0x7f140acc;
  public static final int sobot_file_size = 0x7f140acd;
  public static final int sobot_file_upload_failed = 0x7f140ace;
  public static final int sobot_files_selected = 0x7f140acf;
  public static final int sobot_go_setting = 0x7f140ad0;
  public static final int sobot_great_satisfaction = 0x7f140ad1;
  public static final int sobot_help_center_no_data = 0x7f140ad2;
  public static final int sobot_help_center_no_data_describe = 0x7f140ad3;
  public static final int sobot_help_center_online_service = 0x7f140ad4;
  public static final int sobot_help_center_title = 0x7f140ad5;
  public static final int sobot_how_goods = 0x7f140ad6;
  public static final int sobot_in_line = 0x7f140ad7;
  public static final int sobot_input_type_err = 0x7f140ad8;
  public static final int sobot_internal_memory = 0x7f140ad9;
  public static final int sobot_keep_queuing = 0x7f140ada;
  public static final int sobot_keep_queuing_string = 0x7f140adb;
  public static final int sobot_last_page = 0x7f140adc;
  /**
   * sobot_leaveMsg_ and sobot_leavemsg_ differ only in the case of M. 'M' (0x4d) sorts below 'm'
   * (0x6d), so the first spelling holds 0x7f140add to 0x7f140adf and the second holds 0x7f140ae0
   * to 0x7f140ae2. They are separate constants, and each must be used exactly as written.
   */
  public static final int sobot_leaveMsg_create_complete = 0x7f140add;
  public static final int sobot_leaveMsg_create_success_des = 0x7f140ade;
  public static final int sobot_leaveMsg_to_ticket = 0x7f140adf;
  public static final int sobot_leavemsg_error_tip = 0x7f140ae0;
  public static final int sobot_leavemsg_success_tip = 0x7f140ae1;
  public static final int sobot_leavemsg_title = 0x7f140ae2;
  public static final int sobot_line_transfinite_def_hint = 0x7f140ae3;
  public static final int sobot_line_up_close_chat = 0x7f140ae4;
  public static final int sobot_loading = 0x7f140ae5;
  public static final int sobot_location = 0x7f140ae6;
  public static final int sobot_memory_card = 0x7f140ae7;
  public static final int sobot_memory_card_yongtu = 0x7f140ae8;
  public static final int sobot_message_details = 0x7f140ae9;
  public static final int sobot_message_record = 0x7f140aea;
  public static final int sobot_microphone = 0x7f140aeb;
  public static final int sobot_microphone_yongtu = 0x7f140aec;
  public static final int sobot_mini_program = 0x7f140aed;
  public static final int sobot_mini_program_only_open_by_weixin = 0x7f140aee;
  public static final int sobot_money_format = 0x7f140aef;
  public static final int sobot_money_trading_tip = 0x7f140af0;
  public static final int sobot_move_up_to_cancel = 0x7f140af1;
  public static final int sobot_msg_open_see_all = 0x7f140af2;
  public static final int sobot_my_reply = 0x7f140af3;
  public static final int sobot_my_service_comment = 0x7f140af4;
  public static final int sobot_net_work_err = 0x7f140af5;
  public static final int sobot_network_unavailable = 0x7f140af6;
  public static final int sobot_new_msg = 0x7f140af7;
  public static final int sobot_new_ticket_info = 0x7f140af8;
  public static final int sobot_new_ticket_info_update = 0x7f140af9;
  public static final int sobot_no_access = 0x7f140afa;
  public static final int sobot_no_camera_permission = 0x7f140afb;
  public static final int sobot_no_content = 0x7f140afc;
  public static final int sobot_no_permission_text = 0x7f140afd;
  public static final int sobot_no_read = 0x7f140afe;
  public static final int sobot_no_record_audio_permission = 0x7f140aff;
  public static final int sobot_no_support_call = 0x7f140b00;
  public static final int sobot_no_voice_permission = 0x7f140b01;
  public static final int sobot_no_write_external_storage_permission = 0x7f140b02;
  public static final int sobot_not_find_pic = 0x7f140b03;
  public static final int sobot_not_open_album = 0x7f140b04;
  public static final int sobot_not_open_map = 0x7f140b05;
  public static final int sobot_nothing = 0x7f140b06;
  public static final int sobot_notice_collapse = 0x7f140b07;
  public static final int sobot_notice_expand = 0x7f140b08;
  public static final int sobot_notification_name = 0x7f140b09;
  public static final int sobot_notification_tip_title = 0x7f140b0a;
  public static final int sobot_number_english_china = 0x7f140b0b;
  public static final int sobot_only_can_write = 0x7f140b0c;
  public static final int sobot_optional = 0x7f140b0d;
  public static final int sobot_order_code_lable = 0x7f140b0e;
  /**
   * The number after sobot_order_status_ is not an offset. _1 to _4 are 0x7f140b0f to 0x7f140b12,
   * _6 is 0x7f140b13 and _7 is 0x7f140b14, so _6 equals _1 plus 4, not plus 5.
   */
  public static final int sobot_order_status_1 = 0x7f140b0f;
  public static final int sobot_order_status_2 = 0x7f140b10;
  public static final int sobot_order_status_3 = 0x7f140b11;
  public static final int sobot_order_status_4 = 0x7f140b12;
  public static final int sobot_order_status_6 = 0x7f140b13;
  public static final int sobot_order_status_7 = 0x7f140b14;
  public static final int sobot_order_status_lable = 0x7f140b15;
  public static final int sobot_order_time_lable = 0x7f140b16;
  public static final int sobot_order_total_money = 0x7f140b17;
  public static final int sobot_outline_leavemsg = 0x7f140b18;
  public static final int sobot_outline_leverByManager = 0x7f140b19;
  public static final int sobot_outline_openNewWindows = 0x7f140b1a;
  public static final int sobot_parsing = 0x7f140b1b;
  public static final int sobot_phone = 0x7f140b1c;
  public static final int sobot_phone_no_empty = 0x7f140b1d;
  public static final int sobot_pic_select_again = 0x7f140b1e;
  public static final int sobot_pic_type_error = 0x7f140b1f;
  public static final int sobot_please_comment = 0x7f140b20;
  public static final int sobot_please_evaluate = 0x7f140b21;
  public static final int sobot_please_evaluate_this_service = 0x7f140b22;
  public static final int sobot_please_input = 0x7f140b23;
  public static final int sobot_please_input_reply_hint = 0x7f140b24;
  public static final int sobot_please_input_reply_no_empty = 0x7f140b25;
  public static final int sobot_please_leave_a_message = 0x7f140b26;
  public static final int sobot_please_load = 0x7f140b27;
  public static final int sobot_press_say = 0x7f140b28;
  public static final int sobot_preview_see = 0x7f140b29;
  public static final int sobot_previous_page = 0x7f140b2a;
  public static final int sobot_problem_description = 0x7f140b2b;
  public static final int sobot_problem_detail_title = 0x7f140b2c;
  public static final int sobot_problem_types = 0x7f140b2d;
  public static final int sobot_processing = 0x7f140b2e;
  public static final int sobot_question = 0x7f140b2f;
  public static final int sobot_rating_dec = 0x7f140b30;
  public static final int sobot_rating_score = 0x7f140b31;
  public static final int sobot_re_commit = 0x7f140b32;
  public static final int sobot_re_write = 0x7f140b33;
  public static final int sobot_receive_new_message = 0x7f140b34;
  public static final int sobot_refuse_send = 0x7f140b35;
  public static final int sobot_refuse_send_this_msg = 0x7f140b36;
  public static final int sobot_release_to_cancel = 0x7f140b37;
  public static final int sobot_reply = 0x7f140b38;
  public static final int sobot_required = 0x7f140b39;
  public static final int sobot_resendmsg = 0x7f140b3a;
  public static final int sobot_restart_talk = 0x7f140b3b;
  public static final int sobot_retracted_msg_tip_end = 0x7f140b3c;
  public static final int sobot_reunicon = 0x7f140b3d;
  public static final int sobot_robot_auto_transfer_tip = 0x7f140b3e;
  public static final int sobot_robot_customer_service_evaluation = 0x7f140b3f;
  public static final int sobot_robot_voice_hint = 0x7f140b40;
  public static final int sobot_save_err = 0x7f140b41;
  public static final int sobot_save_err_pic = 0x7f140b42;
  public static final int sobot_save_err_sd_card = 0x7f140b43;
  public static final int sobot_save_error_file = 0x7f140b44;
  public static final int sobot_save_pic = 0x7f140b45;
  public static final int sobot_scan_qr_code = 0x7f140b46;
  public static final int sobot_sdcard_does_not_exist = 0x7f140b47;
  public static final int sobot_search = 0x7f140b48;
  public static final int sobot_see_detail = 0x7f140b49;
  public static final int sobot_send_cus_service = 0x7f140b4a;
  public static final int sobot_server_request_wrong = 0x7f140b4b;
  public static final int sobot_service_accept_end = 0x7f140b4c;
  public static final int sobot_service_accept_start = 0x7f140b4d;
  public static final int sobot_str_bottom_message = 0x7f140b4e;
  public static final int sobot_str_bottom_satisfaction = 0x7f140b4f;
  public static final int sobot_suggestions_are_required = 0x7f140b50;
  public static final int sobot_switch = 0x7f140b51;
  public static final int sobot_switch_business = 0x7f140b52;
  public static final int sobot_switch_robot_title = 0x7f140b53;
  public static final int sobot_switch_robot_title_2 = 0x7f140b54;
  public static final int sobot_tap_hold_camera = 0x7f140b55;
  public static final int sobot_temporarily_not_evaluation = 0x7f140b56;
  public static final int sobot_temporary_leave = 0x7f140b57;
  public static final int sobot_thank_dialog_hint = 0x7f140b58;
  public static final int sobot_the_label_is_required = 0x7f140b59;
  public static final int sobot_title = 0x7f140b5a;
  public static final int sobot_title_date = 0x7f140b5b;
  public static final int sobot_title_time = 0x7f140b5c;
  public static final int sobot_transfer_to_customer_service = 0x7f140b5d;
  public static final int sobot_try_again = 0x7f140b5e;
  public static final int sobot_unable_to_evaluate = 0x7f140b5f;
  public static final int sobot_unable_transfer_to_customer_service = 0x7f140b60;
  public static final int sobot_up_send = 0x7f140b61;
  public static final int sobot_upload = 0x7f140b62;
  public static final int sobot_upload_video = 0x7f140b63;
  public static final int sobot_upload_vodie_length = 0x7f140b64;
  public static final int sobot_ver_code = 0x7f140b65;
  public static final int sobot_very_dissatisfied = 0x7f140b66;
  /**
   * sobot_voiceTooLong (0x7f140b67) comes before sobot_voice_file_error (0x7f140b68) because 'T'
   * (0x54) sorts below '_' (0x5f).
   */
  public static final int sobot_voiceTooLong = 0x7f140b67;
  public static final int sobot_voice_file_error = 0x7f140b68;
  public static final int sobot_voice_time_short = 0x7f140b69;
  public static final int sobot_wait_full = 0x7f140b6a;
  public static final int sobot_want_use_your = 0x7f140b6b;
  public static final int sobot_will_end_conversation = 0x7f140b6c;
  public static final int sobot_write_info_string = 0x7f140b6d;
  /**
   * The srl_ names form an unbroken run of 17 values, 0x7f140cda to 0x7f140cea. footer names come
   * before header names because 'f' is below 'h'.
   */
  public static final int srl_component_falsify = 0x7f140cda;
  public static final int srl_content_empty = 0x7f140cdb;
  public static final int srl_footer_failed = 0x7f140cdc;
  public static final int srl_footer_finish = 0x7f140cdd;
  public static final int srl_footer_loading = 0x7f140cde;
  public static final int srl_footer_nothing = 0x7f140cdf;
  public static final int srl_footer_pulling = 0x7f140ce0;
  public static final int srl_footer_refreshing = 0x7f140ce1;
  public static final int srl_footer_release = 0x7f140ce2;
  public static final int srl_header_failed = 0x7f140ce3;
  public static final int srl_header_finish = 0x7f140ce4;
  public static final int srl_header_loading = 0x7f140ce5;
  public static final int srl_header_pulling = 0x7f140ce6;
  public static final int srl_header_refreshing = 0x7f140ce7;
  public static final int srl_header_release = 0x7f140ce8;
  public static final int srl_header_secondary = 0x7f140ce9;
  public static final int srl_header_update = 0x7f140cea;
  /**
   * startUpgrade is 0x7f140cec, skipping 0x7f140ceb after srl_header_update.
   */
  public static final int startUpgrade = 0x7f140cec;
  /**
   * statusResultMap00 to statusResultMap0b are twelve consecutive values, 0x7f140cf4 to
   * 0x7f140cff, with suffixes 00 to 09 followed by 0a and 0b. In this class, adding n from 0 to 11
   * to statusResultMap00 gives the constant whose suffix is n written as two hex digits. For
   * example, 0x7f140cf4 + 10 = 0x7f140cfe, which is statusResultMap0a.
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
  /**
   * status_bar_notification_info_overflow sorts after statusResultMap0b because 'R' (0x52) is
   * below '_' (0x5f). Its value 0x7f140d00 is 0x7f140cff + 1: the carry stays inside the 16-bit
   * entry index and leaves the package and type bytes 0x7f14 unchanged.
   */
  public static final int status_bar_notification_info_overflow = 0x7f140d00;
  public static final int string_rssi_title = 0x7f140db7;
  public static final int string_stereo_rssi_title = 0x7f140db8;
  public static final int sysUpgradeStatus = 0x7f140dc9;
  public static final int system_notice = 0x7f140dcb;
  public static final int tangram_failed = 0x7f140dce;
  public static final int tangram_loading = 0x7f140dcf;
  public static final int tangram_net_error = 0x7f140dd0;
  public static final int tangram_no_net = 0x7f140dd1;
  public static final int tangram_success = 0x7f140dd2;
  /**
   * theTWSUpgradeSucceeded (0x7f140de3) comes before title_settings_dialog (0x7f140de6) because
   * 'h' is below 'i' at the second character. The uppercase letters later in the name play no part
   * in the order.
   */
  public static final int theTWSUpgradeSucceeded = 0x7f140de3;
  public static final int title_settings_dialog = 0x7f140de6;
  public static final int to_be_executed_soon = 0x7f140de7;
  /**
   * The value jumps here to 0x7f140e00, entry 3584, from entry 3559 (0xde7).
   */
  public static final int twsUpgrading = 0x7f140e00;
  public static final int txt_offline_content = 0x7f140e25;
  public static final int txt_offline_title = 0x7f140e26;
  public static final int ucrop_crop = 0x7f140e4e;
  public static final int ucrop_error_input_data_is_absent = 0x7f140e4f;
  public static final int ucrop_label_edit_photo = 0x7f140e50;
  public static final int ucrop_label_original = 0x7f140e51;
  public static final int ucrop_menu_crop = 0x7f140e52;
  public static final int ucrop_mutate_exception_hint = 0x7f140e53;
  public static final int ucrop_rotate = 0x7f140e54;
  public static final int ucrop_scale = 0x7f140e55;
  /**
   * unKnown (0x7f140e85) comes before updateResultMap00 because the second characters already
   * differ ('n' is below 'p'), so its capital K has no effect on the order.
   */
  public static final int unKnown = 0x7f140e85;
  /**
   * updateResultMap00 to updateResultMap05 are six consecutive values, 0x7f140e86 to 0x7f140e8b.
   * Unlike statusResultMap, this group stops at 05, and the next constant, upgradeErrorDataIndex,
   * is 0x7f140e8d, skipping 0x7f140e8c.
   */
  public static final int updateResultMap00 = 0x7f140e86;
  public static final int updateResultMap01 = 0x7f140e87;
  public static final int updateResultMap02 = 0x7f140e88;
  public static final int updateResultMap03 = 0x7f140e89;
  public static final int updateResultMap04 = 0x7f140e8a;
  public static final int updateResultMap05 = 0x7f140e8b;
  public static final int upgradeErrorDataIndex = 0x7f140e8d;
  /**
   * The video_trim_ names are eight consecutive values, 0x7f140ec1 to 0x7f140ec8. The last,
   * video_trim_total, holds entry 3784 (0xec8), the highest value in the class.
   */
  public static final int video_trim_confirm = 0x7f140ec1;
  public static final int video_trim_failed = 0x7f140ec2;
  public static final int video_trim_pause = 0x7f140ec3;
  public static final int video_trim_play = 0x7f140ec4;
  public static final int video_trim_processing = 0x7f140ec5;
  public static final int video_trim_selected_duration = 0x7f140ec6;
  public static final int video_trim_title = 0x7f140ec7;
  public static final int video_trim_total = 0x7f140ec8;
  
  /**
   * Being private and empty, this constructor stops code outside the class from creating an
   * R$string, and nothing inside the class calls it. The constants are reached only through the
   * class name, as in R$string.app_name.
   */
  private R$string() {}
}
