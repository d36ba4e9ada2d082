/*
 * Lists searched products by name with an icon, and reports taps on a row's root view through the
 * base adapter's child-click listener.
 */
package com.example.bmlogplatform.log.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.ralsadex.bmiot_device_search.beans.ProductInfo
import ui.drawable.PlaceholderDrawable

class FeedbackDeviceSearchAdapter: BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_feedback_device_search) {

    init {
        addChildClickViewIds(R.id.item_root)
    }

    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        holder.getView<TextView>(R.id.tv_name).text = item.productName

        val iv =  holder.getView<ImageView>(R.id.iv_icon)
        // With no URL, the placeholder is set directly and Glide is skipped. Otherwise Glide shows
        // the same kind of placeholder while loading and on failure, scaled with centerInside.
        if (item.productUrl.isNullOrEmpty()) {
            iv.setImageDrawable(PlaceholderDrawable(iv.context))
        } else {
            Glide.with(iv.context)
                .load(item.productUrl)
                .error(PlaceholderDrawable(iv.context))
                .placeholder(PlaceholderDrawable(iv.context))
                .centerInside()
                .into(iv)
        }

    }
}
