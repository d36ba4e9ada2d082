/*
 * Holds the int ids for views, actions and other id resources, each packed in the platform's
 * resource-id layout. That layout is a package byte of 0x7f, a type byte of 0x0b shared by every
 * entry here, and a 16-bit entry index in the low half. Most entries are compile-time constants,
 * so any class that reads them gets the number copied into its own bytecode and never loads this
 * class for them. The 45 entries without an initialiser are blank finals, set in the static block
 * at the end, and a read of one of those first initialises this class. Values rise strictly from
 * the first entry to the last, in the same order as the names sort by character code, so no two
 * names share an id.
 */
package com.calnevex;

import androidx.annotation.IdRes;

/**
 * Only static ids and a private constructor are declared, so the class serves purely as a
 * namespace and is reached as R$id.someName. Being final and having no instances, it carries no
 * state beyond the values fixed at class initialisation.
 */
public final class R$id {
  /**
   * Traced through the layout, 0x7f0b0001 splits into package byte 0x7f, type byte 0x0b and entry
   * index 0x0001, which is 1. The high byte 0x7f is below 0x80, so the sign bit is clear and this
   * id, like every other here, is a positive int that cannot collide with a negative sentinel such
   * as -1.
   */
  @IdRes public static final int BOTTOM_END = 0x7f0b0001;

  @IdRes public static final int BOTTOM_START = 0x7f0b0002;

  /**
   * The sort is by character code, not alphabetical ignoring case. BOTTOM_START comes before this
   * name because at the second character 'O' (0x4F) is lower than 'a' (0x61), and the ids follow:
   * 0x7f0b0002 then 0x7f0b0003.
   */
  @IdRes public static final int BaseQuickAdapter_databinding_support = 0x7f0b0003;

  @IdRes public static final int BaseQuickAdapter_dragging_support = 0x7f0b0004;

  @IdRes public static final int BaseQuickAdapter_swiping_support = 0x7f0b0005;

  @IdRes public static final int BaseQuickAdapter_viewholder_support = 0x7f0b0006;

  /**
   * Values are not consecutive: the previous id ends in 0x06 and this one in 0x0a. Code that steps
   * from one id to the next by adding 1 would land on numbers that no name in this class carries.
   */
  @IdRes public static final int FixedBehind = 0x7f0b000a;

  @IdRes public static final int FixedFront = 0x7f0b000b;

  /**
   * A blank final with no initialiser. Java requires that it is assigned exactly once, and that
   * happens in the static block at the end of the class. Removing that assignment, or adding a
   * second one, is a compile error. Because it is not a constant expression, it cannot be used as
   * a switch case label or as an annotation argument. Its value is 0x7f0b000c, which fills the gap
   * between FixedFront (0x7f0b000b) and IxvaDexSettingFragment (0x7f0b000d). So the sorted order
   * of entry indices still holds.
   */
  @IdRes public static final int IxvaDexFragment;

  /**
   * A true constant, unlike IxvaDexFragment just above, even though the two names and values are
   * adjacent. Code that switches over both ids can only use this one as a case label.
   */
  @IdRes public static final int IxvaDexSettingFragment = 0x7f0b000d;

  @IdRes public static final int MatchLayout = 0x7f0b0010;

  @IdRes public static final int NO_DEBUG = 0x7f0b0012;

  @IdRes public static final int SHOW_ALL = 0x7f0b0015;

  @IdRes public static final int SHOW_PATH = 0x7f0b0016;

  @IdRes public static final int SHOW_PROGRESS = 0x7f0b0017;

  /**
   * Scale and scale (0x7f0b0f12) are two different fields with two different ids, because Java
   * names are case-sensitive. Passing one where the other was meant compiles without complaint and
   * simply refers to a different resource.
   */
  @IdRes public static final int Scale = 0x7f0b0019;

  @IdRes public static final int TOP_END = 0x7f0b001a;

  @IdRes public static final int TOP_START = 0x7f0b001b;

  @IdRes public static final int Translate = 0x7f0b001c;

  /**
   * First lowercase name in the class. Every uppercase-initial name sorts ahead of it because 'A'
   * to 'Z' (0x41 to 0x5A) are below 'a' (0x61), so all ids from here on are larger than those of
   * the uppercase names above.
   */
  @IdRes public static final int accelerate = 0x7f0b001f;

  @IdRes public static final int accessibility_action_clickable_span = 0x7f0b0020;

  /**
   * Numbered names sort as strings, not as numbers, so the suffix cannot be turned into an id by
   * arithmetic. For example, _0 is 0x7f0b0022 and _1 is 0x7f0b0023, but _10 follows at 0x7f0b0024
   * and _2 only comes at 0x7f0b002e, after _1 through _19.
   */
  @IdRes public static final int accessibility_custom_action_0 = 0x7f0b0022;

  @IdRes public static final int accessibility_custom_action_1 = 0x7f0b0023;

  @IdRes public static final int accessibility_custom_action_10 = 0x7f0b0024;

  @IdRes public static final int accessibility_custom_action_11 = 0x7f0b0025;

  @IdRes public static final int accessibility_custom_action_12 = 0x7f0b0026;

  @IdRes public static final int accessibility_custom_action_13 = 0x7f0b0027;

  @IdRes public static final int accessibility_custom_action_14 = 0x7f0b0028;

  @IdRes public static final int accessibility_custom_action_15 = 0x7f0b0029;

  @IdRes public static final int accessibility_custom_action_16 = 0x7f0b002a;

  @IdRes public static final int accessibility_custom_action_17 = 0x7f0b002b;

  @IdRes public static final int accessibility_custom_action_18 = 0x7f0b002c;

  @IdRes public static final int accessibility_custom_action_19 = 0x7f0b002d;

  /**
   * Shows the string order at work: this _2 entry sits after _19 (0x7f0b002d) and before _20
   * (0x7f0b002f). A loop building base plus n would reach _10's id for n equal to 2.
   */
  @IdRes public static final int accessibility_custom_action_2 = 0x7f0b002e;

  @IdRes public static final int accessibility_custom_action_20 = 0x7f0b002f;

  @IdRes public static final int accessibility_custom_action_21 = 0x7f0b0030;

  @IdRes public static final int accessibility_custom_action_22 = 0x7f0b0031;

  @IdRes public static final int accessibility_custom_action_23 = 0x7f0b0032;

  @IdRes public static final int accessibility_custom_action_24 = 0x7f0b0033;

  @IdRes public static final int accessibility_custom_action_25 = 0x7f0b0034;

  @IdRes public static final int accessibility_custom_action_26 = 0x7f0b0035;

  @IdRes public static final int accessibility_custom_action_27 = 0x7f0b0036;

  @IdRes public static final int accessibility_custom_action_28 = 0x7f0b0037;

  @IdRes public static final int accessibility_custom_action_29 = 0x7f0b0038;

  @IdRes public static final int accessibility_custom_action_3 = 0x7f0b0039;

  @IdRes public static final int accessibility_custom_action_30 = 0x7f0b003a;

  @IdRes public static final int accessibility_custom_action_31 = 0x7f0b003b;

  @IdRes public static final int accessibility_custom_action_4 = 0x7f0b003c;

  @IdRes public static final int accessibility_custom_action_5 = 0x7f0b003d;

  @IdRes public static final int accessibility_custom_action_6 = 0x7f0b003e;

  @IdRes public static final int accessibility_custom_action_7 = 0x7f0b003f;

  @IdRes public static final int accessibility_custom_action_8 = 0x7f0b0040;

  @IdRes public static final int accessibility_custom_action_9 = 0x7f0b0041;

  /**
   * The digit '0' (0x30) sorts below 'D' (0x44), which places action0 at 0x7f0b0048, ahead of
   * actionDown at 0x7f0b004a.
   */
  @IdRes public static final int action0 = 0x7f0b0048;

  @IdRes public static final int actionDown = 0x7f0b004a;

  @IdRes public static final int actionDownUp = 0x7f0b004b;

  /**
   * Because 'U' (0x55) is below '_' (0x5F), actionUp precedes every action_ name. The blank final
   * right after it is assigned 0x7f0b004f, one above this value.
   */
  @IdRes public static final int actionUp = 0x7f0b004e;

  /**
   * A blank final like IxvaDexFragment, assigned 0x7f0b004f in the static block. That value sits
   * between actionUp (0x7f0b004e) and action_bar (0x7f0b0054). A lookup by this id only succeeds
   * where a destination or action with this id is actually registered. Otherwise the caller gets
   * the library's not-found behaviour, not a default.
   */
  @IdRes public static final int action_IxvaDexF_to_IxvaDexSettingF;

  /**
   * The seven action_bar ids run 0x7f0b0054 to 0x7f0b005a with no gaps. That adjacency follows
   * only from the shared prefix in the sort, so action_bar + 1 equalling
   * action_bar_activity_content is a coincidence of position, not a relation the code defines.
   */
  @IdRes public static final int action_bar = 0x7f0b0054;

  @IdRes public static final int action_bar_activity_content = 0x7f0b0055;

  @IdRes public static final int action_bar_container = 0x7f0b0056;

  @IdRes public static final int action_bar_root = 0x7f0b0057;

  @IdRes public static final int action_bar_spinner = 0x7f0b0058;

  @IdRes public static final int action_bar_subtitle = 0x7f0b0059;

  @IdRes public static final int action_bar_title = 0x7f0b005a;

  @IdRes public static final int action_container = 0x7f0b0062;

  @IdRes public static final int action_context_bar = 0x7f0b0063;

  @IdRes public static final int action_divider = 0x7f0b0066;

  @IdRes public static final int action_image = 0x7f0b006c;

  @IdRes public static final int action_menu_divider = 0x7f0b006e;

  @IdRes public static final int action_menu_presenter = 0x7f0b006f;

  @IdRes public static final int action_mode_bar = 0x7f0b0070;

  @IdRes public static final int action_mode_bar_stub = 0x7f0b0071;

  @IdRes public static final int action_mode_close_button = 0x7f0b0072;

  @IdRes public static final int action_text = 0x7f0b0075;

  @IdRes public static final int actions = 0x7f0b007b;

  @IdRes public static final int activity_chooser_view_content = 0x7f0b007d;

  @IdRes public static final int add = 0x7f0b0080;

  @IdRes public static final int album_banner = 0x7f0b009b;

  @IdRes public static final int album_cover = 0x7f0b009c;

  @IdRes public static final int album_media_count = 0x7f0b009e;

  @IdRes public static final int album_name = 0x7f0b009f;

  @IdRes public static final int alertTitle = 0x7f0b00a0;

  @IdRes public static final int aligned = 0x7f0b00a1;

  @IdRes public static final int allStates = 0x7f0b00a3;

  @IdRes public static final int androidx_window_activity_scope = 0x7f0b00a9;

  @IdRes public static final int animateToEnd = 0x7f0b00aa;

  @IdRes public static final int animateToStart = 0x7f0b00ab;

  @IdRes public static final int antiClockwise = 0x7f0b00ad;

  @IdRes public static final int anticipate = 0x7f0b00ae;

  @IdRes public static final int asConfigured = 0x7f0b00b9;

  @IdRes public static final int async = 0x7f0b00bc;

  @IdRes public static final int auto = 0x7f0b00c0;

  @IdRes public static final int autoComplete = 0x7f0b00c1;

  @IdRes public static final int autoCompleteToEnd = 0x7f0b00c2;

  @IdRes public static final int autoCompleteToStart = 0x7f0b00c3;

  @IdRes public static final int automatic = 0x7f0b00c7;

  @IdRes public static final int banner = 0x7f0b00cd;

  /**
   * Entry index here is 0x00db, which is 219. Ids from any part of the sorted list can be compared
   * with == or used as keys in int-keyed maps, since each value is unique across the class.
   */
  @IdRes public static final int base_http_error = 0x7f0b00db;

  @IdRes public static final int baseline = 0x7f0b00dc;

  @IdRes public static final int bestChoice = 0x7f0b00df;

  @IdRes public static final int bg_selected = 0x7f0b00e7;

  @IdRes public static final int block_bottom = 0x7f0b00f4;

  @IdRes public static final int block_left = 0x7f0b00f5;

  @IdRes public static final int block_right = 0x7f0b00f6;

  @IdRes public static final int block_top = 0x7f0b00f7;

  @IdRes public static final int blocking = 0x7f0b00f8;

  @IdRes public static final int blue = 0x7f0b00f9;

  @IdRes public static final int bottom = 0x7f0b0102;

  @IdRes public static final int bottom_btn = 0x7f0b0107;

  @IdRes public static final int bottom_section = 0x7f0b0113;

  @IdRes public static final int bottom_toolbar = 0x7f0b011a;

  @IdRes public static final int bounce = 0x7f0b011c;

  @IdRes public static final int browser_actions_header_text = 0x7f0b0120;

  @IdRes public static final int browser_actions_menu_item_icon = 0x7f0b0121;

  @IdRes public static final int browser_actions_menu_item_text = 0x7f0b0122;

  @IdRes public static final int browser_actions_menu_items = 0x7f0b0123;

  @IdRes public static final int browser_actions_menu_view = 0x7f0b0124;

  /**
   * Given 0x7f0b013c in the static block. It follows browser_actions_menu_view (0x7f0b0124) and
   * precedes btnCancel (0x7f0b0140), because at the third character '_' (0x5F) sorts below 'n'
   * (0x6E).
   */
  @IdRes public static final int bt_switch;

  /**
   * btnCancel, btn_cancel (0x7f0b0155), cancel (0x7f0b01d1), cancel_button (0x7f0b01d5) and
   * tv_cancel (0x7f0b13de) are five separate ids. A view lookup with the wrong one returns no
   * match rather than a nearby view.
   */
  @IdRes public static final int btnCancel = 0x7f0b0140;

  @IdRes public static final int btnSubmit = 0x7f0b014b;

  @IdRes public static final int btn_album = 0x7f0b0150;

  @IdRes public static final int btn_camera = 0x7f0b0154;

  /**
   * Set to 0x7f0b0155 in the static block, one above btn_camera (0x7f0b0154). Since it is not a
   * constant expression, a click handler that must react to it needs an if/else comparison rather
   * than a switch case for this id.
   */
  @IdRes public static final int btn_cancel;

  /**
   * Assigned 0x7f0b0156. It sorts directly after btn_cancel because btn_cancel is a prefix of it,
   * and a prefix always sorts before any longer string that extends it.
   */
  @IdRes public static final int btn_cancel_task;

  /**
   * Assigned 0x7f0b0160 in the static block, between btn_cancel_task (0x7f0b0156) and btn_files
   * (0x7f0b0171). The lookup only happens when this class is first initialised, so the number is
   * not baked into callers and changes with the block.
   */
  @IdRes public static final int btn_confirm;

  @IdRes public static final int btn_files = 0x7f0b0171;

  @IdRes public static final int btn_layout = 0x7f0b017c;

  @IdRes public static final int btn_left = 0x7f0b017d;

  /**
   * Assigned 0x7f0b017f, between btn_left (0x7f0b017d) and btn_ok (0x7f0b0185). Under the string
   * order "lef" sorts before "lin", which sorts before "ok".
   */
  @IdRes public static final int btn_line;

  @IdRes public static final int btn_ok = 0x7f0b0185;

  @IdRes public static final int btn_play = 0x7f0b0189;

  @IdRes public static final int btn_right = 0x7f0b0198;

  @IdRes public static final int btns_ll = 0x7f0b01b2;

  @IdRes public static final int button = 0x7f0b01b7;

  @IdRes public static final int buttonPanel = 0x7f0b01b8;

  @IdRes public static final int button_apply = 0x7f0b01b9;

  @IdRes public static final int button_back = 0x7f0b01ba;

  @IdRes public static final int button_preview = 0x7f0b01bf;

  @IdRes public static final int calendar_body_content = 0x7f0b01c5;

  @IdRes public static final int calendar_body_week = 0x7f0b01c6;

  @IdRes public static final int calendar_rv = 0x7f0b01ca;

  @IdRes public static final int calendar_week = 0x7f0b01cc;

  @IdRes public static final int callMeasure = 0x7f0b01cd;

  @IdRes public static final int cancel = 0x7f0b01d1;

  @IdRes public static final int cancel_action = 0x7f0b01d2;

  @IdRes public static final int cancel_button = 0x7f0b01d5;

  @IdRes public static final int card_pager_title = 0x7f0b01df;

  @IdRes public static final int carryVelocity = 0x7f0b01e7;

  @IdRes public static final int cb_option = 0x7f0b01f6;

  @IdRes public static final int center = 0x7f0b01fa;

  @IdRes public static final int chain = 0x7f0b0217;

  @IdRes public static final int chain2 = 0x7f0b0218;

  @IdRes public static final int check_view = 0x7f0b0226;

  @IdRes public static final int checkbox = 0x7f0b0227;

  @IdRes public static final int checked = 0x7f0b022d;

  @IdRes public static final int child_row_column1_1 = 0x7f0b0233;

  @IdRes public static final int child_row_column2_1 = 0x7f0b0234;

  @IdRes public static final int child_row_column3_1 = 0x7f0b0235;

  @IdRes public static final int child_row_column4_1 = 0x7f0b0236;

  @IdRes public static final int child_row_column4_2 = 0x7f0b0237;

  @IdRes public static final int child_row_column5_1 = 0x7f0b0238;

  @IdRes public static final int chip = 0x7f0b023a;

  @IdRes public static final int chip1 = 0x7f0b023b;

  @IdRes public static final int chip2 = 0x7f0b023c;

  @IdRes public static final int chip3 = 0x7f0b023d;

  @IdRes public static final int chip_group = 0x7f0b023f;

  @IdRes public static final int chronometer = 0x7f0b024b;

  @IdRes public static final int clContent = 0x7f0b0258;

  /**
   * Assigned 0x7f0b025f. The uppercase second-word letters C, L, R and T all sort below '_', so
   * clContent, clLogo, clRemoteStatus and clTemperControl occupy 0x7f0b0258 to 0x7f0b026b, ahead
   * of cl_content at 0x7f0b0289.
   */
  @IdRes public static final int clLogo;

  @IdRes public static final int clRemoteStatus = 0x7f0b0267;

  /**
   * Assigned 0x7f0b026b, the last of the camel-case cl names. A caller compiled against it
   * performs a static field read at run time, which forces R$id to initialise if nothing has
   * touched it yet.
   */
  @IdRes public static final int clTemperControl;

  @IdRes public static final int cl_content = 0x7f0b0289;

  @IdRes public static final int cl_end_time = 0x7f0b0298;

  /**
   * Assigned 0x7f0b02b8, between cl_end_time (0x7f0b0298) and cl_service_more (0x7f0b02e7); 'e' <
   * 'k' < 's' decides the slot.
   */
  @IdRes public static final int cl_key_shake;

  @IdRes public static final int cl_service_more = 0x7f0b02e7;

  /**
   * Assigned 0x7f0b02ea. Its neighbours are cl_service_more (0x7f0b02e7) and cl_start_time
   * (0x7f0b02ee), since "ser" < "set" < "sta" character by character.
   */
  @IdRes public static final int cl_setted_content;

  @IdRes public static final int cl_start_time = 0x7f0b02ee;

  @IdRes public static final int cl_total_time = 0x7f0b02fe;

  /**
   * Assigned 0x7f0b0300, the highest cl_ id. It still precedes clear_input (0x7f0b0315) because at
   * the third character '_' (0x5F) sorts below 'e' (0x65).
   */
  @IdRes public static final int cl_two_button;

  @IdRes public static final int clear_input = 0x7f0b0315;

  @IdRes public static final int clear_text = 0x7f0b0317;

  @IdRes public static final int clockwise = 0x7f0b031e;

  @IdRes public static final int closest = 0x7f0b0320;

  @IdRes public static final int colorHex = 0x7f0b0328;

  @IdRes public static final int colorIndicator = 0x7f0b0329;

  @IdRes public static final int colorPickerView = 0x7f0b032a;

  @IdRes public static final int column = 0x7f0b032c;

  @IdRes public static final int column_reverse = 0x7f0b032d;

  @IdRes public static final int comm_iot_txt = 0x7f0b032e;

  @IdRes public static final int comm_statusbarutil_fake_status_bar_view = 0x7f0b032f;

  @IdRes public static final int comm_statusbarutil_translucent_view = 0x7f0b0330;

  @IdRes public static final int comm_tv_content = 0x7f0b0331;

  @IdRes public static final int comm_webview_title_bar_bean = 0x7f0b0333;

  @IdRes public static final int confirm_button = 0x7f0b0350;

  @IdRes public static final int confirm_tv = 0x7f0b0351;

  @IdRes public static final int constraint = 0x7f0b035e;

  @IdRes public static final int container = 0x7f0b0361;

  @IdRes public static final int content = 0x7f0b0365;

  @IdRes public static final int contentDivider = 0x7f0b0366;

  @IdRes public static final int contentLayout = 0x7f0b0367;

  @IdRes public static final int contentLayout_limit = 0x7f0b0368;

  @IdRes public static final int contentPanel = 0x7f0b0369;

  @IdRes public static final int content_container = 0x7f0b036e;

  @IdRes public static final int content_layout = 0x7f0b0371;

  @IdRes public static final int content_tv = 0x7f0b0378;

  @IdRes public static final int continuousVelocity = 0x7f0b037b;

  @IdRes public static final int controls_shadow = 0x7f0b0380;

  @IdRes public static final int controls_wrapper = 0x7f0b0381;

  @IdRes public static final int coordinator = 0x7f0b0382;

  /**
   * Entry index 0x0383, which is 899. Being a compile-time constant, it may be used as a switch
   * case label, and a caller that reads it keeps the copied number until that caller is
   * recompiled.
   */
  @IdRes public static final int cos = 0x7f0b0383;

  @IdRes public static final int currentState = 0x7f0b03a1;

  @IdRes public static final int custom = 0x7f0b03a3;

  @IdRes public static final int customPanel = 0x7f0b03a4;

  @IdRes public static final int custom_view = 0x7f0b03ae;

  @IdRes public static final int cut = 0x7f0b03b1;

  @IdRes public static final int dataBinding = 0x7f0b03d7;

  @IdRes public static final int date_picker_actions = 0x7f0b03dd;

  @IdRes public static final int day = 0x7f0b03df;

  @IdRes public static final int decelerate = 0x7f0b03e1;

  @IdRes public static final int decelerateAndComplete = 0x7f0b03e2;

  @IdRes public static final int decor_content_parent = 0x7f0b03e3;

  @IdRes public static final int default_activity_button = 0x7f0b03e5;

  @IdRes public static final int deltaRelative = 0x7f0b03ec;

  @IdRes public static final int descText = 0x7f0b03ee;

  @IdRes public static final int design_bottom_sheet = 0x7f0b03f4;

  @IdRes public static final int design_menu_item_action_area = 0x7f0b03f5;

  @IdRes public static final int design_menu_item_action_area_stub = 0x7f0b03f6;

  @IdRes public static final int design_menu_item_text = 0x7f0b03f7;

  @IdRes public static final int design_navigation_view = 0x7f0b03f8;

  @IdRes public static final int dialogBorderLayout = 0x7f0b042c;

  @IdRes public static final int dialog_border_layout = 0x7f0b042e;

  @IdRes public static final int dialog_button = 0x7f0b042f;

  @IdRes public static final int dialog_modal_cancel = 0x7f0b0430;

  @IdRes public static final int dialog_modal_ok = 0x7f0b0431;

  @IdRes public static final int dialog_modal_title = 0x7f0b0432;

  @IdRes public static final int divider = 0x7f0b0449;

  @IdRes public static final int divider_left = 0x7f0b0455;

  @IdRes public static final int divider_right = 0x7f0b0457;

  @IdRes public static final int dragAnticlockwise = 0x7f0b045c;

  @IdRes public static final int dragClockwise = 0x7f0b045d;

  @IdRes public static final int dragDown = 0x7f0b045e;

  @IdRes public static final int dragEnd = 0x7f0b045f;

  @IdRes public static final int dragLeft = 0x7f0b0460;

  @IdRes public static final int dragRight = 0x7f0b0461;

  @IdRes public static final int dragStart = 0x7f0b0462;

  @IdRes public static final int dragUp = 0x7f0b0463;

  @IdRes public static final int dropdown_menu = 0x7f0b0464;

  @IdRes public static final int easeIn = 0x7f0b0465;

  @IdRes public static final int easeInOut = 0x7f0b0466;

  @IdRes public static final int easeOut = 0x7f0b0467;

  @IdRes public static final int east = 0x7f0b0468;

  @IdRes public static final int edit = 0x7f0b046b;

  @IdRes public static final int editText = 0x7f0b046c;

  @IdRes public static final int edit_query = 0x7f0b0477;

  @IdRes public static final int empty_view = 0x7f0b0485;

  @IdRes public static final int empty_view_content = 0x7f0b0486;

  @IdRes public static final int end = 0x7f0b0489;

  @IdRes public static final int end_padder = 0x7f0b048b;

  @IdRes public static final int et_comment = 0x7f0b04af;

  @IdRes public static final int et_input = 0x7f0b04ba;

  @IdRes public static final int exampleImage = 0x7f0b04d4;

  @IdRes public static final int exampleText = 0x7f0b04d5;

  @IdRes public static final int expand_activities_button = 0x7f0b050c;

  @IdRes public static final int expanded_menu = 0x7f0b0513;

  @IdRes public static final int fade = 0x7f0b0517;

  @IdRes public static final int fail_layout = 0x7f0b0518;

  @IdRes public static final int fill = 0x7f0b053a;

  @IdRes public static final int filled = 0x7f0b053d;

  @IdRes public static final int fix_screen_view_tag_id = 0x7f0b054d;

  @IdRes public static final int fixed = 0x7f0b054e;

  @IdRes public static final int fl_area = 0x7f0b0558;

  @IdRes public static final int fl_bar = 0x7f0b055b;

  @IdRes public static final int fl_download_status_change = 0x7f0b0566;

  @IdRes public static final int fl_header = 0x7f0b0570;

  @IdRes public static final int fl_indicator = 0x7f0b0572;

  @IdRes public static final int flex_end = 0x7f0b058d;

  @IdRes public static final int flex_start = 0x7f0b058f;

  @IdRes public static final int flip = 0x7f0b0591;

  @IdRes public static final int floating = 0x7f0b0592;

  @IdRes public static final int forever = 0x7f0b0599;

  @IdRes public static final int fragment_container_view_tag = 0x7f0b05a2;

  /**
   * Assigned 0x7f0b05a5, between fragment_container_view_tag (0x7f0b05a2) and frost (0x7f0b05b0).
   * It is the only blank final among the f names.
   */
  @IdRes public static final int fragment_ir_remote;

  @IdRes public static final int frost = 0x7f0b05b0;

  @IdRes public static final int gender = 0x7f0b05bc;

  @IdRes public static final int ghost_view = 0x7f0b05c2;

  @IdRes public static final int ghost_view_holder = 0x7f0b05c3;

  @IdRes public static final int gif = 0x7f0b05c4;

  @IdRes public static final int gl_bottom = 0x7f0b05c5;

  @IdRes public static final int gl_end = 0x7f0b05c7;

  @IdRes public static final int gl_start = 0x7f0b05c8;

  @IdRes public static final int gl_top = 0x7f0b05c9;

  @IdRes public static final int glide_custom_view_target_tag = 0x7f0b05ca;

  @IdRes public static final int gone = 0x7f0b05cd;

  @IdRes public static final int group_divider = 0x7f0b05da;

  @IdRes public static final int guideline21 = 0x7f0b0606;

  @IdRes public static final int hardware = 0x7f0b060c;

  @IdRes public static final int head = 0x7f0b060d;

  @IdRes public static final int hint = 0x7f0b0615;

  @IdRes public static final int home = 0x7f0b061b;

  @IdRes public static final int honorRequest = 0x7f0b061f;

  @IdRes public static final int horizontal = 0x7f0b0620;

  @IdRes public static final int horizontal_only = 0x7f0b0621;

  @IdRes public static final int hour = 0x7f0b0623;

  @IdRes public static final int icon = 0x7f0b0637;

  @IdRes public static final int icon_group = 0x7f0b0638;

  @IdRes public static final int icon_lottie = 0x7f0b063a;

  @IdRes public static final int ignore = 0x7f0b0640;

  @IdRes public static final int ignoreRequest = 0x7f0b0641;

  @IdRes public static final int image = 0x7f0b0642;

  @IdRes public static final int imageView2 = 0x7f0b0646;

  @IdRes public static final int image_arrow = 0x7f0b064a;

  @IdRes public static final int image_left = 0x7f0b0654;

  @IdRes public static final int image_red_point = 0x7f0b0659;

  @IdRes public static final int image_right = 0x7f0b065a;

  @IdRes public static final int image_view = 0x7f0b065d;

  @IdRes public static final int image_view_crop = 0x7f0b065e;

  @IdRes public static final int image_view_logo = 0x7f0b065f;

  @IdRes public static final int image_view_state_aspect_ratio = 0x7f0b0660;

  @IdRes public static final int image_view_state_rotate = 0x7f0b0661;

  @IdRes public static final int image_view_state_scale = 0x7f0b0662;

  @IdRes public static final int img = 0x7f0b0664;

  @IdRes public static final int img_background = 0x7f0b0675;

  @IdRes public static final int img_error = 0x7f0b0680;

  @IdRes public static final int immediateStop = 0x7f0b0698;

  @IdRes public static final int include_content = 0x7f0b06c0;

  @IdRes public static final int include_horizontal_option = 0x7f0b06cb;

  @IdRes public static final int include_row_column1_1 = 0x7f0b06df;

  @IdRes public static final int include_row_column1_2 = 0x7f0b06e0;

  @IdRes public static final int include_row_column2_1 = 0x7f0b06e2;

  @IdRes public static final int include_row_column2_2 = 0x7f0b06e3;

  @IdRes public static final int include_row_column3_1 = 0x7f0b06e4;

  @IdRes public static final int include_row_column3_2 = 0x7f0b06e5;

  @IdRes public static final int include_single_option = 0x7f0b06e8;

  @IdRes public static final int include_vertical_option = 0x7f0b06ec;

  @IdRes public static final int included = 0x7f0b06ef;

  @IdRes public static final int info = 0x7f0b06f5;

  @IdRes public static final int invisible = 0x7f0b06fd;

  @IdRes public static final int iot_decode_failed = 0x7f0b070a;

  @IdRes public static final int iot_decode_successed = 0x7f0b070b;

  @IdRes public static final int iot_decoded = 0x7f0b070c;

  @IdRes public static final int iot_quit = 0x7f0b076b;

  @IdRes public static final int iot_restart_preview = 0x7f0b076e;

  @IdRes public static final int ir_remote_main = 0x7f0b07aa;

  @IdRes public static final int italic = 0x7f0b07b8;

  @IdRes public static final int item_bg = 0x7f0b07bd;

  @IdRes public static final int item_choice_content = 0x7f0b07c4;

  @IdRes public static final int item_choice_end_icon = 0x7f0b07c5;

  @IdRes public static final int item_choice_start_icon = 0x7f0b07c6;

  @IdRes public static final int item_divider = 0x7f0b07d5;

  @IdRes public static final int item_icon = 0x7f0b07d9;

  @IdRes public static final int item_text = 0x7f0b07e7;

  @IdRes public static final int item_touch_helper_previous_elevation = 0x7f0b07ea;

  /**
   * Constant 0x7f0b07ed. It is followed by seven blank finals, ivAdd through iv_back, whose values
   * 0x7f0b07ef to 0x7f0b0842 keep rising, so mixing constant and static-block entries does not
   * disturb the order.
   */
  @IdRes public static final int iv = 0x7f0b07ed;

  /**
   * Assigned 0x7f0b07ef. Any read of it from another class is a real field access, so it returns
   * the static-block value even when the code that reads it was compiled earlier.
   */
  @IdRes public static final int ivAdd;

  /**
   * Assigned 0x7f0b07fc. ivClose and iv_close (0x7f0b0872) differ only by case and an underscore,
   * yet they are distinct ids, and code searching for one will not find a view that carries the
   * other.
   */
  @IdRes public static final int ivClose;

  /**
   * Assigned 0x7f0b0809. The next name, ivMore, gets 0x7f0b080a, one higher, because no other name
   * falls between "ivL" and "ivM" in the sort.
   */
  @IdRes public static final int ivLogo;

  /**
   * Assigned 0x7f0b080a. Like the other blank finals, it cannot serve as an annotation argument,
   * because annotation values must be compile-time constants.
   */
  @IdRes public static final int ivMore;

  /**
   * Assigned 0x7f0b081d; "ivSu" sorts before "ivSw", so it lands two below ivSwitch at 0x7f0b081f.
   */
  @IdRes public static final int ivSubtract;

  /**
   * Assigned 0x7f0b081f. It is distinct from tvSwitch (0x7f0b1348) and bt_switch (0x7f0b013c),
   * though all three names contain "Switch" or "switch".
   */
  @IdRes public static final int ivSwitch;

  /**
   * Assigned 0x7f0b0842, the last of the seven iv blank finals and the first iv_ name. tv_back
   * (0x7f0b13bd) and button_back (0x7f0b01ba) are separate ids.
   */
  @IdRes public static final int iv_back;

  @IdRes public static final int iv_big_image = 0x7f0b084d;

  @IdRes public static final int iv_camera = 0x7f0b085a;

  @IdRes public static final int iv_circle = 0x7f0b086a;

  /**
   * Assigned 0x7f0b0872, between iv_circle (0x7f0b086a) and iv_head (0x7f0b08d0); "ci" < "cl"
   * places it after iv_circle.
   */
  @IdRes public static final int iv_close;

  @IdRes public static final int iv_head = 0x7f0b08d0;

  @IdRes public static final int iv_icon = 0x7f0b08dc;

  @IdRes public static final int iv_image = 0x7f0b08e2;

  @IdRes public static final int iv_left = 0x7f0b08ee;

  @IdRes public static final int iv_location = 0x7f0b08f9;

  @IdRes public static final int iv_logistic_latest = 0x7f0b08fe;

  @IdRes public static final int iv_next = 0x7f0b0911;

  @IdRes public static final int iv_open = 0x7f0b091c;

  @IdRes public static final int iv_phone = 0x7f0b0927;

  @IdRes public static final int iv_photo = 0x7f0b0929;

  @IdRes public static final int iv_picture = 0x7f0b092b;

  @IdRes public static final int iv_refuse = 0x7f0b094d;

  @IdRes public static final int iv_right_arrow = 0x7f0b0958;

  @IdRes public static final int iv_service_more = 0x7f0b0976;

  @IdRes public static final int iv_small_image = 0x7f0b0980;

  @IdRes public static final int iv_title = 0x7f0b09ad;

  @IdRes public static final int jumpToEnd = 0x7f0b09d8;

  @IdRes public static final int jumpToStart = 0x7f0b09d9;

  @IdRes public static final int labeled = 0x7f0b09ee;

  @IdRes public static final int largeLabel = 0x7f0b09ef;

  @IdRes public static final int layout = 0x7f0b0a08;

  @IdRes public static final int layout_aspect_ratio = 0x7f0b0a0b;

  @IdRes public static final int layout_content = 0x7f0b0a13;

  @IdRes public static final int layout_error = 0x7f0b0a21;

  @IdRes public static final int layout_loading = 0x7f0b0a2d;

  @IdRes public static final int layout_point_image = 0x7f0b0a33;

  @IdRes public static final int layout_rotate_wheel = 0x7f0b0a38;

  @IdRes public static final int layout_scale_wheel = 0x7f0b0a3a;

  @IdRes public static final int left = 0x7f0b0a49;

  @IdRes public static final int leftBtn = 0x7f0b0a4c;

  @IdRes public static final int left_btn = 0x7f0b0a53;

  @IdRes public static final int left_img = 0x7f0b0a54;

  @IdRes public static final int left_img2 = 0x7f0b0a55;

  @IdRes public static final int left_ll = 0x7f0b0a56;

  @IdRes public static final int left_txt = 0x7f0b0a59;

  @IdRes public static final int line = 0x7f0b0a6f;

  @IdRes public static final int line1 = 0x7f0b0a70;

  @IdRes public static final int line3 = 0x7f0b0a72;

  @IdRes public static final int linear = 0x7f0b0a7c;

  @IdRes public static final int linear_inside = 0x7f0b0a7e;

  @IdRes public static final int listMode = 0x7f0b0a83;

  @IdRes public static final int list_item = 0x7f0b0a86;

  /**
   * Assigned 0x7f0b0a9a. Capital 'I' sorts below '_', so llInfo precedes ll_bottom (0x7f0b0ab5)
   * and follows list_item (0x7f0b0a86), because "li" < "ll".
   */
  @IdRes public static final int llInfo;

  @IdRes public static final int ll_bottom = 0x7f0b0ab5;

  @IdRes public static final int ll_content = 0x7f0b0ad1;

  @IdRes public static final int ll_data_title = 0x7f0b0ad8;

  @IdRes public static final int ll_hot_city = 0x7f0b0af7;

  @IdRes public static final int ll_point = 0x7f0b0b16;

  @IdRes public static final int ll_title = 0x7f0b0b36;

  @IdRes public static final int ll_wheel_content = 0x7f0b0b45;

  @IdRes public static final int load_more_load_complete_view = 0x7f0b0b4d;

  @IdRes public static final int load_more_load_end_view = 0x7f0b0b4e;

  @IdRes public static final int load_more_load_fail_view = 0x7f0b0b4f;

  @IdRes public static final int load_more_loading_view = 0x7f0b0b50;

  @IdRes public static final int loading_layout = 0x7f0b0b55;

  @IdRes public static final int loading_progress = 0x7f0b0b56;

  @IdRes public static final int loading_text = 0x7f0b0b57;

  @IdRes public static final int locale = 0x7f0b0b60;

  @IdRes public static final int lottie_layer_name = 0x7f0b0b78;

  @IdRes public static final int ltr = 0x7f0b0b8c;

  @IdRes public static final int masked = 0x7f0b0ba6;

  @IdRes public static final int match_constraint = 0x7f0b0ba8;

  @IdRes public static final int match_parent = 0x7f0b0ba9;

  @IdRes public static final int media_actions = 0x7f0b0baa;

  @IdRes public static final int media_thumbnail = 0x7f0b0bab;

  @IdRes public static final int menu_crop = 0x7f0b0bb3;

  @IdRes public static final int menu_loader = 0x7f0b0bb5;

  @IdRes public static final int message = 0x7f0b0bb8;

  @IdRes public static final int message_tv = 0x7f0b0bbd;

  @IdRes public static final int middle = 0x7f0b0bbf;

  @IdRes public static final int min = 0x7f0b0bc1;

  @IdRes public static final int mini = 0x7f0b0bc2;

  @IdRes public static final int month = 0x7f0b0bc8;

  @IdRes public static final int month_grid = 0x7f0b0bca;

  @IdRes public static final int month_navigation_bar = 0x7f0b0bcf;

  @IdRes public static final int month_navigation_fragment_toggle = 0x7f0b0bd0;

  @IdRes public static final int month_navigation_next = 0x7f0b0bd1;

  @IdRes public static final int month_navigation_previous = 0x7f0b0bd2;

  @IdRes public static final int month_title = 0x7f0b0bd3;

  @IdRes public static final int motion_base = 0x7f0b0bd8;

  @IdRes public static final int mtrl_calendar_day_selector_frame = 0x7f0b0bea;

  @IdRes public static final int mtrl_calendar_days_of_week = 0x7f0b0beb;

  @IdRes public static final int mtrl_calendar_frame = 0x7f0b0bec;

  @IdRes public static final int mtrl_calendar_main_pane = 0x7f0b0bed;

  @IdRes public static final int mtrl_calendar_months = 0x7f0b0bee;

  @IdRes public static final int mtrl_calendar_selection_frame = 0x7f0b0bef;

  @IdRes public static final int mtrl_calendar_text_input_frame = 0x7f0b0bf0;

  @IdRes public static final int mtrl_calendar_year_selector_frame = 0x7f0b0bf1;

  @IdRes public static final int mtrl_card_checked_layer_id = 0x7f0b0bf2;

  @IdRes public static final int mtrl_child_content_container = 0x7f0b0bf3;

  @IdRes public static final int mtrl_internal_children_alpha_tag = 0x7f0b0bf4;

  @IdRes public static final int mtrl_motion_snapshot_view = 0x7f0b0bf5;

  @IdRes public static final int mtrl_picker_fullscreen = 0x7f0b0bf6;

  @IdRes public static final int mtrl_picker_header = 0x7f0b0bf7;

  @IdRes public static final int mtrl_picker_header_selection_text = 0x7f0b0bf8;

  @IdRes public static final int mtrl_picker_header_title_and_selection = 0x7f0b0bf9;

  @IdRes public static final int mtrl_picker_header_toggle = 0x7f0b0bfa;

  @IdRes public static final int mtrl_picker_text_input_date = 0x7f0b0bfb;

  @IdRes public static final int mtrl_picker_text_input_range_end = 0x7f0b0bfc;

  @IdRes public static final int mtrl_picker_text_input_range_start = 0x7f0b0bfd;

  @IdRes public static final int mtrl_picker_title_text = 0x7f0b0bfe;

  @IdRes public static final int multiply = 0x7f0b0c03;

  @IdRes public static final int nav_controller_view_tag = 0x7f0b0c1b;

  @IdRes public static final int nav_host_fragment_container = 0x7f0b0c22;

  @IdRes public static final int navigation_header_container = 0x7f0b0c26;

  @IdRes public static final int neverCompleteToEnd = 0x7f0b0c53;

  @IdRes public static final int neverCompleteToStart = 0x7f0b0c54;

  @IdRes public static final int noState = 0x7f0b0c56;

  @IdRes public static final int none = 0x7f0b0c66;

  @IdRes public static final int normal = 0x7f0b0c67;

  @IdRes public static final int north = 0x7f0b0c69;

  @IdRes public static final int notification_background = 0x7f0b0c6d;

  @IdRes public static final int notification_main_column = 0x7f0b0c6e;

  @IdRes public static final int notification_main_column_container = 0x7f0b0c6f;

  @IdRes public static final int nowrap = 0x7f0b0c72;

  @IdRes public static final int off = 0x7f0b0c7f;

  @IdRes public static final int ok = 0x7f0b0c85;

  @IdRes public static final int on = 0x7f0b0c87;

  @IdRes public static final int onAttachStateChangeListener = 0x7f0b0c88;

  @IdRes public static final int onDateChanged = 0x7f0b0c89;

  @IdRes public static final int one_btn = 0x7f0b0c8d;

  @IdRes public static final int options1 = 0x7f0b0c93;

  @IdRes public static final int options2 = 0x7f0b0c94;

  @IdRes public static final int options3 = 0x7f0b0c95;

  @IdRes public static final int optionspicker = 0x7f0b0c96;

  @IdRes public static final int original = 0x7f0b0c97;

  @IdRes public static final int originalLayout = 0x7f0b0c98;

  @IdRes public static final int outline = 0x7f0b0c9c;

  @IdRes public static final int outmost_container = 0x7f0b0c9d;

  @IdRes public static final int overshoot = 0x7f0b0c9e;

  @IdRes public static final int pBar = 0x7f0b0c9f;

  @IdRes public static final int packed = 0x7f0b0ca0;

  @IdRes public static final int pager = 0x7f0b0ca2;

  @IdRes public static final int parallax = 0x7f0b0ca3;

  @IdRes public static final int parent = 0x7f0b0ca4;

  @IdRes public static final int parentPanel = 0x7f0b0ca5;

  @IdRes public static final int parentRelative = 0x7f0b0ca6;

  @IdRes public static final int parent_matrix = 0x7f0b0ca8;

  @IdRes public static final int password_toggle = 0x7f0b0cab;

  @IdRes public static final int path = 0x7f0b0cad;

  @IdRes public static final int pathRelative = 0x7f0b0cae;

  @IdRes public static final int percent = 0x7f0b0cba;

  @IdRes public static final int pin = 0x7f0b0ccc;

  @IdRes public static final int pop_item_image = 0x7f0b0cfa;

  @IdRes public static final int pop_item_text = 0x7f0b0cfb;

  @IdRes public static final int pop_recycler = 0x7f0b0cfd;

  @IdRes public static final int position = 0x7f0b0d00;

  @IdRes public static final int postLayout = 0x7f0b0d01;

  @IdRes public static final int pressed = 0x7f0b0d08;

  @IdRes public static final int progress = 0x7f0b0d10;

  @IdRes public static final int progressBar = 0x7f0b0d11;

  @IdRes public static final int progress_circular = 0x7f0b0d14;

  @IdRes public static final int progress_horizontal = 0x7f0b0d15;

  @IdRes public static final int progress_overlay = 0x7f0b0d17;

  @IdRes public static final int radio = 0x7f0b0db6;

  @IdRes public static final int radio_group = 0x7f0b0db7;

  @IdRes public static final int rectangles = 0x7f0b0dd2;

  @IdRes public static final int recyclerview = 0x7f0b0dd8;

  @IdRes public static final int red = 0x7f0b0dde;

  @IdRes public static final int red_point = 0x7f0b0de0;

  @IdRes public static final int restart = 0x7f0b0df4;

  @IdRes public static final int reverse = 0x7f0b0df8;

  @IdRes public static final int reverseSawtooth = 0x7f0b0df9;

  @IdRes public static final int right = 0x7f0b0e02;

  @IdRes public static final int rightBtn = 0x7f0b0e05;

  @IdRes public static final int right_btn = 0x7f0b0e0c;

  @IdRes public static final int right_icon = 0x7f0b0e0d;

  @IdRes public static final int right_img = 0x7f0b0e0e;

  @IdRes public static final int right_img2 = 0x7f0b0e0f;

  @IdRes public static final int right_img3 = 0x7f0b0e10;

  @IdRes public static final int right_ll = 0x7f0b0e11;

  @IdRes public static final int right_side = 0x7f0b0e13;

  @IdRes public static final int right_txt = 0x7f0b0e15;

  @IdRes public static final int right_txt2 = 0x7f0b0e16;

  @IdRes public static final int ripple = 0x7f0b0e17;

  @IdRes public static final int rlRoot = 0x7f0b0e1d;

  /**
   * Assigned 0x7f0b0e20, between rlRoot (0x7f0b0e1d) and rl_album (0x7f0b0e25). "rlR" < "rlT" <
   * "rl_" by character code.
   */
  @IdRes public static final int rlTitle;

  @IdRes public static final int rl_album = 0x7f0b0e25;

  @IdRes public static final int rl_light = 0x7f0b0e41;

  @IdRes public static final int rl_root = 0x7f0b0e4c;

  @IdRes public static final int rl_title_bar = 0x7f0b0e51;

  @IdRes public static final int root = 0x7f0b0e69;

  @IdRes public static final int root_view = 0x7f0b0e72;

  @IdRes public static final int rotate_scroll_wheel = 0x7f0b0e73;

  @IdRes public static final int rounded = 0x7f0b0e76;

  @IdRes public static final int row = 0x7f0b0e78;

  @IdRes public static final int row_index_key = 0x7f0b0e79;

  @IdRes public static final int row_reverse = 0x7f0b0e7a;

  /**
   * Assigned 0x7f0b0e7b. It falls between row_reverse (0x7f0b0e7a) and rtl (0x7f0b0e7d) because
   * the second letters sort 'o' < 's' < 't'.
   */
  @IdRes public static final int rsView;

  @IdRes public static final int rtl = 0x7f0b0e7d;

  /**
   * Assigned 0x7f0b0e82, one below rvMainFun. Both precede rv_container (0x7f0b0e9c) since
   * uppercase second-word letters sort below '_'.
   */
  @IdRes public static final int rvFun;

  /**
   * Assigned 0x7f0b0e83. The static block sets it right after rvFun, but the order of assignments
   * there does not matter: nothing in the block reads another field.
   */
  @IdRes public static final int rvMainFun;

  @IdRes public static final int rv_container = 0x7f0b0e9c;

  @IdRes public static final int rv_hot_city = 0x7f0b0eb2;

  @IdRes public static final int rv_indicator = 0x7f0b0eb9;

  @IdRes public static final int rv_topbar = 0x7f0b0eee;

  @IdRes public static final int save_non_transition_alpha = 0x7f0b0efb;

  @IdRes public static final int save_overlay_view = 0x7f0b0efc;

  @IdRes public static final int sawtooth = 0x7f0b0efd;

  /**
   * Lowercase counterpart of Scale (0x7f0b0019). Entry index 0x0f12 is 3858, against 25 for Scale,
   * which shows how far apart case alone can place two names.
   */
  @IdRes public static final int scale = 0x7f0b0f12;

  @IdRes public static final int scale_scroll_wheel = 0x7f0b0f13;

  @IdRes public static final int scan_container = 0x7f0b0f14;

  @IdRes public static final int scan_line = 0x7f0b0f15;

  @IdRes public static final int scan_surface = 0x7f0b0f17;

  @IdRes public static final int screen = 0x7f0b0f38;

  @IdRes public static final int scrollIndicatorDown = 0x7f0b0f3d;

  @IdRes public static final int scrollIndicatorUp = 0x7f0b0f3e;

  @IdRes public static final int scrollView = 0x7f0b0f40;

  @IdRes public static final int scrollable = 0x7f0b0f45;

  @IdRes public static final int search_badge = 0x7f0b0f4d;

  @IdRes public static final int search_bar = 0x7f0b0f4e;

  @IdRes public static final int search_button = 0x7f0b0f4f;

  @IdRes public static final int search_close_btn = 0x7f0b0f50;

  @IdRes public static final int search_edit_frame = 0x7f0b0f51;

  @IdRes public static final int search_go_btn = 0x7f0b0f52;

  @IdRes public static final int search_mag_icon = 0x7f0b0f53;

  @IdRes public static final int search_plate = 0x7f0b0f55;

  @IdRes public static final int search_src_text = 0x7f0b0f59;

  @IdRes public static final int search_voice_btn = 0x7f0b0f5d;

  @IdRes public static final int second = 0x7f0b0f5e;

  @IdRes public static final int select_dialog_listview = 0x7f0b0f67;

  @IdRes public static final int select_view = 0x7f0b0f6a;

  @IdRes public static final int selected = 0x7f0b0f6c;

  @IdRes public static final int selected_album = 0x7f0b0f6e;

  @IdRes public static final int sensors_analytics_debug_mode_cancel = 0x7f0b0f78;

  @IdRes public static final int sensors_analytics_debug_mode_message = 0x7f0b0f79;

  @IdRes public static final int sensors_analytics_debug_mode_only = 0x7f0b0f7a;

  @IdRes public static final int sensors_analytics_debug_mode_title = 0x7f0b0f7b;

  @IdRes public static final int sensors_analytics_debug_mode_track = 0x7f0b0f7c;

  @IdRes public static final int sensors_analytics_loading = 0x7f0b0f7d;

  @IdRes public static final int sensors_analytics_pairing_code = 0x7f0b0f7e;

  @IdRes public static final int sensors_analytics_rotate_layout = 0x7f0b0f7f;

  @IdRes public static final int sensors_analytics_tag_view_activity = 0x7f0b0f80;

  @IdRes public static final int sensors_analytics_tag_view_fragment_name = 0x7f0b0f81;

  @IdRes public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0b0f82;

  @IdRes public static final int sensors_analytics_tag_view_id = 0x7f0b0f83;

  @IdRes public static final int sensors_analytics_tag_view_ignored = 0x7f0b0f84;

  @IdRes public static final int sensors_analytics_tag_view_keyboard = 0x7f0b0f85;

  @IdRes public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0b0f86;

  @IdRes public static final int sensors_analytics_tag_view_properties = 0x7f0b0f87;

  @IdRes public static final int sensors_analytics_tag_view_rn_key = 0x7f0b0f88;

  @IdRes public static final int sensors_analytics_tag_view_value = 0x7f0b0f89;

  @IdRes public static final int sensors_analytics_tag_view_webview = 0x7f0b0f8a;

  @IdRes public static final int sensors_analytics_tag_view_webview_visual = 0x7f0b0f8b;

  @IdRes public static final int sensors_analytics_verification_code_title = 0x7f0b0f8c;

  @IdRes public static final int sensorsdata_analytics_loading_image1 = 0x7f0b0f8d;

  @IdRes public static final int sensorsdata_analytics_loading_image2 = 0x7f0b0f8e;

  @IdRes public static final int sensorsdata_analytics_loading_image3 = 0x7f0b0f8f;

  @IdRes public static final int sensorsdata_analytics_loading_image4 = 0x7f0b0f90;

  @IdRes public static final int shadow_view = 0x7f0b0fab;

  @IdRes public static final int sharedValueSet = 0x7f0b0fb3;

  @IdRes public static final int sharedValueUnset = 0x7f0b0fb4;

  @IdRes public static final int shortcut = 0x7f0b0fb9;

  @IdRes public static final int sin = 0x7f0b0fcb;

  @IdRes public static final int size = 0x7f0b0fd1;

  @IdRes public static final int skipped = 0x7f0b0fd4;

  @IdRes public static final int slide = 0x7f0b0fd6;

  @IdRes public static final int smallLabel = 0x7f0b0fd9;

  @IdRes public static final int snackbar_action = 0x7f0b0fe1;

  @IdRes public static final int snackbar_text = 0x7f0b0fe2;

  /**
   * The previous id is 0x7f0b0fe2 and this one is 0x7f0b1169, a jump of 391 entry indices between
   * adjacent names. The ordering still holds, but the distance between neighbours varies widely.
   */
  @IdRes public static final int software = 0x7f0b1169;

  @IdRes public static final int sort_layout = 0x7f0b116d;

  @IdRes public static final int south = 0x7f0b116f;

  @IdRes public static final int space = 0x7f0b1170;

  @IdRes public static final int space_around = 0x7f0b1171;

  @IdRes public static final int space_between = 0x7f0b1172;

  @IdRes public static final int space_content = 0x7f0b1174;

  @IdRes public static final int space_evenly = 0x7f0b1175;

  @IdRes public static final int spacer = 0x7f0b1178;

  @IdRes public static final int special_effects_controller_view_tag = 0x7f0b1179;

  @IdRes public static final int spline = 0x7f0b1183;

  @IdRes public static final int split_action_bar = 0x7f0b1185;

  /**
   * Assigned 0x7f0b1186, squeezed between split_action_bar (0x7f0b1185) and spread (0x7f0b1188).
   * "split_a" < "split_l" and "spl" < "spr" decide the slot.
   */
  @IdRes public static final int split_line;

  @IdRes public static final int spread = 0x7f0b1188;

  @IdRes public static final int spread_inside = 0x7f0b1189;

  @IdRes public static final int spring = 0x7f0b118a;

  @IdRes public static final int square = 0x7f0b118b;

  @IdRes public static final int src_atop = 0x7f0b118c;

  @IdRes public static final int src_in = 0x7f0b118d;

  @IdRes public static final int src_over = 0x7f0b118e;

  @IdRes public static final int srl_classics_arrow = 0x7f0b1190;

  @IdRes public static final int srl_classics_center = 0x7f0b1191;

  @IdRes public static final int srl_classics_progress = 0x7f0b1192;

  @IdRes public static final int srl_classics_title = 0x7f0b1193;

  @IdRes public static final int srl_classics_update = 0x7f0b1194;

  @IdRes public static final int srl_tag = 0x7f0b1197;

  @IdRes public static final int standard = 0x7f0b11a3;

  @IdRes public static final int start = 0x7f0b11a4;

  @IdRes public static final int startHorizontal = 0x7f0b11a5;

  @IdRes public static final int startVertical = 0x7f0b11a7;

  @IdRes public static final int state_aspect_ratio = 0x7f0b11a9;

  @IdRes public static final int state_rotate = 0x7f0b11ae;

  @IdRes public static final int state_scale = 0x7f0b11af;

  @IdRes public static final int staticLayout = 0x7f0b11b1;

  @IdRes public static final int staticPostLayout = 0x7f0b11b2;

  @IdRes public static final int status_bar_latest_event_content = 0x7f0b11b4;

  @IdRes public static final int stop = 0x7f0b11ba;

  @IdRes public static final int stretch = 0x7f0b11bb;

  @IdRes public static final int submenuarrow = 0x7f0b11bd;

  @IdRes public static final int submit_area = 0x7f0b11be;

  @IdRes public static final int subtitle = 0x7f0b11c2;

  @IdRes public static final int surface_view = 0x7f0b11c7;

  @IdRes public static final int tabMode = 0x7f0b11df;

  @IdRes public static final int tab_fixed = 0x7f0b11e8;

  @IdRes public static final int tab_layout = 0x7f0b11eb;

  @IdRes public static final int tab_view_pager = 0x7f0b11f8;

  @IdRes public static final int tag_accessibility_actions = 0x7f0b11fe;

  @IdRes public static final int tag_accessibility_clickable_spans = 0x7f0b11ff;

  @IdRes public static final int tag_accessibility_heading = 0x7f0b1200;

  @IdRes public static final int tag_accessibility_pane_title = 0x7f0b1201;

  @IdRes public static final int tag_on_apply_window_listener = 0x7f0b1207;

  @IdRes public static final int tag_on_receive_content_listener = 0x7f0b1208;

  @IdRes public static final int tag_on_receive_content_mime_types = 0x7f0b1209;

  @IdRes public static final int tag_screen_reader_focusable = 0x7f0b120e;

  @IdRes public static final int tag_state_description = 0x7f0b1210;

  @IdRes public static final int tag_transition_group = 0x7f0b1213;

  @IdRes public static final int tag_unhandled_key_event_manager = 0x7f0b1215;

  @IdRes public static final int tag_unhandled_key_listeners = 0x7f0b1216;

  @IdRes public static final int tag_window_insets_animation_callback = 0x7f0b1217;

  @IdRes public static final int test_checkbox_android_button_tint = 0x7f0b122d;

  @IdRes public static final int test_checkbox_app_button_tint = 0x7f0b122e;

  @IdRes public static final int test_radiobutton_android_button_tint = 0x7f0b122f;

  @IdRes public static final int test_radiobutton_app_button_tint = 0x7f0b1230;

  /**
   * Entry index 0x1232 is 4658. Since text, text2 and textView all start with "text", they sort by
   * the next character: end of string first, then '2', then 'S', then 'V', and so on.
   */
  @IdRes public static final int text = 0x7f0b1232;

  @IdRes public static final int text2 = 0x7f0b1233;

  @IdRes public static final int textSpacerNoButtons = 0x7f0b1235;

  @IdRes public static final int textSpacerNoTitle = 0x7f0b1236;

  @IdRes public static final int textView = 0x7f0b1238;

  @IdRes public static final int textView2 = 0x7f0b1239;

  @IdRes public static final int textWatcher = 0x7f0b123a;

  @IdRes public static final int text_content = 0x7f0b1241;

  @IdRes public static final int text_input_end_icon = 0x7f0b124a;

  @IdRes public static final int text_input_start_icon = 0x7f0b124b;

  @IdRes public static final int text_view_crop = 0x7f0b126b;

  @IdRes public static final int text_view_rotate = 0x7f0b126d;

  @IdRes public static final int text_view_scale = 0x7f0b126e;

  @IdRes public static final int textinput_counter = 0x7f0b126f;

  @IdRes public static final int textinput_error = 0x7f0b1270;

  @IdRes public static final int textinput_helper_text = 0x7f0b1271;

  @IdRes public static final int textinput_placeholder = 0x7f0b1272;

  @IdRes public static final int textinput_prefix_text = 0x7f0b1273;

  @IdRes public static final int textinput_suffix_text = 0x7f0b1274;

  @IdRes public static final int texture_view = 0x7f0b1276;

  @IdRes public static final int time = 0x7f0b1282;

  @IdRes public static final int timepicker = 0x7f0b1287;

  /**
   * title, tv_title (0x7f0b178e), tvTitle (0x7f0b1355) and toolbar_title (0x7f0b12ac) are all
   * separate ids, so each must match the id a given view actually carries.
   */
  @IdRes public static final int title = 0x7f0b128e;

  @IdRes public static final int titleDivider = 0x7f0b128f;

  @IdRes public static final int titleDividerNoCustom = 0x7f0b1290;

  /**
   * Assigned 0x7f0b1299, between titleDividerNoCustom (0x7f0b1290) and title_template
   * (0x7f0b129b). The comparison "title_l" < "title_t" puts it first among the underscore names.
   */
  @IdRes public static final int title_layout;

  @IdRes public static final int title_template = 0x7f0b129b;

  @IdRes public static final int title_tv = 0x7f0b129c;

  @IdRes public static final int toolbar = 0x7f0b12a5;

  @IdRes public static final int toolbar_rl = 0x7f0b12aa;

  @IdRes public static final int toolbar_root = 0x7f0b12ab;

  @IdRes public static final int toolbar_title = 0x7f0b12ac;

  @IdRes public static final int top = 0x7f0b12ad;

  @IdRes public static final int topPanel = 0x7f0b12ae;

  @IdRes public static final int top_bar_frame = 0x7f0b12b2;

  @IdRes public static final int top_btn = 0x7f0b12b4;

  @IdRes public static final int top_parent = 0x7f0b12ba;

  @IdRes public static final int top_toolbar = 0x7f0b12c1;

  @IdRes public static final int touch_outside = 0x7f0b12c3;

  @IdRes public static final int transition_current_scene = 0x7f0b12c7;

  @IdRes public static final int transition_layout_save = 0x7f0b12c8;

  @IdRes public static final int transition_position = 0x7f0b12c9;

  @IdRes public static final int transition_scene_layoutid_cache = 0x7f0b12ca;

  @IdRes public static final int transition_transform = 0x7f0b12cb;

  @IdRes public static final int triangle = 0x7f0b12ce;

  @IdRes public static final int trim_range_view = 0x7f0b12cf;

  @IdRes public static final int tsv_bottom = 0x7f0b12d1;

  /**
   * Constant 0x7f0b12d7. After tv2 (0x7f0b12db) come ten consecutive blank finals, tvDes to
   * tvTitle, and then the tv_ names, because '2' < 'D' < '_' by character code.
   */
  @IdRes public static final int tv = 0x7f0b12d7;

  @IdRes public static final int tv1 = 0x7f0b12d9;

  @IdRes public static final int tv2 = 0x7f0b12db;

  /**
   * Assigned 0x7f0b12f5, the lowest of the tvX blank finals. Reading it, or any of its siblings,
   * initialises R$id first, so every static-block value is in place before the read completes.
   */
  @IdRes public static final int tvDes;

  /**
   * Assigned 0x7f0b1302, just above tvDes. "tvF" sorts after "tvD" and before "tvM".
   */
  @IdRes public static final int tvFanSpeedMode;

  /**
   * Assigned 0x7f0b131f. Unlike tv_symbol or tv_title, it has no underscore twin here, so it is
   * the only id in the class spelled with "Mode" after "tv".
   */
  @IdRes public static final int tvMode;

  /**
   * Assigned 0x7f0b1331, between tvMode (0x7f0b131f) and tvSwitch (0x7f0b1348).
   */
  @IdRes public static final int tvPressBg;

  /**
   * Assigned 0x7f0b1348, one below tvSwitchOff. Its name is a prefix of that one, so it sorts
   * first.
   */
  @IdRes public static final int tvSwitch;

  /**
   * Assigned 0x7f0b1349. Though its name and value sit right next to tvSwitch, it is its own id,
   * and a view registered with one is not found by the other.
   */
  @IdRes public static final int tvSwitchOff;

  /**
   * Assigned 0x7f0b134a. tv_symbol (0x7f0b1751) is a separate constant id, so the camel-case and
   * underscore spellings are not interchangeable.
   */
  @IdRes public static final int tvSymbol;

  /**
   * Assigned 0x7f0b1350. "tvTe" sorts before "tvTi", so it precedes both tvTimeTask and tvTitle.
   */
  @IdRes public static final int tvTemperature;

  /**
   * Assigned 0x7f0b1353. The third letters 'm' < 't' put it before tvTitle at 0x7f0b1355.
   */
  @IdRes public static final int tvTimeTask;

  /**
   * Assigned 0x7f0b1355, the last tvX blank final. The next id, tv_address at 0x7f0b1386, is a
   * constant.
   */
  @IdRes public static final int tvTitle;

  @IdRes public static final int tv_address = 0x7f0b1386;

  /**
   * Assigned 0x7f0b139e, between tv_address (0x7f0b1386) and tv_auxiliary_msg (0x7f0b13bc), since
   * "ad" < "al" < "au".
   */
  @IdRes public static final int tv_already_set_time;

  @IdRes public static final int tv_auxiliary_msg = 0x7f0b13bc;

  @IdRes public static final int tv_back = 0x7f0b13bd;

  @IdRes public static final int tv_bottom = 0x7f0b13c7;

  @IdRes public static final int tv_button = 0x7f0b13d4;

  @IdRes public static final int tv_camera = 0x7f0b13dc;

  @IdRes public static final int tv_cancel = 0x7f0b13de;

  @IdRes public static final int tv_capture_cancel = 0x7f0b13e3;

  @IdRes public static final int tv_capture_photo = 0x7f0b13e4;

  @IdRes public static final int tv_capture_video = 0x7f0b13e5;

  @IdRes public static final int tv_character = 0x7f0b13f0;

  @IdRes public static final int tv_check_all = 0x7f0b13f6;

  @IdRes public static final int tv_city = 0x7f0b1406;

  @IdRes public static final int tv_citys = 0x7f0b1407;

  @IdRes public static final int tv_close = 0x7f0b140c;

  @IdRes public static final int tv_complete = 0x7f0b142a;

  @IdRes public static final int tv_confirm = 0x7f0b1438;

  @IdRes public static final int tv_contact = 0x7f0b143e;

  @IdRes public static final int tv_content = 0x7f0b1440;

  @IdRes public static final int tv_content1 = 0x7f0b1441;

  @IdRes public static final int tv_content2 = 0x7f0b1442;

  @IdRes public static final int tv_content_layout = 0x7f0b1444;

  @IdRes public static final int tv_current_location_tip = 0x7f0b1465;

  @IdRes public static final int tv_delete = 0x7f0b148d;

  @IdRes public static final int tv_desc = 0x7f0b1491;

  @IdRes public static final int tv_download_status_change = 0x7f0b14c5;

  @IdRes public static final int tv_end_time = 0x7f0b14d2;

  @IdRes public static final int tv_key = 0x7f0b1581;

  @IdRes public static final int tv_left = 0x7f0b1585;

  @IdRes public static final int tv_light = 0x7f0b1592;

  @IdRes public static final int tv_logistic_desc = 0x7f0b15ae;

  @IdRes public static final int tv_logistic_time = 0x7f0b15af;

  @IdRes public static final int tv_look = 0x7f0b15b6;

  @IdRes public static final int tv_money = 0x7f0b15db;

  @IdRes public static final int tv_msg = 0x7f0b15e2;

  @IdRes public static final int tv_name = 0x7f0b15ea;

  @IdRes public static final int tv_new_location = 0x7f0b15ef;

  @IdRes public static final int tv_notes = 0x7f0b1609;

  @IdRes public static final int tv_open = 0x7f0b161d;

  @IdRes public static final int tv_option_content = 0x7f0b1623;

  @IdRes public static final int tv_phone = 0x7f0b1647;

  @IdRes public static final int tv_photo = 0x7f0b164a;

  @IdRes public static final int tv_point = 0x7f0b1656;

  @IdRes public static final int tv_progress = 0x7f0b1673;

  @IdRes public static final int tv_prompt = 0x7f0b1674;

  @IdRes public static final int tv_province = 0x7f0b1676;

  @IdRes public static final int tv_refresh = 0x7f0b1691;

  @IdRes public static final int tv_refuse = 0x7f0b1692;

  @IdRes public static final int tv_regions = 0x7f0b1693;

  @IdRes public static final int tv_right = 0x7f0b16b2;

  @IdRes public static final int tv_round_image = 0x7f0b16bc;

  @IdRes public static final int tv_select_capture_title = 0x7f0b16e1;

  @IdRes public static final int tv_selected_duration = 0x7f0b16e3;

  @IdRes public static final int tv_selected_num = 0x7f0b16e4;

  @IdRes public static final int tv_send = 0x7f0b16e5;

  /**
   * Assigned 0x7f0b16f3. tv_already_set_time (0x7f0b139e) shares the ending "set_time" but is a
   * different id.
   */
  @IdRes public static final int tv_set_time;

  @IdRes public static final int tv_show = 0x7f0b16fe;

  @IdRes public static final int tv_small_title = 0x7f0b1706;

  @IdRes public static final int tv_start_time = 0x7f0b1726;

  @IdRes public static final int tv_streets = 0x7f0b1735;

  @IdRes public static final int tv_sub_title = 0x7f0b173d;

  @IdRes public static final int tv_sure = 0x7f0b174f;

  @IdRes public static final int tv_symbol = 0x7f0b1751;

  @IdRes public static final int tv_text = 0x7f0b1765;

  /**
   * Assigned 0x7f0b176d, one below tv_time, because "til" < "tim". tv_title (0x7f0b178e) is
   * another field with a different id, so swapping the two spellings compiles and yields the other
   * value.
   */
  @IdRes public static final int tv_tilte;

  @IdRes public static final int tv_time = 0x7f0b176e;

  @IdRes public static final int tv_tip_char = 0x7f0b177f;

  @IdRes public static final int tv_tips = 0x7f0b178c;

  /**
   * Assigned 0x7f0b178e, which is entry index 6030 (1×4096 + 7×256 + 8×16 + 14). It sits between
   * tv_tips (0x7f0b178c) and tv_top (0x7f0b179a).
   */
  @IdRes public static final int tv_title;

  @IdRes public static final int tv_top = 0x7f0b179a;

  @IdRes public static final int tv_total = 0x7f0b179d;

  @IdRes public static final int tv_total_duration = 0x7f0b179f;

  @IdRes public static final int tv_value = 0x7f0b17d8;

  /**
   * Assigned 0x7f0b180b, between tv_value (0x7f0b17d8) and tv_y_m (0x7f0b180f); 'v' < 'w' < 'y'
   * fixes the slot.
   */
  @IdRes public static final int tv_work_time;

  @IdRes public static final int tv_y_m = 0x7f0b180f;

  @IdRes public static final int txtAlarm = 0x7f0b181c;

  @IdRes public static final int txtTip = 0x7f0b182f;

  @IdRes public static final int txt_content = 0x7f0b1834;

  @IdRes public static final int ucrop = 0x7f0b185e;

  @IdRes public static final int ucrop_frame = 0x7f0b185f;

  @IdRes public static final int ucrop_photobox = 0x7f0b1860;

  @IdRes public static final int unchecked = 0x7f0b1862;

  @IdRes public static final int uniform = 0x7f0b1863;

  @IdRes public static final int unlabeled = 0x7f0b1866;

  @IdRes public static final int up = 0x7f0b1867;

  /**
   * Assigned 0x7f0b187c. Capital 'L' sorts below 'e', so vLine precedes vertical (0x7f0b18ef),
   * while up (0x7f0b1867) comes before both.
   */
  @IdRes public static final int vLine;

  @IdRes public static final int vertical = 0x7f0b18ef;

  @IdRes public static final int vertical_only = 0x7f0b18f0;

  @IdRes public static final int video_duration = 0x7f0b18fb;

  @IdRes public static final int video_play_button = 0x7f0b1900;

  @IdRes public static final int view4 = 0x7f0b191a;

  @IdRes public static final int viewStubButton = 0x7f0b193b;

  @IdRes public static final int viewStubContent = 0x7f0b193c;

  @IdRes public static final int view_dot = 0x7f0b1953;

  @IdRes public static final int view_fix_line_1 = 0x7f0b1957;

  @IdRes public static final int view_fix_line_2 = 0x7f0b1958;

  @IdRes public static final int view_indicator_bottom = 0x7f0b195d;

  @IdRes public static final int view_indicator_top = 0x7f0b195e;

  @IdRes public static final int view_line = 0x7f0b1960;

  @IdRes public static final int view_line1 = 0x7f0b1961;

  @IdRes public static final int view_line2 = 0x7f0b1962;

  @IdRes public static final int view_logistic_line = 0x7f0b1965;

  @IdRes public static final int view_max_height = 0x7f0b1968;

  @IdRes public static final int view_offset_helper = 0x7f0b196e;

  @IdRes public static final int view_overlay = 0x7f0b196f;

  @IdRes public static final int view_stub_button = 0x7f0b197b;

  @IdRes public static final int view_stub_content = 0x7f0b197f;

  @IdRes public static final int view_transition = 0x7f0b198b;

  @IdRes public static final int view_tree_lifecycle_owner = 0x7f0b198d;

  @IdRes public static final int view_tree_saved_state_registry_owner = 0x7f0b198e;

  @IdRes public static final int view_tree_view_model_store_owner = 0x7f0b198f;

  @IdRes public static final int visible = 0x7f0b19a5;

  @IdRes public static final int visible_removing_fragment_view_tag = 0x7f0b19a6;

  @IdRes public static final int vs_current_location = 0x7f0b19b8;

  @IdRes public static final int west = 0x7f0b19e2;

  /**
   * Assigned 0x7f0b19e8, which is entry index 6632. It is the last blank final in declaration
   * order, between west (0x7f0b19e2) and withinBounds (0x7f0b19fb).
   */
  @IdRes public static final int wheel_view;

  @IdRes public static final int withinBounds = 0x7f0b19fb;

  @IdRes public static final int wrap = 0x7f0b1a11;

  @IdRes public static final int wrap_content = 0x7f0b1a12;

  @IdRes public static final int wrap_content_constrained = 0x7f0b1a13;

  @IdRes public static final int wrap_reverse = 0x7f0b1a14;

  @IdRes public static final int wrapper_controls = 0x7f0b1a15;

  @IdRes public static final int wrapper_reset_rotate = 0x7f0b1a16;

  @IdRes public static final int wrapper_rotate_by_angle = 0x7f0b1a17;

  @IdRes public static final int wrapper_states = 0x7f0b1a18;

  @IdRes public static final int x_left = 0x7f0b1a1a;

  @IdRes public static final int x_right = 0x7f0b1a1b;

  @IdRes public static final int year = 0x7f0b1a31;

  /**
   * Highest id in the class: entry index 0x1a3a, which is 6714. Every other value is lower, and
   * all entries share the 0x7f0b high half.
   */
  @IdRes public static final int zero_corner_chip = 0x7f0b1a3a;

  static {
    // Runs once, when R$id is first initialised, and assigns each of the 45 blank finals exactly
    // once, in textual order. Class initialisation finishes before any thread can read these
    // fields through a normal access, so callers never observe a blank final still at its default
    // of 0. The 45 assignments are independent, so reordering them changes nothing, but removing
    // one or adding a second for the same field is a compile error.
    IxvaDexFragment = 0x7f0b000c;
    action_IxvaDexF_to_IxvaDexSettingF = 0x7f0b004f;
    bt_switch = 0x7f0b013c;
    btn_cancel = 0x7f0b0155;
    btn_cancel_task = 0x7f0b0156;
    btn_confirm = 0x7f0b0160;
    btn_line = 0x7f0b017f;
    clLogo = 0x7f0b025f;
    clTemperControl = 0x7f0b026b;
    cl_key_shake = 0x7f0b02b8;
    cl_setted_content = 0x7f0b02ea;
    cl_two_button = 0x7f0b0300;
    fragment_ir_remote = 0x7f0b05a5;
    ivAdd = 0x7f0b07ef;
    ivClose = 0x7f0b07fc;
    ivLogo = 0x7f0b0809;
    ivMore = 0x7f0b080a;
    ivSubtract = 0x7f0b081d;
    ivSwitch = 0x7f0b081f;
    iv_back = 0x7f0b0842;
    iv_close = 0x7f0b0872;
    llInfo = 0x7f0b0a9a;
    rlTitle = 0x7f0b0e20;
    rsView = 0x7f0b0e7b;
    rvFun = 0x7f0b0e82;
    rvMainFun = 0x7f0b0e83;
    split_line = 0x7f0b1186;
    title_layout = 0x7f0b1299;
    tvDes = 0x7f0b12f5;
    tvFanSpeedMode = 0x7f0b1302;
    tvMode = 0x7f0b131f;
    tvPressBg = 0x7f0b1331;
    tvSwitch = 0x7f0b1348;
    tvSwitchOff = 0x7f0b1349;
    tvSymbol = 0x7f0b134a;
    tvTemperature = 0x7f0b1350;
    tvTimeTask = 0x7f0b1353;
    tvTitle = 0x7f0b1355;
    tv_already_set_time = 0x7f0b139e;
    tv_set_time = 0x7f0b16f3;
    tv_tilte = 0x7f0b176d;
    tv_title = 0x7f0b178e;
    tv_work_time = 0x7f0b180b;
    vLine = 0x7f0b187c;
    wheel_view = 0x7f0b19e8;
  }

  /**
   * Private and empty, so no instance can be created from outside. All access goes through the
   * static fields.
   */
  private R$id() {}
}
