/*
 * Holds Android view-id constants for the com.ralsadex.superapp package as compile-time int
 * fields, each naming one id. The class has no state or behaviour beyond these values: the private
 * constructor stops instances, and every field is static final. The values run from 2131433591 at
 * user_id to 2131434043 at zoom, and each field is exactly one more than the field before it, so
 * all 453 are distinct. Fields are declared in character-code order, so an uppercase letter sorts
 * before an underscore and an underscore sorts before a lowercase letter, as in webView, web_view
 * and webview.
 */
package com.ralsadex.superapp;

// Generated Android resource-id constants for R.id.
public final class R$id {

    /**
     * The constructor is private and empty, so the class cannot be instantiated and serves only as
     * a namespace for the fields below.
     */
    private R$id() {
    }

    /**
     * This is the first and smallest value. In hex, 2131433591 is 0x7F0B1877, which under the
     * Android resource-id layout 0xPPTTEEEE splits into package byte 0x7F, type byte 0x0B and
     * entry 0x1877 (6263). Every later field keeps the same 0x7F0B high half, and only the entry
     * grows.
     */
    public static final int user_id = 2131433591;

    /**
     * Each constant is the previous one plus one. Here 2131433591 + 1 = 2131433592, which is entry
     * 0x1878.
     */
    public static final int user_info_view = 2131433592;

    public static final int user_message = 2131433593;

    public static final int user_name = 2131433594;

    /**
     * vBottomNum sorts before the v_ names because 'B' (66) has a lower character code than '_'
     * (95). The numbers follow the same order, so this value is below v_anim's.
     */
    public static final int vBottomNum = 2131433595;

    public static final int vLine = 2131433596;

    public static final int vLine1 = 2131433597;

    public static final int vLine2 = 2131433598;

    public static final int vLine3 = 2131433599;

    public static final int vLine4 = 2131433600;

    public static final int vLine5 = 2131433601;

    public static final int vNotificationLine = 2131433602;

    public static final int vShortCutsLine = 2131433603;

    public static final int vTopNum = 2131433604;

    /**
     * At 2131433605 this value is 14 above user_id, matching its place as the fifteenth field
     * counted from user_id.
     */
    public static final int v_anim = 2131433605;

    public static final int v_backdialog = 2131433606;

    public static final int v_background = 2131433607;

    public static final int v_backgroup_bottom = 2131433608;

    public static final int v_backgroup_top = 2131433609;

    public static final int v_bar_line = 2131433610;

    public static final int v_bg = 2131433611;

    public static final int v_blur = 2131433612;

    public static final int v_bottom = 2131433613;

    public static final int v_bottom_bar_top_shadow = 2131433614;

    public static final int v_bottom_line = 2131433615;

    public static final int v_calendar = 2131433616;

    public static final int v_center = 2131433617;

    public static final int v_co2_flag = 2131433618;

    public static final int v_constraint_expand_bottom = 2131433619;

    public static final int v_content = 2131433620;

    public static final int v_content1 = 2131433621;

    public static final int v_content_bottom = 2131433622;

    public static final int v_content_center = 2131433623;

    public static final int v_content_end = 2131433624;

    public static final int v_content_top = 2131433625;

    public static final int v_cover = 2131433626;

    public static final int v_coverTop = 2131433627;

    public static final int v_dash_line = 2131433628;

    public static final int v_dash_line_analysis = 2131433629;

    public static final int v_dash_line_answer = 2131433630;

    public static final int v_delete = 2131433631;

    public static final int v_divider = 2131433632;

    public static final int v_divider1 = 2131433633;

    public static final int v_divider2 = 2131433634;

    public static final int v_divider3 = 2131433635;

    /**
     * The numeric suffixes sort as characters, not as numbers. v_divider, v_divider1 and so on up
     * to v_divider4 take 2131433632 to 2131433636 in that order.
     */
    public static final int v_divider4 = 2131433636;

    public static final int v_dot0 = 2131433637;

    public static final int v_dot1 = 2131433638;

    public static final int v_end = 2131433639;

    public static final int v_expand_all_line = 2131433640;

    public static final int v_fake_bar = 2131433641;

    public static final int v_group = 2131433642;

    public static final int v_group_func_line = 2131433643;

    public static final int v_head_img1 = 2131433644;

    public static final int v_humidity_flag = 2131433645;

    public static final int v_img_bg = 2131433646;

    public static final int v_lifeStyle_1 = 2131433647;

    public static final int v_lifeStyle_2 = 2131433648;

    public static final int v_lifeStyle_3 = 2131433649;

    public static final int v_line = 2131433650;

    public static final int v_line1 = 2131433651;

    public static final int v_line_2 = 2131433652;

    public static final int v_line_category = 2131433653;

    public static final int v_mask_popup = 2131433654;

    public static final int v_masking = 2131433655;

    public static final int v_nick_name2 = 2131433656;

    public static final int v_phone_margin = 2131433657;

    public static final int v_pm10_flag = 2131433658;

    public static final int v_pm2_5_flag = 2131433659;

    public static final int v_point_arrow = 2131433660;

    public static final int v_product_1 = 2131433661;

    public static final int v_product_2 = 2131433662;

    public static final int v_product_3 = 2131433663;

    public static final int v_product_4 = 2131433664;

    public static final int v_red = 2131433665;

    public static final int v_room_space_top = 2131433666;

    public static final int v_scene = 2131433667;

    public static final int v_sign_notice = 2131433668;

    public static final int v_space = 2131433669;

    public static final int v_split = 2131433670;

    public static final int v_split_line = 2131433671;

    public static final int v_start = 2131433672;

    public static final int v_status_bar = 2131433673;

    public static final int v_status_guideline = 2131433674;

    public static final int v_sum_ac_line = 2131433675;

    public static final int v_sum_offline_line = 2131433676;

    public static final int v_sum_switch_line = 2131433677;

    public static final int v_switch_all_line = 2131433678;

    public static final int v_switch_bg = 2131433679;

    public static final int v_switch_center_line = 2131433680;

    public static final int v_temperature_flag = 2131433681;

    public static final int v_temperature_line = 2131433682;

    public static final int v_title_line = 2131433683;

    public static final int v_top_bottom = 2131433684;

    public static final int v_top_line_def = 2131433685;

    public static final int v_top_line_scroll = 2131433686;

    public static final int v_touch_left = 2131433687;

    public static final int v_touch_right = 2131433688;

    public static final int v_tvoc_flag = 2131433689;

    public static final int v_view1 = 2131433690;

    public static final int v_view2 = 2131433691;

    public static final int v_view3 = 2131433692;

    public static final int v_view3_3 = 2131433693;

    public static final int v_view3_3_3 = 2131433694;

    public static final int v_view4 = 2131433695;

    public static final int v_view4_4 = 2131433696;

    public static final int v_view4_4_4 = 2131433697;

    public static final int v_view5 = 2131433698;

    public static final int v_view5_5 = 2131433699;

    public static final int v_view5_5_5 = 2131433700;

    public static final int v_work_mode_line = 2131433701;

    /**
     * vb_ comes after every v_ name because '_' (95) is below 'b' (98). The v_ run ends at
     * v_work_mode_line, 2131433701, and this field takes the next value, 2131433702.
     */
    public static final int vb_no_content = 2131433702;

    public static final int vb_no_net = 2131433703;

    public static final int veil_layout = 2131433704;

    public static final int verify_phone_bg = 2131433705;

    public static final int verify_phone_txt_code = 2131433706;

    public static final int version_layout = 2131433707;

    public static final int version_name = 2131433708;

    public static final int version_textview = 2131433709;

    public static final int version_value = 2131433710;

    public static final int vertical = 2131433711;

    public static final int vertical_only = 2131433712;

    public static final int video = 2131433713;

    public static final int videoFrameLayout1 = 2131433714;

    public static final int videoFrameLayout2 = 2131433715;

    public static final int videoFrameLayout3 = 2131433716;

    public static final int videoViewMic = 2131433717;

    public static final int videoViewPos = 2131433718;

    public static final int video_answer_fragment = 2131433719;

    public static final int video_call_fragment = 2131433720;

    public static final int video_call_layout = 2131433721;

    public static final int video_decoder_gl_surface_view = 2131433722;

    public static final int video_duration = 2131433723;

    public static final int video_finish_layout = 2131433724;

    public static final int video_layout = 2131433725;

    public static final int video_line = 2131433726;

    public static final int video_monitor_layout = 2131433727;

    /**
     * video_play_button is 2131433728, which is entry 0x1900, straight after video_monitor_layout
     * at 0x18FF. The carry stays inside the 16-bit entry, so the type byte remains 0x0B.
     */
    public static final int video_play_button = 2131433728;

    public static final int video_play_preview = 2131433729;

    public static final int video_player = 2131433730;

    public static final int video_player_view = 2131433731;

    public static final int video_poster = 2131433732;

    public static final int video_preview = 2131433733;

    public static final int video_render = 2131433734;

    public static final int video_status_text_view = 2131433735;

    public static final int video_view = 2131433736;

    public static final int view = 2131433737;

    public static final int view1 = 2131433738;

    /**
     * view10 sorts between view1 and view2 because names are compared one character at a time:
     * after "view1", the shorter name comes first, and '0' (48) is below '2' (50) at the next
     * character.
     */
    public static final int view10 = 2131433739;

    public static final int view2 = 2131433740;

    public static final int view3 = 2131433741;

    public static final int view3_11 = 2131433742;

    public static final int view3_12 = 2131433743;

    public static final int view3_21 = 2131433744;

    public static final int view3_22 = 2131433745;

    /**
     * A name that is a prefix of another sorts first. view3_3 (2131433746) therefore comes before
     * view3_31 (2131433747).
     */
    public static final int view3_3 = 2131433746;

    public static final int view3_31 = 2131433747;

    public static final int view3_32 = 2131433748;

    /**
     * view3_3_3 follows view3_32 because, after the shared "view3_3", '2' (50) is below '_' (95).
     */
    public static final int view3_3_3 = 2131433749;

    public static final int view3_41 = 2131433750;

    public static final int view3_42 = 2131433751;

    public static final int view3_51 = 2131433752;

    public static final int view3_52 = 2131433753;

    public static final int view4 = 2131433754;

    public static final int view4_1 = 2131433755;

    public static final int view4_2 = 2131433756;

    public static final int view4_3_11 = 2131433757;

    public static final int view4_3_12 = 2131433758;

    public static final int view4_3_21 = 2131433759;

    public static final int view4_3_22 = 2131433760;

    public static final int view4_3_31 = 2131433761;

    public static final int view4_3_32 = 2131433762;

    public static final int view4_3_41 = 2131433763;

    public static final int view4_3_42 = 2131433764;

    public static final int view4_4 = 2131433765;

    public static final int view4_4_4 = 2131433766;

    public static final int view5 = 2131433767;

    public static final int view5_11 = 2131433768;

    public static final int view5_12 = 2131433769;

    public static final int view5_21 = 2131433770;

    public static final int view5_22 = 2131433771;

    public static final int view5_31 = 2131433772;

    public static final int view5_32 = 2131433773;

    public static final int view5_41 = 2131433774;

    public static final int view5_42 = 2131433775;

    public static final int view5_5 = 2131433776;

    public static final int view5_5_5 = 2131433777;

    public static final int view6 = 2131433778;

    public static final int view6_1 = 2131433779;

    public static final int view6_2 = 2131433780;

    public static final int view7 = 2131433781;

    public static final int view8 = 2131433782;

    public static final int view9 = 2131433783;

    /**
     * viewBeosonic follows view9 because '9' (57) is below 'B' (66), and it precedes view_1
     * because 'B' is below '_'.
     */
    public static final int viewBeosonic = 2131433784;

    public static final int viewBorder = 2131433785;

    public static final int viewPager = 2131433786;

    public static final int viewStubButton = 2131433787;

    public static final int viewStubContent = 2131433788;

    public static final int view_1 = 2131433789;

    public static final int view_2 = 2131433790;

    public static final int view_3 = 2131433791;

    public static final int view_4 = 2131433792;

    public static final int view_5 = 2131433793;

    public static final int view_6 = 2131433794;

    public static final int view_7 = 2131433795;

    public static final int view_8 = 2131433796;

    public static final int view_9 = 2131433797;

    public static final int view_avatar_selected = 2131433798;

    public static final int view_bass = 2131433799;

    public static final int view_bg = 2131433800;

    public static final int view_bottom_translucent = 2131433801;

    public static final int view_circle_point = 2131433802;

    public static final int view_count_tag = 2131433803;

    public static final int view_custom_surface = 2131433804;

    public static final int view_custom_touch = 2131433805;

    public static final int view_dist_multi = 2131433806;

    public static final int view_dist_single = 2131433807;

    public static final int view_divide = 2131433808;

    public static final int view_divide1 = 2131433809;

    public static final int view_divider = 2131433810;

    /**
     * This field sits in the middle of the run, 220 places after user_id. Its value is 2131433591
     * + 220 = 2131433811, which is entry 0x1953.
     */
    public static final int view_dot = 2131433811;

    public static final int view_edit_bg = 2131433812;

    public static final int view_eiv = 2131433813;

    public static final int view_epv = 2131433814;

    public static final int view_fix_line_1 = 2131433815;

    public static final int view_fix_line_2 = 2131433816;

    public static final int view_front = 2131433817;

    public static final int view_generated_energy = 2131433818;

    public static final int view_index_tag = 2131433819;

    public static final int view_indicator = 2131433820;

    public static final int view_indicator_bottom = 2131433821;

    public static final int view_indicator_top = 2131433822;

    public static final int view_layer = 2131433823;

    public static final int view_line = 2131433824;

    public static final int view_line1 = 2131433825;

    public static final int view_line2 = 2131433826;

    public static final int view_line_daily = 2131433827;

    public static final int view_line_new = 2131433828;

    public static final int view_logistic_line = 2131433829;

    public static final int view_margin_bottom = 2131433830;

    public static final int view_margin_top = 2131433831;

    public static final int view_max_height = 2131433832;

    public static final int view_more = 2131433833;

    public static final int view_multi_sort = 2131433834;

    /**
     * Neighbouring fields differ by exactly one, so there is no free number between them. A name
     * added by hand at this point could not take a value without every later field shifting too.
     */
    public static final int view_ntv_multi = 2131433835;

    public static final int view_ntv_single = 2131433836;

    public static final int view_num_bg = 2131433837;

    public static final int view_offset_helper = 2131433838;

    public static final int view_overlay = 2131433839;

    public static final int view_pager = 2131433840;

    public static final int view_pager2 = 2131433841;

    public static final int view_search_et = 2131433842;

    public static final int view_search_margin = 2131433843;

    public static final int view_service_process = 2131433844;

    public static final int view_share = 2131433845;

    public static final int view_space = 2131433846;

    public static final int view_split = 2131433847;

    public static final int view_state = 2131433848;

    public static final int view_station_income = 2131433849;

    public static final int view_stub_add_dev_ble_tips = 2131433850;

    public static final int view_stub_button = 2131433851;

    public static final int view_stub_config_net_fail = 2131433852;

    public static final int view_stub_config_net_normal = 2131433853;

    public static final int view_stub_connect_timeout = 2131433854;

    public static final int view_stub_content = 2131433855;

    public static final int view_stub_fail = 2131433856;

    public static final int view_stub_fail_offline = 2131433857;

    public static final int view_stub_has_bind = 2131433858;

    public static final int view_stub_location_permission = 2131433859;

    public static final int view_stub_ota_user_confirm = 2131433860;

    public static final int view_style_a = 2131433861;

    public static final int view_style_b = 2131433862;

    public static final int view_tag = 2131433863;

    public static final int view_tag_instance_handle = 2131433864;

    public static final int view_tag_native_id = 2131433865;

    public static final int view_title = 2131433866;

    public static final int view_transition = 2131433867;

    public static final int view_treble = 2131433868;

    public static final int view_tree_lifecycle_owner = 2131433869;

    public static final int view_tree_saved_state_registry_owner = 2131433870;

    public static final int view_tree_view_model_store_owner = 2131433871;

    public static final int view_tv_multi = 2131433872;

    public static final int view_tv_single = 2131433873;

    public static final int view_user_info = 2131433874;

    public static final int view_ver = 2131433875;

    public static final int view_white_bg = 2131433876;

    /**
     * viewpager comes after the whole view_ group, which ends at view_white_bg (2131433876),
     * because '_' (95) is below 'p' (112).
     */
    public static final int viewpager = 2131433877;

    public static final int viewstub_ble_mesh_confignet_fail = 2131433878;

    public static final int viewstub_dev_search_empty = 2131433879;

    public static final int viewstub_dev_search_net_error = 2131433880;

    public static final int viewstub_distributed_confignet_fail = 2131433881;

    public static final int viewstub_distributed_confignet_normal = 2131433882;

    public static final int viewstub_fail = 2131433883;

    public static final int viewstub_processing = 2131433884;

    public static final int vip_benefits_fragment = 2131433885;

    public static final int virtual_layout = 2131433886;

    public static final int virtual_loop_title = 2131433887;

    public static final int virtual_operator = 2131433888;

    public static final int virtual_scene_anim_view = 2131433889;

    public static final int virtual_scene_background = 2131433890;

    public static final int virtual_scene_play_view = 2131433891;

    public static final int virtual_scene_viewpager2 = 2131433892;

    public static final int visible = 2131433893;

    public static final int visible_removing_fragment_view_tag = 2131433894;

    public static final int voiceRecordView = 2131433895;

    public static final int voice_call = 2131433896;

    public static final int voice_green_lottle = 2131433897;

    public static final int voice_hide_bg = 2131433898;

    public static final int voice_icon = 2131433899;

    public static final int voice_lottle = 2131433900;

    public static final int voice_nav = 2131433901;

    public static final int voice_on_line = 2131433902;

    public static final int voice_record_view = 2131433903;

    public static final int voice_request = 2131433904;

    public static final int voice_view_name = 2131433905;

    public static final int voice_view_seekBar = 2131433906;

    public static final int voice_view_value = 2131433907;

    public static final int vp_content = 2131433908;

    public static final int vp_discover = 2131433909;

    public static final int vp_home = 2131433910;

    /**
     * vs_count_down is 320 places after user_id, so its value is 2131433911, which is entry
     * 0x19B7.
     */
    public static final int vs_count_down = 2131433911;

    public static final int vs_current_location = 2131433912;

    public static final int vs_empty_view = 2131433913;

    public static final int vs_fail_layout = 2131433914;

    public static final int vs_feedback = 2131433915;

    public static final int vs_tip = 2131433916;

    public static final int vtv_sum_close = 2131433917;

    public static final int vtv_sum_offline = 2131433918;

    public static final int vtv_sum_open = 2131433919;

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
     * webView, web_view and webview differ only in case and underscores, yet they are separate
     * fields with separate values: 2131433936, 2131433937 and 2131433938. Java names are
     * case-sensitive, so using the wrong one still compiles but yields a different id.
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

    public static final int week_water_charge = 2131433949;

    public static final int week_water_charge_unit = 2131433950;

    public static final int week_water_symbol = 2131433951;

    public static final int week_water_unknown = 2131433952;

    public static final int welcome_layout = 2131433953;

    public static final int west = 2131433954;

    public static final int wg_recycler = 2131433955;

    public static final int wheel = 2131433956;

    public static final int wheel_calendar = 2131433957;

    public static final int wheel_day = 2131433958;

    public static final int wheel_month = 2131433959;

    public static final int wheel_view = 2131433960;

    /**
     * wheel_view_left follows wheel_view because the shorter prefix sorts first. It precedes
     * wheel_view_right because 'l' is below 'r'.
     */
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

    public static final int winer_layout = 2131433977;

    public static final int withText = 2131433978;

    public static final int withinBounds = 2131433979;

    public static final int wm = 2131433980;

    public static final int work_order_category_ishave = 2131433981;

    public static final int work_order_category_line = 2131433982;

    public static final int work_order_category_rl = 2131433983;

    /**
     * work_order_category_title, 2131433984, lands on entry 0x1A00, the second carry into the
     * third hex digit of the entry within this run.
     */
    public static final int work_order_category_title = 2131433984;

    public static final int work_order_customer_date_text_click = 2131433985;

    public static final int work_order_customer_edit_hint_text_label = 2131433986;

    public static final int work_order_customer_edit_hint_text_label_2 = 2131433987;

    public static final int work_order_customer_field_ll = 2131433988;

    public static final int work_order_customer_field_more_relativelayout = 2131433989;

    public static final int work_order_customer_field_more_text_lable = 2131433990;

    public static final int work_order_customer_field_text = 2131433991;

    public static final int work_order_customer_field_text_bootom_line = 2131433992;

    public static final int work_order_customer_field_text_content = 2131433993;

    public static final int work_order_customer_field_text_img = 2131433994;

    public static final int work_order_customer_field_text_lable = 2131433995;

    public static final int work_order_customer_field_text_more_content = 2131433996;

    public static final int work_order_customer_field_text_number = 2131433997;

    public static final int work_order_customer_field_text_single = 2131433998;

    public static final int work_time_view = 2131433999;

    /**
     * worm is 2131434000, entry 0x1A10, straight after work_time_view at 0x1A0F. Again the low
     * bits only count up, with no gap.
     */
    public static final int worm = 2131434000;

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

    /**
     * x_right is 420 places after user_id, so its value is 2131433591 + 420 = 2131434011.
     */
    public static final int x_right = 2131434011;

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

    public static final int year = 2131434033;

    public static final int yearTitle = 2131434034;

    public static final int yz_browser = 2131434035;

    public static final int yz_content = 2131434036;

    public static final int yz_image = 2131434037;

    public static final int yz_ll_content = 2131434038;

    public static final int yzappsdk_pick_image_channel_record_support = 2131434039;

    public static final int yzappsdk_pick_image_channel_select_from_local = 2131434040;

    public static final int yzappsdk_pick_image_channel_take_photo = 2131434041;

    public static final int zero_corner_chip = 2131434042;

    /**
     * This is the last and largest value. 2131434043 is 0x7F0B1A3B, entry 6715, and since 6715 −
     * 6263 = 452 the class holds 453 ids in one unbroken run. The top byte 0x7F keeps the sign bit
     * clear, so every value here is positive and below Integer.MAX_VALUE, 2147483647.
     */
    public static final int zoom = 2131434043;
}
