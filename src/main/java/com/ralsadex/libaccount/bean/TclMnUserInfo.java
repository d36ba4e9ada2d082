/*
 * Wraps a user-profile response. status, respCode and failCause describe the result, and data
 * holds the profile fields. succeed tests the status string, and getAccountId reaches into data
 * for a non-empty account id. Only the three result strings travel through the Parcel, so data is
 * null on a copy built by CREATOR.
 */
package com.ralsadex.libaccount.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TclMnUserInfo implements Parcelable {

    public String status;
    public String respCode;
    public String failCause;
    public UserData data;

    public static class UserRoles {
    }

    /**
     * Holds the profile fields. Apart from isDefaultNickName every field is a String, so values
     * such as isRealAuth, personalUser and extendInfo stay as raw text.
     */
    public static class UserData {

        public String id;
        public String accountId;
        public String username;
        public String nickname;
        public String email;
        public String phone;
        public String region;
        public String regRegion;
        public String appId;
        public String appName;
        public String userType;
        public String isRealAuth;
        public String identity;
        public String personalUser;
        public String institutionUser;
        public String permissionValue;
        public String avatar;
        public boolean isDefaultNickName;
        public String city;
        public String area;
        public String addressText;
        public String country;
        public String province;
        public String birthday;
        public String extendInfo;

        @Override
        public String toString() {
            return "UserData{" +
                    "id='" + id + '\'' +
                    ", accountId='" + accountId + '\'' +
                    ", username='" + username + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", email='" + email + '\'' +
                    ", phone='" + phone + '\'' +
                    ", region='" + region + '\'' +
                    ", regRegion='" + regRegion + '\'' +
                    ", appId='" + appId + '\'' +
                    ", appName='" + appName + '\'' +
                    ", userType='" + userType + '\'' +
                    ", isRealAuth='" + isRealAuth + '\'' +
                    ", identity='" + identity + '\'' +
                    ", personalUser='" + personalUser + '\'' +
                    ", institutionUser='" + institutionUser + '\'' +
                    ", permissionValue='" + permissionValue + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", isDefaultNickName=" + isDefaultNickName +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", addressText='" + addressText + '\'' +
                    ", country='" + country + '\'' +
                    ", province='" + province + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", extendInfo='" + extendInfo + '\'' +
                    '}';
        }
    }

    /**
     * Reads status, respCode and failCause in the order writeToParcel writes them, and leaves data
     * null.
     */
    public TclMnUserInfo(Parcel in) {
        status = in.readString();
        respCode = in.readString();
        failCause = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(respCode);
        dest.writeString(failCause);
    }

    public static final Creator<TclMnUserInfo> CREATOR = new Creator<TclMnUserInfo>() {
        @Override
        public TclMnUserInfo createFromParcel(Parcel in) {
            return new TclMnUserInfo(in);
        }

        @Override
        public TclMnUserInfo[] newArray(int size) {
            return new TclMnUserInfo[size];
        }
    };

    /**
     * Compares with "SUCCESS" exactly, so any other case, or a null status, counts as failure.
     */
    public boolean succeed() {
        return "SUCCESS".equals(status);
    }

    /**
     * Returns null both when data is missing and when its accountId is null or empty, so callers
     * only need a null check.
     */
    public String getAccountId() {
        return data != null && !TextUtils.isEmpty(data.accountId) ? data.accountId : null;
    }

    @Override
    public String toString() {
        return "TclMnUserInfo{" +
                "status='" + status + '\'' +
                ", respCode='" + respCode + '\'' +
                ", failCause='" + failCause + '\'' +
                ", data=" + data +
                '}';
    }
}
