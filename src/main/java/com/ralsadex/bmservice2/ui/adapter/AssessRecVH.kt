/*
 * Binds one assessment recommendation item: its image is shown rounded and center-cropped, and a
 * tap opens the item's link. The holder inflates its own binding row, and the base class calls
 * bindUI for each position.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.databinding.Service2ItemAssessRecommendBinding
import com.ralsadex.bmservice2.model.bean.AssessRecommendBean
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.JumpSupport
import ui.drawable.PlaceholderDrawable

class AssessRecVH(parent: ViewGroup) :
    BaseViewBindingVH<AssessRecommendBean, Service2ItemAssessRecommendBinding>(
        Service2ItemAssessRecommendBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) {
    override fun bindUI(bean: AssessRecommendBean, position: Int, viewType: Int) {
        // Glide applies CenterCrop before RoundedCorners, so the 12dp corners are cut from the
        // cropped image. The placeholder shows until the load finishes.
        Glide.with(binding.ivRecommend)
            .load(bean.image)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(12f)))
            .placeholder(PlaceholderDrawable(binding.ivRecommend.context))
            .into(binding.ivRecommend)
        // The listener is set again on each bind, so a recycled holder jumps to the URL of the
        // bean it now shows.
        binding.ivRecommend.setOnClickListener {
            JumpSupport.jumpByUrl(binding.ivRecommend, bean.url)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
