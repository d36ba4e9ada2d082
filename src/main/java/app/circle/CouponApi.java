/*
 * Declares one Retrofit GET endpoint that returns the coupon entrance data as an RxJava
 * Observable.
 */
package app.circle;

import com.ralsadex.bmcomm.bean.CouponEntranceBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 优惠券入口
 */
public interface CouponApi {


    @GET("/rest/v2/coupon/couponEntrance")
    Observable<CouponEntranceBean> fetchCouponEntrance();

}
