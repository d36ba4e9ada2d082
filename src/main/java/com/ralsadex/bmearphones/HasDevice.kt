package com.ralsadex.bmearphones

import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice

/**
 * Hands the earphone page's Pigeon handlers the device it shows.
 */
interface HasDevice {
    fun getDevice(): FlutterEarphoneDevice?
}
