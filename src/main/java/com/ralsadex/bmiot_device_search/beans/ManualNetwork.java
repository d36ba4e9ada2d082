/*
 * Groups three lists (reset info, access-point configs and product info) into one object that can
 * be passed between Android components as a Parcelable. The parcel constructor reads the lists
 * back in the same order that writeToParcel writes them.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ManualNetwork implements Parcelable {

    private List<DevResetInfo> infoArray;

    private List<ConfigAp> apArray;

    private List<ProductInfo> productInfo;

    public ManualNetwork() {
    }

    /**
     * Reads the lists in the order infoArray, apArray, productInfo. This must stay in step with
     * writeToParcel, or each list would be decoded with the wrong element creator.
     */
    protected ManualNetwork(Parcel in) {
        infoArray = in.createTypedArrayList(DevResetInfo.CREATOR);
        apArray = in.createTypedArrayList(ConfigAp.CREATOR);
        productInfo = in.createTypedArrayList(ProductInfo.CREATOR);
    }

    public static final Creator<ManualNetwork> CREATOR = new Creator<ManualNetwork>() {
        @Override
        public ManualNetwork createFromParcel(Parcel in) {
            return new ManualNetwork(in);
        }

        @Override
        public ManualNetwork[] newArray(int size) {
            return new ManualNetwork[size];
        }
    };

    public List<ConfigAp> getApArray() {
        return apArray;
    }

    public List<DevResetInfo> getInfoArray() {
        return infoArray;
    }

    public List<ProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setApArray(List<ConfigAp> apArray) {
        this.apArray = apArray;
    }

    public void setInfoArray(List<DevResetInfo> infoArray) {
        this.infoArray = infoArray;
    }

    public void setProductInfo(List<ProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(infoArray);
        dest.writeTypedList(apArray);
        dest.writeTypedList(productInfo);
    }
}
