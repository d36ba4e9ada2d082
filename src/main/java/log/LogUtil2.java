package log;

/**
 * Logger Util
 */
public class LogUtil2 {

    /**
     * logger
     */
    private static Logger logger;

    /**
     * Debug Log
     *
     * @param tag log tag
     * @param msg log message
     */
    public static void debug(String tag, String msg) {
        // Read once into a local, so a concurrent setLogger(null) between the check and the call
        // cannot cause a NullPointerException.
        Logger current = logger;
        if (current != null) {
            current.logD(tag, msg);
        }
    }

    /**
     * Information log
     *
     * @param tag log tag
     * @param msg log message
     */
    public static void info(String tag, String msg) {
        Logger current = logger;
        if (current != null) {
            current.logI(tag, msg);
        }
    }

    /**
     * Passing null turns off all logging. Until this is called, nothing is logged.
     */
    public static void setLogger(Logger logger) {
        LogUtil2.logger = logger;
    }


    /**
     * Warning Log
     *
     * @param tag log tag
     * @param msg log message
     */
    public static void warn(String tag, String msg) {
        Logger current = logger;
        if (current != null) {
            current.logW(tag, msg);
        }
    }
}
