/*
 * Streaming answer callback that throttles chunks into the model's message list. A chunk passes
 * when the stream is not cancelled and either more than 100 ms have passed since the last accepted
 * chunk or the chunk ends the main body. It is then appended as type 12 for web answers or 6
 * otherwise, unless voice loading is on. The LongRef time is shared with the caller and is reset
 * on each accepted chunk.
 */
package com.galvavia.base

import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.StringMessageContent
import com.ralsadex.liblog.TLog
import kotlin.jvm.internal.Ref

// askQuestionSteamNew 流式回调
internal class StreamAnswerHandler(
    private val model: BaseGalvaViaViewModel,
    private val time: Ref.LongRef
) : (AnswerResponseData?, Boolean) -> kotlin.Unit {

    private fun onStreamAnswerReceived(data: AnswerResponseData?, isWeb: Boolean) {
        if (model.isStreamCancelled) {
            TLog.d("BaseGalvaViaViewModel", "askQuestionSteamNew block: 已取消，不再添加流式消息")
            return
        }
        // If the last acceptance was at 1000 and now is 1080, this gives 80, so a mid-stream chunk
        // is dropped; at 1150 it gives 150 and the chunk passes.
        val isFirst = System.currentTimeMillis() - time.element
        // 流结束时立即添加，其余消息间隔超过 100ms 才添加
        if (isFirst > 100 || data?.mainBodyEnd == true) {
            model.isStreamLoading = false
            val isWebChat = if (isWeb) 12 else 6
            TLog.d(
                "BaseGalvaViaViewModel",
                "askQuestionSteamNew  addList:$isWebChat " +
                        " it.messageId=${data?.iotResponse?.messageId} " +
                        "  mainBodyEnd=${data?.mainBodyEnd}" +
                        " isVoiceLoading=${model.isVoiceLoading}"
            )
            if (!model.isVoiceLoading) {
                // Set only while empty; a chunk without a conversation id stores an empty string,
                // so a later chunk can still fill it.
                if (model.mConversationId.isEmpty()) {
                    val t = data?.iotResponse?.conversationId
                    TLog.i("BaseGalvaViaViewModel", "askQuestionSteamNew t: $t")
                    model.mConversationId = data?.iotResponse?.conversationId ?: ""
                }
                // A missing or empty id takes the else branch.
                if (!data?.iotResponse?.messageId?.toString().isNullOrEmpty()) {
                    model.addList(
                        data ?: StringMessageContent(""),
                        isWebChat, false,
                        messageId = data?.iotResponse?.messageId.toString(),
                        questionMessageId = data?.iotResponse?.questionMessageId.toString()
                    )
                } else {
                    model.addList(data ?: StringMessageContent(""), isWebChat, false)
                }
            }
            time.element = System.currentTimeMillis()

        }
    }

    override operator fun invoke(data: AnswerResponseData?, isWeb: Boolean) {
        onStreamAnswerReceived(data, isWeb)
    }
}
