/*
 * Maps configuration-mode names to string constants and offers one predicate per mode. Each
 * predicate compares its argument for exact, case-sensitive equality with a non-null constant, so
 * a null or differently cased name always yields false. The two-argument checks pair a protocol
 * name with a method name and combine a protocol test with a method test.
 */
package com.ralsadex.libsoftap.api;

import android.text.TextUtils;

/**
 * Get the configuration mode of the device
 * BLEV1 xmpp
 * new_ble dpSet
 * bt_fast bt 快连
 * fast 乐鑫/博通/安凯) 快连
 * wifi wifi 快连
 * zigbee zigbee设备
 * ble ble 配网
 * scanQR 扫码
 * router 扫qr -> 设备回连配网方式路由器，在配网界面提示 然后和ble类型一样进行配网处理
 * combine 联合配网
 * BLEMesh ble mesh配网
 */
public class ProtocolParam {
    public static final String SCANQR = "scanQR";
    public static final String BTFAST = "bt_fast";
    /**
     * Holds "ble", so isNewBle and isBle match this exact string.
     */
    public static final String NEW_BLE = "ble";
    public static final String TCLINK_V1 = "TCLinkV1";
    public static final String FAST = "fast";
    public static final String WIFI = "wifi";
    public static final String SUB_WIFI_QR = "scanSubDeviceWiFiQR";
    public static final String ZIGBEE = "zigbee";
    public static final String ROUTER = "router";
    public static final String COMBINE = "combine";
    public static final String BLE_MESH = "BLEMesh";
    public static final String XMPP = "XMPP";
    public static final String BLE_V1 = "BLEV1";
    public static final String ZIGBEE_GW = "ZIGBEE_GW";
    public static final String WIRED = "wired";
    public static final String DISTRIBUTED = "distributed";
    public static final String HYBRID = "hybrid";


    // 通过扫二维码来配网
    public static boolean isScanQR(String name) {
        return TextUtils.equals(SCANQR, name);
    }

    // 通过扫描子设备的二维码来配网
    public static boolean isSubQrWifi(String name) {
        return SUB_WIFI_QR.equals(name);
    }

    public static boolean isFast(String name) {
        return TextUtils.equals(FAST, name);
    }

    // 博通
    public static boolean isOldBle(String name) {
        return TextUtils.equals(BTFAST, name);
    }

    public static boolean isNewBle(String name) {
        return NEW_BLE.equals(name);
    }

    // Mqtt
    public static boolean isMqtt(String name) {
        return TCLINK_V1.equals(name);
    }

    // Mqtt wifi 快连
    public static boolean isMqttWifi(String name, String method) {
        return isMqtt(name) && !isOldBle(method) && !isNewBle(method);
    }


    /**
     * Covers both Bluetooth method strings, "ble" and "bt_fast".
     */
    public static boolean isBle(String method) {
        return isNewBle(method) || isOldBle(method);
    }


    public static boolean isWifi(String name) {
        return TextUtils.equals(WIFI, name);
    }

    /**
     * Matches only "zigbee", not "ZIGBEE_GW", which isZigbeeGw checks separately.
     */
    public static boolean isSubDevice(String name) {
        return TextUtils.equals(ZIGBEE, name);
    }


    public static boolean isRouter(String name) {
        return TextUtils.equals(ROUTER, name);
    }


    public static boolean isZigbeeGw(String name) {
        return TextUtils.equals(ZIGBEE_GW, name);
    }

    public static boolean isCombine(String name) {
        return TextUtils.equals(COMBINE, name);
    }

    public static boolean isBleMesh(String name) {
        return TextUtils.equals(BLE_MESH, name);
    }

    public static boolean isXmpp(String name) {
        return XMPP.equals(name);
    }

    public static boolean isTCLinkV1(String name) {
        return TCLINK_V1.equals(name);
    }


    /**
     * Requires name "XMPP" and method "fast"; ("XMPP", "wifi") fails here but passes isXmppWifi.
     */
    public static boolean isXmppFastDevice(String name, String method) {
        return isXmpp(name) && FAST.equals(method);
    }

    public static boolean isXmppWifi(String name, String method) {
        return isXmpp(name) && WIFI.equals(method);
    }

    public static boolean isWire(String name) {
        return TextUtils.equals(WIRED, name);
    }
}
