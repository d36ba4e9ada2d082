/*
 * Holds the state of one OTA upgrade job as plain mutable fields: job id, status, progress
 * counters, firmware version, error code, and start, update and completion times. Nothing is
 * checked or derived. Each setter stores its argument and each getter returns it unchanged, so
 * callers can fill and read it in any order.
 */
package com.ralsadex.bmiot.beans;

public class LatestOtaUpgradeInfo {
    private String completedAt;
    private String description;
    private String errorCode;
    private String jobId;
    private String lastUpdatedAt;
    /**
     * Defaults to 0 until set. No range check is made, so values outside 0 to 100 are stored as
     * given.
     */
    private int percentage;
    private String startedAt;
    /**
     * Free text: nothing here ties it to the Status enum in this package, so any string is
     * accepted.
     */
    private String status;
    private int step;
    /**
     * Held as a String although step is an int, so comparing step with totalSteps needs a parse
     * first; OtaSubscribeMessage keeps the same count as an int.
     */
    private String totalSteps;
    private String version;

    public LatestOtaUpgradeInfo() {

    }

    public String getCompletedAt() {
        return this.completedAt;
    }

    public String getDescription() {
        return this.description;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getJobId() {
        return this.jobId;
    }

    public String getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public int getPercentage() {
        return this.percentage;
    }

    public String getStartedAt() {
        return this.startedAt;
    }

    public String getStatus() {
        return this.status;
    }

    public int getStep() {
        return this.step;
    }

    public String getTotalSteps() {
        return this.totalSteps;
    }

    public String getVersion() {
        return this.version;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTotalSteps(String totalSteps) {
        this.totalSteps = totalSteps;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
