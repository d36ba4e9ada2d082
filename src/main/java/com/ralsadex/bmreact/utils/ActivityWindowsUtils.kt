/*
 * Checks whether a context's theme asks for a translucent status bar, and switches an Activity
 * into or out of translucent mode by calling non-public Activity methods through reflection. Both
 * reflective helpers log entry through TLog and catch failures, so a missing or inaccessible
 * method is logged rather than thrown. Only the from-translucent helper reports success as a
 * Boolean.
 */
package com.ralsadex.bmreact.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.util.TypedValue
import com.ralsadex.liblog.TLog

object ActivityWindowsUtils {
    private const val TAG = "ActivityWindows"

    @JvmStatic
    fun checkThemeAttribute(context: Context?): Boolean {
        if (context == null) return false
        val attrs = TypedValue()
        // resolveAttribute returns false when the theme lacks the attribute, so the result stays
        // false; otherwise any nonzero data counts as set.
        var been = false
        if (context.theme
                .resolveAttribute(android.R.attr.windowTranslucentStatus, attrs, true)
        ) {
            been = attrs.data != 0
        }
        return been
    }

    // Calls the hidden Activity.convertFromTranslucent() via reflection
    @JvmStatic
    fun convertActivityFromTranslucent(activity: Activity?): Boolean {
        if (activity == null) return false
        TLog.i(TAG, "convertActivityFromTranslucent")
        try {
            val method =
                Activity::class.java.getDeclaredMethod("convertFromTranslucent")
            // The method is not public, so invoke throws without this call and the function
            // returns false.
            method.isAccessible = true
            method.invoke(activity)
        } catch (t: Throwable) {
            TLog.e(TAG, "convertActivityFromTranslucent exception:" + t.message)
            return false
        }
        return true
    }

    // Calls the hidden Activity.convertToTranslucent(listener, options) via reflection
    @JvmStatic
    fun convertActivityToTranslucentAfterL(activity: Activity?) {
        if (activity == null) return
        TLog.i(TAG, "convertActivityToTranslucentAfterL")
        try {
            val getActivityOptions =
                Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            // The activity's current options are reused as the second argument of
            // convertToTranslucent.
            val options = getActivityOptions.invoke(activity)
            val classes =
                Activity::class.java.declaredClasses
            var translucentConversionListenerClass: Class<*>? = null
            // The listener type is nested inside Activity and found by simple-name match, because
            // its class is needed to look up the overload's signature.
            for (clazz in classes) {
                val mes = clazz.simpleName
                if (mes.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClass = clazz
                }
            }
            val method = Activity::class.java
                .getDeclaredMethod(
                    "convertToTranslucent",
                    translucentConversionListenerClass,
                    ActivityOptions::class.java
                )
            method.isAccessible = true
            // The listener argument is null; only the options read above are supplied.
            method.invoke(activity, null, options)
        } catch (t: Exception) {
            TLog.e(TAG, "convertActivityToTranslucentAfterL exception:" + t.message)
        }
    }
}
