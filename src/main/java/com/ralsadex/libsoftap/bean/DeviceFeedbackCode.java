/*
 * Classifies the (result, reason) pair a device reports during network configuration. isSuccess
 * and the stage checks read only the result, while the other checks also require a specific
 * reason. The four error predicates match disjoint pairs, so at most one of them holds for any
 * given pair.
 */
package com.ralsadex.libsoftap.bean;

public class DeviceFeedbackCode {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_REGISTER_SUCCESS = 300;//服务器注册返回
    public static final int RESULT_GET_TSL_SUCCESS = 310; //获取tsl资源返回
    public static final int RESULT_MQTT_CONNECT_SUCCESS = 320; //设备连接MQTT 成功


    public static final int REASON_REASON_CODE_80211_SUCCESS = 0; //80211 连路或者扫不到网络的成功

    public static final int REASON_1 = 1;

    public static final int REASON_2 = 2;

    /**
     * 离开了wifi网络
     */
    public static final int REASON_DISASSOCIATION_REASON_CODE_STATION_LEAVING_ESS = 3;

    /**
     *  长时间没有流量变化，或者没有加入频段
     */
    public static final int RESULT_DISASSOCIATION_REASON_CODE_INACTIVITY = 4;

    public static final int REASON_DISASSOCIATION_REASON_CODE_4WAY_HANDSHAKE_TIMEOUT    = 15;
    public static final int REASON_DISASSOCIATION_REASON_CODE_MIC_FAILURE               = 14;

    /**
     * RESULT_GENERIC_ERROR 密码错误
     */
    public static final int RESULT_GENERIC_ERROR                        = 13;

    public static final int RESULT_NONE_NETWORK                         = 59;

    /**
     * Ignores reason: any pair with result 0 counts as success.
     */
    public static boolean isSuccess(int result, int reason) {
        return result == DeviceFeedbackCode.RESULT_SUCCESS;
    }

    /**
     * 密码错误
     */
    public static boolean isPwdError(int result, int reason) {
        if (result == RESULT_GENERIC_ERROR) {
            switch (reason) {
                case REASON_DISASSOCIATION_REASON_CODE_STATION_LEAVING_ESS:
                case REASON_DISASSOCIATION_REASON_CODE_4WAY_HANDSHAKE_TIMEOUT:
                case REASON_DISASSOCIATION_REASON_CODE_MIC_FAILURE:
                case REASON_2:
                case REASON_1:
                    return true;
            }
        }
        return false;
    }

    /**
     * True only for result 4 with reason 0; result 4 with any other reason matches none of the
     * error checks.
     */
    public static boolean pwdLengthError(int result, int reason) {
        return result == RESULT_DISASSOCIATION_REASON_CODE_INACTIVITY && reason == REASON_REASON_CODE_80211_SUCCESS;
    }

    public static boolean otherError(int result, int reason) {
        return result == RESULT_GENERIC_ERROR && reason == REASON_REASON_CODE_80211_SUCCESS;
    }

    public static boolean canNotFindWifi(int result, int reason) {
        return result == RESULT_NONE_NETWORK && reason == REASON_REASON_CODE_80211_SUCCESS;
    }

    /**
     * 是否完成第二阶段连接路由器
     */
    public static boolean isAtLeastSecondStage(int result) {
        return result >= RESULT_REGISTER_SUCCESS;
    }

    /**
     * 设备第二阶段是否连接成功
     */
    public static boolean isAtLeastSecondStageSuccess(int result) {
        return result == RESULT_REGISTER_SUCCESS ||
                result == RESULT_GET_TSL_SUCCESS ||
                result == RESULT_MQTT_CONNECT_SUCCESS;
    }


    /**
     * 设备是否连上路由器
     */
    public static boolean isDeviceRegisterSuccess(int result, int reason) {
        return result == RESULT_REGISTER_SUCCESS && reason == REASON_REASON_CODE_80211_SUCCESS;
    }

    /**
     * 设备连上服务器
     */
    public static boolean isDeviceConnectMqttSuccess(int result, int reason) {
        return result == RESULT_MQTT_CONNECT_SUCCESS && reason == REASON_REASON_CODE_80211_SUCCESS;
    }
}
