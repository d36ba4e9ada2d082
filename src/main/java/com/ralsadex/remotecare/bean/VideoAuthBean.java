package com.ralsadex.remotecare.bean;

/**
 * The conference account of the signed-in user, fetched from the server before the meeting SDK
 * logs in (Gson bean).
 */
public class VideoAuthBean {

    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
