/*
 * Adapts a list of CustomServiceBean items into rows inflated from
 * ItemCustomServiceContactBinding. Every row is a ContactVH, whose bindUI copies the bean's text
 * into tvContact and ignores position and payload.
 */
package com.ralsadex.bmdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmcomm.bean.CustomServiceBean
import com.ralsadex.bmdialog.databinding.ItemCustomServiceContactBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class CustomServiceContactAdapter :
    BaseViewBindingAdapter<CustomServiceBean, BaseViewBindingVH<in CustomServiceBean, out ItemCustomServiceContactBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingVH<CustomServiceBean, ItemCustomServiceContactBinding> {
        // viewType is ignored, so every row, whatever its type, gets the same ContactVH layout.
        return ContactVH(parent)
    }

    class ContactVH(parent: ViewGroup) :
        BaseViewBindingVH<CustomServiceBean, ItemCustomServiceContactBinding>(
            ItemCustomServiceContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
        override fun bindUI(bean: CustomServiceBean, position: Int, payload: Int) {
            binding.tvContact.text = bean.text
        }
    }
}
