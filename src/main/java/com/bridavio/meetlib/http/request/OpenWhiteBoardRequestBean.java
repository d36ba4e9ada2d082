/*
 * Request body that opens a whiteboard in a conference, with its url and size.
 */
package com.bridavio.meetlib.http.request;

public class OpenWhiteBoardRequestBean {
    private String conferenceId;
    private String url;
    private int width;
    private int height;

    public OpenWhiteBoardRequestBean(String conferenceId, String url, int width, int height) {
        this.conferenceId = conferenceId;
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
