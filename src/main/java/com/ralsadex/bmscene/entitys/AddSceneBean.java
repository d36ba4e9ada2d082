/*
 * Holds one scene record as plain strings plus a list of SmartVoice entries, with one getter and
 * one setter per field and no logic or checks. Setters store the given reference as is, so a list
 * passed in stays shared with the caller. Any getter returns null until its setter has run. The
 * class and all its accessors are final, so none can be overridden.
 */
package com.ralsadex.bmscene.entitys;

import com.ralsadex.bmscene.bean.SmartVoice;

import java.util.List;

public final class AddSceneBean {
    private String message;
    private String operation;
    private String sceneName;
    private String sceneType;
    private String sid;
    private String updateTime;
    /**
     * The caller's list reference is kept, so later changes the caller makes to that list show
     * through the getter.
     */
    private List<SmartVoice> voiceCommandCheck;


    public final String getMessage() {
        return this.message;
    }

    public final String getOperation() {
        return this.operation;
    }

    public final String getSceneName() {
        return this.sceneName;
    }

    public final String getSceneType() {
        return this.sceneType;
    }

    public final String getSid() {
        return this.sid;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final List<SmartVoice> getVoiceCommandCheck() {
        return this.voiceCommandCheck;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOperation(String operation) {
        this.operation = operation;
    }

    public final void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public final void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setVoiceCommandCheck(List<SmartVoice> voiceCommandCheck) {
        this.voiceCommandCheck = voiceCommandCheck;
    }
}
