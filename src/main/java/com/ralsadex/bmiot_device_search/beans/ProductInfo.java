/*
 * Describes one product entry with its name, pattern, URL, key, category data and a show flag. It
 * can cross Android component boundaries as a Parcelable and can appear as a row in a multi-type
 * list adapter through getItemType. The type field marks the row as a title or as content; it
 * starts as content and changes only through setType. Parcel reading and writing share one fixed
 * field order, with productPattern last.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProductInfo implements Parcelable, MultiItemEntity {

    private String productName;
    private String productPattern;
    private String productUrl;
    private String productKey;
    /**
     * Raw flag text: isNeedShow() and needShow() return true when it is null, empty or "0", and
     * false for any other value.
     */
    private String isNeedShow;
    private String category;
    private String deviceType;

    /**
     * Neither field constructor sets this or bigCategoryName; they are filled only through setters
     * or when read from a parcel.
     */
    private String categoryName;
    private String bigCategoryName;

    /**
     * Row kind returned to the list adapter. It defaults to TYPE_CONTENT, so only items given
     * setType(TYPE_TITLE) report as titles.
     */
    private int type = TYPE_CONTENT;

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;

    /**
     * Leaves productPattern null; the seven-argument constructor is the one that sets a pattern.
     */
    public ProductInfo(String productName, String productUrl, String productKey, String isNeedShow, String category, String deviceType) {
        this.productName = productName;
        this.productUrl = productUrl;
        this.productKey = productKey;
        this.isNeedShow = isNeedShow;
        this.category = category;
        this.deviceType = deviceType;
    }

    public ProductInfo(String productName, String productPattern, String productUrl, String productKey, String isNeedShow, String category, String deviceType) {
        this.productName = productName;
        this.productPattern = productPattern;
        this.productUrl = productUrl;
        this.productKey = productKey;
        this.isNeedShow = isNeedShow;
        this.category = category;
        this.deviceType = deviceType;
    }

    public ProductInfo() {
    }

    /**
     * Field order here must match writeToParcel exactly. Parcel strings carry no names, so
     * reordering either side would shift every later value into the wrong field.
     */
    protected ProductInfo(Parcel in) {
        productName = in.readString();
        productUrl = in.readString();
        productKey = in.readString();
        isNeedShow = in.readString();
        category = in.readString();
        deviceType = in.readString();
        categoryName = in.readString();
        bigCategoryName = in.readString();
        productPattern = in.readString();
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    public String getBigCategoryName() {
        return bigCategoryName;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getIsNeedShow() {
        return isNeedShow;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPattern() {
        return productPattern;
    }

    public String getProductUrl() {
        return productUrl;
    }

    /**
     * For example, "1" gives false while null or "" gives true. It gives the same answer as
     * needShow().
     */
    public boolean isNeedShow() {
        return "0".equals(getIsNeedShow()) || TextUtils.isEmpty(getIsNeedShow());
    }

    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsNeedShow(String isNeedShow) {
        this.isNeedShow = isNeedShow;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPattern(String productPattern) {
        this.productPattern = productPattern;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productUrl);
        dest.writeString(productKey);
        dest.writeString(isNeedShow);
        dest.writeString(category);
        dest.writeString(deviceType);
        dest.writeString(categoryName);
        dest.writeString(bigCategoryName);
        // type is not written, so an item read back from a parcel always reports the default
        // TYPE_CONTENT.
        dest.writeString(productPattern);
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean needShow() {
        return TextUtils.isEmpty(isNeedShow) || "0".equals(isNeedShow);
    }

    @Override
    public String toString() {
        return "ProductInfo{" +
                "productName='" + productName + '\'' +
                ", productPattern='" + productPattern + '\'' +
                ", productUrl='" + productUrl + '\'' +
                ", productKey='" + productKey + '\'' +
                ", isNeedShow='" + isNeedShow + '\'' +
                ", category='" + category + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", bigCategoryName='" + bigCategoryName + '\'' +
                ", type=" + type +
                '}';
    }
}
