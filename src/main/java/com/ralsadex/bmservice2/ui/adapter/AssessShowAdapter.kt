/*
 * Creates one AssessShowVH per row for a list of plain strings, and that holder does all the
 * binding.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class AssessShowAdapter : BaseViewBindingAdapter<String,AssessShowVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessShowVH {

       return  AssessShowVH(parent)
    }
}
