package com.bridavio.meetlib.http.request;

/**
 * Starts a recording of one stream of a conference.
 */
public class StartRecordRequestBean {
    private String confId;
    private String streamId;
    private int type;

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
