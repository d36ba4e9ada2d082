/*
 * Mutable result of binding a device, filled through setters and read through getters. Some
 * members derive values rather than returning a field: isBind also counts a type string, isSubDev
 * depends on parentId, and the voice-switch setter parses a string flag.
 */
package com.ralsadex.libsoftap.bean;

import android.text.TextUtils;

public class BindResult {

    private String deviceName;
    private String locationName;
    private String deviceType;
    private String deviceId;
    private String productKey;
    private String parentId;
    private String type;

    /**
     * Results are shareable until setShareable(false) is called; the other flags default to false.
     */
    private boolean isShareable = true;
    private boolean needSingleVoice = false;
    private boolean isSingleVoice = false;
    /**
     * 单控语音，默认为关闭
     */
    private boolean singleVoiceSwitch = false;
    private boolean isOnline = false;
    /**
     * Raw bind flag, starting false; isBind() also ORs in the type check.
     */
    private boolean isBind;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getType() {
        return type;
    }

    /**
     * True if setBind(true) was called or type is exactly "3", so a result with type "3" reads as
     * bound even while the flag stays false.
     */
    public boolean isBind() {
        return isBind || TextUtils.equals(type, "3");
    }

    public boolean isNeedSingleVoice() {
        return needSingleVoice;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public boolean isSingleVoice() {
        return isSingleVoice;
    }

    public boolean isSingleVoiceSwitch() {
        return singleVoiceSwitch;
    }

    /**
     * A non-empty parentId marks a sub-device; a null or "" parentId gives false.
     */
    public boolean isSubDev() {
        return !TextUtils.isEmpty(parentId);
    }

    public void setBind(boolean bind) {
        isBind = bind;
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

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setNeedSingleVoice(boolean needSingleVoice) {
        this.needSingleVoice = needSingleVoice;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setShareable(boolean shareable) {
        isShareable = shareable;
    }

    public void setSingleVoice(boolean singleVoice) {
        isSingleVoice = singleVoice;
    }

    /**
     * Takes a string rather than a boolean: only "1" turns the switch on, and "0", null or any
     * other value turns it off.
     */
    public void setSingleVoiceSwitch(String dataValue) {
        singleVoiceSwitch = "1".equals(dataValue);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists only the string fields; none of the boolean flags appear in the output.
     */
    @Override
    public String toString() {
        return "BindResult{" +
                "deviceName='" + deviceName + '\'' +
                ", locationName='" + locationName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", productKey='" + productKey + '\'' +
                ", parentId='" + parentId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
