/*
 * Shows one TV found by a quick search and drives the connection to it as a four-state panel:
 * idle, connecting, success and error. The host calls bindViewModels first, which wires the
 * connect observer and the close button. After that, refreshData supplies search results, the
 * confirm button calls startConnect, and connection results arrive through connectedObserver. Each
 * state change is followed by refreshStatus, which redraws the views from status, device and
 * hasMore. Only reset returns the panel to idle, and a success opens the TV home and closes the
 * dialog after a delay.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickViewTvSingleBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot.viewmodel.TvConnectViewModel
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.liblog.TLog

/**
 * 展示一个设备搜索结果的面板
 */
class QuickSearchViewTvSingle : BaseWidget<IotQuickViewTvSingleBinding>, QuickSearchCallback {
    private var device: TvQuickDevice? = null
    private var searchViewModel: SearchDialogViewModel? = null
    private var connectViewModel: TvConnectViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private val logTag = "QS_TAG QSTS"
    /**
     * startConnect moves IDLE to AVAILABLE, connectedObserver moves the panel to SUCCESS or ERROR,
     * and only reset moves it back to IDLE.
     */
    private var status = 0 //状态  0 正在搜素 1 连接中 2 连接成功 3 连接失败
    /**
     * Set only when refreshData brings a non-empty list while the panel is not idle. Every
     * refreshData call clears it first, so a later empty result hides the more button again.
     */
    private var hasMore = false //刷新时是否出现更多设备

    private var refreshScheduled = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId() = R.layout.iot_quick_view_tv_single

    override fun initData() {
    }

    /**
     * Must run before the panel is used. Until it does, both view models stay null, so the close,
     * connect and dismiss calls do nothing.
     */
    fun bindViewModels(viewModelProvider: ViewModelProvider, lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        searchViewModel = viewModelProvider.get(SearchDialogViewModel::class.java)
        connectViewModel = viewModelProvider.get(TvConnectViewModel::class.java).also {
            it.init(lifecycleOwner)
            it.addObserver(lifecycleOwner)
            it.connectLiveData.observe(lifecycleOwner, connectedObserver)
        }
        mBinding.quickClose.setOnClickListener { searchViewModel?.dismissLiveData?.value = true }
        refreshStatus()
    }

    /**
     * True in every state except IDLE, which are the same states in which refreshData keeps the
     * current device.
     */
    override fun needIntercept(): Boolean {
        return !isIdle()
    }

    override fun refreshData(newDevices: List<*>) {
        hasMore = false
        if (isIdle()) {
            //只有在空闲状态下，才处理数据，动态刷新时，不处理数据
            TLog.i(logTag, "refreshData: device = $device")
            // Only the first entry is used, and only if it is a TvQuickDevice. An empty list or
            // another type keeps the previous device; for example, [] after a device was shown
            // leaves that device on screen.
            if (newDevices.isNotEmpty() && newDevices.first() is TvQuickDevice) {
                device = newDevices.first() as TvQuickDevice
            }
            if (mBinding != null)
                refreshStatus()
        } else {
            //提供更多设备的提示
            if (newDevices.isNotEmpty()) {
                TLog.i(logTag, "refreshData: has more")
                hasMore = true
            }
        }
        //发现更多设备按钮需要再重新刷新状态
        if (listOf(STATUS_SUCCESS, STATUS_ERROR).contains(status)) {
            refreshMoreButton()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        connectViewModel?.also {
            val owner = lifecycleOwner ?: return@also
            //更新监听者
            it.removeObserver(owner)
            if (visibility == View.VISIBLE) {
                // Observing again while visible makes LiveData deliver its current value again, so
                // a result posted while the panel was hidden still reaches connectedObserver.
                it.connectLiveData.observe(owner, connectedObserver)
                it.addObserver(owner)
            } else {
                it.connectLiveData.removeObserver(connectedObserver)
                it.removeObserver(owner)
            }
        }
        refreshStatus()
    }

    /**
     * 重置
     */
    fun reset() {
        // Clearing refreshScheduled lets the next success schedule its completion again.
        device = null
        hasMore = false
        refreshScheduled = false
        setStatus(STATUS_IDLE)
        connectViewModel?.also {
            // connectedObserver ignores null, so observing again later does not replay the old
            // connection result.
            it.connectLiveData.value = null
        }
        refreshStatus()
    }

    /**
     * One shared instance, so the observer removed in setVisibility is the same one that was
     * added. Only the device status in the pair is read: 1 means success and any other value, such
     * as 0 or 2, means error; the Int is not used.
     */
    private val connectedObserver by lazy {
        Observer<Pair<Int, TvQuickDevice>> {
            it ?: return@Observer
            when (it.second.status) {
                1 -> {
                    setStatus(STATUS_SUCCESS)
                }
                else -> {
                    setStatus(STATUS_ERROR)
                }
            }
            refreshStatus()
        }
    }

    private fun setStatus(status: Int) {
        this@QuickSearchViewTvSingle.status = status
    }

    /**
     * refreshCommonStatus runs first and sets the title, the close button and, in IDLE, the more
     * button; the branches below then override what they need. Click listeners are reassigned on
     * every call, so repeated calls from setVisibility only replace them.
     */
    private fun refreshStatus() {
        Log.i(logTag, "refreshStatus: status = $status, device = $device")
        refreshCommonStatus()
        mBinding.apply {
            this.quickSingleName.text = device?.name
            this.quickSingleImg.setImageResource(R.drawable.ic_quick_tv)
            when (status) {
                STATUS_IDLE -> {
                    quickSingleStatus.visibility = View.INVISIBLE
                    quickConfirm.visibility = View.VISIBLE
                    quickConfirm.text = getStringById(R.string.iot_quick_search_confirm_searching)
                    quickConfirm.setOnClickListener {
                        TvQuickConst.trackDiversionClick("添加")
                        startConnect()
                    }
                    quickSingleStatusImg.stopAnimation()
                }
                //开始连接
                STATUS_AVAILABLE -> {
                    quickTitle.text = getStringById(R.string.iot_quick_search_title_adding)
                    quickSingleStatus.visibility = View.VISIBLE
                    quickSingleStatusImg.setImageResource(R.drawable.ic_single_loading)
                    quickSingleStatusText.text = getStringById(R.string.iot_quick_search_status_connectting)
                    quickConfirm.visibility = View.INVISIBLE
                    quickMore.visibility = View.INVISIBLE
                    quickSingleStatusImg.startLoadingAnimation()
                }
                //连接成功
                STATUS_SUCCESS -> {
                    quickTitle.text = getStringById(R.string.iot_quick_search_title_finish)
                    quickSingleStatus.visibility = View.VISIBLE
                    quickSingleStatusImg.setImageResource(R.drawable.ic_single_success)
                    quickSingleStatusText.text = getStringById(R.string.iot_quick_search_status_success)
                    quickConfirm.visibility = View.INVISIBLE
                    quickMore.visibility = View.INVISIBLE
                    quickSingleStatusImg.stopAnimation()
                    // Runs on every redraw in SUCCESS, but scheduleCompletion acts only once per
                    // reset.
                    scheduleCompletion(device?.id)
                }
                //连接失败
                STATUS_ERROR -> {
                    quickTitle.text = getStringById(R.string.iot_quick_search_title_failed)
                    quickSingleStatus.visibility = View.INVISIBLE
                    quickConfirm.visibility = View.VISIBLE
                    quickConfirm.text = getStringById(R.string.iot_quick_search_confirm_finish)
                    quickConfirm.setOnClickListener {
                        dismissSearchDialog()
                    }
                    quickSingleStatusImg.stopAnimation()
                    refreshMoreButton()
                }
            }
        }
    }

    /**
     * Handles the parts the states share: close-button visibility and, only in IDLE, the title and
     * a more button that opens the quick search settings. In SUCCESS and ERROR the more button is
     * left to refreshStatus.
     */
    private fun refreshCommonStatus() {
        mBinding.apply {
            when (status) {
                STATUS_IDLE -> {
                    quickTitle.text = getStringById(R.string.iot_quick_search_title_searching)
                    quickClose.visibility = View.VISIBLE
                    quickMore.visibility = View.VISIBLE
                    quickMore.text = getStringById(R.string.iot_quick_switch_setting)
                    quickMore.setOnClickListener {
                        DeviceConfigNavigator.openQuickSearch()
                    }
                }
                STATUS_AVAILABLE,
                -> {
                    quickClose.visibility = View.GONE
                    quickMore.visibility = View.INVISIBLE
                }
                STATUS_SUCCESS,
                STATUS_ERROR,
                -> {
                    quickClose.visibility = View.VISIBLE
                    quickClose.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun startConnect() {
        // Without a device, nothing changes and the panel stays idle.
        device ?: return
        // The status is set and drawn before the connect call, so the spinner shows and
        // refreshData stops replacing the device while the connection runs.
        setStatus(STATUS_AVAILABLE)
        refreshStatus()
        connectViewModel?.startConnect(logTag, listOf(device!!))
    }

    /**
     * Shows the add-more button only when refreshData saw new devices while the panel was busy;
     * clicking it asks the search view model to refresh.
     */
    private fun refreshMoreButton() {
        if (hasMore) {
            mBinding.quickMore.apply {
                visibility = View.VISIBLE
                text = getStringById(R.string.iot_quick_more_add)
                setOnClickListener { requestRefresh() }
            }
        } else {
            mBinding.quickMore.visibility = View.INVISIBLE
        }
    }

    private fun requestRefresh() {
        searchViewModel?.refreshLiveData?.value = true
    }

    private fun isIdle() = status == STATUS_IDLE

    private fun dismissSearchDialog() {
        // Posts false, while the close button in bindViewModels posts true to the same dismiss
        // LiveData.
        searchViewModel?.dismissLiveData?.value = false
    }

    /**
     * refreshScheduled is cleared only by reset(), so completion is scheduled at most once per reset,
     * even though refreshStatus runs again on each visibility change. After 1500 ms it opens the
     * TV home for that id and closes the dialog. A null id schedules nothing.
     */
    private fun scheduleCompletion(deviceId: String?) {
        deviceId ?: return
        if (refreshScheduled) return
        refreshScheduled = true
        // Handler() binds to the looper of the calling thread, which here is the thread running
        // refreshStatus.
        Handler().postDelayed({
            DeviceConfigNavigator.openTvHome(deviceId);
            dismissSearchDialog();
        }, 1500)
    }

    //旋转加载动画，已有动画时不重复设置
    private fun View.startLoadingAnimation() {
        if (animation != null) return
        val rotate = AnimationUtils.loadAnimation(this@QuickSearchViewTvSingle.context, R.anim.iot_anim_rotate)
        // A linear interpolator keeps the rotation speed constant instead of easing in and out.
        rotate.interpolator = LinearInterpolator()
        this.animation = rotate
    }

    private fun View.stopAnimation() {
        clearAnimation()
    }

    companion object {
        /**
         * These values match the comment on the status field, where AVAILABLE is the connecting
         * state.
         */
        private const val STATUS_IDLE = 0
        private const val STATUS_AVAILABLE = 1
        private const val STATUS_SUCCESS = 2
        private const val STATUS_ERROR = 3
    }
}
