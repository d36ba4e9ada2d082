/*
 * Request body for a central control command: which central control and family it targets, a
 * params map of property values keyed by the PAYLOAD_KEY constants, a message id, the user and an
 * optional location. Two string flags, saveFlag and centralSetting, hold "1" or "0" and start at
 * "0"; the Yes and Nope setters set them to those values. generateMsgIdForGroupControl makes a
 * message id, but the id is not stored until it is passed to the constructor or to setMsgId.
 */
package com.ralsadex.bmiot.beans.groupcontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 *     @desc  : 集控命令请求实体
 * </pre>
 */

public class GroupControlCommand {

    /**
     * Keys for entries in params, each naming one device property to change.
     */
    public static final String PAYLOAD_KEY_ECO = "AIECOSwitch";
    public static final String PAYLOAD_KEY_NEW_WIND_SWITCH = "newWindSwitch";
    public static final String PAYLOAD_KEY_POWER_SWITCH = "powerSwitch";
    public static final String PAYLOAD_KEY_TARGET_TEMPERATURE = "targetTemperature";
    public static final String PAYLOAD_KEY_WORK_MODE = "workMode";
    public static final String PAYLOAD_KEY_WIND_SPEED7GEAR = "windSpeed7Gear";

    /**
     * centralControlId : 集控ID
     */
    private String centralControlId;

    /**
     * familyId : 家庭ID
     */
    private String familyId;

    /**
     * params : 集控参数
     */
    private Map<String, Object> params;

    /**
     * msgId : 消息ID
     */
    private String msgId;
    @NonNull
    private String saveFlag = "0";
    @NonNull
    private String centralSetting = "0";
    /**
     * userId : 用户ID
     */
    private String userId;
    /**
     * 位置
     */
    @Nullable
    private String locationId;


    /**
     * Builds the id from the current epoch milliseconds, so 1234 gives "android_1234"; two calls
     * within the same millisecond return the same id.
     */
    public String generateMsgIdForGroupControl() {
        return "android_" + System.currentTimeMillis();
    }

    public GroupControlCommand() {
    }

    /**
     * Sets only the four target fields; userId and locationId stay null and both flags keep their
     * "0" default.
     */
    public GroupControlCommand(String centralControlId, String familyId, Map<String, Object> params, String msgId) {
        this.centralControlId = centralControlId;
        this.familyId = familyId;
        this.params = params;
        this.msgId = msgId;

    }


    @NonNull
    public String getCentralControlId() {
        return centralControlId;
    }

    public void setCentralControlId(@NonNull String centralControlId) {
        this.centralControlId = centralControlId;
    }

    @NonNull
    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(@NonNull String familyId) {
        this.familyId = familyId;
    }

    @NonNull
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(@NonNull Map<String, Object> params) {
        this.params = params;
    }

    @NonNull
    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(@NonNull String msgId) {
        this.msgId = msgId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getSaveFlag() {
        return saveFlag;
    }

    public void setSaveFlag(@NonNull String saveFlag) {
        this.saveFlag = saveFlag;
    }

    /**
     * Fixes saveFlag to "1"; setSaveFlagNope puts it back to "0".
     */
    public void setSaveFlagYes() {
        this.saveFlag = "1";
    }

    public void setSaveFlagNope() {
        this.saveFlag = "0";
    }

    @NonNull
    public String getCentralSetting() {
        return centralSetting;
    }

    public void setCentralSetting(@NonNull String centralSetting) {
        this.centralSetting = centralSetting;
    }

    public void setCentralSettingYes() {
        this.centralSetting = "1";
    }

    public void setCentralSettingNope() {
        this.centralSetting = "0";
    }

    @Nullable
    public String getLocationId() {
        return locationId;
    }

    /**
     * locationId is the only field marked nullable, so a command may leave the location out.
     */
    public void setLocationId(@Nullable String locationId) {
        this.locationId = locationId;
    }
}
