/*
 * Waits for pushed reports from one device and, once a report's parsed filter-age percentage
 * equals 100, cancels the given scope, unregisters under the view model's TAG, then runs the
 * success callback.
 */
package com.ralsadex.bmsupplies.viewmodel

import android.content.Context

import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import app.device2.PushListener

/**
 * 监听当前设备的滤芯寿命上报，值为100时取消监听并回调成功
 */
internal class FilterAgeMqttListener(
    private val selectedDeviceId: String,
    private val viewModel: SuppliesCenterViewModel,
    private val scope: CoroutineScope,
    private val successCallback: () -> Unit
) : PushListener {
    override fun onMqttMessagedArrived(context: Context?, dk: String?, msg: String?) {
        if (dk.equals(selectedDeviceId)) {//mqtt 监听到当前的设备上报
            if (!msg.isNullOrEmpty() && !dk.isNullOrEmpty()) {
                if (viewModel.parseFilterAgePercent(msg) == 100) {
                    // Cancelling this scope marks the waiting child job cancelled, so the
                    // five-second timeout skips its failure path.
                    scope.cancel()
                    IotDeviceEventHelper.unRegisterDeviceMsgEvent(viewModel.TAG)
                    successCallback()
                }
            }
        }
    }
}
