/*
 * Carries a connection-failure signal for one participant, naming who failed, at which step and
 * for what reason, as a plain value holder with getters and setters.
 */
package com.bridavio.meetlib.http.request;

/**
 * 连接失败信令bean
 */
public class FailedMessageBean {

    private String participantId;
    private String failureStep;
    private String failureReason;

    /**
     * The one-argument form leaves failureStep and failureReason null; fill them with the setters
     * or use the three-argument constructor.
     */
    public FailedMessageBean(String participantId) {
        this.participantId = participantId;
    }

    public FailedMessageBean(String participantId, String failureStep, String failureReason) {
        this.participantId = participantId;
        this.failureStep = failureStep;
        this.failureReason = failureReason;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getFailureStep() {
        return failureStep;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setFailureStep(String failureStep) {
        this.failureStep = failureStep;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }
}
