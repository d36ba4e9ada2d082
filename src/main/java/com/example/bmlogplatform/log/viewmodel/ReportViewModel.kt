/*
 * Fetches report data for a screen through LogRepository. getLocal looks up a report by its
 * creation time and posts the ReportBean and its LocalReportEntity to mLocalData as one pair.
 * mRemoteData is exposed for observers. initRepository must run first, because every request goes
 * through the nullable mRepository.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.feedback.model.BleFeedBackBean
import com.example.bmlogplatform.log.bean.ReportBean
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmdb.blelog.table.LocalReportEntity

class ReportViewModel(application: Application)  : BaseViewModel(application) {
    /**
     * Stays null until initRepository runs. Until then the ?. calls in getFeedback and getLocal do
     * nothing, and no callback or error follows.
     */
    private var mRepository: LogRepository?= null
    private val _remoteData = UnPeekLiveData<ReportBean>()
    val mRemoteData: UnPeekLiveData<ReportBean> = _remoteData

    private val _localData = UnPeekLiveData<Pair<ReportBean, LocalReportEntity>>()
    val mLocalData: UnPeekLiveData<Pair<ReportBean, LocalReportEntity>> = _localData

    fun getFeedback(feedbackId: String) {
        mRepository?.getFeedbackDetail(feedbackId, object : LoadCallback<BleFeedBackBean> {
            override fun onLoadSuccess(result: BleFeedBackBean) {
            }
            override fun onLoadFailed(e: Throwable) {
                println("nadia  -----onLoadFailed")
            }
        })
    }

    fun getLocal(createTime: String) {
        mRepository?.getReportByTime(createTime, object : LoadCallback<Pair<ReportBean, LocalReportEntity>> {
            override fun onLoadSuccess(pair: Pair<ReportBean, LocalReportEntity>) {
                // postValue hands the pair to the main thread, so this callback may run on any
                // thread.
                _localData.postValue(pair)
            }
            // A failure is only printed. mLocalData gets no value, so its observers see no change.
            override fun onLoadFailed(e: Throwable) {
                println("nadia  -----onLoadFailed")
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        mRepository = LogRepository(owner)
    }
}
