/*
 * Holds a movie coupon's data and derives a display status and a button label from isUse, isValid
 * and preferentialType. dealCustomData has to run after those three fields are filled and before
 * getCouponStatus or getButtonText is read; until then the status is 0 and the label is null. A
 * later dealCustomData call overwrites anything set through setCouponStatus or setButtonText.
 */
package com.ralsadex.bmcoupon.model.bean;

public class CouponMovieEntity {
    private String buttonText;
    private String cardType;
    private String consumeTime;
    private String isUse;
    private String preferentialPrice;
    private String skipUrl;
    private String state;
    private String title;
    private long validBeginTime;
    private long validEndTime;
    private String validTime;
    private int isValid;

    /**
     * These are status codes, but dealCustomData only ever assigns COUPON_STATUS_USED,
     * COUPON_STATUS_UNUSED_GN or COUPON_STATUS_UNVALID, so the other two arrive only through
     * setCouponStatus.
     */
    public static final int COUPON_STATUS_UNUSED_SP = 0;
    public static final int COUPON_STATUS_UNUSED_GN = 1;
    public static final int COUPON_STATUS_USED = 2;
    public static final int COUPON_STATUS_UNVALID = 3;
    public static final int COUPON_STATUS_TRANSFER = 4;

    private int preferentialType;
    private int couponStatus;

    public void dealCustomData() {
        // A used coupon takes priority over validity, and calling equals on the literal "1" keeps
        // a null isUse from throwing and sends it on to the isValid check.
        if ("1".equals(isUse)) {
            couponStatus = COUPON_STATUS_USED;
        }else {
            // Any isValid other than 1, including the default 0, marks the coupon invalid.
            if (isValid == 1) {
                couponStatus = COUPON_STATUS_UNUSED_GN;
            } else {
                couponStatus = COUPON_STATUS_UNVALID;
            }
        }
        // Only an unused, valid coupon gets a label, chosen by whether preferentialType is 1. For
        // example, isUse "0", isValid 1 and preferentialType 2 give status 1 and the second label,
        // while isValid 0 gives status 3 and an empty label.
        if (COUPON_STATUS_UNUSED_GN == couponStatus) {
            if (1 == preferentialType) {
                buttonText = "立即激活";
            } else {
                buttonText = "去使用";
            }
        }else {
            buttonText = "";
        }
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCardType() {
        return cardType;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getIsUse() {
        return isUse;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public int getPreferentialType() {
        return preferentialType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public long getValidBeginTime() {
        return validBeginTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPreferentialType(int preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidBeginTime(long validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
