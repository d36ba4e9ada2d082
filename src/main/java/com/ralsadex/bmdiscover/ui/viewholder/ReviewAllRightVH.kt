/*
 * Draws one product card in the right column and opens the product detail route when it is tapped.
 * bindUI stores the bound bean in the root's tag, and the click listener reads it from there. The
 * card's image uses a placeholder drawable that is created lazily once per holder.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemAllReviewRightViewBinding
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.comment.AllReviewViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

class ReviewAllRightVH(
    parent: ViewGroup,
    inflater: LayoutInflater,
    val mAllReviewViewModel: AllReviewViewModel?
) : BaseBindingViewHolder<ProductListDataBean, ItemAllReviewRightViewBinding>(ItemAllReviewRightViewBinding.inflate(inflater, parent, false)) {
    /**
     * Created on the first image load and reused for every later bind of this holder.
     */
    private val placeHolderDrawable by lazy {
        PlaceholderDrawable(parent.context, 0xfff4f5f7.toInt())
    }

    init {
        binding.root.setOnClickListener {
            // A click that the fast-click check rejects does nothing here, but it still reaches
            // the tracking call below.
            if (!ClickUtils.isFastClickView(it)) {
                (it.tag as? ProductListDataBean)?.run {
                    // Navigation happens only when the product id is non-null; it is passed as
                    // "productId".
                    this.id?.apply {
                        TclRouter.getInstance().from(binding.root)
                            .withString("productId", this)
                            .build("/discover/productDetail")
                            .navigation()
                    }
                }
                val productName = (it.tag as? ProductListDataBean)?.run {
                    val name =
                        if ((mAllReviewViewModel?.curCategorySeletectBean?.value)?.id == "-1") {//浏览历史
                            it.context.getString(R.string.discover_browsing_history)
                        } else {
                            this.categoryName
                        }
                    name
                }

            }
            // Runs on every click, whether or not it was a fast click.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun bindUI(data: ProductListDataBean, pos: Int) {
        binding.root.tag = data
        binding.ivHead.loadImgAndShow(data.backgroundImg)
        binding.tvTitle.text = data.productName
        // Counts above 99999 show the capped string, e.g. 100000 → discover_comment_txt_max1;
        // 99999 → "99999条点评".
        if (data.commentNum > 99999) {
            binding.tvContent.text = binding.root.context.getString(R.string.discover_comment_txt_max1)
        } else binding.tvContent.text = data.commentNum.toString() + "条点评"
    }

    /**
     * Declared inside the holder so it can reach placeHolderDrawable; the view is made visible
     * right after the load starts.
     */
    fun FixedRatioImageView.loadImgAndShow(imgUrl: String) {
        loadImage(imgUrl, placeHolderDrawable)
        visibility = View.VISIBLE
    }
}
