/*
 * Shows AssessRecommendBean items, creating one AssessRecVH per row through onCreateViewHolder.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmservice2.model.bean.AssessRecommendBean
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class AssessRecAdapter : BaseViewBindingAdapter<AssessRecommendBean, AssessRecVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessRecVH {
        return AssessRecVH(parent)
    }
}
