/*
 * Wraps a lazily created CallRecordRepository and turns each of its callbacks into a Kotlin Result
 * posted to a LiveData, which observers read through a read-only LiveData view. One request runs
 * loadCommonData and reports on deleteRecordLiveData. The other loads the record history list into
 * callHistoryLiveData. A failure with a null throwable posts null rather than a Result, so
 * observers must handle a null value.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmspeech.model.bean.RecordHistoryBean
import com.ralsadex.bmspeech.model.repository.CallRecordRepository

class VoiceCallRecordViewModel(app: Application) : AndroidViewModel(app) {

    companion object

    /**
     * Built on first access, so no repository exists until one of the two requests runs.
     */
    private val repository by lazy { CallRecordRepository() }

    private var _deleteCallRecord = UnPeekLiveData<Result<Any>>()
    var deleteRecordLiveData: LiveData<Result<Any>> = _deleteCallRecord

    /**
     * 删除接口
     **/
    fun deleteCallReport() {
        repository.loadCommonData(object : LoadCallback<Any> {
            override fun onLoadSuccess(data: Any) {
                // postValue hands the update to the main thread, so this callback may run on any
                // thread; if several values are posted before dispatch, only the last reaches
                // observers.
                _deleteCallRecord.postValue(Result.success(data))
            }

            override fun onLoadFailed(throwable: Throwable?) {
                _deleteCallRecord.postValue(throwable?.let { Result.failure<Any>(it) })

            }
        })
    }

    private val _callHistoryLiveData: MutableLiveData<Result<List<RecordHistoryBean>>> =
        UnPeekLiveData<Result<List<RecordHistoryBean>>>()
    val callHistoryLiveData: LiveData<Result<List<RecordHistoryBean>>> = _callHistoryLiveData

    /**
     * 历史记录接口
     **/
    fun getRecordCallList() {
        repository.loadRecordHistory(object : LoadCallback<List<RecordHistoryBean>> {

            override fun onLoadSuccess(data: List<RecordHistoryBean>) {
                _callHistoryLiveData.postValue(Result.success(data))
            }

            override fun onLoadFailed(throwable: Throwable?) {
                _callHistoryLiveData.postValue(
                    throwable?.let {
                        Result.failure<List<RecordHistoryBean>>(
                            it
                        )
                    }
                )

            }

        })
    }

}
