package com.ralsadex.bmiot.beans;

/**
 * The answer to an OTA upgrade confirmation: the job that the upgrade runs as.
 */
public class OtaUpgradeBean {
    private String jobId;

    public String getJobId() {
        return jobId;
    }
}
