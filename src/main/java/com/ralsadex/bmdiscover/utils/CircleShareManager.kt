/*
 * Checks whether a circle post can be shared, builds a thumbnail for it and opens a share dialog
 * on the given activity. requestShareData shows a progress dialog and asks the view model for
 * share data. On success it picks one of three routes: download and compress the post image, grab
 * and compress a frame of the post video, or use the app icon. Each route ends in showShareDialog
 * or showShareFailed, and both of those hide the progress dialog first. The last dialog opened is
 * kept in shareDialog so that dismissShareDialog can close it.
 */
package com.ralsadex.bmdiscover.utils

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.CircleShareData
import com.ralsadex.bmdiscover.model.bean.PostShareBean
import com.ralsadex.bmdiscover.viewmodel.SocialCircleViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libshare.ShareDialog
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import videoframe.VideoFrameUtils
import wxshare.ShareCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleShareManager(internal val activity: BaseDataBindingActivity<*>) {

    fun requestShareData(viewModel: SocialCircleViewModel, bean: PostShareBean) {
        activity.showSubmitDialog()
        viewModel.shareCirclePostData(bean.postId, object : LoadCallback<CircleShareData?> {
            override fun onLoadSuccess(data: CircleShareData?) {
                // A null result and a canShare that is false or null all count as failure, so data
                // is non-null past this check; data.path!! still throws if path is null.
                if (data?.canShare != true) {
                    showShareFailed()
                    return
                }
                val imageUrl = bean.imageUrl
                // The image URL wins when both image and video are set, and a non-null but blank
                // image URL still takes the image route.
                when {
                    imageUrl != null -> shareImage(imageUrl, data.path!!, bean.title, bean.description)
                    !bean.videoUrl.isNullOrBlank() -> compressBitmap(data.path!!, bean)
                    else -> showShareDialog(data.path!!, bean.title, bean.description)
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                showShareFailed()
            }
        })
    }

    // Uses a frame of the post's video as the share thumbnail
    private fun compressBitmap(path: String?, bean: PostShareBean) {
        activity.lifecycleScope.launch {
            // The frame is read off the main thread, and the result returns to the activity scope
            // before compression starts.
            withContext(Dispatchers.IO) {
                VideoFrameUtils.getFrameBitmap(bean.videoUrl)
            }?.also {
                // Same compression settings as shareImage except quality 100 instead of 90; the
                // trailing elvis runs only when the frame came back null.
                ImageFileLoader.fromOwner()
                    .fromBitmap(it)
                    .ignoreBy(32L)
                    .maxSize(32L)
                    .quality(100)
                    .onCompressed {
                        onSuccess = { file ->
                            showShareDialog(path, bean.title, bean.description, file.readBytes())
                        }

                        onError = { _, _ ->
                            showShareFailed()
                        }
                    }
                    .start()
            } ?: showShareFailed()
        }
    }

    private fun shareImage(url: String?, path: String?, title: String?, description: String?) {
        ImageDownloader.downloadImage(activity, url, object : ResultCallback2<File> {
            override fun onSuccess(file: File?) {
                // Compression runs only when the download hands back a file.
                if (file != null) {
                    ImageFileLoader.fromOwner()
                        .fromFile(file)
                        .ignoreBy(32L)
                        .maxSize(32L)
                        .quality(90)
                        .onCompressed {
                            onSuccess = { file ->
                                showShareDialog(path, title, description, file.readBytes())
                            }

                            onError = { _, _ ->
                                showShareFailed()
                            }
                        }
                        .start()
                }
            }

            override fun onFailed(message: String) {
                showShareFailed()
            }
        })
    }

    private fun showShareFailed() {
        // Hiding the progress dialog here means failure from any route leaves no spinner behind.
        activity.hiddenSubmitDialog()
        ToastPlus.showShort("分享失败")
    }

    /**
     * The default thumbnail is the app icon, used when the post has neither an image URL nor a
     * video URL.
     */
    private fun showShareDialog(
        path: String?,
        title: String?,
        description: String?,
        bytes: ByteArray = ImageUtils.drawableToByte(ContextCompat.getDrawable(activity, R.mipmap.ic_app))
    ) {
        activity.hiddenSubmitDialog()
        // The share callbacks are empty, so the outcome of the share itself is not acted on here.
        shareDialog = ShareDialog.newInstance()
            .showWebpageSceneSession(path, title, description, bytes)
            .isShowCenter(true)
            .setShareListener(object : ShareCallback {
                override fun onSuccess(errorCode: Int) {

                }

                override fun onFailure() {

                }
            })
        shareDialog?.show(activity.supportFragmentManager, "mShareDialog")
    }

    private var shareDialog: ShareDialog? = null
    /**
     * Clearing the field after dismissing makes a repeated call do nothing.
     */
    fun dismissShareDialog() {
        shareDialog?.run {
            dismiss()
            shareDialog = null
        }
    }
}
