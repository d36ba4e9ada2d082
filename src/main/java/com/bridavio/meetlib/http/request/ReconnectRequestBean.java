/*
 * Request body for a reconnect of one participant, carrying an attempt count.
 */
package com.bridavio.meetlib.http.request;

public class ReconnectRequestBean {
    private String participantId;
    private int count;

    public ReconnectRequestBean(String participantId, int count) {
        this.participantId = participantId;
        this.count = count;
    }
}
