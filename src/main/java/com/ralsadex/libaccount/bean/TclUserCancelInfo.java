/*
 * Holds a user-center reply: a server code and message, two tokens, and a nickname. success checks
 * for code "1", and getErrorMessage maps errorCode through the configured table. The class is a
 * Parcelable, but cancelFailure and errorCount are not written, so a parceled copy has them as
 * false and 0.
 */
package com.ralsadex.libaccount.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsadex.libaccount.openapi.AccountBuilder;

/**
 * 用户中心返回的信息
 */
public class TclUserCancelInfo implements Parcelable {

    public String accessToken;
    public String refreshToken;
    public String expires;
    public String code;                             // 服务器响应码
    public String errorCode;                        // 错误码
    public String data;
    public String msg;                              // 服务器请求信息或者错误信息

    public String nickname;
    public boolean cancelFailure;
    public int errorCount;

    /**
     * Reads eight strings in the order writeToParcel writes them.
     */
    protected TclUserCancelInfo(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
        expires = in.readString();
        code = in.readString();
        errorCode = in.readString();
        data = in.readString();
        msg = in.readString();
        nickname = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(expires);
        dest.writeString(code);
        dest.writeString(errorCode);
        dest.writeString(data);
        dest.writeString(msg);
        dest.writeString(nickname);
    }

    public static final Creator<TclUserCancelInfo> CREATOR = new Creator<TclUserCancelInfo>() {
        @Override
        public TclUserCancelInfo createFromParcel(Parcel in) {
            return new TclUserCancelInfo(in);
        }

        @Override
        public TclUserCancelInfo[] newArray(int size) {
            return new TclUserCancelInfo[size];
        }
    };

    public boolean success() {
        return "1".equals(code);
    }

    /**
     * Falls back to msg when the configured error-code map has no text for errorCode.
     */
    public String getErrorMessage() {
        String em = (String) AccountBuilder.getInstance().getConfig().getErrorCode().get(errorCode);
        if (em != null) return em;
        return msg;
    }

}
