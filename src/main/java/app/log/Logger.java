/*
 * Sends messages to android.util.Log, choosing the method by priority; debug is the only public
 * entry, so every call reaches Log.d.
 */
package app.log;

import android.util.Log;

public class Logger {
    private static boolean loggable = true;
    public static void debug(String tag, String msg) {
        printLog(tag, Log.DEBUG, msg);
    }
    private static void printLog(String tag, int priority, String msg) {
        if (!loggable) {
            return;
        }
        if (priority == Log.DEBUG) {
            Log.d(tag, msg);
        } else if (priority == Log.INFO) {
            Log.i(tag, msg);
        } else if (priority == Log.WARN) {
            Log.w(tag, msg);
        } else if (priority == Log.ERROR) {
            Log.e(tag, msg);
        } else {
            // Any priority other than the four listed, such as VERBOSE or ASSERT, goes to Log.v.
            Log.v(tag, msg);
        }
    }
}
