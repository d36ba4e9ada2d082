/*
 * Holds 799 named int constants and nothing else: each field is a static final int set from a
 * literal, and a private constructor keeps the class from being instantiated. No text sits here. A
 * name only maps to a number, and Android code reads a string resource by passing such a number to
 * calls like Context.getString(int). Names run in ASCII order (capitals, then underscore, then
 * lowercase), and the values rise in that same order, from 2132017152 at the top to 2132021015 at
 * the bottom. No field depends on another, so there is no shared state and no call order to keep.
 */
package com.ralsadex.bmmusic;

/**
 * The class is final and its only constructor is private, so it can be neither extended nor
 * instantiated from outside; fields are read through the class name, as in R$string.app_name. Each
 * field is a constant variable under the Java rules (static, final, primitive, set by a literal),
 * so javac copies its number into every class that reads it. Changing a value here therefore
 * leaves callers compiled earlier holding the old number until they are recompiled. Because each
 * value is larger than the one above it, no two names share a number, and a switch can use any set
 * of these constants as case labels without a duplicate-label error.
 */
public final class R$string {
  /**
   * This is the lowest value in the class, 2132017152. It comes first because capital L (code 76)
   * sorts ahead of the lowercase a (code 97) that opens the next name.
   */
  public static final int LowBatteryWarning = 2132017152;

  /**
   * Starts a run of 27 abc_ names numbered 2132017153 through 2132017179, one apart, so a value
   * follows from position: abc_action_mode_done is fourth, giving 2132017153 + 3 = 2132017156.
   */
  public static final int abc_action_bar_home_description = 2132017153;

  public static final int abc_action_bar_up_description = 2132017154;

  public static final int abc_action_menu_overflow_description = 2132017155;

  public static final int abc_action_mode_done = 2132017156;

  public static final int abc_activity_chooser_view_see_all = 2132017157;

  public static final int abc_activitychooserview_choose_application = 2132017158;

  /**
   * abc_capital_off comes before abc_capital_on because after the shared abc_capital_o the letters
   * f (102) and n (110) decide, and the values follow with 2132017159 then 2132017160.
   */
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

  /**
   * A name that is a prefix of another sorts first, so this entry takes 2132017177 and
   * abc_shareactionprovider_share_with_application takes 2132017178.
   */
  public static final int abc_shareactionprovider_share_with = 2132017177;

  public static final int abc_shareactionprovider_share_with_application = 2132017178;

  /**
   * This closes the abc_ run at 2132017179. The next name, account_ensure, starts at 2132017181,
   * so the distance between two neighbouring names is not always one.
   */
  public static final int abc_toolbar_collapse_description = 2132017179;

  /**
   * Starts 35 account_ names, 2132017181 through 2132017215, one apart. Any entry can be found by
   * arithmetic: account_login is the 26th name, so it is 2132017181 + 25 = 2132017206.
   */
  public static final int account_ensure = 2132017181;

  public static final int account_ensure_after = 2132017182;

  public static final int account_ensure_day = 2132017183;

  public static final int account_ensure_fail = 2132017184;

  public static final int account_ensure_fail_tip1 = 2132017185;

  public static final int account_ensure_fail_tip2 = 2132017186;

  public static final int account_ensure_fail_title = 2132017187;

  public static final int account_ensure_give_up_tip1 = 2132017188;

  public static final int account_ensure_give_up_tip2 = 2132017189;

  /**
   * The prefix rule orders this trio: account_ensure_give_up_tip2 (2132017190 is its _1 sibling,
   * 2132017189 itself) sorts before account_ensure_give_up_tip2_1 and
   * account_ensure_give_up_tip2_2, which take 2132017190 and 2132017191.
   */
  public static final int account_ensure_give_up_tip2_1 = 2132017190;

  public static final int account_ensure_give_up_tip2_2 = 2132017191;

  public static final int account_ensure_give_up_tip3 = 2132017192;

  public static final int account_ensure_give_up_tip4 = 2132017193;

  public static final int account_ensure_give_up_tip5 = 2132017194;

  /**
   * account_ensure_logout (2132017195) sorts before its five _tip siblings, which follow with
   * 2132017196 to 2132017200. account_ensure_next then takes 2132017201, because l (108) precedes
   * n (110).
   */
  public static final int account_ensure_logout = 2132017195;

  public static final int account_ensure_logout_tip1 = 2132017196;

  public static final int account_ensure_logout_tip2 = 2132017197;

  public static final int account_ensure_logout_tip3 = 2132017198;

  public static final int account_ensure_logout_tip4 = 2132017199;

  public static final int account_ensure_logout_tip5 = 2132017200;

  public static final int account_ensure_next = 2132017201;

  public static final int account_give_up_title = 2132017202;

  public static final int account_give_up_vip = 2132017203;

  public static final int account_input_pwd = 2132017204;

  public static final int account_loading = 2132017205;

  public static final int account_login = 2132017206;

  public static final int account_logout = 2132017207;

  public static final int account_name = 2132017208;

  public static final int account_no_register_tips = 2132017209;

  public static final int account_please_confirm_give_up = 2132017210;

  public static final int account_publickey_error = 2132017211;

  public static final int account_pwd_login = 2132017212;

  public static final int account_read_agreement = 2132017213;

  public static final int account_request_agreement_fail = 2132017214;

  public static final int account_request_sms = 2132017215;

  /**
   * active, active_notice and ad_text hold 2132017217, 2132017218 and 2132017219. active sorts
   * first as the shorter prefix, and "ac" precedes "ad".
   */
  public static final int active = 2132017217;

  public static final int active_notice = 2132017218;

  public static final int ad_text = 2132017219;

  /**
   * 2132017303 is 84 above ad_text's 2132017219, so neighbouring names need not have neighbouring
   * numbers. Nothing in the class depends on the distance between two values.
   */
  public static final int album_name_all = 2132017303;

  /**
   * The two androidx_ entries hold 2132017307 and 2132017308; "androidx_c" sorts ahead of
   * "androidx_s".
   */
  public static final int androidx_camera_default_config_provider = 2132017307;

  public static final int androidx_startup = 2132017308;

  /**
   * app_name (2132017310) comes before appbar_scrolling_view_behavior (2132017311) because after
   * "app" the underscore (95) sorts ahead of b (98).
   */
  public static final int app_name = 2132017310;

  public static final int appbar_scrolling_view_behavior = 2132017311;

  /**
   * askIsCanUpgradeTime precedes askUpgradeStateTime because capital I (73) sorts before capital U
   * (85). They hold 2132017328 and 2132017329, and attachUpgradeData follows at 2132017330.
   */
  public static final int askIsCanUpgradeTime = 2132017328;

  public static final int askUpgradeStateTime = 2132017329;

  public static final int attachUpgradeData = 2132017330;

  /**
   * The two banner_ names take 2132017333 and 2132017334; "banner_a" comes before "banner_u" wait,
   * both continue with "adapter_", then "n" (110) precedes "u" (117).
   */
  public static final int banner_adapter_null_error = 2132017333;

  public static final int banner_adapter_use_error = 2132017334;

  /**
   * Starts 20 base_ names, 2132017335 through 2132017354, one apart. base_error1 to base_error4
   * hold 2132017339 to 2132017342, and base_error_network_retry follows at 2132017343 because
   * digits (48 to 57) sort ahead of the underscore.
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

  /**
   * base_http_error1 to base_http_error4 take 2132017344 through 2132017347. Their numeric
   * suffixes order them only because each is a single digit.
   */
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
   * Starts 65 bm_permission_ names, 2132017359 through 2132017423, one apart. The bmdialog_ names
   * continue straight on from 2132017424, making one unbroken run of 80 values, since "bm_" sorts
   * before "bmd" (95 before 100).
   */
  public static final int bm_permission_album_and_camera_tip_content = 2132017359;

  public static final int bm_permission_album_audio_dialog = 2132017360;

  public static final int bm_permission_album_explain = 2132017361;

  public static final int bm_permission_album_image_and_video_dialog = 2132017362;

  public static final int bm_permission_album_image_dialog = 2132017363;

  public static final int bm_permission_album_tip_content = 2132017364;

  /**
   * bm_permission_album_tip_content (2132017364) precedes this entry (2132017365) because at the
   * first difference the underscore (95) sorts ahead of s (115).
   */
  public static final int bm_permission_album_tips = 2132017365;

  public static final int bm_permission_album_video_dialog = 2132017366;

  public static final int bm_permission_audio_camera_video_album_explain = 2132017367;

  public static final int bm_permission_audios_tip_content = 2132017368;

  public static final int bm_permission_bluetooth_dialog = 2132017369;

  /**
   * The four bluetooth_enable entries take 2132017370 to 2132017373 in the order _content,
   * _dialog_content, _dialog_title, _title, set by the letters c, d and t after "enable_".
   */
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

  /**
   * The six dialog button names take 2132017390 through 2132017395. The _cancel_ group comes first
   * and bm_permission_dialog_setting_button comes last, because c (99) sorts before s (115).
   */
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

  /**
   * bm_permission_microphone (2132017411) sorts before its longer siblings, which take 2132017412
   * through 2132017414, again by the prefix rule.
   */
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
   * Starts 15 bmdialog_ names, 2132017424 through 2132017438, continuing the bm_permission_ run
   * without a break.
   */
  public static final int bmdialog_cancel = 2132017424;

  public static final int bmdialog_confirm = 2132017425;

  public static final int bmdialog_connect_customer_service = 2132017426;

  public static final int bmdialog_device_name_duplicate = 2132017427;

  public static final int bmdialog_device_nickname_can_not_empty = 2132017428;

  public static final int bmdialog_device_type_can_not_empty = 2132017429;

  /**
   * bmdialog_max_text_length is 2132017430, and the longer bmdialog_max_text_length_15 that
   * extends it is 2132017431.
   */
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
   * bothEarsNonSysUpgrade, bothEarsReady and bothEarsSysUpgrade take 2132017631 to 2132017633 (N,
   * R, S in order). bottom_sheet_behavior follows at 2132017634, since "both" sorts before "bott".
   */
  public static final int bothEarsNonSysUpgrade = 2132017631;

  public static final int bothEarsReady = 2132017632;

  public static final int bothEarsSysUpgrade = 2132017633;

  public static final int bottom_sheet_behavior = 2132017634;

  /**
   * The four brvah_ names take 2132017635 through 2132017638. The three "load_" names come before
   * brvah_loading because the underscore (95) sorts ahead of i (105).
   */
  public static final int brvah_load_complete = 2132017635;

  public static final int brvah_load_end = 2132017636;

  public static final int brvah_load_failed = 2132017637;

  public static final int brvah_loading = 2132017638;

  /**
   * The eight button_ names span 2132017640 to 2132017648, nine numbers for eight names. The one
   * step of two falls between button_back (2132017642) and button_ok (2132017644).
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
   * Nine canUpdateMap names take 2132017653 through 2132017661. Their suffixes sort as text, so a
   * value cannot be computed from the suffix read as a number: canUpdateMap10 is 2132017658, right
   * after canUpdateMap04, not 2132017653 + 10.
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
   * The three character_counter_ names hold 2132017718, 2132017719 and 2132017720. "content" sorts
   * ahead of "overflowed", and "overflowed" ahead of "pattern".
   */
  public static final int character_counter_content_description = 2132017718;

  public static final int character_counter_overflowed_content_description = 2132017719;

  public static final int character_counter_pattern = 2132017720;

  /**
   * chip_text (2132017812) precedes chmzzth (2132017813) because at the third letter i (105) sorts
   * ahead of m (109).
   */
  public static final int chip_text = 2132017812;

  public static final int chmzzth = 2132017813;

  /**
   * cjhytokenkong (2132017823) precedes cjidkong (2132017824) because h sorts ahead of i at the
   * third letter.
   */
  public static final int cjhytokenkong = 2132017823;

  public static final int cjidkong = 2132017824;

  public static final int clear_text_end_icon_content_description = 2132017826;

  /**
   * Starts 43 comm_ names spanning 2132017834 through 2132017878, 45 numbers for 43 names. The two
   * steps of two fall after comm_max_text_length (2132017856) and after comm_str_change_name
   * (2132017864).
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

  /**
   * This closes the comm_ run at 2132017878, the value just below commandError's 2132017879.
   */
  public static final int comm_tip_upgrade_fail = 2132017878;

  /**
   * Sorts after every comm_ name because "comm_" beats "comma" (underscore 95 before a 97). It
   * sorts before common_ because a (97) precedes o (111) at the fifth letter.
   */
  public static final int commandError = 2132017879;

  /**
   * Starts 14 common_ names from 2132017880 to 2132017911, with uneven steps. common_today closes
   * the run at 2132017911.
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
   * completeSynchronization and completeUpgradeConfirmStatus take 2132017913 and 2132017914,
   * ordered by capital S (83) against capital U (85).
   */
  public static final int completeSynchronization = 2132017913;

  public static final int completeUpgradeConfirmStatus = 2132017914;

  /**
   * The three conference_ names hold 2132017915 to 2132017917, ordered by "begin", "exist" and
   * "exist" after "repeat_".
   */
  public static final int conference_not_begin = 2132017915;

  public static final int conference_not_exist = 2132017916;

  public static final int conference_repeat_exist = 2132017917;

  /**
   * contact_not_exist and contact_phone_exist take 2132018074 and 2132018075.
   * continueFinishSysTime follows at 2132018077, because "contac" sorts ahead of "contin".
   */
  public static final int contact_not_exist = 2132018074;

  public static final int contact_phone_exist = 2132018075;

  public static final int continueFinishSysTime = 2132018077;

  public static final int copy_toast_msg = 2132018078;

  public static final int coupons = 2132018081;

  public static final int dataInTransit = 2132018095;

  public static final int default_filedownloader_notification_content = 2132018103;

  public static final int default_filedownloader_notification_title = 2132018104;

  public static final int device_notice = 2132018121;

  public static final int device_quick_search = 2132018126;

  /**
   * earReady, empty_text and enterUpgradeState begin 20 one-apart values, 2132018210 through
   * 2132018229. Within them error102, error103 and error104 precede error_106, because digits sort
   * before the underscore.
   */
  public static final int earReady = 2132018210;

  public static final int empty_text = 2132018211;

  public static final int enterUpgradeState = 2132018212;

  public static final int error102 = 2132018213;

  public static final int error103 = 2132018214;

  public static final int error104 = 2132018215;

  public static final int error_106 = 2132018216;

  public static final int error_303 = 2132018217;

  public static final int error_603 = 2132018218;

  public static final int error_700 = 2132018219;

  public static final int error_701 = 2132018220;

  public static final int error_702 = 2132018221;

  public static final int error_703 = 2132018222;

  public static final int error_704 = 2132018223;

  public static final int error_800 = 2132018224;

  public static final int error_801 = 2132018225;

  public static final int error_802 = 2132018226;

  public static final int error_803 = 2132018227;

  public static final int error_804 = 2132018228;

  /**
   * This ends that run: error_805 is the 20th name, so its value is 2132018210 + 19 = 2132018229.
   */
  public static final int error_805 = 2132018229;

  /**
   * Eight further error_ names take values from 2132018239 to 2132018267. Inside this group,
   * error_over_count (2132018251) comes before error_over_count_default (2132018252) by the prefix
   * rule.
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
   * Starts 54 exo_ names, 2132018273 through 2132018326, one apart.
   * exposed_dropdown_menu_content_description and the two fab_ names carry on to 2132018329, since
   * "exo" sorts before "exp". That makes 57 consecutive values.
   */
  public static final int exo_controls_cc_disabled_description = 2132018273;

  public static final int exo_controls_cc_enabled_description = 2132018274;

  public static final int exo_controls_custom_playback_speed = 2132018275;

  public static final int exo_controls_fastforward_description = 2132018276;

  public static final int exo_controls_fullscreen_enter_description = 2132018277;

  public static final int exo_controls_fullscreen_exit_description = 2132018278;

  public static final int exo_controls_hide = 2132018279;

  public static final int exo_controls_next_description = 2132018280;

  public static final int exo_controls_overflow_hide_description = 2132018281;

  public static final int exo_controls_overflow_show_description = 2132018282;

  public static final int exo_controls_pause_description = 2132018283;

  public static final int exo_controls_play_description = 2132018284;

  /**
   * exo_controls_playback_speed (2132018285) sits before exo_controls_playback_speed_normal
   * (2132018286), and exo_controls_custom_playback_speed (2132018275) sorts much earlier because c
   * precedes p.
   */
  public static final int exo_controls_playback_speed = 2132018285;

  public static final int exo_controls_playback_speed_normal = 2132018286;

  public static final int exo_controls_previous_description = 2132018287;

  public static final int exo_controls_repeat_all_description = 2132018288;

  public static final int exo_controls_repeat_off_description = 2132018289;

  public static final int exo_controls_repeat_one_description = 2132018290;

  public static final int exo_controls_rewind_description = 2132018291;

  public static final int exo_controls_seek_bar_description = 2132018292;

  public static final int exo_controls_settings_description = 2132018293;

  public static final int exo_controls_show = 2132018294;

  public static final int exo_controls_shuffle_off_description = 2132018295;

  public static final int exo_controls_shuffle_on_description = 2132018296;

  public static final int exo_controls_stop_description = 2132018297;

  public static final int exo_controls_time_placeholder = 2132018298;

  public static final int exo_controls_vr_description = 2132018299;

  /**
   * Nine exo_download_ names run from 2132018300 to 2132018308. exo_download_paused comes before
   * its two longer _for_ variants.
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

  public static final int exo_item_list = 2132018309;

  public static final int exo_track_bitrate = 2132018310;

  public static final int exo_track_mono = 2132018311;

  public static final int exo_track_resolution = 2132018312;

  public static final int exo_track_role_alternate = 2132018313;

  public static final int exo_track_role_closed_captions = 2132018314;

  public static final int exo_track_role_commentary = 2132018315;

  public static final int exo_track_role_supplementary = 2132018316;

  public static final int exo_track_selection_auto = 2132018317;

  public static final int exo_track_selection_none = 2132018318;

  public static final int exo_track_selection_title_audio = 2132018319;

  public static final int exo_track_selection_title_text = 2132018320;

  public static final int exo_track_selection_title_video = 2132018321;

  public static final int exo_track_stereo = 2132018322;

  /**
   * exo_track_surround (2132018323) comes before _5_point_1 and _7_point_1 (2132018324,
   * 2132018325) by the prefix rule, and those two order by their digits.
   */
  public static final int exo_track_surround = 2132018323;

  public static final int exo_track_surround_5_point_1 = 2132018324;

  public static final int exo_track_surround_7_point_1 = 2132018325;

  public static final int exo_track_unknown = 2132018326;

  public static final int exposed_dropdown_menu_content_description = 2132018327;

  public static final int fab_transformation_scrim_behavior = 2132018328;

  public static final int fab_transformation_sheet_behavior = 2132018329;

  /**
   * fail (2132018335), the three fallback_ names (2132018336 to 2132018338) and
   * family_tip_unsuport_char (2132018339) follow one another. "fail" sorts before "fall", and
   * "fall" before "fami".
   */
  public static final int fail = 2132018335;

  public static final int fallback_menu_item_copy_link = 2132018336;

  public static final int fallback_menu_item_open_in_browser = 2132018337;

  public static final int fallback_menu_item_share_link = 2132018338;

  public static final int family_tip_unsuport_char = 2132018339;

  /**
   * finishReadFirmwareInfoTime, finishUpgradeDeviceUnknown, finishUpgradeTime and
   * finish_send_data_time take 2132018344 to 2132018347. Capitals R and U sort ahead of the
   * underscore. firstUpgrade follows at 2132018348.
   */
  public static final int finishReadFirmwareInfoTime = 2132018344;

  public static final int finishUpgradeDeviceUnknown = 2132018345;

  public static final int finishUpgradeTime = 2132018346;

  public static final int finish_send_data_time = 2132018347;

  public static final int firstUpgrade = 2132018348;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018446;

  /**
   * Nine hms_ names spread over 2132018450 to 2132018472. Their steps are uneven, so no value in
   * this group can be derived from its position.
   */
  public static final int hms_apk_not_installed_hints = 2132018450;

  public static final int hms_bindfaildlg_message = 2132018451;

  public static final int hms_bindfaildlg_title = 2132018452;

  public static final int hms_confirm = 2132018458;

  public static final int hms_is_spoof = 2132018467;

  public static final int hms_push_channel = 2132018468;

  public static final int hms_push_google = 2132018469;

  public static final int hms_push_vmall = 2132018470;

  public static final int hms_spoof_hints = 2132018472;

  public static final int icon_content_description = 2132018481;

  public static final int indicator_color_error = 2132018484;

  public static final int indicator_null_error = 2132018485;

  /**
   * integral (2132018486), iot (2132018507) and iot_add_device (2132018508) are ordered by letters
   * and then by the prefix rule.
   */
  public static final int integral = 2132018486;

  public static final int iot = 2132018507;

  public static final int iot_add_device = 2132018508;

  /**
   * 2132018917 is 409 above iot_add_device's 2132018508, while the name sits right after it
   * because "iot" sorts before "ite".
   */
  public static final int item_view_role_description = 2132018917;

  /**
   * The four libplayer_ names and nine library_android_database_sqlcipher_ names form 13
   * consecutive values, 2132018928 through 2132018940, since "libp" sorts before "libr".
   */
  public static final int libplayer_click_replay = 2132018928;

  public static final int libplayer_click_retry = 2132018929;

  public static final int libplayer_video_load_error = 2132018930;

  public static final int libplayer_video_loading = 2132018931;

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

  public static final int mail_not_exist = 2132018958;

  public static final int mail_pattern_invalid = 2132018959;

  public static final int mail_phone_null = 2132018960;

  /**
   * masterVersion (2132018975), the two material_slider_ names (2132018976, 2132018977) and the
   * four matisse_ names (2132018978 to 2132018981) are ordered by "mas", then "mate", then "mati".
   */
  public static final int masterVersion = 2132018975;

  public static final int material_slider_range_end = 2132018976;

  public static final int material_slider_range_start = 2132018977;

  public static final int matisse_capture_cancel = 2132018978;

  public static final int matisse_capture_choose_title = 2132018979;

  public static final int matisse_capture_record_video = 2132018980;

  public static final int matisse_capture_take_photo = 2132018981;

  public static final int meeting_key_null = 2132018982;

  public static final int meeting_locked = 2132018983;

  /**
   * minorVersion is 2132018999, and more follows at exactly 2132019000.
   */
  public static final int minorVersion = 2132018999;

  public static final int more = 2132019000;

  /**
   * Starts 35 mtrl_ names, 2132019042 through 2132019076. The 28 music_ names continue from
   * 2132019077 to 2132019104, making one consecutive run of 63 values.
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

  /**
   * The five mtrl_picker_range_header_ names run 2132019061 to 2132019065 in letter order:
   * only_end, only_start, selected, title, unselected.
   */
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
   * Starts the 28 music_ names. The run ends with music_wx_not_install at 2132019077 + 27 =
   * 2132019104.
   */
  public static final int music_absolute_music_no_lrc = 2132019077;

  public static final int music_auth_fail = 2132019078;

  public static final int music_device_offline = 2132019079;

  public static final int music_device_unbind = 2132019080;

  public static final int music_go_login = 2132019081;

  public static final int music_login_out = 2132019082;

  public static final int music_login_text = 2132019083;

  public static final int music_lrc_label = 2132019084;

  public static final int music_lrc_load_fail = 2132019085;

  public static final int music_lrc_loading = 2132019086;

  public static final int music_main_title = 2132019087;

  public static final int music_no_song_list = 2132019088;

  public static final int music_not_green_vip = 2132019089;

  public static final int music_offline = 2132019090;

  public static final int music_other_login_way = 2132019091;

  public static final int music_play_list = 2132019092;

  public static final int music_qq_music_login = 2132019093;

  public static final int music_qq_music_login_title = 2132019094;

  /**
   * music_qq_music_not_install (2132019095) precedes music_qq_not_install (2132019096) because at
   * the first difference m (109) sorts ahead of n (110).
   */
  public static final int music_qq_music_not_install = 2132019095;

  public static final int music_qq_not_install = 2132019096;

  public static final int music_radio = 2132019097;

  public static final int music_radio_list = 2132019098;

  public static final int music_resource_not_available = 2132019099;

  public static final int music_song_list = 2132019100;

  public static final int music_song_unit = 2132019101;

  public static final int music_switch_device = 2132019102;

  public static final int music_vip_expire = 2132019103;

  public static final int music_wx_not_install = 2132019104;

  public static final int netword_error = 2132019126;

  public static final int notice = 2132019142;

  /**
   * The five onekey_ names take 2132019145 through 2132019149, one apart, in letter order of their
   * suffixes.
   */
  public static final int onekey_mobile_service = 2132019145;

  public static final int onekey_privacy = 2132019146;

  public static final int onekey_service = 2132019147;

  public static final int onekey_tianyi_service = 2132019148;

  public static final int onekey_unicom_service = 2132019149;

  /**
   * p2p_loading is 2132019164. It sorts before the password_ names because the digit 2 (50)
   * precedes the letter a (97).
   */
  public static final int p2p_loading = 2132019164;

  public static final int password_error = 2132019166;

  public static final int password_toggle_content_description = 2132019168;

  /**
   * The four path_password_ names hold 2132019169 to 2132019172. path_password_eye comes before
   * its two _mask_ variants by the prefix rule.
   */
  public static final int path_password_eye = 2132019169;

  public static final int path_password_eye_mask_strike_through = 2132019170;

  public static final int path_password_eye_mask_visible = 2132019171;

  public static final int path_password_strike_through = 2132019172;

  /**
   * Starts 21 permission_ names spread over 2132019174 to 2132019196, 23 numbers for 21 names. The
   * steps of two come after permission_camera_explain (2132019177) and after permission_sensor
   * (2132019191).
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

  public static final int permission_no_all_granted = 2132019187;

  public static final int permission_phone_status = 2132019188;

  public static final int permission_publish_explain = 2132019189;

  public static final int permission_publish_tips = 2132019190;

  public static final int permission_sensor = 2132019191;

  public static final int permission_sms = 2132019193;

  public static final int permission_storage = 2132019194;

  public static final int permission_storage_explain = 2132019195;

  public static final int permission_undefined = 2132019196;

  public static final int phone_not_exist = 2132019202;

  public static final int photo_grid_capture = 2132019205;

  /**
   * Starts 80 consecutive values, 2132019248 through 2132019327: eight pickerview_ names, then 63
   * picture_ names, then nine please_allow_ names. "pick" sorts before "pict", and "pi" before
   * "pl".
   */
  public static final int pickerview_cancel = 2132019248;

  /**
   * The pickerview_ units order by spelling, not by size: day, hours, minutes, month, seconds,
   * then submit and year.
   */
  public static final int pickerview_day = 2132019249;

  public static final int pickerview_hours = 2132019250;

  public static final int pickerview_minutes = 2132019251;

  public static final int pickerview_month = 2132019252;

  public static final int pickerview_seconds = 2132019253;

  public static final int pickerview_submit = 2132019254;

  public static final int pickerview_year = 2132019255;

  /**
   * Starts the 63 picture_ names, 2132019256 through 2132019318. The 32nd, picture_original_image,
   * is therefore 2132019256 + 31 = 2132019287 + 1 = 2132019288, matching its declared value.
   */
  public static final int picture_all_audio = 2132019256;

  public static final int picture_audio = 2132019257;

  public static final int picture_audio_empty = 2132019258;

  public static final int picture_audio_error = 2132019259;

  public static final int picture_camera = 2132019260;

  public static final int picture_camera_roll = 2132019261;

  public static final int picture_camera_roll_num = 2132019262;

  public static final int picture_cancel = 2132019263;

  public static final int picture_choose_limit_seconds = 2132019264;

  public static final int picture_choose_max_seconds = 2132019265;

  public static final int picture_choose_min_seconds = 2132019266;

  public static final int picture_completed = 2132019267;

  public static final int picture_confirm = 2132019268;

  public static final int picture_data_exception = 2132019269;

  public static final int picture_data_null = 2132019270;

  public static final int picture_done = 2132019271;

  public static final int picture_done_front_num = 2132019272;

  public static final int picture_empty = 2132019273;

  public static final int picture_empty_audio_title = 2132019274;

  public static final int picture_empty_title = 2132019275;

  public static final int picture_error = 2132019276;

  public static final int picture_gif_tag = 2132019277;

  public static final int picture_go_setting = 2132019278;

  public static final int picture_jurisdiction = 2132019279;

  public static final int picture_know = 2132019280;

  public static final int picture_long_chart = 2132019281;

  public static final int picture_message_audio_max_num = 2132019282;

  public static final int picture_message_max_num = 2132019283;

  public static final int picture_message_video_max_num = 2132019284;

  public static final int picture_min_img_num = 2132019285;

  public static final int picture_min_video_num = 2132019286;

  public static final int picture_not_crop_data = 2132019287;

  public static final int picture_original_image = 2132019288;

  public static final int picture_pause_audio = 2132019289;

  public static final int picture_photo_camera = 2132019290;

  public static final int picture_photo_pictures = 2132019291;

  public static final int picture_photo_recording = 2132019292;

  public static final int picture_photograph = 2132019293;

  public static final int picture_play_audio = 2132019294;

  public static final int picture_please = 2132019295;

  public static final int picture_please_select = 2132019296;

  /**
   * picture_preview (2132019297), picture_preview_image_num (2132019298) and picture_preview_num
   * (2132019299) are ordered by the prefix rule first and then by i before n.
   */
  public static final int picture_preview = 2132019297;

  public static final int picture_preview_image_num = 2132019298;

  public static final int picture_preview_num = 2132019299;

  public static final int picture_prompt = 2132019300;

  public static final int picture_prompt_content = 2132019301;

  public static final int picture_quit_audio = 2132019302;

  public static final int picture_record_video = 2132019303;

  public static final int picture_recording_time_is_short = 2132019304;

  public static final int picture_rule = 2132019305;

  public static final int picture_save_error = 2132019306;

  public static final int picture_save_success = 2132019307;

  /**
   * picture_select, picture_select_num and picture_select_num_init take 2132019308, 2132019309 and
   * 2132019310, each name extending the one before.
   */
  public static final int picture_select = 2132019308;

  public static final int picture_select_num = 2132019309;

  public static final int picture_select_num_init = 2132019310;

  public static final int picture_send = 2132019311;

  public static final int picture_send_num = 2132019312;

  public static final int picture_stop_audio = 2132019313;

  public static final int picture_take_picture = 2132019314;

  public static final int picture_tape = 2132019315;

  public static final int picture_video_error = 2132019316;

  public static final int picture_video_toast = 2132019317;

  public static final int picture_warning = 2132019318;

  /**
   * The nine please_allow_ names end the 80-value run at 2132019327. The _settings_title entry
   * follows _settings by the prefix rule.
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

  public static final int push_cat_body = 2132019470;

  public static final int push_cat_head = 2132019471;

  /**
   * rationale_ask (2132019491) and rationale_ask_again (2132019492) come first. reSendDes
   * (2132019493) sorts before react_str_loading because capital S (83) precedes a (97).
   */
  public static final int rationale_ask = 2132019491;

  public static final int rationale_ask_again = 2132019492;

  public static final int reSendDes = 2132019493;

  public static final int react_str_loading = 2132019495;

  public static final int readFileOffsetTime = 2132019496;

  public static final int refresh = 2132019498;

  public static final int request_permission_right = 2132019543;

  public static final int request_permission_tips = 2132019544;

  public static final int rights = 2132019550;

  public static final int say_something = 2132019561;

  /**
   * The ten scan_ names take 2132019562 through 2132019571, one apart. scan_str_qrcode_btn_light
   * comes before _unlight because l precedes u.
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

  public static final int screen_screencast = 2132019792;

  public static final int search_menu_title = 2132019797;

  /**
   * The five select_picture_ names run 2132019805 to 2132019809 and end with the _from_ trio,
   * ordered album, default, file.
   */
  public static final int select_picture_cancel = 2132019805;

  public static final int select_picture_photograph = 2132019806;

  public static final int select_picture_select_from_album = 2132019807;

  public static final int select_picture_select_from_default = 2132019808;

  public static final int select_picture_select_from_file = 2132019809;

  public static final int shopping_notice = 2132019830;

  public static final int singleEarsWarning = 2132019842;

  public static final int small_icon_new = 2132019843;

  /**
   * Starts 17 srl_ names, 2132020442 through 2132020458, one apart. The seven srl_footer_ names
   * come before the eight srl_header_ names because f sorts ahead of h.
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
   * startUpgrade is 2132020460 and sorts after srl_header_update because "sr" precedes "st".
   */
  public static final int startUpgrade = 2132020460;

  /**
   * Starts 12 statusResultMap names, 2132020468 through 2132020479. The digit 9 (57) sorts ahead
   * of the letter a (97), so statusResultMap0a follows statusResultMap09 at 2132020478 and
   * statusResultMap0b ends the run at 2132020479.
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
   * This is 2132020480 and follows statusResultMap0b because capital R (82) sorts ahead of the
   * underscore (95).
   */
  public static final int status_bar_notification_info_overflow = 2132020480;

  /**
   * string_rssi_title (2132020663) precedes string_stereo_rssi_title (2132020664) because r sorts
   * before s after "string_".
   */
  public static final int string_rssi_title = 2132020663;

  public static final int string_stereo_rssi_title = 2132020664;

  /**
   * sysUpgradeStatus (2132020681) precedes system_default_channel (2132020682) because capital U
   * (85) sorts ahead of lowercase t (116).
   */
  public static final int sysUpgradeStatus = 2132020681;

  public static final int system_default_channel = 2132020682;

  public static final int system_notice = 2132020683;

  public static final int take_photo_permission_request = 2132020685;

  /**
   * The five tangram_ names take 2132020686 through 2132020690, one apart: failed, loading,
   * net_error, no_net, success.
   */
  public static final int tangram_failed = 2132020686;

  public static final int tangram_loading = 2132020687;

  public static final int tangram_net_error = 2132020688;

  public static final int tangram_no_net = 2132020689;

  public static final int tangram_success = 2132020690;

  /**
   * The ten th_label_ names span 2132020693 to 2132020704. th_label__set_up, with its doubled
   * underscore, comes first because the underscore (95) precedes a (97).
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
   * theTWSUpgradeSucceeded (2132020707) follows every th_label_ name because at the third letter
   * the underscore (95) sorts before e (101).
   */
  public static final int theTWSUpgradeSucceeded = 2132020707;

  public static final int title_settings_dialog = 2132020710;

  public static final int to_be_executed_soon = 2132020711;

  /**
   * twsUpgrading (2132020736) sorts after to_be_executed_soon (2132020711) because o precedes w at
   * the second letter, and before the txt_ names because w precedes x.
   */
  public static final int twsUpgrading = 2132020736;

  /**
   * Starts 29 txt_ names spread over 2132020737 to 2132020811, 75 numbers for 29 names. Steps
   * vary, so values here cannot be found by position.
   */
  public static final int txt_account_registration_agreement = 2132020737;

  public static final int txt_bind_phone_subtitle = 2132020740;

  public static final int txt_bind_phone_title = 2132020741;

  public static final int txt_confirm = 2132020743;

  public static final int txt_forget_pwd = 2132020759;

  public static final int txt_input_code = 2132020767;

  public static final int txt_input_phone = 2132020768;

  public static final int txt_login_title = 2132020769;

  public static final int txt_mills_resend = 2132020770;

  public static final int txt_no_account = 2132020772;

  public static final int txt_offline_content = 2132020773;

  public static final int txt_offline_title = 2132020774;

  public static final int txt_privacy_policy = 2132020777;

  public static final int txt_pwd = 2132020787;

  public static final int txt_read_and_agree = 2132020788;

  public static final int txt_register_tcl = 2132020789;

  public static final int txt_register_title = 2132020790;

  public static final int txt_reset_pwd = 2132020791;

  public static final int txt_reset_pwd_input_smscode = 2132020792;

  public static final int txt_send_code_to_phone = 2132020793;

  public static final int txt_set_new_pwd_error1 = 2132020794;

  public static final int txt_set_new_pwd_error2 = 2132020795;

  public static final int txt_set_new_pwd_page = 2132020796;

  public static final int txt_set_new_pwd_success = 2132020797;

  public static final int txt_sign_up_now = 2132020798;

  /**
   * txt_smscode_error_five (2132020799) comes before txt_smscode_error_four (2132020800) because i
   * (105) sorts ahead of o (111). The order is alphabetical, not numeric.
   */
  public static final int txt_smscode_error_five = 2132020799;

  public static final int txt_smscode_error_four = 2132020800;

  public static final int txt_smscode_login = 2132020801;

  public static final int txt_tcl_service_agreement = 2132020811;

  /**
   * The eight ucrop_ names take 2132020814 through 2132020821. The 46 umcsdk_ names follow from
   * 2132020822, since "uc" sorts before "um".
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
   * Starts 46 umcsdk_ names spanning 2132020822 to 2132020868, 47 numbers for 46 names. The one
   * step of two falls between umcsdk_capaids_text (2132020827) and umcsdk_cmcc_wap (2132020829).
   */
  public static final int umcsdk_account_login = 2132020822;

  public static final int umcsdk_account_name = 2132020823;

  public static final int umcsdk_auto_login = 2132020824;

  public static final int umcsdk_auto_login_ing = 2132020825;

  public static final int umcsdk_capability = 2132020826;

  public static final int umcsdk_capaids_text = 2132020827;

  public static final int umcsdk_cmcc_wap = 2132020829;

  public static final int umcsdk_cmcc_wifi = 2132020830;

  public static final int umcsdk_get = 2132020831;

  public static final int umcsdk_get_sms_code = 2132020832;

  public static final int umcsdk_getphonenumber_timeout = 2132020833;

  public static final int umcsdk_getsmscode_failure = 2132020834;

  public static final int umcsdk_hint_passwd = 2132020835;

  public static final int umcsdk_hint_username = 2132020836;

  public static final int umcsdk_local_mobile = 2132020837;

  /**
   * umcsdk_login (2132020838) sorts ahead of the seven umcsdk_login_ names after it, which take
   * 2132020839 through 2132020845.
   */
  public static final int umcsdk_login = 2132020838;

  public static final int umcsdk_login_account_info_expire = 2132020839;

  public static final int umcsdk_login_failure = 2132020840;

  public static final int umcsdk_login_ing = 2132020841;

  public static final int umcsdk_login_limit = 2132020842;

  public static final int umcsdk_login_other_number = 2132020843;

  public static final int umcsdk_login_owner_number = 2132020844;

  public static final int umcsdk_login_success = 2132020845;

  public static final int umcsdk_network_error = 2132020846;

  public static final int umcsdk_oauth_version_name = 2132020847;

  public static final int umcsdk_openapi_error = 2132020848;

  public static final int umcsdk_other_wap = 2132020849;

  public static final int umcsdk_other_wifi = 2132020850;

  public static final int umcsdk_permission = 2132020851;

  public static final int umcsdk_permission_no = 2132020852;

  public static final int umcsdk_permission_ok = 2132020853;

  public static final int umcsdk_permission_tips = 2132020854;

  public static final int umcsdk_phonenumber_failure = 2132020855;

  public static final int umcsdk_pref_about = 2132020856;

  /**
   * umcsdk_pref_item1, item2, value1 and value2 take 2132020857 to 2132020860: letters first, then
   * the digit.
   */
  public static final int umcsdk_pref_item1 = 2132020857;

  public static final int umcsdk_pref_item2 = 2132020858;

  public static final int umcsdk_pref_value1 = 2132020859;

  public static final int umcsdk_pref_value2 = 2132020860;

  public static final int umcsdk_sms_login = 2132020861;

  public static final int umcsdk_smscode_error = 2132020862;

  public static final int umcsdk_smscode_wait_time = 2132020863;

  public static final int umcsdk_smslogin_failure = 2132020864;

  public static final int umcsdk_sure = 2132020865;

  public static final int umcsdk_switch_account = 2132020866;

  public static final int umcsdk_verify_identity = 2132020867;

  public static final int umcsdk_version_name = 2132020868;

  /**
   * unKnown (2132020869) follows the umcsdk_ run because n sorts ahead of p, and it precedes
   * updateResultMap00.
   */
  public static final int unKnown = 2132020869;

  /**
   * Six updateResultMap names take 2132020870 to 2132020875. update_contact_fail follows at
   * 2132020876 because capital R sorts ahead of the underscore, and upgradeErrorDataIndex at
   * 2132020877 because d precedes g.
   */
  public static final int updateResultMap00 = 2132020870;

  public static final int updateResultMap01 = 2132020871;

  public static final int updateResultMap02 = 2132020872;

  public static final int updateResultMap03 = 2132020873;

  public static final int updateResultMap04 = 2132020874;

  public static final int updateResultMap05 = 2132020875;

  public static final int update_contact_fail = 2132020876;

  public static final int upgradeErrorDataIndex = 2132020877;

  public static final int user_invalid = 2132020905;

  /**
   * The eight video_trim_ names run 2132020929 to 2132020936, one apart. video_trim_pause precedes
   * video_trim_play because a sorts before l.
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
   * The last five names hold 2132020997, 2132021004, 2132021006, 2132021014 and 2132021015. They
   * are ordered by "yd", "yo", "yx", "zh" and "zz".
   */
  public static final int yd_privacy_agree = 2132020997;

  public static final int yonghumingmimacw = 2132021004;

  public static final int yxycz = 2132021006;

  public static final int zhengzaibangding = 2132021014;

  /**
   * The highest value in the class, 2132021015, still leaves 2147483647 − 2132021015 = 15462632
   * below Integer.MAX_VALUE, so every constant here is a positive int.
   */
  public static final int zzhjchm = 2132021015;

  /**
   * An empty private constructor stops code outside the class from creating instances. Together
   * with final, this leaves the static fields as the class's only use.
   */
  private R$string() {}
}
