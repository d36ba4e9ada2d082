/*
 * Maps string resource names to the int IDs that Android's resource APIs take, as public static
 * final int fields of a final class with no state and no methods. Each value packs the package
 * byte 0x7f, the type byte 0x14 and a 16-bit entry index. In this range the entries run without
 * gaps from 0x0149 to 0x02bc, and the names rise in ASCII order. A caller passes a field to a
 * lookup such as Context.getString, which returns the text for the current configuration, so no
 * call order is involved.
 */
package com.ralsadex.superapp;

// This file shows one part of a large generated resource class. This part holds
// string resource ID constants for feedback, React Native, chat and common UI text.
public final class R$string {
    /**
     * Reading the first value as an example, 0x7f140149 splits into package 0x7f, type 0x14 and
     * entry 0x0149, which is 329. Each field is a constant variable, so javac copies the literal
     * into every class that reads it when that class is compiled. A changed value here reaches
     * only the classes that are compiled again against it.
     */
    public static final int bmlogplatform_feedback_allow_log=0x7f140149; 
    /**
     * Neighbouring fields differ by exactly one: 0x7f14014a is entry 330, one past the previous
     * name. Because the values follow the sorted names step by step, a name added by hand in the
     * middle would either break this gap-free run or repeat an ID that is already taken. Two
     * fields with the same value would resolve to the same string.
     */
    public static final int bmlogplatform_feedback_channel_desc=0x7f14014a; 
    /**
     * An ID that the resource table of the running package does not hold makes Resources.getString
     * throw Resources.NotFoundException rather than return null. Any edit to a value must
     * therefore still match the entry recorded for this name. Resources.getIdentifier with this
     * name and type "string" returns the same number at runtime.
     */
    public static final int bmlogplatform_feedback_contact=0x7f14014b; 
    public static final int bmlogplatform_feedback_contact_hint=0x7f14014c; 
    public static final int bmlogplatform_feedback_content_too_short=0x7f14014d; 
    public static final int bmlogplatform_feedback_current_scenario=0x7f14014e; 
    public static final int bmlogplatform_feedback_detail_category_label=0x7f14014f; 
    public static final int bmlogplatform_feedback_detail_contact=0x7f140150; 
    public static final int bmlogplatform_feedback_detail_delete_fail=0x7f140151; 
    public static final int bmlogplatform_feedback_detail_delete_success=0x7f140152; 
    public static final int bmlogplatform_feedback_detail_my_feedback=0x7f140153; 
    public static final int bmlogplatform_feedback_detail_official_reply=0x7f140154; 
    public static final int bmlogplatform_feedback_detail_router_distance=0x7f140155; 
    public static final int bmlogplatform_feedback_detail_supplement_btn=0x7f140156; 
    public static final int bmlogplatform_feedback_detail_supplement_label=0x7f140157; 
    public static final int bmlogplatform_feedback_detail_supplement_title=0x7f140158; 
    public static final int bmlogplatform_feedback_detail_time=0x7f140159; 
    public static final int bmlogplatform_feedback_detail_title=0x7f14015a; 
    public static final int bmlogplatform_feedback_device_model=0x7f14015b; 
    public static final int bmlogplatform_feedback_device_model_hint=0x7f14015c; 
    public static final int bmlogplatform_feedback_device_model_input_hint=0x7f14015d; 
    public static final int bmlogplatform_feedback_device_router_distance=0x7f14015e; 
    public static final int bmlogplatform_feedback_device_sn_input_hint=0x7f14015f; 
    /**
     * Text that goes next to a number, such as a unit, still has one ID for every locale. The
     * resource system chooses the localized text when the ID is resolved, so callers keep the same
     * constant whatever language the device uses.
     */
    public static final int bmlogplatform_feedback_distance_unit=0x7f140160; 
    public static final int bmlogplatform_feedback_event_time=0x7f140161; 
    public static final int bmlogplatform_feedback_event_time_hint=0x7f140162; 
    public static final int bmlogplatform_feedback_event_time_hint_network=0x7f140163; 
    public static final int bmlogplatform_feedback_exit=0x7f140164; 
    public static final int bmlogplatform_feedback_exit_confirm=0x7f140165; 
    public static final int bmlogplatform_feedback_extra_info=0x7f140166; 
    public static final int bmlogplatform_feedback_extra_info_hint=0x7f140167; 
    public static final int bmlogplatform_feedback_list_empty=0x7f140168; 
    public static final int bmlogplatform_feedback_record_empty=0x7f140169; 
    public static final int bmlogplatform_feedback_router_photo=0x7f14016a; 
    public static final int bmlogplatform_feedback_router_photo_upload=0x7f14016b; 
    public static final int bmlogplatform_feedback_router_photo_upload_help_tip=0x7f14016c; 
    public static final int bmlogplatform_feedback_router_photo_upload_help_title=0x7f14016d; 
    public static final int bmlogplatform_feedback_scenario_add=0x7f14016e; 
    public static final int bmlogplatform_feedback_scenario_offline=0x7f14016f; 
    public static final int bmlogplatform_feedback_scenario_other=0x7f140170; 
    public static final int bmlogplatform_feedback_submit=0x7f140171; 
    public static final int bmlogplatform_feedback_submit_device_help=0x7f140172; 
    public static final int bmlogplatform_feedback_submit_title=0x7f140173; 
    public static final int bmlogplatform_feedback_submit_title_device=0x7f140174; 
    public static final int bmlogplatform_feedback_success_back=0x7f140175; 
    public static final int bmlogplatform_feedback_success_desc=0x7f140176; 
    public static final int bmlogplatform_feedback_success_title=0x7f140177; 
    public static final int bmlogplatform_feedback_suggestion_content=0x7f140178; 
    public static final int bmlogplatform_feedback_suggestion_hint=0x7f140179; 
    public static final int bmlogplatform_feedback_upload_media=0x7f14017a; 
    public static final int bmlogplatform_feedback_upload_media_desc=0x7f14017b; 
    public static final int bmlogplatform_help_feedback=0x7f14017c; 
    public static final int bmlogplatform_my_feedback=0x7f14017d; 
    public static final int bmlogplatform_my_feedback_list_title=0x7f14017e; 
    public static final int bmlogplatform_no_device=0x7f14017f; 
    public static final int bmlogplatform_online_service=0x7f140180; 
    public static final int bmlogplatform_select_device=0x7f140181; 
    public static final int bmlogplatform_select_device_info_error=0x7f140182; 
    public static final int bmlogplatform_select_device_search_clear=0x7f140183; 
    public static final int bmlogplatform_select_device_search_history_record=0x7f140184; 
    public static final int bmlogplatform_select_device_search_input_tips=0x7f140185; 
    public static final int bmlogplatform_software_suggestion=0x7f140186; 
    public static final int bmlogplatform_supplement_cancel=0x7f140187; 
    public static final int bmlogplatform_supplement_media_hint=0x7f140188; 
    public static final int bmlogplatform_supplement_submit_success=0x7f140189; 
    /**
     * The five unit_ names occupy 0x18a through 0x18e, which is entries 394 to 398. They are
     * contiguous only because no other name sorts between them. Their order follows the letters of
     * the suffix (day, hour, minute, month, year) and not the size of the unit. Code must not step
     * from one unit to another by adding one to an ID.
     */
    public static final int bmlogplatform_unit_day=0x7f14018a; 
    public static final int bmlogplatform_unit_hour=0x7f14018b; 
    public static final int bmlogplatform_unit_minute=0x7f14018c; 
    public static final int bmlogplatform_unit_month=0x7f14018d; 
    public static final int bmlogplatform_unit_year=0x7f14018e; 
    /**
     * This is the last bmlogplatform_ field, at entry 0x18f (399). The group started at 0x149
     * (329), so it holds 399 − 329 + 1 = 71 constants. The next prefix begins at the following
     * entry, 0x190.
     */
    public static final int bmlogplatform_welcome_feedback=0x7f14018f; 
    /**
     * The bmreact_ fields run from 0x190 (400) to 0x1de (478), 79 constants in all. A shared
     * prefix groups names only by spelling; the ID carries no group field, so nothing in a value
     * tells which prefix it came from.
     */
    public static final int bmreact_auto_path=0x7f140190; 
    public static final int bmreact_btn_comment_know=0x7f140191; 
    public static final int bmreact_check_permission_setting=0x7f140192; 
    public static final int bmreact_click_refresh=0x7f140193; 
    public static final int bmreact_close=0x7f140194; 
    public static final int bmreact_close_frames=0x7f140195; 
    public static final int bmreact_config_null=0x7f140196; 
    public static final int bmreact_count_down=0x7f140197; 
    public static final int bmreact_count_down_continue=0x7f140198; 
    public static final int bmreact_count_down_second=0x7f140199; 
    public static final int bmreact_dev_bindnet=0x7f14019a; 
    public static final int bmreact_dev_bindtime=0x7f14019b; 
    public static final int bmreact_dev_change_nick_fail=0x7f14019c; 
    public static final int bmreact_dev_change_nick_ok=0x7f14019d; 
    public static final int bmreact_dev_current_version_new=0x7f14019e; 
    public static final int bmreact_dev_device_delete=0x7f14019f; 
    public static final int bmreact_dev_device_id=0x7f1401a0; 
    public static final int bmreact_dev_device_name_str=0x7f1401a1; 
    public static final int bmreact_dev_device_type=0x7f1401a2; 
    public static final int bmreact_dev_device_version=0x7f1401a3; 
    public static final int bmreact_dev_discover_new_version=0x7f1401a4; 
    public static final int bmreact_dev_jump_fail=0x7f1401a5; 
    public static final int bmreact_dev_location=0x7f1401a6; 
    public static final int bmreact_dev_master=0x7f1401a7; 
    public static final int bmreact_dev_more_info_str=0x7f1401a8; 
    public static final int bmreact_dev_net_inavailable=0x7f1401a9; 
    public static final int bmreact_dev_operation_error=0x7f1401aa; 
    public static final int bmreact_dev_share=0x7f1401ab; 
    public static final int bmreact_dev_str_setting_nextimg=0x7f1401ac; 
    public static final int bmreact_dev_unbind_device_fail=0x7f1401ad; 
    public static final int bmreact_dev_unbind_device_success=0x7f1401ae; 
    public static final int bmreact_dev_warranty=0x7f1401af; 
    public static final int bmreact_device_net_info=0x7f1401b0; 
    public static final int bmreact_diagnosis_offline_tips=0x7f1401b1; 
    public static final int bmreact_diagnosis_tips=0x7f1401b2; 
    public static final int bmreact_dialog_device_offline=0x7f1401b3; 
    public static final int bmreact_door_business=0x7f1401b4; 
    public static final int bmreact_download_error=0x7f1401b5; 
    public static final int bmreact_download_fail=0x7f1401b6; 
    public static final int bmreact_download_finish=0x7f1401b7; 
    public static final int bmreact_download_success=0x7f1401b8; 
    public static final int bmreact_family_join_fail=0x7f1401b9; 
    public static final int bmreact_last_time_tips=0x7f1401ba; 
    public static final int bmreact_last_time_tips_seconds=0x7f1401bb; 
    public static final int bmreact_live_fail_tip=0x7f1401bc; 
    public static final int bmreact_live_hang_up=0x7f1401bd; 
    public static final int bmreact_live_open_door=0x7f1401be; 
    public static final int bmreact_live_openning=0x7f1401bf; 
    public static final int bmreact_more=0x7f1401c0; 
    public static final int bmreact_no_edit_permission=0x7f1401c1; 
    public static final int bmreact_no_net=0x7f1401c2; 
    public static final int bmreact_no_sc_tip=0x7f1401c3; 
    public static final int bmreact_p2p_camera_close=0x7f1401c4; 
    public static final int bmreact_p2p_external_view_tip=0x7f1401c5; 
    public static final int bmreact_p2p_home_call_ing=0x7f1401c6; 
    public static final int bmreact_p2p_home_call_processed=0x7f1401c7; 
    public static final int bmreact_p2p_inside_view_tip=0x7f1401c8; 
    /**
     * The p2p_ names sort among themselves by the characters after the prefix. For example
     * camera_close (0x1c4) precedes external_view_tip (0x1c5) because 'c' comes before 'e'. No
     * relation between the strings is encoded beyond that order.
     */
    public static final int bmreact_p2p_mic_full=0x7f1401c9; 
    public static final int bmreact_p2p_num_full=0x7f1401ca; 
    public static final int bmreact_p2p_num_full_tip=0x7f1401cb; 
    public static final int bmreact_permission_explain=0x7f1401cc; 
    public static final int bmreact_permission_location_explain=0x7f1401cd; 
    public static final int bmreact_permission_name_audio=0x7f1401ce; 
    public static final int bmreact_permission_name_camera=0x7f1401cf; 
    public static final int bmreact_permission_name_needed=0x7f1401d0; 
    public static final int bmreact_permission_storage_explain=0x7f1401d1; 
    public static final int bmreact_picture_save_time_tip=0x7f1401d2; 
    public static final int bmreact_recommend_scene=0x7f1401d3; 
    public static final int bmreact_request_storage_permission=0x7f1401d4; 
    public static final int bmreact_rn_loading_error=0x7f1401d5; 
    public static final int bmreact_scene_execute_text=0x7f1401d6; 
    public static final int bmreact_scene_no_network=0x7f1401d7; 
    public static final int bmreact_scene_rn_loss=0x7f1401d8; 
    public static final int bmreact_str_know=0x7f1401d9; 
    public static final int bmreact_sync_device_info=0x7f1401da; 
    public static final int bmreact_sync_group_info=0x7f1401db; 
    public static final int bmreact_video_play_error=0x7f1401dc; 
    public static final int bmreact_video_save_time_tip=0x7f1401dd; 
    public static final int bmreact_video_str_download_finish=0x7f1401de; 
    /**
     * Names in mixed case still sort by ASCII code. The three bothEars names order as N, R and S,
     * giving 0x1df, 0x1e0 and 0x1e1, and they sort before bottom_sheet_behavior because 'h' (0x68)
     * is below 't' (0x74) at the fourth letter.
     */
    public static final int bothEarsNonSysUpgrade=0x7f1401df; 
    public static final int bothEarsReady=0x7f1401e0; 
    public static final int bothEarsSysUpgrade=0x7f1401e1; 
    public static final int bottom_sheet_behavior=0x7f1401e2; 
    public static final int brvah_load_complete=0x7f1401e3; 
    public static final int brvah_load_end=0x7f1401e4; 
    public static final int brvah_load_failed=0x7f1401e5; 
    public static final int brvah_loading=0x7f1401e6; 
    public static final int btn_repeal_after_sale=0x7f1401e7; 
    public static final int button_apply=0x7f1401e8; 
    public static final int button_apply_default=0x7f1401e9; 
    public static final int button_back=0x7f1401ea; 
    public static final int button_description=0x7f1401eb; 
    public static final int button_ok=0x7f1401ec; 
    public static final int button_original=0x7f1401ed; 
    public static final int button_preview=0x7f1401ee; 
    public static final int button_sure=0x7f1401ef; 
    public static final int button_sure_default=0x7f1401f0; 
    public static final int calling_status=0x7f1401f1; 
    public static final int calling_tv_busy=0x7f1401f2; 
    public static final int calling_tv_offline=0x7f1401f3; 
    public static final int callphone_permission_request=0x7f1401f4; 
    /**
     * The capital 'U' (0x55) sorts below the lower-case 'c' (0x63), so canUpdateMap00 lands before
     * cancel even though a case-insensitive sort would put it after. The nine canUpdateMap fields
     * take entries 0x1f5 to 0x1fd (501 to 509) without a gap. The jump in their suffixes from 04
     * to 10 leaves no gap in the IDs, since the digits in a name are not encoded in its value.
     */
    public static final int canUpdateMap00=0x7f1401f5; 
    public static final int canUpdateMap01=0x7f1401f6; 
    public static final int canUpdateMap02=0x7f1401f7; 
    public static final int canUpdateMap03=0x7f1401f8; 
    public static final int canUpdateMap04=0x7f1401f9; 
    public static final int canUpdateMap10=0x7f1401fa; 
    public static final int canUpdateMap11=0x7f1401fb; 
    public static final int canUpdateMap12=0x7f1401fc; 
    public static final int canUpdateMap13=0x7f1401fd; 
    /**
     * cancel takes entry 0x1fe (510), the next one after canUpdateMap13. It sorts after every
     * canUpdateMap name because its fourth character 'c' is greater than 'U' in ASCII.
     */
    public static final int cancel=0x7f1401fe; 
    public static final int cancel_select_all=0x7f1401ff; 
    /**
     * The care_answer_ fields take 0x200 to 0x204 (512 to 516) in the order of their numeric
     * suffixes. That order holds only while the suffixes stay single digits: a tenth entry would
     * sort as care_answer_10, placed between _1 and _2.
     */
    public static final int care_answer_1=0x7f140200; 
    public static final int care_answer_2=0x7f140201; 
    public static final int care_answer_3=0x7f140202; 
    public static final int care_answer_4=0x7f140203; 
    public static final int care_answer_5=0x7f140204; 
    public static final int care_continue=0x7f140205; 
    public static final int care_everytime=0x7f140206; 
    public static final int care_family_background_warning=0x7f140207; 
    public static final int care_gesture_first_tip=0x7f140208; 
    public static final int care_help=0x7f140209; 
    /**
     * care_question_1 is 0x20a (522), exactly 10 above care_answer_1 (0x200). The offset comes
     * from the five answers plus the five other care_ names that sort between the two runs
     * (continue, everytime, family_background_warning, gesture_first_tip, help). Computing a
     * question ID from an answer ID would fail as soon as that set of names changes.
     */
    public static final int care_question_1=0x7f14020a; 
    public static final int care_question_2=0x7f14020b; 
    public static final int care_question_3=0x7f14020c; 
    public static final int care_question_4=0x7f14020d; 
    public static final int care_question_5=0x7f14020e; 
    public static final int care_retry_tip=0x7f14020f; 
    public static final int care_switch_already_close_on_chat=0x7f140210; 
    public static final int care_switch_close_tips=0x7f140211; 
    public static final int care_take_photo=0x7f140212; 
    public static final int care_tips=0x7f140213; 
    public static final int care_tv_sdk_update=0x7f140214; 
    public static final int caretv_camera_permission_denied=0x7f140215; 
    public static final int caretv_close_look_family=0x7f140216; 
    public static final int caretv_guard_permission_denied=0x7f140217; 
    public static final int cash_coupons=0x7f140218; 
    public static final int cash_coupons_desc=0x7f140219; 
    /**
     * The catalyst_ fields fill 0x21a to 0x235 (538 to 565), 28 constants in a single run. As with
     * every field here, they are referenced by name, so their position in the table matters only
     * to code that stores or compares the raw number.
     */
    public static final int catalyst_change_bundle_location=0x7f14021a; 
    public static final int catalyst_copy_button=0x7f14021b; 
    public static final int catalyst_debug=0x7f14021c; 
    public static final int catalyst_debug_chrome=0x7f14021d; 
    public static final int catalyst_debug_chrome_stop=0x7f14021e; 
    public static final int catalyst_debug_connecting=0x7f14021f; 
    public static final int catalyst_debug_error=0x7f140220; 
    public static final int catalyst_debug_nuclide=0x7f140221; 
    public static final int catalyst_debug_nuclide_error=0x7f140222; 
    public static final int catalyst_debug_stop=0x7f140223; 
    public static final int catalyst_dismiss_button=0x7f140224; 
    public static final int catalyst_heap_capture=0x7f140225; 
    public static final int catalyst_hot_reloading=0x7f140226; 
    public static final int catalyst_hot_reloading_auto_disable=0x7f140227; 
    public static final int catalyst_hot_reloading_auto_enable=0x7f140228; 
    public static final int catalyst_hot_reloading_stop=0x7f140229; 
    public static final int catalyst_inspector=0x7f14022a; 
    public static final int catalyst_loading_from_url=0x7f14022b; 
    public static final int catalyst_perf_monitor=0x7f14022c; 
    public static final int catalyst_perf_monitor_stop=0x7f14022d; 
    public static final int catalyst_reload=0x7f14022e; 
    public static final int catalyst_reload_button=0x7f14022f; 
    public static final int catalyst_reload_error=0x7f140230; 
    public static final int catalyst_report_button=0x7f140231; 
    public static final int catalyst_sample_profiler_disable=0x7f140232; 
    public static final int catalyst_sample_profiler_enable=0x7f140233; 
    public static final int catalyst_settings=0x7f140234; 
    public static final int catalyst_settings_title=0x7f140235; 
    public static final int character_counter_content_description=0x7f140236; 
    public static final int character_counter_overflowed_content_description=0x7f140237; 
    public static final int character_counter_pattern=0x7f140238; 
    /**
     * The chat_ fields span 0x239 (569) to 0x290 (656), 88 constants, the largest prefix run in
     * this range. Names that share a word, such as the chat_reason_ and chat_release_ fields, stay
     * adjacent only because of alphabetical order.
     */
    public static final int chat_after_sale_device_choose=0x7f140239; 
    public static final int chat_after_sale_device_choose_tips=0x7f14023a; 
    public static final int chat_after_sale_maintenance=0x7f14023b; 
    public static final int chat_after_sale_service_query_tips=0x7f14023c; 
    public static final int chat_agree_protocol=0x7f14023d; 
    public static final int chat_agree_protocol_tips=0x7f14023e; 
    public static final int chat_agree_to_the_internal_testing_protocol_first=0x7f14023f; 
    public static final int chat_ai_assistant=0x7f140240; 
    public static final int chat_ai_asst=0x7f140241; 
    public static final int chat_ai_asst_content=0x7f140242; 
    public static final int chat_all_devices=0x7f140243; 
    public static final int chat_already_latest_conversation=0x7f140244; 
    public static final int chat_ask_questions_based_on_my_device=0x7f140245; 
    public static final int chat_ask_questions_by_product_category=0x7f140246; 
    public static final int chat_avatar_countdown_unit_minute=0x7f140247; 
    public static final int chat_cancel=0x7f140248; 
    public static final int chat_change_question=0x7f140249; 
    public static final int chat_click_to_repair_tips=0x7f14024a; 
    public static final int chat_deep_think=0x7f14024b; 
    public static final int chat_deep_think_cancel=0x7f14024c; 
    /**
     * A string read with getString(int, Object...) is formatted with String.format rules, so the
     * number and types of the arguments must match the specifiers in the text. The ID itself
     * carries no hint of whether the text contains specifiers.
     */
    public static final int chat_deep_think_format=0x7f14024d; 
    public static final int chat_delete=0x7f14024e; 
    public static final int chat_delete_record=0x7f14024f; 
    public static final int chat_description_the_problem=0x7f140250; 
    public static final int chat_detail_page=0x7f140251; 
    public static final int chat_discover=0x7f140252; 
    public static final int chat_fault=0x7f140253; 
    public static final int chat_feedback=0x7f140254; 
    public static final int chat_feedback_hint=0x7f140255; 
    public static final int chat_fill_in_information=0x7f140256; 
    public static final int chat_history_record=0x7f140257; 
    public static final int chat_hold_to_talk=0x7f140258; 
    public static final int chat_home_guide_content=0x7f140259; 
    public static final int chat_home_guide_title=0x7f14025a; 
    public static final int chat_input_your_issues=0x7f14025b; 
    public static final int chat_lab_agree=0x7f14025c; 
    public static final int chat_lab_disagree=0x7f14025d; 
    public static final int chat_lab_fun=0x7f14025e; 
    public static final int chat_no_categories=0x7f14025f; 
    public static final int chat_no_devices=0x7f140260; 
    public static final int chat_no_network=0x7f140261; 
    public static final int chat_no_records=0x7f140262; 
    public static final int chat_only_partial_category_questions_are_supported=0x7f140263; 
    public static final int chat_only_partial_device_questions_are_supported=0x7f140264; 
    public static final int chat_open_deep_think=0x7f140265; 
    public static final int chat_open_deep_think_tips=0x7f140266; 
    public static final int chat_open_for_internal_testing=0x7f140267; 
    public static final int chat_please_add=0x7f140268; 
    public static final int chat_please_input=0x7f140269; 
    public static final int chat_product_manual_detail=0x7f14026a; 
    public static final int chat_prompt=0x7f14026b; 
    public static final int chat_reason_content_not_helping=0x7f14026c; 
    public static final int chat_reason_not_understand=0x7f14026d; 
    public static final int chat_reason_other=0x7f14026e; 
    public static final int chat_reason_reply_poor_formatting=0x7f14026f; 
    public static final int chat_reason_reply_too_concise=0x7f140270; 
    public static final int chat_reason_reply_too_slow=0x7f140271; 
    public static final int chat_release_and_cancel=0x7f140272; 
    public static final int chat_release_and_send=0x7f140273; 
    public static final int chat_release_send_and_move_up_cancel=0x7f140274; 
    public static final int chat_response_to_sensitive_vocabulary=0x7f140275; 
    public static final int chat_send=0x7f140276; 
    public static final int chat_send_devices=0x7f140277; 
    public static final int chat_send_the_product_you_want_to_inquire_about_first=0x7f140278; 
    public static final int chat_service_address=0x7f140279; 
    public static final int chat_service_process=0x7f14027a; 
    public static final int chat_session_record=0x7f14027b; 
    public static final int chat_start_use=0x7f14027c; 
    public static final int chat_text_not_recognized=0x7f14027d; 
    public static final int chat_thank_for_your_feedback=0x7f14027e; 
    public static final int chat_thinking=0x7f14027f; 
    public static final int chat_thinking_please_wait=0x7f140280; 
    public static final int chat_time_appointment=0x7f140281; 
    public static final int chat_time_task_has_been_delete=0x7f140282; 
    public static final int chat_time_task_has_been_modify=0x7f140283; 
    public static final int chat_unuseful=0x7f140284; 
    public static final int chat_upload_credential=0x7f140285; 
    public static final int chat_useful=0x7f140286; 
    public static final int chat_view_all=0x7f140287; 
    public static final int chat_voice_permission_request_microphone=0x7f140288; 
    public static final int chat_voice_recognition_failed_network_error=0x7f140289; 
    public static final int chat_voice_recognition_failed_retry=0x7f14028a; 
    public static final int chat_voice_recording_time_exceeded=0x7f14028b; 
    public static final int chat_welcome_content=0x7f14028c; 
    public static final int chat_welcome_title=0x7f14028d; 
    public static final int chat_what_question_about_this_product=0x7f14028e; 
    public static final int chat_you_can_ask=0x7f14028f; 
    public static final int chat_you_can_try_send_commands=0x7f140290; 
    /**
     * child is entry 0x291 (657), directly after the last chat_ field. Single-word names take part
     * in the same sort as prefixed ones and have no separate block.
     */
    public static final int child=0x7f140291; 
    public static final int children_front_of_device=0x7f140292; 
    public static final int children_guard=0x7f140293; 
    public static final int chip_text=0x7f140294; 
    public static final int chmzzth=0x7f140295; 
    public static final int choose_group_control_devices=0x7f140296; 
    public static final int choose_group_control_ec_devices=0x7f140297; 
    public static final int choose_group_control_fa_devices=0x7f140298; 
    public static final int choose_inform_type=0x7f140299; 
    public static final int circle_essence=0x7f14029a; 
    public static final int circle_hot=0x7f14029b; 
    public static final int circle_new=0x7f14029c; 
    public static final int circle_person_liked=0x7f14029d; 
    public static final int circle_person_post=0x7f14029e; 
    public static final int cjhytokenkong=0x7f14029f; 
    public static final int cjidkong=0x7f1402a0; 
    public static final int clear_cache=0x7f1402a1; 
    public static final int clear_text_end_icon_content_description=0x7f1402a2; 
    public static final int close_care_family=0x7f1402a3; 
    public static final int close_guard=0x7f1402a4; 
    public static final int close_look_home=0x7f1402a5; 
    public static final int close_remote_guard_title=0x7f1402a6; 
    /**
     * '_' (0x5f) sorts below 'b' (0x62), which sorts below 'm' (0x6d). This places com_delete
     * (0x2a7) and com_off (0x2a8) before combobox_description (0x2a9), and that one before every
     * comm_ field.
     */
    public static final int com_delete=0x7f1402a7; 
    public static final int com_off=0x7f1402a8; 
    public static final int combobox_description=0x7f1402a9; 
    public static final int comm_about_detail=0x7f1402aa; 
    public static final int comm_alert_errorInput=0x7f1402ab; 
    public static final int comm_app_name=0x7f1402ac; 
    public static final int comm_btn_comment_know=0x7f1402ad; 
    public static final int comm_btn_exit=0x7f1402ae; 
    public static final int comm_btn_retry=0x7f1402af; 
    public static final int comm_btn_upgrate=0x7f1402b0; 
    public static final int comm_cancel=0x7f1402b1; 
    public static final int comm_check_permission_accredit=0x7f1402b2; 
    public static final int comm_check_permission_setting=0x7f1402b3; 
    public static final int comm_confirm=0x7f1402b4; 
    public static final int comm_device_loading_content=0x7f1402b5; 
    public static final int comm_fail=0x7f1402b6; 
    public static final int comm_feedback_title=0x7f1402b7; 
    public static final int comm_format_state_error=0x7f1402b8; 
    public static final int comm_format_state_success=0x7f1402b9; 
    public static final int comm_get_shared_info_fail=0x7f1402ba; 
    public static final int comm_iknow=0x7f1402bb; 
    /**
     * comm_loading closes the range at 0x2bc (700). With 700 − 329 + 1 = 372 entries from the
     * first field, and exactly one field per entry, every number between the first and last value
     * names exactly one string in this class.
     */
    public static final int comm_loading=0x7f1402bc; 
}
