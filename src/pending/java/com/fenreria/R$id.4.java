/*
 * Holds a flat table of named int constants for package com.fenreria, one public static final
 * field per identifier, with no logic of its own. Nothing here reads or writes the fields; other
 * code refers to each by name, and because each is initialised with a literal it is a compile-time
 * constant that the compiler copies into the referring class. Every value shares the high half
 * 0x7f0b, and the values rise strictly in the same order that the field names sort by character
 * code, so no two fields share a value.
 */
package com.fenreria;

/**
 * The dollar sign is a legal identifier character, so callers write the name exactly as
 * R$id.someField. Every member is static, so access never needs an instance. Since the fields are
 * constant expressions, they can also serve as case labels in a switch.
 */
public final class R$id {

    /**
     * Written in decimal this value is 2,131,427,931: 0x7f0b0000 is 2,131,427,328 and 0x025b adds
     * 603. The value is inlined into already-compiled callers, so editing it here only reaches
     * them once they are recompiled.
     */
    public static final int clDevices = 0x7f0b025b;

    public static final int clIconProduct = 0x7f0b025c;

    public static final int clNoDevice = 0x7f0b0261;

    public static final int ivBack = 0x7f0b07f5;

    public static final int ivHelp = 0x7f0b0806;

    public static final int ivNoDevice = 0x7f0b080c;

    public static final int iv_icon_product = 0x7f0b08de;

    public static final int iv_icon_scene = 0x7f0b08df;

    public static final int rvDevices = 0x7f0b0e81;

    public static final int tabLayout = 0x7f0b11de;

    public static final int tabText = 0x7f0b11e0;

    public static final int tvAdd = 0x7f0b12dc;

    public static final int tvFamily = 0x7f0b1301;

    public static final int tvHomeDevices = 0x7f0b1310;

    public static final int tvSceneName = 0x7f0b1334;

    public static final int tv_deviceType = 0x7f0b14a4;

    public static final int tv_help = 0x7f0b154b;

    public static final int tv_location = 0x7f0b15a4;

    public static final int tv_total_count = 0x7f0b179e;

    public static final int tv_total_duration = 0x7f0b179f;

    public static final int tv_total_newest_version = 0x7f0b17a0;

    public static final int tv_total_price = 0x7f0b17a2;

    public static final int tv_total_price_title = 0x7f0b17a3;

    public static final int tv_total_time = 0x7f0b17a5;

    public static final int tv_tvoc_desc = 0x7f0b17a8;

    public static final int tv_tvoc_value = 0x7f0b17a9;

    public static final int tv_txt_copy = 0x7f0b17ab;

    public static final int tv_txt_delete = 0x7f0b17ac;

    public static final int tv_txt_paste = 0x7f0b17ad;

    public static final int tv_type = 0x7f0b17ae;

    public static final int tv_type_tag = 0x7f0b17b1;

    public static final int tv_unit = 0x7f0b17b6;

    public static final int tv_update = 0x7f0b17ba;

    public static final int tv_update_time_key = 0x7f0b17bc;

    public static final int tv_update_time_value = 0x7f0b17bd;

    public static final int tv_upgrade_ble = 0x7f0b17c0;

    public static final int tv_upgrade_btn = 0x7f0b17c1;

    public static final int tv_upgrade_tip = 0x7f0b17c3;

    public static final int tv_upgrade_tips = 0x7f0b17c4;

    public static final int tv_upgrade_version_key = 0x7f0b17c5;

    public static final int tv_upgrade_version_value = 0x7f0b17c6;

    public static final int tv_upgrading = 0x7f0b17c7;

    public static final int tv_user_name = 0x7f0b17d2;

    public static final int tv_userid = 0x7f0b17d5;

    public static final int tv_value = 0x7f0b17d8;

    public static final int tv_verify_count = 0x7f0b17d9;

    public static final int tv_verify_tip = 0x7f0b17da;

    public static final int tv_video = 0x7f0b17dd;

    public static final int tv_view_all = 0x7f0b17e0;

    public static final int tv_vip_tag = 0x7f0b17e2;

    public static final int tv_vip_time = 0x7f0b17e3;

    public static final int tv_voice = 0x7f0b17e6;

    public static final int tv_voice_tips = 0x7f0b17ea;

    public static final int tv_voucher = 0x7f0b17ec;

    public static final int tv_wait_completed = 0x7f0b17ee;

    public static final int tv_wait_evaluate = 0x7f0b17ef;

    public static final int tv_warranty_button = 0x7f0b17f2;

    public static final int tv_warranty_time = 0x7f0b17f4;

    public static final int tv_warranty_title = 0x7f0b17f5;

    public static final int tv_water_count = 0x7f0b17f6;

    public static final int tv_water_unit = 0x7f0b17f7;

    public static final int tv_week_time_value = 0x7f0b17fb;

    public static final int tv_weight = 0x7f0b17fc;

    public static final int tv_welcome = 0x7f0b17fd;

    public static final int tv_wifi = 0x7f0b17fe;

    public static final int tv_wifi_name = 0x7f0b1800;

    public static final int tv_wifi_name_value = 0x7f0b1801;

    public static final int tv_wifi_strength = 0x7f0b1802;

    public static final int tv_wifi_strength_value = 0x7f0b1803;

    public static final int tv_wifi_switch = 0x7f0b1804;

    public static final int tv_wifi_title = 0x7f0b1805;

    public static final int tv_work_time = 0x7f0b180b;

    public static final int tv_work_time_title = 0x7f0b180c;

    public static final int tv_work_time_value = 0x7f0b180d;

    public static final int tv_y_m = 0x7f0b180f;

    public static final int tv_yuan = 0x7f0b1810;

    public static final int tv_zj = 0x7f0b1811;

    public static final int txtAlarm = 0x7f0b181c;

    public static final int txtAutoGpsLocate = 0x7f0b181d;

    public static final int txtBindtime = 0x7f0b181e;

    public static final int txtDevId = 0x7f0b181f;

    public static final int txtDevName = 0x7f0b1820;

    public static final int txtDevType = 0x7f0b1821;

    public static final int txtDevVersionStr = 0x7f0b1822;

    /**
     * Keep this name and txtDevVersisonDesc below exactly as spelled. Every reference binds to the
     * identifier, so renaming it breaks each caller at compile time.
     */
    public static final int txtDevVersison = 0x7f0b1823;

    public static final int txtDevVersisonDesc = 0x7f0b1824;

    public static final int txtLocationName = 0x7f0b1825;

    public static final int txtMobile = 0x7f0b1826;

    public static final int txtNickName = 0x7f0b1827;

    public static final int txtNodevice = 0x7f0b1828;

    public static final int txtNodeviceImg = 0x7f0b1829;

    public static final int txtQrcodeHint = 0x7f0b182a;

    public static final int txtRoomName = 0x7f0b182b;

    public static final int txtSelAddress = 0x7f0b182c;

    public static final int txtSelectingCountry = 0x7f0b182d;

    public static final int txtShakeLayout = 0x7f0b182e;

    /**
     * txtTip and txtTip1 are separate constants, 0x7f0b182f and 0x7f0b1830. The shorter name sorts
     * first and gets the smaller value, which keeps the ascending-value order.
     */
    public static final int txtTip = 0x7f0b182f;

    public static final int txtTip1 = 0x7f0b1830;

    public static final int txtUserNick = 0x7f0b1831;

    public static final int txtUserNum = 0x7f0b1832;

    public static final int txtWifiId = 0x7f0b1833;

    public static final int txt_content = 0x7f0b1834;

    public static final int txt_log_change_environment = 0x7f0b183b;

    public static final int txt_log_str_task = 0x7f0b183c;

    public static final int txt_log_str_userid = 0x7f0b183d;

    public static final int txt_log_task = 0x7f0b183e;

    public static final int txt_money_count = 0x7f0b183f;

    public static final int txt_money_label = 0x7f0b1840;

    public static final int txt_money_unit = 0x7f0b1841;

    public static final int txt_money_unknown = 0x7f0b1842;

    public static final int txt_more_setting = 0x7f0b1843;

    public static final int txt_msg_dev_location = 0x7f0b1844;

    public static final int txt_msg_dev_name = 0x7f0b1845;

    public static final int txt_msg_nnd_switch = 0x7f0b1846;

    public static final int txt_msg_nnd_time = 0x7f0b1847;

    public static final int txt_msg_nnd_time_number = 0x7f0b1848;

    public static final int txt_ok = 0x7f0b1849;

    public static final int txt_period = 0x7f0b184a;

    public static final int txt_scan_fail = 0x7f0b1852;

    public static final int txt_single_voice_notice = 0x7f0b1856;

    public static final int txt_single_voice_title = 0x7f0b1857;

    public static final int txtdevMaster = 0x7f0b185b;

    public static final int txtdevsn = 0x7f0b185c;

    public static final int ucrop = 0x7f0b185e;

    public static final int ucrop_frame = 0x7f0b185f;

    public static final int ucrop_photobox = 0x7f0b1860;

    public static final int unchecked = 0x7f0b1862;

    public static final int uniform = 0x7f0b1863;

    public static final int unit_month_electric = 0x7f0b1864;

    public static final int unit_month_water = 0x7f0b1865;

    public static final int unlabeled = 0x7f0b1866;

    public static final int up = 0x7f0b1867;

    public static final int updatePos = 0x7f0b1868;

    public static final int useLogo = 0x7f0b186c;

    public static final int user_detail = 0x7f0b186f;

    public static final int user_device_icon = 0x7f0b1870;

    public static final int user_device_list = 0x7f0b1871;

    public static final int user_device_place = 0x7f0b1872;

    public static final int user_device_selected = 0x7f0b1873;

    public static final int user_device_type = 0x7f0b1874;

    public static final int user_feed_back_view = 0x7f0b1875;

    public static final int user_head = 0x7f0b1876;

    public static final int user_id = 0x7f0b1877;

    public static final int user_info_view = 0x7f0b1878;

    public static final int user_message = 0x7f0b1879;

    public static final int user_name = 0x7f0b187a;

    public static final int vLine = 0x7f0b187c;

    public static final int vLine1 = 0x7f0b187d;

    public static final int vLine2 = 0x7f0b187e;

    public static final int vLine3 = 0x7f0b187f;

    public static final int vLine4 = 0x7f0b1880;

    public static final int vLine5 = 0x7f0b1881;

    public static final int vNotificationLine = 0x7f0b1882;

    public static final int vShortCutsLine = 0x7f0b1883;

    public static final int v_bg = 0x7f0b188b;

    public static final int v_blur = 0x7f0b188c;

    public static final int v_bottom = 0x7f0b188d;

    public static final int v_bottom_line = 0x7f0b188f;

    public static final int v_calendar = 0x7f0b1890;

    public static final int v_center = 0x7f0b1891;

    public static final int v_co2_flag = 0x7f0b1892;

    public static final int v_constraint_expand_bottom = 0x7f0b1893;

    public static final int v_content = 0x7f0b1894;

    public static final int v_content_bottom = 0x7f0b1896;

    public static final int v_content_center = 0x7f0b1897;

    public static final int v_content_end = 0x7f0b1898;

    public static final int v_content_top = 0x7f0b1899;

    public static final int v_coverTop = 0x7f0b189b;

    public static final int v_dash_line = 0x7f0b189c;

    public static final int v_dash_line_analysis = 0x7f0b189d;

    public static final int v_dash_line_answer = 0x7f0b189e;

    public static final int v_delete = 0x7f0b189f;

    public static final int v_divider = 0x7f0b18a0;

    public static final int v_divider1 = 0x7f0b18a1;

    public static final int v_divider2 = 0x7f0b18a2;

    public static final int v_divider3 = 0x7f0b18a3;

    public static final int v_divider4 = 0x7f0b18a4;

    public static final int v_dot0 = 0x7f0b18a5;

    public static final int v_dot1 = 0x7f0b18a6;

    public static final int v_end = 0x7f0b18a7;

    public static final int v_group = 0x7f0b18aa;

    public static final int v_group_func_line = 0x7f0b18ab;

    public static final int v_humidity_flag = 0x7f0b18ad;

    public static final int v_img_bg = 0x7f0b18ae;

    public static final int v_lifeStyle_1 = 0x7f0b18af;

    public static final int v_lifeStyle_2 = 0x7f0b18b0;

    public static final int v_lifeStyle_3 = 0x7f0b18b1;

    public static final int v_line = 0x7f0b18b2;

    public static final int v_mask_popup = 0x7f0b18b6;

    public static final int v_phone_margin = 0x7f0b18b9;

    public static final int v_pm10_flag = 0x7f0b18ba;

    public static final int v_pm2_5_flag = 0x7f0b18bb;

    public static final int v_room_space_top = 0x7f0b18c2;

    public static final int v_scene = 0x7f0b18c3;

    public static final int v_space = 0x7f0b18c5;

    public static final int v_split_line = 0x7f0b18c7;

    public static final int v_status_bar = 0x7f0b18c9;

    public static final int v_status_guideline = 0x7f0b18ca;

    public static final int v_sum_ac_line = 0x7f0b18cb;

    public static final int v_sum_offline_line = 0x7f0b18cc;

    public static final int v_sum_switch_line = 0x7f0b18cd;

    public static final int v_switch_all_line = 0x7f0b18ce;

    public static final int v_switch_bg = 0x7f0b18cf;

    public static final int v_switch_center_line = 0x7f0b18d0;

    public static final int v_temperature_flag = 0x7f0b18d1;

    public static final int v_temperature_line = 0x7f0b18d2;

    public static final int v_title_line = 0x7f0b18d3;

    public static final int v_top_bottom = 0x7f0b18d4;

    public static final int v_touch_left = 0x7f0b18d7;

    public static final int v_touch_right = 0x7f0b18d8;

    public static final int v_tvoc_flag = 0x7f0b18d9;

    public static final int v_work_mode_line = 0x7f0b18e5;

    public static final int vb_no_content = 0x7f0b18e6;

    public static final int vb_no_net = 0x7f0b18e7;

    public static final int veil_layout = 0x7f0b18e8;

    public static final int verify_phone_bg = 0x7f0b18e9;

    public static final int verify_phone_txt_code = 0x7f0b18ea;

    public static final int version_name = 0x7f0b18ec;

    public static final int version_value = 0x7f0b18ee;

    public static final int vertical = 0x7f0b18ef;

    public static final int vertical_only = 0x7f0b18f0;

    public static final int video = 0x7f0b18f1;

    public static final int videoFrameLayout1 = 0x7f0b18f2;

    public static final int videoFrameLayout2 = 0x7f0b18f3;

    public static final int videoFrameLayout3 = 0x7f0b18f4;

    public static final int video_decoder_gl_surface_view = 0x7f0b18fa;

    public static final int video_duration = 0x7f0b18fb;

    public static final int video_line = 0x7f0b18fe;

    public static final int video_play_button = 0x7f0b1900;

    public static final int video_play_preview = 0x7f0b1901;

    public static final int video_player = 0x7f0b1902;

    public static final int video_player_view = 0x7f0b1903;

    public static final int video_poster = 0x7f0b1904;

    public static final int video_preview = 0x7f0b1905;

    public static final int video_view = 0x7f0b1908;

    public static final int view4 = 0x7f0b191a;

    public static final int viewBorder = 0x7f0b1939;

    /**
     * viewPager, view_pager (0x7f0b1970) and viewpager (0x7f0b1995) are three different ints
     * despite their similar spelling. Java names are case- and underscore-sensitive, so swapping
     * one for another silently yields a different value.
     */
    public static final int viewPager = 0x7f0b193a;

    /**
     * viewStubButton (0x7f0b193b) and view_stub_button (0x7f0b197b) do not alias each other. The
     * same holds for viewStubContent and view_stub_content, whose values are 0x7f0b193c and
     * 0x7f0b197f.
     */
    public static final int viewStubButton = 0x7f0b193b;

    public static final int viewStubContent = 0x7f0b193c;

    public static final int view_1 = 0x7f0b193d;

    public static final int view_2 = 0x7f0b193e;

    public static final int view_3 = 0x7f0b193f;

    public static final int view_4 = 0x7f0b1940;

    public static final int view_5 = 0x7f0b1941;

    public static final int view_6 = 0x7f0b1942;

    public static final int view_7 = 0x7f0b1943;

    public static final int view_8 = 0x7f0b1944;

    public static final int view_9 = 0x7f0b1945;

    public static final int view_bg = 0x7f0b1948;

    public static final int view_count_tag = 0x7f0b194b;

    public static final int view_custom_surface = 0x7f0b194c;

    public static final int view_custom_touch = 0x7f0b194d;

    public static final int view_dist_multi = 0x7f0b194e;

    public static final int view_dist_single = 0x7f0b194f;

    public static final int view_divide = 0x7f0b1950;

    public static final int view_divide1 = 0x7f0b1951;

    public static final int view_dot = 0x7f0b1953;

    public static final int view_edit_bg = 0x7f0b1954;

    public static final int view_fix_line_1 = 0x7f0b1957;

    public static final int view_fix_line_2 = 0x7f0b1958;

    public static final int view_front = 0x7f0b1959;

    public static final int view_index_tag = 0x7f0b195b;

    public static final int view_indicator = 0x7f0b195c;

    public static final int view_indicator_bottom = 0x7f0b195d;

    public static final int view_indicator_top = 0x7f0b195e;

    public static final int view_line = 0x7f0b1960;

    public static final int view_line1 = 0x7f0b1961;

    public static final int view_line2 = 0x7f0b1962;

    public static final int view_logistic_line = 0x7f0b1965;

    public static final int view_margin_bottom = 0x7f0b1966;

    public static final int view_margin_top = 0x7f0b1967;

    public static final int view_max_height = 0x7f0b1968;

    public static final int view_more = 0x7f0b1969;

    public static final int view_multi_sort = 0x7f0b196a;

    public static final int view_ntv_multi = 0x7f0b196b;

    public static final int view_ntv_single = 0x7f0b196c;

    public static final int view_offset_helper = 0x7f0b196e;

    public static final int view_overlay = 0x7f0b196f;

    public static final int view_pager = 0x7f0b1970;

    /**
     * view_pager2 follows view_pager because the digit suffix sorts after the shorter prefix. Its
     * value, 0x7f0b1971, is exactly one above 0x7f0b1970.
     */
    public static final int view_pager2 = 0x7f0b1971;

    public static final int view_search_margin = 0x7f0b1973;

    public static final int view_service_process = 0x7f0b1974;

    public static final int view_space = 0x7f0b1976;

    public static final int view_stub_add_dev_ble_tips = 0x7f0b197a;

    public static final int view_stub_button = 0x7f0b197b;

    public static final int view_stub_config_net_fail = 0x7f0b197c;

    public static final int view_stub_config_net_normal = 0x7f0b197d;

    public static final int view_stub_connect_timeout = 0x7f0b197e;

    public static final int view_stub_content = 0x7f0b197f;

    public static final int view_stub_fail = 0x7f0b1980;

    public static final int view_stub_fail_offline = 0x7f0b1981;

    public static final int view_stub_has_bind = 0x7f0b1982;

    public static final int view_stub_location_permission = 0x7f0b1983;

    public static final int view_stub_ota_user_confirm = 0x7f0b1984;

    public static final int view_style_a = 0x7f0b1985;

    public static final int view_style_b = 0x7f0b1986;

    public static final int view_tag = 0x7f0b1987;

    public static final int view_tag_instance_handle = 0x7f0b1988;

    public static final int view_tag_native_id = 0x7f0b1989;

    public static final int view_transition = 0x7f0b198b;

    public static final int view_tree_lifecycle_owner = 0x7f0b198d;

    public static final int view_tree_saved_state_registry_owner = 0x7f0b198e;

    public static final int view_tree_view_model_store_owner = 0x7f0b198f;

    public static final int view_tv_multi = 0x7f0b1990;

    public static final int view_tv_single = 0x7f0b1991;

    public static final int viewpager = 0x7f0b1995;

    public static final int viewstub_ble_mesh_confignet_fail = 0x7f0b1996;

    public static final int viewstub_dev_search_empty = 0x7f0b1997;

    public static final int viewstub_dev_search_net_error = 0x7f0b1998;

    public static final int viewstub_distributed_confignet_fail = 0x7f0b1999;

    public static final int viewstub_distributed_confignet_normal = 0x7f0b199a;

    public static final int virtual_layout = 0x7f0b199e;

    public static final int virtual_loop_title = 0x7f0b199f;

    public static final int virtual_operator = 0x7f0b19a0;

    public static final int virtual_scene_anim_view = 0x7f0b19a1;

    public static final int virtual_scene_background = 0x7f0b19a2;

    public static final int virtual_scene_play_view = 0x7f0b19a3;

    public static final int virtual_scene_viewpager2 = 0x7f0b19a4;

    public static final int visible = 0x7f0b19a5;

    public static final int visible_removing_fragment_view_tag = 0x7f0b19a6;

    /**
     * voiceRecordView (0x7f0b19a7) and voice_record_view (0x7f0b19af) are distinct values. A
     * caller must pick the one that matches the name used where the identifier was assigned.
     */
    public static final int voiceRecordView = 0x7f0b19a7;

    public static final int voice_green_lottle = 0x7f0b19a9;

    public static final int voice_hide_bg = 0x7f0b19aa;

    public static final int voice_icon = 0x7f0b19ab;

    public static final int voice_lottle = 0x7f0b19ac;

    public static final int voice_record_view = 0x7f0b19af;

    public static final int voice_view_name = 0x7f0b19b1;

    public static final int voice_view_seekBar = 0x7f0b19b2;

    public static final int voice_view_value = 0x7f0b19b3;

    public static final int vs_count_down = 0x7f0b19b7;

    public static final int vs_current_location = 0x7f0b19b8;

    public static final int vs_fail_layout = 0x7f0b19ba;

    public static final int vs_feedback = 0x7f0b19bb;

    public static final int vs_tip = 0x7f0b19bc;

    public static final int vtv_sum_close = 0x7f0b19bd;

    public static final int vtv_sum_offline = 0x7f0b19be;

    public static final int vtv_sum_open = 0x7f0b19bf;

    public static final int waitIV = 0x7f0b19c0;

    public static final int waitTV = 0x7f0b19c1;

    public static final int warm_prompt_relativelayout = 0x7f0b19c2;

    public static final int warm_prompt_switch = 0x7f0b19c3;

    public static final int warranty = 0x7f0b19c4;

    public static final int warranty_arrow = 0x7f0b19c5;

    public static final int warranty_root = 0x7f0b19c6;

    public static final int warranty_split = 0x7f0b19c7;

    public static final int warranty_view = 0x7f0b19c8;

    public static final int water_charge = 0x7f0b19c9;

    public static final int water_energe_view = 0x7f0b19ca;

    public static final int water_ripple = 0x7f0b19cb;

    public static final int wb_title_bar = 0x7f0b19cc;

    public static final int weather = 0x7f0b19cd;

    public static final int weather_change = 0x7f0b19ce;

    public static final int weather_placeholder = 0x7f0b19cf;

    /**
     * webView, web_view and webview hold three consecutive values: 0x7f0b19d0, 0x7f0b19d1 and
     * 0x7f0b19d2. Because they are not interchangeable, comparing against the wrong one never
     * matches.
     */
    public static final int webView = 0x7f0b19d0;

    public static final int web_view = 0x7f0b19d1;

    public static final int webview = 0x7f0b19d2;

    public static final int webview_container = 0x7f0b19d3;

    public static final int webview_loading = 0x7f0b19d4;

    public static final int wechat_ll = 0x7f0b19d5;

    public static final int week_electricity_charge = 0x7f0b19d6;

    public static final int week_electricity_charge_unit = 0x7f0b19d7;

    public static final int week_electricity_symbol = 0x7f0b19d8;

    public static final int week_electricity_unknown = 0x7f0b19d9;

    public static final int week_item = 0x7f0b19da;

    public static final int week_item_bg = 0x7f0b19db;

    public static final int week_item_day = 0x7f0b19dc;

    public static final int week_water_charge = 0x7f0b19dd;

    public static final int week_water_charge_unit = 0x7f0b19de;

    public static final int week_water_symbol = 0x7f0b19df;

    public static final int week_water_unknown = 0x7f0b19e0;

    public static final int welcome_layout = 0x7f0b19e1;

    public static final int west = 0x7f0b19e2;

    public static final int wg_recycler = 0x7f0b19e3;

    public static final int wheel_view = 0x7f0b19e8;

    public static final int wheel_view_left = 0x7f0b19e9;

    public static final int wheel_view_right = 0x7f0b19ea;

    public static final int when_playing = 0x7f0b19eb;

    public static final int wide = 0x7f0b19ec;

    public static final int wifi_5g_tip = 0x7f0b19ed;

    public static final int wifi_connect = 0x7f0b19ee;

    public static final int wifi_doubt = 0x7f0b19ef;

    public static final int wifi_item_view = 0x7f0b19f0;

    public static final int wifi_list = 0x7f0b19f1;

    public static final int wifi_name = 0x7f0b19f2;

    public static final int wifi_preview_bg = 0x7f0b19f3;

    public static final int wifi_preview_hint = 0x7f0b19f4;

    public static final int wifi_pwd_bg = 0x7f0b19f5;

    public static final int wifi_recycler = 0x7f0b19f6;

    public static final int wifi_signal = 0x7f0b19f7;

    public static final int wifi_view = 0x7f0b19f8;

    public static final int withText = 0x7f0b19fa;

    public static final int withinBounds = 0x7f0b19fb;

    public static final int wm = 0x7f0b19fc;

    public static final int work_time_view = 0x7f0b1a0f;

    public static final int wrap = 0x7f0b1a11;

    /**
     * wrap, wrap_content, wrap_content_constrained and wrap_reverse run 0x7f0b1a11 to 0x7f0b1a14.
     * Each longer name sorts after its prefix and gets the next larger value.
     */
    public static final int wrap_content = 0x7f0b1a12;

    public static final int wrap_content_constrained = 0x7f0b1a13;

    public static final int wrap_reverse = 0x7f0b1a14;

    public static final int wrapper_controls = 0x7f0b1a15;

    public static final int wrapper_reset_rotate = 0x7f0b1a16;

    public static final int wrapper_rotate_by_angle = 0x7f0b1a17;

    public static final int wrapper_states = 0x7f0b1a18;

    public static final int wv_control = 0x7f0b1a19;

    public static final int x_left = 0x7f0b1a1a;

    public static final int x_right = 0x7f0b1a1b;

    public static final int yd_btn_oauth = 0x7f0b1a1c;

    public static final int yd_cb_privacy = 0x7f0b1a1d;

    public static final int yd_et_number = 0x7f0b1a1e;

    public static final int yd_iv_logo = 0x7f0b1a1f;

    public static final int yd_iv_navigation = 0x7f0b1a20;

    public static final int yd_ll_protocol = 0x7f0b1a21;

    public static final int yd_ll_root_detail = 0x7f0b1a22;

    public static final int yd_quick_login_privacy_checkbox1 = 0x7f0b1a23;

    public static final int yd_quick_login_privacy_rl1 = 0x7f0b1a24;

    public static final int yd_quick_login_privacy_text1 = 0x7f0b1a25;

    public static final int yd_quick_login_privacy_text2 = 0x7f0b1a26;

    public static final int yd_rl_body = 0x7f0b1a27;

    public static final int yd_rl_loading = 0x7f0b1a28;

    public static final int yd_rl_navigation = 0x7f0b1a29;

    public static final int yd_rl_privacy = 0x7f0b1a2a;

    public static final int yd_rl_root = 0x7f0b1a2b;

    public static final int yd_tv_brand = 0x7f0b1a2c;

    public static final int yd_tv_navigation = 0x7f0b1a2d;

    public static final int yd_tv_privacy = 0x7f0b1a2e;

    public static final int yd_view_loading = 0x7f0b1a2f;

    public static final int yd_wv_protocol = 0x7f0b1a30;

    public static final int year = 0x7f0b1a31;

    public static final int yearTitle = 0x7f0b1a32;

    public static final int zero_corner_chip = 0x7f0b1a3a;

    /**
     * zoom is the last field and holds the largest value, 0x7f0b1a3b or 2,131,434,043 in decimal.
     * That is still below Integer.MAX_VALUE (2,147,483,647), so every constant in the table is a
     * positive int.
     */
    public static final int zoom = 0x7f0b1a3b;

    /**
     * With this private constructor and the final modifier, no code outside the class can create
     * an instance or declare a subclass. The fields stay reachable only through the class name.
     */
    private R$id() {
    }
}
