/*
 * Creates ReviewAllRightVH holders for ProductListDataBean rows, passing the shared inflater and
 * an AllReviewViewModel resolved through the context's view model store. Unlike the left-hand
 * list, it does not pass the adapter itself to the holder.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.comment.AllReviewViewModel
import com.ralsadex.bmdiscover.ui.viewholder.ReviewAllRightVH

class ReviewAllRightAdapter(val context: Context) :
    BaseBindingAdapter<ProductListDataBean, BaseBindingViewHolder<ProductListDataBean, out ViewBinding>>() {

    private val mInflate = LayoutInflater.from(context)

    /**
     * Resolved on first holder creation and then cached; the context must implement
     * ViewModelStoreOwner, or the cast throws at that moment.
     */
    private val mAllReviewViewModel: AllReviewViewModel? by lazy {
        getActivityViewModelProvider(context as ViewModelStoreOwner)
            ?.get(AllReviewViewModel::class.java)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ProductListDataBean, out ViewBinding> {
        return ReviewAllRightVH(parent, mInflate, mAllReviewViewModel)
    }

}
