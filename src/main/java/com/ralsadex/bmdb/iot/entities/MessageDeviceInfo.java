/*
 * Carries one device's message settings and display data as plain fields, with getters, setters
 * and a toString for logging. It is not a Room entity. @Keep stops code shrinking from removing or
 * renaming the class and its members, so the field names survive minification.
 */
package com.ralsadex.bmdb.iot.entities;

import androidx.annotation.Keep;

@Keep
public class MessageDeviceInfo {

    // 设备id
    private String deviceId;
    // 设备名称
    private String deviceName;
    // 产品品类
    private String productKey;
    //是否标记已读
    private String markRead;
    //昵称
    private String nickName;
    //是否接收消息
    private Boolean receive;
    //位置
    private String location;
    //封面路径
    private String url;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLocation() {
        return location;
    }

    /**
     * markRead is a string, not a boolean, so the read flag comes back as whatever text was set;
     * this class does not interpret it.
     */
    public String getMarkRead() {
        return markRead;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProductKey() {
        return productKey;
    }

    /**
     * Boxed Boolean that stays null until it is set. Unboxing it into a boolean, as in an if test,
     * throws NullPointerException when no value was given.
     */
    public Boolean getReceive() {
        return receive;
    }

    public String getUrl() {
        return url;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMarkRead(String markRead) {
        this.markRead = markRead;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setReceive(Boolean receive) {
        this.receive = receive;
    }

    /**
     * Plain setter with no check, so null or an empty string is stored as given.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "MessageDeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", productKey='" + productKey + '\'' +
                ", markRead='" + markRead + '\'' +
                ", nickName='" + nickName + '\'' +
                ", receive=" + receive +
                ", location='" + location + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
