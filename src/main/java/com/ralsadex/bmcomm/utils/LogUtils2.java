/*
 * Thin wrappers over TLog: debug and error messages go out under the fixed tag "tcl_tag" unless a
 * tag is given, and order messages go out at debug level under "order_tag".
 */
package com.ralsadex.bmcomm.utils;

import com.ralsadex.liblog.TLog;

public class LogUtils2 {
    /**
     * 打印调试信息
     */
    public static void logDebug(String msg) {
        TLog.d("tcl_tag", msg);
    }

    /**
     * 打印 调试信息
     *
     * @param TAG
     * @param msg
     */
    public static void logDebugWithTag(String TAG, String msg) {
        TLog.d(TAG, msg);
    }

    /**
     * 打印错误信息
     */
    public static void logError(String msg) {
        TLog.e("tcl_tag", msg);
    }
    /**
     * 打印错误日志
     * @param errMsg
     * @param throwable
     */
    public static void logErrorWithThrowable(String errMsg, Throwable throwable){
        // Passes the throwable through so TLog receives it with the message.
        TLog.e("tcl_tag",errMsg,throwable);
    }

    /**
     * 打印订单调试信息
     */
    public static void logOrder(String msg) {
        TLog.d("order_tag", msg);
    }
}
