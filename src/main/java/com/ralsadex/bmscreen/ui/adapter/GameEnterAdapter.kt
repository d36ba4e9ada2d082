/*
 * Adapter that creates one GameEnterItemVH per ShortSelectionItem for the game-entry grid.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.model.bean.ShortSelectionItem
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class GameEnterAdapter(val context: Context) : BaseViewBindingAdapter<ShortSelectionItem, GameEnterItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameEnterItemVH {
        // Inflates with the constructor's context instead of the parent's, so that context's theme
        // decides how the cells look.
        val layoutInflater = LayoutInflater.from(context)
        return GameEnterItemVH(layoutInflater, parent)
    }
}
