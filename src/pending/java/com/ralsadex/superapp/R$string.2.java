/*
 * Defines a flat table of named int constants, so other code can refer to each text entry by a
 * name instead of a literal number. Every member is static, and with the private constructor and
 * the final modifier no instance or subclass can be made, so the fields are the whole interface.
 * The names are sorted in ASCII order, and the values rise by one per entry from 2132020624 to
 * 2132021015 with one value skipped, so 392 numbers cover 391 names. Each field is a static final
 * int set from a literal, which makes it a compile-time constant that Java copies into every class
 * that reads it. Changing a number here has no effect on callers that are already compiled until
 * they are recompiled as well.
 */
package com.ralsadex.superapp;

/**
 * The explicit extends Object changes nothing, because a class with no extends clause already has
 * Object as its superclass. The final modifier stops any other class from subclassing this type
 * and adding members under it.
 */
public final class R$string extends Object
{
	/**
	 * This is the lowest value in the run. Up to the skipped number further down, each field
	 * equals this value plus its zero-based position. For example, str_tv_home_offline_tips is
	 * fourth in the list, so its value is 2132020624 + 3 = 2132020627.
	 */
	public final static int str_tencent_viedo        = 2132020624;

	public final static int str_to_post             = 2132020625;

	public final static int str_today_report        = 2132020626;

	public final static int str_tv_home_offline_tips= 2132020627;

	public final static int str_tv_shot_fail        = 2132020628;

	public final static int str_tv_shot_first       = 2132020629;

	public final static int str_tv_shot_ing         = 2132020630;

	public final static int str_tv_shot_pic         = 2132020631;

	public final static int str_tv_shot_resave      = 2132020632;

	public final static int str_tv_shot_save_fail   = 2132020633;

	public final static int str_tv_shot_save_suc    = 2132020634;

	/**
	 * These five str_type_ entries hold 2132020635 to 2132020639 only because their names sort
	 * next to each other. They are alphabetical (excel, pdf, ppt, txt, word), so any ranking of
	 * the numbers comes from spelling alone. A caller should match each constant by name rather
	 * than test a numeric span.
	 */
	public final static int str_type_excel          = 2132020635;

	public final static int str_type_pdf            = 2132020636;

	public final static int str_type_ppt            = 2132020637;

	public final static int str_type_txt            = 2132020638;

	public final static int str_type_word           = 2132020639;

	public final static int str_un_limit_brand      = 2132020640;

	public final static int str_un_open_navigation  = 2132020641;

	public final static int str_unlimited           = 2132020642;

	public final static int str_video_source        = 2132020643;

	/**
	 * The digit suffixes sort before letters, so str_virtual_record_3 (2132020647) comes directly
	 * before str_virtual_record_content_0 (2132020648). The two numbered sets therefore sit in
	 * separate blocks of four rather than being interleaved.
	 */
	public final static int str_virtual_record_0    = 2132020644;

	public final static int str_virtual_record_1    = 2132020645;

	public final static int str_virtual_record_2    = 2132020646;

	public final static int str_virtual_record_3    = 2132020647;

	public final static int str_virtual_record_content_0 = 2132020648;

	public final static int str_virtual_record_content_1 = 2132020649;

	public final static int str_virtual_record_content_2 = 2132020650;

	public final static int str_virtual_record_content_3 = 2132020651;

	public final static int str_virtual_toast        = 2132020652;

	public final static int str_visitors             = 2132020653;

	public final static int str_voucher              = 2132020654;

	public final static int str_warranty             = 2132020655;

	public final static int str_warranty_null        = 2132020656;

	public final static int str_warranty_null_add    = 2132020657;

	public final static int str_warranty_sn          = 2132020658;

	public final static int str_wifi_title           = 2132020659;

	public final static int str_wifi_title_null      = 2132020660;

	public final static int str_wozhidaole           = 2132020661;

	public final static int str_zj_warranty_time     = 2132020662;

	/**
	 * This entry follows every str_ field because underscore (0x5F) sorts before the letter i
	 * (0x69). So "str_zj..." at 2132020662 is followed by "string_rssi_title" at 2132020663.
	 */
	public final static int string_rssi_title        = 2132020663;

	public final static int string_stereo_rssi_title = 2132020664;

	public final static int success                  = 2132020665;

	public final static int summary_description      = 2132020666;

	public final static int supplies_center_title    = 2132020667;

	public final static int supplies_operate_clean_filter_content = 2132020668;

	public final static int supplies_operate_clean_filter_title = 2132020669;

	public final static int supplies_operate_reset_filter_content = 2132020670;

	public final static int supplies_operate_reset_filter_title = 2132020671;

	public final static int sure_delete              = 2132020672;

	public final static int sw3500_reset             = 2132020673;

	public final static int sw3500_setting           = 2132020674;

	public final static int sw3500_start             = 2132020675;

	public final static int sw6000_edit_room_rename   = 2132020676;

	public final static int sw6000_find_help_title    = 2132020677;

	public final static int switch_device             = 2132020678;

	public final static int switch_device_function_tips = 2132020679;

	public final static int switch_voice              = 2132020680;

	/**
	 * Uppercase U (0x55) sorts below lowercase t (0x74), so this mixed-case name comes before
	 * system_default_channel and takes 2132020681 instead of a later slot.
	 */
	public final static int sysUpgradeStatus          = 2132020681;

	public final static int system_default_channel     = 2132020682;

	public final static int system_notice              = 2132020683;

	public final static int tablist_description        = 2132020684;

	public final static int take_photo_permission_request = 2132020685;

	public final static int tangram_failed             = 2132020686;

	public final static int tangram_loading            = 2132020687;

	public final static int tangram_net_error          = 2132020688;

	public final static int tangram_no_net             = 2132020689;

	public final static int tangram_success            = 2132020690;

	public final static int tcl                        = 2132020691;

	public final static int tcl_location_permission_request_tip_v2 = 2132020692;

	/**
	 * The name has two underscores and must be written exactly that way. It sorts ahead of
	 * th_label_albums because the second underscore (0x5F) is below a (0x61), so it holds
	 * 2132020693 while albums holds 2132020694.
	 */
	public final static int th_label__set_up           = 2132020693;

	public final static int th_label_albums            = 2132020694;

	public final static int th_label_camera            = 2132020695;

	public final static int th_label_cancel            = 2132020696;

	public final static int th_label_chatnow_continue  = 2132020697;

	public final static int th_label_crop             = 2132020698;

	public final static int th_label_exit             = 2132020699;

	public final static int th_label_notice           = 2132020700;

	/**
	 * Java ignores the line break inside this declaration, so the value is still one above
	 * th_label_notice, which is 2132020700 + 1 = 2132020701.
	 */
	public final static int th_label_notice_permission_nearby_device
                                                     = 2132020701;

	public final static int th_label_password_hint_btn_left = 2132020702;

	public final static int th_label_permission_request     = 2132020703;

	public final static int th_label_setting                = 2132020704;

	public final static int th_label_system                 = 2132020705;

	public final static int th_label_update_now             = 2132020706;

	/**
	 * This name comes after th_label_update_now because underscore in "th_" sorts below e in
	 * "the". That places every th_label_ field first, ending at 2132020706, with this one at
	 * 2132020707.
	 */
	public final static int theTWSUpgradeSucceeded          = 2132020707;

	public final static int three_day_free                  = 2132020708;

	public final static int timer_description               = 2132020709;

	public final static int title_settings_dialog           = 2132020710;

	public final static int to_be_executed_soon             = 2132020711;

	public final static int to_look_at                      = 2132020712;

	public final static int today_run_count                 = 2132020713;

	public final static int today_run_count_spannable       = 2132020714;

	public final static int toggle_turn_off                 = 2132020715;

	public final static int toggle_turn_on                  = 2132020716;

	public final static int toolbar_description             = 2132020717;

	public final static int tv_busying_refush               = 2132020718;

	public final static int tv_camera_closed                = 2132020719;

	public final static int tv_camera_multiple_used         = 2132020720;

	public final static int tv_camera_not_avaiable          = 2132020721;

	public final static int tv_camera_occupied              = 2132020722;

	public final static int tv_camera_occupied_exit         = 2132020723;

	public final static int tv_camera_oucupied_retry        = 2132020724;

	public final static int tv_camera_switch_close          = 2132020725;

	public final static int tv_cancel                       = 2132020726;

	public final static int tv_guard_switch_close           = 2132020727;

	public final static int tv_handup                       = 2132020728;

	public final static int tv_manage                       = 2132020729;

	public final static int tv_must_choose_daemon_mode      = 2132020730;

	public final static int tv_no_wifi_tip                  = 2132020731;

	public final static int tv_refuse                       = 2132020732;

	public final static int tv_refuse_guard_open            = 2132020733;

	public final static int tv_side                         = 2132020734;

	public final static int tv_was_offline                  = 2132020735;

	public final static int twsUpgrading                    = 2132020736;

	/**
	 * This starts the txt_ block, which runs to txt_vip_level at 2132020813, so it spans
	 * 2132020813 − 2132020737 + 1 = 77 consecutive values.
	 */
	public final static int txt_account_registration_agreement = 2132020737;

	public final static int txt_activity_vip                   = 2132020738;

	public final static int txt_app_only                       = 2132020739;

	public final static int txt_bind_phone_subtitle            = 2132020740;

	public final static int txt_bind_phone_title               = 2132020741;

	public final static int txt_black_gold_member              = 2132020742;

	public final static int txt_confirm                        = 2132020743;

	public final static int txt_coupon_detail_commodity        = 2132020744;

	public final static int txt_coupon_detail_movie            = 2132020745;

	public final static int txt_coupon_detail_movie_active_result   = 2132020746;

	public final static int txt_coupon_home                    = 2132020747;

	public final static int txt_coupon_invalid                 = 2132020748;

	public final static int txt_coupon_to_be_used              = 2132020749;

	public final static int txt_coupon_used                    = 2132020750;

	public final static int txt_diamond_member                 = 2132020751;

	public final static int txt_elite_member                   = 2132020752;

	public final static int txt_energy_conservation            = 2132020753;

	public final static int txt_energy_conservation_all_close  = 2132020754;

	public final static int txt_energy_conservation_all_open   = 2132020755;

	public final static int txt_energy_conservation_close      = 2132020756;

	public final static int txt_energy_conservation_open       = 2132020757;

	public final static int txt_energy_conservation_switch_off = 2132020758;

	public final static int txt_forget_pwd                     = 2132020759;

	public final static int txt_format_vip_next                = 2132020760;

	public final static int txt_fresh_air                      = 2132020761;

	public final static int txt_fresh_air_all_close            = 2132020762;

	public final static int txt_fresh_air_all_open             = 2132020763;

	public final static int txt_fresh_air_close                = 2132020764;

	public final static int txt_fresh_air_open                 = 2132020765;

	public final static int txt_gold_member                    = 2132020766;

	public final static int txt_input_code                     = 2132020767;

	public final static int txt_input_phone                    = 2132020768;

	public final static int txt_login_title                    = 2132020769;

	public final static int txt_mills_resend                   = 2132020770;

	public final static int txt_new_member                     = 2132020771;

	public final static int txt_no_account                     = 2132020772;

	public final static int txt_offline_content                = 2132020773;

	public final static int txt_offline_title                  = 2132020774;

	public final static int txt_ordinary_member               = 2132020775;

	public final static int txt_point_exchange                = 2132020776;

	public final static int txt_privacy_policy                = 2132020777;

	/**
	 * The nine txt_property_wind_ values, 2132020778 through 2132020786, follow spelling (auto,
	 * high, low, middle, ...), not any level. For example, high (2132020779) is numerically below
	 * low (2132020780), so comparing these ints says nothing about order between the settings.
	 */
	public final static int txt_property_wind_auto            = 2132020778;

	public final static int txt_property_wind_high            = 2132020779;

	public final static int txt_property_wind_low             = 2132020780;

	public final static int txt_property_wind_middle          = 2132020781;

	public final static int txt_property_wind_middle_high     = 2132020782;

	public final static int txt_property_wind_middle_low      = 2132020783;

	public final static int txt_property_wind_mute            = 2132020784;

	public final static int txt_property_wind_stop            = 2132020785;

	public final static int txt_property_wind_strong          = 2132020786;

	public final static int txt_pwd                           = 2132020787;

	public final static int txt_read_and_agree                = 2132020788;

	public final static int txt_register_tcl                  = 2132020789;

	public final static int txt_register_title                = 2132020790;

	public final static int txt_reset_pwd                     = 2132020791;

	public final static int txt_reset_pwd_input_smscode       = 2132020792;

	public final static int txt_send_code_to_phone            = 2132020793;

	public final static int txt_set_new_pwd_error1            = 2132020794;

	public final static int txt_set_new_pwd_error2            = 2132020795;

	public final static int txt_set_new_pwd_page              = 2132020796;

	public final static int txt_set_new_pwd_success           = 2132020797;

	public final static int txt_sign_up_now                   = 2132020798;

	/**
	 * The words five and four sort by letters, fi before fo, so _five gets 2132020799 and _four
	 * gets 2132020800. The numbers do not follow the counting order.
	 */
	public final static int txt_smscode_error_five            = 2132020799;

	public final static int txt_smscode_error_four            = 2132020800;

	public final static int txt_smscode_login                 = 2132020801;

	public final static int txt_sum_ac                        = 2132020802;

	public final static int txt_sum_ac_unit                   = 2132020803;

	public final static int txt_switch_off_all                = 2132020804;

	public final static int txt_switch_off_all_2              = 2132020805;

	public final static int txt_switch_on_all                 = 2132020806;

	public final static int txt_switch_on_all_2               = 2132020807;

	public final static int txt_switch_status_close           = 2132020808;

	public final static int txt_switch_status_offline         = 2132020809;

	public final static int txt_switch_status_open            = 2132020810;

	public final static int txt_tcl_service_agreement         = 2132020811;

	public final static int txt_vip_benefit                   = 2132020812;

	public final static int txt_vip_level                     = 2132020813;

	public final static int ucrop_crop                        = 2132020814;

	public final static int ucrop_error_input_data_is_absent  = 2132020815;

	public final static int ucrop_label_edit_photo            = 2132020816;

	public final static int ucrop_label_original              = 2132020817;

	public final static int ucrop_menu_crop                   = 2132020818;

	public final static int ucrop_mutate_exception_hint       = 2132020819;

	public final static int ucrop_rotate                      = 2132020820;

	public final static int ucrop_scale                       = 2132020821;

	/**
	 * This starts the umcsdk_ block. Its values are still on the base formula until the skipped
	 * number after umcsdk_capaids_text, so umcsdk_account_login is 2132020624 + 198 = 2132020822.
	 */
	public final static int umcsdk_account_login              = 2132020822;

	public final static int umcsdk_account_name               = 2132020823;

	public final static int umcsdk_auto_login                 = 2132020824;

	public final static int umcsdk_auto_login_ing             = 2132020825;

	public final static int umcsdk_capability                 = 2132020826;

	public final static int umcsdk_capaids_text               = 2132020827;

	/**
	 * The value 2132020828 belongs to no field here, so the run jumps from 2132020827 on the
	 * previous entry straight to 2132020829. From this field to the end, each value is the first
	 * value plus its position plus one. For example, the last field, at position 390, is
	 * 2132020624 + 390 + 1 = 2132021015.
	 */
	public final static int umcsdk_cmcc_wap                   = 2132020829;

	public final static int umcsdk_cmcc_wifi                  = 2132020830;

	public final static int umcsdk_get                        = 2132020831;

	public final static int umcsdk_get_sms_code               = 2132020832;

	public final static int umcsdk_getphonenumber_timeout     = 2132020833;

	public final static int umcsdk_getsmscode_failure          = 2132020834;

	public final static int umcsdk_hint_passwd                 = 2132020835;

	public final static int umcsdk_hint_username               = 2132020836;

	public final static int umcsdk_local_mobile                = 2132020837;

	public final static int umcsdk_login                       = 2132020838;

	public final static int umcsdk_login_account_info_expire   = 2132020839;

	public final static int umcsdk_login_failure               = 2132020840;

	public final static int umcsdk_login_ing                   = 2132020841;

	public final static int umcsdk_login_limit                 = 2132020842;

	public final static int umcsdk_login_other_number          = 2132020843;

	public final static int umcsdk_login_owner_number          = 2132020844;

	public final static int umcsdk_login_success               = 2132020845;

	public final static int umcsdk_network_error               = 2132020846;

	public final static int umcsdk_oauth_version_name          = 2132020847;

	public final static int umcsdk_openapi_error               = 2132020848;

	public final static int umcsdk_other_wap                   = 2132020849;

	public final static int umcsdk_other_wifi                  = 2132020850;

	public final static int umcsdk_permission                  = 2132020851;

	public final static int umcsdk_permission_no               = 2132020852;

	public final static int umcsdk_permission_ok               = 2132020853;

	public final static int umcsdk_permission_tips             = 2132020854;

	public final static int umcsdk_phonenumber_failure         = 2132020855;

	public final static int umcsdk_pref_about                  = 2132020856;

	public final static int umcsdk_pref_item1                  = 2132020857;

	public final static int umcsdk_pref_item2                  = 2132020858;

	public final static int umcsdk_pref_value1                 = 2132020859;

	public final static int umcsdk_pref_value2                 = 2132020860;

	public final static int umcsdk_sms_login                   = 2132020861;

	public final static int umcsdk_smscode_error               = 2132020862;

	public final static int umcsdk_smscode_wait_time           = 2132020863;

	public final static int umcsdk_smslogin_failure            = 2132020864;

	public final static int umcsdk_sure                        = 2132020865;

	public final static int umcsdk_switch_account              = 2132020866;

	public final static int umcsdk_verify_identity             = 2132020867;

	public final static int umcsdk_version_name                = 2132020868;

	public final static int unKnown                            = 2132020869;

	/**
	 * The two-digit suffixes keep these six names in counting order, so updateResultMapNN is
	 * 2132020870 + NN. For example, updateResultMap03 is 2132020873.
	 */
	public final static int updateResultMap00                  = 2132020870;

	public final static int updateResultMap01                  = 2132020871;

	public final static int updateResultMap02                  = 2132020872;

	public final static int updateResultMap03                  = 2132020873;

	public final static int updateResultMap04                  = 2132020874;

	public final static int updateResultMap05                  = 2132020875;

	/**
	 * Uppercase R (0x52) sorts below underscore (0x5F), so every updateResultMap entry comes
	 * before update_contact_fail. That is why this field follows updateResultMap05 and takes
	 * 2132020876.
	 */
	public final static int update_contact_fail                = 2132020876;

	/**
	 * For the same reason, uppercase E puts upgradeErrorDataIndex (2132020877) ahead of the
	 * upgrade_ names that follow it.
	 */
	public final static int upgradeErrorDataIndex              = 2132020877;

	public final static int upgrade_crash_update_notify        = 2132020878;

	public final static int upgrade_start_download_notify_progress
                                                              = 2132020879;

	/**
	 * upload_ comes after upgrade_ and before upsdk_ because l sorts between g and s in the third
	 * letter. That keeps the upsdk_ block contiguous from 2132020881 to 2132020902.
	 */
	public final static int upload_img_compressing             = 2132020880;

	public final static int upsdk_app_download_info_new        = 2132020881;

	public final static int upsdk_app_download_installing      = 2132020882;

	public final static int upsdk_app_size                     = 2132020883;

	public final static int upsdk_app_version                  = 2132020884;

	public final static int upsdk_appstore_install             = 2132020885;

	public final static int upsdk_cancel                       = 2132020886;

	public final static int upsdk_checking_update_prompt       = 2132020887;

	public final static int upsdk_choice_update                = 2132020888;

	public final static int upsdk_detail                       = 2132020889;

	/**
	 * This is a wrapped declaration like the others in this part of the file. The value still
	 * follows upsdk_detail by one: 2132020889 + 1 = 2132020890.
	 */
	public final static int upsdk_getting_message_fail_prompt_toast
                                                              = 2132020890;

	public final static int upsdk_mobile_dld_warn              = 2132020891;

	public final static int upsdk_no_available_network_prompt_toast
                                                              = 2132020892;

	public final static int upsdk_ota_app_name                 = 2132020893;

	public final static int upsdk_ota_cancel                   = 2132020894;

	public final static int upsdk_ota_force_cancel_new         = 2132020895;

	public final static int upsdk_ota_notify_updatebtn         = 2132020896;

	public final static int upsdk_ota_title                    = 2132020897;

	public final static int upsdk_storage_utils                = 2132020898;

	public final static int upsdk_third_app_dl_cancel_download_prompt_ex
                                                              = 2132020899;

	public final static int upsdk_third_app_dl_install_failed  = 2132020900;

	public final static int upsdk_third_app_dl_sure_cancel_download
                                                              = 2132020901;

	public final static int upsdk_update_check_no_new_version  = 2132020902;

	public final static int user_head_photo                    = 2132020903;

	public final static int user_integral                      = 2132020904;

	public final static int user_invalid                       = 2132020905;

	/**
	 * A name that is a prefix of the next one sorts first. So user_level_highest (2132020906)
	 * comes before user_level_highest_tip (2132020907).
	 */
	public final static int user_level_highest                  = 2132020906;

	public final static int user_level_highest_tip             = 2132020907;

	public final static int user_level_next_tip                = 2132020908;

	public final static int user_level_right_highest_tip       = 2132020909;

	public final static int user_level_right_normal_tip        = 2132020910;

	public final static int user_level_tip                     = 2132020911;

	public final static int user_nickname                      = 2132020912;

	public final static int user_str_all_location              = 2132020913;

	public final static int user_str_china                     = 2132020914;

	public final static int user_str_china_code                = 2132020915;

	public final static int user_str_current_location          = 2132020916;

	public final static int user_str_goto_config               = 2132020917;

	public final static int user_str_help_setting              = 2132020918;

	/**
	 * Wrapping this line does not change the value, which stays one above user_str_help_setting at
	 * 2132020918, giving 2132020919.
	 */
	public final static int user_str_location_service_disenabled
                                                              = 2132020919;

	public final static int user_str_location_unused           = 2132020920;

	public final static int user_voucher_package               = 2132020921;

	public final static int video_call                         = 2132020922;

	public final static int video_call_network_tips            = 2132020923;

	public final static int video_loading                      = 2132020924;

	public final static int video_not_ready                    = 2132020925;

	public final static int video_reload                       = 2132020926;

	public final static int video_storage_time                 = 2132020927;

	/**
	 * video_storage_time sorts before video_str_download_finish because o (0x6F) sorts below r
	 * (0x72) in the fourth letter. So the two names, which look alike, hold 2132020927 and
	 * 2132020928.
	 */
	public final static int video_str_download_finish          = 2132020928;

	public final static int video_trim_confirm                 = 2132020929;

	public final static int video_trim_failed                  = 2132020930;

	/**
	 * Within video_trim_, pause comes before play (a below l), and title comes before total (i
	 * below o). So the numbers follow the letters, not the playback states.
	 */
	public final static int video_trim_pause                   = 2132020931;

	public final static int video_trim_play                    = 2132020932;

	public final static int video_trim_processing              = 2132020933;

	public final static int video_trim_selected_duration       = 2132020934;

	public final static int video_trim_title                   = 2132020935;

	public final static int video_trim_total                   = 2132020936;

	public final static int video_was_deleted                  = 2132020937;

	public final static int view_family                        = 2132020938;

	public final static int voice_call_no_device               = 2132020939;

	public final static int voice_set_remark                   = 2132020940;

	public final static int wait_payment                       = 2132020941;

	public final static int wait_receipt                       = 2132020942;

	public final static int wait_ship                          = 2132020943;

	public final static int web_permission_content             = 2132020944;

	public final static int web_permission_deny                = 2132020945;

	public final static int web_permission_title               = 2132020946;

	public final static int web_register_success               = 2132020947;

	public final static int web_use_requestLogin               = 2132020948;

	/**
	 * wechat_number and weichat_ are separate spellings that sort apart: "wec" comes before "wei".
	 * Code must use the exact identifier it needs.
	 */
	public final static int wechat_number                      = 2132020949;

	public final static int weichat_dl_fail                    = 2132020950;

	public final static int weichat_pay_fail                   = 2132020951;

	public final static int widget_ac_widget                   = 2132020952;

	public final static int widget_click_association           = 2132020953;

	public final static int widget_help                        = 2132020954;

	public final static int widget_home_devices                = 2132020955;

	public final static int widget_login_to_tcl_with_click     = 2132020956;

	public final static int widget_no_device                   = 2132020957;

	public final static int widget_no_devices_tips             = 2132020958;

	public final static int widget_open_ac_widget_tips         = 2132020959;

	public final static int widget_show_ac_widget              = 2132020960;

	public final static int widget_user_function               = 2132020961;

	public final static int wifi_switch_button_back_home       = 2132020962;

	public final static int wifi_switch_button_ready_connect   = 2132020963;

	public final static int wifi_switch_button_retry_connect   = 2132020964;

	public final static int wifi_switch_button_retry_update    = 2132020965;

	public final static int wifi_switch_button_update_success  = 2132020966;

	/**
	 * connected_failed1 sorts before connecting because e (0x65) is below i (0x69) at the ninth
	 * letter of that word. So the failure texts take 2132020967 and 2132020968, ahead of the
	 * connecting text at 2132020969.
	 */
	public final static int wifi_switch_content_connected_failed1
                                                              = 2132020967;

	public final static int wifi_switch_content_connected_failed2
                                                              = 2132020968;

	public final static int wifi_switch_content_connecting     = 2132020969;

	public final static int wifi_switch_content_ready_connect  = 2132020970;

	public final static int wifi_switch_content_update_wifi_failed1
                                                              = 2132020971;

	public final static int wifi_switch_content_update_wifi_failed2
                                                              = 2132020972;

	public final static int wifi_switch_content_update_wifi_failed3
                                                              = 2132020973;

	public final static int wifi_switch_content_update_wifi_success1
                                                              = 2132020974;

	public final static int wifi_switch_content_update_wifi_success2
                                                              = 2132020975;

	/**
	 * updating follows all the update_wifi_ entries because "update" compares below "updati" at
	 * the sixth letter. So the updating text sits at 2132020976, after the five numbered result
	 * fields.
	 */
	public final static int wifi_switch_content_updating       = 2132020976;

	public final static int wifi_switch_extra_wifi_error       = 2132020977;

	public final static int wifi_switch_extra_wifi_not_found   = 2132020978;

	public final static int wifi_switch_progress_connect_bluetooth
                                                              = 2132020979;

	public final static int wifi_switch_progress_register_net  = 2132020980;

	public final static int wifi_switch_progress_send_message  = 2132020981;

	public final static int wifi_switch_title_connecting       = 2132020982;

	public final static int wifi_switch_title_ready_connect    = 2132020983;

	public final static int wifi_switch_title_update_wifi_failed
                                                              = 2132020984;

	public final static int wifi_switch_title_updating         = 2132020985;

	/**
	 * The digit 5 (0x35) is below every lowercase letter, so this x5 name comes before the next
	 * x-prefixed group and takes 2132020986.
	 */
	public final static int x5web_app_name                     = 2132020986;

	public final static int xiaomi_update_sdk_bytes_unit       = 2132020987;

	public final static int xiaomi_update_sdk_connect_download_manager_fail
                                                              = 2132020988;

	public final static int xiaomi_update_sdk_dialog_message   = 2132020989;

	public final static int xiaomi_update_sdk_dialog_message_diff
                                                              = 2132020990;

	public final static int xiaomi_update_sdk_dialog_title     = 2132020991;

	public final static int xiaomi_update_sdk_external_storage_unavailable
                                                              = 2132020992;

	/**
	 * kilobytes_unit and megabytes_unit are separated from bytes_unit by alphabetical order, at
	 * 2132020993, 2132020994 and 2132020987. No size relation between the units can be read from
	 * these numbers.
	 */
	public final static int xiaomi_update_sdk_kilobytes_unit   = 2132020993;

	public final static int xiaomi_update_sdk_megabytes_unit   = 2132020994;

	public final static int xiaomi_update_sdk_update_dialog_cancel
                                                              = 2132020995;

	public final static int xiaomi_update_sdk_update_dialog_ok = 2132020996;

	public final static int yd_privacy_agree                   = 2132020997;

	public final static int yd_tip_close                       = 2132020998;

	public final static int yd_tip_init_timeout                = 2132020999;

	/**
	 * load_failed comes before loading because underscore (0x5F) sorts below i (0x69), so it takes
	 * 2132021000 and loading takes 2132021001.
	 */
	public final static int yd_tip_load_failed                 = 2132021000;

	public final static int yd_tip_loading                     = 2132021001;

	public final static int yd_tip_no_network                  = 2132021002;

	public final static int yd_tip_validate_timeout            = 2132021003;

	public final static int yonghumingmimacw                    = 2132021004;

	public final static int you_have_no_permission              = 2132021005;

	public final static int yxycz                               = 2132021006;

	public final static int yz_auth_fail                        = 2132021007;

	public final static int yz_auth_success                     = 2132021008;

	public final static int yz_name                             = 2132021009;

	public final static int yz_tcl_mall                         = 2132021010;

	/**
	 * yz_ entries come before yzappsdk_ because underscore (0x5F) is below a (0x61) at the third
	 * character. The last yz_ field is 2132021010 and the first yzappsdk_ field is 2132021011.
	 */
	public final static int yzappsdk_save_image                 = 2132021011;

	public final static int yzappsdk_save_image_failed          = 2132021012;

	public final static int yzappsdk_save_image_succeed         = 2132021013;

	public final static int zhengzaibangding                    = 2132021014;

	/**
	 * This is the highest value in the table. From 2132020624 to here there are 2132021015 −
	 * 2132020624 + 1 = 392 numbers, and one of them is skipped, which matches the 391 declared
	 * fields.
	 */
	public final static int zzhjchm                             = 2132021015;

	/**
	 * Making the constructor private means no code outside this class can create an instance. Such
	 * an instance would carry no state anyway, since every field is static.
	 */
	private R$string()
	{}

}
