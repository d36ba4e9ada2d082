/*
 * Maps names to int IDs for drawable resources, the kind of ID that Android's resource APIs take,
 * so code refers to a drawable by field name rather than by a raw number. Every field is public
 * static final int, and every value shares the high bytes 0x7f08; only the low 16-bit entry index
 * varies. Most fields carry their value in the declaration and are compile-time constants that the
 * compiler copies into each caller. Eight blank finals get their values from the static block when
 * the class is first initialized. The final modifier and the private constructor leave the class
 * holding nothing but these static values.
 */
package com.ralsadex.devices;

/**
 * Being final with only static members, the class is used purely through its fields, as in
 * R$drawable.close. Its binary name, R$drawable, is the same one the compiler gives a nested class
 * drawable inside a class R, so this package cannot also declare R with such a nested class. Each
 * run of initialized values rises strictly, and every static-block value falls below, between or
 * beside those runs without matching any of them. So no two fields share a value, and any ID maps
 * back to at most one name here.
 */
public final class R$drawable {
    /**
     * First and lowest of the initialized fields. 0x7f0801f6 splits into package byte 0x7f, type
     * byte 0x08 and entry index 0x01f6, which is 502; as a whole the value is 2131231222 in
     * decimal. Because it is a compile-time constant, code compiled against it holds 2131231222
     * itself rather than a reference to this field. A changed number here therefore reaches a
     * caller only when that caller is compiled again.
     */
    public static final int bg_select_gc_fresh_air_label = 0x7f0801f6;
    public static final int bg_service_dialog_exchange = 0x7f0801f7;
    public static final int bg_service_dialog_exchange_2 = 0x7f0801f8;
    public static final int bg_service_dialog_point_auto = 0x7f0801f9;
    /**
     * The IDs skip 0x7f0801fa between bg_service_dialog_point_auto at 0x7f0801f9 and this field at
     * 0x7f0801fb. Adding one to a known field's ID therefore does not reliably reach the next
     * declared field: 0x7f0801f9 + 1 names nothing in this class.
     */
    public static final int bg_shader_task = 0x7f0801fb;
    /**
     * The fields up to comm_linear_blue_btn_selector2 are listed in name order and their IDs rise
     * in the same order, from 0x7f0801f6 up to 0x7f08039a. A new entry keeps lookups by eye
     * workable only if it sits at its alphabetical place with an ID between those of its
     * neighbours.
     */
    public static final int bg_shap_f5f8ff_top_radius_16 = 0x7f0801fc;
    /**
     * bg_shap_f5f8ff_top_radius_16, just above, sorts before every bg_shape_ name because the
     * underscore after shap compares lower than the e of shape. The IDs agree with that order:
     * 0x7f0801fc there, then 0x7f0801fd here.
     */
    public static final int bg_shape_4d79ff_14_radius_3 = 0x7f0801fd;
    public static final int bg_shape_4d79ff_radius_16 = 0x7f0801fe;
    public static final int bg_shape_dee2ec_radius_100 = 0x7f0801ff;
    public static final int bg_shape_e2e5eb_radius_100 = 0x7f080200;
    public static final int bg_shape_f2f4f8_radius_100 = 0x7f080201;
    public static final int bg_shape_f4f5f7_radius_22 = 0x7f080202;
    public static final int bg_shape_f4f5f7_radius_8 = 0x7f080203;
    public static final int bg_shape_f4f5f8_radius_4 = 0x7f080204;
    /**
     * This field and the two after it show how the name order treats a name that is a prefix of
     * another. bg_shape_ff4040_radius_10_right comes before its _right_bottom form, which comes
     * before _right_top, and their IDs rise by one each: 0x7f080205, 0x7f080206, 0x7f080207.
     */
    public static final int bg_shape_ff4040_radius_10_right = 0x7f080205;
    public static final int bg_shape_ff4040_radius_10_right_bottom = 0x7f080206;
    public static final int bg_shape_ff4040_radius_10_right_top = 0x7f080207;
    public static final int bg_shape_ff4040_radius_16 = 0x7f080208;
    public static final int bg_shape_ffffff_40_radius_12 = 0x7f080209;
    public static final int bg_shape_ffffff_radius_10dp = 0x7f08020a;
    public static final int bg_shape_ffffff_radius_16 = 0x7f08020b;
    public static final int bg_shape_ffffff_radius_22 = 0x7f08020c;
    public static final int bg_shape_ffffff_radius_8 = 0x7f08020d;
    public static final int bg_shape_solid_4d79ff_radius_22 = 0x7f08020e;
    public static final int bg_shape_solid_4d79ff_radius_8 = 0x7f08020f;
    public static final int bg_shape_stroke_7a7a7d_width_1_radius_8 = 0x7f080210;
    public static final int bg_sign_gift3 = 0x7f080211;
    public static final int bg_sign_gift7 = 0x7f080212;
    public static final int bg_sign_info = 0x7f080213;
    public static final int bg_sign_notice = 0x7f080214;
    public static final int bg_sign_point = 0x7f080215;
    public static final int bg_solid_000000_60_to_80 = 0x7f080216;
    public static final int bg_solid_f2f4f8_radius_19 = 0x7f080217;
    public static final int bg_solid_f2f4f8_radius_6 = 0x7f080218;
    /**
     * The run jumps here from 0x7f080218 on the previous declaration to 0x7f08022a, so 17 entry
     * indexes, 0x219 through 0x229, have no field in this class. A range test over this run's full
     * span accepts all 17 of those numbers, even though none of them is declared here.
     */
    public static final int bg_speed_kill = 0x7f08022a;
    public static final int bg_stroke_212121_40_radius_22 = 0x7f08022b;
    public static final int bg_stroke_212126_radius_22 = 0x7f08022c;
    public static final int bg_stroke_36212121_radius_22 = 0x7f08022d;
    public static final int bg_stroke_47a2f9_radius_22 = 0x7f08022e;
    public static final int bg_stroke_818384_radius_19 = 0x7f08022f;
    public static final int bg_stroke_a6a6a8_radius_19 = 0x7f080230;
    public static final int bg_stroke_a6a6a8_radius_22 = 0x7f080231;
    public static final int bg_stroke_a6a6a8_radius_8 = 0x7f080232;
    public static final int bg_stroke_ff4040_radius_14 = 0x7f080233;
    public static final int bg_stroke_ff4040_radius_19 = 0x7f080234;
    public static final int bg_stroke_ff4040_radius_22 = 0x7f080235;
    public static final int bg_stroke_ff4040_solid_0cff44_radius_12 = 0x7f080236;
    public static final int bg_stroke_ff4040_solid_0cff44_radius_6 = 0x7f080237;
    public static final int bg_supplement_cancel_btn = 0x7f080238;
    /**
     * Three indexes, 0x7f080239 to 0x7f08023b, lie unused between bg_supplement_cancel_btn and
     * this field. Three more, 0x23f to 0x241, lie unused before bg_title_bar, so the bg_task_
     * fields form a consecutive block only among themselves.
     */
    public static final int bg_task_explain = 0x7f08023c;
    public static final int bg_task_head = 0x7f08023d;
    public static final int bg_task_list = 0x7f08023e;
    public static final int bg_title_bar = 0x7f080242;
    public static final int bg_title_bottom = 0x7f080243;
    public static final int bg_toast_icon = 0x7f080244;
    public static final int bg_tv_control_center_touch = 0x7f080245;
    public static final int bg_unsign_day = 0x7f080246;
    public static final int bg_video_playing = 0x7f080247;
    /**
     * bg_video_playing ends at 0x7f080247 and this field starts at 0x7f080252, leaving ten
     * indexes, 0x248 through 0x251, with no field. The next declaration skips again, from 0x252 to
     * 0x259.
     */
    public static final int bg_voice_popup = 0x7f080252;
    public static final int bg_wheel_title = 0x7f080259;
    public static final int bg_white_d9d9d9_stroke_12dp = 0x7f08025d;
    /**
     * bg_white_radius_10 at 0x7f08025f and bg_white_radius_10dp at 0x7f080260 differ only by the
     * dp suffix, yet they are separate IDs one apart. Swapping one for the other still compiles,
     * so only the name written in the calling code decides which ID is passed. The indexes 0x25e
     * before this pair and 0x261 after it have no field.
     */
    public static final int bg_white_radius_10 = 0x7f08025f;
    public static final int bg_white_radius_10dp = 0x7f080260;
    public static final int bg_white_radius_rl_10dp = 0x7f080262;
    public static final int bg_white_top_radius_10 = 0x7f080263;
    public static final int bg_white_top_radius_16 = 0x7f080264;
    public static final int blue_qq = 0x7f080267;
    /**
     * The entry index fits in 16 bits, so the scheme allows at most 65536 entries per type. The
     * largest index up to here is 0x039a (922), at comm_linear_blue_btn_selector2.
     */
    public static final int bmdialog_ver_divider_0_33dp = 0x7f08026c;
    public static final int bmgroup_ic_group_left_down = 0x7f08026d;
    public static final int bmgroup_ic_group_left_up = 0x7f08026e;
    public static final int bmreact_4183ff_bg = 0x7f08026f;
    public static final int bmreact_count_down_bg = 0x7f080270;
    public static final int bmreact_dev_shape_dot_red = 0x7f080271;
    public static final int bmreact_door_button_bg_shape = 0x7f080272;
    public static final int bmreact_door_button_red_bg_shape = 0x7f080273;
    public static final int bmreact_doorbell_progress_layer = 0x7f080274;
    public static final int bmreact_edit_bg_corner_12 = 0x7f080275;
    public static final int bmreact_edit_bg_corner_14 = 0x7f080276;
    public static final int bmreact_layer_list_progress = 0x7f080277;
    public static final int bmreact_loading_shape = 0x7f080278;
    public static final int bmreact_scene_execute_bg = 0x7f080279;
    public static final int bmreact_scene_setting_bg = 0x7f08027a;
    public static final int bmreact_scene_setting_left_bg = 0x7f08027b;
    public static final int bmreact_scene_setting_shadow_left_bg = 0x7f08027c;
    public static final int bmreact_setting_bg = 0x7f08027d;
    public static final int bmreact_shape_loading_dialog_ridus_up = 0x7f08027e;
    public static final int bmreact_shape_pic_expired_bg = 0x7f08027f;
    public static final int bmreact_white_bg = 0x7f080280;
    public static final int bmreact_white_bg_corner_10 = 0x7f080281;
    public static final int bmreact_white_bg_corner_12 = 0x7f080282;
    public static final int bmreact_white_bg_corner_12_bottom = 0x7f080283;
    public static final int bmreact_white_bg_corner_14 = 0x7f080284;
    public static final int bmreact_white_bg_corner_bottom_ten = 0x7f080285;
    public static final int bmreact_white_bg_corner_top = 0x7f080286;
    public static final int bmreact_white_bg_corner_top_ten = 0x7f080287;
    public static final int bmreact_white_bg_left_corner_12 = 0x7f080288;
    public static final int bmreact_white_bg_left_corner_14 = 0x7f080289;
    public static final int bmreact_white_bg_right_corner_12 = 0x7f08028a;
    public static final int bmreact_white_bg_right_corner_14 = 0x7f08028b;
    public static final int bmreact_white_shadow_bg_corner_12 = 0x7f08028c;
    public static final int bmreact_white_shadow_bg_corner_14 = 0x7f08028d;
    public static final int bmreact_white_shadow_bg_left_corner_12 = 0x7f08028e;
    public static final int bmreact_white_shadow_bg_left_corner_14 = 0x7f08028f;
    public static final int bmreact_white_shadow_bg_right_corner_12 = 0x7f080290;
    public static final int bmreact_white_shadow_bg_right_corner_14 = 0x7f080291;
    public static final int bmuser_arrow_down = 0x7f080292;
    public static final int bmuser_arrow_up = 0x7f080293;
    public static final int bmuser_avatar_ring = 0x7f080294;
    /**
     * bmuser_benefits_bg_v1 through _v5 take the consecutive IDs 0x7f080295 to 0x7f080299, so
     * within this group the ID for suffix n is 0x7f080294 + n. For example, _v3 is 0x7f080294 + 3
     * = 0x7f080297. The arithmetic holds only inside the group: no v6 is declared, and the next
     * field continues at 0x7f08029a.
     */
    public static final int bmuser_benefits_bg_v1 = 0x7f080295;
    public static final int bmuser_benefits_bg_v2 = 0x7f080296;
    public static final int bmuser_benefits_bg_v3 = 0x7f080297;
    public static final int bmuser_benefits_bg_v4 = 0x7f080298;
    public static final int bmuser_benefits_bg_v5 = 0x7f080299;
    public static final int bmuser_bg_cancellation_btn = 0x7f08029a;
    public static final int bmuser_bg_cancellation_btn_left = 0x7f08029b;
    public static final int bmuser_bg_cancellation_btn_right = 0x7f08029c;
    public static final int bmuser_bg_cancellation_center_btn = 0x7f08029d;
    public static final int bmuser_bg_concellation_count = 0x7f08029e;
    public static final int bmuser_bg_ff5b5b_radius_6 = 0x7f08029f;
    public static final int bmuser_bg_item_title = 0x7f0802a0;
    public static final int bmuser_bg_shape_avatar = 0x7f0802a1;
    public static final int bmuser_button = 0x7f0802a2;
    public static final int bmuser_button2 = 0x7f0802a3;
    public static final int bmuser_button_enable_selector = 0x7f0802a4;
    public static final int bmuser_checkbox_button = 0x7f0802a5;
    public static final int bmuser_checkbox_red_button = 0x7f0802a6;
    public static final int bmuser_home_avatar = 0x7f0802a7;
    public static final int bmuser_home_cash_coupons = 0x7f0802a8;
    public static final int bmuser_home_device = 0x7f0802a9;
    public static final int bmuser_home_gift = 0x7f0802aa;
    public static final int bmuser_home_integral = 0x7f0802ab;
    public static final int bmuser_home_invoice = 0x7f0802ac;
    public static final int bmuser_home_list_next = 0x7f0802ad;
    public static final int bmuser_home_message = 0x7f0802ae;
    public static final int bmuser_home_muy_coupons = 0x7f0802af;
    public static final int bmuser_home_receipt_addr = 0x7f0802b0;
    public static final int bmuser_home_refund = 0x7f0802b1;
    public static final int bmuser_home_setting = 0x7f0802b2;
    public static final int bmuser_home_share = 0x7f0802b3;
    public static final int bmuser_home_waiting_payment = 0x7f0802b4;
    public static final int bmuser_home_waiting_receiver = 0x7f0802b5;
    public static final int bmuser_home_waiting_ship = 0x7f0802b6;
    public static final int bmuser_home_wallet = 0x7f0802b7;
    public static final int bmuser_home_watiing_receipt = 0x7f0802b8;
    public static final int bmuser_ic_submit_success = 0x7f0802b9;
    public static final int bmuser_icon_more = 0x7f0802ba;
    public static final int bmuser_icon_my_address = 0x7f0802bb;
    public static final int bmuser_icon_my_consumable = 0x7f0802bc;
    public static final int bmuser_icon_not_sign = 0x7f0802bd;
    public static final int bmuser_index_bg = 0x7f0802be;
    public static final int bmuser_madel_update = 0x7f0802bf;
    public static final int bmuser_message_coupons = 0x7f0802c0;
    public static final int bmuser_message_iot = 0x7f0802c1;
    public static final int bmuser_message_rights = 0x7f0802c2;
    public static final int bmuser_messge_integral = 0x7f0802c3;
    public static final int bmuser_my_mall_all = 0x7f0802c4;
    public static final int bmuser_my_mall_completed = 0x7f0802c5;
    public static final int bmuser_my_mall_delivery = 0x7f0802c6;
    public static final int bmuser_my_mall_invoice = 0x7f0802c7;
    public static final int bmuser_my_mall_locate = 0x7f0802c8;
    public static final int bmuser_my_mall_payment = 0x7f0802c9;
    public static final int bmuser_my_mall_refund = 0x7f0802ca;
    public static final int bmuser_my_mall_take = 0x7f0802cb;
    public static final int bmuser_nickname_limit_bg = 0x7f0802cc;
    public static final int bmuser_switch = 0x7f0802cd;
    /**
     * The five usercenter level backgrounds run without gaps from 0x7f0802ce for level_1 to
     * 0x7f0802d2 for level_5. Level n therefore maps to 0x7f0802cd + n for n from 1 to 5; level_4
     * gives 0x7f0802cd + 4 = 0x7f0802d1. This group has no level_0, unlike the user_head_bg and
     * user_vip_bg groups further down, which start at level_0.
     */
    public static final int bmuser_usercenter_bg_level_1 = 0x7f0802ce;
    public static final int bmuser_usercenter_bg_level_2 = 0x7f0802cf;
    public static final int bmuser_usercenter_bg_level_3 = 0x7f0802d0;
    public static final int bmuser_usercenter_bg_level_4 = 0x7f0802d1;
    public static final int bmuser_usercenter_bg_level_5 = 0x7f0802d2;
    public static final int bmuser_white_bottom_radius_12 = 0x7f0802d3;
    /**
     * bmuser_white_bottom_radius_12 at 0x7f0802d3 and bottom_bg at 0x7f0802d7 leave 0x2d4 to 0x2d6
     * without a field. The bm prefixes sort before bo because m comes before o.
     */
    public static final int bottom_bg = 0x7f0802d7;
    public static final int bottom_white_rounded_rectangle_16dp = 0x7f0802d8;
    public static final int brown = 0x7f0802d9;
    public static final int brvah_sample_footer_loading = 0x7f0802da;
    public static final int brvah_sample_footer_loading_progress = 0x7f0802db;
    /**
     * The four checkbox entries interleave still and animation names purely by spelling: checked,
     * checked_to_unchecked_mtrl_animation, unchecked, unchecked_to_checked_mtrl_animation, at
     * 0x7f0802dc to 0x7f0802df. The radio entries below follow the same pattern from 0x7f0802e0 to
     * 0x7f0802e3. Each animation name lands right after the name it starts with only because that
     * name is its prefix.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0802dc;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802dd;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0802de;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802df;
    public static final int btn_radio_off_mtrl = 0x7f0802e0;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802e1;
    public static final int btn_radio_on_mtrl = 0x7f0802e2;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802e3;
    public static final int btn_remind_off = 0x7f0802e4;
    public static final int btn_remind_on = 0x7f0802e5;
    public static final int button_shape = 0x7f0802e7;
    public static final int button_shape_red = 0x7f0802e8;
    public static final int calendar_left_black = 0x7f0802e9;
    public static final int calendar_left_grey = 0x7f0802ea;
    public static final int calendar_right_black = 0x7f0802eb;
    public static final int calendar_right_grey = 0x7f0802ec;
    /**
     * capture at 0x7f0802ed and char_indicator at 0x7f0802ef leave 0x2ee empty here, just as
     * button_shape at 0x2e7 leaves 0x2e6 empty after btn_remind_on. Single-step gaps like these
     * are spread through the run.
     */
    public static final int capture = 0x7f0802ed;
    public static final int char_indicator = 0x7f0802ef;
    public static final int chat_asst_bg_more = 0x7f0802f0;
    public static final int chat_asst_ic_copy = 0x7f0802f1;
    public static final int chat_asst_ic_more = 0x7f0802f2;
    public static final int chat_asst_ic_new_conversation = 0x7f0802f3;
    public static final int chat_asst_product_tab_indicator = 0x7f0802f4;
    public static final int chat_asst_setting = 0x7f0802f5;
    public static final int chat_bg_233132_radius_50 = 0x7f0802f6;
    public static final int chat_bg_ai_chat_asst_button = 0x7f0802f7;
    public static final int chat_bg_ffffff_solid_ffc1d1_to_4d79ff_radius_14 = 0x7f0802f8;
    public static final int chat_bg_grey = 0x7f0802f9;
    public static final int chat_bg_home_guide_ai_chat_asst_content = 0x7f0802fa;
    public static final int chat_bg_popup = 0x7f0802fb;
    public static final int chat_bg_recommend_loading = 0x7f0802fc;
    public static final int chat_bg_red = 0x7f0802fd;
    public static final int chat_bg_repair_edit_f2f4f8_radius_10 = 0x7f0802fe;
    public static final int chat_bg_selector_deepseek = 0x7f0802ff;
    public static final int chat_bg_solid_4183ff_strok_4183ff_radius_50 = 0x7f080300;
    public static final int chat_bg_top_gradient = 0x7f080301;
    public static final int chat_cursor_color = 0x7f080302;
    public static final int chat_deepseek_color_selector = 0x7f080303;
    public static final int chat_home_edit_bg = 0x7f080304;
    public static final int chat_ic_add = 0x7f080305;
    public static final int chat_ic_after_sale = 0x7f080306;
    public static final int chat_ic_after_sale_device_choose = 0x7f080307;
    public static final int chat_ic_close = 0x7f080308;
    public static final int chat_ic_committed = 0x7f080309;
    public static final int chat_ic_deep_think_selected = 0x7f08030a;
    public static final int chat_ic_deep_think_selector = 0x7f08030b;
    public static final int chat_ic_deep_think_unselected = 0x7f08030c;
    public static final int chat_ic_device_off = 0x7f08030d;
    public static final int chat_ic_device_on = 0x7f08030e;
    public static final int chat_ic_device_running = 0x7f08030f;
    public static final int chat_ic_excepand = 0x7f080310;
    public static final int chat_ic_img_delete = 0x7f080311;
    public static final int chat_ic_input_voice = 0x7f080312;
    public static final int chat_ic_input_voice_ing = 0x7f080313;
    public static final int chat_ic_input_voice_unable = 0x7f080314;
    public static final int chat_ic_instructions = 0x7f080315;
    public static final int chat_ic_keyboard_enable = 0x7f080316;
    public static final int chat_ic_keyboard_unable = 0x7f080317;
    public static final int chat_ic_popup_add = 0x7f080318;
    public static final int chat_ic_popup_history = 0x7f080319;
    public static final int chat_ic_popup_setting = 0x7f08031a;
    public static final int chat_ic_recommend_chat = 0x7f08031b;
    public static final int chat_ic_retract = 0x7f08031c;
    public static final int chat_ic_robot_avatar = 0x7f08031d;
    public static final int chat_ic_robot_avatar_air = 0x7f08031e;
    public static final int chat_ic_robot_head = 0x7f08031f;
    public static final int chat_ic_service_process = 0x7f080320;
    public static final int chat_ic_service_process_device_choose = 0x7f080321;
    public static final int chat_ic_switch_off = 0x7f080322;
    public static final int chat_ic_switch_on = 0x7f080323;
    public static final int chat_ic_useful_select = 0x7f080324;
    public static final int chat_ic_useful_unselect = 0x7f080325;
    public static final int chat_ic_useless_select = 0x7f080326;
    public static final int chat_ic_useless_unselect = 0x7f080327;
    public static final int chat_icon_back = 0x7f080328;
    public static final int chat_icon_chat_entry = 0x7f080329;
    public static final int chat_icon_edittext_tips = 0x7f08032a;
    public static final int chat_icon_home_guide_ai_chat_asst_content_tip = 0x7f08032b;
    public static final int chat_icon_in_testing_pro_confirm = 0x7f08032c;
    public static final int chat_icon_in_testing_pro_dialog = 0x7f08032d;
    public static final int chat_icon_in_testing_pro_normal = 0x7f08032e;
    public static final int chat_icon_lab_fun = 0x7f08032f;
    public static final int chat_icon_like = 0x7f080330;
    public static final int chat_icon_no_equipment = 0x7f080331;
    public static final int chat_icon_product = 0x7f080332;
    public static final int chat_icon_product_guide = 0x7f080333;
    public static final int chat_icon_product_unable = 0x7f080334;
    public static final int chat_icon_retry = 0x7f080335;
    public static final int chat_icon_right_arrow = 0x7f080336;
    public static final int chat_icon_send_enable = 0x7f080337;
    public static final int chat_icon_send_unable = 0x7f080338;
    public static final int chat_icon_title_left_arrow = 0x7f080339;
    public static final int chat_icon_title_logo = 0x7f08033a;
    public static final int chat_image_guide = 0x7f08033b;
    public static final int chat_iv_postion = 0x7f08033c;
    /**
     * chat_keyboard_change_selector at 0x7f08033d and chat_logo_wait_first at 0x7f08033f leave
     * 0x7f08033e without a field. Single holes like this are why the first run has fewer fields
     * than the 421 values its span covers, from 0x1f6 to 0x39a.
     */
    public static final int chat_keyboard_change_selector = 0x7f08033d;
    public static final int chat_logo_wait_first = 0x7f08033f;
    public static final int chat_placeholder = 0x7f080340;
    public static final int chat_scroller_bar = 0x7f080341;
    public static final int chat_selector_f2f4f8_voice_button = 0x7f080342;
    public static final int chat_selector_home_voice_button = 0x7f080343;
    public static final int chat_selector_switch_track = 0x7f080344;
    public static final int chat_selector_testing_protocol = 0x7f080345;
    public static final int chat_send_selector = 0x7f080346;
    public static final int chat_voice_change_selector = 0x7f080347;
    public static final int chat_watermark = 0x7f080348;
    public static final int chat_welcome_bg = 0x7f080349;
    public static final int chat_welcome_bg_shape = 0x7f08034a;
    /**
     * check at 0x7f08034b and uncheck at 0x7f080e61 lie far apart, because uncheck sorts under u.
     * Code that switches between the two must name both fields; it cannot derive one from the
     * other by an offset.
     */
    public static final int check = 0x7f08034b;
    public static final int circle_1c1b1b_224dp = 0x7f08034c;
    public static final int circle_shape_2dp_stroke_4183ff = 0x7f08034d;
    public static final int circle_shape_4183ff = 0x7f08034e;
    public static final int circle_shape_999999 = 0x7f08034f;
    public static final int circle_shape_comment_number_bg = 0x7f080350;
    public static final int circle_shape_d3d3d4 = 0x7f080351;
    public static final int circle_shape_product_bg = 0x7f080352;
    public static final int circle_shape_tab_indicator = 0x7f080353;
    public static final int circle_white_shape = 0x7f080354;
    public static final int clear = 0x7f080355;
    public static final int close = 0x7f080356;
    public static final int color_cursor = 0x7f080357;
    public static final int color_hue_seekbar_progress = 0x7f080358;
    public static final int color_progressbar = 0x7f080359;
    public static final int color_temp_seekbar_progress = 0x7f08035a;
    /**
     * com_ names sort before comm_ names because the underscore (0x5f) sorts before m (0x6d). That
     * places com_shape_e0e0e0e_radius_12 at 0x7f080361 directly before comm_bg_circle_e64c3d at
     * 0x7f080362. color_ names come earlier still, since l sorts before m.
     */
    public static final int com_bg_f2f4f8_12 = 0x7f08035b;
    public static final int com_bg_f2f4f8_22 = 0x7f08035c;
    public static final int com_bg_f2f4f8_8 = 0x7f08035d;
    public static final int com_bg_f7f8fa_10 = 0x7f08035e;
    public static final int com_bg_f7f8fa_16 = 0x7f08035f;
    public static final int com_dialog_f2f4f8_16 = 0x7f080360;
    public static final int com_shape_e0e0e0e_radius_12 = 0x7f080361;
    public static final int comm_bg_circle_e64c3d = 0x7f080362;
    public static final int comm_bg_dialog_common_white = 0x7f080363;
    public static final int comm_bg_dialog_common_white_12dp = 0x7f080364;
    public static final int comm_bg_dialog_common_white_16dp = 0x7f080365;
    public static final int comm_bg_dialog_common_white_8dp = 0x7f080366;
    public static final int comm_bg_ediitext_common_grey = 0x7f080367;
    public static final int comm_bg_gray_press_12dp = 0x7f080368;
    public static final int comm_bg_grey_label = 0x7f080369;
    public static final int comm_bg_radius = 0x7f08036a;
    public static final int comm_bg_radius_9dp = 0x7f08036b;
    public static final int comm_bg_scroll_top = 0x7f08036c;
    public static final int comm_bg_textview = 0x7f08036d;
    public static final int comm_bg_toast_grey = 0x7f08036e;
    public static final int comm_bg_white_10dp = 0x7f08036f;
    public static final int comm_bg_white_12dp = 0x7f080370;
    public static final int comm_bg_white_21dp = 0x7f080371;
    public static final int comm_bg_white_50dp = 0x7f080372;
    public static final int comm_bg_white_8dp = 0x7f080373;
    public static final int comm_bg_white_bottom_10dp = 0x7f080374;
    public static final int comm_bg_white_bottom_8dp = 0x7f080375;
    public static final int comm_bg_white_top_10dp = 0x7f080376;
    public static final int comm_bg_white_top_8dp = 0x7f080377;
    public static final int comm_btn_black_blue_default_selector = 0x7f080378;
    public static final int comm_btn_black_default_selector = 0x7f080379;
    public static final int comm_btn_black_text_color_selector = 0x7f08037a;
    public static final int comm_btn_trans_line_default_selector = 0x7f08037b;
    public static final int comm_btn_trans_text_color_selector = 0x7f08037c;
    public static final int comm_btn_white_line_default_selector = 0x7f08037d;
    public static final int comm_btn_white_text_color_selector = 0x7f08037e;
    public static final int comm_button_blue_selector = 0x7f08037f;
    public static final int comm_button_disable_bg_blue = 0x7f080380;
    public static final int comm_button_disable_bg_grey = 0x7f080381;
    public static final int comm_button_disable_bg_red = 0x7f080382;
    public static final int comm_button_red_grey_selector = 0x7f080383;
    public static final int comm_button_selector = 0x7f080384;
    public static final int comm_button_selector_disable_grey = 0x7f080385;
    public static final int comm_chat_unread = 0x7f080386;
    public static final int comm_choose_net_drawable = 0x7f080387;
    public static final int comm_clear_pwd_icon = 0x7f080388;
    public static final int comm_close_wifi_dialog = 0x7f080389;
    public static final int comm_config_error = 0x7f08038a;
    public static final int comm_config_loading = 0x7f08038b;
    public static final int comm_config_question = 0x7f08038c;
    public static final int comm_config_success = 0x7f08038d;
    public static final int comm_cursor_theme_bg = 0x7f08038e;
    public static final int comm_dialog_bt_color_selector = 0x7f08038f;
    public static final int comm_dialog_radius_bg = 0x7f080390;
    public static final int comm_error_callback_btn_bg = 0x7f080391;
    public static final int comm_f0f3f8_14_bg = 0x7f080392;
    public static final int comm_ic_logistics = 0x7f080393;
    public static final int comm_ic_logistics_check = 0x7f080394;
    public static final int comm_ic_scroll_top = 0x7f080395;
    public static final int comm_icon_arrow_right = 0x7f080396;
    public static final int comm_icon_button_bg_selector = 0x7f080397;
    public static final int comm_icon_edittext_clear = 0x7f080398;
    /**
     * This field and comm_linear_blue_btn_selector2 sit at adjacent IDs, 0x7f080399 and
     * 0x7f08039a, and close the first run of initialized fields. The next initialized field,
     * screen_bg_poisition_normal, jumps to 0x7f080b51.
     */
    public static final int comm_linear_blue_btn_selector = 0x7f080399;
    /**
     * This is the highest ID of the fields above, 0x7f08039a, which is 2131231642 in decimal.
     * Any check that an ID lies inside their span must use 0x7f0801f6 to 0x7f08039a inclusive. Even
     * then, a number inside the span is not guaranteed to match a field, because of the gaps noted
     * above.
     */
    public static final int comm_linear_blue_btn_selector2 = 0x7f08039a;

    // Generated drawable resource id constants. Some of them are assigned in the static block,
    // and the class has a private constructor.
    /**
     * This field and the six after it, plus title_back_black, have no initializer, so they are
     * blank finals rather than compile-time constants. Callers read them from this class at run
     * time, which initializes the class on first access. They cannot be used as switch case
     * labels. Each must be assigned exactly once in the static block, or the class does not
     * compile.
     */
    public static final int base_no_content;
    /**
     * Because the blank finals are not inlined, a caller reads the current value from this class
     * each time. A changed assignment in the static block therefore reaches existing callers
     * without recompiling them, which is the opposite of the initialized fields around them.
     */
    public static final int base_no_device;
    public static final int bg_base_white;
    public static final int bg_base_white_bottom_16dp;
    public static final int bg_base_white_radius_10;
    public static final int iot_third_device_icon;
    public static final int photovoltaic_icon;
    /**
     * Starts the second run of initialized fields, which rises from 0x7f080b51 (2131233617) to
     * 0x7f080f08 at yellow_notify_message_header. Declarations from here on omit the spaces around
     * the equals sign, which does not change any value. Between the two runs, only
     * iot_third_device_icon at 0x7f080838 and photovoltaic_icon at 0x7f080943, both set in the
     * static block, fall inside 0x7f08039b to 0x7f080b50.
     */
    public static final int screen_bg_poisition_normal=0x7f080b51;
    public static final int screen_bg_trems_item=0x7f080b52;
    public static final int screen_bottom_bg=0x7f080b53;
    public static final int screen_dot_gery=0x7f080b54;
    public static final int screen_dot_white=0x7f080b55;
    public static final int screen_ic_edit_clear=0x7f080b56;
    public static final int screen_ic_remote_control=0x7f080b57;
    public static final int screen_icon_choose=0x7f080b58;
    public static final int screen_icon_delete=0x7f080b59;
    public static final int screen_icon_download_to_tv=0x7f080b5a;
    public static final int screen_icon_ear_left=0x7f080b5b;
    public static final int screen_icon_ear_right=0x7f080b5c;
    public static final int screen_icon_iqiyi_video=0x7f080b5d;
    public static final int screen_icon_iqiyi_video_head=0x7f080b5e;
    public static final int screen_icon_like=0x7f080b5f;
    public static final int screen_icon_liked=0x7f080b60;
    public static final int screen_icon_more_right_arrow=0x7f080b61;
    public static final int screen_icon_not_selected=0x7f080b62;
    public static final int screen_icon_photo_rotate=0x7f080b63;
    public static final int screen_icon_play=0x7f080b64;
    public static final int screen_icon_play_red=0x7f080b65;
    public static final int screen_icon_playing=0x7f080b66;
    public static final int screen_icon_projection=0x7f080b67;
    public static final int screen_icon_projection_dark=0x7f080b68;
    public static final int screen_icon_renewal=0x7f080b69;
    public static final int screen_icon_right_arrow=0x7f080b6a;
    public static final int screen_icon_right_arrow_36px=0x7f080b6b;
    public static final int screen_icon_score=0x7f080b6c;
    public static final int screen_icon_search=0x7f080b6d;
    public static final int screen_icon_search_bar=0x7f080b6e;
    public static final int screen_icon_selected=0x7f080b6f;
    public static final int screen_icon_shadow=0x7f080b70;
    public static final int screen_icon_star=0x7f080b71;
    public static final int screen_icon_switch=0x7f080b72;
    public static final int screen_icon_tab_more=0x7f080b73;
    public static final int screen_icon_tencent_video=0x7f080b74;
    public static final int screen_icon_tencent_video_head=0x7f080b75;
    public static final int screen_icon_video_formal=0x7f080b76;
    public static final int screen_icon_video_fragment=0x7f080b77;
    public static final int screen_icon_video_notice=0x7f080b78;
    public static final int screen_icon_vip=0x7f080b79;
    public static final int screen_left_white_arrow=0x7f080b7a;
    public static final int screen_player_bottom_bg=0x7f080b7b;
    public static final int screen_player_top_bg=0x7f080b7c;
    public static final int screen_shape_33ffffff_radius_50=0x7f080b7d;
    public static final int screen_shape_d8d8d8_radius_6=0x7f080b7e;
    public static final int screen_shape_f7f8fa_radius_50=0x7f080b7f;
    /**
     * scrollbar_view_thumb follows the screen_ names because at the fourth letter the e of screen
     * sorts before the o of scrollbar. seekbar_progress_drawable comes next because c sorts before
     * e at the second letter. Their IDs, 0x7f080b7f, 0x7f080b80 and 0x7f080b81, follow that order
     * without gaps.
     */
    public static final int scrollbar_view_thumb=0x7f080b80;
    public static final int seekbar_progress_drawable=0x7f080b81;
    public static final int sel_account_btn_color=0x7f080b82;
    public static final int sel_logplatform_check_btn=0x7f080b83;
    public static final int sel_logplatform_check_btn_2=0x7f080b84;
    /**
     * sel_logplatform_check_btn_2 at 0x7f080b84 sorts before this field at 0x7f080b85 because,
     * after sel_logplatf, o comes before r. The two spellings are distinct identifiers, so each
     * must be written exactly as declared.
     */
    public static final int sel_logplatfrom_delete_btn=0x7f080b85;
    public static final int sel_logplatfrom_delete_color=0x7f080b86;
    public static final int sel_logplatfrom_expand=0x7f080b87;
    public static final int sel_logplatfrom_feedback_scenario_btn=0x7f080b88;
    public static final int sel_logplatfrom_feedback_sumbit_btn=0x7f080b89;
    public static final int sel_logplatfrom_feedback_time_header_btn=0x7f080b8a;
    public static final int select_core_menu_drawable=0x7f080b8b;
    public static final int select_credentials_submit_bg=0x7f080b8c;
    public static final int selector_btn_common=0x7f080b8d;
    public static final int selector_check=0x7f080b8e;
    public static final int selector_editor_intro_save_bg=0x7f080b8f;
    public static final int selector_group_control_edit_check=0x7f080b90;
    public static final int selector_left_group_control_radius_25=0x7f080b91;
    public static final int selector_login_btn=0x7f080b92;
    public static final int selector_pickerview_btn=0x7f080b93;
    public static final int selector_publish_post_bg=0x7f080b94;
    public static final int selector_right_group_control_radius_25=0x7f080b95;
    public static final int selector_scan_qrcode_light=0x7f080b96;
    /**
     * selector_scan_qrcode_light ends at 0x7f080b96 and this field resumes at 0x7f080ba2, so
     * eleven indexes, 0xb97 through 0xba1, have no field. A loop that steps by one from the
     * selector_ block would pass through them.
     */
    public static final int send_button_bg=0x7f080ba2;
    public static final int send_voice_bg=0x7f080ba3;
    public static final int send_voice_hide_bg=0x7f080ba4;
    public static final int service2_add=0x7f080ba5;
    public static final int service2_assess_text_selsect=0x7f080ba6;
    public static final int service2_fault_case_chosing=0x7f080ba7;
    public static final int service2_ic_assess_thanks=0x7f080ba8;
    public static final int service2_ic_default_avatar=0x7f080ba9;
    public static final int service2_ic_star_normal=0x7f080baa;
    public static final int service2_ic_star_select=0x7f080bab;
    public static final int service2_indicator_bg=0x7f080bac;
    public static final int service2_left_title=0x7f080bad;
    public static final int service2_repair_add_device_bg=0x7f080bae;
    public static final int service2_repair_black_add=0x7f080baf;
    public static final int service2_repair_cursor=0x7f080bb0;
    public static final int service2_repair_delete=0x7f080bb1;
    public static final int service2_repair_edit_bg=0x7f080bb2;
    public static final int service2_repair_right_arrow=0x7f080bb3;
    public static final int service2_right_title=0x7f080bb4;
    public static final int service2_shape_chose_title=0x7f080bb5;
    public static final int service2_shape_shadow_10dp=0x7f080bb6;
    public static final int service2_shape_shadow_13dp=0x7f080bb7;
    public static final int service2_shape_shadow_16dp=0x7f080bb8;
    public static final int service2_shape_shadow_8dp=0x7f080bb9;
    public static final int service2_shape_top_round_16dp=0x7f080bba;
    /**
     * service2_ names come before service_ names because the digit 2 (0x32) sorts before the
     * underscore (0x5f), and servicew_ comes after both because w (0x77) sorts after the
     * underscore. The IDs show the gaps around this block: 0x7f080bbb here, 0x7f080bbd next, then
     * 0x7f080bc2.
     */
    public static final int service_bg_assess_complete=0x7f080bbb;
    public static final int service_detail_icon=0x7f080bbd;
    public static final int servicew_ic_assess_more=0x7f080bc2;
    public static final int shadow_tab_bottom=0x7f080bc3;
    public static final int shape_08000000_radius_9=0x7f080bc4;
    public static final int shape_4d79ff_60_radius_21dp_bg=0x7f080bc5;
    public static final int shape_4d79ff_radius_10dp=0x7f080bc6;
    public static final int shape_4d79ff_radius_12=0x7f080bc7;
    public static final int shape_4d79ff_radius_12_left=0x7f080bc8;
    public static final int shape_4d79ff_radius_21dp_bg=0x7f080bc9;
    public static final int shape_account_gray_point=0x7f080bca;
    public static final int shape_account_red_point=0x7f080bcb;
    public static final int shape_add_credentials=0x7f080bcc;
    public static final int shape_ai_device_round_bg=0x7f080bcd;
    public static final int shape_ai_function=0x7f080bce;
    public static final int shape_ai_function_status=0x7f080bcf;
    /**
     * shape_ai_function_status at 0x7f080bcf and this field at 0x7f080bd1 leave 0xbd0 empty.
     * Further on, 0xbfe and 0xbff before shape_map_logo_bg and 0xc05 and 0xc06 before
     * shape_progressbar are also unused in this class.
     */
    public static final int shape_brand_air_intelligence=0x7f080bd1;
    public static final int shape_button_normal_bg=0x7f080bd2;
    public static final int shape_button_seleted_bg=0x7f080bd3;
    public static final int shape_cancel_service=0x7f080bd4;
    public static final int shape_circle_4f5668=0x7f080bd5;
    public static final int shape_circle_818384_4dp=0x7f080bd6;
    public static final int shape_circle_bg=0x7f080bd7;
    public static final int shape_circle_detail=0x7f080bd8;
    public static final int shape_circle_detail_tab_bg=0x7f080bd9;
    public static final int shape_circle_name_bg=0x7f080bda;
    public static final int shape_circle_product_bg=0x7f080bdb;
    public static final int shape_circle_topic_bg=0x7f080bdc;
    public static final int shape_copy=0x7f080bdd;
    public static final int shape_credentials_submit_enabled=0x7f080bde;
    public static final int shape_credentials_submit_unabled=0x7f080bdf;
    public static final int shape_delete_credentials_pic_bg=0x7f080be0;
    public static final int shape_device_notice_round_bg=0x7f080be1;
    public static final int shape_divider_identifying=0x7f080be3;
    public static final int shape_e9ebef_radius_22dp=0x7f080be4;
    public static final int shape_f2f4f8_radius_10_bg=0x7f080be5;
    public static final int shape_f2f4f8_radius_10_top=0x7f080be6;
    public static final int shape_f2f4f8_radius_20_bg=0x7f080be7;
    public static final int shape_f2f4f8_top_radius_16dp_bg=0x7f080be8;
    public static final int shape_f4f5f8_radius_21dp_bg=0x7f080be9;
    public static final int shape_f4f5f8_radius_50dp_bg=0x7f080bea;
    public static final int shape_f7f8fa_radius_10dp=0x7f080bec;
    public static final int shape_f7f8fa_radius_6dp=0x7f080bed;
    public static final int shape_ff4040_60_stroke_radius_4dp=0x7f080bee;
    public static final int shape_ff4040_stroke_radius_12dp=0x7f080bef;
    public static final int shape_ff4040_stroke_radius_14dp=0x7f080bf0;
    public static final int shape_ff4040_stroke_radius_20dp=0x7f080bf1;
    public static final int shape_ffffff_radius_10_bottom=0x7f080bf2;
    public static final int shape_ffffff_radius_10_top=0x7f080bf3;
    public static final int shape_ffffff_radius_12_robot=0x7f080bf4;
    public static final int shape_ffffff_radius_12dp=0x7f080bf5;
    public static final int shape_ffffff_radius_16dp_bg=0x7f080bf6;
    public static final int shape_group_control_device_bg=0x7f080bf7;
    public static final int shape_group_control_device_bg_radius_12=0x7f080bf8;
    public static final int shape_group_control_shadow_bg=0x7f080bf9;
    public static final int shape_group_control_shadow_bg_radius_25=0x7f080bfa;
    public static final int shape_icv_et_bg_focus=0x7f080bfb;
    public static final int shape_icv_et_bg_input=0x7f080bfc;
    public static final int shape_icv_et_bg_normal=0x7f080bfd;
    public static final int shape_map_logo_bg=0x7f080c00;
    public static final int shape_new_message=0x7f080c02;
    public static final int shape_point_bubble=0x7f080c03;
    public static final int shape_post_img_number_bg=0x7f080c04;
    public static final int shape_progressbar=0x7f080c07;
    public static final int shape_reasoning_param=0x7f080c08;
    public static final int shape_service_process_line_realized=0x7f080c0b;
    public static final int shape_service_process_line_unrealized=0x7f080c0c;
    public static final int shape_signal_device_round_bg=0x7f080c0d;
    public static final int shape_topic_bg=0x7f080c0e;
    public static final int shape_topic_into_num_bg=0x7f080c0f;
    public static final int shape_vertical_line=0x7f080c10;
    public static final int shape_white_oval=0x7f080c11;
    public static final int share_divider=0x7f080c13;
    public static final int share_success=0x7f080c14;
    public static final int shawde=0x7f080c15;
    public static final int shop_notice=0x7f080c16;
    public static final int sign_icon_level_0=0x7f080c1b;
    public static final int sign_icon_level_1=0x7f080c1c;
    public static final int sign_icon_level_2=0x7f080c1d;
    public static final int sign_icon_level_3=0x7f080c1e;
    public static final int sign_icon_level_4=0x7f080c1f;
    public static final int sign_icon_level_5=0x7f080c20;
    public static final int sign_in_default=0x7f080c21;
    public static final int simple_list_item_selector=0x7f080c22;
    public static final int simple_list_un_check_item_selector=0x7f080c23;
    public static final int small_card_bg=0x7f080c24;
    public static final int small_fingerprint_authenticate=0x7f080c25;
    /**
     * spec_cursor_drawable2 at 0x7f080d55 is the largest step in the second run. It sits 0x130, or
     * 304, above small_fingerprint_authenticate at 0x7f080c25, and the speech_ fields resume at
     * 0x7f080db6, 0x61 or 97 above it. Any table that covers this range densely would hold mostly
     * empty slots here.
     */
    public static final int spec_cursor_drawable2=0x7f080d55;
    public static final int speech_pic_gender_female=0x7f080db6;
    public static final int speech_pic_gender_female_uncheck=0x7f080db7;
    public static final int speech_pic_gender_male=0x7f080db8;
    public static final int speech_pic_gender_male_uncheck=0x7f080db9;
    /**
     * speech_slice_circle_selected at 0x7f080dbf follows the gender pictures at 0x7f080db9 after a
     * gap of five. speech_tags_nearby_wakeup_top_0 then jumps to 0x7f080dd8, and
     * square_toast_error to 0x7f080df7.
     */
    public static final int speech_slice_circle_selected=0x7f080dbf;
    public static final int speech_slice_circle_selected_blue=0x7f080dc0;
    public static final int speech_tags_nearby_wakeup_top_0=0x7f080dd8;
    public static final int square_toast_error=0x7f080df7;
    public static final int square_toast_success=0x7f080df8;
    public static final int stamp=0x7f080df9;
    public static final int storke_4d79ff_radius_8=0x7f080dfa;
    public static final int storke_a6a6a8_radius_14=0x7f080dfb;
    public static final int storke_ff4040_radius_14=0x7f080dfc;
    public static final int storke_ff4040_radius_18_1dp=0x7f080dfd;
    public static final int switch_close=0x7f080dfe;
    public static final int switch_open=0x7f080dff;
    public static final int system_notice=0x7f080e00;
    public static final int tab_sort_icon_default=0x7f080e01;
    public static final int tab_sort_icon_down=0x7f080e02;
    public static final int tab_sort_icon_up=0x7f080e03;
    public static final int tcl_logo=0x7f080e04;
    public static final int tcl_placeholder=0x7f080e05;
    public static final int tcl_staff=0x7f080e06;
    public static final int test_custom_background=0x7f080e07;
    public static final int text_congratulate_success=0x7f080e09;
    public static final int text_exchange_success=0x7f080e0a;
    public static final int text_get_success=0x7f080e0b;
    public static final int text_secret=0x7f080e0c;
    /**
     * The seven text_sign_ fields sort by the spelling of the number word, not by its value: five
     * 0x7f080e0d, four 0x7f080e0e, one 0x7f080e0f, seven 0x7f080e10, six 0x7f080e11, three
     * 0x7f080e12, two 0x7f080e13. Code that chooses one from a number needs an explicit mapping,
     * because text_sign_one + 1 gives text_sign_seven, not text_sign_two.
     */
    public static final int text_sign_five=0x7f080e0d;
    public static final int text_sign_four=0x7f080e0e;
    public static final int text_sign_one=0x7f080e0f;
    public static final int text_sign_seven=0x7f080e10;
    public static final int text_sign_six=0x7f080e11;
    public static final int text_sign_three=0x7f080e12;
    public static final int text_sign_two=0x7f080e13;
    /**
     * title_back_black gets 0x7f080e16 in the static block. That value falls between text_sign_two
     * at 0x7f080e13 and title_back_white at 0x7f080e17, so the rising order still holds when this
     * field is counted. Unlike its neighbour title_back_white, it is not a compile-time constant,
     * even though the two are declared side by side.
     */
    public static final int title_back_black;
    public static final int title_back_white=0x7f080e17;
    public static final int title_close_black=0x7f080e18;
    public static final int title_help_black=0x7f080e19;
    public static final int to_score=0x7f080e1a;
    public static final int toast_bg=0x7f080e1b;
    public static final int tooltip_frame_dark=0x7f080e1c;
    public static final int tooltip_frame_light=0x7f080e1d;
    public static final int top_bg=0x7f080e1e;
    public static final int top_white_rounded_rectangle_10dp=0x7f080e1f;
    public static final int top_white_rounded_rectangle_16dp=0x7f080e20;
    public static final int transparent=0x7f080e21;
    /**
     * transparent at 0x7f080e21 and this field at 0x7f080e30 leave fourteen indexes, 0xe22 through
     * 0xe2f, with no field here.
     */
    public static final int tv_control_button_bg=0x7f080e30;
    public static final int tv_control_change_key_bg=0x7f080e31;
    public static final int tv_control_change_touch_bg=0x7f080e32;
    public static final int tv_control_vol_down_bg=0x7f080e33;
    public static final int tv_control_vol_up_bg=0x7f080e34;
    public static final int tv_home_control_bg=0x7f080e35;
    public static final int tv_home_power_bg=0x7f080e36;
    public static final int tv_home_screen_bg=0x7f080e37;
    public static final int tv_shot_pic_bg=0x7f080e38;
    public static final int ucrop_crop=0x7f080e39;
    public static final int ucrop_ic_angle=0x7f080e3a;
    public static final int ucrop_ic_crop=0x7f080e3b;
    public static final int ucrop_ic_crop_unselected=0x7f080e3c;
    public static final int ucrop_ic_cross=0x7f080e3d;
    public static final int ucrop_ic_done=0x7f080e3e;
    public static final int ucrop_ic_next=0x7f080e3f;
    public static final int ucrop_ic_reset=0x7f080e40;
    public static final int ucrop_ic_rotate=0x7f080e41;
    public static final int ucrop_ic_rotate_unselected=0x7f080e42;
    public static final int ucrop_ic_scale=0x7f080e43;
    public static final int ucrop_ic_scale_unselected=0x7f080e44;
    public static final int ucrop_rotate=0x7f080e45;
    public static final int ucrop_scale=0x7f080e46;
    public static final int ucrop_shadow_upside=0x7f080e47;
    public static final int ucrop_vector_ic_crop=0x7f080e48;
    public static final int ucrop_vector_loader=0x7f080e49;
    public static final int ucrop_vector_loader_animated=0x7f080e4a;
    public static final int ucrop_wrapper_controls_shape=0x7f080e4b;
    public static final int umcsdk_check_image=0x7f080e4c;
    public static final int umcsdk_dialog_loading=0x7f080e4d;
    public static final int umcsdk_exception_bg=0x7f080e4e;
    public static final int umcsdk_exception_icon=0x7f080e4f;
    public static final int umcsdk_get_smscode_btn_bg=0x7f080e50;
    public static final int umcsdk_load_complete_w=0x7f080e51;
    public static final int umcsdk_load_dot_white=0x7f080e52;
    public static final int umcsdk_loading=0x7f080e53;
    public static final int umcsdk_login_btn_bg=0x7f080e54;
    public static final int umcsdk_login_btn_normal=0x7f080e55;
    public static final int umcsdk_login_btn_press=0x7f080e56;
    public static final int umcsdk_login_btn_unable=0x7f080e57;
    public static final int umcsdk_mobile_logo=0x7f080e58;
    public static final int umcsdk_return_bg=0x7f080e59;
    public static final int umcsdk_shape_input=0x7f080e5a;
    public static final int umcsdk_sms_normal=0x7f080e5b;
    public static final int umcsdk_sms_press=0x7f080e5c;
    public static final int umcsdk_sms_unable=0x7f080e5d;
    public static final int umcsdk_toast_bg=0x7f080e5e;
    public static final int umcsdk_uncheck_image=0x7f080e5f;
    public static final int unbind_icon=0x7f080e60;
    public static final int uncheck=0x7f080e61;
    public static final int uncheck_50_alpha=0x7f080e62;
    public static final int unfold=0x7f080e63;
    public static final int upgrade_top=0x7f080e64;
    /**
     * The user_avatar fields sort as strings. user_avatar1 at 0x7f080e69 is followed by
     * user_avatar10 to user_avatar19 at 0x7f080e6a to 0x7f080e73, and user_avatar2 comes only at
     * 0x7f080e74, followed by 20, 3, 4, 5 and 6. No user_avatar7 is declared, and user_avatar8
     * takes 0x7f080e7a right after user_avatar6 at 0x7f080e79. An avatar number therefore cannot
     * become an ID by adding it to a base; each field must be named.
     */
    public static final int user_avatar1=0x7f080e69;
    public static final int user_avatar10=0x7f080e6a;
    public static final int user_avatar11=0x7f080e6b;
    public static final int user_avatar12=0x7f080e6c;
    public static final int user_avatar13=0x7f080e6d;
    public static final int user_avatar14=0x7f080e6e;
    public static final int user_avatar15=0x7f080e6f;
    public static final int user_avatar16=0x7f080e70;
    public static final int user_avatar17=0x7f080e71;
    public static final int user_avatar18=0x7f080e72;
    public static final int user_avatar19=0x7f080e73;
    public static final int user_avatar2=0x7f080e74;
    public static final int user_avatar20=0x7f080e75;
    public static final int user_avatar3=0x7f080e76;
    public static final int user_avatar4=0x7f080e77;
    public static final int user_avatar5=0x7f080e78;
    public static final int user_avatar6=0x7f080e79;
    public static final int user_avatar8=0x7f080e7a;
    public static final int user_avatar9=0x7f080e7b;
    public static final int user_bg_member_activity=0x7f080e7c;
    public static final int user_bg_my_coupon=0x7f080e7d;
    public static final int user_bg_point_center=0x7f080e7e;
    /**
     * user_head_bg_level_0 to level_5 occupy 0x7f080e7f to 0x7f080e84 without gaps, so level n is
     * 0x7f080e7f + n for n from 0 to 5. user_head_bg_logout follows at 0x7f080e85, one past
     * level_5, and sorts after the level names because l comes before o.
     */
    public static final int user_head_bg_level_0=0x7f080e7f;
    public static final int user_head_bg_level_1=0x7f080e80;
    public static final int user_head_bg_level_2=0x7f080e81;
    public static final int user_head_bg_level_3=0x7f080e82;
    public static final int user_head_bg_level_4=0x7f080e83;
    public static final int user_head_bg_level_5=0x7f080e84;
    public static final int user_head_bg_logout=0x7f080e85;
    public static final int user_helper_icon=0x7f080e86;
    public static final int user_integral=0x7f080e87;
    public static final int user_level_right_gold_icon=0x7f080e88;
    public static final int user_level_right_icon=0x7f080e89;
    public static final int user_location_icon=0x7f080e8a;
    public static final int user_notify=0x7f080e8b;
    public static final int user_setting=0x7f080e8c;
    public static final int user_sign_btn_bg=0x7f080e8d;
    public static final int user_sign_icon=0x7f080e8e;
    public static final int user_vip_bar_ct=0x7f080e8f;
    /**
     * user_vip_bg_level_0 to level_5 run from 0x7f080e90 to 0x7f080e95, and user_vip_bg_logout
     * follows at 0x7f080e96. Level 3, for example, is 0x7f080e90 + 3 = 0x7f080e93. A level above 5
     * has no field in this group.
     */
    public static final int user_vip_bg_level_0=0x7f080e90;
    public static final int user_vip_bg_level_1=0x7f080e91;
    public static final int user_vip_bg_level_2=0x7f080e92;
    public static final int user_vip_bg_level_3=0x7f080e93;
    public static final int user_vip_bg_level_4=0x7f080e94;
    public static final int user_vip_bg_level_5=0x7f080e95;
    public static final int user_vip_bg_logout=0x7f080e96;
    /**
     * This group has seven entries, level_0 to level_6 at 0x7f080e97 to 0x7f080e9d, one more than
     * the user_vip_bg group above. So the same level number does not index both groups alike:
     * level_6 exists here but not there.
     */
    public static final int user_vip_progress_level_0=0x7f080e97;
    public static final int user_vip_progress_level_1=0x7f080e98;
    public static final int user_vip_progress_level_2=0x7f080e99;
    public static final int user_vip_progress_level_3=0x7f080e9a;
    public static final int user_vip_progress_level_4=0x7f080e9b;
    public static final int user_vip_progress_level_5=0x7f080e9c;
    public static final int user_vip_progress_level_6=0x7f080e9d;
    public static final int v0=0x7f080e9e;
    public static final int v1=0x7f080e9f;
    public static final int v2=0x7f080ea0;
    public static final int v3=0x7f080ea1;
    public static final int v4=0x7f080ea2;
    public static final int v5=0x7f080ea3;
    public static final int video_max_icon=0x7f080ea4;
    public static final int video_place_image=0x7f080ea5;
    /**
     * voice_record at 0x7f080ed1 follows video_place_image at 0x7f080ea5, leaving 43 indexes,
     * 0xea6 through 0xed0, without a field. voice_record_red then takes the very next value,
     * 0x7f080ed2.
     */
    public static final int voice_record=0x7f080ed1;
    public static final int voice_record_red=0x7f080ed2;
    public static final int warn=0x7f080ed5;
    public static final int wechat=0x7f080ed6;
    public static final int wechat_bg=0x7f080ed7;
    public static final int wechat_bind=0x7f080ed8;
    public static final int wechat_icon=0x7f080ed9;
    public static final int white_bottom_rectangle_12dp=0x7f080eda;
    public static final int white_rectangle_12dp=0x7f080edb;
    public static final int white_rectangle_24dp=0x7f080edc;
    public static final int white_top_rectangle_12dp=0x7f080edd;
    public static final int widget_bg_size_22=0x7f080ee2;
    public static final int widget_bg_size_22_462=0x7f080ee3;
    public static final int widget_bg_size_52=0x7f080ee4;
    public static final int widget_ic_switch_off=0x7f080ee5;
    public static final int widget_ic_switch_on=0x7f080ee6;
    /**
     * Within the power switch icons, each _120 variant sorts before the _96 variant of the same
     * state, because names compare character by character and 1 comes before 9. For example,
     * off_120 is 0x7f080ee7 and off_96 is 0x7f080ee8. off_96 precedes offline_120 because the
     * underscore sorts before l; the pattern continues up to on_96 at 0x7f080eec.
     */
    public static final int widget_icon_power_switch_off_120=0x7f080ee7;
    public static final int widget_icon_power_switch_off_96=0x7f080ee8;
    public static final int widget_icon_power_switch_offline_120=0x7f080ee9;
    public static final int widget_icon_power_switch_offline_96=0x7f080eea;
    public static final int widget_icon_power_switch_on_120=0x7f080eeb;
    public static final int widget_icon_power_switch_on_96=0x7f080eec;
    public static final int widget_icon_size_22=0x7f080eed;
    public static final int widget_icon_size_52=0x7f080eee;
    public static final int widget_icon_tcl_logo=0x7f080eef;
    public static final int widget_icon_tcl_logo_120=0x7f080ef0;
    public static final int widget_icon_tcl_logo_84=0x7f080ef1;
    public static final int widget_icon_update=0x7f080ef2;
    public static final int widget_icon_update_30=0x7f080ef3;
    public static final int widget_icon_update_42=0x7f080ef4;
    public static final int xlkj_corner_10_cs2=0x7f080ef7;
    public static final int xlkj_corner_10_cs2_bom=0x7f080ef8;
    public static final int xlkj_corner_10_f2f4f7=0x7f080ef9;
    public static final int xlkj_corner_10_f6f7fa=0x7f080efa;
    public static final int xlkj_corner_10_w=0x7f080efb;
    /**
     * yd_checkbox_checked at 0x7f080efd follows the xlkj_ block ending at 0x7f080efb, leaving
     * 0xefc empty. yd_left then skips 0xeff and 0xf00.
     */
    public static final int yd_checkbox_checked=0x7f080efd;
    public static final int yd_checkbox_unchecked=0x7f080efe;
    public static final int yd_left=0x7f080f01;
    public static final int yd_loading_bg=0x7f080f02;
    public static final int yd_login_btn_bg=0x7f080f03;
    public static final int yd_login_btn_normal=0x7f080f04;
    public static final int yd_login_btn_press=0x7f080f05;
    public static final int yd_progress_anim=0x7f080f06;
    /**
     * Last and highest value in the class: 0x7f080f08, or 2131234568 in decimal, with entry index
     * 0xf08 = 3848. Nothing is declared at 0x7f080f07 between yd_progress_anim and this field. A
     * range covering every ID in this class runs from 0x7f080078, the lowest value set in the
     * static block, up to this one.
     */
    public static final int yellow_notify_message_header=0x7f080f08;

    static {
        // The eight assignments run once, when the class is initialized. base_no_content and
        // base_no_device take the adjacent IDs 0x7f080078 and 0x7f080079, below the first
        // initialized run, which starts at 0x7f0801f6. Reordering these statements changes
        // nothing, as long as each blank final is still assigned exactly once.
        base_no_content=0x7f080078;
        base_no_device=0x7f080079;
        // The three bg_base_white values step by two, 0x7f0800c4, 0x7f0800c6 and 0x7f0800c8, so
        // 0x7f0800c5 and 0x7f0800c7 match no field in this class.
        bg_base_white=0x7f0800c4;
        bg_base_white_bottom_16dp=0x7f0800c6;
        bg_base_white_radius_10=0x7f0800c8;
        // This value, 0x7f080838, and photovoltaic_icon's 0x7f080943 both fall in the wide gap
        // between the two initialized runs, which end at 0x7f08039a and restart at 0x7f080b51.
        // They are the only fields whose IDs lie there.
        iot_third_device_icon=0x7f080838;
        photovoltaic_icon=0x7f080943;
        title_back_black=0x7f080e16;
    }

    /**
     * Together with final, the private constructor means no other class can create an R$drawable
     * or declare a subclass of it. Every field is static, so an instance would hold nothing
     * anyway.
     */
    private R$drawable() {}
}
