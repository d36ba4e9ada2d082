/*
 * Draws one category row in the left column and handles picking a category. A tap clears the
 * selected flag on every item in the adapter's data, selects the tapped one, rebinds the whole
 * list and publishes the choice to the view model. bindUI shows a row as selected or unselected
 * from that flag.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemAllReviewLeftViewBinding
import com.ralsadex.bmdiscover.model.bean.ProductCategoryBean
import com.ralsadex.bmdiscover.ui.adapter.ReviewAllLeftAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.comment.AllReviewViewModel

open class ReviewAllLeftVH(
    parent: ViewGroup,
    inflater: LayoutInflater,
    val adapter:ReviewAllLeftAdapter,
    val mAllReviewViewModel: AllReviewViewModel?
) : BaseBindingViewHolder<ProductCategoryBean, ItemAllReviewLeftViewBinding>(ItemAllReviewLeftViewBinding.inflate(inflater, parent, false)) {
    init {
        binding.root.setOnClickListener {
            (it.tag as? ProductCategoryBean)?.run {
                // Must run before this item is marked selected, or this item would be cleared too;
                // afterwards exactly one item in adapter.data is selected.
                clearAllSelected()
                this.selected = true
                // Rebinds every row so rows that lost selection also lose their selected style.
                adapter.notifyDataSetChanged()
                mAllReviewViewModel?.curCategorySeletectBean?.value = this
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    override fun bindUI(data: ProductCategoryBean, pos: Int) {
        binding.root.tag = data
        binding.tvTitle.text = data.categoryName ?: ""
        // Both branches set text style and background, because a recycled row would otherwise keep
        // the previous item's look.
        if (data.selected){
            TextViewCompat.setTextAppearance(binding.tvTitle,R.style.AllCommentSelectedTextSize)
            binding.root.setBackgroundResource(R.drawable.bg_item_all_review_left_selected)
        }else{
            TextViewCompat.setTextAppearance(binding.tvTitle,R.style.AllCommentUnSelectedTextSize)
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun clearAllSelected(){
        for (item in adapter.data){
            item.selected = false
        }
    }

}
