/*
 * Wraps the chat backend calls behind one repository. Each public method builds a request, sends
 * it through a ChatApi service obtained from GalvaViaApi, TclIotApi or TclPlusApi, and moves the
 * result to the Android main thread. The result then ends either in a LoadCallback or in a resumed
 * suspended coroutine. Most chains pass through bindLifecycle() so they follow the LifecycleOwner
 * given to the constructor. Config and recommended questions fall back to copies in ChatMmkvStore
 * when the network fails, and fresh results are written back on the io scheduler. The streaming
 * question call keeps its subscription in one field, so each new question first cancels the
 * previous stream.
 */
package com.galvavia.repository

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.galvavia.repository.bean.AfterSaleRequestBean
import com.galvavia.repository.bean.AfterSaleResponseBean
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.ChatConfigParams
import com.galvavia.repository.bean.ChatDeviceBean
import com.galvavia.repository.bean.ChatProCategoryBean
import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.repository.bean.HistoryMessage
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.repository.bean.PrivacyPolicyAndSwitchStatus
import com.galvavia.repository.bean.TimeTaskParam
import com.galvavia.repository.http.GalvaViaApi
import com.galvavia.repository.http.GalvaViaChunkApi
import com.galvavia.repository.http.ChatApi
import com.galvavia.repository.http.ChatRequestException
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.utils.ChatMmkvStore
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import model.ArticleItem
import model.RecommendItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import network.callback.BaseObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The lifecycleOwner is handed to LifecycleRepository; the suspend methods below resume only from
 * the success or failure callbacks of their chains.
 */
class GalvaViaRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {
    companion object

    /**
     * Holds the subscription of the most recent askQuestionStream call. It is set in doOnSubscribe
     * and never set back to null, so after the first stream isNotRunning depends only on
     * isDisposed.
     */
    private var disposable: Disposable? = null

    /**
     * 异步读取已保存的配置参数
     */
    private fun loadChatConfig(callback: LoadCallback<ChatConfigParams>) {
        // Reads the cached config on the io scheduler and delivers it on the main thread. A null
        // result and a read error both end in onLoadFailed, so fetchConfigFromIot reports failure
        // only when both network and cache fail.
        Observable.fromCallable { ChatMmkvStore.getCacheAiConfig() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ChatConfigParams?>() {
                override fun onSuccess(t: ChatConfigParams?) {
                    if (t == null) {
                        callback.onLoadFailed(Throwable("data is empty"))
                    } else {
                        callback.onLoadSuccess(t)
                    }
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * 同时获取文章和入口列表，合并后入口在前
     */
    fun loadArticles(callback: LoadCallback<List<ArticleItem>>) {
        // Sends fixed paging values: page 0 with 10 items of articleCategory 2, serialized to a
        // JSON body.
        val params = HashMap<String, Any>()
        params["articleCategory"] = 2
        params["pageSize"] = 10
        params["pageNo"] = 0
        val json = Gson().toJson(params)
        val requestBody =
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        // 入口列表，请求失败时按空列表处理
        val entancesObservable = TclIotApi.getService(ChatApi::class.java)
            .getEntrances()
            .map { it.data }
            .compose(GalvaViaApi.applySchedulers())
            .onErrorReturn { emptyList() }

        // Unlike the entrances request, this one has no onErrorReturn, so an articles failure
        // fails the whole zip and reaches onFailure, while an entrances failure only leaves the
        // entrances out.
        val articlesObservable = TclPlusApi.getService(ChatApi::class.java)
            .getArticles(requestBody)
            .map { it.articleList()?.items() }
            .compose(GalvaViaApi.applySchedulers())

        // zipWith waits for one emission from each source. For example, 2 entrances and 10
        // articles give a 12-item list with the entrances at indexes 0 and 1.
        articlesObservable.zipWith(entancesObservable) { articles, entances ->
            val mergedList = mutableListOf<ArticleItem>()
            mergedList.addAll(entances!!)
            mergedList.addAll(articles!!)
            mergedList
        }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ArticleItem>?>() {
                override fun onSuccess(t: List<ArticleItem>?) {
                    // An empty merged list is reported as a failure, so onLoadSuccess is only
                    // called with at least one item.
                    if (t.isNullOrEmpty()) {
                        callback.onLoadFailed(Throwable("data is empty"))
                    } else {
                        callback.onLoadSuccess(t)
                    }
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * 从 IoT 获取配置，成功后异步保存，失败时读取已保存的配置
     */
    fun fetchConfigFromIot(callback: LoadCallback<ChatConfigParams>) {
        // The request carries configVersion "10331" and a list of the two common entries to fetch.
        // LinkedHashMap keeps the keys in insertion order.
        val configParams = LinkedHashMap<String, Any>()
        configParams["configVersion"] = "10331"
        configParams["commons"] = arrayListOf("greetingMessage", "presetFeedbackContent")

        val iotApi = TclIotApi.getService(ChatApi::class.java)
        iotApi.getChatConfig(configParams)
            .map { it.data }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ChatConfigParams>() {
                // The config is handed to the save chain and delivered right away; the callback
                // does not wait for the cache write to finish.
                override fun onSuccess(t: ChatConfigParams) {
                    saveConfigAsync(t)
                    callback.onLoadSuccess(t)
                }

                // Any network failure passes the same callback to loadChatConfig, so the caller
                // gets one answer, either from the network or from the cache.
                override fun onFailure(e: Throwable) {
                    loadChatConfig(callback)
                }
            })
    }

    /**
     * 异步保存 [ChatConfigParams]
     */
    private fun saveConfigAsync(configParams: ChatConfigParams) {
        // The stored value is later read by loadChatConfig. This chain is not passed through
        // bindLifecycle and its result is discarded, so the write is not tied to the owner's
        // lifecycle.
        Observable.fromCallable { ChatMmkvStore.setCacheAiConfig(configParams) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * 异步保存 推荐问题
     */
    private fun saveRecommendAsync(recommendList: List<RecommendItem>) {
        // Stores the list that loadCachedRecommendQuestions returns when the network request
        // fails; like saveConfigAsync, it is fire-and-forget.
        Observable.fromCallable { ChatMmkvStore.setRecommendQuestions(recommendList) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * 异步读取已保存的推荐问题
     */
    private fun loadCachedRecommendQuestions(callback: LoadCallback<List<RecommendItem>>) {
        // Reads the list written by saveRecommendAsync. A missing or empty list is reported as
        // "data is empty".
        Observable.fromCallable { ChatMmkvStore.getRecommendQuestions() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<RecommendItem>?>() {
                override fun onSuccess(t: List<RecommendItem>?) {
                    if (t.isNullOrEmpty()) {
                        callback.onLoadFailed(Throwable("data is empty"))
                    } else {
                        callback.onLoadSuccess(t)
                    }
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Fetches the recommended questions, colors them through reArrangeRecommendQuestionsInfo,
     * caches a non-empty result and delivers it. A network error falls back to the cache, but an
     * empty network list is reported as a failure without reading the cache.
     */
    fun loadRecommendQuestions(callback: LoadCallback<List<RecommendItem>>) {
        GalvaViaApi.getService(ChatApi::class.java)
            .getRecommendQuestions()
            .map { it.data }
            .map { list ->
                reArrangeRecommendQuestionsInfo(list)
                Log.i("GalvaViaGPT", "loadRecommendQuestion: $list")
                // The same list is passed on in server order; reArrangeRecommendQuestionsInfo only
                // changes each item's color, not the order or the list contents.
                list
            }
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<RecommendItem>?>() {
                override fun onSuccess(t: List<RecommendItem>?) {
                    if (t.isNullOrEmpty()) {
                        callback.onLoadFailed(Throwable("data is empty"))
                    } else {
                        saveRecommendAsync(t)
                        callback.onLoadSuccess(t)
                    }
                }

                override fun onFailure(e: Throwable) {
                    loadCachedRecommendQuestions(callback)
                }
            })
    }

    /**
     * Posts the userId as a JSON body to queryUserStatus, while the suspend queryUserStatus below
     * passes it as an argument to getUserStatus. Both report the response's success field as the
     * result.
     */
    fun queryUserStatusCallback(userId: String, loadCallback: LoadCallback<Boolean>) {
        val queryParams = HashMap<String, Any>().apply {
            put("userId", userId)
        }

        val requestBody =
            Gson().toJson(queryParams).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        GalvaViaApi.getService(ChatApi::class.java)
            .queryUserStatus(requestBody)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.success }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    loadCallback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable) {
                    loadCallback.onLoadFailed(e)
                }
            })
    }

    /**
     * suspendCancellableCoroutine turns the one-shot Rx result into a suspend return, and a
     * failure is rethrown in the caller. Cancelling the calling coroutine does not dispose this
     * subscription; only askQuestionStream registers invokeOnCancellation.
     */
    suspend fun queryUserStatus(userId: String): Boolean = suspendCancellableCoroutine { continuation ->
        GalvaViaApi.getService(ChatApi::class.java)
            .getUserStatus(userId)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.success }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    continuation.resume(t)
                }

                override fun onFailure(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * Returns the response's data field; a failure is rethrown in the calling coroutine.
     */
    suspend fun fetchProCategories(): List<ChatProCategoryBean> = suspendCancellableCoroutine { continuation ->
        GalvaViaApi.getService(ChatApi::class.java)
            .getChatProCategories()
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.data }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ChatProCategoryBean>>() {
                override fun onSuccess(t: List<ChatProCategoryBean>) {
                    continuation.resume(t)
                }

                override fun onFailure(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * Converts the on-time bean into a single TimeTaskParam and posts it with the device and job
     * ids to createReservation. The result is true only when the response's success field is true.
     */
    suspend fun saveScheduledTask(onTimeBean: OnTimeResBean, householdId: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            val type = if (onTimeBean.enable == 0) 1 else 0
            // With enable 0 the task type is 1, otherwise 0. repetitionType 0 gives cycle "NONE"
            // and any other value gives "WEEK", so enable 1 with repetitionType 2 yields type 0
            // and "WEEK".
            val cycle = if (onTimeBean.repetitionType == 0) "NONE" else "WEEK"

            // Arguments are positional and must keep the order of TimeTaskParam's constructor.
            // repetitionValue, parameterMap, isDelete and doneTimeStamp are copied unchanged.
            val timeTaskBean = TimeTaskParam(
                type,
                cycle,
                onTimeBean.repetitionValue,
                onTimeBean.parameterMap,
                onTimeBean.isDelete,
                onTimeBean.doneTimeStamp,
            )

            // The request always sends a one-element taskList.
            val taskList = listOf(timeTaskBean)

            val requestParams = HashMap<String, Any>()
            // A null deviceId or jobId is sent as an empty string. householdId goes under the
            // "userId" key.
            requestParams["deviceId"] = onTimeBean.deviceId ?: ""
            requestParams["userId"] = householdId
            requestParams["jobId"] = onTimeBean.jobId ?: ""
            requestParams["taskList"] = taskList

            val requestBody = Gson().toJson(requestParams)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            // Comparing success with true turns a null success field into false instead of a
            // failure.
            GalvaViaApi.getService(ChatApi::class.java)
                .createReservation(requestBody)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { it.success == true }
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        continuation.resume(t)
                    }

                    override fun onFailure(e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                })
        }

    /**
     * Callback variant: reports the response's success field for the given jobId, or the error.
     */
    fun deleteTask(jobId: Long, loadCallback: LoadCallback<Boolean>) {
        GalvaViaApi.getService(ChatApi::class.java)
            .deleteTimeTask(jobId)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.success }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    loadCallback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable) {
                    loadCallback.onLoadFailed(e)
                }
            })
    }

    /**
     * Response data is turned into HistoryMessage items by ChatMessageHelper.buildHistoryMessages
     * before the main-thread switch.
     */
    suspend fun fetchHistoryMessages(
        customerId: Int,
        offset: Int,
        isAfterSale: Boolean
    ): List<HistoryMessage> = suspendCancellableCoroutine { continuation ->
        GalvaViaApi.getService(ChatApi::class.java)
            .getHistoryMessages(customerId, offset, isAfterSale)
            .compose(GalvaViaApi.applySchedulers())
            .map { it.data }
            .map(ChatMessageHelper::buildHistoryMessages)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<HistoryMessage>>() {
                override fun onSuccess(t: List<HistoryMessage>) {
                    continuation.resume(t)
                }

                override fun onFailure(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * Comparing success with true turns a null field into a false result.
     */
    suspend fun deleteMsgById(messageId: String): Boolean = suspendCancellableCoroutine { continuation ->
        GalvaViaApi.getService(ChatApi::class.java)
            .deleteMessage(messageId)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.success == true }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    continuation.resume(t)
                }

                override fun onFailure(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * Resumes with the response's success field for the given userId, or rethrows the failure.
     */
    suspend fun deleteUserData(userId: String): Boolean = suspendCancellableCoroutine { continuation ->
        GalvaViaApi.getService(ChatApi::class.java)
            .deleteUserData(userId)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.success }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    continuation.resume(t)
                }

                override fun onFailure(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * option 1 sends "positive", 2 sends "negative", and any other value sends an empty string.
     * Success is judged by the response code "200", not by a success flag. The callback may be
     * null, and then the outcome is dropped.
     */
    fun submitFeedback(
        userId: String,
        conversationId: String,
        messageId: String,
        option: Int,
        presetContent: String?,
        customContent: String?,
        callback: LoadCallback<Boolean>?
    ) {
        val params = HashMap<String, Any>()
        val feedBack = when(option) {
            1 -> "positive"
            2 -> "negative"
            else -> ""
        }
        params["userId"] = userId
        params["feedBack"] = feedBack
        params["conversationId"] = conversationId
        params["messageId"] = messageId
        // Each optional text is added only when non-null, so a null value leaves its key out of
        // the JSON entirely.
        presetContent?.also {
            params["presetFeedbackContent"] = presetContent
        }
        customContent?.also {
            params["customFeedbackContent"] = customContent
        }

        val json = Gson().toJson(params)
        val requestBody =
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        GalvaViaApi.getService(ChatApi::class.java)
            .submitAnswerFeedback(requestBody)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.code == "200" }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    callback?.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable) {
                    callback?.onLoadFailed(e)
                }
            })
    }

    /**
     * Disposes the current stream only while it is still active; with no stream, or one already
     * disposed, nothing happens.
     */
    fun cancelStream() {
        disposable?.takeIf { !it.isDisposed }
            ?.also {
                it.dispose()
            }
    }

    /**
     * True before any stream has started and after the stored subscription has been disposed,
     * whether by cancelStream, the coroutine's cancellation, or the end of the stream.
     */
    fun isNotRunning(): Boolean = disposable == null || disposable!!.isDisposed

    /**
     * block receives each (data, finished) pair that GalvaViaChunkApi.postStreamEnd passes to its
     * callback. The suspend result is the AnswerResponseData delivered to onSuccess.
     */
    suspend fun askQuestionStream(userId: String, question: String,
                                  conversationId: String?,
                                  deviceList: List<ChatRNDeviceInfo>?,
                                  deepThinking: Boolean,
                                  block: (AnswerResponseData, Boolean) -> Unit
    ): AnswerResponseData = suspendCancellableCoroutine { continuation ->
        // 退出旧的问答流
        cancelStream()

        // The map allows null values, and language and region are always sent with fixed values.
        val requestBody = HashMap<String, Any?>().apply {
            put("language", "Chinese")
            put("region", "China")
            put("question", question)
            put("userId", userId)

            // When null, the conversationId key is omitted rather than sent as null.
            conversationId?.apply {
                put("conversationId", this)
            }

            // A null or empty device list adds no "deviceSlots" key. Each device becomes six
            // string fields with nulls replaced by "", so a device with deviceName null sends
            // "nickname": "".
            deviceList?.takeIf { it.isNotEmpty() }?.map {
                LinkedHashMap<String, String>().apply {
                    put("deviceId", it.deviceId ?: "")
                    put("nickname", it.deviceName ?: "")
                    put("deviceModel", it.deviceModel ?: "")
                    put("productCategory", it.category ?: "")
                    put("tslId", it.productKey ?: "")
                    put("room", it.roomName ?: "")
                }
            }?.also {
                put("deviceSlots", it)
            }
            put("deepThinkingEnabled", deepThinking)
            put("appVersion", AppInfoUtils.getVersionName())
        }

        // The body is serialized once for the request; the log line below serializes the map
        // again.
        val bodyContent =
            Gson().toJson(requestBody)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        //问答
        TLog.d("GalvaViaRepository", "askQuestionStreamNew: ${Gson().toJson(requestBody)}")
        // Taken before subscribing, so the logged durations include the whole stream up to success
        // or failure.
        val startTime = System.currentTimeMillis()

        // This chain is not passed through bindLifecycle. Its lifetime is controlled by the
        // disposable field, cancelStream and the coroutine's cancellation.
        GalvaViaChunkApi.postStreamEnd(bodyContent) { data, finished ->
            block(data, finished)
        }
            .doOnSubscribe {
                // Storing the subscription lets cancelStream, isNotRunning and the next
                // askQuestionStream call reach this stream. invokeOnCancellation disposes it when
                // the waiting coroutine is cancelled.
                disposable = it
                continuation.invokeOnCancellation { _ -> it.dispose() }
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AnswerResponseData>() {
                override fun onSuccess(t: AnswerResponseData) {
                    // The coroutine is resumed before the duration is logged; the log includes the
                    // question and the full answer.
                    continuation.resume(t)
                    val duration = System.currentTimeMillis() - startTime
                    TLog.d("GalvaViaGPT", "统计请求时长：问题:$question; 答案：$t; 时长$duration")
                }

                override fun onFailure(e: Throwable) {
                    val duration = System.currentTimeMillis() - startTime
                    e.printStackTrace()
                    TLog.d("GalvaViaGPT", "统计请求失败时长：问题:$question; 时长$duration，异常为：$e")
                    continuation.resumeWithException(e)
                }
            })
    }


    /**
     * Returns the response's data for queryId; a failure is rethrown in the caller.
     */
    suspend fun fetchPrivacyPolicy(queryId: String): PrivacyPolicyAndSwitchStatus =
        suspendCancellableCoroutine { continuation ->
            GalvaViaApi.getService(ChatApi::class.java)
                .getPrivacyPolicyAndSwitchStatus(queryId)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { it.data }
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<PrivacyPolicyAndSwitchStatus>() {
                    override fun onSuccess(t: PrivacyPolicyAndSwitchStatus) {
                        continuation.resume(t)
                    }

                    override fun onFailure(e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                })
        }

    /**
     * queryId is sent as "userId" and privacyPolicyConfirm is always true; only switchStatus
     * varies. The result is true when the response code is "200".
     */
    suspend fun updatePrivacyPolicy(queryId: String, switchStatus: Boolean): Boolean =
        suspendCancellableCoroutine { continuation ->
            val params = HashMap<String, Any>()
            params["userId"] = queryId
            params["privacyPolicyConfirm"] = true
            params["switchStatus"] = switchStatus

            val requestBody =
                Gson().toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            GalvaViaApi.getService(ChatApi::class.java)
                .savePrivacyPolicyAndSwitchStatus(requestBody)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { it.code == "200" }
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        continuation.resume(t)
                    }

                    override fun onFailure(e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                })
        }

    /**
     * Response data is checked, then converted by ChatMessageHelper.convertMessageTypes into a
     * mutable list before the main-thread switch.
     */
    suspend fun fetchMessages(
        userId: String,
        customerId: Int,
        offset: Int,
        isPrompt: Boolean
    ): List<MessageBean> = suspendCancellableCoroutine { continuation ->
        GalvaViaApi.getService(ChatApi::class.java)
            .getMessages(userId, customerId, offset, isPrompt)
            .compose(GalvaViaApi.applySchedulers())
            .map {
                // 无数据且返回码为 10020 时按请求异常处理
                if (it.data.isNullOrEmpty() && it.code == "10020") {
                    // Thrown inside map, it reaches onFailure, and the caller's coroutine resumes
                    // with ChatRequestException. Empty data with any other code still goes on to
                    // convertMessageTypes.
                    throw ChatRequestException()
                }
                it.data
            }
            .map { ChatMessageHelper.convertMessageTypes(it).toMutableList() }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<MessageBean>>() {
                override fun onSuccess(t: List<MessageBean>) {
                    continuation.resume(t)
                }

                override fun onFailure(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * Resumes with the response's data list for userId, or rethrows the failure.
     */
    suspend fun fetchDeviceList(userId: String): List<ChatDeviceBean> = suspendCancellableCoroutine { continuation ->
        GalvaViaApi.getService(ChatApi::class.java)
            .getDeviceList(userId)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.data }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ChatDeviceBean>>() {
                override fun onSuccess(t: List<ChatDeviceBean>) {
                    continuation.resume(t)
                }

                override fun onFailure(e: Throwable) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * The whole request bean is serialized by Gson as the JSON body, and the response's data field
     * is returned.
     */
    suspend fun submitAfterSale(afterSaleRequestBean: AfterSaleRequestBean): AfterSaleResponseBean =
        suspendCancellableCoroutine { continuation ->
            val requestBody = Gson().toJson(afterSaleRequestBean)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            GalvaViaApi.getService(ChatApi::class.java)
                .saveAfterSalesOrder(requestBody)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { it.data }
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<AfterSaleResponseBean>() {
                    override fun onSuccess(t: AfterSaleResponseBean) {
                        continuation.resume(t)
                    }

                    override fun onFailure(e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                })
        }

    // 将推荐问题分到三列：前三个依次放入，之后放入当前最窄的一列，再按列内位置设置背景色
    private fun reArrangeRecommendQuestionsInfo(list: List<RecommendItem>) {
        // Running width of each column in pixels. All start at 0, so the first three items fill
        // columns 0, 1 and 2 in order.
        val widths = arrayOf(0f, 0f, 0f)
        val paint = Paint().apply {
            textSize = DensityUtils.intDipToPx(15).toFloat()
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        val cardOne = mutableListOf<RecommendItem>()
        val cardTwo = mutableListOf<RecommendItem>()
        val cardThree = mutableListOf<RecommendItem>()

        // Each card is its text width at 15dp plus 24dp. Items after the third add 10dp more. At
        // 1dp per pixel, texts of 100, 60 and 80 give widths 124, 84 and 104, so the fourth item
        // goes to column 1 and adds its text width plus 34.
        list.forEachIndexed { index, item ->
            var cardWidth = paint.measureText(item.text()) + DensityUtils.intDipToPx(24)
            var colorIndex = index

            if (index > 2) {
                // minByOrNull returns the first index among equal widths, so ties go to the lower
                // column.
                colorIndex = widths.indices.minByOrNull { widths[it] } ?: 0
                cardWidth += DensityUtils.intDipToPx(10)
            }

            // colorIndex is always 0, 1 or 2 here, so each item lands in exactly one column list.
            when (colorIndex) {
                0 -> {
                    cardOne.add(item)
                    widths[0] += cardWidth
                }

                1 -> {
                    cardTwo.add(item)
                    widths[1] += cardWidth
                }

                2 -> {
                    cardThree.add(item)
                    widths[2] += cardWidth
                }
            }
        }

        // 按列内位置循环设置三种背景色
        fun colorizeCards(
            cardList: List<RecommendItem>,
            color1: String,
            color2: String,
            color3: String
        ) {
            // Colors cycle by position inside the column: positions 0, 3, 6 get color1, positions
            // 1, 4, 7 get color2, and so on.
            cardList.forEachIndexed { index, item ->
                when (index % 3) {
                    0 -> item.applyColor(Color.parseColor(color1))
                    1 -> item.applyColor(Color.parseColor(color2))
                    2 -> item.applyColor(Color.parseColor(color3))
                }
            }
        }

        // The first two columns use different color triples; the third column below cycles through
        // the same three values as the first, counted by its own positions.
        colorizeCards(cardOne, "#FFCEE0F6", "#FFEBE3DA", "#FFD5D1F5")
        colorizeCards(cardTwo, "#FFD5D1F5", "#FFD0EBE9", "#FFEFD5D5")

        cardThree.forEachIndexed { index, item ->
            when (index % 3) {
                0 -> item.applyColor(Color.parseColor("#FFCEE0F6"))
                1 -> item.applyColor(Color.parseColor("#FFEBE3DA"))
                2 -> item.applyColor(Color.parseColor("#FFD5D1F5"))
            }
        }
    }

}
