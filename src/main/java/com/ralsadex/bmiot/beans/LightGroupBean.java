/*
 * Carries one light group record (group and user ids, name, sort key, last modified time and a
 * selection flag) and makes it Parcelable so it can be written to and rebuilt from a Parcel.
 * writeToParcel and the protected Parcel constructor handle the six fields in the same order, five
 * strings then one int. CREATOR builds new instances through that constructor.
 */
package com.ralsadex.bmiot.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class LightGroupBean implements Parcelable {
    private String groupId;
    private String userId;
    private String groupName;
    private String sort;
    private String lastModifiedTime;
    /**
     * Stored as an int and written with writeInt; what its values mean is left to callers.
     */
    private int isChoose;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both, or every later field is read from the wrong slot.
     */
    protected LightGroupBean(Parcel in) {
        groupId = in.readString();
        userId = in.readString();
        groupName = in.readString();
        sort = in.readString();
        lastModifiedTime = in.readString();
        isChoose = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(userId);
        dest.writeString(groupName);
        dest.writeString(sort);
        dest.writeString(lastModifiedTime);
        dest.writeInt(isChoose);
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSort() {
        return this.sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public int getIsChoose() {
        return this.isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public static final Creator<LightGroupBean> CREATOR = new Creator<LightGroupBean>() {
        @Override
        public LightGroupBean createFromParcel(Parcel in) {
            return new LightGroupBean(in);
        }

        @Override
        public LightGroupBean[] newArray(int size) {
            return new LightGroupBean[size];
        }
    };
}
