/*
 * Pairs a Device with a selection flag and makes the pair Parcelable so it can be passed between
 * Android components. In the parcel, one byte for selected comes first, then the Device
 * parcelable. writeToParcel and the Parcel constructor must keep that order, or reading will
 * misread the stream.
 */
package com.ralsadex.remotecare.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsadex.bmdb.iot.entities.Device;

public class WrapDevice implements Parcelable {
    private boolean selected;
    private Device device;

    public WrapDevice(){

    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    protected WrapDevice(Parcel in) {
        selected = in.readByte() != 0;
        // Device's class loader is passed so the nested parcelable's class can be resolved while
        // reading.
        device = in.readParcelable(Device.class.getClassLoader());
    }

    public static final Creator<WrapDevice> CREATOR = new Creator<WrapDevice>() {
        @Override
        public WrapDevice createFromParcel(Parcel in) {
            return new WrapDevice(in);
        }

        @Override
        public WrapDevice[] newArray(int size) {
            return new WrapDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(device, flags);
    }
}
