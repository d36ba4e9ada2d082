/*
 * Sends log lines to a registered callback when one is set, otherwise to Android Log at the
 * matching level. The callback is a single static shared by all callers.
 */
package com.ralsadex.libsoftap.util;

import android.util.Log;

import com.ralsadex.libsoftap.api.ILogInfoCallback;

public class TLogUtils {
    private static ILogInfoCallback logInfoCallback;
    public static void dTag(String tag, String content) {
        if (logInfoCallback != null) {
            logInfoCallback.logD(tag, content);
        }else {
            Log.d(tag, content);
        }
    }

    public static void iTag(String tag, String content) {
        if (logInfoCallback != null) {
            logInfoCallback.logI(tag, content);
        }else {
            Log.i(tag, content);
        }
    }

    /**
     * Passing null restores Android Log output.
     */
    public static void setLogInfo(ILogInfoCallback logInfo) {
        logInfoCallback = logInfo;
    }

    public static void wTag(String tag, String content) {
        if (logInfoCallback != null) {
            logInfoCallback.logW(tag, content);
        }else {
            Log.w(tag, content);
        }
    }
}
