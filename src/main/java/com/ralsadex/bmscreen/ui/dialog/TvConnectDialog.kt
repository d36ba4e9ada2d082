/*
 * Shows the progress of connecting to a TV as one of four status codes, with a loading spinner,
 * the current Wi-Fi network name and shortcuts to the system Wi-Fi settings. The initial status
 * comes from a Wi-Fi check, and connection and Wi-Fi LiveData from an application-wide view model
 * move it on. Every status change goes through setStatusUi, which also arms a one-shot timer. When
 * it fires, the timer checks TvMediaManager: it dismisses the dialog if connected, otherwise it
 * shows the timeout state. onResume restarts the spinner or catches up to success, and onDestroy
 * tears down the timer and animator.
 */
package com.ralsadex.bmscreen.ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.facebook.react.bridge.UiThreadUtil
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.LocationSettingUtils
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.DialogTvConnectBinding
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.widget.tvcast.TvScreenViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import wifi2.WifiUtils
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class TvConnectDialog : BaseDataBindingDialogFragment<DialogTvConnectBinding>() {
    /**
     * The view model comes from the application's provider rather than the fragment's, so this
     * dialog observes the same instance as any other user of that provider.
     */
    private val mTvScreenViewModel: TvScreenViewModel by lazy {
        BaseApplication.getInstance().appViewModelProvider[TvScreenViewModel::class.java]
    }
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Holds the last status given to setStatusUi; onResume reads it so that resuming while already
     * successful does not restart the 3 s dismiss timer.
     */
    private var mStatus = CONNECT_ING

    override fun getLayoutId(): Int = R.layout.dialog_tv_connect

    override fun initBinding() {
        if (isWifiConnected()) {
            setStatusUi(CONNECT_ING)
        } else {
            setStatusUi(CONNECT_NOT_WIFI)
        }

        // Only a true value acts here; a false connection value leaves the current status as it
        // is.
        mTvScreenViewModel.connectLiveData.observe(this) {
            if (it) setStatusUi(CONNECT_SUCCESS)
        }
        // Regaining Wi-Fi refreshes the SSID and re-enters the connecting state, which restarts
        // the 15 s timeout.
        mTvScreenViewModel.wifiLiveData.observe(this) {
            if (it) {
                setSsid()
                setStatusUi(CONNECT_ING)
            } else {
                setStatusUi(CONNECT_NOT_WIFI)
            }
        }

        binding.ivCancel.setOnClickListener {
            // Clicks on the same view within 800 ms of the previous one are ignored.
            if (!ClickUtils.isFastClickViewWithin(it, 800)) {
                this.dismiss()
            }
        }
        binding.tvSetting.setOnClickListener {
            goWifiSetting()
        }
        binding.tvSetting1.setOnClickListener {
            goWifiSetting()
        }
    }

    override fun onResume() {
        super.onResume()
        // While not connected, the spinner is kept turning; once connected, the status switches to
        // success only if it is not already success.
        if (!TvMediaManager.isConnected()) {
            startAnima()
        } else if (mStatus != CONNECT_SUCCESS) {
            setStatusUi(CONNECT_SUCCESS)
        }
        // The SSID is re-read on every resume, because the user may have changed networks in the
        // Wi-Fi settings page opened from this dialog.
        setSsid()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending timer so its callback does not run against a destroyed dialog.
        cancelTimer()
        cancelAnima()
    }

    override fun initLayoutParams(): WindowManager.LayoutParams = setBottomHeightLp(
        WindowManager.LayoutParams.WRAP_CONTENT
    )

    override fun showNow(manager: FragmentManager, tag: String?) {
        // Shows only when this instance is not added or no fragment holds the tag; if the normal
        // show throws, it falls back to an add transaction that tolerates state loss.
        if (!isAdded || manager.findFragmentByTag(tag) == null) {
            try {
                super.showNow(manager, tag)
            } catch (e: Exception) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Every dismissal, including the cancel button and the timer, uses the state-loss-tolerant
     * variant.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * 页面超时定时器
     */
    private var timer: Timer? = null

    private fun startTimer(delay: Long) {
        // Cancelling first leaves at most one pending timer, so a new status replaces the previous
        // deadline.
        cancelTimer()
        // Period is 1 ms, so the task cancels itself after the first run, making this a
        // one-shot that fires once after delay ms on a non-daemon thread.
        timer = fixedRateTimer("", false, delay, 1) {
            Log.d("TvConnectDialog", "fixedRateTimer: $delay")
            UiThreadUtil.runOnUiThread {
                // Connection is checked when the timer fires, not when it is scheduled. After the
                // 3 s success delay this dismisses. After the 15 s connecting delay it dismisses
                // if a connection arrived meanwhile, otherwise it shows the timeout state.
                if (TvMediaManager.isConnected()) {
                    this@TvConnectDialog.dismissAllowingStateLoss()
                } else {
                    setStatusUi(CONNECT_TIMEOUT)
                }
            }
            cancel()
        }
    }

    private fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    private fun cancelAnima() {
        objectAnimator?.cancel()
        objectAnimator = null
    }

    private fun goWifiSetting() {
        if (ClickUtils.isFastClickWithin(800)) return
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun isWifiConnected(): Boolean {
        if (!isAdded) return false
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Queries the Wi-Fi network type only; a null NetworkInfo counts as not connected.
        val info: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return info?.isConnected ?: false
    }

    private fun setSsid() {
        if (!isAdded) return
        val enableLocation = LocationSettingUtils.isLocationEnabled(activity?.application)
        // A name is shown only when location is enabled and the returned SSID is not the literal
        // <unknown ssid>; otherwise the fallback text is shown in the dimmed color.
        val isWifiConnected = enableLocation && WifiUtils.getConnectedSsid(
            context
        ) != "<unknown ssid>"
        binding.tvConnectWifi.setText(getString(if (isWifiConnected) R.string.str_wifi_title else R.string.str_wifi_title_null))

        binding.tvWifi.text = if (isWifiConnected) {
            WifiUtils.getConnectedSsid(context)
        } else {
            getString(R.string.str_connect_no_ssid)
        }
        binding.tvWifi.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isWifiConnected) R.color.color_212126 else R.color.color_212126_60
            )
        )
    }

    /**
     * Records the status, starts or stops the timer for it, then derives every text, color and
     * visibility below from the status alone.
     */
    internal fun setStatusUi(status: Int) {
        if (!isAdded) return
        Log.d("TvConnectDialog", "status: $status")
        mStatus = status
        val title: String
        val content: String
        when (status) {
            CONNECT_ING -> {
                startTimer(15000L)
                title = getString(R.string.str_connect_title1)
                content = getString(R.string.str_connect_tips1)
            }
            CONNECT_SUCCESS -> {
                // No branch makes the TV list visible again, so it stays hidden once success is
                // reached.
                binding.rvListTv.visibility = View.GONE
                startTimer(3000L)
                title = getString(R.string.str_connect_title2)
                content = getString(R.string.str_connect_tips2)
            }
            // The timeout state starts no timer, so it stays until a LiveData update or onResume
            // changes it; its tips text is hidden by the visibility rules below.
            CONNECT_TIMEOUT -> {
                title = getString(R.string.str_connect_title1)
                content = getString(R.string.str_connect_tips1)
            }
            CONNECT_NOT_WIFI -> {
                SensorsReporter.reportDiversion(
                    parentFragment?.activity,
                    "连接电视前连接Wi-Fi提示"
                )
                // Stops a pending connecting timeout so it cannot replace the no-Wi-Fi prompt with
                // the timeout state.
                timer?.cancel()
                title = getString(R.string.str_connect_wifi)
                content = getString(R.string.str_connect_wifi_tips)
            }
            else -> {
                title = ""
                content = ""
            }
        }

        binding.tvLinkTitle.text = title
        binding.tvLinkContent.text = content

        binding.ivSuccess.isVisible = status == CONNECT_SUCCESS
        binding.ivLoading.isVisible = status == CONNECT_ING || status == CONNECT_TIMEOUT
        binding.tvLinkTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (status == CONNECT_NOT_WIFI) R.color.color_default_theme else R.color.color_212126
            )
        )
        binding.tvLinkContent.isVisible = status != CONNECT_TIMEOUT
        binding.tvTimeout.isVisible = status == CONNECT_TIMEOUT
        binding.tvTimeoutTips.isVisible = status == CONNECT_TIMEOUT

        // isInvisible keeps the Wi-Fi block's space in the layout, so the dialog height does not
        // change between states.
        binding.clWifi.isInvisible = !(status == CONNECT_ING || status == CONNECT_TIMEOUT)
        binding.tvSetting1.isVisible = status == CONNECT_NOT_WIFI
    }

    private fun startAnima() {
        if (!isAdded) return
        if (objectAnimator == null) {
            // Created once and reused: an endless linear rotation, one full turn every 600 ms.
            objectAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
                repeatCount = -1
                duration = 600L
                interpolator = LinearInterpolator()
            }
        }
        // Starts only if not already running, so repeated onResume calls do not restart the spin
        // from 0°.
        if (null != objectAnimator && objectAnimator?.isRunning == false) {
            objectAnimator?.start()
        }
    }

    /**
     * These are the status codes accepted by setStatusUi; only CONNECT_SUCCESS is visible outside
     * this class.
     */
    companion object Factory {
        /**
         * 连接中
         */
        private const val CONNECT_ING = 0

        /**
         * 连接成功
         */
        const val CONNECT_SUCCESS = 1

        /**
         * 连接超时
         */
        private const val CONNECT_TIMEOUT = 2

        /**
         * 请连接Wi-Fi
         */
        private const val CONNECT_NOT_WIFI = 3

        fun create(): TvConnectDialog = TvConnectDialog()
    }
}
