/*
 * Generic POST whose path is given on each call via @Url, which lets PushHttpUtil use it for both
 * token upload and logout.
 */
package com.ralsadex.bmpush.utils;

import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PushTokenApi {
    @POST
    Observable<ApiResponse2<String>> post(@Url String url, @Body Map<String, String> params);
}
