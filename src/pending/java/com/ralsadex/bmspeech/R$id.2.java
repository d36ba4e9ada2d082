/*
 * Groups integer view IDs as static fields of a final class that cannot be instantiated, so
 * callers read them as R$id.name and pass the value to a view lookup. The class uses two kinds of
 * field: names given a literal where they are declared, and names declared together as blank
 * finals and assigned in the static initializer. For readers the two differ: the first kind is
 * copied into the calling class at compile time, while the second is read from this class at run
 * time, which first triggers its initialization. No method reads or changes these fields, and
 * being final they cannot change once initialization completes.
 */
package com.ralsadex.bmspeech;

/**
 * Holds the integer IDs that code passes to lookups such as findViewById to find views declared in
 * the layout files. Each field outside the static block is a public static final int set to a
 * literal, so the Java compiler copies the value into every class that reads it. Changing such a
 * value here does nothing for classes
 * already compiled against the old one until they are rebuilt. A value that no longer matches the
 * resource table packaged with the app makes view lookups return null or the wrong view. Each name
 * must map to exactly one value, because two fields sharing an ID would make their views
 * indistinguishable to lookups.
 */
public final class R$id {
    /**
     * Values in this run climb from 2131427449 here to 2131433956 at wheel further down, and
     * neighbours can differ by one, as 2131427449 and 2131427450 do. A new entry therefore needs a
     * value that no field in the class already uses, including the fields assigned in the static
     * block.
     */
    public static final int action_voice_call_to_voice_on_line = 2131427449;
    public static final int action_voice_request_to_voice_on_line = 2131427450;
    /**
     * The three apng_ IDs take the consecutive values 2131427503, 2131427504 and 2131427505. Being
     * adjacent links nothing: a lookup compares IDs for equality, so each finds only the view that
     * carries that exact value.
     */
    public static final int apng_bg = 2131427503;
    public static final int apng_top = 2131427504;
    public static final int apng_top_commands = 2131427505;
    public static final int bar_wind_speed = 2131427542;
    public static final int bar_wind_speed_btn = 2131427543;
    public static final int blur_view = 2131427580;
    public static final int bot_parent = 2131427584;
    public static final int bot_txt = 2131427585;
    public static final int bottom_line = 2131427599;
    public static final int bt_register_reminder = 2131427638;
    /**
     * These btn_ fields are constant variables, so a click handler can use them as case labels in
     * a switch on the view ID. For example, btn_cancel (2131427669) and btn_close (2131427675)
     * land in separate branches. The fields assigned in the static block cannot be used as case
     * labels.
     */
    public static final int btn_cancel = 2131427669;
    public static final int btn_close = 2131427675;
    public static final int btn_confirm = 2131427680;
    public static final int btn_create = 2131427686;
    public static final int btn_delete_in = 2131427687;
    public static final int btn_error_reload = 2131427691;
    public static final int btn_manager = 2131427713;
    public static final int btn_register = 2131427729;
    public static final int btn_register_clc = 2131427730;
    public static final int btn_register_parent = 2131427731;
    public static final int btn_reset = 2131427732;
    public static final int btn_start = 2131427744;
    public static final int btn_start_record = 2131427746;
    public static final int btn_stop = 2131427748;
    public static final int btn_success_complete_parent = 2131427752;
    /**
     * The checkbox names share a prefix but not a value. checkbox is 2131427879 and
     * checkbox_agreement is 2131427881, so a lookup with the shorter name does not find the
     * agreement box.
     */
    public static final int checkbox = 2131427879;
    public static final int checkbox_agreement = 2131427881;
    public static final int checkbox_parent = 2131427882;
    public static final int checkbox_select_elder = 2131427883;
    public static final int checkbox_select_yong = 2131427884;
    public static final int cl_nick_name = 2131428035;
    public static final int cl_notify_tip = 2131428041;
    public static final int click_vice = 2131428121;
    public static final int click_view = 2131428122;
    public static final int content = 2131428197;
    public static final int content_view = 2131428217;
    public static final int delete_btn = 2131428327;
    public static final int dialect_list = 2131428394;
    /**
     * The six entrancy_ fields hold 2131428511 through 2131428516. Java cannot reach a field by
     * the digit in its name, so code that picks one by index has to list them itself. Nothing in
     * this class promises that adding to one value gives another field's value.
     */
    public static final int entrancy_1 = 2131428511;
    public static final int entrancy_2 = 2131428512;
    public static final int entrancy_3 = 2131428513;
    public static final int entrancy_4 = 2131428514;
    public static final int entrancy_5 = 2131428515;
    public static final int entrancy_6 = 2131428516;
    public static final int error_layout = 2131428520;
    public static final int et_edit_name = 2131428534;
    /**
     * gender_female (2131428797), gender_male (2131428798) and gender_parent (2131428799) are
     * three separate IDs. Code that reads the female and male views through the parent still needs
     * each one's own ID.
     */
    public static final int gender_female = 2131428797;
    public static final int gender_male = 2131428798;
    public static final int gender_parent = 2131428799;
    public static final int group_list = 2131428832;
    public static final int head_img = 2131428878;
    public static final int icon_lottie = 2131428922;
    public static final int img_error = 2131428992;
    public static final int include_horizontal_option = 2131429067;
    public static final int info_parent = 2131429110;
    public static final int info_view = 2131429111;
    /**
     * ivArrow (2131429362) and iv_arrow (2131429434) differ only in spelling but are 72 apart.
     * Using one where a layout declared the other returns a different view, or null.
     */
    public static final int ivArrow = 2131429362;
    public static final int iv_ad_user = 2131429419;
    public static final int iv_answer = 2131429429;
    public static final int iv_arrow = 2131429434;
    public static final int iv_audition = 2131429437;
    public static final int iv_back = 2131429442;
    public static final int iv_bg = 2131429448;
    public static final int iv_call_device = 2131429463;
    public static final int iv_call_icon = 2131429464;
    public static final int iv_call_out = 2131429465;
    public static final int iv_cancel = 2131429467;
    public static final int iv_click = 2131429485;
    public static final int iv_close = 2131429490;
    public static final int iv_delete = 2131429516;
    public static final int iv_device_icon = 2131429529;
    public static final int iv_device_poster = 2131429531;
    public static final int iv_empty = 2131429543;
    public static final int iv_fail = 2131429557;
    public static final int iv_float = 2131429564;
    public static final int iv_hand_up = 2131429581;
    public static final int iv_hands_free = 2131429582;
    public static final int iv_icon = 2131429596;
    public static final int iv_mute = 2131429645;
    public static final int iv_next = 2131429649;
    public static final int iv_play_ic = 2131429677;
    public static final int iv_poster = 2131429682;
    public static final int iv_refuse = 2131429709;
    public static final int iv_select = 2131429742;
    public static final int iv_start_record = 2131429778;
    public static final int iv_state = 2131429779;
    public static final int iv_state_image = 2131429782;
    public static final int iv_stop_record = 2131429789;
    public static final int iv_success = 2131429792;
    public static final int iv_top_img = 2131429812;
    public static final int iv_top_img_commands = 2131429813;
    public static final int iv_upload_state = 2131429820;
    public static final int iv_user_icon = 2131429821;
    /**
     * The ten kv_ fields run without gaps from 2131429851 to 2131429860. Any new kv_ name needs a
     * value outside that range.
     */
    public static final int kv_age = 2131429851;
    public static final int kv_birthday = 2131429852;
    public static final int kv_child_talk = 2131429853;
    public static final int kv_gender = 2131429854;
    public static final int kv_mode = 2131429855;
    public static final int kv_mode_scp = 2131429856;
    public static final int kv_mode_scp_parent = 2131429857;
    public static final int kv_nickname = 2131429858;
    public static final int kv_record_time = 2131429859;
    public static final int kv_voice_type = 2131429860;
    /**
     * The layout_ fields cover 2131429900 to 2131429954 with gaps, for example 2131429904 to
     * 2131429907. A value inside a gap is still unsafe to reuse if any other field in the class
     * already holds it.
     */
    public static final int layout_audition = 2131429900;
    public static final int layout_command_empty = 2131429903;
    public static final int layout_command_list = 2131429904;
    public static final int layout_content = 2131429907;
    public static final int layout_create_fail = 2131429908;
    public static final int layout_creating = 2131429909;
    public static final int layout_detection = 2131429911;
    public static final int layout_detection_fail = 2131429912;
    public static final int layout_detection_success = 2131429913;
    public static final int layout_device_empty = 2131429916;
    public static final int layout_empty = 2131429920;
    public static final int layout_fail_info = 2131429922;
    public static final int layout_feature_empty = 2131429924;
    public static final int layout_feature_my = 2131429925;
    public static final int layout_feature_other = 2131429926;
    public static final int layout_info_mode = 2131429931;
    public static final int layout_info_setting = 2131429932;
    public static final int layout_manager_list = 2131429934;
    public static final int layout_manager_pre = 2131429935;
    public static final int layout_state = 2131429951;
    public static final int layout_success_info = 2131429953;
    public static final int layout_switch = 2131429954;
    public static final int left_img = 2131429972;
    public static final int line = 2131429999;
    public static final int list_bg = 2131430021;
    public static final int ll_list = 2131430143;
    public static final int lottie_play = 2131430267;
    public static final int lottie_view = 2131430270;
    public static final int main_button = 2131430295;
    public static final int main_button_disable_grey = 2131430296;
    public static final int main_button_fail = 2131430297;
    public static final int mask_view = 2131430309;
    public static final int message_tv = 2131430333;
    public static final int mode_set = 2131430342;
    public static final int no_show_image = 2131430492;
    public static final int no_show_tip = 2131430493;
    public static final int option = 2131430545;
    /**
     * pager (2131430562) is a literal constant here, while view_pager and view_pager2 are assigned
     * in the static block. The same kind of name can therefore be inlined into callers in one case
     * and read at run time in another.
     */
    public static final int pager = 2131430562;
    public static final int pg = 2131430589;
    public static final int play_icon = 2131430611;
    public static final int pr = 2131430663;
    public static final int progress_bar = 2131430674;
    public static final int refresh = 2131430881;
    public static final int right_img = 2131430926;
    public static final int root_content = 2131431021;
    /**
     * The rv_ fields in this run stop at 2131431106. The rest of the rv_ names, starting at
     * rv_name_list with 2131431111, are blank finals assigned in the static block.
     */
    public static final int rv_all_list = 2131431049;
    public static final int rv_commands = 2131431062;
    public static final int rv_commands_sub = 2131431063;
    public static final int rv_device = 2131431071;
    public static final int rv_device_list = 2131431072;
    public static final int rv_home_list = 2131431089;
    public static final int rv_mem_list = 2131431106;
    public static final int space = 2131431792;
    /**
     * voice_call (2131433896), voice_on_line (2131433902) and voice_request (2131433904) sit
     * between values used further down, for example voiceRecordView at 2131433895 and
     * voice_green_lottle at 2131433897. Checking that a value is unused therefore means scanning
     * both runs.
     */
    public static final int voice_call = 2131433896;
    public static final int voice_on_line = 2131433902;
    public static final int voice_request = 2131433904;
    /**
     * wheel through wheel_month hold 2131433956 to 2131433959. That range falls between
     * wg_recycler (2131433955) and wheel_view (2131433960), which are declared further down.
     * Declaration order has no effect on any value or on how a lookup matches.
     */
    public static final int wheel = 2131433956;
    public static final int wheel_calendar = 2131433957;
    public static final int wheel_day = 2131433958;
    public static final int wheel_month = 2131433959;
    /**
     * A second ascending run starts here at 2131433892 and rises to 2131434043 at zoom, the
     * highest value in the class.
     */
    public static final int virtual_scene_viewpager2 = 2131433892;
    public static final int visible = 2131433893;
    public static final int visible_removing_fragment_view_tag = 2131433894;
    /**
     * voiceRecordView (2131433895) and voice_record_view (2131433903) are distinct IDs. Field
     * names are case-sensitive, and a lookup must use the one whose value matches the view it
     * wants.
     */
    public static final int voiceRecordView = 2131433895;
    public static final int voice_green_lottle = 2131433897;
    public static final int voice_hide_bg = 2131433898;
    public static final int voice_icon = 2131433899;
    public static final int voice_lottle = 2131433900;
    public static final int voice_nav = 2131433901;
    public static final int voice_record_view = 2131433903;
    public static final int voice_view_name = 2131433905;
    public static final int voice_view_seekBar = 2131433906;
    public static final int voice_view_value = 2131433907;
    public static final int vs_count_down = 2131433911;
    public static final int vs_current_location = 2131433912;
    public static final int vs_fail_layout = 2131433914;
    public static final int vs_feedback = 2131433915;
    public static final int vs_tip = 2131433916;
    public static final int vtv_sum_close = 2131433917;
    public static final int vtv_sum_offline = 2131433918;
    public static final int vtv_sum_open = 2131433919;
    /**
     * waitIV and waitTV use camel case, unlike most names here. Code must spell them exactly as
     * declared to compile.
     */
    public static final int waitIV = 2131433920;
    public static final int waitTV = 2131433921;
    public static final int warm_prompt_relativelayout = 2131433922;
    public static final int warm_prompt_switch = 2131433923;
    public static final int warranty = 2131433924;
    public static final int warranty_arrow = 2131433925;
    public static final int warranty_root = 2131433926;
    public static final int warranty_split = 2131433927;
    public static final int warranty_view = 2131433928;
    public static final int water_charge = 2131433929;
    public static final int water_energe_view = 2131433930;
    public static final int water_ripple = 2131433931;
    public static final int wb_title_bar = 2131433932;
    public static final int weather = 2131433933;
    public static final int weather_change = 2131433934;
    public static final int weather_placeholder = 2131433935;
    /**
     * webView, web_view and webview hold three consecutive but different values: 2131433936,
     * 2131433937 and 2131433938. Each finds only the view registered under its own value.
     */
    public static final int webView = 2131433936;
    public static final int web_view = 2131433937;
    public static final int webview = 2131433938;
    public static final int webview_container = 2131433939;
    public static final int webview_loading = 2131433940;
    public static final int wechat_ll = 2131433941;
    public static final int week_electricity_charge = 2131433942;
    public static final int week_electricity_charge_unit = 2131433943;
    public static final int week_electricity_symbol = 2131433944;
    public static final int week_electricity_unknown = 2131433945;
    public static final int week_item = 2131433946;
    public static final int week_item_bg = 2131433947;
    public static final int week_item_day = 2131433948;
    /**
     * The week_water_ fields (2131433949 to 2131433952) follow the week_electricity_ fields
     * (2131433942 to 2131433945) in the same contiguous range. The week_item fields sit between
     * the two groups.
     */
    public static final int week_water_charge = 2131433949;
    public static final int week_water_charge_unit = 2131433950;
    public static final int week_water_symbol = 2131433951;
    public static final int week_water_unknown = 2131433952;
    public static final int welcome_layout = 2131433953;
    public static final int west = 2131433954;
    public static final int wg_recycler = 2131433955;
    /**
     * wheel_view, wheel_view_left and wheel_view_right are 2131433960, 2131433961 and 2131433962.
     * They continue straight on from wheel_month's 2131433959, which is declared much earlier.
     */
    public static final int wheel_view = 2131433960;
    public static final int wheel_view_left = 2131433961;
    public static final int wheel_view_right = 2131433962;
    public static final int when_playing = 2131433963;
    public static final int wide = 2131433964;
    public static final int wifi_5g_tip = 2131433965;
    public static final int wifi_connect = 2131433966;
    public static final int wifi_doubt = 2131433967;
    public static final int wifi_item_view = 2131433968;
    public static final int wifi_list = 2131433969;
    public static final int wifi_name = 2131433970;
    public static final int wifi_preview_bg = 2131433971;
    public static final int wifi_preview_hint = 2131433972;
    public static final int wifi_pwd_bg = 2131433973;
    public static final int wifi_recycler = 2131433974;
    public static final int wifi_signal = 2131433975;
    public static final int wifi_view = 2131433976;
    /**
     * Between wifi_view (2131433976) and withText (2131433978), the value 2131433977 is held by no
     * field in this class.
     */
    public static final int withText = 2131433978;
    public static final int withinBounds = 2131433979;
    public static final int wm = 2131433980;
    /**
     * work_time_view jumps from 2131433980 to 2131433999, and wrap follows at 2131434001.
     */
    public static final int work_time_view = 2131433999;
    public static final int wrap = 2131434001;
    public static final int wrap_content = 2131434002;
    public static final int wrap_content_constrained = 2131434003;
    public static final int wrap_reverse = 2131434004;
    public static final int wrapper_controls = 2131434005;
    public static final int wrapper_reset_rotate = 2131434006;
    public static final int wrapper_rotate_by_angle = 2131434007;
    public static final int wrapper_states = 2131434008;
    public static final int wv_control = 2131434009;
    public static final int x_left = 2131434010;
    public static final int x_right = 2131434011;
    /**
     * The yd_ fields take 21 consecutive values from 2131434012 to 2131434032, one per declaration
     * through yd_wv_protocol.
     */
    public static final int yd_btn_oauth = 2131434012;
    public static final int yd_cb_privacy = 2131434013;
    public static final int yd_et_number = 2131434014;
    public static final int yd_iv_logo = 2131434015;
    public static final int yd_iv_navigation = 2131434016;
    public static final int yd_ll_protocol = 2131434017;
    public static final int yd_ll_root_detail = 2131434018;
    public static final int yd_quick_login_privacy_checkbox1 = 2131434019;
    public static final int yd_quick_login_privacy_rl1 = 2131434020;
    public static final int yd_quick_login_privacy_text1 = 2131434021;
    public static final int yd_quick_login_privacy_text2 = 2131434022;
    public static final int yd_rl_body = 2131434023;
    public static final int yd_rl_loading = 2131434024;
    public static final int yd_rl_navigation = 2131434025;
    public static final int yd_rl_privacy = 2131434026;
    public static final int yd_rl_root = 2131434027;
    public static final int yd_tv_brand = 2131434028;
    public static final int yd_tv_navigation = 2131434029;
    public static final int yd_tv_privacy = 2131434030;
    public static final int yd_view_loading = 2131434031;
    public static final int yd_wv_protocol = 2131434032;
    /**
     * year (2131434033) and yearTitle (2131434034) are adjacent values, but the spelling differs
     * only in the suffix and case. Each refers to its own view.
     */
    public static final int year = 2131434033;
    public static final int yearTitle = 2131434034;
    public static final int zero_corner_chip = 2131434042;
    public static final int zoom = 2131434043;
    /**
     * These names are blank finals with no initializer, so Java's definite-assignment rules
     * require the static block to assign every one of them exactly once; a missing or repeated
     * assignment fails to compile. They are not constant variables. Callers read them from this
     * class at run time, and the first such read initializes R$id. A changed value here therefore
     * reaches callers without recompiling them, but these names cannot be switch case labels.
     */
    public static final int rv_name_list, rv_record_list, rv_select_item, rv_study_list, rv_timbre,
        rv_tips, rv_voice, rv_voice_feature, scroll_content, scroll_view, secondary_button,
        select_elder, select_icon, select_yong, tv_agreement, tv_app, tv_attention, tv_audition,
        tv_bindType,
        tv_bottom_line, tv_bottom_tip, tv_call_devices, tv_call_time, tv_call_user, tv_cancel,
        tv_category_name, tv_clear, tv_command, tv_commands, tv_commands_list, tv_content, tv_count,
        tv_count_down, tv_creating, tv_date, tv_detection, tv_device_info, tv_device_ip,
        tv_device_name, tv_device_offline, tv_device_room, tv_device_type, tv_error_tip, tv_fail,
        tv_fail_tips, tv_family_name, tv_family_name_parent, tv_hands_free, tv_hang_up, tv_history,
        tv_home_name, tv_input_tip, tv_limit, tv_location, tv_max_tips, tv_mem_count,
        tv_mode_content, tv_mode_title, tv_mute, tv_name, tv_next, tv_nickname, tv_nickname_parent,
        tv_offline, tv_progress, tv_record_btn, tv_record_text, tv_record_tips, tv_right,
        tv_room_name, tv_same_name, tv_same_name_tip, tv_smart_vcn_desc, tv_smart_vcn_title,
        tv_split, tv_state, tv_state_content, tv_step, tv_step_title, tv_study_tip, tv_study_tips,
        tv_tel, tv_time, tv_time_count, tv_time_info, tv_tip, tv_tip_content, tv_tip_parent,
        tv_tips, tv_title, tv_type, tv_type_name, tv_type_name_parent, tv_user_info, tv_user_name,
        tv_voice_name, tv_wait, tv_wind_speed, tv_wind_speed_bar_container, tv_wind_speed_title,
        tv_wind_speed_value, video_poster, video_view, view_divide, view_layer, view_line,
        view_pager, view_pager2;

    static {
        // None of these assignments reads another field, so their order inside the block does not
        // change any result. rv_name_list at 2131431111 is the lowest value assigned here.
        rv_name_list = 2131431111;
        rv_record_list = 2131431124;
        rv_select_item = 2131431130;
        rv_study_list = 2131431137;
        rv_timbre = 2131431146;
        rv_tips = 2131431148;
        rv_voice = 2131431153;
        rv_voice_feature = 2131431154;
        scroll_content = 2131431233;
        scroll_view = 2131431236;
        secondary_button = 2131431264;
        select_elder = 2131431272;
        select_icon = 2131431273;
        select_yong = 2131431275;
        single_layout = 2131431373;
        smart_vcn_card = 2131431389;
        speech_ic_study_step_4 = 2131431802;
        speech_nav_host_container = 2131431803;
        speech_tabLayout = 2131431804;
        speech_viewPager2 = 2131431805;
        split = 2131431812;
        switch_smart_vcn = 2131431892;
        tab_layout = 2131431915;
        text_line = 2131432012;
        timbre_label = 2131432064;
        timbre_list = 2131432065;
        title = 2131432078;
        title_bar = 2131432084;
        title_bg = 2131432085;
        title_layout = 2131432089;
        // The tv_ assignments climb from 2131432338 at tv_agreement to 2131433481 at
        // tv_wind_speed_value. They stay below video_poster's 2131433732.
        tv_agreement = 2131432338;
        tv_app = 2131432358;
        tv_attention = 2131432371;
        tv_audition = 2131432375;
        tv_bindType = 2131432385;
        tv_bottom_line = 2131432393;
        tv_bottom_tip = 2131432394;
        tv_call_devices = 2131432408;
        tv_call_time = 2131432409;
        tv_call_user = 2131432411;
        tv_cancel = 2131432414;
        tv_category_name = 2131432428;
        tv_clear = 2131432458;
        tv_command = 2131432473;
        tv_commands = 2131432474;
        tv_commands_list = 2131432475;
        tv_content = 2131432512;
        tv_count = 2131432531;
        tv_count_down = 2131432532;
        tv_creating = 2131432543;
        tv_date = 2131432570;
        tv_detection = 2131432599;
        tv_device_info = 2131432620;
        tv_device_ip = 2131432621;
        tv_device_name = 2131432626;
        tv_device_offline = 2131432628;
        tv_device_room = 2131432631;
        tv_device_type = 2131432635;
        tv_error_tip = 2131432673;
        tv_fail = 2131432698;
        tv_fail_tips = 2131432699;
        tv_family_name = 2131432701;
        tv_family_name_parent = 2131432702;
        // tv_hands_free (2131432773) and iv_hands_free (2131429582) share a suffix but not a
        // value. A text view and an image view from the same screen need their own IDs.
        tv_hands_free = 2131432773;
        tv_hang_up = 2131432774;
        tv_history = 2131432785;
        tv_home_name = 2131432790;
        tv_input_tip = 2131432812;
        tv_limit = 2131432856;
        tv_location = 2131432868;
        tv_max_tips = 2131432905;
        tv_mem_count = 2131432906;
        tv_mode_content = 2131432920;
        tv_mode_title = 2131432921;
        tv_mute = 2131432936;
        // tv_name (2131432938) and tv_nickname (2131432949) are separate IDs, and
        // tv_nickname_parent (2131432950) is separate again. Each lookup needs the exact name its
        // layout declares.
        tv_name = 2131432938;
        tv_next = 2131432945;
        tv_nickname = 2131432949;
        tv_nickname_parent = 2131432950;
        tv_offline = 2131432983;
        tv_progress = 2131433075;
        tv_record_btn = 2131433102;
        tv_record_text = 2131433103;
        tv_record_tips = 2131433104;
        tv_right = 2131433138;
        tv_room_name = 2131433145;
        tv_same_name = 2131433165;
        tv_same_name_tip = 2131433166;
        tv_smart_vcn_desc = 2131433223;
        tv_smart_vcn_title = 2131433224;
        tv_split = 2131433246;
        tv_state = 2131433255;
        tv_state_content = 2131433258;
        tv_step = 2131433265;
        tv_step_title = 2131433266;
        tv_study_tip = 2131433270;
        tv_study_tips = 2131433271;
        tv_tel = 2131433309;
        tv_time = 2131433326;
        tv_time_count = 2131433330;
        tv_time_info = 2131433331;
        // tv_tip (2131433341), tv_tip_content (2131433344), tv_tip_parent (2131433352) and tv_tips
        // (2131433356) differ by a suffix or a single letter. Swapping one for another finds a
        // different view, or null.
        tv_tip = 2131433341;
        tv_tip_content = 2131433344;
        tv_tip_parent = 2131433352;
        tv_tips = 2131433356;
        tv_title = 2131433358;
        tv_type = 2131433390;
        tv_type_name = 2131433391;
        tv_type_name_parent = 2131433392;
        tv_user_info = 2131433425;
        tv_user_name = 2131433426;
        tv_voice_name = 2131433449;
        tv_wait = 2131433453;
        tv_wind_speed = 2131433478;
        tv_wind_speed_bar_container = 2131433479;
        tv_wind_speed_title = 2131433480;
        tv_wind_speed_value = 2131433481;
        // video_poster (2131433732) and video_view (2131433736) are assigned here. Unlike the
        // literal fields, their values exist only after R$id has been initialized.
        video_poster = 2131433732;
        video_view = 2131433736;
        view_divide = 2131433808;
        view_layer = 2131433823;
        view_line = 2131433824;
        // view_pager (2131433840) and view_pager2 (2131433841) are the last blank finals assigned.
        // When the block ends, every name declared without an initializer must hold a value, or
        // the class does not compile.
        view_pager = 2131433840;
        view_pager2 = 2131433841;
    }

    /**
     * The private, empty constructor, together with the final class, means no instance of R$id can
     * be made. All access goes through the static fields.
     */
    private R$id() {
    }
}
