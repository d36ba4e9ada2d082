/*
 * Lists orders that can be assessed, creating one AssessOrderVH per row through
 * onCreateViewHolder.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmservice2.model.bean.AssessOrder
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class AssessOrderAdapter : BaseViewBindingAdapter<AssessOrder, AssessOrderVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessOrderVH {
        return AssessOrderVH(parent)
    }
}
