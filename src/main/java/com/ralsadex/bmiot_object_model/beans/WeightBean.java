/*
 * Parcelable value object for one scale reading: device mac, weight, a raw data string, a
 * heart-rate flag and value, and a status. Setters return this so calls can be chained. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.ralsadex.bmiot_object_model.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class WeightBean implements Parcelable {

    /**
     * Intended values for status; setStatus accepts any int and does not check it against these.
     */
    public static final int STATUS_ON_MEASURE_WEIGHT = 0;
    public static final int STATUS_ON_MEASURING_HEART_RATE = 1;
    public static final int STATUS_ON_MEASURE_COMPLETED = 2;

    private String mac;
    private double weight;
    private String originalData;
    private boolean isHeartRate;
    private int heartRate;
    private int status;

    public WeightBean() {
    }

    /**
     * Overloaded by argument type: setHeartRate(true) sets the flag, while setHeartRate(72) sets
     * the heart-rate value.
     */
    public WeightBean setHeartRate(boolean heartRate) {
        isHeartRate = heartRate;
        return this;
    }

    /**
     * The read order must stay identical to writeToParcel; adding or reordering a field on one
     * side only would shift every later value.
     */
    protected WeightBean(Parcel in) {
        mac = in.readString();
        weight = in.readDouble();
        originalData = in.readString();
        // The boolean travels as a byte, so any nonzero byte reads back as true.
        isHeartRate = in.readByte() != 0;
        heartRate = in.readInt();
        status = in.readInt();
    }

    public static final Creator<WeightBean> CREATOR = new Creator<WeightBean>() {
        @Override
        public WeightBean createFromParcel(Parcel in) {
            return new WeightBean(in);
        }

        @Override
        public WeightBean[] newArray(int size) {
            return new WeightBean[size];
        }
    };

    public WeightBean setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getMac() {
        return mac;
    }

    public String getOriginalData() {
        return originalData;
    }

    public int getStatus() {
        return status;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isHeartRate() {
        return isHeartRate;
    }

    public WeightBean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public WeightBean setOriginalData(String originalData) {
        this.originalData = originalData;
        return this;
    }

    public WeightBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public WeightBean setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeDouble(weight);
        dest.writeString(originalData);
        dest.writeByte((byte) (isHeartRate ? 1 : 0));
        dest.writeInt(heartRate);
        dest.writeInt(status);
    }
}
