/*
 * Maps drawable resource names to fixed int identifiers, as an Android resource class does, so
 * code can refer to each drawable by a compile-time constant instead of a string. The class has no
 * state and no behavior beyond its constants: callers read the static fields directly and pass the
 * numbers to resource lookups. Values rise strictly from top to bottom, in contiguous runs
 * separated by gaps, so every name has its own number.
 */
package com.ralsadex.localnet;

/**
 * Declared final with only static members, so there is nothing to extend or override; referring to
 * a name that is not listed here fails when the caller compiles, not at run time.
 */
public final class R$drawable
{
  /**
   * The private constructor keeps other classes from creating instances, which would carry no data
   * since every field is static.
   */
  private R$drawable() {}
  
  /**
   * Each field is a static final int set from a literal, so the Java compiler copies its value
   * into any class that uses it; if a number here changes, those classes keep the old value until
   * they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  /**
   * A name ending in _anim sits right after its plain counterpart in the numbering: 2131230730 for
   * the plain check entry, 2131230731 here, and the same pattern holds for the radio pair below.
   */
  public static final int abc_btn_check_material_anim = 2131230731;
  /**
   * Entries that differ only by a numeric suffix, here _000 and _015, are separate resources with
   * consecutive numbers, 2131230732 and 2131230733; the suffix plays no part in the value.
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
   * The dark and light variants of each list selector take adjacent numbers, dark first, following
   * the alphabetical order of the names in this run.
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
   * Last of the first contiguous run: the values from 2131230727 up to this 2131230812 step by one
   * per line, 86 names in all.
   */
  public static final int abc_vector_test = 2131230812;
  /**
   * The numbering jumps here from 2131230812 to 2131230830, a gap of 18; the values between runs
   * belong to no name in this class, so one identifier cannot be computed from another by
   * arithmetic.
   */
  public static final int avd_hide_password = 2131230830;
  public static final int avd_show_password = 2131230831;
  /**
   * A much larger jump, from 2131230831 to 2131231452, starts the next run of eight consecutive
   * values, ending at 2131231459.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231452;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231453;
  public static final int btn_checkbox_unchecked_mtrl = 2131231454;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231455;
  public static final int btn_radio_off_mtrl = 2131231456;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231457;
  public static final int btn_radio_on_mtrl = 2131231458;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231459;
  /**
   * Five consecutive values, 2131231845 to 2131231849, form the next run.
   */
  public static final int design_fab_background = 2131231845;
  public static final int design_ic_visibility = 2131231846;
  public static final int design_ic_visibility_off = 2131231847;
  public static final int design_password_eye = 2131231848;
  public static final int design_snackbar_background = 2131231849;
  /**
   * Four consecutive values, 2131232365 to 2131232368, follow after another gap.
   */
  public static final int ic_mtrl_checked_circle = 2131232365;
  public static final int ic_mtrl_chip_checked_black = 2131232366;
  public static final int ic_mtrl_chip_checked_circle = 2131232367;
  public static final int ic_mtrl_chip_close_circle = 2131232368;
  /**
   * Seven consecutive values, 2131232896 to 2131232902, one per name in this group.
   */
  public static final int material_ic_calendar_black_24dp = 2131232896;
  public static final int material_ic_clear_black_24dp = 2131232897;
  public static final int material_ic_edit_black_24dp = 2131232898;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232899;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232900;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232901;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232902;
  /**
   * Nine consecutive values, 2131232977 to 2131232985, make up this run.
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
   * Stands alone: 2131233050 has no neighbor in this class on either side, and the next value,
   * 2131233061 on the following line, is 11 higher.
   */
  public static final int navigation_empty_icon = 2131233050;
  /**
   * Twelve consecutive values, 2131233061 through 2131233072, cover the names that start with
   * notification and notify.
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
  /**
   * Another single value, 2131234311, far above the previous 2131233072.
   */
  public static final int test_custom_background = 2131234311;
  /**
   * The final pair, dark then light, are adjacent at 2131234332 and 2131234333, the largest values
   * in the class.
   */
  public static final int tooltip_frame_dark = 2131234332;
  public static final int tooltip_frame_light = 2131234333;
}
