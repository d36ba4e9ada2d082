/*
 * Base activity for screens that cast content to a TV through the shared TvCommManager object. It
 * takes the target device from the launching intent, starts browsing and connecting, and shows a
 * connection dialog. It plays HistoryData items by their type once a connection exists. Connection
 * changes flow from the manager's tvConnectedLiveData into TvScreenViewModel.connectLiveData,
 * whose observer refreshes the subclass title and runs any play that was deferred while
 * disconnected. When the current device is identified, connecting and playing are skipped and a
 * toast is shown instead.
 */
package com.ralsadex.bmscreen.ui.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisLog
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.ui.dialog.TvConnectDialog
import com.ralsadex.bmscreen.utils.ScreenInitHelper
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.widget.tvcast.TvCommManager
import com.ralsadex.bmscreen.widget.tvcast.TvCommViewModel
import com.ralsadex.bmscreen.widget.tvcast.TvScreenViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import app.appinfo.db.DeviceCache

/**
 * <p>
 * 无线屏显
 */
abstract class TVBaseActivity<T : ViewDataBinding?> : BaseDataBindingActivity<T>() {
    /**
     * TvCommManager is an object, so its state, such as currentDevice, is shared by every activity
     * built on this class.
     */
    protected val mTvCastManager by lazy { TvCommManager }
    private val mTAG = "TV_CONNECT" + "TVBaseActivity"
    protected val tLOG = "TV_CONNECT"

    // 设备连接
    protected val mTvScreenViewModel by lazy {
        // Taken from the app-level provider, so connectLiveData and wifiLiveData are shared across
        // activities, unlike the activity-scoped mTvCommViewModel.
        getAppViewModelProvider().get(
            TvScreenViewModel::class.java
        )
    }
    /**
     * The default argument is evaluated at each call, so changeTitle() reflects the connection
     * state at that moment.
     */
    abstract fun changeTitle(isShow: Boolean = isConnect())
    protected var device: Device? = null
    protected var dialog: TvConnectDialog? = null


    /**
     * Dispatches on the type stored by play(). Only the two video types show a toast first, and an
     * unknown type does nothing.
     */
    private fun connectPlay() {
        val url = playBean.playUrl;
        when (playBean.type) {
            "SHORT_VIDEO" -> {
                ToastPlus.showShort(getString(R.string.str_screen_toast))
                mTvCastManager?.playShortVideo(playBean.contentName, playBean.playUrl)
            }
            "ONLINE_VIDEO" -> {
                ToastPlus.showShort(getString(R.string.str_screen_toast))
                mTvCastManager?.playOnlineVideo(
                    playBean.source, playBean.sourceId, playBean.playUrl
                )
            }
            "LOCAL_IMAGE" -> {
                mTvCastManager?.playImage(playBean.playUrl)
            }
            "LOCAL_VIDEO" -> {
                mTvCastManager?.play(
                    102,
                    playBean.playUrl,
                    playBean.contentName
                )
            }
            "LOCAL_FILE" -> {
                mTvCastManager?.playOnlineDoc(
                    playBean.contentName,
                    playBean.playUrl,
                    playBean.size
                )
            }
            else -> {

            }
        }
    }

    /**
     * If there is no deviceId extra, or the id is not found in DeviceCache, device keeps its
     * previous value and the manager's currentDevice is not overwritten.
     */
    private fun getIntentData() {
        if (intent == null) {
            Log.w(mTAG, "get intent is null")
            return
        }
        if (intent.hasExtra("deviceId")) {
            val deviceId = intent.getStringExtra("deviceId")
            device = DeviceCache.getInstance().findDeviceById(deviceId)
        }
        if (device != null) {
            mTvCastManager.currentDevice = device
        }
    }



    /**
     * Creates one dialog lazily and reuses it until onDestroy clears the field.
     */
    private fun getTvConnectDialogInstance(): TvConnectDialog {
        if (dialog == null) {
            dialog = TvConnectDialog()
        }
        return dialog!!
    }

    /**
     * 前往连接tv
     */
    protected fun goConnectTv() {
        // Returning when already connected avoids restarting browsing and showing the dialog
        // again.
        if (isConnect()) {
            return
        }
        // The browse callback passes its result to getDevExpandInfo. The expandLiveData observer
        // then calls connectTv, which completes the chain.
        mTvCastManager?.startBrowseAndConnect { mTvCommViewModel.getDevExpandInfo(it) }
        // The dialog is shown when none exists yet, or when the existing one is hidden and the
        // activity is still alive. The tag includes the subclass name.
        if (dialog == null || (dialog != null && !dialog!!.isShowing && !isFinishing && !isDestroyed)) {
            getTvConnectDialogInstance().showNow(
                supportFragmentManager,
                this@TVBaseActivity.javaClass.simpleName + "TvConnectDialog"
            )
        }
    }


    /**
     * Opens the TV control screen with the current deviceId, which may be null, and needLogin set
     * to "true".
     */
    protected fun goTvControl(v: View?, context: Context) {
        TclRouter.getInstance().from(v).build("/screen/tvControl")
            .withString("deviceId", device?.deviceId).withString("needLogin", "true")
            .navigation(context)
    }


    override fun initViewModel() {
        mTvCommViewModel.init(this)
        mTvScreenViewModel.connectLiveData.observe(this,
            { obj: Any? ->
                val connect: Boolean? = obj as Boolean?
                changeTitle(connect as Boolean)
                // Plays the stored item only when play() deferred it. The flag is raised only
                // while disconnected and cleared on a direct play or once the deferred play runs.
                if (connect!! && isConnectPlay) {
                    isConnectPlay = false
                    connectPlay()
                }
            })
        mTvScreenViewModel.wifiLiveData.observe(this, {
            val connect: Boolean? = it as Boolean
            if (!connect!!) {
                changeTitle(false)
            }
        })
        // Turns each non-null connection pair into its isConnected flag and pushes it into
        // connectLiveData, so the observer above handles title and deferred play. Null values are
        // ignored.
        mTvCastManager.castViewModel.tvConnectedLiveData.observe(this,
            { any: Any? ->
                val connectData = any as Pair<String, Pair<TCLDeviceInfo, Int>>?
                if (connectData == null) {
                    return@observe
                }
                Log.d(
                    "TvCommManager",
                    "tvConnectedLiveData observe: $connectData"
                )
                mTvScreenViewModel.connectLiveData.setValue(connectData.second.first.isConnected)
            })
        // Any emitted value, even an empty or null list, is logged and followed by connectTv.
        mTvCommViewModel.expandLiveData.observe(this,
            { obj: Any? ->
                val list = obj as List<DevExpandInfoBean>?
                Log.d(
                    "TvCommManager",
                    "expandLiveData observe: $list"
                )
                TvDiagnosisLog.logTv(
                    "TvCommManager",
                    "expandLiveData observe: $list"
                )
                mTvCastManager!!.connectTv()

            })
    }

    protected fun isConnect(): Boolean {
        return mTvCastManager.isConnected()
    }

    /**
     * Shows the success state, then resolves the device from the intent. Browsing starts only when
     * the current device is not identified.
     */
    override fun loadData() {
        showSuccess()
        getIntentData()
        if (mTvCastManager?.isCurrentDeviceIdentified()!!) {
            return
        }
        Log.w(mTAG, "registerWifiListener $this")
        mTvCastManager?.startBrowseAndConnect { mTvCommViewModel.getDevExpandInfo(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenInitHelper.init()
        // Reporting is enabled or disabled once here, using the identification state at creation.
        SensorsReporter.setEnabled(mTvCastManager?.isCurrentDeviceIdentified()!!)
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss lets the dialog close even after the activity's state has been
        // saved. The field is cleared afterwards so a later lookup creates a new dialog.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismissAllowingStateLoss()
        }
        super.onDestroy()
        dialog = null
        Log.w(mTAG, "unRegisterWifiListener $this")
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the title on every return to the foreground, since the connection may have
        // changed meanwhile.
        changeTitle()
    }

    /**
     * Set only by play() while disconnected. The connectLiveData observer clears it and runs
     * connectPlay once true arrives.
     */
    protected var isConnectPlay: Boolean = false
    private var playBean: HistoryData = HistoryData()

    /**
     * 播放
     * @param playBean
     */
    protected fun play(playBean: HistoryData) {
        // Example: while disconnected, play(item with type LOCAL_IMAGE) stores the item, sets
        // isConnectPlay and opens the dialog. A later tvConnectedLiveData with isConnected true
        // sets connectLiveData to true, which clears the flag and calls playImage.
        if (showVirtualToast()) {
            return
        }
        if (isConnect()) {
            isConnectPlay = false
            this.playBean = playBean!!
            connectPlay()
        } else {
            isConnectPlay = true
            this.playBean = playBean!!
            goConnectTv()
        }
    }

    /**
     * 跳转弹窗连接
     * @return -
     */
    protected fun showConnectDialog(activity: TVBaseActivity<*>): Boolean {
        // Shows the prompt only when not connected and the current device is not identified. The
        // return value is the connection state at call time, so it stays false while the prompt is
        // open.
        if (!isConnect() && !mTvCastManager?.isCurrentDeviceIdentified()!!) {
            val content: String = getString(R.string.str_link_content)
            SensorsReporter.reportDiversion(activity, content) // 跳转反馈埋点
            CommonDialog.HorizontalOptionBuilder(supportFragmentManager)
                .setTitle(getString(R.string.str_link_tips))
                .setContent(content)
                .setLeftText(getString(R.string.str_link_cancel))
                .setRightText(getString(R.string.str_link_go))
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(CommonDialog: CommonDialog) {
                        SensorsReporter.trackClick(
                            this@TVBaseActivity,
                            content,
                            getString(R.string.str_link_cancel)
                        )// 点击取消连接埋点
                    }

                    override fun onClickRight(CommonDialog: CommonDialog) {
                        // Taps within 800 ms of a previous click are ignored, so connecting is not
                        // started twice.
                        if (!ClickUtils.isFastClickWithin(800)) {
                            SensorsReporter.trackClick(
                                this@TVBaseActivity,
                                content,
                                getString(R.string.str_link_go)
                            ) // 点击连接反馈埋点
                            goConnectTv()
                        }
                    }
                }).build().show()
        }
        return isConnect()
    }

    /**
     * 显示虚拟屏幕Toast提示
     * @return true 虚拟屏幕 false tv
     */
    protected fun showVirtualToast(): Boolean {
        // Returns the same identification check it toasts on, so a true result tells callers to
        // stop.
        if (mTvCastManager?.isCurrentDeviceIdentified()!!) {
            ToastPlus.showShort(getString(R.string.str_virtual_toast))
        }
        return mTvCastManager?.isCurrentDeviceIdentified()!!
    }

    /**
     * tv副屏连接服务
     */
    private val mTvCommViewModel by lazy {
        getActivityViewModelProvider().get(TvCommViewModel::class.java)
    }

}
