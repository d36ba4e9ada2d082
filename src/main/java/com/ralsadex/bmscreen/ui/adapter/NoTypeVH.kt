/*
 * Inflates the no-type layout as a fallback row for modules whose style has no matching holder.
 * bindUI is empty, so the row looks the same whatever module it gets.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.databinding.ScreemItemNoTypeBinding
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class NoTypeVH(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewBindingVH<MediaModule, ScreemItemNoTypeBinding>(
        ScreemItemNoTypeBinding.inflate(
            inflater,
            parent,
            false
        )
    ) {

    override fun bindUI(bean: MediaModule, position: Int, count: Int) {
    }


}
