/*
 * Request body that lowers the raised hands of the listed participants in one conference.
 */
package com.bridavio.meetlib.http.request;

public class LowSomeHandsRequestBean {
    private String conferenceId;
    private java.util.List<String> participantIds;

    public LowSomeHandsRequestBean(String conferenceId, java.util.List<String> participantIds) {
        this.conferenceId = conferenceId;
        this.participantIds = participantIds;
    }
}
