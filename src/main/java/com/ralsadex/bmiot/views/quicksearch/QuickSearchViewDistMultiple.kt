/*
 * Shows the devices found during a quick search and lets the user pick several and configure them
 * in one batch. It then shows the adding progress and the per-device results, with a retry button,
 * a detail jump for devices that succeeded and a manual-add path for those that failed. Device
 * lists arrive two ways: through refreshData (raw SoftApDevice or TvQuickDevice lists) and through
 * the observed mainDialogData LiveData of QuickSearchGlobalViewModel. Both fill the shared devices
 * list, and from it the adapter. An integer viewStatus (0 searching, 1 adding, 2 success, 3
 * failed), held in configState, selects what the inner StatusPresenter renders on each refresh.
 * bindViewModels must run before the view models, click handlers and observer are wired.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.annotation.SuppressLint
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.QuickSearchDistMultiAdapter
import com.ralsadex.bmiot.beans.NetStatusUIState
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickViewDistMultipleBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.QuickSearchUtils
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.bmreact.utils.RnPathUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

/**
 * 配网中多台发现页
 */
class QuickSearchViewDistMultiple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWidget<IotQuickViewDistMultipleBinding>(context, attrs, defStyleAttr), QuickSearchCallback {

    /**
     * Height in dp. setViewHeight converts it to pixels and applies it once the result screen
     * contains at least one failed device.
     */
    companion object {
        private const val FAIL_TV_QUICK_DEVICE_HEIGHT = 532
    }

    /**
     * searchViewModel carries the dismiss, put-away, image-URL and device-status signals.
     * globalViewModel holds the batch state shared across dialogs. mainDialogObserver is kept so
     * that a later bindViewModels can detach it before attaching a new one.
     */
    private var searchViewModel: SearchDialogViewModel? = null
    private var globalViewModel: QuickSearchGlobalViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var mainDialogObserver: Observer<QuickSearchGlobalViewModel.MainDialogData?>? = null

    /**
     * Immutable holder. Every change to viewStatus goes through copy(), and reset() swaps in a
     * fresh default instance, which means status 0.
     */
    private data class ConfigState(
        val viewStatus: Int = 0,
        val isConfiguring: Boolean = false
    )

    private var configState = ConfigState()
    /**
     * originalSoftApDevices keeps the raw discovered devices: they are passed to startBatchConfig
     * and supply the header icon. devices holds the rows shown. Status 1 counts as success, 2 is
     * set when configuration starts, and 3 leads to manual add.
     */
    private val originalSoftApDevices = ArrayList<SoftApDevice>()
    private val devices = ArrayList<TvQuickDevice>()

    /**
     * fromValue maps viewStatus onto a phase. An unknown value, for example 7, falls back to
     * SEARCHING.
     */
    private enum class SearchPhase(val value: Int) {
        SEARCHING(0),
        ADDING(1),
        SUCCESS(2),
        FAILED(3);
        companion object { fun fromValue(v: Int): SearchPhase = values().firstOrNull { it.value == v } ?: SEARCHING }
    }
    /**
     * In status 0 this always returns true. In any other status it follows
     * globalViewModel.isConfiguring, and it is false while no global model is bound. Example: in
     * status 2 with the global flag false it returns false, so needIntercept is true and
     * refreshData drops incoming lists.
     */
    private fun isConfiguring(): Boolean = if (viewStatus != 0) (globalViewModel?.isConfiguring == true) else true

    /**
     * Both are created once and reused, so repeated setup calls attach the same adapter and
     * decoration instances.
     */
    private val multiAdapterLazy by lazy { QuickSearchDistMultiAdapter() }
    private val multiDecorationLazy by lazy {
        RecyclerDecoration(
            spaceTopMargin = DensityUtils.intDipToPx(4),
            spaceHMargin = DensityUtils.intDipToPx(16),
            spaceBottomMargin = DensityUtils.intDipToPx(4)
        )
    }

    override fun getLayoutId(): Int = R.layout.iot_quick_view_dist_multiple
    override fun initData() {}
    /**
     * Inverse of isConfiguring.
     */
    override fun needIntercept(): Boolean = !isConfiguring()
    /**
     * Outside configuration, for example on a result screen whose batch is over, new scan results
     * are ignored so the displayed outcome is not overwritten.
     */
    override fun refreshData(newDevices: List<*>) {
        if (isConfiguring()) { updateDeviceData(newDevices) }
    }

    /**
     * Order matters: the view models must exist before the click handlers and the presenter
     * refresh read them, and the final refresh renders whatever state the observer or
     * checkAndRefresh restored.
     */
    fun bindViewModels(
        parentViewModelProvider: ViewModelProvider,
        lifecycleOwner: LifecycleOwner,
        globalViewModelProvider: ViewModelProvider?
    ) {
        initViewModels(parentViewModelProvider, lifecycleOwner, globalViewModelProvider)
        setupViews()
        refreshPresenterState()
    }

    /**
     * originalSoftApDevices is filled only while the local list is empty, so the first non-empty
     * sync wins until clearDevices runs. An empty deviceStates list leaves the current rows
     * untouched. Retry mode is set before the status update so that the adding screen picks the
     * matching button text.
     */
    private fun updateFromMainDialogData(mainDialogData: QuickSearchGlobalViewModel.MainDialogData) {
        TLog.i("QS_TAG DIST", "updateFromMainDialogData: 收到MainDialogData更新，设备数量=${mainDialogData.deviceStates.size}")
        if (mainDialogData.originalSoftApDevices.isNotEmpty() && originalSoftApDevices.isEmpty()) {
            originalSoftApDevices.clear()
            originalSoftApDevices.addAll(mainDialogData.originalSoftApDevices)
            TLog.i("QS_TAG DIST", "updateFromMainDialogData: 同步 originalSoftApDevices 数量=${mainDialogData.originalSoftApDevices.size}")
        }
        if (mainDialogData.deviceStates.isNotEmpty()) {
            updateDevicesFromGlobalData(mainDialogData.deviceStates)
        }
        presenter.setRetryMode(mainDialogData.isRetry)
        // A null derived status leaves viewStatus unchanged. The LiveData is written only when the
        // value differs, which avoids re-emitting an equal value to other observers.
        val derived = mainDialogData.deriveNetStatus()
        if (derived != null) {
            updateUIStatus(derived)
            if (searchViewModel?.deviceStatusLiveData?.value != derived) { searchViewModel?.deviceStatusLiveData?.value = derived }
        }
    }

    /**
     * Adding maps to 1 and AddFailed maps to 3. AddSuccess, AddCompletedWithWarning and
     * AddSuccessClosed all map to 2. In every case the result screen still splits devices by their
     * own status, so a partial success still lists the failures.
     */
    private fun updateUIStatus(status: NetStatusUIState) { when (status) { is NetStatusUIState.Adding -> setStatus(1); NetStatusUIState.AddSuccess -> setStatus(2); NetStatusUIState.AddFailed -> setStatus(3); NetStatusUIState.AddCompletedWithWarning -> { setStatus(2); TLog.i("QS_TAG DIST", "updateUIStatus: 设置为部分成功状态") }; is NetStatusUIState.AddSuccessClosed -> setStatus(2) }; refreshPresenterState() }

    /**
     * Acts only while the global model is configuring and both the global device states and the
     * local devices are non-empty. It then replaces the rows with copies of the global states,
     * which also reloads the adapter.
     */
    private fun restoreSelection() { val g = globalViewModel ?: return; if (!g.isConfiguring) return; val data = g.mainDialogData.value ?: return; if (data.deviceStates.isEmpty() || devices.isEmpty()) return; TLog.i("QS_TAG DIST", "restoreDeviceSelectionFromGlobalViewModel: 从GlobalViewModel恢复${data.deviceStates.size}个设备的选中状态"); updateDevicesFromGlobalData(data.deviceStates) }

    // 点击后暂时禁用按钮，800ms 后恢复可点击，防止重复点击
    private fun bindCloseAndPutAwayClicks() {
        // Close sets dismissLiveData to true. Put-away publishes firstImgUrl, which may be null.
        mBinding.quickClose.setOnClickListener { view ->
            mBinding.quickClose.isClickable = false
            searchViewModel?.dismissLiveData?.value = true
            view.postDelayed({ view.isClickable = true }, 800)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBinding.quickPutAway.setOnClickListener { view ->
            mBinding.quickPutAway.isClickable = false
            searchViewModel?.putAwayLiveData?.value = firstImgUrl
            view.postDelayed({ view.isClickable = true }, 800)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Each step is guarded, so calling this again does not swap the adapter or stack a second
     * decoration.
     */
    private fun setupRecyclerView() {
        val rv = mBinding.quickMultiList
        if (rv.adapter == null) {
            rv.adapter = multiAdapterLazy
        }
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(rv.context)
        }
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(multiDecorationLazy)
        }
    }


    private fun setupViews() {
        bindCloseAndPutAwayClicks()
        setupRecyclerView()
    }

    /**
     * Two paths. While configuring, a list that contains TvQuickDevice items replaces the rows
     * directly, without any change check. Otherwise SoftApDevice items are converted, and a false
     * result from syncDeviceStates is treated as "nothing changed", ending the update early.
     */
    private fun updateDeviceData(list: List<*>) {
        TLog.i("QS_TAG DIST", "updateDeviceData: updating ${list.size} devices")
        val g = globalViewModel
        if (g != null && g.isConfiguring) {
            val tvQuickDevices = ArrayList(list.filterIsInstance<TvQuickDevice>())
            if (tvQuickDevices.isNotEmpty()) {
                TLog.i("QS_TAG DIST", "updateDeviceData: 配网状态下，直接使用${tvQuickDevices.size}个TvQuickDevice")
                clearDevices()
                devices.addAll(tvQuickDevices)
                multiAdapterLazy.setNewInstance(ArrayList(devices))
                searchViewModel?.imgUrl = firstImgUrl
                if (mBinding != null) refreshPresenterState()
                return
            }
        }
        val softApDevices = ArrayList(list.filterIsInstance<SoftApDevice>())
        val tvQuickDevices = QuickSearchUtils.toTvQuickDevices(softApDevices)
        if (!QuickSearchUtils.syncDeviceStates(devices, tvQuickDevices)) {
            TLog.d("QS_TAG DIST", "updateDeviceData: Device data has not changed, skipping UI refresh")
            return
        }
        TLog.i("QS_TAG DIST", "updateDeviceData: Device data changed, updating UI")
        // clearDevices empties both lists before they are refilled, so originals and rows always
        // come from the same incoming list.
        clearDevices()
        originalSoftApDevices.addAll(softApDevices)
        devices.addAll(tvQuickDevices)
        val g2 = globalViewModel
        // While configuring, the adapter is filled through restoreSelection from the global states
        // rather than from the freshly converted rows.
        if (g2 != null && g2.isConfiguring) {
            TLog.i("QS_TAG DIST", "updateDeviceData: 配网状态下，尝试恢复设备选中状态")
            restoreSelection()
        } else {
            TLog.i("QS_TAG DIST", "updateDeviceData: 非配网状态下，正常更新设备数据")
            multiAdapterLazy.setNewInstance(ArrayList(devices))
        }
        searchViewModel?.imgUrl = firstImgUrl
        if (mBinding != null) refreshPresenterState()
    }

    /**
     * Each entry goes through copy(), so the rows are the objects that call returns rather than
     * the ones held in deviceStates. The adapter receives a new list containing those rows.
     */
    private fun updateDevicesFromGlobalData(deviceStates: List<TvQuickDevice>) {
        TLog.i("QS_TAG DIST", "updateDevicesFromGlobalData: 更新${deviceStates.size}个设备数据")
        devices.clear()
        devices.addAll(deviceStates.map { it.copy() })
        multiAdapterLazy.setNewInstance(ArrayList(devices))
        TLog.i("QS_TAG DIST", "updateDevicesFromGlobalData: 适配器已更新，设备数量=${devices.size}")
    }

    /**
     * The enabled flag and the background drawable are switched together so the button never looks
     * active while disabled.
     */
    private fun setConfirmEnable(isEnable: Boolean) { mBinding.quickConfirm.apply { this.isEnabled = isEnable; if (isEnable) { setBackgroundResource(R.drawable.comm_button_selector) } else { setBackgroundResource(R.drawable.comm_button_disable_bg_grey) } } }

    /**
     * Example: 3 selected rows give "添加（3台）" and an enabled button. No selection gives "添加" and a
     * disabled button.
     */
    private fun updateConfirmButton() { val selectedData = multiAdapterLazy.selectedData; val extra = if (selectedData.isNotEmpty()) "（${selectedData.size}台）" else ""; setConfirmEnable(selectedData.isNotEmpty()); mBinding.quickConfirm.setNormalText("添加$extra") }

    /**
     * Reassigning layoutParams makes the view request a new layout. If layoutParams is null, only
     * a warning is logged and the height stays as it was.
     */
    private fun setViewHeight(height: Int) { layoutParams?.let { it.height = DensityUtils.dipToPx(height.toFloat()); this.layoutParams = it; TLog.i("QS_TAG DIST", "setViewHeight: 设置视图高度为 ${height}dp") } ?: TLog.w("QS_TAG DIST", "setViewHeight: layoutParams为null，无法设置高度") }

    /**
     * Clears both lists and returns to status 0, then redraws the searching screen.
     */
    fun reset() { clearDevices(); configState = ConfigState(); refreshPresenterState() }

    /**
     * Public read, private write. Writes replace configState through copy().
     */
    var viewStatus: Int
        get() = configState.viewStatus
        private set(value) { configState = configState.copy(viewStatus = value) }

    /**
     * Prefers the icon of the first raw device and otherwise uses the URL of the first row. The
     * result is null when both lists are empty or that icon is null.
     */
    private val firstImgUrl: String?
        get() {
            val hasOriginal = originalSoftApDevices.isNotEmpty()
            return if (hasOriginal) {
                originalSoftApDevices[0].autoConfigInfo?.deviceIcon
            } else {
                devices.firstOrNull()?.url
            }
        }

    private fun setStatus(status: Int) { viewStatus = status }

    private fun clearDevices() { originalSoftApDevices.clear(); devices.clear() }

    /**
     * Picks up device states already held by the global model while a batch is running. Outside a
     * batch the list is left to arrive through refreshData.
     */
    private fun checkAndRefresh() {
        val g = globalViewModel ?: return
        if (g.isConfiguring) {
            val data = g.mainDialogData.value ?: return
            if (data.deviceStates.isNotEmpty()) {
                TLog.i("QS_TAG DIST", "checkAndRefreshFromGlobalViewModel: 配网状态下，从GlobalViewModel恢复设备数据")
                updateFromMainDialogData(data)
            }
        } else {
            TLog.d("QS_TAG DIST", "checkAndRefreshFromGlobalViewModel: 非配网状态，等待refreshData流程")
        }
    }

    /**
     * Clears the dismiss signal after navigation or after the finish button.
     */
    private fun resetDismiss() { searchViewModel?.dismissLiveData?.value = false }

    /**
     * Rows without an id are skipped. The click is tracked first, and navigation runs 1500 ms
     * later through a Handler bound to the calling thread's Looper.
     */
    private fun trackAndGoToDetail(device: TvQuickDevice) {
        val productKey = device.id
        if (productKey.isNullOrEmpty()) return
        TvQuickConst.trackDiversion(
            TvQuickConst.TrackDiversionBuilder()
                .currentPageUrl("QuickSearchViewDistMultiple")
                .eventName("diversion_click")
                .currentPageName("设备首页")
                .elementName("查看")
                .resourceContentTitle("添加成功")
                .batchId(globalViewModel?.getBatchId())
                .jobId(globalViewModel?.getJobId(device.mac))
        )
        Handler().postDelayed({ goDeviceDetail(device) }, 1500)
    }

    /**
     * Opens the device page by id and then resets the dismiss signal. If context is null, only a
     * warning is logged.
     */
    private fun goDeviceDetail(device: TvQuickDevice) {
        if (context != null) { RnPathUtils.go2H5AndRnActivity(device.id, context); resetDismiss() } else TLog.w("QS_TAG DIST", "goDeviceDetail: Context已销毁，跳过跳转操作")
    }

    /**
     * retryMode persists across refreshes. updateFromMainDialogData sets it, and it becomes true
     * once a result screen containing failures has been shown.
     */
    private inner class StatusPresenter {
        private var retryMode = false

        /**
         * Order matters: visibility runs first, then the adapter update clears the item listener,
         * and finally the phase handler installs the listener that suits the current phase.
         */
        fun refresh() { TLog.i("QS_TAG DIST", "refreshStatus: status = $viewStatus, devices = $devices"); refreshCommonStatus(); updateAdapter(); dispatchState() }

        fun setRetryMode(retry: Boolean) { retryMode = retry }

        private fun dispatchState() {
            when (SearchPhase.fromValue(viewStatus)) {
                SearchPhase.SEARCHING -> showSearchingState()
                SearchPhase.ADDING -> showAddingState()
                SearchPhase.SUCCESS, SearchPhase.FAILED -> showResultState()
            }
        }

        /**
         * Rows are compared by identity and by status and selection. Example: 3 rows holding the
         * same objects as the adapter's 3 items skip the reload. If a single object differs, or
         * the sizes differ, the whole list is reloaded.
         */
        private fun updateAdapter() {
            // 只在需要时更新适配器数据
            if (mBinding.quickMultiList.adapter == null) {
                mBinding.quickMultiList.adapter = multiAdapterLazy
            }
            if (devices.isNotEmpty()) {
                // 只有当数据真正变化时才更新适配器
                val shouldUpdateAdapter = multiAdapterLazy.data.size != devices.size ||
                    multiAdapterLazy.data.zip(devices).any { (old, new) -> 
                        old !== new || old.status != new.status || old.isSelected != new.isSelected 
                    }
                if (shouldUpdateAdapter) {
                    multiAdapterLazy.setNewInstance(ArrayList(devices))
                    TLog.i("QS_TAG DIST", "updateAdapter: 适配器已更新，设备数量=${devices.size}")
                } else {
                    TLog.d("QS_TAG DIST", "updateAdapter: 适配器数据无需更新")
                }
            } else {
                // 仅在真正需要清空时清空适配器
                if (multiAdapterLazy.data.isNotEmpty()) {
                    multiAdapterLazy.setNewInstance(ArrayList<TvQuickDevice>())
                    TLog.i("QS_TAG DIST", "updateAdapter: 清空适配器数据")
                }
            }
            // Always cleared here. The searching and result handlers install their own listener
            // afterwards, so the adding phase ends up with none.
            multiAdapterLazy.setItemClickListener(null)
        }

        /**
         * Only sets visibility and the title shared per status. For statuses 2 and 3 the rest is
         * left to showCompletionUi.
         */
        private fun refreshCommonStatus() {
            when (viewStatus) {
                0 -> { // 搜索默认状态
                    mBinding.apply {
                        quickTitle.text = this.getStringById(R.string.iot_quick_search_title_searching)
                        quickTitleAddTip.visibility = INVISIBLE
                        quickClose.visibility = VISIBLE
                        quickPutAway.visibility = GONE
                        quickMore.visibility = VISIBLE
                        quickMore.text = this.getStringById(R.string.iot_quick_switch_setting)
                        // In the searching state the "more" link opens the quick-search settings.
                        quickMore.setOnClickListener {
                            DeviceConfigNavigator.openQuickSearch()
                            SensorsDataAutoTrackHelper.trackViewOnClick(
                                it
                            )
                        }
                        quickFailReason.visibility = GONE
                        quickFailReasonTitle.visibility = GONE
                    }
                }

                1 -> {
                    mBinding.apply {
                        quickClose.visibility = GONE
                        quickPutAway.visibility = VISIBLE
                        quickMore.visibility = INVISIBLE
                    }
                }

                2, 3 -> { // 结果状态
                    mBinding.quickTitleAddTip.visibility = INVISIBLE
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun showSearchingState() { mBinding.apply {
            quickMultiCount.text = "${devices.size}台"
            updateConfirmButton()
            quickConfirm.visibility = VISIBLE
            // 恢复item点击监听
            multiAdapterLazy.setItemClickListener { _, _, _ -> updateConfirmButton() }
            // First-time start: only the rows selected in the adapter are configured.
            quickConfirm.setOnClickListener { view ->
                startConfig(retry = false)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } }

        @SuppressLint("SetTextI18n")
        private fun showAddingState() { mBinding.apply {
            multiAdapterLazy.setItemClickListener(null)
            quickTitle.text = this.getStringById(R.string.iot_quick_search_title_adding_device)
            quickMultiCount.text = "${devices.size}台"
            quickConfirm.apply {
                isEnabled = false
                setBackgroundResource(R.drawable.comm_button_disable_bg_grey)
                if (retryMode) {
                    setNormalText(mBinding.getStringById(R.string.iot_quick_search_confirm_retry_ing))
                } else {
                    setNormalText(mBinding.getStringById(R.string.iot_quick_search_status_connectting))
                }
                showLoading()
                setOnClickListener(null)
            }
            quickFailReason.visibility = GONE
            quickFailReasonTitle.visibility = GONE
            quickMore.visibility = INVISIBLE
        } }

        @SuppressLint("SetTextI18n")
        private fun showCompletionUi(successfulDevices: List<TvQuickDevice>, failedDevices: List<TvQuickDevice>) { mBinding.apply {
            val allSuccessful = successfulDevices.size == devices.size
            val allFailed = failedDevices.size == devices.size
            val hasFailedDevices = failedDevices.isNotEmpty()
            quickClose.visibility = VISIBLE
            quickPutAway.visibility = GONE
            if (allSuccessful) {
                quickTitle.text = this.getStringById(R.string.iot_quick_search_title_finish)
                quickMultiCount.text = "${successfulDevices.size}台成功"
                showFinishButton()
            }
            if (hasFailedDevices) {
                if (allFailed) {
                    quickTitle.text = this.getStringById(R.string.iot_quick_search_title_result)
                    quickMultiCount.text = "${failedDevices.size}台失败"
                } else {
                    quickTitle.text = this.getStringById(R.string.iot_quick_search_title_result)
                    quickMultiCount.text = "${successfulDevices.size}台成功 ${failedDevices.size}台失败"
                }
                setViewHeight(FAIL_TV_QUICK_DEVICE_HEIGHT)
                quickFailReason.visibility = VISIBLE
                quickFailReasonTitle.visibility = VISIBLE
                val retryTip = if (retryMode) {
                    this.getStringById(R.string.iot_quick_search_dist_fail_retry_tip_manual)
                } else {
                    this.getStringById(R.string.iot_quick_search_dist_fail_retry_tip)
                }
                // The tip text is applied in a posted runnable. The click handler only records the
                // tap.
                quickMore.post { quickMore.apply { text = retryTip; visibility = VISIBLE } }
                quickMore.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
                // Set after the tip is chosen, so the next adding screen shows the retry text and
                // the next failed result shows the manual tip.
                retryMode = true
                showFailRetryButton()
            }
        } }

        /**
         * The button restarts configuration for the rows that have not succeeded.
         */
        private fun showFailRetryButton() { mBinding.apply {
            quickConfirm.showNormal()
            quickConfirm.isEnabled = true
            quickConfirm.setNormalText(this.getStringById(R.string.iot_quick_search_confirm_all_retry))
            quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
            val (_, failedDevices) = devices.partition { it.status == 1 }
            quickConfirm.setOnClickListener { view ->
                startConfig(true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } }

        /**
         * Finishing only resets the dismiss signal.
         */
        private fun showFinishButton() { mBinding.apply {
            quickConfirm.showNormal()
            quickConfirm.isEnabled = true
            quickConfirm.setNormalText(this.getStringById(R.string.iot_quick_search_confirm_finish))
            quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
            quickConfirm.setOnClickListener { view ->
                resetDismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } }

        /**
         * Without a network connection it shows a toast and returns before any state changes. On
         * retry the targets are every row whose status is not 1; otherwise they are the adapter's
         * current selection.
         */
        private fun startConfig(retry: Boolean) {
            if (!NetworkUtils.isConnected()) { ToastPlus.showShort(resources.getText(R.string.iot_quick_search_error_network)); return }
            var selectedDevices = multiAdapterLazy.selectedData
            if (retry) selectedDevices = devices.partition { it.status == 1 }.second as ArrayList<TvQuickDevice>
            TLog.i("QS_TAG DIST", "handleSearchingState: 开始配网，retry=$retry 选中设备数量=${selectedDevices.size}")
            // Targets are marked 2 and the adapter is reloaded from devices. The view then
            // switches to adding before the global model is asked to run the batch with the raw
            // devices.
            selectedDevices.forEach { device -> device.status = 2 }
            multiAdapterLazy.setNewInstance(ArrayList(devices))
            TLog.i("QS_TAG DIST", "handleSearchingState: 适配器已更新为配网中状态")
            setStatus(1)
            refreshPresenterState()
            globalViewModel?.startBatchConfig(selectedDevices = selectedDevices, originalDevices = originalSoftApDevices, dialogType = QuickSearchGlobalViewModel.DialogType.MULTIPLE_DIST, isRetry = retry, pageUrl = "QuickSearchViewDistMultiple")
        }

        /**
         * Splits rows on status 1 and renders the result before enabling the per-row actions.
         */
        private fun showResultState() { mBinding.apply {
            val (successfulDevices, failedDevices) = devices.partition { it.status == 1 }
            showCompletionUi(
                ArrayList(successfulDevices),
                ArrayList(failedDevices)
            )
            bindItemClick()
        } }

        /**
         * Taps outside the range of devices are logged and ignored. Status 3 opens manual
         * configuration, which needs a network connection; it passes the product key looked up by
         * MAC, or an empty string. Status 1 tracks the tap and opens the device detail. Any other
         * status does nothing.
         */
        private fun bindItemClick() {
            multiAdapterLazy.setItemClickListener { _, _, position ->
                if (position >= 0 && position < devices.size) {
                    val device = devices[position]
                    when (device.status) {
                        3 -> { if (!NetworkUtils.isConnected()) { ToastPlus.showShort(resources.getText(R.string.iot_quick_search_error_network)) } else { globalViewModel?.gotoManualConfigNet(this@QuickSearchViewDistMultiple.context, "QS_TAG DIST", globalViewModel?.getProductKey(device.mac) ?: ""); resetDismiss(); TvQuickConst.trackDiversion(TvQuickConst.TrackDiversionBuilder().currentPageUrl("QuickSearchViewDistMultiple").eventName("reset_device_page").currentPageName("设备首页").elementName("手动添加").resourceContentTitle("添加失败页").batchId(globalViewModel?.getBatchId()).productKey(globalViewModel?.getProductKey(device.mac)).jobId(globalViewModel?.getJobId(device.mac))) } }
                        1 -> { trackAndGoToDetail(device) }
                    }
                } else { TLog.w("QS_TAG DIST", "Invalid position: $position, devices size: ${devices.size}") }
            }
        }
    }

    // Presenter
    private val presenter = StatusPresenter()
    /**
     * Every state change routes through here, so the presenter redraws the whole screen each time.
     */
    private fun refreshPresenterState() { presenter.refresh() }

    /**
     * The old observer is removed from the previous global model before that model is replaced, so
     * rebinding does not leave two observers. Without a provider the model is taken from the
     * hosting FragmentActivity. Any exception is only logged, and by then searchViewModel is
     * already assigned.
     */
    private fun initViewModels(parentViewModelProvider: ViewModelProvider, lifecycleOwner: LifecycleOwner, globalViewModelProvider: ViewModelProvider?) {
        mainDialogObserver?.let { globalViewModel?.mainDialogData?.removeObserver(it) }
        this.lifecycleOwner = lifecycleOwner
        searchViewModel = parentViewModelProvider.get(SearchDialogViewModel::class.java)
        try {
            if (globalViewModelProvider != null) {
                globalViewModel = globalViewModelProvider.get(QuickSearchGlobalViewModel::class.java)
                TLog.i("QS_TAG DIST", "initViewModels: 通过传入的Provider获取全局ViewModel成功")
            } else {
                (context as? FragmentActivity)?.let { activity ->
                    globalViewModel = ViewModelProvider(activity).get(QuickSearchGlobalViewModel::class.java)
                    TLog.i("QS_TAG DIST", "initViewModels: 通过Activity获取全局ViewModel成功")
                } ?: run { TLog.w("QS_TAG DIST", "initViewModels: 无法获取Activity，无法获取全局ViewModel") }
            }
            // Skips null data, and skips data that has no devices while no batch is running, so an
            // idle global model never clears the rows.
            val observer = Observer<QuickSearchGlobalViewModel.MainDialogData?> observe@{ mainDialogData ->
                if (mainDialogData == null) { TLog.d("QS_TAG DIST", "initViewModels: mainDialogData为null，跳过更新"); return@observe }
                TLog.i("QS_TAG DIST", "initViewModels: 收到mainDialogData变化，设备数量=${mainDialogData.deviceStates.size}, isConfiguring=${mainDialogData.isConfiguring}")
                if (mainDialogData.deviceStates.isEmpty() && !mainDialogData.isConfiguring) { TLog.d("QS_TAG DIST", "initViewModels: mainDialogData无设备数据且非配网状态，跳过更新"); return@observe }
                updateFromMainDialogData(mainDialogData)
            }
            mainDialogObserver = observer
            globalViewModel?.mainDialogData?.observe(lifecycleOwner, observer)
            // Runs after observe so that a batch already in progress is restored immediately.
            checkAndRefresh()
        } catch (e: Exception) { TLog.e("QS_TAG DIST", "initViewModels: 获取全局ViewModel失败", e) }
    }

}
