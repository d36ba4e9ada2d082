/*
 * Builds ReviewAllLeftVH holders for a list of ProductCategoryBean rows. Each holder gets the
 * shared inflater, this adapter and an AllReviewViewModel looked up through the hosting context's
 * view model store. The view model is fetched lazily, so the lookup runs on the first
 * onCreateViewHolder call and the same reference is reused for every later holder.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmdiscover.model.bean.ProductCategoryBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.comment.AllReviewViewModel
import com.ralsadex.bmdiscover.ui.viewholder.ReviewAllLeftVH

open class ReviewAllLeftAdapter(val context: Context) :
    BaseBindingAdapter<ProductCategoryBean, BaseBindingViewHolder<ProductCategoryBean, out ViewBinding>>() {

    private val mInflate = LayoutInflater.from(context)

    private val mAllReviewViewModel: AllReviewViewModel? by lazy {
        // The context must implement ViewModelStoreOwner, or this cast throws the first time a
        // holder is created; a null provider leaves the holders with a null view model instead of
        // failing here.
        getActivityViewModelProvider(context as ViewModelStoreOwner)
            ?.get(AllReviewViewModel::class.java)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ProductCategoryBean, out ViewBinding> {
        return ReviewAllLeftVH(parent, mInflate, this, mAllReviewViewModel)
    }

}
