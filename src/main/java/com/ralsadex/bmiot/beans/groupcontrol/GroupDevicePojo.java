/*
 * Describes one device in a central control: its id, a map of the commands it supports, and an
 * online state kept as a string.
 */
package com.ralsadex.bmiot.beans.groupcontrol;

import androidx.annotation.NonNull;

import java.util.Map;

public class GroupDevicePojo {
    /**
     * deviceId : 设备ID
     * identifiers : 支持的操作命令，结构参考标准功能
     * isOnline : 设备状态，“1”-在线；“0”-离线
     */

    private String deviceId;
    private Map<String, Object> identifiers;
    private String isOnline;

    /**
     * True only for the exact string "1"; "0", null or any other value reads as offline.
     */
    public boolean isOnline() {
        return "1".equals(isOnline);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIdentifiers(Map<String, Object> identifiers) {
        this.identifiers = identifiers;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public Map<String, Object> getIdentifiers() {
        return identifiers;
    }

    /**
     * Returns the raw state string, unlike isOnline, which turns it into a boolean.
     */
    @NonNull
    public String getIsOnline() {
        return isOnline;
    }

    @NonNull
    @Override
    public String toString() {
        return "GroupDevice{" +
                "deviceId='" + deviceId + '\'' +
                ", identifiers=" + identifiers +
                ", isOnline='" + isOnline + '\'' +
                '}';
    }


}
