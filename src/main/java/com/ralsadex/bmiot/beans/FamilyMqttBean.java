/*
 * Holds the fields of a family-related message: family id and name, record id, a user's id and
 * nickname, and a push notice, all as strings with plain getters and setters.
 */
package com.ralsadex.bmiot.beans;

public class FamilyMqttBean {
    private String familyId;
    private String recordId;
    /**
     * Kept as a string; any flag or text meaning is left to the caller.
     */
    private String pushNotice;
    private String nickName;
    private String familyName;
    private String userId;
    public String getFamilyId() {
        return familyId;
    }
    public String getFamilyName() {
        return familyName;
    }
    public String getNickName() {
        return nickName;
    }
    public String getPushNotice() {
        return pushNotice;
    }
    public String getRecordId() {
        return recordId;
    }
    public String getUserId() {
        return userId;
    }
    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public void setPushNotice(String pushNotice) {
        this.pushNotice = pushNotice;
    }
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    @Override
    public String toString() {
        // Prints every field in declaration order, with a null field shown as the text null.
        return "FamilyMqttBean{"
                + "familyId='" + familyId + '\''
                + ", recordId='" + recordId + '\''
                + ", pushNotice='" + pushNotice + '\''
                + ", nickName='" + nickName + '\''
                + ", familyName='" + familyName + '\''
                + ", userId='" + userId + '\''
                + '}';
    }
}
