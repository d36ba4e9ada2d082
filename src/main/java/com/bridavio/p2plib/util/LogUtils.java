/*
 * Sends log text to KTLog under one fixed tag and drops null or empty strings.
 */
package com.bridavio.p2plib.util;

import android.text.TextUtils;

import com.bridavio.p2pbase.KTLog;

public class LogUtils {
    private static final String TAG = "ZYY_APP";

    //调试信息（打开）
    public static void debugInfo(String data) {
        if (!TextUtils.isEmpty(data)) {
            KTLog.d(TAG, data);
        }
    }

    //异常信息（打开），过长时分段打印
    public static void debugErrorInfo(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Long error text is logged in 1994-character pieces. A 5000-character message is
            // logged as 1994, 1994 and then 1012 characters.
            while (data.length() > 1994) {
                KTLog.e(TAG, data.substring(0, 1994));
                if (data.length() > 1994) {
                    data = data.substring(1994);
                }
            }
            KTLog.e(TAG, data);
        }
    }
}
