/*
 * Shows one circle post in full: the circle header, author, time, images or video, linked topic
 * and goods, and a paged, sortable comment list below. Loading requests the post detail and the
 * comment list together, and their results arrive through LiveData observers registered in
 * initViewModel. Those observers fill the views and reveal the title and share icon only after the
 * post loads. Deleting, liking and replying to comments go through small function objects handed
 * to the adapter, and their results return through the same observers. Values taken from the post
 * (ids, names, share fields) are stored in fields that click handlers read later.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.bean.PostReportBean
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmcomm.viewmodel.DiscoverReplyViewModel
import com.ralsadex.bmcomm.viewmodel.sendPostDelete
import com.ralsadex.bmdialog.dialog.CircleDeleteDialog
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityPostDetailBinding
import com.ralsadex.bmsocialcircle.model.bean.PostShareBean
import com.ralsadex.bmsocialcircle.model.bean.YouZanGoodsVoData
import com.ralsadex.bmsocialcircle.ui.adapter.ImageGridFactory
import com.ralsadex.bmsocialcircle.ui.adapter.PostDetailCommentsAdapter
import com.ralsadex.bmsocialcircle.ui.adapter.PreviewImagePagerAdapter
import com.ralsadex.bmsocialcircle.utils.CircleShareManager
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.CirclePostViewModel
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel
import com.ralsadex.bmsocialcircle.viewmodel.ReplyLikeViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import app.social.PostDetailLoadingCallback
import page.PageTitle

@PageTitle("帖子详情页")
@Route(path = "/bmsocialcircle/postDetail")
class PostDetailActivity :
    BaseDataBindingActivity<ActivityPostDetailBinding>() {

    /**
     * Read from the intent in initBinding; a missing extra leaves it null, and it is passed as-is
     * to the queries and routes.
     */
    private var postId: String? = ""//帖子Id

    /**
     * The share fields are set from the post detail result and read when the share icon builds a
     * PostShareBean; that icon only becomes visible in showSuccess.
     */
    private var shareTitle: String? = null//分享标题
    private var shareImageUrl: String? = null//分享封面图
    private var shareVideoUrl: String? = null//分享视频地址

    /**
     * Filled by the detail observer and read by the click handlers and analytics; the topic fields
     * keep their previous values when a later result has no topicInfo.
     */
    private var circleId: String? = null//圈子Id
    private var circleName: String? = null//圈子名称
    private var topicId: String? = null//话题Id
    private var topicName: String? = null//话题名称
    /**
     * Mirrors whether the loaded post has any images and is sent with every element-click
     * analytics event.
     */
    private var isPhoto = false//是否有图片

    /**
     * Set once the user starts or taps the video, so a later detail reload keeps the pause overlay
     * hidden instead of showing it again.
     */
    private var startVideoPlayer = false
    /**
     * Non-null only after a post with linked goods has loaded; until then the goods click handler
     * records analytics but does not navigate.
     */
    private var youZanGoodsVoData: YouZanGoodsVoData? = null//内容关联的有赞商品

    /**
     * Reply draft shared with ReplyDialogAction and CommentTextListener so the text survives
     * closing and reopening the dialog; it is cleared only after a successful reply.
     */
    internal var commentText = ""

    /**
     * Gathers circle, topic, goods name, headman flag and photo flag as the detail loads, then
     * goes to the report page and the inform analytics event.
     */
    private val postReportBean by lazy {
        PostReportBean()
    }

    /**
     * The activity-scoped view models get init(this) on first access; the two taken from
     * appViewModelProvider are used without init.
     */
    internal val circlePostViewModel: CirclePostViewModel by lazy {
        activityViewModelProvider[CirclePostViewModel::class.java].apply {
            init(this@PostDetailActivity)
        }
    }

    private val circleViewModel: CircleViewModel by lazy {
        activityViewModelProvider[CircleViewModel::class.java].apply {
            init(this@PostDetailActivity)
        }
    }

    internal val discoverPostViewModel: DiscoverPostViewModel by lazy {
        appViewModelProvider[DiscoverPostViewModel::class.java]
    }

    /**
     * Comment sort mode; replaced by the sort view's click value and sent with every comment list
     * query.
     */
    private var mSort = 1

    /**
     * The adapter copies postId when first accessed, which happens in initBinding after postId is
     * read from the intent; its three callbacks route delete, like and reply back through this
     * activity's view models.
     */
    private val postDetailCommentsAdapter: PostDetailCommentsAdapter by lazy {
        PostDetailCommentsAdapter(postId).apply {
            deleteUnit = CommentDeleteAction(this@PostDetailActivity, this)
            likeUnit = ReplyLikeAction(this@PostDetailActivity)
            commentUnit = ReplyDialogAction(this@PostDetailActivity)
        }
    }

    /**
     * Confirming in the dialog asks circleViewModel to delete the post; the result arrives on
     * circleDeleteLiveData, which this screen does not act on.
     */
    private val circleDeleteDialog: CircleDeleteDialog by lazy {
        CircleDeleteDialog().apply {
            setOnDeleteListener {
                circleViewModel.deleteCirclePostData(postId!!.toLong())
            }
        }
    }

    //分享管理器
    private val circleShareManager by lazy {
        // The inform action logs the report event and opens the report page with postId and
        // postReportBean; completeCallback logs a share click.
        CircleShareManager(
            this,
            true
        ).apply {
            setOnInformListener {
                //举报信息收集
                AnalyticsUtils.trackPostInform(
                    postId,
                    postReportBean.commodityName,
                    postReportBean.circleName,
                    postReportBean.subjectName,
                    postReportBean.isHeadman,
                    postReportBean.isPhoto
                )
                //跳转到举报页面
                TclRouter.getInstance().from(binding.root)
                    .withString("postId", postId)
                    .withParcelable(
                        "postReportBean",
                        postReportBean
                    ).build(
                        "/discover/informReason"
                    ).navigation()
            }
            completeCallback = {
                //分享回调埋点上报
                trackPostClick("分享")
            }
        }
    }

    private val replyLikeViewModel: ReplyLikeViewModel by lazy {
        appViewModelProvider[ReplyLikeViewModel::class.java]
    }

    internal val discoverReplyViewModel: DiscoverReplyViewModel by lazy {
        activityViewModelProvider[DiscoverReplyViewModel::class.java].apply {
            init(this@PostDetailActivity)
        }
    }

    /**
     * Kept as one builder so showSuccess can change the visibility flags set in initTitle and
     * publish the same configuration again.
     */
    val titleBean by lazy<TitleBean.Build> {
        TitleBean.Build.newBuild()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_post_detail
    }

    /**
     * Registers the status views LoadSir can switch to; showLoading picks
     * PostDetailLoadingCallback from these.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())//添加各种状态头
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(PostDetailLoadingCallback())
            .build()
    }

    override fun initBinding() {
        // This must run before the adapter is first touched below, because the lazy adapter copies
        // postId when it is created.
        postId = intent?.getStringExtra("postId")

        binding.includeComments.rvComments.apply {
            layoutManager = LinearLayoutManager(this@PostDetailActivity)
            adapter = postDetailCommentsAdapter
        }

        binding.smartRefreshLayout.apply {
            // Pull-to-refresh reloads both the first comment page and the post detail, while
            // load-more fetches only the next comment page.
            setOnRefreshListener {
                refreshData()
            }
            setOnLoadMoreListener {
                loadMoreData()
            }
        }

        // A sort change stores the new mode and reloads comments from the first page.
        binding.includeComments.sortView.mOnClickListener = {
            mSort = it
            loadCommentList()
        }

        //圈子模块点击
        binding.includeTop.root.setOnClickListener {
            // Repeated fast taps are dropped by ClickUtils.isFastClickView before any analytics or
            // navigation run; the other handlers use the same guard.
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            //点击埋点上报
            trackPostClick("圈子入口")
            //跳转到圈子页面
            TclRouter.getInstance().from(it)
                .withString("circleId", circleId)
                .withString("circleName", circleName)
                .build("/discover/groupDetail")
                .navigation()
        }

        //删除按钮点击
        binding.includeMiddle.ivDelete.setOnClickListener {
            // Nothing is deleted here; deletion happens only when the dialog's delete listener
            // fires.
            circleDeleteDialog.show(supportFragmentManager, "circleDeleteDialog")
        }

        //暂停视频播放按钮
        binding.includeMiddle.ivPause.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            // Hides the overlay and records that playback has started, so a detail reload keeps
            // the overlay hidden.
            it.setVisibility(View.GONE)
            startVideoPlayer = true
            binding.includeMiddle.videoPlayerView.start()
        }

        //视频被点击是隐藏暂停按钮
        binding.includeMiddle.videoPlayerView.setOnClickCallback {
            startVideoPlayer = true
            binding.includeMiddle.ivPause.setVisibility(View.GONE)
        }

        //内容话题点击跳转
        binding.includeMiddle.tvTopicName.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            //点击埋点上报
            trackPostClick("话题入口")
            //跳转到话题页
            TclRouter.getInstance().from(it)
                .withString("topicId", topicId)
                .build("/discover/topicDetail")
                .navigation()
        }

        //关联商品点击
        binding.includeMiddle.clGood.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            //点击埋点上报
            trackPostClick("查看产品")
            // The click is recorded even when no goods are linked; navigation happens only once
            // youZanGoodsVoData is set.
            if (null != youZanGoodsVoData) {
                //关联商品跳转
                TclRouter.getInstance().from(it)
                    .build("/bmYouzan/mall")
                    .withString("url", youZanGoodsVoData!!.getDetailUrl())
                    .withString("key_title", youZanGoodsVoData!!.getTitle())
                    .withInt("cache_mode", -1)
                    .navigation()
            }
        }

        //初始化帖子底部模块
        val bundle = Bundle()
        // The footer graph is started in the NavHostFragment with postId as its argument; if the
        // fragment is absent or is not a NavHostFragment, the footer is not navigated.
        bundle.putString("postId", postId)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_footer)
        val navController = (fragment as? NavHostFragment)?.navController
        navController?.navigate(R.id.post_detail_footer_navigation, bundle)
    }

    override fun initTitle() {
        super.initTitle()
        // The main title and share icon start hidden, and showSuccess makes them visible after the
        // post loads.
        titleBean.setMainTitle("内容详情")
            .setMainVisible(View.GONE)
            .setLeftDrawableId(R.drawable.title_back_black)
            .setRightDrawableId(R.drawable.ic_post_detail_share)
            .setRightImgVisibility(View.GONE)
            .setRightListener {
                if (ClickUtils.isFastClickView(it)) {
                    return@setRightListener
                }
                // The share bean takes an empty first field, the post id as a Long and the current
                // share fields; requestCircleShareData also receives circleViewModel.
                circleShareManager.requestCircleShareData(
                    circleViewModel,
                    PostShareBean(
                        "",
                        postId!!.toLong(),
                        shareTitle!!,
                        "TCLApp，为您打造智能家居生活体验",
                        shareImageUrl,
                        shareVideoUrl
                    )
                )
            }
            .setLeftListener {
                finish()
            }
        // The title takes effect only when the built bean is posted to toolbarViewModel, so later
        // changes need another build and post, as in showSuccess.
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        //帖子详情请求结果回调
        circlePostViewModel.circleTopicWrapper.observe(this) {
            // An error switches the page to the error view and stops; nothing else in the result
            // is read.
            if (it.errorInfo != null) {
                showError()
                return@observe
            }
            // An empty result is handled as a deleted post: sendPostDelete is called with
            // discoverPostViewModel, a toast is shown, and the activity finishes after 3000 ms.
            if (it.beans.isNullOrEmpty()) {
                sendPostDelete(postId, discoverPostViewModel)
                ToastPlus.showLong("该帖子已经不存在，3秒后自动回到上一页")
                val handler = Handler()
                handler.postDelayed(Runnable {
                    finish()
                }, 3000)
            } else {
                showSuccess()
                // Only the first bean is displayed; any further entries are ignored.
                val circleTopicListBean = it.beans!![0]
                val postDetailTopBinding = binding.includeTop
                postReportBean.circleName = circleTopicListBean.circleInfo?.circleName

                //是否为圈主
                postReportBean.isHeadman = (circleTopicListBean.officialFlag == 1)

                circleId = circleTopicListBean?.circleInfo?.id
                circleName = circleTopicListBean?.circleInfo?.circleName

                postDetailTopBinding.ivImage.loadImage(
                    circleTopicListBean?.circleInfo?.circleImage,
                    null
                )
                postDetailTopBinding.tvTitle.text = circleTopicListBean?.circleInfo?.circleName
                postDetailTopBinding.headOverlapView.setHeadImages(
                    circleTopicListBean?.circleInfo?.memberImages,
                    imageRes = R.drawable.ic_member_num_more
                )
                // memberNum is passed through SocialViewUtils.formatCount and then given a
                // view-count suffix.
                postDetailTopBinding.tvMemberNum.text =
                    SocialViewUtils.formatCount(circleTopicListBean?.circleInfo?.memberNum!!) + "人浏览"

                val postDetailMiddleBinding = binding.includeMiddle
                // The share title is built from the author's nickname.
                shareTitle = "来自@" + circleTopicListBean.nickName + " 的作品分享"
                shareVideoUrl = circleTopicListBean.videoUrl

                SocialViewUtils.loadHeadImage(
                    postDetailMiddleBinding.ivHead,
                    this,
                    circleTopicListBean.userProfilePhoto
                )
                SocialViewUtils.setOnPersonClick(
                    postDetailMiddleBinding.viewUserInfo,
                    circleTopicListBean.userId
                )
                postDetailMiddleBinding.tvName.text = circleTopicListBean.nickName

                //发布时间显示规则
                val time = if (DateUtils2.isSameYear(
                        circleTopicListBean.currentTime,
                        circleTopicListBean.createTime
                    )
                ) {
                    // Dates are compared with DateUtils2.isSameYear: a post from the same year as
                    // currentTime drops the year from the pattern, and a post from another year
                    // keeps it.
                    DateUtils2.formatWithPattern(
                        circleTopicListBean.createTime,
                        "MM月dd日 HH:mm"
                    )
                } else {
                    DateUtils2.formatWithPattern(
                        circleTopicListBean.createTime,
                        "yyyy年MM月dd日 HH:mm"
                    )
                }
                postDetailMiddleBinding.tvTime.text = time

                // True only for a non-null, non-empty imageList; isPhoto and the analytics call
                // below repeat the same test.
                postReportBean.isPhoto =
                    (null != circleTopicListBean.imageList && circleTopicListBean.imageList.isNotEmpty())


                //内容图片视频处理
                if (null != circleTopicListBean.imageList && circleTopicListBean.imageList.isNotEmpty()) {
                    // The first image also serves as the share cover.
                    shareImageUrl = circleTopicListBean.imageList[0]

                    postDetailMiddleBinding.viewPager.setVisibility(View.VISIBLE)
                    postDetailMiddleBinding.tvImageIndex.setVisibility(View.VISIBLE)
                    // The counter starts at 1/N before any page change, and ImageIndexPageListener
                    // updates it afterwards; for example, five images show 1/5.
                    postDetailMiddleBinding.tvImageIndex.text =
                        "1/" + circleTopicListBean.imageList.size

                    postDetailMiddleBinding.viewPager.adapter =
                        PreviewImagePagerAdapter(
                            ImageGridFactory.createImageViews(
                                this@PostDetailActivity,
                                circleTopicListBean.imageList
                            ).toMutableList()
                        )
                    postDetailMiddleBinding.viewPager.addOnPageChangeListener(
                        ImageIndexPageListener(
                            postDetailMiddleBinding,
                            circleTopicListBean
                        )
                    )
                }

                isPhoto =
                    (null != circleTopicListBean.imageList && circleTopicListBean.imageList.isNotEmpty())
                if (!circleTopicListBean.videoUrl.isNullOrBlank()) {
                    // The pause overlay is shown only if playback has not yet been started on this
                    // screen.
                    postDetailMiddleBinding.ivPause.setVisibility(if (startVideoPlayer) View.GONE else View.VISIBLE)
                    postDetailMiddleBinding.videoPlayerView.setVisibility(View.VISIBLE)
                    postDetailMiddleBinding.videoPlayerView.setVideoImage(circleTopicListBean.videoUrl)
                    postDetailMiddleBinding.videoPlayerView.setDataSource(circleTopicListBean.videoUrl)
                    postDetailMiddleBinding.videoPlayerView.getVideoDuration()
                }
                // The media container is shown when either the image pager or the video player is
                // visible.
                postDetailMiddleBinding.clImageVideo.setVisibility(
                    if (postDetailMiddleBinding.viewPager.visibility == View.VISIBLE ||
                        postDetailMiddleBinding.videoPlayerView.visibility == View.VISIBLE
                    ) View.VISIBLE else View.GONE
                )

                //如果有关联话题话题，显示领话题名称
                if (null != circleTopicListBean.topicInfo) {
                    // A linked topic fills the report's subject name, shows the # label and
                    // enables the topic route.
                    postReportBean.subjectName =
                        circleTopicListBean.topicInfo?.topicName

                    postDetailMiddleBinding.tvTopicName?.setVisibility(View.VISIBLE)
                    postDetailMiddleBinding.tvTopicName?.text =
                        "#" + circleTopicListBean.topicInfo?.topicName!!

                    topicId = circleTopicListBean.topicInfo?.id
                    topicName = circleTopicListBean.topicInfo?.topicName
                }

                postDetailMiddleBinding.tvPostComment.text = circleTopicListBean.postContent
                postDetailMiddleBinding.tvBrowse.text =
                    circleTopicListBean.browseNum.toString() + ""

                // The formatted count replaces the raw count set just above, so the formatted
                // value is what is displayed.
                postDetailMiddleBinding.tvBrowse.text =
                    SocialViewUtils.formatCount(circleTopicListBean.browseNum!!)

                // Linked goods fill the report's commodity name, enable the goods click handler
                // and show the goods card.
                if (null != circleTopicListBean.youZanGoodsVo) {
                    postReportBean.commodityName =
                        circleTopicListBean.youZanGoodsVo.title
                    youZanGoodsVoData = circleTopicListBean.youZanGoodsVo
                    postDetailMiddleBinding.clGood.setVisibility(View.VISIBLE)
                    postDetailMiddleBinding.ivGoodImage.loadImage(
                        youZanGoodsVoData!!.getImage(),
                        null
                    )
                    postDetailMiddleBinding.tvGoodName.text = youZanGoodsVoData!!.getTitle()
                }

                //埋点上报
                AnalyticsUtils.trackPostDetailView(
                    ActivityUtils.getPageName(PostDetailActivity::class.java),
                    ActivityUtils.getPageClassName(PostDetailActivity::class.java),
                    postId,
                    circleName = circleName,
                    topicName = topicName,
                    isPhoto = !(null == circleTopicListBean.imageList || circleTopicListBean.imageList.isEmpty())
                )
            }
        }

        //回复
        circlePostViewModel.commentPostWrapper.observe(this) {
            if (it.errorInfo != null) {
                // On error only the refresh and load-more state is ended; the adapter's data stays
                // unchanged.
                finishWrapperRefresh(it, binding.smartRefreshLayout)
            } else {
                // loadWrapperData fills the adapter and ends the refresh, then initCommentsView
                // shows or hides the empty label based on the adapter's new data.
                loadWrapperData(it, postDetailCommentsAdapter, binding.smartRefreshLayout)
                initCommentsView()
            }
        }

        //删除评论
        discoverPostViewModel.postOperationData.observe(this) {
            // Only DELETE_COMMENT operations are handled: the comment is removed from the adapter
            // first so the list updates at once, and then the detail is requested again.
            if (it.getPostOperation() === DiscoverPostOperationBean.PostOperation.DELETE_COMMENT) {
                /**
                 * TCL App论坛----删除评论回复
                 */
                postDetailCommentsAdapter.deleteItemById(it.commentId!!)
                initCommentsView()
                //重新请求，更新详情信息
                circlePostViewModel.queryCirclePostDetailData(postId)
            }
        }

        //删除圈子帖子回调
        circleViewModel.circleDeleteLiveData.observe(this) {
            // The result goes to CircleDeleteNoOp, which ignores it.
            CircleDeleteNoOp.handle(it)
        }

        //回复点赞回调
        discoverReplyViewModel.discoverReplyWrapperBean.observe(this) {
            // Like results from both discoverReplyViewModel and replyLikeViewModel are applied to
            // the adapter through likeSuccess.
            postDetailCommentsAdapter.likeSuccess(it)

        }
        circlePostViewModel.circleTopicCommentPostLiveData.observe(
            this
        ) {
            // Any emission triggers refreshData, which reloads both the comments and the detail.
            refreshData()
        }

        circlePostViewModel.replyCommentOrReplyLiveData.observe(
            this
        ) {
            // A successful reply clears the saved draft and reloads comments from the first page;
            // a failed one keeps the draft for the next dialog.
            if (it.isSuccess) {
                commentText = ""
                loadCommentList()
            }
        }

        //点赞回调
        replyLikeViewModel.replyLikeWrapperBean.observe(this) {
            postDetailCommentsAdapter.likeSuccess(it)
        }
    }

    override fun loadData() {
        // The custom loading view stays until the detail observer switches to success or error, or
        // starts the deleted-post path.
        showLoading()
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes the window pan rather than resize when the keyboard opens; the mode is set before
        // super.onCreate runs.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    override fun showLoading() {
        // If mLoadService is null, nothing is shown.
        mLoadService?.showCallback(PostDetailLoadingCallback::class.java)
    }

    override fun showSuccess() {
        super.showSuccess()
        // Reveals the title and share icon hidden in initTitle, then publishes the title again.
        titleBean.setMainVisible(View.VISIBLE)
        titleBean.setRightImgVisibility(View.VISIBLE)
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    /**
     * 帖子内部模块点击事件埋点上报
     */
    fun trackPostClick(elementName: String) {
        // Each element click reports the current circle, topic and photo state; before the detail
        // loads these still hold their initial values.
        AnalyticsUtils.trackPostElementClick(
            ActivityUtils.getPageName(PostDetailActivity::class.java),
            ActivityUtils.getPageClassName(PostDetailActivity::class.java),
            postId,
            circleName = circleName,
            topicName = topicName,
            isPhoto = isPhoto,
            elementName = elementName
        )
    }

    /**
     * 设置View显示和隐藏
     */
    private fun initCommentsView() {
        val data = postDetailCommentsAdapter?.data
        // A null or empty list shows the no-comments label and hides the list; otherwise the
        // reverse.
        binding.includeComments.tvNoComments.setVisibility(if (data == null || data.isEmpty()) View.VISIBLE else View.GONE)
        binding.includeComments.rvComments.setVisibility(if (data == null || data.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * 查询评论回复列表
     */
    private fun loadCommentList() {
        // Clearing no-more-data and re-enabling auto load-more lets paging resume after an earlier
        // last page; this query passes true, while loadMoreData passes false.
        binding?.smartRefreshLayout?.setNoMoreData(false)
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        circlePostViewModel.queryPostCommentListData(
            postId, true, mSort
        )
    }

    /**
     * 查询更多评论回复列表
     */
    private fun loadMoreData() {
        // Load-more sends the same query with false and does not repeat the footer reset done in
        // loadCommentList.
        circlePostViewModel.queryPostCommentListData(
            postId, false, mSort
        )
    }

    private fun refreshData() {
        // Comments and detail are requested together, and their results arrive separately through
        // commentPostWrapper and circleTopicWrapper.
        loadCommentList()
        circlePostViewModel.queryCirclePostDetailData(postId)
    }
}
