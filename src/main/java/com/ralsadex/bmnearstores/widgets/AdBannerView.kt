/*
 * Fills an inflated banner layout with the ads returned for one placement key, and hides the whole
 * block when none come back. The host calls setAdList with a lifecycle owner. That call sets up an
 * auto-looping carousel, and tapping a slide opens that ad's link URL.
 */
package com.ralsadex.bmnearstores.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.ads.AdManager
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.IncludeAdBannerBinding
import com.ralsadex.bmnearstores.ui.adapter.AdBannerAdapter
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.JumpSupport
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class AdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction (the attach flag is true), so clRoot
     * and svBanner exist before setAdList runs.
     */
    private val mBinding: IncludeAdBannerBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_ad_banner,
            this,
            true
        )

    /**
     * 展示banner
     */
    fun setAdList(lifecycleOwner: LifecycleOwner) {
        // The placement key picks which ads the manager returns; a null result and an empty list
        // are handled the same way below.
        val resourceList: List<AdResourceEntity>? =
            AdManager.getInstance().api.getAds("APP_STORE_ACTIVITY_BANNER")
        if (resourceList.isNullOrEmpty()) {
            // Hiding and returning leaves any adapter set by an earlier call untouched, but out of
            // sight.
            mBinding.clRoot.visibility = GONE
            return
        }
        mBinding.clRoot.visibility = VISIBLE
        // Builder chain: the banner registers with the owner's lifecycle, and indicator sizes are
        // converted from dp (4dp normal and 10dp selected width, 4dp high). Slides loop every 5000
        // ms.
        mBinding.svBanner.setAdapter(AdBannerAdapter(resourceList))
            .addBannerLifecycleObserver(lifecycleOwner)
            .setIndicator(RectangleIndicator(context))
            .setIndicatorSelectedColorRes(R.color.color_white)
            .setIndicatorNormalColorRes(R.color.color_60_ffffff)
            .setIndicatorWidth(DensityUtils.dipToPx(4f), DensityUtils.dipToPx(10f))
            .setIndicatorHeight(DensityUtils.dipToPx(4f))
            .setIndicatorSpace(DensityUtils.dipToPx(4f))
            .setIndicatorRadius(DensityUtils.dipToPx(2f))
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, DensityUtils.dipToPx(8f)))
            .isAutoLoop(true)
            .setLoopTime(5000)
            .setBannerRound(DensityUtils.dipToPx(8f).toFloat())
            .setOnBannerListener { data, position ->
                if (!ClickUtils.isFastClick()) {
                    // The cast holds because the adapter was built from resourceList; taps that
                    // fail the fast-click check are dropped.
                    val link = (data as AdResourceEntity).linkUrl
                    JumpSupport.jumpByUrl(mBinding.svBanner, link)
                }
            }
            .setClipChildren(false)
    }
}
