package com.bridavio.meetlib.http.response;

/**
 * The answer to starting an RTMP input: the id of the new stream.
 */
public class RtmpStreamInResponseBean {
    private String id;

    public String getId() {
        return id;
    }
}
