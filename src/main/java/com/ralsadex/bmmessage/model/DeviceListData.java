/*
 * A holder pairing a user id with that user's MessageDeviceInfo list, shaped like the sample in
 * the field comment. It has no logic beyond getters, setters and toString.
 */
package com.ralsadex.bmmessage.model;

import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;

import java.util.List;

public class DeviceListData {

    /**
     * userId : xxxxxxxxxxxxxx
     * device : [{"deviceId":"xxxxxxxxxxxxx","deviceName":"","lastMessageTime":"xxxxxx","picUrl":"xxx.jpg","receive":"true|false","isOnline":"true|false"}]
     */

    private String userId;
    /**
     * Stays null until set. toString prints each entry through MessageDeviceInfo's own toString.
     */
    private List<MessageDeviceInfo> device;

    public List<MessageDeviceInfo> getDevice() {
        return device;
    }

    public String getUserId() {
        return userId;
    }

    public void setDevice(List<MessageDeviceInfo> device) {
        this.device = device;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "DeviceListData{" +
                "userId='" + userId + '\'' +
                ", device=" + device +
                '}';
    }

}
