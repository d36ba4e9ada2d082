/*
 * Shows a MediaModule's list as an auto-looping banner with circular indicator dots, and opens the
 * tapped item through ScreenJumpHelper. The adapter, indicator styling and click listener are set
 * once in init. bindUI only swaps the data, so a recycled holder keeps reusing the same banner and
 * adapter.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenProviderCarouselBinding
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class CarouselVH(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewBindingVH<MediaModule, ScreenProviderCarouselBinding>(
    ScreenProviderCarouselBinding.inflate(
        inflater,
        parent,
        false
    )
) {

    /**
     * One banner adapter per holder, refilled on every bind rather than recreated.
     */
    private val bannerAdapter = NormalBannerAdapter()

    init {
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.setIndicator(CircleIndicator(binding.root.context))
        // Indicator dots are 4dp wide and 3dp apart, placed at the right with margins of 32dp
        // right and 18dp bottom. Pages advance every 5000 ms.
        binding.banner.setIndicatorNormalColorRes(R.color.color_white_30)
            .setIndicatorSelectedColorRes(R.color.color_white)
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setIndicatorSpace(DensityUtils.dipToPx(3F))
            .setIndicatorWidth(DensityUtils.dipToPx(4F), DensityUtils.dipToPx(4F))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    DensityUtils.dipToPx(32F),
                    DensityUtils.dipToPx(18F)
                )
            )
            .setLoopTime(5000L)
        binding.banner.setOnBannerListener(BannerClickListener())
    }

    override fun bindUI(bean: MediaModule, position: Int, index: Int) {
        bannerAdapter.setDatas(bean.list)
        bannerAdapter.notifyDataSetChanged()
        // Moves the banner back to item 1 on every bind, so a recycled holder does not keep the
        // page it showed for an earlier module.
        binding.banner.setCurrentItem(1)
        // 设置轮播图数据
    }

    class BannerClickListener : OnBannerListener<MediaItemInfo> {
        /**
         * A click that delivers null data is ignored.
         */
        override fun OnBannerClick(data: MediaItemInfo?, position: Int) {
            if (data != null) {
                ScreenJumpHelper.jumpWithMediaItemInfo(data)
            }
        }

    }
}
