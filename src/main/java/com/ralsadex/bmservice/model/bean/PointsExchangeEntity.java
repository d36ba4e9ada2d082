/*
 * Holds the record returned after a points exchange, as read by Gson from the key in each
 * SerializedName. Every member is a plain field accessor with no validation or conversion: endTime
 * stays a string, while category and preferentialType are ints.
 */
package com.ralsadex.bmservice.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 兑换后返回
 */
public class PointsExchangeEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("myPoints")
    private String myPoints;
    @SerializedName("cardCode")
    private String cardCode;
    @SerializedName("category")
    private int category;
    @SerializedName("userCouponId")
    private String userCouponId;
    @SerializedName("cardType")
    private String cardType;
    /**
     * Kept as the raw response string, unlike the long endTime of a commodity record; no date
     * parsing happens here.
     */
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("url")
    private String url;
    @SerializedName("preferentialType")
    private int preferentialType;

    public String getCardCode() {
        return cardCode;
    }

    public String getCardType() {
        return cardType;
    }

    public int getCategory() {
        return category;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the myPoints field; the accessor name is spelled differently from both the field and
     * the JSON key.
     */
    public String getMypoint() {
        return myPoints;
    }

    public int getPreferentialType() {
        return preferentialType;
    }

    public String getUrl() {
        return url;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes myPoints, so callers must use this name rather than one built from the field name.
     */
    public void setMypoint(String mypoint) {
        this.myPoints = mypoint;
    }

    public void setPreferentialType(int preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
