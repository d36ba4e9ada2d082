/*
 * Three integer energy figures that can travel between Android components as a Parcelable. Parcel
 * order is spend, sumDay, hasRecord, and both the Parcel constructor and writeToParcel follow it.
 * hasRecord is an int, not a boolean.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EnergyStateBean implements Parcelable {

    /**
     * Must read in the same order writeToParcel writes, or values land in the wrong fields.
     */
    protected EnergyStateBean(Parcel in) {
        spend = in.readInt();
        sumDay = in.readInt();
        hasRecord = in.readInt();
    }

    public static final Creator<EnergyStateBean> CREATOR = new Creator<EnergyStateBean>() {
        @Override
        public EnergyStateBean createFromParcel(Parcel in) {
            return new EnergyStateBean(in);
        }

        @Override
        public EnergyStateBean[] newArray(int size) {
            return new EnergyStateBean[size];
        }
    };

    public int getHasRecord() {
        return hasRecord;
    }

    public int getSpend() {
        return spend;
    }

    public int getSumDay() {
        return sumDay;
    }

    public void setHasRecord(int hasRecord) {
        this.hasRecord = hasRecord;
    }

    public void setSpend(int spend) {
        this.spend = spend;
    }

    public void setSumDay(int sumDay) {
        this.sumDay = sumDay;
    }

    private int spend;

    private int sumDay;

    private int hasRecord;

    /**
     * Leaves all three figures at 0.
     */
    public EnergyStateBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(spend);
        dest.writeInt(sumDay);
        dest.writeInt(hasRecord);
    }
}
