/*
 * Renders a row made only of the shared avatar bar, bound by CircleMessageBinder.bindHomepageItem,
 * with no action of its own.
 */
package com.ralsadex.bmdiscover.ui.socialcircle

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.ui.adapter.CircleMessageBinder
import com.chad.library.adapter.base.provider.BaseItemProvider

class CircleMessageHomepageProvider : BaseItemProvider<CircleMessageListBean>() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_circle_message_homepage

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CircleMessageListBean) {
        val binding = BaseDataBindingHolder<ItemCircleMessageHomepageBinding>(helper.itemView)
            .dataBinding

        // Without a binding the row keeps its old content. The empty click listener below is still
        // set, replacing any listener put on itemView earlier, and the row still takes the tap.
        if (binding != null) {
            CircleMessageBinder.bindHomepageItem(binding, item, context)
        }

        // 拦截条目点击，不做处理
        helper.itemView.setOnClickListener { }
    }
}
