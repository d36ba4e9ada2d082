/*
 * Shows recommended goods after a cleaning step. Each row gets a title, the new price, the
 * original price struck through, and an image, and a tap opens the item's detail web page. A tap
 * that is not a fast click first reports a page_click event named by reportElementName, with the
 * simple name of CleanRecommendFragment as the page URL.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemCleanRecommendBinding
import com.ralsadex.bmservice2.model.bean.CleanReBean
import com.ralsadex.bmservice2.ui.fragment.CleanRecommendFragment
import com.ralsadex.bmservice2.utils.ManualJumpUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONObject
import ui.drawable.PlaceholderDrawable

/**
 *<pre>
 *   desc   : 清洗完成商品推荐
 *</pre>
 */
class CleanRecommendAdapter @JvmOverloads constructor(
    private val reportElementName: String? = ""
) :
    BaseQuickAdapter<CleanReBean, BaseDataBindingHolder<ItemCleanRecommendBinding>>(R.layout.item_clean_recommend) {

    override fun convert(holder: BaseDataBindingHolder<ItemCleanRecommendBinding>, bean: CleanReBean) {
        holder.dataBinding?.run {
            this.tv.text = bean?.title
            this.tvScore.text = bean?.newPrice
            this.tvExScore.text = bean?.oriPrice
            // The strikethrough is added to the existing paint flags, so the original price keeps
            // its other flags.
            this.tvExScore.paint.flags = this.tvExScore.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            this.iv.loadImage(bean?.imageUrl ?: "",PlaceholderDrawable(context))
            this.rootView.setOnClickListener {

                // When isFastClick returns true, the tap only goes to the auto-track helper. No
                // event is reported and no page is opened.
                if (ClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // A null element name skips the report, but the web page still opens.
                reportElementName?.run { trackCleanGoods(this) }
                ManualJumpUtils.openWebPage(context, bean?.detailUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    /**
     * The page name is a constant string, so it is the same whichever screen hosts this adapter.
     * Only the element name changes from one adapter to another.
     */
    private fun trackCleanGoods(elementName: String) {
        val properties = JSONObject()
        properties.put("element_name", elementName)
        properties.put("current_page_url", CleanRecommendFragment::class.java.simpleName)
        properties.put("current_page_name", "预约维修完成")
        TclSensorsReport.track("page_click", properties)
    }
}
