/*
 * Shows a horizontal banner with a fixed "all comments" entry followed by community ads, above a
 * vertical paged list of comments with pull-to-refresh and load-more. Refresh and load-more call
 * CommentViewModel.loadCommentData with true or false, and its results or failures come back
 * through LiveData observers that update the adapter and the refresh layout. The isAdUpdated flag
 * is shared between the ad listener and the refresh and resume paths, so the banner is rebuilt
 * only after the ads have changed. Post deletions, publishes, likes and account changes from
 * shared app-scoped view models either refresh the page or patch the adapter in place.
 */
package com.ralsadex.bmdiscover.ui.comment

import app.ads.AdManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.obbebex.viewmodel.UserInfoViewModel
import com.google.android.material.appbar.AppBarLayout
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.FragmentCommentBinding
import com.ralsadex.bmdiscover.model.bean.PostOperationBean
import com.ralsadex.bmdiscover.startup.DiscoverInitializer
import com.ralsadex.bmdiscover.ui.adapter.CommentAdapter
import com.ralsadex.bmdiscover.ui.adapter.CommentBannerAdapter
import com.ralsadex.bmdiscover.ui.decoration.CommentBannerDecoration
import com.ralsadex.bmdiscover.ui.decoration.CommentContentDecoration
import com.ralsadex.bmdiscover.ui.home.BaseDiscoverChildFragment
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment
import com.ralsadex.bmdiscover.ui.view.CommentLoadingCallback
import com.ralsadex.bmdiscover.utils.RecyclerViewScrollReportUtil
import com.ralsadex.bmdiscover.viewmodel.CommentViewModel
import com.ralsadex.bmdiscover.viewmodel.PostOperationViewModel
import com.ralsadex.libad.model.AdResourceEntity
import callback.AdChangeListener
import page.PageTitle
import app.refresh.applyBindingRefreshResult
import com.kingja.loadsir.core.LoadSir

@PageTitle("发现首页点评页")
class CommentFragment : BaseDiscoverChildFragment<FragmentCommentBinding>() {

    private val mUserInfoViewModel: UserInfoViewModel by lazy {
        appViewModelProvider.get(
            UserInfoViewModel::class.java
        )
    }

    private val mBannerAdapter: CommentBannerAdapter by lazy {
        CommentBannerAdapter(requireContext(), this)
    }

    private val mCommentAdapter: CommentAdapter by lazy {
        CommentAdapter(requireContext(), this, "点评")
    }

    private val discoverPostViewModel: DiscoverPostViewModel by lazy {
        appViewModelProvider[DiscoverPostViewModel::class.java]
    }

    /**
     * This observer is registered with observeForever in initViewModel and removed in onDestroy.
     * Deleting a post or taking a product offline reloads the whole page, while deleting a comment
     * only updates the adapter by postId.
     */
    private val mPostOperationObserver: Observer<PostOperationBean?> by lazy {
        Observer<PostOperationBean?> {
            when (it?.operation) {
                //删除帖子
                PostOperationBean.OPERATION.POST_DELETE,
                //商品下架
                PostOperationBean.OPERATION.PRODUCT_OFFLINE -> {
                    refreshPageData()
                }
                //删评论
                PostOperationBean.OPERATION.DELETE_COMMENT -> {
                    // The non-null assertion holds here because matching a non-null operation
                    // constant means it was not null.
                    mCommentAdapter.deleteComment(it!!.postId)
                }
                else -> {

                }
            }
        }
    }

    /**
     * The flag is cleared first so later refreshes skip the banner until the ad listener sets it
     * again. With three ads, the banner shows four items, with the title entry at index 0.
     */
    private fun loadBannerAdData() {
        isAdUpdated = false
        val adItem = AdResourceEntity()
        adItem.title = getString(R.string.discover_all_comment)
        val adList = AdManager.getInstance().api.getAds("APP_COMMUNITY_HOT_MODEL")
        // When there are no ads, the banner is reduced to the single title entry.
        if(adList.isNullOrEmpty()){
            mBannerAdapter.singleClear()
            mBannerAdapter.addData(adItem)
            return
        }
        mBannerAdapter.addReportList(adList)
        adList.add(0,adItem)
        mBannerAdapter.addDataListWithClear(adList)
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(CommentLoadingCallback())
            .build()
    }

    /**
     * Starts as true so that the first resume or refresh builds the banner.
     */
    private var isAdUpdated = true

    override fun initBinding() {
        // Initializes the Discover component through AndroidX Startup before the lists and ad
        // listener are set up.
        AppInitializer.getInstance(requireContext()).initializeComponent(DiscoverInitializer::class.java)
        ActivityUtils.bindPageTrack(
            this@CommentFragment,
            null,
            DiscoverFragment::class.java,
            requireContext().getString(R.string.discover_track_section_comment),
            null,
            null,
            false,
            null
        )
        mBinding.rvCommentTop.apply {
            val layoutManager = LinearLayoutManager(this.context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            setLayoutManager(layoutManager)
            addItemDecoration(CommentBannerDecoration())
            mBannerAdapter.let { adapter = it }
        }
        mBinding.rvCommentContent.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(CommentContentDecoration())
            adapter = mCommentAdapter
        }
        mBinding.srlRecommend.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadMoreData() }
            setEnableFooterFollowWhenNoMoreData(true)
        }
        // The offset is stored for isCanScrollUp, and the parent tab line is updated on every app
        // bar movement.
        mBinding.commentAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarVScrollOffset = verticalOffset
            (parentFragment as? DiscoverFragment)?.setTabLineVisibleWithBgColor(isCanScrollUp)
        })
        // For each visible position from firstItem to lastItem, an exposure is reported. Positions
        // with no item are skipped by getItemOrNull.
        RecyclerViewScrollReportUtil.instance.addReportListener(mBinding.rvCommentContent) { firstItem, lastItem ->
            for (position in firstItem..lastItem) {
                //上报可见条目的曝光
                mCommentAdapter.getItemOrNull(position)?.let {
                    RecyclerViewScrollReportUtil.instance.reportPostListItemExposure(
                        DiscoverFragment::class.java,
                        it, position
                    )
                }
            }
        }
        // These callbacks only raise the flag. The banner itself is reloaded on the next refresh
        // or resume.
        AdManager.getInstance().api.addListener("APP_COMMUNITY_HOT_MODEL", object : AdChangeListener{
            override fun onAdUpdated() {
                isAdUpdated = true
            }

            override fun onAdCleared() {
                isAdUpdated = true
            }

        })
    }

    private fun loadMoreData() {
        mCommentViewModel?.loadCommentData(false)
    }

    /**
     * Clears the no-more-data state and re-enables auto load-more before requesting the first
     * page, so paging can continue after a previous end of list.
     */
    private fun refreshData() {
        mBinding.srlRecommend.setNoMoreData(false)
        mBinding.srlRecommend.setEnableAutoLoadMore(true)
        mCommentViewModel?.loadCommentData(true)
        if (isAdUpdated) loadBannerAdData()
    }

    private var mCommentViewModel: CommentViewModel? = null
    private var mPostOperationViewModel: PostOperationViewModel? = null

    /**
     * PostOperationViewModel comes from the app-scoped provider and CommentViewModel from the
     * fragment-scoped one. Until this runs, mCommentViewModel is null and the load calls do
     * nothing.
     */
    override fun initViewModel() {
        mPostOperationViewModel = appViewModelProvider.get(PostOperationViewModel::class.java)
        mCommentViewModel = fragmentViewModelProvider.get(CommentViewModel::class.java)
        mCommentViewModel?.init(this)
        mUserInfoViewModel.getAccountLiveData().observe(this, Observer {
            // The first account ID that differs from the stored one is only recorded. Example:
            // null, then "A" stores "A" without refreshing; "A", then "B" triggers refreshData.
            if (accountId != it?.tclMnUserInfo?.accountId) {
                accountId = it?.tclMnUserInfo?.accountId
                if (isInitAccountId) {
                    refreshData()
                }
                isInitAccountId = true
            }
        })
        // On success the loading or error state is replaced with the content, and the result is
        // applied to the adapter and the refresh layout.
        mCommentViewModel?.commentLiveData?.observe(this, Observer {
            showSuccess()

            applyBindingRefreshResult(
                it,
                mCommentAdapter,
                mBinding.srlRecommend
            )

            setParentTabBgColor(isCanScrollUp)
        })

        mCommentViewModel?.commentLoadFailed?.observe(this) {
            // A failed refresh shows the error page and asks the parent for the scrolled tab
            // background. A failed load-more only ends the footer animation.
            if (it.isRefresh) {
                mBinding.srlRecommend.finishRefresh(false)
                showError()
                setParentTabBgColor(true)
            } else {
                mBinding.srlRecommend.finishLoadMore(false)
            }
        }
        mPostOperationViewModel?.postOperationData?.observeForever(mPostOperationObserver)
        // Reloads the list only when the emitted value is true.
        mPostOperationViewModel?.publishPostLiveData?.observe(this) {
            if (it) {
                refreshData()
            }
        }

        discoverPostViewModel.postLikeWrapperBean.observe(this) {
            mCommentAdapter.likeSuccess(it)
        }
        discoverPostViewModel.postOperationData.observe(this) {
            // Only POST_DELETE triggers a reload here. Other operations from this view model are
            // ignored.
            if (it.postOperation== DiscoverPostOperationBean.PostOperation.POST_DELETE){
                refreshPageData()
            }

        }
    }

    /**
     * appbar滑动距离
     */
    private var appBarVScrollOffset = 0

    /**
     * 当前列表组件是否可滑动
     */
    override fun isCanScrollUp(): Boolean {
        // An offset of 0 means the app bar is fully expanded. Any non-zero offset counts as
        // scrolled.
        return appBarVScrollOffset != 0
    }

    override fun loadData() {
        showLoading()
        refreshData()
    }

    private var accountId: String? = null
    /**
     * The observer was added with observeForever, which is not tied to a lifecycle, so it is
     * removed here by hand.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPostOperationViewModel?.postOperationData?.removeObserver(mPostOperationObserver)
    }

    private var isInitAccountId = false

    /**
     * Visibility is set before the base onResume runs. The banner is rebuilt on resume only if the
     * ads changed since the last build.
     */
    override fun onResume() {
        setVisibility(true)
        super.onResume()
        if (isAdUpdated) loadBannerAdData()
    }

    /**
     * Scrolls the list to its first item and puts the app bar offset back to 0 so that it shows
     * expanded.
     */
    override fun scrollToTop() {
        mBinding?.rvCommentContent?.scrollToPosition(0)
        (mBinding?.commentAppbar?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            if (it is AppBarLayout.Behavior && it.topAndBottomOffset != 0) {
                it.setTopAndBottomOffset(0)
            }
        }
    }

    override fun showLoading() {
        mLoadService?.showCallback(CommentLoadingCallback::class.java)
    }

    /**
     * autoRefresh runs the refresh listener set in initBinding, which leads to refreshData.
     */
    override fun refreshPageData() {
        mBinding.srlRecommend.autoRefresh()
    }

    companion object {
        fun create(): CommentFragment {
            return CommentFragment()
        }
    }
}
