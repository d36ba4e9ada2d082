/*
 * Runs the in-call screen of a voice call. It watches the shared VoiceCallViewModel for call time,
 * memory-full and hang-up signals, and sends mute and speaker toggles to RtcVideoPlayer and
 * AudioRouter. The view model's isMute and isHandFree hold the toggle state, so it is restored
 * into the views on every bind. Tapping the float button shows VoiceCallFloat and finishes the
 * activity once the float reports active. onStop retries showing the float while the call is
 * online and the app is in the foreground.
 */
package com.ralsadex.bmspeech.fragment

import androidx.lifecycle.lifecycleScope
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmrtc.lock.RtcVideoPlayer
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechFragmentOnTheLineBinding
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.player.AudioRouter
import media.player.VoiceCallFloat

class VoiceOnTheLineFragment : BaseSpeechFragment<SpeechFragmentOnTheLineBinding>() {

    private val viewModel: VoiceCallViewModel by lazy {
        appViewModelProvider.get(VoiceCallViewModel::class.java)
    }

    override fun initViewModel() {
        viewModel.callTimeLiveData.observe(this) { time ->
            mBinding.tvTimeCount.text = time
        }
        // A true value means the call cannot go on, so an error dialog with the calling-state
        // message is shown; false is only logged.
        viewModel.memFullLiveData.observe(this) {
            TLog.i(TAG, "memFullLiveData:$it")
            if (it) {
                val errorMsg = getString(R.string.speech_calling_state)
                showErrorDialog(errorMsg)
            }
        }
        // Only true reacts, by showing a toast and closing the host activity; false is ignored.
        viewModel.hangUpLiveData.observe(this) {
            if (it) {
                TLog.i(TAG, "hangup")
                ToastPlus.showShort(getString(R.string.speech_call_hangup))
                finish()
            }
        }
    }

    override fun initBinding() {
        showSuccess()
        // The full-screen call view replaces the floating window, so the float is hidden whenever
        // this view is bound.
        VoiceCallFloat.hideFloat()
        mBinding.run {
            infoView.setData(viewModel.deviceLiveData.value)
            // Clicks are blocked for 800 ms to ignore repeated taps
            ivFloat.setOnClickListener {
                ivFloat.isClickable = false
                showSpeechFx()
                checkFxExit()
                ivFloat.postDelayed({ ivFloat.isClickable = true }, 800L)
            }
            ivHandUp.setOnClickListener {
                ivHandUp.isClickable = false
                viewModel.hangup()
                ivHandUp.postDelayed({ ivHandUp.isClickable = true }, 800L)
            }
            // The checked states are restored before the change listeners below are attached, so
            // restoring them does not trigger the listeners or write back to the view model.
            showMicStatus(viewModel.isMute)
            showSpeakerStatus(viewModel.isHandFree)
            // isMute is read when the task runs, 500 ms later on the comm thread, so a mute toggle
            // made in the meantime is the value applied.
            ThreadUtils2.postDelayedToCommThread(500) {
                RtcVideoPlayer.setNormalAudioStatus(!viewModel.isMute)
            }
            RtcVideoPlayer.setRemoteAudioStatusAll(true)
            AudioRouter.setSpeakerphone(context, viewModel.isHandFree)
            ivMute.setOnCheckedChangeListener { _, isCheck ->
                TLog.i(TAG, "ivMute isCheck:$isCheck")
                viewModel.isMute = isCheck
                showMicStatus(isCheck)
                RtcVideoPlayer.setNormalAudioStatus(!isCheck)
            }
            ivHandsFree.setOnCheckedChangeListener { _, isCheck ->
                TLog.i(TAG, "ivHandsFree isCheck:$isCheck")
                viewModel.isHandFree = isCheck
                showSpeakerStatus(isCheck)
                // The audio route is switched off the main thread, while the label and view model
                // update at once.
                ThreadUtils2.runAsync {
                    AudioRouter.setSpeakerphone(context, isCheck)
                }
            }
        }
    }

    override fun loadData() {
    }

    private fun showMicStatus(isMute: Boolean) {
        mBinding.run {
            ivMute.isChecked = isMute
            tvMute.text =
                getString(if (isMute) R.string.speech_microphone_off else R.string.speech_microphone_on)
        }
    }

    private fun showSpeakerStatus(isHandFree: Boolean) {
        mBinding.run {
            ivHandsFree.isChecked = isHandFree
            tvHandsFree.text =
                getString(if (isHandFree) R.string.speech_speaker_on else R.string.speech_speaker_off)
        }
    }

    private fun showSpeechFx() {
        TLog.i(TAG, "showSpeechFx")
        val currentActivity = ActivityStackManager2.getInstance().topActivity
        VoiceCallFloat.showFloat(currentActivity)
        VoiceCallFloat.updateCallTime(viewModel.callTimeLiveData.value ?: "")
    }

    /**
     * Polls at most 3 times, 200 ms apart, and finishes the activity only when the float reports
     * active; if it never does, this screen stays open.
     */
    private fun checkFxExit() {
        lifecycleScope.launch {
            repeat(3) {
                if (VoiceCallFloat.isCallActive() == true) {
                    finish()
                    return@launch
                }
                delay(200L)
            }
        }
    }

    /**
     * Unlike checkFxExit, this calls showSpeechFx on each attempt and checks 200 ms later,
     * stopping after 3 tries or once the float is active.
     */
    private fun checkStopFxExit() {
        TLog.i(TAG, "checkStopFxExit")
        lifecycleScope.launch {
            repeat(3) {
                showSpeechFx()
                delay(200L)
                if (VoiceCallFloat.isCallActive() == true) {
                    return@launch
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        TLog.i(TAG, "onStop")
        // A null result from isCallActive counts as not active, so the retry also starts in that
        // case.
        if (viewModel.isVoiceCallOnline() && VoiceCallFloat.isCallActive() != true && ActivityStackManager2.getInstance().isAppInForeground) {
            checkStopFxExit()
        }
    }

    private fun finish() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    companion object {
        private const val TAG = "VoiceOnTheLineFragment"
    }
}
