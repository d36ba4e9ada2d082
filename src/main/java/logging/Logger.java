/*
 * Every level method funnels into println. println puts the prefix from setLogCallback before the
 * tag and sends the line to the registered callback, or to logcat at that priority when no
 * callback is set. Paired names such as debug/d and info/i do the same thing, and log writes at
 * debug level.
 */
package logging;

import android.util.Log;

/**
 * Log facade of the call modules: lines go to the callback that the host registers, else to logcat.
 */
public class Logger {

    public interface LogCallback {
        void println(int priority, String tag, String message);
    }

    public interface Callback extends LogCallback {
    }

    /**
     * Empty until setLogCallback runs, so tags pass through unchanged. A null prefix is stored as
     * empty, so the tag never starts with "null".
     */
    private static String sPrefix = "";
    private static LogCallback sCallback;

    public static void setLogCallback(String prefix, LogCallback callback) {
        sPrefix = prefix == null ? "" : prefix;
        sCallback = callback;
    }

    public static void log(String tag, String message) {
        println(Log.DEBUG, tag, message);
    }

    public static void debug(String tag, String message) {
        println(Log.DEBUG, tag, message);
    }

    public static void d(String tag, String message) {
        println(Log.DEBUG, tag, message);
    }

    public static void info(String tag, String message) {
        println(Log.INFO, tag, message);
    }

    public static void i(String tag, String message) {
        println(Log.INFO, tag, message);
    }

    public static void warn(String tag, String message) {
        println(Log.WARN, tag, message);
    }

    public static void w(String tag, String message) {
        println(Log.WARN, tag, message);
    }

    public static void error(String tag, String message) {
        println(Log.ERROR, tag, message);
    }

    public static void e(String tag, String message) {
        println(Log.ERROR, tag, message);
    }

    private static void println(int priority, String tag, String message) {
        String t = sPrefix + tag;
        // Read once into a local, so a concurrent setLogCallback(null) can't clear it between the
        // null check and the call.
        LogCallback callback = sCallback;
        if (callback != null) {
            callback.println(priority, t, message);
        } else {
            // A null message is written as the text "null".
            Log.println(priority, t, String.valueOf(message));
        }
    }
}
