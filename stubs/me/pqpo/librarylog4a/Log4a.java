// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// a log that hands each line to its Logger; no native buffer.
package me.pqpo.librarylog4a;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import me.pqpo.librarylog4a.logger.Logger;

/**
 * Setting the logger, logging, flushing and releasing go through an instance here, unlike Log4a,
 * whose methods are static.
 */
public class Log4a {

    private Logger logger;

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public void v(String tag, String msg) {
        println(android.util.Log.VERBOSE, tag, msg);
    }

    public void d(String tag, String msg) {
        println(android.util.Log.DEBUG, tag, msg);
    }

    public void i(String tag, String msg) {
        println(android.util.Log.INFO, tag, msg);
    }

    public void w(String tag, String msg) {
        println(android.util.Log.WARN, tag, msg);
    }

    public void e(String tag, String msg) {
        println(android.util.Log.ERROR, tag, msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        println(android.util.Log.ERROR, tag, msg + '\n' + getStackTraceString(tr));
    }

    private void println(int priority, String tag, String msg) {
        Logger current = logger;
        if (current != null) {
            current.println(priority, tag, msg);
        }
    }

    public void flush() {
        Logger current = logger;
        if (current != null) {
            current.flush();
        }
    }

    public void release() {
        Logger current = logger;
        logger = null;
        if (current != null) {
            current.release();
        }
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
