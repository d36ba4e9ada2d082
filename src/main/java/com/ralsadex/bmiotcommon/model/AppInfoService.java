/*
 * Retrofit declaration that POSTs a parameter map as the request body to a URL supplied per call,
 * and emits the app info wrapped in ApiResponse2 as an RxJava Observable.
 */
package com.ralsadex.bmiotcommon.model;

import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AppInfoService {


    /**
     * 根据app_id获取app信息
     */
    @POST
    Observable<ApiResponse2<AppInfoCallbackBean>> getAppInfo(@Url String url, @Body Map<String, Object> params);
}
