/*
 * Drives a product detail list with two row kinds, chosen by each item's type: 0 gives a head row,
 * and any other value gives a row hosting a pager of child fragments. The adapter keeps the latest
 * holder of each kind. Through these holders the outer page reaches the pager's current child
 * list, tab layout and fragment, and pushes a head progress value to both rows. As a
 * NestedPagerHost, it hands the child RecyclerViews to a nested-scrolling parent. Whenever the
 * view model's current child index changes, it asks the registered listener to scroll all children
 * to the top.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.android.material.tabs.TabLayout
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmdiscover.model.bean.ProductListBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.comment.ProductDetailChildFragment
import com.ralsadex.bmdiscover.ui.viewholder.ProductDetailHeadVH
import com.ralsadex.bmdiscover.ui.viewholder.ProductDetailViewPagerVH
import com.ralsadex.bmdiscover.viewmodel.ProductDetailPCViewModel
import com.ralsadex.libbaseui.view.ChildRecyclerView
import com.ralsadex.libbaseui.view.NestedPagerHost

class ProductDetailAdapter(
    private val mFragmentManager: FragmentManager,
    private val context: Context,
    private var mProductDetailPCViewModel: ProductDetailPCViewModel? = null
) : BaseBindingAdapter<ProductListBean, BaseBindingViewHolder<in ProductListBean, out ViewBinding>>(),
    NestedPagerHost {

    private val mInflate: LayoutInflater
    /**
     * Only the most recently created holder of each kind is kept, and every lookup goes through
     * it. Both fields stay null until that row's holder is first created, so the getters return
     * null until then.
     */
    private var mCommentDetailViewPagerVH: ProductDetailViewPagerVH? = null
    private var mProductDetailHeadVH: ProductDetailHeadVH? = null
    /**
     * Set by initNestedViewpagerAdapter. Until then, index changes are still observed, but nothing
     * scrolls.
     */
    private var mINestedPagerChange: NestedPagerHost.NestedPagerChangeListener? = null

    init {
        mInflate = LayoutInflater.from(context)
        // The view model comes from the activity only when the context is a
        // BaseDataBindingActivity, and then it replaces any value passed in (null if the provider
        // is null). Otherwise the constructor value is kept and no observer is registered.
        if (context is BaseDataBindingActivity<*>) {
            mProductDetailPCViewModel = context.activityViewModelProvider?.get(
                ProductDetailPCViewModel::class.java
            )
            // The activity is the lifecycle owner, so updates are delivered only while it is
            // active and stop once it is destroyed.
            mProductDetailPCViewModel?.curChildIndex?.observe(context, Observer {
                mINestedPagerChange?.scrollAllChildrenToTop()
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<in ProductListBean, out ViewBinding> {
        val holder = when (viewType) {
            0 -> {
                ProductDetailHeadVH(mInflate, parent).also {
                    mProductDetailHeadVH = it
                }
            }
            else -> {
                ProductDetailViewPagerVH(mInflate, parent, mFragmentManager).also {
                    mCommentDetailViewPagerVH = it
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<in ProductListBean, out ViewBinding>,
        position: Int
    ) {
        holder.bindUI(data[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun initNestedViewpagerAdapter(changeListener: NestedPagerHost.NestedPagerChangeListener?) {
        this.mINestedPagerChange = changeListener
    }

    override fun findNestedScrollingChildRecyclerView(): ChildRecyclerView? {
        return mCommentDetailViewPagerVH?.getCurrentChildRecyclerView()
    }

    fun getCurChildFragment(): ProductDetailChildFragment? {
        return mCommentDetailViewPagerVH?.getCurChildFragment()
    }

    override fun findAllRecyclerView(): List<ChildRecyclerView>? {
        return mCommentDetailViewPagerVH?.getAllChildRecyclerView()
    }

    fun getTabLayout(): TabLayout? {
        return mCommentDetailViewPagerVH?.getTopLayout()
    }

    /**
     * Forwards the same progress value to whichever of the two rows currently exist.
     */
    fun setHeadProgerss(progress: Float) {
        mProductDetailHeadVH?.setHeadProgress(progress)
        mCommentDetailViewPagerVH?.setHeadProgress(progress)
    }

    fun loadChildData() {
        mCommentDetailViewPagerVH?.getCurrentChildRecyclerView()
    }
}
