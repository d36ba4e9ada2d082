/*
 * The class has no setters, so it is filled only by deserialisation. A boolean missing from the
 * answer reads as false, createdTime reads as 0, and a string reads as null. Besides the user's
 * own role it carries the conference state that a newcomer needs: focus, whiteboard, recordings,
 * mute rules and lock.
 */
package com.bridavio.meetlib.http.response;

/**
 * The data of a join answer: the token for the conference server, who the user is in the
 * conference, and the conference's state.
 */
public class JoinResponseBean {
    private String token;
    private String participantId;
    private String hostId;
    /**
     * Kept next to hostId; nothing in this class keeps the two consistent.
     */
    private boolean host;
    private String subject;
    private String pstnCallInNumber;
    private String focusParticipantId;
    private String shareWbUrl;
    /**
     * The same two recording ids also arrive in AssignHostResponseBean when the host changes.
     */
    private String mixVideoRecordingId;
    private String shareRecordingId;
    private boolean allowParticipantUnmute;
    private boolean enterMeetMute;
    /**
     * locking, lockConference, recording and record are separate fields with separate getters;
     * this class does not tie them together.
     */
    private boolean locking;
    private boolean recording;
    private long createdTime;
    private String orgId;
    private String password;
    /**
     * pstn, lockConference, videoTerminal and record also appear in LoginResponseBean, with the
     * same names and types.
     */
    private boolean owner;
    private boolean record;
    private boolean lockConference;
    private boolean pstn;
    private boolean videoTerminal;

    public String getToken() {
        return token;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getHostId() {
        return hostId;
    }

    public boolean isHost() {
        return host;
    }

    public String getSubject() {
        return subject;
    }

    public String getPstnCallInNumber() {
        return pstnCallInNumber;
    }

    public String getFocusParticipantId() {
        return focusParticipantId;
    }

    public String getShareWbUrl() {
        return shareWbUrl;
    }

    public String getMixVideoRecordingId() {
        return mixVideoRecordingId;
    }

    public String getShareRecordingId() {
        return shareRecordingId;
    }

    public boolean isAllowParticipantUnmute() {
        return allowParticipantUnmute;
    }

    public boolean isEnterMeetMute() {
        return enterMeetMute;
    }

    public boolean isLocking() {
        return locking;
    }

    public boolean isRecording() {
        return recording;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPassword() {
        return password;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isRecord() {
        return record;
    }

    public boolean isLockConference() {
        return lockConference;
    }

    public boolean isPstn() {
        return pstn;
    }

    public boolean isVideoTerminal() {
        return videoTerminal;
    }
}
