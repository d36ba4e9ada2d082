/*
 * Keeps a table of named int constants in package com.fenreria, one public static final field per
 * name, with no methods and no state beyond those fields. Fields written with a literal are
 * compile-time constants, so Java copies the number into each class that names the field when that
 * class is compiled, not when it runs. Across the literals shown, values rise strictly in the same
 * order as the field names sorted by character code, so no two names share a number. Code
 * elsewhere only reads these fields, and nothing here depends on call order.
 */
package com.fenreria;

/**
 * Declared final with no declared constructor, so it cannot be subclassed and Java supplies a
 * default public no-argument constructor. Adding a field means picking a number that keeps the
 * ascending, duplicate-free pattern. Any class that already uses a changed field keeps the old
 * number baked in until that class is compiled again.
 */
public final class R$id {
	public static final int ivBack;

	public static final int iv_icon_product;

	public static final int iv_icon_scene;

	public static final int ivHelp;

	public static final int ivNoDevice;

	/**
	 * The literal run starts here at 2131429222 and continues upward through 2131429919 at the
	 * bottom. Every value lies below Integer.MAX_VALUE (2147483647) by about 16 million. A new
	 * literal above that ceiling would be rejected by the compiler as an int that is too large,
	 * not wrapped to a negative number.
	 */
	public static final int iot_ota_button = 2131429222;

	public static final int iot_ota_dynamic_effects_view = 2131429223;

	public static final int iot_ota_info_root = 2131429224;

	/**
	 * Consecutive names here take consecutive numbers, for example iot_ota_info_root 2131429224
	 * then iot_power_switch 2131429225. Where a run has no gap, inserting a name in sorted
	 * position would require renumbering its neighbours to keep the ascending order.
	 */
	public static final int iot_power_switch = 2131429225;

	public static final int iot_qq_ll = 2131429226;

	public static final int iot_quit = 2131429227;

	public static final int iot_relative_display = 2131429228;

	public static final int iot_relative_weather = 2131429229;

	public static final int iot_restart_preview = 2131429230;

	public static final int iot_room_arrow = 2131429231;

	public static final int iot_room_delete = 2131429232;

	public static final int iot_room_device_num = 2131429233;

	public static final int iot_room_divide_line = 2131429234;

	public static final int iot_room_divide_line_drag = 2131429235;

	public static final int iot_room_icon = 2131429236;

	public static final int iot_room_item_bg = 2131429237;

	public static final int iot_room_location = 2131429238;

	public static final int iot_scene_card_choose = 2131429239;

	public static final int iot_scene_item_image = 2131429240;

	public static final int iot_scene_item_name = 2131429241;

	public static final int iot_scene_list = 2131429242;

	public static final int iot_scene_long_press_bg = 2131429243;

	public static final int iot_small_card_bg = 2131429244;

	public static final int iot_small_card_choose = 2131429245;

	public static final int iot_small_card_device_image = 2131429246;

	public static final int iot_small_card_device_location = 2131429247;

	public static final int iot_small_card_device_name = 2131429248;

	public static final int iot_small_card_device_switch = 2131429249;

	public static final int iot_small_card_lock_icon = 2131429250;

	public static final int iot_small_card_offline = 2131429251;

	public static final int iot_small_card_offline_bg = 2131429252;

	public static final int iot_small_card_scp_devices_info = 2131429253;

	public static final int iot_small_card_scp_devices_number = 2131429254;

	public static final int iot_small_card_txt_offline = 2131429255;

	public static final int iot_small_long_press_bg = 2131429256;

	/**
	 * Sorting is by raw character code, not by letter alone. Capital R (code 82) sorts before
	 * underscore (code 95), so iot_smartRefreshLayout (2131429257) comes before
	 * iot_smart_banner_bg (2131429258), even though a case-blind sort would reverse them.
	 */
	public static final int iot_smartRefreshLayout = 2131429257;

	public static final int iot_smart_banner_bg = 2131429258;

	public static final int iot_smart_electric_icon = 2131429259;

	/**
	 * A gap appears here: iot_smart_electric_icon is 2131429259 and this field is 2131429261, so
	 * 2131429260 belongs to no field shown. The ascending rule still holds, because only strictly
	 * larger numbers are required, not consecutive ones.
	 */
	public static final int iot_smart_item_electric_cost = 2131429261;

	public static final int iot_smart_item_electric_icon = 2131429262;

	public static final int iot_smart_item_electric_symbol = 2131429263;

	/**
	 * Another single skip: iot_smart_item_electric_symbol ends at 2131429263 and the water group
	 * begins at 2131429265. 2131429264 is unused by any field shown.
	 */
	public static final int iot_smart_item_water_cost = 2131429265;

	public static final int iot_smart_item_water_icon = 2131429266;

	public static final int iot_smart_item_water_symbol = 2131429267;

	/**
	 * Three numbers are skipped here, 2131429268 to 2131429270, between
	 * iot_smart_item_water_symbol (2131429267) and this field (2131429271).
	 */
	public static final int iot_tabLayout = 2131429271;

	public static final int iot_tabLayout_shelter = 2131429272;

	public static final int iot_time_task = 2131429273;

	public static final int iot_top_bar_view_stub = 2131429274;

	public static final int iot_tv_cancel = 2131429275;

	public static final int iot_txt_home_name = 2131429276;

	/**
	 * Digits inside names sort by character code, so iot_type_2_bg precedes iot_type_3_bg.
	 * Likewise iot_type_3_txt_unit precedes iot_type_3_txt_unit_center, because a shorter name
	 * that is a prefix of a longer one sorts first.
	 */
	public static final int iot_type_2_bg = 2131429277;

	public static final int iot_type_3_bg = 2131429278;

	public static final int iot_type_3_des = 2131429279;

	public static final int iot_type_3_txt_unit = 2131429280;

	public static final int iot_type_3_txt_unit_center = 2131429281;

	public static final int iot_type_3_txt_value = 2131429282;

	public static final int iot_verify_pwd_bg = 2131429283;

	public static final int iot_viewPager2 = 2131429284;

	public static final int iot_virtual_device_list_add_button = 2131429285;

	public static final int iot_virtual_device_list_recycler = 2131429286;

	public static final int iot_virtual_guide_image = 2131429287;

	public static final int iot_weather_city_txt = 2131429288;

	public static final int iot_wechat_ll = 2131429289;

	/**
	 * The widest gap in this stretch follows: ir_remote_main is 2131429290 and it_explain is
	 * 2131429301. The ten values in between are unused by any field shown. The ordering still
	 * fits, since "ir" sorts before "it".
	 */
	public static final int ir_remote_main = 2131429290;

	public static final int it_explain = 2131429301;

	public static final int it_repair = 2131429302;

	public static final int it_warranty = 2131429303;

	/**
	 * Lowercase a (97) sorts after underscore (95), so italic (2131429304) lands after it_warranty
	 * (2131429303). The item_ names then follow, because "ite" sorts after "ita".
	 */
	public static final int italic = 2131429304;

	public static final int item_address = 2131429305;

	public static final int item_arrow = 2131429307;

	public static final int item_barrier = 2131429308;

	public static final int item_bg = 2131429309;

	public static final int item_center_image = 2131429310;

	public static final int item_center_image_arrow = 2131429311;

	public static final int item_center_msg = 2131429312;

	public static final int item_center_msg_num = 2131429313;

	public static final int item_center_txt_new = 2131429314;

	public static final int item_center_txt_right = 2131429315;

	/**
	 * Names sharing a long prefix are ordered by their first differing character.
	 * item_choice_content, item_choice_end_icon and item_choice_start_icon differ at c, e and s
	 * and take 2131429316, 2131429317 and 2131429318.
	 */
	public static final int item_choice_content = 2131429316;

	public static final int item_choice_end_icon = 2131429317;

	public static final int item_choice_start_icon = 2131429318;

	public static final int item_code_question_linear_bg = 2131429320;

	public static final int item_dashboard_click_num = 2131429322;

	public static final int item_dashboard_click_unit = 2131429323;

	public static final int item_dashboard_num = 2131429324;

	public static final int item_dashboard_unit = 2131429325;

	public static final int item_description = 2131429326;

	public static final int item_dev_line = 2131429327;

	public static final int item_dev_location = 2131429328;

	public static final int item_dev_name = 2131429329;

	public static final int item_dev_qrcode = 2131429330;

	public static final int item_dev_qrcode_arrow = 2131429331;

	public static final int item_dev_share = 2131429332;

	public static final int item_divider = 2131429333;

	/**
	 * item_divider (2131429333) jumps to 2131429336 here, so 2131429334 and 2131429335 are unused
	 * by any field shown.
	 */
	public static final int item_fail_manual = 2131429336;

	public static final int item_icon = 2131429337;

	public static final int item_img = 2131429338;

	public static final int item_light_group_divider = 2131429339;

	public static final int item_light_group_image = 2131429340;

	public static final int item_light_group_name = 2131429341;

	public static final int item_name = 2131429342;

	public static final int item_repair = 2131429345;

	public static final int item_single_voice = 2131429347;

	public static final int item_status = 2131429349;

	public static final int item_subtitle = 2131429350;

	public static final int item_text = 2131429351;

	public static final int item_time = 2131429352;

	public static final int item_title = 2131429353;

	public static final int item_touch_helper_previous_elevation = 2131429354;

	public static final int item_veilLayout_main = 2131429355;

	public static final int item_view = 2131429356;

	/**
	 * The bare name iv, at 2131429357, sorts before every longer name that starts with iv. That is
	 * why the capital-letter ivAdd group follows it, and the underscore group starts only later.
	 */
	public static final int iv = 2131429357;

	/**
	 * The camel-case iv names (ivAdd through ivVoice) all come before the iv_ names, because
	 * capital letters (65 to 90) sort below underscore (95). For example, ivVoice is 2131429412
	 * and iv_ac_radar is 2131429413.
	 */
	public static final int ivAdd = 2131429359;

	public static final int ivAddDeviceFail = 2131429360;

	public static final int ivAfterSaleDeviceChoose = 2131429361;

	public static final int ivArrow = 2131429362;

	public static final int ivBaseError = 2131429366;

	public static final int ivClose = 2131429372;

	public static final int ivConnect = 2131429373;

	public static final int ivCountDown = 2131429375;

	public static final int ivDevice = 2131429378;

	public static final int ivFaultRightArrow = 2131429381;

	public static final int ivImage = 2131429383;

	public static final int ivLeft = 2131429384;

	public static final int ivLogo = 2131429385;

	public static final int ivMore = 2131429386;

	/**
	 * Within the camel-case group, the capital in the third word still decides order. ivNoRecords
	 * (2131429389) comes before ivNotificationControl (2131429390) because R (82) sorts before t
	 * (116).
	 */
	public static final int ivNoRecords = 2131429389;

	public static final int ivNotificationControl = 2131429390;

	public static final int ivPhoto = 2131429392;

	public static final int ivPicture = 2131429393;

	public static final int ivPlay = 2131429394;

	public static final int ivRedPoint = 2131429395;

	public static final int ivRight = 2131429397;

	public static final int ivRightArrow = 2131429398;

	public static final int ivSearch = 2131429399;

	public static final int ivSetting = 2131429401;

	public static final int ivShortcuts = 2131429402;

	public static final int ivSubtract = 2131429405;

	public static final int ivSwitch = 2131429407;

	public static final int ivVersionArrow = 2131429411;

	public static final int ivVoice = 2131429412;

	/**
	 * The underscore iv group begins here and runs to iv_weixin at 2131429844. Its names are
	 * compared character by character after the shared iv_ prefix, so iv_ac_radar precedes
	 * iv_ac_wind, which precedes iv_ad_image.
	 */
	public static final int iv_ac_radar = 2131429413;

	public static final int iv_ac_wind = 2131429414;

	public static final int iv_ad_image = 2131429418;

	public static final int iv_add = 2131429420;

	public static final int iv_add_home_tip = 2131429421;

	public static final int iv_addr_next = 2131429422;

	public static final int iv_air_brain = 2131429425;

	public static final int iv_all_condition = 2131429426;

	public static final int iv_answer_stage_status = 2131429430;

	/**
	 * iv_answer_stage_status (2131429430) comes before iv_any_condition (2131429431) because s
	 * sorts before y at the first differing position.
	 */
	public static final int iv_any_condition = 2131429431;

	public static final int iv_arrow = 2131429434;

	public static final int iv_auto = 2131429438;

	public static final int iv_avatar = 2131429439;

	public static final int iv_back = 2131429442;

	public static final int iv_background = 2131429444;

	public static final int iv_bg = 2131429448;

	public static final int iv_bg_view = 2131429452;

	public static final int iv_big_image = 2131429453;

	public static final int iv_bluetooth_icon = 2131429457;

	public static final int iv_blur = 2131429458;

	public static final int iv_blur_bg = 2131429459;

	public static final int iv_bottom = 2131429460;

	public static final int iv_bottom_voice = 2131429461;

	public static final int iv_button_bg = 2131429462;

	public static final int iv_camera = 2131429466;

	public static final int iv_cancel = 2131429467;

	public static final int iv_care_enter = 2131429468;

	public static final int iv_center_ac = 2131429471;

	public static final int iv_center_start = 2131429472;

	public static final int iv_change_button = 2131429473;

	public static final int iv_change_touch = 2131429474;

	public static final int iv_change_voice = 2131429475;

	public static final int iv_charge_detail_more = 2131429476;

	public static final int iv_chat_fail = 2131429477;

	public static final int iv_check = 2131429478;

	public static final int iv_checking = 2131429479;

	public static final int iv_choose = 2131429480;

	public static final int iv_choosing = 2131429481;

	public static final int iv_circle = 2131429482;

	public static final int iv_clear = 2131429484;

	public static final int iv_click_image = 2131429486;

	public static final int iv_click_more = 2131429487;

	public static final int iv_clock_msg = 2131429488;

	public static final int iv_clock_time = 2131429489;

	public static final int iv_close = 2131429490;

	public static final int iv_condition_change = 2131429495;

	public static final int iv_content = 2131429498;

	public static final int iv_control = 2131429499;

	public static final int iv_control_source = 2131429500;

	public static final int iv_credentials_pic = 2131429508;

	public static final int iv_dashboard_left = 2131429511;

	public static final int iv_dashboard_right = 2131429512;

	public static final int iv_delete = 2131429516;

	public static final int iv_delete_credentials_pic = 2131429517;

	public static final int iv_dev_icon = 2131429522;

	public static final int iv_device = 2131429523;

	public static final int iv_device_background = 2131429526;

	public static final int iv_device_bg = 2131429527;

	public static final int iv_device_icon = 2131429529;

	public static final int iv_device_icon_edit = 2131429530;

	public static final int iv_dot_red = 2131429534;

	public static final int iv_download = 2131429536;

	public static final int iv_dynamic_arrow = 2131429537;

	public static final int iv_edit_addr = 2131429539;

	public static final int iv_edit_icon = 2131429540;

	public static final int iv_electricity = 2131429542;

	public static final int iv_empty = 2131429543;

	public static final int iv_engineer_call = 2131429545;

	public static final int iv_engineer_score = 2131429546;

	public static final int iv_enter_bg = 2131429548;

	public static final int iv_error = 2131429549;

	public static final int iv_execute_icon = 2131429551;

	public static final int iv_execute_text = 2131429552;

	public static final int iv_exit = 2131429553;

	public static final int iv_expand = 2131429556;

	public static final int iv_fail = 2131429557;

	public static final int iv_fail_tag = 2131429559;

	public static final int iv_flash = 2131429563;

	public static final int iv_float = 2131429564;

	public static final int iv_fold_full = 2131429565;

	public static final int iv_for_new = 2131429566;

	public static final int iv_game = 2131429568;

	public static final int iv_go = 2131429569;

	public static final int iv_guess_like = 2131429575;

	public static final int iv_guide = 2131429576;

	public static final int iv_guide_image = 2131429577;

	public static final int iv_guide_phone_position = 2131429579;

	public static final int iv_hangup = 2131429583;

	public static final int iv_head = 2131429584;

	public static final int iv_head_bg = 2131429585;

	public static final int iv_header = 2131429588;

	public static final int iv_help = 2131429589;

	public static final int iv_home = 2131429591;

	/**
	 * Numbered suffixes sort by digit code, giving iv_human_left_1, _2 and _3 the consecutive
	 * values 2131429593, 2131429594 and 2131429595. A tenth entry named with 10 would sort between
	 * _1 and _2 under this rule.
	 */
	public static final int iv_human_left_1 = 2131429593;

	public static final int iv_human_left_2 = 2131429594;

	public static final int iv_human_left_3 = 2131429595;

	public static final int iv_icon = 2131429596;

	public static final int iv_icon_big = 2131429597;

	public static final int iv_icon_small = 2131429600;

	public static final int iv_image = 2131429602;

	public static final int iv_image_bg = 2131429603;

	public static final int iv_img = 2131429604;

	public static final int iv_ing = 2131429606;

	public static final int iv_install_img = 2131429607;

	public static final int iv_intro = 2131429609;

	public static final int iv_iot_icon = 2131429612;

	public static final int iv_key = 2131429613;

	public static final int iv_left = 2131429614;

	public static final int iv_left_icon = 2131429616;

	public static final int iv_left_loading = 2131429618;

	public static final int iv_left_loading_success = 2131429619;

	/**
	 * Capital S in iv_lifeStyle_1 does not affect its place, because the names already differ
	 * earlier: f (102) sorts before k (107), so it precedes iv_like.
	 */
	public static final int iv_lifeStyle_1 = 2131429621;

	public static final int iv_like = 2131429622;

	public static final int iv_loading = 2131429623;

	public static final int iv_location = 2131429625;

	public static final int iv_location_current = 2131429626;

	public static final int iv_lock_icon = 2131429627;

	public static final int iv_logistic_latest = 2131429630;

	public static final int iv_logo = 2131429632;

	public static final int iv_marker = 2131429636;

	public static final int iv_menu = 2131429638;

	public static final int iv_mic = 2131429639;

	public static final int iv_middle_icon = 2131429640;

	public static final int iv_more = 2131429642;

	public static final int iv_music_logo = 2131429644;

	public static final int iv_next = 2131429649;

	public static final int iv_no_content = 2131429651;

	public static final int iv_no_device = 2131429652;

	public static final int iv_note_info_more = 2131429653;

	public static final int iv_offline = 2131429657;

	public static final int iv_open = 2131429660;

	public static final int iv_open_door = 2131429661;

	public static final int iv_ota_bg_left = 2131429663;

	public static final int iv_ota_bg_right = 2131429664;

	public static final int iv_ota_show = 2131429665;

	public static final int iv_overdue = 2131429666;

	public static final int iv_param_icon = 2131429667;

	public static final int iv_params_stage_status = 2131429668;

	public static final int iv_phone = 2131429671;

	/**
	 * iv_phote and iv_photo are two separate fields with different numbers, 2131429672 and
	 * 2131429673, ordered by e before o. Code that names one does not receive the other's value.
	 */
	public static final int iv_phote = 2131429672;

	public static final int iv_photo = 2131429673;

	public static final int iv_pic = 2131429674;

	public static final int iv_picture = 2131429675;

	public static final int iv_play = 2131429676;

	public static final int iv_play_pause = 2131429678;

	public static final int iv_poster = 2131429682;

	public static final int iv_poster_start = 2131429683;

	public static final int iv_power = 2131429684;

	public static final int iv_power_switch = 2131429685;

	public static final int iv_press_blue_color = 2131429686;

	public static final int iv_press_red_color = 2131429687;

	public static final int iv_process_node = 2131429688;

	public static final int iv_product = 2131429689;

	public static final int iv_progress_anim_state = 2131429691;

	public static final int iv_projection = 2131429692;

	public static final int iv_pwd = 2131429693;

	public static final int iv_pwd_confirm = 2131429694;

	public static final int iv_qq = 2131429695;

	public static final int iv_qq_logo = 2131429696;

	public static final int iv_qq_music_logo = 2131429697;

	public static final int iv_qr = 2131429698;

	public static final int iv_radio_pic = 2131429699;

	public static final int iv_recommend = 2131429701;

	public static final int iv_recommend_mid1 = 2131429702;

	public static final int iv_recommend_mid2 = 2131429703;

	public static final int iv_recommend_one = 2131429704;

	public static final int iv_recommend_small1 = 2131429705;

	public static final int iv_recommend_small2 = 2131429706;

	public static final int iv_refuse = 2131429709;

	public static final int iv_reload = 2131429710;

	public static final int iv_remote_view = 2131429711;

	public static final int iv_renew_more = 2131429713;

	public static final int iv_retract = 2131429716;

	public static final int iv_retry = 2131429717;

	/**
	 * iv_right (2131429718) precedes iv_right1 (2131429719) because it is a prefix of the longer
	 * name. iv_right1 in turn precedes iv_right_arrow, because digit 1 (49) sorts below underscore
	 * (95).
	 */
	public static final int iv_right = 2131429718;

	public static final int iv_right1 = 2131429719;

	public static final int iv_right_arrow = 2131429720;

	public static final int iv_right_icon = 2131429722;

	public static final int iv_right_loading = 2131429723;

	public static final int iv_right_loading_success = 2131429724;

	/**
	 * iv_rightarrow is placed after iv_right_loading_success (2131429724) at 2131429725, because
	 * lowercase a sorts above underscore. The whole iv_right_ run therefore comes before it.
	 */
	public static final int iv_rightarrow = 2131429725;

	public static final int iv_robot_avatar = 2131429726;

	public static final int iv_rotate = 2131429727;

	public static final int iv_scale = 2131429734;

	public static final int iv_scene_icon = 2131429735;

	public static final int iv_scene_log = 2131429736;

	public static final int iv_score = 2131429737;

	public static final int iv_screen = 2131429738;

	public static final int iv_select = 2131429742;

	public static final int iv_select_bg = 2131429743;

	public static final int iv_select_date = 2131429744;

	public static final int iv_select_icon = 2131429745;

	public static final int iv_send = 2131429747;

	public static final int iv_send_type = 2131429748;

	public static final int iv_service_more = 2131429750;

	public static final int iv_service_more_holder = 2131429751;

	public static final int iv_share = 2131429753;

	public static final int iv_shop_icon = 2131429755;

	public static final int iv_shot = 2131429757;

	public static final int iv_singer_poster = 2131429758;

	public static final int iv_small_image = 2131429760;

	public static final int iv_small_pic = 2131429761;

	public static final int iv_smart_bg = 2131429762;

	public static final int iv_song_list = 2131429764;

	public static final int iv_song_pic = 2131429765;

	public static final int iv_source = 2131429768;

	public static final int iv_stage_status = 2131429769;

	public static final int iv_stale = 2131429770;

	/**
	 * The star fields form a block without gaps: iv_star 2131429771, then iv_star_1 through
	 * iv_star_5 at 2131429772 to 2131429776. Any code that computes one star's number from another
	 * by adding an offset depends on this contiguity.
	 */
	public static final int iv_star = 2131429771;

	public static final int iv_star_1 = 2131429772;

	public static final int iv_star_2 = 2131429773;

	public static final int iv_star_3 = 2131429774;

	public static final int iv_star_4 = 2131429775;

	public static final int iv_star_5 = 2131429776;

	public static final int iv_start_icon = 2131429777;

	public static final int iv_state = 2131429779;

	public static final int iv_state_image = 2131429782;

	public static final int iv_status = 2131429783;

	public static final int iv_step1 = 2131429784;

	public static final int iv_step2 = 2131429785;

	public static final int iv_sub_more = 2131429790;

	public static final int iv_success = 2131429792;

	public static final int iv_switch = 2131429793;

	public static final int iv_switch_device = 2131429794;

	public static final int iv_tab_more = 2131429796;

	public static final int iv_tencent_video = 2131429799;

	/**
	 * The numbers 2131429800 and 2131429801 fall between iv_tencent_video (2131429799) and this
	 * field (2131429802), and no field shown uses them.
	 */
	public static final int iv_time_quantum = 2131429802;

	public static final int iv_tip = 2131429803;

	public static final int iv_tips = 2131429804;

	public static final int iv_title = 2131429805;

	public static final int iv_title_more = 2131429808;

	public static final int iv_top_bg = 2131429811;

	public static final int iv_top_tip = 2131429814;

	public static final int iv_touch_bg = 2131429816;

	public static final int iv_user_pic = 2131429824;

	public static final int iv_version_arrow = 2131429825;

	public static final int iv_version_right_arrow = 2131429826;

	public static final int iv_vinyl = 2131429830;

	public static final int iv_vinyl_bg = 2131429831;

	public static final int iv_vip = 2131429832;

	public static final int iv_vip_tag = 2131429834;

	public static final int iv_virtual = 2131429835;

	public static final int iv_voice = 2131429836;

	public static final int iv_voice_down = 2131429838;

	public static final int iv_voice_up = 2131429840;

	public static final int iv_warranty = 2131429841;

	public static final int iv_water = 2131429842;

	public static final int iv_wechat_logo = 2131429843;

	public static final int iv_weixin = 2131429844;

	/**
	 * ivback_image (2131429846) follows iv_weixin (2131429844), not the camel-case group, because
	 * lowercase b (98) sorts above underscore (95). This is the last name in the iv range before
	 * the j names.
	 */
	public static final int ivback_image = 2131429846;

	public static final int join_tip = 2131429847;

	/**
	 * jumpToEnd and jumpToStart come before jump_button, because capital T (84) sorts below
	 * underscore.
	 */
	public static final int jumpToEnd = 2131429848;

	public static final int jumpToStart = 2131429849;

	public static final int jump_button = 2131429850;

	/**
	 * label_0 (2131429864), label_0_hot (2131429865), label_1 and label_2 follow the prefix-first
	 * and digit-order rules. The preceding gap from jump_button (2131429850) skips 13 numbers.
	 */
	public static final int label_0 = 2131429864;

	public static final int label_0_hot = 2131429865;

	public static final int label_1 = 2131429866;

	public static final int label_2 = 2131429867;

	public static final int label_month_electric = 2131429868;

	public static final int label_month_water = 2131429869;

	/**
	 * labeled (2131429870) follows label_month_water (2131429869) because e sorts after
	 * underscore. largeLabel follows next, because r sorts after b.
	 */
	public static final int labeled = 2131429870;

	public static final int largeLabel = 2131429871;

	public static final int lav_playing = 2131429874;

	public static final int lav_useful = 2131429876;

	/**
	 * layIrReset (2131429877) precedes every lay_ name because capital I (73) sorts below
	 * underscore. Before it, lav_useful is 2131429876, and lav sorts before lay since v is below
	 * y.
	 */
	public static final int layIrReset = 2131429877;

	public static final int lay_clear_cache = 2131429878;

	public static final int lay_content = 2131429879;

	public static final int lay_excel = 2131429880;

	public static final int lay_forget_pwd = 2131429881;

	public static final int lay_modify_pwd = 2131429882;

	public static final int lay_pdf = 2131429883;

	public static final int lay_ppt = 2131429884;

	public static final int lay_purchase = 2131429885;

	public static final int lay_pwd_input = 2131429886;

	public static final int lay_root = 2131429887;

	public static final int lay_set_code = 2131429888;

	public static final int lay_set_new_code = 2131429889;

	public static final int lay_share_user = 2131429890;

	public static final int lay_tip_1 = 2131429891;

	public static final int lay_txt = 2131429892;

	public static final int lay_warm_tip = 2131429893;

	public static final int lay_wifi_item = 2131429894;

	public static final int lay_word = 2131429895;

	/**
	 * layout (2131429896) comes after lay_word (2131429895) because o sorts above underscore. The
	 * layout_ names that follow extend it as a prefix, so they come after it.
	 */
	public static final int layout = 2131429896;

	public static final int layout_aspect_ratio = 2131429899;

	public static final int layout_banner = 2131429901;

	public static final int layout_bottom = 2131429902;

	public static final int layout_connect_self = 2131429905;

	public static final int layout_content = 2131429907;

	public static final int layout_dev_location = 2131429914;

	public static final int layout_device_name = 2131429918;

	/**
	 * The final field, layout_discover_loading at 2131429919, is the largest literal in the class.
	 * A name sorting after it would need a number above 2131429919 to keep the ascending pattern.
	 */
	public static final int layout_discover_loading = 2131429919;

}
