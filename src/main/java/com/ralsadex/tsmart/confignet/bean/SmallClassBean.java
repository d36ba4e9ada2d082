/*
 * Describes a small product class: its name, its icon, its category name and the ProductInfo items
 * in it. It implements Parcelable, so the whole object, product list included, can be put into an
 * Intent or Bundle; writeToParcel and the Parcel constructor must stay in step.
 */
package com.ralsadex.tsmart.confignet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsadex.bmiot_device_search.beans.ProductInfo;

import java.util.List;

public class SmallClassBean implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR: createFromParcel rebuilds an instance from a
     * parcel, and newArray allocates arrays of the given size.
     */
    public static final Parcelable.Creator<SmallClassBean> CREATOR = new Parcelable.Creator<SmallClassBean>() {
        @Override
        public SmallClassBean createFromParcel(Parcel source) {
            return new SmallClassBean(source);
        }

        @Override
        public SmallClassBean[] newArray(int size) {
            return new SmallClassBean[size];
        }
    };
    private String smallClassName;
    private String smallClassIcon;
    private String smallCategoryName;
    private List<ProductInfo> productInfos;

    public SmallClassBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, three strings and then the
     * typed list; reordering either side shifts every later read. A null list written with
     * writeTypedList comes back as null.
     */
    protected SmallClassBean(Parcel in) {
        this.smallClassName = in.readString();
        this.smallClassIcon = in.readString();
        this.smallCategoryName = in.readString();
        this.productInfos = in.createTypedArrayList(ProductInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }

    public String getSmallCategoryName() {
        return smallCategoryName;
    }

    public String getSmallClassIcon() {
        return smallClassIcon;
    }

    public String getSmallClassName() {
        return smallClassName;
    }

    public void setProductInfos(List<ProductInfo> productInfos) {
        this.productInfos = productInfos;
    }

    public void setSmallCategoryName(String smallCategoryName) {
        this.smallCategoryName = smallCategoryName;
    }

    public void setSmallClassIcon(String smallClassIcon) {
        this.smallClassIcon = smallClassIcon;
    }

    public void setSmallClassName(String smallClassName) {
        this.smallClassName = smallClassName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.smallClassName);
        dest.writeString(this.smallClassIcon);
        dest.writeString(this.smallCategoryName);
        dest.writeTypedList(this.productInfos);
    }
}
