/*
 * Retrofit declaration of circle-level calls: deleting and sharing posts, reading circle details,
 * and paging through circles and their posts. A call is issued when its returned Observable is
 * subscribed. The two delete methods hit different path groups, circleTopic and community, so they
 * are not interchangeable even though both take a RequestBody and return BaseServiceData.
 */
package com.ralsadex.bmsocialcircle.model.repository;

import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmsocialcircle.model.bean.AllCircleData;
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleShareData;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData;
import com.ralsadex.bmsocialcircle.model.bean.SharePostBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleService {
    @POST("/content/circleTopic/app/deletePost")
    Observable<BaseServiceData> deleteCirclePost(@Body RequestBody requestBody);

    @POST("/content/community/app/deletePost")
    Observable<BaseServiceData> deleteCommentPost(@Body RequestBody requestBody);

    /**
     * Both IDs travel as String query parameters, and Retrofit leaves a parameter out of the URL
     * when its value is null.
     */
    @GET("/content/community/app/sharePostForApp")
    Observable<ObjectServiceResult<SharePostBean>> getSharePostData(@Query("postId") String postId, @Query("productId") String productId);

    @POST("/content/circleTopic/app/queryCircleDetail")
    Observable<ObjectServiceResult<CircleDetailHeadBean>> queryCircleDetail(@Body RequestBody requestBody);

    @GET("/content/circleTopic/app/queryCircleList")
    Observable<ObjectServiceResult<AllCircleData>> queryCircleList(@Query("page") int page, @Query("size") int size);

    /**
     * Same endpoint as the postId and topicId variants in the other services; here circleId,
     * searchType, page and size select the list.
     */
    @GET("/content/circleTopic/app/queryPostList")
    Observable<ObjectServiceResult<CircleTopicData>> queryPostList(@Query("circleId") long circleId, @Query("searchType") String searchType, @Query("page") int page, @Query("size") int size);

    @POST("/content/circleTopic/app/sharePost")
    Observable<ObjectServiceResult<CircleShareData>> shareCirclePost(@Body RequestBody requestBody);
}
