/*
 * Answers the Flutter side's earphone requests on the native side by implementing
 * EarphonesDeviceApiHandler. Device fields come from the HasDevice given at construction and are
 * read again on every call, so each answer reflects whatever device it holds at that moment.
 * loadExtraDeviceInfo merges those fields with the environment host, env tag, app version and
 * channel into one built object. navigateNativePage matches a page index against DevicePage
 * ordinals and, for the suggestion page, parses the JSON parameters and routes to the feedback
 * screen with the constructor's context.
 */
package com.ralsadex.bmearphones

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.ralsadex.bmbase.utils.ChannelUtils
import com.ralsadex.bmcomm.utils.HostUrlConfig
import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice
import com.ralsadex.bmearphones.pigeons.EarphonesDeviceApi
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import org.json.JSONObject
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import state.AppState

class IpcEarphoneApi(
    private val context: Context,
    private val flutterInfo: HasDevice
) : EarphonesDeviceApi.EarphonesDeviceApiHandler {
    /**
     * Not cached, so a null device at call time turns every device field in loadExtraDeviceInfo
     * into an empty string.
     */
    private fun currentDevice(): FlutterEarphoneDevice? = flutterInfo.getDevice()

    companion object{}

    override fun refreshDeviceList(): Boolean {
        return triggerDeviceRefresh()
    }

    /**
     * The page is marked alive before the refresh starts; any Exception from the refresh is logged
     * and becomes false, so the caller only ever sees a boolean.
     */
    fun triggerDeviceRefresh(): Boolean {
        return try {
            AppState.isPageAlive = true
            IotDeviceEventHelper.refreshDeviceList()
            true
        } catch (e: Exception) {
            TLog.e("IpcEarphoneApi", "refreshDeviceList error: $e")
            false
        }
    }

    /**
     * The Long is narrowed with toInt before handleNavigation compares it with DevicePage
     * ordinals.
     */
    override fun navigateNativePage(pathIndex: Long, param: String): Boolean {
        return handleNavigation(pathIndex.toInt(), param)
    }

    private fun getEmptyValue(): String {
        return ""
    }

    /**
     * Calls a no-argument getChannel on ChannelUtils by reflection with a null receiver, which
     * works only for a static method; any failure, including a missing method or a null or
     * non-String result, is logged and yields an empty string.
     */
    private fun readChannel(): String {
        return try {
            ChannelUtils::class.java.getMethod("getChannel").invoke(null) as String
        } catch (e: Exception) {
            TLog.e("反射形式获取channel失败${e.message}")
            e.printStackTrace()
            ""
        }
    }

    /**
     * 品牌
     */
    private fun getBrand(): String {
        return "TCL"
    }

    private fun getIotSdkVersion(): String {
        return "6.0.4"
    }

    private fun getAppVersion():String{
        return  AppUtils.getAppVersionName()
    }
    /**
     * 请求host 前缀环境
     */
    private fun getEnvTag(): String {
        TLog.d("当前的耳机业务的环境请求tag是 ${HostUrlConfig.getCurrentEnvTag()}")
        return HostUrlConfig.getCurrentEnvTag()
    }

    private fun getRequestHost(): String {
        TLog.d("当前的耳机业务的环境请求地址是 ${HostUrlConfig.getCurrentEnvi()}")
        return HostUrlConfig.getCurrentEnvi()
    }

    /**
     * Device fields fall back to empty strings when the device or the field is null. Country code,
     * app id, user id, cloud type, SSO token and app version are always empty. THomeVersion and
     * TAppBuildVersion both carry the app version name, and TAppVersion carries the IoT SDK
     * version string.
     */
    override fun loadExtraDeviceInfo(): EarphonesDeviceApi.EarphonesExtraDeviceInfo {
        val device = currentDevice()
        val extraDeviceInfo =
            EarphonesDeviceApi.EarphonesExtraDeviceInfo.EarphonesExtraDeviceInfoBuilder()
                .withAccessToken(device?.accessToken?: getEmptyValue())
                .withDeviceId(device?.deviceId?: getEmptyValue())
                .withDeviceName(device?.deviceName?: getEmptyValue())
                .withMasterId(device?.masterId?: getEmptyValue())
                .withBindTime(device?.bindTime?: getEmptyValue())
                .withSn(device?.sn?: getEmptyValue())
                .withType(device?.type?: getEmptyValue())
                .withHost(getRequestHost())
                .withFrom(getBrand())
                .withHostType(getEnvTag())
                .withMac(device?.mac?: getEmptyValue())
                .withTHomeVersion(getAppVersion())
                .withCountryCode(getEmptyValue())
                .withAppId(getEmptyValue())
                .withUserId(getEmptyValue())
                .withCloudType(getEmptyValue())
                .withSsoToken(getEmptyValue())
                .withAppVersion(getEmptyValue())
                .withTChannel(readChannel())
                .withTAppBuildVersion(getAppVersion())
                .withTAppVersion(getIotSdkVersion())
                .build()
        TLog.d("Flutter像原生请求参数为 from:${getBrand()} iotSdkVersion:${getIotSdkVersion()} hostType:${getEnvTag()} host:${getRequestHost()} deviceId:${device?.deviceId}")
        return extraDeviceInfo
    }

    /**
     * 处理原生页面跳转
     * @param pathIndex 页面路径索引，使用 DevicePage 的 ordinal 值
     * @param json 跳转参数，JSON 格式字符串
     * @return 是否成功处理跳转
     */
    private fun handleNavigation(pathIndex: Int, json: String): Boolean {
        TLog.i("IpcEarphoneApi", "handleNativeNavigation: pathIndex=$pathIndex, json=$json")

        // For example, an index equal to SUGGESTION_PAGE.ordinal opens feedback and returns true
        // without checking the router's result. Any other value logs a warning and returns false.
        return when (pathIndex) {
            EarphonesDeviceApi.DevicePage.SUGGESTION_PAGE.ordinal -> {
                navigateToFeedback(json)
                true
            }
            else -> {
                TLog.w("IpcEarphoneApi", "未知的导航路径: $pathIndex")
                false
            }
        }
    }

    private fun navigateToFeedback(params: String) {
        TLog.d("跳转参数是   $params")
        // If the string is not a JSON object, the constructor throws JSONException, and nothing in
        // this method catches it.
        val json = JSONObject(params)
        // Missing fields, including deviceId and productKey, default to empty strings.
        val deviceId = json.optString("deviceId", "")
        val productKey = json.optString("productKey", "")
        val productName = json.optString("productName", "")
        val productModel = json.optString("productModel", "")
        val imageUrl = json.optString("imageUrl", "")
        val sn = json.optString("sn", "")
        // Routes to the log platform home with fixed flags plus the six parsed values, using the
        // context from the constructor.
        TclRouter.getInstance()
            .build("/logplatform/home")
            .withInt("home_index", 11)
            .withBoolean("NEEDTO_AUTO_UPLOAD", true)
            .withString("FEEDBACK_FROM_TYPE", "RN")
            .withString("FEEDBACK_FROM_PAGE_URL", "IpcEarphoneApi")
            .withString("DEVICE_ID", deviceId)
            .withString("PRODUCT_KEY", productKey)
            .withString("device_name", productName)
            .withString("device_model", productModel)
            .withString("device_image_url", imageUrl)
            .withString("device_sn", sn)
            .withBoolean("FROM_OTA", false)
            .navigation(context)
    }
}
