/*
 * Base ViewHolder holding a row's ViewBinding; the adapter calls bindUI on each bind and the empty
 * hooks on detach and recycle.
 */
package com.ralsadex.libbaseui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingVH<BEAN, VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bindUI(item: BEAN, position: Int, dataSize: Int)
    open fun onViewDetachFromWindow() {}
    open fun onViewRecycle() {}
}
