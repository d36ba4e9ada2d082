/*
 * Serves as an IMessageContent holding one plain, mutable desc string.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class StringMessageContent constructor(var desc: String) : IMessageContent {
}
