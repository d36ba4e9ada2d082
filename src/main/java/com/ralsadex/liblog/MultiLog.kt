/*
 * Each level sends the message to TLog first, then to the matching BleApp logger.
 */
package com.ralsadex.liblog

fun d(TAG: String?, log: String?) {
    TLog.d(TAG, log)
    dBleApp(TAG, log)
}

fun e(TAG: String?, log: String?) {
    TLog.e(TAG, log)
    eBleApp(TAG, log)
}

fun i(TAG: String?, log: String?) {
    TLog.i(TAG, log)
    iBleApp(TAG, log)
}

fun w(TAG: String?, log: String?) {
    TLog.w(TAG, log)
    wBleApp(TAG, log)
}
