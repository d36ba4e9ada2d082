/*
 * Carries three text values (a user id, a load-balance value and haveSC) through plain getters and
 * setters with no parsing, so haveSC holds whatever text the caller stored, not a boolean.
 */
package com.ralsadex.bmiotcommon.bean;

public class MqttInfo {
    private String userId;
    private String loadBalance;
    private String haveSC;

    public String getHaveSC() {
        return haveSC;
    }

    public String getLoadBalance() {
        return loadBalance;
    }

    public String getUserId() {
        return userId;
    }

    public void setHaveSC(String haveSC) {
        this.haveSC = haveSC;
    }

    public void setLoadBalance(String loadBalance) {
        this.loadBalance = loadBalance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Unset fields print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "MqttInfo{" +
                "userId='" + userId + '\'' +
                ", loadBalance='" + loadBalance + '\'' +
                ", haveSC='" + haveSC + '\'' +
                '}';
    }
}
