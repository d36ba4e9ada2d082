/*
 * Shares a post: requestSharePost shows a submit dialog and loads share data through the view
 * model, then compressAndShare downloads the image, compresses it and passes the bytes to
 * showShareDialog, which opens a ShareDialog. A load failure, canShare being false, a download
 * failure, a null file and a compression error or empty result all end in showShareFailure, which
 * hides the submit dialog and shows a toast. The shown dialog is kept in shareDialog so
 * dismissShareDialog can close it.
 */
package com.ralsadex.bmdiscover.utils

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.BuildConfig
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmdiscover.model.bean.SharePostBean
import com.ralsadex.bmdiscover.viewmodel.SharePostViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libshare.ShareDialog
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import com.ralsadex.libwechat.photoutil.maxSize
import com.ralsadex.libwechat.photoutil.minSize
import wxshare.ShareCallback
import java.io.File

/**
 * 分享工具类
 */
class ShareDataManager(private val activity: BaseDataBindingActivity<*>) {
    /**
     * Null until a dialog is shown and again after dismissShareDialog.
     */
    private var shareDialog: ShareDialog? = null

    /**
     * 图片压缩
     */
    private fun compressAndShare(
        sharePostBean: SharePostBean,
        picUrl: String,
        id: String,
        title: String
    ) {
        // Set when compression starts and read on success to print the compression time in
        // milliseconds.
        var start = 0L
        ImageDownloader.downloadImage(activity, picUrl, object : ResultCallback2<File> {
            override fun onSuccess(data: File?) {
                // With a null file or an empty compression result, the failure toast is shown and
                // the submit dialog is hidden.
                if (data == null) {
                    showShareFailure()
                    return
                }
                // Each terminal compressor callback ends in either showShareDialog or
                // showShareFailure, so the submit dialog is always hidden.
                data?.let { bit ->
                    ImageFileLoader.fromOwner().fromFile(bit)
                        .minSize(127)
                        .maxSize(128)
                        .quality(90).onCompressed {
                            onLoading = {
                                start = System.currentTimeMillis()
                            }
                            // The compressed file is read fully into memory and handed on as
                            // bytes.
                            onSuccess = {
                                println("TclCompress__:${System.currentTimeMillis() - start}")
                                showShareDialog(it.readBytes(), sharePostBean, id, title)
                            }
                            onError = { _, _ ->
                                showShareFailure()
                            }
                            onEmpty = {
                                showShareFailure()
                            }
                        }.start()
                }


            }

            override fun onFailed(erroMsg: String) {
                showShareFailure()
            }
        })
    }

    /**
     * 显示分享弹框
     */
    private fun showShareDialog(
        file: ByteArray,
        sharePostBean: SharePostBean,
        id: String,
        title: String
    ) {
        // The submit dialog shown by requestSharePost is hidden before the share dialog appears.
        activity.hiddenSubmitDialog()
        // The environment comes from bmcomm's BuildConfig.HOST_TYPE, and the post's canShare flag
        // is passed through to the dialog.
        shareDialog = ShareDialog.newInstance()
            .setEnvironment(BuildConfig.HOST_TYPE)
            .setTitle("分享")
            .isShowCenter(true)
            .showProgram(
                sharePostBean.userName,
                sharePostBean.webpageUrl,
                sharePostBean.path,
                id, title, file, sharePostBean.canShare
            )
            .setShareListener(object : ShareCallback {
                override fun onFailure() {
                }

                override fun onSuccess(code: Int) {
                }

            })
        shareDialog?.show(activity.supportFragmentManager, "mShareDialog")
    }

    /**
     * 分享失败
     */
    private fun showShareFailure() {
        activity.hiddenSubmitDialog()
        ToastPlus.showShort("分享失败")
    }

    /**
     * 取消分享框
     */
    fun dismissShareDialog() {
        // Clearing the field makes a second call do nothing.
        shareDialog?.let {
            it.dismiss()
            shareDialog = null
        }
    }

    /**
     * 请求获取分享内容
     */
    fun requestSharePost(
        sharePostViewModel: SharePostViewModel,
        postId: String,
        productId: String,
        imageUrl: String,
        title: String,
        description: String
    ) {
        // Shown first; every path below ends by hiding it, through showShareDialog or
        // showShareFailure.
        activity.showSubmitDialog()
        sharePostViewModel.getSharePostData(
            postId, productId,
            object : LoadCallback<SharePostBean> {
                override fun onLoadSuccess(data: SharePostBean?) {
                    // A null result and canShare being false are both treated as a failed share.
                    if (data != null && data.canShare) {
                        compressAndShare(data, imageUrl, title, description)
                    } else {
                        showShareFailure()
                    }
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    showShareFailure()
                }
            })
    }
}
