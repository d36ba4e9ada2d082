/*
 * Retrofit declaration of one POST call: the map becomes the request body and the reply arrives as
 * an Observable of ApiResponse2 wrapping AirBoxBindInfo.
 */
package com.ralsadex.qpairbox.model.api;

import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.qpairbox.model.bean.AirBoxBindInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AirBoxService {

    /**
     * 绑定
     *
     * @param params 参数
     */
    @POST("/v1/tclplus/airbox/device/bind")
    Observable<ApiResponse2<AirBoxBindInfo>> bindAirBox(@Body Map<String, String> params);
}
