/*
 * Static wrappers over android.util.Log, where the one-argument forms use Const.LOG_TAG and every
 * form drops null or empty messages. Debug, info, verbose and warning output also depend on the
 * enableLog flag, but errors are logged regardless of it.
 */
package com.bridavio.p2pbase;

import android.util.Log;

public class KTLog {

    private static boolean enableLog = true;

    /**
     * The one-argument wrappers only pass Const.LOG_TAG to the matching tagged method.
     */
    public static void d(String s) {
        d(Const.LOG_TAG, s);
    }

    public static void e(String s) {
        e(Const.LOG_TAG, s);
    }

    public static void i(String s) {
        i(Const.LOG_TAG, s);
    }

    public static void v(String s) {
        v(Const.LOG_TAG, s);
    }

    public static void w(String s) {
        w(Const.LOG_TAG, s);
    }

    public static void d(String tag, String s) {
        if (!enableLog)
            return;

        if (!isValid(s)) {
            return;
        }

        Log.d(tag, s);
    }

    /**
     * Errors skip the enableLog check, so they are written even when the other levels are
     * suppressed.
     */
    public static void e(String tag, String s) {
        if (!isValid(s)) {
            return;
        }

        Log.e(tag, s);
    }

    public static void i(String tag, String s) {
        if (!enableLog)
            return;

        if (!isValid(s)) {
            return;
        }

        Log.i(tag, s);
    }

    public static void v(String tag, String s) {
        if (!enableLog)
            return;

        if (!isValid(s)) {
            return;
        }

        Log.v(tag, s);
    }

    public static void w(String tag, String s) {
        if (!enableLog)
            return;

        if (!isValid(s)) {
            return;
        }

        Log.w(tag, s);
    }

    private static boolean isValid(String s) {
        // The null test comes first so equals is never called on null, and an empty string also
        // counts as invalid.
        return null != s && !s.equals("");
    }

    public static void setEnableLog(boolean flag) {
    }
}
