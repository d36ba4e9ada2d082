/*
 * Pairs a command string with a color string; both default to empty.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class Command(
    var color: String = "",
    var command: String = ""
)
