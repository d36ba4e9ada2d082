/*
 * Holds the root folder for MMKV data and the fixed strings that values are stored under. rootDir
 * is built once, at class initialization, from the application's files directory. BASE_MMKV,
 * UNPROTECTED_DIR and PROTECTED_DIR start with a slash, like path segments; the rest are bare
 * names. Stored data is found by these values, not by the constant names, so editing a value
 * strands whatever was saved under the old string. Each literal is a compile-time constant copied
 * into its callers, so reading one does not initialize this class, and an edit reaches a caller
 * only after that caller is recompiled.
 */
package com.ralsadex.libmmkv;

import com.ralsadex.libbaseui.utils.AppContextHolder;

/**
 * mmkv参数类
 */
public class MmkvConst {

    /**
     * Only reading this field runs the class initializer, because the literals below are inlined
     * at their use sites. AppContextHolder.getContext() must already return a context at that
     * moment. A null context makes getFilesDir throw, the class fails to initialize, and later
     * reads fail with NoClassDefFoundError. Example: a files directory of /data/files gives
     * /data/files/mmkv, with no trailing slash, so a slash-led segment such as PROTECTED_DIR can
     * be appended directly to give /data/files/mmkv/protected.
     */
    public static final String rootDir = AppContextHolder.getContext().getFilesDir().getAbsolutePath() + "/mmkv";
    /**
     * mmkv 路径
     */
    public static final String BASE_MMKV = "/base_mmkv";

    /**
     * Lookups match the stored string exactly, including case. The values here mix snake_case,
     * camelCase and upper case, so copy a value instead of retyping it from its constant's name.
     */
    public static final String NICK_NAME = "nick_name";

    /**
     * The stored string reads tcl_card_pager_model_version, which is not a spelling of the
     * constant's name. Data is found by that string, so keep it as is when the constant is
     * renamed.
     */
    public static final String CARD_PAGER_CURR_VERSION_KEY = "tcl_card_pager_model_version";

    public static final String CARD_PAGER_PATH = "tcl_card_pager_path";

    public static final String CHOOSE_CARD_MODE = "choose_card_mode";

    public static final String BIRTHDAY = "birthday";

    /**
     * MMKV不加密db路径
     */
    public static final String UNPROTECTED_DIR = "/unprotected";

    /**
     * MMKV 加密db路径
     */
    public static final String PROTECTED_DIR = "/protected";

    /**
     * 用不加密MMKV文件的存储的Key
     */

    public static final String TEST_UNPROTECTED = "test_unprotected";

    public static final String USER_AVATAR = "user_avatar";


    /**
     * 购物订单缓存
     */
    public static final String SERVICE2_SERVICE_ORDER_CACHE = "service2_service_order_cache";

    public static final String USER_NAME = "user_name";

    /**
     * These two values are camelCase even though their names are upper case. A stored entry
     * matches only safeFingerChoose and safeResetCode exactly.
     */
    public static final String SAFE_FINGER_CHOOSE = "safeFingerChoose";

    public static final String SAFE_RESET_CODE = "safeResetCode";

    /**
     * 赢取的产品ID
     */
    public static final String TRIAL_WIN_PRODUCT_IDS = "trail_win_product_id";

    /**
     * TABLAYOUT_CATEGOTY_ADB 初次跳转过来的otherCategoryCode 关联TABLAYOUT_CATEGOTY_ADB
     * tcl应用市场的首页表格
     */
    public static final String TANGRAM_CELL_VERSION = "tangram_cell_version";
    /**
     * TABLAYOUT_CATEGOTY_ADB 初次跳转过来的otherCategoryCode 关联TANGRAM_CELL_VERSION
     * tcl应用市场的首页表格
     */
    public static final String TANGRAM_CELL_CLASS = "tangram_cell_class";

    /**
     * PROTECTED加密MMKV文件的存储的Key
     */

    public static final String TEST_PROTECTED = "test_protected";

    /**
     * 使用加密MMKV文件的存储的Key
     */

    public static final String COUPON_ENTRANCE_FLAG = "couponEntranceFlag";
    public static final String COUPON_ENTRANCE_FINISH = "couponEntranceFinish";
    /**
     * The name is spelled IS_FITST_ENTER while the stored value is isFirstEnter. Code refers to
     * the constant by its name as it stands, and stored data is found by the value.
     */
    public static final String IS_FITST_ENTER = "isFirstEnter";
    public static final String IS_SHOW_COUPON_DOT = "isShowCouponDot";
    public static final String IS_SHOW_NEW_COUPONS = "isShowNewCoupons";
    public static final String IS_ARTICLE_NEW = "isArticleNew";
    public static final String HAS_AGREE_PRIVACY_POLICY = "hasAgreePrivacyPolicy";
    public static final String HAS_SHOW_HOME_GUIDE = "hasShowHomeGuide";
    public static final String CARE_GUEST_FIRST_SHOW = "careTvGuestFirstShow";
    /**
     * Here, as for IRC_KEY_SHAKE, TV_KEY_SHAKE and several later keys, the stored string is the
     * constant's own name in upper case.
     */
    public static final String TV_POWER_NOT_NOTICE = "TV_POWER_NOT_NOTICE";
    public static final String FACE_AUTHENTICATE_SWITCH = "face_authenticate_switch";
    public static final String FINGER_AUTHENTICATE_SWITCH = "finger_authenticate_switch";
    public static final String IRC_KEY_SHAKE = "IRC_KEY_SHAKE";
    public static final String TV_KEY_SHAKE = "TV_KEY_SHAKE";

    public static final String BACK_DOOR_HOST_SETTED = "back_door_host_setted";
    public static final String BACK_DOOR_HOST_TYPE = "back_door_host_type";

    /**
     * 是否打开后台订阅的插件日志
     */
    public static final String BACK_DOOR_LOG_SWITCH = "back_door_log_switch";

    /**
     * 是否打开后台订阅的body日志
     */
    public static final String BACK_DOOR_BODY_LOG_SWITCH = "back_door_body_log_switch";

    /**
     * 降噪开关
     */
    public static final String BACK_DOOR_NOISE_REDUCTION = "back_door_noise_reduction";

    /**
     * 是否开启或者屏蔽传感器数据
     */
    public static final String BACK_DOOR_SENSORS_SWITCH = "back_door_sensors_switch";

    /**
     * 是否是体验版本
     */
    public static final String IS_BACK_DOOR_VERSION = "is_back_door_version";

    /**
     * ota两个选项升级提示显示日期
     */
    public static final String OTA_OPTIONAL_DIALOG_DAY = "ota_optional_dialog_time";
    /**
     * Ends in an underscore, unlike most values, so a suffix joined to it stays separated:
     * appending 42 gives last_signin_success_time_42.
     */
    public static final String LAST_SIGNIN_SUCCESS_TIME = "last_signin_success_time_";
    /**
     * 最新奖品爆文配图弹窗显示时间
     */
    public static final String AP_POP_MALL_SHOW = "adPopMallShowTime";

    public static final String PV_TAB_INFO = "PV_TAB_INFO";
    /**
     * 权限请求数据
     */
    public static final String SHOWING_PERMISSION_EXPLAIN = "showing_permission_explain";

    /**
     * This value contains the whole of SHOWING_PERMISSION_EXPLAIN after first_, so a substring
     * search for the shorter value also matches this one.
     */
    public static final String FIRST_SHOWING_PERMISSION_EXPLAIN = "first_showing_permission_explain";

    /**
     * The six permission_ values each carry one permission's name. ALL_PERMISSION_STATUS further
     * down is a separate single key and does not start with permission_.
     */
    public static final String PERMISSION_RECORD_AUDIO = "permission_record_audio";

    public static final String PERMISSION_CAMERA = "permission_camera";

    public static final String PERMISSION_ACCESS_FINE_LOCATION = "permission_access_fine_location";

    public static final String PERMISSION_READ_EXTERNAL_STORAGE = "permission_read_external_storage";

    public static final String PERMISSION_READ_CONTACTS = "permission_read_contacts";

    public static final String PERMISSION_NOTIFICATION = "permission_notification";

    /**
     * rn存储 iot.ts放了页面参数，rn要用这种方式存在文件才能维持 防止多次请求  和 PRODETAIL_UNPROTECTED 合并： 对 idType QrCode ClickType 存储
     */
    public static final String IOT_RN_STORAGE_PROTECTED = "iot_rn_storage_protected";
    /**
     * TAB_MANUAL_RESULT 切换testtab的手动TAB结果 与 TABLAYOUT_SHOW_ADB 配合
     */
    public static final String TAB_MANUAL_RESULT = "TAB_MANUAL_RESULT";
    /**
     * 有设备时候的我的设备tab顺序
     */
    public static final String TAB_MANUAL_RESULT_IOT = "TAB_MANUAL_RESULT_IOT";
    /**
     * 无设备时候的我的设备tab顺序
     */
    public static final String TAB_MANUAL_RESULT_PV = "TAB_MANUAL_RESULT_PV";
    /**
     * TABLAYOUT_SHOW_ADB 关联 ,判断页面是show还是hide, 是否是全新用户,还是更新过来的
     */
    public static final String HAS_NO_DEVICE = "HAS_NO_DEVICE";

    /**
     * 国家信息，语言信息等设置信息
     */
    public static final String PAGE_CACHE_PROTECTED = "page_cache_protected";
    public static final String IOT_OTA_NEW_FUNC_SHOW = "iot_ota_new_func_show";

    public static final String SOUNDBAR_NEED_SHOW_WELCOME = "soundbar_needShowWelcome";

    public static final String IOT_SOUNDBAR = "iot_soundbar";
    /**
     * last_crash_time
     */
    public static final String LAST_CRASH_TIME = "last_crash_time";
    /**
     * These seven values all end in _protected, as do several other keys in this class. Nothing
     * here ties that suffix to PROTECTED_DIR, which is a slash-led segment rather than a suffix.
     */
    public static final String IOT_DASHBOARD_PROTECTED = "iot_dashboard_protected";
    public static final String IOT_SAFE_INFO_PROTECTED = "iot_safe_info_protected";
    public static final String IOT_SCENE_INFO_PROTECTED = "iot_scene_info_protected";
    public static final String IOT_WEATHER_INFO_PROTECTED = "iot_weather_info_protected";
    public static final String IOT_DEVICE_INFO_PROTECTED = "iot_device_info_protected";
    public static final String IOT_DEVICE_LIGHT_INFO_PROTECTED = "iot_device_light_info_protected";
    public static final String IOT_PDF_INFO_PROTECTED = "iot_pdf_info_protected";
    /**
     * 是否登陆
     */
    public static final String ACCOUNT_PROTECTED = "account_protected";
    /**
     * 有关用户信息
     */
    public static final String USER_PROTECTED = "user_protected";
    /**
     * 是否退出登陆
     */
    public static final String LOGOUT_PROTECTED = "logout_protected";
    //超级签到
    public static final String SIGNIN_PROTECTED = "signin_protected";
    /**
     * 每次启动前缀
     */
    public static final String HOME_PV = "home_pv";
    /**
     * 是否最新版本
     */
    public static final String IS_NEW_DEVICE = "is_new_device";
    /**
     * 判断是否是当前用户
     */
    public static final String IS_PV_USER_CUR = "IS_PV_USER_CUR";
    /**
     * 判断是否是之前用户的前缀
     */
    public static final String IS_PV_USER_LAST = "IS_PV_USER_LAST";
    /**
     * 切换设备，记录上传历史id
     */
    public static final String SELECTED_DEVICE_ID = "selected_device_id";
    /**
     * PUSH记录用户在线状态还是离线状态
     */
    public static final String GET_PUSH_POINT = "get_push_point_member";
    //IOT
    public static final String IOT_ACTIVE_SHOW = "iot_active_show";
    /**
     * These eight values, like IOT_ACTIVE_SHOW above, are bare iot_ names without the _protected
     * suffix.
     */
    public static final String IOT_IR_REMOTE = "iot_ir_remote";
    public static final String IOT_PHOTOVOLTAIC = "iot_photovoltaic";
    public static final String IOT_SAVE_WIFI = "iot_save_wifi";
    public static final String IOT_FAMILY_DETAIL = "iot_family_detail";
    public static final String IOT_DEVICE_VOICE_CHANGE = "iot_device_voice_change";
    public static final String IOT_SCENE_DETAIL = "iot_scene_detail";
    public static final String IOT_THIRD_DEVICE_FAMILY = "iot_third_device_family";
    public static final String IOT_WARRANTY_APPLY = "iot_warranty_apply";


    public static final String MY_SERVICE_DATA = "my_service_data";
    /**
     * 微信第三方登陆开关
     * type = null: NOT_OPEN
     * type = 0: NOT_OPEN
     * type = 1: OPEN
     */
    public static final String WECHAT_LOGIN_OPEN = "wechat_login_open";
    /**
     * qq第三方登陆开关
     * type = null: NOT_OPEN
     * type = 0: NOT_OPEN
     * type = 1: OPEN
     */
    public static final String QQ_LOGIN_OPEN = "qq_login_open";
    /**
     * 天速
     */
    public static final String EXTEND_INFO = "extend_info";
    /**
     * 存储tcl账号的内容
     */
    public static final String TCL_ACCOUNT_INFO = "tcl_account_info";
    /**
     * 存储tcl用户的基本信息
     */
    public static final String TCL_USER_INFO = "tcl_user_info";
    /**
     * 存储tcl应用的基本信息数据
     */
    public static final String TCL_APP_INFO = "tcl_medal_info";
    /**
     * 存储目前用户登录UserNumberID
     */
    public static final String TCL_ACCOUNT_ID = "tcl_account_id";
    /**
     * 腾讯音乐
     */
    public static final String QQ_MUSIC_DATA = "qqMusicData";
    /**
     * 存储刷新token
     */
    public static final String REFRESH_TOKEN = "refresh_token";
    /**
     * 存储刷新token的时间
     */
    public static final String REFRESH_ACCESS_TOKEN_DATE = "refresh_access_token_date";
    public static final String POINT_SEARCH_RECORD = "POINT_SEARCH_RECORD";
    /**
     * 邀请
     */
    public static final String INVITE_FRONT_EXIST = "inviteFrontExistBean";
    /**
     * 电视切屏引导标志
     */
    public static final String SWITCH_STATION_RECORD = "SWITCH_STATION_RECORD";
    public static final String SWITCH_NOTICE_SHOW = "SWITCH_NOTICE_SHOW";
    public static final String OPEN_WECHAT = "open_wechat";

    public static final String SHOW_ORIENT_TODAY = "show_orient_today";

    /**
     * 是否是新客户
     */
    public static final String IDENTIFIER_NEW_USER = "identifier_inviteNewUser";

    /**
     * 重定向判断
     */
    public static final String IDENTIFIER_JUMP = "h5_jump";
    /**
     * 权限弹框tcl券商下载App的日期
     */
    public static final String UPGRADE_DIALOG_TIME = "upgradeDialogTime";

    public static final String MY_CHAT_ASST = "my_chat_asst";
    /**
     * 自由控制权限统一存储
     */
    public static final String ALL_PERMISSION_STATUS = "all_permission_status";
    /**
     * 推送UUID
     */
    public static final String LIB_PUSH_UUID = "lib_push_uuid";
    /**
     * 新手引导天数缓存
     */
    public static final String NOVICE_GUIDE_DAY = "novice_guide_day";
    /**
     * 管家tab页面的缓存
     */
    public static final String PAGE_CACHE = "page_cache_";

    /**
     * PAGE_CACHE above ends in an underscore, so joining protected to it gives
     * page_cache_protected, the same string as PAGE_CACHE_PROTECTED. Within one store, that suffix
     * would read and overwrite that entry.
     */
    public static final String TRIAL_PRODUCT_PROTECTED = "trial_product_protected";

    public static final String PRODETAIL_UNPROTECTED = "prodetail_unprotected";

    /**
     * Spelled backdoor_protected, without the underscore that the back_door_ values above have, so
     * a match on that prefix leaves this entry out.
     */
    public static final String BACK_DOOR_PROTECTED = "backdoor_protected";
    /**
     * 上传share integral 防止多次上传问题
     */
    public static final String UPLOAD_SHARE_INTEGRAL = "upload_share_integral";

    public static final String OTA_TIME_OUT = "ota_time_out";

    /**
     * The local and net version-code keys and the JSON key share the main_pact_ prefix but are
     * three distinct strings, so the local and network version codes are kept in separate entries.
     */
    public static final String MAIN_PACT_LOCAL_VERSIONCODE = "main_pact_local_versioncode";
    public static final String MAIN_PACT_NET_VERSIONCODE = "main_pact_net_versioncode";
    public static final String MAIN_PACT_NETWORK_JSON = "main_pact_network_json";

    public static final String IOT_BLE_LOG = "iot_ble_log";
    /**
     * The value is PascalCase, BleRssiThreshold, unlike the snake_case iot_ble_ keys around it.
     */
    public static final String BLE_RSSI_THRESHOLD = "BleRssiThreshold";
    /**
     * 上次是否需要自动上传ble log 到服务端
     */
    public static final String IOT_BLE_LOG_NEED_AUTO_UPLOAD = "iot_ble_log_need_upload";

    /**
     * 设备报价界面返回按钮提示控件显示记录
     */
    public static final String DEVICE_HOME_SEARCH = "DEVICE_HOME_SEARCH";
    /**
     * The stored string is KEY_EVICE_HOME_SEARCH_DIST_BATCH_ID, not the constant's name. Entries
     * already saved are found only under that exact string, so keep it unchanged.
     */
    public static final String KEY_DEVICE_HOME_SEARCH_DIST_BATCH_ID
            = "KEY_EVICE_HOME_SEARCH_DIST_BATCH_ID";
    public static final String FAMILY_RED_DOT_STATUS = "family_red_dot_status";
    public static final String FAMILY_RED_DOT_FAMILY_ID = "family_red_dot_family_id";
    public static final String FAMILY_VIEW_LAST_SHOW_ID = "family_view_last_show_id";
}
