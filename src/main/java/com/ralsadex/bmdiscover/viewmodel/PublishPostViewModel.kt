/*
 * Drives the post-publishing screen: it loads product tags, keeps the images the user picked,
 * uploads them one file at a time as multipart, and publishes the post. selectImgLiveData holds
 * every picked image, and uploadImgLiveData holds only the images whose upload succeeded. An
 * upload success also writes the returned URL into the picked item whose compressed path equals
 * the uploaded file path, which is how filterUnUploadImages finds images still pending.
 * initRepository must run first, or the repository calls are skipped and their callbacks never
 * fire.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdiscover.model.bean.CommentTagBean
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean
import com.ralsadex.bmdiscover.model.bean.PublishPostResult
import com.ralsadex.bmdiscover.model.repository.PostRepository
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PublishPostViewModel(application: Application) : BaseViewModel(application) {

    private var repository: PostRepository? = null

    val uploadImgLiveData = BetterUnPeekLiveData<List<EditCommentImageBean>>()

    val selectImgLiveData = BetterUnPeekLiveData<List<EditCommentImageBean>>()

    val productTagsLiveData = BetterUnPeekLiveData<List<CommentTagBean>>()

    /**
     * 是否发表成功
     */
    val publishResult = BetterUnPeekLiveData<PublishPostResult>()

    override fun initRepository(owner: LifecycleOwner) {
        repository = PostRepository(owner)
    }

    fun getProductLabels() {
        repository?.getProductLabels(object : LoadCallback<List<String>> {
            override fun onLoadSuccess(bean: List<String>?) {
                // Each tag string becomes a CommentTagBean; a null list posts null.
                productTagsLiveData.value = bean?.map { CommentTagBean(it) }
            }

            override fun onLoadFailed(e: Throwable?) {
                // Failure also posts null, so observers cannot tell it from a null success result.
                productTagsLiveData.value = null
            }
        })
    }

    /**
     * 发表帖子
     */
    fun publishPost(productId: String, postContent: String, userProfilePhoto: String, langCode: String?, imgUrlList: List<String>?) {
        repository?.publishPost(productId, postContent, userProfilePhoto, langCode, imgUrlList,
            object : LoadCallback<Boolean> {
                override fun onLoadSuccess(bean: Boolean?) {
                    // Posts success whatever Boolean the repository returns, including null or
                    // false.
                    publishResult.value = PublishPostResult(true, null)
                }

                override fun onLoadFailed(e: Throwable?) {
                    publishResult.value = PublishPostResult(false, e?.message)
                }
            })
    }

    /**
     * 保存选择的图片信息
     */
    fun saveSelectImages(selectedList: List<Uri>, selectedMap: ConcurrentHashMap<Uri, String>) {
        // An empty or null map returns at once, even when selectedList has entries.
        if (selectedMap.isNullOrEmpty()) return
        if (selectImgLiveData.value == null) {
            selectImgLiveData.value = arrayListOf()
        }
        val newList = arrayListOf<EditCommentImageBean>()
        selectedList.forEach {
            newList.add(EditCommentImageBean(null, it, selectedMap[it]))
        }
        selectImgLiveData.value?.let {
            (it as MutableList).addAll(newList)
        }
        // Reassigning the same list notifies observers, which an in-place change does not do.
        selectImgLiveData.value = selectImgLiveData.value
    }

    /**
     * 获取未上传的图片
     */
    fun filterUnUploadImages(): List<EditCommentImageBean>? {
        // Returns null if nothing is selected. Otherwise it returns the items with no imgUrl; for
        // example, with 3 selected and 1 uploaded it returns 2 items.
        return selectImgLiveData.value?.run {
            val unUpload = arrayListOf<EditCommentImageBean>()
            this.forEach {
                if (it.imgUrl.isNullOrEmpty()) {
                    unUpload.add(it)
                }
            }
            return@run unUpload
        }
    }

    /**
     * 获取所有选中图片的数量
     */
    fun getSelectImageDataSize() = selectImgLiveData.value?.size ?: 0

    /**
     * 获取已上传图片的列表
     */
    fun getUploadImageUrlList(): List<String>? {
        // Returns null if nothing has been uploaded yet, and skips items whose imgUrl is null.
        return uploadImgLiveData.value?.run {
            val urlList = arrayListOf<String>()
            this.forEach { item -> item.imgUrl?.let { urlList.add(it) } }
            return@run urlList.toList()
        }
    }

    /**
     * 上传图片
     */
    fun uploadImageData(uri: Uri?, filePath: String?, callback: LoadCallback<String>) {
        // A missing or empty path, or a file that does not exist, fails synchronously with a null
        // throwable.
        if (filePath == null || filePath.isEmpty()) {
            callback.onLoadFailed(null)
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            callback.onLoadFailed(null)
            return
        }
        // Sends the whole file as form field "file" under its own file name.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        repository?.uploadPostImage(part, object : LoadCallback<String> {
            override fun onLoadSuccess(bean: String?) {
                // A null URL leaves both lists unchanged, but the caller still receives
                // onLoadSuccess(null).
                bean?.run {
                    if (uploadImgLiveData.value == null) {
                        uploadImgLiveData.value = mutableListOf(EditCommentImageBean(bean, uri, filePath))
                    } else {
                        uploadImgLiveData.value?.let {
                            (it as MutableList).add(EditCommentImageBean(bean, uri, filePath))
                        }
                        // Reassigned only to notify observers of the in-place add.
                        uploadImgLiveData.value = uploadImgLiveData.value
                    }
                    selectImgLiveData.value?.run {
                        // Only the first matching picked item is marked. selectImgLiveData is not
                        // reassigned, so its observers see the new imgUrl only on their next
                        // update.
                        this.firstOrNull { !it.imgCompressUrl.isNullOrEmpty() && it.imgCompressUrl == filePath }?.let { item ->
                            item.imgUrl = bean
                        }
                    }
                }
                callback.onLoadSuccess(bean)
            }

            override fun onLoadFailed(e: Throwable?) {
                callback.onLoadFailed(e)
            }
        })
    }

    fun deletePreviewImage(bean: EditCommentImageBean) {
        // A null selection stays null.
        selectImgLiveData.value = selectImgLiveData.value?.run {
            val newList = arrayListOf<EditCommentImageBean>()
            this.forEach { item ->
                if (bean.imgCompressUrl !== item.imgCompressUrl) {
                    newList.add(item)
                }
            }
            newList
        }
        // Dropping the image here keeps its URL out of getUploadImageUrlList, and so out of
        // publishPost.
        uploadImgLiveData.value = uploadImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
    }
}
