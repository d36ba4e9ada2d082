/*
 * Routes log messages to TLogUtils under the "softap" tag. It drops null messages, and drops all
 * output when the public isPrint flag is false. Both e and w log at warning level.
 */
package com.ralsadex.libsoftap.ble;

import com.ralsadex.libsoftap.util.TLogUtils;

public class BleLog {

    public static boolean isPrint = true;

    private static final String defaultTag = "softap";

    public static void d(String msg) {
        if (isPrint && msg != null)
            TLogUtils.dTag(defaultTag, msg);
    }

    public static void i(String msg) {
        if (isPrint && msg != null)
            TLogUtils.iTag(defaultTag, msg);
    }

    public static void e(String msg) {
        if (isPrint && msg != null)
            TLogUtils.wTag(defaultTag,msg);
    }

    public static void w(String msg){
        if(isPrint && msg != null)
            TLogUtils.wTag(defaultTag,msg);
    }
}
