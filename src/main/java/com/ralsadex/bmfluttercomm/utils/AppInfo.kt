package com.ralsadex.bmfluttercomm.utils

import com.ralsadex.bmbase.utils.ChannelUtils
import com.ralsadex.bmnetwork.utils.AppInfoUtils

/** The app's version and channel, as the Flutter device pages read them. */
object AppInfo {

    @JvmStatic
    fun getAppVersion(): String = AppInfoUtils.getVersionName() ?: ""

    @JvmStatic
    fun getAppChannel(): String = ChannelUtils.getChannel() ?: ""

    /** Both values in one map, keyed appVersion and appChannel. */
    @JvmStatic
    fun getInfo(): Map<String, Any> = mapOf("appVersion" to getAppVersion(), "appChannel" to getAppChannel())
}
