/*
 * Maps each listed drawable name to the 32-bit int ID under which the Android resource system
 * stores that drawable. Callers pass these IDs to platform calls such as Resources.getDrawable,
 * ContextCompat.getDrawable, ImageView.setImageResource or View.setBackgroundResource, which
 * resolve the int against the resource table packaged with the app. The class holds no state and
 * needs no call order: each field is a static final int, and the private constructor stops anyone
 * creating an instance. Every value starts with the same high bytes 0x7f08, so only the low 16
 * bits tell the entries apart.
 */
package com.ralsadex.bmpointcenter;

/**
 * Each field is static final and set from an int literal, so each is a compile-time constant.
 * javac copies the value into every class that reads it, which means a changed value here has no
 * effect on already-built callers until they are recompiled. The same property lets these fields
 * serve as switch case labels.
 */
public final class R$drawable {
  /**
   * Android resource IDs follow the layout 0xPPTTEEEE. Here PP is 0x7f, the package byte, TT is
   * 0x08, the type byte shared by every field in this class, and EEEE is entry index 0x0007. In
   * decimal the value is 2131230727: 0x7f080000 is 2131230720, plus 7. Some logs and debuggers
   * print this decimal form instead of hex.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * Java sees each field only as a plain int, so nothing stops code from passing it to an API that
   * expects a string, layout or color ID. The type byte 0x08 is checked only when the resource
   * system resolves the ID, so a wrong kind shows up at runtime, not at compile time. No field
   * carries an annotation that would let tools check the kind earlier.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * Every value lies between 0x7f080007 and 0x7f080f06, well below Integer.MAX_VALUE (0x7fffffff),
   * so each ID here is a positive int. Code that uses zero or a negative int to mean "no drawable"
   * cannot confuse that marker with any entry.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  /**
   * The lowest entry index in this list is 7, so no field equals 0. Resources.getIdentifier
   * returns 0 when a name is unknown, and View.setBackgroundResource treats 0 as removing the
   * background. A zero therefore always means "nothing", never one of these drawables.
   */
  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  public static final int abc_vector_test = 0x7f08005c;

  /**
   * The values are not consecutive: this entry is 0x7f08005d and the next one is 0x7f08006b, a
   * step of 14. Code must never compute one drawable's ID by adding an offset to another's; it
   * must name the field it wants.
   */
  public static final int abnormal_icon = 0x7f08005d;

  public static final int authenticate_success = 0x7f08006b;

  public static final int avd_hide_password = 0x7f08006e;

  public static final int avd_show_password = 0x7f08006f;

  /**
   * This field equals 2131230832 in decimal (2131230720 plus 0x70, which is 112). When a stack
   * trace or debugger shows a drawable ID as a decimal number, subtract 2131230720 and convert the
   * rest to hex to find the matching entry here.
   */
  public static final int back = 0x7f080070;

  public static final int base_add_failed = 0x7f080072;

  public static final int base_add_success = 0x7f080073;

  public static final int base_loading_bg = 0x7f080074;

  public static final int base_no_address = 0x7f080075;

  public static final int base_no_alarm = 0x7f080076;

  public static final int base_no_collection = 0x7f080077;

  public static final int base_no_content = 0x7f080078;

  public static final int base_no_device = 0x7f080079;

  public static final int base_no_goods = 0x7f08007a;

  public static final int base_no_message = 0x7f08007b;

  public static final int base_no_network = 0x7f08007c;

  public static final int base_no_record = 0x7f08007d;

  public static final int base_no_scene = 0x7f08007e;

  public static final int base_no_user = 0x7f08007f;

  /**
   * These numbers hold only for the resource set they were built with. Adding or removing
   * drawables can shift entry indices, so an ID written to preferences, a database or a file may
   * point at a different drawable, or none, after the app changes. To persist a choice, store the
   * name and resolve it with Resources.getIdentifier, treating a result of 0 as "not found".
   */
  public static final int baseui_bg_0a000000_radius_100 = 0x7f080085;

  public static final int baseui_bg_0a000000_radius_6 = 0x7f080086;

  public static final int baseui_bg_14000000_radius_100 = 0x7f080087;

  public static final int baseui_bg_d9ffffff_radius_12 = 0x7f080088;

  public static final int baseui_bg_d9ffffff_radius_16 = 0x7f080089;

  public static final int baseui_bg_d9ffffff_top_radius_16 = 0x7f08008a;

  public static final int baseui_ic_setting_right_arrow = 0x7f08008b;

  public static final int baseui_ic_state_selected_blue = 0x7f08008c;

  public static final int baseui_ic_state_unselect = 0x7f08008d;

  public static final int baseui_safe_close_icon = 0x7f08008e;

  public static final int baseui_safe_open_icon = 0x7f08008f;

  public static final int baseui_safe_open_icon_blue = 0x7f080090;

  public static final int baseui_shadow_0f000000 = 0x7f080091;

  public static final int baseui_switch_selector = 0x7f080092;

  public static final int baseui_switch_selector_blue = 0x7f080093;

  public static final int basui_selector_default_blue = 0x7f080094;

  public static final int bg_0a000000_stroke_default_radius_22 = 0x7f080099;

  public static final int bg_1aff4040_radius_4 = 0x7f08009c;

  public static final int bg_212126_stroke_20dp = 0x7f08009e;

  public static final int bg_272_164_efefef_radius_8 = 0x7f08009f;

  public static final int bg_3e61cc_radius_22 = 0x7f0800a0;

  public static final int bg_4091e0_radius_22 = 0x7f0800a1;

  public static final int bg_40_2b3132_stroke_14dp = 0x7f0800a2;

  public static final int bg_4183ff_stroke_radius_21dp = 0x7f0800a3;

  public static final int bg_47a2f9_radius_22 = 0x7f0800a4;

  public static final int bg_4d4e52_radius_22 = 0x7f0800a5;

  public static final int bg_4d79ff_4_rqdius_15 = 0x7f0800a6;

  public static final int bg_4d79ff_blue_14dp = 0x7f0800a7;

  public static final int bg_4d79ff_blue_17dp = 0x7f0800a8;

  public static final int bg_535558_stroke_20 = 0x7f0800aa;

  public static final int bg_60_2b3132_stroke_14dp = 0x7f0800ad;

  public static final int bg_77adff_4d79ff_radius_22dp = 0x7f0800af;

  public static final int bg_818384_stroke_radius_21dp = 0x7f0800b0;

  public static final int bg_818384_stroke_radius_22dp = 0x7f0800b1;

  public static final int bg_account_bindphone_edit = 0x7f0800b4;

  public static final int bg_account_btn = 0x7f0800b5;

  public static final int bg_apply_sales_detail = 0x7f0800b9;

  public static final int bg_banner_point_light = 0x7f0800bc;

  public static final int bg_banner_point_unlight = 0x7f0800bd;

  public static final int bg_base_edit_cursor = 0x7f0800bf;

  public static final int bg_base_f2f4f8_top_radius_16 = 0x7f0800c0;

  public static final int bg_base_ff4040_radius_4_strok_033 = 0x7f0800c1;

  public static final int bg_base_grey_radius_12 = 0x7f0800c2;

  public static final int bg_base_red_right_radius_10 = 0x7f0800c3;

  public static final int bg_base_white = 0x7f0800c4;

  public static final int bg_base_white_bottom_10dp = 0x7f0800c5;

  public static final int bg_base_white_bottom_16dp = 0x7f0800c6;

  public static final int bg_base_white_bottom_radius_12 = 0x7f0800c7;

  public static final int bg_base_white_radius_10 = 0x7f0800c8;

  public static final int bg_base_white_radius_100dp = 0x7f0800c9;

  public static final int bg_base_white_radius_12 = 0x7f0800ca;

  public static final int bg_base_white_radius_4 = 0x7f0800cb;

  public static final int bg_base_white_radius_6 = 0x7f0800cc;

  public static final int bg_base_white_radius_8 = 0x7f0800cd;

  public static final int bg_base_white_top_radius_12 = 0x7f0800ce;

  public static final int bg_base_white_top_radius_16dp = 0x7f0800cf;

  public static final int bg_cancel_dot_circle = 0x7f0800e1;

  public static final int bg_comm_25_black_100dp = 0x7f0800ee;

  public static final int bg_comm_ffced6_radius_100 = 0x7f0800ef;

  public static final int bg_comm_hollow_delete_theme_26dp = 0x7f0800f0;

  public static final int bg_comm_hollow_theme_10dp = 0x7f0800f1;

  public static final int bg_comm_hollow_theme_14dp = 0x7f0800f2;

  public static final int bg_comm_hollow_theme_26dp = 0x7f0800f3;

  public static final int bg_comm_hot_ff804f_ff5454 = 0x7f0800f4;

  public static final int bg_comm_red_radius_20dp = 0x7f0800f5;

  public static final int bg_comm_red_radius_22dp = 0x7f0800f6;

  public static final int bg_comm_red_radius_30dp = 0x7f0800f7;

  public static final int bg_comm_red_stroke_12dp = 0x7f0800f8;

  public static final int bg_comm_red_stroke_15dp = 0x7f0800f9;

  public static final int bg_comm_red_stroke_16dp = 0x7f0800fa;

  public static final int bg_comm_red_stroke_20dp = 0x7f0800fb;

  public static final int bg_comm_red_stroke_2dp = 0x7f0800fc;

  public static final int bg_comm_solid_theme_22dp = 0x7f0800fd;

  public static final int bg_comm_submit_dialog = 0x7f0800fe;

  public static final int bg_comm_white50_stroke_4dp = 0x7f0800ff;

  public static final int bg_comm_white_radius_100dp = 0x7f080100;

  public static final int bg_comm_white_radius_top_10_buttom_20dp = 0x7f080101;

  public static final int bg_comment_say = 0x7f080103;

  public static final int bg_common_bottom_dialog = 0x7f080106;

  public static final int bg_common_select_shap_radius_6 = 0x7f080107;

  public static final int bg_common_unselect_shap_radius_6 = 0x7f080108;

  public static final int bg_copy = 0x7f08010a;

  public static final int bg_countdown = 0x7f08010b;

  public static final int bg_countdown_tip = 0x7f08010c;

  public static final int bg_d9ffffff_radius_16 = 0x7f080124;

  public static final int bg_dd2b38_radius_19 = 0x7f080127;

  public static final int bg_dd2b38_radius_6 = 0x7f080128;

  public static final int bg_dddddd_radius_21dp = 0x7f080129;

  public static final int bg_dialog_gift_light = 0x7f080133;

  public static final int bg_dialog_icon_reminder = 0x7f080134;

  public static final int bg_discover_edit_scrollbars = 0x7f080137;

  public static final int bg_e64c3d_radius_21dp = 0x7f08013e;

  public static final int bg_e64c3d_stroke_radius_21dp = 0x7f080140;

  public static final int bg_e9ebef_radius_14dp = 0x7f080143;

  public static final int bg_e9ebef_radius_22dp = 0x7f080144;

  public static final int bg_e9ebef_radius_9 = 0x7f080145;

  public static final int bg_ececec_radius_8 = 0x7f080148;

  public static final int bg_edit_cursor = 0x7f08014a;

  public static final int bg_edit_scrollbars = 0x7f08014c;

  public static final int bg_efefef_radius_4 = 0x7f080152;

  public static final int bg_exchange_bt = 0x7f080156;

  public static final int bg_exchange_content = 0x7f080158;

  public static final int bg_exchange_content_2 = 0x7f080159;

  public static final int bg_exchange_dialog = 0x7f08015a;

  public static final int bg_expire_shape = 0x7f08015b;

  public static final int bg_f0f2f6_radius_21dp = 0x7f08015d;

  public static final int bg_f0f2f6_radius_6dp = 0x7f08015f;

  /**
   * This entry (0x7f080161) and bg_f2f4f8_top_radius_16dp (0x7f080162) differ only in their last
   * letters but are separate resources with separate IDs. Lookups by name through getIdentifier
   * must use the exact string, or they get the other drawable or 0.
   */
  public static final int bg_f2f4f8_top_radius_16 = 0x7f080161;

  public static final int bg_f2f4f8_top_radius_16dp = 0x7f080162;

  public static final int bg_f4f5f7_radius_12dp = 0x7f080164;

  public static final int bg_f4f5f7_radius_16 = 0x7f080165;

  public static final int bg_f4f5f7_radius_21dp = 0x7f080166;

  public static final int bg_f4f5f7_radius_22dp = 0x7f080167;

  public static final int bg_f4f5f7_radius_4 = 0x7f080168;

  public static final int bg_f4f5f7_radius_8 = 0x7f080169;

  public static final int bg_f5f5f5_radius_10 = 0x7f08016a;

  public static final int bg_f6_radius_12dp = 0x7f08016e;

  public static final int bg_fcedeb_radius_4 = 0x7f080171;

  public static final int bg_ff4040_radius_22 = 0x7f08017b;

  public static final int bg_ff4040_red_14dp = 0x7f08017d;

  public static final int bg_ff4747_6_radius_21dp = 0x7f08017f;

  public static final int bg_ff4747_radius_21dp = 0x7f080180;

  public static final int bg_ff4c4c_ff7d7d_radius_22dp = 0x7f080183;

  public static final int bg_ff4d79ff_radius_22 = 0x7f080184;

  public static final int bg_ff9191_radius_21 = 0x7f080187;

  public static final int bg_ff9191_radius_22dp = 0x7f080188;

  public static final int bg_ff9191_red_14dp = 0x7f080189;

  public static final int bg_ffecec_14dp = 0x7f08018a;

  public static final int bg_ffffff_radius_12_bottom = 0x7f08018d;

  public static final int bg_ffffff_radius_12_top = 0x7f08018e;

  public static final int bg_ffffff_radius_16 = 0x7f08018f;

  public static final int bg_filter_item_normal = 0x7f080192;

  public static final int bg_filter_item_selected = 0x7f080193;

  public static final int bg_goods = 0x7f08019a;

  public static final int bg_goods_mantle = 0x7f08019b;

  public static final int bg_goods_tab_active = 0x7f08019c;

  public static final int bg_goods_tab_inactive = 0x7f08019d;

  public static final int bg_iv_left = 0x7f0801b0;

  public static final int bg_iv_point = 0x7f0801b1;

  public static final int bg_iv_right = 0x7f0801b2;

  public static final int bg_kill_end_tip = 0x7f0801b3;

  public static final int bg_little_gift = 0x7f0801bf;

  public static final int bg_login_edittext = 0x7f0801c1;

  public static final int bg_module_charts = 0x7f0801c5;

  public static final int bg_module_partition = 0x7f0801c6;

  public static final int bg_module_speed_kill = 0x7f0801c7;

  public static final int bg_order_common_btn = 0x7f0801d1;

  public static final int bg_point_bg_shape = 0x7f0801d6;

  public static final int bg_pop_dialog = 0x7f0801d8;

  public static final int bg_prodetail_pop_dialog = 0x7f0801e0;

  public static final int bg_progress = 0x7f0801e2;

  public static final int bg_rectangle_0a1826_radius_8 = 0x7f0801e7;

  public static final int bg_rectangle_f7f8fa_radius_8 = 0x7f0801e8;

  public static final int bg_rectangle_ff4040_radius_8 = 0x7f0801e9;

  public static final int bg_rectangle_stroke_color_e64c3d_radius_26 = 0x7f0801ea;

  public static final int bg_rectangle_stroke_color_ff4040_radius_8 = 0x7f0801eb;

  public static final int bg_recycler_scroll_bar = 0x7f0801ec;

  public static final int bg_remind_toast = 0x7f0801ed;

  public static final int bg_reset_pwd_dot = 0x7f0801ee;

  public static final int bg_reset_pwd_edittext_error = 0x7f0801ef;

  public static final int bg_reset_pwd_edittext_normal = 0x7f0801f0;

  public static final int bg_service_dialog_exchange = 0x7f0801f7;

  public static final int bg_service_dialog_exchange_2 = 0x7f0801f8;

  public static final int bg_service_dialog_point_auto = 0x7f0801f9;

  public static final int bg_shader_task = 0x7f0801fb;

  public static final int bg_shape_solid_4d79ff_radius_22 = 0x7f08020e;

  public static final int bg_shape_solid_4d79ff_radius_8 = 0x7f08020f;

  public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 0x7f080210;

  public static final int bg_sign_gift3 = 0x7f080211;

  public static final int bg_sign_gift7 = 0x7f080212;

  public static final int bg_sign_info = 0x7f080213;

  public static final int bg_sign_notice = 0x7f080214;

  public static final int bg_sign_point = 0x7f080215;

  public static final int bg_solid_f2f4f8_radius_19 = 0x7f080217;

  public static final int bg_solid_f2f4f8_radius_6 = 0x7f080218;

  public static final int bg_speed_kill = 0x7f08022a;

  public static final int bg_stroke_212121_40_radius_22 = 0x7f08022b;

  public static final int bg_stroke_212126_radius_22 = 0x7f08022c;

  public static final int bg_stroke_36212121_radius_22 = 0x7f08022d;

  public static final int bg_stroke_47a2f9_radius_22 = 0x7f08022e;

  public static final int bg_stroke_818384_radius_19 = 0x7f08022f;

  public static final int bg_stroke_a6a6a8_radius_19 = 0x7f080230;

  public static final int bg_stroke_a6a6a8_radius_22 = 0x7f080231;

  public static final int bg_stroke_a6a6a8_radius_8 = 0x7f080232;

  public static final int bg_stroke_ff4040_radius_14 = 0x7f080233;

  public static final int bg_stroke_ff4040_radius_19 = 0x7f080234;

  public static final int bg_stroke_ff4040_radius_22 = 0x7f080235;

  public static final int bg_stroke_ff4040_solid_0cff44_radius_12 = 0x7f080236;

  public static final int bg_stroke_ff4040_solid_0cff44_radius_6 = 0x7f080237;

  public static final int bg_task_explain = 0x7f08023c;

  public static final int bg_task_head = 0x7f08023d;

  public static final int bg_task_list = 0x7f08023e;

  public static final int bg_title_bar = 0x7f080242;

  public static final int bg_title_bottom = 0x7f080243;

  public static final int bg_toast_icon = 0x7f080244;

  public static final int bg_unsign_day = 0x7f080246;

  public static final int bg_wheel_title = 0x7f080259;

  public static final int bg_white_radius_rl_10dp = 0x7f080262;

  public static final int bg_white_top_radius_10 = 0x7f080263;

  public static final int bg_white_top_radius_16 = 0x7f080264;

  public static final int blue_qq = 0x7f080267;

  public static final int bmdialog_ver_divider_0_33dp = 0x7f08026c;

  public static final int bmuser_bg_cancellation_btn_left = 0x7f08029b;

  public static final int bmuser_bg_cancellation_btn_right = 0x7f08029c;

  public static final int bmuser_bg_cancellation_center_btn = 0x7f08029d;

  public static final int bmuser_bg_concellation_count = 0x7f08029e;

  public static final int bmuser_home_avatar = 0x7f0802a7;

  public static final int bmuser_home_list_next = 0x7f0802ad;

  public static final int bottom_bg = 0x7f0802d7;

  public static final int bottom_white_rounded_rectangle_16dp = 0x7f0802d8;

  public static final int brown = 0x7f0802d9;

  public static final int brvah_sample_footer_loading = 0x7f0802da;

  public static final int brvah_sample_footer_loading_progress = 0x7f0802db;

  public static final int btn_checkbox_checked_mtrl = 0x7f0802dc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802dd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802de;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802df;

  public static final int btn_radio_off_mtrl = 0x7f0802e0;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802e1;

  public static final int btn_radio_on_mtrl = 0x7f0802e2;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802e3;

  public static final int btn_remind_off = 0x7f0802e4;

  /**
   * btn_remind_off (0x7f0802e4) and this entry happen to be adjacent because their names sort next
   * to each other. Code that toggles between the two should pick one with a condition such as on ?
   * btn_remind_on : btn_remind_off, not with off + 1, since adjacency follows name order and is
   * not a rule of the list.
   */
  public static final int btn_remind_on = 0x7f0802e5;

  public static final int button_shape = 0x7f0802e7;

  public static final int button_shape_red = 0x7f0802e8;

  public static final int calendar_left_black = 0x7f0802e9;

  public static final int calendar_left_grey = 0x7f0802ea;

  public static final int calendar_right_black = 0x7f0802eb;

  public static final int calendar_right_grey = 0x7f0802ec;

  public static final int capture = 0x7f0802ed;

  public static final int char_indicator = 0x7f0802ef;

  public static final int chat_asst_bg_more = 0x7f0802f0;

  public static final int circle_1c1b1b_224dp = 0x7f08034c;

  /**
   * Because the fields are constant expressions, a switch can branch on them directly, as in case
   * close: or case back:. Two case labels with the same value would fail to compile; the values
   * rise strictly down this list, so no two fields share a value.
   */
  public static final int close = 0x7f080356;

  public static final int color_cursor = 0x7f080357;

  public static final int com_bg_f2f4f8_12 = 0x7f08035b;

  public static final int com_bg_f2f4f8_22 = 0x7f08035c;

  public static final int com_bg_f2f4f8_8 = 0x7f08035d;

  public static final int com_bg_f7f8fa_10 = 0x7f08035e;

  public static final int com_bg_f7f8fa_16 = 0x7f08035f;

  public static final int com_dialog_f2f4f8_16 = 0x7f080360;

  public static final int com_shape_e0e0e0e_radius_12 = 0x7f080361;

  public static final int comm_bg_circle_e64c3d = 0x7f080362;

  /**
   * This entry ends in 12dp (0x7f080364), the next in 16dp (0x7f080365), and then comes the one
   * ending in 8dp (0x7f080366). Names sort as text, not by the numbers inside them, so the order
   * of IDs says nothing about those numbers. A size-to-drawable mapping needs an explicit table.
   */
  public static final int comm_bg_dialog_common_white_12dp = 0x7f080364;

  public static final int comm_bg_dialog_common_white_16dp = 0x7f080365;

  public static final int comm_bg_dialog_common_white_8dp = 0x7f080366;

  public static final int comm_bg_ediitext_common_grey = 0x7f080367;

  public static final int comm_bg_gray_press_12dp = 0x7f080368;

  public static final int comm_bg_radius = 0x7f08036a;

  public static final int comm_bg_radius_9dp = 0x7f08036b;

  public static final int comm_bg_scroll_top = 0x7f08036c;

  public static final int comm_bg_toast_grey = 0x7f08036e;

  public static final int comm_bg_white_10dp = 0x7f08036f;

  public static final int comm_bg_white_12dp = 0x7f080370;

  public static final int comm_bg_white_21dp = 0x7f080371;

  public static final int comm_bg_white_50dp = 0x7f080372;

  public static final int comm_bg_white_8dp = 0x7f080373;

  public static final int comm_bg_white_bottom_10dp = 0x7f080374;

  public static final int comm_bg_white_bottom_8dp = 0x7f080375;

  public static final int comm_bg_white_top_10dp = 0x7f080376;

  public static final int comm_bg_white_top_8dp = 0x7f080377;

  public static final int comm_btn_black_blue_default_selector = 0x7f080378;

  public static final int comm_btn_black_default_selector = 0x7f080379;

  public static final int comm_btn_black_text_color_selector = 0x7f08037a;

  public static final int comm_btn_trans_line_default_selector = 0x7f08037b;

  public static final int comm_btn_trans_text_color_selector = 0x7f08037c;

  public static final int comm_btn_white_line_default_selector = 0x7f08037d;

  public static final int comm_btn_white_text_color_selector = 0x7f08037e;

  public static final int comm_button_blue_selector = 0x7f08037f;

  public static final int comm_button_disable_bg_blue = 0x7f080380;

  public static final int comm_button_disable_bg_grey = 0x7f080381;

  public static final int comm_button_disable_bg_red = 0x7f080382;

  public static final int comm_button_red_grey_selector = 0x7f080383;

  public static final int comm_button_selector = 0x7f080384;

  public static final int comm_button_selector_disable_grey = 0x7f080385;

  public static final int comm_dialog_bt_color_selector = 0x7f08038f;

  public static final int comm_dialog_radius_bg = 0x7f080390;

  public static final int comm_error_callback_btn_bg = 0x7f080391;

  public static final int comm_f0f3f8_14_bg = 0x7f080392;

  public static final int comm_ic_logistics = 0x7f080393;

  public static final int comm_ic_logistics_check = 0x7f080394;

  public static final int comm_ic_scroll_top = 0x7f080395;

  public static final int comm_icon_button_bg_selector = 0x7f080397;

  public static final int comm_icon_edittext_clear = 0x7f080398;

  public static final int comm_linear_blue_btn_selector = 0x7f080399;

  public static final int comm_linear_blue_btn_selector2 = 0x7f08039a;

  public static final int comm_list_msg_item_style = 0x7f08039e;

  public static final int comm_red_40_stroke_14 = 0x7f0803a0;

  public static final int comm_red_edit_icon = 0x7f0803a2;

  public static final int comm_red_stroke_14 = 0x7f0803a3;

  public static final int comm_scene_bt_bg = 0x7f0803a5;

  public static final int comm_secondary_button_bg = 0x7f0803a6;

  public static final int comm_secondary_button_bg_grey_selector = 0x7f0803a7;

  public static final int comm_secondary_button_bg_selector = 0x7f0803a8;

  public static final int comm_solid_blue_btn_selector = 0x7f0803aa;

  public static final int comm_title_icon_back_white = 0x7f0803ac;

  public static final int common_progress_bar_ct = 0x7f0803c9;

  public static final int copylink = 0x7f08041f;

  public static final int corner = 0x7f080422;

  public static final int coupon_dialog_cancel = 0x7f080426;

  public static final int design_bottom_navigation_item_background = 0x7f080464;

  public static final int design_fab_background = 0x7f080465;

  public static final int design_ic_visibility = 0x7f080466;

  public static final int design_ic_visibility_off = 0x7f080467;

  public static final int design_password_eye = 0x7f080468;

  public static final int design_snackbar_background = 0x7f080469;

  /**
   * When an int that is not in the packaged table reaches Resources.getDrawable, the call throws
   * Resources.NotFoundException, and the message shows the ID in hex, such as 0x7f080471 for this
   * field. Searching this list for that hex value gives back the resource name.
   */
  public static final int dialog_bg = 0x7f080471;

  public static final int dialog_btn_red_bg = 0x7f080472;

  public static final int dialog_btn_red_ripple = 0x7f080473;

  public static final int dialog_btn_ripple = 0x7f080474;

  public static final int dialog_choice_single_arrow = 0x7f080475;

  public static final int dialog_choice_single_select = 0x7f080476;

  public static final int dialog_edit_cursor = 0x7f080477;

  public static final int edit_cursor_bg = 0x7f080488;

  public static final int eye_rect = 0x7f080547;

  public static final int face = 0x7f080549;

  public static final int family_bg_add_member_search_view = 0x7f08054a;

  public static final int file_fast_tran = 0x7f08055b;

  public static final int finger = 0x7f08055c;

  public static final int friend_circle = 0x7f08055f;

  public static final int hollow_close = 0x7f080567;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f08058b;

  public static final int ic_arrow_point_task = 0x7f08058c;

  public static final int ic_back_close = 0x7f08058d;

  public static final int ic_broadcast_bubble = 0x7f080597;

  public static final int ic_cancel_account_tips_fail = 0x7f080599;

  public static final int ic_cancel_account_tips_normal = 0x7f08059a;

  public static final int ic_check_white_18dp = 0x7f08059d;

  public static final int ic_circle_select_red = 0x7f0805ac;

  public static final int ic_circle_unselect = 0x7f0805ad;

  public static final int ic_comm_camera = 0x7f0805b1;

  public static final int ic_comm_dilaog_arrow = 0x7f0805b2;

  public static final int ic_comm_play_normal = 0x7f0805b3;

  public static final int ic_common_photo = 0x7f0805b6;

  public static final int ic_confirm = 0x7f0805ba;

  public static final int ic_dialog_cancel = 0x7f0805cd;

  public static final int ic_empty_dracula = 0x7f0805ea;

  public static final int ic_empty_zhihu = 0x7f0805eb;

  public static final int ic_entrance_point_mall = 0x7f0805ed;

  public static final int ic_entrance_sign_record = 0x7f0805ee;

  public static final int ic_expire_go = 0x7f0805f0;

  public static final int ic_eye_black = 0x7f0805f1;

  public static final int ic_eye_white = 0x7f0805f4;

  public static final int ic_floating_bubble_point = 0x7f080610;

  public static final int ic_gif = 0x7f080626;

  public static final int ic_heart_active = 0x7f080631;

  public static final int ic_heart_inactive = 0x7f080632;

  public static final int ic_left_charts = 0x7f080647;

  public static final int ic_left_partition = 0x7f080648;

  public static final int ic_left_speed_kill = 0x7f080649;

  public static final int ic_list_next = 0x7f08064b;

  public static final int ic_more = 0x7f08066c;

  public static final int ic_mtrl_checked_circle = 0x7f08066d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08066e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08066f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080670;

  public static final int ic_not_confirm = 0x7f080677;

  public static final int ic_one_key_check = 0x7f08067a;

  public static final int ic_one_key_uncheck = 0x7f08067b;

  public static final int ic_overdue = 0x7f080682;

  public static final int ic_pause = 0x7f080683;

  public static final int ic_photo_camera_white_24dp = 0x7f08068b;

  /**
   * One ID covers every configuration variant of a drawable, such as screen density, night mode,
   * locale or API level. The resource system picks the variant when the ID is resolved against the
   * current Configuration. The same int can therefore yield different images on different devices,
   * or on one device after a configuration change.
   */
  public static final int ic_placeholder = 0x7f08068c;

  public static final int ic_play_arrow = 0x7f08068d;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08068e;

  public static final int ic_point_arrow = 0x7f08068f;

  public static final int ic_point_avatar_bg = 0x7f080690;

  public static final int ic_point_member_label = 0x7f080692;

  public static final int ic_point_room = 0x7f080693;

  public static final int ic_point_shape_1 = 0x7f080694;

  public static final int ic_preview_radio_off = 0x7f08069b;

  public static final int ic_preview_radio_on = 0x7f08069c;

  public static final int ic_redeemed = 0x7f0806aa;

  public static final int ic_remind_toast = 0x7f0806ab;

  public static final int ic_reminder_failure = 0x7f0806ac;

  public static final int ic_reminder_success = 0x7f0806ad;

  public static final int ic_reminder_warning = 0x7f0806ae;

  public static final int ic_right_charts = 0x7f0806b0;

  public static final int ic_right_partition = 0x7f0806b1;

  public static final int ic_right_speed_kill = 0x7f0806b2;

  public static final int ic_service_scan_more = 0x7f0806c8;

  public static final int ic_share = 0x7f0806ca;

  public static final int ic_sign_bg = 0x7f0806d3;

  public static final int ic_sign_gift3 = 0x7f0806d4;

  public static final int ic_sign_notice = 0x7f0806d5;

  public static final int ic_sign_point = 0x7f0806d6;

  public static final int ic_skip_next_off = 0x7f0806d9;

  public static final int ic_skip_next_on = 0x7f0806da;

  public static final int ic_skip_prev_off = 0x7f0806db;

  public static final int ic_skip_prev_on = 0x7f0806dc;

  public static final int ic_task_point = 0x7f0806dd;

  public static final int ic_unsign_gift = 0x7f080703;

  public static final int ic_unsign_point = 0x7f080704;

  public static final int ic_video_vip_exchange_fail = 0x7f080707;

  public static final int ic_video_vip_exchange_success = 0x7f080708;

  public static final int icon_ball = 0x7f080726;

  public static final int icon_close = 0x7f080733;

  public static final int icon_coupon = 0x7f080737;

  public static final int inform = 0x7f08077d;

  public static final int iot_bg_loading_grey = 0x7f080797;

  public static final int iot_cursor_red = 0x7f0807b0;

  public static final int iot_icon_search = 0x7f0807e7;

  public static final int iot_more_function_bg = 0x7f0807ef;

  public static final int iot_title_icon_add_device = 0x7f080839;

  public static final int iot_toast_bg = 0x7f08083c;

  public static final int libplayer_back_normal = 0x7f080850;

  public static final int libplayer_back_pressed = 0x7f080851;

  public static final int libplayer_bg_loading = 0x7f080852;

  public static final int libplayer_bg_video_error = 0x7f080853;

  public static final int libplayer_bottom_bg = 0x7f080854;

  public static final int libplayer_center_pause_btn = 0x7f080855;

  public static final int libplayer_center_play_btn = 0x7f080856;

  public static final int libplayer_click_back_selector = 0x7f080857;

  public static final int libplayer_exit_fullscreen = 0x7f080858;

  public static final int libplayer_full_screen = 0x7f080859;

  public static final int libplayer_ic_placeholder = 0x7f08085a;

  public static final int libplayer_ic_play_progress_seek = 0x7f08085b;

  public static final int libplayer_ic_player_btn_pause = 0x7f08085c;

  public static final int libplayer_ic_player_btn_playing = 0x7f08085d;

  public static final int libplayer_ic_seek_dot = 0x7f08085e;

  public static final int libplayer_icon_replay = 0x7f08085f;

  public static final int libplayer_no_control_progress = 0x7f080860;

  public static final int libplayer_paused_normal = 0x7f080861;

  public static final int libplayer_paused_pressed = 0x7f080862;

  public static final int libplayer_playing_normal = 0x7f080863;

  public static final int libplayer_playing_pressed = 0x7f080864;

  public static final int libplayer_small_holo = 0x7f080865;

  public static final int libplayer_top_bg = 0x7f080866;

  public static final int libplayer_video_loading = 0x7f080867;

  public static final int linear_hor_divider_personal_data = 0x7f080869;

  public static final int linear_ver_divider_0_33dp = 0x7f08086a;

  public static final int location_icon = 0x7f08086f;

  public static final int material_ic_calendar_black_24dp = 0x7f080880;

  public static final int material_ic_clear_black_24dp = 0x7f080881;

  public static final int material_ic_edit_black_24dp = 0x7f080882;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080883;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080884;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080885;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080886;

  public static final int matisse_close = 0x7f080887;

  public static final int matisse_dialog_select_capture_bg = 0x7f080888;

  public static final int more = 0x7f08088c;

  public static final int msg_tmp_head_icon = 0x7f0808c8;

  public static final int mtrl_dialog_background = 0x7f0808d1;

  public static final int mtrl_dropdown_arrow = 0x7f0808d2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0808d3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0808d4;

  public static final int mtrl_ic_cancel = 0x7f0808d5;

  public static final int mtrl_ic_error = 0x7f0808d6;

  public static final int mtrl_popupmenu_background = 0x7f0808d7;

  public static final int mtrl_popupmenu_background_dark = 0x7f0808d8;

  public static final int mtrl_tabs_default_indicator = 0x7f0808d9;

  public static final int navigation_empty_icon = 0x7f08091a;

  public static final int notification_action_background = 0x7f080925;

  public static final int notification_bg = 0x7f080926;

  public static final int notification_bg_low = 0x7f080927;

  public static final int notification_bg_low_normal = 0x7f080928;

  public static final int notification_bg_low_pressed = 0x7f080929;

  public static final int notification_bg_normal = 0x7f08092a;

  public static final int notification_bg_normal_pressed = 0x7f08092b;

  public static final int notification_icon_background = 0x7f08092c;

  public static final int notification_template_icon_bg = 0x7f08092d;

  public static final int notification_template_icon_low_bg = 0x7f08092e;

  public static final int notification_tile_bg = 0x7f08092f;

  public static final int notify_panel_notification_icon_bg = 0x7f080930;

  public static final int nt_right_row = 0x7f080931;

  public static final int onekey_login_bg = 0x7f080932;

  public static final int onekey_selector_check = 0x7f080933;

  public static final int option_checked = 0x7f080934;

  public static final int option_un_check = 0x7f080935;

  public static final int order_list_item_bg = 0x7f080936;

  public static final int paster_btn = 0x7f08093a;

  public static final int phase_circle = 0x7f08093b;

  public static final int picker_bg_212126_round = 0x7f080948;

  public static final int picker_bg_dialog = 0x7f080949;

  public static final int picker_bg_left_select = 0x7f08094a;

  public static final int picker_bg_right_select = 0x7f08094b;

  public static final int picker_bg_select = 0x7f08094c;

  public static final int picker_ic_back = 0x7f08094d;

  /**
   * Drawables loaded from the same ID share their constant state. Changing the tint, alpha or
   * bounds-related state of one instance can show up in every other view that loaded this
   * drawable, unless mutate() is called on that instance first.
   */
  public static final int point_bg_item_image = 0x7f08099e;

  public static final int point_bg_item_not_sign = 0x7f08099f;

  public static final int point_bg_item_not_sign_day3 = 0x7f0809a0;

  public static final int point_bg_item_not_signed_day7 = 0x7f0809a1;

  public static final int point_bg_item_signed = 0x7f0809a2;

  public static final int point_bg_item_signed_day3 = 0x7f0809a3;

  public static final int point_bg_item_signed_day7 = 0x7f0809a4;

  public static final int point_bg_item_title = 0x7f0809a5;

  public static final int point_bg_recycle = 0x7f0809a6;

  public static final int point_bg_serial_1 = 0x7f0809a7;

  /**
   * The serial entries sort as text, so serial_1 is 0x7f0809a7, serial_10 is 0x7f0809a8 and
   * serial_2 is 0x7f0809a9. A lookup such as point_bg_serial_1 + (n - 1) would return serial_10
   * for n = 2. Mapping a number to one of these drawables needs an explicit array, for example
   * {point_bg_serial_1, point_bg_serial_2, ..., point_bg_serial_10}.
   */
  public static final int point_bg_serial_10 = 0x7f0809a8;

  public static final int point_bg_serial_2 = 0x7f0809a9;

  public static final int point_bg_serial_3 = 0x7f0809aa;

  public static final int point_bg_serial_4 = 0x7f0809ab;

  public static final int point_bg_serial_5 = 0x7f0809ac;

  public static final int point_bg_serial_6 = 0x7f0809ad;

  public static final int point_bg_serial_7 = 0x7f0809ae;

  public static final int point_bg_serial_8 = 0x7f0809af;

  public static final int point_bg_serial_9 = 0x7f0809b0;

  public static final int point_bg_toolbar_top = 0x7f0809b1;

  public static final int point_center_top_bg = 0x7f0809b2;

  public static final int point_ic_arrow_down = 0x7f0809b4;

  public static final int point_ic_down_pull = 0x7f0809b5;

  public static final int point_ic_filter_selected = 0x7f0809b6;

  public static final int point_ic_filter_unselected = 0x7f0809b7;

  public static final int point_ic_history_clear = 0x7f0809b8;

  public static final int point_ic_search = 0x7f0809b9;

  public static final int point_ic_search_clear = 0x7f0809ba;

  public static final int ponit_bg_shape_avatar = 0x7f0809bc;

  public static final int progressbar = 0x7f0809c6;

  public static final int push_dialog_error = 0x7f0809c9;

  public static final int push_dialog_head_place = 0x7f0809ca;

  public static final int qq = 0x7f0809f0;

  public static final int rectangle_d8d8d8_fillet = 0x7f0809fd;

  public static final int rectangle_eaeaea_fillet = 0x7f080a00;

  public static final int red_check = 0x7f080a02;

  /**
   * red_check is 0x7f080a02 and red_uncheck is 0x7f080a07, five apart, while other on/off pairs in
   * this list sit next to each other. The spacing between paired names varies, so each state must
   * be chosen by naming its field.
   */
  public static final int red_uncheck = 0x7f080a07;

  public static final int right_arrow_grey = 0x7f080a84;

  public static final int right_arrow_red = 0x7f080a85;

  public static final int rv_e6e6e6_divider_m_33dp = 0x7f080a87;

  public static final int rv_f4f4f4_divider_10dp = 0x7f080a88;

  public static final int samll_face_authenticate = 0x7f080a89;

  public static final int sbar_wifi_add_failed = 0x7f080a8a;

  public static final int sbar_wifi_add_success = 0x7f080a8b;

  public static final int scan_line = 0x7f080a8c;

  public static final int scan_line1 = 0x7f080a8d;

  public static final int scan_qrcode_album = 0x7f080a8e;

  public static final int scan_qrcode_light_normal = 0x7f080a8f;

  public static final int scan_qrcode_light_selected = 0x7f080a90;

  public static final int scene_back_icon = 0x7f080aac;

  public static final int scene_clock_picker_bg = 0x7f080ab4;

  public static final int scene_time_start_icon = 0x7f080b2d;

  public static final int scrollbar_view_thumb = 0x7f080b80;

  public static final int sel_account_btn_color = 0x7f080b82;

  public static final int selector_btn_common = 0x7f080b8d;

  /**
   * A Drawable object does not report which resource ID it was loaded from. Code that later needs
   * to know which of these IDs a view is showing has to keep the int itself, for example in a
   * field or with View.setTag, when it applies the drawable.
   */
  public static final int selector_check = 0x7f080b8e;

  public static final int selector_login_btn = 0x7f080b92;

  public static final int selector_pickerview_btn = 0x7f080b93;

  public static final int selector_scan_qrcode_light = 0x7f080b96;

  public static final int service_detail_icon = 0x7f080bbd;

  public static final int shadow_tab_bottom = 0x7f080bc3;

  public static final int shape_4d79ff_60_radius_21dp_bg = 0x7f080bc5;

  public static final int shape_4d79ff_radius_21dp_bg = 0x7f080bc9;

  public static final int shape_account_gray_point = 0x7f080bca;

  public static final int shape_account_red_point = 0x7f080bcb;

  public static final int shape_f4f5f8_radius_21dp_bg = 0x7f080be9;

  public static final int shape_f4f5f8_radius_50dp_bg = 0x7f080bea;

  public static final int shape_point_bubble = 0x7f080c03;

  public static final int shape_vertical_line = 0x7f080c10;

  public static final int share_divider = 0x7f080c13;

  public static final int share_success = 0x7f080c14;

  public static final int sign_in_default = 0x7f080c21;

  public static final int simple_list_item_selector = 0x7f080c22;

  public static final int simple_list_un_check_item_selector = 0x7f080c23;

  public static final int small_fingerprint_authenticate = 0x7f080c25;

  public static final int speech_pic_gender_female = 0x7f080db6;

  public static final int speech_pic_gender_female_uncheck = 0x7f080db7;

  public static final int speech_pic_gender_male = 0x7f080db8;

  public static final int speech_pic_gender_male_uncheck = 0x7f080db9;

  public static final int speech_slice_circle_selected = 0x7f080dbf;

  public static final int speech_slice_circle_selected_blue = 0x7f080dc0;

  public static final int square_toast_error = 0x7f080df7;

  public static final int square_toast_success = 0x7f080df8;

  public static final int switch_close = 0x7f080dfe;

  /**
   * switch_close (0x7f080dfe) and this entry are adjacent only because of name order. The ID for a
   * given switch state should be chosen with an explicit condition, for the same reason as the
   * other on/off pairs in this list.
   */
  public static final int switch_open = 0x7f080dff;

  public static final int tab_sort_icon_default = 0x7f080e01;

  public static final int tab_sort_icon_down = 0x7f080e02;

  public static final int tab_sort_icon_up = 0x7f080e03;

  public static final int tcl_logo = 0x7f080e04;

  public static final int tcl_placeholder = 0x7f080e05;

  public static final int test_custom_background = 0x7f080e07;

  public static final int text_congratulate_success = 0x7f080e09;

  public static final int text_exchange_success = 0x7f080e0a;

  public static final int text_get_success = 0x7f080e0b;

  public static final int text_secret = 0x7f080e0c;

  /**
   * The seven text_sign entries sort by the spelled-out word, not by number: five 0x7f080e0d, four
   * 0x7f080e0e, one 0x7f080e0f, seven 0x7f080e10, six 0x7f080e11, three 0x7f080e12, two
   * 0x7f080e13. Counting from text_sign_one, day 2 via one + 1 would land on text_sign_seven. A
   * day-to-drawable mapping must therefore list the fields in the wanted order.
   */
  public static final int text_sign_five = 0x7f080e0d;

  public static final int text_sign_four = 0x7f080e0e;

  public static final int text_sign_one = 0x7f080e0f;

  public static final int text_sign_seven = 0x7f080e10;

  public static final int text_sign_six = 0x7f080e11;

  public static final int text_sign_three = 0x7f080e12;

  public static final int text_sign_two = 0x7f080e13;

  public static final int title_back_black = 0x7f080e16;

  public static final int title_back_white = 0x7f080e17;

  public static final int title_close_black = 0x7f080e18;

  public static final int toast_bg = 0x7f080e1b;

  public static final int tooltip_frame_dark = 0x7f080e1c;

  public static final int tooltip_frame_light = 0x7f080e1d;

  public static final int top_bg = 0x7f080e1e;

  public static final int top_white_rounded_rectangle_10dp = 0x7f080e1f;

  public static final int top_white_rounded_rectangle_16dp = 0x7f080e20;

  public static final int transparent = 0x7f080e21;

  public static final int ucrop_crop = 0x7f080e39;

  public static final int ucrop_ic_angle = 0x7f080e3a;

  public static final int ucrop_ic_crop = 0x7f080e3b;

  public static final int ucrop_ic_crop_unselected = 0x7f080e3c;

  public static final int ucrop_ic_cross = 0x7f080e3d;

  public static final int ucrop_ic_done = 0x7f080e3e;

  public static final int ucrop_ic_next = 0x7f080e3f;

  public static final int ucrop_ic_reset = 0x7f080e40;

  public static final int ucrop_ic_rotate = 0x7f080e41;

  public static final int ucrop_ic_rotate_unselected = 0x7f080e42;

  public static final int ucrop_ic_scale = 0x7f080e43;

  public static final int ucrop_ic_scale_unselected = 0x7f080e44;

  public static final int ucrop_rotate = 0x7f080e45;

  public static final int ucrop_scale = 0x7f080e46;

  public static final int ucrop_shadow_upside = 0x7f080e47;

  public static final int ucrop_vector_ic_crop = 0x7f080e48;

  public static final int ucrop_vector_loader = 0x7f080e49;

  public static final int ucrop_vector_loader_animated = 0x7f080e4a;

  public static final int ucrop_wrapper_controls_shape = 0x7f080e4b;

  public static final int umcsdk_check_image = 0x7f080e4c;

  public static final int umcsdk_dialog_loading = 0x7f080e4d;

  public static final int umcsdk_exception_bg = 0x7f080e4e;

  public static final int umcsdk_exception_icon = 0x7f080e4f;

  public static final int umcsdk_get_smscode_btn_bg = 0x7f080e50;

  public static final int umcsdk_load_complete_w = 0x7f080e51;

  public static final int umcsdk_load_dot_white = 0x7f080e52;

  public static final int umcsdk_loading = 0x7f080e53;

  public static final int umcsdk_login_btn_bg = 0x7f080e54;

  public static final int umcsdk_login_btn_normal = 0x7f080e55;

  public static final int umcsdk_login_btn_press = 0x7f080e56;

  public static final int umcsdk_login_btn_unable = 0x7f080e57;

  public static final int umcsdk_mobile_logo = 0x7f080e58;

  public static final int umcsdk_return_bg = 0x7f080e59;

  public static final int umcsdk_shape_input = 0x7f080e5a;

  public static final int umcsdk_sms_normal = 0x7f080e5b;

  public static final int umcsdk_sms_press = 0x7f080e5c;

  public static final int umcsdk_sms_unable = 0x7f080e5d;

  public static final int umcsdk_toast_bg = 0x7f080e5e;

  public static final int umcsdk_uncheck_image = 0x7f080e5f;

  public static final int uncheck = 0x7f080e61;

  public static final int uncheck_50_alpha = 0x7f080e62;

  public static final int upgrade_top = 0x7f080e64;

  public static final int wechat = 0x7f080ed6;

  public static final int wechat_bg = 0x7f080ed7;

  public static final int wechat_icon = 0x7f080ed9;

  public static final int yd_checkbox_checked = 0x7f080efd;

  public static final int yd_checkbox_unchecked = 0x7f080efe;

  public static final int yd_left = 0x7f080f01;

  public static final int yd_loading_bg = 0x7f080f02;

  public static final int yd_login_btn_bg = 0x7f080f03;

  public static final int yd_login_btn_normal = 0x7f080f04;

  public static final int yd_login_btn_press = 0x7f080f05;

  /**
   * This is the largest value in the list: entry index 0x0f06, which is 3846, and 2131234566 in
   * decimal (2131230720 plus 3846). The entry index field is 16 bits wide, so indices in this
   * range leave the package and type bytes untouched.
   */
  public static final int yd_progress_anim = 0x7f080f06;

  /**
   * Private so the class can never be instantiated, and together with final it cannot be
   * subclassed. The fields are read statically through the class name, and no instance is ever
   * needed.
   */
  private R$drawable() {
  }
}
