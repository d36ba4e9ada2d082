// Stand-in for Mi push (com.xiaomi.mipush.sdk, vendor SDK, not served): LoggerInterface, the log
// sink that the app hands to Logger.setLogger.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void log(String content, Throwable t);

    void log(String content);
}
