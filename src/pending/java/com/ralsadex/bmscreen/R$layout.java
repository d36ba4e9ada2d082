/*
 * Defines a table of named int identifiers as public static fields of a final class that cannot be
 * instantiated, so other code refers to each number by a name such as activity_main. There is no
 * logic: 1,034 fields are declared, 960 are set inline to constant expressions and 74 are left
 * blank for the closing static initializer. A class that reads an inline-set field copies its
 * number into its own compiled code. Reads of the 74 blank fields go to this class at run time and
 * initialize it on first use. Every value shares the upper 16 bits 0x7f0e and differs only in the
 * lower 16.
 */
package com.ralsadex.bmscreen;

/**
 * The class is final and has only a private constructor, so it cannot be extended or instantiated
 * elsewhere. Every field is static, so callers write R$layout.name and there is no instance state
 * to manage.
 */
public final class R$layout {
  /**
   * In decimal, 0x7f0e0000 is 2131623936. The top byte 0x7f leaves the sign bit clear, and every
   * field here starts with 0x7f0e. So each value is a positive int below Integer.MAX_VALUE, and
   * signed comparison or sorting orders them exactly as their hex forms suggest.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  /**
   * This is a constant variable. A class compiled against it holds the literal 0x7f0e0001 instead
   * of a reference to this field. Editing the number here therefore leaves such callers on the old
   * value until they are recompiled as well.
   */
  public static final int abc_action_bar_up_container = 0x7f0e0001;

  /**
   * From the first field down to ac_controll_custom_notification (0x7f0e001c), the value rises by
   * exactly one per line: 29 fields over the 29 values 0x0000 to 0x001c in the lower half. That
   * contiguity ends at the gap after action_type_fragment and does not hold for the table as a
   * whole.
   */
  public static final int abc_action_menu_item_layout = 0x7f0e0002;

  public static final int abc_action_menu_layout = 0x7f0e0003;

  /**
   * Java does not reject two fields that hold the same number, so nothing in this class enforces
   * that 0x7f0e0004 appears only once. A duplicate would surface only where both fields are used
   * as case labels in one switch, which fails to compile with a duplicate label.
   */
  public static final int abc_action_mode_bar = 0x7f0e0004;

  public static final int abc_action_mode_close_item_material = 0x7f0e0005;

  public static final int abc_activity_chooser_view = 0x7f0e0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

  /**
   * Names are the stable key for callers. Renaming this field breaks every source reference to it.
   * Changing only its number compiles without error everywhere, but it leaves already-compiled
   * classes holding the previous literal.
   */
  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

  public static final int abc_alert_dialog_material = 0x7f0e0009;

  public static final int abc_alert_dialog_title_material = 0x7f0e000a;

  public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

  public static final int abc_dialog_title_material = 0x7f0e000c;

  public static final int abc_expanded_menu_layout = 0x7f0e000d;

  public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

  public static final int abc_list_menu_item_icon = 0x7f0e000f;

  public static final int abc_list_menu_item_layout = 0x7f0e0010;

  public static final int abc_list_menu_item_radio = 0x7f0e0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

  public static final int abc_popup_menu_item_layout = 0x7f0e0013;

  public static final int abc_screen_content_include = 0x7f0e0014;

  public static final int abc_screen_simple = 0x7f0e0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

  public static final int abc_screen_toolbar = 0x7f0e0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

  public static final int abc_search_view = 0x7f0e0019;

  public static final int abc_select_dialog_material = 0x7f0e001a;

  public static final int abc_tooltip = 0x7f0e001b;

  public static final int ac_controll_custom_notification = 0x7f0e001c;

  /**
   * action_type_fragment, at 0x7f0e001d, closes the opening run of consecutive numbers; the next
   * field is four higher.
   */
  public static final int action_type_fragment = 0x7f0e001d;

  /**
   * Going from 0x7f0e001d to 0x7f0e0021 skips 0x1e, 0x1f and 0x20, which no field in this class
   * uses. Adjacent names therefore need not have adjacent numbers, and one ID cannot be derived
   * from its neighbour by adding 1.
   */
  public static final int activity_add_device_list = 0x7f0e0021;

  public static final int activity_add_receprt_addr = 0x7f0e0023;

  public static final int activity_add_router_tips = 0x7f0e0024;

  /**
   * The numbers rise in the order of the names compared character by character. For example,
   * activity_aiintelligence (0x7f0e0025) precedes activity_air_intelligence (0x7f0e0026) because
   * 'i' sorts before 'r'.
   */
  public static final int activity_aiintelligence = 0x7f0e0025;

  public static final int activity_air_intelligence = 0x7f0e0026;

  public static final int activity_air_report = 0x7f0e0027;

  public static final int activity_air_report_care = 0x7f0e0028;

  /**
   * activity_appointment steps from 0x7f0e0028 on the line above to 0x7f0e002b, another gap of
   * three. Gaps like this recur throughout, so the 1,034 fields use well under the 2,101 numbers
   * spanned from lower half 0x0000 to 0x0834.
   */
  public static final int activity_appointment = 0x7f0e002b;

  public static final int activity_bargain_buy = 0x7f0e002d;

  public static final int activity_bind_hot_spot_result = 0x7f0e002e;

  public static final int activity_bind_phone_number = 0x7f0e002f;

  public static final int activity_ble_mesh_config_net = 0x7f0e0033;

  public static final int activity_ble_mesh_config_success = 0x7f0e0034;

  public static final int activity_blesignal_strength = 0x7f0e0035;

  public static final int activity_body_fat_scale_bind_success = 0x7f0e0036;

  public static final int activity_body_fat_scale_config_net = 0x7f0e0037;

  public static final int activity_camera = 0x7f0e003a;

  public static final int activity_cancellation_account = 0x7f0e003b;

  /**
   * activity_chat_asst_main, at 0x7f0e003e, leaves 0x3c and 0x3d unused after
   * activity_cancellation_account (0x7f0e003b).
   */
  public static final int activity_chat_asst_main = 0x7f0e003e;

  public static final int activity_clock = 0x7f0e0041;

  public static final int activity_common_cardpager = 0x7f0e0043;

  public static final int activity_config_net_distributed = 0x7f0e0045;

  public static final int activity_config_net_help = 0x7f0e0046;

  public static final int activity_config_zigbee_success = 0x7f0e0047;

  public static final int activity_connect_wifi_by_hand = 0x7f0e0048;

  public static final int activity_connect_wifi_guide = 0x7f0e0049;

  /**
   * activity_device_detail jumps from 0x7f0e0049 to 0x7f0e004d, and activity_endisable_service on
   * the next line jumps again, to 0x7f0e0055.
   */
  public static final int activity_device_detail = 0x7f0e004d;

  public static final int activity_endisable_service = 0x7f0e0055;

  public static final int activity_environment_change = 0x7f0e0057;

  /**
   * This field has no initializer, so it is a blank final rather than a constant variable. The
   * static initializer gives it 0x7f0e005b, which falls between activity_environment_change
   * (0x7f0e0057) and activity_flutter_earphone_page (0x7f0e005e) and so keeps the rising order of
   * the names.
   */
  public static final int activity_file_list;

  /**
   * Set to 0x7f0e005c, one above activity_file_list. Because it is not a compile-time constant, a
   * switch cannot use it as a case label and an annotation cannot use it as an element value. An
   * if/else comparison against it works instead.
   */
  public static final int activity_file_type;

  public static final int activity_flutter_earphone_page = 0x7f0e005e;

  public static final int activity_get_warranty_card = 0x7f0e005f;

  public static final int activity_guide_container = 0x7f0e0063;

  public static final int activity_healthy_air_scene = 0x7f0e0064;

  public static final int activity_home_guide_ai_chat_asst = 0x7f0e0065;

  public static final int activity_local_hy_bird = 0x7f0e0074;

  /**
   * activity_main is set inline, so `case R$layout.activity_main:` compiles in a switch. The same
   * form naming activity_mirror, three fields below, is rejected, because that field only receives
   * its number in the static initializer.
   */
  public static final int activity_main = 0x7f0e0076;

  public static final int activity_matisse = 0x7f0e0078;

  public static final int activity_media_preview = 0x7f0e007a;

  /**
   * Receives 0x7f0e007e at class initialization, inside the span from activity_media_preview
   * (0x7f0e007a) to activity_music_main (0x7f0e0089). Eight blank fields take numbers in that
   * span: this one, activity_more_screen, and the six multi_screen and multi_video entries.
   */
  public static final int activity_mirror;

  public static final int activity_more_screen;

  /**
   * activity_multi_screen_category through activity_multi_video_list get the consecutive numbers
   * 0x7f0e0083 to 0x7f0e0088. Within these six fields, each value is exactly one above the line
   * before it.
   */
  public static final int activity_multi_screen_category;

  public static final int activity_multi_screen_detail;

  public static final int activity_multi_screen_main;

  public static final int activity_multi_screen_pre_photo;

  public static final int activity_multi_screen_search;

  /**
   * The 0x7f0e0088 of activity_multi_video_list sits directly below the 0x7f0e0089 of
   * activity_music_main. The blank and inline-set fields share one interleaved numbering rather
   * than forming two separate ranges.
   */
  public static final int activity_multi_video_list;

  public static final int activity_music_main = 0x7f0e0089;

  public static final int activity_music_more = 0x7f0e008a;

  public static final int activity_music_player = 0x7f0e008b;

  /**
   * Gets 0x7f0e008c, one above activity_music_player. A class that reads this field triggers
   * initialization of R$layout the first time. Reading only activity_music_player does not, since
   * its value is already copied into the caller.
   */
  public static final int activity_music_screen;

  /**
   * Assigned 0x7f0e009c, just below activity_picture_select at 0x7f0e009d.
   */
  public static final int activity_phone_screen;

  public static final int activity_picture_select = 0x7f0e009d;

  public static final int activity_qrcode_scan = 0x7f0e00ac;

  public static final int activity_receipt_addr_list = 0x7f0e00ae;

  public static final int activity_recommend_list = 0x7f0e00b0;

  public static final int activity_recommend_scene = 0x7f0e00b1;

  public static final int activity_repair_and_install = 0x7f0e00b5;

  public static final int activity_repair_chose_device = 0x7f0e00b6;

  /**
   * Assigned 0x7f0e00bb, between activity_repair_chose_device (0x7f0e00b6) and
   * activity_search_device (0x7f0e00bd).
   */
  public static final int activity_screen_topic;

  public static final int activity_search_device = 0x7f0e00bd;

  public static final int activity_service_assess = 0x7f0e00c1;

  public static final int activity_service_assess_complete = 0x7f0e00c2;

  public static final int activity_service_assess_detail = 0x7f0e00c3;

  public static final int activity_service_center = 0x7f0e00c4;

  public static final int activity_service_process = 0x7f0e00c5;

  public static final int activity_service_recommend = 0x7f0e00c6;

  public static final int activity_service_record = 0x7f0e00c7;

  public static final int activity_service_record_detail = 0x7f0e00c8;

  /**
   * activity_shot_pic takes 0x7f0e00ca, two above activity_service_record_detail at 0x7f0e00c8.
   */
  public static final int activity_shot_pic;

  /**
   * activity_terms_video takes 0x7f0e00d5, immediately below activity_time_task_list at
   * 0x7f0e00d6.
   */
  public static final int activity_terms_video;

  public static final int activity_time_task_list = 0x7f0e00d6;

  /**
   * activity_tv_control, activity_tv_home and activity_tv_setting receive 0x7f0e00d9, 0x7f0e00da
   * and 0x7f0e00db. activity_video_screen then gets 0x7f0e00dd, one below the inline-set
   * activity_video_trim.
   */
  public static final int activity_tv_control;

  public static final int activity_tv_home;

  public static final int activity_tv_setting;

  public static final int activity_video_screen;

  public static final int activity_video_trim = 0x7f0e00de;

  public static final int activity_virtual_scene = 0x7f0e00e2;

  public static final int activity_warranty_detail = 0x7f0e00e3;

  public static final int activity_web_view_load_file = 0x7f0e00e4;

  public static final int activity_wifi_helper = 0x7f0e00e5;

  public static final int activity_zigbee_config_net = 0x7f0e00e7;

  /**
   * add_scene_activity, at 0x7f0e00e8, follows activity_zigbee_config_net at 0x7f0e00e7. The
   * leading word of the name changes but the numbering simply continues, so name prefixes mark no
   * boundaries in the values.
   */
  public static final int add_scene_activity = 0x7f0e00e8;

  public static final int add_scene_to_home_fragment = 0x7f0e00e9;

  public static final int address_indicator_item = 0x7f0e00ea;

  public static final int address_no_content_layout = 0x7f0e00eb;

  public static final int address_picker_select_item = 0x7f0e00ec;

  public static final int agreement_activity = 0x7f0e00ed;

  public static final int air_report_month_view = 0x7f0e00ee;

  public static final int air_scene_choose_device_fragment = 0x7f0e00ef;

  public static final int air_scene_enter_view = 0x7f0e00f0;

  public static final int album_list_item = 0x7f0e00f1;

  public static final int album_scan_view = 0x7f0e00f2;

  public static final int assign_state_view = 0x7f0e00f4;

  public static final int auto_scene_detail_activity = 0x7f0e00f5;

  /**
   * Lookups by name through reflection, such as
   * R$layout.class.getField("base_activity").getInt(null), work for inline-set and blank fields
   * alike. The call initializes the class first if needed, so for a blank field it returns the
   * assigned number rather than 0.
   */
  public static final int base_activity = 0x7f0e00f7;

  public static final int base_error_layout = 0x7f0e00f8;

  public static final int base_loading_layout = 0x7f0e00f9;

  public static final int baseui_button_image = 0x7f0e00fc;

  public static final int baseui_view_gender = 0x7f0e00fd;

  public static final int baseui_view_key_value = 0x7f0e00fe;

  public static final int bind_phone_activity = 0x7f0e00ff;

  public static final int bind_success_scene_view = 0x7f0e0100;

  /**
   * blur_rn_view, at 0x7f0e0102, starts a run with no gaps. It continues through the three
   * bmdialog fields and the 28 bmreact fields, ending at bmreact_view_video_local (0x7f0e0121): 32
   * fields over 32 values.
   */
  public static final int blur_rn_view = 0x7f0e0102;

  public static final int bmdialog_custom_img = 0x7f0e0103;

  public static final int bmdialog_custom_text = 0x7f0e0104;

  public static final int bmdialog_custom_video_call = 0x7f0e0105;

  public static final int bmreact_activity_c7_ai_anim_test = 0x7f0e0106;

  public static final int bmreact_bg_home_call = 0x7f0e0107;

  public static final int bmreact_content_item = 0x7f0e0108;

  public static final int bmreact_dev_dialog_device_version = 0x7f0e0109;

  public static final int bmreact_dev_item_dev_version = 0x7f0e010a;

  public static final int bmreact_exo_player_kt_control_view = 0x7f0e010b;

  public static final int bmreact_exo_player_kt_empty_view = 0x7f0e010c;

  public static final int bmreact_k_series_lock_video_view_layout = 0x7f0e010d;

  public static final int bmreact_kt_lock_view_layout = 0x7f0e010e;

  public static final int bmreact_kt_picture_show_layout = 0x7f0e010f;

  public static final int bmreact_kt_two_video_play_layout = 0x7f0e0110;

  public static final int bmreact_kt_video_play_layout = 0x7f0e0111;

  public static final int bmreact_kt_view_count_down = 0x7f0e0112;

  public static final int bmreact_loading_layout = 0x7f0e0113;

  public static final int bmreact_loading_tip_layout = 0x7f0e0114;

  public static final int bmreact_recommend_view = 0x7f0e0115;

  public static final int bmreact_resource_download_layout = 0x7f0e0116;

  public static final int bmreact_rn_loading_dialog = 0x7f0e0117;

  public static final int bmreact_rtc_view_layout = 0x7f0e0118;

  public static final int bmreact_scene_execute_layout = 0x7f0e0119;

  public static final int bmreact_scene_item = 0x7f0e011a;

  public static final int bmreact_scene_item_2 = 0x7f0e011b;

  public static final int bmreact_scene_item_3 = 0x7f0e011c;

  public static final int bmreact_scene_view = 0x7f0e011d;

  public static final int bmreact_service_item = 0x7f0e011e;

  public static final int bmreact_setting_view = 0x7f0e011f;

  public static final int bmreact_top_content_item = 0x7f0e0120;

  public static final int bmreact_view_video_local = 0x7f0e0121;

  /**
   * browser_actions_context_menu_page jumps from 0x7f0e0121 to 0x7f0e0129, a gap of eight after
   * the run that ends at bmreact_view_video_local.
   */
  public static final int browser_actions_context_menu_page = 0x7f0e0129;

  public static final int browser_actions_context_menu_row = 0x7f0e012a;

  public static final int brvah_quick_view_load_more = 0x7f0e012b;

  public static final int calendar_body = 0x7f0e012c;

  public static final int calendar_picker_view = 0x7f0e012d;

  public static final int camera_view = 0x7f0e0134;

  public static final int card_banner = 0x7f0e0135;

  public static final int cardpager_cell_video = 0x7f0e0136;

  public static final int cell_image_text = 0x7f0e013e;

  /**
   * chat_dialog_ai_setting (0x7f0e0141) through chat_view_select_device (0x7f0e015e) are 30 fields
   * holding the 30 consecutive values in that range. check_account_activity continues the run at
   * 0x7f0e015f.
   */
  public static final int chat_dialog_ai_setting = 0x7f0e0141;

  public static final int chat_dialog_choose_device = 0x7f0e0142;

  public static final int chat_dialog_device_list = 0x7f0e0143;

  public static final int chat_dialog_manual_list = 0x7f0e0144;

  public static final int chat_dialog_popup = 0x7f0e0145;

  public static final int chat_dialog_time_task = 0x7f0e0146;

  public static final int chat_error_layout = 0x7f0e0147;

  public static final int chat_float_window = 0x7f0e0148;

  public static final int chat_item_articles = 0x7f0e0149;

  public static final int chat_item_discover = 0x7f0e014a;

  public static final int chat_item_home_chat_recommend = 0x7f0e014b;

  public static final int chat_item_popup = 0x7f0e014c;

  public static final int chat_item_select_device = 0x7f0e014d;

  public static final int chat_item_time_task = 0x7f0e014e;

  public static final int chat_item_useless_reason = 0x7f0e014f;

  public static final int chat_layout_ai_asst_talk_main = 0x7f0e0150;

  public static final int chat_layout_discover_loading = 0x7f0e0151;

  public static final int chat_layout_main_welcome = 0x7f0e0152;

  public static final int chat_layout_recommend_loading = 0x7f0e0153;

  public static final int chat_layout_talk_main = 0x7f0e0154;

  public static final int chat_pop_item = 0x7f0e0155;

  public static final int chat_pop_layout = 0x7f0e0156;

  public static final int chat_send_device_tab = 0x7f0e0157;

  public static final int chat_video_control = 0x7f0e0158;

  public static final int chat_view_deep_think_state = 0x7f0e0159;

  public static final int chat_view_device_list = 0x7f0e015a;

  public static final int chat_view_device_name = 0x7f0e015b;

  public static final int chat_view_multi_video = 0x7f0e015c;

  public static final int chat_view_recommend = 0x7f0e015d;

  public static final int chat_view_select_device = 0x7f0e015e;

  public static final int check_account_activity = 0x7f0e015f;

  /**
   * com_edit_title_view (0x7f0e0162) and com_image_title_view (0x7f0e0163) come before
   * comm_activity_common_web (0x7f0e0164) because '_' sorts below 'm'. The number order follows
   * the name order even where names differ by a single character.
   */
  public static final int com_edit_title_view = 0x7f0e0162;

  public static final int com_image_title_view = 0x7f0e0163;

  public static final int comm_activity_common_web = 0x7f0e0164;

  public static final int comm_child_error_layout = 0x7f0e0165;

  public static final int comm_child_load_item_layout = 0x7f0e0166;

  public static final int comm_child_load_layout = 0x7f0e0167;

  public static final int comm_config_state_item = 0x7f0e0168;

  public static final int comm_dialog_base = 0x7f0e0169;

  public static final int comm_dialog_base_header = 0x7f0e016a;

  public static final int comm_dialog_double_button_hor = 0x7f0e016b;

  public static final int comm_dialog_double_button_hor_pos = 0x7f0e016c;

  public static final int comm_dialog_double_button_ver = 0x7f0e016d;

  public static final int comm_dialog_edit = 0x7f0e016e;

  public static final int comm_dialog_edit_header = 0x7f0e016f;

  public static final int comm_dialog_image = 0x7f0e0170;

  public static final int comm_dialog_link = 0x7f0e0171;

  public static final int comm_dialog_select = 0x7f0e0172;

  public static final int comm_dialog_single_button = 0x7f0e0173;

  public static final int comm_feedback_enter_layout = 0x7f0e0174;

  public static final int comm_item_logistics = 0x7f0e0175;

  public static final int comm_item_month = 0x7f0e0176;

  /**
   * comm_toolbar steps from the 0x7f0e0176 of comm_item_month to 0x7f0e0178, skipping one value.
   * Even inside a group of similarly named fields, the numbers are not guaranteed to be
   * consecutive.
   */
  public static final int comm_toolbar = 0x7f0e0178;

  public static final int comm_top_edit_view = 0x7f0e0179;

  public static final int comm_upgrade_iot_dialog = 0x7f0e017a;

  public static final int comm_view_ad_banner = 0x7f0e017b;

  public static final int comm_view_dialog_base_no_head = 0x7f0e017c;

  public static final int comm_view_dialog_layout_bottom = 0x7f0e017d;

  public static final int comm_view_dialog_prompt = 0x7f0e017e;

  public static final int comm_view_item_base = 0x7f0e017f;

  public static final int comm_view_item_base_small_title = 0x7f0e0180;

  public static final int comm_view_tab_pager = 0x7f0e0181;

  public static final int comm_view_toast_loading = 0x7f0e0182;

  /**
   * common_dialog_custom (0x7f0e0185) begins a 52-field run with no gaps. It continues through
   * condition_add_fragment and every config_ field to config_wifi_normal_item at 0x7f0e01b8, since
   * 0x01b8 - 0x0185 + 1 = 52.
   */
  public static final int common_dialog_custom = 0x7f0e0185;

  public static final int condition_add_fragment = 0x7f0e0186;

  public static final int config_activity_bind_success = 0x7f0e0187;

  public static final int config_activity_chose_device_work_wifi = 0x7f0e0188;

  public static final int config_activity_chose_other_wifi = 0x7f0e0189;

  public static final int config_activity_configure_device_net_work = 0x7f0e018a;

  public static final int config_activity_dev_search = 0x7f0e018b;

  public static final int config_activity_reset_dev = 0x7f0e018c;

  public static final int config_activity_sub_dev_config = 0x7f0e018d;

  public static final int config_choose_type_enter = 0x7f0e018e;

  public static final int config_connect_wifi = 0x7f0e018f;

  public static final int config_dialog_choose_other_wifi = 0x7f0e0190;

  public static final int config_dialog_reset_device = 0x7f0e0191;

  public static final int config_dialog_wifi_item = 0x7f0e0192;

  public static final int config_fail_refresh_layout = 0x7f0e0193;

  public static final int config_fail_result_layout = 0x7f0e0194;

  public static final int config_fragment_dev_list = 0x7f0e0195;

  public static final int config_gw_chose_dialog = 0x7f0e0196;

  public static final int config_gw_devicelist = 0x7f0e0197;

  public static final int config_invalid_network_layout = 0x7f0e0198;

  public static final int config_item_add_device_list = 0x7f0e0199;

  public static final int config_item_add_device_title = 0x7f0e019a;

  public static final int config_item_ble_mesh_config_net = 0x7f0e019b;

  public static final int config_item_dev_search = 0x7f0e019c;

  public static final int config_item_process_description = 0x7f0e019d;

  public static final int config_item_save_wifi = 0x7f0e019e;

  public static final int config_item_save_wifi_header = 0x7f0e019f;

  public static final int config_item_sub_device = 0x7f0e01a0;

  public static final int config_item_sub_device_title = 0x7f0e01a1;

  public static final int config_item_zigbee_config_net = 0x7f0e01a2;

  public static final int config_layout_check_home_wifi = 0x7f0e01a3;

  public static final int config_layout_configure_fail = 0x7f0e01a4;

  public static final int config_layout_connect_self = 0x7f0e01a5;

  public static final int config_layout_dev_search_record_operator = 0x7f0e01a6;

  public static final int config_layout_merge_process_fail_status = 0x7f0e01a7;

  public static final int config_layout_no_network = 0x7f0e01a8;

  public static final int config_layout_progress = 0x7f0e01a9;

  public static final int config_layout_re_operator = 0x7f0e01aa;

  public static final int config_layout_sub_dev_connect_fail = 0x7f0e01ab;

  public static final int config_layout_sub_dev_fail = 0x7f0e01ac;

  public static final int config_layout_sub_dev_fail_gateway_offline = 0x7f0e01ad;

  public static final int config_layout_sub_dev_has_bind = 0x7f0e01ae;

  public static final int config_layout_sub_dev_progress = 0x7f0e01af;

  public static final int config_progress_display = 0x7f0e01b0;

  public static final int config_share_user_item = 0x7f0e01b1;

  public static final int config_tool_bar = 0x7f0e01b2;

  public static final int config_type_pop_layout = 0x7f0e01b3;

  public static final int config_viewstub_dev_search_empty = 0x7f0e01b4;

  public static final int config_viewstub_dev_search_net_error = 0x7f0e01b5;

  public static final int config_viewstub_location_permission_lost = 0x7f0e01b6;

  public static final int config_wifi_head_item = 0x7f0e01b7;

  public static final int config_wifi_normal_item = 0x7f0e01b8;

  /**
   * confirm_dialog, at 0x7f0e01ba, skips 0x01b9, and current_location_layout jumps on to
   * 0x7f0e01c6.
   */
  public static final int confirm_dialog = 0x7f0e01ba;

  public static final int current_location_layout = 0x7f0e01c6;

  public static final int custom_dialog = 0x7f0e01c7;

  /**
   * The 20 dashboard_ fields hold the 20 consecutive values 0x7f0e01ca through 0x7f0e01dd.
   */
  public static final int dashboard_activity_detail = 0x7f0e01ca;

  public static final int dashboard_activity_energe_charge = 0x7f0e01cb;

  public static final int dashboard_activity_energy_detail = 0x7f0e01cc;

  public static final int dashboard_activity_main = 0x7f0e01cd;

  public static final int dashboard_calendar_item = 0x7f0e01ce;

  public static final int dashboard_calendar_layout = 0x7f0e01cf;

  public static final int dashboard_calendar_month = 0x7f0e01d0;

  public static final int dashboard_calendar_month_item = 0x7f0e01d1;

  public static final int dashboard_dialog_calendar = 0x7f0e01d2;

  public static final int dashboard_fragment_detail = 0x7f0e01d3;

  public static final int dashboard_fragment_electricity_detail = 0x7f0e01d4;

  public static final int dashboard_item_chart_list = 0x7f0e01d5;

  public static final int dashboard_item_day_detail = 0x7f0e01d6;

  public static final int dashboard_item_energy_progress = 0x7f0e01d7;

  public static final int dashboard_item_progress = 0x7f0e01d8;

  public static final int dashboard_item_tab_selected = 0x7f0e01d9;

  public static final int dashboard_layout_month_card = 0x7f0e01da;

  public static final int dashboard_layout_week_card = 0x7f0e01db;

  public static final int dashboard_view = 0x7f0e01dc;

  public static final int dashboard_week_item = 0x7f0e01dd;

  /**
   * design_bottom_navigation_item, at 0x7f0e01df, skips one value after dashboard_week_item. The
   * 15 design_ fields then run without gaps to 0x7f0e01ed.
   */
  public static final int design_bottom_navigation_item = 0x7f0e01df;

  public static final int design_bottom_sheet_dialog = 0x7f0e01e0;

  public static final int design_layout_snackbar = 0x7f0e01e1;

  public static final int design_layout_snackbar_include = 0x7f0e01e2;

  public static final int design_layout_tab_icon = 0x7f0e01e3;

  public static final int design_layout_tab_text = 0x7f0e01e4;

  public static final int design_menu_item_action_area = 0x7f0e01e5;

  public static final int design_navigation_item = 0x7f0e01e6;

  public static final int design_navigation_item_header = 0x7f0e01e7;

  public static final int design_navigation_item_separator = 0x7f0e01e8;

  public static final int design_navigation_item_subheader = 0x7f0e01e9;

  public static final int design_navigation_menu = 0x7f0e01ea;

  public static final int design_navigation_menu_item = 0x7f0e01eb;

  public static final int design_text_input_end_icon = 0x7f0e01ec;

  public static final int design_text_input_start_icon = 0x7f0e01ed;

  public static final int dev_item_setting_devlocation = 0x7f0e01f0;

  public static final int dev_loading_view = 0x7f0e01f1;

  public static final int dev_setting_room_title = 0x7f0e01f2;

  public static final int device_ability_item = 0x7f0e01f3;

  public static final int device_ability_sub_item = 0x7f0e01f4;

  public static final int device_group_item = 0x7f0e01f7;

  public static final int device_sub_ability_item = 0x7f0e01fc;

  public static final int diagnosis_offline_layout = 0x7f0e01fe;

  public static final int dialog_add_device = 0x7f0e0202;

  public static final int dialog_address_picker_select = 0x7f0e0203;

  /**
   * Digits that end a name, as in dialog_app_upgrade1 here and wait_dialog2 near the end, are part
   * of the identifier and have no numeric link to the value.
   */
  public static final int dialog_app_upgrade1 = 0x7f0e0209;

  public static final int dialog_bottom = 0x7f0e020c;

  public static final int dialog_bottom_comment = 0x7f0e020d;

  public static final int dialog_btn_horizontal = 0x7f0e020e;

  public static final int dialog_btn_one = 0x7f0e020f;

  public static final int dialog_btn_vertical = 0x7f0e0210;

  public static final int dialog_charge_detail = 0x7f0e0214;

  public static final int dialog_chat_feature_guide = 0x7f0e0215;

  public static final int dialog_chat_product = 0x7f0e0216;

  public static final int dialog_chat_useless_reason = 0x7f0e0217;

  public static final int dialog_circle_delete = 0x7f0e0219;

  public static final int dialog_common = 0x7f0e021a;

  public static final int dialog_common_activity = 0x7f0e021b;

  public static final int dialog_common_title = 0x7f0e021d;

  public static final int dialog_confignet_help = 0x7f0e021e;

  public static final int dialog_content_choice = 0x7f0e021f;

  public static final int dialog_content_edit = 0x7f0e0220;

  public static final int dialog_content_example = 0x7f0e0221;

  public static final int dialog_content_example_max_height = 0x7f0e0222;

  public static final int dialog_content_text = 0x7f0e0223;

  public static final int dialog_content_text_scroll = 0x7f0e0224;

  public static final int dialog_custom_service_contact = 0x7f0e0226;

  public static final int dialog_custom_service_select = 0x7f0e0227;

  public static final int dialog_date_wheel_picker = 0x7f0e0228;

  public static final int dialog_find_wifi_password = 0x7f0e022d;

  public static final int dialog_footer_style_1 = 0x7f0e022e;

  public static final int dialog_footer_style_2 = 0x7f0e022f;

  public static final int dialog_footer_style_3 = 0x7f0e0230;

  /**
   * dialog_header_style_1 jumps from the 0x7f0e0230 of dialog_footer_style_3 to 0x7f0e023c,
   * leaving eleven values that no field in this class uses.
   */
  public static final int dialog_header_style_1 = 0x7f0e023c;

  public static final int dialog_header_style_2 = 0x7f0e023d;

  public static final int dialog_header_style_3 = 0x7f0e023e;

  public static final int dialog_header_style_default = 0x7f0e023f;

  public static final int dialog_host_change = 0x7f0e0240;

  public static final int dialog_icon_reminder = 0x7f0e0241;

  public static final int dialog_image_text = 0x7f0e0242;

  public static final int dialog_internal_testing_protocol = 0x7f0e0243;

  public static final int dialog_iot = 0x7f0e0244;

  public static final int dialog_ir_remote_reset = 0x7f0e0245;

  public static final int dialog_item_chat_asst_history = 0x7f0e0246;

  public static final int dialog_item_chat_asst_history_bottom = 0x7f0e0247;

  public static final int dialog_item_chat_asst_history_only = 0x7f0e0248;

  public static final int dialog_item_chat_asst_history_top = 0x7f0e0249;

  public static final int dialog_item_choice = 0x7f0e024a;

  public static final int dialog_keep_editor = 0x7f0e024b;

  public static final int dialog_loading = 0x7f0e024c;

  public static final int dialog_music_voice = 0x7f0e024f;

  public static final int dialog_notification = 0x7f0e0250;

  public static final int dialog_offline = 0x7f0e0251;

  public static final int dialog_other_login = 0x7f0e0252;

  /**
   * dialog_power_notice is filled at initialization with 0x7f0e0253, one above dialog_other_login
   * (0x7f0e0252). The inline-set dialog_record_delete follows at 0x7f0e0259.
   */
  public static final int dialog_power_notice;

  public static final int dialog_record_delete = 0x7f0e0259;

  public static final int dialog_record_mic_permission_request = 0x7f0e025a;

  public static final int dialog_register = 0x7f0e025b;

  public static final int dialog_select_capture_or_video = 0x7f0e025c;

  public static final int dialog_select_photo = 0x7f0e025d;

  public static final int dialog_select_photo_ex = 0x7f0e025e;

  public static final int dialog_service_explain = 0x7f0e025f;

  public static final int dialog_service_scan_device = 0x7f0e0260;

  public static final int dialog_share = 0x7f0e0261;

  public static final int dialog_share_success = 0x7f0e0262;

  public static final int dialog_shortcut_permission = 0x7f0e0263;

  public static final int dialog_single_voice_help = 0x7f0e0264;

  public static final int dialog_submit = 0x7f0e0268;

  public static final int dialog_time_wheel_picker = 0x7f0e026a;

  public static final int dialog_title_text = 0x7f0e026b;

  /**
   * dialog_tv_connect gets 0x7f0e026c, exactly between dialog_title_text (0x7f0e026b) and
   * dialog_video_call (0x7f0e026d), with no value to spare on either side.
   */
  public static final int dialog_tv_connect;

  public static final int dialog_video_call = 0x7f0e026d;

  public static final int dialog_warranty_card_success = 0x7f0e026e;

  public static final int effective_time_fragment = 0x7f0e0277;

  public static final int empty_fragment = 0x7f0e0278;

  public static final int empty_loading = 0x7f0e0279;

  /**
   * error_history_layout gets 0x7f0e027b, between empty_loading (0x7f0e0279) and exo_list_divider
   * (0x7f0e027e).
   */
  public static final int error_history_layout;

  /**
   * The 11 exo_ fields occupy 0x7f0e027e to 0x7f0e0288 without a gap. fps_view then jumps 18, to
   * 0x7f0e029a.
   */
  public static final int exo_list_divider = 0x7f0e027e;

  public static final int exo_player_control_view = 0x7f0e027f;

  public static final int exo_player_view = 0x7f0e0280;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0e0281;

  public static final int exo_styled_player_control_rewind_button = 0x7f0e0282;

  public static final int exo_styled_player_control_view = 0x7f0e0283;

  public static final int exo_styled_player_view = 0x7f0e0284;

  public static final int exo_styled_settings_list = 0x7f0e0285;

  public static final int exo_styled_settings_list_item = 0x7f0e0286;

  public static final int exo_styled_sub_settings_list_item = 0x7f0e0287;

  public static final int exo_track_selection_dialog = 0x7f0e0288;

  public static final int fps_view = 0x7f0e029a;

  public static final int fragment_ai_asst = 0x7f0e029b;

  public static final int fragment_air_intelligence = 0x7f0e029c;

  public static final int fragment_air_intelligence_asst = 0x7f0e029d;

  public static final int fragment_air_intelligence_bak = 0x7f0e029e;

  public static final int fragment_air_intelligence_history = 0x7f0e029f;

  public static final int fragment_air_intelligence_inference_history = 0x7f0e02a0;

  public static final int fragment_air_intelligence_setting = 0x7f0e02a1;

  public static final int fragment_bargain_buy = 0x7f0e02a3;

  public static final int fragment_chat_asst = 0x7f0e02b8;

  public static final int fragment_chat_asst_conv_history = 0x7f0e02b9;

  public static final int fragment_chat_asst_history = 0x7f0e02ba;

  public static final int fragment_chat_asst_lab_fun = 0x7f0e02bb;

  public static final int fragment_chat_home_tab = 0x7f0e02bc;

  public static final int fragment_clean_recommend = 0x7f0e02bf;

  public static final int fragment_common_cardpager = 0x7f0e02c1;

  public static final int fragment_common_child_card = 0x7f0e02c2;

  public static final int fragment_extent_recommend = 0x7f0e02c7;

  public static final int fragment_fault_case = 0x7f0e02c8;

  /**
   * fragment_image_list and fragment_image_screen receive 0x7f0e02d2 and 0x7f0e02d3. Both fall
   * inside the gap from fragment_fault_case (0x7f0e02c8) to fragment_media_selection (0x7f0e02d7).
   */
  public static final int fragment_image_list;

  public static final int fragment_image_screen;

  public static final int fragment_media_selection = 0x7f0e02d7;

  public static final int fragment_music_song_info = 0x7f0e02d9;

  public static final int fragment_music_song_lrc = 0x7f0e02da;

  public static final int fragment_optional_device = 0x7f0e02de;

  public static final int fragment_preview_item = 0x7f0e02e4;

  public static final int fragment_record_list = 0x7f0e02e9;

  public static final int fragment_repair_chose_device = 0x7f0e02ec;

  public static final int fragment_send_device = 0x7f0e02ef;

  public static final int fragment_song_list = 0x7f0e02f1;

  public static final int fragment_virtual_scene = 0x7f0e02f4;

  public static final int fridge_camera_activity = 0x7f0e02f7;

  public static final int fridge_controller_layout = 0x7f0e02f8;

  public static final int hwpush_trans_activity = 0x7f0e0307;

  public static final int image_dialog = 0x7f0e0308;

  public static final int include_add_device_item = 0x7f0e030a;

  public static final int include_assess_top_info = 0x7f0e030d;

  public static final int include_common_title = 0x7f0e0313;

  public static final int include_no_device_item = 0x7f0e0315;

  public static final int include_pickerview_topbar = 0x7f0e0317;

  public static final int include_service_banner = 0x7f0e0319;

  public static final int include_service_recommend = 0x7f0e031a;

  public static final int input_phone_activity = 0x7f0e031c;

  public static final int input_popup_layout = 0x7f0e031d;

  /**
   * iot_pop_item jumps from the 0x7f0e031d of input_popup_layout to 0x7f0e0386, a difference of
   * 0x69, or 105. Because of gaps like this, an array indexed by the lower 16 bits would need
   * 2,101 slots to hold these 1,034 entries.
   */
  public static final int iot_pop_item = 0x7f0e0386;

  public static final int iot_pop_layout = 0x7f0e0387;

  public static final int iot_update_view_dialog_base_no_head = 0x7f0e03a8;

  public static final int item_air_device_layout = 0x7f0e03b0;

  public static final int item_air_enter_layout = 0x7f0e03b1;

  public static final int item_air_intelligence_history = 0x7f0e03b2;

  public static final int item_air_report = 0x7f0e03b3;

  /**
   * item_audio_list is assigned 0x7f0e03b9, after item_air_report (0x7f0e03b3) and one below
   * item_banner_service_list (0x7f0e03ba).
   */
  public static final int item_audio_list;

  public static final int item_banner_service_list = 0x7f0e03ba;

  public static final int item_charge_detail = 0x7f0e03c6;

  /**
   * After item_charge_detail (0x7f0e03c6), item_chat_add_img through item_chat_upload_img take the
   * 38 consecutive values 0x7f0e03c7 to 0x7f0e03ec. item_clean_recommend then jumps 20, to
   * 0x7f0e0400.
   */
  public static final int item_chat_add_img = 0x7f0e03c7;

  public static final int item_chat_asst_edit_bottom = 0x7f0e03c8;

  public static final int item_chat_asst_guide = 0x7f0e03c9;

  public static final int item_chat_asst_lab_fun = 0x7f0e03ca;

  public static final int item_chat_asst_link_text = 0x7f0e03cb;

  public static final int item_chat_asst_recommend = 0x7f0e03cc;

  public static final int item_chat_asst_voice = 0x7f0e03cd;

  public static final int item_chat_asst_voice_big_button = 0x7f0e03ce;

  public static final int item_chat_device_card = 0x7f0e03cf;

  public static final int item_chat_device_card_small = 0x7f0e03d0;

  public static final int item_chat_home_edit_bottom = 0x7f0e03d1;

  public static final int item_chat_manual_list = 0x7f0e03d2;

  public static final int item_chat_type_ai_robot = 0x7f0e03d3;

  public static final int item_chat_type_air_brain = 0x7f0e03d4;

  public static final int item_chat_type_choose_device = 0x7f0e03d5;

  public static final int item_chat_type_control = 0x7f0e03d6;

  public static final int item_chat_type_intelligence_robot = 0x7f0e03d7;

  public static final int item_chat_type_intelligence_robot_stream = 0x7f0e03d8;

  public static final int item_chat_type_intelligence_robot_stream_v1 = 0x7f0e03d9;

  public static final int item_chat_type_no_more = 0x7f0e03da;

  public static final int item_chat_type_robot = 0x7f0e03db;

  public static final int item_chat_type_robot_after_sale = 0x7f0e03dc;

  public static final int item_chat_type_robot_after_sale_committed = 0x7f0e03dd;

  public static final int item_chat_type_robot_after_sale_uncommitted = 0x7f0e03de;

  public static final int item_chat_type_robot_category = 0x7f0e03df;

  public static final int item_chat_type_robot_loading = 0x7f0e03e0;

  public static final int item_chat_type_robot_multi = 0x7f0e03e1;

  public static final int item_chat_type_robot_multi_photo = 0x7f0e03e2;

  public static final int item_chat_type_robot_product = 0x7f0e03e3;

  public static final int item_chat_type_robot_prompt = 0x7f0e03e4;

  public static final int item_chat_type_robot_steam = 0x7f0e03e5;

  public static final int item_chat_type_robot_useful = 0x7f0e03e6;

  public static final int item_chat_type_time_task = 0x7f0e03e7;

  public static final int item_chat_type_user = 0x7f0e03e8;

  public static final int item_chat_type_user_category = 0x7f0e03e9;

  public static final int item_chat_type_user_loading = 0x7f0e03ea;

  public static final int item_chat_type_user_product = 0x7f0e03eb;

  public static final int item_chat_upload_img = 0x7f0e03ec;

  public static final int item_clean_recommend = 0x7f0e0400;

  public static final int item_custom_service_contact = 0x7f0e0406;

  public static final int item_custom_service_select = 0x7f0e0407;

  public static final int item_device_air_intelligence_run = 0x7f0e0409;

  public static final int item_device_banner = 0x7f0e040a;

  public static final int item_extent_recommend = 0x7f0e0413;

  public static final int item_fault_pics = 0x7f0e0415;

  /**
   * item_file_list gets 0x7f0e0420, between item_fault_pics (0x7f0e0415) and item_hot_city
   * (0x7f0e0428).
   */
  public static final int item_file_list;

  public static final int item_hot_city = 0x7f0e0428;

  /**
   * item_image_preview and item_image_screen receive 0x7f0e0429 and 0x7f0e042a, directly after
   * item_hot_city at 0x7f0e0428.
   */
  public static final int item_image_preview;

  public static final int item_image_screen;

  public static final int item_intelligence_inference_history = 0x7f0e042f;

  public static final int item_month = 0x7f0e0435;

  public static final int item_my_device_list = 0x7f0e0436;

  public static final int item_near_service = 0x7f0e043e;

  public static final int item_qtabview = 0x7f0e0457;

  public static final int item_recommend_list_big = 0x7f0e045c;

  public static final int item_recommend_list_mid = 0x7f0e045d;

  public static final int item_recommend_list_small = 0x7f0e045e;

  public static final int item_recommend_scene = 0x7f0e0461;

  public static final int item_record_list = 0x7f0e0464;

  public static final int item_reset_dev_no_device_found = 0x7f0e0465;

  public static final int item_reset_dev_search_device = 0x7f0e0466;

  public static final int item_scene_air_device_layout = 0x7f0e0469;

  /**
   * item_screen_record_list (0x7f0e046a) and item_screen_search_history (0x7f0e046b) follow
   * item_scene_air_device_layout at 0x7f0e0469. item_send_device_type resumes at 0x7f0e046d.
   */
  public static final int item_screen_record_list;

  public static final int item_screen_search_history;

  public static final int item_send_device_type = 0x7f0e046d;

  public static final int item_send_pro_category = 0x7f0e046e;

  public static final int item_service_article = 0x7f0e046f;

  public static final int item_service_center_banner = 0x7f0e0471;

  public static final int item_service_process = 0x7f0e0473;

  public static final int item_speech_voice_manager_lab_fun = 0x7f0e0478;

  /**
   * item_v_line (0x7f0e0487) precedes item_veiled_layout (0x7f0e0488) because '_' sorts before
   * 'e', the same character order seen elsewhere in the table.
   */
  public static final int item_v_line = 0x7f0e0487;

  public static final int item_veiled_layout = 0x7f0e0488;

  public static final int item_warranty_policy_list = 0x7f0e048b;

  public static final int item_widget_shortcuts_lab_fun = 0x7f0e048c;

  /**
   * layout_ad_one_image resumes at 0x7f0e0490 after the 0x7f0e048c of
   * item_widget_shortcuts_lab_fun, three values later than a gap-free step would give.
   */
  public static final int layout_ad_one_image = 0x7f0e0490;

  public static final int layout_add_dev_no_network_tips = 0x7f0e0491;

  public static final int layout_add_device_ble_tips = 0x7f0e0492;

  public static final int layout_add_device_search = 0x7f0e0493;

  public static final int layout_add_device_search_status = 0x7f0e0494;

  public static final int layout_add_device_search_tips = 0x7f0e0495;

  public static final int layout_air_intelligence_floating_brand = 0x7f0e0496;

  public static final int layout_air_intelligence_floating_window = 0x7f0e0497;

  public static final int layout_air_intelligence_param_setting = 0x7f0e0498;

  public static final int layout_air_intelligence_param_setting_without_sub = 0x7f0e0499;

  public static final int layout_appointment_top = 0x7f0e049a;

  public static final int layout_basepickerview = 0x7f0e049b;

  public static final int layout_ble_mesh_confignet = 0x7f0e049e;

  public static final int layout_ble_mesh_configure_progress = 0x7f0e049f;

  public static final int layout_body_fat_scale_config_net_fail = 0x7f0e04a2;

  public static final int layout_body_fat_scale_config_net_normal = 0x7f0e04a3;

  public static final int layout_clean_recommend = 0x7f0e04a9;

  public static final int layout_common_tab_pager_cell = 0x7f0e04ac;

  public static final int layout_config_net_help_a = 0x7f0e04ad;

  public static final int layout_config_net_help_b = 0x7f0e04ae;

  public static final int layout_config_net_help_c = 0x7f0e04af;

  public static final int layout_config_net_viewstub_a = 0x7f0e04b0;

  public static final int layout_config_net_viewstub_b = 0x7f0e04b1;

  public static final int layout_config_net_viewstub_c = 0x7f0e04b2;

  public static final int layout_confignet_distributed_fail = 0x7f0e04b3;

  public static final int layout_confignet_distributed_normal = 0x7f0e04b4;

  public static final int layout_configure_failed_bottom = 0x7f0e04b5;

  /**
   * layout_connect_item_text and layout_connect_item_tv receive 0x7f0e04b6 and 0x7f0e04b7. They
   * fill the two values between the inline-set layout_configure_failed_bottom (0x7f0e04b5) and
   * layout_content_item (0x7f0e04b8).
   */
  public static final int layout_connect_item_text;

  public static final int layout_connect_item_tv;

  public static final int layout_content_item = 0x7f0e04b8;

  public static final int layout_customer_marker = 0x7f0e04be;

  public static final int layout_date_item = 0x7f0e04bf;

  public static final int layout_detail_log_content_item = 0x7f0e04c0;

  public static final int layout_device_air_intelligence = 0x7f0e04c1;

  public static final int layout_dialog = 0x7f0e04c3;

  public static final int layout_empty_view_inference_history = 0x7f0e04ca;

  public static final int layout_engineer_marker = 0x7f0e04cb;

  public static final int layout_extent_recommend = 0x7f0e04cc;

  /**
   * layout_file_item is given 0x7f0e04d1, between layout_extent_recommend (0x7f0e04cc) and
   * layout_get_warranty_card_head (0x7f0e04d6).
   */
  public static final int layout_file_item;

  public static final int layout_get_warranty_card_head = 0x7f0e04d6;

  public static final int layout_hot_city = 0x7f0e04de;

  public static final int layout_include_ble_mesh_search_tags = 0x7f0e04e0;

  public static final int layout_load_fail = 0x7f0e04ec;

  public static final int layout_music_load_more = 0x7f0e04f0;

  public static final int layout_order_bottom = 0x7f0e04f2;

  public static final int layout_order_detail_top = 0x7f0e04f3;

  public static final int layout_order_engineer_info = 0x7f0e04f4;

  public static final int layout_order_info = 0x7f0e04f5;

  public static final int layout_order_install_info = 0x7f0e04f6;

  public static final int layout_picker_view_date = 0x7f0e04fb;

  public static final int layout_reasoning_stage = 0x7f0e050a;

  public static final int layout_run_way_view_group = 0x7f0e050c;

  public static final int layout_select_view = 0x7f0e050d;

  public static final int layout_service_desc = 0x7f0e050e;

  public static final int layout_service_device_info = 0x7f0e050f;

  /**
   * layout_video_bottom gets 0x7f0e0515, one below layout_view_loading (0x7f0e0516).
   */
  public static final int layout_video_bottom;

  public static final int layout_view_loading = 0x7f0e0516;

  public static final int layout_webview_js_title_bar = 0x7f0e0518;

  public static final int layout_zigbee_confignet = 0x7f0e0519;

  public static final int libpicture_view_video_control = 0x7f0e051a;

  public static final int libplayer_view_video_control = 0x7f0e051b;

  public static final int libreact_dialog_submit = 0x7f0e051c;

  public static final int ll_phone_et = 0x7f0e051d;

  /**
   * location_activity_select_location (0x7f0e051e) through login_title_ll (0x7f0e0522) run without
   * a gap. manual_scene_detail_activity then jumps to 0x7f0e052a.
   */
  public static final int location_activity_select_location = 0x7f0e051e;

  public static final int location_activity_setting_location = 0x7f0e051f;

  public static final int login_agreement = 0x7f0e0520;

  public static final int login_other = 0x7f0e0521;

  public static final int login_title_ll = 0x7f0e0522;

  public static final int manual_scene_detail_activity = 0x7f0e052a;

  public static final int manual_scene_type_view = 0x7f0e052b;

  public static final int media_grid_content = 0x7f0e052c;

  public static final int media_grid_item = 0x7f0e052d;

  public static final int message_input_layout = 0x7f0e052e;

  /**
   * msg_activity_center_main (0x7f0e0530) opens a gap-free run across the msg_, mtrl_, multi_,
   * music_, my_, nc_ and new_ fields. It ends at new_page_album_video (0x7f0e0581): 82 fields over
   * 0x0581 - 0x0530 + 1 = 82 values.
   */
  public static final int msg_activity_center_main = 0x7f0e0530;

  public static final int msg_activity_setting = 0x7f0e0531;

  public static final int msg_activity_talking = 0x7f0e0532;

  public static final int msg_center_item_default = 0x7f0e0533;

  public static final int msg_center_item_device_clock = 0x7f0e0534;

  public static final int msg_center_item_device_pic = 0x7f0e0535;

  public static final int msg_center_item_device_txt = 0x7f0e0536;

  public static final int msg_center_item_device_video = 0x7f0e0537;

  public static final int msg_center_item_device_voice = 0x7f0e0538;

  public static final int msg_center_item_empty_txt = 0x7f0e0539;

  public static final int msg_center_item_user_pic = 0x7f0e053a;

  public static final int msg_center_item_user_txt = 0x7f0e053b;

  public static final int msg_center_item_user_video = 0x7f0e053c;

  public static final int msg_center_item_user_voice = 0x7f0e053d;

  public static final int msg_dialog_record = 0x7f0e053e;

  public static final int msg_first_popup_layout = 0x7f0e053f;

  public static final int msg_helper = 0x7f0e0540;

  public static final int msg_item_center = 0x7f0e0541;

  public static final int msg_item_dev = 0x7f0e0542;

  public static final int msg_item_main = 0x7f0e0543;

  public static final int msg_left_title_layout = 0x7f0e0544;

  public static final int msg_main_activity = 0x7f0e0545;

  public static final int msg_no_content_layout = 0x7f0e0546;

  public static final int msg_no_net_layout = 0x7f0e0547;

  public static final int msg_popup_layout = 0x7f0e0548;

  public static final int msg_right_title_layout = 0x7f0e0549;

  public static final int msg_send_status_layout = 0x7f0e054a;

  public static final int msg_title_date_layout = 0x7f0e054b;

  public static final int msg_type_card3 = 0x7f0e054c;

  public static final int msg_type_card4 = 0x7f0e054d;

  public static final int msg_type_text = 0x7f0e054e;

  public static final int msg_user_icon_layout = 0x7f0e054f;

  public static final int mtrl_alert_dialog = 0x7f0e0550;

  public static final int mtrl_alert_dialog_actions = 0x7f0e0551;

  public static final int mtrl_alert_dialog_title = 0x7f0e0552;

  public static final int mtrl_alert_select_dialog_item = 0x7f0e0553;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0554;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0555;

  public static final int mtrl_calendar_day = 0x7f0e0556;

  public static final int mtrl_calendar_day_of_week = 0x7f0e0557;

  public static final int mtrl_calendar_days_of_week = 0x7f0e0558;

  public static final int mtrl_calendar_horizontal = 0x7f0e0559;

  public static final int mtrl_calendar_month = 0x7f0e055a;

  public static final int mtrl_calendar_month_labeled = 0x7f0e055b;

  public static final int mtrl_calendar_month_navigation = 0x7f0e055c;

  public static final int mtrl_calendar_months = 0x7f0e055d;

  public static final int mtrl_calendar_vertical = 0x7f0e055e;

  public static final int mtrl_calendar_year = 0x7f0e055f;

  public static final int mtrl_layout_snackbar = 0x7f0e0560;

  public static final int mtrl_layout_snackbar_include = 0x7f0e0561;

  public static final int mtrl_picker_actions = 0x7f0e0562;

  public static final int mtrl_picker_dialog = 0x7f0e0563;

  public static final int mtrl_picker_fullscreen = 0x7f0e0564;

  public static final int mtrl_picker_header_dialog = 0x7f0e0565;

  public static final int mtrl_picker_header_fullscreen = 0x7f0e0566;

  public static final int mtrl_picker_header_selection_text = 0x7f0e0567;

  public static final int mtrl_picker_header_title_text = 0x7f0e0568;

  public static final int mtrl_picker_header_toggle = 0x7f0e0569;

  public static final int mtrl_picker_text_input_date = 0x7f0e056a;

  public static final int mtrl_picker_text_input_date_range = 0x7f0e056b;

  public static final int multi_video_container_layout_content = 0x7f0e056c;

  public static final int music_activity_song_sheet = 0x7f0e056d;

  public static final int music_dialog_song_list = 0x7f0e056e;

  public static final int music_dialog_switch_device = 0x7f0e056f;

  public static final int music_empty_view = 0x7f0e0570;

  public static final int music_item_device_list = 0x7f0e0571;

  public static final int music_item_radio_station = 0x7f0e0572;

  public static final int music_item_song_list = 0x7f0e0573;

  public static final int music_item_song_sheet = 0x7f0e0574;

  public static final int music_item_song_sheet_activity = 0x7f0e0575;

  public static final int music_layout_play_detail_control = 0x7f0e0576;

  public static final int music_login_popup = 0x7f0e0577;

  public static final int music_toolbar_layout = 0x7f0e0578;

  public static final int music_view_play_bar = 0x7f0e0579;

  public static final int music_view_qq_music_enter = 0x7f0e057a;

  public static final int music_view_switch_device = 0x7f0e057b;

  public static final int my_pre_select_activity = 0x7f0e057c;

  public static final int nc_activicity_notification_control = 0x7f0e057d;

  public static final int nc_dialog_notification_control_help = 0x7f0e057e;

  public static final int nc_view_list_item = 0x7f0e057f;

  public static final int new_page_album_img = 0x7f0e0580;

  public static final int new_page_album_video = 0x7f0e0581;

  /**
   * The 17 notification_ fields take 0x7f0e0584 to 0x7f0e0594 with no gap, starting three above
   * the 0x7f0e0581 of new_page_album_video.
   */
  public static final int notification_action = 0x7f0e0584;

  public static final int notification_action_tombstone = 0x7f0e0585;

  public static final int notification_big_contentview = 0x7f0e0586;

  public static final int notification_contentview = 0x7f0e0587;

  public static final int notification_media_action = 0x7f0e0588;

  public static final int notification_media_cancel_action = 0x7f0e0589;

  public static final int notification_template_big_media = 0x7f0e058a;

  public static final int notification_template_big_media_custom = 0x7f0e058b;

  public static final int notification_template_big_media_narrow = 0x7f0e058c;

  public static final int notification_template_big_media_narrow_custom = 0x7f0e058d;

  public static final int notification_template_custom_big = 0x7f0e058e;

  public static final int notification_template_icon_group = 0x7f0e058f;

  public static final int notification_template_lines_media = 0x7f0e0590;

  public static final int notification_template_media = 0x7f0e0591;

  public static final int notification_template_media_custom = 0x7f0e0592;

  public static final int notification_template_part_chronometer = 0x7f0e0593;

  public static final int notification_template_part_time = 0x7f0e0594;

  public static final int onekey_privacy_bar = 0x7f0e0595;

  public static final int page_album_img = 0x7f0e0596;

  public static final int page_album_video = 0x7f0e0597;

  public static final int pager_navigator_layout = 0x7f0e0598;

  public static final int pager_navigator_layout_no_scroll = 0x7f0e0599;

  public static final int photo_capture_item = 0x7f0e059c;

  /**
   * picker_header_layout (0x7f0e05ae) through plus_selector_view (0x7f0e05ca) are 29 fields over
   * 29 consecutive values. The run covers the two pickerview_ fields and every picture_ field.
   */
  public static final int picker_header_layout = 0x7f0e05ae;

  public static final int pickerview_options = 0x7f0e05af;

  public static final int pickerview_time = 0x7f0e05b0;

  public static final int picture_activity_external_preview = 0x7f0e05b1;

  public static final int picture_activity_video_play = 0x7f0e05b2;

  public static final int picture_album_folder_item = 0x7f0e05b3;

  public static final int picture_alert_dialog = 0x7f0e05b4;

  public static final int picture_audio_dialog = 0x7f0e05b5;

  public static final int picture_camera_view = 0x7f0e05b6;

  public static final int picture_dialog_camera_selected = 0x7f0e05b7;

  public static final int picture_empty = 0x7f0e05b8;

  public static final int picture_image_grid_item = 0x7f0e05b9;

  public static final int picture_image_preview = 0x7f0e05ba;

  public static final int picture_item_camera = 0x7f0e05bb;

  public static final int picture_play_audio = 0x7f0e05bc;

  public static final int picture_preview = 0x7f0e05bd;

  public static final int picture_preview_title_bar = 0x7f0e05be;

  public static final int picture_prompt_dialog = 0x7f0e05bf;

  public static final int picture_selector = 0x7f0e05c0;

  public static final int picture_title_bar = 0x7f0e05c1;

  public static final int picture_video_play_layout = 0x7f0e05c2;

  public static final int picture_wechat_preview_gallery = 0x7f0e05c3;

  public static final int picture_wechat_style_preview = 0x7f0e05c4;

  public static final int picture_wechat_style_preview_title_bar = 0x7f0e05c5;

  public static final int picture_wechat_style_selector = 0x7f0e05c6;

  public static final int picture_wechat_style_title_bar = 0x7f0e05c7;

  public static final int picture_wind_base_dialog = 0x7f0e05c8;

  public static final int picture_window_folder = 0x7f0e05c9;

  public static final int plus_selector_view = 0x7f0e05ca;

  /**
   * receipt_addr_list_item jumps from the 0x7f0e05ca of plus_selector_view to 0x7f0e05f6, a gap of
   * 44.
   */
  public static final int receipt_addr_list_item = 0x7f0e05f6;

  public static final int recommend_enable_layout = 0x7f0e05f8;

  /**
   * recommend_scene_shop_item_layout (0x7f0e05fa) starts a 20-value run with no gaps, ending at
   * reverse_config_activity (0x7f0e060d).
   */
  public static final int recommend_scene_shop_item_layout = 0x7f0e05fa;

  public static final int redbox_item_frame = 0x7f0e05fb;

  public static final int redbox_item_title = 0x7f0e05fc;

  public static final int redbox_view = 0x7f0e05fd;

  public static final int register_tcl_activity = 0x7f0e05fe;

  public static final int remote_activity_remote = 0x7f0e05ff;

  public static final int remote_dialog_remote_mode = 0x7f0e0600;

  public static final int remote_dialog_setting_time = 0x7f0e0601;

  public static final int remote_fragment_main_toolbar = 0x7f0e0602;

  public static final int remote_fragment_remote_main = 0x7f0e0603;

  public static final int remote_fragment_remote_setting = 0x7f0e0604;

  public static final int remote_item_main_button = 0x7f0e0605;

  public static final int remote_item_mode_button = 0x7f0e0606;

  public static final int remote_view_button_temper_control = 0x7f0e0607;

  public static final int remote_view_remote_status_show = 0x7f0e0608;

  public static final int reset_activity = 0x7f0e0609;

  public static final int reset_pwd_activity = 0x7f0e060a;

  public static final int reverse_code_config_layout = 0x7f0e060b;

  public static final int reverse_code_scan_layout = 0x7f0e060c;

  public static final int reverse_config_activity = 0x7f0e060d;

  /**
   * scene_action_item, at 0x7f0e0611, begins 100 consecutive scene_ values ending at
   * scene_virtual_title_item (0x7f0e0674). The 39 blank screen fields carry the run on to
   * 0x7f0e069b, giving 139 fields over 0x069b - 0x0611 + 1 = 139 values.
   */
  public static final int scene_action_item = 0x7f0e0611;

  public static final int scene_action_view = 0x7f0e0612;

  public static final int scene_ad_view = 0x7f0e0613;

  public static final int scene_air_foot_layout = 0x7f0e0614;

  public static final int scene_air_head_layout = 0x7f0e0615;

  public static final int scene_air_report_title = 0x7f0e0616;

  public static final int scene_ait_device_layout = 0x7f0e0617;

  public static final int scene_ait_text_layout = 0x7f0e0618;

  public static final int scene_auto_item = 0x7f0e0619;

  public static final int scene_care_enter = 0x7f0e061a;

  public static final int scene_color_picker_fragment = 0x7f0e061b;

  public static final int scene_color_temp_fragment = 0x7f0e061c;

  public static final int scene_comm_edit_bottom_layout = 0x7f0e061d;

  public static final int scene_common_item = 0x7f0e061e;

  public static final int scene_condition_change_view = 0x7f0e061f;

  public static final int scene_condition_item = 0x7f0e0620;

  public static final int scene_condition_view = 0x7f0e0621;

  public static final int scene_dashboard = 0x7f0e0622;

  public static final int scene_dashboard_left = 0x7f0e0623;

  public static final int scene_dashboard_right = 0x7f0e0624;

  public static final int scene_device_action_ability_fragment = 0x7f0e0625;

  public static final int scene_device_action_ability_sub_view = 0x7f0e0626;

  public static final int scene_device_action_fragment = 0x7f0e0627;

  public static final int scene_device_action_group_view = 0x7f0e0628;

  public static final int scene_device_action_view = 0x7f0e0629;

  public static final int scene_device_item_link = 0x7f0e062a;

  public static final int scene_device_item_offline = 0x7f0e062b;

  public static final int scene_device_offline = 0x7f0e062c;

  public static final int scene_device_subtask = 0x7f0e062d;

  public static final int scene_device_task = 0x7f0e062e;

  public static final int scene_dialog_execute_result = 0x7f0e062f;

  public static final int scene_dialog_smart_voice = 0x7f0e0630;

  public static final int scene_dialog_smart_voice_item = 0x7f0e0631;

  public static final int scene_dialog_try_result = 0x7f0e0632;

  public static final int scene_dynamic_activity = 0x7f0e0633;

  public static final int scene_env_item = 0x7f0e0634;

  public static final int scene_execute_layout = 0x7f0e0635;

  public static final int scene_execute_text_button = 0x7f0e0636;

  public static final int scene_feedback_delete_layout = 0x7f0e0637;

  public static final int scene_feedback_fragment = 0x7f0e0638;

  public static final int scene_feedback_option_item = 0x7f0e0639;

  public static final int scene_foot_view = 0x7f0e063a;

  public static final int scene_fragment_bottom_view_stub = 0x7f0e063b;

  public static final int scene_fragment_mine = 0x7f0e063c;

  public static final int scene_fragment_recommend = 0x7f0e063d;

  public static final int scene_healthy_air_bottom_view = 0x7f0e063e;

  public static final int scene_healthy_toolbar_layout = 0x7f0e063f;

  public static final int scene_hue_fragment = 0x7f0e0640;

  public static final int scene_icon_more_view = 0x7f0e0641;

  public static final int scene_icon_select_fragment = 0x7f0e0642;

  public static final int scene_icon_select_item = 0x7f0e0643;

  public static final int scene_item_can_execute = 0x7f0e0644;

  public static final int scene_item_can_execute_new = 0x7f0e0645;

  public static final int scene_item_cannot_execute = 0x7f0e0646;

  public static final int scene_item_device_list_add = 0x7f0e0647;

  public static final int scene_item_execute_info = 0x7f0e0648;

  public static final int scene_item_execute_info_sub = 0x7f0e0649;

  public static final int scene_item_execute_result = 0x7f0e064a;

  public static final int scene_item_execute_title = 0x7f0e064b;

  public static final int scene_item_mine_recommend_list = 0x7f0e064c;

  public static final int scene_item_product = 0x7f0e064d;

  public static final int scene_item_recommend_list = 0x7f0e064e;

  public static final int scene_light_fragment = 0x7f0e064f;

  public static final int scene_light_title_layout = 0x7f0e0650;

  public static final int scene_loading_view = 0x7f0e0651;

  public static final int scene_log_date_view = 0x7f0e0652;

  public static final int scene_log_detail_activity = 0x7f0e0653;

  public static final int scene_log_detail_item = 0x7f0e0654;

  public static final int scene_log_list_foot = 0x7f0e0655;

  public static final int scene_log_result_view = 0x7f0e0656;

  public static final int scene_manual_item = 0x7f0e0657;

  public static final int scene_manual_task_item = 0x7f0e0658;

  public static final int scene_mine_empty = 0x7f0e0659;

  public static final int scene_mine_list = 0x7f0e065a;

  public static final int scene_more_activity = 0x7f0e065b;

  public static final int scene_more_item = 0x7f0e065c;

  public static final int scene_more_view = 0x7f0e065d;

  public static final int scene_msg_enter = 0x7f0e065e;

  public static final int scene_over_laplist_view = 0x7f0e065f;

  public static final int scene_recommend_list = 0x7f0e0660;

  public static final int scene_recommend_list_layout = 0x7f0e0661;

  public static final int scene_recommend_shop_list_foot = 0x7f0e0662;

  public static final int scene_recommend_shop_list_layout = 0x7f0e0663;

  public static final int scene_recommend_time_layout = 0x7f0e0664;

  public static final int scene_seekbar_view = 0x7f0e0665;

  public static final int scene_select_fragment = 0x7f0e0666;

  public static final int scene_smart_play = 0x7f0e0667;

  public static final int scene_sub_action_fragment = 0x7f0e0668;

  public static final int scene_tab_selected = 0x7f0e0669;

  public static final int scene_tab_unselected = 0x7f0e066a;

  public static final int scene_text_grey_item = 0x7f0e066b;

  public static final int scene_text_item = 0x7f0e066c;

  public static final int scene_virtual_anim_view = 0x7f0e066d;

  public static final int scene_virtual_bg_layout = 0x7f0e066e;

  public static final int scene_virtual_blur_bg = 0x7f0e066f;

  public static final int scene_virtual_blur_view = 0x7f0e0670;

  public static final int scene_virtual_loop_view = 0x7f0e0671;

  public static final int scene_virtual_operator_layout = 0x7f0e0672;

  public static final int scene_virtual_recommend_item = 0x7f0e0673;

  public static final int scene_virtual_title_item = 0x7f0e0674;

  /**
   * screem_item_no_type is the first of 39 blank fields declared in a row. It sorts ahead of the
   * screen_ names because 'm' precedes 'n', and accordingly it receives the lowest number of the
   * group, 0x7f0e0675.
   */
  public static final int screem_item_no_type;

  public static final int screen_activity_history;

  public static final int screen_banner_item_view;

  public static final int screen_comm_template_title;

  public static final int screen_float_window;

  public static final int screen_fragment_comm_video_list;

  public static final int screen_fragment_detail_dailog;

  public static final int screen_fragment_detail_guess_like;

  public static final int screen_fragment_detail_main;

  public static final int screen_fragment_main_media;

  public static final int screen_fragment_search_recommend;

  public static final int screen_immersion_banner_item;

  public static final int screen_immersion_carousel;

  public static final int screen_item_detail_film;

  public static final int screen_item_detail_head;

  public static final int screen_item_detail_head_title;

  public static final int screen_item_detail_photo_comm;

  public static final int screen_item_detail_photo_title;

  public static final int screen_item_detail_series;

  /**
   * screen_item_detail_series_dialog gets 0x7f0e0688, right after screen_item_detail_series at
   * 0x7f0e0687. A name that extends another sorts, and is numbered, immediately after it.
   */
  public static final int screen_item_detail_series_dialog;

  public static final int screen_item_detail_title;

  public static final int screen_item_detail_variety;

  public static final int screen_item_game_enter;

  public static final int screen_item_history_delete;

  public static final int screen_item_history_head_title;

  public static final int screen_item_media_info;

  public static final int screen_item_module_gameenter;

  public static final int screen_item_renewal;

  public static final int screen_item_search_rank;

  public static final int screen_item_search_suggest;

  public static final int screen_item_short_video;

  public static final int screen_item_source_switch;

  public static final int screen_item_terms_top;

  public static final int screen_item_terms_top_item;

  public static final int screen_item_unified;

  public static final int screen_main_tab_custom_view;

  public static final int screen_provider_carousel;

  public static final int screen_tab_item;

  /**
   * screen_video_control is the last blank field in declaration order and receives 0x7f0e069b.
   * select_device_activity resumes the inline-set fields three higher, at 0x7f0e069e.
   */
  public static final int screen_video_control;

  public static final int select_device_activity = 0x7f0e069e;

  public static final int select_device_item = 0x7f0e069f;

  public static final int select_dialog_item_material = 0x7f0e06a0;

  public static final int select_dialog_multichoice_material = 0x7f0e06a1;

  public static final int select_dialog_singlechoice_material = 0x7f0e06a2;

  public static final int send_notice_activity = 0x7f0e06a3;

  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0e06a4;

  public static final int sensors_analytics_dialog_loading = 0x7f0e06a5;

  public static final int sensors_analytics_verification_code = 0x7f0e06a6;

  /**
   * The 18 service2_ fields hold 0x7f0e06a7 to 0x7f0e06b8 without a gap. set_newpwd_activity then
   * jumps to 0x7f0e06bf.
   */
  public static final int service2_dialog_time_choose = 0x7f0e06a7;

  public static final int service2_edit_bottom_layout = 0x7f0e06a8;

  public static final int service2_fault_case_item = 0x7f0e06a9;

  public static final int service2_item_assess_child = 0x7f0e06aa;

  public static final int service2_item_assess_order = 0x7f0e06ab;

  public static final int service2_item_assess_pic = 0x7f0e06ac;

  public static final int service2_item_assess_recommend = 0x7f0e06ad;

  public static final int service2_opitional_content_item = 0x7f0e06ae;

  public static final int service2_opitional_title_item = 0x7f0e06af;

  public static final int service2_option_device_view_layout = 0x7f0e06b0;

  public static final int service2_option_device_view_layout_test = 0x7f0e06b1;

  public static final int service2_optional_top_margin_layout = 0x7f0e06b2;

  public static final int service2_repair_chose_device_item = 0x7f0e06b3;

  public static final int service2_repair_chose_title_layout = 0x7f0e06b4;

  public static final int service2_repair_feed_back_item = 0x7f0e06b5;

  public static final int service2_repair_feedback_layout = 0x7f0e06b6;

  public static final int service2_repair_item = 0x7f0e06b7;

  public static final int service2_time_chose_fragment = 0x7f0e06b8;

  public static final int set_newpwd_activity = 0x7f0e06bf;

  public static final int set_timing_activity = 0x7f0e06c0;

  public static final int setpwd_sms_activity = 0x7f0e06c1;

  public static final int simple_select_item = 0x7f0e06c9;

  public static final int smart_fragment = 0x7f0e06cb;

  /**
   * square_toast_layout jumps from the 0x7f0e06cb of smart_fragment to 0x7f0e07a5. The difference
   * is 0xda: 218 values with no field in this class.
   */
  public static final int square_toast_layout = 0x7f0e07a5;

  public static final int srl_classics_footer = 0x7f0e07a6;

  public static final int srl_classics_header = 0x7f0e07a7;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e07aa;

  public static final int tcl_classics_footer = 0x7f0e07ab;

  public static final int tcl_refresh_header = 0x7f0e07ac;

  /**
   * test_action_chip (0x7f0e07ad) through text_view_without_line_height (0x7f0e07ba) are 14 fields
   * on 14 consecutive values.
   */
  public static final int test_action_chip = 0x7f0e07ad;

  public static final int test_chip_zero_corner_radius = 0x7f0e07ae;

  public static final int test_design_checkbox = 0x7f0e07af;

  public static final int test_design_radiobutton = 0x7f0e07b0;

  public static final int test_reflow_chipgroup = 0x7f0e07b1;

  public static final int test_toolbar = 0x7f0e07b2;

  public static final int test_toolbar_custom_background = 0x7f0e07b3;

  public static final int test_toolbar_elevation = 0x7f0e07b4;

  public static final int test_toolbar_surface = 0x7f0e07b5;

  public static final int text_view_with_line_height_from_appearance = 0x7f0e07b6;

  public static final int text_view_with_line_height_from_layout = 0x7f0e07b7;

  public static final int text_view_with_line_height_from_style = 0x7f0e07b8;

  public static final int text_view_with_theme_line_height = 0x7f0e07b9;

  public static final int text_view_without_line_height = 0x7f0e07ba;

  public static final int time_week_item = 0x7f0e07be;

  public static final int toast_custom = 0x7f0e07bf;

  public static final int toast_icon_layout = 0x7f0e07c0;

  public static final int toast_layout = 0x7f0e07c1;

  public static final int toolbar_in_layout = 0x7f0e07c3;

  public static final int top_defaults_view_color_picker_popup = 0x7f0e07c4;

  public static final int top_notice_view = 0x7f0e07c5;

  /**
   * The seven ucrop_ fields hold 0x7f0e07d3 to 0x7f0e07d9 without a gap, after a jump of 14 from
   * top_notice_view.
   */
  public static final int ucrop_activity_photobox = 0x7f0e07d3;

  public static final int ucrop_aspect_ratio = 0x7f0e07d4;

  public static final int ucrop_controls = 0x7f0e07d5;

  public static final int ucrop_fragment_photobox = 0x7f0e07d6;

  public static final int ucrop_layout_rotate_wheel = 0x7f0e07d7;

  public static final int ucrop_layout_scale_wheel = 0x7f0e07d8;

  public static final int ucrop_view = 0x7f0e07d9;

  public static final int user_device_list_item = 0x7f0e07df;

  public static final int user_item_country = 0x7f0e07e0;

  public static final int ver_code_activity = 0x7f0e07e4;

  public static final int video_container_layout_content = 0x7f0e07e5;

  /**
   * view_account_cancel1 to view_account_cancel5 take 0x7f0e07e6 to 0x7f0e07ea in order. The
   * trailing digit rises with the value here, but nothing in Java ties the two together.
   */
  public static final int view_account_cancel1 = 0x7f0e07e6;

  public static final int view_account_cancel2 = 0x7f0e07e7;

  public static final int view_account_cancel3 = 0x7f0e07e8;

  public static final int view_account_cancel4 = 0x7f0e07e9;

  public static final int view_account_cancel5 = 0x7f0e07ea;

  public static final int view_center_tab_avatar = 0x7f0e07ec;

  public static final int view_center_tab_fault_tip_overlay = 0x7f0e07ed;

  /**
   * view_comm_media_item receives 0x7f0e07ee in the static initializer. That is the single value
   * between view_center_tab_fault_tip_overlay (0x7f0e07ed) and view_feature_guide_mask
   * (0x7f0e07ef).
   */
  public static final int view_comm_media_item;

  public static final int view_feature_guide_mask = 0x7f0e07ef;

  public static final int view_gesture_surface_renderer = 0x7f0e07f0;

  public static final int view_loading_cell = 0x7f0e07f4;

  public static final int view_music_user_info = 0x7f0e07f5;

  public static final int view_order_money = 0x7f0e07f6;

  public static final int view_service2_star_score = 0x7f0e0801;

  public static final int view_service_error = 0x7f0e0802;

  public static final int view_service_recommend = 0x7f0e0803;

  public static final int view_tab_fixed_item = 0x7f0e0807;

  public static final int view_tab_slide = 0x7f0e0808;

  public static final int view_tab_slide_item = 0x7f0e0809;

  public static final int view_tab_sort = 0x7f0e080a;

  public static final int view_tab_sort_item = 0x7f0e080b;

  public static final int view_tcl_player_view = 0x7f0e080d;

  public static final int view_video_control = 0x7f0e080f;

  public static final int view_video_render = 0x7f0e0810;

  public static final int view_wheel_picker = 0x7f0e0811;

  /**
   * The six viewstub_ fields hold 0x7f0e0812 to 0x7f0e0817 consecutively.
   */
  public static final int viewstub_ble_mesh_confignet_fail = 0x7f0e0812;

  public static final int viewstub_body_fat_scale_config_net_fail = 0x7f0e0813;

  public static final int viewstub_body_fat_scale_config_net_normal = 0x7f0e0814;

  public static final int viewstub_confignet_distributed_fail = 0x7f0e0815;

  public static final int viewstub_confignet_distributed_normal = 0x7f0e0816;

  public static final int viewstub_zigbee_confignet_fail = 0x7f0e0817;

  /**
   * virtual_layout, at 0x7f0e0819, skips one value after viewstub_zigbee_confignet_fail
   * (0x7f0e0817).
   */
  public static final int virtual_layout = 0x7f0e0819;

  /**
   * wait_dialog (0x7f0e081a) and wait_dialog2 (0x7f0e081b) are adjacent because the longer name
   * extends the shorter one.
   */
  public static final int wait_dialog = 0x7f0e081a;

  public static final int wait_dialog2 = 0x7f0e081b;

  public static final int warranty_enter_layout = 0x7f0e081d;

  public static final int weather_type_view = 0x7f0e081e;

  public static final int webview_activity = 0x7f0e081f;

  public static final int wheel_pick_view = 0x7f0e0820;

  public static final int xlkj_base_srl_classics_footer = 0x7f0e0828;

  public static final int xlkj_base_srl_classics_header = 0x7f0e0829;

  /**
   * yd_activity_protocol_detail, yd_activity_quick_login and yd_activity_quick_login_cm hold
   * 0x7f0e082a to 0x7f0e082c. yd_layout_loading then skips four values, to 0x7f0e0831.
   */
  public static final int yd_activity_protocol_detail = 0x7f0e082a;

  public static final int yd_activity_quick_login = 0x7f0e082b;

  public static final int yd_activity_quick_login_cm = 0x7f0e082c;

  public static final int yd_layout_loading = 0x7f0e0831;

  public static final int yd_quick_login_body = 0x7f0e0832;

  public static final int yd_quick_login_navigation_bar = 0x7f0e0833;

  /**
   * The last and highest value, 0x7f0e0834, is 2131626036 in decimal, 2100 above the first field's
   * 2131623936. No field in this class, blank or inline-set, holds a larger number.
   */
  public static final int yd_quick_login_privacy = 0x7f0e0834;

  // Assigned here rather than inline so that the values are not compile-time constants.
  static {
    // Each of the 74 blank finals must be definitely assigned exactly once in this block. Dropping
    // a line or assigning a field twice is a compile error, and any new blank field needs its own
    // line here. The order of the statements does not affect the result, because no assignment
    // reads another field.
    activity_file_list = 0x7f0e005b;
    activity_file_type = 0x7f0e005c;
    activity_mirror = 0x7f0e007e;
    activity_more_screen = 0x7f0e0081;
    activity_multi_screen_category = 0x7f0e0083;
    activity_multi_screen_detail = 0x7f0e0084;
    activity_multi_screen_main = 0x7f0e0085;
    activity_multi_screen_pre_photo = 0x7f0e0086;
    activity_multi_screen_search = 0x7f0e0087;
    activity_multi_video_list = 0x7f0e0088;
    // Assignments here follow the declaration order above, and the values rise strictly from one
    // statement to the next. For example, the 0x7f0e008c of activity_music_screen comes after the
    // 0x7f0e0088 of activity_multi_video_list, just as the two declarations do.
    activity_music_screen = 0x7f0e008c;
    activity_phone_screen = 0x7f0e009c;
    activity_screen_topic = 0x7f0e00bb;
    activity_shot_pic = 0x7f0e00ca;
    activity_terms_video = 0x7f0e00d5;
    activity_tv_control = 0x7f0e00d9;
    activity_tv_home = 0x7f0e00da;
    activity_tv_setting = 0x7f0e00db;
    activity_video_screen = 0x7f0e00dd;
    // The statements only store int literals, so this initializer cannot throw. Class
    // initialization therefore completes, and code outside the class never observes these fields
    // at their default of 0.
    dialog_power_notice = 0x7f0e0253;
    dialog_tv_connect = 0x7f0e026c;
    error_history_layout = 0x7f0e027b;
    fragment_image_list = 0x7f0e02d2;
    fragment_image_screen = 0x7f0e02d3;
    item_audio_list = 0x7f0e03b9;
    item_file_list = 0x7f0e0420;
    item_image_preview = 0x7f0e0429;
    item_image_screen = 0x7f0e042a;
    item_screen_record_list = 0x7f0e046a;
    item_screen_search_history = 0x7f0e046b;
    layout_connect_item_text = 0x7f0e04b6;
    layout_connect_item_tv = 0x7f0e04b7;
    layout_file_item = 0x7f0e04d1;
    layout_video_bottom = 0x7f0e0515;
    // screem_item_no_type through screen_video_control each receive one number, from 0x7f0e0675 to
    // 0x7f0e069b, rising by one per statement. A skipped or repeated number in these 39 lines
    // would show up as a break in that step.
    screem_item_no_type = 0x7f0e0675;
    screen_activity_history = 0x7f0e0676;
    screen_banner_item_view = 0x7f0e0677;
    screen_comm_template_title = 0x7f0e0678;
    screen_float_window = 0x7f0e0679;
    screen_fragment_comm_video_list = 0x7f0e067a;
    screen_fragment_detail_dailog = 0x7f0e067b;
    screen_fragment_detail_guess_like = 0x7f0e067c;
    screen_fragment_detail_main = 0x7f0e067d;
    screen_fragment_main_media = 0x7f0e067e;
    screen_fragment_search_recommend = 0x7f0e067f;
    screen_immersion_banner_item = 0x7f0e0680;
    screen_immersion_carousel = 0x7f0e0681;
    screen_item_detail_film = 0x7f0e0682;
    screen_item_detail_head = 0x7f0e0683;
    screen_item_detail_head_title = 0x7f0e0684;
    screen_item_detail_photo_comm = 0x7f0e0685;
    screen_item_detail_photo_title = 0x7f0e0686;
    screen_item_detail_series = 0x7f0e0687;
    screen_item_detail_series_dialog = 0x7f0e0688;
    screen_item_detail_title = 0x7f0e0689;
    screen_item_detail_variety = 0x7f0e068a;
    screen_item_game_enter = 0x7f0e068b;
    screen_item_history_delete = 0x7f0e068c;
    screen_item_history_head_title = 0x7f0e068d;
    screen_item_media_info = 0x7f0e068e;
    screen_item_module_gameenter = 0x7f0e068f;
    screen_item_renewal = 0x7f0e0690;
    screen_item_search_rank = 0x7f0e0691;
    screen_item_search_suggest = 0x7f0e0692;
    screen_item_short_video = 0x7f0e0693;
    screen_item_source_switch = 0x7f0e0694;
    screen_item_terms_top = 0x7f0e0695;
    screen_item_terms_top_item = 0x7f0e0696;
    screen_item_unified = 0x7f0e0697;
    screen_main_tab_custom_view = 0x7f0e0698;
    screen_provider_carousel = 0x7f0e0699;
    screen_tab_item = 0x7f0e069a;
    screen_video_control = 0x7f0e069b;
    // This is the final assignment. Once the block ends, class initialization is complete, and
    // each field keeps its value for as long as the class stays loaded.
    view_comm_media_item = 0x7f0e07ee;
  }

  /**
   * Declaring this constructor stops Java from adding a public default one. Because it is private
   * and the class is final, no code outside this class can create an instance, and nothing in this
   * class calls it.
   */
  private R$layout() {}
}
