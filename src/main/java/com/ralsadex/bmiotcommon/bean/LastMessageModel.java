/*
 * Mutable holder for the latest message of some type, with its text, time, id and read flag, plus
 * a toString that prints all five fields.
 */
package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.NonNull;

public class LastMessageModel {

    private String type;
    private String messageContext;
    /**
     * Boxed Boolean that starts at false; setIsread accepts null, after which getIsread returns
     * null and unboxing it into a boolean throws NullPointerException.
     */
    private Boolean isread = false;
    private String messageTime;
    private String msgId;

    public Boolean getIsread() {
        return isread;
    }

    public String getMessageContext() {
        return messageContext;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getType() {
        return type;
    }

    public void setIsread(Boolean isread) {
        this.isread = isread;
    }

    public void setMessageContext(String messageContext) {
        this.messageContext = messageContext;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Marked NonNull because string concatenation always produces an object; null fields
        // simply print as "null".
        return "LastMessageModel{" +
                "type='" + type + '\'' +
                ", messageContext='" + messageContext + '\'' +
                ", isread=" + isread +
                ", messageTime='" + messageTime + '\'' +
                ", msgId='" + msgId + '\'' +
                '}';
    }
}
