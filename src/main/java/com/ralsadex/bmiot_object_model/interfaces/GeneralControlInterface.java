/*
 * Declares Retrofit POST calls that each target a full URL passed per call. They send a raw
 * request body or a parameter map, optionally with headers from a map, and emit the response as a
 * String through an RxJava Observable.
 */
package com.ralsadex.bmiot_object_model.interfaces;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GeneralControlInterface {

    @POST
    Observable<String> invokeControl(@Url String url, @Body RequestBody body);

    @POST
    Observable<String> deviceXmppControl(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<String> deviceMqttControlProperty(@Url String url, @HeaderMap Map<String, Object> params, @Body RequestBody params1);

    @POST
    Observable<String> deviceMqttControlService(@Url String url, @HeaderMap Map<String, Object> params, @Body RequestBody params1);
}
