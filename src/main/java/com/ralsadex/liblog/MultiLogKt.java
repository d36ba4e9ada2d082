package com.ralsadex.liblog;

/**
 * Each level writes the same line to TLog first and then to the matching DiagonisLogKt call.
 */
public final class MultiLogKt {
    public static final void d(String TAG, String log) {
        TLog.d(TAG, log);
        DiagonisLogKt.dBleApp(TAG, log);
    }

    public static final void e(String TAG, String log) {
        TLog.e(TAG, log);
        DiagonisLogKt.eBleApp(TAG, log);
    }

    public static final void i(String TAG, String log) {
        TLog.i(TAG, log);
        DiagonisLogKt.iBleApp(TAG, log);
    }

    public static final void w(String TAG, String log) {
        TLog.w(TAG, log);
        DiagonisLogKt.wBleApp(TAG, log);
    }
}
