/*
 * Request body that sets whether people joining the conference start muted.
 */
package com.bridavio.meetlib.http.request;

public class MuteJoinAudioRequestBean {
    private String conferenceId;
    private boolean muteAudio;

    public MuteJoinAudioRequestBean(String conferenceId, boolean muteAudio) {
        this.conferenceId = conferenceId;
        this.muteAudio = muteAudio;
    }
}
