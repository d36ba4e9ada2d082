package com.ralsadex.bmearphones;

public final class R {
  public static final class id {
    public static final int BOTTOM_END = 2131427329;

    public static final int BOTTOM_START = 2131427330;

    public static final int BaseQuickAdapter_databinding_support = 2131427331;

    public static final int BaseQuickAdapter_dragging_support = 2131427332;

    public static final int BaseQuickAdapter_swiping_support = 2131427333;

    public static final int BaseQuickAdapter_viewholder_support = 2131427334;

    public static final int FixedBehind = 2131427338;

    public static final int FixedFront = 2131427339;

    public static final int MatchLayout = 2131427344;

    public static final int NO_DEBUG = 2131427346;

    public static final int SHOW_ALL = 2131427349;

    public static final int SHOW_PATH = 2131427350;

    public static final int SHOW_PROGRESS = 2131427351;

    public static final int Scale = 2131427353;

    public static final int TOP_END = 2131427354;

    public static final int TOP_START = 2131427355;

    public static final int Translate = 2131427356;

    public static final int accelerate = 2131427359;

    public static final int accessibility_action_clickable_span = 2131427360;

    public static final int accessibility_custom_action_0 = 2131427362;

    public static final int accessibility_custom_action_1 = 2131427363;

    public static final int accessibility_custom_action_10 = 2131427364;

    public static final int accessibility_custom_action_11 = 2131427365;

    public static final int accessibility_custom_action_12 = 2131427366;

    public static final int accessibility_custom_action_13 = 2131427367;

    public static final int accessibility_custom_action_14 = 2131427368;

    public static final int accessibility_custom_action_15 = 2131427369;

    public static final int accessibility_custom_action_16 = 2131427370;

    public static final int accessibility_custom_action_17 = 2131427371;

    public static final int accessibility_custom_action_18 = 2131427372;

    public static final int accessibility_custom_action_19 = 2131427373;

    public static final int accessibility_custom_action_2 = 2131427374;

    public static final int accessibility_custom_action_20 = 2131427375;

    public static final int accessibility_custom_action_21 = 2131427376;

    public static final int accessibility_custom_action_22 = 2131427377;

    public static final int accessibility_custom_action_23 = 2131427378;

    public static final int accessibility_custom_action_24 = 2131427379;

    public static final int accessibility_custom_action_25 = 2131427380;

    public static final int accessibility_custom_action_26 = 2131427381;

    public static final int accessibility_custom_action_27 = 2131427382;

    public static final int accessibility_custom_action_28 = 2131427383;

    public static final int accessibility_custom_action_29 = 2131427384;

    public static final int accessibility_custom_action_3 = 2131427385;

    public static final int accessibility_custom_action_30 = 2131427386;

    public static final int accessibility_custom_action_31 = 2131427387;

    public static final int accessibility_custom_action_4 = 2131427388;

    public static final int accessibility_custom_action_5 = 2131427389;

    public static final int accessibility_custom_action_6 = 2131427390;

    public static final int accessibility_custom_action_7 = 2131427391;

    public static final int accessibility_custom_action_8 = 2131427392;

    public static final int accessibility_custom_action_9 = 2131427393;

    public static final int action0 = 2131427400;

    public static final int actionDown = 2131427402;

    public static final int actionDownUp = 2131427403;

    public static final int actionUp = 2131427406;

    public static final int action_bar = 2131427412;

    public static final int action_bar_activity_content = 2131427413;

    public static final int action_bar_container = 2131427414;

    public static final int action_bar_root = 2131427415;

    public static final int action_bar_spinner = 2131427416;

    public static final int action_bar_subtitle = 2131427417;

    public static final int action_bar_title = 2131427418;

    public static final int action_container = 2131427426;

    public static final int action_context_bar = 2131427427;

    public static final int action_divider = 2131427430;

    public static final int action_image = 2131427436;

    public static final int action_menu_divider = 2131427438;

    public static final int action_menu_presenter = 2131427439;

    public static final int action_mode_bar = 2131427440;

    public static final int action_mode_bar_stub = 2131427441;

    public static final int action_mode_close_button = 2131427442;

    public static final int action_text = 2131427445;

    public static final int actions = 2131427451;

    public static final int activity_chooser_view_content = 2131427453;

    public static final int add = 2131427456;

    public static final int album_banner = 2131427483;

    public static final int album_cover = 2131427484;

    public static final int album_media_count = 2131427486;

    public static final int album_name = 2131427487;

    public static final int alertTitle = 2131427488;

    public static final int aligned = 2131427489;

    public static final int allStates = 2131427491;

    public static final int androidx_window_activity_scope = 2131427497;

    public static final int animateToEnd = 2131427498;

    public static final int animateToStart = 2131427499;

    public static final int antiClockwise = 2131427501;

    public static final int anticipate = 2131427502;

    public static final int asConfigured = 2131427513;

    public static final int async = 2131427516;

    public static final int auto = 2131427520;

    public static final int autoComplete = 2131427521;

    public static final int autoCompleteToEnd = 2131427522;

    public static final int autoCompleteToStart = 2131427523;

    public static final int automatic = 2131427527;

    public static final int banner = 2131427533;

    public static final int base_http_error = 2131427547;

    public static final int baseline = 2131427548;

    public static final int bestChoice = 2131427551;

    public static final int bg_selected = 2131427559;

    public static final int block_bottom = 2131427572;

    public static final int block_left = 2131427573;

    public static final int block_right = 2131427574;

    public static final int block_top = 2131427575;

    public static final int blocking = 2131427576;

    public static final int blue = 2131427577;

    public static final int bottom = 2131427586;

    public static final int bottom_btn = 2131427591;

    public static final int bottom_section = 2131427603;

    public static final int bottom_toolbar = 2131427610;

    public static final int bounce = 2131427612;

    public static final int browser_actions_header_text = 2131427616;

    public static final int browser_actions_menu_item_icon = 2131427617;

    public static final int browser_actions_menu_item_text = 2131427618;

    public static final int browser_actions_menu_items = 2131427619;

    public static final int browser_actions_menu_view = 2131427620;

    public static final int btnCancel = 2131427648;

    public static final int btnSubmit = 2131427659;

    public static final int btn_album = 2131427664;

    public static final int btn_camera = 2131427668;

    public static final int btn_cancel = 2131427669;

    public static final int btn_confirm = 2131427680;

    public static final int btn_files = 2131427697;

    public static final int btn_layout = 2131427708;

    public static final int btn_left = 2131427709;

    public static final int btn_ok = 2131427717;

    public static final int btn_play = 2131427721;

    public static final int btn_right = 2131427736;

    public static final int btns_ll = 2131427762;

    public static final int button = 2131427767;

    public static final int buttonPanel = 2131427768;

    public static final int button_apply = 2131427769;

    public static final int button_back = 2131427770;

    public static final int button_preview = 2131427775;

    public static final int calendar_body_content = 2131427781;

    public static final int calendar_body_week = 2131427782;

    public static final int calendar_rv = 2131427786;

    public static final int calendar_week = 2131427788;

    public static final int callMeasure = 2131427789;

    public static final int cancel = 2131427793;

    public static final int cancel_action = 2131427794;

    public static final int cancel_button = 2131427797;

    public static final int card_pager_title = 2131427807;

    public static final int carryVelocity = 2131427815;

    public static final int cb_option = 2131427830;

    public static final int center = 2131427834;

    public static final int chain = 2131427863;

    public static final int chain2 = 2131427864;

    public static final int check_view = 2131427878;

    public static final int checkbox = 2131427879;

    public static final int checked = 2131427885;

    public static final int child_row_column1_1 = 2131427891;

    public static final int child_row_column2_1 = 2131427892;

    public static final int child_row_column3_1 = 2131427893;

    public static final int child_row_column4_1 = 2131427894;

    public static final int child_row_column4_2 = 2131427895;

    public static final int child_row_column5_1 = 2131427896;

    public static final int chip = 2131427898;

    public static final int chip1 = 2131427899;

    public static final int chip2 = 2131427900;

    public static final int chip3 = 2131427901;

    public static final int chip_group = 2131427903;

    public static final int chronometer = 2131427915;

    public static final int cl_content = 2131427977;

    public static final int cl_end_time = 2131427992;

    public static final int cl_service_more = 2131428071;

    public static final int cl_start_time = 2131428078;

    public static final int cl_total_time = 2131428094;

    public static final int clear_input = 2131428117;

    public static final int clear_text = 2131428119;

    public static final int clockwise = 2131428126;

    public static final int closest = 2131428128;

    public static final int colorHex = 2131428136;

    public static final int colorIndicator = 2131428137;

    public static final int colorPickerView = 2131428138;

    public static final int column = 2131428140;

    public static final int column_reverse = 2131428141;

    public static final int comm_iot_txt = 2131428142;

    public static final int comm_statusbarutil_fake_status_bar_view = 2131428143;

    public static final int comm_statusbarutil_translucent_view = 2131428144;

    public static final int comm_tv_content = 2131428145;

    public static final int comm_webview_title_bar_bean = 2131428147;

    public static final int confirm_button = 2131428176;

    public static final int confirm_tv = 2131428177;

    public static final int constraint = 2131428190;

    public static final int container = 2131428193;

    public static final int content = 2131428197;

    public static final int contentDivider = 2131428198;

    public static final int contentLayout = 2131428199;

    public static final int contentLayout_limit = 2131428200;

    public static final int contentPanel = 2131428201;

    public static final int content_container = 2131428206;

    public static final int content_layout = 2131428209;

    public static final int content_tv = 2131428216;

    public static final int continuousVelocity = 2131428219;

    public static final int controls_shadow = 2131428224;

    public static final int controls_wrapper = 2131428225;

    public static final int coordinator = 2131428226;

    public static final int cos = 2131428227;

    public static final int currentState = 2131428257;

    public static final int custom = 2131428259;

    public static final int customPanel = 2131428260;

    public static final int custom_view = 2131428270;

    public static final int cut = 2131428273;

    public static final int dataBinding = 2131428311;

    public static final int date_picker_actions = 2131428317;

    public static final int day = 2131428319;

    public static final int decelerate = 2131428321;

    public static final int decelerateAndComplete = 2131428322;

    public static final int decor_content_parent = 2131428323;

    public static final int default_activity_button = 2131428325;

    public static final int deltaRelative = 2131428332;

    public static final int descText = 2131428334;

    public static final int design_bottom_sheet = 2131428340;

    public static final int design_menu_item_action_area = 2131428341;

    public static final int design_menu_item_action_area_stub = 2131428342;

    public static final int design_menu_item_text = 2131428343;

    public static final int design_navigation_view = 2131428344;

    public static final int dialogBorderLayout = 2131428396;

    public static final int dialog_border_layout = 2131428398;

    public static final int dialog_button = 2131428399;

    public static final int dialog_modal_cancel = 2131428400;

    public static final int dialog_modal_ok = 2131428401;

    public static final int dialog_modal_title = 2131428402;

    public static final int divider = 2131428425;

    public static final int divider_left = 2131428437;

    public static final int divider_right = 2131428439;

    public static final int dragAnticlockwise = 2131428444;

    public static final int dragClockwise = 2131428445;

    public static final int dragDown = 2131428446;

    public static final int dragEnd = 2131428447;

    public static final int dragLeft = 2131428448;

    public static final int dragRight = 2131428449;

    public static final int dragStart = 2131428450;

    public static final int dragUp = 2131428451;

    public static final int dropdown_menu = 2131428452;

    public static final int easeIn = 2131428453;

    public static final int easeInOut = 2131428454;

    public static final int easeOut = 2131428455;

    public static final int east = 2131428456;

    public static final int edit = 2131428459;

    public static final int editText = 2131428460;

    public static final int edit_query = 2131428471;

    public static final int empty_view = 2131428485;

    public static final int empty_view_content = 2131428486;

    public static final int end = 2131428489;

    public static final int end_padder = 2131428491;

    public static final int et_comment = 2131428527;

    public static final int et_input = 2131428538;

    public static final int exampleImage = 2131428564;

    public static final int exampleText = 2131428565;

    public static final int expand_activities_button = 2131428620;

    public static final int expanded_menu = 2131428627;

    public static final int fade = 2131428631;

    public static final int fail_layout = 2131428632;

    public static final int fill = 2131428666;

    public static final int filled = 2131428669;

    public static final int fix_screen_view_tag_id = 2131428685;

    public static final int fixed = 2131428686;

    public static final int fl_area = 2131428696;

    public static final int fl_bar = 2131428699;

    public static final int fl_download_status_change = 2131428710;

    public static final int fl_header = 2131428720;

    public static final int fl_indicator = 2131428722;

    public static final int flex_end = 2131428749;

    public static final int flex_start = 2131428751;

    public static final int flip = 2131428753;

    public static final int floating = 2131428754;

    public static final int flutter_container;

    public static final int forever = 2131428761;

    public static final int fragment_container_view_tag = 2131428770;

    public static final int frost = 2131428784;

    public static final int gender = 2131428796;

    public static final int ghost_view = 2131428802;

    public static final int ghost_view_holder = 2131428803;

    public static final int gif = 2131428804;

    public static final int gl_bottom = 2131428805;

    public static final int gl_end = 2131428807;

    public static final int gl_start = 2131428808;

    public static final int gl_top = 2131428809;

    public static final int glide_custom_view_target_tag = 2131428810;

    public static final int gone = 2131428813;

    public static final int group_divider = 2131428826;

    public static final int guideline21 = 2131428870;

    public static final int hardware = 2131428876;

    public static final int head = 2131428877;

    public static final int hint = 2131428885;

    public static final int home = 2131428891;

    public static final int honorRequest = 2131428895;

    public static final int horizontal = 2131428896;

    public static final int horizontal_only = 2131428897;

    public static final int hour = 2131428899;

    public static final int icon = 2131428919;

    public static final int icon_group = 2131428920;

    public static final int icon_lottie = 2131428922;

    public static final int ignore = 2131428928;

    public static final int ignoreRequest = 2131428929;

    public static final int image = 2131428930;

    public static final int imageView2 = 2131428934;

    public static final int image_arrow = 2131428938;

    public static final int image_left = 2131428948;

    public static final int image_red_point = 2131428953;

    public static final int image_right = 2131428954;

    public static final int image_view = 2131428957;

    public static final int image_view_crop = 2131428958;

    public static final int image_view_logo = 2131428959;

    public static final int image_view_state_aspect_ratio = 2131428960;

    public static final int image_view_state_rotate = 2131428961;

    public static final int image_view_state_scale = 2131428962;

    public static final int img = 2131428964;

    public static final int img_background = 2131428981;

    public static final int img_error = 2131428992;

    public static final int immediateStop = 2131429016;

    public static final int include_content = 2131429056;

    public static final int include_horizontal_option = 2131429067;

    public static final int include_row_column1_1 = 2131429087;

    public static final int include_row_column1_2 = 2131429088;

    public static final int include_row_column2_1 = 2131429090;

    public static final int include_row_column2_2 = 2131429091;

    public static final int include_row_column3_1 = 2131429092;

    public static final int include_row_column3_2 = 2131429093;

    public static final int include_single_option = 2131429096;

    public static final int include_vertical_option = 2131429100;

    public static final int included = 2131429103;

    public static final int info = 2131429109;

    public static final int invisible = 2131429117;

    public static final int iot_decode_failed = 2131429130;

    public static final int iot_decode_successed = 2131429131;

    public static final int iot_decoded = 2131429132;

    public static final int iot_quit = 2131429227;

    public static final int iot_restart_preview = 2131429230;

    public static final int italic = 2131429304;

    public static final int item_bg = 2131429309;

    public static final int item_choice_content = 2131429316;

    public static final int item_choice_end_icon = 2131429317;

    public static final int item_choice_start_icon = 2131429318;

    public static final int item_divider = 2131429333;

    public static final int item_icon = 2131429337;

    public static final int item_text = 2131429351;

    public static final int item_touch_helper_previous_elevation = 2131429354;

    public static final int iv = 2131429357;

    public static final int iv_back = 2131429442;

    public static final int iv_big_image = 2131429453;

    public static final int iv_camera = 2131429466;

    public static final int iv_circle = 2131429482;

    public static final int iv_close = 2131429490;

    public static final int iv_head = 2131429584;

    public static final int iv_icon = 2131429596;

    public static final int iv_image = 2131429602;

    public static final int iv_left = 2131429614;

    public static final int iv_location = 2131429625;

    public static final int iv_logistic_latest = 2131429630;

    public static final int iv_next = 2131429649;

    public static final int iv_open = 2131429660;

    public static final int iv_phone = 2131429671;

    public static final int iv_photo = 2131429673;

    public static final int iv_picture = 2131429675;

    public static final int iv_refuse = 2131429709;

    public static final int iv_right_arrow = 2131429720;

    public static final int iv_service_more = 2131429750;

    public static final int iv_small_image = 2131429760;

    public static final int iv_title = 2131429805;

    public static final int jumpToEnd = 2131429848;

    public static final int jumpToStart = 2131429849;

    public static final int labeled = 2131429870;

    public static final int largeLabel = 2131429871;

    public static final int layout = 2131429896;

    public static final int layout_aspect_ratio = 2131429899;

    public static final int layout_content = 2131429907;

    public static final int layout_error = 2131429921;

    public static final int layout_loading = 2131429933;

    public static final int layout_point_image = 2131429939;

    public static final int layout_rotate_wheel = 2131429944;

    public static final int layout_scale_wheel = 2131429946;

    public static final int left = 2131429961;

    public static final int leftBtn = 2131429964;

    public static final int left_btn = 2131429971;

    public static final int left_img = 2131429972;

    public static final int left_img2 = 2131429973;

    public static final int left_ll = 2131429974;

    public static final int left_txt = 2131429977;

    public static final int line = 2131429999;

    public static final int line1 = 2131430000;

    public static final int line3 = 2131430002;

    public static final int linear = 2131430012;

    public static final int linear_inside = 2131430014;

    public static final int listMode = 2131430019;

    public static final int list_item = 2131430022;

    public static final int ll_bottom = 2131430069;

    public static final int ll_content = 2131430097;

    public static final int ll_data_title = 2131430104;

    public static final int ll_hot_city = 2131430135;

    public static final int ll_point = 2131430166;

    public static final int ll_title = 2131430198;

    public static final int ll_wheel_content = 2131430213;

    public static final int load_more_load_complete_view = 2131430221;

    public static final int load_more_load_end_view = 2131430222;

    public static final int load_more_load_fail_view = 2131430223;

    public static final int load_more_loading_view = 2131430224;

    public static final int loading_layout = 2131430229;

    public static final int loading_progress = 2131430230;

    public static final int loading_text = 2131430231;

    public static final int locale = 2131430240;

    public static final int lottie_layer_name = 2131430264;

    public static final int ltr = 2131430284;

    public static final int main = 2131430294;

    public static final int masked = 2131430310;

    public static final int match_constraint = 2131430312;

    public static final int match_parent = 2131430313;

    public static final int media_actions = 2131430314;

    public static final int media_thumbnail = 2131430315;

    public static final int menu_crop = 2131430323;

    public static final int menu_loader = 2131430325;

    public static final int message = 2131430328;

    public static final int message_tv = 2131430333;

    public static final int middle = 2131430335;

    public static final int min = 2131430337;

    public static final int mini = 2131430338;

    public static final int month = 2131430344;

    public static final int month_grid = 2131430346;

    public static final int month_navigation_bar = 2131430351;

    public static final int month_navigation_fragment_toggle = 2131430352;

    public static final int month_navigation_next = 2131430353;

    public static final int month_navigation_previous = 2131430354;

    public static final int month_title = 2131430355;

    public static final int motion_base = 2131430360;

    public static final int mtrl_calendar_day_selector_frame = 2131430378;

    public static final int mtrl_calendar_days_of_week = 2131430379;

    public static final int mtrl_calendar_frame = 2131430380;

    public static final int mtrl_calendar_main_pane = 2131430381;

    public static final int mtrl_calendar_months = 2131430382;

    public static final int mtrl_calendar_selection_frame = 2131430383;

    public static final int mtrl_calendar_text_input_frame = 2131430384;

    public static final int mtrl_calendar_year_selector_frame = 2131430385;

    public static final int mtrl_card_checked_layer_id = 2131430386;

    public static final int mtrl_child_content_container = 2131430387;

    public static final int mtrl_internal_children_alpha_tag = 2131430388;

    public static final int mtrl_motion_snapshot_view = 2131430389;

    public static final int mtrl_picker_fullscreen = 2131430390;

    public static final int mtrl_picker_header = 2131430391;

    public static final int mtrl_picker_header_selection_text = 2131430392;

    public static final int mtrl_picker_header_title_and_selection = 2131430393;

    public static final int mtrl_picker_header_toggle = 2131430394;

    public static final int mtrl_picker_text_input_date = 2131430395;

    public static final int mtrl_picker_text_input_range_end = 2131430396;

    public static final int mtrl_picker_text_input_range_start = 2131430397;

    public static final int mtrl_picker_title_text = 2131430398;

    public static final int multiply = 2131430403;

    public static final int nav_controller_view_tag = 2131430427;

    public static final int nav_host_fragment_container = 2131430434;

    public static final int navigation_header_container = 2131430438;

    public static final int neverCompleteToEnd = 2131430483;

    public static final int neverCompleteToStart = 2131430484;

    public static final int noState = 2131430486;

    public static final int none = 2131430502;

    public static final int normal = 2131430503;

    public static final int north = 2131430505;

    public static final int notification_background = 2131430509;

    public static final int notification_main_column = 2131430510;

    public static final int notification_main_column_container = 2131430511;

    public static final int nowrap = 2131430514;

    public static final int off = 2131430527;

    public static final int ok = 2131430533;

    public static final int on = 2131430535;

    public static final int onAttachStateChangeListener = 2131430536;

    public static final int onDateChanged = 2131430537;

    public static final int one_btn = 2131430541;

    public static final int options1 = 2131430547;

    public static final int options2 = 2131430548;

    public static final int options3 = 2131430549;

    public static final int optionspicker = 2131430550;

    public static final int original = 2131430551;

    public static final int originalLayout = 2131430552;

    public static final int outline = 2131430556;

    public static final int outmost_container = 2131430557;

    public static final int overshoot = 2131430558;

    public static final int pBar = 2131430559;

    public static final int packed = 2131430560;

    public static final int pager = 2131430562;

    public static final int parallax = 2131430563;

    public static final int parent = 2131430564;

    public static final int parentPanel = 2131430565;

    public static final int parentRelative = 2131430566;

    public static final int parent_matrix = 2131430568;

    public static final int password_toggle = 2131430571;

    public static final int path = 2131430573;

    public static final int pathRelative = 2131430574;

    public static final int percent = 2131430586;

    public static final int pin = 2131430604;

    public static final int pop_item_image = 2131430650;

    public static final int pop_item_text = 2131430651;

    public static final int pop_recycler = 2131430653;

    public static final int position = 2131430656;

    public static final int postLayout = 2131430657;

    public static final int pressed = 2131430664;

    public static final int progress = 2131430672;

    public static final int progressBar = 2131430673;

    public static final int progress_circular = 2131430676;

    public static final int progress_horizontal = 2131430677;

    public static final int progress_overlay = 2131430679;

    public static final int radio = 2131430838;

    public static final int radio_group = 2131430839;

    public static final int rectangles = 2131430866;

    public static final int recyclerview = 2131430872;

    public static final int red = 2131430878;

    public static final int red_point = 2131430880;

    public static final int restart = 2131430900;

    public static final int reverse = 2131430904;

    public static final int reverseSawtooth = 2131430905;

    public static final int right = 2131430914;

    public static final int rightBtn = 2131430917;

    public static final int right_btn = 2131430924;

    public static final int right_icon = 2131430925;

    public static final int right_img = 2131430926;

    public static final int right_img2 = 2131430927;

    public static final int right_img3 = 2131430928;

    public static final int right_ll = 2131430929;

    public static final int right_side = 2131430931;

    public static final int right_txt = 2131430933;

    public static final int right_txt2 = 2131430934;

    public static final int ripple = 2131430935;

    public static final int rlRoot = 2131430941;

    public static final int rl_album = 2131430949;

    public static final int rl_light = 2131430977;

    public static final int rl_root = 2131430988;

    public static final int rl_title_bar = 2131430993;

    public static final int root = 2131431017;

    public static final int root_view = 2131431026;

    public static final int rotate_scroll_wheel = 2131431027;

    public static final int rounded = 2131431030;

    public static final int row = 2131431032;

    public static final int row_index_key = 2131431033;

    public static final int row_reverse = 2131431034;

    public static final int rtl = 2131431037;

    public static final int rv_container = 2131431068;

    public static final int rv_hot_city = 2131431090;

    public static final int rv_indicator = 2131431097;

    public static final int rv_topbar = 2131431150;

    public static final int save_non_transition_alpha = 2131431163;

    public static final int save_overlay_view = 2131431164;

    public static final int sawtooth = 2131431165;

    public static final int scale = 2131431186;

    public static final int scale_scroll_wheel = 2131431187;

    public static final int scan_container = 2131431188;

    public static final int scan_line = 2131431189;

    public static final int scan_surface = 2131431191;

    public static final int screen = 2131431224;

    public static final int scrollIndicatorDown = 2131431229;

    public static final int scrollIndicatorUp = 2131431230;

    public static final int scrollView = 2131431232;

    public static final int scrollable = 2131431237;

    public static final int search_badge = 2131431245;

    public static final int search_bar = 2131431246;

    public static final int search_button = 2131431247;

    public static final int search_close_btn = 2131431248;

    public static final int search_edit_frame = 2131431249;

    public static final int search_go_btn = 2131431250;

    public static final int search_mag_icon = 2131431251;

    public static final int search_plate = 2131431253;

    public static final int search_src_text = 2131431257;

    public static final int search_voice_btn = 2131431261;

    public static final int second = 2131431262;

    public static final int select_dialog_listview = 2131431271;

    public static final int select_view = 2131431274;

    public static final int selected = 2131431276;

    public static final int selected_album = 2131431278;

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

    public static final int sensorsdata_analytics_loading_image1 = 2131431309;

    public static final int sensorsdata_analytics_loading_image2 = 2131431310;

    public static final int sensorsdata_analytics_loading_image3 = 2131431311;

    public static final int sensorsdata_analytics_loading_image4 = 2131431312;

    public static final int shadow_view = 2131431339;

    public static final int sharedValueSet = 2131431347;

    public static final int sharedValueUnset = 2131431348;

    public static final int shortcut = 2131431353;

    public static final int sin = 2131431371;

    public static final int size = 2131431377;

    public static final int skipped = 2131431380;

    public static final int slide = 2131431382;

    public static final int smallLabel = 2131431385;

    public static final int snackbar_action = 2131431393;

    public static final int snackbar_text = 2131431394;

    public static final int software = 2131431785;

    public static final int sort_layout = 2131431789;

    public static final int south = 2131431791;

    public static final int space = 2131431792;

    public static final int space_around = 2131431793;

    public static final int space_between = 2131431794;

    public static final int space_content = 2131431796;

    public static final int space_evenly = 2131431797;

    public static final int spacer = 2131431800;

    public static final int special_effects_controller_view_tag = 2131431801;

    public static final int spline = 2131431811;

    public static final int split_action_bar = 2131431813;

    public static final int spread = 2131431816;

    public static final int spread_inside = 2131431817;

    public static final int spring = 2131431818;

    public static final int square = 2131431819;

    public static final int src_atop = 2131431820;

    public static final int src_in = 2131431821;

    public static final int src_over = 2131431822;

    public static final int srl_classics_arrow = 2131431824;

    public static final int srl_classics_center = 2131431825;

    public static final int srl_classics_progress = 2131431826;

    public static final int srl_classics_title = 2131431827;

    public static final int srl_classics_update = 2131431828;

    public static final int srl_tag = 2131431831;

    public static final int standard = 2131431843;

    public static final int start = 2131431844;

    public static final int startHorizontal = 2131431845;

    public static final int startVertical = 2131431847;

    public static final int state_aspect_ratio = 2131431849;

    public static final int state_rotate = 2131431854;

    public static final int state_scale = 2131431855;

    public static final int staticLayout = 2131431857;

    public static final int staticPostLayout = 2131431858;

    public static final int status_bar_latest_event_content = 2131431860;

    public static final int stop = 2131431866;

    public static final int stretch = 2131431867;

    public static final int submenuarrow = 2131431869;

    public static final int submit_area = 2131431870;

    public static final int subtitle = 2131431874;

    public static final int surface_view = 2131431879;

    public static final int tabMode = 2131431903;

    public static final int tab_fixed = 2131431912;

    public static final int tab_layout = 2131431915;

    public static final int tab_view_pager = 2131431928;

    public static final int tag_accessibility_actions = 2131431934;

    public static final int tag_accessibility_clickable_spans = 2131431935;

    public static final int tag_accessibility_heading = 2131431936;

    public static final int tag_accessibility_pane_title = 2131431937;

    public static final int tag_on_apply_window_listener = 2131431943;

    public static final int tag_on_receive_content_listener = 2131431944;

    public static final int tag_on_receive_content_mime_types = 2131431945;

    public static final int tag_screen_reader_focusable = 2131431950;

    public static final int tag_state_description = 2131431952;

    public static final int tag_transition_group = 2131431955;

    public static final int tag_unhandled_key_event_manager = 2131431957;

    public static final int tag_unhandled_key_listeners = 2131431958;

    public static final int tag_window_insets_animation_callback = 2131431959;

    public static final int test_checkbox_android_button_tint = 2131431981;

    public static final int test_checkbox_app_button_tint = 2131431982;

    public static final int test_radiobutton_android_button_tint = 2131431983;

    public static final int test_radiobutton_app_button_tint = 2131431984;

    public static final int text = 2131431986;

    public static final int text2 = 2131431987;

    public static final int textSpacerNoButtons = 2131431989;

    public static final int textSpacerNoTitle = 2131431990;

    public static final int textView = 2131431992;

    public static final int textView2 = 2131431993;

    public static final int textWatcher = 2131431994;

    public static final int text_content = 2131432001;

    public static final int text_input_end_icon = 2131432010;

    public static final int text_input_start_icon = 2131432011;

    public static final int text_view_crop = 2131432043;

    public static final int text_view_rotate = 2131432045;

    public static final int text_view_scale = 2131432046;

    public static final int textinput_counter = 2131432047;

    public static final int textinput_error = 2131432048;

    public static final int textinput_helper_text = 2131432049;

    public static final int textinput_placeholder = 2131432050;

    public static final int textinput_prefix_text = 2131432051;

    public static final int textinput_suffix_text = 2131432052;

    public static final int texture_view = 2131432054;

    public static final int time = 2131432066;

    public static final int timepicker = 2131432071;

    public static final int title = 2131432078;

    public static final int titleDivider = 2131432079;

    public static final int titleDividerNoCustom = 2131432080;

    public static final int title_template = 2131432091;

    public static final int title_tv = 2131432092;

    public static final int toolbar = 2131432101;

    public static final int toolbar_rl = 2131432106;

    public static final int toolbar_root = 2131432107;

    public static final int toolbar_title = 2131432108;

    public static final int top = 2131432109;

    public static final int topPanel = 2131432110;

    public static final int top_bar_frame = 2131432114;

    public static final int top_btn = 2131432116;

    public static final int top_parent = 2131432122;

    public static final int top_toolbar = 2131432129;

    public static final int touch_outside = 2131432131;

    public static final int transition_current_scene = 2131432135;

    public static final int transition_layout_save = 2131432136;

    public static final int transition_position = 2131432137;

    public static final int transition_scene_layoutid_cache = 2131432138;

    public static final int transition_transform = 2131432139;

    public static final int triangle = 2131432142;

    public static final int trim_range_view = 2131432143;

    public static final int tsv_bottom = 2131432145;

    public static final int tv = 2131432151;

    public static final int tv1 = 2131432153;

    public static final int tv2 = 2131432155;

    public static final int tvTitle = 2131432277;

    public static final int tv_address = 2131432326;

    public static final int tv_auxiliary_msg = 2131432380;

    public static final int tv_back = 2131432381;

    public static final int tv_bottom = 2131432391;

    public static final int tv_button = 2131432404;

    public static final int tv_camera = 2131432412;

    public static final int tv_cancel = 2131432414;

    public static final int tv_capture_cancel = 2131432419;

    public static final int tv_capture_photo = 2131432420;

    public static final int tv_capture_video = 2131432421;

    public static final int tv_character = 2131432432;

    public static final int tv_check_all = 2131432438;

    public static final int tv_city = 2131432454;

    public static final int tv_citys = 2131432455;

    public static final int tv_close = 2131432460;

    public static final int tv_complete = 2131432490;

    public static final int tv_confirm = 2131432504;

    public static final int tv_contact = 2131432510;

    public static final int tv_content = 2131432512;

    public static final int tv_content1 = 2131432513;

    public static final int tv_content2 = 2131432514;

    public static final int tv_content_layout = 2131432516;

    public static final int tv_current_location_tip = 2131432549;

    public static final int tv_delete = 2131432589;

    public static final int tv_desc = 2131432593;

    public static final int tv_download_status_change = 2131432645;

    public static final int tv_end_time = 2131432658;

    public static final int tv_key = 2131432833;

    public static final int tv_left = 2131432837;

    public static final int tv_light = 2131432850;

    public static final int tv_logistic_desc = 2131432878;

    public static final int tv_logistic_time = 2131432879;

    public static final int tv_look = 2131432886;

    public static final int tv_money = 2131432923;

    public static final int tv_msg = 2131432930;

    public static final int tv_name = 2131432938;

    public static final int tv_new_location = 2131432943;

    public static final int tv_notes = 2131432969;

    public static final int tv_open = 2131432989;

    public static final int tv_option_content = 2131432995;

    public static final int tv_phone = 2131433031;

    public static final int tv_photo = 2131433034;

    public static final int tv_point = 2131433046;

    public static final int tv_progress = 2131433075;

    public static final int tv_prompt = 2131433076;

    public static final int tv_province = 2131433078;

    public static final int tv_refresh = 2131433105;

    public static final int tv_refuse = 2131433106;

    public static final int tv_regions = 2131433107;

    public static final int tv_right = 2131433138;

    public static final int tv_round_image = 2131433148;

    public static final int tv_select_capture_title = 2131433185;

    public static final int tv_selected_duration = 2131433187;

    public static final int tv_selected_num = 2131433188;

    public static final int tv_send = 2131433189;

    public static final int tv_show = 2131433214;

    public static final int tv_small_title = 2131433222;

    public static final int tv_start_time = 2131433254;

    public static final int tv_streets = 2131433269;

    public static final int tv_sub_title = 2131433277;

    public static final int tv_sure = 2131433295;

    public static final int tv_symbol = 2131433297;

    public static final int tv_text = 2131433317;

    public static final int tv_time = 2131433326;

    public static final int tv_tip_char = 2131433343;

    public static final int tv_tips = 2131433356;

    public static final int tv_title = 2131433358;

    public static final int tv_top = 2131433370;

    public static final int tv_total = 2131433373;

    public static final int tv_total_duration = 2131433375;

    public static final int tv_value = 2131433432;

    public static final int tv_y_m = 2131433487;

    public static final int txtAlarm = 2131433500;

    public static final int txtTip = 2131433519;

    public static final int txt_content = 2131433524;

    public static final int ucrop = 2131433566;

    public static final int ucrop_frame = 2131433567;

    public static final int ucrop_photobox = 2131433568;

    public static final int unchecked = 2131433570;

    public static final int uniform = 2131433571;

    public static final int unlabeled = 2131433574;

    public static final int up = 2131433575;

    public static final int vertical = 2131433711;

    public static final int vertical_only = 2131433712;

    public static final int video_duration = 2131433723;

    public static final int video_play_button = 2131433728;

    public static final int view4 = 2131433754;

    public static final int viewStubButton = 2131433787;

    public static final int viewStubContent = 2131433788;

    public static final int view_dot = 2131433811;

    public static final int view_fix_line_1 = 2131433815;

    public static final int view_fix_line_2 = 2131433816;

    public static final int view_indicator_bottom = 2131433821;

    public static final int view_indicator_top = 2131433822;

    public static final int view_line = 2131433824;

    public static final int view_line1 = 2131433825;

    public static final int view_line2 = 2131433826;

    public static final int view_logistic_line = 2131433829;

    public static final int view_max_height = 2131433832;

    public static final int view_offset_helper = 2131433838;

    public static final int view_overlay = 2131433839;

    public static final int view_stub_button = 2131433851;

    public static final int view_stub_content = 2131433855;

    public static final int view_transition = 2131433867;

    public static final int view_tree_lifecycle_owner = 2131433869;

    public static final int view_tree_saved_state_registry_owner = 2131433870;

    public static final int view_tree_view_model_store_owner = 2131433871;

    public static final int visible = 2131433893;

    public static final int visible_removing_fragment_view_tag = 2131433894;

    public static final int vs_current_location = 2131433912;

    public static final int west = 2131433954;

    public static final int wheel_view = 2131433960;

    public static final int withinBounds = 2131433979;

    public static final int wrap = 2131434001;

    public static final int wrap_content = 2131434002;

    public static final int wrap_content_constrained = 2131434003;

    public static final int wrap_reverse = 2131434004;

    public static final int wrapper_controls = 2131434005;

    public static final int wrapper_reset_rotate = 2131434006;

    public static final int wrapper_rotate_by_angle = 2131434007;

    public static final int wrapper_states = 2131434008;

    public static final int x_left = 2131434010;

    public static final int x_right = 2131434011;

    public static final int year = 2131434033;

    public static final int zero_corner_chip = 2131434042;

    static {
      flutter_container = 2131428755;
    }

    private id() {}
  }
}
