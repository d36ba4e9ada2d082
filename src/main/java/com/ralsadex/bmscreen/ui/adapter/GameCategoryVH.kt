/*
 * Shows a ConfigFunction's name and icon in a game-entry cell. Glide loads the icon with a grey
 * 6dp-radius shape as the placeholder and crops the bitmap to 6dp rounded corners. It uses the
 * same cell layout as GameEnterItemVH but binds functionName and icon instead.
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
import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils

class GameCategoryVH(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewBindingVH<ConfigFunction, ScreenItemGameEnterBinding>(
    ScreenItemGameEnterBinding.inflate(inflater, parent, false)
) {
    override fun bindUI(bean: ConfigFunction, position: Int, index: Int) {
        binding.tvGame.text = bean.functionName
        // Glide.with(view) ties the request to the view's lifecycle, and into() replaces any
        // earlier load into the same view. As a result a rebound cell does not show a stale icon.
        Glide.with(binding.ivGame)
            .load(bean.icon)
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
