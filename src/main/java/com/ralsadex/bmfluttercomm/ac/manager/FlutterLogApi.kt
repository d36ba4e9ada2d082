package com.ralsadex.bmfluttercomm.ac.manager

import android.util.Log
import com.ralsadex.bmfluttercomm.ac.pigeons.FlutterLogItem
import com.ralsadex.bmfluttercomm.ac.pigeons.FlutterLogPigeons
import com.ralsadex.bmfluttercomm.ac.pigeons.FlutterLogType
import com.ralsadex.liblog.TLog

/**
 * The air conditioner page's logs: each line goes to TLog at its level, or only to android.util.Log
 * when the page asks not to keep it.
 */
class FlutterLogApi : FlutterLogPigeons {

    override fun printLog(logItems: List<FlutterLogItem>) {
        for (item in logItems) {
            val message = item.message ?: ""
            if (!item.writeToLocal) {
                when (item.type) {
                    FlutterLogType.WARNING -> Log.w(item.tag, message)
                    FlutterLogType.ERROR -> Log.e(item.tag, message)
                    FlutterLogType.DEBUG -> Log.d(item.tag, message)
                    else -> Log.i(item.tag, message)
                }
                continue
            }
            when (item.type) {
                FlutterLogType.WARNING -> TLog.w(item.tag, message)
                FlutterLogType.ERROR -> TLog.e(item.tag, message)
                FlutterLogType.DEBUG -> TLog.d(item.tag, message)
                else -> TLog.i(item.tag, message)
            }
        }
    }
}
