/*
 * Receiver for info, debug and warning log lines, each with a tag and a message.
 */
package com.ralsadex.libsoftap.api;

public interface ILogInfoCallback {
    void logI(String tag, String msg);

    void logD(String tag, String msg);

    void logW(String tag, String msg);
}
