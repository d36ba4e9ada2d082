/*
 * Keeps a chat of inference results for one device. It loads paged message history, takes pushed
 * inference messages, and streams each answer into the shared message list. A pushed message goes
 * through triggerAirReasoning, which either starts processInference at once or parks the message
 * in inferenceQueue. processInference adds a question entry and a loading entry, then
 * fetchAirIntelligenceInferenceStream streams partial results and appends the final stages. Only
 * one inference runs at a time, guarded by _isInferenceInProgress, and afterInference releases
 * that flag and polls the queue for the next message.
 */
package com.galvavia.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.galvavia.R
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.repository.bean.AirBrainBean
import com.galvavia.repository.bean.AirBrainParams
import com.galvavia.repository.bean.InferenceStage
import com.galvavia.repository.bean.InferenceStagesResponse
import com.galvavia.repository.bean.LoadingMessageContent
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.MessageBeanPage
import com.galvavia.repository.bean.StringMessageContent
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class AirBrainVM(application: Application) : BaseGalvaViaViewModel(application) {

    companion object {
        const val TAG_PRIVACY = "AirBrainVM"
    }

    /**
     * Set by getMessageData. Pushes for any other device are ignored, and processInference asserts
     * it non-null before fetching, so getMessageData has to run before any inference is fetched.
     */
    private var deviceId: String? = null
    private val userId by lazy { IotCommonUtils.getUserId() }
    /**
     * Holds pending pushed or history messages until the running inference ends. It is a
     * concurrent queue because doHistoryInference offers to it from the IO coroutine of
     * getMessageData, while the main thread polls it.
     */
    private val inferenceQueue = ConcurrentLinkedQueue<MessageBean>()

    /**
     * True from the moment processInference accepts a message until finishInference or
     * clearInferenceQueue resets it. It is volatile so the IO and main threads read the same
     * value.
     */
    @Volatile
    private var _isInferenceInProgress = false
    /**
     * Observable copy of the running state: posted true when an inference starts and false in
     * finishInference. clearInferenceQueue resets only the flag, not this value.
     */
    private val _inferencing = UnPeekLiveData<Boolean>()
    /**
     * Paging cursor for older history. It is null before the first load, holds the server cursor
     * while more pages exist, and is empty once the oldest page has arrived.
     */
    private var nextCursor: String? = null


    /**
     * Carries the three stage results of each streamed chunk once a type-22 streaming entry is the
     * list tail. A component is null when the chunk lacks that stage.
     */
    private val _inferenceStream =
        UnPeekLiveData<Triple<InferenceStage?, InferenceStage?, InferenceStage?>>()
    val inferenceStream: LiveData<Triple<InferenceStage?, InferenceStage?, InferenceStage?>> =
        _inferenceStream.asLiveData()

    /**
     * Ends a load-more request: true when a page arrived or nothing older exists, false when the
     * query threw.
     */
    private val _loadMoreFinishedEvent: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()

    /**
     * 历史分页数据处理
     */
    private fun doHistoryInference(list: MutableList<MessageBean>) {
        val size = list.size
        // A trailing empty type-21 entry after a type-20 message: queue the type-20 message and drop the empty entry.
        val preData = list.getOrNull(size - 2)
        val lastData = list.getOrNull(size - 1)
        // Example: a page ending [..., type 20 question, type 21 with empty content] queues the
        // question and now ends on it, so its answer is fetched again after the history is shown.
        // With fewer than two entries, getOrNull yields null and nothing changes.
        if (lastData != null && lastData.type == 21 && lastData.content.isNullOrEmpty()) {
            if (preData != null && preData.type == 20) {
                inferenceQueue.offer(preData)
                list.removeAt(list.lastIndex)
            }
        }
    }

    /**
     * Starts the next queued message only when no inference is running. Otherwise the running one
     * reaches the queue itself through afterInference.
     */
    fun loopInference() {
        if (_isInferenceInProgress) {
            return
        }
        processNextInference()
    }

    /**
     * Runs one streamed request. onComplete gets true when the final response held at least one
     * stage, and false on a null response, an all-empty response or an exception.
     */
    private fun fetchAirIntelligenceInferenceStream(
        inferenceId: String,
        deviceId: String,
        onComplete: (Boolean) -> Unit = {}
    ) {
        launchOnUI {
            // The throttle clock starts at launch, so a chunk that arrives within 100 ms of the
            // request does not add the streaming entry.
            var lastAddTime = System.currentTimeMillis()
            try {
                val response =
                    mAirBrainRepository.streamInferenceAnswer(userId, inferenceId, deviceId) {
                        Log.d(TAG_PRIVACY, "fetchAirBrainInferenceStream: block ${(it)}")
                        val interval = System.currentTimeMillis() - lastAddTime
                        val tail = mMessageList.lastOrNull()
                        // Once a type-22 entry is the tail, chunks only update inferenceStream.
                        // Example: with the loading entry as tail, a chunk at 50 ms is dropped, a
                        // chunk at 150 ms adds the type-22 entry, and every later chunk goes to
                        // inferenceStream.
                        if (tail?.type == 22) {
                            viewModelScope.launch {
                                _inferenceStream.value = Triple(
                                    it?.iotResponse?.analysisInference,
                                    it?.iotResponse?.summarizeInference,
                                    it?.iotResponse?.paramsInference
                                )
                            }

                        } else if (interval > 100) {
                            // A null chunk still adds a streaming entry, with empty string
                            // content.
                            addList(
                                it ?: StringMessageContent(""),
                                22,
                                false
                            )
                            lastAddTime = System.currentTimeMillis()
                        }

                    }

                // A null final response counts as a failure and ends the inference through
                // onComplete(false).
                if (response == null) {
                    answerFailure(Throwable())
                    onComplete(false)
                    return@launchOnUI
                }

                // The response reaches _answer before its stages are checked, so observers get it
                // even when all stages turn out empty.
                _answer.postValue(Result.success(response))
                TLog.d(
                    TAG_PRIVACY,
                    "fetchAirBrainInferenceStream: get result ${response.iotResponse?.messageId}"
                )

                val analysisInference = response.iotResponse?.analysisInference
                val summarizeInference = response.iotResponse?.summarizeInference
                val paramsInference = response.iotResponse?.paramsInference
                if (analysisInference == null && summarizeInference == null && paramsInference == null) {
                    answerFailure(Throwable())
                    onComplete(false)
                    return@launchOnUI
                }

                TLog.d(
                    TAG_PRIVACY,
                    "fetchAirBrainInferenceStream: addList ${response.iotResponse?.messageId}"
                )
                // The type-21 result entry is added only when a messageId exists. listOfNotNull
                // keeps the order analysis, summarize, params and drops missing stages, so a reply
                // with only a summary yields a one-element list. Without a messageId nothing is
                // added, yet onComplete still gets true.
                response.iotResponse?.messageId?.let { messageId ->
                    addList(
                        InferenceStagesResponse(
                            listOfNotNull(
                                analysisInference,
                                summarizeInference,
                                paramsInference
                            )
                        ),
                        21,
                        true,
                        messageId,
                        extend = true
                    )
                }

                onComplete(true)

            } catch (e: Exception) {
                // Any exception from the request or from handling chunks ends the inference as a
                // failure.
                TLog.w(TAG_PRIVACY, "fetchAirBrainInferenceStream: error = ${e.message}")
                answerFailure(e)
                onComplete(false)
            }
        }
    }

    /**
     * 处理推理流程
     */
    private fun processInference(
        messageBean: MessageBean,
        isHistory: Boolean = false
    ) {
        val content = messageBean.content
        // Content must be a JSON object with non-empty answer and controlSource. Empty or
        // unparsable content becomes null and the message is skipped.
        val jsonContent = try {
            if (content.isNullOrEmpty()) null else JSONObject(content)
        } catch (e: Exception) {
            TLog.e(TAG_PRIVACY, "processInference: content parse error: ${e.message}")
            null
        }

        val answer = jsonContent?.optString("answer")
        val controlSource = jsonContent?.optString("controlSource")

        // A skipped message never sets the running flag, and the next queued message is tried at
        // once. A run of bad messages is therefore drained recursively.
        if (answer.isNullOrEmpty() || controlSource.isNullOrEmpty()) {
            TLog.w(
                TAG_PRIVACY,
                "processInference: answer or controlSource is empty, answer: $answer, controlSource: $controlSource"
            )
            processNextInference()
            return
        }

        // From here on the message counts as running, and each path below ends in finishInference
        // or afterInference to release it.
        _isInferenceInProgress = true
        _inferencing.postValue(true)

        // History messages already have their question entry in the list, so only live messages
        // add the type-20 entry and check the network.
        if (!isHistory) {
            addList(
                AirBrainBean(answer, controlSource),
                20,
                false,
                messageBean.messageId,
                messageBean.createTime
            )
            // Without a network the inference ends through finishInference, not afterInference, so
            // there is no 600 ms pause and the queue is not polled here.
            if (!NetworkUtils2.isNetworkConnected(getApplication())) {
                ToastPlus.showShort(R.string.chat_no_network)
                answerFailure(Throwable())
                finishInference()
                return
            }
        }


        // Adds the type-5 loading entry that the first streamed chunk follows. While it is the
        // tail, triggerAirReasoning treats it as typing and queues new messages.
        addList(LoadingMessageContent(), 5)
        // The completion callback ignores the success flag, so afterInference runs on both
        // outcomes. A message without an inferenceId fails but still advances the queue.
        messageBean.inferenceId?.let { inferenceId ->
            fetchAirIntelligenceInferenceStream(inferenceId, deviceId!!) {
                afterInference()
            }
        } ?: run {
            answerFailure(Throwable())
            afterInference()
        }
    }

    /**
     * Drops pending messages and releases the running flag. A request already under way still
     * calls afterInference when it ends.
     */
    fun clearInferenceQueue() {
        inferenceQueue.clear()
        _isInferenceInProgress = false
        TLog.d(TAG_PRIVACY, "推理队列已清空")
    }

    override fun triggerAirReasoning(pushType: String, messageBean: MessageBean) {
        if (messageBean.deviceId != deviceId) {
            TLog.w(TAG_PRIVACY, "triggerAirReasoning: other device!")
            return
        }

        // A push that arrives before any history result has been posted is dropped, not queued.
        if (_messageList.value == null) {
            TLog.w(TAG_PRIVACY, "triggerAirReasoning: the API Resp still inProgress！")
            return
        }

        viewModelScope.launch {

            val tail = mMessageList.lastOrNull()?.type

            // A loading or streaming entry (5, 6, 12, 22) is still at the end of the list
            val isTyping = tail == 5 || tail == 6 || tail == 12 || tail == 22

            if (!_isInferenceInProgress && !isTyping) {
                // 当前没有推理在进行，立即处理
                processInference(messageBean)
            } else {
                // 将推理任务加入队列
                TLog.d(TAG_PRIVACY, "推理进行中，${pushType}将消息加入队列: ${messageBean.inferenceId}")
                inferenceQueue.offer(messageBean)
            }
        }
    }

    override fun airReasoningFinished(pushType: String, messageBean: MessageBean) {
        Log.d(TAG_PRIVACY, "airReasoningFinished: ")
    }

    /**
     * Pairs the running flag with the number of queued messages.
     */
    fun getQueueStatus(): Pair<Boolean, Int> {
        return Pair(_isInferenceInProgress, inferenceQueue.size)
    }

    fun getInferencing(): LiveData<Boolean> {
        return _inferencing
    }

    fun isInferenceInProgress(): Boolean {
        return _isInferenceInProgress
    }

    /**
     * Releases the running state without touching the queue. afterInference adds the queue step.
     */
    private fun finishInference() {
        _isInferenceInProgress = false
        _inferencing.postValue(false)
    }

    private fun afterInference() {
        viewModelScope.launch {
            // Leaves a 600 ms gap between one answer ending and the next queued one starting.
            delay(600)
            finishInference()
            // 处理队列中的下一个推理
            processNextInference()
        }
    }

    /**
     * Does nothing on an empty queue. getMessageData passes true, so whatever is polled then is
     * handled as history.
     */
    private fun processNextInference(isHistory: Boolean = false) {
        inferenceQueue.poll()?.let { nextMessage ->
            TLog.d(TAG_PRIVACY, "处理队列中的下一条推理消息: ${nextMessage.inferenceId}")
            processInference(nextMessage, isHistory)
        }
    }

    fun getLoadMoreFinishedEvent(): LiveData<Boolean> {
        return _loadMoreFinishedEvent
    }

    /**
     * Loads one page of history. With isLoadMore it asks for the page before those already shown;
     * otherwise it fetches the first page with an empty cursor.
     */
    fun getMessageData(
        isDefaultAirBrain: Boolean, airBrainName: String,
        deviceId: String, isLoadMore: Boolean = false,
    ) {
        isAirBrainType = isDefaultAirBrain
        aiIntelligenceName = airBrainName

        this.deviceId = deviceId
        // No cursor means nothing older exists, so the event fires true and no request is made.
        // This also covers a load-more before any first load, while nextCursor is still null.
        if (isLoadMore && nextCursor.isNullOrEmpty()) {
            _loadMoreFinishedEvent.value = true
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val cursor = if (isLoadMore) nextCursor ?: "" else ""
            val params =
                AirBrainParams(deviceId = deviceId, cursor = cursor)
            var airBrainData: MessageBeanPage? = null
            // Runs the query on the main dispatcher. A thrown exception goes to the load-more
            // event or to _messageList as a failure, and airBrainData stays null.
            withContext(Dispatchers.Main) {
                try {
                    airBrainData = mAirBrainRepository.queryMessages(params)
                } catch (e: Exception) {
                    TLog.e(TAG_PRIVACY, "getMessageData:${e.message}")
                    if (isLoadMore) {
                        _loadMoreFinishedEvent.value = false
                    } else {
                        _messageList.value = Result.failure(e)
                    }
                }
            }
            // A failed or null page stops here, leaving the list and the cursor unchanged.
            if (airBrainData == null) return@launch

            var list = airBrainData?.list?.onEach {
                if (it.type == 21 || it.type == 22) {
                    it.aiTitleName = airBrainName
                }
            }?.toMutableList() ?: mutableListOf<MessageBean>()

            // On the last page a default message goes in front and the cursor is emptied, so later
            // load-more calls stop at the check above.
            if (airBrainData?.hasNext == true) {
                nextCursor = airBrainData?.nextCursor
            } else {
                list.add(0, MessageBean.createDefault())
                nextCursor = ""
            }

            // Only a first load marks the newest type-21 result as expanded.
            if (!isLoadMore) {
                val inferenceResp = list.lastOrNull { it.type == 21 }
                inferenceResp?.isDeepThinkExpand = true
            }

            doHistoryInference(list)
            // Each page goes in front of the current list, so older pages sit above newer ones.
            mMessageList.addAll(0, list)

            var lastMsg = mMessageList.lastOrNull()
            // The status of the newest message in the whole list becomes 2 when its type is 1, 3
            // or 7.
            if (lastMsg?.type == 1 || lastMsg?.type == 3 || lastMsg?.type == 7) {
                lastMsg?.messageStatus = 2
            }
            _messageList.postValue(Result.success(mMessageList))
            if (isLoadMore) {
                _loadMoreFinishedEvent.postValue(true)
            }
            // After 500 ms, any message that doHistoryInference queued starts on the main thread,
            // unless an inference is already running. It is handled as history, so no question
            // entry is added again.
            delay(500)
            withContext(Dispatchers.Main) {
                if (!_isInferenceInProgress) {
                    processNextInference(true)
                }
            }

        }

    }

}
