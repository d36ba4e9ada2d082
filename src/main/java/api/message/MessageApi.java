/*
 * Declares Retrofit endpoints for the message centre: message lists and pages, overviews, the
 * latest message, the unread count, marking messages read, and reading and setting message, SMS
 * and sort switches. The "/v1/commons/" calls post a map as the JSON body and get back an
 * ApiResponse2 wrapper. The content calls use GET or PUT and return ObjectServiceResult or
 * ApiResponse instead. Every method returns an RxJava Observable that performs the call when
 * subscribed. The parameterless posts send no body, though some of them still fix a JSON
 * Content-Type header.
 */
package api.message;

import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmpush.bean.LatestMessageBean;
import com.ralsadex.bmpush.model.bean.DeviceNoticeBean;
import com.ralsadex.bmpush.model.bean.DeviceSmsNoticeBean;
import com.ralsadex.bmpush.model.bean.MessageOverviewBean;
import com.ralsadex.bmpush.model.bean.MessageSettingBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The map-typed bodies have no fixed schema here, so the key names the server expects must be
 * supplied by callers. The maps are typed String to String, except setSmsSwitch, which takes
 * Integer values. readAllMessages has a relative path without a leading slash, so Retrofit
 * resolves it against the base URL's path instead of the host root.
 */
public interface MessageApi {

    /**
     * 设置短信提醒功能组状态
     * @param params 请求参数
     */
    @POST("/v1/commons/set_sms_switch")
    Observable<ApiResponse2<Object>> setSmsSwitch(@Body Map<String, Integer> params);

    /**
     * 获取消息通知开关列表
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/v1/commons/get_devices_mes_switch_list")
    Observable<ListResult<DeviceNoticeBean>> getDeviceNoticeSwitchList();

    /**
     * 全部已读
     */
    @PUT("content/interactive/message/front/readAll")
    Observable<ApiResponse> readAllMessages();

    /**
     * 设置设备短信提醒功能组状态
     * @param params 请求参数
     */
    @POST("/v1/commons/set_device_sms_switch")
    Observable<ApiResponse2<Object>> setDeviceSmsSwitch(@Body Map<String, String> params);

    /**
     * 获取消息列表
     * @param params 请求参数
     */
    @POST("/v1/commons/get_message_list")
    Observable<ApiResponse2<MessageBean>> getMessageList(@Body Map<String, String> params);

    /**
     * 获取短信设备列表
     * @param params 请求参数
     */
    @POST("/v1/commons/get_devices_sms_switch_list")
    Observable<ApiResponse2<List<DeviceSmsNoticeBean>>> getDeviceSmsSwitchList(@Body Map<String, String> params);

    /**
     * 获取消息排序状态
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/v1/commons/get_mes_sort_switch")
    Observable<ApiResponse2<MessageSettingBean>> getMessageSortSwitch();

    /**
     * 设置消息排序状态
     * @param params 请求参数
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/v1/commons/set_mes_sort_switch")
    Observable<ApiResponse2<Object>> setMessageSortSwitch(@Body Map<String, String> params);

    /**
     * 设置设备消息开关状态
     * @param params 请求参数
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/v1/commons/set_device_mes_switch")
    Observable<ApiResponse2<Object>> setDeviceMessageSwitch(@Body Map<String, String> params);

    /**
     * 消息概览接口
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/v1/commons/get_message_overview")
    Observable<ApiResponse2<MessageOverviewBean>> getMessageOverview();

    /**
     * 获取最新消息概览
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/v1/commons/get_latest")
    Observable<ApiResponse2<LatestMessageBean>> getLatestMessage();

    /**
     * 获取分页消息接口
     * @param params 请求参数
     */
    @POST("/v1/commons/get_message")
    Observable<ApiResponse2<MessageBean.MessageList>> getMessage(@Body Map<String, String> params);

    /**
     * 获取未读消息数量
     */
    @GET("/content/interactive/message/front/getCount")
    Observable<ObjectServiceResult<Integer>> getUnreadCount();

    /**
     * 获取用户账号禁用状态
     */
    @GET("/content/community/report/app/queryAccountForbidStatus")
    Observable<ObjectServiceResult<Integer>> queryAccountForbidStatus();

    /**
     * 标记消息已读
     * @param params 请求参数
     */
    @POST("/v1/commons/update_message_state")
    Observable<ApiResponse2<Object>> updateMessageStatus(@Body Map<String, String> params);

}
