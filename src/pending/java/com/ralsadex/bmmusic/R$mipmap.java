/*
 * Maps each mipmap resource name to an integer identifier that callers pass to Android resource
 * APIs to load the matching image. Every field is a compile-time constant, so referencing code
 * copies the value when it is compiled, and editing a number here does not reach callers that are
 * already compiled. The class keeps no state and cannot be instantiated.
 */
package com.ralsadex.bmmusic;

public final class R$mipmap {
    /**
     * Values rise in declaration order, but the gap after bg_red_top_title shows that neighbouring
     * names need not hold consecutive numbers.
     */
    public static final int bg_red_head = 2131755009;
    public static final int bg_red_top_title = 2131755010;
    public static final int close_circle_white = 2131755038;
    public static final int comm_icon_arrow_right = 2131755040;
    public static final int comm_icon_red_point = 2131755041;
    public static final int comm_icon_user_info_black = 2131755042;
    public static final int comm_iot_dialog_bg = 2131755043;
    public static final int comm_iot_dialog_loading_icon = 2131755044;
    public static final int customer_service = 2131755047;
    public static final int dream_line_icon = 2131755061;
    /**
     * The head_boy1 to head_boy4 values are consecutive, as are the head_gilr1 to head_gilr4
     * values directly after them.
     */
    public static final int head_boy1 = 2131755063;
    public static final int head_boy2 = 2131755064;
    public static final int head_boy3 = 2131755065;
    public static final int head_boy4 = 2131755066;
    public static final int head_gilr1 = 2131755067;
    public static final int head_gilr2 = 2131755068;
    public static final int head_gilr3 = 2131755069;
    public static final int head_gilr4 = 2131755070;
    public static final int ic_address_more = 2131755073;
    public static final int ic_app = 2131755074;
    public static final int ic_back = 2131755078;
    public static final int ic_back_close = 2131755079;
    public static final int ic_bind_phone = 2131755087;
    public static final int ic_comm_back = 2131755096;
    public static final int ic_confirm = 2131755097;
    public static final int ic_eye_close = 2131755124;
    public static final int ic_eye_open = 2131755125;
    public static final int ic_launcher = 2131755128;
    public static final int ic_launcher_round = 2131755129;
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
    /**
     * Field names must match exactly, digits included, because callers reference them by name.
     */
    public static final int logo100001000000008 = 2131755326;
    public static final int notification_icon = 2131755328;
    public static final int tcl_notify_logo = 2131755345;
    public static final int wait_dialog_icon = 2131755347;
    public static final int xlkj_sunri_share_logo_icon = 2131755348;

    /**
     * Private and empty, so the class serves only as a holder of static constants.
     */
    private R$mipmap() {
    }
}
