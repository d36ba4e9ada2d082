/*
 * Declares integer identifiers for drawable resources, one public static final int per name,
 * inside a final class whose only constructor is private, so the class serves purely as a
 * namespace of constants. These are the numbers Android's resource APIs, such as
 * Resources#getDrawable or View#setBackgroundResource, take to find a packaged drawable. The class
 * holds no state and needs no call order. Each number must match the resource table it indexes,
 * because the number is the only link from a name in code to the drawable it selects.
 */
package com.example.bmiotcommon;

/**
 * Final and without instance members, so nothing subclasses it and every field is read statically;
 * for example R$drawable.close evaluates to 0x7f080356. Every value listed shares the upper half
 * 0x7f08 and differs only in its low 16 bits, from 0x0007 on the first entry to 0x0e64 on the
 * last. Values rise strictly from each line to the next, so no two names here share an identifier.
 * Each is positive, and none is 0, which Android resource calls treat as no resource.
 */
public final class R$drawable {
  /**
   * The names from here down to abc_vector_test form an unbroken run of 86 consecutive values,
   * 0x7f080007 through 0x7f08005c: 0x5c minus 0x07 is 0x55, or 85, plus one for the first entry.
   * Inside such a run an entry's value equals the first value plus its position. That only holds
   * within the run, so code should read each identifier through its own field rather than count
   * from a neighbour.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  /**
   * Each field is a static final int initialized with a constant, which makes it a compile-time
   * constant: javac copies a value such as 0x7f08000a into every class that reads the field
   * instead of loading it at run time. If a number here changes, classes compiled against the old
   * one keep the stale value until they are recompiled too. The same property lets any of these
   * fields serve as a case label in a switch.
   */
  public static final int abc_btn_check_material=0x7f08000a;

  public static final int abc_btn_check_material_anim=0x7f08000b;

  /**
   * abc_btn_check_to_on_mtrl_000 at 0x7f08000c and abc_btn_check_to_on_mtrl_015 at 0x7f08000d
   * differ only by a numeric suffix, yet they are independent identifiers. Neither suffix can be
   * computed into the other's value; each must be named directly.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  public static final int abc_ic_star_black_16dp=0x7f080028;

  public static final int abc_ic_star_black_36dp=0x7f080029;

  public static final int abc_ic_star_black_48dp=0x7f08002a;

  public static final int abc_ic_star_half_black_16dp=0x7f08002b;

  public static final int abc_ic_star_half_black_36dp=0x7f08002c;

  public static final int abc_ic_star_half_black_48dp=0x7f08002d;

  public static final int abc_ic_voice_search_api_material=0x7f08002e;

  public static final int abc_item_background_holo_dark=0x7f08002f;

  public static final int abc_item_background_holo_light=0x7f080030;

  public static final int abc_list_divider_material=0x7f080031;

  public static final int abc_list_divider_mtrl_alpha=0x7f080032;

  public static final int abc_list_focused_holo=0x7f080033;

  public static final int abc_list_longpressed_holo=0x7f080034;

  public static final int abc_list_pressed_holo_dark=0x7f080035;

  public static final int abc_list_pressed_holo_light=0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

  public static final int abc_list_selector_holo_dark=0x7f08003b;

  public static final int abc_list_selector_holo_light=0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

  public static final int abc_popup_background_mtrl_mult=0x7f08003e;

  public static final int abc_ratingbar_indicator_material=0x7f08003f;

  public static final int abc_ratingbar_material=0x7f080040;

  public static final int abc_ratingbar_small_material=0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

  public static final int abc_seekbar_thumb_material=0x7f080047;

  public static final int abc_seekbar_tick_mark_material=0x7f080048;

  public static final int abc_seekbar_track_material=0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

  public static final int abc_spinner_textfield_background_material=0x7f08004b;

  public static final int abc_switch_thumb_material=0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

  public static final int abc_tab_indicator_material=0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

  public static final int abc_text_cursor_material=0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;

  public static final int abc_textfield_search_material=0x7f08005b;

  /**
   * Last entry of the 86-value run, at 0x7f08005c; abnormal_icon on the next line continues
   * directly at 0x7f08005d.
   */
  public static final int abc_vector_test=0x7f08005c;

  public static final int abnormal_icon=0x7f08005d;

  /**
   * Jumps from 0x7f08005d on abnormal_icon to 0x7f08006b, so the 13 values 0x7f08005e through
   * 0x7f08006a carry no name in this class. Stepping from one identifier to the next by adding 1
   * would land on an undeclared value here, which is why each drawable must be reached through its
   * own field.
   */
  public static final int authenticate_success=0x7f08006b;

  public static final int avd_hide_password=0x7f08006e;

  public static final int avd_show_password=0x7f08006f;

  /**
   * base_add_failed through base_no_user form a run of 14 consecutive values, 0x7f080072 to
   * 0x7f08007f (0x7f minus 0x72 is 13, plus one). avd_show_password above ends at 0x7f08006f,
   * leaving 0x7f080070 and 0x7f080071 undeclared here.
   */
  public static final int base_add_failed=0x7f080072;

  public static final int base_add_success=0x7f080073;

  public static final int base_loading_bg=0x7f080074;

  public static final int base_no_address=0x7f080075;

  public static final int base_no_alarm=0x7f080076;

  public static final int base_no_collection=0x7f080077;

  public static final int base_no_content=0x7f080078;

  public static final int base_no_device=0x7f080079;

  public static final int base_no_goods=0x7f08007a;

  public static final int base_no_message=0x7f08007b;

  public static final int base_no_network=0x7f08007c;

  public static final int base_no_record=0x7f08007d;

  public static final int base_no_scene=0x7f08007e;

  public static final int base_no_user=0x7f08007f;

  /**
   * The 15 names from here through baseui_switch_selector_blue take 0x7f080085 to 0x7f080093
   * without a gap. basui_selector_default_blue on the following line continues that sequence at
   * 0x7f080094 despite its different prefix.
   */
  public static final int baseui_bg_0a000000_radius_100=0x7f080085;

  public static final int baseui_bg_0a000000_radius_6=0x7f080086;

  public static final int baseui_bg_14000000_radius_100=0x7f080087;

  /**
   * Has the same trailing words as bg_d9ffffff_radius_16 further down, but the two are separate
   * identifiers, 0x7f080088 and 0x7f080124. Passing one to a resource call never yields the
   * drawable named by the other.
   */
  public static final int baseui_bg_d9ffffff_radius_12=0x7f080088;

  public static final int baseui_bg_d9ffffff_radius_16=0x7f080089;

  public static final int baseui_bg_d9ffffff_top_radius_16=0x7f08008a;

  public static final int baseui_ic_setting_right_arrow=0x7f08008b;

  public static final int baseui_ic_state_selected_blue=0x7f08008c;

  public static final int baseui_ic_state_unselect=0x7f08008d;

  public static final int baseui_safe_close_icon=0x7f08008e;

  public static final int baseui_safe_open_icon=0x7f08008f;

  public static final int baseui_safe_open_icon_blue=0x7f080090;

  public static final int baseui_shadow_0f000000=0x7f080091;

  public static final int baseui_switch_selector=0x7f080092;

  public static final int baseui_switch_selector_blue=0x7f080093;

  public static final int basui_selector_default_blue=0x7f080094;

  /**
   * Values keep rising as the names progress. For instance bg_4091e0_radius_22 at 0x7f0800a1
   * precedes bg_40_2b3132_stroke_14dp at 0x7f0800a2, matching a character-by-character comparison
   * in which the digit 9 comes before the underscore.
   */
  public static final int bg_0a000000_stroke_default_radius_22=0x7f080099;

  public static final int bg_1aff4040_radius_4=0x7f08009c;

  public static final int bg_212126_stroke_20dp=0x7f08009e;

  public static final int bg_272_164_efefef_radius_8=0x7f08009f;

  public static final int bg_3e61cc_radius_22=0x7f0800a0;

  public static final int bg_4091e0_radius_22=0x7f0800a1;

  public static final int bg_40_2b3132_stroke_14dp=0x7f0800a2;

  public static final int bg_4183ff_stroke_radius_21dp=0x7f0800a3;

  public static final int bg_47a2f9_radius_22=0x7f0800a4;

  public static final int bg_4d4e52_radius_22=0x7f0800a5;

  public static final int bg_4d79ff_4_rqdius_15=0x7f0800a6;

  public static final int bg_4d79ff_blue_14dp=0x7f0800a7;

  public static final int bg_4d79ff_blue_17dp=0x7f0800a8;

  public static final int bg_535558_stroke_20=0x7f0800aa;

  public static final int bg_60_2b3132_stroke_14dp=0x7f0800ad;

  public static final int bg_77adff_4d79ff_radius_22dp=0x7f0800af;

  public static final int bg_818384_stroke_radius_21dp=0x7f0800b0;

  public static final int bg_818384_stroke_radius_22dp=0x7f0800b1;

  public static final int bg_apply_sales_detail=0x7f0800b9;

  public static final int bg_banner_point_light=0x7f0800bc;

  public static final int bg_banner_point_unlight=0x7f0800bd;

  /**
   * bg_base_edit_cursor through bg_base_white_top_radius_16dp form 17 consecutive values,
   * 0x7f0800bf to 0x7f0800cf: 0xcf minus 0xbf is 16, plus one for the first.
   */
  public static final int bg_base_edit_cursor=0x7f0800bf;

  public static final int bg_base_f2f4f8_top_radius_16=0x7f0800c0;

  public static final int bg_base_ff4040_radius_4_strok_033=0x7f0800c1;

  public static final int bg_base_grey_radius_12=0x7f0800c2;

  public static final int bg_base_red_right_radius_10=0x7f0800c3;

  public static final int bg_base_white=0x7f0800c4;

  public static final int bg_base_white_bottom_10dp=0x7f0800c5;

  public static final int bg_base_white_bottom_16dp=0x7f0800c6;

  public static final int bg_base_white_bottom_radius_12=0x7f0800c7;

  public static final int bg_base_white_radius_10=0x7f0800c8;

  public static final int bg_base_white_radius_100dp=0x7f0800c9;

  public static final int bg_base_white_radius_12=0x7f0800ca;

  public static final int bg_base_white_radius_4=0x7f0800cb;

  public static final int bg_base_white_radius_6=0x7f0800cc;

  public static final int bg_base_white_radius_8=0x7f0800cd;

  public static final int bg_base_white_top_radius_12=0x7f0800ce;

  public static final int bg_base_white_top_radius_16dp=0x7f0800cf;

  /**
   * The bg_comm_ names here through bg_comm_white_radius_top_10_buttom_20dp take 20 consecutive
   * values, 0x7f0800ee to 0x7f080101, since 0x101 minus 0xee is 0x13, or 19, plus one.
   * bg_comment_say then resumes at 0x7f080103, skipping 0x7f080102.
   */
  public static final int bg_comm_25_black_100dp=0x7f0800ee;

  public static final int bg_comm_ffced6_radius_100=0x7f0800ef;

  public static final int bg_comm_hollow_delete_theme_26dp=0x7f0800f0;

  public static final int bg_comm_hollow_theme_10dp=0x7f0800f1;

  public static final int bg_comm_hollow_theme_14dp=0x7f0800f2;

  public static final int bg_comm_hollow_theme_26dp=0x7f0800f3;

  public static final int bg_comm_hot_ff804f_ff5454=0x7f0800f4;

  public static final int bg_comm_red_radius_20dp=0x7f0800f5;

  public static final int bg_comm_red_radius_22dp=0x7f0800f6;

  public static final int bg_comm_red_radius_30dp=0x7f0800f7;

  public static final int bg_comm_red_stroke_12dp=0x7f0800f8;

  public static final int bg_comm_red_stroke_15dp=0x7f0800f9;

  public static final int bg_comm_red_stroke_16dp=0x7f0800fa;

  public static final int bg_comm_red_stroke_20dp=0x7f0800fb;

  public static final int bg_comm_red_stroke_2dp=0x7f0800fc;

  public static final int bg_comm_solid_theme_22dp=0x7f0800fd;

  public static final int bg_comm_submit_dialog=0x7f0800fe;

  public static final int bg_comm_white50_stroke_4dp=0x7f0800ff;

  public static final int bg_comm_white_radius_100dp=0x7f080100;

  public static final int bg_comm_white_radius_top_10_buttom_20dp=0x7f080101;

  public static final int bg_comment_say=0x7f080103;

  public static final int bg_common_bottom_dialog=0x7f080106;

  public static final int bg_common_select_shap_radius_6=0x7f080107;

  public static final int bg_common_unselect_shap_radius_6=0x7f080108;

  public static final int bg_copy=0x7f08010a;

  public static final int bg_d9ffffff_radius_16=0x7f080124;

  public static final int bg_dd2b38_radius_19=0x7f080127;

  public static final int bg_dd2b38_radius_6=0x7f080128;

  public static final int bg_dddddd_radius_21dp=0x7f080129;

  public static final int bg_dialog_icon_reminder=0x7f080134;

  public static final int bg_discover_edit_scrollbars=0x7f080137;

  public static final int bg_e64c3d_radius_21dp=0x7f08013e;

  public static final int bg_e64c3d_stroke_radius_21dp=0x7f080140;

  public static final int bg_e9ebef_radius_14dp=0x7f080143;

  public static final int bg_e9ebef_radius_22dp=0x7f080144;

  public static final int bg_e9ebef_radius_9=0x7f080145;

  public static final int bg_ececec_radius_8=0x7f080148;

  public static final int bg_edit_cursor=0x7f08014a;

  public static final int bg_edit_scrollbars=0x7f08014c;

  public static final int bg_efefef_radius_4=0x7f080152;

  public static final int bg_f0f2f6_radius_21dp=0x7f08015d;

  public static final int bg_f0f2f6_radius_6dp=0x7f08015f;

  /**
   * bg_f2f4f8_top_radius_16 at 0x7f080161, bg_f2f4f8_top_radius_16dp at 0x7f080162 and
   * bg_base_f2f4f8_top_radius_16 at 0x7f0800c0 are three distinct identifiers. Swapping one for
   * another selects a different drawable entry.
   */
  public static final int bg_f2f4f8_top_radius_16=0x7f080161;

  public static final int bg_f2f4f8_top_radius_16dp=0x7f080162;

  public static final int bg_f4f5f7_radius_12dp=0x7f080164;

  public static final int bg_f4f5f7_radius_16=0x7f080165;

  public static final int bg_f4f5f7_radius_21dp=0x7f080166;

  public static final int bg_f4f5f7_radius_22dp=0x7f080167;

  public static final int bg_f4f5f7_radius_4=0x7f080168;

  public static final int bg_f4f5f7_radius_8=0x7f080169;

  public static final int bg_f5f5f5_radius_10=0x7f08016a;

  public static final int bg_f6_radius_12dp=0x7f08016e;

  public static final int bg_fcedeb_radius_4=0x7f080171;

  public static final int bg_ff4040_radius_22=0x7f08017b;

  public static final int bg_ff4040_red_14dp=0x7f08017d;

  public static final int bg_ff4747_6_radius_21dp=0x7f08017f;

  public static final int bg_ff4747_radius_21dp=0x7f080180;

  public static final int bg_ff4c4c_ff7d7d_radius_22dp=0x7f080183;

  public static final int bg_ff4d79ff_radius_22=0x7f080184;

  public static final int bg_ff9191_radius_21=0x7f080187;

  public static final int bg_ff9191_radius_22dp=0x7f080188;

  public static final int bg_ff9191_red_14dp=0x7f080189;

  public static final int bg_ffecec_14dp=0x7f08018a;

  public static final int bg_order_common_btn=0x7f0801d1;

  public static final int bg_rectangle_0a1826_radius_8=0x7f0801e7;

  public static final int bg_rectangle_f7f8fa_radius_8=0x7f0801e8;

  public static final int bg_rectangle_ff4040_radius_8=0x7f0801e9;

  public static final int bg_rectangle_stroke_color_e64c3d_radius_26=0x7f0801ea;

  public static final int bg_rectangle_stroke_color_ff4040_radius_8=0x7f0801eb;

  public static final int bg_recycler_scroll_bar=0x7f0801ec;

  public static final int bg_shape_solid_4d79ff_radius_22=0x7f08020e;

  public static final int bg_shape_solid_4d79ff_radius_8=0x7f08020f;

  public static final int bg_shape_stroke_7a7a7d_width_1_radius_8=0x7f080210;

  public static final int bg_solid_f2f4f8_radius_19=0x7f080217;

  public static final int bg_solid_f2f4f8_radius_6=0x7f080218;

  public static final int bg_stroke_212121_40_radius_22=0x7f08022b;

  public static final int bg_stroke_212126_radius_22=0x7f08022c;

  public static final int bg_stroke_36212121_radius_22=0x7f08022d;

  public static final int bg_stroke_47a2f9_radius_22=0x7f08022e;

  public static final int bg_stroke_818384_radius_19=0x7f08022f;

  public static final int bg_stroke_a6a6a8_radius_19=0x7f080230;

  public static final int bg_stroke_a6a6a8_radius_22=0x7f080231;

  public static final int bg_stroke_a6a6a8_radius_8=0x7f080232;

  public static final int bg_stroke_ff4040_radius_14=0x7f080233;

  public static final int bg_stroke_ff4040_radius_19=0x7f080234;

  public static final int bg_stroke_ff4040_radius_22=0x7f080235;

  public static final int bg_stroke_ff4040_solid_0cff44_radius_12=0x7f080236;

  public static final int bg_stroke_ff4040_solid_0cff44_radius_6=0x7f080237;

  public static final int bg_toast_icon=0x7f080244;

  public static final int bg_wheel_title=0x7f080259;

  public static final int bg_white_radius_rl_10dp=0x7f080262;

  public static final int bg_white_top_radius_10=0x7f080263;

  public static final int bg_white_top_radius_16=0x7f080264;

  public static final int bmdialog_ver_divider_0_33dp=0x7f08026c;

  /**
   * Follows bmdialog_ver_divider_0_33dp at 0x7f08026c with 0x7f0802a7, a difference of 0x3b, or
   * 59, so 58 values between them have no field in this class.
   */
  public static final int bmuser_home_avatar=0x7f0802a7;

  public static final int bmuser_home_list_next=0x7f0802ad;

  public static final int bottom_bg=0x7f0802d7;

  public static final int bottom_white_rounded_rectangle_16dp=0x7f0802d8;

  public static final int brvah_sample_footer_loading=0x7f0802da;

  public static final int brvah_sample_footer_loading_progress=0x7f0802db;

  /**
   * The eight btn_ names from here through btn_radio_on_to_off_mtrl_animation cover 0x7f0802dc to
   * 0x7f0802e3 without a gap. button_shape then resumes at 0x7f0802e7.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0802dc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0802dd;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0802de;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0802df;

  public static final int btn_radio_off_mtrl=0x7f0802e0;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0802e1;

  public static final int btn_radio_on_mtrl=0x7f0802e2;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0802e3;

  public static final int button_shape=0x7f0802e7;

  public static final int button_shape_red=0x7f0802e8;

  public static final int calendar_left_black=0x7f0802e9;

  public static final int calendar_left_grey=0x7f0802ea;

  public static final int calendar_right_black=0x7f0802eb;

  public static final int calendar_right_grey=0x7f0802ec;

  public static final int capture=0x7f0802ed;

  public static final int char_indicator=0x7f0802ef;

  public static final int chat_asst_bg_more=0x7f0802f0;

  /**
   * Sits at 0x7f08034c, while chat_asst_bg_more above is at 0x7f0802f0. The difference is 0x5c, or
   * 92, so 91 values lie between them undeclared here.
   */
  public static final int circle_1c1b1b_224dp=0x7f08034c;

  public static final int close=0x7f080356;

  public static final int com_bg_f2f4f8_12=0x7f08035b;

  public static final int com_bg_f2f4f8_22=0x7f08035c;

  public static final int com_bg_f2f4f8_8=0x7f08035d;

  public static final int com_bg_f7f8fa_10=0x7f08035e;

  public static final int com_bg_f7f8fa_16=0x7f08035f;

  public static final int com_dialog_f2f4f8_16=0x7f080360;

  public static final int com_shape_e0e0e0e_radius_12=0x7f080361;

  /**
   * The comm_bg_ names do not form a single run: 0x7f080363, 0x7f080369 and 0x7f08036d are skipped
   * between them. For example comm_bg_circle_e64c3d is 0x7f080362 while the next line's name is
   * 0x7f080364.
   */
  public static final int comm_bg_circle_e64c3d=0x7f080362;

  public static final int comm_bg_dialog_common_white_12dp=0x7f080364;

  public static final int comm_bg_dialog_common_white_16dp=0x7f080365;

  public static final int comm_bg_dialog_common_white_8dp=0x7f080366;

  public static final int comm_bg_ediitext_common_grey=0x7f080367;

  public static final int comm_bg_gray_press_12dp=0x7f080368;

  public static final int comm_bg_radius=0x7f08036a;

  public static final int comm_bg_radius_9dp=0x7f08036b;

  public static final int comm_bg_scroll_top=0x7f08036c;

  public static final int comm_bg_toast_grey=0x7f08036e;

  public static final int comm_bg_white_10dp=0x7f08036f;

  public static final int comm_bg_white_12dp=0x7f080370;

  public static final int comm_bg_white_21dp=0x7f080371;

  public static final int comm_bg_white_50dp=0x7f080372;

  public static final int comm_bg_white_8dp=0x7f080373;

  public static final int comm_bg_white_bottom_10dp=0x7f080374;

  public static final int comm_bg_white_bottom_8dp=0x7f080375;

  public static final int comm_bg_white_top_10dp=0x7f080376;

  public static final int comm_bg_white_top_8dp=0x7f080377;

  /**
   * comm_btn_black_blue_default_selector through comm_button_selector_disable_grey take 0x7f080378
   * to 0x7f080385 consecutively, 14 values, directly after comm_bg_white_top_8dp at 0x7f080377.
   */
  public static final int comm_btn_black_blue_default_selector=0x7f080378;

  public static final int comm_btn_black_default_selector=0x7f080379;

  public static final int comm_btn_black_text_color_selector=0x7f08037a;

  public static final int comm_btn_trans_line_default_selector=0x7f08037b;

  public static final int comm_btn_trans_text_color_selector=0x7f08037c;

  public static final int comm_btn_white_line_default_selector=0x7f08037d;

  public static final int comm_btn_white_text_color_selector=0x7f08037e;

  public static final int comm_button_blue_selector=0x7f08037f;

  public static final int comm_button_disable_bg_blue=0x7f080380;

  public static final int comm_button_disable_bg_grey=0x7f080381;

  public static final int comm_button_disable_bg_red=0x7f080382;

  public static final int comm_button_red_grey_selector=0x7f080383;

  public static final int comm_button_selector=0x7f080384;

  public static final int comm_button_selector_disable_grey=0x7f080385;

  /**
   * Resumes at 0x7f08038f after comm_button_selector_disable_grey at 0x7f080385, leaving the nine
   * values 0x7f080386 through 0x7f08038e without a name here.
   */
  public static final int comm_dialog_bt_color_selector=0x7f08038f;

  public static final int comm_dialog_radius_bg=0x7f080390;

  public static final int comm_error_callback_btn_bg=0x7f080391;

  public static final int comm_f0f3f8_14_bg=0x7f080392;

  public static final int comm_ic_logistics=0x7f080393;

  public static final int comm_ic_logistics_check=0x7f080394;

  public static final int comm_ic_scroll_top=0x7f080395;

  public static final int comm_icon_button_bg_selector=0x7f080397;

  public static final int comm_icon_edittext_clear=0x7f080398;

  public static final int comm_linear_blue_btn_selector=0x7f080399;

  public static final int comm_linear_blue_btn_selector2=0x7f08039a;

  public static final int comm_list_msg_item_style=0x7f08039e;

  public static final int comm_red_40_stroke_14=0x7f0803a0;

  public static final int comm_red_edit_icon=0x7f0803a2;

  public static final int comm_red_stroke_14=0x7f0803a3;

  public static final int comm_scene_bt_bg=0x7f0803a5;

  public static final int comm_secondary_button_bg=0x7f0803a6;

  public static final int comm_secondary_button_bg_grey_selector=0x7f0803a7;

  public static final int comm_secondary_button_bg_selector=0x7f0803a8;

  public static final int comm_solid_blue_btn_selector=0x7f0803aa;

  public static final int comm_title_icon_back_white=0x7f0803ac;

  public static final int common_progress_bar_ct=0x7f0803c9;

  /**
   * Sits at 0x7f080422 after common_progress_bar_ct at 0x7f0803c9. 0x422 minus 0x3c9 is 0x59, or
   * 89, so 88 values between them go unnamed in this class.
   */
  public static final int corner=0x7f080422;

  /**
   * The six design_ names from here through design_snackbar_background take 0x7f080464 to
   * 0x7f080469 in order. The dialog_ names below start afresh at 0x7f080471.
   */
  public static final int design_bottom_navigation_item_background=0x7f080464;

  public static final int design_fab_background=0x7f080465;

  public static final int design_ic_visibility=0x7f080466;

  public static final int design_ic_visibility_off=0x7f080467;

  public static final int design_password_eye=0x7f080468;

  public static final int design_snackbar_background=0x7f080469;

  public static final int dialog_bg=0x7f080471;

  public static final int dialog_btn_red_bg=0x7f080472;

  public static final int dialog_btn_red_ripple=0x7f080473;

  public static final int dialog_btn_ripple=0x7f080474;

  public static final int dialog_choice_single_arrow=0x7f080475;

  public static final int dialog_choice_single_select=0x7f080476;

  public static final int dialog_edit_cursor=0x7f080477;

  public static final int edit_cursor_bg=0x7f080488;

  /**
   * Sits at 0x7f080547, while edit_cursor_bg above is at 0x7f080488. The difference is 0xbf, or
   * 191, so 190 values between them are undeclared here.
   */
  public static final int eye_rect=0x7f080547;

  public static final int face=0x7f080549;

  public static final int family_bg_add_member_search_view=0x7f08054a;

  public static final int finger=0x7f08055c;

  public static final int hollow_close=0x7f080567;

  public static final int ic_arrow_drop_down_white_24dp=0x7f08058b;

  public static final int ic_check_white_18dp=0x7f08059d;

  public static final int ic_circle_select_red=0x7f0805ac;

  public static final int ic_circle_unselect=0x7f0805ad;

  public static final int ic_comm_camera=0x7f0805b1;

  public static final int ic_comm_dilaog_arrow=0x7f0805b2;

  public static final int ic_comm_play_normal=0x7f0805b3;

  public static final int ic_common_photo=0x7f0805b6;

  public static final int ic_dialog_cancel=0x7f0805cd;

  public static final int ic_empty_dracula=0x7f0805ea;

  public static final int ic_empty_zhihu=0x7f0805eb;

  public static final int ic_eye_black=0x7f0805f1;

  public static final int ic_eye_white=0x7f0805f4;

  public static final int ic_gif=0x7f080626;

  public static final int ic_heart_active=0x7f080631;

  public static final int ic_heart_inactive=0x7f080632;

  public static final int ic_list_next=0x7f08064b;

  public static final int ic_more=0x7f08066c;

  /**
   * ic_mtrl_checked_circle through ic_mtrl_chip_close_circle run 0x7f08066d to 0x7f080670.
   * ic_more, just above at 0x7f08066c, makes the run five values long, and ic_overdue resumes at
   * 0x7f080682.
   */
  public static final int ic_mtrl_checked_circle=0x7f08066d;

  public static final int ic_mtrl_chip_checked_black=0x7f08066e;

  public static final int ic_mtrl_chip_checked_circle=0x7f08066f;

  public static final int ic_mtrl_chip_close_circle=0x7f080670;

  public static final int ic_overdue=0x7f080682;

  public static final int ic_pause=0x7f080683;

  public static final int ic_photo_camera_white_24dp=0x7f08068b;

  public static final int ic_placeholder=0x7f08068c;

  public static final int ic_play_arrow=0x7f08068d;

  public static final int ic_play_circle_outline_white_48dp=0x7f08068e;

  public static final int ic_preview_radio_off=0x7f08069b;

  public static final int ic_preview_radio_on=0x7f08069c;

  public static final int ic_reminder_failure=0x7f0806ac;

  public static final int ic_reminder_success=0x7f0806ad;

  public static final int ic_reminder_warning=0x7f0806ae;

  public static final int ic_service_scan_more=0x7f0806c8;

  public static final int ic_share=0x7f0806ca;

  public static final int ic_skip_next_off=0x7f0806d9;

  public static final int ic_skip_next_on=0x7f0806da;

  public static final int ic_skip_prev_off=0x7f0806db;

  public static final int ic_skip_prev_on=0x7f0806dc;

  public static final int ic_video_vip_exchange_fail=0x7f080707;

  public static final int ic_video_vip_exchange_success=0x7f080708;

  public static final int icon_coupon=0x7f080737;

  public static final int iot_bg_loading_grey=0x7f080797;

  public static final int iot_cursor_red=0x7f0807b0;

  public static final int iot_icon_search=0x7f0807e7;

  public static final int iot_more_function_bg=0x7f0807ef;

  public static final int iot_title_icon_add_device=0x7f080839;

  public static final int iot_toast_bg=0x7f08083c;

  public static final int linear_hor_divider_personal_data=0x7f080869;

  public static final int linear_ver_divider_0_33dp=0x7f08086a;

  public static final int location_icon=0x7f08086f;

  /**
   * The seven material_ic_ names take 0x7f080880 to 0x7f080886. matisse_close and
   * matisse_dialog_select_capture_bg follow at 0x7f080887 and 0x7f080888, giving nine consecutive
   * values across both prefixes.
   */
  public static final int material_ic_calendar_black_24dp=0x7f080880;

  public static final int material_ic_clear_black_24dp=0x7f080881;

  public static final int material_ic_edit_black_24dp=0x7f080882;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080883;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080884;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080885;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080886;

  public static final int matisse_close=0x7f080887;

  public static final int matisse_dialog_select_capture_bg=0x7f080888;

  public static final int msg_tmp_head_icon=0x7f0808c8;

  /**
   * The nine mtrl_ names from here through mtrl_tabs_default_indicator cover 0x7f0808d1 to
   * 0x7f0808d9 with no gap.
   */
  public static final int mtrl_dialog_background=0x7f0808d1;

  public static final int mtrl_dropdown_arrow=0x7f0808d2;

  public static final int mtrl_ic_arrow_drop_down=0x7f0808d3;

  public static final int mtrl_ic_arrow_drop_up=0x7f0808d4;

  public static final int mtrl_ic_cancel=0x7f0808d5;

  public static final int mtrl_ic_error=0x7f0808d6;

  public static final int mtrl_popupmenu_background=0x7f0808d7;

  public static final int mtrl_popupmenu_background_dark=0x7f0808d8;

  public static final int mtrl_tabs_default_indicator=0x7f0808d9;

  public static final int navigation_empty_icon=0x7f08091a;

  /**
   * From here through nt_right_row the 13 names take 0x7f080925 to 0x7f080931 consecutively: 0x931
   * minus 0x925 is 12, plus one. The span includes notify_panel_notification_icon_bg at
   * 0x7f080930.
   */
  public static final int notification_action_background=0x7f080925;

  public static final int notification_bg=0x7f080926;

  public static final int notification_bg_low=0x7f080927;

  public static final int notification_bg_low_normal=0x7f080928;

  public static final int notification_bg_low_pressed=0x7f080929;

  public static final int notification_bg_normal=0x7f08092a;

  public static final int notification_bg_normal_pressed=0x7f08092b;

  public static final int notification_icon_background=0x7f08092c;

  public static final int notification_template_icon_bg=0x7f08092d;

  public static final int notification_template_icon_low_bg=0x7f08092e;

  public static final int notification_tile_bg=0x7f08092f;

  public static final int notify_panel_notification_icon_bg=0x7f080930;

  public static final int nt_right_row=0x7f080931;

  public static final int option_checked=0x7f080934;

  public static final int option_un_check=0x7f080935;

  public static final int order_list_item_bg=0x7f080936;

  public static final int phase_circle=0x7f08093b;

  /**
   * The six picker_ names cover 0x7f080948 to 0x7f08094d in order. progressbar then resumes far
   * higher at 0x7f0809c6.
   */
  public static final int picker_bg_212126_round=0x7f080948;

  public static final int picker_bg_dialog=0x7f080949;

  public static final int picker_bg_left_select=0x7f08094a;

  public static final int picker_bg_right_select=0x7f08094b;

  public static final int picker_bg_select=0x7f08094c;

  public static final int picker_ic_back=0x7f08094d;

  public static final int progressbar=0x7f0809c6;

  public static final int push_dialog_error=0x7f0809c9;

  public static final int push_dialog_head_place=0x7f0809ca;

  public static final int rectangle_d8d8d8_fillet=0x7f0809fd;

  public static final int rectangle_eaeaea_fillet=0x7f080a00;

  public static final int red_check=0x7f080a02;

  public static final int red_uncheck=0x7f080a07;

  /**
   * From here through scan_qrcode_light_selected the ten names take 0x7f080a87 to 0x7f080a90
   * consecutively, across several different prefixes.
   */
  public static final int rv_e6e6e6_divider_m_33dp=0x7f080a87;

  public static final int rv_f4f4f4_divider_10dp=0x7f080a88;

  public static final int samll_face_authenticate=0x7f080a89;

  public static final int sbar_wifi_add_failed=0x7f080a8a;

  public static final int sbar_wifi_add_success=0x7f080a8b;

  public static final int scan_line=0x7f080a8c;

  public static final int scan_line1=0x7f080a8d;

  public static final int scan_qrcode_album=0x7f080a8e;

  public static final int scan_qrcode_light_normal=0x7f080a8f;

  public static final int scan_qrcode_light_selected=0x7f080a90;

  public static final int scene_back_icon=0x7f080aac;

  public static final int scene_clock_picker_bg=0x7f080ab4;

  public static final int scene_time_start_icon=0x7f080b2d;

  public static final int scrollbar_view_thumb=0x7f080b80;

  public static final int selector_btn_common=0x7f080b8d;

  public static final int selector_pickerview_btn=0x7f080b93;

  public static final int selector_scan_qrcode_light=0x7f080b96;

  public static final int service_detail_icon=0x7f080bbd;

  public static final int shadow_tab_bottom=0x7f080bc3;

  public static final int shape_4d79ff_60_radius_21dp_bg=0x7f080bc5;

  public static final int shape_4d79ff_radius_21dp_bg=0x7f080bc9;

  public static final int shape_f4f5f8_radius_21dp_bg=0x7f080be9;

  public static final int shape_f4f5f8_radius_50dp_bg=0x7f080bea;

  public static final int shape_vertical_line=0x7f080c10;

  public static final int simple_list_item_selector=0x7f080c22;

  public static final int simple_list_un_check_item_selector=0x7f080c23;

  public static final int small_fingerprint_authenticate=0x7f080c25;

  /**
   * Sits at 0x7f080db6, while small_fingerprint_authenticate above is at 0x7f080c25. The
   * difference is 0x191, or 401, so 400 values between them carry no name in this class.
   */
  public static final int speech_pic_gender_female=0x7f080db6;

  public static final int speech_pic_gender_female_uncheck=0x7f080db7;

  public static final int speech_pic_gender_male=0x7f080db8;

  public static final int speech_pic_gender_male_uncheck=0x7f080db9;

  /**
   * Resumes at 0x7f080dbf after speech_pic_gender_male_uncheck at 0x7f080db9, skipping the five
   * values 0x7f080dba through 0x7f080dbe.
   */
  public static final int speech_slice_circle_selected=0x7f080dbf;

  public static final int speech_slice_circle_selected_blue=0x7f080dc0;

  public static final int square_toast_error=0x7f080df7;

  public static final int square_toast_success=0x7f080df8;

  public static final int switch_close=0x7f080dfe;

  public static final int switch_open=0x7f080dff;

  public static final int tab_sort_icon_default=0x7f080e01;

  public static final int tab_sort_icon_down=0x7f080e02;

  public static final int tab_sort_icon_up=0x7f080e03;

  public static final int tcl_placeholder=0x7f080e05;

  public static final int test_custom_background=0x7f080e07;

  public static final int title_back_black=0x7f080e16;

  public static final int title_back_white=0x7f080e17;

  public static final int title_close_black=0x7f080e18;

  /**
   * Sits at 0x7f080e1b after title_close_black at 0x7f080e18, so 0x7f080e19 and 0x7f080e1a are
   * skipped. From here through transparent the seven names run 0x7f080e1b to 0x7f080e21 with no
   * gap.
   */
  public static final int toast_bg=0x7f080e1b;

  public static final int tooltip_frame_dark=0x7f080e1c;

  public static final int tooltip_frame_light=0x7f080e1d;

  public static final int top_bg=0x7f080e1e;

  public static final int top_white_rounded_rectangle_10dp=0x7f080e1f;

  public static final int top_white_rounded_rectangle_16dp=0x7f080e20;

  public static final int transparent=0x7f080e21;

  /**
   * The 19 ucrop_ names from here through ucrop_wrapper_controls_shape take 0x7f080e39 to
   * 0x7f080e4b consecutively: 0x4b minus 0x39 is 0x12, or 18, plus one.
   */
  public static final int ucrop_crop=0x7f080e39;

  public static final int ucrop_ic_angle=0x7f080e3a;

  public static final int ucrop_ic_crop=0x7f080e3b;

  public static final int ucrop_ic_crop_unselected=0x7f080e3c;

  public static final int ucrop_ic_cross=0x7f080e3d;

  public static final int ucrop_ic_done=0x7f080e3e;

  public static final int ucrop_ic_next=0x7f080e3f;

  public static final int ucrop_ic_reset=0x7f080e40;

  public static final int ucrop_ic_rotate=0x7f080e41;

  public static final int ucrop_ic_rotate_unselected=0x7f080e42;

  public static final int ucrop_ic_scale=0x7f080e43;

  public static final int ucrop_ic_scale_unselected=0x7f080e44;

  public static final int ucrop_rotate=0x7f080e45;

  public static final int ucrop_scale=0x7f080e46;

  public static final int ucrop_shadow_upside=0x7f080e47;

  public static final int ucrop_vector_ic_crop=0x7f080e48;

  public static final int ucrop_vector_loader=0x7f080e49;

  public static final int ucrop_vector_loader_animated=0x7f080e4a;

  public static final int ucrop_wrapper_controls_shape=0x7f080e4b;

  public static final int uncheck=0x7f080e61;

  public static final int uncheck_50_alpha=0x7f080e62;

  /**
   * The highest value in the class. Counting from 0x7f080007 to 0x7f080e64 gives 0xe5d plus one,
   * or 3678 possible values. Only the 534 fields above are named, so 3144 values in that range
   * have no name here.
   */
  public static final int upgrade_top=0x7f080e64;

  /**
   * Private and empty, and nothing in the class calls it, so no instance is ever created and every
   * field is read through the class name.
   */
  private R$drawable() {}
}
