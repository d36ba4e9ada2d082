/*
 * Maps mipmap resource names to integer IDs in the Android resource ID layout, where 0x7f in the
 * top byte is the app package, 0x10 in the next byte is the mipmap type and the low 16 bits are
 * the entry index. The 21 entries are listed in ASCII name order, and their IDs rise with that
 * order from 0x7f100001 to 0x7f100151, with gaps between indices.
 */
package com.example.bmiotcommon;

public final class R$mipmap {
    public static final int bg_red_head = 0x7f100001;
    public static final int bg_red_top_title = 0x7f100002;
    public static final int comm_icon_arrow_right = 0x7f100020;
    public static final int comm_icon_red_point = 0x7f100021;
    public static final int comm_icon_user_info_black = 0x7f100022;
    public static final int comm_iot_dialog_bg = 0x7f100023;
    public static final int comm_iot_dialog_loading_icon = 0x7f100024;
    public static final int customer_service = 0x7f100027;
    public static final int ic_address_more = 0x7f100041;
    public static final int ic_app = 0x7f100042;
    public static final int ic_comm_back = 0x7f100058;
    public static final int ic_launcher = 0x7f100078;
    public static final int ic_more = 0x7f10007d;
    public static final int ic_more_address = 0x7f10007e;
    public static final int icon_location = 0x7f1000c7;
    public static final int icon_video_open = 0x7f1000c8;
    public static final int icon_video_phone = 0x7f1000c9;
    public static final int icon_video_refuse = 0x7f1000ca;
    public static final int iot_home_add_device = 0x7f1000f7;
    public static final int notification_icon = 0x7f100140;
    public static final int tcl_notify_logo = 0x7f100151;

    /**
     * The private constructor keeps the holder from being instantiated, so only its static
     * constants are reachable.
     */
    private R$mipmap() {}
}
