/*
 * Maps each string resource name to a fixed int identifier, with one public static final field per
 * name, and holds nothing else: no methods, no changing state and no text. Every value shares the
 * upper half 0x7f14. In this listing the names run in ascending character-code order and each
 * value is larger than the one before it, so no two fields share a number. Java treats each field
 * as a constant variable, so a class that reads one embeds its number when that class is compiled.
 * No order of calls is needed, and the private constructor means no instance is ever made.
 */
package com.tortator;

/**
 * Declared final with only constants and a private constructor, so it can be neither extended nor
 * instantiated; readers reach the values through the class name, as R$string.NAME. Its binary
 * name, com.tortator.R$string, is the same one a nested class named string inside a class R of
 * this package would get, so the two cannot both exist in one program.
 */
public final class R$string {
  /**
   * First entry and the lowest value: its low 16 bits are zero. In decimal, 0x7f140000 is 127 ×
   * 16,777,216 + 20 × 65,536 = 2,130,706,432 + 1,310,720 = 2,132,017,152. That is below
   * Integer.MAX_VALUE, and since the largest value here is only 0x7f140f17, every field is a
   * positive int. The capital first letter puts it ahead of every lowercase name, because 'L' (76)
   * sorts before 'a' (97) by character code.
   */
  public static final int LowBatteryWarning = 0x7f140000;

  /**
   * The abc_ names take 0x7f140001 through 0x7f14001b, twenty-seven consecutive values. Runs like
   * this are local: the field after the last abc_ name skips 0x7f14001c. Code must therefore never
   * derive one identifier from another by adding an offset. Each field is only a key, and passing
   * a number that the app's resource table does not hold to Resources.getString throws
   * Resources.NotFoundException.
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
   * The account_ group starts here at 0x7f14001d, two above the field before it, and runs without
   * a gap to account_request_sms at 0x7f14003f. That makes thirty-five fields on thirty-five
   * values: 0x3f − 0x1d = 34, plus one.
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
   * Order follows character codes, not the numbers read from names. tip2 sorts before tip2_1
   * because it is a prefix of it, and tip2_2 sorts before tip3 because '2' (50) is less than '3'
   * (51). The values therefore run tip2 0x7f140025, tip2_1 0x7f140026, tip2_2 0x7f140027, tip3
   * 0x7f140028.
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
   * The sequence jumps here from 0x7f14003f to 0x7f140041, and no field in this class holds
   * 0x7f140040. Because of gaps like this, the number of fields cannot be worked out from the
   * first and last values. The values span 0x7f140000 to 0x7f140f17, which is 3,864 possible
   * entries, far more than the fields declared.
   */
  public static final int active = 0x7f140041;

  public static final int active_notice = 0x7f140042;

  public static final int ad_text = 0x7f140043;

  /**
   * The three add_credentials_intro fields end in digits, but Java gives no way to pick one by
   * building its name at run time except reflection. Code that walks them must list all three
   * explicitly. Their values, 0x7f140044 to 0x7f140046, are consecutive, but nothing in this class
   * requires that to stay so.
   */
  public static final int add_credentials_intro1 = 0x7f140044;

  public static final int add_credentials_intro2 = 0x7f140045;

  public static final int add_credentials_intro3 = 0x7f140046;

  /**
   * A step of 60 from the field before: 0x7f140082 − 0x7f140046 = 0x3c = 60. From here the
   * air_intelligence names run consecutively only as far as 0x7f14008d.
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

  /**
   * Within the same prefix the value jumps from 0x7f14008d to 0x7f140090, so fields that share a
   * prefix need not hold neighbouring numbers.
   */
  public static final int air_intelligence_no_more = 0x7f140090;

  public static final int air_intelligence_title = 0x7f140091;

  public static final int album_name_all = 0x7f140097;

  public static final int androidx_camera_default_config_provider = 0x7f14009b;

  public static final int androidx_startup = 0x7f14009c;

  /**
   * app_name here and comm_app_name at 0x7f1402ac are separate fields with separate values. An
   * edit that affects one leaves readers of the other untouched, and nothing in this class ties
   * their texts together. The same holds for other near-twins such as base_confirm,
   * bmdialog_confirm, comm_confirm, picture_confirm, str_confirm and txt_confirm.
   */
  public static final int app_name = 0x7f14009e;

  public static final int appbar_scrolling_view_behavior = 0x7f14009f;

  public static final int apply_submit = 0x7f1400ab;

  /**
   * Names mix camelCase and snake_case, and sorting compares one character at a time.
   * askIsCanUpgradeTime comes before askUpgradeStateTime because 'I' (73) < 'U' (85), and both
   * come after apply_submit because 'p' (112) < 's' (115).
   */
  public static final int askIsCanUpgradeTime = 0x7f1400b0;

  public static final int askUpgradeStateTime = 0x7f1400b1;

  public static final int attachUpgradeData = 0x7f1400b2;

  public static final int banner_adapter_null_error = 0x7f1400b5;

  public static final int banner_adapter_use_error = 0x7f1400b6;

  /**
   * The base_ names run from 0x7f1400b7 to 0x7f1400ca with no gap, twenty fields on twenty values.
   */
  public static final int base_cancel = 0x7f1400b7;

  public static final int base_confirm = 0x7f1400b8;

  public static final int base_empty = 0x7f1400b9;

  public static final int base_empty_record = 0x7f1400ba;

  /**
   * The base_error1–4 and base_http_error1–4 series are not adjacent. base_error_network_retry
   * sorts between them, because '4' (52) < '_' (95) and "error" < "http". As a result,
   * base_http_error1 (0x7f1400c0) sits 5 above base_error1 (0x7f1400bb), not 4.
   */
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
   * The bm_permission_ names fill 0x7f1400cf through 0x7f14010f with no gap, sixty-five fields:
   * 0x10f − 0xcf = 64, plus one. The run starts five above base_procate_empty at 0x7f1400ca.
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
   * Among the five dialog_cancel names the order is cancel_button, cancel_enable_…, cancel_pre_…,
   * following 'b' < 'e' < 'p', and the values rise in that same order from 0x7f1400ee to
   * 0x7f1400f2.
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
   * Every bm_ name sorts before every bmdialog_ name, because '_' (95) < 'd' (100). Several
   * bmdialog_ names echo comm_ names: cancel, confirm, save, room_repetition, str_change_name,
   * tip_title, tip_unsuport_char and max_text_length. Each pair holds different values, so
   * changing which field a caller uses changes which entry it looks up.
   */
  public static final int bmdialog_cancel = 0x7f140110;

  public static final int bmdialog_confirm = 0x7f140111;

  public static final int bmdialog_connect_customer_service = 0x7f140112;

  public static final int bmdialog_device_name_duplicate = 0x7f140113;

  public static final int bmdialog_device_nickname_can_not_empty = 0x7f140114;

  public static final int bmdialog_device_type_can_not_empty = 0x7f140115;

  /**
   * bmdialog_max_text_length and the next field, 0x7f140116 and 0x7f140117, are distinct
   * identifiers. The digits at the end of the second name are only part of the identifier, and
   * this class attaches no length to either.
   */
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
   * bothEarsNonSysUpgrade at 0x7f1401df is 0xc1 = 193 above bmdialog_tip_unsuport_emoji at
   * 0x7f14011e, the widest step so far. The three bothEars names sort 'N' < 'R' < 'S', and
   * bottom_sheet_behavior follows them because "both" < "bott" ('h' < 't').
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
   * Within button_ the values run 0x7f1401e8, 0x7f1401e9, 0x7f1401ea and then 0x7f1401ec; no field
   * holds 0x7f1401eb.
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
   * The canUpdateMap names 00–04 and 10–13 fill 0x7f1401f5 through 0x7f1401fd with no gap, nine
   * fields. The two digits are not a number to compute with: canUpdateMap10 is 0x7f1401fa, exactly
   * 5 above canUpdateMap00, not 10. A table keyed by these digits must pair each key with its
   * field by hand.
   */
  public static final int canUpdateMap00 = 0x7f1401f5;

  public static final int canUpdateMap01 = 0x7f1401f6;

  public static final int canUpdateMap02 = 0x7f1401f7;

  public static final int canUpdateMap03 = 0x7f1401f8;

  public static final int canUpdateMap04 = 0x7f1401f9;

  /**
   * The 1x row has four names against five in the 0x row, and no canUpdateMap14 is declared. A
   * loop that used a bound of five for both rows would therefore ask for a name this class does
   * not hold.
   */
  public static final int canUpdateMap10 = 0x7f1401fa;

  public static final int canUpdateMap11 = 0x7f1401fb;

  public static final int canUpdateMap12 = 0x7f1401fc;

  public static final int canUpdateMap13 = 0x7f1401fd;

  /**
   * A step of 57: 0x7f140236 − 0x7f1401fd = 0x39.
   */
  public static final int character_counter_content_description = 0x7f140236;

  public static final int character_counter_overflowed_content_description = 0x7f140237;

  public static final int character_counter_pattern = 0x7f140238;

  /**
   * The chat_ names fill 0x7f140239 through 0x7f140290 with no gap: 0x290 − 0x239 = 87, plus one
   * gives eighty-eight fields, the longest unbroken prefix run in this class.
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

  /**
   * chat_deep_think sorts before chat_deep_think_cancel and chat_deep_think_format because a name
   * that is a prefix of another comes first. chat_open_deep_think sits much later, under 'o', at
   * 0x7f140265.
   */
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
   * chip_text sits four above the last chat_ value. The next three names are kept exactly as
   * written. They sort by character code like the rest (chi < chm < cjh < cji), with a jump from
   * 0x7f140295 to 0x7f14029f between the second and third.
   */
  public static final int chip_text = 0x7f140294;

  public static final int chmzzth = 0x7f140295;

  public static final int cjhytokenkong = 0x7f14029f;

  public static final int cjidkong = 0x7f1402a0;

  public static final int clear_text_end_icon_content_description = 0x7f1402a2;

  /**
   * The comm_ names run from 0x7f1402aa to 0x7f1402d6: forty-four fields on forty-five values. The
   * one gap falls between comm_max_text_length at 0x7f1402c0 and comm_operation_error at
   * 0x7f1402c2.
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
   * commandError (0x7f1402d7) sorts after every comm_ name because '_' (95) < 'a' (97), and before
   * every common_ name because 'a' < 'o'.
   */
  public static final int commandError = 0x7f1402d7;

  /**
   * The common_ names run consecutively from 0x7f1402d8 to 0x7f1402e1, then jump 16 to
   * common_http_error at 0x7f1402f1. Later ones sit at 0x7f1402f2, 0x7f1402f4 and 0x7f1402f7, so
   * the group holds four separate stretches.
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

  public static final int conference_not_begin = 0x7f1402fb;

  public static final int conference_not_exist = 0x7f1402fc;

  public static final int conference_repeat_exist = 0x7f1402fd;

  /**
   * contact_not_exist at 0x7f14039a is 0x9d = 157 above conference_repeat_exist at 0x7f1402fd.
   */
  public static final int contact_not_exist = 0x7f14039a;

  public static final int contact_phone_exist = 0x7f14039b;

  public static final int content_generate_by_ai = 0x7f14039c;

  public static final int continueFinishSysTime = 0x7f14039d;

  public static final int copy_toast_msg = 0x7f14039e;

  public static final int coupons = 0x7f1403a1;

  public static final int credentials_upload_again = 0x7f1403a4;

  public static final int dataInTransit = 0x7f1403af;

  public static final int default_filedownloader_notification_content = 0x7f1403b7;

  public static final int default_filedownloader_notification_title = 0x7f1403b8;

  public static final int device_notice = 0x7f1403c9;

  public static final int device_quick_search = 0x7f1403ce;

  /**
   * earReady at 0x7f140422 is 0x54 = 84 above device_quick_search. It sorts before empty_text
   * because "ea" < "em".
   */
  public static final int earReady = 0x7f140422;

  public static final int empty_text = 0x7f140423;

  public static final int enterUpgradeState = 0x7f140424;

  /**
   * The error codes fill 0x7f140425 through 0x7f140435 with no gap: three names without an
   * underscore (102–104) and fourteen with one (106 up to 805). The number in a name is not the
   * identifier: error_303 is 0x7f140429, only one above error_106 at 0x7f140428, though the names
   * differ by 197. Code that builds a name from a code must handle both spellings.
   */
  public static final int error102 = 0x7f140425;

  public static final int error103 = 0x7f140426;

  public static final int error104 = 0x7f140427;

  /**
   * error104 sorts before error_106 because '1' (49) is less than '_' (95). For the same reason
   * every "error" name followed by a digit precedes every "error_" name.
   */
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
   * The remaining error_ names are scattered: 0x7f14043f, 0x7f140442 and 0x7f140444, then a run
   * from 0x7f14044b. So a shared prefix says nothing about neighbouring values.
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
   * The exo_ names fill 0x7f140461 through 0x7f140496 with no gap: 0x35 = 53, plus one gives
   * fifty-four fields.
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

  public static final int fail = 0x7f14049f;

  public static final int fallback_menu_item_copy_link = 0x7f1404a0;

  public static final int fallback_menu_item_open_in_browser = 0x7f1404a1;

  public static final int fallback_menu_item_share_link = 0x7f1404a2;

  public static final int family_tip_unsuport_char = 0x7f1404a3;

  public static final int feature_guide_tips_btn = 0x7f1404a4;

  public static final int feature_guide_tips_desc = 0x7f1404a5;

  /**
   * Character-code order sets this group: finishReadFirmwareInfoTime, then
   * finishUpgradeDeviceUnknown and finishUpgradeTime ('R' < 'U', then 'D' < 'T'), then
   * finish_send_data_time because 'U' (85) < '_' (95). firstUpgrade follows all four because "fin"
   * < "fir".
   */
  public static final int finishReadFirmwareInfoTime = 0x7f1404a8;

  public static final int finishUpgradeDeviceUnknown = 0x7f1404a9;

  public static final int finishUpgradeTime = 0x7f1404aa;

  public static final int finish_send_data_time = 0x7f1404ab;

  public static final int firstUpgrade = 0x7f1404ac;

  /**
   * A step of 93: 0x7f140509 − 0x7f1404ac = 0x5d.
   */
  public static final int guide_ai_brain = 0x7f140509;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f14050e;

  public static final int hms_apk_not_installed_hints = 0x7f140512;

  public static final int hms_bindfaildlg_message = 0x7f140513;

  public static final int hms_bindfaildlg_title = 0x7f140514;

  public static final int hms_confirm = 0x7f14051a;

  public static final int hms_is_spoof = 0x7f140523;

  public static final int hms_push_channel = 0x7f140524;

  public static final int hms_push_google = 0x7f140525;

  public static final int hms_push_vmall = 0x7f140526;

  public static final int hms_spoof_hints = 0x7f140528;

  public static final int icon_content_description = 0x7f140531;

  public static final int indicator_color_error = 0x7f140534;

  public static final int indicator_null_error = 0x7f140535;

  public static final int integral = 0x7f140536;

  /**
   * iot (0x7f14054b) and iot_add_device (0x7f14054c) are the only iot names. The next field,
   * item_view_role_description, sits 0x199 = 409 above them.
   */
  public static final int iot = 0x7f14054b;

  public static final int iot_add_device = 0x7f14054c;

  public static final int item_view_role_description = 0x7f1406e5;

  /**
   * The six lab_ names run 0x7f1406e9 to 0x7f1406ee. chat_lab_agree and the other chat_lab_ names
   * sort under chat_ instead, far from these.
   */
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
   * The nine library_android_database_sqlcipher_ fields fill 0x7f1406f4 through 0x7f1406fc.
   * Whatever their names suggest (author, isOpenSource, libraryVersion), each value here is a
   * string resource identifier like every other field, not a flag or a version.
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

  public static final int load_more_footer = 0x7f1406ff;

  public static final int location_get_fail = 0x7f140701;

  public static final int location_not_support = 0x7f140702;

  public static final int location_permission_request = 0x7f140703;

  public static final int location_request_location = 0x7f140704;

  public static final int location_request_location_tip = 0x7f140705;

  public static final int location_select_city = 0x7f140706;

  public static final int location_select_town = 0x7f140707;

  public static final int mail_not_exist = 0x7f14070e;

  public static final int mail_pattern_invalid = 0x7f14070f;

  public static final int mail_phone_null = 0x7f140710;

  /**
   * masterVersion sorts between mail_phone_null and material_slider_range_end ("mai" < "mas" <
   * "mat"). Its value, like that of minorVersion at 0x7f140737, is a resource identifier and not a
   * version number.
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

  public static final int minorVersion = 0x7f140737;

  public static final int more = 0x7f140738;

  /**
   * The mtrl_ names fill 0x7f140762 through 0x7f140784 with no gap: 0x22 = 34, plus one gives
   * thirty-five fields.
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

  public static final int nav_app_bar_navigate_up_description = 0x7f1407ad;

  public static final int nav_app_bar_open_drawer_description = 0x7f1407ae;

  public static final int nearby_no_device = 0x7f1407b2;

  public static final int nearby_wake_up_app = 0x7f1407b3;

  public static final int nearby_wake_up_attention = 0x7f1407b4;

  public static final int nearby_wake_up_tip = 0x7f1407b5;

  public static final int netword_error = 0x7f1407b6;

  public static final int notice = 0x7f1407c6;

  public static final int onekey_mobile_service = 0x7f1407c9;

  public static final int onekey_privacy = 0x7f1407ca;

  public static final int onekey_service = 0x7f1407cb;

  public static final int onekey_tianyi_service = 0x7f1407cc;

  public static final int onekey_unicom_service = 0x7f1407cd;

  /**
   * p2p_loading sorts before password_error because '2' (50) < 'a' (97). The digit is an ordinary
   * name character and plays no part in the value, 0x7f1407dc.
   */
  public static final int p2p_loading = 0x7f1407dc;

  public static final int password_error = 0x7f1407de;

  public static final int password_toggle_content_description = 0x7f1407e0;

  public static final int path_password_eye = 0x7f1407e1;

  public static final int path_password_eye_mask_strike_through = 0x7f1407e2;

  public static final int path_password_eye_mask_visible = 0x7f1407e3;

  public static final int path_password_strike_through = 0x7f1407e4;

  /**
   * The permission_ names run 0x7f1407e6 to 0x7f1407fc with two gaps. One is 0x7f1407ea, between
   * camera_explain and camera_storage_explain; the other is 0x7f1407f8, between sensor and sms.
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
   * pickerview_ sorts before picture_ because 'k' < 't'. pickerview_year (0x7f140837) is directly
   * followed by picture_all_audio (0x7f140838), so the two groups form one unbroken stretch of
   * seventy-one values.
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
   * The picture_ names fill 0x7f140838 through 0x7f140876 with no gap: 0x3e = 62, plus one gives
   * sixty-three fields.
   */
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

  /**
   * The nine please_allow_ names fill 0x7f140877 through 0x7f14087f. Name length has no bearing on
   * the value. The name ending in _on_settings comes just before its _title form, since a prefix
   * sorts first.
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
   * A step of 143: 0x7f14090e − 0x7f14087f = 0x8f.
   */
  public static final int push_cat_body = 0x7f14090e;

  public static final int push_cat_head = 0x7f14090f;

  public static final int rationale_ask = 0x7f140923;

  public static final int rationale_ask_again = 0x7f140924;

  /**
   * reSendDes sits between rationale_ask_again and react_str_loading: "ra" < "re", then 'S' (83) <
   * 'a' (97).
   */
  public static final int reSendDes = 0x7f140925;

  public static final int react_str_loading = 0x7f140927;

  /**
   * readFileOffsetTime follows react_str_loading because 'c' < 'd' in the fourth character.
   */
  public static final int readFileOffsetTime = 0x7f140928;

  public static final int refresh = 0x7f14092a;

  public static final int request_permission_right = 0x7f140957;

  public static final int request_permission_tips = 0x7f140958;

  public static final int rights = 0x7f14095e;

  public static final int say_something = 0x7f140969;

  /**
   * The ten scan_ names fill 0x7f14096a through 0x7f140973 with no gap.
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
   * A step of 221: 0x7f140a50 − 0x7f140973 = 0xdd.
   */
  public static final int screen_screencast = 0x7f140a50;

  public static final int search_menu_title = 0x7f140a55;

  public static final int select_picture_cancel = 0x7f140a5d;

  public static final int select_picture_photograph = 0x7f140a5e;

  public static final int select_picture_select_from_album = 0x7f140a5f;

  public static final int select_picture_select_from_default = 0x7f140a60;

  public static final int select_picture_select_from_file = 0x7f140a61;

  public static final int service2_change_device = 0x7f140a63;

  public static final int shopping_notice = 0x7f140a76;

  public static final int shortcut_permission_denied = 0x7f140a77;

  public static final int shortcut_permission_denied_tips = 0x7f140a78;

  public static final int shortcut_permission_setting = 0x7f140a79;

  public static final int singleEarsWarning = 0x7f140a82;

  public static final int small_icon_new = 0x7f140a83;

  /**
   * The srl_ names start 0x257 = 599 above small_icon_new at 0x7f140a83, the widest step in this
   * class. They then fill 0x7f140cda through 0x7f140cea with no gap, seventeen fields. The footer
   * names come before the header names because 'f' < 'h'.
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
   * The twelve statusResultMap names fill 0x7f140cf4 through 0x7f140cff. Here the two-character
   * suffix, read as hexadecimal, equals the offset from the first: 0x7f140cf4 + 0xb = 0x7f140cff
   * for 0b. That match holds only inside this run and must not be relied on elsewhere.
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

  /**
   * 0a follows 09 because '9' (57) < 'a' (97). A loop counting 00 to 11 in decimal would ask for
   * names 10 and 11, which are not declared here.
   */
  public static final int statusResultMap0a = 0x7f140cfe;

  public static final int statusResultMap0b = 0x7f140cff;

  /**
   * status_bar_notification_info_overflow follows every statusResultMap name because 'R' (82) <
   * '_' (95).
   */
  public static final int status_bar_notification_info_overflow = 0x7f140d00;

  /**
   * The str_ names span 0x7f140d01 to 0x7f140db6, which is 182 possible values, but only forty-one
   * fields are declared. No arithmetic on this range can locate a particular str_ field.
   */
  public static final int str_a_repair = 0x7f140d01;

  public static final int str_add_device = 0x7f140d03;

  public static final int str_add_device_manual = 0x7f140d04;

  public static final int str_add_device_manual_tips = 0x7f140d05;

  public static final int str_add_device_scan = 0x7f140d06;

  public static final int str_add_device_scan_tips = 0x7f140d07;

  public static final int str_app_clean = 0x7f140d0b;

  public static final int str_app_success = 0x7f140d0c;

  public static final int str_app_success_expire = 0x7f140d0d;

  public static final int str_bj_warranty_time = 0x7f140d13;

  public static final int str_confirm = 0x7f140d19;

  public static final int str_customer_center = 0x7f140d25;

  public static final int str_dev_explain = 0x7f140d27;

  public static final int str_dev_repair = 0x7f140d28;

  public static final int str_device_warranty = 0x7f140d29;

  public static final int str_ex_warranty = 0x7f140d2e;

  public static final int str_get_warranty = 0x7f140d34;

  public static final int str_more_service = 0x7f140d4b;

  public static final int str_my_device = 0x7f140d4d;

  public static final int str_null_device_text = 0x7f140d57;

  public static final int str_original_free = 0x7f140d5b;

  public static final int str_original_specialty = 0x7f140d5c;

  public static final int str_pair_ex_warranty = 0x7f140d5e;

  public static final int str_pro_name = 0x7f140d63;

  public static final int str_recommend = 0x7f140d67;

  public static final int str_see_warranty = 0x7f140d7e;

  public static final int str_ser_clean_recommend = 0x7f140d81;

  public static final int str_ser_extent_recommend = 0x7f140d82;

  public static final int str_ser_more_recommend = 0x7f140d83;

  public static final int str_service_recommend = 0x7f140d86;

  public static final int str_service_recommend_more = 0x7f140d87;

  public static final int str_service_record = 0x7f140d88;

  public static final int str_specialty_clean = 0x7f140d89;

  public static final int str_sure_delete = 0x7f140d8b;

  public static final int str_tcl_original = 0x7f140d8d;

  public static final int str_tcl_service = 0x7f140d8e;

  public static final int str_un_limit_brand = 0x7f140da0;

  public static final int str_voucher = 0x7f140dae;

  public static final int str_warranty = 0x7f140daf;

  public static final int str_warranty_sn = 0x7f140db2;

  public static final int str_zj_warranty_time = 0x7f140db6;

  /**
   * string_rssi_title and string_stereo_rssi_title follow every str_ name because '_' (95) < 'i'
   * (105) in the fourth character.
   */
  public static final int string_rssi_title = 0x7f140db7;

  public static final int string_stereo_rssi_title = 0x7f140db8;

  /**
   * sysUpgradeStatus comes before system_default_channel because 'U' (85) < 't' (116).
   */
  public static final int sysUpgradeStatus = 0x7f140dc9;

  public static final int system_default_channel = 0x7f140dca;

  public static final int system_notice = 0x7f140dcb;

  public static final int take_photo_permission_request = 0x7f140dcd;

  public static final int tangram_failed = 0x7f140dce;

  public static final int tangram_loading = 0x7f140dcf;

  public static final int tangram_net_error = 0x7f140dd0;

  public static final int tangram_no_net = 0x7f140dd1;

  public static final int tangram_success = 0x7f140dd2;

  /**
   * th_label__set_up, with its doubled underscore, is the first th_label_ name because '_' (95) <
   * 'a' (97). The th_label_ values then skip 0x7f140dd9 and 0x7f140ddb.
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
   * theTWSUpgradeSucceeded follows the th_label_ names because '_' < 'e'. twsUpgrading sorts under
   * 'tw' at 0x7f140e00, so names on related topics need not be near each other.
   */
  public static final int theTWSUpgradeSucceeded = 0x7f140de3;

  public static final int title_settings_dialog = 0x7f140de6;

  public static final int to_be_executed_soon = 0x7f140de7;

  public static final int today_run_count = 0x7f140de9;

  public static final int today_run_count_spannable = 0x7f140dea;

  public static final int twsUpgrading = 0x7f140e00;

  /**
   * The twenty-nine txt_ names span 0x7f140e01 to 0x7f140e4b, seventy-five possible values, so
   * most numbers in that range belong to no field here.
   */
  public static final int txt_account_registration_agreement = 0x7f140e01;

  public static final int txt_bind_phone_subtitle = 0x7f140e04;

  public static final int txt_bind_phone_title = 0x7f140e05;

  public static final int txt_confirm = 0x7f140e07;

  public static final int txt_forget_pwd = 0x7f140e17;

  public static final int txt_input_code = 0x7f140e1f;

  public static final int txt_input_phone = 0x7f140e20;

  public static final int txt_login_title = 0x7f140e21;

  public static final int txt_mills_resend = 0x7f140e22;

  public static final int txt_no_account = 0x7f140e24;

  public static final int txt_offline_content = 0x7f140e25;

  public static final int txt_offline_title = 0x7f140e26;

  public static final int txt_privacy_policy = 0x7f140e29;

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

  /**
   * txt_smscode_error_five precedes txt_smscode_error_four because "fi" < "fo". Words that name
   * numbers sort as text, not by the number they spell.
   */
  public static final int txt_smscode_error_five = 0x7f140e3f;

  public static final int txt_smscode_error_four = 0x7f140e40;

  public static final int txt_smscode_login = 0x7f140e41;

  public static final int txt_tcl_service_agreement = 0x7f140e4b;

  /**
   * The eight ucrop_ names fill 0x7f140e4e through 0x7f140e55 with no gap.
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
   * The umcsdk_ names span 0x7f140e56 to 0x7f140e84: forty-six fields on forty-seven values. The
   * one gap is 0x7f140e5c, between umcsdk_capaids_text and umcsdk_cmcc_wap.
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
   * unKnown (0x7f140e85) follows every umcsdk_ name because 'm' < 'n', and precedes
   * updateResultMap00 because 'n' < 'p'.
   */
  public static final int unKnown = 0x7f140e85;

  /**
   * The six updateResultMap names, 00 to 05, fill 0x7f140e86 through 0x7f140e8b. No suffix above
   * 05 is declared. update_contact_fail comes next at 0x7f140e8c because 'R' (82) < '_' (95).
   */
  public static final int updateResultMap00 = 0x7f140e86;

  public static final int updateResultMap01 = 0x7f140e87;

  public static final int updateResultMap02 = 0x7f140e88;

  public static final int updateResultMap03 = 0x7f140e89;

  public static final int updateResultMap04 = 0x7f140e8a;

  public static final int updateResultMap05 = 0x7f140e8b;

  public static final int update_contact_fail = 0x7f140e8c;

  /**
   * Despite its name, this field holds only a resource identifier, 0x7f140e8d, and no index of any
   * kind.
   */
  public static final int upgradeErrorDataIndex = 0x7f140e8d;

  public static final int upload_img_compressing = 0x7f140e90;

  /**
   * user_invalid is at 0x7f140ea9. The user_str_ names run 0x7f140eb1 to 0x7f140eb8, skipping
   * 0x7f140eb6. user_str_location_service_disenabled and user_str_location_unused mirror two
   * comm_str_ names but hold different values.
   */
  public static final int user_invalid = 0x7f140ea9;

  public static final int user_str_all_location = 0x7f140eb1;

  public static final int user_str_china = 0x7f140eb2;

  public static final int user_str_china_code = 0x7f140eb3;

  public static final int user_str_current_location = 0x7f140eb4;

  public static final int user_str_goto_config = 0x7f140eb5;

  public static final int user_str_location_service_disenabled = 0x7f140eb7;

  public static final int user_str_location_unused = 0x7f140eb8;

  /**
   * The eight video_trim_ names fill 0x7f140ec1 through 0x7f140ec8 with no gap.
   */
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
   * The last five names are kept exactly as written. Their values are 0x7f140f05, 0x7f140f0c,
   * 0x7f140f0e, 0x7f140f16 and 0x7f140f17, each larger than the one before, like every earlier
   * step.
   */
  public static final int yd_privacy_agree = 0x7f140f05;

  public static final int yonghumingmimacw = 0x7f140f0c;

  public static final int yxycz = 0x7f140f0e;

  public static final int zhengzaibangding = 0x7f140f16;

  /**
   * The last field and the largest value. 0x7f140f17 is 2,132,017,152 + 3,863 = 2,132,021,015, and
   * its low 16 bits, 0x0f17 = 3,863, are the highest in this class.
   */
  public static final int zzhjchm = 0x7f140f17;

  /**
   * The only constructor, and private, so code outside this class cannot write new R$string().
   * Nothing inside calls it, so no instance is ever made, and the final modifier rules out
   * subclasses that might call it.
   */
  private R$string() {}
}
