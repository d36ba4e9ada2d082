/*
 * A mutable holder for every input of one configuration run: device hotspot and home router
 * credentials, protocol fields, device identifiers and product keys. Every field is public and
 * nothing is checked here.
 */
package com.ralsadex.libsoftap.api;

public class ConfigRequest {

    /**
     * ap热点 ssid
     */
    public String apSsid;
    public String apPwd;
    public String routeSsid;
    /**
     * 路由器密码
     */
    public String routePwd;
    /**
     * 协议类型
     */
    public String protocolType;
    /**
     * 协议参数
     */
    public String protocolParam;
    /**
     * 设备mac，设备资源id
     */
    public String mac;
    public String deviceId;
    public String productKey;
    /**
     * 通过广播或者是ble扫描到的 设备mac
     */
    public String foundDeviceId;
    public String version;

    public String parentPk;
    public String parentId;

    public String secondEditProductKey;

    /**
     * Both passwords are replaced by fixed text, so the string can go to the log that startConfig
     * writes. parentId is printed before parentPk, which differs from the field order.
     */
    @Override
    public String toString() {
        return "ConfigRequest{" +
                "apSsid='" + apSsid + '\'' +
                ", apPwd='***'" +
                ", routeSsid='" + routeSsid + '\'' +
                ", routePwd=' *** 39" +
                ", protocolType='" + protocolType + '\'' +
                ", protocolParam='" + protocolParam + '\'' +
                ", mac='" + mac + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", parentPk='" + parentPk + '\'' +
                ", productKey='" + productKey + '\'' +
                ", foundDeviceId='" + foundDeviceId + '\'' +
                ", version='" + version + '\'' +
                ", secondEditProductKey='" + secondEditProductKey + '\'' +
                '}';
    }
}
