/*
 * Gives each drawable name a fixed int, held as public static final fields of a final class that
 * cannot be instantiated, so other code reads a value as R$drawable.name. There are no methods and
 * nothing changes at run time: every field is a compile-time constant set from an int literal. The
 * fields run in ascending name order, and the values climb with them from 2131230727 to
 * 2131234566, so no two names share a value. Javac copies such constants into the classes that
 * read them, so a changed number only reaches callers that are compiled again together with this
 * class.
 */
package com.example.bmlogplatform;

/**
 * The dollar sign is a legal identifier character, so this is an ordinary top-level class whose
 * simple name is R$drawable, and source elsewhere must write that full name. Its binary name is
 * the same one javac would give a nested class drawable declared inside a class R in this package,
 * so the two cannot be compiled into one build.
 */
public final class R$drawable {
  /**
   * This is the only constructor, it is private and empty, and so no code outside this class can
   * create an instance. Since the class is also final, nothing can extend it. Every member is
   * reached through the class name, and there is no instance state to set up or share.
   */
  private R$drawable() {
  }

  /**
   * Each field is a constant variable: public static final, of type int, with a literal
   * initializer. Reading it does not trigger class initialization, and javac writes the number
   * straight into the caller, so R$drawable.abc_ab_share_pack_mtrl_alpha compiles to 2131230727.
   * This first value sits 16252920 below Integer.MAX_VALUE (2147483647), so it fits in a signed
   * int with room to spare.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  /**
   * The entries from abc_ab_share_pack_mtrl_alpha down to abc_vector_test form one unbroken run.
   * There are 86 fields, taking the values 2131230727 through 2131230812, and each one is one
   * greater than the field before it.
   */
  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * The trailing digits in this name and in abc_btn_check_to_on_mtrl_015 are only part of the
   * identifier. Nothing in the class computes a value from them, and the two fields hold the
   * neighbouring numbers 2131230732 and 2131230733.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * These two switch names end in 00001 and 00012 but sit next to each other at 2131230740 and
   * 2131230741, so the digits in a name give no offset between fields.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  /**
   * Every value here is a constant expression, so code can use it as a case label in a switch.
   * Javac rejects a switch whose case labels repeat a value, and since the values in this class
   * are all distinct, any mix of them can appear as labels together.
   */
  public static final int abc_edit_text_material = 2131230747;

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

  public static final int abc_list_pressed_holo_light = 2131230774;

  /**
   * Long identifiers such as this one cost nothing at run time. Callers compiled against the class
   * keep only the int 2131230775 in their own constant pool, not the field name.
   */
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

  /**
   * abc_vector_test at 2131230812 closes the contiguous abc_ run. The next field, abnormal_icon,
   * takes 2131230813 and so continues the count by one more.
   */
  public static final int abc_vector_test = 2131230812;

  /**
   * After abnormal_icon at 2131230813 the next field starts at 2131230827. The 13 numbers
   * 2131230814 through 2131230826 belong to no field in this class, so the values are not a dense
   * 0-based index over the names.
   */
  public static final int abnormal_icon = 2131230813;

  /**
   * authenticate_success (2131230827) is followed by avd_hide_password at 2131230830. That skips
   * two numbers, so gaps can be short as well as long.
   */
  public static final int authenticate_success = 2131230827;

  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  /**
   * back and back_icon hold 2131230832 and 2131230833. The base_ entries that follow continue the
   * count without a break.
   */
  public static final int back = 2131230832;

  public static final int back_icon = 2131230833;

  /**
   * The base_ entries, from base_add_failed to base_no_user, are 14 fields holding 2131230834
   * through 2131230847 in unbroken steps of one.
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
   * The baseui_ entries are 15 contiguous fields, 2131230853 through 2131230867. They come after a
   * gap of five numbers (2131230848 to 2131230852) that follows base_no_user.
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

  /**
   * basui_selector_default_blue sorts after the baseui_ names because the letter u follows e, and
   * its value 2131230868 follows theirs. The next field, bg_0a000000_stroke_default_radius_22,
   * jumps to 2131230873.
   */
  public static final int basui_selector_default_blue = 2131230868;

  /**
   * A Java identifier cannot start with a digit. Names built from digit-led segments, such as
   * 0a000000 here, stay legal only because of the leading bg_ letters. A new name whose first
   * segment is a digit needs a letter or underscore in front of it.
   */
  public static final int bg_0a000000_stroke_default_radius_22 = 2131230873;

  public static final int bg_1aff4040_radius_4 = 2131230876;

  public static final int bg_212126_stroke_20dp = 2131230878;

  /**
   * Underscores and digits are mixed freely inside this identifier. Javac treats the whole token
   * as one name and reads nothing from the numeric parts, whose field value is simply 2131230879.
   */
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

  /**
   * The two bg_account_ fields hold 2131230900 and 2131230901. Three numbers are skipped after
   * bg_818384_stroke_radius_22dp at 2131230897.
   */
  public static final int bg_account_bindphone_edit = 2131230900;

  public static final int bg_account_btn = 2131230901;

  public static final int bg_apply_sales_detail = 2131230905;

  public static final int bg_banner_point_light = 2131230908;

  public static final int bg_banner_point_unlight = 2131230909;

  public static final int bg_base_edit_cursor = 2131230911;

  /**
   * The bg_base_ entries are 16 contiguous fields, 2131230912 through 2131230927, starting with
   * bg_base_f2f4f8_top_radius_16.
   */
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

  /**
   * bg_cancel_dot_circle at 2131230945 follows bg_base_white_top_radius_16dp at 2131230927. The 17
   * numbers between them appear nowhere in this class.
   */
  public static final int bg_cancel_dot_circle = 2131230945;

  /**
   * The bg_comm_ entries, from bg_comm_25_black_100dp to bg_comm_white_radius_top_10_buttom_20dp,
   * are 20 fields holding 2131230958 through 2131230977 without a break.
   */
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
   * bg_d9ffffff_radius_16 (2131231012) and baseui_bg_d9ffffff_radius_16 (2131230856) share a tail
   * but are separate fields with different values. A caller has to name the one it wants exactly
   * as written.
   */
  public static final int bg_d9ffffff_radius_16 = 2131231012;

  public static final int bg_datetime_tab_container = 2131231013;

  public static final int bg_datetime_tab_selected = 2131231014;

  public static final int bg_dd2b38_radius_19 = 2131231015;

  public static final int bg_dd2b38_radius_6 = 2131231016;

  public static final int bg_dddddd_radius_21dp = 2131231017;

  public static final int bg_dialog_feedback_select_date_time = 2131231026;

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
   * Three near-identical names hold three distinct values: bg_f2f4f8_top_radius_16 is 2131231073,
   * bg_f2f4f8_top_radius_16dp is 2131231074, and bg_base_f2f4f8_top_radius_16 is 2131230912.
   * Changing which one a caller uses changes the int it receives.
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

  /**
   * The bg_feedback_ entries are four contiguous fields, 2131231092 through 2131231095.
   */
  public static final int bg_feedback_home = 2131231092;

  public static final int bg_feedback_noequipment = 2131231093;

  public static final int bg_feedback_submit_btn = 2131231094;

  public static final int bg_feedback_welcome = 2131231095;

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
   * bg_item_ble_log_history at 2131231149 comes 34 numbers after bg_ffecec_14dp at 2131231114.
   */
  public static final int bg_item_ble_log_history = 2131231149;

  public static final int bg_item_feedback_image_add = 2131231151;

  public static final int bg_login_edittext = 2131231169;

  public static final int bg_my_feedback_header = 2131231183;

  public static final int bg_online_service_icon = 2131231184;

  public static final int bg_order_common_btn = 2131231185;

  public static final int bg_pop_dialog = 2131231192;

  public static final int bg_progress = 2131231202;

  public static final int bg_rectangle_0a1826_radius_8 = 2131231207;

  public static final int bg_rectangle_f7f8fa_radius_8 = 2131231208;

  public static final int bg_rectangle_ff4040_radius_8 = 2131231209;

  public static final int bg_rectangle_stroke_color_e64c3d_radius_26 = 2131231210;

  public static final int bg_rectangle_stroke_color_ff4040_radius_8 = 2131231211;

  public static final int bg_recycler_scroll_bar = 2131231212;

  public static final int bg_reset_pwd_dot = 2131231214;

  public static final int bg_reset_pwd_edittext_error = 2131231215;

  public static final int bg_reset_pwd_edittext_normal = 2131231216;

  /**
   * The three bg_shape_ fields sit at 2131231246, 2131231247 and 2131231248, straight after
   * bg_reset_pwd_edittext_normal's 2131231216 plus a gap of 29.
   */
  public static final int bg_shape_solid_4d79ff_radius_22 = 2131231246;

  public static final int bg_shape_solid_4d79ff_radius_8 = 2131231247;

  public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 2131231248;

  public static final int bg_solid_f2f4f8_radius_19 = 2131231255;

  public static final int bg_solid_f2f4f8_radius_6 = 2131231256;

  /**
   * The bg_stroke_ entries are 13 contiguous fields, 2131231275 through 2131231287, ending with
   * bg_stroke_ff4040_solid_0cff44_radius_6.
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

  public static final int bg_supplement_cancel_btn = 2131231288;

  public static final int bg_toast_icon = 2131231300;

  public static final int bg_wheel_title = 2131231321;

  public static final int bg_white_radius_rl_10dp = 2131231330;

  public static final int bg_white_top_radius_10 = 2131231331;

  public static final int bg_white_top_radius_16 = 2131231332;

  /**
   * bmdialog_ver_divider_0_33dp is 2131231340. The bmuser_ fields that follow start at 2131231387
   * and are contiguous only for their first four names, reaching 2131231390. After that come
   * 2131231399 and 2131231405.
   */
  public static final int bmdialog_ver_divider_0_33dp = 2131231340;

  public static final int bmuser_bg_cancellation_btn_left = 2131231387;

  public static final int bmuser_bg_cancellation_btn_right = 2131231388;

  public static final int bmuser_bg_cancellation_center_btn = 2131231389;

  public static final int bmuser_bg_concellation_count = 2131231390;

  public static final int bmuser_home_avatar = 2131231399;

  public static final int bmuser_home_list_next = 2131231405;

  public static final int bottom_bg = 2131231447;

  public static final int bottom_white_rounded_rectangle_16dp = 2131231448;

  /**
   * The two brvah_ fields (2131231450, 2131231451) and the eight btn_ fields after them
   * (2131231452 to 2131231459) form one run of ten consecutive values, even though their prefixes
   * differ.
   */
  public static final int brvah_sample_footer_loading = 2131231450;

  public static final int brvah_sample_footer_loading_progress = 2131231451;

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

  /**
   * The four calendar_ fields hold 2131231465 through 2131231468. A run of consecutive values here
   * does not have to match a shared prefix.
   */
  public static final int calendar_left_black = 2131231465;

  public static final int calendar_left_grey = 2131231466;

  public static final int calendar_right_black = 2131231467;

  public static final int calendar_right_grey = 2131231468;

  public static final int capture = 2131231469;

  public static final int char_indicator = 2131231471;

  public static final int chat_asst_bg_more = 2131231472;

  /**
   * circle_1c1b1b_224dp at 2131231564 comes 91 numbers after chat_asst_bg_more at 2131231472.
   */
  public static final int circle_1c1b1b_224dp = 2131231564;

  public static final int close = 2131231574;

  public static final int color_cursor = 2131231575;

  public static final int color_progressbar = 2131231577;

  /**
   * The com_ entries are seven contiguous fields, 2131231579 through 2131231585. The first comm_
   * field follows directly at 2131231586.
   */
  public static final int com_bg_f2f4f8_12 = 2131231579;

  public static final int com_bg_f2f4f8_22 = 2131231580;

  public static final int com_bg_f2f4f8_8 = 2131231581;

  public static final int com_bg_f7f8fa_10 = 2131231582;

  public static final int com_bg_f7f8fa_16 = 2131231583;

  public static final int com_dialog_f2f4f8_16 = 2131231584;

  public static final int com_shape_e0e0e0e_radius_12 = 2131231585;

  /**
   * The comm_ entries are not one block. After 2131231586 the value 2131231587 is skipped, then
   * 2131231588 to 2131231596 run, 2131231597 is skipped, and 2131231598 to 2131231622 run unbroken
   * through comm_chat_unread.
   */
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

  public static final int comm_button_disable_bg_red = 2131231618;

  public static final int comm_button_red_grey_selector = 2131231619;

  public static final int comm_button_selector = 2131231620;

  public static final int comm_button_selector_disable_grey = 2131231621;

  public static final int comm_chat_unread = 2131231622;

  /**
   * comm_dialog_bt_color_selector restarts the comm_ values at 2131231631, eight numbers past
   * comm_chat_unread. The run goes on to comm_ic_scroll_top at 2131231637, skips 2131231638, and
   * resumes with comm_icon_button_bg_selector.
   */
  public static final int comm_dialog_bt_color_selector = 2131231631;

  public static final int comm_dialog_radius_bg = 2131231632;

  public static final int comm_error_callback_btn_bg = 2131231633;

  public static final int comm_f0f3f8_14_bg = 2131231634;

  public static final int comm_ic_logistics = 2131231635;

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

  /**
   * comm_title_icon_back_black (2131231659) and title_back_black (2131234326) are unrelated
   * fields. Swapping one for the other in a caller silently passes a different int.
   */
  public static final int comm_title_icon_back_black = 2131231659;

  public static final int comm_title_icon_back_white = 2131231660;

  /**
   * common_arrow_down_black and common_arrow_up_black hold 2131231668 and 2131231669, while
   * common_progress_bar_ct jumps to 2131231689.
   */
  public static final int common_arrow_down_black = 2131231668;

  public static final int common_arrow_up_black = 2131231669;

  public static final int common_progress_bar_ct = 2131231689;

  public static final int corner = 2131231778;

  /**
   * The six design_ fields hold 2131231844 through 2131231849. After diagnosis_ic_start_bg
   * (2131231856), the seven dialog_ fields run from 2131231857 to 2131231863.
   */
  public static final int design_bottom_navigation_item_background = 2131231844;

  public static final int design_fab_background = 2131231845;

  public static final int design_ic_visibility = 2131231846;

  public static final int design_ic_visibility_off = 2131231847;

  public static final int design_password_eye = 2131231848;

  public static final int design_snackbar_background = 2131231849;

  public static final int diagnosis_ic_start_bg = 2131231856;

  public static final int dialog_bg = 2131231857;

  public static final int dialog_btn_red_bg = 2131231858;

  public static final int dialog_btn_red_ripple = 2131231859;

  public static final int dialog_btn_ripple = 2131231860;

  public static final int dialog_choice_single_arrow = 2131231861;

  public static final int dialog_choice_single_select = 2131231862;

  public static final int dialog_edit_cursor = 2131231863;

  public static final int edit_cursor_bg = 2131231880;

  /**
   * The exo_ entries form one block of 79 contiguous fields, from 2131231887 to 2131231965. Within
   * it, the 14 exo_controls_ fields take 2131231887 through 2131231900 and exo_edit_mode_logo
   * takes 2131231901.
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

  /**
   * The 17 exo_ic_ fields run from 2131231902 (exo_ic_audiotrack) to 2131231918
   * (exo_ic_subtitle_on).
   */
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

  /**
   * The 16 exo_icon_ fields run from 2131231919 to 2131231934. Each value is one more than the one
   * before, continuing on from exo_ic_subtitle_on.
   */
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

  /**
   * The eight exo_notification_ fields hold 2131231935 through 2131231942, and
   * exo_rounded_rectangle follows at 2131231943.
   */
  public static final int exo_notification_fastforward = 2131231935;

  public static final int exo_notification_next = 2131231936;

  public static final int exo_notification_pause = 2131231937;

  public static final int exo_notification_play = 2131231938;

  public static final int exo_notification_previous = 2131231939;

  public static final int exo_notification_rewind = 2131231940;

  public static final int exo_notification_small_icon = 2131231941;

  public static final int exo_notification_stop = 2131231942;

  public static final int exo_rounded_rectangle = 2131231943;

  /**
   * The 22 exo_styled_controls_ fields take 2131231944 through 2131231965. That makes 14 + 1 + 17
   * + 16 + 8 + 1 + 22 = 79 fields in the exo_ block.
   */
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
   * eye_rect at 2131232071 sits 105 numbers past the last exo_ value, 2131231965.
   */
  public static final int eye_rect = 2131232071;

  public static final int face = 2131232073;

  public static final int family_bg_add_member_search_view = 2131232074;

  /**
   * The feedback_ entries are 13 contiguous fields, 2131232078 through 2131232090. They are
   * preceded by family_bg_add_member_search_view at 2131232074.
   */
  public static final int feedback_bg_option_device_title = 2131232078;

  public static final int feedback_bottom_bar_top_shadow = 2131232079;

  public static final int feedback_detail_sumbit_selected = 2131232080;

  public static final int feedback_device_add_shape_10dp = 2131232081;

  public static final int feedback_device_search_shape_20dp = 2131232082;

  public static final int feedback_device_search_shape_f4f5f7_20dp = 2131232083;

  public static final int feedback_left_title = 2131232084;

  public static final int feedback_right_title = 2131232085;

  public static final int feedback_scenario_selected = 2131232086;

  public static final int feedback_scenario_unselected = 2131232087;

  public static final int feedback_shape_shadow_8dp = 2131232088;

  public static final int feedback_sumbit_selected = 2131232089;

  public static final int feedback_sumbit_unselected = 2131232090;

  public static final int finger = 2131232092;

  public static final int hollow_close = 2131232103;

  /**
   * The ic_ entries run from 2131232139 to 2131232520. That span holds 382 numbers but only 84
   * fields, so 298 numbers inside it belong to no ic_ name in this class.
   */
  public static final int ic_arrow_drop_down_white_24dp = 2131232139;

  public static final int ic_back_close = 2131232141;

  public static final int ic_ble_log_history_feedback = 2131232144;

  public static final int ic_cancel_account_tips_fail = 2131232153;

  public static final int ic_cancel_account_tips_normal = 2131232154;

  public static final int ic_check_white_18dp = 2131232157;

  public static final int ic_circle_select_red = 2131232172;

  public static final int ic_circle_unselect = 2131232173;

  public static final int ic_comm_camera = 2131232177;

  public static final int ic_comm_dilaog_arrow = 2131232178;

  public static final int ic_comm_play_normal = 2131232179;

  public static final int ic_common_photo = 2131232182;

  public static final int ic_confirm = 2131232186;

  public static final int ic_defualt_test = 2131232198;

  public static final int ic_diagnosis_process_dealing = 2131232201;

  public static final int ic_diagnosis_progress_fail = 2131232202;

  public static final int ic_diagnosis_progress_success = 2131232203;

  public static final int ic_diagnosis_record = 2131232204;

  public static final int ic_dialog_cancel = 2131232205;

  public static final int ic_discover_add_pic = 2131232206;

  public static final int ic_discover_publish_img_delete = 2131232228;

  public static final int ic_empty_dracula = 2131232234;

  public static final int ic_empty_zhihu = 2131232235;

  public static final int ic_eye_black = 2131232241;

  public static final int ic_eye_white = 2131232244;

  /**
   * The ic_feedback_ entries are 16 contiguous fields, 2131232245 through 2131232260, and they
   * come straight after ic_eye_white's 2131232244.
   */
  public static final int ic_feedback_contact = 2131232245;

  public static final int ic_feedback_deivce_scan = 2131232246;

  public static final int ic_feedback_delete_image = 2131232247;

  public static final int ic_feedback_device_config = 2131232248;

  public static final int ic_feedback_device_delete = 2131232249;

  public static final int ic_feedback_device_limit = 2131232250;

  public static final int ic_feedback_device_menu = 2131232251;

  public static final int ic_feedback_device_more = 2131232252;

  public static final int ic_feedback_device_search = 2131232253;

  public static final int ic_feedback_help = 2131232254;

  public static final int ic_feedback_image_add = 2131232255;

  public static final int ic_feedback_router = 2131232256;

  public static final int ic_feedback_router_add = 2131232257;

  public static final int ic_feedback_submit_success = 2131232258;

  public static final int ic_feedback_time = 2131232259;

  public static final int ic_feedback_unread_dot = 2131232260;

  public static final int ic_fridge_flash = 2131232273;

  public static final int ic_fridge_take_photo = 2131232274;

  public static final int ic_fridge_tips_bg = 2131232275;

  public static final int ic_gif = 2131232294;

  public static final int ic_heart_active = 2131232305;

  public static final int ic_heart_inactive = 2131232306;

  public static final int ic_input_clean = 2131232310;

  public static final int ic_list_next = 2131232331;

  /**
   * The six ic_log_ fields hold 2131232345 through 2131232350 in unbroken order. They form the
   * only block of that prefix.
   */
  public static final int ic_log_check = 2131232345;

  public static final int ic_log_check_2 = 2131232346;

  public static final int ic_log_delete = 2131232347;

  public static final int ic_log_delete_unable = 2131232348;

  public static final int ic_log_right_arrow = 2131232349;

  public static final int ic_log_uncheck = 2131232350;

  public static final int ic_more = 2131232364;

  /**
   * The four ic_mtrl_ fields run from 2131232365 to 2131232368, immediately after ic_more at
   * 2131232364.
   */
  public static final int ic_mtrl_checked_circle = 2131232365;

  public static final int ic_mtrl_chip_checked_black = 2131232366;

  public static final int ic_mtrl_chip_checked_circle = 2131232367;

  public static final int ic_mtrl_chip_close_circle = 2131232368;

  public static final int ic_not_confirm = 2131232375;

  public static final int ic_one_key_check = 2131232378;

  public static final int ic_one_key_uncheck = 2131232379;

  public static final int ic_online_service = 2131232380;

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

  public static final int ic_router_help = 2131232438;

  public static final int ic_service_scan_more = 2131232456;

  public static final int ic_share = 2131232458;

  public static final int ic_skip_next_off = 2131232473;

  public static final int ic_skip_next_on = 2131232474;

  public static final int ic_skip_prev_off = 2131232475;

  public static final int ic_skip_prev_on = 2131232476;

  public static final int ic_video_vip_exchange_fail = 2131232519;

  public static final int ic_video_vip_exchange_success = 2131232520;

  /**
   * The four icon_ fields are scattered: 2131232563, 2131232567, 2131232605 and 2131232608. Under
   * the sort rule used here, a name starting with icon_ comes after every ic_ name because an
   * underscore sorts before the letter o.
   */
  public static final int icon_close = 2131232563;

  public static final int icon_coupon = 2131232567;

  public static final int icon_pause = 2131232605;

  public static final int icon_play = 2131232608;

  /**
   * The eight iot_ fields spread over 2131232663 to 2131232828. Their only neighbouring pairs are
   * 2131232730 and 2131232731.
   */
  public static final int iot_bg_loading_grey = 2131232663;

  public static final int iot_cursor_red = 2131232688;

  public static final int iot_icon_arrow_down = 2131232730;

  public static final int iot_icon_arrow_right = 2131232731;

  public static final int iot_icon_search = 2131232743;

  public static final int iot_more_function_bg = 2131232751;

  public static final int iot_title_icon_add_device = 2131232825;

  public static final int iot_toast_bg = 2131232828;

  public static final int kty_video_dialog_loading = 2131232844;

  public static final int kty_video_loading = 2131232845;

  /**
   * The libplayer_ entries are 24 contiguous fields, from 2131232848 to 2131232871, following the
   * two kty_ fields at 2131232844 and 2131232845.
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

  public static final int log_pf_video_icon = 2131232880;

  public static final int logplatform_shape_shadow_8dp = 2131232881;

  /**
   * The seven material_ fields (2131232896 to 2131232902) and the two matisse_ fields after them
   * (2131232903 and 2131232904) form one unbroken run of nine.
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
   * The nine mtrl_ fields hold 2131232977 through 2131232985, which starts nine numbers after
   * msg_tmp_head_icon at 2131232968.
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

  /**
   * navigation_empty_icon is 2131233050. Then the eleven notification_ fields and
   * notify_panel_notification_icon_bg fill 2131233061 through 2131233072 without a break.
   */
  public static final int navigation_empty_icon = 2131233050;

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

  /**
   * From nt_right_row through order_list_item_bg, six fields with different prefixes take the
   * consecutive values 2131233073 to 2131233078.
   */
  public static final int nt_right_row = 2131233073;

  public static final int onekey_login_bg = 2131233074;

  public static final int onekey_selector_check = 2131233075;

  public static final int option_checked = 2131233076;

  public static final int option_un_check = 2131233077;

  public static final int order_list_item_bg = 2131233078;

  public static final int paster_btn = 2131233082;

  public static final int phase_circle = 2131233083;

  public static final int photo_select_back = 2131233086;

  public static final int photo_send_bg = 2131233087;

  /**
   * The 81 fields from picker_bg_212126_round to player_ic_btn_pause take every value from
   * 2131233096 to 2131233176. The six picker_ fields come first, then 74 picture_ fields, then one
   * player_ field.
   */
  public static final int picker_bg_212126_round = 2131233096;

  public static final int picker_bg_dialog = 2131233097;

  public static final int picker_bg_left_select = 2131233098;

  public static final int picker_bg_right_select = 2131233099;

  public static final int picker_bg_select = 2131233100;

  public static final int picker_ic_back = 2131233101;

  /**
   * The picture_ entries alone are 74 contiguous fields, 2131233102 through 2131233175, starting
   * with picture_album_bg.
   */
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
   * progressbar at 2131233222 is 45 numbers past player_ic_btn_pause. The two push_dialog_ fields
   * follow at 2131233225 and 2131233226.
   */
  public static final int progressbar = 2131233222;

  public static final int push_dialog_error = 2131233225;

  public static final int push_dialog_head_place = 2131233226;

  /**
   * The two rectangle_ fields (2131233277, 2131233280) and the two red_ fields (2131233282,
   * 2131233287) are all separated by gaps, with no two values adjacent.
   */
  public static final int rectangle_d8d8d8_fillet = 2131233277;

  public static final int rectangle_eaeaea_fillet = 2131233280;

  public static final int red_check = 2131233282;

  public static final int red_uncheck = 2131233287;

  /**
   * From rv_e6e6e6_divider_m_33dp to scan_qrcode_light_selected, ten fields hold the consecutive
   * values 2131233415 to 2131233424. This follows a jump of 127 numbers past red_uncheck.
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

  /**
   * The three scene_ fields are spread out: 2131233452, 2131233460 and 2131233581.
   */
  public static final int scene_back_icon = 2131233452;

  public static final int scene_clock_picker_bg = 2131233460;

  public static final int scene_time_start_icon = 2131233581;

  public static final int scrollbar_view_thumb = 2131233664;

  /**
   * The nine sel_ entries, from sel_account_btn_color to sel_logplatfrom_feedback_time_header_btn,
   * are contiguous from 2131233666 to 2131233674. Each name has to be written exactly as shown to
   * resolve.
   */
  public static final int sel_account_btn_color = 2131233666;

  public static final int sel_logplatform_check_btn = 2131233667;

  public static final int sel_logplatform_check_btn_2 = 2131233668;

  public static final int sel_logplatfrom_delete_btn = 2131233669;

  public static final int sel_logplatfrom_delete_color = 2131233670;

  public static final int sel_logplatfrom_expand = 2131233671;

  public static final int sel_logplatfrom_feedback_scenario_btn = 2131233672;

  public static final int sel_logplatfrom_feedback_sumbit_btn = 2131233673;

  public static final int sel_logplatfrom_feedback_time_header_btn = 2131233674;

  /**
   * The five selector_ fields take 2131233677, 2131233678, 2131233682, 2131233683 and 2131233686.
   * Sorting puts them after the sel_ names because an underscore comes before the letter e.
   */
  public static final int selector_btn_common = 2131233677;

  public static final int selector_check = 2131233678;

  public static final int selector_login_btn = 2131233682;

  public static final int selector_pickerview_btn = 2131233683;

  public static final int selector_scan_qrcode_light = 2131233686;

  /**
   * service_detail_icon (2131233725), shadow_tab_bottom (2131233731) and the seven shape_ fields,
   * which range from 2131233733 to 2131233808, have gaps between most neighbours.
   */
  public static final int service_detail_icon = 2131233725;

  public static final int shadow_tab_bottom = 2131233731;

  public static final int shape_4d79ff_60_radius_21dp_bg = 2131233733;

  public static final int shape_4d79ff_radius_21dp_bg = 2131233737;

  public static final int shape_account_gray_point = 2131233738;

  public static final int shape_account_red_point = 2131233739;

  public static final int shape_f4f5f8_radius_21dp_bg = 2131233769;

  public static final int shape_f4f5f8_radius_50dp_bg = 2131233770;

  public static final int shape_vertical_line = 2131233808;

  public static final int simple_list_item_selector = 2131233826;

  public static final int simple_list_un_check_item_selector = 2131233827;

  public static final int small_fingerprint_authenticate = 2131233829;

  /**
   * speech_pic_gender_female at 2131234230 follows small_fingerprint_authenticate at 2131233829.
   * The 400 numbers between them are the widest stretch between two neighbouring fields in this
   * class.
   */
  public static final int speech_pic_gender_female = 2131234230;

  public static final int speech_pic_gender_female_uncheck = 2131234231;

  public static final int speech_pic_gender_male = 2131234232;

  public static final int speech_pic_gender_male_uncheck = 2131234233;

  /**
   * The two speech_slice_ fields resume at 2131234239 after the speech_pic_ run ends at
   * 2131234233.
   */
  public static final int speech_slice_circle_selected = 2131234239;

  public static final int speech_slice_circle_selected_blue = 2131234240;

  /**
   * square_toast_error and square_toast_success hold 2131234295 and 2131234296. switch_close and
   * switch_open follow at 2131234302 and 2131234303, and the tab_sort_ fields at 2131234305 to
   * 2131234307.
   */
  public static final int square_toast_error = 2131234295;

  public static final int square_toast_success = 2131234296;

  public static final int switch_close = 2131234302;

  public static final int switch_open = 2131234303;

  public static final int tab_sort_icon_default = 2131234305;

  public static final int tab_sort_icon_down = 2131234306;

  public static final int tab_sort_icon_up = 2131234307;

  public static final int tcl_logo = 2131234308;

  public static final int tcl_placeholder = 2131234309;

  public static final int test_custom_background = 2131234311;

  /**
   * The four title_ fields hold 2131234326 through 2131234329. From toast_bg through transparent,
   * seven fields then run contiguously from 2131234331 to 2131234337.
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
   * The 19 ucrop_ fields (2131234361 to 2131234379) and the 20 umcsdk_ fields (2131234380 to
   * 2131234399) form one run of 39 consecutive values.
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

  public static final int umcsdk_check_image = 2131234380;

  public static final int umcsdk_dialog_loading = 2131234381;

  public static final int umcsdk_exception_bg = 2131234382;

  public static final int umcsdk_exception_icon = 2131234383;

  public static final int umcsdk_get_smscode_btn_bg = 2131234384;

  public static final int umcsdk_load_complete_w = 2131234385;

  public static final int umcsdk_load_dot_white = 2131234386;

  public static final int umcsdk_loading = 2131234387;

  public static final int umcsdk_login_btn_bg = 2131234388;

  public static final int umcsdk_login_btn_normal = 2131234389;

  public static final int umcsdk_login_btn_press = 2131234390;

  public static final int umcsdk_login_btn_unable = 2131234391;

  public static final int umcsdk_mobile_logo = 2131234392;

  public static final int umcsdk_return_bg = 2131234393;

  public static final int umcsdk_shape_input = 2131234394;

  public static final int umcsdk_sms_normal = 2131234395;

  public static final int umcsdk_sms_press = 2131234396;

  public static final int umcsdk_sms_unable = 2131234397;

  public static final int umcsdk_toast_bg = 2131234398;

  public static final int umcsdk_uncheck_image = 2131234399;

  /**
   * uncheck and uncheck_50_alpha hold 2131234401 and 2131234402. upgrade_top is at 2131234404, and
   * video_max_icon jumps to 2131234468.
   */
  public static final int uncheck = 2131234401;

  public static final int uncheck_50_alpha = 2131234402;

  public static final int upgrade_top = 2131234404;

  public static final int video_max_icon = 2131234468;

  /**
   * The five xlkj_ fields are contiguous from 2131234551 to 2131234555. They sit 82 numbers past
   * video_max_icon.
   */
  public static final int xlkj_corner_10_cs2 = 2131234551;

  public static final int xlkj_corner_10_cs2_bom = 2131234552;

  public static final int xlkj_corner_10_f2f4f7 = 2131234553;

  public static final int xlkj_corner_10_f6f7fa = 2131234554;

  public static final int xlkj_corner_10_w = 2131234555;

  /**
   * The eight yd_ fields are not one run. They hold 2131234557 and 2131234558, skip 2131234559 and
   * 2131234560, then continue from 2131234561 to 2131234566.
   */
  public static final int yd_checkbox_checked = 2131234557;

  public static final int yd_checkbox_unchecked = 2131234558;

  public static final int yd_left = 2131234561;

  public static final int yd_loading_bg = 2131234562;

  public static final int yd_login_btn_bg = 2131234563;

  public static final int yd_login_btn_normal = 2131234564;

  public static final int yd_login_btn_press = 2131234565;

  /**
   * The last value, 2131234566, is 3839 above the first, 2131230727. That span covers 3840
   * numbers, but the class declares 866 fields, so 2974 numbers in the range are taken by none of
   * them. It still sits 16249081 below Integer.MAX_VALUE.
   */
  public static final int yd_progress_anim = 2131234566;
}
