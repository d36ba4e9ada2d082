/*
 * Shows extended warranty offer images, one per row. A tap that is not a fast click reports a
 * fixed page_click event and then jumps according to the bean's jump type, jump URL and mini app
 * id.
 */
package com.ralsadex.bmservice2.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemExtentRecommendBinding
import com.ralsadex.bmservice2.model.bean.ConfigBean
import com.ralsadex.bmservice2.ui.fragment.CleanRecommendFragment
import com.ralsadex.bmservice2.utils.ManualJumpUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONObject
import ui.drawable.PlaceholderDrawable

/**
 *<pre>
 *   desc   : 延保安心商品推荐
 *</pre>
 */
class ExtentRecommendAdapter :
    BaseQuickAdapter<ConfigBean, BaseDataBindingHolder<ItemExtentRecommendBinding>>(R.layout.item_extent_recommend) {

    override fun convert(holder: BaseDataBindingHolder<ItemExtentRecommendBinding>, bean: ConfigBean) {
        holder.dataBinding?.run {
            this.iv.loadImage(bean?.imageUrl ?: "",PlaceholderDrawable(context))
            this.rootView.setOnClickListener {
                // A fast click only goes to auto-track, so it causes neither a report nor a jump.
                if (ClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                trackExtentClick()
                // The nullable fields are passed on unchanged, and jumpByType uses the jump type
                // to choose the target.
                ManualJumpUtils.jumpByType(it, bean?.jumpType, bean?.jumpUrl,bean?.miniAppId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    /**
     * Every property is a constant, so the report is the same whichever bean was tapped. The page
     * URL is the simple class name of CleanRecommendFragment.
     */
    private fun trackExtentClick() {
        val properties = JSONObject()
        properties.put("element_name", "延保服务")
        properties.put("current_page_url", CleanRecommendFragment::class.java.simpleName)
        properties.put("current_page_name", "预约安装完成")
        TclSensorsReport.track("page_click", properties)
    }
}
