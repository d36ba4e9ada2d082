/*
 * Backs a post-reporting screen: it keeps the user's picked images, uploads each as multipart form
 * data, sends the report, loads an inform message list and reads an account forbid status,
 * publishing results through LiveData. initRepository must run first; until then repository is
 * null, every request method silently does nothing and no callback fires. Picked images live in
 * selectImgLiveData and uploaded ones in uploadImgLiveData. A successful upload adds to the second
 * list and stamps the returned url onto the matching picked entry, which is how
 * filterUnUploadImages and uploadImageUrlList tell what is still pending.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmdiscover.model.bean.InformMessageListBean
import com.ralsadex.bmdiscover.model.bean.InformMessageWrapper
import com.ralsadex.bmdiscover.model.repository.InformRepository
import com.ralsadex.bmdiscover.model.requestbean.ReportPostReqBean
import com.ralsadex.bmnetwork.bean.BaseServiceData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class InformViewModel(application: Application): BaseViewModel(application) {
    private var repository: InformRepository? = null

    //上传图片的数据
    val uploadImgLiveData: BetterUnPeekLiveData<List<EditCommentImageBean>> = BetterUnPeekLiveData()

    //选择图片的数据
    val selectImgLiveData: BetterUnPeekLiveData<List<EditCommentImageBean>> = BetterUnPeekLiveData()
    val reportPostLiveData: BetterUnPeekLiveData<BaseServiceData> = BetterUnPeekLiveData()
    val informMessageWrapper: BetterUnPeekLiveData<InformMessageWrapper> = BetterUnPeekLiveData()
    val accountForbidStatusLiveData: BetterUnPeekLiveData<Int> = BetterUnPeekLiveData()

    override fun initRepository(owner: LifecycleOwner) {
        repository = InformRepository(owner)
    }

    fun reportPostData(bean: ReportPostReqBean) {
        repository?.reportPost(bean, object : LoadCallback<BaseServiceData?> {
            override fun onLoadSuccess(data: BaseServiceData?) {
                // A null body and any failure leave reportPostLiveData unchanged, so observers see
                // only successful reports.
                data ?: return
                reportPostLiveData.value = data
            }

            override fun onLoadFailed(t: Throwable?) {

            }
        })
    }

    fun saveSelectImages(selectedList: List<Uri>, selectedMap: ConcurrentHashMap<Uri, String>) {
        // An empty map returns before anything else, even when selectedList has entries. Each Uri
        // becomes a bean with no imgUrl, its Uri, and its mapped path, or null if the map lacks
        // that Uri.
        if (selectedMap.isEmpty()) {
            return
        }
        if (selectImgLiveData.value == null) {
            // Starting from an ArrayList keeps the value a MutableList, so the cast below can
            // append to it.
            selectImgLiveData.value = ArrayList()
        }
        val editCommentImageBeanList = ArrayList<EditCommentImageBean>().also {
            selectedList.forEach { selectUri ->
                val tempEditCommentImageBean = EditCommentImageBean(null, selectUri, selectedMap[selectUri])
                it.add(tempEditCommentImageBean)
            }
        }
        (selectImgLiveData.value as? MutableList)?.apply {
            addAll(editCommentImageBeanList)
        }
        // The list was changed in place, so the same reference is set again to notify observers.
        selectImgLiveData.value = selectImgLiveData.value
    }

    fun uploadPostFileData(uri: Uri?, filePath: String?, callback: LoadCallback<String>) {
        // A null or empty path, or a file that does not exist, fails through the callback with a
        // null Throwable and sends nothing.
        if (filePath.isNullOrEmpty()) {
            callback.onLoadFailed(null)
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            callback.onLoadFailed(null)
            return
        }

        val requestBodyFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file goes in a form part named "file" under its own file name.
        val multipartBodyPart = MultipartBody.Part.createFormData("file", file.name, requestBodyFile)

        repository?.uploadPostFile(multipartBodyPart, object : LoadCallback<String?> {
            override fun onLoadSuccess(data: String?) {
                // A null url skips both lists, yet the callback below still gets onLoadSuccess
                // with null.
                if (data != null) {
                    if (uploadImgLiveData.value == null) {
                        uploadImgLiveData.value = mutableListOf(EditCommentImageBean(data, uri, filePath))
                    } else {
                        (uploadImgLiveData.value as? MutableList<EditCommentImageBean>)?.add(EditCommentImageBean(data, uri, filePath))
                        uploadImgLiveData.value = uploadImgLiveData.value
                    }

                    selectImgLiveData.value?.apply {
                        // The selected entry whose non-empty imgCompressUrl equals filePath, if it is
                        // still selected, gets the returned url as imgUrl, which is what
                        // filterUnUploadImages uses to leave this entry out.
                        this.firstOrNull { selectImage -> selectImage.imgCompressUrl?.isNotEmpty() == true && selectImage.imgCompressUrl == filePath }?.also {
                            it.imgUrl = data
                        }
                    }
                }

                callback.onLoadSuccess(data)
            }

            override fun onLoadFailed(t: Throwable?) {
                callback.onLoadFailed(t)
            }

        })
    }

    fun getInformListData(messageId: String) {
        repository?.getInformList(messageId, object : LoadCallback<List<InformMessageListBean>> {
            override fun onLoadSuccess(data: List<InformMessageListBean>?) {
                // Both outcomes mark the wrapper as a refresh that is not the end; a failure
                // carries no data and ErrorInfo code -1 with the Throwable's message.
                informMessageWrapper.value = InformMessageWrapper(data, isRefresh = true, isEnd = false)
            }

            override fun onLoadFailed(t: Throwable?) {
                informMessageWrapper.value = InformMessageWrapper(null, isRefresh = true, isEnd = false, errorInfo = ErrorInfo(-1, t?.message))
            }
        })
    }

    fun queryAccountForbidStatusData() {
        repository?.queryAccountForbidStatus(object : LoadCallback<Int> {
            override fun onLoadSuccess(integer: Int?) {
                accountForbidStatusLiveData.value = integer
            }

            override fun onLoadFailed(t: Throwable?) {

            }
        })
    }

    fun queryAccountForbidStatusData(callback: LoadCallback<Int>) {
        // The caller's callback goes straight to the repository, so both outcomes reach it
        // unchanged, unlike the overload above, which ignores failures.
        repository?.queryAccountForbidStatus(callback)
    }

    fun deletePreviewImage(bean: EditCommentImageBean) {
        // Picked entries are kept unless their imgCompressUrl is the same object as the bean's
        // (!==), while uploaded entries below are compared by value; both lists are replaced with
        // new mutable copies.
        val newList = selectImgLiveData.value?.filter { selectImageBean ->
            bean.imgCompressUrl !== selectImageBean.imgCompressUrl
        }?.toMutableList()
        selectImgLiveData.value = newList
        uploadImgLiveData.value = uploadImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
    }

    /**
     * 选出未上传的图像列表
     */
    fun filterUnUploadImages(): List<EditCommentImageBean>? {
        // Returns the picked entries that still have no imgUrl, in order, or null when nothing has
        // ever been picked.
        return selectImgLiveData.value?.run {
            ArrayList<EditCommentImageBean>().also {
                this.forEach {  selectImageBean ->
                    if (selectImageBean.imgUrl.isNullOrEmpty()) {
                        it.add(selectImageBean)
                    }
                }
            }
        }
    }

    /**
     * Counts picked entries, including ones already uploaded; 0 when the list is null.
     */
    val selectImageDataSize: Int
        get() = selectImgLiveData.value?.size ?: 0

    /**
     * Uploaded urls in upload order with null imgUrls dropped; null when no upload has succeeded
     * yet.
     */
    val uploadImageUrlList: List<String>?
        get() = uploadImgLiveData.value?.mapNotNull {
            it.imgUrl
        }?.toList()

}
