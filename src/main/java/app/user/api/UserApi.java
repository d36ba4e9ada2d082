/*
 * Declares the Retrofit service for user-center endpoints: membership and growth info, tasks and
 * benefits, assets, services, order counts, messages, mall invoice titles and company invoices,
 * the personalized recommendation switch and after-sale configuration. Retrofit generates each
 * method from its annotations and returns an RxJava Observable, and the replies arrive in several
 * different wrapper types, so each caller unwraps its result according to the declared type. The
 * remind-rule and member-zone paths lack a leading slash and resolve relative to the base URL's
 * path; the rest resolve against the host root. Form-encoded methods send one field holding a
 * caller-built string, and the delete calls carry their ids as query parameters on a POST.
 */
package app.user.api;

import com.ralsadex.bmcomm.bean.CompanyInvoice;
import com.ralsadex.bmcomm.bean.ElectronInvoice;
import com.ralsadex.bmcomm.bean.InviteFrontExistBean;
import com.ralsadex.bmcomm.bean.InvoiceBean;
import com.ralsadex.bmiotcommon.bean.MessageListData;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.WrappedListResult;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmpointtask.model.bean.TaskInfo;
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean;
import com.ralsadex.bmuser.user.model.bean.AfterSaleBean;
import com.ralsadex.bmuser.user.model.bean.AllStatusOrderCount;
import com.ralsadex.bmuser.user.model.bean.AssetsInfoBean;
import com.ralsadex.bmuser.user.model.bean.DownloadUrlBean;
import com.ralsadex.bmuser.user.model.bean.MPInvoicePathBean;
import com.ralsadex.bmuser.user.model.bean.MemberBenefits;
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean;
import com.ralsadex.bmuser.user.model.bean.MineOCBean;
import com.ralsadex.bmuser.user.model.bean.MyServiceBean;
import com.ralsadex.bmuser.user.model.bean.RemindBean;
import com.ralsadex.bmuser.user.model.bean.SignRemarkBean;
import com.ralsadex.bmuser.user.model.bean.SmartInvoice;
import com.ralsadex.bmuser.user.model.bean.UseConsumableValue;
import com.ralsadex.bmuser.user.model.bean.ZoneBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import app.network.cache.CacheMode;

/**
 * 用户中心相关接口
 */

public interface UserApi {

    /**
     * 增值服务接口
     */
    @POST("promotion/app/marketing/rule/remind")
    Observable<WrappedListResult<RemindBean>> getRemindRules(@Body RequestBody requestBody);

    /**
     * The method has no parameters, so Retrofit sends this POST with an empty body; the same holds
     * for the other parameterless POST methods in this interface.
     */
    @POST("/member/app/members/growth/queryaccount")
    Observable<WrappedResult<MemberInfoBean>> getMemberInfo();
    /**
     * A plain GET with no query; its reply is parsed into the ListResult wrapper, not the
     * WrappedResult used by getMemberInfo.
     */
    @GET("/version/download/app/list")
    Observable<ListResult<DownloadUrlBean>> getDownloadUrls();

    /**
     * 任务中心接口
     */
    @POST("/promotion/app/marketing/task/list")
    Observable<WrappedListResult<TaskInfo>> getTaskList(@Body RequestBody requestBody);

    /**
     * 获取会员权益列表
     */
    @POST("/member/app/members/privilege/level/querylist")
    Observable<WrappedListResult<MemberBenefits>> getMemberBenefits(@Body RequestBody requestBody);

    /**
     * 获取APP版本开关点评
     */
    @POST("/version/remark/app")
    Observable<ObjectServiceResult> postAppRemark(@Body Map<String, String> map);

    /**
     * 标准信封接口：我的资产
     */
    @GET("/member/assets/front/info")
    @CacheMode(3)
    Observable<ObjectServiceResult<AssetsInfoBean>> getAssetsInfo();

    /**
     * 标准信封接口：我的服务
     */
    @GET("/member/after/sale/configure/sectorList")
    Observable<ApiResponse2<List<MyServiceBean>>> getMyServices(@Query("clientType") int clientType);

    /**
     * 标准信封接口，获取订单各种状态汇总
     */
    @POST("/rest/v2/usercenter/order/query/queryAllStatusOrderCountByGroup")
    Observable<ApiResponse2<AllStatusOrderCount>> getAllStatusOrderCount();

    /**
     * 标准信封接口：全局工单数
     */
    @POST("/member/operateControl/app/mineOC")
    Observable<ListServiceResult<MineOCBean>> getMineOC();
    /**
     * 标准信封接口：用户社区主页
     */
    @GET("/content/user/follow/front/loginUserHomeCommunityData")
    Observable<ObjectServiceResult<PersonInfoHeadBean>> getPersonInfoHead();
    /**
     * 标准信封接口：获取签到文案
     */
    @POST("/promotion/app/marketing/sign/text")
    Observable<WrappedResult<SignRemarkBean>> getSignRemark();
    /**
     * 标准信封接口：获取会员专区接口
     */
    @POST("promotion/app/marketing/member/activity/list")
    Observable<WrappedListResult<ZoneBean>> getZoneList();
    /**
     * 标准信封接口：用户发送个人消息
     */
    @POST("/v1/tclplus/sendPersonMail")
    Observable<ApiResponse> sendPersonMail(@Body Map<String, String> map);

    /**
     * 标准信封接口：消息查询
     */
    @GET("/v1/messageBoard/list/")
    Observable<ApiResponse2<MessageListData>> getMessageBoardList(@QueryMap Map<String, String> map);
    /**
     * 标准信封接口：查询商城电子发票发票抬头列表
     */
    @GET("/rest/v2/usercenter/electronInvoice/getByCustomerUuid")
    Observable<ListResult<ElectronInvoice>> getElectronInvoice();

    /**
     * 标准信封接口：创建商城电子发票发票抬头
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/electronInvoice/create")
    Observable<ApiResponse2<InvoiceBean>> createElectronInvoice(@Field("param") String param);

    /**
     * 标准信封接口：更新商城电子发票发票抬头
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/electronInvoice/update")
    Observable<ApiResponse> updateElectronInvoice(@Field("param") String param);

    /**
     * 标准信封接口：删除商城电子发票发票抬头
     */
    @POST("/rest/v2/usercenter/electronInvoice/deleteByUuid")
    Observable<ApiResponse> deleteElectronInvoice(@Query("uuid") String uuid);

    /**
     * 删除电子发票抬头和企业发票
     */
    @POST("/rest/v2/usercenter/invoice/deleteByUuid")
    Observable<ApiResponse> deleteInvoices(@Query("electronUuids") String electronUuids, @Query("addUuids") String addUuids);

    /**
     * 标准信封接口：查询商城企业发票列表
     */
    @GET("/rest/v2/usercenter/addInvoice/getByCustomerUuid")
    Observable<ListResult<CompanyInvoice>> getCompanyInvoice();

    /**
     * 标准信封接口：根据公司名称模糊查询企业发票列表信息
     *
     * @param companyName
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/addInvoice/searchByName")
    Observable<ListResult<CompanyInvoice>> searchCompanyInvoice(@Field("companyName") String companyName);

    /**
     * 标准信封接口：创建商城企业发票
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/addInvoice/createAddInvoiceSetting")
    Observable<ApiResponse2<InvoiceBean>> createCompanyInvoiceSetting(@Field("param") String param);

    /**
     * 标准信封接口：更新商城企业发票
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/addInvoice/update")
    Observable<ApiResponse> updateCompanyInvoice(@Field("param") String param);

    /**
     * 标准信封接口：删除商城企业发票发票抬头
     */
    @POST("/rest/v2/usercenter/addInvoice/deleteByUuid")
    Observable<ApiResponse> deleteCompanyInvoice(@Query("uuid") String uuid);

    /**
     * 标准信封接口：查询MP用户发票路径
     */
    @POST("/rest/v2/invoice/getMPInvoicePath")
    Observable<ApiResponse2<MPInvoicePathBean>> getMpInvoicePath();

    /**
     * 标准信封接口：查询发票列表
     */
    @FormUrlEncoded
    @POST("/rest/v2/invoice/getSmartInvoices")
    Observable<ApiResponse2<SmartInvoice>> getSmartInvoices(@Field("deliverInfo") String param);


    /**
     * 邀请码接口，获取H5地址
     */
    @Headers({"Content-Type: application/json;charset=utf-8"})
    @GET("/activity/invite/front/exist")
    Observable<ObjectServiceResult<InviteFrontExistBean>> getInviteFrontExist();

    /**
     * 获取个性化推荐的开关状态
     */
    @GET("/v1/tclplus/user/getPersonalRecommendSwitchState")
    Observable<ApiResponse2<String>> getPersonalRecommendSwitchState();

    /**
     * 设置个性化推荐开关
     */
    @POST("/v1/tclplus/user/switchPersonalRecommend")
    Observable<ApiResponse> switchPersonalRecommend(@Body Map<String, String> map);

    /**
     * 获取耗材状态
     */
    @GET("/v1/tclplus/eneryStatis/devices/consumable-deficiency/count")
    Observable<ApiResponse2<UseConsumableValue>> getConsumableDeficiencyCount();

    /**
     * 获取各服务运营配置信息列表
     */
    @GET("/member/after/sale/configure/list")
    Observable<ApiResponse2<List<AfterSaleBean>>> getAfterSaleList(
            @Query("type") String type,
            @Query("clientType") int clientType
    );

}
