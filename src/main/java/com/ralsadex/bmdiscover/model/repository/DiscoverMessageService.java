/*
 * Declares Retrofit endpoints for following users, listing, reading and counting interaction
 * messages, and listing visitors. Each method returns an RxJava Observable, so no request is sent
 * until it is subscribed, and request bodies are built by callers as RequestBody.
 */
package com.ralsadex.bmdiscover.model.repository;

import com.ralsadex.bmdiscover.model.bean.CircleMessageData;
import com.ralsadex.bmdiscover.model.bean.PersonVisitorBean;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface DiscoverMessageService {

    /**
     * Follow and unfollow take the same kind of caller-built body and both decode an Integer
     * result.
     */
    @POST("/content/user/follow/front/follow")
    Observable<ObjectServiceResult<Integer>> personFollow(@Body RequestBody body);

    @POST("/content/user/follow/front/unfollow")
    Observable<ObjectServiceResult<Integer>> personUnFollow(@Body RequestBody body);

    /**
     * 消息列表相关接口
     */
    @POST("/content/interactive/message/front/getList")
    Observable<ObjectServiceResult<CircleMessageData>> getMessageList(@Body RequestBody body);

    /**
     * PUT with no body, returning a bare ApiResponse rather than an ObjectServiceResult with a
     * typed payload.
     */
    @PUT("/content/interactive/message/front/readAll")
    Observable<ApiResponse> readMessageAll();

    @GET("/content/interactive/message/front/getCount")
    Observable<ObjectServiceResult<Integer>> getMessageCount();

    @GET("/content/interactive/message/front/visitorList")
    Observable<ObjectServiceResult<PersonVisitorBean>> visitorList();
}
