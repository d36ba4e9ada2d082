/*
 * Drives a TV remote-control screen. Taps on the button panel, the touch wheel and the menu ring
 * become numeric key codes that are sent through TvMediaManager. The keyboard dialog sends free
 * text instead, and the screenshot button opens another route. Every key send goes through
 * sendKeyCode, which calls showConnectDialog, reports the press, and sends only when that call
 * returns true. Haptic feedback follows isNeedVibrator, which loadData reads from the
 * "logout_protected" MMKV store under a per-device key that TVSettingActivity writes. changeTitle
 * updates the right-hand connection icon, but only after initTitle has built titleBean.
 */
package com.ralsadex.bmscreen.ui.activity

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.BottomCommentDialog
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityTvControlBinding
import com.ralsadex.bmscreen.ui.dialog.PowerNoticeDialog
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.widget.WheelView
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter

import callback.ActiveSceneScreen

import page.PageTitle

import listener.ItemClickListener

@Route(path = "/bmscreen/tvControl")
@PageTitle("遥控器")
open class TVControlActivity : TVBaseActivity<ActivityTvControlBinding>(), ActiveSceneScreen,
    DualClickListener<PowerNoticeDialog> {
    private val mTAG: String = tLOG + "TVControlActivity"
    /**
     * Lazy, so the system service is first fetched on the first vibration, or by the cancel call
     * in onStop.
     */
    private val mVibrator: Vibrator by lazy { getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    private var mKeyDialog: BottomCommentDialog? = null
    private var titleBean: TitleBean? = null
    /**
     * Read once in loadData, so a change to the setting takes effect only when loadData runs
     * again.
     */
    private var isNeedVibrator: Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_tv_control

    override fun onClickLeft(dialog: PowerNoticeDialog?) {

    }

    /**
     * Confirming the power notice sends the same code "1" that onPowerClick sends when no notice
     * is needed.
     */
    override fun onClickRight(dialog: PowerNoticeDialog?) {
        sendKeyCode("1")
    }

    /**
     * Holds the click handlers that data binding calls, installed in initBinding. Most of them
     * return early on a fast repeat click.
     */
    inner class ClickHandler {
        /**
         * 点击按键面板
         */
        fun showButtonPanel(view: View?) {
            if (ClickUtils.isFastClick()) return
            onVibrate(isNeedVibrator)
            SensorsReporter.trackTvControlClick("按键", TvMediaManager.isConnected())
            binding.clButton.visibility = View.VISIBLE
            binding.ivChangeTouch.visibility = View.VISIBLE
            binding.clTouch.visibility = View.GONE
            binding.ivChangeButton.visibility = View.GONE
        }

        /**
         * 点击触屏面板
         */
        fun showTouchPanel(view: View?) {
            if (ClickUtils.isFastClick()) return
            onVibrate(isNeedVibrator)
            SensorsReporter.trackTvControlClick("滑动", TvMediaManager.isConnected())
            // The button panel is made INVISIBLE rather than GONE, so it keeps its layout space
            // while the touch panel shows.
            binding.clButton.visibility = View.INVISIBLE
            binding.ivChangeTouch.visibility = View.GONE
            binding.clTouch.visibility = View.VISIBLE
            binding.ivChangeButton.visibility = View.VISIBLE
        }

        /**
         * 电视截屏
         */
        fun takeScreenshot(view: View?): Unit {
            // Vibration runs before the fast-click and showVirtualToast checks, so a tap those
            // checks reject still vibrates.
            onVibrate(isNeedVibrator)
            if (ClickUtils.isFastClick() || showVirtualToast()) return
            // The result of showConnectDialog is both reported as the connection state and used as
            // the gate for navigating.
            val showConnectDialog = showConnectDialog(this@TVControlActivity)
            SensorsReporter.trackTvControlClick("截屏", showConnectDialog)
            if (!showConnectDialog) return
            TclRouter.getInstance().from(view).build("/screen/shotPic")
                .withString("needLogin", "true")
                .navigation(this@TVControlActivity)
        }

        fun onUpClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            sendKeyCode("8")
        }

        fun onDownClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            sendKeyCode("2")
        }

        fun onLeftClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            sendKeyCode("3")
        }

        fun onRightClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            sendKeyCode("5")
        }

        /**
         * 电源
         */
        fun onPowerClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            onVibrate(isNeedVibrator)
            // The key is per device. If device or deviceId is null, Kotlin string concatenation
            // produces the key "TV_POWER_NOT_NOTICEnull". A missing store also counts as false.
            val noNotice: Boolean =
                AppMmkv.get("logout_protected")?.getBool("TV_POWER_NOT_NOTICE" + device?.deviceId, false)
                    ?: false
            // When not connected, the notice is skipped, and sendKeyCode then runs its own
            // connection check.
            if (noNotice || !isConnect()) {
                sendKeyCode("1")
            } else {
                // The activity is the dialog's DualClickListener, so the dialog's right-button
                // callback ends in onClickRight.
                PowerNoticeDialog.newInstance(device?.deviceId).show(supportFragmentManager, "")
            }
        }

        /**
         * 键盘
         */
        fun showKeyboardDialog(view: View?) {
            if (ClickUtils.isFastClick() || showVirtualToast()) return
            onVibrate(isNeedVibrator)
            val showConnectDialog = showConnectDialog(this@TVControlActivity)
            SensorsReporter.trackTvControlClick("键盘", showConnectDialog)
            if (!showConnectDialog) return
            if (mKeyDialog != null) {
                mKeyDialog = null
            }
            // A new dialog is built on each open. Only the send listener acts, passing the text
            // straight to TvMediaManager without going through sendKeyCode or its tracking.
            mKeyDialog = BottomCommentDialog.newInstance("", "", false)
            mKeyDialog?.commentTextListener = { text ->

            }
            mKeyDialog?.commentSendListener = { text ->
                TvMediaManager.sendKeyboardText(text)
            }
            mKeyDialog?.show(supportFragmentManager, "BottomCommentDialog")
        }

        fun onOkClick(view: View?) {
            if (ClickUtils.isFastClick()) return
            sendKeyCode("4")
        }
    }

    override fun initBinding() {
        binding?.handler = ClickHandler()
        // Ring positions map to key codes. Position -2 is ignored.
        binding.rmv.setOnMenuClickListener(object : ItemClickListener {
            override fun OnClick(position: Int) {
                if (position == -2) {//不触发
                    return
                }


                // For example, position 2 gives "13", and any unlisted position, such as 4, gives
                // "9".
                var keyCode: String? = when (position) {
                    0 -> "11"
                    1 -> "12"
                    2 -> "13"
                    3 -> "10"
                    else -> "9"
                }
                sendKeyCode(keyCode)
                Log.e(mTAG, "点击了：$position")
            }
        })

        //轮盘控制
        binding.wvControl.setOnWheelViewMoveListener(object : WheelView.OnWheelViewMoveListener {
            override fun onDoubleTap() {
                sendKeyCode("8")
            }

            // A zero rotation sends "9". Otherwise get4Angle picks a code from the angle, and
            // isMove = true suppresses vibration for each move event.
            override fun onMove(moveAngle: Int, rotateDegree: Float) {
                if (rotateDegree == 0f) {
                    sendKeyCode("9")
                } else {
                    sendKeyCode(get4Angle(moveAngle), isMove = true)
                }
            }
        })

        SensorsReporter.trackActivityView(this)
    }

    /**
     * Buckets an angle into four codes. The ranges share their endpoints, so branch order decides
     * ties: 45 and -45 give "11", 135 gives "12", -135 gives "10", and 180 falls through to "13".
     */
    private fun get4Angle(position: Int): String {
        //-45 到45
        return when {
            position in -45..45 -> "11"

            position in -135..-45 -> "10"

            position in 45..135 -> "12"

            else -> "13"

        }
    }


    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("遥控器")
            .setBgColor(0xFFF2F4F8.toInt())
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .setRightListener {
                // An 800 ms debounce applies to the connect action only. The auto-track call below
                // runs on every click.
                if (!ClickUtils.isFastClickViewWithin(it, 800L)) {
                    SensorsReporter.trackTvControlClick("连接电视", TvMediaManager.isConnected())
                    goConnectTv()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        // The title is published through the toolbar view model's LiveData. changeTitle later
        // mutates this same object and posts it again.
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        super.initViewModel()
        Glide.with(this).load(R.drawable.ic_tv_control_center_circle).into(binding.ivButtonBg)
        Glide.with(this).load(R.drawable.bg_tv_control_center_touch).into(binding.ivTouchBg)
    }

    override fun loadData() {
        super.loadData()
        // The dialog check runs when data loads, and its result is ignored here.
        showConnectDialog(this)
        isNeedVibrator =
            AppMmkv.get("logout_protected")?.getBool("TV_KEY_SHAKE" + device?.deviceId, false) ?: false


    }

    override fun changeTitle(isConnect: Boolean) {
        Log.d(mTAG, "changeTitleBean:$isConnect")
        // The right icon shows success or failure for the connection. It is hidden when the
        // current device is identified.
        titleBean?.rightDrawableId =
            if (isConnect) R.drawable.ic_tv_connect_success else R.drawable.ic_tv_connect_fail
        titleBean?.rightImgVisibility = if (mTvCastManager.isCurrentDeviceIdentified()) View.GONE else View.VISIBLE
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun onStop() {
        super.onStop()
        // Stops any vibration still running once the screen is no longer visible.
        mVibrator.cancel()
    }


    private fun onVibrate(isNeedVibrator: Boolean) {
        if (isNeedVibrator)
            // A 25 ms one-shot at the default amplitude. VibrationEffect needs API 26 or later.
            mVibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))

    }

    /**
     * Order matters: the connection check and tracking come first, then the send, then vibration.
     * Codes are parsed with toInt, so only numeric strings are valid. A null code is still tracked
     * and still vibrates.
     */
    private fun sendKeyCode(keycode: String?, isMove: Boolean = false) {
        val showConnectDialog = showConnectDialog(this)
        SensorsReporter.trackKeyPress(keycode, showConnectDialog)
        if (!showConnectDialog) return
        keycode?.let {
            TvMediaManager.sendKeyCode(keycode.toInt())
        }
        onVibrate(isNeedVibrator && !isMove)
    }

    override fun onDestroy() {
        // The wheel is released before super.onDestroy, while binding is still usable.
        binding.wvControl.release()
        super.onDestroy()

    }
}
