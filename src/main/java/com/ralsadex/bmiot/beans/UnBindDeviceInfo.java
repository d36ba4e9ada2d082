package com.ralsadex.bmiot.beans;

/**
 * A device to unbind, with the user that it is bound to.
 */
public class UnBindDeviceInfo {
    private String deviceId;
    private String userId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }
}
