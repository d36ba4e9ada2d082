package app.iot.api;

import com.ralsadex.bmiot.beans.DeviceAutoOtaInfo;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaHistoryBean;
import com.ralsadex.bmiot.beans.HomeNameBean;
import com.ralsadex.bmiot.beans.IconBean;
import com.ralsadex.bmiot.beans.LatestOtaUpgradeInfo;
import com.ralsadex.bmiot.beans.OtaUpgradeBean;
import com.ralsadex.bmiot.beans.QuestionnaireBean;
import com.ralsadex.bmiot.beans.RoomIconBean;
import com.ralsadex.bmiot.widgets.scpgroup.MccDeviceParentOtaDetailBean;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ListResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeApi {
  /**
   * 获取影视主题
   *
   * @return 主题信息
   */
  @GET("/v1/tclplus/getMovieTopic")
  Observable<ApiResponse2<Map<String, String>>> getMovieTopics();

  /**
   * 保存房间信息
   *
   * @param body 请求参数
   * @return 是否成功
   */
  @POST("/v1/tclplus/room/save")
  Observable<ApiResponse2<Boolean>> saveRoom(@Body Map<String, String> body);

  /**
   * 删除房间
   *
   * @param body 请求参数
   * @return 成功与否
   */
  @POST("/v1/tclplus/room/delete")
  Observable<String> deleteRoom(@Body Map<String, Object> body);

  /**
   * 转让房间到其他家庭
   *
   * @param body {roomIds: 房间id列表, familyId: 目标家庭id}
   */
  @POST("/v1/tclplus/room/transfer")
  Observable<String> transferRooms(@Body Map<String, Object> body);


  /**
   * 自定义房间批量修改
   *
   * @param params 请求参数
   * @return 房间列表
   */
  @POST("/v1/thing/customize_location_update")
  Observable<ApiResponse2<List<RoomLocationBean>>> updateCustomLocations(@Body Map<String, List<String>> params);

  /**
   * 设置自动升级
   *
   * @param body 请求参数
   */
  @POST("/v1/tclplus/user/ota/autoUpgrade")
  Observable<String> setAutoUpgrade(@Body Map<String, Object> body);


  /**
   * 获取设备OTA状态
   *
   * @param body  参数
   * @return 设备OTA信息
   */
  @POST("/v1/ota/device/status")
  Observable<ListResult<DeviceMultiOtaInfo>> getDeviceOtaStatus(@Body Map<String, Object> body);


  /**
   * 房间名称修改(改名)
   *
   * @param body 请求参数
   */
  @POST("/v1/thing/update_location_name")
  Observable<ApiResponse2<String>> updateLocationName(@Body Map<String, String> body);


  /**
   * 获取OTA升级信息
   *
   * @param query 参数
   * @return 升级信息
   */
  @GET("/v1/ota/device/version")
  Observable<ApiResponse2<OtaUpgradeInfo>> getOtaUpgradeInfo(@Query("deviceId") String query);

  /**
   * 自定义区域列表
   *
   * @param params 请求参数
   */
  @POST("/v1/thing/get_customize_location")
  Observable<ApiResponse2<List<RoomLocationBean>>> getRoomLocation(@Body Map<String, String> params
  );

  /**
   * 根据设备id  获取固件版本
   *
   * @param deviceId 设备uid
   * @return 固件版本
   */
  @GET("/v1/thing/{deviceId}/firmware_version")
  Observable<String> getVersion(@Path("deviceId") String deviceId);

  /**
   * 平台位置（区域）标准列表
   * @param params 请求参数
   */
  @POST("/v1/thing/get_criterion_location")
  Observable<ApiResponse2<List<RoomIconBean>>> getCriterionLocations(@Body Map<String, String> params);

  /**
   * 获取所有房屋图标
   */
  @GET("/v1/thing/getAllIcon")
  Observable<ApiResponse2<List<IconBean>>> getAllIcons();


  /**
   * 获取OTA升级历史
   *
   * @param query 参数
   * @return 升级历史
   */
  @POST("/v1/ota/device/upgrade/history")
  Observable<ListResult<DeviceOtaHistoryBean>> getOtaHistory(@Body Map<String, Object> query);


  /**
   * 取消OTA升级
   *
   * @return 结果
   */
  @PUT("/v1/ota/job/{id}/cancel")
  Observable<ApiResponse2<String>> cancelOtaJob(@Path("id") String id,@Body Map<String, String> query);

  /**
   * 获取问卷列表
   *
   * @param body 请求参数对象 分页
   * @return 问卷列表
   */
  @POST("/v1/tclplus/questionnaire/list")
  Observable<ListResult<QuestionnaireBean>> getQuestionnaires(@Body Map<String, Object> body);


  /**
   * 保存自定义位置
   *
   * @param params 请求参数
   */
  @POST("/v1/thing/add_customize_location")
  Observable<ApiResponse2<Object>> addCustomLocation(@Body Map<String, String> params);


  /**
   * 获取设备升级详情
   *
   * @param query 参数
   * @return 升级信息
   */
  @GET("/v1/tclplus/app/ota/ota-info/detail")
  Observable<ApiResponse2<MccDeviceParentOtaDetailBean>> getOtaDetail(@Query("deviceId") String query);

  /**
   * 创建OTA固件升级任务
   *
   * @param body body 参数
   * @return result
   */
  @POST("/v1/ota/job")
  Observable<ApiResponse2<OtaUpgradeBean>> createOtaJob(@Body Map<String, Object> body);

  /**
   * 删除自定义位置
   *
   * @param params 请求参数
   */
  @POST("/v1/thing/del_customize_location")
  Observable<ApiResponse2<Object>> deleteCustomLocation(@Body Map<String, String> params);

  /**
   * 批量删除自定义位置
   *
   * @param body {locationIds: 位置id列表}
   * @return 剩余的房间列表
   */
  @POST("/v1/thing/del_customize_location")
  Observable<ApiResponse2<List<RoomLocationBean>>> deleteRoomLocations(@Body Map<String, Object> body);

  /**
   * 创建OTA固件升级任务
   *
   * @param body body 参数
   * @return result
   */
  @POST("/v1/ota/job")
  Observable<ApiResponse2<OtaUpgradeBean>> createOtaJobSimple(@Body Map<String, String> body);

  /**
   * 设备移动房间
   *
   * @param body 房间
   * @return 字符串 返回
   */
  @POST("/v1/tclplus/room/device/move")
  Observable<String> moveRoomDevice(@Body Map<String, Object> body);

  /**
   * 保存家庭名称
   *
   * @param homeName 请求参数
   */
  @POST("/v1/user/homeInfo/set")
  Observable<ApiResponse2<Object>> setHomeInfo(@Body Map<String, String> homeName);

  /**
   * 排序
   *
   * @param body 请求参数
   */
  @POST("/v1/tclplus/room/sort")
  Observable<String> sortRooms(@Body Map<String, Object> body);

  /**
   * 获取自动升级
   */
  @GET("/v1/tclplus/user/ota/autoUpgrade")
  Observable<ApiResponse2<DeviceAutoOtaInfo>> getAutoUpgrade();

  /**
   * 获取家庭名字
   */
  @GET("/v1/user/homeInfo/get")
  Observable<ApiResponse2<HomeNameBean>> getHomeInfo();

  /**
   * 设备OTA升级
   *
   * @param body 请求参数
   * @return 结果
   */
  @POST("/v1/tclplus/app/ota/trigger-ota-upgrade")
  Observable<ApiResponse2<Object>> triggerOtaUpgrade(@Body Map<String, Object> body);


  /**
   * 获取取家庭下房间列表
   *
   * @param familyId familyId
   * @return 详情
   */

  @GET("/v1/tclplus/room/list/{familyId}")
  Observable<ApiResponse2<List<RoomLocationBean>>> getRoomList(@Path("familyId") String familyId);
  /**
   * 获取设备最新OTA升级信息
   *
   * @param familyId 设备id
   * @return 详情
   */

  @GET("/v1/ota/device/{deviceId}/latest")
  Observable<ApiResponse2<LatestOtaUpgradeInfo>> getLatestOtaUpgrade(@Path("deviceId") String familyId);

}
