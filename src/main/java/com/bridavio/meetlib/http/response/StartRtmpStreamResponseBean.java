package com.bridavio.meetlib.http.response;

/**
 * The answer to starting an RTMP output: the id of the output.
 */
public class StartRtmpStreamResponseBean {
    private String id;

    public String getId() {
        return id;
    }
}
