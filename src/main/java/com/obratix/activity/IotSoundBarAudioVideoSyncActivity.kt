/*
 * Lets the user set the SoundBar audio/video sync delay between 0 and 300 ms, kept on 5 ms steps.
 * initView registers a BLE status listener with ControllerDataUtil and wires up the seek bar, the
 * +/- buttons (tap and long press) and the reset button. Each control updates the bar and label
 * and sends a set-delay command built by ControllerDataUtil through BleGattController. initData
 * sends a get-delay request, and when the listener fires it redraws the bar and label from
 * AppSettings.soundBarData.audioLateTime. The listener is removed in onStop when finishing and
 * again in onDestroy.
 */
package com.obratix.activity

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import listener.BleStatusListener
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.databinding.ActivitySoundbarAudioVideoSyncBinding
import com.obratix.repository.BleGattController
import com.ralsadex.libbaseui.utils.bindDragSeek
import app.controller.AppSettings
import app.controller.ControllerDataUtil

/**
 * 音画同步设置页（SoundBar 专用）。延迟取值 0～300 ms。
 */
class IotSoundBarAudioVideoSyncActivity : IotBaseActivity2<ActivitySoundbarAudioVideoSyncBinding>() {

    /**
     * Pushes the stored delay into the UI whenever ControllerDataUtil signals changed data; the
     * stored value is shown as is, without step rounding.
     */
    private val mBleStatusListener: BleStatusListener = object : BleStatusListener {
        @SuppressLint("SetTextI18n")
        override fun onDataChanged() {
            val lateMs = AppSettings.soundBarData.audioLateTime
            mBinding.sbDelay.setProgress(lateMs)
            mBinding.tvDelayValue.text = "${lateMs}ms"
        }
    }

    /** 音画延迟步进（ms），与进度条与 +/- 步长一致 */
    private val stepMs = 5

    override fun getLayoutId(): Int = R.layout.activity_soundbar_audio_video_sync

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setToolBarTitle(getString(R.string.soundbar_audio_video_sync))
        setToolBarBg(ContextCompat.getColor(this, R.color.color_ffffff))

        // The listener is a field so that this same instance can later be passed to
        // removeBleListener in onStop and onDestroy.
        ControllerDataUtil.init(this)
        ControllerDataUtil.addBleStatusListener(mBleStatusListener)

        // 范围 0～300ms
        mBinding.sbDelay.setEnable(true)
        // This 300 must match maxProgress in both bindDragSeek calls and the bounds in the +/-
        // click handlers.
        mBinding.sbDelay.setMaxValue(300)
        mBinding.sbDelay.setTrackHeightDp(6f)
        mBinding.sbDelay.setHorizontalPaddingDp(12f)

        // Shows the last stored value right away; the UI changes again only when the listener
        // fires after the request sent in initData.
        val audioLateTime = AppSettings.soundBarData.audioLateTime
        mBinding.sbDelay.setProgress(audioLateTime)
        mBinding.tvDelayValue.text = "${audioLateTime}ms"

        // While dragging, only the label changes, rounded to the nearest step: progress 12 gives
        // ((12+2)/5)*5 = 10 and 13 gives 15. The bar keeps its unrounded position.
        mBinding.sbDelay.setOnProgressChangeBlock { progress ->
            // 拖动中仅更新显示值，精度 stepMs
            val aligned = ((progress + stepMs / 2) / stepMs) * stepMs
            mBinding.tvDelayValue.text = "${aligned}ms"
        }

        // Only this callback, not the per-move one, sends a command, using the same rounding as
        // the label.
        mBinding.sbDelay.setOnProgressChangeUpBlock { progress ->
            val aligned = ((progress + stepMs / 2) / stepMs) * stepMs
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildSetAvSyncDelay(aligned))
        }

        mBinding.ivDelaySub.setOnClickListener {
            val cur = mBinding.sbDelay.getProgress()
            // Clamps at 0, so progress 3 goes to 0 rather than -2. An unaligned value such as 13
            // steps to 8, not 10.
            val v = if (cur >= stepMs) cur - stepMs else 0
            mBinding.sbDelay.setProgress(v)
            mBinding.tvDelayValue.text = "${v}ms"
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildSetAvSyncDelay(v))
        }
        mBinding.ivDelayAdd.setOnClickListener {
            val cur = mBinding.sbDelay.getProgress()
            // Clamps at 300, so 297 goes to 300 rather than 302.
            val v = if (cur <= 300 - stepMs) cur + stepMs else 300
            mBinding.sbDelay.setProgress(v)
            mBinding.tvDelayValue.text = "${v}ms"
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildSetAvSyncDelay(v))
        }

        // 长按 +/- 连发步进
        val sendDelayCommand: (Int) -> Unit = { progress ->
            val aligned = ((progress + stepMs / 2) / stepMs) * stepMs
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildSetAvSyncDelay(aligned))
        }
        // On long press, onAnimateUpdate only snaps and displays the value. Device writes go
        // through sendDelayCommand, which is passed as both the commit callback and the periodic
        // execute callback, with executeInterval at 250 ms.
        mBinding.ivDelaySub.bindDragSeek(
            isForward = false,
            animateDuration = 10000L,
            minProgress = 0,
            maxProgress = 300,
            getCurrentProgress = { mBinding.sbDelay.getProgress() },
            onAnimateUpdate = { v ->
                val aligned = ((v + stepMs / 2) / stepMs) * stepMs
                mBinding.sbDelay.setProgress(aligned)
                mBinding.tvDelayValue.text = "${aligned}ms"
            },
            onAnimationCommit = sendDelayCommand,
            onExecuteUpdate = sendDelayCommand,
            executeInterval = 250L
        )
        // Mirrors the minus binding with isForward true; its 0..300 bounds and rounding must stay
        // in line with the seek bar max and stepMs.
        mBinding.ivDelayAdd.bindDragSeek(
            isForward = true,
            animateDuration = 10000L,
            minProgress = 0,
            maxProgress = 300,
            getCurrentProgress = { mBinding.sbDelay.getProgress() },
            onAnimateUpdate = { v ->
                val aligned = ((v + stepMs / 2) / stepMs) * stepMs
                mBinding.sbDelay.setProgress(aligned)
                mBinding.tvDelayValue.text = "${aligned}ms"
            },
            onAnimationCommit = sendDelayCommand,
            onExecuteUpdate = sendDelayCommand,
            executeInterval = 250L
        )

        // Clicks are disabled for 800 ms so that repeated taps cannot send a burst of reset
        // commands; postDelayed on the view turns them back on.
        mBinding.ivReset.setOnClickListener {
            mBinding.ivReset.isClickable = false
            mBinding.sbDelay.setProgress(0)
            mBinding.tvDelayValue.text = "0ms"
            BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildSetAvSyncDelay(0))
            mBinding.ivReset.postDelayed({ mBinding.ivReset.isClickable = true }, 800L)
        }
    }

    override fun initData() {
        // Requests the current delay from the device; the screen shows a result only once the
        // listener's onDataChanged fires.
        BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildGetAvSyncDelay())
    }

    /**
     * The listener is removed when finishing or destroyed, so a merely stopped activity keeps
     * receiving status updates.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            ControllerDataUtil.removeBleListener(mBleStatusListener)
        }
    }

    override fun onDestroy() {
        // Covers destruction where onStop ran without isFinishing, such as a configuration change;
        // a finishing activity calls removeBleListener twice.
        ControllerDataUtil.removeBleListener(mBleStatusListener)
        super.onDestroy()
    }
}
