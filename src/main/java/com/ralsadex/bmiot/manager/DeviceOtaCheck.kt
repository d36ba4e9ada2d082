/*
 * Decides whether a device may open the firmware upgrade screen, and with which help flag.
 * checkConditionDevice loads the cached device on the IO dispatcher, then checks the battery
 * against thresholds from the OTA info and whether the device is offline. For some short-link
 * models with power save mode on, it sends a command to turn power save off and waits for
 * confirmation. The outcome reaches the caller as a (flag, device) callback, and
 * checkDeviceAndOpenOta passes that flag to the router as isNeedShowHelp.
 */
package com.ralsadex.bmiot.manager

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.FragmentManagerProvider
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.beans.LockDeviceTypeBean
import com.ralsadex.bmiot.utils.DialogUtils
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiot.views.ota.ActivateDeviceGuideFragment
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter
import iot.control.GeneralControlManager
import app.appinfo.db.DeviceCache
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.iot.DeviceMsgManager
import app.iot.MqttListener

object DeviceOtaCheck {

    // models whose power save mode must be closed before the OTA
    private val shortLinkProductKeys = arrayListOf("Old4KB6VR5PQu8Fb")

    /**
     * Every check runs in this one main-thread scope, so callbacks and dialogs run on the main
     * thread. The scope is never cancelled here; only single launches are.
     */
    private val scope = MainScope()

    /**
     * Uncaught exceptions from launches are only logged, so a failing cache read or MQTT call ends
     * that check without calling the callback.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            TLog.d("PowerSavingCheck", "handlerCatch -> $exception")
        }
    }

    fun checkConditionDevice(
        context: Context,
        deviceId: String?,
        info: DeviceMultiOtaInfo?,
        result: ((Boolean, Device) -> Unit)?
    ) {
        scope.launch(exceptionHandler) {
            // A null or empty id ends the check silently: no dialog and no callback.
            if (deviceId.isNullOrEmpty()) return@launch
            val device = withContext(Dispatchers.IO) {
                DeviceCache.getInstance().findDeviceById(deviceId)
            } ?: return@launch

            val checkLowPower = withContext(Dispatchers.Default) {
                checkLowPowerInfo(device, info)
            }
            TLog.i("PowerSavingCheck", "checkLowPower:$checkLowPower")

            // The battery check comes before the offline check, so a low-battery device gets the
            // low-power dialog even when it is offline.
            if (checkLowPower.first) {
                DialogUtils.showLowPowerDialog(context, checkLowPower.second)
                return@launch
            }

            val isShortLinkModel = withContext(Dispatchers.Default) {
                isShortLinkOrPowerSave(device)
            }

            // A device that is neither a short-link lock nor in power save mode needs no
            // preparation: when online it gets flag false, and when offline only the offline
            // dialog is shown.
            if (!isShortLinkModel) {
                if (!IotCommonUtils.isDeviceOffline(device)) {
                    result?.invoke(false, device)
                } else {
                    DialogUtils.showDeviceOfflineDialog(context)
                }
                return@launch
            }


            // Only models in shortLinkProductKeys have power save closed first; other short-link
            // or power-save devices go straight on with flag true.
            val shortLink = shortLinkProductKeys.contains(device.productKey)
            if (!shortLink) {
                TLog.i("PowerSavingCheck", "isShortLinkModel")
                result?.invoke(true, device)
                return@launch
            }

            TLog.i("PowerSavingCheck", "need close saveModel")

            val isOpenSavePower = withContext(Dispatchers.Default) {
                readPowerSaveFlag(device)
            }

            // Power save is already off, so there is nothing to send and the flag is true.
            if (!isOpenSavePower) { //未打开
                TLog.i("PowerSavingCheck", "is close savePower")
                result?.invoke(true, device)
                return@launch
            }

            val fragmentManager = FragmentManagerProvider.getFragmentManager(context)

            val dialog = ActivateDeviceGuideFragment.show(fragmentManager)
            // Dismissing the guide dialog cancels this launch, which cancels the pending send and
            // its cleanup in awaitClose; the dismiss at the end triggers it too, after the work is
            // done.
            dialog?.setOnDismissListener {
                TLog.i("PowerSavingCheck", "dismiss")
                cancel()
            }

            //发送指令
            val sendCloseSaveModelMsg = sendCloseSaveModelMsg(device)
            // A null result (5 minute timeout) invokes no callback; the dialog is still dismissed.
            if (sendCloseSaveModelMsg == true) {
                TLog.i("PowerSavingCheck", "sendMsg success")
                result?.invoke(false, device)
            }
            dialog?.dismiss()
        }
    }

    /**
     * Without OTA info, checkLowPowerInfo finds no pages, so the battery check is always skipped.
     */
    fun checkConditionDevice(context: Context, deviceId: String?, result: ((Boolean, Device) -> Unit)?) {
        checkConditionDevice(context, deviceId, null, result)
    }

    /**
     * Returns (low, threshold) for the first page whose thresholds show a low battery, else
     * (false, 0). Example: page map dry "20", device dry "15" gives (true, 20); if lithium is also
     * low against "30", the larger threshold gives (true, 30). Device values are looked up by the
     * exact names, although any identifier containing them is stored.
     */
    private fun checkLowPowerInfo(device: Device, info: DeviceMultiOtaInfo?): Pair<Boolean, Int> {
        val result = Pair(false, 0)

        val pages = info?.newVersion?.pages
        if (pages.isNullOrEmpty()) return result

        val identifiers = device.identifiers ?: return result
        val cacheMap = HashMap<String, String>()
        identifiers.forEach {
            val identifier = it?.identifier ?: return@forEach
            if (identifier.contains("dryBatteryCapacity") || identifier.contains("lithiumBatteryCapacity")
            ) {
                cacheMap[identifier] = it.value
            }
        }
        TLog.d("PowerSavingCheck", "cacheMap:${cacheMap}")
        if (cacheMap.isEmpty()) return result

        for (page in pages) {
            val map = page.map ?: continue
            val lowDryBattery = compareThreshold(map["dryBatteryCapacity"], cacheMap["dryBatteryCapacity"])
            val lowLithiumBattery = compareThreshold(map["lithiumBatteryCapacity"], cacheMap["lithiumBatteryCapacity"])
            TLog.d("PowerSavingCheck", "lowDryBattery:${lowDryBattery}")
            TLog.d("PowerSavingCheck", "lowLithiumBattery:${lowLithiumBattery}")
            if (lowDryBattery.first && lowLithiumBattery.first) {
                val threshold = lowDryBattery.second.coerceAtLeast(lowLithiumBattery.second)
                return Pair(true, threshold)
            } else if (lowDryBattery.first) {
                return Pair(true, lowDryBattery.second)
            } else if (lowLithiumBattery.first) {
                return Pair(true, lowLithiumBattery.second)
            }

        }

        return result
    }

    private fun isShortLinkOrPowerSave(device: Device?): Boolean {
        return isShortLinkLock(device) || readPowerSaveFlag(device)
    }

    /**
     * A missing or non-integer value on either side counts as not low. Example: threshold "20",
     * value "15" gives (true, 20); value "abc" gives (false, 0).
     */
    private fun compareThreshold(threshold: String?, value: String?): Pair<Boolean, Int> {
        TLog.i("PowerSavingCheck", "threshold:$threshold actual:$value")
        if (threshold.isNullOrEmpty() || value.isNullOrEmpty()) {
            return Pair(false, 0)
        }

        return try {
            Pair(value.toInt() < threshold.toInt(), threshold.toInt())
        } catch (e: Exception) {
            Pair(false, 0)
        }
    }

    /**
     * Resends the power-save-off property every 5 seconds for up to 5 minutes, matching the
     * timeout in sendCloseSaveModelMsg; onFinish does nothing, so sending just stops.
     */
    class PropertyControlTimer(private val device: Device?) :
        CountDownTimer(5 * 60 * 1000.toLong(), 5 * 1000.toLong()) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
            TLog.i("PowerSavingCheck", "onTick propertyControl")
            GeneralControlManager.getInstance()
                .propertyControl(buildPowerSaveModeArray(), null, device?.deviceId, "", "2")
        }

    }

    private fun createPropertyTimer(device: Device?): CountDownTimer? {
        return PropertyControlTimer(device).start()
    }

    /**
     * Produces [{"powerSaveMode":0}], the payload that turns power save mode off.
     */
    private fun buildPowerSaveModeArray(): JSONArray {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        try {
            jsonObject.put("powerSaveMode", 0)
            jsonArray.put(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonArray
    }

    /**
     * True only when the powerSaveMode identifier exists with value exactly "1"; apply logs the
     * result and returns the same Boolean.
     */
    private fun readPowerSaveFlag(device: Device?): Boolean {
        val powerSaveIdentifier = IotUtils.getIdentifier("powerSaveMode", device?.identifiers)
        return (powerSaveIdentifier != null && TextUtils.equals(powerSaveIdentifier.value, "1")).apply {
            TLog.i("PowerSavingCheck", "isOpenSavePower:$this")
        }
    }

    /**
     * A named TypeToken subclass keeps the generic list type so Gson can parse the stored lock
     * list.
     */
    class LockDeviceTypeToken : TypeToken<ArrayList<LockDeviceTypeBean?>?>()

    //是短链模式
    private fun isShortLinkLock(device: Device?): Boolean {
        /**
         * Reads the lock type list stored in MMKV as JSON; a product key listed with lockType 0
         * counts as a short-link lock, and a null or empty list means none.
         */
        val string = AppMmkv
            .get("iot_device_info_protected", true)
            .getString("key_lock_type_info")

        val devices = GsonUtils.fromJson<List<LockDeviceTypeBean?>>(
            string,
            LockDeviceTypeToken().type
        )

        if (devices.isNullOrEmpty()) return false
        for (element in devices) {
            if (TextUtils.equals(element?.pk, device?.productKey) && element != null && element.lockType == 0) {
                TLog.i("PowerSavingCheck", "is short link,pk" + element.pk)
                return true
            }
        }
        return false
    }

    private fun navigateToOta(
        context: Context,
        device: Device,
        isNeedFinishActivity: Boolean,
        isNeedShowHelp: Boolean
    ) {
        // upgrading is true whenever otaFirmwareVersion is non-empty.
        TclRouter.getInstance()
            .build("/iot/device_ota")
            .withString("deviceId", device.deviceId)
            .withString("productKey", device.productKey)
            .withString("versionAvailable", device.newFirmwareVersionAvailable) //新的固件版本号
            .withBoolean("upgrading", !TextUtils.isEmpty(device.otaFirmwareVersion)) //是否正在升级
            .withBoolean("isNeedShowHelp", isNeedShowHelp)
            .navigation()
        // Finishes the caller only when it is an Activity and the caller asked for it.
        if (isNeedFinishActivity && context is Activity)
            context.finish()
    }

    fun checkDeviceAndOpenOta(
        context: Context,
        deviceId: String?,
        isNeedFinishActivity: Boolean,
        info: DeviceMultiOtaInfo?
    ) {
        // A null id stops here; an empty id reaches checkConditionDevice, which ends silently.
        if (deviceId == null) return
        checkConditionDevice(context, deviceId, info) { isNeedShowHelp, realDevice ->
            TLog.i("PowerSavingCheck", "checkDevice:$isNeedShowHelp")
            navigateToOta(context, realDevice, isNeedFinishActivity, isNeedShowHelp)
        }
    }

    /**
     * Returns true once a report for this device's powerSaveMode with value "0" arrives, or null
     * after 5 minutes. The listener is registered before the resend timer starts. awaitClose
     * removes it and stops the timer whether the flow ends by first(), timeout or cancellation.
     */
    private suspend fun sendCloseSaveModelMsg(device: Device?): Boolean? {
        TLog.i("PowerSavingCheck", "sendMsg")
        return withTimeoutOrNull(5 * 60 * 1000.toLong()) {
            channelFlow {
                val listener = MqttListener { _, topic, payload ->
                    TLog.i("PowerSavingCheck", "offer topic: $topic, payload: $payload")
                    // first() takes this single value; cancel() then closes the producer so
                    // cleanup runs.
                    trySend(true)
                    cancel()
                }
                DeviceMsgManager.getInstance()
                    .addFilteredListener(listener, Triple(device?.deviceId, "powerSaveMode", "0"))

                val timer = createPropertyTimer(device)

                awaitClose {
                    TLog.i("PowerSavingCheck", "awaitClose sendMsg")
                    DeviceMsgManager.getInstance().removeListener(listener)
                    timer?.cancel()
                }
            }.first()
        }
    }
}
