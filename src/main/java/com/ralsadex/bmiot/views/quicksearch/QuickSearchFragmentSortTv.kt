/*
 * Drives a TV quick-search panel through the state held in viewStatus: 0 lets the user pick found
 * devices, 1 shows the chosen ones connecting, and 2 or 3 shows the result. Results arrive through
 * refreshData and are kept in the devices list. refreshStatus rebinds the adapter, the confirm
 * button and the "more" control for the current state. Confirming passes the selection to
 * TvConnectViewModel. Per-device updates return through connectLiveData, and a completion event on
 * doneLiveData sorts the list and moves to state 2. Title, count, close and dismiss go to the host
 * dialog through SearchDialogViewModel, and those writes do nothing while it is null.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.os.Handler
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.QuickSearchTvMultiAdapter
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickFragmentSortTvBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot.viewmodel.TvConnectViewModel
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

/**
 * The provider is scoped to the host dialog; when it is null, dialogViewModel stays null and every
 * dialog-facing update and refresh request is skipped.
 */
class QuickSearchFragmentSortTv(private val dialogViewModelProvider: ViewModelProvider?) : BaseFragment<IotQuickFragmentSortTvBinding>(),
    QuickSearchCallback {

    private val multiAdapter by lazy { QuickSearchTvMultiAdapter() }
    /**
     * Click positions from the adapter and indexes from connectLiveData are used directly as
     * indexes into this list.
     */
    private val devices = arrayListOf<TvQuickDevice>()
    private val multiDecoration by lazy {
        RecyclerDecoration(
            spaceTopMargin = DensityUtils.intDipToPx(4),
            spaceHMargin = DensityUtils.intDipToPx(16),
            spaceBottomMargin = DensityUtils.intDipToPx(4)
        )
    }
    private var dialogViewModel: SearchDialogViewModel? = null
    private var connectViewModel: TvConnectViewModel? = null
    /**
     * Set when results arrive outside state 0, so the finished view can offer to search again
     * through the "more" control.
     */
    private var hasMore = false
    var viewStatus = 0

    override fun initBinding() {
        showSuccess()
        mBinding.quickMultiList.run {
            // These guards let initBinding run again without replacing the adapter or stacking a
            // second decoration.
            if (adapter == null) {
                adapter = multiAdapter
            }
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(this@QuickSearchFragmentSortTv.context)
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(multiDecoration)
            }
        }

        refreshStatus()
    }

    override fun loadData() {
    }

    override fun initViewModel() {
        dialogViewModel = dialogViewModelProvider?.get(SearchDialogViewModel::class.java)
        connectViewModel = fragmentViewModelProvider.get(TvConnectViewModel::class.java).also { viewModel ->

            viewModel.init(viewLifecycleOwner)
            viewModel.addObserver(viewLifecycleOwner)

            // Each emission pairs a device index with its updated device. An index past the end is
            // ignored, for example 2 when only two devices are connecting. The null written by
            // resetStatus is skipped.
            viewModel.connectLiveData.observe(viewLifecycleOwner) {
                if (it == null) {
                    return@observe
                } else {
                    val index = it.first
                    if (index < devices.size) {
                        devices[index] = it.second
                        multiAdapter.notifyItemChanged(index)
                    }
                }
            }

            viewModel.doneLiveData.observe(viewLifecycleOwner) {
                // Only the empty key counts as completion here, matching the empty key that
                // startConnect passes.
                if (it.first != "") {
                    return@observe
                }
                // Sorting puts lower status values first, so statuses [2,1,2] become [1,2,2].
                if (devices.size > 1) {
                    devices.sortWith(StatusComparator())
                }
                setStatus(2)
                refreshStatus()
            }
        }
    }


    override fun needIntercept(): Boolean {
        return !isViewRefreshable()
    }

    /**
     * In state 0 this replaces devices with the TvQuickDevice entries of newDevices, dropping
     * nulls and other types. In other states it only records whether a non-empty batch is waiting.
     * hasMore is cleared first, so an empty batch withdraws an earlier offer.
     */
    override fun refreshData(newDevices: List<*>) {
        hasMore = false
        if (isViewRefreshable()) {
            log("refreshData: devices = $devices")
            devices.clear()
            newDevices.forEach { we ->
                we?.run {
                    if (we is TvQuickDevice) {
                        devices.add(we)
                    }
                }
            }
            // Results can arrive before the binding exists; the list is then only stored, and
            // initBinding shows it later.
            if (mBinding != null) {
                refreshStatus()
            }
        } else {
            if (newDevices.isNotEmpty()) {
                log("refreshData: has more")
                hasMore = true
            }
        }
        // In the finished states the "more" control is updated at once to match this batch.
        if (listOf(2, 3).contains(viewStatus)) {
            refreshByHasMore()
        }
    }


    private fun isViewRefreshable(): Boolean {
        return viewStatus == 0
    }

    private fun refreshStatus() {
        log("refreshStatus: status = $viewStatus, devices = $devices")
        refreshCommonStatus()
        mBinding.run {
            // The listener is reset before the state switch so handlers from the previous state do
            // not survive; state 1 installs none.
            multiAdapter.setList(devices)
            multiAdapter.setItemClickListener(null)
            quickMultiList.adapter = multiAdapter
            when (viewStatus) {
                0 -> {
                    // 搜索状态
                    changCount(null)
                    refreshConfirmBySelected()
                    quickConfirm.visibility = View.VISIBLE

                    // Each item click recomputes the confirm label so its count follows the
                    // selection.
                    multiAdapter.setItemClickListener { _, _, position ->
                        refreshConfirmBySelected()
                    }
                    quickConfirm.setOnClickListener {
                        TvQuickConst.trackDiversionClick("添加")
                        startConnect(multiAdapter.getSelectedData())
                    }
                }
                1 -> {
                    // 连接中
                    multiAdapter.setItemClickListener(null)
                    changeTitle(R.string.iot_quick_search_title_adding)
                    changCount("${devices.size}台")
                    setConfirmEnable(false)
                    quickConfirm.text = mBinding.getStringById(R.string.iot_quick_search_status_connectting)
                    quickConfirm.setOnClickListener(null)
                    quickMore.visibility = View.INVISIBLE
                }
                2, 3 -> {
                    // 完成状态
                    changeTitle(R.string.iot_quick_search_title_finish)

                    // Only devices with status 1 are counted, so statuses 1, 3, 1 give a count of
                    // 2.
                    val counts = mutableListOf<TvQuickDevice>()
                    devices.forEach { if (it.status == 1) counts.add(it) }
                    changCount("${counts.size}台")

                    multiAdapter.setItemClickListener { _, view, position: Int ->
                        if (ClickUtils.isFastClick()) {
                            // 屏蔽快速点击
                            return@setItemClickListener
                        }
                        // Only devices with status 1 open the TV home screen; other entries ignore
                        // clicks.
                        val deviceQuick = devices[position]
                        if (deviceQuick.status == 1) {
                            goTvDetail(deviceQuick.id)
                        }
                    }

                    setConfirmEnable(true)
                    quickConfirm.text = mBinding.getStringById(R.string.iot_quick_search_confirm_finish)
                    quickConfirm.setTextColor(ColorUtils.getColor(R.color.white))
                    quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
                    quickConfirm.setOnClickListener {
                        closeDialog()
                    }

                    refreshByHasMore()
                }
            }
        }
    }

    /**
     * This handles the close button and the "more" control. In states 2 and 3, refreshStatus then
     * sets the "more" control through refreshByHasMore.
     */
    private fun refreshCommonStatus() {
        val mBinding = this@QuickSearchFragmentSortTv.mBinding
        when (viewStatus) {
            0 -> {
                changeTitle(R.string.iot_quick_search_title_searching)
                changeClose(true)

                mBinding.quickMore.run {
                    visibility = View.VISIBLE
                    text = mBinding.getStringById(R.string.iot_quick_switch_setting)
                    setOnClickListener { DeviceConfigNavigator.openQuickSearch() }
                }
            }
            2, 3 -> {
                changeClose(true)
            }
            1 -> {
                changeClose(false)
                mBinding.quickMore.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshByHasMore() {
        mBinding.quickMore.apply {
            if (hasMore) {
                visibility = View.VISIBLE
                text = this.getStringById(R.string.iot_quick_more_add)
                setOnClickListener { refreshDialog() }
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The panel returns to state 0 with an empty list before the dialog is asked through
     * refreshLiveData to search again.
     */
    private fun refreshDialog() {
        resetStatus()
        dialogViewModel?.refreshLiveData?.value = true
    }

    private fun refreshConfirmBySelected() {
        val selected = multiAdapter.getSelectedData()

        // With 3 selected, the count suffix reads 3 in full-width parentheses. With none selected,
        // the label has no suffix and the button is disabled.
        val addCount = if (selected.isNotEmpty()) "（${multiAdapter.getSelectedData().size}台）" else ""
        setConfirmEnable(selected.isNotEmpty())
        mBinding.quickConfirm.text = "添加" + addCount
    }

    /**
     * Each chosen device is set to status 2, and devices is narrowed to the chosen ones, so
     * connect indexes refer to this shorter list.
     */
    private fun startConnect(list: List<TvQuickDevice>) {
        if (list.isEmpty()) {
            return
        }

        for (device in list) {
            device.status = 2
        }
        devices.clear()
        devices.addAll(list)
        setStatus(1)
        refreshStatus()

        connectViewModel?.startConnect("", devices)
    }

    private fun changeTitle(@StringRes titleRes: Int) {
        dialogViewModel?.titleLiveData?.value = StringUtils.getString(titleRes)
    }

    private fun changCount(count: String?) {
        dialogViewModel?.countLiveData?.value = count
    }

    private fun changeClose(enable: Boolean) {
        // Enabled sends 0 and disabled sends 2, each paired with null.
        dialogViewModel?.closeLiveData?.value = Pair(if (enable) 0 else 2, null)
    }

    private fun closeDialog() {
        dialogViewModel?.dismissLiveData?.value = false
    }

    private fun goTvDetail(id: String?) {
        if (id == null) {
            return
        }

        // The no-argument Handler posts to the calling thread's looper, here the click's thread.
        // After 1500 ms it opens the TV home screen and then dismisses the dialog.
        Handler().postDelayed({
            DeviceConfigNavigator.openTvHome(id)
            closeDialog()
        }, 1500)
    }

    /**
     * Every device is marked selected again before the list is rebound.
     */
    fun resetData() {
        for (device in devices) {
            device.isSelected = true
        }
        refreshStatus()
    }

    /**
     * Clearing connectLiveData prevents an old index pair from being redelivered to the observer,
     * which ignores null.
     */
    fun resetStatus() {
        devices.clear()
        hasMore = false
        setStatus(0)
        connectViewModel?.connectLiveData?.value = null
        refreshStatus()
    }

    /**
     * Enabled and disabled states also swap the text colour and background, not only isEnabled.
     */
    private fun setConfirmEnable(inputEnable: Boolean) {
        mBinding.quickConfirm.run {
            isEnabled = inputEnable
            if (inputEnable) {
                mBinding.quickConfirm.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
            } else {
                setTextColor(ColorUtils.getColor(R.color.color_212126_40))
                setBackgroundResource(R.drawable.comm_button_disable_bg_grey)
            }
        }
    }

    private fun setStatus(viewStatus: Int) {
        this.viewStatus = viewStatus
    }

    private fun log(logStr: String) {
        TLog.w("QS_TAG QSF_TV", logStr)
    }
}
