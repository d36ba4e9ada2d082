/*
 * Retrofit service for the status-bar toggle endpoints: a GET reads the toggle list as a
 * NotificationControlListBean, and two POSTs send a map as the request body, one for per-toggle
 * and one for global toggles, each emitting an ApiResponse2 through an RxJava Observable.
 */
package com.ralsadex.notificationctrl.model;

import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotificationControlApi {
    @POST("/v1/tclplus/device-control/status-bar/toggles")
    Observable<ApiResponse2<Object>> updateToggles(@Body Map<String, Object> map);

    @GET("/v1/tclplus/device-control/status-bar/toggles")
    Observable<ApiResponse2<NotificationControlListBean>> getToggles();

    @POST("/v1/tclplus/device-control/status-bar/global-toggles")
    Observable<ApiResponse2<Object>> updateGlobalToggles( @Body Map<String, Object> map);

}
