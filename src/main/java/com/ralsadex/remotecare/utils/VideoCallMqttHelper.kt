/*
 * Runs an MQTT video call handshake with one device. Outgoing steps wait as CallState entries in
 * an ordered queue, and a background worker resends the head entry's param through
 * GeneralControlManager.serviceControl until a matching reply removes it. onDeviceMqttMsgReceived
 * handles incoming messages only when the topic contains both deviceId and productKey. It moves
 * currentStatus forward or resets it, relays SDP and ICE payloads to the stored SessionListener,
 * and reports results to RemoteGuardListener instances. configure must run before any call so each
 * request is addressed, and register starts both the MQTT subscription and the worker.
 */
package com.ralsadex.remotecare.utils

import android.text.TextUtils
import androidx.annotation.MainThread
import com.google.gson.Gson
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.remotecare.CareConfig
import com.ralsadex.remotecare.bean.CallAnswerEventBean
import com.ralsadex.remotecare.bean.CallReadyEventBean
import com.ralsadex.remotecare.bean.GuardPropertyBean
import com.ralsadex.remotecare.bean.TVCallEventBean
import com.ralsadex.remotecare.bean.TVHandUpEventBean
import app.mqtt.RemoteGuardListener
import iot.control.GeneralControlManager
import app.live.api.RtcRoomApi
import module.ModuleHub
import org.json.JSONObject
import app.iot.DeviceMsgManager
import app.iot.MqttListener
import webrtc.config.ChannelEvent
import webrtc.config.ChannelMessage
import webrtc.config.RtcConfig
import signaling.SessionListener
import signaling.SignalingListener
import app.transport.WebRtcSignalUtils

object VideoCallMqttHelper : MqttListener {

    private const val TAG = "VideoCallMqttHelper"
    private var signalListener: SessionListener? = null
    /**
     * Volatile because the worker loop reads it on another thread; clearing it ends the loop only
     * after the current wait returns.
     */
    @Volatile
    private var isRunning = false
    /**
     * Guards statusQueue and retryCounts and is the monitor the worker waits on, so queue changes
     * that should wake the worker call notifyAll on it.
     */
    val lock = Object()
    /**
     * Stays in ascending ordinal order because updateStatusQueue drops higher entries before
     * appending; index 0 is the step being retried.
     */
    private val statusQueue = mutableListOf<CallState>()
    /**
     * Last step the device confirmed; advanceStatusTo compares ordinals against it to decide which
     * earlier steps to queue.
     */
    private var currentStatus: CallState = CallState.none
    // 设备id
    private var deviceId: String = ""
    private var productKey: String = ""
    /**
     * Inserted unquoted into the callReady and call JSON payloads.
     */
    private var sdkType: String = ""

    private val gson: Gson by lazy { Gson() }

    // 每个状态已经重试的次数
    private val retryCounts = mutableMapOf<CallState, Int>()

    /**
     * Not synchronized; the notify helpers iterate it on whichever thread delivered the MQTT
     * message.
     */
    private val listeners = mutableListOf<RemoteGuardListener>()
    private fun notifyTvState(tvStateBean: GuardPropertyBean.ParamsBean) = listeners.forEach {
        it.setMqttTvState(tvStateBean)
    }

    /**
     * Forwards to the listener's onConnected; it runs for a callEvent carrying callMode that
     * targets this user.
     */
    private fun notifyCallStopped() = listeners.forEach {
        it.onConnected()
    }

    private fun notifyVideoFail(errorType: Int) = listeners.forEach {
        it.setMqttVideoFail(errorType)
    }

    private fun notifyVideoState(videoState: Int) = listeners.forEach {
        it.setMqttVideoState(videoState)
    }

    private fun notifyCallerInfo(headUrl: String, nickName: String) =
        listeners.forEach {
            it.onMessage(headUrl, nickName)
        }

    /**
     * Forwards to onDisconnected; it runs when a call answer with response 1 arrives.
     */
    private fun notifyCallStarted() = listeners.forEach {
        it.onDisconnected()
    }

    /**
     * Handed to the WebRTC layer: it keeps the SessionListener that later gets remote sdpAnswer
     * and iceCandidate messages, and sends local offers and candidates once through
     * serviceControl, outside the retry queue.
     */
    val signalSender = object : SignalingListener {
        override fun setSessionListener(signalNotifyListener: SessionListener) {
            TLog.d(TAG, "registerMqttMsgListener")
            signalListener = signalNotifyListener
        }

        override fun onChannelEvent(iceCandidateMsg: ChannelEvent) {
            TLog.d(TAG, "sendIceCandidate:$iceCandidateMsg")
            // A null conversion drops the candidate with nothing queued or retried.
            val jsonObject = WebRtcSignalUtils.candidateToJson(iceCandidateMsg, false)
                ?: return
            GeneralControlManager.getInstance().serviceControl(jsonObject.toString(), null, deviceId, "iceCandidate")
        }

        // Only logged; answers arrive from the device on the sdpAnswer topic.
        override fun onChannelMessage(sdpAnswerMsg: ChannelMessage) {
            TLog.d(TAG, "sendSdpAnswerMsg")
        }

        override fun onChannelState(sdpOfferMsg: RtcConfig) {
            TLog.d(TAG, "sendSdpOfferMsg:$sdpOfferMsg")
            val jsonObject = WebRtcSignalUtils.sdpOfferToJson(sdpOfferMsg)
                ?: return
            GeneralControlManager.getInstance().serviceControl(jsonObject.toString(), null, deviceId, "sdpOffer")
        }
    }


    // 更新状态队列
    private fun updateStatusQueue(status: CallState) = synchronized(lock) {
        // Enqueuing a step drops every later step and reuses an existing entry of the same state,
        // e.g. queue [callReady, call] plus callReady leaves [callReady].
        var find = false
        val ite = statusQueue.iterator()
        var needNotify = false
        while (ite.hasNext()) {
            val s = ite.next()
            if (s.ordinal > status.ordinal) {
                ite.remove()
                continue
            } else if (s.ordinal == status.ordinal) {
                s.param = status.param
                find = true
            }
        }
        // Notifies only if the queue was empty after pruning, because only then is the worker in
        // an untimed wait; otherwise it wakes on its 5 s timeout.
        if (statusQueue.size <= 0) {
            needNotify = true
        }
        if (!find) {
            statusQueue.add(status)
        }
        if (needNotify) {
            try {
                lock.notifyAll()
            } catch (_: Exception) {
            }
        }
    }

    // 重置队列直到指定状态
    fun resetQueueTo(state: CallState? = null) {
        // Applied later through ThreadUtils2.postToCommThread, so a read right after this call can
        // still see the old queue.
        ThreadUtils2.postToCommThread {
            resetStatusQueueTo(state)
        }
    }

    // 重置队列直到指定状态
    private fun resetStatusQueueTo(state: CallState?) = synchronized(lock) {
        // Retry counts are always cleared, so a restarted step gets its full retries; a null state
        // leaves the queue empty.
        statusQueue.clear()
        retryCounts.clear()
        state?.let {
            statusQueue.add(state)
        }
        try {
            lock.notifyAll()
        } catch (e: Exception) {

        }
    }

    // 直接将状态流转到指定状态
    private fun advanceStatusTo(targetState: CallState) {
        // 检查当前状态是否已达到或超过 TargetState-1，无需添加新状态
        if (currentStatus.ordinal >= targetState.ordinal - 1) {
            // Example: currentStatus none (0) and target call (2) gives 0 >= 1 false, so callReady
            // is queued; at callReady (1) this returns at once.
            return
        }

        // 遍历所有枚举值，添加缺失的状态
        for (state in CallState.values()) {
            // 仅处理在当前状态到目标状态之间的状态
            if (state.ordinal > currentStatus.ordinal && state.ordinal < targetState.ordinal) {
                // Each enqueue is posted in ordinal order before the target's own; the queued
                // entry keeps whatever param was last set on that enum constant.
                enqueueStatus(state)
            }
        }
    }

    // 移除指定状态
    private fun removeStatusesLocked(statuses: Array<out CallState>) = synchronized(lock) {
        // The worker is woken only when something was removed, so it moves to the next step
        // without waiting out 5 s; retry counts for the named states are cleared either way.
        val removed = statusQueue.removeAll { it in statuses }
        statuses.forEach { retryCounts.remove(it) }
        if (removed) {
            try {
                lock.notifyAll()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Empties the queue so the worker stops resending, then sends the response once on the "call"
     * service without retry.
     */
    fun sendCallResponse(response: Int) {
        resetQueueTo()
        val payload = "{\"response\":$response}"
        TLog.d(TAG, "call:$payload")
        GeneralControlManager.getInstance().serviceControl(payload, null, deviceId, "call")
    }

    fun startCall(mode: Int, headUrl: String, nickname: String) {
        advanceStatusTo(CallState.call)
        // Stored on the shared enum constant, so each startCall overwrites it; headUrl and
        // nickname are escaped with JSONObject.quote.
        CallState.call.param = "{\"mode\":$mode, \"headUrl\":${JSONObject.quote(headUrl)}, " +
                "\"nickname\":${JSONObject.quote(nickname)},\"sdkType\":\"$sdkType\"}"
        enqueueStatus(CallState.call)
    }

    /**
     * deviceId addresses every serviceControl, and both ids filter incoming topics.
     */
    fun configure(deviceId: String, productKey: String, sdkType: String) {
        this.deviceId = deviceId
        this.productKey = productKey
        this.sdkType = sdkType
    }

    private fun startRetryWorker() {
        ThreadUtils2.runAsync {
            // isRunning is checked only between passes; with an empty queue the loop stays blocked
            // until some notifyAll, such as the one resetStatus causes.
            while (isRunning) {
                synchronized(lock) {
                    try {
                        // 获取当前状态
                        val current = peekStatus() // 获取但不删除
                        // 只有网络可用时才执行事务
                        if (current != null && NetworkUtils2.isNetworkAvailable(AppContextHolder.get())) {
                            // Each pass stores count+1, so passes 1 to 4 send and the fifth sees 4
                            // > 3 and resets, about 20 s of retries at 5 s spacing.
                            val count = retryCounts[current] ?: 0
                            if (count > 3) {
                                // 超过重试次数清楚数据
                                resetCallState()
                            } else {
                                // 更新重试次数
                                val newCount = count + 1
                                retryCounts[current] = newCount
                                TLog.d(TAG, "count:$newCount ${current.name}:${current.param}")
                                // 执行当前状态[currentState]对应的事务
                                GeneralControlManager.getInstance().serviceControl(
                                    current.param, null, deviceId,
                                    current.name
                                )
                                // Waits up to 5 s for a reply; removeStatusesLocked or
                                // resetStatusQueueTo ends the wait early, and wait releases lock
                                // meanwhile.
                                lock.wait(5000)
                            }
                        } else if (current != null) {
                            // 网络不可用时定时重新检查
                            lock.wait(5000)
                        } else {
                            // 衔接队列上下一个状态
                            lock.wait() // 使用 wait
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Asynchronous; the queue changes later on the comm thread.
     */
    fun enqueueStatus(status: CallState) {
        ThreadUtils2.postToCommThread {
            updateStatusQueue(status)
        }
    }

    fun addListener(listener: RemoteGuardListener) {
        listeners.add(listener)
    }

    /**
     * Called by the worker while it holds lock; clears the queue and reports failure type 2 to
     * listeners.
     */
    fun resetCallState() {
        statusQueue.clear()
        retryCounts.clear()
        currentStatus = CallState.none
        notifyVideoFail(2)
    }

    /**
     * Takes no lock itself; the worker calls it inside synchronized(lock).
     */
    fun peekStatus(): CallState? =
        if (statusQueue.size > 0) {
            statusQueue[0]
        } else {
            null
        }

    @MainThread
    fun register() {
        // Repeat calls are ignored, so only one worker and one MQTT registration exist.
        if (isRunning) {
            return
        }
        isRunning = true
        DeviceMsgManager.getInstance().run {
            addListener(this@VideoCallMqttHelper)
        }
        startRetryWorker()
    }

    /**
     * Drops all listeners, so a later register needs RemoteGuardListener instances added again.
     */
    fun unregister() {
        isRunning = false
        resetStatus()
        signalListener = null
        listeners.clear()
        DeviceMsgManager.getInstance().removeListener(this)
    }

    fun removeStatuses(vararg status: CallState) {
        ThreadUtils2.postToCommThread {
            removeStatusesLocked(status)
        }
    }

    /**
     * currentStatus changes now, while the queue clear runs later on the comm thread.
     */
    fun resetStatus() {
        resetQueueTo()
        currentStatus = CallState.none
    }

    // 发送呼叫请求
    fun sendCallReadyRequest() {
        // Skipped once the device has confirmed callReady.
        if (currentStatus != CallState.callReady) {
            CallState.callReady.param = "{\"request\":\"\",\"sdkType\":\"${sdkType}\"}"
            enqueueStatus(CallState.callReady)
        }
    }

    /**
     * Like sendCallResponse, sent once without retry after clearing the queue.
     */
    fun sendHangUp() {
        val payload = "{\"hangUp\": \"0\"}"
        resetQueueTo()
        TLog.d(TAG, "call:$payload")
        GeneralControlManager.getInstance().serviceControl(payload, null, deviceId, "call")
        // 刷新一下状态
        currentStatus = CallState.none
    }

    override fun onDeviceMqttMsgReceived(isSuccess: Boolean, topic: String, payload: String?) {
        try {
            // Events whose replyToUser names another user are ignored; a missing or empty
            // replyToUser counts as addressed to this user.
            val userId = IotCommonUtils.getUserId()
            ModuleHub.get(RtcRoomApi::class.java).getSessionId()
            if (topic.contains(deviceId) && topic.contains(productKey)) {
                TLog.d(TAG, "接收到 topic:$topic")
                TLog.d(TAG, "接收到 payload:$payload")
                // callReadyEvent
                if (topic.contains("callReadyEvent")) {
                    val callReadyEvent = gson.fromJson(payload, CallReadyEventBean::class.java)
                    // Response 1 confirms callReady and removes it from the queue so a queued call
                    // can go next; 2 and 3 report video states 3 and 5 and reset; other values
                    // just reset. Caller info is reported in every case.
                    if (callReadyEvent.params.response.value == 1) {
                        currentStatus = CallState.callReady
                        removeStatuses(currentStatus)
                    } else if (callReadyEvent.params.response.value == 2) {
                        // 直接中断队列
                        notifyVideoState(3)
                        resetStatus()
                    } else if (callReadyEvent.params.response.value == 3) {
                        // 直接中断队列
                        notifyVideoState(5)
                        resetStatus()
                    } else {
                        resetStatus()
                    }
                    notifyCallerInfo(
                        callReadyEvent.params.headUrl.value,
                        callReadyEvent.params.nickname.value
                    )
                } else if (topic.contains("callEvent") && payload != null && payload
                        .contains("callMode")
                ) {
                    // Matched only when the payload mentions callMode; other callEvent payloads
                    // fall to the hangUp branch.
                    val callEvent = gson.fromJson(payload, TVCallEventBean::class.java)
                    val replyToUser = callEvent.params.replyToUser
                    if (replyToUser == null || TextUtils.isEmpty(replyToUser.value)
                        || TextUtils.equals(replyToUser.value, userId)
                    ) {
                        notifyCallStopped()
                    }
                } else if (topic.contains("callEvent") && payload!!.contains("hangUp")) {
                    var hangUpEvent: TVHandUpEventBean? = null
                    try {
                        hangUpEvent = gson.fromJson(payload, TVHandUpEventBean::class.java)
                    } catch (_: Exception) {
                    }
                    if (hangUpEvent != null) {
                        val replyToUser = hangUpEvent.params.replyToUser
                        if (replyToUser == null || TextUtils.isEmpty(replyToUser.value)
                            || TextUtils.equals(replyToUser.value, userId)
                        ) {
                            // hangUp value 3 maps to video state 4, any other value to 1; an
                            // unparsable payload also gives 1.
                            if (hangUpEvent.params.hangUp.value == 3) {
                                notifyVideoState(4)
                            } else {
                                notifyVideoState(1)
                            }
                        }
                    } else {
                        notifyVideoState(1)
                    }
                } else if (topic.contains(CareConfig.callAnswerEventName)) {
                    val callAnswerEvent = gson.fromJson(payload, CallAnswerEventBean::class.java)
                    val replyToUser = callAnswerEvent.params.replyToUser
                    if (replyToUser == null || TextUtils.isEmpty(replyToUser.value)
                        || TextUtils.equals(replyToUser.value, userId)
                    ) {
                        // Response 1 marks the call accepted and removes call from the queue;
                        // other values go to listeners as the fail type and reset the session.
                        if (callAnswerEvent.params.response.value == 1) {
                            notifyCallStarted()
                            // 呼叫成功
                            currentStatus = CallState.call
                            removeStatuses(currentStatus)
                        } else {
                            notifyVideoFail(callAnswerEvent.params.response.value)
                            resetStatus()
                        }
                    }
                } else if (topic.contains("sdpAnswer")) {
                    TLog.d(TAG, "接收到 sdpAnswer")
                    // With no session listener set through signalSender, remote SDP and ICE
                    // messages are dropped.
                    signalListener?.onRemoteMessage(WebRtcSignalUtils.parseSdpAnswer(payload))
                } else if (topic.contains("iceCandidate")) {
                    TLog.d(TAG, "接收到 iceCandidate")
                    signalListener?.onRemoteEvent(WebRtcSignalUtils.parseIceCandidate(payload, false))
                } else {
                    // Property reports must match this exact topic built from productKey and
                    // deviceId; a null params is ignored.
                    val topic1 = "/sys/%s/%s/thing/event/property/post".format(productKey, deviceId)
                    if (topic == topic1) {
                        val tvState = gson.fromJson(payload, GuardPropertyBean::class.java)
                        tvState.params?.let {
                             notifyTvState(it)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any parse or listener exception is printed and the message dropped.
            ex.printStackTrace()
        }
    }

    // 枚举 CallState
    enum class CallState(
        // 存储状态对应的事务数据
        var param: String? = null
    ) {
        /**
         * Declaration order is the handshake order; queue pruning and advanceStatusTo depend on
         * these ordinals, so reordering changes behaviour.
         */
        none, callReady, call, callReadyToJoin
    }
}
