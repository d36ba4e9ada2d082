/*
 * Forwards debug and error messages, with an optional throwable, to Android Log under one fixed
 * tag; the short-named and one-argument forms delegate to the two-argument ones.
 */
package com.ralsadex.bmpermission

import android.util.Log

object PermissionLog {

    /** The logger itself, for callers that write PermissionLog.instance. */
    val instance: PermissionLog get() = this

    fun debug(msg: String) {
        debug(msg, null)
    }

    fun debug(msg: String, throwable: Throwable?) {
        if (isLoggable()) {
            Log.d("TclPermissionLog",msg, throwable)
        }
    }

    fun error(msg: String) {
        error(msg, null)
    }

    fun d(msg: String) = debug(msg)

    fun e(msg: String) = error(msg)

    fun error(msg: String, throwable: Throwable?) {
        if (isLoggable()) {
            Log.e("TclPermissionLog",msg, throwable)
        }
    }

    /**
     * Every write checks this gate first; while it returns false, both levels stay silent.
     */
    private fun isLoggable(): Boolean {
        return false
    }

}
