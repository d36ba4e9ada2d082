/*
 * Retrofit endpoints for coupon lists, coupon detail, card conversion, points exchange and
 * movie-membership coupons. Paths without a leading slash are resolved against the base URL's
 * path, while paths starting with a slash are resolved from the host root. In getCoupons the
 * caller's pageNo is sent as the index query and pageSize as the pageNo query.
 */
package com.ralsadex.bmcoupon.model.repository;

import com.ralsadex.bmcomm.bean.PointExchangeBean;
import com.ralsadex.bmcoupon.model.bean.CouponDetail;
import com.ralsadex.bmcoupon.model.bean.CouponMovieEntity;
import com.ralsadex.bmcoupon.model.bean.CouponMovieResultEntity;
import com.ralsadex.bmcoupon.model.bean.ExchangeBean;
import com.ralsadex.bmcoupon.model.bean.MovieRequest;
import com.ralsadex.bmcoupon.model.bean.ToBeCouponBean;
import com.ralsadex.bmcoupon.model.bean.UsedShareDetail;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExchangeService {

    /**
     * 兑换卡解析
     */
    @GET("points/convert/convert")
    Observable<ExchangeBean> exchange(@Query("convertNo") String uuid);

    /**
     * 卡券列表
     */
    @GET("/tangram/view/data/coupons")
    Observable<ObjectServiceResult<ToBeCouponBean>> getCoupons(@Query("index") int pageNo, @Query("pageNo") int pageSize);

    /**
     * 兑换详情页
     */
    @GET("/points/coupon/app/couponDetail/{pointCoupinId}")
    Observable<CouponDetail> couponDetail(@Path("pointCoupinId") String pointCoupinId);

    /**
     * 待使用分享详情页
     */
    @POST("points/coupon/app/toBeUsedDetail")
    Observable<UsedShareDetail> toBeUsedDetail(@Query("uuid") String uuid, @Query("couponTypeUuid") String couponTypeUuid);

    /**
     * Posts the MovieRequest as the request body and returns the coupon detail wrapped in
     * ObjectServiceResult.
     */
    @POST("/member/recharge/coupon/app/findUserCouponDetail")
    Observable<ObjectServiceResult<CouponMovieEntity>> requestMovieDetail(@Body MovieRequest request);

    /**
     * Uses the same MovieRequest body to activate the coupon; the wrapped result carries the
     * activation outcome.
     */
    @POST("/member/recharge/coupon/app/activateCoupon")
    Observable<ObjectServiceResult<CouponMovieResultEntity>> activeMovieVip(@Body MovieRequest request);

    /**
     * 积分兑换卡券
     */
    @GET("/points/coupon/exchange/{id}")
    Observable<PointExchangeBean> couponExchange(
            @Path("id") String pointsCouponId);
}
