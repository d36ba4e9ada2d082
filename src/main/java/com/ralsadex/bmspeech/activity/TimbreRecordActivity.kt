/*
 * Drives a voice-cloning recording screen: the user reads a series of texts, one per pager page,
 * and records each. Every take lasting 2 to 20 seconds is uploaded for a validity check, and a
 * valid result enables the next button. Text data arrives from CloneTimbreRecordViewModel through
 * cloneTimbreTextLiveData, which fills the pager once and afterwards only moves it. Page changes,
 * the record and next buttons and the upload callbacks all write the shared recordStatus and the
 * pager's interception fields. A take runs through startRecord, a countdown, then stopRecord,
 * which measures the duration and either uploads or asks for another take. On the last page the
 * next button commits the task, and commitLiveData then opens the detail route and closes the
 * screen.
 */
package com.ralsadex.bmspeech.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.comm.SingleClickListener
import com.ralsadex.bmiotcommon.utils.RxUtils
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.CloneTimberTextStateAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityCloneTimberRecordBinding
import com.ralsadex.bmspeech.fragment.TimbreCloneTextFragment
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.bmspeech.viewmodel.CloneTimbreRecordViewModel
import com.ralsadex.liblog.TLog
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.librouter.TclRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import media.player.SwitchStyleResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import valnetro.model.CheckAudioResult
import valnetro.model.CloneTimberWrapper
import java.util.concurrent.TimeUnit

@Route(path = "/bmSpeech/cloneTimbreRecord")
class TimbreRecordActivity : BaseSpeechActivity<SpeechActivityCloneTimberRecordBinding>() {

    companion object {
        private const val TAG = "TimbreRecordActivity"
    }

    /**
     * Pending one-second delay that moves the pager after a successful upload. Each autoNexDelay
     * replaces it, and stopAutoNext cancels it; the click listeners and onDestroy call
     * stopAutoNext.
     */
    private var autoNextDisposable: Disposable? = null
    /**
     * Recording countdown subscription. stopRecordDispose cancels it before a new one starts and
     * when a recording is stopped early.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Wall-clock times set by startRecord and stopRecord; isRecordTimeAvailable checks their
     * difference.
     */
    private var startRecordTimestamp: Long = 0
    private var endRecordTimestamp: Long = 0
    /**
     * Holds the most recent exit or length-limit dialog; building a new one only overwrites the
     * reference.
     */
    private var commonDialog: CommonDialog? = null
    /**
     * Initialized on first access with LazyThreadSafetyMode.NONE, which performs no locking.
     */
    private val timbreRecordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(CloneTimbreRecordViewModel::class.java)
    }
    /**
     * Endless rotation of the upload-state icon. It is built in initBinding, started when an
     * upload begins and ended by uploadSuccess or uploadFail.
     */
    private var mAnimator: ObjectAnimator? = null
    private var cloneTimbreBean: CloneTimbreBean? = null
    /**
     * Shared state read by the click listeners. It is PRE_RECORD after setDataToUi or a too-short
     * take, RECORDING from startRecord and UPLOADING from stopRecord. The upload callback then
     * sets UPLOAD_SUCCESS or UPLOAD_FAIL.
     */
    var recordStatus = RecordStatus.PRE_RECORD
    /**
     * Passed to auditionVoice so that the end of playback, or a playback error, restores the
     * audition icon.
     */
    val voiceListener = PlayerEventListener2(this)


    private val onPageChangeCallback = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        // Runs for swipes and for programmatic setCurrentItem calls alike. It stops any recording
        // and playback, tells the view model the new position, then rebuilds the controls from the
        // view model's current text.
        override fun onPageSelected(position: Int) {
            timbreRecordViewModel.stopRecord()
            binding.ivAudition.setImageResource(R.drawable.speech_audition_selector)
            timbreRecordViewModel.selectRecordPosition(position)
            val cloneTimberWrapper = timbreRecordViewModel.cloneTimbreTextLiveData.value
            // Nothing below runs while the wrapper or its current item is null, so the previous
            // page's controls stay as they were.
            cloneTimberWrapper?.current?.let { it ->
                changeNextEnable(it.isValid)
                // Clears the full paging block set by startRecord. interceptPosition becomes
                // position for an invalid take and position + 1 for a valid one; for example, page
                // 2 with a valid take gives 3.
                binding.viewPager.needAllIntercept = false
                if (!it.isValid) {
                    binding.viewPager.interceptPosition = position
                } else {
                    binding.viewPager.interceptPosition = position + 1
                }
                binding.tvNext.visibility = View.VISIBLE
                binding.ivNext.visibility = View.VISIBLE
                // On the last page the next button is relabelled as complete, and
                // NextClickListener turns a tap on it into a commit.
                if (cloneTimberWrapper.isAtEnd) {
                    binding.tvNext.text = getString(R.string.common_complete)
                    binding.ivNext.setImageResource(R.drawable.speech_record_complete_selector)
                } else {
                    binding.tvNext.text = getString(R.string.speech_next_record)
                    binding.ivNext.setImageResource(R.drawable.speech_next_selector)
                }
                timbreRecordViewModel.stopAuditionVoice()
                binding.ivAudition.setImageResource(R.drawable.speech_audition_selector)
                // Audition availability and the record button label both follow whether this text
                // already has a recorded file.
                changeAuditionEnable(it.hasFile)
                if (it.hasFile) {
                    binding.tvRecordBtn.text = getString(R.string.speech_record_again)
                } else {
                    binding.tvRecordBtn.text = getString(R.string.speech_click_to_record)
                }
                // Also resets recordStatus to PRE_RECORD, so an upload state from the previous
                // page does not carry over.
                setDataToUi(cloneTimberWrapper)
            }
        }

    }

    /**
     * Cancels any earlier pending advance, then smooth-scrolls to position after one second on the
     * main thread. The subscription has no lifecycle binding, so onDestroy disposes it through
     * stopAutoNext.
     */
    @SuppressLint("AutoDispose")
    private fun autoNexDelay(position: Int) {
        stopAutoNext()
        autoNextDisposable = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.viewPager.setCurrentItem(position, true)
            }
    }

    private fun changeAuditionEnable(enable: Boolean) {
        binding.ivAudition.isEnabled = enable
        binding.tvAudition.isEnabled = enable
    }

    private fun changeNextEnable(enable: Boolean) {
        binding.ivNext.isEnabled = enable
        binding.tvNext.isEnabled = enable
    }

    /**
     * The first emission builds one TimbreCloneTextFragment per text into a fresh adapter. Later
     * emissions keep that adapter and only smooth-scroll to the wrapper's index.
     */
    private fun initViewPager(cloneTimberWrapper: CloneTimberWrapper) {
        if (binding.viewPager.adapter != null) {
            binding.viewPager.setCurrentItem(cloneTimberWrapper.index, true)
        } else {
            val mutableList = mutableListOf<TimbreCloneTextFragment>()
            for (cloneTimbreTextBean in cloneTimberWrapper.textList) {
                val cloneTimbreTextFragment = TimbreCloneTextFragment()
                cloneTimbreTextFragment.cloneTimbreTextBean = cloneTimbreTextBean
                mutableList.add(cloneTimbreTextFragment)
            }
            val adapter = CloneTimberTextStateAdapter(supportFragmentManager, mutableList)
            binding.viewPager.adapter = adapter
        }

    }

    /**
     * Accepts durations from 2000 to 20000 ms inclusive. For example, 1500 ms fails and brings up
     * the length dialog, while 19000 ms, about a countdown that ran to completion, passes.
     */
    private fun isRecordTimeAvailable(): Boolean {
        val gap = endRecordTimestamp - startRecordTimestamp
        return gap >= 2000 && gap < 20001
    }

    /**
     * Progress is shown one-based: index 0 of 5 reads as 1 of 5, with the bar at 1 out of a max of
     * 5.
     */
    private fun setDataToUi(cloneTimberWrapper: CloneTimberWrapper) {
        binding.tvProgress.text = getString(
            R.string.speech_clone_timbre_progress_former,
            cloneTimberWrapper.index + 1,
            cloneTimberWrapper.count
        )
        binding.progressBar.max = cloneTimberWrapper.count
        binding.progressBar.progress = cloneTimberWrapper.index + 1
        recordStatus = RecordStatus.PRE_RECORD
        binding.ivUploadState.visibility = View.GONE
    }


    /**
     * Shown for the title close icon and for back presses; only the right button finishes the
     * activity.
     */
    private fun showExitDialog() {
        commonDialog = CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_need_record_sure_exit))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_btn_exit))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    finish()
                }

            }).build()
        commonDialog!!.show()
    }

    /**
     * The OK button starts a new recording at once, then dismisses the dialog.
     */
    private fun showLimitDialog() {
        commonDialog = CommonDialog.SingleOptionBuilder(this)
            .setContent(getString(R.string.speech_need_record_length_larger_2))
            .setButtonText(getString(R.string.speech_button_ok))
            .setListener(object : SingleClickListener<CommonDialog> {
                override fun onClick(dialog: CommonDialog?) {
                    startRecord()
                    dialog?.dismiss()
                }
            }).build()
        commonDialog!!.show()
    }

    private fun showRequestInternetDialog() {
        CommonDialog.SingleOptionBuilder(this)
            .setContent(getString(R.string.speech_np_net_permission_tips))
            .setButtonText(getString(R.string.comm_confirm))
            .setButtonColor(SwitchStyleResolver.getTextColor())
            .setListener(DismissDialogListener())
            .build().show()
    }

    /**
     * Confirm only requests the microphone permission. The grant callback just logs, so recording
     * starts on the user's next tap.
     */
    private fun showRequestPermissionDialog() {
        CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_np_record_permission_tips))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {
                }

                @SuppressLint("WrongConstant")
                override fun onClickRight(dialog: CommonDialog?) {
                    PermissionRequester.requestMicrophone(this@TimbreRecordActivity, {
                        TLog.i(Companion.TAG, "recordAudioPermission allow")
                    })
                }

            }).build().show()
    }

    /**
     * Needs microphone permission and a network connection, and each missing one gets its own
     * dialog. Otherwise it switches the UI to recording and locks audition, next and all paging.
     * It then starts the view model recording and the countdown, and stamps the start time.
     */
    internal fun startRecord() {
        if (PermissionRequester.hasMicrophonePermission(this)) {
            if (NetworkUtils2.isNetworkAvailable(this)) {
                recordStatus = RecordStatus.RECORDING
                binding.lottiePlay.visibility = View.VISIBLE
                binding.lottiePlay.playAnimation()
                binding.ivStopRecord.visibility = View.VISIBLE
                binding.ivStartRecord.visibility = View.INVISIBLE
                changeAuditionEnable(false)
                changeNextEnable(false)
                binding.tvRecordBtn.text = getString(R.string.speech_click_top_stop)
                timbreRecordViewModel.stopAuditionVoice()
                binding.ivAudition.setImageResource(R.drawable.speech_audition_selector)
                binding.viewPager.needAllIntercept = true
                timbreRecordViewModel.startRecord()
                binding.tvCountDown.setVisible()
                startRecordDispose()
                startRecordTimestamp = System.currentTimeMillis()
            } else {
                showRequestInternetDialog()
            }

        } else {
            showRequestPermissionDialog()
        }
    }

    private fun startRecordDispose() {
        stopRecordDispose()
        // Emits 0 through 19, the first at once and then one per second. Completion after the last
        // value stops the recording, so a take lasts about 19 seconds at most. AutoDispose also
        // cancels the countdown with the lifecycle.
        countDownDisposable = Flowable.intervalRange(
            0,
            20,
            0,
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                RxUtils.runOnUiThread {
                    updateCountDownText(it)
                }
            }.doOnComplete {
                stopRecord()
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
    }

    private fun updateCountDownText(seconds: Long) {
        // Shows the remaining seconds, clamped at zero: value 0 shows 20 s and value 19 shows 1 s.
        val text = "${if (20 - seconds > 0) 20 - seconds else 0} s"
        binding.tvCountDown.text = text
    }


    internal fun stopAutoNext() {
        autoNextDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }


    /**
     * Called by the countdown's completion and by the record buttons. It resets the recording UI,
     * stamps the end time, then decides from the duration whether to upload.
     */
    internal fun stopRecord() {
        stopRecordDispose()
        binding.tvCountDown.setGone()
        binding.lottiePlay.cancelAnimation()
        binding.lottiePlay.visibility = View.GONE
        binding.ivStopRecord.visibility = View.INVISIBLE
        binding.ivStartRecord.visibility = View.VISIBLE
        binding.tvRecordBtn.text = getString(R.string.speech_record_again)
        timbreRecordViewModel.stopRecord()
        endRecordTimestamp = System.currentTimeMillis()
        // A take within range is uploaded while the uploading icon spins. Paging stays fully
        // blocked from startRecord until the result arrives.
        if (isRecordTimeAvailable()) {
            binding.ivUploadState.visibility = View.VISIBLE
            binding.ivUploadState.setImageResource(R.drawable.speech_ic_timbre_uploading)
            recordStatus = RecordStatus.UPLOADING
            mAnimator?.start()

            // A null result, an invalid result and a load failure all end in uploadFail. The
            // trailing block re-enables audition, and uploadVoice decides when it runs.
            timbreRecordViewModel.uploadVoice(object : LoadCallback<CheckAudioResult> {
                override fun onLoadSuccess(data: CheckAudioResult?) {
                    if (data == null) {
                        uploadFail()
                    } else if (data.isValid) {
                        uploadSuccess()
                    } else {
                        uploadFail()
                    }
                }

                override fun onLoadFailed(t: Throwable?) {
                    uploadFail()
                }
            }) {
                changeAuditionEnable(true)
            }
        } else {
            // A take out of range is not uploaded, and the user is asked to record again.
            recordStatus = RecordStatus.PRE_RECORD
            showLimitDialog()
        }
    }

    private fun stopRecordDispose() {
        countDownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Releases the full paging block but pins interceptPosition to the current page and disables
     * next. The toast depends on whether the network is reachable, which separates a rejected take
     * from a connection problem.
     */
    private fun uploadFail() {
        binding.viewPager.needAllIntercept = false
        mAnimator?.end()
        recordStatus = RecordStatus.UPLOAD_FAIL
        if (NetworkUtils2.isNetworkAvailable(this)) {
            ToastPlus.showShort(R.string.speech_please_enter_with_text)
        } else {
            ToastPlus.showShort(R.string.speech_network_error)
        }
        binding.ivUploadState.visibility = View.GONE
        binding.viewPager.interceptPosition = binding.viewPager.currentItem
        changeNextEnable(false)
    }

    /**
     * Enables next. On the last page it sets autoAdvance on the wrapper and releases paging;
     * otherwise it schedules a move to the next page after one second, unless audition is playing.
     * needAllIntercept stays set until that page change reaches onPageSelected.
     */
    private fun uploadSuccess() {
        recordStatus = RecordStatus.UPLOAD_SUCCESS
        mAnimator?.end()
        binding.ivUploadState.visibility = View.VISIBLE
        binding.ivUploadState.setImageResource(R.drawable.speech_ic_timbre_upload_success)
        changeNextEnable(true)
        binding.tvNext.visibility = View.VISIBLE
        binding.ivNext.visibility = View.VISIBLE
        val cloneTimberWrapper = timbreRecordViewModel.cloneTimbreTextLiveData.value
        if (cloneTimberWrapper != null) {
            if (cloneTimberWrapper.isAtEnd) {
                cloneTimberWrapper.autoAdvance = true
                binding.viewPager.needAllIntercept = false
            } else if (!timbreRecordViewModel.isAuditionVoicePlaying()) {
                autoNexDelay(cloneTimberWrapper.index + 1)
            }
        }
    }

    private class DismissDialogListener : SingleClickListener<CommonDialog> {
        override fun onClick(dialog: CommonDialog?) {
            dialog?.dismiss()
        }
    }

    /**
     * Steps of a single take, in order; while UPLOADING, the record buttons ignore taps.
     */
    enum class RecordStatus {
        PRE_RECORD,
        RECORDING,
        UPLOADING,
        UPLOAD_FAIL,
        UPLOAD_SUCCESS
    }

    override fun initBinding() {
        // Rotates from 0 to 360 degrees every 600 ms. repeatCount -1 equals
        // ObjectAnimator.INFINITE, so only end stops it.
        mAnimator = ObjectAnimator.ofFloat(binding.ivUploadState, "rotation", 0.0f, 360f)
        mAnimator!!.duration = 600
        mAnimator!!.repeatCount = -1
        // Each button gets a listener that blocks repeat taps for the given milliseconds: 500 for
        // recording and audition, 100 for next.
        binding.ivStartRecord.setOnClickListener(
            StartRecordClickListener(
                binding.ivStartRecord,
                500,
                this
            )
        )
        binding.ivStopRecord.setOnClickListener(
            StopRecordClickListener(
                binding.ivStopRecord,
                500,
                this
            )
        )
        binding.ivAudition.setOnClickListener(
            AuditionClickListener(
                binding.ivAudition,
                500,
                this
            )
        )
        binding.ivNext.setOnClickListener(
            NextClickListener(
                binding.ivNext,
                100,
                this
            )
        )
        // Audition and next start disabled until a page with a file, or a valid take, enables
        // them.
        changeAuditionEnable(false)
        changeNextEnable(false)
        binding.viewPager.addOnPageChangeListener(onPageChangeCallback)
    }

    override fun initTitle() {
        super.initTitle()
        // The close icon shows the exit dialog instead of finishing directly.
        val titleBean = TitleBean.Build
            .newBuild()
            .setMainTitle(getString(R.string.speech_clone_timbre))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.speech_close_record)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                showExitDialog()
            }
            .build()
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    override fun initViewModel() {
        // The text observer hides loading and sets the page background before filling progress and
        // the pager. An error switches to a white background and the error view.
        timbreRecordViewModel.init(this)
        timbreRecordViewModel.cloneTimbreTextLiveData.observe(this) { cloneTimberWrapper ->
            showSuccess()
            window?.setBackgroundDrawableResource(R.drawable.speech_bg_page_voice_record)
            setDataToUi(cloneTimberWrapper)
            initViewPager(cloneTimberWrapper)
        }
        timbreRecordViewModel.errorLiveData.observe(this) {
            window?.setBackgroundDrawableResource(R.color.white)
            showError()
        }
        // A non-null commit result opens the detail route with that result, isCreateResult set to
        // true and the device id, then closes this screen. A null result only hides the submit
        // dialog.
        timbreRecordViewModel.commitLiveData.observe(this) {
            hiddenSubmitDialog()
            it?.let {
                TclRouter.getInstance()
                    .build(
                        "/bmSpeech/cloneTimbreDetail"
                    )
                    .withParcelable("cloneTimbreInfo", it)
                    .withBoolean("isCreateResult", true)
                    .withString("deviceId", deviceId)
                    .navigation()
                this.finish()
            }
        }

    }

    /**
     * Toggles recording. Taps are ignored while uploading; otherwise it cancels any pending
     * auto-advance, then stops if recording or starts if not. The view stays unclickable for
     * delayMillis after each tap.
     */
    class StartRecordClickListener(
        private val clickView: View,
        private val delayMillis: Long,
        private val activity: TimbreRecordActivity
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            clickView.isClickable = false
            activity.binding.tvRecordTips.visibility = View.GONE
            if (activity.recordStatus != RecordStatus.UPLOADING) {
                activity.stopAutoNext()
                if (activity.recordStatus == RecordStatus.RECORDING) {
                    activity.stopRecord()
                } else {
                    activity.startRecord()
                }
            }

            clickView.postDelayed({ clickView.isClickable = true }, delayMillis)

            SensorsDataAutoTrackHelper.trackViewOnClick(v as View)
        }


    }

    /**
     * Same toggle as StartRecordClickListener, attached to the stop icon that is shown while
     * recording.
     */
    class StopRecordClickListener(
        private val clickView: View,
        private val delayMillis: Long,
        private val activity: TimbreRecordActivity
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            clickView.isClickable = false
            activity.binding.tvRecordTips.visibility = View.GONE
            if (activity.recordStatus != RecordStatus.UPLOADING) {
                activity.stopAutoNext()
                if (activity.recordStatus == RecordStatus.RECORDING) {
                    activity.stopRecord()
                } else {
                    activity.startRecord()
                }
            }

            clickView.postDelayed({ clickView.isClickable = true }, delayMillis)

            SensorsDataAutoTrackHelper.trackViewOnClick(v as View)
        }


    }

    /**
     * Toggles audition playback. If playing, it stops playback and restores the idle icon; if not,
     * it shows the playing icon, cancels any pending auto-advance and plays the take with
     * voiceListener.
     */
    class AuditionClickListener(
        private val clickView: View,
        private val delayMillis: Long,
        private val activity: TimbreRecordActivity
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            clickView.isClickable = false
            if (activity.timbreRecordViewModel.isAuditionVoicePlaying()) {
                activity.timbreRecordViewModel.stopAuditionVoice()
                activity.binding.ivAudition.setImageResource(R.drawable.speech_audition_selector)
            } else {
                activity.binding.ivAudition.setImageDrawable(null)
                activity.binding.ivAudition.setImageResource(R.drawable.speech_ic_auditiong_playing)
                activity.stopAutoNext()
                activity.timbreRecordViewModel.auditionVoice(activity, activity.voiceListener)
            }

            clickView.postDelayed({ clickView.isClickable = true }, delayMillis)

            SensorsDataAutoTrackHelper.trackViewOnClick(v as View)
        }


    }

    /**
     * Restores the idle audition icon when playback ends or fails; other playback states leave the
     * icon unchanged.
     */
    class PlayerEventListener2(private val activity: TimbreRecordActivity) : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_ENDED) {
                activity.binding.ivAudition.setImageResource(R.drawable.speech_audition_selector)
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            activity.binding.ivAudition.setImageResource(R.drawable.speech_audition_selector)

        }
    }

    /**
     * Back goes through the exit dialog. super is not called, so pressing back alone never closes
     * the screen.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * On the last page with a non-empty taskId, it shows the submit dialog and commits the task,
     * passing any oldTaskId extra; with an empty taskId the tap does nothing. On other pages it
     * smooth-scrolls one page on, and onPageSelected then handles the new page.
     */
    class NextClickListener(
        private val clickView: View,
        private val delayMillis: Long,
        private val activity: TimbreRecordActivity
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            clickView.isClickable = false
            activity.stopAutoNext()
            val cloneTimberWrapper = activity.timbreRecordViewModel.cloneTimbreTextLiveData.value
            cloneTimberWrapper?.let {
                if (it.isAtEnd) {
                    if (it.taskId.isNotEmpty()) {
                        activity.showSubmitDialog()
                        val oldTaskId = activity.intent?.getStringExtra("oldTaskId")
                        activity.timbreRecordViewModel.commitCloneTimbreTask(activity.deviceId,it.taskId,oldTaskId)
                    }
                } else {
                    activity.binding.viewPager.setCurrentItem(it.index + 1, true)
                }
            }
            clickView.postDelayed({ clickView.isClickable = true }, delayMillis)

            SensorsDataAutoTrackHelper.trackViewOnClick(v as View)
        }

    }


    /**
     * Falls back to a default CloneTimbreBean when the intent has none. Gender and ageType are
     * passed to the text request as strings.
     */
    override fun loadData() {
        showLoading()
        cloneTimbreBean = intent?.getParcelableExtra("cloneTimbreInfo")
        if (cloneTimbreBean == null) {
            cloneTimbreBean = CloneTimbreBean()
        }
        timbreRecordViewModel.getCloneTimbreTextList(
            deviceId, cloneTimbreBean!!.gender.toString(), cloneTimbreBean!!.ageType.toString()
        )

    }

    /**
     * Disposes both timers; the auto-advance timer has no lifecycle binding of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRecordDispose()
        stopAutoNext()
        binding.viewPager.removeOnPageChangeListener(onPageChangeCallback)
    }
    /**
     * Reports a page view with the display time and the record button's current label.
     */
    override fun onStop() {
        super.onStop()
        media.player.SensorsTracker.trackPageView(
            TimbreRecordActivity::class.java.simpleName,
            "克隆音色",
            displayTime,
            binding.tvRecordBtn.text.toString()
        )
    }
}
