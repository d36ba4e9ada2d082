/*
 * Abstract base for view holders that bind a RecommendBean into any ViewBinding type B; it passes
 * the binding on to BaseBindingViewHolder.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.ralsadex.bmdiscover.model.bean.RecommendBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder

/**
 * RecommendBean 数据
 */
abstract class BaseRecommendVH<B : ViewBinding>(mBinding:B):
    BaseBindingViewHolder<RecommendBean, B>(mBinding) {

    companion object


}
