/*
 * Implements the native side of a Pigeon device API for a Flutter fridge screen, turning Flutter
 * calls into toasts, route navigation, a loading dialog or a snapshot of the current device.
 * dispatchAction narrows the action code to Int, and handleAction matches it against DeviceAction
 * ordinals, returning false when a needed device, activity or payload field is missing.
 * startLoadingAnimation, stopLoadingAnimation and the delayed dismiss runnable share one loading
 * dialog. They reach it on the main thread through runOnMain and mainHandler. loadExtraDeviceInfo
 * copies device fields into a DeviceInfo, using empty strings when there is no device.
 */
package com.ralsadex.bmfluttercomm.fridge.pigeons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.pigeons.IFlutterInfo
import com.ralsadex.bmfluttercomm.utils.AppInfo
import com.ralsadex.bmfluttercomm.utils.FlutterUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.DeviceGeneralSetPresenter
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.repository.DevControlRepository
import com.ralsadex.bmservice2.utils.ProOrderConverter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import dialog.CommonDialog2
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * context starts activities, is the fallback dialog context and, when it is an Activity, is what
 * CLOSE_FLUTTER finishes; flutterInfo supplies the current device on each call.
 */
class FridgeDeviceInfoApi(
    private val context: Context,
    private val flutterInfo: IFlutterInfo
) : FridgeDeviceInfoPigeons.PigeonDeviceApi {  // 实现 Pigeon 接口

    /**
     * Always returns true, so Flutter cannot tell whether the refresh worked.
     */
    override fun refreshDeviceList(): Boolean {
        IotDeviceEventHelper.refreshDeviceList()
        return true
    }

    /**
     * true selects a long toast and false a short one.
     */
    override fun showToast(toastType: Boolean, message: String) {
        if (toastType) {
            ToastPlus.showLong(message)
        } else {
            ToastPlus.showShort(message)
        }
    }

    /**
     * The pending timeout is removed before hiding, so a queued dismiss cannot later close a
     * dialog that was shown after this one.
     */
    override fun stopLoadingAnimation() {
        TLog.i(TAG, "stopLoadingAnimation")
        runOnMain {
            mainHandler.removeCallbacks(dismissRunnable)
            loadingDialog?.hideLoading()
            loadingDialog = null
        }
    }

    override fun dismissLoading() {
    }

    override fun cancelLoading() {
    }

    /**
     * At most one loading dialog is held; it is replaced on each start and set to null whenever it
     * is hidden.
     */
    private var loadingDialog: CommonDialog2? = null
    /**
     * Bound to the main looper; used both to hop onto the main thread and to schedule the timeout
     * dismiss.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the timeout that was posted.
     */
    private val dismissRunnable = Runnable { dismissDialog() }

    /**
     * Runs inline on the main thread; otherwise the action is posted, so the caller returns before
     * it has run.
     */
    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            TLog.w(TAG, "runOnMain: pigeon callback off main, posting")
            mainHandler.post(action)
        }
    }

    /**
     * Read fresh on every call, so each action sees whatever device flutterInfo holds at that
     * moment.
     */
    private fun currentDevice(): Device? = flutterInfo.getDevice()

    /**
     * Prefers context when it is an Activity, else the top activity from ActivityUtils; the result
     * may still be null.
     */
    private fun findActivity(): Activity? {
        return (context as? Activity) ?: ActivityUtils.getTopActivity()
    }

    /**
     * toInt keeps only the low 32 bits, so a code beyond Int range wraps instead of failing.
     */
    override fun dispatchAction(action: Long, payload: String): Boolean {
        return handleAction(action.toInt(), payload)
    }

    /**
     * Codes are compared with DeviceAction ordinals, so they depend on the enum's declaration
     * order. A matched branch returns true once navigation is requested, and false only for an
     * unknown code or a missing prerequisite.
     */
    @VisibleForTesting
    fun handleAction(action: Int, payload: String): Boolean {
        val device = currentDevice()
        when (action) {
            FridgeDeviceInfoPigeons.DeviceAction.EDIT_DEVICE_NAME.ordinal -> {
                // Both an activity and a device are required; either one missing returns false
                // before the presenter is built.
                val activity = findActivity() ?: return false
                val dev = device ?: return false
                DeviceGeneralSetPresenter(activity).editDeviceName(dev)
            }

            // The device is sent as a one-element list under the DEVICES key.
            FridgeDeviceInfoPigeons.DeviceAction.OPEN_DEVICE_ROOM.ordinal -> {
                val dev = device ?: return false
                TclRouter.getInstance().build("/iot/modify_location")
                    .withParcelableArrayList("DEVICES", ArrayList<Device>().apply { add(dev) })
                    .navigation()
            }

            FridgeDeviceInfoPigeons.DeviceAction.SHARE_DEVICE.ordinal -> {
                val dev = device ?: return false
                TclRouter.getInstance().build("/iot/share")
                    .withParcelableArrayList("DEVICES", ArrayList<Device>().apply { add(dev) })
                    .navigation()
            }

            FridgeDeviceInfoPigeons.DeviceAction.OPEN_FIRMWARE_VERSION.ordinal -> {
                // orEmpty maps both a null device and a null id to "", so one emptiness check
                // covers both.
                val deviceId = device?.deviceId.orEmpty()
                if (deviceId.isEmpty()) return false
                TclRouter.getInstance().build("/iot/otaInfo")
                    .withString("deviceId", deviceId)
                    .navigation()
            }

            FridgeDeviceInfoPigeons.DeviceAction.OPEN_MORE_INFORMATION.ordinal -> {
                val dev = device ?: return false
                TclRouter.getInstance().build("/iot/moreinfo")
                    .withParcelable("cur_device", dev)
                    .navigation()
            }

            FridgeDeviceInfoPigeons.DeviceAction.OPEN_HELP_AND_FEEDBACK.ordinal -> {
                // Needs no device, so this branch always returns true.
                TclRouter.getInstance().build("/my/feedback").navigation()
            }

            FridgeDeviceInfoPigeons.DeviceAction.RESET_DEVICE.ordinal -> {
                // productKey is passed as entranceId; showName may be null and is passed
                // unchanged.
                val key = device?.productKey.orEmpty()
                if (key.isEmpty()) return false
                TclRouter.getInstance().build("/bm_config_net/reset_device")
                    .withString("entranceId", key)
                    .withString("deviceName", device?.showName)
                    .navigation()
            }

            FridgeDeviceInfoPigeons.DeviceAction.REMOVE_DEVICE.ordinal -> {
                val activity = findActivity() ?: return false
                val dev = device ?: return false
                DeviceGeneralSetPresenter(activity).removeDevice(dev, false)
            }

            FridgeDeviceInfoPigeons.DeviceAction.CLOSE_FLUTTER.ordinal -> {
                (context as? Activity)?.finish()
            }

            FridgeDeviceInfoPigeons.DeviceAction.OPEN_APPOINTMENT_SERVICE.ordinal -> {
                val deviceId = device?.deviceId.orEmpty()
                // Invalid or empty payload gives a null json, and defaults apply; with payload
                // "{}", optString returns "" for both keys, giving type "fix" and businessKey "1".
                val json = runCatching { JSONObject(payload) }.getOrNull()
                if (deviceId.isEmpty()) return false
                val type = json?.optString("type")?.takeIf { it.isNotBlank() } ?: "fix"
                val businessKey = json?.optString("businessKey")?.takeIf { it.isNotBlank() } ?: "1"
                TclRouter.getInstance().build("/service/appointmentService")
                    .withString("type", type)
                    .withString("deviceId", deviceId)
                    .withString("businessKey", businessKey)
                    .navigation()
            }

            FridgeDeviceInfoPigeons.DeviceAction.OPEN_SCHEME.ordinal -> {
                val json = runCatching { JSONObject(payload) }.getOrNull()
                // The url key wins, and the scheme key is read only when url is missing or empty.
                var url = json?.optString("url").orEmpty()
                if (url.isEmpty()) url = json?.optString("scheme").orEmpty()
                if (url.isEmpty()) return false
                // The tclplus prefix is matched case-insensitively and routed in-app; any other
                // scheme is handed to the system as ACTION_VIEW.
                if (url.startsWith("tclplus://", ignoreCase = true)) {
                    val uri = JumpSupport.getUri(url)
                    val path = uri.path.orEmpty()
                    if (path == "/service/addWarrantyCard") {
                        val activity = findActivity()
                        // A deviceId in the query takes priority over the current device's id.
                        var deviceId = uri.getQueryParameter("deviceId").orEmpty()
                        if (deviceId.isEmpty()) {
                            deviceId = currentDevice()?.deviceId.orEmpty()
                        }
                        // Without a LifecycleOwner activity or a known id, control falls through
                        // to the generic jump below.
                        if (activity is LifecycleOwner && deviceId.isNotEmpty()) {
                            DevControlRepository(activity).loadDeviceDetail(deviceId, object : LoadCallback<DeviceDetailBean> {
                                override fun onLoadSuccess(data: DeviceDetailBean?) {
                                    // The product built from the detail's pro field gets the
                                    // deviceId set explicitly before it is routed.
                                    val product = ProOrderConverter.convert(data?.pro)
                                    product.setDeviceId(deviceId)
                                    TclRouter.getInstance().build("/service/addWarrantyCard")
                                        .withParcelable("opEpOrder", product)
                                        .navigation(context)
                                }

                                // On failure, the same parameter appending and URL jump as the
                                // generic path are used.
                                override fun onLoadFailed(e: Throwable?) {
                                    TLog.w(TAG, "getDeviceDetail failed, fallback to jumpByUrl: " + e?.message)
                                    var fallbackUrl = url
                                    if (FlutterUtils.needAppendDeviceParams(fallbackUrl)) {
                                        fallbackUrl = FlutterUtils.appendDeviceParams(fallbackUrl, currentDevice())
                                    }
                                    JumpSupport.jumpByUrl(context, "FridgeFlutterDevice", "", fallbackUrl)
                                }
                            })
                            // Returns true before the asynchronous load finishes, and skips the
                            // generic jump so the URL is not opened twice.
                            return true
                        }
                    }
                    var jumpUrl = url
                    // Device parameters are appended only when FlutterUtils reports the URL needs
                    // them.
                    if (FlutterUtils.needAppendDeviceParams(jumpUrl)) {
                        jumpUrl = FlutterUtils.appendDeviceParams(jumpUrl, currentDevice())
                    }
                    JumpSupport.jumpByUrl(context, "FridgeFlutterDevice", "", jumpUrl)
                } else {
                    // Any failure to start the activity is swallowed and true is still returned;
                    // NEW_TASK is set because context may not be an Activity.
                    runCatching {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }

            else -> return false
        }
        return true
    }

    override fun startLoadingAnimation(param: Map<String?, Any?>) {
        TLog.d(TAG, "startLoadingAnimation")
        val text = param["text"] as? String ?: ""
        // Timeout is in seconds and may arrive as any numeric type; 2.5 rounds to 3, giving 3000
        // ms, and a missing or non-numeric value becomes 5.
        val timeout = when (val raw = param["timeout"]) {
            is Int -> raw
            is Long -> raw.toInt()
            is Double -> raw.roundToInt()
            is Float -> raw.roundToInt()
            is Number -> raw.toInt()
            else -> 5
        }
        TLog.d(TAG, "show dialog text=$text,duration=$timeout")

        runOnMain {
            // Falls back to the plain context when no activity is found.
            val dialogContext: Context = (findActivity() ?: context)
            // The old timer is cancelled and the old dialog dismissed first, so only one dialog
            // shows and a stale timeout cannot close the new one.
            mainHandler.removeCallbacks(dismissRunnable)
            loadingDialog?.dismiss()
            loadingDialog = null

            val dialog = CommonDialog2(dialogContext)
            dialog.setMessage(text)
            loadingDialog = dialog
            loadingDialog?.showLoading()

            // Zero or negative means no automatic dismiss; only stopLoadingAnimation closes it
            // then.
            if (timeout > 0) {
                mainHandler.postDelayed(dismissRunnable, timeout * 1000L)
            }
        }
    }

    /**
     * Runs from dismissRunnable on the main thread when the timeout expires.
     */
    private fun dismissDialog() {
        loadingDialog?.hideLoading()
        loadingDialog = null
    }

    /**
     * Every topic is accepted with no subscription work; the result is always true.
     */
    override fun acceptTopic(subscribe: Boolean, topic: String): Boolean {
        return true
    }

    /**
     * Each field becomes "" when the device or the field is null, so Flutter never receives null
     * strings.
     */
    override fun loadExtraDeviceInfo(): FridgeDeviceInfoPigeons.DeviceInfo {
        val device = currentDevice()
        return FridgeDeviceInfoPigeons.DeviceInfo.Builder()
            .setLocationName(device?.locationName.orEmpty())
            .setLocationId(device?.locationId.orEmpty())
            .setFirmwareVersion(device?.firmwareVersion.orEmpty())
            .setNewFirmwareVersionAvailable(device?.newFirmwareVersionAvailable.orEmpty())
            .setMasterId(device?.masterId.orEmpty())
            .setBindTime(device?.bindTime.orEmpty())
            .setSn(device?.sn.orEmpty())
            .setOtaFirmwareVersion(device?.otaFirmwareVersion.orEmpty())
            .setType(device?.type.orEmpty())
            .setDeviceType(device?.deviceType.orEmpty())
            .setAppInfo(AppInfo.getInfo())
            .build()
    }

    private companion object {
        private const val TAG = "FridgeDeviceInfoApi"
    }

}
