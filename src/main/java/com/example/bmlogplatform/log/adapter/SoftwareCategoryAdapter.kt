/*
 * Shows software problem categories as rows with a title and a Glide-loaded icon, and reports taps
 * on a row's root view through the base adapter's child-click listener.
 */
package com.example.bmlogplatform.log.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import app.feedback.model.SoftwareCategoryBean

class SoftwareCategoryAdapter: BaseQuickAdapter<SoftwareCategoryBean, BaseViewHolder>(R.layout.item_my_feedback_software_category) {

    init {
        addChildClickViewIds(R.id.item_root)
    }

    override fun convert(holder: BaseViewHolder, item: SoftwareCategoryBean) {
        holder.getView<TextView>(R.id.tv_title).text = item.problemSecondName
        // The tcl_placeholder drawable shows while the picUrl request is pending.
        Glide.with(context).load(item.picUrl)
            .placeholder(R.drawable.tcl_placeholder)
            .into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
