/*
 * Retrofit API used by the React Native device and scene features. Each method returns an RxJava
 * Observable that performs the HTTP call once subscribed. Methods with a path in the annotation
 * hit a fixed endpoint. Bare @POST methods take the endpoint from their url argument at call time.
 * Some return a raw String body, and others are parsed into ApiResponse or ApiResponse2 wrappers.
 */
package com.ralsadex.bmreact.interfaces;

import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.bean.ScStatusBean;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmreact.beans.RecommendBean;
import com.ralsadex.bmreact.beans.SceneBean;
import com.ralsadex.bmreact.device.rnpackage.fridgeCamera.CameraUploadBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * function: react service request
 */

public interface ReactService {

    /**
     * {deviceId} in the path is replaced by the argument. The response body is returned as a plain
     * String, not a parsed wrapper.
     */
    @GET("/v1/thing/{deviceId}/firmware_version")
    Observable<String> getVersion(@Path("deviceId") String deviceId);

    @POST("/v1/scene/productRecommend/weScene/sort")
    Observable<ApiResponse2<Object>> sortRecommendScene(@Body Map<String, Object> map);

    @POST("/v1/scene/productRecommend/weScene")
    Observable<ApiResponse2<List<SceneBean>>> loadSceneBeans(@Body Map<String, String> map);

    @POST("/v1/scene/productRecommend/sceneExecute")
    Observable<String> executeScene(@Body Map<String, String> map);

    /**
     * The product key goes into the query string as productKey.
     */
    @GET("/v1/tclplus/productRecommend/serviceAndContent")
    Observable<ApiResponse2<RecommendBean>> loadRecommend(@Query("productKey") String pk);

    /**
     * With no path in the annotation, the endpoint is the url argument. The map is serialized as
     * the request body.
     */
    @POST
    Observable<String> setDeviceInfo(@Url String url, @Body Map<String, Object> maps);

    @POST
    Observable<ApiResponse> postHomeStatus(@Url String url, @Body Map<String, Object> maps);

    @POST("/v1/tclplus/airbox/device/unbind")
    Observable<ApiResponse> unBindQpAirBoxDevice(@Body Map<String, Object> map);

    @GET("/v1/ota/device/version")
    Observable<ApiResponse2<OtaUpgradeInfo>> getOtaUpgradeInfo(@Query("deviceId") String deviceId);

    @POST
    Observable<ApiResponse> unCombine(@Url String url, @Body Map<String, Object> maps);

    @POST("/v1/thing/get_customize_location")
    Observable<ApiResponse2<List<RoomLocationBean>>> getRoomLocation(@Body Map<String, String> map);

    @POST
    Observable<ApiResponse> unBindDevice(@Url String url, @Body Map<String, Object> maps);

    @POST
    Observable<ApiResponse2<List<ShareAccountInfo>>> getUsersOfDevice(@Url String url, @Body Map<String, Object> maps);

    @POST
    Observable<String> p2pEventSend(@Url String url, @Body Map<String, Object> maps);

    @POST
    Observable<String> openDoor(@Url String url, @Body Map<String, Object> maps);

    @POST
    Observable<ApiResponse2<ScStatusBean>> getSafetyCodeStatus(@Url String url, @Body Map<String, Object> maps);

    /**
     * Takes a ready-made RequestBody, so the caller decides the content type and the encoding.
     */
    @POST
    Observable<String> unShareDevice(@Url String url, @Body RequestBody requestBody);

    @POST
    Observable<ApiResponse2<DevExpandInfoList>> getDevExpandInfo(@Url String url, @Body Map<String, Object> maps);

    /**
     * Multipart form: productKey and deviceId are sent as named text parts, and the file part
     * carries its own headers and data.
     */
    @Multipart
    @POST("/tuf/upload")
    Observable<ApiResponse2<List<CameraUploadBean>>> uploadFile(@Part("productKey") RequestBody productKey, @Part("deviceId") RequestBody deviceId, @Part MultipartBody.Part multipartBody);
}
