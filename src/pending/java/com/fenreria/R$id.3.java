package com.fenreria;

/**
 * Resource IDs for views, tags and other id entries. View lookups such as findViewById and
 * View.setTag(int, Object) take these values. Every field is a static final int, so it is a
 * compile-time constant. Java copies the number into each class that uses it. If a value here
 * changes, classes that are not recompiled keep the old number and silently look up the wrong
 * view. These fields can also serve as switch case labels for the same reason. Every value must
 * stay unique and must match the resource table packaged with the app. The build tools assign the
 * values, so they may differ between builds and no code should store them across builds.
 */
public final class R$id {
    /**
     * Names are in ASCII order and values rise with them, but the values leave gaps. For example,
     * layout_empty is 0x7f0b0a20 and layout_error is 0x7f0b0a21, yet the next field,
     * layout_go_open, is 0x7f0b0a29, eight higher. So no ID can be worked out by adding to
     * another; always name the field.
     */
    public static final int layout_empty = 0x7f0b0a20;
    public static final int layout_error = 0x7f0b0a21;
    public static final int layout_go_open = 0x7f0b0a29;
    public static final int layout_loading = 0x7f0b0a2d;
    public static final int layout_mesh_item = 0x7f0b0a30;
    public static final int layout_month_card = 0x7f0b0a31;
    public static final int layout_point_image = 0x7f0b0a33;
    public static final int layout_poster = 0x7f0b0a36;
    public static final int layout_rotate_wheel = 0x7f0b0a38;
    public static final int layout_scale_wheel = 0x7f0b0a3a;
    public static final int layout_scene_content = 0x7f0b0a3b;
    public static final int layout_shortcuts = 0x7f0b0a3d;
    public static final int layout_state = 0x7f0b0a3f;
    public static final int layout_title = 0x7f0b0a44;
    public static final int layout_top = 0x7f0b0a46;
    public static final int layout_week_card = 0x7f0b0a48;
    public static final int left = 0x7f0b0a49;
    public static final int leftBottom = 0x7f0b0a4a;
    public static final int leftBottomCrop = 0x7f0b0a4b;
    /**
     * leftBtn and left_btn (0x7f0b0a53) are separate IDs. A lookup finds a view only with the one
     * its layout declares, and the other returns nothing for that view.
     */
    public static final int leftBtn = 0x7f0b0a4c;
    public static final int leftCenter = 0x7f0b0a4d;
    public static final int leftCenterCrop = 0x7f0b0a4e;
    public static final int leftTV = 0x7f0b0a4f;
    public static final int leftTop = 0x7f0b0a50;
    public static final int leftTopCrop = 0x7f0b0a51;
    public static final int left_back = 0x7f0b0a52;
    public static final int left_btn = 0x7f0b0a53;
    public static final int left_img = 0x7f0b0a54;
    public static final int left_img2 = 0x7f0b0a55;
    public static final int left_ll = 0x7f0b0a56;
    public static final int left_to_right = 0x7f0b0a58;
    public static final int left_txt = 0x7f0b0a59;
    public static final int lib_react_icon_lottie = 0x7f0b0a5c;
    public static final int lib_react_message_tv = 0x7f0b0a5d;
    public static final int light = 0x7f0b0a5e;
    public static final int light_group_add = 0x7f0b0a5f;
    public static final int light_group_add_bar = 0x7f0b0a60;
    public static final int light_group_add_finish = 0x7f0b0a61;
    public static final int light_group_add_frame = 0x7f0b0a62;
    public static final int light_group_add_txt = 0x7f0b0a63;
    public static final int light_group_cancel = 0x7f0b0a64;
    public static final int light_group_finish = 0x7f0b0a65;
    public static final int light_group_frame = 0x7f0b0a66;
    public static final int light_group_list_bg = 0x7f0b0a67;
    public static final int light_group_recycler = 0x7f0b0a68;
    public static final int light_group_tip = 0x7f0b0a69;
    public static final int light_group_title = 0x7f0b0a6a;
    public static final int light_no_group_bg = 0x7f0b0a6b;
    public static final int lin_set02 = 0x7f0b0a6d;
    public static final int line = 0x7f0b0a6f;
    public static final int line1 = 0x7f0b0a70;
    public static final int line3 = 0x7f0b0a72;
    public static final int line_chat = 0x7f0b0a78;
    public static final int line_vertical = 0x7f0b0a7a;
    public static final int line_view = 0x7f0b0a7b;
    public static final int linear = 0x7f0b0a7c;
    public static final int linear_bg = 0x7f0b0a7d;
    public static final int linear_inside = 0x7f0b0a7e;
    public static final int link_ll = 0x7f0b0a80;
    public static final int link_text = 0x7f0b0a81;
    public static final int linkview = 0x7f0b0a82;
    public static final int listMode = 0x7f0b0a83;
    public static final int list_all_view = 0x7f0b0a84;
    public static final int list_item = 0x7f0b0a86;
    public static final int list_item_date = 0x7f0b0a87;
    public static final int list_item_image = 0x7f0b0a88;
    public static final int list_item_image_layout = 0x7f0b0a89;
    public static final int list_item_layout = 0x7f0b0a8a;
    public static final int list_item_location = 0x7f0b0a8b;
    public static final int list_item_message = 0x7f0b0a8c;
    public static final int list_item_name = 0x7f0b0a8d;
    public static final int list_item_notify = 0x7f0b0a8e;
    public static final int list_parent_view = 0x7f0b0a8f;
    public static final int list_week_day = 0x7f0b0a90;
    public static final int llContent = 0x7f0b0a92;
    public static final int llDevice = 0x7f0b0a93;
    public static final int llDoubleBtn = 0x7f0b0a94;
    public static final int llEmpty = 0x7f0b0a96;
    public static final int llError = 0x7f0b0a97;
    public static final int llHttpError = 0x7f0b0a99;
    public static final int llInfo = 0x7f0b0a9a;
    public static final int llInformation = 0x7f0b0a9b;
    public static final int llLinkText = 0x7f0b0a9c;
    public static final int llProduct = 0x7f0b0a9e;
    public static final int llSendCommands = 0x7f0b0a9f;
    public static final int llVoice = 0x7f0b0aa3;
    /**
     * ASCII order puts this after llVoice, because '_' (0x5F) sorts after 'V' (0x56). It comes
     * before ll_add_credentials_intro because 'D' (0x44) sorts before 'a' (0x61). Capitalised
     * names therefore do not group with their lowercase relatives.
     */
    public static final int ll_Detail_Title = 0x7f0b0aa5;
    public static final int ll_add_credentials_intro = 0x7f0b0aa7;
    public static final int ll_agree = 0x7f0b0aaa;
    public static final int ll_all = 0x7f0b0aab;
    public static final int ll_analysis_title = 0x7f0b0aac;
    public static final int ll_answer = 0x7f0b0aad;
    public static final int ll_answer_title = 0x7f0b0aae;
    public static final int ll_any = 0x7f0b0aaf;
    public static final int ll_apply_view = 0x7f0b0ab0;
    public static final int ll_base_title = 0x7f0b0ab1;
    public static final int ll_bg = 0x7f0b0ab2;
    public static final int ll_bottom = 0x7f0b0ab5;
    public static final int ll_brief = 0x7f0b0ab9;
    public static final int ll_button = 0x7f0b0ac4;
    public static final int ll_check = 0x7f0b0ac6;
    public static final int ll_choosetime_left = 0x7f0b0ac8;
    public static final int ll_choosetime_right = 0x7f0b0ac9;
    public static final int ll_container_auto_reasoning = 0x7f0b0ad0;
    public static final int ll_content = 0x7f0b0ad1;
    public static final int ll_conversation = 0x7f0b0ad3;
    public static final int ll_dashboard_title = 0x7f0b0ad7;
    public static final int ll_data_title = 0x7f0b0ad8;
    public static final int ll_delete = 0x7f0b0ad9;
    public static final int ll_device_action = 0x7f0b0adb;
    public static final int ll_device_classify = 0x7f0b0add;
    public static final int ll_device_container = 0x7f0b0ade;
    public static final int ll_device_info = 0x7f0b0adf;
    public static final int ll_device_version = 0x7f0b0ae0;
    public static final int ll_edit = 0x7f0b0ae2;
    public static final int ll_edit_screen = 0x7f0b0ae3;
    public static final int ll_edit_virtual_device = 0x7f0b0ae4;
    public static final int ll_empty = 0x7f0b0ae5;
    public static final int ll_error = 0x7f0b0ae8;
    public static final int ll_file_screen = 0x7f0b0aee;
    public static final int ll_generated_energy = 0x7f0b0af1;
    public static final int ll_guide_phone_position = 0x7f0b0af2;
    public static final int ll_hangup = 0x7f0b0af3;
    public static final int ll_history_entrance = 0x7f0b0af6;
    public static final int ll_hot_city = 0x7f0b0af7;
    public static final int ll_indicator = 0x7f0b0af8;
    public static final int ll_item_lab_fun_speech_voice_manager = 0x7f0b0afa;
    public static final int ll_item_lab_fun_widget_shortcuts = 0x7f0b0afb;
    public static final int ll_layout = 0x7f0b0afc;
    public static final int ll_link_text = 0x7f0b0afe;
    public static final int ll_load_fail_refresh = 0x7f0b0b00;
    public static final int ll_loading = 0x7f0b0b01;
    public static final int ll_location = 0x7f0b0b02;
    public static final int ll_more = 0x7f0b0b07;
    public static final int ll_new_message = 0x7f0b0b09;
    public static final int ll_open_door = 0x7f0b0b0d;
    public static final int ll_operator = 0x7f0b0b0f;
    public static final int ll_ota_upgrade = 0x7f0b0b12;
    public static final int ll_params_title = 0x7f0b0b13;
    public static final int ll_phone = 0x7f0b0b15;
    public static final int ll_point = 0x7f0b0b16;
    public static final int ll_pwd = 0x7f0b0b18;
    public static final int ll_register = 0x7f0b0b19;
    public static final int ll_reload = 0x7f0b0b1a;
    public static final int ll_rn_container = 0x7f0b0b1d;
    public static final int ll_room_manage = 0x7f0b0b1e;
    public static final int ll_room_root_view = 0x7f0b0b1f;
    public static final int ll_root = 0x7f0b0b20;
    public static final int ll_root_view = 0x7f0b0b21;
    public static final int ll_searching_bluetooth = 0x7f0b0b23;
    public static final int ll_show_root = 0x7f0b0b28;
    public static final int ll_source_switch = 0x7f0b0b2a;
    public static final int ll_stage_container = 0x7f0b0b2b;
    public static final int ll_sum_for_status = 0x7f0b0b2f;
    public static final int ll_switch_all = 0x7f0b0b30;
    public static final int ll_timer = 0x7f0b0b34;
    public static final int ll_tips = 0x7f0b0b35;
    public static final int ll_title = 0x7f0b0b36;
    public static final int ll_top = 0x7f0b0b37;
    public static final int ll_top_tip = 0x7f0b0b38;
    public static final int ll_top_view = 0x7f0b0b39;
    public static final int ll_unable_wifi_tip = 0x7f0b0b3b;
    public static final int ll_upgrade_help = 0x7f0b0b3c;
    public static final int ll_user_product = 0x7f0b0b3d;
    public static final int ll_view = 0x7f0b0b41;
    public static final int ll_voice_control = 0x7f0b0b43;
    public static final int ll_wheel_content = 0x7f0b0b45;
    public static final int ll_xy = 0x7f0b0b46;
    public static final int load_more_load_complete_view = 0x7f0b0b4d;
    public static final int load_more_load_end_view = 0x7f0b0b4e;
    public static final int load_more_load_fail_view = 0x7f0b0b4f;
    public static final int load_more_loading_view = 0x7f0b0b50;
    /**
     * loading, loadingView (0x7f0b0b53) and loading_view (0x7f0b0b58) are three unrelated IDs
     * despite the similar names. Swapping one for another compiles without complaint but finds a
     * different view, or none.
     */
    public static final int loading = 0x7f0b0b51;
    public static final int loadingProgressBar = 0x7f0b0b52;
    public static final int loadingView = 0x7f0b0b53;
    public static final int loading_bg_view = 0x7f0b0b54;
    public static final int loading_layout = 0x7f0b0b55;
    public static final int loading_progress = 0x7f0b0b56;
    public static final int loading_text = 0x7f0b0b57;
    public static final int loading_view = 0x7f0b0b58;
    public static final int local_video_duration = 0x7f0b0b5a;
    public static final int local_video_pause = 0x7f0b0b5b;
    public static final int local_video_play_progress = 0x7f0b0b5c;
    public static final int local_video_second = 0x7f0b0b5d;
    public static final int local_video_wake_progress = 0x7f0b0b5e;
    public static final int local_video_wakeup_bg = 0x7f0b0b5f;
    public static final int locale = 0x7f0b0b60;
    public static final int location = 0x7f0b0b61;
    public static final int locationLayout = 0x7f0b0b62;
    public static final int location_bg = 0x7f0b0b63;
    public static final int location_main = 0x7f0b0b64;
    public static final int location_relative_bg = 0x7f0b0b65;
    public static final int lock_device_list = 0x7f0b0b66;
    public static final int lock_safe_Title = 0x7f0b0b67;
    public static final int lock_text = 0x7f0b0b68;
    public static final int lock_type = 0x7f0b0b69;
    public static final int log_content_task = 0x7f0b0b6a;
    public static final int log_userid = 0x7f0b0b6b;
    public static final int login_other_id = 0x7f0b0b6d;
    public static final int longImg = 0x7f0b0b6f;
    public static final int long_click_view = 0x7f0b0b70;
    public static final int loop_view_pager2 = 0x7f0b0b71;
    /**
     * lottieLoading and lottie_loading (0x7f0b0b79) are distinct values. The same holds for
     * lrc_view and lrcview, and for nsv_content and nsv_content2.
     */
    public static final int lottieLoading = 0x7f0b0b72;
    public static final int lottie_ble_loading = 0x7f0b0b74;
    public static final int lottie_circle = 0x7f0b0b75;
    public static final int lottie_connect = 0x7f0b0b76;
    public static final int lottie_layer_name = 0x7f0b0b78;
    public static final int lottie_loading = 0x7f0b0b79;
    public static final int lottie_loading_view = 0x7f0b0b7a;
    public static final int lottie_view = 0x7f0b0b7e;
    public static final int lottie_voice = 0x7f0b0b81;
    public static final int lottie_voice_ing = 0x7f0b0b82;
    public static final int lrc_view = 0x7f0b0b84;
    public static final int lrcview = 0x7f0b0b85;
    public static final int ls_location = 0x7f0b0b86;
    public static final int lsv_switch_off_all = 0x7f0b0b88;
    public static final int lsv_switch_on_all = 0x7f0b0b89;
    public static final int lsv_top_switch_off = 0x7f0b0b8a;
    public static final int lsv_top_switch_on = 0x7f0b0b8b;
    public static final int ltr = 0x7f0b0b8c;
    public static final int lv_country = 0x7f0b0b90;
    public static final int lv_location = 0x7f0b0b92;
    public static final int mIndicator = 0x7f0b0b95;
    public static final int main = 0x7f0b0b96;
    public static final int manager_select_icon = 0x7f0b0b9b;
    public static final int manager_title = 0x7f0b0b9c;
    public static final int manager_view = 0x7f0b0b9d;
    public static final int manual_trigger = 0x7f0b0b9e;
    public static final int map_layout = 0x7f0b0b9f;
    public static final int map_location = 0x7f0b0ba0;
    public static final int map_view = 0x7f0b0ba1;
    public static final int markwon_drawables_scheduler = 0x7f0b0ba2;
    /**
     * IDs in this group are used as keys for View.setTag(int, Object). That method rejects keys
     * whose top byte is below 2. Every value here starts with 0x7f, so each one is accepted as a
     * key. Two features sharing one key would overwrite each other's tag on the same view.
     */
    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0b0ba3;
    public static final int markwon_tables_scheduler = 0x7f0b0ba4;
    public static final int masked = 0x7f0b0ba6;
    public static final int masterinfoLayout = 0x7f0b0ba7;
    public static final int match_constraint = 0x7f0b0ba8;
    /**
     * This is an ID, 0x7f0b0ba9. It is not the layout size of the same name, which is -1 in
     * ViewGroup.LayoutParams. Passing this field where a width or height is expected gives a huge
     * positive size rather than "fill the parent". match_constraint, parent, packed and wrap-style
     * names below follow the same rule.
     */
    public static final int match_parent = 0x7f0b0ba9;
    public static final int media_actions = 0x7f0b0baa;
    public static final int media_thumbnail = 0x7f0b0bab;
    public static final int media_view = 0x7f0b0bac;
    public static final int medium = 0x7f0b0bad;
    public static final int medium_card_mask_layer = 0x7f0b0bae;
    public static final int member_name = 0x7f0b0baf;
    public static final int member_pic = 0x7f0b0bb0;
    public static final int member_power = 0x7f0b0bb1;
    public static final int member_select_icon = 0x7f0b0bb2;
    public static final int menu_crop = 0x7f0b0bb3;
    public static final int menu_loader = 0x7f0b0bb5;
    public static final int merge_iot_scan_layout = 0x7f0b0bb6;
    public static final int mes_status = 0x7f0b0bb7;
    public static final int message = 0x7f0b0bb8;
    public static final int message_enter = 0x7f0b0bb9;
    public static final int message_icon = 0x7f0b0bba;
    public static final int message_isread = 0x7f0b0bbb;
    public static final int message_isread_center = 0x7f0b0bbc;
    public static final int message_tv = 0x7f0b0bbd;
    public static final int message_unread_icon = 0x7f0b0bbe;
    public static final int middle = 0x7f0b0bbf;
    public static final int middle_view = 0x7f0b0bc0;
    public static final int min = 0x7f0b0bc1;
    public static final int mini = 0x7f0b0bc2;
    public static final int mixed = 0x7f0b0bc3;
    public static final int mobileShareLayout = 0x7f0b0bc4;
    public static final int mobile_share_bg = 0x7f0b0bc5;
    public static final int modify_pwd = 0x7f0b0bc7;
    public static final int month = 0x7f0b0bc8;
    public static final int monthTitle = 0x7f0b0bc9;
    public static final int month_grid = 0x7f0b0bca;
    public static final int month_item = 0x7f0b0bcb;
    public static final int month_item_bg = 0x7f0b0bcc;
    public static final int month_item_select = 0x7f0b0bcd;
    public static final int month_item_unit = 0x7f0b0bce;
    public static final int month_navigation_bar = 0x7f0b0bcf;
    public static final int month_navigation_fragment_toggle = 0x7f0b0bd0;
    public static final int month_navigation_next = 0x7f0b0bd1;
    public static final int month_navigation_previous = 0x7f0b0bd2;
    public static final int month_title = 0x7f0b0bd3;
    public static final int moreInfo_txt_delete = 0x7f0b0bd4;
    public static final int more_info_arrow = 0x7f0b0bd6;
    public static final int more_ll = 0x7f0b0bd7;
    public static final int motion_base = 0x7f0b0bd8;
    public static final int movie_image = 0x7f0b0bda;
    public static final int mqtt_toggle = 0x7f0b0bdb;
    public static final int msg_center_recycler = 0x7f0b0bdc;
    public static final int msg_content = 0x7f0b0bdd;
    public static final int msg_content_empty = 0x7f0b0bde;
    public static final int msg_dev_list = 0x7f0b0bdf;
    public static final int msg_input_view = 0x7f0b0be0;
    public static final int msg_nnd_layout = 0x7f0b0be1;
    public static final int msg_nnd_time_layout = 0x7f0b0be2;
    public static final int msg_recyclerView = 0x7f0b0be3;
    public static final int msg_system_setting_layout = 0x7f0b0be4;
    public static final int msg_system_setting_open = 0x7f0b0be5;
    public static final int msg_time = 0x7f0b0be6;
    public static final int msg_txt_content = 0x7f0b0be7;
    public static final int msg_user_header = 0x7f0b0be8;
    public static final int msg_webView = 0x7f0b0be9;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0b0bea;
    public static final int mtrl_calendar_days_of_week = 0x7f0b0beb;
    public static final int mtrl_calendar_frame = 0x7f0b0bec;
    public static final int mtrl_calendar_main_pane = 0x7f0b0bed;
    public static final int mtrl_calendar_months = 0x7f0b0bee;
    public static final int mtrl_calendar_selection_frame = 0x7f0b0bef;
    public static final int mtrl_calendar_text_input_frame = 0x7f0b0bf0;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0b0bf1;
    public static final int mtrl_card_checked_layer_id = 0x7f0b0bf2;
    public static final int mtrl_child_content_container = 0x7f0b0bf3;
    /**
     * Used as a view-tag key; the setTag key rule noted above applies here as well.
     */
    public static final int mtrl_internal_children_alpha_tag = 0x7f0b0bf4;
    public static final int mtrl_motion_snapshot_view = 0x7f0b0bf5;
    public static final int mtrl_picker_fullscreen = 0x7f0b0bf6;
    public static final int mtrl_picker_header = 0x7f0b0bf7;
    public static final int mtrl_picker_header_selection_text = 0x7f0b0bf8;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0b0bf9;
    public static final int mtrl_picker_header_toggle = 0x7f0b0bfa;
    public static final int mtrl_picker_text_input_date = 0x7f0b0bfb;
    public static final int mtrl_picker_text_input_range_end = 0x7f0b0bfc;
    public static final int mtrl_picker_text_input_range_start = 0x7f0b0bfd;
    public static final int mtrl_picker_title_text = 0x7f0b0bfe;
    public static final int multiScreeGuessLikeFragment = 0x7f0b0bff;
    public static final int multiScreenDetailMainFragment = 0x7f0b0c00;
    public static final int multiVideoContainer = 0x7f0b0c01;
    public static final int multiply = 0x7f0b0c03;
    public static final int musicSeekBar = 0x7f0b0c04;
    public static final int music_login_layout = 0x7f0b0c05;
    public static final int music_play_bar_view = 0x7f0b0c06;
    public static final int music_play_bg = 0x7f0b0c07;
    public static final int myid = 0x7f0b0c15;
    public static final int name_arrow = 0x7f0b0c16;
    public static final int nav_appointment = 0x7f0b0c19;
    /**
     * Used as a view-tag key; the same setTag rule applies. Storing a different object under this
     * key on the same view replaces what was there.
     */
    public static final int nav_controller_view_tag = 0x7f0b0c1b;
    public static final int nav_graph_main = 0x7f0b0c1d;
    public static final int nav_group_control = 0x7f0b0c1e;
    public static final int nav_host_container = 0x7f0b0c1f;
    public static final int nav_host_fragment_activity_air_intelligence = 0x7f0b0c21;
    public static final int nav_host_fragment_container = 0x7f0b0c22;
    public static final int navigation_header_container = 0x7f0b0c26;
    public static final int nc_device_group = 0x7f0b0c27;
    public static final int nc_device_list = 0x7f0b0c28;
    public static final int nc_device_title = 0x7f0b0c29;
    public static final int nc_empty_group = 0x7f0b0c2a;
    public static final int nc_empty_img = 0x7f0b0c2b;
    public static final int nc_empty_txt = 0x7f0b0c2c;
    public static final int nc_global_bg = 0x7f0b0c2d;
    public static final int nc_global_name = 0x7f0b0c2e;
    public static final int nc_global_switch = 0x7f0b0c2f;
    public static final int nc_global_title = 0x7f0b0c30;
    public static final int nc_help_close = 0x7f0b0c31;
    public static final int nc_help_example_first_bg = 0x7f0b0c32;
    public static final int nc_help_example_first_switch = 0x7f0b0c33;
    public static final int nc_help_example_first_txt = 0x7f0b0c34;
    public static final int nc_help_example_second_bg = 0x7f0b0c35;
    public static final int nc_help_title = 0x7f0b0c36;
    public static final int nc_help_txt_first = 0x7f0b0c37;
    public static final int nc_help_txt_second = 0x7f0b0c38;
    public static final int nc_help_txt_third = 0x7f0b0c39;
    public static final int nc_item_bg = 0x7f0b0c3a;
    public static final int nc_item_device_img = 0x7f0b0c3b;
    public static final int nc_item_device_info = 0x7f0b0c3c;
    public static final int nc_item_device_name = 0x7f0b0c3d;
    public static final int nc_item_divider = 0x7f0b0c3e;
    public static final int nc_item_space = 0x7f0b0c3f;
    public static final int nc_item_switch = 0x7f0b0c40;
    public static final int nc_notice_arrow = 0x7f0b0c41;
    public static final int nc_notice_bg = 0x7f0b0c42;
    public static final int nc_notice_go = 0x7f0b0c43;
    public static final int nc_notice_group = 0x7f0b0c44;
    public static final int nc_notice_icon = 0x7f0b0c45;
    public static final int nc_notice_txt = 0x7f0b0c46;
    public static final int nc_short_bg = 0x7f0b0c47;
    public static final int nc_short_img = 0x7f0b0c48;
    public static final int nc_short_location = 0x7f0b0c49;
    public static final int nc_short_name = 0x7f0b0c4a;
    public static final int nc_short_name_holder = 0x7f0b0c4b;
    public static final int nc_short_status = 0x7f0b0c4c;
    public static final int near_wifi = 0x7f0b0c4e;
    public static final int nest_scroll_view = 0x7f0b0c4f;
    public static final int net_info_arrow = 0x7f0b0c50;
    public static final int net_info_view = 0x7f0b0c51;
    public static final int never = 0x7f0b0c52;
    public static final int neverCompleteToEnd = 0x7f0b0c53;
    public static final int neverCompleteToStart = 0x7f0b0c54;
    public static final int noState = 0x7f0b0c56;
    public static final int no_control_progressBar = 0x7f0b0c58;
    public static final int no_lrc_view = 0x7f0b0c5a;
    public static final int no_show_image = 0x7f0b0c5c;
    public static final int no_show_tip = 0x7f0b0c5d;
    public static final int no_show_view = 0x7f0b0c5e;
    public static final int no_wifi = 0x7f0b0c61;
    public static final int no_wifi_image = 0x7f0b0c62;
    public static final int no_wifi_tip = 0x7f0b0c63;
    public static final int no_wifi_view = 0x7f0b0c64;
    public static final int nodataLayout = 0x7f0b0c65;
    /**
     * none, normal, never and similar words are ID entries only. Their values do not equal any
     * option number that a view attribute might use. Comparing an attribute's int value against
     * these fields will not match.
     */
    public static final int none = 0x7f0b0c66;
    public static final int normal = 0x7f0b0c67;
    public static final int normal_bottom = 0x7f0b0c68;
    public static final int north = 0x7f0b0c69;
    public static final int not_wifi = 0x7f0b0c6b;
    public static final int notification_background = 0x7f0b0c6d;
    public static final int notification_main_column = 0x7f0b0c6e;
    public static final int notification_main_column_container = 0x7f0b0c6f;
    public static final int nowrap = 0x7f0b0c72;
    public static final int nst_content = 0x7f0b0c74;
    public static final int nsv_content = 0x7f0b0c75;
    public static final int nsv_content2 = 0x7f0b0c76;
    public static final int nsv_view = 0x7f0b0c7a;
    /**
     * These four pickers have consecutive values, 0x7f0b0c7b to 0x7f0b0c7e. That holds only for
     * this table as generated. Looping by adding 1 from number_picker_left_0 would break as soon
     * as the assignment shifts, so each field should be referenced by name.
     */
    public static final int number_picker_left_0 = 0x7f0b0c7b;
    public static final int number_picker_left_1 = 0x7f0b0c7c;
    public static final int number_picker_right_0 = 0x7f0b0c7d;
    public static final int number_picker_right_1 = 0x7f0b0c7e;
    public static final int off = 0x7f0b0c7f;
    public static final int ok = 0x7f0b0c85;
    public static final int ok_btn = 0x7f0b0c86;
    public static final int on = 0x7f0b0c87;
    /**
     * Despite the name, this is an int ID, not a listener object. It is valid only where a
     * resource ID or tag key is expected.
     */
    public static final int onAttachStateChangeListener = 0x7f0b0c88;
    public static final int onDateChanged = 0x7f0b0c89;
    public static final int one_btn = 0x7f0b0c8d;
    public static final int open_state_group = 0x7f0b0c90;
    public static final int option_device_recycler = 0x7f0b0c92;
    public static final int options1 = 0x7f0b0c93;
    public static final int options2 = 0x7f0b0c94;
    public static final int options3 = 0x7f0b0c95;
    public static final int optionspicker = 0x7f0b0c96;
    public static final int original = 0x7f0b0c97;
    public static final int originalLayout = 0x7f0b0c98;
    public static final int ota_progress_view = 0x7f0b0c9a;
    public static final int outer = 0x7f0b0c9b;
    public static final int outline = 0x7f0b0c9c;
    public static final int outmost_container = 0x7f0b0c9d;
    public static final int overshoot = 0x7f0b0c9e;
    public static final int pBar = 0x7f0b0c9f;
    public static final int packed = 0x7f0b0ca0;
    public static final int pager = 0x7f0b0ca2;
    public static final int parallax = 0x7f0b0ca3;
    public static final int parent = 0x7f0b0ca4;
    public static final int parentPanel = 0x7f0b0ca5;
    public static final int parentRelative = 0x7f0b0ca6;
    public static final int parent_matrix = 0x7f0b0ca8;
    public static final int password_toggle = 0x7f0b0cab;
    public static final int paste_tv = 0x7f0b0cac;
    public static final int path = 0x7f0b0cad;
    public static final int pathRelative = 0x7f0b0cae;
    public static final int pb_answer_stage_loading = 0x7f0b0caf;
    public static final int pb_chat_progress = 0x7f0b0cb0;
    public static final int pb_loading = 0x7f0b0cb1;
    public static final int pb_params_stage_loading = 0x7f0b0cb2;
    public static final int pb_stage_loading = 0x7f0b0cb4;
    public static final int pdfView = 0x7f0b0cb5;
}
