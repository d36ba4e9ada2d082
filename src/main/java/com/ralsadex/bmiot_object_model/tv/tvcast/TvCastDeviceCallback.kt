/*
 * Receives the casting SDK's discovery and connection events and passes them into TvCastViewModel.
 * Found, lost and changed devices go to its add, remove and update methods. Connection progress is
 * published on tvConnectedLiveData and disconnects on tvDisconnectLiveData, each tagged with the
 * view model's current deal id so observers can tell which caller started the request. Every
 * device handler ignores a null device.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast

import com.ralsadex.bmiot_object_model.tv.tvcast.api.ITCastCallback
import com.ralsadex.liblog.TLog
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo

/**
 * 功能描述：投屏功能回调监听
 *
 */
internal class TvCastDeviceCallback(private val viewModel: TvCastViewModel) : ITCastCallback() {
    /**
     * Reached through the completion lambda that TvCastViewModel.init passes to the SDK's init
     * call.
     */
    override fun initFinish() {
        TLog.i(TvCastViewModel.TAG, "initFinish: ")
        viewModel.initFinishLiveData.postValue(true);
    }

    override fun onFindDevice(info: TCLDeviceInfo?) {
        TLog.i(TvCastViewModel.TAG, "onFindDevice: $info")
        TvDiagnosisLog.logTv(TvCastViewModel.TAG, "onFindDevice: $info")
        info?.run {
            viewModel.addDevice(this)
        }
    }

    override fun onLostDevice(info: TCLDeviceInfo?) {
        TLog.i(TvCastViewModel.TAG, "onLostDevice: $info")
        TvDiagnosisLog.logTv(TvCastViewModel.TAG, "onLostDevice: $info")
        info?.run {
            viewModel.removeDevice(this)
        }
    }

    /**
     * Routed to updateDevice like onDeviceInfoChanged, but without logging; updateDevice drops it
     * when the stored name for that MAC is unchanged.
     */
    override fun onDeviceNotice(info: TCLDeviceInfo?) {
        info?.run {
            viewModel.updateDevice(this)
        }
    }

    override fun onDeviceInfoChanged(info: TCLDeviceInfo?) {
        TLog.i(TvCastViewModel.TAG, "onDeviceInfoChanged: $info")
        info?.run {
            viewModel.updateDevice(this)
        }
    }

    // connection states: 0 connecting, 1 connected, 2 failed
    override fun onDeviceConnecting(info: TCLDeviceInfo?) {
        TLog.i(TvCastViewModel.TAG, "onDeviceConnecting: $info")
        TvDiagnosisLog.logTv(TvCastViewModel.TAG, "onDeviceConnecting: $info")
        info?.run {
            // getDealId returns the id set by the last connectDevice or disconnectDevice call, so
            // a connect started with id "a" arrives as Pair("a", Pair(info, 0)).
            viewModel.tvConnectedLiveData.value = Pair(viewModel.getDealId(), Pair(this, 0))
        }
    }

    override fun onDeviceConnected(info: TCLDeviceInfo?) {
        TLog.i(TvCastViewModel.TAG, "onDeviceConnected: $info")
        TvDiagnosisLog.logTv(TvCastViewModel.TAG, "onDeviceConnected: $info")
        info?.run {
            viewModel.tvConnectedLiveData.value = Pair(viewModel.getDealId(), Pair(this, 1))
        }
    }

    /**
     * type and msg are only logged, and the published state is 2 whatever they are. connectDevice
     * also calls this directly, with an empty TCLDeviceInfo or with null, and with null nothing is
     * published.
     */
    override fun onDeviceConnectFailed(info: TCLDeviceInfo?, type: Int, msg: String?) {
        TLog.i(TvCastViewModel.TAG, "onDeviceConnectFailed: $info, $type, $msg")
        TvDiagnosisLog.logTv(TvCastViewModel.TAG, "onDeviceConnectFailed: $info, $type, $msg")
        info?.run {
            viewModel.tvConnectedLiveData.value = Pair(viewModel.getDealId(), Pair(this, 2))
        }
    }

    override fun onDeviceDisConnect(info: TCLDeviceInfo?, type: Int, msg: String?) {
        TLog.i(TvCastViewModel.TAG, "onDeviceDisConnect: $info, $type, $msg")
        TvDiagnosisLog.logTv(TvCastViewModel.TAG, "onDeviceDisConnect: $info, $type, $msg")
        info?.run {
            // Unlike connection events, disconnects carry only the deal id and the device, with no
            // state code.
            viewModel.tvDisconnectLiveData.value = Pair(viewModel.getDealId(), this)
        }
    }
}
