package app.fileio

import android.annotation.SuppressLint
import android.app.Application

/**
 * Reads the running Application without a Context: ActivityThread.currentApplication(), called
 * by reflection. Null when the hidden method is not there or fails.
 */
internal object ReflectUtils {
    val application: Application?
        @SuppressLint("PrivateApi")
        get() = try {
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as? Application
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
