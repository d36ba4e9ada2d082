/*
 * Holds the integer resource ids of the app's drawables, one public static final int per drawable
 * name, for code to pass to Android resource APIs in place of a file path. Each id packs three
 * parts: the top byte 0x7f for the app's own package, the next byte 0x08 for the resource type
 * that every constant here shares, and a 16-bit entry index in the low half. The class keeps no
 * state and has no behaviour; callers only read its constants by name.
 */
package com.ralsadex.bmreact;

/**
 * Declared final and given only static members, so it is neither subclassed nor instantiated. Java
 * treats each field as a constant variable because it is static, final, primitive and set from a
 * literal. Any class that reads one gets the number copied into its own bytecode when it is
 * compiled, so after a value here changes, every class that reads it must be recompiled or it
 * keeps the old number.
 */
public final class R$drawable {
  /**
   * Decodes as package 0x7f, type 0x08 and entry 0x0007, that is entry 7. Logs and debuggers often
   * print ids in decimal, and there the same value reads 2130706432 + 524288 + 7 = 2131230727, so
   * a decimal number seen at runtime can be matched back to this field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Entry 0x0008 follows directly from 0x0007 above. Consecutive values are common in this opening
   * run, but later fields show that the listing does not always step by exactly one.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * abc_btn_check_material (0x7f08000a) and abc_btn_check_material_anim (0x7f08000b) are separate
   * ids. A name that only adds a suffix to another never shares its value, so the full name must
   * match the drawable wanted.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 endings in this pair are part of the names and lead to two different ids,
   * 0x0c and 0x0d. Nothing in the class ties digits inside a name to the digits of its value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  /**
   * Entry 0x000f is 15 decimal. The full value is 2131230720 + 15 = 2131230735, where 2131230720
   * is 0x7f080000, the base every field in this class builds on.
   */
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * Like every field in the class, this id is a plain int, so the type system does not stop it
   * being passed where a string or layout id is expected. Only its type byte, 0x08, marks it as
   * belonging to this group at runtime.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  /**
   * None of these values is 0, which Android resource calls take to mean no resource. A variable
   * holding 0 can therefore be told apart from any drawable chosen from this class.
   */
  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * Entry 0x001c is 28 decimal, so the full value is 2131230720 + 28 = 2131230748.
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

  /**
   * abc_ic_star_black_16dp, _36dp and _48dp take 0x28, 0x29 and 0x2a. The size suffix picks a
   * different id, and passing one in place of another still compiles because all three are ints.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  /**
   * Long names in this stretch still map to one int each. Name length has no bearing on the value,
   * which here is 0x7f080037, entry 55.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  /**
   * The three abc_ratingbar fields sit at 0x3f, 0x40 and 0x41. Entry 0x40 is 64, so the middle
   * value is 2131230720 + 64 = 2131230784.
   */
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

  /**
   * abc_vector_test at entry 0x5c is the last abc_ field. The abc_ group runs from 0x7f080007 to
   * here with no skipped entry: 0x5c − 0x07 + 1 = 86 values for the 86 fields in the group.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * abnormal_icon takes 0x5d, the value right after the abc_ run. In this part of the listing, ids
   * climb in the same order as the names.
   */
  public static final int abnormal_icon = 0x7f08005d;

  /**
   * Here the value jumps from 0x5d to 0x5f, so no constant in this class holds 0x7f08005e. An id
   * must never be worked out by adding one to a neighbour; read it from its own field.
   */
  public static final int address_addr_label_bg = 0x7f08005f;

  public static final int address_bg_4d79ff_radius_100 = 0x7f080060;

  public static final int address_content_select = 0x7f080061;

  public static final int address_delete_bg = 0x7f080062;

  public static final int address_edit = 0x7f080063;

  public static final int address_radio = 0x7f080064;

  public static final int address_white_black_select = 0x7f080065;

  /**
   * authenticate_success is 0x6b, while the field before it is 0x65, a step of six. Gaps vary in
   * size, so counting fields does not give an id.
   */
  public static final int authenticate_success = 0x7f08006b;

  /**
   * avd_hide_password (0x6e) and avd_show_password (0x6f) differ only in the last hex digit.
   * Swapping the two names swaps which drawable a caller receives, with no compile error.
   */
  public static final int avd_hide_password = 0x7f08006e;

  public static final int avd_show_password = 0x7f08006f;

  /**
   * back (0x70) and back_icon (0x71) are two constants, even though one name is a prefix of the
   * other.
   */
  public static final int back = 0x7f080070;

  public static final int back_icon = 0x7f080071;

  /**
   * In the base_ run from 0x72 to 0x7f, each entry is one more than the last: fourteen fields for
   * fourteen values.
   */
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

  /**
   * 0x7f is the last entry below 0x80. The next field jumps to 0x85.
   */
  public static final int base_no_user = 0x7f08007f;

  /**
   * Entry 0x85 is 133 decimal, so the whole value is 2131230720 + 133 = 2131230853.
   */
  public static final int baseui_bg_0a000000_radius_100 = 0x7f080085;

  public static final int baseui_bg_0a000000_radius_6 = 0x7f080086;

  public static final int baseui_bg_14000000_radius_100 = 0x7f080087;

  /**
   * baseui_bg_d9ffffff_radius_16 (0x89) is not the same id as bg_d9ffffff_radius_16 further down
   * (0x124). The baseui_ prefix is part of the name and leads to a different entry.
   */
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

  /**
   * The prefix here is spelled basui, not baseui. The field sorts after the baseui_ run, and code
   * must use the name exactly as written.
   */
  public static final int basui_selector_default_blue = 0x7f080094;

  /**
   * The step from 0x94 to 0x99 passes over four values with no field in this class.
   */
  public static final int bg_0a000000_stroke_default_radius_22 = 0x7f080099;

  public static final int bg_16_1ace84_radius_4_0_0_4dp = 0x7f08009a;

  public static final int bg_16_ff4040_radius_4_0_0_4dp = 0x7f08009b;

  public static final int bg_1aff4040_radius_4 = 0x7f08009c;

  public static final int bg_212126_stroke_20dp = 0x7f08009e;

  public static final int bg_272_164_efefef_radius_8 = 0x7f08009f;

  public static final int bg_3e61cc_radius_22 = 0x7f0800a0;

  public static final int bg_4091e0_radius_22 = 0x7f0800a1;

  public static final int bg_40_2b3132_stroke_14dp = 0x7f0800a2;

  public static final int bg_4183ff_stroke_radius_21dp = 0x7f0800a3;

  public static final int bg_47a2f9_radius_22 = 0x7f0800a4;

  public static final int bg_4d4e52_radius_22 = 0x7f0800a5;

  /**
   * The word rqdius is part of this field's name. A corrected spelling names no field and fails to
   * compile.
   */
  public static final int bg_4d79ff_4_rqdius_15 = 0x7f0800a6;

  public static final int bg_4d79ff_blue_14dp = 0x7f0800a7;

  public static final int bg_4d79ff_blue_17dp = 0x7f0800a8;

  public static final int bg_535558_stroke_20 = 0x7f0800aa;

  public static final int bg_60_2b3132_stroke_14dp = 0x7f0800ad;

  public static final int bg_77adff_4d79ff_radius_22dp = 0x7f0800af;

  public static final int bg_818384_stroke_radius_21dp = 0x7f0800b0;

  public static final int bg_818384_stroke_radius_22dp = 0x7f0800b1;

  public static final int bg_a6a6a8_stroke_radius_8dp = 0x7f0800b3;

  public static final int bg_account_bindphone_edit = 0x7f0800b4;

  public static final int bg_account_btn = 0x7f0800b5;

  public static final int bg_air_intelligence_header = 0x7f0800b6;

  public static final int bg_air_intelligence_history_header = 0x7f0800b7;

  public static final int bg_apply_sales_detail = 0x7f0800b9;

  public static final int bg_banner_point_light = 0x7f0800bc;

  public static final int bg_banner_point_unlight = 0x7f0800bd;

  /**
   * bg_base_edit_cursor is 0x7f0800bf, entry 191, one below the start of the bg_base_white group.
   */
  public static final int bg_base_edit_cursor = 0x7f0800bf;

  public static final int bg_base_f2f4f8_top_radius_16 = 0x7f0800c0;

  public static final int bg_base_ff4040_radius_4_strok_033 = 0x7f0800c1;

  public static final int bg_base_grey_radius_12 = 0x7f0800c2;

  public static final int bg_base_red_right_radius_10 = 0x7f0800c3;

  /**
   * bg_base_white (0xc4) and the bg_base_white_... fields after it each add a suffix, and each
   * suffix gives its own id. The run is consecutive from 0xc4 to 0xcf: twelve values for twelve
   * fields.
   */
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

  /**
   * From 0xcf the next value is 0xe1, a step of 18.
   */
  public static final int bg_cancel_dot_circle = 0x7f0800e1;

  public static final int bg_chat_dae6f7_radius_8 = 0x7f0800e4;

  public static final int bg_chat_useless_item = 0x7f0800e5;

  public static final int bg_circle_100_000000 = 0x7f0800e7;

  public static final int bg_comm_25_black_100dp = 0x7f0800ee;

  public static final int bg_comm_ffced6_radius_100 = 0x7f0800ef;

  /**
   * bg_comm_hollow_delete_theme_26dp (0xf0) and bg_comm_hollow_theme_26dp (0xf3) share a size
   * suffix but not an id. The extra word delete puts them three entries apart.
   */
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

  /**
   * This field holds 0x7f0800ff, the highest entry whose upper entry byte is still 00. The next
   * field moves on to 0x0100.
   */
  public static final int bg_comm_white50_stroke_4dp = 0x7f0800ff;

  /**
   * Entry 0x0100 is 256. The 16-bit entry index carries into its upper byte while the type byte
   * stays 0x08, so the value is 2131230720 + 256 = 2131230976.
   */
  public static final int bg_comm_white_radius_100dp = 0x7f080100;

  public static final int bg_comm_white_radius_top_10_buttom_20dp = 0x7f080101;

  public static final int bg_comment_say = 0x7f080103;

  public static final int bg_common_bottom_dialog = 0x7f080106;

  /**
   * bg_common_select_shap_radius_6 and bg_common_unselect_shap_radius_6 sit next to each other at
   * 0x107 and 0x108. The spelling shap is the name itself.
   */
  public static final int bg_common_select_shap_radius_6 = 0x7f080107;

  public static final int bg_common_unselect_shap_radius_6 = 0x7f080108;

  public static final int bg_copy = 0x7f08010a;

  /**
   * After 0x10a the next entry is 0x124, a step of 26.
   */
  public static final int bg_d9ffffff_radius_16 = 0x7f080124;

  public static final int bg_dd2b38_radius_19 = 0x7f080127;

  public static final int bg_dd2b38_radius_6 = 0x7f080128;

  public static final int bg_dddddd_radius_21dp = 0x7f080129;

  public static final int bg_device_radius_16_20dp = 0x7f08012f;

  public static final int bg_dialog_icon_reminder = 0x7f080134;

  public static final int bg_discover_edit_scrollbars = 0x7f080137;

  public static final int bg_e64c3d_radius_21dp = 0x7f08013e;

  /**
   * bg_e64c3d_stroke_radius_21dp (0x140) and bg_e64c3d_stroke_radius_6060dp (0x141) are adjacent.
   * The digits in a name are text only and say nothing about how far apart two ids are.
   */
  public static final int bg_e64c3d_stroke_radius_21dp = 0x7f080140;

  public static final int bg_e64c3d_stroke_radius_6060dp = 0x7f080141;

  public static final int bg_e9ebef_radius_14dp = 0x7f080143;

  public static final int bg_e9ebef_radius_22dp = 0x7f080144;

  public static final int bg_e9ebef_radius_9 = 0x7f080145;

  public static final int bg_ececec_radius_8 = 0x7f080148;

  public static final int bg_edit_cursor = 0x7f08014a;

  public static final int bg_edit_scrollbars = 0x7f08014c;

  public static final int bg_efefef_radius_4 = 0x7f080152;

  public static final int bg_f0f2f6_radius_21dp = 0x7f08015d;

  public static final int bg_f0f2f6_radius_6dp = 0x7f08015f;

  /**
   * bg_f2f4f8_top_radius_16 (0x161) and bg_f2f4f8_top_radius_16dp (0x162) differ only by the dp
   * suffix and are different ids. Choosing the wrong one still compiles, so check the full name.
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

  /**
   * bg_f6_radius_12dp is entry 0x16e, which is 366 decimal, giving 2131230720 + 366 = 2131231086.
   */
  public static final int bg_f6_radius_12dp = 0x7f08016e;

  public static final int bg_fcedeb_radius_4 = 0x7f080171;

  public static final int bg_ff4040_radius_22 = 0x7f08017b;

  public static final int bg_ff4040_red_14dp = 0x7f08017d;

  public static final int bg_ff4747_6_radius_21dp = 0x7f08017f;

  public static final int bg_ff4747_radius_21dp = 0x7f080180;

  public static final int bg_ff4c4c_ff7d7d_radius_22dp = 0x7f080183;

  public static final int bg_ff4d79ff_radius_22 = 0x7f080184;

  public static final int bg_ff5754_stroke_radius_8dp = 0x7f080185;

  public static final int bg_ff804f_ff5454_radius_12 = 0x7f080186;

  public static final int bg_ff9191_radius_21 = 0x7f080187;

  public static final int bg_ff9191_radius_22dp = 0x7f080188;

  public static final int bg_ff9191_red_14dp = 0x7f080189;

  public static final int bg_ffecec_14dp = 0x7f08018a;

  /**
   * From 0x18a to 0x1a7 is a step of 29.
   */
  public static final int bg_hot_label = 0x7f0801a7;

  /**
   * bg_login_edittext is 0x1c1, 26 entries past bg_hot_label at 0x1a7.
   */
  public static final int bg_login_edittext = 0x7f0801c1;

  public static final int bg_music_circle_5971e5 = 0x7f0801c8;

  public static final int bg_music_circle_66ececec = 0x7f0801c9;

  public static final int bg_music_login = 0x7f0801ca;

  public static final int bg_music_play_bar = 0x7f0801cb;

  public static final int bg_music_play_login = 0x7f0801cc;

  public static final int bg_music_voice_dialog = 0x7f0801cd;

  public static final int bg_music_voice_seekbar = 0x7f0801ce;

  public static final int bg_order_common_btn = 0x7f0801d1;

  public static final int bg_pop_dialog = 0x7f0801d8;

  public static final int bg_post_detail_image_index = 0x7f0801db;

  public static final int bg_prodetail_pop_dialog = 0x7f0801e0;

  /**
   * bg_progress is 0x7f0801e2. A drawable id can only be turned into an object through a Resources
   * or Context call; if the running resource table has no entry for it, Resources reports that
   * with Resources.NotFoundException.
   */
  public static final int bg_progress = 0x7f0801e2;

  public static final int bg_qq_music_enter = 0x7f0801e6;

  public static final int bg_rectangle_0a1826_radius_8 = 0x7f0801e7;

  public static final int bg_rectangle_f7f8fa_radius_8 = 0x7f0801e8;

  public static final int bg_rectangle_ff4040_radius_8 = 0x7f0801e9;

  public static final int bg_rectangle_stroke_color_e64c3d_radius_26 = 0x7f0801ea;

  public static final int bg_rectangle_stroke_color_ff4040_radius_8 = 0x7f0801eb;

  public static final int bg_recycler_scroll_bar = 0x7f0801ec;

  public static final int bg_reset_pwd_dot = 0x7f0801ee;

  public static final int bg_reset_pwd_edittext_error = 0x7f0801ef;

  public static final int bg_reset_pwd_edittext_normal = 0x7f0801f0;

  /**
   * The word shap in bg_shap_f5f8ff_top_radius_16 is spelled as written. The bg_shape_ fields that
   * follow from 0x1fd form a separate, consecutive run.
   */
  public static final int bg_shap_f5f8ff_top_radius_16 = 0x7f0801fc;

  public static final int bg_shape_4d79ff_14_radius_3 = 0x7f0801fd;

  public static final int bg_shape_4d79ff_radius_16 = 0x7f0801fe;

  public static final int bg_shape_dee2ec_radius_100 = 0x7f0801ff;

  public static final int bg_shape_e2e5eb_radius_100 = 0x7f080200;

  public static final int bg_shape_f2f4f8_radius_100 = 0x7f080201;

  public static final int bg_shape_f4f5f7_radius_22 = 0x7f080202;

  public static final int bg_shape_f4f5f7_radius_8 = 0x7f080203;

  public static final int bg_shape_f4f5f8_radius_4 = 0x7f080204;

  public static final int bg_shape_ff4040_radius_10_right = 0x7f080205;

  public static final int bg_shape_ff4040_radius_10_right_bottom = 0x7f080206;

  public static final int bg_shape_ff4040_radius_10_right_top = 0x7f080207;

  public static final int bg_shape_ff4040_radius_16 = 0x7f080208;

  public static final int bg_shape_ffffff_40_radius_12 = 0x7f080209;

  public static final int bg_shape_ffffff_radius_10dp = 0x7f08020a;

  public static final int bg_shape_ffffff_radius_16 = 0x7f08020b;

  public static final int bg_shape_ffffff_radius_22 = 0x7f08020c;

  public static final int bg_shape_ffffff_radius_8 = 0x7f08020d;

  public static final int bg_shape_solid_4d79ff_radius_22 = 0x7f08020e;

  public static final int bg_shape_solid_4d79ff_radius_8 = 0x7f08020f;

  public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 0x7f080210;

  /**
   * bg_solid_000000_60_to_80 is 0x7f080216, entry 534, since 0x216 = 512 + 16 + 6.
   */
  public static final int bg_solid_000000_60_to_80 = 0x7f080216;

  public static final int bg_solid_f2f4f8_radius_19 = 0x7f080217;

  public static final int bg_solid_f2f4f8_radius_6 = 0x7f080218;

  /**
   * From 0x218 to 0x22b is a step of 19.
   */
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

  /**
   * bg_toast_icon is 0x244, 13 past the previous field at 0x237.
   */
  public static final int bg_toast_icon = 0x7f080244;

  /**
   * bg_wheel_title is 0x259, 21 past bg_toast_icon.
   */
  public static final int bg_wheel_title = 0x7f080259;

  public static final int bg_white_radius_rl_10dp = 0x7f080262;

  public static final int bg_white_top_radius_10 = 0x7f080263;

  public static final int bg_white_top_radius_16 = 0x7f080264;

  public static final int blue_qq = 0x7f080267;

  /**
   * bmdialog_ver_divider_0_33dp is 0x26c. Its name shares a suffix with linear_ver_divider_0_33dp
   * further down (0x86a), but the two are unrelated ids.
   */
  public static final int bmdialog_ver_divider_0_33dp = 0x7f08026c;

  /**
   * The bmreact_ fields run from 0x26f through 0x291, each one step above the last: 0x291 − 0x26f
   * + 1 = 35 values for 35 fields.
   */
  public static final int bmreact_4183ff_bg = 0x7f08026f;

  public static final int bmreact_count_down_bg = 0x7f080270;

  public static final int bmreact_dev_shape_dot_red = 0x7f080271;

  public static final int bmreact_door_button_bg_shape = 0x7f080272;

  public static final int bmreact_door_button_red_bg_shape = 0x7f080273;

  public static final int bmreact_doorbell_progress_layer = 0x7f080274;

  public static final int bmreact_edit_bg_corner_12 = 0x7f080275;

  public static final int bmreact_edit_bg_corner_14 = 0x7f080276;

  public static final int bmreact_layer_list_progress = 0x7f080277;

  public static final int bmreact_loading_shape = 0x7f080278;

  public static final int bmreact_scene_execute_bg = 0x7f080279;

  public static final int bmreact_scene_setting_bg = 0x7f08027a;

  public static final int bmreact_scene_setting_left_bg = 0x7f08027b;

  public static final int bmreact_scene_setting_shadow_left_bg = 0x7f08027c;

  public static final int bmreact_setting_bg = 0x7f08027d;

  public static final int bmreact_shape_loading_dialog_ridus_up = 0x7f08027e;

  public static final int bmreact_shape_pic_expired_bg = 0x7f08027f;

  /**
   * bmreact_white_bg (0x280) heads more than a dozen bmreact_white_ names. Every corner, side or
   * shadow variant is a separate id, so a layout that needs a different corner needs a different
   * field.
   */
  public static final int bmreact_white_bg = 0x7f080280;

  public static final int bmreact_white_bg_corner_10 = 0x7f080281;

  public static final int bmreact_white_bg_corner_12 = 0x7f080282;

  public static final int bmreact_white_bg_corner_12_bottom = 0x7f080283;

  public static final int bmreact_white_bg_corner_14 = 0x7f080284;

  public static final int bmreact_white_bg_corner_bottom_ten = 0x7f080285;

  public static final int bmreact_white_bg_corner_top = 0x7f080286;

  public static final int bmreact_white_bg_corner_top_ten = 0x7f080287;

  public static final int bmreact_white_bg_left_corner_12 = 0x7f080288;

  public static final int bmreact_white_bg_left_corner_14 = 0x7f080289;

  public static final int bmreact_white_bg_right_corner_12 = 0x7f08028a;

  public static final int bmreact_white_bg_right_corner_14 = 0x7f08028b;

  public static final int bmreact_white_shadow_bg_corner_12 = 0x7f08028c;

  public static final int bmreact_white_shadow_bg_corner_14 = 0x7f08028d;

  public static final int bmreact_white_shadow_bg_left_corner_12 = 0x7f08028e;

  public static final int bmreact_white_shadow_bg_left_corner_14 = 0x7f08028f;

  public static final int bmreact_white_shadow_bg_right_corner_12 = 0x7f080290;

  public static final int bmreact_white_shadow_bg_right_corner_14 = 0x7f080291;

  /**
   * bmuser_bg_cancellation_btn_left is 0x29b, ten entries past the last bmreact_ field.
   */
  public static final int bmuser_bg_cancellation_btn_left = 0x7f08029b;

  public static final int bmuser_bg_cancellation_btn_right = 0x7f08029c;

  public static final int bmuser_bg_cancellation_center_btn = 0x7f08029d;

  /**
   * The word concellation in this name is spelled as written, unlike cancellation in the three
   * fields above. Only the exact spelling compiles.
   */
  public static final int bmuser_bg_concellation_count = 0x7f08029e;

  public static final int bmuser_home_avatar = 0x7f0802a7;

  public static final int bmuser_home_list_next = 0x7f0802ad;

  /**
   * From bmuser_home_list_next at 0x2ad to bottom_bg at 0x2d7 is a step of 42.
   */
  public static final int bottom_bg = 0x7f0802d7;

  public static final int bottom_white_rounded_rectangle_16dp = 0x7f0802d8;

  public static final int brown = 0x7f0802d9;

  /**
   * brvah_sample_footer_loading (0x2da) and brvah_sample_footer_loading_progress (0x2db) are two
   * adjacent ids, not one.
   */
  public static final int brvah_sample_footer_loading = 0x7f0802da;

  public static final int brvah_sample_footer_loading_progress = 0x7f0802db;

  /**
   * The four btn_checkbox_ and four btn_radio_ fields fill 0x2dc to 0x2e3 with no skipped entry.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0802dc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802dd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802de;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802df;

  public static final int btn_radio_off_mtrl = 0x7f0802e0;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802e1;

  public static final int btn_radio_on_mtrl = 0x7f0802e2;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802e3;

  public static final int button_shape = 0x7f0802e7;

  public static final int button_shape_red = 0x7f0802e8;

  public static final int calendar_left_black = 0x7f0802e9;

  public static final int calendar_left_grey = 0x7f0802ea;

  public static final int calendar_right_black = 0x7f0802eb;

  public static final int calendar_right_grey = 0x7f0802ec;

  public static final int capture = 0x7f0802ed;

  public static final int char_indicator = 0x7f0802ef;

  /**
   * The chat_ fields span 0x2f0 to 0x34a. They are not fully consecutive: one value, 0x33e, is
   * passed over between chat_keyboard_change_selector and chat_logo_wait_first.
   */
  public static final int chat_asst_bg_more = 0x7f0802f0;

  public static final int chat_asst_ic_copy = 0x7f0802f1;

  public static final int chat_asst_ic_more = 0x7f0802f2;

  public static final int chat_asst_ic_new_conversation = 0x7f0802f3;

  public static final int chat_asst_product_tab_indicator = 0x7f0802f4;

  public static final int chat_asst_setting = 0x7f0802f5;

  public static final int chat_bg_233132_radius_50 = 0x7f0802f6;

  public static final int chat_bg_ai_chat_asst_button = 0x7f0802f7;

  public static final int chat_bg_ffffff_solid_ffc1d1_to_4d79ff_radius_14 = 0x7f0802f8;

  public static final int chat_bg_grey = 0x7f0802f9;

  public static final int chat_bg_home_guide_ai_chat_asst_content = 0x7f0802fa;

  public static final int chat_bg_popup = 0x7f0802fb;

  public static final int chat_bg_recommend_loading = 0x7f0802fc;

  public static final int chat_bg_red = 0x7f0802fd;

  public static final int chat_bg_repair_edit_f2f4f8_radius_10 = 0x7f0802fe;

  public static final int chat_bg_selector_deepseek = 0x7f0802ff;

  public static final int chat_bg_solid_4183ff_strok_4183ff_radius_50 = 0x7f080300;

  public static final int chat_bg_top_gradient = 0x7f080301;

  public static final int chat_cursor_color = 0x7f080302;

  public static final int chat_deepseek_color_selector = 0x7f080303;

  public static final int chat_home_edit_bg = 0x7f080304;

  public static final int chat_ic_add = 0x7f080305;

  public static final int chat_ic_after_sale = 0x7f080306;

  public static final int chat_ic_after_sale_device_choose = 0x7f080307;

  public static final int chat_ic_close = 0x7f080308;

  public static final int chat_ic_committed = 0x7f080309;

  /**
   * chat_ic_deep_think_selected, _selector and _unselected take 0x30a, 0x30b and 0x30c. These are
   * three constants rather than one drawable with states.
   */
  public static final int chat_ic_deep_think_selected = 0x7f08030a;

  public static final int chat_ic_deep_think_selector = 0x7f08030b;

  public static final int chat_ic_deep_think_unselected = 0x7f08030c;

  public static final int chat_ic_device_off = 0x7f08030d;

  public static final int chat_ic_device_on = 0x7f08030e;

  public static final int chat_ic_device_running = 0x7f08030f;

  /**
   * The word excepand in this name is spelled as written; chat_ic_retract at 0x31c is a separate
   * id.
   */
  public static final int chat_ic_excepand = 0x7f080310;

  public static final int chat_ic_img_delete = 0x7f080311;

  public static final int chat_ic_input_voice = 0x7f080312;

  public static final int chat_ic_input_voice_ing = 0x7f080313;

  public static final int chat_ic_input_voice_unable = 0x7f080314;

  public static final int chat_ic_instructions = 0x7f080315;

  public static final int chat_ic_keyboard_enable = 0x7f080316;

  public static final int chat_ic_keyboard_unable = 0x7f080317;

  public static final int chat_ic_popup_add = 0x7f080318;

  public static final int chat_ic_popup_history = 0x7f080319;

  public static final int chat_ic_popup_setting = 0x7f08031a;

  public static final int chat_ic_recommend_chat = 0x7f08031b;

  public static final int chat_ic_retract = 0x7f08031c;

  public static final int chat_ic_robot_avatar = 0x7f08031d;

  public static final int chat_ic_robot_avatar_air = 0x7f08031e;

  public static final int chat_ic_robot_head = 0x7f08031f;

  public static final int chat_ic_service_process = 0x7f080320;

  public static final int chat_ic_service_process_device_choose = 0x7f080321;

  public static final int chat_ic_switch_off = 0x7f080322;

  /**
   * chat_ic_switch_on is entry 0x323, which is 803 decimal, so its full value is 2131230720 + 803
   * = 2131231523.
   */
  public static final int chat_ic_switch_on = 0x7f080323;

  public static final int chat_ic_useful_select = 0x7f080324;

  public static final int chat_ic_useful_unselect = 0x7f080325;

  public static final int chat_ic_useless_select = 0x7f080326;

  public static final int chat_ic_useless_unselect = 0x7f080327;

  public static final int chat_icon_back = 0x7f080328;

  public static final int chat_icon_chat_entry = 0x7f080329;

  public static final int chat_icon_edittext_tips = 0x7f08032a;

  public static final int chat_icon_home_guide_ai_chat_asst_content_tip = 0x7f08032b;

  public static final int chat_icon_in_testing_pro_confirm = 0x7f08032c;

  public static final int chat_icon_in_testing_pro_dialog = 0x7f08032d;

  public static final int chat_icon_in_testing_pro_normal = 0x7f08032e;

  public static final int chat_icon_lab_fun = 0x7f08032f;

  public static final int chat_icon_like = 0x7f080330;

  public static final int chat_icon_no_equipment = 0x7f080331;

  public static final int chat_icon_product = 0x7f080332;

  public static final int chat_icon_product_guide = 0x7f080333;

  public static final int chat_icon_product_unable = 0x7f080334;

  public static final int chat_icon_retry = 0x7f080335;

  public static final int chat_icon_right_arrow = 0x7f080336;

  public static final int chat_icon_send_enable = 0x7f080337;

  public static final int chat_icon_send_unable = 0x7f080338;

  public static final int chat_icon_title_left_arrow = 0x7f080339;

  public static final int chat_icon_title_logo = 0x7f08033a;

  public static final int chat_image_guide = 0x7f08033b;

  public static final int chat_iv_postion = 0x7f08033c;

  /**
   * chat_keyboard_change_selector is 0x33d. The next chat_ field is 0x33f, so 0x7f08033e belongs
   * to no field here.
   */
  public static final int chat_keyboard_change_selector = 0x7f08033d;

  public static final int chat_logo_wait_first = 0x7f08033f;

  public static final int chat_placeholder = 0x7f080340;

  public static final int chat_scroller_bar = 0x7f080341;

  public static final int chat_selector_f2f4f8_voice_button = 0x7f080342;

  public static final int chat_selector_home_voice_button = 0x7f080343;

  public static final int chat_selector_switch_track = 0x7f080344;

  public static final int chat_selector_testing_protocol = 0x7f080345;

  public static final int chat_send_selector = 0x7f080346;

  public static final int chat_voice_change_selector = 0x7f080347;

  public static final int chat_watermark = 0x7f080348;

  public static final int chat_welcome_bg = 0x7f080349;

  public static final int chat_welcome_bg_shape = 0x7f08034a;

  /**
   * circle_1c1b1b_224dp is 0x34c, two past chat_welcome_bg_shape at 0x34a.
   */
  public static final int circle_1c1b1b_224dp = 0x7f08034c;

  public static final int close = 0x7f080356;

  public static final int color_cursor = 0x7f080357;

  public static final int color_progressbar = 0x7f080359;

  /**
   * com_bg_f2f4f8_12 (0x35b) uses the prefix com_, which differs from the comm_ fields that start
   * at 0x362. Both spellings exist as separate names.
   */
  public static final int com_bg_f2f4f8_12 = 0x7f08035b;

  public static final int com_bg_f2f4f8_22 = 0x7f08035c;

  public static final int com_bg_f2f4f8_8 = 0x7f08035d;

  public static final int com_bg_f7f8fa_10 = 0x7f08035e;

  public static final int com_bg_f7f8fa_16 = 0x7f08035f;

  public static final int com_dialog_f2f4f8_16 = 0x7f080360;

  public static final int com_shape_e0e0e0e_radius_12 = 0x7f080361;

  public static final int comm_bg_circle_e64c3d = 0x7f080362;

  public static final int comm_bg_dialog_common_white_12dp = 0x7f080364;

  public static final int comm_bg_dialog_common_white_16dp = 0x7f080365;

  public static final int comm_bg_dialog_common_white_8dp = 0x7f080366;

  /**
   * The word ediitext in this name is spelled as written.
   */
  public static final int comm_bg_ediitext_common_grey = 0x7f080367;

  public static final int comm_bg_gray_press_12dp = 0x7f080368;

  public static final int comm_bg_grey_label = 0x7f080369;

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

  /**
   * As constant variables, these ids can be case labels in a switch over an int. Two labels for
   * the same value are rejected at compile time, and no two fields in this class share a value.
   */
  public static final int comm_button_selector = 0x7f080384;

  public static final int comm_button_selector_disable_grey = 0x7f080385;

  /**
   * comm_chat_unread is 0x386. The next field, comm_dialog_bt_color_selector, is 0x38f, a step of
   * 9.
   */
  public static final int comm_chat_unread = 0x7f080386;

  public static final int comm_dialog_bt_color_selector = 0x7f08038f;

  public static final int comm_dialog_radius_bg = 0x7f080390;

  public static final int comm_error_callback_btn_bg = 0x7f080391;

  public static final int comm_f0f3f8_14_bg = 0x7f080392;

  public static final int comm_ic_logistics = 0x7f080393;

  public static final int comm_ic_logistics_check = 0x7f080394;

  public static final int comm_ic_scroll_top = 0x7f080395;

  public static final int comm_icon_arrow_right = 0x7f080396;

  public static final int comm_icon_button_bg_selector = 0x7f080397;

  public static final int comm_icon_edittext_clear = 0x7f080398;

  /**
   * comm_linear_blue_btn_selector (0x399) and comm_linear_blue_btn_selector2 (0x39a) are adjacent,
   * distinct ids. The trailing 2 is part of the name, not an index.
   */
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

  public static final int comm_setting_bg_color_selector = 0x7f0803a9;

  public static final int comm_solid_blue_btn_selector = 0x7f0803aa;

  public static final int comm_title_icon_back_black = 0x7f0803ab;

  public static final int comm_title_icon_back_white = 0x7f0803ac;

  /**
   * common_arrow_down_black (0x3b4) and common_arrow_up_black (0x3b5) sit side by side; common_ is
   * a fourth prefix next to com_, comm_ and comment.
   */
  public static final int common_arrow_down_black = 0x7f0803b4;

  public static final int common_arrow_up_black = 0x7f0803b5;

  /**
   * From 0x3b5 to 0x3c9 is a step of 20.
   */
  public static final int common_progress_bar_ct = 0x7f0803c9;

  /**
   * copylink is 0x41f, a step of 86 from 0x3c9.
   */
  public static final int copylink = 0x7f08041f;

  public static final int corner = 0x7f080422;

  /**
   * design_bottom_navigation_item_background is 0x464, 66 past the field before it.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080464;

  public static final int design_fab_background = 0x7f080465;

  public static final int design_ic_visibility = 0x7f080466;

  public static final int design_ic_visibility_off = 0x7f080467;

  public static final int design_password_eye = 0x7f080468;

  public static final int design_snackbar_background = 0x7f080469;

  public static final int dialog_bg = 0x7f080471;

  public static final int dialog_btn_red_bg = 0x7f080472;

  public static final int dialog_btn_red_ripple = 0x7f080473;

  public static final int dialog_btn_ripple = 0x7f080474;

  public static final int dialog_choice_single_arrow = 0x7f080475;

  public static final int dialog_choice_single_select = 0x7f080476;

  public static final int dialog_edit_cursor = 0x7f080477;

  public static final int edit_cursor_bg = 0x7f080488;

  /**
   * The exo_ fields run from 0x48f to 0x4dd with no skipped entry: 0x4dd − 0x48f + 1 = 79 values
   * for 79 fields.
   */
  public static final int exo_controls_fastforward = 0x7f08048f;

  public static final int exo_controls_fullscreen_enter = 0x7f080490;

  public static final int exo_controls_fullscreen_exit = 0x7f080491;

  public static final int exo_controls_next = 0x7f080492;

  public static final int exo_controls_pause = 0x7f080493;

  /**
   * The exo_ group holds several play names under different middle words. exo_controls_play
   * (0x494), exo_icon_play (0x4b5), exo_notification_play (0x4c2) and exo_styled_controls_play
   * (0x4d1) are four separate ids.
   */
  public static final int exo_controls_play = 0x7f080494;

  public static final int exo_controls_previous = 0x7f080495;

  public static final int exo_controls_repeat_all = 0x7f080496;

  public static final int exo_controls_repeat_off = 0x7f080497;

  public static final int exo_controls_repeat_one = 0x7f080498;

  public static final int exo_controls_rewind = 0x7f080499;

  public static final int exo_controls_shuffle_off = 0x7f08049a;

  public static final int exo_controls_shuffle_on = 0x7f08049b;

  public static final int exo_controls_vr = 0x7f08049c;

  public static final int exo_edit_mode_logo = 0x7f08049d;

  public static final int exo_ic_audiotrack = 0x7f08049e;

  public static final int exo_ic_check = 0x7f08049f;

  public static final int exo_ic_chevron_left = 0x7f0804a0;

  public static final int exo_ic_chevron_right = 0x7f0804a1;

  public static final int exo_ic_default_album_image = 0x7f0804a2;

  public static final int exo_ic_forward = 0x7f0804a3;

  public static final int exo_ic_fullscreen_enter = 0x7f0804a4;

  public static final int exo_ic_fullscreen_exit = 0x7f0804a5;

  public static final int exo_ic_pause_circle_filled = 0x7f0804a6;

  /**
   * exo_ic_play_circle_filled is entry 0x4a7, 1191 decimal, so the value is 2131230720 + 1191 =
   * 2131231911.
   */
  public static final int exo_ic_play_circle_filled = 0x7f0804a7;

  public static final int exo_ic_rewind = 0x7f0804a8;

  public static final int exo_ic_settings = 0x7f0804a9;

  public static final int exo_ic_skip_next = 0x7f0804aa;

  public static final int exo_ic_skip_previous = 0x7f0804ab;

  public static final int exo_ic_speed = 0x7f0804ac;

  public static final int exo_ic_subtitle_off = 0x7f0804ad;

  public static final int exo_ic_subtitle_on = 0x7f0804ae;

  public static final int exo_icon_circular_play = 0x7f0804af;

  public static final int exo_icon_fastforward = 0x7f0804b0;

  public static final int exo_icon_fullscreen_enter = 0x7f0804b1;

  public static final int exo_icon_fullscreen_exit = 0x7f0804b2;

  public static final int exo_icon_next = 0x7f0804b3;

  public static final int exo_icon_pause = 0x7f0804b4;

  public static final int exo_icon_play = 0x7f0804b5;

  public static final int exo_icon_previous = 0x7f0804b6;

  public static final int exo_icon_repeat_all = 0x7f0804b7;

  public static final int exo_icon_repeat_off = 0x7f0804b8;

  public static final int exo_icon_repeat_one = 0x7f0804b9;

  public static final int exo_icon_rewind = 0x7f0804ba;

  public static final int exo_icon_shuffle_off = 0x7f0804bb;

  public static final int exo_icon_shuffle_on = 0x7f0804bc;

  public static final int exo_icon_stop = 0x7f0804bd;

  public static final int exo_icon_vr = 0x7f0804be;

  public static final int exo_notification_fastforward = 0x7f0804bf;

  public static final int exo_notification_next = 0x7f0804c0;

  public static final int exo_notification_pause = 0x7f0804c1;

  public static final int exo_notification_play = 0x7f0804c2;

  public static final int exo_notification_previous = 0x7f0804c3;

  public static final int exo_notification_rewind = 0x7f0804c4;

  public static final int exo_notification_small_icon = 0x7f0804c5;

  public static final int exo_notification_stop = 0x7f0804c6;

  public static final int exo_rounded_rectangle = 0x7f0804c7;

  public static final int exo_styled_controls_audiotrack = 0x7f0804c8;

  public static final int exo_styled_controls_check = 0x7f0804c9;

  public static final int exo_styled_controls_fastforward = 0x7f0804ca;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0804cb;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0804cc;

  public static final int exo_styled_controls_next = 0x7f0804cd;

  public static final int exo_styled_controls_overflow_hide = 0x7f0804ce;

  public static final int exo_styled_controls_overflow_show = 0x7f0804cf;

  public static final int exo_styled_controls_pause = 0x7f0804d0;

  public static final int exo_styled_controls_play = 0x7f0804d1;

  public static final int exo_styled_controls_previous = 0x7f0804d2;

  public static final int exo_styled_controls_repeat_all = 0x7f0804d3;

  public static final int exo_styled_controls_repeat_off = 0x7f0804d4;

  public static final int exo_styled_controls_repeat_one = 0x7f0804d5;

  public static final int exo_styled_controls_rewind = 0x7f0804d6;

  public static final int exo_styled_controls_settings = 0x7f0804d7;

  public static final int exo_styled_controls_shuffle_off = 0x7f0804d8;

  public static final int exo_styled_controls_shuffle_on = 0x7f0804d9;

  public static final int exo_styled_controls_speed = 0x7f0804da;

  public static final int exo_styled_controls_subtitle_off = 0x7f0804db;

  public static final int exo_styled_controls_subtitle_on = 0x7f0804dc;

  public static final int exo_styled_controls_vr = 0x7f0804dd;

  /**
   * eye_rect is 0x547, a step of 106 after the last exo_ field at 0x4dd.
   */
  public static final int eye_rect = 0x7f080547;

  public static final int face = 0x7f080549;

  public static final int family_bg_add_member_search_view = 0x7f08054a;

  public static final int feature_guide_tips_btn_bg = 0x7f08054c;

  public static final int feature_guide_tips_panel_bg = 0x7f08054d;

  public static final int file_fast_tran = 0x7f08055b;

  public static final int finger = 0x7f08055c;

  public static final int friend_circle = 0x7f08055f;

  public static final int hollow_close = 0x7f080567;

  /**
   * ic_add_device_exit is 0x575, 14 past hollow_close.
   */
  public static final int ic_add_device_exit = 0x7f080575;

  public static final int ic_add_device_manual = 0x7f080576;

  public static final int ic_add_device_scan = 0x7f080577;

  public static final int ic_ai_intelligence_history_bg = 0x7f080584;

  public static final int ic_ai_progress = 0x7f080585;

  public static final int ic_air_intelligence_floating = 0x7f080586;

  public static final int ic_air_intelligence_intro = 0x7f080587;

  public static final int ic_air_intelligence_params = 0x7f080588;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f08058b;

  public static final int ic_back_close = 0x7f08058d;

  public static final int ic_cancel_account_tips_fail = 0x7f080599;

  public static final int ic_cancel_account_tips_normal = 0x7f08059a;

  public static final int ic_check_white_18dp = 0x7f08059d;

  public static final int ic_checked = 0x7f08059e;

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

  public static final int ic_energy_saving = 0x7f0805ec;

  public static final int ic_eye_black = 0x7f0805f1;

  public static final int ic_eye_white = 0x7f0805f4;

  public static final int ic_fridge_flash = 0x7f080611;

  public static final int ic_fridge_take_photo = 0x7f080612;

  public static final int ic_fridge_tips_bg = 0x7f080613;

  public static final int ic_gif = 0x7f080626;

  public static final int ic_guide_air_conditioner = 0x7f08062e;

  public static final int ic_guide_up_line = 0x7f08062f;

  public static final int ic_has_new_message = 0x7f080630;

  public static final int ic_heart_active = 0x7f080631;

  public static final int ic_heart_inactive = 0x7f080632;

  public static final int ic_interrupt = 0x7f080637;

  public static final int ic_item_customer = 0x7f08063c;

  public static final int ic_item_repair = 0x7f080640;

  public static final int ic_item_warranty = 0x7f080643;

  /**
   * ic_launcher_background (0x645) and ic_launcher_foreground (0x646) are consecutive but
   * independent ids; neither can be derived from the other at runtime without reading its field.
   */
  public static final int ic_launcher_background = 0x7f080645;

  public static final int ic_launcher_foreground = 0x7f080646;

  public static final int ic_list_next = 0x7f08064b;

  public static final int ic_more = 0x7f08066c;

  /**
   * The ic_mtrl_ fields fill 0x66d to 0x670 in order, one per name.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08066d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08066e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08066f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080670;

  public static final int ic_not_confirm = 0x7f080677;

  public static final int ic_notifi_con_help = 0x7f080678;

  public static final int ic_notifi_notice_warn = 0x7f080679;

  public static final int ic_one_key_check = 0x7f08067a;

  public static final int ic_one_key_uncheck = 0x7f08067b;

  public static final int ic_overdue = 0x7f080682;

  public static final int ic_pause = 0x7f080683;

  public static final int ic_photo_camera_white_24dp = 0x7f08068b;

  public static final int ic_placeholder = 0x7f08068c;

  public static final int ic_play_arrow = 0x7f08068d;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08068e;

  public static final int ic_preview_radio_off = 0x7f08069b;

  public static final int ic_preview_radio_on = 0x7f08069c;

  public static final int ic_recommend_more = 0x7f0806a5;

  public static final int ic_reminder_failure = 0x7f0806ac;

  public static final int ic_reminder_success = 0x7f0806ad;

  public static final int ic_reminder_warning = 0x7f0806ae;

  public static final int ic_rn_service_repair = 0x7f0806b3;

  public static final int ic_rn_service_warranty = 0x7f0806b4;

  public static final int ic_ser_app_success = 0x7f0806c1;

  public static final int ic_service2_add_device = 0x7f0806c2;

  public static final int ic_service2_device_more = 0x7f0806c3;

  public static final int ic_service2_device_more_close = 0x7f0806c4;

  public static final int ic_service_device_bg = 0x7f0806c5;

  public static final int ic_service_explain = 0x7f0806c6;

  public static final int ic_service_no_device_140 = 0x7f0806c7;

  public static final int ic_service_scan_more = 0x7f0806c8;

  public static final int ic_service_time_next = 0x7f0806c9;

  public static final int ic_share = 0x7f0806ca;

  public static final int ic_skip_next_off = 0x7f0806d9;

  public static final int ic_skip_next_on = 0x7f0806da;

  public static final int ic_skip_prev_off = 0x7f0806db;

  /**
   * ic_skip_prev_on is 0x6dc. The next field, ic_video_vip_exchange_fail, is 0x707, a step of 43.
   */
  public static final int ic_skip_prev_on = 0x7f0806dc;

  public static final int ic_video_vip_exchange_fail = 0x7f080707;

  public static final int ic_video_vip_exchange_success = 0x7f080708;

  public static final int ic_warranty_bg = 0x7f080717;

  public static final int ic_warranty_bg_in = 0x7f080718;

  public static final int ic_warranty_bg_over = 0x7f080719;

  /**
   * ic_ and icon_ are different prefixes. The icon_ fields start here at 0x71e, after the last ic_
   * field at 0x719.
   */
  public static final int icon_add_credentials = 0x7f08071e;

  public static final int icon_close = 0x7f080733;

  public static final int icon_coupon = 0x7f080737;

  public static final int icon_customer_marker = 0x7f080739;

  public static final int icon_customer_marker_bg = 0x7f08073a;

  public static final int icon_customer_marker_location = 0x7f08073b;

  public static final int icon_customer_service = 0x7f08073c;

  public static final int icon_delete_credentials_pic = 0x7f08073e;

  public static final int icon_engineer_call = 0x7f080743;

  public static final int icon_engineer_marker = 0x7f080744;

  public static final int icon_engineer_marker_window = 0x7f080745;

  public static final int icon_engineer_score = 0x7f080746;

  public static final int icon_map_location_current = 0x7f08074f;

  public static final int icon_order_cancel = 0x7f080758;

  public static final int icon_order_completed = 0x7f080759;

  public static final int icon_order_detail_down = 0x7f08075a;

  public static final int icon_order_detail_more = 0x7f08075b;

  public static final int icon_order_proceed = 0x7f08075c;

  /**
   * icon_pause is 0x75d and icon_play is 0x760, three apart. ic_pause (0x683) and ic_play_arrow
   * (0x68d) are further separate ids.
   */
  public static final int icon_pause = 0x7f08075d;

  public static final int icon_play = 0x7f080760;

  public static final int icon_service_process_node = 0x7f080767;

  public static final int icon_service_time = 0x7f080768;

  /**
   * icon_voice_seekbar_thumb is entry 0x778, 1912 decimal, giving 2131230720 + 1912 = 2131232632.
   */
  public static final int icon_voice_seekbar_thumb = 0x7f080778;

  public static final int img_notifi_notice_example_second = 0x7f08077c;

  public static final int inform = 0x7f08077d;

  public static final int iot_bg_loading_grey = 0x7f080797;

  public static final int iot_cursor_red = 0x7f0807b0;

  public static final int iot_icon_search = 0x7f0807e7;

  public static final int iot_more_function_bg = 0x7f0807ef;

  /**
   * iot_title_icon_add_device is 0x839, a step of 74 from iot_more_function_bg at 0x7ef.
   */
  public static final int iot_title_icon_add_device = 0x7f080839;

  public static final int iot_toast_bg = 0x7f08083c;

  public static final int kty_video_dialog_loading = 0x7f08084c;

  public static final int kty_video_loading = 0x7f08084d;

  public static final int lab_fun_ic_right_arrow_48_48 = 0x7f08084e;

  /**
   * lib_react_bg_submit_dialog is 0x84f, sorting before the libplayer_ fields because the
   * underscore after lib comes before p in the names.
   */
  public static final int lib_react_bg_submit_dialog = 0x7f08084f;

  /**
   * The libplayer_ fields run from 0x850 to 0x867 with no skipped entry: 24 values for 24 fields.
   */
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

  /**
   * The material_ic_ fields fill 0x880 to 0x886 in order; the name material_ is distinct from the
   * mtrl_ fields further on.
   */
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

  /**
   * msg_tmp_head_icon is 0x8c8, a step of 60 from more at 0x88c.
   */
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

  /**
   * The music_ fields run from 0x8da to 0x910 with no skipped entry: 0x910 − 0x8da + 1 = 55 values
   * for 55 fields.
   */
  public static final int music_bg_device_offline = 0x7f0808da;

  public static final int music_bg_lrc_bottom = 0x7f0808db;

  public static final int music_bg_lrc_top = 0x7f0808dc;

  public static final int music_bg_pop_dialog = 0x7f0808dd;

  public static final int music_bg_popup_common = 0x7f0808de;

  public static final int music_bg_radio_play_count = 0x7f0808df;

  public static final int music_bg_song_info = 0x7f0808e0;

  public static final int music_bg_switch_device = 0x7f0808e1;

  public static final int music_bg_switch_device_grey = 0x7f0808e2;

  public static final int music_bg_switch_device_white = 0x7f0808e3;

  public static final int music_bg_vip_tag = 0x7f0808e4;

  public static final int music_icon_choose_green = 0x7f0808e5;

  public static final int music_icon_close = 0x7f0808e6;

  public static final int music_icon_close_grey = 0x7f0808e7;

  public static final int music_icon_divider_vertical = 0x7f0808e8;

  public static final int music_icon_green_diamond = 0x7f0808e9;

  public static final int music_icon_more = 0x7f0808ea;

  public static final int music_icon_more_black = 0x7f0808eb;

  public static final int music_icon_music_logo_big = 0x7f0808ec;

  /**
   * music_icon_music_pause (0x8ed), music_icon_pause (0x8f2), music_icon_pause_black (0x8f3) and
   * music_icon_pause_radio (0x8f5) are four ids. Each needs its own reference where a pause icon
   * is wanted.
   */
  public static final int music_icon_music_pause = 0x7f0808ed;

  public static final int music_icon_music_play = 0x7f0808ee;

  public static final int music_icon_next = 0x7f0808ef;

  public static final int music_icon_no_song = 0x7f0808f0;

  public static final int music_icon_offline_grey = 0x7f0808f1;

  public static final int music_icon_pause = 0x7f0808f2;

  public static final int music_icon_pause_black = 0x7f0808f3;

  public static final int music_icon_pause_playing_tag = 0x7f0808f4;

  public static final int music_icon_pause_radio = 0x7f0808f5;

  public static final int music_icon_play = 0x7f0808f6;

  public static final int music_icon_play_all = 0x7f0808f7;

  public static final int music_icon_play_back_arrow = 0x7f0808f8;

  public static final int music_icon_play_black = 0x7f0808f9;

  public static final int music_icon_play_list = 0x7f0808fa;

  /**
   * The word radom in music_icon_play_mode_radom is spelled as written.
   */
  public static final int music_icon_play_mode_radom = 0x7f0808fb;

  public static final int music_icon_play_mode_sequence = 0x7f0808fc;

  public static final int music_icon_play_mode_single = 0x7f0808fd;

  public static final int music_icon_play_radio = 0x7f0808fe;

  public static final int music_icon_pre = 0x7f0808ff;

  public static final int music_icon_qq_logo = 0x7f080900;

  public static final int music_icon_qqmusic_logo = 0x7f080901;

  public static final int music_icon_qqmusic_logo_info = 0x7f080902;

  public static final int music_icon_qqmusic_logo_small = 0x7f080903;

  public static final int music_icon_right_arrow = 0x7f080904;

  public static final int music_icon_song_default = 0x7f080905;

  public static final int music_icon_song_list = 0x7f080906;

  public static final int music_icon_song_pic = 0x7f080907;

  public static final int music_icon_song_placeholder = 0x7f080908;

  public static final int music_icon_switch_device = 0x7f080909;

  public static final int music_icon_vip = 0x7f08090a;

  public static final int music_icon_volume = 0x7f08090b;

  public static final int music_icon_wechat_logo = 0x7f08090c;

  public static final int music_seekbar_dot = 0x7f08090d;

  public static final int music_shape_song_list = 0x7f08090e;

  public static final int music_vinyl_record = 0x7f08090f;

  public static final int music_vinyl_record_bg = 0x7f080910;

  /**
   * navigation_empty_icon (0x91a) is followed directly by nc_ic_ac_add at 0x91b.
   */
  public static final int navigation_empty_icon = 0x7f08091a;

  /**
   * The nc_ic_ac_ fields take 0x91b to 0x922. The _normal and _pressed variants each get an id of
   * their own next to the plain name.
   */
  public static final int nc_ic_ac_add = 0x7f08091b;

  public static final int nc_ic_ac_add_normal = 0x7f08091c;

  public static final int nc_ic_ac_add_pressed = 0x7f08091d;

  public static final int nc_ic_ac_minus = 0x7f08091e;

  public static final int nc_ic_ac_minus_normal = 0x7f08091f;

  public static final int nc_ic_ac_minus_pressed = 0x7f080920;

  public static final int nc_ic_ac_off = 0x7f080921;

  public static final int nc_ic_ac_on = 0x7f080922;

  /**
   * The notification_ group runs from 0x925 to 0x92f. notify_panel_notification_icon_bg at 0x930
   * uses a different prefix and sorts after them.
   */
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

  public static final int oval_f2f4f8_size_28dp = 0x7f080938;

  public static final int oval_service_process_node_unrealized = 0x7f080939;

  public static final int paster_btn = 0x7f08093a;

  public static final int phase_circle = 0x7f08093b;

  public static final int photo_select_back = 0x7f08093e;

  public static final int photo_send_bg = 0x7f08093f;

  public static final int picker_bg_212126_round = 0x7f080948;

  public static final int picker_bg_dialog = 0x7f080949;

  public static final int picker_bg_left_select = 0x7f08094a;

  public static final int picker_bg_right_select = 0x7f08094b;

  public static final int picker_bg_select = 0x7f08094c;

  public static final int picker_ic_back = 0x7f08094d;

  /**
   * The picture_ fields run from 0x94e to 0x997 with no skipped entry: 0x997 − 0x94e + 1 = 74
   * values for 74 fields.
   */
  public static final int picture_album_bg = 0x7f08094e;

  public static final int picture_anim_progress = 0x7f08094f;

  public static final int picture_audio_placeholder = 0x7f080950;

  public static final int picture_btn_bottom_selector = 0x7f080951;

  public static final int picture_btn_left_bottom_selector = 0x7f080952;

  public static final int picture_btn_left_false = 0x7f080953;

  public static final int picture_btn_left_true = 0x7f080954;

  public static final int picture_btn_music_shape = 0x7f080955;

  public static final int picture_btn_right_bottom_selector = 0x7f080956;

  public static final int picture_btn_right_false = 0x7f080957;

  public static final int picture_btn_right_true = 0x7f080958;

  public static final int picture_check_green = 0x7f080959;

  public static final int picture_checkbox_selector = 0x7f08095a;

  public static final int picture_dialog_custom_bg = 0x7f08095b;

  public static final int picture_dialog_shadow = 0x7f08095c;

  public static final int picture_gif_tag = 0x7f08095d;

  public static final int picture_ic_camera = 0x7f08095e;

  public static final int picture_ic_flash_auto = 0x7f08095f;

  public static final int picture_ic_flash_off = 0x7f080960;

  /**
   * picture_ic_flash_on is entry 0x961, 2401 decimal, giving 2131230720 + 2401 = 2131233121.
   */
  public static final int picture_ic_flash_on = 0x7f080961;

  public static final int picture_icon_arrow_down = 0x7f080962;

  public static final int picture_icon_arrow_up = 0x7f080963;

  public static final int picture_icon_audio = 0x7f080964;

  public static final int picture_icon_audio_bg = 0x7f080965;

  public static final int picture_icon_back = 0x7f080966;

  public static final int picture_icon_black_delete = 0x7f080967;

  public static final int picture_icon_blue_org_normal = 0x7f080968;

  public static final int picture_icon_camera = 0x7f080969;

  public static final int picture_icon_check = 0x7f08096a;

  public static final int picture_icon_checked = 0x7f08096b;

  public static final int picture_icon_close = 0x7f08096c;

  public static final int picture_icon_data_error = 0x7f08096d;

  public static final int picture_icon_def = 0x7f08096e;

  public static final int picture_icon_def_qq = 0x7f08096f;

  public static final int picture_icon_delete = 0x7f080970;

  public static final int picture_icon_delete_photo = 0x7f080971;

  public static final int picture_icon_grey_org_normal = 0x7f080972;

  public static final int picture_icon_more = 0x7f080973;

  public static final int picture_icon_no_data = 0x7f080974;

  public static final int picture_icon_org_normal = 0x7f080975;

  public static final int picture_icon_org_selected = 0x7f080976;

  public static final int picture_icon_placeholder = 0x7f080977;

  public static final int picture_icon_progress = 0x7f080978;

  public static final int picture_icon_sel = 0x7f080979;

  public static final int picture_icon_sel_qq = 0x7f08097a;

  public static final int picture_icon_shadow_bg = 0x7f08097b;

  public static final int picture_icon_video = 0x7f08097c;

  public static final int picture_icon_video_play = 0x7f08097d;

  public static final int picture_icon_warning = 0x7f08097e;

  public static final int picture_icon_wechat_check = 0x7f08097f;

  public static final int picture_icon_wechat_down = 0x7f080980;

  public static final int picture_icon_wechat_up = 0x7f080981;

  public static final int picture_image_placeholder = 0x7f080982;

  public static final int picture_item_select_bg = 0x7f080983;

  public static final int picture_layer_progress = 0x7f080984;

  public static final int picture_num_oval = 0x7f080985;

  public static final int picture_orange_oval = 0x7f080986;

  public static final int picture_original_blue_checkbox = 0x7f080987;

  public static final int picture_original_checkbox = 0x7f080988;

  public static final int picture_original_wechat_checkbox = 0x7f080989;

  public static final int picture_original_wechat_normal = 0x7f08098a;

  public static final int picture_original_wechat_selected = 0x7f08098b;

  public static final int picture_preview_gallery_border_bg = 0x7f08098c;

  public static final int picture_sb_thumb = 0x7f08098d;

  public static final int picture_seek_bar_thumb_normal = 0x7f08098e;

  public static final int picture_seek_bar_thumb_pressed = 0x7f08098f;

  public static final int picture_send_button_bg = 0x7f080990;

  public static final int picture_send_button_default_bg = 0x7f080991;

  public static final int picture_view_normal = 0x7f080992;

  public static final int picture_view_press = 0x7f080993;

  public static final int picture_wechat_num_oval_normal = 0x7f080994;

  public static final int picture_wechat_num_oval_selected = 0x7f080995;

  public static final int picture_wechat_num_selector = 0x7f080996;

  public static final int picture_wechat_select_cb = 0x7f080997;

  /**
   * player_ic_btn_pause (0x998) and libplayer_ic_player_btn_pause (0x85c) share most of a name but
   * are different ids.
   */
  public static final int player_ic_btn_pause = 0x7f080998;

  /**
   * progressbar is 0x9c6, a step of 46 from 0x998.
   */
  public static final int progressbar = 0x7f0809c6;

  public static final int push_dialog_error = 0x7f0809c9;

  public static final int push_dialog_head_place = 0x7f0809ca;

  public static final int qq = 0x7f0809f0;

  public static final int rectangle_d8d8d8_fillet = 0x7f0809fd;

  public static final int rectangle_eaeaea_fillet = 0x7f080a00;

  /**
   * red_check is 0xa02 and red_uncheck is 0xa07. The pair is not adjacent, and
   * redbox_top_border_background at 0xa08 follows red_uncheck.
   */
  public static final int red_check = 0x7f080a02;

  public static final int red_uncheck = 0x7f080a07;

  public static final int redbox_top_border_background = 0x7f080a08;

  /**
   * rn_dev_delete_bg is 0xa86, a step of 126 from 0xa08.
   */
  public static final int rn_dev_delete_bg = 0x7f080a86;

  public static final int rv_e6e6e6_divider_m_33dp = 0x7f080a87;

  public static final int rv_f4f4f4_divider_10dp = 0x7f080a88;

  /**
   * The word samll in samll_face_authenticate is spelled as written;
   * small_fingerprint_authenticate further down uses small.
   */
  public static final int samll_face_authenticate = 0x7f080a89;

  public static final int sbar_wifi_add_failed = 0x7f080a8a;

  public static final int sbar_wifi_add_success = 0x7f080a8b;

  /**
   * scan_line (0xa8c) and scan_line1 (0xa8d) are adjacent ids; the trailing 1 is part of the name.
   */
  public static final int scan_line = 0x7f080a8c;

  public static final int scan_line1 = 0x7f080a8d;

  public static final int scan_qrcode_album = 0x7f080a8e;

  public static final int scan_qrcode_light_normal = 0x7f080a8f;

  public static final int scan_qrcode_light_selected = 0x7f080a90;

  /**
   * scene_back_icon is 0xaac, 28 past scan_qrcode_light_selected at 0xa90.
   */
  public static final int scene_back_icon = 0x7f080aac;

  public static final int scene_checked_blue_icon = 0x7f080ab2;

  public static final int scene_checked_icon = 0x7f080ab3;

  public static final int scene_clock_picker_bg = 0x7f080ab4;

  public static final int scene_common_blue_check_bg = 0x7f080ab8;

  public static final int scene_common_check_bg = 0x7f080ab9;

  /**
   * scene_manual_play is 0xaff, a step of 70 from 0xab9.
   */
  public static final int scene_manual_play = 0x7f080aff;

  /**
   * scene_time_start_icon is 0xb2d, 46 past scene_manual_play.
   */
  public static final int scene_time_start_icon = 0x7f080b2d;

  public static final int scene_un_check_icon = 0x7f080b32;

  public static final int scene_up_icon = 0x7f080b34;

  /**
   * screen_icon_play is 0xb64, 48 past scene_up_icon at 0xb34.
   */
  public static final int screen_icon_play = 0x7f080b64;

  /**
   * scrollbar_view_thumb is 0xb80, 28 past screen_icon_play.
   */
  public static final int scrollbar_view_thumb = 0x7f080b80;

  public static final int sel_account_btn_color = 0x7f080b82;

  public static final int select_credentials_submit_bg = 0x7f080b8c;

  public static final int selector_btn_common = 0x7f080b8d;

  public static final int selector_check = 0x7f080b8e;

  public static final int selector_login_btn = 0x7f080b92;

  public static final int selector_pickerview_btn = 0x7f080b93;

  public static final int selector_scan_qrcode_light = 0x7f080b96;

  /**
   * The service2_ fields run from 0xba5 to 0xbba with no skipped entry: 22 values for 22 fields.
   */
  public static final int service2_add = 0x7f080ba5;

  /**
   * The word selsect in this name is spelled as written.
   */
  public static final int service2_assess_text_selsect = 0x7f080ba6;

  public static final int service2_fault_case_chosing = 0x7f080ba7;

  public static final int service2_ic_assess_thanks = 0x7f080ba8;

  public static final int service2_ic_default_avatar = 0x7f080ba9;

  public static final int service2_ic_star_normal = 0x7f080baa;

  public static final int service2_ic_star_select = 0x7f080bab;

  public static final int service2_indicator_bg = 0x7f080bac;

  public static final int service2_left_title = 0x7f080bad;

  public static final int service2_repair_add_device_bg = 0x7f080bae;

  public static final int service2_repair_black_add = 0x7f080baf;

  public static final int service2_repair_cursor = 0x7f080bb0;

  public static final int service2_repair_delete = 0x7f080bb1;

  public static final int service2_repair_edit_bg = 0x7f080bb2;

  public static final int service2_repair_right_arrow = 0x7f080bb3;

  public static final int service2_right_title = 0x7f080bb4;

  public static final int service2_shape_chose_title = 0x7f080bb5;

  public static final int service2_shape_shadow_10dp = 0x7f080bb6;

  public static final int service2_shape_shadow_13dp = 0x7f080bb7;

  public static final int service2_shape_shadow_16dp = 0x7f080bb8;

  public static final int service2_shape_shadow_8dp = 0x7f080bb9;

  public static final int service2_shape_top_round_16dp = 0x7f080bba;

  public static final int service_bg_assess_complete = 0x7f080bbb;

  public static final int service_detail_icon = 0x7f080bbd;

  /**
   * servicew_ic_assess_more (0xbc2) uses the prefix servicew_, which differs from service2_ and
   * service_.
   */
  public static final int servicew_ic_assess_more = 0x7f080bc2;

  public static final int shadow_tab_bottom = 0x7f080bc3;

  public static final int shape_4d79ff_60_radius_21dp_bg = 0x7f080bc5;

  public static final int shape_4d79ff_radius_10dp = 0x7f080bc6;

  public static final int shape_4d79ff_radius_12 = 0x7f080bc7;

  public static final int shape_4d79ff_radius_12_left = 0x7f080bc8;

  public static final int shape_4d79ff_radius_21dp_bg = 0x7f080bc9;

  public static final int shape_account_gray_point = 0x7f080bca;

  public static final int shape_account_red_point = 0x7f080bcb;

  public static final int shape_add_credentials = 0x7f080bcc;

  public static final int shape_ai_device_round_bg = 0x7f080bcd;

  public static final int shape_ai_function = 0x7f080bce;

  public static final int shape_ai_function_status = 0x7f080bcf;

  public static final int shape_brand_air_intelligence = 0x7f080bd1;

  public static final int shape_cancel_service = 0x7f080bd4;

  public static final int shape_circle_818384_4dp = 0x7f080bd6;

  public static final int shape_copy = 0x7f080bdd;

  public static final int shape_credentials_submit_enabled = 0x7f080bde;

  public static final int shape_credentials_submit_unabled = 0x7f080bdf;

  public static final int shape_delete_credentials_pic_bg = 0x7f080be0;

  public static final int shape_e9ebef_radius_22dp = 0x7f080be4;

  public static final int shape_f2f4f8_radius_10_bg = 0x7f080be5;

  public static final int shape_f2f4f8_radius_10_top = 0x7f080be6;

  public static final int shape_f2f4f8_radius_20_bg = 0x7f080be7;

  public static final int shape_f2f4f8_top_radius_16dp_bg = 0x7f080be8;

  public static final int shape_f4f5f8_radius_21dp_bg = 0x7f080be9;

  public static final int shape_f4f5f8_radius_50dp_bg = 0x7f080bea;

  public static final int shape_f7f8fa_radius_6dp = 0x7f080bed;

  public static final int shape_ff4040_60_stroke_radius_4dp = 0x7f080bee;

  public static final int shape_ff4040_stroke_radius_12dp = 0x7f080bef;

  public static final int shape_ff4040_stroke_radius_14dp = 0x7f080bf0;

  public static final int shape_ff4040_stroke_radius_20dp = 0x7f080bf1;

  public static final int shape_ffffff_radius_10_bottom = 0x7f080bf2;

  public static final int shape_ffffff_radius_10_top = 0x7f080bf3;

  public static final int shape_ffffff_radius_12_robot = 0x7f080bf4;

  public static final int shape_ffffff_radius_12dp = 0x7f080bf5;

  public static final int shape_ffffff_radius_16dp_bg = 0x7f080bf6;

  /**
   * shape_map_logo_bg is 0xc00, ten past shape_ffffff_radius_16dp_bg at 0xbf6.
   */
  public static final int shape_map_logo_bg = 0x7f080c00;

  public static final int shape_new_message = 0x7f080c02;

  public static final int shape_reasoning_param = 0x7f080c08;

  public static final int shape_service_process_line_realized = 0x7f080c0b;

  public static final int shape_service_process_line_unrealized = 0x7f080c0c;

  public static final int shape_vertical_line = 0x7f080c10;

  public static final int share_divider = 0x7f080c13;

  public static final int share_success = 0x7f080c14;

  public static final int simple_list_item_selector = 0x7f080c22;

  public static final int simple_list_un_check_item_selector = 0x7f080c23;

  public static final int small_fingerprint_authenticate = 0x7f080c25;

  /**
   * speech_pic_gender_female is 0xdb6, while the field before it is 0xc25. That is 3510 − 3109 =
   * 401 entries, the largest gap in this class.
   */
  public static final int speech_pic_gender_female = 0x7f080db6;

  public static final int speech_pic_gender_female_uncheck = 0x7f080db7;

  public static final int speech_pic_gender_male = 0x7f080db8;

  public static final int speech_pic_gender_male_uncheck = 0x7f080db9;

  public static final int speech_slice_circle_selected = 0x7f080dbf;

  public static final int speech_slice_circle_selected_blue = 0x7f080dc0;

  /**
   * square_toast_error is 0xdf7, 55 past speech_slice_circle_selected_blue at 0xdc0.
   */
  public static final int square_toast_error = 0x7f080df7;

  public static final int square_toast_success = 0x7f080df8;

  /**
   * The word storke in these fields is spelled as written; fields that use the spelling stroke
   * elsewhere are different names with different ids.
   */
  public static final int storke_4d79ff_radius_8 = 0x7f080dfa;

  public static final int storke_a6a6a8_radius_14 = 0x7f080dfb;

  public static final int storke_ff4040_radius_14 = 0x7f080dfc;

  public static final int storke_ff4040_radius_18_1dp = 0x7f080dfd;

  /**
   * switch_close (0xdfe) and switch_open (0xdff) are adjacent but separate; one cannot be derived
   * from the other without its field.
   */
  public static final int switch_close = 0x7f080dfe;

  public static final int switch_open = 0x7f080dff;

  public static final int tab_sort_icon_default = 0x7f080e01;

  public static final int tab_sort_icon_down = 0x7f080e02;

  public static final int tab_sort_icon_up = 0x7f080e03;

  public static final int tcl_logo = 0x7f080e04;

  public static final int tcl_placeholder = 0x7f080e05;

  public static final int test_custom_background = 0x7f080e07;

  public static final int title_back_black = 0x7f080e16;

  public static final int title_back_white = 0x7f080e17;

  public static final int title_close_black = 0x7f080e18;

  public static final int title_help_black = 0x7f080e19;

  public static final int toast_bg = 0x7f080e1b;

  public static final int tooltip_frame_dark = 0x7f080e1c;

  public static final int tooltip_frame_light = 0x7f080e1d;

  public static final int top_bg = 0x7f080e1e;

  public static final int top_white_rounded_rectangle_10dp = 0x7f080e1f;

  public static final int top_white_rounded_rectangle_16dp = 0x7f080e20;

  /**
   * transparent is an ordinary drawable id here, 0x7f080e21, drawn from this package's 0x7f space
   * like the rest. It is not a platform constant.
   */
  public static final int transparent = 0x7f080e21;

  /**
   * ucrop_crop is 0xe39, a step of 24 from 0xe21.
   */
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

  /**
   * The umcsdk_ fields run from 0xe4c to 0xe5f with no skipped entry: 20 values for 20 fields.
   */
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

  /**
   * uncheck (0xe61) and uncheck_50_alpha (0xe62) are adjacent, distinct ids.
   */
  public static final int uncheck = 0x7f080e61;

  public static final int uncheck_50_alpha = 0x7f080e62;

  public static final int upgrade_top = 0x7f080e64;

  /**
   * user_location_icon is 0xe8a, 38 past upgrade_top at 0xe64.
   */
  public static final int user_location_icon = 0x7f080e8a;

  /**
   * video_max_icon is 0xea4, 26 past user_location_icon.
   */
  public static final int video_max_icon = 0x7f080ea4;

  public static final int wechat = 0x7f080ed6;

  public static final int wechat_bg = 0x7f080ed7;

  public static final int wechat_icon = 0x7f080ed9;

  /**
   * xlkj_corner_10_cs2 is 0xef7, a step of 30 from 0xed9.
   */
  public static final int xlkj_corner_10_cs2 = 0x7f080ef7;

  public static final int xlkj_corner_10_cs2_bom = 0x7f080ef8;

  public static final int xlkj_corner_10_f2f4f7 = 0x7f080ef9;

  public static final int xlkj_corner_10_f6f7fa = 0x7f080efa;

  public static final int xlkj_corner_10_w = 0x7f080efb;

  /**
   * yd_checkbox_checked is 0xefd, two past the last xlkj_ field at 0xefb.
   */
  public static final int yd_checkbox_checked = 0x7f080efd;

  public static final int yd_checkbox_unchecked = 0x7f080efe;

  /**
   * yd_left is 0xf01, three past yd_checkbox_unchecked at 0xefe.
   */
  public static final int yd_left = 0x7f080f01;

  public static final int yd_loading_bg = 0x7f080f02;

  public static final int yd_login_btn_bg = 0x7f080f03;

  public static final int yd_login_btn_normal = 0x7f080f04;

  public static final int yd_login_btn_press = 0x7f080f05;

  /**
   * The last and highest id in the class: entry 0x0f06 is 3846, so the value is 2131230720 + 3846
   * = 2131234566. All values here therefore fall between 2131230727 and 2131234566.
   */
  public static final int yd_progress_anim = 0x7f080f06;

  /**
   * Being private, this constructor cannot be called from outside the class. With no other
   * constructor declared, code elsewhere has no way to create an instance and reaches the ids only
   * as static fields.
   */
  private R$drawable() {}
}
