/*
 * Static logging facade that passes each call on to the log instances held by three managers. The
 * d, i, v, w and e methods write to the default log and the task log, while the NetConfig variants
 * write only to the net-config log. Each instance is checked for null first, so a call made before
 * that log is configured is dropped. flush covers all three.
 */
package com.ralsadex.liblog;

import com.ralsadex.liblog.manager.DefaultLogManager;
import com.ralsadex.liblog.manager.NetConfigLogManager;
import com.ralsadex.liblog.manager.TaskLogManager;

public class TLog {
    public static boolean isLocalDebug = false;
    public static boolean isFormal = true;

    /**
     * Tag used by the single-argument d and e overloads; in the other methods the parameter named
     * TAG shadows it.
     */
    private static final String TAG = "TclTag";

    public static void d(String TAG, String log) {
        if (DefaultLogManager.getInstance().getDefaultLog() != null) {
            DefaultLogManager.getInstance().getDefaultLog().d(TAG, log);
        }
        if (TaskLogManager.getInstance().getTaskLog() != null) {
            TaskLogManager.getInstance().getTaskLog().d(TAG, log);
        }
    }

    public static void d(String log) {
        d(TAG, log);
    }

    public static void e(String TAG, String log) {
        if (DefaultLogManager.getInstance().getDefaultLog() != null) {
            DefaultLogManager.getInstance().getDefaultLog().e(TAG, log);
        }
        if (TaskLogManager.getInstance().getTaskLog() != null) {
            TaskLogManager.getInstance().getTaskLog().e(TAG, log);
        }
    }

    public static void e(String log) {
        e(TAG, log);

    }

    /**
     * The throwable overload writes only to the default log, not the task log.
     */
    public static void e(String TAG, String log, Throwable throwable) {
        if (DefaultLogManager.getInstance().getDefaultLog() != null) {
            DefaultLogManager.getInstance().getDefaultLog().e(TAG, log, throwable);
        }
    }

    /**
     * Writes to the net-config log only; the default and task logs never see these messages.
     */
    public static void dNetConfig(String TAG, String log) {
        if (NetConfigLogManager.getInstance().getNetConfigLog() != null) {
            NetConfigLogManager.getInstance().getNetConfigLog().d(TAG, log);
        }
    }

    public static void eNetConfig(String TAG, String log) {
        if (NetConfigLogManager.getInstance().getNetConfigLog() != null) {
            NetConfigLogManager.getInstance().getNetConfigLog().e(TAG, log);
        }
    }

    /**
     * Flushes every configured log, including the net-config one, and skips any that are not
     * configured.
     */
    public static void flush() {
        if (DefaultLogManager.getInstance().getDefaultLog() != null) {
            DefaultLogManager.getInstance().getDefaultLog().flush();
        }
        if (TaskLogManager.getInstance().getTaskLog() != null) {
            TaskLogManager.getInstance().getTaskLog().flush();
        }
        if (NetConfigLogManager.getInstance().getNetConfigLog() != null) {
            NetConfigLogManager.getInstance().getNetConfigLog().flush();
        }
    }

    /**
     * Counter behind genSeq; the pre-increment makes the first call return 1, then 2, 3 and so on.
     */
    private static long s_seq = 0;

    public static long genSeq() {
        return ++s_seq;
    }

    public static void i(String TAG, String log) {
        if (DefaultLogManager.getInstance().getDefaultLog() != null) {
            DefaultLogManager.getInstance().getDefaultLog().i(TAG, log);
        }
        if (TaskLogManager.getInstance().getTaskLog() != null) {
            TaskLogManager.getInstance().getTaskLog().i(TAG, log);
        }
    }

    public static void iNetConfig(String TAG, String log) {
        if (NetConfigLogManager.getInstance().getNetConfigLog() != null) {
            NetConfigLogManager.getInstance().getNetConfigLog().i(TAG, log);
        }
    }

    public static void v(String TAG, String log) {
        if (DefaultLogManager.getInstance().getDefaultLog() != null) {
            DefaultLogManager.getInstance().getDefaultLog().v(TAG, log);
        }
        if (TaskLogManager.getInstance().getTaskLog() != null) {
            TaskLogManager.getInstance().getTaskLog().v(TAG, log);
        }

    }

    public static void w(String TAG, String log) {
        if (DefaultLogManager.getInstance().getDefaultLog() != null) {
            DefaultLogManager.getInstance().getDefaultLog().w(TAG, log);
        }
        if (TaskLogManager.getInstance().getTaskLog() != null) {
            TaskLogManager.getInstance().getTaskLog().w(TAG, log);
        }
    }

    public static void wNetConfig(String TAG, String log) {
        if (NetConfigLogManager.getInstance().getNetConfigLog() != null) {
            NetConfigLogManager.getInstance().getNetConfigLog().w(TAG, log);
        }
    }
}
