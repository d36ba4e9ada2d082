/*
 * Shows a bottom dialog whose only behaviour is a close button. It is opened through the companion
 * `show`, and the layout binding is inflated by `onCreateViewBinding`. Closing dismisses with
 * state loss allowed. The close button is then made unclickable for 800 ms, so repeated taps are
 * ignored until a runnable posted on the button makes it clickable again.
 */
package com.ralsadex.bmspeech.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmspeech.base.BaseSpeechBottomDialog
import com.ralsadex.bmspeech.databinding.SpeechFragmentCommandStudyBinding

/**
 *
 * @Description:     学习此语弹窗
 */
class CommandsStudyDialog : BaseSpeechBottomDialog<SpeechFragmentCommandStudyBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): SpeechFragmentCommandStudyBinding {
        return SpeechFragmentCommandStudyBinding.inflate(inflater, container, attachToRoot)
    }

    override fun initBinding() {
        super.initBinding()
        binding.ivClose.setOnClickListener(CloseClickListener(binding.ivClose, 800, this))
    }


    companion object {
        fun show(fm: FragmentManager) {
            // Only an empty bundle is attached, because this dialog needs no input data.
            CommandsStudyDialog().apply { arguments = Bundle() }.let {
                it.show(fm, BaseSpeechBottomDialog.TAG)
            }
        }
    }

    private class CloseClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: CommandsStudyDialog
    ) : View.OnClickListener {
        class EnableClickRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }

        /**
         * Clickability is restored by a runnable posted on the button itself after `delay` ms,
         * even though the dialog has already been dismissed.
         */
        override fun onClick(v: View?) {
            target.isClickable = false
            dialog.dismissAllowingStateLoss()
            target.postDelayed(EnableClickRunnable(target), delay)
        }
    }

}
