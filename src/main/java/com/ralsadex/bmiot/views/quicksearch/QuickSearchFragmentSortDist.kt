/*
 * Shows a multi-device network-configuration list inside a quick-search dialog and moves it
 * through four view states: searching (0), adding (1), success (2) and failed (3). Device data
 * comes in two ways: refreshData converts SoftApDevice items into TvQuickDevice rows, and the
 * global view model's mainDialogData replaces the rows while configuration runs. Every state
 * change goes through refreshStatus, which applies the shared header state, syncs the adapter with
 * the devices list and then rebinds the button and row clicks for the current state. The header
 * title, count, close button, height and dismissal are not set on views; they are pushed into
 * LiveData fields of the dialog view model.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.QuickSearchDistMultiAdapter
import com.ralsadex.bmiot.beans.NetStatusUIState
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickFragmentSortDistBinding
import com.ralsadex.bmiot.utils.QuickSearchUtils
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.bmreact.utils.RnPathUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

/**
 * 分类型快速搜索 - 多品类配网 - 列表按钮
 */
internal class QuickSearchFragmentSortDist(
    private val dialogViewModelProvider: ViewModelProvider?,
    private val globalViewModelProvider: ViewModelProvider? = null
) : BaseFragment<IotQuickFragmentSortDistBinding>(), QuickSearchCallback {

    /**
     * TAG is shared by every log call here, and DEVICE_DETAIL_DELAY is how long, in milliseconds,
     * goDeviceDetail waits before opening the device page.
     */
    companion object{
        private const val TAG = "DistributedConfigNetQS_TAG QSF_DIST"
        private const val DEVICE_DETAIL_DELAY = 1500L
    }

    /**
     * 状态管理器
     **/
    private inner class UiStateManager {
        /**
         * Set to true the first time a failure result is shown, and also overwritten from
         * mainDialogData.isRetry. While true, the adding state shows the retry-in-progress label
         * and the failure tip uses the manual variant.
         */
        private var retry = false

        /**
         * The order matters: updateAdapter clears the row click listener at its end, and
         * dispatchState then sets the listener for the current state. Calling updateAdapter alone
         * leaves the rows with no click listener.
         */
        fun refreshStatus2() {
            TLog.i(TAG, "refreshStatus: status = $viewStatus, devices = ${devices}")
            // 刷新公共状态
            refreshCommonStatus()
            // 刷新适配器数据
            updateAdapter()
            // 刷新独特状态
            dispatchState()
        }

        /**
         * Binds the adapter again if it is missing, then replaces the adapter data only when it
         * differs from devices.
         */
        private fun updateAdapter() {
            val binding = mBinding
            //保证列表控件可用
            if (binding.quickMultiList.adapter == null) {
                binding.quickMultiList.adapter = multiAdapter
            }

            if (devices.isNotEmpty()) {
                // 有设备数据，检查是否需要更新
                val currentAdapterData = multiAdapter.data
                // Only the size and the per-index status and isSelected are compared. For example,
                // two rows whose devices differ but whose status and isSelected match count as
                // unchanged and are not redrawn.
                val hasDataChanged = currentAdapterData.size != devices.size ||
                        currentAdapterData.zip(devices).any { (adapterDevice, newDevice) ->
                            adapterDevice.status != newDevice.status ||
                            adapterDevice.isSelected != newDevice.isSelected
                        }

                if (hasDataChanged) {
                    // toMutableList gives the adapter its own list, so later clear/addAll calls on
                    // devices do not change the adapter contents until the next setNewInstance.
                    multiAdapter.setNewInstance(devices.toMutableList())
                    TLog.i(TAG, "updateAdapter: 适配器已更新，设备数量=${devices.size}")
                } else {
                    TLog.d(TAG, "updateAdapter: 适配器数据无需更新")
                }
            } else {
                // 设备列表为空，清空适配器数据
                if (multiAdapter.data.isNotEmpty()) {
                    multiAdapter.setNewInstance(mutableListOf())
                    TLog.i(TAG, "updateAdapter: 清空适配器数据")
                }
            }
            // 清空设备列表点击监听
            multiAdapter.setItemClickListener(null)
        }

        private fun dispatchState() {
            // fromValue maps any unknown status to SEARCHING, so every Int reaches one of these
            // branches.
            when (DistStatus.fromValue(viewStatus)) {
                DistStatus.SEARCHING -> showSearchingState()
                DistStatus.ADDING -> showAddingState()
                DistStatus.SUCCESS, DistStatus.FAILED -> showCompletedState()
            }
        }

        /**
         * The count is cleared and the confirm button is enabled only while at least one row is
         * selected; each row click recomputes this.
         */
        private fun showSearchingState() {
            val binding = mBinding
            //搜索态不显示设备数量
            changCount(null)
            refreshConfirmBySelected()
            binding.quickConfirm.visibility = View.VISIBLE
            // 设置设备列表点击监听
            multiAdapter.setItemClickListener { _, _, _ -> refreshConfirmBySelected() }
            val quickConfirm = binding.quickConfirm
            // Clickability is turned off for 800 ms after a tap so that a double tap cannot start
            // two batch configurations. If the network check in startBatchConfig fails, the button
            // is still restored by the delayed post.
            quickConfirm.setOnClickListener {
                // 防止重复点击，800ms后恢复可点击
                quickConfirm.isClickable = false
                startBatchConfig(false)
                quickConfirm.postDelayed({ quickConfirm.isClickable = true }, 800L)
            }
        }

        /**
         * Locks the dialog while configuration runs: the row clicks, confirm clicks and overlay
         * text are all removed, and the button shows a loading state.
         */
        private fun showAddingState() {
            val binding = mBinding
            //清空设备列表点击监听
            multiAdapter.setItemClickListener(null)
            //配网状态
            changeTitle(R.string.iot_quick_search_title_adding_device)
            // The count uses every device in the list, not only the ones sent for configuration.
            changCount("${devices.size}台")
            binding.quickConfirm.isEnabled = false
            binding.quickConfirm.setBackgroundResource(R.drawable.comm_button_disable_bg_grey)
            if (retry) {
                binding.quickConfirm.setNormalText(binding.getStringById(R.string.iot_quick_search_confirm_retry_ing))
            } else {
                binding.quickConfirm.setNormalText(binding.getStringById(R.string.iot_quick_search_status_connectting))
            }
            binding.quickConfirm.showLoading()
            binding.quickConfirm.setOnClickListener(null)
            binding.quickFailReason.visibility = View.GONE
            binding.quickFailReasonTitle.visibility = View.GONE
            binding.quickMore.visibility = View.INVISIBLE
        }

        private fun showCompletedState() {
            val binding = mBinding
            //成功+失败的设备数
            val completeDevices: List<TvQuickDevice> = devices
            // Only status 1 counts as success; every other status, including 0 or 2, lands in the
            // fail list here.
            val (success, fail) = completeDevices.partition { it.status == 1 }
            //根据成功/失败设备数状况显示完成状态
            showCompletionUI(ArrayList(success), ArrayList(fail))
            //设置完成状态下的列表点击监听
            bindItemClick()
        }

        /**
         * 根据成功/失败设备数状况显示完成状态
         */
        private fun showCompletionUI(
            successDevices: ArrayList<TvQuickDevice>,
            errDevices: ArrayList<TvQuickDevice>
        ) {
            // With 3 devices, 2 successes and 1 failure, isAllFinished and isAllFailed are both
            // false, so the partial-failure branch shows "2台成功 1台失败". With an empty devices list,
            // isAllFinished is true and hasFailData is false, so the finish UI is shown with a
            // count of 0.
            val binding = mBinding

            val isAllFinished = successDevices.size == devices.size
            val isAllFailed = errDevices.size == devices.size
            val hasFailData = errDevices.size > 0

            //显示标题X
            changeClose(View.VISIBLE)
            // The two ifs are not exclusive in form, but they cannot both run on the same call:
            // when every device succeeded there are no failures, and when any device failed not
            // every device succeeded.
            if (isAllFinished) {
                //1.全部成功
                changeTitle(R.string.iot_quick_search_title_finish)
                changCount("${successDevices.size}台成功")
                //设置配网完成状态下的确定按钮
                setupFinishButton()
            }

            if (hasFailData) {
                //2.全部失败
                if (isAllFailed) {
                    changeTitle(R.string.iot_quick_search_title_result)
                    changCount("${errDevices.size}台失败")
                } else {
                    //3.部分失败
                    changCount("${successDevices.size}台成功 ${errDevices.size}台失败")
                    changeTitle(R.string.iot_quick_search_title_result)
                }
                binding.quickFailReason.visibility = View.VISIBLE
                binding.quickFailReasonTitle.visibility = View.VISIBLE

                // 532 is passed as-is to viewHeightLiveData; its unit depends on how that LiveData
                // is observed.
                changeViewHeight(532)
                //浮层显示
                binding.quickMore.visibility = View.VISIBLE

                // The tip is chosen before retry is set to true below, so the first failure shows
                // the normal tip and later failures show the manual one.
                val tip_id =
                    if (retry) R.string.iot_quick_search_dist_fail_retry_tip_manual else R.string.iot_quick_search_dist_fail_retry_tip
                val res_tip = binding.getStringById(tip_id)
                // The text is applied in a post, so it runs after any layout changes made in this
                // pass.
                binding.quickMore.post {
                    binding.quickMore.setText(res_tip)
                    binding.quickMore.visibility = View.VISIBLE
                }
                //点击浮层无操作
                binding.quickMore.setOnClickListener { }

                //已重试过配网
                retry = true
                //显示失败状态下的确定按钮
                setupFailRetryButton()
            }
        }

        /**
         * 完成状态下的列表点击：成功设备跳详情，失败设备跳手动配网
         */
        private fun bindItemClick() {
            // Rows with status 1 open the device detail page and rows with status 3 open manual
            // configuration. A tap on a row with any other status, or on an out-of-range position,
            // does nothing beyond an optional log.
            multiAdapter.setItemClickListener { _, _, position ->
                if (position >= 0 && position < devices.size) {
                    val device = devices[position]
                    val status = device.status
                    if (status == 1) {
                        goDeviceDetail(device)
                    } else if (status == 3) {
                        // When NetworkUtils.isConnected() is false, only the network error toast is shown
                        // and the dialog stays open.
                        if (!NetworkUtils.isConnected()) {
                            ToastPlus.showShort(resources.getText(R.string.iot_quick_search_error_network))
                        } else {
                            if (context != null) {
                                // The product key falls back to an empty string when the MAC has
                                // no mapping in the global view model.
                                globalViewModel?.gotoManualConfigNet(
                                    context!!,
                                    TAG,
                                    globalViewModel?.getProductKey(device.mac) ?: ""
                                )
                            } else {
                                // Without a context, the route is opened without passing a product
                                // key.
                                TclRouter.getInstance().build("/config/configNet").navigation()
                            }
                            // The dialog closes before tracking, and for both navigation routes.
                            closeDialog()
                            // 埋点
                            TvQuickConst.trackDiversion(
                                TvQuickConst.TrackDiversionBuilder()
                                    .currentPageUrl("QuickSearchFragmentSortDist")
                                    .eventName("reset_device_page")
                                    .currentPageName("设备首页")
                                    .elementName("手动添加")
                                    .resourceContentTitle("添加失败页")
                                    .productKey(globalViewModel?.getProductKey(device.mac))
                                    .jobId(globalViewModel?.getJobId(device.mac))
                            )
                        }
                    }
                } else {
                    TLog.w(TAG, "Invalid position: $position, devices size: ${devices.size}")
                }
            }
        }

        /**
         * 设置失败状态下的确定按钮
         * 点击:失败设备配网
         */
        private fun setupFailRetryButton() {
            // The confirm button becomes "retry all". Its click calls startBatchConfig(true),
            // which resends every device whose status is not 1.
            val binding = mBinding
            binding.quickConfirm.showNormal()
            binding.quickConfirm.isEnabled = true
            binding.quickConfirm.setNormalText(binding.getStringById(R.string.iot_quick_search_confirm_all_retry))
            binding.quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
            val (successItems, errItems) = devices.partition { it.status == 1 }
            binding.quickConfirm.setOnClickListener {
                startBatchConfig(true)
            }
        }

        /**
         * 设置完成状态下的确定按钮
         * 点击:X
         */
        private fun setupFinishButton() {
            // In the all-success case the confirm button only closes the dialog.
            val binding = mBinding
            binding.quickConfirm.showNormal()
            binding.quickConfirm.isEnabled = true
            binding.quickConfirm.setNormalText(binding.getStringById(R.string.iot_quick_search_confirm_finish))
            binding.quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
            binding.quickConfirm.setOnClickListener() {
                closeDialog()
            }
        }

        /**
         * 配网
         */
        private fun startBatchConfig(isRetry: Boolean) {
            // Offline, the call stops before any state change, so the list and buttons stay in
            // their current state.
            if (!NetworkUtils.isConnected()) {
                ToastPlus.showShort(resources.getText(R.string.iot_quick_search_error_network))
                return
            }

            changeTitle(R.string.iot_quick_search_title_adding_device)
            val selectDevices = multiAdapter.selectedData
            //重试时只配网失败的设备
            val configDevices = if (isRetry) {
                val (_, failed) = devices.partition { it.status == 1 }
                failed as ArrayList<TvQuickDevice>
            } else {
                selectDevices
            }
            TLog.i(TAG, "handleSearchingState: 开始配网，retry=$isRetry 选中设备数量=${configDevices.size}")
            //设置配网中状态
            configDevices.forEach { it.status = 2 }
            multiAdapter.setNewInstance(devices.toMutableList())
            TLog.i(TAG, "handleSearchingState: 适配器已更新为配网中状态")
            // The state switches to adding and the UI is refreshed before the global view model is
            // told to start. The fragment therefore enters the adding state even when
            // globalViewModel is null.
            setStatus(1)
            refreshStatus()
            //调用全局ViewModel启动配网流程
            if (globalViewModel != null) {
                // The saved SoftApDevice list is passed together with the TvQuickDevice rows being
                // configured.
                globalViewModel?.startBatchConfig(configDevices, originalSoftApDevices, QuickSearchGlobalViewModel.DialogType.MULTI_CATEGORY, isRetry, "QuickSearchFragment")
            }
        }

        /**
         * Called from updateFromMainDialogData, so the global state can override the local retry
         * flag.
         */
        fun setRetry(retry: Boolean) {
            this.retry = retry
        }
    }

    // 状态管理器
    private val uiStateManager = UiStateManager()

    /**
     * 当前viewStatus
     */
    val viewStatus: Int
        get() = configState.viewStatus

    /**
     * Null when the constructor was given no dialog provider; every header and dismissal update
     * then does nothing.
     */
    private var dialogViewModel: SearchDialogViewModel? = null
    /**
     * Set only when a global provider is passed in. Without it, configuration never starts and
     * mainDialogData is never observed.
     */
    private var globalViewModel: QuickSearchGlobalViewModel? = null
    /**
     * Holds the current view state; it is replaced through copy or reset, not changed in place.
     */
    private var configState = ConfigState()
    
    // 保存原始的SoftApDevice数据，用于TvQuickDevice配网
    private val originalSoftApDevices = ArrayList<SoftApDevice>()

    // 首页设备列表
    private val devices = ArrayList<TvQuickDevice>()

    /**
     * 设备列表适配器
     */
    private val multiAdapter: QuickSearchDistMultiAdapter by lazy {
        // Lazily created once, so the same adapter instance survives every setNewInstance call and
        // every rebinding in setupRecyclerView or updateAdapter.
        QuickSearchDistMultiAdapter()
    }
    /**
     * Adds 4 dp of top and bottom spacing and 16 dp of horizontal spacing around each row.
     */
    private val multiDecoration by lazy {
        RecyclerDecoration(
            spaceTopMargin = DensityUtils.intDipToPx(4),
            spaceBottomMargin = DensityUtils.intDipToPx(4),
            spaceHMargin = DensityUtils.intDipToPx(16)
        )
    }

    /**
     * 初始化视图
     */
    override fun initBinding() {
        // Sets up the list before refreshStatus so that updateAdapter finds the adapter, layout
        // manager and decoration already attached.
        showSuccess()
        setupRecyclerView()
        refreshStatus()
    }

    /**
     * 初始化数据获取ViewModel
     */
    override fun initViewModel() {
        // Split out so that view-model setup and LiveData observation stay in one place.
        initViewModels()
    }

    /**
     * 数据更新 - 数据类型转换
     */
    override fun refreshData(newDevices: List<*>) {
        // Incoming device lists are applied only while searching or while the global view model
        // reports configuration in progress; otherwise they are logged and dropped.
        if (isViewRefreshable()) {
            updateDeviceData(newDevices)
        } else {
            TLog.d(TAG, "refreshData: 当前状态不允许刷新数据，viewStatus=${viewStatus}, isConfiguring=${globalViewModel?.isConfiguring}")
        }
    }

    /**
     * 拦截 - 根据当前视图的状态决定是否拦截
     */
    override fun needIntercept(): Boolean {
        // Returns the inverse of isViewRefreshable, so the caller is told to intercept in exactly
        // the states where refreshData ignores updates.
        return !isViewRefreshable()
    }    /**
     * 初始化ViewModels
     */
    private fun initViewModels() {
        // 获取对话框ViewModel
        dialogViewModel = dialogViewModelProvider?.get(SearchDialogViewModel::class.java)
        
        // 获取全局ViewModel
        try {
            // 如果通过参数传入了globalViewModelProvider，使用它获取ViewModel
            if (globalViewModelProvider != null) {
                // Any exception from obtaining or observing the global view model is caught below
                // and only logged, which leaves globalViewModel possibly null.
                globalViewModel = globalViewModelProvider.get(QuickSearchGlobalViewModel::class.java)
                TLog.i(TAG, "initViewModels: 通过传入的Provider获取全局ViewModel成功")
            }

            // The observer is tied to viewLifecycleOwner, so updates stop when the fragment's view
            // is destroyed.
            globalViewModel?.mainDialogData?.observe(viewLifecycleOwner) { mainData ->
                mainData?.let { data ->
                    TLog.i(TAG, "initViewModels: 收到mainDialogData变化，设备数量=${data.deviceStates.size}, isConfiguring=${data.isConfiguring}")
                    
                    // 无设备数据且非配网状态时跳过更新
                    if (data.deviceStates.isEmpty() && !data.isConfiguring) {
                        TLog.d(TAG, "initViewModels: mainDialogData无设备数据且非配网状态，跳过更新")
                        return@let
                    }
                    
                    // An empty update is still applied while configuring, so status changes arrive
                    // even when no devices are listed.
                    updateFromMainDialogData(data)
                } ?: run {
                    TLog.d(TAG, "initViewModels: mainDialogData为null，跳过更新")
                }
            }
            
            // 检查是否需要从GlobalViewModel恢复数据
            checkAndRefreshFromGlobalViewModel()
        } catch (e: Exception) {
            TLog.e(TAG, "initViewModels: 获取全局ViewModel失败", e)
        }
    }

    //更新设备数据
    private fun updateDeviceData(newDevices: List<Any?>) {
        // Takes one of two paths. While configuring, TvQuickDevice items are taken as-is.
        // Otherwise, SoftApDevice items are converted, and the lists are replaced only when
        // syncDeviceStates reports a change.
        TLog.i(TAG, "updateDeviceData: updating ${newDevices.size} devices")
        
        // 配网状态下直接使用TvQuickDevice数据
        if (globalViewModel?.isConfiguring == true) {
            // When configuring but the list holds no TvQuickDevice, execution falls through to the
            // SoftApDevice conversion path below.
            val tvQuickDevices = ArrayList(newDevices.filterIsInstance<TvQuickDevice>())
            if (tvQuickDevices.isNotEmpty()) {
                clearDeviceData()
                devices.addAll(tvQuickDevices)
                multiAdapter.setNewInstance(devices.toMutableList())
                dialogViewModel?.imgUrl = getFirstImg()
                if (mBinding != null) {
                    refreshStatus()
                }
                return
            }
        }

        // 安全类型转换
        val castedDevices = ArrayList(newDevices.filterIsInstance<SoftApDevice>())

        // Items of any other type are dropped by filterIsInstance, so a list with no SoftApDevice
        // becomes an empty conversion.
        val convertedDevices = QuickSearchUtils.toTvQuickDevices(castedDevices)
        
        // 检查设备数据是否发生变化
        val hasDataChanged = QuickSearchUtils.syncDeviceStates(devices, convertedDevices)
        
        // An unchanged result leaves the devices, the saved SoftApDevice list and the header
        // untouched.
        if (!hasDataChanged) {
            TLog.d(TAG, "updateDeviceData: Device data has not changed, skipping UI refresh")
            return
        }
        
        TLog.i(TAG, "updateDeviceData: Device data changed, updating UI")
        clearDeviceData()
        
        //保存原始的SoftApDevice数据
        originalSoftApDevices.addAll(castedDevices)

        // originalSoftApDevices and devices are refilled together from the same input, so their
        // contents match here.
        devices.addAll(convertedDevices)
        
        // 配网状态下避免重置设备选中状态
        if (globalViewModel?.isConfiguring == true) {
            TLog.i(TAG, "updateDeviceData: 配网状态下，尝试恢复设备选中状态")
            // This may replace devices with copies from the global state. If that state has no
            // devices, the adapter is not updated here; refreshStatus then updates it through the
            // comparison in updateAdapter.
            restoreDeviceSelectionFromGlobalViewModel()
        } else {
            TLog.i(TAG, "updateDeviceData: 非配网状态下，正常更新设备数据")
            multiAdapter.setNewInstance(devices.toMutableList())
        }
        // The header image is taken after the lists are refilled, so it reflects the new first
        // device.
        dialogViewModel?.imgUrl = getFirstImg()
        if (mBinding != null) {
            refreshStatus()
        }
    }

    /**
     * 清空设备数据
     */
    private fun clearDeviceData(){
        // Both lists are always cleared together so that they stay in step.
        originalSoftApDevices.clear()
        devices.clear()
    }

    override fun loadData() {
    }    /**
     * 全选状态
     */
    private fun setAllDevicesSelected() {
        // Every row is marked selected, including rows that were cleared by the user, and then
        // handed to the adapter.
        devices.forEach { it.isSelected = true }
        multiAdapter.setNewInstance(devices.toMutableList())
    }

    /**
     * 重置配网数据
     */
    fun resetData() {
        setAllDevicesSelected()
        refreshStatus()
    }

    /**
     * 重置配网状态
     */
    fun resetStatus() {
        // Returns to the default ConfigState, which is searching, with both lists empty.
        clearDeviceData()
        configState = ConfigState()
        refreshStatus()
    }

    /**
     * 设置页面状态
     */
    private fun setStatus(status: Int) {
        setViewStatus(status)
    }

    /**
     * 设置视图状态
     */
    private fun setViewStatus(status: Int) {
        // ConfigState is a data class, so copy keeps every other field and only viewStatus
        // changes.
        configState = configState.copy(viewStatus = status)
    }

    /**
     * 根据页面状态刷新界面
     */
    private fun refreshStatus() {
        uiStateManager.refreshStatus2()
    }

    /**
     * 根据viewstatus设置通用状态
     */
    private fun refreshCommonStatus() {
        // Only states 0 and 1 change the shared header here; states 2 and 3 leave it to
        // showCompletedState.
        val binding = mBinding
        when (viewStatus) {
            0 -> {
                changeTitle(R.string.iot_quick_search_title_searching)
                changeClose(View.VISIBLE)
                binding.quickMore.visibility = View.VISIBLE
                binding.quickMore.text = binding.getStringById(R.string.iot_quick_switch_setting)
                // In the searching state the overlay text becomes a link that opens the
                // quick-search settings.
                binding.quickMore.setOnClickListener { DeviceConfigNavigator.openQuickSearch() }
                binding.quickFailReason.visibility = View.GONE
                binding.quickFailReasonTitle.visibility = View.GONE
            }

            1 -> {
                changeClose(1)
                binding.quickMore.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 判断当前状态是否允许刷新数据
     */
    private fun isViewRefreshable(): Boolean {
        // Searching is status 0. This check is the gate used by refreshData and needIntercept.
        return viewStatus == DistStatus.SEARCHING.value || globalViewModel?.isConfiguring == true
    }

    /**
     * 设置设备列表
     */
    private fun setupRecyclerView() {
        // Each part is attached only when missing, so calling this again does not add a second
        // decoration or replace the manager.
        val recyclerView = mBinding.quickMultiList
        if (recyclerView.adapter == null) {
            recyclerView.adapter = multiAdapter
        }
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(multiDecoration)
        }
    }

    /**
     * 根据已选设备刷新确定按钮
     */
    private fun refreshConfirmBySelected() {
        val selectedDevices = multiAdapter.selectedData
        // For example, 3 selected rows give "添加（3台）" and no selection gives "添加", with the button
        // disabled.
        val countText = if (selectedDevices.isNotEmpty()) "（${selectedDevices.size}台）" else ""
        val confirmText = "添加$countText"
        setConfirmEnable(selectedDevices.isNotEmpty())
        mBinding.quickConfirm.setNormalText(confirmText)
    }

    /**
     * 设置确定按钮是否可用
     */
    private fun setConfirmEnable(enable: Boolean) {
        val binding = mBinding
        // The background drawable is switched together with isEnabled so the button looks the same
        // as its state.
        binding.quickConfirm.isEnabled = enable
        if (enable) {
            binding.quickConfirm.setBackgroundResource(R.drawable.comm_button_selector)
        } else {
            binding.quickConfirm.setBackgroundResource(R.drawable.comm_button_disable_bg_grey)
        }
    }

    /**
     * 跳设备详情
     */
    private fun goDeviceDetail(device: TvQuickDevice) {
        // Devices without an id do not navigate and are not tracked.
        val deviceId = device.id
        if (deviceId.isNullOrEmpty()) return
        
        // 埋点
        TvQuickConst.trackDiversion(
            TvQuickConst.TrackDiversionBuilder()
                .currentPageUrl("QuickSearchFragmentSortDist")
                .eventName("diversion_click")
                .currentPageName("设备首页")
                .elementName("查看")
                .resourceContentTitle("添加成功")
                .batchId(globalViewModel?.getBatchId())
                .jobId(globalViewModel?.getJobId(device.mac))
        )
        
        // 安全地执行延迟操作
        view?.postDelayed({
            // 在 Lambda 内部再次检查 Fragment 生命周期状态
            if (isAdded && context != null && view != null) {
                // Runs after DEVICE_DETAIL_DELAY milliseconds. If the fragment has no view when
                // this is called, view?.postDelayed does nothing and the page does not open.
                RnPathUtils.go2H5AndRnActivity(device.id, context)
                closeDialog()
            } else {
                TLog.w(TAG, "goDeviceDetail: Fragment已销毁，跳过跳转操作")
            }
        }, DEVICE_DETAIL_DELAY)
    }

    /**
     * 第1个设备的图标
     */
    private fun getFirstImg(): String? {
        // The icon from the first saved SoftApDevice is preferred. If that list is empty, the
        // first row's url is used, and the result is null when both lists are empty.
        if (originalSoftApDevices.isNotEmpty()) {
            return originalSoftApDevices[0].autoConfigInfo?.deviceIcon
        }
        return devices.firstOrNull()?.url
    }

    /**
     * 关闭弹窗
     */
    private fun closeDialog() {
        TLog.i(TAG, "closeDialog: 关闭弹窗")
        // Only sets dismissLiveData to false; whatever observes that LiveData closes the dialog.
        dialogViewModel?.dismissLiveData?.value = false
    }

    private fun changeViewHeight(int: Int) {
        // Passes the value straight to the dialog view model.
        dialogViewModel?.viewHeightLiveData?.value = int
    }    private fun changeClose(int: Int) {
        // The current first-device image is sent with every close-button update.
        dialogViewModel?.closeLiveData?.value = Pair(int, getFirstImg())
    }

    private fun changeTitle(int: Int) {
        // Resolves the string resource id to text before posting it.
        dialogViewModel?.titleLiveData?.value = StringUtils.getString(int)
    }

    /**
     * Null clears the count, as the searching state does.
     */
    private fun changCount(string: String?) {
        dialogViewModel?.countLiveData?.value = string
    }
    
    /**
     * 检查并从GlobalViewModel恢复设备数据
     * 正在配网中时，从GlobalViewModel恢复设备数据
     */
    private fun checkAndRefreshFromGlobalViewModel() {
        // Used once during init, so a fragment created during configuration shows the ongoing
        // state without waiting for the next LiveData emission.
        globalViewModel?.let { model ->
            // 只有在配网状态下才需要从GlobalViewModel恢复数据
            if (model.isConfiguring) {
                val mainData = model.mainDialogData.value
                if (mainData != null && mainData.deviceStates.isNotEmpty()) {
                    TLog.i(TAG, "checkAndRefreshFromGlobalViewModel: 配网状态下，从GlobalViewModel恢复设备数据")
                    updateFromMainDialogData(mainData)
                }
            } else {
                TLog.d(TAG, "checkAndRefreshFromGlobalViewModel: 非配网状态，等待refreshData流程")
            }
        }
    }
    
    /**
     * 从MainDialogData更新本地状态
     */
    private fun updateFromMainDialogData(mainData: QuickSearchGlobalViewModel.MainDialogData) {
        // The devices are applied first, then the retry flag, then the status. The status step
        // calls refreshStatus, so the UI redraw uses the new devices and retry value.
        TLog.i(TAG, "updateFromMainDialogData: 收到MainDialogData更新，设备数量=${mainData.deviceStates.size}")

        // 同步原始设备列表
        if (mainData.originalSoftApDevices.isNotEmpty() && originalSoftApDevices.isEmpty()) {
            // 仅在本地为空且从MainDialogData拿到非空数据时同步一次
            originalSoftApDevices.clear()
            // Only filled when the local list is empty, so later changes to the global list are
            // not copied in again.
            originalSoftApDevices.addAll(mainData.originalSoftApDevices)
            TLog.i(TAG, "updateFromMainDialogData: 同步 originalSoftApDevices 数量=${mainData.originalSoftApDevices.size}")
        }
        
        // 更新设备数据
        if (mainData.deviceStates.isNotEmpty()) {
            updateDevicesFromGlobalData(mainData.deviceStates)
        }
        
        // 更新UI状态
        uiStateManager.setRetry(mainData.isRetry)
        // A null derived status leaves viewStatus unchanged and does not trigger refreshStatus.
        mainData.deriveNetStatus()?.let { ui ->
            updateUIStatus(ui)
            // 状态变化时才更新设备状态LiveData
            val prevStatus = dialogViewModel?.deviceStatusLiveData?.value
            // Written only when the status differs, because writing to a LiveData notifies its
            // observers even when the value is equal.
            if (prevStatus != ui) {
                dialogViewModel?.deviceStatusLiveData?.value = ui
            }
        }
    }
    
    /**
     * 从GlobalViewModel恢复设备选择状态
     */
    private fun restoreDeviceSelectionFromGlobalViewModel() {
        // Does nothing outside configuration, or when the global or local lists are empty.
        globalViewModel?.let { model ->
            if (!model.isConfiguring) {
                return
            }

            val mainDialogData = model.mainDialogData.value
            if (mainDialogData != null && mainDialogData.deviceStates.isNotEmpty() && devices.isNotEmpty()) {
                // 从GlobalViewModel恢复设备状态和选中状态
                val globalDevices = mainDialogData.deviceStates
                TLog.i(TAG, "restoreDeviceSelectionFromGlobalViewModel: 从GlobalViewModel恢复${globalDevices.size}个设备的选中状态")
                updateDevicesFromGlobalData(globalDevices)
            }
        }
    }
    
    /**
     * 从GlobalViewModel更新设备数据
     */
    private fun updateDevicesFromGlobalData(globalDevices: List<TvQuickDevice>) {
        // Replaces every local row with the global rows rather than merging selection into
        // existing rows.
        TLog.i(TAG, "updateDevicesFromGlobalData: 更新${globalDevices.size}个设备数据")
        
        // 更新本地设备列表
        devices.clear()
        // The local list holds copy() results, not the objects in deviceStates. This is the list
        // that later status changes, such as marking rows as status 2, are made on.
        val copiedDevices = globalDevices.map { it.copy() }
        devices.addAll(copiedDevices)
        
        // 更新适配器
        multiAdapter.setNewInstance(devices.toMutableList())
        TLog.i(TAG, "updateDevicesFromGlobalData: 适配器已更新，设备数量=${devices.size}")
    }
    
    /**
     * 更新UI状态
     */
    private fun updateUIStatus(ui: NetStatusUIState) {
        // Adding maps to 1, a failure maps to 3, and full success, partial success and
        // closed-after-success all map to 2. Any other state keeps the current status, but the UI
        // still refreshes.
        when(ui) {
            is NetStatusUIState.Adding -> setStatus(1)
            NetStatusUIState.AddSuccess -> setStatus(2)
            NetStatusUIState.AddFailed -> setStatus(3)
            NetStatusUIState.AddCompletedWithWarning -> {
                setStatus(2) // 部分成功也设为成功状态
                TLog.i(TAG, "updateUIStatus: 设置为部分成功状态")
            }
            is NetStatusUIState.AddSuccessClosed -> setStatus(2)
            else -> Unit
        }
        refreshStatus()
    }

    /**
     * 状态机枚举
     */
    private enum class DistStatus(val value: Int) {
        SEARCHING(0),
        ADDING(1),
        SUCCESS(2),
        FAILED(3);

        companion object {
            /**
             * Unknown values fall back to SEARCHING; for example, fromValue(7) returns SEARCHING.
             */
            fun fromValue(value: Int) = values().find { it.value == value } ?: SEARCHING
        }
    }

    /**
     * 页面状态
     */
    private data class ConfigState(
        val viewStatus: Int = DistStatus.SEARCHING.value,
        val isConfiguring: Boolean = false )
}
