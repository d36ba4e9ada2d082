/*
 * Keeps an in-memory list of registered Activity classes and builds material image URLs from the
 * IO base URL.
 */
package com.galvavia.utils

import android.app.Activity
import com.ralsadex.bmcomm.utils.HostUrlConfig

object ActivityRegistryUtils {
    private val activityClasses = ArrayList<Class<out Activity>>()

    fun registerActivity(clazz: Class<out Activity>){
        activityClasses.add(clazz)
    }

    fun getActivityClasses(): List<Class<out Activity>> {
        // Returns the backing list itself, so classes registered later also appear in it.
        return activityClasses
    }

    // 构建素材图片URL
    fun buildMaterialImageUrl(resourceId: String?, type: String): String {
        return String.format(
            "%s/v1/resource/pre/%s/img/material-object.png",
            HostUrlConfig.getIoBaseUrl(), resourceId, type
        )
    }
}
