/*
 * Maps mipmap image names to int resource IDs of the form 0x7f10EEEE: package 0x7f, type 0x10 and
 * a 16-bit entry index. Every field is a constant expression, so classes that reference one
 * compile its number into their own code.
 */
package com.ralsadex.bmphotovoltaic;

public final class R$mipmap {

    /**
     * bg_red_head is 0x7f100001, entry index 1; indices rise in name order but skip values, for
     * example from 0x0082 at ic_qq to 0x00c2 at ic_wexin, so no ID can be computed from another.
     */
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

    public static final int ic_back = 0x7f100046;

    public static final int ic_back_close = 0x7f100047;

    public static final int ic_bind_phone = 0x7f10004f;

    public static final int ic_comm_back = 0x7f100058;

    public static final int ic_confirm = 0x7f100059;

    public static final int ic_eye_close = 0x7f100074;

    public static final int ic_eye_open = 0x7f100075;

    public static final int ic_launcher = 0x7f100078;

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

    public static final int notification_icon = 0x7f100140;

    public static final int tcl_notify_logo = 0x7f100151;

    /**
     * Private so the class is never instantiated and serves only as a holder of static IDs.
     */
    private R$mipmap() {
    }
}
