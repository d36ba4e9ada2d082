package com.bridavio.meetlib.model;

/**
 * What a login gives the host app: the user's id, name and token.
 */
public class SdkLoginResult {
    private String userId;
    private String userName;
    private String token;

    public SdkLoginResult(String userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
