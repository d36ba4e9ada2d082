/*
 * Wraps the chat and device-setting endpoints of ChatApi and GalvaViaChunkApi. Most methods are
 * suspend functions that build a JSON body, run an RxJava chain and resume a continuation with its
 * outcome; submitFeedback reports through a LoadCallback instead. Every non-streaming chain is
 * bound to the owner's lifecycle through bindLifecycle and delivers on the Android main thread.
 * The two streaming calls, askQuestion and streamInferenceAnswer, share mDisposable and
 * mContinuation. Each one first cancels what the previous streaming call stored there and then
 * stores its own, so starting one stream stops the one before it.
 */
package com.galvavia.repository

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.galvavia.base.AirIntelligenceSummarize
import com.galvavia.base.AirIntelligenceUsage
import com.galvavia.base.InferenceHistory
import com.galvavia.repository.bean.AirBrainParams
import com.galvavia.repository.bean.AirINParam
import com.galvavia.repository.bean.AirIntelligenceSetting
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBeanPage
import com.galvavia.repository.http.ChatApi
import com.galvavia.repository.http.GalvaViaApi
import com.galvavia.repository.http.GalvaViaChunkApi
import com.galvavia.repository.http.ChatRequestException
import com.galvavia.utils.ChatMessageHelper
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmnetwork.bean.PageResult
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.liblog.TLog
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import network.callback.BaseObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import model.FunctionExclusionResult
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The lifecycleOwner goes to LifecycleRepository, which supplies the bindLifecycle transformer
 * used by every chain here except the two streaming ones.
 */
class AirIntelligenceRepository(lifecycleOwner: LifecycleOwner) :
    LifecycleRepository(lifecycleOwner) {
    /**
     * Subscription of the latest streaming request, captured in doOnSubscribe; only askQuestion
     * and streamInferenceAnswer write it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Continuation of the most recent streaming request, cancelled when a newer one replaces it.
     */
    private var mContinuation: CancellableContinuation<AnswerResponseData?>? = null

    /**
     * 取消上次网络请求
     */
    private fun cancelAsyncAnswerRequest() {
        // Disposing stops the previous stream's callbacks, including further onAnswerBlock chunks.
        if (mDisposable?.isDisposed == false) mDisposable?.dispose()
        // Cancelling the previous continuation makes the earlier streaming caller resume with a
        // CancellationException; on a continuation that already completed it has no effect.
        mContinuation?.cancel()
    }

    /**
     * 更多回答反馈
     */
    fun submitFeedback(
        deviceId: String,
        messageId: String,
        noEnoughAnswer: Boolean,
        feedbackOptions: String?,
        customFeedbackContent: String?,
        callback: LoadCallback<Boolean>?
    ) {
        // Optional fields are added only when non-null, so the server never receives them as
        // explicit nulls.
        val requestJSon: MutableMap<String, String> = HashMap()
        requestJSon["deviceId"] = deviceId
        requestJSon["feedBack"] = if (noEnoughAnswer) "positive" else "negative"
        requestJSon["messageId"] = messageId
        feedbackOptions?.let {
            requestJSon["presetFeedbackContent"] = it
        }
        customFeedbackContent?.let {
            requestJSon["customFeedbackContent"] = it
        }
        val body: RequestBody =
            Gson().toJson(requestJSon).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // The Boolean is true only when the response code is the string "200"; any other code
        // still arrives as onLoadSuccess(false), while onLoadFailed gets the errors BaseObserver
        // reports.
        GalvaViaApi.getService(ChatApi::class.java)
            .submitBlueWingAnswerFeedback(body)
            .compose(GalvaViaApi.applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.code == "200" }
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Boolean>() {

                override fun onSuccess(result: Boolean) {
                    callback?.onLoadSuccess(result)
                }

                override fun onFailure(throwable: Throwable) {
                    callback?.onLoadFailed(throwable)
                }
            })
    }

    /**
     * 发起问题提问并获取回答
     * 注：多次调用会上一次请求，即当你退出页面时，若正在进行先前请求，应该调用一次该方法，以取消上一次请求
     */
    suspend fun askQuestion(
        question: String, deviceId: String,
        onAnswerBlock: (AnswerResponseData, isLast: Boolean) -> Unit
    ): AnswerResponseData? = suspendCancellableCoroutine {
        // This must run before mContinuation is overwritten, or the previous caller's continuation
        // could no longer be cancelled.
        cancelAsyncAnswerRequest()
        mContinuation = it
        // The resulting JSON looks like
        // {"language":"Chinese","region":"China","question":q,"deviceId":d,"deviceSlots":[{"deviceId":d}],"appVersion":v};
        // language and region are fixed.
        val requestJSon: MutableMap<String, Any> = HashMap()
        requestJSon["language"] = "Chinese"
        requestJSon["region"] = "China"
        requestJSon["question"] = question
        requestJSon["deviceId"] = deviceId
        // deviceSlots is a one-element list that repeats the same deviceId as an object.
        val endLs: MutableList<Any> = ArrayList()
        val jSonMap: MutableMap<String, String> = LinkedHashMap()
        jSonMap["deviceId"] = deviceId
        endLs.add(jSonMap)
        requestJSon["deviceSlots"] = endLs
        requestJSon["appVersion"] = AppInfoUtils.getShortVersion()
        val body: RequestBody =
            Gson().toJson(requestJSon).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // Used only to log the elapsed milliseconds in the success and failure callbacks.
        val startTime = System.currentTimeMillis()
        // The disposable is saved on subscribe so the next streaming call can dispose it. This
        // chain has no bindLifecycle, so cancelAsyncAnswerRequest and the caller's cancellation
        // are what stop it.
        GalvaViaChunkApi.postStreamWithFlag(body, onAnswerBlock)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe { d ->
                mDisposable = d
                // If the awaiting coroutine is cancelled, whether by its own scope or by
                // cancelAsyncAnswerRequest from a later streaming call, this disposes the
                // subscription as well.
                it.invokeOnCancellation { d.dispose() }
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AnswerResponseData>() {

                // The result may be null, which is why askQuestion returns AnswerResponseData?;
                // partial answers have already reached onAnswerBlock through postStreamWithFlag.
                override fun onSuccess(result: AnswerResponseData?) {
                    it.resume(result)
                    TLog.d(
                        TAG,
                        "统计请求时长：问题:$question; 答案：$result; 时长${System.currentTimeMillis() - startTime}"
                    )
                }

                // The failure is logged before the continuation is resumed, so the log is written
                // even though the caller then receives the exception.
                override fun onFailure(throwable: Throwable) {
                    TLog.d(
                        TAG,
                        "统计请求失败时长：问题:$question; 时长${System.currentTimeMillis() - startTime}，异常为：${throwable.printStackTrace()}"
                    )
                    it.resumeWithException(throwable)
                }
            })
    }

    /**
     * 获取设备INFERANCE类型
     */
    suspend fun fetchDeviceType(deviceId: String, type: String): FunctionExclusionResult =
        suspendCancellableCoroutine {
            // The body is {"deviceId":..., "type":...}; the whole FunctionExclusionResult is
            // returned without unwrapping a data field.
            val requestJSon: JSONObject = JSONObject()
            requestJSon.put("deviceId", deviceId)
            requestJSon.put("type", type)
            val body =
                requestJSon.toString().toRequestBody("application/json;charset=UTF-8".toMediaType())
            // The chain is bound to the lifecycle, so if the owner is destroyed first, neither
            // callback runs and the continuation stays suspended until its own coroutine is
            // cancelled.
            GalvaViaApi.getService(ChatApi::class.java)
                .checkFunctionExclusion(body)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<FunctionExclusionResult>() {

                    override fun onSuccess(result: FunctionExclusionResult) {
                        it.resume(result)
                    }

                    override fun onFailure(throwable: Throwable) {
                        it.resumeWithException(throwable)
                    }
                })
        }

    /**
     * 发起已有问题提问并获取回答，多次调用会上一次请求，即当你退出页面时，若正在进行先前请求，应该调用一次该方法，以取消上一次请求
     */
    suspend fun streamInferenceAnswer(
        userId: String,
        inferenceId: String,
        deviceId: String,
        onAnswerBlock: (AnswerResponseData) -> Unit
    ): AnswerResponseData? = suspendCancellableCoroutine {
        // This shares the same cancellation slot as askQuestion, so either streaming call cancels
        // whichever one is still running.
        cancelAsyncAnswerRequest()
        mContinuation = it
        val requestJSon: MutableMap<String, String> = HashMap()
        requestJSon["inferenceId"] = inferenceId
        requestJSon["deviceId"] = deviceId
        requestJSon["userId"] = userId
        requestJSon["appVersion"] = AppInfoUtils.getShortVersion()
        val body: RequestBody =
            Gson().toJson(requestJSon).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val startTime = System.currentTimeMillis()
        // postStream hands the block chunks without an isLast flag, unlike postStreamWithFlag in
        // askQuestion; the subscription handling matches askQuestion.
        GalvaViaChunkApi.postStream(body, onAnswerBlock)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe { d ->
                mDisposable = d
                // This ties coroutine cancellation to disposal in the same way as in askQuestion.
                it.invokeOnCancellation { d.dispose() }
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AnswerResponseData>() {

                // The log labels the inferenceId as the question, because this call sends no
                // question text.
                override fun onSuccess(result: AnswerResponseData?) {
                    it.resume(result)
                    TLog.d(
                        TAG,
                        "统计请求时长：问题:$inferenceId; 答案：$result; 时长${System.currentTimeMillis() - startTime}"
                    )
                }

                override fun onFailure(throwable: Throwable) {
                    TLog.d(
                        TAG,
                        "统计请求失败时长：问题:$inferenceId; 时长${System.currentTimeMillis() - startTime}，异常为：" + throwable.printStackTrace()
                    )
                    // Errors from the stream propagate to the awaiting caller as the thrown
                    // exception.
                    it.resumeWithException(throwable)
                }
            })
    }

    /**
     * Fetches one page of inference history of 10 entries; pass the cursor of the previous page to
     * get the next one.
     */
    suspend fun loadInferenceHistory(deviceId: String, cursor: String? = null): PageResult<InferenceHistory> =
        suspendCancellableCoroutine {
            val requestJSon: JSONObject = JSONObject()
            requestJSon.put("deviceId", deviceId)
            requestJSon.put("pageSize", 10)
            // With Android's JSONObject, putting a null value removes the key, so the first-page
            // request carries no cursor field at all.
            requestJSon.put("cursor", cursor)
            val body =
                requestJSon.toString().toRequestBody("application/json;charset=UTF-8".toMediaType())
            GalvaViaApi.getService(ChatApi::class.java)
                .getAirDeviceRecords(body)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map {
                    // In RxJava 2 a null from map becomes a NullPointerException, so a response
                    // without data ends in onFailure rather than resuming with null.
                    it.data
                }
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<PageResult<InferenceHistory>>() {

                    override fun onSuccess(t: PageResult<InferenceHistory>) {
                        it.resume(t)
                    }

                    override fun onFailure(throwable: Throwable) {
                        it.resumeWithException(throwable)
                    }
                })
        }

    /**
     * Unlike the POST calls, deviceId is passed directly to the endpoint method instead of in a
     * JSON body; the data field is unwrapped as in loadInferenceHistory.
     */
    suspend fun getAirSetting(deviceId: String): AirIntelligenceSetting =
        suspendCancellableCoroutine {
            GalvaViaApi.getService(ChatApi::class.java)
                .getAirSetting(deviceId)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map {
                    it.data
                }
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<AirIntelligenceSetting>() {

                    override fun onSuccess(t: AirIntelligenceSetting) {
                        it.resume(t)
                    }

                    override fun onFailure(throwable: Throwable) {
                        it.resumeWithException(throwable)
                    }
                })
        }

    /**
     * Takes no parameters; the summary's data field is unwrapped, and a missing one fails as
     * described for loadInferenceHistory.
     */
    suspend fun getAirSummary(): AirIntelligenceSummarize =
        suspendCancellableCoroutine { continuation ->
            GalvaViaApi.getService(ChatApi::class.java)
                .getAirIntelligenceSummary()
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map {
                    it.data
                }
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<AirIntelligenceSummarize>() {

                    override fun onSuccess(t: AirIntelligenceSummarize) {
                        continuation.resume(t)
                    }

                    override fun onFailure(throwable: Throwable) {
                        continuation.resumeWithException(throwable)
                    }
                })
        }

    /**
     * The declared type is Any? because the method resumes with either the AirIntelligenceUsage
     * payload or Unit, so callers must check the type.
     */
    suspend fun getAirUsage(): Any? =
        suspendCancellableCoroutine { continuation ->
            GalvaViaApi.getService(ChatApi::class.java)
                .getAirDevicesOverview()
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<ApiResponse2<AirIntelligenceUsage>>() {

                    // The wrapper is kept here rather than mapped, so a null data field becomes
                    // Unit instead of an error.
                    override fun onSuccess(t: ApiResponse2<AirIntelligenceUsage>) {
                        t.data?.let {
                            continuation.resume(it)
                        } ?: continuation.resume(Unit)
                    }

                    override fun onFailure(throwable: Throwable) {
                        continuation.resumeWithException(throwable)
                    }
                })
        }

    /**
     * The request body is the Gson serialization of the whole AirBrainParams object.
     */
    suspend fun queryMessages(airINParam: AirBrainParams): MessageBeanPage =
        suspendCancellableCoroutine { continuation ->
            val body: RequestBody =
                GsonUtils.toJson(airINParam).toRequestBody("application/json;charset=UTF-8".toMediaType())
            GalvaViaApi.getService(ChatApi::class.java)
                .getAirChatRecords(body)
                .compose(GalvaViaApi.applySchedulers())
                .map {
                    val data = it.data
                    val messageBeanList = data?.list
                    // Example: code "10020" with a null or empty list throws ChatRequestException,
                    // which reaches onFailure; the same code with entries passes through, and so
                    // does any other code with an empty list.
                    if ((messageBeanList == null || messageBeanList.isEmpty()) && it.code == "10020") {
                        throw ChatRequestException()
                    }
                    // The list is replaced by ChatMessageHelper's converted copy, with false as
                    // the second argument; a null data field throws here, and that exception also
                    // ends in onFailure.
                    data!!.list = ChatMessageHelper.convertMessageTypes(data.list, false).toMutableList()
                    data
                }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<MessageBeanPage>() {

                    override fun onSuccess(t: MessageBeanPage) {
                        continuation.resume(t)
                    }

                    override fun onFailure(throwable: Throwable) {
                        continuation.resumeWithException(throwable)
                    }
                })
        }

    /**
     * The response body is ignored; the call only completes normally or throws the failure.
     */
    suspend fun submitAirIn(airINParam: AirINParam): Unit =
        suspendCancellableCoroutine { continuation ->
            val body: RequestBody =
                GsonUtils.toJson(airINParam).toRequestBody("application/json;charset=UTF-8".toMediaType())
            GalvaViaApi.getService(ChatApi::class.java)
                .saveAirSetting(body)
                .compose(GalvaViaApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<Any>() {

                    override fun onSuccess(t: Any?) {
                        continuation.resume(Unit)
                    }

                    override fun onFailure(throwable: Throwable) {
                        continuation.resumeWithException(throwable)
                    }
                })
        }

    /**
     * TAG is used only by the timing logs of the two streaming calls.
     */
    companion object {
        private const val TAG = "AirIntelligenceRepository"
    }
}
