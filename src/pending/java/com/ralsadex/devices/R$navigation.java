/*
 * Gives each named navigation graph a fixed int id. The ids rise strictly in declaration order
 * from 2131820544 to 2131820570, so each is distinct. A private constructor prevents instances.
 */
package com.ralsadex.devices;

public final class R$navigation {
    public static final int air_intelligence_chat_nav = 2131820544;
    public static final int air_intelligence_nav = 2131820545;
    public static final int associate_good_navigation = 2131820546;
    public static final int chat_asst_main = 2131820547;
    /**
     * chat_asst_main is 2131820547 and ir_remote_main is 2131820549, so 2131820548 has no name.
     * Walking these ids by adding 1 would reach undefined values.
     */
    public static final int ir_remote_main = 2131820549;
    public static final int nav_appointment = 2131820550;
    public static final int nav_common_cardpager = 2131820552;
    public static final int nav_group_control = 2131820554;
    public static final int nav_point_task_detail = 2131820557;
    public static final int nav_point_task_list = 2131820558;
    public static final int navigation_ble_analyse_main = 2131820562;
    public static final int post_detail_footer_navigation = 2131820564;
    public static final int revert_config_nav_graph = 2131820566;
    public static final int screen_comm_video_list_nav = 2131820568;
    public static final int screen_detail_nav_graph_main = 2131820569;
    public static final int screen_search_nav = 2131820570;

    private R$navigation() {}
}
