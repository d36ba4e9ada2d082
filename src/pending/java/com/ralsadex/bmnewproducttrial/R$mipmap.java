/*
 * Maps each mipmap image name to an int resource ID in the packed form 0xPPTTEEEE. The values
 * share the prefix 0x7F10 and differ only in the low 16-bit entry index, which rises with field
 * order. As compile-time constants they are copied into reading classes at build time, so a
 * changed value reaches callers only after they are recompiled.
 */
package com.ralsadex.bmnewproducttrial;

public final class R$mipmap {
  /**
   * 2131755009 is 0x7F100001: type byte 0x10, entry 1, the lowest entry named here.
   */
  public static final int bg_red_head = 2131755009;
  
  public static final int bg_red_top_title = 2131755010;
  
  public static final int comm_icon_arrow_right = 2131755040;
  
  public static final int comm_icon_red_point = 2131755041;
  
  public static final int comm_icon_user_info_black = 2131755042;
  
  public static final int comm_iot_dialog_bg = 2131755043;
  
  public static final int comm_iot_dialog_loading_icon = 2131755044;
  
  public static final int customer_service = 2131755047;
  
  public static final int ic_address_more = 2131755073;
  
  public static final int ic_app = 2131755074;
  
  public static final int ic_back = 2131755078;
  
  public static final int ic_back_close = 2131755079;
  
  public static final int ic_bind_phone = 2131755087;
  
  public static final int ic_comm_back = 2131755096;
  
  public static final int ic_confirm = 2131755097;
  
  public static final int ic_eye_close = 2131755124;
  
  public static final int ic_eye_open = 2131755125;
  
  /**
   * ic_launcher is 2131755128, entry 120 (0x78).
   */
  public static final int ic_launcher = 2131755128;
  
  public static final int ic_login_phone = 2131755131;
  
  public static final int ic_more = 2131755133;
  
  public static final int ic_more_address = 2131755134;
  
  public static final int ic_not_confirm = 2131755135;
  
  public static final int ic_pwd = 2131755137;
  
  public static final int ic_qq = 2131755138;
  
  public static final int ic_wexin = 2131755202;
  
  public static final int icon_location = 2131755207;
  
  public static final int icon_video_open = 2131755208;
  
  public static final int icon_video_phone = 2131755209;
  
  public static final int icon_video_refuse = 2131755210;
  
  public static final int iot_home_add_device = 2131755255;
  
  public static final int login_bg = 2131755325;
  
  public static final int notification_icon = 2131755328;
  
  public static final int tcl_notify_logo = 2131755345;
  
  private R$mipmap() {}
}
