/*
 * Holds 1327 named int constants in a final class that cannot be instantiated, so the fields are
 * its whole interface and are read statically, as in R$layout.activity_main. Each field is a
 * compile-time constant, so it can serve as a switch case label, and the compiler copies its value
 * into any class that names it. The fields are listed in ascending name order and their values
 * rise with them, from 2131623936 to 2131626036. Runs of consecutive values are broken by gaps. No
 * field depends on another and there is no mutable state, so nothing here needs a particular call
 * order.
 */
package com.ralsadex.bmspeech;

/**
 * The '$' is an ordinary identifier character in Java, so this type is named exactly R$layout and
 * source must spell it that way; R.layout would be resolved as a different name. Being final, the
 * class cannot be subclassed, so the set of constants is fixed to the ones declared below.
 */
public final class R$layout {
  /**
   * Smallest value in the class: 2131623936, which is 0x7F0E0000 in hex, the form
   * Integer.toHexString gives. Because it is a compile-time constant, classes compiled against it
   * carry the literal number rather than a field lookup. If this value changes, those classes keep
   * the old number until they are compiled again, so every referencing class has to be rebuilt
   * together with this one.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  /**
   * Values step by exactly one through this opening run, from 2131623936 up to 2131623966 at
   * activate_device_guide_fragment, which is 31 constants. The first break comes right after that
   * run, so adding one to a neighbour's value does not reliably give another constant; refer to
   * each field by name.
   */
  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  /**
   * Names sharing a prefix sit together only because the list follows name order, not because the
   * values encode any grouping. abc_alert_dialog_button_bar_material (2131623944) and
   * abc_alert_dialog_material (2131623945) are adjacent because "button" sorts before "material".
   */
  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  public static final int abc_tooltip = 2131623963;

  /**
   * This name is used exactly as it stands. Source that refers to it must match the spelling
   * character for character, and renaming the field breaks every reference at compile time. Its
   * value, 2131623964, is one more than abc_tooltip just above.
   */
  public static final int ac_controll_custom_notification = 2131623964;

  public static final int action_type_fragment = 2131623965;

  public static final int activate_device_guide_fragment = 2131623966;

  /**
   * First gap in the sequence. The value jumps from 2131623966 to 2131623969, so no constant in
   * this class holds 2131623967 or 2131623968. This field is 33 above the first value (2131623969
   * - 2131623936), while it is only the 32nd field, so field position and value offset stop
   * matching from here on.
   */
  public static final int activity_add_device_list = 2131623969;

  /**
   * Another single skip: 2131623971 follows 2131623969, leaving 2131623970 unused by any field
   * here. The name is kept as written, since any reference has to repeat it exactly.
   */
  public static final int activity_add_receprt_addr = 2131623971;

  public static final int activity_add_router_tips = 2131623972;

  /**
   * activity_aiintelligence (2131623973) and activity_air_intelligence (2131623974) differ only in
   * their middle letters, yet they are separate constants with separate values. Code that picks
   * one must name the intended field; the two are not interchangeable.
   */
  public static final int activity_aiintelligence = 2131623973;

  public static final int activity_air_intelligence = 2131623974;

  public static final int activity_air_report = 2131623975;

  public static final int activity_air_report_care = 2131623976;

  /**
   * Gap of two: activity_air_report_care holds 2131623976 and this field holds 2131623979, so
   * 2131623977 and 2131623978 belong to no constant in this class.
   */
  public static final int activity_appointment = 2131623979;

  public static final int activity_bargain_buy = 2131623981;

  public static final int activity_bind_hot_spot_result = 2131623982;

  public static final int activity_bind_phone_number = 2131623983;

  /**
   * Value 2131623987 comes after 2131623983 at activity_bind_phone_number, a skip of three. Code
   * that builds a table indexed by value minus 2131623936 would need slots for these holes as well
   * as for the fields.
   */
  public static final int activity_ble_mesh_config_net = 2131623987;

  public static final int activity_ble_mesh_config_success = 2131623988;

  public static final int activity_blesignal_strength = 2131623989;

  public static final int activity_body_fat_scale_bind_success = 2131623990;

  public static final int activity_body_fat_scale_config_net = 2131623991;

  /**
   * 2131623994 follows 2131623991 at activity_body_fat_scale_config_net, skipping two values. This
   * and the earlier gaps mean the span of values grows faster than the count of fields as the list
   * goes on.
   */
  public static final int activity_camera = 2131623994;

  public static final int activity_cancellation_account = 2131623995;

  public static final int activity_change_voice = 2131623997;

  public static final int activity_chat_asst_main = 2131623998;

  public static final int activity_clock = 2131624001;

  public static final int activity_common_cardpager = 2131624003;

  public static final int activity_config_net_distributed = 2131624005;

  public static final int activity_config_net_help = 2131624006;

  public static final int activity_config_zigbee_success = 2131624007;

  public static final int activity_connect_wifi_by_hand = 2131624008;

  public static final int activity_connect_wifi_guide = 2131624009;

  /**
   * Skip of two again: 2131624009 at activity_connect_wifi_guide, then 2131624012 here.
   */
  public static final int activity_develop_log_info = 2131624012;

  public static final int activity_device_detail = 2131624013;

  public static final int activity_device_introduction = 2131624014;

  public static final int activity_device_ota_history = 2131624016;

  /**
   * Value 2131624021 after activity_device_ota_history at 2131624016, leaving four values
   * (2131624017 to 2131624020) held by no field here.
   */
  public static final int activity_endisable_service = 2131624021;

  public static final int activity_entrancy_speech = 2131624022;

  public static final int activity_environment_change = 2131624023;

  public static final int activity_file_list = 2131624027;

  public static final int activity_file_type = 2131624028;

  public static final int activity_flutter_earphone_page = 2131624030;

  public static final int activity_get_warranty_card = 2131624031;

  public static final int activity_group_control_detail = 2131624032;

  public static final int activity_group_list = 2131624033;

  public static final int activity_guide_container = 2131624035;

  public static final int activity_healthy_air_scene = 2131624036;

  public static final int activity_home_guide_ai_chat_asst = 2131624037;

  public static final int activity_home_quick_search = 2131624038;

  /**
   * Larger jump: activity_home_quick_search is 2131624038 and this field is 2131624050, so eleven
   * values, 2131624039 through 2131624049, have no constant in this class.
   */
  public static final int activity_light_group_add = 2131624050;

  public static final int activity_light_group_choose = 2131624051;

  public static final int activity_local_hy_bird = 2131624052;

  /**
   * 2131624054 is 118 above the first value, which is 0x7F0E0076 in hex. As with every field here,
   * its value can be used as a switch case label because it is a constant expression. A second
   * label with the same number in one switch would be a compile error, and the values here differ.
   */
  public static final int activity_main = 2131624054;

  public static final int activity_main_commands = 2131624055;

  public static final int activity_matisse = 2131624056;

  public static final int activity_media_preview = 2131624058;

  public static final int activity_mirror = 2131624062;

  public static final int activity_more_screen = 2131624065;

  public static final int activity_multi_device_upgrade = 2131624066;

  public static final int activity_multi_screen_category = 2131624067;

  public static final int activity_multi_screen_detail = 2131624068;

  public static final int activity_multi_screen_main = 2131624069;

  public static final int activity_multi_screen_pre_photo = 2131624070;

  public static final int activity_multi_screen_search = 2131624071;

  public static final int activity_multi_video_list = 2131624072;

  public static final int activity_music_main = 2131624073;

  public static final int activity_music_more = 2131624074;

  public static final int activity_music_player = 2131624075;

  public static final int activity_music_screen = 2131624076;

  /**
   * 2131624081 follows activity_music_screen at 2131624076, a skip of four.
   */
  public static final int activity_net_info = 2131624081;

  /**
   * Ten values are skipped here: 2131624082 to 2131624091 lie between activity_net_info
   * (2131624081) and this field (2131624092).
   */
  public static final int activity_phone_screen = 2131624092;

  public static final int activity_picture_select = 2131624093;

  /**
   * Thirteen values are skipped: activity_picture_select is 2131624093 and this field is
   * 2131624107, so 2131624094 through 2131624106 are held by no field here.
   */
  public static final int activity_qr_scan = 2131624107;

  /**
   * activity_qr_scan (2131624107) and activity_qrcode_scan (2131624108) are separate constants.
   * The qr_ name comes first because '_' (0x5F) sorts before 'c' (0x63) in character order.
   * Picking the wrong one of the pair compiles cleanly, so callers must name the intended field.
   */
  public static final int activity_qrcode_scan = 2131624108;

  public static final int activity_quick_search_help = 2131624109;

  public static final int activity_receipt_addr_list = 2131624110;

  public static final int activity_recommend_list = 2131624112;

  public static final int activity_recommend_scene = 2131624113;

  /**
   * Skip of three: 2131624113 at activity_recommend_scene, then 2131624117 here.
   */
  public static final int activity_repair_and_install = 2131624117;

  public static final int activity_repair_chose_device = 2131624118;

  /**
   * 2131624122 follows 2131624118 at activity_repair_chose_device, leaving three values unassigned
   * in this class.
   */
  public static final int activity_safe_enter_check = 2131624122;

  public static final int activity_screen_topic = 2131624123;

  public static final int activity_search_device = 2131624125;

  public static final int activity_service_assess = 2131624129;

  public static final int activity_service_assess_complete = 2131624130;

  public static final int activity_service_assess_detail = 2131624131;

  /**
   * The activity_service_ block runs without breaks from 2131624129 at activity_service_assess to
   * 2131624136 at activity_service_record_detail: eight fields and eight consecutive values.
   */
  public static final int activity_service_center = 2131624132;

  public static final int activity_service_process = 2131624133;

  public static final int activity_service_recommend = 2131624134;

  public static final int activity_service_record = 2131624135;

  public static final int activity_service_record_detail = 2131624136;

  public static final int activity_shot_pic = 2131624138;

  public static final int activity_single_device_ota_info = 2131624139;

  /**
   * Nine values are skipped: activity_single_device_ota_info holds 2131624139 and this field holds
   * 2131624149.
   */
  public static final int activity_terms_video = 2131624149;

  public static final int activity_time_task_list = 2131624150;

  public static final int activity_tv_control = 2131624153;

  public static final int activity_tv_home = 2131624154;

  public static final int activity_tv_setting = 2131624155;

  public static final int activity_video_screen = 2131624157;

  public static final int activity_video_trim = 2131624158;

  public static final int activity_virtual_device_list = 2131624161;

  public static final int activity_virtual_scene = 2131624162;

  public static final int activity_warranty_detail = 2131624163;

  public static final int activity_web_view_load_file = 2131624164;

  public static final int activity_wifi_helper = 2131624165;

  /**
   * Single skip from 2131624165 at activity_wifi_helper to 2131624167 here, so 2131624166 has no
   * field.
   */
  public static final int activity_zigbee_config_net = 2131624167;

  public static final int add_scene_activity = 2131624168;

  public static final int add_scene_to_home_fragment = 2131624169;

  public static final int address_indicator_item = 2131624170;

  public static final int address_no_content_layout = 2131624171;

  public static final int address_picker_select_item = 2131624172;

  public static final int agreement_activity = 2131624173;

  public static final int air_report_month_view = 2131624174;

  public static final int air_scene_choose_device_fragment = 2131624175;

  public static final int air_scene_enter_view = 2131624176;

  public static final int album_list_item = 2131624177;

  public static final int album_scan_view = 2131624178;

  public static final int assign_state_view = 2131624180;

  public static final int auto_scene_detail_activity = 2131624181;

  /**
   * 2131624183 follows 2131624181 at auto_scene_detail_activity, a single skip at 2131624182.
   */
  public static final int base_activity = 2131624183;

  public static final int base_error_layout = 2131624184;

  public static final int base_loading_layout = 2131624185;

  public static final int baseui_button_image = 2131624188;

  public static final int baseui_view_gender = 2131624189;

  public static final int baseui_view_key_value = 2131624190;

  public static final int bind_phone_activity = 2131624191;

  public static final int bind_success_scene_view = 2131624192;

  public static final int blur_rn_view = 2131624194;

  public static final int bmdialog_custom_img = 2131624195;

  public static final int bmdialog_custom_text = 2131624196;

  public static final int bmdialog_custom_video_call = 2131624197;

  /**
   * The bmreact_ prefixed fields run consecutively from 2131624198 here to 2131624225 at
   * bmreact_view_video_local, which is 28 fields over 28 values.
   */
  public static final int bmreact_activity_c7_ai_anim_test = 2131624198;

  public static final int bmreact_bg_home_call = 2131624199;

  public static final int bmreact_content_item = 2131624200;

  /**
   * This field (2131624201) and dev_dialog_device_version further down (2131624430) have names
   * that differ only by the bmreact_ prefix, but they hold different numbers, 229 apart. A lookup
   * that strips prefixes would merge two distinct constants.
   */
  public static final int bmreact_dev_dialog_device_version = 2131624201;

  public static final int bmreact_dev_item_dev_version = 2131624202;

  public static final int bmreact_exo_player_kt_control_view = 2131624203;

  public static final int bmreact_exo_player_kt_empty_view = 2131624204;

  public static final int bmreact_k_series_lock_video_view_layout = 2131624205;

  public static final int bmreact_kt_lock_view_layout = 2131624206;

  public static final int bmreact_kt_picture_show_layout = 2131624207;

  public static final int bmreact_kt_two_video_play_layout = 2131624208;

  public static final int bmreact_kt_video_play_layout = 2131624209;

  public static final int bmreact_kt_view_count_down = 2131624210;

  public static final int bmreact_loading_layout = 2131624211;

  public static final int bmreact_loading_tip_layout = 2131624212;

  public static final int bmreact_recommend_view = 2131624213;

  public static final int bmreact_resource_download_layout = 2131624214;

  public static final int bmreact_rn_loading_dialog = 2131624215;

  public static final int bmreact_rtc_view_layout = 2131624216;

  public static final int bmreact_scene_execute_layout = 2131624217;

  /**
   * bmreact_scene_item, bmreact_scene_item_2 and bmreact_scene_item_3 hold 2131624218, 2131624219
   * and 2131624220. The digits follow the name order; they are not offsets from a base, even
   * though here they happen to line up with consecutive values.
   */
  public static final int bmreact_scene_item = 2131624218;

  public static final int bmreact_scene_item_2 = 2131624219;

  public static final int bmreact_scene_item_3 = 2131624220;

  public static final int bmreact_scene_view = 2131624221;

  public static final int bmreact_service_item = 2131624222;

  public static final int bmreact_setting_view = 2131624223;

  public static final int bmreact_top_content_item = 2131624224;

  public static final int bmreact_view_video_local = 2131624225;

  /**
   * Gap of seven: 2131624225 at bmreact_view_video_local, then 2131624233 here.
   */
  public static final int browser_actions_context_menu_page = 2131624233;

  public static final int browser_actions_context_menu_row = 2131624234;

  public static final int brvah_quick_view_load_more = 2131624235;

  public static final int calendar_body = 2131624236;

  public static final int calendar_picker_view = 2131624237;

  public static final int camera_view = 2131624244;

  public static final int card_banner = 2131624245;

  public static final int cardpager_cell_video = 2131624246;

  /**
   * 2131624254 follows cardpager_cell_video at 2131624246, skipping seven values.
   */
  public static final int cell_image_text = 2131624254;

  public static final int chat_dialog_ai_setting = 2131624257;

  public static final int chat_dialog_choose_device = 2131624258;

  public static final int chat_dialog_device_list = 2131624259;

  public static final int chat_dialog_manual_list = 2131624260;

  public static final int chat_dialog_popup = 2131624261;

  public static final int chat_dialog_time_task = 2131624262;

  public static final int chat_error_layout = 2131624263;

  public static final int chat_float_window = 2131624264;

  public static final int chat_item_articles = 2131624265;

  public static final int chat_item_discover = 2131624266;

  public static final int chat_item_home_chat_recommend = 2131624267;

  public static final int chat_item_popup = 2131624268;

  public static final int chat_item_select_device = 2131624269;

  public static final int chat_item_time_task = 2131624270;

  public static final int chat_item_useless_reason = 2131624271;

  public static final int chat_layout_ai_asst_talk_main = 2131624272;

  public static final int chat_layout_discover_loading = 2131624273;

  public static final int chat_layout_main_welcome = 2131624274;

  public static final int chat_layout_recommend_loading = 2131624275;

  public static final int chat_layout_talk_main = 2131624276;

  public static final int chat_pop_item = 2131624277;

  public static final int chat_pop_layout = 2131624278;

  public static final int chat_send_device_tab = 2131624279;

  public static final int chat_video_control = 2131624280;

  public static final int chat_view_deep_think_state = 2131624281;

  public static final int chat_view_device_list = 2131624282;

  public static final int chat_view_device_name = 2131624283;

  public static final int chat_view_multi_video = 2131624284;

  public static final int chat_view_recommend = 2131624285;

  public static final int chat_view_select_device = 2131624286;

  public static final int check_account_activity = 2131624287;

  /**
   * Skip of two from check_account_activity (2131624287) to 2131624290 here. com_ names come
   * before comm_ names because '_' (0x5F) sorts before 'm' (0x6D).
   */
  public static final int com_edit_title_view = 2131624290;

  public static final int com_image_title_view = 2131624291;

  public static final int comm_activity_common_web = 2131624292;

  public static final int comm_child_error_layout = 2131624293;

  public static final int comm_child_load_item_layout = 2131624294;

  public static final int comm_child_load_layout = 2131624295;

  public static final int comm_config_state_item = 2131624296;

  public static final int comm_dialog_base = 2131624297;

  public static final int comm_dialog_base_header = 2131624298;

  public static final int comm_dialog_double_button_hor = 2131624299;

  public static final int comm_dialog_double_button_hor_pos = 2131624300;

  public static final int comm_dialog_double_button_ver = 2131624301;

  public static final int comm_dialog_edit = 2131624302;

  public static final int comm_dialog_edit_header = 2131624303;

  public static final int comm_dialog_image = 2131624304;

  public static final int comm_dialog_link = 2131624305;

  public static final int comm_dialog_select = 2131624306;

  public static final int comm_dialog_single_button = 2131624307;

  public static final int comm_feedback_enter_layout = 2131624308;

  public static final int comm_item_logistics = 2131624309;

  public static final int comm_item_month = 2131624310;

  public static final int comm_toolbar = 2131624312;

  public static final int comm_top_edit_view = 2131624313;

  public static final int comm_upgrade_iot_dialog = 2131624314;

  public static final int comm_view_ad_banner = 2131624315;

  public static final int comm_view_dialog_base_no_head = 2131624316;

  public static final int comm_view_dialog_layout_bottom = 2131624317;

  public static final int comm_view_dialog_prompt = 2131624318;

  public static final int comm_view_item_base = 2131624319;

  public static final int comm_view_item_base_small_title = 2131624320;

  public static final int comm_view_tab_pager = 2131624321;

  public static final int comm_view_toast_loading = 2131624322;

  /**
   * 2131624325 comes after comm_view_toast_loading at 2131624322, a skip of two. common_ sorts
   * after all comm_ entries for the same underscore-before-letter reason.
   */
  public static final int common_dialog_custom = 2131624325;

  public static final int condition_add_fragment = 2131624326;

  public static final int config_activity_bind_success = 2131624327;

  public static final int config_activity_chose_device_work_wifi = 2131624328;

  public static final int config_activity_chose_other_wifi = 2131624329;

  public static final int config_activity_configure_device_net_work = 2131624330;

  public static final int config_activity_dev_search = 2131624331;

  public static final int config_activity_reset_dev = 2131624332;

  public static final int config_activity_sub_dev_config = 2131624333;

  /**
   * The config_ fields run without breaks from 2131624327 at config_activity_bind_success to
   * 2131624376 at config_wifi_normal_item: 50 fields over 50 consecutive values.
   */
  public static final int config_choose_type_enter = 2131624334;

  public static final int config_connect_wifi = 2131624335;

  public static final int config_dialog_choose_other_wifi = 2131624336;

  public static final int config_dialog_reset_device = 2131624337;

  public static final int config_dialog_wifi_item = 2131624338;

  public static final int config_fail_refresh_layout = 2131624339;

  public static final int config_fail_result_layout = 2131624340;

  public static final int config_fragment_dev_list = 2131624341;

  public static final int config_gw_chose_dialog = 2131624342;

  public static final int config_gw_devicelist = 2131624343;

  public static final int config_invalid_network_layout = 2131624344;

  public static final int config_item_add_device_list = 2131624345;

  public static final int config_item_add_device_title = 2131624346;

  public static final int config_item_ble_mesh_config_net = 2131624347;

  public static final int config_item_dev_search = 2131624348;

  public static final int config_item_process_description = 2131624349;

  public static final int config_item_save_wifi = 2131624350;

  public static final int config_item_save_wifi_header = 2131624351;

  public static final int config_item_sub_device = 2131624352;

  public static final int config_item_sub_device_title = 2131624353;

  public static final int config_item_zigbee_config_net = 2131624354;

  public static final int config_layout_check_home_wifi = 2131624355;

  public static final int config_layout_configure_fail = 2131624356;

  public static final int config_layout_connect_self = 2131624357;

  public static final int config_layout_dev_search_record_operator = 2131624358;

  public static final int config_layout_merge_process_fail_status = 2131624359;

  public static final int config_layout_no_network = 2131624360;

  public static final int config_layout_progress = 2131624361;

  public static final int config_layout_re_operator = 2131624362;

  public static final int config_layout_sub_dev_connect_fail = 2131624363;

  public static final int config_layout_sub_dev_fail = 2131624364;

  public static final int config_layout_sub_dev_fail_gateway_offline = 2131624365;

  public static final int config_layout_sub_dev_has_bind = 2131624366;

  public static final int config_layout_sub_dev_progress = 2131624367;

  public static final int config_progress_display = 2131624368;

  public static final int config_share_user_item = 2131624369;

  public static final int config_tool_bar = 2131624370;

  public static final int config_type_pop_layout = 2131624371;

  public static final int config_viewstub_dev_search_empty = 2131624372;

  public static final int config_viewstub_dev_search_net_error = 2131624373;

  public static final int config_viewstub_location_permission_lost = 2131624374;

  public static final int config_wifi_head_item = 2131624375;

  public static final int config_wifi_normal_item = 2131624376;

  /**
   * Single skip: 2131624376 at config_wifi_normal_item, then 2131624378 here.
   */
  public static final int confirm_dialog = 2131624378;

  /**
   * Eleven values are skipped: 2131624379 to 2131624389 lie between confirm_dialog and this field.
   */
  public static final int current_location_layout = 2131624390;

  public static final int custom_dialog = 2131624391;

  public static final int dashboard_activity_detail = 2131624394;

  public static final int dashboard_activity_energe_charge = 2131624395;

  public static final int dashboard_activity_energy_detail = 2131624396;

  public static final int dashboard_activity_main = 2131624397;

  public static final int dashboard_calendar_item = 2131624398;

  public static final int dashboard_calendar_layout = 2131624399;

  public static final int dashboard_calendar_month = 2131624400;

  public static final int dashboard_calendar_month_item = 2131624401;

  public static final int dashboard_dialog_calendar = 2131624402;

  public static final int dashboard_fragment_detail = 2131624403;

  public static final int dashboard_fragment_electricity_detail = 2131624404;

  public static final int dashboard_item_chart_list = 2131624405;

  public static final int dashboard_item_day_detail = 2131624406;

  public static final int dashboard_item_energy_progress = 2131624407;

  public static final int dashboard_item_progress = 2131624408;

  public static final int dashboard_item_tab_selected = 2131624409;

  public static final int dashboard_layout_month_card = 2131624410;

  public static final int dashboard_layout_week_card = 2131624411;

  public static final int dashboard_view = 2131624412;

  public static final int dashboard_week_item = 2131624413;

  /**
   * 2131624415 follows dashboard_week_item at 2131624413, leaving 2131624414 unassigned here.
   */
  public static final int design_bottom_navigation_item = 2131624415;

  public static final int design_bottom_sheet_dialog = 2131624416;

  public static final int design_layout_snackbar = 2131624417;

  public static final int design_layout_snackbar_include = 2131624418;

  public static final int design_layout_tab_icon = 2131624419;

  public static final int design_layout_tab_text = 2131624420;

  public static final int design_menu_item_action_area = 2131624421;

  public static final int design_navigation_item = 2131624422;

  public static final int design_navigation_item_header = 2131624423;

  public static final int design_navigation_item_separator = 2131624424;

  public static final int design_navigation_item_subheader = 2131624425;

  public static final int design_navigation_menu = 2131624426;

  public static final int design_navigation_menu_item = 2131624427;

  public static final int design_text_input_end_icon = 2131624428;

  public static final int design_text_input_start_icon = 2131624429;

  /**
   * dev_dialog_device_version (2131624430) and dev_item_dev_version (2131624431) mirror two
   * bmreact_ names higher up but hold their own values. Keep the prefixed and unprefixed pairs
   * apart.
   */
  public static final int dev_dialog_device_version = 2131624430;

  public static final int dev_item_dev_version = 2131624431;

  public static final int dev_item_setting_devlocation = 2131624432;

  public static final int dev_loading_view = 2131624433;

  public static final int dev_setting_room_title = 2131624434;

  public static final int device_ability_item = 2131624435;

  public static final int device_ability_sub_item = 2131624436;

  public static final int device_active_info_view = 2131624437;

  public static final int device_group_item = 2131624439;

  public static final int device_lock_setting_activity = 2131624443;

  public static final int device_sub_ability_item = 2131624444;

  public static final int diagnosis_offline_layout = 2131624446;

  public static final int dialog_add_device = 2131624450;

  public static final int dialog_address_picker_select = 2131624451;

  /**
   * Skip of five: dialog_address_picker_select holds 2131624451, and this field holds 2131624457.
   */
  public static final int dialog_app_upgrade1 = 2131624457;

  public static final int dialog_bottom = 2131624460;

  public static final int dialog_bottom_comment = 2131624461;

  public static final int dialog_btn_horizontal = 2131624462;

  public static final int dialog_btn_one = 2131624463;

  public static final int dialog_btn_vertical = 2131624464;

  public static final int dialog_charge_detail = 2131624468;

  public static final int dialog_chat_feature_guide = 2131624469;

  public static final int dialog_chat_product = 2131624470;

  public static final int dialog_chat_useless_reason = 2131624471;

  public static final int dialog_circle_delete = 2131624473;

  public static final int dialog_common = 2131624474;

  public static final int dialog_common_activity = 2131624475;

  public static final int dialog_common_title = 2131624477;

  public static final int dialog_confignet_help = 2131624478;

  public static final int dialog_content_choice = 2131624479;

  public static final int dialog_content_edit = 2131624480;

  public static final int dialog_content_example = 2131624481;

  public static final int dialog_content_example_max_height = 2131624482;

  public static final int dialog_content_text = 2131624483;

  public static final int dialog_content_text_scroll = 2131624484;

  public static final int dialog_coupon_exchange_activity = 2131624485;

  public static final int dialog_custom_service_contact = 2131624486;

  public static final int dialog_custom_service_select = 2131624487;

  public static final int dialog_date_wheel_picker = 2131624488;

  /**
   * 2131624493 follows dialog_date_wheel_picker at 2131624488, skipping four values.
   */
  public static final int dialog_find_wifi_password = 2131624493;

  /**
   * dialog_footer_style_1 to _3 hold 2131624494 to 2131624496. The digit suffix sorts the three in
   * order, and each is a separate constant, so a style number cannot be turned into a field by
   * adding it to the first value without relying on this one run.
   */
  public static final int dialog_footer_style_1 = 2131624494;

  public static final int dialog_footer_style_2 = 2131624495;

  public static final int dialog_footer_style_3 = 2131624496;

  public static final int dialog_gift_coupon = 2131624497;

  public static final int dialog_gift_holder = 2131624498;

  public static final int dialog_gift_image = 2131624499;

  public static final int dialog_gift_point = 2131624500;

  public static final int dialog_group_control_edit_device = 2131624501;

  public static final int dialog_group_control_temperature_select = 2131624502;

  public static final int dialog_group_control_wind_speed_select = 2131624503;

  public static final int dialog_group_control_work_mode_select = 2131624504;

  public static final int dialog_group_notice = 2131624506;

  public static final int dialog_header_style_1 = 2131624508;

  public static final int dialog_header_style_2 = 2131624509;

  public static final int dialog_header_style_3 = 2131624510;

  /**
   * dialog_header_style_1 to _3 take 2131624508 to 2131624510, and dialog_header_style_default
   * follows at 2131624511 because digits sort before letters.
   */
  public static final int dialog_header_style_default = 2131624511;

  public static final int dialog_host_change = 2131624512;

  public static final int dialog_icon_reminder = 2131624513;

  public static final int dialog_image_text = 2131624514;

  public static final int dialog_internal_testing_protocol = 2131624515;

  public static final int dialog_iot = 2131624516;

  public static final int dialog_ir_remote_reset = 2131624517;

  /**
   * Four related names, history, history_bottom, history_only and history_top, hold 2131624518 to
   * 2131624521. The plain name comes first because a shorter prefix sorts before its longer
   * extensions.
   */
  public static final int dialog_item_chat_asst_history = 2131624518;

  public static final int dialog_item_chat_asst_history_bottom = 2131624519;

  public static final int dialog_item_chat_asst_history_only = 2131624520;

  public static final int dialog_item_chat_asst_history_top = 2131624521;

  public static final int dialog_item_choice = 2131624522;

  public static final int dialog_keep_editor = 2131624523;

  public static final int dialog_loading = 2131624524;

  public static final int dialog_music_voice = 2131624527;

  public static final int dialog_notification = 2131624528;

  public static final int dialog_offline = 2131624529;

  public static final int dialog_other_login = 2131624530;

  public static final int dialog_power_notice = 2131624531;

  /**
   * Four values skipped: dialog_power_notice is 2131624531 and this field is 2131624536.
   */
  public static final int dialog_quick_search_confignet_status = 2131624536;

  public static final int dialog_record_delete = 2131624537;

  public static final int dialog_record_mic_permission_request = 2131624538;

  public static final int dialog_register = 2131624539;

  public static final int dialog_select_capture_or_video = 2131624540;

  public static final int dialog_select_photo = 2131624541;

  public static final int dialog_select_photo_ex = 2131624542;

  public static final int dialog_service_explain = 2131624543;

  public static final int dialog_service_scan_device = 2131624544;

  public static final int dialog_share = 2131624545;

  public static final int dialog_share_success = 2131624546;

  public static final int dialog_shortcut_permission = 2131624547;

  public static final int dialog_single_voice_help = 2131624548;

  public static final int dialog_submit = 2131624552;

  public static final int dialog_time_wheel_picker = 2131624554;

  public static final int dialog_title_text = 2131624555;

  public static final int dialog_tv_connect = 2131624556;

  public static final int dialog_video_call = 2131624557;

  public static final int dialog_warranty_card_success = 2131624558;

  /**
   * Eight values skipped: 2131624558 at dialog_warranty_card_success, then 2131624567 here.
   */
  public static final int effective_time_fragment = 2131624567;

  public static final int empty_fragment = 2131624568;

  public static final int empty_loading = 2131624569;

  public static final int error_history_layout = 2131624571;

  public static final int exo_list_divider = 2131624574;

  public static final int exo_player_control_view = 2131624575;

  public static final int exo_player_view = 2131624576;

  public static final int exo_styled_player_control_ffwd_button = 2131624577;

  public static final int exo_styled_player_control_rewind_button = 2131624578;

  public static final int exo_styled_player_control_view = 2131624579;

  public static final int exo_styled_player_view = 2131624580;

  public static final int exo_styled_settings_list = 2131624581;

  public static final int exo_styled_settings_list_item = 2131624582;

  public static final int exo_styled_sub_settings_list_item = 2131624583;

  public static final int exo_track_selection_dialog = 2131624584;

  public static final int family_edit_fragment = 2131624586;

  public static final int family_edit_item_view = 2131624587;

  public static final int family_manage_list_item_view = 2131624588;

  public static final int family_manage_list_share_item_view = 2131624589;

  public static final int family_member_add_item_view = 2131624590;

  public static final int family_member_list_view = 2131624591;

  public static final int family_message_list_item_view = 2131624592;

  public static final int family_view_dialog_layout_bottom = 2131624593;

  /**
   * 2131624602 follows family_view_dialog_layout_bottom at 2131624593, skipping eight values.
   */
  public static final int fps_view = 2131624602;

  public static final int fragment_ai_asst = 2131624603;

  public static final int fragment_air_intelligence = 2131624604;

  public static final int fragment_air_intelligence_asst = 2131624605;

  public static final int fragment_air_intelligence_bak = 2131624606;

  public static final int fragment_air_intelligence_history = 2131624607;

  public static final int fragment_air_intelligence_inference_history = 2131624608;

  public static final int fragment_air_intelligence_setting = 2131624609;

  public static final int fragment_bargain_buy = 2131624611;

  /**
   * Twenty values skipped: fragment_bargain_buy is 2131624611 and this field is 2131624632, so
   * 2131624612 through 2131624631 belong to no field in this class.
   */
  public static final int fragment_chat_asst = 2131624632;

  public static final int fragment_chat_asst_conv_history = 2131624633;

  public static final int fragment_chat_asst_history = 2131624634;

  public static final int fragment_chat_asst_lab_fun = 2131624635;

  public static final int fragment_chat_home_tab = 2131624636;

  public static final int fragment_clean_recommend = 2131624639;

  public static final int fragment_common_cardpager = 2131624641;

  public static final int fragment_common_child_card = 2131624642;

  public static final int fragment_extent_recommend = 2131624647;

  public static final int fragment_fault_case = 2131624648;

  public static final int fragment_group_control = 2131624657;

  public static final int fragment_image_list = 2131624658;

  public static final int fragment_image_screen = 2131624659;

  public static final int fragment_list_commands = 2131624661;

  public static final int fragment_media_selection = 2131624663;

  public static final int fragment_music_song_info = 2131624665;

  public static final int fragment_music_song_lrc = 2131624666;

  public static final int fragment_optional_device = 2131624670;

  public static final int fragment_preview_item = 2131624676;

  public static final int fragment_record_list = 2131624681;

  public static final int fragment_repair_chose_device = 2131624684;

  public static final int fragment_send_device = 2131624687;

  public static final int fragment_song_list = 2131624689;

  public static final int fragment_system_timbre = 2131624690;

  public static final int fragment_virtual_scene = 2131624692;

  public static final int fridge_camera_activity = 2131624695;

  public static final int fridge_controller_layout = 2131624696;

  public static final int group_control_details_empty_layout = 2131624697;

  /**
   * Thirteen values skipped between group_control_details_empty_layout (2131624697) and this field
   * (2131624711).
   */
  public static final int hwpush_trans_activity = 2131624711;

  public static final int image_dialog = 2131624712;

  public static final int include_add_device_item = 2131624714;

  public static final int include_assess_top_info = 2131624717;

  public static final int include_common_title = 2131624723;

  public static final int include_no_device_item = 2131624725;

  public static final int include_pickerview_topbar = 2131624727;

  public static final int include_service_banner = 2131624729;

  public static final int include_service_recommend = 2131624730;

  public static final int input_phone_activity = 2131624732;

  public static final int input_popup_layout = 2131624733;

  /**
   * The name is used exactly as written, and it sorts before iot_activity_biometic because 'i'
   * comes before 't' at the fourth letter after the prefix. Its value is 2131624735.
   */
  public static final int iot_acitvity_room_icon_update = 2131624735;

  public static final int iot_activity_biometic = 2131624736;

  public static final int iot_activity_dev_general_set = 2131624737;

  public static final int iot_activity_dev_set = 2131624738;

  public static final int iot_activity_developer = 2131624739;

  public static final int iot_activity_device_qrcode = 2131624740;

  public static final int iot_activity_device_shared_users_manager = 2131624741;

  public static final int iot_activity_device_sort = 2131624742;

  public static final int iot_activity_device_upgrade = 2131624743;

  public static final int iot_activity_device_upgrade_new = 2131624744;

  public static final int iot_activity_family_manage = 2131624745;

  public static final int iot_activity_family_search_member = 2131624746;

  public static final int iot_activity_family_search_success = 2131624747;

  public static final int iot_activity_handle_nfc = 2131624748;

  public static final int iot_activity_home_manage = 2131624749;

  public static final int iot_activity_locationmanager = 2131624750;

  public static final int iot_activity_lock_setting = 2131624751;

  public static final int iot_activity_mcc_device_upgrade = 2131624752;

  public static final int iot_activity_mobile_share = 2131624753;

  public static final int iot_activity_novice_guidance = 2131624754;

  public static final int iot_activity_pdf = 2131624755;

  public static final int iot_activity_reset_code = 2131624756;

  public static final int iot_activity_room_create = 2131624757;

  public static final int iot_activity_room_manager = 2131624758;

  public static final int iot_activity_safe_set = 2131624759;

  public static final int iot_activity_safe_setting = 2131624760;

  public static final int iot_activity_safe_tip = 2131624761;

  public static final int iot_activity_sc_opendoor = 2131624762;

  public static final int iot_activity_scan_result = 2131624763;

  public static final int iot_activity_set_dev_location = 2131624764;

  public static final int iot_activity_set_safe_code = 2131624765;

  public static final int iot_activity_share_family = 2131624766;

  public static final int iot_activity_verify_phone = 2131624767;

  public static final int iot_activity_verify_pwd_protect = 2131624768;

  public static final int iot_big_card_item_temperature = 2131624769;

  /**
   * iot_big_card_item_type_1 to _3 hold 2131624770 to 2131624772, then type_first and type_second
   * hold 2131624773 and 2131624774. The digit forms come first because digits sort before letters,
   * not because of any meaning in the suffixes.
   */
  public static final int iot_big_card_item_type_1 = 2131624770;

  public static final int iot_big_card_item_type_2 = 2131624771;

  public static final int iot_big_card_item_type_3 = 2131624772;

  public static final int iot_big_card_item_type_first = 2131624773;

  public static final int iot_big_card_item_type_second = 2131624774;

  public static final int iot_big_card_voice_view = 2131624775;

  public static final int iot_card_ad = 2131624776;

  public static final int iot_card_head = 2131624777;

  public static final int iot_card_light_group = 2131624778;

  public static final int iot_card_more_group = 2131624779;

  public static final int iot_comm_pop_base_layout = 2131624780;

  public static final int iot_dev_activity_share = 2131624781;

  public static final int iot_dev_item_setting_devlocation = 2131624782;

  public static final int iot_dev_item_share_user = 2131624783;

  public static final int iot_dev_setting_room_title = 2131624784;

  public static final int iot_device_execute_btn = 2131624785;

  public static final int iot_device_list_fragment = 2131624786;

  public static final int iot_device_tab_item = 2131624787;

  public static final int iot_dialog_family_invite = 2131624788;

  public static final int iot_dialog_scan_fail = 2131624789;

  public static final int iot_dialog_upgrade_sub_desc = 2131624792;

  public static final int iot_family_dialog_base_no_head = 2131624793;

  public static final int iot_family_list_item = 2131624794;

  public static final int iot_fragment = 2131624795;

  public static final int iot_fragment_bottom_bar_view_stub = 2131624796;

  public static final int iot_fragment_group_control = 2131624797;

  public static final int iot_fragment_top_bar_view_stub = 2131624798;

  public static final int iot_home_item_movie = 2131624799;

  public static final int iot_home_layout_movie = 2131624800;

  public static final int iot_home_manage_room = 2131624801;

  public static final int iot_home_manage_room_add = 2131624802;

  public static final int iot_home_movie_footer = 2131624803;

  /**
   * Name kept as written; it sorts after iot_home_movie_footer because "hy" follows "ho". Its
   * value is 2131624804, one above the previous field.
   */
  public static final int iot_hybird_activty = 2131624804;

  public static final int iot_item_code_question = 2131624805;

  public static final int iot_item_device_card_small = 2131624806;

  public static final int iot_item_device_list = 2131624807;

  public static final int iot_item_device_list_add = 2131624808;

  public static final int iot_item_device_samll_card = 2131624809;

  public static final int iot_item_group_control_consumables = 2131624810;

  public static final int iot_item_group_control_engergy = 2131624811;

  public static final int iot_item_icon_list = 2131624812;

  public static final int iot_item_main_group_control_card = 2131624813;

  public static final int iot_item_mcc_device_upgrade = 2131624814;

  public static final int iot_item_photovoltaic = 2131624815;

  /**
   * Skip of two: iot_item_photovoltaic is 2131624815 and this field is 2131624818.
   */
  public static final int iot_item_verify_phone = 2131624818;

  public static final int iot_layout_home_weather = 2131624819;

  public static final int iot_left_right_switch_btn = 2131624820;

  public static final int iot_light_group = 2131624821;

  public static final int iot_more_family_choose_layout = 2131624822;

  public static final int iot_more_function_dialog_layout = 2131624823;

  public static final int iot_ota_device_operator = 2131624824;

  public static final int iot_ota_device_state_view = 2131624825;

  public static final int iot_ota_device_user_confirm = 2131624826;

  public static final int iot_ota_dynamic_effects_layout = 2131624827;

  public static final int iot_ota_history_item = 2131624828;

  public static final int iot_ota_info_tips_layout = 2131624829;

  public static final int iot_ota_item_empty_view = 2131624830;

  public static final int iot_ota_item_head_operator = 2131624831;

  public static final int iot_ota_item_release_note = 2131624832;

  public static final int iot_ota_item_title = 2131624833;

  public static final int iot_ota_new_func_tips_dialog = 2131624834;

  public static final int iot_ota_new_version_note_tips_dialog = 2131624835;

  public static final int iot_ota_single_button_button = 2131624836;

  public static final int iot_ota_single_device_upgrade_layout = 2131624837;

  public static final int iot_pop_item = 2131624838;

  public static final int iot_pop_layout = 2131624839;

  public static final int iot_popwindow_timechoose = 2131624840;

  public static final int iot_quick_fragment_sort_dist = 2131624841;

  public static final int iot_quick_fragment_sort_ntv = 2131624842;

  public static final int iot_quick_fragment_sort_tv = 2131624843;

  public static final int iot_quick_item_sort_tab = 2131624844;

  public static final int iot_quick_search_dialog = 2131624845;

  public static final int iot_quick_view_dist_multiple = 2131624846;

  public static final int iot_quick_view_dist_single = 2131624847;

  public static final int iot_quick_view_multi_category = 2131624848;

  public static final int iot_quick_view_ntv_multiple = 2131624849;

  public static final int iot_quick_view_ntv_single = 2131624850;

  public static final int iot_quick_view_tv_multiple = 2131624851;

  public static final int iot_quick_view_tv_single = 2131624852;

  public static final int iot_rn_activity_dev_general_set = 2131624853;

  public static final int iot_rn_activity_more_info = 2131624854;

  public static final int iot_safe_lock_device = 2131624855;

  public static final int iot_scan_layout = 2131624856;

  public static final int iot_scene_item = 2131624857;

  public static final int iot_scp_ota_group_view = 2131624858;

  public static final int iot_scp_upgrade_list = 2131624859;

  public static final int iot_select_export_log_item = 2131624860;

  public static final int iot_select_export_log_list_view = 2131624861;

  public static final int iot_share_log_dialog = 2131624862;

  public static final int iot_smart_item_dashboard_label = 2131624863;

  public static final int iot_smart_item_dashboard_old = 2131624864;

  public static final int iot_switch_bubble_notice_view = 2131624866;

  public static final int iot_tv_layout_quick_multi = 2131624868;

  public static final int iot_tv_layout_quick_multi_item = 2131624869;

  public static final int iot_tv_layout_quick_single = 2131624870;

  public static final int iot_update_view_dialog_base_no_head = 2131624872;

  public static final int iot_view_card_ac_control = 2131624874;

  public static final int iot_view_thirddevice_label_item = 2131624875;

  public static final int iot_view_video_control = 2131624876;

  public static final int iot_virtual_device_list_fragment = 2131624877;

  /**
   * 2131624880 follows iot_virtual_device_list_fragment at 2131624877, a skip of two.
   */
  public static final int item_air_device_layout = 2131624880;

  public static final int item_air_enter_layout = 2131624881;

  public static final int item_air_intelligence_history = 2131624882;

  public static final int item_air_report = 2131624883;

  public static final int item_audio_list = 2131624889;

  public static final int item_banner_service_list = 2131624890;

  public static final int item_charge_detail = 2131624902;

  public static final int item_chat_add_img = 2131624903;

  public static final int item_chat_asst_edit_bottom = 2131624904;

  public static final int item_chat_asst_guide = 2131624905;

  public static final int item_chat_asst_lab_fun = 2131624906;

  public static final int item_chat_asst_link_text = 2131624907;

  public static final int item_chat_asst_recommend = 2131624908;

  public static final int item_chat_asst_voice = 2131624909;

  public static final int item_chat_asst_voice_big_button = 2131624910;

  public static final int item_chat_device_card = 2131624911;

  public static final int item_chat_device_card_small = 2131624912;

  public static final int item_chat_home_edit_bottom = 2131624913;

  public static final int item_chat_manual_list = 2131624914;

  public static final int item_chat_type_ai_robot = 2131624915;

  public static final int item_chat_type_air_brain = 2131624916;

  public static final int item_chat_type_choose_device = 2131624917;

  public static final int item_chat_type_control = 2131624918;

  public static final int item_chat_type_intelligence_robot = 2131624919;

  public static final int item_chat_type_intelligence_robot_stream = 2131624920;

  public static final int item_chat_type_intelligence_robot_stream_v1 = 2131624921;

  public static final int item_chat_type_no_more = 2131624922;

  public static final int item_chat_type_robot = 2131624923;

  public static final int item_chat_type_robot_after_sale = 2131624924;

  public static final int item_chat_type_robot_after_sale_committed = 2131624925;

  public static final int item_chat_type_robot_after_sale_uncommitted = 2131624926;

  public static final int item_chat_type_robot_category = 2131624927;

  public static final int item_chat_type_robot_loading = 2131624928;

  public static final int item_chat_type_robot_multi = 2131624929;

  public static final int item_chat_type_robot_multi_photo = 2131624930;

  public static final int item_chat_type_robot_product = 2131624931;

  public static final int item_chat_type_robot_prompt = 2131624932;

  /**
   * item_chat_type_robot_steam (2131624933) and item_chat_type_intelligence_robot_stream
   * (2131624920) have near-identical endings but are separate constants 13 apart. Choose by the
   * full name.
   */
  public static final int item_chat_type_robot_steam = 2131624933;

  public static final int item_chat_type_robot_useful = 2131624934;

  public static final int item_chat_type_time_task = 2131624935;

  public static final int item_chat_type_user = 2131624936;

  public static final int item_chat_type_user_category = 2131624937;

  public static final int item_chat_type_user_loading = 2131624938;

  public static final int item_chat_type_user_product = 2131624939;

  public static final int item_chat_upload_img = 2131624940;

  /**
   * Nineteen values skipped: item_chat_upload_img is 2131624940 and this field is 2131624960.
   */
  public static final int item_clean_recommend = 2131624960;

  public static final int item_custom_service_contact = 2131624966;

  public static final int item_custom_service_select = 2131624967;

  public static final int item_device_air_intelligence_run = 2131624969;

  public static final int item_device_banner = 2131624970;

  public static final int item_device_lock_setting = 2131624971;

  public static final int item_dont_show = 2131624978;

  public static final int item_extent_recommend = 2131624979;

  public static final int item_fault_pics = 2131624981;

  public static final int item_file_list = 2131624992;

  public static final int item_group_control_details_device = 2131624995;

  public static final int item_group_control_edit_bottom = 2131624996;

  public static final int item_group_control_edit_device = 2131624997;

  public static final int item_group_control_edit_title = 2131624998;

  public static final int item_group_notice = 2131624999;

  public static final int item_hot_city = 2131625000;

  public static final int item_image_preview = 2131625001;

  public static final int item_image_screen = 2131625002;

  public static final int item_intelligence_inference_history = 2131625007;

  public static final int item_month = 2131625013;

  public static final int item_my_device_list = 2131625014;

  public static final int item_near_service = 2131625022;

  public static final int item_ota_device_group_first = 2131625028;

  public static final int item_ota_device_group_second = 2131625029;

  /**
   * Seventeen values skipped: 2131625029 at item_ota_device_group_second, then 2131625047 here.
   */
  public static final int item_qtabview = 2131625047;

  public static final int item_recommend_list_big = 2131625052;

  public static final int item_recommend_list_mid = 2131625053;

  public static final int item_recommend_list_small = 2131625054;

  public static final int item_recommend_scene = 2131625057;

  public static final int item_record_list = 2131625060;

  public static final int item_reset_dev_no_device_found = 2131625061;

  public static final int item_reset_dev_search_device = 2131625062;

  public static final int item_scene_air_device_layout = 2131625065;

  public static final int item_screen_record_list = 2131625066;

  public static final int item_screen_search_history = 2131625067;

  public static final int item_send_device_type = 2131625069;

  public static final int item_send_pro_category = 2131625070;

  public static final int item_service_article = 2131625071;

  public static final int item_service_center_banner = 2131625073;

  public static final int item_service_process = 2131625075;

  public static final int item_speech_voice_manager_lab_fun = 2131625080;

  /**
   * Fourteen values skipped: item_speech_voice_manager_lab_fun holds 2131625080 and this field
   * holds 2131625095.
   */
  public static final int item_v_line = 2131625095;

  public static final int item_veiled_layout = 2131625096;

  public static final int item_warranty_policy_list = 2131625099;

  public static final int item_widget_shortcuts_lab_fun = 2131625100;

  public static final int layout_ad_one_image = 2131625104;

  public static final int layout_add_dev_no_network_tips = 2131625105;

  public static final int layout_add_device_ble_tips = 2131625106;

  public static final int layout_add_device_search = 2131625107;

  public static final int layout_add_device_search_status = 2131625108;

  public static final int layout_add_device_search_tips = 2131625109;

  public static final int layout_air_intelligence_floating_brand = 2131625110;

  public static final int layout_air_intelligence_floating_window = 2131625111;

  public static final int layout_air_intelligence_param_setting = 2131625112;

  public static final int layout_air_intelligence_param_setting_without_sub = 2131625113;

  public static final int layout_appointment_top = 2131625114;

  public static final int layout_basepickerview = 2131625115;

  public static final int layout_ble_mesh_confignet = 2131625118;

  public static final int layout_ble_mesh_configure_progress = 2131625119;

  public static final int layout_body_fat_scale_config_net_fail = 2131625122;

  public static final int layout_body_fat_scale_config_net_normal = 2131625123;

  public static final int layout_clean_recommend = 2131625129;

  public static final int layout_common_tab_pager_cell = 2131625132;

  /**
   * layout_config_net_help_a to _c hold 2131625133 to 2131625135, and layout_config_net_viewstub_a
   * to _c hold 2131625136 to 2131625138. The letter suffixes only fix the order within each trio.
   */
  public static final int layout_config_net_help_a = 2131625133;

  public static final int layout_config_net_help_b = 2131625134;

  public static final int layout_config_net_help_c = 2131625135;

  public static final int layout_config_net_viewstub_a = 2131625136;

  public static final int layout_config_net_viewstub_b = 2131625137;

  public static final int layout_config_net_viewstub_c = 2131625138;

  public static final int layout_confignet_distributed_fail = 2131625139;

  public static final int layout_confignet_distributed_normal = 2131625140;

  public static final int layout_configure_failed_bottom = 2131625141;

  public static final int layout_connect_item_text = 2131625142;

  public static final int layout_connect_item_tv = 2131625143;

  public static final int layout_content_item = 2131625144;

  public static final int layout_customer_marker = 2131625150;

  public static final int layout_date_item = 2131625151;

  public static final int layout_detail_log_content_item = 2131625152;

  public static final int layout_device_air_intelligence = 2131625153;

  public static final int layout_dialog = 2131625155;

  public static final int layout_empty_view_inference_history = 2131625162;

  public static final int layout_engineer_marker = 2131625163;

  public static final int layout_extent_recommend = 2131625164;

  public static final int layout_file_item = 2131625169;

  public static final int layout_gc_energy_conservation_details_top = 2131625172;

  public static final int layout_gc_fresh_air_details_top = 2131625173;

  public static final int layout_get_warranty_card_head = 2131625174;

  public static final int layout_group_control_details_air_box = 2131625175;

  public static final int layout_group_control_details_bottom_edit = 2131625176;

  public static final int layout_group_control_details_devices = 2131625177;

  public static final int layout_group_control_details_title = 2131625178;

  public static final int layout_group_control_details_top = 2131625179;

  public static final int layout_group_control_func_area = 2131625180;

  public static final int layout_hot_city = 2131625182;

  public static final int layout_identifying_code = 2131625183;

  public static final int layout_include_ble_mesh_search_tags = 2131625184;

  /**
   * Eleven values skipped: layout_include_ble_mesh_search_tags is 2131625184 and this field is
   * 2131625196.
   */
  public static final int layout_load_fail = 2131625196;

  public static final int layout_loading_button_view = 2131625197;

  public static final int layout_loading_status_view = 2131625198;

  public static final int layout_music_load_more = 2131625200;

  public static final int layout_order_bottom = 2131625202;

  public static final int layout_order_detail_top = 2131625203;

  public static final int layout_order_engineer_info = 2131625204;

  public static final int layout_order_info = 2131625205;

  public static final int layout_order_install_info = 2131625206;

  public static final int layout_picker_view_date = 2131625211;

  /**
   * Fourteen values skipped between layout_picker_view_date (2131625211) and this field
   * (2131625226).
   */
  public static final int layout_reasoning_stage = 2131625226;

  public static final int layout_run_way_view_group = 2131625228;

  public static final int layout_select_view = 2131625229;

  public static final int layout_service_desc = 2131625230;

  public static final int layout_service_device_info = 2131625231;

  public static final int layout_vertical_text_view = 2131625236;

  public static final int layout_video_bottom = 2131625237;

  public static final int layout_view_loading = 2131625238;

  public static final int layout_webview_js_title_bar = 2131625240;

  public static final int layout_zigbee_confignet = 2131625241;

  public static final int libpicture_view_video_control = 2131625242;

  public static final int libplayer_view_video_control = 2131625243;

  public static final int libreact_dialog_submit = 2131625244;

  public static final int ll_phone_et = 2131625245;

  public static final int location_activity_select_location = 2131625246;

  public static final int location_activity_setting_location = 2131625247;

  public static final int login_agreement = 2131625248;

  public static final int login_other = 2131625249;

  public static final int login_title_ll = 2131625250;

  public static final int manual_scene_detail_activity = 2131625258;

  public static final int manual_scene_type_view = 2131625259;

  public static final int media_grid_content = 2131625260;

  public static final int media_grid_item = 2131625261;

  public static final int message_input_layout = 2131625262;

  public static final int msg_activity_center_main = 2131625264;

  public static final int msg_activity_setting = 2131625265;

  public static final int msg_activity_talking = 2131625266;

  public static final int msg_center_item_default = 2131625267;

  public static final int msg_center_item_device_clock = 2131625268;

  public static final int msg_center_item_device_pic = 2131625269;

  public static final int msg_center_item_device_txt = 2131625270;

  public static final int msg_center_item_device_video = 2131625271;

  public static final int msg_center_item_device_voice = 2131625272;

  public static final int msg_center_item_empty_txt = 2131625273;

  public static final int msg_center_item_user_pic = 2131625274;

  public static final int msg_center_item_user_txt = 2131625275;

  public static final int msg_center_item_user_video = 2131625276;

  public static final int msg_center_item_user_voice = 2131625277;

  public static final int msg_dialog_record = 2131625278;

  public static final int msg_first_popup_layout = 2131625279;

  public static final int msg_helper = 2131625280;

  public static final int msg_item_center = 2131625281;

  public static final int msg_item_dev = 2131625282;

  public static final int msg_item_main = 2131625283;

  public static final int msg_left_title_layout = 2131625284;

  public static final int msg_main_activity = 2131625285;

  public static final int msg_no_content_layout = 2131625286;

  public static final int msg_no_net_layout = 2131625287;

  public static final int msg_popup_layout = 2131625288;

  public static final int msg_right_title_layout = 2131625289;

  public static final int msg_send_status_layout = 2131625290;

  public static final int msg_title_date_layout = 2131625291;

  public static final int msg_type_card3 = 2131625292;

  public static final int msg_type_card4 = 2131625293;

  public static final int msg_type_text = 2131625294;

  public static final int msg_user_icon_layout = 2131625295;

  /**
   * The mtrl_ fields run without breaks from 2131625296 here to 2131625323 at
   * mtrl_picker_text_input_date_range: 28 fields over 28 consecutive values.
   */
  public static final int mtrl_alert_dialog = 2131625296;

  public static final int mtrl_alert_dialog_actions = 2131625297;

  public static final int mtrl_alert_dialog_title = 2131625298;

  public static final int mtrl_alert_select_dialog_item = 2131625299;

  public static final int mtrl_alert_select_dialog_multichoice = 2131625300;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131625301;

  public static final int mtrl_calendar_day = 2131625302;

  public static final int mtrl_calendar_day_of_week = 2131625303;

  public static final int mtrl_calendar_days_of_week = 2131625304;

  public static final int mtrl_calendar_horizontal = 2131625305;

  public static final int mtrl_calendar_month = 2131625306;

  public static final int mtrl_calendar_month_labeled = 2131625307;

  public static final int mtrl_calendar_month_navigation = 2131625308;

  public static final int mtrl_calendar_months = 2131625309;

  public static final int mtrl_calendar_vertical = 2131625310;

  public static final int mtrl_calendar_year = 2131625311;

  public static final int mtrl_layout_snackbar = 2131625312;

  public static final int mtrl_layout_snackbar_include = 2131625313;

  public static final int mtrl_picker_actions = 2131625314;

  public static final int mtrl_picker_dialog = 2131625315;

  public static final int mtrl_picker_fullscreen = 2131625316;

  public static final int mtrl_picker_header_dialog = 2131625317;

  public static final int mtrl_picker_header_fullscreen = 2131625318;

  public static final int mtrl_picker_header_selection_text = 2131625319;

  public static final int mtrl_picker_header_title_text = 2131625320;

  public static final int mtrl_picker_header_toggle = 2131625321;

  public static final int mtrl_picker_text_input_date = 2131625322;

  public static final int mtrl_picker_text_input_date_range = 2131625323;

  public static final int multi_video_container_layout_content = 2131625324;

  public static final int music_activity_song_sheet = 2131625325;

  public static final int music_dialog_song_list = 2131625326;

  public static final int music_dialog_switch_device = 2131625327;

  public static final int music_empty_view = 2131625328;

  public static final int music_item_device_list = 2131625329;

  public static final int music_item_radio_station = 2131625330;

  public static final int music_item_song_list = 2131625331;

  public static final int music_item_song_sheet = 2131625332;

  public static final int music_item_song_sheet_activity = 2131625333;

  public static final int music_layout_play_detail_control = 2131625334;

  public static final int music_login_popup = 2131625335;

  public static final int music_toolbar_layout = 2131625336;

  public static final int music_view_play_bar = 2131625337;

  public static final int music_view_qq_music_enter = 2131625338;

  public static final int music_view_switch_device = 2131625339;

  public static final int my_pre_select_activity = 2131625340;

  public static final int nc_activicity_notification_control = 2131625341;

  public static final int nc_dialog_notification_control_help = 2131625342;

  public static final int nc_view_list_item = 2131625343;

  public static final int new_page_album_img = 2131625344;

  public static final int new_page_album_video = 2131625345;

  public static final int not_show_dialog = 2131625347;

  /**
   * The notification_ fields occupy 2131625348 through 2131625364 with no holes: 17 fields and 17
   * values.
   */
  public static final int notification_action = 2131625348;

  public static final int notification_action_tombstone = 2131625349;

  public static final int notification_big_contentview = 2131625350;

  public static final int notification_contentview = 2131625351;

  public static final int notification_media_action = 2131625352;

  public static final int notification_media_cancel_action = 2131625353;

  public static final int notification_template_big_media = 2131625354;

  public static final int notification_template_big_media_custom = 2131625355;

  public static final int notification_template_big_media_narrow = 2131625356;

  public static final int notification_template_big_media_narrow_custom = 2131625357;

  public static final int notification_template_custom_big = 2131625358;

  public static final int notification_template_icon_group = 2131625359;

  public static final int notification_template_lines_media = 2131625360;

  public static final int notification_template_media = 2131625361;

  public static final int notification_template_media_custom = 2131625362;

  public static final int notification_template_part_chronometer = 2131625363;

  public static final int notification_template_part_time = 2131625364;

  public static final int onekey_privacy_bar = 2131625365;

  public static final int page_album_img = 2131625366;

  public static final int page_album_video = 2131625367;

  public static final int pager_navigator_layout = 2131625368;

  public static final int pager_navigator_layout_no_scroll = 2131625369;

  /**
   * Skip of two: pager_navigator_layout_no_scroll is 2131625369 and this field is 2131625372.
   */
  public static final int photo_capture_item = 2131625372;

  /**
   * Seventeen values skipped: 2131625373 through 2131625389 lie between photo_capture_item and
   * this field.
   */
  public static final int picker_header_layout = 2131625390;

  public static final int pickerview_options = 2131625391;

  public static final int pickerview_time = 2131625392;

  /**
   * The picture_ fields run from 2131625393 here to 2131625417 at picture_window_folder, 25 fields
   * over 25 consecutive values, and plus_selector_view continues at 2131625418.
   */
  public static final int picture_activity_external_preview = 2131625393;

  public static final int picture_activity_video_play = 2131625394;

  public static final int picture_album_folder_item = 2131625395;

  public static final int picture_alert_dialog = 2131625396;

  public static final int picture_audio_dialog = 2131625397;

  public static final int picture_camera_view = 2131625398;

  public static final int picture_dialog_camera_selected = 2131625399;

  public static final int picture_empty = 2131625400;

  public static final int picture_image_grid_item = 2131625401;

  public static final int picture_image_preview = 2131625402;

  public static final int picture_item_camera = 2131625403;

  public static final int picture_play_audio = 2131625404;

  public static final int picture_preview = 2131625405;

  public static final int picture_preview_title_bar = 2131625406;

  public static final int picture_prompt_dialog = 2131625407;

  public static final int picture_selector = 2131625408;

  public static final int picture_title_bar = 2131625409;

  public static final int picture_video_play_layout = 2131625410;

  public static final int picture_wechat_preview_gallery = 2131625411;

  public static final int picture_wechat_style_preview = 2131625412;

  public static final int picture_wechat_style_preview_title_bar = 2131625413;

  public static final int picture_wechat_style_selector = 2131625414;

  public static final int picture_wechat_style_title_bar = 2131625415;

  public static final int picture_wind_base_dialog = 2131625416;

  public static final int picture_window_folder = 2131625417;

  public static final int plus_selector_view = 2131625418;

  /**
   * Largest gap so far: plus_selector_view is 2131625418 and this field is 2131625462, so 43
   * values (2131625419 to 2131625461) have no field in this class.
   */
  public static final int receipt_addr_list_item = 2131625462;

  public static final int recommend_enable_layout = 2131625464;

  public static final int recommend_scene_shop_item_layout = 2131625466;

  public static final int redbox_item_frame = 2131625467;

  public static final int redbox_item_title = 2131625468;

  public static final int redbox_view = 2131625469;

  public static final int register_tcl_activity = 2131625470;

  public static final int remote_activity_remote = 2131625471;

  public static final int remote_dialog_remote_mode = 2131625472;

  public static final int remote_dialog_setting_time = 2131625473;

  public static final int remote_fragment_main_toolbar = 2131625474;

  public static final int remote_fragment_remote_main = 2131625475;

  public static final int remote_fragment_remote_setting = 2131625476;

  public static final int remote_item_main_button = 2131625477;

  public static final int remote_item_mode_button = 2131625478;

  public static final int remote_view_button_temper_control = 2131625479;

  public static final int remote_view_remote_status_show = 2131625480;

  public static final int reset_activity = 2131625481;

  public static final int reset_pwd_activity = 2131625482;

  public static final int reverse_code_config_layout = 2131625483;

  public static final int reverse_code_scan_layout = 2131625484;

  public static final int reverse_config_activity = 2131625485;

  /**
   * Three values skipped after reverse_config_activity (2131625485). The scene_ fields start here
   * and run without breaks to scene_virtual_title_item at 2131625588: 100 fields over 100
   * consecutive values.
   */
  public static final int scene_action_item = 2131625489;

  public static final int scene_action_view = 2131625490;

  public static final int scene_ad_view = 2131625491;

  public static final int scene_air_foot_layout = 2131625492;

  public static final int scene_air_head_layout = 2131625493;

  public static final int scene_air_report_title = 2131625494;

  public static final int scene_ait_device_layout = 2131625495;

  public static final int scene_ait_text_layout = 2131625496;

  public static final int scene_auto_item = 2131625497;

  public static final int scene_care_enter = 2131625498;

  public static final int scene_color_picker_fragment = 2131625499;

  public static final int scene_color_temp_fragment = 2131625500;

  public static final int scene_comm_edit_bottom_layout = 2131625501;

  public static final int scene_common_item = 2131625502;

  public static final int scene_condition_change_view = 2131625503;

  public static final int scene_condition_item = 2131625504;

  public static final int scene_condition_view = 2131625505;

  public static final int scene_dashboard = 2131625506;

  public static final int scene_dashboard_left = 2131625507;

  public static final int scene_dashboard_right = 2131625508;

  public static final int scene_device_action_ability_fragment = 2131625509;

  public static final int scene_device_action_ability_sub_view = 2131625510;

  public static final int scene_device_action_fragment = 2131625511;

  public static final int scene_device_action_group_view = 2131625512;

  public static final int scene_device_action_view = 2131625513;

  public static final int scene_device_item_link = 2131625514;

  public static final int scene_device_item_offline = 2131625515;

  public static final int scene_device_offline = 2131625516;

  public static final int scene_device_subtask = 2131625517;

  public static final int scene_device_task = 2131625518;

  public static final int scene_dialog_execute_result = 2131625519;

  public static final int scene_dialog_smart_voice = 2131625520;

  public static final int scene_dialog_smart_voice_item = 2131625521;

  public static final int scene_dialog_try_result = 2131625522;

  public static final int scene_dynamic_activity = 2131625523;

  public static final int scene_env_item = 2131625524;

  public static final int scene_execute_layout = 2131625525;

  public static final int scene_execute_text_button = 2131625526;

  public static final int scene_feedback_delete_layout = 2131625527;

  public static final int scene_feedback_fragment = 2131625528;

  public static final int scene_feedback_option_item = 2131625529;

  public static final int scene_foot_view = 2131625530;

  public static final int scene_fragment_bottom_view_stub = 2131625531;

  public static final int scene_fragment_mine = 2131625532;

  public static final int scene_fragment_recommend = 2131625533;

  public static final int scene_healthy_air_bottom_view = 2131625534;

  public static final int scene_healthy_toolbar_layout = 2131625535;

  public static final int scene_hue_fragment = 2131625536;

  public static final int scene_icon_more_view = 2131625537;

  public static final int scene_icon_select_fragment = 2131625538;

  public static final int scene_icon_select_item = 2131625539;

  public static final int scene_item_can_execute = 2131625540;

  public static final int scene_item_can_execute_new = 2131625541;

  public static final int scene_item_cannot_execute = 2131625542;

  public static final int scene_item_device_list_add = 2131625543;

  public static final int scene_item_execute_info = 2131625544;

  public static final int scene_item_execute_info_sub = 2131625545;

  public static final int scene_item_execute_result = 2131625546;

  public static final int scene_item_execute_title = 2131625547;

  public static final int scene_item_mine_recommend_list = 2131625548;

  public static final int scene_item_product = 2131625549;

  public static final int scene_item_recommend_list = 2131625550;

  public static final int scene_light_fragment = 2131625551;

  public static final int scene_light_title_layout = 2131625552;

  public static final int scene_loading_view = 2131625553;

  public static final int scene_log_date_view = 2131625554;

  public static final int scene_log_detail_activity = 2131625555;

  public static final int scene_log_detail_item = 2131625556;

  public static final int scene_log_list_foot = 2131625557;

  public static final int scene_log_result_view = 2131625558;

  public static final int scene_manual_item = 2131625559;

  public static final int scene_manual_task_item = 2131625560;

  public static final int scene_mine_empty = 2131625561;

  public static final int scene_mine_list = 2131625562;

  public static final int scene_more_activity = 2131625563;

  public static final int scene_more_item = 2131625564;

  public static final int scene_more_view = 2131625565;

  public static final int scene_msg_enter = 2131625566;

  public static final int scene_over_laplist_view = 2131625567;

  public static final int scene_recommend_list = 2131625568;

  public static final int scene_recommend_list_layout = 2131625569;

  public static final int scene_recommend_shop_list_foot = 2131625570;

  public static final int scene_recommend_shop_list_layout = 2131625571;

  public static final int scene_recommend_time_layout = 2131625572;

  public static final int scene_seekbar_view = 2131625573;

  public static final int scene_select_fragment = 2131625574;

  public static final int scene_smart_play = 2131625575;

  public static final int scene_sub_action_fragment = 2131625576;

  public static final int scene_tab_selected = 2131625577;

  public static final int scene_tab_unselected = 2131625578;

  public static final int scene_text_grey_item = 2131625579;

  public static final int scene_text_item = 2131625580;

  public static final int scene_virtual_anim_view = 2131625581;

  public static final int scene_virtual_bg_layout = 2131625582;

  public static final int scene_virtual_blur_bg = 2131625583;

  public static final int scene_virtual_blur_view = 2131625584;

  public static final int scene_virtual_loop_view = 2131625585;

  public static final int scene_virtual_operator_layout = 2131625586;

  public static final int scene_virtual_recommend_item = 2131625587;

  public static final int scene_virtual_title_item = 2131625588;

  public static final int screem_item_no_type = 2131625589;

  public static final int screen_activity_history = 2131625590;

  public static final int screen_banner_item_view = 2131625591;

  public static final int screen_comm_template_title = 2131625592;

  public static final int screen_float_window = 2131625593;

  public static final int screen_fragment_comm_video_list = 2131625594;

  public static final int screen_fragment_detail_dailog = 2131625595;

  public static final int screen_fragment_detail_guess_like = 2131625596;

  public static final int screen_fragment_detail_main = 2131625597;

  public static final int screen_fragment_main_media = 2131625598;

  public static final int screen_fragment_search_recommend = 2131625599;

  public static final int screen_immersion_banner_item = 2131625600;

  public static final int screen_immersion_carousel = 2131625601;

  public static final int screen_item_detail_film = 2131625602;

  public static final int screen_item_detail_head = 2131625603;

  public static final int screen_item_detail_head_title = 2131625604;

  public static final int screen_item_detail_photo_comm = 2131625605;

  public static final int screen_item_detail_photo_title = 2131625606;

  public static final int screen_item_detail_series = 2131625607;

  public static final int screen_item_detail_series_dialog = 2131625608;

  public static final int screen_item_detail_title = 2131625609;

  public static final int screen_item_detail_variety = 2131625610;

  public static final int screen_item_game_enter = 2131625611;

  public static final int screen_item_history_delete = 2131625612;

  public static final int screen_item_history_head_title = 2131625613;

  public static final int screen_item_media_info = 2131625614;

  public static final int screen_item_module_gameenter = 2131625615;

  public static final int screen_item_renewal = 2131625616;

  public static final int screen_item_search_rank = 2131625617;

  public static final int screen_item_search_suggest = 2131625618;

  public static final int screen_item_short_video = 2131625619;

  public static final int screen_item_source_switch = 2131625620;

  public static final int screen_item_terms_top = 2131625621;

  public static final int screen_item_terms_top_item = 2131625622;

  public static final int screen_item_unified = 2131625623;

  public static final int screen_main_tab_custom_view = 2131625624;

  public static final int screen_provider_carousel = 2131625625;

  public static final int screen_tab_item = 2131625626;

  public static final int screen_video_control = 2131625627;

  /**
   * Single skip: screen_video_control is 2131625627 and this field is 2131625629.
   */
  public static final int secret_key_activity = 2131625629;

  public static final int select_device_activity = 2131625630;

  public static final int select_device_item = 2131625631;

  public static final int select_dialog_item_material = 2131625632;

  public static final int select_dialog_multichoice_material = 2131625633;

  public static final int select_dialog_singlechoice_material = 2131625634;

  public static final int send_notice_activity = 2131625635;

  public static final int sensors_analytics_debug_mode_dialog_content = 2131625636;

  public static final int sensors_analytics_dialog_loading = 2131625637;

  public static final int sensors_analytics_verification_code = 2131625638;

  /**
   * The service2_ fields run from 2131625639 here to 2131625656 at service2_time_chose_fragment
   * with no holes, 18 fields in all.
   */
  public static final int service2_dialog_time_choose = 2131625639;

  public static final int service2_edit_bottom_layout = 2131625640;

  public static final int service2_fault_case_item = 2131625641;

  public static final int service2_item_assess_child = 2131625642;

  public static final int service2_item_assess_order = 2131625643;

  public static final int service2_item_assess_pic = 2131625644;

  public static final int service2_item_assess_recommend = 2131625645;

  public static final int service2_opitional_content_item = 2131625646;

  public static final int service2_opitional_title_item = 2131625647;

  public static final int service2_option_device_view_layout = 2131625648;

  public static final int service2_option_device_view_layout_test = 2131625649;

  public static final int service2_optional_top_margin_layout = 2131625650;

  public static final int service2_repair_chose_device_item = 2131625651;

  public static final int service2_repair_chose_title_layout = 2131625652;

  public static final int service2_repair_feed_back_item = 2131625653;

  public static final int service2_repair_feedback_layout = 2131625654;

  public static final int service2_repair_item = 2131625655;

  public static final int service2_time_chose_fragment = 2131625656;

  /**
   * Six values skipped after service2_time_chose_fragment (2131625656); this field is 2131625663.
   */
  public static final int set_newpwd_activity = 2131625663;

  public static final int set_timing_activity = 2131625664;

  public static final int setpwd_sms_activity = 2131625665;

  /**
   * 2131625673 follows setpwd_sms_activity at 2131625665, skipping seven values.
   */
  public static final int simple_select_item = 2131625673;

  public static final int single_select_check_view = 2131625674;

  public static final int smart_fragment = 2131625675;

  /**
   * Widest gap in the class: smart_fragment is 2131625675 and this field is 2131625806, so 130
   * values (2131625676 to 2131625805) have no field. From here the speech_ fields run without
   * breaks to speech_view_intercept_viewpager at 2131625889, 84 fields over 84 values.
   */
  public static final int speech_activity_clone_timber_detail = 2131625806;

  public static final int speech_activity_clone_timber_pre_record = 2131625807;

  public static final int speech_activity_clone_timber_record = 2131625808;

  public static final int speech_activity_nearby_wake_up = 2131625809;

  public static final int speech_activity_recognise_voice = 2131625810;

  public static final int speech_activity_recognise_voice_result = 2131625811;

  public static final int speech_activity_recognise_voice_title = 2131625812;

  public static final int speech_activity_timber_clone_tips = 2131625813;

  public static final int speech_activity_user_detail = 2131625814;

  public static final int speech_activity_voice_call = 2131625815;

  public static final int speech_activity_voice_call_detail = 2131625816;

  public static final int speech_activity_voice_detail_call = 2131625817;

  public static final int speech_activity_voice_info = 2131625818;

  public static final int speech_activity_voice_manager = 2131625819;

  public static final int speech_activity_voice_record = 2131625820;

  public static final int speech_activity_voice_record_result = 2131625821;

  public static final int speech_activity_voice_register = 2131625822;

  public static final int speech_dialect_item = 2131625823;

  public static final int speech_dialog_birthday_info = 2131625824;

  public static final int speech_dialog_common = 2131625825;

  public static final int speech_dialog_noise_detection = 2131625826;

  public static final int speech_dialog_persion_type = 2131625827;

  public static final int speech_dialog_submit = 2131625828;

  public static final int speech_dialog_voice_mode = 2131625829;

  public static final int speech_dialog_wind_speed = 2131625830;

  public static final int speech_fragment_call_records = 2131625831;

  public static final int speech_fragment_clone_timbre = 2131625832;

  public static final int speech_fragment_command_study = 2131625833;

  public static final int speech_fragment_contacts = 2131625834;

  public static final int speech_fragment_incoming_call = 2131625835;

  public static final int speech_fragment_on_the_line = 2131625836;

  public static final int speech_fragment_record_text = 2131625837;

  public static final int speech_fragment_voice_call = 2131625838;

  public static final int speech_item_call_record_detail = 2131625839;

  public static final int speech_item_clone_timbre = 2131625840;

  public static final int speech_item_comm_tips = 2131625841;

  public static final int speech_item_command_list = 2131625842;

  public static final int speech_item_command_notify = 2131625843;

  /**
   * speech_item_command_self_study_1 to _4 hold 2131625844 to 2131625847. Their numbering is part
   * of the name only; there is no field that computes one from another.
   */
  public static final int speech_item_command_self_study_1 = 2131625844;

  public static final int speech_item_command_self_study_2 = 2131625845;

  public static final int speech_item_command_self_study_3 = 2131625846;

  public static final int speech_item_command_self_study_4 = 2131625847;

  public static final int speech_item_command_sub_list = 2131625848;

  public static final int speech_item_contacts_add_user = 2131625849;

  public static final int speech_item_contacts_all_device = 2131625850;

  public static final int speech_item_contacts_all_home = 2131625851;

  /**
   * The name is used exactly as written, and it sorts before speech_item_contacts_device because
   * 't' precedes 'v' after the shared "de". Its value is 2131625852.
   */
  public static final int speech_item_contacts_detai_name = 2131625852;

  public static final int speech_item_contacts_device = 2131625853;

  public static final int speech_item_contacts_head = 2131625854;

  public static final int speech_item_contacts_tip = 2131625855;

  public static final int speech_item_contacts_user = 2131625856;

  public static final int speech_item_contacts_user_home = 2131625857;

  public static final int speech_item_device = 2131625858;

  public static final int speech_item_device_empty = 2131625859;

  public static final int speech_item_history_content = 2131625860;

  public static final int speech_item_history_date = 2131625861;

  public static final int speech_item_nearby_device = 2131625862;

  public static final int speech_item_person_type = 2131625863;

  public static final int speech_item_studied_commands = 2131625864;

  public static final int speech_item_user_voice_feature = 2131625865;

  public static final int speech_item_voice_feature = 2131625866;

  public static final int speech_item_voice_feature_empty = 2131625867;

  public static final int speech_item_voice_feature_mine = 2131625868;

  public static final int speech_item_voice_feature_other = 2131625869;

  public static final int speech_layout_clone_timbre_empty = 2131625870;

  public static final int speech_layout_clone_timbre_list = 2131625871;

  public static final int speech_layout_commands_empty = 2131625872;

  public static final int speech_layout_commands_list = 2131625873;

  public static final int speech_layout_dialect_list = 2131625874;

  public static final int speech_layout_no_device = 2131625875;

  public static final int speech_layout_record_success_info = 2131625876;

  public static final int speech_layout_system_timbre_list = 2131625877;

  public static final int speech_layout_timber_create_fail = 2131625878;

  public static final int speech_layout_timber_creating = 2131625879;

  public static final int speech_layout_voice_call_float = 2131625880;

  public static final int speech_layout_voice_device_info = 2131625881;

  public static final int speech_layout_voice_info_mode = 2131625882;

  public static final int speech_layout_voice_info_setting = 2131625883;

  public static final int speech_layout_voice_manager_list = 2131625884;

  public static final int speech_layout_voice_manager_pre = 2131625885;

  public static final int speech_layout_voice_no_device = 2131625886;

  public static final int speech_timbre_item = 2131625887;

  public static final int speech_timbre_set_item = 2131625888;

  public static final int speech_view_intercept_viewpager = 2131625889;

  /**
   * Three values skipped: speech_view_intercept_viewpager is 2131625889 and this field is
   * 2131625893.
   */
  public static final int square_toast_layout = 2131625893;

  public static final int srl_classics_footer = 2131625894;

  public static final int srl_classics_header = 2131625895;

  /**
   * Skip of two: srl_classics_header holds 2131625895 and this field holds 2131625898.
   */
  public static final int support_simple_spinner_dropdown_item = 2131625898;

  public static final int tcl_classics_footer = 2131625899;

  public static final int tcl_refresh_header = 2131625900;

  public static final int test_action_chip = 2131625901;

  public static final int test_chip_zero_corner_radius = 2131625902;

  public static final int test_design_checkbox = 2131625903;

  public static final int test_design_radiobutton = 2131625904;

  public static final int test_reflow_chipgroup = 2131625905;

  public static final int test_toolbar = 2131625906;

  public static final int test_toolbar_custom_background = 2131625907;

  public static final int test_toolbar_elevation = 2131625908;

  public static final int test_toolbar_surface = 2131625909;

  /**
   * The five text_view_ fields hold 2131625910 through 2131625914. They come in name order, so
   * text_view_without_line_height comes last because "without" sorts after "with_".
   */
  public static final int text_view_with_line_height_from_appearance = 2131625910;

  public static final int text_view_with_line_height_from_layout = 2131625911;

  public static final int text_view_with_line_height_from_style = 2131625912;

  public static final int text_view_with_theme_line_height = 2131625913;

  public static final int text_view_without_line_height = 2131625914;

  /**
   * Three values skipped after text_view_without_line_height (2131625914).
   */
  public static final int time_week_item = 2131625918;

  public static final int toast_custom = 2131625919;

  public static final int toast_icon_layout = 2131625920;

  public static final int toast_layout = 2131625921;

  /**
   * Single skip: toast_layout is 2131625921 and this field is 2131625923.
   */
  public static final int toolbar_in_layout = 2131625923;

  public static final int top_defaults_view_color_picker_popup = 2131625924;

  public static final int top_notice_view = 2131625925;

  /**
   * Thirteen values skipped: top_notice_view holds 2131625925 and this field holds 2131625939.
   */
  public static final int ucrop_activity_photobox = 2131625939;

  public static final int ucrop_aspect_ratio = 2131625940;

  public static final int ucrop_controls = 2131625941;

  public static final int ucrop_fragment_photobox = 2131625942;

  public static final int ucrop_layout_rotate_wheel = 2131625943;

  public static final int ucrop_layout_scale_wheel = 2131625944;

  public static final int ucrop_view = 2131625945;

  /**
   * 2131625950 follows ucrop_view at 2131625945, a skip of four.
   */
  public static final int user_activity_room_devlist = 2131625950;

  public static final int user_device_list_item = 2131625951;

  public static final int user_item_country = 2131625952;

  public static final int user_item_dev_list = 2131625953;

  /**
   * Skip of two: user_item_dev_list is 2131625953 and this field is 2131625956.
   */
  public static final int ver_code_activity = 2131625956;

  public static final int video_container_layout_content = 2131625957;

  /**
   * view_account_cancel1 to 5 hold 2131625958 to 2131625962, five consecutive values. The digit in
   * each name and the position in the run line up only because the names sort that way.
   */
  public static final int view_account_cancel1 = 2131625958;

  public static final int view_account_cancel2 = 2131625959;

  public static final int view_account_cancel3 = 2131625960;

  public static final int view_account_cancel4 = 2131625961;

  public static final int view_account_cancel5 = 2131625962;

  public static final int view_bottom_sheet = 2131625963;

  public static final int view_center_tab_avatar = 2131625964;

  public static final int view_center_tab_fault_tip_overlay = 2131625965;

  public static final int view_comm_media_item = 2131625966;

  public static final int view_feature_guide_mask = 2131625967;

  public static final int view_gesture_surface_renderer = 2131625968;

  /**
   * Three values skipped after view_gesture_surface_renderer at 2131625968.
   */
  public static final int view_loading_cell = 2131625972;

  public static final int view_music_user_info = 2131625973;

  public static final int view_order_money = 2131625974;

  public static final int view_parting_layout = 2131625975;

  /**
   * Nine values skipped: view_parting_layout is 2131625975 and this field is 2131625985.
   */
  public static final int view_service2_star_score = 2131625985;

  public static final int view_service_error = 2131625986;

  public static final int view_service_recommend = 2131625987;

  /**
   * 2131625991 follows view_service_recommend at 2131625987, skipping three values.
   */
  public static final int view_tab_fixed_item = 2131625991;

  public static final int view_tab_slide = 2131625992;

  public static final int view_tab_slide_item = 2131625993;

  public static final int view_tab_sort = 2131625994;

  public static final int view_tab_sort_item = 2131625995;

  /**
   * Single skips on both sides: view_tab_sort_item is 2131625995, this field is 2131625997, and
   * view_video_control is 2131625999.
   */
  public static final int view_tcl_player_view = 2131625997;

  public static final int view_video_control = 2131625999;

  public static final int view_video_render = 2131626000;

  public static final int view_wheel_picker = 2131626001;

  /**
   * viewstub_ names sort after every view_ name because 's' (0x73) follows '_' (0x5F). The six
   * viewstub_ fields hold 2131626002 to 2131626007 without holes.
   */
  public static final int viewstub_ble_mesh_confignet_fail = 2131626002;

  public static final int viewstub_body_fat_scale_config_net_fail = 2131626003;

  public static final int viewstub_body_fat_scale_config_net_normal = 2131626004;

  public static final int viewstub_confignet_distributed_fail = 2131626005;

  public static final int viewstub_confignet_distributed_normal = 2131626006;

  public static final int viewstub_zigbee_confignet_fail = 2131626007;

  public static final int virtual_layout = 2131626009;

  /**
   * wait_dialog (2131626010) and wait_dialog2 (2131626011) are separate constants. The longer name
   * sorts second because it extends the shorter one.
   */
  public static final int wait_dialog = 2131626010;

  public static final int wait_dialog2 = 2131626011;

  public static final int warranty_card_info_view = 2131626012;

  public static final int warranty_enter_layout = 2131626013;

  public static final int weather_type_view = 2131626014;

  public static final int webview_activity = 2131626015;

  public static final int wheel_pick_view = 2131626016;

  /**
   * Five values skipped: wheel_pick_view is 2131626016 and this field is 2131626022.
   */
  public static final int widget_layout_22 = 2131626022;

  public static final int widget_layout_52 = 2131626023;

  public static final int xlkj_base_srl_classics_footer = 2131626024;

  public static final int xlkj_base_srl_classics_header = 2131626025;

  public static final int yd_activity_protocol_detail = 2131626026;

  public static final int yd_activity_quick_login = 2131626027;

  public static final int yd_activity_quick_login_cm = 2131626028;

  /**
   * Four values skipped after yd_activity_quick_login_cm at 2131626028.
   */
  public static final int yd_layout_loading = 2131626033;

  public static final int yd_quick_login_body = 2131626034;

  public static final int yd_quick_login_navigation_bar = 2131626035;

  /**
   * Largest value in the class: 2131626036, which is 0x7F0E0834 in hex and 2100 above the first
   * value. Spreading 1327 fields over that span is why positions and offsets diverge. It sits
   * 15857611 below Integer.MAX_VALUE (2147483647), so int arithmetic that adds more than that to
   * it wraps to a negative number.
   */
  public static final int yd_quick_login_privacy = 2131626036;

  /**
   * A private constructor stops code outside the class from creating instances. Nothing inside
   * calls it, so no instance is ever made and all access goes through the static fields.
   */
  private R$layout() {}
}
