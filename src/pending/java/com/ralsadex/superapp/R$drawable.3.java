/*
 * Maps drawable names to fixed int IDs, so other code can name an image or selector by a constant
 * instead of a raw number. All 364 constants share the upper half 0x7f08. Their lower half goes up
 * by exactly one per declaration, from 0x0c1b to 0x0d86. The names run in ascending character
 * order, so list position, name order and ID order all agree. No state is kept and no call order
 * applies.
 */
package com.ralsadex.superapp;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. javac
 * copies its value into any class that reads it, and the field can be used as a switch case label.
 * A new number here therefore reaches already compiled callers only when they are rebuilt as well.
 */
public final class R$drawable {
        /**
         * The six level constants form an unbroken run, and level n equals 0x7f080c1b + n. For
         * example, level 3 is 0x7f080c1b + 3 = 0x7f080c1e and level 5 is 0x7f080c20. Adding a
         * level from 0 to 5 to this constant gives the matching ID only while no other name sorts
         * into the middle of the run.
         */
        public static final int sign_icon_level_0 = 0x7f080c1b;
        public static final int sign_icon_level_1 = 0x7f080c1c;
        public static final int sign_icon_level_2 = 0x7f080c1d;
        public static final int sign_icon_level_3 = 0x7f080c1e;
        public static final int sign_icon_level_4 = 0x7f080c1f;
        public static final int sign_icon_level_5 = 0x7f080c20;
        /**
         * This entry follows the whole level run rather than sitting among it. Its name matches
         * the level names as far as "sign_i" and then has 'n' where they have 'c', and 'c' sorts
         * first. It therefore takes 0x7f080c21, the ID right after level 5's 0x7f080c20.
         */
        public static final int sign_in_default = 0x7f080c21;
        public static final int simple_list_item_selector = 0x7f080c22;
        public static final int simple_list_un_check_item_selector = 0x7f080c23;
        public static final int small_card_bg = 0x7f080c24;
        public static final int small_fingerprint_authenticate = 0x7f080c25;
        /**
         * This starts the largest shared-prefix group in the class: 278 consecutive IDs from
         * 0x7f080c26 through 0x7f080d3b, since 0xd3b − 0xc26 + 1 = 0x116 = 278. Because the list
         * is both sorted and gap-free, adding or removing one name inside the group would shift
         * every later value by one. Code should compare and store these by field name, not by the
         * number.
         */
        public static final int sobot_announcement_img_icon = 0x7f080c26;
        public static final int sobot_attachment_right_arrow = 0x7f080c27;
        public static final int sobot_avatar_robot = 0x7f080c28;
        public static final int sobot_background_tab = 0x7f080c29;
        public static final int sobot_bg_auto_complete_item = 0x7f080c2a;
        /**
         * A name that is a prefix of another sorts first. So the plain default_pic entry at
         * 0x7f080c2d comes right before its _img variant at 0x7f080c2e, and both follow the
         * long_pic and map entries.
         */
        public static final int sobot_bg_default_long_pic = 0x7f080c2b;
        public static final int sobot_bg_default_map = 0x7f080c2c;
        public static final int sobot_bg_default_pic = 0x7f080c2d;
        public static final int sobot_bg_default_pic_img = 0x7f080c2e;
        public static final int sobot_bg_emoticon = 0x7f080c2f;
        public static final int sobot_bg_emoticon_pressed = 0x7f080c30;
        public static final int sobot_bg_loading_dialog = 0x7f080c31;
        public static final int sobot_bg_more_normal = 0x7f080c32;
        public static final int sobot_bg_normal = 0x7f080c33;
        public static final int sobot_bottombar_conversation = 0x7f080c34;
        public static final int sobot_btn_back_grey_selector = 0x7f080c35;
        public static final int sobot_btn_back_selector = 0x7f080c36;
        public static final int sobot_btn_bg_help_center = 0x7f080c37;
        public static final int sobot_btn_bg_send_normal = 0x7f080c38;
        public static final int sobot_btn_bg_send_pressed = 0x7f080c39;
        public static final int sobot_btn_chat_room_long_left = 0x7f080c3a;
        public static final int sobot_btn_emoticon_input_bg = 0x7f080c3b;
        public static final int sobot_btn_evaluate_text_color_selector = 0x7f080c3c;
        public static final int sobot_btn_leavemsg_text_color_selector = 0x7f080c3d;
        public static final int sobot_btn_normal_selector = 0x7f080c3e;
        public static final int sobot_btn_sendmsg_selector = 0x7f080c3f;
        public static final int sobot_btn_text_color_selector = 0x7f080c40;
        public static final int sobot_btn_text_selector = 0x7f080c41;
        public static final int sobot_button_style = 0x7f080c42;
        public static final int sobot_button_style_pressed = 0x7f080c43;
        public static final int sobot_camera_picture_button_selector = 0x7f080c44;
        public static final int sobot_camera_picture_normal = 0x7f080c45;
        public static final int sobot_chat_bottom_bg_pressed = 0x7f080c46;
        public static final int sobot_chat_bottom_selector = 0x7f080c47;
        public static final int sobot_chat_circular_hollow_gray_bg = 0x7f080c48;
        public static final int sobot_chat_dingcai_bottom_def = 0x7f080c49;
        public static final int sobot_chat_dingcai_bottom_sel = 0x7f080c4a;
        public static final int sobot_chat_dingcai_right_def = 0x7f080c4b;
        public static final int sobot_chat_dingcai_right_sel = 0x7f080c4c;
        public static final int sobot_chat_fillet_gray_bg = 0x7f080c4d;
        public static final int sobot_chat_hollow_bg = 0x7f080c4e;
        public static final int sobot_chat_hollow_gray_bg = 0x7f080c4f;
        /**
         * The same prefix rule orders the left message backgrounds. The bare left entry takes
         * 0x7f080c50, and its longer article_card and temp_1 forms take 0x7f080c51 and 0x7f080c52.
         * Only then does the right entry take 0x7f080c53.
         */
        public static final int sobot_chat_msg_bg_left = 0x7f080c50;
        public static final int sobot_chat_msg_bg_left_article_card = 0x7f080c51;
        public static final int sobot_chat_msg_bg_left_temp_1 = 0x7f080c52;
        public static final int sobot_chat_msg_bg_right = 0x7f080c53;
        public static final int sobot_chat_msg_hollow_bg_left = 0x7f080c54;
        public static final int sobot_chat_msg_hollow_bg_right = 0x7f080c55;
        public static final int sobot_chat_msg_template_bg_left = 0x7f080c56;
        public static final int sobot_chat_msg_transfer_hollow_bg = 0x7f080c57;
        public static final int sobot_chatting_bottom_bg_blur = 0x7f080c58;
        public static final int sobot_chatting_bottom_bg_focus = 0x7f080c59;
        public static final int sobot_chatting_default_head = 0x7f080c5a;
        public static final int sobot_chatting_writemsg_selector = 0x7f080c5b;
        public static final int sobot_choose_file_btn_selector = 0x7f080c5c;
        public static final int sobot_choose_file_normal = 0x7f080c5d;
        public static final int sobot_consult_bg_normal = 0x7f080c5e;
        public static final int sobot_custom_scroll_style = 0x7f080c5f;
        public static final int sobot_def_admin = 0x7f080c60;
        public static final int sobot_default_pic = 0x7f080c61;
        public static final int sobot_default_pic_err = 0x7f080c62;
        public static final int sobot_delete_hismsg_normal = 0x7f080c63;
        public static final int sobot_delete_hismsg_selector = 0x7f080c64;
        public static final int sobot_dialog_back = 0x7f080c65;
        public static final int sobot_dialog_button_selector = 0x7f080c66;
        public static final int sobot_doalig_bg_style = 0x7f080c67;
        public static final int sobot_edittext_noborder_shape = 0x7f080c68;
        public static final int sobot_emoticon_button_selector = 0x7f080c69;
        public static final int sobot_emoticon_del_normal = 0x7f080c6a;
        public static final int sobot_emoticon_del_press = 0x7f080c6b;
        public static final int sobot_emoticon_del_selector = 0x7f080c6c;
        public static final int sobot_emoticon_normal = 0x7f080c6d;
        public static final int sobot_evaluate_btn_no_selector = 0x7f080c6e;
        public static final int sobot_evaluate_btn_yes_selector = 0x7f080c6f;
        public static final int sobot_evaluate_commit_def_selector = 0x7f080c70;
        public static final int sobot_evaluate_commit_press_selector = 0x7f080c71;
        public static final int sobot_evaluate_commit_selector = 0x7f080c72;
        public static final int sobot_evaluate_def_bg = 0x7f080c73;
        public static final int sobot_evaluate_yes_no_bg_2 = 0x7f080c74;
        public static final int sobot_failed_normal = 0x7f080c75;
        public static final int sobot_failed_pressed = 0x7f080c76;
        public static final int sobot_hollow_bg = 0x7f080c77;
        /**
         * Names continuing with "ic_" sort before those continuing with "icon_", because '_'
         * (0x5F) is lower than 'o' (0x6F). That is why the six short ic_ entries hold 0x7f080c78
         * through 0x7f080c7d and the icon_ entries start at 0x7f080c7e.
         */
        public static final int sobot_ic_back = 0x7f080c78;
        public static final int sobot_ic_back2 = 0x7f080c79;
        public static final int sobot_ic_camera = 0x7f080c7a;
        public static final int sobot_ic_cancel = 0x7f080c7b;
        public static final int sobot_ic_pause = 0x7f080c7c;
        public static final int sobot_ic_play = 0x7f080c7d;
        public static final int sobot_icon_arrow_down = 0x7f080c7e;
        public static final int sobot_icon_arrow_selector = 0x7f080c7f;
        public static final int sobot_icon_arrow_up = 0x7f080c80;
        public static final int sobot_icon_back_grey = 0x7f080c81;
        public static final int sobot_icon_call = 0x7f080c82;
        public static final int sobot_icon_common_manualwork = 0x7f080c83;
        public static final int sobot_icon_common_manualwork_en = 0x7f080c84;
        public static final int sobot_icon_completed = 0x7f080c85;
        public static final int sobot_icon_completed_point_selector = 0x7f080c86;
        public static final int sobot_icon_consulting_default_pic = 0x7f080c87;
        public static final int sobot_icon_dir = 0x7f080c88;
        public static final int sobot_icon_evaluate = 0x7f080c89;
        public static final int sobot_icon_evaluation_cancel = 0x7f080c8a;
        /**
         * The file-type icons are ten contiguous IDs from 0x7f080c8b to 0x7f080c94. The bare file
         * entry comes first, then each extension in character order. mp3 precedes mp4 since '3' <
         * '4', and the unknow entry, spelled as it stands, falls between txt and xls.
         */
        public static final int sobot_icon_file = 0x7f080c8b;
        public static final int sobot_icon_file_doc = 0x7f080c8c;
        public static final int sobot_icon_file_mp3 = 0x7f080c8d;
        public static final int sobot_icon_file_mp4 = 0x7f080c8e;
        public static final int sobot_icon_file_pdf = 0x7f080c8f;
        public static final int sobot_icon_file_ppt = 0x7f080c90;
        public static final int sobot_icon_file_rar = 0x7f080c91;
        public static final int sobot_icon_file_txt = 0x7f080c92;
        public static final int sobot_icon_file_unknow = 0x7f080c93;
        public static final int sobot_icon_file_xls = 0x7f080c94;
        public static final int sobot_icon_manualwork_normal = 0x7f080c95;
        public static final int sobot_icon_no_grey = 0x7f080c96;
        public static final int sobot_icon_no_white = 0x7f080c97;
        /**
         * This nonet entry sorts after both no_ entries because '_' (0x5F) precedes 'n' (0x6E) at
         * that position. The two nonet variants are therefore 0x7f080c98 and 0x7f080c99, following
         * the grey and white entries at 0x7f080c96 and 0x7f080c97.
         */
        public static final int sobot_icon_nonet = 0x7f080c98;
        public static final int sobot_icon_nonet2 = 0x7f080c99;
        public static final int sobot_icon_play_seek_point = 0x7f080c9a;
        public static final int sobot_icon_point_create = 0x7f080c9b;
        public static final int sobot_icon_point_new = 0x7f080c9c;
        public static final int sobot_icon_point_old = 0x7f080c9d;
        public static final int sobot_icon_processing_point_selector = 0x7f080c9e;
        public static final int sobot_icon_processing_point_selector_2 = 0x7f080c9f;
        public static final int sobot_icon_radio_btn_normal = 0x7f080ca0;
        public static final int sobot_icon_radio_btn_selected = 0x7f080ca1;
        public static final int sobot_icon_remove = 0x7f080ca2;
        public static final int sobot_icon_right_arrow = 0x7f080ca3;
        public static final int sobot_icon_right_normal = 0x7f080ca4;
        public static final int sobot_icon_right_pressed = 0x7f080ca5;
        public static final int sobot_icon_right_selector = 0x7f080ca6;
        public static final int sobot_icon_switch = 0x7f080ca7;
        public static final int sobot_icon_switch_circle_img = 0x7f080ca8;
        public static final int sobot_icon_switch_robot = 0x7f080ca9;
        public static final int sobot_icon_tag_nonet = 0x7f080caa;
        public static final int sobot_icon_triangle_down = 0x7f080cab;
        public static final int sobot_icon_triangle_up = 0x7f080cac;
        public static final int sobot_icon_vioce_normal = 0x7f080cad;
        public static final int sobot_icon_zan_blue = 0x7f080cae;
        public static final int sobot_icon_zan_white = 0x7f080caf;
        public static final int sobot_indicator_oval_focus_bg = 0x7f080cb0;
        public static final int sobot_indicator_oval_normal_bg = 0x7f080cb1;
        public static final int sobot_indicator_point_nomal = 0x7f080cb2;
        public static final int sobot_indicator_point_select = 0x7f080cb3;
        public static final int sobot_item_setting_selector = 0x7f080cb4;
        public static final int sobot_iv_login_right = 0x7f080cb5;
        public static final int sobot_keyboard_button_selector = 0x7f080cb6;
        public static final int sobot_keyboard_normal = 0x7f080cb7;
        public static final int sobot_last_page = 0x7f080cb8;
        public static final int sobot_layout_lable_nomal = 0x7f080cb9;
        public static final int sobot_layout_lable_pressed = 0x7f080cba;
        public static final int sobot_layout_lable_selector = 0x7f080cbb;
        public static final int sobot_leavemsg_normal = 0x7f080cbc;
        public static final int sobot_leavemsg_selector = 0x7f080cbd;
        public static final int sobot_link_image = 0x7f080cbe;
        public static final int sobot_ll_switch_robot_bg = 0x7f080cbf;
        public static final int sobot_loading_anim = 0x7f080cc0;
        public static final int sobot_loading_img = 0x7f080cc1;
        public static final int sobot_location_btn_selector = 0x7f080cc2;
        public static final int sobot_location_normal = 0x7f080cc3;
        public static final int sobot_logo_icon = 0x7f080cc4;
        public static final int sobot_logo_small_icon = 0x7f080cc5;
        public static final int sobot_manualwork_button_selector = 0x7f080cc6;
        /**
         * The three bubble constants are contiguous, with bubble n = 0x7f080cc6 + n. For example,
         * bubble 3 is 0x7f080cc6 + 3 = 0x7f080cc9.
         */
        public static final int sobot_message_bubble_1 = 0x7f080cc7;
        public static final int sobot_message_bubble_2 = 0x7f080cc8;
        public static final int sobot_message_bubble_3 = 0x7f080cc9;
        public static final int sobot_mini_program_logo = 0x7f080cca;
        public static final int sobot_no_last_page = 0x7f080ccb;
        public static final int sobot_no_pre_page = 0x7f080ccc;
        public static final int sobot_normal_btn_bg = 0x7f080ccd;
        public static final int sobot_not_readinfo = 0x7f080cce;
        public static final int sobot_not_readinfo_btn = 0x7f080ccf;
        public static final int sobot_notify_bg = 0x7f080cd0;
        public static final int sobot_order_normal = 0x7f080cd1;
        public static final int sobot_ordercard_btn_selector = 0x7f080cd2;
        public static final int sobot_oval_gray_bg = 0x7f080cd3;
        public static final int sobot_oval_green_bg = 0x7f080cd4;
        public static final int sobot_oval_white_bg = 0x7f080cd5;
        public static final int sobot_phone = 0x7f080cd6;
        public static final int sobot_pic_delete_normal = 0x7f080cd7;
        public static final int sobot_pic_delete_pressed = 0x7f080cd8;
        public static final int sobot_pic_delete_selector = 0x7f080cd9;
        public static final int sobot_pic_list_add = 0x7f080cda;
        public static final int sobot_pic_send_icon = 0x7f080cdb;
        public static final int sobot_picture_add_normal = 0x7f080cdc;
        public static final int sobot_picture_button_selector = 0x7f080cdd;
        public static final int sobot_picture_satisfaction_normal = 0x7f080cde;
        public static final int sobot_picture_satisfaction_selector = 0x7f080cdf;
        public static final int sobot_po_seekbar = 0x7f080ce0;
        public static final int sobot_pop_black_right_normal = 0x7f080ce1;
        public static final int sobot_pop_black_right_pressed = 0x7f080ce2;
        public static final int sobot_pop_fuzhi_normal = 0x7f080ce3;
        public static final int sobot_pop_fuzhi_pressed = 0x7f080ce4;
        public static final int sobot_pop_satisfaction = 0x7f080ce5;
        /**
         * The five receive frames are contiguous, with receive frame n = 0x7f080ce5 + n for n from
         * 1 to 5. Frame 5 is therefore 0x7f080cea. The send frames continue straight after at
         * 0x7f080ceb, because "receive" sorts before "send".
         */
        public static final int sobot_pop_voice_receive_anime_1 = 0x7f080ce6;
        public static final int sobot_pop_voice_receive_anime_2 = 0x7f080ce7;
        public static final int sobot_pop_voice_receive_anime_3 = 0x7f080ce8;
        public static final int sobot_pop_voice_receive_anime_4 = 0x7f080ce9;
        public static final int sobot_pop_voice_receive_anime_5 = 0x7f080cea;
        /**
         * The send frames follow the same pattern with send frame n = 0x7f080cea + n for n from 1
         * to 3. For example, frame 3 is 0x7f080cea + 3 = 0x7f080ced.
         */
        public static final int sobot_pop_voice_send_anime_1 = 0x7f080ceb;
        public static final int sobot_pop_voice_send_anime_2 = 0x7f080cec;
        public static final int sobot_pop_voice_send_anime_3 = 0x7f080ced;
        public static final int sobot_post_category_checkbox_normal = 0x7f080cee;
        public static final int sobot_post_category_checkbox_pressed = 0x7f080cef;
        public static final int sobot_post_category_checkbox_selector = 0x7f080cf0;
        public static final int sobot_pre_page = 0x7f080cf1;
        public static final int sobot_progressbar_circle_loading = 0x7f080cf2;
        public static final int sobot_progressbar_preview = 0x7f080cf3;
        public static final int sobot_radio_btn_selector = 0x7f080cf4;
        public static final int sobot_rating_yellow = 0x7f080cf5;
        public static final int sobot_re_send_selector = 0x7f080cf6;
        public static final int sobot_recording_cancel = 0x7f080cf7;
        public static final int sobot_recording_hint_bg = 0x7f080cf8;
        public static final int sobot_recording_mike = 0x7f080cf9;
        public static final int sobot_recording_text_hint_bg = 0x7f080cfa;
        public static final int sobot_recording_text_hint_bg1 = 0x7f080cfb;
        public static final int sobot_recording_timeshort = 0x7f080cfc;
        /**
         * The six volume constants are contiguous, with volume n = 0x7f080cfc + n. This run
         * crosses a byte boundary: volume 3 is 0x7f080cff and volume 4 is 0x7f080d00. Any
         * arithmetic on these IDs must use the whole int, since adding to the lowest byte alone
         * would wrap to 0x7f080c00.
         */
        public static final int sobot_recording_volum1 = 0x7f080cfd;
        public static final int sobot_recording_volum2 = 0x7f080cfe;
        public static final int sobot_recording_volum3 = 0x7f080cff;
        public static final int sobot_recording_volum4 = 0x7f080d00;
        public static final int sobot_recording_volum5 = 0x7f080d01;
        public static final int sobot_recording_volum6 = 0x7f080d02;
        public static final int sobot_reloading = 0x7f080d03;
        public static final int sobot_reply = 0x7f080d04;
        public static final int sobot_resolve_bg = 0x7f080d05;
        public static final int sobot_rich_item_vedoi_default = 0x7f080d06;
        public static final int sobot_right_arrow_icon = 0x7f080d07;
        public static final int sobot_robot = 0x7f080d08;
        public static final int sobot_round_angle_toast = 0x7f080d09;
        public static final int sobot_round_ticket = 0x7f080d0a;
        public static final int sobot_search = 0x7f080d0b;
        public static final int sobot_search_bg = 0x7f080d0c;
        public static final int sobot_skill_group_scroll_img = 0x7f080d0d;
        public static final int sobot_small_rating_yellow = 0x7f080d0e;
        public static final int sobot_small_star_empty = 0x7f080d0f;
        public static final int sobot_small_star_full = 0x7f080d10;
        public static final int sobot_star_empty = 0x7f080d11;
        public static final int sobot_star_full = 0x7f080d12;
        public static final int sobot_successed_icon = 0x7f080d13;
        public static final int sobot_switch_robot_bg = 0x7f080d14;
        public static final int sobot_switch_robot_oval_bg = 0x7f080d15;
        public static final int sobot_switch_text_img = 0x7f080d16;
        public static final int sobot_tack_picture_button_selector = 0x7f080d17;
        public static final int sobot_tack_video_button_selector = 0x7f080d18;
        public static final int sobot_take_picture_normal = 0x7f080d19;
        public static final int sobot_take_video_normal = 0x7f080d1a;
        public static final int sobot_ten_rating_item_bg_def = 0x7f080d1b;
        public static final int sobot_ten_rating_item_bg_sel = 0x7f080d1c;
        public static final int sobot_text_button_color_selector = 0x7f080d1d;
        public static final int sobot_text_color_selector = 0x7f080d1e;
        public static final int sobot_ticket_deal_text_color_selector = 0x7f080d1f;
        public static final int sobot_ticket_new_flag = 0x7f080d20;
        /**
         * The three status backgrounds are contiguous, with status bg n = 0x7f080d20 + n. For
         * example, bg2 is 0x7f080d22. They sit right after the new_flag entry because "n" sorts
         * before "s".
         */
        public static final int sobot_ticket_status_bg1 = 0x7f080d21;
        public static final int sobot_ticket_status_bg2 = 0x7f080d22;
        public static final int sobot_ticket_status_bg3 = 0x7f080d23;
        public static final int sobot_toast_selector = 0x7f080d24;
        public static final int sobot_transfer = 0x7f080d25;
        public static final int sobot_vioce_button_selector = 0x7f080d26;
        public static final int sobot_voice_animation = 0x7f080d27;
        public static final int sobot_voice_from_icon = 0x7f080d28;
        public static final int sobot_voice_to_icon = 0x7f080d29;
        public static final int sobot_webview_btn_back_selector = 0x7f080d2a;
        public static final int sobot_webview_btn_copy_selector = 0x7f080d2b;
        public static final int sobot_webview_btn_forward_selector = 0x7f080d2c;
        public static final int sobot_webview_btn_reload_selector = 0x7f080d2d;
        /**
         * The toolbar entries are grouped by action in character order (back, copy, forward,
         * reload), and within each action by state (disable, normal, pressed). That produces the
         * ten contiguous IDs 0x7f080d2e through 0x7f080d37. Copy and reload have no disable entry,
         * which is why their groups are two long.
         */
        public static final int sobot_webview_toolsbar_back_disable = 0x7f080d2e;
        public static final int sobot_webview_toolsbar_back_normal = 0x7f080d2f;
        public static final int sobot_webview_toolsbar_back_pressed = 0x7f080d30;
        public static final int sobot_webview_toolsbar_copy_normal = 0x7f080d31;
        public static final int sobot_webview_toolsbar_copy_pressed = 0x7f080d32;
        public static final int sobot_webview_toolsbar_forward_disable = 0x7f080d33;
        public static final int sobot_webview_toolsbar_forward_normal = 0x7f080d34;
        public static final int sobot_webview_toolsbar_forward_pressed = 0x7f080d35;
        public static final int sobot_webview_toolsbar_reload_normal = 0x7f080d36;
        public static final int sobot_webview_toolsbar_reload_pressed = 0x7f080d37;
        public static final int sobot_word_delete_normal = 0x7f080d38;
        public static final int sobot_word_delete_pressed = 0x7f080d39;
        public static final int sobot_word_delete_selector = 0x7f080d3a;
        /**
         * This is the last ID of the large group, at 0x7f080d3b. The next prefix group begins at
         * 0x7f080d3c because its name has 'u' where this group's has 'b' at the third character,
         * so it sorts afterwards.
         */
        public static final int sobot_work_order_selected_mark = 0x7f080d3b;
        /**
         * This starts a group of 25 contiguous IDs running to 0x7f080d54, since 0xd54 − 0xd3c + 1
         * = 25. The ic_ entries again precede the icon_ entries because '_' is lower than 'o'.
         */
        public static final int soundbar_arrow_right = 0x7f080d3c;
        public static final int soundbar_bg_beosonic_disc = 0x7f080d3d;
        public static final int soundbar_bg_beosonic_disc_bg = 0x7f080d3e;
        public static final int soundbar_confignet = 0x7f080d3f;
        public static final int soundbar_dash_line = 0x7f080d40;
        public static final int soundbar_ic_beosonic = 0x7f080d41;
        public static final int soundbar_ic_eqmode_customize = 0x7f080d42;
        public static final int soundbar_ic_eqmode_customize_unable = 0x7f080d43;
        public static final int soundbar_ic_eqmode_in_customize = 0x7f080d44;
        public static final int soundbar_ic_sync = 0x7f080d45;
        public static final int soundbar_icon_beosonic = 0x7f080d46;
        public static final int soundbar_icon_beosonic_disc_button = 0x7f080d47;
        public static final int soundbar_icon_beosonic_grey = 0x7f080d48;
        public static final int soundbar_icon_beosonic_logo = 0x7f080d49;
        public static final int soundbar_icon_beosonic_title_logo = 0x7f080d4a;
        /**
         * A shorter name sorts ahead of its longer extensions here too. The eqmode pair orders
         * not_selected before selected because 'n' < 's'. The front and rear pairs place the plain
         * name one ID before its _selected form, for example front at 0x7f080d4d and
         * front_selected at 0x7f080d4e.
         */
        public static final int soundbar_icon_eqmode_not_selected = 0x7f080d4b;
        public static final int soundbar_icon_eqmode_selected = 0x7f080d4c;
        public static final int soundbar_icon_front = 0x7f080d4d;
        public static final int soundbar_icon_front_selected = 0x7f080d4e;
        public static final int soundbar_icon_rear = 0x7f080d4f;
        public static final int soundbar_icon_rear_selected = 0x7f080d50;
        public static final int soundbar_icon_reset = 0x7f080d51;
        public static final int soundbar_icon_sync = 0x7f080d52;
        public static final int soundbar_icon_sync_grey = 0x7f080d53;
        public static final int soundbar_power_progress_rote = 0x7f080d54;
        /**
         * This single constant at 0x7f080d55 separates the two following groups. Its name sorts
         * before the group that follows because, at the fifth character, '_' (0x5F) is lower than
         * 'h' (0x68).
         */
        public static final int spec_cursor_drawable2 = 0x7f080d55;
        /**
         * This starts the final group of 49 contiguous IDs, 0x7f080d56 through 0x7f080d86, since
         * 0xd86 − 0xd56 + 1 = 0x31 = 49. Each plain name again precedes its _blue variant, for
         * example 0x7f080d56 and 0x7f080d57.
         */
        public static final int speech_agreement_switch_selector = 0x7f080d56;
        public static final int speech_agreement_switch_selector_blue = 0x7f080d57;
        public static final int speech_audition_selector = 0x7f080d58;
        public static final int speech_bg_call_float = 0x7f080d59;
        public static final int speech_bg_clear_shape = 0x7f080d5a;
        public static final int speech_bg_contacts_detail_check = 0x7f080d5b;
        public static final int speech_bg_contacts_detail_check_blue = 0x7f080d5c;
        public static final int speech_bg_contacts_detail_select = 0x7f080d5d;
        public static final int speech_bg_contacts_detail_select_blue = 0x7f080d5e;
        public static final int speech_bg_contacts_detail_uncheck = 0x7f080d5f;
        public static final int speech_bg_item_command = 0x7f080d60;
        public static final int speech_bg_item_command_sub = 0x7f080d61;
        public static final int speech_bg_nearby_list = 0x7f080d62;
        public static final int speech_bg_page_command_study = 0x7f080d63;
        public static final int speech_bg_page_voice_record = 0x7f080d64;
        public static final int speech_bg_record_button = 0x7f080d65;
        public static final int speech_bg_study_step = 0x7f080d66;
        public static final int speech_bg_text_bubble = 0x7f080d67;
        /**
         * The two spellings are used as they stand, and they sort at the fifth letter of the word,
         * where 'e' < 'r'. That places this entry at 0x7f080d68 ahead of the four entries that
         * follow.
         */
        public static final int speech_bg_timber_gender = 0x7f080d68;
        public static final int speech_bg_timbre_cover = 0x7f080d69;
        public static final int speech_bg_timbre_down = 0x7f080d6a;
        public static final int speech_bg_timbre_item = 0x7f080d6b;
        public static final int speech_bg_timbre_player = 0x7f080d6c;
        public static final int speech_bg_voice_add_user = 0x7f080d6d;
        public static final int speech_bg_voice_device_icon_bg = 0x7f080d6e;
        public static final int speech_bg_voice_handfree_select = 0x7f080d6f;
        public static final int speech_bg_voice_mute_select = 0x7f080d70;
        public static final int speech_bg_voice_register_pre_bg = 0x7f080d71;
        public static final int speech_button_selector = 0x7f080d72;
        public static final int speech_button_selector_disable_grey = 0x7f080d73;
        /**
         * The three step constants are contiguous, with step n = 0x7f080d72 + n for n from 2 to 4.
         * For example, step 4 is 0x7f080d76.
         */
        public static final int speech_clone_tips_step_2 = 0x7f080d74;
        public static final int speech_clone_tips_step_3 = 0x7f080d75;
        public static final int speech_clone_tips_step_4 = 0x7f080d76;
        public static final int speech_close_record = 0x7f080d77;
        public static final int speech_contacts_device_call_icon = 0x7f080d78;
        /**
         * The prefix rule puts the bare ac entry at 0x7f080d79 ahead of ac_1 at 0x7f080d7a. The
         * add_user entry follows at 0x7f080d7b because 'c' < 'd' at the second letter after the
         * prefix.
         */
        public static final int speech_ic_ac = 0x7f080d79;
        public static final int speech_ic_ac_1 = 0x7f080d7a;
        public static final int speech_ic_add_user = 0x7f080d7b;
        public static final int speech_ic_agreement_select = 0x7f080d7c;
        public static final int speech_ic_agreement_select_blue = 0x7f080d7d;
        public static final int speech_ic_agreement_unselected = 0x7f080d7e;
        public static final int speech_ic_audition_disable = 0x7f080d7f;
        public static final int speech_ic_audition_enable = 0x7f080d80;
        /**
         * This entry sorts after the enable and disable entries because they share the prefix
         * "audition". At the next character those entries have '_' (0x5F) and this one has 'g'
         * (0x67), which places it at 0x7f080d81.
         */
        public static final int speech_ic_auditiong_playing = 0x7f080d81;
        public static final int speech_ic_call_out = 0x7f080d82;
        public static final int speech_ic_check = 0x7f080d83;
        public static final int speech_ic_check_blue = 0x7f080d84;
        public static final int speech_ic_close = 0x7f080d85;
        /**
         * This is the highest ID in the class. 0x7f080d86 − 0x7f080c1b + 1 = 0x16c = 364, which
         * matches the number of constants declared, so the sequence has no gaps and no repeated
         * values.
         */
        public static final int speech_ic_command_category = 0x7f080d86;
    }
