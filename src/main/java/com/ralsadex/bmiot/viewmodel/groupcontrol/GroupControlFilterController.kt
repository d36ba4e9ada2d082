/*
 * Turns device push notices and property refreshes into a bare Unit signal on noticeFlow, filtered
 * by the device ids and identifiers last given to updateFilter. The push listener is registered
 * when the instance is built and removed in release. Each notice is handled in a coroutine on an
 * IO scope that release cancels. Collectors get no details and must reload whatever they show.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.liblog.TLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

class GroupControlFilterController {

    companion object {
        private const val TAG = "GroupControlFilterController"
    }

    private val deviceIds = linkedSetOf<String>()
    private val identifiers = linkedSetOf<String>()

    /**
     * There is no replay or buffer, so emit waits for active collectors, and a signal sent while
     * nothing collects is lost.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    val noticeFlow = eventChannel.asSharedFlow()

    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    private val pushListener = PushNoticeListener { type, payload, msg ->
        onPushNotice(type, payload, msg)
    }


    init {
        PushNoticeManager.getInstance().onDeviceInfo(pushListener)
    }

    private fun onPushNotice(type: String, payload: String?, msg: String?) {
        TLog.d(TAG, "onPushNoticeReceived: type = $type,payload = $payload,msg = $msg")
        doReceivePushNotice(type, payload)
    }

    private fun doReceivePushNotice(type: String, payload: String?) {
        scope.launch {
            // These types signal only when the payload's deviceId is in the filter. A bad or null
            // payload gives a null id, which is never contained, so nothing is emitted.
            if (type == "online" || type == "offline" || type == "unbindDevice") {
                val json = try {
                    payload?.let { JSONObject(it) }
                } catch (e: Exception) {
                    TLog.e(TAG, "doReceivePushNotice: parse ")
                    null
                }
                val deviceId = json?.optString("deviceId")
                if (synchronized(deviceIds) { deviceIds.contains(deviceId) }) {
                    eventChannel.emit(Unit)
                }
            }
            // Binding and list refresh signal every time, whatever the filter holds.
            if (type == "bindDevice" || type == "deviceRefreshList") {
                eventChannel.emit(Unit)
            }
        }
    }

    /**
     * Emits once for each filter identifier whose key in the payload's "params" is a JSON object.
     * For example, identifiers {a, b} and params {"a":{}, "b":{}} give two signals, while params
     * {"a":1} gives none. Invalid JSON or a missing "params" also gives none.
     */
    fun receivePropertyRefresh(deviceId: String, payload: String) {
        if (!deviceIds.contains(deviceId)) return
        scope.launch {
            val statusJSON = try {
                JSONObject(payload)
            } catch (e: Exception) {
                return@launch
            }
            val params = statusJSON.optJSONObject("params")
                ?: return@launch
            launch(Dispatchers.Main) {
                identifiers.forEach {
                    if (params.optJSONObject(it) != null) {
                        eventChannel.emit(Unit)
                    }
                }
            }
        }
    }

    /**
     * After this the listener is gone and the scope is cancelled, so later calls launch nothing
     * and the instance cannot be reused.
     */
    fun release() {
        PushNoticeManager.getInstance().onDeviceRemoved(pushListener)
        scope.cancel()
        synchronized(deviceIds) { deviceIds.clear() }
        identifiers.clear()
    }

    /**
     * Replaces both sets entirely rather than merging. Linked sets keep the given order and drop
     * duplicates.
     */
    fun updateFilter(deviceIds: List<String>, identifiers: List<String>) {
        synchronized(this.deviceIds) {
            this.deviceIds.clear()
            this.deviceIds.addAll(deviceIds)
        }
        this.identifiers.clear()
        this.identifiers.addAll(identifiers)
    }
}
