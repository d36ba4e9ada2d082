/*
 * Maps each navigation resource name to an integer id, with all 32 values sharing the prefix
 * 0x7f11 and entry indexes 0x00 to 0x1f assigned in ascending name order. It holds only
 * compile-time constants and a private constructor, so it keeps no state and cannot be
 * instantiated.
 */
package com.ralsadex.superapp;

public final class R$navigation {
    /**
     * Type byte 0x11 differs from the 0x10 of the mipmap ids, so resources of different kinds with
     * the same entry number, such as 0x7f110000 here and 0x7f100000 for about_us_app, still have
     * distinct ids.
     */
    public static final int air_intelligence_chat_nav = 0x7f110000;
    public static final int air_intelligence_nav = 0x7f110001;
    public static final int associate_good_navigation = 0x7f110002;
    public static final int chat_asst_main = 0x7f110003;
    public static final int discover_home_navigation = 0x7f110004;
    public static final int ir_remote_main = 0x7f110005;
    public static final int nav_appointment = 0x7f110006;
    public static final int nav_article = 0x7f110007;
    public static final int nav_common_cardpager = 0x7f110008;
    public static final int nav_config_device = 0x7f110009;
    public static final int nav_group_control = 0x7f11000a;
    public static final int nav_main = 0x7f11000b;
    public static final int nav_point_detail = 0x7f11000c;
    public static final int nav_point_task_detail = 0x7f11000d;
    public static final int nav_point_task_list = 0x7f11000e;
    public static final int nav_splash = 0x7f11000f;
    public static final int nav_vip_benefits = 0x7f110010;
    public static final int nav_vip_movable_list = 0x7f110011;
    public static final int navigation_ble_analyse_main = 0x7f110012;
    public static final int navigation_remote_care_main = 0x7f110013;
    public static final int post_detail_footer_navigation = 0x7f110014;
    public static final int product_detail = 0x7f110015;
    public static final int revert_config_nav_graph = 0x7f110016;
    public static final int review_detail_footer_navigation = 0x7f110017;
    public static final int screen_comm_video_list_nav = 0x7f110018;
    public static final int screen_detail_nav_graph_main = 0x7f110019;
    public static final int screen_search_nav = 0x7f11001a;
    public static final int search_city_navigation = 0x7f11001b;
    public static final int search_stores_navigation = 0x7f11001c;
    public static final int speech_voice_nav = 0x7f11001d;
    public static final int trial_detail_footer_navigation = 0x7f11001e;
    /**
     * Last entry 0x1f = 31; with the first at 0 that makes 32 ids.
     */
    public static final int trial_detail_header_navigation = 0x7f11001f;

    private R$navigation() {}
}
