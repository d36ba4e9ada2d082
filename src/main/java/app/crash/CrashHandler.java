/*
 * Acts as an uncaught-exception handler that reports each throwable to an optional callback, or to
 * the error log if there is none. It then either absorbs the throwable or passes it to whichever
 * handler was the default when init ran. The single instance comes from a holder class that the
 * JVM initialises on the first getInstance call. init must run before a crash so that the earlier
 * handler is captured.
 */
package app.crash;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private static class SingletonHolder {
        private static final CrashHandler INSTANCE = new CrashHandler();

        static CrashHandler getInstance() {
            return INSTANCE;
        }
    }

    public static CrashHandler getInstance() {
        return SingletonHolder.getInstance();
    }

    public void init(Context context) {
        this.context = context;
        // This only records the current default handler; nothing here installs this object as the
        // default, so the caller decides where it is registered.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Absorbed throwables end here with at most a warning of their message. So does every
        // throwable when init never ran or no earlier handler existed. All others go on to the
        // earlier handler.
        if (handleException(e) || defaultHandler == null) {
            String msg = e.getMessage();
            String stackTraceString = Log.getStackTraceString(e);
            if (msg != null) {
                android.util.Log.w("AppCrashHandler", msg);
            }
        } else {
            defaultHandler.uncaughtException(thread, e);
        }
    }

    private ExceptionCallback exceptionCallback;

    public void setExceptionCallback(ExceptionCallback exceptionCallback) {
        this.exceptionCallback = exceptionCallback;
    }

    /**
     * Reports first, so the callback or error log sees every throwable, including ones that are
     * later forwarded. Returns true only for an IllegalArgumentException naming one SDK's
     * unregistered service, an IllegalStateException about a fragment already added, or any
     * AbstractMethodError.
     */
    private boolean handleException(Throwable ex) {
        if (exceptionCallback != null) {
            exceptionCallback.onException(ex);
        } else {
            android.util.Log.e("AppCrashHandler", "uncaughtException: ", ex);
        }
        // A null throwable has already been passed to the callback or log above, but it is never
        // absorbed.
        if (ex == null) {
            return false;
        }
        String message = ex.getMessage();
        if (ex instanceof IllegalArgumentException) {
            if (message != null && message.contains("Service not registered: com.heytap.mcssdk")) {
                return true;
            }
        }
        if (ex instanceof IllegalStateException) {
            if (message != null && message.contains("Fragment already added")) {
                return true;
            }
        }
        if (ex instanceof AbstractMethodError) {
            return true;
        }
        return false;
    }

    public interface ExceptionCallback {
        void onException(Throwable throwable);
    }

}
