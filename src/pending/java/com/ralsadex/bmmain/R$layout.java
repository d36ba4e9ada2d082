/*
 * Gives each layout in the app's resource table a named int, so code passes a name-checked
 * constant where Android wants a layout id instead of a raw number. Most fields are compile-time
 * constants whose values sit in their own declarations. Fifteen are blank finals that the static
 * initializer at the end sets once, while the class is initialized. Reading one of those fifteen
 * triggers that initialization; reading a constant field does not, because javac has already
 * copied its value into the reader. Nothing else runs: the class has no mutable state, no working
 * methods and no instances, so callers have no call order to keep.
 */
package com.ralsadex.bmmain;

/**
 * Holds the layout resource ids for com.ralsadex.bmmain as int fields, one per layout, for use wherever
 * an Android layout id is expected, such as setContentView or LayoutInflater.inflate. Each value
 * must match the entry of the same name in the resource table packaged with the app. An id with no
 * entry there makes the resource lookup throw Resources.NotFoundException at run time, not at
 * compile time. Through the whole class the ids rise in the same order as the alphabetical field
 * names, and no two fields share a value.
 */
public final class R$layout {
  /**
   * Lowest value here: 0x7f0e0000, which is 2131623936 in decimal. Its top byte 0x7f leaves the
   * sign bit clear, so this id and every larger one in the class stays a positive int. Because the
   * initializer is a constant expression, javac copies the number into each class that reads the
   * field. Changing it here without recompiling those readers leaves them on the old value.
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

  /**
   * Ends the unbroken run that starts at 0x7f0e0000. The 28 fields here take 0x00 through 0x1b
   * (27), each one above the last. A new name sorted into this run can't get a value between its
   * neighbours without renumbering every field after it.
   */
  public static final int abc_tooltip = 0x7f0e001b;

  /**
   * Still adjacent to the field before, 0x1b then 0x1c, even though a new prefix begins. Ordering
   * follows the whole name, and "abc_" sorts before "ac_" because 'b' is below 'c'.
   */
  public static final int ac_controll_custom_notification = 0x7f0e001c;

  /**
   * The value steps from 0x1c to 0x23 here, so the six numbers 0x7f0e001d to 0x7f0e0022 belong to
   * no field of this class. The rising order only needs each value to be above the one before, not
   * exactly one above it. "ac_" sorts before "activity" because '_' (0x5F) is below 't' (0x74).
   */
  public static final int activity_add_receprt_addr = 0x7f0e0023;

  public static final int activity_aiintelligence = 0x7f0e0025;

  public static final int activity_air_intelligence = 0x7f0e0026;

  public static final int activity_appointment = 0x7f0e002b;

  public static final int activity_bargain_buy = 0x7f0e002d;

  public static final int activity_bind_phone_number = 0x7f0e002f;

  public static final int activity_cancellation_account = 0x7f0e003b;

  public static final int activity_chat_asst_main = 0x7f0e003e;

  public static final int activity_common_cardpager = 0x7f0e0043;

  public static final int activity_device_detail = 0x7f0e004d;

  public static final int activity_endisable_service = 0x7f0e0055;

  public static final int activity_get_warranty_card = 0x7f0e005f;

  public static final int activity_guide_container = 0x7f0e0063;

  public static final int activity_home_guide_ai_chat_asst = 0x7f0e0065;

  /**
   * Jumps from 0x65 to 0x76, so the sixteen values 0x66 to 0x75 are unnamed here. The field before
   * it sorts first because 'h' comes before 'm'.
   */
  public static final int activity_main = 0x7f0e0076;

  public static final int activity_matisse = 0x7f0e0078;

  public static final int activity_media_preview = 0x7f0e007a;

  /**
   * The widest step among the activity_ fields. The 34 values from 0x7b to 0x9c sit between the
   * previous field (0x7a) and this one (0x9d) with no field of their own.
   */
  public static final int activity_picture_select = 0x7f0e009d;

  public static final int activity_qrcode_scan = 0x7f0e00ac;

  public static final int activity_receipt_addr_list = 0x7f0e00ae;

  public static final int activity_recommend_list = 0x7f0e00b0;

  public static final int activity_repair_and_install = 0x7f0e00b5;

  public static final int activity_repair_chose_device = 0x7f0e00b6;

  /**
   * This field and the seven after it take 0xc1 to 0xc8 in a row: eight names, eight values, no
   * gap. The bare "activity_service_assess" comes before its "_complete" and "_detail" forms
   * because a name that is a prefix of another sorts first.
   */
  public static final int activity_service_assess = 0x7f0e00c1;

  public static final int activity_service_assess_complete = 0x7f0e00c2;

  public static final int activity_service_assess_detail = 0x7f0e00c3;

  public static final int activity_service_center = 0x7f0e00c4;

  public static final int activity_service_process = 0x7f0e00c5;

  public static final int activity_service_recommend = 0x7f0e00c6;

  public static final int activity_service_record = 0x7f0e00c7;

  public static final int activity_service_record_detail = 0x7f0e00c8;

  public static final int activity_video_trim = 0x7f0e00de;

  public static final int activity_warranty_detail = 0x7f0e00e3;

  public static final int activity_web_view_load_file = 0x7f0e00e4;

  /**
   * "activity_" sorts before "address_" because 'c' is below 'd'. The values skip 0xe5 to 0xe9,
   * five numbers, between the last activity field (0xe4) and this one (0xea).
   */
  public static final int address_indicator_item = 0x7f0e00ea;

  public static final int address_no_content_layout = 0x7f0e00eb;

  public static final int address_picker_select_item = 0x7f0e00ec;

  public static final int agreement_activity = 0x7f0e00ed;

  public static final int album_list_item = 0x7f0e00f1;

  /**
   * Five values, 0xf2 to 0xf6, lie between album_list_item (0xf1) and this field (0xf7).
   */
  public static final int base_activity = 0x7f0e00f7;

  public static final int base_error_layout = 0x7f0e00f8;

  public static final int base_loading_layout = 0x7f0e00f9;

  /**
   * The value moves from 0xf9 to 0xfc. "base_" sorts ahead of "baseui" because the underscore
   * (0x5F) is below 'u' (0x75). The order is by character codes, not by treating underscores as
   * word breaks.
   */
  public static final int baseui_button_image = 0x7f0e00fc;

  public static final int baseui_view_gender = 0x7f0e00fd;

  public static final int baseui_view_key_value = 0x7f0e00fe;

  public static final int bind_phone_activity = 0x7f0e00ff;

  public static final int bmdialog_custom_img = 0x7f0e0103;

  public static final int bmdialog_custom_text = 0x7f0e0104;

  public static final int bmdialog_custom_video_call = 0x7f0e0105;

  /**
   * Follows a step of 35 unnamed values, 0x106 to 0x128, after bmdialog_custom_video_call at
   * 0x105.
   */
  public static final int browser_actions_context_menu_page = 0x7f0e0129;

  public static final int browser_actions_context_menu_row = 0x7f0e012a;

  public static final int brvah_quick_view_load_more = 0x7f0e012b;

  public static final int calendar_body = 0x7f0e012c;

  public static final int calendar_picker_view = 0x7f0e012d;

  public static final int card_banner = 0x7f0e0135;

  public static final int cardpager_cell_video = 0x7f0e0136;

  public static final int cell_image_text = 0x7f0e013e;

  /**
   * Starts a run of 30 fields with consecutive values, 0x141 through 0x15e. A reorder or insert
   * inside it would need the same renumbering described for the first run.
   */
  public static final int chat_dialog_ai_setting = 0x7f0e0141;

  public static final int chat_dialog_choose_device = 0x7f0e0142;

  public static final int chat_dialog_device_list = 0x7f0e0143;

  public static final int chat_dialog_manual_list = 0x7f0e0144;

  public static final int chat_dialog_popup = 0x7f0e0145;

  public static final int chat_dialog_time_task = 0x7f0e0146;

  public static final int chat_error_layout = 0x7f0e0147;

  public static final int chat_float_window = 0x7f0e0148;

  public static final int chat_item_articles = 0x7f0e0149;

  public static final int chat_item_discover = 0x7f0e014a;

  public static final int chat_item_home_chat_recommend = 0x7f0e014b;

  public static final int chat_item_popup = 0x7f0e014c;

  public static final int chat_item_select_device = 0x7f0e014d;

  public static final int chat_item_time_task = 0x7f0e014e;

  public static final int chat_item_useless_reason = 0x7f0e014f;

  public static final int chat_layout_ai_asst_talk_main = 0x7f0e0150;

  public static final int chat_layout_discover_loading = 0x7f0e0151;

  public static final int chat_layout_main_welcome = 0x7f0e0152;

  public static final int chat_layout_recommend_loading = 0x7f0e0153;

  public static final int chat_layout_talk_main = 0x7f0e0154;

  public static final int chat_pop_item = 0x7f0e0155;

  public static final int chat_pop_layout = 0x7f0e0156;

  public static final int chat_send_device_tab = 0x7f0e0157;

  public static final int chat_video_control = 0x7f0e0158;

  public static final int chat_view_deep_think_state = 0x7f0e0159;

  public static final int chat_view_device_list = 0x7f0e015a;

  public static final int chat_view_device_name = 0x7f0e015b;

  public static final int chat_view_multi_video = 0x7f0e015c;

  public static final int chat_view_recommend = 0x7f0e015d;

  public static final int chat_view_select_device = 0x7f0e015e;

  /**
   * Extends the chat run by exactly one value (0x15f). "chat_" sorts before "check_" because 'a'
   * is below 'e'.
   */
  public static final int check_account_activity = 0x7f0e015f;

  public static final int com_edit_title_view = 0x7f0e0162;

  public static final int com_image_title_view = 0x7f0e0163;

  /**
   * com_edit_title_view (0x162) and com_image_title_view (0x163) come before this field (0x165),
   * leaving only 0x164 unnamed. "com_" precedes "comm" because '_' (0x5F) is below 'm' (0x6D).
   */
  public static final int comm_child_error_layout = 0x7f0e0165;

  public static final int comm_child_load_item_layout = 0x7f0e0166;

  public static final int comm_child_load_layout = 0x7f0e0167;

  /**
   * Only 0x168 is skipped between comm_child_load_layout (0x167) and this field (0x169).
   */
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

  /**
   * Skips the single value 0x177 after comm_item_month (0x176).
   */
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
   * "comm_" fields all come before "common_" because '_' is below 'o'. The value goes from 0x182
   * to 0x185, leaving 0x183 and 0x184 unnamed.
   */
  public static final int common_dialog_custom = 0x7f0e0185;

  /**
   * Follows a step of 52 unnamed values, 0x186 to 0x1b9.
   */
  public static final int confirm_dialog = 0x7f0e01ba;

  /**
   * Declared without a value, so Java requires it to be assigned exactly once in the static block
   * below. Removing that assignment or adding a second one stops the class from compiling. Its
   * value, 0x7f0e01bc, falls between confirm_dialog (0x1ba) and current_location_layout (0x1c6),
   * keeping the rising order. Since it is not a constant expression, it cannot serve as a switch
   * case label, and readers fetch it at run time.
   */
  public static final int copyright_layout;

  public static final int current_location_layout = 0x7f0e01c6;

  public static final int custom_dialog = 0x7f0e01c7;

  /**
   * Opens a run of 15 consecutive values, 0x1df through 0x1ed. It comes after 23 unnamed values,
   * 0x1c8 to 0x1de, following custom_dialog.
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
   * Twenty values, 0x1ee to 0x201, separate this field from the end of the design_ run.
   */
  public static final int dialog_add_device = 0x7f0e0202;

  public static final int dialog_address_picker_select = 0x7f0e0203;

  /**
   * "address" sorts before "app" because 'd' is below 'p'. The five values 0x204 to 0x208 between
   * them are unnamed here.
   */
  public static final int dialog_app_upgrade1 = 0x7f0e0209;

  public static final int dialog_bottom = 0x7f0e020c;

  public static final int dialog_bottom_comment = 0x7f0e020d;

  public static final int dialog_btn_horizontal = 0x7f0e020e;

  public static final int dialog_btn_one = 0x7f0e020f;

  public static final int dialog_btn_vertical = 0x7f0e0210;

  public static final int dialog_charge_detail = 0x7f0e0214;

  public static final int dialog_chat_feature_guide = 0x7f0e0215;

  public static final int dialog_chat_product = 0x7f0e0216;

  public static final int dialog_chat_useless_reason = 0x7f0e0217;

  public static final int dialog_circle_delete = 0x7f0e0219;

  public static final int dialog_common = 0x7f0e021a;

  public static final int dialog_common_activity = 0x7f0e021b;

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

  /**
   * The step from dialog_footer_style_3 (0x230) to this field (0x23c) leaves eleven values, 0x231
   * to 0x23b. The footers and headers are each ordered by their digit suffix.
   */
  public static final int dialog_header_style_1 = 0x7f0e023c;

  public static final int dialog_header_style_2 = 0x7f0e023d;

  public static final int dialog_header_style_3 = 0x7f0e023e;

  /**
   * Comes after the numbered styles because the digits '1' to '3' have lower codes than 'd'. That
   * gives 0x23c, 0x23d and 0x23e for the numbered styles, then 0x23f here.
   */
  public static final int dialog_header_style_default = 0x7f0e023f;

  public static final int dialog_host_change = 0x7f0e0240;

  public static final int dialog_icon_reminder = 0x7f0e0241;

  public static final int dialog_image_text = 0x7f0e0242;

  public static final int dialog_internal_testing_protocol = 0x7f0e0243;

  public static final int dialog_iot = 0x7f0e0244;

  /**
   * The four history fields take 0x246 to 0x249. The bare name is first because it is a prefix of
   * the others. The rest follow by suffix letter: "bottom", then "only", then "top".
   */
  public static final int dialog_item_chat_asst_history = 0x7f0e0246;

  public static final int dialog_item_chat_asst_history_bottom = 0x7f0e0247;

  public static final int dialog_item_chat_asst_history_only = 0x7f0e0248;

  public static final int dialog_item_chat_asst_history_top = 0x7f0e0249;

  public static final int dialog_item_choice = 0x7f0e024a;

  public static final int dialog_keep_editor = 0x7f0e024b;

  public static final int dialog_loading = 0x7f0e024c;

  public static final int dialog_notification = 0x7f0e0250;

  public static final int dialog_offline = 0x7f0e0251;

  public static final int dialog_other_login = 0x7f0e0252;

  /**
   * One of the blank finals. The static block sets it to 0x255 and dialog_protocol_tip to 0x256.
   * Both sit between dialog_other_login (0x252) and dialog_record_delete (0x259), with two unnamed
   * values on each side.
   */
  public static final int dialog_protocol;

  public static final int dialog_protocol_tip;

  public static final int dialog_record_delete = 0x7f0e0259;

  public static final int dialog_record_mic_permission_request = 0x7f0e025a;

  public static final int dialog_register = 0x7f0e025b;

  public static final int dialog_select_capture_or_video = 0x7f0e025c;

  public static final int dialog_select_photo = 0x7f0e025d;

  public static final int dialog_select_photo_ex = 0x7f0e025e;

  public static final int dialog_service_explain = 0x7f0e025f;

  public static final int dialog_service_scan_device = 0x7f0e0260;

  public static final int dialog_share = 0x7f0e0261;

  public static final int dialog_share_success = 0x7f0e0262;

  public static final int dialog_shortcut_permission = 0x7f0e0263;

  /**
   * Four values, 0x264 to 0x267, are skipped after dialog_shortcut_permission (0x263).
   */
  public static final int dialog_submit = 0x7f0e0268;

  public static final int dialog_time_wheel_picker = 0x7f0e026a;

  public static final int dialog_title_text = 0x7f0e026b;

  public static final int dialog_video_call = 0x7f0e026d;

  public static final int dialog_warranty_card_success = 0x7f0e026e;

  public static final int empty_fragment = 0x7f0e0278;

  public static final int empty_loading = 0x7f0e0279;

  /**
   * Starts eleven consecutive values, 0x27e through 0x288. Names that differ only after
   * "exo_styled_" are ordered by the next differing character.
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
   * Eighteen unnamed values, 0x289 to 0x29a, come before this field.
   */
  public static final int fragment_ai_asst = 0x7f0e029b;

  public static final int fragment_air_intelligence = 0x7f0e029c;

  public static final int fragment_air_intelligence_asst = 0x7f0e029d;

  /**
   * Placed between the "_asst" (0x29d) and "_history" (0x29f) variants because 'a' < 'b' < 'h' in
   * the first differing character.
   */
  public static final int fragment_air_intelligence_bak = 0x7f0e029e;

  public static final int fragment_air_intelligence_history = 0x7f0e029f;

  public static final int fragment_air_intelligence_inference_history = 0x7f0e02a0;

  public static final int fragment_air_intelligence_setting = 0x7f0e02a1;

  public static final int fragment_bargain_buy = 0x7f0e02a3;

  /**
   * Follows a step of 20 unnamed values, 0x2a4 to 0x2b7.
   */
  public static final int fragment_chat_asst = 0x7f0e02b8;

  public static final int fragment_chat_asst_conv_history = 0x7f0e02b9;

  public static final int fragment_chat_asst_history = 0x7f0e02ba;

  public static final int fragment_chat_asst_lab_fun = 0x7f0e02bb;

  public static final int fragment_chat_home_tab = 0x7f0e02bc;

  public static final int fragment_clean_recommend = 0x7f0e02bf;

  public static final int fragment_common_cardpager = 0x7f0e02c1;

  public static final int fragment_common_child_card = 0x7f0e02c2;

  public static final int fragment_extent_recommend = 0x7f0e02c7;

  public static final int fragment_fault_case = 0x7f0e02c8;

  public static final int fragment_media_selection = 0x7f0e02d7;

  public static final int fragment_optional_device = 0x7f0e02de;

  public static final int fragment_preview_item = 0x7f0e02e4;

  public static final int fragment_record_list = 0x7f0e02e9;

  public static final int fragment_repair_chose_device = 0x7f0e02ec;

  public static final int fragment_send_device = 0x7f0e02ef;

  /**
   * "fragment" sorts before "fridge" because 'a' is below 'i'. The seven values 0x2f0 to 0x2f6
   * between them are unnamed.
   */
  public static final int fridge_camera_activity = 0x7f0e02f7;

  public static final int fridge_controller_layout = 0x7f0e02f8;

  /**
   * A blank final, set to 0x7f0e02fd in the static block. Reading it from another class forces
   * this class to initialize first, so the value is in place before it is returned. Unlike the
   * constant fields, it is read at run time, so code that switches over layout ids can't use it as
   * a case label.
   */
  public static final int home_activity;

  public static final int home_fragment;

  /**
   * With home_activity and home_fragment, this takes 0x2fd to 0x2ff with no gap.
   * hwpush_trans_activity at 0x307 then leaves seven values, 0x300 to 0x306, unnamed.
   */
  public static final int home_tab_layout;

  public static final int hwpush_trans_activity = 0x7f0e0307;

  public static final int image_dialog = 0x7f0e0308;

  public static final int include_add_device_item = 0x7f0e030a;

  public static final int include_assess_top_info = 0x7f0e030d;

  public static final int include_common_title = 0x7f0e0313;

  public static final int include_no_device_item = 0x7f0e0315;

  public static final int include_pickerview_topbar = 0x7f0e0317;

  public static final int include_service_banner = 0x7f0e0319;

  public static final int include_service_recommend = 0x7f0e031a;

  public static final int input_phone_activity = 0x7f0e031c;

  /**
   * Follows a step of 105 unnamed values, 0x31d to 0x385, after input_phone_activity.
   */
  public static final int iot_pop_item = 0x7f0e0386;

  public static final int iot_pop_layout = 0x7f0e0387;

  public static final int iot_update_view_dialog_base_no_head = 0x7f0e03a8;

  public static final int item_air_intelligence_history = 0x7f0e03b2;

  public static final int item_banner_service_list = 0x7f0e03ba;

  public static final int item_charge_detail = 0x7f0e03c6;

  /**
   * Starts 38 consecutive values, 0x3c7 through item_chat_upload_img at 0x3ec. The 25
   * "item_chat_type_" fields from 0x3d3 to 0x3eb sit inside this run.
   */
  public static final int item_chat_add_img = 0x7f0e03c7;

  public static final int item_chat_asst_edit_bottom = 0x7f0e03c8;

  public static final int item_chat_asst_guide = 0x7f0e03c9;

  public static final int item_chat_asst_lab_fun = 0x7f0e03ca;

  public static final int item_chat_asst_link_text = 0x7f0e03cb;

  public static final int item_chat_asst_recommend = 0x7f0e03cc;

  public static final int item_chat_asst_voice = 0x7f0e03cd;

  public static final int item_chat_asst_voice_big_button = 0x7f0e03ce;

  public static final int item_chat_device_card = 0x7f0e03cf;

  public static final int item_chat_device_card_small = 0x7f0e03d0;

  public static final int item_chat_home_edit_bottom = 0x7f0e03d1;

  public static final int item_chat_manual_list = 0x7f0e03d2;

  public static final int item_chat_type_ai_robot = 0x7f0e03d3;

  public static final int item_chat_type_air_brain = 0x7f0e03d4;

  public static final int item_chat_type_choose_device = 0x7f0e03d5;

  public static final int item_chat_type_control = 0x7f0e03d6;

  public static final int item_chat_type_intelligence_robot = 0x7f0e03d7;

  public static final int item_chat_type_intelligence_robot_stream = 0x7f0e03d8;

  /**
   * Sorts right after the stream field it extends (0x3d8 then 0x3d9), since a prefix always orders
   * before its longer forms.
   */
  public static final int item_chat_type_intelligence_robot_stream_v1 = 0x7f0e03d9;

  public static final int item_chat_type_no_more = 0x7f0e03da;

  /**
   * "item_chat_type_no_more" comes first because 'n' is below 'r'. The bare "robot" name then
   * precedes every "robot_" variant, 0x3db through 0x3e6.
   */
  public static final int item_chat_type_robot = 0x7f0e03db;

  public static final int item_chat_type_robot_after_sale = 0x7f0e03dc;

  public static final int item_chat_type_robot_after_sale_committed = 0x7f0e03dd;

  public static final int item_chat_type_robot_after_sale_uncommitted = 0x7f0e03de;

  public static final int item_chat_type_robot_category = 0x7f0e03df;

  public static final int item_chat_type_robot_loading = 0x7f0e03e0;

  public static final int item_chat_type_robot_multi = 0x7f0e03e1;

  public static final int item_chat_type_robot_multi_photo = 0x7f0e03e2;

  public static final int item_chat_type_robot_product = 0x7f0e03e3;

  public static final int item_chat_type_robot_prompt = 0x7f0e03e4;

  /**
   * Used as the name stands. It orders between "robot_prompt" (0x3e4) and "robot_useful" (0x3e6)
   * by its first letter 's'.
   */
  public static final int item_chat_type_robot_steam = 0x7f0e03e5;

  public static final int item_chat_type_robot_useful = 0x7f0e03e6;

  public static final int item_chat_type_time_task = 0x7f0e03e7;

  public static final int item_chat_type_user = 0x7f0e03e8;

  public static final int item_chat_type_user_category = 0x7f0e03e9;

  public static final int item_chat_type_user_loading = 0x7f0e03ea;

  public static final int item_chat_type_user_product = 0x7f0e03eb;

  public static final int item_chat_upload_img = 0x7f0e03ec;

  /**
   * Nineteen values, 0x3ed to 0x3ff, separate this field from item_chat_upload_img.
   */
  public static final int item_clean_recommend = 0x7f0e0400;

  public static final int item_custom_service_contact = 0x7f0e0406;

  public static final int item_custom_service_select = 0x7f0e0407;

  public static final int item_device_air_intelligence_run = 0x7f0e0409;

  public static final int item_device_banner = 0x7f0e040a;

  public static final int item_extent_recommend = 0x7f0e0413;

  public static final int item_fault_pics = 0x7f0e0415;

  public static final int item_hot_city = 0x7f0e0428;

  public static final int item_intelligence_inference_history = 0x7f0e042f;

  public static final int item_my_device_list = 0x7f0e0436;

  public static final int item_near_service = 0x7f0e043e;

  /**
   * The three list fields take 0x45c, 0x45d and 0x45e in the alphabetical order of their last
   * word: b, m, s.
   */
  public static final int item_recommend_list_big = 0x7f0e045c;

  public static final int item_recommend_list_mid = 0x7f0e045d;

  public static final int item_recommend_list_small = 0x7f0e045e;

  public static final int item_record_list = 0x7f0e0464;

  public static final int item_send_device_type = 0x7f0e046d;

  public static final int item_send_pro_category = 0x7f0e046e;

  public static final int item_service_article = 0x7f0e046f;

  public static final int item_service_center_banner = 0x7f0e0471;

  public static final int item_service_process = 0x7f0e0473;

  public static final int item_speech_voice_manager_lab_fun = 0x7f0e0478;

  /**
   * Follows fourteen unnamed values, 0x479 to 0x486.
   */
  public static final int item_v_line = 0x7f0e0487;

  public static final int item_veiled_layout = 0x7f0e0488;

  public static final int item_warranty_policy_list = 0x7f0e048b;

  public static final int item_widget_shortcuts_lab_fun = 0x7f0e048c;

  public static final int layout_ad_one_image = 0x7f0e0490;

  public static final int layout_air_intelligence_param_setting = 0x7f0e0498;

  /**
   * Placed one above its shorter prefix: "_setting" at 0x498, then this at 0x499.
   */
  public static final int layout_air_intelligence_param_setting_without_sub = 0x7f0e0499;

  public static final int layout_appointment_top = 0x7f0e049a;

  /**
   * Thirteen values, 0x49c to 0x4a8, lie between this field and layout_clean_recommend.
   */
  public static final int layout_basepickerview = 0x7f0e049b;

  public static final int layout_clean_recommend = 0x7f0e04a9;

  public static final int layout_common_tab_pager_cell = 0x7f0e04ac;

  public static final int layout_customer_marker = 0x7f0e04be;

  public static final int layout_device_air_intelligence = 0x7f0e04c1;

  public static final int layout_dialog = 0x7f0e04c3;

  public static final int layout_empty_view_inference_history = 0x7f0e04ca;

  public static final int layout_engineer_marker = 0x7f0e04cb;

  public static final int layout_extent_recommend = 0x7f0e04cc;

  public static final int layout_get_warranty_card_head = 0x7f0e04d6;

  public static final int layout_hot_city = 0x7f0e04de;

  public static final int layout_load_fail = 0x7f0e04ec;

  public static final int layout_order_bottom = 0x7f0e04f2;

  public static final int layout_order_detail_top = 0x7f0e04f3;

  public static final int layout_order_engineer_info = 0x7f0e04f4;

  public static final int layout_order_info = 0x7f0e04f5;

  public static final int layout_order_install_info = 0x7f0e04f6;

  public static final int layout_picker_view_date = 0x7f0e04fb;

  public static final int layout_reasoning_stage = 0x7f0e050a;

  public static final int layout_select_view = 0x7f0e050d;

  public static final int layout_service_desc = 0x7f0e050e;

  public static final int layout_service_device_info = 0x7f0e050f;

  public static final int layout_view_loading = 0x7f0e0516;

  public static final int layout_webview_js_title_bar = 0x7f0e0518;

  public static final int libpicture_view_video_control = 0x7f0e051a;

  public static final int libplayer_view_video_control = 0x7f0e051b;

  /**
   * Starts six consecutive values, 0x51d through login_title_ll at 0x522.
   */
  public static final int ll_phone_et = 0x7f0e051d;

  public static final int location_activity_select_location = 0x7f0e051e;

  public static final int location_activity_setting_location = 0x7f0e051f;

  public static final int login_agreement = 0x7f0e0520;

  public static final int login_other = 0x7f0e0521;

  public static final int login_title_ll = 0x7f0e0522;

  /**
   * First of six blank finals, main_activity_conceal to main_tab_view. The static block sets them
   * to 0x524 through 0x529. That leaves 0x523 unnamed before them, and 0x52a and 0x52b unnamed
   * before media_grid_content. "main_" precedes "media" because 'a' is below 'e'.
   */
  public static final int main_activity_conceal;

  public static final int main_fragment_feature_guide;

  public static final int main_layout_guide_first;

  public static final int main_layout_guide_second;

  public static final int main_layout_guide_third;

  public static final int main_tab_view;

  public static final int media_grid_content = 0x7f0e052c;

  public static final int media_grid_item = 0x7f0e052d;

  /**
   * Opens 28 consecutive values, 0x550 to 0x56b. It comes after 34 unnamed values, 0x52e to 0x54f.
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
   * Sixteen values, 0x56c to 0x57b, are skipped before this field.
   */
  public static final int my_pre_select_activity = 0x7f0e057c;

  /**
   * Used as spelled. "my_" sorts before "nc_" because 'm' is below 'n', and the value rises by one
   * to 0x57d.
   */
  public static final int nc_activicity_notification_control = 0x7f0e057d;

  public static final int nc_dialog_notification_control_help = 0x7f0e057e;

  public static final int nc_view_list_item = 0x7f0e057f;

  public static final int new_page_album_img = 0x7f0e0580;

  public static final int new_page_album_video = 0x7f0e0581;

  /**
   * Starts seventeen consecutive values, 0x584 to 0x594. onekey_privacy_bar at 0x595 continues
   * them with no gap.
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

  public static final int onekey_privacy_bar = 0x7f0e0595;

  public static final int pager_navigator_layout = 0x7f0e0598;

  public static final int pager_navigator_layout_no_scroll = 0x7f0e0599;

  public static final int photo_capture_item = 0x7f0e059c;

  /**
   * "picker_" precedes "pickerview" because '_' is below 'v', and "pickerview" precedes "picture"
   * because 'k' is below 't'. So 0x5ae, 0x5af and 0x5b0 lead straight into the 25 picture fields,
   * which run to 0x5c9.
   */
  public static final int picker_header_layout = 0x7f0e05ae;

  public static final int pickerview_options = 0x7f0e05af;

  public static final int pickerview_time = 0x7f0e05b0;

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
   * Follows 44 unnamed values, 0x5ca to 0x5f5.
   */
  public static final int receipt_addr_list_item = 0x7f0e05f6;

  public static final int register_tcl_activity = 0x7f0e05fe;

  public static final int reset_activity = 0x7f0e0609;

  public static final int reset_pwd_activity = 0x7f0e060a;

  /**
   * Comes after a step of 149 unnamed values, 0x60b to 0x69f, following reset_pwd_activity.
   */
  public static final int select_dialog_item_material = 0x7f0e06a0;

  public static final int select_dialog_multichoice_material = 0x7f0e06a1;

  public static final int select_dialog_singlechoice_material = 0x7f0e06a2;

  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0e06a4;

  public static final int sensors_analytics_dialog_loading = 0x7f0e06a5;

  public static final int sensors_analytics_verification_code = 0x7f0e06a6;

  /**
   * Starts eighteen consecutive values, 0x6a7 to 0x6b8. It directly follows the sensors_ fields at
   * 0x6a4 to 0x6a6.
   */
  public static final int service2_dialog_time_choose = 0x7f0e06a7;

  public static final int service2_edit_bottom_layout = 0x7f0e06a8;

  public static final int service2_fault_case_item = 0x7f0e06a9;

  public static final int service2_item_assess_child = 0x7f0e06aa;

  public static final int service2_item_assess_order = 0x7f0e06ab;

  public static final int service2_item_assess_pic = 0x7f0e06ac;

  public static final int service2_item_assess_recommend = 0x7f0e06ad;

  public static final int service2_opitional_content_item = 0x7f0e06ae;

  public static final int service2_opitional_title_item = 0x7f0e06af;

  public static final int service2_option_device_view_layout = 0x7f0e06b0;

  /**
   * Ordered between the "_layout" field (0x6b0) and the "optional" field (0x6b2). "option_" sorts
   * before "optional" because '_' is below 'a'. The "opitional" names come earlier still because
   * 'i' is below 't'.
   */
  public static final int service2_option_device_view_layout_test = 0x7f0e06b1;

  public static final int service2_optional_top_margin_layout = 0x7f0e06b2;

  public static final int service2_repair_chose_device_item = 0x7f0e06b3;

  public static final int service2_repair_chose_title_layout = 0x7f0e06b4;

  public static final int service2_repair_feed_back_item = 0x7f0e06b5;

  public static final int service2_repair_feedback_layout = 0x7f0e06b6;

  public static final int service2_repair_item = 0x7f0e06b7;

  public static final int service2_time_chose_fragment = 0x7f0e06b8;

  public static final int set_newpwd_activity = 0x7f0e06bf;

  public static final int setpwd_sms_activity = 0x7f0e06c1;

  public static final int simple_select_item = 0x7f0e06c9;

  /**
   * First of three blank finals, set to 0x7a2, 0x7a3 and 0x7a4 in the static block. They follow
   * the widest step in the class: 216 unnamed values, 0x6ca to 0x7a1, after simple_select_item.
   */
  public static final int splash_activity;

  public static final int splash_ad_layout;

  public static final int splash_fragment;

  /**
   * Comes directly after splash_fragment's 0x7a4, so the static block's splash values fit between
   * this field and simple_select_item.
   */
  public static final int square_toast_layout = 0x7f0e07a5;

  public static final int srl_classics_footer = 0x7f0e07a6;

  public static final int srl_classics_header = 0x7f0e07a7;

  /**
   * Starts seventeen consecutive values, 0x7aa to 0x7ba, running through the tcl_, test_ and text_
   * fields. "test" comes before "text" because 's' is below 'x'.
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

  /**
   * Last of the text_view fields. "with_" sorts before "witho" because '_' is below 'o', which
   * puts this name after all four "with_" names.
   */
  public static final int text_view_without_line_height = 0x7f0e07ba;

  /**
   * Four values, 0x7bb to 0x7be, are skipped before this field.
   */
  public static final int toast_custom = 0x7f0e07bf;

  public static final int toast_icon_layout = 0x7f0e07c0;

  public static final int toast_layout = 0x7f0e07c1;

  public static final int toolbar_in_layout = 0x7f0e07c3;

  public static final int top_defaults_view_color_picker_popup = 0x7f0e07c4;

  public static final int top_notice_view = 0x7f0e07c5;

  /**
   * Begins seven consecutive values, 0x7d3 to 0x7d9. Thirteen unnamed values, 0x7c6 to 0x7d2, come
   * before it.
   */
  public static final int ucrop_activity_photobox = 0x7f0e07d3;

  public static final int ucrop_aspect_ratio = 0x7f0e07d4;

  public static final int ucrop_controls = 0x7f0e07d5;

  public static final int ucrop_fragment_photobox = 0x7f0e07d6;

  public static final int ucrop_layout_rotate_wheel = 0x7f0e07d7;

  public static final int ucrop_layout_scale_wheel = 0x7f0e07d8;

  public static final int ucrop_view = 0x7f0e07d9;

  public static final int user_item_country = 0x7f0e07e0;

  public static final int ver_code_activity = 0x7f0e07e4;

  /**
   * The five cancel fields take 0x7e6 to 0x7ea. Here the single-digit suffixes happen to sort in
   * numeric order too.
   */
  public static final int view_account_cancel1 = 0x7f0e07e6;

  public static final int view_account_cancel2 = 0x7f0e07e7;

  public static final int view_account_cancel3 = 0x7f0e07e8;

  public static final int view_account_cancel4 = 0x7f0e07e9;

  public static final int view_account_cancel5 = 0x7f0e07ea;

  public static final int view_center_tab_avatar = 0x7f0e07ec;

  public static final int view_center_tab_fault_tip_overlay = 0x7f0e07ed;

  public static final int view_feature_guide_mask = 0x7f0e07ef;

  public static final int view_loading_cell = 0x7f0e07f4;

  public static final int view_order_money = 0x7f0e07f6;

  /**
   * Placed before view_service_error (0x802) because '2' (0x32) is below '_' (0x5F).
   */
  public static final int view_service2_star_score = 0x7f0e0801;

  public static final int view_service_error = 0x7f0e0802;

  public static final int view_service_recommend = 0x7f0e0803;

  public static final int view_tab_fixed_item = 0x7f0e0807;

  public static final int view_tab_slide = 0x7f0e0808;

  public static final int view_tab_slide_item = 0x7f0e0809;

  public static final int view_tab_sort = 0x7f0e080a;

  public static final int view_tab_sort_item = 0x7f0e080b;

  public static final int view_video_control = 0x7f0e080f;

  public static final int view_video_render = 0x7f0e0810;

  public static final int view_wheel_picker = 0x7f0e0811;

  public static final int wait_dialog = 0x7f0e081a;

  /**
   * One above wait_dialog (0x81a), since the shorter name is a prefix of this one.
   */
  public static final int wait_dialog2 = 0x7f0e081b;

  /**
   * The two widget fields sort by their first differing character, '2' before '5', giving 0x826
   * then 0x827.
   */
  public static final int widget_layout_22 = 0x7f0e0826;

  public static final int widget_layout_52 = 0x7f0e0827;

  public static final int xlkj_base_srl_classics_footer = 0x7f0e0828;

  public static final int xlkj_base_srl_classics_header = 0x7f0e0829;

  public static final int yd_activity_protocol_detail = 0x7f0e082a;

  public static final int yd_activity_quick_login = 0x7f0e082b;

  public static final int yd_activity_quick_login_cm = 0x7f0e082c;

  /**
   * Follows four unnamed values, 0x82d to 0x830, after yd_activity_quick_login_cm.
   */
  public static final int yd_layout_loading = 0x7f0e0831;

  public static final int yd_quick_login_body = 0x7f0e0832;

  public static final int yd_quick_login_navigation_bar = 0x7f0e0833;

  /**
   * Highest value in the class. A field whose name sorts after this one would need a value above
   * 0x7f0e0834 to keep the rising order.
   */
  public static final int yd_quick_login_privacy = 0x7f0e0834;

  // Assigned at class init so these ids are not inlined as compile-time constants.
  static {
    // Each assignment is independent, so their order here does not matter. Each of the fifteen
    // blank finals must appear exactly once, or the class fails to compile.
    copyright_layout = 0x7f0e01bc;
    dialog_protocol = 0x7f0e0255;
    dialog_protocol_tip = 0x7f0e0256;
    home_activity = 0x7f0e02fd;
    home_fragment = 0x7f0e02fe;
    home_tab_layout = 0x7f0e02ff;
    main_activity_conceal = 0x7f0e0524;
    main_fragment_feature_guide = 0x7f0e0525;
    main_layout_guide_first = 0x7f0e0526;
    main_layout_guide_second = 0x7f0e0527;
    main_layout_guide_third = 0x7f0e0528;
    main_tab_view = 0x7f0e0529;
    splash_activity = 0x7f0e07a2;
    splash_ad_layout = 0x7f0e07a3;
    splash_fragment = 0x7f0e07a4;
  }

  /**
   * The only constructor, and it is private, so no other class can create an instance. The final
   * class also can't be subclassed. All ids are static and need no object.
   */
  private R$layout() {}
}
