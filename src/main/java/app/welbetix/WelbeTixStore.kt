/*
 * Keeps per-device flags and strings in the MMKV store "PV_TAB_INFO", building each key from a
 * fixed prefix followed by the serial string sn, and adds two navigation helpers. Each store
 * accessor ignores a null or empty sn: getters return false, "" or null, and setters write
 * nothing.
 */
package app.welbetix

import android.content.Context
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv
import com.ralsadex.librouter.TclRouter
import navigation.EventHandler

object WelbeTixStore {
    /**
     * A getter rather than a stored value, so AppMmkv.get runs again on every access.
     */
    private val store: Mmkv get() = AppMmkv.get("PV_TAB_INFO")

    @JvmStatic
    fun isPvUserLast(sn: String?): Boolean {
        if (sn.isNullOrEmpty()) return false
        return store.getBool("IS_PV_USER_LAST$sn", false)
    }

    @JvmStatic
    fun setPvUserLast(last: Boolean, sn: String?) {
        if (sn.isNullOrEmpty()) return
        store.setBool("IS_PV_USER_LAST$sn", last)
    }

    @JvmStatic
    fun isPvUserCur(sn: String?): Boolean {
        if (sn.isNullOrEmpty()) return false
        return store.getBool("IS_PV_USER_CUR$sn", false)
    }

    @JvmStatic
    fun setPvUserCur(cur: Boolean, sn: String?) {
        if (sn.isNullOrEmpty()) return
        store.setBool("IS_PV_USER_CUR$sn", cur)
    }

    @JvmStatic
    fun hasNoDevice(sn: String?): Boolean {
        if (sn.isNullOrEmpty()) return false
        return store.getBool("HAS_NO_DEVICE$sn", false)
    }

    @JvmStatic
    fun setHasNoDevice(value: Boolean, sn: String?) {
        if (sn.isNullOrEmpty()) return
        store.setBool("HAS_NO_DEVICE$sn", value)
    }

    @JvmStatic
    fun isSwitchNoticeShown(isWeekend: Boolean, sn: String?): Boolean {
        if (sn.isNullOrEmpty()) return false
        // The key joins sn and the Boolean, so sn "A1" with isWeekend true gives
        // "SWITCH_NOTICE_SHOWA1true", which is tracked apart from "SWITCH_NOTICE_SHOWA1false".
        return store.getBool("SWITCH_NOTICE_SHOW$sn$isWeekend", false)
    }

    @JvmStatic
    fun markSwitchNoticeShown(isWeekend: Boolean, sn: String?) {
        if (sn.isNullOrEmpty()) return
        // Only true is ever written here.
        store.setBool("SWITCH_NOTICE_SHOW$sn$isWeekend", true)
    }

    @JvmStatic
    fun getSwitchStationRecord(sn: String?): String {
        if (sn.isNullOrEmpty()) return ""
        // A missing record becomes "", whereas getTabManualResult passes null through.
        return store.getString("SWITCH_STATION_RECORD$sn") ?: ""
    }

    @JvmStatic
    fun setSwitchStationRecord(orderId: String, sn: String?) {
        if (sn.isNullOrEmpty()) return
        store.setString("SWITCH_STATION_RECORD$sn", orderId)
    }

    @JvmStatic
    fun getTabManualResult(sn: String?): String? {
        if (sn.isNullOrEmpty()) return null
        return store.getString("TAB_MANUAL_RESULT$sn")
    }

    @JvmStatic
    fun setTabManualResult(manualResult: String, sn: String?) {
        if (sn.isNullOrEmpty()) return
        store.setString("TAB_MANUAL_RESULT$sn", manualResult)
    }

    fun showDeviceMessage(context: Context) {
        // The ?. call makes this a no-op when the provider returns no EventHandler.
        CommonApiProvider.getCommonApi2<EventHandler>(
            context,
            EventHandler::class.java
        )?.dispatchEvent("设备消息")
    }

    /**
     * The url is passed to "/uikit/web" unchecked, even when null.
     */
    fun openWeb(url: String?) {
        TclRouter.getInstance()
            .build("/uikit/web")
            .withString("url", url)
            .navigation()
    }
}
