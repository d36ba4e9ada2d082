/*
 * Maps 341 layout names to fixed int resource IDs, each a compile-time constant, so code can pick
 * a layout by name instead of by raw number. Every value shares the 0x7f0e prefix and the values
 * rise strictly in declaration order, so no two fields hold the same ID. The class holds no state
 * and no behaviour. Its numbers only resolve to the intended layout while they match the resource
 * table packaged with the app.
 */
package com.ralsadex.sobotchat;

/**
 * Declared final with a private constructor, so it serves only as a namespace of static constants.
 * Because this is a top-level class whose name contains a dollar sign, Java source must refer to a
 * field as R$layout.abc_tooltip. The dotted form R.layout.abc_tooltip would instead look for a
 * member class named layout inside a class named R.
 */
public final class R$layout {
  /**
   * Each ID follows the Android 0xPPTTEEEE form. The top byte 0x7f is the package ID an app uses
   * for its own resources. The next byte, 0x0e, is the type ID shared by every field in this
   * class. The low 16 bits are the entry index, so 0x7f0e0000 is entry 0. The abc_ run that starts
   * here climbs by one per field up to 0x7f0e001b, giving 28 entries.
   */
  public static final int abc_action_bar_title_item=0x7f0e0000;

  /**
   * These are static final ints set by constant expressions, so javac copies each value into every
   * class that reads it. If an ID here changes, any class compiled against the old value keeps
   * using that old number until it is rebuilt.
   */
  public static final int abc_action_bar_up_container=0x7f0e0001;

  /**
   * As constant expressions, these fields can serve as case labels in a switch over an int layout
   * ID. Because the values are all distinct, two such labels taken from this class can never
   * clash.
   */
  public static final int abc_action_menu_item_layout=0x7f0e0002;

  /**
   * An ID is looked up in the app's resource table at run time. An int that names no entry there
   * makes the Resources lookup throw Resources.NotFoundException rather than return a fallback.
   */
  public static final int abc_action_menu_layout=0x7f0e0003;

  /**
   * With 0x7f in the top byte, every value here is a large positive Java int, for example
   * 0x7f0e0004 = 2131623940. None of them equals 0 or is negative.
   */
  public static final int abc_action_mode_bar=0x7f0e0004;

  public static final int abc_action_mode_close_item_material=0x7f0e0005;

  public static final int abc_activity_chooser_view=0x7f0e0006;

  public static final int abc_activity_chooser_view_list_item=0x7f0e0007;

  public static final int abc_alert_dialog_button_bar_material=0x7f0e0008;

  public static final int abc_alert_dialog_material=0x7f0e0009;

  public static final int abc_alert_dialog_title_material=0x7f0e000a;

  public static final int abc_cascading_menu_item_layout=0x7f0e000b;

  public static final int abc_dialog_title_material=0x7f0e000c;

  public static final int abc_expanded_menu_layout=0x7f0e000d;

  public static final int abc_list_menu_item_checkbox=0x7f0e000e;

  public static final int abc_list_menu_item_icon=0x7f0e000f;

  public static final int abc_list_menu_item_layout=0x7f0e0010;

  public static final int abc_list_menu_item_radio=0x7f0e0011;

  public static final int abc_popup_menu_header_item_layout=0x7f0e0012;

  public static final int abc_popup_menu_item_layout=0x7f0e0013;

  public static final int abc_screen_content_include=0x7f0e0014;

  public static final int abc_screen_simple=0x7f0e0015;

  public static final int abc_screen_simple_overlay_action_mode=0x7f0e0016;

  public static final int abc_screen_toolbar=0x7f0e0017;

  public static final int abc_search_dropdown_item_icons_2line=0x7f0e0018;

  public static final int abc_search_view=0x7f0e0019;

  public static final int abc_select_dialog_material=0x7f0e001a;

  public static final int abc_tooltip=0x7f0e001b;

  /**
   * The values jump here from 0x7f0e001b to 0x7f0e0076, and similar jumps recur below. No ID may
   * be computed by adding an offset to another: abc_tooltip + 1 gives 0x7f0e001c, which no field
   * in this class holds.
   */
  public static final int activity_main=0x7f0e0076;

  public static final int activity_matisse=0x7f0e0078;

  public static final int activity_media_preview=0x7f0e007a;

  public static final int activity_picture_select=0x7f0e009d;

  public static final int activity_qrcode_scan=0x7f0e00ac;

  public static final int activity_video_trim=0x7f0e00de;

  public static final int activity_web_view_load_file=0x7f0e00e4;

  public static final int address_indicator_item=0x7f0e00ea;

  public static final int address_picker_select_item=0x7f0e00ec;

  public static final int album_list_item=0x7f0e00f1;

  public static final int base_error_layout=0x7f0e00f8;

  public static final int base_loading_layout=0x7f0e00f9;

  public static final int baseui_button_image=0x7f0e00fc;

  public static final int baseui_view_gender=0x7f0e00fd;

  public static final int baseui_view_key_value=0x7f0e00fe;

  public static final int browser_actions_context_menu_page=0x7f0e0129;

  public static final int browser_actions_context_menu_row=0x7f0e012a;

  public static final int brvah_quick_view_load_more=0x7f0e012b;

  public static final int calendar_body=0x7f0e012c;

  public static final int calendar_picker_view=0x7f0e012d;

  public static final int card_banner=0x7f0e0135;

  public static final int cell_image_text=0x7f0e013e;

  public static final int com_edit_title_view=0x7f0e0162;

  public static final int com_image_title_view=0x7f0e0163;

  public static final int comm_child_error_layout=0x7f0e0165;

  public static final int comm_child_load_item_layout=0x7f0e0166;

  public static final int comm_child_load_layout=0x7f0e0167;

  public static final int comm_dialog_double_button_hor_pos=0x7f0e016c;

  public static final int comm_feedback_enter_layout=0x7f0e0174;

  public static final int comm_item_logistics=0x7f0e0175;

  public static final int comm_item_month=0x7f0e0176;

  public static final int comm_toolbar=0x7f0e0178;

  public static final int comm_top_edit_view=0x7f0e0179;

  public static final int comm_upgrade_iot_dialog=0x7f0e017a;

  public static final int comm_view_ad_banner=0x7f0e017b;

  public static final int comm_view_dialog_layout_bottom=0x7f0e017d;

  public static final int comm_view_dialog_prompt=0x7f0e017e;

  public static final int comm_view_item_base=0x7f0e017f;

  public static final int comm_view_item_base_small_title=0x7f0e0180;

  public static final int comm_view_tab_pager=0x7f0e0181;

  public static final int current_location_layout=0x7f0e01c6;

  public static final int custom_dialog=0x7f0e01c7;

  /**
   * The design_ fields form a consecutive run from entry 0x01df (479) to 0x01ed (493). That is 15
   * IDs, one per field, with no gaps inside the run.
   */
  public static final int design_bottom_navigation_item=0x7f0e01df;

  public static final int design_bottom_sheet_dialog=0x7f0e01e0;

  public static final int design_layout_snackbar=0x7f0e01e1;

  public static final int design_layout_snackbar_include=0x7f0e01e2;

  public static final int design_layout_tab_icon=0x7f0e01e3;

  public static final int design_layout_tab_text=0x7f0e01e4;

  public static final int design_menu_item_action_area=0x7f0e01e5;

  public static final int design_navigation_item=0x7f0e01e6;

  public static final int design_navigation_item_header=0x7f0e01e7;

  public static final int design_navigation_item_separator=0x7f0e01e8;

  public static final int design_navigation_item_subheader=0x7f0e01e9;

  public static final int design_navigation_menu=0x7f0e01ea;

  public static final int design_navigation_menu_item=0x7f0e01eb;

  public static final int design_text_input_end_icon=0x7f0e01ec;

  public static final int design_text_input_start_icon=0x7f0e01ed;

  /**
   * The dialog_ fields are not consecutive. They go from 0x0203 to 0x022e, then from 0x0230 to
   * 0x023c, and later jump from 0x0251 to 0x025c. A field's position in this list therefore says
   * nothing about its numeric distance from its neighbours.
   */
  public static final int dialog_address_picker_select=0x7f0e0203;

  public static final int dialog_footer_style_1=0x7f0e022e;

  public static final int dialog_footer_style_2=0x7f0e022f;

  public static final int dialog_footer_style_3=0x7f0e0230;

  public static final int dialog_header_style_1=0x7f0e023c;

  public static final int dialog_header_style_2=0x7f0e023d;

  public static final int dialog_header_style_3=0x7f0e023e;

  public static final int dialog_header_style_default=0x7f0e023f;

  public static final int dialog_iot=0x7f0e0244;

  public static final int dialog_offline=0x7f0e0251;

  public static final int dialog_select_capture_or_video=0x7f0e025c;

  public static final int dialog_select_photo=0x7f0e025d;

  public static final int dialog_select_photo_ex=0x7f0e025e;

  public static final int dialog_submit=0x7f0e0268;

  public static final int empty_fragment=0x7f0e0278;

  public static final int empty_loading=0x7f0e0279;

  public static final int fragment_media_selection=0x7f0e02d7;

  public static final int fragment_preview_item=0x7f0e02e4;

  public static final int include_pickerview_topbar=0x7f0e0317;

  public static final int iot_update_view_dialog_base_no_head=0x7f0e03a8;

  public static final int item_hot_city=0x7f0e0428;

  public static final int layout_basepickerview=0x7f0e049b;

  public static final int layout_dialog=0x7f0e04c3;

  public static final int layout_hot_city=0x7f0e04de;

  public static final int layout_load_fail=0x7f0e04ec;

  public static final int layout_picker_view_date=0x7f0e04fb;

  public static final int layout_view_loading=0x7f0e0516;

  public static final int layout_webview_js_title_bar=0x7f0e0518;

  public static final int media_grid_content=0x7f0e052c;

  public static final int media_grid_item=0x7f0e052d;

  /**
   * The mtrl_ fields run without gaps from entry 0x0550 (1360) to 0x056b (1387), giving 28 IDs
   * across the 28 declarations that follow.
   */
  public static final int mtrl_alert_dialog=0x7f0e0550;

  public static final int mtrl_alert_dialog_actions=0x7f0e0551;

  public static final int mtrl_alert_dialog_title=0x7f0e0552;

  public static final int mtrl_alert_select_dialog_item=0x7f0e0553;

  public static final int mtrl_alert_select_dialog_multichoice=0x7f0e0554;

  public static final int mtrl_alert_select_dialog_singlechoice=0x7f0e0555;

  public static final int mtrl_calendar_day=0x7f0e0556;

  public static final int mtrl_calendar_day_of_week=0x7f0e0557;

  public static final int mtrl_calendar_days_of_week=0x7f0e0558;

  public static final int mtrl_calendar_horizontal=0x7f0e0559;

  public static final int mtrl_calendar_month=0x7f0e055a;

  public static final int mtrl_calendar_month_labeled=0x7f0e055b;

  public static final int mtrl_calendar_month_navigation=0x7f0e055c;

  public static final int mtrl_calendar_months=0x7f0e055d;

  public static final int mtrl_calendar_vertical=0x7f0e055e;

  public static final int mtrl_calendar_year=0x7f0e055f;

  public static final int mtrl_layout_snackbar=0x7f0e0560;

  public static final int mtrl_layout_snackbar_include=0x7f0e0561;

  public static final int mtrl_picker_actions=0x7f0e0562;

  public static final int mtrl_picker_dialog=0x7f0e0563;

  public static final int mtrl_picker_fullscreen=0x7f0e0564;

  public static final int mtrl_picker_header_dialog=0x7f0e0565;

  public static final int mtrl_picker_header_fullscreen=0x7f0e0566;

  public static final int mtrl_picker_header_selection_text=0x7f0e0567;

  public static final int mtrl_picker_header_title_text=0x7f0e0568;

  public static final int mtrl_picker_header_toggle=0x7f0e0569;

  public static final int mtrl_picker_text_input_date=0x7f0e056a;

  public static final int mtrl_picker_text_input_date_range=0x7f0e056b;

  /**
   * The notification_ fields run without gaps from entry 0x0584 (1412) to 0x0594 (1428), giving 17
   * IDs for 17 fields.
   */
  public static final int notification_action=0x7f0e0584;

  public static final int notification_action_tombstone=0x7f0e0585;

  public static final int notification_big_contentview=0x7f0e0586;

  public static final int notification_contentview=0x7f0e0587;

  public static final int notification_media_action=0x7f0e0588;

  public static final int notification_media_cancel_action=0x7f0e0589;

  public static final int notification_template_big_media=0x7f0e058a;

  public static final int notification_template_big_media_custom=0x7f0e058b;

  public static final int notification_template_big_media_narrow=0x7f0e058c;

  public static final int notification_template_big_media_narrow_custom=0x7f0e058d;

  public static final int notification_template_custom_big=0x7f0e058e;

  public static final int notification_template_icon_group=0x7f0e058f;

  public static final int notification_template_lines_media=0x7f0e0590;

  public static final int notification_template_media=0x7f0e0591;

  public static final int notification_template_media_custom=0x7f0e0592;

  public static final int notification_template_part_chronometer=0x7f0e0593;

  public static final int notification_template_part_time=0x7f0e0594;

  public static final int photo_capture_item=0x7f0e059c;

  public static final int picker_header_layout=0x7f0e05ae;

  public static final int pickerview_options=0x7f0e05af;

  public static final int pickerview_time=0x7f0e05b0;

  /**
   * The step from pickerview_time at 0x7f0e05b0 to 0x7f0e06a0 skips 0xf0, or 240, entry numbers.
   * This is another reason to refer to fields by name rather than by position.
   */
  public static final int select_dialog_item_material=0x7f0e06a0;

  public static final int select_dialog_multichoice_material=0x7f0e06a1;

  public static final int select_dialog_singlechoice_material=0x7f0e06a2;

  public static final int sensors_analytics_debug_mode_dialog_content=0x7f0e06a4;

  public static final int sensors_analytics_dialog_loading=0x7f0e06a5;

  public static final int sensors_analytics_verification_code=0x7f0e06a6;

  public static final int simple_select_item=0x7f0e06c9;

  /**
   * The longest unbroken run starts here and climbs by one per field from 0x7f0e06cc to
   * 0x7f0e074d. That gives 0x74d − 0x6cc + 1 = 130 consecutive IDs.
   */
  public static final int sobot_activity_camera=0x7f0e06cc;

  public static final int sobot_activity_choose_file=0x7f0e06cd;

  public static final int sobot_activity_consultation_list=0x7f0e06ce;

  public static final int sobot_activity_cusfield=0x7f0e06cf;

  public static final int sobot_activity_cusfield_listview_items=0x7f0e06d0;

  public static final int sobot_activity_file_detail=0x7f0e06d1;

  public static final int sobot_activity_help_center=0x7f0e06d2;

  public static final int sobot_activity_muit_post_msg=0x7f0e06d3;

  public static final int sobot_activity_post_category=0x7f0e06d4;

  public static final int sobot_activity_post_category_items=0x7f0e06d5;

  public static final int sobot_activity_post_leave_msg=0x7f0e06d6;

  public static final int sobot_activity_post_msg=0x7f0e06d7;

  public static final int sobot_activity_problem_category=0x7f0e06d8;

  public static final int sobot_activity_problem_detail=0x7f0e06d9;

  public static final int sobot_activity_query_from=0x7f0e06da;

  public static final int sobot_activity_skill_group=0x7f0e06db;

  public static final int sobot_activity_ticket_detail=0x7f0e06dc;

  public static final int sobot_activity_video=0x7f0e06dd;

  public static final int sobot_activity_webview=0x7f0e06de;

  public static final int sobot_back_popup=0x7f0e06df;

  public static final int sobot_camera_view=0x7f0e06e0;

  public static final int sobot_chat_act=0x7f0e06e1;

  public static final int sobot_chat_fragment=0x7f0e06e2;

  public static final int sobot_chat_fs_fragment=0x7f0e06e3;

  public static final int sobot_chat_fs_main=0x7f0e06e4;

  public static final int sobot_chat_main=0x7f0e06e5;

  public static final int sobot_chat_msg_file_l=0x7f0e06e6;

  public static final int sobot_chat_msg_item_article_card_l=0x7f0e06e7;

  public static final int sobot_chat_msg_item_audiot_r=0x7f0e06e8;

  public static final int sobot_chat_msg_item_card_l=0x7f0e06e9;

  public static final int sobot_chat_msg_item_card_r=0x7f0e06ea;

  public static final int sobot_chat_msg_item_consult=0x7f0e06eb;

  public static final int sobot_chat_msg_item_evaluate=0x7f0e06ec;

  public static final int sobot_chat_msg_item_file_l=0x7f0e06ed;

  public static final int sobot_chat_msg_item_file_r=0x7f0e06ee;

  public static final int sobot_chat_msg_item_imgt_l=0x7f0e06ef;

  public static final int sobot_chat_msg_item_imgt_r=0x7f0e06f0;

  public static final int sobot_chat_msg_item_location_r=0x7f0e06f1;

  public static final int sobot_chat_msg_item_mini_program_card_l=0x7f0e06f2;

  public static final int sobot_chat_msg_item_muiti_leave_msg=0x7f0e06f3;

  public static final int sobot_chat_msg_item_notice=0x7f0e06f4;

  public static final int sobot_chat_msg_item_order_card_l=0x7f0e06f5;

  public static final int sobot_chat_msg_item_order_card_r=0x7f0e06f6;

  public static final int sobot_chat_msg_item_qr_item=0x7f0e06f7;

  public static final int sobot_chat_msg_item_question_recommend=0x7f0e06f8;

  public static final int sobot_chat_msg_item_retracted_msg=0x7f0e06f9;

  public static final int sobot_chat_msg_item_rich=0x7f0e06fa;

  public static final int sobot_chat_msg_item_rich_vedio_view=0x7f0e06fb;

  public static final int sobot_chat_msg_item_robot_answer_items_l=0x7f0e06fc;

  public static final int sobot_chat_msg_item_robot_keyword_items_l=0x7f0e06fd;

  public static final int sobot_chat_msg_item_sdk_history_r=0x7f0e06fe;

  public static final int sobot_chat_msg_item_system_tip=0x7f0e06ff;

  public static final int sobot_chat_msg_item_template1_item_l=0x7f0e0700;

  public static final int sobot_chat_msg_item_template1_l=0x7f0e0701;

  public static final int sobot_chat_msg_item_template2_item_l=0x7f0e0702;

  public static final int sobot_chat_msg_item_template2_l=0x7f0e0703;

  public static final int sobot_chat_msg_item_template3_item_l=0x7f0e0704;

  public static final int sobot_chat_msg_item_template3_l=0x7f0e0705;

  public static final int sobot_chat_msg_item_template4_l=0x7f0e0706;

  public static final int sobot_chat_msg_item_template5_l=0x7f0e0707;

  public static final int sobot_chat_msg_item_template6_l=0x7f0e0708;

  public static final int sobot_chat_msg_item_tip=0x7f0e0709;

  public static final int sobot_chat_msg_item_txt_l=0x7f0e070a;

  public static final int sobot_chat_msg_item_txt_r=0x7f0e070b;

  public static final int sobot_chat_msg_item_video_l=0x7f0e070c;

  public static final int sobot_chat_msg_item_video_r=0x7f0e070d;

  public static final int sobot_chat_msg_link_card=0x7f0e070e;

  public static final int sobot_choose_dir_item=0x7f0e070f;

  public static final int sobot_choose_file_item=0x7f0e0710;

  public static final int sobot_clear_history_dialog=0x7f0e0711;

  public static final int sobot_clear_history_msg_popup=0x7f0e0712;

  public static final int sobot_custom_toast_layout=0x7f0e0713;

  public static final int sobot_custom_toast_layout_2=0x7f0e0714;

  public static final int sobot_delete_picture_popup=0x7f0e0715;

  public static final int sobot_dialog_title=0x7f0e0716;

  public static final int sobot_dropdown_lv_head=0x7f0e0717;

  public static final int sobot_emoticon_layout=0x7f0e0718;

  public static final int sobot_fragment_post_msg=0x7f0e0719;

  public static final int sobot_fragment_ticket_info=0x7f0e071a;

  public static final int sobot_free_account_tip_popup=0x7f0e071b;

  public static final int sobot_item_auto_complete_menu=0x7f0e071c;

  public static final int sobot_item_emoticonpage=0x7f0e071d;

  public static final int sobot_item_pluspage=0x7f0e071e;

  public static final int sobot_layout_attachment_view=0x7f0e071f;

  public static final int sobot_layout_auto_complete=0x7f0e0720;

  public static final int sobot_layout_basepickerview=0x7f0e0721;

  public static final int sobot_layout_chat_bottom=0x7f0e0722;

  public static final int sobot_layout_chat_fs_bottom=0x7f0e0723;

  public static final int sobot_layout_chat_loading=0x7f0e0724;

  public static final int sobot_layout_dialog_reply=0x7f0e0725;

  public static final int sobot_layout_evaluate=0x7f0e0726;

  public static final int sobot_layout_evaluate_item=0x7f0e0727;

  public static final int sobot_layout_lable=0x7f0e0728;

  public static final int sobot_layout_net_error=0x7f0e0729;

  public static final int sobot_layout_online_service_btn=0x7f0e072a;

  public static final int sobot_layout_post_msg_tmps=0x7f0e072b;

  public static final int sobot_layout_switch_robot=0x7f0e072c;

  public static final int sobot_layout_ticket_evaluate=0x7f0e072d;

  public static final int sobot_layout_titlebar=0x7f0e072e;

  public static final int sobot_layout_titlebar1=0x7f0e072f;

  public static final int sobot_layout_top_divider=0x7f0e0730;

  public static final int sobot_list_item_emoticon=0x7f0e0731;

  public static final int sobot_list_item_help_category=0x7f0e0732;

  public static final int sobot_list_item_help_center=0x7f0e0733;

  public static final int sobot_list_item_plus_menu=0x7f0e0734;

  public static final int sobot_list_item_robot=0x7f0e0735;

  public static final int sobot_list_item_skill=0x7f0e0736;

  public static final int sobot_list_item_skill_second_style=0x7f0e0737;

  public static final int sobot_list_item_skill_third_style=0x7f0e0738;

  public static final int sobot_msg_center_item=0x7f0e0739;

  public static final int sobot_permission_popup=0x7f0e073a;

  public static final int sobot_permission_purpose_tip_popup=0x7f0e073b;

  public static final int sobot_photo_activity=0x7f0e073c;

  public static final int sobot_pickerview_time=0x7f0e073d;

  public static final int sobot_piclist_item=0x7f0e073e;

  public static final int sobot_pop_chat_room_long_press=0x7f0e073f;

  public static final int sobot_post_msg_cusfield_list_item=0x7f0e0740;

  public static final int sobot_progress_dialog=0x7f0e0741;

  public static final int sobot_resend_message_dialog=0x7f0e0742;

  public static final int sobot_take_pic_pop=0x7f0e0743;

  public static final int sobot_ten_rating_item=0x7f0e0744;

  public static final int sobot_ticket_detail_completed_item=0x7f0e0745;

  public static final int sobot_ticket_detail_created_item=0x7f0e0746;

  public static final int sobot_ticket_detail_foot_item=0x7f0e0747;

  public static final int sobot_ticket_detail_head_item=0x7f0e0748;

  public static final int sobot_ticket_detail_processing_item=0x7f0e0749;

  public static final int sobot_ticket_info_item=0x7f0e074a;

  public static final int sobot_upload_layout=0x7f0e074b;

  public static final int sobot_video_view=0x7f0e074c;

  public static final int sobot_viewpager=0x7f0e074d;

  /**
   * After the run ending at 0x7f0e074d, the values resume at 0x7f0e07a5, a gap of 0x58 (88) entry
   * numbers.
   */
  public static final int square_toast_layout=0x7f0e07a5;

  public static final int srl_classics_footer=0x7f0e07a6;

  public static final int srl_classics_header=0x7f0e07a7;

  public static final int support_simple_spinner_dropdown_item=0x7f0e07aa;

  public static final int tcl_classics_footer=0x7f0e07ab;

  public static final int tcl_refresh_header=0x7f0e07ac;

  /**
   * The fields from test_action_chip through text_view_without_line_height run without gaps from
   * 0x07ad to 0x07ba, giving 14 IDs.
   */
  public static final int test_action_chip=0x7f0e07ad;

  public static final int test_chip_zero_corner_radius=0x7f0e07ae;

  public static final int test_design_checkbox=0x7f0e07af;

  public static final int test_design_radiobutton=0x7f0e07b0;

  public static final int test_reflow_chipgroup=0x7f0e07b1;

  public static final int test_toolbar=0x7f0e07b2;

  public static final int test_toolbar_custom_background=0x7f0e07b3;

  public static final int test_toolbar_elevation=0x7f0e07b4;

  public static final int test_toolbar_surface=0x7f0e07b5;

  public static final int text_view_with_line_height_from_appearance=0x7f0e07b6;

  public static final int text_view_with_line_height_from_layout=0x7f0e07b7;

  public static final int text_view_with_line_height_from_style=0x7f0e07b8;

  public static final int text_view_with_theme_line_height=0x7f0e07b9;

  public static final int text_view_without_line_height=0x7f0e07ba;

  public static final int toast_custom=0x7f0e07bf;

  public static final int toast_icon_layout=0x7f0e07c0;

  public static final int toast_layout=0x7f0e07c1;

  public static final int toolbar_in_layout=0x7f0e07c3;

  public static final int top_defaults_view_color_picker_popup=0x7f0e07c4;

  /**
   * The ucrop_ fields run without gaps from 0x07d3 to 0x07d9, giving seven IDs.
   */
  public static final int ucrop_activity_photobox=0x7f0e07d3;

  public static final int ucrop_aspect_ratio=0x7f0e07d4;

  public static final int ucrop_controls=0x7f0e07d5;

  public static final int ucrop_fragment_photobox=0x7f0e07d6;

  public static final int ucrop_layout_rotate_wheel=0x7f0e07d7;

  public static final int ucrop_layout_scale_wheel=0x7f0e07d8;

  public static final int ucrop_view=0x7f0e07d9;

  public static final int view_loading_cell=0x7f0e07f4;

  public static final int view_order_money=0x7f0e07f6;

  public static final int view_service_error=0x7f0e0802;

  public static final int view_tab_fixed_item=0x7f0e0807;

  public static final int view_tab_slide=0x7f0e0808;

  public static final int view_tab_slide_item=0x7f0e0809;

  public static final int view_tab_sort=0x7f0e080a;

  /**
   * This is the last and highest value in the class, at entry 0x080b (2059). That is well inside
   * the 16-bit entry field, whose maximum is 0xffff (65535).
   */
  public static final int view_tab_sort_item=0x7f0e080b;

  /**
   * Private, so no instance can be created. Every member is static and is reached through the
   * class name.
   */
  private R$layout() {}
}
