package com.example.bmlogplatform.log.bean

/**
 * A device offered for a feedback: its nickname and its device name.
 */
class OptionDeviceBean {
    private var nickName: String? = null
    private var deviceName: String? = null

    fun getNickName(): String? = nickName

    fun setNickName(nickName: String?) {
        this.nickName = nickName
    }

    fun getDeviceName(): String? = deviceName

    fun setDeviceName(deviceName: String?) {
        this.deviceName = deviceName
    }
}
