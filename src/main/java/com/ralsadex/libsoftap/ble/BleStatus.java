/*
 * Integer codes for BLE connection and transfer events. Values 1 to 9 cover connect, service
 * discovery and MTU steps, and 101 to 104 cover indicate setup, write retry and destroy.
 */
package com.ralsadex.libsoftap.ble;

public class BleStatus {


    /**
     * 连接失败状态
     */
    public static final int MSG_CONNECT_FAIL = 1;

    /**
     * 蓝牙未连接状态
     */
    public static final int MSG_DISCONNECTED = 2;

    /**
     * Codes must stay distinct, since receivers tell events apart only by value.
     */
    public static final int MSG_RECONNECT = 3;

    public static final int MSG_DISCOVER_SERVICES = 4;

    /**
     * 匹配服务失败
     */
    public static final int MSG_DISCOVER_FAIL = 5;

    public static final int MSG_DISCOVER_SUCCESS = 6;

    public static final int MSG_CONNECT_OVER_TIME = 7;

    public static final int MSG_REQ_MTU = 8;//请求mtu

    public static final int MSG_MTU_IGNORE = 9;//忽略mtu

    public static final int MSG_SET_INDICATE = 101;//请求indicate

    public static final int MSG_INDICATE_ENABLE = 102;//indicate回调

    public static final int MSG_WRITE_RETRY = 103;//重试

    public static final int MSG_DESTROY = 104;//destroy

}
