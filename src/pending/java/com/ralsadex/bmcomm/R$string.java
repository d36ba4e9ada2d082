/*
 * Maps each name to a fixed positive int through public static final fields on a final class with
 * a private constructor, so callers only read the values and can neither create nor extend it. The
 * names run in ASCII order, where uppercase letters sort before underscore and underscore sorts
 * before lowercase letters. The values rise strictly along that same order, so no two fields share
 * a value. Every field is a compile-time constant, so Java copies its value into each class that
 * reads it, and a changed value reaches those callers only after they are recompiled.
 */
package com.ralsadex.bmcomm;

/**
 * Only static members are declared, so the class works purely as a namespace. Because each value
 * is a constant expression, callers may also use these fields as switch case labels, which Java
 * does not allow for ordinary variables.
 */
public final class R$string {
    /**
     * LowBatteryWarning comes first because its capital L orders it ahead of every lowercase name.
     * Its value, 2132017152, is also the smallest in the class, which keeps values rising with
     * name order.
     */
    public static final int LowBatteryWarning = 2132017152;
    /**
     * From LowBatteryWarning at 2132017152 up to abc_toolbar_collapse_description at 2132017179,
     * the values rise by exactly one per field: 28 fields in an unbroken run. That contiguity
     * holds only inside such runs and must not be assumed across the class.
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
     * The run breaks here: active is 2132017217, which is 38 above the 2132017179 of the field
     * before it. The next identifier therefore cannot be found by adding one, and code that needs
     * a value must name its field.
     */
    public static final int active = 2132017217;
    public static final int active_notice = 2132017218;
    public static final int ad_text = 2132017219;
    /**
     * album_name_all is 2132017303, a gap of 84 after ad_text's 2132017219. androidx_startup at
     * 2132017308 and app_name at 2132017310 leave further holes.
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
    /**
     * base_cancel through base_procate_empty form another contiguous run of twenty fields, from
     * 2132017335 to 2132017354. Name ordering keeps base_error1 to base_error4 and
     * base_http_error1 to base_http_error4 in digit order.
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
     * bothEarsNonSysUpgrade at 2132017631 leaves a gap of 277 after base_procate_empty's
     * 2132017354. It sorts before bottom_sheet_behavior because h precedes t when comparing both
     * with bott.
     */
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
    /**
     * button_ok is 2132017644 while button_back is 2132017642, so the value between them belongs
     * to no field in this class.
     */
    public static final int button_ok = 2132017644;
    public static final int button_original = 2132017645;
    public static final int button_preview = 2132017646;
    public static final int button_sure = 2132017647;
    public static final int button_sure_default = 2132017648;
    /**
     * The canUpdateMap series covers 00 to 04 and then 10 to 13: nine fields with consecutive
     * values from 2132017653 to 2132017661. No field exists for 05 through 09 or for 14, so only
     * those nine suffixes resolve to a constant.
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
    public static final int character_counter_content_description = 2132017718;
    public static final int character_counter_overflowed_content_description = 2132017719;
    public static final int character_counter_pattern = 2132017720;
    public static final int chip_text = 2132017812;
    public static final int clear_text_end_icon_content_description = 2132017826;
    /**
     * The comm_ fields run from 2132017834 up to commandError at 2132017879, since comm_ sorts
     * before comma because underscore precedes lowercase letters. Two values are skipped inside
     * the block: comm_max_text_length 2132017856 to comm_operation_error 2132017858, and
     * comm_str_change_name 2132017864 to comm_str_goto_config 2132017866.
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
    public static final int commandError = 2132017879;
    /**
     * common_ follows commandError because o sorts after a at the fifth character. Its first ten
     * fields run from 2132017880 to 2132017889 without a gap, and then common_http_error jumps to
     * 2132017905.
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
    public static final int completeSynchronization = 2132017913;
    public static final int completeUpgradeConfirmStatus = 2132017914;
    /**
     * continueFinishSysTime at 2132018077 sits 163 past completeUpgradeConfirmStatus's 2132017914.
     * The fields that follow are spaced irregularly, for example coupons at 2132018081 and
     * dataInTransit at 2132018095.
     */
    public static final int continueFinishSysTime = 2132018077;
    public static final int copy_toast_msg = 2132018078;
    public static final int coupons = 2132018081;
    public static final int dataInTransit = 2132018095;
    public static final int default_filedownloader_notification_content = 2132018103;
    public static final int default_filedownloader_notification_title = 2132018104;
    public static final int device_notice = 2132018121;
    public static final int device_quick_search = 2132018126;
    /**
     * earReady 2132018210, empty_text 2132018211 and enterUpgradeState 2132018212 are consecutive.
     * The error_ fields that follow start 27 higher, at 2132018239.
     */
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
    /**
     * The nine exo_download_ fields are contiguous, from 2132018300 to 2132018308, with
     * exposed_dropdown_menu_content_description resuming at 2132018327.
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
    /**
     * finishReadFirmwareInfoTime through firstUpgrade are five consecutive values, from 2132018344
     * to 2132018348. finish_send_data_time sorts after finishUpgradeTime because uppercase U
     * precedes underscore.
     */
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
    /**
     * item_view_role_description is 2132018917, which is 410 above iot's 2132018507.
     */
    public static final int item_view_role_description = 2132018917;
    /**
     * The nine library_ fields are one apart, from 2132018932 to 2132018940. A name that is a
     * prefix of another sorts first, so author comes before authorWebsite.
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
     * masterVersion at 2132018975 precedes material_slider_range_end at 2132018976 because s sorts
     * before t when comparing mas with mat. The matisse_ fields follow the material_ ones because
     * e sorts before i at the fourth character.
     */
    public static final int masterVersion = 2132018975;
    public static final int material_slider_range_end = 2132018976;
    public static final int material_slider_range_start = 2132018977;
    public static final int matisse_capture_cancel = 2132018978;
    public static final int matisse_capture_choose_title = 2132018979;
    public static final int matisse_capture_record_video = 2132018980;
    public static final int matisse_capture_take_photo = 2132018981;
    public static final int minorVersion = 2132018999;
    /**
     * The mtrl_ fields form the longest unbroken run in the class: 35 values from 2132019042 to
     * 2132019076, directly after minorVersion at 2132018999 with a gap between them.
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
     * netword_error at 2132019126 is 50 past mtrl_picker_toggle_to_year_selection's 2132019076,
     * and notice follows at 2132019142.
     */
    public static final int netword_error = 2132019126;
    public static final int notice = 2132019142;
    public static final int p2p_loading = 2132019164;
    public static final int password_toggle_content_description = 2132019168;
    /**
     * path_password_eye and its three variants are consecutive, from 2132019169 to 2132019172,
     * directly after password_toggle_content_description at 2132019168.
     */
    public static final int path_password_eye = 2132019169;
    public static final int path_password_eye_mask_strike_through = 2132019170;
    public static final int path_password_eye_mask_visible = 2132019171;
    public static final int path_password_strike_through = 2132019172;
    /**
     * The permission_ values have holes. 2132019178 lies between permission_camera_explain and
     * permission_camera_storage_explain, 2132019187 between permission_microphone and
     * permission_phone_status, and 2132019192 between permission_sensor and permission_sms. None
     * of these three values is bound to a field here.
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
     * The pickerview_ fields run eight values, from 2132019248 to 2132019255. Name order places
     * cancel, day, hours, minutes, month, seconds, submit and year alphabetically rather than by
     * unit size.
     */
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
     * reSendDes sorts before react_str_loading because uppercase S, ASCII 83, precedes lowercase
     * a, ASCII 97. Their values, 2132019493 and 2132019495, agree with that order.
     */
    public static final int reSendDes = 2132019493;
    public static final int react_str_loading = 2132019495;
    public static final int readFileOffsetTime = 2132019496;
    public static final int refresh = 2132019498;
    public static final int rights = 2132019550;
    /**
     * The ten scan_ fields are contiguous, from 2132019562 to 2132019571, and screen_screencast
     * then jumps to 2132019792.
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
    public static final int select_picture_cancel = 2132019805;
    public static final int select_picture_photograph = 2132019806;
    public static final int select_picture_select_from_album = 2132019807;
    public static final int select_picture_select_from_default = 2132019808;
    public static final int select_picture_select_from_file = 2132019809;
    public static final int shopping_notice = 2132019830;
    public static final int singleEarsWarning = 2132019842;
    public static final int small_icon_new = 2132019843;
    /**
     * The srl_ block starts at 2132020442, which is 599 above small_icon_new's 2132019843. It then
     * runs seventeen values one apart, up to 2132020458.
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
     * statusResultMap continues past 09 with 0a and 0b: twelve fields from 2132020468 to
     * 2132020479. status_bar_notification_info_overflow takes the next value, 2132020480, because
     * R sorts before underscore.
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
     * string_rssi_title jumps 183 to 2132020663, and string_stereo_rssi_title follows at
     * 2132020664.
     */
    public static final int string_rssi_title = 2132020663;
    public static final int string_stereo_rssi_title = 2132020664;
    public static final int sysUpgradeStatus = 2132020681;
    public static final int system_notice = 2132020683;
    public static final int tangram_failed = 2132020686;
    public static final int tangram_loading = 2132020687;
    public static final int tangram_net_error = 2132020688;
    public static final int tangram_no_net = 2132020689;
    public static final int tangram_success = 2132020690;
    public static final int theTWSUpgradeSucceeded = 2132020707;
    public static final int title_settings_dialog = 2132020710;
    public static final int to_be_executed_soon = 2132020711;
    public static final int twsUpgrading = 2132020736;
    public static final int txt_offline_content = 2132020773;
    public static final int txt_offline_title = 2132020774;
    /**
     * The eight ucrop_ fields are contiguous, from 2132020814 to 2132020821.
     */
    public static final int ucrop_crop = 2132020814;
    public static final int ucrop_error_input_data_is_absent = 2132020815;
    public static final int ucrop_label_edit_photo = 2132020816;
    public static final int ucrop_label_original = 2132020817;
    public static final int ucrop_menu_crop = 2132020818;
    public static final int ucrop_mutate_exception_hint = 2132020819;
    public static final int ucrop_rotate = 2132020820;
    public static final int ucrop_scale = 2132020821;
    public static final int unKnown = 2132020869;
    /**
     * updateResultMap has only 00 through 05: six consecutive values from 2132020870 to
     * 2132020875, directly after unKnown at 2132020869. upgradeErrorDataIndex then skips
     * 2132020876.
     */
    public static final int updateResultMap00 = 2132020870;
    public static final int updateResultMap01 = 2132020871;
    public static final int updateResultMap02 = 2132020872;
    public static final int updateResultMap03 = 2132020873;
    public static final int updateResultMap04 = 2132020874;
    public static final int updateResultMap05 = 2132020875;
    public static final int upgradeErrorDataIndex = 2132020877;
    /**
     * The video_trim_ fields close the class with eight values, from 2132020929 to 2132020936, the
     * largest here. That maximum is 15462711 below Integer.MAX_VALUE, so every value in the class
     * is a positive int.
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
     * The constructor is private, so no instance can be made from outside. An instance would hold
     * nothing anyway, since the class carries only static constants.
     */
    private R$string() {
    }
}
