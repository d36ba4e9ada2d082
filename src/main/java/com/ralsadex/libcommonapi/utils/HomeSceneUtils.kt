/*
 * Static helpers that store capability and log-receiver objects on the shared view model and read
 * them back. The setters pass a context to find the view model, while the readers pass null. When
 * the view model or the stored object is missing, readers fall back to disabled or a zero size.
 */
package com.ralsadex.libcommonapi.utils

import android.content.Context
import android.os.Parcelable
import callback.Capability
import callback.ParcelableReceiver

object HomeSceneUtils {

    @JvmStatic
    fun isSceneEnabled(): Boolean {
        val viewModel = CommonApiProvider.getViewModel(null) ?: return false
        return viewModel.iHomeSceneData?.isEnabled ?: false
    }

    @JvmStatic
    fun getSceneSize(): IntArray {
        // The fallback is a two-element array of zeros, so callers can read indexes 0 and 1 even
        // if no size was ever set.
        val viewModel = CommonApiProvider.getViewModel(null) ?: return intArrayOf(0, 0)
        return viewModel.iHomeSceneData?.sizes ?: intArrayOf(0, 0)
    }

    @JvmStatic
    fun setHomeSceneData(context: Context?, iHomeSceneData: Capability) {
        val viewModel = CommonApiProvider.getViewModel(context) ?: return
        viewModel.iHomeSceneData = iHomeSceneData
    }

    @JvmStatic
    fun setSceneLogEvent(context: Context?, iHomeSceneData: ParcelableReceiver) {
        val viewModel = CommonApiProvider.getViewModel(context) ?: return
        viewModel.iSceneLogEvent = iHomeSceneData
    }

    @JvmStatic
    fun logSceneEvent(logData: Parcelable) {
        // The event is dropped when there is no view model or no receiver.
        val viewModel = CommonApiProvider.getViewModel(null) ?: return
        viewModel.iSceneLogEvent?.receive(logData)
    }
}
