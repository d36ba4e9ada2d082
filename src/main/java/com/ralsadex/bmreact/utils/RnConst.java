/*
 * Collects the string keys and codes that the native side and the React Native or web pages use to
 * name trigger events, setState and getState properties, page-jump extras and bundle files. It
 * also adds one helper that reports whether a given background service is running. The constants
 * carry no behaviour. Any code comparing against them sees only the string value, so editing a
 * value here changes the key on the native side alone. Several constants share a value, such as
 * the two title keys, so either name matches the same key.
 */
package com.ralsadex.bmreact.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class RnConst {
    /**
     * Page-type codes from "0" to "3" are stored as strings rather than ints, so a check must use
     * String.equals against these values, not a numeric comparison.
     */
    public static final String TYPE_H5 = "0";
    public static final String TYPE_RN_MQTT = "1";
    public static final String TYPE_RN_XMPP = "2";
    public static final String TYPE_RN_TSL2 = "3";

    /**
     * rn view的高度
     */
    public static final String KEY_RN_VIEW_HEGHT = "setHeight";

    // RN的Native触发事件
    public static final String KEY_SHOW_MODAL = "showModal";
    public static final String KEY_CLOSE_MODAL = "closeModal";
    public static final String KEY_TRIGGER_START_ACTIVITY = "startActivity";
    /**
     * This key and KEY_TRIGGER_START_ACTIVITY have different values and both exist, so a handler
     * meant to accept either event name has to test both.
     */
    public static final String KEY_TRIGGER_START_ACTIVITY_NEW = "startNativeActivity";// 新的rn组件触发原生页面活动

    public static final String KEY_TRIGGER_CLOSE_RN_ACTIVITY = "closeRNActivity";
    /**
     * Both jsbundle keys are event names for file operations. They are separate from
     * RN_BUNDLE_NAME and RN_DOWNLOAD_FILE_PATH further down, which hold the bundle's file name and
     * folder.
     */
    public static final String KEY_TRIGGER_DELETEFILE = "deleteFile";// jsbundle
    public static final String KEY_TRIGGER_GETFILE = "getFile";// jsbundle
    public static final String KEY_CLOSE_ACTIVITY = "closeActivity";//关闭
    public static final String KEY_CATEGORY = "category";

    // 声音录制和视频录制
    @Deprecated
    public static final String KEY_TRIGGER_RECORD_LOCAL_FILE = "recordLocalFile";
    @Deprecated
    public static final String KEY_TRIGGER_START_RECORDING = "startRecording";//开启录音

    /**
     * Its stop counterpart is KEY_TRIGGER_STOP_AUDIO_RECORDING ("stopAudioRecord"), not the
     * deprecated KEY_TRIGGER_STOP_RECORDING, whose value differs, so the old and new pairs never
     * match each other's names.
     */
    public static final String KEY_TRIGGER_START_AUDIO_RECORDING = "startAudioRecord";//开启录音
    public static final String KEY_TRIGGER_START_AUDIO_COMPOSITION = "startAudioComposition";//开始声音合成
    @Deprecated
    public static final String KEY_TRIGGER_STOP_RECORDING = "stopRecording";
    public static final String KEY_TRIGGER_STOP_AUDIO_RECORDING = "stopAudioRecord";
    @Deprecated
    public static final String KEY_TRIGGER_DELETE_LOCAL_FILE = "deleteRecordFile";

    // 安全码
    public static final String KEY_CHECK_SAFE_CODE = "requestCheckSafetyCode";
    /**
     * requestCheckSafetyCode and checkSafetyCode are different strings, so these two safety-code
     * keys are not interchangeable.
     */
    public static final String KEY_CHECK_SC = "checkSafetyCode";

    //地图界面开始定位
    public static final String KEY_START_LOCATION = "startLocation";
    public static final String KEY_STOP_LOADING = "stopLoadingAnimation";

    // setState
    public static final String KEY_SET_STATE_TITLE_BAR_TRANSPARENT = "titleBarTransparent";//设置全透明标题栏
    public static final String KEY_SET_STATE_PUSH_NOTICE_REC = "isReciveMqttPushNotice";//是否接收MQTT推送通知
    public static final String KEY_SET_STATE_STOP_WINDOW = "stopLoadWindow";//暂停计时
    public static final String KEY_SET_STATE_LOAD_WINDOW = "loadWindow";//开始计时
    /**
     * Shares the value "title" with KEY_GET_STATE_TITLE. A single map holding both setState and
     * getState data under these keys would therefore keep only one title entry.
     */
    public static final String KEY_SET_STATE_TITLE = "title";//设置标题
    public static final String KEY_SET_STATE_HINTVIBRATION = "HintVibration";//点击加减按钮时，设置震动间隔
    public static final String KEY_SET_STATE_HIDETITLEBUTTON = "HideTitleButton"; // 是否显示右边按钮
    public static final String KEY_SET_STATE_DEVTID = "devTid";//设备tid
    public static final String KEY_SET_STATE_UDP_BROADCAST = "UDPBroadcast";//UDP广播包
    public static final String KEY_SET_STATE_ISREFRESH = "isRefresh";//需要刷新页面回去上一页该页面刷新吗？
    public static final String KEY_SET_STATE_SUBDEVICESETTITLE = "subDeviceSetTitle";//设置标题
    public static final String KEY_SET_STATE_SETTING_URL = "settingUrl";//设置了房间List需要跳转native，传入配置列表url
    public static final String KEY_SET_STATE_SETRETURN = "setReturn";//是否需要拦截返回键
    public static final String KEY_SET_STATE_FINISHH5 = "finishH5"; // 是否销毁 H5 页面

    public static final String KEY_BIND_TYPE = "bindType";
    public static final String KEY_TIME_ZONE = "timeZone";
    /**
     * Three home-state codes held as strings: "-1" for the initial state, "1" for inside and "0"
     * for outside. "0" and "1" also appear as TYPE_H5 and TYPE_RN_MQTT, so a code only has meaning
     * together with the key it is read under.
     */
    public static final String KEY_HOME_INIT = "-1";
    public static final String KEY_IN_HOME = "1";
    public static final String KEY_OUT_HOME = "0";

    /**
     * 获取健康设备的设备列表
     */
    public static final String KEY_GETSTATE_ALL_DEVICE_JSON = "allDevices";
    /**
     * 在KEY_GETSTATE_DEVICE_JSON获取的设备json中，获取健康设备的设备类型
     */
    public static final String KEY_GETSTATE_DEVICE_TYPE = "deviceType";

    /**
     * 获取所有设备的设备列表
     */
    public static final String KEY_GETSTATE_DEVICE_JSON = "deviceJson";

    /**
     * Same value as DEVICE_ID further down, so the two names produce the same key.
     */
    public static final String KEY_GETSTATE_DEVICEID = "deviceId"; //设备id
    public static final String KEY_GETSTATE_DEVICENAME = "deviceName"; //设备名称
    public static final String KEY_GETSTATE_APP_VERSION = "appVersion"; //app版本
    public static final String KEY_GETSTATE_USERID = "userId";//用户id
    public static final String KEY_GETSTATE_USERAVATARURL = "userAvatarUrl";//用户头像url
    public static final String KEY_GET_STATE_NICKNAME = "masterNickName";//用户昵称
    public static final String KEY_GETSTATE_TOKEN = "accessToken"; //登录账号的accessToken*
    public static final String KEY_GETSTATE_BRAND = "brand"; //品牌
    /**
     * Same string as PRODUCT_KEY below.
     */
    public static final String KEY_GETSTATE_PRODUCTKEY = "productKey"; //产品key
    public static final String KEY_GETSTATE_FIRMWARE_VERSION = "firmwareVersion"; //设备本身固件版本号
    public static final String KEY_GETSTATE_SYSTEM_VERSION = "systemVersion"; //Android系统版本
    public static final String KEY_GETSTATE_SERVERHOST = "serverHost"; //获取服务器域名配置信息,进行区域化判断
    public static final String KEY_GET_STATE_TITLE = "title"; //H5到Rn的标题*
    public static final String KEY_GETSTATE_APP_PACKAGE_NAME = "appPackageName"; //包名
    public static final String KEY_GETSTATE_IOT_SDK_VERSION = "sdkVersion"; //sdk版本
    public static final String KEY_GETSTATE_NET_STATUS = "netStatus"; //网络状态，取值net_state_normal（正常）或net_state_none（无网络）
    public static final String KEY_GETSTATE_LANGUAGE = "appLanguage"; //语言，cn为中文
    public static final String KEY_GETSTATE_LOCATION = "deviceLocation"; //设备获取IP所在省份
    public static final String KEY_GETSTATE_CURRENT_LOCATION = "currentLocation"; //设备获取经纬度信息
    public static final String KEY_GETSTATE_ONLINE_STATUS = "deviceOnlineStatus"; //设备在线状态 0:离线;1:上线
    public static final String KEY_GETSTATE_MASTERID = "masterId"; // 用于判断是否为设备的master
    public static final String KEY_GETSTATE_NEW_FIRMWARE_VERSION = "newFirmwareVersionAvailable";//设备是否可进行版本升级
    public static final String KEY_GET_STATE_IS_FIRST_ENTRY_H5 = "isFirstEntryH5"; // 是否是程序第一次打开空气净化器 H5页面
    public static final String KEY_GET_STATE_NETTYPE = "NetType"; // 获取当前网络模式
    public static final String KEY_GET_STATE_NETSTATE = "NetState"; // 获取当前联网状态
    public static final String KEY_GETSTATE_WIFI_SWITCH = "supportWiFiSwitch";// 设置是否显示wifi开关
    public static final String KEY_GET_STATE_ROOMLIST = "getBaseRoomList";
    public static final String KEY_GET_STATE_ROOMNAME = "curDevRoomName";
    public static final String KEY_GETSTATE_UPLOAD_SERVER_HOST = "uploadServerHost"; //获取日志上传服务器域名配置信息

    // get_screen_resolution 获取屏幕分辨率
    public static final String KEY_GET_STATE_SCREEN_RESOLUTION = "screenResolution";
    public static final String KEY_MAX_COUNT = "maxCount";

    public static final String IS_HIDE_FIRMWARE_VERSION = "isHideFirmwareVersion";

    public static final String SHOW_TOAST = "showToast";

    public static final String KEY_VIDEO_CONTINUE_PLAY = "videoContinuePlay";

    // 获取环境状态
    public static String GET_ENVIRONMENT_STATE = "getEnvironmentState";

    // 智能降噪调试状态
    public static String INTELLIGENT_NOISE_REDUCTION_DEBUG_STATUS = "intelligentNoiseReductionDebugStatus";

    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_ALLOW_TAKE_PHOTO = "allowTakePhoto";
    public static final String KEY_ALLOW_PICKING_IMAGE = "allowPickingImage";
    public static final String KEY_ALLOW_PICKING_VIDEO = "allowPickingVideo";
    public static final String KEY_IMAGES = "images";
    public static final String KEY_VIDEOS = "videos";
    public static final String KEY_HEAD_URL = "headUrl";

    /**
     * The value is the uppercase string "H5", and string and map lookups are case-sensitive, so
     * "h5" would not match it.
     */
    public static final String KEY_H5_URL = "H5";//跳原生带url*
    public static final String ISNEWACINDEX = "isNewACIndex"; //跳原生带是否是新空调首页
    /**
     * 全屋互联代理ID， 删除子设备用到
     */
    public static final String PARENT_DEVICE_ID = "parentDeviceId";
    /**
     * 产品key
     */
    public static final String PRODUCT_KEY = "productKey";
    /**
     * 产品名称
     */
    public static final String PRODUCT_NAME = "productName";

    public static final String KEY_OPEN_DISTURB = "openDisturb";


    // 手环脉象详细信息数据
    public static final String HEART_RATE_STATUS_VALUES = "heartRateStatusValues";

    //rn端被销毁时通知原生端
    public static final String IS_RN_DESTROY = "isRNDestroy";
    //远程消息的回调 给rn端
    public static final String RN_ON_REMOTE_MESSAGE = "onRemoteMessage";

    /**
     * Both slashes are included so the folder can sit between a base directory and RN_BUNDLE_NAME,
     * as in base + "/react_package/" + "main.jsbundle". Adding another slash on either side gives
     * a doubled separator.
     */
    public static final String RN_DOWNLOAD_FILE_PATH = "/react_package/";
    public static final String RN_BUNDLE_NAME = "main.jsbundle";
    public static final String RN_KEY_APP_INFO = "key_appinfo";
    public static final String RN_KEY_DEVICE = "key_device";
    public static final String RN_KEY_INIT_PROPERTY = "key_init_property";

    //用于页面跳转
    public static final String RN_KEY_TOPIC = "topic";
    public static final String RN_KEY_MSGBODY = "msgBody";
    public static final String RN_KEY_OTHER_DATA = "otherData";
    public static final String RN_KEY_CLICK_BUTTON = "clickButton";
    public static final String RN_PAGE_ID = "pageId";

    public static final String KEY_MSGBODY_DEVICE_LIST_CHAMGE = "deviceListChange";
    public static final String KEY_STATE_INFO_CHANGE = "stateInfoChange";

    public static final String KEY_PLAY_RING_TONE = "playRingTone";

    public static final String KEY_STORAGE_INSTRUCTIONS = "storageInstructions";

    // 获取实时体重状态
    public static final String KEY_BODY_FAT_SCALE_WEIGHT = "bodyFatScaleWeight";

    // 中途退出测量取消合包
    public static final String KEY_BODY_FAT_SCALE_CANCEL_WEIGHT = "bodyFatScaleCancelWeight";

    // 获取设备初始化参数
    public static final String KEY_BODY_FAT_SCALE_INITIAL_PARAMS = "bodyFatScaleInitialParams";

    // 是否是场景面板
    public static final String RN_KEY_IS_VIRTUAL_DEVICE = "virtualDevice";

    // 来自底部 dialog
    public static final String KEY_FROM_DIALOG = "fromDialog";

    public static final String SESSION_ID = "sessionId";

    // 是否需要 sessionId
    public static final String IS_NEED_SESSION_ID = "isNeedSessionId";

    // 是否要隐藏删除操作
    public static final String IS_HIDE_DEL = "isHideDel";

    /**
     * DEVICES and GROUPIDS use uppercase values, unlike most keys here, so matching code must use
     * them exactly as written.
     */
    public static final String DEVICES = "DEVICES";

    public static final String GROUPIDS = "GROUPIDS";

    // 获取厂商
    public static final String KEY_COMPANY = "company";

    // 获取 SafeCodeStatus 的值
    public static final String SAFE_CODE_STATUS = "safeCodeStatus";

    // CareTV 设备当前横竖方向
    public static final String CARE_TV_ORIENTATION = "careTvOrientation";

    // CareTV 是否处于 Activity#onResume() 回调中
    public static final String CARE_TV_IS_ON_RESUME = "isOnResume";

    // CareTV 查看家庭开关
    public static final String CARE_TV_LOOK_AT_FAMILY_SWITCH = "lookAtFamilySwitch";

    // CareTV 关闭错误页
    public static final String CARE_TV_CLOSE_ERROR_VIEW = "closeErrorView";

    // 退出相同插件测试页面
    public static final String KEY_EXIT_SAME_DEVICE_PAGE = "exitSameDevicePage";

    /**
     * The value is the literal text KEY_DEVICE_ID. It differs from DEVICE_ID ("deviceId") and
     * DEV_ID ("DEV_ID"), so the three are not interchangeable even though each names a device id.
     */
    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";

    public static final String KEY_FAMILY_ID = "familyId";

    public static final String KEY_FAMILY_POWER = "familyPower";

    public static final String KEY_ROOM_NAME = "roomName";

    public static final String KEY_DEVICE_INFO_WITH_PARAMS = "deviceInfoWithParams";

    /**
     * Declared without final, like GET_ENVIRONMENT_STATE and
     * INTELLIGENT_NOISE_REDUCTION_DEBUG_STATUS above, so it is not a compile-time constant. It can
     * be reassigned at runtime, and readers get whatever value was last assigned.
     */
    public static String SCENE_PRODUCT_KEY = "tcl_plus_panel_scene";

    public static final String DEVICE_ID = "deviceId";

    /**
     * Uses snake_case "device_name", unlike KEY_GETSTATE_DEVICENAME ("deviceName"), so the two
     * keys do not match.
     */
    public static final String DEVICE_NAME = "device_name";

    public static final String DEV_ID = "DEV_ID";

    public static final String KEY_MQTT_STATUS = "mqttStatus";

    public static final String KEY_TCP_STATUS = "tcpStatus";

    /**
     * 判断后台定位服务是否在运行
     */
    public static boolean isServiceRunning(){
        // Starts false and becomes true once any running service matches. The loop never breaks,
        // so every service is logged before the result is returned.
        boolean isRunning = false;
        // Takes the application context from BaseApplication, so the check needs no Activity and
        // works from any caller.
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the full list with no cap. On Android 8.0 and later this call
        // returns only the calling app's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for(ActivityManager.RunningServiceInfo service : serviceList){
            TLog.d("isServiceRunning", "service.service.getClassName() = " + service.service.getClassName());
            // Matches on the fully qualified class name as a literal string, so moving or renaming
            // that service class makes this return false with no compile error.
            if("com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.HomeLocationService".equals(service.service.getClassName())){
                isRunning = true;
            }
        }
        TLog.d("isServiceRunning", "isRunning = " + isRunning);
        return isRunning;
    }

}
