package com.bridavio.meetlib.http.response;

/**
 * The data of a host-allocation answer: the new host and the ids of the recordings that now run.
 */
public class AssignHostResponseBean {
    private String hostId;
    private String mixVideoRecordingId;
    private String shareRecordingId;

    public String getHostId() {
        return hostId;
    }

    public String getMixVideoRecordingId() {
        return mixVideoRecordingId;
    }

    public String getShareRecordingId() {
        return shareRecordingId;
    }
}
