/*
 * Maps each string resource name to a fixed int id, one public static final int per name, on a
 * final class that cannot be instantiated. Every value shares the upper bytes 0x7f12 and differs
 * only in its low 16 bits, from 0x0000 for LowBatteryWarning up to 0x0f17 for zzhjchm. Values rise
 * in the same order as the names when they are compared character code by character code, so the
 * order of declarations is also the order of ids. Nothing is computed at run time. Callers read
 * the constants, and because each is a compile-time constant, the compiler copies the number into
 * the calling class.
 */
package com.ralsadex.bmiot_device_search;

/**
 * Holds only static int constants, which callers reach as R$string.name. Because each field is a
 * constant variable initialised from a literal, it can also serve as a switch case label or an
 * annotation element value, not just as an ordinary expression. Holding no instance state, the
 * class needs no setup and no order of calls before its fields can be read.
 */
public final class R$string {
  /**
   * Takes entry 0x0000, the lowest id here, because its name starts with uppercase L (code 76),
   * and that sorts before every lowercase first letter, such as a (97). Classes compiled against
   * this field hold the literal 0x7f120000 rather than a reference to the field. If the value here
   * ever changes, those classes keep the old number until they are recompiled themselves.
   */
  public static final int LowBatteryWarning = 0x7f120000;

  /**
   * The abc_ entries cover 0x7f120001 through 0x7f12001b, 27 ids one apart, in the sorted order of
   * their names. For example, abc_capital_off (0x7f120007) comes before abc_capital_on
   * (0x7f120008) because f sorts before n. Likewise abc_search_hint (0x7f120013) precedes
   * abc_searchview_description_clear (0x7f120014), since the underscore (95) is lower than v
   * (118).
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * The numbering jumps here from 0x7f12001b to 0x7f120041, so ids are not contiguous across the
   * class. One id can be reached from another by adding an offset only when both sit in an
   * unbroken run. Code that needs the id for a name should read that name's own constant instead.
   */
  public static final int active = 0x7f120041;

  public static final int active_notice = 0x7f120042;

  /**
   * ad_text (0x7f120043) follows active_notice (0x7f120042) because the second letters compare c
   * (99) before d (100). The letters after that point play no part in the order.
   */
  public static final int ad_text = 0x7f120043;

  public static final int album_name_all = 0x7f120097;

  public static final int androidx_startup = 0x7f12009c;

  public static final int app_name = 0x7f12009e;

  /**
   * app_name (0x7f12009e) sorts just ahead of appbar_scrolling_view_behavior (0x7f12009f). The
   * underscore after app (95) is lower than the b (98) in appbar.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f12009f;

  /**
   * Mixed-case names sort by character code, not alphabetically with case ignored. Uppercase I
   * (73) is below uppercase U (85), so askIsCanUpgradeTime (0x7f1200b0) precedes
   * askUpgradeStateTime (0x7f1200b1). Both come after appbar_ because s (115) is above p (112) at
   * the second letter.
   */
  public static final int askIsCanUpgradeTime = 0x7f1200b0;

  public static final int askUpgradeStateTime = 0x7f1200b1;

  public static final int attachUpgradeData = 0x7f1200b2;

  public static final int banner_adapter_null_error = 0x7f1200b5;

  public static final int banner_adapter_use_error = 0x7f1200b6;

  public static final int base_cancel = 0x7f1200b7;

  public static final int base_confirm = 0x7f1200b8;

  public static final int base_empty = 0x7f1200b9;

  public static final int base_empty_record = 0x7f1200ba;

  /**
   * base_error1 through base_error4 take four consecutive ids, 0x7f1200bb to 0x7f1200be, so within
   * this run the digit suffix and the id move together. For example, base_error3 is 0x7f1200bb + 2
   * = 0x7f1200bd. base_error_network_retry follows at 0x7f1200bf because the digit 4 (52) sorts
   * before the underscore (95).
   */
  public static final int base_error1 = 0x7f1200bb;

  public static final int base_error2 = 0x7f1200bc;

  public static final int base_error3 = 0x7f1200bd;

  public static final int base_error4 = 0x7f1200be;

  public static final int base_error_network_retry = 0x7f1200bf;

  /**
   * base_http_error1 to base_http_error4 form a second unbroken run, 0x7f1200c0 to 0x7f1200c3. It
   * continues straight on from base_error_network_retry at 0x7f1200bf, because "base_h" sorts
   * after "base_e".
   */
  public static final int base_http_error1 = 0x7f1200c0;

  public static final int base_http_error2 = 0x7f1200c1;

  public static final int base_http_error3 = 0x7f1200c2;

  public static final int base_http_error4 = 0x7f1200c3;

  public static final int base_loading = 0x7f1200c4;

  public static final int base_look_forward_empty = 0x7f1200c5;

  public static final int base_no_event_empty = 0x7f1200c6;

  public static final int base_point_detail_empty = 0x7f1200c7;

  public static final int base_point_empty = 0x7f1200c8;

  public static final int base_points_task_empty = 0x7f1200c9;

  public static final int base_procate_empty = 0x7f1200ca;

  /**
   * The bm_permission_ entries run from 0x7f1200cf to 0x7f12010f, 65 consecutive ids. All of them
   * sort ahead of the bmdialog_ names because the underscore right after bm (95) is lower than d
   * (100).
   */
  public static final int bm_permission_album_and_camera_tip_content = 0x7f1200cf;

  public static final int bm_permission_album_audio_dialog = 0x7f1200d0;

  public static final int bm_permission_album_explain = 0x7f1200d1;

  public static final int bm_permission_album_image_and_video_dialog = 0x7f1200d2;

  public static final int bm_permission_album_image_dialog = 0x7f1200d3;

  public static final int bm_permission_album_tip_content = 0x7f1200d4;

  public static final int bm_permission_album_tips = 0x7f1200d5;

  public static final int bm_permission_album_video_dialog = 0x7f1200d6;

  public static final int bm_permission_audio_camera_video_album_explain = 0x7f1200d7;

  public static final int bm_permission_audios_tip_content = 0x7f1200d8;

  public static final int bm_permission_bluetooth_dialog = 0x7f1200d9;

  public static final int bm_permission_bluetooth_enable_content = 0x7f1200da;

  public static final int bm_permission_bluetooth_enable_dialog_content = 0x7f1200db;

  public static final int bm_permission_bluetooth_enable_dialog_title = 0x7f1200dc;

  public static final int bm_permission_bluetooth_enable_title = 0x7f1200dd;

  public static final int bm_permission_bluetooth_tip_content = 0x7f1200de;

  public static final int bm_permission_bluetooth_tips = 0x7f1200df;

  public static final int bm_permission_btn_allow = 0x7f1200e0;

  public static final int bm_permission_btn_deny = 0x7f1200e1;

  public static final int bm_permission_btn_open = 0x7f1200e2;

  public static final int bm_permission_call_phone_dialog = 0x7f1200e3;

  public static final int bm_permission_call_phone_tip_content = 0x7f1200e4;

  public static final int bm_permission_call_phone_tips = 0x7f1200e5;

  public static final int bm_permission_camera_dialog = 0x7f1200e6;

  public static final int bm_permission_camera_enable_title = 0x7f1200e7;

  public static final int bm_permission_camera_explain = 0x7f1200e8;

  public static final int bm_permission_camera_storage_tip_content = 0x7f1200e9;

  public static final int bm_permission_camera_tip_content = 0x7f1200ea;

  public static final int bm_permission_camera_tips = 0x7f1200eb;

  public static final int bm_permission_camera_video_image_tip_content = 0x7f1200ec;

  public static final int bm_permission_default_dialog = 0x7f1200ed;

  public static final int bm_permission_dialog_cancel_button = 0x7f1200ee;

  public static final int bm_permission_dialog_cancel_enable_cancel_button = 0x7f1200ef;

  public static final int bm_permission_dialog_cancel_enable_setting_button = 0x7f1200f0;

  public static final int bm_permission_dialog_cancel_pre_cancel_button = 0x7f1200f1;

  public static final int bm_permission_dialog_cancel_pre_setting_button = 0x7f1200f2;

  public static final int bm_permission_dialog_setting_button = 0x7f1200f3;

  /**
   * bm_permission_explain_title (0x7f1200f4) sits between the dialog_ entries and
   * install_package_tip_content (0x7f1200f5). The letters e, then i, set its place after d.
   */
  public static final int bm_permission_explain_title = 0x7f1200f4;

  public static final int bm_permission_install_package_tip_content = 0x7f1200f5;

  public static final int bm_permission_install_packages_dialog = 0x7f1200f6;

  public static final int bm_permission_install_packages_enable_dialog_content = 0x7f1200f7;

  public static final int bm_permission_install_packages_enable_dialog_title = 0x7f1200f8;

  public static final int bm_permission_location_dialog = 0x7f1200f9;

  public static final int bm_permission_location_enable_dialog_content = 0x7f1200fa;

  public static final int bm_permission_location_enable_dialog_title = 0x7f1200fb;

  public static final int bm_permission_location_tip_content = 0x7f1200fc;

  public static final int bm_permission_location_tips = 0x7f1200fd;

  public static final int bm_permission_manage_external_storage_dialog = 0x7f1200fe;

  public static final int bm_permission_manage_external_storage_pre_dialog_content = 0x7f1200ff;

  public static final int bm_permission_manage_external_storage_pre_dialog_title = 0x7f120100;

  public static final int bm_permission_manage_external_storage_tips = 0x7f120101;

  public static final int bm_permission_manage_file_tip_content = 0x7f120102;

  public static final int bm_permission_microphone = 0x7f120103;

  public static final int bm_permission_microphone_and_camera_tip_content = 0x7f120104;

  public static final int bm_permission_microphone_dialog = 0x7f120105;

  public static final int bm_permission_microphone_tip_content = 0x7f120106;

  public static final int bm_permission_nearby_device_tip_content = 0x7f120107;

  public static final int bm_permission_notification_tip_content = 0x7f120108;

  public static final int bm_permission_post_notification_dialog = 0x7f120109;

  public static final int bm_permission_post_notification_tips = 0x7f12010a;

  public static final int bm_permission_record_audio = 0x7f12010b;

  public static final int bm_permission_voice_camera_setting = 0x7f12010c;

  public static final int bm_permission_voice_camera_tip_content = 0x7f12010d;

  public static final int bm_permission_voice_camera_video_image_setting = 0x7f12010e;

  public static final int bm_permission_voice_camera_video_image_tip_content = 0x7f12010f;

  /**
   * The bmdialog_ entries hold the 15 consecutive ids 0x7f120110 to 0x7f12011e. bmdialog_cancel
   * comes first and bmdialog_tip_unsuport_emoji comes last, since ...unsuport_c... sorts before
   * ...unsuport_e....
   */
  public static final int bmdialog_cancel = 0x7f120110;

  public static final int bmdialog_confirm = 0x7f120111;

  public static final int bmdialog_connect_customer_service = 0x7f120112;

  public static final int bmdialog_device_name_duplicate = 0x7f120113;

  public static final int bmdialog_device_nickname_can_not_empty = 0x7f120114;

  public static final int bmdialog_device_type_can_not_empty = 0x7f120115;

  public static final int bmdialog_max_text_length = 0x7f120116;

  /**
   * A name that is a prefix of another sorts first, so bmdialog_max_text_length (0x7f120116) sits
   * one below this field (0x7f120117). The two are separate ids, and nothing in this class ties
   * one to the other.
   */
  public static final int bmdialog_max_text_length_15 = 0x7f120117;

  public static final int bmdialog_not_empty_tip = 0x7f120118;

  public static final int bmdialog_room_repetition = 0x7f120119;

  public static final int bmdialog_save = 0x7f12011a;

  public static final int bmdialog_str_change_name = 0x7f12011b;

  public static final int bmdialog_tip_title = 0x7f12011c;

  public static final int bmdialog_tip_unsuport_char = 0x7f12011d;

  public static final int bmdialog_tip_unsuport_emoji = 0x7f12011e;

  /**
   * The ids jump here from 0x7f12011e to 0x7f1201df. The three bothEars names come before
   * bottom_sheet_behavior (0x7f1201e2) because h (104) is lower than t (116) at the fourth
   * character. Among themselves, N (78) precedes R (82), and R precedes S (83).
   */
  public static final int bothEarsNonSysUpgrade = 0x7f1201df;

  public static final int bothEarsReady = 0x7f1201e0;

  public static final int bothEarsSysUpgrade = 0x7f1201e1;

  public static final int bottom_sheet_behavior = 0x7f1201e2;

  /**
   * The four brvah_ entries, 0x7f1201e3 to 0x7f1201e6, fall between bottom_ and button_. At the
   * second letter, o (111) is below r (114), and r is below u (117).
   */
  public static final int brvah_load_complete = 0x7f1201e3;

  public static final int brvah_load_end = 0x7f1201e4;

  public static final int brvah_load_failed = 0x7f1201e5;

  public static final int brvah_loading = 0x7f1201e6;

  public static final int button_apply = 0x7f1201e8;

  public static final int button_apply_default = 0x7f1201e9;

  public static final int button_back = 0x7f1201ea;

  public static final int button_ok = 0x7f1201ec;

  public static final int button_original = 0x7f1201ed;

  public static final int button_preview = 0x7f1201ee;

  public static final int button_sure = 0x7f1201ef;

  public static final int button_sure_default = 0x7f1201f0;

  public static final int callphone_permission_request = 0x7f1201f4;

  /**
   * canUpdateMap00 to canUpdateMap04 take 0x7f1201f5 to 0x7f1201f9, and canUpdateMap10 to
   * canUpdateMap13 carry straight on at 0x7f1201fa to 0x7f1201fd. The ids are consecutive even
   * though the suffixes jump from 04 to 10, so a suffix cannot serve as an offset. canUpdateMap10
   * is 0x7f1201f5 + 5, not 0x7f1201f5 + 10. Code that picks one of these from a two-digit key
   * needs its own mapping from key to constant.
   */
  public static final int canUpdateMap00 = 0x7f1201f5;

  public static final int canUpdateMap01 = 0x7f1201f6;

  public static final int canUpdateMap02 = 0x7f1201f7;

  public static final int canUpdateMap03 = 0x7f1201f8;

  public static final int canUpdateMap04 = 0x7f1201f9;

  /**
   * Starts the second group: the first suffix digit is 1 (49), one above the 0 (48) of the group
   * before. That places it immediately after canUpdateMap04.
   */
  public static final int canUpdateMap10 = 0x7f1201fa;

  public static final int canUpdateMap11 = 0x7f1201fb;

  public static final int canUpdateMap12 = 0x7f1201fc;

  public static final int canUpdateMap13 = 0x7f1201fd;

  /**
   * The ids jump to 0x7f120236 here. The three character_counter_ names keep their places by
   * comparing c, o and p after the shared prefix: content_description at 0x7f120236,
   * overflowed_content_description at 0x7f120237, and pattern at 0x7f120238.
   */
  public static final int character_counter_content_description = 0x7f120236;

  public static final int character_counter_overflowed_content_description = 0x7f120237;

  public static final int character_counter_pattern = 0x7f120238;

  public static final int chip_text = 0x7f120294;

  public static final int chmzzth = 0x7f120295;

  public static final int cjhytokenkong = 0x7f12029f;

  public static final int cjidkong = 0x7f1202a0;

  public static final int clear_text_end_icon_content_description = 0x7f1202a2;

  /**
   * The comm_ entries span 0x7f1202aa to 0x7f1202d6. They all sort before commandError
   * (0x7f1202d7) and the common_ entries, because the underscore after comm (95) is lower than
   * both a (97) and o (111).
   */
  public static final int comm_about_detail = 0x7f1202aa;

  public static final int comm_alert_errorInput = 0x7f1202ab;

  public static final int comm_app_name = 0x7f1202ac;

  public static final int comm_btn_comment_know = 0x7f1202ad;

  public static final int comm_btn_exit = 0x7f1202ae;

  public static final int comm_btn_retry = 0x7f1202af;

  public static final int comm_btn_upgrate = 0x7f1202b0;

  public static final int comm_cancel = 0x7f1202b1;

  public static final int comm_check_permission_accredit = 0x7f1202b2;

  public static final int comm_check_permission_setting = 0x7f1202b3;

  public static final int comm_confirm = 0x7f1202b4;

  public static final int comm_device_loading_content = 0x7f1202b5;

  public static final int comm_fail = 0x7f1202b6;

  public static final int comm_feedback_title = 0x7f1202b7;

  public static final int comm_format_state_error = 0x7f1202b8;

  public static final int comm_format_state_success = 0x7f1202b9;

  public static final int comm_get_shared_info_fail = 0x7f1202ba;

  public static final int comm_iknow = 0x7f1202bb;

  public static final int comm_loading = 0x7f1202bc;

  public static final int comm_location = 0x7f1202bd;

  public static final int comm_location_get_fail = 0x7f1202be;

  public static final int comm_location_request_location = 0x7f1202bf;

  public static final int comm_max_text_length = 0x7f1202c0;

  public static final int comm_operation_error = 0x7f1202c2;

  public static final int comm_parsed_fail = 0x7f1202c3;

  public static final int comm_parsed_success = 0x7f1202c4;

  public static final int comm_room_repetition = 0x7f1202c5;

  public static final int comm_save = 0x7f1202c6;

  public static final int comm_shared_to = 0x7f1202c7;

  public static final int comm_str_change_name = 0x7f1202c8;

  public static final int comm_str_goto_config = 0x7f1202ca;

  public static final int comm_str_location_service_disenabled = 0x7f1202cb;

  public static final int comm_str_location_unused = 0x7f1202cc;

  /**
   * comm_str_open (0x7f1202cd) comes before comm_submit (0x7f1202ce) because "str" and "sub"
   * differ at t (116) versus u (117). comm_success (0x7f1202cf) then precedes comm_sure
   * (0x7f1202d0) because c is lower than r.
   */
  public static final int comm_str_open = 0x7f1202cd;

  public static final int comm_submit = 0x7f1202ce;

  public static final int comm_success = 0x7f1202cf;

  public static final int comm_sure = 0x7f1202d0;

  public static final int comm_tip_exit_upgrade = 0x7f1202d1;

  public static final int comm_tip_open_ble = 0x7f1202d2;

  public static final int comm_tip_open_ble_tip = 0x7f1202d3;

  public static final int comm_tip_title = 0x7f1202d4;

  public static final int comm_tip_unsuport_char = 0x7f1202d5;

  public static final int comm_tip_upgrade_fail = 0x7f1202d6;

  public static final int commandError = 0x7f1202d7;

  /**
   * The common_ entries begin at 0x7f1202d8, directly after commandError. Between
   * common_error_version_info (0x7f1202e1) and common_http_error (0x7f1202f1) the numbering skips
   * 15 ids.
   */
  public static final int common_audio_permission_name = 0x7f1202d8;

  public static final int common_broadcast = 0x7f1202d9;

  public static final int common_check_all = 0x7f1202da;

  public static final int common_check_all_cancel = 0x7f1202db;

  public static final int common_commit = 0x7f1202dc;

  public static final int common_complete = 0x7f1202dd;

  public static final int common_dev_add_device = 0x7f1202de;

  public static final int common_dialog_device_low_power = 0x7f1202df;

  public static final int common_dialog_device_offline = 0x7f1202e0;

  public static final int common_error_version_info = 0x7f1202e1;

  public static final int common_http_error = 0x7f1202f1;

  public static final int common_http_success = 0x7f1202f2;

  public static final int common_sign_success = 0x7f1202f4;

  public static final int common_today = 0x7f1202f7;

  /**
   * completeSynchronization (0x7f1202f9) follows common_today because "comp" sorts after "comm", p
   * (112) being above m (109). Inside the completion names, S (83) precedes U (85).
   */
  public static final int completeSynchronization = 0x7f1202f9;

  public static final int completeUpgradeConfirmStatus = 0x7f1202fa;

  public static final int conference_not_begin = 0x7f1202fb;

  public static final int conference_not_exist = 0x7f1202fc;

  public static final int conference_repeat_exist = 0x7f1202fd;

  public static final int contact_not_exist = 0x7f12039a;

  public static final int contact_phone_exist = 0x7f12039b;

  /**
   * continueFinishSysTime (0x7f12039d) sorts after contact_phone_exist (0x7f12039b) because
   * "conta" and "conti" differ at a versus i. That holds even though the contact_ names are
   * shorter at that point.
   */
  public static final int continueFinishSysTime = 0x7f12039d;

  public static final int copy_toast_msg = 0x7f12039e;

  public static final int coupons = 0x7f1203a1;

  public static final int dataInTransit = 0x7f1203af;

  public static final int default_filedownloader_notification_content = 0x7f1203b7;

  public static final int default_filedownloader_notification_title = 0x7f1203b8;

  public static final int device_notice = 0x7f1203c9;

  public static final int device_quick_search = 0x7f1203ce;

  public static final int earReady = 0x7f120422;

  public static final int empty_text = 0x7f120423;

  public static final int enterUpgradeState = 0x7f120424;

  /**
   * error102 to error104 sit at 0x7f120425 to 0x7f120427, and error_106 comes directly after at
   * 0x7f120428, because digits (48 to 57) sort before the underscore. The numbers in these names
   * therefore do not line up with the ids: error_106 is only one above error104. error_700 to
   * error_704 (0x7f12042b to 0x7f12042f) and error_800 to error_805 (0x7f120430 to 0x7f120435)
   * each run without a break while their suffixes jump by a hundred.
   */
  public static final int error102 = 0x7f120425;

  public static final int error103 = 0x7f120426;

  public static final int error104 = 0x7f120427;

  public static final int error_106 = 0x7f120428;

  public static final int error_303 = 0x7f120429;

  public static final int error_603 = 0x7f12042a;

  public static final int error_700 = 0x7f12042b;

  public static final int error_701 = 0x7f12042c;

  public static final int error_702 = 0x7f12042d;

  public static final int error_703 = 0x7f12042e;

  public static final int error_704 = 0x7f12042f;

  public static final int error_800 = 0x7f120430;

  public static final int error_801 = 0x7f120431;

  public static final int error_802 = 0x7f120432;

  public static final int error_803 = 0x7f120433;

  public static final int error_804 = 0x7f120434;

  public static final int error_805 = 0x7f120435;

  /**
   * Lettered names follow the numbered ones. error_805 (0x7f120435) sorts before error_file_type
   * (0x7f12043f) because 8 (56) is lower than f (102). The ids jump between the two.
   */
  public static final int error_file_type = 0x7f12043f;

  public static final int error_icon_content_description = 0x7f120442;

  public static final int error_no_video_activity = 0x7f120444;

  public static final int error_over_count = 0x7f12044b;

  public static final int error_over_count_default = 0x7f12044c;

  public static final int error_over_original_count = 0x7f12044d;

  public static final int error_over_original_size = 0x7f12044e;

  public static final int error_over_quality = 0x7f12044f;

  public static final int error_type_conflict = 0x7f12045a;

  public static final int error_under_quality = 0x7f12045b;

  /**
   * The nine exo_download_ entries run from 0x7f12047c to 0x7f120484. paused precedes
   * paused_for_network by the prefix rule, and paused_for_network precedes paused_for_wifi because
   * n is lower than w.
   */
  public static final int exo_download_completed = 0x7f12047c;

  public static final int exo_download_description = 0x7f12047d;

  public static final int exo_download_downloading = 0x7f12047e;

  public static final int exo_download_failed = 0x7f12047f;

  public static final int exo_download_notification_channel_name = 0x7f120480;

  public static final int exo_download_paused = 0x7f120481;

  public static final int exo_download_paused_for_network = 0x7f120482;

  public static final int exo_download_paused_for_wifi = 0x7f120483;

  public static final int exo_download_removing = 0x7f120484;

  public static final int exposed_dropdown_menu_content_description = 0x7f120497;

  public static final int fab_transformation_scrim_behavior = 0x7f120498;

  public static final int fab_transformation_sheet_behavior = 0x7f120499;

  public static final int fail = 0x7f12049f;

  /**
   * The fallback_menu_item_ entries, 0x7f1204a0 to 0x7f1204a2, sit between fail and
   * family_tip_unsuport_char. fail wins at its third letter (i below l), and fallback wins against
   * family at its fourth (l below m).
   */
  public static final int fallback_menu_item_copy_link = 0x7f1204a0;

  public static final int fallback_menu_item_open_in_browser = 0x7f1204a1;

  public static final int fallback_menu_item_share_link = 0x7f1204a2;

  public static final int family_tip_unsuport_char = 0x7f1204a3;

  /**
   * Uppercase letters after finish sort before the underscore: R (82) and U (85) both precede _
   * (95). That gives finish_send_data_time the last of the four ids, 0x7f1204ab. Within
   * finishUpgrade, D (68) precedes T (84), so finishUpgradeDeviceUnknown (0x7f1204a9) comes before
   * finishUpgradeTime (0x7f1204aa).
   */
  public static final int finishReadFirmwareInfoTime = 0x7f1204a8;

  public static final int finishUpgradeDeviceUnknown = 0x7f1204a9;

  public static final int finishUpgradeTime = 0x7f1204aa;

  public static final int finish_send_data_time = 0x7f1204ab;

  public static final int firstUpgrade = 0x7f1204ac;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12050e;

  public static final int hms_apk_not_installed_hints = 0x7f120512;

  public static final int hms_bindfaildlg_message = 0x7f120513;

  public static final int hms_bindfaildlg_title = 0x7f120514;

  public static final int hms_confirm = 0x7f12051a;

  public static final int hms_is_spoof = 0x7f120523;

  public static final int hms_push_channel = 0x7f120524;

  public static final int hms_push_google = 0x7f120525;

  public static final int hms_push_vmall = 0x7f120526;

  public static final int hms_spoof_hints = 0x7f120528;

  public static final int icon_content_description = 0x7f120531;

  public static final int indicator_color_error = 0x7f120534;

  public static final int indicator_null_error = 0x7f120535;

  public static final int integral = 0x7f120536;

  /**
   * iot (0x7f12054b) comes right before iot_add_device (0x7f12054c) because a name sorts ahead of
   * any longer name it begins. item_view_role_description then jumps to 0x7f1206e5, 0x0199 (409)
   * above iot_add_device.
   */
  public static final int iot = 0x7f12054b;

  public static final int iot_add_device = 0x7f12054c;

  public static final int item_view_role_description = 0x7f1206e5;

  /**
   * These are nine consecutive ids, 0x7f1206f4 to 0x7f1206fc. author precedes authorWebsite by the
   * prefix rule, and the library names order by the uppercase letter after library: D (68), N
   * (78), V (86), W (87). licenseLink follows them because "libr" and "lice" differ at b (98)
   * versus c (99).
   */
  public static final int library_android_database_sqlcipher_author = 0x7f1206f4;

  public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1206f5;

  public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1206f6;

  public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1206f7;

  public static final int library_android_database_sqlcipher_libraryName = 0x7f1206f8;

  public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1206f9;

  public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1206fa;

  public static final int library_android_database_sqlcipher_licenseLink = 0x7f1206fb;

  public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1206fc;

  public static final int location_permission_request = 0x7f120703;

  public static final int mail_not_exist = 0x7f12070e;

  public static final int mail_pattern_invalid = 0x7f12070f;

  public static final int mail_phone_null = 0x7f120710;

  /**
   * masterVersion (0x7f12071f) sorts before material_slider_range_end (0x7f120720) because "mas"
   * and "mat" differ at s (115) versus t (116). In turn, material_ precedes matisse_ because e is
   * lower than i.
   */
  public static final int masterVersion = 0x7f12071f;

  public static final int material_slider_range_end = 0x7f120720;

  public static final int material_slider_range_start = 0x7f120721;

  public static final int matisse_capture_cancel = 0x7f120722;

  public static final int matisse_capture_choose_title = 0x7f120723;

  public static final int matisse_capture_record_video = 0x7f120724;

  public static final int matisse_capture_take_photo = 0x7f120725;

  public static final int meeting_key_null = 0x7f120726;

  public static final int meeting_locked = 0x7f120727;

  public static final int minorVersion = 0x7f120737;

  public static final int more = 0x7f120738;

  /**
   * The mtrl_ entries fill 35 consecutive ids, 0x7f120762 to 0x7f120784. Any single one of them
   * can be found from mtrl_badge_numberless_content_description by its position in this sorted
   * run, but only while that run stays unbroken.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120762;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120763;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120764;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120765;

  public static final int mtrl_picker_a11y_next_month = 0x7f120766;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120767;

  public static final int mtrl_picker_announce_current_selection = 0x7f120768;

  public static final int mtrl_picker_cancel = 0x7f120769;

  public static final int mtrl_picker_confirm = 0x7f12076a;

  public static final int mtrl_picker_date_header_selected = 0x7f12076b;

  public static final int mtrl_picker_date_header_title = 0x7f12076c;

  public static final int mtrl_picker_date_header_unselected = 0x7f12076d;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12076e;

  /**
   * The three invalid_format names show the prefix rule twice over. invalid_format (0x7f12076f)
   * comes before invalid_format_example (0x7f120770), and that comes before invalid_format_use
   * (0x7f120771), since e is lower than u.
   */
  public static final int mtrl_picker_invalid_format = 0x7f12076f;

  public static final int mtrl_picker_invalid_format_example = 0x7f120770;

  public static final int mtrl_picker_invalid_format_use = 0x7f120771;

  public static final int mtrl_picker_invalid_range = 0x7f120772;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120773;

  public static final int mtrl_picker_out_of_range = 0x7f120774;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120775;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120776;

  public static final int mtrl_picker_range_header_selected = 0x7f120777;

  public static final int mtrl_picker_range_header_title = 0x7f120778;

  public static final int mtrl_picker_range_header_unselected = 0x7f120779;

  public static final int mtrl_picker_save = 0x7f12077a;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12077b;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12077c;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12077d;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12077e;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12077f;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120780;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120781;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120782;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120783;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120784;

  public static final int netword_error = 0x7f1207b6;

  public static final int notice = 0x7f1207c6;

  public static final int onekey_mobile_service = 0x7f1207c9;

  public static final int onekey_privacy = 0x7f1207ca;

  public static final int onekey_service = 0x7f1207cb;

  public static final int onekey_tianyi_service = 0x7f1207cc;

  public static final int onekey_unicom_service = 0x7f1207cd;

  /**
   * p2p_loading (0x7f1207dc) comes before password_error (0x7f1207de) because the digit 2 (50)
   * sorts below a (97). That puts a name with a digit ahead of every name beginning pa.
   */
  public static final int p2p_loading = 0x7f1207dc;

  public static final int password_error = 0x7f1207de;

  public static final int password_toggle_content_description = 0x7f1207e0;

  /**
   * path_password_eye (0x7f1207e1) and its two _mask_ variants all sort before
   * path_password_strike_through (0x7f1207e4), because e is lower than s. Inside the mask pair,
   * strike_through precedes visible.
   */
  public static final int path_password_eye = 0x7f1207e1;

  public static final int path_password_eye_mask_strike_through = 0x7f1207e2;

  public static final int path_password_eye_mask_visible = 0x7f1207e3;

  public static final int path_password_strike_through = 0x7f1207e4;

  /**
   * The permission_ entries span 0x7f1207e6 to 0x7f1207fc. permission_calender sorts before
   * permission_call because "cale" and "call" differ at e (101) versus l (108).
   */
  public static final int permission_calender = 0x7f1207e6;

  public static final int permission_call = 0x7f1207e7;

  public static final int permission_camera = 0x7f1207e8;

  public static final int permission_camera_explain = 0x7f1207e9;

  public static final int permission_camera_storage_explain = 0x7f1207eb;

  public static final int permission_camera_storage_tips = 0x7f1207ec;

  public static final int permission_contact = 0x7f1207ed;

  public static final int permission_explain = 0x7f1207ee;

  public static final int permission_jump_failed = 0x7f1207ef;

  public static final int permission_location = 0x7f1207f0;

  public static final int permission_location_explain = 0x7f1207f1;

  public static final int permission_microphone = 0x7f1207f2;

  public static final int permission_phone_status = 0x7f1207f4;

  public static final int permission_publish_explain = 0x7f1207f5;

  public static final int permission_publish_tips = 0x7f1207f6;

  public static final int permission_sensor = 0x7f1207f7;

  public static final int permission_sms = 0x7f1207f9;

  public static final int permission_storage = 0x7f1207fa;

  public static final int permission_storage_explain = 0x7f1207fb;

  public static final int permission_undefined = 0x7f1207fc;

  public static final int phone_not_exist = 0x7f120802;

  public static final int photo_grid_capture = 0x7f120805;

  /**
   * The eight pickerview_ ids, 0x7f120830 to 0x7f120837, are consecutive. minutes precedes month
   * because i sorts below o, and seconds precedes submit because e sorts below u.
   */
  public static final int pickerview_cancel = 0x7f120830;

  public static final int pickerview_day = 0x7f120831;

  public static final int pickerview_hours = 0x7f120832;

  public static final int pickerview_minutes = 0x7f120833;

  public static final int pickerview_month = 0x7f120834;

  public static final int pickerview_seconds = 0x7f120835;

  public static final int pickerview_submit = 0x7f120836;

  public static final int pickerview_year = 0x7f120837;

  /**
   * picture_all_audio (0x7f120838) follows pickerview_year (0x7f120837) directly, since "pick" and
   * "pict" differ at k (107) versus t (116). The picture_ entries then run up to picture_warning
   * at 0x7f120876.
   */
  public static final int picture_all_audio = 0x7f120838;

  public static final int picture_audio = 0x7f120839;

  public static final int picture_audio_empty = 0x7f12083a;

  public static final int picture_audio_error = 0x7f12083b;

  public static final int picture_camera = 0x7f12083c;

  /**
   * picture_camera_roll and picture_camera_roll_num sort after picture_camera by the prefix rule.
   * picture_cancel (0x7f12083f) follows all three because "cam" and "can" differ at m versus n.
   */
  public static final int picture_camera_roll = 0x7f12083d;

  public static final int picture_camera_roll_num = 0x7f12083e;

  public static final int picture_cancel = 0x7f12083f;

  public static final int picture_choose_max_seconds = 0x7f120841;

  public static final int picture_choose_min_seconds = 0x7f120842;

  public static final int picture_completed = 0x7f120843;

  public static final int picture_confirm = 0x7f120844;

  public static final int picture_data_exception = 0x7f120845;

  public static final int picture_data_null = 0x7f120846;

  public static final int picture_done = 0x7f120847;

  public static final int picture_empty = 0x7f120849;

  public static final int picture_empty_audio_title = 0x7f12084a;

  public static final int picture_empty_title = 0x7f12084b;

  public static final int picture_error = 0x7f12084c;

  public static final int picture_gif_tag = 0x7f12084d;

  public static final int picture_go_setting = 0x7f12084e;

  public static final int picture_jurisdiction = 0x7f12084f;

  public static final int picture_know = 0x7f120850;

  public static final int picture_long_chart = 0x7f120851;

  public static final int picture_message_audio_max_num = 0x7f120852;

  public static final int picture_message_max_num = 0x7f120853;

  public static final int picture_message_video_max_num = 0x7f120854;

  public static final int picture_min_img_num = 0x7f120855;

  public static final int picture_min_video_num = 0x7f120856;

  public static final int picture_not_crop_data = 0x7f120857;

  public static final int picture_original_image = 0x7f120858;

  public static final int picture_pause_audio = 0x7f120859;

  public static final int picture_photo_camera = 0x7f12085a;

  public static final int picture_photo_pictures = 0x7f12085b;

  public static final int picture_photo_recording = 0x7f12085c;

  public static final int picture_play_audio = 0x7f12085e;

  public static final int picture_please = 0x7f12085f;

  public static final int picture_preview = 0x7f120861;

  public static final int picture_preview_image_num = 0x7f120862;

  public static final int picture_preview_num = 0x7f120863;

  public static final int picture_prompt = 0x7f120864;

  public static final int picture_prompt_content = 0x7f120865;

  public static final int picture_quit_audio = 0x7f120866;

  /**
   * picture_record_video (0x7f120867) precedes picture_recording_time_is_short (0x7f120868)
   * because the underscore (95) is lower than i (105) at the first place the two names differ.
   */
  public static final int picture_record_video = 0x7f120867;

  public static final int picture_recording_time_is_short = 0x7f120868;

  public static final int picture_rule = 0x7f120869;

  public static final int picture_save_error = 0x7f12086a;

  public static final int picture_save_success = 0x7f12086b;

  public static final int picture_select = 0x7f12086c;

  public static final int picture_send_num = 0x7f120870;

  public static final int picture_stop_audio = 0x7f120871;

  public static final int picture_take_picture = 0x7f120872;

  public static final int picture_tape = 0x7f120873;

  public static final int picture_video_error = 0x7f120874;

  public static final int picture_video_toast = 0x7f120875;

  public static final int picture_warning = 0x7f120876;

  /**
   * The please_allow_ entries run through nine consecutive ids, 0x7f120877 to 0x7f12087f. Its
   * photos_on_settings entry (0x7f12087e) precedes the matching _title entry (0x7f12087f) by the
   * prefix rule.
   */
  public static final int please_allow_tcl_home_to_access_your_audios_on_settings = 0x7f120877;

  public static final int please_allow_tcl_home_to_access_your_camera_and_audio_record_on_settings = 0x7f120878;

  public static final int please_allow_tcl_home_to_access_your_camera_on_settings = 0x7f120879;

  public static final int please_allow_tcl_home_to_access_your_file_on_settings = 0x7f12087a;

  public static final int please_allow_tcl_home_to_access_your_microphone_on_settings = 0x7f12087b;

  public static final int please_allow_tcl_home_to_access_your_notification_on_settings = 0x7f12087c;

  public static final int please_allow_tcl_home_to_access_your_photos_and_camera_on_settings = 0x7f12087d;

  public static final int please_allow_tcl_home_to_access_your_photos_on_settings = 0x7f12087e;

  public static final int please_allow_tcl_home_to_access_your_photos_on_settings_title = 0x7f12087f;

  public static final int push_cat_body = 0x7f12090e;

  public static final int push_cat_head = 0x7f12090f;

  public static final int rationale_ask = 0x7f120923;

  public static final int rationale_ask_again = 0x7f120924;

  /**
   * reSendDes (0x7f120925) sorts before react_str_loading (0x7f120927) because uppercase S (83) is
   * lower than lowercase a (97). readFileOffsetTime (0x7f120928) then follows react_ because c is
   * lower than d.
   */
  public static final int reSendDes = 0x7f120925;

  public static final int react_str_loading = 0x7f120927;

  public static final int readFileOffsetTime = 0x7f120928;

  public static final int refresh = 0x7f12092a;

  public static final int request_permission_right = 0x7f120957;

  public static final int request_permission_tips = 0x7f120958;

  public static final int rights = 0x7f12095e;

  public static final int say_something = 0x7f120969;

  /**
   * The scan_ entries hold ten consecutive ids, 0x7f12096a to 0x7f120973. The numbering then jumps
   * to screen_screencast at 0x7f120a50, 0xdd (221) higher.
   */
  public static final int scan_auto_scan_qrcode = 0x7f12096a;

  public static final int scan_photo_album = 0x7f12096b;

  public static final int scan_service_scan_qrcode_1 = 0x7f12096c;

  public static final int scan_service_scan_qrcode_2 = 0x7f12096d;

  public static final int scan_str_menu_scan_code = 0x7f12096e;

  public static final int scan_str_permission_camera_tip = 0x7f12096f;

  public static final int scan_str_permission_title = 0x7f120970;

  public static final int scan_str_qrcode_btn_light = 0x7f120971;

  public static final int scan_str_qrcode_btn_unlight = 0x7f120972;

  public static final int scan_tip_scan_qrcode = 0x7f120973;

  public static final int screen_screencast = 0x7f120a50;

  public static final int search_connect_tv_fail = 0x7f120a52;

  public static final int search_connect_tv_success = 0x7f120a53;

  public static final int search_menu_title = 0x7f120a55;

  public static final int select_picture_cancel = 0x7f120a5d;

  public static final int select_picture_photograph = 0x7f120a5e;

  public static final int select_picture_select_from_album = 0x7f120a5f;

  public static final int select_picture_select_from_default = 0x7f120a60;

  public static final int select_picture_select_from_file = 0x7f120a61;

  public static final int shopping_notice = 0x7f120a76;

  public static final int singleEarsWarning = 0x7f120a82;

  /**
   * small_icon_new (0x7f120a83) comes right after singleEarsWarning (0x7f120a82). Next,
   * srl_component_falsify jumps to 0x7f120cda, 0x257 (599) above it.
   */
  public static final int small_icon_new = 0x7f120a83;

  /**
   * The srl_ entries fill 17 consecutive ids, 0x7f120cda to 0x7f120cea. All footer names come
   * before header names. Inside each group, failed precedes finish (a below i) and refreshing
   * precedes release (f below l).
   */
  public static final int srl_component_falsify = 0x7f120cda;

  public static final int srl_content_empty = 0x7f120cdb;

  public static final int srl_footer_failed = 0x7f120cdc;

  public static final int srl_footer_finish = 0x7f120cdd;

  public static final int srl_footer_loading = 0x7f120cde;

  public static final int srl_footer_nothing = 0x7f120cdf;

  public static final int srl_footer_pulling = 0x7f120ce0;

  public static final int srl_footer_refreshing = 0x7f120ce1;

  public static final int srl_footer_release = 0x7f120ce2;

  public static final int srl_header_failed = 0x7f120ce3;

  public static final int srl_header_finish = 0x7f120ce4;

  public static final int srl_header_loading = 0x7f120ce5;

  public static final int srl_header_pulling = 0x7f120ce6;

  public static final int srl_header_refreshing = 0x7f120ce7;

  public static final int srl_header_release = 0x7f120ce8;

  public static final int srl_header_secondary = 0x7f120ce9;

  public static final int srl_header_update = 0x7f120cea;

  public static final int startUpgrade = 0x7f120cec;

  /**
   * statusResultMap00 to statusResultMap0b take twelve consecutive ids, 0x7f120cf4 to 0x7f120cff.
   * Here the hexadecimal suffix does match the offset: statusResultMap0a is 0x7f120cf4 + 0x0a =
   * 0x7f120cfe, because the digits 0 to 9 (48 to 57) sort before a and b (97, 98). The match lasts
   * only while no other name sorts between statusResultMap00 and statusResultMap0b, so each
   * constant should still be read by name.
   */
  public static final int statusResultMap00 = 0x7f120cf4;

  public static final int statusResultMap01 = 0x7f120cf5;

  public static final int statusResultMap02 = 0x7f120cf6;

  public static final int statusResultMap03 = 0x7f120cf7;

  public static final int statusResultMap04 = 0x7f120cf8;

  public static final int statusResultMap05 = 0x7f120cf9;

  public static final int statusResultMap06 = 0x7f120cfa;

  public static final int statusResultMap07 = 0x7f120cfb;

  public static final int statusResultMap08 = 0x7f120cfc;

  public static final int statusResultMap09 = 0x7f120cfd;

  public static final int statusResultMap0a = 0x7f120cfe;

  public static final int statusResultMap0b = 0x7f120cff;

  /**
   * Follows the statusResultMap run because uppercase R (82) is lower than the underscore (95) at
   * the first place the names differ. It takes 0x7f120d00, one above statusResultMap0b.
   */
  public static final int status_bar_notification_info_overflow = 0x7f120d00;

  public static final int string_rssi_title = 0x7f120db7;

  public static final int string_stereo_rssi_title = 0x7f120db8;

  /**
   * sysUpgradeStatus (0x7f120dc9) precedes system_default_channel (0x7f120dca) because uppercase U
   * (85) sorts below lowercase t (116) at the fourth character.
   */
  public static final int sysUpgradeStatus = 0x7f120dc9;

  public static final int system_default_channel = 0x7f120dca;

  public static final int system_notice = 0x7f120dcb;

  public static final int take_photo_permission_request = 0x7f120dcd;

  public static final int tangram_failed = 0x7f120dce;

  public static final int tangram_loading = 0x7f120dcf;

  public static final int tangram_net_error = 0x7f120dd0;

  public static final int tangram_no_net = 0x7f120dd1;

  public static final int tangram_success = 0x7f120dd2;

  /**
   * The double underscore puts this name first among the th_label_ entries, at 0x7f120dd5, since
   * the second _ (95) is lower than the a (97) in th_label_albums. Further on, th_label_notice
   * (0x7f120ddc) sits one below th_label_notice_permission_nearby_device (0x7f120ddd) by the
   * prefix rule.
   */
  public static final int th_label__set_up = 0x7f120dd5;

  public static final int th_label_albums = 0x7f120dd6;

  public static final int th_label_camera = 0x7f120dd7;

  public static final int th_label_cancel = 0x7f120dd8;

  public static final int th_label_crop = 0x7f120dda;

  public static final int th_label_notice = 0x7f120ddc;

  public static final int th_label_notice_permission_nearby_device = 0x7f120ddd;

  public static final int th_label_password_hint_btn_left = 0x7f120dde;

  public static final int th_label_permission_request = 0x7f120ddf;

  public static final int th_label_setting = 0x7f120de0;

  /**
   * Follows th_label_setting (0x7f120de0) because "th_" and "the" differ at the underscore (95)
   * versus e (101). Uppercase letters later in the name have no effect on this order.
   */
  public static final int theTWSUpgradeSucceeded = 0x7f120de3;

  public static final int title_settings_dialog = 0x7f120de6;

  public static final int to_be_executed_soon = 0x7f120de7;

  public static final int twsUpgrading = 0x7f120e00;

  public static final int txt_offline_content = 0x7f120e25;

  public static final int txt_offline_title = 0x7f120e26;

  /**
   * The eight ucrop_ ids, 0x7f120e4e to 0x7f120e55, are consecutive. The umcsdk_ entries begin
   * right after them at 0x7f120e56, since c (99) is lower than m (109).
   */
  public static final int ucrop_crop = 0x7f120e4e;

  public static final int ucrop_error_input_data_is_absent = 0x7f120e4f;

  public static final int ucrop_label_edit_photo = 0x7f120e50;

  public static final int ucrop_label_original = 0x7f120e51;

  public static final int ucrop_menu_crop = 0x7f120e52;

  public static final int ucrop_mutate_exception_hint = 0x7f120e53;

  public static final int ucrop_rotate = 0x7f120e54;

  public static final int ucrop_scale = 0x7f120e55;

  public static final int umcsdk_account_login = 0x7f120e56;

  public static final int umcsdk_account_name = 0x7f120e57;

  public static final int umcsdk_auto_login = 0x7f120e58;

  public static final int umcsdk_auto_login_ing = 0x7f120e59;

  /**
   * umcsdk_capability (0x7f120e5a) precedes umcsdk_capaids_text (0x7f120e5b) because "capab" and
   * "capai" differ at b versus i. umcsdk_cmcc_wap then lands at 0x7f120e5d, two above.
   */
  public static final int umcsdk_capability = 0x7f120e5a;

  public static final int umcsdk_capaids_text = 0x7f120e5b;

  public static final int umcsdk_cmcc_wap = 0x7f120e5d;

  public static final int umcsdk_cmcc_wifi = 0x7f120e5e;

  /**
   * These four show every ordering rule at once. umcsdk_get (0x7f120e5f) comes first as a prefix
   * of the rest. umcsdk_get_sms_code (0x7f120e60) is next because the underscore (95) is below p
   * (112). umcsdk_getphonenumber_timeout (0x7f120e61) comes third, and umcsdk_getsmscode_failure
   * (0x7f120e62) last, since p is below s.
   */
  public static final int umcsdk_get = 0x7f120e5f;

  public static final int umcsdk_get_sms_code = 0x7f120e60;

  public static final int umcsdk_getphonenumber_timeout = 0x7f120e61;

  public static final int umcsdk_getsmscode_failure = 0x7f120e62;

  public static final int umcsdk_hint_passwd = 0x7f120e63;

  public static final int umcsdk_hint_username = 0x7f120e64;

  public static final int umcsdk_local_mobile = 0x7f120e65;

  /**
   * umcsdk_login (0x7f120e66) comes before the eight longer login_ names by the prefix rule.
   * login_other_number precedes login_owner_number because t is lower than w.
   */
  public static final int umcsdk_login = 0x7f120e66;

  public static final int umcsdk_login_account_info_expire = 0x7f120e67;

  public static final int umcsdk_login_failure = 0x7f120e68;

  public static final int umcsdk_login_ing = 0x7f120e69;

  public static final int umcsdk_login_limit = 0x7f120e6a;

  public static final int umcsdk_login_other_number = 0x7f120e6b;

  public static final int umcsdk_login_owner_number = 0x7f120e6c;

  public static final int umcsdk_login_success = 0x7f120e6d;

  public static final int umcsdk_network_error = 0x7f120e6e;

  public static final int umcsdk_oauth_version_name = 0x7f120e6f;

  public static final int umcsdk_openapi_error = 0x7f120e70;

  public static final int umcsdk_other_wap = 0x7f120e71;

  public static final int umcsdk_other_wifi = 0x7f120e72;

  public static final int umcsdk_permission = 0x7f120e73;

  public static final int umcsdk_permission_no = 0x7f120e74;

  public static final int umcsdk_permission_ok = 0x7f120e75;

  public static final int umcsdk_permission_tips = 0x7f120e76;

  public static final int umcsdk_phonenumber_failure = 0x7f120e77;

  public static final int umcsdk_pref_about = 0x7f120e78;

  public static final int umcsdk_pref_item1 = 0x7f120e79;

  public static final int umcsdk_pref_item2 = 0x7f120e7a;

  public static final int umcsdk_pref_value1 = 0x7f120e7b;

  public static final int umcsdk_pref_value2 = 0x7f120e7c;

  public static final int umcsdk_sms_login = 0x7f120e7d;

  public static final int umcsdk_smscode_error = 0x7f120e7e;

  public static final int umcsdk_smscode_wait_time = 0x7f120e7f;

  public static final int umcsdk_smslogin_failure = 0x7f120e80;

  public static final int umcsdk_sure = 0x7f120e81;

  public static final int umcsdk_switch_account = 0x7f120e82;

  public static final int umcsdk_verify_identity = 0x7f120e83;

  public static final int umcsdk_version_name = 0x7f120e84;

  /**
   * unKnown (0x7f120e85) sorts after every umcsdk_ name because n (110) is above m (109) at the
   * second letter. Uppercase K takes no part in that comparison.
   */
  public static final int unKnown = 0x7f120e85;

  /**
   * updateResultMap00 to updateResultMap05 hold six consecutive ids, 0x7f120e86 to 0x7f120e8b.
   * update_contact_fail follows at 0x7f120e8c because uppercase R (82) sorts below the underscore
   * (95).
   */
  public static final int updateResultMap00 = 0x7f120e86;

  public static final int updateResultMap01 = 0x7f120e87;

  public static final int updateResultMap02 = 0x7f120e88;

  public static final int updateResultMap03 = 0x7f120e89;

  public static final int updateResultMap04 = 0x7f120e8a;

  public static final int updateResultMap05 = 0x7f120e8b;

  public static final int update_contact_fail = 0x7f120e8c;

  /**
   * upgradeErrorDataIndex (0x7f120e8d) follows the update names because "upd" and "upg" differ at
   * d versus g.
   */
  public static final int upgradeErrorDataIndex = 0x7f120e8d;

  public static final int user_invalid = 0x7f120ea9;

  /**
   * The eight video_trim_ ids, 0x7f120ec1 to 0x7f120ec8, are consecutive. pause precedes play (a
   * below l), and title precedes total (i below o).
   */
  public static final int video_trim_confirm = 0x7f120ec1;

  public static final int video_trim_failed = 0x7f120ec2;

  public static final int video_trim_pause = 0x7f120ec3;

  public static final int video_trim_play = 0x7f120ec4;

  public static final int video_trim_processing = 0x7f120ec5;

  public static final int video_trim_selected_duration = 0x7f120ec6;

  public static final int video_trim_title = 0x7f120ec7;

  public static final int video_trim_total = 0x7f120ec8;

  public static final int yd_privacy_agree = 0x7f120f05;

  public static final int yonghumingmimacw = 0x7f120f0c;

  public static final int yxycz = 0x7f120f0e;

  public static final int zhengzaibangding = 0x7f120f16;

  /**
   * Holds the highest id in the class, 0x7f120f17, as the last name in the sort order. Its low 16
   * bits, 0x0f17, equal 3863.
   */
  public static final int zzhjchm = 0x7f120f17;

  /**
   * Private and empty, so no code outside the class can create an instance, and the final class
   * has no subclass that could. Every use therefore goes through the static fields.
   */
  private R$string() {}
}
