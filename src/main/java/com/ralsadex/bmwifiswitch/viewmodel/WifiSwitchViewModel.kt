/*
 * Drives the Bluetooth connection and the Wi-Fi credential update for a device through
 * WifiSwitchRepository. initRepository must be called before any other method, since the
 * repository is lateinit. Every connect or update outcome sets a private error code before the
 * public result. updateLiveData gets 5 for success and 6 for failure, and getErrorStatus exposes
 * the error code, where -1 means none. Offline updates also publish mapped step progress, and an
 * offline success closes the Bluetooth session.
 */
package com.ralsadex.bmwifiswitch.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmwifiswitch.model.WifiSwitchRepository
import wifiswitch.WifiSwitchLogger

/**
 * 路由绑定相关ViewModel
 *
 */
class WifiSwitchViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val TAG = "WifiSwitchViewModel"
    }

    private lateinit var repository: WifiSwitchRepository

    val connectLiveData = UnPeekLiveData<Boolean>()    // 蓝牙连接结果
    val updateLiveData = UnPeekLiveData<Int>()         // 更新结果
    val progressLiveData = UnPeekLiveData<Int>()       // 更新进度
    /**
     * Codes used here are -1 for none, 0 for Bluetooth, 1 for password or a false online result, 2
     * for Wi-Fi not found and 3 for other failures.
     */
    private val errorLiveData = UnPeekLiveData<Int>()  // 错误类型

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        repository = WifiSwitchRepository(lifecycleOwner)
    }

    fun connectBluetooth(productKey: String, wifiMac: String) {
        repository.connectToBle(productKey, wifiMac, object: LoadCallback<Boolean> {
            override fun onLoadSuccess(result: Boolean) {
                // A false result counts as the same Bluetooth error (0) as a failed call, while
                // true clears the error to -1. The error is set before connectLiveData so that
                // observers calling getErrorStatus see the matching code.
                errorLiveData.value = if(result) -1 else 0
                connectLiveData.value = result
            }

            override fun onLoadFailed(error: Throwable?) {
                errorLiveData.value = 0
                connectLiveData.value = false
            }
        })
    }

    fun disconnectBluetooth() {
        repository.disconnectBle()
    }

    fun enableBluetooth(): Boolean {
        return repository.isBluetoothEnabled()
    }

    fun updateInfoOnline(deviceId: String, ssid: String, pwd: String) {
        repository.updateWifiInfoOnline(deviceId, ssid, pwd, object: LoadCallback<Boolean> {
            override fun onLoadSuccess(result: Boolean) {
                // A false online result is reported with code 1, the code used for an offline
                // password error, while a thrown failure gives 3; both lead to result 6.
                errorLiveData.value = if (result) -1 else 1
                updateLiveData.value = if (result) 5 else 6
            }

            override fun onLoadFailed(error: Throwable?) {
                errorLiveData.value = 3
                updateLiveData.value = 6
            }
        })
    }

    fun updateInfoOffline(deviceId: String, ssid: String, pwd: String) {
        // Progress states change only progressLiveData. Every other state sets an error code and
        // then a result: 5 for Success and 6 for the rest.
        repository.updateOffline(deviceId, ssid, pwd) { state ->
            when(state) {
                is WifiSwitchRepository.ListControlItem.PasswordError -> {
                    errorLiveData.value = 1
                    updateLiveData.value = 6
                }
                is WifiSwitchRepository.ListControlItem.NotFoundWifi -> {
                    errorLiveData.value = 2
                    updateLiveData.value = 6
                }
                is WifiSwitchRepository.ListControlItem.BleError -> {
                    // A Bluetooth failure stores error 0 and result 6, so page 6's retry connects
                    // Bluetooth again.
                    errorLiveData.value = 0
                    updateLiveData.value = 6
                }
                is WifiSwitchRepository.ListControlItem.OtherError -> {
                    errorLiveData.value = 3
                    updateLiveData.value = 6
                }
                is WifiSwitchRepository.ListControlItem.Progress -> {
                    // The raw step is converted with WifiSwitchLogger.mapStateCode before it
                    // reaches observers.
                    progressLiveData.value = WifiSwitchLogger.mapStateCode(state.step)
                }
                is WifiSwitchRepository.ListControlItem.Success -> {
                    // Success closes the Bluetooth session and reports the same codes as online
                    // success (-1, 5).
                    disconnectBluetooth()
                    errorLiveData.value = -1
                    updateLiveData.value = 5
                }
            }
        }
    }

    /**
     * Returns -1 both when no outcome has been recorded yet and after a success, so callers cannot
     * tell these two cases apart.
     */
    fun getErrorStatus(): Int = errorLiveData.value?:-1

    /**
     * Reads the signal strength straight from the repository, so this requires initRepository to
     * have run.
     */
    fun getBleRssi(): Int {
        return repository.rssi
    }
}
