/*
 * Gson fills data from the JSON key "data", whose object carries "openid" and "token"; callers
 * reach both through getData() and then the Data getters, since the class has no setters.
 */
package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

/**
 * QQ Music open id and token response.
 */
public class TokenInfoBean {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("openid")
        private String openid;
        @SerializedName("token")
        private String token;

        public String getOpenid() {
            return openid;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            // Prints only openid; the token is left out of the text.
            return "Data{openid='" + openid + "'}";
        }
    }
}
