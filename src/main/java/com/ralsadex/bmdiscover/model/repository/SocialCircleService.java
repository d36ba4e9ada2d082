/*
 * Declares Retrofit endpoints for the social circle feed, recommended circles, sharing circle
 * posts and replying to comments or replies. The two paged GETs carry CacheMode(6), the same value
 * as DiscoverService.getCommentList and getRecommendList, and the two POSTs take caller-built
 * bodies.
 */
package com.ralsadex.bmdiscover.model.repository;

import com.ralsadex.bmdiscover.model.bean.AllCircleData;
import com.ralsadex.bmdiscover.model.bean.CircleShareData;
import com.ralsadex.bmdiscover.model.bean.SocialCircleData;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import app.network.cache.CacheMode;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SocialCircleService {

    @CacheMode(6)
    @GET("/content/circleTopic/app/queryPostList")
    Observable<ObjectServiceResult<SocialCircleData>> getSocialCircleList(
            @Query("page") int page,
            @Query("size") int size
    );

    @CacheMode(6)
    @GET("/content/circleTopic/app/queryCircleList")
    Observable<ObjectServiceResult<AllCircleData>> queryRecommendCircleList(
            @Query("page") int page,
            @Query("size") int size
    );


    @POST("/content/circleTopic/app/sharePost")
    Observable<ObjectServiceResult<CircleShareData>> shareCirclePost(
            @Body RequestBody body
    );


    /**
     * One path serves replies to both comments and replies, so the body rather than the URL must
     * tell the two cases apart.
     */
    @POST("/content/circleTopic/app/replyCommentOrReply")
    Observable<BaseServiceData> replyCommentOrReply(
            @Body RequestBody body
    );
}
