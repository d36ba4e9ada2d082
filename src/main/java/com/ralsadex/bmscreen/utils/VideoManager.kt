/*
 * Turns a picker result into saved video entries. Each selected path gets a thumbnail built on the
 * IO dispatcher. The thumbnail, the path and the file name without its suffix then go to the view
 * model. A non-cancelable loading dialog stays up until the loop ends.
 */
package com.ralsadex.bmscreen.utils

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmscreen.viewmodel.VideoViewModel
import fileutils.FileNameUtils.extractFileNameWithoutSuffix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import picker.PickResultUtils.getSelectedPaths
import thumbnail.VideoThumbnailUtils

class VideoManager(
    private val activity: BaseDataBindingActivity<*>, private val viewModel: VideoViewModel?
) {
    private val picDir by lazy {
        activity.getExternalFilesDir(null)?.path?.let { "$it/ScreenPic" }
    }

    /**
     * 获取视频
     */
    fun handleResultVideoData(data: Intent?) {
        val pathList: List<String>? = getSelectedPaths(data)
        // A null path list does nothing at all, so no coroutine starts and no dialog is shown.
        pathList?.let { uris ->
            activity.lifecycleScope.launch {
                activity.showSubmitDialog("加载中", false)
                try {
                    uris.forEach { path: String ->
                        //获取视频缩略图
                        val bitmap = withContext(Dispatchers.IO) { VideoThumbnailUtils.getVideoThumbnail(path) }
                        // With a null view model the thumbnails are still built, but nothing is
                        // saved.
                        viewModel?.saveSelectVideo(bitmap, path, extractFileNameWithoutSuffix(path))
                    }
                } finally {
                    // Runs in finally, so the dialog is hidden even when thumbnail extraction
                    // throws or the coroutine is cancelled.
                    activity.hiddenSubmitDialog()
                }
            }
        }
    }
}
