/*
 * Holds a flat table of named int identifier constants and nothing else: no methods, no instance
 * state, no logic. Other code reads a value by its field name, so the name-to-number pairing is
 * the whole contract. The names run in ASCII order, and the values rise strictly with them. Each
 * value shown is distinct, but the numbering has gaps. Because every field is a compile-time
 * constant, readers depend on both the name and the exact number.
 */
package com.ralsadex.qpairbox;

/**
 * The class is final and declares only static constants, so there is nothing to subclass or
 * override. It declares no constructor, so Java supplies a default one, but an instance would
 * carry no state. Access goes through the class name, as in R$id.iv_back.
 */
public final class R$id {

    /**
     * Every field here is public static final int with a constant initializer, which makes it a
     * compile-time constant. Java copies such values into the classes that use them at compile
     * time, so changing a number here does not reach already compiled callers until they are
     * rebuilt. These constants can also serve as switch case labels. For scale, 0x7f0b0761 is
     * 0x7f0b0000 + 0x761 = 2131427328 + 1889 = 2131429217 in decimal.
     */
    public static final int iot_more_group_card_txt = 0x7f0b0761;
    public static final int iot_no_control_progressBar = 0x7f0b0762;
    public static final int iot_novice_guide_show_bg = 0x7f0b0763;
    public static final int iot_offline_fg = 0x7f0b0764;
    public static final int iot_ota_arrow = 0x7f0b0765;
    public static final int iot_ota_button = 0x7f0b0766;
    public static final int iot_ota_dynamic_effects_view = 0x7f0b0767;
    public static final int iot_ota_info_root = 0x7f0b0768;
    /**
     * The values run one apart here: iot_ota_info_root is 0x7f0b0768 and this is 0x7f0b0769. That
     * spacing does not hold across the whole table, so no code should find a neighbouring field by
     * adding or subtracting 1.
     */
    public static final int iot_power_switch = 0x7f0b0769;
    public static final int iot_qq_ll = 0x7f0b076a;
    public static final int iot_quit = 0x7f0b076b;
    public static final int iot_relative_display = 0x7f0b076c;
    public static final int iot_relative_weather = 0x7f0b076d;
    public static final int iot_restart_preview = 0x7f0b076e;
    public static final int iot_room_arrow = 0x7f0b076f;
    public static final int iot_room_delete = 0x7f0b0770;
    public static final int iot_room_device_num = 0x7f0b0771;
    public static final int iot_room_divide_line = 0x7f0b0772;
    public static final int iot_room_divide_line_drag = 0x7f0b0773;
    public static final int iot_room_icon = 0x7f0b0774;
    public static final int iot_room_item_bg = 0x7f0b0775;
    public static final int iot_room_location = 0x7f0b0776;
    public static final int iot_scene_card_choose = 0x7f0b0777;
    public static final int iot_scene_item_image = 0x7f0b0778;
    public static final int iot_scene_item_name = 0x7f0b0779;
    public static final int iot_scene_list = 0x7f0b077a;
    public static final int iot_scene_long_press_bg = 0x7f0b077b;
    public static final int iot_small_card_bg = 0x7f0b077c;
    public static final int iot_small_card_choose = 0x7f0b077d;
    public static final int iot_small_card_device_image = 0x7f0b077e;
    public static final int iot_small_card_device_location = 0x7f0b077f;
    public static final int iot_small_card_device_name = 0x7f0b0780;
    public static final int iot_small_card_device_switch = 0x7f0b0781;
    public static final int iot_small_card_lock_icon = 0x7f0b0782;
    public static final int iot_small_card_offline = 0x7f0b0783;
    public static final int iot_small_card_offline_bg = 0x7f0b0784;
    public static final int iot_small_card_scp_devices_info = 0x7f0b0785;
    public static final int iot_small_card_scp_devices_number = 0x7f0b0786;
    public static final int iot_small_card_txt_offline = 0x7f0b0787;
    public static final int iot_small_long_press_bg = 0x7f0b0788;
    public static final int iot_smartRefreshLayout = 0x7f0b0789;
    public static final int iot_smart_banner_bg = 0x7f0b078a;
    public static final int iot_smart_electric_icon = 0x7f0b078b;
    /**
     * The first break in the sequence: iot_smart_electric_icon is 0x7f0b078b and this field is
     * 0x7f0b078d, a step of 2. Adding 1 to the previous value gives 0x7f0b078c, which matches no
     * field here.
     */
    public static final int iot_smart_item_electric_cost = 0x7f0b078d;
    public static final int iot_smart_item_electric_icon = 0x7f0b078e;
    public static final int iot_smart_item_electric_symbol = 0x7f0b078f;
    /**
     * Another step of 2, from 0x7f0b078f to 0x7f0b0791. The water triple (cost, icon, symbol)
     * mirrors the electric triple above it, and both triples keep the same order.
     */
    public static final int iot_smart_item_water_cost = 0x7f0b0791;
    public static final int iot_smart_item_water_icon = 0x7f0b0792;
    public static final int iot_smart_item_water_symbol = 0x7f0b0793;
    /**
     * The values jump from 0x7f0b0793 to 0x7f0b0797, a step of 4. The two iot_tabLayout names sit
     * next to each other because the bare name sorts before the one with a suffix.
     */
    public static final int iot_tabLayout = 0x7f0b0797;
    public static final int iot_tabLayout_shelter = 0x7f0b0798;
    public static final int iot_time_task = 0x7f0b0799;
    public static final int iot_top_bar_view_stub = 0x7f0b079a;
    public static final int iot_tv_cancel = 0x7f0b079b;
    public static final int iot_txt_home_name = 0x7f0b079c;
    public static final int iot_type_2_bg = 0x7f0b079d;
    public static final int iot_type_3_bg = 0x7f0b079e;
    public static final int iot_type_3_des = 0x7f0b079f;
    public static final int iot_type_3_txt_unit = 0x7f0b07a0;
    public static final int iot_type_3_txt_unit_center = 0x7f0b07a1;
    public static final int iot_type_3_txt_value = 0x7f0b07a2;
    public static final int iot_verify_pwd_bg = 0x7f0b07a3;
    public static final int iot_viewPager2 = 0x7f0b07a4;
    public static final int iot_virtual_device_list_add_button = 0x7f0b07a5;
    public static final int iot_virtual_device_list_recycler = 0x7f0b07a6;
    public static final int iot_virtual_guide_image = 0x7f0b07a7;
    public static final int iot_weather_city_txt = 0x7f0b07a8;
    public static final int iot_wechat_ll = 0x7f0b07a9;
    /**
     * The top bit of every value is clear, since 0x7f is below 0x80, so each constant is a
     * positive int. Comparisons and sorting on these values need no unsigned handling.
     */
    public static final int ir_remote_main = 0x7f0b07aa;
    /**
     * A wider gap appears here: ir_remote_main is 0x7f0b07aa and this is 0x7f0b07b5, a difference
     * of 11. The name order goes ir_ then it_ then italic, because "it_" sorts before "ita" ('_'
     * is 95, 'a' is 97).
     */
    public static final int it_explain = 0x7f0b07b5;
    public static final int it_repair = 0x7f0b07b6;
    public static final int it_warranty = 0x7f0b07b7;
    public static final int italic = 0x7f0b07b8;
    public static final int item_address = 0x7f0b07b9;
    public static final int item_arrow = 0x7f0b07bb;
    public static final int item_barrier = 0x7f0b07bc;
    public static final int item_bg = 0x7f0b07bd;
    public static final int item_center_image = 0x7f0b07be;
    public static final int item_center_image_arrow = 0x7f0b07bf;
    public static final int item_center_msg = 0x7f0b07c0;
    public static final int item_center_msg_num = 0x7f0b07c1;
    public static final int item_center_txt_new = 0x7f0b07c2;
    public static final int item_center_txt_right = 0x7f0b07c3;
    public static final int item_choice_content = 0x7f0b07c4;
    public static final int item_choice_end_icon = 0x7f0b07c5;
    public static final int item_choice_start_icon = 0x7f0b07c6;
    /**
     * This is 0x7f0b07c8, while the previous field is 0x7f0b07c6. One-step runs and gaps alternate
     * through the item_ group, so its values cannot be computed as an offset from its first entry.
     */
    public static final int item_code_question_linear_bg = 0x7f0b07c8;
    public static final int item_dashboard_click_num = 0x7f0b07ca;
    public static final int item_dashboard_click_unit = 0x7f0b07cb;
    public static final int item_dashboard_num = 0x7f0b07cc;
    public static final int item_dashboard_unit = 0x7f0b07cd;
    public static final int item_description = 0x7f0b07ce;
    public static final int item_dev_line = 0x7f0b07cf;
    public static final int item_dev_location = 0x7f0b07d0;
    public static final int item_dev_name = 0x7f0b07d1;
    public static final int item_dev_qrcode = 0x7f0b07d2;
    public static final int item_dev_qrcode_arrow = 0x7f0b07d3;
    public static final int item_dev_share = 0x7f0b07d4;
    public static final int item_divider = 0x7f0b07d5;
    public static final int item_fail_manual = 0x7f0b07d8;
    public static final int item_icon = 0x7f0b07d9;
    public static final int item_img = 0x7f0b07da;
    public static final int item_light_group_divider = 0x7f0b07db;
    public static final int item_light_group_image = 0x7f0b07dc;
    public static final int item_light_group_name = 0x7f0b07dd;
    public static final int item_name = 0x7f0b07de;
    public static final int item_repair = 0x7f0b07e1;
    public static final int item_single_voice = 0x7f0b07e3;
    public static final int item_status = 0x7f0b07e5;
    public static final int item_subtitle = 0x7f0b07e6;
    public static final int item_text = 0x7f0b07e7;
    public static final int item_time = 0x7f0b07e8;
    public static final int item_title = 0x7f0b07e9;
    /**
     * The name breaks the item_ pattern used by its neighbours, but it is kept as it stands.
     * Sorting puts it between item_title and item_veilLayout_main, because 'o' follows 'i' and 'v'
     * follows 'o'.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0b07ea;
    public static final int item_veilLayout_main = 0x7f0b07eb;
    public static final int item_view = 0x7f0b07ec;
    public static final int iv = 0x7f0b07ed;
    /**
     * Camel-case names with capitals sort ahead of the iv_ names. 'A' (65) comes before '_' (95),
     * so ivAdd through ivVoice all sit before iv_ac_radar.
     */
    public static final int ivAdd = 0x7f0b07ef;
    public static final int ivAddDeviceFail = 0x7f0b07f0;
    public static final int ivAfterSaleDeviceChoose = 0x7f0b07f1;
    public static final int ivArrow = 0x7f0b07f2;
    public static final int ivBack = 0x7f0b07f5;
    public static final int ivBaseError = 0x7f0b07f6;
    public static final int ivClose = 0x7f0b07fc;
    public static final int ivConnect = 0x7f0b07fd;
    public static final int ivCountDown = 0x7f0b07ff;
    public static final int ivDevice = 0x7f0b0802;
    public static final int ivFaultRightArrow = 0x7f0b0805;
    public static final int ivImage = 0x7f0b0807;
    public static final int ivLeft = 0x7f0b0808;
    public static final int ivLogo = 0x7f0b0809;
    public static final int ivMore = 0x7f0b080a;
    public static final int ivNoRecords = 0x7f0b080d;
    public static final int ivNotificationControl = 0x7f0b080e;
    public static final int ivPhoto = 0x7f0b0810;
    public static final int ivPicture = 0x7f0b0811;
    public static final int ivPlay = 0x7f0b0812;
    public static final int ivRedPoint = 0x7f0b0813;
    public static final int ivRight = 0x7f0b0815;
    public static final int ivRightArrow = 0x7f0b0816;
    public static final int ivSearch = 0x7f0b0817;
    public static final int ivSetting = 0x7f0b0819;
    public static final int ivShortcuts = 0x7f0b081a;
    public static final int ivSubtract = 0x7f0b081d;
    public static final int ivSwitch = 0x7f0b081f;
    public static final int ivVersionArrow = 0x7f0b0823;
    public static final int ivVoice = 0x7f0b0824;
    /**
     * The underscore names begin here after ivVoice at 0x7f0b0824. Their first value, 0x7f0b0825,
     * is one step on, so the switch between naming styles does not by itself leave a gap.
     */
    public static final int iv_ac_radar = 0x7f0b0825;
    public static final int iv_ac_wind = 0x7f0b0826;
    public static final int iv_ad_image = 0x7f0b082a;
    public static final int iv_add = 0x7f0b082c;
    public static final int iv_add_home_tip = 0x7f0b082d;
    public static final int iv_addr_next = 0x7f0b082e;
    public static final int iv_air_brain = 0x7f0b0831;
    public static final int iv_all_condition = 0x7f0b0832;
    public static final int iv_answer_stage_status = 0x7f0b0836;
    public static final int iv_any_condition = 0x7f0b0837;
    public static final int iv_arrow = 0x7f0b083a;
    public static final int iv_auto = 0x7f0b083e;
    public static final int iv_avatar = 0x7f0b083f;
    public static final int iv_back = 0x7f0b0842;
    public static final int iv_background = 0x7f0b0844;
    public static final int iv_bg = 0x7f0b0848;
    public static final int iv_bg_view = 0x7f0b084c;
    public static final int iv_big_image = 0x7f0b084d;
    public static final int iv_bluetooth_icon = 0x7f0b0851;
    public static final int iv_blur = 0x7f0b0852;
    public static final int iv_blur_bg = 0x7f0b0853;
    public static final int iv_bottom = 0x7f0b0854;
    public static final int iv_bottom_voice = 0x7f0b0855;
    public static final int iv_button_bg = 0x7f0b0856;
    public static final int iv_camera = 0x7f0b085a;
    public static final int iv_cancel = 0x7f0b085b;
    public static final int iv_care_enter = 0x7f0b085c;
    public static final int iv_center_ac = 0x7f0b085f;
    public static final int iv_center_start = 0x7f0b0860;
    public static final int iv_change_button = 0x7f0b0861;
    public static final int iv_change_touch = 0x7f0b0862;
    public static final int iv_change_voice = 0x7f0b0863;
    public static final int iv_charge_detail_more = 0x7f0b0864;
    public static final int iv_chat_fail = 0x7f0b0865;
    public static final int iv_check = 0x7f0b0866;
    public static final int iv_checking = 0x7f0b0867;
    public static final int iv_choose = 0x7f0b0868;
    public static final int iv_choosing = 0x7f0b0869;
    public static final int iv_circle = 0x7f0b086a;
    public static final int iv_clear = 0x7f0b086c;
    public static final int iv_click_image = 0x7f0b086e;
    public static final int iv_click_more = 0x7f0b086f;
    public static final int iv_clock_msg = 0x7f0b0870;
    public static final int iv_clock_time = 0x7f0b0871;
    public static final int iv_close = 0x7f0b0872;
    public static final int iv_condition_change = 0x7f0b0877;
    public static final int iv_content = 0x7f0b087a;
    public static final int iv_control = 0x7f0b087b;
    public static final int iv_control_source = 0x7f0b087c;
    public static final int iv_credentials_pic = 0x7f0b0884;
    public static final int iv_dashboard_left = 0x7f0b0887;
    public static final int iv_dashboard_right = 0x7f0b0888;
    public static final int iv_delete = 0x7f0b088c;
    public static final int iv_delete_credentials_pic = 0x7f0b088d;
    public static final int iv_dev_icon = 0x7f0b0892;
    public static final int iv_device = 0x7f0b0893;
    public static final int iv_device_background = 0x7f0b0896;
    public static final int iv_device_bg = 0x7f0b0897;
    public static final int iv_device_icon = 0x7f0b0899;
    public static final int iv_device_icon_edit = 0x7f0b089a;
    public static final int iv_dot_red = 0x7f0b089e;
    public static final int iv_download = 0x7f0b08a0;
    public static final int iv_dynamic_arrow = 0x7f0b08a1;
    public static final int iv_edit_addr = 0x7f0b08a3;
    public static final int iv_edit_icon = 0x7f0b08a4;
    public static final int iv_electricity = 0x7f0b08a6;
    public static final int iv_empty = 0x7f0b08a7;
    public static final int iv_engineer_call = 0x7f0b08a9;
    public static final int iv_engineer_score = 0x7f0b08aa;
    public static final int iv_enter_bg = 0x7f0b08ac;
    public static final int iv_error = 0x7f0b08ad;
    public static final int iv_execute_icon = 0x7f0b08af;
    public static final int iv_execute_text = 0x7f0b08b0;
    public static final int iv_exit = 0x7f0b08b1;
    public static final int iv_expand = 0x7f0b08b4;
    public static final int iv_fail = 0x7f0b08b5;
    public static final int iv_fail_tag = 0x7f0b08b7;
    public static final int iv_flash = 0x7f0b08bb;
    public static final int iv_float = 0x7f0b08bc;
    public static final int iv_fold_full = 0x7f0b08bd;
    public static final int iv_for_new = 0x7f0b08be;
    public static final int iv_game = 0x7f0b08c0;
    public static final int iv_go = 0x7f0b08c1;
    public static final int iv_guess_like = 0x7f0b08c7;
    public static final int iv_guide = 0x7f0b08c8;
    public static final int iv_guide_image = 0x7f0b08c9;
    public static final int iv_guide_phone_position = 0x7f0b08cb;
    public static final int iv_hangup = 0x7f0b08cf;
    public static final int iv_head = 0x7f0b08d0;
    public static final int iv_head_bg = 0x7f0b08d1;
    public static final int iv_header = 0x7f0b08d4;
    public static final int iv_help = 0x7f0b08d5;
    public static final int iv_home = 0x7f0b08d7;
    public static final int iv_human_left_1 = 0x7f0b08d9;
    public static final int iv_human_left_2 = 0x7f0b08da;
    public static final int iv_human_left_3 = 0x7f0b08db;
    public static final int iv_icon = 0x7f0b08dc;
    public static final int iv_icon_big = 0x7f0b08dd;
    public static final int iv_icon_product = 0x7f0b08de;
    public static final int iv_icon_small = 0x7f0b08e0;
    public static final int iv_image = 0x7f0b08e2;
    public static final int iv_image_bg = 0x7f0b08e3;
    public static final int iv_img = 0x7f0b08e4;
    public static final int iv_ing = 0x7f0b08e6;
    public static final int iv_install_img = 0x7f0b08e7;
    public static final int iv_intro = 0x7f0b08e9;
    public static final int iv_iot_icon = 0x7f0b08ec;
    public static final int iv_key = 0x7f0b08ed;
    public static final int iv_left = 0x7f0b08ee;
    public static final int iv_left_icon = 0x7f0b08f0;
    public static final int iv_left_loading = 0x7f0b08f2;
    public static final int iv_left_loading_success = 0x7f0b08f3;
    public static final int iv_lifeStyle_1 = 0x7f0b08f5;
    public static final int iv_like = 0x7f0b08f6;
    public static final int iv_loading = 0x7f0b08f7;
    public static final int iv_location = 0x7f0b08f9;
    public static final int iv_location_current = 0x7f0b08fa;
    public static final int iv_lock_icon = 0x7f0b08fb;
    public static final int iv_logistic_latest = 0x7f0b08fe;
    public static final int iv_logo = 0x7f0b0900;
    public static final int iv_marker = 0x7f0b0904;
    public static final int iv_menu = 0x7f0b0906;
    public static final int iv_mic = 0x7f0b0907;
    public static final int iv_middle_icon = 0x7f0b0908;
    public static final int iv_more = 0x7f0b090a;
    public static final int iv_music_logo = 0x7f0b090c;
    public static final int iv_next = 0x7f0b0911;
    public static final int iv_no_content = 0x7f0b0913;
    public static final int iv_no_device = 0x7f0b0914;
    public static final int iv_note_info_more = 0x7f0b0915;
    public static final int iv_offline = 0x7f0b0919;
    public static final int iv_open = 0x7f0b091c;
    public static final int iv_open_door = 0x7f0b091d;
    public static final int iv_ota_bg_left = 0x7f0b091f;
    public static final int iv_ota_bg_right = 0x7f0b0920;
    public static final int iv_ota_show = 0x7f0b0921;
    public static final int iv_overdue = 0x7f0b0922;
    public static final int iv_param_icon = 0x7f0b0923;
    public static final int iv_params_stage_status = 0x7f0b0924;
    public static final int iv_phone = 0x7f0b0927;
    /**
     * iv_phote and iv_photo differ by one letter but are separate fields with separate values,
     * 0x7f0b0928 and 0x7f0b0929. Reading one never yields the other, so a typo in a caller
     * compiles and silently points at a different identifier.
     */
    public static final int iv_phote = 0x7f0b0928;
    public static final int iv_photo = 0x7f0b0929;
    public static final int iv_pic = 0x7f0b092a;
    public static final int iv_picture = 0x7f0b092b;
    public static final int iv_play = 0x7f0b092c;
    public static final int iv_play_pause = 0x7f0b092e;
    public static final int iv_poster = 0x7f0b0932;
    public static final int iv_poster_start = 0x7f0b0933;
    public static final int iv_power = 0x7f0b0934;
    public static final int iv_power_switch = 0x7f0b0935;
    public static final int iv_press_blue_color = 0x7f0b0936;
    public static final int iv_press_red_color = 0x7f0b0937;
    public static final int iv_process_node = 0x7f0b0938;
    public static final int iv_product = 0x7f0b0939;
    public static final int iv_progress_anim_state = 0x7f0b093b;
    public static final int iv_projection = 0x7f0b093c;
    public static final int iv_pwd = 0x7f0b093d;
    public static final int iv_pwd_confirm = 0x7f0b093e;
    public static final int iv_qq = 0x7f0b093f;
    public static final int iv_qq_logo = 0x7f0b0940;
    public static final int iv_qq_music_logo = 0x7f0b0941;
    public static final int iv_qr = 0x7f0b0942;
    public static final int iv_radio_pic = 0x7f0b0943;
    public static final int iv_recommend = 0x7f0b0945;
    public static final int iv_recommend_mid1 = 0x7f0b0946;
    public static final int iv_recommend_mid2 = 0x7f0b0947;
    public static final int iv_recommend_one = 0x7f0b0948;
    public static final int iv_recommend_small1 = 0x7f0b0949;
    public static final int iv_recommend_small2 = 0x7f0b094a;
    public static final int iv_refuse = 0x7f0b094d;
    public static final int iv_reload = 0x7f0b094e;
    public static final int iv_remote_view = 0x7f0b094f;
    public static final int iv_renew_more = 0x7f0b0951;
    public static final int iv_retract = 0x7f0b0954;
    public static final int iv_retry = 0x7f0b0955;
    public static final int iv_right = 0x7f0b0956;
    /**
     * iv_right1 falls between iv_right and iv_right_arrow. A name that is a prefix of another
     * sorts first, and '1' (49) sorts before '_' (95). The values stay in the same order:
     * 0x7f0b0956, 0x7f0b0957, 0x7f0b0958.
     */
    public static final int iv_right1 = 0x7f0b0957;
    public static final int iv_right_arrow = 0x7f0b0958;
    public static final int iv_right_icon = 0x7f0b095a;
    public static final int iv_right_loading = 0x7f0b095b;
    public static final int iv_right_loading_success = 0x7f0b095c;
    /**
     * iv_rightarrow follows every iv_right_ name, because 'a' (97) sorts after '_' (95). That is
     * why it is split off from iv_right_arrow at 0x7f0b0958, even though the two names read almost
     * the same.
     */
    public static final int iv_rightarrow = 0x7f0b095d;
    public static final int iv_robot_avatar = 0x7f0b095e;
    public static final int iv_rotate = 0x7f0b095f;
    public static final int iv_scale = 0x7f0b0966;
    public static final int iv_scene_icon = 0x7f0b0967;
    public static final int iv_scene_log = 0x7f0b0968;
    public static final int iv_score = 0x7f0b0969;
    public static final int iv_screen = 0x7f0b096a;
    public static final int iv_select = 0x7f0b096e;
    public static final int iv_select_bg = 0x7f0b096f;
    public static final int iv_select_date = 0x7f0b0970;
    public static final int iv_select_icon = 0x7f0b0971;
    public static final int iv_send = 0x7f0b0973;
    public static final int iv_send_type = 0x7f0b0974;
    public static final int iv_service_more = 0x7f0b0976;
    public static final int iv_service_more_holder = 0x7f0b0977;
    public static final int iv_share = 0x7f0b0979;
    public static final int iv_shop_icon = 0x7f0b097b;
    public static final int iv_shot = 0x7f0b097d;
    public static final int iv_singer_poster = 0x7f0b097e;
    public static final int iv_small_image = 0x7f0b0980;
    public static final int iv_small_pic = 0x7f0b0981;
    public static final int iv_smart_bg = 0x7f0b0982;
    public static final int iv_song_list = 0x7f0b0984;
    public static final int iv_song_pic = 0x7f0b0985;
    public static final int iv_source = 0x7f0b0988;
    public static final int iv_stage_status = 0x7f0b0989;
    public static final int iv_stale = 0x7f0b098a;
    /**
     * The six star fields hold consecutive values, from 0x7f0b098b for iv_star to 0x7f0b0990 for
     * iv_star_5. Within this run, the n-th numbered star equals iv_star plus n. The surrounding
     * gaps show that this holds only here, not as a general rule.
     */
    public static final int iv_star = 0x7f0b098b;
    public static final int iv_star_1 = 0x7f0b098c;
    public static final int iv_star_2 = 0x7f0b098d;
    public static final int iv_star_3 = 0x7f0b098e;
    public static final int iv_star_4 = 0x7f0b098f;
    public static final int iv_star_5 = 0x7f0b0990;
    public static final int iv_start_icon = 0x7f0b0991;
    public static final int iv_state = 0x7f0b0993;
    public static final int iv_state_image = 0x7f0b0996;
    public static final int iv_status = 0x7f0b0997;
    public static final int iv_step1 = 0x7f0b0998;
    public static final int iv_step2 = 0x7f0b0999;
    public static final int iv_sub_more = 0x7f0b099e;
    public static final int iv_success = 0x7f0b09a0;
    public static final int iv_switch = 0x7f0b09a1;
    public static final int iv_switch_device = 0x7f0b09a2;
    public static final int iv_tab_more = 0x7f0b09a4;
    public static final int iv_tencent_video = 0x7f0b09a7;
    public static final int iv_time_quantum = 0x7f0b09aa;
    public static final int iv_tip = 0x7f0b09ab;
    public static final int iv_tips = 0x7f0b09ac;
    public static final int iv_title = 0x7f0b09ad;
    public static final int iv_title_more = 0x7f0b09b0;
    public static final int iv_top_bg = 0x7f0b09b3;
    public static final int iv_top_tip = 0x7f0b09b6;
    public static final int iv_touch_bg = 0x7f0b09b8;
    public static final int iv_user_pic = 0x7f0b09c0;
    public static final int iv_version_arrow = 0x7f0b09c1;
    public static final int iv_version_right_arrow = 0x7f0b09c2;
    public static final int iv_vinyl = 0x7f0b09c6;
    public static final int iv_vinyl_bg = 0x7f0b09c7;
    public static final int iv_vip = 0x7f0b09c8;
    public static final int iv_vip_tag = 0x7f0b09ca;
    public static final int iv_virtual = 0x7f0b09cb;
    public static final int iv_voice = 0x7f0b09cc;
    public static final int iv_voice_down = 0x7f0b09ce;
    public static final int iv_voice_up = 0x7f0b09d0;
    public static final int iv_warranty = 0x7f0b09d1;
    public static final int iv_water = 0x7f0b09d2;
    public static final int iv_wechat_logo = 0x7f0b09d3;
    public static final int iv_weixin = 0x7f0b09d4;
    /**
     * ivback_image comes after iv_weixin, not beside the other camel-case iv names, because 'b'
     * (98) sorts after '_' (95). ivAdd sorts before the underscore names for the opposite reason.
     */
    public static final int ivback_image = 0x7f0b09d6;
    public static final int join_tip = 0x7f0b09d7;
    /**
     * jumpToEnd and jumpToStart precede jump_button because 'T' (84) sorts before '_' (95). Their
     * values, 0x7f0b09d8 and 0x7f0b09d9, follow the same order.
     */
    public static final int jumpToEnd = 0x7f0b09d8;
    public static final int jumpToStart = 0x7f0b09d9;
    public static final int jump_button = 0x7f0b09da;
    /**
     * The values jump from jump_button at 0x7f0b09da to 0x7f0b09e8, a step of 14, the widest gap
     * in this table.
     */
    public static final int label_0 = 0x7f0b09e8;
    public static final int label_0_hot = 0x7f0b09e9;
    public static final int label_1 = 0x7f0b09ea;
    public static final int label_2 = 0x7f0b09eb;
    public static final int label_month_electric = 0x7f0b09ec;
    public static final int label_month_water = 0x7f0b09ed;
    /**
     * labeled follows label_month_water because '_' (95) sorts before 'e' (101). All the label_
     * names therefore group ahead of it.
     */
    public static final int labeled = 0x7f0b09ee;
    public static final int largeLabel = 0x7f0b09ef;
    public static final int lav_playing = 0x7f0b09f2;
    public static final int lav_useful = 0x7f0b09f4;
    /**
     * layIrReset precedes the lay_ names because 'I' (73) sorts before '_' (95). lav_playing and
     * lav_useful come before all of them because 'v' sorts before 'y'.
     */
    public static final int layIrReset = 0x7f0b09f5;
    public static final int lay_clear_cache = 0x7f0b09f6;
    public static final int lay_content = 0x7f0b09f7;
    public static final int lay_excel = 0x7f0b09f8;
    public static final int lay_forget_pwd = 0x7f0b09f9;
    public static final int lay_modify_pwd = 0x7f0b09fa;
    public static final int lay_pdf = 0x7f0b09fb;
    public static final int lay_ppt = 0x7f0b09fc;
    public static final int lay_purchase = 0x7f0b09fd;
    public static final int lay_pwd_input = 0x7f0b09fe;
    public static final int lay_root = 0x7f0b09ff;
    /**
     * The hex carry from 0x7f0b09ff (lay_root) to 0x7f0b0a00 is still a step of exactly 1. A
     * rollover in the low byte does not by itself mean a gap.
     */
    public static final int lay_set_code = 0x7f0b0a00;
    public static final int lay_set_new_code = 0x7f0b0a01;
    public static final int lay_share_user = 0x7f0b0a02;
    public static final int lay_tip_1 = 0x7f0b0a03;
    public static final int lay_txt = 0x7f0b0a04;
    public static final int lay_warm_tip = 0x7f0b0a05;
    public static final int lay_wifi_item = 0x7f0b0a06;
    public static final int lay_word = 0x7f0b0a07;
    /**
     * layout follows every lay_ name because '_' (95) sorts before 'o' (111), even though "lay" is
     * its prefix.
     */
    public static final int layout = 0x7f0b0a08;
    /**
     * This is the last and highest value in the table, 0x7f0b0a0b, three above layout at
     * 0x7f0b0a08. Any new field must keep the name order and use a value that is not already
     * taken.
     */
    public static final int layout_aspect_ratio = 0x7f0b0a0b;

}
