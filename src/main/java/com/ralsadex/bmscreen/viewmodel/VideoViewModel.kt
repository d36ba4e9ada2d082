/*
 * Keeps the video the user last selected, built from a preview bitmap, a URL and a title, in a
 * live data for the screen to observe. No repository is created.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmscreen.model.bean.VideoScreenBean

open class VideoViewModel(application: Application) : BaseViewModel(application) {
    val selectVideoLiveData = BetterUnPeekLiveData<VideoScreenBean>()

    override fun initRepository(owner: LifecycleOwner) {
    }

    fun saveSelectVideo(bitmap: Bitmap?, videoUrl: String, title: String) {
        // A null bitmap returns without changing anything, so the earlier selection stays.
        // Otherwise the stored width and height are read from the bitmap itself.
        bitmap ?: return //无效数据不覆盖
        if (selectVideoLiveData.value == null) {
            selectVideoLiveData.value =
                VideoScreenBean(videoUrl, title, bitmap, bitmap.width, bitmap.height)
            return
        }
        selectVideoLiveData.value =
            VideoScreenBean(videoUrl, title, bitmap, bitmap.width, bitmap.height)
    }

}
