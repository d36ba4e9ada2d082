/*
 * Holds a flat table of named int constants, one per field, that other code reads by name; there
 * are no methods, no changing state and no required call order. Each initialized field is a
 * compile-time constant, so the Java compiler copies its literal into every class that refers to
 * it instead of reading this class at run time. The initialized values rise from the first field
 * to tv_total with uneven gaps. That keeps every value distinct, but no value can be worked out
 * from a neighbour by arithmetic.
 */
package com.selvivo;

/**
 * Because the class is final it cannot be subclassed, and with no constructor declared Java
 * supplies a public no-argument one. Nothing needs an instance, since every member is static.
 */
public final class R$id {
  /**
   * Each of these initializers is a constant expression, so the field can be used as a case label
   * in a switch. Because the initialized values all differ, any number of them can share one
   * switch without a duplicate-label compile error.
   */
  public static final int tv_county = 2131432534;

  /**
   * tv_credentials_check, tv_credentials_check_time and tv_credentials_submit hold three
   * consecutive values, 2131432544 to 2131432546. The step up from tv_county is 2131432544 -
   * 2131432534 = 10, so the spacing between neighbouring fields is not fixed.
   */
  public static final int tv_credentials_check = 2131432544;

  public static final int tv_credentials_check_time = 2131432545;

  public static final int tv_credentials_submit = 2131432546;

  public static final int tv_current = 2131432547;

  public static final int tv_current_location_tip = 2131432549;

  public static final int tv_current_mode = 2131432550;

  public static final int tv_current_mode_value = 2131432551;

  public static final int tv_current_time = 2131432554;

  public static final int tv_current_version_key = 2131432555;

  public static final int tv_current_version_vaule = 2131432556;

  public static final int tv_cus_top_tip = 2131432557;

  /**
   * The six tv_dashboard_ fields run without a gap from 2131432563 to 2131432568. Changing one of
   * these numbers does not reach classes already compiled against the old value, because each of
   * those classes holds its own inlined copy.
   */
  public static final int tv_dashboard_left = 2131432563;

  public static final int tv_dashboard_left_description = 2131432564;

  public static final int tv_dashboard_left_unit = 2131432565;

  public static final int tv_dashboard_right = 2131432566;

  public static final int tv_dashboard_right_description = 2131432567;

  public static final int tv_dashboard_right_unit = 2131432568;

  public static final int tv_data = 2131432569;

  public static final int tv_date = 2131432570;

  public static final int tv_day = 2131432573;

  public static final int tv_days = 2131432581;

  public static final int tv_days_state = 2131432582;

  public static final int tv_days_tip = 2131432583;

  public static final int tv_deepseek_switch = 2131432586;

  public static final int tv_default = 2131432587;

  public static final int tv_default_assess = 2131432588;

  public static final int tv_delete = 2131432589;

  public static final int tv_desc = 2131432593;

  public static final int tv_desc1 = 2131432594;

  public static final int tv_desc2 = 2131432595;

  public static final int tv_description = 2131432596;

  /**
   * tv_devBindNet (2131432600) through tv_devType (2131432607) come before tv_dev_count
   * (2131432608), and tv_deviceName (2131432611) comes after tv_dev_wifi (2131432610). This
   * matches ASCII order, where uppercase letters (65 to 90) sort below the underscore (95) and
   * lowercase letters (97 and up) sort above it.
   */
  public static final int tv_devBindNet = 2131432600;

  public static final int tv_devBindTime = 2131432601;

  public static final int tv_devID = 2131432602;

  public static final int tv_devLocation = 2131432603;

  public static final int tv_devMaster = 2131432604;

  public static final int tv_devName = 2131432605;

  public static final int tv_devNickName = 2131432606;

  public static final int tv_devType = 2131432607;

  public static final int tv_dev_count = 2131432608;

  public static final int tv_dev_name = 2131432609;

  public static final int tv_dev_wifi = 2131432610;

  public static final int tv_deviceName = 2131432611;

  public static final int tv_device_action = 2131432613;

  public static final int tv_device_change = 2131432616;

  public static final int tv_device_change_explain = 2131432617;

  public static final int tv_device_info = 2131432620;

  public static final int tv_device_list = 2131432622;

  public static final int tv_device_location = 2131432623;

  public static final int tv_device_name = 2131432626;

  public static final int tv_device_num = 2131432627;

  public static final int tv_device_offline = 2131432628;

  public static final int tv_device_ota_date = 2131432629;

  public static final int tv_device_scan = 2131432632;

  public static final int tv_diagnosis = 2131432638;

  public static final int tv_dialog_content = 2131432639;

  public static final int tv_discover = 2131432642;

  public static final int tv_discover_title = 2131432643;

  public static final int tv_download_status_change = 2131432645;

  public static final int tv_drag_tip = 2131432646;

  public static final int tv_duration = 2131432647;

  public static final int tv_edit = 2131432649;

  public static final int tv_edit_name = 2131432651;

  public static final int tv_edit_only_tips = 2131432652;

  public static final int tv_electricity_count = 2131432654;

  public static final int tv_electricity_unit = 2131432655;

  public static final int tv_empty = 2131432656;

  public static final int tv_empty_edit = 2131432657;

  public static final int tv_end_time = 2131432658;

  public static final int tv_engineer_name = 2131432659;

  public static final int tv_engineer_name_title = 2131432660;

  public static final int tv_engineer_score = 2131432661;

  /**
   * tv_error1, tv_error2 and tv_error3 are 2131432665, 2131432666 and 2131432667. The next field,
   * tv_error_count, is 2131432670, three above tv_error3, so stepping through these ids by adding
   * one is valid only for the first three.
   */
  public static final int tv_error1 = 2131432665;

  public static final int tv_error2 = 2131432666;

  public static final int tv_error3 = 2131432667;

  public static final int tv_error_count = 2131432670;

  public static final int tv_error_description = 2131432671;

  public static final int tv_error_hint = 2131432672;

  public static final int tv_error_tip = 2131432673;

  public static final int tv_error_tips = 2131432674;

  public static final int tv_error_title = 2131432675;

  public static final int tv_ex_score = 2131432681;

  public static final int tv_execute = 2131432686;

  public static final int tv_execute_state = 2131432687;

  public static final int tv_execute_time = 2131432688;

  public static final int tv_exit_reason = 2131432690;

  public static final int tv_expire = 2131432692;

  public static final int tv_explain = 2131432693;

  /**
   * The four tv_fault_ fields are consecutive, 2131432707 to 2131432710. The step down to them
   * from tv_explain, 2131432707 - 2131432693 = 14, is one of the wider gaps in this table.
   */
  public static final int tv_fault_message = 2131432707;

  public static final int tv_fault_message_title = 2131432708;

  public static final int tv_fault_pics_no_info = 2131432709;

  public static final int tv_fault_pics_title = 2131432710;

  public static final int tv_file = 2131432716;

  public static final int tv_finish_time = 2131432718;

  public static final int tv_finish_time_title = 2131432719;

  public static final int tv_focus = 2131432726;

  public static final int tv_folder_name = 2131432728;

  public static final int tv_forget_pass = 2131432729;

  public static final int tv_forget_pwd = 2131432731;

  public static final int tv_function_desc = 2131432733;

  public static final int tv_function_name = 2131432734;

  public static final int tv_game = 2131432735;

  public static final int tv_gateway_id = 2131432737;

  public static final int tv_gateway_id_tip = 2131432738;

  public static final int tv_gateway_name = 2131432739;

  public static final int tv_gateway_newest_version = 2131432740;

  public static final int tv_gateway_upgrade_btn = 2131432741;

  public static final int tv_generate_electricity_today = 2131432742;

  public static final int tv_generate_electricity_yesterday = 2131432743;

  public static final int tv_get_success = 2131432746;

  public static final int tv_get_verification_code = 2131432747;

  public static final int tv_go = 2131432748;

  public static final int tv_go_login = 2131432750;

  public static final int tv_go_save_qrcode = 2131432751;

  public static final int tv_go_setting = 2131432752;

  public static final int tv_go_to_reset = 2131432753;

  public static final int tv_group_close = 2131432761;

  public static final int tv_group_name = 2131432762;

  public static final int tv_group_open = 2131432763;

  public static final int tv_guarantee = 2131432766;

  public static final int tv_guess_like = 2131432769;

  public static final int tv_guide = 2131432770;

  public static final int tv_happen_time = 2131432775;

  public static final int tv_has_canceled = 2131432776;

  public static final int tv_help_title = 2131432780;

  /**
   * tv_hint, tv_hint1 and tv_hint2 are consecutive, 2131432782 to 2131432784. The unsuffixed name
   * takes the lowest value because a shorter name sorts ahead of its own extensions.
   */
  public static final int tv_hint = 2131432782;

  public static final int tv_hint1 = 2131432783;

  public static final int tv_hint2 = 2131432784;

  public static final int tv_history = 2131432785;

  public static final int tv_history_key = 2131432786;

  public static final int tv_home_chat_asst_content_guide = 2131432787;

  public static final int tv_home_chat_asst_title_guide = 2131432788;

  public static final int tv_home_movie_footer = 2131432789;

  public static final int tv_hot = 2131432792;

  public static final int tv_humidity_desc = 2131432794;

  public static final int tv_humidity_unit = 2131432795;

  public static final int tv_humidity_value = 2131432796;

  public static final int tv_i_know = 2131432797;

  public static final int tv_id_key = 2131432799;

  public static final int tv_id_value = 2131432800;

  public static final int tv_ignore = 2131432801;

  public static final int tv_image = 2131432802;

  public static final int tv_info = 2131432806;

  public static final int tv_inform = 2131432809;

  public static final int tv_input_tip = 2131432812;

  public static final int tv_instruction = 2131432813;

  public static final int tv_intro = 2131432820;

  public static final int tv_ip_address = 2131432825;

  public static final int tv_ip_address_value = 2131432826;

  public static final int tv_isGif = 2131432827;

  public static final int tv_item_content = 2131432830;

  public static final int tv_item_title = 2131432831;

  public static final int tv_join = 2131432832;

  public static final int tv_key = 2131432833;

  public static final int tv_label = 2131432834;

  public static final int tv_label1 = 2131432835;

  public static final int tv_label2 = 2131432836;

  public static final int tv_left = 2131432837;

  public static final int tv_left_time = 2131432839;

  /**
   * tv_lifeStyle_1, tv_lifeStyle_1_time, tv_lifeStyle_2, tv_lifeStyle_3 and tv_lifeStyle_title run
   * from 2131432845 to 2131432849. tv_lifeStyle_1_time sits between _1 and _2, so adding one to
   * tv_lifeStyle_1 gives tv_lifeStyle_1_time, not tv_lifeStyle_2.
   */
  public static final int tv_lifeStyle_1 = 2131432845;

  public static final int tv_lifeStyle_1_time = 2131432846;

  public static final int tv_lifeStyle_2 = 2131432847;

  public static final int tv_lifeStyle_3 = 2131432848;

  public static final int tv_lifeStyle_title = 2131432849;

  public static final int tv_light = 2131432850;

  public static final int tv_light_today = 2131432851;

  public static final int tv_light_yesterday = 2131432852;

  public static final int tv_link_content = 2131432860;

  public static final int tv_link_text = 2131432861;

  public static final int tv_link_title = 2131432862;

  public static final int tv_listen_num = 2131432863;

  public static final int tv_load_all = 2131432865;

  public static final int tv_loading = 2131432866;

  public static final int tv_lock_setting = 2131432869;

  public static final int tv_lock_status = 2131432870;

  public static final int tv_lock_time = 2131432871;

  public static final int tv_lock_work = 2131432872;

  public static final int tv_log_detail = 2131432873;

  public static final int tv_login = 2131432874;

  public static final int tv_login_out = 2131432875;

  public static final int tv_login_text = 2131432876;

  public static final int tv_logistic_desc = 2131432878;

  public static final int tv_logistic_time = 2131432879;

  public static final int tv_long_chart = 2131432885;

  public static final int tv_look = 2131432886;

  public static final int tv_look_scene = 2131432889;

  public static final int tv_mac = 2131432891;

  public static final int tv_mac_address = 2131432892;

  public static final int tv_mac_address_value = 2131432893;

  public static final int tv_main = 2131432894;

  public static final int tv_main_tip = 2131432895;

  public static final int tv_main_title = 2131432896;

  public static final int tv_manual_scene = 2131432898;

  public static final int tv_map_logo = 2131432899;

  public static final int tv_matching = 2131432900;

  public static final int tv_max = 2131432901;

  public static final int tv_min = 2131432916;

  public static final int tv_mirror = 2131432917;

  public static final int tv_mode = 2131432919;

  public static final int tv_model = 2131432922;

  public static final int tv_money = 2131432923;

  public static final int tv_more = 2131432926;

  public static final int tv_more_scene = 2131432927;

  public static final int tv_more_scene_arrow = 2131432928;

  public static final int tv_more_scene_text = 2131432929;

  public static final int tv_msg = 2131432930;

  public static final int tv_music = 2131432932;

  public static final int tv_musicStatus = 2131432933;

  public static final int tv_musicTime = 2131432934;

  public static final int tv_musicTotal = 2131432935;

  public static final int tv_name = 2131432938;

  public static final int tv_net_tip = 2131432941;

  public static final int tv_new_location = 2131432943;

  public static final int tv_newest_version = 2131432944;

  public static final int tv_next = 2131432945;

  public static final int tv_no_content_air_box = 2131432953;

  public static final int tv_no_device = 2131432954;

  public static final int tv_no_device_info = 2131432955;

  public static final int tv_no_device_tip = 2131432956;

  public static final int tv_note_info = 2131432964;

  public static final int tv_note_info_title = 2131432965;

  public static final int tv_note_info_unfold = 2131432966;

  public static final int tv_notes = 2131432969;

  /**
   * tv_notice, tv_notice_1 to tv_notice_4 and tv_notice_title form six consecutive values,
   * 2131432970 to 2131432975. Here tv_notice_1 + 3 = 2131432974 does land on tv_notice_4.
   */
  public static final int tv_notice = 2131432970;

  public static final int tv_notice_1 = 2131432971;

  public static final int tv_notice_2 = 2131432972;

  public static final int tv_notice_3 = 2131432973;

  public static final int tv_notice_4 = 2131432974;

  public static final int tv_notice_title = 2131432975;

  public static final int tv_num = 2131432978;

  public static final int tv_number = 2131432981;

  public static final int tv_offline = 2131432983;

  public static final int tv_offline_tip = 2131432984;

  public static final int tv_ok = 2131432985;

  public static final int tv_old_phone = 2131432986;

  public static final int tv_one_title = 2131432988;

  public static final int tv_open = 2131432989;

  public static final int tv_open_door = 2131432990;

  public static final int tv_open_num = 2131432991;

  public static final int tv_open_state = 2131432993;

  public static final int tv_operate = 2131432994;

  public static final int tv_option_content = 2131432995;

  public static final int tv_order_img = 2131432998;

  public static final int tv_order_num = 2131433001;

  public static final int tv_order_num_title = 2131433002;

  public static final int tv_order_time = 2131433004;

  public static final int tv_order_time_title = 2131433005;

  public static final int tv_ota_help = 2131433009;

  public static final int tv_other_way = 2131433013;

  public static final int tv_package_lost = 2131433014;

  public static final int tv_package_lost_value = 2131433015;

  public static final int tv_param_desc = 2131433018;

  public static final int tv_param_name = 2131433019;

  public static final int tv_params_air = 2131433020;

  public static final int tv_percentage = 2131433022;

  public static final int tv_permission = 2131433023;

  public static final int tv_phone = 2131433031;

  public static final int tv_phone_num = 2131433032;

  public static final int tv_phone_number = 2131433033;

  public static final int tv_photo = 2131433034;

  public static final int tv_play = 2131433039;

  /**
   * The pm10 and pm2_5 desc, unit and value fields fill six consecutive values, 2131433040 to
   * 2131433045, with the pm10 group first. The same desc, unit, value pattern repeats for humidity
   * at 2131432794 to 2131432796 and for temperature at 2131433310 to 2131433312.
   */
  public static final int tv_pm10_desc = 2131433040;

  public static final int tv_pm10_unit = 2131433041;

  public static final int tv_pm10_value = 2131433042;

  public static final int tv_pm2_5_desc = 2131433043;

  public static final int tv_pm2_5_unit = 2131433044;

  public static final int tv_pm2_5_value = 2131433045;

  public static final int tv_point = 2131433046;

  public static final int tv_position = 2131433052;

  public static final int tv_power = 2131433064;

  public static final int tv_price = 2131433067;

  public static final int tv_privacy = 2131433069;

  public static final int tv_process = 2131433071;

  public static final int tv_progress = 2131433075;

  public static final int tv_prompt = 2131433076;

  public static final int tv_proname = 2131433077;

  public static final int tv_province = 2131433078;

  public static final int tv_purchase = 2131433081;

  public static final int tv_push_execute_result = 2131433082;

  public static final int tv_pwd_login = 2131433083;

  public static final int tv_pwd_save = 2131433084;

  public static final int tv_question = 2131433086;

  public static final int tv_question1 = 2131433087;

  public static final int tv_question2 = 2131433088;

  public static final int tv_radio_name = 2131433089;

  public static final int tv_read_top = 2131433092;

  public static final int tv_reason = 2131433093;

  public static final int tv_reason_1 = 2131433094;

  public static final int tv_reason_2 = 2131433095;

  public static final int tv_reason_3 = 2131433096;

  public static final int tv_recall = 2131433097;

  public static final int tv_receive_addr = 2131433098;

  public static final int tv_recommend = 2131433099;

  public static final int tv_record = 2131433101;

  public static final int tv_refresh = 2131433105;

  public static final int tv_refuse = 2131433106;

  public static final int tv_regions = 2131433107;

  public static final int tv_register = 2131433108;

  public static final int tv_remark = 2131433112;

  public static final int tv_remarks_auto_reasoning = 2131433113;

  public static final int tv_remove = 2131433116;

  public static final int tv_renew = 2131433118;

  public static final int tv_repeatTip = 2131433119;

  public static final int tv_right = 2131433138;

  public static final int tv_rmb = 2131433142;

  public static final int tv_robot_name = 2131433143;

  public static final int tv_room_list_title = 2131433144;

  public static final int tv_room_name = 2131433145;

  public static final int tv_room_name_group_edit = 2131433146;

  public static final int tv_room_type = 2131433147;

  public static final int tv_round_image = 2131433148;

  public static final int tv_rssi = 2131433156;

  public static final int tv_rssi_value = 2131433157;

  public static final int tv_run_count = 2131433160;

  public static final int tv_scan_prompt = 2131433169;

  public static final int tv_scene_content = 2131433171;

  public static final int tv_scene_desc = 2131433172;

  public static final int tv_scene_name = 2131433173;

  public static final int tv_scene_title = 2131433174;

  public static final int tv_score = 2131433176;

  public static final int tv_score_1 = 2131433177;

  public static final int tv_screen = 2131433178;

  public static final int tv_search_count = 2131433179;

  public static final int tv_searching_bluetooth = 2131433182;

  public static final int tv_secret = 2131433183;

  public static final int tv_select_all = 2131433184;

  public static final int tv_select_capture_title = 2131433185;

  public static final int tv_selected_duration = 2131433187;

  public static final int tv_selected_num = 2131433188;

  public static final int tv_send = 2131433189;

  public static final int tv_series = 2131433191;

  public static final int tv_service = 2131433192;

  public static final int tv_service_address = 2131433193;

  public static final int tv_service_address_title = 2131433194;

  public static final int tv_service_site = 2131433196;

  public static final int tv_service_site_title = 2131433197;

  public static final int tv_service_time = 2131433198;

  public static final int tv_service_title = 2131433199;

  public static final int tv_service_type = 2131433200;

  public static final int tv_service_type_title = 2131433201;

  public static final int tv_set_new_pwd = 2131433202;

  public static final int tv_set_time = 2131433203;

  public static final int tv_set_tip = 2131433204;

  public static final int tv_set_tip_1 = 2131433205;

  public static final int tv_set_tip_2 = 2131433206;

  public static final int tv_setting = 2131433207;

  public static final int tv_setting1 = 2131433208;

  public static final int tv_shortcuts_state = 2131433213;

  public static final int tv_show = 2131433214;

  public static final int tv_sign = 2131433215;

  public static final int tv_singer = 2131433217;

  public static final int tv_small_title = 2131433222;

  public static final int tv_sms_code = 2131433226;

  public static final int tv_sms_login = 2131433227;

  public static final int tv_sn = 2131433228;

  public static final int tv_sns = 2131433229;

  public static final int tv_song_list = 2131433234;

  public static final int tv_song_name = 2131433235;

  public static final int tv_song_title = 2131433236;

  public static final int tv_source_name = 2131433240;

  public static final int tv_spend = 2131433245;

  public static final int tv_split = 2131433246;

  public static final int tv_ssid = 2131433247;

  public static final int tv_ssid_name = 2131433248;

  public static final int tv_stage_title = 2131433249;

  public static final int tv_start_time = 2131433254;

  public static final int tv_state = 2131433255;

  public static final int tv_state_des = 2131433259;

  public static final int tv_state_text = 2131433260;

  public static final int tv_state_title = 2131433262;

  public static final int tv_status = 2131433263;

  public static final int tv_streets = 2131433269;

  public static final int tv_sub_desc = 2131433273;

  public static final int tv_sub_device_count = 2131433274;

  public static final int tv_sub_more = 2131433276;

  public static final int tv_sub_title = 2131433277;

  public static final int tv_sub_title_value = 2131433278;

  public static final int tv_submit = 2131433279;

  /**
   * The seven tv_sum_ fields run without a gap from 2131433285 to 2131433291, the longest unbroken
   * run of initialized values in this table.
   */
  public static final int tv_sum_ac = 2131433285;

  public static final int tv_sum_ac_tip = 2131433286;

  public static final int tv_sum_ac_unit = 2131433287;

  public static final int tv_sum_offline = 2131433288;

  public static final int tv_sum_switch_label = 2131433289;

  public static final int tv_sum_switch_off = 2131433290;

  public static final int tv_sum_switch_on = 2131433291;

  public static final int tv_sure = 2131433295;

  public static final int tv_switch_device = 2131433296;

  public static final int tv_symbol = 2131433297;

  public static final int tv_tab_main = 2131433301;

  public static final int tv_tab_title = 2131433302;

  public static final int tv_tag = 2131433303;

  public static final int tv_tag1 = 2131433304;

  public static final int tv_temperature_desc = 2131433310;

  public static final int tv_temperature_unit = 2131433311;

  public static final int tv_temperature_value = 2131433312;

  public static final int tv_tencent_video = 2131433314;

  public static final int tv_term = 2131433315;

  public static final int tv_test = 2131433316;

  public static final int tv_text = 2131433317;

  public static final int tv_text_count = 2131433319;

  public static final int tv_text_num = 2131433320;

  public static final int tv_thanks = 2131433321;

  public static final int tv_think_content = 2131433322;

  public static final int tv_tilte = 2131433325;

  public static final int tv_time = 2131433326;

  public static final int tv_time_month = 2131433333;

  public static final int tv_time_year = 2131433336;

  public static final int tv_timeout = 2131433337;

  public static final int tv_timeout_tips = 2131433338;

  public static final int tv_timer = 2131433339;

  public static final int tv_times = 2131433340;

  public static final int tv_tip = 2131433341;

  public static final int tv_tip2 = 2131433342;

  public static final int tv_tip_char = 2131433343;

  /**
   * tv_tip_content2_1 and tv_tip_content2_2 fall between tv_tip_content2 and tv_tip_content3, at
   * 2131433347 and 2131433348. The numeric suffix therefore does not give a field's offset:
   * tv_tip_content1 + 5 = 2131433350, which is tv_tip_content4, not tv_tip_content5.
   */
  public static final int tv_tip_content1 = 2131433345;

  public static final int tv_tip_content2 = 2131433346;

  public static final int tv_tip_content2_1 = 2131433347;

  public static final int tv_tip_content2_2 = 2131433348;

  public static final int tv_tip_content3 = 2131433349;

  public static final int tv_tip_content4 = 2131433350;

  public static final int tv_tip_content5 = 2131433351;

  public static final int tv_tip_send = 2131433353;

  public static final int tv_tip_set = 2131433354;

  public static final int tv_tip_title = 2131433355;

  public static final int tv_tips = 2131433356;

  public static final int tv_tips_blod = 2131433357;

  /**
   * tv_title is 2131433358 and tv_title2 is 2131433360, two apart. The name order of tv_title2,
   * tv_title_cover, tv_title_guide and tv_title_more matches their rising values because the digit
   * 2 sorts below the underscore.
   */
  public static final int tv_title = 2131433358;

  public static final int tv_title2 = 2131433360;

  public static final int tv_title_cover = 2131433362;

  public static final int tv_title_guide = 2131433363;

  public static final int tv_title_more = 2131433365;

  public static final int tv_today = 2131433368;

  public static final int tv_top = 2131433370;

  public static final int tv_torch = 2131433372;

  /**
   * At 2131433373, tv_total holds the largest initialized value here. The first field, tv_county,
   * is 2131432534, so the initialized values span 839 numbers across fewer than 440 fields.
   */
  public static final int tv_total = 2131433373;

  public static final int tv_deviceType;

  public static final int tv_help;

  public static final int tv_location;

  public static final int tv_selected;
}
