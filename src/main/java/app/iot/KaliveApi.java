/*
 * Retrofit endpoints returning RxJava Observables: wakeup posts a map as the JSON body to a fixed
 * path, while both GET calls take a full URL and a per-call header map.
 */
package app.iot;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * kalive接口
 */
public interface KaliveApi {

    @POST("/v1/kalive/wakeup")
    Observable<Object> wakeup(@Body Map<String, Object> request);

    @GET
    Observable<String> getWithHeaders(@Url String url, @HeaderMap Map<String, Object> headers);

    @GET
    Observable<String> getStatusWithHeaders(@Url String url, @HeaderMap Map<String, Object> headers);
}
