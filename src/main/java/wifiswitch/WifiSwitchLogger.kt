/*
 * Sends logs through a lazily resolved LogListener, prefixing each tag with WifiSwitchTag_, and
 * translates state codes into another numbering.
 */
package wifiswitch

import com.ralsadex.libcommonapi.utils.CommonApiProvider
import app.config2.LogListener
import com.ralsadex.libbaseui.utils.AppContextHolder

/**
 * 日志工具，负责状态映射与日志输出
 */
object WifiSwitchLogger {
    /**
     * Example: 1 gives 2, 2 gives 3, anything else gives 0.
     */
    fun mapStateCode(state: Int): Int {
        return when (state) {
            1 -> 2
            2 -> 3
            else -> 0
        }
    }

    fun logInfo(tag: String, message: String) {
        logger()?.logI("WifiSwitchTag_$tag", message)
    }

    fun logDebug(tag: String, message: String) {
        logger()?.logD("WifiSwitchTag_$tag", message)
    }

    /**
     * Resolved on the first log call; if it comes back null, every log is skipped.
     */
    private val loggerLazy: Lazy<LogListener?> = lazy {
        CommonApiProvider.getCommonApi2(AppContextHolder.get(), LogListener::class.java)
    }

    private fun logger(): LogListener? = loggerLazy.value
}
