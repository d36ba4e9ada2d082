package com.selvivo;

public final class R {
  public static final class string {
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
    
    public static final int active = 2132017217;
    
    public static final int active_notice = 2132017218;
    
    public static final int ad_text = 2132017219;
    
    public static final int add_credentials_intro1 = 2132017220;
    
    public static final int add_credentials_intro2 = 2132017221;
    
    public static final int add_credentials_intro3 = 2132017222;
    
    public static final int ai_health_air = 2132017249;
    
    public static final int ai_intelligence_name = 2132017250;
    
    public static final int air_box_co2 = 2132017251;
    
    public static final int air_box_co2_class_1 = 2132017252;
    
    public static final int air_box_co2_class_2 = 2132017253;
    
    public static final int air_box_co2_class_3 = 2132017254;
    
    public static final int air_box_co2_class_4 = 2132017255;
    
    public static final int air_box_host = 2132017256;
    
    public static final int air_box_hosting = 2132017257;
    
    public static final int air_box_humidity = 2132017258;
    
    public static final int air_box_humidity_class_1 = 2132017259;
    
    public static final int air_box_humidity_class_2 = 2132017260;
    
    public static final int air_box_humidity_class_3 = 2132017261;
    
    public static final int air_box_humidity_class_4 = 2132017262;
    
    public static final int air_box_humidity_class_5 = 2132017263;
    
    public static final int air_box_pm_10 = 2132017264;
    
    public static final int air_box_pm_2_5 = 2132017265;
    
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
    
    public static final int album_name_all = 2132017303;
    
    public static final int alert_description = 2132017304;
    
    public static final int androidx_camera_default_config_provider = 2132017307;
    
    public static final int androidx_startup = 2132017308;
    
    public static final int app_name = 2132017310;
    
    public static final int appbar_scrolling_view_behavior = 2132017311;
    
    public static final int apply_submit = 2132017323;
    
    public static final int askIsCanUpgradeTime = 2132017328;
    
    public static final int askUpgradeStateTime = 2132017329;
    
    public static final int attachUpgradeData = 2132017330;
    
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
    
    public static final int bothEarsNonSysUpgrade = 2132017631;
    
    public static final int bothEarsReady = 2132017632;
    
    public static final int bothEarsSysUpgrade = 2132017633;
    
    public static final int bottom_sheet_behavior = 2132017634;
    
    public static final int brvah_load_complete = 2132017635;
    
    public static final int brvah_load_end = 2132017636;
    
    public static final int brvah_load_failed = 2132017637;
    
    public static final int brvah_loading = 2132017638;
    
    public static final int button_apply = 2132017640;
    
    public static final int button_apply_default = 2132017641;
    
    public static final int button_back = 2132017642;
    
    public static final int button_description = 2132017643;
    
    public static final int button_ok = 2132017644;
    
    public static final int button_original = 2132017645;
    
    public static final int button_preview = 2132017646;
    
    public static final int button_sure = 2132017647;
    
    public static final int button_sure_default = 2132017648;
    
    public static final int callphone_permission_request = 2132017652;
    
    public static final int canUpdateMap00 = 2132017653;
    
    public static final int canUpdateMap01 = 2132017654;
    
    public static final int canUpdateMap02 = 2132017655;
    
    public static final int canUpdateMap03 = 2132017656;
    
    public static final int canUpdateMap04 = 2132017657;
    
    public static final int canUpdateMap10 = 2132017658;
    
    public static final int canUpdateMap11 = 2132017659;
    
    public static final int canUpdateMap12 = 2132017660;
    
    public static final int canUpdateMap13 = 2132017661;
    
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
    
    public static final int catalyst_settings = 2132017716;
    
    public static final int catalyst_settings_title = 2132017717;
    
    public static final int character_counter_content_description = 2132017718;
    
    public static final int character_counter_overflowed_content_description = 2132017719;
    
    public static final int character_counter_pattern = 2132017720;
    
    public static final int chat_after_sale_device_choose = 2132017721;
    
    public static final int chat_after_sale_device_choose_tips = 2132017722;
    
    public static final int chat_after_sale_maintenance = 2132017723;
    
    public static final int chat_after_sale_service_query_tips = 2132017724;
    
    public static final int chat_agree_protocol = 2132017725;
    
    public static final int chat_agree_protocol_tips = 2132017726;
    
    public static final int chat_agree_to_the_internal_testing_protocol_first = 2132017727;
    
    public static final int chat_ai_assistant = 2132017728;
    
    public static final int chat_ai_asst = 2132017729;
    
    public static final int chat_ai_asst_content = 2132017730;
    
    public static final int chat_all_devices = 2132017731;
    
    public static final int chat_already_latest_conversation = 2132017732;
    
    public static final int chat_ask_questions_based_on_my_device = 2132017733;
    
    public static final int chat_ask_questions_by_product_category = 2132017734;
    
    public static final int chat_avatar_countdown_unit_minute = 2132017735;
    
    public static final int chat_cancel = 2132017736;
    
    public static final int chat_change_question = 2132017737;
    
    public static final int chat_click_to_repair_tips = 2132017738;
    
    public static final int chat_deep_think = 2132017739;
    
    public static final int chat_deep_think_cancel = 2132017740;
    
    public static final int chat_deep_think_format = 2132017741;
    
    public static final int chat_delete = 2132017742;
    
    public static final int chat_delete_record = 2132017743;
    
    public static final int chat_description_the_problem = 2132017744;
    
    public static final int chat_detail_page = 2132017745;
    
    public static final int chat_discover = 2132017746;
    
    public static final int chat_fault = 2132017747;
    
    public static final int chat_feedback = 2132017748;
    
    public static final int chat_feedback_hint = 2132017749;
    
    public static final int chat_fill_in_information = 2132017750;
    
    public static final int chat_history_record = 2132017751;
    
    public static final int chat_hold_to_talk = 2132017752;
    
    public static final int chat_home_guide_content = 2132017753;
    
    public static final int chat_home_guide_title = 2132017754;
    
    public static final int chat_input_your_issues = 2132017755;
    
    public static final int chat_lab_agree = 2132017756;
    
    public static final int chat_lab_disagree = 2132017757;
    
    public static final int chat_lab_fun = 2132017758;
    
    public static final int chat_no_categories = 2132017759;
    
    public static final int chat_no_devices = 2132017760;
    
    public static final int chat_no_network = 2132017761;
    
    public static final int chat_no_records = 2132017762;
    
    public static final int chat_only_partial_category_questions_are_supported = 2132017763;
    
    public static final int chat_only_partial_device_questions_are_supported = 2132017764;
    
    public static final int chat_open_deep_think = 2132017765;
    
    public static final int chat_open_deep_think_tips = 2132017766;
    
    public static final int chat_open_for_internal_testing = 2132017767;
    
    public static final int chat_please_add = 2132017768;
    
    public static final int chat_please_input = 2132017769;
    
    public static final int chat_product_manual_detail = 2132017770;
    
    public static final int chat_prompt = 2132017771;
    
    public static final int chat_reason_content_not_helping = 2132017772;
    
    public static final int chat_reason_not_understand = 2132017773;
    
    public static final int chat_reason_other = 2132017774;
    
    public static final int chat_reason_reply_poor_formatting = 2132017775;
    
    public static final int chat_reason_reply_too_concise = 2132017776;
    
    public static final int chat_reason_reply_too_slow = 2132017777;
    
    public static final int chat_release_and_cancel = 2132017778;
    
    public static final int chat_release_and_send = 2132017779;
    
    public static final int chat_release_send_and_move_up_cancel = 2132017780;
    
    public static final int chat_response_to_sensitive_vocabulary = 2132017781;
    
    public static final int chat_send = 2132017782;
    
    public static final int chat_send_devices = 2132017783;
    
    public static final int chat_send_the_product_you_want_to_inquire_about_first = 2132017784;
    
    public static final int chat_service_address = 2132017785;
    
    public static final int chat_service_process = 2132017786;
    
    public static final int chat_session_record = 2132017787;
    
    public static final int chat_start_use = 2132017788;
    
    public static final int chat_text_not_recognized = 2132017789;
    
    public static final int chat_thank_for_your_feedback = 2132017790;
    
    public static final int chat_thinking = 2132017791;
    
    public static final int chat_thinking_please_wait = 2132017792;
    
    public static final int chat_time_appointment = 2132017793;
    
    public static final int chat_time_task_has_been_delete = 2132017794;
    
    public static final int chat_time_task_has_been_modify = 2132017795;
    
    public static final int chat_unuseful = 2132017796;
    
    public static final int chat_upload_credential = 2132017797;
    
    public static final int chat_useful = 2132017798;
    
    public static final int chat_view_all = 2132017799;
    
    public static final int chat_voice_permission_request_microphone = 2132017800;
    
    public static final int chat_voice_recognition_failed_network_error = 2132017801;
    
    public static final int chat_voice_recognition_failed_retry = 2132017802;
    
    public static final int chat_voice_recording_time_exceeded = 2132017803;
    
    public static final int chat_welcome_content = 2132017804;
    
    public static final int chat_welcome_title = 2132017805;
    
    public static final int chat_what_question_about_this_product = 2132017806;
    
    public static final int chat_you_can_ask = 2132017807;
    
    public static final int chat_you_can_try_send_commands = 2132017808;
    
    public static final int chip_text = 2132017812;
    
    public static final int chmzzth = 2132017813;
    
    public static final int choose_group_control_devices = 2132017814;
    
    public static final int choose_group_control_ec_devices = 2132017815;
    
    public static final int choose_group_control_fa_devices = 2132017816;
    
    public static final int cjhytokenkong = 2132017823;
    
    public static final int cjidkong = 2132017824;
    
    public static final int clear_text_end_icon_content_description = 2132017826;
    
    public static final int combobox_description = 2132017833;
    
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
    
    public static final int comm_media_error = 2132017857;
    
    public static final int comm_operation_error = 2132017858;
    
    public static final int comm_parsed_fail = 2132017859;
    
    public static final int comm_parsed_success = 2132017860;
    
    public static final int comm_room_repetition = 2132017861;
    
    public static final int comm_save = 2132017862;
    
    public static final int comm_shared_to = 2132017863;
    
    public static final int comm_str_change_name = 2132017864;
    
    public static final int comm_str_close = 2132017865;
    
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
    
    public static final int commandError = 2132017879;
    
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
    
    public static final int common_google_play_services_enable_button = 2132017890;
    
    public static final int common_google_play_services_enable_text = 2132017891;
    
    public static final int common_google_play_services_enable_title = 2132017892;
    
    public static final int common_google_play_services_install_button = 2132017893;
    
    public static final int common_google_play_services_install_text = 2132017894;
    
    public static final int common_google_play_services_install_title = 2132017895;
    
    public static final int common_google_play_services_notification_channel_name = 2132017896;
    
    public static final int common_google_play_services_notification_ticker = 2132017897;
    
    public static final int common_google_play_services_unknown_issue = 2132017898;
    
    public static final int common_google_play_services_unsupported_text = 2132017899;
    
    public static final int common_google_play_services_update_button = 2132017900;
    
    public static final int common_google_play_services_update_text = 2132017901;
    
    public static final int common_google_play_services_update_title = 2132017902;
    
    public static final int common_google_play_services_updating_text = 2132017903;
    
    public static final int common_google_play_services_wear_update_text = 2132017904;
    
    public static final int common_http_error = 2132017905;
    
    public static final int common_http_success = 2132017906;
    
    public static final int common_open_on_phone = 2132017907;
    
    public static final int common_sign_success = 2132017908;
    
    public static final int common_signin_button_text = 2132017909;
    
    public static final int common_signin_button_text_long = 2132017910;
    
    public static final int common_today = 2132017911;
    
    public static final int completeSynchronization = 2132017913;
    
    public static final int completeUpgradeConfirmStatus = 2132017914;
    
    public static final int conference_not_begin = 2132017915;
    
    public static final int conference_not_exist = 2132017916;
    
    public static final int conference_repeat_exist = 2132017917;
    
    public static final int config_5g_signal = 2132017918;
    
    public static final int config_5g_tip = 2132017919;
    
    public static final int config_add_G3_wg_format = 2132017920;
    
    public static final int config_add_ble_mesh_format = 2132017921;
    
    public static final int config_add_dev_open_wifi = 2132017922;
    
    public static final int config_add_device_info_error = 2132017923;
    
    public static final int config_add_fail_content = 2132017924;
    
    public static final int config_add_fail_title = 2132017925;
    
    public static final int config_add_smart_device = 2132017926;
    
    public static final int config_add_wg_format = 2132017927;
    
    public static final int config_available_wifi = 2132017928;
    
    public static final int config_bind_success = 2132017929;
    
    public static final int config_ble_mesh_finish = 2132017930;
    
    public static final int config_ble_mesh_room = 2132017931;
    
    public static final int config_cancel = 2132017932;
    
    public static final int config_cant_add_dev_no_location = 2132017933;
    
    public static final int config_check_location_permission = 2132017934;
    
    public static final int config_check_router_wifi_right = 2132017935;
    
    public static final int config_choose_wifi = 2132017936;
    
    public static final int config_chose_ble_mesh_wg_format = 2132017937;
    
    public static final int config_chose_other_wifi = 2132017938;
    
    public static final int config_chose_wg_format = 2132017939;
    
    public static final int config_close_to_route = 2132017940;
    
    public static final int config_confirm_retry = 2132017941;
    
    public static final int config_connect_deivce_wifi = 2132017942;
    
    public static final int config_connect_device_self = 2132017943;
    
    public static final int config_connect_device_work_wifi = 2132017944;
    
    public static final int config_connect_error_wifi = 2132017945;
    
    public static final int config_connect_error_wifi_recconec = 2132017946;
    
    public static final int config_connect_home_self = 2132017947;
    
    public static final int config_connect_tips = 2132017948;
    
    public static final int config_connect_wifi_add_dev = 2132017949;
    
    public static final int config_connecting_wifi = 2132017950;
    
    public static final int config_continue_add_device = 2132017951;
    
    public static final int config_copy_pwd = 2132017952;
    
    public static final int config_copy_wifi_pwd = 2132017953;
    
    public static final int config_create_qr_fail = 2132017954;
    
    public static final int config_delete = 2132017955;
    
    public static final int config_delete_device = 2132017956;
    
    public static final int config_delete_zigbee_device = 2132017957;
    
    public static final int config_dev_has_bind = 2132017958;
    
    public static final int config_dev_location = 2132017959;
    
    public static final int config_dev_name = 2132017960;
    
    public static final int config_dev_no_5g = 2132017961;
    
    public static final int config_dev_not_exists = 2132017962;
    
    public static final int config_dev_offline = 2132017963;
    
    public static final int config_dev_search_clear = 2132017964;
    
    public static final int config_dev_search_history_record = 2132017965;
    
    public static final int config_dev_search_input_tips = 2132017966;
    
    public static final int config_device_add_success = 2132017967;
    
    public static final int config_device_wifi = 2132017968;
    
    public static final int config_device_work_wifi = 2132017969;
    
    public static final int config_distributed_fail_confirm = 2132017970;
    
    public static final int config_distributed_fail_help = 2132017971;
    
    public static final int config_distributed_fail_help_content_a = 2132017972;
    
    public static final int config_distributed_fail_help_content_b = 2132017973;
    
    public static final int config_distributed_fail_help_title = 2132017974;
    
    public static final int config_distributed_fail_hint_a = 2132017975;
    
    public static final int config_distributed_fail_hint_b = 2132017976;
    
    public static final int config_distributed_fail_hint_timeout = 2132017977;
    
    public static final int config_distributed_normal_hint = 2132017978;
    
    public static final int config_explain = 2132017979;
    
    public static final int config_fail_has_bind_tip = 2132017980;
    
    public static final int config_forget_wifi = 2132017981;
    
    public static final int config_give_up_add = 2132017982;
    
    public static final int config_give_up_add_device = 2132017983;
    
    public static final int config_go_connect = 2132017984;
    
    public static final int config_guide_tips = 2132017985;
    
    public static final int config_help_tip1 = 2132017986;
    
    public static final int config_help_tip2 = 2132017987;
    
    public static final int config_help_tip3 = 2132017988;
    
    public static final int config_help_tip4 = 2132017989;
    
    public static final int config_help_title = 2132017990;
    
    public static final int config_help_title2 = 2132017991;
    
    public static final int config_home_wifi_con_error = 2132017992;
    
    public static final int config_i_know = 2132017993;
    
    public static final int config_i_known = 2132017994;
    
    public static final int config_info_right = 2132017995;
    
    public static final int config_input_device_work_wifi = 2132017996;
    
    public static final int config_input_pwd_again = 2132017997;
    
    public static final int config_invalid_network = 2132017998;
    
    public static final int config_load_fail = 2132017999;
    
    public static final int config_loading = 2132018000;
    
    public static final int config_modify_fail = 2132018001;
    
    public static final int config_modify_success = 2132018002;
    
    public static final int config_no_online_ble_mesh_wg = 2132018003;
    
    public static final int config_no_online_wg = 2132018004;
    
    public static final int config_no_wifi = 2132018005;
    
    public static final int config_not_found_device = 2132018006;
    
    public static final int config_not_found_ir_remote = 2132018007;
    
    public static final int config_open_ble_to_search = 2132018008;
    
    public static final int config_open_wifi_signal = 2132018009;
    
    public static final int config_open_wifi_to_search = 2132018010;
    
    public static final int config_other_wifi = 2132018011;
    
    public static final int config_over_add = 2132018012;
    
    public static final int config_page_devices = 2132018013;
    
    public static final int config_pwd_cell = 2132018014;
    
    public static final int config_pwd_has_saved = 2132018015;
    
    public static final int config_reset_device_tip = 2132018016;
    
    public static final int config_resume_search = 2132018017;
    
    public static final int config_retry = 2132018018;
    
    public static final int config_revert_fail_tip = 2132018019;
    
    public static final int config_save_health_info = 2132018020;
    
    public static final int config_save_wifi = 2132018021;
    
    public static final int config_scan_process_tip = 2132018022;
    
    public static final int config_scan_qr_process = 2132018023;
    
    public static final int config_scan_success = 2132018024;
    
    public static final int config_scan_tip = 2132018025;
    
    public static final int config_scan_title = 2132018026;
    
    public static final int config_scan_wifi_password_failed = 2132018027;
    
    public static final int config_scan_wifi_password_success = 2132018028;
    
    public static final int config_search_close = 2132018029;
    
    public static final int config_search_device_fail = 2132018030;
    
    public static final int config_search_fail = 2132018031;
    
    public static final int config_search_fail_tips = 2132018032;
    
    public static final int config_search_load_error = 2132018033;
    
    public static final int config_search_reset_retry = 2132018034;
    
    public static final int config_searching_devices_nearby = 2132018035;
    
    public static final int config_searching_devices_nearby2 = 2132018036;
    
    public static final int config_searching_devices_nearby3 = 2132018037;
    
    public static final int config_select_all = 2132018038;
    
    public static final int config_server_data_error = 2132018039;
    
    public static final int config_share_dev = 2132018040;
    
    public static final int config_str_error = 2132018041;
    
    public static final int config_str_find_wifi_password = 2132018042;
    
    public static final int config_str_finished_next_step = 2132018043;
    
    public static final int config_str_goto_set = 2132018044;
    
    public static final int config_str_net_add_again = 2132018045;
    
    public static final int config_str_net_add_dev = 2132018046;
    
    public static final int config_str_net_add_fail = 2132018047;
    
    public static final int config_str_net_add_success = 2132018048;
    
    public static final int config_str_net_device_name = 2132018049;
    
    public static final int config_str_net_reset_device = 2132018050;
    
    public static final int config_str_net_search_device = 2132018051;
    
    public static final int config_str_net_search_help = 2132018052;
    
    public static final int config_str_net_tip_search_help = 2132018053;
    
    public static final int config_str_next_step = 2132018054;
    
    public static final int config_str_searching_device = 2132018055;
    
    public static final int config_str_searching_device_ble = 2132018056;
    
    public static final int config_str_searching_device_wifi = 2132018057;
    
    public static final int config_string_connect_conncet = 2132018058;
    
    public static final int config_sub_add_fail_gateway_offline = 2132018059;
    
    public static final int config_sub_fail_tips = 2132018060;
    
    public static final int config_tips_close_phone_router = 2132018061;
    
    public static final int config_to_setting = 2132018062;
    
    public static final int config_unable_wifi_tip = 2132018063;
    
    public static final int config_use_one_click_reset = 2132018064;
    
    public static final int config_use_remote_controller_reset = 2132018065;
    
    public static final int config_use_the_phone_ir_reset_tips = 2132018066;
    
    public static final int config_user_now = 2132018067;
    
    public static final int config_wi_fi_name = 2132018068;
    
    public static final int config_wifi_name_format = 2132018069;
    
    public static final int config_wifi_name_hint = 2132018070;
    
    public static final int config_wifi_pwd_hint = 2132018071;
    
    public static final int contact_not_exist = 2132018074;
    
    public static final int contact_phone_exist = 2132018075;
    
    public static final int content_generate_by_ai = 2132018076;
    
    public static final int continueFinishSysTime = 2132018077;
    
    public static final int copy_toast_msg = 2132018078;
    
    public static final int coupons = 2132018081;
    
    public static final int credentials_upload_again = 2132018084;
    
    public static final int custom_object_detection = 2132018086;
    
    public static final int dashboard_days = 2132018090;
    
    public static final int dashboard_electric = 2132018091;
    
    public static final int dashboard_no_collection = 2132018092;
    
    public static final int dashboard_unit = 2132018093;
    
    public static final int dashborad_water = 2132018094;
    
    public static final int dataInTransit = 2132018095;
    
    public static final int default_filedownloader_notification_content = 2132018103;
    
    public static final int default_filedownloader_notification_title = 2132018104;
    
    public static final int desc_camera_source_activity = 2132018106;
    
    public static final int desc_camerax_live_preview_activity = 2132018107;
    
    public static final int desc_cameraxsource_demo_activity = 2132018108;
    
    public static final int desc_still_image_activity = 2132018109;
    
    public static final int dev_balcony = 2132018110;
    
    public static final int dev_room_default = 2132018111;
    
    public static final int device_add_failed_reason = 2132018112;
    
    public static final int device_add_failed_reason_1 = 2132018113;
    
    public static final int device_add_failed_reason_2 = 2132018114;
    
    public static final int device_add_failed_reason_3 = 2132018115;
    
    public static final int device_notice = 2132018121;
    
    public static final int device_quick_search = 2132018126;
    
    public static final int device_search_list_title = 2132018130;
    
    public static final int device_search_null = 2132018131;
    
    public static final int device_searching = 2132018132;
    
    public static final int download_error = 2132018209;
    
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
    
    public static final int error_805 = 2132018229;
    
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
    
    public static final int exo_track_surround = 2132018323;
    
    public static final int exo_track_surround_5_point_1 = 2132018324;
    
    public static final int exo_track_surround_7_point_1 = 2132018325;
    
    public static final int exo_track_unknown = 2132018326;
    
    public static final int exposed_dropdown_menu_content_description = 2132018327;
    
    public static final int fab_transformation_scrim_behavior = 2132018328;
    
    public static final int fab_transformation_sheet_behavior = 2132018329;
    
    public static final int fail = 2132018335;
    
    public static final int fallback_menu_item_copy_link = 2132018336;
    
    public static final int fallback_menu_item_open_in_browser = 2132018337;
    
    public static final int fallback_menu_item_share_link = 2132018338;
    
    public static final int family_tip_unsuport_char = 2132018339;
    
    public static final int feature_guide_tips_btn = 2132018340;
    
    public static final int feature_guide_tips_desc = 2132018341;
    
    public static final int finishReadFirmwareInfoTime = 2132018344;
    
    public static final int finishUpgradeDeviceUnknown = 2132018345;
    
    public static final int finishUpgradeTime = 2132018346;
    
    public static final int finish_send_data_time = 2132018347;
    
    public static final int firstUpgrade = 2132018348;
    
    public static final int group_control_air_quality_guide = 2132018355;
    
    public static final int group_control_card_all_closed_air_condition = 2132018356;
    
    public static final int group_control_card_eco_all_closed_air_condition = 2132018357;
    
    public static final int group_control_card_eco_opened_air_condition = 2132018358;
    
    public static final int group_control_card_empty_air_condition = 2132018359;
    
    public static final int group_control_card_fresh_all_closed_air_condition = 2132018360;
    
    public static final int group_control_card_fresh_opened_air_condition = 2132018361;
    
    public static final int group_control_card_offline_air_condition = 2132018362;
    
    public static final int group_control_card_opened_air_condition = 2132018363;
    
    public static final int group_control_close_already_send = 2132018364;
    
    public static final int group_control_consumables_enough = 2132018365;
    
    public static final int group_control_consumables_not_enough = 2132018366;
    
    public static final int group_control_consumables_total_count = 2132018367;
    
    public static final int group_control_dialog_action = 2132018368;
    
    public static final int group_control_dialog_temperature_celsius_unit = 2132018369;
    
    public static final int group_control_dialog_temperature_title = 2132018370;
    
    public static final int group_control_dialog_wind_speed_title = 2132018371;
    
    public static final int group_control_dialog_work_mode_title = 2132018372;
    
    public static final int group_control_edit = 2132018373;
    
    public static final int group_control_empty = 2132018374;
    
    public static final int group_control_energy_conservation = 2132018375;
    
    public static final int group_control_expand_all = 2132018376;
    
    public static final int group_control_failed = 2132018377;
    
    public static final int group_control_filter_age_percent = 2132018378;
    
    public static final int group_control_fold = 2132018379;
    
    public static final int group_control_fresh_air = 2132018380;
    
    public static final int group_control_log = 2132018381;
    
    public static final int group_control_not_setting = 2132018382;
    
    public static final int group_control_open_already_send = 2132018383;
    
    public static final int group_control_open_already_send2 = 2132018384;
    
    public static final int group_control_open_state = 2132018385;
    
    public static final int group_control_rmb_unit = 2132018386;
    
    public static final int group_control_send_command_failed = 2132018387;
    
    public static final int group_control_send_command_succeed = 2132018388;
    
    public static final int group_control_sum_offline = 2132018389;
    
    public static final int group_control_sum_switch_off = 2132018390;
    
    public static final int group_control_sum_switch_on = 2132018391;
    
    public static final int group_control_temperature_unit = 2132018392;
    
    public static final int group_control_total_device = 2132018393;
    
    public static final int group_control_water_unit = 2132018394;
    
    public static final int group_control_week_electricity = 2132018395;
    
    public static final int group_control_week_water = 2132018396;
    
    public static final int group_control_whole_house = 2132018397;
    
    public static final int group_control_work_mode_auto = 2132018398;
    
    public static final int group_control_work_mode_cold = 2132018399;
    
    public static final int group_control_work_mode_dry = 2132018400;
    
    public static final int group_control_work_mode_hot = 2132018401;
    
    public static final int group_control_work_mode_wind = 2132018402;
    
    public static final int group_detail_edit_only_ec = 2132018403;
    
    public static final int group_detail_edit_only_fa = 2132018404;
    
    public static final int group_notice_intro = 2132018405;
    
    public static final int group_notice_tip_1 = 2132018406;
    
    public static final int group_notice_tip_2 = 2132018407;
    
    public static final int group_notice_tip_3 = 2132018408;
    
    public static final int group_notice_tip_4 = 2132018409;
    
    public static final int group_notice_tips_title = 2132018410;
    
    public static final int group_notice_title = 2132018411;
    
    public static final int guide_ai_brain = 2132018441;
    
    public static final int header_description = 2132018443;
    
    public static final int healthy_air_care = 2132018444;
    
    public static final int healthy_air_report = 2132018445;
    
    public static final int hide_bottom_view_on_scroll_behavior = 2132018446;
    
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
    
    public static final int image_description = 2132018482;
    
    public static final int imagebutton_description = 2132018483;
    
    public static final int indicator_color_error = 2132018484;
    
    public static final int indicator_null_error = 2132018485;
    
    public static final int integral = 2132018486;
    
    public static final int iot = 2132018507;
    
    public static final int iot_add_device = 2132018508;
    
    public static final int iot_add_device_confirm = 2132018509;
    
    public static final int iot_add_group = 2132018510;
    
    public static final int iot_add_group_add_hint = 2132018511;
    
    public static final int iot_add_room_name = 2132018512;
    
    public static final int iot_add_room_tip = 2132018513;
    
    public static final int iot_bottom_bar_str_delete = 2132018514;
    
    public static final int iot_bottom_bar_str_move = 2132018515;
    
    public static final int iot_bottom_bar_str_move_light = 2132018516;
    
    public static final int iot_bottom_bar_str_share = 2132018517;
    
    public static final int iot_bottom_bar_str_shortcuts = 2132018518;
    
    public static final int iot_bottom_bar_str_sticky = 2132018519;
    
    public static final int iot_can_upgrade_version = 2132018520;
    
    public static final int iot_cancel_choose_all = 2132018521;
    
    public static final int iot_cant_delete_for_dev = 2132018523;
    
    public static final int iot_check_user_id = 2132018524;
    
    public static final int iot_choose_all = 2132018525;
    
    public static final int iot_close = 2132018526;
    
    public static final int iot_comm_input_pwd_again = 2132018527;
    
    public static final int iot_comm_input_pwd_count = 2132018528;
    
    public static final int iot_comm_pass_word_error = 2132018529;
    
    public static final int iot_complete = 2132018530;
    
    public static final int iot_current_mode = 2132018534;
    
    public static final int iot_delete_success = 2132018535;
    
    public static final int iot_detail = 2132018536;
    
    public static final int iot_dev_ID_str = 2132018537;
    
    public static final int iot_dev_add_room = 2132018538;
    
    public static final int iot_dev_bind_time = 2132018539;
    
    public static final int iot_dev_bindnet = 2132018540;
    
    public static final int iot_dev_bindtime = 2132018541;
    
    public static final int iot_dev_brackets = 2132018542;
    
    public static final int iot_dev_cancel_fail = 2132018543;
    
    public static final int iot_dev_change_disturbe_fail = 2132018544;
    
    public static final int iot_dev_change_location_fail = 2132018545;
    
    public static final int iot_dev_change_location_ok = 2132018546;
    
    public static final int iot_dev_change_location_same = 2132018547;
    
    public static final int iot_dev_change_nick_fail = 2132018548;
    
    public static final int iot_dev_change_nick_ok = 2132018549;
    
    public static final int iot_dev_current_version_new = 2132018550;
    
    public static final int iot_dev_device_delete = 2132018551;
    
    public static final int iot_dev_device_desc = 2132018552;
    
    public static final int iot_dev_device_diagnosis = 2132018553;
    
    public static final int iot_dev_device_id = 2132018554;
    
    public static final int iot_dev_device_introduction = 2132018555;
    
    public static final int iot_dev_device_name_str = 2132018556;
    
    public static final int iot_dev_device_no_sharer = 2132018557;
    
    public static final int iot_dev_device_qrcode_hint = 2132018558;
    
    public static final int iot_dev_device_qrcode_hint1 = 2132018559;
    
    public static final int iot_dev_device_qrcode_hint9 = 2132018560;
    
    public static final int iot_dev_device_share = 2132018561;
    
    public static final int iot_dev_device_sn = 2132018562;
    
    public static final int iot_dev_device_sort = 2132018563;
    
    public static final int iot_dev_device_type = 2132018564;
    
    public static final int iot_dev_device_version = 2132018565;
    
    public static final int iot_dev_dialog_unbind_dev_title = 2132018566;
    
    public static final int iot_dev_discover_new_version = 2132018567;
    
    public static final int iot_dev_firmversion = 2132018568;
    
    public static final int iot_dev_friendinfo_notify = 2132018569;
    
    public static final int iot_dev_general_set = 2132018570;
    
    public static final int iot_dev_group_share = 2132018571;
    
    public static final int iot_dev_have_shared_manage = 2132018572;
    
    public static final int iot_dev_location = 2132018573;
    
    public static final int iot_dev_location_home = 2132018574;
    
    public static final int iot_dev_master = 2132018575;
    
    public static final int iot_dev_mobile_share = 2132018576;
    
    public static final int iot_dev_mobile_share_hint = 2132018577;
    
    public static final int iot_dev_mobile_share_tip = 2132018578;
    
    public static final int iot_dev_more_info = 2132018579;
    
    public static final int iot_dev_more_info_title = 2132018580;
    
    public static final int iot_dev_net_inavailable = 2132018581;
    
    public static final int iot_dev_no_account_info = 2132018582;
    
    public static final int iot_dev_qr_code_share = 2132018583;
    
    public static final int iot_dev_qrcode_share = 2132018584;
    
    public static final int iot_dev_remove_share = 2132018585;
    
    public static final int iot_dev_room_custom = 2132018586;
    
    public static final int iot_dev_room_default = 2132018587;
    
    public static final int iot_dev_save_edit = 2132018588;
    
    public static final int iot_dev_save_qrcode_fail = 2132018589;
    
    public static final int iot_dev_save_qrcode_image = 2132018590;
    
    public static final int iot_dev_save_qrcode_success = 2132018591;
    
    public static final int iot_dev_share = 2132018592;
    
    public static final int iot_dev_share_success = 2132018593;
    
    public static final int iot_dev_sharer_recent = 2132018594;
    
    public static final int iot_dev_storage_not_permission = 2132018595;
    
    public static final int iot_dev_str_common_set = 2132018596;
    
    public static final int iot_dev_str_device_set = 2132018597;
    
    public static final int iot_dev_str_setting_nextimg = 2132018598;
    
    public static final int iot_dev_str_title_set = 2132018599;
    
    public static final int iot_dev_talk_set_activity_bindtime_text_str = 2132018600;
    
    public static final int iot_dev_talk_set_activity_control_text_str = 2132018601;
    
    public static final int iot_dev_talk_set_activity_device_text_str = 2132018602;
    
    public static final int iot_dev_talk_set_activity_unbind_device_str = 2132018603;
    
    public static final int iot_dev_third_huawei = 2132018604;
    
    public static final int iot_dev_unbind_device_fail = 2132018605;
    
    public static final int iot_dev_unbind_device_success = 2132018606;
    
    public static final int iot_dev_upgrade_success = 2132018607;
    
    public static final int iot_dev_virtual_title = 2132018608;
    
    public static final int iot_dev_warmprompt = 2132018609;
    
    public static final int iot_developer_appversion_str = 2132018610;
    
    public static final int iot_developer_change_environment_str = 2132018611;
    
    public static final int iot_developer_log = 2132018612;
    
    public static final int iot_developer_log_out_str = 2132018613;
    
    public static final int iot_developer_log_title = 2132018614;
    
    public static final int iot_developer_mqtt_str = 2132018615;
    
    public static final int iot_developer_no_task_str = 2132018616;
    
    public static final int iot_developer_sdkversion_str = 2132018617;
    
    public static final int iot_developer_setting_shake = 2132018618;
    
    public static final int iot_developer_task_str = 2132018619;
    
    public static final int iot_developer_title = 2132018620;
    
    public static final int iot_developer_userid_str = 2132018621;
    
    public static final int iot_device_add = 2132018622;
    
    public static final int iot_device_add_fail = 2132018623;
    
    public static final int iot_device_can_upgrade = 2132018624;
    
    public static final int iot_device_locked = 2132018627;
    
    public static final int iot_device_net_info = 2132018630;
    
    public static final int iot_device_ota_current_version = 2132018631;
    
    public static final int iot_device_ota_history = 2132018632;
    
    public static final int iot_device_ota_info = 2132018633;
    
    public static final int iot_diagnosis = 2132018641;
    
    public static final int iot_distributed_config_net_fail = 2132018642;
    
    public static final int iot_distributed_config_net_not_start = 2132018643;
    
    public static final int iot_distributed_dialog_content = 2132018644;
    
    public static final int iot_distributed_dialog_title = 2132018645;
    
    public static final int iot_download_fail = 2132018647;
    
    public static final int iot_download_success = 2132018648;
    
    public static final int iot_family_delete_member = 2132018653;
    
    public static final int iot_family_edit_success = 2132018654;
    
    public static final int iot_family_edit_title = 2132018655;
    
    public static final int iot_family_invite_view_content = 2132018656;
    
    public static final int iot_family_invotation_message = 2132018657;
    
    public static final int iot_family_member_number = 2132018658;
    
    public static final int iot_find_device_close_btn = 2132018659;
    
    public static final int iot_find_device_close_content = 2132018660;
    
    public static final int iot_find_orient_device = 2132018661;
    
    public static final int iot_firmware_upgrade = 2132018674;
    
    public static final int iot_forbid_check_sc_title = 2132018675;
    
    public static final int iot_forget_pwd = 2132018676;
    
    public static final int iot_gateway = 2132018677;
    
    public static final int iot_get_wrong_answer = 2132018678;
    
    public static final int iot_gps_info = 2132018680;
    
    public static final int iot_group_control_screen = 2132018681;
    
    public static final int iot_group_exist = 2132018682;
    
    public static final int iot_group_list_title = 2132018683;
    
    public static final int iot_home = 2132018684;
    
    public static final int iot_home_edit = 2132018685;
    
    public static final int iot_home_location = 2132018686;
    
    public static final int iot_home_manage = 2132018687;
    
    public static final int iot_home_manage_title = 2132018688;
    
    public static final int iot_home_movie_footer_load = 2132018689;
    
    public static final int iot_home_movie_footer_release = 2132018690;
    
    public static final int iot_home_name = 2132018691;
    
    public static final int iot_home_room_icon = 2132018692;
    
    public static final int iot_hour_str = 2132018693;
    
    public static final int iot_input_again = 2132018694;
    
    public static final int iot_input_no_continuos = 2132018695;
    
    public static final int iot_input_no_repeat = 2132018696;
    
    public static final int iot_input_room_name = 2132018697;
    
    public static final int iot_ip_address = 2132018698;
    
    public static final int iot_last_time_tips = 2132018700;
    
    public static final int iot_last_time_tips_seconds = 2132018701;
    
    public static final int iot_mac_address = 2132018702;
    
    public static final int iot_mine_home = 2132018703;
    
    public static final int iot_mine_home_suffix = 2132018704;
    
    public static final int iot_minute_str = 2132018705;
    
    public static final int iot_more_function_change_card_mode = 2132018706;
    
    public static final int iot_more_function_device_classify = 2132018707;
    
    public static final int iot_more_function_edit_screen = 2132018708;
    
    public static final int iot_more_function_room_manage = 2132018709;
    
    public static final int iot_more_function_virtual_device = 2132018710;
    
    public static final int iot_msg_title = 2132018711;
    
    public static final int iot_net_info = 2132018712;
    
    public static final int iot_net_not_available = 2132018713;
    
    public static final int iot_newest_version = 2132018714;
    
    public static final int iot_no_location = 2132018715;
    
    public static final int iot_no_login = 2132018716;
    
    public static final int iot_no_net = 2132018717;
    
    public static final int iot_no_operation_permission = 2132018718;
    
    public static final int iot_no_weather_info = 2132018719;
    
    public static final int iot_no_wifi = 2132018720;
    
    public static final int iot_not_input_continues_num = 2132018721;
    
    public static final int iot_not_input_repeat_num = 2132018722;
    
    public static final int iot_ok = 2132018724;
    
    public static final int iot_ota_active_device_error_tip = 2132018725;
    
    public static final int iot_ota_active_device_tip = 2132018726;
    
    public static final int iot_ota_check_firmware_version = 2132018727;
    
    public static final int iot_ota_format_device_count = 2132018728;
    
    public static final int iot_ota_new_version_desc = 2132018729;
    
    public static final int iot_ota_upgrate_title = 2132018730;
    
    public static final int iot_package_lost_rate = 2132018731;
    
    public static final int iot_page_devices = 2132018732;
    
    public static final int iot_permanent_use = 2132018733;
    
    public static final int iot_please_input_sc = 2132018734;
    
    public static final int iot_pv = 2132018736;
    
    public static final int iot_pv_all = 2132018737;
    
    public static final int iot_pv_build = 2132018738;
    
    public static final int iot_pv_error = 2132018739;
    
    public static final int iot_pv_fault = 2132018740;
    
    public static final int iot_pv_offline = 2132018741;
    
    public static final int iot_pv_power_generation_today = 2132018742;
    
    public static final int iot_pv_power_generation_yesterday = 2132018743;
    
    public static final int iot_pv_run = 2132018744;
    
    public static final int iot_pv_unit_degree = 2132018745;
    
    public static final int iot_pwd_not_same = 2132018746;
    
    public static final int iot_quick_more_add = 2132018747;
    
    public static final int iot_quick_search_confirm_all_retry = 2132018748;
    
    public static final int iot_quick_search_confirm_finish = 2132018749;
    
    public static final int iot_quick_search_confirm_retry = 2132018750;
    
    public static final int iot_quick_search_confirm_retry_ing = 2132018751;
    
    public static final int iot_quick_search_confirm_searching = 2132018752;
    
    public static final int iot_quick_search_dist_fail_manual_add = 2132018753;
    
    public static final int iot_quick_search_dist_fail_reason = 2132018754;
    
    public static final int iot_quick_search_dist_fail_reason_title = 2132018755;
    
    public static final int iot_quick_search_dist_fail_retry_tip = 2132018756;
    
    public static final int iot_quick_search_dist_fail_retry_tip_manual = 2132018757;
    
    public static final int iot_quick_search_error_network = 2132018758;
    
    public static final int iot_quick_search_help = 2132018759;
    
    public static final int iot_quick_search_put_away = 2132018760;
    
    public static final int iot_quick_search_quick_use = 2132018761;
    
    public static final int iot_quick_search_status_connectting = 2132018762;
    
    public static final int iot_quick_search_status_part_success = 2132018763;
    
    public static final int iot_quick_search_status_success = 2132018764;
    
    public static final int iot_quick_search_title_adding = 2132018765;
    
    public static final int iot_quick_search_title_adding_device = 2132018766;
    
    public static final int iot_quick_search_title_adding_home_multi = 2132018767;
    
    public static final int iot_quick_search_title_adding_home_single = 2132018768;
    
    public static final int iot_quick_search_title_adding_server_timeout = 2132018769;
    
    public static final int iot_quick_search_title_completed = 2132018770;
    
    public static final int iot_quick_search_title_failed = 2132018771;
    
    public static final int iot_quick_search_title_finish = 2132018772;
    
    public static final int iot_quick_search_title_result = 2132018773;
    
    public static final int iot_quick_search_title_searching = 2132018774;
    
    public static final int iot_quick_switch_setting = 2132018775;
    
    public static final int iot_react_str_data_init_fail = 2132018777;
    
    public static final int iot_really_delete_room = 2132018778;
    
    public static final int iot_refreshing_weather = 2132018779;
    
    public static final int iot_remain_days = 2132018780;
    
    public static final int iot_remote_connect_mode = 2132018782;
    
    public static final int iot_remove = 2132018783;
    
    public static final int iot_reset_sc_sucess = 2132018786;
    
    public static final int iot_rn_dev_device_delete = 2132018787;
    
    public static final int iot_rn_setting = 2132018788;
    
    public static final int iot_room = 2132018789;
    
    public static final int iot_room_add = 2132018790;
    
    public static final int iot_room_add_success = 2132018791;
    
    public static final int iot_room_create = 2132018792;
    
    public static final int iot_room_delete_sure = 2132018793;
    
    public static final int iot_room_device_num = 2132018794;
    
    public static final int iot_room_icon = 2132018795;
    
    public static final int iot_room_info = 2132018796;
    
    public static final int iot_room_sort_finish = 2132018799;
    
    public static final int iot_rssi = 2132018800;
    
    public static final int iot_save_str = 2132018801;
    
    public static final int iot_scan_fail = 2132018802;
    
    public static final int iot_scan_sn_fail = 2132018803;
    
    public static final int iot_scan_str_device_qrcode_success = 2132018804;
    
    public static final int iot_scan_str_menu_scan_code = 2132018805;
    
    public static final int iot_search_device = 2132018806;
    
    public static final int iot_service_evaluate = 2132018807;
    
    public static final int iot_service_look = 2132018808;
    
    public static final int iot_set_6_safe_code = 2132018811;
    
    public static final int iot_set_location = 2132018812;
    
    public static final int iot_set_location_btn = 2132018813;
    
    public static final int iot_set_new_code = 2132018814;
    
    public static final int iot_setting_fail = 2132018815;
    
    public static final int iot_setting_success = 2132018816;
    
    public static final int iot_share = 2132018825;
    
    public static final int iot_share_confirm = 2132018826;
    
    public static final int iot_share_mobile = 2132018827;
    
    public static final int iot_show_medium_card = 2132018828;
    
    public static final int iot_show_small_card = 2132018829;
    
    public static final int iot_str_check_id = 2132018831;
    
    public static final int iot_str_check_pwd_sq = 2132018832;
    
    public static final int iot_str_chose_pwd_sq = 2132018833;
    
    public static final int iot_str_code_not_equals = 2132018834;
    
    public static final int iot_str_code_use = 2132018835;
    
    public static final int iot_str_delete = 2132018836;
    
    public static final int iot_str_devcount_bylocation = 2132018837;
    
    public static final int iot_str_error_check = 2132018838;
    
    public static final int iot_str_error_check_count = 2132018839;
    
    public static final int iot_str_for_family_safe = 2132018840;
    
    public static final int iot_str_forget_safe_code = 2132018841;
    
    public static final int iot_str_get_code_again = 2132018842;
    
    public static final int iot_str_get_code_again_holder = 2132018843;
    
    public static final int iot_str_give_up_reset_sc = 2132018844;
    
    public static final int iot_str_give_up_set_sc = 2132018845;
    
    public static final int iot_str_goto_set = 2132018846;
    
    public static final int iot_str_know = 2132018847;
    
    public static final int iot_str_label_question1 = 2132018848;
    
    public static final int iot_str_label_question2 = 2132018849;
    
    public static final int iot_str_label_question3 = 2132018850;
    
    public static final int iot_str_location_home_text = 2132018851;
    
    public static final int iot_str_message_sent = 2132018852;
    
    public static final int iot_str_message_sent_fail = 2132018853;
    
    public static final int iot_str_modify_reset_code = 2132018854;
    
    public static final int iot_str_modify_safe_code = 2132018855;
    
    public static final int iot_str_modify_success = 2132018856;
    
    public static final int iot_str_need_set_code = 2132018857;
    
    public static final int iot_str_no_input_content = 2132018858;
    
    public static final int iot_str_no_repeat = 2132018859;
    
    public static final int iot_str_nodev_location = 2132018860;
    
    public static final int iot_str_please_chose = 2132018861;
    
    public static final int iot_str_please_fill_answer = 2132018862;
    
    public static final int iot_str_please_input_again = 2132018863;
    
    public static final int iot_str_please_input_answer = 2132018864;
    
    public static final int iot_str_please_input_cur_pwd = 2132018865;
    
    public static final int iot_str_please_set_6code = 2132018866;
    
    public static final int iot_str_please_set_new_code = 2132018867;
    
    public static final int iot_str_reset_safe_code = 2132018868;
    
    public static final int iot_str_safe_tip = 2132018869;
    
    public static final int iot_str_sc_modify_success = 2132018870;
    
    public static final int iot_str_sc_reset_success = 2132018871;
    
    public static final int iot_str_sc_set_success = 2132018872;
    
    public static final int iot_str_select_export_file = 2132018873;
    
    public static final int iot_str_set_pwd_sq = 2132018874;
    
    public static final int iot_str_set_safe_code = 2132018875;
    
    public static final int iot_str_setting_safe = 2132018876;
    
    public static final int iot_str_tip_set_code = 2132018877;
    
    public static final int iot_str_tip_to_delete_all_ota = 2132018878;
    
    public static final int iot_str_tip_to_delete_contain_ota = 2132018879;
    
    public static final int iot_str_tip_to_delete_main_control_device = 2132018880;
    
    public static final int iot_str_tip_to_delete_multi_unit_sub_device = 2132018881;
    
    public static final int iot_str_tip_to_sure_device_delete = 2132018882;
    
    public static final int iot_str_tip_to_sure_group_delete = 2132018883;
    
    public static final int iot_str_un_support_special_char = 2132018884;
    
    public static final int iot_str_use_of_safe_code = 2132018885;
    
    public static final int iot_str_verify_code_error = 2132018886;
    
    public static final int iot_str_verify_pwd_pt_tip = 2132018887;
    
    public static final int iot_time_off_air = 2132018897;
    
    public static final int iot_time_on_air = 2132018898;
    
    public static final int iot_tip_unsuport_length = 2132018899;
    
    public static final int iot_title_activity_scan_result = 2132018900;
    
    public static final int iot_upgrade = 2132018901;
    
    public static final int iot_upgrade_all = 2132018902;
    
    public static final int iot_upgrade_detail = 2132018903;
    
    public static final int iot_upgrade_fail_or_timeout = 2132018904;
    
    public static final int iot_upgrade_timeout = 2132018905;
    
    public static final int iot_upgrading = 2132018906;
    
    public static final int iot_upgrading_all = 2132018907;
    
    public static final int iot_upgrate_tips = 2132018908;
    
    public static final int iot_verify_pwd_question1 = 2132018910;
    
    public static final int iot_verify_pwd_question2 = 2132018911;
    
    public static final int iot_version_publish_time = 2132018912;
    
    public static final int iot_wifi_name = 2132018913;
    
    public static final int iot_wifi_strength = 2132018914;
    
    public static final int iot_wifi_switch = 2132018915;
    
    public static final int item_view_role_description = 2132018917;
    
    public static final int java_entry_title = 2132018918;
    
    public static final int kotlin_entry_title = 2132018920;
    
    public static final int lab_ac_widget = 2132018921;
    
    public static final int lab_nearby_wake_up = 2132018922;
    
    public static final int lab_notification_control = 2132018923;
    
    public static final int lab_shortcuts = 2132018924;
    
    public static final int lab_voice_chat = 2132018925;
    
    public static final int lab_voice_manager = 2132018926;
    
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
    
    public static final int link_description = 2132018941;
    
    public static final int load_more_footer = 2132018943;
    
    public static final int location_get_fail = 2132018945;
    
    public static final int location_not_support = 2132018946;
    
    public static final int location_permission_request = 2132018947;
    
    public static final int location_request_location = 2132018948;
    
    public static final int location_request_location_tip = 2132018949;
    
    public static final int location_select_city = 2132018950;
    
    public static final int location_select_town = 2132018951;
    
    public static final int low_storage_error = 2132018954;
    
    public static final int mail_not_exist = 2132018958;
    
    public static final int mail_pattern_invalid = 2132018959;
    
    public static final int mail_phone_null = 2132018960;
    
    public static final int masterVersion = 2132018975;
    
    public static final int material_slider_range_end = 2132018976;
    
    public static final int material_slider_range_start = 2132018977;
    
    public static final int matisse_capture_cancel = 2132018978;
    
    public static final int matisse_capture_choose_title = 2132018979;
    
    public static final int matisse_capture_record_video = 2132018980;
    
    public static final int matisse_capture_take_photo = 2132018981;
    
    public static final int meeting_key_null = 2132018982;
    
    public static final int meeting_locked = 2132018983;
    
    public static final int menu_description = 2132018984;
    
    public static final int menu_item_settings = 2132018985;
    
    public static final int menubar_description = 2132018986;
    
    public static final int menuitem_description = 2132018987;
    
    public static final int message_str_delete_fail = 2132018991;
    
    public static final int message_str_dialog_delete = 2132018992;
    
    public static final int message_str_loading = 2132018993;
    
    public static final int message_str_msg = 2132018994;
    
    public static final int message_str_msg_empty = 2132018995;
    
    public static final int message_str_msg_title = 2132018996;
    
    public static final int message_str_setting = 2132018997;
    
    public static final int message_str_welcome = 2132018998;
    
    public static final int minorVersion = 2132018999;
    
    public static final int more = 2132019000;
    
    public static final int msg_copy = 2132019001;
    
    public static final int msg_default_content = 2132019002;
    
    public static final int msg_default_title = 2132019003;
    
    public static final int msg_delete = 2132019004;
    
    public static final int msg_empty = 2132019005;
    
    public static final int msg_enter_clock = 2132019006;
    
    public static final int msg_enter_pic = 2132019007;
    
    public static final int msg_enter_video = 2132019008;
    
    public static final int msg_enter_voice = 2132019009;
    
    public static final int msg_hold_down_talk = 2132019010;
    
    public static final int msg_hour = 2132019011;
    
    public static final int msg_minute = 2132019012;
    
    public static final int msg_no_audio_permisssion = 2132019013;
    
    public static final int msg_no_camera_permisssion = 2132019014;
    
    public static final int msg_no_content = 2132019015;
    
    public static final int msg_no_msg_tip = 2132019016;
    
    public static final int msg_no_msg_tip_right = 2132019017;
    
    public static final int msg_no_net = 2132019018;
    
    public static final int msg_no_recognition_tip = 2132019019;
    
    public static final int msg_press_speak = 2132019020;
    
    public static final int msg_record_short = 2132019021;
    
    public static final int msg_send = 2132019022;
    
    public static final int msg_str_msg_center_title = 2132019023;
    
    public static final int msg_str_msg_center_title_no_net = 2132019024;
    
    public static final int msg_str_setting_dev_notice = 2132019025;
    
    public static final int msg_str_setting_nnd = 2132019026;
    
    public static final int msg_str_setting_nnd_time = 2132019027;
    
    public static final int msg_str_setting_open = 2132019028;
    
    public static final int msg_str_setting_system_authority = 2132019029;
    
    public static final int msg_sure = 2132019030;
    
    public static final int msg_take_picture_permission = 2132019031;
    
    public static final int msg_text_limit = 2132019032;
    
    public static final int msg_tip = 2132019033;
    
    public static final int msg_today = 2132019034;
    
    public static final int msg_tomorrow = 2132019035;
    
    public static final int msg_undo_cancel = 2132019036;
    
    public static final int msg_up_cross_cancel = 2132019037;
    
    public static final int msg_voice_change_success = 2132019038;
    
    public static final int msg_voice_duration = 2132019039;
    
    public static final int msg_voice_send_no_net = 2132019040;
    
    public static final int msg_yesterday = 2132019041;
    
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
    
    public static final int nav_app_bar_navigate_up_description = 2132019117;
    
    public static final int nav_app_bar_open_drawer_description = 2132019118;
    
    public static final int nc_str_help_first = 2132019119;
    
    public static final int nc_str_help_second = 2132019120;
    
    public static final int nc_str_help_third = 2132019121;
    
    public static final int nearby_no_device = 2132019122;
    
    public static final int nearby_wake_up_app = 2132019123;
    
    public static final int nearby_wake_up_attention = 2132019124;
    
    public static final int nearby_wake_up_tip = 2132019125;
    
    public static final int netword_error = 2132019126;
    
    public static final int no_camera_permission = 2132019132;
    
    public static final int notice = 2132019142;
    
    public static final int ok = 2132019144;
    
    public static final int onekey_mobile_service = 2132019145;
    
    public static final int onekey_privacy = 2132019146;
    
    public static final int onekey_service = 2132019147;
    
    public static final int onekey_tianyi_service = 2132019148;
    
    public static final int onekey_unicom_service = 2132019149;
    
    public static final int p2p_loading = 2132019164;
    
    public static final int password_error = 2132019166;
    
    public static final int password_toggle_content_description = 2132019168;
    
    public static final int path_password_eye = 2132019169;
    
    public static final int path_password_eye_mask_strike_through = 2132019170;
    
    public static final int path_password_eye_mask_visible = 2132019171;
    
    public static final int path_password_strike_through = 2132019172;
    
    public static final int permission_calender = 2132019174;
    
    public static final int permission_call = 2132019175;
    
    public static final int permission_camera = 2132019176;
    
    public static final int permission_camera_explain = 2132019177;
    
    public static final int permission_camera_rationale = 2132019178;
    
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
    
    public static final int photovoltaic_switch_notice_text_iot = 2132019242;
    
    public static final int pickerview_cancel = 2132019248;
    
    public static final int pickerview_day = 2132019249;
    
    public static final int pickerview_hours = 2132019250;
    
    public static final int pickerview_minutes = 2132019251;
    
    public static final int pickerview_month = 2132019252;
    
    public static final int pickerview_seconds = 2132019253;
    
    public static final int pickerview_submit = 2132019254;
    
    public static final int pickerview_year = 2132019255;
    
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
    
    public static final int please_allow_tcl_home_to_access_your_audios_on_settings = 2132019319;
    
    public static final int please_allow_tcl_home_to_access_your_camera_and_audio_record_on_settings = 2132019320;
    
    public static final int please_allow_tcl_home_to_access_your_camera_on_settings = 2132019321;
    
    public static final int please_allow_tcl_home_to_access_your_file_on_settings = 2132019322;
    
    public static final int please_allow_tcl_home_to_access_your_microphone_on_settings = 2132019323;
    
    public static final int please_allow_tcl_home_to_access_your_notification_on_settings = 2132019324;
    
    public static final int please_allow_tcl_home_to_access_your_photos_and_camera_on_settings = 2132019325;
    
    public static final int please_allow_tcl_home_to_access_your_photos_on_settings = 2132019326;
    
    public static final int please_allow_tcl_home_to_access_your_photos_on_settings_title = 2132019327;
    
    public static final int pref_category_automl = 2132019362;
    
    public static final int pref_category_face_detection = 2132019363;
    
    public static final int pref_category_info = 2132019364;
    
    public static final int pref_category_key_camera = 2132019365;
    
    public static final int pref_category_object_detection = 2132019366;
    
    public static final int pref_category_pose_detection = 2132019367;
    
    public static final int pref_category_segmentation = 2132019368;
    
    public static final int pref_category_text_recognition = 2132019369;
    
    public static final int pref_category_title_camera = 2132019370;
    
    public static final int pref_dialog_message_face_detector_min_face_size = 2132019371;
    
    public static final int pref_entries_face_detector_classification_mode_all_classifications = 2132019372;
    
    public static final int pref_entries_face_detector_classification_mode_no_classifications = 2132019373;
    
    public static final int pref_entries_face_detector_contour_mode_all_contours = 2132019374;
    
    public static final int pref_entries_face_detector_contour_mode_no_contours = 2132019375;
    
    public static final int pref_entries_face_detector_landmark_mode_all_landmarks = 2132019376;
    
    public static final int pref_entries_face_detector_landmark_mode_no_landmarks = 2132019377;
    
    public static final int pref_entries_face_detector_performance_mode_accurate = 2132019378;
    
    public static final int pref_entries_face_detector_performance_mode_fast = 2132019379;
    
    public static final int pref_entries_pose_detector_performance_mode_accurate = 2132019380;
    
    public static final int pref_entries_pose_detector_performance_mode_fast = 2132019381;
    
    public static final int pref_entry_values_face_detector_classification_mode_all_classifications = 2132019382;
    
    public static final int pref_entry_values_face_detector_classification_mode_no_classifications = 2132019383;
    
    public static final int pref_entry_values_face_detector_contour_mode_all_contours = 2132019384;
    
    public static final int pref_entry_values_face_detector_contour_mode_no_contours = 2132019385;
    
    public static final int pref_entry_values_face_detector_landmark_mode_all_landmarks = 2132019386;
    
    public static final int pref_entry_values_face_detector_landmark_mode_no_landmarks = 2132019387;
    
    public static final int pref_entry_values_face_detector_performance_mode_accurate = 2132019388;
    
    public static final int pref_entry_values_face_detector_performance_mode_fast = 2132019389;
    
    public static final int pref_entry_values_pose_detector_performance_mode_accurate = 2132019390;
    
    public static final int pref_entry_values_pose_detector_performance_mode_fast = 2132019391;
    
    public static final int pref_key_camera_live_viewport = 2132019392;
    
    public static final int pref_key_camerax_front_camera_target_resolution = 2132019393;
    
    public static final int pref_key_camerax_rear_camera_target_resolution = 2132019394;
    
    public static final int pref_key_front_camera_picture_size = 2132019395;
    
    public static final int pref_key_front_camera_preview_size = 2132019396;
    
    public static final int pref_key_group_recognized_text_in_blocks = 2132019397;
    
    public static final int pref_key_info_hide = 2132019398;
    
    public static final int pref_key_live_preview_face_detection_classification_mode = 2132019399;
    
    public static final int pref_key_live_preview_face_detection_contour_mode = 2132019400;
    
    public static final int pref_key_live_preview_face_detection_face_tracking = 2132019401;
    
    public static final int pref_key_live_preview_face_detection_landmark_mode = 2132019402;
    
    public static final int pref_key_live_preview_face_detection_min_face_size = 2132019403;
    
    public static final int pref_key_live_preview_face_detection_performance_mode = 2132019404;
    
    public static final int pref_key_live_preview_object_detector_enable_classification = 2132019405;
    
    public static final int pref_key_live_preview_object_detector_enable_multiple_objects = 2132019406;
    
    public static final int pref_key_live_preview_pose_detection_performance_mode = 2132019407;
    
    public static final int pref_key_live_preview_pose_detector_show_in_frame_likelihood = 2132019408;
    
    public static final int pref_key_pose_detector_prefer_gpu = 2132019409;
    
    public static final int pref_key_pose_detector_rescale_z = 2132019410;
    
    public static final int pref_key_pose_detector_run_classification = 2132019411;
    
    public static final int pref_key_pose_detector_visualize_z = 2132019412;
    
    public static final int pref_key_rear_camera_picture_size = 2132019413;
    
    public static final int pref_key_rear_camera_preview_size = 2132019414;
    
    public static final int pref_key_segmentation_raw_size_mask = 2132019415;
    
    public static final int pref_key_show_language_tag = 2132019416;
    
    public static final int pref_key_still_image_object_detector_enable_classification = 2132019417;
    
    public static final int pref_key_still_image_object_detector_enable_multiple_objects = 2132019418;
    
    public static final int pref_key_still_image_pose_detection_performance_mode = 2132019419;
    
    public static final int pref_key_still_image_pose_detector_show_in_frame_likelihood = 2132019420;
    
    public static final int pref_screen = 2132019421;
    
    public static final int pref_screen_title_camerax_live_preview = 2132019422;
    
    public static final int pref_screen_title_cameraxsource_demo = 2132019423;
    
    public static final int pref_screen_title_live_preview = 2132019424;
    
    public static final int pref_screen_title_still_image = 2132019425;
    
    public static final int pref_summary_camera_live_viewport = 2132019426;
    
    public static final int pref_summary_pose_detector_prefer_gpu = 2132019427;
    
    public static final int pref_summary_pose_detector_run_classification = 2132019428;
    
    public static final int pref_title_camera_live_viewport = 2132019429;
    
    public static final int pref_title_camerax_front_camera_target_resolution = 2132019430;
    
    public static final int pref_title_camerax_rear_camera_target_resolution = 2132019431;
    
    public static final int pref_title_face_detector_classification_mode = 2132019432;
    
    public static final int pref_title_face_detector_contour_mode = 2132019433;
    
    public static final int pref_title_face_detector_face_tracking = 2132019434;
    
    public static final int pref_title_face_detector_landmark_mode = 2132019435;
    
    public static final int pref_title_face_detector_min_face_size = 2132019436;
    
    public static final int pref_title_face_detector_performance_mode = 2132019437;
    
    public static final int pref_title_front_camera_preview_size = 2132019438;
    
    public static final int pref_title_group_recognized_text_in_blocks = 2132019439;
    
    public static final int pref_title_info_hide = 2132019440;
    
    public static final int pref_title_object_detector_enable_classification = 2132019441;
    
    public static final int pref_title_object_detector_enable_multiple_objects = 2132019442;
    
    public static final int pref_title_pose_detector_performance_mode = 2132019443;
    
    public static final int pref_title_pose_detector_prefer_gpu = 2132019444;
    
    public static final int pref_title_pose_detector_rescale_z = 2132019445;
    
    public static final int pref_title_pose_detector_run_classification = 2132019446;
    
    public static final int pref_title_pose_detector_show_in_frame_likelihood = 2132019447;
    
    public static final int pref_title_pose_detector_visualize_z = 2132019448;
    
    public static final int pref_title_rear_camera_preview_size = 2132019449;
    
    public static final int pref_title_segmentation_raw_size_mask = 2132019450;
    
    public static final int pref_title_show_language_tag = 2132019451;
    
    public static final int pref_toast_invalid_min_face_size = 2132019452;
    
    public static final int progressbar_description = 2132019464;
    
    public static final int push_cat_body = 2132019470;
    
    public static final int push_cat_head = 2132019471;
    
    public static final int radiogroup_description = 2132019490;
    
    public static final int rationale_ask = 2132019491;
    
    public static final int rationale_ask_again = 2132019492;
    
    public static final int reSendDes = 2132019493;
    
    public static final int react_str_loading = 2132019495;
    
    public static final int readFileOffsetTime = 2132019496;
    
    public static final int refresh = 2132019498;
    
    public static final int remote_ac_ir_remote = 2132019501;
    
    public static final int remote_button_vibration = 2132019502;
    
    public static final int remote_fan_speed = 2132019503;
    
    public static final int remote_fan_speed_ai = 2132019504;
    
    public static final int remote_fan_speed_high = 2132019505;
    
    public static final int remote_fan_speed_low = 2132019506;
    
    public static final int remote_fan_speed_low_mid = 2132019507;
    
    public static final int remote_fan_speed_mid = 2132019508;
    
    public static final int remote_fan_speed_mid_high = 2132019509;
    
    public static final int remote_fan_speed_power = 2132019510;
    
    public static final int remote_fan_speed_quiet = 2132019511;
    
    public static final int remote_fun_clean = 2132019512;
    
    public static final int remote_fun_ea_heating = 2132019513;
    
    public static final int remote_fun_efficient = 2132019514;
    
    public static final int remote_fun_light = 2132019515;
    
    public static final int remote_fun_prevent_direct = 2132019516;
    
    public static final int remote_fun_reset = 2132019517;
    
    public static final int remote_fun_sleep = 2132019518;
    
    public static final int remote_lr_wind = 2132019525;
    
    public static final int remote_mode = 2132019526;
    
    public static final int remote_mode_ai = 2132019527;
    
    public static final int remote_mode_cool = 2132019528;
    
    public static final int remote_mode_deh = 2132019529;
    
    public static final int remote_mode_heat = 2132019530;
    
    public static final int remote_mode_wind = 2132019531;
    
    public static final int remote_more_fun = 2132019532;
    
    public static final int remote_setting = 2132019534;
    
    public static final int remote_switch_has_power_off = 2132019535;
    
    public static final int remote_switch_power_off = 2132019536;
    
    public static final int remote_switch_power_on = 2132019537;
    
    public static final int remote_temperature = 2132019538;
    
    public static final int remote_time_task = 2132019539;
    
    public static final int remote_time_task_off = 2132019540;
    
    public static final int remote_time_task_on = 2132019541;
    
    public static final int remote_ud_wind = 2132019542;
    
    public static final int request_permission_right = 2132019543;
    
    public static final int request_permission_tips = 2132019544;
    
    public static final int rights = 2132019550;
    
    public static final int rn_tab_description = 2132019553;
    
    public static final int save_failed = 2132019559;
    
    public static final int save_success = 2132019560;
    
    public static final int say_something = 2132019561;
    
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
    
    public static final int scene_action_device_offline = 2132019572;
    
    public static final int scene_action_title = 2132019573;
    
    public static final int scene_add_action = 2132019574;
    
    public static final int scene_add_condition = 2132019575;
    
    public static final int scene_add_device = 2132019576;
    
    public static final int scene_add_home_already = 2132019577;
    
    public static final int scene_add_home_not = 2132019578;
    
    public static final int scene_add_immediately = 2132019579;
    
    public static final int scene_add_scene = 2132019580;
    
    public static final int scene_add_smart_playing = 2132019581;
    
    public static final int scene_add_smart_tip = 2132019582;
    
    public static final int scene_add_type_title = 2132019583;
    
    public static final int scene_ai_sleep_mode = 2132019584;
    
    public static final int scene_air_add_device = 2132019585;
    
    public static final int scene_air_close_tip = 2132019586;
    
    public static final int scene_air_closed_tip = 2132019587;
    
    public static final int scene_air_device_lack = 2132019588;
    
    public static final int scene_air_device_onffline = 2132019589;
    
    public static final int scene_air_execute_device = 2132019590;
    
    public static final int scene_air_no_device = 2132019591;
    
    public static final int scene_air_no_device_buy = 2132019592;
    
    public static final int scene_air_opened_tip = 2132019593;
    
    public static final int scene_air_quality = 2132019594;
    
    public static final int scene_air_remove_tip = 2132019595;
    
    public static final int scene_air_report_share_content = 2132019596;
    
    public static final int scene_air_report_share_title = 2132019597;
    
    public static final int scene_all_condition = 2132019598;
    
    public static final int scene_all_condition_title = 2132019599;
    
    public static final int scene_all_day = 2132019600;
    
    public static final int scene_already_add = 2132019601;
    
    public static final int scene_and = 2132019602;
    
    public static final int scene_any_condition = 2132019603;
    
    public static final int scene_any_condition_title = 2132019604;
    
    public static final int scene_associated_equipment = 2132019605;
    
    public static final int scene_auto = 2132019606;
    
    public static final int scene_auto_example1 = 2132019607;
    
    public static final int scene_auto_example2 = 2132019608;
    
    public static final int scene_auto_example3 = 2132019609;
    
    public static final int scene_auto_example4 = 2132019610;
    
    public static final int scene_auto_info = 2132019611;
    
    public static final int scene_auto_model = 2132019612;
    
    public static final int scene_can_execute = 2132019613;
    
    public static final int scene_can_setting = 2132019614;
    
    public static final int scene_cancel = 2132019615;
    
    public static final int scene_care_tip_one = 2132019616;
    
    public static final int scene_care_tip_three = 2132019617;
    
    public static final int scene_care_tip_two = 2132019618;
    
    public static final int scene_care_title = 2132019619;
    
    public static final int scene_change_name = 2132019620;
    
    public static final int scene_check_all = 2132019621;
    
    public static final int scene_check_all_cancel = 2132019622;
    
    public static final int scene_checked_num = 2132019623;
    
    public static final int scene_checked_num_zero = 2132019624;
    
    public static final int scene_color_picker_title = 2132019625;
    
    public static final int scene_color_temp_picker_title = 2132019626;
    
    public static final int scene_comm_fine = 2132019627;
    
    public static final int scene_comm_know = 2132019628;
    
    public static final int scene_common_complete = 2132019629;
    
    public static final int scene_common_sure = 2132019630;
    
    public static final int scene_condition_type_conflit_tip = 2132019631;
    
    public static final int scene_conditions_skip = 2132019632;
    
    public static final int scene_conditions_success = 2132019633;
    
    public static final int scene_conditions_un_match = 2132019634;
    
    public static final int scene_create_auto = 2132019635;
    
    public static final int scene_create_manual = 2132019636;
    
    public static final int scene_create_name = 2132019637;
    
    public static final int scene_current_scene_num = 2132019638;
    
    public static final int scene_current_temp = 2132019639;
    
    public static final int scene_delay_title = 2132019640;
    
    public static final int scene_delete_tip = 2132019641;
    
    public static final int scene_delete_tip2 = 2132019642;
    
    public static final int scene_device_action_emtpty_tip = 2132019643;
    
    public static final int scene_device_condition_emtpty_tip = 2132019644;
    
    public static final int scene_device_delete = 2132019645;
    
    public static final int scene_device_delete2 = 2132019646;
    
    public static final int scene_device_offline = 2132019647;
    
    public static final int scene_device_offline_tip = 2132019648;
    
    public static final int scene_dynamic_title = 2132019649;
    
    public static final int scene_edit_auto = 2132019650;
    
    public static final int scene_edit_continue = 2132019651;
    
    public static final int scene_edit_dialog_repeat_title = 2132019652;
    
    public static final int scene_edit_dialog_title = 2132019653;
    
    public static final int scene_edit_manual = 2132019654;
    
    public static final int scene_edit_name_hint = 2132019655;
    
    public static final int scene_eidt_fail_tip = 2132019656;
    
    public static final int scene_example = 2132019657;
    
    public static final int scene_exe_all_condition_title = 2132019658;
    
    public static final int scene_exe_any_condition_title = 2132019659;
    
    public static final int scene_execute = 2132019660;
    
    public static final int scene_execute_by_sort = 2132019661;
    
    public static final int scene_execute_close = 2132019662;
    
    public static final int scene_execute_fail = 2132019663;
    
    public static final int scene_execute_forbid = 2132019664;
    
    public static final int scene_execute_manual_title = 2132019665;
    
    public static final int scene_execute_open = 2132019666;
    
    public static final int scene_execute_open2 = 2132019667;
    
    public static final int scene_execute_some_device_success = 2132019668;
    
    public static final int scene_execute_some_success = 2132019669;
    
    public static final int scene_execute_success = 2132019670;
    
    public static final int scene_execute_timing = 2132019671;
    
    public static final int scene_executing = 2132019672;
    
    public static final int scene_exit = 2132019673;
    
    public static final int scene_exit_edit_tip = 2132019674;
    
    public static final int scene_family_assistant = 2132019675;
    
    public static final int scene_family_virtual = 2132019676;
    
    public static final int scene_feedback_again = 2132019677;
    
    public static final int scene_feedback_commit = 2132019678;
    
    public static final int scene_feedback_fail = 2132019679;
    
    public static final int scene_feedback_input_num = 2132019680;
    
    public static final int scene_feedback_option_string = 2132019681;
    
    public static final int scene_feedback_over_tip = 2132019682;
    
    public static final int scene_feedback_success = 2132019683;
    
    public static final int scene_feedback_sure = 2132019684;
    
    public static final int scene_find_details = 2132019685;
    
    public static final int scene_go_open = 2132019686;
    
    public static final int scene_go_setting = 2132019687;
    
    public static final int scene_go_to_see = 2132019688;
    
    public static final int scene_healthy_air = 2132019689;
    
    public static final int scene_healthy_air_auto_tips = 2132019690;
    
    public static final int scene_healthy_air_manual_tips = 2132019691;
    
    public static final int scene_humidity = 2132019692;
    
    public static final int scene_icon_title = 2132019693;
    
    public static final int scene_if = 2132019694;
    
    public static final int scene_immediately_check = 2132019695;
    
    public static final int scene_learn_more = 2132019696;
    
    public static final int scene_light_picker_title = 2132019697;
    
    public static final int scene_log_delete = 2132019698;
    
    public static final int scene_log_delete_tip = 2132019699;
    
    public static final int scene_log_empty = 2132019700;
    
    public static final int scene_log_excute_count = 2132019701;
    
    public static final int scene_log_feedback_hint = 2132019702;
    
    public static final int scene_log_feedback_hint2 = 2132019703;
    
    public static final int scene_log_feedback_tip = 2132019704;
    
    public static final int scene_log_feedback_tip1 = 2132019705;
    
    public static final int scene_log_feedback_tip2 = 2132019706;
    
    public static final int scene_log_feedback_tip3 = 2132019707;
    
    public static final int scene_log_feedback_tip4 = 2132019708;
    
    public static final int scene_log_feedback_title = 2132019709;
    
    public static final int scene_log_load_all = 2132019710;
    
    public static final int scene_log_title = 2132019711;
    
    public static final int scene_log_year_title = 2132019712;
    
    public static final int scene_login_element_add = 2132019713;
    
    public static final int scene_login_element_caretv = 2132019714;
    
    public static final int scene_login_element_recomend = 2132019715;
    
    public static final int scene_long_click_tip = 2132019716;
    
    public static final int scene_manual = 2132019717;
    
    public static final int scene_manual_example1 = 2132019718;
    
    public static final int scene_manual_example2 = 2132019719;
    
    public static final int scene_manual_info = 2132019720;
    
    public static final int scene_manual_model = 2132019721;
    
    public static final int scene_manual_top_tip = 2132019722;
    
    public static final int scene_medal_title = 2132019723;
    
    public static final int scene_mem_create_fail_tip = 2132019724;
    
    public static final int scene_mem_edit_fail_tip = 2132019725;
    
    public static final int scene_member_no_edit_permission = 2132019726;
    
    public static final int scene_message_title = 2132019727;
    
    public static final int scene_mine = 2132019728;
    
    public static final int scene_mine_play = 2132019729;
    
    public static final int scene_mode_detail = 2132019730;
    
    public static final int scene_msg_null = 2132019731;
    
    public static final int scene_msg_title = 2132019732;
    
    public static final int scene_must_select_device = 2132019733;
    
    public static final int scene_name = 2132019734;
    
    public static final int scene_name_edit = 2132019735;
    
    public static final int scene_name_page = 2132019736;
    
    public static final int scene_net_error = 2132019737;
    
    public static final int scene_new_auto = 2132019738;
    
    public static final int scene_new_manual = 2132019739;
    
    public static final int scene_next_scene_num = 2132019740;
    
    public static final int scene_no_network = 2132019741;
    
    public static final int scene_not_add = 2132019742;
    
    public static final int scene_notice_permission_open = 2132019743;
    
    public static final int scene_notice_permission_start = 2132019744;
    
    public static final int scene_notice_permission_title = 2132019745;
    
    public static final int scene_or = 2132019746;
    
    public static final int scene_pack_up = 2132019747;
    
    public static final int scene_query_medal = 2132019748;
    
    public static final int scene_read_top = 2132019749;
    
    public static final int scene_recommend = 2132019750;
    
    public static final int scene_recommend_play = 2132019751;
    
    public static final int scene_remove = 2132019752;
    
    public static final int scene_report_add = 2132019753;
    
    public static final int scene_report_control_device = 2132019754;
    
    public static final int scene_report_delay_work = 2132019755;
    
    public static final int scene_report_delete = 2132019756;
    
    public static final int scene_report_edit = 2132019757;
    
    public static final int scene_report_send_msg = 2132019758;
    
    public static final int scene_restore_default = 2132019759;
    
    public static final int scene_restore_tips = 2132019760;
    
    public static final int scene_rn_loss = 2132019761;
    
    public static final int scene_save = 2132019762;
    
    public static final int scene_save_and_open = 2132019763;
    
    public static final int scene_save_success = 2132019764;
    
    public static final int scene_select_device = 2132019765;
    
    public static final int scene_send_msg_input_num = 2132019766;
    
    public static final int scene_send_msg_invalid_tip1 = 2132019767;
    
    public static final int scene_send_msg_invalid_tip2 = 2132019768;
    
    public static final int scene_send_msg_invalid_tip3 = 2132019769;
    
    public static final int scene_send_msg_look = 2132019770;
    
    public static final int scene_send_msg_over_tip = 2132019771;
    
    public static final int scene_send_msg_success = 2132019772;
    
    public static final int scene_set_timing = 2132019773;
    
    public static final int scene_setting_location = 2132019774;
    
    public static final int scene_share_create_fail_tip = 2132019775;
    
    public static final int scene_share_to_friends = 2132019776;
    
    public static final int scene_smart_scene = 2132019777;
    
    public static final int scene_smart_start_now = 2132019778;
    
    public static final int scene_split_scene_tip = 2132019779;
    
    public static final int scene_split_scene_tip_title = 2132019780;
    
    public static final int scene_spread = 2132019781;
    
    public static final int scene_temp = 2132019782;
    
    public static final int scene_temp_change_title = 2132019783;
    
    public static final int scene_try = 2132019784;
    
    public static final int scene_virtual_go_settings = 2132019785;
    
    public static final int scene_virtual_retry_scene = 2132019786;
    
    public static final int scene_virtual_unavailable_tips = 2132019787;
    
    public static final int scene_voice_duration = 2132019788;
    
    public static final int scene_weather = 2132019789;
    
    public static final int scene_work_success = 2132019790;
    
    public static final int scene_work_time = 2132019791;
    
    public static final int screen_screencast = 2132019792;
    
    public static final int scrollbar_description = 2132019793;
    
    public static final int search_connect_tv_fail = 2132019794;
    
    public static final int search_connect_tv_success = 2132019795;
    
    public static final int search_description = 2132019796;
    
    public static final int search_menu_title = 2132019797;
    
    public static final int select_image = 2132019804;
    
    public static final int select_picture_cancel = 2132019805;
    
    public static final int select_picture_photograph = 2132019806;
    
    public static final int select_picture_select_from_album = 2132019807;
    
    public static final int select_picture_select_from_default = 2132019808;
    
    public static final int select_picture_select_from_file = 2132019809;
    
    public static final int service2_change_device = 2132019811;
    
    public static final int shopping_notice = 2132019830;
    
    public static final int shortcut_permission_denied = 2132019831;
    
    public static final int shortcut_permission_denied_tips = 2132019832;
    
    public static final int shortcut_permission_setting = 2132019833;
    
    public static final int singleEarsWarning = 2132019842;
    
    public static final int small_icon_new = 2132019843;
    
    public static final int spinbutton_description = 2132020441;
    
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
    
    public static final int start_over = 2132020461;
    
    public static final int state_busy_description = 2132020462;
    
    public static final int state_collapsed_description = 2132020463;
    
    public static final int state_expanded_description = 2132020464;
    
    public static final int state_mixed_description = 2132020465;
    
    public static final int state_off_description = 2132020466;
    
    public static final int state_on_description = 2132020467;
    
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
    
    public static final int str_a_repair = 2132020481;
    
    public static final int str_add_device = 2132020483;
    
    public static final int str_add_device_manual = 2132020484;
    
    public static final int str_add_device_manual_tips = 2132020485;
    
    public static final int str_add_device_scan = 2132020486;
    
    public static final int str_add_device_scan_tips = 2132020487;
    
    public static final int str_add_my_scene = 2132020488;
    
    public static final int str_air_report_every_day_tips = 2132020489;
    
    public static final int str_album_list = 2132020490;
    
    public static final int str_app_clean = 2132020491;
    
    public static final int str_app_success = 2132020492;
    
    public static final int str_app_success_expire = 2132020493;
    
    public static final int str_bj_warranty_time = 2132020499;
    
    public static final int str_brief = 2132020502;
    
    public static final int str_child_care_tips = 2132020503;
    
    public static final int str_collect_all = 2132020504;
    
    public static final int str_confirm = 2132020505;
    
    public static final int str_connect_no_ssid = 2132020506;
    
    public static final int str_connect_timeout_tips = 2132020507;
    
    public static final int str_connect_timeout_title = 2132020508;
    
    public static final int str_connect_tips1 = 2132020509;
    
    public static final int str_connect_tips2 = 2132020510;
    
    public static final int str_connect_title1 = 2132020511;
    
    public static final int str_connect_title2 = 2132020512;
    
    public static final int str_connect_wifi = 2132020513;
    
    public static final int str_connect_wifi_tips = 2132020514;
    
    public static final int str_customer_center = 2132020517;
    
    public static final int str_delete = 2132020518;
    
    public static final int str_dev_explain = 2132020519;
    
    public static final int str_dev_repair = 2132020520;
    
    public static final int str_device_warranty = 2132020521;
    
    public static final int str_edit = 2132020524;
    
    public static final int str_every_day_air_report = 2132020525;
    
    public static final int str_ex_warranty = 2132020526;
    
    public static final int str_file_screen = 2132020527;
    
    public static final int str_file_screen_ing = 2132020528;
    
    public static final int str_file_size = 2132020529;
    
    public static final int str_file_size_0 = 2132020530;
    
    public static final int str_get_warranty = 2132020532;
    
    public static final int str_guess_like = 2132020533;
    
    public static final int str_iqiyi = 2132020537;
    
    public static final int str_link_cancel = 2132020538;
    
    public static final int str_link_content = 2132020539;
    
    public static final int str_link_go = 2132020540;
    
    public static final int str_link_tips = 2132020541;
    
    public static final int str_mirror_content_text = 2132020543;
    
    public static final int str_mirror_exit = 2132020544;
    
    public static final int str_mirror_exit_sure = 2132020545;
    
    public static final int str_mirror_exit_text = 2132020546;
    
    public static final int str_mirror_ing_text = 2132020547;
    
    public static final int str_mirror_start_btn = 2132020548;
    
    public static final int str_mirror_stop_btn = 2132020549;
    
    public static final int str_mirror_tips = 2132020550;
    
    public static final int str_mirror_toast = 2132020551;
    
    public static final int str_mirror_top_content = 2132020552;
    
    public static final int str_mirror_top_ing = 2132020553;
    
    public static final int str_mirror_top_tips = 2132020554;
    
    public static final int str_more_service = 2132020555;
    
    public static final int str_my_collect = 2132020556;
    
    public static final int str_my_device = 2132020557;
    
    public static final int str_no_brief = 2132020560;
    
    public static final int str_no_collected = 2132020561;
    
    public static final int str_no_history = 2132020563;
    
    public static final int str_null_device_text = 2132020567;
    
    public static final int str_original_free = 2132020571;
    
    public static final int str_original_specialty = 2132020572;
    
    public static final int str_over = 2132020573;
    
    public static final int str_pair_ex_warranty = 2132020574;
    
    public static final int str_past = 2132020575;
    
    public static final int str_past_albums = 2132020576;
    
    public static final int str_pro_name = 2132020579;
    
    public static final int str_re_image_toast = 2132020580;
    
    public static final int str_re_video_toast = 2132020581;
    
    public static final int str_recommend = 2132020583;
    
    public static final int str_recommend_scene = 2132020584;
    
    public static final int str_report_empty = 2132020586;
    
    public static final int str_save_scene = 2132020587;
    
    public static final int str_scene_recommend = 2132020588;
    
    public static final int str_screen_connecting = 2132020589;
    
    public static final int str_screen_file_no = 2132020590;
    
    public static final int str_screen_history = 2132020591;
    
    public static final int str_screen_permission = 2132020592;
    
    public static final int str_screen_permission_go = 2132020593;
    
    public static final int str_screen_push = 2132020594;
    
    public static final int str_screen_push_ing = 2132020595;
    
    public static final int str_screen_push_stop = 2132020596;
    
    public static final int str_screen_save_no = 2132020597;
    
    public static final int str_screen_toast = 2132020598;
    
    public static final int str_search_timeout_tips = 2132020601;
    
    public static final int str_search_timeout_title = 2132020602;
    
    public static final int str_search_tips1 = 2132020603;
    
    public static final int str_search_title1 = 2132020604;
    
    public static final int str_search_wifi_tips = 2132020605;
    
    public static final int str_see_warranty = 2132020606;
    
    public static final int str_select_video = 2132020607;
    
    public static final int str_selected_video = 2132020608;
    
    public static final int str_ser_clean_recommend = 2132020609;
    
    public static final int str_ser_extent_recommend = 2132020610;
    
    public static final int str_ser_more_recommend = 2132020611;
    
    public static final int str_series = 2132020613;
    
    public static final int str_service_recommend = 2132020614;
    
    public static final int str_service_recommend_more = 2132020615;
    
    public static final int str_service_record = 2132020616;
    
    public static final int str_specialty_clean = 2132020617;
    
    public static final int str_sure_delete = 2132020619;
    
    public static final int str_tcl_original = 2132020621;
    
    public static final int str_tcl_service = 2132020622;
    
    public static final int str_tencent_viedo = 2132020624;
    
    public static final int str_today_report = 2132020626;
    
    public static final int str_tv_home_offline_tips = 2132020627;
    
    public static final int str_tv_shot_fail = 2132020628;
    
    public static final int str_tv_shot_first = 2132020629;
    
    public static final int str_tv_shot_ing = 2132020630;
    
    public static final int str_tv_shot_pic = 2132020631;
    
    public static final int str_tv_shot_resave = 2132020632;
    
    public static final int str_tv_shot_save_fail = 2132020633;
    
    public static final int str_tv_shot_save_suc = 2132020634;
    
    public static final int str_type_excel = 2132020635;
    
    public static final int str_type_pdf = 2132020636;
    
    public static final int str_type_ppt = 2132020637;
    
    public static final int str_type_txt = 2132020638;
    
    public static final int str_type_word = 2132020639;
    
    public static final int str_un_limit_brand = 2132020640;
    
    public static final int str_video_source = 2132020643;
    
    public static final int str_virtual_record_0 = 2132020644;
    
    public static final int str_virtual_record_1 = 2132020645;
    
    public static final int str_virtual_record_2 = 2132020646;
    
    public static final int str_virtual_record_3 = 2132020647;
    
    public static final int str_virtual_record_content_0 = 2132020648;
    
    public static final int str_virtual_record_content_1 = 2132020649;
    
    public static final int str_virtual_record_content_2 = 2132020650;
    
    public static final int str_virtual_record_content_3 = 2132020651;
    
    public static final int str_virtual_toast = 2132020652;
    
    public static final int str_voucher = 2132020654;
    
    public static final int str_warranty = 2132020655;
    
    public static final int str_warranty_sn = 2132020658;
    
    public static final int str_wifi_title = 2132020659;
    
    public static final int str_wifi_title_null = 2132020660;
    
    public static final int str_zj_warranty_time = 2132020662;
    
    public static final int string_rssi_title = 2132020663;
    
    public static final int string_stereo_rssi_title = 2132020664;
    
    public static final int summary_description = 2132020666;
    
    public static final int sysUpgradeStatus = 2132020681;
    
    public static final int system_default_channel = 2132020682;
    
    public static final int system_notice = 2132020683;
    
    public static final int tablist_description = 2132020684;
    
    public static final int take_photo_permission_request = 2132020685;
    
    public static final int tangram_failed = 2132020686;
    
    public static final int tangram_loading = 2132020687;
    
    public static final int tangram_net_error = 2132020688;
    
    public static final int tangram_no_net = 2132020689;
    
    public static final int tangram_success = 2132020690;
    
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
    
    public static final int theTWSUpgradeSucceeded = 2132020707;
    
    public static final int timer_description = 2132020709;
    
    public static final int title_settings_dialog = 2132020710;
    
    public static final int to_be_executed_soon = 2132020711;
    
    public static final int today_run_count = 2132020713;
    
    public static final int today_run_count_spannable = 2132020714;
    
    public static final int toggle_turn_off = 2132020715;
    
    public static final int toggle_turn_on = 2132020716;
    
    public static final int toolbar_description = 2132020717;
    
    public static final int twsUpgrading = 2132020736;
    
    public static final int txt_account_registration_agreement = 2132020737;
    
    public static final int txt_bind_phone_subtitle = 2132020740;
    
    public static final int txt_bind_phone_title = 2132020741;
    
    public static final int txt_confirm = 2132020743;
    
    public static final int txt_energy_conservation = 2132020753;
    
    public static final int txt_energy_conservation_all_close = 2132020754;
    
    public static final int txt_energy_conservation_all_open = 2132020755;
    
    public static final int txt_energy_conservation_close = 2132020756;
    
    public static final int txt_energy_conservation_open = 2132020757;
    
    public static final int txt_energy_conservation_switch_off = 2132020758;
    
    public static final int txt_forget_pwd = 2132020759;
    
    public static final int txt_fresh_air = 2132020761;
    
    public static final int txt_fresh_air_all_close = 2132020762;
    
    public static final int txt_fresh_air_all_open = 2132020763;
    
    public static final int txt_fresh_air_close = 2132020764;
    
    public static final int txt_fresh_air_open = 2132020765;
    
    public static final int txt_input_code = 2132020767;
    
    public static final int txt_input_phone = 2132020768;
    
    public static final int txt_login_title = 2132020769;
    
    public static final int txt_mills_resend = 2132020770;
    
    public static final int txt_no_account = 2132020772;
    
    public static final int txt_offline_content = 2132020773;
    
    public static final int txt_offline_title = 2132020774;
    
    public static final int txt_privacy_policy = 2132020777;
    
    public static final int txt_property_wind_auto = 2132020778;
    
    public static final int txt_property_wind_high = 2132020779;
    
    public static final int txt_property_wind_low = 2132020780;
    
    public static final int txt_property_wind_middle = 2132020781;
    
    public static final int txt_property_wind_middle_high = 2132020782;
    
    public static final int txt_property_wind_middle_low = 2132020783;
    
    public static final int txt_property_wind_mute = 2132020784;
    
    public static final int txt_property_wind_stop = 2132020785;
    
    public static final int txt_property_wind_strong = 2132020786;
    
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
    
    public static final int txt_smscode_error_five = 2132020799;
    
    public static final int txt_smscode_error_four = 2132020800;
    
    public static final int txt_smscode_login = 2132020801;
    
    public static final int txt_sum_ac = 2132020802;
    
    public static final int txt_sum_ac_unit = 2132020803;
    
    public static final int txt_switch_off_all = 2132020804;
    
    public static final int txt_switch_off_all_2 = 2132020805;
    
    public static final int txt_switch_on_all = 2132020806;
    
    public static final int txt_switch_on_all_2 = 2132020807;
    
    public static final int txt_switch_status_close = 2132020808;
    
    public static final int txt_switch_status_offline = 2132020809;
    
    public static final int txt_switch_status_open = 2132020810;
    
    public static final int txt_tcl_service_agreement = 2132020811;
    
    public static final int ucrop_crop = 2132020814;
    
    public static final int ucrop_error_input_data_is_absent = 2132020815;
    
    public static final int ucrop_label_edit_photo = 2132020816;
    
    public static final int ucrop_label_original = 2132020817;
    
    public static final int ucrop_menu_crop = 2132020818;
    
    public static final int ucrop_mutate_exception_hint = 2132020819;
    
    public static final int ucrop_rotate = 2132020820;
    
    public static final int ucrop_scale = 2132020821;
    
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
    
    public static final int unKnown = 2132020869;
    
    public static final int updateResultMap00 = 2132020870;
    
    public static final int updateResultMap01 = 2132020871;
    
    public static final int updateResultMap02 = 2132020872;
    
    public static final int updateResultMap03 = 2132020873;
    
    public static final int updateResultMap04 = 2132020874;
    
    public static final int updateResultMap05 = 2132020875;
    
    public static final int update_contact_fail = 2132020876;
    
    public static final int upgradeErrorDataIndex = 2132020877;
    
    public static final int upload_img_compressing = 2132020880;
    
    public static final int user_invalid = 2132020905;
    
    public static final int user_str_all_location = 2132020913;
    
    public static final int user_str_china = 2132020914;
    
    public static final int user_str_china_code = 2132020915;
    
    public static final int user_str_current_location = 2132020916;
    
    public static final int user_str_goto_config = 2132020917;
    
    public static final int user_str_help_setting = 2132020918;
    
    public static final int user_str_location_service_disenabled = 2132020919;
    
    public static final int user_str_location_unused = 2132020920;
    
    public static final int video_str_download_finish = 2132020928;
    
    public static final int video_trim_confirm = 2132020929;
    
    public static final int video_trim_failed = 2132020930;
    
    public static final int video_trim_pause = 2132020931;
    
    public static final int video_trim_play = 2132020932;
    
    public static final int video_trim_processing = 2132020933;
    
    public static final int video_trim_selected_duration = 2132020934;
    
    public static final int video_trim_title = 2132020935;
    
    public static final int video_trim_total = 2132020936;
    
    public static final int voice_call_no_device = 2132020939;
    
    public static final int voice_set_remark = 2132020940;
    
    public static final int web_permission_content = 2132020944;
    
    public static final int web_permission_deny = 2132020945;
    
    public static final int web_permission_title = 2132020946;
    
    public static final int web_register_success = 2132020947;
    
    public static final int web_use_requestLogin = 2132020948;
    
    public static final int weichat_dl_fail = 2132020950;
    
    public static final int weichat_pay_fail = 2132020951;
    
    public static final int widget_ac_widget = 2132020952;
    
    public static final int widget_click_association = 2132020953;
    
    public static final int widget_help = 2132020954;
    
    public static final int widget_home_devices = 2132020955;
    
    public static final int widget_login_to_tcl_with_click = 2132020956;
    
    public static final int widget_no_device = 2132020957;
    
    public static final int widget_no_devices_tips = 2132020958;
    
    public static final int widget_open_ac_widget_tips = 2132020959;
    
    public static final int widget_show_ac_widget = 2132020960;
    
    public static final int widget_user_function = 2132020961;
    
    public static final int yd_privacy_agree = 2132020997;
    
    public static final int yonghumingmimacw = 2132021004;
    
    public static final int yxycz = 2132021006;
    
    public static final int zhengzaibangding = 2132021014;
    
    public static final int zzhjchm = 2132021015;
    
    private string() {}
  }
}
