/*
 * Pairs a product uuid with a buy status string and parcels both, so DevResetInfo can carry a list
 * of them through its typed-list calls.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class EcInfos implements Parcelable {

    private String prodUuid;
    private String buyStatus;

    /**
     * The sole constructor reads prodUuid then buyStatus, the order writeToParcel writes them.
     */
    protected EcInfos(Parcel in) {
        prodUuid = in.readString();
        buyStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getProdUuid() {
        return prodUuid;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setProdUuid(String prodUuid) {
        this.prodUuid = prodUuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prodUuid);
        dest.writeString(buyStatus);
    }

    /**
     * DevResetInfo's createTypedArrayList uses this to rebuild each list element.
     */
    public static final Creator<EcInfos> CREATOR = new Creator<EcInfos>() {
        @Override
        public EcInfos createFromParcel(Parcel in) {
            return new EcInfos(in);
        }

        @Override
        public EcInfos[] newArray(int size) {
            return new EcInfos[size];
        }
    };
}
