/*
 * Holds the int ids of the app's layout resources, one public static final field per layout, for
 * code to pass to Android calls that inflate a layout or set it as a screen's content. Each value
 * follows Android's packed resource-id form: the package byte 0x7f, the type byte 0x0e and a
 * 16-bit entry index. The type byte is what keeps these ids apart from those in the sibling menu,
 * mipmap, plurals, raw and xml holders, which use 0x0f, 0x10, 0x12, 0x13 and 0x17. Most fields get
 * a constant at their declaration, but twenty-one are left blank and filled in by the static
 * initializer. That split changes how callers compiled against this class pick up the numbers.
 */
package com.ralsadex.bmpvaftersale;

/**
 * The class is final and holds only static fields. The entry indexes are sparse, so code must look
 * layouts up by field and cannot walk a numeric range to find them all. In this listing the values
 * rise in the same order as the alphabetical order of the names.
 */
public final class R$layout {
  /**
   * This field is set to a constant, so javac copies 0x7f0e0000 into every class that reads it. If
   * the table is regenerated with new numbers, callers keep the old value until they are
   * recompiled. This field opens a run of twenty-eight entries, 0x0000 through 0x001b, with no
   * hole between them.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  public static final int abc_action_bar_up_container = 0x7f0e0001;

  public static final int abc_action_menu_item_layout = 0x7f0e0002;

  public static final int abc_action_menu_layout = 0x7f0e0003;

  public static final int abc_action_mode_bar = 0x7f0e0004;

  public static final int abc_action_mode_close_item_material = 0x7f0e0005;

  public static final int abc_activity_chooser_view = 0x7f0e0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

  public static final int abc_alert_dialog_material = 0x7f0e0009;

  public static final int abc_alert_dialog_title_material = 0x7f0e000a;

  public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

  public static final int abc_dialog_title_material = 0x7f0e000c;

  public static final int abc_expanded_menu_layout = 0x7f0e000d;

  public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

  public static final int abc_list_menu_item_icon = 0x7f0e000f;

  public static final int abc_list_menu_item_layout = 0x7f0e0010;

  public static final int abc_list_menu_item_radio = 0x7f0e0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

  public static final int abc_popup_menu_item_layout = 0x7f0e0013;

  public static final int abc_screen_content_include = 0x7f0e0014;

  public static final int abc_screen_simple = 0x7f0e0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

  public static final int abc_screen_toolbar = 0x7f0e0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

  public static final int abc_search_view = 0x7f0e0019;

  public static final int abc_select_dialog_material = 0x7f0e001a;

  public static final int abc_tooltip = 0x7f0e001b;

  /**
   * The index jumps from 0x001b to 0x0076, so the ninety indexes 0x001c through 0x0075 have no
   * field in this class.
   */
  public static final int activity_main = 0x7f0e0076;

  /**
   * The value 0x0078 skips 0x0077. Within the activity_ names the step between neighbours varies
   * from 2 up to 50, as in the step from 0x00ac to 0x00de.
   */
  public static final int activity_matisse = 0x7f0e0078;

  public static final int activity_media_preview = 0x7f0e007a;

  public static final int activity_picture_select = 0x7f0e009d;

  public static final int activity_qrcode_scan = 0x7f0e00ac;

  public static final int activity_video_trim = 0x7f0e00de;

  public static final int activity_web_view_load_file = 0x7f0e00e4;

  /**
   * The index moves from 0x00e4 to 0x00ea and then to 0x00ec, again leaving single and multi-index
   * holes that no field here fills.
   */
  public static final int address_indicator_item = 0x7f0e00ea;

  public static final int address_picker_select_item = 0x7f0e00ec;

  public static final int album_list_item = 0x7f0e00f1;

  public static final int base_error_layout = 0x7f0e00f8;

  public static final int base_loading_layout = 0x7f0e00f9;

  public static final int baseui_button_image = 0x7f0e00fc;

  public static final int baseui_view_gender = 0x7f0e00fd;

  public static final int baseui_view_key_value = 0x7f0e00fe;

  public static final int bmdialog_custom_img = 0x7f0e0103;

  public static final int bmdialog_custom_text = 0x7f0e0104;

  public static final int bmdialog_custom_video_call = 0x7f0e0105;

  /**
   * The value 0x0129 follows 0x0105, skipping the thirty-five indexes 0x0106 through 0x0128.
   */
  public static final int browser_actions_context_menu_page = 0x7f0e0129;

  public static final int browser_actions_context_menu_row = 0x7f0e012a;

  public static final int brvah_quick_view_load_more = 0x7f0e012b;

  public static final int calendar_body = 0x7f0e012c;

  public static final int calendar_picker_view = 0x7f0e012d;

  public static final int card_banner = 0x7f0e0135;

  public static final int cell_image_text = 0x7f0e013e;

  public static final int chat_pop_item = 0x7f0e0155;

  public static final int chat_pop_layout = 0x7f0e0156;

  public static final int com_edit_title_view = 0x7f0e0162;

  public static final int com_image_title_view = 0x7f0e0163;

  /**
   * The comm_ entries run from 0x0165 to 0x0182 with holes only at 0x0168 and 0x0177.
   * comm_child_load_item_layout (0x0166) sorts before comm_child_load_layout (0x0167) because 'i'
   * comes before 'l'.
   */
  public static final int comm_child_error_layout = 0x7f0e0165;

  public static final int comm_child_load_item_layout = 0x7f0e0166;

  public static final int comm_child_load_layout = 0x7f0e0167;

  public static final int comm_dialog_base = 0x7f0e0169;

  public static final int comm_dialog_base_header = 0x7f0e016a;

  public static final int comm_dialog_double_button_hor = 0x7f0e016b;

  public static final int comm_dialog_double_button_hor_pos = 0x7f0e016c;

  public static final int comm_dialog_double_button_ver = 0x7f0e016d;

  public static final int comm_dialog_edit = 0x7f0e016e;

  public static final int comm_dialog_edit_header = 0x7f0e016f;

  public static final int comm_dialog_image = 0x7f0e0170;

  public static final int comm_dialog_link = 0x7f0e0171;

  public static final int comm_dialog_select = 0x7f0e0172;

  public static final int comm_dialog_single_button = 0x7f0e0173;

  public static final int comm_feedback_enter_layout = 0x7f0e0174;

  public static final int comm_item_logistics = 0x7f0e0175;

  public static final int comm_item_month = 0x7f0e0176;

  public static final int comm_toolbar = 0x7f0e0178;

  public static final int comm_top_edit_view = 0x7f0e0179;

  public static final int comm_upgrade_iot_dialog = 0x7f0e017a;

  public static final int comm_view_ad_banner = 0x7f0e017b;

  public static final int comm_view_dialog_base_no_head = 0x7f0e017c;

  public static final int comm_view_dialog_layout_bottom = 0x7f0e017d;

  public static final int comm_view_dialog_prompt = 0x7f0e017e;

  public static final int comm_view_item_base = 0x7f0e017f;

  public static final int comm_view_item_base_small_title = 0x7f0e0180;

  public static final int comm_view_tab_pager = 0x7f0e0181;

  public static final int comm_view_toast_loading = 0x7f0e0182;

  /**
   * The value 0x0185 skips 0x0183 and 0x0184. The next field then leaps to 0x01c6.
   */
  public static final int common_dialog_custom = 0x7f0e0185;

  public static final int current_location_layout = 0x7f0e01c6;

  public static final int custom_dialog = 0x7f0e01c7;

  /**
   * Fifteen consecutive entries, 0x01df through 0x01ed, all share the design_ prefix.
   */
  public static final int design_bottom_navigation_item = 0x7f0e01df;

  public static final int design_bottom_sheet_dialog = 0x7f0e01e0;

  public static final int design_layout_snackbar = 0x7f0e01e1;

  public static final int design_layout_snackbar_include = 0x7f0e01e2;

  public static final int design_layout_tab_icon = 0x7f0e01e3;

  public static final int design_layout_tab_text = 0x7f0e01e4;

  public static final int design_menu_item_action_area = 0x7f0e01e5;

  public static final int design_navigation_item = 0x7f0e01e6;

  public static final int design_navigation_item_header = 0x7f0e01e7;

  public static final int design_navigation_item_separator = 0x7f0e01e8;

  public static final int design_navigation_item_subheader = 0x7f0e01e9;

  public static final int design_navigation_menu = 0x7f0e01ea;

  public static final int design_navigation_menu_item = 0x7f0e01eb;

  public static final int design_text_input_end_icon = 0x7f0e01ec;

  public static final int design_text_input_start_icon = 0x7f0e01ed;

  /**
   * The dialog_ entries span 0x0203 to 0x026a with frequent holes. For example, the step from
   * 0x0209 to 0x020c skips two indexes, and the step from 0x0230 to 0x023c skips eleven.
   */
  public static final int dialog_address_picker_select = 0x7f0e0203;

  public static final int dialog_app_upgrade1 = 0x7f0e0209;

  public static final int dialog_bottom = 0x7f0e020c;

  public static final int dialog_bottom_comment = 0x7f0e020d;

  public static final int dialog_btn_horizontal = 0x7f0e020e;

  public static final int dialog_btn_one = 0x7f0e020f;

  public static final int dialog_btn_vertical = 0x7f0e0210;

  public static final int dialog_circle_delete = 0x7f0e0219;

  public static final int dialog_common = 0x7f0e021a;

  public static final int dialog_common_title = 0x7f0e021d;

  public static final int dialog_content_choice = 0x7f0e021f;

  public static final int dialog_content_edit = 0x7f0e0220;

  public static final int dialog_content_example = 0x7f0e0221;

  public static final int dialog_content_example_max_height = 0x7f0e0222;

  public static final int dialog_content_text = 0x7f0e0223;

  public static final int dialog_content_text_scroll = 0x7f0e0224;

  public static final int dialog_custom_service_contact = 0x7f0e0226;

  public static final int dialog_custom_service_select = 0x7f0e0227;

  public static final int dialog_date_wheel_picker = 0x7f0e0228;

  public static final int dialog_footer_style_1 = 0x7f0e022e;

  public static final int dialog_footer_style_2 = 0x7f0e022f;

  public static final int dialog_footer_style_3 = 0x7f0e0230;

  public static final int dialog_header_style_1 = 0x7f0e023c;

  public static final int dialog_header_style_2 = 0x7f0e023d;

  public static final int dialog_header_style_3 = 0x7f0e023e;

  public static final int dialog_header_style_default = 0x7f0e023f;

  public static final int dialog_host_change = 0x7f0e0240;

  public static final int dialog_icon_reminder = 0x7f0e0241;

  public static final int dialog_iot = 0x7f0e0244;

  public static final int dialog_item_choice = 0x7f0e024a;

  public static final int dialog_keep_editor = 0x7f0e024b;

  public static final int dialog_loading = 0x7f0e024c;

  public static final int dialog_notification = 0x7f0e0250;

  public static final int dialog_offline = 0x7f0e0251;

  public static final int dialog_select_capture_or_video = 0x7f0e025c;

  public static final int dialog_select_photo = 0x7f0e025d;

  public static final int dialog_select_photo_ex = 0x7f0e025e;

  public static final int dialog_submit = 0x7f0e0268;

  public static final int dialog_time_wheel_picker = 0x7f0e026a;

  public static final int empty_fragment = 0x7f0e0278;

  public static final int empty_loading = 0x7f0e0279;

  /**
   * Eleven consecutive entries, 0x027e through 0x0288, carry the exo_ prefix.
   */
  public static final int exo_list_divider = 0x7f0e027e;

  public static final int exo_player_control_view = 0x7f0e027f;

  public static final int exo_player_view = 0x7f0e0280;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0e0281;

  public static final int exo_styled_player_control_rewind_button = 0x7f0e0282;

  public static final int exo_styled_player_control_view = 0x7f0e0283;

  public static final int exo_styled_player_view = 0x7f0e0284;

  public static final int exo_styled_settings_list = 0x7f0e0285;

  public static final int exo_styled_settings_list_item = 0x7f0e0286;

  public static final int exo_styled_sub_settings_list_item = 0x7f0e0287;

  public static final int exo_track_selection_dialog = 0x7f0e0288;

  /**
   * The value 0x02d7 follows 0x0288, leaving the seventy-eight indexes 0x0289 through 0x02d6
   * unnamed here.
   */
  public static final int fragment_media_selection = 0x7f0e02d7;

  public static final int fragment_preview_item = 0x7f0e02e4;

  public static final int fridge_camera_activity = 0x7f0e02f7;

  public static final int fridge_controller_layout = 0x7f0e02f8;

  public static final int image_dialog = 0x7f0e0308;

  public static final int include_pickerview_topbar = 0x7f0e0317;

  /**
   * The index jumps from 0x0317 to 0x0386, skipping 110 indexes.
   */
  public static final int iot_pop_item = 0x7f0e0386;

  public static final int iot_pop_layout = 0x7f0e0387;

  public static final int iot_update_view_dialog_base_no_head = 0x7f0e03a8;

  public static final int item_custom_service_contact = 0x7f0e0406;

  public static final int item_custom_service_select = 0x7f0e0407;

  public static final int item_hot_city = 0x7f0e0428;

  /**
   * The value 0x049b follows 0x0428, a step of 115.
   */
  public static final int layout_basepickerview = 0x7f0e049b;

  public static final int layout_dialog = 0x7f0e04c3;

  public static final int layout_hot_city = 0x7f0e04de;

  public static final int layout_load_fail = 0x7f0e04ec;

  public static final int layout_picker_view_date = 0x7f0e04fb;

  public static final int layout_select_view = 0x7f0e050d;

  public static final int layout_view_loading = 0x7f0e0516;

  public static final int layout_webview_js_title_bar = 0x7f0e0518;

  public static final int libpicture_view_video_control = 0x7f0e051a;

  public static final int libplayer_view_video_control = 0x7f0e051b;

  public static final int media_grid_content = 0x7f0e052c;

  public static final int media_grid_item = 0x7f0e052d;

  /**
   * Twenty-eight consecutive entries, 0x0550 through 0x056b, share the mtrl_ prefix.
   */
  public static final int mtrl_alert_dialog = 0x7f0e0550;

  public static final int mtrl_alert_dialog_actions = 0x7f0e0551;

  public static final int mtrl_alert_dialog_title = 0x7f0e0552;

  public static final int mtrl_alert_select_dialog_item = 0x7f0e0553;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0554;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0555;

  public static final int mtrl_calendar_day = 0x7f0e0556;

  public static final int mtrl_calendar_day_of_week = 0x7f0e0557;

  public static final int mtrl_calendar_days_of_week = 0x7f0e0558;

  public static final int mtrl_calendar_horizontal = 0x7f0e0559;

  public static final int mtrl_calendar_month = 0x7f0e055a;

  public static final int mtrl_calendar_month_labeled = 0x7f0e055b;

  public static final int mtrl_calendar_month_navigation = 0x7f0e055c;

  public static final int mtrl_calendar_months = 0x7f0e055d;

  public static final int mtrl_calendar_vertical = 0x7f0e055e;

  public static final int mtrl_calendar_year = 0x7f0e055f;

  public static final int mtrl_layout_snackbar = 0x7f0e0560;

  public static final int mtrl_layout_snackbar_include = 0x7f0e0561;

  public static final int mtrl_picker_actions = 0x7f0e0562;

  public static final int mtrl_picker_dialog = 0x7f0e0563;

  public static final int mtrl_picker_fullscreen = 0x7f0e0564;

  public static final int mtrl_picker_header_dialog = 0x7f0e0565;

  public static final int mtrl_picker_header_fullscreen = 0x7f0e0566;

  public static final int mtrl_picker_header_selection_text = 0x7f0e0567;

  public static final int mtrl_picker_header_title_text = 0x7f0e0568;

  public static final int mtrl_picker_header_toggle = 0x7f0e0569;

  public static final int mtrl_picker_text_input_date = 0x7f0e056a;

  public static final int mtrl_picker_text_input_date_range = 0x7f0e056b;

  /**
   * The value 0x057c follows 0x056b, skipping sixteen indexes.
   */
  public static final int my_pre_select_activity = 0x7f0e057c;

  public static final int new_page_album_img = 0x7f0e0580;

  public static final int new_page_album_video = 0x7f0e0581;

  /**
   * Seventeen consecutive entries, 0x0584 through 0x0594, share the notification_ prefix.
   */
  public static final int notification_action = 0x7f0e0584;

  public static final int notification_action_tombstone = 0x7f0e0585;

  public static final int notification_big_contentview = 0x7f0e0586;

  public static final int notification_contentview = 0x7f0e0587;

  public static final int notification_media_action = 0x7f0e0588;

  public static final int notification_media_cancel_action = 0x7f0e0589;

  public static final int notification_template_big_media = 0x7f0e058a;

  public static final int notification_template_big_media_custom = 0x7f0e058b;

  public static final int notification_template_big_media_narrow = 0x7f0e058c;

  public static final int notification_template_big_media_narrow_custom = 0x7f0e058d;

  public static final int notification_template_custom_big = 0x7f0e058e;

  public static final int notification_template_icon_group = 0x7f0e058f;

  public static final int notification_template_lines_media = 0x7f0e0590;

  public static final int notification_template_media = 0x7f0e0591;

  public static final int notification_template_media_custom = 0x7f0e0592;

  public static final int notification_template_part_chronometer = 0x7f0e0593;

  public static final int notification_template_part_time = 0x7f0e0594;

  public static final int photo_capture_item = 0x7f0e059c;

  public static final int picker_header_layout = 0x7f0e05ae;

  public static final int pickerview_options = 0x7f0e05af;

  public static final int pickerview_time = 0x7f0e05b0;

  /**
   * Twenty-five consecutive entries, 0x05b1 through 0x05c9, share the picture_ prefix. The next
   * value, 0x05e1, is only assigned in the static block.
   */
  public static final int picture_activity_external_preview = 0x7f0e05b1;

  public static final int picture_activity_video_play = 0x7f0e05b2;

  public static final int picture_album_folder_item = 0x7f0e05b3;

  public static final int picture_alert_dialog = 0x7f0e05b4;

  public static final int picture_audio_dialog = 0x7f0e05b5;

  public static final int picture_camera_view = 0x7f0e05b6;

  public static final int picture_dialog_camera_selected = 0x7f0e05b7;

  public static final int picture_empty = 0x7f0e05b8;

  public static final int picture_image_grid_item = 0x7f0e05b9;

  public static final int picture_image_preview = 0x7f0e05ba;

  public static final int picture_item_camera = 0x7f0e05bb;

  public static final int picture_play_audio = 0x7f0e05bc;

  public static final int picture_preview = 0x7f0e05bd;

  public static final int picture_preview_title_bar = 0x7f0e05be;

  public static final int picture_prompt_dialog = 0x7f0e05bf;

  public static final int picture_selector = 0x7f0e05c0;

  public static final int picture_title_bar = 0x7f0e05c1;

  public static final int picture_video_play_layout = 0x7f0e05c2;

  public static final int picture_wechat_preview_gallery = 0x7f0e05c3;

  public static final int picture_wechat_style_preview = 0x7f0e05c4;

  public static final int picture_wechat_style_preview_title_bar = 0x7f0e05c5;

  public static final int picture_wechat_style_selector = 0x7f0e05c6;

  public static final int picture_wechat_style_title_bar = 0x7f0e05c7;

  public static final int picture_wind_base_dialog = 0x7f0e05c8;

  public static final int picture_window_folder = 0x7f0e05c9;

  /**
   * This field is declared without a value, so it is a blank final that the static initializer
   * must assign exactly once. javac rejects the class if any of these twenty-one fields is left
   * unassigned or is assigned twice. Because it is not a constant variable, other classes read it
   * at run time instead of having the number copied in at compile time. For the same reason it
   * cannot appear in a switch case label or an annotation value.
   */
  public static final int pvafter_item_hot_logistic;

  public static final int pvaftersale_activity_aftersale_history;

  public static final int pvaftersale_activity_apply_aftersale;

  public static final int pvaftersale_activity_order_detail;

  public static final int pvaftersale_activity_search_logistics;

  public static final int pvaftersale_dialog_apply;

  public static final int pvaftersale_dialog_logistic_trace;

  public static final int pvaftersale_dialog_logistics;

  public static final int pvaftersale_fill_logistics;

  public static final int pvaftersale_item_add_img;

  public static final int pvaftersale_item_aftersale_history;

  public static final int pvaftersale_item_apply_choose;

  public static final int pvaftersale_item_logistic;

  public static final int pvaftersale_item_search_logistic;

  public static final int pvaftersale_item_upload_img;

  public static final int pvaftersale_layout_apply_succeed;

  public static final int pvaftersale_layout_customer_service;

  public static final int pvaftersale_layout_factory_checking;

  public static final int pvaftersale_layout_posting;

  public static final int pvaftersale_view_check_item;

  /**
   * This is the last of the blank finals. Its value, 0x7f0e05f5, closes the run that begins at
   * 0x05e1.
   */
  public static final int pvaftersale_view_goods_info;

  /**
   * The index resumes at 0x06a0, after the blank-final run ends at 0x05f5. That leaves the 170
   * indexes 0x05f6 through 0x069f without a field here. The index 0x06a3 is also skipped before
   * the next group.
   */
  public static final int select_dialog_item_material = 0x7f0e06a0;

  public static final int select_dialog_multichoice_material = 0x7f0e06a1;

  public static final int select_dialog_singlechoice_material = 0x7f0e06a2;

  /**
   * Three consecutive entries, 0x06a4 through 0x06a6, share the sensors_analytics_ prefix.
   */
  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0e06a4;

  public static final int sensors_analytics_dialog_loading = 0x7f0e06a5;

  public static final int sensors_analytics_verification_code = 0x7f0e06a6;

  public static final int simple_select_item = 0x7f0e06c9;

  /**
   * The index jumps from 0x06c9 to 0x07a5. That step of 220 is the largest between neighbouring
   * values in this class.
   */
  public static final int square_toast_layout = 0x7f0e07a5;

  public static final int srl_classics_footer = 0x7f0e07a6;

  public static final int srl_classics_header = 0x7f0e07a7;

  /**
   * The value 0x07aa skips 0x07a8 and 0x07a9. From here the run continues without a hole through
   * text_view_without_line_height at 0x07ba, seventeen entries in all.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0e07aa;

  public static final int tcl_classics_footer = 0x7f0e07ab;

  public static final int tcl_refresh_header = 0x7f0e07ac;

  public static final int test_action_chip = 0x7f0e07ad;

  public static final int test_chip_zero_corner_radius = 0x7f0e07ae;

  public static final int test_design_checkbox = 0x7f0e07af;

  public static final int test_design_radiobutton = 0x7f0e07b0;

  public static final int test_reflow_chipgroup = 0x7f0e07b1;

  public static final int test_toolbar = 0x7f0e07b2;

  public static final int test_toolbar_custom_background = 0x7f0e07b3;

  public static final int test_toolbar_elevation = 0x7f0e07b4;

  public static final int test_toolbar_surface = 0x7f0e07b5;

  public static final int text_view_with_line_height_from_appearance = 0x7f0e07b6;

  public static final int text_view_with_line_height_from_layout = 0x7f0e07b7;

  public static final int text_view_with_line_height_from_style = 0x7f0e07b8;

  public static final int text_view_with_theme_line_height = 0x7f0e07b9;

  public static final int text_view_without_line_height = 0x7f0e07ba;

  /**
   * The toast_ entries take 0x07bf through 0x07c1. toolbar_in_layout then skips 0x07c2.
   */
  public static final int toast_custom = 0x7f0e07bf;

  public static final int toast_icon_layout = 0x7f0e07c0;

  public static final int toast_layout = 0x7f0e07c1;

  public static final int toolbar_in_layout = 0x7f0e07c3;

  public static final int top_defaults_view_color_picker_popup = 0x7f0e07c4;

  public static final int top_notice_view = 0x7f0e07c5;

  /**
   * Seven consecutive entries, 0x07d3 through 0x07d9, share the ucrop_ prefix.
   */
  public static final int ucrop_activity_photobox = 0x7f0e07d3;

  public static final int ucrop_aspect_ratio = 0x7f0e07d4;

  public static final int ucrop_controls = 0x7f0e07d5;

  public static final int ucrop_fragment_photobox = 0x7f0e07d6;

  public static final int ucrop_layout_rotate_wheel = 0x7f0e07d7;

  public static final int ucrop_layout_scale_wheel = 0x7f0e07d8;

  public static final int ucrop_view = 0x7f0e07d9;

  /**
   * The value 0x07f4 follows 0x07d9, skipping twenty-six indexes.
   */
  public static final int view_loading_cell = 0x7f0e07f4;

  public static final int view_order_money = 0x7f0e07f6;

  public static final int view_service_error = 0x7f0e0802;

  public static final int view_tab_fixed_item = 0x7f0e0807;

  public static final int view_tab_slide = 0x7f0e0808;

  public static final int view_tab_slide_item = 0x7f0e0809;

  public static final int view_tab_sort = 0x7f0e080a;

  public static final int view_tab_sort_item = 0x7f0e080b;

  public static final int view_video_control = 0x7f0e080f;

  /**
   * This field holds the highest entry index in the class, 0x0811. Just before it, the step from
   * 0x080b to 0x080f skips three indexes.
   */
  public static final int view_wheel_picker = 0x7f0e0811;

  static {
    // The static block runs once, when the class is initialized, before any outside code can read
    // these fields. It gives the twenty-one blank finals the consecutive values 0x7f0e05e1 through
    // 0x7f0e05f5. These values fall between picture_window_folder (0x05c9) and
    // select_dialog_item_material (0x06a0), so name order and value order still agree.
    pvafter_item_hot_logistic = 0x7f0e05e1;
    pvaftersale_activity_aftersale_history = 0x7f0e05e2;
    pvaftersale_activity_apply_aftersale = 0x7f0e05e3;
    pvaftersale_activity_order_detail = 0x7f0e05e4;
    pvaftersale_activity_search_logistics = 0x7f0e05e5;
    pvaftersale_dialog_apply = 0x7f0e05e6;
    pvaftersale_dialog_logistic_trace = 0x7f0e05e7;
    pvaftersale_dialog_logistics = 0x7f0e05e8;
    pvaftersale_fill_logistics = 0x7f0e05e9;
    pvaftersale_item_add_img = 0x7f0e05ea;
    // Each line sets a different field, so the order of these statements does not change any
    // value. The values step by one per line, following the order in which the fields are
    // declared.
    pvaftersale_item_aftersale_history = 0x7f0e05eb;
    pvaftersale_item_apply_choose = 0x7f0e05ec;
    pvaftersale_item_logistic = 0x7f0e05ed;
    pvaftersale_item_search_logistic = 0x7f0e05ee;
    pvaftersale_item_upload_img = 0x7f0e05ef;
    pvaftersale_layout_apply_succeed = 0x7f0e05f0;
    pvaftersale_layout_customer_service = 0x7f0e05f1;
    pvaftersale_layout_factory_checking = 0x7f0e05f2;
    pvaftersale_layout_posting = 0x7f0e05f3;
    pvaftersale_view_check_item = 0x7f0e05f4;
    pvaftersale_view_goods_info = 0x7f0e05f5;
  }

  /**
   * The constructor is private and empty, so no instance can be made. All access goes through the
   * static fields.
   */
  private R$layout() {}
}
