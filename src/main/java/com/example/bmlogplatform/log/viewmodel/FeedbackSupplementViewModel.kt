/*
 * Collects the images and videos picked for a follow-up to a feedback ticket and submits that
 * follow-up as a reply. The UI adds and removes items through the selected-media list. Submitting
 * runs three steps in order: upload every item that has no server URL yet, with at most three
 * uploads at a time; upload the log if asked; then send a reply built from the resulting URLs. The
 * outcome is posted as true or false to submitResult. initRepository must run before
 * submitNewFeedback.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.feedback.model.FeedbackReplyDetailBean
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.ProtectedUnPeekLiveData
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.liblog.TLog
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore

class FeedbackSupplementViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val TAG = "FeedbackSupplementVM"
    }

    /**
     * Accessing this before initRepository throws UninitializedPropertyAccessException.
     */
    private lateinit var mFeedbackDeviceRepository: LogRepository

    private val _selectImgList = BetterUnPeekLiveData<List<BlePostImageBean>>()
    val selectImgList: ProtectedUnPeekLiveData<List<BlePostImageBean>> = _selectImgList

    private val _submitResult = BetterUnPeekLiveData<Boolean>()
    val submitResult: ProtectedUnPeekLiveData<Boolean> = _submitResult

    /**
     * Keeps an uploaded log URL across failed submissions so a retry can reuse it without
     * uploading again; it is cleared only after a reply is submitted successfully.
     */
    private var cachedLogUrl: String? = null

    /**
     * Reports 0 when no selection has ever been posted.
     */
    val selectImageDataSize: Int
        get() = _selectImgList.value?.size ?: 0

    override fun initRepository(owner: LifecycleOwner) {
        mFeedbackDeviceRepository = LogRepository(owner)
    }

    fun deletePreviewImage(bean: BlePostImageBean) {
        // If no list was ever posted there is nothing to remove. Removing from a copy means
        // observers get a new list instance, and only the first equal bean is dropped.
        val images = _selectImgList.value?.toMutableList() ?: return
        images.remove(bean)
        _selectImgList.value = images
    }

    /**
     * The first map holds images and the second holds videos, each keyed by local Uri with the
     * compressed file path as value. New items go after the existing ones, images first, in map
     * order; for example, 2 existing items plus 1 image and 1 video give a list of 4.
     */
    fun saveSelectImages(pair: Pair<LinkedHashMap<Uri, String>, LinkedHashMap<Uri, String>>) {
        viewModelScope.launch {
            if (pair.first.isEmpty() && pair.second.isEmpty()) {
                return@launch
            }

            val list = _selectImgList.value?.toMutableList() ?: mutableListOf()
            val tempList = mutableListOf<BlePostImageBean>()

            pair.first.forEach { entry ->
                tempList.add(BlePostImageBean(imgUrl = null, imgLocalUri = entry.key, imgCompressUrl = entry.value))
            }

            pair.second.forEach { entry ->
                tempList.add(BlePostImageBean(imgUrl = null, imgLocalUri = entry.key, imgCompressUrl = entry.value, isVideo = true))
            }

            list.addAll(tempList)
            _selectImgList.value = list
        }
    }

    /**
     * 提交追加留言。流程：
     * 1. 并发限流上传尚未上传的截图
     * 2. 按需上传日志（已有缓存的日志地址则直接复用）
     * 3. 组装 picUrls/logUrl 后提交留言
     *
     * @param feedbackId 工单 id
     * @param deviceId 当前设备 id
     * @param suggestionContent 用户输入的追加留言内容
     * @param allowLog 是否附带上传日志
     */
    fun submitNewFeedback(feedbackId: String, deviceId: String, suggestionContent: String, allowLog: Boolean) {
        TLog.d(TAG, "submitNewFeedback start: feedbackId=$feedbackId, deviceId=$deviceId, suggestionContent.length=${suggestionContent.length}, allowLog=$allowLog, imgListSize=${_selectImgList.value?.size ?: 0}")

        // feedbackId.toInt() runs on the caller's thread before the coroutine starts, so a
        // non-numeric id throws here.
        val detailBean = FeedbackReplyDetailBean(
            feedbackId = feedbackId.toInt(),
            replyType = 1,
            replyUserId = IotCommonUtils.getUserId(),
            replyContent = suggestionContent,
            logUrl = null,
            picUrls = null,
            createTime = null,
            source = 1
        )
        TLog.d(TAG, "submitNewFeedback bean: feedbackId=${detailBean.feedbackId}, replyUserId=${detailBean.replyUserId}")

        viewModelScope.launch {
            // 1. 上传截图，限流 3
            val semaphore = Semaphore(3)
            // Only items without a URL are uploaded, so a retry after partial failure skips files
            // already sent.
            val needUpdateImgBeans = _selectImgList.value?.filter { it.imgUrl.isNullOrEmpty() } ?: emptyList()
            val jobList = needUpdateImgBeans.map { bleImgBean ->
                async {
                    // A missing path, an empty path or a file that does not exist counts as a
                    // failed upload, and no permit is taken for it.
                    val filePath = bleImgBean.imgCompressUrl ?: return@async false
                    if (filePath.isEmpty()) return@async false
                    val file = File(filePath)
                    // Because of the short-circuit &&, the return happens only when the file is
                    // absent.
                    file.exists().not() && return@async false
                    // The permit is taken only after the checks and released in finally, so at
                    // most three uploads run at once even when one is cancelled.
                    semaphore.acquire()
                    try {
                        // Turns the callback into a suspend call; a failure, or a success with a
                        // null result, both yield null.
                        val url = suspendCancellableCoroutine<String?> { cont ->
                            mFeedbackDeviceRepository.uploadFileToServer(deviceId, file, object : LoadCallback<String> {
                                override fun onLoadSuccess(result: String?) = cont.resume(result)
                                override fun onLoadFailed(throwable: Throwable) {
                                    cont.resume(null)
                                }
                            })
                        }
                        // The URL is written into the shared bean itself, which is what lets a
                        // later attempt skip this item.
                        url?.let { bleImgBean.imgUrl = it }
                        url != null
                    } finally {
                        semaphore.release()
                    }
                }
            }
            val jobResult = jobList.awaitAll()
            // A single failed upload aborts the whole submission. If nothing needed uploading, the
            // list is empty, any returns false and the flow continues.
            if (jobResult.any { !it }) {
                TLog.e(TAG, "submitNewFeedback failed: image upload failed")
                _submitResult.value = false
                return@launch
            }

            // 2. 上传日志
            if (!allowLog) {
                // An empty log URL is sent when the log is not attached.
                detailBean.logUrl = ""
            } else {
                val cacheUrl = cachedLogUrl
                if (!cacheUrl.isNullOrEmpty()) {
                    detailBean.logUrl = cacheUrl
                } else {
                    val logUrl = suspendCancellableCoroutine<String?> { cont ->
                        mFeedbackDeviceRepository.uploadLogAndReport(deviceId, "2", object : LoadCallback<String> {
                            // A null success result is mapped to an empty string so it counts as
                            // success, leaving null to mean failure; an empty URL is stored but
                            // fails the reuse check next time.
                            override fun onLoadSuccess(result: String?) = cont.resume(result ?: "")
                            override fun onLoadFailed(throwable: Throwable) = cont.resume(null)
                        })
                    }
                    if (logUrl == null) {
                        TLog.e(TAG, "submitNewFeedback failed: log upload failed")
                        _submitResult.value = false
                        return@launch
                    }
                    detailBean.logUrl = logUrl
                    cachedLogUrl = logUrl
                }
            }

            // 3. 组装并提交详情
            detailBean.picUrls = _selectImgList.value?.filter { !it.isVideo }?.mapNotNull { it.imgUrl }?.let { ArrayList(it) }
            detailBean.videoUrls =
                _selectImgList.value?.filter { it.isVideo }?.mapNotNull { it.imgUrl }?.takeIf { it.isNotEmpty() }
            TLog.d(TAG, "uploadFeedbackReply start: picUrls=${detailBean.picUrls?.size}, logUrl=${detailBean.logUrl}")
            val result = suspendCancellableCoroutine<Boolean> { cont ->
                mFeedbackDeviceRepository.submitFeedbackReply(detailBean, object : LoadCallback<String> {
                    override fun onLoadSuccess(result: String?) {
                        TLog.d(TAG, "uploadFeedbackReply success: result=$result")
                        // Clearing the cache makes the next reply upload a fresh log.
                        cachedLogUrl = null
                        cont.resume(true)
                    }
                    override fun onLoadFailed(throwable: Throwable) {
                        TLog.e(TAG, "uploadFeedbackReply failed: ${throwable.message}", throwable)
                        cont.resume(false)
                    }
                })
            }
            // viewModelScope dispatches on the main thread, so setting value directly is allowed
            // here.
            _submitResult.value = result
        }
    }
}
