/*
 * A list adapter that shows each String item as the text of one contact row. onCreateViewHolder
 * creates a ContactVH with an inflated row binding for every view type, and bindUI copies the
 * string into tvContact.
 */
package com.ralsadex.bmdialog.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmdialog.databinding.ItemCustomServiceSelectBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

/**
 *@Description:客服选择
 **/
class CustomServiceSelectAdapter : BaseViewBindingAdapter<String, BaseViewBindingVH<in String, out ItemCustomServiceSelectBinding>>() {


    class ContactVH(parent: ViewGroup) :
        BaseViewBindingVH<String, ItemCustomServiceSelectBinding>(
            ItemCustomServiceSelectBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) {
        /**
         * pos and viewType are ignored; only the string is shown.
         */
        override fun bindUI(bean: String, pos: Int, viewType: Int) {
            binding.tvContact.text = bean
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<in String, out ItemCustomServiceSelectBinding> {
        return ContactVH(parent)
    }
}
