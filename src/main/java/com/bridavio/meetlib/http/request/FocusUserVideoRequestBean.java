/*
 * Request body that sets which participant's video the conference focuses on.
 */
package com.bridavio.meetlib.http.request;

public class FocusUserVideoRequestBean {
    private String conferenceId;
    private String focusParticipantId;

    public FocusUserVideoRequestBean(String conferenceId, String focusParticipantId) {
        this.conferenceId = conferenceId;
        this.focusParticipantId = focusParticipantId;
    }
}
