/*
 * Connects a list of TVs one at a time. startConnect resets the queue, and connectTv asks the
 * shared cast view model to connect the device at connectIndex. The observer on
 * tvConnectedLiveData reacts only to results tagged "TvQuickSearch". A successful connection is
 * followed by a device search through DeviceSearchRepository, and every outcome goes to
 * dealBindResult, which records the id and status, posts them and moves to the next index. When
 * the index passes the end, doneLiveData posts the page id with true. initRepository must run
 * before a success is handled, because the lateinit repository would otherwise throw, and
 * addObserver must be called before connecting.
 */
package com.ralsadex.bmiot.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot_device_search.DeviceSearchRepository
import com.ralsadex.bmiot_device_search.beans.CombineResult
import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.liblog.TLog
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo

class TvConnectViewModel(application: Application) : BaseViewModel(application) {

    private val TAG = "TvQuickTag TvQuickViewModel"

    private lateinit var deviceSearchRepository: DeviceSearchRepository

    private var pageId = ""

    /**
     * Index of the device being connected; only dealBindResult advances it, so each device's
     * result moves the queue forward once.
     */
    private var connectIndex = 0

    private val connectList = ArrayList<TvQuickDevice>()

    val connectLiveData: MutableLiveData<Pair<Int, TvQuickDevice>> = MutableLiveData()

    val doneLiveData: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()

    private val castViewModel: TvCastViewModel by lazy {
        TvCastViewModel.instance
    }

    private val connectedObserver: Observer<Pair<String?, Pair<TCLDeviceInfo, Int>>?> by lazy {
        Observer { v ->
            if (v == null) return@Observer
            // Other users of the shared live data pass different tags, and their results are
            // ignored here.
            if (v.first != "TvQuickSearch") return@Observer
            val info = v.second.first
            // 1 (success) goes on to bindTvDevice, 2 (failure) is recorded at once, and any other
            // value leaves the queue waiting.
            when (v.second.second) {
                1 -> {
                    TLog.i(TAG, "multi connect tv success, info = $info")
                    bindTvDevice(info)
                }
                2 -> {
                    TLog.i(TAG, "multi connect tv failed, info = $info")
                    dealBindResult(success = false)
                }
                else -> Unit
            }
        }
    }

    fun addObserver(owner: LifecycleOwner) = castViewModel.tvConnectedLiveData.observe(owner, connectedObserver)

    fun removeObserver(owner: LifecycleOwner) {
        // Clearing the value first keeps a stale result from being delivered when an observer is
        // added again, since the observer ignores null.
        castViewModel.tvConnectedLiveData.value = null
        castViewModel.tvConnectedLiveData.removeObserver(connectedObserver)
    }

    override fun initRepository(owner: LifecycleOwner) {
        deviceSearchRepository = DeviceSearchRepository(owner)
    }

    fun startConnect(pageId: String, list: List<TvQuickDevice>) {
        TLog.i(TAG, "startConnect: pageId = $pageId, list = $list")
        this.pageId = pageId
        connectIndex = 0
        connectList.clear()
        connectList.addAll(list)
        connectTv(connectIndex)
    }

    private fun connectTv(index: Int) {
        TLog.i(TAG, "connectTv: index = $index, size = ${connectList.size}")
        // An empty list reaches this branch straight from startConnect, so done is posted without
        // any connect attempt.
        if (index >= connectList.size) {
            TLog.i(TAG, "onDone: ")
            doneLiveData.postValue(pageId to true)
            return
        }
        val mac = connectList[index].mac
        TvQuickConst.trackConfig("select_device_click", null, "首页发现设备")
        TvQuickConst.trackConfig("device_connect_start", null, "首页发现设备")
        castViewModel.connectDevice(mac, "TvQuickSearch")
    }

    private fun bindTvDevice(info: TCLDeviceInfo) {
        deviceSearchRepository.searchDevice(info, object : LoadCallback<CombineResult> {
            override fun onLoadSuccess(result: CombineResult?) {
                // A success with no result or no deviceId still counts as success, with an empty
                // id.
                dealBindResult(result?.deviceId  ?: "", true)
            }
            override fun onLoadFailed(e: Throwable?) {
                dealBindResult("", false)
            }
        })
    }
    private fun dealBindResult(id: String = "", success: Boolean) {
        // Ignores a result that arrives after the queue has finished.
        if (connectIndex >= connectList.size) {
            return
        }
        val connectDevice = connectList[connectIndex]
        connectDevice.id = id
        // Status is 1 on success and 3 on failure. Example: with two devices, a failed first bind
        // posts index 0 with status 3, then connects index 1.
        connectDevice.status = if (success) 1 else 3
        connectLiveData.postValue(connectIndex to connectDevice)
        TvQuickConst.trackConfig(
            "device_connect_result",
            mapOf("is_success" to (if (success) 1 else 0)),
            "首页发现设备"
        )
        // Pre-increment means the index posted above is the finished device and the next call
        // starts on the following one.
        connectTv(++connectIndex)
    }
}
