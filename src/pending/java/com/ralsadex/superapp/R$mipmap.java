/*
 * Holds integer ids for the app's mipmap resources, one public constant per resource name, so code
 * can refer to an image by a checked Java name instead of a bare number. Every value shares the
 * prefix 0x7f10, and the low 16 bits count up by one from 0x0000 at about_us_app to 0x0154 at
 * xlkj_sunri_share_logo_icon, in the same ascending order as the names. The class carries no state
 * or behaviour beyond these constants and cannot be instantiated.
 */
package com.ralsadex.superapp;

/**
 * Declared final with only static members, so it is neither subclassed nor instantiated; callers
 * read the fields directly, for example R$mipmap.ic_back.
 */
public final class R$mipmap {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: PP = 0x7f is the application
     * package, TT = 0x10 is the type shared by every constant in this class, and EEEE = 0x0000 is
     * the entry index, so about_us_app is entry 0. Being static final int fields with constant
     * initialisers, these are compile-time constants that javac copies into every class that reads
     * them, so a changed number here does not reach already-compiled callers until they are
     * rebuilt.
     */
    public static final int about_us_app = 0x7f100000;
    public static final int bg_red_head = 0x7f100001;
    public static final int bg_red_top_title = 0x7f100002;
    /**
     * Entry 0x0003 = 3; only the entry index varies within this class, so the difference between
     * two ids equals the difference of their positions, e.g. 0x7f100003 - 0x7f100000 = 3 entries
     * after about_us_app.
     */
    public static final int bm_card_pager_ic_eye = 0x7f100003;
    public static final int bm_card_pager_ic_play = 0x7f100004;
    /**
     * The bmreact_ constants span 0x05 to 0x1d (5 to 29), 25 consecutive ids with no other names
     * between them.
     */
    public static final int bmreact_bg_home_call = 0x7f100005;
    public static final int bmreact_bg_home_call_small = 0x7f100006;
    public static final int bmreact_door_change_voice = 0x7f100007;
    public static final int bmreact_door_hangup = 0x7f100008;
    public static final int bmreact_door_mic_close = 0x7f100009;
    public static final int bmreact_door_mic_open = 0x7f10000a;
    public static final int bmreact_door_open = 0x7f10000b;
    public static final int bmreact_door_voice_close = 0x7f10000c;
    public static final int bmreact_door_voice_open = 0x7f10000d;
    public static final int bmreact_doorbell_player_play = 0x7f10000e;
    /**
     * Entry 0x000f = 15 is followed by 0x0010 = 16 on the next line: the count carries into the
     * next hex digit without touching the type byte, which stays 0x10 for all 341 ids here.
     */
    public static final int bmreact_doorbell_player_stop = 0x7f10000f;
    public static final int bmreact_ic_home_call = 0x7f100010;
    public static final int bmreact_icon_arrow_right = 0x7f100011;
    public static final int bmreact_icon_arrow_right_new = 0x7f100012;
    public static final int bmreact_icon_arrow_right_new_gray = 0x7f100013;
    public static final int bmreact_image_download = 0x7f100014;
    public static final int bmreact_kt_video_download = 0x7f100015;
    public static final int bmreact_kt_video_downloading = 0x7f100016;
    public static final int bmreact_kt_video_pause = 0x7f100017;
    public static final int bmreact_kt_video_play = 0x7f100018;
    public static final int bmreact_location_home_icon_big = 0x7f100019;
    public static final int bmreact_new_right_arrow = 0x7f10001a;
    public static final int bmreact_scene_execute_icon = 0x7f10001b;
    public static final int bmreact_warranty_bg = 0x7f10001c;
    public static final int bmreact_warranty_icon = 0x7f10001d;
    public static final int close_circle_white = 0x7f10001e;
    public static final int closed_login_icon = 0x7f10001f;
    public static final int comm_icon_arrow_right = 0x7f100020;
    public static final int comm_icon_red_point = 0x7f100021;
    public static final int comm_icon_user_info_black = 0x7f100022;
    public static final int comm_iot_dialog_bg = 0x7f100023;
    public static final int comm_iot_dialog_loading_icon = 0x7f100024;
    public static final int condition_link = 0x7f100025;
    public static final int config_process_done = 0x7f100026;
    public static final int customer_service = 0x7f100027;
    /**
     * The dashboard_ ids occupy 0x28 = 40 through 0x34 = 52, thirteen entries in name order.
     */
    public static final int dashboard_blue_blur = 0x7f100028;
    public static final int dashboard_calendar_icon = 0x7f100029;
    public static final int dashboard_elec_icon = 0x7f10002a;
    public static final int dashboard_energy_bg = 0x7f10002b;
    public static final int dashboard_energy_electricity_icon = 0x7f10002c;
    public static final int dashboard_energy_electricity_small_icon = 0x7f10002d;
    public static final int dashboard_energy_water_small_icon = 0x7f10002e;
    public static final int dashboard_energy_yinying = 0x7f10002f;
    public static final int dashboard_green_blur = 0x7f100030;
    public static final int dashboard_grey_right_arrow = 0x7f100031;
    public static final int dashboard_right = 0x7f100032;
    public static final int dashboard_scene_energy_water_icon = 0x7f100033;
    public static final int dashboard_water_icon = 0x7f100034;
    public static final int dream_line_icon = 0x7f100035;
    public static final int exchange_failure = 0x7f100036;
    /**
     * head_boy1 through head_boy4 hold consecutive entries 0x37 to 0x3a (55 to 58), and head_gilr1
     * to head_gilr4 continue at 0x3b to 0x3e (59 to 62); each number depends only on the name's
     * place in the list.
     */
    public static final int head_boy1 = 0x7f100037;
    public static final int head_boy2 = 0x7f100038;
    public static final int head_boy3 = 0x7f100039;
    public static final int head_boy4 = 0x7f10003a;
    public static final int head_gilr1 = 0x7f10003b;
    public static final int head_gilr2 = 0x7f10003c;
    public static final int head_gilr3 = 0x7f10003d;
    public static final int head_gilr4 = 0x7f10003e;
    public static final int head_vip_level_bg = 0x7f10003f;
    /**
     * ic_add at 0x40 = 64 opens the ic_ names, which run through ic_wexin at 0xc2 = 194, i.e. 131
     * consecutive ids.
     */
    public static final int ic_add = 0x7f100040;
    public static final int ic_address_more = 0x7f100041;
    public static final int ic_app = 0x7f100042;
    public static final int ic_article_shelves = 0x7f100043;
    public static final int ic_article_title_eye_black = 0x7f100044;
    public static final int ic_audio = 0x7f100045;
    public static final int ic_back = 0x7f100046;
    public static final int ic_back_close = 0x7f100047;
    public static final int ic_bass_seekbar_thumb = 0x7f100048;
    public static final int ic_bg_rc_introduce = 0x7f100049;
    public static final int ic_bg_soundbar_offline = 0x7f10004a;
    public static final int ic_bg_soundbar_offline_a65k = 0x7f10004b;
    public static final int ic_bg_soundbar_offline_q = 0x7f10004c;
    public static final int ic_bg_soundbar_offline_q65k = 0x7f10004d;
    public static final int ic_bg_soundbar_offline_s = 0x7f10004e;
    public static final int ic_bind_phone = 0x7f10004f;
    public static final int ic_c7_ai_ac_close = 0x7f100050;
    public static final int ic_c7_ai_ac_open = 0x7f100051;
    public static final int ic_c7_human_anim_bg_big = 0x7f100052;
    public static final int ic_calibration_add = 0x7f100053;
    public static final int ic_calibration_finish_gray = 0x7f100054;
    public static final int ic_calibration_finish_hl = 0x7f100055;
    public static final int ic_calibration_line1 = 0x7f100056;
    public static final int ic_calibration_line2 = 0x7f100057;
    public static final int ic_comm_back = 0x7f100058;
    public static final int ic_confirm = 0x7f100059;
    public static final int ic_coupon_arrow = 0x7f10005a;
    public static final int ic_device_ed = 0x7f10005b;
    public static final int ic_device_un = 0x7f10005c;
    /**
     * The ic_effect_list_ constants come in gray/hl pairs with the gray id first: bass 0x5d/0x5e,
     * dialogue 0x5f/0x60, dts 0x61/0x62, night 0x63/0x64, surround 0x65/0x66, so within each pair
     * the hl id is the gray id plus one.
     */
    public static final int ic_effect_list_bass_gray = 0x7f10005d;
    public static final int ic_effect_list_bass_hl = 0x7f10005e;
    public static final int ic_effect_list_dialogue_gray = 0x7f10005f;
    public static final int ic_effect_list_dialogue_hl = 0x7f100060;
    public static final int ic_effect_list_dts_gray = 0x7f100061;
    public static final int ic_effect_list_dts_hl = 0x7f100062;
    public static final int ic_effect_list_night_gray = 0x7f100063;
    public static final int ic_effect_list_night_hl = 0x7f100064;
    public static final int ic_effect_list_surround_gray = 0x7f100065;
    public static final int ic_effect_list_surround_hl = 0x7f100066;
    public static final int ic_emoji = 0x7f100067;
    /**
     * The ic_eq_list_ constants follow the same gray/hl pairing: game 0x68/0x69, movie 0x6a/0x6b,
     * music 0x6c/0x6d, sport 0x6e/0x6f, standard 0x70/0x71, voice 0x72/0x73.
     */
    public static final int ic_eq_list_game_gray = 0x7f100068;
    public static final int ic_eq_list_game_hl = 0x7f100069;
    public static final int ic_eq_list_movie_gray = 0x7f10006a;
    public static final int ic_eq_list_movie_hl = 0x7f10006b;
    public static final int ic_eq_list_music_gray = 0x7f10006c;
    public static final int ic_eq_list_music_hl = 0x7f10006d;
    public static final int ic_eq_list_sport_gray = 0x7f10006e;
    public static final int ic_eq_list_sport_hl = 0x7f10006f;
    public static final int ic_eq_list_standard_gray = 0x7f100070;
    public static final int ic_eq_list_standard_hl = 0x7f100071;
    public static final int ic_eq_list_voice_gray = 0x7f100072;
    public static final int ic_eq_list_voice_hl = 0x7f100073;
    public static final int ic_eye_close = 0x7f100074;
    public static final int ic_eye_open = 0x7f100075;
    public static final int ic_huawei = 0x7f100076;
    public static final int ic_keyboard = 0x7f100077;
    /**
     * ic_launcher at 0x78 = 120 and ic_launcher_round at 0x79 = 121 sit next to each other because
     * the shorter name is a prefix of the longer one and sorts directly before it.
     */
    public static final int ic_launcher = 0x7f100078;
    public static final int ic_launcher_round = 0x7f100079;
    public static final int ic_list_nex = 0x7f10007a;
    public static final int ic_login_phone = 0x7f10007b;
    public static final int ic_message_top_bg = 0x7f10007c;
    public static final int ic_more = 0x7f10007d;
    public static final int ic_more_address = 0x7f10007e;
    public static final int ic_not_confirm = 0x7f10007f;
    public static final int ic_power_standby = 0x7f100080;
    public static final int ic_pwd = 0x7f100081;
    public static final int ic_qq = 0x7f100082;
    public static final int ic_rc_select_off = 0x7f100083;
    public static final int ic_rc_soundbar_big_icon = 0x7f100084;
    public static final int ic_seekbar_thrum_horizotal = 0x7f100085;
    public static final int ic_setting_arrow_normal = 0x7f100086;
    /**
     * The ic_soundbar_ names span 0x87 (ic_soundbar_a65k_big_icon) to 0xab
     * (ic_soundbar_voice_sub_gray), 37 consecutive ids.
     */
    public static final int ic_soundbar_a65k_big_icon = 0x7f100087;
    public static final int ic_soundbar_big_icon = 0x7f100088;
    public static final int ic_soundbar_calibration_close = 0x7f100089;
    public static final int ic_soundbar_calibration_phone_step1 = 0x7f10008a;
    public static final int ic_soundbar_calibration_phone_step2 = 0x7f10008b;
    public static final int ic_soundbar_calibration_phone_tips1 = 0x7f10008c;
    public static final int ic_soundbar_calibration_phone_tips2 = 0x7f10008d;
    public static final int ic_soundbar_calibration_queit = 0x7f10008e;
    public static final int ic_soundbar_config_guide = 0x7f10008f;
    public static final int ic_soundbar_disconnect = 0x7f100090;
    public static final int ic_soundbar_ic_add_gray = 0x7f100091;
    public static final int ic_soundbar_music_next_gray = 0x7f100092;
    public static final int ic_soundbar_music_pre_gray = 0x7f100093;
    public static final int ic_soundbar_mute_gray = 0x7f100094;
    public static final int ic_soundbar_mute_hl = 0x7f100095;
    public static final int ic_soundbar_next_hl = 0x7f100096;
    public static final int ic_soundbar_pause_hl = 0x7f100097;
    public static final int ic_soundbar_play_gray = 0x7f100098;
    public static final int ic_soundbar_play_hl = 0x7f100099;
    public static final int ic_soundbar_power_gray = 0x7f10009a;
    public static final int ic_soundbar_power_hl = 0x7f10009b;
    public static final int ic_soundbar_power_loading = 0x7f10009c;
    public static final int ic_soundbar_pre_hl = 0x7f10009d;
    /**
     * In ASCII order '_' (0x5F) comes after digits and before lowercase letters, so
     * ic_soundbar_q65k (0x9e) precedes ic_soundbar_q_big_icon (0x9f), and ic_soundbar_s_big_icon
     * (0xa0) precedes ic_soundbar_sk_big_icon (0xa1).
     */
    public static final int ic_soundbar_q65k = 0x7f10009e;
    public static final int ic_soundbar_q_big_icon = 0x7f10009f;
    public static final int ic_soundbar_s_big_icon = 0x7f1000a0;
    public static final int ic_soundbar_sk_big_icon = 0x7f1000a1;
    public static final int ic_soundbar_sonic_grey = 0x7f1000a2;
    public static final int ic_soundbar_sonic_hl = 0x7f1000a3;
    public static final int ic_soundbar_sound_grey = 0x7f1000a4;
    public static final int ic_soundbar_sound_hl = 0x7f1000a5;
    public static final int ic_soundbar_source_grey = 0x7f1000a6;
    public static final int ic_soundbar_source_hl = 0x7f1000a7;
    public static final int ic_soundbar_voice_add = 0x7f1000a8;
    public static final int ic_soundbar_voice_add_gray = 0x7f1000a9;
    public static final int ic_soundbar_voice_sub = 0x7f1000aa;
    public static final int ic_soundbar_voice_sub_gray = 0x7f1000ab;
    public static final int ic_static_human_center_1 = 0x7f1000ac;
    public static final int ic_static_human_left_1 = 0x7f1000ad;
    public static final int ic_static_human_right_1 = 0x7f1000ae;
    public static final int ic_switch_off_unenable = 0x7f1000af;
    public static final int ic_take_photos = 0x7f1000b0;
    public static final int ic_update_auto_update_check_red = 0x7f1000b1;
    /**
     * ic_vip_g0 to ic_vip_g5 take 0xb2 to 0xb7, and ic_vip_v0 to ic_vip_v5 take 0xba to 0xbf;
     * ic_vip_holder (0xb8) and ic_vip_line_l (0xb9) sit between the two runs, so the v series
     * starts 8 entries after the g series, not 6.
     */
    public static final int ic_vip_g0 = 0x7f1000b2;
    public static final int ic_vip_g1 = 0x7f1000b3;
    public static final int ic_vip_g2 = 0x7f1000b4;
    public static final int ic_vip_g3 = 0x7f1000b5;
    public static final int ic_vip_g4 = 0x7f1000b6;
    public static final int ic_vip_g5 = 0x7f1000b7;
    public static final int ic_vip_holder = 0x7f1000b8;
    public static final int ic_vip_line_l = 0x7f1000b9;
    public static final int ic_vip_v0 = 0x7f1000ba;
    public static final int ic_vip_v1 = 0x7f1000bb;
    public static final int ic_vip_v2 = 0x7f1000bc;
    public static final int ic_vip_v3 = 0x7f1000bd;
    public static final int ic_vip_v4 = 0x7f1000be;
    public static final int ic_vip_v5 = 0x7f1000bf;
    public static final int ic_voice = 0x7f1000c0;
    public static final int ic_volume_thumb = 0x7f1000c1;
    public static final int ic_wexin = 0x7f1000c2;
    /**
     * The icon_ names follow all the ic_ names rather than mixing with them because '_' (0x5F)
     * sorts before 'o' (0x6F): ic_wexin is 0xc2 and icon_iot_config_net_failed is 0xc3 = 195.
     */
    public static final int icon_iot_config_net_failed = 0x7f1000c3;
    public static final int icon_iot_edit_device_name = 0x7f1000c4;
    public static final int icon_iot_edit_room = 0x7f1000c5;
    public static final int icon_iot_switch_off = 0x7f1000c6;
    public static final int icon_location = 0x7f1000c7;
    public static final int icon_video_open = 0x7f1000c8;
    public static final int icon_video_phone = 0x7f1000c9;
    public static final int icon_video_refuse = 0x7f1000ca;
    /**
     * The integral_order_ ids run 0xcb to 0xd2 (203 to 210); integral_order_pay_succ (0xcf)
     * precedes integral_order_paying (0xd0) because 'pay_' sorts before 'payi'.
     */
    public static final int integral_order_finish = 0x7f1000cb;
    public static final int integral_order_finish_cancel = 0x7f1000cc;
    public static final int integral_order_notify = 0x7f1000cd;
    public static final int integral_order_pay_fail = 0x7f1000ce;
    public static final int integral_order_pay_succ = 0x7f1000cf;
    public static final int integral_order_paying = 0x7f1000d0;
    public static final int integral_order_wait_receive = 0x7f1000d1;
    public static final int integral_order_wait_ship = 0x7f1000d2;
    /**
     * The iot_ names form the largest run here, from 0xd3 = 211 at iot_avatar_default_icon through
     * 0x136 = 310 at iot_weather_loading, 100 ids.
     */
    public static final int iot_avatar_default_icon = 0x7f1000d3;
    public static final int iot_banner_close_btn = 0x7f1000d4;
    public static final int iot_big_card_default_icon = 0x7f1000d5;
    public static final int iot_big_card_icon_place_holder = 0x7f1000d6;
    public static final int iot_big_card_lock_icon = 0x7f1000d7;
    public static final int iot_card_add_offline = 0x7f1000d8;
    public static final int iot_card_cold_close = 0x7f1000d9;
    public static final int iot_card_cold_offline = 0x7f1000da;
    public static final int iot_card_cold_open = 0x7f1000db;
    public static final int iot_card_hot_close = 0x7f1000dc;
    public static final int iot_card_hot_offline = 0x7f1000dd;
    public static final int iot_card_hot_open = 0x7f1000de;
    public static final int iot_card_light_group_bg = 0x7f1000df;
    public static final int iot_card_min_offline = 0x7f1000e0;
    public static final int iot_choose_room = 0x7f1000e1;
    /**
     * Similar names still get distinct ids: iot_close_dev_btn is 0xe2 and iot_close_device_btn
     * 0xe3, and likewise iot_open_dev_btn 0x11b and iot_open_device_btn 0x11c, so a lookup through
     * one constant resolves to a different id than the other.
     */
    public static final int iot_close_dev_btn = 0x7f1000e2;
    public static final int iot_close_device_btn = 0x7f1000e3;
    public static final int iot_close_search_device_icon = 0x7f1000e4;
    public static final int iot_consumable_icon = 0x7f1000e5;
    public static final int iot_default_head_icon = 0x7f1000e6;
    public static final int iot_dev_add_room_bg = 0x7f1000e7;
    public static final int iot_dev_add_room_icon = 0x7f1000e8;
    public static final int iot_dev_icon_choose = 0x7f1000e9;
    public static final int iot_dev_off = 0x7f1000ea;
    public static final int iot_dev_on = 0x7f1000eb;
    public static final int iot_dev_running_btn = 0x7f1000ec;
    public static final int iot_device_item_choose = 0x7f1000ed;
    public static final int iot_device_item_unchoose = 0x7f1000ee;
    public static final int iot_device_search_icon = 0x7f1000ef;
    public static final int iot_edit_change_card_mode_icon = 0x7f1000f0;
    public static final int iot_edit_change_card_small_icon = 0x7f1000f1;
    public static final int iot_eye_close = 0x7f1000f2;
    public static final int iot_eye_open = 0x7f1000f3;
    public static final int iot_family_down_arrow = 0x7f1000f4;
    public static final int iot_family_drawable = 0x7f1000f5;
    public static final int iot_head_imiage = 0x7f1000f6;
    public static final int iot_home_add_device = 0x7f1000f7;
    public static final int iot_home_add_device_icon = 0x7f1000f8;
    public static final int iot_home_bottom_bar_delete = 0x7f1000f9;
    public static final int iot_home_bottom_bar_delete_grey = 0x7f1000fa;
    public static final int iot_home_bottom_bar_move = 0x7f1000fb;
    public static final int iot_home_bottom_bar_move_grey = 0x7f1000fc;
    public static final int iot_home_bottom_bar_move_light = 0x7f1000fd;
    public static final int iot_home_bottom_bar_move_light_grey = 0x7f1000fe;
    public static final int iot_home_bottom_bar_share = 0x7f1000ff;
    /**
     * Entry 0x100 = 256 is the first that needs a third hex digit; the id steps from 0x7f1000ff on
     * the line above to 0x7f100100 with the type byte unchanged.
     */
    public static final int iot_home_bottom_bar_share_grey = 0x7f100100;
    public static final int iot_home_bottom_bar_shortcuts = 0x7f100101;
    public static final int iot_home_bottom_bar_sticky = 0x7f100102;
    public static final int iot_home_bottom_bar_sticky_grey = 0x7f100103;
    public static final int iot_home_message = 0x7f100104;
    public static final int iot_home_message_red_dot = 0x7f100105;
    public static final int iot_home_more_btn_icon = 0x7f100106;
    public static final int iot_ic_add_room_edt_delete = 0x7f100107;
    public static final int iot_ic_elect = 0x7f100108;
    public static final int iot_ic_soundbar_calibration_success = 0x7f100109;
    public static final int iot_ic_water = 0x7f10010a;
    public static final int iot_icon_family_pick = 0x7f10010b;
    public static final int iot_icon_introduction = 0x7f10010c;
    public static final int iot_icon_phone_wifi_list = 0x7f10010d;
    public static final int iot_image_safe_setting = 0x7f10010e;
    public static final int iot_item_seekbar_btn = 0x7f10010f;
    public static final int iot_light_no_group_bg = 0x7f100110;
    public static final int iot_location_home_icon_big = 0x7f100111;
    public static final int iot_location_mylocation_icon = 0x7f100112;
    public static final int iot_message_enter_icon = 0x7f100113;
    public static final int iot_message_photo_icon = 0x7f100114;
    public static final int iot_message_vedio_icon = 0x7f100115;
    public static final int iot_message_voice_icon = 0x7f100116;
    public static final int iot_more_func_virtual_device = 0x7f100117;
    public static final int iot_new_user_entrance = 0x7f100118;
    public static final int iot_no_login_image = 0x7f100119;
    public static final int iot_no_message = 0x7f10011a;
    public static final int iot_open_dev_btn = 0x7f10011b;
    public static final int iot_open_device_btn = 0x7f10011c;
    public static final int iot_pdf_open_icon = 0x7f10011d;
    public static final int iot_react_nav_setting_black = 0x7f10011e;
    public static final int iot_right_arrow = 0x7f10011f;
    public static final int iot_right_enter = 0x7f100120;
    public static final int iot_right_menu = 0x7f100121;
    public static final int iot_room_delete = 0x7f100122;
    public static final int iot_room_edit_icon = 0x7f100123;
    public static final int iot_room_shadow = 0x7f100124;
    public static final int iot_setting_wgite = 0x7f100125;
    public static final int iot_shadow_drawable = 0x7f100126;
    public static final int iot_share_qrcode_successful = 0x7f100127;
    public static final int iot_small_card_lock_icon = 0x7f100128;
    public static final int iot_smart_item_electric = 0x7f100129;
    public static final int iot_smart_item_water = 0x7f10012a;
    public static final int iot_tab_shadow = 0x7f10012b;
    public static final int iot_tcl_occupy_view = 0x7f10012c;
    public static final int iot_temperature_add = 0x7f10012d;
    public static final int iot_temperature_min = 0x7f10012e;
    public static final int iot_video_pause_icon = 0x7f10012f;
    public static final int iot_video_play_icon = 0x7f100130;
    public static final int iot_virtual_air = 0x7f100131;
    public static final int iot_virtual_fridge = 0x7f100132;
    public static final int iot_virtual_jichengzao = 0x7f100133;
    public static final int iot_virtual_tv = 0x7f100134;
    public static final int iot_virtual_xiyiji = 0x7f100135;
    public static final int iot_weather_loading = 0x7f100136;
    /**
     * level_vip0_bg to level_vip5_bg are consecutive, 0x137 = 311 to 0x13c = 316.
     */
    public static final int level_vip0_bg = 0x7f100137;
    public static final int level_vip1_bg = 0x7f100138;
    public static final int level_vip2_bg = 0x7f100139;
    public static final int level_vip3_bg = 0x7f10013a;
    public static final int level_vip4_bg = 0x7f10013b;
    public static final int level_vip5_bg = 0x7f10013c;
    public static final int login_bg = 0x7f10013d;
    /**
     * Sorts after login_bg because 'i' comes before 'o', and takes the next entry, 0x13e = 318.
     */
    public static final int logo100001000000008 = 0x7f10013e;
    public static final int message_null = 0x7f10013f;
    public static final int notification_icon = 0x7f100140;
    public static final int order_address_bottom = 0x7f100141;
    public static final int reset_img_connect_device = 0x7f100142;
    public static final int reset_img_update_wifi = 0x7f100143;
    /**
     * The scene_ ids run from 0x144 = 324 to 0x14e = 334; scene_offline (0x14b) comes before
     * scene_offline_device (0x14c) since it is that name's prefix.
     */
    public static final int scene_bar_confirm_btn_bg = 0x7f100144;
    public static final int scene_care_enter = 0x7f100145;
    public static final int scene_care_icon = 0x7f100146;
    public static final int scene_execute_done = 0x7f100147;
    public static final int scene_execute_pre = 0x7f100148;
    public static final int scene_manual_loading = 0x7f100149;
    public static final int scene_manual_success = 0x7f10014a;
    public static final int scene_offline = 0x7f10014b;
    public static final int scene_offline_device = 0x7f10014c;
    public static final int scene_right_arrow = 0x7f10014d;
    public static final int scene_voice_cmd_icon = 0x7f10014e;
    public static final int supplies_ic_arrow_down_black = 0x7f10014f;
    public static final int supplies_ic_arrow_right_gray = 0x7f100150;
    public static final int tcl_notify_logo = 0x7f100151;
    public static final int title_back_black = 0x7f100152;
    public static final int wait_dialog_icon = 0x7f100153;
    /**
     * The last entry is 0x154 = 340; with indexes starting at 0 this gives 341 constants, so no id
     * in this class lies outside 0x7f100000 to 0x7f100154.
     */
    public static final int xlkj_sunri_share_logo_icon = 0x7f100154;

    /**
     * The private constructor replaces the implicit public one, so no code outside the class can
     * create an R$mipmap and all access goes through the static fields.
     */
    private R$mipmap() {}
}
