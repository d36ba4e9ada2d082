/*
 * Row holder for a media module shown as an auto-looping banner. The init block sets up the banner
 * once per holder, with its own adapter, circle indicator and click listener. bindUI only swaps
 * the module's list into that adapter and moves the banner back to a fixed page.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenImmersionCarouselBinding
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class ImmersionCarouselVH(inflater: LayoutInflater, parent: ViewGroup, playCallBack: (MediaItemInfo) -> Unit) :
    BaseViewBindingVH<MediaModule, ScreenImmersionCarouselBinding>(
        ScreenImmersionCarouselBinding.inflate(inflater, parent, false)
    ) {

    /**
     * Created once per holder with no data; the play callback given to the holder reaches every
     * banner item.
     */
    val bannerAdapter: ImmersionBannerAdapter = ImmersionBannerAdapter(null, playCallBack)

    init {
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.setIndicator(CircleIndicator(binding.root.context))
        binding.banner.apply {
            setIndicatorNormalColorRes(R.color.color_white_30)
            setIndicatorSelectedColorRes(R.color.color_white)
            setIndicatorSpace(DensityUtils.dipToPx(3f))
            setIndicatorWidth(
                    DensityUtils.dipToPx(4f),
                    DensityUtils.dipToPx(4f))
            setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, DensityUtils.dipToPx(8f)))
            // Pages advance automatically every 5000 ms.
            setLoopTime(5000L)
        }
        binding.banner.setOnBannerListener(BannerClickListener())
    }

    override fun bindUI(bean: MediaModule, position: Int, payload: Int) {
        // The new list is pushed and the whole banner is redrawn before the page is reset, so the
        // page index applies to the new data.
        bannerAdapter.setDatas(bean.list)
        bannerAdapter.notifyDataSetChanged()
        // 数据更新后回到位置1
        binding.banner.setCurrentItem(1)
    }
}
