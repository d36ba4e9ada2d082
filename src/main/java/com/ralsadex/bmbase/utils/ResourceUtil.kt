/*
 * Shortcuts that read strings, colors and resource identifiers from the application-wide Resources
 * of the BaseApplication instance, so callers need no Context.
 */
package com.ralsadex.bmbase.utils

import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.ralsadex.bmbase.frame.BaseApplication

object ResourceUtil {
    fun getResources(): Resources =
        BaseApplication.getInstance().resources
    
    fun getString(resId: Int): String =
        this.getResources().getString(resId)
    
    /**
     * Returns 0 when no string resource has that name.
     */
    fun getStringId(resName: String): Int =
        this.getResources().getIdentifier(resName, "string", BaseApplication.getInstance().packageName)
    
    fun getColor(resId: Int): Int =
        ContextCompat.getColor(BaseApplication.getInstance(), resId)
}
