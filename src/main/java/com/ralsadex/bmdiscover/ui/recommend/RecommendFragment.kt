/*
 * Shows the discover page's recommend tab: a paged post list with pull-to-refresh and load-more, a
 * top ad banner, and a hot-content ad strip. Refreshes start from the swipe layout or loadData and
 * go through refreshData, which reloads the first list page and, when flagged, the two ad areas;
 * results come back through the LiveData observers set up in initViewModel. The banner loads in
 * two steps: loadBannerAdDataFilter requests hide state for the stored address, and the
 * adConditionList observer then calls loadBannerAdData to filter and bind the ads. The
 * isBannerAdUpdated and isHotAdUpdated flags are raised by ad-state listeners and onResume, and
 * cleared when an area is rebuilt, so ads reload only after a change. Likes, shares and deletions
 * go through DiscoverPostViewModel and are applied back to the adapter.
 */
package com.ralsadex.bmdiscover.ui.recommend

import app.refresh.applyRefreshResult
import app.ads.AdManager
import ad.report.AdTracker
import auth.AuthProvider
import adcallback.AdStateCallback
import page.PageTitle
import com.kingja.loadsir.core.LoadSir
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.trackClick
import com.ralsadex.bmcomm.utils.trackPageSection
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.FragmentRecommendBinding
import com.ralsadex.bmdiscover.model.bean.RecommendBean
import com.ralsadex.bmdiscover.ui.adapter.RecommendAdapter
import com.ralsadex.bmdiscover.ui.adapter.RecommendHotContentAdapter
import com.ralsadex.bmdiscover.ui.decoration.CircleItemDecoration
import com.ralsadex.bmdiscover.ui.decoration.RecommendItemDecoration
import com.ralsadex.bmdiscover.ui.home.BaseDiscoverChildFragment
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment
import com.ralsadex.bmdiscover.ui.view.Recommend2LoadingCallback
import com.ralsadex.bmdiscover.utils.CircleShareManager
import com.ralsadex.bmdiscover.utils.RecyclerViewScrollReportUtil
import com.ralsadex.bmdiscover.utils.ShareDataManager
import com.ralsadex.bmdiscover.utils.checkLogin
import com.ralsadex.bmdiscover.viewmodel.RecommendViewModel
import com.ralsadex.bmdiscover.viewmodel.SharePostViewModel
import com.ralsadex.bmdiscover.viewmodel.SocialCircleViewModel
import com.ralsadex.libad.model.AdConditionWrapper
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.libad.utils.removeHiddenResources
import com.ralsadex.libad.viewmodel.AdConditionViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * 用途：首页-推荐
 */
@PageTitle("发现首页推荐页")
class RecommendFragment : BaseDiscoverChildFragment<FragmentRecommendBinding>() {
    /**
     * Assigned in initViewModel; before that, every ?. call on it does nothing.
     */
    private var mRecommendViewModel: RecommendViewModel? = null

    /**
     * Taken from the app-level provider rather than the fragment one, so its hide-state list is
     * not tied to this fragment's scope.
     */
    private val mAdViewModel by lazy {
        getAppViewModelProvider().get(AdConditionViewModel::class.java)
    }

    /**
     * Built on first use. A like forwards the post id as a Long. A share with postType "1" goes to
     * shareDataManager, with a null productId or imageUrl passed as an empty string and the title
     * used twice. Every other type goes to circleShareManager with the whole item.
     */
    private val recommendAdapter: RecommendAdapter by lazy {
        RecommendAdapter(this, "推荐").apply {
            onLikeClick = { postId ->
                discoverPostViewModel.discoverPostLikeData(postId.toLong())
            }
            onShareClick = { item ->
                if (item.postType == "1"){
                    shareDataManager.requestSharePost(sharePostViewModel, item.postId.toString(), item.productId ?: "", item.imageUrl ?: "", item.title, item.title)
                } else {
                    circleShareManager.requestShareData(socialCircleViewModel, item)
                }

            }
        }
    }

    /**
     * Created and initialised with this fragment only on first access, which for sharing happens
     * on the first share click.
     */
    internal val socialCircleViewModel by lazy {
        getFragmentViewModelProvider().get(SocialCircleViewModel::class.java).apply {
            init(this@RecommendFragment)
        }
    }

    /**
     * Requires the host activity to be a BaseDataBindingActivity; the cast runs on first access.
     */
    internal val circleShareManager by lazy {
        CircleShareManager(requireActivity() as BaseDataBindingActivity<*>)
    }

    internal val shareDataManager by lazy {
        ShareDataManager(requireActivity() as BaseDataBindingActivity<*>)
    }

    internal val sharePostViewModel by lazy {
        getFragmentViewModelProvider().get(SharePostViewModel::class.java).apply {
            init(this@RecommendFragment)
        }
    }

    internal val discoverPostViewModel by lazy {
        getAppViewModelProvider().get(DiscoverPostViewModel::class.java)
    }
    /**
     * Last vertical offset reported by the app bar. 0 means the header is fully expanded, and any
     * other value makes isCanScrollUp return true.
     */
    private var appBarVScrollOffset = 0
    //onResume时，Banner广告资源是否需要更新，默认一开始需要更新
    private var isBannerAdUpdated = true
    // onResume 时，热门推荐广告资源是否需要更新，默认一开始需要更新
    private var isHotAdUpdated = true
    // 当前展示状态
    private var isCurShow = false

    /**
     * Stored value that the last hide-state request used; onResume compares the current stored
     * value with it to decide whether the banner must be reloaded.
     */
    private var mAddress = ""

    companion object {
        fun newInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }

    override fun initViewModel() {
        mRecommendViewModel = getFragmentViewModelProvider().get(RecommendViewModel::class.java)
        mRecommendViewModel?.init(this)

        // On success the page leaves its loading or error state, the adapter and refresh layout
        // are updated together, and the parent tab background is recomputed from the app bar
        // offset.
        mRecommendViewModel?.recommendLiveData?.observe(this) {
            showSuccess()
            applyRefreshResult(it, recommendAdapter, mBinding.srlRecommend)
            setParentTabBgColor(isCanScrollUp())
        }

        // A failed refresh ends the header with failure, shows the error page and forces the
        // scrolled tab style. A failed load-more only ends the footer, so the rows already loaded
        // stay.
        mRecommendViewModel?.recommendLoadFailed?.observe(this) {
            if (it.isRefresh) {
                mBinding?.srlRecommend?.finishRefresh(false)
                showError()
                setParentTabBgColor(true)
            } else{
                mBinding?.srlRecommend?.finishLoadMore(false)
            }
        }
        discoverPostViewModel.postLikeWrapperBean.observe(this) {
            recommendAdapter.likePostSuccess(it)
        }

        // For these two operations postId must be non-null; all other operations are ignored here.
        discoverPostViewModel.postOperationData.observe(this) {
            when(it.postOperation) {
                DiscoverPostOperationBean.PostOperation.DELETE_COMMENT -> {
                    recommendAdapter.deletePostComment(it.postId!!)
                }
                DiscoverPostOperationBean.PostOperation.POST_DELETE -> {
                    recommendAdapter.deletePostItem(it.postId!!)
                }
                else -> {

                }
            }
        }

        // Publishing a new post reloads the list from the first page.
        discoverPostViewModel.publishPostLiveData.observe(this) {
            if (it == true) {
                refreshData()
            }
        }
        // Each emission rebuilds the banner; a null list is treated as nothing hidden.
        mAdViewModel.adConditionList.observe(this) {
            loadBannerAdData(it ?: emptyList())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recommend
    /**
     * Registers the states the page can switch to; showLoading relies on Recommend2LoadingCallback
     * being one of them.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(Recommend2LoadingCallback()).build()
    }

    override fun refreshPageData() {
        // Starts the header animation, which fires the refresh listener and so runs refreshData.
        mBinding?.srlRecommend?.autoRefresh()
    }

    override fun loadData() {
        // The first load shows the custom loading state until the list observer calls showSuccess
        // or the failure observer calls showError.
        showLoading()
        refreshData()
    }

    override fun initBinding() {
        trackPageSection(
            pageClass = DiscoverFragment::class.java,
            title = getString(R.string.discover_track_section_recommend),
        )
        //初始化RecyclerView
        mBinding.rvRecommend.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RecommendItemDecoration())
            adapter = recommendAdapter
            // The scroll position of the list is ignored; only the app bar offset decides the
            // parent tab style.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (parentFragment as? DiscoverFragment)?.setTabLineVisibleWithBgColor(isCanScrollUp())
                }
            })
            // Exposure is reported only while the page is shown. Every visible position from first
            // to last is checked, and only items of itemType 4 are reported, together with their
            // position; getItemOrNull skips positions that have no item.
            RecyclerViewScrollReportUtil.addReportListener(this) { first, last ->
                if (!isCurShow) return@addReportListener
                for (i in first..last) {
                    val item: RecommendBean? = recommendAdapter.getItemOrNull(i)
                    if (item != null && item.itemType == 4) {
                        RecyclerViewScrollReportUtil.reportRecommendPostExposure(DiscoverFragment::class.java, item, i)
                    }
                }
            }
        }
        //初始化下拉刷新
        mBinding.srlRecommend.run {
            setOnRefreshListener {
                refreshData()
            }
            setOnLoadMoreListener {
                loadMoreData()
            }
            // Keeps the footer right below the content once no more data can be loaded.
            setEnableFooterFollowWhenNoMoreData(true)
        }
        //初始化头部滑动监听
        mBinding.commentAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarVScrollOffset = verticalOffset
            (parentFragment as? DiscoverFragment)?.setTabLineVisibleWithBgColor(isCanScrollUp())
        })

        //监听Banner广告资源是否有更新, 若有，则需要更新UI
        AdManager.getInstance().api.addListener("APP_RECOMMEND_TOP_BANNER", object : AdStateCallback {
            // Both ready and not-ready set the flag, so any ad state change triggers a reload on
            // the next resume or refresh.
            override fun onResourceNotReady() {
                isBannerAdUpdated = true
            }

            override fun onResourceReady() {
                isBannerAdUpdated = true
            }
        })
        //监听热门推荐广告资源是否有更新，若有，则需要更新UI
        AdManager.getInstance().api.addListener("APP_RECOMMEND_HOT_BANNER", object : AdStateCallback {
            // Same rule as the banner listener, applied to the hot-content strip.
            override fun onResourceNotReady() {
                isHotAdUpdated = true
            }

            override fun onResourceReady() {
                isHotAdUpdated = true
            }
        })

    }

    override fun onPause() {
        super.onPause()
        // Stops the exposure listener from reporting while the page is not shown.
        isCurShow = false
    }

    override fun onResume() {
        // The visibility flag is set before super.onResume.
        setVisibility(true)
        super.onResume()
        // For example, if the stored value changed from A to B after the last request, the banner
        // is flagged, and a new hide-state request is sent for B.
        if (AppMmkv.get("iot_scene_info_protected", true).getString("iot_family_detail") != mAddress) {
            isBannerAdUpdated = true
        }
        if (isBannerAdUpdated) {
            loadBannerAdDataFilter()
        }
        if (isHotAdUpdated) {
            loadHotContentData()
        }
        // Set last, so exposure reporting starts only after the resume work.
        isCurShow = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any share dialog that is still open once the view is gone; if no share happened,
        // this first access creates the manager.
        circleShareManager.dismissShareDialog()
    }

    /**
     * 刷新页面
     */
    private fun refreshData() {
        // Clears the end-of-list state from a previous load so that load-more can fire again.
        mBinding?.srlRecommend?.setNoMoreData(false)
        mBinding?.srlRecommend?.setEnableAutoLoadMore(true)
        if (isBannerAdUpdated) {
            loadBannerAdDataFilter()
        }
        if (isHotAdUpdated) {
            loadHotContentData()
        }
        // true requests the first page and replaces the list.
        mRecommendViewModel?.loadRecommendData(true)
    }

    private fun loadMoreData(){
        // false requests the next page, which is appended.
        mRecommendViewModel?.loadRecommendData(false)
    }

    /**
     * 加载广告数据
     * @param hideAdList 需要隐藏的广告
     */
    private fun loadBannerAdData(hideAdList: List<AdConditionWrapper> = emptyList()) {
        // Cleared first, so an ad-state callback that arrives after this point marks the banner as
        // needing a reload again.
        isBannerAdUpdated = false
        val adResource: List<AdResourceEntity>? = AdManager.getInstance().api.getAds("APP_RECOMMEND_TOP_BANNER")
        // Hidden ads are removed from the banner list. If none remain, the banner is hidden and no
        // adapter is set.
        val dataList: List<AdResourceEntity> = removeHiddenResources(adResource?.toMutableList(), hideAdList)
        if (dataList.isEmpty()) {
            mBinding.banner.visibility = View.GONE
            return
        }
        mBinding.banner.visibility = View.VISIBLE

        val adapter = object : BannerImageAdapter<AdResourceEntity>(dataList) {
            override fun onBindView(holder: BannerImageHolder?, entity: AdResourceEntity?, position: Int, size: Int) {
                holder ?: return
                entity ?: return
                // Both null checks return early, leaving that page of the banner without an image
                // or click handler.
                ImageLoader2.loadPlaceholderImage(requireContext(), entity.imgUrl, holder.imageView)
                //上报广告曝光
                AdTracker.reportView(holder.itemView, 1, AdTracker.bannerType, entity)
                // The click runs only after checkLogin; inside it, the page click is tracked, the
                // ad click is reported, and the app jumps to the ad's linkUrl.
                holder.imageView.setOnClickListener {
                    checkLogin(it, {
                        this@RecommendFragment.trackClick(
                            DiscoverFragment::class.java,
                            title = "推荐",
                            content = "广告"
                        )
                        //上报广告点击
                        AdTracker.reportClick(it, 1, AdTracker.operationPosition, entity)
                        JumpSupport.jumpByUrl(it, entity.linkUrl)
                    }, this@RecommendFragment)
                }
            }
        }

        // Pages turn every 5000 ms; indicator sizes, margins and the corner radius are given in dp
        // and converted to pixels.
        mBinding.let {
            it.banner.let { banner ->
                banner.setAdapter(adapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(RectangleIndicator(requireContext()))
                    .setIndicatorSelectedColorRes(R.color.color_white)
                    .setIndicatorNormalColorRes(R.color.color_60_ffffff)
                    .setIndicatorWidth(DensityUtils.dipToPx(4f), DensityUtils.dipToPx(10f))
                    .setIndicatorHeight(DensityUtils.dipToPx(4f))
                    .setIndicatorSpace(DensityUtils.dipToPx(4f))
                    .setIndicatorRadius(DensityUtils.dipToPx(4f))
                    .setIndicatorMargins(
                        IndicatorConfig.Margins(
                            DensityUtils.dipToPx(6f),
                            0,
                            0,
                            DensityUtils.dipToPx(12f)
                        )
                    )
                    .setLoopTime(5000)
                    .setBannerRound(DensityUtils.dipToPx(12f).toFloat())
            }
        }
    }

    private fun loadBannerAdDataFilter() {
        // Keeps the value just read so that onResume can later detect a change; a missing value is
        // stored as an empty string.
        mAddress = AppMmkv.get("iot_scene_info_protected", true).getString("iot_family_detail").orEmpty()
        // The request is sent only when an auth provider is available. This method never clears
        // isBannerAdUpdated; loadBannerAdData clears it when the hide-state result arrives, so
        // without a provider the banner is tried again on the next resume or refresh.
        CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), AuthProvider::class.java)?.let {
            mAdViewModel.getAdHideState(mAddress, it.getLegacyToken())
        }
    }

    /**
     * 加载热门推荐
     */
    private fun loadHotContentData() {
        // A null or empty ad list returns early without changing the visibility of the section.
        isHotAdUpdated = false
        val adResource: List<AdResourceEntity>? = AdManager.getInstance().api.getAds("APP_RECOMMEND_HOT_BANNER")
        if (adResource.isNullOrEmpty()) {
            return
        }
        mBinding.clHotContent.visibility = View.VISIBLE
        mBinding.tvLookAll.setOnClickListener {
            checkLogin(it, {
                //上报点击【查看全部】按钮
                trackClick(DiscoverFragment::class.java, title = "推荐", content = "查看全部")
                TclRouter.getInstance().from(it).build("/vip/activityList").navigation(requireContext())
            }, this)
        }
        // Added only once, so repeated loads do not stack spacing; the decoration keeps the item
        // count from the first load.
        if (mBinding.rvHotContent.itemDecorationCount == 0) {
            mBinding.rvHotContent.addItemDecoration(CircleItemDecoration(adResource.size))
        }
        val adapter = RecommendHotContentAdapter(adResource)
        // The clicked ad is read from the adapter data by position, and the same entity is used
        // for the click report and the jump.
        adapter.setOnItemClickListener { _, view, position ->
            checkLogin(view, {
                trackClick(DiscoverFragment::class.java, title = "推荐", content = "广告")
                //上报广告点击
                AdTracker.reportClick(view, 1, AdTracker.operationPosition, adapter.data[position] as AdResourceEntity)
                JumpSupport.jumpByUrl(view, (adapter.data[position] as AdResourceEntity).linkUrl)
            }, this)
        }
        mBinding.rvHotContent.adapter = adapter
    }

    /**
     * For example, an offset of -120 means the header has collapsed partway, so this returns true.
     */
    override fun isCanScrollUp(): Boolean = appBarVScrollOffset != 0

    /**
     * 推荐列表回到顶部
     */
    override fun scrollToTop() {
        // Moves only the list; the app bar offset, and so isCanScrollUp, is left as it was.
        mBinding?.rvRecommend?.scrollToPosition(0)
    }

    override fun showLoading() {
        // Uses the page's own loading state instead of the base one.
        mLoadService?.showCallback(Recommend2LoadingCallback::class.java)
    }

    override fun isLazyLoad(): Boolean = true
}
