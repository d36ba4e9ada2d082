/*
 * Request body saying whether participants of a conference may unmute themselves.
 */
package com.bridavio.meetlib.http.request;

public class AllowUnmuteRequestBean {
    private boolean allowUnmute;
    private String conferenceId;

    public AllowUnmuteRequestBean(boolean allowUnmute, String conferenceId) {
        this.allowUnmute = allowUnmute;
        this.conferenceId = conferenceId;
    }
}
