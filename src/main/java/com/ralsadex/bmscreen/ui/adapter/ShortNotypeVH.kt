/*
 * Fallback holder that the short-video adapter uses for any item style it does not handle; it
 * inflates its layout and binds no data.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralsadex.bmscreen.databinding.ScreemItemNoTypeBinding
import com.ralsadex.bmscreen.model.bean.IShortVideoItem
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ShortNotypeVH(inflater: LayoutInflater, parent: ViewGroup) : BaseViewBindingVH<IShortVideoItem, ScreemItemNoTypeBinding>(ScreemItemNoTypeBinding.inflate(inflater, parent, false)) {
    /**
     * Left empty, so every row of this type looks the same whatever the bean holds.
     */
    override fun bindUI(
        bean: IShortVideoItem,
        position: Int,
        flag: Int
    ) {
    }
}
