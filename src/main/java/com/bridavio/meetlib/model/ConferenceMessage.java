/*
 * Built through setters. Only the message text can be read back, through getChatMsg; the other
 * fields have setters only.
 */
package com.bridavio.meetlib.model;

import com.bridavio.meetlib.constans.ChatType;

/**
 * A chat message received in a conference.
 */
public class ConferenceMessage {
    private String id;
    private String conferenceId;
    private String chatMsg;
    /**
     * A string, stored as given with no parsing.
     */
    private String chatTime;
    /**
     * Either ALL or Me.
     */
    private ChatType messageType;

    public void setId(String id) {
        this.id = id;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getChatMsg() {
        return chatMsg;
    }

    public void setChatMsg(String chatMsg) {
        this.chatMsg = chatMsg;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime;
    }

    public void setMessageType(ChatType messageType) {
        this.messageType = messageType;
    }
}
