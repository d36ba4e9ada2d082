/*
 * Loads the stored local reports as history items sorted newest first, and deletes a chosen set of
 * history items, publishing each outcome as a Result on its own live data. Every repository call
 * goes through the nullable mRepository, so initRepository must run first or queries yield null
 * and deletions do nothing. Repository work runs in async blocks in viewModelScope that the public
 * methods await.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.feedback.model.BleFeedBackBean
import com.example.bmlogplatform.log.bean.DeleteFeedbackResult
import com.example.bmlogplatform.log.bean.ReportHistoryBean
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdb.blelog.table.LocalReportEntity
import com.ralsadex.bmnetwork.bean.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

class HistoryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until initRepository runs; while null, each query yields null and each delete is
     * skipped.
     */
    private var mRepository: LogRepository? = null
    /**
     * Emits Loading when a deletion starts, then Success(true) or Success(false); errors also end
     * as Success(false), never Failure.
     */
    val deleteLivaData = BetterUnPeekLiveData<Result<Boolean>>()
    val mHistoryData = BetterUnPeekLiveData<Result<List<ReportHistoryBean>>>()

    override fun initRepository(owner: LifecycleOwner) {
        mRepository = LogRepository(owner)
    }

    private suspend fun getFeedbackByUserIdAsync(): Deferred<List<BleFeedBackBean>?> =
        viewModelScope.async {
            mRepository?.queryFeedbackList()
        }

    private suspend fun getLocalAllAsync(): Deferred<List<LocalReportEntity>?> =
        viewModelScope.async {
            mRepository?.queryLocalReports()
        }

    private suspend fun deleteRemoteAsync(feedIds: List<String>): Deferred<DeleteFeedbackResult?> =
        viewModelScope.async {
            mRepository?.deleteFeedbacks(feedIds)
        }

    private suspend fun deleteLocalAsync(times: List<Long>): Deferred<Unit> =
        viewModelScope.async {
            times.forEach {
                mRepository?.deleteLocalReport(it)
            }
        }


    fun getFeedback() {
        viewModelScope.launch {
            // With a null repository this yields null, which ends as an empty Success list rather
            // than a failure.
            val localListRequest = getLocalAllAsync()
            coroutineScope {
                try {
                    val list = arrayListOf<ReportHistoryBean>()
                    val localListResponse = localListRequest.await()
                    localListResponse?.forEach {
                        list.add(ReportHistoryBean().cloneLocalReportEntity(it))
                    }
                    if (list.size > 1) {
                        // Orders by time descending, so the newest report comes first.
                        list.sortWith(ReportTimeComparator())
                    }
                    mHistoryData.value = Result.Success(list)
                } catch (e: Throwable) {
                    mHistoryData.value = Result.Failure(e)
                }
            }
        }
    }

    fun deleteHistory(data: List<ReportHistoryBean>) {
        deleteLivaData.value = Result.Loading()
        // Local items are keyed by time and remote ones by feedbackId; mapNotNull drops items of
        // the other kind and any whose key is null.
        val local = data.mapNotNull {
            it.takeIf { it.isLocal }?.time
        }.toImmutableList()
        val remote = data.mapNotNull {
            it.takeIf { !it.isLocal }?.feedbackId
        }.toImmutableList()
        viewModelScope.launch {
            coroutineScope {
                try {
                    // The remote request is started before local deletion so both run at once;
                    // with no remote ids nothing is sent.
                    val remoteDeleteRequest = if (remote.isNotEmpty()) deleteRemoteAsync(remote) else null
                    val localDeleteRequest = deleteLocalAsync(local)
                    localDeleteRequest.await()
                    val remoteDeleteResponse = remoteDeleteRequest?.await()
                    // The outcome counts the ids in the remote response's params. When only local
                    // entries are deleted, their completed deletion counts as success.
                    val successSize = (remoteDeleteResponse?.params?.size) ?: 0
                    // Example: two local items and no remote ones give true; one remote id whose
                    // response has empty or null params gives false even if local deletions ran;
                    // an empty selection gives false.
                    deleteLivaData.value = Result.Success(successSize > 0 || (remote.isEmpty() && local.isNotEmpty()))
                } catch (e: Throwable) {
                    deleteLivaData.value = Result.Success(false)
                }
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Stops any load or deletion still running.
        viewModelScope.coroutineContext.cancel()
    }
}
