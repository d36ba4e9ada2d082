package com.ralsadex.bmcomm.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ContextUtils {

    /** The FragmentActivity a context is or wraps, or null. */
    @JvmStatic
    fun getActivity(context: Context?): FragmentActivity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
