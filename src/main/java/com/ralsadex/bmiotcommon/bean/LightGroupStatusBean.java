/*
 * Pairs one identifier string with an int value and passes it between Android components as a
 * Parcel; writeToParcel and the Parcel constructor carry the two fields in the same order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class LightGroupStatusBean implements Parcelable {

    /**
     * Package-private, so other classes in this package can read and write these fields without
     * the accessors.
     */
    String identifier;
    int value;

    /**
     * Leaves identifier null and value 0 until the setters run.
     */
    public LightGroupStatusBean() {

    }
    public String getIdentifier() {
        return identifier;
    }

    public int getValue() {
        return value;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "LightGroupStatusBean{" +
                "identifier='" + identifier + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string goes before the int because the Parcel constructor reads them in that order.
        dest.writeString(this.identifier);
        dest.writeInt(this.value);
    }

    protected LightGroupStatusBean(Parcel in) {
        this.identifier = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<LightGroupStatusBean> CREATOR = new Parcelable.Creator<LightGroupStatusBean>() {
        @Override
        public LightGroupStatusBean createFromParcel(Parcel source) {
            return new LightGroupStatusBean(source);
        }

        @Override
        public LightGroupStatusBean[] newArray(int size) {
            return new LightGroupStatusBean[size];
        }
    };
}
