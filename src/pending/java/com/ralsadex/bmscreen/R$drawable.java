/*
 * Maps drawable names to the int resource IDs that the Android resource system uses for them. Code
 * passes these ints to calls such as Resources.getDrawable, View.setBackgroundResource or
 * ImageView.setImageResource, and layout XML written as @drawable/name resolves to the same
 * entries. There are no methods and no mutable state: each field is a public static final int
 * holding a hex literal, so the class is a fixed lookup table read at compile time. Every value
 * starts with 0x7f08, which marks one package and one resource type, and only the low 16 bits tell
 * the entries apart.
 */
package com.ralsadex.bmscreen;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and callers reach the IDs only through static access such as R$drawable.back. Each
 * field is a compile-time constant, so javac copies its value into every class that reads it. Such
 * a read does not load or initialize this class at run time.
 */
public final class R$drawable {
  /**
   * The value follows the Android resource ID layout 0xPPTTEEEE. PP = 0x7f is the package byte, TT
   * = 0x08 is the type byte and EEEE = 0x0007 is the entry index. Since 0x7f080000 is 2131230720
   * in decimal, this ID appears in logs and stack traces as 2131230727.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Changing a number here does not reach classes already compiled against the old one, because
   * they hold inlined copies. After any renumbering, every module that reads these fields must be
   * rebuilt. Otherwise a stale copy of 0x7f080008 keeps pointing at whichever entry now owns index
   * 8.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * The int is only a key. Resources.getDrawable uses it to find the entry and then loads the file
   * that fits the current configuration. If the resource table has no entry with this number, the
   * lookup throws Resources.NotFoundException instead of returning null, so a value typed here by
   * hand must match the table exactly.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Digits inside a name play no part in the value. The names ending in _000 and _015 get
   * 0x7f08000c and 0x7f08000d, one apart, and the _00001 and _00012 names further down get
   * 0x7f080014 and 0x7f080015. The resource itself carries any frame or timing meaning, not the
   * ID.
   */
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
   * A size written into a name is not encoded in the ID. The 16dp, 36dp and 48dp star names hold
   * 0x7f080028, 0x7f080029 and 0x7f08002a, and any intrinsic size comes only from the resource the
   * platform loads for the entry.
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

  /**
   * Because each field is a constant variable, it can serve directly as a case label in a switch
   * over an int drawable ID, so case abc_vector_test compiles to a comparison with 0x7f08005c. A
   * field that was not final could not be used this way.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * Steps between neighbouring values are not always one. abnormal_icon holds entry 0x5d (93) and
   * the address_addr_label_bg field after it holds 0x5f (95), so abnormal_icon appears in decimal
   * as 2131230813. Code should name each field rather than derive one ID from another.
   */
  public static final int abnormal_icon = 0x7f08005d;

  public static final int address_addr_label_bg = 0x7f08005f;

  /**
   * The hex-like run in the name is only text, and nothing in this class reads it. The field's
   * single value is 0x7f080060, a resource key, not a color. To get the color that such a drawable
   * paints, load the drawable first and then read it.
   */
  public static final int address_bg_4d79ff_radius_100 = 0x7f080060;

  public static final int address_content_select = 0x7f080061;

  public static final int address_delete_bg = 0x7f080062;

  public static final int address_edit = 0x7f080063;

  public static final int address_radio = 0x7f080064;

  public static final int address_white_black_select = 0x7f080065;

  public static final int album = 0x7f080066;

  public static final int anim_mic = 0x7f080067;

  /**
   * authenticate_success holds entry 0x6b, which is 107, so its decimal form is 2131230720 + 107 =
   * 2131230827. The decimal form is what appears when an int ID is printed without hex formatting,
   * for example in string concatenation or in a resource-not-found message.
   */
  public static final int authenticate_success = 0x7f08006b;

  public static final int avd_hide_password = 0x7f08006e;

  public static final int avd_show_password = 0x7f08006f;

  /**
   * back holds 0x7f080070, which is 2131230832 in decimal. View.setBackgroundResource and
   * ImageView.setImageResource both take this int as is. A value that is not a key in the resource
   * table makes such a call fail when the drawable is loaded, not when the code compiles.
   */
  public static final int back = 0x7f080070;

  public static final int back_icon = 0x7f080071;

  /**
   * base_add_failed and base_add_success are two separate entries, 0x7f080072 and 0x7f080073. Code
   * that picks between them by an outcome flag switches between two ints. Their being adjacent is
   * a result of the names sorting next to each other ('f' before 's'), not a pairing the platform
   * knows about.
   */
  public static final int base_add_failed = 0x7f080072;

  public static final int base_add_success = 0x7f080073;

  public static final int base_loading_bg = 0x7f080074;

  /**
   * The base_no_ fields from base_no_address to base_no_user take consecutive entries 0x75 through
   * 0x7f, eleven values in name order. Code must still refer to each one by name. An extra
   * base_no_ entry inserted among them would shift the numbers of those after it, and any code
   * that computed from base_no_address plus an offset would then land on the wrong icon.
   */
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
   * baseui_bg_0a000000_radius_100 holds entry 0x85 = 133, which is 2131230853 in decimal. The
   * baseui_ names that follow run through 0x93, and their order follows the alphabetical order of
   * the full names, not any grouping by meaning.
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

  /**
   * basui_selector_default_blue comes after all the baseui_ names because its fourth letter, u,
   * sorts after e. Its value 0x7f080094 follows theirs as a result. Reading the name as a variant
   * of a baseui_ entry would be a guess, and the code treats it as an unrelated entry.
   */
  public static final int basui_selector_default_blue = 0x7f080094;

  /**
   * The bg_ names begin here with entry 0x99 = 153, which is 2131230873 in decimal. Names that
   * start with digits, such as bg_0a000000 or bg_16_, sort before names that start with letters,
   * such as bg_account_, because digit characters come before lower-case letters.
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

  public static final int bg_base_edit_cursor = 0x7f0800bf;

  /**
   * bg_base_f2f4f8_top_radius_16 (0x7f0800c0) has an almost identical name to
   * bg_f2f4f8_top_radius_16 (0x7f080161) and bg_f2f4f8_top_radius_16dp (0x7f080162). These are
   * three separate entries, so replacing one name with another changes which resource is loaded.
   */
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

  public static final int bg_blur_view_child_care = 0x7f0800d0;

  public static final int bg_bottom_screen_push = 0x7f0800d5;

  public static final int bg_cancel_dot_circle = 0x7f0800e1;

  public static final int bg_chat_dae6f7_radius_8 = 0x7f0800e4;

  public static final int bg_chat_useless_item = 0x7f0800e5;

  /**
   * bg_circle_100_000000 holds 0x7f0800e7. Hex-looking digits in a name look like a color but
   * cannot be read back from the ID. The int gives no way to recover the name's letters, and
   * Resources.getResourceEntryName is the call that maps the number back to the name.
   */
  public static final int bg_circle_100_000000 = 0x7f0800e7;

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

  /**
   * bg_d9ffffff_radius_16 holds entry 0x124 = 292, which is 2131231012 in decimal. It is not the
   * same entry as baseui_bg_d9ffffff_radius_16 (0x7f080089), although the two names share every
   * part after the prefix.
   */
  public static final int bg_d9ffffff_radius_16 = 0x7f080124;

  public static final int bg_dd2b38_radius_19 = 0x7f080127;

  public static final int bg_dd2b38_radius_6 = 0x7f080128;

  public static final int bg_dddddd_radius_21dp = 0x7f080129;

  public static final int bg_default_delete_theme_stroke_22dp = 0x7f08012b;

  public static final int bg_default_theme_stroke_22dp = 0x7f08012c;

  public static final int bg_device_radius_16_20dp = 0x7f08012f;

  public static final int bg_dialog_icon_reminder = 0x7f080134;

  public static final int bg_discover_edit_scrollbars = 0x7f080137;

  public static final int bg_e64c3d_radius_21dp = 0x7f08013e;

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
   * bg_f2f4f8_top_radius_16 and the _16dp field below it differ only by a suffix, and they hold
   * adjacent values 0x7f080161 and 0x7f080162. Nothing links them beyond sorting: the resource
   * behind each entry can change on its own.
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

  public static final int bg_f7f8fa_12dp_bg = 0x7f08016f;

  public static final int bg_fcedeb_radius_4 = 0x7f080171;

  public static final int bg_fcffff_radius_22dp = 0x7f080173;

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
   * bg_hot_label holds entry 0x1a7 = 423, which is 2131231143 in decimal. Its entry index differs
   * from that of bg_ffecec_14dp just above (0x18a = 394) by 29. The IDs between those two belong
   * to no field shown here, so an ID should never be computed by adding to its neighbour.
   */
  public static final int bg_hot_label = 0x7f0801a7;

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
   * bg_solid_000000_60_to_80 holds 0x7f080216. The number words in the name have no part in the
   * value, and the resource system treats the name only as a unique key for this entry.
   */
  public static final int bg_solid_000000_60_to_80 = 0x7f080216;

  public static final int bg_solid_f2f4f8_radius_19 = 0x7f080217;

  public static final int bg_solid_f2f4f8_radius_6 = 0x7f080218;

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

  public static final int bg_toast_icon = 0x7f080244;

  public static final int bg_tv_control_center_touch = 0x7f080245;

  public static final int bg_video_playing = 0x7f080247;

  public static final int bg_voice_popup = 0x7f080252;

  public static final int bg_wheel_title = 0x7f080259;

  public static final int bg_white_d9d9d9_stroke_12dp = 0x7f08025d;

  public static final int bg_white_radius_10 = 0x7f08025f;

  public static final int bg_white_radius_rl_10dp = 0x7f080262;

  public static final int bg_white_top_radius_10 = 0x7f080263;

  public static final int bg_white_top_radius_16 = 0x7f080264;

  public static final int blue_qq = 0x7f080267;

  /**
   * bmdialog_ver_divider_0_33dp holds entry 0x26c = 620, which is 2131231340 in decimal. In this
   * name, 0_33dp is only text: the field itself carries no size, and the resource file it points
   * at decides any size.
   */
  public static final int bmdialog_ver_divider_0_33dp = 0x7f08026c;

  /**
   * The bmreact_ names start at 0x7f08026f (entry 623, decimal 2131231343) and run through
   * 0x7f080291 at bmreact_white_shadow_bg_right_corner_14. Their left, right, top and bottom
   * variants are separate entries, so one cannot be derived from another.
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
   * bmuser_bg_cancellation_btn_left holds entry 0x29b = 667, which is 2131231387 in decimal. The
   * name bmuser_bg_concellation_count two fields below is spelled as it stands, and code has to
   * use that exact spelling to reach entry 0x29e.
   */
  public static final int bmuser_bg_cancellation_btn_left = 0x7f08029b;

  public static final int bmuser_bg_cancellation_btn_right = 0x7f08029c;

  public static final int bmuser_bg_cancellation_center_btn = 0x7f08029d;

  public static final int bmuser_bg_concellation_count = 0x7f08029e;

  public static final int bmuser_home_avatar = 0x7f0802a7;

  public static final int bmuser_home_list_next = 0x7f0802ad;

  public static final int bottom_bg = 0x7f0802d7;

  public static final int bottom_white_rounded_rectangle_16dp = 0x7f0802d8;

  /**
   * Although the name is a color word, this is a drawable ID, as its type byte 0x08 shows. If it
   * were passed to an int color parameter such as Paint.setColor, 0x7f0802d9 would be read as ARGB
   * with alpha 0x7f (127), red 0x08, green 0x02 and blue 0xd9, which is a half-transparent blue,
   * so it must be resolved through the resource APIs.
   */
  public static final int brown = 0x7f0802d9;

  public static final int brvah_sample_footer_loading = 0x7f0802da;

  public static final int brvah_sample_footer_loading_progress = 0x7f0802db;

  /**
   * The checkbox group holds four entries in name order: checked 0x7f0802dc, checked_to_unchecked
   * 0x7f0802dd, unchecked 0x7f0802de and unchecked_to_checked 0x7f0802df. A view that shows one
   * state and then the other swaps between the first and third values.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0802dc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802dd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802de;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802df;

  public static final int btn_radio_off_mtrl = 0x7f0802e0;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802e1;

  public static final int btn_radio_on_mtrl = 0x7f0802e2;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802e3;

  /**
   * button_shape and button_shape_red are adjacent entries, 0x7f0802e7 and 0x7f0802e8, because the
   * shorter name sorts first. The _red variant is a separate resource and not a tint applied to
   * button_shape.
   */
  public static final int button_shape = 0x7f0802e7;

  public static final int button_shape_red = 0x7f0802e8;

  /**
   * The four calendar arrow fields run from 0x7f0802e9 to 0x7f0802ec, in the order left_black,
   * left_grey, right_black, right_grey. Colour variants sit between the two directions, so
   * left_black + 2 is right_black, an accident of sorting and not a rule to rely on.
   */
  public static final int calendar_left_black = 0x7f0802e9;

  public static final int calendar_left_grey = 0x7f0802ea;

  public static final int calendar_right_black = 0x7f0802eb;

  public static final int calendar_right_grey = 0x7f0802ec;

  public static final int capture = 0x7f0802ed;

  public static final int char_indicator = 0x7f0802ef;

  /**
   * The chat_ names start at 0x7f0802f0, which is entry 752 and 2131231472 in decimal. They run
   * until chat_welcome_bg_shape at 0x7f08034a, and the ordering inside the group follows each full
   * name character by character.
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
   * The three deep_think icons sort as selected (0x7f08030a), selector (0x7f08030b) and unselected
   * (0x7f08030c), because the e in "selected" comes before the o in "selector". Code that uses the
   * selector entry gets a single ID, and the platform chooses what to draw from it.
   */
  public static final int chat_ic_deep_think_selected = 0x7f08030a;

  public static final int chat_ic_deep_think_selector = 0x7f08030b;

  public static final int chat_ic_deep_think_unselected = 0x7f08030c;

  public static final int chat_ic_device_off = 0x7f08030d;

  public static final int chat_ic_device_on = 0x7f08030e;

  public static final int chat_ic_device_running = 0x7f08030f;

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

  /**
   * chat_ic_switch_off sorts ahead of chat_ic_switch_on because f comes before n, so off holds the
   * lower value 0x7f080322 and on holds 0x7f080323. Toggling by adding or subtracting 1 happens to
   * work with these values but breaks as soon as a name sorting between them is added.
   */
  public static final int chat_ic_switch_off = 0x7f080322;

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

  public static final int circle_1c1b1b_224dp = 0x7f08034c;

  public static final int close = 0x7f080356;

  /**
   * color_cursor belongs to the drawable type, as its second byte 0x08 in 0x7f080357 shows,
   * whatever its name says. It therefore has to be loaded with a drawable call. Treating the int
   * itself as a color would paint ARGB 0x7f080357.
   */
  public static final int color_cursor = 0x7f080357;

  public static final int color_hue_seekbar_progress = 0x7f080358;

  public static final int color_progressbar = 0x7f080359;

  public static final int color_temp_seekbar_progress = 0x7f08035a;

  /**
   * com_bg_f2f4f8_12 holds entry 0x35b = 859, which is 2131231579 in decimal. The com_ prefix
   * sorts before the comm_ prefix below because its fourth character, '_', has a lower code than
   * 'm', so the two groups stay apart in value.
   */
  public static final int com_bg_f2f4f8_12 = 0x7f08035b;

  public static final int com_bg_f2f4f8_22 = 0x7f08035c;

  public static final int com_bg_f2f4f8_8 = 0x7f08035d;

  public static final int com_bg_f7f8fa_10 = 0x7f08035e;

  public static final int com_bg_f7f8fa_16 = 0x7f08035f;

  public static final int com_dialog_f2f4f8_16 = 0x7f080360;

  public static final int com_shape_e0e0e0e_radius_12 = 0x7f080361;

  /**
   * The comm_ names begin at 0x7f080362, which is entry 866 and 2131231586 in decimal. Inside this
   * group, comm_bg_ names come before comm_btn_ names, which come before comm_button_ names,
   * because "bg" < "btn" < "butt" when compared letter by letter.
   */
  public static final int comm_bg_circle_e64c3d = 0x7f080362;

  public static final int comm_bg_dialog_common_white = 0x7f080363;

  public static final int comm_bg_dialog_common_white_12dp = 0x7f080364;

  public static final int comm_bg_dialog_common_white_16dp = 0x7f080365;

  public static final int comm_bg_dialog_common_white_8dp = 0x7f080366;

  public static final int comm_bg_ediitext_common_grey = 0x7f080367;

  public static final int comm_bg_gray_press_12dp = 0x7f080368;

  public static final int comm_bg_grey_label = 0x7f080369;

  public static final int comm_bg_radius = 0x7f08036a;

  public static final int comm_bg_radius_9dp = 0x7f08036b;

  public static final int comm_bg_scroll_top = 0x7f08036c;

  public static final int comm_bg_textview = 0x7f08036d;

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
   * comm_button_selector (0x7f080384) and comm_button_selector_disable_grey (0x7f080385) are
   * separate entries. A longer name that starts with a shorter one always sorts right after it
   * when no other name falls between them, as happens here.
   */
  public static final int comm_button_selector = 0x7f080384;

  public static final int comm_button_selector_disable_grey = 0x7f080385;

  public static final int comm_chat_unread = 0x7f080386;

  public static final int comm_choose_net_drawable = 0x7f080387;

  public static final int comm_clear_pwd_icon = 0x7f080388;

  public static final int comm_close_wifi_dialog = 0x7f080389;

  public static final int comm_config_error = 0x7f08038a;

  public static final int comm_config_loading = 0x7f08038b;

  public static final int comm_config_question = 0x7f08038c;

  public static final int comm_config_success = 0x7f08038d;

  public static final int comm_cursor_theme_bg = 0x7f08038e;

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

  public static final int comm_linear_blue_btn_selector = 0x7f080399;

  public static final int comm_linear_blue_btn_selector2 = 0x7f08039a;

  public static final int comm_link_route_light = 0x7f08039b;

  public static final int comm_link_yun_light = 0x7f08039c;

  public static final int comm_link_yun_normal = 0x7f08039d;

  public static final int comm_list_msg_item_style = 0x7f08039e;

  public static final int comm_no_wifi_drawable = 0x7f08039f;

  public static final int comm_red_40_stroke_14 = 0x7f0803a0;

  public static final int comm_red_bg_textview = 0x7f0803a1;

  public static final int comm_red_edit_icon = 0x7f0803a2;

  public static final int comm_red_stroke_14 = 0x7f0803a3;

  public static final int comm_red_tip = 0x7f0803a4;

  public static final int comm_scene_bt_bg = 0x7f0803a5;

  public static final int comm_secondary_button_bg = 0x7f0803a6;

  public static final int comm_secondary_button_bg_grey_selector = 0x7f0803a7;

  public static final int comm_secondary_button_bg_selector = 0x7f0803a8;

  public static final int comm_setting_bg_color_selector = 0x7f0803a9;

  public static final int comm_solid_blue_btn_selector = 0x7f0803aa;

  public static final int comm_title_icon_back_black = 0x7f0803ab;

  public static final int comm_title_icon_back_white = 0x7f0803ac;

  public static final int comm_tmp_head_icon = 0x7f0803ad;

  public static final int comm_wifi_dialog_reflush_bg = 0x7f0803ae;

  public static final int comm_wifi_dialog_refrush = 0x7f0803af;

  public static final int comm_yellow_bg_textview = 0x7f0803b0;

  public static final int comm_yellow_tip = 0x7f0803b1;

  public static final int comm_zigbee_delete = 0x7f0803b2;

  public static final int comm_zigbee_edit = 0x7f0803b3;

  /**
   * common_arrow_down_black holds entry 0x3b4 = 948, which is 2131231668 in decimal. The common_
   * names sort after all comm_ names because the fifth character o comes after '_' in character
   * order.
   */
  public static final int common_arrow_down_black = 0x7f0803b4;

  public static final int common_arrow_up_black = 0x7f0803b5;

  public static final int common_full_open_on_phone = 0x7f0803b6;

  public static final int common_google_signin_btn_icon_dark = 0x7f0803b7;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0803b8;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0803b9;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0803ba;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0803bb;

  public static final int common_google_signin_btn_icon_light = 0x7f0803bc;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0803bd;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0803be;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0803bf;

  public static final int common_google_signin_btn_text_dark = 0x7f0803c0;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0803c1;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0803c2;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0803c3;

  public static final int common_google_signin_btn_text_disabled = 0x7f0803c4;

  public static final int common_google_signin_btn_text_light = 0x7f0803c5;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0803c6;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0803c7;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0803c8;

  public static final int common_progress_bar_ct = 0x7f0803c9;

  /**
   * config_add_dev_list_appbar_elevation holds entry 0x3ca = 970, which is 2131231690 in decimal.
   * Despite the word elevation in its name, it is a drawable entry under type 0x08 and not a
   * dimension, so it cannot be read with Resources.getDimension.
   */
  public static final int config_add_dev_list_appbar_elevation = 0x7f0803ca;

  public static final int config_base_error = 0x7f0803cb;

  public static final int config_bg_add_dev_search = 0x7f0803cc;

  public static final int config_bg_add_dev_search_view = 0x7f0803cd;

  public static final int config_bg_add_device_theme_dot = 0x7f0803ce;

  public static final int config_bg_add_device_title = 0x7f0803cf;

  public static final int config_bg_cricle_text = 0x7f0803d0;

  public static final int config_bg_dev_list_item = 0x7f0803d1;

  public static final int config_bg_device_indicator = 0x7f0803d2;

  public static final int config_bg_ir_reset = 0x7f0803d3;

  public static final int config_ble_mesh_all_not_selected = 0x7f0803d4;

  public static final int config_ble_mesh_all_selected = 0x7f0803d5;

  public static final int config_ble_mesh_shape = 0x7f0803d6;

  public static final int config_body_fast_scale_circle_blue = 0x7f0803d7;

  public static final int config_btn_black_default_selector = 0x7f0803d8;

  public static final int config_btn_black_text_color_selector = 0x7f0803d9;

  public static final int config_cb_check = 0x7f0803da;

  public static final int config_cb_normal = 0x7f0803db;

  public static final int config_cloud_icon = 0x7f0803dc;

  public static final int config_connect_bg = 0x7f0803dd;

  public static final int config_connect_self = 0x7f0803de;

  public static final int config_create_qr_fail_icon = 0x7f0803df;

  public static final int config_device_icon = 0x7f0803e0;

  public static final int config_device_icon_grey = 0x7f0803e1;

  public static final int config_fail_refresh_icon = 0x7f0803e2;

  public static final int config_ic_add_dev_help = 0x7f0803e3;

  public static final int config_ic_add_dev_search = 0x7f0803e4;

  public static final int config_ic_add_device_scan = 0x7f0803e5;

  public static final int config_ic_ble_mesh_error = 0x7f0803e6;

  public static final int config_ic_ble_mesh_hook = 0x7f0803e7;

  public static final int config_ic_ble_mesh_unchose = 0x7f0803e8;

  public static final int config_ic_ble_mesh_warning = 0x7f0803e9;

  public static final int config_ic_body_fast_scale_connect_ing = 0x7f0803ea;

  public static final int config_ic_dev_search_clear = 0x7f0803eb;

  public static final int config_ic_dev_search_right_arrow = 0x7f0803ec;

  public static final int config_ic_error = 0x7f0803ed;

  public static final int config_ic_grey_right_arrow = 0x7f0803ee;

  public static final int config_ic_red_right_arrow = 0x7f0803ef;

  public static final int config_ic_weak_ble_signal = 0x7f0803f0;

  public static final int config_icon_arrow_right_big = 0x7f0803f1;

  public static final int config_icon_connect_phone_old = 0x7f0803f2;

  public static final int config_icon_dev_search = 0x7f0803f3;

  public static final int config_icon_down = 0x7f0803f4;

  public static final int config_icon_has_bind = 0x7f0803f5;

  public static final int config_icon_reset_device = 0x7f0803f6;

  public static final int config_icon_wifi_chose = 0x7f0803f7;

  public static final int config_img_find_wifi_psw_tip1 = 0x7f0803f8;

  public static final int config_img_find_wifi_psw_tip2 = 0x7f0803f9;

  public static final int config_item_ble_mesh_shape = 0x7f0803fa;

  public static final int config_item_search_dev = 0x7f0803fb;

  /**
   * The no-Wi-Fi signal icons 1 to 3 hold 0x7f0803fc to 0x7f0803fe, and the Wi-Fi signal icons 1
   * to 3 hold 0x7f080418 to 0x7f08041a, which is 0x1c = 28 entries further on. Code that maps a
   * signal level to an icon cannot use one base plus an offset across both runs.
   */
  public static final int config_nowifi_signal_1 = 0x7f0803fc;

  public static final int config_nowifi_signal_2 = 0x7f0803fd;

  public static final int config_nowifi_signal_3 = 0x7f0803fe;

  public static final int config_phone = 0x7f0803ff;

  public static final int config_phone_grey = 0x7f080400;

  public static final int config_process_dealing = 0x7f080401;

  public static final int config_process_done = 0x7f080402;

  public static final int config_process_error = 0x7f080403;

  public static final int config_progress_loading_212126_bg = 0x7f080404;

  public static final int config_progress_loading_bg = 0x7f080405;

  public static final int config_qr_config_bg = 0x7f080406;

  public static final int config_reset_blue_arrow = 0x7f080407;

  public static final int config_reset_check_gray_bg = 0x7f080408;

  public static final int config_router_icon = 0x7f080409;

  public static final int config_router_icon_grey = 0x7f08040a;

  public static final int config_scan_remote_bg = 0x7f08040b;

  public static final int config_shape_connect_blue = 0x7f08040c;

  public static final int config_shape_search_dev_white = 0x7f08040d;

  public static final int config_small_check_selector = 0x7f08040e;

  public static final int config_tips_left_arrow = 0x7f08040f;

  public static final int config_tips_warning = 0x7f080410;

  public static final int config_type_arrow_down_icon = 0x7f080411;

  public static final int config_type_arrow_up_icon = 0x7f080412;

  public static final int config_unable_tip_bg = 0x7f080413;

  public static final int config_view_device_indicator = 0x7f080414;

  public static final int config_wait_anim_gery = 0x7f080415;

  public static final int config_wifi_button_bg = 0x7f080416;

  public static final int config_wifi_dialog_background = 0x7f080417;

  public static final int config_wifi_signal_1 = 0x7f080418;

  public static final int config_wifi_signal_2 = 0x7f080419;

  public static final int config_wifi_signal_3 = 0x7f08041a;

  public static final int config_zigbee_shape = 0x7f08041b;

  public static final int config_zigbee_shape_normal = 0x7f08041c;

  public static final int config_zigbee_shape_press = 0x7f08041d;

  public static final int confignet_icon_connect_add = 0x7f08041e;

  public static final int copylink = 0x7f08041f;

  public static final int corner = 0x7f080422;

  public static final int cursor_color = 0x7f080433;

  public static final int cursor_view = 0x7f080434;

  /**
   * The dashboard_ names start at entry 0x435 = 1077, which is 2131231797 in decimal.
   * dashborad_blue_dot and the entries after it sort after every dashboard_ name, because
   * "dashboa" followed by r comes after "dashboa" followed by r-d only at the seventh letter,
   * where a < r.
   */
  public static final int dashboard_bg = 0x7f080435;

  public static final int dashboard_blue_bg = 0x7f080436;

  public static final int dashboard_bottom_bg = 0x7f080437;

  public static final int dashboard_calander_dialog_bg = 0x7f080438;

  public static final int dashboard_coin = 0x7f080439;

  public static final int dashboard_cursor_bg = 0x7f08043a;

  public static final int dashboard_detail_bg_shadow = 0x7f08043b;

  public static final int dashboard_ele = 0x7f08043c;

  public static final int dashboard_electricity_selector_bg = 0x7f08043d;

  public static final int dashboard_energy_determine_bg = 0x7f08043e;

  public static final int dashboard_energy_electricity_m_icon = 0x7f08043f;

  public static final int dashboard_energy_small_point = 0x7f080440;

  public static final int dashboard_energy_water_m_icon = 0x7f080441;

  public static final int dashboard_enter_icon = 0x7f080442;

  public static final int dashboard_fade_blue = 0x7f080443;

  public static final int dashboard_fade_green = 0x7f080444;

  public static final int dashboard_month_item_ban_bg = 0x7f080445;

  public static final int dashboard_month_item_gb = 0x7f080446;

  public static final int dashboard_month_item_normal_bg = 0x7f080447;

  public static final int dashboard_month_item_point = 0x7f080448;

  public static final int dashboard_month_item_select_bg = 0x7f080449;

  public static final int dashboard_progress_electricity = 0x7f08044a;

  public static final int dashboard_progress_water = 0x7f08044b;

  public static final int dashboard_red_bg = 0x7f08044c;

  public static final int dashboard_shape_dashboard_blur_bg = 0x7f08044d;

  public static final int dashboard_shape_dashboard_day_detail_bg = 0x7f08044e;

  public static final int dashboard_shape_dashboard_propress_in_electricity = 0x7f08044f;

  public static final int dashboard_shape_dashboard_propress_in_water = 0x7f080450;

  public static final int dashboard_shape_shadow_small_bg = 0x7f080451;

  public static final int dashboard_switch_bg = 0x7f080452;

  public static final int dashboard_switch_text = 0x7f080453;

  public static final int dashboard_water = 0x7f080454;

  public static final int dashboard_water_selector_bg = 0x7f080455;

  public static final int dashboard_week_item_ban_bg = 0x7f080456;

  public static final int dashboard_week_item_bg = 0x7f080457;

  public static final int dashboard_week_item_select_bg = 0x7f080458;

  public static final int dashboard_yinying = 0x7f080459;

  public static final int dashborad_blue_dot = 0x7f08045a;

  public static final int dashborad_electric_dot = 0x7f08045b;

  public static final int dashborad_xml_bg = 0x7f08045c;

  public static final int def_icon = 0x7f08045d;

  public static final int default_core_menu_drawable = 0x7f08045e;

  public static final int default_round_menu_drawable = 0x7f08045f;

  /**
   * design_bottom_navigation_item_background holds entry 0x464 = 1124, which is 2131231844 in
   * decimal. With 0x7f as the top byte, the sign bit stays clear, so every ID here is a positive
   * int and sorts the same way whether compared signed or unsigned.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080464;

  public static final int design_fab_background = 0x7f080465;

  public static final int design_ic_visibility = 0x7f080466;

  public static final int design_ic_visibility_off = 0x7f080467;

  public static final int design_password_eye = 0x7f080468;

  public static final int design_snackbar_background = 0x7f080469;

  public static final int dev_icon_choose = 0x7f08046a;

  public static final int device_list_icon = 0x7f08046d;

  public static final int device_list_red_icon = 0x7f08046e;

  public static final int dialog_bg = 0x7f080471;

  public static final int dialog_btn_red_bg = 0x7f080472;

  public static final int dialog_btn_red_ripple = 0x7f080473;

  public static final int dialog_btn_ripple = 0x7f080474;

  public static final int dialog_choice_single_arrow = 0x7f080475;

  public static final int dialog_choice_single_select = 0x7f080476;

  public static final int dialog_edit_cursor = 0x7f080477;

  public static final int edit_cursor_bg = 0x7f080488;

  /**
   * The exo_ names begin at entry 0x48f = 1167, which is 2131231887 in decimal. Several families
   * share this prefix, and exo_controls_, exo_ic_, exo_icon_, exo_notification_ and
   * exo_styled_controls_ sort one after another in that order.
   */
  public static final int exo_controls_fastforward = 0x7f08048f;

  public static final int exo_controls_fullscreen_enter = 0x7f080490;

  public static final int exo_controls_fullscreen_exit = 0x7f080491;

  public static final int exo_controls_next = 0x7f080492;

  public static final int exo_controls_pause = 0x7f080493;

  /**
   * exo_controls_play (0x7f080494), exo_icon_play (0x7f0804b5), exo_notification_play (0x7f0804c2)
   * and exo_styled_controls_play (0x7f0804d1) are four different entries. Choosing which name to
   * pass decides which of these resources is drawn.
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
   * eye_rect holds entry 0x547 = 1351, which is 2131232071 in decimal. A short name tells nothing
   * about its resource, and the int is the only thing this class supplies for it.
   */
  public static final int eye_rect = 0x7f080547;

  public static final int face = 0x7f080549;

  public static final int family_bg_add_member_search_view = 0x7f08054a;

  public static final int feature_guide_tips_btn_bg = 0x7f08054c;

  public static final int feature_guide_tips_panel_bg = 0x7f08054d;

  public static final int file_fast_tran = 0x7f08055b;

  public static final int finger = 0x7f08055c;

  public static final int friend_circle = 0x7f08055f;

  public static final int googleg_disabled_color_18 = 0x7f080561;

  public static final int googleg_standard_color_18 = 0x7f080562;

  public static final int hollow_close = 0x7f080567;

  /**
   * The ic_ names start here at entry 0x575 = 1397, which is 2131232117 in decimal. They sort
   * before icon_ because the third character '_' comes before o, so ic_warranty_bg_over at 0x719
   * still comes before icon_add_credentials at 0x71e.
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

  public static final int ic_back_icon = 0x7f08058e;

  public static final int ic_ble_strength_guide_1 = 0x7f080591;

  public static final int ic_ble_strength_guide_2 = 0x7f080592;

  public static final int ic_ble_strength_guide_3 = 0x7f080593;

  public static final int ic_ble_strength_guide_phone = 0x7f080594;

  public static final int ic_camera = 0x7f080598;

  public static final int ic_cancel_account_tips_fail = 0x7f080599;

  public static final int ic_cancel_account_tips_normal = 0x7f08059a;

  public static final int ic_check_white_18dp = 0x7f08059d;

  /**
   * A view that stores the drawable ID it currently shows can compare that int with == against
   * this field's 0x7f08059e. Only equality between IDs carries meaning: the order of the values
   * comes from name order alone.
   */
  public static final int ic_checked = 0x7f08059e;

  public static final int ic_circle_select = 0x7f0805ab;

  public static final int ic_circle_select_red = 0x7f0805ac;

  public static final int ic_circle_unselect = 0x7f0805ad;

  public static final int ic_comm_camera = 0x7f0805b1;

  public static final int ic_comm_dilaog_arrow = 0x7f0805b2;

  public static final int ic_comm_play_normal = 0x7f0805b3;

  public static final int ic_common_photo = 0x7f0805b6;

  public static final int ic_config_bluetooth = 0x7f0805b7;

  public static final int ic_config_right_arrow_blue = 0x7f0805b8;

  public static final int ic_config_wifi = 0x7f0805b9;

  public static final int ic_confirm = 0x7f0805ba;

  public static final int ic_connect_close = 0x7f0805bb;

  public static final int ic_connect_failed = 0x7f0805bc;

  public static final int ic_connect_loading = 0x7f0805bd;

  public static final int ic_connect_success = 0x7f0805be;

  public static final int ic_dialog_cancel = 0x7f0805cd;

  public static final int ic_empty_dracula = 0x7f0805ea;

  public static final int ic_empty_zhihu = 0x7f0805eb;

  public static final int ic_energy_saving = 0x7f0805ec;

  public static final int ic_eye_black = 0x7f0805f1;

  public static final int ic_eye_close = 0x7f0805f2;

  public static final int ic_eye_open = 0x7f0805f3;

  public static final int ic_eye_white = 0x7f0805f4;

  public static final int ic_file_excel = 0x7f080605;

  public static final int ic_file_pdf = 0x7f080606;

  public static final int ic_file_ppt = 0x7f080607;

  public static final int ic_file_screen = 0x7f080608;

  public static final int ic_file_screen_ing = 0x7f080609;

  public static final int ic_file_txt = 0x7f08060a;

  public static final int ic_file_word = 0x7f08060b;

  public static final int ic_flash_auto = 0x7f08060d;

  public static final int ic_flash_off = 0x7f08060e;

  public static final int ic_flash_on = 0x7f08060f;

  public static final int ic_fridge_flash = 0x7f080611;

  public static final int ic_fridge_take_photo = 0x7f080612;

  public static final int ic_fridge_tips_bg = 0x7f080613;

  public static final int ic_gif = 0x7f080626;

  public static final int ic_guide_air_conditioner = 0x7f08062e;

  public static final int ic_guide_up_line = 0x7f08062f;

  public static final int ic_has_new_message = 0x7f080630;

  public static final int ic_heart_active = 0x7f080631;

  public static final int ic_heart_inactive = 0x7f080632;

  public static final int ic_help_grey = 0x7f080633;

  public static final int ic_interrupt = 0x7f080637;

  public static final int ic_item_customer = 0x7f08063c;

  public static final int ic_item_repair = 0x7f080640;

  public static final int ic_item_warranty = 0x7f080643;

  /**
   * One ID can stand for many files. At load time the platform chooses among density, night-mode
   * or other configuration variants of this entry, so the int stays 0x7f080645 while the drawn
   * result can differ from device to device.
   */
  public static final int ic_launcher_background = 0x7f080645;

  public static final int ic_launcher_foreground = 0x7f080646;

  public static final int ic_list_next = 0x7f08064b;

  public static final int ic_mirror_tips = 0x7f08066b;

  public static final int ic_more = 0x7f08066c;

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

  public static final int ic_photo = 0x7f08068a;

  public static final int ic_photo_camera_white_24dp = 0x7f08068b;

  public static final int ic_placeholder = 0x7f08068c;

  public static final int ic_play_arrow = 0x7f08068d;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08068e;

  public static final int ic_power_notice_selected = 0x7f080699;

  public static final int ic_power_notice_unselect = 0x7f08069a;

  public static final int ic_preview_radio_off = 0x7f08069b;

  public static final int ic_preview_radio_on = 0x7f08069c;

  public static final int ic_quick_dist_ac = 0x7f0806a3;

  public static final int ic_quick_tv = 0x7f0806a4;

  public static final int ic_recommend_more = 0x7f0806a5;

  /**
   * ic_record_virtual_0 to ic_record_virtual_3 hold consecutive values 0x7f0806a6 to 0x7f0806a9.
   * With these numbers, ic_record_virtual_0 + n equals ic_record_virtual_n for n from 0 to 3, but
   * that identity holds only for this table and shifts if a name that sorts between them is added.
   */
  public static final int ic_record_virtual_0 = 0x7f0806a6;

  public static final int ic_record_virtual_1 = 0x7f0806a7;

  public static final int ic_record_virtual_2 = 0x7f0806a8;

  public static final int ic_record_virtual_3 = 0x7f0806a9;

  public static final int ic_reminder_failure = 0x7f0806ac;

  public static final int ic_reminder_success = 0x7f0806ad;

  public static final int ic_reminder_warning = 0x7f0806ae;

  public static final int ic_rn_service_repair = 0x7f0806b3;

  public static final int ic_rn_service_warranty = 0x7f0806b4;

  public static final int ic_screen_file = 0x7f0806b7;

  public static final int ic_screen_img = 0x7f0806b8;

  public static final int ic_screen_mirror = 0x7f0806b9;

  public static final int ic_screen_push = 0x7f0806ba;

  public static final int ic_screen_push_stop = 0x7f0806bb;

  public static final int ic_screen_video = 0x7f0806bc;

  public static final int ic_search_dialog_cast_click = 0x7f0806bd;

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

  public static final int ic_shot_fail = 0x7f0806ce;

  public static final int ic_shot_pic = 0x7f0806cf;

  public static final int ic_shot_pic_normal = 0x7f0806d0;

  public static final int ic_shot_pic_select = 0x7f0806d1;

  public static final int ic_shot_save = 0x7f0806d2;

  public static final int ic_skip_next_off = 0x7f0806d9;

  public static final int ic_skip_next_on = 0x7f0806da;

  public static final int ic_skip_prev_off = 0x7f0806db;

  public static final int ic_skip_prev_on = 0x7f0806dc;

  public static final int ic_title_more = 0x7f0806de;

  public static final int ic_tv_connect_fail = 0x7f0806e1;

  public static final int ic_tv_connect_success = 0x7f0806e2;

  public static final int ic_tv_control_back = 0x7f0806e3;

  public static final int ic_tv_control_button_key_normal = 0x7f0806e4;

  public static final int ic_tv_control_button_key_select = 0x7f0806e5;

  public static final int ic_tv_control_button_touch_normal = 0x7f0806e6;

  public static final int ic_tv_control_button_touch_select = 0x7f0806e7;

  public static final int ic_tv_control_center_circle = 0x7f0806e8;

  public static final int ic_tv_control_home = 0x7f0806e9;

  public static final int ic_tv_control_key = 0x7f0806ea;

  public static final int ic_tv_control_menu = 0x7f0806eb;

  public static final int ic_tv_control_normal_bg = 0x7f0806ec;

  public static final int ic_tv_control_ok = 0x7f0806ed;

  public static final int ic_tv_control_ok_select = 0x7f0806ee;

  public static final int ic_tv_control_power = 0x7f0806ef;

  public static final int ic_tv_control_select_bg = 0x7f0806f0;

  public static final int ic_tv_control_shot = 0x7f0806f1;

  public static final int ic_tv_control_vol_down = 0x7f0806f2;

  public static final int ic_tv_control_vol_down_select = 0x7f0806f3;

  public static final int ic_tv_control_vol_up = 0x7f0806f4;

  public static final int ic_tv_control_vol_up_select = 0x7f0806f5;

  public static final int ic_tv_home_all = 0x7f0806f6;

  public static final int ic_tv_home_care = 0x7f0806f7;

  public static final int ic_tv_home_collect = 0x7f0806f8;

  public static final int ic_tv_home_control = 0x7f0806f9;

  public static final int ic_tv_home_control_1 = 0x7f0806fa;

  public static final int ic_tv_home_mirror = 0x7f0806fb;

  public static final int ic_tv_home_power = 0x7f0806fc;

  public static final int ic_tv_home_power_1 = 0x7f0806fd;

  public static final int ic_tv_home_power_no = 0x7f0806fe;

  public static final int ic_tv_home_record_more = 0x7f0806ff;

  public static final int ic_tv_home_screen = 0x7f080700;

  public static final int ic_tv_home_screen_1 = 0x7f080701;

  public static final int ic_tv_home_top = 0x7f080702;

  public static final int ic_video_back_icon = 0x7f080705;

  public static final int ic_video_screen_play = 0x7f080706;

  public static final int ic_video_vip_exchange_fail = 0x7f080707;

  public static final int ic_video_vip_exchange_success = 0x7f080708;

  /**
   * ic_volume_0 to ic_volume_8 run from 0x7f08070a to 0x7f080712, so ic_volume_0 + 4 gives
   * 0x7f08070e, which is ic_volume_4. An offset of 9 gives 0x7f080713, which is ic_volume_cancel,
   * so a level past 8 silently picks another icon instead of failing.
   */
  public static final int ic_volume_0 = 0x7f08070a;

  public static final int ic_volume_1 = 0x7f08070b;

  public static final int ic_volume_2 = 0x7f08070c;

  public static final int ic_volume_3 = 0x7f08070d;

  public static final int ic_volume_4 = 0x7f08070e;

  public static final int ic_volume_5 = 0x7f08070f;

  public static final int ic_volume_6 = 0x7f080710;

  public static final int ic_volume_7 = 0x7f080711;

  public static final int ic_volume_8 = 0x7f080712;

  public static final int ic_volume_cancel = 0x7f080713;

  public static final int ic_volume_wraning = 0x7f080714;

  public static final int ic_warranty_bg = 0x7f080717;

  public static final int ic_warranty_bg_in = 0x7f080718;

  public static final int ic_warranty_bg_over = 0x7f080719;

  /**
   * The icon_ names start at entry 0x71e = 1822, which is 2131232542 in decimal.
   * Resources.getIdentifier("icon_add_credentials", "drawable", packageName) returns this same
   * value at run time when the table matches, but it searches by string, while reading the field
   * costs nothing because the value is inlined.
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

  public static final int icon_pause = 0x7f08075d;

  public static final int icon_play = 0x7f080760;

  public static final int icon_service_process_node = 0x7f080767;

  public static final int icon_service_time = 0x7f080768;

  public static final int icon_voice_seekbar_thumb = 0x7f080778;

  public static final int img_notifi_notice_example_second = 0x7f08077c;

  public static final int inform = 0x7f08077d;

  public static final int invert_triangle = 0x7f080780;

  /**
   * The iot_ names begin at entry 0x786 = 1926, which is 2131232646 in decimal. In this group,
   * suffixes such as _grey and _white mark separate entries, for example
   * iot_smart_item_electric_grey 0x833 and iot_smart_item_electric_white 0x834.
   */
  public static final int iot_bg_corner_ten = 0x7f080786;

  public static final int iot_bg_loading_grey = 0x7f080797;

  public static final int iot_config_net_bottom_left = 0x7f0807ad;

  public static final int iot_config_net_bottom_right = 0x7f0807ae;

  public static final int iot_cursor_red = 0x7f0807b0;

  public static final int iot_device_search_icon = 0x7f0807bd;

  public static final int iot_icon_qrcode = 0x7f0807e4;

  public static final int iot_icon_search = 0x7f0807e7;

  public static final int iot_more_function_bg = 0x7f0807ef;

  public static final int iot_shape_item_device_list_translate = 0x7f080823;

  public static final int iot_shape_item_device_list_white = 0x7f080824;

  public static final int iot_smart_item_electric_grey = 0x7f080833;

  public static final int iot_smart_item_electric_white = 0x7f080834;

  public static final int iot_smart_item_water_grey = 0x7f080835;

  public static final int iot_smart_item_water_white = 0x7f080836;

  public static final int iot_title_icon_add_device = 0x7f080839;

  public static final int iot_toast_bg = 0x7f08083c;

  public static final int kty_video_dialog_loading = 0x7f08084c;

  public static final int kty_video_loading = 0x7f08084d;

  public static final int lab_fun_ic_right_arrow_48_48 = 0x7f08084e;

  public static final int lib_react_bg_submit_dialog = 0x7f08084f;

  /**
   * The libplayer_ names start at entry 0x850 = 2128, which is 2131232848 in decimal. The _normal
   * and _pressed pairs here, such as back (0x850 and 0x851) and paused (0x861 and 0x862), are
   * adjacent only because the names share a stem.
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

  public static final int loading_icon = 0x7f08086b;

  public static final int location_icon = 0x7f08086f;

  /**
   * The man_ fields alternate none and pressed. For N from 1 to 4, man_0N_none is 0x7f080878 +
   * 2(N−1) and man_0N_pressed is one higher, so for N = 3 that gives 0x87c and 0x87d. That pattern
   * belongs to this table only.
   */
  public static final int man_01_none = 0x7f080878;

  public static final int man_01_pressed = 0x7f080879;

  public static final int man_02_none = 0x7f08087a;

  public static final int man_02_pressed = 0x7f08087b;

  public static final int man_03_none = 0x7f08087c;

  public static final int man_03_pressed = 0x7f08087d;

  public static final int man_04_none = 0x7f08087e;

  public static final int man_04_pressed = 0x7f08087f;

  public static final int material_ic_calendar_black_24dp = 0x7f080880;

  public static final int material_ic_clear_black_24dp = 0x7f080881;

  public static final int material_ic_edit_black_24dp = 0x7f080882;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080883;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080884;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080885;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080886;

  public static final int matisse_close = 0x7f080887;

  public static final int matisse_dialog_select_capture_bg = 0x7f080888;

  /**
   * mes_new_device_bg holds entry 0x889 = 2185, which is 2131232905 in decimal. It sorts before
   * message_ and msg_ because "mes" followed by '_' comes before "mess", and msg_ comes after both
   * since g is greater than e.
   */
  public static final int mes_new_device_bg = 0x7f080889;

  public static final int message_sharp_chat_bg = 0x7f08088b;

  public static final int more = 0x7f08088c;

  public static final int msg_album = 0x7f08088d;

  public static final int msg_album_back = 0x7f08088e;

  public static final int msg_album_close = 0x7f08088f;

  public static final int msg_back = 0x7f080890;

  public static final int msg_bg_chat_second = 0x7f080891;

  public static final int msg_bg_header = 0x7f080892;

  public static final int msg_board = 0x7f080893;

  public static final int msg_cabinet_icon = 0x7f080894;

  public static final int msg_cardmsg_listradius = 0x7f080895;

  public static final int msg_center_arrow_right = 0x7f080896;

  public static final int msg_center_chat_bg_blue = 0x7f080897;

  public static final int msg_center_chat_bg_white = 0x7f080898;

  public static final int msg_center_new_bg = 0x7f080899;

  public static final int msg_center_txt_time_radius = 0x7f08089a;

  public static final int msg_center_txt_voice_radius = 0x7f08089b;

  public static final int msg_center_video_play = 0x7f08089c;

  public static final int msg_center_voice = 0x7f08089d;

  public static final int msg_center_voice_point = 0x7f08089e;

  public static final int msg_change_fail = 0x7f08089f;

  public static final int msg_change_photo = 0x7f0808a0;

  public static final int msg_change_text_success = 0x7f0808a1;

  public static final int msg_chat_tab_sending_snimation = 0x7f0808a2;

  public static final int msg_chat_time = 0x7f0808a3;

  public static final int msg_check = 0x7f0808a4;

  public static final int msg_cigarette_icon = 0x7f0808a5;

  public static final int msg_clock_bg = 0x7f0808a6;

  public static final int msg_clock_stale = 0x7f0808a7;

  public static final int msg_close = 0x7f0808a8;

  public static final int msg_content_empty = 0x7f0808a9;

  public static final int msg_dev_open_icon = 0x7f0808aa;

  public static final int msg_dev_shut_icon = 0x7f0808ab;

  public static final int msg_device_noselected_icon = 0x7f0808ac;

  public static final int msg_device_selected_icon = 0x7f0808ad;

  public static final int msg_enter_icon = 0x7f0808ae;

  public static final int msg_help_icon = 0x7f0808af;

  public static final int msg_icon_arrow_right = 0x7f0808b0;

  public static final int msg_icon_setting = 0x7f0808b1;

  public static final int msg_icon_warnning = 0x7f0808b2;

  public static final int msg_img_comein_normal = 0x7f0808b3;

  public static final int msg_img_comein_press = 0x7f0808b4;

  public static final int msg_img_system_msg = 0x7f0808b5;

  public static final int msg_list_reminder = 0x7f0808b6;

  /**
   * msg_list_send_1 to msg_list_send_3 hold 0x7f0808b7 to 0x7f0808b9, one apart. Code that steps
   * through them as frames should still list the three names explicitly, so that a newly inserted
   * name cannot shift the sequence.
   */
  public static final int msg_list_send_1 = 0x7f0808b7;

  public static final int msg_list_send_2 = 0x7f0808b8;

  public static final int msg_list_send_3 = 0x7f0808b9;

  public static final int msg_no_content = 0x7f0808ba;

  public static final int msg_no_net = 0x7f0808bb;

  public static final int msg_phone_icon = 0x7f0808bc;

  public static final int msg_phote = 0x7f0808bd;

  public static final int msg_receive_bg = 0x7f0808be;

  public static final int msg_receive_hide_bg = 0x7f0808bf;

  public static final int msg_refrigerator_icon = 0x7f0808c0;

  public static final int msg_selector_comein_bubble = 0x7f0808c1;

  public static final int msg_send_bg = 0x7f0808c2;

  public static final int msg_send_fail = 0x7f0808c3;

  public static final int msg_send_read_bg = 0x7f0808c4;

  public static final int msg_super_helper = 0x7f0808c5;

  public static final int msg_sure_select = 0x7f0808c6;

  public static final int msg_tcl_icon = 0x7f0808c7;

  public static final int msg_tmp_head_icon = 0x7f0808c8;

  public static final int msg_tv_icon = 0x7f0808c9;

  public static final int msg_txt = 0x7f0808ca;

  public static final int msg_uncheck = 0x7f0808cb;

  public static final int msg_voice = 0x7f0808cc;

  public static final int msg_voice_input = 0x7f0808cd;

  public static final int msg_voice_input_cancel = 0x7f0808ce;

  public static final int msg_voice_read_time_bg = 0x7f0808cf;

  public static final int msg_voice_time_bg = 0x7f0808d0;

  /**
   * The mtrl_ names begin at entry 0x8d1 = 2257, which is 2131232977 in decimal.
   * mtrl_popupmenu_background and mtrl_popupmenu_background_dark are separate entries, 0x8d7 and
   * 0x8d8, and choosing one is a choice made in code, not by the resource system.
   */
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
   * The music_ names start at entry 0x8da = 2266, which is 2131232986 in decimal. This group
   * includes several play and pause variants, such as music_icon_pause at 0x8f2 and
   * music_icon_pause_black at 0x8f3, each a separate key.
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
   * The three play-mode icons sort as radom (0x7f0808fb), sequence (0x7f0808fc) and single
   * (0x7f0808fd). Code that maps a play-mode value to one of them needs an explicit table, because
   * the order of the IDs follows the spelling of the names, not any mode numbering.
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

  public static final int navigation_empty_icon = 0x7f08091a;

  /**
   * The nc_ic_ac_ fields hold add 0x91b, add_normal 0x91c, add_pressed 0x91d, minus 0x91e,
   * minus_normal 0x91f and minus_pressed 0x920, so entry 0x91b is 2331, which is 2131233051 in
   * decimal. Each state is its own key.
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
   * The notification_ names start at entry 0x925 = 2341, which is 2131233061 in decimal. When a
   * notification needs a small icon, Android takes it as an int resource ID, so values from this
   * class are the form such calls expect.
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
   * The picture_ names begin at entry 0x94e = 2382, which is 2131233102 in decimal, and run
   * through picture_wechat_select_cb at 0x997. The ordering inside the group follows full names,
   * so picture_icon_ entries fall between picture_ic_ and picture_image_ entries.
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

  public static final int player_ic_btn_pause = 0x7f080998;

  public static final int plus_selector_cancel_view_bg = 0x7f080999;

  public static final int plus_selector_photo_view_bg = 0x7f08099a;

  public static final int plus_selector_plus = 0x7f08099b;

  public static final int plus_selector_view_bg = 0x7f08099c;

  public static final int plus_test = 0x7f08099d;

  public static final int popwindow_bg = 0x7f0809bd;

  public static final int progressbar = 0x7f0809c6;

  public static final int push_dialog_error = 0x7f0809c9;

  public static final int push_dialog_head_place = 0x7f0809ca;

  public static final int qq = 0x7f0809f0;

  public static final int record_voice_icon = 0x7f0809f7;

  public static final int rectangle_d8d8d8_fillet = 0x7f0809fd;

  public static final int rectangle_eaeaea_fillet = 0x7f080a00;

  public static final int red_check = 0x7f080a02;

  public static final int red_uncheck = 0x7f080a07;

  public static final int redbox_top_border_background = 0x7f080a08;

  /**
   * The remote_ names start here. Applying the layout masks to 0x7f080a09: id >>> 24 gives 0x7f,
   * (id >>> 16) & 0xff gives 0x08, and id & 0xffff gives 0x0a09 = 2569, so the decimal form is
   * 2131233289.
   */
  public static final int remote_bg_button = 0x7f080a09;

  public static final int remote_bg_cold = 0x7f080a0a;

  public static final int remote_bg_hot = 0x7f080a0b;

  public static final int remote_bg_press = 0x7f080a0c;

  public static final int remote_bg_status_cold = 0x7f080a0d;

  public static final int remote_bg_status_hot = 0x7f080a0e;

  public static final int remote_bg_temper = 0x7f080a0f;

  public static final int remote_bg_temper_add = 0x7f080a10;

  public static final int remote_bg_temper_subtract = 0x7f080a11;

  public static final int remote_button_style = 0x7f080a12;

  public static final int remote_button_style_cool = 0x7f080a13;

  public static final int remote_button_style_heat = 0x7f080a14;

  public static final int remote_icon_add = 0x7f080a15;

  public static final int remote_icon_auto_wind_enable = 0x7f080a16;

  public static final int remote_icon_auto_wind_unable = 0x7f080a17;

  public static final int remote_icon_clean_mode_cold = 0x7f080a18;

  public static final int remote_icon_clean_mode_enable = 0x7f080a19;

  public static final int remote_icon_clean_mode_hot = 0x7f080a1a;

  public static final int remote_icon_clean_mode_unable = 0x7f080a1b;

  public static final int remote_icon_ea_heating_cold = 0x7f080a1c;

  public static final int remote_icon_ea_heating_enable = 0x7f080a1d;

  public static final int remote_icon_ea_heating_hot = 0x7f080a1e;

  public static final int remote_icon_ea_heating_unable = 0x7f080a1f;

  public static final int remote_icon_effieient_cold = 0x7f080a20;

  public static final int remote_icon_effieient_enable = 0x7f080a21;

  public static final int remote_icon_effieient_hot = 0x7f080a22;

  public static final int remote_icon_effieient_unable = 0x7f080a23;

  public static final int remote_icon_fan_speed_ai = 0x7f080a24;

  public static final int remote_icon_fan_speed_high = 0x7f080a25;

  public static final int remote_icon_fan_speed_low = 0x7f080a26;

  public static final int remote_icon_fan_speed_low_mid = 0x7f080a27;

  public static final int remote_icon_fan_speed_mid = 0x7f080a28;

  public static final int remote_icon_fan_speed_mid_high = 0x7f080a29;

  public static final int remote_icon_fan_speed_mode_ai_cool = 0x7f080a2a;

  public static final int remote_icon_fan_speed_mode_ai_enable = 0x7f080a2b;

  public static final int remote_icon_fan_speed_mode_ai_hot = 0x7f080a2c;

  public static final int remote_icon_fan_speed_mode_ai_unable = 0x7f080a2d;

  /**
   * Suffixes vary within this family. For example, there is remote_icon_fan_speed_mode_high_cold
   * but remote_icon_fan_speed_mode_low_mid_cool. A name built at run time and looked up with
   * Resources.getIdentifier returns 0 whenever its spelling does not match one of these fields
   * exactly.
   */
  public static final int remote_icon_fan_speed_mode_high_cold = 0x7f080a2e;

  public static final int remote_icon_fan_speed_mode_high_enable = 0x7f080a2f;

  public static final int remote_icon_fan_speed_mode_high_hot = 0x7f080a30;

  public static final int remote_icon_fan_speed_mode_high_unable = 0x7f080a31;

  public static final int remote_icon_fan_speed_mode_low_cold = 0x7f080a32;

  public static final int remote_icon_fan_speed_mode_low_enable = 0x7f080a33;

  public static final int remote_icon_fan_speed_mode_low_hot = 0x7f080a34;

  public static final int remote_icon_fan_speed_mode_low_mid_cool = 0x7f080a35;

  public static final int remote_icon_fan_speed_mode_low_mid_enable = 0x7f080a36;

  public static final int remote_icon_fan_speed_mode_low_mid_hot = 0x7f080a37;

  public static final int remote_icon_fan_speed_mode_low_mid_unable = 0x7f080a38;

  public static final int remote_icon_fan_speed_mode_low_unable = 0x7f080a39;

  public static final int remote_icon_fan_speed_mode_mid_cold = 0x7f080a3a;

  public static final int remote_icon_fan_speed_mode_mid_enable = 0x7f080a3b;

  public static final int remote_icon_fan_speed_mode_mid_high_cool = 0x7f080a3c;

  public static final int remote_icon_fan_speed_mode_mid_high_enable = 0x7f080a3d;

  public static final int remote_icon_fan_speed_mode_mid_high_hot = 0x7f080a3e;

  public static final int remote_icon_fan_speed_mode_mid_high_unable = 0x7f080a3f;

  public static final int remote_icon_fan_speed_mode_mid_hot = 0x7f080a40;

  public static final int remote_icon_fan_speed_mode_mid_unable = 0x7f080a41;

  public static final int remote_icon_fan_speed_mode_powerful_cold = 0x7f080a42;

  public static final int remote_icon_fan_speed_mode_powerful_enable = 0x7f080a43;

  public static final int remote_icon_fan_speed_mode_powerful_hot = 0x7f080a44;

  public static final int remote_icon_fan_speed_mode_powerful_unable = 0x7f080a45;

  public static final int remote_icon_fan_speed_mode_quiet_cool = 0x7f080a46;

  public static final int remote_icon_fan_speed_mode_quiet_enable = 0x7f080a47;

  public static final int remote_icon_fan_speed_mode_quiet_hot = 0x7f080a48;

  public static final int remote_icon_fan_speed_mode_quiet_unable = 0x7f080a49;

  public static final int remote_icon_fan_speed_power = 0x7f080a4a;

  public static final int remote_icon_fan_speed_quiet = 0x7f080a4b;

  public static final int remote_icon_fun_time_task = 0x7f080a4c;

  public static final int remote_icon_light_cold = 0x7f080a4d;

  public static final int remote_icon_light_enable = 0x7f080a4e;

  public static final int remote_icon_light_hot = 0x7f080a4f;

  public static final int remote_icon_light_unable = 0x7f080a50;

  public static final int remote_icon_lr_wind_cold = 0x7f080a51;

  public static final int remote_icon_lr_wind_enable = 0x7f080a52;

  public static final int remote_icon_lr_wind_hot = 0x7f080a53;

  public static final int remote_icon_lr_wind_unable = 0x7f080a54;

  /**
   * The five run-mode icons remote_icon_mode_ai through remote_icon_mode_wind hold 0x7f080a55 to
   * 0x7f080a59, sorted as ai, cool, deh, heat, wind. Any mapping from a device mode code to these
   * IDs has to be written out, since their order follows the names.
   */
  public static final int remote_icon_mode_ai = 0x7f080a55;

  public static final int remote_icon_mode_cool = 0x7f080a56;

  public static final int remote_icon_mode_deh = 0x7f080a57;

  public static final int remote_icon_mode_heat = 0x7f080a58;

  public static final int remote_icon_mode_wind = 0x7f080a59;

  public static final int remote_icon_more = 0x7f080a5a;

  public static final int remote_icon_more_fun = 0x7f080a5b;

  public static final int remote_icon_pre_direct_wind_cold = 0x7f080a5c;

  public static final int remote_icon_pre_direct_wind_enable = 0x7f080a5d;

  public static final int remote_icon_pre_direct_wind_hot = 0x7f080a5e;

  public static final int remote_icon_pre_direct_wind_unable = 0x7f080a5f;

  public static final int remote_icon_quiet_mode_cold = 0x7f080a60;

  public static final int remote_icon_quiet_mode_enable = 0x7f080a61;

  public static final int remote_icon_quiet_mode_hot = 0x7f080a62;

  public static final int remote_icon_quiet_mode_unable = 0x7f080a63;

  public static final int remote_icon_reset_mode_enable = 0x7f080a64;

  public static final int remote_icon_reset_mode_unable = 0x7f080a65;

  public static final int remote_icon_run_mode_ai_cool = 0x7f080a66;

  public static final int remote_icon_run_mode_ai_enable = 0x7f080a67;

  public static final int remote_icon_run_mode_ai_unable = 0x7f080a68;

  public static final int remote_icon_run_mode_cold_cool = 0x7f080a69;

  public static final int remote_icon_run_mode_cold_enable = 0x7f080a6a;

  public static final int remote_icon_run_mode_cold_unable = 0x7f080a6b;

  public static final int remote_icon_run_mode_dehumidification_cool = 0x7f080a6c;

  public static final int remote_icon_run_mode_dehumidification_enable = 0x7f080a6d;

  public static final int remote_icon_run_mode_dehumidification_unable = 0x7f080a6e;

  public static final int remote_icon_run_mode_hot_enable = 0x7f080a6f;

  public static final int remote_icon_run_mode_hot_heat = 0x7f080a70;

  public static final int remote_icon_run_mode_hot_unable = 0x7f080a71;

  public static final int remote_icon_run_mode_wind_cold = 0x7f080a72;

  public static final int remote_icon_run_mode_wind_enable = 0x7f080a73;

  public static final int remote_icon_run_mode_wind_unable = 0x7f080a74;

  public static final int remote_icon_sleep_mode_cold = 0x7f080a75;

  public static final int remote_icon_sleep_mode_enable = 0x7f080a76;

  public static final int remote_icon_sleep_mode_hot = 0x7f080a77;

  public static final int remote_icon_sleep_mode_unable = 0x7f080a78;

  public static final int remote_icon_subtract = 0x7f080a79;

  public static final int remote_icon_switch_off = 0x7f080a7a;

  public static final int remote_icon_switch_on = 0x7f080a7b;

  public static final int remote_icon_time_task = 0x7f080a7c;

  public static final int remote_icon_ud_wind_cold = 0x7f080a7d;

  public static final int remote_icon_ud_wind_enable = 0x7f080a7e;

  public static final int remote_icon_ud_wind_hot = 0x7f080a7f;

  public static final int remote_icon_ud_wind_unable = 0x7f080a80;

  public static final int remote_title_close_black = 0x7f080a81;

  public static final int rn_dev_delete_bg = 0x7f080a86;

  public static final int rv_e6e6e6_divider_m_33dp = 0x7f080a87;

  public static final int rv_f4f4f4_divider_10dp = 0x7f080a88;

  public static final int samll_face_authenticate = 0x7f080a89;

  public static final int sbar_wifi_add_failed = 0x7f080a8a;

  public static final int sbar_wifi_add_success = 0x7f080a8b;

  /**
   * scan_line and scan_line1 hold 0x7f080a8c and 0x7f080a8d. The shorter name sorts first because
   * a name that is a prefix of another comes before it, so the trailing 1 in the second name is
   * only text, not an offset from the first.
   */
  public static final int scan_line = 0x7f080a8c;

  public static final int scan_line1 = 0x7f080a8d;

  public static final int scan_qrcode_album = 0x7f080a8e;

  public static final int scan_qrcode_light_normal = 0x7f080a8f;

  public static final int scan_qrcode_light_selected = 0x7f080a90;

  /**
   * The scene_ names start at entry 0xa91 = 2705, which is 2131233425 in decimal, and form the
   * largest run near the end of the table. They continue to scene_week_un_check_bg at 0xb49.
   */
  public static final int scene_80f4f5f8_radius_10_bg = 0x7f080a91;

  public static final int scene_ability_item_bg = 0x7f080a92;

  public static final int scene_ability_select_icon = 0x7f080a93;

  public static final int scene_add_auto_time_icon = 0x7f080a94;

  public static final int scene_add_device_time_icon = 0x7f080a95;

  public static final int scene_add_home_close = 0x7f080a96;

  public static final int scene_add_home_tip = 0x7f080a97;

  public static final int scene_add_icon = 0x7f080a98;

  public static final int scene_add_manual_icon = 0x7f080a99;

  public static final int scene_add_playing_bg = 0x7f080a9a;

  public static final int scene_add_shape_item_bg = 0x7f080a9b;

  public static final int scene_add_weather_time_icon = 0x7f080a9c;

  public static final int scene_air_care_bg = 0x7f080a9d;

  public static final int scene_air_detai_item_bg = 0x7f080a9e;

  public static final int scene_air_device_edit_bg = 0x7f080a9f;

  public static final int scene_air_device_edit_icon = 0x7f080aa0;

  public static final int scene_air_icon = 0x7f080aa1;

  public static final int scene_air_open = 0x7f080aa2;

  public static final int scene_air_show_icon = 0x7f080aa3;

  public static final int scene_aq = 0x7f080aa4;

  public static final int scene_arrow_down_black = 0x7f080aa5;

  public static final int scene_arrow_up_black = 0x7f080aa6;

  public static final int scene_auto_default_icon = 0x7f080aa7;

  public static final int scene_auto_icon = 0x7f080aa8;

  public static final int scene_auto_inter_icon = 0x7f080aa9;

  public static final int scene_auto_top_bg = 0x7f080aaa;

  public static final int scene_auto_type_bg = 0x7f080aab;

  public static final int scene_back_icon = 0x7f080aac;

  public static final int scene_bg_14ff4040_radius_100 = 0x7f080aad;

  public static final int scene_bg_automatic_tag = 0x7f080aae;

  public static final int scene_bg_log_detail_divide = 0x7f080aaf;

  public static final int scene_bg_manual_tag = 0x7f080ab0;

  public static final int scene_care_icon = 0x7f080ab1;

  public static final int scene_checked_blue_icon = 0x7f080ab2;

  public static final int scene_checked_icon = 0x7f080ab3;

  public static final int scene_clock_picker_bg = 0x7f080ab4;

  public static final int scene_color_cursor = 0x7f080ab5;

  public static final int scene_color_seekbar_thumb = 0x7f080ab6;

  public static final int scene_com_grey_right_arrow = 0x7f080ab7;

  public static final int scene_common_blue_check_bg = 0x7f080ab8;

  public static final int scene_common_check_bg = 0x7f080ab9;

  public static final int scene_condition_more_icon = 0x7f080aba;

  public static final int scene_control_device_icon = 0x7f080abb;

  public static final int scene_countdown = 0x7f080abc;

  public static final int scene_delay = 0x7f080abd;

  public static final int scene_delay_icon = 0x7f080abe;

  public static final int scene_delete_icon = 0x7f080abf;

  public static final int scene_detail_bg = 0x7f080ac0;

  public static final int scene_device_action = 0x7f080ac1;

  public static final int scene_device_icon = 0x7f080ac2;

  public static final int scene_device_item_offline = 0x7f080ac3;

  public static final int scene_device_offline = 0x7f080ac4;

  public static final int scene_dialog_smart_voice_item_error = 0x7f080ac5;

  public static final int scene_down_arrow = 0x7f080ac6;

  public static final int scene_edit_name_icon = 0x7f080ac7;

  public static final int scene_empty_icon = 0x7f080ac8;

  /**
   * The scene_execute_ic_ fields give each execution state its own entry: fail 0xac9, fail_gary
   * 0xaca, skip 0xacb, success 0xacc, success_gery 0xacd, timing 0xace, timing_gery 0xacf and
   * waiting 0xad0. The odd spellings must be used exactly as written.
   */
  public static final int scene_execute_ic_fail = 0x7f080ac9;

  public static final int scene_execute_ic_fail_gary = 0x7f080aca;

  public static final int scene_execute_ic_skip = 0x7f080acb;

  public static final int scene_execute_ic_success = 0x7f080acc;

  public static final int scene_execute_ic_success_gery = 0x7f080acd;

  public static final int scene_execute_ic_timing = 0x7f080ace;

  public static final int scene_execute_ic_timing_gery = 0x7f080acf;

  public static final int scene_execute_ic_waiting = 0x7f080ad0;

  public static final int scene_f4f5f8_14_bg = 0x7f080ad1;

  public static final int scene_f7f8fa_10dp_bg = 0x7f080ad2;

  public static final int scene_fail_error = 0x7f080ad3;

  public static final int scene_feedback_close = 0x7f080ad4;

  public static final int scene_feedback_cursor_bg = 0x7f080ad5;

  public static final int scene_feedback_divide = 0x7f080ad6;

  public static final int scene_feedback_et_bg = 0x7f080ad7;

  public static final int scene_feedback_selector = 0x7f080ad8;

  public static final int scene_head_common_bg = 0x7f080ad9;

  public static final int scene_healthy_air_report = 0x7f080ada;

  public static final int scene_healthy_right_arrow = 0x7f080adb;

  public static final int scene_heat_bg = 0x7f080adc;

  public static final int scene_heat_icon = 0x7f080add;

  public static final int scene_humidity_icon = 0x7f080ade;

  public static final int scene_humidity_show_icon = 0x7f080adf;

  public static final int scene_humity = 0x7f080ae0;

  public static final int scene_icon_delay = 0x7f080ae1;

  public static final int scene_icon_device_more = 0x7f080ae2;

  public static final int scene_icon_env = 0x7f080ae3;

  public static final int scene_icon_select_icon = 0x7f080ae4;

  public static final int scene_icon_time = 0x7f080ae5;

  public static final int scene_indicator_line = 0x7f080ae6;

  public static final int scene_item_bg = 0x7f080ae7;

  public static final int scene_item_grey_bg = 0x7f080ae8;

  public static final int scene_light_group = 0x7f080ae9;

  public static final int scene_light_progress = 0x7f080aea;

  public static final int scene_light_progress_bg = 0x7f080aeb;

  public static final int scene_light_setting_icon = 0x7f080aec;

  public static final int scene_location_icon = 0x7f080aed;

  public static final int scene_location_small_icon = 0x7f080aee;

  public static final int scene_log_delete_bg = 0x7f080aef;

  public static final int scene_log_fail_icon = 0x7f080af0;

  public static final int scene_log_icon = 0x7f080af1;

  public static final int scene_log_item_bg = 0x7f080af2;

  public static final int scene_log_item_end_bg = 0x7f080af3;

  public static final int scene_log_item_middle_bg = 0x7f080af4;

  public static final int scene_log_item_single_bg = 0x7f080af5;

  public static final int scene_log_item_start_bg = 0x7f080af6;

  public static final int scene_log_more_icon = 0x7f080af7;

  public static final int scene_log_tip_icon = 0x7f080af8;

  public static final int scene_manua_icon = 0x7f080af9;

  public static final int scene_manual_add_icon = 0x7f080afa;

  public static final int scene_manual_default_icon = 0x7f080afb;

  public static final int scene_manual_icon = 0x7f080afc;

  public static final int scene_manual_icon_edit = 0x7f080afd;

  public static final int scene_manual_loading = 0x7f080afe;

  public static final int scene_manual_play = 0x7f080aff;

  public static final int scene_manual_play_bg = 0x7f080b00;

  public static final int scene_manual_send_icon = 0x7f080b01;

  public static final int scene_manual_success = 0x7f080b02;

  public static final int scene_manual_top_bg = 0x7f080b03;

  public static final int scene_message_bg = 0x7f080b04;

  public static final int scene_message_icon = 0x7f080b05;

  public static final int scene_message_photo = 0x7f080b06;

  public static final int scene_message_txt = 0x7f080b07;

  public static final int scene_message_video = 0x7f080b08;

  public static final int scene_message_voice = 0x7f080b09;

  public static final int scene_mine_list_bg = 0x7f080b0a;

  public static final int scene_more_icon = 0x7f080b0b;

  public static final int scene_msg_bg_big = 0x7f080b0c;

  public static final int scene_msg_bg_small = 0x7f080b0d;

  public static final int scene_msg_unread_bg = 0x7f080b0e;

  public static final int scene_no_scene_image = 0x7f080b0f;

  public static final int scene_notify_icon = 0x7f080b10;

  public static final int scene_notify_icon_unable = 0x7f080b11;

  public static final int scene_product_item_bg = 0x7f080b12;

  public static final int scene_product_list_bg = 0x7f080b13;

  public static final int scene_raduis_up = 0x7f080b14;

  public static final int scene_recommend_item_bg = 0x7f080b15;

  public static final int scene_recommend_jump = 0x7f080b16;

  public static final int scene_recommend_right_arrow = 0x7f080b17;

  public static final int scene_recommend_shop_shape = 0x7f080b18;

  public static final int scene_right_top_tag_bg = 0x7f080b19;

  public static final int scene_seekbar_thumb = 0x7f080b1a;

  public static final int scene_select_date_icon = 0x7f080b1b;

  public static final int scene_select_pull_down = 0x7f080b1c;

  public static final int scene_select_pull_up = 0x7f080b1d;

  public static final int scene_shape_item_bg = 0x7f080b1e;

  public static final int scene_shape_item_relative_device = 0x7f080b1f;

  public static final int scene_shape_recommend_item = 0x7f080b20;

  public static final int scene_shape_recommend_item_white = 0x7f080b21;

  public static final int scene_shape_shadow_bg = 0x7f080b22;

  public static final int scene_shape_shadow_small_bg = 0x7f080b23;

  public static final int scene_share_icon = 0x7f080b24;

  public static final int scene_smart_card = 0x7f080b25;

  public static final int scene_start_now_bg = 0x7f080b26;

  public static final int scene_tem_show_icon = 0x7f080b27;

  public static final int scene_temp = 0x7f080b28;

  public static final int scene_temp_icon = 0x7f080b29;

  public static final int scene_time_check_bg = 0x7f080b2a;

  public static final int scene_time_selected = 0x7f080b2b;

  public static final int scene_time_selector = 0x7f080b2c;

  public static final int scene_time_start_icon = 0x7f080b2d;

  public static final int scene_time_tv_check_bg = 0x7f080b2e;

  public static final int scene_time_un_selected = 0x7f080b2f;

  public static final int scene_timer = 0x7f080b30;

  public static final int scene_timing_icon = 0x7f080b31;

  public static final int scene_un_check_icon = 0x7f080b32;

  public static final int scene_up_arrow = 0x7f080b33;

  public static final int scene_up_icon = 0x7f080b34;

  public static final int scene_virtual_blur = 0x7f080b35;

  public static final int scene_virtual_blur_bg = 0x7f080b36;

  public static final int scene_virtual_button_bg = 0x7f080b37;

  public static final int scene_virtual_check_bg = 0x7f080b38;

  public static final int scene_virtual_checking = 0x7f080b39;

  public static final int scene_virtual_disable_check = 0x7f080b3a;

  public static final int scene_virtual_enter_icon = 0x7f080b3b;

  public static final int scene_virtual_exit_arrow = 0x7f080b3c;

  public static final int scene_virtual_operator_bg = 0x7f080b3d;

  public static final int scene_virtual_operator_transition = 0x7f080b3e;

  public static final int scene_virtual_tab_chosing = 0x7f080b3f;

  public static final int scene_virtual_tab_normal = 0x7f080b40;

  public static final int scene_virtual_uncheck = 0x7f080b41;

  public static final int scene_weather_change = 0x7f080b42;

  public static final int scene_weather_change_icon = 0x7f080b43;

  public static final int scene_weather_icon = 0x7f080b44;

  public static final int scene_weather_show_icon = 0x7f080b45;

  public static final int scene_week_check_bg = 0x7f080b46;

  public static final int scene_week_checked_bg = 0x7f080b47;

  public static final int scene_week_select_bg = 0x7f080b48;

  public static final int scene_week_un_check_bg = 0x7f080b49;

  /**
   * scenel_placeholder holds 0x7f080b4a, directly after scene_week_un_check_bg at 0x7f080b49.
   * Every scene_ name sorts ahead of it because '_' (0x5f) comes before l (0x6c), and
   * scenn_bg_bec4c7_radius_100 follows it at 0xb4b.
   */
  public static final int scenel_placeholder = 0x7f080b4a;

  public static final int scenn_bg_bec4c7_radius_100 = 0x7f080b4b;

  /**
   * The screen_ names start at entry 0xb4c = 2892, which is 2131233612 in decimal. Inside this
   * group, screen_icon_ names come after screen_ic_ and before screen_left_, following character
   * order.
   */
  public static final int screen_banner_bottom_bg = 0x7f080b4c;

  public static final int screen_bg_item_image_buttom = 0x7f080b4d;

  /**
   * screen_bg_poisition_1, _2 and _3, then _normal, hold 0x7f080b4e to 0x7f080b51. The numbered
   * three sort before normal because digits come before letters, so a rank to icon lookup written
   * as base + rank − 1 holds for ranks 1 to 3 only.
   */
  public static final int screen_bg_poisition_1 = 0x7f080b4e;

  public static final int screen_bg_poisition_2 = 0x7f080b4f;

  public static final int screen_bg_poisition_3 = 0x7f080b50;

  public static final int screen_bg_poisition_normal = 0x7f080b51;

  public static final int screen_bg_trems_item = 0x7f080b52;

  public static final int screen_bottom_bg = 0x7f080b53;

  public static final int screen_dot_gery = 0x7f080b54;

  public static final int screen_dot_white = 0x7f080b55;

  public static final int screen_ic_edit_clear = 0x7f080b56;

  public static final int screen_ic_remote_control = 0x7f080b57;

  public static final int screen_icon_choose = 0x7f080b58;

  public static final int screen_icon_delete = 0x7f080b59;

  public static final int screen_icon_download_to_tv = 0x7f080b5a;

  public static final int screen_icon_ear_left = 0x7f080b5b;

  public static final int screen_icon_ear_right = 0x7f080b5c;

  public static final int screen_icon_iqiyi_video = 0x7f080b5d;

  public static final int screen_icon_iqiyi_video_head = 0x7f080b5e;

  public static final int screen_icon_like = 0x7f080b5f;

  public static final int screen_icon_liked = 0x7f080b60;

  public static final int screen_icon_more_right_arrow = 0x7f080b61;

  public static final int screen_icon_not_selected = 0x7f080b62;

  public static final int screen_icon_photo_rotate = 0x7f080b63;

  public static final int screen_icon_play = 0x7f080b64;

  public static final int screen_icon_play_red = 0x7f080b65;

  public static final int screen_icon_playing = 0x7f080b66;

  public static final int screen_icon_projection = 0x7f080b67;

  public static final int screen_icon_projection_dark = 0x7f080b68;

  public static final int screen_icon_renewal = 0x7f080b69;

  public static final int screen_icon_right_arrow = 0x7f080b6a;

  public static final int screen_icon_right_arrow_36px = 0x7f080b6b;

  public static final int screen_icon_score = 0x7f080b6c;

  public static final int screen_icon_search = 0x7f080b6d;

  public static final int screen_icon_search_bar = 0x7f080b6e;

  public static final int screen_icon_selected = 0x7f080b6f;

  public static final int screen_icon_shadow = 0x7f080b70;

  public static final int screen_icon_star = 0x7f080b71;

  public static final int screen_icon_switch = 0x7f080b72;

  public static final int screen_icon_tab_more = 0x7f080b73;

  public static final int screen_icon_tencent_video = 0x7f080b74;

  public static final int screen_icon_tencent_video_head = 0x7f080b75;

  public static final int screen_icon_video_formal = 0x7f080b76;

  public static final int screen_icon_video_fragment = 0x7f080b77;

  public static final int screen_icon_video_notice = 0x7f080b78;

  public static final int screen_icon_vip = 0x7f080b79;

  public static final int screen_left_white_arrow = 0x7f080b7a;

  public static final int screen_player_bottom_bg = 0x7f080b7b;

  public static final int screen_player_top_bg = 0x7f080b7c;

  public static final int screen_shape_33ffffff_radius_50 = 0x7f080b7d;

  public static final int screen_shape_d8d8d8_radius_6 = 0x7f080b7e;

  public static final int screen_shape_f7f8fa_radius_50 = 0x7f080b7f;

  public static final int scrollbar_view_thumb = 0x7f080b80;

  public static final int seekbar_progress_drawable = 0x7f080b81;

  public static final int sel_account_btn_color = 0x7f080b82;

  public static final int select_core_menu_drawable = 0x7f080b8b;

  public static final int select_credentials_submit_bg = 0x7f080b8c;

  public static final int selector_btn_common = 0x7f080b8d;

  public static final int selector_check = 0x7f080b8e;

  public static final int selector_login_btn = 0x7f080b92;

  public static final int selector_pickerview_btn = 0x7f080b93;

  public static final int selector_scan_qrcode_light = 0x7f080b96;

  public static final int send_button_bg = 0x7f080ba2;

  public static final int send_voice_bg = 0x7f080ba3;

  public static final int send_voice_hide_bg = 0x7f080ba4;

  /**
   * The service2_ names start at entry 0xba5 = 2981, which is 2131233701 in decimal. They sort
   * before service_bg_assess_complete at 0xbbb because '2' (0x32) comes before '_' (0x5f).
   */
  public static final int service2_add = 0x7f080ba5;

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
   * servicew_ic_assess_more holds 0x7f080bc2 and sorts after service_detail_icon (0xbbd) because
   * the eighth character w comes after '_'. It is spelled exactly as written, and a lookup by name
   * must use that spelling.
   */
  public static final int servicew_ic_assess_more = 0x7f080bc2;

  public static final int shadow_tab_bottom = 0x7f080bc3;

  /**
   * The shape_ names begin at entry 0xbc5 = 3013, which is 2131233733 in decimal.
   * shape_4d79ff_radius_12 (0xbc7) and shape_4d79ff_radius_12_left (0xbc8) are separate entries
   * and not one resource drawn two ways.
   */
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

  public static final int shape_button_normal_bg = 0x7f080bd2;

  public static final int shape_button_seleted_bg = 0x7f080bd3;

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

  public static final int shape_map_logo_bg = 0x7f080c00;

  public static final int shape_new_message = 0x7f080c02;

  public static final int shape_progressbar = 0x7f080c07;

  public static final int shape_reasoning_param = 0x7f080c08;

  public static final int shape_service_process_line_realized = 0x7f080c0b;

  public static final int shape_service_process_line_unrealized = 0x7f080c0c;

  public static final int shape_signal_device_round_bg = 0x7f080c0d;

  public static final int shape_vertical_line = 0x7f080c10;

  public static final int share_divider = 0x7f080c13;

  public static final int share_success = 0x7f080c14;

  public static final int simple_list_item_selector = 0x7f080c22;

  public static final int simple_list_un_check_item_selector = 0x7f080c23;

  public static final int small_fingerprint_authenticate = 0x7f080c25;

  /**
   * speech_pic_gender_female holds entry 0xdb6 = 3510, which is 2131234230 in decimal. The checked
   * and uncheck variants of each gender picture are adjacent entries: female 0xdb6 and 0xdb7, male
   * 0xdb8 and 0xdb9.
   */
  public static final int speech_pic_gender_female = 0x7f080db6;

  public static final int speech_pic_gender_female_uncheck = 0x7f080db7;

  public static final int speech_pic_gender_male = 0x7f080db8;

  public static final int speech_pic_gender_male_uncheck = 0x7f080db9;

  public static final int speech_slice_circle_selected = 0x7f080dbf;

  public static final int speech_slice_circle_selected_blue = 0x7f080dc0;

  public static final int speech_tags_nearby_wakeup_top_0 = 0x7f080dd8;

  public static final int square_toast_error = 0x7f080df7;

  public static final int square_toast_success = 0x7f080df8;

  public static final int storke_4d79ff_radius_8 = 0x7f080dfa;

  public static final int storke_a6a6a8_radius_14 = 0x7f080dfb;

  public static final int storke_ff4040_radius_14 = 0x7f080dfc;

  public static final int storke_ff4040_radius_18_1dp = 0x7f080dfd;

  /**
   * switch_close and switch_open hold 0x7f080dfe and 0x7f080dff. Code that shows a switch state
   * picks one of the two by condition, and the order of the values only reflects that c sorts
   * before o.
   */
  public static final int switch_close = 0x7f080dfe;

  public static final int switch_open = 0x7f080dff;

  public static final int tab_sort_icon_default = 0x7f080e01;

  public static final int tab_sort_icon_down = 0x7f080e02;

  public static final int tab_sort_icon_up = 0x7f080e03;

  public static final int tcl_logo = 0x7f080e04;

  /**
   * None of these values is 0, which Android reserves as the null resource ID (Resources.ID_NULL).
   * Code that uses 0 to mean "no drawable" therefore never collides with a field here, including
   * tcl_placeholder at 0x7f080e05.
   */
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
   * transparent is a drawable entry (type byte 0x08), not a color constant. If 0x7f080e21 were
   * passed where a color int is expected, it would be read as alpha 0x7f (127), red 0x08, green
   * 0x0e and blue 0x21, which is a visible half-opaque tint and not a clear color.
   */
  public static final int transparent = 0x7f080e21;

  public static final int tv_control_button_bg = 0x7f080e30;

  public static final int tv_control_change_key_bg = 0x7f080e31;

  public static final int tv_control_change_touch_bg = 0x7f080e32;

  public static final int tv_control_vol_down_bg = 0x7f080e33;

  public static final int tv_control_vol_up_bg = 0x7f080e34;

  public static final int tv_home_control_bg = 0x7f080e35;

  public static final int tv_home_power_bg = 0x7f080e36;

  public static final int tv_home_screen_bg = 0x7f080e37;

  public static final int tv_shot_pic_bg = 0x7f080e38;

  /**
   * The ucrop_ names start at entry 0xe39 = 3641, which is 2131234361 in decimal. The _ic_ fields
   * with _unselected partners, such as crop 0xe3b and crop_unselected 0xe3c, are paired only by
   * name.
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
   * The umcsdk_ names begin at entry 0xe4c = 3660, which is 2131234380 in decimal. The login
   * button appears as four entries: bg 0xe54, normal 0xe55, press 0xe56 and unable 0xe57.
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

  public static final int uncheck = 0x7f080e61;

  public static final int uncheck_50_alpha = 0x7f080e62;

  public static final int upgrade_top = 0x7f080e64;

  public static final int user_helper_icon = 0x7f080e86;

  public static final int user_location_icon = 0x7f080e8a;

  public static final int video_max_icon = 0x7f080ea4;

  public static final int video_place_image = 0x7f080ea5;

  public static final int voice_record = 0x7f080ed1;

  public static final int voice_record_red = 0x7f080ed2;

  public static final int wechat = 0x7f080ed6;

  public static final int wechat_bg = 0x7f080ed7;

  public static final int wechat_icon = 0x7f080ed9;

  /**
   * The xlkj_corner_10_ fields start at entry 0xef7 = 3831, which is 2131234551 in decimal. The
   * parts after corner_10_, such as cs2, cs2_bom, f2f4f7, f6f7fa and w, are name text only, and
   * each of the five holds its own ID.
   */
  public static final int xlkj_corner_10_cs2 = 0x7f080ef7;

  public static final int xlkj_corner_10_cs2_bom = 0x7f080ef8;

  public static final int xlkj_corner_10_f2f4f7 = 0x7f080ef9;

  public static final int xlkj_corner_10_f6f7fa = 0x7f080efa;

  public static final int xlkj_corner_10_w = 0x7f080efb;

  public static final int yd_checkbox_checked = 0x7f080efd;

  public static final int yd_checkbox_unchecked = 0x7f080efe;

  public static final int yd_left = 0x7f080f01;

  public static final int yd_loading_bg = 0x7f080f02;

  public static final int yd_login_btn_bg = 0x7f080f03;

  public static final int yd_login_btn_normal = 0x7f080f04;

  public static final int yd_login_btn_press = 0x7f080f05;

  /**
   * yd_progress_anim has the highest value here, 0x7f080f06, which is entry 3846 and 2131234566 in
   * decimal. The entry index is 16 bits wide, so this type can hold up to 0xffff = 65535 entries,
   * far above the numbers used here.
   */
  public static final int yd_progress_anim = 0x7f080f06;

  /**
   * The private constructor stops anyone from creating an instance. Everything in the class is a
   * static constant, so an instance would carry no state, and callers use R$drawable.name
   * directly.
   */
  private R$drawable() {}
}
