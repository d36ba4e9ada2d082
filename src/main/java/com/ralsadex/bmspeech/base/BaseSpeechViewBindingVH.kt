/*
 * View-holder base that lets the adapter apply the speech style to the holder's root view before
 * binding.
 */
package com.ralsadex.bmspeech.base

import androidx.viewbinding.ViewBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import media.player.SwitchStyleResolver

abstract class BaseSpeechViewBindingVH<BEAN, VB : ViewBinding>(vb: VB) : BaseViewBindingVH<BEAN, VB>(vb) {

    open fun initStyle() {
        SwitchStyleResolver.applyStyle(binding.root)
    }
}
