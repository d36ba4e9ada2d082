package com.ralsadex.bmiot.viewmodel.groupcontrol

/**
 * Keys of the objects in an air quality device's channel data: the channel object holds
 * managedStatus, the local object holds the readings.
 */
object JsonKeyUtil {
    const val LOCAL_CHANNEL = "localChannel"
    const val LOCAL_KEY = "localKey"
}
