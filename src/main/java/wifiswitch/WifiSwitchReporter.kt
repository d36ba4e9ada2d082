/*
 * Reports the WiFi switch page to Report2024 analytics. reportStart opens a view event under the
 * WifiSwitchReport tag. reportStatus closes that event with a page label and a reason derived from
 * state and errorCode. Strings come from the application context rather than from an activity.
 */
package wifiswitch

import com.ralsadex.bmwifiswitch.R
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libsensors.report.Report2024
import org.json.JSONObject

object WifiSwitchReporter {
    fun reportStart() {
        Report2024.tagViewStart("WifiSwitchReport")
    }

    fun reportStatus(
        deviceId: String?,
        deviceName: String,
        productKey: String?,
        deviceStatus: String?,
        state: Int,
        errorCode: Int,
        bluetoothIntensity: Int
    ) {
        // The labels reuse button and title strings; state 2 has no label but still reports
        // through its reason.
        val page = when (state) {
            0 -> getString4(R.string.wifi_switch_button_ready_connect)
            1 -> getString4(R.string.wifi_switch_title_connecting)
            4 -> getString4(R.string.wifi_switch_title_updating)
            5 -> getString4(R.string.wifi_switch_button_update_success)
            6 -> getString4(R.string.wifi_switch_button_retry_update)
            else -> null
        }

        val reason = when (state) {
            2 -> formatString(
                R.string.wifi_switch_content_connected_failed1,
                deviceName
            )

            5 -> formatString(
                R.string.wifi_switch_content_update_wifi_success1,
                deviceName
            )

            // Within state 6, code 3 uses a fixed literal, codes 1 and 2 add a bracketed detail,
            // and any other code names the device.
            6 -> when (errorCode) {
                3 -> "WiFi连接失败"
                1 -> getString4(R.string.wifi_switch_content_update_wifi_failed3) +
                        "（${getString4(R.string.wifi_switch_extra_wifi_error)}）"

                2 -> getString4(R.string.wifi_switch_content_update_wifi_failed3) +
                        "（${getString4(R.string.wifi_switch_extra_wifi_not_found)}）"

                else -> formatString(R.string.wifi_switch_content_update_wifi_failed1, deviceName)
            }

            else -> null
        }

        // Nothing is sent when both values are null or empty, as with state 3.
        if (!page.isNullOrEmpty() || !reason.isNullOrEmpty()) {
            val jsonObject = JSONObject()
            // org.json drops a key whose value is null, so a null deviceId or productKey is left
            // out of the extra.
            jsonObject.put("deviceid", deviceId)
            jsonObject.put("productkey", productKey)
            jsonObject.put("device_bluetooth_intensity", bluetoothIntensity)
            // Only the exact string 1 counts as online; null or any other value is reported as
            // offline.
            jsonObject.put(
                "devicestatus",
                if (deviceStatus == "1") "在线" else "离线"
            )
            val extra = jsonObject.toString()
            Report2024.tagViewEnd("WifiSwitchReport", "WifiSwitchActivity", page, reason, extra)
        }
    }

    private fun getString4(res: Int): String {
        return AppContextHolder.getApplication().getString(res)
    }

    /**
     * Formats with String.format, which uses the default locale.
     */
    private fun formatString(res: Int, vararg args: String): String {
        return String.format(getString4(res), *args)
    }
}
