/*
 * Supplies one compile-time int constant per drawable resource, to be passed to Android resource
 * APIs such as Resources.getDrawable or View.setBackgroundResource, which load the matching
 * drawable. The class has no state and no methods. It is final and holds only static final fields,
 * so nothing is ever called on it. Every value shares the 0x7f08 prefix. The low part rises by one
 * from each name to the next in name order, in two runs: 0x7f08016b to 0x7f0802d6, and 0x7f080792
 * to 0x7f080919. The fields are constant expressions, so javac copies their numbers into each
 * class that reads them, and a changed value only reaches those callers once they are recompiled.
 */
package com.ralsadex.superapp;

/**
 * Generated class that maps drawable resource names to their integer resource IDs.
 */
public final class R$drawable {
  /**
   * Under the usual aapt layout the value splits into 0x7f for the app's own package, 0x08 for
   * this resource type (shared by every field here) and entry index 0x016b, which is 363. The next
   * name takes entry 364. An ID passed to Resources.getDrawable must exist in the packaged
   * resource table, or the call throws Resources.NotFoundException, so these numbers have to match
   * the build that packaged the resources.
   */
  public static final int bg_f5f7f9_radius_0=0x7f08016b;
    public static final int bg_f5f7f9_radius_4=0x7f08016c;
    /**
     * These three names take 0x7f08016b, 0x7f08016c and 0x7f08016d. The digits inside the names
     * play no part in the numbering, which follows only where each name falls in sorted order.
     */
    public static final int bg_f5f7f9_radius_8=0x7f08016d;
    public static final int bg_f6_radius_12dp=0x7f08016e;
    public static final int bg_f7f8fa_12dp_bg=0x7f08016f;
    public static final int bg_fa_details_top=0x7f080170;
    public static final int bg_fcedeb_radius_4=0x7f080171;
    public static final int bg_fcedeb_radius_7=0x7f080172;
    public static final int bg_fcffff_radius_22dp=0x7f080173;
    public static final int bg_feedback_home=0x7f080174;
    public static final int bg_feedback_noequipment=0x7f080175;
    public static final int bg_feedback_submit_btn=0x7f080176;
    public static final int bg_feedback_welcome=0x7f080177;
    /**
     * Names are ordered character by character. This one (0x7f080178) comes before
     * bg_ff4040_12dp_right_top (0x7f080179), and both come before bg_ff4040_radius_14dp, because
     * the digit '1' sorts ahead of the letter 'r'.
     */
    public static final int bg_ff4040_10_radius_9=0x7f080178;
    public static final int bg_ff4040_12dp_right_top=0x7f080179;
    public static final int bg_ff4040_radius_14dp=0x7f08017a;
    public static final int bg_ff4040_radius_22=0x7f08017b;
    public static final int bg_ff4040_radius_22dp=0x7f08017c;
    public static final int bg_ff4040_red_14dp=0x7f08017d;
    public static final int bg_ff4040_stroke_20dp=0x7f08017e;
    public static final int bg_ff4747_6_radius_21dp=0x7f08017f;
    public static final int bg_ff4747_radius_21dp=0x7f080180;
    public static final int bg_ff4747_radius_22dp=0x7f080181;
    public static final int bg_ff4747_stroke_radius_21dp=0x7f080182;
    public static final int bg_ff4c4c_ff7d7d_radius_22dp=0x7f080183;
    public static final int bg_ff4d79ff_radius_22=0x7f080184;
    public static final int bg_ff5754_stroke_radius_8dp=0x7f080185;
    public static final int bg_ff804f_ff5454_radius_12=0x7f080186;
    public static final int bg_ff9191_radius_21=0x7f080187;
    public static final int bg_ff9191_radius_22dp=0x7f080188;
    public static final int bg_ff9191_red_14dp=0x7f080189;
    public static final int bg_ffecec_14dp=0x7f08018a;
    /**
     * The ordering is textual, not numeric. In this group the order is _10 (0x7f08018b), _10_top,
     * _12_bottom, _12_top, _16, then _4 (0x7f080190) and _8 (0x7f080191), because '1' sorts before
     * '4' and '8'. A larger number in a name does not mean a larger ID.
     */
    public static final int bg_ffffff_radius_10=0x7f08018b;
    public static final int bg_ffffff_radius_10_top=0x7f08018c;
    public static final int bg_ffffff_radius_12_bottom=0x7f08018d;
    public static final int bg_ffffff_radius_12_top=0x7f08018e;
    public static final int bg_ffffff_radius_16=0x7f08018f;
    public static final int bg_ffffff_radius_4=0x7f080190;
    public static final int bg_ffffff_radius_8=0x7f080191;
    /**
     * The normal and selected variants sit on adjacent IDs, 0x7f080192 and 0x7f080193, only
     * because their names share a prefix. A selector written as "normal ID + 1" would break as
     * soon as a new name sorted between them, so each state should be referenced by its own
     * constant.
     */
    public static final int bg_filter_item_normal=0x7f080192;
    public static final int bg_filter_item_selected=0x7f080193;
    public static final int bg_fingerprint=0x7f080194;
    public static final int bg_flash_sale=0x7f080195;
    public static final int bg_focus_person=0x7f080196;
    public static final int bg_gc_details_top=0x7f080197;
    public static final int bg_gc_room_switch_button_line=0x7f080198;
    public static final int bg_good_know=0x7f080199;
    public static final int bg_goods=0x7f08019a;
    public static final int bg_goods_mantle=0x7f08019b;
    public static final int bg_goods_tab_active=0x7f08019c;
    public static final int bg_goods_tab_inactive=0x7f08019d;
    public static final int bg_guard_area=0x7f08019e;
    public static final int bg_guard_area_save=0x7f08019f;
    public static final int bg_guard_area_save_grey=0x7f0801a0;
    public static final int bg_guard_area_setting=0x7f0801a1;
    public static final int bg_guard_mode=0x7f0801a2;
    public static final int bg_guard_mode_grey=0x7f0801a3;
    public static final int bg_guard_select=0x7f0801a4;
    public static final int bg_guard_select_confirm=0x7f0801a5;
    public static final int bg_guide_blue_selector=0x7f0801a6;
    public static final int bg_hot_label=0x7f0801a7;
    public static final int bg_image_device=0x7f0801a8;
    public static final int bg_indicator=0x7f0801a9;
    public static final int bg_inform_message_content=0x7f0801aa;
    public static final int bg_item_all_review_left_selected=0x7f0801ab;
    public static final int bg_item_all_review_right=0x7f0801ac;
    public static final int bg_item_ble_log_history=0x7f0801ad;
    public static final int bg_item_circle_message=0x7f0801ae;
    public static final int bg_item_feedback_image_add=0x7f0801af;
    public static final int bg_iv_left=0x7f0801b0;
    public static final int bg_iv_point=0x7f0801b1;
    public static final int bg_iv_right=0x7f0801b2;
    public static final int bg_kill_end_tip=0x7f0801b3;
    public static final int bg_know=0x7f0801b4;
    public static final int bg_leave_bottom=0x7f0801b5;
    public static final int bg_leave_dialog_left=0x7f0801b6;
    /**
     * bg_line_vip0 to bg_line_vip5 occupy 0x7f0801b7 to 0x7f0801bc, six IDs in digit order. An
     * offset such as bg_line_vip0 + 3 gives 0x7f0801ba, which is bg_line_vip3, but only for this
     * resource set. An explicit array of the six constants keeps working after the IDs are
     * regenerated.
     */
    public static final int bg_line_vip0=0x7f0801b7;
    public static final int bg_line_vip1=0x7f0801b8;
    public static final int bg_line_vip2=0x7f0801b9;
    public static final int bg_line_vip3=0x7f0801ba;
    public static final int bg_line_vip4=0x7f0801bb;
    public static final int bg_line_vip5=0x7f0801bc;
    /**
     * A name that is a prefix of another sorts first. So bg_line_vip_thin takes 0x7f0801bd and
     * bg_line_vip_thin5 takes 0x7f0801be, and both follow bg_line_vip5 because '_' sorts after the
     * digits.
     */
    public static final int bg_line_vip_thin=0x7f0801bd;
    public static final int bg_line_vip_thin5=0x7f0801be;
    public static final int bg_little_gift=0x7f0801bf;
    public static final int bg_ll_flash_sale=0x7f0801c0;
    public static final int bg_login_edittext=0x7f0801c1;
    public static final int bg_manager_list=0x7f0801c2;
    public static final int bg_member_radius_12=0x7f0801c3;
    public static final int bg_modify_setting=0x7f0801c4;
    public static final int bg_module_charts=0x7f0801c5;
    public static final int bg_module_partition=0x7f0801c6;
    public static final int bg_module_speed_kill=0x7f0801c7;
    public static final int bg_music_circle_5971e5=0x7f0801c8;
    public static final int bg_music_circle_66ececec=0x7f0801c9;
    public static final int bg_music_login=0x7f0801ca;
    public static final int bg_music_play_bar=0x7f0801cb;
    public static final int bg_music_play_login=0x7f0801cc;
    public static final int bg_music_voice_dialog=0x7f0801cd;
    public static final int bg_music_voice_seekbar=0x7f0801ce;
    public static final int bg_my_feedback_header=0x7f0801cf;
    public static final int bg_online_service_icon=0x7f0801d0;
    public static final int bg_order_common_btn=0x7f0801d1;
    public static final int bg_order_copy_btn=0x7f0801d2;
    public static final int bg_person_focus=0x7f0801d3;
    public static final int bg_person_info_head=0x7f0801d4;
    public static final int bg_person_info_name=0x7f0801d5;
    public static final int bg_point_bg_shape=0x7f0801d6;
    public static final int bg_point_detail_head=0x7f0801d7;
    public static final int bg_pop_dialog=0x7f0801d8;
    public static final int bg_popup_copy=0x7f0801d9;
    public static final int bg_post_detail_good=0x7f0801da;
    public static final int bg_post_detail_image_index=0x7f0801db;
    public static final int bg_post_detail_reply_comments=0x7f0801dc;
    public static final int bg_post_detail_say=0x7f0801dd;
    public static final int bg_preview_picture_dialog=0x7f0801de;
    public static final int bg_prodetail_coupon=0x7f0801df;
    public static final int bg_prodetail_pop_dialog=0x7f0801e0;
    public static final int bg_product_more_radius_16=0x7f0801e1;
    public static final int bg_progress=0x7f0801e2;
    public static final int bg_publish_circle_select=0x7f0801e3;
    public static final int bg_publish_circle_unselect=0x7f0801e4;
    public static final int bg_publish_good=0x7f0801e5;
    public static final int bg_qq_music_enter=0x7f0801e6;
    public static final int bg_rectangle_0a1826_radius_8=0x7f0801e7;
    public static final int bg_rectangle_f7f8fa_radius_8=0x7f0801e8;
    public static final int bg_rectangle_ff4040_radius_8=0x7f0801e9;
    public static final int bg_rectangle_stroke_color_e64c3d_radius_26=0x7f0801ea;
    public static final int bg_rectangle_stroke_color_ff4040_radius_8=0x7f0801eb;
    public static final int bg_recycler_scroll_bar=0x7f0801ec;
    public static final int bg_remind_toast=0x7f0801ed;
    /**
     * The error and normal variants take 0x7f0801ef and 0x7f0801f0. Both come from this one
     * generated table, so code that swaps a field's background between them gets IDs from the same
     * build.
     */
    public static final int bg_reset_pwd_dot=0x7f0801ee;
    public static final int bg_reset_pwd_edittext_error=0x7f0801ef;
    public static final int bg_reset_pwd_edittext_normal=0x7f0801f0;
    public static final int bg_right_bottom=0x7f0801f1;
    public static final int bg_right_end_bottom=0x7f0801f2;
    public static final int bg_right_flash_sale=0x7f0801f3;
    public static final int bg_right_flash_sale_end=0x7f0801f4;
    public static final int bg_select_gc_energy_converation_label=0x7f0801f5;
    public static final int bg_select_gc_fresh_air_label=0x7f0801f6;
    public static final int bg_service_dialog_exchange=0x7f0801f7;
    public static final int bg_service_dialog_exchange_2=0x7f0801f8;
    public static final int bg_service_dialog_point_auto=0x7f0801f9;
    public static final int bg_service_login=0x7f0801fa;
    public static final int bg_shader_task=0x7f0801fb;
    /**
     * This name sorts ahead of every bg_shape_ entry because '_' (0x5f) comes before 'e' (0x65).
     * That is why it takes 0x7f0801fc, just before bg_shape_4d79ff_14_radius_3 at 0x7f0801fd.
     */
    public static final int bg_shap_f5f8ff_top_radius_16=0x7f0801fc;
    /**
     * The bg_shape_ names run from here to bg_shape_stroke_7a7a7d_width_1_radius_8, twenty IDs
     * from 0x7f0801fd to 0x7f080210. Within them, the solid_ and stroke_ entries land after the
     * colour-prefixed ones because letters sort after digits.
     */
    public static final int bg_shape_4d79ff_14_radius_3=0x7f0801fd;
    public static final int bg_shape_4d79ff_radius_16=0x7f0801fe;
    public static final int bg_shape_dee2ec_radius_100=0x7f0801ff;
    public static final int bg_shape_e2e5eb_radius_100=0x7f080200;
    public static final int bg_shape_f2f4f8_radius_100=0x7f080201;
    public static final int bg_shape_f4f5f7_radius_22=0x7f080202;
    public static final int bg_shape_f4f5f7_radius_8=0x7f080203;
    public static final int bg_shape_f4f5f8_radius_4=0x7f080204;
    public static final int bg_shape_ff4040_radius_10_right=0x7f080205;
    public static final int bg_shape_ff4040_radius_10_right_bottom=0x7f080206;
    public static final int bg_shape_ff4040_radius_10_right_top=0x7f080207;
    public static final int bg_shape_ff4040_radius_16=0x7f080208;
    public static final int bg_shape_ffffff_40_radius_12=0x7f080209;
    public static final int bg_shape_ffffff_radius_10dp=0x7f08020a;
    public static final int bg_shape_ffffff_radius_16=0x7f08020b;
    public static final int bg_shape_ffffff_radius_22=0x7f08020c;
    public static final int bg_shape_ffffff_radius_8=0x7f08020d;
    public static final int bg_shape_solid_4d79ff_radius_22=0x7f08020e;
    public static final int bg_shape_solid_4d79ff_radius_8=0x7f08020f;
    public static final int bg_shape_stroke_7a7a7d_width_1_radius_8=0x7f080210;
    /**
     * bg_sign_gift3 and bg_sign_gift7 are adjacent at 0x7f080211 and 0x7f080212, although the
     * numbers in their names differ by four. No arithmetic on the name's number can yield the ID.
     */
    public static final int bg_sign_gift3=0x7f080211;
    public static final int bg_sign_gift7=0x7f080212;
    public static final int bg_sign_info=0x7f080213;
    public static final int bg_sign_notice=0x7f080214;
    public static final int bg_sign_point=0x7f080215;
    public static final int bg_solid_000000_60_to_80=0x7f080216;
    public static final int bg_solid_f2f4f8_radius_19=0x7f080217;
    public static final int bg_solid_f2f4f8_radius_6=0x7f080218;
    /**
     * The five bg_soundbar_effect_ names take 0x7f080219 to 0x7f08021d. After them comes
     * bg_soundbar_eq_mode at 0x7f08021e, ahead of the eqmode_ names, because '_' sorts before 'm'.
     */
    public static final int bg_soundbar_effect_bassboost=0x7f080219;
    public static final int bg_soundbar_effect_dialogue=0x7f08021a;
    public static final int bg_soundbar_effect_dts=0x7f08021b;
    public static final int bg_soundbar_effect_night=0x7f08021c;
    public static final int bg_soundbar_effect_surround=0x7f08021d;
    public static final int bg_soundbar_eq_mode=0x7f08021e;
    /**
     * The seven eqmode names run customize, game, movie, music, sport, standard and voice, on
     * 0x7f08021f to 0x7f080225. Mapping a mode value to one of these needs an explicit table of
     * constants, because alphabetical order need not match the order in which the modes are
     * defined elsewhere.
     */
    public static final int bg_soundbar_eqmode_customize=0x7f08021f;
    public static final int bg_soundbar_eqmode_game=0x7f080220;
    public static final int bg_soundbar_eqmode_movie=0x7f080221;
    public static final int bg_soundbar_eqmode_music=0x7f080222;
    public static final int bg_soundbar_eqmode_sport=0x7f080223;
    public static final int bg_soundbar_eqmode_standard=0x7f080224;
    public static final int bg_soundbar_eqmode_voice=0x7f080225;
    public static final int bg_soundbar_item=0x7f080226;
    public static final int bg_soundbar_speaker_front=0x7f080227;
    public static final int bg_soundbar_speaker_rear=0x7f080228;
    public static final int bg_speed=0x7f080229;
    public static final int bg_speed_kill=0x7f08022a;
    /**
     * The bg_stroke_ names run to bg_stroke_ff4040_solid_0cff44_radius_6, thirteen IDs from
     * 0x7f08022b to 0x7f080237. Among the three bg_stroke_ff4040_radius_ entries, _14, _19 and _22
     * happen to be in both textual and numeric order, unlike the bg_ffffff_radius_ group above.
     */
    public static final int bg_stroke_212121_40_radius_22=0x7f08022b;
    public static final int bg_stroke_212126_radius_22=0x7f08022c;
    public static final int bg_stroke_36212121_radius_22=0x7f08022d;
    public static final int bg_stroke_47a2f9_radius_22=0x7f08022e;
    public static final int bg_stroke_818384_radius_19=0x7f08022f;
    public static final int bg_stroke_a6a6a8_radius_19=0x7f080230;
    public static final int bg_stroke_a6a6a8_radius_22=0x7f080231;
    public static final int bg_stroke_a6a6a8_radius_8=0x7f080232;
    public static final int bg_stroke_ff4040_radius_14=0x7f080233;
    public static final int bg_stroke_ff4040_radius_19=0x7f080234;
    public static final int bg_stroke_ff4040_radius_22=0x7f080235;
    public static final int bg_stroke_ff4040_solid_0cff44_radius_12=0x7f080236;
    public static final int bg_stroke_ff4040_solid_0cff44_radius_6=0x7f080237;
    public static final int bg_supplement_cancel_btn=0x7f080238;
    public static final int bg_switch_device_popup=0x7f080239;
    public static final int bg_tab_item=0x7f08023a;
    public static final int bg_tablayout_shadow=0x7f08023b;
    public static final int bg_task_explain=0x7f08023c;
    public static final int bg_task_head=0x7f08023d;
    public static final int bg_task_list=0x7f08023e;
    public static final int bg_text_flash_sale=0x7f08023f;
    public static final int bg_time_setting_blue=0x7f080240;
    public static final int bg_time_setting_grey=0x7f080241;
    public static final int bg_title_bar=0x7f080242;
    public static final int bg_title_bottom=0x7f080243;
    public static final int bg_toast_icon=0x7f080244;
    public static final int bg_tv_control_center_touch=0x7f080245;
    public static final int bg_unsign_day=0x7f080246;
    public static final int bg_video_playing=0x7f080247;
    public static final int bg_video_reload=0x7f080248;
    /**
     * bg_vip0 to bg_vip5 take 0x7f080249 to 0x7f08024e. bg_vip_benefit follows at 0x7f08024f. With
     * the current set, bg_vip0 + level gives bg_vip3 for level 3 (0x7f08024c), but any name added
     * between bg_vip and bg_vip5 would shift the later entries.
     */
    public static final int bg_vip0=0x7f080249;
    public static final int bg_vip1=0x7f08024a;
    public static final int bg_vip2=0x7f08024b;
    public static final int bg_vip3=0x7f08024c;
    public static final int bg_vip4=0x7f08024d;
    public static final int bg_vip5=0x7f08024e;
    public static final int bg_vip_benefit=0x7f08024f;
    public static final int bg_vip_rule=0x7f080250;
    public static final int bg_voice_call=0x7f080251;
    public static final int bg_voice_popup=0x7f080252;
    /**
     * The two car variants take 0x7f080253 and 0x7f080254. The iv and iv_overdue variants follow
     * at 0x7f080255 and 0x7f080256, with the longer name after its prefix.
     */
    public static final int bg_warranty_item_car0=0x7f080253;
    public static final int bg_warranty_item_car1=0x7f080254;
    public static final int bg_warranty_item_iv=0x7f080255;
    public static final int bg_warranty_item_iv_overdue=0x7f080256;
    public static final int bg_warranty_normal=0x7f080257;
    public static final int bg_warranty_select=0x7f080258;
    public static final int bg_wheel_title=0x7f080259;
    public static final int bg_white_30_radius_12=0x7f08025a;
    public static final int bg_white_char_my=0x7f08025b;
    public static final int bg_white_char_other=0x7f08025c;
    public static final int bg_white_d9d9d9_stroke_12dp=0x7f08025d;
    public static final int bg_white_left_radius_12=0x7f08025e;
    /**
     * bg_white_radius_10 (0x7f08025f) comes before bg_white_radius_10dp (0x7f080260), which comes
     * before bg_white_radius_12 (0x7f080261). The shorter prefix sorts first, and '0' sorts before
     * '2' at the next differing character.
     */
    public static final int bg_white_radius_10=0x7f08025f;
    public static final int bg_white_radius_10dp=0x7f080260;
    public static final int bg_white_radius_12=0x7f080261;
    public static final int bg_white_radius_rl_10dp=0x7f080262;
    public static final int bg_white_top_radius_10=0x7f080263;
    /**
     * This entry closes the bg_ names: 250 IDs from 0x7f08016b to 0x7f080264. black_solid_def_40
     * follows at 0x7f080265 because 'l' sorts after 'g'.
     */
    public static final int bg_white_top_radius_16=0x7f080264;
    public static final int black_solid_def_40=0x7f080265;
    public static final int black_solid_press_40=0x7f080266;
    public static final int blue_qq=0x7f080267;
    /**
     * The bm_ names take 0x7f080268 to 0x7f08026b and sit ahead of bmdialog_ at 0x7f08026c,
     * because the '_' in bm_ sorts before the letter 'd'.
     */
    public static final int bm_card_pager_bg_ad=0x7f080268;
    public static final int bm_card_pager_bg_eye=0x7f080269;
    public static final int bm_left_top_tip=0x7f08026a;
    public static final int bm_title_radius_bg=0x7f08026b;
    public static final int bmdialog_ver_divider_0_33dp=0x7f08026c;
    public static final int bmgroup_ic_group_left_down=0x7f08026d;
    public static final int bmgroup_ic_group_left_up=0x7f08026e;
    /**
     * The bmreact_ names span 0x7f08026f to 0x7f080291, thirty-five consecutive IDs ending at
     * bmreact_white_shadow_bg_right_corner_14.
     */
    public static final int bmreact_4183ff_bg=0x7f08026f;
    public static final int bmreact_count_down_bg=0x7f080270;
    public static final int bmreact_dev_shape_dot_red=0x7f080271;
    public static final int bmreact_door_button_bg_shape=0x7f080272;
    public static final int bmreact_door_button_red_bg_shape=0x7f080273;
    public static final int bmreact_doorbell_progress_layer=0x7f080274;
    public static final int bmreact_edit_bg_corner_12=0x7f080275;
    public static final int bmreact_edit_bg_corner_14=0x7f080276;
    public static final int bmreact_layer_list_progress=0x7f080277;
    public static final int bmreact_loading_shape=0x7f080278;
    public static final int bmreact_scene_execute_bg=0x7f080279;
    public static final int bmreact_scene_setting_bg=0x7f08027a;
    public static final int bmreact_scene_setting_left_bg=0x7f08027b;
    public static final int bmreact_scene_setting_shadow_left_bg=0x7f08027c;
    public static final int bmreact_setting_bg=0x7f08027d;
    public static final int bmreact_shape_loading_dialog_ridus_up=0x7f08027e;
    public static final int bmreact_shape_pic_expired_bg=0x7f08027f;
    public static final int bmreact_white_bg=0x7f080280;
    /**
     * The corner suffixes order as _10, _12, _12_bottom, _14, _bottom_ten, _top, _top_ten, on
     * 0x7f080281 to 0x7f080287. Digits sort before letters, and a bare suffix comes before any
     * longer one that starts with it.
     */
    public static final int bmreact_white_bg_corner_10=0x7f080281;
    public static final int bmreact_white_bg_corner_12=0x7f080282;
    public static final int bmreact_white_bg_corner_12_bottom=0x7f080283;
    public static final int bmreact_white_bg_corner_14=0x7f080284;
    public static final int bmreact_white_bg_corner_bottom_ten=0x7f080285;
    public static final int bmreact_white_bg_corner_top=0x7f080286;
    public static final int bmreact_white_bg_corner_top_ten=0x7f080287;
    public static final int bmreact_white_bg_left_corner_12=0x7f080288;
    public static final int bmreact_white_bg_left_corner_14=0x7f080289;
    public static final int bmreact_white_bg_right_corner_12=0x7f08028a;
    public static final int bmreact_white_bg_right_corner_14=0x7f08028b;
    public static final int bmreact_white_shadow_bg_corner_12=0x7f08028c;
    public static final int bmreact_white_shadow_bg_corner_14=0x7f08028d;
    public static final int bmreact_white_shadow_bg_left_corner_12=0x7f08028e;
    public static final int bmreact_white_shadow_bg_left_corner_14=0x7f08028f;
    public static final int bmreact_white_shadow_bg_right_corner_12=0x7f080290;
    public static final int bmreact_white_shadow_bg_right_corner_14=0x7f080291;
    /**
     * The bmuser_ names span sixty-six IDs, 0x7f080292 to 0x7f0802d3. They all follow bmreact_
     * because 'u' sorts after 'r'.
     */
    public static final int bmuser_arrow_down=0x7f080292;
    public static final int bmuser_arrow_up=0x7f080293;
    public static final int bmuser_avatar_ring=0x7f080294;
    /**
     * The five benefit variants take 0x7f080295 to 0x7f080299. In the current numbering vN equals
     * 0x7f080294 + N, so v3 is 0x7f080297. That equation holds only until the resource set
     * changes.
     */
    public static final int bmuser_benefits_bg_v1=0x7f080295;
    public static final int bmuser_benefits_bg_v2=0x7f080296;
    public static final int bmuser_benefits_bg_v3=0x7f080297;
    public static final int bmuser_benefits_bg_v4=0x7f080298;
    public static final int bmuser_benefits_bg_v5=0x7f080299;
    /**
     * The cancellation names order as _btn, _btn_left, _btn_right, _center_btn, on 0x7f08029a to
     * 0x7f08029d. bmuser_bg_concellation_count follows at 0x7f08029e, placed by its own spelling,
     * since 'o' sorts after 'a'.
     */
    public static final int bmuser_bg_cancellation_btn=0x7f08029a;
    public static final int bmuser_bg_cancellation_btn_left=0x7f08029b;
    public static final int bmuser_bg_cancellation_btn_right=0x7f08029c;
    public static final int bmuser_bg_cancellation_center_btn=0x7f08029d;
    public static final int bmuser_bg_concellation_count=0x7f08029e;
    public static final int bmuser_bg_ff5b5b_radius_6=0x7f08029f;
    public static final int bmuser_bg_item_title=0x7f0802a0;
    public static final int bmuser_bg_shape_avatar=0x7f0802a1;
    /**
     * bmuser_button (0x7f0802a2) precedes bmuser_button2 (0x7f0802a3), which precedes
     * bmuser_button_enable_selector (0x7f0802a4). The digit '2' (0x32) sorts ahead of '_' (0x5f).
     */
    public static final int bmuser_button=0x7f0802a2;
    public static final int bmuser_button2=0x7f0802a3;
    public static final int bmuser_button_enable_selector=0x7f0802a4;
    public static final int bmuser_checkbox_button=0x7f0802a5;
    public static final int bmuser_checkbox_red_button=0x7f0802a6;
    /**
     * The bmuser_home_ names take eighteen IDs, 0x7f0802a7 to 0x7f0802b8.
     * bmuser_home_watiing_receipt ends up last, after bmuser_home_wallet, because it is placed by
     * its spelling as written.
     */
    public static final int bmuser_home_avatar=0x7f0802a7;
    public static final int bmuser_home_cash_coupons=0x7f0802a8;
    public static final int bmuser_home_device=0x7f0802a9;
    public static final int bmuser_home_gift=0x7f0802aa;
    public static final int bmuser_home_integral=0x7f0802ab;
    public static final int bmuser_home_invoice=0x7f0802ac;
    public static final int bmuser_home_list_next=0x7f0802ad;
    public static final int bmuser_home_message=0x7f0802ae;
    public static final int bmuser_home_muy_coupons=0x7f0802af;
    public static final int bmuser_home_receipt_addr=0x7f0802b0;
    public static final int bmuser_home_refund=0x7f0802b1;
    public static final int bmuser_home_setting=0x7f0802b2;
    public static final int bmuser_home_share=0x7f0802b3;
    public static final int bmuser_home_waiting_payment=0x7f0802b4;
    public static final int bmuser_home_waiting_receiver=0x7f0802b5;
    public static final int bmuser_home_waiting_ship=0x7f0802b6;
    public static final int bmuser_home_wallet=0x7f0802b7;
    public static final int bmuser_home_watiing_receipt=0x7f0802b8;
    public static final int bmuser_ic_submit_success=0x7f0802b9;
    public static final int bmuser_icon_more=0x7f0802ba;
    public static final int bmuser_icon_my_address=0x7f0802bb;
    public static final int bmuser_icon_my_consumable=0x7f0802bc;
    public static final int bmuser_icon_not_sign=0x7f0802bd;
    public static final int bmuser_index_bg=0x7f0802be;
    public static final int bmuser_madel_update=0x7f0802bf;
    public static final int bmuser_message_coupons=0x7f0802c0;
    public static final int bmuser_message_iot=0x7f0802c1;
    public static final int bmuser_message_rights=0x7f0802c2;
    public static final int bmuser_messge_integral=0x7f0802c3;
    /**
     * The eight my_mall names take 0x7f0802c4 to 0x7f0802cb. Their order (all, completed,
     * delivery, invoice, locate, payment, refund, take) is alphabetical, not an order-status
     * sequence.
     */
    public static final int bmuser_my_mall_all=0x7f0802c4;
    public static final int bmuser_my_mall_completed=0x7f0802c5;
    public static final int bmuser_my_mall_delivery=0x7f0802c6;
    public static final int bmuser_my_mall_invoice=0x7f0802c7;
    public static final int bmuser_my_mall_locate=0x7f0802c8;
    public static final int bmuser_my_mall_payment=0x7f0802c9;
    public static final int bmuser_my_mall_refund=0x7f0802ca;
    public static final int bmuser_my_mall_take=0x7f0802cb;
    public static final int bmuser_nickname_limit_bg=0x7f0802cc;
    public static final int bmuser_switch=0x7f0802cd;
    /**
     * Levels 1 to 5 take 0x7f0802ce to 0x7f0802d2. For this set, level N maps to 0x7f0802cd + N,
     * so level 4 is 0x7f0802d1.
     */
    public static final int bmuser_usercenter_bg_level_1=0x7f0802ce;
    public static final int bmuser_usercenter_bg_level_2=0x7f0802cf;
    public static final int bmuser_usercenter_bg_level_3=0x7f0802d0;
    public static final int bmuser_usercenter_bg_level_4=0x7f0802d1;
    public static final int bmuser_usercenter_bg_level_5=0x7f0802d2;
    public static final int bmuser_white_bottom_radius_12=0x7f0802d3;
    public static final int border_radius_e64c3d_25=0x7f0802d4;
    public static final int border_radius_white_input_10=0x7f0802d5;
    /**
     * This entry ends the first run at 0x7f0802d6, entry 726. The next field starts at 0x7f080792,
     * entry 1938, so the two runs are not adjacent. Stepping from one name to the next by adding 1
     * fails across this boundary.
     */
    public static final int border_radius_white_top_left_20=0x7f0802d6;

    /**
     * The iot_ names take 180 IDs, from 0x7f080792 to 0x7f080845. The "name = value" spacing used
     * from here on is only source layout and compiles the same as the compact form above.
     */
    public static final int iot_bg_group_control_room_top = 0x7f080792;
    public static final int iot_bg_group_control_sum_status = 0x7f080793;
    public static final int iot_bg_group_control_switch_big_left = 0x7f080794;
    public static final int iot_bg_group_control_switch_big_right = 0x7f080795;
    public static final int iot_bg_group_control_switch_enable = 0x7f080796;
    public static final int iot_bg_loading_grey = 0x7f080797;
    public static final int iot_bg_medium_card_mask = 0x7f080798;
    public static final int iot_bg_qrcode_save = 0x7f080799;
    public static final int iot_bg_qrcode_show = 0x7f08079a;
    public static final int iot_bg_red_dot = 0x7f08079b;
    public static final int iot_bg_scroll_device_sort = 0x7f08079c;
    public static final int iot_bg_search_family = 0x7f08079d;
    public static final int iot_bg_search_family_enable = 0x7f08079e;
    public static final int iot_bg_search_family_normal = 0x7f08079f;
    public static final int iot_bg_text_search_family = 0x7f0807a0;
    public static final int iot_bg_time_choose_line = 0x7f0807a1;
    /**
     * The five time-choice names run iot_bg_time_choose_line, _choose_right, _nochoose_left,
     * _nochoose_right, then iot_bg_timechoose_left, on 0x7f0807a1 to 0x7f0807a5. The last sorts
     * after the others because '_' comes before 'c'.
     */
    public static final int iot_bg_time_choose_right = 0x7f0807a2;
    public static final int iot_bg_time_nochoose_left = 0x7f0807a3;
    public static final int iot_bg_time_nochoose_right = 0x7f0807a4;
    public static final int iot_bg_timechoose_left = 0x7f0807a5;
    public static final int iot_bg_white_corner_8 = 0x7f0807a6;
    public static final int iot_bottom_btn_selector = 0x7f0807a7;
    public static final int iot_btn_add_room_selector = 0x7f0807a8;
    public static final int iot_btn_black_default_selector = 0x7f0807a9;
    public static final int iot_checkbox_selector = 0x7f0807aa;
    public static final int iot_comm_close_gray = 0x7f0807ab;
    public static final int iot_comm_right_gray = 0x7f0807ac;
    public static final int iot_config_net_bottom_left = 0x7f0807ad;
    public static final int iot_config_net_bottom_right = 0x7f0807ae;
    public static final int iot_cursor_blue = 0x7f0807af;
    public static final int iot_cursor_red = 0x7f0807b0;
    public static final int iot_dev_active_icon = 0x7f0807b1;
    public static final int iot_dev_bg_qr_save = 0x7f0807b2;
    public static final int iot_dev_button_switch = 0x7f0807b3;
    public static final int iot_dev_shape_dot_red = 0x7f0807b4;
    public static final int iot_device_classify_radius_bg_choose = 0x7f0807b5;
    public static final int iot_device_classify_radius_bg_normal = 0x7f0807b6;
    public static final int iot_device_img_placeholder = 0x7f0807b7;
    public static final int iot_device_lock_box_check = 0x7f0807b8;
    public static final int iot_device_lock_box_uncheck = 0x7f0807b9;
    public static final int iot_device_lock_icon = 0x7f0807ba;
    public static final int iot_device_locked_icon = 0x7f0807bb;
    public static final int iot_device_move_icon = 0x7f0807bc;
    public static final int iot_device_search_icon = 0x7f0807bd;
    public static final int iot_down_arrow_black = 0x7f0807be;
    public static final int iot_edit_text_cursor = 0x7f0807bf;
    public static final int iot_family_down_arrow = 0x7f0807c0;
    public static final int iot_family_edit_right_icon = 0x7f0807c1;
    public static final int iot_family_name_edit_delete = 0x7f0807c2;
    public static final int iot_family_radio_bg = 0x7f0807c3;
    public static final int iot_home_message = 0x7f0807c4;
    public static final int iot_home_message_red_dot = 0x7f0807c5;
    /**
     * The add triple (disable, enable, selector) takes 0x7f0807c6 to 0x7f0807c8, and the minus
     * triple takes 0x7f0807d3 to 0x7f0807d5. The selector sits two above the disabled drawable in
     * both only because both triples use the same suffixes.
     */
    public static final int iot_ic_add_disable = 0x7f0807c6;
    public static final int iot_ic_add_enable = 0x7f0807c7;
    public static final int iot_ic_add_selector = 0x7f0807c8;
    public static final int iot_ic_card_scale = 0x7f0807c9;
    public static final int iot_ic_electructiry_use = 0x7f0807ca;
    public static final int iot_ic_family_more = 0x7f0807cb;
    public static final int iot_ic_group_control_eco_bg = 0x7f0807cc;
    public static final int iot_ic_group_control_fresh_air_bg = 0x7f0807cd;
    public static final int iot_ic_group_control_power_bg = 0x7f0807ce;
    public static final int iot_ic_home_bottom_scale_medium = 0x7f0807cf;
    public static final int iot_ic_home_bottom_scale_small = 0x7f0807d0;
    public static final int iot_ic_irc_big = 0x7f0807d1;
    public static final int iot_ic_irc_small = 0x7f0807d2;
    public static final int iot_ic_minus_disable = 0x7f0807d3;
    public static final int iot_ic_minus_enable = 0x7f0807d4;
    public static final int iot_ic_minus_selector = 0x7f0807d5;
    public static final int iot_ic_no_net = 0x7f0807d6;
    public static final int iot_ic_offline = 0x7f0807d7;
    public static final int iot_ic_water_use = 0x7f0807d8;
    public static final int iot_icon_add_member = 0x7f0807d9;
    public static final int iot_icon_arrow_down = 0x7f0807da;
    public static final int iot_icon_arrow_right = 0x7f0807db;
    public static final int iot_icon_clear = 0x7f0807dc;
    public static final int iot_icon_delete_member = 0x7f0807dd;
    public static final int iot_icon_family_manager = 0x7f0807de;
    public static final int iot_icon_family_pick = 0x7f0807df;
    public static final int iot_icon_photovoltaic_kilowatt = 0x7f0807e0;
    public static final int iot_icon_photovoltaic_power = 0x7f0807e1;
    public static final int iot_icon_power_choose = 0x7f0807e2;
    public static final int iot_icon_power_unchoose = 0x7f0807e3;
    public static final int iot_icon_qrcode = 0x7f0807e4;
    public static final int iot_icon_red_dot = 0x7f0807e5;
    public static final int iot_icon_right_arrow = 0x7f0807e6;
    public static final int iot_icon_search = 0x7f0807e7;
    public static final int iot_icon_select = 0x7f0807e8;
    public static final int iot_item_type_bg = 0x7f0807e9;
    public static final int iot_list_lock_icon = 0x7f0807ea;
    public static final int iot_medium_mask_layer = 0x7f0807eb;
    public static final int iot_more_fuc_dev_classify = 0x7f0807ec;
    public static final int iot_more_fuc_edit_screen = 0x7f0807ed;
    public static final int iot_more_fuc_room_manage = 0x7f0807ee;
    public static final int iot_more_function_bg = 0x7f0807ef;
    /**
     * The twelve iot_ota_ names take 0x7f0807f0 to 0x7f0807fb. The bg_left and bg_right lock
     * variants are neighbours at 0x7f0807f6 and 0x7f0807f7.
     */
    public static final int iot_ota_activate_device_bg = 0x7f0807f0;
    public static final int iot_ota_activate_device_close = 0x7f0807f1;
    public static final int iot_ota_bottom_button_bg = 0x7f0807f2;
    public static final int iot_ota_down_arrow = 0x7f0807f3;
    public static final int iot_ota_left_button = 0x7f0807f4;
    public static final int iot_ota_loading = 0x7f0807f5;
    public static final int iot_ota_lock_bg_left = 0x7f0807f6;
    public static final int iot_ota_lock_bg_right = 0x7f0807f7;
    public static final int iot_ota_right_arrow = 0x7f0807f8;
    public static final int iot_ota_round_bg = 0x7f0807f9;
    public static final int iot_ota_round_bg_light = 0x7f0807fa;
    public static final int iot_ota_update_checkbox = 0x7f0807fb;
    public static final int iot_player_center_play_btn = 0x7f0807fc;
    public static final int iot_pv_location_icon = 0x7f0807fd;
    /**
     * The checked and un_checked radio drawables are adjacent at 0x7f0807fe and 0x7f0807ff.
     * "checked" sorts before "un_checked" because 'c' precedes 'u'.
     */
    public static final int iot_radio_checked = 0x7f0807fe;
    public static final int iot_radio_un_checked = 0x7f0807ff;
    public static final int iot_right_blue_arrow = 0x7f080800;
    public static final int iot_room_add = 0x7f080801;
    public static final int iot_room_dev_bg = 0x7f080802;
    public static final int iot_room_place_holder = 0x7f080803;
    public static final int iot_safe_close_icon = 0x7f080804;
    public static final int iot_safe_open_icon = 0x7f080805;
    public static final int iot_scan_bg_shadow = 0x7f080806;
    public static final int iot_scan_shape_dialog = 0x7f080807;
    public static final int iot_selectable_background = 0x7f080808;
    public static final int iot_selector_add_room_text = 0x7f080809;
    public static final int iot_selector_bg_btn_calibration_next = 0x7f08080a;
    public static final int iot_selector_bg_tv_calibration_next = 0x7f08080b;
    public static final int iot_selector_color_soundbar_power = 0x7f08080c;
    public static final int iot_selector_expand_or_fold_list = 0x7f08080d;
    public static final int iot_selector_pwd_show_hide = 0x7f08080e;
    public static final int iot_selector_share_edit_bg = 0x7f08080f;
    public static final int iot_setting_bg_color_selector = 0x7f080810;
    public static final int iot_setting_checkbox_button = 0x7f080811;
    /**
     * The iot_shape_ names take thirty-one IDs, 0x7f080812 to 0x7f080830. Within them, the four
     * iot_shape_search_device_bg variants follow their bare prefix, which takes 0x7f080828.
     */
    public static final int iot_shape_4183ff_bg_14_radius = 0x7f080812;
    public static final int iot_shape_80_white_bg_12_radius = 0x7f080813;
    public static final int iot_shape_bg_12_radius = 0x7f080814;
    public static final int iot_shape_bg_2d3132_5_radius_14 = 0x7f080815;
    public static final int iot_shape_black_bg_8_raduis = 0x7f080816;
    public static final int iot_shape_confirm_bg_theme_14 = 0x7f080817;
    public static final int iot_shape_consumable_bg = 0x7f080818;
    public static final int iot_shape_dashboard_blur_bg = 0x7f080819;
    public static final int iot_shape_dashboard_day_detail_bg = 0x7f08081a;
    public static final int iot_shape_dashboard_propress_in_electricity = 0x7f08081b;
    public static final int iot_shape_dashboard_propress_in_water = 0x7f08081c;
    public static final int iot_shape_device_list_choose = 0x7f08081d;
    public static final int iot_shape_edit_bottom = 0x7f08081e;
    public static final int iot_shape_individer = 0x7f08081f;
    public static final int iot_shape_item_device_list = 0x7f080820;
    public static final int iot_shape_item_device_list_add = 0x7f080821;
    public static final int iot_shape_item_device_list_offline = 0x7f080822;
    public static final int iot_shape_item_device_list_translate = 0x7f080823;
    public static final int iot_shape_item_device_list_white = 0x7f080824;
    public static final int iot_shape_order_num_bg = 0x7f080825;
    public static final int iot_shape_scene_edit_bg = 0x7f080826;
    public static final int iot_shape_scene_item = 0x7f080827;
    public static final int iot_shape_search_device_bg = 0x7f080828;
    public static final int iot_shape_search_device_bg_fafbfd = 0x7f080829;
    public static final int iot_shape_search_device_bg_light_shadow = 0x7f08082a;
    public static final int iot_shape_search_device_bg_white = 0x7f08082b;
    public static final int iot_shape_search_device_masking = 0x7f08082c;
    public static final int iot_shape_set_location_btn = 0x7f08082d;
    public static final int iot_shape_transparent_bg_line_212126_12_radius = 0x7f08082e;
    public static final int iot_shape_weather_bg = 0x7f08082f;
    public static final int iot_shape_white_raduis = 0x7f080830;
    public static final int iot_share = 0x7f080831;
    public static final int iot_share_cursor_theme_color = 0x7f080832;
    /**
     * The electric and water variants take 0x7f080833 to 0x7f080836, grey before white in each
     * pair. The pairing comes from the shared prefix, not from any rule in this class.
     */
    public static final int iot_smart_item_electric_grey = 0x7f080833;
    public static final int iot_smart_item_electric_white = 0x7f080834;
    public static final int iot_smart_item_water_grey = 0x7f080835;
    public static final int iot_smart_item_water_white = 0x7f080836;
    public static final int iot_switch_notice_bg = 0x7f080837;
    public static final int iot_third_device_icon = 0x7f080838;
    public static final int iot_title_icon_add_device = 0x7f080839;
    public static final int iot_title_icon_scan_qr = 0x7f08083a;
    public static final int iot_tmp_head_icon = 0x7f08083b;
    public static final int iot_toast_bg = 0x7f08083c;
    public static final int iot_up_arrow_black = 0x7f08083d;
    public static final int iot_user_down_icon = 0x7f08083e;
    public static final int iot_view_video_progress = 0x7f08083f;
    public static final int iot_voice_seekbar = 0x7f080840;
    public static final int iot_voice_seekbar_btn_shape = 0x7f080841;
    public static final int iot_warranty_card_bg = 0x7f080842;
    public static final int iot_weather_city_location_icon = 0x7f080843;
    public static final int iot_white_bg_corner_12 = 0x7f080844;
    public static final int iot_wifi_dialog_background = 0x7f080845;
    public static final int iv_child_icon = 0x7f080846;
    public static final int iv_guard_area_add = 0x7f080847;
    public static final int iv_guard_area_delete = 0x7f080848;
    public static final int iv_guard_area_reset = 0x7f080849;
    public static final int iv_pet_icon = 0x7f08084a;
    public static final int iv_security_icon = 0x7f08084b;
    public static final int kty_video_dialog_loading = 0x7f08084c;
    public static final int kty_video_loading = 0x7f08084d;
    public static final int lab_fun_ic_right_arrow_48_48 = 0x7f08084e;
    public static final int lib_react_bg_submit_dialog = 0x7f08084f;
    /**
     * The libplayer_ names take twenty-four IDs, 0x7f080850 to 0x7f080867. They come after
     * lib_react_bg_submit_dialog (0x7f08084f) because '_' sorts before 'p'.
     */
    public static final int libplayer_back_normal = 0x7f080850;
    public static final int libplayer_back_pressed = 0x7f080851;
    public static final int libplayer_bg_loading = 0x7f080852;
    public static final int libplayer_bg_video_error = 0x7f080853;
    public static final int libplayer_bottom_bg = 0x7f080854;
    public static final int libplayer_center_pause_btn = 0x7f080855;
    public static final int libplayer_center_play_btn = 0x7f080856;
    public static final int libplayer_click_back_selector = 0x7f080857;
    public static final int libplayer_exit_fullscreen = 0x7f080858;
    public static final int libplayer_full_screen = 0x7f080859;
    public static final int libplayer_ic_placeholder = 0x7f08085a;
    public static final int libplayer_ic_play_progress_seek = 0x7f08085b;
    public static final int libplayer_ic_player_btn_pause = 0x7f08085c;
    public static final int libplayer_ic_player_btn_playing = 0x7f08085d;
    public static final int libplayer_ic_seek_dot = 0x7f08085e;
    public static final int libplayer_icon_replay = 0x7f08085f;
    public static final int libplayer_no_control_progress = 0x7f080860;
    /**
     * The paused and playing drawables, each in normal and pressed form, take 0x7f080861 to
     * 0x7f080864. A state list pairing normal with pressed has to name each constant, since the
     * pairs would split if a new suffix sorted between them.
     */
    public static final int libplayer_paused_normal = 0x7f080861;
    public static final int libplayer_paused_pressed = 0x7f080862;
    public static final int libplayer_playing_normal = 0x7f080863;
    public static final int libplayer_playing_pressed = 0x7f080864;
    public static final int libplayer_small_holo = 0x7f080865;
    public static final int libplayer_top_bg = 0x7f080866;
    public static final int libplayer_video_loading = 0x7f080867;
    public static final int life_record = 0x7f080868;
    public static final int linear_hor_divider_personal_data = 0x7f080869;
    public static final int linear_ver_divider_0_33dp = 0x7f08086a;
    /**
     * loading_icon, loading_one, loading_three and loading_two take 0x7f08086b to 0x7f08086e.
     * Frames read in ID order would run one, three, two, so an animation must list the constants
     * in the order it wants.
     */
    public static final int loading_icon = 0x7f08086b;
    public static final int loading_one = 0x7f08086c;
    public static final int loading_three = 0x7f08086d;
    public static final int loading_two = 0x7f08086e;
    public static final int location_icon = 0x7f08086f;
    public static final int log_pf_video_icon = 0x7f080870;
    public static final int logplatform_shape_shadow_8dp = 0x7f080871;
    /**
     * Each bare guide name is followed by its suffixed variant: _1 at 0x7f080872, _1_logo at
     * 0x7f080873, _2 at 0x7f080874, and so on to _3_feature at 0x7f080877. Two IDs separate each
     * numbered guide.
     */
    public static final int main_feature_guide_1 = 0x7f080872;
    public static final int main_feature_guide_1_logo = 0x7f080873;
    public static final int main_feature_guide_2 = 0x7f080874;
    public static final int main_feature_guide_2_recommend = 0x7f080875;
    public static final int main_feature_guide_3 = 0x7f080876;
    public static final int main_feature_guide_3_feature = 0x7f080877;
    /**
     * The man_ none and pressed drawables alternate from 0x7f080878 to 0x7f08087f. The none
     * variants fall on the even offsets 0x7f080878, 0x7f08087a, 0x7f08087c and 0x7f08087e.
     */
    public static final int man_01_none = 0x7f080878;
    public static final int man_01_pressed = 0x7f080879;
    public static final int man_02_none = 0x7f08087a;
    public static final int man_02_pressed = 0x7f08087b;
    public static final int man_03_none = 0x7f08087c;
    public static final int man_03_pressed = 0x7f08087d;
    public static final int man_04_none = 0x7f08087e;
    public static final int man_04_pressed = 0x7f08087f;
    /**
     * The seven material_ic_ names take 0x7f080880 to 0x7f080886.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f080880;
    public static final int material_ic_clear_black_24dp = 0x7f080881;
    public static final int material_ic_edit_black_24dp = 0x7f080882;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080883;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080884;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080885;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080886;
    public static final int matisse_close = 0x7f080887;
    public static final int matisse_dialog_select_capture_bg = 0x7f080888;
    public static final int mes_new_device_bg = 0x7f080889;
    public static final int message_number_bg = 0x7f08088a;
    public static final int message_sharp_chat_bg = 0x7f08088b;
    public static final int more = 0x7f08088c;
    /**
     * The msg_ names take sixty-eight IDs, 0x7f08088d to 0x7f0808d0.
     */
    public static final int msg_album = 0x7f08088d;
    public static final int msg_album_back = 0x7f08088e;
    public static final int msg_album_close = 0x7f08088f;
    public static final int msg_back = 0x7f080890;
    public static final int msg_bg_chat_second = 0x7f080891;
    public static final int msg_bg_header = 0x7f080892;
    public static final int msg_board = 0x7f080893;
    public static final int msg_cabinet_icon = 0x7f080894;
    public static final int msg_cardmsg_listradius = 0x7f080895;
    public static final int msg_center_arrow_right = 0x7f080896;
    public static final int msg_center_chat_bg_blue = 0x7f080897;
    public static final int msg_center_chat_bg_white = 0x7f080898;
    public static final int msg_center_new_bg = 0x7f080899;
    public static final int msg_center_txt_time_radius = 0x7f08089a;
    public static final int msg_center_txt_voice_radius = 0x7f08089b;
    public static final int msg_center_video_play = 0x7f08089c;
    public static final int msg_center_voice = 0x7f08089d;
    public static final int msg_center_voice_point = 0x7f08089e;
    public static final int msg_change_fail = 0x7f08089f;
    public static final int msg_change_photo = 0x7f0808a0;
    public static final int msg_change_text_success = 0x7f0808a1;
    public static final int msg_chat_tab_sending_snimation = 0x7f0808a2;
    public static final int msg_chat_time = 0x7f0808a3;
    /**
     * msg_check is 0x7f0808a4, but its counterpart msg_uncheck is 0x7f0808cb, thirty-nine IDs
     * later, because sorting separates names that belong together.
     */
    public static final int msg_check = 0x7f0808a4;
    public static final int msg_cigarette_icon = 0x7f0808a5;
    public static final int msg_clock_bg = 0x7f0808a6;
    public static final int msg_clock_stale = 0x7f0808a7;
    public static final int msg_close = 0x7f0808a8;
    public static final int msg_content_empty = 0x7f0808a9;
    public static final int msg_dev_open_icon = 0x7f0808aa;
    public static final int msg_dev_shut_icon = 0x7f0808ab;
    public static final int msg_device_noselected_icon = 0x7f0808ac;
    public static final int msg_device_selected_icon = 0x7f0808ad;
    public static final int msg_enter_icon = 0x7f0808ae;
    public static final int msg_help_icon = 0x7f0808af;
    public static final int msg_icon_arrow_right = 0x7f0808b0;
    public static final int msg_icon_setting = 0x7f0808b1;
    public static final int msg_icon_warnning = 0x7f0808b2;
    public static final int msg_img_comein_normal = 0x7f0808b3;
    public static final int msg_img_comein_press = 0x7f0808b4;
    public static final int msg_img_system_msg = 0x7f0808b5;
    public static final int msg_list_reminder = 0x7f0808b6;
    /**
     * The three send frames take 0x7f0808b7 to 0x7f0808b9, in the same order as their trailing
     * digits.
     */
    public static final int msg_list_send_1 = 0x7f0808b7;
    public static final int msg_list_send_2 = 0x7f0808b8;
    public static final int msg_list_send_3 = 0x7f0808b9;
    public static final int msg_no_content = 0x7f0808ba;
    public static final int msg_no_net = 0x7f0808bb;
    public static final int msg_phone_icon = 0x7f0808bc;
    public static final int msg_phote = 0x7f0808bd;
    public static final int msg_receive_bg = 0x7f0808be;
    public static final int msg_receive_hide_bg = 0x7f0808bf;
    public static final int msg_refrigerator_icon = 0x7f0808c0;
    public static final int msg_selector_comein_bubble = 0x7f0808c1;
    public static final int msg_send_bg = 0x7f0808c2;
    public static final int msg_send_fail = 0x7f0808c3;
    public static final int msg_send_read_bg = 0x7f0808c4;
    public static final int msg_super_helper = 0x7f0808c5;
    public static final int msg_sure_select = 0x7f0808c6;
    public static final int msg_tcl_icon = 0x7f0808c7;
    public static final int msg_tmp_head_icon = 0x7f0808c8;
    public static final int msg_tv_icon = 0x7f0808c9;
    public static final int msg_txt = 0x7f0808ca;
    public static final int msg_uncheck = 0x7f0808cb;
    public static final int msg_voice = 0x7f0808cc;
    public static final int msg_voice_input = 0x7f0808cd;
    public static final int msg_voice_input_cancel = 0x7f0808ce;
    public static final int msg_voice_read_time_bg = 0x7f0808cf;
    public static final int msg_voice_time_bg = 0x7f0808d0;
    /**
     * The nine mtrl_ names take 0x7f0808d1 to 0x7f0808d9. They sort after msg_ because 't' follows
     * 's'.
     */
    public static final int mtrl_dialog_background = 0x7f0808d1;
    public static final int mtrl_dropdown_arrow = 0x7f0808d2;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0808d3;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0808d4;
    public static final int mtrl_ic_cancel = 0x7f0808d5;
    public static final int mtrl_ic_error = 0x7f0808d6;
    public static final int mtrl_popupmenu_background = 0x7f0808d7;
    public static final int mtrl_popupmenu_background_dark = 0x7f0808d8;
    public static final int mtrl_tabs_default_indicator = 0x7f0808d9;
    /**
     * The music_ names take fifty-five IDs, 0x7f0808da to 0x7f080910.
     */
    public static final int music_bg_device_offline = 0x7f0808da;
    public static final int music_bg_lrc_bottom = 0x7f0808db;
    public static final int music_bg_lrc_top = 0x7f0808dc;
    public static final int music_bg_pop_dialog = 0x7f0808dd;
    public static final int music_bg_popup_common = 0x7f0808de;
    public static final int music_bg_radio_play_count = 0x7f0808df;
    public static final int music_bg_song_info = 0x7f0808e0;
    public static final int music_bg_switch_device = 0x7f0808e1;
    public static final int music_bg_switch_device_grey = 0x7f0808e2;
    public static final int music_bg_switch_device_white = 0x7f0808e3;
    public static final int music_bg_vip_tag = 0x7f0808e4;
    public static final int music_icon_choose_green = 0x7f0808e5;
    public static final int music_icon_close = 0x7f0808e6;
    public static final int music_icon_close_grey = 0x7f0808e7;
    public static final int music_icon_divider_vertical = 0x7f0808e8;
    public static final int music_icon_green_diamond = 0x7f0808e9;
    public static final int music_icon_more = 0x7f0808ea;
    public static final int music_icon_more_black = 0x7f0808eb;
    public static final int music_icon_music_logo_big = 0x7f0808ec;
    /**
     * There are two distinct pause/play pairs. music_icon_music_pause and music_icon_music_play
     * are 0x7f0808ed and 0x7f0808ee, while music_icon_pause and music_icon_play are 0x7f0808f2 and
     * 0x7f0808f6. Choosing the wrong pair loads a different drawable with no error.
     */
    public static final int music_icon_music_pause = 0x7f0808ed;
    public static final int music_icon_music_play = 0x7f0808ee;
    public static final int music_icon_next = 0x7f0808ef;
    public static final int music_icon_no_song = 0x7f0808f0;
    public static final int music_icon_offline_grey = 0x7f0808f1;
    public static final int music_icon_pause = 0x7f0808f2;
    public static final int music_icon_pause_black = 0x7f0808f3;
    public static final int music_icon_pause_playing_tag = 0x7f0808f4;
    public static final int music_icon_pause_radio = 0x7f0808f5;
    public static final int music_icon_play = 0x7f0808f6;
    public static final int music_icon_play_all = 0x7f0808f7;
    public static final int music_icon_play_back_arrow = 0x7f0808f8;
    public static final int music_icon_play_black = 0x7f0808f9;
    public static final int music_icon_play_list = 0x7f0808fa;
    /**
     * The three play-mode drawables take 0x7f0808fb to 0x7f0808fd, in the alphabetical order
     * radom, sequence, single.
     */
    public static final int music_icon_play_mode_radom = 0x7f0808fb;
    public static final int music_icon_play_mode_sequence = 0x7f0808fc;
    public static final int music_icon_play_mode_single = 0x7f0808fd;
    public static final int music_icon_play_radio = 0x7f0808fe;
    public static final int music_icon_pre = 0x7f0808ff;
    public static final int music_icon_qq_logo = 0x7f080900;
    public static final int music_icon_qqmusic_logo = 0x7f080901;
    public static final int music_icon_qqmusic_logo_info = 0x7f080902;
    public static final int music_icon_qqmusic_logo_small = 0x7f080903;
    public static final int music_icon_right_arrow = 0x7f080904;
    public static final int music_icon_song_default = 0x7f080905;
    public static final int music_icon_song_list = 0x7f080906;
    public static final int music_icon_song_pic = 0x7f080907;
    public static final int music_icon_song_placeholder = 0x7f080908;
    public static final int music_icon_switch_device = 0x7f080909;
    public static final int music_icon_vip = 0x7f08090a;
    public static final int music_icon_volume = 0x7f08090b;
    public static final int music_icon_wechat_logo = 0x7f08090c;
    public static final int music_seekbar_dot = 0x7f08090d;
    public static final int music_shape_song_list = 0x7f08090e;
    public static final int music_vinyl_record = 0x7f08090f;
    public static final int music_vinyl_record_bg = 0x7f080910;
    /**
     * The nine my_ names take 0x7f080911 to 0x7f080919.
     */
    public static final int my_coupon = 0x7f080911;
    public static final int my_customer_service = 0x7f080912;
    public static final int my_device = 0x7f080913;
    public static final int my_discover = 0x7f080914;
    public static final int my_gift = 0x7f080915;
    public static final int my_history = 0x7f080916;
    public static final int my_service = 0x7f080917;
    public static final int my_shopping = 0x7f080918;
    /**
     * This is the highest ID declared here, 0x7f080919, entry 2329. In the second run, the count
     * of 392 fields matches 2329 - 1938 + 1.
     */
    public static final int my_wallet = 0x7f080919;
}
