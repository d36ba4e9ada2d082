/*
 * Shows the quick-search flow for one soft-AP device: its name and image, a confirm button that
 * starts configuration, and the title and button states for searching, adding, success and
 * failure. The current state is an Int held in configState, and StatusUpdater.refreshUI redraws
 * the whole view from it and from tvDevice. Device data arrives two ways: from the host through
 * refreshData, which is accepted only while searching or while the global view model is
 * configuring, and from the global view model's mainDialogData once attachToLifecycle has run.
 * Closing, putting away and dismissing the dialog are done by writing SearchDialogViewModel live
 * data.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.NetStatusUIState
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickViewDistSingleBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.bmreact.utils.RnPathUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

/**
 * Works as a QuickSearchCallback: the host pushes device lists through refreshData and asks
 * needIntercept whether this view will take them.
 */
class QuickSearchViewDistSingle : BaseWidget<IotQuickViewDistSingleBinding>, QuickSearchCallback {

    /**
     * Holds the view state so that viewStatus can be replaced by copy; the default instance gives
     * status 0, which is SEARCHING, and resetStatus uses this.
     */
    private data class ConfigState(
        val viewStatus: Int = 0,
        val isConfiguring: Boolean = false
    )

    private enum class SearchStatus(val value: Int) {
        SEARCHING(0), ADDING(1), SUCCESS(2), FAILED(3);
        companion object {
            /**
             * Any value with no matching entry falls back to SEARCHING, so 7 is handled like 0 by
             * handleViewStatus.
             */
            fun fromValue(value: Int) = values().find { it.value == value } ?: SEARCHING
        }
    }

    /**
     * Paired with tvDevice; handleSearchingStatus needs both to be non-null before it will start
     * configuration.
     */
    private var softApDevice: SoftApDevice? = null
    /**
     * The device shown in the view; its id, mac and url feed navigation, tracking, the put-away
     * image and product key lookups.
     */
    private var tvDevice: TvQuickDevice? = null
    private var searchDialogViewModel: SearchDialogViewModel? = null
    private var globalViewModel: QuickSearchGlobalViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var configState = ConfigState()

    companion object {
    }

    /**
     * Draws the UI for the current viewStatus; retrying chooses the button texts and whether the
     * manual-add link appears after a failure.
     */
    private inner class StatusUpdater {
        /**
         * Set to true when the retry button is clicked, and overwritten by MainDialogData.isRetry
         * on each global update.
         */
        var retrying = false

        /**
         * Runs in a fixed order: refreshCommonStatus first sets close, put-away and search-state
         * widgets, then device info, then the per-status handler, which can set the same widgets
         * (title, quickMore) again and so has the last word.
         */
        fun refreshUI() {
            val status = viewStatus
            TLog.i(
                "QS_TAG DIST_SINGLE",
                "refreshStatus: status = $status, tvDevice = ${tvDevice?.name}"
            )

            // 通用UI设置（无论配网中还是已停止都要设置）
            TLog.d("QS_TAG DIST_SINGLE", "refreshUI: 开始刷新UI，当前状态=$status")
            refreshCommonStatus()
            TLog.d("QS_TAG DIST_SINGLE", "refreshUI: refreshCommonStatus完成")

            updateDeviceInfo()
            TLog.d("QS_TAG DIST_SINGLE", "refreshUI: updateDeviceInfo完成")

            // 状态特定的UI设置
            handleViewStatus()
            TLog.d("QS_TAG DIST_SINGLE", "refreshUI: handleViewState完成")
            TLog.d("QS_TAG DIST_SINGLE", "refreshUI: UI刷新全部完成")
        }


        private fun handleViewStatus() {
            // Maps the raw Int through fromValue, so an unknown value draws the searching confirm
            // button.
            when (SearchStatus.fromValue(viewStatus)) {
                SearchStatus.SEARCHING -> showSearchingConfirm(false)
                SearchStatus.ADDING -> handleAddingStatus()
                SearchStatus.SUCCESS -> handleSuccessStatus()
                SearchStatus.FAILED -> handleFailedStatus()
            }
        }

        private fun handleSearchingStatus(isRetry: Boolean) {
            // With no network, only a toast is shown: the status stays the same and nothing is
            // sent to the global view model.
            if (!NetworkUtils.isConnected()) {
                ToastPlus.showShort(resources.getText(R.string.iot_quick_search_error_network))
                return
            }

            val currentDevice = tvDevice ?: return
            val currentSoftApDevice = softApDevice ?: return

            TLog.i(
                "QS_TAG DIST_SINGLE",
                "handleSearchingState: 开始配网单个设备 - ${currentDevice.name}"
            )

            // 更新设备状态为配网中
            currentDevice.status = 2
            // The device is flagged as selected and given its configuring status before it goes
            // into the single-item lists passed to startBatchConfig.
            currentDevice.isSelected = true

            // 更新tvDevice
            tvDevice = currentDevice.copy()
            TLog.i("QS_TAG DIST_SINGLE", "handleSearchingState: 设备状态已更新为配网中")

            // 开始配网
            val tvDevices = arrayListOf(currentDevice)
            val softApDevices = arrayListOf(currentSoftApDevice)
            // Switches to ADDING and redraws before configuration starts, so handleAddingStatus
            // has already cleared the confirm listener and a second click cannot start a second
            // batch.
            setStatus(SearchStatus.ADDING.value)
            refreshUI()

            // Sends one device and its soft-AP match as a SINGLE_DIST batch; isRetry is false from
            // the searching button and true from the failed-state retry button.
            globalViewModel?.startBatchConfig(
                tvDevices,
                softApDevices,
                QuickSearchGlobalViewModel.DialogType.SINGLE_DIST,
                isRetry,
                "QuickSearchViewDistSingle"
            )
        }


        /**
         * Puts the button into a grey loading state with no click listener; the text reads as a
         * retry when retrying is set, and as connecting otherwise.
         */
        private fun handleAddingStatus() {
            with(mBinding) {
                quickTitle.text = getStringById(R.string.iot_quick_search_title_adding_device)
                quickConfirm.setBackgroundResource(R.drawable.comm_button_disable_bg_grey)
                if (retrying) {
                    quickConfirm.setNormalText(getStringById(R.string.iot_quick_search_confirm_retry_ing))
                } else {
                    quickConfirm.setNormalText(getStringById(R.string.iot_quick_search_status_connectting))
                }
                quickConfirm.showLoading()
                quickConfirm.setOnClickListener(null)
                quickFailReason.visibility = View.GONE
                quickFailReasonTitle.visibility = View.GONE
                quickMore.visibility = View.INVISIBLE
            }
        }

        /**
         * Turns the confirm button back into an active "use now" button and hides the add tip and
         * quickMore.
         */
        private fun handleSuccessStatus() {
            TLog.d("QS_TAG DIST_SINGLE", "handleSuccessState: 开始处理成功状态UI")

            with(mBinding) {
                quickTitle.text = getStringById(R.string.iot_quick_search_title_finish)
                quickTitleAddTip.visibility = View.INVISIBLE
                quickConfirm.hideLoading()
                quickConfirm.isEnabled = true
                quickConfirm.setNormalText(getStringById(R.string.iot_quick_search_quick_use))
                quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
                quickMore.visibility = View.INVISIBLE
                // Clicks are blocked for 800 ms after each tap; the same pattern is used for every
                // button in this view. Navigation itself is delayed further inside
                // trackDiversionAndGo.
                quickConfirm.setOnClickListener {
                    quickConfirm.setClickable(false)
                    trackDiversionAndGo(tvDevice?.id, tvDevice?.mac)
                    quickConfirm.postDelayed({ quickConfirm.setClickable(true) }, 800)
                }
            }

            TLog.d("QS_TAG DIST_SINGLE", "handleSuccessState: 成功状态UI设置完成")
        }

        /**
         * Shows the failed title, the fail reason views and an active retry button; what quickMore
         * shows depends on retrying.
         */
        private fun handleFailedStatus() {
            with(mBinding) {
                quickTitle.text = getStringById(R.string.iot_quick_search_title_failed)
                quickTitleAddTip.visibility = View.INVISIBLE

                quickConfirm.visibility = View.VISIBLE
                quickConfirm.isEnabled = true
                quickConfirm.hideLoading()
                quickConfirm.setNormalText(getStringById(R.string.iot_quick_search_confirm_retry))
                quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
                // The retry calls handleSearchingStatus directly with retrying set to true,
                // skipping the searching screen, and configures the same tvDevice again.
                quickConfirm.setOnClickListener {
                    quickConfirm.setClickable(false)
                    retrying = true
                    handleSearchingStatus(retrying) // 直接重试，不需要选中devices
                    quickConfirm.postDelayed({ quickConfirm.setClickable(true) }, 800)
                }

                // After a retry has failed, quickMore becomes an underlined manual-add link
                // instead of the switch-setting link.
                if (retrying) {
                    // 重试时，设置quickMore显示下划线文字
                    val text = getStringById(R.string.iot_quick_search_dist_fail_manual_add)
                    val spannableString = SpannableString(text)
                    // The span covers the whole text, from 0 to its length.
                    spannableString.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Text, visibility and colour are applied in a posted task, so they take
                    // effect after this refresh returns.
                    quickMore.post {
                        quickMore.text = spannableString
                        quickMore.visibility = View.VISIBLE
                        quickMore.setTextColor(0xFF4D79FF.toInt())
                    }
                    // Opens manual network setup for the product key found from tvDevice's MAC (an
                    // empty key if none is found), closes the dialog, then records a tracking
                    // event with the same product key and job id.
                    quickMore.setOnClickListener {
                        if (!NetworkUtils.isConnected()) {
                            ToastPlus.showShort(resources.getText(R.string.iot_quick_search_error_network))
                        } else {
                            globalViewModel?.gotoManualConfigNet(
                                context,
                                "QS_TAG DIST_SINGLE",
                                globalViewModel?.getProductKey(tvDevice?.mac) ?: ""
                            )
                            dismissDialog()
                            val jobId = TvQuickConst.TrackDiversionBuilder()
                                .currentPageUrl("QuickSearchViewDistSingle")
                                .eventName("reset_device_page")
                                .currentPageName("设备首页")
                                .elementName("手动添加")
                                .resourceContentTitle("添加失败页")
                                .productKey(globalViewModel?.getProductKey(tvDevice?.mac))
                                .jobId(globalViewModel?.getJobId(tvDevice?.mac))
                            TvQuickConst.trackDiversion(jobId)
                        }
                    }
                } else {
                    // 正常失败，设置quickMore显示普通文字
                    quickMore.visibility = View.INVISIBLE
                    quickMore.text = getStringById(R.string.iot_quick_switch_setting)
                    quickMore.setOnClickListener { }
                }

                // 设置失败原因 quickFailReason
                quickFailReason.visibility = View.VISIBLE
                quickFailReasonTitle.visibility = View.VISIBLE
            }
        }

        // 更新设备信息（名称、图片等）
        private fun updateDeviceInfo() {
            // Name and image always come from tvDevice, so after resetStatus both are loaded from
            // null.
            with(mBinding) {
                quickSingleName.text = tvDevice?.name
                Glide.with(quickSingleImg)
                    .load(tvDevice?.url)
                    .into(quickSingleImg)
            }
        }

        // 通用状态和按钮设置
        private fun refreshCommonStatus() {
            TLog.d("QS_TAG DIST_SINGLE", "refreshCommonStatus: 开始刷新通用状态UI, viewStatus=$viewStatus")

            // Matches the raw Int, so a value outside 0 to 3 changes nothing here, while
            // handleViewStatus treats it as SEARCHING.
            when (viewStatus) {
                SearchStatus.SEARCHING.value -> {
                    TLog.d("QS_TAG DIST_SINGLE", "refreshCommonStatus: 设置搜索状态UI")
                    mBinding.quickTitle.text =
                        mBinding.getStringById(R.string.iot_quick_search_title_searching)
                    mBinding.quickClose.visibility = View.VISIBLE
                    mBinding.quickMore.visibility = View.VISIBLE
                    mBinding.quickMore.setTextColor(0x99212126.toInt())
                    mBinding.quickMore.text =
                        mBinding.getStringById(R.string.iot_quick_switch_setting)
                    // In the searching state quickMore links to the system quick-search setting
                    // page.
                    mBinding.quickMore.setOnClickListener {
                        // 系统配网设置
                        mBinding.quickMore.setClickable(false)
                        DeviceConfigNavigator.openQuickSearch()
                        mBinding.quickMore.postDelayed({ mBinding.quickMore.setClickable(true) }, 800)
                    }
                    mBinding.quickPutAway.visibility = View.GONE
                    mBinding.quickFailReason.visibility = View.GONE
                    mBinding.quickFailReasonTitle.visibility = View.GONE
                }

                SearchStatus.ADDING.value -> {
                    TLog.d("QS_TAG DIST_SINGLE", "refreshCommonStatus: 设置配网状态UI")
                    // While adding, close is hidden and put-away is shown, so the user can only
                    // move the dialog aside until the result arrives.
                    mBinding.quickClose.visibility = View.GONE
                    mBinding.quickMore.visibility = View.INVISIBLE
                    mBinding.quickPutAway.visibility = View.VISIBLE
                }

                SearchStatus.SUCCESS.value -> {
                    TLog.d("QS_TAG DIST_SINGLE", "refreshCommonStatus: 设置成功状态UI")
                    mBinding.quickPutAway.visibility = View.GONE
                    mBinding.quickClose.visibility = View.VISIBLE
                }

                SearchStatus.FAILED.value -> {
                    TLog.d("QS_TAG DIST_SINGLE", "refreshCommonStatus: 设置失败状态UI")
                    mBinding.quickPutAway.visibility = View.GONE
                    mBinding.quickClose.visibility = View.VISIBLE
                }
            }
            TLog.d("QS_TAG DIST_SINGLE", "refreshCommonStatus: 通用状态UI刷新完成")
        }

        /**
         * Only shows the confirm button and wires it to start configuration; the title and other
         * widgets were set earlier by refreshCommonStatus.
         */
        private fun showSearchingConfirm(isRetry: Boolean) {
            mBinding.quickConfirm.visibility = View.VISIBLE
            mBinding.quickTitleAddTip.visibility = View.INVISIBLE
            mBinding.quickConfirm.setOnClickListener {
                mBinding.quickConfirm.setClickable(false)
                handleSearchingStatus(isRetry)
                mBinding.quickConfirm.postDelayed({ mBinding.quickConfirm.setClickable(true) }, 800)
            }
        }

    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int = R.layout.iot_quick_view_dist_single
    override fun initData() {}

    /**
     * Created with the widget; every redraw in this class goes through this one instance and its
     * retrying flag.
     */
    private val statusUpdater = StatusUpdater()

    /**
     * Must run before the view reacts to global data: it gets the view models, wires close and
     * put-away, then redraws. initViewModels may already redraw from global state, and this
     * redraws once more.
     */
    @SuppressLint("FragmentLiveDataObserve")
    fun attachToLifecycle(
        viewModelProvider: ViewModelProvider, lifecycleOwner: LifecycleOwner,
        parentViewModelProvider: ViewModelProvider?
    ) {
        initViewModels(viewModelProvider, lifecycleOwner, parentViewModelProvider)
        bindClickListeners()
        statusUpdater.refreshUI()
    }

    private fun bindClickListeners() {
        with(mBinding) {
            // Close writes true to dismissLiveData, while dismissDialog writes false; this view
            // does not handle either value itself.
            quickClose.setOnClickListener {
                quickClose.setClickable(false)
                searchDialogViewModel?.dismissLiveData?.value = true
                quickClose.postDelayed({ quickClose.setClickable(true) }, 800)
            }
            quickPutAway.setOnClickListener {
                quickPutAway.setClickable(false)
                // Hands the device image URL to the dialog for its put-away state, then tracks the
                // click as adding or retrying, with the current batch id or an empty one.
                searchDialogViewModel?.putAwayLiveData?.value = tvDevice?.url
                TvQuickConst.trackDiversion(
                    TvQuickConst.TrackDiversionBuilder()
                        .currentPageUrl("QuickSearchViewDistSingle")
                        .eventName("diversion_click")
                        .currentPageName("设备首页")
                        .elementName("收起")
                        .resourceContentTitle(if (statusUpdater.retrying) "重试中" else "添加中")
                        .batchId(globalViewModel?.configuringBatchStateInfo?.batchId ?: "")
                )
                quickPutAway.postDelayed({ quickPutAway.setClickable(true) }, 800)
            }
        }
    }

    /**
     * The dialog view model comes from the activity provider. The global one comes only from the
     * parent provider: with no parent, globalViewModel is not set here, and the observer and
     * catch-up step below do nothing because of the safe calls.
     */
    private fun initViewModels(
        activityViewModelProvider: ViewModelProvider,
        lifecycleOwner: LifecycleOwner,
        parentViewModelProvider: ViewModelProvider?
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.searchDialogViewModel = activityViewModelProvider.get(
            SearchDialogViewModel::class.java
        )
        // 获取全局ViewModel
        try {
            // 如果有传入的Provider，使用它获取全局ViewModel
            if (parentViewModelProvider != null) {
                globalViewModel = parentViewModelProvider.get(QuickSearchGlobalViewModel::class.java)
                TLog.i("QS_TAG DIST_SINGLE", "initViewModels: 通过传入的Provider获取全局ViewModel成功")
            }

            // Updates are applied when there is at least one device state or configuration is
            // running; for example, an empty list while not configuring is skipped.
            globalViewModel?.mainDialogData?.observe(lifecycleOwner) { mainDialogData ->
                if (mainDialogData != null) {
                    TLog.i(
                        "QS_TAG DIST_SINGLE",
                        "initViewModels: 收到mainDialogData变化，设备数量=${mainDialogData.deviceStates.size}, " +
                                "isConfiguring=${mainDialogData.isConfiguring}"
                    )

                    // 检查是否是有效的数据
                    val hasValidDeviceData = mainDialogData.deviceStates.isNotEmpty()

                    if (hasValidDeviceData || mainDialogData.isConfiguring) {
                        updateFromMainDialogData(mainDialogData)
                    } else {
                        TLog.d("QS_TAG DIST_SINGLE", "initViewModels: mainDialogData无设备数据且非配网状态，跳过更新")
                    }
                } else {
                    TLog.d("QS_TAG DIST_SINGLE", "initViewModels: mainDialogData为null，跳过更新")
                }
            }

            // 检查刷新后的状态并更新UI
            checkAndRefreshFromGlobal()

        } catch (e: Exception) {
            TLog.e("QS_TAG DIST_SINGLE", "initViewModels: 获取全局ViewModel失败", e)
        }
    }

    /**
     * Does nothing without a device id. Otherwise it records the "view" click with batch and job
     * ids, then opens the device page 1.5 seconds later.
     */
    private fun trackDiversionAndGo(deviceId: String?, mac: String?) {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        TvQuickConst.trackDiversion(
            TvQuickConst.TrackDiversionBuilder()
                .currentPageUrl("QuickSearchViewDistSingle")
                .eventName("diversion_click")
                .currentPageName("设备首页")
                .elementName("查看")
                .resourceContentTitle("添加成功")
                .batchId(globalViewModel?.getBatchId())
                .jobId(globalViewModel?.getJobId(mac))
        )

        postDelayed({ goDeviceDetail(deviceId) }, 1500)

    }

    /**
     * Opens the device page by id and then dismisses the dialog; with no context it only logs.
     */
    private fun goDeviceDetail(deviceId: String?) {
        if (context != null) {
            RnPathUtils.go2H5AndRnActivity(deviceId, context)
            dismissDialog()
        } else {
            TLog.w(
                "QS_TAG DIST_SINGLE",
                "goDeviceDetail: Context已销毁，跳过跳转操作"
            )
        }
    }

    /**
     * Readable from outside, but written only through setStatus, by replacing configState with a
     * copy.
     */
    var viewStatus: Int
        get() = configState.viewStatus
        private set(value) {
            configState = configState.copy(viewStatus = value)
        }

    private fun setStatus(newStatus: Int) {
        viewStatus = newStatus
    }

    private fun dismissDialog() {
        searchDialogViewModel?.dismissLiveData?.value = false
    }

    /**
     * Host lists are dropped unless canRefresh allows them: for example, in SUCCESS with no
     * configuration running, a new list is ignored and the result stays on screen.
     */
    override fun refreshData(newDevices: List<*>) {
        if (!canRefresh()) return

        refreshDevices(newDevices)
    }

    /**
     * Reports true exactly when refreshData would ignore new data.
     */
    override fun needIntercept(): Boolean = !canRefresh()


    /**
     * 刷新设备列表数据
     *
     * @param newDevices 新的设备列表数据，元素为 SoftApDevice 或 TvQuickDevice
     */
    private fun refreshDevices(newDevices: List<*>) {
        // Both devices are cleared first, so an empty list, or a first element of another type,
        // leaves the view with no device. Only the first element is used.
        TLog.i(
            "QS_TAG DIST_SINGLE",
            "refreshData: updating device from ${newDevices.size} devices"
        )

        // 清空之前的设备数据
        softApDevice = null
        tvDevice = null

        if (newDevices.isEmpty()) return

        val device = newDevices.first()

        // 处理SoftApDevice设备
        if (device is SoftApDevice) {
            // A soft-AP result is wrapped as a new TvQuickDevice: the SSID becomes its id, the
            // icon from autoConfigInfo becomes its url, and it starts unselected with status 0.
            softApDevice = device
            tvDevice = TvQuickDevice().apply {
                this.id = device.softap_ssid
                this.mac = device.mac
                this.name = device.device_name
                this.url = device.autoConfigInfo?.deviceIcon
                this.type = "DISTRIBUTED"
                this.status = 0
                this.isSelected = false
            }
        }
        // 处理TvQuickDevice设备
        else if (device is TvQuickDevice) {
            // A TvQuickDevice is kept as given, and its soft-AP match is looked up in the global
            // view model; with no global view model the match stays null and configuration cannot
            // start.
            tvDevice = device
            // 获取对应的SoftApDevice
            softApDevice = globalViewModel?.getOriginalSoftApDevice(device)
        }

        // 更新UI显示
        searchDialogViewModel?.imgUrl = tvDevice?.url
        // Redraws only once the binding exists; the dialog image URL is set either way.
        if (mBinding != null) {
            statusUpdater.refreshUI()
        }
    }

    /**
     * Takes the first device state only, then sets retrying before the status is derived, so the
     * redraw uses the new texts.
     */
    private fun updateFromMainDialogData(dialogData: QuickSearchGlobalViewModel.MainDialogData) {
        TLog.i(
            "QS_TAG DIST_SINGLE",
            "updateFromMainDialogData: 收到MainDialogData更新，设备数量=${dialogData.deviceStates.size}"
        )

        // 更新设备数据
        if (dialogData.deviceStates.isNotEmpty()) {
            val device = dialogData.deviceStates.first()
            updateDeviceFromGlobalData(device)
        }

        // 使用统一的MainDialogData方法派生状态
        statusUpdater.retrying = dialogData.isRetry

        // A null derived state leaves the status unchanged and skips the redraw, even though the
        // device fields above may already be updated.
        val derivedState = dialogData.deriveNetStatus()
        if (derivedState != null) {
            updateUIStatus(derivedState)
            // Writes deviceStatusLiveData only when the value changes, so observers do not receive
            // the same state twice.
            if (searchDialogViewModel?.deviceStatusLiveData?.value != derivedState) {
            searchDialogViewModel?.deviceStatusLiveData?.value = derivedState
            }
        }
    }

    /**
     * Reduces global states to the four view states: both AddCompletedWithWarning and
     * AddSuccessClosed are drawn as SUCCESS. It redraws on every call.
     */
    private fun updateUIStatus(state: NetStatusUIState) {

        when (state) {
            is NetStatusUIState.Adding -> setStatus(SearchStatus.ADDING.value)
            NetStatusUIState.AddSuccess -> setStatus(SearchStatus.SUCCESS.value)
            NetStatusUIState.AddFailed -> setStatus(SearchStatus.FAILED.value)
            NetStatusUIState.AddCompletedWithWarning -> {
                // 部分成功，按成功处理
                setStatus(SearchStatus.SUCCESS.value)
                TLog.i("QS_TAG DIST_SINGLE", "updateUIStatus: 设置为部分成功状态")
            }
            is NetStatusUIState.AddSuccessClosed -> setStatus(SearchStatus.SUCCESS.value)
        }

        statusUpdater.refreshUI()
    }

    /**
     * Runs only while the global view model is configuring and has at least one device state;
     * otherwise the view waits for the host to call refreshData.
     */
    private fun checkAndRefreshFromGlobal() {
        // 主动从GlobalViewModel获取最新数据并刷新UI
        globalViewModel?.let { global ->
            if (global.isConfiguring) {
                // 正在配网时，直接从GlobalViewModel的mainDialogData获取最新数据
                global.mainDialogData.value?.let { dialogData ->
                    if (dialogData.deviceStates.isNotEmpty()) {
                        TLog.i(
                            "QS_TAG DIST_SINGLE",
                            "checkAndRefreshFromGlobalViewModel: 配网状态下，从GlobalViewModel恢复设备数据"
                        )
                        updateFromMainDialogData(dialogData)
                    }
                }
            } else {
                TLog.d(
                    "QS_TAG DIST_SINGLE",
                    "checkAndRefreshFromGlobalViewModel: 非配网状态，等待refreshData流程"
                )
            }
        }
    }

    private fun updateDeviceFromGlobalData(
        newDevice: TvQuickDevice
    ) {
        // 更新tvQuickDevice
        TLog.i(
            "QS_TAG DIST_SINGLE",
            "updateDeviceFromGlobalData: 更新设备数据 - ${newDevice.name}, status=${newDevice.status}"
        )
        // 更新tvDevice
        tvDevice = newDevice.copy()
        // The soft-AP match is looked up again for each new device, so a later retry uses the
        // device that the global view model now reports.
        softApDevice = globalViewModel?.getOriginalSoftApDevice(newDevice)

        // 更新显示的图片
        searchDialogViewModel?.imgUrl = newDevice.url
    }

    /**
     * Lets methods outside StatusUpdater trigger a full redraw.
     */
    private fun refreshUi() {
        statusUpdater.refreshUI()
    }

    /**
     * 重置所有状态到初始搜索状态
     */
    fun resetStatus() {
        // Clears both devices and puts configState back to its default, which is status 0
        // (SEARCHING); the retrying flag in statusUpdater is left as it is.
        TLog.i("QS_TAG DIST_SINGLE", "resetStatus: 重置所有状态到初始搜索状态")

        // 重置设备相关数据
        softApDevice = null
        tvDevice = null

        // 重置配置状态
        configState = ConfigState()

        refreshUi()

    }

    /**
     * 统一的刷新条件检查
     */
    private fun canRefresh(): Boolean {
        // 默认搜索状态或者配网中才允许更新UI
        return viewStatus == SearchStatus.SEARCHING.value || globalViewModel?.isConfiguring == true
    }

}
