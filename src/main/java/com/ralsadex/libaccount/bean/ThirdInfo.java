/*
 * Holds the profile of a third-party account. success is judged by a non-empty nickName alone, not
 * by status or msg.
 */
package com.ralsadex.libaccount.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ThirdInfo {

    public String thirdPartyId;
    public String gender;
    /**
     * native is a Java keyword, so the JSON key "native" is mapped onto mNative.
     */
    @SerializedName("native")
    public String mNative;
    public String nickName;
    public String scope;
    public String avatar;
    public String accessToken;
    public String status;
    public String msg;

    public boolean success(){
        return !TextUtils.isEmpty(nickName);
    }

    @Override
    public String toString() {
        return "ThirdInfo{" +
                "thirdPartyId='" + thirdPartyId + '\'' +
                ", gender='" + gender + '\'' +
                ", mNative='" + mNative + '\'' +
                ", nickName='" + nickName + '\'' +
                ", scope='" + scope + '\'' +
                ", avatar='" + avatar + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
