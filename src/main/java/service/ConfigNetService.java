package service;

import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.tsmart.confignet.bean.DevSearchKeywordBean;
import com.ralsadex.tsmart.confignet.bean.DeviceCommentConfigBean;
import com.ralsadex.tsmart.confignet.bean.HistoryRecordBean;
import com.ralsadex.tsmart.confignet.bean.ShareAccountInfo;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchData;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchRequestBean;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData;
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The IoT cloud's config-net calls (bind codes, binding, manual and automatic network info,
 * sharing, distributed batch config, search history), made through TclIotApi. Calls named with a
 * path take it as {@code @Url} (ConfigNetApiPath); the others have their path here. Calls typed
 * {@code Observable<String>} get the raw body, which their callers parse.
 */
public interface ConfigNetService {

    @POST
    Observable<ApiResponse2<BindCodeBean>> getBindCode(@Url String url, @Body Map<String, String> body);

    @POST
    Observable<ApiResponse2<BindResult>> getBindInfo(@Url String url, @Body Map<String, String> body);

    @POST
    Observable<String> bind(@Url String url, @Body Map<String, String> body);

    /** Same call as {@link #bind}: RouterTaskManager binds through it. */
    @POST
    Observable<String> request(@Url String url, @Body Map<String, String> body);

    /** A bind with the given parameters; the body comes back raw. */
    @POST
    Observable<String> post(@Url String url, @Body HashMap<String, String> body);

    /** The config-net parameters of a product (ConfigNetApi "/v1/config/get"). */
    @POST
    Observable<ApiResponse2<ConfigParamsInfo>> post(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<String> setDeviceInfo(@Url String url, @Body Map<String, String> body);

    @POST("/v1/thing/set_device_info")
    Observable<String> renameDevice(@Body Map<String, String> body);

    @POST("/v1/thing/deviceId")
    Observable<String> findDeviceId(@Body Map<String, String> body);

    @POST
    Observable<ApiResponse2<List<AutoConfigInfo>>> getNetworkInfo(@Url String url, @Body Map<String, String> body);

    @POST
    Observable<ApiResponse2<ManualNetwork>> getManualNetwork(@Url String url, @Body Map<String, String> body);

    @POST
    Observable<ApiResponse2<ManualNetwork>> getManualNetworkWithDebugCode(@Url String url,
                                                                          @Header("debug-code") String debugCode,
                                                                          @Body Map<String, String> body);

    /** The manual entry of a product named in the body (same path as getManualNetwork). */
    @POST
    Observable<ApiResponse2<ManualNetwork>> getManualNetworkByName(@Url String url, @Body Map<String, String> body);

    /** Device classes (ConfigNetApiPath.GET_CLASS_INFO_NEW). */
    @POST
    Observable<ApiResponse2<List<DeviceClassBean>>> get(@Url String url, @Body Map<String, String> body);

    @POST
    Observable<ApiResponse2<List<DeviceClassBean>>> getWithDebugCode(@Url String url,
                                                                     @Header("debug-code") String debugCode,
                                                                     @Body Map<String, String> body);

    @POST
    Observable<ApiResponse2<AppInfoCallbackBean>> getAppinfo(@Url String url, @Body Map<String, Object> body);

    @POST
    Observable<ApiResponse2<List<ShareAccountInfo>>> getUserList(@Url String url, @Body Map<String, String> body);

    /** The body is a JSON string made by the caller. */
    @POST
    Observable<ApiResponse> shareMany(@Url String url, @Body RequestBody body);

    /** The product key of a BLE mesh module, as the raw JSON answer ({code, data}). */
    @GET("/v1/thing/get_product_key")
    Observable<String> getProductKeyJson(@Query("moduleId") String moduleId);

    @GET("/v1/thing/get_device_config")
    Observable<ApiResponse2<DeviceCommentConfigBean>> fetchDeviceConfig(@Query("deviceId") String deviceId);

    @POST("/v1/config_net/auth")
    Observable<String> authConfigNet(@Body Map<String, String> body);

    @POST("/v1/config_net/distributed/batch")
    Observable<ApiResponse2<DistributedConfigNetBatchData>> authConfigNetDistBatch(@Body DistributedConfigNetBatchRequestBean body);

    @POST("/v1/config_net/distributed/batch/retry")
    Observable<ApiResponse2<String>> authConfigNetDistBatchRetry(@Body Map<String, String> body);

    @POST("/v1/config_net/distributed/batch/delete")
    Observable<String> deleteAuthConfigNetDistBatch(@Body Map<String, String> body);

    @POST("/v1/config_net/distributed/batch/state")
    Observable<ApiResponse2<DistributedConfigNetBatchStateData>> getAuthConfigNetDistBatch(@Body Map<String, String> body);

    @POST("/v1/common/after_sale/upload")
    Observable<BaseServiceData> uploadAfterSaleInfo(@Body Map<String, Object> body);

    @GET("/v1/thing/search/keywords")
    Observable<ListResult<DevSearchKeywordBean>> getSearchKeywords();

    @GET("/v1/thing/search/history")
    Observable<ListResult<HistoryRecordBean>> getRecordHistory();

    @POST("/v1/thing/search/history/add")
    Observable<ApiResponse2<String>> addSearchHistory(@Body Map<String, String> body);

    @POST("/v1/thing/search/history/delete")
    Observable<ApiResponse2<String>> deleteSearchHistory(@Body Map<String, Object> body);
}
