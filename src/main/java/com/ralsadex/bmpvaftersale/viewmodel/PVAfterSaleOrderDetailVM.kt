/*
 * Drives an after-sale order detail screen: it loads the order through the repository, turns its
 * numeric status into one of several LiveData events the view observes, and builds the progress
 * bar model with the matching step highlighted. initRepository must run before any fetch or click
 * handler, because all three requests go through the lateinit repository. A repeal click first
 * checks the order, then reloads the detail in update mode. Update mode refreshes the status views
 * and the progress bar, but leaves afterSaleOrderDetail unchanged and clears the loading flag. A
 * separate countdown flow publishes the posting deadline only at whole-minute values.
 */
package com.ralsadex.bmpvaftersale.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.model.bean.AfterSaleOrderDetail
import com.ralsadex.bmpvaftersale.model.bean.LogisticsDetail
import com.ralsadex.bmpvaftersale.model.repostory.PVAftersaleRepository
import com.ralsadex.bmpvaftersale.ui.widget.AfterSaleProgressView
import com.ralsadex.liblog.TLog
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PVAfterSaleOrderDetailVM(val app: Application) : BaseViewModel(app) {
    companion object {
        const val TAG = "PVAfterSaleOrderDetailVM"

        // 售后状态
        // 售后状态：1. 售后申请审核中； 2. 售后申请审核失败； 3. 等待用户寄送商品；4. 用户寄送商品超时；5. 商品安检中；6.商品安检失败； 7. 售后申请审核成功
        const val STATUS_CUSTOM_SERVICE_CHECKING = 1
        const val STATUS_CUSTOM_SERVICE_CHECKING_FAILED = 2
        const val STATUS_WAITING_POST = 3
        const val STATUS_WAITING_POST_TIMEOUT = 4
        const val STATUS_FACTORY_CHECKING = 5
        const val STATUS_FACTORY_CHECKING_FAILED = 6
        const val STATUS_SUCCEED = 7

        // 将售后状态映射为进度条中高亮的步骤
        private fun convertStatus2Step(status: Int): Int {
            return when (status) {
                STATUS_CUSTOM_SERVICE_CHECKING -> 2
                STATUS_WAITING_POST -> 3
                STATUS_FACTORY_CHECKING -> 4
                STATUS_SUCCEED -> 5
                else -> 1
            }
        }
    }

    /**
     * This is assigned only in initRepository. Calling fetchOrderDetail, fetchLogisticProgressInfo
     * or doRepealClick before that throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: PVAftersaleRepository
    /**
     * This is written only by a non-update fetch, so an update-mode reload never sends this value
     * again.
     */
    private val _afterSaleOrderDetail = MutableLiveData<Result<AfterSaleOrderDetail>>()
    val afterSaleOrderDetail: LiveData<Result<AfterSaleOrderDetail>> = _afterSaleOrderDetail

    private val _progressItem = MutableLiveData<AfterSaleProgressView.ProgressItem>()
    val progressItem: LiveData<AfterSaleProgressView.ProgressItem> = _progressItem

    /**
     * This carries the order's type rather than the whole detail, and is set only while customer
     * service is reviewing the application.
     */
    private val _customService = MutableLiveData<Int>()
    val customService: LiveData<Int> = _customService

    private val _postProduct = MutableLiveData<AfterSaleOrderDetail>()
    val postProduct: LiveData<AfterSaleOrderDetail> = _postProduct

    private val _factoryChecking = MutableLiveData<AfterSaleOrderDetail>()
    val factoryChecking: LiveData<AfterSaleOrderDetail> = _factoryChecking

    /**
     * Both review failure (2) and inspection failure (6) are sent here, so the observer cannot
     * tell them apart by the event alone.
     */
    private val _applyRefused = MutableLiveData<AfterSaleOrderDetail>()
    val applyRefused: LiveData<AfterSaleOrderDetail> = _applyRefused

    private val _applySucceed = MutableLiveData<AfterSaleOrderDetail>()
    val applySucceed: LiveData<AfterSaleOrderDetail> = _applySucceed

    /**
     * This is set to true both for a posting timeout (4) and for any status outside 1 to 7.
     */
    private val _applyRepealed = MutableLiveData<Boolean>()
    val applyRepeal: LiveData<Boolean> = _applyRepealed

    private val _repealAfterSale = MutableLiveData<Result<Boolean>>()
    val repealAfterSale: LiveData<Result<Boolean>> = _repealAfterSale

    /**
     * The value cycles through true while a repeal is in progress, false when it ends, and null
     * once consumerLoadingEvent marks it as handled.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loadingAnim: LiveData<Boolean> = _loading

    private val _logisticsDetail = MutableLiveData<Result<LogisticsDetail>>()
    val logisticsDetail: LiveData<Result<LogisticsDetail>> = _logisticsDetail

    private val _postingCountDown = MutableLiveData<Int>()
    val postingCountDown: LiveData<Int> = _postingCountDown


    /**
     * This holds the running countdown so that a new countdown or onCleared can cancel it.
     */
    var countDownJob: Job? = null


    override fun initRepository(owner: LifecycleOwner) {
        repository = PVAftersaleRepository(owner)
    }

    /**
     * This stops the countdown coroutine together with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        countDownJob?.cancel()
        countDownJob = null
    }

    /**
     * Type 1 gets five steps and type 2 gets three; any other type yields null, which is posted
     * as-is to progressItem. The step argument comes from convertStatus2Step, so under type 2 a
     * step of 4 or 5 points past its three entries.
     */
    private fun convertAfterSaleProgress(afterSaleType: Int, step: Int): AfterSaleProgressView.ProgressItem? {
        return when (afterSaleType) {
            1 -> {
                val mutableListOf = mutableListOf(
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_1,
                        R.drawable.ic_after_sale_progress_1,
                        app.resources.getString(R.string.apply_after_progress_1)
                    ),
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_2,
                        R.drawable.ic_after_sale_progress_2_highlight,
                        app.resources.getString(R.string.apply_after_progress_2)
                    ),
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_3,
                        R.drawable.ic_after_sale_progress_3_highlight,
                        app.resources.getString(R.string.apply_after_progress_3)
                    ),
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_4,
                        R.drawable.ic_after_sale_progress_4_highlight,
                        app.resources.getString(R.string.apply_after_progress_4)
                    ),
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_5,
                        R.drawable.ic_after_sale_progress_5,
                        app.resources.getString(R.string.apply_after_progress_5)
                    ),
                )
                // The step is passed through unchanged. For example, status 5 under type 1
                // highlights the fourth entry.
                AfterSaleProgressView.ProgressItem(mutableListOf, step)
            }

            2 -> {
                val mutableListOf = mutableListOf(
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_1,
                        R.drawable.ic_after_sale_progress_1,
                        app.resources.getString(R.string.apply_after_progress_1)
                    ),
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_2,
                        R.drawable.ic_after_sale_progress_2_highlight,
                        app.resources.getString(R.string.apply_after_progress_2)
                    ),
                    AfterSaleProgressView.Step(
                        R.drawable.ic_after_sale_progress_5,
                        R.drawable.ic_after_sale_progress_5,
                        app.resources.getString(R.string.apply_after_progress_5)
                    ),
                )
                AfterSaleProgressView.ProgressItem(mutableListOf, step)
            }

            else -> null
        }
    }

    /**
     * Each status updates exactly one LiveData, so the view shows the panel for the LiveData that
     * most recently changed. Values are set with .value, so this must run on the main thread,
     * which holds because it is only called from repository callbacks on that thread.
     */
    private fun doShowStatusView(afterSaleOrderDetail: AfterSaleOrderDetail) {
        when (afterSaleOrderDetail.status) {
            STATUS_CUSTOM_SERVICE_CHECKING -> {  // 售后申请审核中
                _customService.value = afterSaleOrderDetail.type
            }

            STATUS_CUSTOM_SERVICE_CHECKING_FAILED -> { // 售后申请审核失败
                _applyRefused.value = afterSaleOrderDetail
            }

            STATUS_WAITING_POST -> {   // 等待用户寄送商品
                _postProduct.value = afterSaleOrderDetail
            }

            STATUS_WAITING_POST_TIMEOUT -> { // 用户寄送商品超时
                _applyRepealed.value = true
            }

            STATUS_FACTORY_CHECKING -> {   // 商品安检中
                _factoryChecking.value = afterSaleOrderDetail
            }

            STATUS_FACTORY_CHECKING_FAILED -> {  // 商品安检失败
                _applyRefused.value = afterSaleOrderDetail
            }

            STATUS_SUCCEED -> {     // 售后申请成功
                _applySucceed.value = afterSaleOrderDetail
            }

            else -> { // 售后申请取消
                _applyRepealed.value = true
            }
        }
    }

    /**
     * A null or empty orderNo returns at once without any callback, so in update mode the loading
     * flag set by doRepealClick stays true.
     */
    fun fetchOrderDetail(orderNo: String?, update: Boolean = false) {
        if (orderNo.isNullOrEmpty()) return
        repository.fetchAfterSaleOrderDetail(orderNo, object : LoadCallback<AfterSaleOrderDetail> {
            override fun onLoadSuccess(t: AfterSaleOrderDetail?) {
                // Update mode comes from doRepealClick. It ends the loading state and refreshes
                // the status views in place, without emitting afterSaleOrderDetail again.
                if (update) {
                    _loading.value = false
                    t?.let {
                        // 更新状态流程数据
                        doShowStatusView(it)
                        _progressItem.value =
                            convertAfterSaleProgress(it.type, convertStatus2Step(it.status))
                    }
                } else {
                    // A successful call with no body is reported as a failure, so observers of
                    // afterSaleOrderDetail always get either a detail or an error.
                    if (t == null) {
                        _afterSaleOrderDetail.value = Result.failure(IllegalArgumentException("null"))
                    } else {
                        // The status event and the progress item are set before the success
                        // result, so they already hold values when the observer of
                        // afterSaleOrderDetail reacts.
                        doShowStatusView(t)
                        _progressItem.value = convertAfterSaleProgress(t.type, convertStatus2Step(t.status))
                        _afterSaleOrderDetail.value = Result.success(t)
                    }
                }

            }

            override fun onLoadFailed(error: Throwable?) {
                TLog.d(TAG, "onLoadFailed: ${error?.message}")
                // An update failure only stops the spinner. The screen keeps showing the
                // previously loaded detail.
                if (update) {
                    _loading.value = false
                } else {
                    _afterSaleOrderDetail.value = Result.failure(error ?: IllegalArgumentException("unknown"))
                }
            }

        })
    }

    fun fetchLogisticProgressInfo(orderNo: String) {
        repository.fetchLogisticsDetail(orderNo, object : LoadCallback<LogisticsDetail> {
            override fun onLoadSuccess(t: LogisticsDetail?) {
                // A null result posts nothing, so the observer gets neither success nor failure.
                if (t != null) {
                    viewModelScope.launch(Dispatchers.Default) {
                        // The trace list is rebuilt with toList on Dispatchers.Default. Because
                        // this runs off the main thread, the result must be sent with postValue
                        // rather than .value.
                        val traces = t.traces.toList()
                        t.traces = traces
                        _logisticsDetail.postValue(Result.success(t))
                    }
                }
            }

            override fun onLoadFailed(error: Throwable?) {
                _logisticsDetail.value = Result.failure(error ?: IllegalStateException("unknown"))
            }
        })
    }

    /**
     * Loading is switched on here and switched off either in this callback or in the update-mode
     * fetchOrderDetail that runs when the check passes.
     */
    fun doRepealClick(orderNo: String) {
        _loading.value = true
        repository.checkOrderValid(orderNo, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(t: Boolean?) {
                if (t != null) {
                    if (t) {
                        fetchOrderDetail(orderNo, true)
                    } else {
                        _loading.value = false
                    }
                    // The check result is published for both true and false, right after the
                    // reload has been started. A null answer changes neither loading nor
                    // repealAfterSale.
                    _repealAfterSale.value = Result.success(t)
                }
            }

            override fun onLoadFailed(error: Throwable?) {
                _loading.value = false
                _repealAfterSale.value = Result.failure(error ?: IllegalArgumentException("null"))
            }

        })
    }

    /**
     * Any earlier countdown is cancelled first, so only one job ever writes to postingCountDown.
     */
    fun startPostingCounterDown(countDownSec: Int) {
        countDownJob?.cancel()
        // The flow emits countDownSec, countDownSec-1, down to 0, one second apart, with no delay
        // after 0. A negative start emits nothing, and the job simply completes.
        val countDownFlow = flow {
            var sec = countDownSec
            while (sec > -1) {
                emit(sec)
                if (sec > 0) {
                    delay(1000)
                }
                sec--
            }
        }.flowOn(Dispatchers.Default)
        // Only multiples of 60 pass the filter. For example, a start of 125 emits 120 at about 5
        // s, 60 at about 65 s and 0 at about 125 s.
        countDownJob = countDownFlow.filter {
            it % 60 == 0
        }.onEach {
            // flowOn affects only the upstream, so this step runs in viewModelScope on the main
            // dispatcher, where setting .value is allowed.
            _postingCountDown.value = it
            if (it == 0) {
                // This cancels the collecting coroutine, which ends countDownJob once 0 has been
                // published.
                coroutineContext.cancel()
            }
        }.distinctUntilChanged().launchIn(viewModelScope)
    }

    /**
     * Setting the value to null stops a newly attached observer from acting again on the last true
     * or false that LiveData would otherwise replay.
     */
    fun consumerLoadingEvent() {
        _loading.value = null
    }
}
