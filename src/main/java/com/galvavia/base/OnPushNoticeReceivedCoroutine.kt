/*
 * Turns a push notice into reasoning state changes on the model. Only the two reasoning notice
 * keys are handled: their JSON is parsed into a MessageBean, and inferenceStatus picks between
 * starting and finishing reasoning.
 */
package com.galvavia.base

import com.blankj.utilcode.util.GsonUtils
import com.galvavia.repository.bean.MessageBean
import com.ralsadex.liblog.TLog

// mqttMsgEvent 中 onPushNoticeReceived 的处理
internal suspend fun onPushNoticeReceivedCoroutine(
    model: BaseGalvaViaViewModel,
    string: String,
    json: String?
) {
    when (string) {
        "aiAirReasoning",
        "aiSleepReasoning" -> {
            if (json.isNullOrEmpty()) {
                return
            }
            var messageBean: MessageBean? = null
            try {
                // A parse failure is logged and leaves messageBean null, so the notice is dropped
                // at the next check instead of throwing.
                messageBean = GsonUtils.fromJson(json, MessageBean::class.java)
            } catch (e: Exception) {
                TLog.e("BaseGalvaViaViewModel", "onPushNoticeReceived: generate wrong type: ${e.message}")
            }

            if (messageBean == null) {
                return
            }

            // 收到推送消息
            // 推理中
            if (messageBean.inferenceStatus == 1) {
                // Status 1 starts reasoning and 2 finishes it, each passing the notice key along;
                // any other status is ignored.
                model.triggerAirReasoning(string, messageBean)
            } else if (messageBean.inferenceStatus == 2) {
                model.airReasoningFinished(string, messageBean)
            }
        }
    }
}
