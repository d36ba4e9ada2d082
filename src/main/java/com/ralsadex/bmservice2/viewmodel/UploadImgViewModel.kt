/*
 * Keeps two lists of picked images: selectImgLiveData holds everything the user picked, and
 * uploadImgLiveData holds only the images uploaded so far. The two lists are matched by compressed
 * file path. Picking appends to the first list, a successful upload appends to the second and
 * writes the returned URL back onto the matching picked image, and deleting removes that path from
 * both. initRepository must run before uploads, or uploadPostFileData fails at once.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmservice2.model.bean.UploadImgBean
import com.ralsadex.bmservice2.model.repository.UploadImgRepository
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 选择、预览和上传图片的数据：已选的图片和已上传的图片
 */
class UploadImgViewModel(app: Application) : BaseViewModel(app) {
    private var repository: UploadImgRepository? = null

    val uploadImgLiveData = BetterUnPeekLiveData<MutableList<UploadImgBean>?>()
    val selectImgLiveData = BetterUnPeekLiveData<MutableList<UploadImgBean>?>()

    /**
     * 已上传成功的图片地址
     */
    val uploadImageUrlList: MutableList<String>?
        get() = uploadImgLiveData.value?.mapNotNull { it.imgUrl }?.toMutableList()

    override fun initRepository(owner: LifecycleOwner) {
        repository = UploadImgRepository(owner)
    }

    /**
     * 清空已选和已上传的图片（空列表，不是 null）
     */
    fun initUploadImageLiveData() {
        uploadImgLiveData.value = mutableListOf()
        selectImgLiveData.value = mutableListOf()
    }

    //图片预览后删除
    fun deletePreviewImage(bean: UploadImgBean) {
        // Matches by compressed path, so every entry with that path leaves both lists. A bean with
        // a null path removes the entries whose path is also null.
        selectImgLiveData.value = selectImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
        uploadImgLiveData.value = uploadImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
    }

    //点选择图片回来后
    fun saveSelectImages(selectedList: List<Uri>, selectedMap: ConcurrentHashMap<Uri, String?>) {
        // Returns with no change when the map is empty. Otherwise only URIs present in the map are
        // appended, in the order of selectedList.
        if (selectedMap.isEmpty()) return
        // Appends to the existing list in place when there is one, then reassigns it so observers
        // are notified.
        val list = selectImgLiveData.value ?: arrayListOf()
        selectedList.filter { selectedMap.containsKey(it) }.forEach {
            list.add(UploadImgBean(imgUrl = null, imgLocalUri = it, imgCompressUrl = selectedMap[it]))
        }
        selectImgLiveData.value = list
    }

    /**
     * 还没有上传地址的已选图片；没有选过图片时为 null
     */
    fun filterUnUploadImages(): List<UploadImgBean>? {
        return selectImgLiveData.value?.filter { it.imgUrl.isNullOrEmpty() }
    }

    fun uploadPostFileData(selectImgUri: Uri?, compressFilePath: String?, callback: LoadCallback<String?>) {
        // Each early exit reports failure with a null throwable: no path, no file on disk, or no
        // repository.
        if (compressFilePath.isNullOrEmpty()) {
            callback.onLoadFailed(null)
            return
        }
        val file = File(compressFilePath)
        if (!file.exists()) {
            callback.onLoadFailed(null)
            return
        }
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file is sent as the multipart part named "file", under the file's own name.
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val repo = repository
        if (repo == null) {
            callback.onLoadFailed(null)
            return
        }
        repo.uploadPostImage(filePart, object : LoadCallback<String?> {
            override fun onLoadSuccess(result: String?) {
                // A null URL still counts as success for the caller but records nothing. For
                // example, path /a.jpg returning URL U adds U to the uploaded list and sets U on
                // the picked image whose path is /a.jpg, so filterUnUploadImages no longer returns
                // that image.
                if (result != null) {
                    val list = uploadImgLiveData.value ?: mutableListOf()
                    list.add(UploadImgBean(imgUrl = result, imgLocalUri = selectImgUri, imgCompressUrl = compressFilePath))
                    uploadImgLiveData.value = list
                    // Only the first picked image with that path gets the URL. The list is changed
                    // in place without setting a new value, so selectImgLiveData observers are not
                    // notified.
                    selectImgLiveData.value?.firstOrNull {
                        !it.imgCompressUrl.isNullOrEmpty() && it.imgCompressUrl == compressFilePath
                    }?.imgUrl = result
                }
                callback.onLoadSuccess(result)
            }

            override fun onLoadFailed(t: Throwable?) {
                callback.onLoadFailed(t)
            }
        })
    }
}
