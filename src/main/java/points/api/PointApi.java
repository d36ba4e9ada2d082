/*
 * Retrofit endpoints for sign-in, tasks, the points account and the points mall. Each method
 * returns an RxJava Observable, so no request is sent until something subscribes. Sign-in, task
 * and account calls wrap replies in WrappedResult or WrappedListResult, while the mall calls under
 * /integral use ObjectServiceResult or ListServiceResult.
 */
package points.api;

import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnetwork.bean.WrappedListResult;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmpointcenter.model.bean.PointFilterConfig;
import com.ralsadex.bmpointcenter.model.bean.PointMallSortEntity;
import com.ralsadex.bmpointtask.model.bean.TaskInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import points.model.FlashSaleModule;
import points.model.GoodsPage;
import points.model.PagedResult;
import points.model.PointsAccount;
import points.model.SignCalendar;
import points.model.SignRemark;
import points.model.SignStatus;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. goodsList sends its map as the body, while page and size
 * travel as query parameters.
 */
public interface PointApi {

    /**
     * 签到历史
     */
    @POST("/promotion/app/marketing/sign/list")
    Observable<WrappedResult<PagedResult>> signList(@Body RequestBody response);

    /**
     * 签到奖励说明
     */
    @POST("/promotion/app/marketing/sign/text")
    Observable<WrappedResult<SignRemark>> signText();

    /**
     * 执行签到
     */
    @POST("/promotion/app/marketing/sign/insert")
    Observable<WrappedResult<SignCalendar>> signInsert();

    /**
     * 查找最新签到
     */
    @POST("/promotion/app/marketing/sign/newest")
    Observable<WrappedResult<SignStatus>> signNewest();

    /**
     * Takes a caller-built RequestBody, like signList and taskList do, and returns its data as a
     * plain String.
     */
    @POST("/promotion/app/marketing/sign/remind")
    Observable<WrappedResult<String>> signRemind(@Body RequestBody response);

    /**
     * 任务列表
     */
    @POST("/promotion/app/marketing/task/list")
    Observable<WrappedListResult<TaskInfo>> taskList(@Body RequestBody response);

    /**
     * 获取积分账户信息
     */
    @POST("/member/app/members/points/account/queryaccount")
    Observable<WrappedResult<PointsAccount>> getMemberPointInfo();

    /**
     * 获取积分商品列表
     */
    @POST("/integral/shopgoods/goodsList")
    Observable<ObjectServiceResult<GoodsPage>> goodsList(@Body Map<String, Object> map, @Query("page") int page, @Query("size") int size);

    /**
     * 积分商城一级分类
     */
    @GET("/integral/goods/category/IndependentDisplay/category/list")
    Observable<ListServiceResult<PointMallSortEntity>> sortCategoryList();

    /**
     * 获取模块列表
     */
    @GET("/integral/shopgoods/moduleList")
    Observable<ListServiceResult<FlashSaleModule>> moduleList();

    /**
     * 获取筛选条件
     */
    @GET("/integral/shopgoods/screeningCondition")
    Observable<ObjectServiceResult<PointFilterConfig>> screeningCondition();

}
