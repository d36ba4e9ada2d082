package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

/**
 * QQ Music user of the device: name, avatar and green VIP state with its end time
 * (yyyy-MM-dd HH:mm:ss).
 */
public class UserInfoBean {

    @SerializedName("data")
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("headimgurl")
        private String headimgurl;
        @SerializedName("vip")
        private boolean vip;
        @SerializedName("end_time")
        private String end_time;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public boolean isVip() {
            return vip;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
