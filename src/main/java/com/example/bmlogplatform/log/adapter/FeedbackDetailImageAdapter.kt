/*
 * Shows each image URL in a fixed-ratio view and reports taps on the picture through the base
 * adapter's child-click listener, which FeedbackSupplementAdapter uses for previews.
 */
package com.example.bmlogplatform.log.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.ralsadex.libbaseui.view.FixedRatioImageView

class FeedbackDetailImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_detail_image) {

    init {
        addChildClickViewIds(R.id.iv_pic)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<FixedRatioImageView>(R.id.iv_pic)
        iv.loadImage(item, null)
    }
}
