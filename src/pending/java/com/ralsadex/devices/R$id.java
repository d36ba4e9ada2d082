/*
 * Holds a flat table of named int identifiers, each a public static field of the final class
 * declared below, with no methods and no mutable state. Callers read a field by name and pass or
 * compare the int; nothing here computes or checks anything, so correctness rests on each name
 * keeping its one number. Every field given a literal is a compile-time constant, which javac
 * copies into each class that reads it, so a changed value reaches a caller only once that caller
 * is recompiled. The literal values rise from one line to the next, so no two of them are equal.
 */
package com.ralsadex.devices;

/**
 * The class is final, so no subclass can add or hide fields. It declares no constructor, so the
 * compiler supplies a public no-argument one, but every member is static and an instance carries
 * no data.
 */
public final class R$id {
    public static final int huawei_iv;
    public static final int img_error;

    /**
     * This is the smallest literal in the table, 2131428504; the largest,
     * iot_edit_bottom_delete_bg, is 2131429147, a span of 643. Integer.MAX_VALUE is 16054500 above
     * the largest, so every value is a positive int and no comparison or small offset on them
     * overflows. Narrowing one to short or char, however, loses the value.
     */
    public static final int energy_top_view = 2131428504;
    public static final int energy_week_day = 2131428505;
    public static final int energy_week_estimate = 2131428506;
    public static final int energy_week_num = 2131428507;
    /**
     * The values are not consecutive: energy_week_num is 2131428507 and this is 2131428510, a step
     * of 3. Code must not derive one id by adding an offset to a neighbour's; read the named field
     * instead.
     */
    public static final int enter_view = 2131428510;
    public static final int environment = 2131428517;
    public static final int error_content = 2131428519;
    public static final int error_tip = 2131428521;
    /**
     * This field is named by the bare prefix shared by the et_ fields below, yet it is a separate
     * constant, 2131428522. Reading et yields neither et_addr (2131428523) nor any other et_
     * value.
     */
    public static final int et = 2131428522;
    public static final int et_addr = 2131428523;
    public static final int et_address = 2131428524;
    public static final int et_bank_name = 2131428525;
    public static final int et_bank_no = 2131428526;
    public static final int et_comment = 2131428527;
    public static final int et_confirm_passwrod = 2131428528;
    public static final int et_contact = 2131428529;
    public static final int et_content = 2131428530;
    public static final int et_cus_days = 2131428531;
    public static final int et_device_add_model = 2131428532;
    public static final int et_device_add_sn = 2131428533;
    /**
     * The gap of 2 from et_device_add_sn (2131428533) to this value (2131428535) is another case
     * where the step between adjacent names is not 1.
     */
    public static final int et_extra_comment = 2131428535;
    public static final int et_feedback_call = 2131428536;
    public static final int et_feedback_content = 2131428537;
    public static final int et_input = 2131428538;
    public static final int et_intro = 2131428539;
    public static final int et_invoice_header = 2131428540;
    public static final int et_message = 2131428542;
    public static final int et_mobile = 2131428543;
    public static final int et_name = 2131428544;
    public static final int et_new_password = 2131428545;
    public static final int et_nickname = 2131428546;
    public static final int et_old_password = 2131428549;
    /**
     * The fields et_phone, et_phone_no and et_phone_number hold three distinct values, 2131428550,
     * 2131428551 and 2131428552. Because they share a prefix, a wrong suffix still compiles and
     * silently selects a different id.
     */
    public static final int et_phone = 2131428550;
    public static final int et_phone_no = 2131428551;
    public static final int et_phone_number = 2131428552;
    /**
     * The fields et_pwd (2131428553) and et_pwd_confirm (2131428554) are separate constants, so
     * code handling both must name each one.
     */
    public static final int et_pwd = 2131428553;
    public static final int et_pwd_confirm = 2131428554;
    public static final int et_question = 2131428555;
    public static final int et_router_distance = 2131428556;
    public static final int et_search = 2131428557;
    public static final int et_tax_no = 2131428558;
    public static final int et_text = 2131428559;
    public static final int et_time = 2131428560;
    public static final int et_time_comment = 2131428561;
    public static final int et_verification_code = 2131428562;
    /**
     * Names here mix camelCase and underscores. exampleImage and exampleText are 2131428564 and
     * 2131428565, and the style of a name has no bearing on its value.
     */
    public static final int exampleImage = 2131428564;
    public static final int exampleText = 2131428565;
    public static final int execute_btn = 2131428566;
    /**
     * The fields exoPlay (2131428568) and exo_play (2131428600) differ only by case and an
     * underscore, yet their values differ by 32. Mixing them up compiles cleanly and yields the
     * other id. The same holds for exoPlay2, exoPlay2Handle and exoPlayParent against the exo_
     * fields.
     */
    public static final int exoPlay = 2131428568;
    public static final int exoPlay2 = 2131428569;
    public static final int exoPlay2Handle = 2131428570;
    public static final int exoPlayParent = 2131428571;
    /**
     * From here through exo_vr the 48 exo_ fields take the 48 consecutive values 2131428572 to
     * 2131428619. This run is a fact about these values only, since gaps appear on either side, so
     * no code should count on it.
     */
    public static final int exo_ad_overlay = 2131428572;
    public static final int exo_artwork = 2131428573;
    public static final int exo_basic_controls = 2131428574;
    public static final int exo_bottom_bar = 2131428575;
    public static final int exo_buffering = 2131428576;
    public static final int exo_center_controls = 2131428577;
    public static final int exo_check = 2131428578;
    public static final int exo_content_frame = 2131428579;
    public static final int exo_controller = 2131428580;
    public static final int exo_controller_placeholder = 2131428581;
    public static final int exo_controls_background = 2131428582;
    public static final int exo_download = 2131428583;
    public static final int exo_duration = 2131428584;
    public static final int exo_error_message = 2131428585;
    public static final int exo_extra_controls = 2131428586;
    public static final int exo_extra_controls_scroll_view = 2131428587;
    public static final int exo_ffwd = 2131428588;
    public static final int exo_ffwd_with_amount = 2131428589;
    /**
     * The three fullscreen ids are distinct: exo_fullscreen is 2131428590, exo_minimal_fullscreen
     * is 2131428594 and fullscreen further down is 2131428791. Each must be named exactly.
     */
    public static final int exo_fullscreen = 2131428590;
    public static final int exo_icon = 2131428591;
    public static final int exo_main_text = 2131428592;
    public static final int exo_minimal_controls = 2131428593;
    public static final int exo_minimal_fullscreen = 2131428594;
    public static final int exo_next = 2131428595;
    /**
     * The fields exo_overflow_hide and exo_overflow_show are adjacent, at 2131428596 and
     * 2131428597, but they remain two independent constants.
     */
    public static final int exo_overflow_hide = 2131428596;
    public static final int exo_overflow_show = 2131428597;
    public static final int exo_overlay = 2131428598;
    public static final int exo_pause = 2131428599;
    /**
     * The fields exo_pause (2131428599), exo_play (2131428600) and exo_play_pause (2131428601) are
     * three separate values. Testing an id against exo_play does not match exo_play_pause.
     */
    public static final int exo_play = 2131428600;
    public static final int exo_play_pause = 2131428601;
    public static final int exo_position = 2131428602;
    public static final int exo_prev = 2131428603;
    public static final int exo_progress = 2131428604;
    public static final int exo_progress_placeholder = 2131428605;
    public static final int exo_repeat_toggle = 2131428606;
    public static final int exo_rew = 2131428607;
    public static final int exo_rew_with_amount = 2131428608;
    public static final int exo_settings = 2131428609;
    public static final int exo_settings_listview = 2131428610;
    public static final int exo_shuffle = 2131428611;
    public static final int exo_shutter = 2131428612;
    public static final int exo_sub_text = 2131428613;
    public static final int exo_subtitle = 2131428614;
    public static final int exo_subtitles = 2131428615;
    public static final int exo_text = 2131428616;
    public static final int exo_time = 2131428617;
    public static final int exo_track_selection_view = 2131428618;
    public static final int exo_vr = 2131428619;
    public static final int expand_activities_button = 2131428620;
    public static final int expanded_menu = 2131428627;
    public static final int extraBold = 2131428628;
    public static final int extraLight = 2131428629;
    public static final int fade = 2131428631;
    public static final int fail_layout = 2131428632;
    public static final int family_detail = 2131428633;
    public static final int family_list = 2131428634;
    public static final int family_list_split = 2131428635;
    public static final int family_location = 2131428636;
    public static final int family_manage = 2131428637;
    public static final int family_manage_root = 2131428638;
    public static final int family_manager_dot = 2131428639;
    public static final int family_member = 2131428640;
    public static final int family_member_list = 2131428641;
    public static final int family_name = 2131428642;
    public static final int fault_recycler = 2131428644;
    public static final int feedback_chose_device_fragment = 2131428647;
    public static final int feedback_detail_fragment = 2131428648;
    public static final int feedback_device_search_fragment = 2131428649;
    public static final int feedback_submit_fragment = 2131428650;
    public static final int feedback_view = 2131428651;
    public static final int ff_read_top = 2131428652;
    public static final int ff_scroll_view = 2131428653;
    public static final int fgHoleMask = 2131428654;
    public static final int fgTipsBgTr = 2131428655;
    public static final int fgTipsBtn = 2131428656;
    public static final int fgTipsCard = 2131428657;
    public static final int fgTipsClose = 2131428658;
    public static final int fgTipsDesc = 2131428659;
    public static final int fgTipsPanel = 2131428660;
    public static final int fgTipsStar = 2131428661;
    public static final int fgTipsTitle = 2131428662;
    public static final int file_ll = 2131428663;
    public static final int file_name_check_iv = 2131428664;
    public static final int file_name_tv = 2131428665;
    /**
     * The fields fill (2131428666) and filled (2131428669) are different constants three apart,
     * even though one name is the other plus a suffix.
     */
    public static final int fill = 2131428666;
    public static final int filled = 2131428669;
    public static final int filter_bottom = 2131428670;
    public static final int filter_recycler = 2131428673;
    public static final int finger_switch = 2131428674;
    public static final int finger_view = 2131428675;
    public static final int first_image = 2131428676;
    public static final int first_split = 2131428677;
    /**
     * The fit family takes fit 2131428678, then fitBottomStart, fitCenter, fitEnd and fitStart at
     * 679 to 682, and fitXY at 2131428684, skipping 683. A lookup that adds an index to fit would
     * go wrong at fitXY.
     */
    public static final int fit = 2131428678;
    public static final int fitBottomStart = 2131428679;
    public static final int fitCenter = 2131428680;
    public static final int fitEnd = 2131428681;
    public static final int fitStart = 2131428682;
    public static final int fitXY = 2131428684;
    public static final int fix_screen_view_tag_id = 2131428685;
    public static final int fixed = 2131428686;
    public static final int fixed_height = 2131428687;
    public static final int fixed_width = 2131428688;
    /**
     * Three names come close here: fl is 2131428689, flControl is 2131428690 and fl_control is
     * 2131428706. flControl and fl_control differ only in case and an underscore, yet they hold
     * different values.
     */
    public static final int fl = 2131428689;
    public static final int flControl = 2131428690;
    public static final int flEdit = 2131428691;
    public static final int fl_add_credentials = 2131428692;
    public static final int fl_address = 2131428693;
    public static final int fl_analysis_status = 2131428694;
    public static final int fl_answer_status = 2131428695;
    public static final int fl_area = 2131428696;
    public static final int fl_avatar = 2131428697;
    public static final int fl_bank_name = 2131428698;
    public static final int fl_bar = 2131428699;
    public static final int fl_bg = 2131428700;
    public static final int fl_bottom = 2131428701;
    /**
     * The fields fl_container (2131428702) and fl_content (2131428704) are close in both name and
     * value, so a mistyped name still compiles.
     */
    public static final int fl_container = 2131428702;
    public static final int fl_content = 2131428704;
    public static final int fl_content_air_box = 2131428705;
    public static final int fl_control = 2131428706;
    public static final int fl_default_address = 2131428707;
    public static final int fl_delete = 2131428708;
    public static final int fl_device_icon = 2131428709;
    public static final int fl_download_status_change = 2131428710;
    public static final int fl_dynamic = 2131428711;
    public static final int fl_engineer_call = 2131428712;
    public static final int fl_execute_anim_left = 2131428714;
    public static final int fl_execute_anim_right = 2131428715;
    public static final int fl_first_desc = 2131428716;
    public static final int fl_head = 2131428717;
    public static final int fl_head_view = 2131428719;
    public static final int fl_header = 2131428720;
    public static final int fl_image_video = 2131428721;
    public static final int fl_indicator = 2131428722;
    public static final int fl_invoice_header = 2131428723;
    public static final int fl_mobile = 2131428724;
    public static final int fl_name = 2131428725;
    public static final int fl_params_status = 2131428726;
    public static final int fl_phone = 2131428728;
    public static final int fl_phone_no = 2131428729;
    public static final int fl_picker = 2131428730;
    public static final int fl_point_center = 2131428731;
    public static final int fl_point_mall = 2131428732;
    public static final int fl_question = 2131428733;
    public static final int fl_right_layout = 2131428734;
    public static final int fl_second_desc = 2131428735;
    public static final int fl_service_species = 2131428736;
    public static final int fl_sign = 2131428737;
    public static final int fl_sms = 2131428738;
    public static final int fl_tab_layout = 2131428739;
    public static final int fl_tax_no = 2131428740;
    public static final int fl_third_desc = 2131428741;
    public static final int fl_title = 2131428742;
    /**
     * The fields flex_box (2131428747) and flexbox (2131428752) differ only by an underscore and
     * hold distinct ids. flex_box_commands, at 2131428748, is a third value.
     */
    public static final int flex_box = 2131428747;
    public static final int flex_box_commands = 2131428748;
    public static final int flex_end = 2131428749;
    public static final int flex_start = 2131428751;
    public static final int flexbox = 2131428752;
    public static final int flip = 2131428753;
    public static final int floating = 2131428754;
    public static final int flutter_container = 2131428755;
    public static final int focusCrop = 2131428757;
    public static final int folder_list = 2131428758;
    public static final int forever = 2131428761;
    public static final int forget_pwd = 2131428762;
    public static final int forth_split = 2131428763;
    public static final int fouce_view = 2131428764;
    public static final int fps_text = 2131428765;
    /**
     * The fields fragment and the fragment_ names that follow are each their own constant.
     * fragment is 2131428766 and fragment_app_host is 2131428767, and no shared prefix links their
     * values.
     */
    public static final int fragment = 2131428766;
    public static final int fragment_app_host = 2131428767;
    public static final int fragment_chat_asst = 2131428769;
    public static final int fragment_container_view_tag = 2131428770;
    public static final int fragment_footer = 2131428771;
    public static final int fragment_host = 2131428772;
    public static final int fragment_ir_remote = 2131428773;
    public static final int fragment_main = 2131428774;
    public static final int fragment_screen_list = 2131428777;
    public static final int fragment_task_list = 2131428778;
    public static final int frame_chose_other_wifi = 2131428779;
    public static final int friend_circle_ll = 2131428781;
    public static final int friend_recycler = 2131428782;
    public static final int front = 2131428783;
    public static final int frost = 2131428784;
    public static final int fullLayout = 2131428785;
    public static final int full_renderer = 2131428786;
    public static final int full_renderer_progress = 2131428787;
    public static final int full_video_content = 2131428789;
    public static final int full_video_view = 2131428790;
    public static final int fullscreen = 2131428791;
    public static final int fx_input_touch_key = 2131428792;
    public static final int g_title_layout = 2131428793;
    public static final int gaode_map = 2131428794;
    public static final int gcf_func = 2131428795;
    public static final int gender = 2131428796;
    public static final int general_set_linear = 2131428800;
    public static final int gestureView = 2131428801;
    public static final int ghost_view = 2131428802;
    public static final int ghost_view_holder = 2131428803;
    public static final int gif = 2131428804;
    /**
     * The five gl_ fields run 2131428805 to 2131428809 without a gap, but they are ordered by
     * name, not by any position the names suggest.
     */
    public static final int gl_bottom = 2131428805;
    public static final int gl_divide = 2131428806;
    public static final int gl_end = 2131428807;
    public static final int gl_start = 2131428808;
    public static final int gl_top = 2131428809;
    public static final int glide_custom_view_target_tag = 2131428810;
    /**
     * The field gone is 2131428813, while invisible further down is 2131429117. These are plain
     * ints in this table and carry no link to any platform visibility constant of the same name.
     */
    public static final int gone = 2131428813;
    public static final int graphic_overlay = 2131428820;
    public static final int groupControlFragment = 2131428821;
    public static final int group_control_detail_host = 2131428822;
    public static final int group_control_filter_age_percent = 2131428823;
    public static final int group_control_switch_off = 2131428824;
    public static final int group_current_mode = 2131428825;
    public static final int group_divider = 2131428826;
    public static final int group_electric_know = 2131428827;
    public static final int group_empty_holder = 2131428828;
    public static final int group_home = 2131428830;
    public static final int group_ip_address = 2131428831;
    /**
     * From group_list_bg through group_list_top_bar the 17 fields take the 17 consecutive values
     * 2131428833 to 2131428849. Each delete, share and sticky trio orders base, _bg, _txt, and the
     * base id is always one below its _bg id.
     */
    public static final int group_list_bg = 2131428833;
    public static final int group_list_bottom_bar = 2131428834;
    public static final int group_list_choose_all_txt = 2131428835;
    public static final int group_list_edit_bottom_delete = 2131428836;
    public static final int group_list_edit_bottom_delete_bg = 2131428837;
    public static final int group_list_edit_bottom_delete_txt = 2131428838;
    public static final int group_list_edit_bottom_share = 2131428839;
    public static final int group_list_edit_bottom_share_bg = 2131428840;
    public static final int group_list_edit_bottom_share_txt = 2131428841;
    public static final int group_list_edit_bottom_sticky = 2131428842;
    public static final int group_list_edit_bottom_sticky_bg = 2131428843;
    public static final int group_list_edit_bottom_sticky_txt = 2131428844;
    public static final int group_list_edit_location = 2131428845;
    public static final int group_list_edit_title = 2131428846;
    public static final int group_list_recycler = 2131428847;
    public static final int group_list_title = 2131428848;
    public static final int group_list_top_bar = 2131428849;
    public static final int group_login = 2131428850;
    public static final int group_lost_package = 2131428851;
    public static final int group_mac_address = 2131428852;
    public static final int group_money_known = 2131428853;
    public static final int group_music_play = 2131428854;
    public static final int group_picker = 2131428855;
    public static final int group_rssi = 2131428856;
    public static final int group_view = 2131428857;
    public static final int group_water_know = 2131428858;
    public static final int group_week_energy = 2131428859;
    public static final int group_wifi_name = 2131428860;
    public static final int group_wifi_strength = 2131428861;
    /**
     * The field guideline21 is 2131428870, nine above group_wifi_strength at 2131428861. A digit
     * in a name says nothing about its value.
     */
    public static final int guideline21 = 2131428870;
    public static final int guideline_horizontal_center = 2131428871;
    public static final int gv_shareUser = 2131428872;
    public static final int hardware = 2131428876;
    public static final int head = 2131428877;
    public static final int head_overlap_view = 2131428879;
    public static final int healthyToolbar = 2131428880;
    public static final int hide_line = 2131428881;
    public static final int hide_view = 2131428882;
    public static final int hint = 2131428885;
    public static final int history_root = 2131428886;
    public static final int hline = 2131428887;
    public static final int home = 2131428891;
    public static final int homeAsUp = 2131428892;
    public static final int honorRequest = 2131428895;
    public static final int horizontal = 2131428896;
    public static final int horizontal_only = 2131428897;
    public static final int hour = 2131428899;
    public static final int humidity = 2131428901;
    /**
     * The ib_ fields are not consecutive: ib_play is 2131428905 and ib_play_list is 2131428907, so
     * adding 1 to ib_play does not reach ib_play_list.
     */
    public static final int ib_back = 2131428902;
    public static final int ib_close = 2131428903;
    public static final int ib_delete = 2131428904;
    public static final int ib_play = 2131428905;
    public static final int ib_play_list = 2131428907;
    public static final int ib_play_mode = 2131428908;
    public static final int ib_play_next = 2131428909;
    public static final int ib_play_pre = 2131428910;
    public static final int ib_userPic = 2131428911;
    public static final int ic_icon = 2131428912;
    public static final int ic_month_electric = 2131428913;
    public static final int ic_month_water = 2131428914;
    public static final int ic_sign_notice = 2131428917;
    public static final int icon = 2131428919;
    public static final int icon_group = 2131428920;
    public static final int icon_list = 2131428921;
    public static final int icon_lottie = 2131428922;
    public static final int icon_more = 2131428923;
    public static final int icon_only = 2131428924;
    public static final int icon_pause_icon = 2131428925;
    public static final int icon_switch = 2131428926;
    public static final int ifRoom = 2131428927;
    public static final int ignore = 2131428928;
    public static final int ignoreRequest = 2131428929;
    /**
     * The field image (2131428930) differs from img (2131428964), and imageView (2131428932)
     * differs from image_view (2131428957). Similar names point to ids far apart, so each must be
     * spelled exactly.
     */
    public static final int image = 2131428930;
    public static final int imagePower = 2131428931;
    /**
     * The fields imageView, imageView1 and imageView2 are 2131428932, 2131428933 and 2131428934,
     * and imageView is not the same value as either numbered one.
     */
    public static final int imageView = 2131428932;
    public static final int imageView1 = 2131428933;
    public static final int imageView2 = 2131428934;
    /**
     * The fields image_1, image_2 and image_3 happen to be consecutive, 2131428935 to 2131428937.
     * Still, image_1 plus (n minus 1) is correct only because no other name sorts between them.
     */
    public static final int image_1 = 2131428935;
    public static final int image_2 = 2131428936;
    public static final int image_3 = 2131428937;
    public static final int image_arrow = 2131428938;
    public static final int image_bg = 2131428939;
    public static final int image_ble_signal_weak = 2131428940;
    public static final int image_check = 2131428941;
    public static final int image_chose_wifi = 2131428942;
    public static final int image_dev = 2131428943;
    public static final int image_device_icon = 2131428944;
    public static final int image_download = 2131428945;
    public static final int image_flash = 2131428946;
    public static final int image_frequency = 2131428947;
    public static final int image_left = 2131428948;
    public static final int image_photo = 2131428950;
    public static final int image_preview = 2131428951;
    public static final int image_pwd = 2131428952;
    public static final int image_red_point = 2131428953;
    public static final int image_right = 2131428954;
    public static final int image_switch = 2131428955;
    public static final int image_tag = 2131428956;
    public static final int image_view = 2131428957;
    public static final int image_view_crop = 2131428958;
    public static final int image_view_logo = 2131428959;
    public static final int image_view_state_aspect_ratio = 2131428960;
    public static final int image_view_state_rotate = 2131428961;
    public static final int image_view_state_scale = 2131428962;
    public static final int image_warn = 2131428963;
    /**
     * The field img is 2131428964 and imgArrowAbout is 2131428975, a step of 11. Values climb
     * irregularly even within one prefix.
     */
    public static final int img = 2131428964;
    public static final int imgArrowAbout = 2131428975;
    public static final int imgLay = 2131428976;
    public static final int imgLocation = 2131428977;
    public static final int imgNext = 2131428978;
    public static final int imgPre = 2131428979;
    public static final int imgViewQrcode = 2131428980;
    public static final int img_background = 2131428981;
    public static final int img_commodity = 2131428983;
    public static final int img_complete = 2131428984;
    public static final int img_fingerprint = 2131428993;
    public static final int img_linkable_arrow = 2131428995;
    public static final int img_logo = 2131428996;
    public static final int img_msg_dev_switch = 2131428997;
    public static final int img_msg_nnd_switch = 2131428998;
    public static final int img_notice = 2131428999;
    /**
     * The field img_sale is 2131429011, twelve above img_notice at 2131428999. The img_ fields do
     * not form a dense run.
     */
    public static final int img_sale = 2131429011;
    public static final int img_scroll_top = 2131429012;
    public static final int img_single_voice_help = 2131429014;
    public static final int immediateStop = 2131429016;
    public static final int in_banner = 2131429022;
    public static final int in_bottom = 2131429023;
    public static final int in_clean = 2131429024;
    public static final int in_desc = 2131429025;
    public static final int in_extent = 2131429028;
    public static final int in_good = 2131429029;
    public static final int in_info = 2131429030;
    public static final int in_no_device = 2131429031;
    public static final int in_past = 2131429033;
    public static final int in_recommend = 2131429034;
    public static final int in_scan = 2131429035;
    public static final int in_today = 2131429037;
    public static final int in_top = 2131429038;
    public static final int include_action = 2131429045;
    public static final int include_assess_info = 2131429047;
    public static final int include_associate_good = 2131429048;
    public static final int include_ble_mesh_confignet = 2131429049;
    public static final int include_body_search_tips = 2131429050;
    public static final int include_comments = 2131429054;
    public static final int include_condition = 2131429055;
    public static final int include_content = 2131429056;
    public static final int include_dev_search_operator = 2131429057;
    public static final int include_device_ota = 2131429058;
    public static final int include_editor = 2131429059;
    public static final int include_engineer_info = 2131429060;
    public static final int include_engineer_info_container = 2131429061;
    public static final int include_extra_info = 2131429063;
    public static final int include_feedback = 2131429064;
    public static final int include_feedback_array = 2131429065;
    public static final int include_head = 2131429066;
    public static final int include_horizontal_option = 2131429067;
    public static final int include_install_info = 2131429070;
    public static final int include_integral_one = 2131429071;
    public static final int include_integral_three = 2131429072;
    public static final int include_integral_two = 2131429073;
    public static final int include_into_topic = 2131429074;
    public static final int include_iot_info_tips = 2131429075;
    public static final int include_middle = 2131429076;
    public static final int include_order_info = 2131429079;
    public static final int include_ota_item_release = 2131429080;
    public static final int include_pre_start = 2131429082;
    public static final int include_publish_good = 2131429085;
    public static final int include_root = 2131429086;
    /**
     * The include_row_column fields can't be found by arithmetic on row and column. With base
     * 2131429087, the formula base + 2*(row-1) + (col-1) gives 2131429089 for row 2, column 1, but
     * include_row_column2_1 is 2131429090 because the values skip 2131429089. Rows 2 and 3 are
     * consecutive (2131429090 to 2131429093), so the error appears only once row 1 is passed.
     */
    public static final int include_row_column1_1 = 2131429087;
    public static final int include_row_column1_2 = 2131429088;
    public static final int include_row_column2_1 = 2131429090;
    public static final int include_row_column2_2 = 2131429091;
    public static final int include_row_column3_1 = 2131429092;
    public static final int include_row_column3_2 = 2131429093;
    public static final int include_search = 2131429094;
    public static final int include_search_tips = 2131429095;
    public static final int include_single_option = 2131429096;
    public static final int include_suggestion_content = 2131429097;
    public static final int include_top = 2131429099;
    public static final int include_vertical_option = 2131429100;
    public static final int include_vip_login = 2131429101;
    public static final int include_zigbee_confignet = 2131429102;
    public static final int included = 2131429103;
    public static final int indicator_container = 2131429104;
    /**
     * The fields infer_1, infer_2 and infer_3 are 2131429106, 2131429107 and 2131429108, a run of
     * three. info follows at 2131429109, so the run ends without a gap.
     */
    public static final int infer_1 = 2131429106;
    public static final int infer_2 = 2131429107;
    public static final int infer_3 = 2131429108;
    public static final int info = 2131429109;
    public static final int inner = 2131429113;
    public static final int input_view = 2131429114;
    public static final int interact_red_point = 2131429116;
    public static final int invisible = 2131429117;
    public static final int invite_message = 2131429118;
    public static final int invite_message_list = 2131429119;
    public static final int invite_tip = 2131429120;
    /**
     * The fields iot_bottom_bar (2131429121), iot_bottom_bar_view (2131429122) and
     * iot_bottom_bar_view_stub (2131429123) are three distinct values. A longer name is never an
     * alias of a shorter one.
     */
    public static final int iot_bottom_bar = 2131429121;
    public static final int iot_bottom_bar_view = 2131429122;
    public static final int iot_bottom_bar_view_stub = 2131429123;
    public static final int iot_bubble_notice_view = 2131429124;
    public static final int iot_button_add_device = 2131429125;
    public static final int iot_button_scan = 2131429126;
    /**
     * The field iot_choose_all_txt (2131429127) is separate from group_list_choose_all_txt
     * (2131428835). Names that share a suffix but differ in prefix hold unrelated values.
     */
    public static final int iot_choose_all_txt = 2131429127;
    public static final int iot_choose_status_bar = 2131429128;
    public static final int iot_consumable_info = 2131429129;
    /**
     * The fields iot_decode_failed, iot_decode_successed and iot_decoded take 2131429130,
     * 2131429131 and 2131429132. Each is its own constant, so a check for one never matches
     * another.
     */
    public static final int iot_decode_failed = 2131429130;
    public static final int iot_decode_successed = 2131429131;
    public static final int iot_decoded = 2131429132;
    /**
     * The five iot_device_light_group_ fields take 2131429133 to 2131429137 in name order: bg,
     * bg_image, btn, split, txt_name.
     */
    public static final int iot_device_light_group_bg = 2131429133;
    public static final int iot_device_light_group_bg_image = 2131429134;
    public static final int iot_device_light_group_btn = 2131429135;
    public static final int iot_device_light_group_split = 2131429136;
    public static final int iot_device_light_group_txt_name = 2131429137;
    public static final int iot_device_light_group_txt_room = 2131429138;
    public static final int iot_device_light_list_image_choose = 2131429139;
    public static final int iot_device_light_long_press_bg = 2131429140;
    public static final int iot_device_list_ad_bg = 2131429141;
    public static final int iot_device_list_recycler = 2131429142;
    public static final int iot_device_list_show_bg = 2131429143;
    public static final int iot_device_new_user_image = 2131429144;
    public static final int iot_device_ota_check = 2131429145;
    /**
     * The field iot_edit_bottom_delete (2131429146) and its _bg partner (2131429147) repeat the
     * base-then-_bg order seen in group_list_edit_bottom_delete (2131428836 and 2131428837), but
     * the two pairs are 310 apart and unrelated.
     */
    public static final int iot_edit_bottom_delete = 2131429146;
    /**
     * This is the largest literal in the table, 2131429147. All the literal values are positive
     * ints below Integer.MAX_VALUE, distinct, and can share one switch statement as case labels
     * without a duplicate-label error.
     */
    public static final int iot_edit_bottom_delete_bg = 2131429147;
}
