package com.ralsadex.bmdiscover.model.repository;

import com.ralsadex.bmdiscover.model.bean.AllCircleData;
import com.ralsadex.bmdiscover.model.bean.CircleShareData;
import com.ralsadex.bmdiscover.model.bean.SocialCircleData;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.o_2;

import app.network.cache.CacheMode;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SocialCircleService {

    /**
     * Both list calls use cache mode 6, like the discover feed and the recommendation list.
     */
    @CacheMode(6)
    @GET("/content/circleTopic/app/queryPostList")
    o_2<ObjectServiceResult<SocialCircleData>> getSocialCircleList(
            @Query("page") int page,
            @Query("size") int size
    );

    @CacheMode(6)
    @GET("/content/circleTopic/app/queryCircleList")
    o_2<ObjectServiceResult<AllCircleData>> queryRecommendCircleList(
            @Query("page") int page,
            @Query("size") int size
    );


    /**
     * Unlike the write calls below, this returns share data for the post.
     */
    @POST("/content/circleTopic/app/sharePost")
    o_2<ObjectServiceResult<CircleShareData>> shareCirclePost(
            @Body RequestBody body
    );


    /**
     * One endpoint handles both replies to a comment and replies to a reply. The only input is the
     * body, so the body alone must tell the two apart.
     */
    @POST("/content/circleTopic/app/replyCommentOrReply")
    o_2<BaseServiceData> replyCommentOrReply(
            @Body RequestBody body
    );
}
