/*
 * Mutable holder for one sub-device search message: action, step, device id, nickname, random code
 * and error code, all kept as strings and turned into JSON by toJson.
 */
package com.ralsadex.bmiot.xmpph5.bean;

import com.blankj.utilcode.util.GsonUtils;

public class SubDevSearchBean {
    private String action;
    private String did;
    private String errorCode;
    private String nickname;
    private String randcode;
    private String step;

    public String getAction() {
        return this.action;
    }

    public String getDid() {
        return this.did;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getRandcode() {
        return this.randcode;
    }

    public String getStep() {
        return this.step;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRandcode(String randcode) {
        this.randcode = randcode;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * GsonUtils serializes by reflection over the declared fields, so JSON keys match the field
     * names exactly, and renaming a field changes the output.
     */
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
