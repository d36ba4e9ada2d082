/*
 * Plain data holder for one conversation entry in a message list: sender id, unread count,
 * notification type, and the device's name and avatar URL. A nested holder carries the latest
 * message's id, text, time and display type. All fields are Strings and stay null until set.
 */
package com.ralsadex.bmmessage.bean;

public class MainMessageBean {

    private String fromId;
    /**
     * Kept as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String unreadMsgCount;
    private String notifyType;
    private String deviceName;
    private String deviceHeadUrl;

    public String getDeviceHeadUrl() {
        return deviceHeadUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFromId() {
        return fromId;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public String getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setDeviceHeadUrl(String deviceHeadUrl) {
        this.deviceHeadUrl = deviceHeadUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setUnreadMsgCount(String unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    @Override
    public String toString() {
        // Prints all five fields in single quotes; a null field appears as the word null, e.g.
        // fromId='null'.
        return "MainMessageBean{" +
                "fromId='" + fromId + '\'' +
                ", unreadMsgCount='" + unreadMsgCount + '\'' +
                ", notifyType='" + notifyType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceHeadUrl='" + deviceHeadUrl + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be created without a MainMessageBean, and MainMessageBean holds no
     * field of this type.
     */
    public static class LastMessageBean {

        private String displayType;
        private String message;
        private String msgId;
        /**
         * A String like the outer fields, so any ordering by time is left to callers.
         */
        private String msgTime;

        public String getDisplayType() {
            return displayType;
        }

        public String getMessage() {
            return message;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }
    }
}
