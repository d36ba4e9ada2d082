/*
 * Bottom-sheet dialog base for speech screens: it reports a top offset of 0, leaves initBinding
 * empty, and applies the speech style to the binding's root view in initStyle.
 */
package com.ralsadex.bmspeech.base

import androidx.viewbinding.ViewBinding
import com.ralsadex.bmdialog.comm.BaseBottomSheetDialogVBFragment
import media.player.SwitchStyleResolver

abstract class BaseSpeechBottomDialog<V : ViewBinding> : BaseBottomSheetDialogVBFragment<V>() {

    companion object {
        val TAG: String = BaseSpeechBottomDialog::class.java.simpleName
    }

    override fun getTopOffset(): Int {
        return 0
    }

    override fun initBinding() {
    }

    override fun initStyle() {
        SwitchStyleResolver.applyStyle(binding.root)
    }
}
