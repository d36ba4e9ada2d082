package com.bridavio.p2plib.model;

/**
 * A party of a P2P call: its user id is its peer id on the signalling server.
 */
public class P2pUserBean {
    private String userId;

    public P2pUserBean() {
    }

    public P2pUserBean(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
