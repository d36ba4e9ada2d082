/*
 * Holds one OTA progress message as plain mutable fields: message id, status, step counters,
 * percentage, firmware version, description and error code. Getters and setters only store and
 * return values. Unlike LatestOtaUpgradeInfo, it carries a msgId instead of a job id, has no
 * timestamps, and keeps totalSteps as an int.
 */
package com.ralsadex.bmiot.beans;

public class OtaSubscribeMessage {
    private String description;
    private String errorCode;
    private String msgId;
    /**
     * Kept apart from step and totalSteps. Nothing here derives one from the others, so a message
     * can carry any mix of them.
     */
    private int percentage;
    //表示这次升级任务的状态
    private String status;
//    获取版本升级的进度
    private int step;
    //    获取版本升级总共需要的升级步骤数
    private int totalSteps;
//    获取这次消息推送中固件的版本
    private String version;

    public OtaSubscribeMessage() {

    }

    public String getDescription() {
        return this.description;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public int getPercentage() {
        return this.percentage;
    }

    public String getStatus() {
        return this.status;
    }

    public int getStep() {
        return this.step;
    }

    public int getTotalSteps() {
        return this.totalSteps;
    }

    public String getVersion() {
        return this.version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
