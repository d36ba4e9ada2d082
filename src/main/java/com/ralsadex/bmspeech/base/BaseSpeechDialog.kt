/*
 * Dialog-fragment base for speech screens: it sets its priority to -1 at construction, leaves
 * initBinding empty, and applies the speech style to the binding's root view in initStyle.
 */
package com.ralsadex.bmspeech.base

import androidx.viewbinding.ViewBinding
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import media.player.SwitchStyleResolver

abstract class BaseSpeechDialog<V : ViewBinding> : BaseDialogFragment<V>() {
    companion object {
        private val TAG: String = BaseSpeechDialog::class.java.simpleName
    }

    init {
        setPriority(-1)
    }

    override fun initBinding() {
    }

    override fun initStyle() {
        SwitchStyleResolver.applyStyle(binding.root)
    }
}
