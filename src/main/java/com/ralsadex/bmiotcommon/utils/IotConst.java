/*
 * Shared constants for the IoT module. They cover device category and property identifier values
 * read by IotCommonUtils' checks, connection and switch flags, softap configuration values, and
 * string keys with a request code.
 */
package com.ralsadex.bmiotcommon.utils;

public class IotConst {
    public static final String POWER_SAVE_MODE = "powerSaveMode";
    public static final String DRY_BATTERY_CAPACITY = "dryBatteryCapacity";
    public static final String LITHIUM_BATTERY_CAPACITY = "lithiumBatteryCapacity";
    /**
     * Compared against the device category: SLK by isLockDeviceShortLink, AC by the
     * air-conditioner card checks.
     */
    public static final String CATEGORY_LOCK = "SLK";
    public static final String CATEGORY_AC = "AC";
    public static final String IDENTIFIER_TARGET_TEMPERATURE = "targetTemperature";
    public static final String IDENTIFIER_WORK_MODE = "workMode";
    //===========================常量===============================================
    public static final int TYPE_LONG_CONNECTION = 1;
    /**
     * Connection type flags: 1 for long connection, 0 for short.
     */
    public static final int TYPE_SHORT_CONNECTION = 0;

    /**
     * String on/off flags, "1" for open and "0" for close.
     */
    public static final String TYPE_COMM_OPEN = "1";
    public static final String TYPE_COMM_CLOSE = "0";
    public static final String SOUNDBAR = "1";

    //======================参数配网====================================================
    public static final String TAG = "softap";
    public static final String CONFIG_PARAMS = "10331";
    //=======================增加设备=================================================
    public static final String ADD_DEVICE_HELP = "%s/help/Help_search_v4.html";


    public static final String REQ_RN = "REQ_RN";
    public static final String KEY_LOCATION_NAME = "location_name";
    // 位置名称访问Code
    public static final int QUEST_CODE_LOCATION_NAME = 101;
    public static final String KEY_DEVICE = "device";
    public static final String KEY_NEW_STYLE = "key_new_style";
    public static final String KEY_IS_MASTER = "key_is_master";
}
