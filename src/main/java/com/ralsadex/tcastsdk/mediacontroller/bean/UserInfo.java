/*
 * Mutable snapshot of a user account: a login flag plus account, nickname and icon address. login
 * is a primitive that reads false until set, and the string fields stay null until their setters
 * run. setLogin does not clear the other fields.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class UserInfo {

    private boolean login;
    private String account;
    private String nickname;
    private String iconUrl;

    public String getAccount() {
        return account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isLogin() {
        return login;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
