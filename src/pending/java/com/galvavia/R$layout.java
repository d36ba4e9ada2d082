/*
 * Holds one public static final int per named entry and nothing else: no methods run, and no
 * instance can be made. Most constants are set where they are declared, so javac copies their
 * values straight into any class that reads them. A smaller set is declared blank and filled in by
 * the static initializer at the bottom, so readers fetch those values when the class is
 * initialized. Across the file the values rise in declaration order. Where a value is set in the
 * static block, the inline run skips that number.
 */
package com.galvavia;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated. Access every member through the class name.
 */
public final class R$layout {
    /**
     * This begins the first unbroken run. Each following inline entry through abc_tooltip adds
     * exactly one, from 2131623936 up to 2131623963. Renumbering any inline value means
     * recompiling every class that reads it, because compile-time constants are inlined into the
     * caller's bytecode.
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
     * The step from 2131623963 to 2131623971 shows that neighbouring fields need not hold
     * neighbouring numbers. Code must look entries up by name rather than by adding offsets to
     * another field.
     */
    public static final int activity_add_receprt_addr = 2131623971;
    /**
     * This is the first blank final. It has no initializer here and gets 2131623973 in the static
     * block. That slots it between activity_add_receprt_addr at 2131623971 and
     * activity_appointment at 2131623979. Because it is not a compile-time constant, it cannot be
     * used as a switch case label or an annotation argument.
     */
    public static final int activity_aiintelligence;
    /**
     * This blank final is paired with the one above. The static block gives it 2131623974, one
     * past activity_aiintelligence. Java requires every blank static final to be assigned exactly
     * once in a static initializer, so deleting its assignment line there fails to compile.
     */
    public static final int activity_air_intelligence;
    public static final int activity_appointment = 2131623979;
    public static final int activity_bargain_buy = 2131623981;
    public static final int activity_bind_phone_number = 2131623983;
    public static final int activity_cancellation_account = 2131623995;
    /**
     * This blank final receives 2131623998 in the static block. The value falls between the inline
     * 2131623995 on the line above and 2131624003 on the line below, which keeps the overall
     * ascending order.
     */
    public static final int activity_chat_asst_main;
    public static final int activity_common_cardpager = 2131624003;
    public static final int activity_device_detail = 2131624013;
    public static final int activity_endisable_service = 2131624021;
    public static final int activity_get_warranty_card = 2131624031;
    /**
     * This blank final and the next one get 2131624035 and 2131624037 from the static block. Both
     * fall between activity_get_warranty_card at 2131624031 and activity_main at 2131624054.
     */
    public static final int activity_guide_container;
    public static final int activity_home_guide_ai_chat_asst;
    public static final int activity_main = 2131624054;
    public static final int activity_matisse = 2131624056;
    public static final int activity_media_preview = 2131624058;
    public static final int activity_picture_select = 2131624093;
    public static final int activity_qrcode_scan = 2131624108;
    public static final int activity_receipt_addr_list = 2131624110;
    public static final int activity_recommend_list = 2131624112;
    public static final int activity_repair_and_install = 2131624117;
    public static final int activity_repair_chose_device = 2131624118;
    public static final int activity_service_assess = 2131624129;
    public static final int activity_service_assess_complete = 2131624130;
    public static final int activity_service_assess_detail = 2131624131;
    public static final int activity_service_center = 2131624132;
    public static final int activity_service_process = 2131624133;
    public static final int activity_service_recommend = 2131624134;
    public static final int activity_service_record = 2131624135;
    public static final int activity_service_record_detail = 2131624136;
    public static final int activity_video_trim = 2131624158;
    public static final int activity_warranty_detail = 2131624163;
    public static final int activity_web_view_load_file = 2131624164;
    public static final int address_indicator_item = 2131624170;
    public static final int address_no_content_layout = 2131624171;
    public static final int address_picker_select_item = 2131624172;
    public static final int agreement_activity = 2131624173;
    public static final int album_list_item = 2131624177;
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
    public static final int cardpager_cell_video = 2131624246;
    public static final int cell_image_text = 2131624254;
    /**
     * A long block of blank finals starts here and runs through chat_view_select_device. The
     * static block fills it from 2131624257 up to 2131624286 in declaration order. Only
     * chat_pop_item and chat_pop_layout inside the block carry inline values.
     */
    public static final int chat_dialog_ai_setting;
    public static final int chat_dialog_choose_device;
    public static final int chat_dialog_device_list;
    public static final int chat_dialog_manual_list;
    public static final int chat_dialog_popup;
    public static final int chat_dialog_time_task;
    public static final int chat_error_layout;
    public static final int chat_float_window;
    public static final int chat_item_articles;
    public static final int chat_item_discover;
    public static final int chat_item_home_chat_recommend;
    public static final int chat_item_popup;
    public static final int chat_item_select_device;
    public static final int chat_item_time_task;
    public static final int chat_item_useless_reason;
    public static final int chat_layout_ai_asst_talk_main;
    public static final int chat_layout_discover_loading;
    public static final int chat_layout_main_welcome;
    public static final int chat_layout_recommend_loading;
    public static final int chat_layout_talk_main;
    /**
     * This inline entry is 2131624277 and the next is 2131624278. They sit inside the blank-final
     * run: chat_layout_talk_main above gets 2131624276 and chat_send_device_tab below gets
     * 2131624279. A switch over these ids can use these two as case labels but not their
     * neighbours.
     */
    public static final int chat_pop_item = 2131624277;
    public static final int chat_pop_layout = 2131624278;
    public static final int chat_send_device_tab;
    public static final int chat_video_control;
    public static final int chat_view_deep_think_state;
    public static final int chat_view_device_list;
    public static final int chat_view_device_name;
    public static final int chat_view_multi_video;
    public static final int chat_view_recommend;
    public static final int chat_view_select_device;
    /**
     * Inline values resume here at 2131624287, one past chat_view_select_device's 2131624286 from
     * the static block.
     */
    public static final int check_account_activity = 2131624287;
    public static final int com_edit_title_view = 2131624290;
    public static final int com_image_title_view = 2131624291;
    public static final int comm_child_error_layout = 2131624293;
    public static final int comm_child_load_item_layout = 2131624294;
    public static final int comm_child_load_layout = 2131624295;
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
    public static final int current_location_layout = 2131624390;
    public static final int custom_dialog = 2131624391;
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
    public static final int dialog_add_device = 2131624450;
    public static final int dialog_address_picker_select = 2131624451;
    public static final int dialog_app_upgrade1 = 2131624457;
    public static final int dialog_bottom = 2131624460;
    public static final int dialog_bottom_comment = 2131624461;
    public static final int dialog_btn_horizontal = 2131624462;
    public static final int dialog_btn_one = 2131624463;
    public static final int dialog_btn_vertical = 2131624464;
    public static final int dialog_charge_detail = 2131624468;
    /**
     * These three blank finals receive 2131624469 to 2131624471 in the static block. They fill the
     * space between dialog_charge_detail at 2131624468 and dialog_circle_delete at 2131624473.
     */
    public static final int dialog_chat_feature_guide;
    public static final int dialog_chat_product;
    public static final int dialog_chat_useless_reason;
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
    public static final int dialog_footer_style_1 = 2131624494;
    public static final int dialog_footer_style_2 = 2131624495;
    public static final int dialog_footer_style_3 = 2131624496;
    public static final int dialog_header_style_1 = 2131624508;
    public static final int dialog_header_style_2 = 2131624509;
    public static final int dialog_header_style_3 = 2131624510;
    public static final int dialog_header_style_default = 2131624511;
    public static final int dialog_host_change = 2131624512;
    public static final int dialog_icon_reminder = 2131624513;
    public static final int dialog_image_text = 2131624514;
    /**
     * This blank final gets 2131624515 in the static block, between dialog_image_text at
     * 2131624514 and dialog_iot at 2131624516.
     */
    public static final int dialog_internal_testing_protocol;
    public static final int dialog_iot = 2131624516;
    /**
     * These four blank finals receive 2131624518 through 2131624521 in the static block. The
     * inline dialog_item_choice that follows continues at 2131624522.
     */
    public static final int dialog_item_chat_asst_history;
    public static final int dialog_item_chat_asst_history_bottom;
    public static final int dialog_item_chat_asst_history_only;
    public static final int dialog_item_chat_asst_history_top;
    public static final int dialog_item_choice = 2131624522;
    public static final int dialog_keep_editor = 2131624523;
    public static final int dialog_loading = 2131624524;
    public static final int dialog_notification = 2131624528;
    public static final int dialog_offline = 2131624529;
    public static final int dialog_other_login = 2131624530;
    /**
     * This pair of blank finals gets 2131624537 and 2131624538, directly before the inline
     * dialog_register at 2131624539.
     */
    public static final int dialog_record_delete;
    public static final int dialog_record_mic_permission_request;
    public static final int dialog_register = 2131624539;
    public static final int dialog_select_capture_or_video = 2131624540;
    public static final int dialog_select_photo = 2131624541;
    public static final int dialog_select_photo_ex = 2131624542;
    public static final int dialog_service_explain = 2131624543;
    public static final int dialog_service_scan_device = 2131624544;
    public static final int dialog_share = 2131624545;
    public static final int dialog_share_success = 2131624546;
    public static final int dialog_submit = 2131624552;
    public static final int dialog_time_wheel_picker = 2131624554;
    public static final int dialog_title_text = 2131624555;
    public static final int dialog_video_call = 2131624557;
    public static final int dialog_warranty_card_success = 2131624558;
    public static final int empty_fragment = 2131624568;
    public static final int empty_loading = 2131624569;
    public static final int exo_list_divider = 2131624574;
    public static final int exo_player_control_view = 2131624575;
    public static final int exo_player_view = 2131624576;
    public static final int exo_styled_player_control_ffwd_button = 2131624577;
    public static final int exo_styled_player_control_rewind_button = 2131624578;
    public static final int exo_styled_player_control_view = 2131624579;
    public static final int exo_styled_player_view = 2131624580;
    public static final int exo_styled_settings_list = 2131624581;
    public static final int exo_styled_settings_list_item = 2131624582;
    public static final int exo_styled_sub_settings_list_item = 2131624583;
    public static final int exo_track_selection_dialog = 2131624584;
    /**
     * A run of seven blank finals starts here. The static block assigns them 2131624603 through
     * 2131624609, and fragment_bargain_buy continues inline at 2131624611.
     */
    public static final int fragment_ai_asst;
    public static final int fragment_air_intelligence;
    public static final int fragment_air_intelligence_asst;
    public static final int fragment_air_intelligence_bak;
    public static final int fragment_air_intelligence_history;
    public static final int fragment_air_intelligence_inference_history;
    public static final int fragment_air_intelligence_setting;
    public static final int fragment_bargain_buy = 2131624611;
    /**
     * These five blank finals take 2131624632 to 2131624636 in the static block. The inline
     * fragment_clean_recommend that follows is 2131624639.
     */
    public static final int fragment_chat_asst;
    public static final int fragment_chat_asst_conv_history;
    public static final int fragment_chat_asst_history;
    public static final int fragment_chat_asst_lab_fun;
    public static final int fragment_chat_home_tab;
    public static final int fragment_clean_recommend = 2131624639;
    public static final int fragment_common_cardpager = 2131624641;
    public static final int fragment_common_child_card = 2131624642;
    public static final int fragment_extent_recommend = 2131624647;
    public static final int fragment_fault_case = 2131624648;
    public static final int fragment_media_selection = 2131624663;
    public static final int fragment_optional_device = 2131624670;
    public static final int fragment_preview_item = 2131624676;
    public static final int fragment_record_list = 2131624681;
    public static final int fragment_repair_chose_device = 2131624684;
    /**
     * This blank final is set to 2131624687 in the static block, between
     * fragment_repair_chose_device at 2131624684 and fridge_camera_activity at 2131624695.
     */
    public static final int fragment_send_device;
    public static final int fridge_camera_activity = 2131624695;
    public static final int fridge_controller_layout = 2131624696;
    public static final int hwpush_trans_activity = 2131624711;
    public static final int image_dialog = 2131624712;
    public static final int include_add_device_item = 2131624714;
    public static final int include_assess_top_info = 2131624717;
    /**
     * This blank final gets 2131624723 in the static block, between 2131624717 above and
     * 2131624725 below.
     */
    public static final int include_common_title;
    public static final int include_no_device_item = 2131624725;
    public static final int include_pickerview_topbar = 2131624727;
    public static final int include_service_banner = 2131624729;
    public static final int include_service_recommend = 2131624730;
    public static final int input_phone_activity = 2131624732;
    public static final int iot_pop_item = 2131624838;
    public static final int iot_pop_layout = 2131624839;
    public static final int iot_update_view_dialog_base_no_head = 2131624872;
    /**
     * This blank final takes 2131624882 in the static block, before item_banner_service_list at
     * 2131624890.
     */
    public static final int item_air_intelligence_history;
    public static final int item_banner_service_list = 2131624890;
    public static final int item_charge_detail = 2131624902;
    /**
     * A run of thirty-eight blank finals starts here and ends at item_chat_upload_img. The static
     * block gives them consecutive values from 2131624903 to 2131624940 in this same order. When
     * adding an entry to the run, declare it here and assign it in the static block, or the class
     * will not compile.
     */
    public static final int item_chat_add_img;
    public static final int item_chat_asst_edit_bottom;
    public static final int item_chat_asst_guide;
    public static final int item_chat_asst_lab_fun;
    public static final int item_chat_asst_link_text;
    public static final int item_chat_asst_recommend;
    public static final int item_chat_asst_voice;
    public static final int item_chat_asst_voice_big_button;
    public static final int item_chat_device_card;
    public static final int item_chat_device_card_small;
    public static final int item_chat_home_edit_bottom;
    public static final int item_chat_manual_list;
    public static final int item_chat_type_ai_robot;
    public static final int item_chat_type_air_brain;
    public static final int item_chat_type_choose_device;
    public static final int item_chat_type_control;
    public static final int item_chat_type_intelligence_robot;
    public static final int item_chat_type_intelligence_robot_stream;
    public static final int item_chat_type_intelligence_robot_stream_v1;
    public static final int item_chat_type_no_more;
    public static final int item_chat_type_robot;
    public static final int item_chat_type_robot_after_sale;
    public static final int item_chat_type_robot_after_sale_committed;
    public static final int item_chat_type_robot_after_sale_uncommitted;
    public static final int item_chat_type_robot_category;
    public static final int item_chat_type_robot_loading;
    public static final int item_chat_type_robot_multi;
    public static final int item_chat_type_robot_multi_photo;
    public static final int item_chat_type_robot_product;
    public static final int item_chat_type_robot_prompt;
    public static final int item_chat_type_robot_steam;
    public static final int item_chat_type_robot_useful;
    public static final int item_chat_type_time_task;
    public static final int item_chat_type_user;
    public static final int item_chat_type_user_category;
    public static final int item_chat_type_user_loading;
    public static final int item_chat_type_user_product;
    public static final int item_chat_upload_img;
    /**
     * Inline values restart at 2131624960 after the blank-final run ends at 2131624940.
     */
    public static final int item_clean_recommend = 2131624960;
    public static final int item_custom_service_contact = 2131624966;
    public static final int item_custom_service_select = 2131624967;
    /**
     * This blank final is assigned 2131624969 in the static block, so item_device_banner on the
     * next line, at 2131624970, directly follows it.
     */
    public static final int item_device_air_intelligence_run;
    public static final int item_device_banner = 2131624970;
    public static final int item_extent_recommend = 2131624979;
    public static final int item_fault_pics = 2131624981;
    public static final int item_hot_city = 2131625000;
    /**
     * This blank final gets 2131625007 in the static block, between item_hot_city at 2131625000
     * and item_my_device_list at 2131625014.
     */
    public static final int item_intelligence_inference_history;
    public static final int item_my_device_list = 2131625014;
    public static final int item_near_service = 2131625022;
    public static final int item_recommend_list_big = 2131625052;
    public static final int item_recommend_list_mid = 2131625053;
    public static final int item_recommend_list_small = 2131625054;
    public static final int item_record_list = 2131625060;
    /**
     * This pair of blank finals receives 2131625069 and 2131625070 in the static block. The next
     * inline value, item_service_article, is 2131625071.
     */
    public static final int item_send_device_type;
    public static final int item_send_pro_category;
    public static final int item_service_article = 2131625071;
    public static final int item_service_center_banner = 2131625073;
    public static final int item_service_process = 2131625075;
    /**
     * This blank final gets 2131625080, and the item_v_line field below it gets 2131625095, both
     * from the static block. Neither is usable where a compile-time constant is required.
     */
    public static final int item_speech_voice_manager_lab_fun;
    public static final int item_v_line;
    public static final int item_veiled_layout = 2131625096;
    public static final int item_warranty_policy_list = 2131625099;
    /**
     * This blank final is set to 2131625100 in the static block, between 2131625099 above and
     * 2131625104 below.
     */
    public static final int item_widget_shortcuts_lab_fun;
    public static final int layout_ad_one_image = 2131625104;
    /**
     * These two blank finals take 2131625112 and 2131625113 in the static block, just before
     * layout_appointment_top at 2131625114.
     */
    public static final int layout_air_intelligence_param_setting;
    public static final int layout_air_intelligence_param_setting_without_sub;
    public static final int layout_appointment_top = 2131625114;
    public static final int layout_basepickerview = 2131625115;
    public static final int layout_clean_recommend = 2131625129;
    public static final int layout_common_tab_pager_cell = 2131625132;
    public static final int layout_customer_marker = 2131625150;
    /**
     * This blank final gets 2131625153 in the static block, and
     * layout_empty_view_inference_history two lines down gets 2131625162. Both fit between their
     * inline neighbours.
     */
    public static final int layout_device_air_intelligence;
    public static final int layout_dialog = 2131625155;
    public static final int layout_empty_view_inference_history;
    public static final int layout_engineer_marker = 2131625163;
    public static final int layout_extent_recommend = 2131625164;
    public static final int layout_get_warranty_card_head = 2131625174;
    public static final int layout_hot_city = 2131625182;
    public static final int layout_load_fail = 2131625196;
    public static final int layout_order_bottom = 2131625202;
    public static final int layout_order_detail_top = 2131625203;
    public static final int layout_order_engineer_info = 2131625204;
    public static final int layout_order_info = 2131625205;
    public static final int layout_order_install_info = 2131625206;
    public static final int layout_picker_view_date = 2131625211;
    /**
     * This blank final is assigned 2131625226 in the static block, before layout_select_view at
     * 2131625229.
     */
    public static final int layout_reasoning_stage;
    public static final int layout_select_view = 2131625229;
    public static final int layout_service_desc = 2131625230;
    public static final int layout_service_device_info = 2131625231;
    public static final int layout_view_loading = 2131625238;
    public static final int layout_webview_js_title_bar = 2131625240;
    public static final int libpicture_view_video_control = 2131625242;
    public static final int libplayer_view_video_control = 2131625243;
    public static final int ll_phone_et = 2131625245;
    public static final int location_activity_select_location = 2131625246;
    public static final int location_activity_setting_location = 2131625247;
    public static final int login_agreement = 2131625248;
    public static final int login_other = 2131625249;
    public static final int login_title_ll = 2131625250;
    public static final int media_grid_content = 2131625260;
    public static final int media_grid_item = 2131625261;
    /**
     * Inline values from 2131625296 through 2131625323 climb by one per line in an unbroken run.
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
    public static final int my_pre_select_activity = 2131625340;
    public static final int new_page_album_img = 2131625344;
    public static final int new_page_album_video = 2131625345;
    /**
     * Another unbroken inline run goes from 2131625348 up to 2131625365.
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
    public static final int pager_navigator_layout = 2131625368;
    public static final int pager_navigator_layout_no_scroll = 2131625369;
    public static final int photo_capture_item = 2131625372;
    public static final int picker_header_layout = 2131625390;
    public static final int pickerview_options = 2131625391;
    public static final int pickerview_time = 2131625392;
    /**
     * The inline run from 2131625393 to 2131625417 climbs by exactly one per line.
     */
    public static final int picture_activity_external_preview = 2131625393;
    public static final int picture_activity_video_play = 2131625394;
    public static final int picture_album_folder_item = 2131625395;
    public static final int picture_alert_dialog = 2131625396;
    public static final int picture_audio_dialog = 2131625397;
    public static final int picture_camera_view = 2131625398;
    public static final int picture_dialog_camera_selected = 2131625399;
    public static final int picture_empty = 2131625400;
    public static final int picture_image_grid_item = 2131625401;
    public static final int picture_image_preview = 2131625402;
    public static final int picture_item_camera = 2131625403;
    public static final int picture_play_audio = 2131625404;
    public static final int picture_preview = 2131625405;
    public static final int picture_preview_title_bar = 2131625406;
    public static final int picture_prompt_dialog = 2131625407;
    public static final int picture_selector = 2131625408;
    public static final int picture_title_bar = 2131625409;
    public static final int picture_video_play_layout = 2131625410;
    public static final int picture_wechat_preview_gallery = 2131625411;
    public static final int picture_wechat_style_preview = 2131625412;
    public static final int picture_wechat_style_preview_title_bar = 2131625413;
    public static final int picture_wechat_style_selector = 2131625414;
    public static final int picture_wechat_style_title_bar = 2131625415;
    public static final int picture_wind_base_dialog = 2131625416;
    public static final int picture_window_folder = 2131625417;
    public static final int receipt_addr_list_item = 2131625462;
    public static final int register_tcl_activity = 2131625470;
    public static final int reset_activity = 2131625481;
    public static final int reset_pwd_activity = 2131625482;
    public static final int select_dialog_item_material = 2131625632;
    public static final int select_dialog_multichoice_material = 2131625633;
    public static final int select_dialog_singlechoice_material = 2131625634;
    public static final int sensors_analytics_debug_mode_dialog_content = 2131625636;
    public static final int sensors_analytics_dialog_loading = 2131625637;
    public static final int sensors_analytics_verification_code = 2131625638;
    public static final int service2_dialog_time_choose = 2131625639;
    public static final int service2_edit_bottom_layout = 2131625640;
    public static final int service2_fault_case_item = 2131625641;
    public static final int service2_item_assess_child = 2131625642;
    public static final int service2_item_assess_order = 2131625643;
    public static final int service2_item_assess_pic = 2131625644;
    public static final int service2_item_assess_recommend = 2131625645;
    public static final int service2_opitional_content_item = 2131625646;
    public static final int service2_opitional_title_item = 2131625647;
    public static final int service2_option_device_view_layout = 2131625648;
    public static final int service2_option_device_view_layout_test = 2131625649;
    public static final int service2_optional_top_margin_layout = 2131625650;
    public static final int service2_repair_chose_device_item = 2131625651;
    public static final int service2_repair_chose_title_layout = 2131625652;
    public static final int service2_repair_feed_back_item = 2131625653;
    public static final int service2_repair_feedback_layout = 2131625654;
    public static final int service2_repair_item = 2131625655;
    public static final int service2_time_chose_fragment = 2131625656;
    public static final int set_newpwd_activity = 2131625663;
    public static final int setpwd_sms_activity = 2131625665;
    public static final int simple_select_item = 2131625673;
    public static final int square_toast_layout = 2131625893;
    public static final int srl_classics_footer = 2131625894;
    public static final int srl_classics_header = 2131625895;
    public static final int support_simple_spinner_dropdown_item = 2131625898;
    public static final int tcl_classics_footer = 2131625899;
    public static final int tcl_refresh_header = 2131625900;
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
    public static final int ucrop_activity_photobox = 2131625939;
    public static final int ucrop_aspect_ratio = 2131625940;
    public static final int ucrop_controls = 2131625941;
    public static final int ucrop_fragment_photobox = 2131625942;
    public static final int ucrop_layout_rotate_wheel = 2131625943;
    public static final int ucrop_layout_scale_wheel = 2131625944;
    public static final int ucrop_view = 2131625945;
    public static final int user_item_country = 2131625952;
    public static final int ver_code_activity = 2131625956;
    public static final int view_account_cancel1 = 2131625958;
    public static final int view_account_cancel2 = 2131625959;
    public static final int view_account_cancel3 = 2131625960;
    public static final int view_account_cancel4 = 2131625961;
    public static final int view_account_cancel5 = 2131625962;
    /**
     * These are the last three blank finals, assigned 2131625964, 2131625965 and 2131625967 in the
     * static block. They fall between view_account_cancel5 at 2131625962 and view_loading_cell at
     * 2131625972.
     */
    public static final int view_center_tab_avatar;
    public static final int view_center_tab_fault_tip_overlay;
    public static final int view_feature_guide_mask;
    public static final int view_loading_cell = 2131625972;
    public static final int view_order_money = 2131625974;
    public static final int view_service2_star_score = 2131625985;
    public static final int view_service_error = 2131625986;
    public static final int view_service_recommend = 2131625987;
    public static final int view_tab_fixed_item = 2131625991;
    public static final int view_tab_slide = 2131625992;
    public static final int view_tab_slide_item = 2131625993;
    public static final int view_tab_sort = 2131625994;
    public static final int view_tab_sort_item = 2131625995;
    public static final int view_video_control = 2131625999;
    public static final int view_video_render = 2131626000;
    public static final int view_wheel_picker = 2131626001;
    public static final int wait_dialog = 2131626010;
    public static final int wait_dialog2 = 2131626011;
    /**
     * The run closes with the largest values in the file, rising from 2131626024 to 2131626036,
     * with a skip from 2131626028 to 2131626033.
     */
    public static final int xlkj_base_srl_classics_footer = 2131626024;
    public static final int xlkj_base_srl_classics_header = 2131626025;
    public static final int yd_activity_protocol_detail = 2131626026;
    public static final int yd_activity_quick_login = 2131626027;
    public static final int yd_activity_quick_login_cm = 2131626028;
    public static final int yd_layout_loading = 2131626033;
    public static final int yd_quick_login_body = 2131626034;
    public static final int yd_quick_login_navigation_bar = 2131626035;
    public static final int yd_quick_login_privacy = 2131626036;

    /**
     * This constructor has an empty body and exists only to stop instantiation, since no code
     * outside the class can call it.
     */
    private R$layout() {
    }

    static {
        // The static initializer runs once, when the class is first initialized. It gives each
        // blank final above its value, in the same order as the declarations, with values that
        // rise from 2131623973 to 2131625967. Any code that reads one of these fields triggers
        // this block first, so the values are never seen at their default of zero from outside the
        // class.
        activity_aiintelligence = 2131623973;
        activity_air_intelligence = 2131623974;
        activity_chat_asst_main = 2131623998;
        activity_guide_container = 2131624035;
        activity_home_guide_ai_chat_asst = 2131624037;
        chat_dialog_ai_setting = 2131624257;
        chat_dialog_choose_device = 2131624258;
        chat_dialog_device_list = 2131624259;
        chat_dialog_manual_list = 2131624260;
        chat_dialog_popup = 2131624261;
        chat_dialog_time_task = 2131624262;
        chat_error_layout = 2131624263;
        chat_float_window = 2131624264;
        chat_item_articles = 2131624265;
        chat_item_discover = 2131624266;
        chat_item_home_chat_recommend = 2131624267;
        chat_item_popup = 2131624268;
        chat_item_select_device = 2131624269;
        chat_item_time_task = 2131624270;
        // This assignment gives chat_item_useless_reason 2131624271. The chat assignments continue
        // one by one and then skip 2131624277 and 2131624278, which belong to the inline
        // chat_pop_item and chat_pop_layout.
        chat_item_useless_reason = 2131624271;
        chat_layout_ai_asst_talk_main = 2131624272;
        chat_layout_discover_loading = 2131624273;
        chat_layout_main_welcome = 2131624274;
        chat_layout_recommend_loading = 2131624275;
        chat_layout_talk_main = 2131624276;
        chat_send_device_tab = 2131624279;
        chat_video_control = 2131624280;
        chat_view_deep_think_state = 2131624281;
        chat_view_device_list = 2131624282;
        chat_view_device_name = 2131624283;
        chat_view_multi_video = 2131624284;
        chat_view_recommend = 2131624285;
        chat_view_select_device = 2131624286;
        dialog_chat_feature_guide = 2131624469;
        dialog_chat_product = 2131624470;
        dialog_chat_useless_reason = 2131624471;
        dialog_internal_testing_protocol = 2131624515;
        // These four assignments give the dialog_item_chat_asst_history group 2131624518 to
        // 2131624521, matching the order of their declarations.
        dialog_item_chat_asst_history = 2131624518;
        dialog_item_chat_asst_history_bottom = 2131624519;
        dialog_item_chat_asst_history_only = 2131624520;
        dialog_item_chat_asst_history_top = 2131624521;
        dialog_record_delete = 2131624537;
        dialog_record_mic_permission_request = 2131624538;
        fragment_ai_asst = 2131624603;
        fragment_air_intelligence = 2131624604;
        fragment_air_intelligence_asst = 2131624605;
        fragment_air_intelligence_bak = 2131624606;
        fragment_air_intelligence_history = 2131624607;
        fragment_air_intelligence_inference_history = 2131624608;
        fragment_air_intelligence_setting = 2131624609;
        fragment_chat_asst = 2131624632;
        fragment_chat_asst_conv_history = 2131624633;
        fragment_chat_asst_history = 2131624634;
        fragment_chat_asst_lab_fun = 2131624635;
        fragment_chat_home_tab = 2131624636;
        fragment_send_device = 2131624687;
        include_common_title = 2131624723;
        item_air_intelligence_history = 2131624882;
        item_chat_add_img = 2131624903;
        item_chat_asst_edit_bottom = 2131624904;
        item_chat_asst_guide = 2131624905;
        item_chat_asst_lab_fun = 2131624906;
        item_chat_asst_link_text = 2131624907;
        item_chat_asst_recommend = 2131624908;
        item_chat_asst_voice = 2131624909;
        item_chat_asst_voice_big_button = 2131624910;
        item_chat_device_card = 2131624911;
        item_chat_device_card_small = 2131624912;
        item_chat_home_edit_bottom = 2131624913;
        item_chat_manual_list = 2131624914;
        // These item_chat_type assignments keep climbing by one from 2131624915 to 2131624939.
        // Inserting a new field here means shifting the values of the ones after it, or choosing a
        // value that no other field uses.
        item_chat_type_ai_robot = 2131624915;
        item_chat_type_air_brain = 2131624916;
        item_chat_type_choose_device = 2131624917;
        item_chat_type_control = 2131624918;
        item_chat_type_intelligence_robot = 2131624919;
        item_chat_type_intelligence_robot_stream = 2131624920;
        item_chat_type_intelligence_robot_stream_v1 = 2131624921;
        item_chat_type_no_more = 2131624922;
        item_chat_type_robot = 2131624923;
        item_chat_type_robot_after_sale = 2131624924;
        item_chat_type_robot_after_sale_committed = 2131624925;
        item_chat_type_robot_after_sale_uncommitted = 2131624926;
        item_chat_type_robot_category = 2131624927;
        item_chat_type_robot_loading = 2131624928;
        item_chat_type_robot_multi = 2131624929;
        item_chat_type_robot_multi_photo = 2131624930;
        item_chat_type_robot_product = 2131624931;
        item_chat_type_robot_prompt = 2131624932;
        item_chat_type_robot_steam = 2131624933;
        item_chat_type_robot_useful = 2131624934;
        item_chat_type_time_task = 2131624935;
        item_chat_type_user = 2131624936;
        item_chat_type_user_category = 2131624937;
        item_chat_type_user_loading = 2131624938;
        item_chat_type_user_product = 2131624939;
        item_chat_upload_img = 2131624940;
        item_device_air_intelligence_run = 2131624969;
        item_intelligence_inference_history = 2131625007;
        item_send_device_type = 2131625069;
        item_send_pro_category = 2131625070;
        item_speech_voice_manager_lab_fun = 2131625080;
        item_v_line = 2131625095;
        item_widget_shortcuts_lab_fun = 2131625100;
        layout_air_intelligence_param_setting = 2131625112;
        layout_air_intelligence_param_setting_without_sub = 2131625113;
        layout_device_air_intelligence = 2131625153;
        layout_empty_view_inference_history = 2131625162;
        layout_reasoning_stage = 2131625226;
        view_center_tab_avatar = 2131625964;
        view_center_tab_fault_tip_overlay = 2131625965;
        // This is the final assignment, and view_feature_guide_mask gets 2131625967. It leaves
        // 2131625966 unused between it and view_center_tab_fault_tip_overlay.
        view_feature_guide_mask = 2131625967;
    }
}
