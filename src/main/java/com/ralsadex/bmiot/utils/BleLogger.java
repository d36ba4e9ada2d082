/*
 * Static logging helpers that send each message to TLog and to a DiagonisLogKt channel at debug,
 * info, warning or error level. Errors go to the device channel (eBleDevice), the rest to the app
 * channel. logOta writes only to the diagnostic channel, under the fixed tag OTALog.
 */
package com.ralsadex.bmiot.utils;

import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;

public class BleLogger {

    public static void logDebug(String tag, String msg) {
        TLog.d(tag, msg);
        DiagonisLogKt.dBleApp(tag, msg);
    }

    public static void logOta(String path, String msg) {
        // The path and JSON payload are folded into one formatted line, so the caller's tag is not
        // used here.
        DiagonisLogKt.dBleApp("OTALog", String.format("device_ota:path = %s, json = %s", path, msg));
    }

    public static void logError(String tag, String msg) {
        TLog.e(tag, msg);
        DiagonisLogKt.eBleDevice(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        TLog.i(tag, msg);
        DiagonisLogKt.iBleApp(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        TLog.w(tag, msg);
        DiagonisLogKt.wBleApp(tag, msg);
    }
}
