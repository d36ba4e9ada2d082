/*
 * Shows one topic's detail page. The topic id comes from the launching intent,
 * CircleTopicViewModel loads the head data, and a successful load fills the adapter with two rows.
 * Pull-to-refresh reloads the head and the current child fragment, and load-more goes to that
 * child. TopicDetailLoadMoreVM reports a state for each child index, and the current child's state
 * switches load-more on the refresh layout. Scrolling fades the toolbar title according to where
 * the tab layout sits on screen, and TopicShareAction reads the fields that onHeadLoaded fills.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.os.Handler
import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.getPageName
import com.ralsadex.bmcomm.utils.getPageTitle
import com.ralsadex.bmcomm.utils.trackClick
import com.ralsadex.bmcomm.utils.trackShareTopic
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityTopicDetailBinding
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailHeadBean
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailListBean
import com.ralsadex.bmsocialcircle.ui.adapter.TopicDetailAdapter
import com.ralsadex.bmsocialcircle.utils.CircleShareManager
import com.ralsadex.bmsocialcircle.viewmodel.CircleTopicViewModel
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import app.social.CircleDetailLoadingCallback
import page.PageTitle

/**
 * 话题详情
 */
@PageTitle("话题详情页")
@Route(path = "/bmsocialcircle/topicDetail")
class TopicDetailActivity : BaseDataBindingActivity<ActivityTopicDetailBinding>() {

    /**
     * Empty until the head data arrives; it is then passed to the post editor.
     */
    private var circleId: String? = ""
    /**
     * Holds the name with a leading "#" once loaded; public so TopicShareAction can read it along
     * with the image and circle name.
     */
    var topicName: String? = ""
    var topicImageUrl: String? = null
    var circleName: String? = ""
    private var topicId: String? = ""
    /**
     * One builder is shared by initTitle, onHeadLoaded and dealTitleAnim, so each change keeps the
     * earlier settings and republishes a fresh build.
     */
    private val titleBean: TitleBean.Build by lazy {
        TitleBean.Build.newBuild()
    }

    private val circleShareManager: CircleShareManager by lazy {
        CircleShareManager(this@TopicDetailActivity)
    }
    /**
     * Captures topicId when first accessed, so the first access has to come after topicId is read
     * from the intent, or the adapter keeps "".
     */
    private val topicDetailAdapter: TopicDetailAdapter by lazy {
        TopicDetailAdapter(supportFragmentManager, topicId).apply {
            setShareUnit(TopicShareAction(this@TopicDetailActivity, adapter = this))
        }
    }

    /**
     * Internal because TopicShareAction passes it to the share manager.
     */
    internal val circleTopicViewModel: CircleTopicViewModel by lazy {
        getActivityViewModelProvider().get(CircleTopicViewModel::class.java).apply {
            init(this@TopicDetailActivity)
        }
    }

    private val topicDetailLoadMoreVM: TopicDetailLoadMoreVM by lazy {
        getActivityViewModelProvider().get(TopicDetailLoadMoreVM::class.java).apply {
            init(this@TopicDetailActivity)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_topic_detail
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(CircleDetailLoadingCallback())
            .build()
    }

    override fun initBinding() {
        // Runs before the adapter is first accessed at the recycler setup below, so the lazy
        // adapter gets the real id.
        topicId = intent?.getStringExtra("topicId")
        LogUtils2.logDebug("topicId: $topicId")
        binding.parentRecycler.run {
            layoutManager = LinearLayoutManager(this@TopicDetailActivity)
            adapter = topicDetailAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Does nothing until the adapter has a tab layout; the tab's screen Y drives
                    // the title alpha.
                    val tabLayout = topicDetailAdapter.getTabLayout()
                    tabLayout?.let {
                        val location = IntArray(2)
                        tabLayout.getLocationOnScreen(location)
                        dealTitleAnim(location[1])
                    }
                }
            })
        }

        binding.smartRefreshLayout.run {
            this.setOnRefreshListener {
                // The head reload ends the refresh animation through onHeadLoaded's finishRefresh.
                circleTopicViewModel.queryTopicDetailData(topicId ?: "")
                topicDetailAdapter.getCurChildFragment().refreshData()

            }
            this.setOnLoadMoreListener { topicDetailAdapter.getCurChildFragment().loadMoreData() }
            // Stays off until the current child reports LOAD_MORE_ENABLE.
            this.setEnableLoadMore(false)

        }

        binding.ivTopicEdit.setOnClickListener {
            // Ignores repeated taps on the same view within the fast-click window.
            if(ClickUtils.isFastClickView(it)){
                return@setOnClickListener
            }
            this@TopicDetailActivity.trackClick(elementContent = "立即参与话题")
            TclRouter.getInstance().from(it)
                .build("/discover/postEditor")
                .withString("circleId",circleId)
                .withString("topicId",topicId)
                .withString("topicName",topicName)
                .navigation()
        }

    }

    override fun initTitle() {
        super.initTitle()
        titleBean.setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
        // Starts fully transparent; only dealTitleAnim raises the alpha.
        titleBean.setAlpha(0f)
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    override fun initViewModel() {
        with(circleTopicViewModel) {
            topicDetailHeadLiveData.observe(this@TopicDetailActivity) { onHeadLoaded(it) }
            topicDetailHeadFailure.observe(this@TopicDetailActivity) { onFailure(it) }
        }

        with(topicDetailLoadMoreVM) {
            parentChildData.observe(this@TopicDetailActivity) { onLoadMoreStatus(it) }
        }

    }

    override fun loadData() {
        // Shows the custom loading callback registered in getLoadSir before the request starts.
        showLoading()
        circleTopicViewModel.queryTopicDetailData(topicId ?: "")
    }

    override fun showLoading() {
        mLoadService?.showCallback(CircleDetailLoadingCallback::class.java)
    }


    // 数据请求成功后，刷新适配器
    private fun onHeadLoaded(data: TopicDetailHeadBean) {
        showSuccess()
        circleId = data.circleId
        circleName = data.circleName
        // The "#" prefix is shown in the title; TopicShareAction strips it again for tracking.
        topicName = "#" + data.topicName
        titleBean.setMainTitle(topicName)
        topicImageUrl = data.topicImage
        toolbarViewModel.titleLiveData.value = titleBean.build()
        val list = mutableListOf<TopicDetailListBean>()
        // The first row carries the head data with type 0, and the second carries no data with
        // type 1.
        list.add(TopicDetailListBean(data, 0))
        list.add(TopicDetailListBean(null, 1))
        topicDetailAdapter.setNewInstance(list)
        binding.smartRefreshLayout.finishRefresh()
    }

    private fun onFailure(errorCode: String?) {
        // "-1" means the topic no longer exists: a toast appears and the page closes after 3000
        // ms. Any other code shows the error page.
        if (errorCode == "-1") {
            ToastPlus.showLong("该话题已经不存在，3秒后自动返回到上一页")
            Handler().postDelayed({
                finish()
            }, 3000)
        } else {
            showError()
        }
    }


    private fun onLoadMoreStatus(data: ArrayMap<Int, TopicDetailLoadMoreVM.LoadMoreState>) {
        // 加载更多结果回调
        val status = data[topicDetailLoadMoreVM.curChildIndex.value]
        LogUtils2.logDebug("status: $status")
        when (status) {
            TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_COMPLETE -> {
                binding.smartRefreshLayout.finishLoadMore(true)
            }
            TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_FAIL -> {
                binding.smartRefreshLayout.finishLoadMore(false)
            }
            TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_END -> {
                binding.smartRefreshLayout.setNoMoreData(true)
            }
            TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_ENABLE -> {
                binding.smartRefreshLayout.run {
                    setNoMoreData(false)
                    setEnableLoadMore(true)
                }
            }
            TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_DISENABLE -> {
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
            else -> {
            }
        }

    }

    /**
     * 处理标题的动画
     */
    private fun dealTitleAnim(offset: Int) {
        // For example, with a margin of 10 the trigger is 40. An offset of 25 gives
        // (40-25)/(40-10) = 0.5, and an offset of 1..10 gives 1. Offsets of 40 and above, or of 0
        // and below, give 0. With a margin of 0 the alpha is always 0.
        val trigger = topicDetailAdapter.getTabLayoutMarginTop() * 4
        val alpha = 1.0f
        val offsetAlpha =
            if (offset < trigger && offset > 0) {
                if (offset > topicDetailAdapter.getTabLayoutMarginTop())
                    (trigger - offset) * alpha / (trigger - topicDetailAdapter.getTabLayoutMarginTop())
                else {
                    alpha
                }
            } else {
                0.0f
            }
        titleBean.setAlpha(offsetAlpha)
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    /**
     * Handed to the adapter as its share callback and called with no arguments.
     */
    class TopicShareAction(
        private val activity: TopicDetailActivity,
        private val adapter: TopicDetailAdapter
    ) : () -> Unit {
        override fun invoke() {
            // Removes every "#" so tracking receives the bare name.
            val topicName =
                if (activity.topicName?.contains("#") == true) {
                    activity.topicName?.replace("#", "")
                } else {
                    activity.topicName
                }
            trackShareTopic(
                getPageName(activity.javaClass),
                getPageTitle(activity.javaClass),
                adapter.topicId,
                activity.circleName,
                topicName
            )
            // Requires adapter.topicId to parse as a Long and topicName to be non-null, so this
            // can only run after the head has loaded. The title keeps its "#".
            activity.circleShareManager.requestTopicShareData(
                viewModel = activity.circleTopicViewModel,
                topicId = adapter.topicId?.toLong()!!,
                title = activity.topicName!!,
                imageUrl = activity.topicImageUrl
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy manager here creates it if sharing was never used, then closes any
        // open share dialog.
        circleShareManager.dismissShareDialog()
    }

}
