/*
 * Turns a device the user picked into the matching network-configuration screen, and holds fixed
 * category tables and a few route shortcuts. checkUpgradeAndProceed runs first. It records a
 * tracking event and shows a dialog on the top BaseActivity. It then asks CheckUpGradeHelper about
 * the product key and calls the caller's nextDeal only when no upgrade is reported or the check
 * fails. navigateByConfigType chooses one flow from the protocol, the device type, the protocol
 * params and the BLE signal. Before passing the device on, it may write rssi, headUrl and the
 * config ssid back onto that device.
 */
package com.ralsadex.bmiot.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsoftap.search.LocalDeviceMgr
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import com.ralsadex.tsmart.confignet.auto.ConfigureDeviceNetWorkActivity
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity
import com.ralsadex.tsmart.confignet.helper.CheckUpGradeHelper
import com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity
import com.ralsadex.tsmart.confignet.util.ConfigNetViewUtil
import com.ralsadex.tsmart.confignet.util.ConfigProtocolUtils
import com.ralsadex.tsmart.confignet.util.ConfigureUtil
import typeutils.ArrayUtils2

/**
 * 设备配网流程路由工具
 */
object DeviceConfigNavigator {
    /**
     * 当前选中的设备类型
     */
    var selectedDeviceType: String = ""

    /**
     * 设备类型名称列表
     */
    private val DEVICE_TYPE_NAMES = arrayOf(
        "极速添加",
        "空调",
        "智屏",
        "冰箱",
        "洗衣机",
        "门锁",
        "其它"
    )

    /**
     * 品类编码到设备类型名称的映射
     */
    private val DEVICE_TYPE_NAME_MAP: HashMap<String, String> = hashMapOf(
        "DI" to "极速添加",
        "AC" to "空调",
        "MCC" to "空调",
        "HA" to "空调",
        "TV" to "智屏",
        "RF" to "冰箱",
        "DW" to "洗衣机",
        "PW" to "洗衣机",
        "CW" to "洗衣机",
        "DRY" to "洗衣机",
        "SLK" to "门锁"
    )

    /**
     * 获取字符串
     */
    fun Any.getStringById(resId: Int): String {
        // The receiver is ignored. Declaring this as an extension on Any lets any object call it
        // once this member is in scope, and the text is resolved by StringUtils.
        return StringUtils.getString(resId)
    }

    /**
     * 检查设备是否需要升级，无需升级或检查失败时执行后续处理
     * @param device [SoftApDevice]
     * @param nextDeal 后续处理
     */
    fun checkUpgradeAndProceed(device: SoftApDevice?, nextDeal: () -> Unit) {
        // A null device returns at once, so no tracking event is sent and nextDeal never runs.
        if (null == device) {
            return
        }

        // 添加设备点击埋点
        val foundDeviceName = if (device.type == 3 &&
            StringCheckUtils.isValidString(device.foundDeviceId)
        ) {
            "极速添加"
        } else {
            "首页发现设备"
        }

        // The tracking label is the first one only for a type 3 device with a valid foundDeviceId;
        // every other device gets the second label.
        TvQuickConst.trackConfig("select_device_click", null, foundDeviceName)

        // The upgrade check needs a BaseActivity on top to show its dialog; with any other top
        // activity nothing further happens and nextDeal is never called.
        val activity = ActivityUtils.getTopActivity()
        if (activity is BaseActivity<*>) {
            activity.showSubmitDialog()
            CheckUpGradeHelper.getInstance().checkUpgrade(
                activity as FragmentActivity, "SearchUtils", device.produckey,
                object : CheckUpGradeHelper.CheckUpgradeCallback() {
                    // A successful load only hides the dialog; whether to continue is decided by
                    // onNotUpgrade or onNeedUpgrade.
                    override fun onLoadSuc() {
                        (activity as BaseActivity<*>).hiddenSubmitDialog()
                    }

                    // A failed check still continues, so a network error does not block
                    // configuration.
                    override fun onLoadFailed(exception: ExceptionHandle.ResponseThrowable) {
                        (activity as BaseActivity<*>).hiddenSubmitDialog()
                        nextDeal()
                    }

                    // Nothing runs here, so when an upgrade is needed the dialog is not hidden by
                    // this callback and nextDeal is not called.
                    override fun onNeedUpgrade() {
                    }

                    override fun onNotUpgrade() {
                        nextDeal()
                    }
                }
            )
        }
    }

    /**
     * 根据配网协议类型跳转到配网流程
     * @param context 上下文
     * @param device [SoftApDevice]
     */
    fun navigateByConfigType(context: Context?, device: SoftApDevice?) {
        // Without a context or a device there is nothing to navigate from or to, so the call
        // returns silently.
        if (null == context) {
            return
        }

        if (null == device) {
            return
        }

        // This check comes first, so a device using this protocol takes the route below even when
        // its type is 1 or its params are "router".
        if (ConfigProtocolUtils.isOnlyDeviceProtocol(
                device.autoConfigInfo?.protocolParams,
                device.autoConfigInfo?.protocolType
            )
        ) {
            // The extras carry the device's MAC, SSID, product pattern, small class name and
            // product key under the ble_ keys.
            TclRouter.getInstance().build("/bm_config_net/only_device")
                .withString("ble_mac", device.mac) //mac
                .withString("ble_ssid", device.softap_ssid) //ssid
                .withString("ble_device_type", device.autoConfigInfo?.productPattern)
                .withString("ble_device_name", device.autoConfigInfo?.smallClassName)
                .withString("ble_product_key", device.produckey).navigation() //产品key
        } else if (device.type == 1) {
            // Type 1 devices go to the auto-configuration activity, keyed by tid and device_name.
            ConfigureDeviceNetWorkActivity.show(
                context,
                device.tid,
                device.device_name
            )
        } else if ("router" == device.autoConfigInfo?.protocolParams) {
            // Only the exact protocolParams value "router" reaches the router tips screen.
            AddRouterTipsActivity.show(context, device.autoConfigInfo)
        } else {

            // 关键信息有空值时走耳机配网
            if (ArrayUtils2.hasEmpty(
                    device.device_name,
                    device.softap_ssid,
                    device.softap_bssid,
                    device.autoConfigInfo?.productPattern
                )
            ) {
                ChoseDeviceWorkWifiActivity.enterFlutterEarphoneWifi(context)
            } else {
                // The rssi is refreshed from the latest scan, matching on MAC; with no match the
                // device keeps its old rssi.
                val latestDevices = LocalDeviceMgr.get().latestDevicesForRssi
                val tempDevice = latestDevices.find { it.devMac == device.mac }
                if (tempDevice != null) {
                    device.rssi = tempDevice.rssi
                }
                // When the threshold is not valid, the signal check is skipped and the else branch
                // goes straight to Wi-Fi selection.
                val rssi = ConfigNetViewUtil.getBleRssiThreshold()
                if (ConfigNetViewUtil.isValidRssi(rssi)) {
                    // An always-open BLE device whose signal is not excellent for this threshold
                    // is sent to the signal check page first; headUrl is filled from the device
                    // icon for that page.
                    if (device.isBleAlwaysOpenDevice() && !device.bleRSSIExcellent(rssi)) {
                        device.headUrl = device.autoConfigInfo?.deviceIcon
                        TclRouter.getInstance().build("/config/bleSignalCheck")
                            .withParcelable("key_soft_ap_device", device)
                            .withParcelable("key_device_auto_info", device.autoConfigInfo)
                            .navigation()
                        return
                    } else {
                        // A device with no autoConfigInfo stops here without navigating.
                        val config = device.autoConfigInfo ?: return
                        if (device.isBleAlwaysOpenDevice()) {
                            // This overwrites the ssid on the shared autoConfigInfo object, and it
                            // happens before buildConfigFromSoftAp runs.
                            config.ssid = device.softap_bssid
                        }
                        val configNetParam = ConfigureUtil.buildConfigFromSoftAp(device, device.type)
                        ChoseDeviceWorkWifiActivity.enter(
                            context, configNetParam,
                            device.autoConfigInfo?.productName,
                            "添加设备发现设备"
                        )
                    }
                } else {
                    // This branch repeats the Wi-Fi selection path above for the case where the
                    // threshold is invalid.
                    val config = device.autoConfigInfo ?: return
                    if (device.isBleAlwaysOpenDevice()) {
                        config.ssid = device.softap_bssid
                    }
                    val configNetParam = ConfigureUtil.buildConfigFromSoftAp(device, device.type)
                    ChoseDeviceWorkWifiActivity.enter(
                        context, configNetParam,
                        device.autoConfigInfo?.productName,
                        "添加设备发现设备"
                    )
                }
            }
        }
    }

    /**
     * 获取设备类型名称映射
     */
    fun getDeviceTypeNameMap(): HashMap<String, String> {
        // The shared map instance is returned, so any change a caller makes is seen by every later
        // caller.
        return DEVICE_TYPE_NAME_MAP
    }

    /**
     * 获取设备类型名称列表
     */
    fun getDeviceTypeNames(): Array<String> {
        return DEVICE_TYPE_NAMES
    }

    /**
     * 打开快速搜索页面
     */
    fun openQuickSearch() {
        // needLogin is passed as the string "true", not as a boolean.
        TclRouter.getInstance().build("/iot/quickSearch")
            .withString("needLogin", "true")
            .navigation()
    }

    /**
     * 打开TV主页
     * @param id 设备ID
     */
    fun openTvHome(id: String) {
        TclRouter.getInstance().build("/screen/tvHome")
            .withString("needLogin", "true")
            .withString("deviceId", id)
            .navigation()
    }
}
