/*
 * Keeps the media a user picks for a feedback report and sends the report through LogRepository.
 * Picked items live in selectImgLiveData, and each finished upload is appended to
 * uploadImgLiveData with its URL also written back onto the matching picked item. publishFeedback
 * uploads the still-unsent items one after another, each one started from the previous success
 * callback. It then submits the text with the image and video URL lists and reports the outcome
 * through publishResult. initRepository must run before any upload, question fetch or publish.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import feedback.DiagnosisTypeItem
import app.feedback.model.FeedbackForm
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only in initRepository; touching it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: LogRepository
    /**
     * Successfully uploaded media, each holding its server URL; this is the source of the URL
     * lists sent on publish.
     */
    val uploadImgLiveData = BetterUnPeekLiveData<MutableList<BlePostImageBean>>()
    /**
     * Media picked for the report; an entry whose URL is null or empty is still waiting for
     * upload.
     */
    val selectImgLiveData = BetterUnPeekLiveData<MutableList<BlePostImageBean>>()

    /**
     * 返回已选择但尚未上传的媒体
     */
    private fun filterUnUploadMedias(): List<BlePostImageBean>? {
        // Null when nothing has been picked yet; publishFeedback treats null and empty alike and
        // submits directly.
        return selectImgLiveData.value?.filter {
            it.imgUrl.isNullOrEmpty()
        }
    }

    /**
     * 上传单个媒体文件
     */
    fun innerUploadImageData(uri: Uri?,filePath: String?,
                                             deviceId: String?,
                                             isVideo:Boolean,
                                             callback: LoadCallback<String>) {
        // An empty path or a missing file fails at once with a null error, before any network
        // call.
        if (filePath.isNullOrEmpty()) {
            callback.onLoadFailed(null)
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            callback.onLoadFailed(null)
            return
        }

        repository.uploadLogFile(deviceId,file,object :LoadCallback<String>{
            override fun onLoadSuccess(result: String?) {
                if (result != null) {
                    // The list is created on the first success; later the same list is re-assigned
                    // after add, so observers are notified in both cases.
                    if (uploadImgLiveData.value == null) {
                        uploadImgLiveData.value = mutableListOf(BlePostImageBean(result,uri,filePath,isVideo = isVideo))
                    } else {
                        uploadImgLiveData.value?.add(BlePostImageBean(result,uri,filePath,isVideo = isVideo))
                        uploadImgLiveData.value = uploadImgLiveData.value
                    }
                    //找到对应的已选媒体并记录上传地址
                    val selectList = selectImgLiveData.value

                    // Writing the URL onto the picked entry with the same compressed path removes
                    // it from filterUnUploadMedias. A later publish after a failed batch therefore
                    // resends only the items not yet uploaded. A null result leaves both lists
                    // unchanged but is still passed on as success.
                    selectList?.firstOrNull { it.imgCompressUrl.isNullOrEmpty().not() && it.imgCompressUrl == filePath }?.imgUrl = result
                }

                callback.onLoadSuccess(result)
            }

            override fun onLoadFailed(e: Throwable?) {
                callback.onLoadFailed(e)
            }

        })
    }

    fun getUploadImageUrlList(): MutableList<String>? {
        // Videos are excluded and entries without a URL are skipped; returns null when nothing was
        // uploaded.
        return uploadImgLiveData.value?.filter { !it.isVideo }?.mapNotNull { it.imgUrl }?.toMutableList()
    }

    fun getUploadVideoUrlList(): MutableList<String>? {
        return uploadImgLiveData.value?.filter { it.isVideo }?.mapNotNull { it.imgUrl }?.toMutableList()
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = LogRepository(owner)
    }

    /**
     * The first map holds images and the second videos, each keyed by Uri with the local path as
     * value. Entries are appended after any earlier picks, images before videos, with no upload
     * URL yet.
     */
    fun saveSelectImages(pair: Pair<LinkedHashMap<Uri, String>, LinkedHashMap<Uri, String>>) {
        if (pair.first.isEmpty() && pair.second.isEmpty()) {
            return
        }

        if (selectImgLiveData.value == null) {
            selectImgLiveData.value = mutableListOf()
        }
        val tempList = mutableListOf<BlePostImageBean>()
        pair.first.forEach {
            tempList.add(BlePostImageBean(null,it.key,it.value))
        }
        pair.second.forEach {
            tempList.add(BlePostImageBean(null,it.key,it.value,isVideo = true))
        }
        selectImgLiveData.value?.addAll(tempList)

        selectImgLiveData.value = selectImgLiveData.value
    }

    fun deletePreviewImage(bean: BlePostImageBean) {
        selectImgLiveData.value = selectImgLiveData.value?.filter {
            bean.imgCompressUrl !== it.imgCompressUrl
        }?.toMutableList()
        // Dropping the uploaded entry with an equal compressed path keeps its URL out of the next
        // publish.
        uploadImgLiveData.value = uploadImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
    }

    fun getSelectImageDataSize(): Int {
        return selectImgLiveData.value?.size ?: 0
    }

    fun getQuestionData(category:String?):BetterUnPeekLiveData<List<DiagnosisTypeItem>>{
        // Each call makes a fresh LiveData. The fetch runs on the IO dispatcher and its result is
        // set on Main, so the caller must observe the returned object.
        val questionList=BetterUnPeekLiveData<List<DiagnosisTypeItem>>()
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.getFeedbackItems(category)
            withContext(Dispatchers.Main){
                questionList.value = data
            }
        }
        return questionList
    }

    val publishResult = BetterUnPeekLiveData<Result<String>>()

    private fun innerPublishFeedback(
        deviceId: String?, deviceName: String?, productKey: String?,
        content: String?, imgUrls: List<String>?, videos: List<String>?,
        submitFlag: Boolean = false, obj: FeedbackForm
    ) {

        // A null device name or content is sent as an empty string.
        repository.addFeedback(deviceId,deviceName ?: "",productKey,content ?: "",imgUrls,videos,submitFlag,obj,object :
            LoadCallback<String> {
            override fun onLoadSuccess(result: String?) {
                // A success with a null result is still reported as a failure.
                if (result == null) {
                    publishResult.setValue(Result.failure(Exception()))
                } else {
                    publishResult.setValue(Result.success(result))
                }
            }

            override fun onLoadFailed(e: Throwable) {
                publishResult.setValue(Result.failure(e))
            }

        })

    }

    /**
     * 上传图片，并递归上传下一张图片，直到全部上传完毕后调用提交反馈接口
     */
    private fun uploadImageData(
        content: String, linkedList: LinkedList<BlePostImageBean>, deviceId: String?,
        defaultDeviceId: String, productKey: String?, submitLog: Boolean = false, errorCode: FeedbackForm
    ) {
        // The queue is consumed from the front, so items upload strictly in order and the next one
        // starts only inside the previous success callback. For example, with three picked items
        // of which one already has a URL, two are queued; after the second upload succeeds the
        // queue is empty and the feedback is published.
        val bean = linkedList.removeFirstOrNull()
        if(bean != null) {
            innerUploadImageData(bean.imgLocalUri,bean.imgCompressUrl, deviceId,bean.isVideo,object : LoadCallback<String> {
                override fun onLoadSuccess(result: String?) {
                    if (linkedList.size > 0) {
                        uploadImageData(
                            content, linkedList, deviceId, defaultDeviceId, productKey,
                            submitLog, errorCode
                        )
                    } else {
                        innerPublishFeedback(
                            deviceId,
                            defaultDeviceId,
                            productKey,
                            content,
                            getUploadImageUrlList(),
                            getUploadVideoUrlList(),
                            submitLog,
                            errorCode
                        )
                    }
                }

                override fun onLoadFailed(e: Throwable?) {
                    // A failed upload ends the chain: the rest of the queue is not uploaded and
                    // the feedback is not submitted.
                    publishResult.setValue(Result.failure(e ?: Exception()))
                }

            })

        }

    }

    /**
     * 提交反馈，如果有未上传的媒体则先上传
     */
    fun publishFeedback(
        content: String, deviceId: String?, defaultDeviceId: String, productKey: String?,
        submitFlag: Boolean = false, extraInfo: FeedbackForm
    ) {
        // Only entries lacking a URL are uploaded; entries uploaded earlier reach the request
        // through the URL lists.
        val waitUploadFile = filterUnUploadMedias()
        if (waitUploadFile.isNullOrEmpty()) {
            //直接提交
            innerPublishFeedback(
                deviceId,
                defaultDeviceId,
                productKey,
                content,
                getUploadImageUrlList(),
                getUploadVideoUrlList(),
                submitFlag,
                extraInfo
            )
            return
        }
        //递归上传，并在全部上传完后提交
        uploadImageData(
            content,
            LinkedList(waitUploadFile),
            deviceId,
            defaultDeviceId,
            productKey,
            submitFlag,
            extraInfo
        )
    }

}
