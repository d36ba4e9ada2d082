/*
 * Gathers what one network-configuration attempt uses and parcels it for passing between Android
 * components. It holds the device access-point ssid, password and MAC, the router ssid and
 * password, the protocol fields and the configuration type. It also holds scan details (bssid,
 * capabilities, rssi), a binding code, the device id and the product key. Two factories seed it:
 * fromAuto from an AutoConfigInfo, and fromConfigAp from a ConfigAp with an explicit type; other
 * fields are filled afterwards through setters. The Parcel constructor and writeToParcel share one
 * positional layout of fifteen values, with the boolean auto carried as an int.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigNetParam implements Parcelable {

    /**
     * These are the values for configType. isBleType checks only TYPE_BLE, and a fresh instance
     * starts at 0, which matches none of them.
     */
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_BLE = 2; // BLE蓝牙模式
    public static final int TYPE_SCAB_QR = 3;

    private String apSSID;
    private String apPwd;
    private String routeSSID;
    private String routePwd;
    private String apMac;
    private String protocolType;
    private String protocolParams;

    private String deviceId;
    private int configType; // 配网类型

    private String bssid;
    private String capabilities;
    /**
     * Parceled as the int 1 or 0, because the Parcel constructor reads it back by comparing with
     * 1.
     */
    private boolean auto; // 是否是自动配网的
    private int rssi;
    private String bindCode;
    private String productKey;

    public ConfigNetParam() {
    }

    /**
     * Reads the fifteen values in writeToParcel's order, which differs from declaration order:
     * configType and auto sit between deviceId and bssid. Adding a field means inserting it at the
     * same place in both methods.
     */
    protected ConfigNetParam(Parcel in) {
        apSSID = in.readString();
        apPwd = in.readString();
        routeSSID = in.readString();
        routePwd = in.readString();
        apMac = in.readString();
        protocolType = in.readString();
        protocolParams = in.readString();
        deviceId = in.readString();
        configType = in.readInt();
        // Any int other than 1 decodes as false, which matches the 1 or 0 written by
        // writeToParcel.
        auto = in.readInt() == 1;
        bssid = in.readString();
        capabilities = in.readString();
        rssi = in.readInt();
        bindCode = in.readString();
        productKey = in.readString();
    }

    /**
     * Copies ssid to apSSID, pwd to apPwd, devMac to apMac, plus both protocol fields. configType
     * stays 0, so isBleType returns false, and auto stays false. Router credentials, deviceId,
     * bindCode and productKey stay null. A null argument throws NullPointerException on the first
     * getter call.
     */
    public static ConfigNetParam fromAuto(AutoConfigInfo autoConfigInfo) {
        ConfigNetParam configNetParam = new ConfigNetParam();
        configNetParam.setApSSID(autoConfigInfo.getSsid());
        configNetParam.setApPwd(autoConfigInfo.getPwd());
        configNetParam.setProtocolParams(autoConfigInfo.getProtocolParams());
        configNetParam.setProtocolType(autoConfigInfo.getProtocolType());
        configNetParam.setApMac(autoConfigInfo.getDevMac());
        return configNetParam;
    }

    /**
     * Copies the four ConfigAp fields and stores type unchecked. For example, passing TYPE_BLE (2)
     * makes isBleType true, and any other number, including one outside the constants, is kept as
     * given. apMac is not set here and stays null.
     */
    public static ConfigNetParam fromConfigAp(ConfigAp configAp, int type) {
        ConfigNetParam configNetParam = new ConfigNetParam();
        configNetParam.setApSSID(configAp.getSsid());
        configNetParam.setApPwd(configAp.getPwd());
        configNetParam.setProtocolParams(configAp.getProtocolParams());
        configNetParam.setProtocolType(configAp.getProtocolType());
        configNetParam.setConfigType(type);
        return configNetParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApMac() {
        return apMac;
    }

    public String getApPwd() {
        return apPwd;
    }

    public String getApSSID() {
        return apSSID;
    }

    public String getBindCode() {
        return bindCode;
    }

    public String getBssid() {
        return bssid;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public int getConfigType() {
        return configType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProtocolParams() {
        return protocolParams;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getRoutePwd() {
        return routePwd;
    }

    public String getRouteSSID() {
        return routeSSID;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isAuto() {
        return auto;
    }

    /**
     * True only when configType is 2. A parameter built by fromAuto or the no-arg constructor
     * reports false until setConfigType(TYPE_BLE) is called.
     */
    public boolean isBleType(){
        return configType==TYPE_BLE;
    }

    public void setApMac(String apMac) {
        this.apMac = apMac;
    }

    public void setApPwd(String apPwd) {
        this.apPwd = apPwd;
    }

    public void setApSSID(String apSSID) {
        this.apSSID = apSSID;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProtocolParams(String protocolParams) {
        this.protocolParams = protocolParams;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setRoutePwd(String routePwd) {
        this.routePwd = routePwd;
    }

    public void setRouteSSID(String routeSSID) {
        this.routeSSID = routeSSID;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        // Builds a debug string in which unset strings print as null, for example deviceId='null'.
        return "ConfigNetParam{" +
                "apSSID='" + apSSID + '\'' +
                ", apPwd='" + apPwd + '\'' +
                ", routeSSID='" + routeSSID + '\'' +
                ", routePwd='" + routePwd + '\'' +
                ", apMac='" + apMac + '\'' +
                ", protocolType='" + protocolType + '\'' +
                ", protocolParams='" + protocolParams + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", configType=" + configType +
                ", bssid='" + bssid + '\'' +
                ", capabilities='" + capabilities + '\'' +
                ", auto=" + auto +
                "', bindCode=" + bindCode +
                ", productKey=" + productKey +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apSSID);
        dest.writeString(apPwd);
        dest.writeString(routeSSID);
        dest.writeString(routePwd);
        dest.writeString(apMac);
        dest.writeString(protocolType);
        dest.writeString(protocolParams);
        dest.writeString(deviceId);
        dest.writeInt(configType);
        // Stores the boolean as 1 for true and 0 for false, which the Parcel constructor turns
        // back by comparing with 1.
        dest.writeInt(auto ? 1:0);
        dest.writeString(bssid);
        dest.writeString(capabilities);
        dest.writeInt(rssi);
        dest.writeString(bindCode);
        dest.writeString(productKey);
    }

    /**
     * Android's entry point for unparceling; newArray backs typed-array reads.
     */
    public static final Creator<ConfigNetParam> CREATOR = new Creator<ConfigNetParam>() {
        @Override
        public ConfigNetParam createFromParcel(Parcel in) {
            return new ConfigNetParam(in);
        }

        @Override
        public ConfigNetParam[] newArray(int size) {
            return new ConfigNetParam[size];
        }
    };
}
