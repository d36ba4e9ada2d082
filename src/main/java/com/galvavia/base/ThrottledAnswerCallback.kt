/*
 * Answer callback that appends a chunk to the model's list, as type 12 for web answers or 6
 * otherwise. It appends only when more than 100 ms have passed since the last append recorded in
 * the shared time.
 */
package com.galvavia.base

import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.StringMessageContent
import kotlin.jvm.internal.Ref

internal class ThrottledAnswerCallback(
    private val time: Ref.LongRef,
    private val model: BaseGalvaViaViewModel
) : (AnswerResponseData?, Boolean) -> kotlin.Unit {

    private fun onAnswerReceived(data: AnswerResponseData?, isWeb: Boolean) {
        // Chunks that arrive inside the window are dropped, not queued.
        if (System.currentTimeMillis() - time.element > 100) {
            val isWebChat = if (isWeb) {
                12
            } else {
                6
            }
            model.addList(data ?: StringMessageContent(""), isWebChat, false)
            time.element = System.currentTimeMillis()
        }
    }

    override operator fun invoke(data: AnswerResponseData?, isWeb: Boolean) {
        onAnswerReceived(data, isWeb)
    }
}
