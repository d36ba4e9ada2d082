/*
 * Carries a sorce string and a manner int between Android components as a Parcelable, writing and
 * reading both fields in one fixed order.
 */
package com.ralsadex.bmcomm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadShareIntegral implements Parcelable {
    private String sorce;
    private int manner;

    public UploadShareIntegral(String sorce, int manner) {
        this.sorce = sorce;
        this.manner = manner;
    }

    /**
     * Reads sorce, then manner, the same order writeToParcel writes them. Changing the order on
     * only one side would misalign every value read after it.
     */
    protected UploadShareIntegral(Parcel in) {
        sorce = in.readString();
        manner = in.readInt();
    }

    /**
     * Android rebuilds instances through this static CREATOR, which hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<UploadShareIntegral> CREATOR = new Creator<UploadShareIntegral>() {
        @Override
        public UploadShareIntegral createFromParcel(Parcel in) {
            return new UploadShareIntegral(in);
        }

        @Override
        public UploadShareIntegral[] newArray(int size) {
            return new UploadShareIntegral[size];
        }
    };

    public int getManner() {
        return manner;
    }

    public String getSorce() {
        return sorce;
    }

    public void setManner(int manner) {
        this.manner = manner;
    }

    public void setSorce(String sorce) {
        this.sorce = sorce;
    }

    /**
     * Returns 0, meaning the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sorce);
        dest.writeInt(manner);
    }
}
