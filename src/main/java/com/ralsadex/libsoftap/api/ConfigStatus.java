/*
 * Status codes for a configuration run, grouped by hundreds: 1xx for the bind code, 2xx for
 * reaching the device, 3xx for sending configuration, 4xx for joining the home router, and 5xx or
 * 6xx for finding and binding the device. The three predicates map a code to one of these phases
 * by range.
 */
package com.ralsadex.libsoftap.api;

public class ConfigStatus {

    /**
     * 获取Bindcode
     */
    public static final int GET_BIND_CODE = 100;
    public static final int GET_BIND_CODE_FAIL = 101;

    /**
     * 直连设备
     */
    public static final int CONNECT_DEV_AP = 200;
    public static final int CONNECT_DEV_BLE = 201;
    public static final int CONNECT_DEV_NO_WIFI = 202;
    public static final int CONNECT_RE_SEARCH = 203;
    public static final int CONNECT_DEV_BLE_OK = 210;
    // 开始关闭数据
    public static final int BIZ_DATA_NOT_CLOSE = 211;
    public static final int CONNECT_DEV_AP_OK = 220;

    /**
     * 配网设备
     */
    public static final int SEND_CONFIG_INFO = 300;
    public static final int BIZ_CONNECT_DEVICE_WIFI_BY_HAND = 305;
    public static final int DEVICE_FEEDBACK_NOT_FIND_WIFI = 301;
    public static final int DEVICE_FEEDBACK_PASSWORD_ERROR = 302;
    public static final int DEVICE_FEEDBACK_OTHER_ERROR = 303;
    public static final int SEND_CONFIG_INFO_OK = 310;


    /**
     * 主动连接家庭路由器
     */
    public static final int CONNECT_HOME_AP = 400;
    public static final int BIZ_CONNECT_BY_HAND = 412;
    public static final int CONNECT_HOME_NO_WIFI = 402;
    public static final int CONNECT_HOME_AP_OK = 420;
    public static final int BIZ_CHECK_HOME_PWD = 411;

    /**
     * 添加设备
     */
    public static final int FIND_LOCAL_DEV = 500;

    public static final int WAIT_BIND_PUSH = 602;
    public static final int CONNECT_AVAILABLE_NET = 601;
    public static final int BIND_DEV = 600;

    public static boolean isConnectDev(int currentStatus) {
        // Covers 100 to 310 inclusive but excludes 303 and 305. For example, 302 gives true and
        // 303 gives false. Those two excluded codes also fall outside the other two phases, so
        // they match none of the three predicates.
        return currentStatus >= GET_BIND_CODE && currentStatus <= SEND_CONFIG_INFO_OK
                && DEVICE_FEEDBACK_OTHER_ERROR != currentStatus
                && BIZ_CONNECT_DEVICE_WIFI_BY_HAND != currentStatus;
    }

    public static boolean isConnectHomeRoute(int currentStatus) {
        // Strict bounds give 311 to 499, so 400, 402, 411, 412 and 420 match, while 310 does not.
        return currentStatus > SEND_CONFIG_INFO_OK && currentStatus < FIND_LOCAL_DEV;
    }

    public static boolean isAddDev(int currentStatus) {
        // Has no upper bound, so 600 to 602 also count as adding the device; codes below 100 match
        // no phase.
        return currentStatus >= FIND_LOCAL_DEV;
    }
}
