/*
 * Holds a flat table of 555 named int identifiers for string resources, one public static final
 * field per name, with no methods and no instances. The class only supplies the numbers, and no
 * code here maps them to text. Names follow ASCII order, where uppercase letters, digits and the
 * underscore sort before lowercase letters, and the values rise strictly down the list, so no two
 * fields share a value. All fields but two are compile-time constants; the two assigned in the
 * static block are read at run time.
 */
package com.ralsadex.bmupgrade;

/**
 * Being final with a private constructor, the class cannot be subclassed or instantiated
 * elsewhere, so every field is reached through the class name, as in R$string.app_name.
 */
public final class R$string {
  /**
   * Sorts first because uppercase 'L' (76) precedes every lowercase initial, and its value
   * 2132017152 is the smallest in the table. This and every other field initialized with a literal
   * is a constant variable, so a class compiled against it stores the number itself, not a field
   * reference. Changing a value here reaches such a class only when that class is recompiled too.
   */
  public static final int LowBatteryWarning = 2132017152;

  /**
   * The 27 abc_ entries take the contiguous values 2132017153 to 2132017179, directly after
   * 2132017152, so the first 28 fields are consecutive.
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
   * The value jumps from 2132017179 to 2132017217, a gap of 38. Values here are ordered but not
   * consecutive, so code must never derive one id from another by adding an offset; each id has to
   * be read by its own name.
   */
  public static final int active = 2132017217;

  public static final int active_notice = 2132017218;

  public static final int ad_text = 2132017219;

  public static final int ag_sdk_cbg_root = 2132017224;

  public static final int album_name_all = 2132017303;

  public static final int androidx_startup = 2132017308;

  public static final int app_name = 2132017310;

  public static final int appbar_scrolling_view_behavior = 2132017311;

  /**
   * These three camelCase names sit among the snake_case ones only by ASCII order: "askI" sorts
   * before "askU" because 'I' (73) precedes 'U' (85). Their values 2132017328 to 2132017330 are
   * consecutive.
   */
  public static final int askIsCanUpgradeTime = 2132017328;

  public static final int askUpgradeStateTime = 2132017329;

  public static final int attachUpgradeData = 2132017330;

  /**
   * The two banner_ entries are 2132017333 and 2132017334. The values 2132017331 and 2132017332
   * are skipped, which is one more case where neighbouring ids are not one apart.
   */
  public static final int banner_adapter_null_error = 2132017333;

  public static final int banner_adapter_use_error = 2132017334;

  /**
   * The 20 base_ entries fill 2132017335 to 2132017354 without a gap. The numbered names
   * base_error1 to base_error4 happen to map to 2132017339 to 2132017342, but code should pick
   * each one by name, not by adding the digit to a base value.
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

  /**
   * The 65 bm_permission_ entries are contiguous from 2132017359 to 2132017423. The bmdialog_
   * entries continue at 2132017424. All bm_ names sort before bmdialog_ because '_' (95) precedes
   * 'd' (100).
   */
  public static final int bm_permission_album_and_camera_tip_content = 2132017359;

  public static final int bm_permission_album_audio_dialog = 2132017360;

  public static final int bm_permission_album_explain = 2132017361;

  public static final int bm_permission_album_image_and_video_dialog = 2132017362;

  public static final int bm_permission_album_image_dialog = 2132017363;

  public static final int bm_permission_album_tip_content = 2132017364;

  public static final int bm_permission_album_tips = 2132017365;

  public static final int bm_permission_album_video_dialog = 2132017366;

  public static final int bm_permission_audio_camera_video_album_explain = 2132017367;

  public static final int bm_permission_audios_tip_content = 2132017368;

  public static final int bm_permission_bluetooth_dialog = 2132017369;

  public static final int bm_permission_bluetooth_enable_content = 2132017370;

  public static final int bm_permission_bluetooth_enable_dialog_content = 2132017371;

  public static final int bm_permission_bluetooth_enable_dialog_title = 2132017372;

  public static final int bm_permission_bluetooth_enable_title = 2132017373;

  public static final int bm_permission_bluetooth_tip_content = 2132017374;

  public static final int bm_permission_bluetooth_tips = 2132017375;

  public static final int bm_permission_btn_allow = 2132017376;

  public static final int bm_permission_btn_deny = 2132017377;

  public static final int bm_permission_btn_open = 2132017378;

  public static final int bm_permission_call_phone_dialog = 2132017379;

  public static final int bm_permission_call_phone_tip_content = 2132017380;

  public static final int bm_permission_call_phone_tips = 2132017381;

  public static final int bm_permission_camera_dialog = 2132017382;

  public static final int bm_permission_camera_enable_title = 2132017383;

  public static final int bm_permission_camera_explain = 2132017384;

  public static final int bm_permission_camera_storage_tip_content = 2132017385;

  public static final int bm_permission_camera_tip_content = 2132017386;

  public static final int bm_permission_camera_tips = 2132017387;

  public static final int bm_permission_camera_video_image_tip_content = 2132017388;

  public static final int bm_permission_default_dialog = 2132017389;

  public static final int bm_permission_dialog_cancel_button = 2132017390;

  public static final int bm_permission_dialog_cancel_enable_cancel_button = 2132017391;

  public static final int bm_permission_dialog_cancel_enable_setting_button = 2132017392;

  public static final int bm_permission_dialog_cancel_pre_cancel_button = 2132017393;

  public static final int bm_permission_dialog_cancel_pre_setting_button = 2132017394;

  public static final int bm_permission_dialog_setting_button = 2132017395;

  public static final int bm_permission_explain_title = 2132017396;

  public static final int bm_permission_install_package_tip_content = 2132017397;

  public static final int bm_permission_install_packages_dialog = 2132017398;

  public static final int bm_permission_install_packages_enable_dialog_content = 2132017399;

  public static final int bm_permission_install_packages_enable_dialog_title = 2132017400;

  public static final int bm_permission_location_dialog = 2132017401;

  public static final int bm_permission_location_enable_dialog_content = 2132017402;

  public static final int bm_permission_location_enable_dialog_title = 2132017403;

  public static final int bm_permission_location_tip_content = 2132017404;

  public static final int bm_permission_location_tips = 2132017405;

  public static final int bm_permission_manage_external_storage_dialog = 2132017406;

  public static final int bm_permission_manage_external_storage_pre_dialog_content = 2132017407;

  public static final int bm_permission_manage_external_storage_pre_dialog_title = 2132017408;

  public static final int bm_permission_manage_external_storage_tips = 2132017409;

  public static final int bm_permission_manage_file_tip_content = 2132017410;

  public static final int bm_permission_microphone = 2132017411;

  public static final int bm_permission_microphone_and_camera_tip_content = 2132017412;

  public static final int bm_permission_microphone_dialog = 2132017413;

  public static final int bm_permission_microphone_tip_content = 2132017414;

  public static final int bm_permission_nearby_device_tip_content = 2132017415;

  public static final int bm_permission_notification_tip_content = 2132017416;

  public static final int bm_permission_post_notification_dialog = 2132017417;

  public static final int bm_permission_post_notification_tips = 2132017418;

  public static final int bm_permission_record_audio = 2132017419;

  public static final int bm_permission_voice_camera_setting = 2132017420;

  public static final int bm_permission_voice_camera_tip_content = 2132017421;

  public static final int bm_permission_voice_camera_video_image_setting = 2132017422;

  public static final int bm_permission_voice_camera_video_image_tip_content = 2132017423;

  /**
   * The 15 bmdialog_ entries run 2132017424 to 2132017438. bmdialog_max_text_length and
   * bmdialog_max_text_length_15 are separate ids, one apart, and are not linked in any way by this
   * class.
   */
  public static final int bmdialog_cancel = 2132017424;

  public static final int bmdialog_confirm = 2132017425;

  public static final int bmdialog_connect_customer_service = 2132017426;

  public static final int bmdialog_device_name_duplicate = 2132017427;

  public static final int bmdialog_device_nickname_can_not_empty = 2132017428;

  public static final int bmdialog_device_type_can_not_empty = 2132017429;

  public static final int bmdialog_max_text_length = 2132017430;

  public static final int bmdialog_max_text_length_15 = 2132017431;

  public static final int bmdialog_not_empty_tip = 2132017432;

  public static final int bmdialog_room_repetition = 2132017433;

  public static final int bmdialog_save = 2132017434;

  public static final int bmdialog_str_change_name = 2132017435;

  public static final int bmdialog_tip_title = 2132017436;

  public static final int bmdialog_tip_unsuport_char = 2132017437;

  public static final int bmdialog_tip_unsuport_emoji = 2132017438;

  /**
   * The value jumps from 2132017438 to 2132017631, a gap of 193. The three bothEars names are
   * consecutive and sort by their fourth-word capitals: 'N' (78), 'R' (82), then 'S' (83).
   */
  public static final int bothEarsNonSysUpgrade = 2132017631;

  public static final int bothEarsReady = 2132017632;

  public static final int bothEarsSysUpgrade = 2132017633;

  public static final int bottom_sheet_behavior = 2132017634;

  public static final int brvah_load_complete = 2132017635;

  public static final int brvah_load_end = 2132017636;

  public static final int brvah_load_failed = 2132017637;

  public static final int brvah_loading = 2132017638;

  /**
   * The eight button_ entries span 2132017640 to 2132017648 with 2132017643 unused, between
   * button_back and button_ok. Code that assumes this group is one block wide would pick a wrong
   * id from button_ok onward.
   */
  public static final int button_apply = 2132017640;

  public static final int button_apply_default = 2132017641;

  public static final int button_back = 2132017642;

  public static final int button_ok = 2132017644;

  public static final int button_original = 2132017645;

  public static final int button_preview = 2132017646;

  public static final int button_sure = 2132017647;

  public static final int button_sure_default = 2132017648;

  public static final int callphone_permission_request = 2132017652;

  /**
   * The nine canUpdateMap fields use the suffixes 00 to 04 and 10 to 13, with no 05 or 14. Their
   * values 2132017653 to 2132017661 are contiguous, so the suffix is not an offset. For example,
   * canUpdateMap10 is 2132017658, only 5 above canUpdateMap00 at 2132017653, not 10.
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

  /**
   * The three character_counter_ entries run 2132017718 to 2132017720, after a jump of 57 from
   * canUpdateMap13 at 2132017661.
   */
  public static final int character_counter_content_description = 2132017718;

  public static final int character_counter_overflowed_content_description = 2132017719;

  public static final int character_counter_pattern = 2132017720;

  public static final int chip_text = 2132017812;

  public static final int clear_text_end_icon_content_description = 2132017826;

  /**
   * The 43 comm_ entries cover 2132017834 to 2132017878 but skip 2132017857, between
   * comm_max_text_length and comm_operation_error. They also skip 2132017865, between
   * comm_str_change_name and comm_str_goto_config.
   */
  public static final int comm_about_detail = 2132017834;

  public static final int comm_alert_errorInput = 2132017835;

  public static final int comm_app_name = 2132017836;

  public static final int comm_btn_comment_know = 2132017837;

  public static final int comm_btn_exit = 2132017838;

  public static final int comm_btn_retry = 2132017839;

  public static final int comm_btn_upgrate = 2132017840;

  public static final int comm_cancel = 2132017841;

  public static final int comm_check_permission_accredit = 2132017842;

  public static final int comm_check_permission_setting = 2132017843;

  public static final int comm_confirm = 2132017844;

  public static final int comm_device_loading_content = 2132017845;

  public static final int comm_fail = 2132017846;

  public static final int comm_feedback_title = 2132017847;

  public static final int comm_format_state_error = 2132017848;

  public static final int comm_format_state_success = 2132017849;

  public static final int comm_get_shared_info_fail = 2132017850;

  public static final int comm_iknow = 2132017851;

  public static final int comm_loading = 2132017852;

  public static final int comm_location = 2132017853;

  public static final int comm_location_get_fail = 2132017854;

  public static final int comm_location_request_location = 2132017855;

  public static final int comm_max_text_length = 2132017856;

  public static final int comm_operation_error = 2132017858;

  public static final int comm_parsed_fail = 2132017859;

  public static final int comm_parsed_success = 2132017860;

  public static final int comm_room_repetition = 2132017861;

  public static final int comm_save = 2132017862;

  public static final int comm_shared_to = 2132017863;

  public static final int comm_str_change_name = 2132017864;

  public static final int comm_str_goto_config = 2132017866;

  public static final int comm_str_location_service_disenabled = 2132017867;

  public static final int comm_str_location_unused = 2132017868;

  public static final int comm_str_open = 2132017869;

  public static final int comm_submit = 2132017870;

  public static final int comm_success = 2132017871;

  public static final int comm_sure = 2132017872;

  public static final int comm_tip_exit_upgrade = 2132017873;

  public static final int comm_tip_open_ble = 2132017874;

  public static final int comm_tip_open_ble_tip = 2132017875;

  public static final int comm_tip_title = 2132017876;

  public static final int comm_tip_unsuport_char = 2132017877;

  public static final int comm_tip_upgrade_fail = 2132017878;

  /**
   * Follows the whole comm_ run because, comparing "comm_" with "comma", '_' (95) sorts before 'a'
   * (97). Its value 2132017879 is one above comm_tip_upgrade_fail.
   */
  public static final int commandError = 2132017879;

  /**
   * The 14 common_ entries hold 2132017880 to 2132017889, then 2132017905, 2132017906, 2132017908
   * and 2132017911. Past common_error_version_info the spacing is irregular.
   */
  public static final int common_audio_permission_name = 2132017880;

  public static final int common_broadcast = 2132017881;

  public static final int common_check_all = 2132017882;

  public static final int common_check_all_cancel = 2132017883;

  public static final int common_commit = 2132017884;

  public static final int common_complete = 2132017885;

  public static final int common_dev_add_device = 2132017886;

  public static final int common_dialog_device_low_power = 2132017887;

  public static final int common_dialog_device_offline = 2132017888;

  public static final int common_error_version_info = 2132017889;

  public static final int common_http_error = 2132017905;

  public static final int common_http_success = 2132017906;

  public static final int common_sign_success = 2132017908;

  public static final int common_today = 2132017911;

  /**
   * completeSynchronization and completeUpgradeConfirmStatus are consecutive at 2132017913 and
   * 2132017914. "comp" sorts after every "comm" name.
   */
  public static final int completeSynchronization = 2132017913;

  public static final int completeUpgradeConfirmStatus = 2132017914;

  /**
   * The value jumps from 2132017914 to 2132018077, a gap of 163, before continueFinishSysTime.
   */
  public static final int continueFinishSysTime = 2132018077;

  public static final int copy_toast_msg = 2132018078;

  public static final int coupons = 2132018081;

  /**
   * dataInTransit is 2132018095 and the two default_filedownloader_ entries are 2132018103 and
   * 2132018104. The order holds since "dat" precedes "def".
   */
  public static final int dataInTransit = 2132018095;

  public static final int default_filedownloader_notification_content = 2132018103;

  public static final int default_filedownloader_notification_title = 2132018104;

  public static final int device_notice = 2132018121;

  public static final int device_quick_search = 2132018126;

  /**
   * earReady, empty_text and enterUpgradeState take 2132018210 to 2132018212. Mixed naming styles
   * make no difference to placement, which depends only on the characters.
   */
  public static final int earReady = 2132018210;

  public static final int empty_text = 2132018211;

  public static final int enterUpgradeState = 2132018212;

  /**
   * The ten error_ entries lie between 2132018239 and 2132018267 with uneven gaps. For example,
   * error_no_video_activity is 2132018244 and the next, error_over_count, is 2132018251.
   */
  public static final int error_file_type = 2132018239;

  public static final int error_icon_content_description = 2132018242;

  public static final int error_no_video_activity = 2132018244;

  public static final int error_over_count = 2132018251;

  public static final int error_over_count_default = 2132018252;

  public static final int error_over_original_count = 2132018253;

  public static final int error_over_original_size = 2132018254;

  public static final int error_over_quality = 2132018255;

  public static final int error_type_conflict = 2132018266;

  public static final int error_under_quality = 2132018267;

  /**
   * The nine exo_download_ entries fill 2132018300 to 2132018308 without a gap.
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

  public static final int family_tip_unsuport_char = 2132018339;

  /**
   * finishUpgradeTime sorts before finish_send_data_time because 'U' (85) precedes '_' (95). The
   * five finish and firstUpgrade values run 2132018344 to 2132018348 consecutively.
   */
  public static final int finishReadFirmwareInfoTime = 2132018344;

  public static final int finishUpgradeDeviceUnknown = 2132018345;

  public static final int finishUpgradeTime = 2132018346;

  public static final int finish_send_data_time = 2132018347;

  public static final int firstUpgrade = 2132018348;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018446;

  /**
   * The 29 hms_ entries take 2132018448 to 2132018467, then resume at 2132018471 with hms_retry.
   * The three values between are unused, so hms_retry is not hms_is_spoof plus one.
   */
  public static final int hms_abort = 2132018448;

  public static final int hms_abort_message = 2132018449;

  public static final int hms_apk_not_installed_hints = 2132018450;

  public static final int hms_bindfaildlg_message = 2132018451;

  public static final int hms_bindfaildlg_title = 2132018452;

  public static final int hms_cancel = 2132018453;

  public static final int hms_cancel_after_cancel = 2132018454;

  public static final int hms_cancel_install_message = 2132018455;

  public static final int hms_check_failure = 2132018456;

  public static final int hms_checking = 2132018457;

  public static final int hms_confirm = 2132018458;

  public static final int hms_download_failure = 2132018459;

  public static final int hms_download_no_space = 2132018460;

  public static final int hms_download_retry = 2132018461;

  public static final int hms_downloading_loading = 2132018462;

  public static final int hms_install = 2132018463;

  public static final int hms_install_after_cancel = 2132018464;

  public static final int hms_install_confirm_message = 2132018465;

  public static final int hms_install_message = 2132018466;

  public static final int hms_is_spoof = 2132018467;

  public static final int hms_retry = 2132018471;

  public static final int hms_spoof_hints = 2132018472;

  public static final int hms_update = 2132018473;

  public static final int hms_update_continue = 2132018474;

  public static final int hms_update_message = 2132018475;

  public static final int hms_update_message_new = 2132018476;

  public static final int hms_update_nettype = 2132018477;

  public static final int hms_update_title = 2132018478;

  public static final int hms_update_title_new = 2132018479;

  public static final int icon_content_description = 2132018481;

  public static final int indicator_color_error = 2132018484;

  public static final int indicator_null_error = 2132018485;

  /**
   * integral at 2132018486 is followed by iot at 2132018507, a gap of 21. iot_add_device then
   * follows at 2132018508.
   */
  public static final int integral = 2132018486;

  public static final int iot = 2132018507;

  public static final int iot_add_device = 2132018508;

  /**
   * The value jumps from 2132018508 to 2132018917, a gap of 409, the largest so far.
   */
  public static final int item_view_role_description = 2132018917;

  /**
   * The nine library_ entries fill 2132018932 to 2132018940. Even the names ending in isOpenSource
   * or Link hold only an int id here, never a boolean or text.
   */
  public static final int library_android_database_sqlcipher_author = 2132018932;

  public static final int library_android_database_sqlcipher_authorWebsite = 2132018933;

  public static final int library_android_database_sqlcipher_isOpenSource = 2132018934;

  public static final int library_android_database_sqlcipher_libraryDescription = 2132018935;

  public static final int library_android_database_sqlcipher_libraryName = 2132018936;

  public static final int library_android_database_sqlcipher_libraryVersion = 2132018937;

  public static final int library_android_database_sqlcipher_libraryWebsite = 2132018938;

  public static final int library_android_database_sqlcipher_licenseLink = 2132018939;

  public static final int library_android_database_sqlcipher_repositoryLink = 2132018940;

  public static final int location_permission_request = 2132018947;

  /**
   * masterVersion sorts before material_slider_range_end because "mas" precedes "mat". Its value,
   * 2132018975, is one below material_slider_range_end.
   */
  public static final int masterVersion = 2132018975;

  public static final int material_slider_range_end = 2132018976;

  public static final int material_slider_range_start = 2132018977;

  /**
   * The four matisse_ entries run 2132018978 to 2132018981. After them minorVersion sits at
   * 2132018999.
   */
  public static final int matisse_capture_cancel = 2132018978;

  public static final int matisse_capture_choose_title = 2132018979;

  public static final int matisse_capture_record_video = 2132018980;

  public static final int matisse_capture_take_photo = 2132018981;

  public static final int minorVersion = 2132018999;

  /**
   * The 35 mtrl_ entries are contiguous from 2132019042 to 2132019076, and 31 of them begin
   * mtrl_picker_.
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
   * netword_error is 2132019126, a jump of 50 from 2132019076. The misspelled name must be used
   * exactly as written, since it is the identifier callers compile against.
   */
  public static final int netword_error = 2132019126;

  public static final int notice = 2132019142;

  public static final int p2p_loading = 2132019164;

  /**
   * password_toggle_content_description and the four path_password_ entries are consecutive from
   * 2132019168 to 2132019172.
   */
  public static final int password_toggle_content_description = 2132019168;

  public static final int path_password_eye = 2132019169;

  public static final int path_password_eye_mask_strike_through = 2132019170;

  public static final int path_password_eye_mask_visible = 2132019171;

  public static final int path_password_strike_through = 2132019172;

  /**
   * The 20 permission_ entries span 2132019174 to 2132019196, leaving out 2132019178, 2132019187
   * and 2132019192. That is 23 values for 20 names.
   */
  public static final int permission_calender = 2132019174;

  public static final int permission_call = 2132019175;

  public static final int permission_camera = 2132019176;

  public static final int permission_camera_explain = 2132019177;

  public static final int permission_camera_storage_explain = 2132019179;

  public static final int permission_camera_storage_tips = 2132019180;

  public static final int permission_contact = 2132019181;

  public static final int permission_explain = 2132019182;

  public static final int permission_jump_failed = 2132019183;

  public static final int permission_location = 2132019184;

  public static final int permission_location_explain = 2132019185;

  public static final int permission_microphone = 2132019186;

  public static final int permission_phone_status = 2132019188;

  public static final int permission_publish_explain = 2132019189;

  public static final int permission_publish_tips = 2132019190;

  public static final int permission_sensor = 2132019191;

  public static final int permission_sms = 2132019193;

  public static final int permission_storage = 2132019194;

  public static final int permission_storage_explain = 2132019195;

  public static final int permission_undefined = 2132019196;

  /**
   * photo_grid_capture is 2132019205. The next value, 2132019248, begins the pickerview_ block
   * after a gap of 43.
   */
  public static final int photo_grid_capture = 2132019205;

  /**
   * The eight pickerview_ entries fill 2132019248 to 2132019255 without a gap.
   */
  public static final int pickerview_cancel = 2132019248;

  public static final int pickerview_day = 2132019249;

  public static final int pickerview_hours = 2132019250;

  public static final int pickerview_minutes = 2132019251;

  public static final int pickerview_month = 2132019252;

  public static final int pickerview_seconds = 2132019253;

  public static final int pickerview_submit = 2132019254;

  public static final int pickerview_year = 2132019255;

  /**
   * The nine please_allow_ entries are contiguous from 2132019319 to 2132019327, with the _title
   * variant last because it extends an earlier name.
   */
  public static final int please_allow_tcl_home_to_access_your_audios_on_settings = 2132019319;

  public static final int please_allow_tcl_home_to_access_your_camera_and_audio_record_on_settings = 2132019320;

  public static final int please_allow_tcl_home_to_access_your_camera_on_settings = 2132019321;

  public static final int please_allow_tcl_home_to_access_your_file_on_settings = 2132019322;

  public static final int please_allow_tcl_home_to_access_your_microphone_on_settings = 2132019323;

  public static final int please_allow_tcl_home_to_access_your_notification_on_settings = 2132019324;

  public static final int please_allow_tcl_home_to_access_your_photos_and_camera_on_settings = 2132019325;

  public static final int please_allow_tcl_home_to_access_your_photos_on_settings = 2132019326;

  public static final int please_allow_tcl_home_to_access_your_photos_on_settings_title = 2132019327;

  /**
   * rationale_ask and rationale_ask_again are 2132019491 and 2132019492. The longer name follows
   * because a prefix sorts before its extensions.
   */
  public static final int rationale_ask = 2132019491;

  public static final int rationale_ask_again = 2132019492;

  /**
   * reSendDes precedes react_str_loading because 'S' (83) sorts before 'a' (97).
   * readFileOffsetTime then follows, since "reac" precedes "read".
   */
  public static final int reSendDes = 2132019493;

  public static final int react_str_loading = 2132019495;

  public static final int readFileOffsetTime = 2132019496;

  public static final int refresh = 2132019498;

  public static final int request_permission_right = 2132019543;

  public static final int request_permission_tips = 2132019544;

  public static final int rights = 2132019550;

  public static final int say_something = 2132019561;

  /**
   * The ten scan_ entries fill 2132019562 to 2132019571 contiguously.
   */
  public static final int scan_auto_scan_qrcode = 2132019562;

  public static final int scan_photo_album = 2132019563;

  public static final int scan_service_scan_qrcode_1 = 2132019564;

  public static final int scan_service_scan_qrcode_2 = 2132019565;

  public static final int scan_str_menu_scan_code = 2132019566;

  public static final int scan_str_permission_camera_tip = 2132019567;

  public static final int scan_str_permission_title = 2132019568;

  public static final int scan_str_qrcode_btn_light = 2132019569;

  public static final int scan_str_qrcode_btn_unlight = 2132019570;

  public static final int scan_tip_scan_qrcode = 2132019571;

  /**
   * screen_screencast jumps to 2132019792, a gap of 221 from 2132019571.
   */
  public static final int screen_screencast = 2132019792;

  public static final int search_menu_title = 2132019797;

  /**
   * The five select_picture_ entries are contiguous from 2132019805 to 2132019809.
   */
  public static final int select_picture_cancel = 2132019805;

  public static final int select_picture_photograph = 2132019806;

  public static final int select_picture_select_from_album = 2132019807;

  public static final int select_picture_select_from_default = 2132019808;

  public static final int select_picture_select_from_file = 2132019809;

  public static final int shopping_notice = 2132019830;

  /**
   * singleEarsWarning at 2132019842 and small_icon_new at 2132019843 are followed by a jump of 599
   * to 2132020442.
   */
  public static final int singleEarsWarning = 2132019842;

  public static final int small_icon_new = 2132019843;

  /**
   * The 17 srl_ entries fill 2132020442 to 2132020458 without a gap, eight footer names then nine
   * header names.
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

  /**
   * startUpgrade, at 2132020460, sorts before statusResultMap00 because "star" precedes "stat".
   */
  public static final int startUpgrade = 2132020460;

  /**
   * The twelve statusResultMap fields use the suffixes 00 to 09, then 0a and 0b. Digits sort
   * before lowercase letters, so 0a follows 09, and the values run 2132020468 to 2132020479 in
   * that order.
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
   * Comes after statusResultMap0b because 'R' (82) sorts before '_' (95), and its value 2132020480
   * is one higher.
   */
  public static final int status_bar_notification_info_overflow = 2132020480;

  /**
   * The two rssi title entries jump to 2132020663, a gap of 183 from 2132020480.
   */
  public static final int string_rssi_title = 2132020663;

  public static final int string_stereo_rssi_title = 2132020664;

  /**
   * sysUpgradeStatus precedes system_notice because 'U' (85) sorts before 't' (116).
   */
  public static final int sysUpgradeStatus = 2132020681;

  public static final int system_notice = 2132020683;

  public static final int take_photo_permission_request = 2132020685;

  /**
   * The five tangram_ entries fill 2132020686 to 2132020690.
   */
  public static final int tangram_failed = 2132020686;

  public static final int tangram_loading = 2132020687;

  public static final int tangram_net_error = 2132020688;

  public static final int tangram_no_net = 2132020689;

  public static final int tangram_success = 2132020690;

  /**
   * The ten th_label_ entries span 2132020693 to 2132020704, with 2132020697 and 2132020699
   * unused.
   */
  public static final int th_label__set_up = 2132020693;

  public static final int th_label_albums = 2132020694;

  public static final int th_label_camera = 2132020695;

  public static final int th_label_cancel = 2132020696;

  public static final int th_label_crop = 2132020698;

  public static final int th_label_notice = 2132020700;

  public static final int th_label_notice_permission_nearby_device = 2132020701;

  public static final int th_label_password_hint_btn_left = 2132020702;

  public static final int th_label_permission_request = 2132020703;

  public static final int th_label_setting = 2132020704;

  /**
   * Sorts after every th_label_ name because '_' (95) precedes 'e' (101). Its value is 2132020707.
   */
  public static final int theTWSUpgradeSucceeded = 2132020707;

  public static final int title_settings_dialog = 2132020710;

  public static final int to_be_executed_soon = 2132020711;

  /**
   * twsUpgrading, at 2132020736, and the two txt_offline_ entries, at 2132020773 and 2132020774,
   * keep the order "tw" before "tx".
   */
  public static final int twsUpgrading = 2132020736;

  public static final int txt_offline_content = 2132020773;

  public static final int txt_offline_title = 2132020774;

  /**
   * The eight ucrop_ entries fill 2132020814 to 2132020821.
   */
  public static final int ucrop_crop = 2132020814;

  public static final int ucrop_error_input_data_is_absent = 2132020815;

  public static final int ucrop_label_edit_photo = 2132020816;

  public static final int ucrop_label_original = 2132020817;

  public static final int ucrop_menu_crop = 2132020818;

  public static final int ucrop_mutate_exception_hint = 2132020819;

  public static final int ucrop_rotate = 2132020820;

  public static final int ucrop_scale = 2132020821;

  /**
   * unKnown, at 2132020869, sorts before updateResultMap00 because 'n' precedes 'p'.
   */
  public static final int unKnown = 2132020869;

  /**
   * The six updateResultMap fields, suffixes 00 to 05, take 2132020870 to 2132020875. The value
   * 2132020876 is unused before upgradeErrorDataIndex at 2132020877.
   */
  public static final int updateResultMap00 = 2132020870;

  public static final int updateResultMap01 = 2132020871;

  public static final int updateResultMap02 = 2132020872;

  public static final int updateResultMap03 = 2132020873;

  public static final int updateResultMap04 = 2132020874;

  public static final int updateResultMap05 = 2132020875;

  public static final int upgradeErrorDataIndex = 2132020877;

  /**
   * A blank final with no initializer, so it is not a constant variable. Classes that use it read
   * the field at run time, which loads and initializes this class, and it cannot serve as a switch
   * case label. The static block must assign it exactly once or the class fails to compile.
   */
  public static final int upgrade_crash_update_notify;

  /**
   * Same rule as the field above: it is blank here and gets its value only in the static block, so
   * a change there reaches callers without recompiling them.
   */
  public static final int upgrade_start_download_notify_progress;

  static {
    // Runs when R$string is initialized and sets 2132020878, directly after upgradeErrorDataIndex
    // at 2132020877, keeping the ascending order.
    upgrade_crash_update_notify = 2132020878;
    // Sets 2132020879. The next literal field, upsdk_app_download_info_new, resumes at 2132020881,
    // so 2132020880 is unused.
    upgrade_start_download_notify_progress = 2132020879;
  }

  /**
   * The 22 upsdk_ entries are contiguous from 2132020881 to 2132020902. They are constant
   * variables again, like everything declared after the static block.
   */
  public static final int upsdk_app_download_info_new = 2132020881;

  public static final int upsdk_app_download_installing = 2132020882;

  public static final int upsdk_app_size = 2132020883;

  public static final int upsdk_app_version = 2132020884;

  public static final int upsdk_appstore_install = 2132020885;

  public static final int upsdk_cancel = 2132020886;

  public static final int upsdk_checking_update_prompt = 2132020887;

  public static final int upsdk_choice_update = 2132020888;

  public static final int upsdk_detail = 2132020889;

  public static final int upsdk_getting_message_fail_prompt_toast = 2132020890;

  public static final int upsdk_mobile_dld_warn = 2132020891;

  public static final int upsdk_no_available_network_prompt_toast = 2132020892;

  public static final int upsdk_ota_app_name = 2132020893;

  public static final int upsdk_ota_cancel = 2132020894;

  public static final int upsdk_ota_force_cancel_new = 2132020895;

  public static final int upsdk_ota_notify_updatebtn = 2132020896;

  public static final int upsdk_ota_title = 2132020897;

  public static final int upsdk_storage_utils = 2132020898;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2132020899;

  public static final int upsdk_third_app_dl_install_failed = 2132020900;

  public static final int upsdk_third_app_dl_sure_cancel_download = 2132020901;

  public static final int upsdk_update_check_no_new_version = 2132020902;

  /**
   * The eight video_trim_ entries fill 2132020929 to 2132020936.
   */
  public static final int video_trim_confirm = 2132020929;

  public static final int video_trim_failed = 2132020930;

  public static final int video_trim_pause = 2132020931;

  public static final int video_trim_play = 2132020932;

  public static final int video_trim_processing = 2132020933;

  public static final int video_trim_selected_duration = 2132020934;

  public static final int video_trim_title = 2132020935;

  public static final int video_trim_total = 2132020936;

  /**
   * The last ten fields are contiguous from 2132020987 to 2132020996. That top value is the
   * largest in the table and stays 15462651 below Integer.MAX_VALUE, so every id is a positive
   * int.
   */
  public static final int xiaomi_update_sdk_bytes_unit = 2132020987;

  public static final int xiaomi_update_sdk_connect_download_manager_fail = 2132020988;

  public static final int xiaomi_update_sdk_dialog_message = 2132020989;

  public static final int xiaomi_update_sdk_dialog_message_diff = 2132020990;

  public static final int xiaomi_update_sdk_dialog_title = 2132020991;

  public static final int xiaomi_update_sdk_external_storage_unavailable = 2132020992;

  public static final int xiaomi_update_sdk_kilobytes_unit = 2132020993;

  public static final int xiaomi_update_sdk_megabytes_unit = 2132020994;

  public static final int xiaomi_update_sdk_update_dialog_cancel = 2132020995;

  public static final int xiaomi_update_sdk_update_dialog_ok = 2132020996;

  /**
   * Private and empty, it stops other classes from creating instances. No field needs one, since
   * every field is static.
   */
  private R$string() {
  }
}
