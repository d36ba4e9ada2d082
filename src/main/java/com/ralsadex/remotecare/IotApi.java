/*
 * Retrofit service whose calls all return the raw response body as an RxJava Observable of String,
 * leaving JSON parsing to callers. Most methods take the request path through @Url, so callers
 * build it.
 */
package com.ralsadex.remotecare;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IotApi {
    @GET
    Observable<String> queryEvents(@Url String url, @Query("eventDistinct") int i);

    @POST
    Observable<String> postBody(@Url String url, @Body RequestBody body);

    @POST
    Observable<String> postUrl(@Url String url);

    @POST
    Observable<String> postParams(@Url String url, @Body Map<String, Object> params);

    @GET
    Observable<String> getUrl(@Url String url);

    @GET
    Observable<String> fetchUrl(@Url String url);

    @POST("/v1/video/live/timeline")
    Observable<String> postLiveTimeline(@Body Map<String, Object> params);

    @GET
    Observable<String> getIotMessage(@Url String url);
}
