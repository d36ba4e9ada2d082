/*
 * Gson maps a JSON object with the keys "code", "data" and "msg" onto this class, and the fields
 * of the nested "data" object onto DataBean. Both classes implement Serializable, so a parsed
 * result can be serialized as a whole. The nested class must be Serializable too, or writing the
 * outer object would fail on its data field.
 */
package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthResultBean implements Serializable {
    /**
     * code is an int here, while BaseDataBean reads a key of the same name as a String. A JSON
     * code that is not a number cannot be parsed into this field.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each field is filled from the JSON key named in its annotation. A key that is absent leaves
     * its String null and expireTime at 0.
     */
    public static class DataBean implements Serializable {
        @SerializedName("encryptString")
        private String encryptString;
        /**
         * expireTime is an int, so only values within the int range fit.
         */
        @SerializedName("expireTime")
        private int expireTime;
        @SerializedName("nonce")
        private String nonce;
        @SerializedName("openId")
        private String openId;
        @SerializedName("openToken")
        private String openToken;
        @SerializedName("sign")
        private String sign;

        public String getEncryptString() {
            return encryptString;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public String getNonce() {
            return nonce;
        }

        public String getOpenId() {
            return openId;
        }

        public String getOpenToken() {
            return openToken;
        }

        public String getSign() {
            return sign;
        }

        public void setEncryptString(String encryptString) {
            this.encryptString = encryptString;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setOpenToken(String openToken) {
            this.openToken = openToken;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
