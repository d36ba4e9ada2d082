package rtcconfig;

import android.content.Context;

import logging.Logger;
import tcl.webrtc.Logging;

/**
 * The engine's log level, set before each call's peer connection factory is built.
 */
public final class LogConfig {
    private static volatile Logging.Severity severity = Logging.Severity.LS_NONE;

    private LogConfig() {
    }

    public static void init(Context context, Logging.Severity level) {
        severity = level == null ? Logging.Severity.LS_NONE : level;
        Logger.info("LogConfig", "webrtc log severity = " + severity);
    }

    public static Logging.Severity getSeverity() {
        return severity;
    }
}
