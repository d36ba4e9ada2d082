/*
 * Lists filter groups, one TermsInfoVH each, and can reset all visible groups at once. resetSelect
 * walks every position and resets each laid-out group's inner adapter. It collects
 * key-to-first-option-value pairs and publishes them through the activity-scoped TermsViewModel.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelStoreOwner

import com.ralsadex.bmscreen.model.bean.TermsInfo
import com.ralsadex.bmscreen.viewmodel.TermsViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

import java.util.HashMap

class TermsTopAdapter(context: Context, val viewModelOwner: ViewModelStoreOwner) : BaseViewBindingAdapter<TermsInfo, TermsInfoVH>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TermsInfoVH {
        return TermsInfoVH(layoutInflater, viewModelOwner, parent)
    }

    // 重置Top筛选信息，包括UI和表征选中筛选的参数Map
    fun resetSelect() {
        val termsParamsMap = HashMap<String, String>()
        val itemCount = data.size
        for (i in 0 until itemCount) {
            // A position with no bound holder, such as a row scrolled off screen, is skipped and
            // adds no entry.
            val vh = recyclerView?.findViewHolderForAdapterPosition(i)
            if (vh !is TermsInfoVH) continue

            val paramsList = vh.itemAdapter.data
            vh.itemAdapter.resetSelect()
            if (paramsList.isNotEmpty()) {
                // Each group maps to its first option's value, and an empty group adds nothing; a
                // repeated key keeps the later group's value.
                termsParamsMap[vh.itemAdapter.paramsKey] = paramsList[0].value
            }
        }

        getActivityViewModelProvider(viewModelOwner).get(TermsViewModel::class.java).termsItemSelectLiveData.value = termsParamsMap
    }
}
