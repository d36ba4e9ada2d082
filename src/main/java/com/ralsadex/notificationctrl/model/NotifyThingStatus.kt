/*
 * A single nullable NotificationAcBean status, which @Keep protects from removal or renaming by
 * code shrinking.
 */
package com.ralsadex.notificationctrl.model

import androidx.annotation.Keep

@Keep
data class NotifyThingStatus(
    val status: NotificationAcBean?
)
