/*
 * Retrofit declaration of the post-detail calls: posting and deleting comments, replying, and
 * querying the post, its comments and its replies. Each method returns an RxJava Observable, so no
 * request is sent until something subscribes. Every call except the detail query takes a prebuilt
 * RequestBody whose content the caller assembles; the detail query sends only a URL parameter.
 */
package com.ralsadex.bmsocialcircle.model.repository;

import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData;
import com.ralsadex.bmsocialcircle.model.bean.CommentDetailData;
import com.ralsadex.bmsocialcircle.model.bean.CommentPostData;
import com.ralsadex.bmsocialcircle.model.bean.CommentReplyData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CirclePostService {
    @POST("/content/circleTopic/app/commentPost")
    Observable<BaseServiceData> circleTopicCommentPost(@Body RequestBody requestBody);

    @POST("/content/circleTopic/app/deleteCommentOrReply")
    Observable<BaseServiceData> deleteReply(@Body RequestBody requestBody);

    /**
     * Shares the queryPostList endpoint with CircleService and CircleTopicService, and selects by
     * postId where those select by circleId or topicId.
     */
    @GET("/content/circleTopic/app/queryPostList")
    Observable<ObjectServiceResult<CircleTopicData>> queryCirclePostDetail(@Query("postId") long postId);

    @POST("/content/circleTopic/app/queryCommentDetail")
    Observable<CommentDetailData> queryCommentDetail(@Body RequestBody requestBody);

    @POST("/content/circleTopic/app/queryCommentList")
    Observable<ObjectServiceResult<CommentPostData>> queryPostCommentList(@Body RequestBody requestBody);

    @POST("/content/circleTopic/app/queryReplyList")
    Observable<ObjectServiceResult<CommentReplyData>> queryReplyList(@Body RequestBody requestBody);

    @POST("/content/circleTopic/app/replyCommentOrReply")
    Observable<BaseServiceData> replyCommentOrReply(@Body RequestBody requestBody);
}
