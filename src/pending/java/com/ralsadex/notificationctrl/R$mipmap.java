/*
 * Maps mipmap image names to int resource ids that all share the upper half 0x7f10. Each is a
 * compile-time constant that javac copies into the classes that read it, so callers keep the old
 * value until they are recompiled. The class holds no state, and its private constructor stops any
 * instance from being made.
 */
package com.ralsadex.notificationctrl;

public final class R$mipmap {
  /**
   * Ids here start at 0x7f100001 and the steps between fields vary; for example, the next field
   * jumps from 0x7f100002 to 0x7f10001e, a gap of 28. Ids must therefore be used by name and never
   * computed from one another.
   */
  public static final int bg_red_head = 0x7f100001;

  public static final int bg_red_top_title = 0x7f100002;

  public static final int close_circle_white = 0x7f10001e;

  public static final int comm_icon_arrow_right = 0x7f100020;

  public static final int comm_icon_red_point = 0x7f100021;

  public static final int comm_icon_user_info_black = 0x7f100022;

  public static final int comm_iot_dialog_bg = 0x7f100023;

  public static final int comm_iot_dialog_loading_icon = 0x7f100024;

  public static final int customer_service = 0x7f100027;

  public static final int dream_line_icon = 0x7f100035;

  public static final int head_boy1 = 0x7f100037;

  public static final int head_boy2 = 0x7f100038;

  public static final int head_boy3 = 0x7f100039;

  public static final int head_boy4 = 0x7f10003a;

  public static final int head_gilr1 = 0x7f10003b;

  public static final int head_gilr2 = 0x7f10003c;

  public static final int head_gilr3 = 0x7f10003d;

  public static final int head_gilr4 = 0x7f10003e;

  public static final int ic_address_more = 0x7f100041;

  public static final int ic_app = 0x7f100042;

  public static final int ic_back = 0x7f100046;

  public static final int ic_back_close = 0x7f100047;

  public static final int ic_bind_phone = 0x7f10004f;

  public static final int ic_comm_back = 0x7f100058;

  public static final int ic_confirm = 0x7f100059;

  public static final int ic_eye_close = 0x7f100074;

  public static final int ic_eye_open = 0x7f100075;

  public static final int ic_launcher = 0x7f100078;

  public static final int ic_launcher_round = 0x7f100079;

  public static final int ic_login_phone = 0x7f10007b;

  public static final int ic_more = 0x7f10007d;

  public static final int ic_more_address = 0x7f10007e;

  public static final int ic_not_confirm = 0x7f10007f;

  public static final int ic_pwd = 0x7f100081;

  public static final int ic_qq = 0x7f100082;

  public static final int ic_wexin = 0x7f1000c2;

  public static final int icon_location = 0x7f1000c7;

  public static final int icon_video_open = 0x7f1000c8;

  public static final int icon_video_phone = 0x7f1000c9;

  public static final int icon_video_refuse = 0x7f1000ca;

  public static final int iot_home_add_device = 0x7f1000f7;

  public static final int login_bg = 0x7f10013d;

  public static final int logo100001000000008 = 0x7f10013e;

  public static final int notification_icon = 0x7f100140;

  public static final int tcl_notify_logo = 0x7f100151;

  public static final int wait_dialog_icon = 0x7f100153;

  public static final int xlkj_sunri_share_logo_icon = 0x7f100154;

  /**
   * Private and empty, so no code outside this class can instantiate it.
   */
  private R$mipmap() {
  }
}
