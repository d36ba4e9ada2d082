/*
 * Backs the screen for choosing a logistics company and submitting a return shipment, through a
 * repository that must be set up by initRepository before any other call. fetchLogisticsList loads
 * the full company list and reorders it so entries labelled "#" come first, then publishes it as a
 * Result in logistics. onCLickSubmit drives loadingSubmit (true, then false) and reports the
 * outcome in submitLogisticResult. searchFlow turns the repository's callback search into a
 * suspend call that returns a one-shot Flow.
 */
package com.ralsadex.bmpvaftersale.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo
import com.ralsadex.bmpvaftersale.model.repostory.PVAfterSaleLogisticRepository
import com.ralsadex.liblog.TLog
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class AfterSaleFillLogisticVM(app: Application) : BaseViewModel(app) {
    /**
     * Assigned only once by initRepository; every other method reads it and would throw if it is
     * still unset.
     */
    private lateinit var repo: PVAfterSaleLogisticRepository

    private val _logistics = MutableLiveData<Result<List<LogisticInfo>>>()
    private val _loadingSubmit = MutableLiveData<Boolean>()
    private val _submitLogisticResult = MutableLiveData<Boolean>()

    val loadingSubmit: LiveData<Boolean>
        get() = _loadingSubmit


    /**
     * 物流列表排序后输出
     */
    val logistics: LiveData<Result<List<LogisticInfo>>>
        get() = _logistics

    val submitLogisticResult: LiveData<Boolean>
        get() = _submitLogisticResult

    /**
     * Stable partition run off the main thread: labels [A, #, B, #] become [#, #, A, B], with each
     * group keeping its original order. postValue is used because this runs on
     * Dispatchers.Default.
     */
    private fun doSortData(list: List<LogisticInfo>) {
        viewModelScope.launch(Dispatchers.Default) {
            val head = arrayListOf<LogisticInfo>()
            val nh = arrayListOf<LogisticInfo>()
            list.forEach {
                if (it.label == "#") {
                    head.add(it)
                } else {
                    nh.add(it)
                }
            }
            val newList = nh.toMutableList().apply { addAll(0, head) }
            _logistics.postValue(Result.success(newList))
        }
    }

    /**
     * Resets the loading event to null so an observer that already handled true or false does not
     * act on it again.
     */
    fun consumerLoadingEvent() {
        _loadingSubmit.value = null
    }

    fun fetchLogisticsList() {
        repo.loadLogisticInfo(callback = object : LoadCallback<List<LogisticInfo>> {
            override fun onLoadSuccess(result: List<LogisticInfo>?) {
                // An empty list is reported as a failure, so observers only ever receive a success
                // holding at least one entry.
                if (result.isNullOrEmpty())
                    _logistics.value = Result.failure(IllegalArgumentException())
                else
                    doSortData(result)
            }

            override fun onLoadFailed(t: Throwable?) {
                TLog.w(TAG, "fetchAfterSaleDetail onLoadFailed: ${t?.message}")
                // A null throwable is still turned into a failure, so observers always get a
                // non-null exception.
                _logistics.value = Result.failure(t ?: IllegalStateException())
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        if (!this::repo.isInitialized) {
            repo = PVAfterSaleLogisticRepository(owner)
        }
    }

    fun onCLickSubmit(
        orderNo: String,
        logisticsCompany: String,
        logisticsOrderNo: String,
    ) {
        // Set before the request; both callbacks set it back to false, so a spinner is hidden
        // whatever the outcome.
        _loadingSubmit.value = true
        repo.submitLogisticInfo(orderNo, logisticsCompany, logisticsOrderNo,
            object : LoadCallback<Boolean> {
                override fun onLoadSuccess(result: Boolean?) {
                    _loadingSubmit.value = false
                    // A null body counts as not submitted, the same as a failed request.
                    _submitLogisticResult.value = result ?: false
                }

                override fun onLoadFailed(t: Throwable?) {
                    _loadingSubmit.value = false
                    _submitLogisticResult.value = false
                }
            })
    }

    /**
     * Suspends until the repository callback fires and resumes exactly once on each path. An empty
     * word returns emptyFlow, which emits nothing, while a failed or empty search returns a flow
     * that emits one empty list.
     */
    suspend fun searchFlow(word: String): Flow<List<LogisticInfo>> = suspendCancellableCoroutine { continuation ->
        if (word.isEmpty()) {
            continuation.resume(emptyFlow())
        } else {
            repo.loadLogisticInfo(word, object : LoadCallback<List<LogisticInfo>> {
                override fun onLoadSuccess(result: List<LogisticInfo>?) {
                    if (result.isNullOrEmpty()) {
                        val result = kotlinx.coroutines.flow.flowOf(emptyList<LogisticInfo>())
                        continuation.resume(result)
                    } else {
                        val result = kotlinx.coroutines.flow.flowOf(result)
                        continuation.resume(result)
                    }
                }

                override fun onLoadFailed(t: Throwable?) {
                    TLog.w(TAG, "searchFlow onLoadFailed: ${t?.message}")
                    val result = kotlinx.coroutines.flow.flowOf(emptyList<LogisticInfo>())
                    continuation.resume(result)
                }
            })
        }
    }

    companion object {
        private const val TAG = "AfterSaleFillLogisticVM"
    }

}
