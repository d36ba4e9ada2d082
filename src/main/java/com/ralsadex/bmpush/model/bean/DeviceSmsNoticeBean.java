/*
 * Plain mutable holder for a device's SMS notice setting. It keeps the device id, names,
 * deviceMode, productKey and familyId beside an int smsSwitch. It has only getters, setters and a
 * toString.
 */
package com.ralsadex.bmpush.model.bean;

import androidx.annotation.NonNull;

public class DeviceSmsNoticeBean {

    private String deviceId;

    /**
     * An int, 0 until set. Any value a caller stores is kept as is, because the setter does not
     * check it.
     */
    private int smsSwitch;

    private String deviceName;

    private String nickName;

    private String deviceMode;

    private String productKey;

    /**
     * Kept as a String, like the other identifiers here.
     */
    private String familyId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProductKey() {
        return productKey;
    }

    public int getSmsSwitch() {
        return smsSwitch;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSmsSwitch(int smsSwitch) {
        this.smsSwitch = smsSwitch;
    }

    /**
     * Lists all seven fields in declaration order. String fields are quoted, so null shows as
     * 'null'.
     */
    @NonNull
    @Override
    public String toString() {
        return "DeviceSmsNoticeBean{" +
                "deviceId='" + deviceId + '\'' +
                ", smsSwitch=" + smsSwitch +
                ", deviceName='" + deviceName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", deviceMode='" + deviceMode + '\'' +
                ", productKey='" + productKey + '\'' +
                ", familyId='" + familyId + '\'' +
                '}';
    }
}
