/*
 * Shows a single-select row of term options and publishes the tapped option's value to a
 * TermsViewModel got through the given ViewModelStoreOwner. Taps run through onItemClick, which
 * sets isSelect on the new item, clears it on the previous one and refreshes both rows. For
 * example, with index 2 selected, tapping index 0 refreshes rows 0 and 2. resetSelect reuses
 * onItemClick to select the first item without publishing.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.ralsadex.bmscreen.model.bean.TermsItemInfo
import com.ralsadex.bmscreen.viewmodel.TermsViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import java.util.HashMap

class TermsTopItemAdapter(
    context: Context,
    private val viewModelOwner: ViewModelStoreOwner,
    var paramsKey: String = ""
) : BaseViewBindingAdapter<TermsItemInfo, TermsTopItemVH>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Compared by identity, so a list of new objects, even equal ones, never matches it.
     */
    var lastSelectItem: TermsItemInfo? = null

    init {
        setOnItemClickListener(object : BaseViewBindingAdapter.OnItemClickListener<TermsItemInfo> {
            override fun onItemClick(position: Int, bean: TermsItemInfo) {
                this@TermsTopItemAdapter.onItemClick(position)
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TermsTopItemVH {
        return TermsTopItemVH(layoutInflater, parent)
    }

    private fun onItemClick(position: Int, notifyEvent: Boolean = true) {
        val info = data[position]
        // Tapping the already-selected item does nothing and posts no event.
        if (lastSelectItem === info) return
        info.isSelect = true
        notifyItemChanged(position)
        lastSelectItem?.let {
            it.isSelect = false
            notifyItemChanged(data.indexOf(it))
        }
        lastSelectItem = info
        if (notifyEvent) {
            val params = HashMap<String, String>()
            // The map holds one entry: paramsKey mapped to the chosen item's value.
            params[paramsKey] = info.value
            getActivityViewModelProvider(viewModelOwner).get(TermsViewModel::class.java)
                .termsItemSelectLiveData.value = params
        }
    }

    fun resetSelect() {
        if (data.isEmpty()) return
        onItemClick(0, false)
    }
}
