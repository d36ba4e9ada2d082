/*
 * Logs a tap on a recommended question, with its message id, then sends that question as a new
 * message.
 */
package com.galvavia.fragment

import com.ralsadex.bmcomm.utils.AnalyticsUtils

/**
 * 问题推荐处理：上报点击后发送推荐的问题
 */
internal class QuestionRecommendHandler(private val fragment: GalvaViaFragment) : (String, String) -> Unit {

    override fun invoke(question: String, messageId: String) {
        AnalyticsUtils.trackEvent(
            GalvaViaFragment::class.java.simpleName,
            "智能助手",
            null,
            "问题推荐",
            null,
            question,
            messageId
        )
        // Empty id and type 0, the same as typed questions.
        fragment.sendMessage(question, false, "", 0, true)
    }
}
