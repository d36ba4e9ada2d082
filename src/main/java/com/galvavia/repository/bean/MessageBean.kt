/*
 * Holds one conversation message with its ids, role, type, content, feedback and inference state,
 * plus display flags. Companion constants give named codes for type, feedback and inference
 * values, and createDefault builds a marker message of the no-more type.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class MessageBean(
    var conversationId: String = "",
    var messageId: String = "",
    var questionMessageId: String = "",
    var parentMessageId: String? = null,
    var userId: String = "",
    val deviceId: String? = null,
    val inferenceId: String? = null,
    val inferenceStatus: Int? = null,// 2 已推理完成
    val role: Int? = null,
    var type: Int = 0,
    var topicType: Int = 0,
    var content: String? = "",
    var messageContentBean: IMessageContent?,
    var messageStatus: Int = 0,
    var feedbackStatus: Int = 0,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var afterSaleBean: String? = null,
    var isDeepThinkExpand: Boolean = true,
    var aiTitleName: String? = null,
    var recommendQuestion: MutableList<String>? = mutableListOf(),
    var isLastMessage: Boolean = false,
    var isSend: Boolean = true
) {
    /**
     * Prefers questionMessageId, and when it is empty falls back to parentMessageId, giving an
     * empty string if that is null; for example, an empty questionMessageId with a null
     * parentMessageId yields "".
     */
    val questionMessageIdOrParentMessageId: String
        get() = if (questionMessageId.isEmpty()) parentMessageId.orEmpty() else questionMessageId

    companion object {
        const val TYPE_NO_MORE = 100

        /**
         * Feedback codes: 0 none, 1 positive, 2 negative; feedbackStatus defaults to 0.
         */
        const val FEEDBACK_NULL = 0
        const val FEEDBACK_POSITIVE = 1
        const val FEEDBACK_NEGATIVE = 2

        const val INFERENCE_ING = 1
        const val INFERENCE_FINISHED = 2


        /**
         * Placeholder message of type [TYPE_NO_MORE] stamped with the current time.
         */
        fun createDefault(): MessageBean {
            // All other fields keep their constructor defaults.
            return MessageBean(
                parentMessageId = "",
                type = TYPE_NO_MORE,
                messageContentBean = null,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            )
        }
    }
}
