/*
 * Pairs an answer string with its control source, typed as IMessageContent.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AirBrainBean (
    var answer: String = "",
    var controlSource: String = ""
):IMessageContent
