/*
 * Device record with id, product key, category, nickname, model and a bind flag, used as a plain
 * holder with a readable toString. All strings are null until set, and the flag is false until
 * set.
 */
package com.ralsadex.bmiotcommon.bean;

public class DeviceSnInfo {

    private String deviceId;
    private String productKey;
    private String category;
    private String nickName;
    //设备型号
    private String deviceModel;
    /**
     * Boolean field whose getter is isBind() and whose setter is setBind, not setIsBind.
     */
    private boolean isBind;

    public String getCategory() {
        return category;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProductKey() {
        return productKey;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    @Override
    public String toString() {
        // Includes all six fields, printing nulls as 'null' inside the quotes.
        return "DeviceSnInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", productKey='" + productKey + '\'' +
                ", category='" + category + '\'' +
                ", nickName='" + nickName + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", isBind=" + isBind +
                '}';
    }
}
