package com.ralsadex.devices;

// Generated drawable resource id constants. Some of them are assigned in the static block,
// and the class has a private constructor. Other sections of the same class declare its
// remaining members.
public final class R$drawable {
    /**
     * This field and the seven after it, plus title_back_black, have no initializer, so they are
     * blank finals rather than compile-time constants. Callers read them from this class at run
     * time, which initializes the class on first access. They cannot be used as switch case
     * labels. Each must be assigned exactly once in the static block, or the class does not
     * compile.
     */
    public static final int base_no_content;
    public static final int base_no_device;
    public static final int bg_base_white;
    public static final int bg_base_white_bottom_16dp;
    public static final int bg_base_white_radius_10;
    public static final int bg_white_top_radius_10;
    public static final int iot_third_device_icon;
    public static final int photovoltaic_icon;
    /**
     * Fields from here on that have an initializer are constant variables, so javac copies their
     * numbers into every class that reads them. Changing a value here does not reach callers that
     * are already compiled until those are recompiled too. Every id in this class has the upper
     * half 0x7f08 and differs only in the lower 16 bits; for example, this one is 0x7f080b51.
     */
    public static final int screen_bg_poisition_normal=0x7f080b51;
    public static final int screen_bg_trems_item=0x7f080b52;
    public static final int screen_bottom_bg=0x7f080b53;
    public static final int screen_dot_gery=0x7f080b54;
    public static final int screen_dot_white=0x7f080b55;
    public static final int screen_ic_edit_clear=0x7f080b56;
    public static final int screen_ic_remote_control=0x7f080b57;
    public static final int screen_icon_choose=0x7f080b58;
    public static final int screen_icon_delete=0x7f080b59;
    public static final int screen_icon_download_to_tv=0x7f080b5a;
    public static final int screen_icon_ear_left=0x7f080b5b;
    public static final int screen_icon_ear_right=0x7f080b5c;
    public static final int screen_icon_iqiyi_video=0x7f080b5d;
    public static final int screen_icon_iqiyi_video_head=0x7f080b5e;
    public static final int screen_icon_like=0x7f080b5f;
    public static final int screen_icon_liked=0x7f080b60;
    public static final int screen_icon_more_right_arrow=0x7f080b61;
    public static final int screen_icon_not_selected=0x7f080b62;
    public static final int screen_icon_photo_rotate=0x7f080b63;
    public static final int screen_icon_play=0x7f080b64;
    public static final int screen_icon_play_red=0x7f080b65;
    public static final int screen_icon_playing=0x7f080b66;
    public static final int screen_icon_projection=0x7f080b67;
    public static final int screen_icon_projection_dark=0x7f080b68;
    public static final int screen_icon_renewal=0x7f080b69;
    public static final int screen_icon_right_arrow=0x7f080b6a;
    public static final int screen_icon_right_arrow_36px=0x7f080b6b;
    public static final int screen_icon_score=0x7f080b6c;
    public static final int screen_icon_search=0x7f080b6d;
    public static final int screen_icon_search_bar=0x7f080b6e;
    public static final int screen_icon_selected=0x7f080b6f;
    public static final int screen_icon_shadow=0x7f080b70;
    public static final int screen_icon_star=0x7f080b71;
    public static final int screen_icon_switch=0x7f080b72;
    public static final int screen_icon_tab_more=0x7f080b73;
    public static final int screen_icon_tencent_video=0x7f080b74;
    public static final int screen_icon_tencent_video_head=0x7f080b75;
    public static final int screen_icon_video_formal=0x7f080b76;
    public static final int screen_icon_video_fragment=0x7f080b77;
    public static final int screen_icon_video_notice=0x7f080b78;
    public static final int screen_icon_vip=0x7f080b79;
    public static final int screen_left_white_arrow=0x7f080b7a;
    public static final int screen_player_bottom_bg=0x7f080b7b;
    public static final int screen_player_top_bg=0x7f080b7c;
    public static final int screen_shape_33ffffff_radius_50=0x7f080b7d;
    public static final int screen_shape_d8d8d8_radius_6=0x7f080b7e;
    public static final int screen_shape_f7f8fa_radius_50=0x7f080b7f;
    public static final int scrollbar_view_thumb=0x7f080b80;
    public static final int seekbar_progress_drawable=0x7f080b81;
    public static final int sel_account_btn_color=0x7f080b82;
    public static final int sel_logplatform_check_btn=0x7f080b83;
    public static final int sel_logplatform_check_btn_2=0x7f080b84;
    /**
     * Names such as sel_logplatfrom_* and storke_* are used exactly as spelled. Callers refer to
     * these fields by name, so renaming one here alone breaks every reference to it.
     */
    public static final int sel_logplatfrom_delete_btn=0x7f080b85;
    public static final int sel_logplatfrom_delete_color=0x7f080b86;
    public static final int sel_logplatfrom_expand=0x7f080b87;
    public static final int sel_logplatfrom_feedback_scenario_btn=0x7f080b88;
    public static final int sel_logplatfrom_feedback_sumbit_btn=0x7f080b89;
    public static final int sel_logplatfrom_feedback_time_header_btn=0x7f080b8a;
    public static final int select_core_menu_drawable=0x7f080b8b;
    public static final int select_credentials_submit_bg=0x7f080b8c;
    public static final int selector_btn_common=0x7f080b8d;
    public static final int selector_check=0x7f080b8e;
    public static final int selector_editor_intro_save_bg=0x7f080b8f;
    public static final int selector_group_control_edit_check=0x7f080b90;
    public static final int selector_left_group_control_radius_25=0x7f080b91;
    public static final int selector_login_btn=0x7f080b92;
    public static final int selector_pickerview_btn=0x7f080b93;
    public static final int selector_publish_post_bg=0x7f080b94;
    public static final int selector_right_group_control_radius_25=0x7f080b95;
    public static final int selector_scan_qrcode_light=0x7f080b96;
    /**
     * Ids ascend but are not contiguous. selector_scan_qrcode_light is 0x7f080b96 and
     * send_button_bg is 0x7f080ba2, a gap of 12 with no field between them. The difference between
     * two ids says nothing about how many fields are declared between them.
     */
    public static final int send_button_bg=0x7f080ba2;
    public static final int send_voice_bg=0x7f080ba3;
    public static final int send_voice_hide_bg=0x7f080ba4;
    public static final int service2_add=0x7f080ba5;
    public static final int service2_assess_text_selsect=0x7f080ba6;
    public static final int service2_fault_case_chosing=0x7f080ba7;
    public static final int service2_ic_assess_thanks=0x7f080ba8;
    public static final int service2_ic_default_avatar=0x7f080ba9;
    public static final int service2_ic_star_normal=0x7f080baa;
    public static final int service2_ic_star_select=0x7f080bab;
    public static final int service2_indicator_bg=0x7f080bac;
    public static final int service2_left_title=0x7f080bad;
    public static final int service2_repair_add_device_bg=0x7f080bae;
    public static final int service2_repair_black_add=0x7f080baf;
    public static final int service2_repair_cursor=0x7f080bb0;
    public static final int service2_repair_delete=0x7f080bb1;
    public static final int service2_repair_edit_bg=0x7f080bb2;
    public static final int service2_repair_right_arrow=0x7f080bb3;
    public static final int service2_right_title=0x7f080bb4;
    public static final int service2_shape_chose_title=0x7f080bb5;
    public static final int service2_shape_shadow_10dp=0x7f080bb6;
    public static final int service2_shape_shadow_13dp=0x7f080bb7;
    public static final int service2_shape_shadow_16dp=0x7f080bb8;
    public static final int service2_shape_shadow_8dp=0x7f080bb9;
    public static final int service2_shape_top_round_16dp=0x7f080bba;
    public static final int service_bg_assess_complete=0x7f080bbb;
    public static final int service_detail_icon=0x7f080bbd;
    public static final int servicew_ic_assess_more=0x7f080bc2;
    public static final int shadow_tab_bottom=0x7f080bc3;
    public static final int shape_08000000_radius_9=0x7f080bc4;
    public static final int shape_4d79ff_60_radius_21dp_bg=0x7f080bc5;
    public static final int shape_4d79ff_radius_10dp=0x7f080bc6;
    public static final int shape_4d79ff_radius_12=0x7f080bc7;
    public static final int shape_4d79ff_radius_12_left=0x7f080bc8;
    public static final int shape_4d79ff_radius_21dp_bg=0x7f080bc9;
    public static final int shape_account_gray_point=0x7f080bca;
    public static final int shape_account_red_point=0x7f080bcb;
    public static final int shape_add_credentials=0x7f080bcc;
    public static final int shape_ai_device_round_bg=0x7f080bcd;
    public static final int shape_ai_function=0x7f080bce;
    public static final int shape_ai_function_status=0x7f080bcf;
    public static final int shape_brand_air_intelligence=0x7f080bd1;
    public static final int shape_button_normal_bg=0x7f080bd2;
    public static final int shape_button_seleted_bg=0x7f080bd3;
    public static final int shape_cancel_service=0x7f080bd4;
    public static final int shape_circle_4f5668=0x7f080bd5;
    public static final int shape_circle_818384_4dp=0x7f080bd6;
    public static final int shape_circle_bg=0x7f080bd7;
    public static final int shape_circle_detail=0x7f080bd8;
    public static final int shape_circle_detail_tab_bg=0x7f080bd9;
    public static final int shape_circle_name_bg=0x7f080bda;
    public static final int shape_circle_product_bg=0x7f080bdb;
    public static final int shape_circle_topic_bg=0x7f080bdc;
    public static final int shape_copy=0x7f080bdd;
    public static final int shape_credentials_submit_enabled=0x7f080bde;
    public static final int shape_credentials_submit_unabled=0x7f080bdf;
    public static final int shape_delete_credentials_pic_bg=0x7f080be0;
    public static final int shape_device_notice_round_bg=0x7f080be1;
    public static final int shape_divider_identifying=0x7f080be3;
    public static final int shape_e9ebef_radius_22dp=0x7f080be4;
    public static final int shape_f2f4f8_radius_10_bg=0x7f080be5;
    public static final int shape_f2f4f8_radius_10_top=0x7f080be6;
    public static final int shape_f2f4f8_radius_20_bg=0x7f080be7;
    public static final int shape_f2f4f8_top_radius_16dp_bg=0x7f080be8;
    public static final int shape_f4f5f8_radius_21dp_bg=0x7f080be9;
    public static final int shape_f4f5f8_radius_50dp_bg=0x7f080bea;
    public static final int shape_f7f8fa_radius_10dp=0x7f080bec;
    public static final int shape_f7f8fa_radius_6dp=0x7f080bed;
    public static final int shape_ff4040_60_stroke_radius_4dp=0x7f080bee;
    public static final int shape_ff4040_stroke_radius_12dp=0x7f080bef;
    public static final int shape_ff4040_stroke_radius_14dp=0x7f080bf0;
    public static final int shape_ff4040_stroke_radius_20dp=0x7f080bf1;
    public static final int shape_ffffff_radius_10_bottom=0x7f080bf2;
    public static final int shape_ffffff_radius_10_top=0x7f080bf3;
    public static final int shape_ffffff_radius_12_robot=0x7f080bf4;
    public static final int shape_ffffff_radius_12dp=0x7f080bf5;
    public static final int shape_ffffff_radius_16dp_bg=0x7f080bf6;
    public static final int shape_group_control_device_bg=0x7f080bf7;
    public static final int shape_group_control_device_bg_radius_12=0x7f080bf8;
    public static final int shape_group_control_shadow_bg=0x7f080bf9;
    public static final int shape_group_control_shadow_bg_radius_25=0x7f080bfa;
    public static final int shape_icv_et_bg_focus=0x7f080bfb;
    public static final int shape_icv_et_bg_input=0x7f080bfc;
    public static final int shape_icv_et_bg_normal=0x7f080bfd;
    public static final int shape_map_logo_bg=0x7f080c00;
    public static final int shape_new_message=0x7f080c02;
    public static final int shape_point_bubble=0x7f080c03;
    public static final int shape_post_img_number_bg=0x7f080c04;
    public static final int shape_progressbar=0x7f080c07;
    public static final int shape_reasoning_param=0x7f080c08;
    public static final int shape_service_process_line_realized=0x7f080c0b;
    public static final int shape_service_process_line_unrealized=0x7f080c0c;
    public static final int shape_signal_device_round_bg=0x7f080c0d;
    public static final int shape_topic_bg=0x7f080c0e;
    public static final int shape_topic_into_num_bg=0x7f080c0f;
    public static final int shape_vertical_line=0x7f080c10;
    public static final int shape_white_oval=0x7f080c11;
    public static final int share_divider=0x7f080c13;
    public static final int share_success=0x7f080c14;
    public static final int shawde=0x7f080c15;
    public static final int shop_notice=0x7f080c16;
    /**
     * sign_icon_level_0 to _5 are consecutive, 0x7f080c1b to 0x7f080c20, only because these names
     * happen to sort in numeric order. Offset arithmetic from level_0 holds for these six fields
     * alone.
     */
    public static final int sign_icon_level_0=0x7f080c1b;
    public static final int sign_icon_level_1=0x7f080c1c;
    public static final int sign_icon_level_2=0x7f080c1d;
    public static final int sign_icon_level_3=0x7f080c1e;
    public static final int sign_icon_level_4=0x7f080c1f;
    public static final int sign_icon_level_5=0x7f080c20;
    public static final int sign_in_default=0x7f080c21;
    public static final int simple_list_item_selector=0x7f080c22;
    public static final int simple_list_un_check_item_selector=0x7f080c23;
    public static final int small_card_bg=0x7f080c24;
    public static final int small_fingerprint_authenticate=0x7f080c25;
    /**
     * The id jumps from 0x7f080c25 to 0x7f080d55 here, a gap of 0x130 (304) between two adjacent
     * fields.
     */
    public static final int spec_cursor_drawable2=0x7f080d55;
    public static final int speech_pic_gender_female=0x7f080db6;
    public static final int speech_pic_gender_female_uncheck=0x7f080db7;
    public static final int speech_pic_gender_male=0x7f080db8;
    public static final int speech_pic_gender_male_uncheck=0x7f080db9;
    public static final int speech_slice_circle_selected=0x7f080dbf;
    public static final int speech_slice_circle_selected_blue=0x7f080dc0;
    public static final int speech_tags_nearby_wakeup_top_0=0x7f080dd8;
    public static final int square_toast_error=0x7f080df7;
    public static final int square_toast_success=0x7f080df8;
    public static final int stamp=0x7f080df9;
    public static final int storke_4d79ff_radius_8=0x7f080dfa;
    public static final int storke_a6a6a8_radius_14=0x7f080dfb;
    public static final int storke_ff4040_radius_14=0x7f080dfc;
    public static final int storke_ff4040_radius_18_1dp=0x7f080dfd;
    public static final int switch_close=0x7f080dfe;
    public static final int switch_open=0x7f080dff;
    public static final int system_notice=0x7f080e00;
    public static final int tab_sort_icon_default=0x7f080e01;
    public static final int tab_sort_icon_down=0x7f080e02;
    public static final int tab_sort_icon_up=0x7f080e03;
    public static final int tcl_logo=0x7f080e04;
    public static final int tcl_placeholder=0x7f080e05;
    public static final int tcl_staff=0x7f080e06;
    public static final int test_custom_background=0x7f080e07;
    public static final int text_congratulate_success=0x7f080e09;
    public static final int text_exchange_success=0x7f080e0a;
    public static final int text_get_success=0x7f080e0b;
    public static final int text_secret=0x7f080e0c;
    /**
     * The text_sign fields sort by spelled-out name: five, four, one, seven, six, three, two.
     * text_sign_one (0x7f080e0f) plus 1 is text_sign_seven (0x7f080e10), not text_sign_two
     * (0x7f080e13).
     */
    public static final int text_sign_five=0x7f080e0d;
    public static final int text_sign_four=0x7f080e0e;
    public static final int text_sign_one=0x7f080e0f;
    public static final int text_sign_seven=0x7f080e10;
    public static final int text_sign_six=0x7f080e11;
    public static final int text_sign_three=0x7f080e12;
    public static final int text_sign_two=0x7f080e13;
    public static final int title_back_black;
    public static final int title_back_white=0x7f080e17;
    public static final int title_close_black=0x7f080e18;
    public static final int title_help_black=0x7f080e19;
    public static final int to_score=0x7f080e1a;
    public static final int toast_bg=0x7f080e1b;
    public static final int tooltip_frame_dark=0x7f080e1c;
    public static final int tooltip_frame_light=0x7f080e1d;
    public static final int top_bg=0x7f080e1e;
    public static final int top_white_rounded_rectangle_10dp=0x7f080e1f;
    public static final int top_white_rounded_rectangle_16dp=0x7f080e20;
    public static final int transparent=0x7f080e21;
    public static final int tv_control_button_bg=0x7f080e30;
    public static final int tv_control_change_key_bg=0x7f080e31;
    public static final int tv_control_change_touch_bg=0x7f080e32;
    public static final int tv_control_vol_down_bg=0x7f080e33;
    public static final int tv_control_vol_up_bg=0x7f080e34;
    public static final int tv_home_control_bg=0x7f080e35;
    public static final int tv_home_power_bg=0x7f080e36;
    public static final int tv_home_screen_bg=0x7f080e37;
    public static final int tv_shot_pic_bg=0x7f080e38;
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
    public static final int umcsdk_check_image=0x7f080e4c;
    public static final int umcsdk_dialog_loading=0x7f080e4d;
    public static final int umcsdk_exception_bg=0x7f080e4e;
    public static final int umcsdk_exception_icon=0x7f080e4f;
    public static final int umcsdk_get_smscode_btn_bg=0x7f080e50;
    public static final int umcsdk_load_complete_w=0x7f080e51;
    public static final int umcsdk_load_dot_white=0x7f080e52;
    public static final int umcsdk_loading=0x7f080e53;
    public static final int umcsdk_login_btn_bg=0x7f080e54;
    public static final int umcsdk_login_btn_normal=0x7f080e55;
    public static final int umcsdk_login_btn_press=0x7f080e56;
    public static final int umcsdk_login_btn_unable=0x7f080e57;
    public static final int umcsdk_mobile_logo=0x7f080e58;
    public static final int umcsdk_return_bg=0x7f080e59;
    public static final int umcsdk_shape_input=0x7f080e5a;
    public static final int umcsdk_sms_normal=0x7f080e5b;
    public static final int umcsdk_sms_press=0x7f080e5c;
    public static final int umcsdk_sms_unable=0x7f080e5d;
    public static final int umcsdk_toast_bg=0x7f080e5e;
    public static final int umcsdk_uncheck_image=0x7f080e5f;
    public static final int unbind_icon=0x7f080e60;
    public static final int uncheck=0x7f080e61;
    public static final int uncheck_50_alpha=0x7f080e62;
    public static final int unfold=0x7f080e63;
    public static final int upgrade_top=0x7f080e64;
    /**
     * Ids follow name order, not numeric order. user_avatar1 is 0x7f080e69 and user_avatar2 is
     * 0x7f080e74, while 0x7f080e6a is user_avatar10, so adding n to user_avatar1 picks the wrong
     * field. There is no user_avatar7; user_avatar8 directly follows user_avatar6, at 0x7f080e7a
     * after 0x7f080e79. Mapping a number to an avatar needs an explicit table.
     */
    public static final int user_avatar1=0x7f080e69;
    public static final int user_avatar10=0x7f080e6a;
    public static final int user_avatar11=0x7f080e6b;
    public static final int user_avatar12=0x7f080e6c;
    public static final int user_avatar13=0x7f080e6d;
    public static final int user_avatar14=0x7f080e6e;
    public static final int user_avatar15=0x7f080e6f;
    public static final int user_avatar16=0x7f080e70;
    public static final int user_avatar17=0x7f080e71;
    public static final int user_avatar18=0x7f080e72;
    public static final int user_avatar19=0x7f080e73;
    public static final int user_avatar2=0x7f080e74;
    public static final int user_avatar20=0x7f080e75;
    public static final int user_avatar3=0x7f080e76;
    public static final int user_avatar4=0x7f080e77;
    public static final int user_avatar5=0x7f080e78;
    public static final int user_avatar6=0x7f080e79;
    public static final int user_avatar8=0x7f080e7a;
    public static final int user_avatar9=0x7f080e7b;
    public static final int user_bg_member_activity=0x7f080e7c;
    public static final int user_bg_my_coupon=0x7f080e7d;
    public static final int user_bg_point_center=0x7f080e7e;
    public static final int user_head_bg_level_0=0x7f080e7f;
    public static final int user_head_bg_level_1=0x7f080e80;
    public static final int user_head_bg_level_2=0x7f080e81;
    public static final int user_head_bg_level_3=0x7f080e82;
    public static final int user_head_bg_level_4=0x7f080e83;
    public static final int user_head_bg_level_5=0x7f080e84;
    public static final int user_head_bg_logout=0x7f080e85;
    public static final int user_helper_icon=0x7f080e86;
    public static final int user_integral=0x7f080e87;
    public static final int user_level_right_gold_icon=0x7f080e88;
    public static final int user_level_right_icon=0x7f080e89;
    public static final int user_location_icon=0x7f080e8a;
    public static final int user_notify=0x7f080e8b;
    public static final int user_setting=0x7f080e8c;
    public static final int user_sign_btn_bg=0x7f080e8d;
    public static final int user_sign_icon=0x7f080e8e;
    public static final int user_vip_bar_ct=0x7f080e8f;
    public static final int user_vip_bg_level_0=0x7f080e90;
    public static final int user_vip_bg_level_1=0x7f080e91;
    public static final int user_vip_bg_level_2=0x7f080e92;
    public static final int user_vip_bg_level_3=0x7f080e93;
    public static final int user_vip_bg_level_4=0x7f080e94;
    public static final int user_vip_bg_level_5=0x7f080e95;
    public static final int user_vip_bg_logout=0x7f080e96;
    /**
     * user_vip_progress_level runs from 0 to 6, one step more than user_vip_bg_level and
     * user_head_bg_level, which run from 0 to 5 plus a logout entry. Level 6 has a progress
     * drawable but no matching background.
     */
    public static final int user_vip_progress_level_0=0x7f080e97;
    public static final int user_vip_progress_level_1=0x7f080e98;
    public static final int user_vip_progress_level_2=0x7f080e99;
    public static final int user_vip_progress_level_3=0x7f080e9a;
    public static final int user_vip_progress_level_4=0x7f080e9b;
    public static final int user_vip_progress_level_5=0x7f080e9c;
    public static final int user_vip_progress_level_6=0x7f080e9d;
    public static final int v0=0x7f080e9e;
    public static final int v1=0x7f080e9f;
    public static final int v2=0x7f080ea0;
    public static final int v3=0x7f080ea1;
    public static final int v4=0x7f080ea2;
    public static final int v5=0x7f080ea3;
    public static final int video_max_icon=0x7f080ea4;
    public static final int video_place_image=0x7f080ea5;
    public static final int voice_record=0x7f080ed1;
    public static final int voice_record_red=0x7f080ed2;
    public static final int warn=0x7f080ed5;
    public static final int wechat=0x7f080ed6;
    public static final int wechat_bg=0x7f080ed7;
    public static final int wechat_bind=0x7f080ed8;
    public static final int wechat_icon=0x7f080ed9;
    public static final int white_bottom_rectangle_12dp=0x7f080eda;
    public static final int white_rectangle_12dp=0x7f080edb;
    public static final int white_rectangle_24dp=0x7f080edc;
    public static final int white_top_rectangle_12dp=0x7f080edd;
    public static final int widget_bg_size_22=0x7f080ee2;
    public static final int widget_bg_size_22_462=0x7f080ee3;
    public static final int widget_bg_size_52=0x7f080ee4;
    public static final int widget_ic_switch_off=0x7f080ee5;
    public static final int widget_ic_switch_on=0x7f080ee6;
    public static final int widget_icon_power_switch_off_120=0x7f080ee7;
    public static final int widget_icon_power_switch_off_96=0x7f080ee8;
    public static final int widget_icon_power_switch_offline_120=0x7f080ee9;
    public static final int widget_icon_power_switch_offline_96=0x7f080eea;
    public static final int widget_icon_power_switch_on_120=0x7f080eeb;
    public static final int widget_icon_power_switch_on_96=0x7f080eec;
    public static final int widget_icon_size_22=0x7f080eed;
    public static final int widget_icon_size_52=0x7f080eee;
    public static final int widget_icon_tcl_logo=0x7f080eef;
    public static final int widget_icon_tcl_logo_120=0x7f080ef0;
    public static final int widget_icon_tcl_logo_84=0x7f080ef1;
    public static final int widget_icon_update=0x7f080ef2;
    public static final int widget_icon_update_30=0x7f080ef3;
    public static final int widget_icon_update_42=0x7f080ef4;
    public static final int xlkj_corner_10_cs2=0x7f080ef7;
    public static final int xlkj_corner_10_cs2_bom=0x7f080ef8;
    public static final int xlkj_corner_10_f2f4f7=0x7f080ef9;
    public static final int xlkj_corner_10_f6f7fa=0x7f080efa;
    public static final int xlkj_corner_10_w=0x7f080efb;
    public static final int yd_checkbox_checked=0x7f080efd;
    public static final int yd_checkbox_unchecked=0x7f080efe;
    public static final int yd_left=0x7f080f01;
    public static final int yd_loading_bg=0x7f080f02;
    public static final int yd_login_btn_bg=0x7f080f03;
    public static final int yd_login_btn_normal=0x7f080f04;
    public static final int yd_login_btn_press=0x7f080f05;
    public static final int yd_progress_anim=0x7f080f06;
    public static final int yellow_notify_message_header=0x7f080f08;

    static {
        // The static block runs once, during class initialization, and the JVM completes it before
        // any thread can read these fields. Until then they hold 0, which no id in this class
        // uses. Keep each assignment paired with its declaration; a blank final that is declared
        // but not assigned here is a compile error.
        base_no_content=0x7f080078;
        base_no_device=0x7f080079;
        bg_base_white=0x7f0800c4;
        bg_base_white_bottom_16dp=0x7f0800c6;
        bg_base_white_radius_10=0x7f0800c8;
        bg_white_top_radius_10=0x7f080263;
        iot_third_device_icon=0x7f080838;
        photovoltaic_icon=0x7f080943;
        // title_back_black is declared in name order, between text_sign_two (0x7f080e13) and
        // title_back_white (0x7f080e17), but its value is set here. Moving the value into the
        // declaration would turn it into an inlined constant like its neighbours.
        title_back_black=0x7f080e16;
    }

    /**
     * The private constructor prevents instances; the class only holds static ids.
     */
    private R$drawable() {}
}
