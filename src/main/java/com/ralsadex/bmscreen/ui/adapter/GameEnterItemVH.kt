/*
 * Shows a ShortSelectionItem's title and picture in a game-entry cell. Glide loads pictureUrl,
 * shows a grey 6dp-radius shape until the load completes, and crops the result to 6dp rounded
 * corners. This is the same cell layout and loading chain that GameCategoryVH uses for
 * ConfigFunction.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemGameEnterBinding
import com.ralsadex.bmscreen.model.bean.ShortSelectionItem
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils

class GameEnterItemVH(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewBindingVH<ShortSelectionItem, ScreenItemGameEnterBinding>(
    ScreenItemGameEnterBinding.inflate(inflater, parent, false)
) {
    override fun bindUI(bean: ShortSelectionItem, position: Int, index: Int) {
        binding.tvGame.text = bean.title
        // Starting a new load into binding.ivGame replaces the request left from an earlier bind
        // of this recycled cell.
        Glide.with(binding.ivGame)
            .load(bean.pictureUrl)
            .placeholder(
                ResourcesCompat.getDrawable(
                    binding.root.resources,
                    R.drawable.screen_shape_d8d8d8_radius_6,
                    null
                )
            )
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dipToPx(6F))))
            .into(binding.ivGame)
    }

}
