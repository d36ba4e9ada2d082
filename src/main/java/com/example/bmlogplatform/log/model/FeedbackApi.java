/*
 * Declares Retrofit HTTP endpoints for device classification, feedback posting, reading, replying
 * and deletion, unread-reply checks, and app and Bluetooth log uploads. Every method returns an
 * RxJava Observable, so no request is sent until a caller subscribes. Methods with a bare @POST()
 * take their whole address from the @Url argument instead of a fixed path. Most results come
 * wrapped in ApiResponse2, while some endpoints return their own response types or a plain String.
 */
package com.example.bmlogplatform.log.model;

import app.feedback.model.BleFeedBackListBean;
import app.feedback.model.BleReportBean;
import feedback.FeedbackClassifyResponse;
import app.feedback.model.FeedbackDetailResponse;
import app.feedback.model.FeedbackListResponse;
import app.feedback.model.FeedbackReplyDetailBean;
import app.feedback.model.FeedbackSubmitResponse;
import app.feedback.model.FeedbackUnReadResponse;
import app.feedback.model.FeedbackUploadBean;

import com.example.bmlogplatform.log.bean.BleUploadBean;
import com.example.bmlogplatform.log.bean.DeleteFeedbackResult;
import com.example.bmlogplatform.log.bean.PublishPostResult;
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FeedbackApi {

    //查询行业分类
    @POST()
    Observable<ApiResponse2<List<DeviceClassBean>>> queryDeviceClasses(@Url String url, @Body Map<String, String> map);

    /**
     * Same request shape as queryDeviceClasses, but the given value is also sent in a debug-code
     * header; Retrofit leaves the header out when debugCode is null.
     */
    @POST()
    Observable<ApiResponse2<List<DeviceClassBean>>> queryDeviceClassesWithDebugCode(@Url String path,@Header("debug-code") String debugCode ,@Body Map<String, String> params);

    //获取软件反馈类型
    @GET("/v1/log/feedback-classify/software?type=2")
    Observable<FeedbackClassifyResponse> getSoftwareFeedbackClassify();

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the content type and encodes the payload
     * itself.
     */
    @POST("/v1/log/deleteFeedback")
    Observable<ApiResponse2<DeleteFeedbackResult>> deleteFeedback(@Body okhttp3.RequestBody requestBody);

    @GET("/v1/log/getFeedbackByUserId")
    Observable<ApiResponse2<BleFeedBackListBean>> getFeedbackByUserId();

    /**
     * Object values let this body map carry numbers, lists or nested maps, unlike the String-only
     * maps of the class queries.
     */
    @POST()
    Observable<ApiResponse2<DevExpandInfoList>> getDevExpandInfo(@Url String url, @Body Map<String, Object> map);

    /**
     * The response body comes back as a plain String rather than being parsed into an
     * ApiResponse2.
     */
    @POST("/v1/log/exception-code/event")
    Observable<String> reportExceptionCodeEvent(@Body okhttp3.RequestBody requestBody);

    //回复
    @POST("/v1/log/addFeedbackReply")
    Observable<FeedbackSubmitResponse> addFeedbackReply (@Body FeedbackReplyDetailBean addFeedbackReplyRequest);

    //获取意见反馈详情
    @GET("/v1/log/getFeedback")
    Observable<ApiResponse2<BleReportBean>> getFeedback(@Query("feedbackId") String feedbackId);

    //查询的意见反馈状态(是否有新回复)
    @GET("/v1/log/hasUnreadOfficialReplies")
    Observable<FeedbackUnReadResponse> hasUnreadOfficialReplies();

    @GET("/v1/log/getFeedbackForApp")
    Observable<FeedbackDetailResponse> getFeedbackForApp(@Query("feedbackId") String id);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * paths starting with / resolve from the host root. Two file parts come first, then three text
     * fields named aid, deviceId and uploadTime.
     */
    @Multipart
    @POST("runapplogupload")
    Observable<ApiResponse2<String>> uploadAppLog(
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part logPerfoPart,
            @Part("aid") RequestBody aid,
            @Part("deviceId") RequestBody deviceId,
            @Part("uploadTime") RequestBody uploadTime
    );

    @Multipart
    @POST("/tuf/upload")
    Observable<ApiResponse2<List<BleUploadBean>>> uploadBleLog(
            @Part("productKey") RequestBody productKey,
            @Part("deviceId") RequestBody deviceId,
            @Part MultipartBody.Part file
    );

    /**
     * Posts to the same path as addFeedbackObject; this variant takes a raw body and reads
     * ApiResponse2<PublishPostResult>, while the other serializes a FeedbackUploadBean and reads a
     * FeedbackSubmitResponse.
     */
    @POST("/v1/log/addFeedback")
    Observable<ApiResponse2<PublishPostResult>> addFeedback(@Body okhttp3.RequestBody requestBody);

    // 获取反馈列表
    @GET("/v1/log/getFeedbackList")
    Observable<FeedbackListResponse> getFeedbackList();

    @POST("/v1/log/addFeedback")
    Observable<FeedbackSubmitResponse> addFeedbackObject(@Body FeedbackUploadBean requestBody);
}
