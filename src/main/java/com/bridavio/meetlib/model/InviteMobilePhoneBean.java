package com.bridavio.meetlib.model;

/**
 * One invitee: a phone number (or SIP address) with a name and a mail address.
 */
public class InviteMobilePhoneBean {
    private String name;
    private String telPhone;
    private String mail;

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getMail() {
        return mail;
    }
}
