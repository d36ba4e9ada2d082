/*
 * Holds the data for a request that makes a participant the host of a conference: the conference
 * id, the participant to promote and, optionally, the previous host's id, all read and written
 * through plain accessors with no checks.
 */
package com.bridavio.meetlib.http.request;

public class AssignHostRequestBean {
    private String confId;
    private String participantId;
    private String oldHostId;

    /**
     * The two-argument form leaves oldHostId null; use the three-argument form when the previous
     * host must be named.
     */
    public AssignHostRequestBean(String confId, String participantId) {
        this.confId = confId;
        this.participantId = participantId;
    }

    public AssignHostRequestBean(String confId, String participantId, String oldHostId) {
        this.confId = confId;
        this.participantId = participantId;
        this.oldHostId = oldHostId;
    }

    public String getConfId() {
        return confId;
    }

    public String getOldHostId() {
        return oldHostId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setOldHostId(String oldHostId) {
        this.oldHostId = oldHostId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }
}
