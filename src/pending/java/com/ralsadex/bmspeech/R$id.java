/*
 * Maps names to fixed int values in a final class that has only public static final int fields and
 * no methods. Callers read the constants directly, so there is no mutable state and no call order
 * to follow. The fields with literal values rise strictly down the list, in the same order as
 * their names sorted by character code. Because those fields are compile-time constants, Java
 * copies their values into every class that uses them, so a changed value only reaches those
 * classes once they are recompiled. The final block of fields has no literal values, and these
 * rules do not apply to it.
 */
package com.ralsadex.bmspeech;

/**
 * Generated resource identifiers for views and widgets, from semiBold through tv_Quit.
 * Identifiers declared here without a value are assigned elsewhere in the class.
 */
public final class R$id {

    /**
     * Lowest literal value in the class, 2131431281. Each later literal is larger than the one
     * before it; send_button, for example, is 2131431282. Because the values are strictly rising,
     * no two literal-valued fields share a value, so a switch over them never has duplicate case
     * labels.
     */
    public static final int semiBold = 2131431281;

    public static final int send_button = 2131431282;

    public static final int send_message = 2131431283;

    public static final int send_msg = 2131431284;

    public static final int send_process = 2131431285;

    public static final int send_view = 2131431286;

    /**
     * Neighbouring values are not always one apart: send_view is 2131431286 and this field is
     * 2131431288, a step of two. Never compute one field's id by adding an offset to another
     * field's value; read the field by name.
     */
    public static final int sensors_analytics_debug_mode_cancel = 2131431288;

    public static final int sensors_analytics_debug_mode_message = 2131431289;

    public static final int sensors_analytics_debug_mode_only = 2131431290;

    public static final int sensors_analytics_debug_mode_title = 2131431291;

    public static final int sensors_analytics_debug_mode_track = 2131431292;

    public static final int sensors_analytics_loading = 2131431293;

    public static final int sensors_analytics_pairing_code = 2131431294;

    public static final int sensors_analytics_rotate_layout = 2131431295;

    public static final int sensors_analytics_tag_view_activity = 2131431296;

    public static final int sensors_analytics_tag_view_fragment_name = 2131431297;

    /**
     * The trailing digit makes this a separate id from sensors_analytics_tag_view_fragment_name:
     * 2131431298 against 2131431297. Mixing up the two names still compiles but yields a different
     * number.
     */
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131431298;

    public static final int sensors_analytics_tag_view_id = 2131431299;

    public static final int sensors_analytics_tag_view_ignored = 2131431300;

    public static final int sensors_analytics_tag_view_keyboard = 2131431301;

    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131431302;

    public static final int sensors_analytics_tag_view_properties = 2131431303;

    public static final int sensors_analytics_tag_view_rn_key = 2131431304;

    public static final int sensors_analytics_tag_view_value = 2131431305;

    public static final int sensors_analytics_tag_view_webview = 2131431306;

    public static final int sensors_analytics_tag_view_webview_visual = 2131431307;

    public static final int sensors_analytics_verification_code_title = 2131431308;

    /**
     * This comes after every sensors_analytics_ field because, at the sixth character, '_' (code
     * 95) sorts before 'd' (code 100). The values follow that order: the verification code title
     * is 2131431308 and this field is 2131431309.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131431309;

    public static final int sensorsdata_analytics_loading_image2 = 2131431310;

    public static final int sensorsdata_analytics_loading_image3 = 2131431311;

    public static final int sensorsdata_analytics_loading_image4 = 2131431312;

    public static final int service_dest = 2131431314;

    public static final int service_icon = 2131431315;

    public static final int service_name = 2131431316;

    public static final int service_recycler = 2131431317;

    public static final int service_tip = 2131431318;

    /**
     * set_safe_ sorts before setting_ because '_' (95) is lower than 't' (116). That is why
     * set_safe_title at 2131431320 comes before setting_delete_bg at 2131431322.
     */
    public static final int set_safe_bg = 2131431319;

    public static final int set_safe_title = 2131431320;

    public static final int setting_delete_bg = 2131431322;

    public static final int setting_device_name_bg = 2131431323;

    public static final int setting_device_name_txt = 2131431324;

    public static final int setting_device_share_bg = 2131431325;

    public static final int setting_device_version_bg = 2131431326;

    public static final int setting_device_version_des = 2131431327;

    public static final int setting_device_version_red_dot = 2131431328;

    public static final int setting_device_version_txt = 2131431329;

    public static final int setting_device_version_value = 2131431330;

    public static final int setting_more_info_bg = 2131431331;

    public static final int setting_more_warranty = 2131431332;

    public static final int setting_room_name_bg = 2131431333;

    public static final int setting_room_name_txt = 2131431334;

    public static final int setting_root_view = 2131431335;

    public static final int setting_tip = 2131431336;

    public static final int setting_title_txt = 2131431337;

    public static final int shadow = 2131431338;

    public static final int shadow_view = 2131431339;

    public static final int shakeLayout = 2131431340;

    /**
     * Uppercase letters sort before '_', so shareEntry (2131431341) comes before share_arrow
     * (2131431342). Likewise sharedValueUnset comes before shared_user_bg, and tvWidgetState comes
     * before tv_PlayPause.
     */
    public static final int shareEntry = 2131431341;

    public static final int share_arrow = 2131431342;

    public static final int share_root_view = 2131431345;

    public static final int sharedControlUserRelativelayout = 2131431346;

    public static final int sharedValueSet = 2131431347;

    public static final int sharedValueUnset = 2131431348;

    public static final int shared_user_bg = 2131431349;

    public static final int shared_user_line = 2131431350;

    public static final int sharerRV = 2131431351;

    public static final int shortcut = 2131431353;

    public static final int showCustom = 2131431354;

    public static final int showHome = 2131431355;

    public static final int showTitle = 2131431356;

    public static final int side_bar = 2131431357;

    public static final int signal_space = 2131431370;

    public static final int sin = 2131431371;

    public static final int size = 2131431377;

    public static final int skipped = 2131431380;

    public static final int slide = 2131431382;

    public static final int smallLabel = 2131431385;

    public static final int small_video_content = 2131431386;

    /**
     * This name and smart_refresh_layout differ only in case and underscores but hold different
     * values, 2131431387 and 2131431388. The compiler cannot catch a swap between them. The same
     * holds for surfaceView and surface_view, and for textureView and texture_view.
     */
    public static final int smartRefreshLayout = 2131431387;

    public static final int smart_refresh_layout = 2131431388;

    public static final int snackbar_action = 2131431393;

    public static final int snackbar_text = 2131431394;

    /**
     * The largest step in the list, from snackbar_text at 2131431394 to 2131431785, a difference
     * of 391. The rising order still holds, so a range check such as value >= semiBold && value <=
     * tv_Quit does not mean the value equals some field here.
     */
    public static final int software = 2131431785;

    public static final int solid = 2131431786;

    public static final int solid_line = 2131431787;

    public static final int songList = 2131431788;

    public static final int sort_layout = 2131431789;

    public static final int south = 2131431791;

    public static final int space_around = 2131431793;

    public static final int space_between = 2131431794;

    public static final int space_bottom = 2131431795;

    public static final int space_content = 2131431796;

    public static final int space_evenly = 2131431797;

    public static final int space_thinking_answer_fold = 2131431798;

    public static final int space_view = 2131431799;

    /**
     * spacer comes after every space_ field because '_' (95) sorts before 'r' (114). That gives
     * space_view 2131431799 and spacer 2131431800.
     */
    public static final int spacer = 2131431800;

    public static final int special_effects_controller_view_tag = 2131431801;

    public static final int speech_voice_manager = 2131431806;

    public static final int spherical_gl_surface_view = 2131431808;

    public static final int spline = 2131431811;

    public static final int split_action_bar = 2131431813;

    public static final int split_line = 2131431814;

    public static final int split_view = 2131431815;

    public static final int spread = 2131431816;

    public static final int spread_inside = 2131431817;

    public static final int spring = 2131431818;

    public static final int square = 2131431819;

    public static final int src_atop = 2131431820;

    public static final int src_in = 2131431821;

    public static final int src_over = 2131431822;

    /**
     * Comes after src_over (2131431822) because, at the fourth character, '_' (95) sorts before
     * 'o' (111). The values then continue with the srl_ fields from 2131431824.
     */
    public static final int srcollView = 2131431823;

    public static final int srl_classics_arrow = 2131431824;

    public static final int srl_classics_center = 2131431825;

    public static final int srl_classics_progress = 2131431826;

    public static final int srl_classics_title = 2131431827;

    public static final int srl_classics_update = 2131431828;

    public static final int srl_tag = 2131431831;

    public static final int standard = 2131431843;

    public static final int start = 2131431844;

    public static final int startHorizontal = 2131431845;

    public static final int startInside = 2131431846;

    public static final int startVertical = 2131431847;

    /**
     * The state_ fields follow start-prefixed names because "stat" sorts after "star" ('t' after
     * 'r'). staticLayout then follows all state_ fields, since 'i' sorts after 'e' at the fifth
     * character.
     */
    public static final int state_aspect_ratio = 2131431849;

    public static final int state_check = 2131431850;

    public static final int state_loading = 2131431851;

    public static final int state_newest = 2131431852;

    public static final int state_ready = 2131431853;

    public static final int state_rotate = 2131431854;

    public static final int state_scale = 2131431855;

    public static final int state_view = 2131431856;

    public static final int staticLayout = 2131431857;

    public static final int staticPostLayout = 2131431858;

    public static final int status_bar = 2131431859;

    public static final int status_bar_latest_event_content = 2131431860;

    public static final int status_view = 2131431864;

    public static final int stop = 2131431866;

    public static final int stretch = 2131431867;

    public static final int submenuarrow = 2131431869;

    public static final int submit_area = 2131431870;

    public static final int subtaskDivider = 2131431871;

    public static final int subtasks = 2131431872;

    public static final int subtitle = 2131431874;

    public static final int surface = 2131431877;

    /**
     * surfaceView is 2131431878 and surface_view is 2131431879. They are two unrelated constants,
     * not aliases, so code that sets one id and looks up the other will not match.
     */
    public static final int surfaceView = 2131431878;

    public static final int surface_view = 2131431879;

    public static final int sv = 2131431880;

    public static final int sv_banner = 2131431881;

    public static final int sweep = 2131431883;

    public static final int swipeMenuLayout = 2131431884;

    public static final int swipe_refresh = 2131431885;

    public static final int swipe_view = 2131431886;

    public static final int switch_auto_reasoning = 2131431887;

    public static final int switch_btn = 2131431888;

    public static final int switch_device_view = 2131431889;

    public static final int switch_intelligence = 2131431890;

    public static final int switch_month = 2131431891;

    public static final int switch_sum = 2131431894;

    public static final int switch_week = 2131431895;

    /**
     * Literal-valued and compile-time constant, unlike the similarly named tab_layout further
     * down, which has no literal. The two are separate fields, and nothing here links their
     * values.
     */
    public static final int tabLayout = 2131431902;

    public static final int tabMode = 2131431903;

    public static final int tabText = 2131431904;

    /**
     * tab_count (2131431909) follows tabText (2131431904) because '_' sorts above the uppercase
     * letters. The tab_ run continues through tab_view_pager at 2131431928.
     */
    public static final int tab_count = 2131431909;

    public static final int tab_electricity_item_indicator = 2131431911;

    public static final int tab_fixed = 2131431912;

    public static final int tab_item_indicator = 2131431913;

    public static final int tab_item_text = 2131431914;

    public static final int tab_layout_wapper = 2131431916;

    public static final int tab_left = 2131431917;

    public static final int tab_right = 2131431924;

    public static final int tab_title = 2131431927;

    public static final int tab_view_pager = 2131431928;

    public static final int tag = 2131431929;

    public static final int tagLeft = 2131431930;

    public static final int tagMainTitle = 2131431931;

    public static final int tagRight = 2131431932;

    public static final int tagTitle = 2131431933;

    /**
     * The tag_ run starts here at 2131431934, after tag and the tagLeft to tagTitle fields, which
     * sort first because of their uppercase letters. It ends with
     * tag_window_insets_animation_callback at 2131431959.
     */
    public static final int tag_accessibility_actions = 2131431934;

    public static final int tag_accessibility_clickable_spans = 2131431935;

    public static final int tag_accessibility_heading = 2131431936;

    public static final int tag_accessibility_pane_title = 2131431937;

    public static final int tag_connect_image_tip = 2131431938;

    public static final int tag_fail_image_tip = 2131431939;

    public static final int tag_image = 2131431940;

    public static final int tag_iv_add = 2131431941;

    public static final int tag_on_apply_window_listener = 2131431943;

    public static final int tag_on_receive_content_listener = 2131431944;

    public static final int tag_on_receive_content_mime_types = 2131431945;

    public static final int tag_screen_reader_focusable = 2131431950;

    public static final int tag_search = 2131431951;

    public static final int tag_state_description = 2131431952;

    public static final int tag_transition_group = 2131431955;

    public static final int tag_tv_pic = 2131431956;

    public static final int tag_unhandled_key_event_manager = 2131431957;

    public static final int tag_unhandled_key_listeners = 2131431958;

    public static final int tag_window_insets_animation_callback = 2131431959;

    public static final int talk_bg = 2131431960;

    public static final int talk_bottom_bg = 2131431961;

    public static final int talk_main_layout = 2131431962;

    public static final int taskChance = 2131431964;

    public static final int taskFold = 2131431965;

    public static final int taskIcon = 2131431966;

    public static final int taskTime = 2131431967;

    public static final int tcl_player = 2131431974;

    public static final int tcl_refresh_head = 2131431976;

    public static final int temp = 2131431977;

    /**
     * The digit inside the name does not affect ordering against testBtn4layoutMode, which is
     * 2131431979. The names already differ at the eighth character, 'c' against 'l'.
     */
    public static final int testBtn4cameraEnabled = 2131431978;

    public static final int testBtn4layoutMode = 2131431979;

    public static final int testTools = 2131431980;

    public static final int test_checkbox_android_button_tint = 2131431981;

    public static final int test_checkbox_app_button_tint = 2131431982;

    public static final int test_radiobutton_android_button_tint = 2131431983;

    public static final int test_radiobutton_app_button_tint = 2131431984;

    public static final int test_tv = 2131431985;

    /**
     * text and text2 are separate constants, 2131431986 and 2131431987. The digit suffix sorts
     * right after the bare name because a shorter prefix always comes first.
     */
    public static final int text = 2131431986;

    public static final int text2 = 2131431987;

    public static final int textSpacerNoButtons = 2131431989;

    public static final int textSpacerNoTitle = 2131431990;

    /**
     * textView and textView2 are one apart, 2131431992 and 2131431993. textWatcher follows at
     * 2131431994 because 'W' sorts after 'V'.
     */
    public static final int textView = 2131431992;

    public static final int textView2 = 2131431993;

    public static final int textWatcher = 2131431994;

    public static final int text_check_state = 2131431995;

    public static final int text_connect_check_wifi_name = 2131431996;

    public static final int text_connect_check_wifi_pwd = 2131431997;

    public static final int text_connect_tip = 2131431998;

    public static final int text_connect_wifi = 2131431999;

    public static final int text_container = 2131432000;

    public static final int text_content = 2131432001;

    public static final int text_context_textview = 2131432002;

    public static final int text_countdown = 2131432003;

    public static final int text_current_step = 2131432004;

    public static final int text_date = 2131432005;

    public static final int text_device_action = 2131432006;

    public static final int text_device_name = 2131432007;

    public static final int text_device_room = 2131432008;

    public static final int text_fail_configure_tips = 2131432009;

    public static final int text_input_end_icon = 2131432010;

    public static final int text_input_start_icon = 2131432011;

    public static final int text_logo_imageview = 2131432013;

    public static final int text_manual_scene_tips = 2131432014;

    public static final int text_not_found_device = 2131432015;

    public static final int text_note = 2131432016;

    public static final int text_ota_big_tips = 2131432017;

    public static final int text_ota_new_version = 2131432018;

    public static final int text_ota_note = 2131432019;

    public static final int text_ota_tips = 2131432020;

    public static final int text_ota_version = 2131432021;

    public static final int text_progress = 2131432022;

    public static final int text_release_note = 2131432023;

    public static final int text_reset = 2131432024;

    public static final int text_retry = 2131432025;

    public static final int text_scene_desc = 2131432026;

    public static final int text_scene_name = 2131432027;

    public static final int text_scene_tag = 2131432028;

    public static final int text_set_unavailable_tips = 2131432029;

    public static final int text_settings = 2131432030;

    public static final int text_shop_name = 2131432031;

    public static final int text_shop_price = 2131432032;

    public static final int text_space = 2131432033;

    public static final int text_tag = 2131432034;

    public static final int text_tail_operator = 2131432035;

    public static final int text_time_relativelayout = 2131432036;

    public static final int text_time_textview = 2131432037;

    public static final int text_tips = 2131432038;

    public static final int text_unit = 2131432039;

    public static final int text_version = 2131432040;

    public static final int text_version_note = 2131432041;

    public static final int text_version_tips = 2131432042;

    public static final int text_view_crop = 2131432043;

    public static final int text_view_lock_tips = 2131432044;

    public static final int text_view_rotate = 2131432045;

    public static final int text_view_scale = 2131432046;

    /**
     * The textinput_ fields come after every text_ field because 'i' (105) sorts above '_' (95).
     * text_view_scale is 2131432046 and textinput_counter is 2131432047.
     */
    public static final int textinput_counter = 2131432047;

    public static final int textinput_error = 2131432048;

    public static final int textinput_helper_text = 2131432049;

    public static final int textinput_placeholder = 2131432050;

    public static final int textinput_prefix_text = 2131432051;

    public static final int textinput_suffix_text = 2131432052;

    /**
     * textureView is 2131432053 and texture_view is 2131432054. As with the other camel-case and
     * underscore pairs, the compiler does not stop one from being used where the other was meant.
     */
    public static final int textureView = 2131432053;

    public static final int texture_view = 2131432054;

    public static final int the_pop_view = 2131432055;

    public static final int thin = 2131432056;

    public static final int third_split = 2131432060;

    public static final int thirddevice_label_item_id = 2131432061;

    public static final int thirddevice_label_item_image = 2131432062;

    public static final int thirddevice_label_item_name = 2131432063;

    public static final int time = 2131432066;

    public static final int time_picker = 2131432068;

    /**
     * time_picker (2131432068) and timepicker (2131432071) are different constants. The underscore
     * form comes first because '_' (95) sorts below 'p' (112).
     */
    public static final int timepicker = 2131432071;

    public static final int timing = 2131432072;

    public static final int tip_txt = 2131432074;

    public static final int tips = 2131432075;

    public static final int tips1 = 2131432076;

    public static final int tips2 = 2131432077;

    public static final int titleDivider = 2131432079;

    public static final int titleDividerNoCustom = 2131432080;

    public static final int titleLayout = 2131432081;

    public static final int titleTV = 2131432082;

    public static final int titleViewBg = 2131432083;

    public static final int title_container = 2131432086;

    public static final int title_parent = 2131432090;

    public static final int title_template = 2131432091;

    public static final int title_tv = 2131432092;

    public static final int title_view = 2131432093;

    public static final int tool_title = 2131432099;

    public static final int tool_title_bar = 2131432100;

    /**
     * toolbar comes after tool_title_bar because, at the fifth character, '_' sorts before 'b'.
     * Its value is 2131432101, one above tool_title_bar's 2131432100.
     */
    public static final int toolbar = 2131432101;

    public static final int toolbarLayout = 2131432102;

    public static final int toolbar_rl = 2131432106;

    public static final int toolbar_root = 2131432107;

    public static final int toolbar_title = 2131432108;

    public static final int top = 2131432109;

    public static final int topPanel = 2131432110;

    public static final int topTextView = 2131432112;

    public static final int top_bar_frame = 2131432114;

    public static final int top_bg = 2131432115;

    public static final int top_btn = 2131432116;

    public static final int top_layout = 2131432119;

    public static final int top_line = 2131432120;

    public static final int top_margin_holder = 2131432121;

    public static final int top_parent = 2131432122;

    public static final int top_space = 2131432125;

    public static final int top_text = 2131432127;

    public static final int top_to_bottom = 2131432128;

    public static final int top_toolbar = 2131432129;

    public static final int top_view = 2131432130;

    public static final int touch_outside = 2131432131;

    public static final int touch_view = 2131432132;

    public static final int transition_current_scene = 2131432135;

    public static final int transition_layout_save = 2131432136;

    public static final int transition_position = 2131432137;

    public static final int transition_scene_layoutid_cache = 2131432138;

    public static final int transition_transform = 2131432139;

    public static final int triangle = 2131432142;

    public static final int trim_range_view = 2131432143;

    public static final int tsv_bottom = 2131432145;

    public static final int turn_button = 2131432149;

    public static final int turn_button_hide = 2131432150;

    public static final int tv = 2131432151;

    /**
     * Digits (48–57) sort below uppercase letters (65–90). That gives tv at 2131432151, tv1 at
     * 2131432153, tv2 at 2131432155 and then the tvAdd run from 2131432156.
     */
    public static final int tv1 = 2131432153;

    public static final int tv2 = 2131432155;

    public static final int tvAdd = 2131432156;

    public static final int tvAddress = 2131432157;

    public static final int tvAfterSaleDeviceChoose = 2131432158;

    public static final int tvBindInfo = 2131432161;

    public static final int tvBindState = 2131432162;

    public static final int tvCamera = 2131432164;

    public static final int tvCheck = 2131432171;

    public static final int tvCheckAll = 2131432172;

    public static final int tvCheckboxContent = 2131432173;

    public static final int tvClick = 2131432174;

    public static final int tvConfirm = 2131432175;

    public static final int tvConnect = 2131432176;

    public static final int tvConnectTag = 2131432177;

    public static final int tvContent = 2131432178;

    public static final int tvCountDown = 2131432179;

    public static final int tvDes = 2131432181;

    public static final int tvDesTag = 2131432182;

    public static final int tvDevice = 2131432184;

    public static final int tvDeviceBind = 2131432185;

    public static final int tvDeviceLocal = 2131432186;

    public static final int tvDeviceName = 2131432187;

    public static final int tvDeviceState = 2131432188;

    public static final int tvDeviceTag = 2131432189;

    public static final int tvDeviceTimeCount = 2131432190;

    public static final int tvFanSpeedMode = 2131432194;

    public static final int tvFault = 2131432195;

    public static final int tvFaultDesc = 2131432196;

    public static final int tvFindPSW = 2131432197;

    public static final int tvForgetWifi = 2131432198;

    public static final int tvGoConnect = 2131432205;

    public static final int tvGuide = 2131432206;

    public static final int tvInformation = 2131432209;

    public static final int tvIrReset = 2131432210;

    public static final int tvLine = 2131432212;

    public static final int tvLocation = 2131432215;

    public static final int tvMainDescription = 2131432217;

    public static final int tvMediaNum = 2131432219;

    public static final int tvMode = 2131432223;

    public static final int tvNoDevice = 2131432224;

    public static final int tvNoDeviceSymbol = 2131432225;

    public static final int tvNotificationControl = 2131432226;

    public static final int tvPV = 2131432227;

    public static final int tvPVAddress = 2131432228;

    public static final int tvPVAllCount = 2131432229;

    public static final int tvPVAllTitle = 2131432230;

    public static final int tvPVBuildCount = 2131432231;

    public static final int tvPVBuildTitle = 2131432232;

    public static final int tvPVFaultCount = 2131432233;

    public static final int tvPVFaultTitle = 2131432234;

    public static final int tvPVIdData = 2131432235;

    public static final int tvPVIdTxt = 2131432236;

    public static final int tvPVNickName = 2131432237;

    public static final int tvPVRunCount = 2131432238;

    public static final int tvPVRunTitle = 2131432239;

    public static final int tvPVState = 2131432240;

    public static final int tvPressBg = 2131432241;

    public static final int tvReadAndAgree = 2131432242;

    public static final int tvRoom = 2131432243;

    public static final int tvSceneName = 2131432244;

    public static final int tvSearchCount = 2131432245;

    public static final int tvSendDevice = 2131432246;

    public static final int tvServiceAddress = 2131432247;

    public static final int tvShortcuts = 2131432248;

    public static final int tvSsid = 2131432249;

    public static final int tvStep1 = 2131432252;

    public static final int tvStep2 = 2131432253;

    public static final int tvSubTitle = 2131432254;

    public static final int tvSubmit = 2131432255;

    public static final int tvSwitch = 2131432264;

    public static final int tvSwitchOff = 2131432265;

    public static final int tvSymbol = 2131432266;

    public static final int tvTaskDeleteTip = 2131432269;

    public static final int tvTaskTime = 2131432270;

    public static final int tvTaskTip = 2131432271;

    public static final int tvTemperature = 2131432272;

    public static final int tvTime = 2131432273;

    public static final int tvTimeAppointment = 2131432274;

    public static final int tvTimeTask = 2131432275;

    public static final int tvTips = 2131432276;

    /**
     * One of several title-like constants (titleTV, title_tv, toolbar_title and title further
     * down), each with its own value. The shared wording in the names implies no shared id.
     */
    public static final int tvTitle = 2131432277;

    public static final int tvToBeExecuted = 2131432279;

    public static final int tvType = 2131432282;

    public static final int tvUploadCredential = 2131432283;

    public static final int tvVoice = 2131432285;

    public static final int tvVoiceTips = 2131432292;

    public static final int tvWidget = 2131432293;

    public static final int tvWidgetState = 2131432294;

    /**
     * Follows tvWidgetState at 2131432294 because '_' sorts after 'W'. The underscore-prefixed
     * names therefore close the tv run.
     */
    public static final int tv_PlayPause = 2131432299;

    /**
     * Highest literal value in the class, 2131432300. It is still 16051347 below Integer.MAX_VALUE
     * (2147483647), so every literal here is a positive int.
     */
    public static final int tv_Quit = 2131432300;
    /**
     * From here on the fields have no initializer, so they are not constant expressions. They
     * cannot serve as switch case labels or annotation element values. Their values are read from
     * this class at run time rather than copied into callers. The rising-value rule above does not
     * cover these fields.
     */
    public static final int single_layout;
    public static final int smart_vcn_card;
    public static final int space;
    public static final int speech_ic_study_step_4;
    public static final int speech_nav_host_container;
    public static final int speech_tabLayout;
    public static final int speech_viewPager2;
    public static final int split;
    public static final int switch_smart_vcn;
    /**
     * Different from tabLayout (2131431902) earlier in the class. Code that reads tabLayout gets a
     * value fixed when it was compiled, while code that reads this field gets whatever the class
     * holds at run time.
     */
    public static final int tab_layout;
    public static final int text_line;
    public static final int timbre_label;
    public static final int timbre_list;
    /**
     * Not a constant expression, unlike titleTV, title_tv and the other literal-valued title
     * fields. A switch that needs this id as a case label must compare with if statements instead.
     */
    public static final int title;
    public static final int title_bar;
    public static final int title_bg;
    /**
     * A separate field from titleLayout (2131432081), which is literal-valued and compile-time
     * constant. Only titleLayout can be used where Java requires a constant.
     */
    public static final int title_layout;
}
