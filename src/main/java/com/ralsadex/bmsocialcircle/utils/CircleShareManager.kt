/*
 * Shares circle posts and topics from a hosting activity. Each public entry shows the activity's
 * submit dialog, then asks a view model whether sharing is allowed and for a share path. It then
 * downloads an image or grabs a video frame, compresses it with ImageFileLoader and opens a
 * ShareDialog. Every dialog builder and showShareFailure hide the submit dialog, so each branch
 * that reaches one of them ends the waiting state. The last dialog is kept in shareDialog for
 * dismissShareDialog, and informListener and completeCallback are only read when a dialog is
 * built, so set them before a request completes.
 */
package com.ralsadex.bmsocialcircle.utils

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.BuildConfig
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.CircleShareData
import com.ralsadex.bmsocialcircle.model.bean.PostShareBean
import com.ralsadex.bmsocialcircle.model.bean.SharePostBean
import com.ralsadex.bmsocialcircle.viewmodel.CircleTopicViewModel
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libshare.ShareDialog
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import com.ralsadex.libwechat.photoutil.ignoreBy
import com.ralsadex.libwechat.photoutil.maxSize
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import videoframe.VideoFrameUtils
import wxshare.ShareCallback

/**
 * Drives share dialogs for one activity; showInform both enables the inform option on webpage
 * dialogs and, for post shares, turns a refused or failed request into an inform-only dialog
 * instead of a failure toast.
 */
class CircleShareManager(
    private val activity: BaseDataBindingActivity<*>,
    private val showInform: Boolean = false // 默认不显示
) {

    /**
     * Replaced by every show*Dialog call and cleared by dismissShareDialog, so it only ever refers
     * to the most recently shown dialog.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Attached to the inform-only and webpage dialogs when they are created;
     * showProgramShareDialog does not attach it.
     */
    private var informListener: ShareDialog.InformListener? = null
    /**
     * Invoked only from the webpage dialog's success callback, so mini-program and inform-only
     * dialogs never trigger it.
     */
    var completeCallback: (() -> Unit)? = null

    /**
     * Only dialogs created after this call receive the listener; a dialog already on screen keeps
     * the one it was given.
     */
    fun setOnInformListener(listener: ShareDialog.InformListener?) {
        informListener = listener
    }

    /**
     * 分享图帖
     */
    fun requestCircleShareData(viewModel: CircleViewModel, bean: PostShareBean) {
        activity.showSubmitDialog()
        viewModel.shareCirclePostData(bean.postId, object :
            LoadCallback<CircleShareData> {
            override fun onLoadSuccess(t: CircleShareData?) {
                // The content type is chosen in order: a non-null imageUrl wins even when a video
                // URL is also present, then a non-blank video URL, then a text share with the app
                // icon. Example: imageUrl null and videoUrl "  " is blank, so the text branch
                // runs.
                if (t != null && t.canShare) {
                    val imageUrl = bean.imageUrl
                    if (null != imageUrl) { //图片分享
                        shareImageWithTitle(
                            imageUrl,
                            t.path!!,
                            bean.title,
                            bean.description
                        )
                    } else {
                        val videoUrl = bean.videoUrl
                        if (!videoUrl.isNullOrBlank()) { //视频分享
                            compressBitmap(t.path!!, bean)
                        } else {
                            //文字
                            showWebpageShareDialog(
                                t.path!!,
                                bean.title,
                                bean.description
                            )
                        }
                    }
                } else {
                    // A refusal and a load failure are handled the same way, so the user can still
                    // report the post when showInform is set.
                    if (showInform) {
                        showInformDialog()
                    } else {
                        showShareFailure()
                    }
                }
            }

            override fun onLoadFailed(throwable: Throwable?) {
                if (showInform) {
                    showInformDialog()
                } else {
                    showShareFailure()
                }
            }

        })
    }

    /**
     * 分享显示小程序
     */
    fun sharePost(viewModel: CircleViewModel, bean: PostShareBean) {
        activity.showSubmitDialog()
        // The post id is sent as a string, and a missing productId is sent as an empty string; the
        // success path always needs an image URL because it goes through shareImagePost.
        viewModel.getSharePostData(bean.postId.toString(), bean.productId ?: "",
            object : LoadCallback<SharePostBean?> {
                override fun onLoadSuccess(shareBean: SharePostBean?) {
                    if (shareBean != null && shareBean.canShare) {
                        shareImagePost(
                            shareBean,
                            bean.imageUrl!!,
                            bean.title,
                            bean.description
                        )
                    } else {
                        showShareFailure()
                    }
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    showShareFailure()
                }

            })
    }

    /**
     * 分享话题
     */
    fun requestTopicShareData(
        viewModel: CircleTopicViewModel,
        topicId: Long,
        title: String,
        imageUrl: String?
    ) {
        activity.showSubmitDialog()
        // Unlike post shares, a refused or failed topic share always shows the failure toast,
        // whatever showInform is.
        viewModel.shareCircleTopicData(topicId, object : LoadCallback<CircleShareData?> {
            override fun onLoadSuccess(t: CircleShareData?) {
                if (t != null && t.canShare) {
                    // Both branches use the same fixed invitation text as the description, since a
                    // topic carries no description of its own.
                    if (null != imageUrl)  //图片分享
                        shareImageWithTitle(
                            imageUrl,
                            t.path!!,
                            title,
                            "我在TCLApp发现了这个有趣的话题！一起来讨论吧！"
                        )
                    else //文字
                        showWebpageShareDialog(
                            t.path!!,
                            title,
                            "我在TCLApp发现了这个有趣的话题！一起来讨论吧！"
                        )
                } else {
                    showShareFailure()
                }
            }

            override fun onLoadFailed(throwable: Throwable?) {
                showShareFailure()
            }

        })
    }

    fun dismissShareDialog() {
        // The reference is dropped after dismissing so a later call does nothing instead of
        // dismissing the same dialog again.
        shareDialog?.dismiss()
        shareDialog = null
    }

    /**
     * 分享小程序图片
     */
    private fun shareImagePost(
        shareBean: SharePostBean,
        imageUrl: String,
        title: String?,
        description: String?
    ) {
        // Downloads the image to a file first, because ImageFileLoader compresses from a file
        // here.
        ImageDownloader.downloadImage(activity, imageUrl, object : ResultCallback2<File> {
            override fun onSuccess(t: File?) {
                if (null != t) {
                    // Set in onLoading, so the printed value is the compression duration; if
                    // onLoading never fires it stays 0 and the print shows the raw clock value.
                    var time = 0L
                    // Uses larger limits (127 and 128) than the 32 and 32 used for webpage
                    // thumbnails, since this image becomes the mini-program card picture.
                    ImageFileLoader.fromOwner().fromFile(t).ignoreBy(127)
                        .maxSize(128).quality(90).onCompressed {
                            onSuccess = {
                                println("TclCompress__:${System.currentTimeMillis() - time}")
                                showProgramShareDialog(
                                    it.readBytes(), shareBean, title, description
                                )
                            }
                            onLoading = {
                                time = System.currentTimeMillis()
                            }
                            // An empty compression result is treated as a failure so the submit
                            // dialog does not stay open.
                            onEmpty = {
                                showShareFailure()
                            }
                            onError = { _, _ ->
                                showShareFailure()
                            }
                        }.start()

                }
            }

            override fun onFailed(message: String) {
                showShareFailure()
            }
        }
        )
    }

    /**
     * 分享大图
     */
    private fun shareImageWithTitle(imageUrl: String, path: String, title: String?, description: String?) {
        ImageDownloader.downloadImage(activity, imageUrl, object : ResultCallback2<File> {
            override fun onSuccess(t: File?) {
                if (null != t) {
                    // Compressed with 32 and 32 limits for the webpage thumbnail; there is no
                    // onEmpty handler here, unlike shareImagePost.
                    ImageFileLoader.fromOwner().fromFile(t).ignoreBy(32).maxSize(32)
                        .quality(90).onCompressed {
                            onSuccess = {
                                showWebpageShareDialog(path, title, description, it.readBytes())
                            }
                            onError = { _, _ ->
                                showShareFailure()
                            }
                        }.start()
                }
            }

            override fun onFailed(message: String) {
                showShareFailure()
            }
        }
        )


    }

    private fun compressBitmap(path: String, bean: PostShareBean) {
        // Runs in the activity's lifecycleScope on Main, so the work is cancelled with the
        // activity and the compression setup and dialog start on the main thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // 视频帧作为分享图
            val bitmap = videoUrlToBitmap(bean.videoUrl)
            // A missing frame, either from an empty URL or from a failed extraction, falls through
            // to the failure toast.
            bitmap?.let { bmp ->
                ImageFileLoader.fromOwner().fromBitmap(bmp).ignoreBy(32).maxSize(32)
                    .quality(100).onCompressed {
                        onSuccess = {
                            showWebpageShareDialog(
                                path,
                                bean.title,
                                bean.description,
                                it.readBytes()
                            )
                        }
                        onError = { _, _ ->
                            showShareFailure()
                        }
                    }.start()
            } ?: showShareFailure()
        }
    }

    /**
     * Returns null for a null or empty URL without switching threads; otherwise the frame is read
     * on the IO dispatcher and the captured var carries it back.
     */
    private suspend fun videoUrlToBitmap(videoUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (!videoUrl.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                bitmap = VideoFrameUtils.getFrameBitmap(videoUrl)
            }
        }
        return bitmap
    }


    private fun showShareFailure() {
        // The submit dialog is hidden before the toast, so every failure path ends the loading
        // state.
        activity.hiddenSubmitDialog()
        ToastPlus.showShort("分享失败")
    }

    private fun showInformDialog() {
        activity.hiddenSubmitDialog()
        // Built with only the inform option and empty share callbacks, so the user can report but
        // not share.
        shareDialog =
            ShareDialog.newInstance().showInform(showInform).setOnlyInform(true).isShowCenter(true)
                .setShareListener(object : ShareCallback {
                    override fun onSuccess(shareCode: Int) {
                    }

                    override fun onFailure() {
                    }

                })
        shareDialog?.setOnInformListener(informListener)
        shareDialog?.show(activity.supportFragmentManager, "showInformDialog")
    }

    private fun showProgramShareDialog(
        byteArray: ByteArray, shareBean: SharePostBean, title: String?, description: String?
    ) {
        activity.hiddenSubmitDialog()
        shareDialog =
            ShareDialog.newInstance().setEnvironment(BuildConfig.HOST_TYPE).setTitle("分享")
                .isShowCenter(true).showProgram(
                    shareBean.userName, shareBean.webpageUrl,
                    shareBean.path, title, description, byteArray, shareBean.canShare
                ).setShareListener(object : ShareCallback {
                    override fun onSuccess(shareCode: Int) {
                    }

                    override fun onFailure() {
                    }
                })
        shareDialog?.show(activity.supportFragmentManager, "mShareDialog")
    }

    private fun showWebpageShareDialog(
        path: String,
        title: String?,
        description: String?,
        bs: ByteArray = ImageUtils.drawableToByte(
            ContextCompat.getDrawable(
                activity,
                R.mipmap.ic_app
            )
        )
    ) {
        activity.hiddenSubmitDialog()
        shareDialog = ShareDialog.newInstance().showWebpageSceneSession(
            path, title, description, bs
        ).showInform(showInform).isShowCenter(true).setShareListener(object : ShareCallback {
            override fun onSuccess(shareCode: Int) {
                // Lets the owner react after a successful webpage share, for example to refresh a
                // share count.
                completeCallback?.invoke()
            }

            override fun onFailure() {
            }

        })
        shareDialog?.setOnInformListener(informListener)
        shareDialog?.show(activity.supportFragmentManager, "mShareDialog")

    }

}
