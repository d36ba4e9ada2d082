/*
 * Holds account details attached to a device share, and can be passed between Android components
 * as a Parcelable. The avatar and display-name getters fall back to a second field when the first
 * fails StringCheckUtils.isValidString. The parcel stream carries all five fields in a fixed
 * order.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsadex.libbaseui.utils.StringCheckUtils;

/**
 * @Desc : 设备分享实体的相关账号特有的信息
 */
public class ShareAccountInfo implements Parcelable {
    public static final Creator<ShareAccountInfo> CREATOR = new Creator<ShareAccountInfo>() {
        @Override
        public ShareAccountInfo createFromParcel(Parcel in) {
            return new ShareAccountInfo(in);
        }

        @Override
        public ShareAccountInfo[] newArray(int size) {
            return new ShareAccountInfo[size];
        }
    };

    private String userId;
    private String type;
    private String nickName;
    private String headUrl;
    private String headurl;

    /**
     * Reads userId, nickName, type, headUrl and then headurl. This differs from the declaration
     * order but matches writeToParcel, so both methods must change together.
     */
    protected ShareAccountInfo(Parcel in) {
        userId = in.readString();
        nickName = in.readString();
        type = in.readString();
        headUrl = in.readString();
        headurl = in.readString();
    }

    public ShareAccountInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prefers headUrl and falls back to headurl when isValidString rejects headUrl, so either
     * field can supply the avatar URL.
     */
    public String getHeadUrl() {
        return StringCheckUtils.isValidString(headUrl) ? headUrl : headurl;
    }

    /**
     * Falls back to userId when nickName is rejected; for example, a null nickName with userId set
     * gives the userId as the display name.
     */
    public String getNickName() {
        return StringCheckUtils.isValidString(nickName) ? nickName : userId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "ShareAccountInfo{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", headurl='" + headurl + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(type);
        dest.writeString(headUrl);
        dest.writeString(headurl);
    }
}
