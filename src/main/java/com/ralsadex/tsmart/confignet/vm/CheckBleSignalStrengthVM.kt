/*
 * Decides whether a soft-AP device is close enough, judged by its BLE signal. It observes the
 * shared search LiveData and matches results against the list set by setDeviceSSidArray. For the
 * first match whose RSSI passes the threshold, it emits Success on checkSignalEvent. A 5-second
 * timer started in init emits NotExcellent and shows the reset prompt in uiState. Results are
 * processed on Dispatchers.Default, while the found flag, the timer and the observer are handled
 * on the main thread.
 */
package com.ralsadex.tsmart.confignet.vm

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiot_device_search.livedata.SearchDeviceLiveData
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.util.ConfigNetViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckBleSignalStrengthVM : ViewModel() {

    private val searchLiveData by lazy { SearchDeviceLiveData.get(BaseApplication.getInstance()) }

    private val _checkSignalEvent = MutableSharedFlow<CheckSignalEvent>()
    val checkSignalEvent = _checkSignalEvent.asSharedFlow()

    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asStateFlow()

    sealed class CheckSignalEvent {
        object NotExcellent : CheckSignalEvent()

        data class Success(val softApDevice: SoftApDevice) : CheckSignalEvent()
    }

    data class UIState(
        val showArrowAnim: Boolean = true,
        val showFindOutAnim: Boolean = false,
        val showGo2Reset: Boolean = false
    )

    val observer = object : Observer<List<SoftApDevice>> {
        override fun onChanged(value: List<SoftApDevice>) {
            value ?: return

            onDeviceSearched(value)
        }
    }

    private var timeoutJob: Job? = null

    /**
     * Observing starts at construction, but results are ignored until setDeviceSSidArray supplies
     * the list.
     */
    init {
        searchLiveData.observeForever(observer)

        /** 倒计时，找不到当作没靠近 */
        timeoutJob = viewModelScope.launch {
            delay(5000L)

            _uiState.emit(
                _uiState.value.copy(
                    showArrowAnim = true,
                    showFindOutAnim = false,
                    showGo2Reset = true
                )
            )
            // The timer does not remove the observer, so a qualifying device seen afterwards can
            // still emit Success after this NotExcellent.
            notifyResult(null)
        }
    }

    private suspend fun notifyResult(device: SoftApDevice?) {
        val threshold = ConfigNetViewUtil.getBleRssiThreshold()
        // A null device, as passed by the timeout, always produces NotExcellent.
        val event = if (device != null && device.bleRSSIExcellent(threshold)) {
            CheckSignalEvent.Success(device)
        } else {
            CheckSignalEvent.NotExcellent
        }

        _checkSignalEvent.emit(event)
    }

    private var supportedSSidArray: Array<String>? = null

    private var deviceFound = false

    private fun onDeviceSearched(softApDeviceList: List<SoftApDevice>) {
        viewModelScope.launch(Dispatchers.Default) {
            val ssidArray = supportedSSidArray ?: return@launch

            var candidateDevice: SoftApDevice? = null
            var matchSSid: String? = null
            for (softapDevice in softApDeviceList) {
                // Devices with isBleAlwaysOpenDevice set are matched by their BSSID, and all
                // others by their SSID.
                val newSSid = if (softapDevice.isBleAlwaysOpenDevice) {
                    softapDevice.softap_bssid
                } else {
                    softapDevice.softap_ssid
                }
                // The match is the list entry equal to the device's identifier, so an empty entry
                // never counts.
                val supportSstr = ssidArray.lastOrNull { it == newSSid }
                if (supportSstr.isNullOrEmpty()) {
                    continue
                }
                // The RSSI from the latest BLE scan entry with the same MAC replaces the device's
                // value before the threshold check. Without such an entry, the existing rssi is
                // kept.
                val curBleDevice =
                    searchLiveData.latestBleDeviceForRssi.firstOrNull { item -> item.devMac == softapDevice.mac }
                if (curBleDevice != null) {
                    softapDevice.rssi = curBleDevice.rssi
                }

                matchSSid = supportSstr
                candidateDevice = softapDevice
                // Only the first matching device in a batch is checked. If it falls below the
                // threshold, later devices in that batch are not tried.
                break
            }

            if (candidateDevice == null) return@launch
            TLog.d(
                "CheckBleSignalStrengthVM",
                "onDeviceSearched: ${candidateDevice.device_name}, $matchSSid, rssi = ${candidateDevice.rssi}"
            )

            val threshold = ConfigNetViewUtil.getBleRssiThreshold()
            val ok = candidateDevice.bleRSSIExcellent(threshold)
            if (!ok) return@launch

            // Several Default-dispatcher launches can reach this point at once. Doing the
            // check-and-set of deviceFound on the single main thread lets only one of them stop
            // the timer, unregister the observer and continue.
            val first = withContext(Dispatchers.Main) {
                if (deviceFound) return@withContext false
                deviceFound = true
                timeoutJob?.cancel()
                timeoutJob = null

                searchLiveData.removeObserver(observer)
                true
            }
            if (!first) return@launch

            _uiState.emit(
                _uiState.value.copy(
                    showArrowAnim = false,
                    showFindOutAnim = true
                )
            )

            // For always-open devices, this writes the matched BSSID into softap_ssid.
            candidateDevice.softap_ssid = matchSSid
            notifyResult(candidateDevice)

        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not bound to a lifecycle, so the observer is removed here in case no
        // device was found.
        searchLiveData.removeObserver(observer)
    }

    fun setDeviceSSidArray(supportedSSidArray: Array<String>) {
        this.supportedSSidArray = supportedSSidArray
    }
}
