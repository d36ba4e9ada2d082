/*
 * Retrofit declarations for Tangram card requests. The four fetch calls take a full URL and carry
 * a CacheMode value, and fetchCardPage also adds pageNo and pageSize queries.
 */
package app.model;

import app.card.CardResponse;

import com.ralsadex.bmnetwork.bean.ApiResponse2;

import app.network.cache.CacheMode;

import io.reactivex.Observable;

import response.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TangramApi {

    @CacheMode(6)
    @GET
    Observable<ApiResponse2<CardResponse>> fetchCards(
            @Url String url);

    @CacheMode(1)
    @GET
    Observable<ApiResponse2<CardResponse>> fetchCardPage(
            @Url String url,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    @CacheMode(4)
    @GET
    Observable<ApiResponse2<CardResponse>> fetchCardBundle(
            @Url String url);

    @CacheMode(1)
    @GET
    Observable<ApiResponse2<CardResponse>> fetchCardUpdates(
            @Url String url);

    /**
     * Retrofit omits null query values, so the null version passed by ModelRefreshHelper sends
     * only fileName.
     */
    @GET("/service-tangram/common/download/file")
    Observable<ApiResponse> downloadFile(
            @Query("fileName") String fileName,
            @Query("version") String version
    );
}
