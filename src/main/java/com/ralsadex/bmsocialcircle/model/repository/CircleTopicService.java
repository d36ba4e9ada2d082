/*
 * Retrofit declaration of topic-page calls: the posts under a topic, the topic's header details
 * and a share request, each sent once its Observable is subscribed.
 */
package com.ralsadex.bmsocialcircle.model.repository;

import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmsocialcircle.model.bean.CircleShareData;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData;
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailHeadBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleTopicService {
    /**
     * Reuses the queryPostList endpoint, keyed by topicId where CircleService passes circleId;
     * page and size choose the slice to fetch.
     */
    @GET("/content/circleTopic/app/queryPostList")
    Observable<ObjectServiceResult<CircleTopicData>> queryPostList(@Query("topicId") long topicId, @Query("searchType") String searchType, @Query("page") int page, @Query("size") int size);

    @POST("/content/circleTopic/app/queryTopicDetail")
    Observable<ObjectServiceResult<TopicDetailHeadBean>> queryTopicDetail(@Body RequestBody requestBody);

    @POST("/content/circleTopic/app/shareTopic")
    Observable<ObjectServiceResult<CircleShareData>> shareCircleTopic(@Body RequestBody requestBody);
}
