/*
 * Mutable record of a package name, a progress value, a version code and a failure reason.
 * Progress and version code are boxed types, so their getters return null until set, and unboxing
 * them without a check would throw. failedReason is a primitive int that reads 0 until set.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class DiverReceiverEntity {

    private String packageName;
    private Float progress;
    private Long versionCode;
    private int failedReason;
    public int getFailedReason() {
        return failedReason;
    }

    public String getPackageName() {
        return packageName;
    }

    public Float getProgress() {
        return progress;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public void setFailedReason(int failedReason) {
        this.failedReason = failedReason;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }
}
