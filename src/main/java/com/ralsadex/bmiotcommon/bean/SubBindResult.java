package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.Keep;

@Keep
public class SubBindResult {
    /**
     * String fields stay null until set, and pushNotice stays false until setPushNotice(true) is
     * called.
     */
    private String productKey;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String locationName;
    private String mac;
    private String iconUrl;

    private String msgOrigin;
    private boolean pushNotice;

    private String gatewayId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMac() {
        return mac;
    }

    public String getMsgOrigin() {
        return msgOrigin;
    }

    public String getProductKey() {
        return productKey;
    }

    public boolean isPushNotice() {
        return pushNotice;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMsgOrigin(String msgOrigin) {
        this.msgOrigin = msgOrigin;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setPushNotice(boolean pushNotice) {
        this.pushNotice = pushNotice;
    }
}
