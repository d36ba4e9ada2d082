/*
 * Static logging facade for the MQTT code. The one-argument overloads use the fixed tag
 * MqttLogger-, the two-argument overloads take the caller's tag, and every path ends in the
 * private three-argument log. The debug flag is a plain static boolean, on from class load until
 * setDebug changes it.
 */
package com.ralsadex.libpush.mqtt.log;

import android.util.Log;

import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;

/**
 * While debug is on, every message goes to both TLog and the diagnosis log, and the level picks
 * which pair of methods is used.
 */
public class MqttLogger {

    /**
     * Starts true, so output is produced until setDebug(false) is called.
     */
    private static boolean DEBUG = true;

    public static final String TAG = "MqttLogger-";

    public static void d(String message) {
        log(Log.DEBUG, message);
    }

    public static void d(String tag, String message) {
        log(tag, Log.DEBUG, message);
    }

    /**
     * Despite the d name, this logs the throwable's message at error level through e(String), then
     * prints the stack trace, a step that does not check DEBUG.
     */
    public static void d(Throwable throwable) {

        if (throwable != null) {
            e(throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    public static void e(String message) {
        log(Log.ERROR, message);
    }

    public static void e(String tag, String message) {
        log(tag, Log.ERROR, message);
    }

    public static void e(Throwable throwable) {
        if (throwable != null) {
            e(throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    /**
     * Picked for Exception arguments and behaves the same as e(Throwable).
     */
    public static void e(Exception e) {
        if (e != null) {
            e(e.getMessage());
            e.printStackTrace();
        }
    }

    public static void i(String message) {
        log(Log.INFO, message);
    }

    public static void i(String tag, String message) {
        log(tag, Log.INFO, message);
    }

    private static void log(int logLevel, String message) {
        log(TAG, logLevel, message);

    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void v(String tag, String message) {
        log(tag, Log.VERBOSE, message);
    }

    public static void w(String message) {
        log(Log.WARN, message);

    }

    public static void w(String tag, String message) {
        log(tag, Log.WARN, message);

    }

    private static void log(String tag, int logLevel, String message) {
        if (!DEBUG) {
            return;
        }
        // Example: i("x") becomes log("MqttLogger-", Log.INFO, "x"), which calls TLog.i and
        // iBleApp, each with tag MqttLogger- and message x.
        switch (logLevel) {
            case Log.INFO:
                TLog.i(tag, message);
                DiagonisLogKt.iBleApp(tag, message);
                break;
            case Log.DEBUG:
                TLog.d(tag, message);
                DiagonisLogKt.dBleApp(tag, message);

                break;
            case Log.ERROR:
                TLog.e(tag, message);
                DiagonisLogKt.eBleApp(tag, message);
                break;
            case Log.WARN:
                TLog.w(tag, message);
                DiagonisLogKt.wBleApp(tag, message);
                break;
            // VERBOSE and any unknown level land here, pairing TLog.v with the info-level
            // diagnosis call.
            default:
                TLog.v(tag, message);
                DiagonisLogKt.iBleApp(tag, message);
                break;

        }
    }
}
