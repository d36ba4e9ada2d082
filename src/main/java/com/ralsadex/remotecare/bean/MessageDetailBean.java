/*
 * Mutable holder for one message's detail (title, text, event and message types, record and event
 * ids, a time and a duration) with no validation on any field.
 */
package com.ralsadex.remotecare.bean;

/**
 * Not Serializable, unlike GuardPropertyBean and VideoRecordBean, so writing it with Java
 * serialization throws NotSerializableException.
 */
public class MessageDetailBean {

    /**
     * A float here, while VideoRecordBean.Item keeps duration as a double, so copying from an Item
     * needs an explicit narrowing cast.
     */
    private float duration;
    private String recordId;
    private String detailTitle;
    private String eventType;
    private String msgType;
    private String detailMessage;
    /**
     * Long time value, 0 until set.
     */
    private long time;
    private String eventId;

    public String getDetailMessage() {
        return detailMessage;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public float getDuration() {
        return duration;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getRecordId() {
        return recordId;
    }

    public long getTime() {
        return time;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
