/*
 * Runs an outgoing voice call to a device while waiting for an answer. loadData checks the network
 * and starts the call through the view model, and initBinding wires the cancel button and starts a
 * 60-second timeout. Observers of the view model's live data move on to the on-line screen when
 * the call is answered, or show an error dialog. isTimeOut is written on a background dispatcher
 * and read on the main thread, hence @Volatile.
 */
package com.ralsadex.bmspeech.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.NetworkUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechFragmentVoiceCallBinding
import com.ralsadex.bmspeech.utils.SpeechMediaPlayManager
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel
import com.ralsadex.liblog.TLog
import com.ralsadex.libbaseui.toast.ToastPlus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceCallDeviceFragment : BaseSpeechFragment<SpeechFragmentVoiceCallBinding>() {

    companion object {
        private const val TAG = "VoiceCallDeviceFragment"
    }

    /**
     * Becomes true only once the 60-second wait has elapsed. After that, device-refuse events are
     * ignored so they do not add a second error on top of the timeout handling.
     */
    @Volatile
    private var isTimeOut = false

    /**
     * Kept so that an answer, an error or onDestroy can cancel the pending timeout before it
     * fires.
     */
    private var countDownLaunch: Job? = null

    private val viewModel by lazy {
        appViewModelProvider.get(VoiceCallViewModel::class.java)
    }

    private val mediaPlayManager by lazy {
        SpeechMediaPlayManager(requireContext())
    }

    private fun cancelCountdown() {
        countDownLaunch?.cancel()
    }

    private fun finish() {
        activity?.finish()
    }

    // Stops waiting for an answer after 60 seconds
    private fun startCountdown() {
        countDownLaunch = lifecycleScope.launch(Dispatchers.Default) {
            delay(60000L)
            isTimeOut = true
            val device = viewModel.getCurrentDevice()
            // The dialog, toast and finish touch the UI, so they run on Main. If the device is
            // offline at timeout, the call failed; if it is online, nobody answered and the screen
            // closes.
            withContext(Dispatchers.Main) {
                if (!IotCommonUtils.isDeviceRealOnline(device)) {
                    showErrorDialog(getString(R.string.speech_call_fail))
                } else {
                    ToastPlus.showShort(getString(R.string.speech_call_no_answer))
                    finish()
                }
            }
        }
    }

    override fun initBinding() {
        showSuccess()
        mBinding.run {
            infoView.setData(viewModel.deviceLiveData.value)
            ivCancel.setOnClickListener {
                // Disabled before hanging up so a quick double tap cannot hang up twice; it is
                // re-enabled 800 ms later.
                ivCancel.isClickable = false
                mediaPlayManager.mediaPlayer.stop()
                viewModel.hangup()
                ToastPlus.showShort(getString(R.string.speech_call_cancel))
                finish()
                ivCancel.postDelayed({
                    ivCancel.isClickable = true
                }, 800)
            }
        }
        startCountdown()
        // Lets the media player manager follow this fragment's lifecycle.
        lifecycle.addObserver(mediaPlayManager)
    }

    override fun initViewModel() {
        viewModel.callResultLiveData.observe(this) {
            // The countdown is cancelled before navigating so the timeout cannot fire after the
            // call was answered.
            if (it) {
                cancelCountdown()
                NavHostFragment.findNavController(this).navigate(R.id.action_voice_call_to_voice_on_line)
                viewModel.callReport(1)
            } else {
                showErrorDialog(getString(R.string.speech_call_fail))
            }
        }
        viewModel.memFullLiveData.observe(this) {
            TLog.i(TAG, "memFullLiveData:$it")
            if (it) showErrorDialog(getString(R.string.speech_calling_state))
        }
        viewModel.deviceRefuseLiveData.observe(this) {
            if (isTimeOut) return@observe
            showErrorDialog(getString(R.string.speech_device_refuse))
        }
    }

    override fun loadData() {
        // With no network the call is abandoned at once, and hangup is still sent.
        if (!NetworkUtils.isConnected()) {
            showErrorDialog(getString(R.string.speech_call_fail))
            viewModel.hangup()
            return
        }
        viewModel.callActionToDevice(3)
        viewModel.startCallDevice()
        viewModel.callReport(3)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    override fun showErrorDialog(msg: String) {
        // Every error dialog goes through here, so the timeout is cancelled and playback stops
        // before the dialog appears.
        cancelCountdown()
        mediaPlayManager.mediaPlayer.stop()
        super.showErrorDialog(msg)
    }
}
