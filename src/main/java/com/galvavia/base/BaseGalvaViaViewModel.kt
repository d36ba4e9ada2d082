/*
 * Runs a chat screen's message list. A question is appended as an entry and a loading entry is
 * shown while GalvaViaRepository or AirIntelligenceRepository fetches the answer. The reply is
 * then appended with an integer type chosen from what the answer contains. mMessageList is the one
 * list that every add, remove and status change edits before it is republished through
 * _messageList. initRepository must run before any request, and setUserInfo and initConversationId
 * supply the ids sent with requests. MQTT device messages patch control entries in place,
 * after-sale setters edit a pending request bean, and each send is reported once through
 * reportAssistantSend.
 */
package com.galvavia.base

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.galvavia.R
import com.galvavia.repository.AirIntelligenceRepository
import com.galvavia.repository.GalvaViaRepository
import com.galvavia.repository.bean.AfterSaleRequestBean
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.ChatDeviceBean
import com.galvavia.repository.bean.ChatProCategoryBean
import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.repository.bean.IMessageContent
import com.galvavia.repository.bean.IotResponseBean
import com.galvavia.repository.bean.LoadingMessageContent
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.repository.bean.QuestionBean
import com.galvavia.repository.bean.StringMessageContent
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.utils.ChatUIUtils
import com.galvavia.utils.removeAllMatching
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmservice2.model.bean.FaultCaseBean
import com.ralsadex.bmservice2.model.bean.UploadImgBean
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.libsensors.report.TclSensorsReport
import io.reactivex.Observable
import io.reactivex.Observer
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.device2.PushListener
import java.util.UUID

/**
 * Subclasses may override airReasoningFinished, triggerAirReasoning and pageUrl. The two hooks do
 * nothing here, and airReasoningFinished is reached only from push notices after initMqttEvent has
 * registered the listener.
 */
abstract class BaseGalvaViaViewModel(application: Application) : ChatBaseViewModel(application) {

    /**
     * Assigned in initRepository. Any request made before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRepository: GalvaViaRepository

    /**
     * Readable by anyone but assigned only here or in subclasses. It serves askAirBrainQuestion
     * and answerFeedBackAirBrain.
     */
    lateinit var mAirBrainRepository: AirIntelligenceRepository
        protected set

    protected var isAirBrainType: Boolean = false

    /**
     * The same list object is wrapped in every Result.success that is posted, so observers hold
     * the live list and see later in-place changes too.
     */
    var mMessageList: MutableList<MessageBean> = mutableListOf()
        protected set

    /**
     * Written by addVoiceLoading and changeLoadingState; nothing in this class reads it back.
     */
    internal var isVoiceLoading = false

    /**
     * True while askQuestionSteamNew waits on the stream. checkAskQuestionStreamIsIng reads it to
     * decide whether to restore the type 5 loading entry, and answerFailure and
     * cancelAskQuestionStream clear it.
     */
    internal var isStreamLoading = false

    /**
     * Set by cancelAskQuestionStream and reset at the start of each askQuestionSteamNew. A
     * cancelled stream therefore never gets its loading entry back from
     * checkAskQuestionStreamIsIng.
     */
    internal var isStreamCancelled = false

    /**
     * Only success Results carrying the whole list are published here. Some paths use postValue
     * and others set value directly.
     */
    val _messageList = UnPeekLiveData<Result<List<MessageBean>>>()
    val messageList = _messageList.asLiveData()

    /**
     * Carries the final answer of a stream or a failure. cancelAskQuestionStream posts a failure
     * with a message, and answerFailure posts the caught or empty Throwable.
     */
    val _answer = UnPeekLiveData<Result<AnswerResponseData>>()
    val answer = _answer.asLiveData()

    private val _categoryList = UnPeekLiveData<Result<List<ChatProCategoryBean>>>()
    val categoryList = _categoryList.asLiveData()

    private val _deviceList = UnPeekLiveData<Result<List<ChatDeviceBean>>>()
    val deviceList = _deviceList.asLiveData()

    private val _afterSaleClearImg = UnPeekLiveData<Result<Boolean>>()
    val afterSaleClearImg = _afterSaleClearImg.asLiveData()

    /**
     * Read once when a stream starts. A null value counts as false and is passed to the repository
     * as deepThinking.
     */
    val isDeepSeekOpen = UnPeekLiveData<Boolean>(false)

    /**
     * Indexes into mMessageList of the type 10 entries whose device values findControlItem has
     * just rewritten.
     */
    private val _deviceChangePosition = UnPeekLiveData<List<Int>>()
    val deviceChangePosition = _deviceChangePosition.asLiveData()

    /**
     * The device id of the latest MQTT message that findControlItem processed. It is posted even
     * when no entry matched.
     */
    val changeDeviceIdLiveData = UnPeekLiveData<String>()

    /**
     * The photo limit for after-sale requests; getPhotoMaxSetCount subtracts the pictures already
     * attached from it.
     */
    private val MAX_SELECT = 3

    /**
     * Copied into aiTitleName by addList, but only for item types 21 and 22.
     */
    protected var aiIntelligenceName = ""

    /**
     * Empty means no conversation yet. It is filled by initConversationId or by the first answer's
     * conversationId, and cleared by clearParam.
     */
    internal var mConversationId: String = ""

    /**
     * Emits the message id and the toggled OnTimeResBean once saveScheduledTask reports success.
     * The function named updateTimeTask is a separate member.
     */
    val updateTimeTask = UnPeekLiveData<Pair<String, OnTimeResBean>>()

    /**
     * setUserInfo falls back to the user id here when no phone is given.
     */
    var mPhone = ""
    var mUserId = ""

    /**
     * Reset to 1 by clearParam; nothing else in this class reads it or moves it forward.
     */
    var mPage = 1

    /**
     * The same tag must be used to unregister. onCleared unregisters only the last tag stored by
     * initMqttEvent.
     */
    private var deviceMsgEventTag = ""

    /**
     * Fires after controlDeviceMessage adds its type 10 entry, and at every exit of
     * askAirBrainQuestionSteam. Observers learn from it that an answer round has ended.
     */
    private val _inferenceHook = UnPeekLiveData<Unit>()
    val inferenceHook = _inferenceHook.asLiveData()

    /**
     * Registered under deviceMsgEventTag. Device messages go to findControlItem, and push notices
     * go to airReasoningFinished together with the newest message.
     */
    private val mqttMsgEvent = object : PushListener {
        override fun onMqttMessagedArrived(context: Context?, deviceId: String?, message: String?) {
            super.onMqttMessagedArrived(context, deviceId, message)
            // A message with an empty device id or empty body is ignored, so findControlItem
            // always gets non-empty strings.
            if (!deviceId.isNullOrEmpty() && !message.isNullOrEmpty()) {
                findControlItem(deviceId, message)
            }
        }

        override fun onPushNoticeReceived(
            pushType: String?,
            content: String?,
            extra: String?
        ) {
            // The hook runs in viewModelScope, so it stops once the ViewModel is cleared.
            // Exceptions it throws are printed rather than passed on.
            viewModelScope.launch {
                try {
                    if (pushType.isNullOrEmpty() || content.isNullOrEmpty()) {
                        return@launch
                    }
                    // Only the newest entry is handed over; an empty list calls nothing.
                    mMessageList.lastOrNull()?.let { messageBean ->
                        airReasoningFinished(pushType, messageBean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Expects JSON with a "params" object keyed by identifier name, each key holding an object
     * with a "value" field. For example, {"params":{"power":{"value":"1"}}} sets the identifier
     * "power" to "1" on every type 10 entry whose device list contains this device. Each such
     * entry adds its index once, and the positions and device id are posted after the scan.
     */
    private fun findControlItem(deviceId: String, message: String) {
        try {
            if (mMessageList.isEmpty()) return
            // Without a params object, nothing is posted, not even the device id.
            val obj = JSONObject(message).optJSONObject("params") ?: return
            val positionList = arrayListOf<Int>()
            for (i in 0 until mMessageList.size) {
                val bean = mMessageList[i]
                if (bean.type == 10) {
                    (bean.messageContentBean as? IotResponseBean)?.deviceList?.let { deviceList ->
                        for (device in deviceList) {
                            // TextUtils.equals treats two nulls as equal and a single null as
                            // different.
                            if (!TextUtils.equals(device.deviceId, deviceId)) {
                                continue
                            }
                            device.identifiers.forEach { identifier ->
                                if (obj.has(identifier.identifier)) {
                                    TLog.d(TAG, "update identifier is ${identifier.identifier}")
                                    // getJSONObject or getString throws when the key does not hold
                                    // an object with "value". The catch then ends the whole scan
                                    // without posting, and values already set stay changed.
                                    val value =
                                        obj.getJSONObject(identifier.identifier).getString("value")
                                    identifier.setValue(value)
                                }
                            }
                            // The index is recorded once per entry, and break stops at the first
                            // matching device in that entry.
                            positionList.add(i)
                            break
                        }
                        TLog.i(TAG, "findControlItem: $positionList")
                    }
                }
            }
            // postValue lets this run from any thread, and an empty position list is still posted.
            _deviceChangePosition.postValue(positionList)
            changeDeviceIdLiveData.postValue(deviceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from push notices with the newest message; the default does nothing.
     */
    open fun airReasoningFinished(pushType: String, messageBean: MessageBean) = Unit

    /**
     * Does nothing by default; no caller appears in this class.
     */
    open fun triggerAirReasoning(pushType: String, messageBean: MessageBean) = Unit


    /**
     * 注册mqtt事件
     */
    fun initMqttEvent(tag: String) {
        // Only the last tag passed is kept, and onCleared unregisters just that one.
        deviceMsgEventTag = tag
        IotDeviceEventHelper.registerDeviceMsgEvent(deviceMsgEventTag, mqttMsgEvent)
    }

    /**
     * 取消注册mqtt事件
     */
    private fun unRegisterDeviceMsgEvent() {
        IotDeviceEventHelper.unRegisterDeviceMsgEvent(deviceMsgEventTag)
    }

    /**
     * Must run before any request, feedback or after-sale call, because those all use these
     * lateinit repositories.
     */
    override fun initRepository(owner: LifecycleOwner) {
        mRepository = GalvaViaRepository(owner)
        mAirBrainRepository = AirIntelligenceRepository(owner)
    }

    /**
     * Unregistering stops MQTT and push callbacks, which capture this ViewModel, from arriving
     * after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        unRegisterDeviceMsgEvent()
    }

    /**
     * 获取设备列表
     */
    fun getDeviceList() {
        // Any Throwable from the fetch becomes a failure Result instead of escaping, so observers
        // get one emission for each finished call.
        launchOnUI {
            try {
                val list = mRepository.fetchDeviceList(mUserId)
                _deviceList.value = Result.success(list)
            } catch (e: Throwable) {
                _deviceList.value = Result.failure(e)
            }
        }
    }

    /**
     * 添加消息
     * @param messageId 本地生成的唯一id
     */
    internal fun addList(
        content: IMessageContent, itemType: Int, addMessageStatus: Boolean = true,
        messageId: String = System.currentTimeMillis().toString(),
        currentTime: Long = System.currentTimeMillis(),
        isSend: Boolean = true,
        recommendQuestionList: List<String>? = mutableListOf(),
        questionMessageId:String = "",
        extend: Boolean = true
    ) {
        //有新消息进来，清空5类消息
        if (itemType != 5) {
            // A type 5 entry is the LoadingMessageContent that askQuestion appends. Any other item
            // type removes it, so a real reply replaces the loading entry. Adding another type 5
            // leaves existing ones in place.
            mMessageList.removeAllMatching {
                it.type == 5
            }
        }
        // Type 15 is the loading entry from addVoiceLoading, and it is removed the same way by
        // every other item type.
        if (itemType != 15) {
            mMessageList.removeAllMatching {
                it.type == 15
            }
        }
        //取出最后一条消息的反馈状态
        var feedbackStatus = 0
        // This read happens after the loading entries are removed. Feedback carries over only when
        // the new id equals the current last entry's id. last() throws on an empty list, and the
        // catch leaves the status at 0.
        try {
            val lastBean = mMessageList.last()
            if (lastBean.messageId == messageId) {
                feedbackStatus = lastBean.feedbackStatus
            }
            TLog.d(TAG, "addList tFeedbackStatus=$feedbackStatus ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //有新消息进来，清空6、12、22类消息
        if (itemType == 2 || itemType == 6 || itemType == 21 || itemType == 22 || itemType in 9..14) {
            mMessageList.removeAllMatching {
                it.type == 6 || it.type == 12 || it.type == 22
            }
        }
        // Runs before the append, so it checks the previous last entry. A type 14 entry turns into
        // type 2 unless the new item is type 15. For example, [.., 14] plus a question gives [..,
        // 2, 1].
        resetChooseDeviceToRobot(isAddRobot = itemType != 15)
        // messageStatus is 1 when addMessageStatus is true and 2 otherwise. afterSaleBean is a
        // JSON snapshot of the pending after-sale request taken at this moment, or null.
        val bean = MessageBean(
            mConversationId, messageId, questionMessageId, userId = mUserId, messageStatus = if (addMessageStatus) 1 else 2,
            messageContentBean = content, type = itemType, createTime = currentTime,
            afterSaleBean = mAfterSaleBean?.let { Gson().toJson(it) }, isSend = isSend,
            aiTitleName = if (itemType == 21 || itemType == 22) aiIntelligenceName else null,
            feedbackStatus = feedbackStatus, recommendQuestion = recommendQuestionList?.toMutableList(),
            isDeepThinkExpand = extend
        )
        mMessageList.add(bean)
        // postValue lets addList run from background callbacks as well.
        _messageList.postValue(Result.success(mMessageList))
    }

    /**
     * Only the last entry is checked; older type 14 entries keep their type.
     */
    fun resetChooseDeviceToRobot(isAddRobot: Boolean) {
        //如果上一条消息是选择设备 则按协议要设置type为2
        if (mMessageList.isNotEmpty()) {
            mMessageList[mMessageList.lastIndex].apply {
                if (type == 14 && isAddRobot) {
                    type = 2
                }
            }
        }
    }

    /**
     * Any existing type 15 entry is removed first, so there is at most one. Adding goes through
     * addList, which also removes the type 5 entry. Removing may restore the type 5 entry through
     * checkAskQuestionStreamIsIng while a stream is still running.
     */
    fun addVoiceLoading(isAdd: Boolean) {
        launchOnUI {
            isVoiceLoading = isAdd
            mMessageList.removeAllMatching {
                it.type == 15
            }
            if (isAdd) {
                addList(LoadingMessageContent("1"), 15)
            } else {
                checkAskQuestionStreamIsIng()
                _messageList.postValue(Result.success(mMessageList))
            }
        }
    }

    /**
     * Only the flag changes; the list and its loading entry stay as they are.
     */
    fun changeLoadingState(isAdd: Boolean) {
        launchOnUI {
            isVoiceLoading = isAdd
        }
    }

    /**
     * Clears the stream flag, publishes the failure and removes the loading entry. It marks the
     * last entry with status 2, which also reposts the list, and reports the send as failed with
     * reason "other".
     */
    fun answerFailure(e: Throwable) {
        isStreamLoading = false
        _answer.postValue(Result.failure(e))
        mMessageList.removeAllMatching {
            it.type == 5
        }
        updateMessageStatus()
        reportAssistantSend(false, "other")
    }

    /**
     * The answer is routed by the first matching rule. A non-empty onTimeResList gives type 9.
     * Otherwise a non-empty intent gives type 14 for "unknown-slots" and type 13 otherwise.
     * controlFlag gives type 10 through controlDeviceMessage, and media content gives type 11. No
     * answer text and no control results means failure; anything else gives type 2. messageId is
     * the local id of the question entry.
     */
    private fun askQuestionSteamNew(
        question: String, messageId: String,
        selectDeviceList: List<ChatRNDeviceInfo>? = null,
    ) {
        launchOnUI {
            try {
                // Resetting both flags here means a cancel from an earlier stream cannot stop the
                // loading entry of this one from being restored.
                isStreamCancelled = false
                isStreamLoading = true
                // A mutable holder shared by reference with StreamAnswerHandler, so this coroutine
                // and the handler see the same start time.
                val startCost = Ref.LongRef().apply { element = System.currentTimeMillis() }
                val isDeepSeek = isDeepSeekOpen.value ?: false
                // Suspends until the stream finishes. A null result is handled as a failure.
                val curAnswer = mRepository.askQuestionStream(
                    mUserId,
                    question,
                    mConversationId,
                    deviceList = selectDeviceList,
                    deepThinking = isDeepSeek,
                    StreamAnswerHandler(this@BaseGalvaViaViewModel, startCost)
                )
                // Cleared before routing, so checkAskQuestionStreamIsIng stops restoring the
                // loading entry once the answer has arrived.
                isStreamLoading = false
                if (curAnswer == null) {
                    answerFailure(Throwable())
                    return@launchOnUI
                }
                // Only the first answer sets the conversation id; later answers never overwrite
                // it.
                if (mConversationId.isEmpty()) {
                    TLog.i(TAG, "askQuestionSteamNew: ${curAnswer.iotResponse?.conversationId}")
                    mConversationId = curAnswer.iotResponse?.conversationId ?: ""
                }
                _answer.postValue(Result.success(curAnswer))
                // The question entry added under a local millisecond id is renamed to the server's
                // questionMessageId, so later lookups by that server id find it.
                updateMessageId(messageId, curAnswer.iotResponse?.questionMessageId)
                // The replacement happens before routing, so a type 2 entry shows the localized
                // notice instead of the blocked text.
                if (curAnswer.blocked) {
                    curAnswer.answer =
                        BaseApplication.getInstance().getString(R.string.chat_response_to_sensitive_vocabulary)
                }
                TLog.i(TAG, "askQuestionSteamNew recommendQuestionList:${curAnswer.recommendQuestion} ")
                val curRecommendQuestionList = curAnswer.recommendQuestion
                if (!curRecommendQuestionList.isNullOrEmpty()) {
                    // joinToString uses ", " by default, so ["a","b"] becomes "a, b". A list like
                    // [""] joins to "" and is not reported.
                    val dimensionInfoValues =
                        curRecommendQuestionList.joinToString { it } // 将选中的列表值转换为字符串
                    if (dimensionInfoValues.toString().isNotEmpty()) {
                        ChatUIUtils.reportPageView(
                            currentPageUrl = pageUrl,
                            currentPageName = "智能助手",
                            dimensionInfoValue = dimensionInfoValues.toString(),
                            dimensionInfoName = "问题推荐",
                            currentPageLinkId = curAnswer.iotResponse?.questionMessageId?:""
                        )
                    }
                }
                val onTimeResList = curAnswer.iotResponse?.onTimeResList
                val curMessageId = curAnswer.iotResponse?.messageId ?: ""
                val curQuestionMessageId = curAnswer.iotResponse?.questionMessageId ?: ""
                // Scheduled results take priority, even when the response also carries an intent
                // or a control flag.
                if (curAnswer.iotResponse != null && !onTimeResList.isNullOrEmpty()) {
                    addList(curAnswer.iotResponse!!, 9, false, curMessageId, recommendQuestionList = curRecommendQuestionList, questionMessageId = curQuestionMessageId)
                    reportAssistantSend(isSuccessful = true, reason = null)
                    return@launchOnUI
                }
                // handleOldMaintenance runs only before type 13 entries, so earlier after-sale
                // entries are settled before a new one appears.
                if (curAnswer.iotResponse != null && !curAnswer.iotResponse!!.intent.isNullOrEmpty()) {
                    if (TextUtils.equals(curAnswer.iotResponse!!.intent, "unknown-slots")) {
                        addList(curAnswer, 14, false, curMessageId, recommendQuestionList = curRecommendQuestionList, questionMessageId = curQuestionMessageId)
                    } else {
                        //   插入新数据之前 处理老数据的售后数据
                        handleOldMaintenance()
                        addList(curAnswer.iotResponse!!, 13, false, curMessageId, recommendQuestionList = curRecommendQuestionList, questionMessageId = curQuestionMessageId)
                    }
                    reportAssistantSend(isSuccessful = true, reason = null)
                    return@launchOnUI
                }
                //  批量控制设备回复
                if (curAnswer.iotResponse != null && curAnswer.iotResponse!!.controlFlag == true) {
                    reportAssistantSend(isSuccessful = true, reason = null)
                    controlDeviceMessage(curAnswer.iotResponse!!, curAnswer)
                } else if (ChatMessageHelper.hasMediaContent(curAnswer)) {
                    //  新媒体图文音视频类型
                    curAnswer.iotResponse?.messageId?.let {
                        // No entry is added when the response has no messageId, but the send is
                        // still reported as successful.
                        addList(
                            curAnswer,
                            11,
                            false,
                            it,
                            recommendQuestionList = curRecommendQuestionList,
                            questionMessageId = curQuestionMessageId
                        )
                    }
                    reportAssistantSend(isSuccessful = true, reason = null)
                } else if (curAnswer.answer.isNullOrEmpty() && curAnswer.iotResponse?.failureControlRes.isNullOrEmpty() && curAnswer.iotResponse?.controlRes.isNullOrEmpty()) {
                    answerFailure(Throwable())
                } else {
                    curAnswer.iotResponse?.messageId?.let {
                        addList(
                            curAnswer,
                            2,
                            false,
                            it,
                            recommendQuestionList = curRecommendQuestionList,
                            questionMessageId = curQuestionMessageId
                        )
                    }
                    reportAssistantSend(isSuccessful = true, reason = null)
                }
            } catch (e: Exception) {
                answerFailure(e)
            }
        }
    }

    /** 批量控制设备回复 */
    private fun controlDeviceMessage(iotResponse: IotResponseBean, curAnswer: AnswerResponseData) {

        //  批量控制设备回复
        if (iotResponse.controlRes.isNullOrEmpty()) {
            // With no control text, the answer text is used. This changes the same IotResponseBean
            // that is later stored in the entry.
            iotResponse.controlRes = curAnswer.answer
        }

        // On the io scheduler, each device in deviceInfos is looked up by id in the live device
        // list and copied; unknown ids are skipped. The result is delivered on the main thread.
        // onError does nothing, so a failed lookup adds no entry and does not fire _inferenceHook.
        Observable.fromCallable {
            val deviceList = ArrayList<Device>()
            iotResponse.deviceInfos?.forEach { deviceInfo ->
                IotDeviceEventHelper.getLiveDataDeviceList().find {
                    it.deviceId == deviceInfo.deviceId
                }?.let {
                    deviceList.add(ChatMessageHelper.copyDevice(it))
                }
            }
            iotResponse.deviceList = deviceList
            iotResponse
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<IotResponseBean> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) = Unit

                override fun onNext(t: IotResponseBean) {
                    addList(
                        t,
                        10,
                        false,
                        curAnswer.iotResponse?.messageId ?: "",
                        recommendQuestionList = curAnswer.recommendQuestion,
                        questionMessageId = curAnswer.iotResponse?.questionMessageId ?: ""
                    )
                    // Setting value is allowed here because observeOn delivers onNext on the
                    // Android main thread.
                    _inferenceHook.value = Unit
                }

                override fun onError(e: Throwable) = Unit

                override fun onComplete() = Unit
            })
    }

    /**
     * Clears the pending after-sale data first. Every type 13 entry with intent
     * "after-sales-service" then sends the clear-image signal, and only those that already have an
     * afterSalesOrder switch their intent to "maintenance_0". Exceptions are swallowed.
     */
    private fun handleOldMaintenance() {
        try {
            clearAfterSaleData()
            mMessageList.filter { it.type == 13 }.forEach {
                val messageContentBean = it.messageContentBean
                if (messageContentBean is IotResponseBean && (messageContentBean.intent == "after-sales-service")) {
                    _afterSaleClearImg.value = Result.success(true)
                    if (!messageContentBean.afterSalesOrder.isNullOrEmpty()) {
                        messageContentBean.intent = "maintenance_0"
                    }

                }
                it.messageContentBean = messageContentBean
            }
            _messageList.postValue(Result.success(mMessageList))
        } catch (e: Exception) {

        }
    }

    /**
     * mImages?.clear() empties the same list object that setPhoto received, so a caller still
     * holding that list sees it emptied too.
     */
    private fun clearAfterSaleData() {
        mAfterSaleBean = null
        mCurAfterSaleMsg = null
        mRequireDate = null
        mImages?.clear()
    }

    /**
     * Marks the entry that updateMessageList and realSaveAfterSalesOrder target, matched by
     * messageId. clearAfterSaleData resets it to null.
     */
    private var mCurAfterSaleMsg: MessageBean? = null

    /**
     * 记录待上报的发送埋点信息
     */
    fun setPendingSendContext(assistantType: String?, messageLength: Int) {
        // The next reportAssistantSend uses this context once and clears it in its finally block.
        pendingSendContext = SendAnalyticsContext(assistantType, messageLength)
    }

    /**
     * Steps in order: optionally delete the old entry both locally and on the server, extract the
     * text, and append the question as type 1 with status 1. Then, with no network, show a toast
     * and fail, which marks the question with status 2. Otherwise append the loading entry and
     * start the stream.
     */
    fun askQuestion(
        question: IMessageContent,
        needDeleteMsg: Boolean = false,
        messageId: String = "",
        sceneSwitch: Int = 1
    ) {
        if (needDeleteMsg) {
            mMessageList.removeAllMatching {
                it.messageId == messageId
            }
            // Runs asynchronously and ignores errors; the local removal has already happened.
            deleteMsgById(messageId)
        }
        val msgId = System.currentTimeMillis().toString()
        Log.d(TAG, "askQuestion msgId: $msgId")
        var questionStr = ""
        var selectDeviceList: List<ChatRNDeviceInfo>? = null
        // Content types other than these two leave the question empty and the device list null.
        when (question) {
            is QuestionBean -> {
                questionStr = question.answer
                selectDeviceList = question.selectDeviceList
            }

            is StringMessageContent -> {
                questionStr = question.desc
            }
        }
        // The entry is rebuilt from the extracted text, so a StringMessageContent input is stored
        // as a QuestionBean with no device list.
        addList(QuestionBean(questionStr, selectDeviceList), 1, true, msgId)
        if (!NetworkUtils2.isNetworkConnected(getApplication())) {
            ToastPlus.showShort(R.string.chat_no_network)
            answerFailure(Throwable())
            return
        }
        // The loading entry must exist before the stream starts, because addList removes it as
        // soon as the answer entry arrives.
        addList(LoadingMessageContent(), 5)
        askQuestionSteamNew(questionStr, msgId, selectDeviceList)
    }

    /**
     * 流式回答进行中时重新添加loading
     */
    fun checkAskQuestionStreamIsIng() {
        // Called when the voice loading entry is removed. A stale type 5 entry is removed before a
        // new one is added, so at most one loading entry is left.
        TLog.d(TAG, "askQuestionSteamNew checkAskQuestionStreamIsIng: 是否要回复loading")
        if (isStreamCancelled) {
            TLog.d(TAG, "askQuestionSteamNew checkAskQuestionStreamIsIng: 已经取消了loading")
            return
        }
        if (isStreamLoading) {
            mMessageList.removeAllMatching {
                it.type == 5
            }
            TLog.d(TAG, "askQuestionSteamNew checkAskQuestionStreamIsIng: 重新添加loading")
            addList(LoadingMessageContent(), 5)
        }
    }

    /**
     * 结束流式回答
     */
    fun cancelAskQuestionStream() {
        TLog.d(
            TAG,
            "askQuestionSteamNew cancelAskQuestionStream: 中断 askQuestionSteamNew 回复流程"
        )
        // Setting both flags stops checkAskQuestionStreamIsIng from restoring the loading entry
        // for this stream.
        isStreamCancelled = true
        isStreamLoading = false
        // A request the repository has already finished is not reported as cancelled.
        if (mRepository.isNotRunning()) {
            TLog.d(TAG, "最后一个请求已完成")
        } else {
            reportAssistantSend(isSuccessful = false, reason = "cancel")
        }
        mRepository.cancelStream()
        // The last type 6 or 12 entry is turned into type 2 or 11 so the removal below keeps it.
        // For example, [1, 6] becomes [1, 2], while every other type 5, 6 and 12 entry is dropped.
        val findLast = mMessageList.findLast { it.type == 6 || it.type == 12 }
        findLast?.apply {
            type = when (type) {
                6 -> 2
                12 -> 11
                else -> type
            }
        }
        mMessageList.removeAllMatching { it.type == 5 || it.type == 6 || it.type == 12 }
        _messageList.postValue(Result.success(mMessageList))
        TLog.d(TAG, "askQuestionSteamNew cancelAskQuestionStream3: ${mMessageList.size}")
        // Observers of answer get a failure with this message, which tells a user cancel apart
        // from the empty Throwable that answerFailure uses.
        _answer.postValue(Result.failure(Throwable("用户中断请求")))
    }

    fun answerFeedBack(
        messageId: String,
        feedbackStatus: Int,
        feedbackTagInfo: String? = null,
        feedbackContent: String? = null,
        loadCallback: ((Boolean) -> Unit)
    ) {
        mRepository.submitFeedback(
            mUserId,
            mConversationId,
            messageId,
            feedbackStatus,
            feedbackTagInfo,
            feedbackContent,
            object : LoadCallback<Boolean> {
                override fun onLoadSuccess(result: Boolean?) {
                    // Local status is updated only when the server returns true. A false, null or
                    // failed result gives the callback false.
                    if (result == true) {
                        updateFeedbackStatus(messageId, feedbackStatus)
                        loadCallback.invoke(true)
                    } else {
                        loadCallback.invoke(false)
                    }
                }

                override fun onLoadFailed(error: Throwable?) {
                    loadCallback.invoke(false)
                }
            })
    }

    fun answerFeedBackAirBrain(
        deviceId: String,
        messageId: String,
        isUseful: Boolean,
        feedbackTagInfo: String? = null,
        feedbackContent: String? = null,
        loadCallback: ((Boolean) -> Unit)
    ) {
        mAirBrainRepository.submitFeedback(
            deviceId,
            messageId,
            isUseful,
            feedbackTagInfo,
            feedbackContent,
            object : LoadCallback<Boolean> {
                override fun onLoadSuccess(result: Boolean?) {
                    if (result == true) {
                        // The Boolean overload turns true into status 1 and false into status 2.
                        updateFeedbackStatus(messageId, isUseful)
                        loadCallback.invoke(true)
                    } else {
                        loadCallback.invoke(false)
                    }
                }

                override fun onLoadFailed(error: Throwable?) {
                    loadCallback.invoke(false)
                }
            })
    }


    /**
     * Only the first entry with the local id is renamed. A null or empty server id keeps the local
     * id.
     */
    fun updateMessageId(messageId: String, id: String?) {
        if (id != null && id.isNotEmpty()) {
            mMessageList.find { it.messageId == messageId }?.messageId = id
        }
    }

    /**
     * 更新问题答案成功和失败后的数据
     */
    private fun updateFeedbackStatus(messageId: String="",feedbackStatus: Int) {
        // Only the first matching entry is changed, and the list is not reposted, so observers see
        // the change on the next publish.
        if (mMessageList.size < 1) {
            return
        }
        val findFirst =
            mMessageList.find {
                it.messageId == messageId
            }
        findFirst?.feedbackStatus = feedbackStatus
    }

    /**
     * Same lookup as the Int overload. The status becomes 1 for true and 2 for false, again
     * without reposting.
     */
    private fun updateFeedbackStatus(messageId: String="",isSuccessful: Boolean) {
        if (mMessageList.size < 1) {
            return
        }
        val findFirst =
            mMessageList.find {
                it.messageId == messageId
            }
        findFirst?.feedbackStatus = if (!isSuccessful) 2 else 1
    }

    private fun updateMessageStatus() {
        if (mMessageList.size < 1) {
            return
        }
        // find returns the first entry with the last entry's id. If an earlier entry shares that
        // id, the earlier one is marked with status 2.
        mMessageList[mMessageList.size - 1].messageId.let { deleteMessageId ->
            val findFirst =
                mMessageList.find {
                    it.messageId == deleteMessageId
                }
            findFirst?.messageStatus = 2
        }
        _messageList.postValue(Result.success(mMessageList))
    }

    /**
     * Stores the updated request as JSON on the entry whose id matches mCurAfterSaleMsg, then
     * reposts the list.
     */
    private fun updateMessageList(after: AfterSaleRequestBean) {
        val findFirst = mMessageList.find {
            it.messageId == mCurAfterSaleMsg?.messageId
        }
        findFirst?.afterSaleBean = Gson().toJson(after)
        _messageList.postValue(Result.success(mMessageList))
    }

    /**
     * A fallback for analytics. reportAssistantSend never clears it, so one saved context can fill
     * in several later reports.
     */
    private var lastPendingSendContext: SendAnalyticsContext? = null

    /**
     * Must be called before a report consumes pendingSendContext; otherwise there is nothing left
     * to save.
     */
    fun updateLastPendingSendContext() {
        lastPendingSendContext = pendingSendContext
    }

    /** 导航首页清空回复 */
    fun clearParam() {
        // The conversation id, page, list and after-sale data are all reset. The next question
        // then starts without a conversation id unless initConversationId is called.
        mConversationId = ""
        mPage = 1
        mMessageList.clear()
        clearAfterSaleData()
        Log.i(TAG, "clearParam: ")
        // A new empty list is published instead of mMessageList. Because value is set directly,
        // this must run on the main thread.
        _messageList.value = Result.success(emptyList())
        mRepository.cancelStream()
    }

    /**
     * Works like getDeviceList: a failure becomes a failure Result instead of escaping.
     */
    fun getCategory() {
        launchOnUI {
            try {
                val list = mRepository.fetchProCategories()
                _categoryList.value = Result.success(list)
            } catch (e: Throwable) {
                _categoryList.value = Result.failure(e)
            }
        }
    }

    /**
     * With 2 pictures attached this returns 1. With no request bean it returns the full
     * MAX_SELECT.
     */
    fun getPhotoMaxSetCount(): Int {
        return MAX_SELECT - (mAfterSaleBean?.pics?.size ?: 0)
    }

    /** 报障维修请求入参 */
    private var mAfterSaleBean: AfterSaleRequestBean? = null

    /** 图片数据备份 */
    private var mImages: MutableList<UploadImgBean>? = null

    /** 时间数据备份 */
    private var mRequireDate: String? = null

    /**
     * A null phone falls back to the user id, so mPhone is never null.
     */
    fun setUserInfo(userId: String, phone: String?) {
        mUserId = userId
        mPhone = phone ?: userId
    }

    /** 报障维修 更新图片数据*/
    fun setPhoto(images: MutableList<UploadImgBean>) {
        // The reference to the caller's list is kept, which clearAfterSaleData later empties in
        // place.
        mImages = images
        mAfterSaleBean?.apply {
            pics?.clear()
            images.forEach {
                // Each picture uses the compressed URL, then the original URL, then "". For
                // example, a null compressed URL with an original "u" gives "u". Nothing is added
                // when pics is null.
                this.pics?.add(it.imgCompressUrl ?: it.imgUrl ?: "")
            }
        }?.let { after ->
            updateMessageList(after)
        }
    }

    /** 报障维修 更新故障现象数据*/
    fun setFaultCase(it: FaultCaseBean?) {
        // A null fault case clears both the name and the id. Without a pending request bean,
        // nothing changes and nothing is posted.
        mAfterSaleBean?.apply {
            faultTypeName = it?.name
            faultType1Id = it?.id
        }?.let { after ->
            updateMessageList(after)
        }
    }

    /** 报障维修 更新期望上门时间数据*/
    fun setTime(dateStr: String?, s: String?) {
        // dateStr goes into the bean's stored JSON, while s is kept apart. realSaveAfterSalesOrder
        // submits s as requireDate, replacing dateStr.
        mAfterSaleBean?.apply {
            requireDate = dateStr
            mRequireDate = s
        }?.let { after ->
            updateMessageList(after)
        }
    }

    /** 报障维修 提交售后订单 */
    fun realSaveAfterSalesOrder(picList: MutableList<String> = ArrayList()) {
        // Builds the request from the JSON stored on the current after-sale entry. The ids, token,
        // given pictures and kept date are filled in before submitting. Errors from the submit are
        // only logged.
        launchOnUI {
            // The token fetch happens before the try block, so a failure here is not caught by the
            // catch below.
            val token: String = launchOnIO { IotCommonUtils.getToken() }
            try {
                // If the stored JSON is missing or cannot be parsed, the method returns without
                // submitting or posting.
                val afterSaleBean =
                    ChatMessageHelper.parseAfterSaleRequest(mCurAfterSaleMsg?.afterSaleBean) ?: return@launchOnUI
                afterSaleBean.conversationId = mConversationId
                afterSaleBean.messageId = mCurAfterSaleMsg?.messageId
                afterSaleBean.userId = mUserId
                afterSaleBean.token = token
                afterSaleBean.pics = picList
                afterSaleBean.requireDate = mRequireDate
                val res = mRepository.submitAfterSale(afterSaleBean)
                TLog.d(TAG, "saveAfterSalesOrder:res:${res.deviceId}")
                val target = mMessageList.find {
                    it.messageId == mCurAfterSaleMsg?.messageId
                }
                // After a successful submit, the entry's afterSalesOrder gets the stored JSON.
                // handleOldMaintenance later uses it to switch the intent to "maintenance_0".
                if (target != null && target.messageContentBean is IotResponseBean) {
                    val iotResponse = target.messageContentBean as IotResponseBean
                    iotResponse.afterSalesOrder = mCurAfterSaleMsg?.afterSaleBean
                }
                _messageList.postValue(Result.success(mMessageList))
            } catch (e: Throwable) {
                TLog.d(TAG, "saveAfterSalesOrder:${e.message}")
            }
        }
    }

    /**
     * 生成新的会话id
     */
    fun initConversationId() {
        // Both halves of the UUID are the same timestamp, so the id depends only on the user and
        // the millisecond. Two calls in the same millisecond give the same id.
        val times = System.currentTimeMillis()
        val uuid = UUID(times, times)
        mConversationId =
            "android-cv-${IotCommonUtils.getUserId()}-$times-$uuid"
        Log.i(TAG, "initConversationId: $mConversationId")
    }


    /**
     * The type and message length are recorded before a send, for the next analytics report.
     */
    data class SendAnalyticsContext(
        val assistantType: String?,
        val messageLength: Int,
    )

    private var pendingSendContext: SendAnalyticsContext? = null

    /**
     * Lets code outside this class report a send through the same rules and the same clearing of
     * the pending context.
     */
    fun trackAssistantSend(isSuccessful: Boolean, reason: String?) {
        reportAssistantSend(isSuccessful, reason)
    }

    /**
     * Builds the payload from the pending context. If its assistantType is null, the type and
     * length come from lastPendingSendContext; with no usable fallback, assistant_type is JSON
     * null. For example, no pending context and a last context of ("x", 12) give assistant_type
     * "x" and message_length 12.
     */
    private fun reportAssistantSend(isSuccessful: Boolean, reason: String?) {
        try {
            val context = pendingSendContext
            val payload = JSONObject()
            var length = context?.messageLength ?: 0
            if (context?.assistantType == null) {
                val fallback = lastPendingSendContext
                if (fallback != null && fallback.assistantType != null) {
                    payload.put("assistant_type", fallback.assistantType)
                    length = fallback.messageLength
                } else {
                    payload.put("assistant_type", JSONObject.NULL)
                }
            } else {
                payload.put("assistant_type", context.assistantType)
            }
            payload.put("message_length", length)
            payload.put("is_successful", isSuccessful)
            payload.put("reason", reason ?: JSONObject.NULL)
            try {
                LogUtils2.logDebug("assistant_send_click: $payload")
            } catch (e: Exception) {
            }
            TclSensorsReport.track("assistant_send_click", payload)
        } catch (e: Exception) {
        } finally {
            // The pending context is cleared even when building or tracking throws, so each
            // context is reported at most once.
            pendingSendContext = null
        }
    }

    /**
     * Sent as the page URL of the recommended-question page-view report.
     */
    open val pageUrl get() = "GalvaViaFragment"

    /**
     * Saves the schedule first and changes the bean only when the save succeeds. On an exception,
     * the unchanged list is republished.
     */
    fun updateTimeTask(bean: OnTimeResBean, messageId: String) {
        launchOnUI {
            try {
                val isSuccess = mRepository.saveScheduledTask(bean, mUserId)
                Log.i(TAG, "updateTimeTask: $isSuccess")
                if (isSuccess) {
                    updateTimeTaskData(bean, messageId)
                }
            } catch (e: Exception) {
                _messageList.value = Result.success(mMessageList)
                e.printStackTrace()
                TLog.d(TAG, "updateTimeTask error:${e.message}")
            }
        }
    }

    /**
     * Fire-and-forget server deletion; failures are ignored.
     */
    private fun deleteMsgById(messageId: String = "") {
        launchOnUI {
            try {
                mRepository.deleteMsgById(messageId)
            } catch (e: Exception) {

            }
        }

    }

    private fun updateTimeTaskData(bean: OnTimeResBean, messageId: String) {
        mMessageList.find {
            it.messageId == messageId
        }?.let {
            bean.isUpdate = 1
            // enable 0 becomes 1 and any other value becomes 0; for example, 2 becomes 0. The
            // caller's bean is changed in place before it is emitted.
            bean.enable = if (bean.enable != 0) 0 else 1
            updateTimeTask.value = Pair(messageId, bean)
        }
    }

    companion object {
        const val limit = 20
        private const val TAG = "BaseGalvaViaViewModel"
    }

    /**
     * Follows the same routing as askQuestionSteamNew but sends deviceId to mAirBrainRepository.
     * It passes no recommended questions, reports only failures, and never touches
     * isStreamLoading. Every exit fires _inferenceHook, and the control branch fires it from
     * controlDeviceMessage.
     */
    private fun askAirBrainQuestionSteam(
        question: String,
        messageId: String,
        deviceId: String
    ) {
        launchOnUI {
            try {
                //开始时间
                val startCost = Ref.LongRef().apply { element = System.currentTimeMillis() }
                // ThrottledAnswerCallback gets the shared start-time holder and this ViewModel
                // while the call suspends.
                val curAnswer = mAirBrainRepository.askQuestion(
                    question,
                    deviceId,
                    ThrottledAnswerCallback(startCost, this@BaseGalvaViaViewModel)
                )
                // The hook fires after answerFailure, so observers are told the round ended even
                // when there is no answer.
                if (curAnswer == null) {
                    answerFailure(Throwable())
                    _inferenceHook.value = Unit
                    return@launchOnUI
                }
                if (mConversationId.isEmpty()) {
                    TLog.i(TAG, "askQuestionSteamNew: ${curAnswer.iotResponse?.conversationId}")
                    mConversationId = curAnswer.iotResponse?.conversationId ?: ""
                }
                _answer.postValue(Result.success(curAnswer))
                updateMessageId(messageId, curAnswer.iotResponse?.questionMessageId)
                if (curAnswer.blocked) {
                    curAnswer.answer =
                        BaseApplication.getInstance().getString(R.string.chat_response_to_sensitive_vocabulary)
                }
                val onTimeResList = curAnswer.iotResponse?.onTimeResList
                val curMessageId = curAnswer.iotResponse?.messageId ?: ""
                // Scheduled results take priority over intents and control flags here as well.
                if (curAnswer.iotResponse != null && !onTimeResList.isNullOrEmpty()) {
                    addList(curAnswer.iotResponse!!, 9, false, curMessageId)
                    _inferenceHook.value = Unit
                    return@launchOnUI
                }
                if (curAnswer.iotResponse != null && !curAnswer.iotResponse!!.intent.isNullOrEmpty()) {
                    if (TextUtils.equals(curAnswer.iotResponse!!.intent, "unknown-slots")) {
                        addList(curAnswer, 14, false, curMessageId)
                    } else {
                        //  插入新数据之前 处理老数据的售后数据
                        handleOldMaintenance()
                        addList(curAnswer.iotResponse!!, 13, false, curMessageId)
                    }
                    _inferenceHook.value = Unit
                    return@launchOnUI
                }

                //  批量控制设备回复
                if (curAnswer.iotResponse != null && curAnswer.iotResponse!!.controlFlag == true) {
                    // No hook is fired here because controlDeviceMessage fires it after adding the
                    // type 10 entry. If the device lookup fails, no hook fires.
                    controlDeviceMessage(curAnswer.iotResponse!!, curAnswer)
                } else if (ChatMessageHelper.hasMediaContent(curAnswer)) {
                    //  新媒体图文音视频类型
                    curAnswer.iotResponse?.messageId?.let {
                        addList(
                            curAnswer,
                            11,
                            false,
                            it
                        )
                    }
                    _inferenceHook.value = Unit
                } else if (curAnswer.answer.isNullOrEmpty() && curAnswer.iotResponse?.failureControlRes.isNullOrEmpty() && curAnswer.iotResponse?.controlRes.isNullOrEmpty()) {
                    answerFailure(Throwable())
                    _inferenceHook.value = Unit
                } else {
                    curAnswer.iotResponse?.messageId?.let {
                        addList(
                            curAnswer,
                            2,
                            false,
                            it
                        )
                    }
                    _inferenceHook.value = Unit
                }
            } catch (e: Exception) {
                answerFailure(e)
                _inferenceHook.value = Unit
            }
        }
    }

    /**
     * Mirrors askQuestion but sends the question to mAirBrainRepository for one device. The
     * selected device list is kept on the question entry but not sent.
     */
    fun askAirBrainQuestion(
        deviceId: String,
        question: IMessageContent,
        needDeleteMsg: Boolean = false,
        messageId: String = ""
    ) {
        if (needDeleteMsg) {
            mMessageList.removeAllMatching {
                it.messageId == messageId
            }
            deleteMsgById(messageId)
        }
        val msgId = System.currentTimeMillis().toString()
        var questionStr = ""
        var selectDeviceList: List<ChatRNDeviceInfo>? = null
        when (question) {
            is QuestionBean -> {
                questionStr = question.answer
                selectDeviceList = question.selectDeviceList
            }

            is StringMessageContent -> {
                questionStr = question.desc
            }
        }
        addList(QuestionBean(questionStr, selectDeviceList), 1, true, msgId)
        if (!NetworkUtils2.isNetworkConnected(getApplication())) {
            ToastPlus.showShort(R.string.chat_no_network)
            answerFailure(Throwable())
            return
        }
        // The loading entry is added only once the network check has passed, and addList removes
        // it when the answer entry arrives.
        addList(LoadingMessageContent(), 5)
        askAirBrainQuestionSteam(questionStr, msgId, deviceId)
    }
}
