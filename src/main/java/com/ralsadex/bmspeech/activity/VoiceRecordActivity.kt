/*
 * Runs a voiceprint recording screen. On load it starts recording and a 20-second countdown, and
 * either the countdown ending or the stop button stops recording, shows a submit dialog and
 * uploads the voice. If the device id is blank or the upload failed, the screen jumps straight to
 * the result page; otherwise it first sets the device's sound feature switch and jumps once that
 * call reports back. stopRecord is shared by the button, the countdown end and onDestroy, and it
 * disposes the countdown so a manual stop does not also upload through doOnComplete.
 */
package com.ralsadex.bmspeech.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceRecordBinding
import com.ralsadex.bmspeech.model.bean.RecordResultBean
import com.ralsadex.bmspeech.viewmodel.VoiceInfoViewModel
import com.ralsadex.bmspeech.viewmodel.VoiceRecordViewModel
import com.ralsadex.librouter.TclRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import media.player.SensorsTracker
import media.player.SwitchStyleResolver
import io.reactivex.disposables.Disposable

@Route(path = "/bmSpeech/voiceRecord")
class VoiceRecordActivity : BaseSpeechActivity<SpeechActivityVoiceRecordBinding>() {

    /**
     * Holds the last upload result, or null when the upload failed, and is passed to the result
     * page as the "recordResult" parcelable.
     */
    var bean: RecordResultBean? = null
    private val voiceRecordViewModel: VoiceRecordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(VoiceRecordViewModel::class.java)
    }

    private val infoViewModel: VoiceInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(
            VoiceInfoViewModel::class.java
        )
    }
    /**
     * Disposed in stopRecord and onDestroy, and also tied to the lifecycle through AutoDispose, so
     * the countdown ends with the screen.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Kept so the countdown's completion can dismiss an exit dialog that is still open before it
     * shows the submit dialog.
     */
    private var exitDialog: CommonDialog? = null

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.speech_voice_register))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.speech_close_record)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                showExitDialog()
            }.build()
        toolbarViewModel.titleLiveData.postValue(bean)
    }

    override fun initBinding() {
            binding.apply {
                btnStop.setOnClickListener(StopRecordClickListener(btnStop, 800L, this@VoiceRecordActivity))
            }
    }

    override fun initViewModel() {
        voiceRecordViewModel.init(this)
        infoViewModel.init(this)

        voiceRecordViewModel.uploadSoundLiveData.observe(this) {
            bean = it.getOrNull()
            // With a blank deviceId or a failed upload, the switch call is skipped and the result
            // page may receive a null bean.
            if (deviceId.isBlank() || !it.isSuccess) {
                jumpToResultPage()
            } else {
                // The final argument 1 is passed as the switch value for the uploaded feature on
                // this device.
                infoViewModel.setDeviceSoundFeatureSwitch(bean?.featureId.toString(), deviceId, 1)
            }
        }

        // Every emission of setLiveData leads to the result page, without checking its value.
        infoViewModel.setLiveData.observe(this) {
            jumpToResultPage()
        }
    }

    override fun loadData() {
        showSuccess()
        // Recording starts before the countdown, so the 20-second window covers the recording from
        // its start.
        voiceRecordViewModel.startRecord()
        startCountDown()
    }

    private fun jumpToResultPage() {
        hiddenSubmitDialog()
        TclRouter.getInstance()
            .build("/bmSpeech/voiceRecordResult")
            .withParcelable("recordResult", bean)
            .withString("deviceId", deviceId)
            .navigation()
        // The screen finishes after navigating, so going back from the result page does not return
        // to recording.
        finish()
    }

    private fun showConnectingAnimation() {
        binding.lottiePlay.visibility = View.VISIBLE
        binding.lottiePlay.playAnimation()
    }

    override fun onBackPressed() {
        //返回拦截
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the recorder however the screen is left, including through the exit dialog or the
        // system.
        stopRecord()
        countDownDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        SensorsTracker.trackPageView(VoiceRecordActivity::class.java.simpleName,"声纹注册",displayTime,"开启录制声纹")
    }

    fun backPage() {
        hiddenSubmitDialog()
        finish()
    }

    internal fun stopRecord() {
        countDownDisposable?.dispose()
        // 停止动画
        binding.lottiePlay.pauseAnimation()
        voiceRecordViewModel.stopRecord()
    }
    private fun showExitDialog() {
        // Each call builds a new dialog and replaces the stored reference.
        exitDialog = CommonDialog.HorizontalOptionBuilder(this).setContent(getString(R.string.speech_sure_exit_record))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {}
                override fun onClickRight(dialog: CommonDialog?) {
                    backPage()
                }
            })
            .build()
        exitDialog?.show()
    }

    class StopRecordClickListener(
        private val button: View, private val delayMillis: Long, private val activity: VoiceRecordActivity) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // The button stays unclickable for delayMillis (800 ms as wired in initBinding), so
            // repeated taps cannot start duplicate uploads.
            button.isClickable = false
            activity.stopRecord()
            activity.showSubmitDialog()
            activity.voiceRecordViewModel.uploadVoice()
            button.postDelayed(ReenableClickRunnable(button), delayMillis)
        }

        class ReenableClickRunnable(private val button: View) : Runnable {
            override fun run() {
                button.isClickable = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // intervalRange(0, 21, 0, 1 s) emits 0 through 20, one value per second starting at once,
        // so the label counts from "20 s" down to "0 s". Completion follows the value 20, about 20
        // seconds in.
        countDownDisposable = Flowable.intervalRange(0, 20 + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                runOnUiThread {
                    binding.tvTimeCount.text = "${20 - it} s"
                }
            }
            .doOnComplete {
                // The countdown's end follows the same steps as the stop button. It dismisses any
                // exit dialog with state loss allowed, because the screen may already be saving
                // its state.
                stopRecord()
                if (exitDialog?.isShowing == true) {
                    exitDialog?.dismissAllowingStateLoss()
                }
                showSubmitDialog()
                voiceRecordViewModel.uploadVoice()
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // The animation starts with the countdown, and stopRecord pauses it.
        showConnectingAnimation()
    }
}
