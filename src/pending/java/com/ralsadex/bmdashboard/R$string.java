/*
 * Holds one int constant per named string entry, each a fixed identifier meant to be passed to
 * whatever lookup takes an integer in place of a name. The class has no state and no behaviour:
 * callers read a field through the class name and pass its number on. Values rise strictly with
 * the field names in code-point order, from 0x7f140000 to 0x7f140ec8, so every constant is
 * distinct, every value is positive as a signed int, and all share the upper half 0x7f14.
 * Consecutive fields are not always one apart, so one identifier can be reached from another by
 * adding an offset only inside the contiguous runs noted below.
 */
package com.ralsadex.bmdashboard;

/**
 * Declared final and paired with a private constructor, so it can be neither subclassed nor
 * instantiated. Each field is a constant expression, so it can serve as a switch case label, and
 * its value is inlined into every class compiled against it; changing a value here has no effect
 * on such a class until that class is recompiled.
 */
public final class R$string {
    /**
     * Sorts first because its name begins with an uppercase letter, and uppercase code points come
     * before lowercase ones; that is why it holds the lowest value, 0x7f140000, ahead of every
     * abc_ entry.
     */
    public static final int LowBatteryWarning = 0x7f140000;
    /**
     * The abc_ entries form one unbroken run of twenty-seven values from 0x7f140001 through
     * 0x7f14001b, each one above the last, so within this run only, an entry's value minus
     * 0x7f140001 gives its position in the list.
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
     * The run breaks here: abc_toolbar_collapse_description is 0x7f14001b and active is
     * 0x7f140041, a step of 38, so code must not assume the next field's value is the previous one
     * plus one.
     */
    public static final int active = 0x7f140041;
    public static final int active_notice = 0x7f140042;
    public static final int ad_text = 0x7f140043;
    /**
     * album_name_all at 0x7f140097 follows ad_text at 0x7f140043, a step of 84; steps like this
     * occur throughout, so a given entry is named only by its own field, never by arithmetic on a
     * neighbour.
     */
    public static final int album_name_all = 0x7f140097;
    public static final int androidx_startup = 0x7f14009c;
    public static final int app_name = 0x7f14009e;
    public static final int appbar_scrolling_view_behavior = 0x7f14009f;
    /**
     * Mixed-case names sort by raw code point, not case-insensitively: askIsCanUpgradeTime and
     * askUpgradeStateTime share the prefix ask, and uppercase I (0x49) comes before U (0x55),
     * giving 0x7f1400b0 and then 0x7f1400b1.
     */
    public static final int askIsCanUpgradeTime = 0x7f1400b0;
    public static final int askUpgradeStateTime = 0x7f1400b1;
    public static final int attachUpgradeData = 0x7f1400b2;
    /**
     * banner_adapter_null_error and banner_adapter_use_error take 0x7f1400b5 and 0x7f1400b6, and
     * base_cancel follows at 0x7f1400b7 because n comes before s at the third letter.
     */
    public static final int banner_adapter_null_error = 0x7f1400b5;
    public static final int banner_adapter_use_error = 0x7f1400b6;
    /**
     * The base_ group is contiguous from 0x7f1400b7 to 0x7f1400ca, twenty values. base_error1 to
     * base_error4 take 0x7f1400bb to 0x7f1400be in suffix order only because digits sort by code
     * point; a name ending in 10 would sort between 1 and 2.
     */
    public static final int base_cancel = 0x7f1400b7;
    public static final int base_confirm = 0x7f1400b8;
    public static final int base_empty = 0x7f1400b9;
    public static final int base_empty_record = 0x7f1400ba;
    public static final int base_error1 = 0x7f1400bb;
    public static final int base_error2 = 0x7f1400bc;
    public static final int base_error3 = 0x7f1400bd;
    public static final int base_error4 = 0x7f1400be;
    /**
     * base_error_network_retry sorts after base_error4 because the underscore (0x5F) comes after
     * the digit 4 (0x34), and before base_http_error1 because e comes before h.
     */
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
     * Several bmdialog_ names repeat names under comm_ (cancel, confirm, save, str_change_name,
     * room_repetition, tip_title, tip_unsuport_char) yet hold different values, e.g.
     * bmdialog_cancel is 0x7f140110 while comm_cancel is 0x7f1402b1, so code comparing identifiers
     * must use the exact field it means.
     */
    public static final int bmdialog_cancel = 0x7f140110;
    public static final int bmdialog_confirm = 0x7f140111;
    public static final int bmdialog_connect_customer_service = 0x7f140112;
    public static final int bmdialog_device_name_duplicate = 0x7f140113;
    public static final int bmdialog_device_nickname_can_not_empty = 0x7f140114;
    public static final int bmdialog_device_type_can_not_empty = 0x7f140115;
    public static final int bmdialog_max_text_length = 0x7f140116;
    /**
     * Follows bmdialog_max_text_length directly because a name always sorts right after any
     * shorter name it begins with, giving 0x7f140116 and then 0x7f140117.
     */
    public static final int bmdialog_max_text_length_15 = 0x7f140117;
    public static final int bmdialog_not_empty_tip = 0x7f140118;
    public static final int bmdialog_room_repetition = 0x7f140119;
    public static final int bmdialog_save = 0x7f14011a;
    public static final int bmdialog_str_change_name = 0x7f14011b;
    public static final int bmdialog_tip_title = 0x7f14011c;
    public static final int bmdialog_tip_unsuport_char = 0x7f14011d;
    public static final int bmdialog_tip_unsuport_emoji = 0x7f14011e;
    /**
     * The three bothEars entries order by the letter after the shared prefix, N, then R, then S,
     * and all three come before bottom_sheet_behavior because h (0x68) comes before t (0x74) at
     * the fourth letter.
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
     * The button_ entries span 0x7f1401e8 to 0x7f1401f0, but no constant here holds 0x7f1401eb,
     * which falls between button_back and button_ok.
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
     * canUpdateMap00 to 04 and canUpdateMap10 to 13 form one contiguous run from 0x7f1401f5 to
     * 0x7f1401fd, so the two-digit suffix is not an offset: canUpdateMap10 is 0x7f1401fa, only one
     * above canUpdateMap04, not six.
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
     * The character_counter_ entries take 0x7f140236 to 0x7f140238, then chip_text jumps to
     * 0x7f140294, a step of 92.
     */
    public static final int character_counter_content_description = 0x7f140236;
    public static final int character_counter_overflowed_content_description = 0x7f140237;
    public static final int character_counter_pattern = 0x7f140238;
    public static final int chip_text = 0x7f140294;
    public static final int clear_text_end_icon_content_description = 0x7f1402a2;
    /**
     * The comm_ group spans 0x7f1402aa to 0x7f1402d6, but no constant here holds 0x7f1402c1
     * (between comm_max_text_length and comm_operation_error) or 0x7f1402c9 (between
     * comm_str_change_name and comm_str_goto_config).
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
     * commandError lands between comm_tip_upgrade_fail and common_audio_permission_name because
     * the underscore (0x5F) comes before a (0x61), and a comes before o; this one field splits the
     * comm_ and common_ groups.
     */
    public static final int commandError = 0x7f1402d7;
    /**
     * Values within common_ skip as well: common_http_error at 0x7f1402f1 comes sixteen above
     * common_error_version_info at 0x7f1402e1.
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
    /**
     * completeSynchronization and completeUpgradeConfirmStatus sort after every comm and common
     * name because p comes after m at the fourth letter.
     */
    public static final int completeSynchronization = 0x7f1402f9;
    public static final int completeUpgradeConfirmStatus = 0x7f1402fa;
    public static final int continueFinishSysTime = 0x7f14039d;
    public static final int copy_toast_msg = 0x7f14039e;
    public static final int coupons = 0x7f1403a1;
    /**
     * dashboard_days to dashboard_unit take 0x7f1403aa to 0x7f1403ad, and dashborad_water follows
     * at 0x7f1403ae because its seventh letter r comes after a; used as it stands, that name does
     * not begin with dashboard_.
     */
    public static final int dashboard_days = 0x7f1403aa;
    public static final int dashboard_electric = 0x7f1403ab;
    public static final int dashboard_no_collection = 0x7f1403ac;
    public static final int dashboard_unit = 0x7f1403ad;
    public static final int dashborad_water = 0x7f1403ae;
    public static final int dataInTransit = 0x7f1403af;
    /**
     * The two default_filedownloader_notification_ entries take 0x7f1403b7 and 0x7f1403b8, content
     * before title because c comes before t.
     */
    public static final int default_filedownloader_notification_content = 0x7f1403b7;
    public static final int default_filedownloader_notification_title = 0x7f1403b8;
    public static final int device_notice = 0x7f1403c9;
    public static final int device_quick_search = 0x7f1403ce;
    /**
     * earReady at 0x7f140422 is the first e name, and empty_text follows at 0x7f140423 because a
     * comes before m at the second letter.
     */
    public static final int earReady = 0x7f140422;
    public static final int empty_text = 0x7f140423;
    public static final int enterUpgradeState = 0x7f140424;
    /**
     * The error_ entries skip values several times; for instance error_type_conflict at 0x7f14045a
     * is eleven above error_over_quality at 0x7f14044f.
     */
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
     * The nine exo_download_ entries are contiguous from 0x7f14047c to 0x7f140484; the two
     * paused_for_ names follow exo_download_paused because a name sorts before any longer name it
     * begins.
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
    /**
     * These three camelCase finish names come before finish_send_data_time because R (0x52) and U
     * (0x55) both sort below the underscore (0x5F).
     */
    public static final int finishReadFirmwareInfoTime = 0x7f1404a8;
    public static final int finishUpgradeDeviceUnknown = 0x7f1404a9;
    public static final int finishUpgradeTime = 0x7f1404aa;
    public static final int finish_send_data_time = 0x7f1404ab;
    public static final int firstUpgrade = 0x7f1404ac;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f14050e;
    /**
     * icon_content_description at 0x7f140531 comes before the indicator_ names because c comes
     * before n, and integral at 0x7f140536 comes after indicator_null_error at 0x7f140535 because
     * d comes before t at the third letter.
     */
    public static final int icon_content_description = 0x7f140531;
    public static final int indicator_color_error = 0x7f140534;
    public static final int indicator_null_error = 0x7f140535;
    public static final int integral = 0x7f140536;
    /**
     * iot at 0x7f14054b and iot_add_device at 0x7f14054c sit next to each other, but
     * item_view_role_description then jumps to 0x7f1406e5, a step of 409.
     */
    public static final int iot = 0x7f14054b;
    public static final int iot_add_device = 0x7f14054c;
    public static final int item_view_role_description = 0x7f1406e5;
    /**
     * The nine library_android_database_sqlcipher_ entries are contiguous from 0x7f1406f4 to
     * 0x7f1406fc; with the long prefix shared, their order is set by the segment after it, e.g.
     * author comes right before authorWebsite.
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
     * masterVersion at 0x7f14071f and minorVersion at 0x7f140737 sit apart because every material_
     * and matisse_ name sorts between them.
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
     * The mtrl_ entries are contiguous from 0x7f140762 to 0x7f140784, thirty-five values, and the
     * mtrl_picker_ names alone take 0x7f140766 onward, so a range check on those two bounds holds
     * only while the run stays unbroken.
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
     * The permission_ entries spread from 0x7f1407e6 to 0x7f1407fc, but no constant here holds
     * 0x7f1407ea, 0x7f1407f3 or 0x7f1407f8.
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
     * The eight pickerview_ entries are contiguous from 0x7f140830 to 0x7f140837 in alphabetical
     * order (cancel, day, hours, minutes, month, seconds, submit, year), so a position within this
     * run does not follow the size of a time unit.
     */
    public static final int pickerview_cancel = 0x7f140830;
    public static final int pickerview_day = 0x7f140831;
    public static final int pickerview_hours = 0x7f140832;
    public static final int pickerview_minutes = 0x7f140833;
    public static final int pickerview_month = 0x7f140834;
    public static final int pickerview_seconds = 0x7f140835;
    public static final int pickerview_submit = 0x7f140836;
    public static final int pickerview_year = 0x7f140837;
    public static final int rationale_ask = 0x7f140923;
    public static final int rationale_ask_again = 0x7f140924;
    /**
     * reSendDes at 0x7f140925 comes before react_str_loading at 0x7f140927 because uppercase S
     * (0x53) comes before lowercase a (0x61); no constant here holds 0x7f140926.
     */
    public static final int reSendDes = 0x7f140925;
    public static final int react_str_loading = 0x7f140927;
    public static final int readFileOffsetTime = 0x7f140928;
    public static final int refresh = 0x7f14092a;
    public static final int request_permission_right = 0x7f140957;
    public static final int request_permission_tips = 0x7f140958;
    public static final int rights = 0x7f14095e;
    public static final int say_something = 0x7f140969;
    /**
     * The ten scan_ entries are contiguous from 0x7f14096a to 0x7f140973, after which
     * screen_screencast jumps to 0x7f140a50.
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
    /**
     * The five select_picture_ entries are contiguous from 0x7f140a5d to 0x7f140a61.
     */
    public static final int select_picture_cancel = 0x7f140a5d;
    public static final int select_picture_photograph = 0x7f140a5e;
    public static final int select_picture_select_from_album = 0x7f140a5f;
    public static final int select_picture_select_from_default = 0x7f140a60;
    public static final int select_picture_select_from_file = 0x7f140a61;
    public static final int shopping_notice = 0x7f140a76;
    public static final int singleEarsWarning = 0x7f140a82;
    public static final int small_icon_new = 0x7f140a83;
    /**
     * The seventeen srl_ entries fill 0x7f140cda to 0x7f140cea without a break, and every footer
     * entry (0x7f140cdc to 0x7f140ce2) comes before every header entry because f comes before h.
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
     * Twelve contiguous values from 0x7f140cf4 to 0x7f140cff; the suffixes 0a and 0b sort after 09
     * because letters come after digits, so statusResultMap0a is 0x7f140cfe and statusResultMap0b
     * is 0x7f140cff.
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
     * Comes after statusResultMap0b, at 0x7f140d00, because uppercase R (0x52) sorts below the
     * underscore (0x5F).
     */
    public static final int status_bar_notification_info_overflow = 0x7f140d00;
    public static final int string_rssi_title = 0x7f140db7;
    public static final int string_stereo_rssi_title = 0x7f140db8;
    /**
     * sysUpgradeStatus comes before system_notice because uppercase U sorts below lowercase t.
     */
    public static final int sysUpgradeStatus = 0x7f140dc9;
    public static final int system_notice = 0x7f140dcb;
    /**
     * The five tangram_ entries are contiguous from 0x7f140dce to 0x7f140dd2.
     */
    public static final int tangram_failed = 0x7f140dce;
    public static final int tangram_loading = 0x7f140dcf;
    public static final int tangram_net_error = 0x7f140dd0;
    public static final int tangram_no_net = 0x7f140dd1;
    public static final int tangram_success = 0x7f140dd2;
    public static final int theTWSUpgradeSucceeded = 0x7f140de3;
    public static final int title_settings_dialog = 0x7f140de6;
    public static final int to_be_executed_soon = 0x7f140de7;
    public static final int twsUpgrading = 0x7f140e00;
    public static final int txt_offline_content = 0x7f140e25;
    public static final int txt_offline_title = 0x7f140e26;
    /**
     * The eight ucrop_ entries are contiguous from 0x7f140e4e to 0x7f140e55.
     */
    public static final int ucrop_crop = 0x7f140e4e;
    public static final int ucrop_error_input_data_is_absent = 0x7f140e4f;
    public static final int ucrop_label_edit_photo = 0x7f140e50;
    public static final int ucrop_label_original = 0x7f140e51;
    public static final int ucrop_menu_crop = 0x7f140e52;
    public static final int ucrop_mutate_exception_hint = 0x7f140e53;
    public static final int ucrop_rotate = 0x7f140e54;
    public static final int ucrop_scale = 0x7f140e55;
    /**
     * unKnown at 0x7f140e85 comes directly before updateResultMap00 because n comes before p at
     * the second letter.
     */
    public static final int unKnown = 0x7f140e85;
    /**
     * The six updateResultMap entries are contiguous from 0x7f140e86 to 0x7f140e8b;
     * upgradeErrorDataIndex follows at 0x7f140e8d because d comes before g, and no constant here
     * holds 0x7f140e8c.
     */
    public static final int updateResultMap00 = 0x7f140e86;
    public static final int updateResultMap01 = 0x7f140e87;
    public static final int updateResultMap02 = 0x7f140e88;
    public static final int updateResultMap03 = 0x7f140e89;
    public static final int updateResultMap04 = 0x7f140e8a;
    public static final int updateResultMap05 = 0x7f140e8b;
    public static final int upgradeErrorDataIndex = 0x7f140e8d;
    /**
     * The eight video_trim_ entries are contiguous from 0x7f140ec1 to 0x7f140ec8, and
     * video_trim_total holds the highest value in the class.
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
     * Private so that no instance can be made; nothing here has instance state, and every field is
     * reached through the class name alone.
     */
    private R$string() {
    }
}
