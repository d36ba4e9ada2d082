/*
 * Maps each layout name to a fixed int identifier in the style of Android resource IDs, so other
 * code can name a layout by constant rather than by a literal number. The class holds only public
 * static final int fields and a private constructor, so it is never instantiated and has no
 * mutable state; callers read the fields directly. The names are sorted in ascending order and the
 * values rise with them. The values are consecutive within some runs and jump between others, so
 * each constant should be treated as an opaque key.
 */
package com.ralsadex.bmcoupon;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated from
 * outside, and every member is reached as a static field. The dollar sign is a legal character in
 * a Java class name, so the name needs no special handling where it is referenced.
 */
public final class R$layout {
    /**
     * Each field is a constant variable, a static final int initialised from a literal, so javac
     * copies its value into every class that reads it instead of loading this field at run time.
     * Changing a value here therefore has no effect on callers until they are recompiled. The same
     * property lets these fields serve as case labels in a switch statement.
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

    /**
     * The values in this abc_ run step by exactly one. abc_action_bar_title_item is 2131623936 and
     * abc_tooltip is 2131623963, so 28 names use 28 consecutive values.
     */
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
     * The sequence breaks here. The last abc_ value is 2131623963 and this one is 2131623983, a
     * jump of 20. Code must not derive one layout's ID by adding an offset to another constant;
     * 2131623964, for example, belongs to no field in this class.
     */
    public static final int activity_bind_phone_number = 2131623983;

    /**
     * Gaps between neighbouring activity_ entries are uneven: 2131623995 - 2131623983 = 12, then
     * 2131624003 - 2131623995 = 8. Only comparison for equality against these constants is
     * meaningful.
     */
    public static final int activity_cancellation_account = 2131623995;

    public static final int activity_common_cardpager = 2131624003;

    public static final int activity_endisable_service = 2131624021;

    /**
     * The four integral_exchange entries, detail, failure, order and success, take 2131624043
     * through 2131624046 in the same order as their names.
     */
    public static final int activity_integral_exchange_detail = 2131624043;

    public static final int activity_integral_exchange_failure = 2131624044;

    public static final int activity_integral_exchange_order = 2131624045;

    public static final int activity_integral_exchange_success = 2131624046;

    /**
     * activity_main (2131624054), activity_matisse (2131624056) and activity_media_preview
     * (2131624058) differ by two each, so consecutive names do not imply consecutive values even
     * inside one prefix.
     */
    public static final int activity_main = 2131624054;

    public static final int activity_matisse = 2131624056;

    public static final int activity_media_preview = 2131624058;

    public static final int activity_my_integral_exhange = 2131624078;

    public static final int activity_new_coupon = 2131624082;

    public static final int activity_picture_select = 2131624093;

    public static final int activity_point_paying = 2131624096;

    public static final int activity_qrcode_scan = 2131624108;

    public static final int activity_video_trim = 2131624158;

    public static final int activity_web_view_load_file = 2131624164;

    /**
     * From here the names leave the activity_ prefix but the ordering rule still holds.
     * address_indicator_item (2131624170) sorts before address_picker_select_item (2131624172)
     * because "i" comes before "p".
     */
    public static final int address_indicator_item = 2131624170;

    public static final int address_picker_select_item = 2131624172;

    public static final int agreement_activity = 2131624173;

    public static final int album_list_item = 2131624177;

    public static final int all_coupon_fragment = 2131624179;

    public static final int base_activity = 2131624183;

    /**
     * base_error_layout and base_loading_layout are adjacent values, 2131624184 and 2131624185,
     * and follow base_activity at 2131624183.
     */
    public static final int base_error_layout = 2131624184;

    public static final int base_loading_layout = 2131624185;

    public static final int baseui_button_image = 2131624188;

    public static final int baseui_view_gender = 2131624189;

    public static final int baseui_view_key_value = 2131624190;

    public static final int bind_phone_activity = 2131624191;

    /**
     * The three bmdialog_custom_ entries, img, text and video_call, are consecutive at 2131624195
     * to 2131624197.
     */
    public static final int bmdialog_custom_img = 2131624195;

    public static final int bmdialog_custom_text = 2131624196;

    public static final int bmdialog_custom_video_call = 2131624197;

    public static final int browser_actions_context_menu_page = 2131624233;

    public static final int browser_actions_context_menu_row = 2131624234;

    public static final int brvah_quick_view_load_more = 2131624235;

    /**
     * calendar_body (2131624236) sorts before calendar_picker_view (2131624237); both directly
     * follow brvah_quick_view_load_more at 2131624235.
     */
    public static final int calendar_body = 2131624236;

    public static final int calendar_picker_view = 2131624237;

    public static final int card_banner = 2131624245;

    public static final int cardpager_cell_video = 2131624246;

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
     * The comm_dialog_ entries run without gaps from comm_dialog_base at 2131624297 to
     * comm_dialog_single_button at 2131624307, so 11 names take 11 values.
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

    /**
     * comm_toolbar is 2131624312, one more than would follow comm_item_month's 2131624310, so
     * 2131624311 is not assigned to any field here.
     */
    public static final int comm_toolbar = 2131624312;

    public static final int comm_top_edit_view = 2131624313;

    public static final int comm_upgrade_iot_dialog = 2131624314;

    /**
     * The comm_view_ group is consecutive from comm_view_ad_banner at 2131624315 to
     * comm_view_toast_loading at 2131624322, 8 values in all.
     */
    public static final int comm_view_ad_banner = 2131624315;

    public static final int comm_view_dialog_base_no_head = 2131624316;

    public static final int comm_view_dialog_layout_bottom = 2131624317;

    public static final int comm_view_dialog_prompt = 2131624318;

    public static final int comm_view_item_base = 2131624319;

    public static final int comm_view_item_base_small_title = 2131624320;

    public static final int comm_view_tab_pager = 2131624321;

    public static final int comm_view_toast_loading = 2131624322;

    /**
     * common_dialog_custom sorts after every comm_ name because the underscore character orders
     * before the letter o. Its value, 2131624325, is also above the 2131624322 of
     * comm_view_toast_loading.
     */
    public static final int common_dialog_custom = 2131624325;

    /**
     * These 11 entries, from coupon_activity at 2131624381 through custom_dialog at 2131624391,
     * are consecutive, even though the run crosses the coupon_, current_ and custom_ prefixes.
     */
    public static final int coupon_activity = 2131624381;

    public static final int coupon_card_view = 2131624382;

    public static final int coupon_detail_layout = 2131624383;

    public static final int coupon_error_layout = 2131624384;

    public static final int coupon_exchange_activity = 2131624385;

    public static final int coupon_fragment = 2131624386;

    public static final int coupon_movie_activity = 2131624387;

    public static final int coupon_movie_result_activity = 2131624388;

    public static final int coupon_share_activity = 2131624389;

    public static final int current_location_layout = 2131624390;

    public static final int custom_dialog = 2131624391;

    /**
     * The design_ group holds 15 names with the 15 consecutive values 2131624415 to 2131624429.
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

    /**
     * The dialog_ group starts at 2131624451 after a jump of 22 from design_text_input_start_icon,
     * and its own values jump too; dialog_app_upgrade1 is 2131624457.
     */
    public static final int dialog_address_picker_select = 2131624451;

    public static final int dialog_app_upgrade1 = 2131624457;

    public static final int dialog_bottom = 2131624460;

    public static final int dialog_bottom_comment = 2131624461;

    public static final int dialog_btn_horizontal = 2131624462;

    public static final int dialog_btn_one = 2131624463;

    public static final int dialog_btn_vertical = 2131624464;

    public static final int dialog_circle_delete = 2131624473;

    public static final int dialog_common = 2131624474;

    public static final int dialog_common_title = 2131624477;

    public static final int dialog_content_choice = 2131624479;

    public static final int dialog_content_edit = 2131624480;

    /**
     * dialog_content_example (2131624481) sorts before dialog_content_example_max_height
     * (2131624482) because a name that is a prefix of another comes first.
     */
    public static final int dialog_content_example = 2131624481;

    public static final int dialog_content_example_max_height = 2131624482;

    public static final int dialog_content_text = 2131624483;

    public static final int dialog_content_text_scroll = 2131624484;

    public static final int dialog_coupon_exchange_activity = 2131624485;

    public static final int dialog_custom_service_contact = 2131624486;

    public static final int dialog_custom_service_select = 2131624487;

    public static final int dialog_date_wheel_picker = 2131624488;

    /**
     * The three dialog_footer_style_ entries and the four dialog_gift_ entries form one
     * consecutive run of seven, 2131624494 to 2131624500.
     */
    public static final int dialog_footer_style_1 = 2131624494;

    public static final int dialog_footer_style_2 = 2131624495;

    public static final int dialog_footer_style_3 = 2131624496;

    public static final int dialog_gift_coupon = 2131624497;

    public static final int dialog_gift_holder = 2131624498;

    public static final int dialog_gift_image = 2131624499;

    public static final int dialog_gift_point = 2131624500;

    /**
     * The dialog_header_style_ entries, 1, 2, 3 and default, take 2131624508 to 2131624511. Their
     * numeric suffixes sort before "default" because digits order before letters.
     */
    public static final int dialog_header_style_1 = 2131624508;

    public static final int dialog_header_style_2 = 2131624509;

    public static final int dialog_header_style_3 = 2131624510;

    public static final int dialog_header_style_default = 2131624511;

    public static final int dialog_host_change = 2131624512;

    public static final int dialog_icon_reminder = 2131624513;

    public static final int dialog_iot = 2131624516;

    public static final int dialog_item_choice = 2131624522;

    public static final int dialog_keep_editor = 2131624523;

    public static final int dialog_loading = 2131624524;

    public static final int dialog_notification = 2131624528;

    public static final int dialog_offline = 2131624529;

    public static final int dialog_other_login = 2131624530;

    public static final int dialog_register = 2131624539;

    /**
     * dialog_select_capture_or_video, dialog_select_photo and dialog_select_photo_ex are
     * consecutive at 2131624540 to 2131624542.
     */
    public static final int dialog_select_capture_or_video = 2131624540;

    public static final int dialog_select_photo = 2131624541;

    public static final int dialog_select_photo_ex = 2131624542;

    public static final int dialog_share = 2131624545;

    public static final int dialog_share_success = 2131624546;

    public static final int dialog_submit = 2131624552;

    public static final int dialog_time_wheel_picker = 2131624554;

    public static final int empty_fragment = 2131624568;

    public static final int empty_loading = 2131624569;

    public static final int exchange_card_view = 2131624573;

    /**
     * fragment_common_cardpager and fragment_common_child_card are adjacent values, 2131624641 and
     * 2131624642; the next entry jumps to 2131624660.
     */
    public static final int fragment_common_cardpager = 2131624641;

    public static final int fragment_common_child_card = 2131624642;

    public static final int fragment_integral_exhange = 2131624660;

    public static final int fragment_main_coupon = 2131624662;

    public static final int fragment_media_selection = 2131624663;

    public static final int fragment_preview_item = 2131624676;

    public static final int fragment_warranty_list = 2131624693;

    public static final int hwpush_trans_activity = 2131624711;

    public static final int image_dialog = 2131624712;

    public static final int include_pickerview_topbar = 2131624727;

    public static final int input_phone_activity = 2131624732;

    public static final int iot_pop_item = 2131624838;

    public static final int iot_pop_layout = 2131624839;

    public static final int iot_update_view_dialog_base_no_head = 2131624872;

    /**
     * The four item_ entries from item_coupon to item_custom_service_select are consecutive at
     * 2131624964 to 2131624967. The next entry, item_hot_city, is 2131625000, a jump of 33.
     */
    public static final int item_coupon = 2131624964;

    public static final int item_coupon_card = 2131624965;

    public static final int item_custom_service_contact = 2131624966;

    public static final int item_custom_service_select = 2131624967;

    public static final int item_hot_city = 2131625000;

    public static final int item_integral_exchange = 2131625005;

    public static final int item_integral_order = 2131625006;

    public static final int item_my_integral_exchange = 2131625018;

    public static final int item_warranty_list = 2131625098;

    public static final int layout_basepickerview = 2131625115;

    public static final int layout_choose_address = 2131625124;

    public static final int layout_common_tab_pager_cell = 2131625132;

    /**
     * The four layout_coupon_ entries, dialog, loading, tab and title, take 2131625145 to
     * 2131625148.
     */
    public static final int layout_coupon_dialog = 2131625145;

    public static final int layout_coupon_loading = 2131625146;

    public static final int layout_coupon_tab = 2131625147;

    public static final int layout_coupon_title = 2131625148;

    public static final int layout_dialog = 2131625155;

    public static final int layout_hot_city = 2131625182;

    /**
     * The three layout_integral_ entries are consecutive at 2131625188 to 2131625190, after a jump
     * of 6 from layout_hot_city.
     */
    public static final int layout_integral_exchange_detail = 2131625188;

    public static final int layout_integral_exchange_notify = 2131625189;

    public static final int layout_integral_logistics_empty = 2131625190;

    public static final int layout_load_fail = 2131625196;

    public static final int layout_picker_view_date = 2131625211;

    public static final int layout_select_view = 2131625229;

    public static final int layout_view_loading = 2131625238;

    public static final int layout_webview_js_title_bar = 2131625240;

    public static final int libplayer_view_video_control = 2131625243;

    /**
     * ll_phone_et (2131625245) sorts after libplayer_view_video_control (2131625243) because "l"
     * comes after "i" in the second character.
     */
    public static final int ll_phone_et = 2131625245;

    public static final int login_agreement = 2131625248;

    public static final int login_other = 2131625249;

    public static final int login_title_ll = 2131625250;

    public static final int media_grid_content = 2131625260;

    public static final int media_grid_item = 2131625261;

    /**
     * The mtrl_ group is fully consecutive: 28 names take 2131625296 through 2131625323.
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
     * The 17 notification_ entries take 2131625348 to 2131625364 without gaps. onekey_privacy_bar
     * continues the run at 2131625365.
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

    /**
     * picker_header_layout (2131625390) sorts before pickerview_options and pickerview_time
     * (2131625391 and 2131625392) because the underscore orders before the letter v.
     */
    public static final int picker_header_layout = 2131625390;

    public static final int pickerview_options = 2131625391;

    public static final int pickerview_time = 2131625392;

    public static final int prodetail_option_coupon_item = 2131625438;

    public static final int register_tcl_activity = 2131625470;

    /**
     * reset_activity (2131625481) and reset_pwd_activity (2131625482) are adjacent because "a"
     * comes before "p" after the shared prefix.
     */
    public static final int reset_activity = 2131625481;

    public static final int reset_pwd_activity = 2131625482;

    /**
     * The three select_dialog_ entries take 2131625632 to 2131625634. The next block, at
     * 2131625636, skips one value.
     */
    public static final int select_dialog_item_material = 2131625632;

    public static final int select_dialog_multichoice_material = 2131625633;

    public static final int select_dialog_singlechoice_material = 2131625634;

    public static final int sensors_analytics_debug_mode_dialog_content = 2131625636;

    public static final int sensors_analytics_dialog_loading = 2131625637;

    public static final int sensors_analytics_verification_code = 2131625638;

    /**
     * set_newpwd_activity (2131625663) sorts before setpwd_sms_activity (2131625665) because the
     * underscore orders before the letter p.
     */
    public static final int set_newpwd_activity = 2131625663;

    public static final int setpwd_sms_activity = 2131625665;

    public static final int simple_select_item = 2131625673;

    /**
     * This is the longest gap-free run in the class. It starts at sobot_activity_camera with
     * 2131625676 and ends at sobot_viewpager with 2131625805, so 130 names use 130 consecutive
     * values.
     */
    public static final int sobot_activity_camera = 2131625676;

    public static final int sobot_activity_choose_file = 2131625677;

    public static final int sobot_activity_consultation_list = 2131625678;

    public static final int sobot_activity_cusfield = 2131625679;

    public static final int sobot_activity_cusfield_listview_items = 2131625680;

    public static final int sobot_activity_file_detail = 2131625681;

    public static final int sobot_activity_help_center = 2131625682;

    public static final int sobot_activity_muit_post_msg = 2131625683;

    public static final int sobot_activity_post_category = 2131625684;

    public static final int sobot_activity_post_category_items = 2131625685;

    public static final int sobot_activity_post_leave_msg = 2131625686;

    public static final int sobot_activity_post_msg = 2131625687;

    public static final int sobot_activity_problem_category = 2131625688;

    public static final int sobot_activity_problem_detail = 2131625689;

    public static final int sobot_activity_query_from = 2131625690;

    public static final int sobot_activity_skill_group = 2131625691;

    public static final int sobot_activity_ticket_detail = 2131625692;

    public static final int sobot_activity_video = 2131625693;

    public static final int sobot_activity_webview = 2131625694;

    public static final int sobot_back_popup = 2131625695;

    public static final int sobot_camera_view = 2131625696;

    public static final int sobot_chat_act = 2131625697;

    public static final int sobot_chat_fragment = 2131625698;

    public static final int sobot_chat_fs_fragment = 2131625699;

    public static final int sobot_chat_fs_main = 2131625700;

    public static final int sobot_chat_main = 2131625701;

    /**
     * sobot_chat_msg_file_l (2131625702) sorts ahead of every sobot_chat_msg_item_ entry because
     * "f" comes before "i".
     */
    public static final int sobot_chat_msg_file_l = 2131625702;

    public static final int sobot_chat_msg_item_article_card_l = 2131625703;

    public static final int sobot_chat_msg_item_audiot_r = 2131625704;

    public static final int sobot_chat_msg_item_card_l = 2131625705;

    public static final int sobot_chat_msg_item_card_r = 2131625706;

    public static final int sobot_chat_msg_item_consult = 2131625707;

    public static final int sobot_chat_msg_item_evaluate = 2131625708;

    public static final int sobot_chat_msg_item_file_l = 2131625709;

    public static final int sobot_chat_msg_item_file_r = 2131625710;

    public static final int sobot_chat_msg_item_imgt_l = 2131625711;

    public static final int sobot_chat_msg_item_imgt_r = 2131625712;

    public static final int sobot_chat_msg_item_location_r = 2131625713;

    public static final int sobot_chat_msg_item_mini_program_card_l = 2131625714;

    public static final int sobot_chat_msg_item_muiti_leave_msg = 2131625715;

    public static final int sobot_chat_msg_item_notice = 2131625716;

    public static final int sobot_chat_msg_item_order_card_l = 2131625717;

    public static final int sobot_chat_msg_item_order_card_r = 2131625718;

    public static final int sobot_chat_msg_item_qr_item = 2131625719;

    public static final int sobot_chat_msg_item_question_recommend = 2131625720;

    public static final int sobot_chat_msg_item_retracted_msg = 2131625721;

    public static final int sobot_chat_msg_item_rich = 2131625722;

    public static final int sobot_chat_msg_item_rich_vedio_view = 2131625723;

    public static final int sobot_chat_msg_item_robot_answer_items_l = 2131625724;

    public static final int sobot_chat_msg_item_robot_keyword_items_l = 2131625725;

    public static final int sobot_chat_msg_item_sdk_history_r = 2131625726;

    public static final int sobot_chat_msg_item_system_tip = 2131625727;

    /**
     * The template entries interleave item and container names: template1_item_l is 2131625728 and
     * template1_l is 2131625729, because "_item" sorts before "_l".
     */
    public static final int sobot_chat_msg_item_template1_item_l = 2131625728;

    public static final int sobot_chat_msg_item_template1_l = 2131625729;

    public static final int sobot_chat_msg_item_template2_item_l = 2131625730;

    public static final int sobot_chat_msg_item_template2_l = 2131625731;

    public static final int sobot_chat_msg_item_template3_item_l = 2131625732;

    public static final int sobot_chat_msg_item_template3_l = 2131625733;

    public static final int sobot_chat_msg_item_template4_l = 2131625734;

    public static final int sobot_chat_msg_item_template5_l = 2131625735;

    public static final int sobot_chat_msg_item_template6_l = 2131625736;

    public static final int sobot_chat_msg_item_tip = 2131625737;

    public static final int sobot_chat_msg_item_txt_l = 2131625738;

    public static final int sobot_chat_msg_item_txt_r = 2131625739;

    public static final int sobot_chat_msg_item_video_l = 2131625740;

    public static final int sobot_chat_msg_item_video_r = 2131625741;

    public static final int sobot_chat_msg_link_card = 2131625742;

    public static final int sobot_choose_dir_item = 2131625743;

    public static final int sobot_choose_file_item = 2131625744;

    public static final int sobot_clear_history_dialog = 2131625745;

    public static final int sobot_clear_history_msg_popup = 2131625746;

    public static final int sobot_custom_toast_layout = 2131625747;

    public static final int sobot_custom_toast_layout_2 = 2131625748;

    public static final int sobot_delete_picture_popup = 2131625749;

    public static final int sobot_dialog_title = 2131625750;

    public static final int sobot_dropdown_lv_head = 2131625751;

    public static final int sobot_emoticon_layout = 2131625752;

    public static final int sobot_fragment_post_msg = 2131625753;

    public static final int sobot_fragment_ticket_info = 2131625754;

    public static final int sobot_free_account_tip_popup = 2131625755;

    public static final int sobot_item_auto_complete_menu = 2131625756;

    public static final int sobot_item_emoticonpage = 2131625757;

    public static final int sobot_item_pluspage = 2131625758;

    public static final int sobot_layout_attachment_view = 2131625759;

    public static final int sobot_layout_auto_complete = 2131625760;

    public static final int sobot_layout_basepickerview = 2131625761;

    public static final int sobot_layout_chat_bottom = 2131625762;

    public static final int sobot_layout_chat_fs_bottom = 2131625763;

    public static final int sobot_layout_chat_loading = 2131625764;

    public static final int sobot_layout_dialog_reply = 2131625765;

    public static final int sobot_layout_evaluate = 2131625766;

    public static final int sobot_layout_evaluate_item = 2131625767;

    public static final int sobot_layout_lable = 2131625768;

    public static final int sobot_layout_net_error = 2131625769;

    public static final int sobot_layout_online_service_btn = 2131625770;

    public static final int sobot_layout_post_msg_tmps = 2131625771;

    public static final int sobot_layout_switch_robot = 2131625772;

    public static final int sobot_layout_ticket_evaluate = 2131625773;

    public static final int sobot_layout_titlebar = 2131625774;

    /**
     * sobot_layout_titlebar1 (2131625775) directly follows sobot_layout_titlebar (2131625774); as
     * elsewhere, a name that is a prefix of another sorts first.
     */
    public static final int sobot_layout_titlebar1 = 2131625775;

    public static final int sobot_layout_top_divider = 2131625776;

    public static final int sobot_list_item_emoticon = 2131625777;

    public static final int sobot_list_item_help_category = 2131625778;

    public static final int sobot_list_item_help_center = 2131625779;

    public static final int sobot_list_item_plus_menu = 2131625780;

    public static final int sobot_list_item_robot = 2131625781;

    public static final int sobot_list_item_skill = 2131625782;

    public static final int sobot_list_item_skill_second_style = 2131625783;

    public static final int sobot_list_item_skill_third_style = 2131625784;

    public static final int sobot_msg_center_item = 2131625785;

    public static final int sobot_permission_popup = 2131625786;

    public static final int sobot_permission_purpose_tip_popup = 2131625787;

    public static final int sobot_photo_activity = 2131625788;

    public static final int sobot_pickerview_time = 2131625789;

    public static final int sobot_piclist_item = 2131625790;

    public static final int sobot_pop_chat_room_long_press = 2131625791;

    public static final int sobot_post_msg_cusfield_list_item = 2131625792;

    public static final int sobot_progress_dialog = 2131625793;

    public static final int sobot_resend_message_dialog = 2131625794;

    public static final int sobot_take_pic_pop = 2131625795;

    public static final int sobot_ten_rating_item = 2131625796;

    public static final int sobot_ticket_detail_completed_item = 2131625797;

    public static final int sobot_ticket_detail_created_item = 2131625798;

    public static final int sobot_ticket_detail_foot_item = 2131625799;

    public static final int sobot_ticket_detail_head_item = 2131625800;

    public static final int sobot_ticket_detail_processing_item = 2131625801;

    public static final int sobot_ticket_info_item = 2131625802;

    public static final int sobot_upload_layout = 2131625803;

    public static final int sobot_video_view = 2131625804;

    public static final int sobot_viewpager = 2131625805;

    /**
     * The run breaks again: square_toast_layout is 2131625893, a jump of 88 from the 2131625805 of
     * sobot_viewpager.
     */
    public static final int square_toast_layout = 2131625893;

    public static final int srl_classics_footer = 2131625894;

    public static final int srl_classics_header = 2131625895;

    /**
     * From support_simple_spinner_dropdown_item at 2131625898 down to
     * text_view_without_line_height at 2131625914, 17 names take 17 consecutive values across
     * several prefixes.
     */
    public static final int support_simple_spinner_dropdown_item = 2131625898;

    public static final int tcl_classics_footer = 2131625899;

    public static final int tcl_refresh_header = 2131625900;

    /**
     * The nine test_ entries are consecutive at 2131625901 to 2131625909.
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

    /**
     * toast_custom, toast_icon_layout and toast_layout take 2131625919 to 2131625921.
     * toolbar_in_layout is 2131625923, so 2131625922 is unused here.
     */
    public static final int toast_custom = 2131625919;

    public static final int toast_icon_layout = 2131625920;

    public static final int toast_layout = 2131625921;

    public static final int toolbar_in_layout = 2131625923;

    public static final int top_defaults_view_color_picker_popup = 2131625924;

    public static final int top_notice_view = 2131625925;

    /**
     * The seven ucrop_ entries are consecutive at 2131625939 to 2131625945.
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
     * view_account_cancel1 through view_account_cancel5 take 2131625958 to 2131625962. Their digit
     * suffixes sort in the same order as their values.
     */
    public static final int view_account_cancel1 = 2131625958;

    public static final int view_account_cancel2 = 2131625959;

    public static final int view_account_cancel3 = 2131625960;

    public static final int view_account_cancel4 = 2131625961;

    public static final int view_account_cancel5 = 2131625962;

    public static final int view_loading_cell = 2131625972;

    public static final int view_order_money = 2131625974;

    public static final int view_service_error = 2131625986;

    /**
     * The five view_tab_ entries are consecutive at 2131625991 to 2131625995. fixed_item comes
     * first because "f" orders before "s".
     */
    public static final int view_tab_fixed_item = 2131625991;

    public static final int view_tab_slide = 2131625992;

    public static final int view_tab_slide_item = 2131625993;

    public static final int view_tab_sort = 2131625994;

    public static final int view_tab_sort_item = 2131625995;

    public static final int view_wheel_picker = 2131626001;

    /**
     * The yd_ entries form two runs: 2131626026 to 2131626028, then 2131626033 to 2131626036 after
     * a gap of 5.
     */
    public static final int yd_activity_protocol_detail = 2131626026;

    public static final int yd_activity_quick_login = 2131626027;

    public static final int yd_activity_quick_login_cm = 2131626028;

    public static final int yd_layout_loading = 2131626033;

    public static final int yd_quick_login_body = 2131626034;

    public static final int yd_quick_login_navigation_bar = 2131626035;

    /**
     * This is the last and largest value. From the first field's 2131623936 to this 2131626036 the
     * span is 2100, so 2101 possible values hold only 475 fields. Every value is positive and well
     * below Integer.MAX_VALUE.
     */
    public static final int yd_quick_login_privacy = 2131626036;

    /**
     * The empty private constructor blocks instantiation from outside. Nothing in the class calls
     * it, so no R$layout object is ever created and all access goes through the static fields.
     */
    private R$layout() {
    }
}
