/*
 * Fills each row of a "more services" list from a Page: its name, an optional label, a logo, and a
 * tap that records a page click and then jumps to the page URL. The position of the label depends
 * on how long it is.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.Page
import com.ralsadex.bmservice2.utils.PageTrackUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.JumpSupport
import ui.drawable.PlaceholderDrawable

/**
 *@brief: 更多服务列表
 */
class BannerServiceAdapter : BaseQuickAdapter<Page,BaseViewHolder>(R.layout.item_banner_service_list) {

    override fun convert(holder:BaseViewHolder, item: Page) {
        // A null name is shown as an empty string.
        holder.setText(R.id.tv_tips,item.name?:"")
        // The label view is hidden when the label is null or fails isValidString. Only a label
        // that is shown gets its text and margin updated.
        holder.setGone(R.id.tv_label,!StringCheckUtils.isValidString(item.label?:""))
        if(StringCheckUtils.isValidString(item.label?:"")){
            holder.setText(R.id.tv_label,item.label?:"")
            val view = holder.getView<TextView>(R.id.tv_label)
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // A longer label sits closer to the left edge: a 6-character label gets a 14dp margin,
            // and a 3-character one gets 20dp.
            params.leftMargin= DensityUtils.dipToPx(if(longLabel(item))14f else 20f)
            view.layoutParams = params
        }
        holder.getView<FixedRatioImageView>(R.id.iv_logo)
            .loadImage(""+item.image,PlaceholderDrawable(context))

        holder.getView<ConstraintLayout>(R.id.cl_root)
            .setOnClickListener {
                PageTrackUtils.trackPageClick(it,"更多服务",null,item.name)
                JumpSupport.jumpByUrl(it, item.url ?: "")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
    }

    /**
     * 长文本
     */
    private fun longLabel(page: Page): Boolean {
        // True only when the label passes isValidString and is longer than 4 characters. For
        // example, a label of 5 characters gives true and one of 4 characters gives false.
        return !(!StringCheckUtils.isValidString(page.label ?:"") || page.label!!.length <= 4)
    }
}
