/*
 * Receives batches of log items from Flutter and writes each one either to Android's Log or to
 * TLog, chosen per item by its writeToLocal flag, with the level picked from its LogType. A
 * missing tag falls back to this class's tag, and a missing message falls back to an empty string.
 */
package com.ralsadex.resourceupdate

import android.util.Log
import com.ralsadex.liblog.TLog
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateLogApi.LogItem
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateLogApi.LogType
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateLogApi.appLogApi

/**
 * 实现 appLogApi.printLog，按 LogType 把日志落到 TLog / android.util.Log。
 */
class ResourceUpdateLogApiImpl : appLogApi {
    companion object {
        private const val TAG = "ResUpdateLogApi"
    }

    override fun printLog(logs: MutableList<LogItem>) {
        try {
            for (item in logs) {
                val tag = item.tag ?: TAG
                val message = item.message ?: ""
                // Only an explicit false skips TLog; null and true both go to TLog below.
                if (item.writeToLocal == false) {
                    // 仅走 Android Log，不走 TLog
                    when (item.type) {
                        LogType.KEY_LOG, LogType.INFO -> Log.i(tag, message)
                        LogType.WARNING -> Log.w(tag, message)
                        LogType.ERROR -> Log.e(tag, message)
                        else -> Log.d(tag, message)
                    }
                    continue
                }
                // Unlike the Android-only branch, DEBUG is matched here, and a null or unknown
                // type also ends at debug level.
                when (item.type) {
                    LogType.KEY_LOG, LogType.INFO -> TLog.i(tag, message)
                    LogType.DEBUG -> TLog.d(tag, message)
                    LogType.WARNING -> TLog.w(tag, message)
                    LogType.ERROR -> TLog.e(tag, message)
                    else -> TLog.d(tag, message)
                }
            }
        } catch (e: Exception) {
            // A failure on one item stops the rest of the batch; the error is written to Android
            // Log.
            Log.e(TAG, "printLog error", e)
        }
    }
}
