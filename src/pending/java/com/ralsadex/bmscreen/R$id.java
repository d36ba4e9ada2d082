/*
 * Holds the integer identifiers that other code in this package uses to pick out views and similar
 * elements by name, for example in findViewById calls or in switch statements over a view's id.
 * Every field shown is a public static final int, so callers read them directly, without an
 * instance, and nothing here is ever written after initialization. There are no methods and no
 * required call order; a caller takes the constant whose name matches the element it needs. Fields
 * are listed in character-code order of their names, and the initialized values rise along with
 * that order.
 */
package com.ralsadex.bmscreen;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but callers never need an instance because every field is static.
 */
public final class R$id {
  /**
   * Each initialized value in the class has 0x7f0b as its upper 16 bits. For example, 0x7f0b0eeb
   * >>> 16 is 0x7f0b, and the low 16 bits (0x0eeb here) are what differ from field to field.
   */
  public static final int rv_time_task = 0x7f0b0eeb;

  /**
   * Neighbouring fields are not always one apart: 0x7f0b0eee minus 0x7f0b0eeb is 3. Code must
   * therefore never derive one id by adding an offset to another; compare ids only for equality.
   */
  public static final int rv_topbar = 0x7f0b0eee;

  public static final int rv_week_list = 0x7f0b0ef3;

  /**
   * The initializer is a constant expression, so any class that reads save_device embeds the value
   * 0x7f0b0efa itself. Changing the number here without recompiling those readers leaves them
   * using the old value.
   */
  public static final int save_device = 0x7f0b0efa;

  public static final int save_non_transition_alpha = 0x7f0b0efb;

  public static final int save_overlay_view = 0x7f0b0efc;

  public static final int sawtooth = 0x7f0b0efd;

  public static final int sb_ai_asst = 0x7f0b0f09;

  /**
   * As a constant variable, scale can be a case label in a switch on a view id. The values rise
   * strictly through the class, so no two are equal, and any set of these constants can share one
   * switch without a duplicate-label error.
   */
  public static final int scale = 0x7f0b0f12;

  public static final int scale_scroll_wheel = 0x7f0b0f13;

  public static final int scan_container = 0x7f0b0f14;

  public static final int scan_line = 0x7f0b0f15;

  /**
   * scan_surface (0x7f0b0f17) is a different id from surface, surfaceView and surface_view further
   * down (0x7f0b11c5, 0x7f0b11c6, 0x7f0b11c7). A lookup with one of them will not find an element
   * declared with another.
   */
  public static final int scan_surface = 0x7f0b0f17;

  public static final int scene_bg_edit = 0x7f0b0f18;

  public static final int scene_bg_image = 0x7f0b0f19;

  public static final int scene_bottom_bg = 0x7f0b0f1a;

  public static final int scene_bottom_sticky_img = 0x7f0b0f1b;

  public static final int scene_bottom_sticky_txt = 0x7f0b0f1c;

  public static final int scene_care_enter = 0x7f0b0f1d;

  public static final int scene_cmd_arrow = 0x7f0b0f1e;

  public static final int scene_cmd_divide = 0x7f0b0f1f;

  public static final int scene_cmd_error_tip = 0x7f0b0f20;

  public static final int scene_cmd_icon = 0x7f0b0f21;

  public static final int scene_cmd_text_content = 0x7f0b0f22;

  public static final int scene_content = 0x7f0b0f23;

  public static final int scene_describe = 0x7f0b0f24;

  public static final int scene_edit_group = 0x7f0b0f25;

  public static final int scene_equipment_title = 0x7f0b0f26;

  public static final int scene_item_device_list_add_button = 0x7f0b0f28;

  public static final int scene_item_device_recycler = 0x7f0b0f29;

  public static final int scene_item_video_image = 0x7f0b0f2a;

  public static final int scene_name = 0x7f0b0f2b;

  public static final int scene_name_parent = 0x7f0b0f2c;

  public static final int scene_tab_selected_txt = 0x7f0b0f2d;

  public static final int scene_tab_unselected_txt = 0x7f0b0f2e;

  public static final int scene_title = 0x7f0b0f2f;

  public static final int scene_title_parent = 0x7f0b0f30;

  public static final int scene_top = 0x7f0b0f31;

  public static final int scene_top_bg = 0x7f0b0f32;

  public static final int scene_top_complete = 0x7f0b0f33;

  public static final int scene_top_info = 0x7f0b0f34;

  public static final int scene_top_layout = 0x7f0b0f35;

  public static final int scene_top_select_all = 0x7f0b0f36;

  public static final int score_view = 0x7f0b0f37;

  public static final int screen = 0x7f0b0f38;

  public static final int screenVideoListFragment = 0x7f0b0f39;

  public static final int screen_comm_video_list_nav = 0x7f0b0f3a;

  public static final int screen_search_nav = 0x7f0b0f3b;

  /**
   * Names sort by character code, so an uppercase letter comes before underscore, and underscore
   * before lowercase. scrollIndicatorDown ('I', 0x49) therefore precedes scrollView ('V', 0x56),
   * which precedes scroll_line ('_', 0x5F), and the values follow the same order: 0x0f3d, 0x0f40,
   * 0x0f43.
   */
  public static final int scrollIndicatorDown = 0x7f0b0f3d;

  public static final int scrollIndicatorUp = 0x7f0b0f3e;

  /**
   * scrollView, scroll_view and scrollview hold 0x7f0b0f40, 0x7f0b0f44 and 0x7f0b0f47. They differ
   * only in spelling, so a maintainer must use the exact name the target element was given.
   */
  public static final int scrollView = 0x7f0b0f40;

  public static final int scroll_line = 0x7f0b0f43;

  public static final int scroll_view = 0x7f0b0f44;

  public static final int scrollable = 0x7f0b0f45;

  public static final int scrollview = 0x7f0b0f47;

  public static final int searchResultListFragment;

  public static final int search_badge = 0x7f0b0f4d;

  public static final int search_bar = 0x7f0b0f4e;

  public static final int search_button = 0x7f0b0f4f;

  public static final int search_close_btn = 0x7f0b0f50;

  public static final int search_edit_frame = 0x7f0b0f51;

  public static final int search_go_btn = 0x7f0b0f52;

  public static final int search_mag_icon = 0x7f0b0f53;

  public static final int search_nav = 0x7f0b0f54;

  public static final int search_plate = 0x7f0b0f55;

  public static final int search_recommend_fragment = 0x7f0b0f56;

  public static final int search_recycler = 0x7f0b0f57;

  public static final int search_src_text = 0x7f0b0f59;

  public static final int search_voice_btn = 0x7f0b0f5d;

  public static final int second = 0x7f0b0f5e;

  public static final int second_split = 0x7f0b0f5f;

  public static final int seekScale = 0x7f0b0f62;

  public static final int seekbar = 0x7f0b0f63;

  public static final int select_bar_layout = 0x7f0b0f64;

  public static final int select_color = 0x7f0b0f65;

  public static final int select_device_view = 0x7f0b0f66;

  public static final int select_dialog_listview = 0x7f0b0f67;

  public static final int select_view = 0x7f0b0f6a;

  public static final int selected = 0x7f0b0f6c;

  public static final int selectedAddressLayout = 0x7f0b0f6d;

  public static final int selected_album = 0x7f0b0f6e;

  public static final int send_button = 0x7f0b0f72;

  public static final int send_msg = 0x7f0b0f74;

  public static final int send_process = 0x7f0b0f75;

  /**
   * The sensors_analytics_ group runs from 0x7f0b0f78 to 0x7f0b0f8c with no gap. 0x0f8c minus
   * 0x0f78 is 20, which matches 21 fields in a row, each one higher than the last.
   */
  public static final int sensors_analytics_debug_mode_cancel = 0x7f0b0f78;

  public static final int sensors_analytics_debug_mode_message = 0x7f0b0f79;

  public static final int sensors_analytics_debug_mode_only = 0x7f0b0f7a;

  public static final int sensors_analytics_debug_mode_title = 0x7f0b0f7b;

  public static final int sensors_analytics_debug_mode_track = 0x7f0b0f7c;

  public static final int sensors_analytics_loading = 0x7f0b0f7d;

  public static final int sensors_analytics_pairing_code = 0x7f0b0f7e;

  public static final int sensors_analytics_rotate_layout = 0x7f0b0f7f;

  public static final int sensors_analytics_tag_view_activity = 0x7f0b0f80;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f0b0f81;

  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0b0f82;

  public static final int sensors_analytics_tag_view_id = 0x7f0b0f83;

  public static final int sensors_analytics_tag_view_ignored = 0x7f0b0f84;

  public static final int sensors_analytics_tag_view_keyboard = 0x7f0b0f85;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0b0f86;

  public static final int sensors_analytics_tag_view_properties = 0x7f0b0f87;

  public static final int sensors_analytics_tag_view_rn_key = 0x7f0b0f88;

  public static final int sensors_analytics_tag_view_value = 0x7f0b0f89;

  public static final int sensors_analytics_tag_view_webview = 0x7f0b0f8a;

  public static final int sensors_analytics_tag_view_webview_visual = 0x7f0b0f8b;

  public static final int sensors_analytics_verification_code_title = 0x7f0b0f8c;

  /**
   * The sensorsdata_ names come after every sensors_analytics_ name because '_' (0x5F) sorts
   * before 'd' (0x64). Their values continue the same run, starting at 0x7f0b0f8d.
   */
  public static final int sensorsdata_analytics_loading_image1 = 0x7f0b0f8d;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f0b0f8e;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f0b0f8f;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f0b0f90;

  public static final int service_dest = 0x7f0b0f92;

  public static final int service_icon = 0x7f0b0f93;

  public static final int service_name = 0x7f0b0f94;

  public static final int service_recycler = 0x7f0b0f95;

  public static final int service_tip = 0x7f0b0f96;

  public static final int setting_delete_bg = 0x7f0b0f9a;

  public static final int setting_device_name_bg = 0x7f0b0f9b;

  public static final int setting_device_name_txt = 0x7f0b0f9c;

  public static final int setting_device_share_bg = 0x7f0b0f9d;

  public static final int setting_device_version_bg = 0x7f0b0f9e;

  public static final int setting_device_version_des = 0x7f0b0f9f;

  public static final int setting_device_version_red_dot = 0x7f0b0fa0;

  public static final int setting_device_version_txt = 0x7f0b0fa1;

  public static final int setting_device_version_value = 0x7f0b0fa2;

  public static final int setting_more_info_bg = 0x7f0b0fa3;

  public static final int setting_more_warranty = 0x7f0b0fa4;

  public static final int setting_room_name_bg = 0x7f0b0fa5;

  public static final int setting_room_name_txt = 0x7f0b0fa6;

  public static final int setting_root_view = 0x7f0b0fa7;

  public static final int setting_tip = 0x7f0b0fa8;

  public static final int setting_title_txt = 0x7f0b0fa9;

  public static final int shadow = 0x7f0b0faa;

  public static final int shadow_view = 0x7f0b0fab;

  public static final int share_arrow = 0x7f0b0fae;

  public static final int sharedValueSet = 0x7f0b0fb3;

  public static final int sharedValueUnset = 0x7f0b0fb4;

  public static final int shortcut = 0x7f0b0fb9;

  public static final int showCustom = 0x7f0b0fba;

  public static final int showHome = 0x7f0b0fbb;

  public static final int showTitle = 0x7f0b0fbc;

  public static final int side_bar;

  public static final int signal_space = 0x7f0b0fca;

  public static final int sin = 0x7f0b0fcb;

  public static final int size = 0x7f0b0fd1;

  public static final int skipped = 0x7f0b0fd4;

  public static final int slide = 0x7f0b0fd6;

  public static final int smallLabel = 0x7f0b0fd9;

  public static final int small_video_content = 0x7f0b0fda;

  /**
   * smartRefreshLayout (0x7f0b0fdb) and smart_refresh_layout (0x7f0b0fdc) are separate ids.
   * findViewById returns null when no view in the searched tree carries the id given, so choosing
   * the wrong spelling compiles but finds nothing or a different view.
   */
  public static final int smartRefreshLayout = 0x7f0b0fdb;

  public static final int smart_refresh_layout = 0x7f0b0fdc;

  public static final int snackbar_action = 0x7f0b0fe1;

  public static final int snackbar_text = 0x7f0b0fe2;

  /**
   * software jumps from snackbar_text's 0x7f0b0fe2 to 0x7f0b1169, a difference of 0x187 (391).
   * Ascending order is still kept, so sorting these constants by value reproduces their order by
   * name.
   */
  public static final int software = 0x7f0b1169;

  public static final int songList = 0x7f0b116c;

  public static final int sort_layout = 0x7f0b116d;

  public static final int south = 0x7f0b116f;

  public static final int space = 0x7f0b1170;

  public static final int space_around = 0x7f0b1171;

  public static final int space_between = 0x7f0b1172;

  public static final int space_bottom = 0x7f0b1173;

  public static final int space_content = 0x7f0b1174;

  public static final int space_evenly = 0x7f0b1175;

  public static final int space_thinking_answer_fold = 0x7f0b1176;

  public static final int spacer = 0x7f0b1178;

  /**
   * View.setTag(int, Object) rejects any key whose top byte is below 2. Here 0x7f0b1179 >>> 24 is
   * 0x7f (127), so this constant, like every initialized value in the class, is accepted as a tag
   * key.
   */
  public static final int special_effects_controller_view_tag = 0x7f0b1179;

  public static final int speech_voice_manager = 0x7f0b117e;

  public static final int spherical_gl_surface_view = 0x7f0b1180;

  public static final int spline = 0x7f0b1183;

  public static final int split_action_bar = 0x7f0b1185;

  public static final int split_line = 0x7f0b1186;

  public static final int split_view = 0x7f0b1187;

  public static final int spread = 0x7f0b1188;

  public static final int spread_inside = 0x7f0b1189;

  public static final int spring = 0x7f0b118a;

  public static final int square = 0x7f0b118b;

  public static final int src_atop = 0x7f0b118c;

  public static final int src_in = 0x7f0b118d;

  public static final int src_over = 0x7f0b118e;

  public static final int srl_classics_arrow = 0x7f0b1190;

  public static final int srl_classics_center = 0x7f0b1191;

  public static final int srl_classics_progress = 0x7f0b1192;

  public static final int srl_classics_title = 0x7f0b1193;

  public static final int srl_classics_update = 0x7f0b1194;

  public static final int srl_tag = 0x7f0b1197;

  public static final int standard = 0x7f0b11a3;

  public static final int start = 0x7f0b11a4;

  public static final int startHorizontal = 0x7f0b11a5;

  public static final int startInside = 0x7f0b11a6;

  public static final int startVertical = 0x7f0b11a7;

  /**
   * state_aspect_ratio, state_rotate and state_scale are 0x7f0b11a9, 0x7f0b11ae and 0x7f0b11af.
   * The gaps are 5 and then 1, so spacing is uneven even within one name group.
   */
  public static final int state_aspect_ratio = 0x7f0b11a9;

  public static final int state_rotate = 0x7f0b11ae;

  public static final int state_scale = 0x7f0b11af;

  public static final int state_view = 0x7f0b11b0;

  public static final int staticLayout = 0x7f0b11b1;

  public static final int staticPostLayout = 0x7f0b11b2;

  public static final int status_bar_latest_event_content = 0x7f0b11b4;

  public static final int stop = 0x7f0b11ba;

  public static final int stretch = 0x7f0b11bb;

  public static final int submenuarrow = 0x7f0b11bd;

  public static final int submit_area = 0x7f0b11be;

  public static final int subtaskDivider = 0x7f0b11bf;

  public static final int subtasks = 0x7f0b11c0;

  public static final int subtitle = 0x7f0b11c2;

  public static final int surface = 0x7f0b11c5;

  public static final int surfaceView = 0x7f0b11c6;

  public static final int surface_view = 0x7f0b11c7;

  public static final int sv = 0x7f0b11c8;

  public static final int sv_banner = 0x7f0b11c9;

  public static final int swipeMenuLayout = 0x7f0b11cc;

  public static final int swipe_refresh = 0x7f0b11cd;

  public static final int switch_auto_reasoning = 0x7f0b11cf;

  public static final int switch_device_view = 0x7f0b11d1;

  public static final int switch_intelligence = 0x7f0b11d2;

  public static final int switch_month = 0x7f0b11d3;

  public static final int switch_sum = 0x7f0b11d6;

  public static final int switch_week = 0x7f0b11d7;

  /**
   * tabLayout (0x7f0b11de) and tab_layout (0x7f0b11eb) are 13 apart because every camelCase tab
   * name sorts before any tab_ name.
   */
  public static final int tabLayout = 0x7f0b11de;

  public static final int tabMode = 0x7f0b11df;

  public static final int tabText = 0x7f0b11e0;

  public static final int tab_electricity_item_indicator = 0x7f0b11e7;

  public static final int tab_fixed = 0x7f0b11e8;

  public static final int tab_item_indicator = 0x7f0b11e9;

  public static final int tab_item_text = 0x7f0b11ea;

  public static final int tab_layout = 0x7f0b11eb;

  public static final int tab_layout_wapper = 0x7f0b11ec;

  public static final int tab_view_pager = 0x7f0b11f8;

  public static final int tag = 0x7f0b11f9;

  public static final int tagLeft = 0x7f0b11fa;

  public static final int tagRight = 0x7f0b11fc;

  public static final int tagTitle = 0x7f0b11fd;

  /**
   * If these ids are used as tag keys, each distinct value gets its own slot on a view.
   * tag_accessibility_actions (0x7f0b11fe) and tag_accessibility_clickable_spans (0x7f0b11ff) then
   * store separate objects and never overwrite each other.
   */
  public static final int tag_accessibility_actions = 0x7f0b11fe;

  public static final int tag_accessibility_clickable_spans = 0x7f0b11ff;

  public static final int tag_accessibility_heading = 0x7f0b1200;

  public static final int tag_accessibility_pane_title = 0x7f0b1201;

  public static final int tag_connect_image_tip = 0x7f0b1202;

  public static final int tag_fail_image_tip = 0x7f0b1203;

  public static final int tag_image = 0x7f0b1204;

  public static final int tag_iv_add = 0x7f0b1205;

  public static final int tag_on_apply_window_listener = 0x7f0b1207;

  public static final int tag_on_receive_content_listener = 0x7f0b1208;

  public static final int tag_on_receive_content_mime_types = 0x7f0b1209;

  public static final int tag_screen_reader_focusable = 0x7f0b120e;

  public static final int tag_search = 0x7f0b120f;

  public static final int tag_state_description = 0x7f0b1210;

  public static final int tag_transition_group = 0x7f0b1213;

  public static final int tag_tv_pic = 0x7f0b1214;

  public static final int tag_unhandled_key_event_manager = 0x7f0b1215;

  public static final int tag_unhandled_key_listeners = 0x7f0b1216;

  public static final int tag_window_insets_animation_callback = 0x7f0b1217;

  public static final int talk_bg = 0x7f0b1218;

  public static final int talk_bottom_bg = 0x7f0b1219;

  public static final int talk_main_layout = 0x7f0b121a;

  public static final int taskChance = 0x7f0b121c;

  public static final int taskFold = 0x7f0b121d;

  public static final int taskIcon = 0x7f0b121e;

  public static final int taskTime = 0x7f0b121f;

  public static final int tcl_player = 0x7f0b1226;

  public static final int tcl_refresh_head;

  public static final int temp = 0x7f0b1229;

  public static final int testBtn4cameraEnabled = 0x7f0b122a;

  public static final int testBtn4layoutMode = 0x7f0b122b;

  public static final int testTools = 0x7f0b122c;

  public static final int test_checkbox_android_button_tint = 0x7f0b122d;

  public static final int test_checkbox_app_button_tint = 0x7f0b122e;

  public static final int test_radiobutton_android_button_tint = 0x7f0b122f;

  public static final int test_radiobutton_app_button_tint = 0x7f0b1230;

  public static final int test_tv = 0x7f0b1231;

  /**
   * text and text2 are 0x7f0b1232 and 0x7f0b1233. The digit '2' (0x32) sorts before any letter, so
   * text2 comes before textSpacerNoButtons.
   */
  public static final int text = 0x7f0b1232;

  public static final int text2 = 0x7f0b1233;

  public static final int textSpacerNoButtons = 0x7f0b1235;

  public static final int textSpacerNoTitle = 0x7f0b1236;

  public static final int textView = 0x7f0b1238;

  public static final int textView2 = 0x7f0b1239;

  /**
   * textWatcher is a plain int with no type attached. Passing it where a layout or string id is
   * expected still compiles, so keeping ids from this class to id parameters is up to the caller.
   */
  public static final int textWatcher = 0x7f0b123a;

  public static final int text_connect_check_wifi_name = 0x7f0b123c;

  public static final int text_connect_check_wifi_pwd = 0x7f0b123d;

  public static final int text_connect_tip = 0x7f0b123e;

  public static final int text_connect_wifi = 0x7f0b123f;

  public static final int text_container = 0x7f0b1240;

  public static final int text_content = 0x7f0b1241;

  public static final int text_context_textview = 0x7f0b1242;

  public static final int text_current_step = 0x7f0b1244;

  public static final int text_device_action = 0x7f0b1246;

  public static final int text_device_name = 0x7f0b1247;

  public static final int text_device_room = 0x7f0b1248;

  public static final int text_fail_configure_tips = 0x7f0b1249;

  public static final int text_input_end_icon = 0x7f0b124a;

  public static final int text_input_start_icon = 0x7f0b124b;

  public static final int text_logo_imageview = 0x7f0b124d;

  public static final int text_manual_scene_tips = 0x7f0b124e;

  public static final int text_not_found_device = 0x7f0b124f;

  public static final int text_note = 0x7f0b1250;

  public static final int text_progress = 0x7f0b1256;

  public static final int text_retry = 0x7f0b1259;

  public static final int text_scene_desc = 0x7f0b125a;

  public static final int text_scene_name = 0x7f0b125b;

  public static final int text_scene_tag = 0x7f0b125c;

  public static final int text_set_unavailable_tips = 0x7f0b125d;

  public static final int text_settings = 0x7f0b125e;

  public static final int text_shop_name = 0x7f0b125f;

  public static final int text_shop_price = 0x7f0b1260;

  public static final int text_space = 0x7f0b1261;

  public static final int text_tag = 0x7f0b1262;

  public static final int text_tail_operator = 0x7f0b1263;

  public static final int text_time_relativelayout = 0x7f0b1264;

  public static final int text_time_textview = 0x7f0b1265;

  public static final int text_tips = 0x7f0b1266;

  public static final int text_view_crop = 0x7f0b126b;

  public static final int text_view_rotate = 0x7f0b126d;

  public static final int text_view_scale = 0x7f0b126e;

  public static final int textinput_counter = 0x7f0b126f;

  public static final int textinput_error = 0x7f0b1270;

  public static final int textinput_helper_text = 0x7f0b1271;

  public static final int textinput_placeholder = 0x7f0b1272;

  public static final int textinput_prefix_text = 0x7f0b1273;

  public static final int textinput_suffix_text = 0x7f0b1274;

  public static final int textureView = 0x7f0b1275;

  public static final int texture_view = 0x7f0b1276;

  public static final int the_pop_view = 0x7f0b1277;

  public static final int third_split = 0x7f0b127c;

  public static final int time = 0x7f0b1282;

  public static final int time_picker = 0x7f0b1284;

  public static final int timepicker = 0x7f0b1287;

  public static final int timing = 0x7f0b1288;

  public static final int tip_txt = 0x7f0b128a;

  public static final int tips = 0x7f0b128b;

  public static final int tips1 = 0x7f0b128c;

  public static final int tips2 = 0x7f0b128d;

  /**
   * The fields are public, so Class.getField("title").getInt(null) on this class returns
   * 0x7f0b128e at run time. That gives a way to turn a name string into its id.
   */
  public static final int title = 0x7f0b128e;

  public static final int titleDivider = 0x7f0b128f;

  public static final int titleDividerNoCustom = 0x7f0b1290;

  public static final int titleTV = 0x7f0b1292;

  public static final int titleViewBg = 0x7f0b1293;

  public static final int title_container = 0x7f0b1296;

  public static final int title_layout = 0x7f0b1299;

  public static final int title_parent = 0x7f0b129a;

  public static final int title_template = 0x7f0b129b;

  public static final int title_tv = 0x7f0b129c;

  public static final int title_view = 0x7f0b129d;

  public static final int tool_title = 0x7f0b12a3;

  public static final int tool_title_bar = 0x7f0b12a4;

  /**
   * A read of toolbar is replaced by the value 0x7f0b12a5 in the reading class. Reading it
   * therefore does not by itself trigger initialization of this class.
   */
  public static final int toolbar = 0x7f0b12a5;

  public static final int toolbar_rl = 0x7f0b12aa;

  public static final int toolbar_root = 0x7f0b12ab;

  public static final int toolbar_title = 0x7f0b12ac;

  public static final int top = 0x7f0b12ad;

  public static final int topPanel = 0x7f0b12ae;

  public static final int top_bar_frame = 0x7f0b12b2;

  public static final int top_bg = 0x7f0b12b3;

  public static final int top_btn = 0x7f0b12b4;

  public static final int top_layout = 0x7f0b12b7;

  public static final int top_line = 0x7f0b12b8;

  public static final int top_parent = 0x7f0b12ba;

  public static final int top_space = 0x7f0b12bd;

  public static final int top_to_bottom = 0x7f0b12c0;

  public static final int top_toolbar = 0x7f0b12c1;

  public static final int top_view = 0x7f0b12c2;

  public static final int touch_outside = 0x7f0b12c3;

  public static final int touch_view = 0x7f0b12c4;

  /**
   * transition_current_scene through transition_transform take five consecutive values, 0x7f0b12c7
   * to 0x7f0b12cb. A range check from the first to the last of them matches exactly those five
   * fields in this class.
   */
  public static final int transition_current_scene = 0x7f0b12c7;

  public static final int transition_layout_save = 0x7f0b12c8;

  public static final int transition_position = 0x7f0b12c9;

  public static final int transition_scene_layoutid_cache = 0x7f0b12ca;

  public static final int transition_transform = 0x7f0b12cb;

  public static final int triangle = 0x7f0b12ce;

  public static final int trim_range_view = 0x7f0b12cf;

  public static final int tsv_bottom = 0x7f0b12d1;

  public static final int turn_button;

  public static final int turn_button_hide = 0x7f0b12d6;

  /**
   * tv (0x7f0b12d7) comes before every other name that starts with tv, because a name that is a
   * prefix of another sorts first. tv2 is 0x7f0b12db, four above tv.
   */
  public static final int tv = 0x7f0b12d7;

  public static final int tv1;

  public static final int tv2 = 0x7f0b12db;

  public static final int tvAdd = 0x7f0b12dc;

  public static final int tvAddress = 0x7f0b12dd;

  public static final int tvAfterSaleDeviceChoose = 0x7f0b12de;

  public static final int tvBindInfo = 0x7f0b12e1;

  public static final int tvBindState = 0x7f0b12e2;

  public static final int tvCamera = 0x7f0b12e4;

  public static final int tvCheck = 0x7f0b12eb;

  public static final int tvCheckAll = 0x7f0b12ec;

  public static final int tvCheckboxContent = 0x7f0b12ed;

  public static final int tvConfirm = 0x7f0b12ef;

  public static final int tvConnect = 0x7f0b12f0;

  public static final int tvConnectTag = 0x7f0b12f1;

  public static final int tvContent = 0x7f0b12f2;

  public static final int tvCountDown = 0x7f0b12f3;

  public static final int tvDes = 0x7f0b12f5;

  public static final int tvDesTag = 0x7f0b12f6;

  public static final int tvDevice = 0x7f0b12f8;

  public static final int tvDeviceBind = 0x7f0b12f9;

  public static final int tvDeviceName = 0x7f0b12fb;

  public static final int tvDeviceState = 0x7f0b12fc;

  public static final int tvDeviceTag = 0x7f0b12fd;

  public static final int tvDeviceTimeCount = 0x7f0b12fe;

  public static final int tvFanSpeedMode = 0x7f0b1302;

  public static final int tvFault = 0x7f0b1303;

  public static final int tvFaultDesc = 0x7f0b1304;

  public static final int tvFindPSW = 0x7f0b1305;

  public static final int tvForgetWifi = 0x7f0b1306;

  public static final int tvGoConnect = 0x7f0b130d;

  public static final int tvGuide = 0x7f0b130e;

  public static final int tvInformation = 0x7f0b1311;

  public static final int tvIrReset = 0x7f0b1312;

  public static final int tvLocation = 0x7f0b1317;

  public static final int tvMediaNum = 0x7f0b131b;

  public static final int tvMode = 0x7f0b131f;

  public static final int tvNotificationControl = 0x7f0b1322;

  public static final int tvPressBg = 0x7f0b1331;

  public static final int tvReadAndAgree = 0x7f0b1332;

  public static final int tvRoom = 0x7f0b1333;

  public static final int tvSceneName = 0x7f0b1334;

  public static final int tvSearchCount = 0x7f0b1335;

  public static final int tvSendDevice = 0x7f0b1336;

  public static final int tvServiceAddress = 0x7f0b1337;

  public static final int tvShortcuts = 0x7f0b1338;

  public static final int tvSsid = 0x7f0b1339;

  public static final int tvStep1 = 0x7f0b133c;

  public static final int tvStep2 = 0x7f0b133d;

  public static final int tvSubTitle = 0x7f0b133e;

  public static final int tvSubmit = 0x7f0b133f;

  public static final int tvSwitch = 0x7f0b1348;

  public static final int tvSwitchOff = 0x7f0b1349;

  public static final int tvSymbol = 0x7f0b134a;

  public static final int tvTaskDeleteTip = 0x7f0b134d;

  public static final int tvTaskTime = 0x7f0b134e;

  public static final int tvTaskTip = 0x7f0b134f;

  public static final int tvTemperature = 0x7f0b1350;

  public static final int tvTime = 0x7f0b1351;

  public static final int tvTimeAppointment = 0x7f0b1352;

  public static final int tvTimeTask = 0x7f0b1353;

  public static final int tvTips = 0x7f0b1354;

  public static final int tvTitle = 0x7f0b1355;

  public static final int tvToBeExecuted = 0x7f0b1357;

  public static final int tvType = 0x7f0b135a;

  public static final int tvUploadCredential = 0x7f0b135b;

  public static final int tvVoice = 0x7f0b135d;

  public static final int tvVoiceTips = 0x7f0b1364;

  public static final int tvWidget = 0x7f0b1365;

  public static final int tvWidgetState = 0x7f0b1366;

  /**
   * tv_PlayPause follows tvWidgetState because 'W' (0x57) sorts before '_' (0x5F). Within the tv_
   * names, uppercase P, Q and S come before lowercase a, which gives tv_Stop at 0x7f0b136d and
   * then tv_account at 0x7f0b1372.
   */
  public static final int tv_PlayPause = 0x7f0b136b;

  public static final int tv_Quit = 0x7f0b136c;

  public static final int tv_Stop = 0x7f0b136d;

  public static final int tv_account = 0x7f0b1372;

  public static final int tv_action_name = 0x7f0b1374;

  public static final int tv_add = 0x7f0b137c;

  public static final int tv_add_action = 0x7f0b137d;

  public static final int tv_add_credentials = 0x7f0b137e;

  public static final int tv_add_credentials_title = 0x7f0b137f;

  public static final int tv_add_fail = 0x7f0b1380;

  public static final int tv_add_play = 0x7f0b1382;

  public static final int tv_add_scene = 0x7f0b1383;

  public static final int tv_add_shortcuts = 0x7f0b1384;

  public static final int tv_add_to_home = 0x7f0b1385;

  public static final int tv_address = 0x7f0b1386;

  public static final int tv_address_tag = 0x7f0b1387;

  public static final int tv_ai_asst = 0x7f0b1393;

  public static final int tv_ai_intelligence = 0x7f0b1394;

  public static final int tv_air_intelligence = 0x7f0b1396;

  public static final int tv_air_intelligence_desc = 0x7f0b1397;

  public static final int tv_all = 0x7f0b1399;

  public static final int tv_already_set_time = 0x7f0b139e;

  public static final int tv_analysis_air = 0x7f0b139f;

  public static final int tv_answer = 0x7f0b13a0;

  public static final int tv_answer_air = 0x7f0b13a1;

  public static final int tv_any = 0x7f0b13a2;

  public static final int tv_appoint_time = 0x7f0b13aa;

  public static final int tv_appoint_time_title = 0x7f0b13ab;

  public static final int tv_area = 0x7f0b13ac;

  /**
   * tv_assess has the highest value in the class, 0x7f0b13ad. Every value has 0x7f as its top
   * byte, which leaves the sign bit clear, so all of them are positive and fit in an int without
   * overflow.
   */
  public static final int tv_assess = 0x7f0b13ad;
}
