/*
 * Fragment base for speech screens: it styles the root view, holds a device id and product key,
 * and tracks the time since the last resume. It forwards submit-dialog calls to its host activity.
 */
package com.ralsadex.bmspeech.base

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmspeech.R
import media.player.SwitchStyleResolver

abstract class BaseSpeechFragment<V : ViewBinding> : BaseFragment<V>() {

    override fun initStyle() {
        SwitchStyleResolver.applyStyle(mBinding.root)
    }

    companion object {
        val TAG: String = BaseSpeechFragment::class.java.simpleName
    }

    var deviceId = ""
    var productKey = ""

    private var resumeTime = 0L
    /**
     * Milliseconds since the last onResume; before any resume, this is the current epoch time.
     */
    val displayTime: Long get() = System.currentTimeMillis() - resumeTime

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Does nothing when the host is not a BaseSpeechActivity.
     */
    fun showSubmitDialog() {
        (activity as? BaseSpeechActivity<*>)?.showSubmitDialog()
    }

    fun hiddenSubmitDialog() {
        (activity as? BaseSpeechActivity<*>)?.hiddenSubmitDialog()
    }

    /**
     * Dismissing the error dialog in any way finishes the host activity, so it is meant for errors
     * the screen cannot recover from.
     */
    open fun showErrorDialog(msg: String) {
        val dialog = CommonDialog.SingleOptionBuilder(requireContext())
            .setContent(msg)
            .setButtonText(getString(R.string.speech_button_ok))
            .setButtonColor(ContextCompat.getColor(requireContext(), R.color.color_212126))
            .build()
        dialog.setStyle(0, R.style.speech_dialog)
        dialog.show()
        dialog.setOnDismissListener {
            activity?.finish()
        }
    }
}
