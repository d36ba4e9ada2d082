/*
 * Mutable request object holding app credentials, a user login and an optional equipment code. The
 * constructor fills four fields, and equipmentCode stays null until setEquipmentCode is called.
 */
package com.bridavio.p2plib.http.rquest;

public class P2pLoginRequestBean {
    private String equipmentCode;
    private String appId;
    private String appToken;
    private String username;
    private String password;

    /**
     * Arguments come in the order appId, appToken, username, password. All four are Strings, so
     * swapping two of them still compiles and goes unnoticed.
     */
    public P2pLoginRequestBean(String appId, String appToken, String username, String password) {
        this.appId = appId;
        this.appToken = appToken;
        this.username = username;
        this.password = password;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
