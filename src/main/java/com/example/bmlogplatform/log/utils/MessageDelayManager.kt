/*
 * Logs a control command as timed out when no reply carrying its msgId arrives within five
 * seconds. scheduleSave stores a task per msgId and posts it on the handler thread that start
 * creates. cancelByReply unposts and removes that task when a reply payload carries the same
 * msgId. Both ignore topics that contain none of the four control substrings. messageMap is shared
 * between the callers' threads and the handler thread, where an expired task removes its own
 * entry.
 */
package com.example.bmlogplatform.log.utils

import android.os.Handler
import android.os.HandlerThread
import com.ralsadex.liblog.TLog
import com.ralsadex.liblog.dBleApp
import org.json.JSONObject

class MessageDelayManager {

    companion object {
        private const val TAG = "MsgDelayManager"
        private const val DELAY_MILLIS = 5000L
    }

    // 消息超时任务Map
    private val messageMap by lazy { HashMap<String, Runnable>() }
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    // 提取消息ID
    private fun extractMsgId(jsonStr: String?): String? {
        return try {
            val json = JSONObject(jsonStr)
            // A payload that is null, is not JSON or lacks msgId gives null.
            json.getString("msgId")
        } catch (e: Exception) {
            null
        }
    }

    // 非控制相关的Path需要过滤
    private fun isFilteredPath(topic: String?): Boolean {
        // True means skip, which is the result for a null topic or one that contains none of these
        // substrings.
        return !(topic?.contains("/v1/control/property") == true ||
                topic?.contains("v1/tclplus/property/") == true ||
                topic?.contains("/thing/service/property/set_reply") == true ||
                topic?.contains("/thing/service/property/get_reply") == true)
    }

    // 启动超时检测线程
    fun start() {
        handlerThread = HandlerThread("MsgDelayManager").apply {
            start()
        }
        // The handler must exist before scheduleSave runs, otherwise the task is stored but never
        // posted.
        handler = Handler(handlerThread!!.looper)
    }

    // 创建消息处理任务
    private fun createSaveTask(msgId: String, path: String?, content: String?): Runnable {
        return Runnable {
            // Runs on the handler thread after 5000 ms, so only unanswered commands reach
            // saveMessage.
            messageMap.remove(msgId)
            saveMessage(msgId, path, content)
        }
    }

    // 调度消息保存
    fun scheduleSave(msgId: String?, path: String?, content: String?) {
        if (msgId.isNullOrEmpty()) return
        if (isFilteredPath(path)) {
            TLog.d(TAG, "filter, return")
            return
        }
        TLog.d(TAG, "start save task:$msgId")
        val task = createSaveTask(msgId, path, content)
        // 延迟等待5s
        messageMap[msgId] = task
        handler?.postDelayed(task, DELAY_MILLIS)
    }

    // 取消消息响应保存
    fun cancelByReply(topic: String?, payload: String?) {
        TLog.d(TAG, "deal replay topic :$topic , payload:$payload")
        if (isFilteredPath(topic)) {
            TLog.d(TAG, "filter, return")
            return
        }
        val msgId = extractMsgId(payload)
        // A reply without a msgId, or with one that has no pending task, is ignored.
        if (msgId.isNullOrEmpty()) return
        val task = messageMap[msgId] ?: return
        TLog.d(TAG, "remove msg $msgId")
        // Unposting before the task fires means an answered command never writes the timeout log.
        handler?.removeCallbacks(task)
        messageMap.remove(msgId)
    }

    // 保存消息到日志
    private fun saveMessage(msgId: String, path: String?, content: String?) {
        TLog.d(TAG, "save msg =msgId:$msgId ,path =$path ,content =$content")
        dBleApp("DeviceControlTimeout", "device_control_timeout:path = $path, json = $content")
    }
}
