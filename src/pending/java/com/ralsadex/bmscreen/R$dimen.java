/*
 * Holds integer identifiers for dimension resources as public static final int fields on a final
 * class that cannot be instantiated, so callers only read values such as R$dimen.dp_16 and pass
 * them on. Most fields are compile-time constants whose values the Java compiler can copy into the
 * code that reads them. The three fields at the end are blank finals set in a static initializer,
 * so they are read at run time and first trigger initialization of this class. The main listing
 * runs in ascending name order, and the numbers rise with it, so a name's position in the listing
 * matches its numeric order.
 */
package com.ralsadex.bmscreen;

public final class R$dimen {
    /**
     * Start of the numbered run, and the lowest value in the class; uppercase names come first
     * because names sort by character code, where 'W' is below any lowercase letter. Within each
     * unbroken stretch that follows, a field's value is its predecessor's plus one, as
     * WheelItemSpace (2131165185) is WheelIndicatorSize (2131165184) plus one.
     */
    public static final int WheelIndicatorSize = 2131165184;
    public static final int WheelItemSpace = 2131165185;
    public static final int WheelItemTextSize = 2131165186;
    public static final int WheelMargins = 2131165187;
    /**
     * From here the abc_ entries continue the same plus-one numbering, running from 2131165188 up
     * to 2131165265 at abc_text_size_title_material_toolbar with no break. Since each value
     * depends on the position of its name in the sorted list, changing any name or inserting one
     * earlier would shift every later number in the run.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    public static final int abc_list_item_height_large_material = 2131165236;
    public static final int abc_list_item_height_material = 2131165237;
    public static final int abc_list_item_height_small_material = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * Continues the previous run directly: abc_text_size_title_material_toolbar is 2131165265, and
     * action_bar_size takes the next value, 2131165266.
     */
    public static final int action_bar_size = 2131165266;
    public static final int activity_horizontal_margin = 2131165267;
    public static final int activity_vertical_margin = 2131165268;
    public static final int album_item_height = 2131165269;
    public static final int appcompat_dialog_background_inset = 2131165270;
    /**
     * The numbering jumps here from 2131165270 on the line above to 2131165275, a step of five
     * rather than one. No field's value can therefore be worked out from its neighbour's value
     * alone, and code should always refer to fields by name.
     */
    public static final int brand_text_margin = 2131165275;
    public static final int browser_actions_context_menu_max_width = 2131165276;
    public static final int browser_actions_context_menu_min_padding = 2131165277;
    public static final int camera_back_height = 2131165278;
    public static final int camera_back_margin_start = 2131165279;
    public static final int camera_back_margin_top = 2131165280;
    public static final int camera_back_width = 2131165281;
    public static final int camera_capture_margin_bottom = 2131165282;
    public static final int camera_return_height = 2131165283;
    public static final int camera_return_margin_bottom = 2131165284;
    public static final int camera_return_margin_start = 2131165285;
    public static final int camera_return_width = 2131165286;
    public static final int camera_sure_height = 2131165287;
    public static final int camera_sure_margin_bottom = 2131165288;
    public static final int camera_sure_width = 2131165289;
    /**
     * The card, comm_ and common_ entries continue the unbroken count from camera_sure_width
     * (2131165289) through common_divider_height (2131165302). Note that comm_ names sort before
     * common_ because '_' (95) has a lower character code than 'o' (111).
     */
    public static final int cardview_compat_inset_shadow = 2131165290;
    public static final int cardview_default_elevation = 2131165291;
    public static final int cardview_default_radius = 2131165292;
    public static final int comm_activity_horizontal_margin = 2131165293;
    public static final int comm_bt_margin_bottom = 2131165294;
    public static final int comm_bt_start_end_margin = 2131165295;
    public static final int comm_default_corner_radius = 2131165296;
    public static final int comm_default_shadow_radius = 2131165297;
    public static final int comm_margin_40px = 2131165298;
    public static final int comm_text_size = 2131165299;
    public static final int comm_tip_24dp = 2131165300;
    public static final int comm_title_ts = 2131165301;
    public static final int common_divider_height = 2131165302;
    public static final int compat_button_inset_horizontal_material = 2131165303;
    public static final int compat_button_inset_vertical_material = 2131165304;
    public static final int compat_button_padding_horizontal_material = 2131165305;
    public static final int compat_button_padding_vertical_material = 2131165306;
    public static final int compat_control_corner_material = 2131165307;
    public static final int compat_notification_large_icon_max_height = 2131165308;
    public static final int compat_notification_large_icon_max_width = 2131165309;
    public static final int config_add_dev_content_height = 2131165310;
    public static final int config_add_dev_title_height = 2131165311;
    public static final int config_margin_large = 2131165312;
    public static final int config_margin_little = 2131165313;
    /**
     * The cursor_ and def_ entries keep the plus-one step, ending at def_height with 2131165317.
     */
    public static final int cursor_height = 2131165314;
    public static final int cursor_stroke_width = 2131165315;
    public static final int def_drawer_elevation = 2131165316;
    public static final int def_height = 2131165317;
    /**
     * The count skips from def_height (2131165317) to 2131165320 here. Both skipped values belong
     * to fields further down, default_core_menu_round_radius (2131165318) and
     * default_core_menu_stroke_size (2131165319), whose names sort between def_height and
     * default_dimension because '_' sorts before 'a' and "default_c" before "default_d".
     */
    public static final int default_dimension = 2131165320;
    /**
     * The count skips 2131165321 here, and that value belongs to default_round_menu_stroke_size
     * further down, whose name sorts between default_dimension (2131165320) and
     * design_appbar_elevation (2131165322).
     */
    public static final int design_appbar_elevation = 2131165322;
    public static final int design_bottom_navigation_active_item_max_width = 2131165323;
    public static final int design_bottom_navigation_active_item_min_width = 2131165324;
    public static final int design_bottom_navigation_active_text_size = 2131165325;
    public static final int design_bottom_navigation_elevation = 2131165326;
    public static final int design_bottom_navigation_height = 2131165327;
    public static final int design_bottom_navigation_icon_size = 2131165328;
    public static final int design_bottom_navigation_item_max_width = 2131165329;
    public static final int design_bottom_navigation_item_min_width = 2131165330;
    public static final int design_bottom_navigation_margin = 2131165331;
    public static final int design_bottom_navigation_shadow_height = 2131165332;
    public static final int design_bottom_navigation_text_size = 2131165333;
    public static final int design_bottom_sheet_elevation = 2131165334;
    public static final int design_bottom_sheet_modal_elevation = 2131165335;
    public static final int design_bottom_sheet_peek_height_min = 2131165336;
    public static final int design_fab_border_width = 2131165337;
    public static final int design_fab_elevation = 2131165338;
    public static final int design_fab_image_size = 2131165339;
    public static final int design_fab_size_mini = 2131165340;
    public static final int design_fab_size_normal = 2131165341;
    public static final int design_fab_translation_z_hovered_focused = 2131165342;
    public static final int design_fab_translation_z_pressed = 2131165343;
    public static final int design_navigation_elevation = 2131165344;
    public static final int design_navigation_icon_padding = 2131165345;
    public static final int design_navigation_icon_size = 2131165346;
    public static final int design_navigation_item_horizontal_padding = 2131165347;
    public static final int design_navigation_item_icon_padding = 2131165348;
    public static final int design_navigation_max_width = 2131165349;
    public static final int design_navigation_padding_bottom = 2131165350;
    public static final int design_navigation_separator_vertical_padding = 2131165351;
    public static final int design_snackbar_action_inline_max_width = 2131165352;
    public static final int design_snackbar_action_text_color_alpha = 2131165353;
    public static final int design_snackbar_background_corner_radius = 2131165354;
    public static final int design_snackbar_elevation = 2131165355;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165356;
    public static final int design_snackbar_max_width = 2131165357;
    public static final int design_snackbar_min_width = 2131165358;
    public static final int design_snackbar_padding_horizontal = 2131165359;
    public static final int design_snackbar_padding_vertical = 2131165360;
    public static final int design_snackbar_padding_vertical_2lines = 2131165361;
    public static final int design_snackbar_text_size = 2131165362;
    public static final int design_tab_max_width = 2131165363;
    public static final int design_tab_scrollable_min_width = 2131165364;
    public static final int design_tab_text_size = 2131165365;
    public static final int design_tab_text_size_2line = 2131165366;
    public static final int design_textinput_caption_translate_y = 2131165367;
    /**
     * The design_ entries run unbroken to design_textinput_caption_translate_y at 2131165367, and
     * these two disabled_alpha_ entries follow at 2131165368 and 2131165369.
     */
    public static final int disabled_alpha_material_dark = 2131165368;
    public static final int disabled_alpha_material_light = 2131165369;
    /**
     * The dp_ entries begin two numbers past the field above (2131165369 to 2131165372). The names
     * sort as text and not by the number in the name, so dp_0_33 and dp_0_5 come between dp_0 and
     * dp_1, and dp_10 (2131165377) comes right after dp_1 (2131165376), while dp_2 waits until
     * 2131165429.
     */
    public static final int dp_0 = 2131165372;
    public static final int dp_0_33 = 2131165373;
    public static final int dp_0_5 = 2131165374;
    public static final int dp_0_6 = 2131165375;
    /**
     * dp_1 is followed by dp_10, dp_100 and so on, because text comparison ranks "dp_10" below
     * "dp_2". Code that needs the next size up cannot add one to dp_1.
     */
    public static final int dp_1 = 2131165376;
    public static final int dp_10 = 2131165377;
    public static final int dp_100 = 2131165378;
    public static final int dp_101 = 2131165379;
    public static final int dp_102 = 2131165380;
    public static final int dp_103 = 2131165381;
    public static final int dp_104 = 2131165382;
    public static final int dp_106 = 2131165383;
    public static final int dp_109 = 2131165384;
    public static final int dp_11 = 2131165385;
    public static final int dp_110 = 2131165386;
    public static final int dp_112 = 2131165387;
    public static final int dp_113 = 2131165388;
    public static final int dp_114 = 2131165389;
    public static final int dp_115 = 2131165390;
    public static final int dp_118 = 2131165391;
    public static final int dp_12 = 2131165392;
    public static final int dp_120 = 2131165393;
    public static final int dp_122 = 2131165394;
    public static final int dp_124 = 2131165395;
    public static final int dp_127 = 2131165396;
    public static final int dp_128 = 2131165397;
    public static final int dp_13 = 2131165398;
    public static final int dp_130 = 2131165399;
    public static final int dp_137 = 2131165400;
    public static final int dp_138 = 2131165401;
    public static final int dp_14 = 2131165402;
    public static final int dp_140 = 2131165403;
    public static final int dp_146 = 2131165404;
    public static final int dp_147 = 2131165405;
    public static final int dp_148 = 2131165406;
    public static final int dp_149 = 2131165407;
    public static final int dp_15 = 2131165408;
    public static final int dp_150 = 2131165409;
    public static final int dp_154 = 2131165410;
    public static final int dp_155 = 2131165411;
    public static final int dp_156 = 2131165412;
    public static final int dp_16 = 2131165413;
    public static final int dp_160 = 2131165414;
    public static final int dp_161 = 2131165415;
    public static final int dp_164 = 2131165416;
    public static final int dp_169 = 2131165417;
    public static final int dp_17 = 2131165418;
    public static final int dp_170 = 2131165419;
    public static final int dp_174 = 2131165420;
    public static final int dp_178 = 2131165421;
    public static final int dp_18 = 2131165422;
    public static final int dp_182 = 2131165423;
    public static final int dp_186 = 2131165424;
    public static final int dp_19 = 2131165425;
    public static final int dp_192 = 2131165426;
    public static final int dp_194 = 2131165427;
    public static final int dp_199 = 2131165428;
    /**
     * dp_2 sits after dp_199 because "dp_1..." sorts before "dp_2"; its value 2131165429 is dp_199
     * (2131165428) plus one.
     */
    public static final int dp_2 = 2131165429;
    public static final int dp_20 = 2131165430;
    public static final int dp_200 = 2131165431;
    public static final int dp_208 = 2131165432;
    public static final int dp_21 = 2131165433;
    public static final int dp_212 = 2131165434;
    public static final int dp_214 = 2131165435;
    public static final int dp_22 = 2131165436;
    public static final int dp_220 = 2131165437;
    public static final int dp_227 = 2131165438;
    public static final int dp_228 = 2131165439;
    public static final int dp_23 = 2131165440;
    public static final int dp_230 = 2131165441;
    public static final int dp_236 = 2131165442;
    public static final int dp_237 = 2131165443;
    public static final int dp_24 = 2131165444;
    public static final int dp_240 = 2131165445;
    public static final int dp_246 = 2131165446;
    public static final int dp_25 = 2131165447;
    public static final int dp_26 = 2131165448;
    public static final int dp_260 = 2131165449;
    public static final int dp_27 = 2131165450;
    public static final int dp_270 = 2131165451;
    public static final int dp_272 = 2131165452;
    public static final int dp_278 = 2131165453;
    public static final int dp_28 = 2131165454;
    public static final int dp_287 = 2131165455;
    public static final int dp_29 = 2131165456;
    /**
     * dp_2_5 comes after dp_29 rather than next to dp_2, because '9' (57) sorts below '_' (95).
     * The same rule places dp_3_5 after dp_38 further down.
     */
    public static final int dp_2_5 = 2131165457;
    public static final int dp_3 = 2131165458;
    public static final int dp_30 = 2131165459;
    public static final int dp_300 = 2131165460;
    public static final int dp_303 = 2131165461;
    public static final int dp_311 = 2131165462;
    public static final int dp_312 = 2131165463;
    public static final int dp_313 = 2131165464;
    public static final int dp_32 = 2131165465;
    public static final int dp_326 = 2131165466;
    public static final int dp_328 = 2131165467;
    public static final int dp_33 = 2131165468;
    public static final int dp_34 = 2131165469;
    public static final int dp_343 = 2131165470;
    public static final int dp_35 = 2131165471;
    public static final int dp_351 = 2131165472;
    public static final int dp_36 = 2131165473;
    public static final int dp_360 = 2131165474;
    public static final int dp_37 = 2131165475;
    public static final int dp_375 = 2131165476;
    public static final int dp_38 = 2131165477;
    public static final int dp_3_5 = 2131165478;
    public static final int dp_4 = 2131165479;
    public static final int dp_40 = 2131165480;
    public static final int dp_41 = 2131165481;
    public static final int dp_42 = 2131165482;
    public static final int dp_43 = 2131165483;
    public static final int dp_44 = 2131165484;
    public static final int dp_46 = 2131165485;
    public static final int dp_47 = 2131165486;
    public static final int dp_48 = 2131165487;
    public static final int dp_49 = 2131165488;
    /**
     * dp_5 follows dp_49, again by text order, with 2131165489 being dp_49's 2131165488 plus one.
     */
    public static final int dp_5 = 2131165489;
    public static final int dp_50 = 2131165490;
    public static final int dp_51 = 2131165491;
    public static final int dp_52 = 2131165492;
    public static final int dp_53 = 2131165493;
    public static final int dp_54 = 2131165494;
    public static final int dp_55 = 2131165495;
    public static final int dp_56 = 2131165496;
    public static final int dp_57 = 2131165497;
    public static final int dp_58 = 2131165498;
    public static final int dp_6 = 2131165499;
    public static final int dp_60 = 2131165500;
    public static final int dp_61 = 2131165501;
    public static final int dp_62 = 2131165502;
    public static final int dp_63 = 2131165503;
    public static final int dp_64 = 2131165504;
    public static final int dp_65 = 2131165505;
    public static final int dp_66 = 2131165506;
    public static final int dp_68 = 2131165507;
    public static final int dp_69 = 2131165508;
    public static final int dp_7 = 2131165509;
    public static final int dp_70 = 2131165510;
    public static final int dp_71 = 2131165511;
    public static final int dp_72 = 2131165512;
    public static final int dp_73 = 2131165513;
    public static final int dp_74 = 2131165514;
    public static final int dp_76 = 2131165515;
    public static final int dp_78 = 2131165516;
    public static final int dp_79 = 2131165517;
    public static final int dp_8 = 2131165518;
    public static final int dp_80 = 2131165519;
    public static final int dp_82 = 2131165520;
    public static final int dp_83 = 2131165521;
    public static final int dp_84 = 2131165522;
    public static final int dp_85 = 2131165523;
    public static final int dp_86 = 2131165524;
    public static final int dp_87 = 2131165525;
    public static final int dp_88 = 2131165526;
    public static final int dp_9 = 2131165527;
    public static final int dp_90 = 2131165528;
    public static final int dp_94 = 2131165529;
    public static final int dp_95 = 2131165530;
    public static final int dp_96 = 2131165531;
    public static final int dp_99 = 2131165532;
    /**
     * The dp_m_ names sort after every dp_ name that has a digit after "dp_", since 'm' sorts
     * above all digits. Among themselves they again follow text order: dp_m_10, dp_m_12, dp_m_15,
     * dp_m_22 and dp_m_28 come before dp_m_6 and dp_m_8.
     */
    public static final int dp_m_10 = 2131165533;
    public static final int dp_m_12 = 2131165534;
    public static final int dp_m_15 = 2131165535;
    public static final int dp_m_22 = 2131165536;
    public static final int dp_m_28 = 2131165537;
    public static final int dp_m_6 = 2131165538;
    public static final int dp_m_8 = 2131165539;
    /**
     * The count skips one here, from dp_m_8 (2131165539) to 2131165541, so the exo_ run starts two
     * above the end of the dp_ block.
     */
    public static final int exo_error_message_height = 2131165541;
    public static final int exo_error_message_margin_bottom = 2131165542;
    public static final int exo_error_message_text_padding_horizontal = 2131165543;
    public static final int exo_error_message_text_padding_vertical = 2131165544;
    public static final int exo_error_message_text_size = 2131165545;
    public static final int exo_icon_horizontal_margin = 2131165546;
    public static final int exo_icon_padding = 2131165547;
    public static final int exo_icon_padding_bottom = 2131165548;
    public static final int exo_icon_size = 2131165549;
    public static final int exo_icon_text_size = 2131165550;
    public static final int exo_media_button_height = 2131165551;
    public static final int exo_media_button_width = 2131165552;
    public static final int exo_setting_width = 2131165553;
    public static final int exo_settings_height = 2131165554;
    public static final int exo_settings_icon_size = 2131165555;
    public static final int exo_settings_main_text_size = 2131165556;
    public static final int exo_settings_offset = 2131165557;
    public static final int exo_settings_sub_text_size = 2131165558;
    public static final int exo_settings_text_height = 2131165559;
    public static final int exo_small_icon_height = 2131165560;
    public static final int exo_small_icon_horizontal_margin = 2131165561;
    public static final int exo_small_icon_padding_horizontal = 2131165562;
    public static final int exo_small_icon_padding_vertical = 2131165563;
    public static final int exo_small_icon_width = 2131165564;
    public static final int exo_styled_bottom_bar_height = 2131165565;
    public static final int exo_styled_bottom_bar_margin_top = 2131165566;
    public static final int exo_styled_bottom_bar_time_padding = 2131165567;
    public static final int exo_styled_controls_padding = 2131165568;
    public static final int exo_styled_minimal_controls_margin_bottom = 2131165569;
    public static final int exo_styled_progress_bar_height = 2131165570;
    public static final int exo_styled_progress_dragged_thumb_size = 2131165571;
    public static final int exo_styled_progress_enabled_thumb_size = 2131165572;
    public static final int exo_styled_progress_layout_height = 2131165573;
    public static final int exo_styled_progress_margin_bottom = 2131165574;
    public static final int exo_styled_progress_touch_target_height = 2131165575;
    /**
     * The exo_ run ends at 2131165575, and the fastscroll_ entries continue it with 2131165576 to
     * 2131165578.
     */
    public static final int fastscroll_default_thickness = 2131165576;
    public static final int fastscroll_margin = 2131165577;
    public static final int fastscroll_minimum_range = 2131165578;
    /**
     * The numbering jumps from 2131165578 to 2131165584 here, a step of six.
     */
    public static final int highlight_alpha_material_colored = 2131165584;
    public static final int highlight_alpha_material_dark = 2131165585;
    public static final int highlight_alpha_material_light = 2131165586;
    public static final int hint_alpha_material_dark = 2131165587;
    public static final int hint_alpha_material_light = 2131165588;
    /**
     * hint_ names sort by their text after the prefix, so hint_size comes before hint_small_size
     * because 'i' sorts below 'm'.
     */
    public static final int hint_margin_bottom = 2131165589;
    public static final int hint_pressed_alpha_material_dark = 2131165590;
    public static final int hint_pressed_alpha_material_light = 2131165591;
    public static final int hint_size = 2131165592;
    public static final int hint_small_size = 2131165593;
    /**
     * The largest jump so far, from hint_small_size (2131165593) to 2131165632.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165632;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165633;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165634;
    /**
     * Another jump, from 2131165634 on the line above to 2131165643; from here through mtrl_ and
     * notification_ the values run unbroken up to 2131165827.
     */
    public static final int material_emphasis_disabled = 2131165643;
    public static final int material_emphasis_high_type = 2131165644;
    public static final int material_emphasis_medium = 2131165645;
    public static final int material_text_view_test_line_height = 2131165646;
    public static final int material_text_view_test_line_height_override = 2131165647;
    public static final int media_grid_size = 2131165648;
    public static final int media_grid_spacing = 2131165649;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165650;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165651;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165652;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165653;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165654;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165655;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165656;
    public static final int mtrl_badge_radius = 2131165657;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165658;
    public static final int mtrl_badge_text_size = 2131165659;
    public static final int mtrl_badge_with_text_radius = 2131165660;
    /**
     * fabOffsetEndMode sorts before fab_bottom_margin because uppercase 'O' (79) has a lower
     * character code than '_' (95); the numbering reflects this, 2131165661 before 2131165662.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165661;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165662;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165663;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165664;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165665;
    public static final int mtrl_bottomappbar_height = 2131165666;
    public static final int mtrl_btn_corner_radius = 2131165667;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165668;
    public static final int mtrl_btn_disabled_elevation = 2131165669;
    public static final int mtrl_btn_disabled_z = 2131165670;
    public static final int mtrl_btn_elevation = 2131165671;
    public static final int mtrl_btn_focused_z = 2131165672;
    public static final int mtrl_btn_hovered_z = 2131165673;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165674;
    public static final int mtrl_btn_icon_padding = 2131165675;
    public static final int mtrl_btn_inset = 2131165676;
    public static final int mtrl_btn_letter_spacing = 2131165677;
    public static final int mtrl_btn_padding_bottom = 2131165678;
    public static final int mtrl_btn_padding_left = 2131165679;
    public static final int mtrl_btn_padding_right = 2131165680;
    public static final int mtrl_btn_padding_top = 2131165681;
    public static final int mtrl_btn_pressed_z = 2131165682;
    public static final int mtrl_btn_stroke_size = 2131165683;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165684;
    public static final int mtrl_btn_text_btn_padding_left = 2131165685;
    public static final int mtrl_btn_text_btn_padding_right = 2131165686;
    public static final int mtrl_btn_text_size = 2131165687;
    public static final int mtrl_btn_z = 2131165688;
    public static final int mtrl_calendar_action_height = 2131165689;
    public static final int mtrl_calendar_action_padding = 2131165690;
    public static final int mtrl_calendar_bottom_padding = 2131165691;
    public static final int mtrl_calendar_content_padding = 2131165692;
    public static final int mtrl_calendar_day_corner = 2131165693;
    public static final int mtrl_calendar_day_height = 2131165694;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165695;
    public static final int mtrl_calendar_day_today_stroke = 2131165696;
    public static final int mtrl_calendar_day_vertical_padding = 2131165697;
    public static final int mtrl_calendar_day_width = 2131165698;
    public static final int mtrl_calendar_days_of_week_height = 2131165699;
    public static final int mtrl_calendar_dialog_background_inset = 2131165700;
    public static final int mtrl_calendar_header_content_padding = 2131165701;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165702;
    public static final int mtrl_calendar_header_divider_thickness = 2131165703;
    public static final int mtrl_calendar_header_height = 2131165704;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165705;
    public static final int mtrl_calendar_header_selection_line_height = 2131165706;
    public static final int mtrl_calendar_header_text_padding = 2131165707;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165708;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165709;
    public static final int mtrl_calendar_landscape_header_width = 2131165710;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165711;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165712;
    public static final int mtrl_calendar_month_vertical_padding = 2131165713;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165714;
    public static final int mtrl_calendar_navigation_height = 2131165715;
    public static final int mtrl_calendar_navigation_top_padding = 2131165716;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165717;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165718;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165719;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165720;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165721;
    public static final int mtrl_calendar_text_input_padding_top = 2131165722;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165723;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165724;
    public static final int mtrl_calendar_year_corner = 2131165725;
    public static final int mtrl_calendar_year_height = 2131165726;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165727;
    public static final int mtrl_calendar_year_vertical_padding = 2131165728;
    public static final int mtrl_calendar_year_width = 2131165729;
    public static final int mtrl_card_checked_icon_margin = 2131165730;
    public static final int mtrl_card_checked_icon_size = 2131165731;
    public static final int mtrl_card_corner_radius = 2131165732;
    public static final int mtrl_card_dragged_z = 2131165733;
    public static final int mtrl_card_elevation = 2131165734;
    public static final int mtrl_card_spacing = 2131165735;
    public static final int mtrl_chip_pressed_translation_z = 2131165736;
    public static final int mtrl_chip_text_size = 2131165737;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165738;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165739;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165740;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165741;
    public static final int mtrl_extended_fab_bottom_padding = 2131165742;
    public static final int mtrl_extended_fab_corner_radius = 2131165743;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165744;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165745;
    public static final int mtrl_extended_fab_elevation = 2131165746;
    public static final int mtrl_extended_fab_end_padding = 2131165747;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165748;
    public static final int mtrl_extended_fab_icon_size = 2131165749;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165750;
    public static final int mtrl_extended_fab_min_height = 2131165751;
    public static final int mtrl_extended_fab_min_width = 2131165752;
    public static final int mtrl_extended_fab_start_padding = 2131165753;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165754;
    public static final int mtrl_extended_fab_top_padding = 2131165755;
    public static final int mtrl_extended_fab_translation_z_base = 2131165756;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165757;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165758;
    public static final int mtrl_fab_elevation = 2131165759;
    public static final int mtrl_fab_min_touch_target = 2131165760;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165761;
    public static final int mtrl_fab_translation_z_pressed = 2131165762;
    public static final int mtrl_high_ripple_default_alpha = 2131165763;
    public static final int mtrl_high_ripple_focused_alpha = 2131165764;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165765;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165766;
    public static final int mtrl_large_touch_target = 2131165767;
    public static final int mtrl_low_ripple_default_alpha = 2131165768;
    public static final int mtrl_low_ripple_focused_alpha = 2131165769;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165770;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165771;
    public static final int mtrl_min_touch_target_size = 2131165772;
    public static final int mtrl_navigation_elevation = 2131165773;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165774;
    public static final int mtrl_navigation_item_icon_padding = 2131165775;
    public static final int mtrl_navigation_item_icon_size = 2131165776;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165777;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165778;
    public static final int mtrl_shape_corner_size_large_component = 2131165779;
    public static final int mtrl_shape_corner_size_medium_component = 2131165780;
    public static final int mtrl_shape_corner_size_small_component = 2131165781;
    public static final int mtrl_slider_halo_radius = 2131165782;
    public static final int mtrl_slider_label_padding = 2131165783;
    public static final int mtrl_slider_label_radius = 2131165784;
    public static final int mtrl_slider_label_square_side = 2131165785;
    public static final int mtrl_slider_thumb_elevation = 2131165786;
    public static final int mtrl_slider_thumb_radius = 2131165787;
    public static final int mtrl_slider_track_height = 2131165788;
    public static final int mtrl_slider_track_side_padding = 2131165789;
    public static final int mtrl_slider_track_top = 2131165790;
    public static final int mtrl_slider_widget_height = 2131165791;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165792;
    public static final int mtrl_snackbar_background_corner_radius = 2131165793;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165794;
    public static final int mtrl_snackbar_margin = 2131165795;
    public static final int mtrl_switch_thumb_elevation = 2131165796;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165797;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165798;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165799;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165800;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165801;
    public static final int mtrl_textinput_counter_margin_start = 2131165802;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165803;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165804;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165805;
    /**
     * The mtrl_tooltip_ names mix upper and lower case, but every one of them differs from its
     * neighbours in lowercase letters, so they sort by those.
     */
    public static final int mtrl_toolbar_default_height = 2131165806;
    public static final int mtrl_tooltip_arrowSize = 2131165807;
    public static final int mtrl_tooltip_cornerSize = 2131165808;
    public static final int mtrl_tooltip_minHeight = 2131165809;
    public static final int mtrl_tooltip_minWidth = 2131165810;
    public static final int mtrl_tooltip_padding = 2131165811;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165812;
    public static final int notification_action_icon_size = 2131165813;
    public static final int notification_action_text_size = 2131165814;
    public static final int notification_big_circle_margin = 2131165815;
    public static final int notification_content_margin_start = 2131165816;
    public static final int notification_large_icon_height = 2131165817;
    public static final int notification_large_icon_width = 2131165818;
    public static final int notification_main_column_padding_top = 2131165819;
    public static final int notification_media_narrow_margin = 2131165820;
    public static final int notification_right_icon_size = 2131165821;
    public static final int notification_right_side_padding_top = 2131165822;
    public static final int notification_small_icon_background_padding = 2131165823;
    public static final int notification_small_icon_size_as_large = 2131165824;
    public static final int notification_subtext_size = 2131165825;
    public static final int notification_top_pad = 2131165826;
    public static final int notification_top_pad_large_text = 2131165827;
    /**
     * The count skips one here, from 2131165827 to 2131165829. picker_ names sort before
     * pickerview_ names because '_' is below 'v'.
     */
    public static final int picker_textsize = 2131165829;
    public static final int picker_unit_textsize = 2131165830;
    public static final int pickerview_textsize = 2131165831;
    public static final int pickerview_topbar_btn_textsize = 2131165832;
    public static final int pickerview_topbar_height = 2131165833;
    public static final int pickerview_topbar_padding = 2131165834;
    public static final int pickerview_topbar_title_textsize = 2131165835;
    /**
     * section_reduction takes 2131165836, the last value in the unbroken run that began at
     * picker_textsize.
     */
    public static final int section_reduction = 2131165836;
    /**
     * The largest step in the class: from section_reduction (2131165836) to 2131165928, a jump of
     * 92. From here to underline_width the values run unbroken again.
     */
    public static final int sp_12 = 2131165928;
    public static final int sp_14 = 2131165929;
    public static final int subtitle_corner_radius = 2131165930;
    public static final int subtitle_outline_width = 2131165931;
    public static final int subtitle_shadow_offset = 2131165932;
    public static final int subtitle_shadow_radius = 2131165933;
    /**
     * test_ sorts before text_ because 's' is below 'x', so test_mtrl_calendar_day_cornerSize
     * takes 2131165934 and text_margin_bottom takes 2131165935.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165934;
    public static final int text_margin_bottom = 2131165935;
    public static final int text_size = 2131165936;
    public static final int tooltip_corner_radius = 2131165937;
    public static final int tooltip_horizontal_padding = 2131165938;
    public static final int tooltip_margin = 2131165939;
    public static final int tooltip_precise_anchor_extra_offset = 2131165940;
    public static final int tooltip_precise_anchor_threshold = 2131165941;
    public static final int tooltip_vertical_padding = 2131165942;
    public static final int tooltip_y_offset_non_touch = 2131165943;
    public static final int tooltip_y_offset_touch = 2131165944;
    /**
     * The ucrop_ entries continue unbroken from tooltip_y_offset_touch (2131165944), running
     * 2131165945 to 2131165966.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131165945;
    public static final int ucrop_default_crop_grid_stoke_width = 2131165946;
    public static final int ucrop_default_crop_logo_size = 2131165947;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131165948;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131165949;
    public static final int ucrop_default_crop_rect_min_size = 2131165950;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131165951;
    public static final int ucrop_height_divider_shadow = 2131165952;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131165953;
    public static final int ucrop_height_wrapper_controls = 2131165954;
    public static final int ucrop_height_wrapper_states = 2131165955;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165956;
    public static final int ucrop_margin_top_controls_text = 2131165957;
    public static final int ucrop_margin_top_widget_text = 2131165958;
    public static final int ucrop_padding_crop_frame = 2131165959;
    public static final int ucrop_progress_size = 2131165960;
    public static final int ucrop_size_dot_scale_text_view = 2131165961;
    public static final int ucrop_size_wrapper_rotate_button = 2131165962;
    public static final int ucrop_text_size_controls_text = 2131165963;
    public static final int ucrop_text_size_widget_text = 2131165964;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131165965;
    public static final int ucrop_width_middle_wheel_progress_line = 2131165966;
    /**
     * The umcsdk_ entries follow ucrop_ directly at 2131165967 and keep the plus-one step to
     * 2131165992. The font entries sort by the spelled word, as text, not by the size it names.
     */
    public static final int umcsdk_btn_height = 2131165967;
    public static final int umcsdk_capaids_margin = 2131165968;
    public static final int umcsdk_dimen_eight = 2131165969;
    public static final int umcsdk_dimen_fifteen = 2131165970;
    public static final int umcsdk_dimen_ten = 2131165971;
    public static final int umcsdk_dimen_twenty = 2131165972;
    public static final int umcsdk_font_eighteen = 2131165973;
    public static final int umcsdk_font_eleven = 2131165974;
    public static final int umcsdk_font_fourteen = 2131165975;
    public static final int umcsdk_font_seventeen = 2131165976;
    public static final int umcsdk_font_sixteen = 2131165977;
    public static final int umcsdk_font_ten = 2131165978;
    public static final int umcsdk_font_thirteen = 2131165979;
    public static final int umcsdk_font_twenteen = 2131165980;
    public static final int umcsdk_loginbtn_left = 2131165981;
    public static final int umcsdk_loginbtn_margin = 2131165982;
    public static final int umcsdk_min_width = 2131165983;
    public static final int umcsdk_mobilelogo_margin = 2131165984;
    public static final int umcsdk_padding_account = 2131165985;
    public static final int umcsdk_padding_container = 2131165986;
    public static final int umcsdk_server_checkbox_size = 2131165987;
    public static final int umcsdk_server_clause_margin = 2131165988;
    public static final int umcsdk_smscode_login_margin = 2131165989;
    public static final int umcsdk_smscode_margin = 2131165990;
    public static final int umcsdk_title_height = 2131165991;
    public static final int umcsdk_version_margin = 2131165992;
    /**
     * The underline_ entries continue at 2131165993 and 2131165994, after umcsdk_ because "um"
     * sorts below "un".
     */
    public static final int underline_stroke_width = 2131165993;
    public static final int underline_width = 2131165994;
    /**
     * The last field in the listing jumps six, from underline_width (2131165994) to 2131166000.
     * This is the highest value in the class.
     */
    public static final int view_height = 2131166000;

    /**
     * A blank final: declared without a value here, and the language requires it to be assigned
     * exactly once in the static block below, or the class does not compile. Because it is not a
     * constant variable, it cannot be used as a case label in a switch statement, and each read
     * goes to the field at run time.
     */
    public static final int default_core_menu_round_radius;

    /**
     * Blank final like the field above. Its value, 2131165319, continues the numbering from
     * default_core_menu_round_radius (2131165318), in line with the order of their names.
     */
    public static final int default_core_menu_stroke_size;

    /**
     * Blank final with the same rules as the two above. Its value, 2131165321, falls between
     * default_dimension (2131165320) and design_appbar_elevation (2131165322), which matches where
     * its name sorts among the other fields.
     */
    public static final int default_round_menu_stroke_size;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // All three assignments run once, when the class is first initialized. Until then no code
        // can read these fields, so every reader sees the assigned numbers. The values are plain
        // integer literals, so the order of the three lines affects nothing.
        default_core_menu_round_radius = 2131165318;
        default_core_menu_stroke_size = 2131165319;
        default_round_menu_stroke_size = 2131165321;
    }

    /**
     * A private constructor with no callers inside the class stops other classes from creating
     * instances. Together with the final class modifier, it means all use of this type goes
     * through its static fields.
     */
    private R$dimen() {
    }
}
