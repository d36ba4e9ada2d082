/*
 * Feeds supplies-centre data to the UI: each loader passes a LoadCallback to the repository and
 * posts the outcome as a kotlin.Result success or failure to its own UnPeekLiveData.
 * registerFilterAgeMqtt works with FilterAgeMqttListener, which calls back into
 * parseFilterAgePercent, to wait up to five seconds for a device to report a filter-age percentage
 * of 100.
 */
package com.ralsadex.bmsupplies.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmsupplies.model.SuppliesCenterRepository
import com.ralsadex.bmsupplies.model.bean.FamilySimpleInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import com.chad.library.adapter.base.entity.MultiItemEntity

class SuppliesCenterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only in initRepository; any loader called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var suppliesCenterRepository: SuppliesCenterRepository

    /**
     * Also the key for IotDeviceEventHelper registration, so the listener and the timeout path
     * unregister the same entry.
     */
    val TAG = "SuppliesCenterViewModel"

    override fun initRepository(owner: LifecycleOwner) {
        suppliesCenterRepository = SuppliesCenterRepository(owner)
    }

    val familyLiveData = UnPeekLiveData<kotlin.Result<List<FamilySimpleInfo>>>()

    val deviceLiveData = UnPeekLiveData<kotlin.Result<List<MultiItemEntity>>>()

    val cleanLiveData = UnPeekLiveData<kotlin.Result<Any?>>()

    val resetLiveData = UnPeekLiveData<kotlin.Result<Any?>>()

    fun getSimpleFamilyList(userId: String?) {
        suppliesCenterRepository.loadFamilies(object : LoadCallback<List<FamilySimpleInfo>> {
            override fun onLoadFailed(error: Throwable) {
                familyLiveData.value = kotlin.Result.failure(error)
            }

            override fun onLoadSuccess(data: List<FamilySimpleInfo>) {
                familyLiveData.value = kotlin.Result.success(data)
            }

        })
    }

    fun getSuppliesDeviceList(familyId: String) {
        suppliesCenterRepository.loadSuppliesList(familyId, object : LoadCallback<List<MultiItemEntity>> {
            override fun onLoadFailed(error: Throwable) {
                deviceLiveData.value = kotlin.Result.failure(error)
            }

            override fun onLoadSuccess(data: List<MultiItemEntity>) {
                deviceLiveData.value = kotlin.Result.success(data)
            }

        })
    }

    /**
     * Posts the outcome of fetchDeviceDetail for deviceId to cleanLiveData.
     */
    fun cleanFilter(deviceId: String) {
        suppliesCenterRepository.fetchDeviceDetail(deviceId, object : LoadCallback<Any> {
            override fun onLoadFailed(throwable: Throwable) {
                cleanLiveData.value = kotlin.Result.failure(throwable)
            }

            override fun onLoadSuccess(t: Any) {
                cleanLiveData.value = kotlin.Result.success(t)
            }
        })
    }

    /**
     * Runs the listener in a child job and checks it after five seconds; successListener is run by
     * the listener, failListener on timeout, and both paths cancel the child and unregister under
     * TAG.
     */
    fun registerFilterAgeMqtt(selectedDeviceId: String, successListener: () -> Unit, failListener: () -> Unit) {
        viewModelScope.launch {
            val deviceListMqttScope = launch {
                val pushListener = FilterAgeMqttListener(selectedDeviceId, this@SuppliesCenterViewModel, this, successListener)
                IotDeviceEventHelper.registerDeviceMsgEvent(TAG, pushListener)
                // Keeps the child job active until the listener or the timeout cancels it.
                delay(Long.MAX_VALUE)
            }
            delay(5000)

            // The child job stays active after registering until it is cancelled. So it is
            // cancelled here only if the listener already reported success.
            if (!deviceListMqttScope.isCancelled) {
                //超时
                deviceListMqttScope.cancel()
                IotDeviceEventHelper.unRegisterDeviceMsgEvent(TAG)
                failListener()
            }
        }
    }

    /**
     * For {"params":{"filterAgePercentage":{"value":100}}} this returns 100; absent params or
     * filterAgePercentage, or any parse exception, gives -1, and a missing value key gives 0.
     */
    internal fun parseFilterAgePercent(msg: String?): Int {
        return try {
            val deviceMqttMsg = JSONObject(msg)
            val params = deviceMqttMsg.optJSONObject("params")
            val filterAgePercentage = params?.optJSONObject("filterAgePercentage")
            filterAgePercentage?.optInt("value") ?: -1
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Posts the outcome of resetFilterAge for deviceId to resetLiveData.
     */
    fun resetFilter(deviceId: String) {
        suppliesCenterRepository.resetFilterAge(deviceId, object : LoadCallback<Any> {
            override fun onLoadFailed(throwable: Throwable) {
                resetLiveData.value = kotlin.Result.failure(throwable)
            }

            override fun onLoadSuccess(t: Any) {
                resetLiveData.value = kotlin.Result.success(t)
            }
        })
    }
}
