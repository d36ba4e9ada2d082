/*
 * Maps each string resource name to the integer ID that a string lookup needs, as a holder of int
 * constants that is never instantiated. Callers read a field such as app_name and pass its value
 * to a lookup such as Context.getString or Resources.getString; the text itself is not stored
 * here. Every field carries @StringRes, so annotation-aware lint can flag a plain int or an ID of
 * another kind passed where a string ID is expected. Fields are declared in ASCII order of their
 * names, and each value is larger than the one before it. The values still have gaps, so no code
 * may derive one ID by adding an offset to another.
 */
package com.ralsadex.appinit;

import androidx.annotation.StringRes;

/**
 * Declared final with only a private constructor, so it can neither be subclassed nor instantiated
 * and serves purely as a namespace for its static fields. All fields are static final and set once
 * at class initialization, so they hold no mutable state.
 */
public final class R$string {

    /**
     * Each field is initialized with a constant expression, so it is a compile-time constant. Java
     * copies its value into every class that reads it when that class is compiled. If a value here
     * changes, every class that uses it must be recompiled, or it keeps the old number. Because
     * the values are constants, they can also serve as case labels in a switch. LowBatteryWarning
     * comes first because uppercase L (76) sorts before any lowercase letter in ASCII. It also
     * holds the lowest value, 2132017152.
     */
    @StringRes
    public static final int LowBatteryWarning = 2132017152;

    /**
     * The abc_ fields run from this one to abc_toolbar_collapse_description: 27 fields with
     * consecutive values 2132017153 through 2132017179. That block is an exception; elsewhere the
     * sequence has holes. The annotation only informs lint and has no effect on the stored number.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2132017153;

    @StringRes
    public static final int abc_action_bar_up_description = 2132017154;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2132017155;

    @StringRes
    public static final int abc_action_mode_done = 2132017156;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2132017157;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2132017158;

    @StringRes
    public static final int abc_capital_off = 2132017159;

    @StringRes
    public static final int abc_capital_on = 2132017160;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2132017161;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2132017162;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2132017163;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2132017164;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2132017165;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2132017166;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2132017167;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2132017168;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2132017169;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2132017170;

    @StringRes
    public static final int abc_search_hint = 2132017171;

    @StringRes
    public static final int abc_searchview_description_clear = 2132017172;

    @StringRes
    public static final int abc_searchview_description_query = 2132017173;

    @StringRes
    public static final int abc_searchview_description_search = 2132017174;

    @StringRes
    public static final int abc_searchview_description_submit = 2132017175;

    @StringRes
    public static final int abc_searchview_description_voice = 2132017176;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2132017177;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2132017178;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2132017179;

    /**
     * The value jumps from 2132017179 to 2132017181, skipping 2132017180. This shows that two
     * fields that sit next to each other need not differ by one, so an ID must always be read from
     * its own field.
     */
    @StringRes
    public static final int account_ensure = 2132017181;

    @StringRes
    public static final int account_ensure_after = 2132017182;

    @StringRes
    public static final int account_ensure_day = 2132017183;

    @StringRes
    public static final int account_ensure_fail = 2132017184;

    /**
     * The two fail tips and the give_up tips carry their number only in the name. The values still
     * follow name order. For example, account_ensure_give_up_tip2 (2132017189) is followed by
     * tip2_1 (2132017190) and tip2_2 (2132017191), and only then by tip3 (2132017192). This is
     * because "tip2" is a prefix of "tip2_1" and so sorts first.
     */
    @StringRes
    public static final int account_ensure_fail_tip1 = 2132017185;

    @StringRes
    public static final int account_ensure_fail_tip2 = 2132017186;

    @StringRes
    public static final int account_ensure_fail_title = 2132017187;

    @StringRes
    public static final int account_ensure_give_up_tip1 = 2132017188;

    @StringRes
    public static final int account_ensure_give_up_tip2 = 2132017189;

    @StringRes
    public static final int account_ensure_give_up_tip2_1 = 2132017190;

    @StringRes
    public static final int account_ensure_give_up_tip2_2 = 2132017191;

    @StringRes
    public static final int account_ensure_give_up_tip3 = 2132017192;

    @StringRes
    public static final int account_ensure_give_up_tip4 = 2132017193;

    @StringRes
    public static final int account_ensure_give_up_tip5 = 2132017194;

    /**
     * The five logout tips hold consecutive values 2132017196 through 2132017200, directly after
     * account_ensure_logout at 2132017195. Like every other field, each is a distinct constant,
     * and no field can be looked up by building its name at run time from this class.
     */
    @StringRes
    public static final int account_ensure_logout = 2132017195;

    @StringRes
    public static final int account_ensure_logout_tip1 = 2132017196;

    @StringRes
    public static final int account_ensure_logout_tip2 = 2132017197;

    @StringRes
    public static final int account_ensure_logout_tip3 = 2132017198;

    @StringRes
    public static final int account_ensure_logout_tip4 = 2132017199;

    @StringRes
    public static final int account_ensure_logout_tip5 = 2132017200;

    @StringRes
    public static final int account_ensure_next = 2132017201;

    @StringRes
    public static final int account_give_up_title = 2132017202;

    @StringRes
    public static final int account_give_up_vip = 2132017203;

    @StringRes
    public static final int account_input_pwd = 2132017204;

    /**
     * account_loading, account_login and account_logout hold neighbouring values 2132017205 to
     * 2132017207. Their names differ only after "account_lo", so referencing the wrong one still
     * compiles, and the mistake shows only in the text displayed.
     */
    @StringRes
    public static final int account_loading = 2132017205;

    @StringRes
    public static final int account_login = 2132017206;

    @StringRes
    public static final int account_logout = 2132017207;

    @StringRes
    public static final int account_name = 2132017208;

    @StringRes
    public static final int account_no_register_tips = 2132017209;

    @StringRes
    public static final int account_please_confirm_give_up = 2132017210;

    /**
     * account_publickey_error through account_request_sms occupy 2132017211 to 2132017215. The
     * next field, active, is 2132017217, so 2132017216 is skipped.
     */
    @StringRes
    public static final int account_publickey_error = 2132017211;

    @StringRes
    public static final int account_pwd_login = 2132017212;

    @StringRes
    public static final int account_read_agreement = 2132017213;

    @StringRes
    public static final int account_request_agreement_fail = 2132017214;

    @StringRes
    public static final int account_request_sms = 2132017215;

    @StringRes
    public static final int active = 2132017217;

    @StringRes
    public static final int active_notice = 2132017218;

    @StringRes
    public static final int ad_text = 2132017219;

    /**
     * The value jumps by 84, from ad_text at 2132017219 to 2132017303. Further small skips follow:
     * androidx_startup is 2132017308 and app_name is 2132017310.
     */
    @StringRes
    public static final int album_name_all = 2132017303;

    @StringRes
    public static final int androidx_startup = 2132017308;

    @StringRes
    public static final int app_name = 2132017310;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2132017311;

    /**
     * Names in camelCase, such as askIsCanUpgradeTime, are mixed with snake_case names. All are
     * case-sensitive Java identifiers that must be written exactly as declared. Ordering compares
     * ASCII code units, so "app" sorts before "ask" because p (112) is below s (115).
     */
    @StringRes
    public static final int askIsCanUpgradeTime = 2132017328;

    @StringRes
    public static final int askUpgradeStateTime = 2132017329;

    @StringRes
    public static final int attachUpgradeData = 2132017330;

    /**
     * The two banner_adapter_ fields differ only in their last word. They hold the adjacent values
     * 2132017333 and 2132017334.
     */
    @StringRes
    public static final int banner_adapter_null_error = 2132017333;

    @StringRes
    public static final int banner_adapter_use_error = 2132017334;

    /**
     * The base_ fields form 20 entries with consecutive values 2132017335 through 2132017354. The
     * next block starts at 2132017424, after a gap of 70.
     */
    @StringRes
    public static final int base_cancel = 2132017335;

    @StringRes
    public static final int base_confirm = 2132017336;

    @StringRes
    public static final int base_empty = 2132017337;

    @StringRes
    public static final int base_empty_record = 2132017338;

    /**
     * base_error1 to base_error4 and base_http_error1 to base_http_error4 are eight separate
     * constants. The digit is part of the name only, so a loop cannot reach them by index through
     * this class. Each one has to be named in code, for example by listing them in an int array.
     */
    @StringRes
    public static final int base_error1 = 2132017339;

    @StringRes
    public static final int base_error2 = 2132017340;

    @StringRes
    public static final int base_error3 = 2132017341;

    @StringRes
    public static final int base_error4 = 2132017342;

    @StringRes
    public static final int base_error_network_retry = 2132017343;

    @StringRes
    public static final int base_http_error1 = 2132017344;

    @StringRes
    public static final int base_http_error2 = 2132017345;

    @StringRes
    public static final int base_http_error3 = 2132017346;

    @StringRes
    public static final int base_http_error4 = 2132017347;

    @StringRes
    public static final int base_loading = 2132017348;

    @StringRes
    public static final int base_look_forward_empty = 2132017349;

    @StringRes
    public static final int base_no_event_empty = 2132017350;

    @StringRes
    public static final int base_point_detail_empty = 2132017351;

    @StringRes
    public static final int base_point_empty = 2132017352;

    @StringRes
    public static final int base_points_task_empty = 2132017353;

    @StringRes
    public static final int base_procate_empty = 2132017354;

    /**
     * The bmdialog_ fields are 15 consecutive values, 2132017424 through 2132017438. The value
     * then jumps by 193 to bothEarsNonSysUpgrade.
     */
    @StringRes
    public static final int bmdialog_cancel = 2132017424;

    @StringRes
    public static final int bmdialog_confirm = 2132017425;

    @StringRes
    public static final int bmdialog_connect_customer_service = 2132017426;

    @StringRes
    public static final int bmdialog_device_name_duplicate = 2132017427;

    @StringRes
    public static final int bmdialog_device_nickname_can_not_empty = 2132017428;

    @StringRes
    public static final int bmdialog_device_type_can_not_empty = 2132017429;

    /**
     * bmdialog_max_text_length (2132017430) and bmdialog_max_text_length_15 (2132017431) are two
     * independent IDs. The suffixed name sorts after the shorter one because it extends it.
     */
    @StringRes
    public static final int bmdialog_max_text_length = 2132017430;

    @StringRes
    public static final int bmdialog_max_text_length_15 = 2132017431;

    @StringRes
    public static final int bmdialog_not_empty_tip = 2132017432;

    @StringRes
    public static final int bmdialog_room_repetition = 2132017433;

    @StringRes
    public static final int bmdialog_save = 2132017434;

    @StringRes
    public static final int bmdialog_str_change_name = 2132017435;

    @StringRes
    public static final int bmdialog_tip_title = 2132017436;

    @StringRes
    public static final int bmdialog_tip_unsuport_char = 2132017437;

    @StringRes
    public static final int bmdialog_tip_unsuport_emoji = 2132017438;

    /**
     * The camelCase bothEars fields sort before bottom_sheet_behavior because, after "bot", h
     * (104) comes before t (116).
     */
    @StringRes
    public static final int bothEarsNonSysUpgrade = 2132017631;

    @StringRes
    public static final int bothEarsReady = 2132017632;

    @StringRes
    public static final int bothEarsSysUpgrade = 2132017633;

    @StringRes
    public static final int bottom_sheet_behavior = 2132017634;

    /**
     * The four brvah_ fields are consecutive, 2132017635 to 2132017638.
     */
    @StringRes
    public static final int brvah_load_complete = 2132017635;

    @StringRes
    public static final int brvah_load_end = 2132017636;

    @StringRes
    public static final int brvah_load_failed = 2132017637;

    @StringRes
    public static final int brvah_loading = 2132017638;

    /**
     * Among the button_ fields, 2132017639, 2132017643 and 2132017649 are absent from this class.
     * button_apply starts at 2132017640, and button_back at 2132017642 is followed by button_ok at
     * 2132017644.
     */
    @StringRes
    public static final int button_apply = 2132017640;

    @StringRes
    public static final int button_apply_default = 2132017641;

    @StringRes
    public static final int button_back = 2132017642;

    @StringRes
    public static final int button_ok = 2132017644;

    @StringRes
    public static final int button_original = 2132017645;

    @StringRes
    public static final int button_preview = 2132017646;

    @StringRes
    public static final int button_sure = 2132017647;

    @StringRes
    public static final int button_sure_default = 2132017648;

    /**
     * Nine canUpdateMap fields hold consecutive values 2132017653 to 2132017661. Their suffixes
     * are 00 through 04 and then 10 through 13, with nothing between 04 and 10. Code that builds
     * these names from two digits would find no field for combinations such as 05 or 14.
     */
    @StringRes
    public static final int canUpdateMap00 = 2132017653;

    @StringRes
    public static final int canUpdateMap01 = 2132017654;

    @StringRes
    public static final int canUpdateMap02 = 2132017655;

    @StringRes
    public static final int canUpdateMap03 = 2132017656;

    @StringRes
    public static final int canUpdateMap04 = 2132017657;

    @StringRes
    public static final int canUpdateMap10 = 2132017658;

    @StringRes
    public static final int canUpdateMap11 = 2132017659;

    @StringRes
    public static final int canUpdateMap12 = 2132017660;

    @StringRes
    public static final int canUpdateMap13 = 2132017661;

    /**
     * The three character_counter_ fields are consecutive, 2132017718 to 2132017720. chip_text
     * then jumps to 2132017812.
     */
    @StringRes
    public static final int character_counter_content_description = 2132017718;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2132017719;

    @StringRes
    public static final int character_counter_pattern = 2132017720;

    @StringRes
    public static final int chip_text = 2132017812;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2132017826;

    /**
     * The comm_ fields cover 2132017834 to 2132017878. That range has 45 numbers but only 43
     * fields, because 2132017857 and 2132017865 are skipped.
     */
    @StringRes
    public static final int comm_about_detail = 2132017834;

    @StringRes
    public static final int comm_alert_errorInput = 2132017835;

    @StringRes
    public static final int comm_app_name = 2132017836;

    @StringRes
    public static final int comm_btn_comment_know = 2132017837;

    @StringRes
    public static final int comm_btn_exit = 2132017838;

    @StringRes
    public static final int comm_btn_retry = 2132017839;

    @StringRes
    public static final int comm_btn_upgrate = 2132017840;

    @StringRes
    public static final int comm_cancel = 2132017841;

    @StringRes
    public static final int comm_check_permission_accredit = 2132017842;

    @StringRes
    public static final int comm_check_permission_setting = 2132017843;

    @StringRes
    public static final int comm_confirm = 2132017844;

    @StringRes
    public static final int comm_device_loading_content = 2132017845;

    @StringRes
    public static final int comm_fail = 2132017846;

    @StringRes
    public static final int comm_feedback_title = 2132017847;

    @StringRes
    public static final int comm_format_state_error = 2132017848;

    @StringRes
    public static final int comm_format_state_success = 2132017849;

    @StringRes
    public static final int comm_get_shared_info_fail = 2132017850;

    @StringRes
    public static final int comm_iknow = 2132017851;

    @StringRes
    public static final int comm_loading = 2132017852;

    @StringRes
    public static final int comm_location = 2132017853;

    @StringRes
    public static final int comm_location_get_fail = 2132017854;

    @StringRes
    public static final int comm_location_request_location = 2132017855;

    /**
     * comm_max_text_length is 2132017856 and comm_operation_error is 2132017858. The missing
     * 2132017857 lies between them in value, not in declaration order.
     */
    @StringRes
    public static final int comm_max_text_length = 2132017856;

    @StringRes
    public static final int comm_operation_error = 2132017858;

    @StringRes
    public static final int comm_parsed_fail = 2132017859;

    @StringRes
    public static final int comm_parsed_success = 2132017860;

    @StringRes
    public static final int comm_room_repetition = 2132017861;

    @StringRes
    public static final int comm_save = 2132017862;

    @StringRes
    public static final int comm_shared_to = 2132017863;

    @StringRes
    public static final int comm_str_change_name = 2132017864;

    /**
     * Another skip: comm_str_change_name is 2132017864 and comm_str_goto_config is 2132017866.
     */
    @StringRes
    public static final int comm_str_goto_config = 2132017866;

    @StringRes
    public static final int comm_str_location_service_disenabled = 2132017867;

    @StringRes
    public static final int comm_str_location_unused = 2132017868;

    @StringRes
    public static final int comm_str_open = 2132017869;

    @StringRes
    public static final int comm_submit = 2132017870;

    @StringRes
    public static final int comm_success = 2132017871;

    @StringRes
    public static final int comm_sure = 2132017872;

    @StringRes
    public static final int comm_tip_exit_upgrade = 2132017873;

    @StringRes
    public static final int comm_tip_open_ble = 2132017874;

    @StringRes
    public static final int comm_tip_open_ble_tip = 2132017875;

    @StringRes
    public static final int comm_tip_title = 2132017876;

    @StringRes
    public static final int comm_tip_unsuport_char = 2132017877;

    @StringRes
    public static final int comm_tip_upgrade_fail = 2132017878;

    /**
     * commandError sits after every comm_ field and before every common_ field. At the fifth
     * character, underscore (95) sorts before a (97), and a sorts before o (111).
     */
    @StringRes
    public static final int commandError = 2132017879;

    /**
     * The common_ fields run from 2132017880 but are not contiguous. Values jump from 2132017889
     * to 2132017905, then from 2132017906 to 2132017908, then to 2132017911.
     */
    @StringRes
    public static final int common_audio_permission_name = 2132017880;

    @StringRes
    public static final int common_broadcast = 2132017881;

    @StringRes
    public static final int common_check_all = 2132017882;

    @StringRes
    public static final int common_check_all_cancel = 2132017883;

    @StringRes
    public static final int common_commit = 2132017884;

    @StringRes
    public static final int common_complete = 2132017885;

    @StringRes
    public static final int common_dev_add_device = 2132017886;

    @StringRes
    public static final int common_dialog_device_low_power = 2132017887;

    @StringRes
    public static final int common_dialog_device_offline = 2132017888;

    @StringRes
    public static final int common_error_version_info = 2132017889;

    @StringRes
    public static final int common_http_error = 2132017905;

    @StringRes
    public static final int common_http_success = 2132017906;

    @StringRes
    public static final int common_sign_success = 2132017908;

    @StringRes
    public static final int common_today = 2132017911;

    /**
     * completeSynchronization and completeUpgradeConfirmStatus are 2132017913 and 2132017914. The
     * next field, continueFinishSysTime, jumps to 2132018077.
     */
    @StringRes
    public static final int completeSynchronization = 2132017913;

    @StringRes
    public static final int completeUpgradeConfirmStatus = 2132017914;

    @StringRes
    public static final int continueFinishSysTime = 2132018077;

    @StringRes
    public static final int copy_toast_msg = 2132018078;

    @StringRes
    public static final int coupons = 2132018081;

    @StringRes
    public static final int dataInTransit = 2132018095;

    /**
     * The two default_filedownloader_notification_ fields are a content and title pair with
     * adjacent values 2132018103 and 2132018104.
     */
    @StringRes
    public static final int default_filedownloader_notification_content = 2132018103;

    @StringRes
    public static final int default_filedownloader_notification_title = 2132018104;

    @StringRes
    public static final int device_notice = 2132018121;

    @StringRes
    public static final int device_quick_search = 2132018126;

    /**
     * earReady, empty_text and enterUpgradeState are consecutive at 2132018210 to 2132018212.
     * error_file_type then skips ahead to 2132018239.
     */
    @StringRes
    public static final int earReady = 2132018210;

    @StringRes
    public static final int empty_text = 2132018211;

    @StringRes
    public static final int enterUpgradeState = 2132018212;

    /**
     * The error_ fields are spread from 2132018239 to 2132018267 with several holes. For example,
     * error_over_quality is 2132018255 and error_type_conflict is 2132018266.
     */
    @StringRes
    public static final int error_file_type = 2132018239;

    @StringRes
    public static final int error_icon_content_description = 2132018242;

    @StringRes
    public static final int error_no_video_activity = 2132018244;

    @StringRes
    public static final int error_over_count = 2132018251;

    @StringRes
    public static final int error_over_count_default = 2132018252;

    @StringRes
    public static final int error_over_original_count = 2132018253;

    @StringRes
    public static final int error_over_original_size = 2132018254;

    @StringRes
    public static final int error_over_quality = 2132018255;

    @StringRes
    public static final int error_type_conflict = 2132018266;

    @StringRes
    public static final int error_under_quality = 2132018267;

    /**
     * The nine exo_download_ fields are consecutive, 2132018300 through 2132018308.
     */
    @StringRes
    public static final int exo_download_completed = 2132018300;

    @StringRes
    public static final int exo_download_description = 2132018301;

    @StringRes
    public static final int exo_download_downloading = 2132018302;

    @StringRes
    public static final int exo_download_failed = 2132018303;

    @StringRes
    public static final int exo_download_notification_channel_name = 2132018304;

    @StringRes
    public static final int exo_download_paused = 2132018305;

    @StringRes
    public static final int exo_download_paused_for_network = 2132018306;

    @StringRes
    public static final int exo_download_paused_for_wifi = 2132018307;

    @StringRes
    public static final int exo_download_removing = 2132018308;

    /**
     * exposed_dropdown_menu_content_description is 2132018327, directly before the
     * fab_transformation_ pair at 2132018328 and 2132018329.
     */
    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2132018327;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2132018328;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2132018329;

    /**
     * The three fallback_menu_item_ fields are consecutive, 2132018336 to 2132018338.
     * family_tip_unsuport_char follows at 2132018339; its spelling must be kept exactly in code
     * that references it.
     */
    @StringRes
    public static final int fallback_menu_item_copy_link = 2132018336;

    @StringRes
    public static final int fallback_menu_item_open_in_browser = 2132018337;

    @StringRes
    public static final int fallback_menu_item_share_link = 2132018338;

    @StringRes
    public static final int family_tip_unsuport_char = 2132018339;

    /**
     * The finish fields show uppercase sorting before underscore. finishUpgradeTime (2132018346)
     * precedes finish_send_data_time (2132018347) because U (85) is below _ (95). firstUpgrade
     * follows because n (110) is below r (114).
     */
    @StringRes
    public static final int finishReadFirmwareInfoTime = 2132018344;

    @StringRes
    public static final int finishUpgradeDeviceUnknown = 2132018345;

    @StringRes
    public static final int finishUpgradeTime = 2132018346;

    @StringRes
    public static final int finish_send_data_time = 2132018347;

    @StringRes
    public static final int firstUpgrade = 2132018348;

    /**
     * hide_bottom_view_on_scroll_behavior is 2132018446. icon_content_description then jumps to
     * 2132018481.
     */
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2132018446;

    @StringRes
    public static final int icon_content_description = 2132018481;

    /**
     * indicator_color_error and indicator_null_error are adjacent, 2132018484 and 2132018485.
     * integral follows at 2132018486.
     */
    @StringRes
    public static final int indicator_color_error = 2132018484;

    @StringRes
    public static final int indicator_null_error = 2132018485;

    @StringRes
    public static final int integral = 2132018486;

    /**
     * iot and iot_add_device are 2132018507 and 2132018508. The shorter name sorts first because
     * it is a prefix of the longer one. item_view_role_description then jumps by 409 to
     * 2132018917.
     */
    @StringRes
    public static final int iot = 2132018507;

    @StringRes
    public static final int iot_add_device = 2132018508;

    @StringRes
    public static final int item_view_role_description = 2132018917;

    /**
     * The nine library_android_database_sqlcipher_ fields hold consecutive values 2132018932
     * through 2132018940.
     */
    @StringRes
    public static final int library_android_database_sqlcipher_author = 2132018932;

    @StringRes
    public static final int library_android_database_sqlcipher_authorWebsite = 2132018933;

    @StringRes
    public static final int library_android_database_sqlcipher_isOpenSource = 2132018934;

    @StringRes
    public static final int library_android_database_sqlcipher_libraryDescription = 2132018935;

    @StringRes
    public static final int library_android_database_sqlcipher_libraryName = 2132018936;

    @StringRes
    public static final int library_android_database_sqlcipher_libraryVersion = 2132018937;

    @StringRes
    public static final int library_android_database_sqlcipher_libraryWebsite = 2132018938;

    @StringRes
    public static final int library_android_database_sqlcipher_licenseLink = 2132018939;

    @StringRes
    public static final int library_android_database_sqlcipher_repositoryLink = 2132018940;

    /**
     * masterVersion (2132018975) and minorVersion (2132018999) are far apart because the material_
     * and matisse_ names sort between "mas" and "min".
     */
    @StringRes
    public static final int masterVersion = 2132018975;

    @StringRes
    public static final int material_slider_range_end = 2132018976;

    @StringRes
    public static final int material_slider_range_start = 2132018977;

    /**
     * The four matisse_capture_ fields are consecutive, 2132018978 to 2132018981.
     */
    @StringRes
    public static final int matisse_capture_cancel = 2132018978;

    @StringRes
    public static final int matisse_capture_choose_title = 2132018979;

    @StringRes
    public static final int matisse_capture_record_video = 2132018980;

    @StringRes
    public static final int matisse_capture_take_photo = 2132018981;

    @StringRes
    public static final int minorVersion = 2132018999;

    /**
     * The mtrl_ block is 35 fields with consecutive values 2132019042 through 2132019076. No
     * values are skipped inside it.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2132019042;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2132019043;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2132019044;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2132019045;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2132019046;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2132019047;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2132019048;

    @StringRes
    public static final int mtrl_picker_cancel = 2132019049;

    @StringRes
    public static final int mtrl_picker_confirm = 2132019050;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2132019051;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2132019052;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2132019053;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2132019054;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2132019055;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2132019056;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2132019057;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2132019058;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2132019059;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2132019060;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2132019061;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2132019062;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2132019063;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2132019064;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2132019065;

    @StringRes
    public static final int mtrl_picker_save = 2132019066;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2132019067;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132019068;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132019069;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2132019070;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2132019071;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2132019072;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019073;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2132019074;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132019075;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2132019076;

    /**
     * netword_error is spelled as it stands, at 2132019126. Any reference must use this exact
     * identifier.
     */
    @StringRes
    public static final int netword_error = 2132019126;

    @StringRes
    public static final int notice = 2132019142;

    /**
     * The five onekey_ fields are consecutive, 2132019145 to 2132019149.
     */
    @StringRes
    public static final int onekey_mobile_service = 2132019145;

    @StringRes
    public static final int onekey_privacy = 2132019146;

    @StringRes
    public static final int onekey_service = 2132019147;

    @StringRes
    public static final int onekey_tianyi_service = 2132019148;

    @StringRes
    public static final int onekey_unicom_service = 2132019149;

    @StringRes
    public static final int p2p_loading = 2132019164;

    @StringRes
    public static final int password_toggle_content_description = 2132019168;

    /**
     * The four path_password_ fields are consecutive, 2132019169 to 2132019172. The permission_
     * block starts two values later, at 2132019174.
     */
    @StringRes
    public static final int path_password_eye = 2132019169;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2132019170;

    @StringRes
    public static final int path_password_eye_mask_visible = 2132019171;

    @StringRes
    public static final int path_password_strike_through = 2132019172;

    /**
     * The permission_ fields cover 2132019174 to 2132019196. That range has 23 numbers but only 20
     * fields, with 2132019178, 2132019187 and 2132019192 skipped.
     */
    @StringRes
    public static final int permission_calender = 2132019174;

    @StringRes
    public static final int permission_call = 2132019175;

    @StringRes
    public static final int permission_camera = 2132019176;

    @StringRes
    public static final int permission_camera_explain = 2132019177;

    @StringRes
    public static final int permission_camera_storage_explain = 2132019179;

    @StringRes
    public static final int permission_camera_storage_tips = 2132019180;

    @StringRes
    public static final int permission_contact = 2132019181;

    @StringRes
    public static final int permission_explain = 2132019182;

    @StringRes
    public static final int permission_jump_failed = 2132019183;

    @StringRes
    public static final int permission_location = 2132019184;

    @StringRes
    public static final int permission_location_explain = 2132019185;

    @StringRes
    public static final int permission_microphone = 2132019186;

    @StringRes
    public static final int permission_phone_status = 2132019188;

    @StringRes
    public static final int permission_publish_explain = 2132019189;

    @StringRes
    public static final int permission_publish_tips = 2132019190;

    @StringRes
    public static final int permission_sensor = 2132019191;

    @StringRes
    public static final int permission_sms = 2132019193;

    @StringRes
    public static final int permission_storage = 2132019194;

    @StringRes
    public static final int permission_storage_explain = 2132019195;

    @StringRes
    public static final int permission_undefined = 2132019196;

    @StringRes
    public static final int photo_grid_capture = 2132019205;

    /**
     * The eight pickerview_ fields are consecutive, 2132019248 through 2132019255. They are
     * declared in name order, not in the order a time unit would suggest.
     */
    @StringRes
    public static final int pickerview_cancel = 2132019248;

    @StringRes
    public static final int pickerview_day = 2132019249;

    @StringRes
    public static final int pickerview_hours = 2132019250;

    @StringRes
    public static final int pickerview_minutes = 2132019251;

    @StringRes
    public static final int pickerview_month = 2132019252;

    @StringRes
    public static final int pickerview_seconds = 2132019253;

    @StringRes
    public static final int pickerview_submit = 2132019254;

    @StringRes
    public static final int pickerview_year = 2132019255;

    /**
     * rationale_ask and rationale_ask_again are 2132019491 and 2132019492. The shorter name sorts
     * first.
     */
    @StringRes
    public static final int rationale_ask = 2132019491;

    @StringRes
    public static final int rationale_ask_again = 2132019492;

    /**
     * reSendDes precedes react_str_loading because S (83) sorts before a (97). readFileOffsetTime
     * follows react_str_loading because c sorts before d.
     */
    @StringRes
    public static final int reSendDes = 2132019493;

    @StringRes
    public static final int react_str_loading = 2132019495;

    @StringRes
    public static final int readFileOffsetTime = 2132019496;

    @StringRes
    public static final int refresh = 2132019498;

    /**
     * request_permission_right and request_permission_tips are adjacent at 2132019543 and
     * 2132019544.
     */
    @StringRes
    public static final int request_permission_right = 2132019543;

    @StringRes
    public static final int request_permission_tips = 2132019544;

    @StringRes
    public static final int rights = 2132019550;

    @StringRes
    public static final int say_something = 2132019561;

    /**
     * The ten scan_ fields are consecutive, 2132019562 through 2132019571.
     */
    @StringRes
    public static final int scan_auto_scan_qrcode = 2132019562;

    @StringRes
    public static final int scan_photo_album = 2132019563;

    @StringRes
    public static final int scan_service_scan_qrcode_1 = 2132019564;

    @StringRes
    public static final int scan_service_scan_qrcode_2 = 2132019565;

    @StringRes
    public static final int scan_str_menu_scan_code = 2132019566;

    @StringRes
    public static final int scan_str_permission_camera_tip = 2132019567;

    @StringRes
    public static final int scan_str_permission_title = 2132019568;

    @StringRes
    public static final int scan_str_qrcode_btn_light = 2132019569;

    @StringRes
    public static final int scan_str_qrcode_btn_unlight = 2132019570;

    @StringRes
    public static final int scan_tip_scan_qrcode = 2132019571;

    @StringRes
    public static final int screen_screencast = 2132019792;

    @StringRes
    public static final int search_menu_title = 2132019797;

    /**
     * The five select_picture_ fields are consecutive, 2132019805 to 2132019809.
     */
    @StringRes
    public static final int select_picture_cancel = 2132019805;

    @StringRes
    public static final int select_picture_photograph = 2132019806;

    @StringRes
    public static final int select_picture_select_from_album = 2132019807;

    @StringRes
    public static final int select_picture_select_from_default = 2132019808;

    @StringRes
    public static final int select_picture_select_from_file = 2132019809;

    @StringRes
    public static final int shopping_notice = 2132019830;

    @StringRes
    public static final int singleEarsWarning = 2132019842;

    @StringRes
    public static final int small_icon_new = 2132019843;

    /**
     * The 17 srl_ fields are consecutive, 2132020442 through 2132020458. They follow
     * small_icon_new at 2132019843, a gap of 599.
     */
    @StringRes
    public static final int srl_component_falsify = 2132020442;

    @StringRes
    public static final int srl_content_empty = 2132020443;

    @StringRes
    public static final int srl_footer_failed = 2132020444;

    @StringRes
    public static final int srl_footer_finish = 2132020445;

    @StringRes
    public static final int srl_footer_loading = 2132020446;

    @StringRes
    public static final int srl_footer_nothing = 2132020447;

    @StringRes
    public static final int srl_footer_pulling = 2132020448;

    @StringRes
    public static final int srl_footer_refreshing = 2132020449;

    @StringRes
    public static final int srl_footer_release = 2132020450;

    @StringRes
    public static final int srl_header_failed = 2132020451;

    @StringRes
    public static final int srl_header_finish = 2132020452;

    @StringRes
    public static final int srl_header_loading = 2132020453;

    @StringRes
    public static final int srl_header_pulling = 2132020454;

    @StringRes
    public static final int srl_header_refreshing = 2132020455;

    @StringRes
    public static final int srl_header_release = 2132020456;

    @StringRes
    public static final int srl_header_secondary = 2132020457;

    @StringRes
    public static final int srl_header_update = 2132020458;

    @StringRes
    public static final int startUpgrade = 2132020460;

    /**
     * Twelve statusResultMap fields are consecutive, 2132020468 to 2132020479. Their suffixes run
     * 00 through 09 and then 0a and 0b. status_bar_notification_info_overflow follows at
     * 2132020480 because R (82) is below _ (95).
     */
    @StringRes
    public static final int statusResultMap00 = 2132020468;

    @StringRes
    public static final int statusResultMap01 = 2132020469;

    @StringRes
    public static final int statusResultMap02 = 2132020470;

    @StringRes
    public static final int statusResultMap03 = 2132020471;

    @StringRes
    public static final int statusResultMap04 = 2132020472;

    @StringRes
    public static final int statusResultMap05 = 2132020473;

    @StringRes
    public static final int statusResultMap06 = 2132020474;

    @StringRes
    public static final int statusResultMap07 = 2132020475;

    @StringRes
    public static final int statusResultMap08 = 2132020476;

    @StringRes
    public static final int statusResultMap09 = 2132020477;

    @StringRes
    public static final int statusResultMap0a = 2132020478;

    @StringRes
    public static final int statusResultMap0b = 2132020479;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2132020480;

    /**
     * string_rssi_title and string_stereo_rssi_title are adjacent, 2132020663 and 2132020664.
     */
    @StringRes
    public static final int string_rssi_title = 2132020663;

    @StringRes
    public static final int string_stereo_rssi_title = 2132020664;

    @StringRes
    public static final int sysUpgradeStatus = 2132020681;

    @StringRes
    public static final int system_notice = 2132020683;

    /**
     * The five tangram_ fields are consecutive, 2132020686 through 2132020690.
     */
    @StringRes
    public static final int tangram_failed = 2132020686;

    @StringRes
    public static final int tangram_loading = 2132020687;

    @StringRes
    public static final int tangram_net_error = 2132020688;

    @StringRes
    public static final int tangram_no_net = 2132020689;

    @StringRes
    public static final int tangram_success = 2132020690;

    @StringRes
    public static final int theTWSUpgradeSucceeded = 2132020707;

    @StringRes
    public static final int title_settings_dialog = 2132020710;

    @StringRes
    public static final int to_be_executed_soon = 2132020711;

    @StringRes
    public static final int twsUpgrading = 2132020736;

    /**
     * The txt_ fields run from 2132020737 to 2132020811 with many holes. For example, txt_confirm
     * is 2132020743 and txt_forget_pwd is 2132020759.
     */
    @StringRes
    public static final int txt_account_registration_agreement = 2132020737;

    @StringRes
    public static final int txt_bind_phone_subtitle = 2132020740;

    @StringRes
    public static final int txt_bind_phone_title = 2132020741;

    @StringRes
    public static final int txt_confirm = 2132020743;

    @StringRes
    public static final int txt_forget_pwd = 2132020759;

    @StringRes
    public static final int txt_input_code = 2132020767;

    @StringRes
    public static final int txt_input_phone = 2132020768;

    @StringRes
    public static final int txt_login_title = 2132020769;

    @StringRes
    public static final int txt_mills_resend = 2132020770;

    @StringRes
    public static final int txt_no_account = 2132020772;

    @StringRes
    public static final int txt_offline_content = 2132020773;

    @StringRes
    public static final int txt_offline_title = 2132020774;

    @StringRes
    public static final int txt_privacy_policy = 2132020777;

    @StringRes
    public static final int txt_pwd = 2132020787;

    @StringRes
    public static final int txt_read_and_agree = 2132020788;

    @StringRes
    public static final int txt_register_tcl = 2132020789;

    @StringRes
    public static final int txt_register_title = 2132020790;

    @StringRes
    public static final int txt_reset_pwd = 2132020791;

    @StringRes
    public static final int txt_reset_pwd_input_smscode = 2132020792;

    @StringRes
    public static final int txt_send_code_to_phone = 2132020793;

    @StringRes
    public static final int txt_set_new_pwd_error1 = 2132020794;

    @StringRes
    public static final int txt_set_new_pwd_error2 = 2132020795;

    @StringRes
    public static final int txt_set_new_pwd_page = 2132020796;

    @StringRes
    public static final int txt_set_new_pwd_success = 2132020797;

    @StringRes
    public static final int txt_sign_up_now = 2132020798;

    /**
     * txt_smscode_error_five (2132020799) is declared before txt_smscode_error_four (2132020800).
     * The order comes from comparing i with o, not from the numbers the words name.
     */
    @StringRes
    public static final int txt_smscode_error_five = 2132020799;

    @StringRes
    public static final int txt_smscode_error_four = 2132020800;

    @StringRes
    public static final int txt_smscode_login = 2132020801;

    @StringRes
    public static final int txt_tcl_service_agreement = 2132020811;

    /**
     * The eight ucrop_ fields are consecutive, 2132020814 through 2132020821. The umcsdk_ block
     * begins directly after them.
     */
    @StringRes
    public static final int ucrop_crop = 2132020814;

    @StringRes
    public static final int ucrop_error_input_data_is_absent = 2132020815;

    @StringRes
    public static final int ucrop_label_edit_photo = 2132020816;

    @StringRes
    public static final int ucrop_label_original = 2132020817;

    @StringRes
    public static final int ucrop_menu_crop = 2132020818;

    @StringRes
    public static final int ucrop_mutate_exception_hint = 2132020819;

    @StringRes
    public static final int ucrop_rotate = 2132020820;

    @StringRes
    public static final int ucrop_scale = 2132020821;

    /**
     * The umcsdk_ fields cover 2132020822 to 2132020868. That range has 47 numbers but only 46
     * fields, because 2132020828 is skipped between umcsdk_capaids_text and umcsdk_cmcc_wap.
     */
    @StringRes
    public static final int umcsdk_account_login = 2132020822;

    @StringRes
    public static final int umcsdk_account_name = 2132020823;

    @StringRes
    public static final int umcsdk_auto_login = 2132020824;

    @StringRes
    public static final int umcsdk_auto_login_ing = 2132020825;

    @StringRes
    public static final int umcsdk_capability = 2132020826;

    @StringRes
    public static final int umcsdk_capaids_text = 2132020827;

    @StringRes
    public static final int umcsdk_cmcc_wap = 2132020829;

    @StringRes
    public static final int umcsdk_cmcc_wifi = 2132020830;

    @StringRes
    public static final int umcsdk_get = 2132020831;

    @StringRes
    public static final int umcsdk_get_sms_code = 2132020832;

    @StringRes
    public static final int umcsdk_getphonenumber_timeout = 2132020833;

    @StringRes
    public static final int umcsdk_getsmscode_failure = 2132020834;

    @StringRes
    public static final int umcsdk_hint_passwd = 2132020835;

    @StringRes
    public static final int umcsdk_hint_username = 2132020836;

    @StringRes
    public static final int umcsdk_local_mobile = 2132020837;

    @StringRes
    public static final int umcsdk_login = 2132020838;

    @StringRes
    public static final int umcsdk_login_account_info_expire = 2132020839;

    @StringRes
    public static final int umcsdk_login_failure = 2132020840;

    @StringRes
    public static final int umcsdk_login_ing = 2132020841;

    @StringRes
    public static final int umcsdk_login_limit = 2132020842;

    @StringRes
    public static final int umcsdk_login_other_number = 2132020843;

    @StringRes
    public static final int umcsdk_login_owner_number = 2132020844;

    @StringRes
    public static final int umcsdk_login_success = 2132020845;

    @StringRes
    public static final int umcsdk_network_error = 2132020846;

    @StringRes
    public static final int umcsdk_oauth_version_name = 2132020847;

    @StringRes
    public static final int umcsdk_openapi_error = 2132020848;

    @StringRes
    public static final int umcsdk_other_wap = 2132020849;

    @StringRes
    public static final int umcsdk_other_wifi = 2132020850;

    @StringRes
    public static final int umcsdk_permission = 2132020851;

    @StringRes
    public static final int umcsdk_permission_no = 2132020852;

    @StringRes
    public static final int umcsdk_permission_ok = 2132020853;

    @StringRes
    public static final int umcsdk_permission_tips = 2132020854;

    @StringRes
    public static final int umcsdk_phonenumber_failure = 2132020855;

    @StringRes
    public static final int umcsdk_pref_about = 2132020856;

    @StringRes
    public static final int umcsdk_pref_item1 = 2132020857;

    @StringRes
    public static final int umcsdk_pref_item2 = 2132020858;

    @StringRes
    public static final int umcsdk_pref_value1 = 2132020859;

    @StringRes
    public static final int umcsdk_pref_value2 = 2132020860;

    @StringRes
    public static final int umcsdk_sms_login = 2132020861;

    @StringRes
    public static final int umcsdk_smscode_error = 2132020862;

    @StringRes
    public static final int umcsdk_smscode_wait_time = 2132020863;

    @StringRes
    public static final int umcsdk_smslogin_failure = 2132020864;

    @StringRes
    public static final int umcsdk_sure = 2132020865;

    @StringRes
    public static final int umcsdk_switch_account = 2132020866;

    @StringRes
    public static final int umcsdk_verify_identity = 2132020867;

    @StringRes
    public static final int umcsdk_version_name = 2132020868;

    @StringRes
    public static final int unKnown = 2132020869;

    /**
     * The six updateResultMap fields are consecutive, 2132020870 to 2132020875, with suffixes 00
     * through 05. The next field, upgradeErrorDataIndex, is 2132020877, so 2132020876 is absent.
     */
    @StringRes
    public static final int updateResultMap00 = 2132020870;

    @StringRes
    public static final int updateResultMap01 = 2132020871;

    @StringRes
    public static final int updateResultMap02 = 2132020872;

    @StringRes
    public static final int updateResultMap03 = 2132020873;

    @StringRes
    public static final int updateResultMap04 = 2132020874;

    @StringRes
    public static final int updateResultMap05 = 2132020875;

    @StringRes
    public static final int upgradeErrorDataIndex = 2132020877;

    /**
     * The eight video_trim_ fields are consecutive, 2132020929 through 2132020936.
     */
    @StringRes
    public static final int video_trim_confirm = 2132020929;

    @StringRes
    public static final int video_trim_failed = 2132020930;

    @StringRes
    public static final int video_trim_pause = 2132020931;

    @StringRes
    public static final int video_trim_play = 2132020932;

    @StringRes
    public static final int video_trim_processing = 2132020933;

    @StringRes
    public static final int video_trim_selected_duration = 2132020934;

    @StringRes
    public static final int video_trim_title = 2132020935;

    @StringRes
    public static final int video_trim_total = 2132020936;

    /**
     * yd_privacy_agree is the last field and holds the highest value, 2132020997.
     */
    @StringRes
    public static final int yd_privacy_agree = 2132020997;

    /**
     * The private constructor is the only constructor, so no instance can be created from outside.
     */
    private R$string() {
    }
}
