/*
 * Request body naming the conference whose statistics are wanted.
 */
package com.bridavio.meetlib.http.request;

public class ConferenceStatsRequestBean {
    private String conferenceId;

    public ConferenceStatsRequestBean(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
