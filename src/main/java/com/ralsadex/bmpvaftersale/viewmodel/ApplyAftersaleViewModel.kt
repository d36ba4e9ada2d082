/*
 * Holds the state of the apply-for-after-sale form. It keeps two image lists: selectImgLiveData
 * stores what the user picked, and uploadImgLiveData stores what the server has accepted.
 * saveSelectImages adds picked images keyed by their compressed file path. uploadPostFileData
 * uploads one compressed file, appends the returned URL to the upload list and copies it back onto
 * the matching selected entry. filterUnUploadImages then finds entries still lacking a URL.
 * submitAfterSale sends the form as a JSON-style body and publishes the server string, or null, in
 * submitResultLiveData.
 */
package com.ralsadex.bmpvaftersale.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmpvaftersale.model.bean.UploadImgBean
import com.ralsadex.bmpvaftersale.model.repostory.PVAftersaleRepository
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ApplyAftersaleViewModel(app: Application) : BaseViewModel(app) {
    private lateinit var repository: PVAftersaleRepository

    val uploadImgLiveData = BetterUnPeekLiveData<MutableList<UploadImgBean>?>()
    val selectImgLiveData = BetterUnPeekLiveData<MutableList<UploadImgBean>?>()

    /**
     * Gives 0 while nothing has been selected yet (list still null).
     */
    val selectImageDataSize get() = selectImgLiveData.value?.size ?: 0

    val submitResultLiveData = UnPeekLiveData<String?>()

    //图片预览后删除
    fun deletePreviewImage(bean: UploadImgBean) {
        // Removes the bean from both lists by its compressed path. The selected list compares the
        // String references, while the upload list compares by content.
        val list = selectImgLiveData.value?.filter {
            bean.imgCompressUrl !== it.imgCompressUrl
        }?.toMutableList()
        selectImgLiveData.value = list
        uploadImgLiveData.value = uploadImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
    }

    /**
     * Only server URLs that are present are returned, and the result is null when nothing has been
     * uploaded.
     */
    val uploadImageUrlList get() = uploadImgLiveData.value?.mapNotNull { it.imgUrl }?.toMutableList()

    override fun initRepository(owner: LifecycleOwner) {
        // Unlike some sibling view models, this replaces the repository on every call.
        repository = PVAftersaleRepository(owner)
    }

    //点选择图片回来后
    fun saveSelectImages(selectedList: List<Uri>, selectedMap: ConcurrentHashMap<Uri, String>) {
        // Uses the map, not the list, to decide whether there is anything to add. A URI missing
        // from the map still gets an entry, but with a null imgCompressUrl.
        if (selectedMap.isEmpty()) return
        selectImgLiveData.value ?: let {
            selectImgLiveData.value = arrayListOf()
        }
        val mSelectedList = selectedList.mapNotNull {
            UploadImgBean(imgUrl = null, imgLocalUri = it, imgCompressUrl = selectedMap[it])
        }
        selectImgLiveData.value?.apply {
            this.addAll(mSelectedList)
        }
        selectImgLiveData.value = selectImgLiveData.value //上面内部修改后，不会再次进行通知
    }

    fun submitAfterSale(
        type: Int,
        goodsStatus: Int,
        reason: Int,
        returnPoints: Int,
        remark: String,
        orderSn: String,
        goodsName: String,
        createBy: String,
        status: String,
        goodsPic: String,
        goodsPrice: Int,
        picList: List<String>?,
    ) {
        val params = hashMapOf<String, Any?>().apply {
            this["type"] = type
            this["reason"] = reason
            this["goodsStatus"] = goodsStatus
            this["returnPoints"] = returnPoints
            this["remark"] = remark
            this["orderSn"] = orderSn
            this["goodsName"] = goodsName
            this["createBy"] = createBy
            this["status"] = status
            this["goodsPic"] = goodsPic
            // A null picList is sent as an empty list, so the key is always present in the body.
            this["picList"] = picList ?: emptyList<String>()
            this["goodsPrice"] = goodsPrice
        }
        repository.submitRequest(RequestBodies.mapToRequestBody(params), object : LoadCallback<String> {
            override fun onLoadSuccess(result: String?) {
                Log.i("jdoe", "onLoadSuccess: $result")
                submitResultLiveData.value = result
            }

            override fun onLoadFailed(t: Throwable?) {
                Log.i("jdoe", "onLoadFailed: ")
                // Failure publishes null, the same value as a success with no body, so observers
                // cannot tell the two apart.
                submitResultLiveData.value = null
            }
        })
    }

    fun uploadPostFileData(selectImgUri: Uri?, compressFilePath: String?, callback: LoadCallback<String?>) {
        // An empty path or a missing file fails at once through the callback, and no request is
        // made.
        if (compressFilePath.isNullOrEmpty()) {
            callback.onLoadFailed(null)
            return
        }

        // 创建File对象,并设置为图片
        val file = File(compressFilePath)
        if (!file.exists()) {
            callback.onLoadFailed(null)
            return
        }
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // 获取图片名称
        val fileName = file.name
        // The server receives the image under the multipart field name "file", using the file's
        // own name.
        val filePart = MultipartBody.Part.createFormData("file", fileName, requestFile)
        repository.uploadPart(filePart, object : LoadCallback<String> {
            override fun onLoadSuccess(result: String?) {
                if (result != null) {
                    if (uploadImgLiveData.value == null) {
                        uploadImgLiveData.value = mutableListOf(
                            UploadImgBean(
                                imgUrl = result,
                                imgLocalUri = selectImgUri,
                                imgCompressUrl = compressFilePath
                            )
                        )
                    } else {
                        uploadImgLiveData.value?.add(
                            UploadImgBean(
                                imgUrl = result,
                                imgLocalUri = selectImgUri,
                                imgCompressUrl = compressFilePath
                            )
                        )
                        uploadImgLiveData.value = uploadImgLiveData.value //上面内部修改后，不会再次进行通知
                    }
                    // Back-fills the server URL onto the selected entry with the same compressed
                    // path. The change is made in place, so selectImgLiveData observers are not
                    // notified.
                    val image = selectImgLiveData.value?.firstOrNull {
                        !it.imgCompressUrl.isNullOrEmpty() && it.imgCompressUrl == compressFilePath
                    }
                    image?.imgUrl = result
                }
                // Called even when the result is null. In that case neither list is changed.
                callback.onLoadSuccess(result)
            }

            override fun onLoadFailed(t: Throwable?) {
                callback.onLoadFailed(t)
            }
        })
    }

    fun filterUnUploadImages(): List<UploadImgBean>? {
        // Entries whose upload has not yet succeeded. The result is null if nothing was selected.
        return selectImgLiveData.value?.filter { it.imgUrl.isNullOrEmpty() }
    }
}
