/*
 * Retrofit endpoints used by the coupon repositories. getWarranty posts the parameter map as the
 * request body to the card-list path, and receiveCoupon sends the coupon type id as a query
 * parameter.
 */
package com.ralsadex.bmcoupon.model.repository;

import com.ralsadex.bmcoupon.model.bean.WarrantyBean;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ObjectPayload;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CouponService {

    /**
     * 我的保卡接口
     * @param param 保卡需求参数 token
     */
    @POST("/api.php/Tclapp/myCard")
    Observable<ObjectPayload<List<WarrantyBean>>> getWarranty(@Body Map<String, String> param);

    /**
     * 获取优惠券
     */
    @GET("/rest/v2/cart/downLoadCoupon")
    Observable<ApiResponse> receiveCoupon(@Query("couponTypeUuid") String couponTypeUuid);
}
