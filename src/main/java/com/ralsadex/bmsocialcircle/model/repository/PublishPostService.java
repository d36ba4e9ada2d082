/*
 * Retrofit declaration of the publish-post flow: choosing a circle and topic, listing goods to
 * associate, uploading media files and submitting the new post. Each call runs when its Observable
 * is subscribed. Upload results come back as a String inside ObjectServiceResult.
 */
package com.ralsadex.bmsocialcircle.model.repository;

import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmsocialcircle.model.bean.AssociateGoodData;
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleListBean;
import com.ralsadex.bmsocialcircle.model.bean.TopicData;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PublishPostService {
    @POST("/content/circleTopic/app/queryYouZanGoodsList")
    Observable<ObjectServiceResult<AssociateGoodData>> associateGoodList(@Body RequestBody requestBody);

    @POST("/content/circleTopic/app/addPost")
    Observable<BaseServiceData> circleAddPost(@Body RequestBody requestBody);

    /**
     * Uses the same path as CircleService.queryCircleList, but sends only pageFlag and reads the
     * response as a ListServiceResult, so the two methods expect different response shapes.
     */
    @GET("/content/circleTopic/app/queryCircleList")
    Observable<ListServiceResult<ChooseCircleListBean>> queryCircleList(@Query("pageFlag") boolean pageFlag);

    @GET("/content/circleTopic/app/queryTopicList")
    Observable<ObjectServiceResult<TopicData>> queryTopicList(@Query("circleId") long circleId, @Query("page") int page, @Query("size") int size);

    /**
     * Multipart request: the unnamed MultipartBody.Part carries its own form-data headers and file
     * body, while type is sent as a URL query parameter.
     */
    @Multipart
    @POST("/file/file/aws/s3/uploadFile")
    Observable<ObjectServiceResult<String>> uploadPostFile(@Part MultipartBody.Part part, @Query("type") String type);
}
