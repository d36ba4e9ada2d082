/*
 * Describes one room for lists and screens, and can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move all six fields in one fixed order, and
 * CREATOR rebuilds instances from that stream. canDelete reads the dontDelete string.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 房间列表bean
 */
public class RoomLocationBean implements Parcelable {

    /**
     * Android finds this public static CREATOR by name when unparceling, so renaming or removing
     * it breaks that step.
     */
    public static final Creator<RoomLocationBean> CREATOR = new Creator<RoomLocationBean>() {
        @Override
        public RoomLocationBean createFromParcel(Parcel in) {
            return new RoomLocationBean(in);
        }

        @Override
        public RoomLocationBean[] newArray(int size) {
            return new RoomLocationBean[size];
        }
    };
    private String locationId;
    private String locationName;
    private String deviceCount;
    private String dontDelete;
    private String icon;
    /**
     * Defaults to 0 when the no-arg constructor is used; the parcel path overwrites it with the
     * stored int.
     */
    private int type = 0;

    public RoomLocationBean() {
    }

    /**
     * Reads locationId, locationName, deviceCount, dontDelete, icon and then type. This order must
     * match writeToParcel exactly, or every later field is read from the wrong slot.
     */
    protected RoomLocationBean(Parcel in) {
        locationId = in.readString();
        locationName = in.readString();
        deviceCount = in.readString();
        dontDelete = in.readString();
        icon = in.readString();
        type = in.readInt();
    }



    /**
     * True only when dontDelete equals "1" exactly; null, an empty string or any other value gives
     * false.
     */
    public boolean canDelete() {
        return "1".equals(dontDelete);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public String getDontDelete() {
        return dontDelete;
    }

    public String getIcon() {
        return icon;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getType() {
        return type;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setDontDelete(String dontDelete) {
        this.dontDelete = dontDelete;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out icon and type, so two rooms that differ only in those print the same.
        return "RoomLocationBean{" +
                "locationId='" + locationId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", deviceCount='" + deviceCount + '\'' +
                ", dontDelete='" + dontDelete + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationId);
        dest.writeString(locationName);
        dest.writeString(deviceCount);
        dest.writeString(dontDelete);
        dest.writeString(icon);
        dest.writeInt(type);
    }
}
