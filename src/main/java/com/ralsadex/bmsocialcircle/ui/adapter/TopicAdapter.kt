/*
 * Binds topic list rows with an image, a title prefixed with "#" and a formatted participant
 * count.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemTopicBinding
import com.ralsadex.bmsocialcircle.model.bean.TopicListBean
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils

/**
 * Row views come from item_topic through data binding.
 */
class TopicAdapter : BaseQuickAdapter<TopicListBean, BaseDataBindingHolder<ItemTopicBinding>>
    (R.layout.item_topic) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemTopicBinding>,
        item: TopicListBean
    ) {
        // A holder without a binding is left unbound.
        val dataBinding = holder.dataBinding ?: return
        //图标
        SocialViewUtils.loadHeadImage(dataBinding.ivImage, context, item.topicImage)
        //标题
        dataBinding.tvTitle.text = "#" + item.topicName
        //参与人数
        dataBinding.tvMemberNum.text =
            "${SocialViewUtils.formatCount(item.participantNum!!)}人参与该话题"
        // Applies the bindings immediately, so a recycled row does not show the previous topic
        // until the next frame.
        dataBinding.executePendingBindings()
    }
}
