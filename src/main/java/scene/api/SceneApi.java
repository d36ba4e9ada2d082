/*
 * Retrofit declaration of the scene server's endpoints: creating, editing, running and deleting
 * scenes, recommendations, health reports, scene logs, timed tasks and config. Retrofit builds the
 * implementation, and the RxJava adapter sends each request when its Observable is subscribed.
 * Most endpoints wrap their payload in ApiResponse2. Lists come in ListResult, while execute, try
 * and log detail use SceneObjectData, so callers unwrap by endpoint.
 */
package scene.api;

import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.EnergyStateBean;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean;
import com.ralsadex.bmiotcommon.bean.SceneList;
import com.ralsadex.bmiotcommon.bean.ShortcutsSceneBean;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmscene.entitys.AddSceneBean;
import com.ralsadex.bmscene.entitys.AirReportBean;
import com.ralsadex.bmscene.entitys.BindSceneListBean;
import com.ralsadex.bmscene.entitys.ChildCareBean;
import com.ralsadex.bmscene.entitys.RecommendSceneBean;
import com.ralsadex.bmscene.entitys.RecommendSceneInfo;
import com.ralsadex.bmscene.entitys.RecommendSceneShopBean;
import com.ralsadex.bmscene.entitys.SceneAbilityBean;
import com.ralsadex.bmscene.entitys.SceneAbilityDisableBean;
import com.ralsadex.bmscene.entitys.SceneAbilityRequestBean;
import com.ralsadex.bmscene.entitys.SceneAbilityRuleInfoBean;
import com.ralsadex.bmscene.entitys.SceneDetailBean;
import com.ralsadex.bmscene.entitys.SceneDynamicResultBean;
import com.ralsadex.bmscene.entitys.SceneTryResultBean;
import com.ralsadex.bmscene.entitys.SuggestSceneList;
import com.ralsadex.bmscene.entitys.TimeTaskResponse;
import com.ralsadex.bmscene.entitys.VirtualSceneBean;
import com.ralsadex.bmscene.entitys.http.SceneObjectData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service; every call returns an Observable. Paths begin with "/", so they resolve against the
 * host root and replace any path in the base URL.
 */
public interface SceneApi {

    /**
     * The body is a free-form string map, so the caller chooses the request field names. The
     * response carries the scene entity in ApiResponse2.
     */
    @POST("/v1/scene/open")
    Observable<ApiResponse2<SceneDataBeanEntity>> openScene(@Body Map<String, String> jsonObject);

    /**
     * Takes Object values, so non-string fields such as numbers or lists can be sent in the body.
     */
    @POST("/v1/scene/closeRecommendScene")
    Observable<ApiResponse2<String>> closeRecommendScene(@Body Map<String, Object> jsonObject);

    /**
     * Takes no parameters and returns the virtual scenes wrapped in a ListResult.
     */
    @GET("/v1/scene/virtualList")
    Observable<ListResult<VirtualSceneBean>> getVirtualScenes();

    /**
     * 获取福利推荐信息，带设备id
     */
    @GET("/v1/scene/userRecommendInfo/{sceneId}")
    Observable<ApiResponse2<RecommendSceneInfo>> getRecommendSceneInfoWithDevice(@Path("sceneId") String sceneId, @Query("userId") String userId, @Query("rnDeviceId") String rnDeviceId);

    /**
     * 意见反馈
     */
    @POST("/v1/tclplus/user/feedback")
    Observable<ApiResponse2<Boolean>> submitFeedback(@Body Map<String, Object> jsonObject);

    /**
     * 获取福利推荐信息，不传设备id
     */
    @GET("/v1/scene/userRecommendInfo/{sceneId}")
    Observable<ApiResponse2<RecommendSceneInfo>> getRecommendSceneInfoForUser(@Path("sceneId") String sceneId, @Query("userId") String userId);

    /**
     * The user's copy of a recommended scene, named by its userSceneId.
     */
    @GET("/v1/scene/userRecommendInfo/{sceneId}")
    Observable<ApiResponse2<RecommendSceneInfo>> getRecommendSceneInfoWithParam(@Path("sceneId") String sceneId, @Query("userId") String userId, @Query("userSceneId") String userSceneId);

    /**
     * 批量添加场景
     */
    @POST("/v1/scene/batchAddScene")
    Observable<ListResult<ApiResponse>> batchAddScenes(@Body Map<String, Object> jsonObject);

    /**
     * 能效统计
     */
    @POST("/v1/dashboard/energyStatistics/bill")
    Observable<ApiResponse2<EnergyStateBean>> getEnergyBill(@Body Map<String, String> jsonObject);

    /**
     * Runs a stored scene named in the body map. The reply uses SceneObjectData rather than
     * ApiResponse2.
     */
    @POST("/v1/scene/execute")
    Observable<SceneObjectData<SceneTryResultBean>> executeScene(@Body Map<String, String> jsonObject);

    /**
     * Sends the full scene definition. It shares body and response types with updateScene, which
     * differs only in path.
     */
    @POST("/v1/scene/addScene")
    Observable<ApiResponse2<AddSceneBean>> addScene(@Body SceneDetailBean jsonObject);

    /**
     * Same SceneDetailBean body as addScene, posted to the update path.
     */
    @POST("/v1/scene/update")
    Observable<ApiResponse2<AddSceneBean>> updateScene(@Body SceneDetailBean jsonObject);

    /**
     * 获取规则异常提示等信息
     */
    @GET("/v1/tclplus/{productKey}/ruleLinkInfo")
    Observable<ApiResponse2<SceneAbilityRuleInfoBean>> getRuleLinkInfo(@Path("productKey") String productKey);

    /**
     * 获取被禁用的能力、状态信息
     */
    @GET("/v1/tclplus/{productKey}/disable")
    Observable<ApiResponse2<List<SceneAbilityDisableBean>>> getDisabledAbilities(@Path("productKey") String productKey);

    /**
     * 自动化推荐
     */
    @GET("/v1/scene/recommendSceneList")
    Observable<ListResult<BindSceneListBean>> getRecommendSceneList(@Query("productKeys") String productKeys);

    /**
     * Deletes a single scene through a string map. For several scenes, batchDeleteScenes takes
     * lists of ids.
     */
    @POST("/v1/scene/delete")
    Observable<ApiResponse2<Object>> deleteScene(@Body Map<String, String> jsonObject);

    /**
     * 批量删除场景
     */
    @POST("/v1/scene/batchDelete")
    Observable<ApiResponse2<Object>> batchDeleteScenes(@Body Map<String, List<String>> jsonObject);

    /**
     * 健康云-空气报告筛选
     */
    @GET("/v1/scene/healthReportList")
    Observable<ApiResponse2<AirReportBean>> getHealthReportList(@Query("date") String date);

    /**
     * 健康云-空气报告info
     */
    @GET("/v1/scene/healthReportInfo/{reportId}")
    Observable<String> getHealthReportInfo(@Path("reportId") String reportId);

    /**
     * 健康云-守护-数据
     */
    @GET("/v1/scene/healthSceneGuard")
    Observable<ApiResponse2<ChildCareBean>> getHealthSceneGuard();

    /**
     * 健康云-场景列表
     */
    @GET("/v1/scene/healthSceneList")
    Observable<ApiResponse2<List<RecommendSceneBean>>> getHealthSceneList(@Query("userId") String userId);


    /**
     * 健康云-守护-开关 上报
     */
    @POST("/v1/scene/healthSceneGuard")
    Observable<ApiResponse2<ChildCareBean>> updateHealthSceneGuard(@Body Map<String, String> jsonObject);

    /**
     * 健康云-日报
     */
    @POST("/v1/scene/healthSceneReport")
    Observable<ApiResponse2<ChildCareBean>> reportHealthScene(@Body Map<String, String> jsonObject);

    /**
     * 场景排序
     */
    @POST("/v1/scene/sort")
    Observable<ApiResponse2<Object>> sortScenes(@Body Map<String, List<String>> jsonObject);

    /**
     * 获取场景能力
     */
    @POST("/v1/scene/abilities")
    Observable<ApiResponse2<List<SceneAbilityBean>>> getSceneAbilities(@Body Map<String, List<SceneAbilityRequestBean>> jsonObject);

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null.
     */
    @GET("/v1/scene/recommendList")
    Observable<ApiResponse2<List<RecommendSceneBean>>> getRecommendScenes(@Query("userId") String userId);

    /**
     * Reads a scene's detail but sends its keys in a POST body rather than as query parameters.
     */
    @POST("/v1/scene/getSceneInfo")
    Observable<ApiResponse2<SceneDetailBean>> getSceneDetail(@Body Map<String, String> jsonObject);

    /**
     * Sends a whole scene definition rather than an id and gets the same result type as
     * executeScene.
     */
    @POST("/v1/scene/execute/try")
    Observable<SceneObjectData<SceneTryResultBean>> tryScene(@Body SceneDetailBean jsonObject);

    /**
     * Returns the scene list in a SceneList wrapped in ApiResponse2. The filter keys go in the
     * body map.
     */
    @POST("/v1/scene/getlist")
    Observable<ApiResponse2<SceneList>> getSceneList(@Body Map<String, String> jsonObject);

    /**
     * Same request shape as getSceneList but returns a SuggestSceneList.
     */
    @POST("/v1/scene/getsuggestlist")
    Observable<ApiResponse2<SuggestSceneList>> getSuggestedSceneList(@Body Map<String, String> jsonObject);

    /**
     * Returns shortcut scenes as a plain List inside ApiResponse2.
     */
    @POST("/v1/scene/laboratory/scenes")
    Observable<ApiResponse2<List<ShortcutsSceneBean>>> getLaboratoryScenes(@Body Map<String, String> jsonObject);


    /**
     * 场景日志分页
     */
    @GET("/v1/scene/log/detail-list")
    Observable<ApiResponse2<SceneDynamicResultBean>> getSceneLogList(@Query("userId") String userId, @Query("limit") int limit, @Query("page") int page);

    /**
     * Retrofit URL-encodes the id before putting it in the path segment.
     */
    @GET("/v1/scene/log/detail/{id}")
    Observable<SceneObjectData<SceneDynamicDetailBean>> getSceneLogDetail(@Path("id") String id);

    @HTTP(method = "DELETE", path = "/v1/scene/log/{id}", hasBody = true)
    Observable<ApiResponse2<Boolean>> deleteSceneLog(@Path("id") String id, @Body Map<String, String> map);

    /**
     * Returns product info as AppInfoCallbackBean, using the same Object-valued map form as the
     * config and shop calls.
     */
    @POST("/v1/thing/product_info")
    Observable<ApiResponse2<AppInfoCallbackBean>> getProductInfo(@Body Map<String, Object> map);

    /**
     * Takes no arguments. The static header fixes the Content-Type for this POST instead of
     * leaving it to a body.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/v1/scene/updateData")
    Observable<ApiResponse2<Object>> updateSceneData();

    /**
     * 定时任务列表获取
     */
    @POST("/v1/tclplus/timed-task/list")
    Observable<ApiResponse2<TimeTaskResponse>> getTimedTaskList(@Body Map<String, String> jsonObject);

    /**
     * Body values are Objects, so mixed-type config keys can be requested in one call.
     */
    @POST("/v1/config/get")
    Observable<ApiResponse2<ConfigParamsInfo>> getConfigParams(@Body Map<String, Object> map);

    /**
     * Unlike most calls here, the shop items come back in a ListResult.
     */
    @POST("/v1/tclplus/shop")
    Observable<ListResult<RecommendSceneShopBean>> getRecommendSceneShop(@Body Map<String, Object> map);

    @GET()
    Observable<ApiResponse2<CopyOnWriteArrayList<Device>>> getDeviceList(@Url String url);


}
