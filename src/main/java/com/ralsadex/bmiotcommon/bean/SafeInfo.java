/*
 * Holds a user id and an int security flag, with plain accessors and a toString that prints both.
 */
package com.ralsadex.bmiotcommon.bean;

public class SafeInfo {
    private String userId;
    /**
     * The int defaults to 0, so an unset flag cannot be told apart from an explicit 0.
     */
    private int securityFlag;

    public int getSecurityFlag() {
        return securityFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setSecurityFlag(int securityFlag) {
        this.securityFlag = securityFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "SafeInfo{" +
                "userId='" + userId + '\'' +
                ", securityFlag=" + securityFlag +
                '}';
    }
}
