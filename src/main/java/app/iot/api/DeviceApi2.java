/*
 * Declares the device HTTP calls as a Retrofit service. Retrofit generates the implementation, and
 * each method returns a cold RxJava Observable that sends its request only when subscribed. Most
 * methods take the whole endpoint as @Url, so the caller picks the address on each call, and a Map
 * body that the Retrofit instance's converter serializes. Results come back in ApiResponse,
 * ApiResponse2 or DataResponse wrappers, or as a String that the caller must interpret itself.
 */
package app.iot.api;

import com.ralsadex.bmiot.beans.DeviceShareQrcodeBean;
import com.ralsadex.bmiot.beans.LightGroupBean;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.libsoftap.bean.BindResult;

import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DeviceApi2 {
    @POST
    Observable<ApiResponse2<BindResult>> bindDevice(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse2<DeviceShareQrcodeBean>> getShareQrcode(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<String> setDeviceInfo(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse2<BindResult>> bindSoftAp(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse2<List<ShareAccountInfo>>> getUsersOfDevice(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse> unBindDevice(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse2<List<ShareAccountInfo>>> getShareUserList(@Url String url, @Body Map<String, Object> body);

    @DELETE("/v1/tclplus/user/share_user/{id}")
    @Headers("Content-Type: application/json;charset=utf-8")
    Observable<ApiResponse2<Object>> deleteShareUser(@Path("id") String id);

    @DELETE("/v1/tclplus/user/share_users")
    @Headers("Content-Type: application/json;charset=utf-8")
    Observable<ApiResponse2<Object>> deleteAllShareUsers();

    @POST("/v1/tclplus/airbox/device/unbind")
    Observable<ApiResponse> unBindQpAirBoxDevice(@Body Map<String, Object> body);

    @POST
    Observable<ApiResponse> combineDevices(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse2<ShareAccountInfo>> getShareAccount(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse> unCombine(@Url String url, @Body Map<String, Object> body);

    @GET
    Observable<ApiResponse2<List<LightGroupBean>>> getLightGroups(@Url String url);

    /**
     * A RequestBody goes out without passing through the converter, so the caller sets its content
     * and media type. The same holds for the last three methods.
     */
    @POST
    Observable<ApiResponse> reportDeviceLog(@Url String url, @Body RequestBody body);

    @POST
    Observable<String> renameDevice(@Url String url, @Body Map<String, Object> body);

    /**
     * Retrofit appends sn as a query parameter and leaves it out when deviceSn is null.
     */
    @GET
    Observable<DataResponse<DeviceSnInfo>> getDeviceSn(@Url String url, @Query("sn") String deviceSn);

    @POST
    Observable<String> getDeviceStatus(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<String> queryDeviceState(@Url String url, @Body Map<String, Object> body);

    /**
     * This body is typed Map<String, String>, so only string values can be sent.
     */
    @POST
    Observable<ApiResponse2<List<ShareAccountInfo>>> getShareUsers(@Url String url, @Body Map<String, String> body);

    @POST
    Observable<ApiResponse2<ConfigParamsInfo>> getConfigParams(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<String> shareDevice(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse> removeDevice(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse> deleteDevice(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<String> unShareDevice(@Url String url, @Body RequestBody requestBody);

    @POST
    Observable<ApiResponse> uploadFile(@Url String url, @Body RequestBody requestBody);

    @POST
    Observable<ApiResponse> syncDeviceData(@Url String url, @Body RequestBody requestBody);
}
