/*
 * Routes diagnosis messages to two loggers: app-side calls go to BleAppLogManager.diagnosisLog and
 * device-side calls go to BleFwLogManager.diagnosisLog, at levels d, i, w and e. Each level call
 * and the JSONObject trackEvent are handed to postTh as a block, while flush and deleteAll run on
 * the caller.
 */
package com.ralsadex.liblog

import com.ralsadex.liblog.manager.BleAppLogManager
import com.ralsadex.liblog.manager.BleFwLogManager
import com.ralsadex.liblog.startup.TLogInitializer
import com.ralsadex.liblog.utils.TLogFileUtils
import com.ralsadex.liblog.utils.postTh
import org.json.JSONObject

fun eBleApp(tag: String?, msg: String?) = postTh {
    BleAppLogManager.diagnosisLog.e(tag, msg)
}

/**
 * Logs {"event": eventName, "data": data} at debug level under the tag DiagnosisTrackTag. Any
 * exception while building the JSON drops the event silently.
 */
fun trackEvent(eventName: String, data: JSONObject?) = postTh {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("event", eventName)
        jsonObject.put("data", data)
        BleAppLogManager.diagnosisLog.d("DiagnosisTrackTag",jsonObject.toString())
    } catch (e: Exception) {
    }
}

fun eBleApp(tag: String?, msg: String?, tr: Throwable) = postTh {
    BleAppLogManager.diagnosisLog.e(tag, msg, tr)
}

/**
 * Any entry whose put throws is skipped. A null map still logs the event, with an empty data
 * object.
 */
fun trackEvent(eventName: String, data: Map<String, Any?>?) {
    val jsonObject = JSONObject()
    data?.forEach { (key, value) ->
        try {
            jsonObject.put(key, value)
        } catch (e: Exception) {
        }
    }

    trackEvent(eventName, jsonObject)
}

fun dBleApp(tag: String?, msg: String?) = postTh {
    BleAppLogManager.diagnosisLog.d(tag, msg)
}

fun dBleDevice(tag: String?, msg: String?) = postTh {
    BleFwLogManager.diagnosisLog.d(tag, msg)
}

/**
 * The directory is deleted before both inits run again, so the app and device subdirectories are
 * recreated and new appenders point at fresh files.
 */
fun deleteAll() {
    val childAsLog = TLogFileUtils.getDiagnosisLogDir(TLogInitializer.context)
    TLogFileUtils.deleteDir(childAsLog)
    BleAppLogManager.init(TLogInitializer.context)
    BleFwLogManager.init(TLogInitializer.context)
}

fun eBleDevice(tag: String?, msg: String?) = postTh {
    BleFwLogManager.diagnosisLog.e(tag, msg)
}

fun flush() {
    BleAppLogManager.flush()
    BleFwLogManager.flush()
}

fun iBleApp(tag: String?, msg: String?) = postTh {
    BleAppLogManager.diagnosisLog.i(tag, msg)
}

fun iBleDevice(tag: String?, msg: String?) = postTh {
    BleFwLogManager.diagnosisLog.i(tag, msg)
}

fun wBleApp(tag: String?, msg: String?) = postTh {
    BleAppLogManager.diagnosisLog.w(tag, msg)
}


fun wBleDevice(tag: String?, msg: String?) = postTh {
    BleFwLogManager.diagnosisLog.w(tag, msg)
}
