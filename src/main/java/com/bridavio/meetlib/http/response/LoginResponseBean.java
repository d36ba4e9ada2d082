/*
 * The class has no setters, so it is filled only by deserialisation, and a feature flag missing
 * from the answer reads as false. The flags from sms to record each enable one feature of the
 * account.
 */
package com.bridavio.meetlib.http.response;

/**
 * The data of a login answer: who the user is, the token and the organisation, and the features the account may use.
 */
public class LoginResponseBean {
    private String id;
    private String name;
    /**
     * This token comes from login; JoinResponseBean carries a separate token for a conference.
     */
    private String token;
    /**
     * CreateResponseBean also returns a meeting key.
     */
    private String meetingKey;
    private String mail;
    private String phone;
    private String orgId;
    private String orgName;
    /**
     * A bare number whose values this class does not define.
     */
    private int type;
    private boolean sms;
    private boolean pstn;
    private boolean lockConference;
    private boolean videoTerminal;
    private boolean chat;
    private boolean shareScreen;
    private boolean shareInfo;
    private boolean translate;
    private boolean live;
    private boolean record;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getMeetingKey() {
        return meetingKey;
    }

    public String getMail() {
        return mail;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getType() {
        return type;
    }

    public boolean isSms() {
        return sms;
    }

    public boolean isPstn() {
        return pstn;
    }

    public boolean isLockConference() {
        return lockConference;
    }

    public boolean isVideoTerminal() {
        return videoTerminal;
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isShareScreen() {
        return shareScreen;
    }

    public boolean isShareInfo() {
        return shareInfo;
    }

    public boolean isTranslate() {
        return translate;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isRecord() {
        return record;
    }
}
