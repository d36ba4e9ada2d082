/*
 * Declares the Retrofit endpoints for devices, scenes, groups, weather, logs and configuration.
 * Retrofit builds each request from the annotations, and every call returns an RxJava Observable.
 * Most replies are decoded into ApiResponse2<T> wrappers. A few come back as raw String bodies for
 * the caller to parse, and deleteResource returns a plain ApiResponse. Methods taking @Url let the
 * caller choose the endpoint at runtime, while the rest use fixed paths. Bodies are maps, an
 * okhttp RequestBody or a GroupControlCommand, encoded by the converter the Retrofit instance is
 * built with.
 */
package app.iot.api;

import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.ClassFilter;
import com.ralsadex.bmiot.beans.DeviceLogBean;
import com.ralsadex.bmiot.beans.LockDeviceTypeBean;
import com.ralsadex.bmiot.beans.ReorderDeviceBean;
import com.ralsadex.bmiot.beans.TimeTaskCountBean;
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlCommand;
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlInfoPojo;
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.bean.OldDeviceInfo;
import com.ralsadex.bmiotcommon.bean.QuickSceneBean;
import com.ralsadex.bmiotcommon.bean.SafeInfo;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.bean.WeatherData;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DeviceApi {
  /**
   * 获取配置参数
   */
  @POST("/v1/config/get")
  Observable<ApiResponse2<ConfigParamsInfo>> getConfig(@Body Map<String, Object> body);

  /**
   * 获取app信息
   *
   * @param serialUrlPath  路径
   * @param deviceInfoBody 参数
   */
  @POST
  Observable<ApiResponse2<AppInfoCallbackBean>> getAppInfo(@Url String serialUrlPath,
                                                    @Body Map<String, Object> deviceInfoBody);

  /**
   * 获取device classes
   *
   * @param url  url
   * @param body body
   * @return DeviceClassBean 数组的结果
   */
  @POST
  Observable<ApiResponse2<List<DeviceClassBean>>> getDeviceClasses(@Url String url, @Body Map<String, String> body);

  /**
   * GET
   */
  @GET
  Observable<ApiResponse2<DeviceSnInfo>> getDeviceSn(@Url String url, @Query("sn") String sn);


  /**
   * Returns the response body as an unparsed String rather than an ApiResponse2, so checking
   * success and reading fields is left to the caller; the request shape is the same as postRaw.
   */
  @POST
  Observable<String> postUrlString(@Url String url, @Body Map<String, Object> body);

  /**
   * 执行情景
   *
   * @param body 执行情景请求参数
   * @return body
   */
  @POST("/v1/scene/execute")
  Observable<ApiResponse2<SceneDataBeanEntity>> executeScene(@Body Map<String, String> body);

  @GET
  Observable<ApiResponse2<SafeInfo>> getSafeInfo(@Url String getSafeInfoUrl);

  /**
   * @return 获取用户绑定的设备列表
   */
  @GET("/v1/tclplus/user/user_devices")
  Observable<ApiResponse2<CopyOnWriteArrayList<Device>>> getUserDevices();

  /**
   * @return 获取设备扩展信息
   */
  @POST
  Observable<ApiResponse2<DevExpandInfoList>> getDevExpandInfo(@Url String devExpandUrl, @Body Map<String, Object> body);

  /**
   * 获取设备列表
   */
  @GET
  Observable<ApiResponse2<List<Device>>> getDeviceList(@Url String deviceClassesUrl);

  /**
   * 获取重排序后列表
   *
   * @param getReorderDevicesUrl
   * @return ApiResponse2<List<ReorderDeviceBean>>
   */
  @POST
  Observable<ApiResponse2<List<ReorderDeviceBean>>> getReorderDevices(@Url String getReorderDevicesUrl, @Body Map<String, Object> body);

  /**
   * @return 获取mqtt信息
   */
  @GET
  Observable<ApiResponse2<MqttInfo>> getMqttInfo(@Url String getMqttInfo);

  /**
   * 获取用户分组列表（用户组控制页）
   *
   * @param body 请求参数
   * @return ApiResponse2<List<GroupControlInfoPojo>>
   */
  @POST("/v1/tclplus/central/control/user_groups")
  Observable<ApiResponse2<List<GroupControlInfoPojo>>> getUserGroups(@Body Map<String, String> body);

  /**
   * @return 获取老设备数据
   */
  @POST
  Observable<ApiResponse2<List<OldDeviceInfo>>> getOldDevices(@Url String getOldDevicesUrl, @Body RequestBody body);

  /**
   * 修改
   * @param body 请求参数
   */
  @POST("/v1/scene/quick/update")
  Observable<String> updateQuickScene(@Body Map<String,Object> body);

  /**
   * 查询
   * @return ApiResponse2<List<QuickSceneBean>> 快捷场景列表
   */
  @GET("/v1/scene/quick/list")
  Observable<ApiResponse2<List<QuickSceneBean>>> getQuickScenes();

  /**
   * 排序
   * @param body 请求参数
   */
  @POST("/v1/scene/quick/sort")
  Observable<String> sortQuickScenes(@Body Map<String,String[]> body);


    /**
     * 获取分类筛选列表
     */
    @POST
    Observable<ApiResponse2<List<ClassFilter>>> getClassFilters(@Url  String classFilterUrl, @Body Map<String, Object> map);

    /**
     * 获取定时任务数量
     */
    @POST
    Observable<ApiResponse2<TimeTaskCountBean>> getTimeTaskCount(@Url String timeStrategyNumUrl, @Body Map<String, Object> map);

    /**
     * 获取首页状态
     */
    @POST
    Observable<ApiResponse2<List<HomeStatusBean>>> getHomeStatus(@Url String homeStatusUrl, @Body Map<String,Object> body);

    /**
     * 获取天气状态
     */
    @GET
    Observable<ApiResponse2<WeatherData>> getWeather(@Url String weathUrl, @QueryMap Map<String,Object> params);

    /**
     * 提交请求，返回原始字符串
     */
    @POST
    Observable<String> postRaw(@Url String homeStatusUrl, @Body Map<String,Object> body);

    /**
     * 获取设备日志历史记录
     *
     * @param deviceLogUrl 日志接口
     * @param body         请求参数
     * @return DeviceLogs
     */
    @POST
    Observable<ApiResponse2<List<DeviceLogBean>>> getDeviceLogs(@Url String deviceLogUrl, @Body Map<String,Object> body);

    /**
     * 获取锁类型
     *
     * @param params 请求参数
     */
    @POST("/v1/slk/settings/lock/type")
    Observable<ApiResponse2<List<LockDeviceTypeBean>>> getLockTypes(@Body Map<String, Object> params);

    /**
     * 灯组编辑，发送控制命令
     *
     * @param body 灯组控制参数
     * @return ApiResponse2 返回json数据
     */
    @POST("/v1/tclplus/central/control/property")
    Observable<ApiResponse2<Map<String, Object>>> sendGroupControl(@Body GroupControlCommand body);

    /**
     * 查询优化建议和功能介绍
     */
    @POST("v1/tclplus/device/version/news")
    Observable<ApiResponse2<List<String>>> getVersionNews(@Body Map<String, Object> list);

  /**
   * 删除数据
   */
  @HTTP(method = "DELETE", hasBody = true)
  Observable<ApiResponse> deleteResource(@Url String url, @Body Map<String, Object> body);

}
