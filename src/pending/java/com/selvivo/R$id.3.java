/*
 * Binds names to fixed int values in a final class that has only public static final int fields.
 * It has no methods, no instances and no state that changes. Each field with a literal initializer
 * is a constant variable in the Java sense, so any class that reads it gets the literal copied
 * into its own class file at compile time instead of loading the field at run time. The literals
 * share the high half 0x7f0b and grow down the list, with gaps where values are skipped. Callers
 * should therefore pick a constant by name, never by its position or by arithmetic on a neighbour.
 */
package com.selvivo;

/**
 * The class is final and holds nothing but static fields, so there is nothing to subclass or
 * construct. Every use goes through the class name, as in R$id.pdf_bg, and the value comes back as
 * a plain int.
 */
public final class R$id {
  /**
   * Worked value: 0x7f0b0cb6 equals 0x7f0b times 65536 plus 0x0cb6, which is 2,131,427,328 plus
   * 3,254, giving 2,131,430,582. The top bit is clear, so this constant and the later ones are
   * positive ints. They sort in the same order whether compared as signed decimals or as hex.
   */
  public static final int pdf_back_image = 0x7f0b0cb6;

  public static final int pdf_bg = 0x7f0b0cb7;

  public static final int pdf_share_image = 0x7f0b0cb8;

  /**
   * The value jumps from 0x7f0b0cb8 on the line above to 0x7f0b0cba here, so no name in this list
   * holds 0x7f0b0cb9. Code that tries to reach the next constant by adding 1 to the previous one
   * would land on a value nothing here declares.
   */
  public static final int percent = 0x7f0b0cba;

  public static final int phone_tv = 0x7f0b0cbe;

  public static final int photo_iv = 0x7f0b0cbf;

  public static final int pictureLeftBack = 0x7f0b0cc1;

  public static final int picture_id_preview = 0x7f0b0cc2;

  public static final int picture_recycler = 0x7f0b0cc3;

  public static final int picture_right = 0x7f0b0cc4;

  public static final int picture_send = 0x7f0b0cc5;

  public static final int picture_title = 0x7f0b0cc6;

  public static final int picture_tvMediaNum = 0x7f0b0cc7;

  public static final int picture_tv_cancel = 0x7f0b0cc8;

  public static final int picture_tv_ok = 0x7f0b0cc9;

  public static final int picture_tv_photo = 0x7f0b0cca;

  public static final int picture_tv_video = 0x7f0b0ccb;

  public static final int pin = 0x7f0b0ccc;

  /**
   * piv_code_1 and piv_code_2 differ by exactly 1, 0x7f0b0ccd and 0x7f0b0cce, but that is only how
   * this list happens to fall. piv_safe_code follows at 0x7f0b0ccf, so a loop that steps from the
   * first code by one would also pick up that unrelated name.
   */
  public static final int piv_code_1 = 0x7f0b0ccd;

  public static final int piv_code_2 = 0x7f0b0cce;

  public static final int piv_safe_code = 0x7f0b0ccf;

  public static final int place_hold_fragment = 0x7f0b0cd0;

  public static final int play_all = 0x7f0b0cd1;

  /**
   * play_all is 0x7f0b0cd1 and play_layout is 0x7f0b0cd4, a gap of 3. Names that look grouped by
   * prefix do not get consecutive values, so each one has to be referenced on its own.
   */
  public static final int play_layout = 0x7f0b0cd4;

  public static final int play_pause_layout = 0x7f0b0cd5;

  public static final int play_view = 0x7f0b0cd6;

  public static final int plus_icon = 0x7f0b0cda;

  public static final int pop_container = 0x7f0b0cf9;

  public static final int pop_item_image = 0x7f0b0cfa;

  public static final int pop_item_text = 0x7f0b0cfb;

  public static final int pop_recycler = 0x7f0b0cfd;

  public static final int pop_view = 0x7f0b0cfe;

  /**
   * popup_recyclerView (0x7f0b0cff) and pop_recycler (0x7f0b0cfd) are separate constants with
   * different values. Using one where the other is meant makes any lookup or equality check keyed
   * on it match a different entry, with no compile-time error.
   */
  public static final int popup_recyclerView = 0x7f0b0cff;

  public static final int position = 0x7f0b0d00;

  public static final int postLayout = 0x7f0b0d01;

  public static final int power_choose = 0x7f0b0d05;

  public static final int power_tip = 0x7f0b0d06;

  public static final int pressed = 0x7f0b0d08;

  public static final int preview_image = 0x7f0b0d09;

  public static final int preview_pager = 0x7f0b0d0a;

  public static final int preview_view = 0x7f0b0d0b;

  public static final int program_ll = 0x7f0b0d0f;

  public static final int progress = 0x7f0b0d10;

  /**
   * progress, progressBar and progress_bar differ only in case or underscores, yet they hold three
   * values: 0x7f0b0d10, 0x7f0b0d11 and 0x7f0b0d12. Java treats them as unrelated identifiers, so
   * renaming one to look like another silently changes which value a caller gets.
   */
  public static final int progressBar = 0x7f0b0d11;

  public static final int progress_bar = 0x7f0b0d12;

  public static final int progress_bar_top = 0x7f0b0d13;

  public static final int progress_circular = 0x7f0b0d14;

  public static final int progress_horizontal = 0x7f0b0d15;

  public static final int progress_loading = 0x7f0b0d16;

  public static final int progress_overlay = 0x7f0b0d17;

  public static final int pv_player = 0x7f0b0d63;

  /**
   * From pv_player at 0x7f0b0d63 to this constant at 0x7f0b0d9c the difference is 0x39, which is
   * 57. It is one of the widest jumps in the list and shows that neighbouring names can be far
   * apart in value.
   */
  public static final int pv_switch_notice_text = 0x7f0b0d9c;

  public static final int pwd_eye_confirm_iv = 0x7f0b0d9e;

  public static final int pwd_eye_iv = 0x7f0b0d9f;

  public static final int qq_ll = 0x7f0b0da0;

  public static final int qq_music_logo = 0x7f0b0da1;

  public static final int qrCodeLayout = 0x7f0b0da2;

  public static final int qr_hint_image = 0x7f0b0da3;

  public static final int qr_hint_text = 0x7f0b0da4;

  public static final int quick_close = 0x7f0b0da5;

  public static final int quick_confirm = 0x7f0b0da6;

  public static final int quick_fail_reason = 0x7f0b0da7;

  public static final int quick_fail_reason_title = 0x7f0b0da8;

  public static final int quick_more = 0x7f0b0da9;

  public static final int quick_multi_count = 0x7f0b0daa;

  public static final int quick_multi_list = 0x7f0b0dab;

  public static final int quick_put_away = 0x7f0b0dac;

  public static final int quick_single_img = 0x7f0b0dad;

  public static final int quick_single_name = 0x7f0b0dae;

  public static final int quick_single_status = 0x7f0b0daf;

  public static final int quick_single_status_img = 0x7f0b0db0;

  public static final int quick_single_status_text = 0x7f0b0db1;

  public static final int quick_title = 0x7f0b0db2;

  public static final int quick_title_add_tip = 0x7f0b0db3;

  /**
   * All these literals are compile-time constants, so they can serve as case labels in a switch
   * statement. Two labels in one switch must hold different values. That holds for any pair of
   * initialized fields shown here, because each literal is strictly greater than the one before
   * it.
   */
  public static final int radial = 0x7f0b0db5;

  public static final int radio = 0x7f0b0db6;

  public static final int radio_group = 0x7f0b0db7;

  public static final int radio_list = 0x7f0b0db8;

  public static final int rb_company = 0x7f0b0dbc;

  public static final int rb_custom = 0x7f0b0dbd;

  /**
   * rb_custom is 0x7f0b0dbd and rb_every_day is 0x7f0b0dbf, and rb_home at 0x7f0b0dc0 is followed
   * by rb_once at 0x7f0b0dc1 and then rb_school at 0x7f0b0dc3. The rb_ names therefore skip
   * 0x7f0b0dbe and 0x7f0b0dc2, so counting through this group by steps of one reaches values with
   * no name here.
   */
  public static final int rb_every_day = 0x7f0b0dbf;

  public static final int rb_home = 0x7f0b0dc0;

  public static final int rb_once = 0x7f0b0dc1;

  public static final int rb_school = 0x7f0b0dc3;

  public static final int rb_weekend = 0x7f0b0dc4;

  public static final int rb_work_day = 0x7f0b0dc5;

  public static final int rc_action_list = 0x7f0b0dc6;

  public static final int rc_log_list = 0x7f0b0dc7;

  public static final int react_test_id = 0x7f0b0dc8;

  public static final int recent_share_tip = 0x7f0b0dca;

  public static final int recommend_layout = 0x7f0b0dcb;

  public static final int recommend_loading = 0x7f0b0dcc;

  public static final int record_voice_bg = 0x7f0b0dce;

  public static final int record_voice_hide_bg = 0x7f0b0dcf;

  public static final int rectContainer = 0x7f0b0dd0;

  public static final int rectangles = 0x7f0b0dd2;

  /**
   * recyclerView, recycler_view and recyclerview are three distinct constants, 0x7f0b0dd4,
   * 0x7f0b0dd7 and 0x7f0b0dd8. A change that standardizes spelling must keep each caller on the
   * value it used before, or lookups keyed on the old value will miss.
   */
  public static final int recyclerView = 0x7f0b0dd4;

  public static final int recyclerView_msg = 0x7f0b0dd5;

  public static final int recycler_view = 0x7f0b0dd7;

  public static final int recyclerview = 0x7f0b0dd8;

  public static final int recyclerviewContent = 0x7f0b0dd9;

  public static final int recyclerviewTitle = 0x7f0b0dda;

  public static final int recyclerview_progress_description = 0x7f0b0ddc;

  public static final int recyclerview_shop_list = 0x7f0b0ddd;

  public static final int red = 0x7f0b0dde;

  public static final int red_dot = 0x7f0b0ddf;

  public static final int red_point = 0x7f0b0de0;

  public static final int refresh = 0x7f0b0de1;

  public static final int refresh_layout = 0x7f0b0de3;

  public static final int refresh_view = 0x7f0b0de4;

  public static final int refrush_wifi_icon = 0x7f0b0de5;

  public static final int rela_changeDevLocation = 0x7f0b0de6;

  public static final int rela_changeDevName = 0x7f0b0de7;

  public static final int rela_shareControlUser = 0x7f0b0de8;

  public static final int relative_weather = 0x7f0b0dea;

  /**
   * After relative_weather at 0x7f0b0dea the next value is restart at 0x7f0b0df4, a gap of 10.
   * This again shows that the order of names holds but spacing does not.
   */
  public static final int restart = 0x7f0b0df4;

  public static final int retry_view = 0x7f0b0df7;

  public static final int reverse = 0x7f0b0df8;

  public static final int reverseSawtooth = 0x7f0b0df9;

  public static final int revertCodeFragment = 0x7f0b0dfa;

  public static final int revertConfigFailFragment = 0x7f0b0dfb;

  public static final int revertConfigFragment = 0x7f0b0dfc;

  public static final int revert_config_nav_graph = 0x7f0b0dfd;

  /**
   * From right at 0x7f0b0e02 through rightTopCrop at 0x7f0b0e0a, the nine names beginning with
   * right take nine consecutive values. They sort before right_arrow because uppercase letters
   * come before the underscore in character order, and the values follow that same name order.
   */
  public static final int right = 0x7f0b0e02;

  public static final int rightBottom = 0x7f0b0e03;

  public static final int rightBottomCrop = 0x7f0b0e04;

  public static final int rightBtn = 0x7f0b0e05;

  public static final int rightCenter = 0x7f0b0e06;

  public static final int rightCenterCrop = 0x7f0b0e07;

  public static final int rightTV = 0x7f0b0e08;

  public static final int rightTop = 0x7f0b0e09;

  public static final int rightTopCrop = 0x7f0b0e0a;

  public static final int right_arrow = 0x7f0b0e0b;

  public static final int right_btn = 0x7f0b0e0c;

  public static final int right_icon = 0x7f0b0e0d;

  public static final int right_img = 0x7f0b0e0e;

  public static final int right_img2 = 0x7f0b0e0f;

  public static final int right_img3 = 0x7f0b0e10;

  public static final int right_ll = 0x7f0b0e11;

  public static final int right_side = 0x7f0b0e13;

  public static final int right_to_left = 0x7f0b0e14;

  public static final int right_txt = 0x7f0b0e15;

  public static final int right_txt2 = 0x7f0b0e16;

  public static final int ripple = 0x7f0b0e17;

  /**
   * rlAlbum (0x7f0b0e19) and rl_album (0x7f0b0e25) are separate fields, as are rlRoot (0x7f0b0e1d)
   * and rl_root (0x7f0b0e4c). Merging either pair into one name would change the value some
   * callers read.
   */
  public static final int rlAlbum = 0x7f0b0e19;

  public static final int rlDeviceType = 0x7f0b0e1b;

  public static final int rlNoteOperator = 0x7f0b0e1c;

  public static final int rlRoot = 0x7f0b0e1d;

  public static final int rlSeekBar = 0x7f0b0e1e;

  public static final int rlTitle = 0x7f0b0e20;

  public static final int rl_Area = 0x7f0b0e21;

  public static final int rl_add_animation = 0x7f0b0e22;

  public static final int rl_agreement = 0x7f0b0e24;

  public static final int rl_album = 0x7f0b0e25;

  public static final int rl_back = 0x7f0b0e26;

  public static final int rl_bg = 0x7f0b0e27;

  public static final int rl_bottom = 0x7f0b0e29;

  public static final int rl_button = 0x7f0b0e2a;

  public static final int rl_choosetime_yes = 0x7f0b0e2e;

  public static final int rl_chose_wifi = 0x7f0b0e2f;

  public static final int rl_dashboard_container = 0x7f0b0e33;

  public static final int rl_device = 0x7f0b0e34;

  public static final int rl_device_overview = 0x7f0b0e35;

  public static final int rl_devicesn = 0x7f0b0e36;

  public static final int rl_diagnosis = 0x7f0b0e37;

  public static final int rl_empty = 0x7f0b0e39;

  public static final int rl_info = 0x7f0b0e3b;

  public static final int rl_layout = 0x7f0b0e3f;

  public static final int rl_left = 0x7f0b0e40;

  public static final int rl_light = 0x7f0b0e41;

  public static final int rl_net_info = 0x7f0b0e43;

  public static final int rl_net_info_line = 0x7f0b0e44;

  public static final int rl_no_device = 0x7f0b0e45;

  public static final int rl_right = 0x7f0b0e4b;

  /**
   * rl_root here and rlRoot earlier share letters but not values, and root, rootView and root_view
   * further down are three more distinct constants. Any search or rename across this group must
   * match names exactly.
   */
  public static final int rl_root = 0x7f0b0e4c;

  public static final int rl_share = 0x7f0b0e4d;

  public static final int rl_song_list = 0x7f0b0e4e;

  public static final int rl_tips = 0x7f0b0e50;

  public static final int rl_title_bar = 0x7f0b0e51;

  public static final int rl_type = 0x7f0b0e52;

  public static final int rl_wifi = 0x7f0b0e54;

  public static final int rl_wifi_switch = 0x7f0b0e55;

  public static final int rl_wifi_switch_line = 0x7f0b0e56;

  public static final int rmv = 0x7f0b0e57;

  public static final int rn_frame_file = 0x7f0b0e58;

  public static final int rn_frame_method = 0x7f0b0e59;

  public static final int rn_redbox_dismiss_button = 0x7f0b0e5a;

  public static final int rn_redbox_line_separator = 0x7f0b0e5b;

  public static final int rn_redbox_loading_indicator = 0x7f0b0e5c;

  public static final int rn_redbox_reload_button = 0x7f0b0e5d;

  public static final int rn_redbox_report_button = 0x7f0b0e5e;

  public static final int rn_redbox_report_label = 0x7f0b0e5f;

  public static final int rn_redbox_stack = 0x7f0b0e60;

  public static final int room_arrow = 0x7f0b0e61;

  public static final int room_icon = 0x7f0b0e62;

  public static final int room_icon_arrow = 0x7f0b0e63;

  public static final int room_icon_view = 0x7f0b0e64;

  public static final int room_manager_list = 0x7f0b0e65;

  public static final int room_name = 0x7f0b0e66;

  public static final int room_name_arrow = 0x7f0b0e67;

  public static final int room_name_view = 0x7f0b0e68;

  public static final int root = 0x7f0b0e69;

  /**
   * rootView is 0x7f0b0e6a and root_view is 0x7f0b0e72, eight apart. Code compiled against one
   * keeps that literal in its own class file even if this declaration is later renamed or
   * renumbered, until that code is compiled again.
   */
  public static final int rootView = 0x7f0b0e6a;

  public static final int rootViewBg = 0x7f0b0e6b;

  public static final int root_click = 0x7f0b0e6c;

  public static final int root_content = 0x7f0b0e6d;

  public static final int root_include_device_ota = 0x7f0b0e6e;

  public static final int root_layout = 0x7f0b0e6f;

  public static final int root_ota_button = 0x7f0b0e70;

  public static final int root_ota_user_confirm = 0x7f0b0e71;

  public static final int root_view = 0x7f0b0e72;

  public static final int rotate_scroll_wheel = 0x7f0b0e73;

  public static final int round = 0x7f0b0e74;

  public static final int rounded = 0x7f0b0e76;

  public static final int roundedContainer = 0x7f0b0e77;

  public static final int row = 0x7f0b0e78;

  public static final int row_index_key = 0x7f0b0e79;

  public static final int row_reverse = 0x7f0b0e7a;

  public static final int rsView = 0x7f0b0e7b;

  public static final int rtl = 0x7f0b0e7d;

  public static final int runway_view = 0x7f0b0e7e;

  public static final int rv = 0x7f0b0e7f;

  /**
   * rvCredential through rvWidget52 run from 0x7f0b0e80 to 0x7f0b0e86 with no gaps, seven names in
   * seven values. The rv_ group that follows starts at 0x7f0b0e87 and then begins skipping values,
   * as at 0x7f0b0e89 and 0x7f0b0e8a.
   */
  public static final int rvCredential = 0x7f0b0e80;

  public static final int rvDevices = 0x7f0b0e81;

  public static final int rvFun = 0x7f0b0e82;

  public static final int rvMainFun = 0x7f0b0e83;

  public static final int rvPhoto = 0x7f0b0e84;

  public static final int rvWidget22 = 0x7f0b0e85;

  public static final int rvWidget52 = 0x7f0b0e86;

  public static final int rv_ability_list = 0x7f0b0e87;

  public static final int rv_air_intelligence = 0x7f0b0e88;

  public static final int rv_article = 0x7f0b0e8b;

  public static final int rv_assess = 0x7f0b0e8d;

  public static final int rv_assess_child = 0x7f0b0e8e;

  public static final int rv_banner = 0x7f0b0e90;

  public static final int rv_chat = 0x7f0b0e92;

  public static final int rv_child = 0x7f0b0e93;

  public static final int rv_cmd_list = 0x7f0b0e95;

  public static final int rv_container = 0x7f0b0e9c;

  public static final int rv_content = 0x7f0b0e9d;

  public static final int rv_device = 0x7f0b0e9f;

  public static final int rv_device_list = 0x7f0b0ea0;

  public static final int rv_discover = 0x7f0b0ea3;

  public static final int rv_dynamic_list = 0x7f0b0ea5;

  public static final int rv_enter_list = 0x7f0b0ea7;

  public static final int rv_fault_pics = 0x7f0b0eaa;

  public static final int rv_gallery = 0x7f0b0ead;

  public static final int rv_group_control = 0x7f0b0eae;

  public static final int rv_guess_like = 0x7f0b0eaf;

  public static final int rv_history = 0x7f0b0eb0;

  public static final int rv_hot_city = 0x7f0b0eb2;

  public static final int rv_hot_rank = 0x7f0b0eb4;

  public static final int rv_icon_list = 0x7f0b0eb5;

  public static final int rv_image = 0x7f0b0eb6;

  public static final int rv_indicator = 0x7f0b0eb9;

  public static final int rv_inference = 0x7f0b0eba;

  public static final int rv_list = 0x7f0b0ebb;

  /**
   * rv_list is 0x7f0b0ebb and rv_list_tv is 0x7f0b0ebc, adjacent but independent. A name that
   * extends another name does not derive its value from it.
   */
  public static final int rv_list_tv = 0x7f0b0ebc;

  public static final int rv_manual = 0x7f0b0ebf;

  public static final int rv_mine_list = 0x7f0b0ec3;

  public static final int rv_movie = 0x7f0b0ec5;

  public static final int rv_option = 0x7f0b0ec8;

  public static final int rv_play_list = 0x7f0b0ec9;

  public static final int rv_policy = 0x7f0b0ecb;

  public static final int rv_pro = 0x7f0b0ecc;

  public static final int rv_reason = 0x7f0b0ece;

  public static final int rv_recommend = 0x7f0b0ecf;

  public static final int rv_recommend_list = 0x7f0b0ed1;

  public static final int rv_recommend_text = 0x7f0b0ed2;

  public static final int rv_record = 0x7f0b0ed3;

  public static final int rv_report = 0x7f0b0ed5;

  public static final int rv_scene = 0x7f0b0ed7;

  public static final int rv_scene_list = 0x7f0b0ed8;

  public static final int rv_service = 0x7f0b0edb;

  public static final int rv_service_process = 0x7f0b0edc;

  public static final int rv_sheet = 0x7f0b0ede;

  public static final int rv_sub = 0x7f0b0ee2;

  public static final int rv_suggest = 0x7f0b0ee3;

  public static final int rv_term = 0x7f0b0ee8;

  public static final int rv_terms = 0x7f0b0ee9;

  public static final int rv_time_task = 0x7f0b0eeb;

  public static final int rv_topbar = 0x7f0b0eee;

  public static final int rv_week_list = 0x7f0b0ef3;

  public static final int safe_switch = 0x7f0b0ef8;

  public static final int safe_text = 0x7f0b0ef9;

  public static final int save_device = 0x7f0b0efa;

  public static final int save_non_transition_alpha = 0x7f0b0efb;

  public static final int save_overlay_view = 0x7f0b0efc;

  public static final int sawtooth = 0x7f0b0efd;

  public static final int sb_ai_asst;

  public static final int scale = 0x7f0b0f12;

  public static final int scale_scroll_wheel = 0x7f0b0f13;

  public static final int scan_container = 0x7f0b0f14;

  public static final int scan_line = 0x7f0b0f15;

  public static final int scan_result_bg = 0x7f0b0f16;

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

  public static final int scene_execute_shadow = 0x7f0b0f27;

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

  public static final int scrollIndicatorDown = 0x7f0b0f3d;

  public static final int scrollIndicatorUp = 0x7f0b0f3e;

  /**
   * scrollView, scroll_view and scrollview hold 0x7f0b0f40, 0x7f0b0f44 and 0x7f0b0f47, three
   * distinct values for names that differ only in case and underscores. A caller has to use the
   * exact spelling whose value it expects.
   */
  public static final int scrollView = 0x7f0b0f40;

  public static final int scroll_line = 0x7f0b0f43;

  public static final int scroll_view = 0x7f0b0f44;

  public static final int scrollable = 0x7f0b0f45;

  public static final int scrollview = 0x7f0b0f47;

  public static final int searchResultListFragment = 0x7f0b0f4c;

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

  public static final int search_root_view = 0x7f0b0f58;

  public static final int search_src_text = 0x7f0b0f59;

  public static final int search_view = 0x7f0b0f5c;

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

  public static final int semiBold = 0x7f0b0f71;

  public static final int send_button = 0x7f0b0f72;

  public static final int send_message = 0x7f0b0f73;

  public static final int send_msg = 0x7f0b0f74;

  public static final int send_process = 0x7f0b0f75;

  public static final int send_view = 0x7f0b0f76;

  /**
   * The names from here through sensorsdata_analytics_loading_image4 take every value from
   * 0x7f0b0f78 to 0x7f0b0f90, which is 25 names in 25 consecutive values. The run is unbroken
   * here, but other groups in this list are not, so nothing should count on a shared prefix
   * meaning contiguous values.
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

  /**
   * This field's literal is 0x7f0b0f86, like its neighbours a positive int below 0x80000000. That
   * lets it be stored and compared as an ordinary int key with no sign handling.
   */
  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0b0f86;

  public static final int sensors_analytics_tag_view_properties = 0x7f0b0f87;

  public static final int sensors_analytics_tag_view_rn_key = 0x7f0b0f88;

  public static final int sensors_analytics_tag_view_value = 0x7f0b0f89;

  public static final int sensors_analytics_tag_view_webview = 0x7f0b0f8a;

  public static final int sensors_analytics_tag_view_webview_visual = 0x7f0b0f8b;

  public static final int sensors_analytics_verification_code_title = 0x7f0b0f8c;

  public static final int sensorsdata_analytics_loading_image1 = 0x7f0b0f8d;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f0b0f8e;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f0b0f8f;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f0b0f90;

  /**
   * sensorsdata_analytics_loading_image4 ends at 0x7f0b0f90 and service_dest starts at 0x7f0b0f92,
   * so 0x7f0b0f91 is unused by any name in this list.
   */
  public static final int service_dest = 0x7f0b0f92;

  public static final int service_icon = 0x7f0b0f93;

  public static final int service_name = 0x7f0b0f94;

  public static final int service_recycler = 0x7f0b0f95;

  public static final int service_tip = 0x7f0b0f96;

  public static final int set_safe_bg = 0x7f0b0f97;

  public static final int set_safe_title = 0x7f0b0f98;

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

  public static final int shakeLayout = 0x7f0b0fac;

  public static final int shareEntry = 0x7f0b0fad;

  public static final int share_arrow = 0x7f0b0fae;

  public static final int share_root_view = 0x7f0b0fb1;

  /**
   * sharedControlUserRelativelayout (0x7f0b0fb2) and rela_shareControlUser (0x7f0b0de8) have
   * similar wording but different values. Code that pairs them needs both names and cannot derive
   * one from the other.
   */
  public static final int sharedControlUserRelativelayout = 0x7f0b0fb2;

  /**
   * sharedValueSet (0x7f0b0fb3) and sharedValueUnset (0x7f0b0fb4) are adjacent yet distinct. An
   * equality check against one never matches the other, so code that tests for both states must
   * name both constants.
   */
  public static final int sharedValueSet = 0x7f0b0fb3;

  public static final int sharedValueUnset = 0x7f0b0fb4;

  public static final int shared_user_bg = 0x7f0b0fb5;

  public static final int shared_user_line = 0x7f0b0fb6;

  public static final int sharerRV = 0x7f0b0fb7;

  public static final int shortcut = 0x7f0b0fb9;

  public static final int showCustom = 0x7f0b0fba;

  public static final int showHome = 0x7f0b0fbb;

  public static final int showTitle = 0x7f0b0fbc;

  public static final int side_bar = 0x7f0b0fbd;

  /**
   * From side_bar at 0x7f0b0fbd to signal_space at 0x7f0b0fca the gap is 13. Alphabetical
   * closeness of names says nothing about how close their values are.
   */
  public static final int signal_space = 0x7f0b0fca;

  public static final int sin = 0x7f0b0fcb;

  public static final int size = 0x7f0b0fd1;

  public static final int skipped = 0x7f0b0fd4;

  public static final int slide = 0x7f0b0fd6;

  public static final int smallLabel = 0x7f0b0fd9;

  public static final int small_video_content = 0x7f0b0fda;

  /**
   * smartRefreshLayout (0x7f0b0fdb) and smart_refresh_layout (0x7f0b0fdc) differ by 1 but are two
   * separate constants. Like the other near-duplicate spellings in this class, each must be
   * referenced by its exact name.
   */
  public static final int smartRefreshLayout = 0x7f0b0fdb;

  /**
   * This is the highest literal in the list. A switch or range check written as if the values
   * stopped here would not hold once more constants are declared after it with larger values.
   */
  public static final int smart_refresh_layout = 0x7f0b0fdc;
}
