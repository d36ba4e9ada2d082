/*
 * Forwards log lines to TLog's d, i, w and e methods through reflection, so if TLog is missing or
 * lacks a method, that call does nothing and does not throw.
 */
package com.ralsadex.flutter.flutter_tlog

import com.ralsadex.liblog.TLog
import java.lang.reflect.Method

object TLogBridge {
    private val getDebugMethod by lazy { findMethod("d") }
    private val getInfoMethod by lazy { findMethod("i") }
    private val getWarnMethod by lazy { findMethod("w") }
    private val getErrorMethod by lazy { findMethod("e") }
    /**
     * Returns null when TLog cannot load or has no (String, String) method with this name. The
     * lazy delegates cache that null, so each lookup runs at most once.
     */
    private fun findMethod(name: String): Method? {
        return try {
            // Touching a member makes sure TLog is available
            TLog.isFormal
            TLog::class.java.getDeclaredMethod(name, String::class.java, String::class.java).apply {
                isAccessible = true
            }
        } catch (e: Throwable) {
            null
        }
    }

    fun debug(tag: String, msg: String) {
        try {
            // The receiver is null, so only a static method can succeed; anything the call throws
            // is swallowed.
            getDebugMethod?.invoke(null, tag, msg)
        } catch (e: Exception) {
        }
    }

    fun info(tag: String, msg: String) {
        try {
            getInfoMethod?.invoke(null, tag, msg)
        } catch (e: Exception) {
        }
    }

    fun warn(tag: String, msg: String) {
        try {
            getWarnMethod?.invoke(null, tag, msg)
        } catch (e: Exception) {
        }
    }

    fun error(tag: String, msg: String) {
        try {
            getErrorMethod?.invoke(null, tag, msg)
        } catch (e: Exception) {
        }
    }
}
