/*
 * Binds AssociateGoodListBean rows through data binding, showing each item's image and a title in
 * which the current search text is highlighted in red.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemAssociateGoodBinding
import com.ralsadex.bmsocialcircle.model.bean.AssociateGoodListBean
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils

/**
 * 关联商品适配器
 */
class AssociateGoodAdapter : BaseQuickAdapter<AssociateGoodListBean,
        BaseDataBindingHolder<ItemAssociateGoodBinding>>(R.layout.item_associate_good) {

    /**
     * The caller sets this before refreshing the list; rows that are already bound keep their old
     * highlight until they are bound again.
     */
    var queryKey = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemAssociateGoodBinding>, item: AssociateGoodListBean) {
        val binding = holder.dataBinding
        binding?.run {
            ivImage.loadImage(item.image, ContextCompat.getDrawable(context, R.drawable.tcl_placeholder))
            tvTitle.text = SocialViewUtils.highlightKeyword(item.title, queryKey, R.color.discover_red_color)
            // Applies pending binding changes right away so the row is complete before the
            // RecyclerView measures it.
            executePendingBindings()
        }
    }
}
