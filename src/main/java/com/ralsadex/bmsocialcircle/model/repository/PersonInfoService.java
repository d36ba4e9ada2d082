/*
 * Retrofit declaration of personal-page calls: fan, follow and visitor lists, home statistics,
 * follow and unfollow actions, and the person's post list. Requests go out only once the returned
 * Observable is subscribed. Follow and unfollow return an Integer inside ObjectServiceResult
 * rather than the BaseServiceData used by the action calls in the other services.
 */
package com.ralsadex.bmsocialcircle.model.repository;

import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData;
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowData;
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonInfoService {
    @POST("/content/user/follow/front/fansList")
    Observable<ObjectServiceResult<PersonFollowData>> fansList(@Body RequestBody requestBody);

    @POST("/content/user/follow/front/followList")
    Observable<ObjectServiceResult<PersonFollowData>> followList(@Body RequestBody requestBody);

    /**
     * followUserId is a String query parameter, and Retrofit omits it from the URL when it is
     * null.
     */
    @GET("/content/user/follow/front/homeStatistics")
    Observable<ObjectServiceResult<PersonInfoHeadBean>> homeStatistics(@Query("followUserId") String followUserId);

    @POST("/content/user/follow/front/follow")
    Observable<ObjectServiceResult<Integer>> personFollow(@Body RequestBody requestBody);

    @POST("/content/user/follow/front/unfollow")
    Observable<ObjectServiceResult<Integer>> personUnFollow(@Body RequestBody requestBody);

    @POST("/content/circleTopic/app/queryPersonalPagePostList")
    Observable<ObjectServiceResult<CircleTopicData>> queryPersonalPagePostList(@Body RequestBody requestBody);

    /**
     * The page size is passed as a String here, not as an int like the paging parameters in the
     * other services.
     */
    @GET("/content/interactive/message/front/visitorList")
    Observable<ObjectServiceResult<PersonFollowData>> visitorList(@Query("size") String size);
}
