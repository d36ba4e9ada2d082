/*
 * Describes one device as IMessageContent, with every field a non-null String that defaults to
 * empty.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class ChatDeviceBean(
    var deviceId: String = "",
    var deviceName: String = "",
    var productKey: String = "",
    var category: String = "",
    var deviceModel: String = "",
    var userId: String = "",
    var bindTime: String = "",
    var roomName: String = "",
    var answer: String = ""
) : IMessageContent
