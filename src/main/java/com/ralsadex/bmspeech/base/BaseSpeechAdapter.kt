/*
 * Adapter base that applies the speech style to each holder's root view before the superclass
 * binds its data, so recycled holders are restyled on every bind.
 */
package com.ralsadex.bmspeech.base

import androidx.viewbinding.ViewBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

abstract class BaseSpeechAdapter<BEAN, VH : BaseSpeechViewBindingVH<BEAN, out ViewBinding>>
@JvmOverloads constructor(list: MutableList<BEAN> = ArrayList()) :
    BaseViewBindingAdapter<BEAN, VH>(list) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initStyle()
        super.onBindViewHolder(holder, position)
    }
}
