/*
 * Holds integer identifiers for drawable resources, one public static final int per entry, so code
 * can refer to a drawable by a named constant instead of a literal number. Every value shares the
 * upper 16 bits 0x7f08; in Android's resource-ID layout the top byte is the package and the next
 * byte is the resource type, and the low 16 bits are the entry index. Constants appear in name
 * order, and their values rise strictly with that order, though not always by one. The class keeps
 * no state and has no call order: it carries constants only and cannot be instantiated.
 */
package com.example.liblogplatform;

/**
 * The class is final and its only constructor is private, so it acts purely as a namespace for
 * constants. Each field is a compile-time constant, so Java copies its value into every class that
 * reads it. A class built against a different value keeps that number until it is rebuilt. That
 * means a renumbered entry here reaches only callers that are recompiled.
 */
public final class R$drawable {
    /**
     * This run from index 0x07 to 0x5c steps by exactly one per line. For example, 0x5c minus 0x07
     * is 85, which gives 86 values for the 86 constants through abc_vector_test. None of the
     * values in the class is 0, the number Android resource APIs reserve for "no resource", so any
     * of them can be passed where a real drawable ID is required.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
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
     * The three sizes sit on consecutive indexes, 0x28, 0x29 and 0x2a, only because their names
     * sort next to each other. Nothing guarantees that spacing, so code should name each constant
     * rather than add 1 to the 16dp value.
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
     * This is the last value of the contiguous run. The next constant jumps from index 0x5c to
     * 0x6e, a step of 18, so no identifier in this class may be derived from another by adding an
     * offset.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int avd_hide_password = 0x7f08006e;
    public static final int avd_show_password = 0x7f08006f;
    /**
     * These fifteen entries are contiguous from 0x85 to 0x93: 0x93 minus 0x85 is 14, plus one
     * gives 15. The hex-like fragments in the names are part of the names as they stand and carry
     * no meaning in code.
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
     * The spelling is used as it stands. The index 0x94 follows the baseui run because ordering is
     * by the full name: after the shared "bas", 'e' sorts before 'u', so every baseui entry comes
     * first.
     */
    public static final int basui_selector_default_blue = 0x7f080094;
    /**
     * Ordering here follows character codes, so names whose part after bg_ starts with a digit
     * (0a, 1a, 3e, 40, 47, 4d, 81) come before bg_base. Digits sort before lowercase letters,
     * which is why this index, 0x99, is lower than bg_base_edit_cursor's 0xbf.
     */
    public static final int bg_0a000000_stroke_default_radius_22 = 0x7f080099;
    public static final int bg_1aff4040_radius_4 = 0x7f08009c;
    public static final int bg_3e61cc_radius_22 = 0x7f0800a0;
    public static final int bg_4091e0_radius_22 = 0x7f0800a1;
    public static final int bg_47a2f9_radius_22 = 0x7f0800a4;
    public static final int bg_4d4e52_radius_22 = 0x7f0800a5;
    public static final int bg_4d79ff_4_rqdius_15 = 0x7f0800a6;
    public static final int bg_818384_stroke_radius_22dp = 0x7f0800b1;
    /**
     * The bg_base_ entries are contiguous from 0xbf through 0xcf, which is 17 values for 17
     * constants. After them the sequence jumps to 0x107, so this block's spacing cannot be assumed
     * elsewhere.
     */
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
    /**
     * The index leaps from 0xcf on the previous line to 0x107 here. This is one of several large
     * jumps that make values a lookup key only, never a position in a dense table.
     */
    public static final int bg_common_select_shap_radius_6 = 0x7f080107;
    public static final int bg_common_unselect_shap_radius_6 = 0x7f080108;
    public static final int bg_d9ffffff_radius_16 = 0x7f080124;
    public static final int bg_dd2b38_radius_19 = 0x7f080127;
    public static final int bg_dd2b38_radius_6 = 0x7f080128;
    public static final int bg_e64c3d_radius_21dp = 0x7f08013e;
    public static final int bg_e9ebef_radius_22dp = 0x7f080144;
    public static final int bg_f2f4f8_top_radius_16 = 0x7f080161;
    public static final int bg_f2f4f8_top_radius_16dp = 0x7f080162;
    public static final int bg_ff4040_radius_22 = 0x7f08017b;
    public static final int bg_ff4d79ff_radius_22 = 0x7f080184;
    public static final int bg_ffecec_14dp = 0x7f08018a;
    public static final int bg_rectangle_0a1826_radius_8 = 0x7f0801e7;
    public static final int bg_rectangle_f7f8fa_radius_8 = 0x7f0801e8;
    public static final int bg_rectangle_ff4040_radius_8 = 0x7f0801e9;
    public static final int bg_rectangle_stroke_color_e64c3d_radius_26 = 0x7f0801ea;
    public static final int bg_rectangle_stroke_color_ff4040_radius_8 = 0x7f0801eb;
    public static final int bg_shape_solid_4d79ff_radius_22 = 0x7f08020e;
    public static final int bg_shape_solid_4d79ff_radius_8 = 0x7f08020f;
    public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 0x7f080210;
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
    public static final int bg_white_top_radius_10 = 0x7f080263;
    public static final int bg_white_top_radius_16 = 0x7f080264;
    /**
     * These eight constants are contiguous from 0x2dc to 0x2e3. Checked, unchecked, off and on
     * states each have their own identifier, so a caller picks the matching constant explicitly
     * rather than toggling a value.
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
     * The comm_ group is not contiguous. Index 0x383 is skipped between comm_button_disable_bg_red
     * and comm_button_selector, and later steps go from 0x385 to 0x391, 0x397 and 0x3a6, so
     * neighbouring names here do not imply neighbouring values.
     */
    public static final int comm_button_blue_selector = 0x7f08037f;
    public static final int comm_button_disable_bg_blue = 0x7f080380;
    public static final int comm_button_disable_bg_grey = 0x7f080381;
    public static final int comm_button_disable_bg_red = 0x7f080382;
    public static final int comm_button_selector = 0x7f080384;
    public static final int comm_button_selector_disable_grey = 0x7f080385;
    public static final int comm_error_callback_btn_bg = 0x7f080391;
    public static final int comm_icon_button_bg_selector = 0x7f080397;
    public static final int comm_secondary_button_bg = 0x7f0803a6;
    public static final int comm_secondary_button_bg_grey_selector = 0x7f0803a7;
    public static final int comm_secondary_button_bg_selector = 0x7f0803a8;
    /**
     * These six entries run without a gap from 0x464 to 0x469.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080464;
    public static final int design_fab_background = 0x7f080465;
    public static final int design_ic_visibility = 0x7f080466;
    public static final int design_ic_visibility_off = 0x7f080467;
    public static final int design_password_eye = 0x7f080468;
    public static final int design_snackbar_background = 0x7f080469;
    /**
     * The four ic_mtrl_ entries are consecutive from 0x66d to 0x670. The next one, ic_overdue,
     * jumps to 0x682, and the two ic_reminder_ entries pair up at 0x6ac and 0x6ad.
     */
    public static final int ic_mtrl_checked_circle = 0x7f08066d;
    public static final int ic_mtrl_chip_checked_black = 0x7f08066e;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08066f;
    public static final int ic_mtrl_chip_close_circle = 0x7f080670;
    public static final int ic_overdue = 0x7f080682;
    public static final int ic_reminder_failure = 0x7f0806ac;
    public static final int ic_reminder_success = 0x7f0806ad;
    public static final int iot_toast_bg = 0x7f08083c;
    /**
     * These seven entries are contiguous from 0x880 to 0x886. The _24dp suffix is part of each
     * name and is not read by any code here.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f080880;
    public static final int material_ic_clear_black_24dp = 0x7f080881;
    public static final int material_ic_edit_black_24dp = 0x7f080882;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080883;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080884;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080885;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080886;
    /**
     * Nine entries run without a gap from 0x8d1 to 0x8d9, directly after the material_ block in
     * name order.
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
    public static final int navigation_empty_icon = 0x7f08091a;
    /**
     * Twelve entries run without a gap from 0x925 through notify_panel_notification_icon_bg at
     * 0x930. That last name sorts after every notification_ entry because, after the shared
     * "notif", 'i' comes before 'y'.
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
    /**
     * This entry stands alone at 0x9c6, far from its alphabetical neighbours on either side, which
     * again shows that only the ordering holds, not the spacing.
     */
    public static final int progressbar = 0x7f0809c6;
    public static final int scene_clock_picker_bg = 0x7f080ab4;
    public static final int scene_time_start_icon = 0x7f080b2d;
    public static final int shadow_tab_bottom = 0x7f080bc3;
    public static final int shape_4d79ff_60_radius_21dp_bg = 0x7f080bc5;
    public static final int shape_4d79ff_radius_21dp_bg = 0x7f080bc9;
    public static final int shape_f4f5f8_radius_21dp_bg = 0x7f080be9;
    public static final int shape_f4f5f8_radius_50dp_bg = 0x7f080bea;
    /**
     * The four gender entries are consecutive from 0xdb6 to 0xdb9. The two speech_slice_ entries
     * follow at 0xdbf and 0xdc0, so the group as a whole has a gap.
     */
    public static final int speech_pic_gender_female = 0x7f080db6;
    public static final int speech_pic_gender_female_uncheck = 0x7f080db7;
    public static final int speech_pic_gender_male = 0x7f080db8;
    public static final int speech_pic_gender_male_uncheck = 0x7f080db9;
    public static final int speech_slice_circle_selected = 0x7f080dbf;
    public static final int speech_slice_circle_selected_blue = 0x7f080dc0;
    /**
     * The error and success variants sit on adjacent indexes, 0xdf7 and 0xdf8, because their names
     * differ only after the shared prefix.
     */
    public static final int square_toast_error = 0x7f080df7;
    public static final int square_toast_success = 0x7f080df8;
    public static final int tcl_placeholder = 0x7f080e05;
    public static final int test_custom_background = 0x7f080e07;
    /**
     * These are the highest values in the class, 0x7f080e1c and 0x7f080e1d. Since the top byte
     * 0x7f is below 0x80, every constant stays a positive Java int, and the values compare
     * correctly with ordinary signed comparison.
     */
    public static final int tooltip_frame_dark = 0x7f080e1c;
    public static final int tooltip_frame_light = 0x7f080e1d;

    /**
     * The private constructor stops any instance from being created. The class has no fields to
     * initialise, so the empty body is all that is needed.
     */
    private R$drawable() {
    }
}
