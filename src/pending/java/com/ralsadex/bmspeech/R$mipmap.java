/*
 * Holds integer identifiers for mipmap entries as public static final int constants on a final
 * class that cannot be instantiated. The class computes nothing and has no state that changes, so
 * callers simply read each field by name. Every value is a literal, which makes each field a
 * compile-time constant that javac copies into the classes that use it. The fields are listed in
 * name order, and their values rise strictly in that same order, with gaps between some
 * neighbours.
 */
package com.ralsadex.bmspeech;

/**
 * Declared final with only static members, the class serves as a namespace for the constants
 * below. Its sole constructor is private, so no subclass and no outside instance can be made.
 */
public final class R$mipmap {
    /**
     * The lowest value in this class is 2131755009 and the highest, on the last field, is
     * 2131755348. The list rises strictly from first to last, so no two fields share a value.
     */
    public static final int bg_red_head = 2131755009;
    public static final int bg_red_top_title = 2131755010;
    /**
     * The values jump from 2131755010 above to 2131755013 here, skipping two numbers. Values are
     * not contiguous, so an identifier must never be computed by adding an offset to another
     * field.
     */
    public static final int bmreact_bg_home_call = 2131755013;
    public static final int bmreact_bg_home_call_small = 2131755014;
    public static final int bmreact_door_change_voice = 2131755015;
    public static final int bmreact_door_hangup = 2131755016;
    public static final int bmreact_door_mic_close = 2131755017;
    public static final int bmreact_door_mic_open = 2131755018;
    public static final int bmreact_door_open = 2131755019;
    public static final int bmreact_door_voice_close = 2131755020;
    public static final int bmreact_door_voice_open = 2131755021;
    public static final int bmreact_doorbell_player_play = 2131755022;
    public static final int bmreact_doorbell_player_stop = 2131755023;
    /**
     * Name order decides position, with '_' sorting before letters. So ic_home_call, here at
     * 2131755024, precedes icon_arrow_right at 2131755025, just as door_voice_open at 2131755021
     * precedes doorbell_player_play at 2131755022.
     */
    public static final int bmreact_ic_home_call = 2131755024;
    public static final int bmreact_icon_arrow_right = 2131755025;
    public static final int bmreact_icon_arrow_right_new = 2131755026;
    public static final int bmreact_icon_arrow_right_new_gray = 2131755027;
    public static final int bmreact_image_download = 2131755028;
    public static final int bmreact_kt_video_download = 2131755029;
    public static final int bmreact_kt_video_downloading = 2131755030;
    public static final int bmreact_kt_video_pause = 2131755031;
    public static final int bmreact_kt_video_play = 2131755032;
    public static final int bmreact_location_home_icon_big = 2131755033;
    public static final int bmreact_new_right_arrow = 2131755034;
    public static final int bmreact_scene_execute_icon = 2131755035;
    public static final int bmreact_warranty_bg = 2131755036;
    public static final int bmreact_warranty_icon = 2131755037;
    public static final int close_circle_white = 2131755038;
    public static final int comm_icon_arrow_right = 2131755040;
    public static final int comm_icon_red_point = 2131755041;
    public static final int comm_icon_user_info_black = 2131755042;
    public static final int comm_iot_dialog_bg = 2131755043;
    public static final int comm_iot_dialog_loading_icon = 2131755044;
    public static final int condition_link = 2131755045;
    public static final int customer_service = 2131755047;
    /**
     * Each static final int initialised with a literal is a constant variable, so it can serve as
     * a switch case label and javac inlines its value into every class that reads it. Editing a
     * number here therefore takes effect elsewhere only after those classes are recompiled.
     */
    public static final int dashboard_blue_blur = 2131755048;
    public static final int dashboard_calendar_icon = 2131755049;
    public static final int dashboard_elec_icon = 2131755050;
    public static final int dashboard_energy_bg = 2131755051;
    public static final int dashboard_energy_electricity_icon = 2131755052;
    public static final int dashboard_energy_electricity_small_icon = 2131755053;
    public static final int dashboard_energy_water_small_icon = 2131755054;
    public static final int dashboard_energy_yinying = 2131755055;
    public static final int dashboard_green_blur = 2131755056;
    public static final int dashboard_grey_right_arrow = 2131755057;
    public static final int dashboard_right = 2131755058;
    public static final int dashboard_scene_energy_water_icon = 2131755059;
    public static final int dashboard_water_icon = 2131755060;
    public static final int dream_line_icon = 2131755061;
    /**
     * head_boy1 through head_gilr4 happen to hold the eight consecutive values 2131755063 to
     * 2131755070, yet ic_add below is 2131755072. Treat them as separate constants rather than as
     * a base plus an index.
     */
    public static final int head_boy1 = 2131755063;
    public static final int head_boy2 = 2131755064;
    public static final int head_boy3 = 2131755065;
    public static final int head_boy4 = 2131755066;
    public static final int head_gilr1 = 2131755067;
    public static final int head_gilr2 = 2131755068;
    public static final int head_gilr3 = 2131755069;
    public static final int head_gilr4 = 2131755070;
    public static final int ic_add = 2131755072;
    public static final int ic_address_more = 2131755073;
    public static final int ic_app = 2131755074;
    public static final int ic_audio = 2131755077;
    public static final int ic_back = 2131755078;
    public static final int ic_back_close = 2131755079;
    /**
     * This is the largest gap so far: ic_back_close is 2131755079 and this is 2131755087, leaving
     * seven unused numbers between two neighbouring fields.
     */
    public static final int ic_bind_phone = 2131755087;
    public static final int ic_c7_ai_ac_close = 2131755088;
    public static final int ic_c7_ai_ac_open = 2131755089;
    public static final int ic_c7_human_anim_bg_big = 2131755090;
    public static final int ic_comm_back = 2131755096;
    public static final int ic_confirm = 2131755097;
    public static final int ic_emoji = 2131755111;
    public static final int ic_eye_close = 2131755124;
    public static final int ic_eye_open = 2131755125;
    public static final int ic_keyboard = 2131755127;
    public static final int ic_launcher = 2131755128;
    public static final int ic_launcher_round = 2131755129;
    public static final int ic_list_nex = 2131755130;
    public static final int ic_login_phone = 2131755131;
    public static final int ic_more = 2131755133;
    public static final int ic_more_address = 2131755134;
    public static final int ic_not_confirm = 2131755135;
    public static final int ic_pwd = 2131755137;
    public static final int ic_qq = 2131755138;
    /**
     * The three static_human fields run 2131755180, 2131755181 and 2131755182, following ic_qq at
     * 2131755138, a gap of 41 numbers.
     */
    public static final int ic_static_human_center_1 = 2131755180;
    public static final int ic_static_human_left_1 = 2131755181;
    public static final int ic_static_human_right_1 = 2131755182;
    public static final int ic_take_photos = 2131755184;
    public static final int ic_voice = 2131755200;
    public static final int ic_wexin = 2131755202;
    public static final int icon_location = 2131755207;
    public static final int icon_video_open = 2131755208;
    public static final int icon_video_phone = 2131755209;
    public static final int icon_video_refuse = 2131755210;
    public static final int iot_banner_close_btn = 2131755220;
    public static final int iot_big_card_default_icon = 2131755221;
    public static final int iot_big_card_icon_place_holder = 2131755222;
    public static final int iot_big_card_lock_icon = 2131755223;
    public static final int iot_card_add_offline = 2131755224;
    /**
     * The cold and hot card groups each order close, offline and open by name, giving 2131755225
     * to 2131755227 and 2131755228 to 2131755230. Code must pick a state icon by its field, not by
     * an offset from the close value.
     */
    public static final int iot_card_cold_close = 2131755225;
    public static final int iot_card_cold_offline = 2131755226;
    public static final int iot_card_cold_open = 2131755227;
    public static final int iot_card_hot_close = 2131755228;
    public static final int iot_card_hot_offline = 2131755229;
    public static final int iot_card_hot_open = 2131755230;
    public static final int iot_card_light_group_bg = 2131755231;
    public static final int iot_card_min_offline = 2131755232;
    public static final int iot_choose_room = 2131755233;
    public static final int iot_close_dev_btn = 2131755234;
    public static final int iot_close_device_btn = 2131755235;
    public static final int iot_close_search_device_icon = 2131755236;
    public static final int iot_consumable_icon = 2131755237;
    public static final int iot_default_head_icon = 2131755238;
    public static final int iot_dev_add_room_bg = 2131755239;
    public static final int iot_dev_add_room_icon = 2131755240;
    public static final int iot_dev_icon_choose = 2131755241;
    public static final int iot_dev_off = 2131755242;
    public static final int iot_dev_on = 2131755243;
    public static final int iot_dev_running_btn = 2131755244;
    public static final int iot_device_item_choose = 2131755245;
    public static final int iot_device_item_unchoose = 2131755246;
    public static final int iot_device_search_icon = 2131755247;
    public static final int iot_edit_change_card_mode_icon = 2131755248;
    public static final int iot_edit_change_card_small_icon = 2131755249;
    public static final int iot_family_down_arrow = 2131755252;
    public static final int iot_family_drawable = 2131755253;
    public static final int iot_head_imiage = 2131755254;
    public static final int iot_home_add_device = 2131755255;
    public static final int iot_home_add_device_icon = 2131755256;
    public static final int iot_home_bottom_bar_delete = 2131755257;
    public static final int iot_home_bottom_bar_delete_grey = 2131755258;
    public static final int iot_home_bottom_bar_move = 2131755259;
    public static final int iot_home_bottom_bar_move_grey = 2131755260;
    public static final int iot_home_bottom_bar_move_light = 2131755261;
    public static final int iot_home_bottom_bar_move_light_grey = 2131755262;
    public static final int iot_home_bottom_bar_share = 2131755263;
    public static final int iot_home_bottom_bar_share_grey = 2131755264;
    public static final int iot_home_bottom_bar_shortcuts = 2131755265;
    public static final int iot_home_bottom_bar_sticky = 2131755266;
    public static final int iot_home_bottom_bar_sticky_grey = 2131755267;
    public static final int iot_home_message = 2131755268;
    public static final int iot_home_message_red_dot = 2131755269;
    public static final int iot_home_more_btn_icon = 2131755270;
    /**
     * iot_home_more_btn_icon is 2131755270 and this is 2131755272, and iot_ic_water then skips to
     * 2131755274. Even fields that look paired sit two apart.
     */
    public static final int iot_ic_elect = 2131755272;
    public static final int iot_ic_water = 2131755274;
    public static final int iot_icon_introduction = 2131755276;
    public static final int iot_image_safe_setting = 2131755278;
    public static final int iot_item_seekbar_btn = 2131755279;
    public static final int iot_light_no_group_bg = 2131755280;
    public static final int iot_location_home_icon_big = 2131755281;
    public static final int iot_location_mylocation_icon = 2131755282;
    public static final int iot_message_photo_icon = 2131755284;
    public static final int iot_message_vedio_icon = 2131755285;
    public static final int iot_message_voice_icon = 2131755286;
    public static final int iot_more_func_virtual_device = 2131755287;
    public static final int iot_new_user_entrance = 2131755288;
    public static final int iot_no_login_image = 2131755289;
    public static final int iot_open_dev_btn = 2131755291;
    public static final int iot_open_device_btn = 2131755292;
    public static final int iot_pdf_open_icon = 2131755293;
    public static final int iot_react_nav_setting_black = 2131755294;
    public static final int iot_right_arrow = 2131755295;
    public static final int iot_right_enter = 2131755296;
    public static final int iot_room_delete = 2131755298;
    public static final int iot_room_edit_icon = 2131755299;
    public static final int iot_room_shadow = 2131755300;
    public static final int iot_setting_wgite = 2131755301;
    public static final int iot_shadow_drawable = 2131755302;
    public static final int iot_share_qrcode_successful = 2131755303;
    public static final int iot_small_card_lock_icon = 2131755304;
    public static final int iot_smart_item_electric = 2131755305;
    public static final int iot_smart_item_water = 2131755306;
    public static final int iot_tab_shadow = 2131755307;
    public static final int iot_tcl_occupy_view = 2131755308;
    public static final int iot_temperature_add = 2131755309;
    public static final int iot_temperature_min = 2131755310;
    public static final int iot_video_pause_icon = 2131755311;
    public static final int iot_video_play_icon = 2131755312;
    public static final int iot_virtual_air = 2131755313;
    public static final int iot_virtual_fridge = 2131755314;
    public static final int iot_virtual_jichengzao = 2131755315;
    public static final int iot_virtual_tv = 2131755316;
    public static final int iot_virtual_xiyiji = 2131755317;
    public static final int iot_weather_loading = 2131755318;
    public static final int login_bg = 2131755325;
    /**
     * The digits are part of the field name. It sorts after login_bg because 'o' follows 'i',
     * which matches its larger value of 2131755326.
     */
    public static final int logo100001000000008 = 2131755326;
    public static final int message_null = 2131755327;
    public static final int notification_icon = 2131755328;
    public static final int scene_bar_confirm_btn_bg = 2131755332;
    public static final int scene_care_enter = 2131755333;
    public static final int scene_care_icon = 2131755334;
    public static final int scene_execute_done = 2131755335;
    public static final int scene_execute_pre = 2131755336;
    public static final int scene_manual_loading = 2131755337;
    public static final int scene_manual_success = 2131755338;
    public static final int scene_offline = 2131755339;
    public static final int scene_offline_device = 2131755340;
    public static final int scene_right_arrow = 2131755341;
    public static final int scene_voice_cmd_icon = 2131755342;
    public static final int tcl_notify_logo = 2131755345;
    public static final int wait_dialog_icon = 2131755347;
    /**
     * This is the highest value in the class, 2131755348. A field placed after it in name order
     * would need a larger number to keep the list strictly ascending.
     */
    public static final int xlkj_sunri_share_logo_icon = 2131755348;

    /**
     * The constructor is private and empty, and nothing in the class calls it. The fields are
     * therefore reached only through the class name.
     */
    private R$mipmap() {}
}
