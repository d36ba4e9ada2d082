/*
 * Declares a fixed table of public int constants, one per string-resource name, and nothing else:
 * there are no methods, no mutable state and no call order to respect. Every value is a
 * compile-time constant, so the Java compiler copies it into each class that reads it. A changed
 * value here therefore reaches other classes only after they are recompiled. In this listing the
 * values rise strictly from the first field to the last, but with many holes between them. Callers
 * must name the exact field instead of deriving one identifier from another by adding an offset.
 */
package com.ralsadex.bmspeech;

/**
 * The class is final and its only constructor is private, so no other code can subclass or
 * instantiate it. It acts purely as a namespace for static int constants. Each field is a constant
 * expression, so any field can serve as a case label in a switch. Because no two fields share a
 * value, a switch over them cannot end up with duplicate labels.
 */
public final class R$string {

    /**
     * This is the lowest value in the table, 0x7f140000. Its name starts with an upper-case L,
     * character code 76. That sorts before the lower-case a, code 97, which begins the next name,
     * so this field heads both the name order and the value order.
     */
    public static final int LowBatteryWarning = 0x7f140000;

    /**
     * The 27 abc_ fields that follow run without a break from 0x7f140001 to 0x7f14001b. Here
     * position and value still agree: the nth abc_ field has the low byte n. That agreement is a
     * property of this listing, not a rule that other code may rely on.
     */
    public static final int abc_action_bar_home_description = 0x7f140001;

    public static final int abc_action_bar_up_description = 0x7f140002;

    public static final int abc_action_menu_overflow_description = 0x7f140003;

    public static final int abc_action_mode_done = 0x7f140004;

    public static final int abc_activity_chooser_view_see_all = 0x7f140005;

    public static final int abc_activitychooserview_choose_application = 0x7f140006;

    public static final int abc_capital_off = 0x7f140007;

    public static final int abc_capital_on = 0x7f140008;

    /**
     * The nine menu shortcut-label names run from 0x7f140009 to 0x7f140011 in alphabetical order
     * of the key word: alt, ctrl, delete, enter, function, meta, shift, space, sym. Alphabetical
     * order, not keyboard layout, therefore decides which of these fields has the smaller value.
     */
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
     * The account_ run begins at 0x7f14001d. The previous field ends at 0x7f14001b, so 0x7f14001c
     * falls between them with no field here. From this point on, the field count no longer equals
     * the low byte of the value. The account_ run then continues unbroken for 35 values, ending at
     * 0x7f14003f.
     */
    public static final int account_ensure = 0x7f14001d;

    public static final int account_ensure_after = 0x7f14001e;

    public static final int account_ensure_day = 0x7f14001f;

    public static final int account_ensure_fail = 0x7f140020;

    public static final int account_ensure_fail_tip1 = 0x7f140021;

    public static final int account_ensure_fail_tip2 = 0x7f140022;

    public static final int account_ensure_fail_title = 0x7f140023;

    public static final int account_ensure_give_up_tip1 = 0x7f140024;

    public static final int account_ensure_give_up_tip2 = 0x7f140025;

    /**
     * The suffixed names _2_1 and _2_2 sit directly after tip2, at 0x7f140026 and 0x7f140027,
     * because a name that is a prefix of another sorts first. As a result tip3 lands at
     * 0x7f140028, two places later than a plain numbered sequence would put it.
     */
    public static final int account_ensure_give_up_tip2_1 = 0x7f140026;

    public static final int account_ensure_give_up_tip2_2 = 0x7f140027;

    public static final int account_ensure_give_up_tip3 = 0x7f140028;

    public static final int account_ensure_give_up_tip4 = 0x7f140029;

    public static final int account_ensure_give_up_tip5 = 0x7f14002a;

    public static final int account_ensure_logout = 0x7f14002b;

    public static final int account_ensure_logout_tip1 = 0x7f14002c;

    public static final int account_ensure_logout_tip2 = 0x7f14002d;

    public static final int account_ensure_logout_tip3 = 0x7f14002e;

    public static final int account_ensure_logout_tip4 = 0x7f14002f;

    public static final int account_ensure_logout_tip5 = 0x7f140030;

    public static final int account_ensure_next = 0x7f140031;

    public static final int account_give_up_title = 0x7f140032;

    public static final int account_give_up_vip = 0x7f140033;

    public static final int account_input_pwd = 0x7f140034;

    public static final int account_loading = 0x7f140035;

    public static final int account_login = 0x7f140036;

    public static final int account_logout = 0x7f140037;

    public static final int account_name = 0x7f140038;

    public static final int account_no_register_tips = 0x7f140039;

    public static final int account_please_confirm_give_up = 0x7f14003a;

    public static final int account_publickey_error = 0x7f14003b;

    public static final int account_pwd_login = 0x7f14003c;

    public static final int account_read_agreement = 0x7f14003d;

    public static final int account_request_agreement_fail = 0x7f14003e;

    public static final int account_request_sms = 0x7f14003f;

    /**
     * This value is 0x7f140041, while the field above it is 0x7f14003f. So 0x7f140040 falls
     * between them unused in this class, another break that rules out computing neighbouring
     * identifiers by adding one.
     */
    public static final int active = 0x7f140041;

    public static final int active_notice = 0x7f140042;

    public static final int ad_text = 0x7f140043;

    public static final int add_credentials_intro1 = 0x7f140044;

    public static final int add_credentials_intro2 = 0x7f140045;

    public static final int add_credentials_intro3 = 0x7f140046;

    /**
     * There is a jump here from add_credentials_intro3 at 0x7f140046 to 0x7f140061. The difference
     * is 0x1b, which is 27, so 26 values lie between them without a field in this listing.
     */
    public static final int ai_health_air = 0x7f140061;

    public static final int ai_intelligence_name = 0x7f140062;

    /**
     * The air_box_ fields form one unbroken run of 31 values, 0x7f140063 to 0x7f140081. Each
     * measurement has its own count of numbered class fields: co2 has 4, humidity 5, pm 6,
     * temperature 5 and tvoc 3.
     */
    public static final int air_box_co2 = 0x7f140063;

    public static final int air_box_co2_class_1 = 0x7f140064;

    public static final int air_box_co2_class_2 = 0x7f140065;

    public static final int air_box_co2_class_3 = 0x7f140066;

    public static final int air_box_co2_class_4 = 0x7f140067;

    public static final int air_box_host = 0x7f140068;

    public static final int air_box_hosting = 0x7f140069;

    public static final int air_box_humidity = 0x7f14006a;

    public static final int air_box_humidity_class_1 = 0x7f14006b;

    public static final int air_box_humidity_class_2 = 0x7f14006c;

    public static final int air_box_humidity_class_3 = 0x7f14006d;

    public static final int air_box_humidity_class_4 = 0x7f14006e;

    public static final int air_box_humidity_class_5 = 0x7f14006f;

    public static final int air_box_pm_10 = 0x7f140070;

    public static final int air_box_pm_2_5 = 0x7f140071;

    /**
     * The pm class fields run 1 to 6 at 0x7f140072 to 0x7f140077. For example, class_1 plus 5
     * equals class_6 in this listing. That arithmetic holds only while the run stays consecutive,
     * so a level-to-field mapping is safer if it names each field.
     */
    public static final int air_box_pm_class_1 = 0x7f140072;

    public static final int air_box_pm_class_2 = 0x7f140073;

    public static final int air_box_pm_class_3 = 0x7f140074;

    public static final int air_box_pm_class_4 = 0x7f140075;

    public static final int air_box_pm_class_5 = 0x7f140076;

    public static final int air_box_pm_class_6 = 0x7f140077;

    public static final int air_box_temperature = 0x7f140078;

    public static final int air_box_temperature_class_1 = 0x7f140079;

    public static final int air_box_temperature_class_2 = 0x7f14007a;

    public static final int air_box_temperature_class_3 = 0x7f14007b;

    public static final int air_box_temperature_class_4 = 0x7f14007c;

    public static final int air_box_temperature_class_5 = 0x7f14007d;

    public static final int air_box_tvoc = 0x7f14007e;

    public static final int air_box_tvoc_class_1 = 0x7f14007f;

    public static final int air_box_tvoc_class_2 = 0x7f140080;

    public static final int air_box_tvoc_class_3 = 0x7f140081;

    /**
     * The air_intelligence_ fields follow the air_box_ run at once. Together they form 16
     * consecutive values from 0x7f140082 to 0x7f140091, ordered by their full names, so the
     * _brain_ variants sit between auto_reasoning_note and control_intro.
     */
    public static final int air_intelligence = 0x7f140082;

    public static final int air_intelligence_auto_reasoning = 0x7f140083;

    public static final int air_intelligence_auto_reasoning_desc = 0x7f140084;

    public static final int air_intelligence_auto_reasoning_note = 0x7f140085;

    public static final int air_intelligence_brain = 0x7f140086;

    public static final int air_intelligence_brain_auto_reasoning_desc = 0x7f140087;

    public static final int air_intelligence_brain_format = 0x7f140088;

    public static final int air_intelligence_brain_intro = 0x7f140089;

    public static final int air_intelligence_brain_name = 0x7f14008a;

    public static final int air_intelligence_control_intro = 0x7f14008b;

    public static final int air_intelligence_control_name = 0x7f14008c;

    public static final int air_intelligence_format = 0x7f14008d;

    public static final int air_intelligence_inference_finished = 0x7f14008e;

    public static final int air_intelligence_inferencing = 0x7f14008f;

    public static final int air_intelligence_no_more = 0x7f140090;

    public static final int air_intelligence_title = 0x7f140091;

    /**
     * This value is 0x7f140097. The field above it is 0x7f140091, which leaves five values,
     * 0x7f140092 to 0x7f140096, with no field here.
     */
    public static final int album_name_all = 0x7f140097;

    public static final int alert_description = 0x7f140098;

    /**
     * After alert_description at 0x7f140098, this field jumps to 0x7f14009b, so two values are
     * skipped. The next field, app_name, then skips one more, landing at 0x7f14009e.
     */
    public static final int androidx_camera_default_config_provider = 0x7f14009b;

    public static final int androidx_startup = 0x7f14009c;

    public static final int app_name = 0x7f14009e;

    public static final int appbar_scrolling_view_behavior = 0x7f14009f;

    /**
     * The step from appbar_scrolling_view_behavior at 0x7f14009f to 0x7f1400ab is 12, so eleven
     * values between them are unused in this class.
     */
    public static final int apply_submit = 0x7f1400ab;

    public static final int askIsCanUpgradeTime = 0x7f1400b0;

    public static final int askUpgradeStateTime = 0x7f1400b1;

    public static final int attachUpgradeData = 0x7f1400b2;

    /**
     * The banner_ pair starts at 0x7f1400b5. The field above it is attachUpgradeData at
     * 0x7f1400b2, so 0x7f1400b3 and 0x7f1400b4 have no field here.
     */
    public static final int banner_adapter_null_error = 0x7f1400b5;

    public static final int banner_adapter_use_error = 0x7f1400b6;

    /**
     * The base_ fields run 20 values without a break, from 0x7f1400b7 to 0x7f1400ca. The numbered
     * error and http_error names keep their digits in order: error1 to error4 are 0x7f1400bb to
     * 0x7f1400be, and http_error1 to http_error4 are 0x7f1400c0 to 0x7f1400c3.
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
     * After base_procate_empty at 0x7f1400ca, this field is at 0x7f1400cd, so two values are
     * skipped.
     */
    public static final int biometric_failed = 0x7f1400cd;

    public static final int bluetooth_icon = 0x7f1400ce;

    /**
     * The bm_permission_ fields form a single run of 65 consecutive values, 0x7f1400cf to
     * 0x7f14010f. The bmdialog_ fields continue straight on from 0x7f140110, so the two prefixes
     * share one unbroken block of 80 values.
     */
    public static final int bm_permission_album_and_camera_tip_content = 0x7f1400cf;

    public static final int bm_permission_album_audio_dialog = 0x7f1400d0;

    public static final int bm_permission_album_explain = 0x7f1400d1;

    public static final int bm_permission_album_image_and_video_dialog = 0x7f1400d2;

    public static final int bm_permission_album_image_dialog = 0x7f1400d3;

    public static final int bm_permission_album_tip_content = 0x7f1400d4;

    public static final int bm_permission_album_tips = 0x7f1400d5;

    public static final int bm_permission_album_video_dialog = 0x7f1400d6;

    public static final int bm_permission_audio_camera_video_album_explain = 0x7f1400d7;

    public static final int bm_permission_audios_tip_content = 0x7f1400d8;

    public static final int bm_permission_bluetooth_dialog = 0x7f1400d9;

    public static final int bm_permission_bluetooth_enable_content = 0x7f1400da;

    public static final int bm_permission_bluetooth_enable_dialog_content = 0x7f1400db;

    public static final int bm_permission_bluetooth_enable_dialog_title = 0x7f1400dc;

    public static final int bm_permission_bluetooth_enable_title = 0x7f1400dd;

    public static final int bm_permission_bluetooth_tip_content = 0x7f1400de;

    public static final int bm_permission_bluetooth_tips = 0x7f1400df;

    public static final int bm_permission_btn_allow = 0x7f1400e0;

    public static final int bm_permission_btn_deny = 0x7f1400e1;

    public static final int bm_permission_btn_open = 0x7f1400e2;

    public static final int bm_permission_call_phone_dialog = 0x7f1400e3;

    public static final int bm_permission_call_phone_tip_content = 0x7f1400e4;

    public static final int bm_permission_call_phone_tips = 0x7f1400e5;

    public static final int bm_permission_camera_dialog = 0x7f1400e6;

    public static final int bm_permission_camera_enable_title = 0x7f1400e7;

    public static final int bm_permission_camera_explain = 0x7f1400e8;

    public static final int bm_permission_camera_storage_tip_content = 0x7f1400e9;

    public static final int bm_permission_camera_tip_content = 0x7f1400ea;

    public static final int bm_permission_camera_tips = 0x7f1400eb;

    public static final int bm_permission_camera_video_image_tip_content = 0x7f1400ec;

    public static final int bm_permission_default_dialog = 0x7f1400ed;

    /**
     * The five dialog button names differ only in their middle words. They occupy 0x7f1400ee to
     * 0x7f1400f2 in spelling order, which is why cancel_enable_... comes before cancel_pre_...,
     * and setting_button follows them all at 0x7f1400f3.
     */
    public static final int bm_permission_dialog_cancel_button = 0x7f1400ee;

    public static final int bm_permission_dialog_cancel_enable_cancel_button = 0x7f1400ef;

    public static final int bm_permission_dialog_cancel_enable_setting_button = 0x7f1400f0;

    public static final int bm_permission_dialog_cancel_pre_cancel_button = 0x7f1400f1;

    public static final int bm_permission_dialog_cancel_pre_setting_button = 0x7f1400f2;

    public static final int bm_permission_dialog_setting_button = 0x7f1400f3;

    public static final int bm_permission_explain_title = 0x7f1400f4;

    public static final int bm_permission_install_package_tip_content = 0x7f1400f5;

    public static final int bm_permission_install_packages_dialog = 0x7f1400f6;

    public static final int bm_permission_install_packages_enable_dialog_content = 0x7f1400f7;

    public static final int bm_permission_install_packages_enable_dialog_title = 0x7f1400f8;

    public static final int bm_permission_location_dialog = 0x7f1400f9;

    public static final int bm_permission_location_enable_dialog_content = 0x7f1400fa;

    public static final int bm_permission_location_enable_dialog_title = 0x7f1400fb;

    public static final int bm_permission_location_tip_content = 0x7f1400fc;

    public static final int bm_permission_location_tips = 0x7f1400fd;

    public static final int bm_permission_manage_external_storage_dialog = 0x7f1400fe;

    public static final int bm_permission_manage_external_storage_pre_dialog_content = 0x7f1400ff;

    public static final int bm_permission_manage_external_storage_pre_dialog_title = 0x7f140100;

    public static final int bm_permission_manage_external_storage_tips = 0x7f140101;

    public static final int bm_permission_manage_file_tip_content = 0x7f140102;

    public static final int bm_permission_microphone = 0x7f140103;

    public static final int bm_permission_microphone_and_camera_tip_content = 0x7f140104;

    public static final int bm_permission_microphone_dialog = 0x7f140105;

    public static final int bm_permission_microphone_tip_content = 0x7f140106;

    public static final int bm_permission_nearby_device_tip_content = 0x7f140107;

    public static final int bm_permission_notification_tip_content = 0x7f140108;

    public static final int bm_permission_post_notification_dialog = 0x7f140109;

    public static final int bm_permission_post_notification_tips = 0x7f14010a;

    public static final int bm_permission_record_audio = 0x7f14010b;

    public static final int bm_permission_voice_camera_setting = 0x7f14010c;

    public static final int bm_permission_voice_camera_tip_content = 0x7f14010d;

    public static final int bm_permission_voice_camera_video_image_setting = 0x7f14010e;

    public static final int bm_permission_voice_camera_video_image_tip_content = 0x7f14010f;

    /**
     * The bmdialog_ run holds 15 values, 0x7f140110 to 0x7f14011e. Its cancel and confirm fields
     * have identifiers distinct from the similarly named base_, comm_ and chat_ fields, so code
     * must compare against the exact field it means.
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
     * The bmreact_ run starts at 0x7f140190. The previous field ends at 0x7f14011e, so the step is
     * 0x72, or 114, leaving 113 values unused here. The run itself is unbroken for 79 values,
     * ending at 0x7f1401de.
     */
    public static final int bmreact_auto_path = 0x7f140190;

    public static final int bmreact_btn_comment_know = 0x7f140191;

    public static final int bmreact_check_permission_setting = 0x7f140192;

    public static final int bmreact_click_refresh = 0x7f140193;

    public static final int bmreact_close = 0x7f140194;

    public static final int bmreact_close_frames = 0x7f140195;

    public static final int bmreact_config_null = 0x7f140196;

    public static final int bmreact_count_down = 0x7f140197;

    public static final int bmreact_count_down_continue = 0x7f140198;

    public static final int bmreact_count_down_second = 0x7f140199;

    /**
     * Fields such as bmreact_dev_bindnet (0x7f14019a) and iot_dev_bindnet (0x7f14056c) share a
     * suffix but not a value. A switch or comparison built around one of them will not match the
     * other.
     */
    public static final int bmreact_dev_bindnet = 0x7f14019a;

    public static final int bmreact_dev_bindtime = 0x7f14019b;

    public static final int bmreact_dev_change_nick_fail = 0x7f14019c;

    public static final int bmreact_dev_change_nick_ok = 0x7f14019d;

    public static final int bmreact_dev_current_version_new = 0x7f14019e;

    public static final int bmreact_dev_device_delete = 0x7f14019f;

    public static final int bmreact_dev_device_id = 0x7f1401a0;

    public static final int bmreact_dev_device_name_str = 0x7f1401a1;

    public static final int bmreact_dev_device_type = 0x7f1401a2;

    public static final int bmreact_dev_device_version = 0x7f1401a3;

    public static final int bmreact_dev_discover_new_version = 0x7f1401a4;

    public static final int bmreact_dev_jump_fail = 0x7f1401a5;

    public static final int bmreact_dev_location = 0x7f1401a6;

    public static final int bmreact_dev_master = 0x7f1401a7;

    public static final int bmreact_dev_more_info_str = 0x7f1401a8;

    public static final int bmreact_dev_net_inavailable = 0x7f1401a9;

    public static final int bmreact_dev_operation_error = 0x7f1401aa;

    public static final int bmreact_dev_share = 0x7f1401ab;

    public static final int bmreact_dev_str_setting_nextimg = 0x7f1401ac;

    public static final int bmreact_dev_unbind_device_fail = 0x7f1401ad;

    public static final int bmreact_dev_unbind_device_success = 0x7f1401ae;

    public static final int bmreact_dev_warranty = 0x7f1401af;

    public static final int bmreact_device_net_info = 0x7f1401b0;

    public static final int bmreact_diagnosis_offline_tips = 0x7f1401b1;

    public static final int bmreact_diagnosis_tips = 0x7f1401b2;

    public static final int bmreact_dialog_device_offline = 0x7f1401b3;

    public static final int bmreact_door_business = 0x7f1401b4;

    public static final int bmreact_download_error = 0x7f1401b5;

    public static final int bmreact_download_fail = 0x7f1401b6;

    public static final int bmreact_download_finish = 0x7f1401b7;

    public static final int bmreact_download_success = 0x7f1401b8;

    public static final int bmreact_family_join_fail = 0x7f1401b9;

    public static final int bmreact_last_time_tips = 0x7f1401ba;

    public static final int bmreact_last_time_tips_seconds = 0x7f1401bb;

    public static final int bmreact_live_fail_tip = 0x7f1401bc;

    public static final int bmreact_live_hang_up = 0x7f1401bd;

    public static final int bmreact_live_open_door = 0x7f1401be;

    public static final int bmreact_live_openning = 0x7f1401bf;

    public static final int bmreact_more = 0x7f1401c0;

    public static final int bmreact_no_edit_permission = 0x7f1401c1;

    public static final int bmreact_no_net = 0x7f1401c2;

    public static final int bmreact_no_sc_tip = 0x7f1401c3;

    public static final int bmreact_p2p_camera_close = 0x7f1401c4;

    public static final int bmreact_p2p_external_view_tip = 0x7f1401c5;

    public static final int bmreact_p2p_home_call_ing = 0x7f1401c6;

    public static final int bmreact_p2p_home_call_processed = 0x7f1401c7;

    public static final int bmreact_p2p_inside_view_tip = 0x7f1401c8;

    public static final int bmreact_p2p_mic_full = 0x7f1401c9;

    public static final int bmreact_p2p_num_full = 0x7f1401ca;

    public static final int bmreact_p2p_num_full_tip = 0x7f1401cb;

    public static final int bmreact_permission_explain = 0x7f1401cc;

    public static final int bmreact_permission_location_explain = 0x7f1401cd;

    public static final int bmreact_permission_name_audio = 0x7f1401ce;

    public static final int bmreact_permission_name_camera = 0x7f1401cf;

    public static final int bmreact_permission_name_needed = 0x7f1401d0;

    public static final int bmreact_permission_storage_explain = 0x7f1401d1;

    public static final int bmreact_picture_save_time_tip = 0x7f1401d2;

    public static final int bmreact_recommend_scene = 0x7f1401d3;

    public static final int bmreact_request_storage_permission = 0x7f1401d4;

    public static final int bmreact_rn_loading_error = 0x7f1401d5;

    public static final int bmreact_scene_execute_text = 0x7f1401d6;

    public static final int bmreact_scene_no_network = 0x7f1401d7;

    public static final int bmreact_scene_rn_loss = 0x7f1401d8;

    public static final int bmreact_str_know = 0x7f1401d9;

    public static final int bmreact_sync_device_info = 0x7f1401da;

    public static final int bmreact_sync_group_info = 0x7f1401db;

    public static final int bmreact_video_play_error = 0x7f1401dc;

    public static final int bmreact_video_save_time_tip = 0x7f1401dd;

    public static final int bmreact_video_str_download_finish = 0x7f1401de;

    /**
     * The three bothEars names follow bmreact_ directly, at 0x7f1401df to 0x7f1401e1. They sort by
     * the capital after Ears: N (78) comes before R (82), which comes before S (83).
     */
    public static final int bothEarsNonSysUpgrade = 0x7f1401df;

    public static final int bothEarsReady = 0x7f1401e0;

    public static final int bothEarsSysUpgrade = 0x7f1401e1;

    public static final int bottom_sheet_behavior = 0x7f1401e2;

    /**
     * The brvah_ fields take four consecutive values, 0x7f1401e3 to 0x7f1401e6.
     * bottom_sheet_behavior at 0x7f1401e2 sits directly before them.
     */
    public static final int brvah_load_complete = 0x7f1401e3;

    public static final int brvah_load_end = 0x7f1401e4;

    public static final int brvah_load_failed = 0x7f1401e5;

    public static final int brvah_loading = 0x7f1401e6;

    /**
     * The button_ run covers nine consecutive values, 0x7f1401e8 to 0x7f1401f0. 0x7f1401e7 sits
     * unused just before it.
     */
    public static final int button_apply = 0x7f1401e8;

    public static final int button_apply_default = 0x7f1401e9;

    public static final int button_back = 0x7f1401ea;

    public static final int button_description = 0x7f1401eb;

    public static final int button_ok = 0x7f1401ec;

    public static final int button_original = 0x7f1401ed;

    public static final int button_preview = 0x7f1401ee;

    public static final int button_sure = 0x7f1401ef;

    public static final int button_sure_default = 0x7f1401f0;

    /**
     * This field is at 0x7f1401f4, after button_sure_default at 0x7f1401f0, so three values are
     * skipped.
     */
    public static final int callphone_permission_request = 0x7f1401f4;

    /**
     * The nine canUpdateMap fields occupy 0x7f1401f5 to 0x7f1401fd. Their suffixes run 00 to 04
     * and then 10 to 13, so canUpdateMap04 at 0x7f1401f9 is followed by canUpdateMap10 at
     * 0x7f1401fa. The suffix digits are therefore not an offset from canUpdateMap00.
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
     * The catalyst_ run starts at 0x7f14021a. The step from canUpdateMap13 at 0x7f1401fd is 0x1d,
     * or 29, so 28 values fall between them. The run then holds 28 consecutive values, ending at
     * 0x7f140235.
     */
    public static final int catalyst_change_bundle_location = 0x7f14021a;

    public static final int catalyst_copy_button = 0x7f14021b;

    public static final int catalyst_debug = 0x7f14021c;

    public static final int catalyst_debug_chrome = 0x7f14021d;

    public static final int catalyst_debug_chrome_stop = 0x7f14021e;

    public static final int catalyst_debug_connecting = 0x7f14021f;

    public static final int catalyst_debug_error = 0x7f140220;

    public static final int catalyst_debug_nuclide = 0x7f140221;

    public static final int catalyst_debug_nuclide_error = 0x7f140222;

    public static final int catalyst_debug_stop = 0x7f140223;

    public static final int catalyst_dismiss_button = 0x7f140224;

    public static final int catalyst_heap_capture = 0x7f140225;

    public static final int catalyst_hot_reloading = 0x7f140226;

    public static final int catalyst_hot_reloading_auto_disable = 0x7f140227;

    public static final int catalyst_hot_reloading_auto_enable = 0x7f140228;

    public static final int catalyst_hot_reloading_stop = 0x7f140229;

    public static final int catalyst_inspector = 0x7f14022a;

    public static final int catalyst_loading_from_url = 0x7f14022b;

    public static final int catalyst_perf_monitor = 0x7f14022c;

    public static final int catalyst_perf_monitor_stop = 0x7f14022d;

    public static final int catalyst_reload = 0x7f14022e;

    public static final int catalyst_reload_button = 0x7f14022f;

    public static final int catalyst_reload_error = 0x7f140230;

    public static final int catalyst_report_button = 0x7f140231;

    public static final int catalyst_sample_profiler_disable = 0x7f140232;

    public static final int catalyst_sample_profiler_enable = 0x7f140233;

    public static final int catalyst_settings = 0x7f140234;

    public static final int catalyst_settings_title = 0x7f140235;

    /**
     * The character_counter_ trio, 0x7f140236 to 0x7f140238, continues directly from catalyst_
     * without a break.
     */
    public static final int character_counter_content_description = 0x7f140236;

    public static final int character_counter_overflowed_content_description = 0x7f140237;

    public static final int character_counter_pattern = 0x7f140238;

    /**
     * The chat_ fields form one of the longer unbroken runs in the table: 88 values from
     * 0x7f140239 to 0x7f140290. Names are in full-spelling order, so related labels such as the
     * reason_ fields or the release_ fields sit together only because they share a prefix.
     */
    public static final int chat_after_sale_device_choose = 0x7f140239;

    public static final int chat_after_sale_device_choose_tips = 0x7f14023a;

    public static final int chat_after_sale_maintenance = 0x7f14023b;

    public static final int chat_after_sale_service_query_tips = 0x7f14023c;

    public static final int chat_agree_protocol = 0x7f14023d;

    public static final int chat_agree_protocol_tips = 0x7f14023e;

    public static final int chat_agree_to_the_internal_testing_protocol_first = 0x7f14023f;

    public static final int chat_ai_assistant = 0x7f140240;

    public static final int chat_ai_asst = 0x7f140241;

    public static final int chat_ai_asst_content = 0x7f140242;

    public static final int chat_all_devices = 0x7f140243;

    public static final int chat_already_latest_conversation = 0x7f140244;

    public static final int chat_ask_questions_based_on_my_device = 0x7f140245;

    public static final int chat_ask_questions_by_product_category = 0x7f140246;

    public static final int chat_avatar_countdown_unit_minute = 0x7f140247;

    public static final int chat_cancel = 0x7f140248;

    public static final int chat_change_question = 0x7f140249;

    public static final int chat_click_to_repair_tips = 0x7f14024a;

    public static final int chat_deep_think = 0x7f14024b;

    public static final int chat_deep_think_cancel = 0x7f14024c;

    public static final int chat_deep_think_format = 0x7f14024d;

    public static final int chat_delete = 0x7f14024e;

    public static final int chat_delete_record = 0x7f14024f;

    public static final int chat_description_the_problem = 0x7f140250;

    public static final int chat_detail_page = 0x7f140251;

    public static final int chat_discover = 0x7f140252;

    public static final int chat_fault = 0x7f140253;

    public static final int chat_feedback = 0x7f140254;

    public static final int chat_feedback_hint = 0x7f140255;

    public static final int chat_fill_in_information = 0x7f140256;

    public static final int chat_history_record = 0x7f140257;

    public static final int chat_hold_to_talk = 0x7f140258;

    public static final int chat_home_guide_content = 0x7f140259;

    public static final int chat_home_guide_title = 0x7f14025a;

    public static final int chat_input_your_issues = 0x7f14025b;

    public static final int chat_lab_agree = 0x7f14025c;

    public static final int chat_lab_disagree = 0x7f14025d;

    public static final int chat_lab_fun = 0x7f14025e;

    public static final int chat_no_categories = 0x7f14025f;

    public static final int chat_no_devices = 0x7f140260;

    public static final int chat_no_network = 0x7f140261;

    public static final int chat_no_records = 0x7f140262;

    public static final int chat_only_partial_category_questions_are_supported = 0x7f140263;

    public static final int chat_only_partial_device_questions_are_supported = 0x7f140264;

    public static final int chat_open_deep_think = 0x7f140265;

    public static final int chat_open_deep_think_tips = 0x7f140266;

    public static final int chat_open_for_internal_testing = 0x7f140267;

    public static final int chat_please_add = 0x7f140268;

    public static final int chat_please_input = 0x7f140269;

    public static final int chat_product_manual_detail = 0x7f14026a;

    public static final int chat_prompt = 0x7f14026b;

    /**
     * The six chat_reason_ fields are consecutive, 0x7f14026c to 0x7f140271. Their order is
     * alphabetical by the words after reason_, with content first and reply_too_slow last.
     */
    public static final int chat_reason_content_not_helping = 0x7f14026c;

    public static final int chat_reason_not_understand = 0x7f14026d;

    public static final int chat_reason_other = 0x7f14026e;

    public static final int chat_reason_reply_poor_formatting = 0x7f14026f;

    public static final int chat_reason_reply_too_concise = 0x7f140270;

    public static final int chat_reason_reply_too_slow = 0x7f140271;

    public static final int chat_release_and_cancel = 0x7f140272;

    public static final int chat_release_and_send = 0x7f140273;

    public static final int chat_release_send_and_move_up_cancel = 0x7f140274;

    public static final int chat_response_to_sensitive_vocabulary = 0x7f140275;

    public static final int chat_send = 0x7f140276;

    public static final int chat_send_devices = 0x7f140277;

    public static final int chat_send_the_product_you_want_to_inquire_about_first = 0x7f140278;

    public static final int chat_service_address = 0x7f140279;

    public static final int chat_service_process = 0x7f14027a;

    public static final int chat_session_record = 0x7f14027b;

    public static final int chat_start_use = 0x7f14027c;

    public static final int chat_text_not_recognized = 0x7f14027d;

    public static final int chat_thank_for_your_feedback = 0x7f14027e;

    public static final int chat_thinking = 0x7f14027f;

    public static final int chat_thinking_please_wait = 0x7f140280;

    public static final int chat_time_appointment = 0x7f140281;

    public static final int chat_time_task_has_been_delete = 0x7f140282;

    public static final int chat_time_task_has_been_modify = 0x7f140283;

    public static final int chat_unuseful = 0x7f140284;

    public static final int chat_upload_credential = 0x7f140285;

    public static final int chat_useful = 0x7f140286;

    public static final int chat_view_all = 0x7f140287;

    public static final int chat_voice_permission_request_microphone = 0x7f140288;

    public static final int chat_voice_recognition_failed_network_error = 0x7f140289;

    public static final int chat_voice_recognition_failed_retry = 0x7f14028a;

    public static final int chat_voice_recording_time_exceeded = 0x7f14028b;

    public static final int chat_welcome_content = 0x7f14028c;

    public static final int chat_welcome_title = 0x7f14028d;

    public static final int chat_what_question_about_this_product = 0x7f14028e;

    public static final int chat_you_can_ask = 0x7f14028f;

    public static final int chat_you_can_try_send_commands = 0x7f140290;

    /**
     * After chat_you_can_try_send_commands at 0x7f140290, this field is at 0x7f140294, so three
     * values are skipped.
     */
    public static final int chip_text = 0x7f140294;

    public static final int chmzzth = 0x7f140295;

    /**
     * The three choose_group_control fields sit at 0x7f140296 to 0x7f140298. The plain name comes
     * first, then ec, then fa, because shorter prefixes sort before longer ones.
     */
    public static final int choose_group_control_devices = 0x7f140296;

    public static final int choose_group_control_ec_devices = 0x7f140297;

    public static final int choose_group_control_fa_devices = 0x7f140298;

    public static final int cjhytokenkong = 0x7f14029f;

    public static final int cjidkong = 0x7f1402a0;

    /**
     * This field is at 0x7f1402a2, one past the skipped 0x7f1402a1. The next field,
     * combobox_description, is at 0x7f1402a9, after six more values with no field here.
     */
    public static final int clear_text_end_icon_content_description = 0x7f1402a2;

    public static final int combobox_description = 0x7f1402a9;

    /**
     * The comm_ run covers 45 consecutive values, 0x7f1402aa to 0x7f1402d6. It ends before
     * commandError because the underscore, code 95, sorts before the lower-case a, code 97, in
     * comma....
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

    public static final int comm_media_error = 0x7f1402c1;

    public static final int comm_operation_error = 0x7f1402c2;

    public static final int comm_parsed_fail = 0x7f1402c3;

    public static final int comm_parsed_success = 0x7f1402c4;

    public static final int comm_room_repetition = 0x7f1402c5;

    public static final int comm_save = 0x7f1402c6;

    public static final int comm_shared_to = 0x7f1402c7;

    public static final int comm_str_change_name = 0x7f1402c8;

    public static final int comm_str_close = 0x7f1402c9;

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
     * This field takes 0x7f1402d7, directly after the comm_ run and before common_. In
     * commandError the letter after comm is a, while in common_ it is o, and a sorts first.
     */
    public static final int commandError = 0x7f1402d7;

    /**
     * The common_ fields occupy 32 consecutive values, 0x7f1402d8 to 0x7f1402f7. They include
     * several long groups of related names that differ only in their last words, each with its own
     * value.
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

    public static final int common_google_play_services_enable_button = 0x7f1402e2;

    public static final int common_google_play_services_enable_text = 0x7f1402e3;

    public static final int common_google_play_services_enable_title = 0x7f1402e4;

    public static final int common_google_play_services_install_button = 0x7f1402e5;

    public static final int common_google_play_services_install_text = 0x7f1402e6;

    public static final int common_google_play_services_install_title = 0x7f1402e7;

    public static final int common_google_play_services_notification_channel_name = 0x7f1402e8;

    public static final int common_google_play_services_notification_ticker = 0x7f1402e9;

    public static final int common_google_play_services_unknown_issue = 0x7f1402ea;

    public static final int common_google_play_services_unsupported_text = 0x7f1402eb;

    public static final int common_google_play_services_update_button = 0x7f1402ec;

    public static final int common_google_play_services_update_text = 0x7f1402ed;

    public static final int common_google_play_services_update_title = 0x7f1402ee;

    public static final int common_google_play_services_updating_text = 0x7f1402ef;

    public static final int common_google_play_services_wear_update_text = 0x7f1402f0;

    public static final int common_http_error = 0x7f1402f1;

    public static final int common_http_success = 0x7f1402f2;

    public static final int common_open_on_phone = 0x7f1402f3;

    public static final int common_sign_success = 0x7f1402f4;

    public static final int common_signin_button_text = 0x7f1402f5;

    public static final int common_signin_button_text_long = 0x7f1402f6;

    public static final int common_today = 0x7f1402f7;

    /**
     * This field is at 0x7f1402f9, so 0x7f1402f8 falls between it and common_today.
     */
    public static final int completeSynchronization = 0x7f1402f9;

    public static final int completeUpgradeConfirmStatus = 0x7f1402fa;

    /**
     * The three conference_ fields are consecutive, 0x7f1402fb to 0x7f1402fd. The config_ run
     * follows immediately.
     */
    public static final int conference_not_begin = 0x7f1402fb;

    public static final int conference_not_exist = 0x7f1402fc;

    public static final int conference_repeat_exist = 0x7f1402fd;

    /**
     * The config_ fields make a single unbroken run of 154 values, 0x7f1402fe to 0x7f140397. Like
     * every other run, its order comes from spelling, so the numbered help tips, search strings
     * and Wi-Fi strings each cluster only by shared prefix.
     */
    public static final int config_5g_signal = 0x7f1402fe;

    public static final int config_5g_tip = 0x7f1402ff;

    public static final int config_add_G3_wg_format = 0x7f140300;

    public static final int config_add_ble_mesh_format = 0x7f140301;

    public static final int config_add_dev_open_wifi = 0x7f140302;

    public static final int config_add_device_info_error = 0x7f140303;

    public static final int config_add_fail_content = 0x7f140304;

    public static final int config_add_fail_title = 0x7f140305;

    public static final int config_add_smart_device = 0x7f140306;

    public static final int config_add_wg_format = 0x7f140307;

    public static final int config_available_wifi = 0x7f140308;

    public static final int config_bind_success = 0x7f140309;

    public static final int config_ble_mesh_finish = 0x7f14030a;

    public static final int config_ble_mesh_room = 0x7f14030b;

    public static final int config_cancel = 0x7f14030c;

    public static final int config_cant_add_dev_no_location = 0x7f14030d;

    public static final int config_check_location_permission = 0x7f14030e;

    public static final int config_check_router_wifi_right = 0x7f14030f;

    public static final int config_choose_wifi = 0x7f140310;

    public static final int config_chose_ble_mesh_wg_format = 0x7f140311;

    public static final int config_chose_other_wifi = 0x7f140312;

    public static final int config_chose_wg_format = 0x7f140313;

    public static final int config_close_to_route = 0x7f140314;

    public static final int config_confirm_retry = 0x7f140315;

    public static final int config_connect_deivce_wifi = 0x7f140316;

    public static final int config_connect_device_self = 0x7f140317;

    public static final int config_connect_device_work_wifi = 0x7f140318;

    public static final int config_connect_error_wifi = 0x7f140319;

    public static final int config_connect_error_wifi_recconec = 0x7f14031a;

    public static final int config_connect_home_self = 0x7f14031b;

    public static final int config_connect_tips = 0x7f14031c;

    public static final int config_connect_wifi_add_dev = 0x7f14031d;

    public static final int config_connecting_wifi = 0x7f14031e;

    public static final int config_continue_add_device = 0x7f14031f;

    public static final int config_copy_pwd = 0x7f140320;

    public static final int config_copy_wifi_pwd = 0x7f140321;

    public static final int config_create_qr_fail = 0x7f140322;

    public static final int config_delete = 0x7f140323;

    public static final int config_delete_device = 0x7f140324;

    public static final int config_delete_zigbee_device = 0x7f140325;

    public static final int config_dev_has_bind = 0x7f140326;

    public static final int config_dev_location = 0x7f140327;

    public static final int config_dev_name = 0x7f140328;

    public static final int config_dev_no_5g = 0x7f140329;

    public static final int config_dev_not_exists = 0x7f14032a;

    public static final int config_dev_offline = 0x7f14032b;

    public static final int config_dev_search_clear = 0x7f14032c;

    public static final int config_dev_search_history_record = 0x7f14032d;

    public static final int config_dev_search_input_tips = 0x7f14032e;

    public static final int config_device_add_success = 0x7f14032f;

    public static final int config_device_wifi = 0x7f140330;

    public static final int config_device_work_wifi = 0x7f140331;

    public static final int config_distributed_fail_confirm = 0x7f140332;

    public static final int config_distributed_fail_help = 0x7f140333;

    /**
     * The distributed_fail fields run 0x7f140332 to 0x7f140339. Here content_a and content_b sort
     * after confirm and help but before help_title, because the underscore in help_ sorts before
     * the t in title.
     */
    public static final int config_distributed_fail_help_content_a = 0x7f140334;

    public static final int config_distributed_fail_help_content_b = 0x7f140335;

    public static final int config_distributed_fail_help_title = 0x7f140336;

    public static final int config_distributed_fail_hint_a = 0x7f140337;

    public static final int config_distributed_fail_hint_b = 0x7f140338;

    public static final int config_distributed_fail_hint_timeout = 0x7f140339;

    public static final int config_distributed_normal_hint = 0x7f14033a;

    public static final int config_explain = 0x7f14033b;

    public static final int config_fail_has_bind_tip = 0x7f14033c;

    public static final int config_forget_wifi = 0x7f14033d;

    public static final int config_give_up_add = 0x7f14033e;

    public static final int config_give_up_add_device = 0x7f14033f;

    public static final int config_go_connect = 0x7f140340;

    public static final int config_guide_tips = 0x7f140341;

    /**
     * config_help_tip1 to tip4 are 0x7f140342 to 0x7f140345, one apart. config_help_title and
     * title2 follow at 0x7f140346 and 0x7f140347.
     */
    public static final int config_help_tip1 = 0x7f140342;

    public static final int config_help_tip2 = 0x7f140343;

    public static final int config_help_tip3 = 0x7f140344;

    public static final int config_help_tip4 = 0x7f140345;

    public static final int config_help_title = 0x7f140346;

    public static final int config_help_title2 = 0x7f140347;

    public static final int config_home_wifi_con_error = 0x7f140348;

    public static final int config_i_know = 0x7f140349;

    public static final int config_i_known = 0x7f14034a;

    public static final int config_info_right = 0x7f14034b;

    public static final int config_input_device_work_wifi = 0x7f14034c;

    public static final int config_input_pwd_again = 0x7f14034d;

    public static final int config_invalid_network = 0x7f14034e;

    public static final int config_load_fail = 0x7f14034f;

    public static final int config_loading = 0x7f140350;

    public static final int config_modify_fail = 0x7f140351;

    public static final int config_modify_success = 0x7f140352;

    public static final int config_no_online_ble_mesh_wg = 0x7f140353;

    public static final int config_no_online_wg = 0x7f140354;

    public static final int config_no_wifi = 0x7f140355;

    public static final int config_not_found_device = 0x7f140356;

    public static final int config_not_found_ir_remote = 0x7f140357;

    public static final int config_open_ble_to_search = 0x7f140358;

    public static final int config_open_wifi_signal = 0x7f140359;

    public static final int config_open_wifi_to_search = 0x7f14035a;

    public static final int config_other_wifi = 0x7f14035b;

    public static final int config_over_add = 0x7f14035c;

    public static final int config_page_devices = 0x7f14035d;

    public static final int config_pwd_cell = 0x7f14035e;

    public static final int config_pwd_has_saved = 0x7f14035f;

    public static final int config_reset_device_tip = 0x7f140360;

    public static final int config_resume_search = 0x7f140361;

    public static final int config_retry = 0x7f140362;

    public static final int config_revert_fail_tip = 0x7f140363;

    public static final int config_save_health_info = 0x7f140364;

    public static final int config_save_wifi = 0x7f140365;

    public static final int config_scan_process_tip = 0x7f140366;

    public static final int config_scan_qr_process = 0x7f140367;

    public static final int config_scan_success = 0x7f140368;

    public static final int config_scan_tip = 0x7f140369;

    public static final int config_scan_title = 0x7f14036a;

    public static final int config_scan_wifi_password_failed = 0x7f14036b;

    public static final int config_scan_wifi_password_success = 0x7f14036c;

    public static final int config_search_close = 0x7f14036d;

    public static final int config_search_device_fail = 0x7f14036e;

    public static final int config_search_fail = 0x7f14036f;

    public static final int config_search_fail_tips = 0x7f140370;

    public static final int config_search_load_error = 0x7f140371;

    public static final int config_search_reset_retry = 0x7f140372;

    /**
     * The three searching_devices_nearby fields are consecutive at 0x7f140373 to 0x7f140375. The
     * unsuffixed name comes first because a name sorts before any longer name that starts with it.
     */
    public static final int config_searching_devices_nearby = 0x7f140373;

    public static final int config_searching_devices_nearby2 = 0x7f140374;

    public static final int config_searching_devices_nearby3 = 0x7f140375;

    public static final int config_select_all = 0x7f140376;

    public static final int config_server_data_error = 0x7f140377;

    public static final int config_share_dev = 0x7f140378;

    public static final int config_str_error = 0x7f140379;

    public static final int config_str_find_wifi_password = 0x7f14037a;

    public static final int config_str_finished_next_step = 0x7f14037b;

    public static final int config_str_goto_set = 0x7f14037c;

    public static final int config_str_net_add_again = 0x7f14037d;

    public static final int config_str_net_add_dev = 0x7f14037e;

    public static final int config_str_net_add_fail = 0x7f14037f;

    public static final int config_str_net_add_success = 0x7f140380;

    public static final int config_str_net_device_name = 0x7f140381;

    public static final int config_str_net_reset_device = 0x7f140382;

    public static final int config_str_net_search_device = 0x7f140383;

    public static final int config_str_net_search_help = 0x7f140384;

    public static final int config_str_net_tip_search_help = 0x7f140385;

    public static final int config_str_next_step = 0x7f140386;

    public static final int config_str_searching_device = 0x7f140387;

    public static final int config_str_searching_device_ble = 0x7f140388;

    public static final int config_str_searching_device_wifi = 0x7f140389;

    public static final int config_string_connect_conncet = 0x7f14038a;

    public static final int config_sub_add_fail_gateway_offline = 0x7f14038b;

    public static final int config_sub_fail_tips = 0x7f14038c;

    public static final int config_tips_close_phone_router = 0x7f14038d;

    public static final int config_to_setting = 0x7f14038e;

    public static final int config_unable_wifi_tip = 0x7f14038f;

    public static final int config_use_one_click_reset = 0x7f140390;

    public static final int config_use_remote_controller_reset = 0x7f140391;

    public static final int config_use_the_phone_ir_reset_tips = 0x7f140392;

    public static final int config_user_now = 0x7f140393;

    public static final int config_wi_fi_name = 0x7f140394;

    public static final int config_wifi_name_format = 0x7f140395;

    public static final int config_wifi_name_hint = 0x7f140396;

    public static final int config_wifi_pwd_hint = 0x7f140397;

    /**
     * This field is at 0x7f14039a, after config_wifi_pwd_hint at 0x7f140397, so 0x7f140398 and
     * 0x7f140399 have no field here.
     */
    public static final int contact_not_exist = 0x7f14039a;

    public static final int contact_phone_exist = 0x7f14039b;

    public static final int content_generate_by_ai = 0x7f14039c;

    public static final int continueFinishSysTime = 0x7f14039d;

    public static final int copy_toast_msg = 0x7f14039e;

    public static final int coupons = 0x7f1403a1;

    public static final int credentials_upload_again = 0x7f1403a4;

    public static final int custom_object_detection = 0x7f1403a6;

    /**
     * The dashboard fields run 0x7f1403aa to 0x7f1403ae. dashborad_water comes last because its
     * seventh letter, r, sorts after the a in dashboard.
     */
    public static final int dashboard_days = 0x7f1403aa;

    public static final int dashboard_electric = 0x7f1403ab;

    public static final int dashboard_no_collection = 0x7f1403ac;

    public static final int dashboard_unit = 0x7f1403ad;

    public static final int dashborad_water = 0x7f1403ae;

    public static final int dataInTransit = 0x7f1403af;

    /**
     * After dataInTransit at 0x7f1403af, this field jumps to 0x7f1403b7, so seven values are
     * skipped.
     */
    public static final int default_filedownloader_notification_content = 0x7f1403b7;

    public static final int default_filedownloader_notification_title = 0x7f1403b8;

    public static final int desc_camera_source_activity = 0x7f1403ba;

    public static final int desc_camerax_live_preview_activity = 0x7f1403bb;

    public static final int desc_cameraxsource_demo_activity = 0x7f1403bc;

    public static final int desc_still_image_activity = 0x7f1403bd;

    /**
     * The dev_ and device_ fields have several small breaks. device_add_failed_reason to reason_3
     * are 0x7f1403c0 to 0x7f1403c3. device_notice is at 0x7f1403c9 (five skipped),
     * device_quick_search at 0x7f1403ce (four skipped) and device_search_list_title at 0x7f1403d2
     * (three skipped).
     */
    public static final int dev_balcony = 0x7f1403be;

    public static final int dev_room_default = 0x7f1403bf;

    public static final int device_add_failed_reason = 0x7f1403c0;

    public static final int device_add_failed_reason_1 = 0x7f1403c1;

    public static final int device_add_failed_reason_2 = 0x7f1403c2;

    public static final int device_add_failed_reason_3 = 0x7f1403c3;

    public static final int device_notice = 0x7f1403c9;

    public static final int device_quick_search = 0x7f1403ce;

    public static final int device_search_list_title = 0x7f1403d2;

    public static final int device_search_null = 0x7f1403d3;

    public static final int device_searching = 0x7f1403d4;

    /**
     * The step from device_searching at 0x7f1403d4 to this field at 0x7f140421 is 0x4d, or 77,
     * leaving 76 values unused in this class.
     */
    public static final int download_error = 0x7f140421;

    public static final int earReady = 0x7f140422;

    public static final int empty_text = 0x7f140423;

    public static final int enterUpgradeState = 0x7f140424;

    /**
     * The error fields run 17 consecutive values, 0x7f140425 to 0x7f140435. error102 to error104
     * come before error_106 because the digit 1, code 49, sorts ahead of the underscore, code 95.
     * The digits in each name play no part in the value: error_800 is 0x7f140430.
     */
    public static final int error102 = 0x7f140425;

    public static final int error103 = 0x7f140426;

    public static final int error104 = 0x7f140427;

    public static final int error_106 = 0x7f140428;

    public static final int error_303 = 0x7f140429;

    public static final int error_603 = 0x7f14042a;

    public static final int error_700 = 0x7f14042b;

    public static final int error_701 = 0x7f14042c;

    public static final int error_702 = 0x7f14042d;

    public static final int error_703 = 0x7f14042e;

    public static final int error_704 = 0x7f14042f;

    public static final int error_800 = 0x7f140430;

    public static final int error_801 = 0x7f140431;

    public static final int error_802 = 0x7f140432;

    public static final int error_803 = 0x7f140433;

    public static final int error_804 = 0x7f140434;

    public static final int error_805 = 0x7f140435;

    /**
     * This field jumps from error_805 at 0x7f140435 to 0x7f14043f, skipping nine values.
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
     * The exo_ fields form a 54-value run, 0x7f140461 to 0x7f140496. The controls_, download_ and
     * track_ groups sit back to back inside it.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f140461;

    public static final int exo_controls_cc_enabled_description = 0x7f140462;

    public static final int exo_controls_custom_playback_speed = 0x7f140463;

    public static final int exo_controls_fastforward_description = 0x7f140464;

    public static final int exo_controls_fullscreen_enter_description = 0x7f140465;

    public static final int exo_controls_fullscreen_exit_description = 0x7f140466;

    public static final int exo_controls_hide = 0x7f140467;

    public static final int exo_controls_next_description = 0x7f140468;

    public static final int exo_controls_overflow_hide_description = 0x7f140469;

    public static final int exo_controls_overflow_show_description = 0x7f14046a;

    public static final int exo_controls_pause_description = 0x7f14046b;

    public static final int exo_controls_play_description = 0x7f14046c;

    public static final int exo_controls_playback_speed = 0x7f14046d;

    public static final int exo_controls_playback_speed_normal = 0x7f14046e;

    public static final int exo_controls_previous_description = 0x7f14046f;

    public static final int exo_controls_repeat_all_description = 0x7f140470;

    public static final int exo_controls_repeat_off_description = 0x7f140471;

    public static final int exo_controls_repeat_one_description = 0x7f140472;

    public static final int exo_controls_rewind_description = 0x7f140473;

    public static final int exo_controls_seek_bar_description = 0x7f140474;

    public static final int exo_controls_settings_description = 0x7f140475;

    public static final int exo_controls_show = 0x7f140476;

    public static final int exo_controls_shuffle_off_description = 0x7f140477;

    public static final int exo_controls_shuffle_on_description = 0x7f140478;

    public static final int exo_controls_stop_description = 0x7f140479;

    public static final int exo_controls_time_placeholder = 0x7f14047a;

    public static final int exo_controls_vr_description = 0x7f14047b;

    public static final int exo_download_completed = 0x7f14047c;

    public static final int exo_download_description = 0x7f14047d;

    public static final int exo_download_downloading = 0x7f14047e;

    public static final int exo_download_failed = 0x7f14047f;

    public static final int exo_download_notification_channel_name = 0x7f140480;

    public static final int exo_download_paused = 0x7f140481;

    public static final int exo_download_paused_for_network = 0x7f140482;

    public static final int exo_download_paused_for_wifi = 0x7f140483;

    public static final int exo_download_removing = 0x7f140484;

    public static final int exo_item_list = 0x7f140485;

    public static final int exo_track_bitrate = 0x7f140486;

    public static final int exo_track_mono = 0x7f140487;

    public static final int exo_track_resolution = 0x7f140488;

    public static final int exo_track_role_alternate = 0x7f140489;

    public static final int exo_track_role_closed_captions = 0x7f14048a;

    public static final int exo_track_role_commentary = 0x7f14048b;

    public static final int exo_track_role_supplementary = 0x7f14048c;

    public static final int exo_track_selection_auto = 0x7f14048d;

    public static final int exo_track_selection_none = 0x7f14048e;

    public static final int exo_track_selection_title_audio = 0x7f14048f;

    public static final int exo_track_selection_title_text = 0x7f140490;

    public static final int exo_track_selection_title_video = 0x7f140491;

    public static final int exo_track_stereo = 0x7f140492;

    public static final int exo_track_surround = 0x7f140493;

    public static final int exo_track_surround_5_point_1 = 0x7f140494;

    public static final int exo_track_surround_7_point_1 = 0x7f140495;

    public static final int exo_track_unknown = 0x7f140496;

    public static final int exposed_dropdown_menu_content_description = 0x7f140497;

    public static final int fab_transformation_scrim_behavior = 0x7f140498;

    public static final int fab_transformation_sheet_behavior = 0x7f140499;

    /**
     * After fab_transformation_sheet_behavior at 0x7f140499, this field is at 0x7f14049f, so five
     * values are skipped.
     */
    public static final int fail = 0x7f14049f;

    public static final int fallback_menu_item_copy_link = 0x7f1404a0;

    public static final int fallback_menu_item_open_in_browser = 0x7f1404a1;

    public static final int fallback_menu_item_share_link = 0x7f1404a2;

    public static final int family_tip_unsuport_char = 0x7f1404a3;

    public static final int feature_guide_tips_btn = 0x7f1404a4;

    public static final int feature_guide_tips_desc = 0x7f1404a5;

    /**
     * finishR... and finishU... come before finish_... because R (82) and U (85) both sort before
     * the underscore (95). firstUpgrade follows because fir sorts after fin.
     */
    public static final int finishReadFirmwareInfoTime = 0x7f1404a8;

    public static final int finishUpgradeDeviceUnknown = 0x7f1404a9;

    public static final int finishUpgradeTime = 0x7f1404aa;

    public static final int finish_send_data_time = 0x7f1404ab;

    public static final int firstUpgrade = 0x7f1404ac;

    /**
     * The group_control_ fields run 48 consecutive values, 0x7f1404b3 to 0x7f1404e2. The
     * group_detail_ and group_notice_ fields continue straight on, making 57 values without a
     * break up to 0x7f1404eb.
     */
    public static final int group_control_air_quality_guide = 0x7f1404b3;

    public static final int group_control_card_all_closed_air_condition = 0x7f1404b4;

    public static final int group_control_card_eco_all_closed_air_condition = 0x7f1404b5;

    public static final int group_control_card_eco_opened_air_condition = 0x7f1404b6;

    public static final int group_control_card_empty_air_condition = 0x7f1404b7;

    public static final int group_control_card_fresh_all_closed_air_condition = 0x7f1404b8;

    public static final int group_control_card_fresh_opened_air_condition = 0x7f1404b9;

    public static final int group_control_card_offline_air_condition = 0x7f1404ba;

    public static final int group_control_card_opened_air_condition = 0x7f1404bb;

    public static final int group_control_close_already_send = 0x7f1404bc;

    public static final int group_control_consumables_enough = 0x7f1404bd;

    public static final int group_control_consumables_not_enough = 0x7f1404be;

    public static final int group_control_consumables_total_count = 0x7f1404bf;

    public static final int group_control_dialog_action = 0x7f1404c0;

    public static final int group_control_dialog_temperature_celsius_unit = 0x7f1404c1;

    public static final int group_control_dialog_temperature_title = 0x7f1404c2;

    public static final int group_control_dialog_wind_speed_title = 0x7f1404c3;

    public static final int group_control_dialog_work_mode_title = 0x7f1404c4;

    public static final int group_control_edit = 0x7f1404c5;

    public static final int group_control_empty = 0x7f1404c6;

    public static final int group_control_energy_conservation = 0x7f1404c7;

    public static final int group_control_expand_all = 0x7f1404c8;

    public static final int group_control_failed = 0x7f1404c9;

    public static final int group_control_filter_age_percent = 0x7f1404ca;

    public static final int group_control_fold = 0x7f1404cb;

    public static final int group_control_fresh_air = 0x7f1404cc;

    public static final int group_control_log = 0x7f1404cd;

    public static final int group_control_not_setting = 0x7f1404ce;

    public static final int group_control_open_already_send = 0x7f1404cf;

    public static final int group_control_open_already_send2 = 0x7f1404d0;

    public static final int group_control_open_state = 0x7f1404d1;

    public static final int group_control_rmb_unit = 0x7f1404d2;

    public static final int group_control_send_command_failed = 0x7f1404d3;

    public static final int group_control_send_command_succeed = 0x7f1404d4;

    public static final int group_control_sum_offline = 0x7f1404d5;

    public static final int group_control_sum_switch_off = 0x7f1404d6;

    public static final int group_control_sum_switch_on = 0x7f1404d7;

    public static final int group_control_temperature_unit = 0x7f1404d8;

    public static final int group_control_total_device = 0x7f1404d9;

    public static final int group_control_water_unit = 0x7f1404da;

    public static final int group_control_week_electricity = 0x7f1404db;

    public static final int group_control_week_water = 0x7f1404dc;

    public static final int group_control_whole_house = 0x7f1404dd;

    /**
     * The five work_mode fields sit at 0x7f1404de to 0x7f1404e2 in alphabetical order: auto, cold,
     * dry, hot, wind. A mode index cannot be assumed to match this order.
     */
    public static final int group_control_work_mode_auto = 0x7f1404de;

    public static final int group_control_work_mode_cold = 0x7f1404df;

    public static final int group_control_work_mode_dry = 0x7f1404e0;

    public static final int group_control_work_mode_hot = 0x7f1404e1;

    public static final int group_control_work_mode_wind = 0x7f1404e2;

    public static final int group_detail_edit_only_ec = 0x7f1404e3;

    public static final int group_detail_edit_only_fa = 0x7f1404e4;

    public static final int group_notice_intro = 0x7f1404e5;

    public static final int group_notice_tip_1 = 0x7f1404e6;

    public static final int group_notice_tip_2 = 0x7f1404e7;

    public static final int group_notice_tip_3 = 0x7f1404e8;

    public static final int group_notice_tip_4 = 0x7f1404e9;

    public static final int group_notice_tips_title = 0x7f1404ea;

    public static final int group_notice_title = 0x7f1404eb;

    /**
     * The step from group_notice_title at 0x7f1404eb to this field at 0x7f140509 is 0x1e, or 30,
     * so 29 values have no field here.
     */
    public static final int guide_ai_brain = 0x7f140509;

    public static final int header_description = 0x7f14050b;

    public static final int healthy_air_care = 0x7f14050c;

    public static final int healthy_air_report = 0x7f14050d;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f14050e;

    /**
     * The hms_ fields are scattered. The first three are consecutive at 0x7f140512 to 0x7f140514,
     * hms_confirm comes after five skipped values, hms_is_spoof after eight, and the last field
     * sits one past the push_ trio.
     */
    public static final int hms_apk_not_installed_hints = 0x7f140512;

    public static final int hms_bindfaildlg_message = 0x7f140513;

    public static final int hms_bindfaildlg_title = 0x7f140514;

    public static final int hms_confirm = 0x7f14051a;

    public static final int hms_is_spoof = 0x7f140523;

    public static final int hms_push_channel = 0x7f140524;

    public static final int hms_push_google = 0x7f140525;

    public static final int hms_push_vmall = 0x7f140526;

    public static final int hms_spoof_hints = 0x7f140528;

    /**
     * The icon_, image_ and imagebutton_ description fields are consecutive at 0x7f140531 to
     * 0x7f140533. integral follows at 0x7f140536, after the two indicator_ errors.
     */
    public static final int icon_content_description = 0x7f140531;

    public static final int image_description = 0x7f140532;

    public static final int imagebutton_description = 0x7f140533;

    public static final int indicator_color_error = 0x7f140534;

    public static final int indicator_null_error = 0x7f140535;

    public static final int integral = 0x7f140536;

    /**
     * The iot_ fields number 346. They are spread over 409 values, 0x7f14054b to 0x7f1406e3, so 63
     * values inside that span have no field in this class. This prefix is not one block, and
     * neighbouring iot_ fields may be one or many apart.
     */
    public static final int iot = 0x7f14054b;

    public static final int iot_add_device = 0x7f14054c;

    public static final int iot_add_device_confirm = 0x7f14054d;

    public static final int iot_add_group = 0x7f14054e;

    public static final int iot_add_group_add_hint = 0x7f14054f;

    public static final int iot_add_room_name = 0x7f140550;

    public static final int iot_add_room_tip = 0x7f140551;

    public static final int iot_bottom_bar_str_delete = 0x7f140552;

    public static final int iot_bottom_bar_str_move = 0x7f140553;

    public static final int iot_bottom_bar_str_move_light = 0x7f140554;

    public static final int iot_bottom_bar_str_share = 0x7f140555;

    public static final int iot_bottom_bar_str_shortcuts = 0x7f140556;

    public static final int iot_bottom_bar_str_sticky = 0x7f140557;

    public static final int iot_can_upgrade_version = 0x7f140558;

    public static final int iot_cancel_choose_all = 0x7f140559;

    /**
     * This field is at 0x7f14055b, one past iot_cancel_choose_all at 0x7f140559, so 0x7f14055a is
     * skipped.
     */
    public static final int iot_cant_delete_for_dev = 0x7f14055b;

    public static final int iot_check_user_id = 0x7f14055c;

    public static final int iot_choose_all = 0x7f14055d;

    public static final int iot_close = 0x7f14055e;

    public static final int iot_comm_input_pwd_again = 0x7f14055f;

    public static final int iot_comm_input_pwd_count = 0x7f140560;

    public static final int iot_comm_pass_word_error = 0x7f140561;

    public static final int iot_complete = 0x7f140562;

    /**
     * This field is at 0x7f140566, while iot_complete is at 0x7f140562, so three values are
     * skipped.
     */
    public static final int iot_current_mode = 0x7f140566;

    public static final int iot_delete_success = 0x7f140567;

    public static final int iot_detail = 0x7f140568;

    public static final int iot_dev_ID_str = 0x7f140569;

    public static final int iot_dev_add_room = 0x7f14056a;

    public static final int iot_dev_bind_time = 0x7f14056b;

    public static final int iot_dev_bindnet = 0x7f14056c;

    public static final int iot_dev_bindtime = 0x7f14056d;

    public static final int iot_dev_brackets = 0x7f14056e;

    public static final int iot_dev_cancel_fail = 0x7f14056f;

    public static final int iot_dev_change_disturbe_fail = 0x7f140570;

    public static final int iot_dev_change_location_fail = 0x7f140571;

    public static final int iot_dev_change_location_ok = 0x7f140572;

    public static final int iot_dev_change_location_same = 0x7f140573;

    public static final int iot_dev_change_nick_fail = 0x7f140574;

    public static final int iot_dev_change_nick_ok = 0x7f140575;

    public static final int iot_dev_current_version_new = 0x7f140576;

    public static final int iot_dev_device_delete = 0x7f140577;

    public static final int iot_dev_device_desc = 0x7f140578;

    public static final int iot_dev_device_diagnosis = 0x7f140579;

    public static final int iot_dev_device_id = 0x7f14057a;

    public static final int iot_dev_device_introduction = 0x7f14057b;

    public static final int iot_dev_device_name_str = 0x7f14057c;

    public static final int iot_dev_device_no_sharer = 0x7f14057d;

    public static final int iot_dev_device_qrcode_hint = 0x7f14057e;

    /**
     * The qrcode hint fields with suffix 1 and 9 are consecutive, 0x7f14057f and 0x7f140580. The
     * digits in their names are not offsets from the unsuffixed field.
     */
    public static final int iot_dev_device_qrcode_hint1 = 0x7f14057f;

    public static final int iot_dev_device_qrcode_hint9 = 0x7f140580;

    public static final int iot_dev_device_share = 0x7f140581;

    public static final int iot_dev_device_sn = 0x7f140582;

    public static final int iot_dev_device_sort = 0x7f140583;

    public static final int iot_dev_device_type = 0x7f140584;

    public static final int iot_dev_device_version = 0x7f140585;

    public static final int iot_dev_dialog_unbind_dev_title = 0x7f140586;

    public static final int iot_dev_discover_new_version = 0x7f140587;

    public static final int iot_dev_firmversion = 0x7f140588;

    public static final int iot_dev_friendinfo_notify = 0x7f140589;

    public static final int iot_dev_general_set = 0x7f14058a;

    public static final int iot_dev_group_share = 0x7f14058b;

    public static final int iot_dev_have_shared_manage = 0x7f14058c;

    public static final int iot_dev_location = 0x7f14058d;

    public static final int iot_dev_location_home = 0x7f14058e;

    public static final int iot_dev_master = 0x7f14058f;

    public static final int iot_dev_mobile_share = 0x7f140590;

    public static final int iot_dev_mobile_share_hint = 0x7f140591;

    public static final int iot_dev_mobile_share_tip = 0x7f140592;

    public static final int iot_dev_more_info = 0x7f140593;

    public static final int iot_dev_more_info_title = 0x7f140594;

    public static final int iot_dev_net_inavailable = 0x7f140595;

    public static final int iot_dev_no_account_info = 0x7f140596;

    public static final int iot_dev_qr_code_share = 0x7f140597;

    public static final int iot_dev_qrcode_share = 0x7f140598;

    public static final int iot_dev_remove_share = 0x7f140599;

    public static final int iot_dev_room_custom = 0x7f14059a;

    public static final int iot_dev_room_default = 0x7f14059b;

    public static final int iot_dev_save_edit = 0x7f14059c;

    public static final int iot_dev_save_qrcode_fail = 0x7f14059d;

    public static final int iot_dev_save_qrcode_image = 0x7f14059e;

    public static final int iot_dev_save_qrcode_success = 0x7f14059f;

    public static final int iot_dev_share = 0x7f1405a0;

    public static final int iot_dev_share_success = 0x7f1405a1;

    public static final int iot_dev_sharer_recent = 0x7f1405a2;

    public static final int iot_dev_storage_not_permission = 0x7f1405a3;

    public static final int iot_dev_str_common_set = 0x7f1405a4;

    public static final int iot_dev_str_device_set = 0x7f1405a5;

    public static final int iot_dev_str_setting_nextimg = 0x7f1405a6;

    public static final int iot_dev_str_title_set = 0x7f1405a7;

    public static final int iot_dev_talk_set_activity_bindtime_text_str = 0x7f1405a8;

    public static final int iot_dev_talk_set_activity_control_text_str = 0x7f1405a9;

    public static final int iot_dev_talk_set_activity_device_text_str = 0x7f1405aa;

    public static final int iot_dev_talk_set_activity_unbind_device_str = 0x7f1405ab;

    public static final int iot_dev_third_huawei = 0x7f1405ac;

    public static final int iot_dev_unbind_device_fail = 0x7f1405ad;

    public static final int iot_dev_unbind_device_success = 0x7f1405ae;

    public static final int iot_dev_upgrade_success = 0x7f1405af;

    public static final int iot_dev_virtual_title = 0x7f1405b0;

    public static final int iot_dev_warmprompt = 0x7f1405b1;

    public static final int iot_developer_appversion_str = 0x7f1405b2;

    public static final int iot_developer_change_environment_str = 0x7f1405b3;

    public static final int iot_developer_log = 0x7f1405b4;

    public static final int iot_developer_log_out_str = 0x7f1405b5;

    public static final int iot_developer_log_title = 0x7f1405b6;

    public static final int iot_developer_mqtt_str = 0x7f1405b7;

    public static final int iot_developer_no_task_str = 0x7f1405b8;

    public static final int iot_developer_sdkversion_str = 0x7f1405b9;

    public static final int iot_developer_setting_shake = 0x7f1405ba;

    public static final int iot_developer_task_str = 0x7f1405bb;

    public static final int iot_developer_title = 0x7f1405bc;

    public static final int iot_developer_userid_str = 0x7f1405bd;

    public static final int iot_device_add = 0x7f1405be;

    public static final int iot_device_add_fail = 0x7f1405bf;

    public static final int iot_device_can_upgrade = 0x7f1405c0;

    /**
     * This field is at 0x7f1405c3 after iot_device_can_upgrade at 0x7f1405c0, skipping two values.
     * The next field, iot_device_net_info, skips two more and lands at 0x7f1405c6.
     */
    public static final int iot_device_locked = 0x7f1405c3;

    public static final int iot_device_net_info = 0x7f1405c6;

    public static final int iot_device_ota_current_version = 0x7f1405c7;

    public static final int iot_device_ota_history = 0x7f1405c8;

    public static final int iot_device_ota_info = 0x7f1405c9;

    /**
     * This field jumps from iot_device_ota_info at 0x7f1405c9 to 0x7f1405d1, skipping seven
     * values.
     */
    public static final int iot_diagnosis = 0x7f1405d1;

    public static final int iot_distributed_config_net_fail = 0x7f1405d2;

    public static final int iot_distributed_config_net_not_start = 0x7f1405d3;

    public static final int iot_distributed_dialog_content = 0x7f1405d4;

    public static final int iot_distributed_dialog_title = 0x7f1405d5;

    public static final int iot_download_fail = 0x7f1405d7;

    public static final int iot_download_success = 0x7f1405d8;

    public static final int iot_family_delete_member = 0x7f1405dd;

    public static final int iot_family_edit_success = 0x7f1405de;

    public static final int iot_family_edit_title = 0x7f1405df;

    public static final int iot_family_invite_view_content = 0x7f1405e0;

    public static final int iot_family_invotation_message = 0x7f1405e1;

    public static final int iot_family_member_number = 0x7f1405e2;

    public static final int iot_find_device_close_btn = 0x7f1405e3;

    public static final int iot_find_device_close_content = 0x7f1405e4;

    public static final int iot_find_orient_device = 0x7f1405e5;

    /**
     * This field is at 0x7f1405f2. iot_find_orient_device is at 0x7f1405e5, so twelve values fall
     * between them.
     */
    public static final int iot_firmware_upgrade = 0x7f1405f2;

    public static final int iot_forbid_check_sc_title = 0x7f1405f3;

    public static final int iot_forget_pwd = 0x7f1405f4;

    public static final int iot_gateway = 0x7f1405f5;

    public static final int iot_get_wrong_answer = 0x7f1405f6;

    public static final int iot_gps_info = 0x7f1405f8;

    public static final int iot_group_control_screen = 0x7f1405f9;

    public static final int iot_group_exist = 0x7f1405fa;

    public static final int iot_group_list_title = 0x7f1405fb;

    public static final int iot_home = 0x7f1405fc;

    public static final int iot_home_edit = 0x7f1405fd;

    public static final int iot_home_location = 0x7f1405fe;

    public static final int iot_home_manage = 0x7f1405ff;

    public static final int iot_home_manage_title = 0x7f140600;

    public static final int iot_home_movie_footer_load = 0x7f140601;

    public static final int iot_home_movie_footer_release = 0x7f140602;

    public static final int iot_home_name = 0x7f140603;

    public static final int iot_home_room_icon = 0x7f140604;

    public static final int iot_hour_str = 0x7f140605;

    public static final int iot_input_again = 0x7f140606;

    public static final int iot_input_no_continuos = 0x7f140607;

    public static final int iot_input_no_repeat = 0x7f140608;

    public static final int iot_input_room_name = 0x7f140609;

    public static final int iot_ip_address = 0x7f14060a;

    public static final int iot_last_time_tips = 0x7f14060c;

    public static final int iot_last_time_tips_seconds = 0x7f14060d;

    public static final int iot_mac_address = 0x7f14060e;

    public static final int iot_mine_home = 0x7f14060f;

    public static final int iot_mine_home_suffix = 0x7f140610;

    public static final int iot_minute_str = 0x7f140611;

    public static final int iot_more_function_change_card_mode = 0x7f140612;

    public static final int iot_more_function_device_classify = 0x7f140613;

    public static final int iot_more_function_edit_screen = 0x7f140614;

    public static final int iot_more_function_room_manage = 0x7f140615;

    public static final int iot_more_function_virtual_device = 0x7f140616;

    public static final int iot_msg_title = 0x7f140617;

    public static final int iot_net_info = 0x7f140618;

    public static final int iot_net_not_available = 0x7f140619;

    public static final int iot_newest_version = 0x7f14061a;

    public static final int iot_no_location = 0x7f14061b;

    public static final int iot_no_login = 0x7f14061c;

    public static final int iot_no_net = 0x7f14061d;

    public static final int iot_no_operation_permission = 0x7f14061e;

    public static final int iot_no_weather_info = 0x7f14061f;

    public static final int iot_no_wifi = 0x7f140620;

    public static final int iot_not_input_continues_num = 0x7f140621;

    public static final int iot_not_input_repeat_num = 0x7f140622;

    public static final int iot_ok = 0x7f140624;

    public static final int iot_ota_active_device_error_tip = 0x7f140625;

    public static final int iot_ota_active_device_tip = 0x7f140626;

    public static final int iot_ota_check_firmware_version = 0x7f140627;

    public static final int iot_ota_format_device_count = 0x7f140628;

    public static final int iot_ota_new_version_desc = 0x7f140629;

    public static final int iot_ota_upgrate_title = 0x7f14062a;

    public static final int iot_package_lost_rate = 0x7f14062b;

    public static final int iot_page_devices = 0x7f14062c;

    public static final int iot_permanent_use = 0x7f14062d;

    public static final int iot_please_input_sc = 0x7f14062e;

    public static final int iot_pv = 0x7f140630;

    /**
     * The iot_pv_ fields are consecutive from 0x7f140630 to 0x7f140639. The unsuffixed iot_pv sits
     * just before them, and iot_please_input_sc is at 0x7f14062e.
     */
    public static final int iot_pv_all = 0x7f140631;

    public static final int iot_pv_build = 0x7f140632;

    public static final int iot_pv_error = 0x7f140633;

    public static final int iot_pv_fault = 0x7f140634;

    public static final int iot_pv_offline = 0x7f140635;

    public static final int iot_pv_power_generation_today = 0x7f140636;

    public static final int iot_pv_power_generation_yesterday = 0x7f140637;

    public static final int iot_pv_run = 0x7f140638;

    public static final int iot_pv_unit_degree = 0x7f140639;

    public static final int iot_pwd_not_same = 0x7f14063a;

    public static final int iot_quick_more_add = 0x7f14063b;

    public static final int iot_quick_search_confirm_all_retry = 0x7f14063c;

    public static final int iot_quick_search_confirm_finish = 0x7f14063d;

    public static final int iot_quick_search_confirm_retry = 0x7f14063e;

    public static final int iot_quick_search_confirm_retry_ing = 0x7f14063f;

    public static final int iot_quick_search_confirm_searching = 0x7f140640;

    public static final int iot_quick_search_dist_fail_manual_add = 0x7f140641;

    public static final int iot_quick_search_dist_fail_reason = 0x7f140642;

    public static final int iot_quick_search_dist_fail_reason_title = 0x7f140643;

    public static final int iot_quick_search_dist_fail_retry_tip = 0x7f140644;

    public static final int iot_quick_search_dist_fail_retry_tip_manual = 0x7f140645;

    public static final int iot_quick_search_error_network = 0x7f140646;

    public static final int iot_quick_search_help = 0x7f140647;

    public static final int iot_quick_search_put_away = 0x7f140648;

    public static final int iot_quick_search_quick_use = 0x7f140649;

    public static final int iot_quick_search_status_connectting = 0x7f14064a;

    public static final int iot_quick_search_status_part_success = 0x7f14064b;

    public static final int iot_quick_search_status_success = 0x7f14064c;

    public static final int iot_quick_search_title_adding = 0x7f14064d;

    public static final int iot_quick_search_title_adding_device = 0x7f14064e;

    public static final int iot_quick_search_title_adding_home_multi = 0x7f14064f;

    public static final int iot_quick_search_title_adding_home_single = 0x7f140650;

    public static final int iot_quick_search_title_adding_server_timeout = 0x7f140651;

    public static final int iot_quick_search_title_completed = 0x7f140652;

    public static final int iot_quick_search_title_failed = 0x7f140653;

    public static final int iot_quick_search_title_finish = 0x7f140654;

    public static final int iot_quick_search_title_result = 0x7f140655;

    public static final int iot_quick_search_title_searching = 0x7f140656;

    public static final int iot_quick_switch_setting = 0x7f140657;

    public static final int iot_react_str_data_init_fail = 0x7f140659;

    public static final int iot_really_delete_room = 0x7f14065a;

    public static final int iot_refreshing_weather = 0x7f14065b;

    public static final int iot_remain_days = 0x7f14065c;

    public static final int iot_remote_connect_mode = 0x7f14065e;

    public static final int iot_remove = 0x7f14065f;

    public static final int iot_reset_sc_sucess = 0x7f140662;

    public static final int iot_rn_dev_device_delete = 0x7f140663;

    public static final int iot_rn_setting = 0x7f140664;

    public static final int iot_room = 0x7f140665;

    public static final int iot_room_add = 0x7f140666;

    public static final int iot_room_add_success = 0x7f140667;

    public static final int iot_room_create = 0x7f140668;

    public static final int iot_room_delete_sure = 0x7f140669;

    public static final int iot_room_device_num = 0x7f14066a;

    public static final int iot_room_icon = 0x7f14066b;

    public static final int iot_room_info = 0x7f14066c;

    public static final int iot_room_sort_finish = 0x7f14066f;

    public static final int iot_rssi = 0x7f140670;

    public static final int iot_save_str = 0x7f140671;

    public static final int iot_scan_fail = 0x7f140672;

    public static final int iot_scan_sn_fail = 0x7f140673;

    public static final int iot_scan_str_device_qrcode_success = 0x7f140674;

    public static final int iot_scan_str_menu_scan_code = 0x7f140675;

    public static final int iot_search_device = 0x7f140676;

    public static final int iot_service_evaluate = 0x7f140677;

    public static final int iot_service_look = 0x7f140678;

    public static final int iot_set_6_safe_code = 0x7f14067b;

    public static final int iot_set_location = 0x7f14067c;

    public static final int iot_set_location_btn = 0x7f14067d;

    public static final int iot_set_new_code = 0x7f14067e;

    public static final int iot_setting_fail = 0x7f14067f;

    public static final int iot_setting_success = 0x7f140680;

    public static final int iot_share = 0x7f140689;

    public static final int iot_share_confirm = 0x7f14068a;

    public static final int iot_share_mobile = 0x7f14068b;

    public static final int iot_show_medium_card = 0x7f14068c;

    public static final int iot_show_small_card = 0x7f14068d;

    /**
     * The iot_str_ fields are one unbroken stretch from 0x7f14068f to 0x7f1406c7. The three
     * label_question entries, 1 to 3, are 0x7f1406a0 to 0x7f1406a2.
     */
    public static final int iot_str_check_id = 0x7f14068f;

    public static final int iot_str_check_pwd_sq = 0x7f140690;

    public static final int iot_str_chose_pwd_sq = 0x7f140691;

    public static final int iot_str_code_not_equals = 0x7f140692;

    public static final int iot_str_code_use = 0x7f140693;

    public static final int iot_str_delete = 0x7f140694;

    public static final int iot_str_devcount_bylocation = 0x7f140695;

    public static final int iot_str_error_check = 0x7f140696;

    public static final int iot_str_error_check_count = 0x7f140697;

    public static final int iot_str_for_family_safe = 0x7f140698;

    public static final int iot_str_forget_safe_code = 0x7f140699;

    public static final int iot_str_get_code_again = 0x7f14069a;

    public static final int iot_str_get_code_again_holder = 0x7f14069b;

    public static final int iot_str_give_up_reset_sc = 0x7f14069c;

    public static final int iot_str_give_up_set_sc = 0x7f14069d;

    public static final int iot_str_goto_set = 0x7f14069e;

    public static final int iot_str_know = 0x7f14069f;

    public static final int iot_str_label_question1 = 0x7f1406a0;

    public static final int iot_str_label_question2 = 0x7f1406a1;

    public static final int iot_str_label_question3 = 0x7f1406a2;

    public static final int iot_str_location_home_text = 0x7f1406a3;

    public static final int iot_str_message_sent = 0x7f1406a4;

    public static final int iot_str_message_sent_fail = 0x7f1406a5;

    public static final int iot_str_modify_reset_code = 0x7f1406a6;

    public static final int iot_str_modify_safe_code = 0x7f1406a7;

    public static final int iot_str_modify_success = 0x7f1406a8;

    public static final int iot_str_need_set_code = 0x7f1406a9;

    public static final int iot_str_no_input_content = 0x7f1406aa;

    public static final int iot_str_no_repeat = 0x7f1406ab;

    public static final int iot_str_nodev_location = 0x7f1406ac;

    public static final int iot_str_please_chose = 0x7f1406ad;

    public static final int iot_str_please_fill_answer = 0x7f1406ae;

    public static final int iot_str_please_input_again = 0x7f1406af;

    public static final int iot_str_please_input_answer = 0x7f1406b0;

    public static final int iot_str_please_input_cur_pwd = 0x7f1406b1;

    public static final int iot_str_please_set_6code = 0x7f1406b2;

    public static final int iot_str_please_set_new_code = 0x7f1406b3;

    public static final int iot_str_reset_safe_code = 0x7f1406b4;

    public static final int iot_str_safe_tip = 0x7f1406b5;

    public static final int iot_str_sc_modify_success = 0x7f1406b6;

    public static final int iot_str_sc_reset_success = 0x7f1406b7;

    public static final int iot_str_sc_set_success = 0x7f1406b8;

    public static final int iot_str_select_export_file = 0x7f1406b9;

    public static final int iot_str_set_pwd_sq = 0x7f1406ba;

    public static final int iot_str_set_safe_code = 0x7f1406bb;

    public static final int iot_str_setting_safe = 0x7f1406bc;

    public static final int iot_str_tip_set_code = 0x7f1406bd;

    public static final int iot_str_tip_to_delete_all_ota = 0x7f1406be;

    public static final int iot_str_tip_to_delete_contain_ota = 0x7f1406bf;

    public static final int iot_str_tip_to_delete_main_control_device = 0x7f1406c0;

    public static final int iot_str_tip_to_delete_multi_unit_sub_device = 0x7f1406c1;

    public static final int iot_str_tip_to_sure_device_delete = 0x7f1406c2;

    public static final int iot_str_tip_to_sure_group_delete = 0x7f1406c3;

    public static final int iot_str_un_support_special_char = 0x7f1406c4;

    public static final int iot_str_use_of_safe_code = 0x7f1406c5;

    public static final int iot_str_verify_code_error = 0x7f1406c6;

    public static final int iot_str_verify_pwd_pt_tip = 0x7f1406c7;

    /**
     * This field is at 0x7f1406d1 after iot_str_verify_pwd_pt_tip at 0x7f1406c7, a break of nine
     * values.
     */
    public static final int iot_time_off_air = 0x7f1406d1;

    public static final int iot_time_on_air = 0x7f1406d2;

    public static final int iot_tip_unsuport_length = 0x7f1406d3;

    public static final int iot_title_activity_scan_result = 0x7f1406d4;

    public static final int iot_upgrade = 0x7f1406d5;

    public static final int iot_upgrade_all = 0x7f1406d6;

    public static final int iot_upgrade_detail = 0x7f1406d7;

    public static final int iot_upgrade_fail_or_timeout = 0x7f1406d8;

    public static final int iot_upgrade_timeout = 0x7f1406d9;

    public static final int iot_upgrading = 0x7f1406da;

    public static final int iot_upgrading_all = 0x7f1406db;

    public static final int iot_upgrate_tips = 0x7f1406dc;

    public static final int iot_verify_pwd_question1 = 0x7f1406de;

    public static final int iot_verify_pwd_question2 = 0x7f1406df;

    public static final int iot_version_publish_time = 0x7f1406e0;

    public static final int iot_wifi_name = 0x7f1406e1;

    public static final int iot_wifi_strength = 0x7f1406e2;

    public static final int iot_wifi_switch = 0x7f1406e3;

    public static final int item_view_role_description = 0x7f1406e5;

    /**
     * java_entry_title is at 0x7f1406e6 and kotlin_entry_title at 0x7f1406e8, with one value
     * between them unused here.
     */
    public static final int java_entry_title = 0x7f1406e6;

    public static final int kotlin_entry_title = 0x7f1406e8;

    public static final int lab_ac_widget = 0x7f1406e9;

    public static final int lab_nearby_wake_up = 0x7f1406ea;

    public static final int lab_notification_control = 0x7f1406eb;

    public static final int lab_shortcuts = 0x7f1406ec;

    public static final int lab_voice_chat = 0x7f1406ed;

    public static final int lab_voice_manager = 0x7f1406ee;

    public static final int libplayer_click_replay = 0x7f1406f0;

    public static final int libplayer_click_retry = 0x7f1406f1;

    public static final int libplayer_video_load_error = 0x7f1406f2;

    public static final int libplayer_video_loading = 0x7f1406f3;

    /**
     * The nine library_ fields are consecutive, 0x7f1406f4 to 0x7f1406fc. Their camel-case
     * suffixes sort by character code, so authorWebsite follows author and isOpenSource precedes
     * libraryDescription.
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

    public static final int link_description = 0x7f1406fd;

    public static final int load_more_footer = 0x7f1406ff;

    public static final int location_get_fail = 0x7f140701;

    public static final int location_not_support = 0x7f140702;

    public static final int location_permission_request = 0x7f140703;

    public static final int location_request_location = 0x7f140704;

    public static final int location_request_location_tip = 0x7f140705;

    public static final int location_select_city = 0x7f140706;

    public static final int location_select_town = 0x7f140707;

    public static final int low_storage_error = 0x7f14070a;

    public static final int mail_not_exist = 0x7f14070e;

    public static final int mail_pattern_invalid = 0x7f14070f;

    public static final int mail_phone_null = 0x7f140710;

    /**
     * This field is at 0x7f14071f after mail_phone_null at 0x7f140710, so fourteen values fall
     * between them. mas sorts after mai because s follows i.
     */
    public static final int masterVersion = 0x7f14071f;

    public static final int material_slider_range_end = 0x7f140720;

    public static final int material_slider_range_start = 0x7f140721;

    public static final int matisse_capture_cancel = 0x7f140722;

    public static final int matisse_capture_choose_title = 0x7f140723;

    public static final int matisse_capture_record_video = 0x7f140724;

    public static final int matisse_capture_take_photo = 0x7f140725;

    public static final int meeting_key_null = 0x7f140726;

    public static final int meeting_locked = 0x7f140727;

    public static final int menu_description = 0x7f140728;

    public static final int menu_item_settings = 0x7f140729;

    public static final int menubar_description = 0x7f14072a;

    public static final int menuitem_description = 0x7f14072b;

    public static final int message_str_delete_fail = 0x7f14072f;

    public static final int message_str_dialog_delete = 0x7f140730;

    public static final int message_str_loading = 0x7f140731;

    public static final int message_str_msg = 0x7f140732;

    public static final int message_str_msg_empty = 0x7f140733;

    public static final int message_str_msg_title = 0x7f140734;

    public static final int message_str_setting = 0x7f140735;

    public static final int message_str_welcome = 0x7f140736;

    public static final int minorVersion = 0x7f140737;

    public static final int more = 0x7f140738;

    public static final int msg_copy = 0x7f140739;

    public static final int msg_default_content = 0x7f14073a;

    public static final int msg_default_title = 0x7f14073b;

    public static final int msg_delete = 0x7f14073c;

    public static final int msg_empty = 0x7f14073d;

    public static final int msg_enter_clock = 0x7f14073e;

    public static final int msg_enter_pic = 0x7f14073f;

    public static final int msg_enter_video = 0x7f140740;

    public static final int msg_enter_voice = 0x7f140741;

    public static final int msg_hold_down_talk = 0x7f140742;

    public static final int msg_hour = 0x7f140743;

    public static final int msg_minute = 0x7f140744;

    public static final int msg_no_audio_permisssion = 0x7f140745;

    public static final int msg_no_camera_permisssion = 0x7f140746;

    public static final int msg_no_content = 0x7f140747;

    public static final int msg_no_msg_tip = 0x7f140748;

    public static final int msg_no_msg_tip_right = 0x7f140749;

    public static final int msg_no_net = 0x7f14074a;

    public static final int msg_no_recognition_tip = 0x7f14074b;

    public static final int msg_press_speak = 0x7f14074c;

    public static final int msg_record_short = 0x7f14074d;

    public static final int msg_send = 0x7f14074e;

    public static final int msg_str_msg_center_title = 0x7f14074f;

    public static final int msg_str_msg_center_title_no_net = 0x7f140750;

    public static final int msg_str_setting_dev_notice = 0x7f140751;

    public static final int msg_str_setting_nnd = 0x7f140752;

    public static final int msg_str_setting_nnd_time = 0x7f140753;

    public static final int msg_str_setting_open = 0x7f140754;

    public static final int msg_str_setting_system_authority = 0x7f140755;

    public static final int msg_sure = 0x7f140756;

    public static final int msg_take_picture_permission = 0x7f140757;

    public static final int msg_text_limit = 0x7f140758;

    public static final int msg_tip = 0x7f140759;

    public static final int msg_today = 0x7f14075a;

    public static final int msg_tomorrow = 0x7f14075b;

    public static final int msg_undo_cancel = 0x7f14075c;

    public static final int msg_up_cross_cancel = 0x7f14075d;

    public static final int msg_voice_change_success = 0x7f14075e;

    public static final int msg_voice_duration = 0x7f14075f;

    public static final int msg_voice_send_no_net = 0x7f140760;

    public static final int msg_yesterday = 0x7f140761;

    /**
     * The mtrl_ fields run 35 consecutive values, 0x7f140762 to 0x7f140784. The music_ fields
     * follow at once, 0x7f140785 to 0x7f1407a0, another 28 values, so both prefixes share one
     * 63-value block.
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

    public static final int music_absolute_music_no_lrc = 0x7f140785;

    public static final int music_auth_fail = 0x7f140786;

    public static final int music_device_offline = 0x7f140787;

    public static final int music_device_unbind = 0x7f140788;

    public static final int music_go_login = 0x7f140789;

    public static final int music_login_out = 0x7f14078a;

    public static final int music_login_text = 0x7f14078b;

    public static final int music_lrc_label = 0x7f14078c;

    public static final int music_lrc_load_fail = 0x7f14078d;

    public static final int music_lrc_loading = 0x7f14078e;

    public static final int music_main_title = 0x7f14078f;

    public static final int music_no_song_list = 0x7f140790;

    public static final int music_not_green_vip = 0x7f140791;

    public static final int music_offline = 0x7f140792;

    public static final int music_other_login_way = 0x7f140793;

    public static final int music_play_list = 0x7f140794;

    public static final int music_qq_music_login = 0x7f140795;

    public static final int music_qq_music_login_title = 0x7f140796;

    public static final int music_qq_music_not_install = 0x7f140797;

    public static final int music_qq_not_install = 0x7f140798;

    public static final int music_radio = 0x7f140799;

    public static final int music_radio_list = 0x7f14079a;

    public static final int music_resource_not_available = 0x7f14079b;

    public static final int music_song_list = 0x7f14079c;

    public static final int music_song_unit = 0x7f14079d;

    public static final int music_switch_device = 0x7f14079e;

    public static final int music_vip_expire = 0x7f14079f;

    public static final int music_wx_not_install = 0x7f1407a0;

    /**
     * This field is at 0x7f1407ad after music_wx_not_install at 0x7f1407a0, so twelve values are
     * skipped.
     */
    public static final int nav_app_bar_navigate_up_description = 0x7f1407ad;

    public static final int nav_app_bar_open_drawer_description = 0x7f1407ae;

    public static final int nc_str_help_first = 0x7f1407af;

    public static final int nc_str_help_second = 0x7f1407b0;

    public static final int nc_str_help_third = 0x7f1407b1;

    public static final int nearby_no_device = 0x7f1407b2;

    public static final int nearby_wake_up_app = 0x7f1407b3;

    public static final int nearby_wake_up_attention = 0x7f1407b4;

    public static final int nearby_wake_up_tip = 0x7f1407b5;

    public static final int netword_error = 0x7f1407b6;

    public static final int no_camera_permission = 0x7f1407bc;

    public static final int notice = 0x7f1407c6;

    public static final int ok = 0x7f1407c8;

    public static final int onekey_mobile_service = 0x7f1407c9;

    public static final int onekey_privacy = 0x7f1407ca;

    public static final int onekey_service = 0x7f1407cb;

    public static final int onekey_tianyi_service = 0x7f1407cc;

    public static final int onekey_unicom_service = 0x7f1407cd;

    /**
     * This field is at 0x7f1407dc, after the onekey_ group ends at 0x7f1407cd, so fourteen values
     * are skipped.
     */
    public static final int p2p_loading = 0x7f1407dc;

    public static final int password_error = 0x7f1407de;

    public static final int password_toggle_content_description = 0x7f1407e0;

    public static final int path_password_eye = 0x7f1407e1;

    public static final int path_password_eye_mask_strike_through = 0x7f1407e2;

    public static final int path_password_eye_mask_visible = 0x7f1407e3;

    public static final int path_password_strike_through = 0x7f1407e4;

    /**
     * The permission_ fields cover 0x7f1407e6 to 0x7f1407fc, 22 fields over 23 values. The single
     * break is 0x7f1407f8, between permission_sensor and permission_sms.
     */
    public static final int permission_calender = 0x7f1407e6;

    public static final int permission_call = 0x7f1407e7;

    public static final int permission_camera = 0x7f1407e8;

    public static final int permission_camera_explain = 0x7f1407e9;

    public static final int permission_camera_rationale = 0x7f1407ea;

    public static final int permission_camera_storage_explain = 0x7f1407eb;

    public static final int permission_camera_storage_tips = 0x7f1407ec;

    public static final int permission_contact = 0x7f1407ed;

    public static final int permission_explain = 0x7f1407ee;

    public static final int permission_jump_failed = 0x7f1407ef;

    public static final int permission_location = 0x7f1407f0;

    public static final int permission_location_explain = 0x7f1407f1;

    public static final int permission_microphone = 0x7f1407f2;

    public static final int permission_no_all_granted = 0x7f1407f3;

    public static final int permission_phone_status = 0x7f1407f4;

    public static final int permission_publish_explain = 0x7f1407f5;

    public static final int permission_publish_tips = 0x7f1407f6;

    public static final int permission_sensor = 0x7f1407f7;

    public static final int permission_sms = 0x7f1407f9;

    public static final int permission_storage = 0x7f1407fa;

    public static final int permission_storage_explain = 0x7f1407fb;

    public static final int permission_undefined = 0x7f1407fc;

    public static final int phone_not_exist = 0x7f140802;

    public static final int photo_grid_capture = 0x7f140805;

    /**
     * This field is at 0x7f14082a. photo_grid_capture is at 0x7f140805, a step of 0x25, or 37, so
     * 36 values are skipped.
     */
    public static final int photovoltaic_switch_notice_text_iot = 0x7f14082a;

    /**
     * The pickerview_, picture_ and long please_allow_ fields make one unbroken block of 80
     * values, 0x7f140830 to 0x7f14087f. That is 8 pickerview fields, 63 picture fields and 9
     * please_allow fields.
     */
    public static final int pickerview_cancel = 0x7f140830;

    public static final int pickerview_day = 0x7f140831;

    public static final int pickerview_hours = 0x7f140832;

    public static final int pickerview_minutes = 0x7f140833;

    public static final int pickerview_month = 0x7f140834;

    public static final int pickerview_seconds = 0x7f140835;

    public static final int pickerview_submit = 0x7f140836;

    public static final int pickerview_year = 0x7f140837;

    public static final int picture_all_audio = 0x7f140838;

    public static final int picture_audio = 0x7f140839;

    public static final int picture_audio_empty = 0x7f14083a;

    public static final int picture_audio_error = 0x7f14083b;

    public static final int picture_camera = 0x7f14083c;

    public static final int picture_camera_roll = 0x7f14083d;

    public static final int picture_camera_roll_num = 0x7f14083e;

    public static final int picture_cancel = 0x7f14083f;

    public static final int picture_choose_limit_seconds = 0x7f140840;

    public static final int picture_choose_max_seconds = 0x7f140841;

    public static final int picture_choose_min_seconds = 0x7f140842;

    public static final int picture_completed = 0x7f140843;

    public static final int picture_confirm = 0x7f140844;

    public static final int picture_data_exception = 0x7f140845;

    public static final int picture_data_null = 0x7f140846;

    public static final int picture_done = 0x7f140847;

    public static final int picture_done_front_num = 0x7f140848;

    public static final int picture_empty = 0x7f140849;

    public static final int picture_empty_audio_title = 0x7f14084a;

    public static final int picture_empty_title = 0x7f14084b;

    public static final int picture_error = 0x7f14084c;

    public static final int picture_gif_tag = 0x7f14084d;

    public static final int picture_go_setting = 0x7f14084e;

    public static final int picture_jurisdiction = 0x7f14084f;

    public static final int picture_know = 0x7f140850;

    public static final int picture_long_chart = 0x7f140851;

    public static final int picture_message_audio_max_num = 0x7f140852;

    public static final int picture_message_max_num = 0x7f140853;

    public static final int picture_message_video_max_num = 0x7f140854;

    public static final int picture_min_img_num = 0x7f140855;

    public static final int picture_min_video_num = 0x7f140856;

    public static final int picture_not_crop_data = 0x7f140857;

    public static final int picture_original_image = 0x7f140858;

    public static final int picture_pause_audio = 0x7f140859;

    public static final int picture_photo_camera = 0x7f14085a;

    public static final int picture_photo_pictures = 0x7f14085b;

    public static final int picture_photo_recording = 0x7f14085c;

    public static final int picture_photograph = 0x7f14085d;

    public static final int picture_play_audio = 0x7f14085e;

    public static final int picture_please = 0x7f14085f;

    public static final int picture_please_select = 0x7f140860;

    public static final int picture_preview = 0x7f140861;

    public static final int picture_preview_image_num = 0x7f140862;

    public static final int picture_preview_num = 0x7f140863;

    public static final int picture_prompt = 0x7f140864;

    public static final int picture_prompt_content = 0x7f140865;

    public static final int picture_quit_audio = 0x7f140866;

    public static final int picture_record_video = 0x7f140867;

    public static final int picture_recording_time_is_short = 0x7f140868;

    public static final int picture_rule = 0x7f140869;

    public static final int picture_save_error = 0x7f14086a;

    public static final int picture_save_success = 0x7f14086b;

    public static final int picture_select = 0x7f14086c;

    public static final int picture_select_num = 0x7f14086d;

    public static final int picture_select_num_init = 0x7f14086e;

    public static final int picture_send = 0x7f14086f;

    public static final int picture_send_num = 0x7f140870;

    public static final int picture_stop_audio = 0x7f140871;

    public static final int picture_take_picture = 0x7f140872;

    public static final int picture_tape = 0x7f140873;

    public static final int picture_video_error = 0x7f140874;

    public static final int picture_video_toast = 0x7f140875;

    public static final int picture_warning = 0x7f140876;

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
     * The pref_ fields run 91 consecutive values, 0x7f1408a2 to 0x7f1408fc. The step from
     * 0x7f14087f before them is 0x23, so 34 values are skipped ahead of the run.
     */
    public static final int pref_category_automl = 0x7f1408a2;

    public static final int pref_category_face_detection = 0x7f1408a3;

    public static final int pref_category_info = 0x7f1408a4;

    public static final int pref_category_key_camera = 0x7f1408a5;

    public static final int pref_category_object_detection = 0x7f1408a6;

    public static final int pref_category_pose_detection = 0x7f1408a7;

    public static final int pref_category_segmentation = 0x7f1408a8;

    public static final int pref_category_text_recognition = 0x7f1408a9;

    public static final int pref_category_title_camera = 0x7f1408aa;

    public static final int pref_dialog_message_face_detector_min_face_size = 0x7f1408ab;

    /**
     * There are ten pref_entries_ fields, 0x7f1408ac to 0x7f1408b5, and ten pref_entry_values_
     * fields, 0x7f1408b6 to 0x7f1408bf, in matching order. In this listing, each entry and its
     * value field are exactly ten apart. For example, the all_classifications pair is 0x7f1408ac
     * and 0x7f1408b6. entries sorts first because i precedes y.
     */
    public static final int pref_entries_face_detector_classification_mode_all_classifications = 0x7f1408ac;

    public static final int pref_entries_face_detector_classification_mode_no_classifications = 0x7f1408ad;

    public static final int pref_entries_face_detector_contour_mode_all_contours = 0x7f1408ae;

    public static final int pref_entries_face_detector_contour_mode_no_contours = 0x7f1408af;

    public static final int pref_entries_face_detector_landmark_mode_all_landmarks = 0x7f1408b0;

    public static final int pref_entries_face_detector_landmark_mode_no_landmarks = 0x7f1408b1;

    public static final int pref_entries_face_detector_performance_mode_accurate = 0x7f1408b2;

    public static final int pref_entries_face_detector_performance_mode_fast = 0x7f1408b3;

    public static final int pref_entries_pose_detector_performance_mode_accurate = 0x7f1408b4;

    public static final int pref_entries_pose_detector_performance_mode_fast = 0x7f1408b5;

    public static final int pref_entry_values_face_detector_classification_mode_all_classifications = 0x7f1408b6;

    public static final int pref_entry_values_face_detector_classification_mode_no_classifications = 0x7f1408b7;

    public static final int pref_entry_values_face_detector_contour_mode_all_contours = 0x7f1408b8;

    public static final int pref_entry_values_face_detector_contour_mode_no_contours = 0x7f1408b9;

    public static final int pref_entry_values_face_detector_landmark_mode_all_landmarks = 0x7f1408ba;

    public static final int pref_entry_values_face_detector_landmark_mode_no_landmarks = 0x7f1408bb;

    public static final int pref_entry_values_face_detector_performance_mode_accurate = 0x7f1408bc;

    public static final int pref_entry_values_face_detector_performance_mode_fast = 0x7f1408bd;

    public static final int pref_entry_values_pose_detector_performance_mode_accurate = 0x7f1408be;

    public static final int pref_entry_values_pose_detector_performance_mode_fast = 0x7f1408bf;

    /**
     * The pref_key_ fields are 0x7f1408c0 to 0x7f1408dc. Each is a distinct identifier from the
     * pref_title_ field of similar name further down, so code must pass the key field and the
     * title field separately.
     */
    public static final int pref_key_camera_live_viewport = 0x7f1408c0;

    public static final int pref_key_camerax_front_camera_target_resolution = 0x7f1408c1;

    public static final int pref_key_camerax_rear_camera_target_resolution = 0x7f1408c2;

    public static final int pref_key_front_camera_picture_size = 0x7f1408c3;

    public static final int pref_key_front_camera_preview_size = 0x7f1408c4;

    public static final int pref_key_group_recognized_text_in_blocks = 0x7f1408c5;

    public static final int pref_key_info_hide = 0x7f1408c6;

    public static final int pref_key_live_preview_face_detection_classification_mode = 0x7f1408c7;

    public static final int pref_key_live_preview_face_detection_contour_mode = 0x7f1408c8;

    public static final int pref_key_live_preview_face_detection_face_tracking = 0x7f1408c9;

    public static final int pref_key_live_preview_face_detection_landmark_mode = 0x7f1408ca;

    public static final int pref_key_live_preview_face_detection_min_face_size = 0x7f1408cb;

    public static final int pref_key_live_preview_face_detection_performance_mode = 0x7f1408cc;

    public static final int pref_key_live_preview_object_detector_enable_classification = 0x7f1408cd;

    public static final int pref_key_live_preview_object_detector_enable_multiple_objects = 0x7f1408ce;

    public static final int pref_key_live_preview_pose_detection_performance_mode = 0x7f1408cf;

    public static final int pref_key_live_preview_pose_detector_show_in_frame_likelihood = 0x7f1408d0;

    public static final int pref_key_pose_detector_prefer_gpu = 0x7f1408d1;

    public static final int pref_key_pose_detector_rescale_z = 0x7f1408d2;

    public static final int pref_key_pose_detector_run_classification = 0x7f1408d3;

    public static final int pref_key_pose_detector_visualize_z = 0x7f1408d4;

    public static final int pref_key_rear_camera_picture_size = 0x7f1408d5;

    public static final int pref_key_rear_camera_preview_size = 0x7f1408d6;

    public static final int pref_key_segmentation_raw_size_mask = 0x7f1408d7;

    public static final int pref_key_show_language_tag = 0x7f1408d8;

    public static final int pref_key_still_image_object_detector_enable_classification = 0x7f1408d9;

    public static final int pref_key_still_image_object_detector_enable_multiple_objects = 0x7f1408da;

    public static final int pref_key_still_image_pose_detection_performance_mode = 0x7f1408db;

    public static final int pref_key_still_image_pose_detector_show_in_frame_likelihood = 0x7f1408dc;

    public static final int pref_screen = 0x7f1408dd;

    public static final int pref_screen_title_camerax_live_preview = 0x7f1408de;

    public static final int pref_screen_title_cameraxsource_demo = 0x7f1408df;

    public static final int pref_screen_title_live_preview = 0x7f1408e0;

    public static final int pref_screen_title_still_image = 0x7f1408e1;

    public static final int pref_summary_camera_live_viewport = 0x7f1408e2;

    public static final int pref_summary_pose_detector_prefer_gpu = 0x7f1408e3;

    public static final int pref_summary_pose_detector_run_classification = 0x7f1408e4;

    public static final int pref_title_camera_live_viewport = 0x7f1408e5;

    public static final int pref_title_camerax_front_camera_target_resolution = 0x7f1408e6;

    public static final int pref_title_camerax_rear_camera_target_resolution = 0x7f1408e7;

    public static final int pref_title_face_detector_classification_mode = 0x7f1408e8;

    public static final int pref_title_face_detector_contour_mode = 0x7f1408e9;

    public static final int pref_title_face_detector_face_tracking = 0x7f1408ea;

    public static final int pref_title_face_detector_landmark_mode = 0x7f1408eb;

    public static final int pref_title_face_detector_min_face_size = 0x7f1408ec;

    public static final int pref_title_face_detector_performance_mode = 0x7f1408ed;

    public static final int pref_title_front_camera_preview_size = 0x7f1408ee;

    public static final int pref_title_group_recognized_text_in_blocks = 0x7f1408ef;

    public static final int pref_title_info_hide = 0x7f1408f0;

    public static final int pref_title_object_detector_enable_classification = 0x7f1408f1;

    public static final int pref_title_object_detector_enable_multiple_objects = 0x7f1408f2;

    public static final int pref_title_pose_detector_performance_mode = 0x7f1408f3;

    public static final int pref_title_pose_detector_prefer_gpu = 0x7f1408f4;

    public static final int pref_title_pose_detector_rescale_z = 0x7f1408f5;

    public static final int pref_title_pose_detector_run_classification = 0x7f1408f6;

    public static final int pref_title_pose_detector_show_in_frame_likelihood = 0x7f1408f7;

    public static final int pref_title_pose_detector_visualize_z = 0x7f1408f8;

    public static final int pref_title_rear_camera_preview_size = 0x7f1408f9;

    public static final int pref_title_segmentation_raw_size_mask = 0x7f1408fa;

    public static final int pref_title_show_language_tag = 0x7f1408fb;

    public static final int pref_toast_invalid_min_face_size = 0x7f1408fc;

    /**
     * This field is at 0x7f140908 after pref_toast_invalid_min_face_size at 0x7f1408fc, skipping
     * eleven values.
     */
    public static final int progressbar_description = 0x7f140908;

    public static final int push_cat_body = 0x7f14090e;

    public static final int push_cat_head = 0x7f14090f;

    /**
     * This field is at 0x7f140922. push_cat_head is at 0x7f14090f, a step of 0x13, so eighteen
     * values are skipped.
     */
    public static final int radiogroup_description = 0x7f140922;

    public static final int rationale_ask = 0x7f140923;

    public static final int rationale_ask_again = 0x7f140924;

    /**
     * reSendDes comes before react_str_loading because the capital S, code 83, sorts before the
     * lower-case a, code 97, at the third character.
     */
    public static final int reSendDes = 0x7f140925;

    public static final int react_str_loading = 0x7f140927;

    public static final int readFileOffsetTime = 0x7f140928;

    public static final int refresh = 0x7f14092a;

    /**
     * The remote_ fields number 35 across 42 values, 0x7f14092d to 0x7f140956. There are two
     * breaks: six values after remote_fun_sleep (0x7f14093e to remote_lr_wind at 0x7f140945), and
     * one after remote_more_fun.
     */
    public static final int remote_ac_ir_remote = 0x7f14092d;

    public static final int remote_button_vibration = 0x7f14092e;

    /**
     * The nine fan_speed fields are consecutive, 0x7f14092f to 0x7f140937, in alphabetical order:
     * unsuffixed, ai, high, low, low_mid, mid, mid_high, power, quiet. Their order does not follow
     * speed.
     */
    public static final int remote_fan_speed = 0x7f14092f;

    public static final int remote_fan_speed_ai = 0x7f140930;

    public static final int remote_fan_speed_high = 0x7f140931;

    public static final int remote_fan_speed_low = 0x7f140932;

    public static final int remote_fan_speed_low_mid = 0x7f140933;

    public static final int remote_fan_speed_mid = 0x7f140934;

    public static final int remote_fan_speed_mid_high = 0x7f140935;

    public static final int remote_fan_speed_power = 0x7f140936;

    public static final int remote_fan_speed_quiet = 0x7f140937;

    public static final int remote_fun_clean = 0x7f140938;

    public static final int remote_fun_ea_heating = 0x7f140939;

    public static final int remote_fun_efficient = 0x7f14093a;

    public static final int remote_fun_light = 0x7f14093b;

    public static final int remote_fun_prevent_direct = 0x7f14093c;

    public static final int remote_fun_reset = 0x7f14093d;

    public static final int remote_fun_sleep = 0x7f14093e;

    public static final int remote_lr_wind = 0x7f140945;

    public static final int remote_mode = 0x7f140946;

    public static final int remote_mode_ai = 0x7f140947;

    public static final int remote_mode_cool = 0x7f140948;

    public static final int remote_mode_deh = 0x7f140949;

    public static final int remote_mode_heat = 0x7f14094a;

    public static final int remote_mode_wind = 0x7f14094b;

    public static final int remote_more_fun = 0x7f14094c;

    public static final int remote_setting = 0x7f14094e;

    public static final int remote_switch_has_power_off = 0x7f14094f;

    public static final int remote_switch_power_off = 0x7f140950;

    public static final int remote_switch_power_on = 0x7f140951;

    public static final int remote_temperature = 0x7f140952;

    public static final int remote_time_task = 0x7f140953;

    public static final int remote_time_task_off = 0x7f140954;

    public static final int remote_time_task_on = 0x7f140955;

    public static final int remote_ud_wind = 0x7f140956;

    public static final int request_permission_right = 0x7f140957;

    public static final int request_permission_tips = 0x7f140958;

    public static final int rights = 0x7f14095e;

    public static final int rn_tab_description = 0x7f140961;

    public static final int save_failed = 0x7f140967;

    public static final int save_success = 0x7f140968;

    public static final int say_something = 0x7f140969;

    /**
     * The scan_ fields take ten consecutive values, 0x7f14096a to 0x7f140973. The scene_ run
     * starts at the very next value.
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

    /**
     * The scene_ fields form the longest unbroken run in the table: 220 values from 0x7f140974 to
     * 0x7f140a4f. Related labels, such as the log_ or feedback_ ones, sit together only because of
     * their shared prefixes.
     */
    public static final int scene_action_device_offline = 0x7f140974;

    public static final int scene_action_title = 0x7f140975;

    public static final int scene_add_action = 0x7f140976;

    public static final int scene_add_condition = 0x7f140977;

    public static final int scene_add_device = 0x7f140978;

    public static final int scene_add_home_already = 0x7f140979;

    public static final int scene_add_home_not = 0x7f14097a;

    public static final int scene_add_immediately = 0x7f14097b;

    public static final int scene_add_scene = 0x7f14097c;

    public static final int scene_add_smart_playing = 0x7f14097d;

    public static final int scene_add_smart_tip = 0x7f14097e;

    public static final int scene_add_type_title = 0x7f14097f;

    public static final int scene_ai_sleep_mode = 0x7f140980;

    public static final int scene_air_add_device = 0x7f140981;

    public static final int scene_air_close_tip = 0x7f140982;

    public static final int scene_air_closed_tip = 0x7f140983;

    public static final int scene_air_device_lack = 0x7f140984;

    public static final int scene_air_device_onffline = 0x7f140985;

    public static final int scene_air_execute_device = 0x7f140986;

    public static final int scene_air_no_device = 0x7f140987;

    public static final int scene_air_no_device_buy = 0x7f140988;

    public static final int scene_air_opened_tip = 0x7f140989;

    public static final int scene_air_quality = 0x7f14098a;

    public static final int scene_air_remove_tip = 0x7f14098b;

    public static final int scene_air_report_share_content = 0x7f14098c;

    public static final int scene_air_report_share_title = 0x7f14098d;

    public static final int scene_all_condition = 0x7f14098e;

    public static final int scene_all_condition_title = 0x7f14098f;

    public static final int scene_all_day = 0x7f140990;

    public static final int scene_already_add = 0x7f140991;

    public static final int scene_and = 0x7f140992;

    public static final int scene_any_condition = 0x7f140993;

    public static final int scene_any_condition_title = 0x7f140994;

    public static final int scene_associated_equipment = 0x7f140995;

    public static final int scene_auto = 0x7f140996;

    public static final int scene_auto_example1 = 0x7f140997;

    public static final int scene_auto_example2 = 0x7f140998;

    public static final int scene_auto_example3 = 0x7f140999;

    public static final int scene_auto_example4 = 0x7f14099a;

    public static final int scene_auto_info = 0x7f14099b;

    public static final int scene_auto_model = 0x7f14099c;

    public static final int scene_can_execute = 0x7f14099d;

    public static final int scene_can_setting = 0x7f14099e;

    public static final int scene_cancel = 0x7f14099f;

    /**
     * The three care_tip fields show that value order follows spelling, not counting. one is
     * 0x7f1409a0, three is 0x7f1409a1 and two is 0x7f1409a2.
     */
    public static final int scene_care_tip_one = 0x7f1409a0;

    public static final int scene_care_tip_three = 0x7f1409a1;

    public static final int scene_care_tip_two = 0x7f1409a2;

    public static final int scene_care_title = 0x7f1409a3;

    public static final int scene_change_name = 0x7f1409a4;

    public static final int scene_check_all = 0x7f1409a5;

    public static final int scene_check_all_cancel = 0x7f1409a6;

    public static final int scene_checked_num = 0x7f1409a7;

    public static final int scene_checked_num_zero = 0x7f1409a8;

    public static final int scene_color_picker_title = 0x7f1409a9;

    public static final int scene_color_temp_picker_title = 0x7f1409aa;

    public static final int scene_comm_fine = 0x7f1409ab;

    public static final int scene_comm_know = 0x7f1409ac;

    public static final int scene_common_complete = 0x7f1409ad;

    public static final int scene_common_sure = 0x7f1409ae;

    public static final int scene_condition_type_conflit_tip = 0x7f1409af;

    public static final int scene_conditions_skip = 0x7f1409b0;

    public static final int scene_conditions_success = 0x7f1409b1;

    public static final int scene_conditions_un_match = 0x7f1409b2;

    public static final int scene_create_auto = 0x7f1409b3;

    public static final int scene_create_manual = 0x7f1409b4;

    public static final int scene_create_name = 0x7f1409b5;

    public static final int scene_current_scene_num = 0x7f1409b6;

    public static final int scene_current_temp = 0x7f1409b7;

    public static final int scene_delay_title = 0x7f1409b8;

    public static final int scene_delete_tip = 0x7f1409b9;

    public static final int scene_delete_tip2 = 0x7f1409ba;

    public static final int scene_device_action_emtpty_tip = 0x7f1409bb;

    public static final int scene_device_condition_emtpty_tip = 0x7f1409bc;

    public static final int scene_device_delete = 0x7f1409bd;

    public static final int scene_device_delete2 = 0x7f1409be;

    public static final int scene_device_offline = 0x7f1409bf;

    public static final int scene_device_offline_tip = 0x7f1409c0;

    public static final int scene_dynamic_title = 0x7f1409c1;

    public static final int scene_edit_auto = 0x7f1409c2;

    public static final int scene_edit_continue = 0x7f1409c3;

    public static final int scene_edit_dialog_repeat_title = 0x7f1409c4;

    public static final int scene_edit_dialog_title = 0x7f1409c5;

    public static final int scene_edit_manual = 0x7f1409c6;

    public static final int scene_edit_name_hint = 0x7f1409c7;

    public static final int scene_eidt_fail_tip = 0x7f1409c8;

    public static final int scene_example = 0x7f1409c9;

    public static final int scene_exe_all_condition_title = 0x7f1409ca;

    public static final int scene_exe_any_condition_title = 0x7f1409cb;

    public static final int scene_execute = 0x7f1409cc;

    public static final int scene_execute_by_sort = 0x7f1409cd;

    public static final int scene_execute_close = 0x7f1409ce;

    public static final int scene_execute_fail = 0x7f1409cf;

    public static final int scene_execute_forbid = 0x7f1409d0;

    public static final int scene_execute_manual_title = 0x7f1409d1;

    public static final int scene_execute_open = 0x7f1409d2;

    public static final int scene_execute_open2 = 0x7f1409d3;

    public static final int scene_execute_some_device_success = 0x7f1409d4;

    public static final int scene_execute_some_success = 0x7f1409d5;

    public static final int scene_execute_success = 0x7f1409d6;

    public static final int scene_execute_timing = 0x7f1409d7;

    public static final int scene_executing = 0x7f1409d8;

    public static final int scene_exit = 0x7f1409d9;

    public static final int scene_exit_edit_tip = 0x7f1409da;

    public static final int scene_family_assistant = 0x7f1409db;

    public static final int scene_family_virtual = 0x7f1409dc;

    public static final int scene_feedback_again = 0x7f1409dd;

    public static final int scene_feedback_commit = 0x7f1409de;

    public static final int scene_feedback_fail = 0x7f1409df;

    public static final int scene_feedback_input_num = 0x7f1409e0;

    public static final int scene_feedback_option_string = 0x7f1409e1;

    public static final int scene_feedback_over_tip = 0x7f1409e2;

    public static final int scene_feedback_success = 0x7f1409e3;

    public static final int scene_feedback_sure = 0x7f1409e4;

    public static final int scene_find_details = 0x7f1409e5;

    public static final int scene_go_open = 0x7f1409e6;

    public static final int scene_go_setting = 0x7f1409e7;

    public static final int scene_go_to_see = 0x7f1409e8;

    public static final int scene_healthy_air = 0x7f1409e9;

    public static final int scene_healthy_air_auto_tips = 0x7f1409ea;

    public static final int scene_healthy_air_manual_tips = 0x7f1409eb;

    public static final int scene_humidity = 0x7f1409ec;

    public static final int scene_icon_title = 0x7f1409ed;

    public static final int scene_if = 0x7f1409ee;

    public static final int scene_immediately_check = 0x7f1409ef;

    public static final int scene_learn_more = 0x7f1409f0;

    public static final int scene_light_picker_title = 0x7f1409f1;

    public static final int scene_log_delete = 0x7f1409f2;

    public static final int scene_log_delete_tip = 0x7f1409f3;

    public static final int scene_log_empty = 0x7f1409f4;

    public static final int scene_log_excute_count = 0x7f1409f5;

    public static final int scene_log_feedback_hint = 0x7f1409f6;

    public static final int scene_log_feedback_hint2 = 0x7f1409f7;

    public static final int scene_log_feedback_tip = 0x7f1409f8;

    public static final int scene_log_feedback_tip1 = 0x7f1409f9;

    public static final int scene_log_feedback_tip2 = 0x7f1409fa;

    public static final int scene_log_feedback_tip3 = 0x7f1409fb;

    public static final int scene_log_feedback_tip4 = 0x7f1409fc;

    public static final int scene_log_feedback_title = 0x7f1409fd;

    public static final int scene_log_load_all = 0x7f1409fe;

    public static final int scene_log_title = 0x7f1409ff;

    public static final int scene_log_year_title = 0x7f140a00;

    public static final int scene_login_element_add = 0x7f140a01;

    public static final int scene_login_element_caretv = 0x7f140a02;

    public static final int scene_login_element_recomend = 0x7f140a03;

    public static final int scene_long_click_tip = 0x7f140a04;

    public static final int scene_manual = 0x7f140a05;

    public static final int scene_manual_example1 = 0x7f140a06;

    public static final int scene_manual_example2 = 0x7f140a07;

    public static final int scene_manual_info = 0x7f140a08;

    public static final int scene_manual_model = 0x7f140a09;

    public static final int scene_manual_top_tip = 0x7f140a0a;

    public static final int scene_medal_title = 0x7f140a0b;

    public static final int scene_mem_create_fail_tip = 0x7f140a0c;

    public static final int scene_mem_edit_fail_tip = 0x7f140a0d;

    public static final int scene_member_no_edit_permission = 0x7f140a0e;

    public static final int scene_message_title = 0x7f140a0f;

    public static final int scene_mine = 0x7f140a10;

    public static final int scene_mine_play = 0x7f140a11;

    public static final int scene_mode_detail = 0x7f140a12;

    public static final int scene_msg_null = 0x7f140a13;

    public static final int scene_msg_title = 0x7f140a14;

    public static final int scene_must_select_device = 0x7f140a15;

    public static final int scene_name = 0x7f140a16;

    public static final int scene_name_edit = 0x7f140a17;

    public static final int scene_name_page = 0x7f140a18;

    public static final int scene_net_error = 0x7f140a19;

    public static final int scene_new_auto = 0x7f140a1a;

    public static final int scene_new_manual = 0x7f140a1b;

    public static final int scene_next_scene_num = 0x7f140a1c;

    public static final int scene_no_network = 0x7f140a1d;

    public static final int scene_not_add = 0x7f140a1e;

    public static final int scene_notice_permission_open = 0x7f140a1f;

    public static final int scene_notice_permission_start = 0x7f140a20;

    public static final int scene_notice_permission_title = 0x7f140a21;

    public static final int scene_or = 0x7f140a22;

    public static final int scene_pack_up = 0x7f140a23;

    public static final int scene_query_medal = 0x7f140a24;

    public static final int scene_read_top = 0x7f140a25;

    public static final int scene_recommend = 0x7f140a26;

    public static final int scene_recommend_play = 0x7f140a27;

    public static final int scene_remove = 0x7f140a28;

    public static final int scene_report_add = 0x7f140a29;

    public static final int scene_report_control_device = 0x7f140a2a;

    public static final int scene_report_delay_work = 0x7f140a2b;

    public static final int scene_report_delete = 0x7f140a2c;

    public static final int scene_report_edit = 0x7f140a2d;

    public static final int scene_report_send_msg = 0x7f140a2e;

    public static final int scene_restore_default = 0x7f140a2f;

    public static final int scene_restore_tips = 0x7f140a30;

    public static final int scene_rn_loss = 0x7f140a31;

    public static final int scene_save = 0x7f140a32;

    public static final int scene_save_and_open = 0x7f140a33;

    public static final int scene_save_success = 0x7f140a34;

    public static final int scene_select_device = 0x7f140a35;

    public static final int scene_send_msg_input_num = 0x7f140a36;

    public static final int scene_send_msg_invalid_tip1 = 0x7f140a37;

    public static final int scene_send_msg_invalid_tip2 = 0x7f140a38;

    public static final int scene_send_msg_invalid_tip3 = 0x7f140a39;

    public static final int scene_send_msg_look = 0x7f140a3a;

    public static final int scene_send_msg_over_tip = 0x7f140a3b;

    public static final int scene_send_msg_success = 0x7f140a3c;

    public static final int scene_set_timing = 0x7f140a3d;

    public static final int scene_setting_location = 0x7f140a3e;

    public static final int scene_share_create_fail_tip = 0x7f140a3f;

    public static final int scene_share_to_friends = 0x7f140a40;

    public static final int scene_smart_scene = 0x7f140a41;

    public static final int scene_smart_start_now = 0x7f140a42;

    public static final int scene_split_scene_tip = 0x7f140a43;

    public static final int scene_split_scene_tip_title = 0x7f140a44;

    public static final int scene_spread = 0x7f140a45;

    public static final int scene_temp = 0x7f140a46;

    public static final int scene_temp_change_title = 0x7f140a47;

    public static final int scene_try = 0x7f140a48;

    public static final int scene_virtual_go_settings = 0x7f140a49;

    public static final int scene_virtual_retry_scene = 0x7f140a4a;

    public static final int scene_virtual_unavailable_tips = 0x7f140a4b;

    public static final int scene_voice_duration = 0x7f140a4c;

    public static final int scene_weather = 0x7f140a4d;

    public static final int scene_work_success = 0x7f140a4e;

    public static final int scene_work_time = 0x7f140a4f;

    /**
     * This field is at 0x7f140a50, directly after the scene_ run.
     */
    public static final int screen_screencast = 0x7f140a50;

    public static final int scrollbar_description = 0x7f140a51;

    public static final int search_connect_tv_fail = 0x7f140a52;

    public static final int search_connect_tv_success = 0x7f140a53;

    public static final int search_description = 0x7f140a54;

    public static final int search_menu_title = 0x7f140a55;

    /**
     * This field is at 0x7f140a5c after search_menu_title at 0x7f140a55, skipping six values.
     */
    public static final int select_image = 0x7f140a5c;

    public static final int select_picture_cancel = 0x7f140a5d;

    public static final int select_picture_photograph = 0x7f140a5e;

    public static final int select_picture_select_from_album = 0x7f140a5f;

    public static final int select_picture_select_from_default = 0x7f140a60;

    public static final int select_picture_select_from_file = 0x7f140a61;

    public static final int service2_change_device = 0x7f140a63;

    /**
     * This field is at 0x7f140a76 after service2_change_device at 0x7f140a63, so eighteen values
     * are skipped.
     */
    public static final int shopping_notice = 0x7f140a76;

    public static final int shortcut_permission_denied = 0x7f140a77;

    public static final int shortcut_permission_denied_tips = 0x7f140a78;

    public static final int shortcut_permission_setting = 0x7f140a79;

    /**
     * This field is at 0x7f140a82 after shortcut_permission_setting at 0x7f140a79, a break of
     * eight values.
     */
    public static final int singleEarsWarning = 0x7f140a82;

    public static final int small_icon_new = 0x7f140a83;

    /**
     * The speech_ fields form one unbroken run of 207 values, 0x7f140c09 to 0x7f140cd7. The step
     * from small_icon_new at 0x7f140a83 is 0x186, or 390, so 389 values before this run have no
     * field here. That is the widest break in the table.
     */
    public static final int speech_ac = 0x7f140c09;

    public static final int speech_ac_can_identify = 0x7f140c0a;

    public static final int speech_ac_switch = 0x7f140c0b;

    public static final int speech_ac_temperature = 0x7f140c0c;

    public static final int speech_ac_wind = 0x7f140c0d;

    public static final int speech_add_voice_tip = 0x7f140c0e;

    public static final int speech_adult = 0x7f140c0f;

    public static final int speech_age = 0x7f140c10;

    public static final int speech_already_study_commands = 0x7f140c11;

    public static final int speech_answer = 0x7f140c12;

    public static final int speech_audition = 0x7f140c13;

    public static final int speech_binder = 0x7f140c14;

    public static final int speech_birthday = 0x7f140c15;

    public static final int speech_birthday_info = 0x7f140c16;

    public static final int speech_button_ok = 0x7f140c17;

    public static final int speech_call_app_no_answer = 0x7f140c18;

    public static final int speech_call_cancel = 0x7f140c19;

    public static final int speech_call_clear = 0x7f140c1a;

    public static final int speech_call_clear_tip = 0x7f140c1b;

    public static final int speech_call_fail = 0x7f140c1c;

    public static final int speech_call_finish = 0x7f140c1d;

    public static final int speech_call_hangup = 0x7f140c1e;

    public static final int speech_call_incoming = 0x7f140c1f;

    public static final int speech_call_incoming_missed = 0x7f140c20;

    public static final int speech_call_no_answer = 0x7f140c21;

    public static final int speech_call_out = 0x7f140c22;

    public static final int speech_call_out_missed = 0x7f140c23;

    public static final int speech_call_record_detail = 0x7f140c24;

    public static final int speech_call_record_tip = 0x7f140c25;

    public static final int speech_call_refuse = 0x7f140c26;

    public static final int speech_call_request_tip = 0x7f140c27;

    public static final int speech_call_waiting_tip = 0x7f140c28;

    public static final int speech_calling_state = 0x7f140c29;

    public static final int speech_cancel_voice = 0x7f140c2a;

    public static final int speech_child = 0x7f140c2b;

    public static final int speech_child_talk = 0x7f140c2c;

    public static final int speech_child_talk_content = 0x7f140c2d;

    public static final int speech_chinese_calendar = 0x7f140c2e;

    public static final int speech_clear_studied_command = 0x7f140c2f;

    public static final int speech_click_to_record = 0x7f140c30;

    public static final int speech_click_top_stop = 0x7f140c31;

    public static final int speech_clone_timber_pre_pg_elder_12 = 0x7f140c32;

    public static final int speech_clone_timber_pre_pg_title = 0x7f140c33;

    public static final int speech_clone_timber_pre_pg_yong_12 = 0x7f140c34;

    public static final int speech_clone_timbre = 0x7f140c35;

    public static final int speech_clone_timbre_agreement = 0x7f140c36;

    public static final int speech_clone_timbre_list_tips = 0x7f140c37;

    public static final int speech_clone_timbre_progress_former = 0x7f140c38;

    public static final int speech_clone_timbre_record_tips = 0x7f140c39;

    public static final int speech_clone_timbre_safe_tips = 0x7f140c3a;

    public static final int speech_clone_timbre_start_tips = 0x7f140c3b;

    public static final int speech_clone_timbre_tips = 0x7f140c3c;

    /**
     * The four clone_timbre_tips pairs interleave by spelling. content sorts before title, so
     * tips_1_content is 0x7f140c3d, tips_1_title is 0x7f140c3e, and tips_4_title ends the set at
     * 0x7f140c44.
     */
    public static final int speech_clone_timbre_tips_1_content = 0x7f140c3d;

    public static final int speech_clone_timbre_tips_1_title = 0x7f140c3e;

    public static final int speech_clone_timbre_tips_2_content = 0x7f140c3f;

    public static final int speech_clone_timbre_tips_2_title = 0x7f140c40;

    public static final int speech_clone_timbre_tips_3_content = 0x7f140c41;

    public static final int speech_clone_timbre_tips_3_title = 0x7f140c42;

    public static final int speech_clone_timbre_tips_4_content = 0x7f140c43;

    public static final int speech_clone_timbre_tips_4_title = 0x7f140c44;

    public static final int speech_command_notify = 0x7f140c45;

    public static final int speech_command_study_warning = 0x7f140c46;

    public static final int speech_commands_bot_text = 0x7f140c47;

    public static final int speech_commands_slide_up_text = 0x7f140c48;

    public static final int speech_commands_tips = 0x7f140c49;

    public static final int speech_commands_title = 0x7f140c4a;

    public static final int speech_contact_device_tip = 0x7f140c4b;

    public static final int speech_contact_device_tip2 = 0x7f140c4c;

    public static final int speech_contact_home_num = 0x7f140c4d;

    public static final int speech_contact_home_tip = 0x7f140c4e;

    public static final int speech_contact_home_tip2 = 0x7f140c4f;

    public static final int speech_contact_input_tip = 0x7f140c50;

    public static final int speech_contact_notify_open = 0x7f140c51;

    public static final int speech_contact_notify_tip = 0x7f140c52;

    public static final int speech_contact_same_tip = 0x7f140c53;

    public static final int speech_contact_user_account = 0x7f140c54;

    public static final int speech_create_clone_timbre = 0x7f140c55;

    public static final int speech_create_clone_timbre_again = 0x7f140c56;

    public static final int speech_create_fail = 0x7f140c57;

    public static final int speech_creating = 0x7f140c58;

    public static final int speech_creating_cannot_delete = 0x7f140c59;

    public static final int speech_day = 0x7f140c5a;

    public static final int speech_delete_fail = 0x7f140c5b;

    public static final int speech_delete_studied_command = 0x7f140c5c;

    public static final int speech_delete_timbre = 0x7f140c5d;

    public static final int speech_delete_voice = 0x7f140c5e;

    public static final int speech_delete_voice_text = 0x7f140c5f;

    public static final int speech_detect_again = 0x7f140c60;

    public static final int speech_detect_fail = 0x7f140c61;

    public static final int speech_detect_success = 0x7f140c62;

    public static final int speech_detecting = 0x7f140c63;

    public static final int speech_device = 0x7f140c64;

    public static final int speech_device_refuse = 0x7f140c65;

    public static final int speech_device_tag_voice_detail = 0x7f140c66;

    public static final int speech_elder = 0x7f140c67;

    public static final int speech_end_command_learning = 0x7f140c68;

    public static final int speech_family_manager = 0x7f140c69;

    public static final int speech_family_member = 0x7f140c6a;

    public static final int speech_four_command_learning = 0x7f140c6b;

    public static final int speech_gender = 0x7f140c6c;

    public static final int speech_gregorian_calendar = 0x7f140c6d;

    public static final int speech_hand_up = 0x7f140c6e;

    public static final int speech_hands_free = 0x7f140c6f;

    public static final int speech_has_noise_be_quite = 0x7f140c70;

    public static final int speech_heater_tips = 0x7f140c71;

    public static final int speech_manager = 0x7f140c72;

    public static final int speech_max_clone_timbre = 0x7f140c73;

    public static final int speech_max_register_six = 0x7f140c74;

    public static final int speech_microphone_off = 0x7f140c75;

    public static final int speech_microphone_on = 0x7f140c76;

    public static final int speech_month = 0x7f140c77;

    public static final int speech_mute = 0x7f140c78;

    public static final int speech_need_record_length_larger_2 = 0x7f140c79;

    public static final int speech_need_record_sure_exit = 0x7f140c7a;

    public static final int speech_network_error = 0x7f140c7b;

    public static final int speech_next_record = 0x7f140c7c;

    public static final int speech_next_step = 0x7f140c7d;

    public static final int speech_nickname = 0x7f140c7e;

    public static final int speech_nickname_cannot_repeat = 0x7f140c7f;

    public static final int speech_nickname_hint = 0x7f140c80;

    public static final int speech_no_call_record = 0x7f140c81;

    public static final int speech_no_support_device = 0x7f140c82;

    public static final int speech_noise_detection = 0x7f140c83;

    public static final int speech_np_net_permission_tips = 0x7f140c84;

    public static final int speech_np_record_permission_tips = 0x7f140c85;

    public static final int speech_operation_fail = 0x7f140c86;

    public static final int speech_operation_offline_fail = 0x7f140c87;

    public static final int speech_operation_success = 0x7f140c88;

    public static final int speech_please_choose_other_try_again = 0x7f140c89;

    public static final int speech_please_enter_with_text = 0x7f140c8a;

    public static final int speech_please_read = 0x7f140c8b;

    public static final int speech_record_again = 0x7f140c8c;

    public static final int speech_record_date = 0x7f140c8d;

    public static final int speech_record_fail = 0x7f140c8e;

    public static final int speech_record_fail_content = 0x7f140c8f;

    public static final int speech_record_prompt = 0x7f140c90;

    public static final int speech_record_read_text = 0x7f140c91;

    public static final int speech_record_success = 0x7f140c92;

    public static final int speech_record_success_content = 0x7f140c93;

    public static final int speech_record_tips = 0x7f140c94;

    public static final int speech_recreate_clone_timbre = 0x7f140c95;

    public static final int speech_refuse = 0x7f140c96;

    public static final int speech_registered_voice_feature = 0x7f140c97;

    public static final int speech_remove = 0x7f140c98;

    public static final int speech_reset = 0x7f140c99;

    public static final int speech_run_mode = 0x7f140c9a;

    public static final int speech_run_mode_desc = 0x7f140c9b;

    public static final int speech_scp = 0x7f140c9c;

    public static final int speech_set_birthday_info = 0x7f140c9d;

    public static final int speech_setting_commands_tips = 0x7f140c9e;

    public static final int speech_shared_member = 0x7f140c9f;

    public static final int speech_smart_vcn_confirm = 0x7f140ca0;

    public static final int speech_smart_vcn_desc = 0x7f140ca1;

    public static final int speech_smart_vcn_title = 0x7f140ca2;

    public static final int speech_soft_wind = 0x7f140ca3;

    public static final int speech_speaker_off = 0x7f140ca4;

    public static final int speech_speaker_on = 0x7f140ca5;

    public static final int speech_start_command_learning = 0x7f140ca6;

    public static final int speech_start_record = 0x7f140ca7;

    public static final int speech_start_record_agreement = 0x7f140ca8;

    public static final int speech_start_record_agreement_name = 0x7f140ca9;

    public static final int speech_start_record_tips = 0x7f140caa;

    public static final int speech_start_voice = 0x7f140cab;

    public static final int speech_stop_record = 0x7f140cac;

    public static final int speech_sure_exit_record = 0x7f140cad;

    public static final int speech_system_timbre = 0x7f140cae;

    public static final int speech_tags_commands_apng_default = 0x7f140caf;

    /**
     * The four commands_study_step fields are consecutive, 0x7f140cb0 to 0x7f140cb3. The step
     * number minus one equals the offset from step_1 only within this listing.
     */
    public static final int speech_tags_commands_study_step_1 = 0x7f140cb0;

    public static final int speech_tags_commands_study_step_2 = 0x7f140cb1;

    public static final int speech_tags_commands_study_step_3 = 0x7f140cb2;

    public static final int speech_tags_commands_study_step_4 = 0x7f140cb3;

    public static final int speech_tags_commands_top = 0x7f140cb4;

    public static final int speech_tags_nearby_wakeup_top = 0x7f140cb5;

    public static final int speech_tags_timbre_clone_step_1 = 0x7f140cb6;

    public static final int speech_tags_timbre_top = 0x7f140cb7;

    public static final int speech_tags_voice_apng_bg = 0x7f140cb8;

    public static final int speech_tags_voice_apng_default = 0x7f140cb9;

    public static final int speech_tags_voice_register = 0x7f140cba;

    public static final int speech_tags_voice_top = 0x7f140cbb;

    public static final int speech_temperature = 0x7f140cbc;

    public static final int speech_temperature_celsius_unit = 0x7f140cbd;

    public static final int speech_test_listen_timbre = 0x7f140cbe;

    public static final int speech_timbre_create_fail = 0x7f140cbf;

    public static final int speech_timbre_creating = 0x7f140cc0;

    public static final int speech_timbre_manager = 0x7f140cc1;

    public static final int speech_trigger_command_learning = 0x7f140cc2;

    public static final int speech_try_again = 0x7f140cc3;

    public static final int speech_type = 0x7f140cc4;

    public static final int speech_voice_change_tag = 0x7f140cc5;

    public static final int speech_voice_change_title = 0x7f140cc6;

    public static final int speech_voice_feature_info = 0x7f140cc7;

    public static final int speech_voice_feature_manager = 0x7f140cc8;

    public static final int speech_voice_feature_not_add = 0x7f140cc9;

    public static final int speech_voice_feature_register_by_other = 0x7f140cca;

    public static final int speech_voice_feature_register_by_self = 0x7f140ccb;

    public static final int speech_voice_mine = 0x7f140ccc;

    public static final int speech_voice_mode = 0x7f140ccd;

    public static final int speech_voice_nickname = 0x7f140cce;

    public static final int speech_voice_pre_register_later = 0x7f140ccf;

    public static final int speech_voice_recognise_title = 0x7f140cd0;

    public static final int speech_voice_register = 0x7f140cd1;

    public static final int speech_voice_register_left_text = 0x7f140cd2;

    public static final int speech_voice_register_right_text = 0x7f140cd3;

    public static final int speech_voice_share = 0x7f140cd4;

    public static final int speech_voice_type = 0x7f140cd5;

    public static final int speech_wait_20_min = 0x7f140cd6;

    public static final int speech_wind_speed = 0x7f140cd7;

    public static final int spinbutton_description = 0x7f140cd9;

    /**
     * The srl_ fields are 17 consecutive values, 0x7f140cda to 0x7f140cea. All footer_ fields come
     * before all header_ fields because f sorts before h.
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

    /**
     * This field is at 0x7f140cec, with 0x7f140ceb skipped. startUpgrade sorts before start_over
     * because U (85) comes before the underscore (95).
     */
    public static final int startUpgrade = 0x7f140cec;

    public static final int start_over = 0x7f140ced;

    public static final int state_busy_description = 0x7f140cee;

    public static final int state_collapsed_description = 0x7f140cef;

    public static final int state_expanded_description = 0x7f140cf0;

    public static final int state_mixed_description = 0x7f140cf1;

    public static final int state_off_description = 0x7f140cf2;

    public static final int state_on_description = 0x7f140cf3;

    /**
     * The twelve statusResultMap fields are consecutive, 0x7f140cf4 to 0x7f140cff. Their suffixes
     * run 00 to 09 and then 0a and 0b. Since digits sort before lower-case letters, the last two
     * land at the end.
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

    public static final int status_bar_notification_info_overflow = 0x7f140d00;

    /**
     * The str_ fields number 139 across 182 values, 0x7f140d01 to 0x7f140db6, so 43 values inside
     * that span have no field here. An example break: str_a_repair is 0x7f140d01 and
     * str_add_device is 0x7f140d03.
     */
    public static final int str_a_repair = 0x7f140d01;

    public static final int str_add_device = 0x7f140d03;

    public static final int str_add_device_manual = 0x7f140d04;

    public static final int str_add_device_manual_tips = 0x7f140d05;

    public static final int str_add_device_scan = 0x7f140d06;

    public static final int str_add_device_scan_tips = 0x7f140d07;

    public static final int str_add_my_scene = 0x7f140d08;

    public static final int str_air_report_every_day_tips = 0x7f140d09;

    public static final int str_album_list = 0x7f140d0a;

    public static final int str_app_clean = 0x7f140d0b;

    public static final int str_app_success = 0x7f140d0c;

    public static final int str_app_success_expire = 0x7f140d0d;

    /**
     * This field jumps from str_app_success_expire at 0x7f140d0d to 0x7f140d13, skipping five
     * values.
     */
    public static final int str_bj_warranty_time = 0x7f140d13;

    public static final int str_brief = 0x7f140d16;

    public static final int str_child_care_tips = 0x7f140d17;

    public static final int str_collect_all = 0x7f140d18;

    public static final int str_confirm = 0x7f140d19;

    public static final int str_connect_no_ssid = 0x7f140d1a;

    public static final int str_connect_timeout_tips = 0x7f140d1b;

    public static final int str_connect_timeout_title = 0x7f140d1c;

    public static final int str_connect_tips1 = 0x7f140d1d;

    public static final int str_connect_tips2 = 0x7f140d1e;

    public static final int str_connect_title1 = 0x7f140d1f;

    public static final int str_connect_title2 = 0x7f140d20;

    public static final int str_connect_wifi = 0x7f140d21;

    public static final int str_connect_wifi_tips = 0x7f140d22;

    public static final int str_customer_center = 0x7f140d25;

    public static final int str_delete = 0x7f140d26;

    public static final int str_dev_explain = 0x7f140d27;

    public static final int str_dev_repair = 0x7f140d28;

    public static final int str_device_warranty = 0x7f140d29;

    public static final int str_edit = 0x7f140d2c;

    public static final int str_every_day_air_report = 0x7f140d2d;

    public static final int str_ex_warranty = 0x7f140d2e;

    public static final int str_file_screen = 0x7f140d2f;

    public static final int str_file_screen_ing = 0x7f140d30;

    public static final int str_file_size = 0x7f140d31;

    public static final int str_file_size_0 = 0x7f140d32;

    public static final int str_get_warranty = 0x7f140d34;

    public static final int str_guess_like = 0x7f140d35;

    public static final int str_iqiyi = 0x7f140d39;

    public static final int str_link_cancel = 0x7f140d3a;

    public static final int str_link_content = 0x7f140d3b;

    public static final int str_link_go = 0x7f140d3c;

    public static final int str_link_tips = 0x7f140d3d;

    public static final int str_mirror_content_text = 0x7f140d3f;

    public static final int str_mirror_exit = 0x7f140d40;

    public static final int str_mirror_exit_sure = 0x7f140d41;

    public static final int str_mirror_exit_text = 0x7f140d42;

    public static final int str_mirror_ing_text = 0x7f140d43;

    public static final int str_mirror_start_btn = 0x7f140d44;

    public static final int str_mirror_stop_btn = 0x7f140d45;

    public static final int str_mirror_tips = 0x7f140d46;

    public static final int str_mirror_toast = 0x7f140d47;

    public static final int str_mirror_top_content = 0x7f140d48;

    public static final int str_mirror_top_ing = 0x7f140d49;

    public static final int str_mirror_top_tips = 0x7f140d4a;

    public static final int str_more_service = 0x7f140d4b;

    public static final int str_my_collect = 0x7f140d4c;

    public static final int str_my_device = 0x7f140d4d;

    public static final int str_no_brief = 0x7f140d50;

    public static final int str_no_collected = 0x7f140d51;

    public static final int str_no_history = 0x7f140d53;

    public static final int str_null_device_text = 0x7f140d57;

    public static final int str_original_free = 0x7f140d5b;

    public static final int str_original_specialty = 0x7f140d5c;

    public static final int str_over = 0x7f140d5d;

    public static final int str_pair_ex_warranty = 0x7f140d5e;

    public static final int str_past = 0x7f140d5f;

    public static final int str_past_albums = 0x7f140d60;

    public static final int str_pro_name = 0x7f140d63;

    public static final int str_re_image_toast = 0x7f140d64;

    public static final int str_re_video_toast = 0x7f140d65;

    public static final int str_recommend = 0x7f140d67;

    public static final int str_recommend_scene = 0x7f140d68;

    public static final int str_report_empty = 0x7f140d6a;

    public static final int str_save_scene = 0x7f140d6b;

    public static final int str_scene_recommend = 0x7f140d6c;

    public static final int str_screen_connecting = 0x7f140d6d;

    public static final int str_screen_file_no = 0x7f140d6e;

    public static final int str_screen_history = 0x7f140d6f;

    public static final int str_screen_permission = 0x7f140d70;

    public static final int str_screen_permission_go = 0x7f140d71;

    public static final int str_screen_push = 0x7f140d72;

    public static final int str_screen_push_ing = 0x7f140d73;

    public static final int str_screen_push_stop = 0x7f140d74;

    public static final int str_screen_save_no = 0x7f140d75;

    public static final int str_screen_toast = 0x7f140d76;

    public static final int str_search_timeout_tips = 0x7f140d79;

    public static final int str_search_timeout_title = 0x7f140d7a;

    public static final int str_search_tips1 = 0x7f140d7b;

    public static final int str_search_title1 = 0x7f140d7c;

    public static final int str_search_wifi_tips = 0x7f140d7d;

    public static final int str_see_warranty = 0x7f140d7e;

    public static final int str_select_video = 0x7f140d7f;

    public static final int str_selected_video = 0x7f140d80;

    public static final int str_ser_clean_recommend = 0x7f140d81;

    public static final int str_ser_extent_recommend = 0x7f140d82;

    public static final int str_ser_more_recommend = 0x7f140d83;

    public static final int str_series = 0x7f140d85;

    public static final int str_service_recommend = 0x7f140d86;

    public static final int str_service_recommend_more = 0x7f140d87;

    public static final int str_service_record = 0x7f140d88;

    public static final int str_specialty_clean = 0x7f140d89;

    public static final int str_sure_delete = 0x7f140d8b;

    public static final int str_tcl_original = 0x7f140d8d;

    public static final int str_tcl_service = 0x7f140d8e;

    public static final int str_tencent_viedo = 0x7f140d90;

    public static final int str_today_report = 0x7f140d92;

    public static final int str_tv_home_offline_tips = 0x7f140d93;

    public static final int str_tv_shot_fail = 0x7f140d94;

    public static final int str_tv_shot_first = 0x7f140d95;

    public static final int str_tv_shot_ing = 0x7f140d96;

    public static final int str_tv_shot_pic = 0x7f140d97;

    public static final int str_tv_shot_resave = 0x7f140d98;

    public static final int str_tv_shot_save_fail = 0x7f140d99;

    public static final int str_tv_shot_save_suc = 0x7f140d9a;

    public static final int str_type_excel = 0x7f140d9b;

    public static final int str_type_pdf = 0x7f140d9c;

    public static final int str_type_ppt = 0x7f140d9d;

    public static final int str_type_txt = 0x7f140d9e;

    public static final int str_type_word = 0x7f140d9f;

    public static final int str_un_limit_brand = 0x7f140da0;

    public static final int str_video_source = 0x7f140da3;

    /**
     * The eight virtual_record fields sit at 0x7f140da4 to 0x7f140dab. The bare numbers 0 to 3
     * come before content_0 to content_3 because the digit sorts before c.
     */
    public static final int str_virtual_record_0 = 0x7f140da4;

    public static final int str_virtual_record_1 = 0x7f140da5;

    public static final int str_virtual_record_2 = 0x7f140da6;

    public static final int str_virtual_record_3 = 0x7f140da7;

    public static final int str_virtual_record_content_0 = 0x7f140da8;

    public static final int str_virtual_record_content_1 = 0x7f140da9;

    public static final int str_virtual_record_content_2 = 0x7f140daa;

    public static final int str_virtual_record_content_3 = 0x7f140dab;

    public static final int str_virtual_toast = 0x7f140dac;

    public static final int str_voucher = 0x7f140dae;

    public static final int str_warranty = 0x7f140daf;

    public static final int str_warranty_sn = 0x7f140db2;

    public static final int str_wifi_title = 0x7f140db3;

    public static final int str_wifi_title_null = 0x7f140db4;

    public static final int str_zj_warranty_time = 0x7f140db6;

    public static final int string_rssi_title = 0x7f140db7;

    public static final int string_stereo_rssi_title = 0x7f140db8;

    public static final int summary_description = 0x7f140dba;

    /**
     * This field is at 0x7f140dc9 after summary_description at 0x7f140dba, a step of 15 that
     * leaves fourteen values unused here.
     */
    public static final int sysUpgradeStatus = 0x7f140dc9;

    public static final int system_default_channel = 0x7f140dca;

    public static final int system_notice = 0x7f140dcb;

    public static final int tablist_description = 0x7f140dcc;

    public static final int take_photo_permission_request = 0x7f140dcd;

    public static final int tangram_failed = 0x7f140dce;

    public static final int tangram_loading = 0x7f140dcf;

    public static final int tangram_net_error = 0x7f140dd0;

    public static final int tangram_no_net = 0x7f140dd1;

    public static final int tangram_success = 0x7f140dd2;

    /**
     * th_label__set_up, with its double underscore, sorts before th_label_albums because the
     * underscore (95) precedes a (97). The th_label_ fields span 0x7f140dd5 to 0x7f140de0, with
     * 0x7f140dd9 and 0x7f140ddb skipped.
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

    /**
     * This field sorts after the th_label_ group because e follows the underscore. Its value is
     * 0x7f140de3.
     */
    public static final int theTWSUpgradeSucceeded = 0x7f140de3;

    public static final int timer_description = 0x7f140de5;

    public static final int title_settings_dialog = 0x7f140de6;

    public static final int to_be_executed_soon = 0x7f140de7;

    public static final int today_run_count = 0x7f140de9;

    public static final int today_run_count_spannable = 0x7f140dea;

    public static final int toggle_turn_off = 0x7f140deb;

    public static final int toggle_turn_on = 0x7f140dec;

    public static final int toolbar_description = 0x7f140ded;

    /**
     * This field is at 0x7f140e00 after toolbar_description at 0x7f140ded, so eighteen values are
     * skipped.
     */
    public static final int twsUpgrading = 0x7f140e00;

    /**
     * The txt_ fields number 58 across 75 values, 0x7f140e01 to 0x7f140e4b, leaving 17 inside that
     * span without a field here.
     */
    public static final int txt_account_registration_agreement = 0x7f140e01;

    public static final int txt_bind_phone_subtitle = 0x7f140e04;

    public static final int txt_bind_phone_title = 0x7f140e05;

    public static final int txt_confirm = 0x7f140e07;

    public static final int txt_energy_conservation = 0x7f140e11;

    public static final int txt_energy_conservation_all_close = 0x7f140e12;

    public static final int txt_energy_conservation_all_open = 0x7f140e13;

    public static final int txt_energy_conservation_close = 0x7f140e14;

    public static final int txt_energy_conservation_open = 0x7f140e15;

    public static final int txt_energy_conservation_switch_off = 0x7f140e16;

    public static final int txt_forget_pwd = 0x7f140e17;

    public static final int txt_fresh_air = 0x7f140e19;

    public static final int txt_fresh_air_all_close = 0x7f140e1a;

    public static final int txt_fresh_air_all_open = 0x7f140e1b;

    public static final int txt_fresh_air_close = 0x7f140e1c;

    public static final int txt_fresh_air_open = 0x7f140e1d;

    public static final int txt_input_code = 0x7f140e1f;

    public static final int txt_input_phone = 0x7f140e20;

    public static final int txt_login_title = 0x7f140e21;

    public static final int txt_mills_resend = 0x7f140e22;

    public static final int txt_no_account = 0x7f140e24;

    public static final int txt_offline_content = 0x7f140e25;

    public static final int txt_offline_title = 0x7f140e26;

    public static final int txt_privacy_policy = 0x7f140e29;

    /**
     * The nine property_wind fields are consecutive, 0x7f140e2a to 0x7f140e32, in alphabetical
     * order: auto, high, low, middle, middle_high, middle_low, mute, stop, strong. Their order
     * does not follow fan strength.
     */
    public static final int txt_property_wind_auto = 0x7f140e2a;

    public static final int txt_property_wind_high = 0x7f140e2b;

    public static final int txt_property_wind_low = 0x7f140e2c;

    public static final int txt_property_wind_middle = 0x7f140e2d;

    public static final int txt_property_wind_middle_high = 0x7f140e2e;

    public static final int txt_property_wind_middle_low = 0x7f140e2f;

    public static final int txt_property_wind_mute = 0x7f140e30;

    public static final int txt_property_wind_stop = 0x7f140e31;

    public static final int txt_property_wind_strong = 0x7f140e32;

    public static final int txt_pwd = 0x7f140e33;

    public static final int txt_read_and_agree = 0x7f140e34;

    public static final int txt_register_tcl = 0x7f140e35;

    public static final int txt_register_title = 0x7f140e36;

    public static final int txt_reset_pwd = 0x7f140e37;

    public static final int txt_reset_pwd_input_smscode = 0x7f140e38;

    public static final int txt_send_code_to_phone = 0x7f140e39;

    public static final int txt_set_new_pwd_error1 = 0x7f140e3a;

    public static final int txt_set_new_pwd_error2 = 0x7f140e3b;

    public static final int txt_set_new_pwd_page = 0x7f140e3c;

    public static final int txt_set_new_pwd_success = 0x7f140e3d;

    public static final int txt_sign_up_now = 0x7f140e3e;

    public static final int txt_smscode_error_five = 0x7f140e3f;

    public static final int txt_smscode_error_four = 0x7f140e40;

    public static final int txt_smscode_login = 0x7f140e41;

    public static final int txt_sum_ac = 0x7f140e42;

    public static final int txt_sum_ac_unit = 0x7f140e43;

    public static final int txt_switch_off_all = 0x7f140e44;

    public static final int txt_switch_off_all_2 = 0x7f140e45;

    public static final int txt_switch_on_all = 0x7f140e46;

    public static final int txt_switch_on_all_2 = 0x7f140e47;

    public static final int txt_switch_status_close = 0x7f140e48;

    public static final int txt_switch_status_offline = 0x7f140e49;

    public static final int txt_switch_status_open = 0x7f140e4a;

    public static final int txt_tcl_service_agreement = 0x7f140e4b;

    /**
     * The ucrop_ fields take eight consecutive values, 0x7f140e4e to 0x7f140e55. The umcsdk_
     * fields start at the very next value.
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
     * The umcsdk_ fields number 46 across 47 values, 0x7f140e56 to 0x7f140e84. The single break is
     * 0x7f140e5c, between capaids_text and cmcc_wap.
     */
    public static final int umcsdk_account_login = 0x7f140e56;

    public static final int umcsdk_account_name = 0x7f140e57;

    public static final int umcsdk_auto_login = 0x7f140e58;

    public static final int umcsdk_auto_login_ing = 0x7f140e59;

    public static final int umcsdk_capability = 0x7f140e5a;

    public static final int umcsdk_capaids_text = 0x7f140e5b;

    public static final int umcsdk_cmcc_wap = 0x7f140e5d;

    public static final int umcsdk_cmcc_wifi = 0x7f140e5e;

    public static final int umcsdk_get = 0x7f140e5f;

    public static final int umcsdk_get_sms_code = 0x7f140e60;

    public static final int umcsdk_getphonenumber_timeout = 0x7f140e61;

    public static final int umcsdk_getsmscode_failure = 0x7f140e62;

    public static final int umcsdk_hint_passwd = 0x7f140e63;

    public static final int umcsdk_hint_username = 0x7f140e64;

    public static final int umcsdk_local_mobile = 0x7f140e65;

    public static final int umcsdk_login = 0x7f140e66;

    public static final int umcsdk_login_account_info_expire = 0x7f140e67;

    public static final int umcsdk_login_failure = 0x7f140e68;

    public static final int umcsdk_login_ing = 0x7f140e69;

    public static final int umcsdk_login_limit = 0x7f140e6a;

    public static final int umcsdk_login_other_number = 0x7f140e6b;

    public static final int umcsdk_login_owner_number = 0x7f140e6c;

    public static final int umcsdk_login_success = 0x7f140e6d;

    public static final int umcsdk_network_error = 0x7f140e6e;

    public static final int umcsdk_oauth_version_name = 0x7f140e6f;

    public static final int umcsdk_openapi_error = 0x7f140e70;

    public static final int umcsdk_other_wap = 0x7f140e71;

    public static final int umcsdk_other_wifi = 0x7f140e72;

    public static final int umcsdk_permission = 0x7f140e73;

    public static final int umcsdk_permission_no = 0x7f140e74;

    public static final int umcsdk_permission_ok = 0x7f140e75;

    public static final int umcsdk_permission_tips = 0x7f140e76;

    public static final int umcsdk_phonenumber_failure = 0x7f140e77;

    public static final int umcsdk_pref_about = 0x7f140e78;

    public static final int umcsdk_pref_item1 = 0x7f140e79;

    public static final int umcsdk_pref_item2 = 0x7f140e7a;

    public static final int umcsdk_pref_value1 = 0x7f140e7b;

    public static final int umcsdk_pref_value2 = 0x7f140e7c;

    public static final int umcsdk_sms_login = 0x7f140e7d;

    public static final int umcsdk_smscode_error = 0x7f140e7e;

    public static final int umcsdk_smscode_wait_time = 0x7f140e7f;

    public static final int umcsdk_smslogin_failure = 0x7f140e80;

    public static final int umcsdk_sure = 0x7f140e81;

    public static final int umcsdk_switch_account = 0x7f140e82;

    public static final int umcsdk_verify_identity = 0x7f140e83;

    public static final int umcsdk_version_name = 0x7f140e84;

    /**
     * unKnown sorts after the umcsdk_ group because n follows m at the second character. It sorts
     * before update... because n precedes p.
     */
    public static final int unKnown = 0x7f140e85;

    /**
     * The six updateResultMap fields are consecutive, 0x7f140e86 to 0x7f140e8b. They sort before
     * update_contact_fail because the capital R (82) precedes the underscore (95).
     */
    public static final int updateResultMap00 = 0x7f140e86;

    public static final int updateResultMap01 = 0x7f140e87;

    public static final int updateResultMap02 = 0x7f140e88;

    public static final int updateResultMap03 = 0x7f140e89;

    public static final int updateResultMap04 = 0x7f140e8a;

    public static final int updateResultMap05 = 0x7f140e8b;

    public static final int update_contact_fail = 0x7f140e8c;

    public static final int upgradeErrorDataIndex = 0x7f140e8d;

    public static final int upload_img_compressing = 0x7f140e90;

    /**
     * This field is at 0x7f140ea9 after upload_img_compressing at 0x7f140e90. The step is 0x19, or
     * 25, so 24 values are skipped.
     */
    public static final int user_invalid = 0x7f140ea9;

    public static final int user_str_all_location = 0x7f140eb1;

    public static final int user_str_china = 0x7f140eb2;

    public static final int user_str_china_code = 0x7f140eb3;

    public static final int user_str_current_location = 0x7f140eb4;

    public static final int user_str_goto_config = 0x7f140eb5;

    public static final int user_str_help_setting = 0x7f140eb6;

    public static final int user_str_location_service_disenabled = 0x7f140eb7;

    public static final int user_str_location_unused = 0x7f140eb8;

    /**
     * The video_ fields run 0x7f140ec0 to 0x7f140ec8. The eight video_trim_ entries are
     * consecutive in alphabetical order of their last word.
     */
    public static final int video_str_download_finish = 0x7f140ec0;

    public static final int video_trim_confirm = 0x7f140ec1;

    public static final int video_trim_failed = 0x7f140ec2;

    public static final int video_trim_pause = 0x7f140ec3;

    public static final int video_trim_play = 0x7f140ec4;

    public static final int video_trim_processing = 0x7f140ec5;

    public static final int video_trim_selected_duration = 0x7f140ec6;

    public static final int video_trim_title = 0x7f140ec7;

    public static final int video_trim_total = 0x7f140ec8;

    public static final int voice_call_no_device = 0x7f140ecb;

    public static final int voice_set_remark = 0x7f140ecc;

    /**
     * The five web_ fields are consecutive, 0x7f140ed0 to 0x7f140ed4.
     */
    public static final int web_permission_content = 0x7f140ed0;

    public static final int web_permission_deny = 0x7f140ed1;

    public static final int web_permission_title = 0x7f140ed2;

    public static final int web_register_success = 0x7f140ed3;

    public static final int web_use_requestLogin = 0x7f140ed4;

    public static final int weichat_dl_fail = 0x7f140ed6;

    public static final int weichat_pay_fail = 0x7f140ed7;

    public static final int widget_click_association = 0x7f140ed9;

    public static final int widget_login_to_tcl_with_click = 0x7f140edc;

    public static final int widget_no_device = 0x7f140edd;

    public static final int widget_user_function = 0x7f140ee1;

    /**
     * This field is at 0x7f140f05. widget_user_function is at 0x7f140ee1, a step of 0x24, or 36,
     * so 35 values are skipped.
     */
    public static final int yd_privacy_agree = 0x7f140f05;

    public static final int yonghumingmimacw = 0x7f140f0c;

    public static final int yxycz = 0x7f140f0e;

    public static final int zhengzaibangding = 0x7f140f16;

    /**
     * This is the highest value, 0x7f140f17. It is still below 0x7fffffff, so every value in the
     * table is a positive int. There are 2517 fields for the 3864 values from 0x7f140000 to here,
     * so 1347 values in that range have no field in this class.
     */
    public static final int zzhjchm = 0x7f140f17;

    /**
     * The private, empty constructor stops code outside this class from creating an instance.
     * Every member is static, so an instance would carry nothing.
     */
    private R$string() {}
}
