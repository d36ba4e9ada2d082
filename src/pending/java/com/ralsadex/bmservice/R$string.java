/*
 * Holds 818 named int constants and nothing else: every field is public static final with a
 * literal value, so other code reads them by name and never needs an object or any call order.
 * Names appear in character-code order, where an uppercase letter sorts before an underscore and
 * an underscore before a lowercase letter. The values climb in that same order, from 2132017152 to
 * 2132021003. The climb has many gaps, so a field's value plus one is not always the next field's
 * value, and only some runs can be stepped through by simple addition.
 */
package com.ralsadex.bmservice;

/**
 * Declared final and given only a private constructor, so it can't be subclassed or instantiated
 * from outside. Each field is a constant variable under Java's rules, so the compiler copies its
 * value into every class that names it, and the field can serve as a switch case label. A value
 * changed here reaches those classes only when they are recompiled, not when this class alone is
 * rebuilt.
 */
public final class R$string {
    /**
     * Smallest value in the class and the only name that starts with an uppercase letter; it comes
     * first because 'L' has a lower character code than any lowercase letter, and the values then
     * rise by one through abc_toolbar_collapse_description at 2132017179.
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
     * Starts at 2132017181, so 2132017180, between abc_toolbar_collapse_description and this
     * field, belongs to no field in this class; the account_ names that follow run without a break
     * up to account_request_sms at 2132017215.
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
     * Value 2132017217 skips 2132017216 after account_request_sms, and ad_text after it skips
     * 2132017218, so even neighbouring names here are not always one apart.
     */
    public static final int active = 2132017217;
    public static final int active_notice = 2132017218;
    public static final int ad_text = 2132017219;
    /**
     * Jumps to 2132017303 from ad_text at 2132017219, leaving the 83 values 2132017220 to
     * 2132017302 unused here; androidx_startup then skips four more and app_name skips one.
     */
    public static final int album_name_all = 2132017303;
    public static final int androidx_startup = 2132017308;
    public static final int app_name = 2132017310;
    public static final int appbar_scrolling_view_behavior = 2132017311;
    /**
     * Jumps to 2132017328 from appbar_scrolling_view_behavior at 2132017311, leaving 16 values
     * unused. From here the names rise by exactly one through base_procate_empty at 2132017354, 27
     * fields in all.
     */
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
     * Jumps to 2132017424 from base_procate_empty at 2132017354, leaving 69 values unused. The
     * bmdialog_ run that starts here is contiguous: 15 fields ending at 2132017438.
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
     * Jumps to 2132017631 from 2132017438, a gap of 192 unused values, the widest in this part of
     * the list. Sorting by character code puts bothEars names after bmdialog_ ones because 'o'
     * follows 'm'.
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
     * Value 2132017640 skips 2132017639 after brvah_loading; button_back at 2132017642 and
     * button_ok at 2132017644 then skip 2132017643, so the button_ run is not contiguous.
     */
    public static final int button_apply = 2132017640;
    public static final int button_apply_default = 2132017641;
    public static final int button_back = 2132017642;
    public static final int button_ok = 2132017644;
    public static final int button_original = 2132017645;
    public static final int button_preview = 2132017646;
    public static final int button_sure = 2132017647;
    public static final int button_sure_default = 2132017648;
    /**
     * Nine fields from 2132017653 to 2132017661 with no value gaps, though the suffixes run 00 to
     * 04 and then 10 to 13. canUpdateMap04 is 2132017657 and canUpdateMap10 is 2132017658, so the
     * jump in suffix doesn't show in the values, and the class has no canUpdateMap05 or
     * canUpdateMap14.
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
     * Jumps to 2132017718 from canUpdateMap13 at 2132017661, leaving 56 values unused; the three
     * character_counter_ fields are consecutive.
     */
    public static final int character_counter_content_description = 2132017718;
    public static final int character_counter_overflowed_content_description = 2132017719;
    public static final int character_counter_pattern = 2132017720;
    public static final int chip_text = 2132017812;
    public static final int clear_text_end_icon_content_description = 2132017826;
    /**
     * Starts at 2132017834, seven above clear_text_end_icon_content_description at 2132017826. The
     * comm_ run breaks twice: comm_operation_error skips 2132017857 and comm_str_goto_config skips
     * 2132017865.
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
    /**
     * Value 2132017858 sits two above comm_max_text_length at 2132017856; no field in this class
     * holds 2132017857.
     */
    public static final int comm_operation_error = 2132017858;
    public static final int comm_parsed_fail = 2132017859;
    public static final int comm_parsed_success = 2132017860;
    public static final int comm_room_repetition = 2132017861;
    public static final int comm_save = 2132017862;
    public static final int comm_shared_to = 2132017863;
    public static final int comm_str_change_name = 2132017864;
    /**
     * Value 2132017866 sits two above comm_str_change_name at 2132017864, so 2132017865 is not
     * used here.
     */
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
     * Placed after every comm_ name because '_' has a lower character code than 'a', so
     * comm_tip_upgrade_fail at 2132017878 comes first and this field takes 2132017879.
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
    /**
     * Jumps to 2132017905 from common_error_version_info at 2132017889, leaving 15 values unused.
     * Just after it, common_sign_success skips 2132017907 and common_today skips 2132017909 and
     * 2132017910.
     */
    public static final int common_http_error = 2132017905;
    public static final int common_http_success = 2132017906;
    public static final int common_sign_success = 2132017908;
    public static final int common_today = 2132017911;
    /**
     * Value 2132017913 skips 2132017912 after common_today; completeUpgradeConfirmStatus follows
     * at 2132017914.
     */
    public static final int completeSynchronization = 2132017913;
    public static final int completeUpgradeConfirmStatus = 2132017914;
    /**
     * Jumps to 2132018077 from completeUpgradeConfirmStatus at 2132017914, leaving 162 values
     * unused; 'n' follows 'm', so continue sorts after complete.
     */
    public static final int continueFinishSysTime = 2132018077;
    public static final int copy_toast_msg = 2132018078;
    public static final int coupons = 2132018081;
    public static final int dataInTransit = 2132018095;
    /**
     * day1 through day7 run from 2132018096 to 2132018102 without gaps, so within this run dayN
     * equals day1 plus N minus 1. For example, day5 = 2132018096 + 4 = 2132018100, which matches
     * its literal. The same sum fails past day7, since default_filedownloader_notification_content
     * is 2132018103 and the run ends at 2132018104.
     */
    public static final int day1 = 2132018096;
    public static final int day2 = 2132018097;
    public static final int day3 = 2132018098;
    public static final int day4 = 2132018099;
    public static final int day5 = 2132018100;
    public static final int day6 = 2132018101;
    public static final int day7 = 2132018102;
    public static final int default_filedownloader_notification_content = 2132018103;
    public static final int default_filedownloader_notification_title = 2132018104;
    /**
     * Value 2132018121 is 17 above default_filedownloader_notification_title at 2132018104, and
     * device_quick_search then skips four more to reach 2132018126.
     */
    public static final int device_notice = 2132018121;
    public static final int device_quick_search = 2132018126;
    /**
     * Jumps to 2132018210 from device_quick_search at 2132018126, leaving 83 values unused;
     * earReady, empty_text and enterUpgradeState then follow one apart.
     */
    public static final int earReady = 2132018210;
    public static final int empty_text = 2132018211;
    public static final int enterUpgradeState = 2132018212;
    /**
     * The error_ names span 2132018230 to 2132018269 with two holes: error_finish_flash_text at
     * 2132018240 is followed by error_icon_content_description at 2132018242, and that is followed
     * by error_no_video_activity at 2132018244. No field here takes 2132018241 or 2132018243.
     */
    public static final int error_busy_subtext = 2132018230;
    public static final int error_busy_text = 2132018231;
    public static final int error_button_back = 2132018232;
    public static final int error_comm_subtext = 2132018233;
    public static final int error_comm_text = 2132018234;
    public static final int error_coupon_deleted_subtext = 2132018235;
    public static final int error_coupon_deleted_text = 2132018236;
    public static final int error_expired_subtext = 2132018237;
    public static final int error_expired_text = 2132018238;
    public static final int error_file_type = 2132018239;
    public static final int error_finish_flash_text = 2132018240;
    public static final int error_icon_content_description = 2132018242;
    public static final int error_no_video_activity = 2132018244;
    public static final int error_num_out_button = 2132018245;
    public static final int error_num_out_subtext = 2132018246;
    public static final int error_num_out_text = 2132018247;
    public static final int error_off_shelf_button = 2132018248;
    public static final int error_off_shelf_subtext = 2132018249;
    public static final int error_off_shelf_text = 2132018250;
    public static final int error_over_count = 2132018251;
    public static final int error_over_count_default = 2132018252;
    public static final int error_over_original_count = 2132018253;
    public static final int error_over_original_size = 2132018254;
    public static final int error_over_quality = 2132018255;
    public static final int error_points_deduct_content = 2132018256;
    public static final int error_points_deduct_notes = 2132018257;
    public static final int error_points_deduct_subtext = 2132018258;
    public static final int error_points_deduct_text = 2132018259;
    public static final int error_points_lack_button = 2132018260;
    public static final int error_points_lack_subtext = 2132018261;
    public static final int error_points_lack_text = 2132018262;
    public static final int error_repertory_lack_button = 2132018263;
    public static final int error_repertory_lack_subtext = 2132018264;
    public static final int error_repertory_lack_text = 2132018265;
    public static final int error_type_conflict = 2132018266;
    public static final int error_under_quality = 2132018267;
    public static final int error_unknown_subtext = 2132018268;
    public static final int error_unknown_text = 2132018269;
    /**
     * Nine exo_download_ fields from 2132018300 to 2132018308 with no gaps; the run starts 30
     * values above error_unknown_text at 2132018269.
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
    /**
     * Value 2132018327 is 19 above exo_download_removing at 2132018308; this field and the two
     * fab_transformation_ fields are consecutive, and the three fallback_menu_item_ fields after
     * them skip six values to start at 2132018336.
     */
    public static final int exposed_dropdown_menu_content_description = 2132018327;
    public static final int fab_transformation_scrim_behavior = 2132018328;
    public static final int fab_transformation_sheet_behavior = 2132018329;
    public static final int fallback_menu_item_copy_link = 2132018336;
    public static final int fallback_menu_item_open_in_browser = 2132018337;
    public static final int fallback_menu_item_share_link = 2132018338;
    public static final int family_tip_unsuport_char = 2132018339;
    /**
     * Value 2132018344 skips four values after family_tip_unsuport_char at 2132018339.
     * finish_send_data_time at 2132018347 follows finishUpgradeTime at 2132018346 because 'U' has
     * a lower character code than '_'.
     */
    public static final int finishReadFirmwareInfoTime = 2132018344;
    public static final int finishUpgradeDeviceUnknown = 2132018345;
    public static final int finishUpgradeTime = 2132018346;
    public static final int finish_send_data_time = 2132018347;
    public static final int firstUpgrade = 2132018348;
    /**
     * Jumps to 2132018446 from firstUpgrade at 2132018348, leaving 97 values unused.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2132018446;
    public static final int icon_content_description = 2132018481;
    public static final int indicator_color_error = 2132018484;
    public static final int indicator_null_error = 2132018485;
    public static final int integral = 2132018486;
    public static final int iot = 2132018507;
    public static final int iot_add_device = 2132018508;
    /**
     * Jumps to 2132018917 from iot_add_device at 2132018508, leaving 408 values unused, the widest
     * gap in the class.
     */
    public static final int item_view_role_description = 2132018917;
    public static final int libplayer_click_replay = 2132018928;
    public static final int libplayer_click_retry = 2132018929;
    public static final int libplayer_video_load_error = 2132018930;
    public static final int libplayer_video_loading = 2132018931;
    /**
     * The nine fields with the library_android_database_ prefix run from 2132018932 to 2132018940
     * without a gap, right after the four libplayer_ fields at 2132018928 to 2132018931.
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
     * Value 2132018975 is 35 above the last library_android_database_ field at 2132018940; the
     * next three fields and the four after them stay consecutive up to 2132018981.
     */
    public static final int masterVersion = 2132018975;
    public static final int material_slider_range_end = 2132018976;
    public static final int material_slider_range_start = 2132018977;
    public static final int matisse_capture_cancel = 2132018978;
    public static final int matisse_capture_choose_title = 2132018979;
    public static final int matisse_capture_record_video = 2132018980;
    public static final int matisse_capture_take_photo = 2132018981;
    /**
     * Value 2132018999 is 18 above the field before it at 2132018981, so 17 values between them
     * are unused.
     */
    public static final int minorVersion = 2132018999;
    /**
     * Opens a run of 35 fields, 2132019042 to 2132019076, with no gaps. That holds through
     * mtrl_picker_toggle_to_year_selection, so any field in the run equals 2132019042 plus its
     * place counting from zero: the eleventh, mtrl_picker_cancel at place 7, is 2132019049,
     * counting from this field.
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
     * Jumps to 2132019117 from the end of the previous run at 2132019076, leaving 40 values
     * unused.
     */
    public static final int nav_app_bar_navigate_up_description = 2132019117;
    public static final int nav_app_bar_open_drawer_description = 2132019118;
    /**
     * Name kept as it stands; its value 2132019126 is eight above
     * nav_app_bar_open_drawer_description at 2132019118.
     */
    public static final int netword_error = 2132019126;
    public static final int notice = 2132019142;
    /**
     * The five onekey_ fields are consecutive from 2132019145 to 2132019149, three above notice at
     * 2132019142.
     */
    public static final int onekey_mobile_service = 2132019145;
    public static final int onekey_privacy = 2132019146;
    public static final int onekey_service = 2132019147;
    public static final int onekey_tianyi_service = 2132019148;
    public static final int onekey_unicom_service = 2132019149;
    /**
     * Value 2132019164 is 15 above the last onekey_ field; the password and path_password_ fields
     * after it start at 2132019168 and run one apart.
     */
    public static final int p2p_loading = 2132019164;
    public static final int password_toggle_content_description = 2132019168;
    public static final int path_password_eye = 2132019169;
    public static final int path_password_eye_mask_strike_through = 2132019170;
    public static final int path_password_eye_mask_visible = 2132019171;
    public static final int path_password_strike_through = 2132019172;
    /**
     * The permission_ names span 2132019174 to 2132019196 with three holes:
     * permission_camera_explain at 2132019177 is followed by 2132019179, permission_microphone at
     * 2132019186 by 2132019188, and permission_sensor at 2132019191 by 2132019193.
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
    public static final int photo_grid_capture = 2132019205;
    /**
     * Eight pickerview_ fields from 2132019248 to 2132019255 with no gaps, 43 above
     * photo_grid_capture at 2132019205.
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
     * Jumps to 2132019491 from pickerview_year at 2132019255, leaving 235 values unused.
     */
    public static final int rationale_ask = 2132019491;
    public static final int rationale_ask_again = 2132019492;
    /**
     * Sorts ahead of react_str_loading because 'S' has a lower character code than 'a'; the values
     * follow that order, 2132019493 here and 2132019495 there, with 2132019494 unused.
     */
    public static final int reSendDes = 2132019493;
    public static final int react_str_loading = 2132019495;
    public static final int readFileOffsetTime = 2132019496;
    public static final int refresh = 2132019498;
    /**
     * Value 2132019543 is 45 above refresh at 2132019498; rights then skips to 2132019550.
     */
    public static final int request_permission_right = 2132019543;
    public static final int request_permission_tips = 2132019544;
    public static final int rights = 2132019550;
    /**
     * From here the values rise by one through scan_tip_scan_qrcode at 2132019571, eleven fields
     * in all.
     */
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
    /**
     * Jumps to 2132019792 from 2132019571, leaving 220 values unused.
     */
    public static final int screen_screencast = 2132019792;
    public static final int search_menu_title = 2132019797;
    /**
     * The five select_picture_ fields run 2132019805 to 2132019809, then the service_ fields skip
     * two values and run 2132019812 to 2132019819.
     */
    public static final int select_picture_cancel = 2132019805;
    public static final int select_picture_photograph = 2132019806;
    public static final int select_picture_select_from_album = 2132019807;
    public static final int select_picture_select_from_default = 2132019808;
    public static final int select_picture_select_from_file = 2132019809;
    public static final int service_cashed_num = 2132019812;
    public static final int service_convert_points = 2132019813;
    public static final int service_flash_sale_end = 2132019814;
    public static final int service_flash_sale_time = 2132019815;
    public static final int service_limit_time = 2132019816;
    public static final int service_required_points = 2132019817;
    public static final int service_title = 2132019818;
    public static final int service_vip_point = 2132019819;
    public static final int shopping_notice = 2132019830;
    public static final int singleEarsWarning = 2132019842;
    public static final int small_icon_new = 2132019843;
    public static final int sobo_outline_closed = 2132019844;
    /**
     * Starts a run of 233 consecutive values, 2132019845 through 2132020077, which ends at the
     * field just before srl_component_falsify; the field directly above sits one lower at
     * 2132019844, so 234 fields in a row differ by one.
     */
    public static final int sobot__is_null = 2132019845;
    public static final int sobot_after_consultation_to_evaluate_custome_service = 2132019846;
    public static final int sobot_agree_sentisive_send = 2132019847;
    public static final int sobot_agree_sentisive_tip = 2132019848;
    public static final int sobot_already_save_to_picture = 2132019849;
    public static final int sobot_attach_take_pic = 2132019850;
    public static final int sobot_btn_cancle = 2132019851;
    public static final int sobot_btn_submit = 2132019852;
    public static final int sobot_btn_submit_text = 2132019853;
    public static final int sobot_button_send = 2132019854;
    public static final int sobot_cai = 2132019855;
    public static final int sobot_camera = 2132019856;
    public static final int sobot_camera_yongtu = 2132019857;
    public static final int sobot_can = 2132019858;
    public static final int sobot_cancle_conversation = 2132019859;
    public static final int sobot_cannot_open_file = 2132019860;
    public static final int sobot_cant_solve_problem = 2132019861;
    public static final int sobot_char_length = 2132019862;
    public static final int sobot_chat_free_account_tip = 2132019863;
    public static final int sobot_chat_type_card = 2132019864;
    public static final int sobot_chat_type_goods = 2132019865;
    public static final int sobot_chat_type_other_msg = 2132019866;
    public static final int sobot_chat_type_rich_text = 2132019867;
    public static final int sobot_chat_type_voice = 2132019868;
    public static final int sobot_choice_business = 2132019869;
    public static final int sobot_choice_classification = 2132019870;
    public static final int sobot_choice_form_picture = 2132019871;
    public static final int sobot_choice_form_vedio = 2132019872;
    public static final int sobot_choose_file = 2132019873;
    public static final int sobot_clear_his_msg_describe = 2132019874;
    public static final int sobot_clear_his_msg_empty = 2132019875;
    public static final int sobot_clear_history_message = 2132019876;
    public static final int sobot_colse = 2132019877;
    public static final int sobot_completed = 2132019878;
    public static final int sobot_completed_the_evaluation = 2132019879;
    public static final int sobot_connecting_customer_service = 2132019880;
    public static final int sobot_conntype_in_connection = 2132019881;
    public static final int sobot_conntype_unconnected = 2132019882;
    public static final int sobot_consultation_list = 2132019883;
    public static final int sobot_count_down = 2132019884;
    public static final int sobot_created_1 = 2132019885;
    public static final int sobot_ctrl_copy = 2132019886;
    public static final int sobot_ctrl_v_success = 2132019887;
    public static final int sobot_cus_service = 2132019888;
    public static final int sobot_customer_service = 2132019889;
    public static final int sobot_data_wrong_hint = 2132019890;
    public static final int sobot_delete = 2132019891;
    public static final int sobot_delete_dialogue = 2132019892;
    public static final int sobot_dialogue_finish = 2132019893;
    public static final int sobot_did_not_get_picture_path = 2132019894;
    public static final int sobot_ding = 2132019895;
    public static final int sobot_ding_cai_dislike = 2132019896;
    public static final int sobot_ding_cai_like = 2132019897;
    public static final int sobot_ding_cai_sessionoff = 2132019898;
    public static final int sobot_do_you_delete_picture = 2132019899;
    public static final int sobot_do_you_delete_video = 2132019900;
    public static final int sobot_edittext_hint = 2132019901;
    public static final int sobot_email = 2132019902;
    public static final int sobot_email_dialog_hint = 2132019903;
    public static final int sobot_email_no_empty = 2132019904;
    public static final int sobot_empty_data = 2132019905;
    public static final int sobot_enclosure_string = 2132019906;
    public static final int sobot_evaluate_no = 2132019907;
    public static final int sobot_evaluate_yes = 2132019908;
    public static final int sobot_evaluate_zero_score_des = 2132019909;
    public static final int sobot_evaluation_completed_exit = 2132019910;
    public static final int sobot_file_download = 2132019911;
    public static final int sobot_file_downloading = 2132019912;
    public static final int sobot_file_lt_8M = 2132019913;
    public static final int sobot_file_open = 2132019914;
    public static final int sobot_file_open_decribe = 2132019915;
    public static final int sobot_file_preview = 2132019916;
    public static final int sobot_file_size = 2132019917;
    public static final int sobot_file_upload_failed = 2132019918;
    public static final int sobot_files_selected = 2132019919;
    public static final int sobot_go_setting = 2132019920;
    public static final int sobot_great_satisfaction = 2132019921;
    public static final int sobot_help_center_no_data = 2132019922;
    public static final int sobot_help_center_no_data_describe = 2132019923;
    public static final int sobot_help_center_online_service = 2132019924;
    public static final int sobot_help_center_title = 2132019925;
    public static final int sobot_how_goods = 2132019926;
    public static final int sobot_in_line = 2132019927;
    public static final int sobot_input_type_err = 2132019928;
    public static final int sobot_internal_memory = 2132019929;
    public static final int sobot_keep_queuing = 2132019930;
    public static final int sobot_keep_queuing_string = 2132019931;
    public static final int sobot_last_page = 2132019932;
    public static final int sobot_leaveMsg_create_complete = 2132019933;
    public static final int sobot_leaveMsg_create_success_des = 2132019934;
    public static final int sobot_leaveMsg_to_ticket = 2132019935;
    public static final int sobot_leavemsg_error_tip = 2132019936;
    public static final int sobot_leavemsg_success_tip = 2132019937;
    public static final int sobot_leavemsg_title = 2132019938;
    public static final int sobot_line_transfinite_def_hint = 2132019939;
    public static final int sobot_line_up_close_chat = 2132019940;
    public static final int sobot_loading = 2132019941;
    public static final int sobot_location = 2132019942;
    public static final int sobot_memory_card = 2132019943;
    public static final int sobot_memory_card_yongtu = 2132019944;
    public static final int sobot_message_details = 2132019945;
    public static final int sobot_message_record = 2132019946;
    public static final int sobot_microphone = 2132019947;
    public static final int sobot_microphone_yongtu = 2132019948;
    public static final int sobot_mini_program = 2132019949;
    public static final int sobot_mini_program_only_open_by_weixin = 2132019950;
    public static final int sobot_money_format = 2132019951;
    public static final int sobot_money_trading_tip = 2132019952;
    public static final int sobot_move_up_to_cancel = 2132019953;
    public static final int sobot_msg_open_see_all = 2132019954;
    public static final int sobot_my_reply = 2132019955;
    public static final int sobot_my_service_comment = 2132019956;
    public static final int sobot_net_work_err = 2132019957;
    public static final int sobot_network_unavailable = 2132019958;
    public static final int sobot_new_msg = 2132019959;
    public static final int sobot_new_ticket_info = 2132019960;
    public static final int sobot_new_ticket_info_update = 2132019961;
    public static final int sobot_no_access = 2132019962;
    public static final int sobot_no_camera_permission = 2132019963;
    public static final int sobot_no_content = 2132019964;
    public static final int sobot_no_permission_text = 2132019965;
    public static final int sobot_no_read = 2132019966;
    public static final int sobot_no_record_audio_permission = 2132019967;
    public static final int sobot_no_support_call = 2132019968;
    public static final int sobot_no_voice_permission = 2132019969;
    public static final int sobot_no_write_external_storage_permission = 2132019970;
    public static final int sobot_not_find_pic = 2132019971;
    public static final int sobot_not_open_album = 2132019972;
    public static final int sobot_not_open_map = 2132019973;
    public static final int sobot_nothing = 2132019974;
    public static final int sobot_notice_collapse = 2132019975;
    public static final int sobot_notice_expand = 2132019976;
    public static final int sobot_notification_name = 2132019977;
    public static final int sobot_notification_tip_title = 2132019978;
    public static final int sobot_number_english_china = 2132019979;
    public static final int sobot_only_can_write = 2132019980;
    public static final int sobot_optional = 2132019981;
    public static final int sobot_order_code_lable = 2132019982;
    public static final int sobot_order_status_1 = 2132019983;
    public static final int sobot_order_status_2 = 2132019984;
    public static final int sobot_order_status_3 = 2132019985;
    public static final int sobot_order_status_4 = 2132019986;
    public static final int sobot_order_status_6 = 2132019987;
    public static final int sobot_order_status_7 = 2132019988;
    public static final int sobot_order_status_lable = 2132019989;
    public static final int sobot_order_time_lable = 2132019990;
    public static final int sobot_order_total_money = 2132019991;
    public static final int sobot_outline_leavemsg = 2132019992;
    public static final int sobot_outline_leverByManager = 2132019993;
    public static final int sobot_outline_openNewWindows = 2132019994;
    public static final int sobot_parsing = 2132019995;
    public static final int sobot_phone = 2132019996;
    public static final int sobot_phone_no_empty = 2132019997;
    public static final int sobot_pic_select_again = 2132019998;
    public static final int sobot_pic_type_error = 2132019999;
    public static final int sobot_please_comment = 2132020000;
    public static final int sobot_please_evaluate = 2132020001;
    public static final int sobot_please_evaluate_this_service = 2132020002;
    public static final int sobot_please_input = 2132020003;
    public static final int sobot_please_input_reply_hint = 2132020004;
    public static final int sobot_please_input_reply_no_empty = 2132020005;
    public static final int sobot_please_leave_a_message = 2132020006;
    public static final int sobot_please_load = 2132020007;
    public static final int sobot_press_say = 2132020008;
    public static final int sobot_preview_see = 2132020009;
    public static final int sobot_previous_page = 2132020010;
    public static final int sobot_problem_description = 2132020011;
    public static final int sobot_problem_detail_title = 2132020012;
    public static final int sobot_problem_types = 2132020013;
    public static final int sobot_processing = 2132020014;
    public static final int sobot_question = 2132020015;
    public static final int sobot_rating_dec = 2132020016;
    public static final int sobot_rating_score = 2132020017;
    public static final int sobot_re_commit = 2132020018;
    public static final int sobot_re_write = 2132020019;
    public static final int sobot_receive_new_message = 2132020020;
    public static final int sobot_refuse_send = 2132020021;
    public static final int sobot_refuse_send_this_msg = 2132020022;
    public static final int sobot_release_to_cancel = 2132020023;
    public static final int sobot_reply = 2132020024;
    public static final int sobot_required = 2132020025;
    public static final int sobot_resendmsg = 2132020026;
    public static final int sobot_restart_talk = 2132020027;
    public static final int sobot_retracted_msg_tip_end = 2132020028;
    public static final int sobot_reunicon = 2132020029;
    public static final int sobot_robot_auto_transfer_tip = 2132020030;
    public static final int sobot_robot_customer_service_evaluation = 2132020031;
    public static final int sobot_robot_voice_hint = 2132020032;
    public static final int sobot_save_err = 2132020033;
    public static final int sobot_save_err_pic = 2132020034;
    public static final int sobot_save_err_sd_card = 2132020035;
    public static final int sobot_save_error_file = 2132020036;
    public static final int sobot_save_pic = 2132020037;
    public static final int sobot_scan_qr_code = 2132020038;
    public static final int sobot_sdcard_does_not_exist = 2132020039;
    public static final int sobot_search = 2132020040;
    public static final int sobot_see_detail = 2132020041;
    public static final int sobot_send_cus_service = 2132020042;
    public static final int sobot_server_request_wrong = 2132020043;
    public static final int sobot_service_accept_end = 2132020044;
    public static final int sobot_service_accept_start = 2132020045;
    public static final int sobot_str_bottom_message = 2132020046;
    public static final int sobot_str_bottom_satisfaction = 2132020047;
    public static final int sobot_suggestions_are_required = 2132020048;
    public static final int sobot_switch = 2132020049;
    public static final int sobot_switch_business = 2132020050;
    public static final int sobot_switch_robot_title = 2132020051;
    public static final int sobot_switch_robot_title_2 = 2132020052;
    public static final int sobot_tap_hold_camera = 2132020053;
    public static final int sobot_temporarily_not_evaluation = 2132020054;
    public static final int sobot_temporary_leave = 2132020055;
    public static final int sobot_thank_dialog_hint = 2132020056;
    public static final int sobot_the_label_is_required = 2132020057;
    public static final int sobot_title = 2132020058;
    public static final int sobot_title_date = 2132020059;
    public static final int sobot_title_time = 2132020060;
    public static final int sobot_transfer_to_customer_service = 2132020061;
    public static final int sobot_try_again = 2132020062;
    public static final int sobot_unable_to_evaluate = 2132020063;
    public static final int sobot_unable_transfer_to_customer_service = 2132020064;
    public static final int sobot_up_send = 2132020065;
    public static final int sobot_upload = 2132020066;
    public static final int sobot_upload_video = 2132020067;
    public static final int sobot_upload_vodie_length = 2132020068;
    public static final int sobot_ver_code = 2132020069;
    public static final int sobot_very_dissatisfied = 2132020070;
    /**
     * Name kept as it stands; it sorts ahead of the field ending in voice_file_error because 'T'
     * has a lower character code than '_', and its value 2132020071 is one lower than that
     * field's.
     */
    public static final int sobot_voiceTooLong = 2132020071;
    public static final int sobot_voice_file_error = 2132020072;
    public static final int sobot_voice_time_short = 2132020073;
    public static final int sobot_wait_full = 2132020074;
    public static final int sobot_want_use_your = 2132020075;
    public static final int sobot_will_end_conversation = 2132020076;
    public static final int sobot_write_info_string = 2132020077;
    /**
     * Seventeen srl_ fields from 2132020442 to 2132020458 with no gaps, starting 365 above
     * 2132020077, which leaves 364 values unused.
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
     * Value 2132020460 skips 2132020459 after srl_header_update.
     */
    public static final int startUpgrade = 2132020460;
    /**
     * Twelve fields from 2132020468 to 2132020479 with no gaps. The suffix runs 00 to 09 and then
     * 0a and 0b, and the values still rise by one: statusResultMap09 is 2132020477 and
     * statusResultMap0a is 2132020478. All of them sort before
     * status_bar_notification_info_overflow because 'R' has a lower character code than '_'.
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
     * Jumps to 2132020663, 183 above status_bar_notification_info_overflow at 2132020480.
     */
    public static final int string_rssi_title = 2132020663;
    public static final int string_stereo_rssi_title = 2132020664;
    /**
     * Sorts before system_notice because 'U' has a lower character code than 't'; the values are
     * 2132020681 and 2132020683, with 2132020682 unused.
     */
    public static final int sysUpgradeStatus = 2132020681;
    public static final int system_notice = 2132020683;
    /**
     * The five tangram_ fields run 2132020686 to 2132020690 without a gap.
     */
    public static final int tangram_failed = 2132020686;
    public static final int tangram_loading = 2132020687;
    public static final int tangram_net_error = 2132020688;
    public static final int tangram_no_net = 2132020689;
    public static final int tangram_success = 2132020690;
    /**
     * Value 2132020707 is 17 above tangram_success at 2132020690; uppercase 'T' in the third
     * letter places it before title_settings_dialog.
     */
    public static final int theTWSUpgradeSucceeded = 2132020707;
    public static final int title_settings_dialog = 2132020710;
    public static final int to_be_executed_soon = 2132020711;
    /**
     * Jumps to 2132020736 from to_be_executed_soon at 2132020711, leaving 24 values unused.
     */
    public static final int twsUpgrading = 2132020736;
    /**
     * The txt_ names span 2132020737 to 2132020813 with five holes: after txt_confirm at
     * 2132020743 the next is 2132020751, then 2132020752 jumps to 2132020759, 2132020760 to
     * 2132020766, 2132020777 to 2132020787, and 2132020801 to 2132020811.
     */
    public static final int txt_account_registration_agreement = 2132020737;
    public static final int txt_activity_vip = 2132020738;
    public static final int txt_app_only = 2132020739;
    public static final int txt_bind_phone_subtitle = 2132020740;
    public static final int txt_bind_phone_title = 2132020741;
    public static final int txt_black_gold_member = 2132020742;
    public static final int txt_confirm = 2132020743;
    public static final int txt_diamond_member = 2132020751;
    public static final int txt_elite_member = 2132020752;
    public static final int txt_forget_pwd = 2132020759;
    public static final int txt_format_vip_next = 2132020760;
    public static final int txt_gold_member = 2132020766;
    public static final int txt_input_code = 2132020767;
    public static final int txt_input_phone = 2132020768;
    public static final int txt_login_title = 2132020769;
    public static final int txt_mills_resend = 2132020770;
    public static final int txt_new_member = 2132020771;
    public static final int txt_no_account = 2132020772;
    public static final int txt_offline_content = 2132020773;
    public static final int txt_offline_title = 2132020774;
    public static final int txt_ordinary_member = 2132020775;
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
    public static final int txt_vip_benefit = 2132020812;
    public static final int txt_vip_level = 2132020813;
    /**
     * Eight ucrop_ fields from 2132020814 to 2132020821 with no gaps, and the umcsdk_ run picks up
     * at 2132020822, so the two runs are contiguous with each other.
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
     * The umcsdk_ run spans 2132020822 to 2132020868 with one hole: umcsdk_capaids_text is
     * 2132020827 and the next field is 2132020829, so 2132020828 is unused.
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
     * Sorts before the updateResultMap names because 'n' comes before 'p'; its value 2132020869 is
     * one below updateResultMap00.
     */
    public static final int unKnown = 2132020869;
    /**
     * Six fields from 2132020870 to 2132020875, so updateResultMapNN equals 2132020870 plus NN for
     * NN from 00 to 05; for example, updateResultMap03 = 2132020870 + 3 = 2132020873.
     */
    public static final int updateResultMap00 = 2132020870;
    public static final int updateResultMap01 = 2132020871;
    public static final int updateResultMap02 = 2132020872;
    public static final int updateResultMap03 = 2132020873;
    public static final int updateResultMap04 = 2132020874;
    public static final int updateResultMap05 = 2132020875;
    /**
     * Value 2132020877 skips 2132020876 after updateResultMap05.
     */
    public static final int upgradeErrorDataIndex = 2132020877;
    /**
     * Eight video_trim_ fields from 2132020929 to 2132020936 with no gaps, 52 above
     * upgradeErrorDataIndex.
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
     * The seven yd_ fields run 2132020997 to 2132021003, ending on the largest value in the class.
     * That leaves 15462644 values below Integer.MAX_VALUE of 2147483647, so every value here is a
     * positive int.
     */
    public static final int yd_privacy_agree = 2132020997;
    public static final int yd_tip_close = 2132020998;
    public static final int yd_tip_init_timeout = 2132020999;
    public static final int yd_tip_load_failed = 2132021000;
    public static final int yd_tip_loading = 2132021001;
    public static final int yd_tip_no_network = 2132021002;
    public static final int yd_tip_validate_timeout = 2132021003;

    /**
     * Empty body and private access, so no object of this class is ever created; nothing in this
     * class calls it.
     */
    private R$string() {
    }
}
