/*
 * Logs through a set of pluggable ILogger sinks. Each d, i, w and e overload checks the level
 * threshold and the config's open-log switch, then builds a tag from its caller's stack frame.
 * printLogger then fans the message out to every registered logger. Loggers are keyed by class
 * name, so at most one instance of each logger class is registered at a time.
 */
package com.ralsadex.libaccount.utils;

import android.text.TextUtils;

import com.ralsadex.libaccount.log.DefaultLogCatLogger;
import com.ralsadex.libaccount.log.ILogger;
import com.ralsadex.libaccount.openapi.AccountBuilder;

import java.util.HashMap;
import java.util.Map;

public class LogUtil {
    /**
     * When non-empty it is prepended to each tag, separated by a colon.
     */
    public static String customTagPrefix = "";

    public static final int DEBUG = 0;
    public static final int INFO = 1;
    public static final int WARN = 2;
    public static final int ERROR = 3;

    /**
     * Minimum level that is printed; messages at or above this value pass.
     */
    private static int logLevel = DEBUG;
    /**
     * Keyed by logger class name; dispatch order follows HashMap iteration and is unspecified.
     */
    private static HashMap<String, ILogger> loggerHashMap = new HashMap<>();
    private static final ILogger defaultLogger = new DefaultLogCatLogger();

    private static StackTraceElement getCallerStackTraceElement() {
        // The fixed depth assumes the chain caller, then a public d/i/w/e method, then this
        // helper; calling it through any other layer picks the wrong frame.
        return Thread.currentThread().getStackTrace()[4];
    }

    private static String generateTag(StackTraceElement caller) {
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", className, caller.getMethodName(), caller.getLineNumber());
        if(!TextUtils.isEmpty(customTagPrefix)){
            tag = customTagPrefix + ":" + tag;
        }
        return tag;
    }

    public static void d(String message){
        if (isDebugEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(DEBUG, tag, message, null);
        }
    }

    /**
     * throwable must be non-null; its message becomes the log text.
     */
    public static void d(Throwable throwable) {
        if (isDebugEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(DEBUG, tag, throwable.getMessage(), throwable);
        }
    }

    public static void d(String message,Throwable throwable) {
        if (isDebugEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(DEBUG, tag, message, throwable);
        }
    }

    public static void e(String message){
        if (isErrorEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(ERROR, tag, message, null);
        }
    }

    public static void e(Throwable throwable) {
        if (isErrorEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(ERROR, tag, throwable.getMessage(), throwable);
        }
    }

    public static void e(String message,Throwable throwable) {
        if (isErrorEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(ERROR, tag, message, throwable);
        }
    }

    public static void i(String message){
        if (isInfoEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(INFO, tag, message, null);
        }
    }

    public static void i(Throwable throwable) {
        if (isInfoEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(INFO, tag, throwable.getMessage(), throwable);
        }
    }

    public static void i(String message,Throwable throwable) {
        if (isInfoEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(INFO, tag, message, throwable);
        }
    }

    public static void w(String message){
        if (isWarnEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(WARN, tag, message, null);
        }
    }

    public static void w(Throwable throwable) {
        if (isWarnEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(WARN, tag, throwable.getMessage(), throwable);
        }
    }

    public static void w(String message,Throwable throwable) {
        if (isWarnEnable()) {
            String tag = generateTag(getCallerStackTraceElement());
            printLogger(WARN, tag, message, throwable);
        }
    }

    public static void addLogger(ILogger logger){
        // A null logger is ignored.
        if (logger == null) return;
        try {
            String key = logger.getClass().getName();
            // A second instance of an already registered class is ignored, and the first one
            // stays.
            if (!loggerHashMap.containsKey(key)){
                loggerHashMap.put(key,logger);
            }
        }catch (Exception e){
            // A failure here is itself logged through the loggers already registered.
            e(e);
        }
    }

    public static void removeLogger(ILogger logger){
        if (logger != null){
            // Removal is by class name, so any instance of the same class removes the registered
            // one.
            String key = logger.getClass().getName();
            if (loggerHashMap.containsKey(key)){
                loggerHashMap.remove(key);
            }
        }
    }

    /**
     * No range check; with WARN (2), debug and info are dropped and warn and error pass.
     */
    public static void setLogLevel(int logLevel) {
        LogUtil.logLevel = logLevel;
    }

    private static boolean isOpen(){
        // Read on every log call, so the config switch takes effect at once.
        return AccountBuilder.getInstance().getConfig().isOpenLog();
    }

    private static boolean isInfoEnable(){
        // Passes when the threshold is DEBUG or INFO and the switch is open.
        return logLevel <= INFO  && isOpen();
    }

    private static boolean isDebugEnable(){
        return logLevel <= DEBUG  && isOpen();
    }

    private static boolean isErrorEnable(){
        return logLevel <= ERROR  && isOpen();
    }

    private static boolean isWarnEnable(){
        return logLevel <= WARN  && isOpen();
    }

    private static void printLogger(Integer logMode, String tag, String msg, Throwable throwable){
        for (Map.Entry<String, ILogger> entry : loggerHashMap.entrySet()) {
            ILogger logger = entry.getValue();
            if (logger != null) {
                // A level other than the four constants reaches no logger.
                switch (logMode){
                    case LogUtil.DEBUG:
                        logger.d(tag,msg,throwable);
                        break;
                    case LogUtil.ERROR:
                        logger.e(tag,msg,throwable);
                        break;
                    case LogUtil.INFO:
                        logger.i(tag,msg,throwable);
                        break;
                    case LogUtil.WARN:
                        logger.w(tag,msg,throwable);
                        break;
                    default:break;
                }

            }
        }
    }
}
