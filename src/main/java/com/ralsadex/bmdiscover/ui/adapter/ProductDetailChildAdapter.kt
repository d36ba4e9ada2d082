/*
 * Lists the posts under one product in a child page. Every row is a ProductDetailChildVH that
 * shares the adapter's view models, listener, product id and product bean. Outside events are
 * matched to rows by post id: a new or deleted comment moves that post's comment count by one, a
 * like result overwrites its like count and state, and a deleted post removes its row. Count and
 * like updates change the item's bean and its holder together, and only when that holder is found.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.model.bean.PostListDataBean
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.viewholder.PostActionListener
import com.ralsadex.bmdiscover.ui.viewholder.ProductDetailChildVH
import com.ralsadex.bmdiscover.viewmodel.PostViewModel
import com.ralsadex.bmdiscover.viewmodel.ProductViewModel

class ProductDetailChildAdapter(
    private val fragment: BaseDataBindingFragment<*>,
    private val mProductId: String,
    private val commentListListener: PostActionListener,private val productDataBean:ProductListDataBean?
) :
    BaseBindingAdapter<PostListDataBean, BaseBindingViewHolder<in PostListDataBean, out ViewBinding>>() {

    /**
     * Lazy, so the fragment's context is needed only when the first row is created, not at
     * construction.
     */
    private val mInflate by lazy {
        LayoutInflater.from(fragment.requireContext())
    }

    /**
     * Scoped to the fragment. init(fragment) runs once, on first access.
     */
    private val postViewModel: PostViewModel? by lazy {
        getFragmentViewModelProvider(fragment)?.get(
            PostViewModel::class.java
        )?.also {
            it.init(fragment)
        }
    }

    /**
     * App-scoped, unlike the fragment-scoped and activity-scoped models around it.
     */
    private val discoverPostViewModel:DiscoverPostViewModel by lazy {
        fragment.appViewModelProvider.get(DiscoverPostViewModel::class.java)
    }

    private val productViewModel: ProductViewModel? by lazy {
        fragment.requireActivity().let {
            getActivityViewModelProvider(it)?.get(
                ProductViewModel::class.java
            )
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<in PostListDataBean, out ViewBinding> {
        // Every row gets the same holder type, whatever viewType is.
        val viewHolder = ProductDetailChildVH(
            mInflate,
            parent,
            postViewModel,
            productViewModel,
            this@ProductDetailChildAdapter,
            commentListListener,
            mProductId,
            discoverPostViewModel,productDataBean
        )
        return viewHolder

    }

    /**
     * Linear scan that returns the first matching index. Example: ids [a, b, b] with postId b give
     * 1; no match gives null.
     */
    private fun findItemPositionByPostId(postId: String): Int? {
        for ((index, item) in data.withIndex()) {
            if (TextUtils.equals(postId, item.id)) {
                return index
            }
        }
        return null
    }

    fun commentSuccess(postId: String?) {
        postId?.let {
            val position = findItemPositionByPostId(it)
            if (position != null) {
                // If the holder found is not a ProductDetailChildVH, neither the bean nor the view
                // changes.
                val viewHolder = findViewHolderByPosition(
                    position
                )
                val bean = if (position < data.size) {
                    data[position]
                } else null
                if (viewHolder is ProductDetailChildVH && bean != null) {
                    // Example: commentNum 4 becomes 5 in the bean, and the holder shows 5.
                    bean.commentNum = bean.commentNum.plus(1)
                    viewHolder.setCommentNum(bean.commentNum)
                }
            }
        }
    }

    fun deleteComment(postId: String?) {
        postId?.let {
            findItemPositionByPostId(it)?.also {
                val viewHolder = findViewHolderByPosition(
                    it
                )
                val bean = if (it < data.size) {
                    data[it]
                } else null
                if (viewHolder is ProductDetailChildVH && bean != null) {
                    // Example: commentNum 3 becomes 2 in the bean and on screen.
                    bean.commentNum = bean.commentNum.minus(1)
                    viewHolder.setCommentNum(bean.commentNum)
                }
            }
        }
    }

    fun deletePost(postId: String?) {
        postId?.let {
            findItemPositionByPostId(it)?.also {
                try {
                    // removeAt drops the item from data. Any throw is only printed.
                    removeAt(it)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    fun doLikeState(wrapperBean: CircleLikeWrapperBean) {
        // Only a successful result that carries like data is applied; anything else leaves the row
        // untouched.
        if (wrapperBean.isSuccess == true && wrapperBean.postLikeData != null) {
            findItmePositionByPostId(wrapperBean.id!!)?.also {
                val viewHolder = findViewHolderByPosition(
                    it
                )
                val bean = if (it < data.size) {
                    data[it]
                } else null
                if (viewHolder is ProductDetailChildVH && bean != null) {
                    // A null likedCount is stored in the bean as "0". The holder's like state gets
                    // 0 when likedStatus is null.
                    bean!!.likeNumTwo = (wrapperBean.postLikeData!!.likedCount ?: 0).toString()
                    bean!!.likeStatus = wrapperBean.postLikeData!!.likedStatus
                    viewHolder.setLikeNum(wrapperBean.postLikeData!!.likedCount.toString())
                    viewHolder.setUserLikeState(wrapperBean.postLikeData!!.likedStatus ?: 0)
                }
            }
        }
    }

    /**
     * Same lookup as findItemPositionByPostId, but public.
     */
    fun findItmePositionByPostId(postId: String): Int? {
        for ((index, item) in data.withIndex()) {
            if (TextUtils.equals(postId, item.id)) {
                return index
            }
        }
        return null
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<in PostListDataBean, out ViewBinding>,
        position: Int
    ) {
        holder.bindUI(data[position], position)
    }


}
