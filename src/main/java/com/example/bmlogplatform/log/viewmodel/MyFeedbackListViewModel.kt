/*
 * Loads feedback records through LogRepository and hands them to the UI as read-only live data,
 * together with an empty-state flag and a navigation event for a tapped record. initRepository has
 * to run before loadData, because loadData reads the repository.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.feedback.model.FeedbackDetailBean
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.ProtectedUnPeekLiveData
import com.ralsadex.bmiotcommon.interfaces.CallBack
import kotlinx.coroutines.launch

class MyFeedbackListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only by initRepository. Reading this lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFeedbackDeviceRepository: LogRepository

    private val _recordList = BetterUnPeekLiveData<List<FeedbackDetailBean>>()
    val recordList: ProtectedUnPeekLiveData<List<FeedbackDetailBean>> = _recordList

    private val _showEmpty = BetterUnPeekLiveData<Boolean>()
    val showEmpty: ProtectedUnPeekLiveData<Boolean> = _showEmpty

    private val _navigateToDetail = BetterUnPeekLiveData<FeedbackDetailBean>()
    val navigateToDetail: ProtectedUnPeekLiveData<FeedbackDetailBean> = _navigateToDetail

    override fun initRepository(owner: LifecycleOwner) {
        mFeedbackDeviceRepository = LogRepository(owner)
    }

    fun loadData() {
        viewModelScope.launch {
            mFeedbackDeviceRepository.loadFeedbackItems(object : CallBack<List<FeedbackDetailBean>> {
                override fun onSuccess(result: List<FeedbackDetailBean>) {
                    _recordList.value = result
                    // An empty result turns on the empty state: 0 items gives true, and 3 items
                    // gives false.
                    _showEmpty.value = result.isEmpty()
                }

                // On failure only the empty flag is set. recordList keeps its last value, so a
                // list from an earlier successful load can stay alongside the empty state.
                override fun onFail(code: Int, message: String) {
                    _showEmpty.value = true
                }
            })
        }
    }

    fun onRecordClick(bean: FeedbackDetailBean) {
        _navigateToDetail.value = bean
    }
}
