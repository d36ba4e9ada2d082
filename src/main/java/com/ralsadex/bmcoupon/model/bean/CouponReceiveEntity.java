/*
 * Holds the outcome of receiving a coupon: a result code to compare with FAILED, SUCCESS and
 * TO_UPPER_LIMIT, a message, and the coupon's uuid.
 */
package com.ralsadex.bmcoupon.model.bean;

import com.google.gson.annotations.SerializedName;

public class CouponReceiveEntity {
    public static final int FAILED = -1;
    public static final int SUCCESS = 1;
    public static final int TO_UPPER_LIMIT = 2;
    /**
     * Gson fills this integer from the JSON key "success", not "result".
     */
    @SerializedName("success")
    private int result;
    @SerializedName("message")
    private String message;
    private String couponUuid;

    public CouponReceiveEntity(int result, String couponUuid, String message) {
        this.result = result;
        this.couponUuid = couponUuid;
        this.message = message;
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
