/*
 * Carries one family member (user id, nickname, avatar URL, role and a visibility flag) as a
 * Parcelable for passing between Android components. The Parcel constructor and writeToParcel
 * share the field order userId, nickName, headUrl, type, isShow, and the two must stay in step.
 */
package com.ralsadex.bmiot.beans.family;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyMemberBean implements Parcelable {

    private String userId; // 用户 uid
    private String nickName; // 成员昵称
    private String headUrl; // 头像 Url
    private String type; // 成员权限
    /**
     * Visibility flag stored as an int; it starts at 0 and is changed only by the Parcel
     * constructor or setIsShow.
     */
    private int isShow = 0; //是否显示成员

    /**
     * A member read from a Parcel takes isShow from the stream, replacing the 0 default.
     */
    protected FamilyMemberBean(Parcel in) {
        userId = in.readString();
        nickName = in.readString();
        headUrl = in.readString();
        type = in.readString();
        isShow = in.readInt();
    }

    public static final Creator<FamilyMemberBean> CREATOR = new Creator<FamilyMemberBean>() {
        @Override
        public FamilyMemberBean createFromParcel(Parcel in) {
            return new FamilyMemberBean(in);
        }

        @Override
        public FamilyMemberBean[] newArray(int size) {
            return new FamilyMemberBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getNickName() {
        return nickName;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "FamilyMemberBean{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Writes in the same order the Parcel constructor reads, with isShow last as an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(headUrl);
        dest.writeString(type);
        dest.writeInt(isShow);
    }
}
