/*
 * Declares the Retrofit endpoint that downloads a coupon, sending the coupon type uuid as a query
 * parameter.
 */
package com.ralsadex.bmgift.model;

import com.ralsadex.bmnetwork.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponService {

    /**
     * 获取优惠券
     *
     * @param couponTypeUuid 优惠券uuid
     */
    @GET("/rest/v2/cart/downLoadCoupon")
    Observable<ApiResponse> getCoupon(@Query("couponTypeUuid") String couponTypeUuid);

}
