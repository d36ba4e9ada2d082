/*
 * Declares integer constants that code can pass as drawable resource ids to Android calls such as
 * View.setBackgroundResource, ImageView.setImageResource or Resources.getDrawable, which then look
 * the drawable up in the app's packaged resource table. The class holds no mutable state and has
 * no methods, so there is no call order to respect: callers read the fields statically and never
 * need an instance. Every field is a compile-time constant, so its value is copied into each class
 * that reads it when that class is compiled. Read top to bottom, the values rise strictly, and no
 * two fields share a value.
 */
package com.ralsadex.bmtchar;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside, and every member is reached as R$drawable.<name>. The '$' is an ordinary
 * identifier character in Java, so this compiles as a top-level class whose binary name is the one
 * a member class named drawable inside a class R of this package would receive. Two such classes
 * therefore cannot both be compiled into the same output.
 */
public final class R$drawable {

  /**
   * Values start here at 2131230727, the smallest in the class, and climb to 2131234468 in the
   * last field. That span of 3742 ints holds only 726 fields, so most ints inside it have no field
   * here. Each field is public static final with a constant initializer, so Java inlines the
   * number into every class that reads it. Editing a value here therefore changes nothing in
   * callers that were already compiled until they are compiled again.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * The opening run has no gaps: from 2131230727 up to abnormal_icon at 2131230813 the difference
   * is 86 and there are 87 fields, so each value is exactly one more than the one before it.
   * Arithmetic such as id + 1 reaches the next field only inside a run like this one. Across a
   * gap, it yields a value that no field in this class declares.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  /**
   * No two fields here compare equal, so any set of them can serve together as case labels in one
   * switch statement. They are constant expressions, and a switch rejects duplicate labels at
   * compile time, which these distinct values never trigger.
   */
  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  /**
   * Every value is a positive int. The largest, 2131234468, sits 16249179 below Integer.MAX_VALUE
   * (2147483647), and none of them is 0. Because 0 matches no field, a caller can use 0 to mean
   * "no drawable chosen" without colliding with any constant declared here.
   */
  public static final int abc_list_pressed_holo_light = 2131230774;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_material = 2131230811;

  public static final int abc_vector_test = 2131230812;

  public static final int abnormal_icon = 2131230813;

  /**
   * The numbering is not contiguous across the whole class. abnormal_icon holds 2131230813 and the
   * next field holds 2131230827, a jump of 14, so the 13 ints between them have no field here. If
   * the packaged resource table has no entry for an id passed to Resources.getDrawable, that call
   * throws Resources.NotFoundException.
   */
  public static final int authenticate_success = 2131230827;

  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  public static final int back_icon = 2131230833;

  /**
   * From base_add_failed at 2131230834 to base_no_user at 2131230847, the 14 fields again step by
   * exactly one, forming a second unbroken run.
   */
  public static final int base_add_failed = 2131230834;

  public static final int base_add_success = 2131230835;

  public static final int base_loading_bg = 2131230836;

  public static final int base_no_address = 2131230837;

  public static final int base_no_alarm = 2131230838;

  public static final int base_no_collection = 2131230839;

  public static final int base_no_content = 2131230840;

  public static final int base_no_device = 2131230841;

  public static final int base_no_goods = 2131230842;

  public static final int base_no_message = 2131230843;

  public static final int base_no_network = 2131230844;

  public static final int base_no_record = 2131230845;

  public static final int base_no_scene = 2131230846;

  public static final int base_no_user = 2131230847;

  /**
   * A jump of 6, from 2131230847 to 2131230853, opens the next run. It continues without gaps
   * through basui_selector_default_blue at 2131230868: 16 fields over a difference of 15.
   */
  public static final int baseui_bg_0a000000_radius_100 = 2131230853;

  public static final int baseui_bg_0a000000_radius_6 = 2131230854;

  public static final int baseui_bg_14000000_radius_100 = 2131230855;

  public static final int baseui_bg_d9ffffff_radius_12 = 2131230856;

  public static final int baseui_bg_d9ffffff_radius_16 = 2131230857;

  public static final int baseui_bg_d9ffffff_top_radius_16 = 2131230858;

  public static final int baseui_ic_setting_right_arrow = 2131230859;

  public static final int baseui_ic_state_selected_blue = 2131230860;

  public static final int baseui_ic_state_unselect = 2131230861;

  public static final int baseui_safe_close_icon = 2131230862;

  public static final int baseui_safe_open_icon = 2131230863;

  public static final int baseui_safe_open_icon_blue = 2131230864;

  public static final int baseui_shadow_0f000000 = 2131230865;

  public static final int baseui_switch_selector = 2131230866;

  public static final int baseui_switch_selector_blue = 2131230867;

  public static final int basui_selector_default_blue = 2131230868;

  /**
   * The step into this field is 5, from 2131230868 to 2131230873. The fields that follow advance
   * by uneven amounts between 1 and 8 before the next unbroken run starts at bg_base_edit_cursor,
   * so a field's position carries no fixed spacing that code could compute its value from.
   */
  public static final int bg_0a000000_stroke_default_radius_22 = 2131230873;

  public static final int bg_1aff4040_radius_4 = 2131230876;

  public static final int bg_212126_stroke_20dp = 2131230878;

  public static final int bg_272_164_efefef_radius_8 = 2131230879;

  public static final int bg_3e61cc_radius_22 = 2131230880;

  public static final int bg_4091e0_radius_22 = 2131230881;

  public static final int bg_40_2b3132_stroke_14dp = 2131230882;

  public static final int bg_4183ff_stroke_radius_21dp = 2131230883;

  public static final int bg_47a2f9_radius_22 = 2131230884;

  public static final int bg_4d4e52_radius_22 = 2131230885;

  public static final int bg_4d79ff_4_rqdius_15 = 2131230886;

  public static final int bg_4d79ff_blue_14dp = 2131230887;

  public static final int bg_4d79ff_blue_17dp = 2131230888;

  public static final int bg_535558_stroke_20 = 2131230890;

  public static final int bg_60_2b3132_stroke_14dp = 2131230893;

  public static final int bg_77adff_4d79ff_radius_22dp = 2131230895;

  public static final int bg_818384_stroke_radius_21dp = 2131230896;

  public static final int bg_818384_stroke_radius_22dp = 2131230897;

  public static final int bg_apply_sales_detail = 2131230905;

  public static final int bg_banner_point_light = 2131230908;

  public static final int bg_banner_point_unlight = 2131230909;

  /**
   * bg_base_edit_cursor at 2131230911 through bg_base_white_top_radius_16dp at 2131230927 form 17
   * consecutive values. The field after them, bg_comm_25_black_100dp, jumps by 31 to 2131230958.
   */
  public static final int bg_base_edit_cursor = 2131230911;

  public static final int bg_base_f2f4f8_top_radius_16 = 2131230912;

  public static final int bg_base_ff4040_radius_4_strok_033 = 2131230913;

  public static final int bg_base_grey_radius_12 = 2131230914;

  public static final int bg_base_red_right_radius_10 = 2131230915;

  public static final int bg_base_white = 2131230916;

  public static final int bg_base_white_bottom_10dp = 2131230917;

  public static final int bg_base_white_bottom_16dp = 2131230918;

  public static final int bg_base_white_bottom_radius_12 = 2131230919;

  public static final int bg_base_white_radius_10 = 2131230920;

  public static final int bg_base_white_radius_100dp = 2131230921;

  public static final int bg_base_white_radius_12 = 2131230922;

  public static final int bg_base_white_radius_4 = 2131230923;

  public static final int bg_base_white_radius_6 = 2131230924;

  public static final int bg_base_white_radius_8 = 2131230925;

  public static final int bg_base_white_top_radius_12 = 2131230926;

  public static final int bg_base_white_top_radius_16dp = 2131230927;

  public static final int bg_comm_25_black_100dp = 2131230958;

  public static final int bg_comm_ffced6_radius_100 = 2131230959;

  public static final int bg_comm_hollow_delete_theme_26dp = 2131230960;

  public static final int bg_comm_hollow_theme_10dp = 2131230961;

  public static final int bg_comm_hollow_theme_14dp = 2131230962;

  public static final int bg_comm_hollow_theme_26dp = 2131230963;

  public static final int bg_comm_hot_ff804f_ff5454 = 2131230964;

  public static final int bg_comm_red_radius_20dp = 2131230965;

  public static final int bg_comm_red_radius_22dp = 2131230966;

  public static final int bg_comm_red_radius_30dp = 2131230967;

  public static final int bg_comm_red_stroke_12dp = 2131230968;

  public static final int bg_comm_red_stroke_15dp = 2131230969;

  public static final int bg_comm_red_stroke_16dp = 2131230970;

  public static final int bg_comm_red_stroke_20dp = 2131230971;

  public static final int bg_comm_red_stroke_2dp = 2131230972;

  public static final int bg_comm_solid_theme_22dp = 2131230973;

  public static final int bg_comm_submit_dialog = 2131230974;

  public static final int bg_comm_white50_stroke_4dp = 2131230975;

  public static final int bg_comm_white_radius_100dp = 2131230976;

  public static final int bg_comm_white_radius_top_10_buttom_20dp = 2131230977;

  public static final int bg_comment_say = 2131230979;

  public static final int bg_common_bottom_dialog = 2131230982;

  public static final int bg_common_select_shap_radius_6 = 2131230983;

  public static final int bg_common_unselect_shap_radius_6 = 2131230984;

  public static final int bg_copy = 2131230986;

  /**
   * bg_d9ffffff_radius_16 holds 2131231012, while baseui_bg_d9ffffff_radius_16 holds 2131230856.
   * Their names overlap, but their values differ, so an == test against one never matches the
   * other. Code meant to accept both has to test both ids.
   */
  public static final int bg_d9ffffff_radius_16 = 2131231012;

  public static final int bg_dd2b38_radius_19 = 2131231015;

  public static final int bg_dd2b38_radius_6 = 2131231016;

  public static final int bg_dddddd_radius_21dp = 2131231017;

  public static final int bg_dialog_icon_reminder = 2131231028;

  public static final int bg_discover_edit_scrollbars = 2131231031;

  public static final int bg_e64c3d_radius_21dp = 2131231038;

  public static final int bg_e64c3d_stroke_radius_21dp = 2131231040;

  public static final int bg_e9ebef_radius_14dp = 2131231043;

  public static final int bg_e9ebef_radius_22dp = 2131231044;

  public static final int bg_e9ebef_radius_9 = 2131231045;

  public static final int bg_ececec_radius_8 = 2131231048;

  public static final int bg_edit_cursor = 2131231050;

  public static final int bg_edit_scrollbars = 2131231052;

  public static final int bg_efefef_radius_4 = 2131231058;

  public static final int bg_f0f2f6_radius_21dp = 2131231069;

  public static final int bg_f0f2f6_radius_6dp = 2131231071;

  /**
   * bg_f2f4f8_top_radius_16 and bg_f2f4f8_top_radius_16dp differ only by the trailing dp and hold
   * the neighbouring values 2131231073 and 2131231074, while bg_base_f2f4f8_top_radius_16 holds
   * 2131230912. Each is a separate id, so swapping one name for another in a call changes which
   * table entry is looked up, however alike the names read.
   */
  public static final int bg_f2f4f8_top_radius_16 = 2131231073;

  public static final int bg_f2f4f8_top_radius_16dp = 2131231074;

  public static final int bg_f4f5f7_radius_12dp = 2131231076;

  public static final int bg_f4f5f7_radius_16 = 2131231077;

  public static final int bg_f4f5f7_radius_21dp = 2131231078;

  public static final int bg_f4f5f7_radius_22dp = 2131231079;

  public static final int bg_f4f5f7_radius_4 = 2131231080;

  public static final int bg_f4f5f7_radius_8 = 2131231081;

  public static final int bg_f5f5f5_radius_10 = 2131231082;

  public static final int bg_f6_radius_12dp = 2131231086;

  public static final int bg_fcedeb_radius_4 = 2131231089;

  public static final int bg_ff4040_radius_22 = 2131231099;

  public static final int bg_ff4040_red_14dp = 2131231101;

  public static final int bg_ff4747_6_radius_21dp = 2131231103;

  public static final int bg_ff4747_radius_21dp = 2131231104;

  public static final int bg_ff4c4c_ff7d7d_radius_22dp = 2131231107;

  public static final int bg_ff4d79ff_radius_22 = 2131231108;

  public static final int bg_ff9191_radius_21 = 2131231111;

  public static final int bg_ff9191_radius_22dp = 2131231112;

  public static final int bg_ff9191_red_14dp = 2131231113;

  public static final int bg_ffecec_14dp = 2131231114;

  /**
   * The step from bg_ffecec_14dp (2131231114) to bg_order_common_btn (2131231185) is 71, one of
   * the widest between neighbouring fields in the first third of the class.
   */
  public static final int bg_order_common_btn = 2131231185;

  public static final int bg_rectangle_0a1826_radius_8 = 2131231207;

  public static final int bg_rectangle_f7f8fa_radius_8 = 2131231208;

  public static final int bg_rectangle_ff4040_radius_8 = 2131231209;

  public static final int bg_rectangle_stroke_color_e64c3d_radius_26 = 2131231210;

  public static final int bg_rectangle_stroke_color_ff4040_radius_8 = 2131231211;

  public static final int bg_recycler_scroll_bar = 2131231212;

  public static final int bg_shape_solid_4d79ff_radius_22 = 2131231246;

  public static final int bg_shape_solid_4d79ff_radius_8 = 2131231247;

  public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 2131231248;

  public static final int bg_solid_f2f4f8_radius_19 = 2131231255;

  public static final int bg_solid_f2f4f8_radius_6 = 2131231256;

  /**
   * From bg_stroke_212121_40_radius_22 at 2131231275, the values run without gaps through
   * bg_stroke_ff4040_solid_0cff44_radius_6 at 2131231287: 13 fields over a difference of 12.
   * bg_toast_icon then follows 13 higher, at 2131231300.
   */
  public static final int bg_stroke_212121_40_radius_22 = 2131231275;

  public static final int bg_stroke_212126_radius_22 = 2131231276;

  public static final int bg_stroke_36212121_radius_22 = 2131231277;

  public static final int bg_stroke_47a2f9_radius_22 = 2131231278;

  public static final int bg_stroke_818384_radius_19 = 2131231279;

  public static final int bg_stroke_a6a6a8_radius_19 = 2131231280;

  public static final int bg_stroke_a6a6a8_radius_22 = 2131231281;

  public static final int bg_stroke_a6a6a8_radius_8 = 2131231282;

  public static final int bg_stroke_ff4040_radius_14 = 2131231283;

  public static final int bg_stroke_ff4040_radius_19 = 2131231284;

  public static final int bg_stroke_ff4040_radius_22 = 2131231285;

  public static final int bg_stroke_ff4040_solid_0cff44_radius_12 = 2131231286;

  public static final int bg_stroke_ff4040_solid_0cff44_radius_6 = 2131231287;

  public static final int bg_toast_icon = 2131231300;

  public static final int bg_wheel_title = 2131231321;

  public static final int bg_white_char_my = 2131231323;

  public static final int bg_white_char_other = 2131231324;

  public static final int bg_white_radius_rl_10dp = 2131231330;

  public static final int bg_white_top_radius_10 = 2131231331;

  public static final int bg_white_top_radius_16 = 2131231332;

  public static final int bmdialog_ver_divider_0_33dp = 2131231340;

  /**
   * The step from bmdialog_ver_divider_0_33dp (2131231340) to bmuser_home_avatar (2131231399) is
   * 59, and from there to bmuser_home_list_next (2131231405) it is 6. Neighbouring names give no
   * hint of how far apart their values lie.
   */
  public static final int bmuser_home_avatar = 2131231399;

  public static final int bmuser_home_list_next = 2131231405;

  public static final int bottom_bg = 2131231447;

  public static final int bottom_white_rounded_rectangle_16dp = 2131231448;

  public static final int brvah_sample_footer_loading = 2131231450;

  public static final int brvah_sample_footer_loading_progress = 2131231451;

  /**
   * btn_checkbox_checked_mtrl through btn_radio_on_to_off_mtrl_animation are eight consecutive
   * values, from 2131231452 to 2131231459. The next field, button_shape, starts four higher, at
   * 2131231463.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231452;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231453;

  public static final int btn_checkbox_unchecked_mtrl = 2131231454;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231455;

  public static final int btn_radio_off_mtrl = 2131231456;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231457;

  public static final int btn_radio_on_mtrl = 2131231458;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231459;

  public static final int button_shape = 2131231463;

  public static final int button_shape_red = 2131231464;

  public static final int calendar_left_black = 2131231465;

  public static final int calendar_left_grey = 2131231466;

  public static final int calendar_right_black = 2131231467;

  public static final int calendar_right_grey = 2131231468;

  public static final int capture = 2131231469;

  public static final int char_indicator = 2131231471;

  public static final int chat_asst_bg_more = 2131231472;

  /**
   * circle_1c1b1b_224dp at 2131231564 follows chat_asst_bg_more at 2131231472, a jump of 92.
   */
  public static final int circle_1c1b1b_224dp = 2131231564;

  public static final int close = 2131231574;

  public static final int com_bg_f2f4f8_12 = 2131231579;

  public static final int com_bg_f2f4f8_22 = 2131231580;

  public static final int com_bg_f2f4f8_8 = 2131231581;

  public static final int com_bg_f7f8fa_10 = 2131231582;

  public static final int com_bg_f7f8fa_16 = 2131231583;

  public static final int com_dialog_f2f4f8_16 = 2131231584;

  public static final int com_shape_e0e0e0e_radius_12 = 2131231585;

  public static final int comm_bg_circle_e64c3d = 2131231586;

  public static final int comm_bg_dialog_common_white_12dp = 2131231588;

  public static final int comm_bg_dialog_common_white_16dp = 2131231589;

  public static final int comm_bg_dialog_common_white_8dp = 2131231590;

  public static final int comm_bg_ediitext_common_grey = 2131231591;

  public static final int comm_bg_gray_press_12dp = 2131231592;

  public static final int comm_bg_grey_label = 2131231593;

  public static final int comm_bg_radius = 2131231594;

  public static final int comm_bg_radius_9dp = 2131231595;

  public static final int comm_bg_scroll_top = 2131231596;

  /**
   * From comm_bg_toast_grey (2131231598) to comm_chat_unread (2131231622), the values are
   * unbroken: 25 fields over a difference of 24. The step just before this field, from
   * comm_bg_scroll_top at 2131231596, is 2.
   */
  public static final int comm_bg_toast_grey = 2131231598;

  public static final int comm_bg_white_10dp = 2131231599;

  public static final int comm_bg_white_12dp = 2131231600;

  public static final int comm_bg_white_21dp = 2131231601;

  public static final int comm_bg_white_50dp = 2131231602;

  public static final int comm_bg_white_8dp = 2131231603;

  public static final int comm_bg_white_bottom_10dp = 2131231604;

  public static final int comm_bg_white_bottom_8dp = 2131231605;

  public static final int comm_bg_white_top_10dp = 2131231606;

  public static final int comm_bg_white_top_8dp = 2131231607;

  public static final int comm_btn_black_blue_default_selector = 2131231608;

  public static final int comm_btn_black_default_selector = 2131231609;

  public static final int comm_btn_black_text_color_selector = 2131231610;

  public static final int comm_btn_trans_line_default_selector = 2131231611;

  public static final int comm_btn_trans_text_color_selector = 2131231612;

  public static final int comm_btn_white_line_default_selector = 2131231613;

  public static final int comm_btn_white_text_color_selector = 2131231614;

  public static final int comm_button_blue_selector = 2131231615;

  public static final int comm_button_disable_bg_blue = 2131231616;

  public static final int comm_button_disable_bg_grey = 2131231617;

  /**
   * Storing one of these ints outside the process, for example in saved preferences or a database,
   * ties the stored number to the value it has in this file. If the numbers here change, the
   * stored number names a different field or none. A stored name can instead be resolved at run
   * time with Resources.getIdentifier, which returns 0 when no resource has that name.
   */
  public static final int comm_button_disable_bg_red = 2131231618;

  public static final int comm_button_red_grey_selector = 2131231619;

  public static final int comm_button_selector = 2131231620;

  public static final int comm_button_selector_disable_grey = 2131231621;

  public static final int comm_chat_unread = 2131231622;

  public static final int comm_dialog_bt_color_selector = 2131231631;

  public static final int comm_dialog_radius_bg = 2131231632;

  public static final int comm_error_callback_btn_bg = 2131231633;

  public static final int comm_f0f3f8_14_bg = 2131231634;

  public static final int comm_ic_logistics = 2131231635;

  /**
   * Class.getDeclaredFields promises no particular order, so code that enumerates these fields by
   * reflection cannot rely on the rising order seen here and must sort by value or by name itself.
   * Because the fields are static, Field.getInt(null) reads a value without needing an instance.
   */
  public static final int comm_ic_logistics_check = 2131231636;

  public static final int comm_ic_scroll_top = 2131231637;

  public static final int comm_icon_button_bg_selector = 2131231639;

  public static final int comm_icon_edittext_clear = 2131231640;

  public static final int comm_linear_blue_btn_selector = 2131231641;

  public static final int comm_linear_blue_btn_selector2 = 2131231642;

  public static final int comm_list_msg_item_style = 2131231646;

  public static final int comm_red_40_stroke_14 = 2131231648;

  public static final int comm_red_edit_icon = 2131231650;

  public static final int comm_red_stroke_14 = 2131231651;

  public static final int comm_scene_bt_bg = 2131231653;

  public static final int comm_secondary_button_bg = 2131231654;

  public static final int comm_secondary_button_bg_grey_selector = 2131231655;

  public static final int comm_secondary_button_bg_selector = 2131231656;

  public static final int comm_solid_blue_btn_selector = 2131231658;

  public static final int comm_title_icon_back_black = 2131231659;

  public static final int comm_title_icon_back_white = 2131231660;

  public static final int common_arrow_down_black = 2131231668;

  public static final int common_arrow_up_black = 2131231669;

  public static final int common_progress_bar_ct = 2131231689;

  /**
   * corner (2131231778) sits 89 above common_progress_bar_ct (2131231689) and 66 below
   * design_bottom_navigation_item_background (2131231844).
   */
  public static final int corner = 2131231778;

  public static final int design_bottom_navigation_item_background = 2131231844;

  public static final int design_fab_background = 2131231845;

  public static final int design_ic_visibility = 2131231846;

  public static final int design_ic_visibility_off = 2131231847;

  public static final int design_password_eye = 2131231848;

  public static final int design_snackbar_background = 2131231849;

  public static final int dialog_bg = 2131231857;

  public static final int dialog_btn_red_bg = 2131231858;

  public static final int dialog_btn_red_ripple = 2131231859;

  public static final int dialog_btn_ripple = 2131231860;

  public static final int dialog_choice_single_arrow = 2131231861;

  public static final int dialog_choice_single_select = 2131231862;

  public static final int dialog_edit_cursor = 2131231863;

  public static final int edit_cursor_bg = 2131231880;

  /**
   * The exo_ fields form one unbroken run. It goes from exo_controls_fastforward at 2131231887 to
   * exo_styled_controls_vr at 2131231965, a difference of 78 across 79 fields.
   */
  public static final int exo_controls_fastforward = 2131231887;

  public static final int exo_controls_fullscreen_enter = 2131231888;

  public static final int exo_controls_fullscreen_exit = 2131231889;

  public static final int exo_controls_next = 2131231890;

  public static final int exo_controls_pause = 2131231891;

  public static final int exo_controls_play = 2131231892;

  public static final int exo_controls_previous = 2131231893;

  public static final int exo_controls_repeat_all = 2131231894;

  public static final int exo_controls_repeat_off = 2131231895;

  public static final int exo_controls_repeat_one = 2131231896;

  public static final int exo_controls_rewind = 2131231897;

  public static final int exo_controls_shuffle_off = 2131231898;

  public static final int exo_controls_shuffle_on = 2131231899;

  public static final int exo_controls_vr = 2131231900;

  public static final int exo_edit_mode_logo = 2131231901;

  public static final int exo_ic_audiotrack = 2131231902;

  public static final int exo_ic_check = 2131231903;

  public static final int exo_ic_chevron_left = 2131231904;

  public static final int exo_ic_chevron_right = 2131231905;

  public static final int exo_ic_default_album_image = 2131231906;

  public static final int exo_ic_forward = 2131231907;

  public static final int exo_ic_fullscreen_enter = 2131231908;

  public static final int exo_ic_fullscreen_exit = 2131231909;

  public static final int exo_ic_pause_circle_filled = 2131231910;

  public static final int exo_ic_play_circle_filled = 2131231911;

  public static final int exo_ic_rewind = 2131231912;

  public static final int exo_ic_settings = 2131231913;

  public static final int exo_ic_skip_next = 2131231914;

  public static final int exo_ic_skip_previous = 2131231915;

  public static final int exo_ic_speed = 2131231916;

  public static final int exo_ic_subtitle_off = 2131231917;

  public static final int exo_ic_subtitle_on = 2131231918;

  public static final int exo_icon_circular_play = 2131231919;

  public static final int exo_icon_fastforward = 2131231920;

  public static final int exo_icon_fullscreen_enter = 2131231921;

  public static final int exo_icon_fullscreen_exit = 2131231922;

  public static final int exo_icon_next = 2131231923;

  public static final int exo_icon_pause = 2131231924;

  public static final int exo_icon_play = 2131231925;

  public static final int exo_icon_previous = 2131231926;

  public static final int exo_icon_repeat_all = 2131231927;

  public static final int exo_icon_repeat_off = 2131231928;

  public static final int exo_icon_repeat_one = 2131231929;

  public static final int exo_icon_rewind = 2131231930;

  public static final int exo_icon_shuffle_off = 2131231931;

  public static final int exo_icon_shuffle_on = 2131231932;

  public static final int exo_icon_stop = 2131231933;

  public static final int exo_icon_vr = 2131231934;

  public static final int exo_notification_fastforward = 2131231935;

  public static final int exo_notification_next = 2131231936;

  public static final int exo_notification_pause = 2131231937;

  public static final int exo_notification_play = 2131231938;

  public static final int exo_notification_previous = 2131231939;

  public static final int exo_notification_rewind = 2131231940;

  public static final int exo_notification_small_icon = 2131231941;

  public static final int exo_notification_stop = 2131231942;

  public static final int exo_rounded_rectangle = 2131231943;

  public static final int exo_styled_controls_audiotrack = 2131231944;

  public static final int exo_styled_controls_check = 2131231945;

  public static final int exo_styled_controls_fastforward = 2131231946;

  public static final int exo_styled_controls_fullscreen_enter = 2131231947;

  public static final int exo_styled_controls_fullscreen_exit = 2131231948;

  public static final int exo_styled_controls_next = 2131231949;

  public static final int exo_styled_controls_overflow_hide = 2131231950;

  public static final int exo_styled_controls_overflow_show = 2131231951;

  public static final int exo_styled_controls_pause = 2131231952;

  public static final int exo_styled_controls_play = 2131231953;

  public static final int exo_styled_controls_previous = 2131231954;

  public static final int exo_styled_controls_repeat_all = 2131231955;

  public static final int exo_styled_controls_repeat_off = 2131231956;

  public static final int exo_styled_controls_repeat_one = 2131231957;

  public static final int exo_styled_controls_rewind = 2131231958;

  public static final int exo_styled_controls_settings = 2131231959;

  public static final int exo_styled_controls_shuffle_off = 2131231960;

  public static final int exo_styled_controls_shuffle_on = 2131231961;

  public static final int exo_styled_controls_speed = 2131231962;

  public static final int exo_styled_controls_subtitle_off = 2131231963;

  public static final int exo_styled_controls_subtitle_on = 2131231964;

  public static final int exo_styled_controls_vr = 2131231965;

  /**
   * eye_rect at 2131232071 sits 106 above exo_styled_controls_vr at 2131231965, so the 105 ints
   * between them have no field here.
   */
  public static final int eye_rect = 2131232071;

  public static final int face = 2131232073;

  public static final int finger = 2131232092;

  public static final int hollow_close = 2131232103;

  /**
   * Among the ic_ fields, the distance between neighbours ranges from 1, as from
   * ic_circle_select_red (2131232172) to ic_circle_unselect (2131232173), up to 43, from
   * ic_skip_prev_on (2131232476) to ic_video_vip_exchange_fail (2131232519).
   */
  public static final int ic_arrow_drop_down_white_24dp = 2131232139;

  public static final int ic_check_white_18dp = 2131232157;

  public static final int ic_circle_select_red = 2131232172;

  public static final int ic_circle_unselect = 2131232173;

  public static final int ic_comm_camera = 2131232177;

  public static final int ic_comm_dilaog_arrow = 2131232178;

  public static final int ic_comm_play_normal = 2131232179;

  public static final int ic_common_photo = 2131232182;

  public static final int ic_dialog_cancel = 2131232205;

  public static final int ic_empty_dracula = 2131232234;

  public static final int ic_empty_zhihu = 2131232235;

  public static final int ic_eye_black = 2131232241;

  public static final int ic_eye_white = 2131232244;

  public static final int ic_fridge_flash = 2131232273;

  public static final int ic_fridge_take_photo = 2131232274;

  public static final int ic_fridge_tips_bg = 2131232275;

  public static final int ic_gif = 2131232294;

  public static final int ic_heart_active = 2131232305;

  public static final int ic_heart_inactive = 2131232306;

  public static final int ic_list_next = 2131232331;

  public static final int ic_more = 2131232364;

  public static final int ic_mtrl_checked_circle = 2131232365;

  public static final int ic_mtrl_chip_checked_black = 2131232366;

  public static final int ic_mtrl_chip_checked_circle = 2131232367;

  public static final int ic_mtrl_chip_close_circle = 2131232368;

  public static final int ic_overdue = 2131232386;

  public static final int ic_pause = 2131232387;

  public static final int ic_photo_camera_white_24dp = 2131232395;

  public static final int ic_placeholder = 2131232396;

  public static final int ic_play_arrow = 2131232397;

  public static final int ic_play_circle_outline_white_48dp = 2131232398;

  public static final int ic_preview_radio_off = 2131232411;

  public static final int ic_preview_radio_on = 2131232412;

  public static final int ic_reminder_failure = 2131232428;

  public static final int ic_reminder_success = 2131232429;

  public static final int ic_reminder_warning = 2131232430;

  public static final int ic_service_scan_more = 2131232456;

  public static final int ic_share = 2131232458;

  public static final int ic_skip_next_off = 2131232473;

  public static final int ic_skip_next_on = 2131232474;

  public static final int ic_skip_prev_off = 2131232475;

  public static final int ic_skip_prev_on = 2131232476;

  public static final int ic_video_vip_exchange_fail = 2131232519;

  public static final int ic_video_vip_exchange_success = 2131232520;

  public static final int icon_coupon = 2131232567;

  public static final int icon_pause = 2131232605;

  public static final int icon_play = 2131232608;

  /**
   * iot_bg_loading_grey (2131232663), iot_more_function_bg (2131232751) and
   * iot_title_icon_add_device (2131232825) are 88 and 74 apart. iot_toast_bg then follows only 3
   * later, at 2131232828.
   */
  public static final int iot_bg_loading_grey = 2131232663;

  public static final int iot_more_function_bg = 2131232751;

  public static final int iot_title_icon_add_device = 2131232825;

  public static final int iot_toast_bg = 2131232828;

  /**
   * The libplayer_ fields are 24 consecutive values, from 2131232848 to 2131232871. The two
   * linear_ fields after them continue at 2131232873 and 2131232874, one value past the run.
   */
  public static final int libplayer_back_normal = 2131232848;

  public static final int libplayer_back_pressed = 2131232849;

  public static final int libplayer_bg_loading = 2131232850;

  public static final int libplayer_bg_video_error = 2131232851;

  public static final int libplayer_bottom_bg = 2131232852;

  public static final int libplayer_center_pause_btn = 2131232853;

  public static final int libplayer_center_play_btn = 2131232854;

  public static final int libplayer_click_back_selector = 2131232855;

  public static final int libplayer_exit_fullscreen = 2131232856;

  public static final int libplayer_full_screen = 2131232857;

  public static final int libplayer_ic_placeholder = 2131232858;

  public static final int libplayer_ic_play_progress_seek = 2131232859;

  public static final int libplayer_ic_player_btn_pause = 2131232860;

  public static final int libplayer_ic_player_btn_playing = 2131232861;

  public static final int libplayer_ic_seek_dot = 2131232862;

  public static final int libplayer_icon_replay = 2131232863;

  public static final int libplayer_no_control_progress = 2131232864;

  public static final int libplayer_paused_normal = 2131232865;

  public static final int libplayer_paused_pressed = 2131232866;

  public static final int libplayer_playing_normal = 2131232867;

  public static final int libplayer_playing_pressed = 2131232868;

  public static final int libplayer_small_holo = 2131232869;

  public static final int libplayer_top_bg = 2131232870;

  public static final int libplayer_video_loading = 2131232871;

  public static final int linear_hor_divider_personal_data = 2131232873;

  public static final int linear_ver_divider_0_33dp = 2131232874;

  public static final int location_icon = 2131232879;

  /**
   * The material_ic_ fields and the two matisse_ fields after them form 9 consecutive values, from
   * 2131232896 to 2131232904. msg_tmp_head_icon then jumps by 64, to 2131232968.
   */
  public static final int material_ic_calendar_black_24dp = 2131232896;

  public static final int material_ic_clear_black_24dp = 2131232897;

  public static final int material_ic_edit_black_24dp = 2131232898;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232899;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232900;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232901;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232902;

  public static final int matisse_close = 2131232903;

  public static final int matisse_dialog_select_capture_bg = 2131232904;

  public static final int msg_tmp_head_icon = 2131232968;

  /**
   * The mtrl_ fields are 9 consecutive values, from 2131232977 to 2131232985.
   * navigation_empty_icon follows 65 higher, at 2131233050.
   */
  public static final int mtrl_dialog_background = 2131232977;

  public static final int mtrl_dropdown_arrow = 2131232978;

  public static final int mtrl_ic_arrow_drop_down = 2131232979;

  public static final int mtrl_ic_arrow_drop_up = 2131232980;

  public static final int mtrl_ic_cancel = 2131232981;

  public static final int mtrl_ic_error = 2131232982;

  public static final int mtrl_popupmenu_background = 2131232983;

  public static final int mtrl_popupmenu_background_dark = 2131232984;

  public static final int mtrl_tabs_default_indicator = 2131232985;

  public static final int navigation_empty_icon = 2131233050;

  /**
   * notification_action_background through nt_right_row make 13 fields over a difference of 12,
   * from 2131233061 to 2131233073. option_checked then resumes after a step of 3.
   */
  public static final int notification_action_background = 2131233061;

  public static final int notification_bg = 2131233062;

  public static final int notification_bg_low = 2131233063;

  public static final int notification_bg_low_normal = 2131233064;

  public static final int notification_bg_low_pressed = 2131233065;

  public static final int notification_bg_normal = 2131233066;

  public static final int notification_bg_normal_pressed = 2131233067;

  public static final int notification_icon_background = 2131233068;

  public static final int notification_template_icon_bg = 2131233069;

  public static final int notification_template_icon_low_bg = 2131233070;

  public static final int notification_tile_bg = 2131233071;

  public static final int notify_panel_notification_icon_bg = 2131233072;

  public static final int nt_right_row = 2131233073;

  public static final int option_checked = 2131233076;

  public static final int option_un_check = 2131233077;

  public static final int order_list_item_bg = 2131233078;

  public static final int phase_circle = 2131233083;

  public static final int photo_select_back = 2131233086;

  public static final int photo_send_bg = 2131233087;

  /**
   * picker_bg_212126_round at 2131233096 starts a run that continues without a break through
   * player_ic_btn_pause at 2131233176: 81 fields over a difference of 80.
   */
  public static final int picker_bg_212126_round = 2131233096;

  public static final int picker_bg_dialog = 2131233097;

  public static final int picker_bg_left_select = 2131233098;

  public static final int picker_bg_right_select = 2131233099;

  public static final int picker_bg_select = 2131233100;

  public static final int picker_ic_back = 2131233101;

  public static final int picture_album_bg = 2131233102;

  public static final int picture_anim_progress = 2131233103;

  public static final int picture_audio_placeholder = 2131233104;

  public static final int picture_btn_bottom_selector = 2131233105;

  public static final int picture_btn_left_bottom_selector = 2131233106;

  public static final int picture_btn_left_false = 2131233107;

  public static final int picture_btn_left_true = 2131233108;

  public static final int picture_btn_music_shape = 2131233109;

  public static final int picture_btn_right_bottom_selector = 2131233110;

  public static final int picture_btn_right_false = 2131233111;

  public static final int picture_btn_right_true = 2131233112;

  public static final int picture_check_green = 2131233113;

  public static final int picture_checkbox_selector = 2131233114;

  public static final int picture_dialog_custom_bg = 2131233115;

  public static final int picture_dialog_shadow = 2131233116;

  public static final int picture_gif_tag = 2131233117;

  public static final int picture_ic_camera = 2131233118;

  public static final int picture_ic_flash_auto = 2131233119;

  public static final int picture_ic_flash_off = 2131233120;

  public static final int picture_ic_flash_on = 2131233121;

  public static final int picture_icon_arrow_down = 2131233122;

  public static final int picture_icon_arrow_up = 2131233123;

  public static final int picture_icon_audio = 2131233124;

  public static final int picture_icon_audio_bg = 2131233125;

  public static final int picture_icon_back = 2131233126;

  public static final int picture_icon_black_delete = 2131233127;

  public static final int picture_icon_blue_org_normal = 2131233128;

  public static final int picture_icon_camera = 2131233129;

  public static final int picture_icon_check = 2131233130;

  public static final int picture_icon_checked = 2131233131;

  public static final int picture_icon_close = 2131233132;

  public static final int picture_icon_data_error = 2131233133;

  public static final int picture_icon_def = 2131233134;

  public static final int picture_icon_def_qq = 2131233135;

  public static final int picture_icon_delete = 2131233136;

  public static final int picture_icon_delete_photo = 2131233137;

  public static final int picture_icon_grey_org_normal = 2131233138;

  public static final int picture_icon_more = 2131233139;

  public static final int picture_icon_no_data = 2131233140;

  public static final int picture_icon_org_normal = 2131233141;

  public static final int picture_icon_org_selected = 2131233142;

  public static final int picture_icon_placeholder = 2131233143;

  public static final int picture_icon_progress = 2131233144;

  public static final int picture_icon_sel = 2131233145;

  public static final int picture_icon_sel_qq = 2131233146;

  public static final int picture_icon_shadow_bg = 2131233147;

  public static final int picture_icon_video = 2131233148;

  public static final int picture_icon_video_play = 2131233149;

  public static final int picture_icon_warning = 2131233150;

  public static final int picture_icon_wechat_check = 2131233151;

  public static final int picture_icon_wechat_down = 2131233152;

  public static final int picture_icon_wechat_up = 2131233153;

  public static final int picture_image_placeholder = 2131233154;

  public static final int picture_item_select_bg = 2131233155;

  public static final int picture_layer_progress = 2131233156;

  public static final int picture_num_oval = 2131233157;

  public static final int picture_orange_oval = 2131233158;

  public static final int picture_original_blue_checkbox = 2131233159;

  public static final int picture_original_checkbox = 2131233160;

  public static final int picture_original_wechat_checkbox = 2131233161;

  public static final int picture_original_wechat_normal = 2131233162;

  public static final int picture_original_wechat_selected = 2131233163;

  public static final int picture_preview_gallery_border_bg = 2131233164;

  public static final int picture_sb_thumb = 2131233165;

  public static final int picture_seek_bar_thumb_normal = 2131233166;

  public static final int picture_seek_bar_thumb_pressed = 2131233167;

  public static final int picture_send_button_bg = 2131233168;

  public static final int picture_send_button_default_bg = 2131233169;

  public static final int picture_view_normal = 2131233170;

  public static final int picture_view_press = 2131233171;

  public static final int picture_wechat_num_oval_normal = 2131233172;

  public static final int picture_wechat_num_oval_selected = 2131233173;

  public static final int picture_wechat_num_selector = 2131233174;

  public static final int picture_wechat_select_cb = 2131233175;

  public static final int player_ic_btn_pause = 2131233176;

  /**
   * progressbar (2131233222) is 46 above player_ic_btn_pause, the end of the long run above.
   */
  public static final int progressbar = 2131233222;

  public static final int push_dialog_error = 2131233225;

  public static final int push_dialog_head_place = 2131233226;

  public static final int rectangle_d8d8d8_fillet = 2131233277;

  public static final int rectangle_eaeaea_fillet = 2131233280;

  public static final int red_check = 2131233282;

  public static final int red_uncheck = 2131233287;

  /**
   * rv_e6e6e6_divider_m_33dp through scan_qrcode_light_selected are 10 consecutive values, from
   * 2131233415 to 2131233424.
   */
  public static final int rv_e6e6e6_divider_m_33dp = 2131233415;

  public static final int rv_f4f4f4_divider_10dp = 2131233416;

  public static final int samll_face_authenticate = 2131233417;

  public static final int sbar_wifi_add_failed = 2131233418;

  public static final int sbar_wifi_add_success = 2131233419;

  public static final int scan_line = 2131233420;

  public static final int scan_line1 = 2131233421;

  public static final int scan_qrcode_album = 2131233422;

  public static final int scan_qrcode_light_normal = 2131233423;

  public static final int scan_qrcode_light_selected = 2131233424;

  public static final int scene_back_icon = 2131233452;

  public static final int scene_clock_picker_bg = 2131233460;

  /**
   * scene_time_start_icon (2131233581) is 121 above scene_clock_picker_bg (2131233460) and 83
   * below scrollbar_view_thumb (2131233664).
   */
  public static final int scene_time_start_icon = 2131233581;

  public static final int scrollbar_view_thumb = 2131233664;

  public static final int selector_btn_common = 2131233677;

  public static final int selector_pickerview_btn = 2131233683;

  public static final int selector_scan_qrcode_light = 2131233686;

  public static final int service_detail_icon = 2131233725;

  public static final int shadow_tab_bottom = 2131233731;

  public static final int shape_4d79ff_60_radius_21dp_bg = 2131233733;

  public static final int shape_4d79ff_radius_21dp_bg = 2131233737;

  public static final int shape_f4f5f8_radius_21dp_bg = 2131233769;

  public static final int shape_f4f5f8_radius_50dp_bg = 2131233770;

  public static final int shape_vertical_line = 2131233808;

  public static final int simple_list_item_selector = 2131233826;

  public static final int simple_list_un_check_item_selector = 2131233827;

  public static final int small_fingerprint_authenticate = 2131233829;

  /**
   * speech_pic_gender_female at 2131234230 sits 401 above small_fingerprint_authenticate at
   * 2131233829. That is the widest jump between any two neighbouring fields in this class.
   */
  public static final int speech_pic_gender_female = 2131234230;

  public static final int speech_pic_gender_female_uncheck = 2131234231;

  public static final int speech_pic_gender_male = 2131234232;

  public static final int speech_pic_gender_male_uncheck = 2131234233;

  public static final int speech_slice_circle_selected = 2131234239;

  public static final int speech_slice_circle_selected_blue = 2131234240;

  public static final int square_toast_error = 2131234295;

  public static final int square_toast_success = 2131234296;

  public static final int switch_close = 2131234302;

  public static final int switch_open = 2131234303;

  public static final int tab_sort_icon_default = 2131234305;

  public static final int tab_sort_icon_down = 2131234306;

  public static final int tab_sort_icon_up = 2131234307;

  public static final int tcl_placeholder = 2131234309;

  public static final int test_custom_background = 2131234311;

  /**
   * The title_ fields are 4 consecutive values, from 2131234326 to 2131234329. After a step of 2,
   * toast_bg through transparent form 7 more consecutive values, from 2131234331 to 2131234337.
   */
  public static final int title_back_black = 2131234326;

  public static final int title_back_white = 2131234327;

  public static final int title_close_black = 2131234328;

  public static final int title_help_black = 2131234329;

  public static final int toast_bg = 2131234331;

  public static final int tooltip_frame_dark = 2131234332;

  public static final int tooltip_frame_light = 2131234333;

  public static final int top_bg = 2131234334;

  public static final int top_white_rounded_rectangle_10dp = 2131234335;

  public static final int top_white_rounded_rectangle_16dp = 2131234336;

  public static final int transparent = 2131234337;

  /**
   * The ucrop_ fields are 19 consecutive values, from 2131234361 to 2131234379. uncheck then
   * follows 22 higher, at 2131234401.
   */
  public static final int ucrop_crop = 2131234361;

  public static final int ucrop_ic_angle = 2131234362;

  public static final int ucrop_ic_crop = 2131234363;

  public static final int ucrop_ic_crop_unselected = 2131234364;

  public static final int ucrop_ic_cross = 2131234365;

  public static final int ucrop_ic_done = 2131234366;

  public static final int ucrop_ic_next = 2131234367;

  public static final int ucrop_ic_reset = 2131234368;

  public static final int ucrop_ic_rotate = 2131234369;

  public static final int ucrop_ic_rotate_unselected = 2131234370;

  public static final int ucrop_ic_scale = 2131234371;

  public static final int ucrop_ic_scale_unselected = 2131234372;

  public static final int ucrop_rotate = 2131234373;

  public static final int ucrop_scale = 2131234374;

  public static final int ucrop_shadow_upside = 2131234375;

  public static final int ucrop_vector_ic_crop = 2131234376;

  public static final int ucrop_vector_loader = 2131234377;

  public static final int ucrop_vector_loader_animated = 2131234378;

  public static final int ucrop_wrapper_controls_shape = 2131234379;

  public static final int uncheck = 2131234401;

  public static final int uncheck_50_alpha = 2131234402;

  public static final int upgrade_top = 2131234404;

  /**
   * The last and largest value in the class, 64 above upgrade_top (2131234404). Any int above
   * 2131234468 has no field here.
   */
  public static final int video_max_icon = 2131234468;

  /**
   * The only constructor is private and empty, so an instance can be created only from inside this
   * class, and no code here does so. Every field is static, so reading a value never needs an
   * object.
   */
  private R$drawable() {
  }
}
