package com.ralsadex.bmreact.device.rnpackage.video.utils

import com.ralsadex.bmrtc.lock.RtcVideoPlayer as ConferenceClient
import com.ralsadex.liblog.TLog
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

/**
 * Forwards online/offline pushes for the current device to ConferenceClient.
 */
class PushNoticeListenerHelper(val tag: String) {

    // 设备ID（当前设备）
    var mDeviceId: String? = null

    // 设备在线通知
    private val mPushNoticeListener =
        PushNoticeListener { status, _, txt ->
            if (status != null && txt != null && mDeviceId != null) {
                // Other statuses are ignored. The device must appear somewhere in txt, matched by
                // substring. While mDeviceId is null, every notice is dropped.
                if (status == "online" || status == "offline") {
                    if (txt.contains(mDeviceId!!)) {
                        TLog.i(
                            tag, "deviceAliveStatus[" + status + "]"
                        )
                        deviceAliveStatus(status)
                    }
                }
            }
        }

    fun deviceAliveStatus(status: String) {
        ConferenceClient.onDeviceAliveStatus(status)
    }

    // 注册设备在线通知
    fun reg() {
        // The listener is a field so unReg passes the same instance that reg added.
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener)
    }

    // 取消注册设备在线通知
    fun unReg() {
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener)
    }
}
