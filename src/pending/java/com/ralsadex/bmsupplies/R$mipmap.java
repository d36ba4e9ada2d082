/*
 * Maps mipmap image names to integer resource ids that Android resource lookups accept. Each field
 * is a static final int, so the compiler inlines its value into referencing code, and changing a
 * value here leaves already compiled callers unchanged.
 */
package com.ralsadex.bmsupplies;

public final class R$mipmap {
   /**
    * Values rise with field order but have gaps, so no id can be derived from a neighbour by
    * adding an offset.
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
   public static final int ic_comm_back = 2131755096;
   public static final int ic_launcher = 2131755128;
   public static final int ic_more = 2131755133;
   public static final int ic_more_address = 2131755134;
   public static final int icon_location = 2131755207;
   public static final int icon_video_open = 2131755208;
   public static final int icon_video_phone = 2131755209;
   public static final int icon_video_refuse = 2131755210;
   public static final int iot_home_add_device = 2131755255;
   public static final int iot_icon_family_pick = 2131755275;
   public static final int notification_icon = 2131755328;
   public static final int supplies_ic_arrow_down_black = 2131755343;
   public static final int supplies_ic_arrow_right_gray = 2131755344;
   public static final int tcl_notify_logo = 2131755345;

   /**
    * The private constructor blocks instantiation, since the class only carries constants.
    */
   private R$mipmap() {
   }
}
