/*
 * Holds one network-configuration notice as seven independent string fields: device id, MAC,
 * method, notice type, product key, ssid and version, each with a plain getter and setter. Unlike
 * the Parcelable beans beside it, it has no parcel support, and no field is checked or derived.
 */
package com.ralsadex.bmiot_device_search.beans;

public class ConfigNetNoticeInfo {
    private String deviceId;
    private String mac;
    private String method;
    private String noticeType;
    private String productKey;
    private String ssid;
    private String version;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMac() {
        return mac;
    }

    public String getMethod() {
        return method;
    }

    /**
     * noticeType is stored as a free string, and nothing here limits its values.
     */
    public String getNoticeType() {
        return noticeType;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getSsid() {
        return ssid;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
