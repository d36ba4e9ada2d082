/*
 * Defines compile-time int constants, one per named text entry, for other code to pass wherever an
 * integer key for a string is expected; the class runs nothing and holds no state. The names
 * appear in ASCII order, where capitals sort before lowercase letters and an underscore sorts
 * between the two, and the values increase down the list, so the first entry holds the smallest
 * number and the last the largest. Each field is a static final int set from a literal, so Java
 * copies its value into every class that reads it. Changing a number here therefore reaches only
 * code compiled again against this class.
 */
package com.ralsadex.bmphotovoltaic;

public final class R$string {
    /**
     * LowBatteryWarning comes first only because its capital L sorts before every lowercase name,
     * and its value 2132017152 is the smallest here. Like every field in this class it is a
     * constant expression, so it can serve as a switch case label. The values strictly increase
     * down the list, so case labels taken from this class never collide.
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
     * The numbers are not contiguous: abc_toolbar_collapse_description holds 2132017179 and this
     * entry holds 2132017181. Code must never reach a neighbouring entry by adding 1 to an ID; it
     * must name each field directly.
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
     * The _1 and _2 suffixes extend the tip2 name, so they sort right after it. That gives tip2
     * 2132017189, tip2_1 2132017190 and tip2_2 2132017191, all before tip3 at 2132017192.
     */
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
     * Here the values skip again, from 2132017215 on the line above to 2132017217, one more case
     * where adjacent names do not hold adjacent numbers.
     */
    public static final int active = 2132017217;
    public static final int active_notice = 2132017218;
    public static final int ad_text = 2132017219;
    /**
     * The step from ad_text (2132017219) to this entry (2132017303) is 84, the widest so far in
     * the list. Any lookup that counts positions in this list to find a value would land on the
     * wrong number.
     */
    public static final int album_name_all = 2132017303;
    public static final int androidx_startup = 2132017308;
    public static final int app_name = 2132017310;
    public static final int appbar_scrolling_view_behavior = 2132017311;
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
    /**
     * The values jump by 70 here, from base_procate_empty at 2132017354 to 2132017424. Each prefix
     * group gets its own run of numbers that cannot be predicted from the group before it.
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
    public static final int button_ok = 2132017644;
    public static final int button_original = 2132017645;
    public static final int button_preview = 2132017646;
    public static final int button_sure = 2132017647;
    public static final int button_sure_default = 2132017648;
    /**
     * The nine canUpdateMap entries take the consecutive values 2132017653 to 2132017661. Their
     * suffixes run 00 to 04 and then 10 to 13, so the suffix is not an offset: canUpdateMap10 is
     * the first value plus 5 (2132017658), not plus 10. Code that picks one of these by arithmetic
     * on a suffix would pick the wrong entry.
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
     * After canUpdateMap13 at 2132017661 the next value is 2132017718, a step of 57.
     */
    public static final int character_counter_content_description = 2132017718;
    public static final int character_counter_overflowed_content_description = 2132017719;
    public static final int character_counter_pattern = 2132017720;
    public static final int chip_text = 2132017812;
    public static final int clear_text_end_icon_content_description = 2132017826;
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
     * commandError sorts after every comm_ entry because an underscore (0x5F) comes before a
     * lowercase a (0x61). It sorts before the common_ entries because a comes before o.
     */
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
    public static final int common_http_error = 2132017905;
    public static final int common_http_success = 2132017906;
    public static final int common_sign_success = 2132017908;
    public static final int common_today = 2132017911;
    public static final int completeSynchronization = 2132017913;
    public static final int completeUpgradeConfirmStatus = 2132017914;
    public static final int continueFinishSysTime = 2132018077;
    public static final int copy_toast_msg = 2132018078;
    public static final int coupons = 2132018081;
    public static final int dataInTransit = 2132018095;
    public static final int default_filedownloader_notification_content = 2132018103;
    public static final int default_filedownloader_notification_title = 2132018104;
    public static final int device_notice = 2132018121;
    public static final int device_quick_search = 2132018126;
    public static final int earReady = 2132018210;
    public static final int empty_text = 2132018211;
    public static final int enterUpgradeState = 2132018212;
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
    public static final int finishReadFirmwareInfoTime = 2132018344;
    public static final int finishUpgradeDeviceUnknown = 2132018345;
    public static final int finishUpgradeTime = 2132018346;
    public static final int finish_send_data_time = 2132018347;
    public static final int firstUpgrade = 2132018348;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018446;
    public static final int icon_content_description = 2132018481;
    public static final int indicator_color_error = 2132018484;
    public static final int indicator_null_error = 2132018485;
    public static final int integral = 2132018486;
    public static final int iot = 2132018507;
    public static final int iot_add_device = 2132018508;
    public static final int item_view_role_description = 2132018917;
    /**
     * The nine library_android_database_sqlcipher_ entries take the consecutive values 2132018932
     * to 2132018940. Even so, each one should be read through its own field, since nothing here
     * guarantees that a run of consecutive values stays consecutive.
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
    /**
     * masterVersion sorts before material_slider_range_end because s comes before t at the fourth
     * letter. Its value 2132018975 is one below that entry's 2132018976.
     */
    public static final int masterVersion = 2132018975;
    public static final int material_slider_range_end = 2132018976;
    public static final int material_slider_range_start = 2132018977;
    public static final int matisse_capture_cancel = 2132018978;
    public static final int matisse_capture_choose_title = 2132018979;
    public static final int matisse_capture_record_video = 2132018980;
    public static final int matisse_capture_take_photo = 2132018981;
    public static final int minorVersion = 2132018999;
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
    public static final int notice = 2132019142;
    public static final int onekey_mobile_service = 2132019145;
    public static final int onekey_privacy = 2132019146;
    public static final int onekey_service = 2132019147;
    public static final int onekey_tianyi_service = 2132019148;
    public static final int onekey_unicom_service = 2132019149;
    public static final int p2p_loading = 2132019164;
    public static final int password_toggle_content_description = 2132019168;
    public static final int path_password_eye = 2132019169;
    public static final int path_password_eye_mask_strike_through = 2132019170;
    public static final int path_password_eye_mask_visible = 2132019171;
    public static final int path_password_strike_through = 2132019172;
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
    public static final int photo_grid_capture = 2132019205;
    public static final int photovoltaic_already_arrived = 2132019206;
    public static final int photovoltaic_classroom = 2132019207;
    public static final int photovoltaic_detail_generation_number = 2132019208;
    public static final int photovoltaic_detail_install_address = 2132019209;
    public static final int photovoltaic_detail_install_capacity = 2132019210;
    public static final int photovoltaic_detail_lease_expiration = 2132019211;
    public static final int photovoltaic_detail_station_id = 2132019212;
    public static final int photovoltaic_estimated_time_of_arrival = 2132019213;
    public static final int photovoltaic_in_construction_tip = 2132019214;
    public static final int photovoltaic_income = 2132019215;
    public static final int photovoltaic_income_already_received = 2132019216;
    public static final int photovoltaic_income_comm_title = 2132019217;
    public static final int photovoltaic_income_constructing_more = 2132019218;
    public static final int photovoltaic_income_constructing_notice = 2132019219;
    public static final int photovoltaic_income_estimate_total = 2132019220;
    public static final int photovoltaic_income_explain = 2132019221;
    public static final int photovoltaic_income_explain_title = 2132019222;
    public static final int photovoltaic_income_more = 2132019223;
    public static final int photovoltaic_income_next_period = 2132019224;
    public static final int photovoltaic_income_notice_time = 2132019225;
    public static final int photovoltaic_income_sum_received = 2132019226;
    public static final int photovoltaic_left_days = 2132019227;
    public static final int photovoltaic_next_period_rent = 2132019228;
    public static final int photovoltaic_power_generation = 2132019229;
    public static final int photovoltaic_power_generation_today = 2132019230;
    public static final int photovoltaic_power_generation_yesterday = 2132019231;
    public static final int photovoltaic_power_output_month = 2132019232;
    public static final int photovoltaic_power_output_title = 2132019233;
    public static final int photovoltaic_power_output_total = 2132019234;
    public static final int photovoltaic_power_output_year = 2132019235;
    public static final int photovoltaic_pv_build = 2132019236;
    public static final int photovoltaic_pv_run = 2132019237;
    public static final int photovoltaic_social_contribute_co2 = 2132019238;
    public static final int photovoltaic_social_contribute_saving = 2132019239;
    public static final int photovoltaic_social_contribute_title = 2132019240;
    public static final int photovoltaic_social_contribute_trees = 2132019241;
    public static final int photovoltaic_switch_notice_text_pv = 2132019243;
    public static final int photovoltaic_unit_degree = 2132019244;
    public static final int photovoltaic_unit_ton = 2132019245;
    public static final int photovoltaic_unit_trees = 2132019246;
    public static final int photovoltaic_unit_yuan = 2132019247;
    public static final int pickerview_cancel = 2132019248;
    public static final int pickerview_day = 2132019249;
    public static final int pickerview_hours = 2132019250;
    public static final int pickerview_minutes = 2132019251;
    public static final int pickerview_month = 2132019252;
    public static final int pickerview_seconds = 2132019253;
    public static final int pickerview_submit = 2132019254;
    public static final int pickerview_year = 2132019255;
    public static final int rationale_ask = 2132019491;
    public static final int rationale_ask_again = 2132019492;
    /**
     * reSendDes sorts before react_str_loading because its capital S (0x53) comes before any
     * lowercase letter. It sorts after rationale_ask_again because e follows a at the second
     * letter.
     */
    public static final int reSendDes = 2132019493;
    public static final int react_str_loading = 2132019495;
    public static final int readFileOffsetTime = 2132019496;
    public static final int refresh = 2132019498;
    public static final int request_permission_right = 2132019543;
    public static final int request_permission_tips = 2132019544;
    public static final int rights = 2132019550;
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
    public static final int screen_screencast = 2132019792;
    public static final int search_menu_title = 2132019797;
    public static final int select_picture_cancel = 2132019805;
    public static final int select_picture_photograph = 2132019806;
    public static final int select_picture_select_from_album = 2132019807;
    public static final int select_picture_select_from_default = 2132019808;
    public static final int select_picture_select_from_file = 2132019809;
    public static final int shopping_notice = 2132019830;
    public static final int singleEarsWarning = 2132019842;
    public static final int small_icon_new = 2132019843;
    /**
     * The step from small_icon_new (2132019843) to this entry (2132020442) is 599, the largest
     * step between neighbours in this class.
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
     * The twelve statusResultMap entries take the consecutive values 2132020468 to 2132020479,
     * with suffixes 00 through 09 followed by 0a and 0b. Because the suffixes run in sort order
     * without breaks, each entry's value is the first value plus its position: 0b is the twelfth
     * entry, and 2132020468 + 11 = 2132020479.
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
     * status_bar_notification_info_overflow comes after statusResultMap0b because capital R (0x52)
     * sorts before an underscore (0x5F) at the seventh character. Its value 2132020480 continues
     * right after 2132020479.
     */
    public static final int status_bar_notification_info_overflow = 2132020480;
    public static final int string_rssi_title = 2132020663;
    public static final int string_stereo_rssi_title = 2132020664;
    public static final int sysUpgradeStatus = 2132020681;
    public static final int system_notice = 2132020683;
    public static final int tangram_failed = 2132020686;
    public static final int tangram_loading = 2132020687;
    public static final int tangram_net_error = 2132020688;
    public static final int tangram_no_net = 2132020689;
    public static final int tangram_success = 2132020690;
    /**
     * theTWSUpgradeSucceeded sorts before title_settings_dialog because h comes before i. The
     * values 2132020707 and 2132020710 keep that order despite the step of 3.
     */
    public static final int theTWSUpgradeSucceeded = 2132020707;
    public static final int title_settings_dialog = 2132020710;
    public static final int to_be_executed_soon = 2132020711;
    public static final int twsUpgrading = 2132020736;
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
    public static final int txt_smscode_error_five = 2132020799;
    public static final int txt_smscode_error_four = 2132020800;
    public static final int txt_smscode_login = 2132020801;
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
    /**
     * unKnown sorts after every umcsdk_ name because n follows m, and before updateResultMap00
     * because n precedes p. The values 2132020869 and 2132020870 keep that order.
     */
    public static final int unKnown = 2132020869;
    /**
     * The six updateResultMap entries take the consecutive values 2132020870 to 2132020875. The
     * next entry, upgradeErrorDataIndex, holds 2132020877, so the run ends one short of it.
     */
    public static final int updateResultMap00 = 2132020870;
    public static final int updateResultMap01 = 2132020871;
    public static final int updateResultMap02 = 2132020872;
    public static final int updateResultMap03 = 2132020873;
    public static final int updateResultMap04 = 2132020874;
    public static final int updateResultMap05 = 2132020875;
    public static final int upgradeErrorDataIndex = 2132020877;
    public static final int video_trim_confirm = 2132020929;
    public static final int video_trim_failed = 2132020930;
    public static final int video_trim_pause = 2132020931;
    public static final int video_trim_play = 2132020932;
    public static final int video_trim_processing = 2132020933;
    public static final int video_trim_selected_duration = 2132020934;
    public static final int video_trim_title = 2132020935;
    public static final int video_trim_total = 2132020936;
    /**
     * This is the last and largest value, 2132020997, which leaves 15462650 below
     * Integer.MAX_VALUE (2147483647). Every constant in the class is therefore positive, and no
     * sum of a value and a small offset wraps around.
     */
    public static final int yd_privacy_agree = 2132020997;

    /**
     * Private, so no instance can be created from outside the class, and no code in the class
     * calls it. With the class also final, these fields are reached only through the class name.
     */
    private R$string() {
    }
}
