// Stand-in for mars-xlog's com.tencent.mars.xlog.Log (Tencent Mars, native xlog, not served):
// each call writes through android.util.Log.
package com.tencent.mars.xlog;

public class Log {

    public static void d(final String tag, final String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(final String tag, final String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(final String tag, final String msg) {
        android.util.Log.e(tag, msg);
    }
}
