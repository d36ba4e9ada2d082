/*
 * Holds a flat table of named int constants with no methods and no mutable state; other code reads
 * a field by name and compares or passes on its number. Each field that has an initializer is a
 * compile-time constant, so javac copies its number into every class that refers to it, and a
 * changed value only takes effect in classes that are recompiled. The initialized values rise
 * strictly down the listing, from 2131429886 to 2131430534, so no two of them are equal, but they
 * leave gaps.
 */
package com.obratix;

/**
 * Being final, the class cannot be subclassed, and it has no instance fields, so an instance would
 * carry nothing; all use goes through the static members.
 */
public final class R$id {
  /**
   * This is the lowest value in the table. lay_root through layout follow at steps of exactly one,
   * from 2131429886 up to 2131429896.
   */
  public static final int lay_pwd_input = 2131429886;

  public static final int lay_root = 2131429887;

  public static final int lay_set_code = 2131429888;

  public static final int lay_set_new_code = 2131429889;

  /**
   * Every value here is positive and well below Integer.MAX_VALUE (2147483647), so a caller that
   * uses 0 or -1 to mean that no identifier is set cannot collide with any initialized field in
   * this table.
   */
  public static final int lay_share_user = 2131429890;

  public static final int lay_tip_1 = 2131429891;

  public static final int lay_txt = 2131429892;

  public static final int lay_warm_tip = 2131429893;

  public static final int lay_wifi_item = 2131429894;

  public static final int lay_word = 2131429895;

  public static final int layout = 2131429896;

  /**
   * The run of consecutive numbers breaks here. layout is 2131429896 and this is 2131429899, so
   * 2131429897 and 2131429898 match no field shown. Code must not derive one identifier from
   * another by adding one.
   */
  public static final int layout_aspect_ratio = 2131429899;

  public static final int layout_banner = 2131429901;

  public static final int layout_bottom = 2131429902;

  public static final int layout_content;

  /**
   * This follows layout_bottom at 2131429902 and skips 2131429903 and 2131429904. Declaration
   * order does not follow strict alphabetical order of the names, but the values still rise.
   */
  public static final int layout_connect_self = 2131429905;

  /**
   * The gap from layout_connect_self (2131429905) to this (2131429914) is nine. Any range check
   * built from neighbouring fields would take in eight numbers that no field here holds.
   */
  public static final int layout_dev_location = 2131429914;

  public static final int layout_device_name = 2131429918;

  public static final int layout_discover_loading = 2131429919;

  public static final int layout_empty = 2131429920;

  public static final int layout_error = 2131429921;

  public static final int layout_go_open = 2131429929;

  public static final int layout_loading = 2131429933;

  public static final int layout_mesh_item = 2131429936;

  public static final int layout_month_card = 2131429937;

  public static final int layout_point_image = 2131429939;

  public static final int layout_poster = 2131429942;

  public static final int layout_rotate_wheel = 2131429944;

  public static final int layout_scale_wheel = 2131429946;

  public static final int layout_scene_content = 2131429947;

  public static final int layout_shortcuts = 2131429949;

  public static final int layout_state = 2131429951;

  public static final int layout_title = 2131429956;

  public static final int layout_top = 2131429958;

  public static final int layout_week_card = 2131429960;

  public static final int left = 2131429961;

  public static final int leftBottom = 2131429962;

  public static final int leftBottomCrop = 2131429963;

  public static final int leftBtn = 2131429964;

  public static final int leftCenter = 2131429965;

  public static final int leftCenterCrop = 2131429966;

  public static final int leftTV = 2131429967;

  public static final int leftTop = 2131429968;

  public static final int leftTopCrop = 2131429969;

  public static final int left_back = 2131429970;

  public static final int left_btn = 2131429971;

  public static final int left_img = 2131429972;

  public static final int left_img2 = 2131429973;

  public static final int left_ll = 2131429974;

  /**
   * left_ll is 2131429974 and this is 2131429976, so 2131429975 is skipped. From left at
   * 2131429961, every step before this one is exactly one.
   */
  public static final int left_to_right = 2131429976;

  public static final int left_txt = 2131429977;

  public static final int letter_view = 2131429979;

  public static final int lib_react_icon_lottie = 2131429980;

  public static final int lib_react_message_tv = 2131429981;

  public static final int light = 2131429982;

  public static final int light_group_add = 2131429983;

  public static final int light_group_add_bar = 2131429984;

  public static final int light_group_add_finish = 2131429985;

  public static final int light_group_add_frame = 2131429986;

  public static final int light_group_add_txt = 2131429987;

  public static final int light_group_cancel = 2131429988;

  public static final int light_group_finish = 2131429989;

  public static final int light_group_frame = 2131429990;

  public static final int light_group_list_bg = 2131429991;

  public static final int light_group_recycler = 2131429992;

  public static final int light_group_tip = 2131429993;

  public static final int light_group_title = 2131429994;

  public static final int light_no_group_bg = 2131429995;

  public static final int lin_set02 = 2131429997;

  public static final int lin_top;

  public static final int line = 2131429999;

  /**
   * line is 2131429999 and line1 is 2131430000, still only one apart. The change in leading digits
   * means nothing to the code. line3 at 2131430002 leaves 2131430001 unused among the shown
   * fields.
   */
  public static final int line1 = 2131430000;

  public static final int line3 = 2131430002;

  public static final int line_chat = 2131430008;

  public static final int line_vertical = 2131430010;

  public static final int line_view = 2131430011;

  public static final int linear = 2131430012;

  public static final int linear_bg = 2131430013;

  public static final int linear_inside = 2131430014;

  public static final int link_ll = 2131430016;

  public static final int link_text = 2131430017;

  public static final int linkview = 2131430018;

  public static final int listMode = 2131430019;

  public static final int list_all_view = 2131430020;

  public static final int list_item = 2131430022;

  public static final int list_item_date = 2131430023;

  public static final int list_item_image = 2131430024;

  public static final int list_item_image_layout = 2131430025;

  public static final int list_item_layout = 2131430026;

  public static final int list_item_location = 2131430027;

  public static final int list_item_message = 2131430028;

  public static final int list_item_name = 2131430029;

  public static final int list_item_notify = 2131430030;

  public static final int list_parent_view = 2131430031;

  public static final int list_week_day = 2131430032;

  public static final int llCenter;

  public static final int llContent = 2131430034;

  public static final int llDevice = 2131430035;

  public static final int llDoubleBtn = 2131430036;

  public static final int llEffect;

  public static final int llEmpty = 2131430038;

  public static final int llError = 2131430039;

  public static final int llFrontTop;

  public static final int llHttpError = 2131430041;

  public static final int llInfo = 2131430042;

  public static final int llInformation = 2131430043;

  public static final int llLinkText = 2131430044;

  public static final int llProduct = 2131430046;

  public static final int llSendCommands = 2131430047;

  public static final int llSurroundEnhancement;

  public static final int llSurroundSpeakers;

  public static final int llVoice = 2131430051;

  public static final int llVoiceClarity;

  /**
   * Java identifiers are case-sensitive, so ll_Detail_Title and an all-lowercase spelling would be
   * two separate fields. References must match this mixed-case name exactly.
   */
  public static final int ll_Detail_Title = 2131430053;

  public static final int ll_add_credentials_intro = 2131430055;

  public static final int ll_agree = 2131430058;

  public static final int ll_all = 2131430059;

  public static final int ll_analysis_title = 2131430060;

  public static final int ll_answer = 2131430061;

  public static final int ll_answer_title = 2131430062;

  public static final int ll_any = 2131430063;

  public static final int ll_apply_view = 2131430064;

  public static final int ll_base_title = 2131430065;

  public static final int ll_bg = 2131430066;

  public static final int ll_ble_con;

  public static final int ll_bottom = 2131430069;

  public static final int ll_brief = 2131430073;

  public static final int ll_button = 2131430084;

  public static final int ll_check = 2131430086;

  public static final int ll_check_version;

  public static final int ll_choosetime_left = 2131430088;

  public static final int ll_choosetime_right = 2131430089;

  public static final int ll_complete;

  public static final int ll_container_auto_reasoning = 2131430096;

  public static final int ll_content;

  public static final int ll_conversation = 2131430099;

  public static final int ll_dashboard_title = 2131430103;

  public static final int ll_data_title = 2131430104;

  public static final int ll_delete = 2131430105;

  public static final int ll_device_action = 2131430107;

  public static final int ll_device_classify = 2131430109;

  public static final int ll_device_container = 2131430110;

  public static final int ll_device_info = 2131430111;

  public static final int ll_device_version = 2131430112;

  public static final int ll_disconnect;

  public static final int ll_edit = 2131430114;

  public static final int ll_edit_screen = 2131430115;

  public static final int ll_edit_virtual_device = 2131430116;

  public static final int ll_empty = 2131430117;

  public static final int ll_error = 2131430120;

  public static final int ll_file_screen = 2131430126;

  public static final int ll_generated_energy = 2131430129;

  public static final int ll_guide_phone_position = 2131430130;

  public static final int ll_hangup = 2131430131;

  public static final int ll_hh_city = 2131430132;

  public static final int ll_history = 2131430133;

  public static final int ll_history_entrance = 2131430134;

  public static final int ll_hot_city = 2131430135;

  public static final int ll_indicator = 2131430136;

  public static final int ll_item_lab_fun_speech_voice_manager = 2131430138;

  public static final int ll_item_lab_fun_widget_shortcuts = 2131430139;

  public static final int ll_layout = 2131430140;

  public static final int ll_link_text = 2131430142;

  public static final int ll_load_fail_refresh = 2131430144;

  public static final int ll_loading = 2131430145;

  public static final int ll_location = 2131430146;

  public static final int ll_more = 2131430151;

  public static final int ll_more_info = 2131430152;

  public static final int ll_new_message = 2131430153;

  public static final int ll_off;

  public static final int ll_open_door = 2131430157;

  public static final int ll_operator = 2131430159;

  public static final int ll_ota_upgrade = 2131430162;

  public static final int ll_params_title = 2131430163;

  public static final int ll_phone = 2131430165;

  public static final int ll_point = 2131430166;

  public static final int ll_pwd = 2131430168;

  public static final int ll_register = 2131430169;

  public static final int ll_reload = 2131430170;

  public static final int ll_right = 2131430172;

  public static final int ll_rn_container = 2131430173;

  public static final int ll_room_manage = 2131430174;

  public static final int ll_room_root_view = 2131430175;

  public static final int ll_root = 2131430176;

  public static final int ll_root_view = 2131430177;

  public static final int ll_searching_bluetooth = 2131430179;

  public static final int ll_show_root = 2131430184;

  public static final int ll_source_switch = 2131430186;

  public static final int ll_stage_container = 2131430187;

  public static final int ll_state_content;

  public static final int ll_sum_for_status = 2131430191;

  public static final int ll_switch_all = 2131430192;

  public static final int ll_timer = 2131430196;

  public static final int ll_tips = 2131430197;

  public static final int ll_title = 2131430198;

  public static final int ll_top = 2131430199;

  public static final int ll_top_tip = 2131430200;

  public static final int ll_top_view = 2131430201;

  public static final int ll_unable_wifi_tip = 2131430203;

  public static final int ll_upgrade_help = 2131430204;

  public static final int ll_user_product = 2131430205;

  public static final int ll_version = 2131430207;

  public static final int ll_view = 2131430209;

  public static final int ll_voice_control = 2131430211;

  public static final int ll_wheel_content = 2131430213;

  public static final int ll_xy = 2131430214;

  public static final int ln_bind_time;

  public static final int ln_device_id;

  public static final int ln_device_model;

  public static final int ln_device_sn;

  public static final int ln_owner_group;

  public static final int ln_wifi_group;

  public static final int load_more_load_complete_view = 2131430221;

  public static final int load_more_load_end_view = 2131430222;

  public static final int load_more_load_fail_view = 2131430223;

  public static final int load_more_loading_view = 2131430224;

  public static final int loading = 2131430225;

  public static final int loadingProgressBar = 2131430226;

  public static final int loadingView = 2131430227;

  public static final int loading_bg_view = 2131430228;

  public static final int loading_layout = 2131430229;

  public static final int loading_progress = 2131430230;

  public static final int loading_text = 2131430231;

  public static final int loading_view = 2131430232;

  /**
   * loading_view is 2131430232 and this is 2131430234, which skips 2131430233. The local_video_
   * fields then run without gaps to 2131430239.
   */
  public static final int local_video_duration = 2131430234;

  public static final int local_video_pause = 2131430235;

  public static final int local_video_play_progress = 2131430236;

  public static final int local_video_second = 2131430237;

  public static final int local_video_wake_progress = 2131430238;

  public static final int local_video_wakeup_bg = 2131430239;

  public static final int locale = 2131430240;

  public static final int location = 2131430241;

  public static final int locationLayout = 2131430242;

  public static final int location_bg = 2131430243;

  public static final int location_main = 2131430244;

  public static final int location_relative_bg = 2131430245;

  public static final int lock_device_list = 2131430246;

  public static final int lock_safe_Title = 2131430247;

  public static final int lock_text = 2131430248;

  public static final int lock_type = 2131430249;

  public static final int log_content_task = 2131430250;

  public static final int log_userid = 2131430251;

  /**
   * log_userid is 2131430251, so 2131430252 falls between it and this value and belongs to no
   * shown field.
   */
  public static final int login_other_id = 2131430253;

  public static final int longImg = 2131430255;

  public static final int long_click_view = 2131430256;

  public static final int loop_view_pager2 = 2131430257;

  public static final int lottieLoading = 2131430258;

  public static final int lottie_ble_loading = 2131430260;

  public static final int lottie_circle = 2131430261;

  public static final int lottie_connect = 2131430262;

  public static final int lottie_layer_name = 2131430264;

  public static final int lottie_loading = 2131430265;

  public static final int lottie_loading_view = 2131430266;

  public static final int lottie_view;

  public static final int lottie_view2;

  public static final int lottie_view3;

  public static final int lottie_voice = 2131430273;

  public static final int lottie_voice_ing = 2131430274;

  public static final int lrc_view = 2131430276;

  public static final int lrcview = 2131430277;

  public static final int ls_location = 2131430278;

  public static final int lsv_switch_off_all = 2131430280;

  public static final int lsv_switch_on_all = 2131430281;

  public static final int lsv_top_switch_off = 2131430282;

  public static final int lsv_top_switch_on = 2131430283;

  public static final int ltr = 2131430284;

  public static final int lv_check;

  public static final int lv_con1;

  public static final int lv_country = 2131430288;

  public static final int lv_location = 2131430290;

  public static final int ly_copy_wifi_group = 2131430291;

  public static final int ly_copy_wifi_group_include;

  public static final int mIndicator = 2131430293;

  public static final int main = 2131430294;

  public static final int manager_select_icon = 2131430299;

  public static final int manager_title = 2131430300;

  public static final int manager_view = 2131430301;

  public static final int manual_trigger = 2131430302;

  public static final int map_layout = 2131430303;

  public static final int map_location = 2131430304;

  public static final int map_view = 2131430305;

  public static final int markwon_drawables_scheduler = 2131430306;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131430307;

  public static final int markwon_tables_scheduler = 2131430308;

  public static final int masked = 2131430310;

  public static final int masterinfoLayout = 2131430311;

  public static final int match_constraint = 2131430312;

  public static final int match_parent = 2131430313;

  public static final int media_actions = 2131430314;

  public static final int media_thumbnail = 2131430315;

  public static final int media_view = 2131430316;

  public static final int medium = 2131430317;

  public static final int medium_card_mask_layer = 2131430318;

  public static final int member_name = 2131430319;

  public static final int member_pic = 2131430320;

  public static final int member_power = 2131430321;

  public static final int member_select_icon = 2131430322;

  public static final int menu_crop = 2131430323;

  public static final int menu_loader = 2131430325;

  public static final int merge_iot_scan_layout = 2131430326;

  public static final int mes_status = 2131430327;

  public static final int message = 2131430328;

  public static final int message_enter = 2131430329;

  public static final int message_icon = 2131430330;

  public static final int message_isread = 2131430331;

  public static final int message_isread_center = 2131430332;

  public static final int message_tv = 2131430333;

  public static final int message_unread_icon = 2131430334;

  public static final int middle = 2131430335;

  public static final int middle_view = 2131430336;

  public static final int min = 2131430337;

  public static final int mini = 2131430338;

  public static final int mixed = 2131430339;

  public static final int mobileShareLayout = 2131430340;

  public static final int mobile_share_bg = 2131430341;

  public static final int modify_pwd = 2131430343;

  public static final int month = 2131430344;

  public static final int monthTitle = 2131430345;

  public static final int month_grid = 2131430346;

  public static final int month_item = 2131430347;

  public static final int month_item_bg = 2131430348;

  public static final int month_item_select = 2131430349;

  public static final int month_item_unit = 2131430350;

  public static final int month_navigation_bar = 2131430351;

  public static final int month_navigation_fragment_toggle = 2131430352;

  public static final int month_navigation_next = 2131430353;

  public static final int month_navigation_previous = 2131430354;

  public static final int month_title = 2131430355;

  public static final int moreInfo_txt_delete = 2131430356;

  public static final int more_info_arrow = 2131430358;

  public static final int more_ll = 2131430359;

  public static final int motion_base = 2131430360;

  public static final int movie_image = 2131430362;

  public static final int mqtt_toggle = 2131430363;

  public static final int msg_center_recycler = 2131430364;

  public static final int msg_content = 2131430365;

  public static final int msg_content_empty = 2131430366;

  public static final int msg_dev_list = 2131430367;

  public static final int msg_input_view = 2131430368;

  public static final int msg_nnd_layout = 2131430369;

  public static final int msg_nnd_time_layout = 2131430370;

  public static final int msg_recyclerView = 2131430371;

  public static final int msg_system_setting_layout = 2131430372;

  public static final int msg_system_setting_open = 2131430373;

  public static final int msg_time = 2131430374;

  public static final int msg_txt_content = 2131430375;

  public static final int msg_user_header = 2131430376;

  public static final int msg_webView = 2131430377;

  /**
   * The msg_ fields end at 2131430377, and the mtrl_ block continues unbroken from 2131430378
   * through mtrl_picker_title_text at 2131430398. A lookup that walks neighbouring numbers would
   * cross from one name group into the other with no marker.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131430378;

  public static final int mtrl_calendar_days_of_week = 2131430379;

  public static final int mtrl_calendar_frame = 2131430380;

  public static final int mtrl_calendar_main_pane = 2131430381;

  public static final int mtrl_calendar_months = 2131430382;

  public static final int mtrl_calendar_selection_frame = 2131430383;

  public static final int mtrl_calendar_text_input_frame = 2131430384;

  public static final int mtrl_calendar_year_selector_frame = 2131430385;

  public static final int mtrl_card_checked_layer_id = 2131430386;

  public static final int mtrl_child_content_container = 2131430387;

  public static final int mtrl_internal_children_alpha_tag = 2131430388;

  public static final int mtrl_motion_snapshot_view = 2131430389;

  public static final int mtrl_picker_fullscreen = 2131430390;

  public static final int mtrl_picker_header = 2131430391;

  public static final int mtrl_picker_header_selection_text = 2131430392;

  public static final int mtrl_picker_header_title_and_selection = 2131430393;

  public static final int mtrl_picker_header_toggle = 2131430394;

  public static final int mtrl_picker_text_input_date = 2131430395;

  public static final int mtrl_picker_text_input_range_end = 2131430396;

  public static final int mtrl_picker_text_input_range_start = 2131430397;

  public static final int mtrl_picker_title_text = 2131430398;

  public static final int multiScreeGuessLikeFragment = 2131430399;

  public static final int multiScreenDetailMainFragment = 2131430400;

  public static final int multiVideoContainer = 2131430401;

  /**
   * multiVideoContainer is 2131430401, so 2131430402 is skipped before this value of 2131430403.
   */
  public static final int multiply = 2131430403;

  public static final int musicSeekBar = 2131430404;

  public static final int music_login_layout = 2131430405;

  public static final int music_play_bar_view = 2131430406;

  public static final int music_play_bg = 2131430407;

  /**
   * The gap here is nine wide. music_play_bg is 2131430407, and the next shown value is
   * 2131430417, leaving 2131430408 to 2131430416 unmatched.
   */
  public static final int my_scrollview = 2131430417;

  public static final int myid = 2131430421;

  public static final int name_arrow = 2131430422;

  public static final int nav_appointment = 2131430425;

  public static final int nav_config_device = 2131430426;

  public static final int nav_controller_view_tag = 2131430427;

  public static final int nav_fragment = 2131430428;

  public static final int nav_graph_main = 2131430429;

  public static final int nav_group_control = 2131430430;

  public static final int nav_host_container = 2131430431;

  public static final int nav_host_fragment;

  public static final int nav_host_fragment_activity_air_intelligence = 2131430433;

  public static final int nav_host_fragment_container = 2131430434;

  /**
   * nav_host_fragment_container is 2131430434, so 2131430435 to 2131430437 are skipped. The nc_
   * fields then run consecutively from 2131430439 to 2131430476.
   */
  public static final int navigation_header_container = 2131430438;

  public static final int nc_device_group = 2131430439;

  public static final int nc_device_list = 2131430440;

  public static final int nc_device_title = 2131430441;

  public static final int nc_empty_group = 2131430442;

  public static final int nc_empty_img = 2131430443;

  public static final int nc_empty_txt = 2131430444;

  public static final int nc_global_bg = 2131430445;

  public static final int nc_global_name = 2131430446;

  public static final int nc_global_switch = 2131430447;

  public static final int nc_global_title = 2131430448;

  public static final int nc_help_close = 2131430449;

  public static final int nc_help_example_first_bg = 2131430450;

  public static final int nc_help_example_first_switch = 2131430451;

  public static final int nc_help_example_first_txt = 2131430452;

  public static final int nc_help_example_second_bg = 2131430453;

  public static final int nc_help_title = 2131430454;

  public static final int nc_help_txt_first = 2131430455;

  public static final int nc_help_txt_second = 2131430456;

  public static final int nc_help_txt_third = 2131430457;

  public static final int nc_item_bg = 2131430458;

  public static final int nc_item_device_img = 2131430459;

  public static final int nc_item_device_info = 2131430460;

  public static final int nc_item_device_name = 2131430461;

  public static final int nc_item_divider = 2131430462;

  public static final int nc_item_space = 2131430463;

  public static final int nc_item_switch = 2131430464;

  public static final int nc_notice_arrow = 2131430465;

  public static final int nc_notice_bg = 2131430466;

  public static final int nc_notice_go = 2131430467;

  public static final int nc_notice_group = 2131430468;

  public static final int nc_notice_icon = 2131430469;

  public static final int nc_notice_txt = 2131430470;

  public static final int nc_short_bg = 2131430471;

  public static final int nc_short_img = 2131430472;

  public static final int nc_short_location = 2131430473;

  public static final int nc_short_name = 2131430474;

  public static final int nc_short_name_holder = 2131430475;

  public static final int nc_short_status = 2131430476;

  public static final int near_wifi = 2131430478;

  public static final int nest_scroll_view = 2131430479;

  public static final int net_info_arrow = 2131430480;

  public static final int net_info_view = 2131430481;

  public static final int never = 2131430482;

  public static final int neverCompleteToEnd = 2131430483;

  public static final int neverCompleteToStart = 2131430484;

  public static final int noState = 2131430486;

  public static final int no_control_progressBar = 2131430488;

  public static final int no_lrc_view = 2131430490;

  public static final int no_show_image = 2131430492;

  public static final int no_show_tip = 2131430493;

  public static final int no_show_view = 2131430494;

  public static final int no_wifi = 2131430497;

  public static final int no_wifi_image = 2131430498;

  public static final int no_wifi_tip = 2131430499;

  public static final int no_wifi_view = 2131430500;

  public static final int nodataLayout = 2131430501;

  public static final int none = 2131430502;

  public static final int normal = 2131430503;

  public static final int normal_bottom = 2131430504;

  public static final int north = 2131430505;

  public static final int not_wifi = 2131430507;

  public static final int notification_background = 2131430509;

  public static final int notification_main_column = 2131430510;

  public static final int notification_main_column_container = 2131430511;

  public static final int nowrap = 2131430514;

  public static final int nst_content = 2131430516;

  public static final int nsv_content = 2131430517;

  public static final int nsv_content2 = 2131430518;

  public static final int nsv_view = 2131430522;

  /**
   * The four number_picker_ fields take 2131430523 to 2131430526 in order: left_0, left_1,
   * right_0, right_1.
   */
  public static final int number_picker_left_0 = 2131430523;

  public static final int number_picker_left_1 = 2131430524;

  public static final int number_picker_right_0 = 2131430525;

  public static final int number_picker_right_1 = 2131430526;

  /**
   * After this value, 2131430528 to 2131430532 match no field here. The next shown value, ok, is
   * 2131430533.
   */
  public static final int off = 2131430527;

  /**
   * Initialized fields in this table are constant expressions, so they may serve as case labels in
   * a switch. Two such labels from this table cannot clash, because the values strictly increase.
   */
  public static final int ok = 2131430533;

  /**
   * This is the highest value in the table. The span from the lowest is 2131430534 − 2131429886 =
   * 648, so at most 649 distinct numbers lie between the two ends. That is an upper bound for how
   * many initialized fields this range can hold without duplicates.
   */
  public static final int ok_btn = 2131430534;
}
