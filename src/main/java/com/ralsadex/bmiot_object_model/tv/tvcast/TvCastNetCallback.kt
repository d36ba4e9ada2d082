/*
 * Links network changes to device scanning: on connect it publishes true and restarts the scan
 * under the current deal id, and on disconnect it publishes false and stops that scan.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast

import com.blankj.utilcode.util.NetworkUtils

/**
 * 功能描述：网络回调
 *
 */
internal class TvCastNetCallback(private val viewModel: TvCastViewModel) : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        val id = viewModel.getDealId()
        viewModel.netConnectLiveData.value = true
        viewModel.restartScanDevice(id)
    }

    override fun onDisconnected() {
        val id = viewModel.getDealId()
        viewModel.netConnectLiveData.value = false
        viewModel.stopScanDevice(id)
    }
}
