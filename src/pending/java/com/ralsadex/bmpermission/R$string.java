/*
 * Holds the int identifiers of the app's string resources as public static final int constants in
 * the Android resource ID layout. Every value shares the top byte 0x7f and the type byte 0x14, and
 * only the low 16 bits, the entry index, differ from field to field. The class has no state and no
 * behaviour. A caller reads a field and passes the int to a resource lookup, which resolves it to
 * the text for the current configuration. Declaration order carries no meaning: the last run of
 * bm_permission fields is declared after video_trim_total, but its values fall between those of
 * earlier fields.
 */
package com.ralsadex.bmpermission;

/**
 * Each field is a constant variable, so javac copies its value into every class that reads it.
 * Editing a number here reaches only callers compiled against the new value, and a stale caller
 * keeps the old int. Because the top byte 0x7f is below 0x80, the sign bit is clear and every
 * value is a positive int.
 */
public final class R$string {
    /**
     * Entry index 0 and the smallest value here: 0x7f140000 is 127*16777216 + 20*65536 =
     * 2132017152 in decimal, the form logs and debuggers print. It heads the list because
     * uppercase L sorts before every lowercase letter in character order.
     */
    public static final int LowBatteryWarning = 0x7f140000;
    /**
     * The abc_ fields run without a break from 0x7f140001 to 0x7f14001b, so each value is one more
     * than the field above. That gives 27 fields, from abc_action_bar_home_description through
     * abc_toolbar_collapse_description.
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
     * This field is the 29th declared but carries entry index 0x41 = 65. A field's position in the
     * class is not its index, and no value can be computed from where a field sits.
     */
    public static final int active = 0x7f140041;
    public static final int active_notice = 0x7f140042;
    public static final int ad_text = 0x7f140043;
    /**
     * The value jumps from 0x7f140043 to 0x7f140097. From ad_text to album_name_all the numbers
     * rise with the names in character order but skip indices, so adjacent fields are not always
     * one apart.
     */
    public static final int album_name_all = 0x7f140097;
    public static final int androidx_startup = 0x7f14009c;
    public static final int app_name = 0x7f14009e;
    public static final int appbar_scrolling_view_behavior = 0x7f14009f;
    /**
     * These three upgrade-related names start lowercase and contain capitals. They still sort by
     * character order between appbar_scrolling_view_behavior and banner_adapter_null_error, and
     * their values 0x7f1400b0 to 0x7f1400b2 follow that order.
     */
    public static final int askIsCanUpgradeTime = 0x7f1400b0;
    public static final int askUpgradeStateTime = 0x7f1400b1;
    public static final int attachUpgradeData = 0x7f1400b2;
    public static final int banner_adapter_null_error = 0x7f1400b5;
    public static final int banner_adapter_use_error = 0x7f1400b6;
    /**
     * The base_ fields cover 0x7f1400b7 to 0x7f1400ca with no break: 20 fields holding 20
     * consecutive values, from base_cancel to base_procate_empty.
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
     * The bm_permission names are split across two runs, this one and the block declared last in
     * the class. Taken together they fill every index from 0x7f1400cf to 0x7f14010f exactly once,
     * in name order. For example, bm_permission_album_audio_dialog (0x7f1400d0), declared near the
     * end, falls between this field (0x7f1400cf) and bm_permission_album_explain (0x7f1400d1).
     */
    public static final int bm_permission_album_and_camera_tip_content = 0x7f1400cf;
    /**
     * The jump from 0x7f1400d1 to 0x7f1400d5 is filled by three fields declared at the end:
     * album_image_and_video_dialog 0x7f1400d2, album_image_dialog 0x7f1400d3 and album_tip_content
     * 0x7f1400d4.
     */
    public static final int bm_permission_album_explain = 0x7f1400d1;
    public static final int bm_permission_album_tips = 0x7f1400d5;
    public static final int bm_permission_audio_camera_video_album_explain = 0x7f1400d7;
    public static final int bm_permission_audios_tip_content = 0x7f1400d8;
    public static final int bm_permission_bluetooth_enable_content = 0x7f1400da;
    public static final int bm_permission_bluetooth_enable_title = 0x7f1400dd;
    public static final int bm_permission_bluetooth_tips = 0x7f1400df;
    public static final int bm_permission_btn_deny = 0x7f1400e1;
    public static final int bm_permission_btn_open = 0x7f1400e2;
    public static final int bm_permission_call_phone_tips = 0x7f1400e5;
    public static final int bm_permission_camera_enable_title = 0x7f1400e7;
    public static final int bm_permission_camera_explain = 0x7f1400e8;
    public static final int bm_permission_camera_storage_tip_content = 0x7f1400e9;
    public static final int bm_permission_camera_tips = 0x7f1400eb;
    /**
     * bm_permission_location_tips at 0x7f1400fd follows bm_permission_camera_tips at 0x7f1400eb.
     * The seventeen indices between them all belong to fields declared in the trailing block,
     * starting with bm_permission_camera_video_image_tip_content at 0x7f1400ec.
     */
    public static final int bm_permission_location_tips = 0x7f1400fd;
    public static final int bm_permission_manage_external_storage_tips = 0x7f140101;
    public static final int bm_permission_microphone = 0x7f140103;
    public static final int bm_permission_nearby_device_tip_content = 0x7f140107;
    public static final int bm_permission_notification_tip_content = 0x7f140108;
    public static final int bm_permission_post_notification_tips = 0x7f14010a;
    public static final int bm_permission_record_audio = 0x7f14010b;
    public static final int bm_permission_voice_camera_setting = 0x7f14010c;
    public static final int bm_permission_voice_camera_tip_content = 0x7f14010d;
    public static final int bm_permission_voice_camera_video_image_setting = 0x7f14010e;
    /**
     * The bmdialog_ fields continue straight on from the last bm_permission value 0x7f14010f. They
     * cover 0x7f140110 to 0x7f14011e, 15 consecutive values, because "bmd" sorts after every "bm_"
     * name.
     */
    public static final int bmdialog_cancel = 0x7f140110;
    public static final int bmdialog_confirm = 0x7f140111;
    public static final int bmdialog_connect_customer_service = 0x7f140112;
    public static final int bmdialog_device_name_duplicate = 0x7f140113;
    public static final int bmdialog_device_nickname_can_not_empty = 0x7f140114;
    public static final int bmdialog_device_type_can_not_empty = 0x7f140115;
    public static final int bmdialog_max_text_length = 0x7f140116;
    public static final int bmdialog_max_text_length_15 = 0x7f140117;
    public static final int bmdialog_not_empty_tip = 0x7f140118;
    public static final int bmdialog_room_repetition = 0x7f140119;
    public static final int bmdialog_save = 0x7f14011a;
    public static final int bmdialog_str_change_name = 0x7f14011b;
    public static final int bmdialog_tip_title = 0x7f14011c;
    public static final int bmdialog_tip_unsuport_char = 0x7f14011d;
    public static final int bmdialog_tip_unsuport_emoji = 0x7f14011e;
    /**
     * After bmdialog_tip_unsuport_emoji (0x7f14011e), the next value here is 0x7f1401df. Entry
     * indices are not dense across the class, so the distance between two values says nothing
     * about how many fields sit between them.
     */
    public static final int bothEarsNonSysUpgrade = 0x7f1401df;
    public static final int bothEarsReady = 0x7f1401e0;
    public static final int bothEarsSysUpgrade = 0x7f1401e1;
    public static final int bottom_sheet_behavior = 0x7f1401e2;
    public static final int brvah_load_complete = 0x7f1401e3;
    public static final int brvah_load_end = 0x7f1401e4;
    public static final int brvah_load_failed = 0x7f1401e5;
    public static final int brvah_loading = 0x7f1401e6;
    /**
     * The button_ run skips 0x7f1401eb between button_back (0x7f1401ea) and button_ok
     * (0x7f1401ec). Incrementing from one button id does not reliably land on the next.
     */
    public static final int button_apply = 0x7f1401e8;
    public static final int button_apply_default = 0x7f1401e9;
    public static final int button_back = 0x7f1401ea;
    public static final int button_ok = 0x7f1401ec;
    public static final int button_original = 0x7f1401ed;
    public static final int button_preview = 0x7f1401ee;
    public static final int button_sure = 0x7f1401ef;
    public static final int button_sure_default = 0x7f1401f0;
    public static final int callphone_permission_request = 0x7f1401f4;
    /**
     * The suffixes jump from 04 to 10, but the values run on one apart: canUpdateMap04 is
     * 0x7f1401f9 and canUpdateMap10 is 0x7f1401fa. Adding the suffix to canUpdateMap00
     * (0x7f1401f5) gives the right id for 00 to 04. For 10 it would give 0x7f140205, not
     * 0x7f1401fa.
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
    /**
     * The three character_counter_ fields are consecutive, 0x7f140236 to 0x7f140238. chip_text
     * then jumps to 0x7f140294.
     */
    public static final int character_counter_content_description = 0x7f140236;
    public static final int character_counter_overflowed_content_description = 0x7f140237;
    public static final int character_counter_pattern = 0x7f140238;
    public static final int chip_text = 0x7f140294;
    public static final int clear_text_end_icon_content_description = 0x7f1402a2;
    /**
     * The comm_ run rises with the names but skips twice: 0x7f1402c1 between comm_max_text_length
     * and comm_operation_error, and 0x7f1402c9 between comm_str_change_name and
     * comm_str_goto_config.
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
     * commandError (0x7f1402d7) follows every comm_ field because '_' (0x5f) sorts before 'a'
     * (0x61). That puts all "comm_" names ahead of "comma".
     */
    public static final int commandError = 0x7f1402d7;
    /**
     * The common_ values rise from 0x7f1402d8 but break after common_error_version_info
     * (0x7f1402e1). They resume at common_http_error (0x7f1402f1), then skip again before
     * common_sign_success and common_today.
     */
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
    public static final int common_http_error = 0x7f1402f1;
    public static final int common_http_success = 0x7f1402f2;
    public static final int common_sign_success = 0x7f1402f4;
    public static final int common_today = 0x7f1402f7;
    public static final int completeSynchronization = 0x7f1402f9;
    public static final int completeUpgradeConfirmStatus = 0x7f1402fa;
    /**
     * continueFinishSysTime jumps to 0x7f14039d from completeUpgradeConfirmStatus at 0x7f1402fa, a
     * gap of 163 indices between neighbouring fields.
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
     * The nine exo_download_ fields take consecutive values 0x7f14047c to 0x7f140484, in the same
     * order as their names.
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
    public static final int family_tip_unsuport_char = 0x7f1404a3;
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
    public static final int iot_add_device = 0x7f14054c;
    public static final int item_view_role_description = 0x7f1406e5;
    /**
     * The nine library_ fields occupy 0x7f1406f4 to 0x7f1406fc without a break. They sort by their
     * suffixes, so …_author comes before …_authorWebsite.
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
    public static final int location_permission_request = 0x7f140703;
    public static final int masterVersion = 0x7f14071f;
    public static final int material_slider_range_end = 0x7f140720;
    public static final int material_slider_range_start = 0x7f140721;
    public static final int matisse_capture_cancel = 0x7f140722;
    public static final int matisse_capture_choose_title = 0x7f140723;
    public static final int matisse_capture_record_video = 0x7f140724;
    public static final int matisse_capture_take_photo = 0x7f140725;
    public static final int minorVersion = 0x7f140737;
    /**
     * The mtrl_ fields form the longest unbroken run in the class: 35 fields from 0x7f140762 to
     * 0x7f140784 (0x784 - 0x762 = 34, plus one).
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
    public static final int path_password_eye = 0x7f1407e1;
    public static final int path_password_eye_mask_strike_through = 0x7f1407e2;
    public static final int path_password_eye_mask_visible = 0x7f1407e3;
    public static final int path_password_strike_through = 0x7f1407e4;
    /**
     * The permission_ run rises from 0x7f1407e6 but skips 0x7f1407ea, 0x7f1407f3 and 0x7f1407f8.
     * It ends at permission_undefined, 0x7f1407fc.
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
     * The eight pickerview_ fields run 0x7f140830 to 0x7f140837 in name order, so
     * pickerview_cancel is the first and pickerview_year the last.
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
     * This field and the eight after it share a prefix and occupy nine consecutive values,
     * 0x7f140877 to 0x7f14087f. The one ending in _title sorts, and is numbered, last.
     */
    public static final int please_allow_tcl_home_to_access_your_audios_on_settings = 0x7f140877;
    public static final int please_allow_tcl_home_to_access_your_camera_and_audio_record_on_settings = 0x7f140878;
    public static final int please_allow_tcl_home_to_access_your_camera_on_settings = 0x7f140879;
    public static final int please_allow_tcl_home_to_access_your_file_on_settings = 0x7f14087a;
    public static final int please_allow_tcl_home_to_access_your_microphone_on_settings = 0x7f14087b;
    public static final int please_allow_tcl_home_to_access_your_notification_on_settings = 0x7f14087c;
    public static final int please_allow_tcl_home_to_access_your_photos_and_camera_on_settings = 0x7f14087d;
    public static final int please_allow_tcl_home_to_access_your_photos_on_settings = 0x7f14087e;
    public static final int please_allow_tcl_home_to_access_your_photos_on_settings_title = 0x7f14087f;
    /**
     * rationale_ask and rationale_ask_again are consecutive, and reSendDes follows at 0x7f140925.
     * "reS" sorts after "rat" because 'e' > 'a', before the case of the 'S' matters.
     */
    public static final int rationale_ask = 0x7f140923;
    public static final int rationale_ask_again = 0x7f140924;
    public static final int reSendDes = 0x7f140925;
    public static final int react_str_loading = 0x7f140927;
    public static final int readFileOffsetTime = 0x7f140928;
    public static final int refresh = 0x7f14092a;
    public static final int request_permission_right = 0x7f140957;
    public static final int request_permission_tips = 0x7f140958;
    public static final int rights = 0x7f14095e;
    public static final int say_something = 0x7f140969;
    /**
     * The ten scan_ fields take 0x7f14096a to 0x7f140973 consecutively. The scan_str_ names sit
     * inside the run because "scan_s" sorts between "scan_p" and "scan_t".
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
    public static final int screen_screencast = 0x7f140a50;
    public static final int search_menu_title = 0x7f140a55;
    public static final int select_picture_cancel = 0x7f140a5d;
    public static final int select_picture_photograph = 0x7f140a5e;
    public static final int select_picture_select_from_album = 0x7f140a5f;
    public static final int select_picture_select_from_default = 0x7f140a60;
    public static final int select_picture_select_from_file = 0x7f140a61;
    public static final int shopping_notice = 0x7f140a76;
    public static final int singleEarsWarning = 0x7f140a82;
    public static final int small_icon_new = 0x7f140a83;
    /**
     * The 17 srl_ fields fill 0x7f140cda to 0x7f140cea without a break, footer names before header
     * names. startUpgrade then comes at 0x7f140cec.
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
    public static final int startUpgrade = 0x7f140cec;
    /**
     * Each suffix here is a two-digit hex number that matches the offset from statusResultMap00.
     * Suffix 0b is 11, and 0x7f140cf4 + 11 = 0x7f140cff, the value of statusResultMap0b. The match
     * holds for all twelve fields, 00 to 0b.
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
     * 0x7f140d00 is one past statusResultMap0b (0x7f140cff). The carry into the third hex digit is
     * plain arithmetic and does not start a new group.
     */
    public static final int status_bar_notification_info_overflow = 0x7f140d00;
    public static final int string_rssi_title = 0x7f140db7;
    public static final int string_stereo_rssi_title = 0x7f140db8;
    public static final int sysUpgradeStatus = 0x7f140dc9;
    public static final int system_notice = 0x7f140dcb;
    public static final int take_photo_permission_request = 0x7f140dcd;
    public static final int tangram_failed = 0x7f140dce;
    public static final int tangram_loading = 0x7f140dcf;
    public static final int tangram_net_error = 0x7f140dd0;
    public static final int tangram_no_net = 0x7f140dd1;
    public static final int tangram_success = 0x7f140dd2;
    /**
     * The th_label_ fields run from 0x7f140dd5 but skip 0x7f140dd9 and 0x7f140ddb.
     * th_label__set_up, with its double underscore, comes first because '_' sorts before 'a'.
     */
    public static final int th_label__set_up = 0x7f140dd5;
    public static final int th_label_albums = 0x7f140dd6;
    public static final int th_label_camera = 0x7f140dd7;
    public static final int th_label_cancel = 0x7f140dd8;
    public static final int th_label_crop = 0x7f140dda;
    public static final int th_label_notice = 0x7f140ddc;
    public static final int th_label_notice_permission_nearby_device = 0x7f140ddd;
    public static final int th_label_password_hint_btn_left = 0x7f140dde;
    public static final int th_label_permission_request = 0x7f140ddf;
    public static final int th_label_setting = 0x7f140de0;
    public static final int theTWSUpgradeSucceeded = 0x7f140de3;
    public static final int title_settings_dialog = 0x7f140de6;
    public static final int to_be_executed_soon = 0x7f140de7;
    public static final int twsUpgrading = 0x7f140e00;
    public static final int txt_offline_content = 0x7f140e25;
    public static final int txt_offline_title = 0x7f140e26;
    /**
     * The eight ucrop_ fields are consecutive, 0x7f140e4e to 0x7f140e55.
     */
    public static final int ucrop_crop = 0x7f140e4e;
    public static final int ucrop_error_input_data_is_absent = 0x7f140e4f;
    public static final int ucrop_label_edit_photo = 0x7f140e50;
    public static final int ucrop_label_original = 0x7f140e51;
    public static final int ucrop_menu_crop = 0x7f140e52;
    public static final int ucrop_mutate_exception_hint = 0x7f140e53;
    public static final int ucrop_rotate = 0x7f140e54;
    public static final int ucrop_scale = 0x7f140e55;
    public static final int unKnown = 0x7f140e85;
    /**
     * As with statusResultMap, the suffix is the offset from updateResultMap00: 0x7f140e86 + 5 =
     * 0x7f140e8b for updateResultMap05. upgradeErrorDataIndex then skips 0x7f140e8c.
     */
    public static final int updateResultMap00 = 0x7f140e86;
    public static final int updateResultMap01 = 0x7f140e87;
    public static final int updateResultMap02 = 0x7f140e88;
    public static final int updateResultMap03 = 0x7f140e89;
    public static final int updateResultMap04 = 0x7f140e8a;
    public static final int updateResultMap05 = 0x7f140e8b;
    public static final int upgradeErrorDataIndex = 0x7f140e8d;
    /**
     * The video_trim_ fields take 0x7f140ec1 to 0x7f140ec8. video_trim_total holds the largest
     * value in the class, 0x7f140ec8 = 2132017152 + 3784 = 2132020936.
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
     * From here to the constructor the fields are declared out of order, yet each value fills an
     * index left open in the bm_permission run above. bm_permission_album_image_dialog,
     * 0x7f1400d3, sits between album_explain (0x7f1400d1) and album_tips (0x7f1400d5). Moving
     * these lines up or down changes no value.
     */
    public static final int bm_permission_album_image_dialog = 0x7f1400d3;
    public static final int bm_permission_album_audio_dialog = 0x7f1400d0;
    public static final int bm_permission_album_image_and_video_dialog = 0x7f1400d2;
    public static final int bm_permission_album_video_dialog = 0x7f1400d6;
    public static final int bm_permission_album_tip_content = 0x7f1400d4;
    public static final int bm_permission_camera_tip_content = 0x7f1400ea;
    public static final int bm_permission_camera_dialog = 0x7f1400e6;
    /**
     * The content field (0x7f1400db) is one below the title field (0x7f1400dc) even though it is
     * declared after it. Numbering follows name order, and "content" sorts before "title".
     */
    public static final int bm_permission_bluetooth_enable_dialog_title = 0x7f1400dc;
    public static final int bm_permission_bluetooth_enable_dialog_content = 0x7f1400db;
    public static final int bm_permission_explain_title = 0x7f1400f4;
    public static final int bm_permission_btn_allow = 0x7f1400e0;
    public static final int bm_permission_camera_video_image_tip_content = 0x7f1400ec;
    public static final int bm_permission_bluetooth_tip_content = 0x7f1400de;
    public static final int bm_permission_default_dialog = 0x7f1400ed;
    /**
     * The six dialog fields from here to bm_permission_dialog_cancel_enable_setting_button take
     * 0x7f1400ee to 0x7f1400f3 by name. Plain cancel_button is 0x7f1400ee, then
     * cancel_enable_cancel 0x7f1400ef, cancel_enable_setting 0x7f1400f0, cancel_pre_cancel
     * 0x7f1400f1, cancel_pre_setting 0x7f1400f2 and setting 0x7f1400f3.
     */
    public static final int bm_permission_dialog_cancel_pre_cancel_button = 0x7f1400f1;
    public static final int bm_permission_dialog_cancel_button = 0x7f1400ee;
    public static final int bm_permission_bluetooth_dialog = 0x7f1400d9;
    public static final int bm_permission_dialog_setting_button = 0x7f1400f3;
    public static final int bm_permission_dialog_cancel_pre_setting_button = 0x7f1400f2;
    public static final int bm_permission_dialog_cancel_enable_cancel_button = 0x7f1400ef;
    public static final int bm_permission_dialog_cancel_enable_setting_button = 0x7f1400f0;
    public static final int bm_permission_call_phone_dialog = 0x7f1400e3;
    public static final int bm_permission_call_phone_tip_content = 0x7f1400e4;
    public static final int bm_permission_microphone_and_camera_tip_content = 0x7f140104;
    public static final int bm_permission_post_notification_dialog = 0x7f140109;
    /**
     * The install_package fields cover 0x7f1400f5 to 0x7f1400f8. install_package_tip_content comes
     * first because "install_package_" sorts before "install_packages".
     */
    public static final int bm_permission_install_packages_enable_dialog_content = 0x7f1400f7;
    public static final int bm_permission_microphone_tip_content = 0x7f140106;
    public static final int bm_permission_location_tip_content = 0x7f1400fc;
    /**
     * The manage_ fields are spread across both runs but are consecutive by value.
     * …_storage_dialog is 0x7f1400fe, the pre_dialog content and title are 0x7f1400ff and
     * 0x7f140100, …_storage_tips is 0x7f140101 above, and manage_file_tip_content is 0x7f140102.
     */
    public static final int bm_permission_manage_external_storage_dialog = 0x7f1400fe;
    public static final int bm_permission_manage_external_storage_pre_dialog_content = 0x7f1400ff;
    public static final int bm_permission_location_enable_dialog_title = 0x7f1400fb;
    public static final int bm_permission_manage_file_tip_content = 0x7f140102;
    public static final int bm_permission_install_package_tip_content = 0x7f1400f5;
    public static final int bm_permission_location_enable_dialog_content = 0x7f1400fa;
    public static final int bm_permission_microphone_dialog = 0x7f140105;
    public static final int bm_permission_manage_external_storage_pre_dialog_title = 0x7f140100;
    public static final int bm_permission_install_packages_dialog = 0x7f1400f6;
    public static final int bm_permission_install_packages_enable_dialog_title = 0x7f1400f8;
    public static final int bm_permission_location_dialog = 0x7f1400f9;
    /**
     * This is the highest bm_permission value, 0x7f14010f, one below bmdialog_cancel (0x7f140110).
     * It closes the combined run that began at 0x7f1400cf.
     */
    public static final int bm_permission_voice_camera_video_image_tip_content = 0x7f14010f;
    /**
     * The only constructor is private and every member is static, so the class serves only as a
     * holder for the constants and is never instantiated from outside.
     */
    private R$string() {}
}
