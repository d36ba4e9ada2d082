package com.bridavio.meetlib.model;

/**
 * A PSTN stream that joined: its stream id, and whether it is the user's own call-in.
 */
public class PstnJoinBean {
    private String streamId;
    private boolean mySelf;

    public PstnJoinBean(String streamId, boolean mySelf) {
        this.streamId = streamId;
        this.mySelf = mySelf;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean isMySelf() {
        return mySelf;
    }
}
