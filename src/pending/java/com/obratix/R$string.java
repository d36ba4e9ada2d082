/*
 * Holds a flat table of named int constants that other code reads by name to get a fixed number.
 * No method, shared state or call order ties them together. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it, and changing a value here reaches a
 * caller only when that caller is recompiled. The values run from 2132017152 to 2132017716 and
 * rise along with the names' character-code order, but they leave gaps, so a value cannot be found
 * by counting from a neighbour.
 */
package com.obratix;

/**
 * Final, with no methods and no declared constructor, so it serves only as a namespace. The
 * default constructor would build an object with no state. Reading a field never triggers
 * initialization of this class, because each field is a constant variable.
 */
public final class R$string {
  /**
   * Sits above LowBatteryWarning in the source, but its value 2132017154 falls between
   * abc_action_bar_home_description (2132017153) and abc_action_menu_overflow_description
   * (2132017155). Source order has no effect on any value, so moving this line changes nothing.
   */
  public static final int abc_action_bar_up_description = 2132017154;

  /**
   * Has the lowest value in the table, and its name also sorts first by character code: uppercase
   * L is 76, while every other name starts with a lowercase letter (a is 97). Every later field
   * keeps that pairing of rising name with rising value.
   */
  public static final int LowBatteryWarning = 2132017152;
  public static final int abc_action_bar_home_description = 2132017153;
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
   * A gap comes before this entry. abc_toolbar_collapse_description is 2132017179 and this field
   * is 2132017181, so no field here holds 2132017180. Code that walks a span of these numbers must
   * not assume every value in between has a name.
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
  public static final int account_ensure_give_up_tip2_1 = 2132017190;
  public static final int account_ensure_give_up_tip2_2 = 2132017191;
  public static final int account_ensure_give_up_tip3 = 2132017192;
  public static final int account_ensure_give_up_tip4 = 2132017193;
  public static final int account_ensure_give_up_tip5 = 2132017194;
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
   * account_request_sms (2132017215) to active (2132017217) skips 2132017216, another one-number
   * gap with no field.
   */
  public static final int active = 2132017217;
  public static final int active_notice = 2132017218;
  public static final int ad_text = 2132017219;
  public static final int add_credentials_intro1 = 2132017220;
  public static final int add_credentials_intro2 = 2132017221;
  public static final int add_credentials_intro3 = 2132017222;
  /**
   * Jumps from add_credentials_intro3 (2132017222) to 2132017249, so the 26 numbers from
   * 2132017223 to 2132017248 have no name in this class.
   */
  public static final int ai_health_air = 2132017249;
  public static final int ai_intelligence_name = 2132017250;
  public static final int air_box_co2 = 2132017251;
  /**
   * The class_1 to class_4 suffixes sit on consecutive values, 2132017252 to 2132017255. Adding an
   * offset to air_box_co2_class_1 lands on the right field only while these four stay adjacent as
   * shown; naming the field does not depend on that.
   */
  public static final int air_box_co2_class_1 = 2132017252;
  public static final int air_box_co2_class_2 = 2132017253;
  public static final int air_box_co2_class_3 = 2132017254;
  public static final int air_box_co2_class_4 = 2132017255;
  public static final int air_box_host = 2132017256;
  public static final int air_box_hosting = 2132017257;
  public static final int air_box_humidity = 2132017258;
  /**
   * Humidity has five classes, 2132017259 to 2132017263. The counts differ per measure: co2 has
   * four classes, humidity five, pm six, temperature five and tvoc three. A shared class index
   * therefore has no field for some measures.
   */
  public static final int air_box_humidity_class_1 = 2132017259;
  public static final int air_box_humidity_class_2 = 2132017260;
  public static final int air_box_humidity_class_3 = 2132017261;
  public static final int air_box_humidity_class_4 = 2132017262;
  public static final int air_box_humidity_class_5 = 2132017263;
  public static final int air_box_pm_10 = 2132017264;
  public static final int air_box_pm_2_5 = 2132017265;
  /**
   * The six pm classes take 2132017266 to 2132017271, right after air_box_pm_10 and
   * air_box_pm_2_5. In character order '1' (49) comes before '2' (50) and '_' (95) comes before
   * 'c' (99).
   */
  public static final int air_box_pm_class_1 = 2132017266;
  public static final int air_box_pm_class_2 = 2132017267;
  public static final int air_box_pm_class_3 = 2132017268;
  public static final int air_box_pm_class_4 = 2132017269;
  public static final int air_box_pm_class_5 = 2132017270;
  public static final int air_box_pm_class_6 = 2132017271;
  public static final int air_box_temperature = 2132017272;
  public static final int air_box_temperature_class_1 = 2132017273;
  public static final int air_box_temperature_class_2 = 2132017274;
  public static final int air_box_temperature_class_3 = 2132017275;
  public static final int air_box_temperature_class_4 = 2132017276;
  public static final int air_box_temperature_class_5 = 2132017277;
  public static final int air_box_tvoc = 2132017278;
  /**
   * Only three tvoc classes exist (2132017279 to 2132017281), so a class index of 4 or more has no
   * tvoc field even though pm reaches 6.
   */
  public static final int air_box_tvoc_class_1 = 2132017279;
  public static final int air_box_tvoc_class_2 = 2132017280;
  public static final int air_box_tvoc_class_3 = 2132017281;
  public static final int air_intelligence = 2132017282;
  public static final int air_intelligence_auto_reasoning = 2132017283;
  public static final int air_intelligence_auto_reasoning_desc = 2132017284;
  public static final int air_intelligence_auto_reasoning_note = 2132017285;
  public static final int air_intelligence_brain = 2132017286;
  public static final int air_intelligence_brain_auto_reasoning_desc = 2132017287;
  public static final int air_intelligence_brain_format = 2132017288;
  public static final int air_intelligence_brain_intro = 2132017289;
  public static final int air_intelligence_brain_name = 2132017290;
  public static final int air_intelligence_control_intro = 2132017291;
  public static final int air_intelligence_control_name = 2132017292;
  public static final int air_intelligence_format = 2132017293;
  public static final int air_intelligence_inference_finished = 2132017294;
  public static final int air_intelligence_inferencing = 2132017295;
  public static final int air_intelligence_no_more = 2132017296;
  public static final int air_intelligence_title = 2132017297;
  /**
   * Five numbers, 2132017298 to 2132017302, lie unnamed between air_intelligence_title
   * (2132017297) and this field.
   */
  public static final int album_name_all = 2132017303;
  public static final int alert_description = 2132017304;
  /**
   * Two numbers, 2132017305 and 2132017306, are skipped after alert_description (2132017304).
   */
  public static final int androidx_camera_default_config_provider = 2132017307;
  public static final int androidx_startup = 2132017308;
  public static final int app_name = 2132017310;
  public static final int appbar_scrolling_view_behavior = 2132017311;
  /**
   * Eleven numbers, 2132017312 to 2132017322, separate appbar_scrolling_view_behavior (2132017311)
   * from this field.
   */
  public static final int apply_submit = 2132017323;
  /**
   * askIsCanUpgradeTime (2132017328) sorts before askUpgradeStateTime (2132017329) because
   * uppercase I (73) precedes uppercase U (85). Mixed-case names follow character codes, not
   * dictionary order.
   */
  public static final int askIsCanUpgradeTime = 2132017328;
  public static final int askUpgradeStateTime = 2132017329;
  public static final int attachUpgradeData = 2132017330;
  /**
   * attachUpgradeData ends at 2132017330, so 2132017331 and 2132017332 have no field before this
   * one.
   */
  public static final int banner_adapter_null_error = 2132017333;
  public static final int banner_adapter_use_error = 2132017334;
  public static final int base_cancel = 2132017335;
  public static final int base_confirm = 2132017336;
  public static final int base_empty = 2132017337;
  public static final int base_empty_record = 2132017338;
  public static final int base_error1 = 2132017339;
  public static final int base_error2 = 2132017340;
  public static final int base_error3 = 2132017341;
  public static final int base_error4 = 2132017342;
  /**
   * base_error_network_retry (2132017343) follows base_error4 (2132017342) because the digit '4'
   * (52) sorts before '_' (95). The base_http_error1 to base_http_error4 run then continues from
   * 2132017344 to 2132017347.
   */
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
   * Two numbers, 2132017355 and 2132017356, are unused between base_procate_empty (2132017354) and
   * this field.
   */
  public static final int biometric_failed = 2132017357;
  public static final int bluetooth_icon = 2132017358;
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
   * The bm_permission_ and bmdialog_ fields run without a gap from 2132017359 to 2132017438. Every
   * bm_permission_ field sorts first because '_' (95) precedes 'd' (100).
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
   * The widest gap in the table: 113 numbers, 2132017439 to 2132017551, lie between
   * bmdialog_tip_unsuport_emoji and this field.
   */
  public static final int bmreact_auto_path = 2132017552;
  public static final int bmreact_btn_comment_know = 2132017553;
  public static final int bmreact_check_permission_setting = 2132017554;
  public static final int bmreact_click_refresh = 2132017555;
  public static final int bmreact_close = 2132017556;
  public static final int bmreact_close_frames = 2132017557;
  public static final int bmreact_config_null = 2132017558;
  public static final int bmreact_count_down = 2132017559;
  public static final int bmreact_count_down_continue = 2132017560;
  public static final int bmreact_count_down_second = 2132017561;
  public static final int bmreact_dev_bindnet = 2132017562;
  public static final int bmreact_dev_bindtime = 2132017563;
  public static final int bmreact_dev_change_nick_fail = 2132017564;
  public static final int bmreact_dev_change_nick_ok = 2132017565;
  public static final int bmreact_dev_current_version_new = 2132017566;
  public static final int bmreact_dev_device_delete = 2132017567;
  public static final int bmreact_dev_device_id = 2132017568;
  public static final int bmreact_dev_device_name_str = 2132017569;
  public static final int bmreact_dev_device_type = 2132017570;
  public static final int bmreact_dev_device_version = 2132017571;
  public static final int bmreact_dev_discover_new_version = 2132017572;
  public static final int bmreact_dev_jump_fail = 2132017573;
  public static final int bmreact_dev_location = 2132017574;
  public static final int bmreact_dev_master = 2132017575;
  public static final int bmreact_dev_more_info_str = 2132017576;
  public static final int bmreact_dev_net_inavailable = 2132017577;
  public static final int bmreact_dev_operation_error = 2132017578;
  public static final int bmreact_dev_share = 2132017579;
  public static final int bmreact_dev_str_setting_nextimg = 2132017580;
  public static final int bmreact_dev_unbind_device_fail = 2132017581;
  public static final int bmreact_dev_unbind_device_success = 2132017582;
  public static final int bmreact_dev_warranty = 2132017583;
  public static final int bmreact_device_net_info = 2132017584;
  public static final int bmreact_diagnosis_offline_tips = 2132017585;
  public static final int bmreact_diagnosis_tips = 2132017586;
  public static final int bmreact_dialog_device_offline = 2132017587;
  public static final int bmreact_door_business = 2132017588;
  public static final int bmreact_download_error = 2132017589;
  public static final int bmreact_download_fail = 2132017590;
  public static final int bmreact_download_finish = 2132017591;
  public static final int bmreact_download_success = 2132017592;
  public static final int bmreact_family_join_fail = 2132017593;
  public static final int bmreact_last_time_tips = 2132017594;
  public static final int bmreact_last_time_tips_seconds = 2132017595;
  public static final int bmreact_live_fail_tip = 2132017596;
  public static final int bmreact_live_hang_up = 2132017597;
  public static final int bmreact_live_open_door = 2132017598;
  public static final int bmreact_live_openning = 2132017599;
  public static final int bmreact_more = 2132017600;
  public static final int bmreact_no_edit_permission = 2132017601;
  public static final int bmreact_no_net = 2132017602;
  public static final int bmreact_no_sc_tip = 2132017603;
  public static final int bmreact_p2p_camera_close = 2132017604;
  public static final int bmreact_p2p_external_view_tip = 2132017605;
  public static final int bmreact_p2p_home_call_ing = 2132017606;
  public static final int bmreact_p2p_home_call_processed = 2132017607;
  public static final int bmreact_p2p_inside_view_tip = 2132017608;
  public static final int bmreact_p2p_mic_full = 2132017609;
  public static final int bmreact_p2p_num_full = 2132017610;
  public static final int bmreact_p2p_num_full_tip = 2132017611;
  public static final int bmreact_permission_explain = 2132017612;
  public static final int bmreact_permission_location_explain = 2132017613;
  public static final int bmreact_permission_name_audio = 2132017614;
  public static final int bmreact_permission_name_camera = 2132017615;
  public static final int bmreact_permission_name_needed = 2132017616;
  public static final int bmreact_permission_storage_explain = 2132017617;
  public static final int bmreact_picture_save_time_tip = 2132017618;
  public static final int bmreact_recommend_scene = 2132017619;
  public static final int bmreact_request_storage_permission = 2132017620;
  public static final int bmreact_rn_loading_error = 2132017621;
  public static final int bmreact_scene_execute_text = 2132017622;
  public static final int bmreact_scene_no_network = 2132017623;
  public static final int bmreact_scene_rn_loss = 2132017624;
  public static final int bmreact_str_know = 2132017625;
  public static final int bmreact_sync_device_info = 2132017626;
  public static final int bmreact_sync_group_info = 2132017627;
  public static final int bmreact_video_play_error = 2132017628;
  public static final int bmreact_video_save_time_tip = 2132017629;
  public static final int bmreact_video_str_download_finish = 2132017630;
  /**
   * Follows bmreact_video_str_download_finish (2132017630) with no gap. bothEarsNonSysUpgrade
   * precedes bothEarsReady because N (78) comes before R (82), and both precede
   * bottom_sheet_behavior because 'h' sorts before 't'.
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
   * 2132017639 is skipped between brvah_loading (2132017638) and this field.
   */
  public static final int button_apply = 2132017640;
  public static final int button_apply_default = 2132017641;
  public static final int button_back = 2132017642;
  public static final int button_description = 2132017643;
  public static final int button_ok = 2132017644;
  public static final int button_original = 2132017645;
  public static final int button_preview = 2132017646;
  public static final int button_sure = 2132017647;
  public static final int button_sure_default = 2132017648;
  /**
   * Three numbers, 2132017649 to 2132017651, are unused after button_sure_default (2132017648).
   */
  public static final int callphone_permission_request = 2132017652;
  /**
   * The two-digit suffixes run 00 to 04 and then 10 to 13, on consecutive values 2132017653 to
   * 2132017661. So a value is not a base plus the suffix: canUpdateMap10 is 2132017658, five past
   * canUpdateMap00, not ten.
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
   * Twenty-eight numbers, 2132017662 to 2132017689, have no field between canUpdateMap13 and this
   * field.
   */
  public static final int catalyst_change_bundle_location = 2132017690;
  public static final int catalyst_copy_button = 2132017691;
  public static final int catalyst_debug = 2132017692;
  public static final int catalyst_debug_chrome = 2132017693;
  public static final int catalyst_debug_chrome_stop = 2132017694;
  public static final int catalyst_debug_connecting = 2132017695;
  public static final int catalyst_debug_error = 2132017696;
  public static final int catalyst_debug_nuclide = 2132017697;
  public static final int catalyst_debug_nuclide_error = 2132017698;
  public static final int catalyst_debug_stop = 2132017699;
  public static final int catalyst_dismiss_button = 2132017700;
  public static final int catalyst_heap_capture = 2132017701;
  public static final int catalyst_hot_reloading = 2132017702;
  public static final int catalyst_hot_reloading_auto_disable = 2132017703;
  public static final int catalyst_hot_reloading_auto_enable = 2132017704;
  public static final int catalyst_hot_reloading_stop = 2132017705;
  public static final int catalyst_inspector = 2132017706;
  public static final int catalyst_loading_from_url = 2132017707;
  public static final int catalyst_perf_monitor = 2132017708;
  public static final int catalyst_perf_monitor_stop = 2132017709;
  public static final int catalyst_reload = 2132017710;
  public static final int catalyst_reload_button = 2132017711;
  public static final int catalyst_reload_error = 2132017712;
  public static final int catalyst_report_button = 2132017713;
  public static final int catalyst_sample_profiler_disable = 2132017714;
  public static final int catalyst_sample_profiler_enable = 2132017715;
  /**
   * The last and highest value, 2132017716. Java does not reject two fields with equal values, but
   * because these are constant expressions they can serve as switch case labels. A switch that
   * used two equal ones would then fail to compile with a duplicate label, so any new field needs
   * a value no other field here uses.
   */
  public static final int catalyst_settings = 2132017716;
}
