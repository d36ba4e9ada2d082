/*
 * Sends error, info and warning lines to TLog under the fixed WebLog tag, prefixing the caller's
 * tag in parentheses, e.g. (Page) loaded.
 */
package com.ralsadex.bmweb.webview.util;

import com.ralsadex.liblog.TLog;

/**
 * Web日志
 */
public class WebLog {

    private final static String TAG = "WebLog";

    public static void e(String tag, String log) {
        TLog.e(TAG, "(" + tag + ") " + log);
    }

    public static void i(String tag, String log) {
        TLog.i(TAG, "(" + tag + ") " + log);
    }

    public static void w(String tag, String log) {
        TLog.w(TAG, "(" + tag + ") " + log);
    }
}
