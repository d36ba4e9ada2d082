/*
 * Request body naming the conference to lock.
 */
package com.bridavio.meetlib.http.request;

public class LockConferenceRequestBean {
    private String conferenceId;

    public LockConferenceRequestBean(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
