/*
 * Retrofit service for two video-call endpoints; each call returns the raw response body as an
 * RxJava Observable<String> that sends the request once subscribed.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.interfaces;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ObjectModelInterface {

    /**
     * 获取认证信息
     */
    @POST("/v1/video/call/auth/info")
    Observable<String> getAuthInfo(@Body Map<String, Object> params);

    /**
     * 获取设备邮箱信息
     */
    @GET("/v1/video/call/auth/mail")
    Observable<String> getKtDeviceMail(@Query("deviceId") String deviceId);
}
