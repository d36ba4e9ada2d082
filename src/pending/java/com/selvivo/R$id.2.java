/*
 * Defines a fixed table of named int identifiers, one public static final field per name, each set
 * from a literal between 0x7f0b04f1 and 0x7f0b0764. The class has no methods and no mutable state,
 * so there is no call order to keep: other code reads a field by name. Because each field is a
 * compile-time constant, the Java compiler copies its value into every class that reads it. Names
 * are listed in ASCII code-point order, and the values rise strictly with them. Every value
 * therefore differs from every other, and all of them share the upper half 0x7f0b.
 */
package com.selvivo;

/**
 * Declared final and given only static members, so no subclass can be written. An instance, which
 * only the implicit public no-argument constructor can make, carries nothing a caller could use.
 * Fields should be read through the class name, for example R$id.exo_play.
 */
public final class R$id {
  /**
   * Lowest value in the table. Its low 16 bits are 0x04f1, which is 1265 in decimal, and every
   * later field is larger. The upper 16 bits 0x7f0b are the same for all fields, so keeping only
   * the low half of any two fields here still gives two different numbers, for example 1265 for
   * this field and 0x04f2 = 1266 for the next.
   */
  public static final int exo_minimal_controls=0x7f0b04f1;
  public static final int exo_minimal_fullscreen=0x7f0b04f2;
  public static final int exo_next=0x7f0b04f3;
  public static final int exo_overflow_hide=0x7f0b04f4;
  public static final int exo_overflow_show=0x7f0b04f5;
  public static final int exo_overlay=0x7f0b04f6;
  /**
   * exo_pause (0x04f7) and exo_play (0x04f8) differ by exactly one, but nothing in the class ties
   * them together. Each literal stands alone, so code must name the field it wants rather than add
   * to or subtract from a neighbour.
   */
  public static final int exo_pause=0x7f0b04f7;
  public static final int exo_play=0x7f0b04f8;
  public static final int exo_play_pause=0x7f0b04f9;
  public static final int exo_position=0x7f0b04fa;
  public static final int exo_prev=0x7f0b04fb;
  public static final int exo_progress=0x7f0b04fc;
  public static final int exo_progress_placeholder=0x7f0b04fd;
  public static final int exo_repeat_toggle=0x7f0b04fe;
  public static final int exo_rew=0x7f0b04ff;
  /**
   * This value crosses a byte boundary: exo_rew is 0x7f0b04ff and this field is 0x7f0b0500. A
   * check that looked only at the last byte would see 255 for exo_rew and 0 here and get the order
   * backwards. Comparing the whole int keeps the listing order.
   */
  public static final int exo_rew_with_amount=0x7f0b0500;
  public static final int exo_settings=0x7f0b0501;
  public static final int exo_settings_listview=0x7f0b0502;
  public static final int exo_shuffle=0x7f0b0503;
  public static final int exo_shutter=0x7f0b0504;
  public static final int exo_sub_text=0x7f0b0505;
  public static final int exo_subtitle=0x7f0b0506;
  public static final int exo_subtitles=0x7f0b0507;
  public static final int exo_text=0x7f0b0508;
  public static final int exo_time=0x7f0b0509;
  public static final int exo_track_selection_view=0x7f0b050a;
  public static final int exo_vr=0x7f0b050b;
  public static final int expand_activities_button=0x7f0b050c;
  /**
   * The step from expand_activities_button (0x050c) to expanded_menu (0x0513) is 7, not 1, so the
   * table has holes. The distance between two names cannot be worked out from their positions in
   * the list, and code must never derive one field from another by offset.
   */
  public static final int expanded_menu=0x7f0b0513;
  public static final int extraBold=0x7f0b0514;
  public static final int extraLight=0x7f0b0515;
  /**
   * Each field is a static final int set from a literal, so it is a constant expression and may be
   * used as a case label in a switch on an int. No two fields share a value, so any number of them
   * can sit in one switch without a duplicate-label compile error.
   */
  public static final int fade=0x7f0b0517;
  public static final int fail_layout=0x7f0b0518;
  public static final int family_detail=0x7f0b0519;
  public static final int family_list=0x7f0b051a;
  public static final int family_list_split=0x7f0b051b;
  public static final int family_location=0x7f0b051c;
  public static final int family_manage=0x7f0b051d;
  public static final int family_manage_root=0x7f0b051e;
  public static final int family_manager_dot=0x7f0b051f;
  public static final int family_member=0x7f0b0520;
  public static final int family_member_list=0x7f0b0521;
  public static final int family_name=0x7f0b0522;
  public static final int fault_recycler=0x7f0b0524;
  public static final int feedback_view=0x7f0b052b;
  public static final int ff_read_top=0x7f0b052c;
  public static final int ff_scroll_view=0x7f0b052d;
  public static final int fgHoleMask=0x7f0b052e;
  public static final int fgTipsBgTr=0x7f0b052f;
  public static final int fgTipsBtn=0x7f0b0530;
  public static final int fgTipsCard=0x7f0b0531;
  public static final int fgTipsClose=0x7f0b0532;
  public static final int fgTipsDesc=0x7f0b0533;
  public static final int fgTipsPanel=0x7f0b0534;
  public static final int fgTipsStar=0x7f0b0535;
  public static final int fgTipsTitle=0x7f0b0536;
  public static final int file_ll=0x7f0b0537;
  public static final int file_name_check_iv=0x7f0b0538;
  public static final int file_name_tv=0x7f0b0539;
  public static final int fill=0x7f0b053a;
  public static final int filled=0x7f0b053d;
  public static final int finger_switch=0x7f0b0542;
  public static final int finger_view=0x7f0b0543;
  public static final int first_image=0x7f0b0544;
  public static final int first_split=0x7f0b0545;
  public static final int fit=0x7f0b0546;
  public static final int fitBottomStart=0x7f0b0547;
  public static final int fitCenter=0x7f0b0548;
  public static final int fitEnd=0x7f0b0549;
  public static final int fitStart=0x7f0b054a;
  public static final int fitXY=0x7f0b054c;
  public static final int fix_screen_view_tag_id=0x7f0b054d;
  public static final int fixed=0x7f0b054e;
  public static final int fixed_height=0x7f0b054f;
  public static final int fixed_width=0x7f0b0550;
  public static final int fl=0x7f0b0551;
  /**
   * Sits between fl and fl_add_credentials because the list follows ASCII code-point order, where
   * 'C' (67) and 'E' (69) come before '_' (95). The values follow the same order: 0x0551, 0x0552,
   * 0x0553 and 0x0554 for fl, flControl, flEdit and fl_add_credentials.
   */
  public static final int flControl=0x7f0b0552;
  public static final int flEdit=0x7f0b0553;
  public static final int fl_add_credentials=0x7f0b0554;
  public static final int fl_analysis_status=0x7f0b0556;
  public static final int fl_answer_status=0x7f0b0557;
  public static final int fl_area=0x7f0b0558;
  public static final int fl_bar=0x7f0b055b;
  public static final int fl_bg=0x7f0b055c;
  public static final int fl_container=0x7f0b055e;
  public static final int fl_content_air_box=0x7f0b0561;
  public static final int fl_control=0x7f0b0562;
  public static final int fl_default_address=0x7f0b0563;
  public static final int fl_delete=0x7f0b0564;
  public static final int fl_device_icon=0x7f0b0565;
  public static final int fl_download_status_change=0x7f0b0566;
  public static final int fl_dynamic=0x7f0b0567;
  public static final int fl_engineer_call=0x7f0b0568;
  public static final int fl_execute_anim_left=0x7f0b056a;
  public static final int fl_execute_anim_right=0x7f0b056b;
  public static final int fl_header=0x7f0b0570;
  public static final int fl_indicator=0x7f0b0572;
  public static final int fl_name=0x7f0b0575;
  public static final int fl_params_status=0x7f0b0576;
  public static final int fl_phone=0x7f0b0578;
  public static final int fl_picker=0x7f0b057a;
  public static final int fl_sms=0x7f0b0582;
  public static final int fl_title=0x7f0b0586;
  public static final int flex_box=0x7f0b058b;
  public static final int flex_box_commands=0x7f0b058c;
  public static final int flex_end=0x7f0b058d;
  public static final int flex_start=0x7f0b058f;
  public static final int flexbox=0x7f0b0590;
  public static final int flip=0x7f0b0591;
  public static final int floating=0x7f0b0592;
  public static final int flutter_container=0x7f0b0593;
  public static final int focusCrop=0x7f0b0595;
  public static final int folder_list=0x7f0b0596;
  public static final int forever=0x7f0b0599;
  public static final int forget_pwd=0x7f0b059a;
  public static final int forth_split=0x7f0b059b;
  public static final int fouce_view=0x7f0b059c;
  public static final int fps_text=0x7f0b059d;
  /**
   * A platform lookup such as findViewById given one of these values returns null when no view in
   * the searched hierarchy has that id. Reading a field here proves only that the number exists,
   * not that the current layout contains a matching view, so callers still need a null check
   * unless the layout is known.
   */
  public static final int fragment=0x7f0b059e;
  public static final int fragment_app_host=0x7f0b059f;
  public static final int fragment_chat_asst=0x7f0b05a1;
  public static final int fragment_container_view_tag=0x7f0b05a2;
  public static final int fragment_host=0x7f0b05a4;
  public static final int fragment_ir_remote=0x7f0b05a5;
  public static final int fragment_main=0x7f0b05a6;
  public static final int fragment_screen_list=0x7f0b05a9;
  public static final int frame_chose_other_wifi=0x7f0b05ab;
  public static final int friend_circle_ll=0x7f0b05ad;
  public static final int friend_recycler=0x7f0b05ae;
  public static final int front=0x7f0b05af;
  public static final int frost=0x7f0b05b0;
  public static final int fullLayout=0x7f0b05b1;
  public static final int full_renderer=0x7f0b05b2;
  public static final int full_renderer_progress=0x7f0b05b3;
  public static final int full_video_content=0x7f0b05b5;
  public static final int full_video_view=0x7f0b05b6;
  public static final int fullscreen=0x7f0b05b7;
  public static final int fx_input_touch_key=0x7f0b05b8;
  public static final int gaode_map=0x7f0b05ba;
  public static final int gcf_func=0x7f0b05bb;
  public static final int gender=0x7f0b05bc;
  public static final int general_set_linear=0x7f0b05c0;
  public static final int gestureView=0x7f0b05c1;
  public static final int ghost_view=0x7f0b05c2;
  public static final int ghost_view_holder=0x7f0b05c3;
  public static final int gif=0x7f0b05c4;
  public static final int gl_bottom=0x7f0b05c5;
  public static final int gl_divide=0x7f0b05c6;
  public static final int gl_end=0x7f0b05c7;
  public static final int gl_start=0x7f0b05c8;
  public static final int gl_top=0x7f0b05c9;
  public static final int glide_custom_view_target_tag=0x7f0b05ca;
  /**
   * Despite the name, its value 0x7f0b05cd has no relation to the platform constant View.GONE,
   * which is 8. The two are not interchangeable wherever a visibility flag is expected.
   */
  public static final int gone=0x7f0b05cd;
  public static final int graphic_overlay=0x7f0b05d4;
  public static final int groupControlFragment=0x7f0b05d5;
  public static final int group_control_detail_host=0x7f0b05d6;
  public static final int group_control_filter_age_percent=0x7f0b05d7;
  public static final int group_control_switch_off=0x7f0b05d8;
  public static final int group_current_mode=0x7f0b05d9;
  public static final int group_divider=0x7f0b05da;
  public static final int group_electric_know=0x7f0b05db;
  public static final int group_empty_holder=0x7f0b05dc;
  public static final int group_home=0x7f0b05de;
  public static final int group_ip_address=0x7f0b05df;
  public static final int group_list_bg=0x7f0b05e1;
  public static final int group_list_bottom_bar=0x7f0b05e2;
  public static final int group_list_choose_all_txt=0x7f0b05e3;
  public static final int group_list_edit_bottom_delete=0x7f0b05e4;
  public static final int group_list_edit_bottom_delete_bg=0x7f0b05e5;
  public static final int group_list_edit_bottom_delete_txt=0x7f0b05e6;
  public static final int group_list_edit_bottom_share=0x7f0b05e7;
  public static final int group_list_edit_bottom_share_bg=0x7f0b05e8;
  public static final int group_list_edit_bottom_share_txt=0x7f0b05e9;
  public static final int group_list_edit_bottom_sticky=0x7f0b05ea;
  public static final int group_list_edit_bottom_sticky_bg=0x7f0b05eb;
  public static final int group_list_edit_bottom_sticky_txt=0x7f0b05ec;
  public static final int group_list_edit_location=0x7f0b05ed;
  public static final int group_list_edit_title=0x7f0b05ee;
  public static final int group_list_recycler=0x7f0b05ef;
  public static final int group_list_title=0x7f0b05f0;
  public static final int group_list_top_bar=0x7f0b05f1;
  public static final int group_login=0x7f0b05f2;
  public static final int group_lost_package=0x7f0b05f3;
  public static final int group_mac_address=0x7f0b05f4;
  public static final int group_money_known=0x7f0b05f5;
  public static final int group_music_play=0x7f0b05f6;
  public static final int group_picker=0x7f0b05f7;
  public static final int group_rssi=0x7f0b05f8;
  public static final int group_view=0x7f0b05f9;
  public static final int group_water_know=0x7f0b05fa;
  public static final int group_week_energy=0x7f0b05fb;
  public static final int group_wifi_name=0x7f0b05fc;
  public static final int group_wifi_strength=0x7f0b05fd;
  public static final int guideline21=0x7f0b0606;
  public static final int gv_shareUser=0x7f0b0608;
  /**
   * The compiler copies these constant values into each reading class. Changing a literal here
   * therefore has no effect on classes compiled earlier: they keep the old number until they are
   * rebuilt together with this class.
   */
  public static final int hardware=0x7f0b060c;
  public static final int head=0x7f0b060d;
  public static final int healthyToolbar=0x7f0b0610;
  public static final int hide_line=0x7f0b0611;
  public static final int hide_view=0x7f0b0612;
  public static final int hint=0x7f0b0615;
  public static final int hline=0x7f0b0617;
  public static final int home=0x7f0b061b;
  public static final int homeAsUp=0x7f0b061c;
  public static final int honorRequest=0x7f0b061f;
  public static final int horizontal=0x7f0b0620;
  public static final int horizontal_only=0x7f0b0621;
  public static final int hour=0x7f0b0623;
  public static final int humidity=0x7f0b0625;
  public static final int ib_back=0x7f0b0626;
  public static final int ib_close=0x7f0b0627;
  public static final int ib_delete=0x7f0b0628;
  public static final int ib_play=0x7f0b0629;
  public static final int ib_play_list=0x7f0b062b;
  public static final int ib_play_mode=0x7f0b062c;
  public static final int ib_play_next=0x7f0b062d;
  public static final int ib_play_pre=0x7f0b062e;
  public static final int ib_userPic=0x7f0b062f;
  public static final int ic_icon=0x7f0b0630;
  public static final int ic_month_electric=0x7f0b0631;
  public static final int ic_month_water=0x7f0b0632;
  public static final int icon=0x7f0b0637;
  public static final int icon_group=0x7f0b0638;
  public static final int icon_list=0x7f0b0639;
  public static final int icon_lottie=0x7f0b063a;
  public static final int icon_more=0x7f0b063b;
  public static final int icon_only=0x7f0b063c;
  public static final int icon_pause_icon=0x7f0b063d;
  public static final int icon_switch=0x7f0b063e;
  public static final int ifRoom=0x7f0b063f;
  public static final int ignore=0x7f0b0640;
  public static final int ignoreRequest=0x7f0b0641;
  public static final int image=0x7f0b0642;
  public static final int imagePower=0x7f0b0643;
  /**
   * imageView, imageView1 and imageView2 hold 0x0644, 0x0645 and 0x0646. The trailing digit
   * belongs only to the identifier and is not added to or derived from any value.
   */
  public static final int imageView=0x7f0b0644;
  public static final int imageView1=0x7f0b0645;
  public static final int imageView2=0x7f0b0646;
  public static final int image_1=0x7f0b0647;
  public static final int image_2=0x7f0b0648;
  public static final int image_3=0x7f0b0649;
  public static final int image_arrow=0x7f0b064a;
  public static final int image_bg=0x7f0b064b;
  public static final int image_ble_signal_weak=0x7f0b064c;
  public static final int image_check=0x7f0b064d;
  public static final int image_chose_wifi=0x7f0b064e;
  public static final int image_dev=0x7f0b064f;
  public static final int image_device_icon=0x7f0b0650;
  public static final int image_download=0x7f0b0651;
  public static final int image_flash=0x7f0b0652;
  public static final int image_frequency=0x7f0b0653;
  public static final int image_left=0x7f0b0654;
  public static final int image_photo=0x7f0b0656;
  public static final int image_preview=0x7f0b0657;
  public static final int image_pwd=0x7f0b0658;
  public static final int image_red_point=0x7f0b0659;
  public static final int image_right=0x7f0b065a;
  public static final int image_switch=0x7f0b065b;
  public static final int image_tag=0x7f0b065c;
  public static final int image_view=0x7f0b065d;
  public static final int image_view_crop=0x7f0b065e;
  public static final int image_view_logo=0x7f0b065f;
  public static final int image_view_state_aspect_ratio=0x7f0b0660;
  public static final int image_view_state_rotate=0x7f0b0661;
  public static final int image_view_state_scale=0x7f0b0662;
  public static final int image_warn=0x7f0b0663;
  public static final int img=0x7f0b0664;
  public static final int imgArrowAbout=0x7f0b066f;
  public static final int imgLay=0x7f0b0670;
  public static final int imgLocation=0x7f0b0671;
  public static final int imgNext=0x7f0b0672;
  public static final int imgPre=0x7f0b0673;
  public static final int imgViewQrcode=0x7f0b0674;
  public static final int img_background=0x7f0b0675;
  public static final int img_error=0x7f0b0680;
  public static final int img_fingerprint=0x7f0b0681;
  public static final int img_linkable_arrow=0x7f0b0683;
  public static final int img_logo=0x7f0b0684;
  public static final int img_msg_dev_switch=0x7f0b0685;
  public static final int img_msg_nnd_switch=0x7f0b0686;
  public static final int img_notice=0x7f0b0687;
  public static final int img_single_voice_help=0x7f0b0696;
  public static final int immediateStop=0x7f0b0698;
  public static final int in_banner=0x7f0b069e;
  public static final int in_bottom=0x7f0b069f;
  public static final int in_clean=0x7f0b06a0;
  public static final int in_desc=0x7f0b06a1;
  public static final int in_extent=0x7f0b06a4;
  public static final int in_good=0x7f0b06a5;
  public static final int in_info=0x7f0b06a6;
  public static final int in_no_device=0x7f0b06a7;
  public static final int in_past=0x7f0b06a9;
  public static final int in_recommend=0x7f0b06aa;
  public static final int in_scan=0x7f0b06ab;
  public static final int in_today=0x7f0b06ad;
  public static final int in_top=0x7f0b06ae;
  /**
   * The include_ entries run from 0x06b5 to 0x06ee with many holes, for example 0x06b5 to 0x06b7
   * and 0x06c5 to 0x06ca. Nothing in the class groups these fields or lets code loop over them;
   * each must be named on its own.
   */
  public static final int include_action=0x7f0b06b5;
  public static final int include_assess_info=0x7f0b06b7;
  public static final int include_ble_mesh_confignet=0x7f0b06b9;
  public static final int include_body_search_tips=0x7f0b06ba;
  public static final int include_condition=0x7f0b06bf;
  public static final int include_content=0x7f0b06c0;
  public static final int include_dev_search_operator=0x7f0b06c1;
  public static final int include_device_ota=0x7f0b06c2;
  public static final int include_engineer_info=0x7f0b06c4;
  public static final int include_engineer_info_container=0x7f0b06c5;
  public static final int include_head=0x7f0b06ca;
  public static final int include_horizontal_option=0x7f0b06cb;
  public static final int include_install_info=0x7f0b06ce;
  public static final int include_iot_info_tips=0x7f0b06d3;
  public static final int include_order_info=0x7f0b06d7;
  public static final int include_ota_item_release=0x7f0b06d8;
  public static final int include_root=0x7f0b06de;
  public static final int include_row_column1_1=0x7f0b06df;
  public static final int include_row_column1_2=0x7f0b06e0;
  public static final int include_row_column2_1=0x7f0b06e2;
  public static final int include_row_column2_2=0x7f0b06e3;
  public static final int include_row_column3_1=0x7f0b06e4;
  public static final int include_row_column3_2=0x7f0b06e5;
  public static final int include_search=0x7f0b06e6;
  public static final int include_search_tips=0x7f0b06e7;
  public static final int include_single_option=0x7f0b06e8;
  public static final int include_top=0x7f0b06eb;
  public static final int include_vertical_option=0x7f0b06ec;
  public static final int include_zigbee_confignet=0x7f0b06ee;
  /**
   * A name that continues include with an underscore sorts before one that continues it with a
   * letter, because '_' is 95 and 'd' is 100. That is why included (0x06ef) comes straight after
   * the whole include_ block, following include_zigbee_confignet (0x06ee).
   */
  public static final int included=0x7f0b06ef;
  public static final int indicator_container=0x7f0b06f0;
  public static final int infer_1=0x7f0b06f2;
  public static final int infer_2=0x7f0b06f3;
  public static final int infer_3=0x7f0b06f4;
  public static final int info=0x7f0b06f5;
  public static final int inner=0x7f0b06f9;
  public static final int input_view=0x7f0b06fa;
  /**
   * As with gone, the value 0x7f0b06fd is unrelated to View.INVISIBLE, which is 4.
   */
  public static final int invisible=0x7f0b06fd;
  public static final int invite_message=0x7f0b06fe;
  public static final int invite_message_list=0x7f0b06ff;
  public static final int invite_tip=0x7f0b0700;
  public static final int iot_bottom_bar=0x7f0b0701;
  public static final int iot_bottom_bar_view=0x7f0b0702;
  public static final int iot_bottom_bar_view_stub=0x7f0b0703;
  public static final int iot_bubble_notice_view=0x7f0b0704;
  public static final int iot_button_add_device=0x7f0b0705;
  public static final int iot_button_scan=0x7f0b0706;
  public static final int iot_choose_all_txt=0x7f0b0707;
  public static final int iot_choose_status_bar=0x7f0b0708;
  public static final int iot_consumable_info=0x7f0b0709;
  /**
   * iot_decode_failed, iot_decode_successed and iot_decoded hold 0x070a, 0x070b and 0x070c.
   * Because the three values differ, a map keyed by them or a switch on them keeps each field
   * apart.
   */
  public static final int iot_decode_failed=0x7f0b070a;
  public static final int iot_decode_successed=0x7f0b070b;
  public static final int iot_decoded=0x7f0b070c;
  public static final int iot_device_light_group_bg=0x7f0b070d;
  public static final int iot_device_light_group_bg_image=0x7f0b070e;
  public static final int iot_device_light_group_btn=0x7f0b070f;
  public static final int iot_device_light_group_split=0x7f0b0710;
  public static final int iot_device_light_group_txt_name=0x7f0b0711;
  public static final int iot_device_light_group_txt_room=0x7f0b0712;
  public static final int iot_device_light_list_image_choose=0x7f0b0713;
  public static final int iot_device_light_long_press_bg=0x7f0b0714;
  public static final int iot_device_list_ad_bg=0x7f0b0715;
  public static final int iot_device_list_recycler=0x7f0b0716;
  public static final int iot_device_list_show_bg=0x7f0b0717;
  public static final int iot_device_new_user_image=0x7f0b0718;
  public static final int iot_device_ota_check=0x7f0b0719;
  public static final int iot_edit_bottom_delete=0x7f0b071a;
  public static final int iot_edit_bottom_delete_bg=0x7f0b071b;
  public static final int iot_edit_bottom_delete_txt=0x7f0b071c;
  public static final int iot_edit_bottom_move=0x7f0b071d;
  public static final int iot_edit_bottom_move_bg=0x7f0b071e;
  public static final int iot_edit_bottom_move_light=0x7f0b071f;
  public static final int iot_edit_bottom_move_light_bg=0x7f0b0720;
  public static final int iot_edit_bottom_move_light_txt=0x7f0b0721;
  public static final int iot_edit_bottom_move_txt=0x7f0b0722;
  public static final int iot_edit_bottom_scale_bg=0x7f0b0723;
  public static final int iot_edit_bottom_scale_ic=0x7f0b0724;
  public static final int iot_edit_bottom_scale_txt=0x7f0b0725;
  public static final int iot_edit_bottom_share=0x7f0b0726;
  public static final int iot_edit_bottom_share_bg=0x7f0b0727;
  /**
   * Every value starts with 0x7f, which is below 0x80, so the sign bit is clear and each field is
   * a positive int. Ordinary < and > comparisons therefore match the listing order without any
   * unsigned handling.
   */
  public static final int iot_edit_bottom_share_txt=0x7f0b0728;
  public static final int iot_edit_bottom_shortcuts=0x7f0b0729;
  public static final int iot_edit_bottom_shortcuts_bg=0x7f0b072a;
  public static final int iot_edit_bottom_shortcuts_txt=0x7f0b072b;
  public static final int iot_edit_bottom_sticky=0x7f0b072c;
  public static final int iot_edit_bottom_sticky_bg=0x7f0b072d;
  public static final int iot_edit_bottom_sticky_txt=0x7f0b072e;
  public static final int iot_edit_location=0x7f0b072f;
  public static final int iot_exe_shadow=0x7f0b0730;
  public static final int iot_first_line_content_relative=0x7f0b0731;
  public static final int iot_home_manage_add=0x7f0b0732;
  public static final int iot_home_message=0x7f0b0733;
  public static final int iot_home_search_device_image=0x7f0b0734;
  public static final int iot_home_switch=0x7f0b0735;
  public static final int iot_hybird_bg=0x7f0b0736;
  public static final int iot_image_arrow=0x7f0b0737;
  public static final int iot_image_red_dot=0x7f0b0738;
  public static final int iot_intro_bg=0x7f0b0739;
  public static final int iot_intro_icon=0x7f0b073a;
  public static final int iot_intro_name=0x7f0b073b;
  public static final int iot_intro_pdf_bg=0x7f0b073c;
  public static final int iot_intro_player=0x7f0b073d;
  public static final int iot_item_ad_close_btn=0x7f0b073e;
  public static final int iot_item_card_scp_devices_info=0x7f0b073f;
  public static final int iot_item_card_scp_devices_number=0x7f0b0740;
  public static final int iot_item_device_btn=0x7f0b0741;
  public static final int iot_item_device_control_bg=0x7f0b0742;
  public static final int iot_item_device_control_blur=0x7f0b0743;
  public static final int iot_item_device_list_add_button=0x7f0b0744;
  public static final int iot_item_device_list_image_choose=0x7f0b0745;
  public static final int iot_item_device_list_image_device=0x7f0b0746;
  public static final int iot_item_device_list_split=0x7f0b0747;
  public static final int iot_item_device_list_txt_name=0x7f0b0748;
  public static final int iot_item_device_list_txt_room=0x7f0b0749;
  public static final int iot_item_device_lock_icon=0x7f0b074a;
  public static final int iot_item_device_long_press_bg=0x7f0b074b;
  public static final int iot_item_device_offline_view=0x7f0b074c;
  public static final int iot_item_device_txt_log=0x7f0b074d;
  public static final int iot_item_device_txt_offline=0x7f0b074e;
  public static final int iot_item_find_device_image=0x7f0b074f;
  public static final int iot_item_find_device_txt_name=0x7f0b0750;
  public static final int iot_item_temp_add=0x7f0b0751;
  public static final int iot_item_temp_min=0x7f0b0752;
  public static final int iot_item_temp_txt=0x7f0b0753;
  public static final int iot_item_temp_unit=0x7f0b0754;
  public static final int iot_item_temp_value=0x7f0b0755;
  public static final int iot_item_type_1_image=0x7f0b0756;
  public static final int iot_item_type_1_name=0x7f0b0757;
  public static final int iot_item_type_2_des=0x7f0b0758;
  public static final int iot_item_type_2_unit=0x7f0b0759;
  public static final int iot_item_type_2_value=0x7f0b075a;
  public static final int iot_item_type_bg=0x7f0b075b;
  public static final int iot_linear_network=0x7f0b075c;
  public static final int iot_more_btn=0x7f0b075e;
  public static final int iot_more_btn_shadow=0x7f0b075f;
  public static final int iot_more_group_card_bg=0x7f0b0760;
  public static final int iot_more_group_card_txt=0x7f0b0761;
  /**
   * Mixed case inside a name, as in progressBar here or fgTipsBgTr earlier, is part of the Java
   * identifier. Java names are case-sensitive, so any reference must match every letter exactly.
   */
  public static final int iot_no_control_progressBar=0x7f0b0762;
  public static final int iot_novice_guide_show_bg=0x7f0b0763;
  /**
   * Highest value in the table, 0x7f0b0764. With the lowest at 0x7f0b04f1 the span is 0x273, or
   * 627, giving 628 possible values, yet only 435 fields are declared. A number falling between
   * the first and last value is therefore not proof that it equals one of these fields.
   */
  public static final int iot_offline_fg=0x7f0b0764;
}
