/*
 * Dialog for choosing a TV to cast to or control, driven by an integer status: 0 searching, 1
 * device list, 2 timeout, 3 no Wi-Fi. refreshData derives that status from the Wi-Fi state and the
 * devices list, and setStatusUi applies it to views, the spinning loader and a one-shot 15 s
 * timer. When that timer fires, ConnectCheckTask either closes the dialog or switches it to status
 * 2. setDevices only fills the list, so a refreshData call must follow for it to appear. showNow
 * restarts the scan through TvCommManager, and dismiss stops it.
 */
package com.ralsadex.bmscreen.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.UiThreadUtil
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.LocationSettingUtils
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.DialogTvConnectBinding
import com.ralsadex.bmscreen.model.bean.ConnectTvItem
import com.ralsadex.bmscreen.ui.adapter.ConnectDialogAdapter
import com.ralsadex.bmscreen.widget.tvcast.TvCommManager
import com.ralsadex.bmscreen.widget.tvcast.TvScreenViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import wifi2.WifiUtils
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class TvSearchDialog() : BaseDataBindingDialogFragment<DialogTvConnectBinding>() {

    // Unset when the framework recreates the dialog; onActivityCreated then closes it.
    private lateinit var castClickListener: (ConnectTvItem) -> Unit
    /**
     * Handed with castClickListener to the adapter; only castClickListener is tested for
     * initialization.
     */
    private lateinit var controlClickListener: (ConnectTvItem) -> Unit

    /**
     * The framework recreates the fragment through the no-arg constructor, which leaves both
     * listeners unset.
     */
    constructor(
            castClickListener: (ConnectTvItem) -> Unit,
            controlClickListener: (ConnectTvItem) -> Unit
    ) : this() {
        this.castClickListener = castClickListener
        this.controlClickListener = controlClickListener
    }

    private val mTvScreenViewModel by lazy {
        BaseApplication.getInstance().getAppViewModelProvider().get(
                TvScreenViewModel::class.java
        )
    }

    /**
     * Holds the pending one-shot timer; startTimer replaces it and cancelTimer clears it.
     */
    internal var timer: Timer? = null
    /**
     * Entries shown in status 1; emptied when Wi-Fi is lost and on every showNow.
     */
    private val devices = arrayListOf<MultiItemEntity>()
    /**
     * Lazy because it reads the listeners; touching it before they are set throws, which is why
     * initBinding returns early in that case.
     */
    private val searchDialogAdapter: ConnectDialogAdapter by lazy {
        ConnectDialogAdapter(castClickListener, controlClickListener)
    }

    companion object {
        /**
         * setStatusUi takes these same values as plain ints.
         */
        private const val CONNECT_ING = 0
        const val CONNECT_SUCCESS = 1
        private const val CONNECT_TIMEOUT = 2
        private const val CONNECT_NOT_WIFI = 3

        fun create(
                castClickListener: (ConnectTvItem) -> Unit,
                controlClickListener: (ConnectTvItem) -> Unit
        ): TvSearchDialog {
            return TvSearchDialog(castClickListener, controlClickListener)
        }
    }

    /**
     * 0：搜索中
     * 1：搜索列表
     * 2：连接超时
     * 3：无网络
     */
    private var mStatus = 0
    /**
     * Spinner on ivLoading; startAnima creates it, and it is null after cancelAnima.
     */
    private var objectAnimator: ObjectAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_tv_connect
    }

    /**
     * Each setup step is guarded (adapter, layout manager, decoration count), so a repeated call
     * adds no second item decoration.
     */
    override fun initBinding() {
        if (!this::castClickListener.isInitialized) return
        with(binding) {
            tvSetting.text = "设置"
            tvSetting1.text = "设置"
            tvTimeout.text = getString(R.string.str_search_timeout_title)
            tvTimeoutTips.text = getString(R.string.str_search_timeout_tips)
            rvListTv.run {
                if (adapter == null) {
                    adapter = searchDialogAdapter
                }
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(this@TvSearchDialog.context)
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            // Gives every row 16 dp of right spacing and 4 dp of bottom spacing.
                            outRect.set(0, 0, DensityUtils.intDipToPx(16), DensityUtils.intDipToPx(4))
                        }
                    })
                }
            }
            ivCancel.setOnClickListener {
                if (!ClickUtils.isFastClickViewWithin(it, 800L)) {
                    dismiss()
                }
            }
            tvSetting.setOnClickListener {
                goWifiSetting()
            }
            tvSetting1.setOnClickListener {
                goWifiSetting()
            }
            // Every network change re-runs refreshData for as long as the dialog is alive.
            TvCommManager.castViewModel.netConnectLiveData.observe(this@TvSearchDialog) {
                refreshData()
            }
            refreshData()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs before super so a recreated dialog without listeners closes at once.
        if (!this::castClickListener.isInitialized) forceDismissAllowingStateLoss()
        super.onActivityCreated(savedInstanceState)
    }

    private fun cancelAnima() {
        objectAnimator?.cancel()
        objectAnimator = null
    }

    private fun cancelTimer() {
        timer?.run {
            cancel()
            timer = null
        }
    }

    /**
     * Returns false when detached, and also when there is no Wi-Fi network info at all.
     */
    private fun isWifiConnected(): Boolean {
        if (!isAdded) return false
        val connectivityManager =
                this.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return networkInfo?.isConnected ?: false
    }

    private fun goWifiSetting() {
        // Ignores repeat taps within 800 ms.
        if (ClickUtils.isFastClickWithin(800L)) return
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun setSsid() {
        if (!isAdded) return
        // The SSID is shown only when location is enabled and the reported SSID is not the
        // "<unknown ssid>" placeholder.
        val isLocation =
                LocationSettingUtils.isLocationEnabled(activity?.application)
                        && WifiUtils.getConnectedSsid(context) != "<unknown ssid>"
        val tip = if (isLocation) {
            getString(R.string.str_wifi_title)
        } else {
            getString(R.string.str_wifi_title_null)
        }
        binding.tvConnectWifi.text = tip
        binding.tvWifi.text = if (isLocation) {
            WifiUtils.getConnectedSsid(context)
        } else {
            getString(R.string.str_connect_no_ssid)
        }
        // When no SSID is shown, the text uses the second colour.
        binding.tvWifi.setTextColor(
                ContextCompat.getColor(requireContext(), if (isLocation) R.color.color_212126 else R.color.color_212126_60)
        )
    }

    /**
     * 刷新状态
     */
    fun refreshData() {
        // Order matters: a lost Wi-Fi connection overrides any devices. For example, with Wi-Fi up
        // and an empty list, status 0 starts the spinner and a fresh 15 s timer.
        setSsid()
        if (!isWifiConnected()) {
            devices.clear()
            setStatusUi(3)
            return
        }
        if (devices.isNotEmpty()) {
            setStatusUi(1)
        } else {
            setStatusUi(0)
        }
    }

    /**
     * The first `when` handles only the animation and timer. Status 0 (re)starts the spinner, 2
     * leaves the spinner and timer alone, and 1 and 3 stop both. The second `when` sets the texts.
     */
    internal fun setStatusUi(status: Int) {
        if (!isAdded) return
        with(binding) {
            Log.d("TvConnectDialog", "status: $status")
            when (status) {
                0 -> {
                    startAnima()
                }
                2 -> {
                }
                else -> {
                    cancelAnima()
                    cancelTimer()
                }
            }
            mStatus = status
            var title = ""
            var content = ""
            when (status) {
                0 -> {
                    // startTimer cancels any earlier timer, so each repeated status 0 pushes the
                    // timeout back by a full 15 s.
                    startTimer(15000L)
                    title = getString(R.string.str_search_title1)
                    content = getString(R.string.str_search_tips1)
                }
                1 -> {
                    searchDialogAdapter.setList(devices)
                }
                2 -> {
                    title = getString(R.string.str_search_title1)
                    content = getString(R.string.str_search_tips1)
                }
                3 -> {
                    timer?.cancel()
                    title = getString(R.string.str_connect_wifi)
                    content = getString(R.string.str_search_wifi_tips)
                }
            }
            // In status 1, title and content stay empty; only the list carries information.
            tvTitle.text = "选择电视"
            tvLinkTitle.text = title
            tvLinkContent.text = content
            rvListTv.isVisible = status == 1
            // The loader stays visible and spinning in the timeout state as well as while
            // searching.
            binding.ivLoading.isVisible = status == 0 || status == 2
            tvLinkTitle.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            if (status == 3) R.color.color_default_theme else R.color.color_212126
                    )
            )
            tvLinkContent.isVisible = status != 2
            tvTimeout.isVisible = status == 2
            tvTimeoutTips.isVisible = status == 2
            // Invisible rather than gone, so the Wi-Fi row keeps its space; in status 3 only
            // notWifi and tvSetting1 are shown.
            clWifi.isInvisible = !(status == 0 || status == 1 || status == 2)
            notWifi.isVisible = status == 3
            tvSetting1.isVisible = status == 3
        }
    }

    /**
     * Replaces the list contents, and a null list yields an empty list; it does not refresh the
     * UI.
     */
    fun setDevices(list: List<MultiItemEntity>?) {
        devices.clear()
        devices.addAll(list ?: arrayListOf())
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The list is cleared and the scan restarted before the duplicate check, so even a skipped
     * show restarts scanning.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        devices.clear()
        TvCommManager.restartScan()
        //防止重复show
        if (isAdded && manager.findFragmentByTag(tag) != null) return
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            // If the normal show throws, for example because state was already saved, the dialog
            // is added through a transaction that tolerates state loss.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    /**
     * ConnectCheckTask calls dismissAllowingStateLoss directly, so a successful connection skips
     * this scan stop and the reset of currentDevice.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
        TvCommManager.stopScan()
        TvCommManager.currentDevice = null
    }

    override fun onResume() {
        super.onResume()
        // Updates the SSID text on return, for example from the Wi-Fi settings screen.
        setSsid()
    }

    /**
     * Reuses a single animator: one linear full turn every 600 ms, repeated until cancelAnima.
     */
    private fun startAnima() {
        if (!isAdded) return
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 600
                interpolator = LinearInterpolator()
            }
        }
        if (objectAnimator?.isRunning == false) {
            objectAnimator?.start()
        }
    }

    private fun startTimer(delay: Long) {
        cancelTimer()
        // Fires once: after delay ms the task posts the check to the UI thread and cancels
        // itself, so the 1 ms period never repeats. For example,
        // startTimer(15000L) checks once after 15 s.
        val timer = fixedRateTimer(name = "", daemon = false, initialDelay = delay, period = 1L) {
            Log.d("TvConnectDialog", "fixedRateTimer: $delay")
            UiThreadUtil.runOnUiThread(ConnectCheckTask(this@TvSearchDialog))
            cancel()
        }
        // Stored so that cancelTimer can stop the check before it fires.
        this.timer = timer
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending check and the endless animation once the dialog is destroyed.
        cancelTimer()
        cancelAnima()
    }
}
