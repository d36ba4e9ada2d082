/*
 * Binds one topic cell of the header's horizontal list. It loads the topic image into ivImage and
 * shows the topic name with a leading "#". executePendingBindings applies the binding changes
 * immediately instead of on the next frame. If the holder has no data binding, the cell is left
 * unchanged.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemCircleDetailHeadTopicBinding
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailTopicListData
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils

class CircleDetailHeadAdapter : BaseQuickAdapter<CircleDetailTopicListData, BaseDataBindingHolder<ItemCircleDetailHeadTopicBinding>>(
    R.layout.item_circle_detail_head_topic
) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemCircleDetailHeadTopicBinding>, item: CircleDetailTopicListData) {
        holder.dataBinding?.apply {
            SocialViewUtils.loadHeadImage(ivImage, context, item.topicImage)
            tvTitle.text = "#" + item.topicName
            this.executePendingBindings() }
    }
}
