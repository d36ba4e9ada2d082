/*
 * Declares Retrofit endpoints for the chat assistant, air-conditioner intelligence, articles,
 * reservations and user data, each returned as an RxJava Observable. Most results arrive wrapped
 * in ChatGPTBaseBean or ApiResponse2, and a few arrive as their own model types. The streaming
 * endpoints hand back the raw ResponseBody for the caller to read. Nearly all bodies are prebuilt
 * okhttp RequestBody values, so callers serialize them themselves; getChatConfig instead takes a
 * Map that Retrofit's configured converter must serialize. Every path starts with "/", so Retrofit
 * resolves it against the host root of the base URL and drops any path segment that URL carries.
 */
package com.galvavia.repository.http;

import com.galvavia.base.AirIntelligenceSummarize;
import com.galvavia.base.AirIntelligenceUsage;
import com.galvavia.base.ChatGPTBaseBean;
import com.galvavia.base.InferenceHistory;
import com.galvavia.repository.bean.AfterSaleResponseBean;
import com.galvavia.repository.bean.AirIntelligenceSetting;
import com.galvavia.repository.bean.ChatConfigParams;
import com.galvavia.repository.bean.ChatDeviceBean;
import com.galvavia.repository.bean.ChatProCategoryBean;
import com.galvavia.repository.bean.ConversationWithMessage;
import com.galvavia.repository.bean.MessageBean;
import com.galvavia.repository.bean.MessageBeanPage;
import com.galvavia.repository.bean.PrivacyPolicyAndSwitchStatus;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.PageResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import model.ArticleItem;
import model.ArticleResponse;
import model.RecommendItem;

/**
 * Retrofit builds the implementation at runtime from these annotations. No request is sent until
 * the Observable is subscribed, and each new subscription to the same Observable sends the request
 * again.
 */
public interface ChatApi {

    /**
     * Sends userId as a query parameter; Retrofit leaves a query parameter out of the URL when its
     * value is null.
     */
    @GET("/v1/tclplus/chat/getDeviceList")
    Observable<ChatGPTBaseBean<List<ChatDeviceBean>>> getDeviceList(@Query("userId") String userId);

    /**
     * 同步 TSL
     */
    @POST("/v1/tclplus/chat/syncTsl")
    Observable<ChatGPTBaseBean<Object>> syncTsl(@Body RequestBody body);


    /**
     * 发送问题查询接口（流式返回）
     */
    @Streaming
    @POST("/v1/tclplus/chat/assistant/askQuestion/stream")
    Observable<ResponseBody> askQuestionStream(@Body RequestBody body);

    @Streaming
    @POST("/v1/tclplus/chat/blueWing/assistant/askQuestion/stream")
    Observable<ResponseBody> askBlueWingQuestionStream(@Body RequestBody body);

    /**
     * 获取中心化历史会话列表
     */
    @GET("/v1/tclplus/chat/conversationList")
    Observable<ChatGPTBaseBean<List<ConversationWithMessage>>> getConversationList(@Query("page") int page, @Query("limit") int limit, @Query("ascFlag") boolean ascFlag);

    /**
     * 获取中心化历史会话详情
     */
    @GET("/v1/tclplus/chat/conversation/{conversationId}")
    Observable<ChatGPTBaseBean<Object>> getConversation(@Path("conversationId") String conversationId);

    /**
     * 获取中心化历史消息
     */
    @GET("/v1/tclplus/chat/messageList")
    Observable<ChatGPTBaseBean<List<MessageBean>>> getMessageList(@Query("conversationId") String conversationId, @Query("page") int page, @Query("limit") int limit, @Query("ascFlag") boolean ascFlag);

    /**
     * 答案反馈接口
     */
    @POST("/v1/tclplus/chat/answerFeedBack")
    Observable<ChatGPTBaseBean<Object>> submitAnswerFeedback(@Body RequestBody body);

    /**
     * The blueWing counterpart of submitAnswerFeedback; both take an opaque RequestBody, so the
     * caller decides what fields go into it.
     */
    @POST("/v1/tclplus/chat/blueWing/answerFeedBack")
    Observable<ChatGPTBaseBean<Object>> submitBlueWingAnswerFeedback(@Body RequestBody body);


    /**
     * 保存隐私策略和开关状态
     */
    @POST("/v1/tclplus/chat/savePrivacyPolicyAndSwitchStatus")
    Observable<ChatGPTBaseBean<Object>> savePrivacyPolicyAndSwitchStatus(@Body RequestBody body);

    /**
     * 获取隐私策略和开关状态
     */
    @GET("/v1/tclplus/chat/getPrivacyPolicyAndSwitchStatus")
    Observable<ChatGPTBaseBean<PrivacyPolicyAndSwitchStatus>> getPrivacyPolicyAndSwitchStatus(@Query("userId") String userId);

    /**
     * 保存售后工单
     */
    @POST("/v1/tclplus/chat/saveAfterSalesOrder")
    Observable<ChatGPTBaseBean<AfterSaleResponseBean>> saveAfterSalesOrder(@Body RequestBody body);

    /**
     * 获取推荐问题接口
     */
    @GET("/v1/tclplus/chat/recommendQuestion")
    Observable<ChatGPTBaseBean<List<RecommendItem>>> getRecommendQuestions();

    /**
     * The numeric id goes into the path. The response is typed as a list of RecommendItem, the
     * same as getRecommendQuestions.
     */
    @POST("/v1/tclplus/chat/recommendQuestion/click/{id}")
    Observable<ChatGPTBaseBean<List<RecommendItem>>> reportRecommendQuestionClick(@Path("id") long id);

    /**
     * 获取空调智能摘要
     */
    @GET("/v1/tclplus/ai/air/card/info")
    Observable<ApiResponse2<AirIntelligenceSummarize>> getAirIntelligenceSummary();

    /**
     * 获取空调文章卡片
     */
    @GET("/v1/tclplus/ai/air/card")
    Observable<ApiResponse2<java.util.List<ArticleItem>>> getAirCards();

    /**
     * 文章查询
     */
    @POST("/article/visitor/app/article/articles")
    Observable<ArticleResponse> getArticles(@Body RequestBody body);

    /**
     * 获取AI配置
     */
    @POST("/v1/config/get")
    Observable<ApiResponse2<ChatConfigParams>> getChatConfig(@Body Map<String, Object> body);


    /**
     * 获取中心化空调消息列表
     */
    @POST("/v1/tclplus/ai/air/chat/records")
    Observable<ApiResponse2<MessageBeanPage>> getAirChatRecords(@Body RequestBody body);

    /**
     * 获取空调设备推理记录列表
     */
    @POST("/v1/tclplus/ai/air/device/records")
    Observable<ApiResponse2<PageResult<InferenceHistory>>> getAirDeviceRecords(@Body RequestBody body);
    /**
     * 空调设备推理（流式返回）
     */
    @Streaming
    @POST("/v1/tclplus/ai/air/device/inference/stream")
    Observable<ResponseBody> streamDeviceInference(@Body RequestBody body);
    /**
     * 获取空调智能使用概览
     */
    @GET("/v1/tclplus/ai/air/devices/overview")
    Observable<ApiResponse2<AirIntelligenceUsage>> getAirDevicesOverview();
    /**
     * 保存空调智能设置
     */
    @POST("/v1/tclplus/ai/air/setting")
    Observable<ApiResponse2<Object>> saveAirSetting(@Body RequestBody body);
    /**
     * 获取空调智能设置
     */
    @GET("/v1/tclplus/ai/air/setting")
    Observable<ApiResponse2<AirIntelligenceSetting>> getAirSetting(@Query("deviceId") String deviceId);

    /**
     * 预定
     */
    @POST("/reservation/timing")
    Observable<ChatGPTBaseBean<Object>> createReservation(@Body RequestBody body);

    /**
     * 获取消息详情
     */
    @GET("/v1/tclplus/chat/message/{messageId}")
    Observable<ChatGPTBaseBean<Object>> getChatMessage(@Path("messageId") String messageId);

    /**
     * function排斥检查接口
     */
    @POST("/v1/tclplus/scheduleInfo/checkFunctionExclusion")
    Observable<model.FunctionExclusionResult> checkFunctionExclusion(@Body RequestBody body);
    /**
     * 获取品类配置
     */
    @GET("/v1/tclplus/chat/getCategory/config")
    Observable<ChatGPTBaseBean<List<ChatProCategoryBean>>> getChatProCategories();

    /**
     * 入口列表（与文章一同展示）
     */
    @GET("/v1/tclplus/chat/entrances")
    Observable<ApiResponse2<List<ArticleItem>>> getEntrances();

    /**
     * 查询用户开通状态
     */
    @POST("/v1/tclplus/chat/queryUserStatus")
    Observable<ChatGPTBaseBean<Object>> queryUserStatus(@Body RequestBody body);

    /**
     * A GET counterpart of queryUserStatus that passes userId in the query rather than in a POST
     * body. Both leave the data untyped as Object, so callers must convert it themselves.
     */
    @GET("/v1/tclplus/chat/getUserStatus")
    Observable<ChatGPTBaseBean<Object>> getUserStatus(@Query("userId") String userId);

    /**
     * 删除定时任务
     */
    @POST("/reservation/timing/delete/{jobId}")
    Observable<ChatGPTBaseBean<Object>> deleteTimeTask(@Path("jobId") long jobId);

    /**
     * 历史会话列表
     */
    @GET("/v1/tclplus/chat/historyConversations")
    Observable<ChatGPTBaseBean<List<ConversationWithMessage>>> getHistoryMessages(@Query("customerId") int customerId, @Query("offset") int offset, @Query("isAfterSale") boolean isAfterSale);

    /**
     * 删除用户数据
     */
    @POST("/v1/tclplus/chat/deleteUserData")
    Observable<ChatGPTBaseBean<Object>> deleteUserData(@Query("userId") String userId);

    /**
     * 会话消息
     */
    @GET("/v1/tclplus/chat/messages")
    Observable<ChatGPTBaseBean<List<MessageBean>>> getMessages(@Query("userId") String userId, @Query("customerId") int customerId, @Query("offset") int offset, @Query("isPrompt") boolean isPrompt);

    /**
     * 删除消息
     */
    @POST("/v1/tclplus/chat/message/delete/{messageId}")
    Observable<ChatGPTBaseBean<Object>> deleteMessage(@Path("messageId") String messageId);

}
