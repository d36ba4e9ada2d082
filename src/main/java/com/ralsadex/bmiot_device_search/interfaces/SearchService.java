/*
 * Retrofit declaration of the cloud calls used by device search. Each method POSTs a map as the
 * JSON body to a full URL that the caller passes at call time, and returns an RxJava Observable of
 * ApiResponse2 wrapping the result bean. The request is only made when the Observable is
 * subscribed. Each of the two network-configuration lookups has a variant that also sends a
 * "debug-code" header. The configuration lookups take String values, while the device, app and
 * combine lookups take Object values.
 */
package com.ralsadex.bmiot_device_search.interfaces;

import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_device_search.beans.GetDevInfoResp;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SearchService {
    /**
     * 从云端获取网络配置信息
     */
    @POST
    Observable<ApiResponse2<List<AutoConfigInfo>>> getNetworkInfo(@Url String autoUrlPath,
                                                             @Body Map<String, String> body);

    /**
     * 携带debug-code从云端获取网络配置信息
     */
    @POST
    Observable<ApiResponse2<List<AutoConfigInfo>>> getNetworkInfoWithDebugCode(@Url String autoUrlPath,
                                                                          @Header("debug-code") String debugCode,
                                                                          @Body Map<String, String> body);

    /**
     * 从云端获取手动配网配置信息
     */
    @POST
    Observable<ApiResponse2<ManualNetwork>> getManualNetwork(@Url String manualUrlPath,
                                                                         @Body Map<String, String> body);

    /**
     * 携带debug-code从云端获取手动配网配置信息
     */
    @POST
    Observable<ApiResponse2<ManualNetwork>> getManualNetworkWithDebugCode(@Url String manualUrlPath,
                                                                @Header("debug-code") String debugCode,
                                                                @Body Map<String, String> body);

    /**
     * 从云端获取设备信息
     */
    @POST
    Observable<ApiResponse2<GetDevInfoResp>> getDeviceInfo(@Url String url, @Body Map<String, Object> body);

    /**
     * 从云端获取应用信息
     */
    @POST
    Observable<ApiResponse2<AppInfoCallbackBean>> getAppinfo(@Url String url, @Body Map<String, Object> body);

    /**
     * 查询新旧组合关系
     */
    @POST()
    Observable<ApiResponse2<CombineResult>> combineDevice(@Url String url,  @Body Map<String, Object> body);

}
