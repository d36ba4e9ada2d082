/*
 * Holds a fixed table of names paired with int identifiers and does nothing else: there is no
 * logic, no mutable state of its own and no order in which anything must be called. The first
 * block of entries gets its numbers from literal initializers on the declarations, and the rest
 * are set by assignments in a static initializer. Every number is larger than the one before it,
 * so no two names share a number. The names follow character-code order, in which uppercase
 * letters and the underscore come before lowercase letters. The numbers are not contiguous, and
 * the step between neighbours varies.
 */
package com.ralsadex.bmiot;

/**
 * Being final with only a private constructor, the class can neither be subclassed nor
 * instantiated from other classes, so it is used only by reading its static members.
 */
public final class R$id {
    /**
     * Each declaration from here through group_list_edit_bottom_delete is a static final int with
     * a literal initializer, which Java treats as a constant variable. Code elsewhere that reads
     * such a name compiles the number itself into its own class file, for example 2131427332 for
     * this one. Changing a value here therefore reaches those callers only when they are
     * recompiled as well.
     */
    public static final int BaseQuickAdapter_dragging_support = 2131427332;
    /**
     * 2131427333 is exactly one above the previous entry, but adjacent numbers like this are not
     * the rule throughout the table.
     */
    public static final int BaseQuickAdapter_swiping_support = 2131427333;
    /**
     * ac_control jumps 25 past BaseQuickAdapter_swiping_support (2131427358 − 2131427333). It
     * sorts after both Base… names because uppercase B comes before lowercase a in character
     * order. Because of gaps like this, no identifier can be derived from another by adding a
     * fixed offset.
     */
    public static final int ac_control = 2131427358;
    /**
     * The step here is 101 (2131427459 − 2131427358), one of the wider gaps in the table.
     */
    public static final int add_dev_search = 2131427459;
    public static final int add_room_btn = 2131427463;
    public static final int address_edittext = 2131427466;
    public static final int address_layout = 2131427467;
    public static final int address_title = 2131427468;
    public static final int album_banner = 2131427483;
    public static final int already_join = 2131427495;
    public static final int back_btn = 2131427530;
    public static final int barrier_weather_end = 2131427546;
    public static final int bgSave = 2131427552;
    public static final int bottomTextView = 2131427588;
    public static final int bottom_divider = 2131427596;
    public static final int bottom_line = 2131427599;
    public static final int bottom_seek_progress = 2131427604;
    public static final int bottom_space = 2131427606;
    public static final int bottom_text = 2131427608;
    public static final int bottom_view = 2131427611;
    public static final int bt_edit = 2131427630;
    public static final int bt_set_room_icon = 2131427643;
    public static final int bt_switch = 2131427644;
    /**
     * The camel-case btn… names at 2131427647 through 2131427658 come before btn_add at 2131427662
     * because uppercase letters sort ahead of the underscore.
     */
    public static final int btnBottom = 2131427647;
    public static final int btnCancelShare = 2131427649;
    public static final int btnFinish = 2131427653;
    public static final int btnQuit = 2131427656;
    public static final int btnShakeLayout = 2131427658;
    public static final int btn_add = 2131427662;
    public static final int btn_bottom = 2131427667;
    public static final int btn_cancel = 2131427669;
    public static final int btn_complete = 2131427678;
    public static final int btn_diagnosis = 2131427688;
    public static final int btn_go_set = 2131427703;
    public static final int btn_lay = 2131427707;
    public static final int btn_layout = 2131427708;
    public static final int btn_left = 2131427709;
    public static final int btn_minus = 2131427714;
    public static final int btn_retry = 2131427735;
    public static final int btn_right = 2131427736;
    public static final int btn_upgrade = 2131427758;
    public static final int build_new_family = 2131427765;
    public static final int button_left = 2131427772;
    public static final int button_one = 2131427774;
    public static final int button_right = 2131427776;
    public static final int button_two_layout = 2131427777;
    /**
     * cb_check lands 45 above button_two_layout (2131427822 − 2131427777), so prefix groups with
     * different spellings do not start at round or predictable numbers.
     */
    public static final int cb_check = 2131427822;
    public static final int cb_checked = 2131427823;
    public static final int cb_edit = 2131427825;
    public static final int cb_lock_time = 2131427826;
    public static final int cb_setlocation = 2131427832;
    public static final int center_divider = 2131427844;
    public static final int change_version_list = 2131427868;
    public static final int choose_temperature = 2131427908;
    public static final int choose_wind_speed = 2131427911;
    public static final int choose_work_mode = 2131427912;
    public static final int ci_sms = 2131427917;
    public static final int circle_progress_bar = 2131427921;
    /**
     * clContent (2131427928) and the other cl… camel-case names precede cl_bt (2131427968) for the
     * same character-order reason as the btn names.
     */
    public static final int clContent = 2131427928;
    public static final int clPVDetail = 2131427941;
    public static final int clPVMulti = 2131427942;
    public static final int cl_bt = 2131427968;
    public static final int cl_content = 2131427977;
    public static final int cl_content_air_box = 2131427978;
    /**
     * cl_gateway_info is the first entry at or above 2131428000. The values keep climbing across
     * such boundaries without restarting.
     */
    public static final int cl_gateway_info = 2131428002;
    public static final int cl_gateway_overview = 2131428003;
    public static final int cl_loading_ota = 2131428027;
    /**
     * classify_list (2131428114) comes after every cl_ entry, because the underscore sorts before
     * lowercase a. The step from cl_loading_ota is 87.
     */
    public static final int classify_list = 2131428114;
    public static final int classify_list_bottom = 2131428115;
    public static final int clearShare = 2131428116;
    public static final int clear_input = 2131428117;
    public static final int comm_tv_content = 2131428145;
    public static final int consecutive_layout = 2131428189;
    public static final int container_et = 2131428194;
    public static final int container_mask = 2131428195;
    public static final int content_view = 2131428217;
    public static final int count_down = 2131428228;
    public static final int cursor = 2131428258;
    public static final int dataLayout = 2131428312;
    public static final int delete_btn = 2131428327;
    public static final int devLocationLayout = 2131428349;
    /**
     * devNotifSwitch (2131428350) and dev_notif_switch (2131428355) differ only in case and
     * separator, yet they are separate entries with different numbers. A lookup must use the exact
     * spelling.
     */
    public static final int devNotifSwitch = 2131428350;
    public static final int dev_list = 2131428352;
    public static final int dev_list_version = 2131428353;
    public static final int dev_lottie_upgrade = 2131428354;
    public static final int dev_notif_switch = 2131428355;
    public static final int developer_iotversion = 2131428359;
    public static final int developer_sdkversion = 2131428360;
    public static final int device_category = 2131428367;
    public static final int device_category_arrow = 2131428368;
    public static final int device_category_bot = 2131428370;
    public static final int device_category_view = 2131428371;
    public static final int device_homemode = 2131428375;
    public static final int device_icon = 2131428376;
    public static final int device_list = 2131428378;
    public static final int device_local = 2131428381;
    public static final int device_name = 2131428383;
    public static final int device_slip = 2131428389;
    public static final int device_switch = 2131428391;
    public static final int device_wifi = 2131428393;
    public static final int disturbeLayout = 2131428413;
    public static final int divider = 2131428425;
    /**
     * dividerLine is 2131428428, and divider_1 through divider_7 follow at 2131428429 to
     * 2131428435. So divider_n equals 2131428428 + n for these seven names only, and no wider
     * pattern follows from it.
     */
    public static final int dividerLine = 2131428428;
    public static final int divider_1 = 2131428429;
    public static final int divider_2 = 2131428430;
    public static final int divider_3 = 2131428431;
    public static final int divider_4 = 2131428432;
    public static final int divider_5 = 2131428433;
    public static final int divider_6 = 2131428434;
    public static final int divider_7 = 2131428435;
    public static final int editText = 2131428460;
    public static final int edit_click_view = 2131428465;
    public static final int edit_icon = 2131428467;
    public static final int edit_name = 2131428469;
    public static final int edit_search = 2131428472;
    public static final int edtPhone = 2131428476;
    public static final int empty_holder_img = 2131428483;
    public static final int empty_holder_txt = 2131428484;
    public static final int enter_view = 2131428510;
    public static final int error_content = 2131428519;
    public static final int error_tip = 2131428521;
    /**
     * et (2131428522) directly follows error_tip (2131428521) because "er" sorts before "et". A
     * name that is a prefix of another, like et before et_cus_days, comes first.
     */
    public static final int et = 2131428522;
    public static final int et_cus_days = 2131428531;
    public static final int execute_btn = 2131428566;
    public static final int family_detail = 2131428633;
    public static final int family_list = 2131428634;
    public static final int family_list_split = 2131428635;
    public static final int family_location = 2131428636;
    public static final int family_manage = 2131428637;
    public static final int family_manager_dot = 2131428639;
    public static final int family_member = 2131428640;
    public static final int family_member_list = 2131428641;
    public static final int family_name = 2131428642;
    public static final int file_name_check_iv = 2131428664;
    public static final int file_name_tv = 2131428665;
    public static final int finger_view = 2131428675;
    public static final int fl_content_air_box = 2131428705;
    public static final int fl_execute_anim_left = 2131428714;
    public static final int fl_execute_anim_right = 2131428715;
    public static final int fl_picker = 2131428730;
    public static final int fl_sms = 2131428738;
    public static final int fl_title = 2131428742;
    public static final int forget_pwd = 2131428762;
    public static final int fullscreen = 2131428791;
    public static final int gaode_map = 2131428794;
    public static final int gcf_func = 2131428795;
    public static final int gl_divide = 2131428806;
    public static final int graphic_overlay = 2131428820;
    public static final int groupControlFragment = 2131428821;
    /**
     * group_control_detail_host through group_control_switch_off take four consecutive numbers,
     * 2131428822 to 2131428824, with group_current_mode at 2131428825 right after.
     */
    public static final int group_control_detail_host = 2131428822;
    public static final int group_control_filter_age_percent = 2131428823;
    public static final int group_control_switch_off = 2131428824;
    public static final int group_current_mode = 2131428825;
    public static final int group_empty_holder = 2131428828;
    public static final int group_ip_address = 2131428831;
    public static final int group_list_bg = 2131428833;
    public static final int group_list_bottom_bar = 2131428834;
    /**
     * This is the last entry whose number sits on its declaration. The next one, 2131428838, is
     * two higher, and the ascending order carries straight on into the static initializer.
     */
    public static final int group_list_edit_bottom_delete = 2131428836;

    static {
        // From here on, each number is given by an assignment inside a static initializer instead
        // of on a declaration. Java runs this block once, when the class is initialized. The
        // assignments keep the same ascending character-code order as the declarations above.
        group_list_edit_bottom_delete_txt = 2131428838;
        group_list_edit_bottom_share = 2131428839;
        group_list_edit_bottom_share_txt = 2131428841;
        group_list_edit_bottom_sticky = 2131428842;
        group_list_edit_bottom_sticky_txt = 2131428844;
        group_list_edit_location = 2131428845;
        group_list_edit_title = 2131428846;
        group_list_recycler = 2131428847;
        group_list_title = 2131428848;
        group_list_top_bar = 2131428849;
        group_lost_package = 2131428851;
        group_mac_address = 2131428852;
        group_rssi = 2131428856;
        group_wifi_name = 2131428860;
        group_wifi_strength = 2131428861;
        // gv_shareUser is 2131428872 and the next entry, ib_back, is 2131428902, a step of 30.
        gv_shareUser = 2131428872;
        ib_back = 2131428902;
        ib_userPic = 2131428911;
        icon_list = 2131428921;
        icon_lottie = 2131428922;
        icon_switch = 2131428926;
        // imageView (2131428932) precedes image_tag (2131428956) because uppercase V sorts before
        // the underscore. imgArrowAbout follows at 2131428975, since a sorts before g.
        imageView = 2131428932;
        image_tag = 2131428956;
        imgArrowAbout = 2131428975;
        imgLay = 2131428976;
        img_fingerprint = 2131428993;
        img_logo = 2131428996;
        include_ota_item_release = 2131429080;
        invite_message = 2131429118;
        invite_message_list = 2131429119;
        invite_tip = 2131429120;
        // The 124 iot_-prefixed names from here through iot_wechat_ll use 124 of the 169 numbers
        // from 2131429121 to 2131429289 inclusive, leaving 45 numbers in that range unused.
        iot_bottom_bar = 2131429121;
        iot_bubble_notice_view = 2131429124;
        iot_button_scan = 2131429126;
        iot_choose_status_bar = 2131429128;
        iot_device_light_group_bg_image = 2131429134;
        iot_device_light_group_btn = 2131429135;
        iot_device_light_group_split = 2131429136;
        iot_device_light_group_txt_name = 2131429137;
        iot_device_light_group_txt_room = 2131429138;
        iot_device_light_list_image_choose = 2131429139;
        iot_device_light_long_press_bg = 2131429140;
        iot_device_list_ad_bg = 2131429141;
        iot_device_list_recycler = 2131429142;
        iot_device_new_user_image = 2131429144;
        iot_device_ota_check = 2131429145;
        iot_edit_bottom_delete = 2131429146;
        iot_edit_bottom_delete_txt = 2131429148;
        iot_edit_bottom_move = 2131429149;
        iot_edit_bottom_move_light = 2131429151;
        iot_edit_bottom_move_light_txt = 2131429153;
        iot_edit_bottom_move_txt = 2131429154;
        iot_edit_bottom_scale_ic = 2131429156;
        iot_edit_bottom_scale_txt = 2131429157;
        iot_edit_bottom_share = 2131429158;
        iot_edit_bottom_share_txt = 2131429160;
        iot_edit_bottom_shortcuts = 2131429161;
        iot_edit_bottom_shortcuts_txt = 2131429163;
        iot_edit_bottom_sticky = 2131429164;
        iot_edit_bottom_sticky_txt = 2131429166;
        iot_edit_location = 2131429167;
        iot_exe_shadow = 2131429168;
        iot_first_line_content_relative = 2131429169;
        iot_home_manage_add = 2131429170;
        iot_home_switch = 2131429173;
        iot_image_red_dot = 2131429176;
        iot_intro_bg = 2131429177;
        iot_intro_icon = 2131429178;
        iot_intro_name = 2131429179;
        iot_intro_pdf_bg = 2131429180;
        iot_intro_player = 2131429181;
        iot_item_ad_close_btn = 2131429182;
        iot_item_card_scp_devices_info = 2131429183;
        iot_item_card_scp_devices_number = 2131429184;
        iot_item_device_btn = 2131429185;
        iot_item_device_control_bg = 2131429186;
        iot_item_device_control_blur = 2131429187;
        iot_item_device_list_add_button = 2131429188;
        iot_item_device_list_image_choose = 2131429189;
        iot_item_device_list_image_device = 2131429190;
        iot_item_device_list_split = 2131429191;
        iot_item_device_list_txt_name = 2131429192;
        iot_item_device_list_txt_room = 2131429193;
        iot_item_device_lock_icon = 2131429194;
        iot_item_device_long_press_bg = 2131429195;
        iot_item_device_offline_view = 2131429196;
        iot_item_device_txt_log = 2131429197;
        iot_item_device_txt_offline = 2131429198;
        iot_item_temp_add = 2131429201;
        iot_item_temp_min = 2131429202;
        iot_item_temp_txt = 2131429203;
        iot_item_temp_unit = 2131429204;
        iot_item_temp_value = 2131429205;
        iot_item_type_1_image = 2131429206;
        iot_item_type_1_name = 2131429207;
        iot_item_type_2_des = 2131429208;
        iot_item_type_2_unit = 2131429209;
        iot_item_type_2_value = 2131429210;
        iot_item_type_bg = 2131429211;
        iot_more_btn_shadow = 2131429215;
        iot_more_group_card_bg = 2131429216;
        iot_more_group_card_txt = 2131429217;
        iot_no_control_progressBar = 2131429218;
        iot_offline_fg = 2131429220;
        iot_ota_arrow = 2131429221;
        iot_ota_dynamic_effects_view = 2131429223;
        iot_power_switch = 2131429225;
        iot_qq_ll = 2131429226;
        iot_relative_display = 2131429228;
        iot_room_arrow = 2131429231;
        iot_room_divide_line = 2131429234;
        iot_room_divide_line_drag = 2131429235;
        iot_room_icon = 2131429236;
        iot_room_item_bg = 2131429237;
        iot_room_location = 2131429238;
        iot_scene_card_choose = 2131429239;
        iot_scene_item_image = 2131429240;
        iot_scene_item_name = 2131429241;
        iot_scene_list = 2131429242;
        iot_scene_long_press_bg = 2131429243;
        iot_small_card_bg = 2131429244;
        iot_small_card_choose = 2131429245;
        iot_small_card_device_image = 2131429246;
        iot_small_card_device_location = 2131429247;
        iot_small_card_device_name = 2131429248;
        iot_small_card_device_switch = 2131429249;
        iot_small_card_lock_icon = 2131429250;
        iot_small_card_offline = 2131429251;
        iot_small_card_offline_bg = 2131429252;
        iot_small_card_scp_devices_info = 2131429253;
        iot_small_card_scp_devices_number = 2131429254;
        iot_small_card_txt_offline = 2131429255;
        iot_small_long_press_bg = 2131429256;
        iot_smartRefreshLayout = 2131429257;
        iot_smart_banner_bg = 2131429258;
        iot_smart_electric_icon = 2131429259;
        iot_smart_item_electric_cost = 2131429261;
        iot_smart_item_electric_icon = 2131429262;
        iot_smart_item_electric_symbol = 2131429263;
        iot_smart_item_water_cost = 2131429265;
        iot_smart_item_water_icon = 2131429266;
        iot_smart_item_water_symbol = 2131429267;
        // iot_tabLayout (2131429271) sorts before iot_tabLayout_shelter (2131429272) because a
        // name that is a prefix of another comes first.
        iot_tabLayout = 2131429271;
        iot_tabLayout_shelter = 2131429272;
        iot_tv_cancel = 2131429275;
        iot_type_2_bg = 2131429277;
        iot_type_3_bg = 2131429278;
        iot_type_3_des = 2131429279;
        iot_type_3_txt_unit = 2131429280;
        iot_type_3_txt_unit_center = 2131429281;
        iot_type_3_txt_value = 2131429282;
        iot_viewPager2 = 2131429284;
        iot_virtual_guide_image = 2131429287;
        iot_weather_city_txt = 2131429288;
        iot_wechat_ll = 2131429289;
        item_arrow = 2131429307;
        item_bg = 2131429309;
        item_code_question_linear_bg = 2131429320;
        item_description = 2131429326;
        item_fail_manual = 2131429336;
        item_img = 2131429338;
        item_light_group_divider = 2131429339;
        item_light_group_image = 2131429340;
        item_light_group_name = 2131429341;
        item_name = 2131429342;
        item_status = 2131429349;
        item_subtitle = 2131429350;
        item_title = 2131429353;
        item_view = 2131429356;
        // iv is 2131429357 and ivRight is 2131429397. The step of 40 shows that even names sharing
        // a stem can be far apart.
        iv = 2131429357;
        ivRight = 2131429397;
        ivVersionArrow = 2131429411;
        iv_back = 2131429442;
        iv_center_start = 2131429472;
        iv_checking = 2131429479;
        iv_close = 2131429490;
        iv_dev_icon = 2131429522;
        iv_device = 2131429523;
        iv_device_icon = 2131429529;
        iv_dot_red = 2131429534;
        iv_electricity = 2131429542;
        iv_empty = 2131429543;
        iv_expand = 2131429556;
        iv_guide = 2131429576;
        iv_help = 2131429589;
        iv_image = 2131429602;
        iv_iot_icon = 2131429612;
        iv_left_loading = 2131429618;
        iv_left_loading_success = 2131429619;
        iv_loading = 2131429623;
        iv_location = 2131429625;
        iv_lock_icon = 2131429627;
        iv_more = 2131429642;
        iv_ota_bg_left = 2131429663;
        iv_ota_bg_right = 2131429664;
        iv_ota_show = 2131429665;
        iv_poster = 2131429682;
        iv_poster_start = 2131429683;
        iv_reload = 2131429710;
        iv_right_arrow = 2131429720;
        iv_right_loading = 2131429723;
        iv_right_loading_success = 2131429724;
        iv_scale = 2131429734;
        iv_select_bg = 2131429743;
        iv_status = 2131429783;
        iv_top_bg = 2131429811;
        iv_user_pic = 2131429824;
        iv_version_right_arrow = 2131429826;
        iv_water = 2131429842;
        join_tip = 2131429847;
        jump_button = 2131429850;
        lay_clear_cache = 2131429878;
        lay_content = 2131429879;
        lay_pwd_input = 2131429886;
        lay_set_new_code = 2131429889;
        lay_tip_1 = 2131429891;
        layout = 2131429896;
        layout_bottom = 2131429902;
        layout_content = 2131429907;
        layout_poster = 2131429942;
        layout_top = 2131429958;
        // The thirteen light_group_… and light_no_group_bg entries occupy the unbroken run from
        // 2131429983 to 2131429995, one number each.
        light_group_add = 2131429983;
        light_group_add_bar = 2131429984;
        light_group_add_finish = 2131429985;
        light_group_add_frame = 2131429986;
        light_group_add_txt = 2131429987;
        light_group_cancel = 2131429988;
        light_group_finish = 2131429989;
        light_group_frame = 2131429990;
        light_group_list_bg = 2131429991;
        light_group_recycler = 2131429992;
        light_group_tip = 2131429993;
        light_group_title = 2131429994;
        light_no_group_bg = 2131429995;
        lin_set02 = 2131429997;
        line_vertical = 2131430010;
        line_view = 2131430011;
        // ll_choosetime_left (2131430088) is 77 above line_view (2131430011), ahead of a long ll_
        // run.
        ll_choosetime_left = 2131430088;
        ll_choosetime_right = 2131430089;
        ll_device_classify = 2131430109;
        ll_device_version = 2131430112;
        ll_edit_screen = 2131430115;
        ll_edit_virtual_device = 2131430116;
        ll_empty = 2131430117;
        ll_error = 2131430120;
        ll_generated_energy = 2131430129;
        ll_layout = 2131430140;
        ll_loading = 2131430145;
        ll_more = 2131430151;
        ll_ota_upgrade = 2131430162;
        ll_reload = 2131430170;
        ll_rn_container = 2131430173;
        ll_room_manage = 2131430174;
        ll_show_root = 2131430184;
        ll_sum_for_status = 2131430191;
        ll_switch_all = 2131430192;
        ll_top = 2131430199;
        ll_upgrade_help = 2131430204;
        loadingProgressBar = 2131430226;
        loading_text = 2131430231;
        loading_view = 2131430232;
        locationLayout = 2131430242;
        lock_device_list = 2131430246;
        lock_safe_Title = 2131430247;
        lock_text = 2131430248;
        lock_type = 2131430249;
        log_content_task = 2131430250;
        log_userid = 2131430251;
        lottieLoading = 2131430258;
        lottie_view = 2131430270;
        ls_location = 2131430278;
        lsv_switch_off_all = 2131430280;
        lsv_switch_on_all = 2131430281;
        lsv_top_switch_off = 2131430282;
        lsv_top_switch_on = 2131430283;
        manager_select_icon = 2131430299;
        manager_title = 2131430300;
        manager_view = 2131430301;
        map_layout = 2131430303;
        map_location = 2131430304;
        masterinfoLayout = 2131430311;
        medium_card_mask_layer = 2131430318;
        member_name = 2131430319;
        member_pic = 2131430320;
        member_power = 2131430321;
        member_select_icon = 2131430322;
        message_tv = 2131430333;
        movie_image = 2131430362;
        mqtt_toggle = 2131430363;
        msg_webView = 2131430377;
        myid = 2131430421;
        net_info_arrow = 2131430480;
        net_info_view = 2131430481;
        no_show_image = 2131430492;
        no_show_tip = 2131430493;
        no_show_view = 2131430494;
        nodataLayout = 2131430501;
        // number_picker_left_0, left_1, right_0 and right_1 hold 2131430523 to 2131430526 in that
        // order, because "left" sorts before "right".
        number_picker_left_0 = 2131430523;
        number_picker_left_1 = 2131430524;
        number_picker_right_0 = 2131430525;
        number_picker_right_1 = 2131430526;
        open_state_group = 2131430544;
        ota_progress_view = 2131430554;
        paste_tv = 2131430572;
        pdfView = 2131430581;
        pdf_back_image = 2131430582;
        pdf_bg = 2131430583;
        pdf_share_image = 2131430584;
        piv_code_1 = 2131430605;
        piv_code_2 = 2131430606;
        piv_safe_code = 2131430607;
        pop_container = 2131430649;
        power_choose = 2131430661;
        power_tip = 2131430662;
        preview_view = 2131430667;
        progress_bar = 2131430674;
        // The seventeen entries from qr_hint_image to quick_title_add_tip fill 2131430819 to
        // 2131430835 with no gaps. The step of 145 into this run, from progress_bar at 2131430674,
        // is one of the largest in the table.
        qr_hint_image = 2131430819;
        qr_hint_text = 2131430820;
        quick_close = 2131430821;
        quick_confirm = 2131430822;
        quick_fail_reason = 2131430823;
        quick_fail_reason_title = 2131430824;
        quick_more = 2131430825;
        quick_multi_count = 2131430826;
        quick_multi_list = 2131430827;
        quick_put_away = 2131430828;
        quick_single_img = 2131430829;
        quick_single_name = 2131430830;
        quick_single_status = 2131430831;
        quick_single_status_img = 2131430832;
        quick_single_status_text = 2131430833;
        quick_title = 2131430834;
        quick_title_add_tip = 2131430835;
        recent_share_tip = 2131430858;
        recyclerview = 2131430872;
        red_dot = 2131430879;
        refresh_layout = 2131430883;
        rela_shareControlUser = 2131430888;
        right_arrow = 2131430923;
        rlNoteOperator = 2131430940;
        rl_back = 2131430950;
        rl_choosetime_yes = 2131430958;
        rl_device_overview = 2131430965;
        rl_devicesn = 2131430966;
        rl_diagnosis = 2131430967;
        rl_layout = 2131430975;
        rl_net_info = 2131430979;
        rl_net_info_line = 2131430980;
        rl_share = 2131430989;
        rl_type = 2131430994;
        rl_wifi = 2131430996;
        rl_wifi_switch = 2131430997;
        rl_wifi_switch_line = 2131430998;
        // room_icon through room_name_view take seven consecutive numbers, 2131431010 to
        // 2131431016.
        room_icon = 2131431010;
        room_icon_arrow = 2131431011;
        room_icon_view = 2131431012;
        room_manager_list = 2131431013;
        room_name = 2131431014;
        room_name_arrow = 2131431015;
        room_name_view = 2131431016;
        root_view = 2131431026;
        rv = 2131431039;
        rv_device = 2131431071;
        rv_group_control = 2131431086;
        rv_list = 2131431099;
        rv_movie = 2131431109;
        safe_switch = 2131431160;
        safe_text = 2131431161;
        scan_line = 2131431189;
        scene_execute_shadow = 2131431207;
        search_root_view = 2131431256;
        search_view = 2131431260;
        set_safe_title = 2131431320;
        shadow_view = 2131431339;
        shakeLayout = 2131431340;
        share_root_view = 2131431345;
        sharedControlUserRelativelayout = 2131431346;
        shared_user_line = 2131431350;
        sharerRV = 2131431351;
        // space_view (2131431799) is 448 above sharerRV (2131431351), the widest step anywhere in
        // the list.
        space_view = 2131431799;
        split_line = 2131431814;
        split_view = 2131431815;
        state_check = 2131431850;
        state_loading = 2131431851;
        state_newest = 2131431852;
        state_ready = 2131431853;
        status_view = 2131431864;
        switch_btn = 2131431888;
        tab_count = 2131431909;
        tab_layout = 2131431915;
        tab_left = 2131431917;
        tab_right = 2131431924;
        tab_title = 2131431927;
        tagMainTitle = 2131431931;
        tagTitle = 2131431933;
        textView = 2131431992;
        text_check_state = 2131431995;
        text_countdown = 2131432003;
        text_date = 2131432005;
        text_ota_big_tips = 2131432017;
        text_ota_new_version = 2131432018;
        text_ota_note = 2131432019;
        text_ota_tips = 2131432020;
        text_ota_version = 2131432021;
        text_progress = 2131432022;
        text_release_note = 2131432023;
        text_reset = 2131432024;
        text_tips = 2131432038;
        text_unit = 2131432039;
        text_version = 2131432040;
        text_version_note = 2131432041;
        text_version_tips = 2131432042;
        text_view_lock_tips = 2131432044;
        thirddevice_label_item_id = 2131432061;
        thirddevice_label_item_image = 2131432062;
        thirddevice_label_item_name = 2131432063;
        titleLayout = 2131432081;
        title_bar = 2131432084;
        title_view = 2131432093;
        toolbarLayout = 2131432102;
        topTextView = 2131432112;
        top_margin_holder = 2131432121;
        top_text = 2131432127;
        top_view = 2131432130;
        turn_button = 2131432149;
        // tv (2131432151) precedes tvMainDescription (2131432217) because it is a prefix of it.
        tv = 2131432151;
        tvMainDescription = 2131432217;
        // The fourteen tvPV… entries run without gaps from 2131432227 to 2131432240, and their
        // order among themselves follows character order too.
        tvPV = 2131432227;
        tvPVAddress = 2131432228;
        tvPVAllCount = 2131432229;
        tvPVAllTitle = 2131432230;
        tvPVBuildCount = 2131432231;
        tvPVBuildTitle = 2131432232;
        tvPVFaultCount = 2131432233;
        tvPVFaultTitle = 2131432234;
        tvPVIdData = 2131432235;
        tvPVIdTxt = 2131432236;
        tvPVNickName = 2131432237;
        tvPVRunCount = 2131432238;
        tvPVRunTitle = 2131432239;
        tvPVState = 2131432240;
        // tvToBeExecuted (2131432279) comes before tv_air_box_name (2131432341) because uppercase
        // T sorts before the underscore. The step between them is 62.
        tvToBeExecuted = 2131432279;
        tv_air_box_name = 2131432341;
        tv_bottom_edit = 2131432392;
        tv_cancel = 2131432414;
        tv_choosetime_cancel = 2131432451;
        tv_close = 2131432460;
        tv_co2_desc = 2131432463;
        tv_co2_value = 2131432464;
        tv_code = 2131432465;
        tv_complete = 2131432490;
        tv_confirm = 2131432504;
        tv_consumables_count = 2131432508;
        tv_consumables_state = 2131432509;
        tv_content = 2131432512;
        tv_count_down = 2131432532;
        tv_current = 2131432547;
        tv_current_mode = 2131432550;
        tv_current_mode_value = 2131432551;
        tv_current_version_key = 2131432555;
        tv_current_version_vaule = 2131432556;
        tv_days = 2131432581;
        tv_days_tip = 2131432583;
        tv_delete = 2131432589;
        tv_desc = 2131432593;
        tv_dev_count = 2131432608;
        tv_dev_name = 2131432609;
        tv_device_location = 2131432623;
        tv_device_name = 2131432626;
        tv_device_num = 2131432627;
        tv_device_offline = 2131432628;
        tv_device_ota_date = 2131432629;
        tv_diagnosis = 2131432638;
        tv_edit = 2131432649;
        tv_edit_only_tips = 2131432652;
        tv_electricity_count = 2131432654;
        tv_electricity_unit = 2131432655;
        tv_empty = 2131432656;
        tv_empty_edit = 2131432657;
        tv_error1 = 2131432665;
        tv_error2 = 2131432666;
        tv_error3 = 2131432667;
        tv_error_tip = 2131432673;
        tv_forget_pass = 2131432729;
        tv_gateway_id = 2131432737;
        tv_gateway_id_tip = 2131432738;
        tv_gateway_name = 2131432739;
        tv_gateway_newest_version = 2131432740;
        tv_gateway_upgrade_btn = 2131432741;
        tv_generate_electricity_today = 2131432742;
        tv_generate_electricity_yesterday = 2131432743;
        tv_go = 2131432748;
        tv_group_close = 2131432761;
        tv_group_name = 2131432762;
        tv_group_open = 2131432763;
        tv_help_title = 2131432780;
        tv_home_movie_footer = 2131432789;
        tv_humidity_desc = 2131432794;
        tv_humidity_unit = 2131432795;
        tv_humidity_value = 2131432796;
        tv_id_key = 2131432799;
        tv_id_value = 2131432800;
        tv_input_tip = 2131432812;
        tv_intro = 2131432820;
        tv_ip_address = 2131432825;
        tv_ip_address_value = 2131432826;
        tv_item_title = 2131432831;
        tv_join = 2131432832;
        tv_label = 2131432834;
        tv_left = 2131432837;
        tv_left_time = 2131432839;
        tv_light_today = 2131432851;
        tv_light_yesterday = 2131432852;
        tv_lock_setting = 2131432869;
        tv_lock_status = 2131432870;
        tv_lock_time = 2131432871;
        tv_lock_work = 2131432872;
        tv_mac_address = 2131432892;
        tv_mac_address_value = 2131432893;
        tv_main_title = 2131432896;
        tv_mode = 2131432919;
        tv_more = 2131432926;
        tv_newest_version = 2131432944;
        tv_next = 2131432945;
        tv_no_content_air_box = 2131432953;
        tv_no_device_tip = 2131432956;
        tv_notice_1 = 2131432971;
        tv_notice_2 = 2131432972;
        tv_notice_3 = 2131432973;
        tv_notice_4 = 2131432974;
        tv_notice_title = 2131432975;
        tv_offline_tip = 2131432984;
        tv_open_num = 2131432991;
        tv_open_state = 2131432993;
        tv_ota_help = 2131433009;
        tv_package_lost = 2131433014;
        tv_package_lost_value = 2131433015;
        tv_percentage = 2131433022;
        tv_pm10_desc = 2131433040;
        tv_pm10_unit = 2131433041;
        tv_pm10_value = 2131433042;
        tv_pm2_5_desc = 2131433043;
        tv_pm2_5_unit = 2131433044;
        tv_pm2_5_value = 2131433045;
        tv_question = 2131433086;
        tv_question1 = 2131433087;
        tv_question2 = 2131433088;
        tv_reason_1 = 2131433094;
        tv_reason_2 = 2131433095;
        tv_reason_3 = 2131433096;
        tv_right = 2131433138;
        tv_room_list_title = 2131433144;
        tv_room_name = 2131433145;
        tv_room_name_group_edit = 2131433146;
        tv_room_type = 2131433147;
        tv_rssi = 2131433156;
        tv_rssi_value = 2131433157;
        tv_secret = 2131433183;
        tv_set_tip_1 = 2131433205;
        tv_set_tip_2 = 2131433206;
        tv_split = 2131433246;
        tv_status = 2131433263;
        tv_sub_device_count = 2131433274;
        // tv_sum_ac through tv_sum_switch_on cover 2131433285 to 2131433291, seven names with
        // seven consecutive numbers.
        tv_sum_ac = 2131433285;
        tv_sum_ac_tip = 2131433286;
        tv_sum_ac_unit = 2131433287;
        tv_sum_offline = 2131433288;
        tv_sum_switch_label = 2131433289;
        tv_sum_switch_off = 2131433290;
        tv_sum_switch_on = 2131433291;
        tv_sure = 2131433295;
        tv_temperature_desc = 2131433310;
        tv_temperature_unit = 2131433311;
        tv_temperature_value = 2131433312;
        tv_time = 2131433326;
        tv_tip = 2131433341;
        tv_tip_send = 2131433353;
        tv_tip_set = 2131433354;
        tv_tips = 2131433356;
        tv_title = 2131433358;
        tv_total = 2131433373;
        tv_total_count = 2131433374;
        tv_total_newest_version = 2131433376;
        tv_tvoc_desc = 2131433384;
        tv_tvoc_value = 2131433385;
        tv_unit = 2131433398;
        tv_update_time_key = 2131433404;
        tv_update_time_value = 2131433405;
        tv_upgrade_ble = 2131433408;
        tv_upgrade_btn = 2131433409;
        tv_upgrade_tip = 2131433411;
        tv_upgrade_tips = 2131433412;
        tv_upgrade_version_key = 2131433413;
        tv_upgrade_version_value = 2131433414;
        tv_upgrading = 2131433415;
        tv_verify_tip = 2131433434;
        tv_water_count = 2131433462;
        tv_water_unit = 2131433463;
        tv_wifi_name = 2131433472;
        tv_wifi_name_value = 2131433473;
        tv_wifi_strength = 2131433474;
        tv_wifi_strength_value = 2131433475;
        tv_wifi_switch = 2131433476;
        tv_work_time = 2131433483;
        // txtDevName (2131433504) and the other txt… camel-case names come before
        // txt_log_change_environment (2131433531) because uppercase letters sort ahead of the
        // underscore.
        txtDevName = 2131433504;
        txtDevVersionStr = 2131433506;
        txtDevVersison = 2131433507;
        txtDevVersisonDesc = 2131433508;
        txtLocationName = 2131433509;
        txtMobile = 2131433510;
        txtNickName = 2131433511;
        txtNodevice = 2131433512;
        txtNodeviceImg = 2131433513;
        txtQrcodeHint = 2131433514;
        txtRoomName = 2131433515;
        txtShakeLayout = 2131433518;
        txtTip = 2131433519;
        txtTip1 = 2131433520;
        txtUserNick = 2131433521;
        txtUserNum = 2131433522;
        txt_log_change_environment = 2131433531;
        txt_log_str_task = 2131433532;
        txt_log_str_userid = 2131433533;
        txt_log_task = 2131433534;
        txt_ok = 2131433545;
        txt_scan_fail = 2131433554;
        // txtdevMaster (2131433563) comes after txt_scan_fail (2131433554) because the underscore
        // sorts before lowercase d. Both forms can coexist with distinct numbers.
        txtdevMaster = 2131433563;
        user_detail = 2131433583;
        user_head = 2131433590;
        user_id = 2131433591;
        user_message = 2131433593;
        user_name = 2131433594;
        v_bottom_line = 2131433615;
        v_co2_flag = 2131433618;
        v_divider = 2131433632;
        v_divider2 = 2131433634;
        v_divider3 = 2131433635;
        v_divider4 = 2131433636;
        v_group = 2131433642;
        v_group_func_line = 2131433643;
        v_humidity_flag = 2131433645;
        v_img_bg = 2131433646;
        v_mask_popup = 2131433654;
        v_pm10_flag = 2131433658;
        v_pm2_5_flag = 2131433659;
        v_room_space_top = 2131433666;
        // The nine entries from v_status_guideline to v_temperature_line fill 2131433674 to
        // 2131433682 in one unbroken run.
        v_status_guideline = 2131433674;
        v_sum_ac_line = 2131433675;
        v_sum_offline_line = 2131433676;
        v_sum_switch_line = 2131433677;
        v_switch_all_line = 2131433678;
        v_switch_bg = 2131433679;
        v_switch_center_line = 2131433680;
        v_temperature_flag = 2131433681;
        v_temperature_line = 2131433682;
        v_top_bottom = 2131433684;
        v_tvoc_flag = 2131433689;
        v_work_mode_line = 2131433701;
        verify_phone_txt_code = 2131433706;
        version_name = 2131433708;
        version_value = 2131433710;
        // view_bg (2131433800) is 90 above version_value (2131433710).
        view_bg = 2131433800;
        view_dist_multi = 2131433806;
        view_dist_single = 2131433807;
        view_edit_bg = 2131433812;
        view_line = 2131433824;
        view_multi_sort = 2131433834;
        view_ntv_multi = 2131433835;
        view_ntv_single = 2131433836;
        view_pager2 = 2131433841;
        view_stub_ota_user_confirm = 2131433860;
        view_tv_multi = 2131433872;
        view_tv_single = 2131433873;
        voice_view_name = 2131433905;
        voice_view_seekBar = 2131433906;
        voice_view_value = 2131433907;
        vtv_sum_close = 2131433917;
        vtv_sum_offline = 2131433918;
        vtv_sum_open = 2131433919;
        warm_prompt_relativelayout = 2131433922;
        warm_prompt_switch = 2131433923;
        weather_placeholder = 2131433935;
        webview = 2131433938;
        // wheel_view ends the table with its largest number. The whole table spans 2131427332 to
        // 2131433960, that is 6629 numbers inclusive, for the 158 declared entries plus the 684
        // assigned in this block.
        wheel_view = 2131433960;
    }

    /**
     * The empty private constructor replaces Java's implicit public one, so no instance can be
     * created outside this class. This has no effect on the static members.
     */
    private R$id() {
    }
}
