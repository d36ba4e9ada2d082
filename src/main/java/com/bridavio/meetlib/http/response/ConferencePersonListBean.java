/*
 * The class has no constructor or setters, so it is filled only by deserialisation. A field
 * missing from the data stays null, 0 or false.
 */
package com.bridavio.meetlib.http.response;

/**
 * One participant entry of the conference server's list: a person, or a PSTN/SIP stream (peerId set) that belongs to one.
 */
public class ConferencePersonListBean {
    private String id;
    private String participantId;
    /**
     * Set for a stream entry; the entry's person is then found through this id rather than through
     * participantId.
     */
    private String peerId;
    private String streamId;
    private String user;
    private String audioStatus;
    private String videoStatus;
    private String joinType;
    private String startTime;
    private String photo;
    /**
     * An int rather than a flag, so it can hold more than two states.
     */
    private int handUp;
    /**
     * Read through isHost, the boolean getter form.
     */
    private boolean host;

    public String getId() {
        return id;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getUser() {
        return user;
    }

    public String getAudioStatus() {
        return audioStatus;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPhoto() {
        return photo;
    }

    public int getHandUp() {
        return handUp;
    }

    public boolean isHost() {
        return host;
    }
}
