/*
 * Runs a search for a tapped suggestion string by passing it to the search activity's doSearch.
 */
package com.ralsadex.bmscreen.ui.activity

import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class SearchItemClickListener(private val activity: MultiScreenSearchActivity) :
    BaseViewBindingAdapter.OnItemClickListener<String> {
    override fun onItemClick(position: Int, bean: String) {
        activity.doSearch(bean)
    }
}
