/*
 * Kept holder for a single nullable reset code string.
 */
package com.ralsadex.bmiot.beans

import androidx.annotation.Keep

@Keep
data class ResetCodeBean(
    val resetCode: String?
)
