/*
 * Shows a discover sub-page with a collapsing header of up to four recommended circles above a
 * paged, pull-to-refresh list of circle posts. loadData shows the loading callback, then
 * refreshData asks SocialCircleViewModel for combined data. That result arrives on
 * getSocialCircleFragmentLiveData and fills both adapters and the error or empty state. Load-more
 * pages arrive separately on getSocialCircleLiveData. Likes, deletes and publishes go through the
 * app-scoped DiscoverPostViewModel, whose observers patch the post adapter. The fragment shares
 * two fields: the app bar offset drives the parent tab styling, and isCurShow, set in onResume and
 * onPause, gates exposure reporting.
 */
package com.ralsadex.bmdiscover.ui.socialcircle

import app.refresh.applyRefreshResult
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.utils.trackClick
import com.ralsadex.bmcomm.utils.trackPage
import com.ralsadex.bmcomm.viewmodel.CircleTopicDeleteViewModel
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.FragmentSocialCircleBinding
import com.ralsadex.bmdiscover.model.bean.SocialCircleListBean
import com.ralsadex.bmdiscover.ui.adapter.RecommendCircleAdapter
import com.ralsadex.bmdiscover.ui.adapter.SocialCircleAdapter
import com.ralsadex.bmdiscover.ui.decoration.CircleItemDecoration
import com.ralsadex.bmdiscover.ui.decoration.SocialContentDecoration
import com.ralsadex.bmdiscover.ui.home.BaseDiscoverChildFragment
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment
import com.ralsadex.bmdiscover.ui.view.CircleLoadingCallback
import com.ralsadex.bmdiscover.utils.CircleShareManager
import com.ralsadex.bmdiscover.utils.RecyclerViewScrollReportUtil
import com.ralsadex.bmdiscover.utils.checkLogin
import com.ralsadex.bmdiscover.viewmodel.SocialCircleViewModel
import com.ralsadex.librouter.TclRouter
import page.PageTitle
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadSir

@PageTitle("发现首页圈子页")
class SocialCircleFragment : BaseDiscoverChildFragment<FragmentSocialCircleBinding>() {

    companion object {
        fun create(): SocialCircleFragment = SocialCircleFragment()
    }

    /**
     * Last vertical offset reported by the app bar; isCanScrollUp reads only this value.
     */
    private var appBarVScrollOffset = 0
    /**
     * True from onResume until onPause; while false, the scroll listener reports no exposures.
     */
    private var isCurShow = false

    private val recommendCircleAdapter: RecommendCircleAdapter by lazy {
        RecommendCircleAdapter()
    }

    /**
     * Like clicks convert the post id to Long for the app-scoped view model, and share clicks pass
     * the fragment's view model to circleShareManager; both of those lazies are only created on
     * the first click that needs them.
     */
    private val socialCircleAdapter: SocialCircleAdapter by lazy {
        SocialCircleAdapter(this, "圈子").apply {
            onLikeClick = {
                discoverPostViewModel.discoverPostLikeData(it.toLong())
            }
           onShareClick = {
                circleShareManager.requestShareData(socialCircleViewModel, it)
            }
        }
    }

    /**
     * init runs once, inside the lazy initializer, on first access to this fragment-scoped view
     * model.
     */
    private val socialCircleViewModel: SocialCircleViewModel by lazy {
        getFragmentViewModelProvider().get(SocialCircleViewModel::class.java).apply {
            init(this@SocialCircleFragment)
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseDataBindingActivity;
     * onDestroyView touches this property, so the manager is created there even if nothing was
     * ever shared.
     */
    private val circleShareManager: CircleShareManager by lazy {
        CircleShareManager(requireActivity() as BaseDataBindingActivity<*>)
    }

    /**
     * App-scoped, so like, delete and publish events raised on other screens also reach this
     * fragment's observers.
     */
    private val discoverPostViewModel by lazy {
        getAppViewModelProvider().get(DiscoverPostViewModel::class.java)
    }

    /**
     * CircleLoadingCallback must be registered here, or the showLoading override at the end has
     * nothing to show.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(CircleLoadingCallback())
            .build()
    }

    override fun getLayoutId() = R.layout.fragment_social_circle

    override fun initBinding() {
        trackPage(
            parentClazz = DiscoverFragment::class.java,
            elName = "圈子"
        )

        // On every app bar move, the offset is stored and the parent DiscoverFragment is told
        // whether the header is collapsed; if the parent is some other fragment, the cast gives
        // null and nothing happens.
        mBinding.commentAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarVScrollOffset = verticalOffset
            val discoverFragment = parentFragment as? DiscoverFragment
            discoverFragment?.setTabLineVisibleWithBgColor(isCanScrollUp())
        })

        mBinding.tvAllCircle.setOnClickListener {
            it.checkLogin({
                trackClick(
                    DiscoverFragment::class.java,
                    "圈子",
                    elName = "全部圈子"
                )
                TclRouter.getInstance().from(it)
                    .build("/discover/groupList").navigation()
            }, this)
        }
        mBinding.rvRecommendCircle.adapter = recommendCircleAdapter
        // position indexes recommendCircleAdapter.data, which holds only the trimmed list of at
        // most four circles, so it always matches the tapped item.
        recommendCircleAdapter.setOnItemClickListener { _, view, position ->
            view.checkLogin({
                trackClick(
                    DiscoverFragment::class.java,
                    "圈子",
                    elName = "圈子",
                    eParam = recommendCircleAdapter.data[position].circleName
                )
                TclRouter.getInstance().from(view)
                    .withString(
                        "circleId",
                        recommendCircleAdapter.data[position].id
                    ).withString(
                        "circleName",
                        recommendCircleAdapter.data[position].circleName
                    )
                    .build("/discover/groupDetail").navigation()
            }, this)
        }

        mBinding.rvSocialCircle.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SocialContentDecoration())
            adapter = socialCircleAdapter
            // Report exposure of the visible posts, only while this page is shown
            RecyclerViewScrollReportUtil.instance.addReportListener(
                this
            ) { firstPosition, lastPosition ->
                if (!isCurShow) {
                    return@addReportListener
                }
                // The visible range is inclusive; indices with no data item are skipped by
                // continue instead of failing the cast.
                for (index in firstPosition..lastPosition) {
                    val item = socialCircleAdapter.getItemOrNull(index) as SocialCircleListBean? ?: continue
                    RecyclerViewScrollReportUtil.instance.reportSocialCircleExposure(
                        DiscoverFragment::class.java,
                        item,
                        index
                    )
                }
            }
        }

        // Refresh reloads both the header circles and the posts, while load more only requests the
        // next page of posts.
        mBinding.smartRefreshLayout.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadMoreData() }
            // 设置是否启用没有更多数据时的Footer跟随手指滚动
            setEnableFooterFollowWhenNoMoreData(true)
        }
    }

    override fun initViewModel() {
        // Load-more results: on error only the footer is finished as failed, and the loaded posts
        // stay in place.
        socialCircleViewModel.getSocialCircleLiveData().observe(this) {
            if (it.errorInfo != null) {
                mBinding?.smartRefreshLayout?.finishLoadMore(false)
                return@observe
            }
            applyRefreshResult(
                it,
                socialCircleAdapter,
                mBinding.smartRefreshLayout
            )
            setParentTabBgColor(isCanScrollUp())
        }
        // An error or an empty list leaves the header unchanged. With 6 beans, the all-circles
        // link shows and the first four are kept; with 3 beans, all three show and the link is
        // hidden.
        socialCircleViewModel.getAllCircleWrapper().observe(this) {
            if (it.errorInfo != null) return@observe
            if (it.beans.isNullOrEmpty()) return@observe
            mBinding.apply {
                tvRecommendCircle.visibility = View.VISIBLE
                rvRecommendCircle.visibility = View.VISIBLE
                recommendCircleAdapter.setNewInstance(it.beans)
                tvAllCircle.visibility =
                    if (it.beans!!.size > 4) View.VISIBLE else View.GONE
                // Show at most the first four recommended circles
                recommendCircleAdapter.apply {
                    if (it.beans!!.size > 4) {
                        setNewInstance(it.beans?.filterIndexed { index, _ -> index < 4 }?.toMutableList())
                    } else {
                        setNewInstance(it.beans)
                    }
                }
            }
        }
        // Result of a full refresh. On error, both header and footer are finished as failed, and
        // the error page replaces content only when no posts were loaded before.
        socialCircleViewModel.getSocialCircleFragmentLiveData().observe(this) {
            if (it.errorInfo != null) {
                mBinding?.smartRefreshLayout?.finishLoadMore(false)
                mBinding?.smartRefreshLayout?.finishRefresh(false)
                if (socialCircleAdapter.data.isEmpty()) {
                    showError()
                    setParentTabBgColor(true)
                }
                return@observe
            } else {
                showSuccess()
            }
            it.socialCircleWrapper?.let { circle ->
                applyRefreshResult(circle, socialCircleAdapter, mBinding.smartRefreshLayout)
            }
            it.allCircleWrapper?.let { allCircle ->
                if (!allCircle.beans.isNullOrEmpty()) {
                    mBinding.rvRecommendCircle?.let { recyclerView ->
                        val size = allCircle.beans!!.size
                        // This observer runs on every refresh, so the count check keeps the
                        // decoration from stacking. Its column count is capped at four and stays
                        // fixed from the first non-empty result.
                        if (recyclerView.itemDecorationCount == 0)
                            recyclerView.addItemDecoration(
                                CircleItemDecoration(if (size > 4) 4 else size)
                            )
                        recyclerView.visibility = View.VISIBLE
                        mBinding.tvRecommendCircle.visibility = View.VISIBLE
                        mBinding.tvAllCircle.visibility =
                            if (size > 4) View.VISIBLE else View.GONE
                        if (size > 4) {
                            recommendCircleAdapter.setNewInstance(allCircle.beans!!.filterIndexed { index, circle ->
                                index < 4
                            }.toMutableList())
                        } else {
                            recommendCircleAdapter.setNewInstance(allCircle.beans!!)
                        }
                    }
                }
            }
            setParentTabBgColor(isCanScrollUp())
            // The empty page shows only when there are neither posts nor recommended circles.
            if (socialCircleAdapter.data.size == 0 &&
                it.allCircleWrapper?.beans.isNullOrEmpty()
            ) {
                showEmpty()
            }
        }
        discoverPostViewModel.postLikeWrapperBean.observe(this) {
            socialCircleAdapter.likeSuccess(it)
        }
        // Post and comment deletions are applied to the adapter by postId, and other operations
        // are ignored. A null postId throws on the not-null assertion.
        discoverPostViewModel.postOperationData.observe(this) {
            when (it.postOperation) {
                DiscoverPostOperationBean.PostOperation.POST_DELETE -> {
                    socialCircleAdapter.deleteCirclePost(it.postId!!)
                }
                DiscoverPostOperationBean.PostOperation.DELETE_COMMENT -> {
                    socialCircleAdapter.deletePostComment(it.postId!!)
                }
                else -> {}
            }
        }
        // Publishing a post triggers a full refresh only when the value is true.
        discoverPostViewModel.publishPostLiveData.observe(this) {
            if (it == true) {
                refreshData()
            }
        }

        // Deleting a circle reloads only the recommended circles and leaves the post list as it
        // is.
        getAppViewModelProvider()[CircleTopicDeleteViewModel::class.java].circleDeleteLiveData.observe(
            this
        ) {
            socialCircleViewModel.queryRecommendCircleListData()
        }
    }

    private fun loadMoreData() {
        socialCircleViewModel.getSocialCircleListData(isRefresh = false)
    }

    private fun refreshData() {
        // Clears the no-more-data state left by an earlier last page, so load more works again
        // after a refresh.
        mBinding?.smartRefreshLayout?.setNoMoreData(false)
        mBinding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        socialCircleViewModel.getSocialCircleFragmentData()
    }

    override fun isCanScrollUp(): Boolean {
        // An offset of zero is the fully expanded app bar; any collapse gives a negative offset,
        // so any non-zero value means the header is scrolled up.
        return appBarVScrollOffset != 0
    }

    override fun loadData() {
        // The loading callback stays until the fragment-data observer calls showSuccess, showError
        // or showEmpty.
        showLoading()
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open share dialog so that it does not outlive the fragment's view.
        circleShareManager.dismissShareDialog()
    }

    override fun onPause() {
        super.onPause()
        isCurShow = false
    }

    override fun onResume() {
        super.onResume()
        isCurShow = true
    }

    override fun refreshPageData() {
        // autoRefresh plays the refresh header and fires the refresh listener, which ends in
        // refreshData.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun scrollToTop() {
        // Scrolls only the post list; the app bar keeps its offset, so isCanScrollUp is unchanged.
        mBinding?.rvSocialCircle?.scrollToPosition(0)
    }

    override fun showLoading() {
        mLoadService?.showCallback(CircleLoadingCallback::class.java)
    }
}
