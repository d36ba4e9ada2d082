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

import io.reactivex.o_2;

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
    o_2<WrappedListResult<RemindBean>> getRemindRules(@Body RequestBody requestBody);

    /**
     * This is a POST with no declared body, so Retrofit sends an empty request body.
     */
    @POST("/member/app/members/growth/queryaccount")
    o_2<WrappedResult<MemberInfoBean>> getMemberInfo();
    /**
     * The leading slash resolves against the host root, not the base URL's path.
     */
    @GET("/version/download/app/list")
    o_2<ListResult<DownloadUrlBean>> getDownloadUrls();

    /**
     * 任务中心接口
     */
    @POST("/promotion/app/marketing/task/list")
    o_2<WrappedListResult<TaskInfo>> getTaskList(@Body RequestBody requestBody);

    /**
     * 获取会员权益列表
     */
    @POST("/member/app/members/privilege/level/querylist")
    o_2<WrappedListResult<MemberBenefits>> getMemberBenefits(@Body RequestBody requestBody);

    /**
     * 获取APP版本开关点评
     */
    @POST("/version/remark/app")
    o_2<ObjectServiceResult> postAppRemark(@Body Map<String, String> map);

    /**
     * 标准信封接口：我的资产
     */
    @GET("/member/assets/front/info")
    @CacheMode(3)
    o_2<ObjectServiceResult<AssetsInfoBean>> getAssetsInfo();

    /**
     * 标准信封接口：我的服务
     */
    @GET("/member/after/sale/configure/sectorList")
    o_2<ApiResponse2<List<MyServiceBean>>> getMyServices(@Query("clientType") int clientType);

    /**
     * 标准信封接口，获取订单各种状态汇总
     */
    @POST("/rest/v2/usercenter/order/query/queryAllStatusOrderCountByGroup")
    o_2<ApiResponse2<AllStatusOrderCount>> getAllStatusOrderCount();

    /**
     * 标准信封接口：全局工单数
     */
    @POST("/member/operateControl/app/mineOC")
    o_2<ListServiceResult<MineOCBean>> getMineOC();
    /**
     * 标准信封接口：用户社区主页
     */
    @GET("/content/user/follow/front/loginUserHomeCommunityData")
    o_2<ObjectServiceResult<PersonInfoHeadBean>> getPersonInfoHead();
    /**
     * 标准信封接口：获取签到文案
     */
    @POST("/promotion/app/marketing/sign/text")
    o_2<WrappedResult<SignRemarkBean>> getSignRemark();
    /**
     * 标准信封接口：获取会员专区接口
     */
    @POST("promotion/app/marketing/member/activity/list")
    o_2<WrappedListResult<ZoneBean>> getZoneList();
    /**
     * 标准信封接口：用户发送个人消息
     */
    @POST("/v1/tclplus/sendPersonMail")
    o_2<ApiResponse> sendPersonMail(@Body Map<String, String> map);

    /**
     * 标准信封接口：消息查询
     */
    @GET("/v1/messageBoard/list/")
    o_2<ApiResponse2<MessageListData>> getMessageBoardList(@QueryMap Map<String, String> map);
    /**
     * 标准信封接口：查询商城电子发票发票抬头列表
     */
    @GET("/rest/v2/usercenter/electronInvoice/getByCustomerUuid")
    o_2<ListResult<ElectronInvoice>> getElectronInvoice();

    /**
     * 标准信封接口：创建商城电子发票发票抬头
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/electronInvoice/create")
    o_2<ApiResponse2<InvoiceBean>> createElectronInvoice(@Field("param") String param);

    /**
     * 标准信封接口：更新商城电子发票发票抬头
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/electronInvoice/update")
    o_2<ApiResponse> updateElectronInvoice(@Field("param") String param);

    /**
     * 标准信封接口：删除商城电子发票发票抬头
     */
    @POST("/rest/v2/usercenter/electronInvoice/deleteByUuid")
    o_2<ApiResponse> deleteElectronInvoice(@Query("uuid") String uuid);

    /**
     * 删除电子发票抬头和企业发票
     */
    @POST("/rest/v2/usercenter/invoice/deleteByUuid")
    o_2<ApiResponse> deleteInvoices(@Query("electronUuids") String electronUuids, @Query("addUuids") String addUuids);

    /**
     * 标准信封接口：查询商城企业发票列表
     */
    @GET("/rest/v2/usercenter/addInvoice/getByCustomerUuid")
    o_2<ListResult<CompanyInvoice>> getCompanyInvoice();

    /**
     * 标准信封接口：根据公司名称模糊查询企业发票列表信息
     *
     * @param companyName
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/addInvoice/searchByName")
    o_2<ListResult<CompanyInvoice>> searchCompanyInvoice(@Field("companyName") String companyName);

    /**
     * 标准信封接口：创建商城企业发票
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/addInvoice/createAddInvoiceSetting")
    o_2<ApiResponse2<InvoiceBean>> createCompanyInvoiceSetting(@Field("param") String param);

    /**
     * 标准信封接口：更新商城企业发票
     */
    @FormUrlEncoded
    @POST("/rest/v2/usercenter/addInvoice/update")
    o_2<ApiResponse> updateCompanyInvoice(@Field("param") String param);

    /**
     * 标准信封接口：删除商城企业发票发票抬头
     */
    @POST("/rest/v2/usercenter/addInvoice/deleteByUuid")
    o_2<ApiResponse> deleteCompanyInvoice(@Query("uuid") String uuid);

    /**
     * 标准信封接口：查询MP用户发票路径
     */
    @POST("/rest/v2/invoice/getMPInvoicePath")
    o_2<ApiResponse2<MPInvoicePathBean>> getMpInvoicePath();

    /**
     * 标准信封接口：查询发票列表
     */
    @FormUrlEncoded
    @POST("/rest/v2/invoice/getSmartInvoices")
    o_2<ApiResponse2<SmartInvoice>> getSmartInvoices(@Field("deliverInfo") String param);


    /**
     * 邀请码接口，获取H5地址
     */
    @Headers({"Content-Type: application/json;charset=utf-8"})
    @GET("/activity/invite/front/exist")
    o_2<ObjectServiceResult<InviteFrontExistBean>> getInviteFrontExist();

    /**
     * 获取个性化推荐的开关状态
     */
    @GET("/v1/tclplus/user/getPersonalRecommendSwitchState")
    o_2<ApiResponse2<String>> getPersonalRecommendSwitchState();

    /**
     * 设置个性化推荐开关
     */
    @POST("/v1/tclplus/user/switchPersonalRecommend")
    o_2<ApiResponse> switchPersonalRecommend(@Body Map<String, String> map);

    /**
     * 获取耗材状态
     */
    @GET("/v1/tclplus/eneryStatis/devices/consumable-deficiency/count")
    o_2<ApiResponse2<UseConsumableValue>> getConsumableDeficiencyCount();

    /**
     * 获取各服务运营配置信息列表
     */
    @GET("/member/after/sale/configure/list")
    o_2<ApiResponse2<List<AfterSaleBean>>> getAfterSaleList(
            @Query("type") String type,
            @Query("clientType") int clientType
    );

}
