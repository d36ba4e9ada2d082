/*
 * Holds integer handles for the app's mipmap image resources, one public static final int per
 * image, so code can pass a name such as R$mipmap.ic_launcher wherever the platform expects a
 * resource id. Every value has the shape 0x7f10xxxx: the top byte 0x7f is the application package,
 * the second byte 0x10 marks the mipmap type, and the low sixteen bits are the entry index. The
 * class keeps no state and has no behaviour beyond a private constructor, so callers read the
 * constants directly.
 */
package com.ralsadex.bmiot;

/**
 * Final with a private constructor, so it serves only as a namespace of constants. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it; changing a
 * number here without recompiling those readers leaves them holding the old id.
 */
public final class R$mipmap {
  /**
   * Worked example: 0x7f100001 splits into package 0x7f, type 0x10 and entry 0x0001, the lowest
   * entry in this class. Fields appear in alphabetical order by name and their ids rise in the
   * same order, so the entry index follows name order and says nothing else about the image.
   */
  public static final int bg_red_head = 0x7f100001;

  public static final int bg_red_top_title = 0x7f100002;

  public static final int bmreact_bg_home_call = 0x7f100005;

  public static final int bmreact_bg_home_call_small = 0x7f100006;

  /**
   * The bmreact_door_ constants run consecutively from 0x7f100007 to 0x7f10000d only because their
   * names sort together. Treat each value as an opaque identity and never derive one id from
   * another by arithmetic such as bmreact_door_hangup + 1.
   */
  public static final int bmreact_door_change_voice = 0x7f100007;

  public static final int bmreact_door_hangup = 0x7f100008;

  public static final int bmreact_door_mic_close = 0x7f100009;

  public static final int bmreact_door_mic_open = 0x7f10000a;

  public static final int bmreact_door_open = 0x7f10000b;

  public static final int bmreact_door_voice_close = 0x7f10000c;

  public static final int bmreact_door_voice_open = 0x7f10000d;

  public static final int bmreact_doorbell_player_play = 0x7f10000e;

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

  public static final int comm_icon_arrow_right = 0x7f100020;

  public static final int comm_icon_red_point = 0x7f100021;

  public static final int comm_icon_user_info_black = 0x7f100022;

  public static final int comm_iot_dialog_bg = 0x7f100023;

  public static final int comm_iot_dialog_loading_icon = 0x7f100024;

  public static final int condition_link = 0x7f100025;

  public static final int customer_service = 0x7f100027;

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

  /**
   * head_boy1 to head_boy4 take 0x7f100037 to 0x7f10003a, and head_gilr1 to head_gilr4 follow at
   * 0x7f10003b to 0x7f10003e. To choose one by index, keep the eight constants in an array rather
   * than computing head_boy1 + n.
   */
  public static final int head_boy1 = 0x7f100037;

  public static final int head_boy2 = 0x7f100038;

  public static final int head_boy3 = 0x7f100039;

  public static final int head_boy4 = 0x7f10003a;

  public static final int head_gilr1 = 0x7f10003b;

  public static final int head_gilr2 = 0x7f10003c;

  public static final int head_gilr3 = 0x7f10003d;

  public static final int head_gilr4 = 0x7f10003e;

  /**
   * ic_add is 0x7f100040, entry 0x0040, which is 64 in decimal.
   */
  public static final int ic_add = 0x7f100040;

  public static final int ic_address_more = 0x7f100041;

  public static final int ic_app = 0x7f100042;

  public static final int ic_audio = 0x7f100045;

  public static final int ic_back = 0x7f100046;

  public static final int ic_back_close = 0x7f100047;

  public static final int ic_bind_phone = 0x7f10004f;

  public static final int ic_c7_ai_ac_close = 0x7f100050;

  public static final int ic_c7_ai_ac_open = 0x7f100051;

  public static final int ic_c7_human_anim_bg_big = 0x7f100052;

  public static final int ic_comm_back = 0x7f100058;

  public static final int ic_confirm = 0x7f100059;

  public static final int ic_emoji = 0x7f100067;

  public static final int ic_eye_close = 0x7f100074;

  public static final int ic_eye_open = 0x7f100075;

  public static final int ic_keyboard = 0x7f100077;

  /**
   * ic_launcher is 0x7f100078, entry 0x0078 or 120, and ic_launcher_round takes the next entry,
   * 121, only because its name sorts directly after.
   */
  public static final int ic_launcher = 0x7f100078;

  public static final int ic_launcher_round = 0x7f100079;

  public static final int ic_list_nex = 0x7f10007a;

  public static final int ic_login_phone = 0x7f10007b;

  public static final int ic_more = 0x7f10007d;

  public static final int ic_more_address = 0x7f10007e;

  public static final int ic_not_confirm = 0x7f10007f;

  public static final int ic_pwd = 0x7f100081;

  public static final int ic_qq = 0x7f100082;

  /**
   * The three ic_static_human_ ids are entries 0x00ac, 0x00ad and 0x00ae (172, 173, 174) in
   * center, left, right order. That order is alphabetical, not spatial.
   */
  public static final int ic_static_human_center_1 = 0x7f1000ac;

  public static final int ic_static_human_left_1 = 0x7f1000ad;

  public static final int ic_static_human_right_1 = 0x7f1000ae;

  public static final int ic_take_photos = 0x7f1000b0;

  public static final int ic_voice = 0x7f1000c0;

  public static final int ic_wexin = 0x7f1000c2;

  /**
   * icon_ names sort after every ic_ name because the character '_' comes before 'o'. That is why
   * icon_location (0x7f1000c7, entry 199) follows ic_wexin (0x7f1000c2).
   */
  public static final int icon_location = 0x7f1000c7;

  public static final int icon_video_open = 0x7f1000c8;

  public static final int icon_video_phone = 0x7f1000c9;

  public static final int icon_video_refuse = 0x7f1000ca;

  /**
   * The iot_ block spans entries 0x00d4 (212) to 0x0136 (310), from iot_banner_close_btn to
   * iot_weather_loading.
   */
  public static final int iot_banner_close_btn = 0x7f1000d4;

  public static final int iot_big_card_default_icon = 0x7f1000d5;

  public static final int iot_big_card_icon_place_holder = 0x7f1000d6;

  public static final int iot_big_card_lock_icon = 0x7f1000d7;

  public static final int iot_card_add_offline = 0x7f1000d8;

  /**
   * The iot_card_cold_ and iot_card_hot_ triples each take three consecutive entries in close,
   * offline, open order, which comes from the alphabet and not from any device state. A state
   * value therefore cannot be turned into an image id by adding it to the close id.
   */
  public static final int iot_card_cold_close = 0x7f1000d9;

  public static final int iot_card_cold_offline = 0x7f1000da;

  public static final int iot_card_cold_open = 0x7f1000db;

  public static final int iot_card_hot_close = 0x7f1000dc;

  public static final int iot_card_hot_offline = 0x7f1000dd;

  public static final int iot_card_hot_open = 0x7f1000de;

  public static final int iot_card_light_group_bg = 0x7f1000df;

  public static final int iot_card_min_offline = 0x7f1000e0;

  public static final int iot_choose_room = 0x7f1000e1;

  public static final int iot_close_dev_btn = 0x7f1000e2;

  public static final int iot_close_device_btn = 0x7f1000e3;

  public static final int iot_close_search_device_icon = 0x7f1000e4;

  public static final int iot_consumable_icon = 0x7f1000e5;

  public static final int iot_default_head_icon = 0x7f1000e6;

  public static final int iot_dev_add_room_bg = 0x7f1000e7;

  public static final int iot_dev_add_room_icon = 0x7f1000e8;

  public static final int iot_dev_icon_choose = 0x7f1000e9;

  /**
   * iot_dev_off is 0x7f1000ea and iot_dev_on is 0x7f1000eb. They are separate resources, so
   * switching state means choosing the other constant, not toggling a bit.
   */
  public static final int iot_dev_off = 0x7f1000ea;

  public static final int iot_dev_on = 0x7f1000eb;

  public static final int iot_dev_running_btn = 0x7f1000ec;

  public static final int iot_device_item_choose = 0x7f1000ed;

  public static final int iot_device_item_unchoose = 0x7f1000ee;

  public static final int iot_device_search_icon = 0x7f1000ef;

  public static final int iot_edit_change_card_mode_icon = 0x7f1000f0;

  public static final int iot_edit_change_card_small_icon = 0x7f1000f1;

  public static final int iot_family_down_arrow = 0x7f1000f4;

  public static final int iot_family_drawable = 0x7f1000f5;

  public static final int iot_head_imiage = 0x7f1000f6;

  public static final int iot_home_add_device = 0x7f1000f7;

  public static final int iot_home_add_device_icon = 0x7f1000f8;

  /**
   * Each _grey entry directly follows its base entry in sort order. For example, delete is
   * 0x7f1000f9 and delete_grey is 0x7f1000fa.
   */
  public static final int iot_home_bottom_bar_delete = 0x7f1000f9;

  public static final int iot_home_bottom_bar_delete_grey = 0x7f1000fa;

  public static final int iot_home_bottom_bar_move = 0x7f1000fb;

  public static final int iot_home_bottom_bar_move_grey = 0x7f1000fc;

  public static final int iot_home_bottom_bar_move_light = 0x7f1000fd;

  public static final int iot_home_bottom_bar_move_light_grey = 0x7f1000fe;

  public static final int iot_home_bottom_bar_share = 0x7f1000ff;

  public static final int iot_home_bottom_bar_share_grey = 0x7f100100;

  public static final int iot_home_bottom_bar_shortcuts = 0x7f100101;

  public static final int iot_home_bottom_bar_sticky = 0x7f100102;

  public static final int iot_home_bottom_bar_sticky_grey = 0x7f100103;

  public static final int iot_home_message = 0x7f100104;

  public static final int iot_home_message_red_dot = 0x7f100105;

  public static final int iot_home_more_btn_icon = 0x7f100106;

  public static final int iot_ic_elect = 0x7f100108;

  public static final int iot_ic_water = 0x7f10010a;

  public static final int iot_icon_introduction = 0x7f10010c;

  public static final int iot_image_safe_setting = 0x7f10010e;

  public static final int iot_item_seekbar_btn = 0x7f10010f;

  public static final int iot_light_no_group_bg = 0x7f100110;

  public static final int iot_location_home_icon_big = 0x7f100111;

  public static final int iot_location_mylocation_icon = 0x7f100112;

  public static final int iot_message_photo_icon = 0x7f100114;

  public static final int iot_message_vedio_icon = 0x7f100115;

  public static final int iot_message_voice_icon = 0x7f100116;

  public static final int iot_more_func_virtual_device = 0x7f100117;

  public static final int iot_new_user_entrance = 0x7f100118;

  public static final int iot_no_login_image = 0x7f100119;

  public static final int iot_open_dev_btn = 0x7f10011b;

  public static final int iot_open_device_btn = 0x7f10011c;

  public static final int iot_pdf_open_icon = 0x7f10011d;

  public static final int iot_react_nav_setting_black = 0x7f10011e;

  public static final int iot_right_arrow = 0x7f10011f;

  public static final int iot_right_enter = 0x7f100120;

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

  /**
   * The low byte carries here: pause is 0x7f10012f and play is 0x7f100130. Comparing ids as signed
   * ints still orders them correctly, because the leading byte 0x7f keeps the sign bit clear and
   * every value in this class is positive.
   */
  public static final int iot_video_pause_icon = 0x7f10012f;

  public static final int iot_video_play_icon = 0x7f100130;

  /**
   * The five iot_virtual_ ids run from 0x7f100131 to 0x7f100135 (entries 305 to 309), ordered by
   * name alone.
   */
  public static final int iot_virtual_air = 0x7f100131;

  public static final int iot_virtual_fridge = 0x7f100132;

  public static final int iot_virtual_jichengzao = 0x7f100133;

  public static final int iot_virtual_tv = 0x7f100134;

  public static final int iot_virtual_xiyiji = 0x7f100135;

  public static final int iot_weather_loading = 0x7f100136;

  /**
   * login_bg is 0x7f10013d, entry 317.
   */
  public static final int login_bg = 0x7f10013d;

  public static final int logo100001000000008 = 0x7f10013e;

  public static final int message_null = 0x7f10013f;

  public static final int notification_icon = 0x7f100140;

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

  /**
   * tcl_notify_logo is 0x7f100151, entry 337.
   */
  public static final int tcl_notify_logo = 0x7f100151;

  /**
   * wait_dialog_icon is 0x7f100153, entry 339.
   */
  public static final int wait_dialog_icon = 0x7f100153;

  /**
   * xlkj_sunri_share_logo_icon carries the highest id here, 0x7f100154 (entry 340), because its
   * name sorts last.
   */
  public static final int xlkj_sunri_share_logo_icon = 0x7f100154;

  /**
   * Private and empty, so the class is never instantiated and every access goes through the static
   * fields.
   */
  private R$mipmap() {}
}
