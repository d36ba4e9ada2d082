/*
 * Declares the four log levels the library writes through, each taking a tag, a message and a
 * throwable.
 */
package com.ralsadex.libaccount.log;

public interface ILogger {

    /**
     * Debug日志
     */
    void d(String tag, String msg, Throwable t);

    /**
     * Error日志
     */
    void e(String tag, String msg, Throwable t);

    /**
     * Info日志
     */
    void i(String tag, String msg, Throwable t);

    /**
     * Warn日志
     */
    void w(String tag, String msg, Throwable t);
}
