/*
 * Adapter base for scene lists whose holders extend BaseSceneViewBindingVH: each bind first lets
 * the holder reset its style through initStyle, then passes the holder and position to the
 * inherited binding.
 */
package com.ralsadex.bmscene.base

import androidx.viewbinding.ViewBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

/**
 *
 * @ClassName:      BaseSceneAdapter
 *
 */
abstract class BaseSceneAdapter<BEAN, VH : BaseSceneViewBindingVH<BEAN, out ViewBinding>>(list: MutableList<BEAN> = ArrayList()) : BaseViewBindingAdapter<BEAN, VH>(list) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initStyle()
        super.onBindViewHolder(holder, position)
    }
}
