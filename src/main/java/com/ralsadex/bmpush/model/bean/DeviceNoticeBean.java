/*
 * Plain mutable holder for a device's id, device name, nickname and an int messageSwitch. It has
 * getters, setters and a toString for logging.
 */
package com.ralsadex.bmpush.model.bean;

import androidx.annotation.NonNull;

public class DeviceNoticeBean {

    private String deviceId;

    /**
     * An int rather than a boolean, and 0 until set.
     */
    private int messageSwitch;

    private String deviceName;

    private String nickName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getMessageSwitch() {
        return messageSwitch;
    }

    public String getNickName() {
        return nickName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMessageSwitch(int messageSwitch) {
        this.messageSwitch = messageSwitch;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * String fields are printed in quotes, and a null one prints as null inside the quotes.
     */
    @NonNull
    @Override
    public String toString() {
        return "DeviceNoticeBean{" +
                "deviceId='" + deviceId + '\'' +
                ", messageSwitch=" + messageSwitch +
                ", deviceName='" + deviceName + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
