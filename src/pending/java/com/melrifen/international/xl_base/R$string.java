/*
 * Names string resources by int id for Context.getString, Resources.getString or
 * TextView.setText(int), which return the text for the device's current locale. The lookup happens
 * at run time, so one field yields different text per language while its number stays fixed.
 * Values are compile-time constants copied into callers, and in this class they rise with the
 * sorted field names, from 2132017153 for the first to 2132021014 for zhengzaibangding.
 */
package com.melrifen.international.xl_base;

public final class R$string {
    /**
     * Because every id is a plain int, the compiler accepts a string id where a layout or integer
     * id is expected; such a mix-up only shows when the resource is looked up at run time.
     */
    public static final int abc_action_bar_home_description = 2132017153;

    public static final int abc_action_bar_up_description = 2132017154;

    public static final int abc_action_menu_overflow_description = 2132017155;

    public static final int abc_action_mode_done = 2132017156;

    public static final int abc_activity_chooser_view_see_all = 2132017157;

    public static final int abc_activitychooserview_choose_application = 2132017158;

    public static final int abc_capital_off = 2132017159;

    public static final int abc_capital_on = 2132017160;

    public static final int abc_menu_alt_shortcut_label = 2132017161;

    public static final int abc_menu_ctrl_shortcut_label = 2132017162;

    public static final int abc_menu_delete_shortcut_label = 2132017163;

    public static final int abc_menu_enter_shortcut_label = 2132017164;

    public static final int abc_menu_function_shortcut_label = 2132017165;

    public static final int abc_menu_meta_shortcut_label = 2132017166;

    public static final int abc_menu_shift_shortcut_label = 2132017167;

    public static final int abc_menu_space_shortcut_label = 2132017168;

    public static final int abc_menu_sym_shortcut_label = 2132017169;

    public static final int abc_prepend_shortcut_label = 2132017170;

    public static final int abc_search_hint = 2132017171;

    public static final int abc_searchview_description_clear = 2132017172;

    public static final int abc_searchview_description_query = 2132017173;

    public static final int abc_searchview_description_search = 2132017174;

    public static final int abc_searchview_description_submit = 2132017175;

    public static final int abc_searchview_description_voice = 2132017176;

    public static final int abc_shareactionprovider_share_with = 2132017177;

    public static final int abc_shareactionprovider_share_with_application = 2132017178;

    public static final int abc_toolbar_collapse_description = 2132017179;

    public static final int app_name = 2132017310;

    public static final int appbar_scrolling_view_behavior = 2132017311;

    public static final int bottom_sheet_behavior = 2132017634;

    public static final int character_counter_content_description = 2132017718;

    /**
     * When a string resource contains format specifiers, getString(id, args) fills them in; the id
     * itself does not show whether the text expects arguments or how many.
     */
    public static final int character_counter_overflowed_content_description = 2132017719;

    public static final int character_counter_pattern = 2132017720;

    public static final int chip_text = 2132017812;

    public static final int clear_text_end_icon_content_description = 2132017826;

    public static final int error_icon_content_description = 2132018242;

    public static final int exposed_dropdown_menu_content_description = 2132018327;

    public static final int fab_transformation_scrim_behavior = 2132018328;

    public static final int fab_transformation_sheet_behavior = 2132018329;

    public static final int hide_bottom_view_on_scroll_behavior = 2132018446;

    public static final int icon_content_description = 2132018481;

    public static final int item_view_role_description = 2132018917;

    public static final int material_slider_range_end = 2132018976;

    public static final int material_slider_range_start = 2132018977;

    public static final int more = 2132019000;

    public static final int mtrl_badge_numberless_content_description = 2132019042;

    public static final int mtrl_chip_close_icon_content_description = 2132019043;

    public static final int mtrl_exceed_max_badge_number_content_description = 2132019044;

    public static final int mtrl_exceed_max_badge_number_suffix = 2132019045;

    public static final int mtrl_picker_a11y_next_month = 2132019046;

    public static final int mtrl_picker_a11y_prev_month = 2132019047;

    /**
     * Each mtrl_picker_ entry is a separate id; code that needs several of these texts makes one
     * getString call per id and supplies format arguments where the resource text calls for them.
     */
    public static final int mtrl_picker_announce_current_selection = 2132019048;

    public static final int mtrl_picker_cancel = 2132019049;

    public static final int mtrl_picker_confirm = 2132019050;

    public static final int mtrl_picker_date_header_selected = 2132019051;

    public static final int mtrl_picker_date_header_title = 2132019052;

    public static final int mtrl_picker_date_header_unselected = 2132019053;

    public static final int mtrl_picker_day_of_week_column_header = 2132019054;

    public static final int mtrl_picker_invalid_format = 2132019055;

    public static final int mtrl_picker_invalid_format_example = 2132019056;

    public static final int mtrl_picker_invalid_format_use = 2132019057;

    public static final int mtrl_picker_invalid_range = 2132019058;

    public static final int mtrl_picker_navigate_to_year_description = 2132019059;

    public static final int mtrl_picker_out_of_range = 2132019060;

    public static final int mtrl_picker_range_header_only_end_selected = 2132019061;

    public static final int mtrl_picker_range_header_only_start_selected = 2132019062;

    public static final int mtrl_picker_range_header_selected = 2132019063;

    public static final int mtrl_picker_range_header_title = 2132019064;

    public static final int mtrl_picker_range_header_unselected = 2132019065;

    public static final int mtrl_picker_save = 2132019066;

    public static final int mtrl_picker_text_input_date_hint = 2132019067;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2132019068;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2132019069;

    public static final int mtrl_picker_text_input_day_abbr = 2132019070;

    public static final int mtrl_picker_text_input_month_abbr = 2132019071;

    public static final int mtrl_picker_text_input_year_abbr = 2132019072;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019073;

    public static final int mtrl_picker_toggle_to_day_selection = 2132019074;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2132019075;

    public static final int mtrl_picker_toggle_to_year_selection = 2132019076;

    public static final int password_toggle_content_description = 2132019168;

    public static final int path_password_eye = 2132019169;

    public static final int path_password_eye_mask_strike_through = 2132019170;

    public static final int path_password_eye_mask_visible = 2132019171;

    public static final int path_password_strike_through = 2132019172;

    public static final int picture_all_audio = 2132019256;

    public static final int picture_audio = 2132019257;

    public static final int picture_audio_empty = 2132019258;

    public static final int picture_audio_error = 2132019259;

    public static final int picture_camera = 2132019260;

    public static final int picture_camera_roll = 2132019261;

    public static final int picture_camera_roll_num = 2132019262;

    public static final int picture_cancel = 2132019263;

    public static final int picture_choose_max_seconds = 2132019265;

    public static final int picture_choose_min_seconds = 2132019266;

    public static final int picture_completed = 2132019267;

    public static final int picture_confirm = 2132019268;

    public static final int picture_data_exception = 2132019269;

    public static final int picture_data_null = 2132019270;

    public static final int picture_done = 2132019271;

    public static final int picture_empty = 2132019273;

    public static final int picture_empty_audio_title = 2132019274;

    public static final int picture_empty_title = 2132019275;

    public static final int picture_error = 2132019276;

    public static final int picture_gif_tag = 2132019277;

    public static final int picture_go_setting = 2132019278;

    public static final int picture_jurisdiction = 2132019279;

    public static final int picture_know = 2132019280;

    public static final int picture_long_chart = 2132019281;

    public static final int picture_message_audio_max_num = 2132019282;

    public static final int picture_message_max_num = 2132019283;

    public static final int picture_message_video_max_num = 2132019284;

    public static final int picture_min_img_num = 2132019285;

    public static final int picture_min_video_num = 2132019286;

    public static final int picture_not_crop_data = 2132019287;

    public static final int picture_original_image = 2132019288;

    public static final int picture_pause_audio = 2132019289;

    public static final int picture_photo_camera = 2132019290;

    public static final int picture_photo_pictures = 2132019291;

    public static final int picture_photo_recording = 2132019292;

    public static final int picture_play_audio = 2132019294;

    public static final int picture_please = 2132019295;

    public static final int picture_preview = 2132019297;

    public static final int picture_preview_image_num = 2132019298;

    public static final int picture_preview_num = 2132019299;

    public static final int picture_prompt = 2132019300;

    public static final int picture_prompt_content = 2132019301;

    public static final int picture_quit_audio = 2132019302;

    public static final int picture_record_video = 2132019303;

    public static final int picture_recording_time_is_short = 2132019304;

    public static final int picture_rule = 2132019305;

    public static final int picture_save_error = 2132019306;

    public static final int picture_save_success = 2132019307;

    public static final int picture_select = 2132019308;

    public static final int picture_send_num = 2132019312;

    public static final int picture_stop_audio = 2132019313;

    public static final int picture_take_picture = 2132019314;

    public static final int picture_tape = 2132019315;

    public static final int picture_video_error = 2132019316;

    public static final int picture_video_toast = 2132019317;

    public static final int picture_warning = 2132019318;

    public static final int search_menu_title = 2132019797;

    /**
     * srl_header_ and srl_footer_ share the suffixes failed, finish, loading, pulling, refreshing
     * and release, so code picking text by state can take the same suffix from either set; only
     * the header set has secondary and update, and only the footer set has nothing.
     */
    public static final int srl_component_falsify = 2132020442;

    public static final int srl_content_empty = 2132020443;

    public static final int srl_footer_failed = 2132020444;

    public static final int srl_footer_finish = 2132020445;

    public static final int srl_footer_loading = 2132020446;

    public static final int srl_footer_nothing = 2132020447;

    public static final int srl_footer_pulling = 2132020448;

    public static final int srl_footer_refreshing = 2132020449;

    public static final int srl_footer_release = 2132020450;

    public static final int srl_header_failed = 2132020451;

    public static final int srl_header_finish = 2132020452;

    public static final int srl_header_loading = 2132020453;

    public static final int srl_header_pulling = 2132020454;

    public static final int srl_header_refreshing = 2132020455;

    public static final int srl_header_release = 2132020456;

    public static final int srl_header_secondary = 2132020457;

    public static final int srl_header_update = 2132020458;

    public static final int status_bar_notification_info_overflow = 2132020480;

    public static final int ucrop_crop = 2132020814;

    public static final int ucrop_label_original = 2132020817;

    public static final int ucrop_rotate = 2132020820;

    public static final int ucrop_scale = 2132020821;

    /**
     * zhengzaibangding is referenced by that exact name; like every field here it carries only an
     * id, and its text comes from the resource table.
     */
    public static final int zhengzaibangding = 2132021014;

    /**
     * Private constructor; the class only serves as a holder for its static ids.
     */
    private R$string() {
    }
}
