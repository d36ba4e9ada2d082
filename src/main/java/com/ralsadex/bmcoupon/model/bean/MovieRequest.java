/*
 * Immutable single-field holder with no getter; the id is fixed at construction.
 */
package com.ralsadex.bmcoupon.model.bean;

/**
 * 影视会员卡详情与激活请求体：用户券 id
 */
public class MovieRequest {
    private final String userCouponId;

    public MovieRequest(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
