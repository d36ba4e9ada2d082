/*
 * Binds one AdResourceEntity as a banner card in the all-reviews module, and the item's position
 * picks its behavior. Position 0 shows a bundled background image, and its click opens the
 * product-category comment page. Every other position loads the ad's image URL, and its click
 * reports the ad click and a tracking event, then jumps to the ad's link. Both click paths hand
 * their jump to checkLogin as a callback, with the hosting fragment. The Sensors click hook is
 * called directly in each listener, outside that callback.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import ad.report.AdTracker
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.Event
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemCommentBannerBinding
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment
import com.ralsadex.bmdiscover.utils.checkLogin
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

/**
 * 发现-全部点评模块Banner模块
 */
open class CommentBannerVH(inflater: LayoutInflater,private val fragment: BaseDataBindingFragment<*>) : BaseBindingViewHolder<AdResourceEntity, ItemCommentBannerBinding>(ItemCommentBannerBinding.inflate(inflater)) {

    override fun bindUI(data: AdResourceEntity, position: Int) {
        binding.tvProductName.text = data.title
        // The first slot is a fixed entry rather than an ad: its image is a local drawable and its
        // click does no ad reporting.
        if (0 == position) {
            binding.ivProduct.let {
                Glide.with(it).load(R.drawable.ic_discover_all_product_bg).into(it)
            }
            binding.clContent.setOnClickListener {v->
                checkLogin(v, { realClickJump(false, v, data) }, fragment)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            setMultiBg(data, position)
            binding.clContent.setOnClickListener {v->
                checkLogin(v, {
                    // Ad reporting and event tracking sit in the same checkLogin callback as the
                    // jump, so they go together with it.
                    AdTracker.reportClick(binding.root, 1, AdTracker.operationPosition, data)
                    Event.track(
                        ActivityUtils.pageIdOf(DiscoverFragment::class.java),
                        ActivityUtils.pageNameOf(DiscoverFragment::class.java),
                        "点评",
                        elementName = "广告"
                    )
                    realClickJump(true, v, data)
                }, fragment)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * 网络图片广告
     */
    private fun setMultiBg(data: AdResourceEntity, position: Int) {
        binding.ivProduct.let {
            Glide.with(it).load(data.imgUrl).placeholder(PlaceholderDrawable(it.context)).into(it)
        }
    }

    /**
     * 真实的点击跳转
     */
    private fun realClickJump(isClickFromAd: Boolean, v: View?, data: AdResourceEntity) {
        // true follows the ad's linkUrl; false opens the category comment route without a
        // categoryId.
        if (isClickFromAd) {
            JumpSupport.jumpByUrl(v,data.linkUrl)
        } else {
            TclRouter.getInstance()
                .build("/discover/productCategoryComment")
                .navigation()
        }

    }



    private fun trackPageClickEvent(label: String) {
    }
}
