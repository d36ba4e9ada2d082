/*
 * Holds the integer view ids that layouts and Java code use to find views, tag them or name
 * states, for example findViewById(R$id.tv_title). Every field is a public static final int marked
 * @IdRes, which lets Android lint flag calls that pass some other kind of int as a view id. Most
 * fields get their value where they are declared, so they are compile-time constants. The rest are
 * blank finals that get their values in the static block at the end. The class is final and its
 * only constructor is private, so nothing creates or extends it and all access goes through the
 * static fields.
 */
package com.ralsadex.bmpvaftersale;

import androidx.annotation.IdRes;

public final class R$id {
  /**
   * The value is given in the declaration with a constant expression, so BOTTOM_END is a constant
   * variable. Classes compiled against it get 2131427329 copied into their own code. Changing the
   * number here has no effect on them until they are compiled again. Constants like this may also
   * be used as switch case labels and annotation arguments, which the blank fields declared
   * further down may not.
   */
  @IdRes
  public static final int BOTTOM_END = 2131427329;

  @IdRes
  public static final int BOTTOM_START = 2131427330;

  /**
   * Names that mix a capitalized prefix with underscores are used exactly as written. Java matches
   * field names case-sensitively, so a reference spelled baseQuickAdapter_databinding_support
   * would not compile. The four fields with this prefix hold the consecutive values 2131427331
   * through 2131427334.
   */
  @IdRes
  public static final int BaseQuickAdapter_databinding_support = 2131427331;

  @IdRes
  public static final int BaseQuickAdapter_dragging_support = 2131427332;

  @IdRes
  public static final int BaseQuickAdapter_swiping_support = 2131427333;

  @IdRes
  public static final int BaseQuickAdapter_viewholder_support = 2131427334;

  /**
   * The values have gaps: FixedBehind is 2131427338 while the field before it holds 2131427334, so
   * no field here has 2131427335 to 2131427337. Never derive one id from another by adding or
   * subtracting. Crossing a gap silently gives a number that no field in this class holds.
   */
  @IdRes
  public static final int FixedBehind = 2131427338;

  @IdRes
  public static final int FixedFront = 2131427339;

  @IdRes
  public static final int MatchLayout = 2131427344;

  @IdRes
  public static final int NO_DEBUG = 2131427346;

  @IdRes
  public static final int SHOW_ALL = 2131427349;

  @IdRes
  public static final int SHOW_PATH = 2131427350;

  @IdRes
  public static final int SHOW_PROGRESS = 2131427351;

  /**
   * Scale (2131427353) and the lowercase scale further down (2131431186) are separate fields with
   * different values, told apart only by the case of the first letter. Choosing the wrong one
   * makes findViewById search for a different id, and it returns null when no view carries that
   * id.
   */
  @IdRes
  public static final int Scale = 2131427353;

  @IdRes
  public static final int TOP_END = 2131427354;

  @IdRes
  public static final int TOP_START = 2131427355;

  @IdRes
  public static final int Translate = 2131427356;

  @IdRes
  public static final int accelerate = 2131427359;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131427360;

  /**
   * The accessibility_custom_action_N fields are declared in string order, not numeric order: _0,
   * _1, then _10 through _19, then _2, _20 and so on. Their values rise in that declared order, so
   * _2 is 2131427374 while _10 is 2131427364. Code that walks these by index must look up each
   * name rather than add N to the value of _0.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131427362;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131427363;

  @IdRes
  public static final int accessibility_custom_action_10 = 2131427364;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131427365;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131427366;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131427367;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131427368;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131427369;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131427370;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131427371;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131427372;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131427373;

  @IdRes
  public static final int accessibility_custom_action_2 = 2131427374;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131427375;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131427376;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131427377;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131427378;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131427379;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131427380;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131427381;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131427382;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131427383;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131427384;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131427385;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131427386;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131427387;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131427388;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131427389;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131427390;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131427391;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131427392;

  /**
   * With _9 at 2131427393, the run of 32 fields, _0 through _31, ends. Those values fill
   * 2131427362 to 2131427393 with no gap, since 2131427393 minus 2131427362 plus one is 32. An
   * index outside 0 to 31 has no field here.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 2131427393;

  @IdRes
  public static final int action0 = 2131427400;

  /**
   * actionDown (2131427402), actionDownUp (2131427403) and actionUp (2131427406) are three
   * distinct ids despite their overlapping names. actionDownUp is not a combination of the other
   * two; it is simply its own number.
   */
  @IdRes
  public static final int actionDown = 2131427402;

  @IdRes
  public static final int actionDownUp = 2131427403;

  @IdRes
  public static final int actionUp = 2131427406;

  /**
   * The action_bar fields run in a tight block from 2131427412 to 2131427418, one apart from each
   * other. Being neighbours by value means nothing about the views they name: each is looked up on
   * its own.
   */
  @IdRes
  public static final int action_bar = 2131427412;

  @IdRes
  public static final int action_bar_activity_content = 2131427413;

  @IdRes
  public static final int action_bar_container = 2131427414;

  @IdRes
  public static final int action_bar_root = 2131427415;

  @IdRes
  public static final int action_bar_spinner = 2131427416;

  @IdRes
  public static final int action_bar_subtitle = 2131427417;

  @IdRes
  public static final int action_bar_title = 2131427418;

  @IdRes
  public static final int action_container = 2131427426;

  @IdRes
  public static final int action_context_bar = 2131427427;

  @IdRes
  public static final int action_divider = 2131427430;

  @IdRes
  public static final int action_image = 2131427436;

  @IdRes
  public static final int action_menu_divider = 2131427438;

  @IdRes
  public static final int action_menu_presenter = 2131427439;

  @IdRes
  public static final int action_mode_bar = 2131427440;

  @IdRes
  public static final int action_mode_bar_stub = 2131427441;

  @IdRes
  public static final int action_mode_close_button = 2131427442;

  @IdRes
  public static final int action_text = 2131427445;

  @IdRes
  public static final int actions = 2131427451;

  @IdRes
  public static final int activity_chooser_view_content = 2131427453;

  @IdRes
  public static final int add = 2131427456;

  @IdRes
  public static final int album_banner = 2131427483;

  @IdRes
  public static final int album_cover = 2131427484;

  @IdRes
  public static final int album_media_count = 2131427486;

  @IdRes
  public static final int album_name = 2131427487;

  @IdRes
  public static final int alertTitle = 2131427488;

  @IdRes
  public static final int aligned = 2131427489;

  @IdRes
  public static final int allStates = 2131427491;

  @IdRes
  public static final int always = 2131427496;

  @IdRes
  public static final int androidx_window_activity_scope = 2131427497;

  @IdRes
  public static final int animateToEnd = 2131427498;

  @IdRes
  public static final int animateToStart = 2131427499;

  @IdRes
  public static final int antiClockwise = 2131427501;

  @IdRes
  public static final int anticipate = 2131427502;

  @IdRes
  public static final int asConfigured = 2131427513;

  /**
   * It is declared without a value, so it is a blank final and not a constant variable; the static
   * block below assigns 2131427514. Reading it from another class makes this class initialize at
   * run time instead of having the number copied in. For the same reason it cannot be a switch
   * case label or an annotation argument.
   */
  @IdRes
  public static final int aspv_progress;

  @IdRes
  public static final int async = 2131427516;

  @IdRes
  public static final int auto = 2131427520;

  @IdRes
  public static final int autoComplete = 2131427521;

  @IdRes
  public static final int autoCompleteToEnd = 2131427522;

  @IdRes
  public static final int autoCompleteToStart = 2131427523;

  @IdRes
  public static final int automatic = 2131427527;

  @IdRes
  public static final int back = 2131427529;

  @IdRes
  public static final int banner = 2131427533;

  @IdRes
  public static final int base_http_error = 2131427547;

  @IdRes
  public static final int baseline = 2131427548;

  @IdRes
  public static final int bestChoice = 2131427551;

  @IdRes
  public static final int bg_selected = 2131427559;

  @IdRes
  public static final int block_bottom = 2131427572;

  @IdRes
  public static final int block_left = 2131427573;

  @IdRes
  public static final int block_right = 2131427574;

  @IdRes
  public static final int block_top = 2131427575;

  @IdRes
  public static final int blocking = 2131427576;

  @IdRes
  public static final int blue = 2131427577;

  @IdRes
  public static final int bottom = 2131427586;

  @IdRes
  public static final int bottomLine = 2131427587;

  /**
   * bottom_line (blank, set to 2131427599 below) and bottomLine (2131427587, given inline) are
   * different ids whose names differ only in spelling style. A view given one of them in a layout
   * can be found only through that exact field.
   */
  @IdRes
  public static final int bottom_line;

  /**
   * These four blank fields sit between bottom_line and bottom_btn, yet their values, 2131427674
   * to 2131427749, are larger than bottom_btn's 2131427591. The order of declarations in this
   * class affects neither values nor lookups, so fields can be moved around without changing
   * behaviour.
   */
  @IdRes
  public static final int btn_check_logistic;

  @IdRes
  public static final int btn_fill_logistic;

  @IdRes
  public static final int btn_modify_logistic;

  /**
   * btn_submit (2131427749, set below) and btnSubmit (2131427659, inline) are distinct. btnSubmit
   * can be a case label in a switch over clicked view ids; btn_submit needs an if comparison
   * because it is not a constant.
   */
  @IdRes
  public static final int btn_submit;

  /**
   * bottom_btn is a plain constant even though the blank fields just above it are not. Whether a
   * field is a constant depends only on whether its declaration carries the value, not on where it
   * sits in the class.
   */
  @IdRes
  public static final int bottom_btn = 2131427591;

  @IdRes
  public static final int bottom_section = 2131427603;

  @IdRes
  public static final int bottom_seek_progress = 2131427604;

  @IdRes
  public static final int bottom_toolbar = 2131427610;

  @IdRes
  public static final int bounce = 2131427612;

  @IdRes
  public static final int browser_actions_header_text = 2131427616;

  @IdRes
  public static final int browser_actions_menu_item_icon = 2131427617;

  @IdRes
  public static final int browser_actions_menu_item_text = 2131427618;

  @IdRes
  public static final int browser_actions_menu_items = 2131427619;

  @IdRes
  public static final int browser_actions_menu_view = 2131427620;

  /**
   * btnCancel (2131427648), btn_cancel (2131427669) and cancel (2131427793) are three distinct
   * ids. The same holds for btnOk and btn_ok (2131427654 and 2131427717). Each is a separate
   * lookup key, so a view registered under one is not found under the others.
   */
  @IdRes
  public static final int btnCancel = 2131427648;

  @IdRes
  public static final int btnCheck = 2131427651;

  @IdRes
  public static final int btnOk = 2131427654;

  @IdRes
  public static final int btnSubmit = 2131427659;

  @IdRes
  public static final int btn_album = 2131427664;

  @IdRes
  public static final int btn_camera = 2131427668;

  @IdRes
  public static final int btn_cancel = 2131427669;

  @IdRes
  public static final int btn_commit = 2131427677;

  @IdRes
  public static final int btn_confirm = 2131427680;

  @IdRes
  public static final int btn_files = 2131427697;

  @IdRes
  public static final int btn_layout = 2131427708;

  @IdRes
  public static final int btn_left = 2131427709;

  @IdRes
  public static final int btn_ok = 2131427717;

  @IdRes
  public static final int btn_play = 2131427721;

  @IdRes
  public static final int btn_retry = 2131427735;

  @IdRes
  public static final int btn_right = 2131427736;

  @IdRes
  public static final int btns_ll = 2131427762;

  @IdRes
  public static final int button = 2131427767;

  @IdRes
  public static final int buttonPanel = 2131427768;

  @IdRes
  public static final int button_apply = 2131427769;

  @IdRes
  public static final int button_back = 2131427770;

  @IdRes
  public static final int button_preview = 2131427775;

  @IdRes
  public static final int calendar_body_content = 2131427781;

  @IdRes
  public static final int calendar_body_week = 2131427782;

  @IdRes
  public static final int calendar_rv = 2131427786;

  @IdRes
  public static final int calendar_week = 2131427788;

  @IdRes
  public static final int callMeasure = 2131427789;

  @IdRes
  public static final int cameraPreview = 2131427791;

  @IdRes
  public static final int cameraView = 2131427792;

  @IdRes
  public static final int cancel = 2131427793;

  @IdRes
  public static final int cancel_action = 2131427794;

  @IdRes
  public static final int cancel_button = 2131427797;

  @IdRes
  public static final int capture_layout = 2131427802;

  @IdRes
  public static final int card_pager_title = 2131427807;

  @IdRes
  public static final int carryVelocity = 2131427815;

  @IdRes
  public static final int cb_option = 2131427830;

  @IdRes
  public static final int cb_original = 2131427831;

  /**
   * center (2131427834), centerCrop (2131427837) and centerInside (2131427838) are just three int
   * fields. Their names read like setting values, but to this class they are view ids like any
   * other.
   */
  @IdRes
  public static final int center = 2131427834;

  @IdRes
  public static final int centerCrop = 2131427837;

  @IdRes
  public static final int centerInside = 2131427838;

  @IdRes
  public static final int chain = 2131427863;

  @IdRes
  public static final int chain2 = 2131427864;

  @IdRes
  public static final int check = 2131427875;

  @IdRes
  public static final int check_view = 2131427878;

  @IdRes
  public static final int checkbox = 2131427879;

  @IdRes
  public static final int checked = 2131427885;

  /**
   * The child_row_column and include_row_column fields follow a column and row numbering in their
   * names. Some combinations exist only for one prefix: child_row_column4_2 exists, but there is
   * no include_row_column4_2. Code that builds these names from numbers must check that the field
   * exists.
   */
  @IdRes
  public static final int child_row_column1_1 = 2131427891;

  @IdRes
  public static final int child_row_column2_1 = 2131427892;

  @IdRes
  public static final int child_row_column3_1 = 2131427893;

  @IdRes
  public static final int child_row_column4_1 = 2131427894;

  @IdRes
  public static final int child_row_column4_2 = 2131427895;

  @IdRes
  public static final int child_row_column5_1 = 2131427896;

  @IdRes
  public static final int chip = 2131427898;

  @IdRes
  public static final int chip1 = 2131427899;

  @IdRes
  public static final int chip2 = 2131427900;

  @IdRes
  public static final int chip3 = 2131427901;

  @IdRes
  public static final int chip_group = 2131427903;

  @IdRes
  public static final int chronometer = 2131427915;

  /**
   * A blank final such as cl_apply must be assigned exactly once in the static block. Deleting its
   * assignment, or adding a second one, is a compile error, so the declaration and its assignment
   * must be edited together. Here the value is 2131427959.
   */
  @IdRes
  public static final int cl_apply;

  @IdRes
  public static final int cl_content = 2131427977;

  @IdRes
  public static final int cl_end_time = 2131427992;

  /**
   * The number for this blank field appears only in the static block, so the declaration alone
   * does not show it. Its value, 2131428063, lies between cl_end_time (2131427992) and
   * cl_service_more (2131428071).
   */
  @IdRes
  public static final int cl_return_point;

  @IdRes
  public static final int cl_service_more = 2131428071;

  @IdRes
  public static final int cl_start_time = 2131428078;

  @IdRes
  public static final int cl_total_time = 2131428094;

  /**
   * cl_upload_cert gets 2131428100 below. The first read of any blank field in this class runs the
   * whole static block once; after that, reads return the assigned values without running it
   * again.
   */
  @IdRes
  public static final int cl_upload_cert;

  @IdRes
  public static final int clear_input = 2131428117;

  @IdRes
  public static final int clear_text = 2131428119;

  @IdRes
  public static final int clockwise = 2131428126;

  @IdRes
  public static final int closest = 2131428128;

  @IdRes
  public static final int colorHex = 2131428136;

  @IdRes
  public static final int colorIndicator = 2131428137;

  @IdRes
  public static final int colorPickerView = 2131428138;

  @IdRes
  public static final int column = 2131428140;

  @IdRes
  public static final int column_reverse = 2131428141;

  /**
   * Names like comm_statusbarutil_fake_status_bar_view are used exactly as written, however long.
   * Renaming a field here breaks every reference to it at compile time, which shows where a rename
   * must follow.
   */
  @IdRes
  public static final int comm_iot_txt = 2131428142;

  @IdRes
  public static final int comm_statusbarutil_fake_status_bar_view = 2131428143;

  @IdRes
  public static final int comm_statusbarutil_translucent_view = 2131428144;

  @IdRes
  public static final int comm_tv_content = 2131428145;

  @IdRes
  public static final int comm_webview_title_bar_bean = 2131428147;

  @IdRes
  public static final int confirm_button = 2131428176;

  @IdRes
  public static final int confirm_tv = 2131428177;

  @IdRes
  public static final int constraint = 2131428190;

  @IdRes
  public static final int container = 2131428193;

  @IdRes
  public static final int content = 2131428197;

  @IdRes
  public static final int contentDivider = 2131428198;

  /**
   * contentLayout (2131428199) and content_layout (2131428209) are separate ids, as are
   * contentLayout_limit (2131428200) and the plain content (2131428197). A layout that uses one
   * spelling must be read with the matching field.
   */
  @IdRes
  public static final int contentLayout = 2131428199;

  @IdRes
  public static final int contentLayout_limit = 2131428200;

  @IdRes
  public static final int contentPanel = 2131428201;

  @IdRes
  public static final int content_container = 2131428206;

  @IdRes
  public static final int content_layout = 2131428209;

  @IdRes
  public static final int content_tv = 2131428216;

  @IdRes
  public static final int continuousVelocity = 2131428219;

  @IdRes
  public static final int controller = 2131428223;

  @IdRes
  public static final int controls_shadow = 2131428224;

  @IdRes
  public static final int controls_wrapper = 2131428225;

  @IdRes
  public static final int coordinator = 2131428226;

  @IdRes
  public static final int cos = 2131428227;

  @IdRes
  public static final int currentState = 2131428257;

  @IdRes
  public static final int custom = 2131428259;

  @IdRes
  public static final int customPanel = 2131428260;

  @IdRes
  public static final int custom_view = 2131428270;

  @IdRes
  public static final int cut = 2131428273;

  @IdRes
  public static final int dataBinding = 2131428311;

  @IdRes
  public static final int date_picker_actions = 2131428317;

  @IdRes
  public static final int day = 2131428319;

  @IdRes
  public static final int decelerate = 2131428321;

  @IdRes
  public static final int decelerateAndComplete = 2131428322;

  @IdRes
  public static final int decor_content_parent = 2131428323;

  @IdRes
  public static final int default_activity_button = 2131428325;

  @IdRes
  public static final int deltaRelative = 2131428332;

  @IdRes
  public static final int descText = 2131428334;

  @IdRes
  public static final int design_bottom_sheet = 2131428340;

  @IdRes
  public static final int design_menu_item_action_area = 2131428341;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131428342;

  @IdRes
  public static final int design_menu_item_text = 2131428343;

  @IdRes
  public static final int design_navigation_view = 2131428344;

  /**
   * dialogBorderLayout (2131428396) and dialog_border_layout (2131428398) are two ids separated by
   * one unused value. A lookup with the wrong spelling fails rather than falling back to the other
   * id.
   */
  @IdRes
  public static final int dialogBorderLayout = 2131428396;

  @IdRes
  public static final int dialog_border_layout = 2131428398;

  @IdRes
  public static final int dialog_button = 2131428399;

  @IdRes
  public static final int dialog_modal_cancel = 2131428400;

  @IdRes
  public static final int dialog_modal_ok = 2131428401;

  @IdRes
  public static final int dialog_modal_title = 2131428402;

  /**
   * divider is blank and set to 2131428425 below, while divider_left (2131428437) and
   * divider_right (2131428439) are inline constants. In a switch over these three, only the two
   * sided ones can be case labels.
   */
  @IdRes
  public static final int divider;

  @IdRes
  public static final int divider_left = 2131428437;

  @IdRes
  public static final int divider_right = 2131428439;

  @IdRes
  public static final int dragAnticlockwise = 2131428444;

  @IdRes
  public static final int dragClockwise = 2131428445;

  @IdRes
  public static final int dragDown = 2131428446;

  @IdRes
  public static final int dragEnd = 2131428447;

  @IdRes
  public static final int dragLeft = 2131428448;

  @IdRes
  public static final int dragRight = 2131428449;

  @IdRes
  public static final int dragStart = 2131428450;

  @IdRes
  public static final int dragUp = 2131428451;

  @IdRes
  public static final int dropdown_menu = 2131428452;

  @IdRes
  public static final int easeIn = 2131428453;

  @IdRes
  public static final int easeInOut = 2131428454;

  @IdRes
  public static final int easeOut = 2131428455;

  @IdRes
  public static final int east = 2131428456;

  /**
   * ed_notes and ed_point are set below to 2131428457 and 2131428458, just before edit at
   * 2131428459. The shared prefix does not make them the same id as edit or editText (2131428460).
   */
  @IdRes
  public static final int ed_notes;

  @IdRes
  public static final int ed_point;

  @IdRes
  public static final int edit = 2131428459;

  @IdRes
  public static final int editText = 2131428460;

  @IdRes
  public static final int edit_query = 2131428471;

  /**
   * empty_view (2131428485, set below) and empty_view_content (2131428486, inline) are neighbours
   * by value. iv_empty (2131429543) and tv_empty (2131432656) are further, separate ids with
   * similar names.
   */
  @IdRes
  public static final int empty_view;

  @IdRes
  public static final int empty_view_content = 2131428486;

  @IdRes
  public static final int end = 2131428489;

  @IdRes
  public static final int end_padder = 2131428491;

  @IdRes
  public static final int et_comment = 2131428527;

  @IdRes
  public static final int et_input = 2131428538;

  /**
   * et_logistics_code (2131428541, set below) and tv_logistics_code (2131432880, also set below)
   * differ only in prefix. They are separate ids, so one cannot stand in for the other in a
   * lookup.
   */
  @IdRes
  public static final int et_logistics_code;

  @IdRes
  public static final int exampleImage = 2131428564;

  @IdRes
  public static final int exampleText = 2131428565;

  /**
   * The exo_ fields from exo_ad_overlay (2131428572) to exo_vr (2131428619) form one ascending
   * block. exo_duration (2131428584) follows exo_controls_background (2131428582) with no field at
   * 2131428583, so gaps occur even inside a run that shares a prefix.
   */
  @IdRes
  public static final int exo_ad_overlay = 2131428572;

  @IdRes
  public static final int exo_artwork = 2131428573;

  @IdRes
  public static final int exo_basic_controls = 2131428574;

  @IdRes
  public static final int exo_bottom_bar = 2131428575;

  @IdRes
  public static final int exo_buffering = 2131428576;

  @IdRes
  public static final int exo_center_controls = 2131428577;

  @IdRes
  public static final int exo_check = 2131428578;

  @IdRes
  public static final int exo_content_frame = 2131428579;

  @IdRes
  public static final int exo_controller = 2131428580;

  @IdRes
  public static final int exo_controller_placeholder = 2131428581;

  @IdRes
  public static final int exo_controls_background = 2131428582;

  @IdRes
  public static final int exo_duration = 2131428584;

  @IdRes
  public static final int exo_error_message = 2131428585;

  @IdRes
  public static final int exo_extra_controls = 2131428586;

  @IdRes
  public static final int exo_extra_controls_scroll_view = 2131428587;

  @IdRes
  public static final int exo_ffwd = 2131428588;

  @IdRes
  public static final int exo_ffwd_with_amount = 2131428589;

  @IdRes
  public static final int exo_fullscreen = 2131428590;

  @IdRes
  public static final int exo_icon = 2131428591;

  @IdRes
  public static final int exo_main_text = 2131428592;

  @IdRes
  public static final int exo_minimal_controls = 2131428593;

  @IdRes
  public static final int exo_minimal_fullscreen = 2131428594;

  @IdRes
  public static final int exo_next = 2131428595;

  @IdRes
  public static final int exo_overflow_hide = 2131428596;

  @IdRes
  public static final int exo_overflow_show = 2131428597;

  @IdRes
  public static final int exo_overlay = 2131428598;

  @IdRes
  public static final int exo_pause = 2131428599;

  @IdRes
  public static final int exo_play = 2131428600;

  @IdRes
  public static final int exo_play_pause = 2131428601;

  @IdRes
  public static final int exo_position = 2131428602;

  @IdRes
  public static final int exo_prev = 2131428603;

  @IdRes
  public static final int exo_progress = 2131428604;

  @IdRes
  public static final int exo_progress_placeholder = 2131428605;

  @IdRes
  public static final int exo_repeat_toggle = 2131428606;

  @IdRes
  public static final int exo_rew = 2131428607;

  @IdRes
  public static final int exo_rew_with_amount = 2131428608;

  @IdRes
  public static final int exo_settings = 2131428609;

  @IdRes
  public static final int exo_settings_listview = 2131428610;

  @IdRes
  public static final int exo_shuffle = 2131428611;

  @IdRes
  public static final int exo_shutter = 2131428612;

  @IdRes
  public static final int exo_sub_text = 2131428613;

  @IdRes
  public static final int exo_subtitle = 2131428614;

  @IdRes
  public static final int exo_subtitles = 2131428615;

  @IdRes
  public static final int exo_text = 2131428616;

  @IdRes
  public static final int exo_time = 2131428617;

  @IdRes
  public static final int exo_track_selection_view = 2131428618;

  @IdRes
  public static final int exo_vr = 2131428619;

  @IdRes
  public static final int expand_activities_button = 2131428620;

  @IdRes
  public static final int expanded_menu = 2131428627;

  @IdRes
  public static final int fade = 2131428631;

  @IdRes
  public static final int fail_layout = 2131428632;

  @IdRes
  public static final int fill = 2131428666;

  @IdRes
  public static final int filled = 2131428669;

  @IdRes
  public static final int first_image = 2131428676;

  @IdRes
  public static final int fit = 2131428678;

  @IdRes
  public static final int fix_screen_view_tag_id = 2131428685;

  @IdRes
  public static final int fixed = 2131428686;

  @IdRes
  public static final int fixed_height = 2131428687;

  @IdRes
  public static final int fixed_width = 2131428688;

  @IdRes
  public static final int fl_area = 2131428696;

  @IdRes
  public static final int fl_bar = 2131428699;

  /**
   * fl_container_status gets 2131428703 in the static block. fl_download_status_change
   * (2131428710) declared just after it is an inline constant, so the two behave differently when
   * read from other classes even though they sit side by side.
   */
  @IdRes
  public static final int fl_container_status;

  @IdRes
  public static final int fl_download_status_change = 2131428710;

  @IdRes
  public static final int fl_header = 2131428720;

  /**
   * fl_indicator (2131428722, set below), rv_indicator (2131431097, set below) and
   * view_indicator_bottom and view_indicator_top (2131433821 and 2131433822, inline) are four
   * distinct ids with related names.
   */
  @IdRes
  public static final int fl_indicator;

  @IdRes
  public static final int flex_end = 2131428749;

  @IdRes
  public static final int flex_hot_logistic = 2131428750;

  @IdRes
  public static final int flex_start = 2131428751;

  @IdRes
  public static final int flip = 2131428753;

  @IdRes
  public static final int floating = 2131428754;

  @IdRes
  public static final int folder_list = 2131428758;

  @IdRes
  public static final int forever = 2131428761;

  @IdRes
  public static final int fragment_container_view_tag = 2131428770;

  @IdRes
  public static final int front = 2131428783;

  @IdRes
  public static final int frost = 2131428784;

  @IdRes
  public static final int fullscreen = 2131428791;

  @IdRes
  public static final int gender = 2131428796;

  @IdRes
  public static final int ghost_view = 2131428802;

  @IdRes
  public static final int ghost_view_holder = 2131428803;

  @IdRes
  public static final int gif = 2131428804;

  @IdRes
  public static final int gl_bottom = 2131428805;

  @IdRes
  public static final int gl_end = 2131428807;

  @IdRes
  public static final int gl_start = 2131428808;

  /**
   * gl_bottom, gl_end and gl_start are inline constants, but gl_top is blank and set to 2131428809
   * below. A switch listing all four as case labels fails to compile on gl_top, so gl_top has to
   * be compared with if.
   */
  @IdRes
  public static final int gl_top;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131428810;

  @IdRes
  public static final int gone = 2131428813;

  /**
   * goods_info_view (2131428816) and goods_view (2131428817) are set below. Further on,
   * pv_goods_view (2131430729) is a third, separate id that also gets its value in the static
   * block.
   */
  @IdRes
  public static final int goods_info_view;

  @IdRes
  public static final int goods_view;

  @IdRes
  public static final int group_divider = 2131428826;

  @IdRes
  public static final int guideline21 = 2131428870;

  @IdRes
  public static final int hardware = 2131428876;

  @IdRes
  public static final int head = 2131428877;

  @IdRes
  public static final int hint = 2131428885;

  @IdRes
  public static final int home = 2131428891;

  @IdRes
  public static final int honorRequest = 2131428895;

  @IdRes
  public static final int horizontal = 2131428896;

  @IdRes
  public static final int horizontal_only = 2131428897;

  @IdRes
  public static final int hour = 2131428899;

  @IdRes
  public static final int ib_back = 2131428902;

  @IdRes
  public static final int ib_delete = 2131428904;

  @IdRes
  public static final int icon = 2131428919;

  @IdRes
  public static final int icon_group = 2131428920;

  @IdRes
  public static final int icon_lottie = 2131428922;

  @IdRes
  public static final int ignore = 2131428928;

  @IdRes
  public static final int ignoreRequest = 2131428929;

  @IdRes
  public static final int image = 2131428930;

  @IdRes
  public static final int imageView2 = 2131428934;

  @IdRes
  public static final int image_arrow = 2131428938;

  @IdRes
  public static final int image_flash = 2131428946;

  @IdRes
  public static final int image_left = 2131428948;

  @IdRes
  public static final int image_preview = 2131428951;

  @IdRes
  public static final int image_red_point = 2131428953;

  @IdRes
  public static final int image_right = 2131428954;

  @IdRes
  public static final int image_switch = 2131428955;

  @IdRes
  public static final int image_view = 2131428957;

  @IdRes
  public static final int image_view_crop = 2131428958;

  @IdRes
  public static final int image_view_logo = 2131428959;

  @IdRes
  public static final int image_view_state_aspect_ratio = 2131428960;

  @IdRes
  public static final int image_view_state_rotate = 2131428961;

  @IdRes
  public static final int image_view_state_scale = 2131428962;

  @IdRes
  public static final int img = 2131428964;

  @IdRes
  public static final int img_background = 2131428981;

  @IdRes
  public static final int img_error = 2131428992;

  @IdRes
  public static final int immediateStop = 2131429016;

  @IdRes
  public static final int include_content = 2131429056;

  @IdRes
  public static final int include_horizontal_option = 2131429067;

  @IdRes
  public static final int include_row_column1_1 = 2131429087;

  @IdRes
  public static final int include_row_column1_2 = 2131429088;

  @IdRes
  public static final int include_row_column2_1 = 2131429090;

  @IdRes
  public static final int include_row_column2_2 = 2131429091;

  @IdRes
  public static final int include_row_column3_1 = 2131429092;

  @IdRes
  public static final int include_row_column3_2 = 2131429093;

  @IdRes
  public static final int include_single_option = 2131429096;

  @IdRes
  public static final int include_vertical_option = 2131429100;

  @IdRes
  public static final int included = 2131429103;

  @IdRes
  public static final int info = 2131429109;

  @IdRes
  public static final int invisible = 2131429117;

  @IdRes
  public static final int iot_decode_failed = 2131429130;

  @IdRes
  public static final int iot_decode_successed = 2131429131;

  @IdRes
  public static final int iot_decoded = 2131429132;

  @IdRes
  public static final int iot_quit = 2131429227;

  @IdRes
  public static final int iot_restart_preview = 2131429230;

  @IdRes
  public static final int italic = 2131429304;

  /**
   * item_aftersale_type, item_reason and item_state are blank and set below to 2131429306,
   * 2131429344 and 2131429348. The nearby item_ fields such as item_bg and item_text are inline
   * constants.
   */
  @IdRes
  public static final int item_aftersale_type;

  @IdRes
  public static final int item_bg = 2131429309;

  @IdRes
  public static final int item_choice_content = 2131429316;

  @IdRes
  public static final int item_choice_end_icon = 2131429317;

  @IdRes
  public static final int item_choice_start_icon = 2131429318;

  @IdRes
  public static final int item_divider = 2131429333;

  @IdRes
  public static final int item_icon = 2131429337;

  @IdRes
  public static final int item_reason;

  @IdRes
  public static final int item_state;

  @IdRes
  public static final int item_text = 2131429351;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131429354;

  /**
   * iv (2131429357) is a field in its own right and not a prefix of the iv_ fields that follow. A
   * reference to iv reaches this one id only.
   */
  @IdRes
  public static final int iv = 2131429357;

  @IdRes
  public static final int iv_add;

  @IdRes
  public static final int iv_after_sale_status;

  @IdRes
  public static final int iv_back = 2131429442;

  @IdRes
  public static final int iv_big_image = 2131429453;

  @IdRes
  public static final int iv_camera = 2131429466;

  @IdRes
  public static final int iv_center_start = 2131429472;

  @IdRes
  public static final int iv_circle = 2131429482;

  @IdRes
  public static final int iv_close = 2131429490;

  /**
   * iv_delete (2131429516, set below), ib_delete (2131428904) and tv_delete (2131432589) are three
   * distinct ids. Each names a lookup target of its own.
   */
  @IdRes
  public static final int iv_delete;

  @IdRes
  public static final int iv_empty;

  @IdRes
  public static final int iv_flash = 2131429563;

  @IdRes
  public static final int iv_head = 2131429584;

  @IdRes
  public static final int iv_icon = 2131429596;

  @IdRes
  public static final int iv_image = 2131429602;

  @IdRes
  public static final int iv_img = 2131429604;

  @IdRes
  public static final int iv_left = 2131429614;

  @IdRes
  public static final int iv_location = 2131429625;

  @IdRes
  public static final int iv_logistic_latest = 2131429630;

  @IdRes
  public static final int iv_logistics;

  @IdRes
  public static final int iv_next = 2131429649;

  @IdRes
  public static final int iv_open = 2131429660;

  @IdRes
  public static final int iv_phone = 2131429671;

  /**
   * iv_phote (2131429672, set below) and iv_photo (2131429673, inline) differ by one letter and
   * their values differ by one. A misspelt reference still compiles and silently looks up the
   * neighbouring id, so check the spelling against the layout that declares the view.
   */
  @IdRes
  public static final int iv_phote;

  @IdRes
  public static final int iv_photo = 2131429673;

  @IdRes
  public static final int iv_picture = 2131429675;

  @IdRes
  public static final int iv_play = 2131429676;

  @IdRes
  public static final int iv_poster;

  @IdRes
  public static final int iv_poster_start = 2131429683;

  @IdRes
  public static final int iv_refuse = 2131429709;

  @IdRes
  public static final int iv_reload = 2131429710;

  /**
   * iv_right (2131429718, set below), iv_right_arrow (2131429720) and right_img (2131430926) are
   * separate ids. Only iv_right needs the static block to have run before its value is known.
   */
  @IdRes
  public static final int iv_right;

  @IdRes
  public static final int iv_right_arrow = 2131429720;

  @IdRes
  public static final int iv_search_clear;

  @IdRes
  public static final int iv_search_nothing;

  @IdRes
  public static final int iv_service_more = 2131429750;

  @IdRes
  public static final int iv_small_image = 2131429760;

  /**
   * iv_state (2131429779) is one of four blank fields with state in the name, together with
   * item_state, tv_state and view_state. All four get their numbers in the static block and none
   * can be a switch case label.
   */
  @IdRes
  public static final int iv_state;

  @IdRes
  public static final int iv_tips = 2131429804;

  @IdRes
  public static final int iv_title = 2131429805;

  /**
   * ivArrow, ivImage, ivPicture and ivPlay are declared after iv_title, but their values
   * (2131429362 to 2131429394) are below iv_add's 2131429420. Order in this file carries no
   * meaning. ivImage and iv_image (2131429602) are distinct ids, as are ivPicture and iv_picture,
   * and ivPlay and iv_play.
   */
  @IdRes
  public static final int ivArrow = 2131429362;

  @IdRes
  public static final int ivImage = 2131429383;

  @IdRes
  public static final int ivPicture = 2131429393;

  @IdRes
  public static final int ivPlay = 2131429394;

  @IdRes
  public static final int ivback_image = 2131429846;

  @IdRes
  public static final int jumpToEnd = 2131429848;

  @IdRes
  public static final int jumpToStart = 2131429849;

  @IdRes
  public static final int labeled = 2131429870;

  @IdRes
  public static final int largeLabel = 2131429871;

  @IdRes
  public static final int layout = 2131429896;

  @IdRes
  public static final int layout_aspect_ratio = 2131429899;

  @IdRes
  public static final int layout_bottom = 2131429902;

  @IdRes
  public static final int layout_content = 2131429907;

  @IdRes
  public static final int layout_error = 2131429921;

  @IdRes
  public static final int layout_loading = 2131429933;

  @IdRes
  public static final int layout_point_image = 2131429939;

  @IdRes
  public static final int layout_poster = 2131429942;

  @IdRes
  public static final int layout_rotate_wheel = 2131429944;

  @IdRes
  public static final int layout_scale_wheel = 2131429946;

  @IdRes
  public static final int layout_top = 2131429958;

  @IdRes
  public static final int left = 2131429961;

  @IdRes
  public static final int leftBtn = 2131429964;

  @IdRes
  public static final int left_back = 2131429970;

  @IdRes
  public static final int left_btn = 2131429971;

  @IdRes
  public static final int left_img = 2131429972;

  @IdRes
  public static final int left_img2 = 2131429973;

  @IdRes
  public static final int left_ll = 2131429974;

  @IdRes
  public static final int left_txt = 2131429977;

  @IdRes
  public static final int line = 2131429999;

  @IdRes
  public static final int line1 = 2131430000;

  @IdRes
  public static final int line3 = 2131430002;

  @IdRes
  public static final int linear = 2131430012;

  @IdRes
  public static final int linear_inside = 2131430014;

  @IdRes
  public static final int listMode = 2131430019;

  @IdRes
  public static final int list_item = 2131430022;

  /**
   * ll_after_sale_status (2131430057) and iv_after_sale_status (2131429424) are both set below and
   * differ only in prefix; they are not interchangeable.
   */
  @IdRes
  public static final int ll_after_sale_status;

  @IdRes
  public static final int ll_bottom = 2131430069;

  @IdRes
  public static final int ll_content = 2131430097;

  @IdRes
  public static final int ll_data_title = 2131430104;

  @IdRes
  public static final int ll_error = 2131430120;

  @IdRes
  public static final int ll_hot_city = 2131430135;

  @IdRes
  public static final int ll_loading = 2131430145;

  @IdRes
  public static final int ll_logistic_empty;

  @IdRes
  public static final int ll_point = 2131430166;

  @IdRes
  public static final int ll_reload = 2131430170;

  @IdRes
  public static final int ll_search_logistic;

  @IdRes
  public static final int ll_title = 2131430198;

  @IdRes
  public static final int ll_wheel_content = 2131430213;

  @IdRes
  public static final int load_more_load_complete_view = 2131430221;

  @IdRes
  public static final int load_more_load_end_view = 2131430222;

  @IdRes
  public static final int load_more_load_fail_view = 2131430223;

  @IdRes
  public static final int load_more_loading_view = 2131430224;

  @IdRes
  public static final int loading = 2131430225;

  /**
   * loading (2131430225), loading_layout (2131430229, set below), layout_loading (2131429933) and
   * ll_loading (2131430145) are four distinct ids. loading_progress and loading_text (2131430230
   * and 2131430231) follow loading_layout by value.
   */
  @IdRes
  public static final int loading_layout;

  @IdRes
  public static final int loading_progress = 2131430230;

  @IdRes
  public static final int loading_text = 2131430231;

  @IdRes
  public static final int locale = 2131430240;

  @IdRes
  public static final int longImg = 2131430255;

  @IdRes
  public static final int lottie_layer_name = 2131430264;

  @IdRes
  public static final int ltr = 2131430284;

  @IdRes
  public static final int masked = 2131430310;

  @IdRes
  public static final int match_constraint = 2131430312;

  @IdRes
  public static final int match_parent = 2131430313;

  @IdRes
  public static final int media_actions = 2131430314;

  @IdRes
  public static final int media_thumbnail = 2131430315;

  @IdRes
  public static final int menu_crop = 2131430323;

  @IdRes
  public static final int menu_loader = 2131430325;

  @IdRes
  public static final int message = 2131430328;

  @IdRes
  public static final int message_tv = 2131430333;

  @IdRes
  public static final int middle = 2131430335;

  @IdRes
  public static final int min = 2131430337;

  @IdRes
  public static final int mini = 2131430338;

  @IdRes
  public static final int mixed = 2131430339;

  @IdRes
  public static final int month = 2131430344;

  @IdRes
  public static final int month_grid = 2131430346;

  @IdRes
  public static final int month_navigation_bar = 2131430351;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131430352;

  @IdRes
  public static final int month_navigation_next = 2131430353;

  @IdRes
  public static final int month_navigation_previous = 2131430354;

  @IdRes
  public static final int month_title = 2131430355;

  @IdRes
  public static final int motion_base = 2131430360;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131430378;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131430379;

  @IdRes
  public static final int mtrl_calendar_frame = 2131430380;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131430381;

  @IdRes
  public static final int mtrl_calendar_months = 2131430382;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131430383;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131430384;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131430385;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131430386;

  @IdRes
  public static final int mtrl_child_content_container = 2131430387;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131430388;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 2131430389;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131430390;

  @IdRes
  public static final int mtrl_picker_header = 2131430391;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131430392;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131430393;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131430394;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131430395;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131430396;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131430397;

  @IdRes
  public static final int mtrl_picker_title_text = 2131430398;

  @IdRes
  public static final int multiply = 2131430403;

  @IdRes
  public static final int musicSeekBar = 2131430404;

  @IdRes
  public static final int nav_controller_view_tag = 2131430427;

  @IdRes
  public static final int nav_host_fragment_container = 2131430434;

  @IdRes
  public static final int navigation_header_container = 2131430438;

  @IdRes
  public static final int never = 2131430482;

  @IdRes
  public static final int neverCompleteToEnd = 2131430483;

  @IdRes
  public static final int neverCompleteToStart = 2131430484;

  @IdRes
  public static final int noState = 2131430486;

  @IdRes
  public static final int no_control_progressBar = 2131430488;

  @IdRes
  public static final int none = 2131430502;

  @IdRes
  public static final int normal = 2131430503;

  @IdRes
  public static final int north = 2131430505;

  @IdRes
  public static final int notification_background = 2131430509;

  @IdRes
  public static final int notification_main_column = 2131430510;

  @IdRes
  public static final int notification_main_column_container = 2131430511;

  @IdRes
  public static final int nowrap = 2131430514;

  @IdRes
  public static final int off = 2131430527;

  @IdRes
  public static final int ok = 2131430533;

  @IdRes
  public static final int on = 2131430535;

  @IdRes
  public static final int onAttachStateChangeListener = 2131430536;

  @IdRes
  public static final int onDateChanged = 2131430537;

  @IdRes
  public static final int one_btn = 2131430541;

  @IdRes
  public static final int options1 = 2131430547;

  @IdRes
  public static final int options2 = 2131430548;

  @IdRes
  public static final int options3 = 2131430549;

  @IdRes
  public static final int optionspicker = 2131430550;

  @IdRes
  public static final int original = 2131430551;

  @IdRes
  public static final int originalLayout = 2131430552;

  @IdRes
  public static final int outline = 2131430556;

  @IdRes
  public static final int outmost_container = 2131430557;

  @IdRes
  public static final int overshoot = 2131430558;

  @IdRes
  public static final int pBar = 2131430559;

  @IdRes
  public static final int packed = 2131430560;

  @IdRes
  public static final int pager = 2131430562;

  @IdRes
  public static final int parallax = 2131430563;

  @IdRes
  public static final int parent = 2131430564;

  @IdRes
  public static final int parentPanel = 2131430565;

  @IdRes
  public static final int parentRelative = 2131430566;

  @IdRes
  public static final int parent_matrix = 2131430568;

  @IdRes
  public static final int password_toggle = 2131430571;

  @IdRes
  public static final int path = 2131430573;

  @IdRes
  public static final int pathRelative = 2131430574;

  @IdRes
  public static final int percent = 2131430586;

  @IdRes
  public static final int pictureLeftBack = 2131430593;

  @IdRes
  public static final int picture_id_preview = 2131430594;

  @IdRes
  public static final int picture_recycler = 2131430595;

  @IdRes
  public static final int picture_right = 2131430596;

  @IdRes
  public static final int picture_send = 2131430597;

  @IdRes
  public static final int picture_title = 2131430598;

  @IdRes
  public static final int picture_tvMediaNum = 2131430599;

  @IdRes
  public static final int picture_tv_cancel = 2131430600;

  @IdRes
  public static final int picture_tv_ok = 2131430601;

  @IdRes
  public static final int picture_tv_photo = 2131430602;

  @IdRes
  public static final int picture_tv_video = 2131430603;

  @IdRes
  public static final int pin = 2131430604;

  @IdRes
  public static final int play_view = 2131430614;

  @IdRes
  public static final int pop_item_image = 2131430650;

  @IdRes
  public static final int pop_item_text = 2131430651;

  @IdRes
  public static final int pop_recycler = 2131430653;

  @IdRes
  public static final int pop_view = 2131430654;

  @IdRes
  public static final int position = 2131430656;

  @IdRes
  public static final int postLayout = 2131430657;

  @IdRes
  public static final int pressed = 2131430664;

  @IdRes
  public static final int preview_image = 2131430665;

  @IdRes
  public static final int preview_pager = 2131430666;

  @IdRes
  public static final int progress = 2131430672;

  @IdRes
  public static final int progressBar = 2131430673;

  @IdRes
  public static final int progress_circular = 2131430676;

  @IdRes
  public static final int progress_horizontal = 2131430677;

  @IdRes
  public static final int progress_overlay = 2131430679;

  @IdRes
  public static final int pv_goods_view;

  @IdRes
  public static final int radio = 2131430838;

  @IdRes
  public static final int radio_group = 2131430839;

  @IdRes
  public static final int rectangles = 2131430866;

  /**
   * recyclerview gets 2131430872 below. picture_recycler (2131430595) and pop_recycler
   * (2131430653) are inline and unrelated by value.
   */
  @IdRes
  public static final int recyclerview;

  @IdRes
  public static final int red = 2131430878;

  @IdRes
  public static final int red_point = 2131430880;

  /**
   * relativeLayout, set to 2131430889 below, uses camelCase like rootView and surfaceView. Java
   * reads it by exact case only, so relativelayout would be an undefined symbol.
   */
  @IdRes
  public static final int relativeLayout;

  @IdRes
  public static final int restart = 2131430900;

  @IdRes
  public static final int reverse = 2131430904;

  @IdRes
  public static final int reverseSawtooth = 2131430905;

  @IdRes
  public static final int right = 2131430914;

  @IdRes
  public static final int rightBtn = 2131430917;

  @IdRes
  public static final int right_btn = 2131430924;

  @IdRes
  public static final int right_icon = 2131430925;

  @IdRes
  public static final int right_img = 2131430926;

  @IdRes
  public static final int right_img2 = 2131430927;

  @IdRes
  public static final int right_img3 = 2131430928;

  @IdRes
  public static final int right_ll = 2131430929;

  @IdRes
  public static final int right_side = 2131430931;

  @IdRes
  public static final int right_txt = 2131430933;

  @IdRes
  public static final int right_txt2 = 2131430934;

  @IdRes
  public static final int ripple = 2131430935;

  @IdRes
  public static final int rlAlbum = 2131430937;

  @IdRes
  public static final int rlRoot = 2131430941;

  @IdRes
  public static final int rlSeekBar = 2131430942;

  @IdRes
  public static final int rl_album = 2131430949;

  @IdRes
  public static final int rl_bottom = 2131430953;

  @IdRes
  public static final int rl_light = 2131430977;

  /**
   * rl_logistic gets 2131430978 below, one more than rl_light (2131430977). Adjacent values alone
   * say nothing about how the two views relate.
   */
  @IdRes
  public static final int rl_logistic;

  @IdRes
  public static final int rl_root = 2131430988;

  @IdRes
  public static final int rl_title_bar = 2131430993;

  @IdRes
  public static final int root = 2131431017;

  @IdRes
  public static final int rootView = 2131431018;

  @IdRes
  public static final int rootViewBg = 2131431019;

  @IdRes
  public static final int root_content = 2131431021;

  /**
   * root_view (2131431026) and rootView (2131431018) are different ids. The same split applies to
   * surface_view and surfaceView, texture_view and textureView, and view_stub_button and
   * viewStubButton.
   */
  @IdRes
  public static final int root_view = 2131431026;

  @IdRes
  public static final int rotate_scroll_wheel = 2131431027;

  @IdRes
  public static final int rounded = 2131431030;

  @IdRes
  public static final int row = 2131431032;

  @IdRes
  public static final int row_index_key = 2131431033;

  @IdRes
  public static final int row_reverse = 2131431034;

  /**
   * rt_search_content (2131431036, set below) sits just before rtl (2131431037). rt_ is its own
   * prefix here and is distinct from the rv_ and rl_ fields.
   */
  @IdRes
  public static final int rt_search_content;

  @IdRes
  public static final int rtl = 2131431037;

  /**
   * The rv_ fields alternate between blank ones assigned below (rv_container 2131431068,
   * rv_history 2131431088, rv_img 2131431096) and inline constants (rv_gallery 2131431085,
   * rv_hot_city 2131431090). Check each field's declaration before using it as a case label.
   */
  @IdRes
  public static final int rv_container;

  @IdRes
  public static final int rv_gallery = 2131431085;

  @IdRes
  public static final int rv_history;

  @IdRes
  public static final int rv_hot_city = 2131431090;

  @IdRes
  public static final int rv_img;

  @IdRes
  public static final int rv_indicator;

  @IdRes
  public static final int rv_logistic_trace;

  @IdRes
  public static final int rv_search_result;

  @IdRes
  public static final int rv_topbar = 2131431150;

  @IdRes
  public static final int save_non_transition_alpha = 2131431163;

  @IdRes
  public static final int save_overlay_view = 2131431164;

  @IdRes
  public static final int sawtooth = 2131431165;

  @IdRes
  public static final int scale = 2131431186;

  @IdRes
  public static final int scale_scroll_wheel = 2131431187;

  @IdRes
  public static final int scan_container = 2131431188;

  @IdRes
  public static final int scan_line = 2131431189;

  @IdRes
  public static final int scan_surface = 2131431191;

  @IdRes
  public static final int screen = 2131431224;

  @IdRes
  public static final int scrollIndicatorDown = 2131431229;

  @IdRes
  public static final int scrollIndicatorUp = 2131431230;

  @IdRes
  public static final int scrollView = 2131431232;

  @IdRes
  public static final int scrollable = 2131431237;

  @IdRes
  public static final int search_badge = 2131431245;

  @IdRes
  public static final int search_bar = 2131431246;

  @IdRes
  public static final int search_button = 2131431247;

  @IdRes
  public static final int search_close_btn = 2131431248;

  @IdRes
  public static final int search_edit_frame = 2131431249;

  @IdRes
  public static final int search_go_btn = 2131431250;

  @IdRes
  public static final int search_mag_icon = 2131431251;

  @IdRes
  public static final int search_plate = 2131431253;

  @IdRes
  public static final int search_src_text = 2131431257;

  @IdRes
  public static final int search_voice_btn = 2131431261;

  @IdRes
  public static final int second = 2131431262;

  @IdRes
  public static final int select_bar_layout = 2131431268;

  @IdRes
  public static final int select_dialog_listview = 2131431271;

  @IdRes
  public static final int select_view = 2131431274;

  @IdRes
  public static final int selected = 2131431276;

  @IdRes
  public static final int selected_album = 2131431278;

  @IdRes
  public static final int sensors_analytics_debug_mode_cancel = 2131431288;

  @IdRes
  public static final int sensors_analytics_debug_mode_message = 2131431289;

  @IdRes
  public static final int sensors_analytics_debug_mode_only = 2131431290;

  @IdRes
  public static final int sensors_analytics_debug_mode_title = 2131431291;

  @IdRes
  public static final int sensors_analytics_debug_mode_track = 2131431292;

  @IdRes
  public static final int sensors_analytics_loading = 2131431293;

  @IdRes
  public static final int sensors_analytics_pairing_code = 2131431294;

  @IdRes
  public static final int sensors_analytics_rotate_layout = 2131431295;

  @IdRes
  public static final int sensors_analytics_tag_view_activity = 2131431296;

  @IdRes
  public static final int sensors_analytics_tag_view_fragment_name = 2131431297;

  @IdRes
  public static final int sensors_analytics_tag_view_fragment_name2 = 2131431298;

  @IdRes
  public static final int sensors_analytics_tag_view_id = 2131431299;

  @IdRes
  public static final int sensors_analytics_tag_view_ignored = 2131431300;

  @IdRes
  public static final int sensors_analytics_tag_view_keyboard = 2131431301;

  @IdRes
  public static final int sensors_analytics_tag_view_onclick_timestamp = 2131431302;

  @IdRes
  public static final int sensors_analytics_tag_view_properties = 2131431303;

  @IdRes
  public static final int sensors_analytics_tag_view_rn_key = 2131431304;

  @IdRes
  public static final int sensors_analytics_tag_view_value = 2131431305;

  @IdRes
  public static final int sensors_analytics_tag_view_webview = 2131431306;

  @IdRes
  public static final int sensors_analytics_tag_view_webview_visual = 2131431307;

  @IdRes
  public static final int sensors_analytics_verification_code_title = 2131431308;

  @IdRes
  public static final int sensorsdata_analytics_loading_image1 = 2131431309;

  @IdRes
  public static final int sensorsdata_analytics_loading_image2 = 2131431310;

  @IdRes
  public static final int sensorsdata_analytics_loading_image3 = 2131431311;

  @IdRes
  public static final int sensorsdata_analytics_loading_image4 = 2131431312;

  @IdRes
  public static final int shadow_view = 2131431339;

  @IdRes
  public static final int sharedValueSet = 2131431347;

  @IdRes
  public static final int sharedValueUnset = 2131431348;

  @IdRes
  public static final int shortcut = 2131431353;

  @IdRes
  public static final int sin = 2131431371;

  @IdRes
  public static final int size = 2131431377;

  @IdRes
  public static final int skipped = 2131431380;

  @IdRes
  public static final int slide = 2131431382;

  @IdRes
  public static final int smallLabel = 2131431385;

  @IdRes
  public static final int snackbar_action = 2131431393;

  @IdRes
  public static final int snackbar_text = 2131431394;

  /**
   * software is 2131431785 while the field before it, snackbar_text, is 2131431394. No field
   * covers the 390 values in between, another reason never to compute ids by offset.
   */
  @IdRes
  public static final int software = 2131431785;

  @IdRes
  public static final int sort_layout = 2131431789;

  @IdRes
  public static final int south = 2131431791;

  @IdRes
  public static final int space = 2131431792;

  @IdRes
  public static final int space_around = 2131431793;

  @IdRes
  public static final int space_between = 2131431794;

  @IdRes
  public static final int space_content = 2131431796;

  @IdRes
  public static final int space_evenly = 2131431797;

  @IdRes
  public static final int spacer = 2131431800;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131431801;

  @IdRes
  public static final int spherical_gl_surface_view = 2131431808;

  @IdRes
  public static final int spline = 2131431811;

  @IdRes
  public static final int split_action_bar = 2131431813;

  @IdRes
  public static final int spread = 2131431816;

  @IdRes
  public static final int spread_inside = 2131431817;

  @IdRes
  public static final int spring = 2131431818;

  @IdRes
  public static final int square = 2131431819;

  @IdRes
  public static final int src_atop = 2131431820;

  @IdRes
  public static final int src_in = 2131431821;

  @IdRes
  public static final int src_over = 2131431822;

  @IdRes
  public static final int srl_classics_arrow = 2131431824;

  @IdRes
  public static final int srl_classics_center = 2131431825;

  @IdRes
  public static final int srl_classics_progress = 2131431826;

  @IdRes
  public static final int srl_classics_title = 2131431827;

  @IdRes
  public static final int srl_classics_update = 2131431828;

  @IdRes
  public static final int srl_tag = 2131431831;

  @IdRes
  public static final int standard = 2131431843;

  @IdRes
  public static final int start = 2131431844;

  @IdRes
  public static final int startHorizontal = 2131431845;

  @IdRes
  public static final int startVertical = 2131431847;

  @IdRes
  public static final int state_aspect_ratio = 2131431849;

  @IdRes
  public static final int state_rotate = 2131431854;

  @IdRes
  public static final int state_scale = 2131431855;

  @IdRes
  public static final int staticLayout = 2131431857;

  @IdRes
  public static final int staticPostLayout = 2131431858;

  @IdRes
  public static final int status_bar_latest_event_content = 2131431860;

  @IdRes
  public static final int stop = 2131431866;

  @IdRes
  public static final int stretch = 2131431867;

  @IdRes
  public static final int submenuarrow = 2131431869;

  @IdRes
  public static final int submit_area = 2131431870;

  @IdRes
  public static final int subtitle = 2131431874;

  @IdRes
  public static final int surfaceView = 2131431878;

  @IdRes
  public static final int surface_view = 2131431879;

  @IdRes
  public static final int tabMode = 2131431903;

  @IdRes
  public static final int tab_fixed = 2131431912;

  @IdRes
  public static final int tab_layout = 2131431915;

  @IdRes
  public static final int tab_view_pager = 2131431928;

  @IdRes
  public static final int tag_accessibility_actions = 2131431934;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131431935;

  @IdRes
  public static final int tag_accessibility_heading = 2131431936;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131431937;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131431943;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131431944;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131431945;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131431950;

  @IdRes
  public static final int tag_state_description = 2131431952;

  @IdRes
  public static final int tag_transition_group = 2131431955;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131431957;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131431958;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131431959;

  @IdRes
  public static final int tcl_player = 2131431974;

  @IdRes
  public static final int test_checkbox_android_button_tint = 2131431981;

  @IdRes
  public static final int test_checkbox_app_button_tint = 2131431982;

  @IdRes
  public static final int test_radiobutton_android_button_tint = 2131431983;

  @IdRes
  public static final int test_radiobutton_app_button_tint = 2131431984;

  /**
   * text is blank and set to 2131431986 below, one less than text2 (2131431987). textView
   * (2131431992) and text_content (2131432001) are further separate ids.
   */
  @IdRes
  public static final int text;

  @IdRes
  public static final int text2 = 2131431987;

  @IdRes
  public static final int textSpacerNoButtons = 2131431989;

  @IdRes
  public static final int textSpacerNoTitle = 2131431990;

  @IdRes
  public static final int textView = 2131431992;

  @IdRes
  public static final int textView2 = 2131431993;

  @IdRes
  public static final int textWatcher = 2131431994;

  @IdRes
  public static final int text_content = 2131432001;

  @IdRes
  public static final int text_input_end_icon = 2131432010;

  @IdRes
  public static final int text_input_start_icon = 2131432011;

  @IdRes
  public static final int text_view_crop = 2131432043;

  @IdRes
  public static final int text_view_rotate = 2131432045;

  @IdRes
  public static final int text_view_scale = 2131432046;

  @IdRes
  public static final int textinput_counter = 2131432047;

  @IdRes
  public static final int textinput_error = 2131432048;

  @IdRes
  public static final int textinput_helper_text = 2131432049;

  @IdRes
  public static final int textinput_placeholder = 2131432050;

  @IdRes
  public static final int textinput_prefix_text = 2131432051;

  @IdRes
  public static final int textinput_suffix_text = 2131432052;

  @IdRes
  public static final int textureView = 2131432053;

  @IdRes
  public static final int texture_view = 2131432054;

  @IdRes
  public static final int time = 2131432066;

  @IdRes
  public static final int timepicker = 2131432071;

  @IdRes
  public static final int title = 2131432078;

  @IdRes
  public static final int titleDivider = 2131432079;

  @IdRes
  public static final int titleDividerNoCustom = 2131432080;

  @IdRes
  public static final int titleViewBg = 2131432083;

  @IdRes
  public static final int title_template = 2131432091;

  /**
   * title (2131432078), title_tv (2131432092), tvTitle (2131432277) and tv_title (2131433358, set
   * below) are four different ids. A view set up under any one of them is found only through that
   * same field.
   */
  @IdRes
  public static final int title_tv = 2131432092;

  @IdRes
  public static final int toolbar = 2131432101;

  @IdRes
  public static final int toolbar_rl = 2131432106;

  @IdRes
  public static final int toolbar_root = 2131432107;

  @IdRes
  public static final int toolbar_title = 2131432108;

  @IdRes
  public static final int top = 2131432109;

  @IdRes
  public static final int topPanel = 2131432110;

  @IdRes
  public static final int top_bar_frame = 2131432114;

  @IdRes
  public static final int top_btn = 2131432116;

  @IdRes
  public static final int top_line = 2131432120;

  @IdRes
  public static final int top_parent = 2131432122;

  @IdRes
  public static final int top_toolbar = 2131432129;

  @IdRes
  public static final int touch_outside = 2131432131;

  @IdRes
  public static final int transition_current_scene = 2131432135;

  @IdRes
  public static final int transition_layout_save = 2131432136;

  @IdRes
  public static final int transition_position = 2131432137;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131432138;

  @IdRes
  public static final int transition_transform = 2131432139;

  @IdRes
  public static final int triangle = 2131432142;

  @IdRes
  public static final int trim_range_view = 2131432143;

  @IdRes
  public static final int tsv_bottom = 2131432145;

  @IdRes
  public static final int turn_button = 2131432149;

  @IdRes
  public static final int tv = 2131432151;

  @IdRes
  public static final int tv1 = 2131432153;

  @IdRes
  public static final int tv2 = 2131432155;

  @IdRes
  public static final int tvCamera = 2131432164;

  @IdRes
  public static final int tvCheck = 2131432171;

  @IdRes
  public static final int tvMediaNum = 2131432219;

  @IdRes
  public static final int tvTitle = 2131432277;

  /**
   * tv_Quit (2131432300) is declared before tv_PlayPause (2131432299) and tv_Stop (2131432301), so
   * declared order and numeric order disagree here. Nothing depends on either order. tv_Quit is
   * also distinct from iot_quit (2131429227).
   */
  @IdRes
  public static final int tv_Quit = 2131432300;

  @IdRes
  public static final int tv_PlayPause = 2131432299;

  @IdRes
  public static final int tv_Stop = 2131432301;

  @IdRes
  public static final int tv_address = 2131432326;

  /**
   * The seven tv_after_sale_ fields, from tv_after_sale_reason through tv_after_sale_type_key, are
   * all blank and get the consecutive values 2131432330 to 2131432336 in the static block.
   */
  @IdRes
  public static final int tv_after_sale_reason;

  @IdRes
  public static final int tv_after_sale_reason_key;

  @IdRes
  public static final int tv_after_sale_return_point;

  @IdRes
  public static final int tv_after_sale_return_point_key;

  @IdRes
  public static final int tv_after_sale_status_desc;

  @IdRes
  public static final int tv_after_sale_type;

  @IdRes
  public static final int tv_after_sale_type_key;

  @IdRes
  public static final int tv_auxiliary_msg = 2131432380;

  @IdRes
  public static final int tv_back = 2131432381;

  @IdRes
  public static final int tv_bottom = 2131432391;

  @IdRes
  public static final int tv_button = 2131432404;

  @IdRes
  public static final int tv_camera = 2131432412;

  /**
   * tv_cancel (2131432414, set below) is neither cancel (2131427793) nor tv_capture_cancel
   * (2131432419). A click handler comparing against one of them does not match views carrying the
   * others.
   */
  @IdRes
  public static final int tv_cancel;

  @IdRes
  public static final int tv_capture_cancel = 2131432419;

  @IdRes
  public static final int tv_capture_photo = 2131432420;

  @IdRes
  public static final int tv_capture_video = 2131432421;

  @IdRes
  public static final int tv_character;

  @IdRes
  public static final int tv_check_all = 2131432438;

  @IdRes
  public static final int tv_city = 2131432454;

  @IdRes
  public static final int tv_citys = 2131432455;

  @IdRes
  public static final int tv_close = 2131432460;

  /**
   * tv_code (2131432465) and tv_code_tip (2131432468) are both set below, three apart. They are
   * two separate ids, and neither is derived from the other.
   */
  @IdRes
  public static final int tv_code;

  @IdRes
  public static final int tv_code_tip;

  @IdRes
  public static final int tv_complete = 2131432490;

  @IdRes
  public static final int tv_confirm = 2131432504;

  @IdRes
  public static final int tv_contact = 2131432510;

  @IdRes
  public static final int tv_content = 2131432512;

  @IdRes
  public static final int tv_content1 = 2131432513;

  @IdRes
  public static final int tv_content2 = 2131432514;

  @IdRes
  public static final int tv_content_layout = 2131432516;

  @IdRes
  public static final int tv_count;

  @IdRes
  public static final int tv_current = 2131432547;

  @IdRes
  public static final int tv_current_location_tip = 2131432549;

  @IdRes
  public static final int tv_customer_service_desc;

  @IdRes
  public static final int tv_delete = 2131432589;

  @IdRes
  public static final int tv_desc = 2131432593;

  @IdRes
  public static final int tv_download_status_change = 2131432645;

  @IdRes
  public static final int tv_duration = 2131432647;

  @IdRes
  public static final int tv_empty = 2131432656;

  @IdRes
  public static final int tv_end_time = 2131432658;

  @IdRes
  public static final int tv_folder_name = 2131432728;

  @IdRes
  public static final int tv_goods_name;

  @IdRes
  public static final int tv_goods_point;

  @IdRes
  public static final int tv_isGif = 2131432827;

  @IdRes
  public static final int tv_key = 2131432833;

  @IdRes
  public static final int tv_left = 2131432837;

  @IdRes
  public static final int tv_light = 2131432850;

  @IdRes
  public static final int tv_logistic_desc = 2131432878;

  @IdRes
  public static final int tv_logistic_time = 2131432879;

  @IdRes
  public static final int tv_logistics_code;

  @IdRes
  public static final int tv_logistics_company;

  @IdRes
  public static final int tv_logistics_info;

  @IdRes
  public static final int tv_logistics_name;

  @IdRes
  public static final int tv_long_chart = 2131432885;

  @IdRes
  public static final int tv_look = 2131432886;

  @IdRes
  public static final int tv_max_length_tip;

  @IdRes
  public static final int tv_max_point_tip;

  @IdRes
  public static final int tv_money = 2131432923;

  @IdRes
  public static final int tv_msg = 2131432930;

  @IdRes
  public static final int tv_musicStatus = 2131432933;

  @IdRes
  public static final int tv_musicTime = 2131432934;

  @IdRes
  public static final int tv_musicTotal = 2131432935;

  @IdRes
  public static final int tv_name = 2131432938;

  @IdRes
  public static final int tv_new_location = 2131432943;

  @IdRes
  public static final int tv_notes;

  @IdRes
  public static final int tv_ok = 2131432985;

  @IdRes
  public static final int tv_open = 2131432989;

  @IdRes
  public static final int tv_option_content = 2131432995;

  @IdRes
  public static final int tv_phone = 2131433031;

  @IdRes
  public static final int tv_photo = 2131433034;

  @IdRes
  public static final int tv_point = 2131433046;

  @IdRes
  public static final int tv_point_return_amount;

  @IdRes
  public static final int tv_point_return_time;

  /**
   * The nine tv_post_checking_ fields are blank and get 2131433054 to 2131433062 below. The _key_1
   * to _key_4 entries take 2131433055 to 2131433058, but reach them by name and not by adding the
   * key number to a base.
   */
  @IdRes
  public static final int tv_post_checking_desc_address;

  @IdRes
  public static final int tv_post_checking_desc_key_1;

  @IdRes
  public static final int tv_post_checking_desc_key_2;

  @IdRes
  public static final int tv_post_checking_desc_key_3;

  @IdRes
  public static final int tv_post_checking_desc_key_4;

  @IdRes
  public static final int tv_post_checking_desc_name;

  @IdRes
  public static final int tv_post_checking_desc_phone;

  @IdRes
  public static final int tv_post_checking_desc_remark;

  @IdRes
  public static final int tv_post_checking_title;

  @IdRes
  public static final int tv_progress = 2131433075;

  @IdRes
  public static final int tv_prompt = 2131433076;

  @IdRes
  public static final int tv_province = 2131433078;

  @IdRes
  public static final int tv_refresh = 2131433105;

  @IdRes
  public static final int tv_refuse = 2131433106;

  @IdRes
  public static final int tv_regions = 2131433107;

  @IdRes
  public static final int tv_return_title;

  @IdRes
  public static final int tv_right = 2131433138;

  @IdRes
  public static final int tv_round_image = 2131433148;

  @IdRes
  public static final int tv_search_nothing;

  @IdRes
  public static final int tv_search_result = 2131433181;

  @IdRes
  public static final int tv_select_capture_title = 2131433185;

  @IdRes
  public static final int tv_selected = 2131433186;

  @IdRes
  public static final int tv_selected_duration = 2131433187;

  @IdRes
  public static final int tv_selected_num = 2131433188;

  @IdRes
  public static final int tv_send = 2131433189;

  @IdRes
  public static final int tv_show = 2131433214;

  @IdRes
  public static final int tv_sign = 2131433215;

  @IdRes
  public static final int tv_small_title = 2131433222;

  @IdRes
  public static final int tv_start_time = 2131433254;

  @IdRes
  public static final int tv_state;

  @IdRes
  public static final int tv_state_tip;

  @IdRes
  public static final int tv_streets = 2131433269;

  @IdRes
  public static final int tv_sub_title;

  @IdRes
  public static final int tv_sure = 2131433295;

  @IdRes
  public static final int tv_symbol = 2131433297;

  @IdRes
  public static final int tv_text = 2131433317;

  /**
   * tv_time (2131433326, set below) and tv_time_tip (2131433334, set below) are separate from the
   * inline time (2131432066). Of the three, only time can be a switch case label.
   */
  @IdRes
  public static final int tv_time;

  @IdRes
  public static final int tv_time_tip;

  @IdRes
  public static final int tv_tip_char;

  @IdRes
  public static final int tv_tips = 2131433356;

  @IdRes
  public static final int tv_title;

  @IdRes
  public static final int tv_top = 2131433370;

  @IdRes
  public static final int tv_torch = 2131433372;

  @IdRes
  public static final int tv_total = 2131433373;

  @IdRes
  public static final int tv_total_duration = 2131433375;

  @IdRes
  public static final int tv_upload_title;

  @IdRes
  public static final int tv_value;

  @IdRes
  public static final int tv_y_m = 2131433487;

  @IdRes
  public static final int txtAlarm = 2131433500;

  @IdRes
  public static final int txtTip = 2131433519;

  @IdRes
  public static final int txt_content = 2131433524;

  @IdRes
  public static final int ucrop = 2131433566;

  @IdRes
  public static final int ucrop_frame = 2131433567;

  @IdRes
  public static final int ucrop_photobox = 2131433568;

  @IdRes
  public static final int unchecked = 2131433570;

  @IdRes
  public static final int uniform = 2131433571;

  @IdRes
  public static final int unlabeled = 2131433574;

  @IdRes
  public static final int up = 2131433575;

  /**
   * v_background (2131433607) and v_fake_bar (2131433641) are blank and set below, while v_end
   * (2131433639) between them is an inline constant.
   */
  @IdRes
  public static final int v_background;

  @IdRes
  public static final int v_end = 2131433639;

  @IdRes
  public static final int v_fake_bar;

  @IdRes
  public static final int vertical = 2131433711;

  @IdRes
  public static final int vertical_only = 2131433712;

  @IdRes
  public static final int video = 2131433713;

  @IdRes
  public static final int video_decoder_gl_surface_view = 2131433722;

  @IdRes
  public static final int video_duration = 2131433723;

  @IdRes
  public static final int video_line = 2131433726;

  @IdRes
  public static final int video_play_button = 2131433728;

  @IdRes
  public static final int video_play_preview = 2131433729;

  @IdRes
  public static final int video_view = 2131433736;

  @IdRes
  public static final int view4 = 2131433754;

  @IdRes
  public static final int viewBorder = 2131433785;

  @IdRes
  public static final int viewPager = 2131433786;

  @IdRes
  public static final int viewStubButton = 2131433787;

  @IdRes
  public static final int viewStubContent = 2131433788;

  @IdRes
  public static final int view_count_tag = 2131433803;

  @IdRes
  public static final int view_dot = 2131433811;

  @IdRes
  public static final int view_fix_line_1 = 2131433815;

  @IdRes
  public static final int view_fix_line_2 = 2131433816;

  @IdRes
  public static final int view_index_tag = 2131433819;

  @IdRes
  public static final int view_indicator_bottom = 2131433821;

  @IdRes
  public static final int view_indicator_top = 2131433822;

  @IdRes
  public static final int view_line = 2131433824;

  @IdRes
  public static final int view_line1 = 2131433825;

  @IdRes
  public static final int view_line2 = 2131433826;

  @IdRes
  public static final int view_logistic_line = 2131433829;

  @IdRes
  public static final int view_max_height = 2131433832;

  @IdRes
  public static final int view_offset_helper = 2131433838;

  @IdRes
  public static final int view_overlay = 2131433839;

  /**
   * view_state is the last blank field, set to 2131433848 below. Every field declared after it
   * carries its value inline.
   */
  @IdRes
  public static final int view_state;

  @IdRes
  public static final int view_stub_button = 2131433851;

  @IdRes
  public static final int view_stub_content = 2131433855;

  @IdRes
  public static final int view_tag = 2131433863;

  @IdRes
  public static final int view_transition = 2131433867;

  @IdRes
  public static final int view_tree_lifecycle_owner = 2131433869;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131433870;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131433871;

  @IdRes
  public static final int visible = 2131433893;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131433894;

  @IdRes
  public static final int vs_current_location = 2131433912;

  @IdRes
  public static final int west = 2131433954;

  @IdRes
  public static final int wheel_view = 2131433960;

  @IdRes
  public static final int when_playing = 2131433963;

  @IdRes
  public static final int withinBounds = 2131433979;

  @IdRes
  public static final int wrap = 2131434001;

  @IdRes
  public static final int wrap_content = 2131434002;

  @IdRes
  public static final int wrap_content_constrained = 2131434003;

  @IdRes
  public static final int wrap_reverse = 2131434004;

  @IdRes
  public static final int wrapper_controls = 2131434005;

  @IdRes
  public static final int wrapper_reset_rotate = 2131434006;

  @IdRes
  public static final int wrapper_rotate_by_angle = 2131434007;

  @IdRes
  public static final int wrapper_states = 2131434008;

  @IdRes
  public static final int x_left = 2131434010;

  @IdRes
  public static final int x_right = 2131434011;

  @IdRes
  public static final int year = 2131434033;

  @IdRes
  public static final int zero_corner_chip = 2131434042;

  /**
   * zoom holds 2131434043, the largest value in this class, while BOTTOM_END's 2131427329 is the
   * smallest. All values lie in that positive range, so none equals View.NO_ID (-1) or 0, and none
   * comes near Integer.MAX_VALUE: 2147483647 minus 2131434043 leaves 16049604.
   */
  @IdRes
  public static final int zoom = 2131434043;

  // Assigned here rather than inline so these ids are not compile-time constants.
  static {
    // Each statement in this block is a single store into one blank final, and none of them reads
    // another field. Their order therefore does not change any result.
    aspv_progress = 2131427514;
    // bottom_line receives 2131427599 here. Until this line runs, code that reads the field during
    // this class's own initialization would see the default 0, but nothing in this class does
    // that.
    bottom_line = 2131427599;
    btn_check_logistic = 2131427674;
    btn_fill_logistic = 2131427698;
    btn_modify_logistic = 2131427715;
    // btn_submit receives 2131427749. The four btn_ assignments above and this one must each name
    // a field declared without a value; naming one of the inline constants here fails to compile,
    // because a final field cannot be assigned twice.
    btn_submit = 2131427749;
    cl_apply = 2131427959;
    cl_return_point = 2131428063;
    cl_upload_cert = 2131428100;
    // divider receives 2131428425, twelve less than divider_left (2131428437). The two fields stay
    // independent, since neither value is computed from the other.
    divider = 2131428425;
    ed_notes = 2131428457;
    ed_point = 2131428458;
    empty_view = 2131428485;
    et_logistics_code = 2131428541;
    fl_container_status = 2131428703;
    fl_indicator = 2131428722;
    // gl_top receives 2131428809, one more than gl_start's 2131428808. This assignment is the only
    // place that number appears in the class.
    gl_top = 2131428809;
    goods_info_view = 2131428816;
    goods_view = 2131428817;
    // The three item_ assignments give 2131429306, 2131429344 and 2131429348. Each matches a blank
    // declaration earlier in the class.
    item_aftersale_type = 2131429306;
    item_reason = 2131429344;
    item_state = 2131429348;
    iv_add = 2131429420;
    iv_after_sale_status = 2131429424;
    iv_delete = 2131429516;
    iv_empty = 2131429543;
    iv_logistics = 2131429631;
    // iv_phote receives 2131429672 while iv_photo is declared inline as 2131429673. A typo in
    // either name changes which id is looked up without any compile error.
    iv_phote = 2131429672;
    iv_poster = 2131429682;
    iv_right = 2131429718;
    iv_search_clear = 2131429740;
    iv_search_nothing = 2131429741;
    iv_state = 2131429779;
    ll_after_sale_status = 2131430057;
    ll_logistic_empty = 2131430148;
    ll_search_logistic = 2131430178;
    // loading_layout receives 2131430229. Reading it from elsewhere runs this block if it has not
    // already run; after that the value does not change.
    loading_layout = 2131430229;
    pv_goods_view = 2131430729;
    // recyclerview and relativeLayout receive 2131430872 and 2131430889. Their odd casing must
    // match the declarations exactly or the assignment does not compile.
    recyclerview = 2131430872;
    relativeLayout = 2131430889;
    rl_logistic = 2131430978;
    rt_search_content = 2131431036;
    rv_container = 2131431068;
    rv_history = 2131431088;
    rv_img = 2131431096;
    rv_indicator = 2131431097;
    rv_logistic_trace = 2131431101;
    rv_search_result = 2131431129;
    // text receives 2131431986. Because it is not a constant variable, classes that read it always
    // fetch this assigned value when they run, instead of holding a number fixed when they were
    // compiled.
    text = 2131431986;
    // The seven tv_after_sale_ assignments here give consecutive values from 2131432330 to
    // 2131432336, in the same order as their declarations.
    tv_after_sale_reason = 2131432330;
    tv_after_sale_reason_key = 2131432331;
    tv_after_sale_return_point = 2131432332;
    tv_after_sale_return_point_key = 2131432333;
    tv_after_sale_status_desc = 2131432334;
    tv_after_sale_type = 2131432335;
    tv_after_sale_type_key = 2131432336;
    tv_cancel = 2131432414;
    tv_character = 2131432432;
    tv_code = 2131432465;
    tv_code_tip = 2131432468;
    tv_count = 2131432531;
    tv_customer_service_desc = 2131432562;
    tv_goods_name = 2131432757;
    tv_goods_point = 2131432758;
    tv_logistics_code = 2131432880;
    tv_logistics_company = 2131432881;
    tv_logistics_info = 2131432882;
    tv_logistics_name = 2131432883;
    tv_max_length_tip = 2131432902;
    tv_max_point_tip = 2131432904;
    tv_notes = 2131432969;
    tv_point_return_amount = 2131433048;
    tv_point_return_time = 2131433049;
    tv_post_checking_desc_address = 2131433054;
    // The four tv_post_checking_desc_key_ assignments take 2131433055 to 2131433058 in key order.
    // They lie between desc_address (2131433054) and desc_name (2131433059).
    tv_post_checking_desc_key_1 = 2131433055;
    tv_post_checking_desc_key_2 = 2131433056;
    tv_post_checking_desc_key_3 = 2131433057;
    tv_post_checking_desc_key_4 = 2131433058;
    tv_post_checking_desc_name = 2131433059;
    tv_post_checking_desc_phone = 2131433060;
    tv_post_checking_desc_remark = 2131433061;
    tv_post_checking_title = 2131433062;
    tv_return_title = 2131433135;
    tv_search_nothing = 2131433180;
    tv_state = 2131433255;
    tv_state_tip = 2131433261;
    tv_sub_title = 2131433277;
    tv_time = 2131433326;
    tv_time_tip = 2131433334;
    tv_tip_char = 2131433343;
    // tv_title receives 2131433358, far from title (2131432078) and tvTitle (2131432277). Each of
    // the three keeps its own number.
    tv_title = 2131433358;
    tv_upload_title = 2131433418;
    tv_value = 2131433432;
    v_background = 2131433607;
    v_fake_bar = 2131433641;
    // view_state receives 2131433848, the last assignment. After this the block ends, the class
    // counts as initialized, and every blank field holds its final value.
    view_state = 2131433848;
  }

  /**
   * The private constructor is the only one, so no code outside this class can create an instance.
   * With the class also final, the fields are reachable only through static access such as
   * R$id.zoom.
   */
  private R$id() {}
}
