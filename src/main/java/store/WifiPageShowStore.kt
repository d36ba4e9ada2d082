package store

import com.ralsadex.libmmkv.AppMmkv

/**
 * Remembers, per soundbar, whether its Wi-Fi setting page has been opened once (kept in MMKV).
 */
object WifiPageShowStore {

    private const val STORE = "soundbar_wifi_page_shown"

    @JvmStatic
    fun hasShownWifiPage(deviceId: String): Boolean = AppMmkv.get(STORE).getBool(deviceId, false)

    @JvmStatic
    fun setShownWifiPage(deviceId: String, shown: Boolean) {
        AppMmkv.get(STORE).setBool(deviceId, shown)
    }
}
