/*
 * Mutable holder for a message overview: four int counters (activity, interact, notice, shopping),
 * a long timestamp and a list of per-device entries. The nested Device type carries each device's
 * latest message title and time, a redPoint string and an untyped item. Every member is a plain
 * getter or setter with no checks.
 */
package com.ralsadex.bmpush.model.bean;

import java.util.List;

public class MessageOverviewBean {

    private int activity;

    /**
     * Null until setDevices runs. The getter returns the stored list itself, so changes a caller
     * makes to it show up here.
     */
    private List<Device> devices;

    private int interact;

    private int notice;

    private int shopping;

    /**
     * A long, so it can hold epoch-style millisecond values without overflow.
     */
    private long timestamp;

    public int getActivity() {
        return activity;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public int getInteract() {
        return interact;
    }

    public int getNotice() {
        return notice;
    }

    public int getShopping() {
        return shopping;
    }
    public long getTimestamp() {
        return timestamp;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public void setInteract(int interact) {
        this.interact = interact;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public void setShopping(int shopping) {
        this.shopping = shopping;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    /**
     * One device row in the overview. It has no equals or hashCode, so list lookups compare by
     * identity.
     */
    public static class Device {

        private String deviceName;

        private String messageTitle;

        /**
         * A long, like the outer timestamp.
         */
        private long msgTime;

        private String productKey;

        private String deviceId;

        /**
         * Kept as a String rather than a boolean or a count.
         */
        private String redPoint;

        /**
         * Declared as Object, so readers must check its type before casting.
         */
        private Object item;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public Object getItem() {
            return item;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public long getMsgTime() {
            return msgTime;
        }

        public String getProductKey() {
            return productKey;
        }

        public String getRedPoint() {
            return redPoint;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setItem(Object item) {
            this.item = item;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public void setMsgTime(long msgTime) {
            this.msgTime = msgTime;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public void setRedPoint(String redPoint) {
            this.redPoint = redPoint;
        }
    }
}
