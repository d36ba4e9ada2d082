/*
 * Request body asking the server to call a participant at the given phone number.
 */
package com.bridavio.meetlib.http.request;

public class CallSelfPstnRequestBean {
    private String participantId;
    private String phoneNumber;

    public CallSelfPstnRequestBean(String participantId, String phoneNumber) {
        this.participantId = participantId;
        this.phoneNumber = phoneNumber;
    }
}
