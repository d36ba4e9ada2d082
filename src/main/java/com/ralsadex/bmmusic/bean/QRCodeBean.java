package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

/**
 * QQ Music sign-in QR code response; code 0 is success, and data carries the auth code that the
 * QR page is opened with.
 */
public class QRCodeBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("authCode")
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
