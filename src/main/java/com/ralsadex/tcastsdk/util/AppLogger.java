/*
 * Static logging calls made by the other utilities with a tag and message. Since every body is
 * empty, callers can pass values such as a null exception message without any effect or output.
 */
package com.ralsadex.tcastsdk.util;

// Logging is disabled: every method is a no-op.
public final class AppLogger {
    private static boolean isDebug;

    public static void logDefault(String msg){
    }

    public static void logInfo(String tag, String msg) {

    }

    public static void logDebug(String tag, String msg) {

    }

    public static void logVerbose(String tag, String msg) {

    }

    public static void logWarning(String tag, String msg) {

    }

    public static void logErrorTagged(String tag, String msg) {

    }

    public static void logErrorMessage(String msg) {
    }

    public static void log(String msg) {
    }

    public static void log(String tag, String msg) {
    }

}
