/*
 * Holds the constants for TV casting: media type codes, scan and connect values, connection status
 * codes and the switches for mock TVs. mockDeviceInfo builds a fake TCLDeviceInfo with fixed
 * fields and a partly random MAC, so mock devices can be listed like real ones.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import java.util.Random

/**
 * 屏显相关的常量
 */
object TvCastConst {
    const val APP_ID = "YOUR_APP_ID"

    const val MSG_SCAN = 1001


    const val DURATION_SCAN1 = 5

    const val DURATION_SCAN2 = 8

    const val MEDIA_AUDIO = 101

    const val MEDIA_VIDEO = 102

    const val MEDIA_IMAGE = 103

    // 连接中
    const val STATUS_CONNECTING = 0

    // 连接成功
    const val STATUS_CONNECTED_SUCCESS = 1

    // 连接失败
    const val STATUS_CONNECTED_FAILED = 2

    const val TIMEOUT_CONNECT = 20 * 1000
    /**
     * Gives one digit from 0 to 8, because nextInt(9) never returns 9; a new Random is made on
     * every call.
     */
    private fun getRandom(): String {
        return (Random().nextInt(9)).toString()
    }

    var mockTvNumber = 5

    // 虚拟创建的tv是否是连接状态
    var mockTvConnected = true

    // 屏显功能虚拟tv开关
    var mockTvSwitch = false

    // 其他渠道虚拟设备开关
    var mockOtherSwitch = false

    /**
     * The first two MAC octets come from four random digits, for example "37:05:80:35:8b:0a", and
     * the name reuses that MAC, so mocks differ by name only as far as their random digits differ.
     */
    fun mockDeviceInfo(connect: Boolean = true): TCLDeviceInfo {
        val deviceInfo = TCLDeviceInfo()
        deviceInfo.setIp("192.168.3.74")
        deviceInfo.setDeviceType(0)
        deviceInfo.setClientType("TV")
        deviceInfo.setConnected(connect)
        deviceInfo.setProtocolVersion("14")
        deviceInfo.setFunctionCode("0117411110101210111100000101111111110011111000")
        deviceInfo.setMac(""+getRandom()+getRandom()+":"+getRandom()+getRandom()+":80:35:8b:0a")
        deviceInfo.setName("TV Mock " + deviceInfo.getMac())
        return deviceInfo
    }
}
