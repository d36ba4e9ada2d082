package com.ralsadex.bmiot.beans.groupcontrol

/**
 * Request body of the air-quality hosting query: the central control, the hosting type asked for,
 * and the message id of the request.
 */
data class HostingAirQuality(
    val centralControlId: String,
    val type: Int,
    val msgId: String
)
