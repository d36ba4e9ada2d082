/*
 * Backs a feedback detail screen. It loads one feedback detail, deletes it and reports a
 * supplement submission, and each outcome goes to a private writable BetterUnPeekLiveData exposed
 * through a read-only ProtectedUnPeekLiveData getter. initRepository must run before loadDetail or
 * deleteFeedback, because both use the lateinit repository. Repository calls start in
 * viewModelScope and answer through a LoadCallback, whose success and failure branches each set
 * the matching LiveData.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.ProtectedUnPeekLiveData
import app.feedback.model.FeedbackDetailBean
import kotlinx.coroutines.launch

/**
 * 我的反馈详情 ViewModel
 */
class MyFeedbackDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Assigned only in initRepository; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFeedbackDeviceRepository: LogRepository

    private val _detail = BetterUnPeekLiveData<FeedbackDetailBean>()
    val detail: ProtectedUnPeekLiveData<FeedbackDetailBean>
        get() = _detail

    private val _deleteResult = BetterUnPeekLiveData<Boolean>()
    private val _navigateBack = BetterUnPeekLiveData<Unit>()
    private val _supplementSubmitResult = BetterUnPeekLiveData<Boolean>()
    private val _detailLoadFailed = BetterUnPeekLiveData<Throwable>()

    val deleteResult: ProtectedUnPeekLiveData<Boolean>
        get() = _deleteResult
    val navigateBack: ProtectedUnPeekLiveData<Unit>
        get() = _navigateBack
    val supplementSubmitResult: ProtectedUnPeekLiveData<Boolean>
        get() = _supplementSubmitResult
    val detailLoadFailed: ProtectedUnPeekLiveData<Throwable>
        get() = _detailLoadFailed

    override fun initRepository(owner: LifecycleOwner) {
        mFeedbackDeviceRepository = LogRepository(owner)
    }

    /**
     * Once a detail has loaded, later calls return at once unless forceRefresh is true. For
     * example, after a successful loadDetail("7"), calling loadDetail("7") does nothing, while
     * loadDetail("7", true) asks the repository again.
     */
    fun loadDetail(feedbackId: String, forceRefresh: Boolean = false) {
        if (!forceRefresh && _detail.value != null) {
            return
        }
        viewModelScope.launch {
            mFeedbackDeviceRepository.loadFeedbackDetail(feedbackId, object : LoadCallback<FeedbackDetailBean> {
                override fun onLoadSuccess(data: FeedbackDetailBean) {
                    _detail.value = data
                }

                override fun onLoadFailed(e: Throwable) {
                    // A failure leaves _detail as it was, so an earlier loaded detail stays
                    // visible.
                    _detailLoadFailed.value = e
                }
            })
        }
    }

    fun deleteFeedback(id: String) {
        viewModelScope.launch {
            // The single id is wrapped in a one-element list to fit the repository's batch delete
            // call.
            mFeedbackDeviceRepository.deleteFeedbacksByIds(listOf(id), object : LoadCallback<String> {
                override fun onLoadSuccess(data: String?) {
                    // The result is set before the navigation signal, so observers see success
                    // first; a failure sets only false and never signals navigation.
                    _deleteResult.value = true
                    _navigateBack.value = Unit
                }

                override fun onLoadFailed(e: Throwable) {
                    _deleteResult.value = false
                }
            })
        }
    }

    fun submitSupplement(content: String, imageUris: List<String>, isLogIncluded: Boolean) {
        viewModelScope.launch {
            // Publishes true from a viewModelScope coroutine.
            _supplementSubmitResult.value = true
        }
    }
}
