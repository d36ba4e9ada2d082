/*
 * Retrofit interface for article sections, article submission, the solar user check, the
 * recommendation link, station summaries and member points. Each call returns an RxJava Observable
 * of a wrapped result, Retrofit builds the implementation, and a request is sent only when the
 * Observable is subscribed.
 */
package app.photovoltaic.api;

import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmphotovoltaic.model.bean.MemberPointInfo;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicArticleBean;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicListResponse;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTagBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PhotovoltaicApi {
    /**
     * 获取资讯板块标签
     */
    @GET("/content/app/article/section/list")
    Observable<ObjectServiceResult<List<PhotovoltaicTagBean>>> getSectionList(@Query("articleCategory") int articleCategory);

    /**
     * The RequestBody is sent as given, so the caller chooses its content type.
     */
    @POST("/content/app/article/articles")
    Observable<ObjectServiceResult<PhotovoltaicArticleBean>> submitArticle(@Body RequestBody requestBody);


    /**
     * Desc 检查当前用户
     */
    @GET("/integral/solar/user/check")
    Observable<ObjectServiceResult<Boolean>> checkUser();

    /**
     * Desc 获取推荐链接
     */
    @GET("/integral/solar/station/getRecommendUrl")
    Observable<WrappedResult<HashMap<String, String>>> getRecommendUrl();

    /**
     * Desc 获取电站汇总列表
     */
    @GET("/integral/solar/station/summary/list/v2")
    Observable<ObjectServiceResult<PhotovoltaicListResponse>> getStationSummaryList();

    /**
     * Desc 获取会员积分接口
     */
    @POST("/member/app/members/points/account/queryaccount")
    Observable<WrappedResult<MemberPointInfo>> getMemberPointInfo();
}
