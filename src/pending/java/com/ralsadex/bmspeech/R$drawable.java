/*
 * Declares integer IDs for drawable resources, one public static final int per drawable. Code can
 * name a drawable by field wherever an Android API takes a drawable resource ID, instead of
 * writing the raw number. The class holds nothing but these constants: it is final, its only
 * constructor is private, and every field is read statically, as in R$drawable.back. Each
 * initializer is a literal, so javac treats each field as a compile-time constant and copies its
 * value into the classes that read it; a changed value reaches a caller only after that caller is
 * recompiled. Values rise from the first field to the last but skip many integers, so no ID may be
 * derived from another by arithmetic.
 */
package com.ralsadex.bmspeech;

import androidx.annotation.DrawableRes;

/**
 * Final, with a private constructor below, so it can be neither subclassed nor instantiated and
 * serves only as a holder of constants. The dollar sign is a legal identifier character, so this
 * is a top-level class whose simple name is R$drawable. If the package also held a class R with a
 * nested class drawable, javac would give that nested class this same binary name and the two
 * would collide.
 */
public final class R$drawable {
  /**
   * Smallest value in the listing. It starts a run in which each abc_ field down to
   * abc_vector_test is one greater than the field before, 2131230727 through 2131230812, 86 values
   * in all. Nothing in the code ties them together, so a caller should still use each name rather
   * than offsets from this one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  @DrawableRes
  public static final int abc_action_bar_item_background_material = 2131230728;

  /**
   * Because its initializer is a literal, this field is a constant expression and may serve as a
   * case label in a switch over an int. Two such labels could only clash if two fields here shared
   * a value, and since the values strictly rise down the listing, none do.
   */
  @DrawableRes
  public static final int abc_btn_borderless_material = 2131230729;

  /**
   * No value in this class is 0; the smallest is 2131230727. Code can therefore keep 0 as a "no
   * drawable" marker without colliding with any constant declared here.
   */
  @DrawableRes
  public static final int abc_btn_check_material = 2131230730;

  @DrawableRes
  public static final int abc_btn_check_material_anim = 2131230731;

  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  /**
   * abc_btn_check_to_on_mtrl_000 is 2131230732 and this _015 field is 2131230733. The two differ
   * by one although their numeric suffixes differ by 15, so a suffix is part of the name only and
   * maps to no offset in the ID.
   */
  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  @DrawableRes
  public static final int abc_btn_colored_material = 2131230734;

  @DrawableRes
  public static final int abc_btn_default_mtrl_shape = 2131230735;

  @DrawableRes
  public static final int abc_btn_radio_material = 2131230736;

  @DrawableRes
  public static final int abc_btn_radio_material_anim = 2131230737;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  @DrawableRes
  public static final int abc_cab_background_internal_bg = 2131230742;

  @DrawableRes
  public static final int abc_cab_background_top_material = 2131230743;

  @DrawableRes
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  @DrawableRes
  public static final int abc_control_background_material = 2131230745;

  @DrawableRes
  public static final int abc_dialog_material_background = 2131230746;

  @DrawableRes
  public static final int abc_edit_text_material = 2131230747;

  @DrawableRes
  public static final int abc_ic_ab_back_material = 2131230748;

  @DrawableRes
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  @DrawableRes
  public static final int abc_ic_clear_material = 2131230750;

  @DrawableRes
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  @DrawableRes
  public static final int abc_ic_go_search_api_material = 2131230752;

  @DrawableRes
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  @DrawableRes
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  @DrawableRes
  public static final int abc_ic_menu_overflow_material = 2131230755;

  @DrawableRes
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  @DrawableRes
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  @DrawableRes
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  @DrawableRes
  public static final int abc_ic_search_api_material = 2131230759;

  @DrawableRes
  public static final int abc_ic_star_black_16dp = 2131230760;

  @DrawableRes
  public static final int abc_ic_star_black_36dp = 2131230761;

  @DrawableRes
  public static final int abc_ic_star_black_48dp = 2131230762;

  @DrawableRes
  public static final int abc_ic_star_half_black_16dp = 2131230763;

  @DrawableRes
  public static final int abc_ic_star_half_black_36dp = 2131230764;

  @DrawableRes
  public static final int abc_ic_star_half_black_48dp = 2131230765;

  @DrawableRes
  public static final int abc_ic_voice_search_api_material = 2131230766;

  @DrawableRes
  public static final int abc_item_background_holo_dark = 2131230767;

  @DrawableRes
  public static final int abc_item_background_holo_light = 2131230768;

  @DrawableRes
  public static final int abc_list_divider_material = 2131230769;

  @DrawableRes
  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  @DrawableRes
  public static final int abc_list_focused_holo = 2131230771;

  @DrawableRes
  public static final int abc_list_longpressed_holo = 2131230772;

  @DrawableRes
  public static final int abc_list_pressed_holo_dark = 2131230773;

  @DrawableRes
  public static final int abc_list_pressed_holo_light = 2131230774;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  @DrawableRes
  public static final int abc_list_selector_holo_dark = 2131230779;

  @DrawableRes
  public static final int abc_list_selector_holo_light = 2131230780;

  @DrawableRes
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  @DrawableRes
  public static final int abc_popup_background_mtrl_mult = 2131230782;

  @DrawableRes
  public static final int abc_ratingbar_indicator_material = 2131230783;

  @DrawableRes
  public static final int abc_ratingbar_material = 2131230784;

  @DrawableRes
  public static final int abc_ratingbar_small_material = 2131230785;

  @DrawableRes
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  @DrawableRes
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  @DrawableRes
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  @DrawableRes
  public static final int abc_seekbar_thumb_material = 2131230791;

  @DrawableRes
  public static final int abc_seekbar_tick_mark_material = 2131230792;

  @DrawableRes
  public static final int abc_seekbar_track_material = 2131230793;

  @DrawableRes
  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  @DrawableRes
  public static final int abc_spinner_textfield_background_material = 2131230795;

  @DrawableRes
  public static final int abc_switch_thumb_material = 2131230796;

  @DrawableRes
  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  @DrawableRes
  public static final int abc_tab_indicator_material = 2131230798;

  @DrawableRes
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  @DrawableRes
  public static final int abc_text_cursor_material = 2131230800;

  @DrawableRes
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  @DrawableRes
  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  @DrawableRes
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  @DrawableRes
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  @DrawableRes
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  @DrawableRes
  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  @DrawableRes
  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  @DrawableRes
  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  @DrawableRes
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  @DrawableRes
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  @DrawableRes
  public static final int abc_textfield_search_material = 2131230811;

  /**
   * Last field of the 86-value abc_ run that began at the top; the next field continues directly
   * at 2131230813.
   */
  @DrawableRes
  public static final int abc_vector_test = 2131230812;

  /**
   * Follows abc_vector_test with no skipped value (2131230812 + 1). The listing still breaks right
   * after it, so adjacency here is not a rule.
   */
  @DrawableRes
  public static final int abnormal_icon = 2131230813;

  /**
   * The first break in the values: abnormal_icon is 2131230813 and this field is 2131230815, so
   * 2131230814 belongs to no field in this class. A loop stepping by one from abnormal_icon would
   * land on an ID with no name here.
   */
  @DrawableRes
  public static final int address_addr_label_bg = 2131230815;

  @DrawableRes
  public static final int address_bg_4d79ff_radius_100 = 2131230816;

  @DrawableRes
  public static final int address_content_select = 2131230817;

  @DrawableRes
  public static final int address_delete_bg = 2131230818;

  @DrawableRes
  public static final int address_edit = 2131230819;

  @DrawableRes
  public static final int address_radio = 2131230820;

  @DrawableRes
  public static final int address_white_black_select = 2131230821;

  @DrawableRes
  public static final int album = 2131230822;

  @DrawableRes
  public static final int anim_mic = 2131230823;

  /**
   * anim_mic is 2131230823 and this field is 2131230827; the three integers 2131230824 to
   * 2131230826 are declared nowhere in this class.
   */
  @DrawableRes
  public static final int authenticate_success = 2131230827;

  /**
   * Skips 2131230828 and 2131230829 after authenticate_success. The next field, avd_show_password,
   * sits right after this one at 2131230831.
   */
  @DrawableRes
  public static final int avd_hide_password = 2131230830;

  @DrawableRes
  public static final int avd_show_password = 2131230831;

  /**
   * Starts a run of 16 consecutive values, 2131230832 for back through 2131230847 for
   * base_no_user, with no break in between.
   */
  @DrawableRes
  public static final int back = 2131230832;

  @DrawableRes
  public static final int back_icon = 2131230833;

  @DrawableRes
  public static final int base_add_failed = 2131230834;

  @DrawableRes
  public static final int base_add_success = 2131230835;

  @DrawableRes
  public static final int base_loading_bg = 2131230836;

  @DrawableRes
  public static final int base_no_address = 2131230837;

  @DrawableRes
  public static final int base_no_alarm = 2131230838;

  @DrawableRes
  public static final int base_no_collection = 2131230839;

  @DrawableRes
  public static final int base_no_content = 2131230840;

  @DrawableRes
  public static final int base_no_device = 2131230841;

  @DrawableRes
  public static final int base_no_goods = 2131230842;

  @DrawableRes
  public static final int base_no_message = 2131230843;

  @DrawableRes
  public static final int base_no_network = 2131230844;

  @DrawableRes
  public static final int base_no_record = 2131230845;

  @DrawableRes
  public static final int base_no_scene = 2131230846;

  @DrawableRes
  public static final int base_no_user = 2131230847;

  /**
   * The values jump from base_no_user at 2131230847 to 2131230853 here, leaving five integers,
   * 2131230848 to 2131230852, without a field.
   */
  @DrawableRes
  public static final int baseui_bg_0a000000_radius_100 = 2131230853;

  @DrawableRes
  public static final int baseui_bg_0a000000_radius_6 = 2131230854;

  @DrawableRes
  public static final int baseui_bg_14000000_radius_100 = 2131230855;

  @DrawableRes
  public static final int baseui_bg_d9ffffff_radius_12 = 2131230856;

  @DrawableRes
  public static final int baseui_bg_d9ffffff_radius_16 = 2131230857;

  @DrawableRes
  public static final int baseui_bg_d9ffffff_top_radius_16 = 2131230858;

  @DrawableRes
  public static final int baseui_ic_setting_right_arrow = 2131230859;

  @DrawableRes
  public static final int baseui_ic_state_selected_blue = 2131230860;

  @DrawableRes
  public static final int baseui_ic_state_unselect = 2131230861;

  @DrawableRes
  public static final int baseui_safe_close_icon = 2131230862;

  @DrawableRes
  public static final int baseui_safe_open_icon = 2131230863;

  @DrawableRes
  public static final int baseui_safe_open_icon_blue = 2131230864;

  @DrawableRes
  public static final int baseui_shadow_0f000000 = 2131230865;

  @DrawableRes
  public static final int baseui_switch_selector = 2131230866;

  @DrawableRes
  public static final int baseui_switch_selector_blue = 2131230867;

  /**
   * Comes after every baseui_ field because the names first differ at the fourth letter, where 'e'
   * sorts before 'u'. Its value, 2131230868, is one above baseui_switch_selector_blue, matching
   * that name order.
   */
  @DrawableRes
  public static final int basui_selector_default_blue = 2131230868;

  /**
   * Skips 2131230869 and 2131230870; basui_selector_default_blue ends at 2131230868 and this field
   * takes 2131230871.
   */
  @DrawableRes
  public static final int bg_000000_30_radius_6dp = 2131230871;

  /**
   * One value, 2131230872, is skipped between bg_000000_30_radius_6dp and this field at
   * 2131230873.
   */
  @DrawableRes
  public static final int bg_0a000000_stroke_default_radius_22 = 2131230873;

  @DrawableRes
  public static final int bg_16_1ace84_radius_4_0_0_4dp = 2131230874;

  @DrawableRes
  public static final int bg_16_ff4040_radius_4_0_0_4dp = 2131230875;

  @DrawableRes
  public static final int bg_1aff4040_radius_4 = 2131230876;

  /**
   * 2131230877 is skipped; the previous field, bg_1aff4040_radius_4, is 2131230876.
   */
  @DrawableRes
  public static final int bg_212126_stroke_20dp = 2131230878;

  @DrawableRes
  public static final int bg_272_164_efefef_radius_8 = 2131230879;

  @DrawableRes
  public static final int bg_3e61cc_radius_22 = 2131230880;

  @DrawableRes
  public static final int bg_4091e0_radius_22 = 2131230881;

  /**
   * Listed after bg_4091e0_radius_22 (2131230881) and one above it, because at the first differing
   * character '9' (0x39) sorts before '_' (0x5F). Names here order by character code, not as
   * readable numbers.
   */
  @DrawableRes
  public static final int bg_40_2b3132_stroke_14dp = 2131230882;

  @DrawableRes
  public static final int bg_4183ff_stroke_radius_21dp = 2131230883;

  @DrawableRes
  public static final int bg_47a2f9_radius_22 = 2131230884;

  @DrawableRes
  public static final int bg_4d4e52_radius_22 = 2131230885;

  @DrawableRes
  public static final int bg_4d79ff_4_rqdius_15 = 2131230886;

  @DrawableRes
  public static final int bg_4d79ff_blue_14dp = 2131230887;

  @DrawableRes
  public static final int bg_4d79ff_blue_17dp = 2131230888;

  /**
   * 2131230889 has no field here; bg_4d79ff_blue_17dp holds 2131230888 and this field 2131230890.
   */
  @DrawableRes
  public static final int bg_535558_stroke_20 = 2131230890;

  /**
   * Two integers, 2131230891 and 2131230892, lie between bg_535558_stroke_20 and this field.
   */
  @DrawableRes
  public static final int bg_60_2b3132_stroke_14dp = 2131230893;

  @DrawableRes
  public static final int bg_66cc66_12dp_right_top = 2131230894;

  @DrawableRes
  public static final int bg_77adff_4d79ff_radius_22dp = 2131230895;

  @DrawableRes
  public static final int bg_818384_stroke_radius_21dp = 2131230896;

  @DrawableRes
  public static final int bg_818384_stroke_radius_22dp = 2131230897;

  @DrawableRes
  public static final int bg_a1adb3_12dp_right_top = 2131230898;

  @DrawableRes
  public static final int bg_a6a6a8_stroke_radius_8dp = 2131230899;

  @DrawableRes
  public static final int bg_account_bindphone_edit = 2131230900;

  @DrawableRes
  public static final int bg_account_btn = 2131230901;

  @DrawableRes
  public static final int bg_air_intelligence_header = 2131230902;

  @DrawableRes
  public static final int bg_air_intelligence_history_header = 2131230903;

  /**
   * 2131230904 is skipped after bg_air_intelligence_history_header at 2131230903.
   */
  @DrawableRes
  public static final int bg_apply_sales_detail = 2131230905;

  /**
   * Leaves out 2131230906 and 2131230907. This field and bg_banner_point_unlight then sit side by
   * side at 2131230908 and 2131230909.
   */
  @DrawableRes
  public static final int bg_banner_point_light = 2131230908;

  @DrawableRes
  public static final int bg_banner_point_unlight = 2131230909;

  /**
   * 2131230910 is skipped between bg_banner_point_unlight and this field.
   */
  @DrawableRes
  public static final int bg_base_edit_cursor = 2131230911;

  @DrawableRes
  public static final int bg_base_f2f4f8_top_radius_16 = 2131230912;

  @DrawableRes
  public static final int bg_base_ff4040_radius_4_strok_033 = 2131230913;

  @DrawableRes
  public static final int bg_base_grey_radius_12 = 2131230914;

  @DrawableRes
  public static final int bg_base_red_right_radius_10 = 2131230915;

  @DrawableRes
  public static final int bg_base_white = 2131230916;

  /**
   * bg_base_white is 2131230916 and this field 2131230917. A name that is a prefix of another
   * sorts first, so the longer name gets the next value.
   */
  @DrawableRes
  public static final int bg_base_white_bottom_10dp = 2131230917;

  @DrawableRes
  public static final int bg_base_white_bottom_16dp = 2131230918;

  @DrawableRes
  public static final int bg_base_white_bottom_radius_12 = 2131230919;

  @DrawableRes
  public static final int bg_base_white_radius_10 = 2131230920;

  @DrawableRes
  public static final int bg_base_white_radius_100dp = 2131230921;

  @DrawableRes
  public static final int bg_base_white_radius_12 = 2131230922;

  @DrawableRes
  public static final int bg_base_white_radius_4 = 2131230923;

  @DrawableRes
  public static final int bg_base_white_radius_6 = 2131230924;

  @DrawableRes
  public static final int bg_base_white_radius_8 = 2131230925;

  @DrawableRes
  public static final int bg_base_white_top_radius_12 = 2131230926;

  @DrawableRes
  public static final int bg_base_white_top_radius_16dp = 2131230927;

  @DrawableRes
  public static final int bg_blur_view_child_care = 2131230928;

  /**
   * Four integers, 2131230929 to 2131230932, separate bg_blur_view_child_care from this field.
   */
  @DrawableRes
  public static final int bg_bottom_screen_push = 2131230933;

  @DrawableRes
  public static final int bg_bottom_sheet = 2131230934;

  /**
   * A break of ten: bg_bottom_sheet is 2131230934 and this field 2131230945, so 2131230935 through
   * 2131230944 have no name in this class.
   */
  @DrawableRes
  public static final int bg_cancel_dot_circle = 2131230945;

  /**
   * Skips 2131230946 and 2131230947 after bg_cancel_dot_circle.
   */
  @DrawableRes
  public static final int bg_chat_dae6f7_radius_8 = 2131230948;

  @DrawableRes
  public static final int bg_chat_useless_item = 2131230949;

  /**
   * 2131230950 is skipped; bg_chat_useless_item holds 2131230949.
   */
  @DrawableRes
  public static final int bg_circle_100_000000 = 2131230951;

  /**
   * Six integers, 2131230952 to 2131230957, are absent between bg_circle_100_000000 and this
   * field.
   */
  @DrawableRes
  public static final int bg_comm_25_black_100dp = 2131230958;

  @DrawableRes
  public static final int bg_comm_ffced6_radius_100 = 2131230959;

  @DrawableRes
  public static final int bg_comm_hollow_delete_theme_26dp = 2131230960;

  @DrawableRes
  public static final int bg_comm_hollow_theme_10dp = 2131230961;

  @DrawableRes
  public static final int bg_comm_hollow_theme_14dp = 2131230962;

  @DrawableRes
  public static final int bg_comm_hollow_theme_26dp = 2131230963;

  @DrawableRes
  public static final int bg_comm_hot_ff804f_ff5454 = 2131230964;

  @DrawableRes
  public static final int bg_comm_red_radius_20dp = 2131230965;

  @DrawableRes
  public static final int bg_comm_red_radius_22dp = 2131230966;

  @DrawableRes
  public static final int bg_comm_red_radius_30dp = 2131230967;

  @DrawableRes
  public static final int bg_comm_red_stroke_12dp = 2131230968;

  @DrawableRes
  public static final int bg_comm_red_stroke_15dp = 2131230969;

  @DrawableRes
  public static final int bg_comm_red_stroke_16dp = 2131230970;

  @DrawableRes
  public static final int bg_comm_red_stroke_20dp = 2131230971;

  @DrawableRes
  public static final int bg_comm_red_stroke_2dp = 2131230972;

  @DrawableRes
  public static final int bg_comm_solid_theme_22dp = 2131230973;

  @DrawableRes
  public static final int bg_comm_submit_dialog = 2131230974;

  @DrawableRes
  public static final int bg_comm_white50_stroke_4dp = 2131230975;

  @DrawableRes
  public static final int bg_comm_white_radius_100dp = 2131230976;

  @DrawableRes
  public static final int bg_comm_white_radius_top_10_buttom_20dp = 2131230977;

  /**
   * 2131230978 is skipped after bg_comm_white_radius_top_10_buttom_20dp at 2131230977.
   */
  @DrawableRes
  public static final int bg_comment_say = 2131230979;

  /**
   * Leaves out 2131230980 and 2131230981 after bg_comment_say.
   */
  @DrawableRes
  public static final int bg_common_bottom_dialog = 2131230982;

  @DrawableRes
  public static final int bg_common_select_shap_radius_6 = 2131230983;

  @DrawableRes
  public static final int bg_common_unselect_shap_radius_6 = 2131230984;

  /**
   * 2131230985 is skipped; bg_common_unselect_shap_radius_6 is 2131230984.
   */
  @DrawableRes
  public static final int bg_copy = 2131230986;

  /**
   * A break of 25: bg_copy is 2131230986 and this field 2131231012. The integers 2131230987
   * through 2131231011 belong to no field in this class.
   */
  @DrawableRes
  public static final int bg_d9ffffff_radius_16 = 2131231012;

  /**
   * Skips 2131231013 and 2131231014 after bg_d9ffffff_radius_16.
   */
  @DrawableRes
  public static final int bg_dd2b38_radius_19 = 2131231015;

  @DrawableRes
  public static final int bg_dd2b38_radius_6 = 2131231016;

  @DrawableRes
  public static final int bg_dddddd_radius_21dp = 2131231017;

  /**
   * 2131231018 is skipped between bg_dddddd_radius_21dp (2131231017) and this field.
   */
  @DrawableRes
  public static final int bg_default_delete_theme_stroke_22dp = 2131231019;

  @DrawableRes
  public static final int bg_default_theme_stroke_22dp = 2131231020;

  /**
   * Leaves out 2131231021 and 2131231022 after bg_default_theme_stroke_22dp.
   */
  @DrawableRes
  public static final int bg_device_radius_16_20dp = 2131231023;

  /**
   * Three integers, 2131231024 to 2131231026, lie between bg_device_radius_16_20dp and this field.
   */
  @DrawableRes
  public static final int bg_dialog_gift_light = 2131231027;

  @DrawableRes
  public static final int bg_dialog_icon_reminder = 2131231028;

  /**
   * Skips 2131231029 and 2131231030 after bg_dialog_icon_reminder at 2131231028.
   */
  @DrawableRes
  public static final int bg_discover_edit_scrollbars = 2131231031;

  /**
   * Six integers, 2131231032 to 2131231037, are skipped after bg_discover_edit_scrollbars.
   */
  @DrawableRes
  public static final int bg_e64c3d_radius_21dp = 2131231038;

  /**
   * 2131231039 has no field; the neighbouring bg_e64c3d fields are 2131231038 and 2131231040.
   */
  @DrawableRes
  public static final int bg_e64c3d_stroke_radius_21dp = 2131231040;

  @DrawableRes
  public static final int bg_e64c3d_stroke_radius_6060dp = 2131231041;

  /**
   * 2131231042 is skipped after bg_e64c3d_stroke_radius_6060dp at 2131231041.
   */
  @DrawableRes
  public static final int bg_e9ebef_radius_14dp = 2131231043;

  @DrawableRes
  public static final int bg_e9ebef_radius_22dp = 2131231044;

  @DrawableRes
  public static final int bg_e9ebef_radius_9 = 2131231045;

  /**
   * 2131231046 is skipped; bg_e9ebef_radius_9 holds 2131231045.
   */
  @DrawableRes
  public static final int bg_ec_details_top = 2131231047;

  @DrawableRes
  public static final int bg_ececec_radius_8 = 2131231048;

  /**
   * 2131231049 lies unused between bg_ececec_radius_8 (2131231048) and this field.
   */
  @DrawableRes
  public static final int bg_edit_cursor = 2131231050;

  /**
   * Another single skip, 2131231051, between bg_edit_cursor and this field.
   */
  @DrawableRes
  public static final int bg_edit_scrollbars = 2131231052;

  /**
   * Five integers, 2131231053 to 2131231057, separate bg_edit_scrollbars from this field.
   */
  @DrawableRes
  public static final int bg_efefef_radius_4 = 2131231058;

  /**
   * Skips 2131231059 to 2131231061 after bg_efefef_radius_4.
   */
  @DrawableRes
  public static final int bg_exchange_bt = 2131231062;

  /**
   * 2131231063 is skipped. This field and the next two exchange fields then run on without a break
   * to 2131231066.
   */
  @DrawableRes
  public static final int bg_exchange_content = 2131231064;

  @DrawableRes
  public static final int bg_exchange_content_2 = 2131231065;

  @DrawableRes
  public static final int bg_exchange_dialog = 2131231066;

  /**
   * Leaves out 2131231067 and 2131231068 after bg_exchange_dialog.
   */
  @DrawableRes
  public static final int bg_f0f2f6_radius_21dp = 2131231069;

  /**
   * 2131231070 is skipped between the two bg_f0f2f6 fields.
   */
  @DrawableRes
  public static final int bg_f0f2f6_radius_6dp = 2131231071;

  /**
   * 2131231072 is skipped. This field and bg_f2f4f8_top_radius_16dp then follow at 2131231073 and
   * 2131231074.
   */
  @DrawableRes
  public static final int bg_f2f4f8_top_radius_16 = 2131231073;

  @DrawableRes
  public static final int bg_f2f4f8_top_radius_16dp = 2131231074;

  /**
   * 2131231075 is skipped before the run of bg_f4f5f7 fields, which continues without a break
   * through 2131231081.
   */
  @DrawableRes
  public static final int bg_f4f5f7_radius_12dp = 2131231076;

  @DrawableRes
  public static final int bg_f4f5f7_radius_16 = 2131231077;

  @DrawableRes
  public static final int bg_f4f5f7_radius_21dp = 2131231078;

  @DrawableRes
  public static final int bg_f4f5f7_radius_22dp = 2131231079;

  @DrawableRes
  public static final int bg_f4f5f7_radius_4 = 2131231080;

  @DrawableRes
  public static final int bg_f4f5f7_radius_8 = 2131231081;

  @DrawableRes
  public static final int bg_f5f5f5_radius_10 = 2131231082;

  /**
   * Three integers, 2131231083 to 2131231085, separate bg_f5f5f5_radius_10 from this field.
   */
  @DrawableRes
  public static final int bg_f6_radius_12dp = 2131231086;

  @DrawableRes
  public static final int bg_f7f8fa_12dp_bg = 2131231087;

  @DrawableRes
  public static final int bg_fa_details_top = 2131231088;

  @DrawableRes
  public static final int bg_fcedeb_radius_4 = 2131231089;

  /**
   * 2131231090 is skipped after bg_fcedeb_radius_4 at 2131231089.
   */
  @DrawableRes
  public static final int bg_fcffff_radius_22dp = 2131231091;

  /**
   * Five integers, 2131231092 to 2131231096, lie between bg_fcffff_radius_22dp and this field.
   */
  @DrawableRes
  public static final int bg_ff4040_12dp_right_top = 2131231097;

  /**
   * 2131231098 has no field; the neighbouring bg_ff4040 fields are 2131231097 and 2131231099.
   */
  @DrawableRes
  public static final int bg_ff4040_radius_22 = 2131231099;

  /**
   * 2131231100 is skipped before this field.
   */
  @DrawableRes
  public static final int bg_ff4040_red_14dp = 2131231101;

  /**
   * 2131231102 is skipped after bg_ff4040_red_14dp.
   */
  @DrawableRes
  public static final int bg_ff4747_6_radius_21dp = 2131231103;

  @DrawableRes
  public static final int bg_ff4747_radius_21dp = 2131231104;

  /**
   * Leaves out 2131231105 and 2131231106 after bg_ff4747_radius_21dp.
   */
  @DrawableRes
  public static final int bg_ff4c4c_ff7d7d_radius_22dp = 2131231107;

  @DrawableRes
  public static final int bg_ff4d79ff_radius_22 = 2131231108;

  @DrawableRes
  public static final int bg_ff5754_stroke_radius_8dp = 2131231109;

  @DrawableRes
  public static final int bg_ff804f_ff5454_radius_12 = 2131231110;

  @DrawableRes
  public static final int bg_ff9191_radius_21 = 2131231111;

  @DrawableRes
  public static final int bg_ff9191_radius_22dp = 2131231112;

  @DrawableRes
  public static final int bg_ff9191_red_14dp = 2131231113;

  @DrawableRes
  public static final int bg_ffecec_14dp = 2131231114;

  /**
   * A break of nine: bg_ffecec_14dp is 2131231114 and this field 2131231124, so 2131231115 through
   * 2131231123 are not declared here.
   */
  @DrawableRes
  public static final int bg_fingerprint = 2131231124;

  /**
   * Skips 2131231125 and 2131231126 after bg_fingerprint.
   */
  @DrawableRes
  public static final int bg_gc_details_top = 2131231127;

  @DrawableRes
  public static final int bg_gc_room_switch_button_line = 2131231128;

  /**
   * A break of 14, from 2131231128 for bg_gc_room_switch_button_line to 2131231143 here;
   * 2131231129 through 2131231142 are absent.
   */
  @DrawableRes
  public static final int bg_hot_label = 2131231143;

  /**
   * Nine integers, 2131231144 to 2131231152, lie between bg_hot_label and this field.
   */
  @DrawableRes
  public static final int bg_iv_point = 2131231153;

  /**
   * A break of 13, 2131231154 through 2131231166, before this field.
   */
  @DrawableRes
  public static final int bg_little_gift = 2131231167;

  /**
   * 2131231168 is skipped after bg_little_gift.
   */
  @DrawableRes
  public static final int bg_login_edittext = 2131231169;

  /**
   * Six integers, 2131231170 to 2131231175, are skipped. The bg_music fields from here then run
   * without a break to 2131231182.
   */
  @DrawableRes
  public static final int bg_music_circle_5971e5 = 2131231176;

  @DrawableRes
  public static final int bg_music_circle_66ececec = 2131231177;

  @DrawableRes
  public static final int bg_music_login = 2131231178;

  @DrawableRes
  public static final int bg_music_play_bar = 2131231179;

  @DrawableRes
  public static final int bg_music_play_login = 2131231180;

  @DrawableRes
  public static final int bg_music_voice_dialog = 2131231181;

  @DrawableRes
  public static final int bg_music_voice_seekbar = 2131231182;

  /**
   * Leaves out 2131231183 and 2131231184 after bg_music_voice_seekbar.
   */
  @DrawableRes
  public static final int bg_order_common_btn = 2131231185;

  /**
   * Six integers, 2131231186 to 2131231191, separate bg_order_common_btn from this field.
   */
  @DrawableRes
  public static final int bg_pop_dialog = 2131231192;

  /**
   * Skips 2131231193 and 2131231194 after bg_pop_dialog.
   */
  @DrawableRes
  public static final int bg_post_detail_image_index = 2131231195;

  /**
   * Four integers, 2131231196 to 2131231199, lie between bg_post_detail_image_index and this
   * field.
   */
  @DrawableRes
  public static final int bg_prodetail_pop_dialog = 2131231200;

  /**
   * 2131231201 is skipped after bg_prodetail_pop_dialog.
   */
  @DrawableRes
  public static final int bg_progress = 2131231202;

  /**
   * Three integers, 2131231203 to 2131231205, are skipped before this field.
   */
  @DrawableRes
  public static final int bg_qq_music_enter = 2131231206;

  @DrawableRes
  public static final int bg_rectangle_0a1826_radius_8 = 2131231207;

  @DrawableRes
  public static final int bg_rectangle_f7f8fa_radius_8 = 2131231208;

  @DrawableRes
  public static final int bg_rectangle_ff4040_radius_8 = 2131231209;

  @DrawableRes
  public static final int bg_rectangle_stroke_color_e64c3d_radius_26 = 2131231210;

  @DrawableRes
  public static final int bg_rectangle_stroke_color_ff4040_radius_8 = 2131231211;

  @DrawableRes
  public static final int bg_recycler_scroll_bar = 2131231212;

  /**
   * 2131231213 has no field; bg_recycler_scroll_bar holds 2131231212.
   */
  @DrawableRes
  public static final int bg_reset_pwd_dot = 2131231214;

  @DrawableRes
  public static final int bg_reset_pwd_edittext_error = 2131231215;

  @DrawableRes
  public static final int bg_reset_pwd_edittext_normal = 2131231216;

  /**
   * Four integers, 2131231217 to 2131231220, separate bg_reset_pwd_edittext_normal from this
   * field.
   */
  @DrawableRes
  public static final int bg_select_gc_energy_converation_label = 2131231221;

  @DrawableRes
  public static final int bg_select_gc_fresh_air_label = 2131231222;

  @DrawableRes
  public static final int bg_service_dialog_exchange = 2131231223;

  @DrawableRes
  public static final int bg_service_dialog_exchange_2 = 2131231224;

  @DrawableRes
  public static final int bg_service_dialog_point_auto = 2131231225;

  /**
   * Leaves out 2131231226 and 2131231227. From here the bg_shap and bg_shape fields run on without
   * a break to 2131231248.
   */
  @DrawableRes
  public static final int bg_shap_f5f8ff_top_radius_16 = 2131231228;

  @DrawableRes
  public static final int bg_shape_4d79ff_14_radius_3 = 2131231229;

  @DrawableRes
  public static final int bg_shape_4d79ff_radius_16 = 2131231230;

  @DrawableRes
  public static final int bg_shape_dee2ec_radius_100 = 2131231231;

  @DrawableRes
  public static final int bg_shape_e2e5eb_radius_100 = 2131231232;

  @DrawableRes
  public static final int bg_shape_f2f4f8_radius_100 = 2131231233;

  @DrawableRes
  public static final int bg_shape_f4f5f7_radius_22 = 2131231234;

  @DrawableRes
  public static final int bg_shape_f4f5f7_radius_8 = 2131231235;

  @DrawableRes
  public static final int bg_shape_f4f5f8_radius_4 = 2131231236;

  @DrawableRes
  public static final int bg_shape_ff4040_radius_10_right = 2131231237;

  @DrawableRes
  public static final int bg_shape_ff4040_radius_10_right_bottom = 2131231238;

  @DrawableRes
  public static final int bg_shape_ff4040_radius_10_right_top = 2131231239;

  @DrawableRes
  public static final int bg_shape_ff4040_radius_16 = 2131231240;

  @DrawableRes
  public static final int bg_shape_ffffff_40_radius_12 = 2131231241;

  @DrawableRes
  public static final int bg_shape_ffffff_radius_10dp = 2131231242;

  @DrawableRes
  public static final int bg_shape_ffffff_radius_16 = 2131231243;

  @DrawableRes
  public static final int bg_shape_ffffff_radius_22 = 2131231244;

  @DrawableRes
  public static final int bg_shape_ffffff_radius_8 = 2131231245;

  @DrawableRes
  public static final int bg_shape_solid_4d79ff_radius_22 = 2131231246;

  @DrawableRes
  public static final int bg_shape_solid_4d79ff_radius_8 = 2131231247;

  @DrawableRes
  public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 2131231248;

  /**
   * Five integers, 2131231249 to 2131231253, follow bg_shape_stroke_7a7a7d_width_1_radius_8
   * without a field.
   */
  @DrawableRes
  public static final int bg_solid_000000_60_to_80 = 2131231254;

  @DrawableRes
  public static final int bg_solid_f2f4f8_radius_19 = 2131231255;

  @DrawableRes
  public static final int bg_solid_f2f4f8_radius_6 = 2131231256;

  /**
   * A break of 18: bg_solid_f2f4f8_radius_6 is 2131231256 and this field 2131231275, so 2131231257
   * through 2131231274 are unnamed here.
   */
  @DrawableRes
  public static final int bg_stroke_212121_40_radius_22 = 2131231275;

  @DrawableRes
  public static final int bg_stroke_212126_radius_22 = 2131231276;

  @DrawableRes
  public static final int bg_stroke_36212121_radius_22 = 2131231277;

  @DrawableRes
  public static final int bg_stroke_47a2f9_radius_22 = 2131231278;

  @DrawableRes
  public static final int bg_stroke_818384_radius_19 = 2131231279;

  @DrawableRes
  public static final int bg_stroke_a6a6a8_radius_19 = 2131231280;

  @DrawableRes
  public static final int bg_stroke_a6a6a8_radius_22 = 2131231281;

  @DrawableRes
  public static final int bg_stroke_a6a6a8_radius_8 = 2131231282;

  @DrawableRes
  public static final int bg_stroke_ff4040_radius_14 = 2131231283;

  @DrawableRes
  public static final int bg_stroke_ff4040_radius_19 = 2131231284;

  @DrawableRes
  public static final int bg_stroke_ff4040_radius_22 = 2131231285;

  @DrawableRes
  public static final int bg_stroke_ff4040_solid_0cff44_radius_12 = 2131231286;

  @DrawableRes
  public static final int bg_stroke_ff4040_solid_0cff44_radius_6 = 2131231287;

  /**
   * Twelve integers, 2131231288 to 2131231299, are skipped after
   * bg_stroke_ff4040_solid_0cff44_radius_6.
   */
  @DrawableRes
  public static final int bg_toast_icon = 2131231300;

  @DrawableRes
  public static final int bg_tv_control_center_touch = 2131231301;

  /**
   * 2131231302 is skipped after bg_tv_control_center_touch.
   */
  @DrawableRes
  public static final int bg_video_playing = 2131231303;

  /**
   * A break of ten, 2131231304 through 2131231313, before this field.
   */
  @DrawableRes
  public static final int bg_voice_popup = 2131231314;

  /**
   * Six integers, 2131231315 to 2131231320, separate bg_voice_popup from this field.
   */
  @DrawableRes
  public static final int bg_wheel_title = 2131231321;

  /**
   * Three integers, 2131231322 to 2131231324, are skipped before this field.
   */
  @DrawableRes
  public static final int bg_white_d9d9d9_stroke_12dp = 2131231325;

  /**
   * 2131231326 is skipped after bg_white_d9d9d9_stroke_12dp.
   */
  @DrawableRes
  public static final int bg_white_radius_10 = 2131231327;

  /**
   * Leaves out 2131231328 and 2131231329 after bg_white_radius_10.
   */
  @DrawableRes
  public static final int bg_white_radius_rl_10dp = 2131231330;

  @DrawableRes
  public static final int bg_white_top_radius_10 = 2131231331;

  @DrawableRes
  public static final int bg_white_top_radius_16 = 2131231332;

  /**
   * Skips 2131231333 and 2131231334 after bg_white_top_radius_16.
   */
  @DrawableRes
  public static final int blue_qq = 2131231335;

  /**
   * Four integers, 2131231336 to 2131231339, lie between blue_qq and this field.
   */
  @DrawableRes
  public static final int bmdialog_ver_divider_0_33dp = 2131231340;

  @DrawableRes
  public static final int bmgroup_ic_group_left_down = 2131231341;

  @DrawableRes
  public static final int bmgroup_ic_group_left_up = 2131231342;

  /**
   * Starts a run of 35 consecutive values, 2131231343 through 2131231377, covering every bmreact_
   * field in order. A caller still refers to each by name, since the run is a fact of this listing
   * and not a rule any code enforces.
   */
  @DrawableRes
  public static final int bmreact_4183ff_bg = 2131231343;

  @DrawableRes
  public static final int bmreact_count_down_bg = 2131231344;

  @DrawableRes
  public static final int bmreact_dev_shape_dot_red = 2131231345;

  @DrawableRes
  public static final int bmreact_door_button_bg_shape = 2131231346;

  @DrawableRes
  public static final int bmreact_door_button_red_bg_shape = 2131231347;

  @DrawableRes
  public static final int bmreact_doorbell_progress_layer = 2131231348;

  @DrawableRes
  public static final int bmreact_edit_bg_corner_12 = 2131231349;

  @DrawableRes
  public static final int bmreact_edit_bg_corner_14 = 2131231350;

  @DrawableRes
  public static final int bmreact_layer_list_progress = 2131231351;

  @DrawableRes
  public static final int bmreact_loading_shape = 2131231352;

  @DrawableRes
  public static final int bmreact_scene_execute_bg = 2131231353;

  @DrawableRes
  public static final int bmreact_scene_setting_bg = 2131231354;

  @DrawableRes
  public static final int bmreact_scene_setting_left_bg = 2131231355;

  @DrawableRes
  public static final int bmreact_scene_setting_shadow_left_bg = 2131231356;

  @DrawableRes
  public static final int bmreact_setting_bg = 2131231357;

  @DrawableRes
  public static final int bmreact_shape_loading_dialog_ridus_up = 2131231358;

  @DrawableRes
  public static final int bmreact_shape_pic_expired_bg = 2131231359;

  @DrawableRes
  public static final int bmreact_white_bg = 2131231360;

  @DrawableRes
  public static final int bmreact_white_bg_corner_10 = 2131231361;

  @DrawableRes
  public static final int bmreact_white_bg_corner_12 = 2131231362;

  @DrawableRes
  public static final int bmreact_white_bg_corner_12_bottom = 2131231363;

  @DrawableRes
  public static final int bmreact_white_bg_corner_14 = 2131231364;

  @DrawableRes
  public static final int bmreact_white_bg_corner_bottom_ten = 2131231365;

  @DrawableRes
  public static final int bmreact_white_bg_corner_top = 2131231366;

  @DrawableRes
  public static final int bmreact_white_bg_corner_top_ten = 2131231367;

  @DrawableRes
  public static final int bmreact_white_bg_left_corner_12 = 2131231368;

  @DrawableRes
  public static final int bmreact_white_bg_left_corner_14 = 2131231369;

  @DrawableRes
  public static final int bmreact_white_bg_right_corner_12 = 2131231370;

  @DrawableRes
  public static final int bmreact_white_bg_right_corner_14 = 2131231371;

  @DrawableRes
  public static final int bmreact_white_shadow_bg_corner_12 = 2131231372;

  @DrawableRes
  public static final int bmreact_white_shadow_bg_corner_14 = 2131231373;

  @DrawableRes
  public static final int bmreact_white_shadow_bg_left_corner_12 = 2131231374;

  @DrawableRes
  public static final int bmreact_white_shadow_bg_left_corner_14 = 2131231375;

  @DrawableRes
  public static final int bmreact_white_shadow_bg_right_corner_12 = 2131231376;

  @DrawableRes
  public static final int bmreact_white_shadow_bg_right_corner_14 = 2131231377;

  /**
   * A break of nine after the bmreact_ run: 2131231378 through 2131231386 have no field here.
   */
  @DrawableRes
  public static final int bmuser_bg_cancellation_btn_left = 2131231387;

  @DrawableRes
  public static final int bmuser_bg_cancellation_btn_right = 2131231388;

  @DrawableRes
  public static final int bmuser_bg_cancellation_center_btn = 2131231389;

  @DrawableRes
  public static final int bmuser_bg_concellation_count = 2131231390;

  /**
   * Eight integers, 2131231391 to 2131231398, separate bmuser_bg_concellation_count from this
   * field.
   */
  @DrawableRes
  public static final int bmuser_home_avatar = 2131231399;

  /**
   * Five integers, 2131231400 to 2131231404, are skipped before this field.
   */
  @DrawableRes
  public static final int bmuser_home_list_next = 2131231405;

  /**
   * A break of 41: bmuser_home_list_next is 2131231405 and this field 2131231447, so 2131231406
   * through 2131231446 are absent from this class.
   */
  @DrawableRes
  public static final int bottom_bg = 2131231447;

  @DrawableRes
  public static final int bottom_white_rounded_rectangle_16dp = 2131231448;

  @DrawableRes
  public static final int brown = 2131231449;

  @DrawableRes
  public static final int brvah_sample_footer_loading = 2131231450;

  @DrawableRes
  public static final int brvah_sample_footer_loading_progress = 2131231451;

  @DrawableRes
  public static final int btn_checkbox_checked_mtrl = 2131231452;

  @DrawableRes
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231453;

  @DrawableRes
  public static final int btn_checkbox_unchecked_mtrl = 2131231454;

  @DrawableRes
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231455;

  @DrawableRes
  public static final int btn_radio_off_mtrl = 2131231456;

  @DrawableRes
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231457;

  @DrawableRes
  public static final int btn_radio_on_mtrl = 2131231458;

  @DrawableRes
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231459;

  /**
   * Three integers, 2131231460 to 2131231462, lie between btn_radio_on_to_off_mtrl_animation and
   * this field.
   */
  @DrawableRes
  public static final int button_shape = 2131231463;

  @DrawableRes
  public static final int button_shape_red = 2131231464;

  @DrawableRes
  public static final int calendar_left_black = 2131231465;

  @DrawableRes
  public static final int calendar_left_grey = 2131231466;

  @DrawableRes
  public static final int calendar_right_black = 2131231467;

  @DrawableRes
  public static final int calendar_right_grey = 2131231468;

  @DrawableRes
  public static final int capture = 2131231469;

  /**
   * 2131231470 is skipped after capture at 2131231469.
   */
  @DrawableRes
  public static final int char_indicator = 2131231471;

  /**
   * Starts a run of 78 consecutive values, 2131231472 through 2131231549, down to
   * chat_keyboard_change_selector.
   */
  @DrawableRes
  public static final int chat_asst_bg_more = 2131231472;

  @DrawableRes
  public static final int chat_asst_ic_copy = 2131231473;

  @DrawableRes
  public static final int chat_asst_ic_more = 2131231474;

  @DrawableRes
  public static final int chat_asst_ic_new_conversation = 2131231475;

  @DrawableRes
  public static final int chat_asst_product_tab_indicator = 2131231476;

  @DrawableRes
  public static final int chat_asst_setting = 2131231477;

  @DrawableRes
  public static final int chat_bg_233132_radius_50 = 2131231478;

  @DrawableRes
  public static final int chat_bg_ai_chat_asst_button = 2131231479;

  @DrawableRes
  public static final int chat_bg_ffffff_solid_ffc1d1_to_4d79ff_radius_14 = 2131231480;

  @DrawableRes
  public static final int chat_bg_grey = 2131231481;

  @DrawableRes
  public static final int chat_bg_home_guide_ai_chat_asst_content = 2131231482;

  @DrawableRes
  public static final int chat_bg_popup = 2131231483;

  @DrawableRes
  public static final int chat_bg_recommend_loading = 2131231484;

  @DrawableRes
  public static final int chat_bg_red = 2131231485;

  @DrawableRes
  public static final int chat_bg_repair_edit_f2f4f8_radius_10 = 2131231486;

  @DrawableRes
  public static final int chat_bg_selector_deepseek = 2131231487;

  @DrawableRes
  public static final int chat_bg_solid_4183ff_strok_4183ff_radius_50 = 2131231488;

  @DrawableRes
  public static final int chat_bg_top_gradient = 2131231489;

  @DrawableRes
  public static final int chat_cursor_color = 2131231490;

  @DrawableRes
  public static final int chat_deepseek_color_selector = 2131231491;

  @DrawableRes
  public static final int chat_home_edit_bg = 2131231492;

  @DrawableRes
  public static final int chat_ic_add = 2131231493;

  @DrawableRes
  public static final int chat_ic_after_sale = 2131231494;

  @DrawableRes
  public static final int chat_ic_after_sale_device_choose = 2131231495;

  @DrawableRes
  public static final int chat_ic_close = 2131231496;

  @DrawableRes
  public static final int chat_ic_committed = 2131231497;

  @DrawableRes
  public static final int chat_ic_deep_think_selected = 2131231498;

  @DrawableRes
  public static final int chat_ic_deep_think_selector = 2131231499;

  @DrawableRes
  public static final int chat_ic_deep_think_unselected = 2131231500;

  @DrawableRes
  public static final int chat_ic_device_off = 2131231501;

  @DrawableRes
  public static final int chat_ic_device_on = 2131231502;

  @DrawableRes
  public static final int chat_ic_device_running = 2131231503;

  @DrawableRes
  public static final int chat_ic_excepand = 2131231504;

  @DrawableRes
  public static final int chat_ic_img_delete = 2131231505;

  @DrawableRes
  public static final int chat_ic_input_voice = 2131231506;

  @DrawableRes
  public static final int chat_ic_input_voice_ing = 2131231507;

  @DrawableRes
  public static final int chat_ic_input_voice_unable = 2131231508;

  @DrawableRes
  public static final int chat_ic_instructions = 2131231509;

  @DrawableRes
  public static final int chat_ic_keyboard_enable = 2131231510;

  @DrawableRes
  public static final int chat_ic_keyboard_unable = 2131231511;

  @DrawableRes
  public static final int chat_ic_popup_add = 2131231512;

  @DrawableRes
  public static final int chat_ic_popup_history = 2131231513;

  @DrawableRes
  public static final int chat_ic_popup_setting = 2131231514;

  @DrawableRes
  public static final int chat_ic_recommend_chat = 2131231515;

  @DrawableRes
  public static final int chat_ic_retract = 2131231516;

  @DrawableRes
  public static final int chat_ic_robot_avatar = 2131231517;

  /**
   * chat_ic_robot_avatar is 2131231517 and this field 2131231518. The shorter name is a prefix of
   * this one, so it sorts, and numbers, first.
   */
  @DrawableRes
  public static final int chat_ic_robot_avatar_air = 2131231518;

  @DrawableRes
  public static final int chat_ic_robot_head = 2131231519;

  @DrawableRes
  public static final int chat_ic_service_process = 2131231520;

  @DrawableRes
  public static final int chat_ic_service_process_device_choose = 2131231521;

  @DrawableRes
  public static final int chat_ic_switch_off = 2131231522;

  @DrawableRes
  public static final int chat_ic_switch_on = 2131231523;

  @DrawableRes
  public static final int chat_ic_useful_select = 2131231524;

  @DrawableRes
  public static final int chat_ic_useful_unselect = 2131231525;

  @DrawableRes
  public static final int chat_ic_useless_select = 2131231526;

  @DrawableRes
  public static final int chat_ic_useless_unselect = 2131231527;

  @DrawableRes
  public static final int chat_icon_back = 2131231528;

  @DrawableRes
  public static final int chat_icon_chat_entry = 2131231529;

  @DrawableRes
  public static final int chat_icon_edittext_tips = 2131231530;

  @DrawableRes
  public static final int chat_icon_home_guide_ai_chat_asst_content_tip = 2131231531;

  @DrawableRes
  public static final int chat_icon_in_testing_pro_confirm = 2131231532;

  @DrawableRes
  public static final int chat_icon_in_testing_pro_dialog = 2131231533;

  @DrawableRes
  public static final int chat_icon_in_testing_pro_normal = 2131231534;

  @DrawableRes
  public static final int chat_icon_lab_fun = 2131231535;

  @DrawableRes
  public static final int chat_icon_like = 2131231536;

  @DrawableRes
  public static final int chat_icon_no_equipment = 2131231537;

  @DrawableRes
  public static final int chat_icon_product = 2131231538;

  @DrawableRes
  public static final int chat_icon_product_guide = 2131231539;

  @DrawableRes
  public static final int chat_icon_product_unable = 2131231540;

  @DrawableRes
  public static final int chat_icon_retry = 2131231541;

  @DrawableRes
  public static final int chat_icon_right_arrow = 2131231542;

  @DrawableRes
  public static final int chat_icon_send_enable = 2131231543;

  @DrawableRes
  public static final int chat_icon_send_unable = 2131231544;

  @DrawableRes
  public static final int chat_icon_title_left_arrow = 2131231545;

  @DrawableRes
  public static final int chat_icon_title_logo = 2131231546;

  @DrawableRes
  public static final int chat_image_guide = 2131231547;

  @DrawableRes
  public static final int chat_iv_postion = 2131231548;

  @DrawableRes
  public static final int chat_keyboard_change_selector = 2131231549;

  /**
   * 2131231550 is skipped, ending the 78-value chat run. The chat fields resume here and continue
   * without a break to 2131231562.
   */
  @DrawableRes
  public static final int chat_logo_wait_first = 2131231551;

  @DrawableRes
  public static final int chat_placeholder = 2131231552;

  @DrawableRes
  public static final int chat_scroller_bar = 2131231553;

  @DrawableRes
  public static final int chat_selector_f2f4f8_voice_button = 2131231554;

  @DrawableRes
  public static final int chat_selector_home_voice_button = 2131231555;

  @DrawableRes
  public static final int chat_selector_switch_track = 2131231556;

  @DrawableRes
  public static final int chat_selector_testing_protocol = 2131231557;

  @DrawableRes
  public static final int chat_send_selector = 2131231558;

  @DrawableRes
  public static final int chat_voice_change_selector = 2131231559;

  @DrawableRes
  public static final int chat_watermark = 2131231560;

  @DrawableRes
  public static final int chat_welcome_bg = 2131231561;

  @DrawableRes
  public static final int chat_welcome_bg_shape = 2131231562;

  /**
   * 2131231563 is skipped after chat_welcome_bg_shape.
   */
  @DrawableRes
  public static final int circle_1c1b1b_224dp = 2131231564;

  /**
   * Nine integers, 2131231565 to 2131231573, are skipped. A run of 201 consecutive values starts
   * here, 2131231574 through 2131231774 at confignet_icon_connect_add.
   */
  @DrawableRes
  public static final int close = 2131231574;

  @DrawableRes
  public static final int color_cursor = 2131231575;

  @DrawableRes
  public static final int color_hue_seekbar_progress = 2131231576;

  @DrawableRes
  public static final int color_progressbar = 2131231577;

  @DrawableRes
  public static final int color_temp_seekbar_progress = 2131231578;

  @DrawableRes
  public static final int com_bg_f2f4f8_12 = 2131231579;

  @DrawableRes
  public static final int com_bg_f2f4f8_22 = 2131231580;

  @DrawableRes
  public static final int com_bg_f2f4f8_8 = 2131231581;

  @DrawableRes
  public static final int com_bg_f7f8fa_10 = 2131231582;

  @DrawableRes
  public static final int com_bg_f7f8fa_16 = 2131231583;

  @DrawableRes
  public static final int com_dialog_f2f4f8_16 = 2131231584;

  @DrawableRes
  public static final int com_shape_e0e0e0e_radius_12 = 2131231585;

  @DrawableRes
  public static final int comm_bg_circle_e64c3d = 2131231586;

  @DrawableRes
  public static final int comm_bg_dialog_common_white = 2131231587;

  @DrawableRes
  public static final int comm_bg_dialog_common_white_12dp = 2131231588;

  @DrawableRes
  public static final int comm_bg_dialog_common_white_16dp = 2131231589;

  @DrawableRes
  public static final int comm_bg_dialog_common_white_8dp = 2131231590;

  @DrawableRes
  public static final int comm_bg_ediitext_common_grey = 2131231591;

  @DrawableRes
  public static final int comm_bg_gray_press_12dp = 2131231592;

  @DrawableRes
  public static final int comm_bg_grey_label = 2131231593;

  @DrawableRes
  public static final int comm_bg_radius = 2131231594;

  @DrawableRes
  public static final int comm_bg_radius_9dp = 2131231595;

  @DrawableRes
  public static final int comm_bg_scroll_top = 2131231596;

  @DrawableRes
  public static final int comm_bg_textview = 2131231597;

  @DrawableRes
  public static final int comm_bg_toast_grey = 2131231598;

  @DrawableRes
  public static final int comm_bg_white_10dp = 2131231599;

  @DrawableRes
  public static final int comm_bg_white_12dp = 2131231600;

  @DrawableRes
  public static final int comm_bg_white_21dp = 2131231601;

  @DrawableRes
  public static final int comm_bg_white_50dp = 2131231602;

  @DrawableRes
  public static final int comm_bg_white_8dp = 2131231603;

  @DrawableRes
  public static final int comm_bg_white_bottom_10dp = 2131231604;

  @DrawableRes
  public static final int comm_bg_white_bottom_8dp = 2131231605;

  @DrawableRes
  public static final int comm_bg_white_top_10dp = 2131231606;

  @DrawableRes
  public static final int comm_bg_white_top_8dp = 2131231607;

  @DrawableRes
  public static final int comm_btn_black_blue_default_selector = 2131231608;

  @DrawableRes
  public static final int comm_btn_black_default_selector = 2131231609;

  @DrawableRes
  public static final int comm_btn_black_text_color_selector = 2131231610;

  @DrawableRes
  public static final int comm_btn_trans_line_default_selector = 2131231611;

  @DrawableRes
  public static final int comm_btn_trans_text_color_selector = 2131231612;

  @DrawableRes
  public static final int comm_btn_white_line_default_selector = 2131231613;

  @DrawableRes
  public static final int comm_btn_white_text_color_selector = 2131231614;

  @DrawableRes
  public static final int comm_button_blue_selector = 2131231615;

  @DrawableRes
  public static final int comm_button_disable_bg_blue = 2131231616;

  @DrawableRes
  public static final int comm_button_disable_bg_grey = 2131231617;

  @DrawableRes
  public static final int comm_button_disable_bg_red = 2131231618;

  @DrawableRes
  public static final int comm_button_red_grey_selector = 2131231619;

  @DrawableRes
  public static final int comm_button_selector = 2131231620;

  @DrawableRes
  public static final int comm_button_selector_disable_grey = 2131231621;

  @DrawableRes
  public static final int comm_chat_unread = 2131231622;

  @DrawableRes
  public static final int comm_choose_net_drawable = 2131231623;

  @DrawableRes
  public static final int comm_clear_pwd_icon = 2131231624;

  @DrawableRes
  public static final int comm_close_wifi_dialog = 2131231625;

  @DrawableRes
  public static final int comm_config_error = 2131231626;

  @DrawableRes
  public static final int comm_config_loading = 2131231627;

  @DrawableRes
  public static final int comm_config_question = 2131231628;

  @DrawableRes
  public static final int comm_config_success = 2131231629;

  @DrawableRes
  public static final int comm_cursor_theme_bg = 2131231630;

  @DrawableRes
  public static final int comm_dialog_bt_color_selector = 2131231631;

  @DrawableRes
  public static final int comm_dialog_radius_bg = 2131231632;

  @DrawableRes
  public static final int comm_error_callback_btn_bg = 2131231633;

  @DrawableRes
  public static final int comm_f0f3f8_14_bg = 2131231634;

  @DrawableRes
  public static final int comm_ic_logistics = 2131231635;

  @DrawableRes
  public static final int comm_ic_logistics_check = 2131231636;

  @DrawableRes
  public static final int comm_ic_scroll_top = 2131231637;

  @DrawableRes
  public static final int comm_icon_arrow_right = 2131231638;

  @DrawableRes
  public static final int comm_icon_button_bg_selector = 2131231639;

  @DrawableRes
  public static final int comm_icon_edittext_clear = 2131231640;

  @DrawableRes
  public static final int comm_linear_blue_btn_selector = 2131231641;

  @DrawableRes
  public static final int comm_linear_blue_btn_selector2 = 2131231642;

  @DrawableRes
  public static final int comm_link_route_light = 2131231643;

  @DrawableRes
  public static final int comm_link_yun_light = 2131231644;

  @DrawableRes
  public static final int comm_link_yun_normal = 2131231645;

  @DrawableRes
  public static final int comm_list_msg_item_style = 2131231646;

  @DrawableRes
  public static final int comm_no_wifi_drawable = 2131231647;

  @DrawableRes
  public static final int comm_red_40_stroke_14 = 2131231648;

  @DrawableRes
  public static final int comm_red_bg_textview = 2131231649;

  @DrawableRes
  public static final int comm_red_edit_icon = 2131231650;

  @DrawableRes
  public static final int comm_red_stroke_14 = 2131231651;

  @DrawableRes
  public static final int comm_red_tip = 2131231652;

  @DrawableRes
  public static final int comm_scene_bt_bg = 2131231653;

  @DrawableRes
  public static final int comm_secondary_button_bg = 2131231654;

  @DrawableRes
  public static final int comm_secondary_button_bg_grey_selector = 2131231655;

  @DrawableRes
  public static final int comm_secondary_button_bg_selector = 2131231656;

  @DrawableRes
  public static final int comm_setting_bg_color_selector = 2131231657;

  @DrawableRes
  public static final int comm_solid_blue_btn_selector = 2131231658;

  @DrawableRes
  public static final int comm_title_icon_back_black = 2131231659;

  @DrawableRes
  public static final int comm_title_icon_back_white = 2131231660;

  @DrawableRes
  public static final int comm_tmp_head_icon = 2131231661;

  @DrawableRes
  public static final int comm_wifi_dialog_reflush_bg = 2131231662;

  @DrawableRes
  public static final int comm_wifi_dialog_refrush = 2131231663;

  @DrawableRes
  public static final int comm_yellow_bg_textview = 2131231664;

  @DrawableRes
  public static final int comm_yellow_tip = 2131231665;

  @DrawableRes
  public static final int comm_zigbee_delete = 2131231666;

  @DrawableRes
  public static final int comm_zigbee_edit = 2131231667;

  @DrawableRes
  public static final int common_arrow_down_black = 2131231668;

  @DrawableRes
  public static final int common_arrow_up_black = 2131231669;

  @DrawableRes
  public static final int common_full_open_on_phone = 2131231670;

  @DrawableRes
  public static final int common_google_signin_btn_icon_dark = 2131231671;

  @DrawableRes
  public static final int common_google_signin_btn_icon_dark_focused = 2131231672;

  @DrawableRes
  public static final int common_google_signin_btn_icon_dark_normal = 2131231673;

  @DrawableRes
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231674;

  @DrawableRes
  public static final int common_google_signin_btn_icon_disabled = 2131231675;

  @DrawableRes
  public static final int common_google_signin_btn_icon_light = 2131231676;

  @DrawableRes
  public static final int common_google_signin_btn_icon_light_focused = 2131231677;

  @DrawableRes
  public static final int common_google_signin_btn_icon_light_normal = 2131231678;

  @DrawableRes
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231679;

  @DrawableRes
  public static final int common_google_signin_btn_text_dark = 2131231680;

  @DrawableRes
  public static final int common_google_signin_btn_text_dark_focused = 2131231681;

  @DrawableRes
  public static final int common_google_signin_btn_text_dark_normal = 2131231682;

  @DrawableRes
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231683;

  @DrawableRes
  public static final int common_google_signin_btn_text_disabled = 2131231684;

  @DrawableRes
  public static final int common_google_signin_btn_text_light = 2131231685;

  @DrawableRes
  public static final int common_google_signin_btn_text_light_focused = 2131231686;

  @DrawableRes
  public static final int common_google_signin_btn_text_light_normal = 2131231687;

  @DrawableRes
  public static final int common_google_signin_btn_text_light_normal_background = 2131231688;

  @DrawableRes
  public static final int common_progress_bar_ct = 2131231689;

  @DrawableRes
  public static final int config_add_dev_list_appbar_elevation = 2131231690;

  @DrawableRes
  public static final int config_base_error = 2131231691;

  @DrawableRes
  public static final int config_bg_add_dev_search = 2131231692;

  @DrawableRes
  public static final int config_bg_add_dev_search_view = 2131231693;

  @DrawableRes
  public static final int config_bg_add_device_theme_dot = 2131231694;

  @DrawableRes
  public static final int config_bg_add_device_title = 2131231695;

  @DrawableRes
  public static final int config_bg_cricle_text = 2131231696;

  @DrawableRes
  public static final int config_bg_dev_list_item = 2131231697;

  @DrawableRes
  public static final int config_bg_device_indicator = 2131231698;

  @DrawableRes
  public static final int config_bg_ir_reset = 2131231699;

  @DrawableRes
  public static final int config_ble_mesh_all_not_selected = 2131231700;

  @DrawableRes
  public static final int config_ble_mesh_all_selected = 2131231701;

  @DrawableRes
  public static final int config_ble_mesh_shape = 2131231702;

  @DrawableRes
  public static final int config_body_fast_scale_circle_blue = 2131231703;

  @DrawableRes
  public static final int config_btn_black_default_selector = 2131231704;

  @DrawableRes
  public static final int config_btn_black_text_color_selector = 2131231705;

  @DrawableRes
  public static final int config_cb_check = 2131231706;

  @DrawableRes
  public static final int config_cb_normal = 2131231707;

  @DrawableRes
  public static final int config_cloud_icon = 2131231708;

  @DrawableRes
  public static final int config_connect_bg = 2131231709;

  @DrawableRes
  public static final int config_connect_self = 2131231710;

  @DrawableRes
  public static final int config_create_qr_fail_icon = 2131231711;

  @DrawableRes
  public static final int config_device_icon = 2131231712;

  @DrawableRes
  public static final int config_device_icon_grey = 2131231713;

  @DrawableRes
  public static final int config_fail_refresh_icon = 2131231714;

  @DrawableRes
  public static final int config_ic_add_dev_help = 2131231715;

  @DrawableRes
  public static final int config_ic_add_dev_search = 2131231716;

  @DrawableRes
  public static final int config_ic_add_device_scan = 2131231717;

  @DrawableRes
  public static final int config_ic_ble_mesh_error = 2131231718;

  @DrawableRes
  public static final int config_ic_ble_mesh_hook = 2131231719;

  @DrawableRes
  public static final int config_ic_ble_mesh_unchose = 2131231720;

  @DrawableRes
  public static final int config_ic_ble_mesh_warning = 2131231721;

  @DrawableRes
  public static final int config_ic_body_fast_scale_connect_ing = 2131231722;

  @DrawableRes
  public static final int config_ic_dev_search_clear = 2131231723;

  @DrawableRes
  public static final int config_ic_dev_search_right_arrow = 2131231724;

  @DrawableRes
  public static final int config_ic_error = 2131231725;

  @DrawableRes
  public static final int config_ic_grey_right_arrow = 2131231726;

  @DrawableRes
  public static final int config_ic_red_right_arrow = 2131231727;

  @DrawableRes
  public static final int config_ic_weak_ble_signal = 2131231728;

  @DrawableRes
  public static final int config_icon_arrow_right_big = 2131231729;

  @DrawableRes
  public static final int config_icon_connect_phone_old = 2131231730;

  @DrawableRes
  public static final int config_icon_dev_search = 2131231731;

  @DrawableRes
  public static final int config_icon_down = 2131231732;

  @DrawableRes
  public static final int config_icon_has_bind = 2131231733;

  @DrawableRes
  public static final int config_icon_reset_device = 2131231734;

  @DrawableRes
  public static final int config_icon_wifi_chose = 2131231735;

  @DrawableRes
  public static final int config_img_find_wifi_psw_tip1 = 2131231736;

  @DrawableRes
  public static final int config_img_find_wifi_psw_tip2 = 2131231737;

  @DrawableRes
  public static final int config_item_ble_mesh_shape = 2131231738;

  @DrawableRes
  public static final int config_item_search_dev = 2131231739;

  /**
   * The three config_nowifi_signal fields take 2131231740, 2131231741 and 2131231742. Their
   * suffixes 1 to 3 line up with consecutive IDs here only because no other name sorts between
   * them.
   */
  @DrawableRes
  public static final int config_nowifi_signal_1 = 2131231740;

  @DrawableRes
  public static final int config_nowifi_signal_2 = 2131231741;

  @DrawableRes
  public static final int config_nowifi_signal_3 = 2131231742;

  @DrawableRes
  public static final int config_phone = 2131231743;

  @DrawableRes
  public static final int config_phone_grey = 2131231744;

  @DrawableRes
  public static final int config_process_dealing = 2131231745;

  @DrawableRes
  public static final int config_process_done = 2131231746;

  @DrawableRes
  public static final int config_process_error = 2131231747;

  @DrawableRes
  public static final int config_progress_loading_212126_bg = 2131231748;

  @DrawableRes
  public static final int config_progress_loading_bg = 2131231749;

  @DrawableRes
  public static final int config_qr_config_bg = 2131231750;

  @DrawableRes
  public static final int config_reset_blue_arrow = 2131231751;

  @DrawableRes
  public static final int config_reset_check_gray_bg = 2131231752;

  @DrawableRes
  public static final int config_router_icon = 2131231753;

  @DrawableRes
  public static final int config_router_icon_grey = 2131231754;

  @DrawableRes
  public static final int config_scan_remote_bg = 2131231755;

  @DrawableRes
  public static final int config_shape_connect_blue = 2131231756;

  @DrawableRes
  public static final int config_shape_search_dev_white = 2131231757;

  @DrawableRes
  public static final int config_small_check_selector = 2131231758;

  @DrawableRes
  public static final int config_tips_left_arrow = 2131231759;

  @DrawableRes
  public static final int config_tips_warning = 2131231760;

  @DrawableRes
  public static final int config_type_arrow_down_icon = 2131231761;

  @DrawableRes
  public static final int config_type_arrow_up_icon = 2131231762;

  @DrawableRes
  public static final int config_unable_tip_bg = 2131231763;

  @DrawableRes
  public static final int config_view_device_indicator = 2131231764;

  @DrawableRes
  public static final int config_wait_anim_gery = 2131231765;

  @DrawableRes
  public static final int config_wifi_button_bg = 2131231766;

  @DrawableRes
  public static final int config_wifi_dialog_background = 2131231767;

  @DrawableRes
  public static final int config_wifi_signal_1 = 2131231768;

  @DrawableRes
  public static final int config_wifi_signal_2 = 2131231769;

  @DrawableRes
  public static final int config_wifi_signal_3 = 2131231770;

  @DrawableRes
  public static final int config_zigbee_shape = 2131231771;

  @DrawableRes
  public static final int config_zigbee_shape_normal = 2131231772;

  @DrawableRes
  public static final int config_zigbee_shape_press = 2131231773;

  @DrawableRes
  public static final int confignet_icon_connect_add = 2131231774;

  @DrawableRes
  public static final int copylink = 2131231775;

  /**
   * Skips 2131231776 and 2131231777 after copylink, ending the 201-value run.
   */
  @DrawableRes
  public static final int corner = 2131231778;

  /**
   * Three integers, 2131231779 to 2131231781, are skipped after corner.
   */
  @DrawableRes
  public static final int coupon_dialog_cancel = 2131231782;

  /**
   * Twelve integers, 2131231783 to 2131231794, lie between coupon_dialog_cancel and this field.
   */
  @DrawableRes
  public static final int cursor_color = 2131231795;

  @DrawableRes
  public static final int cursor_view = 2131231796;

  @DrawableRes
  public static final int dashboard_bg = 2131231797;

  @DrawableRes
  public static final int dashboard_blue_bg = 2131231798;

  @DrawableRes
  public static final int dashboard_bottom_bg = 2131231799;

  @DrawableRes
  public static final int dashboard_calander_dialog_bg = 2131231800;

  @DrawableRes
  public static final int dashboard_coin = 2131231801;

  @DrawableRes
  public static final int dashboard_cursor_bg = 2131231802;

  @DrawableRes
  public static final int dashboard_detail_bg_shadow = 2131231803;

  @DrawableRes
  public static final int dashboard_ele = 2131231804;

  @DrawableRes
  public static final int dashboard_electricity_selector_bg = 2131231805;

  @DrawableRes
  public static final int dashboard_energy_determine_bg = 2131231806;

  @DrawableRes
  public static final int dashboard_energy_electricity_m_icon = 2131231807;

  @DrawableRes
  public static final int dashboard_energy_small_point = 2131231808;

  @DrawableRes
  public static final int dashboard_energy_water_m_icon = 2131231809;

  @DrawableRes
  public static final int dashboard_enter_icon = 2131231810;

  @DrawableRes
  public static final int dashboard_fade_blue = 2131231811;

  @DrawableRes
  public static final int dashboard_fade_green = 2131231812;

  @DrawableRes
  public static final int dashboard_month_item_ban_bg = 2131231813;

  @DrawableRes
  public static final int dashboard_month_item_gb = 2131231814;

  @DrawableRes
  public static final int dashboard_month_item_normal_bg = 2131231815;

  @DrawableRes
  public static final int dashboard_month_item_point = 2131231816;

  @DrawableRes
  public static final int dashboard_month_item_select_bg = 2131231817;

  @DrawableRes
  public static final int dashboard_progress_electricity = 2131231818;

  @DrawableRes
  public static final int dashboard_progress_water = 2131231819;

  @DrawableRes
  public static final int dashboard_red_bg = 2131231820;

  @DrawableRes
  public static final int dashboard_shape_dashboard_blur_bg = 2131231821;

  @DrawableRes
  public static final int dashboard_shape_dashboard_day_detail_bg = 2131231822;

  @DrawableRes
  public static final int dashboard_shape_dashboard_propress_in_electricity = 2131231823;

  @DrawableRes
  public static final int dashboard_shape_dashboard_propress_in_water = 2131231824;

  @DrawableRes
  public static final int dashboard_shape_shadow_small_bg = 2131231825;

  @DrawableRes
  public static final int dashboard_switch_bg = 2131231826;

  @DrawableRes
  public static final int dashboard_switch_text = 2131231827;

  @DrawableRes
  public static final int dashboard_water = 2131231828;

  @DrawableRes
  public static final int dashboard_water_selector_bg = 2131231829;

  @DrawableRes
  public static final int dashboard_week_item_ban_bg = 2131231830;

  @DrawableRes
  public static final int dashboard_week_item_bg = 2131231831;

  @DrawableRes
  public static final int dashboard_week_item_select_bg = 2131231832;

  @DrawableRes
  public static final int dashboard_yinying = 2131231833;

  @DrawableRes
  public static final int dashborad_blue_dot = 2131231834;

  @DrawableRes
  public static final int dashborad_electric_dot = 2131231835;

  @DrawableRes
  public static final int dashborad_xml_bg = 2131231836;

  @DrawableRes
  public static final int def_icon = 2131231837;

  @DrawableRes
  public static final int default_core_menu_drawable = 2131231838;

  @DrawableRes
  public static final int default_round_menu_drawable = 2131231839;

  @DrawableRes
  public static final int default_scroll_handle_bottom = 2131231840;

  @DrawableRes
  public static final int default_scroll_handle_left = 2131231841;

  @DrawableRes
  public static final int default_scroll_handle_right = 2131231842;

  @DrawableRes
  public static final int default_scroll_handle_top = 2131231843;

  @DrawableRes
  public static final int design_bottom_navigation_item_background = 2131231844;

  @DrawableRes
  public static final int design_fab_background = 2131231845;

  @DrawableRes
  public static final int design_ic_visibility = 2131231846;

  @DrawableRes
  public static final int design_ic_visibility_off = 2131231847;

  @DrawableRes
  public static final int design_password_eye = 2131231848;

  @DrawableRes
  public static final int design_snackbar_background = 2131231849;

  @DrawableRes
  public static final int dev_icon_choose = 2131231850;

  @DrawableRes
  public static final int dev_upgrade_tips_icon = 2131231851;

  /**
   * 2131231852 is skipped after dev_upgrade_tips_icon.
   */
  @DrawableRes
  public static final int device_list_icon = 2131231853;

  @DrawableRes
  public static final int device_list_red_icon = 2131231854;

  @DrawableRes
  public static final int device_lock_check_box = 2131231855;

  /**
   * 2131231856 has no field; device_lock_check_box holds 2131231855.
   */
  @DrawableRes
  public static final int dialog_bg = 2131231857;

  @DrawableRes
  public static final int dialog_btn_red_bg = 2131231858;

  @DrawableRes
  public static final int dialog_btn_red_ripple = 2131231859;

  @DrawableRes
  public static final int dialog_btn_ripple = 2131231860;

  @DrawableRes
  public static final int dialog_choice_single_arrow = 2131231861;

  @DrawableRes
  public static final int dialog_choice_single_select = 2131231862;

  @DrawableRes
  public static final int dialog_edit_cursor = 2131231863;

  /**
   * Twelve integers, 2131231864 to 2131231875, are skipped after dialog_edit_cursor.
   */
  @DrawableRes
  public static final int discover_shape_tab_indicator = 2131231876;

  /**
   * Three integers, 2131231877 to 2131231879, separate discover_shape_tab_indicator from this
   * field.
   */
  @DrawableRes
  public static final int edit_cursor_bg = 2131231880;

  /**
   * Six integers, 2131231881 to 2131231886, are skipped. A run of 79 consecutive exo_ values then
   * starts here and ends at exo_styled_controls_vr, 2131231965.
   */
  @DrawableRes
  public static final int exo_controls_fastforward = 2131231887;

  @DrawableRes
  public static final int exo_controls_fullscreen_enter = 2131231888;

  @DrawableRes
  public static final int exo_controls_fullscreen_exit = 2131231889;

  @DrawableRes
  public static final int exo_controls_next = 2131231890;

  @DrawableRes
  public static final int exo_controls_pause = 2131231891;

  @DrawableRes
  public static final int exo_controls_play = 2131231892;

  @DrawableRes
  public static final int exo_controls_previous = 2131231893;

  @DrawableRes
  public static final int exo_controls_repeat_all = 2131231894;

  @DrawableRes
  public static final int exo_controls_repeat_off = 2131231895;

  @DrawableRes
  public static final int exo_controls_repeat_one = 2131231896;

  @DrawableRes
  public static final int exo_controls_rewind = 2131231897;

  @DrawableRes
  public static final int exo_controls_shuffle_off = 2131231898;

  @DrawableRes
  public static final int exo_controls_shuffle_on = 2131231899;

  @DrawableRes
  public static final int exo_controls_vr = 2131231900;

  @DrawableRes
  public static final int exo_edit_mode_logo = 2131231901;

  @DrawableRes
  public static final int exo_ic_audiotrack = 2131231902;

  @DrawableRes
  public static final int exo_ic_check = 2131231903;

  @DrawableRes
  public static final int exo_ic_chevron_left = 2131231904;

  @DrawableRes
  public static final int exo_ic_chevron_right = 2131231905;

  @DrawableRes
  public static final int exo_ic_default_album_image = 2131231906;

  @DrawableRes
  public static final int exo_ic_forward = 2131231907;

  @DrawableRes
  public static final int exo_ic_fullscreen_enter = 2131231908;

  @DrawableRes
  public static final int exo_ic_fullscreen_exit = 2131231909;

  @DrawableRes
  public static final int exo_ic_pause_circle_filled = 2131231910;

  @DrawableRes
  public static final int exo_ic_play_circle_filled = 2131231911;

  @DrawableRes
  public static final int exo_ic_rewind = 2131231912;

  @DrawableRes
  public static final int exo_ic_settings = 2131231913;

  @DrawableRes
  public static final int exo_ic_skip_next = 2131231914;

  @DrawableRes
  public static final int exo_ic_skip_previous = 2131231915;

  @DrawableRes
  public static final int exo_ic_speed = 2131231916;

  @DrawableRes
  public static final int exo_ic_subtitle_off = 2131231917;

  @DrawableRes
  public static final int exo_ic_subtitle_on = 2131231918;

  @DrawableRes
  public static final int exo_icon_circular_play = 2131231919;

  @DrawableRes
  public static final int exo_icon_fastforward = 2131231920;

  @DrawableRes
  public static final int exo_icon_fullscreen_enter = 2131231921;

  @DrawableRes
  public static final int exo_icon_fullscreen_exit = 2131231922;

  @DrawableRes
  public static final int exo_icon_next = 2131231923;

  @DrawableRes
  public static final int exo_icon_pause = 2131231924;

  @DrawableRes
  public static final int exo_icon_play = 2131231925;

  @DrawableRes
  public static final int exo_icon_previous = 2131231926;

  @DrawableRes
  public static final int exo_icon_repeat_all = 2131231927;

  @DrawableRes
  public static final int exo_icon_repeat_off = 2131231928;

  @DrawableRes
  public static final int exo_icon_repeat_one = 2131231929;

  @DrawableRes
  public static final int exo_icon_rewind = 2131231930;

  @DrawableRes
  public static final int exo_icon_shuffle_off = 2131231931;

  @DrawableRes
  public static final int exo_icon_shuffle_on = 2131231932;

  @DrawableRes
  public static final int exo_icon_stop = 2131231933;

  @DrawableRes
  public static final int exo_icon_vr = 2131231934;

  @DrawableRes
  public static final int exo_notification_fastforward = 2131231935;

  @DrawableRes
  public static final int exo_notification_next = 2131231936;

  @DrawableRes
  public static final int exo_notification_pause = 2131231937;

  @DrawableRes
  public static final int exo_notification_play = 2131231938;

  @DrawableRes
  public static final int exo_notification_previous = 2131231939;

  @DrawableRes
  public static final int exo_notification_rewind = 2131231940;

  @DrawableRes
  public static final int exo_notification_small_icon = 2131231941;

  @DrawableRes
  public static final int exo_notification_stop = 2131231942;

  @DrawableRes
  public static final int exo_rounded_rectangle = 2131231943;

  @DrawableRes
  public static final int exo_styled_controls_audiotrack = 2131231944;

  @DrawableRes
  public static final int exo_styled_controls_check = 2131231945;

  @DrawableRes
  public static final int exo_styled_controls_fastforward = 2131231946;

  @DrawableRes
  public static final int exo_styled_controls_fullscreen_enter = 2131231947;

  @DrawableRes
  public static final int exo_styled_controls_fullscreen_exit = 2131231948;

  @DrawableRes
  public static final int exo_styled_controls_next = 2131231949;

  @DrawableRes
  public static final int exo_styled_controls_overflow_hide = 2131231950;

  @DrawableRes
  public static final int exo_styled_controls_overflow_show = 2131231951;

  @DrawableRes
  public static final int exo_styled_controls_pause = 2131231952;

  @DrawableRes
  public static final int exo_styled_controls_play = 2131231953;

  @DrawableRes
  public static final int exo_styled_controls_previous = 2131231954;

  @DrawableRes
  public static final int exo_styled_controls_repeat_all = 2131231955;

  @DrawableRes
  public static final int exo_styled_controls_repeat_off = 2131231956;

  @DrawableRes
  public static final int exo_styled_controls_repeat_one = 2131231957;

  @DrawableRes
  public static final int exo_styled_controls_rewind = 2131231958;

  @DrawableRes
  public static final int exo_styled_controls_settings = 2131231959;

  @DrawableRes
  public static final int exo_styled_controls_shuffle_off = 2131231960;

  @DrawableRes
  public static final int exo_styled_controls_shuffle_on = 2131231961;

  @DrawableRes
  public static final int exo_styled_controls_speed = 2131231962;

  @DrawableRes
  public static final int exo_styled_controls_subtitle_off = 2131231963;

  @DrawableRes
  public static final int exo_styled_controls_subtitle_on = 2131231964;

  @DrawableRes
  public static final int exo_styled_controls_vr = 2131231965;

  /**
   * A break of 105: exo_styled_controls_vr is 2131231965 and this field 2131232071, so 2131231966
   * through 2131232070 belong to no field in this class.
   */
  @DrawableRes
  public static final int eye_rect = 2131232071;

  /**
   * 2131232072 is skipped after eye_rect.
   */
  @DrawableRes
  public static final int face = 2131232073;

  @DrawableRes
  public static final int family_bg_add_member_search_view = 2131232074;

  @DrawableRes
  public static final int family_ic_dev_search_clear = 2131232075;

  @DrawableRes
  public static final int feature_guide_tips_btn_bg = 2131232076;

  @DrawableRes
  public static final int feature_guide_tips_panel_bg = 2131232077;

  /**
   * Thirteen integers, 2131232078 to 2131232090, are skipped after feature_guide_tips_panel_bg.
   */
  @DrawableRes
  public static final int file_fast_tran = 2131232091;

  @DrawableRes
  public static final int finger = 2131232092;

  /**
   * Leaves out 2131232093 and 2131232094 after finger.
   */
  @DrawableRes
  public static final int friend_circle = 2131232095;

  /**
   * 2131232096 is skipped; friend_circle holds 2131232095.
   */
  @DrawableRes
  public static final int googleg_disabled_color_18 = 2131232097;

  @DrawableRes
  public static final int googleg_standard_color_18 = 2131232098;

  /**
   * Four integers, 2131232099 to 2131232102, lie between googleg_standard_color_18 and this field.
   */
  @DrawableRes
  public static final int hollow_close = 2131232103;

  /**
   * Eleven integers, 2131232104 to 2131232114, separate hollow_close from this field.
   */
  @DrawableRes
  public static final int ic_active_close = 2131232115;

  /**
   * 2131232116 is skipped after ic_active_close.
   */
  @DrawableRes
  public static final int ic_add_device_exit = 2131232117;

  @DrawableRes
  public static final int ic_add_device_manual = 2131232118;

  @DrawableRes
  public static final int ic_add_device_scan = 2131232119;

  /**
   * Twelve integers, 2131232120 to 2131232131, are skipped after ic_add_device_scan.
   */
  @DrawableRes
  public static final int ic_ai_intelligence_history_bg = 2131232132;

  @DrawableRes
  public static final int ic_ai_progress = 2131232133;

  @DrawableRes
  public static final int ic_air_intelligence_floating = 2131232134;

  @DrawableRes
  public static final int ic_air_intelligence_intro = 2131232135;

  @DrawableRes
  public static final int ic_air_intelligence_params = 2131232136;

  /**
   * Leaves out 2131232137 and 2131232138 after ic_air_intelligence_params.
   */
  @DrawableRes
  public static final int ic_arrow_drop_down_white_24dp = 2131232139;

  /**
   * 2131232140 is skipped before this field.
   */
  @DrawableRes
  public static final int ic_back_close = 2131232141;

  @DrawableRes
  public static final int ic_back_icon = 2131232142;

  /**
   * Skips 2131232143 and 2131232144. The three numbered ble_strength_guide fields then follow at
   * 2131232145 to 2131232147, with the _phone field one above them.
   */
  @DrawableRes
  public static final int ic_ble_strength_guide_1 = 2131232145;

  @DrawableRes
  public static final int ic_ble_strength_guide_2 = 2131232146;

  @DrawableRes
  public static final int ic_ble_strength_guide_3 = 2131232147;

  @DrawableRes
  public static final int ic_ble_strength_guide_phone = 2131232148;

  /**
   * Three integers, 2131232149 to 2131232151, are skipped after ic_ble_strength_guide_phone.
   */
  @DrawableRes
  public static final int ic_camera = 2131232152;

  @DrawableRes
  public static final int ic_cancel_account_tips_fail = 2131232153;

  @DrawableRes
  public static final int ic_cancel_account_tips_normal = 2131232154;

  /**
   * Leaves out 2131232155 and 2131232156 after ic_cancel_account_tips_normal.
   */
  @DrawableRes
  public static final int ic_check_white_18dp = 2131232157;

  @DrawableRes
  public static final int ic_checked = 2131232158;

  /**
   * Twelve integers, 2131232159 to 2131232170, lie between ic_checked and this field.
   */
  @DrawableRes
  public static final int ic_circle_select = 2131232171;

  @DrawableRes
  public static final int ic_circle_select_red = 2131232172;

  @DrawableRes
  public static final int ic_circle_unselect = 2131232173;

  /**
   * Three integers, 2131232174 to 2131232176, are skipped after ic_circle_unselect.
   */
  @DrawableRes
  public static final int ic_comm_camera = 2131232177;

  @DrawableRes
  public static final int ic_comm_dilaog_arrow = 2131232178;

  @DrawableRes
  public static final int ic_comm_play_normal = 2131232179;

  /**
   * Skips 2131232180 and 2131232181 after ic_comm_play_normal.
   */
  @DrawableRes
  public static final int ic_common_photo = 2131232182;

  @DrawableRes
  public static final int ic_config_bluetooth = 2131232183;

  @DrawableRes
  public static final int ic_config_right_arrow_blue = 2131232184;

  @DrawableRes
  public static final int ic_config_wifi = 2131232185;

  @DrawableRes
  public static final int ic_confirm = 2131232186;

  @DrawableRes
  public static final int ic_connect_close = 2131232187;

  @DrawableRes
  public static final int ic_connect_failed = 2131232188;

  @DrawableRes
  public static final int ic_connect_loading = 2131232189;

  @DrawableRes
  public static final int ic_connect_success = 2131232190;

  /**
   * Fourteen integers, 2131232191 to 2131232204, are skipped after ic_connect_success.
   */
  @DrawableRes
  public static final int ic_dialog_cancel = 2131232205;

  /**
   * A break of 28: ic_dialog_cancel is 2131232205 and this field 2131232234, so 2131232206 through
   * 2131232233 are absent.
   */
  @DrawableRes
  public static final int ic_empty_dracula = 2131232234;

  @DrawableRes
  public static final int ic_empty_zhihu = 2131232235;

  @DrawableRes
  public static final int ic_energy_saving = 2131232236;

  /**
   * Four integers, 2131232237 to 2131232240, separate ic_energy_saving from this field.
   */
  @DrawableRes
  public static final int ic_eye_black = 2131232241;

  @DrawableRes
  public static final int ic_eye_close = 2131232242;

  @DrawableRes
  public static final int ic_eye_open = 2131232243;

  @DrawableRes
  public static final int ic_eye_white = 2131232244;

  /**
   * Sixteen integers, 2131232245 to 2131232260, are skipped after ic_eye_white.
   */
  @DrawableRes
  public static final int ic_file_excel = 2131232261;

  @DrawableRes
  public static final int ic_file_pdf = 2131232262;

  @DrawableRes
  public static final int ic_file_ppt = 2131232263;

  @DrawableRes
  public static final int ic_file_screen = 2131232264;

  @DrawableRes
  public static final int ic_file_screen_ing = 2131232265;

  @DrawableRes
  public static final int ic_file_txt = 2131232266;

  @DrawableRes
  public static final int ic_file_word = 2131232267;

  @DrawableRes
  public static final int ic_fingerprint = 2131232268;

  @DrawableRes
  public static final int ic_flash_auto = 2131232269;

  @DrawableRes
  public static final int ic_flash_off = 2131232270;

  @DrawableRes
  public static final int ic_flash_on = 2131232271;

  /**
   * 2131232272 is skipped after ic_flash_on.
   */
  @DrawableRes
  public static final int ic_fridge_flash = 2131232273;

  @DrawableRes
  public static final int ic_fridge_take_photo = 2131232274;

  @DrawableRes
  public static final int ic_fridge_tips_bg = 2131232275;

  @DrawableRes
  public static final int ic_gc_edit_close = 2131232276;

  @DrawableRes
  public static final int ic_gc_edit_finished = 2131232277;

  @DrawableRes
  public static final int ic_gc_edit_selected = 2131232278;

  @DrawableRes
  public static final int ic_gc_edit_unselected = 2131232279;

  @DrawableRes
  public static final int ic_gc_mode_temp = 2131232280;

  @DrawableRes
  public static final int ic_gc_mode_wind_speed = 2131232281;

  @DrawableRes
  public static final int ic_gc_more_triangle = 2131232282;

  @DrawableRes
  public static final int ic_gc_operate_loading_big = 2131232283;

  @DrawableRes
  public static final int ic_gc_operate_loading_small = 2131232284;

  @DrawableRes
  public static final int ic_gc_operate_success_big = 2131232285;

  @DrawableRes
  public static final int ic_gc_operate_success_small = 2131232286;

  @DrawableRes
  public static final int ic_gc_supplies_arrow = 2131232287;

  @DrawableRes
  public static final int ic_gc_work_mode_cool = 2131232288;

  @DrawableRes
  public static final int ic_gc_work_mode_def = 2131232289;

  @DrawableRes
  public static final int ic_gc_work_mode_dry = 2131232290;

  @DrawableRes
  public static final int ic_gc_work_mode_fan = 2131232291;

  @DrawableRes
  public static final int ic_gc_work_mode_heat = 2131232292;

  @DrawableRes
  public static final int ic_general_loading = 2131232293;

  @DrawableRes
  public static final int ic_gif = 2131232294;

  @DrawableRes
  public static final int ic_group_control_down_arrow = 2131232295;

  @DrawableRes
  public static final int ic_group_control_right_arrow = 2131232296;

  @DrawableRes
  public static final int ic_group_control_success = 2131232297;

  @DrawableRes
  public static final int ic_group_control_up_arrow = 2131232298;

  /**
   * Three integers, 2131232299 to 2131232301, lie between ic_group_control_up_arrow and this
   * field.
   */
  @DrawableRes
  public static final int ic_guide_air_conditioner = 2131232302;

  @DrawableRes
  public static final int ic_guide_up_line = 2131232303;

  @DrawableRes
  public static final int ic_has_new_message = 2131232304;

  @DrawableRes
  public static final int ic_heart_active = 2131232305;

  @DrawableRes
  public static final int ic_heart_inactive = 2131232306;

  @DrawableRes
  public static final int ic_help_grey = 2131232307;

  /**
   * Three integers, 2131232308 to 2131232310, are skipped after ic_help_grey.
   */
  @DrawableRes
  public static final int ic_interrupt = 2131232311;

  @DrawableRes
  public static final int ic_iot_ota_history = 2131232312;

  @DrawableRes
  public static final int ic_iot_ota_info_tag = 2131232313;

  @DrawableRes
  public static final int ic_iot_ota_new_func = 2131232314;

  @DrawableRes
  public static final int ic_item_arrow_right = 2131232315;

  @DrawableRes
  public static final int ic_item_customer = 2131232316;

  @DrawableRes
  public static final int ic_item_failed_right = 2131232317;

  @DrawableRes
  public static final int ic_item_loading = 2131232318;

  /**
   * 2131232319 has no field; ic_item_loading holds 2131232318.
   */
  @DrawableRes
  public static final int ic_item_repair = 2131232320;

  @DrawableRes
  public static final int ic_item_scp_ac = 2131232321;

  @DrawableRes
  public static final int ic_item_success = 2131232322;

  @DrawableRes
  public static final int ic_item_warranty = 2131232323;

  /**
   * 2131232324 is skipped after ic_item_warranty.
   */
  @DrawableRes
  public static final int ic_launcher_background = 2131232325;

  @DrawableRes
  public static final int ic_launcher_foreground = 2131232326;

  /**
   * Four integers, 2131232327 to 2131232330, are skipped after ic_launcher_foreground.
   */
  @DrawableRes
  public static final int ic_list_next = 2131232331;

  @DrawableRes
  public static final int ic_loading_anim = 2131232332;

  /**
   * A break of 30: ic_loading_anim is 2131232332 and this field 2131232363, so 2131232333 through
   * 2131232362 are unnamed here.
   */
  @DrawableRes
  public static final int ic_mirror_tips = 2131232363;

  @DrawableRes
  public static final int ic_more = 2131232364;

  @DrawableRes
  public static final int ic_mtrl_checked_circle = 2131232365;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_black = 2131232366;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_circle = 2131232367;

  @DrawableRes
  public static final int ic_mtrl_chip_close_circle = 2131232368;

  /**
   * Six integers, 2131232369 to 2131232374, separate ic_mtrl_chip_close_circle from this field.
   */
  @DrawableRes
  public static final int ic_not_confirm = 2131232375;

  @DrawableRes
  public static final int ic_notifi_con_help = 2131232376;

  @DrawableRes
  public static final int ic_notifi_notice_warn = 2131232377;

  @DrawableRes
  public static final int ic_one_key_check = 2131232378;

  @DrawableRes
  public static final int ic_one_key_uncheck = 2131232379;

  /**
   * 2131232380 is skipped after ic_one_key_uncheck.
   */
  @DrawableRes
  public static final int ic_orient_list_close = 2131232381;

  @DrawableRes
  public static final int ic_orient_recommend_close = 2131232382;

  @DrawableRes
  public static final int ic_orient_recommend_more = 2131232383;

  @DrawableRes
  public static final int ic_orient_recommend_more_close = 2131232384;

  @DrawableRes
  public static final int ic_ota_device_ready = 2131232385;

  @DrawableRes
  public static final int ic_overdue = 2131232386;

  @DrawableRes
  public static final int ic_pause = 2131232387;

  /**
   * Six integers, 2131232388 to 2131232393, are skipped after ic_pause.
   */
  @DrawableRes
  public static final int ic_photo = 2131232394;

  @DrawableRes
  public static final int ic_photo_camera_white_24dp = 2131232395;

  @DrawableRes
  public static final int ic_placeholder = 2131232396;

  @DrawableRes
  public static final int ic_play_arrow = 2131232397;

  @DrawableRes
  public static final int ic_play_circle_outline_white_48dp = 2131232398;

  /**
   * A break of ten, 2131232399 through 2131232408, after ic_play_circle_outline_white_48dp.
   */
  @DrawableRes
  public static final int ic_power_notice_selected = 2131232409;

  @DrawableRes
  public static final int ic_power_notice_unselect = 2131232410;

  @DrawableRes
  public static final int ic_preview_radio_off = 2131232411;

  @DrawableRes
  public static final int ic_preview_radio_on = 2131232412;

  /**
   * Six integers, 2131232413 to 2131232418, lie between ic_preview_radio_on and this field.
   */
  @DrawableRes
  public static final int ic_quick_dist_ac = 2131232419;

  @DrawableRes
  public static final int ic_quick_tv = 2131232420;

  @DrawableRes
  public static final int ic_recommend_more = 2131232421;

  /**
   * The four ic_record_virtual fields take 2131232422 through 2131232425 in suffix order. This
   * holds only because their names share everything up to the final digit, and digits sort in
   * numeric order one character at a time.
   */
  @DrawableRes
  public static final int ic_record_virtual_0 = 2131232422;

  @DrawableRes
  public static final int ic_record_virtual_1 = 2131232423;

  @DrawableRes
  public static final int ic_record_virtual_2 = 2131232424;

  @DrawableRes
  public static final int ic_record_virtual_3 = 2131232425;

  /**
   * Leaves out 2131232426 and 2131232427 after ic_record_virtual_3.
   */
  @DrawableRes
  public static final int ic_reminder_failure = 2131232428;

  @DrawableRes
  public static final int ic_reminder_success = 2131232429;

  @DrawableRes
  public static final int ic_reminder_warning = 2131232430;

  /**
   * Four integers, 2131232431 to 2131232434, are skipped after ic_reminder_warning.
   */
  @DrawableRes
  public static final int ic_rn_service_repair = 2131232435;

  @DrawableRes
  public static final int ic_rn_service_warranty = 2131232436;

  @DrawableRes
  public static final int ic_round_conner_air_box_robot = 2131232437;

  /**
   * 2131232438 is skipped after ic_round_conner_air_box_robot.
   */
  @DrawableRes
  public static final int ic_screen_file = 2131232439;

  @DrawableRes
  public static final int ic_screen_img = 2131232440;

  @DrawableRes
  public static final int ic_screen_mirror = 2131232441;

  @DrawableRes
  public static final int ic_screen_push = 2131232442;

  @DrawableRes
  public static final int ic_screen_push_stop = 2131232443;

  @DrawableRes
  public static final int ic_screen_video = 2131232444;

  @DrawableRes
  public static final int ic_search_dialog_cast_click = 2131232445;

  /**
   * Three integers, 2131232446 to 2131232448, are skipped after ic_search_dialog_cast_click.
   */
  @DrawableRes
  public static final int ic_ser_app_success = 2131232449;

  @DrawableRes
  public static final int ic_service2_add_device = 2131232450;

  @DrawableRes
  public static final int ic_service2_device_more = 2131232451;

  @DrawableRes
  public static final int ic_service2_device_more_close = 2131232452;

  @DrawableRes
  public static final int ic_service_device_bg = 2131232453;

  @DrawableRes
  public static final int ic_service_explain = 2131232454;

  @DrawableRes
  public static final int ic_service_no_device_140 = 2131232455;

  @DrawableRes
  public static final int ic_service_scan_more = 2131232456;

  @DrawableRes
  public static final int ic_service_time_next = 2131232457;

  @DrawableRes
  public static final int ic_share = 2131232458;

  /**
   * Three integers, 2131232459 to 2131232461, lie between ic_share and this field.
   */
  @DrawableRes
  public static final int ic_shot_fail = 2131232462;

  @DrawableRes
  public static final int ic_shot_pic = 2131232463;

  @DrawableRes
  public static final int ic_shot_pic_normal = 2131232464;

  @DrawableRes
  public static final int ic_shot_pic_select = 2131232465;

  @DrawableRes
  public static final int ic_shot_save = 2131232466;

  /**
   * Four integers, 2131232467 to 2131232470, are skipped after ic_shot_save.
   */
  @DrawableRes
  public static final int ic_single_loading = 2131232471;

  @DrawableRes
  public static final int ic_single_success = 2131232472;

  @DrawableRes
  public static final int ic_skip_next_off = 2131232473;

  @DrawableRes
  public static final int ic_skip_next_on = 2131232474;

  @DrawableRes
  public static final int ic_skip_prev_off = 2131232475;

  @DrawableRes
  public static final int ic_skip_prev_on = 2131232476;

  /**
   * 2131232477 is skipped after ic_skip_prev_on.
   */
  @DrawableRes
  public static final int ic_title_more = 2131232478;

  /**
   * Leaves out 2131232479 and 2131232480. The ic_tv_ fields then run from here without a break to
   * 2131232514.
   */
  @DrawableRes
  public static final int ic_tv_connect_fail = 2131232481;

  @DrawableRes
  public static final int ic_tv_connect_success = 2131232482;

  @DrawableRes
  public static final int ic_tv_control_back = 2131232483;

  @DrawableRes
  public static final int ic_tv_control_button_key_normal = 2131232484;

  @DrawableRes
  public static final int ic_tv_control_button_key_select = 2131232485;

  @DrawableRes
  public static final int ic_tv_control_button_touch_normal = 2131232486;

  @DrawableRes
  public static final int ic_tv_control_button_touch_select = 2131232487;

  @DrawableRes
  public static final int ic_tv_control_center_circle = 2131232488;

  @DrawableRes
  public static final int ic_tv_control_home = 2131232489;

  @DrawableRes
  public static final int ic_tv_control_key = 2131232490;

  @DrawableRes
  public static final int ic_tv_control_menu = 2131232491;

  @DrawableRes
  public static final int ic_tv_control_normal_bg = 2131232492;

  @DrawableRes
  public static final int ic_tv_control_ok = 2131232493;

  @DrawableRes
  public static final int ic_tv_control_ok_select = 2131232494;

  @DrawableRes
  public static final int ic_tv_control_power = 2131232495;

  @DrawableRes
  public static final int ic_tv_control_select_bg = 2131232496;

  @DrawableRes
  public static final int ic_tv_control_shot = 2131232497;

  @DrawableRes
  public static final int ic_tv_control_vol_down = 2131232498;

  @DrawableRes
  public static final int ic_tv_control_vol_down_select = 2131232499;

  @DrawableRes
  public static final int ic_tv_control_vol_up = 2131232500;

  @DrawableRes
  public static final int ic_tv_control_vol_up_select = 2131232501;

  @DrawableRes
  public static final int ic_tv_home_all = 2131232502;

  @DrawableRes
  public static final int ic_tv_home_care = 2131232503;

  @DrawableRes
  public static final int ic_tv_home_collect = 2131232504;

  @DrawableRes
  public static final int ic_tv_home_control = 2131232505;

  /**
   * ic_tv_home_control is 2131232505 and this field 2131232506. The added "_1" makes the name
   * longer, so it sorts and numbers just after its prefix.
   */
  @DrawableRes
  public static final int ic_tv_home_control_1 = 2131232506;

  @DrawableRes
  public static final int ic_tv_home_mirror = 2131232507;

  @DrawableRes
  public static final int ic_tv_home_power = 2131232508;

  @DrawableRes
  public static final int ic_tv_home_power_1 = 2131232509;

  @DrawableRes
  public static final int ic_tv_home_power_no = 2131232510;

  @DrawableRes
  public static final int ic_tv_home_record_more = 2131232511;

  @DrawableRes
  public static final int ic_tv_home_screen = 2131232512;

  @DrawableRes
  public static final int ic_tv_home_screen_1 = 2131232513;

  @DrawableRes
  public static final int ic_tv_home_top = 2131232514;

  /**
   * Skips 2131232515 and 2131232516 after ic_tv_home_top.
   */
  @DrawableRes
  public static final int ic_video_back_icon = 2131232517;

  @DrawableRes
  public static final int ic_video_screen_play = 2131232518;

  @DrawableRes
  public static final int ic_video_vip_exchange_fail = 2131232519;

  @DrawableRes
  public static final int ic_video_vip_exchange_success = 2131232520;

  /**
   * 2131232521 is skipped. The nine ic_volume fields then take 2131232522 plus their suffix, 0
   * through 8, ending at 2131232530 for ic_volume_8. That match is a product of name order, not
   * something code should rely on.
   */
  @DrawableRes
  public static final int ic_volume_0 = 2131232522;

  @DrawableRes
  public static final int ic_volume_1 = 2131232523;

  @DrawableRes
  public static final int ic_volume_2 = 2131232524;

  @DrawableRes
  public static final int ic_volume_3 = 2131232525;

  @DrawableRes
  public static final int ic_volume_4 = 2131232526;

  @DrawableRes
  public static final int ic_volume_5 = 2131232527;

  @DrawableRes
  public static final int ic_volume_6 = 2131232528;

  @DrawableRes
  public static final int ic_volume_7 = 2131232529;

  @DrawableRes
  public static final int ic_volume_8 = 2131232530;

  @DrawableRes
  public static final int ic_volume_cancel = 2131232531;

  @DrawableRes
  public static final int ic_volume_wraning = 2131232532;

  /**
   * Leaves out 2131232533 and 2131232534 after ic_volume_wraning.
   */
  @DrawableRes
  public static final int ic_warranty_bg = 2131232535;

  @DrawableRes
  public static final int ic_warranty_bg_in = 2131232536;

  @DrawableRes
  public static final int ic_warranty_bg_over = 2131232537;

  /**
   * Four integers, 2131232538 to 2131232541, are skipped after ic_warranty_bg_over.
   */
  @DrawableRes
  public static final int icon_add_credentials = 2131232542;

  /**
   * Eight integers, 2131232543 to 2131232550, lie between icon_add_credentials and this field.
   */
  @DrawableRes
  public static final int icon_bottom_array_grey = 2131232551;

  /**
   * Eleven integers, 2131232552 to 2131232562, are skipped before this field.
   */
  @DrawableRes
  public static final int icon_close = 2131232563;

  /**
   * Three integers, 2131232564 to 2131232566, are skipped after icon_close.
   */
  @DrawableRes
  public static final int icon_coupon = 2131232567;

  /**
   * 2131232568 is skipped after icon_coupon.
   */
  @DrawableRes
  public static final int icon_customer_marker = 2131232569;

  @DrawableRes
  public static final int icon_customer_marker_bg = 2131232570;

  @DrawableRes
  public static final int icon_customer_marker_location = 2131232571;

  @DrawableRes
  public static final int icon_customer_service = 2131232572;

  /**
   * 2131232573 has no field; icon_customer_service holds 2131232572.
   */
  @DrawableRes
  public static final int icon_delete_credentials_pic = 2131232574;

  /**
   * Four integers, 2131232575 to 2131232578, separate icon_delete_credentials_pic from this field.
   */
  @DrawableRes
  public static final int icon_engineer_call = 2131232579;

  @DrawableRes
  public static final int icon_engineer_marker = 2131232580;

  @DrawableRes
  public static final int icon_engineer_marker_window = 2131232581;

  @DrawableRes
  public static final int icon_engineer_score = 2131232582;

  /**
   * Eight integers, 2131232583 to 2131232590, are skipped after icon_engineer_score.
   */
  @DrawableRes
  public static final int icon_map_location_current = 2131232591;

  /**
   * Another break of eight, 2131232592 through 2131232599, before this field.
   */
  @DrawableRes
  public static final int icon_order_cancel = 2131232600;

  @DrawableRes
  public static final int icon_order_completed = 2131232601;

  @DrawableRes
  public static final int icon_order_detail_down = 2131232602;

  @DrawableRes
  public static final int icon_order_detail_more = 2131232603;

  @DrawableRes
  public static final int icon_order_proceed = 2131232604;

  @DrawableRes
  public static final int icon_pause = 2131232605;

  /**
   * Skips 2131232606 and 2131232607 after icon_pause.
   */
  @DrawableRes
  public static final int icon_play = 2131232608;

  /**
   * Three integers, 2131232609 to 2131232611, are skipped after icon_play.
   */
  @DrawableRes
  public static final int icon_right_arrow_grey = 2131232612;

  /**
   * Leaves out 2131232613 and 2131232614 after icon_right_arrow_grey.
   */
  @DrawableRes
  public static final int icon_service_process_node = 2131232615;

  @DrawableRes
  public static final int icon_service_time = 2131232616;

  /**
   * Fifteen integers, 2131232617 to 2131232631, lie between icon_service_time and this field.
   */
  @DrawableRes
  public static final int icon_voice_seekbar_thumb = 2131232632;

  /**
   * Three integers, 2131232633 to 2131232635, are skipped after icon_voice_seekbar_thumb.
   */
  @DrawableRes
  public static final int img_notifi_notice_example_second = 2131232636;

  @DrawableRes
  public static final int inform = 2131232637;

  /**
   * Skips 2131232638 and 2131232639 after inform.
   */
  @DrawableRes
  public static final int invert_triangle = 2131232640;

  @DrawableRes
  public static final int iot_add_room_item_bg = 2131232641;

  @DrawableRes
  public static final int iot_back_icon = 2131232642;

  @DrawableRes
  public static final int iot_bg_add_family = 2131232643;

  /**
   * 2131232644 is skipped. From here the iot_ fields run without a break to iot_device_locked_icon
   * at 2131232699.
   */
  @DrawableRes
  public static final int iot_bg_btn_join = 2131232645;

  @DrawableRes
  public static final int iot_bg_corner_ten = 2131232646;

  @DrawableRes
  public static final int iot_bg_delete_family = 2131232647;

  @DrawableRes
  public static final int iot_bg_dialog_family_invite = 2131232648;

  @DrawableRes
  public static final int iot_bg_ediitext_family_grey = 2131232649;

  @DrawableRes
  public static final int iot_bg_family_corner_ten = 2131232650;

  @DrawableRes
  public static final int iot_bg_family_new_function_button = 2131232651;

  @DrawableRes
  public static final int iot_bg_family_share_already = 2131232652;

  @DrawableRes
  public static final int iot_bg_family_share_tip = 2131232653;

  @DrawableRes
  public static final int iot_bg_ff4040 = 2131232654;

  /**
   * iot_bg_ff4040 is 2131232654 and this field 2131232655. The longer name that extends it sorts
   * and numbers right after it.
   */
  @DrawableRes
  public static final int iot_bg_ff4040_bottom_right8 = 2131232655;

  @DrawableRes
  public static final int iot_bg_ff4040_top_right8 = 2131232656;

  @DrawableRes
  public static final int iot_bg_green_left_buttom = 2131232657;

  @DrawableRes
  public static final int iot_bg_group_control_room_top = 2131232658;

  @DrawableRes
  public static final int iot_bg_group_control_sum_status = 2131232659;

  @DrawableRes
  public static final int iot_bg_group_control_switch_big_left = 2131232660;

  @DrawableRes
  public static final int iot_bg_group_control_switch_big_right = 2131232661;

  @DrawableRes
  public static final int iot_bg_group_control_switch_enable = 2131232662;

  @DrawableRes
  public static final int iot_bg_loading_grey = 2131232663;

  @DrawableRes
  public static final int iot_bg_medium_card_mask = 2131232664;

  @DrawableRes
  public static final int iot_bg_qrcode_save = 2131232665;

  @DrawableRes
  public static final int iot_bg_qrcode_show = 2131232666;

  @DrawableRes
  public static final int iot_bg_red_dot = 2131232667;

  @DrawableRes
  public static final int iot_bg_scroll_device_sort = 2131232668;

  @DrawableRes
  public static final int iot_bg_search_family = 2131232669;

  @DrawableRes
  public static final int iot_bg_search_family_enable = 2131232670;

  @DrawableRes
  public static final int iot_bg_search_family_normal = 2131232671;

  @DrawableRes
  public static final int iot_bg_text_search_family = 2131232672;

  @DrawableRes
  public static final int iot_bg_time_choose_line = 2131232673;

  @DrawableRes
  public static final int iot_bg_time_choose_right = 2131232674;

  @DrawableRes
  public static final int iot_bg_time_nochoose_left = 2131232675;

  @DrawableRes
  public static final int iot_bg_time_nochoose_right = 2131232676;

  @DrawableRes
  public static final int iot_bg_timechoose_left = 2131232677;

  @DrawableRes
  public static final int iot_bg_white_corner_8 = 2131232678;

  @DrawableRes
  public static final int iot_bottom_btn_selector = 2131232679;

  @DrawableRes
  public static final int iot_btn_add_room_selector = 2131232680;

  @DrawableRes
  public static final int iot_btn_black_default_selector = 2131232681;

  @DrawableRes
  public static final int iot_checkbox_selector = 2131232682;

  @DrawableRes
  public static final int iot_comm_close_gray = 2131232683;

  @DrawableRes
  public static final int iot_comm_right_gray = 2131232684;

  @DrawableRes
  public static final int iot_config_net_bottom_left = 2131232685;

  @DrawableRes
  public static final int iot_config_net_bottom_right = 2131232686;

  @DrawableRes
  public static final int iot_cursor_blue = 2131232687;

  @DrawableRes
  public static final int iot_cursor_red = 2131232688;

  @DrawableRes
  public static final int iot_dev_active_icon = 2131232689;

  @DrawableRes
  public static final int iot_dev_bg_qr_save = 2131232690;

  @DrawableRes
  public static final int iot_dev_button_switch = 2131232691;

  @DrawableRes
  public static final int iot_dev_shape_dot_red = 2131232692;

  @DrawableRes
  public static final int iot_device_classify_radius_bg_choose = 2131232693;

  @DrawableRes
  public static final int iot_device_classify_radius_bg_normal = 2131232694;

  @DrawableRes
  public static final int iot_device_img_placeholder = 2131232695;

  @DrawableRes
  public static final int iot_device_lock_box_check = 2131232696;

  @DrawableRes
  public static final int iot_device_lock_box_uncheck = 2131232697;

  @DrawableRes
  public static final int iot_device_lock_icon = 2131232698;

  @DrawableRes
  public static final int iot_device_locked_icon = 2131232699;

  /**
   * 2131232700 is skipped after iot_device_locked_icon.
   */
  @DrawableRes
  public static final int iot_device_search_icon = 2131232701;

  @DrawableRes
  public static final int iot_down_arrow_black = 2131232702;

  @DrawableRes
  public static final int iot_edit_text_cursor = 2131232703;

  /**
   * 2131232704 is skipped after iot_edit_text_cursor.
   */
  @DrawableRes
  public static final int iot_family_edit_right_icon = 2131232705;

  @DrawableRes
  public static final int iot_family_name_edit_delete = 2131232706;

  @DrawableRes
  public static final int iot_family_radio_bg = 2131232707;

  /**
   * Leaves out 2131232708 and 2131232709 after iot_family_radio_bg.
   */
  @DrawableRes
  public static final int iot_ic_add_disable = 2131232710;

  @DrawableRes
  public static final int iot_ic_add_enable = 2131232711;

  @DrawableRes
  public static final int iot_ic_add_selector = 2131232712;

  @DrawableRes
  public static final int iot_ic_card_scale = 2131232713;

  @DrawableRes
  public static final int iot_ic_electructiry_use = 2131232714;

  @DrawableRes
  public static final int iot_ic_family_more = 2131232715;

  @DrawableRes
  public static final int iot_ic_group_control_eco_bg = 2131232716;

  @DrawableRes
  public static final int iot_ic_group_control_fresh_air_bg = 2131232717;

  @DrawableRes
  public static final int iot_ic_group_control_power_bg = 2131232718;

  @DrawableRes
  public static final int iot_ic_home_bottom_scale_medium = 2131232719;

  @DrawableRes
  public static final int iot_ic_home_bottom_scale_small = 2131232720;

  @DrawableRes
  public static final int iot_ic_irc_big = 2131232721;

  @DrawableRes
  public static final int iot_ic_irc_small = 2131232722;

  @DrawableRes
  public static final int iot_ic_minus_disable = 2131232723;

  @DrawableRes
  public static final int iot_ic_minus_enable = 2131232724;

  @DrawableRes
  public static final int iot_ic_minus_selector = 2131232725;

  @DrawableRes
  public static final int iot_ic_no_net = 2131232726;

  @DrawableRes
  public static final int iot_ic_offline = 2131232727;

  @DrawableRes
  public static final int iot_ic_water_use = 2131232728;

  @DrawableRes
  public static final int iot_icon_add_member = 2131232729;

  /**
   * 2131232730 is skipped. A run from here continues without a break to iot_selector_add_room_text
   * at 2131232777.
   */
  @DrawableRes
  public static final int iot_icon_arrow_right = 2131232731;

  @DrawableRes
  public static final int iot_icon_clear = 2131232732;

  @DrawableRes
  public static final int iot_icon_delete_member = 2131232733;

  @DrawableRes
  public static final int iot_icon_family_manager = 2131232734;

  @DrawableRes
  public static final int iot_icon_family_pick = 2131232735;

  @DrawableRes
  public static final int iot_icon_photovoltaic_kilowatt = 2131232736;

  @DrawableRes
  public static final int iot_icon_photovoltaic_power = 2131232737;

  @DrawableRes
  public static final int iot_icon_power_choose = 2131232738;

  @DrawableRes
  public static final int iot_icon_power_unchoose = 2131232739;

  @DrawableRes
  public static final int iot_icon_qrcode = 2131232740;

  @DrawableRes
  public static final int iot_icon_red_dot = 2131232741;

  @DrawableRes
  public static final int iot_icon_right_arrow = 2131232742;

  @DrawableRes
  public static final int iot_icon_search = 2131232743;

  @DrawableRes
  public static final int iot_icon_select = 2131232744;

  @DrawableRes
  public static final int iot_item_type_bg = 2131232745;

  @DrawableRes
  public static final int iot_list_lock_icon = 2131232746;

  @DrawableRes
  public static final int iot_medium_mask_layer = 2131232747;

  @DrawableRes
  public static final int iot_more_fuc_dev_classify = 2131232748;

  @DrawableRes
  public static final int iot_more_fuc_edit_screen = 2131232749;

  @DrawableRes
  public static final int iot_more_fuc_room_manage = 2131232750;

  @DrawableRes
  public static final int iot_more_function_bg = 2131232751;

  @DrawableRes
  public static final int iot_ota_activate_device_bg = 2131232752;

  @DrawableRes
  public static final int iot_ota_activate_device_close = 2131232753;

  @DrawableRes
  public static final int iot_ota_bottom_button_bg = 2131232754;

  @DrawableRes
  public static final int iot_ota_down_arrow = 2131232755;

  @DrawableRes
  public static final int iot_ota_left_button = 2131232756;

  @DrawableRes
  public static final int iot_ota_loading = 2131232757;

  @DrawableRes
  public static final int iot_ota_lock_bg_left = 2131232758;

  @DrawableRes
  public static final int iot_ota_lock_bg_right = 2131232759;

  @DrawableRes
  public static final int iot_ota_right_arrow = 2131232760;

  @DrawableRes
  public static final int iot_ota_round_bg = 2131232761;

  @DrawableRes
  public static final int iot_ota_round_bg_light = 2131232762;

  @DrawableRes
  public static final int iot_ota_update_checkbox = 2131232763;

  @DrawableRes
  public static final int iot_player_center_play_btn = 2131232764;

  @DrawableRes
  public static final int iot_pv_location_icon = 2131232765;

  @DrawableRes
  public static final int iot_radio_checked = 2131232766;

  @DrawableRes
  public static final int iot_radio_un_checked = 2131232767;

  @DrawableRes
  public static final int iot_right_blue_arrow = 2131232768;

  @DrawableRes
  public static final int iot_room_add = 2131232769;

  @DrawableRes
  public static final int iot_room_dev_bg = 2131232770;

  @DrawableRes
  public static final int iot_room_place_holder = 2131232771;

  @DrawableRes
  public static final int iot_safe_close_icon = 2131232772;

  @DrawableRes
  public static final int iot_safe_open_icon = 2131232773;

  @DrawableRes
  public static final int iot_scan_bg_shadow = 2131232774;

  @DrawableRes
  public static final int iot_scan_shape_dialog = 2131232775;

  @DrawableRes
  public static final int iot_selectable_background = 2131232776;

  @DrawableRes
  public static final int iot_selector_add_room_text = 2131232777;

  /**
   * Three integers, 2131232778 to 2131232780, are skipped after iot_selector_add_room_text.
   */
  @DrawableRes
  public static final int iot_selector_expand_or_fold_list = 2131232781;

  /**
   * 2131232782 has no field; the neighbours are 2131232781 and 2131232784.
   */
  @DrawableRes
  public static final int iot_selector_share_edit_bg = 2131232783;

  @DrawableRes
  public static final int iot_setting_bg_color_selector = 2131232784;

  @DrawableRes
  public static final int iot_setting_checkbox_button = 2131232785;

  @DrawableRes
  public static final int iot_shape_4183ff_bg_14_radius = 2131232786;

  @DrawableRes
  public static final int iot_shape_80_white_bg_12_radius = 2131232787;

  @DrawableRes
  public static final int iot_shape_bg_12_radius = 2131232788;

  @DrawableRes
  public static final int iot_shape_bg_2d3132_5_radius_14 = 2131232789;

  @DrawableRes
  public static final int iot_shape_black_bg_8_raduis = 2131232790;

  @DrawableRes
  public static final int iot_shape_confirm_bg_theme_14 = 2131232791;

  @DrawableRes
  public static final int iot_shape_consumable_bg = 2131232792;

  @DrawableRes
  public static final int iot_shape_dashboard_blur_bg = 2131232793;

  @DrawableRes
  public static final int iot_shape_dashboard_day_detail_bg = 2131232794;

  @DrawableRes
  public static final int iot_shape_dashboard_propress_in_electricity = 2131232795;

  @DrawableRes
  public static final int iot_shape_dashboard_propress_in_water = 2131232796;

  @DrawableRes
  public static final int iot_shape_device_list_choose = 2131232797;

  @DrawableRes
  public static final int iot_shape_edit_bottom = 2131232798;

  @DrawableRes
  public static final int iot_shape_individer = 2131232799;

  @DrawableRes
  public static final int iot_shape_item_device_list = 2131232800;

  @DrawableRes
  public static final int iot_shape_item_device_list_add = 2131232801;

  @DrawableRes
  public static final int iot_shape_item_device_list_offline = 2131232802;

  @DrawableRes
  public static final int iot_shape_item_device_list_translate = 2131232803;

  @DrawableRes
  public static final int iot_shape_item_device_list_white = 2131232804;

  @DrawableRes
  public static final int iot_shape_order_num_bg = 2131232805;

  @DrawableRes
  public static final int iot_shape_scene_edit_bg = 2131232806;

  @DrawableRes
  public static final int iot_shape_scene_item = 2131232807;

  @DrawableRes
  public static final int iot_shape_search_device_bg = 2131232808;

  /**
   * 2131232809 is skipped after iot_shape_search_device_bg.
   */
  @DrawableRes
  public static final int iot_shape_search_device_bg_light_shadow = 2131232810;

  @DrawableRes
  public static final int iot_shape_search_device_bg_white = 2131232811;

  @DrawableRes
  public static final int iot_shape_search_device_masking = 2131232812;

  @DrawableRes
  public static final int iot_shape_set_location_btn = 2131232813;

  @DrawableRes
  public static final int iot_shape_transparent_bg_line_212126_12_radius = 2131232814;

  @DrawableRes
  public static final int iot_shape_weather_bg = 2131232815;

  @DrawableRes
  public static final int iot_shape_white_raduis = 2131232816;

  /**
   * 2131232817 is skipped after iot_shape_white_raduis.
   */
  @DrawableRes
  public static final int iot_share_cursor_theme_color = 2131232818;

  @DrawableRes
  public static final int iot_smart_item_electric_grey = 2131232819;

  @DrawableRes
  public static final int iot_smart_item_electric_white = 2131232820;

  @DrawableRes
  public static final int iot_smart_item_water_grey = 2131232821;

  @DrawableRes
  public static final int iot_smart_item_water_white = 2131232822;

  @DrawableRes
  public static final int iot_switch_notice_bg = 2131232823;

  /**
   * 2131232824 is skipped after iot_switch_notice_bg.
   */
  @DrawableRes
  public static final int iot_title_icon_add_device = 2131232825;

  @DrawableRes
  public static final int iot_title_icon_scan_qr = 2131232826;

  @DrawableRes
  public static final int iot_tmp_head_icon = 2131232827;

  @DrawableRes
  public static final int iot_toast_bg = 2131232828;

  @DrawableRes
  public static final int iot_up_arrow_black = 2131232829;

  /**
   * 2131232830 is skipped after iot_up_arrow_black.
   */
  @DrawableRes
  public static final int iot_view_video_progress = 2131232831;

  @DrawableRes
  public static final int iot_voice_seekbar = 2131232832;

  @DrawableRes
  public static final int iot_voice_seekbar_btn_shape = 2131232833;

  @DrawableRes
  public static final int iot_warranty_card_bg = 2131232834;

  @DrawableRes
  public static final int iot_weather_city_location_icon = 2131232835;

  @DrawableRes
  public static final int iot_white_bg_corner_12 = 2131232836;

  @DrawableRes
  public static final int iot_wifi_dialog_background = 2131232837;

  /**
   * Six integers, 2131232838 to 2131232843, are skipped after iot_wifi_dialog_background.
   */
  @DrawableRes
  public static final int kty_video_dialog_loading = 2131232844;

  @DrawableRes
  public static final int kty_video_loading = 2131232845;

  @DrawableRes
  public static final int lab_fun_ic_right_arrow_48_48 = 2131232846;

  @DrawableRes
  public static final int lib_react_bg_submit_dialog = 2131232847;

  @DrawableRes
  public static final int libplayer_back_normal = 2131232848;

  @DrawableRes
  public static final int libplayer_back_pressed = 2131232849;

  @DrawableRes
  public static final int libplayer_bg_loading = 2131232850;

  @DrawableRes
  public static final int libplayer_bg_video_error = 2131232851;

  @DrawableRes
  public static final int libplayer_bottom_bg = 2131232852;

  @DrawableRes
  public static final int libplayer_center_pause_btn = 2131232853;

  @DrawableRes
  public static final int libplayer_center_play_btn = 2131232854;

  @DrawableRes
  public static final int libplayer_click_back_selector = 2131232855;

  @DrawableRes
  public static final int libplayer_exit_fullscreen = 2131232856;

  @DrawableRes
  public static final int libplayer_full_screen = 2131232857;

  @DrawableRes
  public static final int libplayer_ic_placeholder = 2131232858;

  @DrawableRes
  public static final int libplayer_ic_play_progress_seek = 2131232859;

  @DrawableRes
  public static final int libplayer_ic_player_btn_pause = 2131232860;

  @DrawableRes
  public static final int libplayer_ic_player_btn_playing = 2131232861;

  @DrawableRes
  public static final int libplayer_ic_seek_dot = 2131232862;

  @DrawableRes
  public static final int libplayer_icon_replay = 2131232863;

  @DrawableRes
  public static final int libplayer_no_control_progress = 2131232864;

  @DrawableRes
  public static final int libplayer_paused_normal = 2131232865;

  @DrawableRes
  public static final int libplayer_paused_pressed = 2131232866;

  @DrawableRes
  public static final int libplayer_playing_normal = 2131232867;

  @DrawableRes
  public static final int libplayer_playing_pressed = 2131232868;

  @DrawableRes
  public static final int libplayer_small_holo = 2131232869;

  @DrawableRes
  public static final int libplayer_top_bg = 2131232870;

  @DrawableRes
  public static final int libplayer_video_loading = 2131232871;

  /**
   * 2131232872 is skipped after libplayer_video_loading.
   */
  @DrawableRes
  public static final int linear_hor_divider_personal_data = 2131232873;

  @DrawableRes
  public static final int linear_ver_divider_0_33dp = 2131232874;

  @DrawableRes
  public static final int loading_icon = 2131232875;

  /**
   * Three integers, 2131232876 to 2131232878, lie between loading_icon and this field.
   */
  @DrawableRes
  public static final int location_icon = 2131232879;

  /**
   * Eight integers, 2131232880 to 2131232887, are skipped. The man_ fields then alternate _none
   * and _pressed from 2131232888 to 2131232895, because "none" sorts before "pressed" within each
   * numbered pair.
   */
  @DrawableRes
  public static final int man_01_none = 2131232888;

  @DrawableRes
  public static final int man_01_pressed = 2131232889;

  @DrawableRes
  public static final int man_02_none = 2131232890;

  @DrawableRes
  public static final int man_02_pressed = 2131232891;

  @DrawableRes
  public static final int man_03_none = 2131232892;

  @DrawableRes
  public static final int man_03_pressed = 2131232893;

  @DrawableRes
  public static final int man_04_none = 2131232894;

  @DrawableRes
  public static final int man_04_pressed = 2131232895;

  @DrawableRes
  public static final int material_ic_calendar_black_24dp = 2131232896;

  @DrawableRes
  public static final int material_ic_clear_black_24dp = 2131232897;

  @DrawableRes
  public static final int material_ic_edit_black_24dp = 2131232898;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232899;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232900;

  @DrawableRes
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232901;

  @DrawableRes
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232902;

  @DrawableRes
  public static final int matisse_close = 2131232903;

  @DrawableRes
  public static final int matisse_dialog_select_capture_bg = 2131232904;

  @DrawableRes
  public static final int mes_new_device_bg = 2131232905;

  /**
   * 2131232906 is skipped after mes_new_device_bg. A run from here continues without a break
   * through the msg_, mtrl_ and music_ fields to 2131233040.
   */
  @DrawableRes
  public static final int message_sharp_chat_bg = 2131232907;

  @DrawableRes
  public static final int more = 2131232908;

  @DrawableRes
  public static final int msg_album = 2131232909;

  @DrawableRes
  public static final int msg_album_back = 2131232910;

  @DrawableRes
  public static final int msg_album_close = 2131232911;

  @DrawableRes
  public static final int msg_back = 2131232912;

  @DrawableRes
  public static final int msg_bg_chat_second = 2131232913;

  @DrawableRes
  public static final int msg_bg_header = 2131232914;

  @DrawableRes
  public static final int msg_board = 2131232915;

  @DrawableRes
  public static final int msg_cabinet_icon = 2131232916;

  @DrawableRes
  public static final int msg_cardmsg_listradius = 2131232917;

  @DrawableRes
  public static final int msg_center_arrow_right = 2131232918;

  @DrawableRes
  public static final int msg_center_chat_bg_blue = 2131232919;

  @DrawableRes
  public static final int msg_center_chat_bg_white = 2131232920;

  @DrawableRes
  public static final int msg_center_new_bg = 2131232921;

  @DrawableRes
  public static final int msg_center_txt_time_radius = 2131232922;

  @DrawableRes
  public static final int msg_center_txt_voice_radius = 2131232923;

  @DrawableRes
  public static final int msg_center_video_play = 2131232924;

  @DrawableRes
  public static final int msg_center_voice = 2131232925;

  @DrawableRes
  public static final int msg_center_voice_point = 2131232926;

  @DrawableRes
  public static final int msg_change_fail = 2131232927;

  @DrawableRes
  public static final int msg_change_photo = 2131232928;

  @DrawableRes
  public static final int msg_change_text_success = 2131232929;

  @DrawableRes
  public static final int msg_chat_tab_sending_snimation = 2131232930;

  @DrawableRes
  public static final int msg_chat_time = 2131232931;

  @DrawableRes
  public static final int msg_check = 2131232932;

  @DrawableRes
  public static final int msg_cigarette_icon = 2131232933;

  @DrawableRes
  public static final int msg_clock_bg = 2131232934;

  @DrawableRes
  public static final int msg_clock_stale = 2131232935;

  @DrawableRes
  public static final int msg_close = 2131232936;

  @DrawableRes
  public static final int msg_content_empty = 2131232937;

  @DrawableRes
  public static final int msg_dev_open_icon = 2131232938;

  @DrawableRes
  public static final int msg_dev_shut_icon = 2131232939;

  @DrawableRes
  public static final int msg_device_noselected_icon = 2131232940;

  @DrawableRes
  public static final int msg_device_selected_icon = 2131232941;

  @DrawableRes
  public static final int msg_enter_icon = 2131232942;

  @DrawableRes
  public static final int msg_help_icon = 2131232943;

  @DrawableRes
  public static final int msg_icon_arrow_right = 2131232944;

  @DrawableRes
  public static final int msg_icon_setting = 2131232945;

  @DrawableRes
  public static final int msg_icon_warnning = 2131232946;

  @DrawableRes
  public static final int msg_img_comein_normal = 2131232947;

  @DrawableRes
  public static final int msg_img_comein_press = 2131232948;

  @DrawableRes
  public static final int msg_img_system_msg = 2131232949;

  @DrawableRes
  public static final int msg_list_reminder = 2131232950;

  @DrawableRes
  public static final int msg_list_send_1 = 2131232951;

  @DrawableRes
  public static final int msg_list_send_2 = 2131232952;

  @DrawableRes
  public static final int msg_list_send_3 = 2131232953;

  @DrawableRes
  public static final int msg_no_content = 2131232954;

  @DrawableRes
  public static final int msg_no_net = 2131232955;

  @DrawableRes
  public static final int msg_phone_icon = 2131232956;

  @DrawableRes
  public static final int msg_phote = 2131232957;

  @DrawableRes
  public static final int msg_receive_bg = 2131232958;

  @DrawableRes
  public static final int msg_receive_hide_bg = 2131232959;

  @DrawableRes
  public static final int msg_refrigerator_icon = 2131232960;

  @DrawableRes
  public static final int msg_selector_comein_bubble = 2131232961;

  @DrawableRes
  public static final int msg_send_bg = 2131232962;

  @DrawableRes
  public static final int msg_send_fail = 2131232963;

  @DrawableRes
  public static final int msg_send_read_bg = 2131232964;

  @DrawableRes
  public static final int msg_super_helper = 2131232965;

  @DrawableRes
  public static final int msg_sure_select = 2131232966;

  @DrawableRes
  public static final int msg_tcl_icon = 2131232967;

  @DrawableRes
  public static final int msg_tmp_head_icon = 2131232968;

  @DrawableRes
  public static final int msg_tv_icon = 2131232969;

  @DrawableRes
  public static final int msg_txt = 2131232970;

  @DrawableRes
  public static final int msg_uncheck = 2131232971;

  @DrawableRes
  public static final int msg_voice = 2131232972;

  @DrawableRes
  public static final int msg_voice_input = 2131232973;

  @DrawableRes
  public static final int msg_voice_input_cancel = 2131232974;

  @DrawableRes
  public static final int msg_voice_read_time_bg = 2131232975;

  @DrawableRes
  public static final int msg_voice_time_bg = 2131232976;

  @DrawableRes
  public static final int mtrl_dialog_background = 2131232977;

  @DrawableRes
  public static final int mtrl_dropdown_arrow = 2131232978;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_down = 2131232979;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_up = 2131232980;

  @DrawableRes
  public static final int mtrl_ic_cancel = 2131232981;

  @DrawableRes
  public static final int mtrl_ic_error = 2131232982;

  @DrawableRes
  public static final int mtrl_popupmenu_background = 2131232983;

  @DrawableRes
  public static final int mtrl_popupmenu_background_dark = 2131232984;

  @DrawableRes
  public static final int mtrl_tabs_default_indicator = 2131232985;

  @DrawableRes
  public static final int music_bg_device_offline = 2131232986;

  @DrawableRes
  public static final int music_bg_lrc_bottom = 2131232987;

  @DrawableRes
  public static final int music_bg_lrc_top = 2131232988;

  @DrawableRes
  public static final int music_bg_pop_dialog = 2131232989;

  @DrawableRes
  public static final int music_bg_popup_common = 2131232990;

  @DrawableRes
  public static final int music_bg_radio_play_count = 2131232991;

  @DrawableRes
  public static final int music_bg_song_info = 2131232992;

  @DrawableRes
  public static final int music_bg_switch_device = 2131232993;

  @DrawableRes
  public static final int music_bg_switch_device_grey = 2131232994;

  @DrawableRes
  public static final int music_bg_switch_device_white = 2131232995;

  @DrawableRes
  public static final int music_bg_vip_tag = 2131232996;

  @DrawableRes
  public static final int music_icon_choose_green = 2131232997;

  @DrawableRes
  public static final int music_icon_close = 2131232998;

  @DrawableRes
  public static final int music_icon_close_grey = 2131232999;

  @DrawableRes
  public static final int music_icon_divider_vertical = 2131233000;

  @DrawableRes
  public static final int music_icon_green_diamond = 2131233001;

  @DrawableRes
  public static final int music_icon_more = 2131233002;

  @DrawableRes
  public static final int music_icon_more_black = 2131233003;

  @DrawableRes
  public static final int music_icon_music_logo_big = 2131233004;

  @DrawableRes
  public static final int music_icon_music_pause = 2131233005;

  @DrawableRes
  public static final int music_icon_music_play = 2131233006;

  @DrawableRes
  public static final int music_icon_next = 2131233007;

  @DrawableRes
  public static final int music_icon_no_song = 2131233008;

  @DrawableRes
  public static final int music_icon_offline_grey = 2131233009;

  @DrawableRes
  public static final int music_icon_pause = 2131233010;

  @DrawableRes
  public static final int music_icon_pause_black = 2131233011;

  @DrawableRes
  public static final int music_icon_pause_playing_tag = 2131233012;

  @DrawableRes
  public static final int music_icon_pause_radio = 2131233013;

  @DrawableRes
  public static final int music_icon_play = 2131233014;

  @DrawableRes
  public static final int music_icon_play_all = 2131233015;

  @DrawableRes
  public static final int music_icon_play_back_arrow = 2131233016;

  @DrawableRes
  public static final int music_icon_play_black = 2131233017;

  @DrawableRes
  public static final int music_icon_play_list = 2131233018;

  @DrawableRes
  public static final int music_icon_play_mode_radom = 2131233019;

  @DrawableRes
  public static final int music_icon_play_mode_sequence = 2131233020;

  @DrawableRes
  public static final int music_icon_play_mode_single = 2131233021;

  @DrawableRes
  public static final int music_icon_play_radio = 2131233022;

  @DrawableRes
  public static final int music_icon_pre = 2131233023;

  @DrawableRes
  public static final int music_icon_qq_logo = 2131233024;

  @DrawableRes
  public static final int music_icon_qqmusic_logo = 2131233025;

  @DrawableRes
  public static final int music_icon_qqmusic_logo_info = 2131233026;

  @DrawableRes
  public static final int music_icon_qqmusic_logo_small = 2131233027;

  @DrawableRes
  public static final int music_icon_right_arrow = 2131233028;

  @DrawableRes
  public static final int music_icon_song_default = 2131233029;

  @DrawableRes
  public static final int music_icon_song_list = 2131233030;

  @DrawableRes
  public static final int music_icon_song_pic = 2131233031;

  @DrawableRes
  public static final int music_icon_song_placeholder = 2131233032;

  @DrawableRes
  public static final int music_icon_switch_device = 2131233033;

  @DrawableRes
  public static final int music_icon_vip = 2131233034;

  @DrawableRes
  public static final int music_icon_volume = 2131233035;

  @DrawableRes
  public static final int music_icon_wechat_logo = 2131233036;

  @DrawableRes
  public static final int music_seekbar_dot = 2131233037;

  @DrawableRes
  public static final int music_shape_song_list = 2131233038;

  @DrawableRes
  public static final int music_vinyl_record = 2131233039;

  @DrawableRes
  public static final int music_vinyl_record_bg = 2131233040;

  /**
   * Nine integers, 2131233041 to 2131233049, are skipped after music_vinyl_record_bg.
   */
  @DrawableRes
  public static final int navigation_empty_icon = 2131233050;

  @DrawableRes
  public static final int nc_ic_ac_add = 2131233051;

  @DrawableRes
  public static final int nc_ic_ac_add_normal = 2131233052;

  @DrawableRes
  public static final int nc_ic_ac_add_pressed = 2131233053;

  @DrawableRes
  public static final int nc_ic_ac_minus = 2131233054;

  @DrawableRes
  public static final int nc_ic_ac_minus_normal = 2131233055;

  @DrawableRes
  public static final int nc_ic_ac_minus_pressed = 2131233056;

  @DrawableRes
  public static final int nc_ic_ac_off = 2131233057;

  @DrawableRes
  public static final int nc_ic_ac_on = 2131233058;

  /**
   * Leaves out 2131233059 and 2131233060 after nc_ic_ac_on.
   */
  @DrawableRes
  public static final int notification_action_background = 2131233061;

  @DrawableRes
  public static final int notification_bg = 2131233062;

  @DrawableRes
  public static final int notification_bg_low = 2131233063;

  @DrawableRes
  public static final int notification_bg_low_normal = 2131233064;

  @DrawableRes
  public static final int notification_bg_low_pressed = 2131233065;

  @DrawableRes
  public static final int notification_bg_normal = 2131233066;

  @DrawableRes
  public static final int notification_bg_normal_pressed = 2131233067;

  @DrawableRes
  public static final int notification_icon_background = 2131233068;

  @DrawableRes
  public static final int notification_template_icon_bg = 2131233069;

  @DrawableRes
  public static final int notification_template_icon_low_bg = 2131233070;

  @DrawableRes
  public static final int notification_tile_bg = 2131233071;

  @DrawableRes
  public static final int notify_panel_notification_icon_bg = 2131233072;

  @DrawableRes
  public static final int nt_right_row = 2131233073;

  @DrawableRes
  public static final int onekey_login_bg = 2131233074;

  @DrawableRes
  public static final int onekey_selector_check = 2131233075;

  @DrawableRes
  public static final int option_checked = 2131233076;

  @DrawableRes
  public static final int option_un_check = 2131233077;

  @DrawableRes
  public static final int order_list_item_bg = 2131233078;

  /**
   * 2131233079 is skipped after order_list_item_bg.
   */
  @DrawableRes
  public static final int oval_f2f4f8_size_28dp = 2131233080;

  @DrawableRes
  public static final int oval_service_process_node_unrealized = 2131233081;

  @DrawableRes
  public static final int paster_btn = 2131233082;

  @DrawableRes
  public static final int phase_circle = 2131233083;

  /**
   * Skips 2131233084 and 2131233085 after phase_circle.
   */
  @DrawableRes
  public static final int photo_select_back = 2131233086;

  @DrawableRes
  public static final int photo_send_bg = 2131233087;

  /**
   * Eight integers, 2131233088 to 2131233095, separate photo_send_bg from this field. A run of
   * picker_ and picture_ values then continues to 2131233181.
   */
  @DrawableRes
  public static final int picker_bg_212126_round = 2131233096;

  @DrawableRes
  public static final int picker_bg_dialog = 2131233097;

  @DrawableRes
  public static final int picker_bg_left_select = 2131233098;

  @DrawableRes
  public static final int picker_bg_right_select = 2131233099;

  @DrawableRes
  public static final int picker_bg_select = 2131233100;

  @DrawableRes
  public static final int picker_ic_back = 2131233101;

  @DrawableRes
  public static final int picture_album_bg = 2131233102;

  @DrawableRes
  public static final int picture_anim_progress = 2131233103;

  @DrawableRes
  public static final int picture_audio_placeholder = 2131233104;

  @DrawableRes
  public static final int picture_btn_bottom_selector = 2131233105;

  @DrawableRes
  public static final int picture_btn_left_bottom_selector = 2131233106;

  @DrawableRes
  public static final int picture_btn_left_false = 2131233107;

  @DrawableRes
  public static final int picture_btn_left_true = 2131233108;

  @DrawableRes
  public static final int picture_btn_music_shape = 2131233109;

  @DrawableRes
  public static final int picture_btn_right_bottom_selector = 2131233110;

  @DrawableRes
  public static final int picture_btn_right_false = 2131233111;

  @DrawableRes
  public static final int picture_btn_right_true = 2131233112;

  @DrawableRes
  public static final int picture_check_green = 2131233113;

  @DrawableRes
  public static final int picture_checkbox_selector = 2131233114;

  @DrawableRes
  public static final int picture_dialog_custom_bg = 2131233115;

  @DrawableRes
  public static final int picture_dialog_shadow = 2131233116;

  @DrawableRes
  public static final int picture_gif_tag = 2131233117;

  @DrawableRes
  public static final int picture_ic_camera = 2131233118;

  @DrawableRes
  public static final int picture_ic_flash_auto = 2131233119;

  @DrawableRes
  public static final int picture_ic_flash_off = 2131233120;

  @DrawableRes
  public static final int picture_ic_flash_on = 2131233121;

  @DrawableRes
  public static final int picture_icon_arrow_down = 2131233122;

  @DrawableRes
  public static final int picture_icon_arrow_up = 2131233123;

  @DrawableRes
  public static final int picture_icon_audio = 2131233124;

  @DrawableRes
  public static final int picture_icon_audio_bg = 2131233125;

  @DrawableRes
  public static final int picture_icon_back = 2131233126;

  @DrawableRes
  public static final int picture_icon_black_delete = 2131233127;

  @DrawableRes
  public static final int picture_icon_blue_org_normal = 2131233128;

  @DrawableRes
  public static final int picture_icon_camera = 2131233129;

  @DrawableRes
  public static final int picture_icon_check = 2131233130;

  @DrawableRes
  public static final int picture_icon_checked = 2131233131;

  @DrawableRes
  public static final int picture_icon_close = 2131233132;

  @DrawableRes
  public static final int picture_icon_data_error = 2131233133;

  @DrawableRes
  public static final int picture_icon_def = 2131233134;

  @DrawableRes
  public static final int picture_icon_def_qq = 2131233135;

  @DrawableRes
  public static final int picture_icon_delete = 2131233136;

  @DrawableRes
  public static final int picture_icon_delete_photo = 2131233137;

  @DrawableRes
  public static final int picture_icon_grey_org_normal = 2131233138;

  @DrawableRes
  public static final int picture_icon_more = 2131233139;

  @DrawableRes
  public static final int picture_icon_no_data = 2131233140;

  @DrawableRes
  public static final int picture_icon_org_normal = 2131233141;

  @DrawableRes
  public static final int picture_icon_org_selected = 2131233142;

  @DrawableRes
  public static final int picture_icon_placeholder = 2131233143;

  @DrawableRes
  public static final int picture_icon_progress = 2131233144;

  @DrawableRes
  public static final int picture_icon_sel = 2131233145;

  @DrawableRes
  public static final int picture_icon_sel_qq = 2131233146;

  @DrawableRes
  public static final int picture_icon_shadow_bg = 2131233147;

  @DrawableRes
  public static final int picture_icon_video = 2131233148;

  @DrawableRes
  public static final int picture_icon_video_play = 2131233149;

  @DrawableRes
  public static final int picture_icon_warning = 2131233150;

  @DrawableRes
  public static final int picture_icon_wechat_check = 2131233151;

  @DrawableRes
  public static final int picture_icon_wechat_down = 2131233152;

  @DrawableRes
  public static final int picture_icon_wechat_up = 2131233153;

  @DrawableRes
  public static final int picture_image_placeholder = 2131233154;

  @DrawableRes
  public static final int picture_item_select_bg = 2131233155;

  @DrawableRes
  public static final int picture_layer_progress = 2131233156;

  @DrawableRes
  public static final int picture_num_oval = 2131233157;

  @DrawableRes
  public static final int picture_orange_oval = 2131233158;

  @DrawableRes
  public static final int picture_original_blue_checkbox = 2131233159;

  @DrawableRes
  public static final int picture_original_checkbox = 2131233160;

  @DrawableRes
  public static final int picture_original_wechat_checkbox = 2131233161;

  @DrawableRes
  public static final int picture_original_wechat_normal = 2131233162;

  @DrawableRes
  public static final int picture_original_wechat_selected = 2131233163;

  @DrawableRes
  public static final int picture_preview_gallery_border_bg = 2131233164;

  @DrawableRes
  public static final int picture_sb_thumb = 2131233165;

  @DrawableRes
  public static final int picture_seek_bar_thumb_normal = 2131233166;

  @DrawableRes
  public static final int picture_seek_bar_thumb_pressed = 2131233167;

  @DrawableRes
  public static final int picture_send_button_bg = 2131233168;

  @DrawableRes
  public static final int picture_send_button_default_bg = 2131233169;

  @DrawableRes
  public static final int picture_view_normal = 2131233170;

  @DrawableRes
  public static final int picture_view_press = 2131233171;

  @DrawableRes
  public static final int picture_wechat_num_oval_normal = 2131233172;

  @DrawableRes
  public static final int picture_wechat_num_oval_selected = 2131233173;

  @DrawableRes
  public static final int picture_wechat_num_selector = 2131233174;

  @DrawableRes
  public static final int picture_wechat_select_cb = 2131233175;

  @DrawableRes
  public static final int player_ic_btn_pause = 2131233176;

  @DrawableRes
  public static final int plus_selector_cancel_view_bg = 2131233177;

  @DrawableRes
  public static final int plus_selector_photo_view_bg = 2131233178;

  @DrawableRes
  public static final int plus_selector_plus = 2131233179;

  @DrawableRes
  public static final int plus_selector_view_bg = 2131233180;

  @DrawableRes
  public static final int plus_test = 2131233181;

  /**
   * A break of 31: plus_test is 2131233181 and this field 2131233213, so 2131233182 through
   * 2131233212 are unnamed here.
   */
  @DrawableRes
  public static final int popwindow_bg = 2131233213;

  /**
   * Six integers, 2131233214 to 2131233219, are skipped after popwindow_bg.
   */
  @DrawableRes
  public static final int progress_bar_bg = 2131233220;

  /**
   * 2131233221 is skipped after progress_bar_bg.
   */
  @DrawableRes
  public static final int progressbar = 2131233222;

  /**
   * Leaves out 2131233223 and 2131233224 after progressbar.
   */
  @DrawableRes
  public static final int push_dialog_error = 2131233225;

  @DrawableRes
  public static final int push_dialog_head_place = 2131233226;

  /**
   * A break of 23, 2131233227 through 2131233249, after push_dialog_head_place.
   */
  @DrawableRes
  public static final int pv_home_change_tab = 2131233250;

  /**
   * Thirteen integers, 2131233251 to 2131233263, lie between pv_home_change_tab and this field.
   */
  @DrawableRes
  public static final int qq = 2131233264;

  /**
   * Six integers, 2131233265 to 2131233270, are skipped after qq.
   */
  @DrawableRes
  public static final int record_voice_icon = 2131233271;

  /**
   * Five integers, 2131233272 to 2131233276, are skipped after record_voice_icon.
   */
  @DrawableRes
  public static final int rectangle_d8d8d8_fillet = 2131233277;

  /**
   * Skips 2131233278 and 2131233279 after rectangle_d8d8d8_fillet.
   */
  @DrawableRes
  public static final int rectangle_eaeaea_fillet = 2131233280;

  /**
   * 2131233281 is skipped after rectangle_eaeaea_fillet.
   */
  @DrawableRes
  public static final int red_check = 2131233282;

  /**
   * Four integers, 2131233283 to 2131233286, are skipped. A run of 123 consecutive values then
   * starts here and ends at remote_title_close_black, 2131233409.
   */
  @DrawableRes
  public static final int red_uncheck = 2131233287;

  @DrawableRes
  public static final int redbox_top_border_background = 2131233288;

  @DrawableRes
  public static final int remote_bg_button = 2131233289;

  @DrawableRes
  public static final int remote_bg_cold = 2131233290;

  @DrawableRes
  public static final int remote_bg_hot = 2131233291;

  @DrawableRes
  public static final int remote_bg_press = 2131233292;

  @DrawableRes
  public static final int remote_bg_status_cold = 2131233293;

  @DrawableRes
  public static final int remote_bg_status_hot = 2131233294;

  @DrawableRes
  public static final int remote_bg_temper = 2131233295;

  @DrawableRes
  public static final int remote_bg_temper_add = 2131233296;

  @DrawableRes
  public static final int remote_bg_temper_subtract = 2131233297;

  @DrawableRes
  public static final int remote_button_style = 2131233298;

  @DrawableRes
  public static final int remote_button_style_cool = 2131233299;

  @DrawableRes
  public static final int remote_button_style_heat = 2131233300;

  @DrawableRes
  public static final int remote_icon_add = 2131233301;

  @DrawableRes
  public static final int remote_icon_auto_wind_enable = 2131233302;

  @DrawableRes
  public static final int remote_icon_auto_wind_unable = 2131233303;

  @DrawableRes
  public static final int remote_icon_clean_mode_cold = 2131233304;

  @DrawableRes
  public static final int remote_icon_clean_mode_enable = 2131233305;

  @DrawableRes
  public static final int remote_icon_clean_mode_hot = 2131233306;

  @DrawableRes
  public static final int remote_icon_clean_mode_unable = 2131233307;

  @DrawableRes
  public static final int remote_icon_ea_heating_cold = 2131233308;

  @DrawableRes
  public static final int remote_icon_ea_heating_enable = 2131233309;

  @DrawableRes
  public static final int remote_icon_ea_heating_hot = 2131233310;

  @DrawableRes
  public static final int remote_icon_ea_heating_unable = 2131233311;

  @DrawableRes
  public static final int remote_icon_effieient_cold = 2131233312;

  @DrawableRes
  public static final int remote_icon_effieient_enable = 2131233313;

  @DrawableRes
  public static final int remote_icon_effieient_hot = 2131233314;

  @DrawableRes
  public static final int remote_icon_effieient_unable = 2131233315;

  @DrawableRes
  public static final int remote_icon_fan_speed_ai = 2131233316;

  @DrawableRes
  public static final int remote_icon_fan_speed_high = 2131233317;

  @DrawableRes
  public static final int remote_icon_fan_speed_low = 2131233318;

  @DrawableRes
  public static final int remote_icon_fan_speed_low_mid = 2131233319;

  @DrawableRes
  public static final int remote_icon_fan_speed_mid = 2131233320;

  @DrawableRes
  public static final int remote_icon_fan_speed_mid_high = 2131233321;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_ai_cool = 2131233322;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_ai_enable = 2131233323;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_ai_hot = 2131233324;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_ai_unable = 2131233325;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_high_cold = 2131233326;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_high_enable = 2131233327;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_high_hot = 2131233328;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_high_unable = 2131233329;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_cold = 2131233330;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_enable = 2131233331;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_hot = 2131233332;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_mid_cool = 2131233333;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_mid_enable = 2131233334;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_mid_hot = 2131233335;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_mid_unable = 2131233336;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_low_unable = 2131233337;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_cold = 2131233338;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_enable = 2131233339;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_high_cool = 2131233340;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_high_enable = 2131233341;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_high_hot = 2131233342;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_high_unable = 2131233343;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_hot = 2131233344;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_mid_unable = 2131233345;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_powerful_cold = 2131233346;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_powerful_enable = 2131233347;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_powerful_hot = 2131233348;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_powerful_unable = 2131233349;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_quiet_cool = 2131233350;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_quiet_enable = 2131233351;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_quiet_hot = 2131233352;

  @DrawableRes
  public static final int remote_icon_fan_speed_mode_quiet_unable = 2131233353;

  @DrawableRes
  public static final int remote_icon_fan_speed_power = 2131233354;

  @DrawableRes
  public static final int remote_icon_fan_speed_quiet = 2131233355;

  @DrawableRes
  public static final int remote_icon_fun_time_task = 2131233356;

  @DrawableRes
  public static final int remote_icon_light_cold = 2131233357;

  @DrawableRes
  public static final int remote_icon_light_enable = 2131233358;

  @DrawableRes
  public static final int remote_icon_light_hot = 2131233359;

  @DrawableRes
  public static final int remote_icon_light_unable = 2131233360;

  @DrawableRes
  public static final int remote_icon_lr_wind_cold = 2131233361;

  @DrawableRes
  public static final int remote_icon_lr_wind_enable = 2131233362;

  @DrawableRes
  public static final int remote_icon_lr_wind_hot = 2131233363;

  @DrawableRes
  public static final int remote_icon_lr_wind_unable = 2131233364;

  @DrawableRes
  public static final int remote_icon_mode_ai = 2131233365;

  @DrawableRes
  public static final int remote_icon_mode_cool = 2131233366;

  @DrawableRes
  public static final int remote_icon_mode_deh = 2131233367;

  @DrawableRes
  public static final int remote_icon_mode_heat = 2131233368;

  @DrawableRes
  public static final int remote_icon_mode_wind = 2131233369;

  @DrawableRes
  public static final int remote_icon_more = 2131233370;

  @DrawableRes
  public static final int remote_icon_more_fun = 2131233371;

  @DrawableRes
  public static final int remote_icon_pre_direct_wind_cold = 2131233372;

  @DrawableRes
  public static final int remote_icon_pre_direct_wind_enable = 2131233373;

  @DrawableRes
  public static final int remote_icon_pre_direct_wind_hot = 2131233374;

  @DrawableRes
  public static final int remote_icon_pre_direct_wind_unable = 2131233375;

  @DrawableRes
  public static final int remote_icon_quiet_mode_cold = 2131233376;

  @DrawableRes
  public static final int remote_icon_quiet_mode_enable = 2131233377;

  @DrawableRes
  public static final int remote_icon_quiet_mode_hot = 2131233378;

  @DrawableRes
  public static final int remote_icon_quiet_mode_unable = 2131233379;

  @DrawableRes
  public static final int remote_icon_reset_mode_enable = 2131233380;

  @DrawableRes
  public static final int remote_icon_reset_mode_unable = 2131233381;

  @DrawableRes
  public static final int remote_icon_run_mode_ai_cool = 2131233382;

  @DrawableRes
  public static final int remote_icon_run_mode_ai_enable = 2131233383;

  @DrawableRes
  public static final int remote_icon_run_mode_ai_unable = 2131233384;

  @DrawableRes
  public static final int remote_icon_run_mode_cold_cool = 2131233385;

  @DrawableRes
  public static final int remote_icon_run_mode_cold_enable = 2131233386;

  @DrawableRes
  public static final int remote_icon_run_mode_cold_unable = 2131233387;

  @DrawableRes
  public static final int remote_icon_run_mode_dehumidification_cool = 2131233388;

  @DrawableRes
  public static final int remote_icon_run_mode_dehumidification_enable = 2131233389;

  @DrawableRes
  public static final int remote_icon_run_mode_dehumidification_unable = 2131233390;

  @DrawableRes
  public static final int remote_icon_run_mode_hot_enable = 2131233391;

  @DrawableRes
  public static final int remote_icon_run_mode_hot_heat = 2131233392;

  @DrawableRes
  public static final int remote_icon_run_mode_hot_unable = 2131233393;

  @DrawableRes
  public static final int remote_icon_run_mode_wind_cold = 2131233394;

  @DrawableRes
  public static final int remote_icon_run_mode_wind_enable = 2131233395;

  @DrawableRes
  public static final int remote_icon_run_mode_wind_unable = 2131233396;

  @DrawableRes
  public static final int remote_icon_sleep_mode_cold = 2131233397;

  @DrawableRes
  public static final int remote_icon_sleep_mode_enable = 2131233398;

  @DrawableRes
  public static final int remote_icon_sleep_mode_hot = 2131233399;

  @DrawableRes
  public static final int remote_icon_sleep_mode_unable = 2131233400;

  @DrawableRes
  public static final int remote_icon_subtract = 2131233401;

  @DrawableRes
  public static final int remote_icon_switch_off = 2131233402;

  @DrawableRes
  public static final int remote_icon_switch_on = 2131233403;

  @DrawableRes
  public static final int remote_icon_time_task = 2131233404;

  @DrawableRes
  public static final int remote_icon_ud_wind_cold = 2131233405;

  @DrawableRes
  public static final int remote_icon_ud_wind_enable = 2131233406;

  @DrawableRes
  public static final int remote_icon_ud_wind_hot = 2131233407;

  @DrawableRes
  public static final int remote_icon_ud_wind_unable = 2131233408;

  @DrawableRes
  public static final int remote_title_close_black = 2131233409;

  /**
   * Four integers, 2131233410 to 2131233413, end the 123-value run. A longer run of 253 values
   * starts here and continues through every scene_ and screen_ field to sel_account_btn_color at
   * 2131233666.
   */
  @DrawableRes
  public static final int rn_dev_delete_bg = 2131233414;

  @DrawableRes
  public static final int rv_e6e6e6_divider_m_33dp = 2131233415;

  @DrawableRes
  public static final int rv_f4f4f4_divider_10dp = 2131233416;

  @DrawableRes
  public static final int samll_face_authenticate = 2131233417;

  @DrawableRes
  public static final int sbar_wifi_add_failed = 2131233418;

  @DrawableRes
  public static final int sbar_wifi_add_success = 2131233419;

  @DrawableRes
  public static final int scan_line = 2131233420;

  @DrawableRes
  public static final int scan_line1 = 2131233421;

  @DrawableRes
  public static final int scan_qrcode_album = 2131233422;

  @DrawableRes
  public static final int scan_qrcode_light_normal = 2131233423;

  @DrawableRes
  public static final int scan_qrcode_light_selected = 2131233424;

  @DrawableRes
  public static final int scene_80f4f5f8_radius_10_bg = 2131233425;

  @DrawableRes
  public static final int scene_ability_item_bg = 2131233426;

  @DrawableRes
  public static final int scene_ability_select_icon = 2131233427;

  @DrawableRes
  public static final int scene_add_auto_time_icon = 2131233428;

  @DrawableRes
  public static final int scene_add_device_time_icon = 2131233429;

  @DrawableRes
  public static final int scene_add_home_close = 2131233430;

  @DrawableRes
  public static final int scene_add_home_tip = 2131233431;

  @DrawableRes
  public static final int scene_add_icon = 2131233432;

  @DrawableRes
  public static final int scene_add_manual_icon = 2131233433;

  @DrawableRes
  public static final int scene_add_playing_bg = 2131233434;

  @DrawableRes
  public static final int scene_add_shape_item_bg = 2131233435;

  @DrawableRes
  public static final int scene_add_weather_time_icon = 2131233436;

  @DrawableRes
  public static final int scene_air_care_bg = 2131233437;

  @DrawableRes
  public static final int scene_air_detai_item_bg = 2131233438;

  @DrawableRes
  public static final int scene_air_device_edit_bg = 2131233439;

  @DrawableRes
  public static final int scene_air_device_edit_icon = 2131233440;

  @DrawableRes
  public static final int scene_air_icon = 2131233441;

  @DrawableRes
  public static final int scene_air_open = 2131233442;

  @DrawableRes
  public static final int scene_air_show_icon = 2131233443;

  @DrawableRes
  public static final int scene_aq = 2131233444;

  @DrawableRes
  public static final int scene_arrow_down_black = 2131233445;

  @DrawableRes
  public static final int scene_arrow_up_black = 2131233446;

  @DrawableRes
  public static final int scene_auto_default_icon = 2131233447;

  @DrawableRes
  public static final int scene_auto_icon = 2131233448;

  @DrawableRes
  public static final int scene_auto_inter_icon = 2131233449;

  @DrawableRes
  public static final int scene_auto_top_bg = 2131233450;

  @DrawableRes
  public static final int scene_auto_type_bg = 2131233451;

  @DrawableRes
  public static final int scene_back_icon = 2131233452;

  @DrawableRes
  public static final int scene_bg_14ff4040_radius_100 = 2131233453;

  @DrawableRes
  public static final int scene_bg_automatic_tag = 2131233454;

  @DrawableRes
  public static final int scene_bg_log_detail_divide = 2131233455;

  @DrawableRes
  public static final int scene_bg_manual_tag = 2131233456;

  @DrawableRes
  public static final int scene_care_icon = 2131233457;

  @DrawableRes
  public static final int scene_checked_blue_icon = 2131233458;

  @DrawableRes
  public static final int scene_checked_icon = 2131233459;

  @DrawableRes
  public static final int scene_clock_picker_bg = 2131233460;

  @DrawableRes
  public static final int scene_color_cursor = 2131233461;

  @DrawableRes
  public static final int scene_color_seekbar_thumb = 2131233462;

  @DrawableRes
  public static final int scene_com_grey_right_arrow = 2131233463;

  @DrawableRes
  public static final int scene_common_blue_check_bg = 2131233464;

  @DrawableRes
  public static final int scene_common_check_bg = 2131233465;

  @DrawableRes
  public static final int scene_condition_more_icon = 2131233466;

  @DrawableRes
  public static final int scene_control_device_icon = 2131233467;

  @DrawableRes
  public static final int scene_countdown = 2131233468;

  @DrawableRes
  public static final int scene_delay = 2131233469;

  @DrawableRes
  public static final int scene_delay_icon = 2131233470;

  @DrawableRes
  public static final int scene_delete_icon = 2131233471;

  @DrawableRes
  public static final int scene_detail_bg = 2131233472;

  @DrawableRes
  public static final int scene_device_action = 2131233473;

  @DrawableRes
  public static final int scene_device_icon = 2131233474;

  @DrawableRes
  public static final int scene_device_item_offline = 2131233475;

  @DrawableRes
  public static final int scene_device_offline = 2131233476;

  @DrawableRes
  public static final int scene_dialog_smart_voice_item_error = 2131233477;

  @DrawableRes
  public static final int scene_down_arrow = 2131233478;

  @DrawableRes
  public static final int scene_edit_name_icon = 2131233479;

  @DrawableRes
  public static final int scene_empty_icon = 2131233480;

  @DrawableRes
  public static final int scene_execute_ic_fail = 2131233481;

  @DrawableRes
  public static final int scene_execute_ic_fail_gary = 2131233482;

  @DrawableRes
  public static final int scene_execute_ic_skip = 2131233483;

  @DrawableRes
  public static final int scene_execute_ic_success = 2131233484;

  @DrawableRes
  public static final int scene_execute_ic_success_gery = 2131233485;

  @DrawableRes
  public static final int scene_execute_ic_timing = 2131233486;

  @DrawableRes
  public static final int scene_execute_ic_timing_gery = 2131233487;

  @DrawableRes
  public static final int scene_execute_ic_waiting = 2131233488;

  @DrawableRes
  public static final int scene_f4f5f8_14_bg = 2131233489;

  @DrawableRes
  public static final int scene_f7f8fa_10dp_bg = 2131233490;

  @DrawableRes
  public static final int scene_fail_error = 2131233491;

  @DrawableRes
  public static final int scene_feedback_close = 2131233492;

  @DrawableRes
  public static final int scene_feedback_cursor_bg = 2131233493;

  @DrawableRes
  public static final int scene_feedback_divide = 2131233494;

  @DrawableRes
  public static final int scene_feedback_et_bg = 2131233495;

  @DrawableRes
  public static final int scene_feedback_selector = 2131233496;

  @DrawableRes
  public static final int scene_head_common_bg = 2131233497;

  @DrawableRes
  public static final int scene_healthy_air_report = 2131233498;

  @DrawableRes
  public static final int scene_healthy_right_arrow = 2131233499;

  @DrawableRes
  public static final int scene_heat_bg = 2131233500;

  @DrawableRes
  public static final int scene_heat_icon = 2131233501;

  @DrawableRes
  public static final int scene_humidity_icon = 2131233502;

  @DrawableRes
  public static final int scene_humidity_show_icon = 2131233503;

  @DrawableRes
  public static final int scene_humity = 2131233504;

  @DrawableRes
  public static final int scene_icon_delay = 2131233505;

  @DrawableRes
  public static final int scene_icon_device_more = 2131233506;

  @DrawableRes
  public static final int scene_icon_env = 2131233507;

  @DrawableRes
  public static final int scene_icon_select_icon = 2131233508;

  @DrawableRes
  public static final int scene_icon_time = 2131233509;

  @DrawableRes
  public static final int scene_indicator_line = 2131233510;

  @DrawableRes
  public static final int scene_item_bg = 2131233511;

  @DrawableRes
  public static final int scene_item_grey_bg = 2131233512;

  @DrawableRes
  public static final int scene_light_group = 2131233513;

  @DrawableRes
  public static final int scene_light_progress = 2131233514;

  @DrawableRes
  public static final int scene_light_progress_bg = 2131233515;

  @DrawableRes
  public static final int scene_light_setting_icon = 2131233516;

  @DrawableRes
  public static final int scene_location_icon = 2131233517;

  @DrawableRes
  public static final int scene_location_small_icon = 2131233518;

  @DrawableRes
  public static final int scene_log_delete_bg = 2131233519;

  @DrawableRes
  public static final int scene_log_fail_icon = 2131233520;

  @DrawableRes
  public static final int scene_log_icon = 2131233521;

  @DrawableRes
  public static final int scene_log_item_bg = 2131233522;

  @DrawableRes
  public static final int scene_log_item_end_bg = 2131233523;

  @DrawableRes
  public static final int scene_log_item_middle_bg = 2131233524;

  @DrawableRes
  public static final int scene_log_item_single_bg = 2131233525;

  @DrawableRes
  public static final int scene_log_item_start_bg = 2131233526;

  @DrawableRes
  public static final int scene_log_more_icon = 2131233527;

  @DrawableRes
  public static final int scene_log_tip_icon = 2131233528;

  @DrawableRes
  public static final int scene_manua_icon = 2131233529;

  @DrawableRes
  public static final int scene_manual_add_icon = 2131233530;

  @DrawableRes
  public static final int scene_manual_default_icon = 2131233531;

  @DrawableRes
  public static final int scene_manual_icon = 2131233532;

  @DrawableRes
  public static final int scene_manual_icon_edit = 2131233533;

  @DrawableRes
  public static final int scene_manual_loading = 2131233534;

  @DrawableRes
  public static final int scene_manual_play = 2131233535;

  @DrawableRes
  public static final int scene_manual_play_bg = 2131233536;

  @DrawableRes
  public static final int scene_manual_send_icon = 2131233537;

  @DrawableRes
  public static final int scene_manual_success = 2131233538;

  @DrawableRes
  public static final int scene_manual_top_bg = 2131233539;

  @DrawableRes
  public static final int scene_message_bg = 2131233540;

  @DrawableRes
  public static final int scene_message_icon = 2131233541;

  @DrawableRes
  public static final int scene_message_photo = 2131233542;

  @DrawableRes
  public static final int scene_message_txt = 2131233543;

  @DrawableRes
  public static final int scene_message_video = 2131233544;

  @DrawableRes
  public static final int scene_message_voice = 2131233545;

  @DrawableRes
  public static final int scene_mine_list_bg = 2131233546;

  @DrawableRes
  public static final int scene_more_icon = 2131233547;

  @DrawableRes
  public static final int scene_msg_bg_big = 2131233548;

  @DrawableRes
  public static final int scene_msg_bg_small = 2131233549;

  @DrawableRes
  public static final int scene_msg_unread_bg = 2131233550;

  @DrawableRes
  public static final int scene_no_scene_image = 2131233551;

  @DrawableRes
  public static final int scene_notify_icon = 2131233552;

  @DrawableRes
  public static final int scene_notify_icon_unable = 2131233553;

  @DrawableRes
  public static final int scene_product_item_bg = 2131233554;

  @DrawableRes
  public static final int scene_product_list_bg = 2131233555;

  @DrawableRes
  public static final int scene_raduis_up = 2131233556;

  @DrawableRes
  public static final int scene_recommend_item_bg = 2131233557;

  @DrawableRes
  public static final int scene_recommend_jump = 2131233558;

  @DrawableRes
  public static final int scene_recommend_right_arrow = 2131233559;

  @DrawableRes
  public static final int scene_recommend_shop_shape = 2131233560;

  @DrawableRes
  public static final int scene_right_top_tag_bg = 2131233561;

  @DrawableRes
  public static final int scene_seekbar_thumb = 2131233562;

  @DrawableRes
  public static final int scene_select_date_icon = 2131233563;

  @DrawableRes
  public static final int scene_select_pull_down = 2131233564;

  @DrawableRes
  public static final int scene_select_pull_up = 2131233565;

  @DrawableRes
  public static final int scene_shape_item_bg = 2131233566;

  @DrawableRes
  public static final int scene_shape_item_relative_device = 2131233567;

  @DrawableRes
  public static final int scene_shape_recommend_item = 2131233568;

  @DrawableRes
  public static final int scene_shape_recommend_item_white = 2131233569;

  @DrawableRes
  public static final int scene_shape_shadow_bg = 2131233570;

  @DrawableRes
  public static final int scene_shape_shadow_small_bg = 2131233571;

  @DrawableRes
  public static final int scene_share_icon = 2131233572;

  @DrawableRes
  public static final int scene_smart_card = 2131233573;

  @DrawableRes
  public static final int scene_start_now_bg = 2131233574;

  @DrawableRes
  public static final int scene_tem_show_icon = 2131233575;

  @DrawableRes
  public static final int scene_temp = 2131233576;

  @DrawableRes
  public static final int scene_temp_icon = 2131233577;

  @DrawableRes
  public static final int scene_time_check_bg = 2131233578;

  @DrawableRes
  public static final int scene_time_selected = 2131233579;

  @DrawableRes
  public static final int scene_time_selector = 2131233580;

  @DrawableRes
  public static final int scene_time_start_icon = 2131233581;

  @DrawableRes
  public static final int scene_time_tv_check_bg = 2131233582;

  @DrawableRes
  public static final int scene_time_un_selected = 2131233583;

  @DrawableRes
  public static final int scene_timer = 2131233584;

  @DrawableRes
  public static final int scene_timing_icon = 2131233585;

  @DrawableRes
  public static final int scene_un_check_icon = 2131233586;

  @DrawableRes
  public static final int scene_up_arrow = 2131233587;

  @DrawableRes
  public static final int scene_up_icon = 2131233588;

  @DrawableRes
  public static final int scene_virtual_blur = 2131233589;

  @DrawableRes
  public static final int scene_virtual_blur_bg = 2131233590;

  @DrawableRes
  public static final int scene_virtual_button_bg = 2131233591;

  @DrawableRes
  public static final int scene_virtual_check_bg = 2131233592;

  @DrawableRes
  public static final int scene_virtual_checking = 2131233593;

  @DrawableRes
  public static final int scene_virtual_disable_check = 2131233594;

  @DrawableRes
  public static final int scene_virtual_enter_icon = 2131233595;

  @DrawableRes
  public static final int scene_virtual_exit_arrow = 2131233596;

  @DrawableRes
  public static final int scene_virtual_operator_bg = 2131233597;

  @DrawableRes
  public static final int scene_virtual_operator_transition = 2131233598;

  @DrawableRes
  public static final int scene_virtual_tab_chosing = 2131233599;

  @DrawableRes
  public static final int scene_virtual_tab_normal = 2131233600;

  @DrawableRes
  public static final int scene_virtual_uncheck = 2131233601;

  @DrawableRes
  public static final int scene_weather_change = 2131233602;

  @DrawableRes
  public static final int scene_weather_change_icon = 2131233603;

  @DrawableRes
  public static final int scene_weather_icon = 2131233604;

  @DrawableRes
  public static final int scene_weather_show_icon = 2131233605;

  @DrawableRes
  public static final int scene_week_check_bg = 2131233606;

  @DrawableRes
  public static final int scene_week_checked_bg = 2131233607;

  @DrawableRes
  public static final int scene_week_select_bg = 2131233608;

  @DrawableRes
  public static final int scene_week_un_check_bg = 2131233609;

  @DrawableRes
  public static final int scenel_placeholder = 2131233610;

  @DrawableRes
  public static final int scenn_bg_bec4c7_radius_100 = 2131233611;

  @DrawableRes
  public static final int screen_banner_bottom_bg = 2131233612;

  @DrawableRes
  public static final int screen_bg_item_image_buttom = 2131233613;

  @DrawableRes
  public static final int screen_bg_poisition_1 = 2131233614;

  @DrawableRes
  public static final int screen_bg_poisition_2 = 2131233615;

  @DrawableRes
  public static final int screen_bg_poisition_3 = 2131233616;

  @DrawableRes
  public static final int screen_bg_poisition_normal = 2131233617;

  @DrawableRes
  public static final int screen_bg_trems_item = 2131233618;

  @DrawableRes
  public static final int screen_bottom_bg = 2131233619;

  @DrawableRes
  public static final int screen_dot_gery = 2131233620;

  @DrawableRes
  public static final int screen_dot_white = 2131233621;

  @DrawableRes
  public static final int screen_ic_edit_clear = 2131233622;

  @DrawableRes
  public static final int screen_ic_remote_control = 2131233623;

  @DrawableRes
  public static final int screen_icon_choose = 2131233624;

  @DrawableRes
  public static final int screen_icon_delete = 2131233625;

  @DrawableRes
  public static final int screen_icon_download_to_tv = 2131233626;

  @DrawableRes
  public static final int screen_icon_ear_left = 2131233627;

  @DrawableRes
  public static final int screen_icon_ear_right = 2131233628;

  @DrawableRes
  public static final int screen_icon_iqiyi_video = 2131233629;

  @DrawableRes
  public static final int screen_icon_iqiyi_video_head = 2131233630;

  @DrawableRes
  public static final int screen_icon_like = 2131233631;

  @DrawableRes
  public static final int screen_icon_liked = 2131233632;

  @DrawableRes
  public static final int screen_icon_more_right_arrow = 2131233633;

  @DrawableRes
  public static final int screen_icon_not_selected = 2131233634;

  @DrawableRes
  public static final int screen_icon_photo_rotate = 2131233635;

  @DrawableRes
  public static final int screen_icon_play = 2131233636;

  @DrawableRes
  public static final int screen_icon_play_red = 2131233637;

  @DrawableRes
  public static final int screen_icon_playing = 2131233638;

  @DrawableRes
  public static final int screen_icon_projection = 2131233639;

  @DrawableRes
  public static final int screen_icon_projection_dark = 2131233640;

  @DrawableRes
  public static final int screen_icon_renewal = 2131233641;

  @DrawableRes
  public static final int screen_icon_right_arrow = 2131233642;

  @DrawableRes
  public static final int screen_icon_right_arrow_36px = 2131233643;

  @DrawableRes
  public static final int screen_icon_score = 2131233644;

  @DrawableRes
  public static final int screen_icon_search = 2131233645;

  @DrawableRes
  public static final int screen_icon_search_bar = 2131233646;

  @DrawableRes
  public static final int screen_icon_selected = 2131233647;

  @DrawableRes
  public static final int screen_icon_shadow = 2131233648;

  @DrawableRes
  public static final int screen_icon_star = 2131233649;

  @DrawableRes
  public static final int screen_icon_switch = 2131233650;

  @DrawableRes
  public static final int screen_icon_tab_more = 2131233651;

  @DrawableRes
  public static final int screen_icon_tencent_video = 2131233652;

  @DrawableRes
  public static final int screen_icon_tencent_video_head = 2131233653;

  @DrawableRes
  public static final int screen_icon_video_formal = 2131233654;

  @DrawableRes
  public static final int screen_icon_video_fragment = 2131233655;

  @DrawableRes
  public static final int screen_icon_video_notice = 2131233656;

  @DrawableRes
  public static final int screen_icon_vip = 2131233657;

  @DrawableRes
  public static final int screen_left_white_arrow = 2131233658;

  @DrawableRes
  public static final int screen_player_bottom_bg = 2131233659;

  @DrawableRes
  public static final int screen_player_top_bg = 2131233660;

  @DrawableRes
  public static final int screen_shape_33ffffff_radius_50 = 2131233661;

  @DrawableRes
  public static final int screen_shape_d8d8d8_radius_6 = 2131233662;

  @DrawableRes
  public static final int screen_shape_f7f8fa_radius_50 = 2131233663;

  @DrawableRes
  public static final int scrollbar_view_thumb = 2131233664;

  @DrawableRes
  public static final int seekbar_progress_drawable = 2131233665;

  /**
   * Last field of the 253-value run that began at rn_dev_delete_bg (2131233414 + 252 =
   * 2131233666).
   */
  @DrawableRes
  public static final int sel_account_btn_color = 2131233666;

  /**
   * Eight integers, 2131233667 to 2131233674, are skipped after sel_account_btn_color.
   */
  @DrawableRes
  public static final int select_core_menu_drawable = 2131233675;

  @DrawableRes
  public static final int select_credentials_submit_bg = 2131233676;

  @DrawableRes
  public static final int selector_btn_common = 2131233677;

  @DrawableRes
  public static final int selector_check = 2131233678;

  /**
   * 2131233679 is skipped after selector_check.
   */
  @DrawableRes
  public static final int selector_group_control_edit_check = 2131233680;

  @DrawableRes
  public static final int selector_left_group_control_radius_25 = 2131233681;

  @DrawableRes
  public static final int selector_login_btn = 2131233682;

  @DrawableRes
  public static final int selector_pickerview_btn = 2131233683;

  /**
   * 2131233684 has no field; selector_pickerview_btn holds 2131233683.
   */
  @DrawableRes
  public static final int selector_right_group_control_radius_25 = 2131233685;

  @DrawableRes
  public static final int selector_scan_qrcode_light = 2131233686;

  /**
   * Eleven integers, 2131233687 to 2131233697, lie between selector_scan_qrcode_light and this
   * field.
   */
  @DrawableRes
  public static final int send_button_bg = 2131233698;

  @DrawableRes
  public static final int send_voice_bg = 2131233699;

  @DrawableRes
  public static final int send_voice_hide_bg = 2131233700;

  @DrawableRes
  public static final int service2_add = 2131233701;

  @DrawableRes
  public static final int service2_assess_text_selsect = 2131233702;

  @DrawableRes
  public static final int service2_fault_case_chosing = 2131233703;

  @DrawableRes
  public static final int service2_ic_assess_thanks = 2131233704;

  @DrawableRes
  public static final int service2_ic_default_avatar = 2131233705;

  @DrawableRes
  public static final int service2_ic_star_normal = 2131233706;

  @DrawableRes
  public static final int service2_ic_star_select = 2131233707;

  @DrawableRes
  public static final int service2_indicator_bg = 2131233708;

  @DrawableRes
  public static final int service2_left_title = 2131233709;

  @DrawableRes
  public static final int service2_repair_add_device_bg = 2131233710;

  @DrawableRes
  public static final int service2_repair_black_add = 2131233711;

  @DrawableRes
  public static final int service2_repair_cursor = 2131233712;

  @DrawableRes
  public static final int service2_repair_delete = 2131233713;

  @DrawableRes
  public static final int service2_repair_edit_bg = 2131233714;

  @DrawableRes
  public static final int service2_repair_right_arrow = 2131233715;

  @DrawableRes
  public static final int service2_right_title = 2131233716;

  @DrawableRes
  public static final int service2_shape_chose_title = 2131233717;

  @DrawableRes
  public static final int service2_shape_shadow_10dp = 2131233718;

  @DrawableRes
  public static final int service2_shape_shadow_13dp = 2131233719;

  @DrawableRes
  public static final int service2_shape_shadow_16dp = 2131233720;

  @DrawableRes
  public static final int service2_shape_shadow_8dp = 2131233721;

  @DrawableRes
  public static final int service2_shape_top_round_16dp = 2131233722;

  @DrawableRes
  public static final int service_bg_assess_complete = 2131233723;

  /**
   * 2131233724 is skipped after service_bg_assess_complete.
   */
  @DrawableRes
  public static final int service_detail_icon = 2131233725;

  /**
   * Four integers, 2131233726 to 2131233729, are skipped after service_detail_icon.
   */
  @DrawableRes
  public static final int servicew_ic_assess_more = 2131233730;

  @DrawableRes
  public static final int shadow_tab_bottom = 2131233731;

  @DrawableRes
  public static final int shape_08000000_radius_9 = 2131233732;

  @DrawableRes
  public static final int shape_4d79ff_60_radius_21dp_bg = 2131233733;

  @DrawableRes
  public static final int shape_4d79ff_radius_10dp = 2131233734;

  @DrawableRes
  public static final int shape_4d79ff_radius_12 = 2131233735;

  @DrawableRes
  public static final int shape_4d79ff_radius_12_left = 2131233736;

  @DrawableRes
  public static final int shape_4d79ff_radius_21dp_bg = 2131233737;

  @DrawableRes
  public static final int shape_account_gray_point = 2131233738;

  @DrawableRes
  public static final int shape_account_red_point = 2131233739;

  @DrawableRes
  public static final int shape_add_credentials = 2131233740;

  @DrawableRes
  public static final int shape_ai_device_round_bg = 2131233741;

  @DrawableRes
  public static final int shape_ai_function = 2131233742;

  @DrawableRes
  public static final int shape_ai_function_status = 2131233743;

  /**
   * 2131233744 is skipped after shape_ai_function_status.
   */
  @DrawableRes
  public static final int shape_brand_air_intelligence = 2131233745;

  @DrawableRes
  public static final int shape_button_normal_bg = 2131233746;

  @DrawableRes
  public static final int shape_button_seleted_bg = 2131233747;

  @DrawableRes
  public static final int shape_cancel_service = 2131233748;

  /**
   * 2131233749 is skipped after shape_cancel_service.
   */
  @DrawableRes
  public static final int shape_circle_818384_4dp = 2131233750;

  /**
   * Six integers, 2131233751 to 2131233756, separate shape_circle_818384_4dp from this field.
   */
  @DrawableRes
  public static final int shape_copy = 2131233757;

  @DrawableRes
  public static final int shape_credentials_submit_enabled = 2131233758;

  @DrawableRes
  public static final int shape_credentials_submit_unabled = 2131233759;

  @DrawableRes
  public static final int shape_delete_credentials_pic_bg = 2131233760;

  /**
   * Leaves out 2131233761 and 2131233762 after shape_delete_credentials_pic_bg.
   */
  @DrawableRes
  public static final int shape_divider_identifying = 2131233763;

  @DrawableRes
  public static final int shape_e9ebef_radius_22dp = 2131233764;

  @DrawableRes
  public static final int shape_f2f4f8_radius_10_bg = 2131233765;

  @DrawableRes
  public static final int shape_f2f4f8_radius_10_top = 2131233766;

  @DrawableRes
  public static final int shape_f2f4f8_radius_20_bg = 2131233767;

  @DrawableRes
  public static final int shape_f2f4f8_top_radius_16dp_bg = 2131233768;

  @DrawableRes
  public static final int shape_f4f5f8_radius_21dp_bg = 2131233769;

  @DrawableRes
  public static final int shape_f4f5f8_radius_50dp_bg = 2131233770;

  /**
   * 2131233771 is skipped after shape_f4f5f8_radius_50dp_bg.
   */
  @DrawableRes
  public static final int shape_f7f8fa_radius_10dp = 2131233772;

  @DrawableRes
  public static final int shape_f7f8fa_radius_6dp = 2131233773;

  @DrawableRes
  public static final int shape_ff4040_60_stroke_radius_4dp = 2131233774;

  @DrawableRes
  public static final int shape_ff4040_stroke_radius_12dp = 2131233775;

  @DrawableRes
  public static final int shape_ff4040_stroke_radius_14dp = 2131233776;

  @DrawableRes
  public static final int shape_ff4040_stroke_radius_20dp = 2131233777;

  @DrawableRes
  public static final int shape_ffffff_radius_10_bottom = 2131233778;

  @DrawableRes
  public static final int shape_ffffff_radius_10_top = 2131233779;

  @DrawableRes
  public static final int shape_ffffff_radius_12_robot = 2131233780;

  @DrawableRes
  public static final int shape_ffffff_radius_12dp = 2131233781;

  @DrawableRes
  public static final int shape_ffffff_radius_16dp_bg = 2131233782;

  @DrawableRes
  public static final int shape_group_control_device_bg = 2131233783;

  @DrawableRes
  public static final int shape_group_control_device_bg_radius_12 = 2131233784;

  @DrawableRes
  public static final int shape_group_control_shadow_bg = 2131233785;

  @DrawableRes
  public static final int shape_group_control_shadow_bg_radius_25 = 2131233786;

  @DrawableRes
  public static final int shape_icv_et_bg_focus = 2131233787;

  @DrawableRes
  public static final int shape_icv_et_bg_input = 2131233788;

  @DrawableRes
  public static final int shape_icv_et_bg_normal = 2131233789;

  /**
   * Skips 2131233790 and 2131233791 after shape_icv_et_bg_normal.
   */
  @DrawableRes
  public static final int shape_map_logo_bg = 2131233792;

  /**
   * 2131233793 is skipped after shape_map_logo_bg.
   */
  @DrawableRes
  public static final int shape_new_message = 2131233794;

  /**
   * Four integers, 2131233795 to 2131233798, are skipped after shape_new_message.
   */
  @DrawableRes
  public static final int shape_progressbar = 2131233799;

  @DrawableRes
  public static final int shape_reasoning_param = 2131233800;

  /**
   * Leaves out 2131233801 and 2131233802 after shape_reasoning_param.
   */
  @DrawableRes
  public static final int shape_service_process_line_realized = 2131233803;

  @DrawableRes
  public static final int shape_service_process_line_unrealized = 2131233804;

  @DrawableRes
  public static final int shape_signal_device_round_bg = 2131233805;

  /**
   * Skips 2131233806 and 2131233807 after shape_signal_device_round_bg.
   */
  @DrawableRes
  public static final int shape_vertical_line = 2131233808;

  /**
   * Leaves out 2131233809 and 2131233810 after shape_vertical_line.
   */
  @DrawableRes
  public static final int share_divider = 2131233811;

  @DrawableRes
  public static final int share_success = 2131233812;

  /**
   * Twelve integers, 2131233813 to 2131233824, lie between share_success and this field.
   */
  @DrawableRes
  public static final int sign_in_default = 2131233825;

  @DrawableRes
  public static final int simple_list_item_selector = 2131233826;

  @DrawableRes
  public static final int simple_list_un_check_item_selector = 2131233827;

  @DrawableRes
  public static final int small_card_bg = 2131233828;

  @DrawableRes
  public static final int small_fingerprint_authenticate = 2131233829;

  /**
   * The widest break in the listing: small_fingerprint_authenticate is 2131233829 and this field
   * 2131234134, so 304 integers, 2131233830 through 2131234133, have no field here. A run of 159
   * consecutive speech_ values then starts here and ends at speech_wind_speed_btn_blue,
   * 2131234292.
   */
  @DrawableRes
  public static final int speech_agreement_switch_selector = 2131234134;

  @DrawableRes
  public static final int speech_agreement_switch_selector_blue = 2131234135;

  @DrawableRes
  public static final int speech_audition_selector = 2131234136;

  @DrawableRes
  public static final int speech_bg_call_float = 2131234137;

  @DrawableRes
  public static final int speech_bg_clear_shape = 2131234138;

  @DrawableRes
  public static final int speech_bg_contacts_detail_check = 2131234139;

  @DrawableRes
  public static final int speech_bg_contacts_detail_check_blue = 2131234140;

  @DrawableRes
  public static final int speech_bg_contacts_detail_select = 2131234141;

  @DrawableRes
  public static final int speech_bg_contacts_detail_select_blue = 2131234142;

  @DrawableRes
  public static final int speech_bg_contacts_detail_uncheck = 2131234143;

  @DrawableRes
  public static final int speech_bg_item_command = 2131234144;

  @DrawableRes
  public static final int speech_bg_item_command_sub = 2131234145;

  @DrawableRes
  public static final int speech_bg_nearby_list = 2131234146;

  @DrawableRes
  public static final int speech_bg_page_command_study = 2131234147;

  @DrawableRes
  public static final int speech_bg_page_voice_record = 2131234148;

  @DrawableRes
  public static final int speech_bg_record_button = 2131234149;

  @DrawableRes
  public static final int speech_bg_study_step = 2131234150;

  @DrawableRes
  public static final int speech_bg_text_bubble = 2131234151;

  @DrawableRes
  public static final int speech_bg_timber_gender = 2131234152;

  @DrawableRes
  public static final int speech_bg_timbre_cover = 2131234153;

  @DrawableRes
  public static final int speech_bg_timbre_down = 2131234154;

  @DrawableRes
  public static final int speech_bg_timbre_item = 2131234155;

  @DrawableRes
  public static final int speech_bg_timbre_player = 2131234156;

  @DrawableRes
  public static final int speech_bg_voice_add_user = 2131234157;

  @DrawableRes
  public static final int speech_bg_voice_device_icon_bg = 2131234158;

  @DrawableRes
  public static final int speech_bg_voice_handfree_select = 2131234159;

  @DrawableRes
  public static final int speech_bg_voice_mute_select = 2131234160;

  @DrawableRes
  public static final int speech_bg_voice_register_pre_bg = 2131234161;

  @DrawableRes
  public static final int speech_button_selector = 2131234162;

  @DrawableRes
  public static final int speech_button_selector_disable_grey = 2131234163;

  @DrawableRes
  public static final int speech_clone_tips_step_2 = 2131234164;

  @DrawableRes
  public static final int speech_clone_tips_step_3 = 2131234165;

  @DrawableRes
  public static final int speech_clone_tips_step_4 = 2131234166;

  @DrawableRes
  public static final int speech_close_record = 2131234167;

  @DrawableRes
  public static final int speech_contacts_device_call_icon = 2131234168;

  @DrawableRes
  public static final int speech_ic_ac = 2131234169;

  @DrawableRes
  public static final int speech_ic_ac_1 = 2131234170;

  @DrawableRes
  public static final int speech_ic_add_user = 2131234171;

  @DrawableRes
  public static final int speech_ic_agreement_select = 2131234172;

  @DrawableRes
  public static final int speech_ic_agreement_select_blue = 2131234173;

  @DrawableRes
  public static final int speech_ic_agreement_unselected = 2131234174;

  @DrawableRes
  public static final int speech_ic_audition_disable = 2131234175;

  @DrawableRes
  public static final int speech_ic_audition_enable = 2131234176;

  @DrawableRes
  public static final int speech_ic_auditiong_playing = 2131234177;

  @DrawableRes
  public static final int speech_ic_call_out = 2131234178;

  @DrawableRes
  public static final int speech_ic_check = 2131234179;

  @DrawableRes
  public static final int speech_ic_check_blue = 2131234180;

  @DrawableRes
  public static final int speech_ic_close = 2131234181;

  @DrawableRes
  public static final int speech_ic_command_category = 2131234182;

  @DrawableRes
  public static final int speech_ic_commands_slide_up = 2131234183;

  @DrawableRes
  public static final int speech_ic_delete = 2131234184;

  @DrawableRes
  public static final int speech_ic_finish = 2131234185;

  @DrawableRes
  public static final int speech_ic_float_call = 2131234186;

  @DrawableRes
  public static final int speech_ic_float_call_red = 2131234187;

  @DrawableRes
  public static final int speech_ic_next_disable = 2131234188;

  @DrawableRes
  public static final int speech_ic_next_enable = 2131234189;

  @DrawableRes
  public static final int speech_ic_notify_warning = 2131234190;

  @DrawableRes
  public static final int speech_ic_play_white = 2131234191;

  @DrawableRes
  public static final int speech_ic_playing_white = 2131234192;

  @DrawableRes
  public static final int speech_ic_record_complete_disable = 2131234193;

  @DrawableRes
  public static final int speech_ic_record_complete_enable = 2131234194;

  @DrawableRes
  public static final int speech_ic_record_fail = 2131234195;

  @DrawableRes
  public static final int speech_ic_record_success = 2131234196;

  @DrawableRes
  public static final int speech_ic_recording = 2131234197;

  @DrawableRes
  public static final int speech_ic_recording_pressed = 2131234198;

  @DrawableRes
  public static final int speech_ic_right_arrow = 2131234199;

  @DrawableRes
  public static final int speech_ic_start_record = 2131234200;

  @DrawableRes
  public static final int speech_ic_start_record_small = 2131234201;

  @DrawableRes
  public static final int speech_ic_state_creating = 2131234202;

  @DrawableRes
  public static final int speech_ic_state_fail = 2131234203;

  @DrawableRes
  public static final int speech_ic_study_holder = 2131234204;

  @DrawableRes
  public static final int speech_ic_tag = 2131234205;

  @DrawableRes
  public static final int speech_ic_timbre_selected = 2131234206;

  @DrawableRes
  public static final int speech_ic_timbre_selected_blue = 2131234207;

  @DrawableRes
  public static final int speech_ic_timbre_unselected = 2131234208;

  @DrawableRes
  public static final int speech_ic_timbre_upload_success = 2131234209;

  @DrawableRes
  public static final int speech_ic_timbre_uploading = 2131234210;

  @DrawableRes
  public static final int speech_ic_tips = 2131234211;

  @DrawableRes
  public static final int speech_ic_voice_answer = 2131234212;

  @DrawableRes
  public static final int speech_ic_voice_call_change = 2131234213;

  @DrawableRes
  public static final int speech_ic_voice_delete = 2131234214;

  @DrawableRes
  public static final int speech_ic_voice_delete_disable = 2131234215;

  @DrawableRes
  public static final int speech_ic_voice_device_type = 2131234216;

  @DrawableRes
  public static final int speech_ic_voice_device_type_big = 2131234217;

  @DrawableRes
  public static final int speech_ic_voice_feature_empty = 2131234218;

  @DrawableRes
  public static final int speech_ic_voice_mute_off = 2131234219;

  @DrawableRes
  public static final int speech_ic_voice_mute_on = 2131234220;

  @DrawableRes
  public static final int speech_ic_voice_refuse = 2131234221;

  @DrawableRes
  public static final int speech_ic_voice_speake_off = 2131234222;

  @DrawableRes
  public static final int speech_ic_voice_speake_on = 2131234223;

  @DrawableRes
  public static final int speech_icon_list = 2131234224;

  @DrawableRes
  public static final int speech_icon_list_off = 2131234225;

  @DrawableRes
  public static final int speech_indicator_line_blue = 2131234226;

  @DrawableRes
  public static final int speech_indicator_line_red = 2131234227;

  @DrawableRes
  public static final int speech_nearly_wake_up_bg = 2131234228;

  @DrawableRes
  public static final int speech_next_selector = 2131234229;

  @DrawableRes
  public static final int speech_pic_gender_female = 2131234230;

  @DrawableRes
  public static final int speech_pic_gender_female_uncheck = 2131234231;

  @DrawableRes
  public static final int speech_pic_gender_male = 2131234232;

  @DrawableRes
  public static final int speech_pic_gender_male_uncheck = 2131234233;

  @DrawableRes
  public static final int speech_progress_timber_clone = 2131234234;

  @DrawableRes
  public static final int speech_record_complete_selector = 2131234235;

  @DrawableRes
  public static final int speech_recording_selector = 2131234236;

  @DrawableRes
  public static final int speech_secondary_button_bg = 2131234237;

  @DrawableRes
  public static final int speech_secondary_button_bg_grey_selector = 2131234238;

  @DrawableRes
  public static final int speech_slice_circle_selected = 2131234239;

  @DrawableRes
  public static final int speech_slice_circle_selected_blue = 2131234240;

  @DrawableRes
  public static final int speech_tags_commands_apng_default_0 = 2131234241;

  @DrawableRes
  public static final int speech_tags_commands_apng_default_1 = 2131234242;

  /**
   * speech_tags_commands_apng_default_1 is 2131234242 and this _3 field is 2131234243. No _2 name
   * is declared, so the value after _1 goes to _3, and a suffix cannot be turned into an ID by
   * adding it to _0.
   */
  @DrawableRes
  public static final int speech_tags_commands_apng_default_3 = 2131234243;

  @DrawableRes
  public static final int speech_tags_commands_study_step_1_0 = 2131234244;

  @DrawableRes
  public static final int speech_tags_commands_study_step_1_1 = 2131234245;

  @DrawableRes
  public static final int speech_tags_commands_study_step_1_2 = 2131234246;

  @DrawableRes
  public static final int speech_tags_commands_study_step_1_3 = 2131234247;

  @DrawableRes
  public static final int speech_tags_commands_study_step_2_0 = 2131234248;

  @DrawableRes
  public static final int speech_tags_commands_study_step_2_1 = 2131234249;

  @DrawableRes
  public static final int speech_tags_commands_study_step_2_2 = 2131234250;

  @DrawableRes
  public static final int speech_tags_commands_study_step_2_3 = 2131234251;

  @DrawableRes
  public static final int speech_tags_commands_study_step_3_0 = 2131234252;

  @DrawableRes
  public static final int speech_tags_commands_study_step_3_1 = 2131234253;

  @DrawableRes
  public static final int speech_tags_commands_study_step_3_2 = 2131234254;

  @DrawableRes
  public static final int speech_tags_commands_study_step_3_3 = 2131234255;

  @DrawableRes
  public static final int speech_tags_commands_study_step_4_0 = 2131234256;

  @DrawableRes
  public static final int speech_tags_commands_study_step_4_1 = 2131234257;

  @DrawableRes
  public static final int speech_tags_commands_study_step_4_2 = 2131234258;

  @DrawableRes
  public static final int speech_tags_commands_study_step_4_3 = 2131234259;

  @DrawableRes
  public static final int speech_tags_commands_top_0 = 2131234260;

  @DrawableRes
  public static final int speech_tags_commands_top_1 = 2131234261;

  @DrawableRes
  public static final int speech_tags_commands_top_2 = 2131234262;

  @DrawableRes
  public static final int speech_tags_commands_top_3 = 2131234263;

  @DrawableRes
  public static final int speech_tags_nearby_wakeup_top_0 = 2131234264;

  /**
   * Another case where suffix and value part ways: wakeup_top_0 is 2131234264 and this _3 field
   * 2131234265, with _4 next at 2131234266.
   */
  @DrawableRes
  public static final int speech_tags_nearby_wakeup_top_3 = 2131234265;

  @DrawableRes
  public static final int speech_tags_nearby_wakeup_top_4 = 2131234266;

  @DrawableRes
  public static final int speech_tags_timbre_clone_step_1_0 = 2131234267;

  @DrawableRes
  public static final int speech_tags_timbre_clone_step_1_1 = 2131234268;

  @DrawableRes
  public static final int speech_tags_timbre_clone_step_1_2 = 2131234269;

  @DrawableRes
  public static final int speech_tags_timbre_top_0 = 2131234270;

  @DrawableRes
  public static final int speech_tags_timbre_top_1 = 2131234271;

  @DrawableRes
  public static final int speech_tags_timbre_top_2 = 2131234272;

  @DrawableRes
  public static final int speech_tags_voice_apng_bg_0 = 2131234273;

  @DrawableRes
  public static final int speech_tags_voice_apng_bg_1 = 2131234274;

  @DrawableRes
  public static final int speech_tags_voice_apng_default_0 = 2131234275;

  @DrawableRes
  public static final int speech_tags_voice_apng_default_1 = 2131234276;

  @DrawableRes
  public static final int speech_tags_voice_register_0 = 2131234277;

  @DrawableRes
  public static final int speech_tags_voice_register_1 = 2131234278;

  @DrawableRes
  public static final int speech_tags_voice_register_2 = 2131234279;

  @DrawableRes
  public static final int speech_tags_voice_top_0 = 2131234280;

  @DrawableRes
  public static final int speech_tags_voice_top_1 = 2131234281;

  @DrawableRes
  public static final int speech_tags_voice_top_2 = 2131234282;

  @DrawableRes
  public static final int speech_timbre_audio_play_gray = 2131234283;

  @DrawableRes
  public static final int speech_timbre_switch_selector = 2131234284;

  @DrawableRes
  public static final int speech_timbre_switch_selector_blue = 2131234285;

  @DrawableRes
  public static final int speech_title_help_icon = 2131234286;

  @DrawableRes
  public static final int speech_voice_register_pre_left_bg = 2131234287;

  @DrawableRes
  public static final int speech_voice_register_pre_right_bg = 2131234288;

  @DrawableRes
  public static final int speech_voice_same_name = 2131234289;

  @DrawableRes
  public static final int speech_wind_speed_bg_grey = 2131234290;

  @DrawableRes
  public static final int speech_wind_speed_btn = 2131234291;

  @DrawableRes
  public static final int speech_wind_speed_btn_blue = 2131234292;

  /**
   * Skips 2131234293 and 2131234294, ending the 159-value speech_ run.
   */
  @DrawableRes
  public static final int square_toast_error = 2131234295;

  @DrawableRes
  public static final int square_toast_success = 2131234296;

  /**
   * 2131234297 is skipped after square_toast_success.
   */
  @DrawableRes
  public static final int storke_4d79ff_radius_8 = 2131234298;

  @DrawableRes
  public static final int storke_a6a6a8_radius_14 = 2131234299;

  @DrawableRes
  public static final int storke_ff4040_radius_14 = 2131234300;

  @DrawableRes
  public static final int storke_ff4040_radius_18_1dp = 2131234301;

  @DrawableRes
  public static final int switch_close = 2131234302;

  @DrawableRes
  public static final int switch_open = 2131234303;

  /**
   * 2131234304 is skipped after switch_open.
   */
  @DrawableRes
  public static final int tab_sort_icon_default = 2131234305;

  @DrawableRes
  public static final int tab_sort_icon_down = 2131234306;

  @DrawableRes
  public static final int tab_sort_icon_up = 2131234307;

  @DrawableRes
  public static final int tcl_logo = 2131234308;

  @DrawableRes
  public static final int tcl_placeholder = 2131234309;

  /**
   * 2131234310 is skipped after tcl_placeholder.
   */
  @DrawableRes
  public static final int test_custom_background = 2131234311;

  /**
   * 2131234312 is skipped after test_custom_background.
   */
  @DrawableRes
  public static final int text_congratulate_success = 2131234313;

  @DrawableRes
  public static final int text_exchange_success = 2131234314;

  @DrawableRes
  public static final int text_get_success = 2131234315;

  @DrawableRes
  public static final int text_secret = 2131234316;

  /**
   * The text_sign_ fields number by spelled word in alphabetical order, not by meaning. five is
   * 2131234317, four 2131234318, one 2131234319, seven 2131234320, six 2131234321, three
   * 2131234322 and two 2131234323, so "one" is not the lowest of them.
   */
  @DrawableRes
  public static final int text_sign_five = 2131234317;

  @DrawableRes
  public static final int text_sign_four = 2131234318;

  @DrawableRes
  public static final int text_sign_one = 2131234319;

  @DrawableRes
  public static final int text_sign_seven = 2131234320;

  @DrawableRes
  public static final int text_sign_six = 2131234321;

  @DrawableRes
  public static final int text_sign_three = 2131234322;

  @DrawableRes
  public static final int text_sign_two = 2131234323;

  /**
   * Leaves out 2131234324 and 2131234325 after text_sign_two.
   */
  @DrawableRes
  public static final int title_back_black = 2131234326;

  @DrawableRes
  public static final int title_back_white = 2131234327;

  @DrawableRes
  public static final int title_close_black = 2131234328;

  @DrawableRes
  public static final int title_help_black = 2131234329;

  /**
   * 2131234330 is skipped after title_help_black.
   */
  @DrawableRes
  public static final int toast_bg = 2131234331;

  @DrawableRes
  public static final int tooltip_frame_dark = 2131234332;

  @DrawableRes
  public static final int tooltip_frame_light = 2131234333;

  @DrawableRes
  public static final int top_bg = 2131234334;

  @DrawableRes
  public static final int top_white_rounded_rectangle_10dp = 2131234335;

  @DrawableRes
  public static final int top_white_rounded_rectangle_16dp = 2131234336;

  @DrawableRes
  public static final int transparent = 2131234337;

  /**
   * Fourteen integers, 2131234338 to 2131234351, are skipped after transparent. A run then
   * continues through the tv_, ucrop_ and umcsdk_ fields to 2131234399.
   */
  @DrawableRes
  public static final int tv_control_button_bg = 2131234352;

  @DrawableRes
  public static final int tv_control_change_key_bg = 2131234353;

  @DrawableRes
  public static final int tv_control_change_touch_bg = 2131234354;

  @DrawableRes
  public static final int tv_control_vol_down_bg = 2131234355;

  @DrawableRes
  public static final int tv_control_vol_up_bg = 2131234356;

  @DrawableRes
  public static final int tv_home_control_bg = 2131234357;

  @DrawableRes
  public static final int tv_home_power_bg = 2131234358;

  @DrawableRes
  public static final int tv_home_screen_bg = 2131234359;

  @DrawableRes
  public static final int tv_shot_pic_bg = 2131234360;

  @DrawableRes
  public static final int ucrop_crop = 2131234361;

  @DrawableRes
  public static final int ucrop_ic_angle = 2131234362;

  @DrawableRes
  public static final int ucrop_ic_crop = 2131234363;

  @DrawableRes
  public static final int ucrop_ic_crop_unselected = 2131234364;

  @DrawableRes
  public static final int ucrop_ic_cross = 2131234365;

  @DrawableRes
  public static final int ucrop_ic_done = 2131234366;

  @DrawableRes
  public static final int ucrop_ic_next = 2131234367;

  @DrawableRes
  public static final int ucrop_ic_reset = 2131234368;

  @DrawableRes
  public static final int ucrop_ic_rotate = 2131234369;

  @DrawableRes
  public static final int ucrop_ic_rotate_unselected = 2131234370;

  @DrawableRes
  public static final int ucrop_ic_scale = 2131234371;

  @DrawableRes
  public static final int ucrop_ic_scale_unselected = 2131234372;

  @DrawableRes
  public static final int ucrop_rotate = 2131234373;

  @DrawableRes
  public static final int ucrop_scale = 2131234374;

  @DrawableRes
  public static final int ucrop_shadow_upside = 2131234375;

  @DrawableRes
  public static final int ucrop_vector_ic_crop = 2131234376;

  @DrawableRes
  public static final int ucrop_vector_loader = 2131234377;

  @DrawableRes
  public static final int ucrop_vector_loader_animated = 2131234378;

  @DrawableRes
  public static final int ucrop_wrapper_controls_shape = 2131234379;

  @DrawableRes
  public static final int umcsdk_check_image = 2131234380;

  @DrawableRes
  public static final int umcsdk_dialog_loading = 2131234381;

  @DrawableRes
  public static final int umcsdk_exception_bg = 2131234382;

  @DrawableRes
  public static final int umcsdk_exception_icon = 2131234383;

  @DrawableRes
  public static final int umcsdk_get_smscode_btn_bg = 2131234384;

  @DrawableRes
  public static final int umcsdk_load_complete_w = 2131234385;

  @DrawableRes
  public static final int umcsdk_load_dot_white = 2131234386;

  @DrawableRes
  public static final int umcsdk_loading = 2131234387;

  @DrawableRes
  public static final int umcsdk_login_btn_bg = 2131234388;

  @DrawableRes
  public static final int umcsdk_login_btn_normal = 2131234389;

  @DrawableRes
  public static final int umcsdk_login_btn_press = 2131234390;

  @DrawableRes
  public static final int umcsdk_login_btn_unable = 2131234391;

  @DrawableRes
  public static final int umcsdk_mobile_logo = 2131234392;

  @DrawableRes
  public static final int umcsdk_return_bg = 2131234393;

  @DrawableRes
  public static final int umcsdk_shape_input = 2131234394;

  @DrawableRes
  public static final int umcsdk_sms_normal = 2131234395;

  @DrawableRes
  public static final int umcsdk_sms_press = 2131234396;

  @DrawableRes
  public static final int umcsdk_sms_unable = 2131234397;

  @DrawableRes
  public static final int umcsdk_toast_bg = 2131234398;

  @DrawableRes
  public static final int umcsdk_uncheck_image = 2131234399;

  /**
   * 2131234400 is skipped after umcsdk_uncheck_image.
   */
  @DrawableRes
  public static final int uncheck = 2131234401;

  @DrawableRes
  public static final int uncheck_50_alpha = 2131234402;

  /**
   * 2131234403 is skipped after uncheck_50_alpha.
   */
  @DrawableRes
  public static final int upgrade_top = 2131234404;

  /**
   * A break of 33: upgrade_top is 2131234404 and this field 2131234438, so 2131234405 through
   * 2131234437 are absent.
   */
  @DrawableRes
  public static final int user_helper_icon = 2131234438;

  /**
   * Three integers, 2131234439 to 2131234441, are skipped after user_helper_icon.
   */
  @DrawableRes
  public static final int user_location_icon = 2131234442;

  /**
   * A break of 25, 2131234443 through 2131234467, after user_location_icon.
   */
  @DrawableRes
  public static final int video_max_icon = 2131234468;

  @DrawableRes
  public static final int video_place_image = 2131234469;

  /**
   * A break of 43: video_place_image is 2131234469 and this field 2131234513, leaving 2131234470
   * through 2131234512 unnamed.
   */
  @DrawableRes
  public static final int voice_record = 2131234513;

  @DrawableRes
  public static final int voice_record_red = 2131234514;

  @DrawableRes
  public static final int voice_slider_max_track = 2131234515;

  @DrawableRes
  public static final int voice_slider_mini_track = 2131234516;

  /**
   * 2131234517 is skipped after voice_slider_mini_track.
   */
  @DrawableRes
  public static final int wechat = 2131234518;

  @DrawableRes
  public static final int wechat_bg = 2131234519;

  /**
   * 2131234520 is skipped after wechat_bg.
   */
  @DrawableRes
  public static final int wechat_icon = 2131234521;

  /**
   * Eight integers, 2131234522 to 2131234529, are skipped after wechat_icon.
   */
  @DrawableRes
  public static final int widget_bg_size_22 = 2131234530;

  @DrawableRes
  public static final int widget_bg_size_22_462 = 2131234531;

  @DrawableRes
  public static final int widget_bg_size_52 = 2131234532;

  @DrawableRes
  public static final int widget_ic_switch_off = 2131234533;

  @DrawableRes
  public static final int widget_ic_switch_on = 2131234534;

  @DrawableRes
  public static final int widget_icon_power_switch_off_120 = 2131234535;

  /**
   * widget_icon_power_switch_off_120 is 2131234535 and this _96 field 2131234536. Characters
   * compare one at a time, so "120" sorts before "96" because '1' comes before '9'.
   */
  @DrawableRes
  public static final int widget_icon_power_switch_off_96 = 2131234536;

  @DrawableRes
  public static final int widget_icon_power_switch_offline_120 = 2131234537;

  @DrawableRes
  public static final int widget_icon_power_switch_offline_96 = 2131234538;

  @DrawableRes
  public static final int widget_icon_power_switch_on_120 = 2131234539;

  @DrawableRes
  public static final int widget_icon_power_switch_on_96 = 2131234540;

  @DrawableRes
  public static final int widget_icon_size_22 = 2131234541;

  @DrawableRes
  public static final int widget_icon_size_52 = 2131234542;

  @DrawableRes
  public static final int widget_icon_tcl_logo = 2131234543;

  @DrawableRes
  public static final int widget_icon_tcl_logo_120 = 2131234544;

  @DrawableRes
  public static final int widget_icon_tcl_logo_84 = 2131234545;

  @DrawableRes
  public static final int widget_icon_update = 2131234546;

  @DrawableRes
  public static final int widget_icon_update_30 = 2131234547;

  @DrawableRes
  public static final int widget_icon_update_42 = 2131234548;

  /**
   * Skips 2131234549 and 2131234550 after widget_icon_update_42.
   */
  @DrawableRes
  public static final int xlkj_corner_10_cs2 = 2131234551;

  @DrawableRes
  public static final int xlkj_corner_10_cs2_bom = 2131234552;

  @DrawableRes
  public static final int xlkj_corner_10_f2f4f7 = 2131234553;

  @DrawableRes
  public static final int xlkj_corner_10_f6f7fa = 2131234554;

  @DrawableRes
  public static final int xlkj_corner_10_w = 2131234555;

  /**
   * 2131234556 is skipped after xlkj_corner_10_w.
   */
  @DrawableRes
  public static final int yd_checkbox_checked = 2131234557;

  @DrawableRes
  public static final int yd_checkbox_unchecked = 2131234558;

  /**
   * Leaves out 2131234559 and 2131234560 after yd_checkbox_unchecked.
   */
  @DrawableRes
  public static final int yd_left = 2131234561;

  @DrawableRes
  public static final int yd_loading_bg = 2131234562;

  @DrawableRes
  public static final int yd_login_btn_bg = 2131234563;

  @DrawableRes
  public static final int yd_login_btn_normal = 2131234564;

  @DrawableRes
  public static final int yd_login_btn_press = 2131234565;

  /**
   * Largest value in the listing, 3839 above the first field (2131234566 - 2131230727). It is
   * still 16249081 below Integer.MAX_VALUE (2147483647), so every value here fits a signed int and
   * none is negative.
   */
  @DrawableRes
  public static final int yd_progress_anim = 2131234566;

  /**
   * The only constructor, and private, so no code outside this class can create an instance. Since
   * the class has no instance fields, an instance would carry nothing anyway; every constant is
   * reached through the class name.
   */
  private R$drawable() {}
}
