/*
 * Lets a Flutter device page call into native Android code to open app pages and links, reset the
 * device, read device details and check or request permissions. The Flutter-side `navigateNative`
 * call passes a numeric page type and a JSON string. `handleNavigateNativePage` matches the type
 * against `NavType` indexes, reads only the JSON keys that case needs, and opens a router route,
 * an external intent or a service. Methods that take a callback report through `callback.success`
 * or `callback.error`; the others return at once. Each case reads the current device from
 * `flutterInfo`, and `getActivity` supplies an Activity when one is needed.
 */
package com.ralsadex.bmfluttercomm.ac.pigeons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ActivityUtils
import com.ralsadex.bmbase.frame.LoadCallback
import support.NotificationSettingsHelper
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmreact.R
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.RnQQMusicManager
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.repository.DevControlRepository
import com.ralsadex.bmservice2.model.reqbean.OpEpOrderReqBean
import com.ralsadex.bmservice2.utils.ProOrderConverter
import com.ralsadex.bmfluttercomm.utils.AppInfo
import com.ralsadex.bmfluttercomm.utils.FlutterUtils
import com.ralsadex.bmfluttercomm.utils.OpenLinkHelper
import com.ralsadex.bmfluttercomm.pigeons.IFlutterInfo
import com.ralsadex.libaccount.utils.SpUtil
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter

import resetdevice.ResetDeviceService

import org.json.JSONObject

/**
 * The context may be an Activity or not; some cases use it directly (`finish`, `startActivity`,
 * `navigation(context)`), while others need a real Activity and get it through `getActivity`.
 */
class AcDeviceInfoApi constructor(
    private val context: Context,
    private val flutterInfo: IFlutterInfo
) : AcPigeons.DeviceInfoApi {

    /**
     * Nothing is cached here: each access reads `flutterInfo.device` again, so it may be null in
     * any case below, and cases that need a non-null device copy it into a local first.
     */
    private val device: Device? get() = flutterInfo.device

    /**
     * Returns false only for an unknown type or when a required device, URL or activity is missing
     * in the cases that check for it; several cases return true even when they end up doing
     * nothing (for example `RESET_DEVICE` with an empty product key, or `DEVICE_OTA` with no
     * device id).
     */
    private fun handleNavigateNativePage(type: Int, params: String): Boolean {
        Log.d("zzz", "handleNavigateNativePage: $type  $params")
        when (type) {
            AcPigeons.NavType.CLOSE_FLUTTER.index -> {
                // Only the context itself is tested, with no `getActivity` fallback, so a
                // non-Activity context closes nothing but still returns true.
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
            AcPigeons.NavType.SCENE_DETAIL.index -> { //场景
                // `runCatching` swallows a JSON parse failure, so malformed params open nothing
                // and the method still returns true.
                runCatching {
                    val json = JSONObject(params)
                    val type: String? = json.optString("type", "")
                    val isShow = json.optString("isShow", "")
                    val weSceneId = json.optString("weSceneId")
                    val sceneId = json.optString("id")
                    // For example, type "customer" with isShow "0" goes to the recommend detail
                    // page, "customer" with any other isShow opens the manual scene by `id`, and
                    // any other type, including an empty one, goes to the recommend detail page.
                    if (TextUtils.equals(type, "customer")) {
                        if (TextUtils.equals("0", isShow)) {
                            // Members are stopped with a toast before the editing page opens;
                            // every other power value continues to the route.
                            if (CommVarUtils.power == 1) { //1成员
                                ToastPlus.showShort("家庭成员没有编辑场景的权限")
                            } else {
                                // The device is passed as a Parcelable as read now and can be
                                // null; the scene is keyed by `weSceneId`, not `id`.
                                TclRouter.getInstance().build("/scene/virtualRecommendDetail")
                                    .withString("sceneId", weSceneId)
                                    .withParcelable("device", device)
                                    .withString("sourceType", "3")
                                    .withString("from", "RN_TO_RECOMMEND")
                                    .navigation();
                            }
                        } else {
                            TclRouter.getInstance().build("/scene/manual")
                                .withString("sid", sceneId)
                                .navigation()
                        }
                    } else {
                        if (CommVarUtils.power == 1) { //1成员
                            ToastPlus.showShort("家庭成员没有编辑场景的权限")
                        } else {
                            TclRouter.getInstance().build("/scene/virtualRecommendDetail")
                                .withString("sceneId", weSceneId)
                                .withParcelable("device", device)
                                .withString("sourceType", "3")
                                .withString("from", "RN_TO_RECOMMEND")
                                .navigation()
                        }
                    }
                }
            }
            AcPigeons.NavType.ELECTRICITY_PRICES.index -> {
                TclRouter.getInstance().build("/dashboard/energy").navigation()
            }
            AcPigeons.NavType.RESET_DEVICE.index -> {
                val productKey = device?.productKey ?: ""
                val activity = getActivity()
                // A non-empty parent id takes precedence. For example, parentId "" with deviceId
                // "d1" resets "d1", while parentId "p1" resets "p1".
                val deviceId = if (device?.parentId.isNullOrEmpty()) {
                    device?.deviceId
                } else {
                    device?.parentId
                }
                val ddiPk = device?.productKey
                // If the product key is empty or no Activity can be found, the reset is skipped
                // but the case still returns true.
                if (productKey.isNotEmpty() && activity != null) {
                    // Inside `apply`, `this` is the `ResetDeviceService` class object, which is
                    // handed to `getCommonApi2` to look up the service; a null result skips the
                    // reset.
                    ResetDeviceService::class.java.apply {
                        CommonApiProvider.getCommonApi2(
                            activity,
                            this
                        )?.apply {
                            // The steps run in this order: `release`, then `initialize` with the
                            // activity, this class's simple name and 3, then `startReset`.
                            this.release()
                            this.initialize(
                                activity, AcDeviceInfoApi::class.java.simpleName,
                                3
                            )
                            this.startReset(productKey, deviceId, ddiPk)
                        }
                    }
                }
            }
            AcPigeons.NavType.SHOP_DETAIL.index -> {
                runCatching {
                    val json = JSONObject(params)
                    val url = json.optString("url")
                    // An empty or missing `url`, or params that fail to parse, opens nothing.
                    if (url.isNotEmpty()) {
                        TclRouter.getInstance().build("/bmYouzan/mall").withString("url", url)
                            .navigation()
                    }
                }
            }
            AcPigeons.NavType.SERVICE_DETAIL.index -> {
                runCatching {
                    val json = JSONObject(params)
                    // Falls back from `articleId` to `id`; if both are empty, the article page
                    // still opens, just without query params.
                    var articleId = json.optString("articleId")
                    if (articleId.isEmpty()) {
                        articleId = json.optString("id")
                    }
                    val postcard = TclRouter.getInstance().build("/vip/article")
                    if (articleId.isNotEmpty()) {
                        // The id is wrapped as a query string; for example, articleId "42" becomes
                        // "articleId=42".
                        postcard.withString("card_pager_query_params", "articleId=${articleId}")
                    }
                    postcard.navigation()
                }
            }
            AcPigeons.NavType.DEVICE_OTA.index -> {
                val id = device?.deviceId
                if (!id.isNullOrEmpty()) {
                    TclRouter.getInstance().build("/iot/otaInfo")
                        .withString("deviceId", id)
                        .navigation()
                }
            }
            AcPigeons.NavType.ROOM_SELECT.index -> {
                // Shadowing the property with a local both gives a null check with early false and
                // pins the single value placed in the list.
                val device = device ?: return false
                // The route expects a list under "DEVICES", so the one device is wrapped in a
                // one-element `ArrayList<Parcelable>`.
                TclRouter.getInstance().build("/iot/modify_location")
                    .withParcelableArrayList(
                        "DEVICES",
                        java.util.ArrayList<Parcelable>().apply { add(device) })
                    .navigation()
            }
            AcPigeons.NavType.SHARE_DEVICE.index -> {
                val device = device ?: return false
                TclRouter.getInstance().build("/iot/share")
                    .withParcelableArrayList(
                        "DEVICES",
                        java.util.ArrayList<Parcelable>().apply { add(device) })
                    .navigation()
            }
            AcPigeons.NavType.HOME_LOCATION_PAGE.index -> {
                // `orEmpty` folds both a null device and a null id into "", which the next line
                // rejects with false.
                val id = device?.deviceId.orEmpty()
                if (id.isEmpty()) return false
                TclRouter.getInstance().build("/iot/coordinate").withString("DEV_ID", id).navigation()
            }
            AcPigeons.NavType.WEBVIEW_PAGE.index -> {
                // A parse failure becomes null and then "", so bad JSON and a missing `url` both
                // return false.
                val url = runCatching {
                    JSONObject(params).optString("url")
                }.getOrNull().orEmpty()
                if (url.isEmpty()) return false
                TclRouter.getInstance().build("/webView/web")
                    .withString("url", url)
                    .navigation(context)
            }
            AcPigeons.NavType.ADD_FAMILY_MEMBER.index -> {
                TclRouter.getInstance()
                    .build("/iot/familyManage")
                    .navigation()
            }
            AcPigeons.NavType.OPEN_SCHEME.index -> {
                // `url` is preferred; `scheme` is read only when `url` is empty or missing.
                val extractedUrl = runCatching {
                    JSONObject(params).let {
                        val url = it.optString("url")
                        if (url.isNotEmpty()) {
                            url
                        } else {
                            it.optString("scheme")
                        }
                    }
                }.getOrNull().orEmpty()
                if (extractedUrl.isEmpty()) return false

                // The prefix is matched without regard to case. App links go through
                // `JumpSupport`, and anything else is handed to the system as an `ACTION_VIEW`
                // intent.
                if (extractedUrl.startsWith("tclplus://", true)) {
                    val uri = JumpSupport.getUri(extractedUrl)
                    // The warranty-card path takes its device id from the link's `deviceId` query
                    // parameter, or from the current device when that parameter is absent or
                    // empty.
                    if (uri.path == "/service/addWarrantyCard") {
                        val activity = getActivity()
                        val deviceId = uri.getQueryParameter("deviceId").orEmpty().ifEmpty {
                            device?.deviceId.orEmpty()
                        }
                        val lifecycleOwner = activity as? LifecycleOwner
                        // Without a LifecycleOwner activity or a device id, this block is skipped
                        // and the link falls through to the generic jump below.
                        if (lifecycleOwner != null && deviceId.isNotEmpty()) {
                            DevControlRepository(lifecycleOwner).loadDeviceDetail(
                                deviceId,
                                object : LoadCallback<DeviceDetailBean> {
                                    // `result` may be null, so `result?.pro` can pass null to the
                                    // converter; the device id used for the lookup is then set on
                                    // the order.
                                    override fun onLoadSuccess(result: DeviceDetailBean?) {
                                        val order: OpEpOrderReqBean =
                                            ProOrderConverter.convert(result?.pro)
                                        order.setDeviceId(deviceId)
                                        TclRouter.getInstance()
                                            .build("/service/addWarrantyCard")
                                            .withParcelable("opEpOrder", order)
                                            .navigation(context)
                                    }

                                    // On load failure, the same URL is opened the generic way,
                                    // with device params appended when `FlutterUtils` asks for
                                    // them.
                                    override fun onLoadFailed(t: Throwable) {
                                        val targetUrl =
                                            if (FlutterUtils.needAppendDeviceParams(extractedUrl)) {
                                                FlutterUtils.appendDeviceParams(extractedUrl, device)
                                            } else {
                                                extractedUrl
                                            }
                                        JumpSupport.jumpByUrl(
                                            context,
                                            "AcFlutterDevice",
                                            "",
                                            targetUrl
                                        )
                                    }
                                }
                            )
                            // True is returned as soon as the detail request starts; the actual
                            // navigation happens later, in one of the two callbacks.
                            return true
                        }
                    }

                    // Device params are appended only when `needAppendDeviceParams` says the URL
                    // needs them; otherwise the URL is used unchanged.
                    val realUrl = if (FlutterUtils.needAppendDeviceParams(extractedUrl)) {
                        FlutterUtils.appendDeviceParams(extractedUrl, device)
                    } else {
                        extractedUrl
                    }
                    JumpSupport.jumpByUrl(
                        context,
                        "AcFlutterDevice",
                        "",
                        realUrl
                    )
                } else {
                    // `FLAG_ACTIVITY_NEW_TASK` lets this start from a non-Activity context, and
                    // `runCatching` absorbs failures such as no app handling the scheme; either
                    // way the case returns true.
                    runCatching {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(extractedUrl))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
            }
            AcPigeons.NavType.QQ_MUSIC.index -> {
                // This case needs an Activity and returns false without one; the device is passed
                // even when null.
                val activity = getActivity() ?: return false
                RnQQMusicManager(activity, device).jumpToQQMusic()
            }
            AcPigeons.NavType.NOTIFICATION.index -> {
                NotificationSettingsHelper.openNotificationSettings(context)
            }
            AcPigeons.NavType.AIR_INTELLIGENCE.index -> {
                val device = device ?: return false
                // Unparseable params leave `json` null, which gives type 0 and an empty name
                // instead of failing.
                val json = runCatching { JSONObject(params) }.getOrNull()
                val airIntelligenceType = json?.optInt("airIntelligenceType", 0) ?: 0
                val airIntelligenceName =
                    json?.optString("airIntelligenceName") ?: ""
                TclRouter.getInstance().build("/chat/airIntelligence")
                    .withString("userId", IotCommonUtils.getUserId())
                    .withString("phone", SpUtil.getInstance().getPhone())
                    .withString("key_device_id", device.deviceId)
                    .withString("key_device_pk", device.productKey)
                    .withInt("key_support_type", airIntelligenceType)
                    .withString("airIntelligenceName", airIntelligenceName)
                    .withInt("key_air_intelligence_from", 2)
                    .navigation(context)
            }
            else -> {
                // Unknown types fall through here; this is the only path that returns false
                // without checking device, URL or activity.
                return false
            }
        }
        return true
    }

    /**
     * A context that is an Activity is used first; otherwise the top activity from `ActivityUtils`
     * is used, which can be null.
     */
    private fun getActivity(): Activity? = (context as? Activity) ?: ActivityUtils.getTopActivity()

    override fun navigateNative(type: Long, params: String): Boolean {
        // `toInt` truncates the Long to match the Int `NavType` indexes; any value that doesn't
        // match one of them returns false.
        return handleNavigateNativePage(type.toInt(), params)
    }

    override fun refreshDeviceList(): Boolean {
        return true
    }

    override fun updateGoHomeModeSwitch() {
        TLog.i("AcDeviceInfoApi", "updateGoHomeModeSwitch")
    }

    override fun openLink(params: AcPigeons.OpenLinkParams, callback: AcPigeons.Callback<String>) {
        // The helper's result string is passed to `callback.success`, and any throwable to
        // `callback.error`.
        OpenLinkHelper.openLink(
            context,
            params.url,
            params.scheme,
            params.title,
            { result -> callback.success(result) },
            { throwable -> callback.error(throwable) }
        )
    }

    override fun loadExtraDeviceInfo(): AcPigeons.ExtraDeviceInfo {
        //将设备设备信息传递flutter
        val builder = AcPigeons.ExtraDeviceInfo.Builder()
        val type = this@AcDeviceInfoApi.device?.type ?: ""//设备类型
        val sn = this@AcDeviceInfoApi.device?.sn ?: ""
        val locationId =
            this@AcDeviceInfoApi.device?.locationId ?: ""//房间ID
        val masterId =
            this@AcDeviceInfoApi.device?.masterId ?: ""//主设备ID
        val bindTime =
            this@AcDeviceInfoApi.device?.bindTime ?: ""//绑定时间
        val firmwareVersion =
            this@AcDeviceInfoApi.device?.firmwareVersion ?: ""//固件版本
        val newFirmwareVersion =
            this@AcDeviceInfoApi.device?.newFirmwareVersionAvailable ?: ""//新固件版本
        val openDisturb =
            this@AcDeviceInfoApi.device?.openDisturb ?: ""//免打扰
        val otaFirmwareVersion =
            this@AcDeviceInfoApi.device?.otaFirmwareVersion ?: ""//OTA固件版本
        val locationName =
            this@AcDeviceInfoApi.device?.locationName ?: ""//房间名称
        val ssid = this@AcDeviceInfoApi.device?.ssid ?: ""//Wifi名称
        // App version, channel and user id are passed as the utilities return them, with no
        // fallback to "".
        val appVersion = AppInfo.getAppVersion()
        val appChannel = AppInfo.getAppChannel()
        builder.type(type)
        builder.sn(sn)
        builder.locationId(locationId)
        builder.masterId(masterId)
        builder.bindTime(bindTime)
        builder.firmwareVersion(firmwareVersion)
        builder.newFirmwareVersion(newFirmwareVersion)
        builder.openDisturb(openDisturb)
        builder.otaFirmwareVersion(otaFirmwareVersion)
        builder.locationName(locationName)
        builder.ssid(ssid)
        builder.appVersion(appVersion)
        builder.appChannel(appChannel)
        builder.userId(IotCommonUtils.getUserId())
        val deviceType = this@AcDeviceInfoApi.device?.deviceType.orEmpty()
        return builder.deviceType(deviceType).build()
    }

    override fun openQQMusic(callback: AcPigeons.Callback<Boolean>) {
        // False is reported without any navigation when no Activity is available; true is sent
        // once `jumpToQQMusic` returns.
        val activity = getActivity()
        if (activity == null) {
            callback.success(false)
            return
        }
        RnQQMusicManager(activity, device).jumpToQQMusic()
        callback.success(true)
    }

    override fun checkDeviceOta(callback: AcPigeons.Callback<Boolean>) {
        TLog.i("AcDeviceInfoApi", "checkDeviceOta")
    }

    override fun subscribeTopic(isSubscribe: Boolean, topic: String): Boolean {
        return true
    }

    override fun sendAirMessage(isSubscribe: Boolean, message: String) {
    }

    override fun requestPermission(permissionType: AcPigeons.PermissionType, callback: AcPigeons.Callback<Boolean>) {
        // The activity may be null here and is passed to `PermissionRequester` as is. In each
        // branch, the first lambda answers true and the other two answer false.
        val activity = getActivity()
        when (permissionType) {
            AcPigeons.PermissionType.LOCATION -> {
                // Every location outcome refreshes the device list before answering.
                PermissionRequester.requestLocation(
                    activity,
                    {
                        IotDeviceEventHelper.refreshDeviceList()
                        callback.success(true)
                    },
                    {
                        IotDeviceEventHelper.refreshDeviceList()
                        callback.success(false)
                    },
                    {
                        IotDeviceEventHelper.refreshDeviceList()
                        callback.success(false)
                    }
                )
            }
            AcPigeons.PermissionType.SAVE_IMAGE -> {
                PermissionRequester.requestAlbumAndStorage(
                    activity,
                    { callback.success(true) },
                    { callback.success(false) },
                    { callback.success(false) }
                )
            }
            AcPigeons.PermissionType.RECORD_AUDIO -> {
                PermissionRequester.requestMicrophone(
                    activity,
                    { callback.success(true) },
                    { callback.success(false) },
                    { callback.success(false) }
                )
            }
            else -> {
                callback.error(Throwable("unknow permission"))
            }
        }
    }

    override fun checkPermission(permissionType: AcPigeons.PermissionType, callback: AcPigeons.Callback<Boolean>) {
        when (permissionType) {
            AcPigeons.PermissionType.LOCATION -> {
                // True only when the permission is granted and system location mode is on.
                callback.success(
                    PermissionRequester.hasLocationPermission(context) &&
                        PermissionRequester.isLocationModeOn(context)
                )
            }
            AcPigeons.PermissionType.SAVE_IMAGE -> {
                // Below Android Q the storage permission is checked; on Q and above, true is
                // reported without a check.
                val result = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    PermissionRequester.hasStoragePermission(context)
                } else {
                    true
                }
                callback.success(result)
            }
            AcPigeons.PermissionType.RECORD_AUDIO -> {
                callback.success(PermissionRequester.hasMicrophonePermission(context))
            }

            AcPigeons.PermissionType.NOTIFICATION -> {
                // Reports whether the app's notifications are enabled, via
                // `NotificationManagerCompat`.
                callback.success(NotificationManagerCompat.from(context).areNotificationsEnabled())
            }

            else -> {
                callback.error(Throwable("unknow permission"))
            }
        }
    }

    override fun showAIBrainFloatWindow(airAiData: String) {
        // Bad JSON is logged and ignored, and nothing is forwarded.
        val json = runCatching { JSONObject(airAiData) }.getOrElse {
            TLog.e("AcDeviceInfoApi", "showAIBrainFloatWindow parse json error: $airAiData", it)
            return
        }
        // Both keys must be present; a payload without either is logged and dropped.
        if (!json.has("airIntelligenceType") || !json.has("showStatus")) {
            TLog.w("AcDeviceInfoApi", "showAIBrainFloatWindow missing required params: $airAiData")
            return
        }
        val airIntelligenceType = json.optInt("airIntelligenceType", 0)
        // A blank or missing name falls back to the string resource. For example,
        // {"airIntelligenceType":2,"showStatus":true} gives type 2, the resource name and
        // showStatus true.
        val airIntelligenceName = json.optString("airIntelligenceName")
            .takeIf { it.isNotBlank() } ?: context.getString(R.string.ai_intelligence_name)
        val showStatus = json.optBoolean("showStatus")
        TLog.d(
            "AcDeviceInfoApi",
            "showAIBrainFloatWindow: airIntelligenceType=$airIntelligenceType, aiIntelligenceName=$airIntelligenceName, showStatus=$showStatus"
        )
        CommonApiEvents.showAIBrainFloatWindow(airIntelligenceType, airIntelligenceName, showStatus)

    }
}
