/*
 * Coupon constants; CouponMallResposiory matches TO_UPPER_LIMITED against error codes to report a
 * sold-out coupon.
 */
package com.ralsadex.bmcoupon.model.repository;

public class Const {
    /**
     * 优惠券领取状态 key
     */
    public static final String COUPON_STATE_PREFIX = "coupon_state_";
    /**
     * 优惠券被抢光
     */
    public static final String TO_UPPER_LIMITED = "KY04005";
}
