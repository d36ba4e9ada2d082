/*
 * Deletes a stored message by id through the model's repository. Null or empty ids, and ids that
 * ChatMessageHelper.isTimestampMillis accepts, are skipped; failures are logged and swallowed.
 */
package com.galvavia.base

import com.galvavia.utils.ChatMessageHelper
import com.ralsadex.liblog.TLog

internal suspend fun deleteMsgByIdCoroutine(model: BaseGalvaViaViewModel, id: String?) {
    try {
        if (id.isNullOrEmpty() || ChatMessageHelper.isTimestampMillis(id)) {
            return
        }
        val cons = model.mRepository.deleteMsgById(id)
        TLog.d("BaseGalvaViaViewModel", "deleteMsgById:$cons")
    } catch (e: Exception) {
        e.printStackTrace()
        TLog.d("BaseGalvaViaViewModel", "deleteMsgById: Exception。。$e")
    }
}
