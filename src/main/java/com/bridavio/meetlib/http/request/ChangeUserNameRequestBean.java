/*
 * Request body that renames one participant of a conference.
 */
package com.bridavio.meetlib.http.request;

public class ChangeUserNameRequestBean {
    private String conferenceId;
    private String name;
    private String participantId;

    public ChangeUserNameRequestBean(String conferenceId, String name, String participantId) {
        this.conferenceId = conferenceId;
        this.name = name;
        this.participantId = participantId;
    }
}
