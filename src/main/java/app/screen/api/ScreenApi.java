/*
 * Declares the Retrofit service for the screen content endpoints: search ranking and suggestions,
 * detail and playlist data, function configuration, renewal and selection modules, short videos,
 * and film history. Each method only describes a request through its annotations; a Retrofit
 * instance generates the implementation, and the returned RxJava Observable yields the parsed
 * response wrapper once it is subscribed to. The nested ScreenApiDefaults helper fills in default
 * model, app version, source id and count arguments, chosen by a bit mask, and then calls the same
 * interface methods.
 */
package app.screen.api;

import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ErrorListResult;
import com.ralsadex.bmnetwork.bean.ErrorObjectResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmscreen.model.bean.DetailData;
import com.ralsadex.bmscreen.model.bean.DetailPlayListData;
import com.ralsadex.bmscreen.model.bean.HistoryAllData;
import com.ralsadex.bmscreen.model.bean.HistoryBaseBean;
import com.ralsadex.bmscreen.model.bean.MediaModule;
import com.ralsadex.bmscreen.model.bean.MultiConfigData;
import com.ralsadex.bmscreen.model.bean.PlayInfo;
import com.ralsadex.bmscreen.model.bean.RecordListBean;
import com.ralsadex.bmscreen.model.bean.ScreenSearchRankBean;
import com.ralsadex.bmscreen.model.bean.ShortVideoData;
import com.ralsadex.bmscreen.model.bean.ShortVideoInfo;
import com.ralsadex.bmscreen.model.bean.TermsInfo;
import com.ralsadex.bmscreen.model.bean.VideoListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ScreenApi {

    @GET("/tcast/v1/searchrank")
    Observable<ErrorListResult<ScreenSearchRankBean>> getSearchRank();

    /**
     * The keyword is URL-encoded into the query string, and Retrofit leaves out a query parameter
     * whose value is null, so a null keyword sends no keyword at all.
     */
    @GET("/tcast/v1/suggest")
    Observable<ErrorListResult<String>> getSuggestions(@Query("keyword") String keyword);

    /**
     * 投屏侧详情页接口，返回详情数据
     */
    @GET("/tcast/v3/detail")
    Observable<DetailData> getDetail(@Query("sourceId") String sourceId, @Query("vid") String vid,
                                     @Query("model") String model, @Query("appVer") String appVer);

    /**
     * 投屏侧详情页播放列表接口，获取影片资源列表
     */
    @GET("/tcast/v3/playlist")
    Observable<DetailPlayListData> getPlayList(@Query("sourceId") String sourceId,
                                               @Query("vid") String vid,
                                               @Query("model") String model,
                                               @Query("appVer") String appVer);

    /**
     * The body goes out exactly as built, so the caller sets its media type when creating the
     * RequestBody.
     */
    @POST("/v1/tclplus/device/updateDeviceTypeName")
    Observable<ApiResponse2<Boolean>> updateDeviceTypeName(@Body RequestBody param);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's own path, while
     * every other path here starts with a slash and resolves against the host root. The map is
     * written by the converter configured on the Retrofit instance.
     */
    @POST("v1/commons/get_dev_expand_info")
    Observable<ApiResponse2<DevExpandInfoList>> getDevExpandInfo(@Body Map<String, List<String>> param);

    /**
     * 可能想看的视频接口
     *
     * @param url
     * @param pageNo
     */
    @GET
    Observable<ErrorObjectResult<VideoListBean>> getVideoListByUrl(@Url String url,@Query("pageNo") int pageNo);

    /**
     * 可能想看的视频接口
     *
     * @param keyword
     * @param pageNo
     */
    @GET("/tcast/v2/search")
    Observable<ErrorObjectResult<VideoListBean>> search(@QueryMap Map<String, String> keyword, @Query("pageNo") int pageNo);

    @GET("/tcast/v2/config/function")
    Observable<MultiConfigData> getMultiConfig(@Query("model") String model,@Query("appVer") String appVer);

    /**
     * 内容标题透出接口
     *
     * @param channelId  内容标题透出页面模板ID
     */
    @GET("/tcast/v1/terms")
    Observable<ErrorListResult<TermsInfo>> getTermsItems(@Query("sourceId") String sourceId,
                                                         @Query("channelId") String channelId);

    /**
     * renewalCount is a primitive int, so it is always sent, 0 included;
     * ScreenApiDefaults.getRenewalData builds calls with defaulted arguments.
     */
    @GET("/tcast/v3/renewal")
    Observable<ErrorObjectResult<MediaModule>> getRenewalData(@Query("renewalTemplateId") String renewalTemplateId,
                                                              @Query("renewalCount") int renewalCount,
                                                              @Query("model") String model,
                                                              @Query("appVer") String appVer);

    /**
     * pageNum is boxed, so passing null drops the pageNum parameter from the URL. The argument
     * named sourceId is sent under the query name functionId.
     */
    @GET("/tcast/v3/selection")
    Observable<ErrorListResult<MediaModule>> getSelection(@Query("functionId") String sourceId,
                                                           @Query("pageNum") Integer pageNum,
                                                           @Query("model") String model,
                                                           @Query("appVer") String appVer);

    /**
     * scroll is a primitive int and is always sent, while any of the string parameters, userId
     * included, is left out of the query when null.
     */
    @GET("/tcast/shortVideo/v1/videos")
    Observable<ErrorListResult<ShortVideoInfo>> getShortVideos(@Query("currentScroll") String currentScroll,
                                                              @Query("functionId") String functionId,
                                                               @Query("scroll") int scroll,
                                                               @Query("model") String model,
                                                               @Query("appVer") String appVer,
                                                               @Query("userId") String userId);

    /**
     * Each map entry becomes one form field taken from the value's string form; Retrofit throws
     * for a null map, a null key or a null value.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("/tcast/shortVideo/v1/selection")
    Observable<ErrorObjectResult<ShortVideoData>> postShortVideoSelection(@FieldMap Map<String, Object> data );

    /**
     * vid is URL-encoded into the path segment, and Retrofit throws rather than sending a request
     * when it is null.
     */
    @GET("/v1/tclplus/film/check/collect/{vid}")
    Observable<HistoryBaseBean<Boolean>> checkCollected(@Path("vid") String vid);

    /**
     * Same GET path as getRecordList; this variant also sends orderBy and parses the reply into
     * the history wrapper.
     */
    @GET("/v1/tclplus/film")
    Observable<HistoryBaseBean<HistoryAllData>> getFilmHistory(@Query("type") int type,
                                                               @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("orderBy") String orderBy);

    @POST("/v1/tclplus/film")
    Observable<HistoryBaseBean<Object>> addFilmHistory(@Body RequestBody data);

    /**
     * The generic HTTP annotation is used because Retrofit's DELETE annotation cannot carry a
     * body; hasBody = true lets the RequestBody go out with the DELETE.
     */
    @HTTP(method = "DELETE",path = "/v1/tclplus/film",hasBody = true)
    Observable<HistoryBaseBean<Object>> deleteFilmHistory(@Body RequestBody data);

    /**
     * The defaulted form of this call is ScreenApiDefaults.getPlayInfo; the result list is nested
     * inside the object wrapper.
     */
    @GET("/tcast/v1/videoresource")
    Observable<ErrorObjectResult<List<PlayInfo>>> getPlayInfo(@Query("model") String model,
                                                              @Query("appVer")  String appVer);

    /**
     * Shares the GET path with getFilmHistory but omits orderBy and parses the reply into a
     * different wrapper type.
     */
    @GET("/v1/tclplus/film")
    Observable<ObjectServiceResult<RecordListBean>> getRecordList(@Query("type") int type,
                                                                  @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Calls with default arguments: each set bit in {@code mask} replaces the matching argument with its default.
     */
    final class ScreenApiDefaults {
        /**
         * Bit 2 replaces renewalCount with 0, bit 4 replaces model and bit 8 replaces appVer with
         * their default strings; no bit is checked for renewalTemplateId, so it is always passed
         * as given. For example, mask 12 keeps the caller's renewalCount but sends the default
         * model and app version, and mask 0 passes every argument through.
         */
        public static Observable getRenewalData(ScreenApi companion, String renewalTemplateId, int renewalCount, String model, String appVer, int mask, Object o) {
            // Any non-null last argument is rejected with UnsupportedOperationException before the
            // interface is called, so callers pass null here.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRenewalData");
            }
            // Only the Observable is built here; no request goes out until something subscribes to
            // it.
            return companion.getRenewalData(renewalTemplateId, (mask & 2) != 0 ? 0 : renewalCount,
                    (mask & 4) != 0 ? "android" : model, (mask & 8) != 0 ? "101080" : appVer);
        }

        /**
         * Only bit 1 is read: mask 1 sends the default source id, mask 0 sends the caller's, and
         * channelId is always passed as given.
         */
        public static Observable getTermsItems(ScreenApi companion, String sourceId, String channelId, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTermsItems");
            }
            return companion.getTermsItems((mask & 1) != 0 ? "100" : sourceId, channelId);
        }

        /**
         * Bit 1 replaces model and bit 2 replaces appVer, with the same default strings that
         * getRenewalData uses; mask 3 sends both defaults, while mask 2 keeps the caller's model
         * and swaps only appVer.
         */
        public static Observable getPlayInfo(ScreenApi companion, String model, String appVer, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlayInfo");
            }
            return companion.getPlayInfo((mask & 1) != 0 ? "android" : model, (mask & 2) != 0 ? "101080" : appVer);
        }
    }
}
