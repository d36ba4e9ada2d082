/*
 * Holds one device's video and guard settings as a single Serializable value object. Switches and
 * states are int fields, there are a few strings, and nested beans hold the guard schedule and the
 * pet, security and child guard modes. Every field is read and written only through plain getters
 * and setters that do no validation, so any int value or null reference is stored exactly as
 * given. Each nested bean is also declared Serializable, because Java serialization of the outer
 * object fails with NotSerializableException when a field it reaches is not serializable.
 */
package com.ralsadex.remotecare.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance reports 0 for every int switch and state and null for every string and nested
 * bean until a setter is called.
 */
public class VideoStatusBean implements Serializable {

    private int supportVideo;
    private int tvMode;//是否电视模式
    private int cameraState;
    private int cameraSwitch;
    private int careSwitch;
    private int onlyPeopleMoveNotify;
    private int guardSensitivity;
    private int guardSwitch;
    private int guardNotifySwitch;
    private int lookAtFamilySwitch;
    private int pushFlowSwitch;
    private int alarmTimeInterval;
    /**
     * Null until setCaptureUrl is called; no format check is done when it is set.
     */
    private String captureUrl;


    /**
     * Stays null unless setGuardTask is called, so a reader must check it before reading
     * startTime, endTime or type.
     */
    private GuardTaskBean guardTask;
    /**
     * Kept as an opaque string and returned unchanged.
     */
    private String callId;
    private GuardPetModeBean guardPetMode;
    private GuardSecurityModeBean guardSecurityMode;
    private GuardChildModeBean guardChildMode;
    private int agreePrivacyAgreement;//是否同意隐私协议 0:未同意 1:已同意
    private int answerNowSwitch;//是否开启立即应答 0:关闭  1:开启

    public int getAgreePrivacyAgreement() {
        return agreePrivacyAgreement;
    }

    /**
     * No range check is done here, so a value other than 0 or 1 is stored and returned as is.
     */
    public void setAgreePrivacyAgreement(int agreePrivacyAgreement) {
        this.agreePrivacyAgreement = agreePrivacyAgreement;
    }

    public int getAnswerNowSwitch() {
        return answerNowSwitch;
    }

    /**
     * Like the privacy flag, any int is accepted without checking.
     */
    public void setAnswerNowSwitch(int answerNowSwitch) {
        this.answerNowSwitch = answerNowSwitch;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * Returns the stored reference, not a copy, so a change made through the returned object is
     * seen by this bean too.
     */
    public GuardChildModeBean getGuardChildMode() {
        return guardChildMode;
    }

    public void setGuardChildMode(GuardChildModeBean guardChildMode) {
        this.guardChildMode = guardChildMode;
    }

    public GuardSecurityModeBean getGuardSecurityMode() {
        return guardSecurityMode;
    }

    public void setGuardSecurityMode(GuardSecurityModeBean guardSecurityMode) {
        this.guardSecurityMode = guardSecurityMode;
    }

    public GuardPetModeBean getGuardPetMode() {
        return guardPetMode;
    }

    public void setGuardPetMode(GuardPetModeBean guardPetMode) {
        this.guardPetMode = guardPetMode;
    }

    public GuardTaskBean getGuardTask() {
        return guardTask;
    }

    /**
     * Replaces the whole schedule object; passing null clears it.
     */
    public void setGuardTask(GuardTaskBean guardTask) {
        this.guardTask = guardTask;
    }

    public int getTvMode() {
        return tvMode;
    }

    public void setTvMode(int tvMode) {
        this.tvMode = tvMode;
    }

    public int getSupportVideo() {
        return supportVideo;
    }

    public void setSupportVideo(int supportVideo) {
        this.supportVideo = supportVideo;
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    public int getCameraSwitch() {
        return cameraSwitch;
    }

    public void setCameraSwitch(int cameraSwitch) {
        this.cameraSwitch = cameraSwitch;
    }

    public int getCareSwitch() {
        return careSwitch;
    }

    public void setCareSwitch(int careSwitch) {
        this.careSwitch = careSwitch;
    }

    public int getOnlyPeopleMoveNotify() {
        return onlyPeopleMoveNotify;
    }

    public void setOnlyPeopleMoveNotify(int onlyPeopleMoveNotify) {
        this.onlyPeopleMoveNotify = onlyPeopleMoveNotify;
    }

    public int getGuardSensitivity() {
        return guardSensitivity;
    }

    public void setGuardSensitivity(int guardSensitivity) {
        this.guardSensitivity = guardSensitivity;
    }

    public int getGuardSwitch() {
        return guardSwitch;
    }

    public void setGuardSwitch(int guardSwitch) {
        this.guardSwitch = guardSwitch;
    }

    public int getGuardNotifySwitch() {
        return guardNotifySwitch;
    }

    public void setGuardNotifySwitch(int guardNotifySwitch) {
        this.guardNotifySwitch = guardNotifySwitch;
    }

    public int getLookAtFamilySwitch() {
        return lookAtFamilySwitch;
    }

    public void setLookAtFamilySwitch(int lookAtFamilySwitch) {
        this.lookAtFamilySwitch = lookAtFamilySwitch;
    }

    public int getPushFlowSwitch() {
        return pushFlowSwitch;
    }

    public void setPushFlowSwitch(int pushFlowSwitch) {
        this.pushFlowSwitch = pushFlowSwitch;
    }

    public int getAlarmTimeInterval() {
        return alarmTimeInterval;
    }

    public void setAlarmTimeInterval(int alarmTimeInterval) {
        this.alarmTimeInterval = alarmTimeInterval;
    }

    public String getCaptureUrl() {
        return captureUrl;
    }

    public void setCaptureUrl(String captureUrl) {
        this.captureUrl = captureUrl;
    }

    /**
     * Same two-field shape as the child and security mode beans: enable is an int flag and range
     * is kept as an unparsed string.
     */
    public static class GuardPetModeBean implements Serializable {

        private int enable;
        private String range;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

    }

    /**
     * enable and range are stored without checking, so a caller can enable this mode with a null
     * or empty range.
     */
    public static class GuardChildModeBean implements Serializable {

        private int enable;
        private String range;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

    }

    /**
     * Built the same way as the other two mode beans; nothing here stops more than one mode from
     * being enabled at once.
     */
    public static class GuardSecurityModeBean implements Serializable {

        private int enable;
        private String range;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }


    }

    /**
     * Pairs a list of RectEdge values with a resolution string. The list reference is stored and
     * returned as is, so a caller that edits the list also changes this object's state.
     */
    public static class Range implements Serializable {

        private List<com.ralsadex.remotecare.ui.view.rect.RectEdge> range;
        private String resolution;

        public List<com.ralsadex.remotecare.ui.view.rect.RectEdge> getRange() {
            return range;
        }

        public void setRange(List<com.ralsadex.remotecare.ui.view.rect.RectEdge> range) {
            this.range = range;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }

    /**
     * Start and end times are kept as strings and never parsed, so neither their format nor
     * start-before-end ordering is checked here.
     */
    public static class GuardTaskBean implements Serializable {

        private String startTime;
        private String endTime;
        private int type;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
