/*
 * Exposes logging calls as statics through JvmStatic, over android.util.Log: only info and error
 * messages reach Logcat, while the debug, verbose and file-writing calls discard their input.
 */
package app.fileio

import android.util.Log

/**
 * Log-related
 */
object Logger {

    @JvmStatic
    fun logDebug(title: String, logContent: String) {
        // Intentionally does nothing
    }

    // Error message
    @JvmStatic
    fun logError(title: String, logContent: String, logError: Throwable? = null) {
        // A message passed without a throwable is dropped, so logError("T", "msg") prints nothing.
        if (logError != null) {
            Log.e(title, logContent, logError)
        }
    }

    @JvmStatic
    fun logInfo(title: String, logContent: String) {
        // Each info call is printed with its title as the Logcat tag.
        Log.i(title, logContent)
    }

    @JvmStatic
    fun logVerbose(title: String, logContent: String) {
        // Intentionally does nothing
    }

    fun writeLogSilently(
        title: String,
        logContent: String,
        toLogFile: Boolean = true,
        key: String = "Upgrade Log",
    ) {
        // Intentionally does nothing
    }

    /**
     * LogFileManager's "application is null" report lands here, so it is neither printed nor
     * written to a file.
     */
    fun writeUpgradeLog(
        title: String,
        logContent: String,
        printLog: Boolean = true,
        key: String = "Upgrade Log",
    ) {
        // Intentionally does nothing
    }

    fun writeLog(
        title: String,
        logContent: String,
        printLog: Boolean = true,
        key: String = "Upgrade Log",
    ) {
        // Intentionally does nothing
    }
}
