/*
 * Runs a timed ambient-noise check in a bottom dialog. loadData starts recording and a 10-second
 * countdown, and at the fifth tick recording stops and the clip is uploaded through
 * NoiseDetectionViewModel. The upload callback switches the layout to the success or the fail
 * state. On success the dialog waits about one second, routes to the pre-record page with
 * oldTaskId, cloneTimbreBean and deviceId, then dismisses. uploadTimeStamp ties each callback to
 * the run that started it, so results from a run replaced by reDetection are dropped, and
 * stateDesc and showTime feed the page-view event sent in onDestroy.
 */
package com.ralsadex.bmspeech.dialog

import io.reactivex.disposables.Disposable
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.utils.RxUtils
import com.ralsadex.bmspeech.base.BaseSpeechDialog
import com.ralsadex.bmspeech.databinding.SpeechDialogNoiseDetectionBinding
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.bmspeech.viewmodel.NoiseDetectionViewModel
import com.ralsadex.libbaseui.utils.PxConvert
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

import media.player.SensorsTracker

import valnetro.model.NoiseDetectionResult

import io.reactivex.android.schedulers.AndroidSchedulers


class NoiseDetectionDialog : BaseSpeechDialog<SpeechDialogNoiseDetectionBinding>() {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race across threads.
     */
    private val noiseDetectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModelProvider[NoiseDetectionViewModel::class.java]
    }
    var cloneTimbreBean: CloneTimbreBean? = null
    var deviceId: String? = null
    var oldTaskId: String? = null
    /**
     * Start time of the current detection run. startDetection overwrites it, and callbacks whose
     * captured timestamp no longer matches are ignored.
     */
    private var uploadTimeStamp:Long = 0;

    override fun initBinding() {
        // Baseline for the stay time reported in onDestroy.
        showTime = System.currentTimeMillis()
        // Each button ignores further taps for 800 ms after a click
        val mainButton = binding.mainButton
        mainButton.setOnClickListener {
            mainButton.isClickable = false
            reDetection()
            mainButton.postDelayed({ mainButton.isClickable = true }, 800L)
        }

        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismissAllowingStateLoss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 800L)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(PxConvert.dp2px(384f))
    }

    override fun initViewModel() {
        super.initViewModel()
        noiseDetectionViewModel.init(this)
    }

    override fun loadData() {
        super.loadData()
        noiseDetectionViewModel.startRecord()
        binding.tvCountDown.visibility = View.VISIBLE
        startDetection()
    }

    /**
     * Restarts the check from the detecting layout. Recording is stopped before it restarts so a
     * fresh clip is captured, and startDetection gives the run a new timestamp, which makes any
     * pending upload from the old run stale.
     */
    internal fun reDetection(){
        stateDesc = "环境噪音检测中"
        isShowResult = false
        binding.layoutDetection.visibility = View.VISIBLE
        binding.layoutDetectionSuccess.visibility = View.GONE
        binding.layoutDetectionFail.visibility = View.GONE
        binding.lottieView.playAnimation()
        noiseDetectionViewModel.stopRecord()
        noiseDetectionViewModel.startRecord()
        binding.tvCountDown.visibility = View.VISIBLE
        startDetection()
    }

    private var isShowResult = false

    /**
     * Shows the fail layout once per run. The isShowResult guard keeps a late callback from
     * replaying the animation after a result is already shown, and stopDetection ends the
     * countdown.
     */
    internal fun showFail() {
        if (isShowResult) {
            return
        }
        stateDesc = "环境噪音检测不通过"
        isShowResult = true
        stopDetection()
        binding.lottieView.cancelAnimation()
        binding.layoutDetection.visibility = View.GONE
        binding.layoutDetectionSuccess.visibility = View.GONE
        binding.layoutDetectionFail.visibility = View.VISIBLE
        startImageAnimate(binding.ivFail)
    }

    /**
     * Unlike showFail, this has no isShowResult guard; it is reached only after the timestamp
     * checks in the upload callback.
     */
    internal fun showSuccess() {
        stateDesc = "环境噪音检测通过"
        isShowResult = true
        stopDetection()
        binding.lottieView.cancelAnimation()
        binding.layoutDetection.visibility = View.GONE
        binding.layoutDetectionSuccess.visibility = View.VISIBLE
        binding.layoutDetectionFail.visibility = View.GONE
        startImageAnimate(binding.ivSuccess)

        // intervalRange(0, 2, 0, 1, SECONDS) emits at 0 s and 1 s and then completes, so
        // navigation and dismissal happen about one second after the success layout appears.
        // AutoDispose ends the stream with the lifecycle.
        jumpDisposable =
            Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doOnComplete {
                    toNextPage()
                    dismissAllowingStateLoss()
                }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
    }

    private fun startDetection() {
        // Disposes any previous countdown so two runs never tick at once.
        stopDetection()
        val timeStamp = System.currentTimeMillis()
        uploadTimeStamp = timeStamp
        // Emits 0 through 10, one per second. The label shows 10 - i clamped at 0, so i = 3 shows
        // "7 s" and i = 10 shows "0 s".
        countDownDisposable =
            Flowable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { i ->
                    RxUtils.runOnUiThread {
                        binding.tvCountDown.text =
                            "${
                                if (10 - i > 0) {
                                    10 - i
                                } else {
                                    0
                                }
                            } s"
                        // At i = 5, about five seconds in, recording stops and the clip is
                        // uploaded tagged with this run's timestamp.
                        if (i == 5L) {
                            noiseDetectionViewModel.stopRecord()
                            noiseDetectionViewModel.uploadVoice(
                                timeStamp,
                                object : LoadCallback<NoiseDetectionResult> {
                                    override fun onLoadSuccess(result: NoiseDetectionResult?) {
                                        if(result == null){
                                            // A null result counts as failure, but only while this
                                            // run is still the current one.
                                            if(timeStamp == uploadTimeStamp) showFail()
                                            return
                                        }
                                        TLog.i("TimeTest", "onLoadSuccess: t.uploadTimeStamp = ${result.elapsed} " +
                                                "    uploadTimeStamp = $uploadTimeStamp ")
                                        // result.elapsed is compared with the current run's
                                        // timestamp, and a mismatch drops the result as belonging
                                        // to an earlier run.
                                        if(result.elapsed != uploadTimeStamp){
                                            return
                                        }
                                        if(result.isValid){
                                            showSuccess()
                                        }else{
                                            showFail()
                                        }
                                    }

                                    override fun onLoadFailed(th: Throwable?) {
                                        if(timeStamp == uploadTimeStamp) showFail()
                                    }
                                },
                            )
                        }
                    }
                }
                .doOnComplete {
                    // Runs only if no result arrived within the 11 ticks (about 10 s), because
                    // showing a result or restarting disposes this stream first.
                    showFail()
                }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
    }

    private var countDownDisposable: Disposable? = null
    private var jumpDisposable: Disposable? = null

    /**
     * Fades the view in from transparent and grows it from half size about its centre over 150 ms;
     * AnimationSet(true) makes both parts share one interpolator.
     */
    private fun startImageAnimate(imageView: View) {
        val alpha = AlphaAnimation(0f, 1f)
        alpha.duration = 150
        val scale = ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.duration = 150
        val animation = AnimationSet(true)
        animation.addAnimation(alpha)
        animation.addAnimation(scale)
        imageView.startAnimation(animation)
    }

    private fun stopDetection(){
        countDownDisposable?.let {
            if(!it.isDisposed){
                it.dispose()
            }
        }
    }

    private fun stopJump(){
        jumpDisposable?.let {
            if(!it.isDisposed){
                it.dispose()
            }
        }
    }

    private fun toNextPage() {
        TclRouter.getInstance().build(
            "/bmSpeech/cloneTimbrePreRecord"
        ).withString("oldTaskId", oldTaskId)
            .withParcelable("cloneTimbreInfo", cloneTimbreBean)
            .withString("deviceId", deviceId)
            .navigation()
    }

    private var showTime: Long = 0

    private var stateDesc = "环境噪音检测中"

    /**
     * Disposes the countdown and jump timers, then reports the time since initBinding, together
     * with the last stateDesc, as a page-view event.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopDetection()
        stopJump()
        val stayTime = System.currentTimeMillis() - showTime
        SensorsTracker.pageViewDefaults(NoiseDetectionDialog::class.java.simpleName, "音色克隆", stayTime, stateDesc)
    }
}
