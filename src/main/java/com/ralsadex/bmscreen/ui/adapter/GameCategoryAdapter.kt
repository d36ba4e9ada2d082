/*
 * Adapter that creates one GameCategoryVH per ConfigFunction, ignoring viewType and inflating from
 * the parent's context.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class GameCategoryAdapter : BaseViewBindingAdapter<ConfigFunction, GameCategoryVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameCategoryVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GameCategoryVH(layoutInflater, parent)
    }
}
