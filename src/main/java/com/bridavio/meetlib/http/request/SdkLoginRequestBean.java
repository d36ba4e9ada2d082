package com.bridavio.meetlib.http.request;

/**
 * Request body for the SDK login: the app's key and secret, the user's account, and the device.
 */
public class SdkLoginRequestBean {
    private String appKey;
    private String appSecret;
    private String userName;
    private String password;
    private String equipmentCode;

    public SdkLoginRequestBean(String appKey, String appSecret, String userName, String password) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.userName = userName;
        this.password = password;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }
}
