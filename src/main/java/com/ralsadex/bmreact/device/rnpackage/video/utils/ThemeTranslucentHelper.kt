/*
 * Once per instance it checks whether the React host activity uses a translucent theme and caches
 * the answer. While the answer is true, adapterTheme converts the activity away from translucent
 * and restore converts it back after a 200 ms delay.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.app.Activity
import android.view.View
import com.facebook.react.uimanager.ThemedReactContext
import com.ralsadex.bmreact.utils.ActivityWindowsUtils
import com.ralsadex.liblog.TLog

class ThemeTranslucentHelper {

    private var mThemeTranslucent: Boolean? = null

    fun adapterTheme(view: View) {
        // The check runs only on the first call, and later calls reuse the cached result.
        if (mThemeTranslucent == null) {
            mThemeTranslucent = ActivityWindowsUtils.checkThemeAttribute(getActivity(view))
            TLog.i("ThemeTranslucentHelper", "themeTranslucent:" + mThemeTranslucent)
        }
        if (mThemeTranslucent==true) {
            ActivityWindowsUtils.convertActivityFromTranslucent(getActivity(view))
        }
    }

    fun getActivity(view: View): Activity? {
        val context = view.context
        // Only a ThemedReactContext yields an activity, and any other context gives null.
        if (context is ThemedReactContext) {
            return context.currentActivity
        }
        return null
    }

    fun restore(view: View) {
        if (mThemeTranslucent==true) {
            // Runs on the view's message queue 200 ms later and resolves the activity again at
            // that time.
            view.postDelayed({
                TLog.i("ThemeTranslucentHelper", "set translucent")
                ActivityWindowsUtils.convertActivityToTranslucentAfterL(getActivity(view))
            }, 200)
        }
    }
}
