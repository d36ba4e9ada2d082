/*
 * Mutable holder for one care message (meeting key, numeric type, sender, action and message id),
 * read and written through plain accessors that check nothing.
 */
package com.ralsadex.remotecare.bean;

public class CareDataBean {

    private String meetingKey;
    /**
     * Defaults to 0 when never set, so a stored 0 cannot be told apart from an unset type.
     */
    private int type;
    private String from;
    private String action;
    private String msgId;

    public String getAction() {
        return action;
    }

    public String getFrom() {
        return from;
    }

    public String getMeetingKey() {
        return meetingKey;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMeetingKey(String meetingKey) {
        this.meetingKey = meetingKey;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are quoted even when null, so a fresh bean prints meetingKey='null',
        // type=0, from='null' and so on.
        return "CareDataBean{" +
                "meetingKey='" + meetingKey + '\'' +
                ", type=" + type +
                ", from='" + from + '\'' +
                ", action='" + action + '\'' +
                ", msgId='" + msgId + '\'' +
                '}';
    }
}
