/*
 * Declares one Retrofit GET endpoint returning an Observable of ObjectServiceResult wrapping
 * GiftImageBean.
 */
package com.ralsadex.bmgift.model;

import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface GiftService {

    @GET("/activity/shopGift/app/isShow")
    Observable<ObjectServiceResult<GiftImageBean>> bindDeviceGift();

}
