/*
 * Maps each layout resource name to the fixed int ID that Android resource calls take, such as
 * inflating a view or setting an activity's content. Every member is a compile-time constant int,
 * so a class that reads one gets the number copied into its own bytecode when it is compiled,
 * rather than reading this class at run time. Each value follows Android's 0xPPTTEEEE packing:
 * package byte 0x7F, type byte 0x0E for this layout group, and a 16-bit entry index. The index
 * rises down the list as the names go up in character order.
 */
package com.ralsadex.remotecare;

/**
 * The class is final, has only static fields and has a private constructor. That makes it a pure
 * namespace: nothing can create or extend it, and its values are reached only as static fields.
 */
public final class R$layout {
    /**
     * Worked example of the packing: 2131623936 is 0x7F0E0000, so package 0x7F, type 0x0E and
     * entry 0, the lowest entry in this group. Subtract 2131623936 from any other value here to
     * get its entry index.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * This is entry 41 (2131623977 minus 2131623936), while the field above it is entry 27. The
     * numbers 28 to 40 are skipped, so code must never derive one layout ID by adding an offset to
     * another.
     */
    public static final int activity_alarm_sensitivity = 2131623977;
    public static final int activity_bind_phone_number = 2131623983;
    public static final int activity_cancellation_account = 2131623995;
    public static final int activity_care_family_help = 2131623996;
    public static final int activity_endisable_service = 2131624021;
    public static final int activity_exception_history = 2131624024;
    public static final int activity_exception_manager = 2131624025;
    public static final int activity_flutter_earphone_page = 2131624030;
    public static final int activity_guard_area_setting = 2131624034;
    /**
     * 2131624054 is 0x7F0E0076, entry 118. The value is inlined into callers, so changing it here
     * leaves already compiled classes still passing 2131624054 until they are compiled again.
     */
    public static final int activity_main = 2131624054;
    public static final int activity_matisse = 2131624056;
    public static final int activity_media_preview = 2131624058;
    public static final int activity_more = 2131624064;
    public static final int activity_no_play_back = 2131624083;
    public static final int activity_picture_select = 2131624093;
    public static final int activity_qrcode_scan = 2131624108;
    public static final int activity_remote_care_main = 2131624114;
    public static final int activity_remote_guard_help = 2131624115;
    public static final int activity_remote_guard_setting = 2131624116;
    public static final int activity_select_guard = 2131624127;
    public static final int activity_select_time = 2131624128;
    public static final int activity_video_trim = 2131624158;
    public static final int activity_videocall_t = 2131624159;
    public static final int activity_view_playback = 2131624160;
    public static final int activity_web_view_load_file = 2131624164;
    public static final int address_indicator_item = 2131624170;
    public static final int address_picker_select_item = 2131624172;
    public static final int agreement_activity = 2131624173;
    public static final int album_list_item = 2131624177;
    /**
     * 2131624183 is 0x7F0E00F7, entry 247. The high byte 0x7F keeps every value positive and far
     * from zero, so no ID in this group equals 0, the value Android uses for no resource.
     */
    public static final int base_activity = 2131624183;
    public static final int base_error_layout = 2131624184;
    public static final int base_loading_layout = 2131624185;
    public static final int baseui_button_image = 2131624188;
    public static final int baseui_view_gender = 2131624189;
    public static final int baseui_view_key_value = 2131624190;
    public static final int bind_phone_activity = 2131624191;
    public static final int bmdialog_custom_img = 2131624195;
    public static final int bmdialog_custom_text = 2131624196;
    public static final int bmdialog_custom_video_call = 2131624197;
    public static final int browser_actions_context_menu_page = 2131624233;
    public static final int browser_actions_context_menu_row = 2131624234;
    public static final int brvah_quick_view_load_more = 2131624235;
    public static final int calendar_body = 2131624236;
    public static final int calendar_picker_view = 2131624237;
    public static final int card_banner = 2131624245;
    public static final int care_guest_first_view = 2131624247;
    public static final int care_item_device_list = 2131624248;
    public static final int care_popup_switch_device = 2131624249;
    public static final int care_view_layout = 2131624250;
    public static final int cell_image_text = 2131624254;
    public static final int chat_pop_item = 2131624277;
    public static final int chat_pop_layout = 2131624278;
    public static final int check_account_activity = 2131624287;
    public static final int com_edit_title_view = 2131624290;
    public static final int com_image_title_view = 2131624291;
    public static final int comm_child_error_layout = 2131624293;
    public static final int comm_child_load_item_layout = 2131624294;
    public static final int comm_child_load_layout = 2131624295;
    /**
     * 2131624297 is 0x7F0E0169, entry 361, already past one byte. The entry field is 16 bits wide,
     * so up to 65535 entries fit before the type byte would be touched, and this group ends at
     * entry 2100.
     */
    public static final int comm_dialog_base = 2131624297;
    public static final int comm_dialog_base_header = 2131624298;
    public static final int comm_dialog_double_button_hor = 2131624299;
    public static final int comm_dialog_double_button_hor_pos = 2131624300;
    public static final int comm_dialog_double_button_ver = 2131624301;
    public static final int comm_dialog_edit = 2131624302;
    public static final int comm_dialog_edit_header = 2131624303;
    public static final int comm_dialog_image = 2131624304;
    public static final int comm_dialog_link = 2131624305;
    public static final int comm_dialog_select = 2131624306;
    public static final int comm_dialog_single_button = 2131624307;
    public static final int comm_feedback_enter_layout = 2131624308;
    public static final int comm_item_logistics = 2131624309;
    public static final int comm_item_month = 2131624310;
    public static final int comm_toolbar = 2131624312;
    public static final int comm_top_edit_view = 2131624313;
    public static final int comm_upgrade_iot_dialog = 2131624314;
    public static final int comm_view_ad_banner = 2131624315;
    public static final int comm_view_dialog_base_no_head = 2131624316;
    public static final int comm_view_dialog_layout_bottom = 2131624317;
    public static final int comm_view_dialog_prompt = 2131624318;
    public static final int comm_view_item_base = 2131624319;
    public static final int comm_view_item_base_small_title = 2131624320;
    public static final int comm_view_tab_pager = 2131624321;
    public static final int comm_view_toast_loading = 2131624322;
    public static final int common_dialog_custom = 2131624325;
    public static final int confirm_dialog = 2131624378;
    public static final int controller_care_home_layout = 2131624379;
    public static final int current_location_layout = 2131624390;
    public static final int custom_dialog = 2131624391;
    public static final int custom_pickerview_time = 2131624392;
    public static final int custom_playback_control_view = 2131624393;
    /**
     * Entry 479 (0x1DF). IDs are plain ints, so the Java compiler will not reject a layout ID
     * passed where another resource kind is expected. Only the type byte 0x0E inside the number
     * marks it as a layout.
     */
    public static final int design_bottom_navigation_item = 2131624415;
    public static final int design_bottom_sheet_dialog = 2131624416;
    public static final int design_layout_snackbar = 2131624417;
    public static final int design_layout_snackbar_include = 2131624418;
    public static final int design_layout_tab_icon = 2131624419;
    public static final int design_layout_tab_text = 2131624420;
    public static final int design_menu_item_action_area = 2131624421;
    public static final int design_navigation_item = 2131624422;
    public static final int design_navigation_item_header = 2131624423;
    public static final int design_navigation_item_separator = 2131624424;
    public static final int design_navigation_item_subheader = 2131624425;
    public static final int design_navigation_menu = 2131624426;
    public static final int design_navigation_menu_item = 2131624427;
    public static final int design_text_input_end_icon = 2131624428;
    public static final int design_text_input_start_icon = 2131624429;
    public static final int dialog_address_picker_select = 2131624451;
    public static final int dialog_app_upgrade1 = 2131624457;
    public static final int dialog_bottom = 2131624460;
    public static final int dialog_bottom_comment = 2131624461;
    public static final int dialog_btn_horizontal = 2131624462;
    public static final int dialog_btn_one = 2131624463;
    public static final int dialog_btn_vertical = 2131624464;
    public static final int dialog_circle_delete = 2131624473;
    public static final int dialog_common = 2131624474;
    public static final int dialog_common_activity = 2131624475;
    public static final int dialog_common_title = 2131624477;
    public static final int dialog_content_choice = 2131624479;
    public static final int dialog_content_edit = 2131624480;
    public static final int dialog_content_example = 2131624481;
    public static final int dialog_content_example_max_height = 2131624482;
    public static final int dialog_content_text = 2131624483;
    public static final int dialog_content_text_scroll = 2131624484;
    public static final int dialog_custom_service_contact = 2131624486;
    public static final int dialog_custom_service_select = 2131624487;
    public static final int dialog_date_wheel_picker = 2131624488;
    /**
     * 2131624494, 2131624495 and 2131624496 are consecutive entries 558 to 560. Stepping by one
     * across these three footer styles works only because no other entry falls between them.
     */
    public static final int dialog_footer_style_1 = 2131624494;
    public static final int dialog_footer_style_2 = 2131624495;
    public static final int dialog_footer_style_3 = 2131624496;
    /**
     * The three numbered header styles and the default one are entries 572 to 575, again adjacent
     * only because their names sort next to each other.
     */
    public static final int dialog_header_style_1 = 2131624508;
    public static final int dialog_header_style_2 = 2131624509;
    public static final int dialog_header_style_3 = 2131624510;
    public static final int dialog_header_style_default = 2131624511;
    public static final int dialog_host_change = 2131624512;
    public static final int dialog_icon_reminder = 2131624513;
    public static final int dialog_image_text = 2131624514;
    public static final int dialog_iot = 2131624516;
    public static final int dialog_item_choice = 2131624522;
    public static final int dialog_keep_editor = 2131624523;
    /**
     * Entry 588 (0x24C). Every field is public static final, so assigning to one is a compile
     * error, and the table cannot change while the app runs.
     */
    public static final int dialog_loading = 2131624524;
    public static final int dialog_notification = 2131624528;
    public static final int dialog_offline = 2131624529;
    public static final int dialog_other_login = 2131624530;
    public static final int dialog_register = 2131624539;
    public static final int dialog_select_capture_or_video = 2131624540;
    public static final int dialog_select_photo = 2131624541;
    public static final int dialog_select_photo_ex = 2131624542;
    public static final int dialog_submit = 2131624552;
    public static final int dialog_time_wheel_picker = 2131624554;
    public static final int dialog_title_text = 2131624555;
    public static final int dialog_video_call = 2131624557;
    public static final int divider_guard_setting = 2131624566;
    public static final int empty_fragment = 2131624568;
    public static final int empty_loading = 2131624569;
    public static final int exo_list_divider = 2131624574;
    public static final int exo_player_control_view = 2131624575;
    /**
     * 2131624576 is 0x7F0E0280, entry 640. These are constant variables, so they can serve as case
     * labels in a switch over an int ID, which a non-final field could not.
     */
    public static final int exo_player_view = 2131624576;
    public static final int exo_styled_player_control_ffwd_button = 2131624577;
    public static final int exo_styled_player_control_rewind_button = 2131624578;
    public static final int exo_styled_player_control_view = 2131624579;
    public static final int exo_styled_player_view = 2131624580;
    public static final int exo_styled_settings_list = 2131624581;
    public static final int exo_styled_settings_list_item = 2131624582;
    public static final int exo_styled_sub_settings_list_item = 2131624583;
    public static final int exo_track_selection_dialog = 2131624584;
    public static final int fragment_calling = 2131624630;
    public static final int fragment_media_selection = 2131624663;
    public static final int fragment_preview_item = 2131624676;
    public static final int fragment_remote_care_header_layout = 2131624682;
    /**
     * Entry 747, one above the header layout at 746. The two names share a long prefix and sort
     * next to each other, which is why their values differ by exactly one.
     */
    public static final int fragment_remote_care_main = 2131624683;
    /**
     * This name sorts after both fragment_ names because after "fra" the letter 'm' comes after
     * 'g'. That puts it at entry 758, above both. A lookup by name string must use the spelling
     * exactly as it stands.
     */
    public static final int framgent_answering = 2131624694;
    public static final int hwpush_trans_activity = 2131624711;
    public static final int image_dialog = 2131624712;
    public static final int include_pickerview_topbar = 2131624727;
    public static final int input_phone_activity = 2131624732;
    public static final int iot_pop_item = 2131624838;
    public static final int iot_pop_layout = 2131624839;
    public static final int iot_update_view_dialog_base_no_head = 2131624872;
    public static final int item_custom_service_contact = 2131624966;
    public static final int item_custom_service_select = 2131624967;
    public static final int item_filter = 2131624993;
    public static final int item_hot_city = 2131625000;
    public static final int item_record = 2131625059;
    public static final int item_ruler = 2131625064;
    public static final int item_speed = 2131625081;
    public static final int kty_view_local_video_render = 2131625101;
    public static final int kty_view_video_render = 2131625102;
    public static final int kty_view_white_board = 2131625103;
    public static final int layout_basepickerview = 2131625115;
    public static final int layout_dialog = 2131625155;
    public static final int layout_hot_city = 2131625182;
    public static final int layout_load_fail = 2131625196;
    public static final int layout_picker_view_date = 2131625211;
    public static final int layout_select_view = 2131625229;
    public static final int layout_view_loading = 2131625238;
    public static final int layout_webview_js_title_bar = 2131625240;
    public static final int ll_phone_et = 2131625245;
    public static final int login_agreement = 2131625248;
    public static final int login_other = 2131625249;
    public static final int login_title_ll = 2131625250;
    public static final int media_grid_content = 2131625260;
    public static final int media_grid_item = 2131625261;
    /**
     * Entry 1360 (0x550). Every value in this class stays below 2131689472 (0x7F0F0000), the menu
     * group's first ID, so no layout ID can equal a menu ID.
     */
    public static final int mtrl_alert_dialog = 2131625296;
    public static final int mtrl_alert_dialog_actions = 2131625297;
    public static final int mtrl_alert_dialog_title = 2131625298;
    public static final int mtrl_alert_select_dialog_item = 2131625299;
    public static final int mtrl_alert_select_dialog_multichoice = 2131625300;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131625301;
    public static final int mtrl_calendar_day = 2131625302;
    public static final int mtrl_calendar_day_of_week = 2131625303;
    public static final int mtrl_calendar_days_of_week = 2131625304;
    public static final int mtrl_calendar_horizontal = 2131625305;
    public static final int mtrl_calendar_month = 2131625306;
    public static final int mtrl_calendar_month_labeled = 2131625307;
    public static final int mtrl_calendar_month_navigation = 2131625308;
    public static final int mtrl_calendar_months = 2131625309;
    public static final int mtrl_calendar_vertical = 2131625310;
    public static final int mtrl_calendar_year = 2131625311;
    public static final int mtrl_layout_snackbar = 2131625312;
    public static final int mtrl_layout_snackbar_include = 2131625313;
    public static final int mtrl_picker_actions = 2131625314;
    public static final int mtrl_picker_dialog = 2131625315;
    public static final int mtrl_picker_fullscreen = 2131625316;
    public static final int mtrl_picker_header_dialog = 2131625317;
    public static final int mtrl_picker_header_fullscreen = 2131625318;
    public static final int mtrl_picker_header_selection_text = 2131625319;
    public static final int mtrl_picker_header_title_text = 2131625320;
    public static final int mtrl_picker_header_toggle = 2131625321;
    public static final int mtrl_picker_text_input_date = 2131625322;
    public static final int mtrl_picker_text_input_date_range = 2131625323;
    /**
     * 2131625348 is 0x7F0E0584, entry 1412. The values strictly increase down the list, so each
     * appears once, and mapping an ID back to a field name gives a single answer.
     */
    public static final int notification_action = 2131625348;
    public static final int notification_action_tombstone = 2131625349;
    public static final int notification_big_contentview = 2131625350;
    public static final int notification_contentview = 2131625351;
    public static final int notification_media_action = 2131625352;
    public static final int notification_media_cancel_action = 2131625353;
    public static final int notification_template_big_media = 2131625354;
    public static final int notification_template_big_media_custom = 2131625355;
    public static final int notification_template_big_media_narrow = 2131625356;
    public static final int notification_template_big_media_narrow_custom = 2131625357;
    public static final int notification_template_custom_big = 2131625358;
    public static final int notification_template_icon_group = 2131625359;
    public static final int notification_template_lines_media = 2131625360;
    public static final int notification_template_media = 2131625361;
    public static final int notification_template_media_custom = 2131625362;
    public static final int notification_template_part_chronometer = 2131625363;
    public static final int notification_template_part_time = 2131625364;
    public static final int onekey_privacy_bar = 2131625365;
    public static final int photo_capture_item = 2131625372;
    public static final int picker_header_layout = 2131625390;
    public static final int pickerview_options = 2131625391;
    public static final int pickerview_time = 2131625392;
    public static final int popup_window_speed_layout = 2131625437;
    /**
     * 0x7F0E05FE, entry 1534. The fields are primitive int, not Integer, so none can be null. A
     * layout referenced here but not declared fails at compile time rather than at run time.
     */
    public static final int register_tcl_activity = 2131625470;
    public static final int reset_activity = 2131625481;
    public static final int reset_pwd_activity = 2131625482;
    public static final int select_dialog_item_material = 2131625632;
    public static final int select_dialog_multichoice_material = 2131625633;
    public static final int select_dialog_singlechoice_material = 2131625634;
    /**
     * Entry 1700 (0x6A4). The largest value in this class, 2131626036, is 15857611 below
     * Integer.MAX_VALUE (2147483647), so adding small offsets cannot overflow, but the result
     * would not be a valid ID.
     */
    public static final int sensors_analytics_debug_mode_dialog_content = 2131625636;
    public static final int sensors_analytics_dialog_loading = 2131625637;
    public static final int sensors_analytics_verification_code = 2131625638;
    public static final int set_newpwd_activity = 2131625663;
    public static final int setpwd_sms_activity = 2131625665;
    public static final int simple_select_item = 2131625673;
    public static final int square_toast_layout = 2131625893;
    public static final int srl_classics_footer = 2131625894;
    public static final int srl_classics_header = 2131625895;
    public static final int support_simple_spinner_dropdown_item = 2131625898;
    public static final int tcl_classics_footer = 2131625899;
    public static final int tcl_refresh_header = 2131625900;
    /**
     * The order is by character code, traced through the entries: "tcl" (1964) comes before "tes"
     * (1965), which comes before "tex" (1974, the first text_view field). The test_ fields
     * therefore sit between those two runs.
     */
    public static final int test_action_chip = 2131625901;
    public static final int test_chip_zero_corner_radius = 2131625902;
    public static final int test_design_checkbox = 2131625903;
    public static final int test_design_radiobutton = 2131625904;
    public static final int test_reflow_chipgroup = 2131625905;
    public static final int test_toolbar = 2131625906;
    public static final int test_toolbar_custom_background = 2131625907;
    public static final int test_toolbar_elevation = 2131625908;
    public static final int test_toolbar_surface = 2131625909;
    public static final int text_view_with_line_height_from_appearance = 2131625910;
    public static final int text_view_with_line_height_from_layout = 2131625911;
    public static final int text_view_with_line_height_from_style = 2131625912;
    public static final int text_view_with_theme_line_height = 2131625913;
    public static final int text_view_without_line_height = 2131625914;
    public static final int toast_custom = 2131625919;
    public static final int toast_icon_layout = 2131625920;
    public static final int toast_layout = 2131625921;
    public static final int toolbar_in_layout = 2131625923;
    public static final int top_defaults_view_color_picker_popup = 2131625924;
    public static final int top_notice_view = 2131625925;
    /**
     * 0x7F0E07D3, entry 2003. Being public, the constant can be referenced from any package with
     * no setup at run time.
     */
    public static final int ucrop_activity_photobox = 2131625939;
    public static final int ucrop_aspect_ratio = 2131625940;
    public static final int ucrop_controls = 2131625941;
    public static final int ucrop_fragment_photobox = 2131625942;
    public static final int ucrop_layout_rotate_wheel = 2131625943;
    public static final int ucrop_layout_scale_wheel = 2131625944;
    public static final int ucrop_view = 2131625945;
    public static final int ver_code_activity = 2131625956;
    /**
     * The five numbered fields are entries 2022 to 2026. Building one by adding an index to the
     * first works only while they stay adjacent. An array of the five constants keeps working
     * whatever their values are.
     */
    public static final int view_account_cancel1 = 2131625958;
    public static final int view_account_cancel2 = 2131625959;
    public static final int view_account_cancel3 = 2131625960;
    public static final int view_account_cancel4 = 2131625961;
    public static final int view_account_cancel5 = 2131625962;
    public static final int view_gesture_surface_renderer = 2131625968;
    public static final int view_load_more = 2131625971;
    public static final int view_loading_cell = 2131625972;
    public static final int view_order_money = 2131625974;
    public static final int view_service_error = 2131625986;
    public static final int view_tab_fixed_item = 2131625991;
    public static final int view_tab_slide = 2131625992;
    public static final int view_tab_slide_item = 2131625993;
    public static final int view_tab_sort = 2131625994;
    public static final int view_tab_sort_item = 2131625995;
    public static final int view_tcl_player_view = 2131625997;
    public static final int view_video_render = 2131626000;
    public static final int view_wheel_picker = 2131626001;
    public static final int wait_dialog = 2131626010;
    public static final int wait_dialog2 = 2131626011;
    public static final int xlkj_base_srl_classics_footer = 2131626024;
    public static final int xlkj_base_srl_classics_header = 2131626025;
    public static final int yd_activity_protocol_detail = 2131626026;
    public static final int yd_activity_quick_login = 2131626027;
    public static final int yd_activity_quick_login_cm = 2131626028;
    public static final int yd_layout_loading = 2131626033;
    public static final int yd_quick_login_body = 2131626034;
    public static final int yd_quick_login_navigation_bar = 2131626035;
    /**
     * 2131626036 is 0x7F0E0834, entry 2100, the highest in this group. Only 355 fields are
     * declared for the 2101 slots from 0 to 2100, so most slot numbers are skipped.
     */
    public static final int yd_quick_login_privacy = 2131626036;

    /**
     * The only constructor is private and empty, so nothing outside the class can create an
     * instance, and there is no instance state to set up.
     */
    private R$layout() {
    }
}
