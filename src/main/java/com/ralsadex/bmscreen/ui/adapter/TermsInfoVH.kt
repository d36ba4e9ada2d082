/*
 * Shows one filter group as a sideways row of options, backed by its own TermsTopItemAdapter that
 * gets the same view-model owner. Each bind stores the group's key and options in that adapter and
 * records the selected option as lastSelectItem.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralsadex.bmscreen.databinding.ScreenItemTermsTopBinding
import com.ralsadex.bmscreen.model.bean.TermsInfo
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class TermsInfoVH(inflater: LayoutInflater, viewModelOwner: ViewModelStoreOwner, parent: ViewGroup) : BaseViewBindingVH<TermsInfo, ScreenItemTermsTopBinding>(ScreenItemTermsTopBinding.inflate(inflater, parent, false)) {

    /**
     * Public so TermsTopAdapter can read its key and data and reset its selection.
     */
    val itemAdapter = TermsTopItemAdapter(binding.root.context, viewModelOwner = viewModelOwner)

    init {
        binding.rvTerms.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemAdapter
        }
    }
    override fun bindUI(bean: TermsInfo, position: Int, flag: Int) {
        itemAdapter.paramsKey = bean.key
        // The item already picked, else the first, is selected; an empty list clears the data and
        // selects nothing.
        bean.itemList?.run {
            itemAdapter.addDataListWithClear(this)
            if (this.size > 0) {
                itemAdapter.lastSelectItem = firstOrNull { it.isSelect } ?: this[0].apply { isSelect = true }
            }
        }
    }
}
