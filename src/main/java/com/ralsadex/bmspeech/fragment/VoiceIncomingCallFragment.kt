/*
 * Runs the incoming voice call screen: answer and refuse buttons, a ringtone player tied to the
 * lifecycle, and a 60-second timeout that closes the activity. loadData sends action 4 and starts
 * the call to the device. Answering needs a network connection and record-audio permission, then
 * waits on callResultLiveData, whose success cancels the timeout and moves to the on-line screen.
 * The view model comes from the app-level provider, so its state is shared beyond this fragment.
 */
package com.ralsadex.bmspeech.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.NetworkUtils
import com.ralsadex.bmpermission.checkAndRequestRecordAudioPermissions
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechFragmentIncomingCallBinding
import com.ralsadex.bmspeech.utils.SpeechMediaPlayManager
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceIncomingCallFragment : BaseSpeechFragment<SpeechFragmentIncomingCallBinding>() {

    /**
     * Lazy, so it is first resolved wherever it is first touched, such as initBinding reading
     * deviceLiveData.
     */
    val viewModel: VoiceCallViewModel by lazy {
        appViewModelProvider.get(VoiceCallViewModel::class.java)
    }

    //计时器 job
    private var countDownLaunch: Job? = null

    private val mediaPlayManager: SpeechMediaPlayManager by lazy {
        // Built on first use, which needs an attached context; initBinding registers it as a
        // lifecycle observer.
        SpeechMediaPlayManager(requireContext(), true)
    }


    /**
     * 拒绝统计
     */
    fun callRefuseReport() {
        // callId is null when arguments are missing or lack the key, and is passed on unchanged.
        val callId = arguments?.getString("callId")
        TLog.i(TAG, "callId:" + callId)
        viewModel.callReport(2, callId = callId)
    }


    private fun cancelCountdown() {
        countDownLaunch?.cancel()
    }

    fun finish() {
        activity?.finish()
    }

    private fun startCountdown() {
        // Runs in lifecycleScope, so destroying the lifecycle also cancels it; 60 * 1000 gives
        // 60000 ms.
        countDownLaunch = lifecycleScope.launch {
            delay(60 * 1000)
            ToastPlus.showShort(getString(R.string.speech_call_app_no_answer))
            finish()
        }
    }

    override fun initBinding() {
        showSuccess()
        mBinding.infoView.setData(viewModel.deviceLiveData.value)
        val ivRefuse = mBinding.ivRefuse
        ivRefuse.setOnClickListener {
            // Disabled for 800 ms so a double tap cannot send the refusal twice.
            ivRefuse.isClickable = false
            ToastPlus.showShort(getString(R.string.speech_call_refuse))
            callRefuseReport()
            viewModel.hangup(2)
            finish()
            ivRefuse.postDelayed({
                ivRefuse.isClickable = true
            }, 800L)
        }

        val ivAnswer = mBinding.ivAnswer
        ivAnswer.setOnClickListener {
            ivAnswer.isClickable = false
            // When offline, showErrorDialog also stops the timeout and ringtone, and the call is
            // hung up with no answer sent.
            if (!NetworkUtils.isConnected()) {
                showErrorDialog(getString(R.string.speech_call_fail))
                viewModel.hangup()
            } else {

                // The answer is sent only once permission is granted. On denial nothing but a log
                // line happens, and the timeout keeps running.
                activity?.checkAndRequestRecordAudioPermissions(allowAction = {
                    showSubmitDialog()
                    viewModel.userAnswerDevice()
                    viewModel.callActionToDevice(1)
                }, denyAction = {
                    TLog.i("VoiceIncomingCallFragment", "checkAndRequestRecordAudioPermissions deny")
                })
            }
            ivAnswer.postDelayed({
                ivAnswer.isClickable = true
            }, 800L)
        }

        startCountdown()
        lifecycle.addObserver(mediaPlayManager)
    }

    override fun initViewModel() {
        viewModel.callResultLiveData.observe(this) { isSuccess ->
            //呼叫结果,true 成功 false 失败
            if (isSuccess) {
                cancelCountdown()
                hiddenSubmitDialog()
                NavHostFragment.findNavController(this).navigate(R.id.action_voice_request_to_voice_on_line)
                viewModel.callReport(0)
            } else {
                this@VoiceIncomingCallFragment.showErrorDialog(getString(R.string.speech_call_fail))
            }
        }

        viewModel.deviceRefuseLiveData.observe(this) {
            mediaPlayManager.mediaPlayer.stop()
            //拒绝应答
            if (it != 3) {
                ToastPlus.showShort(R.string.speech_call_hangup)
            } else {
                ToastPlus.showShort(R.string.speech_call_app_no_answer)
            }
            finish()
        }

    }

    override fun loadData() {
        viewModel.callActionToDevice(4)
        viewModel.startCallDevice()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    /**
     * Every error path therefore stops the timeout and ringtone before the dialog is shown.
     */
    override fun showErrorDialog(msg: String) {
        cancelCountdown()
        mediaPlayManager.mediaPlayer.stop()
        super.showErrorDialog(msg)
    }

}
