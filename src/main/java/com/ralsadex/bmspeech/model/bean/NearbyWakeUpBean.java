/*
 * Holds one device's nearby wake-up entry: identity and display strings, a nullable on/off switch,
 * and an online flag. Strings default to empty and the device defaults to online. isCheck and
 * setCheck translate the integer switch to and from a boolean.
 */
package com.ralsadex.bmspeech.model.bean;

import androidx.annotation.Keep;

@Keep
public final class NearbyWakeUpBean {

    /**
     * Final with no setter; the constructor sets it to empty.
     */
    private final String familyGroupName;
    private String deviceId;
    private String icon;
    private String nickName;
    private String roomName;
    /**
     * Null until setCheck is called; isCheck treats null, 0 and any value other than 1 as off.
     */
    private Integer wakeUpNearbySwitch;
    private String wifiIP;
    /**
     * Only 1 counts as online in isOnLine; the constructor starts it at 1.
     */
    private int isOnLine;

    public NearbyWakeUpBean() {
        this.familyGroupName = "";
        this.deviceId = "";
        this.nickName = "";
        this.icon = "";
        this.roomName = "";
        this.wifiIP = "";
        this.isOnLine = 1;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getFamilyGroupName() {
        return this.familyGroupName;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getRoomName() {
        return this.roomName;
    }

    public final String getWifiIP() {
        return this.wifiIP;
    }

    public final boolean isCheck() {
        Integer switchValue = this.wakeUpNearbySwitch;
        return switchValue != null && switchValue.intValue() == 1;
    }

    public final boolean isOnLine() {
        return this.isOnLine == 1;
    }

    public final void setCheck(boolean isCheck) {
        this.wakeUpNearbySwitch = isCheck ? 1 : 0;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public final void setWifiIP(String wifiIP) {
        this.wifiIP = wifiIP;
    }
}
