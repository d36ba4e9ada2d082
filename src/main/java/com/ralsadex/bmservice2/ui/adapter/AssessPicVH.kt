/*
 * Loads one picture string into a center-cropped, rounded thumbnail, with a placeholder shown
 * until the image arrives.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralsadex.bmservice2.databinding.Service2ItemAssessPicBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable

class AssessPicVH(parent: ViewGroup) : BaseViewBindingVH<String, Service2ItemAssessPicBinding>(
    Service2ItemAssessPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    override fun bindUI(bean: String, position: Int, total: Int) {
        // CenterCrop runs before RoundedCorners, so the 8 dp radius, converted to pixels by
        // DensityUtils, is cut into the cropped frame rather than the source image.
        Glide.with(binding.ivImage)
            .load(bean)
            .transform(
                CenterCrop(),
                RoundedCorners(DensityUtils.dipToPx(8f))
            )
            .placeholder(PlaceholderDrawable(binding.ivImage.context))
            .into(binding.ivImage)
    }
}
