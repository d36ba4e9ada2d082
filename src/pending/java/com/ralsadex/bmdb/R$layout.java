/*
 * Maps each layout name to a fixed int ID held as a public static final constant, so code can pass
 * a named field to Android calls that take a layout ID, such as setContentView(int), instead of a
 * raw number. The class has no methods and keeps nothing but these constants. Every value carries
 * 0x7f0e in its upper 16 bits, which in the Android 0xPPTTEEEE resource ID format gives every
 * layout entry the type byte 0x0e, while the low 16 bits tell the entries apart. Values rise in
 * the same order as the field names compare by character code.
 */
package com.ralsadex.bmdb;

/**
 * The dollar sign is part of this top-level class's own name, so references spell it R$layout.
 */
public final class R$layout {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it; if a number here changes, those classes must be recompiled or they keep the old ID. The
   * same property lets these fields serve as switch case labels.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  /**
   * The 28 abc_ fields take the consecutive entries 0x0000 through 0x001b, with no value repeated.
   */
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
   * activity_main is entry 0x0076 (118) while abc_tooltip just before it is 0x001b (27), so
   * neighbouring fields need not differ by one and no ID should be derived by adding to another.
   */
  public static final int activity_main = 0x7f0e0076;

  /**
   * base_error_layout and base_loading_layout are adjacent entries 0x00f8 and 0x00f9, in that
   * order because 'e' sorts before 'l'.
   */
  public static final int base_error_layout = 0x7f0e00f8;

  public static final int base_loading_layout = 0x7f0e00f9;

  /**
   * baseui_ names follow the base_ names because '_' (0x5f) sorts before 'u' (0x75), which puts
   * baseui_button_image at 0x00fc after base_loading_layout at 0x00f9.
   */
  public static final int baseui_button_image = 0x7f0e00fc;

  public static final int baseui_view_gender = 0x7f0e00fd;

  public static final int baseui_view_key_value = 0x7f0e00fe;

  public static final int browser_actions_context_menu_page = 0x7f0e0129;

  public static final int browser_actions_context_menu_row = 0x7f0e012a;

  public static final int comm_view_dialog_layout_bottom = 0x7f0e017d;

  public static final int custom_dialog = 0x7f0e01c7;

  /**
   * The fifteen design_ fields run consecutively from 0x01df to 0x01ed, so
   * design_text_input_start_icon at 0x01ed is 0x01df + 14.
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
   * The 28 mtrl_ layouts run consecutively from 0x0550 to 0x056b; for instance mtrl_calendar_day
   * at 0x0556 is six entries past mtrl_alert_dialog.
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
   * notification_action and notification_action_tombstone hold 0x0584 and 0x0585, and the next
   * field, notification_media_action, resumes at 0x0588.
   */
  public static final int notification_action = 0x7f0e0584;

  public static final int notification_action_tombstone = 0x7f0e0585;

  public static final int notification_media_action = 0x7f0e0588;

  public static final int notification_media_cancel_action = 0x7f0e0589;

  /**
   * notification_template_big_media comes before its _custom and _narrow forms because a name that
   * is a prefix of another sorts first; the four take 0x058a to 0x058d.
   */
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

  public static final int select_dialog_item_material = 0x7f0e06a0;

  public static final int select_dialog_multichoice_material = 0x7f0e06a1;

  public static final int select_dialog_singlechoice_material = 0x7f0e06a2;

  public static final int square_toast_layout = 0x7f0e07a5;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e07aa;

  /**
   * The nine test_ fields (0x07ad to 0x07b5) and the five text_view_ fields after them (0x07b6 to
   * 0x07ba) form one unbroken run of fourteen entries.
   */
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
   * text_view_without_line_height comes after text_view_with_theme_line_height because '_' (0x5f)
   * sorts before 'o' (0x6f).
   */
  public static final int text_view_without_line_height = 0x7f0e07ba;

  /**
   * The three toast_ layouts hold 0x07bf to 0x07c1, toast_custom first since 'c' precedes 'i' and
   * 'l'.
   */
  public static final int toast_custom = 0x7f0e07bf;

  public static final int toast_icon_layout = 0x7f0e07c0;

  public static final int toast_layout = 0x7f0e07c1;

  /**
   * This field has the largest value here, 0x7f0e07c4, matching its place as the last name in
   * character order.
   */
  public static final int top_defaults_view_color_picker_popup = 0x7f0e07c4;

  /**
   * The class is final and has only this private constructor, so it can be neither subclassed nor
   * instantiated; every member is reached statically.
   */
  private R$layout() {}
}
