/*
 * Uploads a queue of images one at a time through UploadImgViewModel, starting each upload only
 * after the previous one has succeeded. After the last success, onSuccess receives the view
 * model's uploadImageUrlList. The first failure calls onFailure, shows a toast and leaves the rest
 * of the queue unsent. Both callbacks are optional and are read when each result arrives.
 */
package com.galvavia.utils

import com.galvavia.base.BaseGalvaViaActivity
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmservice2.model.bean.UploadImgBean
import com.ralsadex.bmservice2.viewmodel.UploadImgViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import java.util.LinkedList

class ChatUploadImgManager(
    private val activity: BaseGalvaViaActivity<*>,
    private val viewModel: UploadImgViewModel
) {

    /**
     * The path is null when getExternalFilesDir returns null, and it is computed on first access.
     */
    private val imageSaveDir by lazy {
        activity.getExternalFilesDir(null)?.path?.let { it + "/Service2Pic" }
    }

    var onSuccess: ((imageRelPathList: List<String>?) -> Unit)? = null
    var onFailure: (() -> Unit)? = null

    private fun uploadImage(linkedList: LinkedList<UploadImgBean>){
        // The queue is consumed in place, so an empty list returns at once without calling any
        // callback.
        val imgParam = linkedList.removeFirstOrNull()
        if (imgParam != null){
            viewModel.uploadPostFileData(imgParam.imgLocalUri, imgParam.imgCompressUrl, object : LoadCallback<String?> {
                override fun onLoadSuccess(data: String?) {
                    // The submit dialog is hidden after each result, not only after the final one.
                    activity.hiddenSubmitDialog()
                    if (linkedList.size > 0){
                        uploadImage(linkedList)
                    } else {
                        onSuccess?.invoke(viewModel.uploadImageUrlList)
                    }
                }

                override fun onLoadFailed(e: Throwable?) {
                    activity.hiddenSubmitDialog()
                    onFailure?.invoke()
                    ToastPlus.showLong("上传图片失败")
                }
            })
        }
    }

    companion object

}
