/*
 * Declares Retrofit endpoints for reporting posts, uploading report files, fetching report
 * messages and querying the account's forbid status, each returning an Observable that issues its
 * request on subscription.
 */
package com.ralsadex.bmdiscover.model.repository;

import com.ralsadex.bmdiscover.model.bean.InformMessageListBean;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface InformService {

    /**
     * Multipart upload whose type travels in the query string rather than as a form part;
     * PostService.uploadPostImage uses a different upload path and sends no type.
     */
    @Multipart
    @POST("/file/file/aws/s3/uploadFile")
    Observable<ObjectServiceResult<String>> uploadPostFile(@Part MultipartBody.Part file,
            @Query("type") String filetype);

    @POST("/content/community/report/app/reportPost")
    Observable<BaseServiceData> reportPost(@Body RequestBody body);

    /**
     * Retrofit drops a null messageId from the query, so the request then carries no parameters.
     */
    @GET("/content/report/message/front/getList")
    Observable<ListServiceResult<InformMessageListBean>> getInformList(
            @Query("messageId") String messageId
    );

    @GET("/content/community/report/app/queryAccountForbidStatus")
    Observable<ObjectServiceResult<Integer>> queryAccountForbidStatus();
}
