/*
 * Plain data holder for a device record: the device and user ids, location id, nickname, connected
 * SSID, a sign value and two notification-related settings, each read and written through a
 * matching getter and setter with no checks.
 */
package com.ralsadex.bmiot.beans;

public class DeviceInfoBean {

    private String connSsid;
    private String deviceId;
    private String locationId;
    private String nickName;
    /**
     * Both settings are kept as strings, so their meaning and any flag values are up to the
     * caller; nothing here parses them.
     */
    private String notifyWechat;
    private String openDisturb;
    private String sign;
    private String userId;

    public String getConnSsid() {
        return connSsid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNotifyWechat() {
        return notifyWechat;
    }

    public String getOpenDisturb() {
        return openDisturb;
    }

    public String getSign() {
        return sign;
    }

    public String getUserId() {
        return userId;
    }

    public void setConnSsid(String connSsid) {
        this.connSsid = connSsid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotifyWechat(String notifyWechat) {
        this.notifyWechat = notifyWechat;
    }

    public void setOpenDisturb(String openDisturb) {
        this.openDisturb = openDisturb;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
