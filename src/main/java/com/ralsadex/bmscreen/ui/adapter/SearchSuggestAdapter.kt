/*
 * Lists plain search suggestion strings and creates a SearchSuggestVH from the parent for every
 * view type.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.ViewGroup
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class SearchSuggestAdapter : BaseViewBindingAdapter<String, SearchSuggestVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestVH {
        return SearchSuggestVH(parent)
    }
}
