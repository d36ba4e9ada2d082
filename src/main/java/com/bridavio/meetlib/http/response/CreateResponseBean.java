/*
 * The data of a create-conference answer: the creator's participant id and the meeting key.
 */
package com.bridavio.meetlib.http.response;

/**
 * The data of a create-conference answer.
 */
public class CreateResponseBean {
    private String participantId;
    private String meetingKey;

    public String getParticipantId() {
        return participantId;
    }

    public String getMeetingKey() {
        return meetingKey;
    }
}
