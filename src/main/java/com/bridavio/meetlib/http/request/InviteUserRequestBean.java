package com.bridavio.meetlib.http.request;

/**
 * Request body for inviting people into a meeting by phone (type 0) or by message (type 1):
 * the numbers and the mail addresses, each list as one string.
 */
public class InviteUserRequestBean {
    private String confId;
    private String phones;
    private String mails;
    private int type;

    public InviteUserRequestBean(String confId, String phones, String mails, int type) {
        this.confId = confId;
        this.phones = phones;
        this.mails = mails;
        this.type = type;
    }
}
