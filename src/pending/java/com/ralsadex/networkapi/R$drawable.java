/*
 * Holds a flat table of named int constants under the drawable grouping, so code can refer to each
 * entry by name instead of by a raw number. Every field is public, static and final with a literal
 * value, so callers read the fields directly through the class name, with no instance, shared
 * mutable state or required order of calls. The values are all distinct and rise strictly from top
 * to bottom, with gaps between some runs, so each number maps back to at most one field here. Each
 * field is a compile-time constant, so compiled callers hold a copy of the value itself; changing
 * a number here reaches them only when they are compiled again.
 */
package com.ralsadex.networkapi;

/**
 * Final, with its only constructor private, so the table can be neither extended nor instantiated.
 * Its only use is static field access such as R$drawable.progressbar.
 */
public final class R$drawable {

    /**
     * Private so no caller can create an instance. Nothing here needs one, because every member is
     * static.
     */
    private R$drawable() {
    }

    /**
     * The abc_ entries form one unbroken run, from 2131230727 here to 2131230812 at
     * abc_vector_test. Each value is one more than the last, so the 86 names in this block take 86
     * consecutive values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The 000 and 015 endings are only part of the spelling. The two fields are separate constants
     * with adjacent values, 2131230732 and 2131230733, and nothing in the class links them, so
     * code must name the exact field it wants.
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
     * Lookups go by the whole name, so abc_btn_switch_to_on_mtrl_00001 and
     * abc_btn_switch_to_on_mtrl_00012 are unrelated fields that merely sit side by side with
     * values 2131230740 and 2131230741.
     */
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
     * Dark and light variants of the same name are separate fields with neighbouring values.
     * Choosing between them is left to the caller, because this class offers no lookup by pattern
     * or variant.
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
     * Ends the consecutive abc_ run. The next field jumps from 2131230812 to 2131230830, a gap of
     * 18, and no field in the table uses any of the 17 values in between.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * From here on the values still rise but no longer form one unbroken run. The avd_ pair is
     * consecutive at 2131230830 and 2131230831, and then the next block starts at 2131230853.
     */
    public static final int avd_hide_password = 2131230830;
    public static final int avd_show_password = 2131230831;
    /**
     * Digit and letter groups inside a name are only spelling and do not set the value. For
     * example, this block's baseui_bg_d9ffffff_radius_16 and the later bg_d9ffffff_radius_16 hold
     * different numbers, 2131230857 and 2131231012.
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
     * Closes the baseui_ run of 16 consecutive values, 2131230853 to 2131230868. The next field
     * starts at 2131230873, so the four values in between belong to no name here.
     */
    public static final int basui_selector_default_blue = 2131230868;
    /**
     * Names keep their sorted text order and the values rise along with them. Java sets no order
     * on field declarations, so the order is kept only by how the lines are written.
     */
    public static final int bg_0a000000_stroke_default_radius_22 = 2131230873;
    public static final int bg_1aff4040_radius_4 = 2131230876;
    public static final int bg_3e61cc_radius_22 = 2131230880;
    public static final int bg_4091e0_radius_22 = 2131230881;
    public static final int bg_47a2f9_radius_22 = 2131230884;
    public static final int bg_4d4e52_radius_22 = 2131230885;
    public static final int bg_4d79ff_4_rqdius_15 = 2131230886;
    public static final int bg_818384_stroke_radius_22dp = 2131230897;
    /**
     * The bg_base_ block is consecutive from 2131230911 to 2131230927, giving seventeen values for
     * seventeen fields.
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
    /**
     * The values jump again here, from 2131230927 to 2131230983, a gap of 56 with no field in
     * between.
     */
    public static final int bg_common_select_shap_radius_6 = 2131230983;
    public static final int bg_common_unselect_shap_radius_6 = 2131230984;
    public static final int bg_d9ffffff_radius_16 = 2131231012;
    public static final int bg_dd2b38_radius_19 = 2131231015;
    public static final int bg_dd2b38_radius_6 = 2131231016;
    public static final int bg_e64c3d_radius_21dp = 2131231038;
    public static final int bg_e9ebef_radius_22dp = 2131231044;
    public static final int bg_f2f4f8_top_radius_16 = 2131231073;
    /**
     * This field differs from the one above only by its dp ending, yet it holds 2131231074 instead
     * of 2131231073. Using the wrong one of the two still compiles and quietly gives the other
     * value.
     */
    public static final int bg_f2f4f8_top_radius_16dp = 2131231074;
    public static final int bg_ff4040_radius_22 = 2131231099;
    public static final int bg_ff4d79ff_radius_22 = 2131231108;
    public static final int bg_ffecec_14dp = 2131231114;
    /**
     * Five consecutive bg_rectangle_ values run from 2131231207 to 2131231211. The following
     * bg_shape_ block starts at 2131231246, after a gap of 35.
     */
    public static final int bg_rectangle_0a1826_radius_8 = 2131231207;
    public static final int bg_rectangle_f7f8fa_radius_8 = 2131231208;
    public static final int bg_rectangle_ff4040_radius_8 = 2131231209;
    public static final int bg_rectangle_stroke_color_e64c3d_radius_26 = 2131231210;
    public static final int bg_rectangle_stroke_color_ff4040_radius_8 = 2131231211;
    public static final int bg_shape_solid_4d79ff_radius_22 = 2131231246;
    public static final int bg_shape_solid_4d79ff_radius_8 = 2131231247;
    public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 2131231248;
    public static final int bg_solid_f2f4f8_radius_19 = 2131231255;
    public static final int bg_solid_f2f4f8_radius_6 = 2131231256;
    /**
     * The bg_stroke_ block is one unbroken run of thirteen fields, from 2131231275 to 2131231287,
     * ending at bg_stroke_ff4040_solid_0cff44_radius_6.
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
    /**
     * Stands alone at 2131231300. The next field, bg_white_top_radius_10, skips ahead to
     * 2131231331.
     */
    public static final int bg_toast_icon = 2131231300;
    public static final int bg_white_top_radius_10 = 2131231331;
    public static final int bg_white_top_radius_16 = 2131231332;
    /**
     * The btn_ group is eight consecutive values, 2131231452 to 2131231459: four still states,
     * each paired in the names with a transition entry.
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
     * The comm_ values skip 2131231619, which falls between comm_button_disable_bg_red and
     * comm_button_selector. No field here holds it, so a reverse search for that number finds
     * nothing in this class.
     */
    public static final int comm_button_blue_selector = 2131231615;
    public static final int comm_button_disable_bg_blue = 2131231616;
    public static final int comm_button_disable_bg_grey = 2131231617;
    public static final int comm_button_disable_bg_red = 2131231618;
    public static final int comm_button_selector = 2131231620;
    public static final int comm_button_selector_disable_grey = 2131231621;
    public static final int comm_error_callback_btn_bg = 2131231633;
    public static final int comm_icon_button_bg_selector = 2131231639;
    public static final int comm_secondary_button_bg = 2131231654;
    public static final int comm_secondary_button_bg_grey_selector = 2131231655;
    public static final int comm_secondary_button_bg_selector = 2131231656;
    /**
     * Six consecutive design_ values run from 2131231844 to 2131231849. The next field,
     * ic_mtrl_checked_circle, jumps to 2131232365.
     */
    public static final int design_bottom_navigation_item_background = 2131231844;
    public static final int design_fab_background = 2131231845;
    public static final int design_ic_visibility = 2131231846;
    public static final int design_ic_visibility_off = 2131231847;
    public static final int design_password_eye = 2131231848;
    public static final int design_snackbar_background = 2131231849;
    public static final int ic_mtrl_checked_circle = 2131232365;
    public static final int ic_mtrl_chip_checked_black = 2131232366;
    public static final int ic_mtrl_chip_checked_circle = 2131232367;
    public static final int ic_mtrl_chip_close_circle = 2131232368;
    /**
     * As a constant expression, a field like this can serve as a case label in a switch over an
     * int. Every value in the class is different, so two case labels taken from here never clash.
     */
    public static final int ic_overdue = 2131232386;
    public static final int ic_reminder_failure = 2131232428;
    public static final int ic_reminder_success = 2131232429;
    public static final int iot_toast_bg = 2131232828;
    /**
     * The material_ block is seven consecutive values, 2131232896 to 2131232902. The mtrl_ block
     * that follows is another unbroken run of nine, 2131232977 to 2131232985.
     */
    public static final int material_ic_calendar_black_24dp = 2131232896;
    public static final int material_ic_clear_black_24dp = 2131232897;
    public static final int material_ic_edit_black_24dp = 2131232898;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232899;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232900;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232901;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232902;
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
     * The consecutive run that starts here goes on past the notification_ prefix. It ends at
     * notify_panel_notification_icon_bg with 2131233072, twelve fields in all.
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
     * Sits alone at 2131233222, with gaps on both sides: the field above ends at 2131233072 and
     * the next starts at 2131233460.
     */
    public static final int progressbar = 2131233222;
    public static final int scene_clock_picker_bg = 2131233460;
    public static final int scene_time_start_icon = 2131233581;
    public static final int shadow_tab_bottom = 2131233731;
    /**
     * The shape_ values are not contiguous: 2131233733, then 2131233737, then the pair 2131233769
     * and 2131233770.
     */
    public static final int shape_4d79ff_60_radius_21dp_bg = 2131233733;
    public static final int shape_4d79ff_radius_21dp_bg = 2131233737;
    public static final int shape_f4f5f8_radius_21dp_bg = 2131233769;
    public static final int shape_f4f5f8_radius_50dp_bg = 2131233770;
    /**
     * The four gender entries are consecutive, 2131234230 to 2131234233. The two slice entries
     * then resume at 2131234239 after a gap of six.
     */
    public static final int speech_pic_gender_female = 2131234230;
    public static final int speech_pic_gender_female_uncheck = 2131234231;
    public static final int speech_pic_gender_male = 2131234232;
    public static final int speech_pic_gender_male_uncheck = 2131234233;
    public static final int speech_slice_circle_selected = 2131234239;
    public static final int speech_slice_circle_selected_blue = 2131234240;
    /**
     * The error and success entries are adjacent, 2131234295 and 2131234296, so code that tells
     * them apart by value must compare exactly, not by range.
     */
    public static final int square_toast_error = 2131234295;
    public static final int square_toast_success = 2131234296;
    public static final int tcl_placeholder = 2131234309;
    /**
     * Holds 2131234311, so 2131234310, just after the previous field, belongs to no name here.
     */
    public static final int test_custom_background = 2131234311;
    public static final int tooltip_frame_dark = 2131234332;
    /**
     * The largest value in the table, 2131234333, is still 16249314 below Integer.MAX_VALUE
     * (2147483647). An int literal above that limit is rejected at compile time rather than
     * wrapping.
     */
    public static final int tooltip_frame_light = 2131234333;
}
