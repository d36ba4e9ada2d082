/*
 * A read-only invitation record. With no setters or constructor arguments, its text fields stay
 * null and time stays 0 unless reflection writes them.
 */
package com.ralsadex.bmiot.beans.family;

/**
 * An invitation to join a family, as the invitation list returns it.
 */
public class InvitationInfo {
    private String recordId;
    private String familyId;
    private String familyName;
    private String nickName;
    private String headUrl;
    private int time;

    public String getRecordId() {
        return recordId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getTime() {
        return time;
    }
}
