package com.ralsadex.bmfluttercomm.utils

import android.net.Uri
import com.ralsadex.bmdb.iot.entities.Device

/** Helpers for the links a Flutter device page opens. */
object FlutterUtils {

    /** An app link (tclplus://) that names no device yet needs the page's device added. */
    @JvmStatic
    fun needAppendDeviceParams(url: String?): Boolean {
        if (url.isNullOrEmpty() || !url.startsWith("tclplus://", true)) return false
        return runCatching { Uri.parse(url).getQueryParameter("deviceId").isNullOrEmpty() }.getOrDefault(false)
    }

    /** Adds the device's id, product key and serial number to the link's query; without a device the link is kept. */
    @JvmStatic
    fun appendDeviceParams(url: String, device: Device?): String {
        device ?: return url
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        fun add(key: String, value: String?) {
            if (!value.isNullOrEmpty() && uri.getQueryParameter(key) == null) builder.appendQueryParameter(key, value)
        }
        add("deviceId", device.deviceId)
        add("productKey", device.productKey)
        add("sn", device.sn)
        return builder.build().toString()
    }
}
