/*
 * Room record holding id, name, icon address, type and device count, passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor move the five fields in one
 * fixed order, and CREATOR rebuilds an instance from that stream. Whether the room can be deleted
 * is worked out from the type on each call rather than stored.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FamilyRoomBean implements Parcelable {

    private String roomId;
    private String roomName;
    private String iconUrl;
    private String type;
    private int deviceCount;

    /**
     * TextUtils.equals treats a null type as unequal to "default", so null yields true; only a
     * type of exactly "default" returns false.
     */
    public boolean getCanDelete() {
        return !TextUtils.equals(type, "default");
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getType() {
        return type;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FamilyRoomBean{" +
                "roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", type='" + type + '\'' +
                ", deviceCount=" + deviceCount +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must stay in the same order as the reads in the Parcel constructor;
        // changing one side alone shifts every later value.
        dest.writeString(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.type);
        dest.writeInt(this.deviceCount);
    }

    /**
     * Used by CREATOR; reads the four strings and then the int in the order writeToParcel wrote
     * them.
     */
    protected FamilyRoomBean(Parcel in) {
        this.roomId = in.readString();
        this.roomName = in.readString();
        this.iconUrl = in.readString();
        this.type = in.readString();
        this.deviceCount = in.readInt();
    }

    public static final Parcelable.Creator<FamilyRoomBean> CREATOR = new Parcelable.Creator<FamilyRoomBean>() {
        @Override
        public FamilyRoomBean createFromParcel(Parcel source) {
            return new FamilyRoomBean(source);
        }

        @Override
        public FamilyRoomBean[] newArray(int size) {
            return new FamilyRoomBean[size];
        }
    };
}
