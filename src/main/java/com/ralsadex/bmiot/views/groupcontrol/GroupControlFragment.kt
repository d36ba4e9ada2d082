/*
 * Shows a central-control detail screen: a top settings card and room/device rows in a
 * RecyclerView, plus pull-to-refresh and an empty state. Results from detailsVM arrive through
 * LiveData observers and a debounced flow, and are pushed into GroupControlAdapter. The adapter
 * calls back into this fragment for clicks. Those clicks either send room or top-card commands
 * through the view models, or open selection dialogs whose choices return through the
 * ModeWindTempListener methods. Device and filter-age taps load the device, then run a
 * DeviceOtaHelper check; an OtaCallback decides between an upgrade dialog and opening the device
 * page. Scrolling the list fades the header image and fills the title bar.
 */
package com.ralsadex.bmiot.views.groupcontrol

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsadex.bmdb.iot.entities.AppInfo
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonCustomDialog
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTitleBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTopBean
import com.ralsadex.bmiot.databinding.IotFragmentGroupControlBinding
import com.ralsadex.bmiot.utils.DialogUtils
import com.ralsadex.bmiot.utils.OtaInfoUtils
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlAdapter
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlEditDeviceDialog
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlTemperatureSelectDialog
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlWindSpeedSelectDialog
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupControlWorkModeSelectDialog
import com.ralsadex.bmiot.views.groupcontrol.dialog.GroupNoticeDialog
import com.ralsadex.bmiot.views.groupcontrol.dialog.ModeWindTempListener
import com.ralsadex.bmiot.views.groupcontrol.dialog.WindMode
import com.ralsadex.bmiot.views.groupcontrol.dialog.WorkMode
import com.ralsadex.bmiot.views.setting.DeviceOtaHelper
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo
import com.ralsadex.bmreact.utils.RnPathUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import app.appinfo.db.DeviceExpandManager
import app.dialog2.SubmitDialog
import page.PageTitle

@PageTitle("全屋集控")
class GroupControlFragment : BaseGroupControlDetailsFragment<IotFragmentGroupControlBinding>(),
    ModeWindTempListener, GroupControlDetailsListener {

    /**
     * TYPE_DEVICE and TYPE_FILTER_AGE are given to OtaCallback; a callback built with
     * TYPE_FILTER_AGE opens the device page with the filter-age page id.
     */
    companion object {
        private const val TAG = "GroupControlFragment"
        const val TYPE_DEVICE = 0
        const val TYPE_FILTER_AGE = 1
    }

    /**
     * Scroll distance, in px, that maps to a percent of 1 in resetTitleBgColor; for example, an
     * offset of 181dp gives 0.5.
     */
    private val mRvOffsetYLimit by lazy {
        DensityUtils.dipToPx(362F)
    }

    /**
     * Built on first access, which happens in initBinding when it becomes the list adapter; this
     * fragment is registered so top-card and row clicks come back to its
     * GroupControlDetailsListener methods.
     */
    private val mGroupControlAdapter by lazy {
        GroupControlAdapter(detailsVM, controlVM)
            .apply {
                setOnTopListener(this@GroupControlFragment)
            }
    }
    /**
     * Created on the first showLoadingDialog call and reused afterwards; it stays null until an
     * OTA check asks for loading.
     */
    private var mSubmitDialog: SubmitDialog? = null

    private val mDeviceOtaHelper by lazy {
        DeviceOtaHelper()
    }

    override fun getLayoutId() = R.layout.iot_fragment_group_control

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        super.initBinding()
        // Keep the title bar and the list below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, insets ->
            val systemInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The title bar is at least 44dp tall; when the status bar inset is smaller, the list
            // margin also adds the difference. At density 3 with a 72px inset, topHeight is 132,
            // offset is 60, padding is 132 and the margin is 192. With a larger inset, both
            // padding and margin equal the inset.
            val topHeight = DensityUtils.dipToPx(44f)
            val preTop = systemInsets.top
            val offset = topHeight - preTop
            mBinding.flTitle.setPadding(0, if (offset > 0) topHeight else preTop, 0, 0)
            mBinding.rvDevice.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = if (offset > 0) (topHeight + offset) else systemInsets.top
            }
            insets
        }
        // An empty name falls back to a title chosen by centralControlId; any id other than "2" or
        // "3" gets the whole-house title.
        var title = centralControlName
        if (title.isEmpty()) {
            title = when (centralControlId) {
                "1" -> getString(R.string.group_control_whole_house)
                "2" -> getString(R.string.group_control_fresh_air)
                "3" -> getString(R.string.group_control_energy_conservation)
                else -> getString(R.string.group_control_whole_house)
            }
        }
        mBinding.tvTitle.text = title
        mBinding.ivBack.setOnClickListener {
            it.isClickable = false
            requireActivity().finish()
            it.postDelayed({ it.isClickable = true }, 800L)
        }
        mBinding.ivHelp.setOnClickListener {
            it.isClickable = false
            GroupNoticeDialog.create().show(childFragmentManager, "GroupNoticeDialog")
            it.postDelayed({ it.isClickable = true }, 800L)
        }
        // Only id "1" uses the taller 375:406 header ratio, and ids "2" and "3" each get their own
        // background image.
        mBinding.ivTopBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = if (centralControlId == "1") "375:406" else "375:360"
        }
        mBinding.ivTopBg.setBackgroundResource(
            when {
                centralControlId == "2" -> R.drawable.bg_fa_details_top
                centralControlId == "3" -> R.drawable.bg_ec_details_top
                else -> R.drawable.bg_gc_details_top
            }
        )
        mBinding.rvDevice.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvDevice.adapter = mGroupControlAdapter
        // Recomputes the title colors on every scroll step, from the list's current scroll offset.
        mBinding.rvDevice.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                resetTitleBgColor()
            }
        })
        // Pull-to-refresh only re-requests details; the observers below end the refresh on both
        // success and error, and load-more is turned off.
        mBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        mBinding.refreshLayout.setEnableLoadMore(false)
        // The empty-state edit button takes the same path as onEdit.
        mBinding.layoutEmpty.tvEmptyEdit.setOnClickListener {
            it.isClickable = false
            onEdit()
            it.postDelayed({ it.isClickable = true }, 800L)
        }
    }

    private fun dismissLoadingDialog() {
        mSubmitDialog?.hideDialog()
    }

    /**
     * Switches between the list view and the empty view; the header image is hidden together with
     * the list.
     */
    private fun showEmptyLayout(isShow: Boolean) {
        mBinding.ivTopBg.isVisible = !isShow
        mBinding.rvDevice.isVisible = !isShow
        mBinding.layoutEmpty.rlEmpty.isVisible = isShow
    }

    private fun showLoadingDialog() {
        if (mSubmitDialog == null) {
            mSubmitDialog = SubmitDialog(requireContext(), "加载中...")
        }
        mSubmitDialog?.showDialog()
    }

    /**
     * Shows the new-version note. Cancel dismisses it; for an optional update it then opens the
     * device page, while a forced update goes nowhere. Confirm routes "AD" devices to the soundbar
     * update screen and all others to the OTA info screen.
     */
    private fun showUpdateDialog(
        isFilterAge: Boolean,
        device: Device?,
        appInfo: AppInfo?,
        otaUpInfo: OtaUpgradeInfo?,
        isForce: Boolean
    ) {
        DialogUtils.showNewVersionNoteDialog(
            requireActivity(),
            otaUpInfo?.version,
            OtaInfoUtils.formatVersionNote(otaUpInfo),
            isForce,
            object : DualClickListener<CommonCustomDialog> {
                override fun onClickLeft(dialog: CommonCustomDialog?) {
                    TLog.d(TAG, "jumpToUpgradeActivity, cancel upgrade dialog")
                    dialog?.dismiss()
                    if (!isForce) {
                        jumpDeviceRnPage(device, appInfo, isFilterAge)
                    }
                }

                override fun onClickRight(dialog: CommonCustomDialog?) {
                    TLog.d(TAG, "jumpToUpgradeActivity, confirm upgrade dialog")
                    dialog?.dismiss()
                    if ("AD" == device?.category) {
                        val noticeExpand =
                            DeviceExpandManager.getInstance().findByDeviceId(device.deviceId)
                        // The soundbar route needs the MAC from the expand record; without a
                        // record or MAC, confirm only dismisses the dialog.
                        val mac = noticeExpand?.mac ?: return
                        TclRouter.getInstance()
                            .build("/ota/update_process_soundbar")
                            .withString("deviceId", device.deviceId)
                            .withString("mac", mac)
                            .withString("updateType", device.category)
                            .withString("newVersion", otaUpInfo?.version)
                            .withString("releaseNotes", otaUpInfo?.releaseNote)
                            .withInt("from", 1)
                            .navigation()
                    } else {
                        TclRouter.getInstance()
                            .build("/iot/otaInfo")
                            .withString("deviceId", device?.deviceId)
                            .navigation()
                    }

                }

            })
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each details result ends the loading and refresh states. An empty list shows the empty
        // layout; otherwise the list replaces the adapter data.
        detailsVM.groupControlDetails.observe(this) { groupControlDetailsWrapper ->
            showSuccess()
            mBinding.refreshLayout.finishRefresh()
            if (groupControlDetailsWrapper.list.isEmpty()) {
                showEmptyLayout(true)
            } else {
                showEmptyLayout(false)
                mGroupControlAdapter.setNewInstance(groupControlDetailsWrapper.list)
            }
            // Runs once after the next layout pass and removes itself first; by then the scroll
            // offset matches the new rows, so the title colors can be recomputed.
            mBinding.rvDevice.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.rvDevice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    resetTitleBgColor()
                }
            })
        }
        // A load error ends loading and refresh and shows the empty layout.
        detailsVM.groupControlDetailsError.observe(this) {
            showSuccess()
            mBinding.refreshLayout.finishRefresh()
            showEmptyLayout(true)
        }
        // Power and room switch results are passed to the adapter to update the affected rows.
        detailsVM.itemPowerSwitchResult.observe(this) { itemPowerControlResult ->
            mGroupControlAdapter.updateDeviceForItemPowerSwitch(itemPowerControlResult)
        }

        detailsVM.groupControlRoomSwitchResult.observe(this) { groupControlDetailsTitleBean ->
            mGroupControlAdapter.updateDeviceForRoomSwitch(groupControlDetailsTitleBean)
        }

        // A null result from take() shows no toast.
        detailsVM.toastMessage.observe(this) { singleUseValue ->
            val messageId = singleUseValue.take()
            if (messageId != null) {
                ToastPlus.showLong(messageId)
            }
        }

        // Collection runs only while the fragment is at least STARTED and restarts when it starts
        // again. debounce(1000) delivers a value only after one second with no newer one, and null
        // values are skipped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailsVM.updateAirQualityProperty.debounce(1000L).collect {
                    if (it != null) {
                        mGroupControlAdapter.updateAirQualityProperty(it)
                    }
                }
            }
        }
    }

    /**
     * The first load shows the full loading state; refreshData, which pull-to-refresh also uses,
     * does not.
     */
    override fun loadData() {
        showLoading()
        refreshData()
    }

    override fun refreshData() {
        detailsVM.getGroupControlDetails(centralControlId)
    }

    /**
     * Asks for the edit data and opens the edit dialog right away, without waiting for that data.
     */
    override fun onEdit() {
        detailsVM.fetchGroupControlEditData(centralControlId)
        GroupControlEditDeviceDialog.newInstance(centralControlId)
            .show(childFragmentManager, "")
    }

    /**
     * Every device emitted by the flow starts an OTA check; with the device callback, the
     * no-update case opens the normal device page.
     */
    override fun onDeviceItemClick(deviceId: String) {
        TLog.i(TAG, "onDeviceItemClick: $deviceId")
        lifecycleScope.launch {
            detailsVM.getDeviceInfo(deviceId).collect { device ->
                mDeviceOtaHelper.checkDeviceOta(device, this@GroupControlFragment,
                    mOnOtaCallbackForDevice)
            }
        }
    }

    /**
     * Same path as onDeviceItemClick, but the filter-age callback opens the FilterAgePercentage
     * page instead.
     */
    override fun onFilterAgePercentClick(gcDevice: DeviceBean) {
        TLog.i(TAG, "onFilterAgePercentClick: $gcDevice")
        lifecycleScope.launch {
            detailsVM.getDeviceInfo(gcDevice.deviceId).collect { device ->
                mDeviceOtaHelper.checkDeviceOta(device, this@GroupControlFragment,
                    mOnOtaCallbackForFilterAge)
            }
        }
    }

    override fun onRoomTitleClick(
        bean: GroupControlDetailsTitleBean,
        isOn: Boolean
    ) {
        detailsVM.executeRoomSwitchAll(bean.centralControlId, bean.roomId, isOn)
    }

    /**
     * Turning on resends the top card's current mode, temperature and wind speed; turning off
     * sends only the off state, with those three as null.
     */
    override fun onTopSwitchAllClick(isOn: Boolean, topBean: GroupControlDetailsTopBean) {
        if (isOn) {
            controlVM.executeDetailsTopSwitchAllCommand(
                topBean.centralControlId,
                topBean.centralControlIdentifier,
                true,
                topBean.settingsParams?.workMode,
                topBean.settingsParams?.targetTemperature,
                topBean.settingsParams?.windSpeed7Gear
            )
        } else {
            controlVM.executeDetailsTopSwitchAllCommand(
                topBean.centralControlId,
                topBean.centralControlIdentifier,
                false,
                null, null, null
            )
        }
    }

    /**
     * Only mode value 2 and a null mode change the top bean locally and redraw position 0. Value 2
     * also clears the wind speed. Other modes send the command without changing the bean.
     */
    override fun onModeSelected(mode: WorkMode) {
        TLog.i(TAG, "onModeSelected: ${mode.value}")
        val targetBean = mGroupControlAdapter.findTopBean() ?: return
        if (mode.value == 2) {
            targetBean.settingsParams?.workMode = mode.value
            targetBean.settingsParams?.windSpeed7Gear = null
            mGroupControlAdapter.notifyItemChanged(0)
        } else if (mode.value == null) {
            targetBean.settingsParams?.workMode = null
            mGroupControlAdapter.notifyItemChanged(0)
        }
        // Nothing is sent without a central control id. The command combines the chosen mode with
        // the bean's current temperature and wind speed, which was already cleared for mode 2.
        val controlId = detailsVM.getCentralControlId() ?: return
        val temp = targetBean.settingsParams?.targetTemperature
        detailsVM.executeDetailsTopModeCommand(
            controlId,
            mode.value,
            temp,
            targetBean.settingsParams?.windSpeed7Gear
        )
    }

    /**
     * Opens the temperature picker preset to the current target temperature; the choice comes back
     * in onTargetTemperature.
     */
    override fun onTemperatureClick(topBean: GroupControlDetailsTopBean) {
        val temperature = topBean.settingsParams?.targetTemperature
        GroupControlTemperatureSelectDialog.newInstance(temperature)
            .apply {
                setListener(this@GroupControlFragment)
            }
            .show(childFragmentManager, "GroupControlTemperatureSelectDialog")
    }

    /**
     * Sends the new temperature with the bean's current mode and wind speed; the bean itself is
     * not updated here.
     */
    override fun onTargetTemperature(temperature: Float?) {
        TLog.i(TAG, "onTargetTemperature: $temperature")
        val targetBean = mGroupControlAdapter.findTopBean() ?: return
        val controlId = detailsVM.getCentralControlId() ?: return
        val mode = targetBean.settingsParams?.workMode
        detailsVM.executeDetailsTopModeCommand(
            controlId,
            mode,
            temperature,
            targetBean.settingsParams?.windSpeed7Gear
        )
    }

    override fun onWindSpeedClick(topBean: GroupControlDetailsTopBean) {
        // A missing wind speed opens the picker on the stop setting.
        val windValue = topBean.settingsParams?.windSpeed7Gear ?: WindMode.WindStopMode.value
        GroupControlWindSpeedSelectDialog.newInstance(windValue)
            .apply {
                setListener(this@GroupControlFragment)
            }
            .show(childFragmentManager, "GroupControlWindSpeedSelectDialog")
    }

    override fun onWorkModeClick(topBean: GroupControlDetailsTopBean) {
        // A missing work mode opens the picker on the not-set mode.
        val target = WorkMode.fromValue(
            topBean.settingsParams?.workMode ?: WorkMode.WorkModeNotSetting.value
        )
        GroupControlWorkModeSelectDialog()
            .apply {
                setCurSelectedWorkMode(target)
                setListener(this@GroupControlFragment)
            }
            .show(childFragmentManager, "GroupControlWorkModeSelectDialog")
    }

    /**
     * Sends the chosen wind speed with the bean's current mode and temperature, returning early
     * when there is no top bean or control id.
     */
    override fun onWindSelected(windSpeed: WindMode) {
        TLog.i(TAG, "onWindSelected: $windSpeed")
        val targetBean = mGroupControlAdapter.findTopBean() ?: return
        val controlId = detailsVM.getCentralControlId() ?: return
        val mode = targetBean.settingsParams?.workMode
        detailsVM.executeDetailsTopModeCommand(
            controlId,
            mode,
            targetBean.settingsParams?.targetTemperature,
            windSpeed.value
        )
    }

    /**
     * Converts the list's vertical scroll offset into a fraction of mRvOffsetYLimit. Any exception
     * thrown while computing leaves the colors unchanged.
     */
    private fun resetTitleBgColor() {
        try {
            val offsetY = mBinding.rvDevice.computeVerticalScrollOffset().toFloat()
            val percent = offsetY / mRvOffsetYLimit
            updateTitleBgColorByScrollPercent(percent)
        } catch (e: Exception) {
        }
    }

    // Fades the top background and fills the title bar as the list scrolls
    private fun updateTitleBgColorByScrollPercent(percent: Float) {
        // Above 1.1 the last colors are kept. For example, 0.5 gives image alpha 0.5 and a white
        // title of alpha 127; 0.9 gives image alpha 0.2 and title alpha 229; 0.1 or less gives a
        // transparent title; 1 to 1.1 gives opaque white.
        if (percent > 1.1) {
            return
        }
        mBinding.ivTopBg.alpha = if (percent > 0.8F) 0.2F else 1 - percent
        val colorInt = when {
            percent >= 1F -> {
                Color.argb(255, 255, 255, 255)
            }

            percent > 0.1F -> {
                ColorUtils.setAlphaComponent(Color.WHITE, (255 * percent).toInt())
            }

            else -> {
                0
            }
        }
        mBinding.flTitle.setBackgroundColor(colorInt)
    }

    /**
     * Two callbacks that differ only in type, so a single DeviceOtaHelper can serve both device
     * and filter-age taps.
     */
    private val mOnOtaCallbackForDevice: OtaCallback = OtaCallback(TYPE_DEVICE)

    private val mOnOtaCallbackForFilterAge: OtaCallback = OtaCallback(TYPE_FILTER_AGE)

    /**
     * For filter age, the device page gets a bundle with pageId "FilterAgePercentage"; otherwise
     * it opens with no extra bundle.
     */
    fun jumpDeviceRnPage(device: Device?, appInfo: AppInfo?, isFilterAge: Boolean) {
        if (isFilterAge) {
            Bundle().run {
                putString("pageId", "FilterAgePercentage")
                RnPathUtils.go2H5AndRnActivity(device, appInfo, this, requireContext())
            }
        } else {
            RnPathUtils.go2H5AndRnActivity(device, appInfo, requireContext())
        }
    }

    /**
     * An inner class, so it can use the fragment's dialogs, context and navigation. Its type sets
     * the filter-age flag for optional and no-update results; the forced path uses the flag passed
     * in by the helper.
     */
    inner class OtaCallback constructor(private val type: Int) :
        DeviceOtaHelper.OtaDialogCallback {
        override fun showForceDialog(
            isFilterAge: Boolean,
            device: Device?,
            otaUpInfo: OtaUpgradeInfo?,
            appInfo: AppInfo?
        ) {
            TLog.d(TAG, "show forceUpgrade dialog")
            showUpdateDialog(isFilterAge, device, appInfo, otaUpInfo, true)

        }

        override fun showOptionalDialog(
            isFilterAge: Boolean,
            device: Device?,
            otaUpInfo: OtaUpgradeInfo?,
            appInfo: AppInfo?
        ) {
            TLog.d(TAG, "show optionalUpgrade dialog")
            showUpdateDialog(type == TYPE_FILTER_AGE, device, appInfo, otaUpInfo, false)
        }

        /**
         * No upgrade is needed, so the device page opens directly.
         */
        override fun showNoUpdate(device: Device?, appInfo: AppInfo?) {
            TLog.d(TAG, "not need show dialog, go RN page")
            jumpDeviceRnPage(device, appInfo, type == TYPE_FILTER_AGE)
        }

        /**
         * The helper's loading state is mapped onto the shared SubmitDialog.
         */
        override fun showLoading2() {
            showLoadingDialog()
        }

        override fun hideLoading() {
            dismissLoadingDialog()
        }

        /**
         * Shows an error dialog, not a toast, with the given text; its button only dismisses it.
         */
        override fun showForbidToast(operateApp: String) {
            TLog.d(TAG, "show forbidOperate dialog :$operateApp")
            DialogUtils.showErrorDialog(requireContext(), operateApp) { dialog ->
                dismissDialog(dialog)
            }
        }

        /**
         * Left opens the OTA info screen for the upgrading device after dismissing; right only
         * dismisses.
         */
        override fun showDeviceUpgrading(deviceId: String) {
            TLog.d(TAG, "show forbidOperateMaster dialog :$deviceId")
            DialogUtils.showUpgradingDialog(requireContext(), object :
                DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {
                    dismissDialog(dialog)
                    TclRouter.getInstance()
                        .build("/iot/otaInfo")
                        .withString("deviceId", deviceId)
                        .navigation()
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    dismissDialog(dialog)
                }

            })
        }

        private fun dismissDialog(dialog: CommonDialog?) {
            dialog?.dismiss()
        }
    }

}
