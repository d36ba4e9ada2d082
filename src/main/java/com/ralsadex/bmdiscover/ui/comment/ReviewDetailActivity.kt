/*
 * Shows one review post with its product header, a paged comment list and a footer fragment, and
 * reacts to shares, deletes and stale data. loadData shows the loading state, then asks
 * ProductViewModel for the review detail and PostViewModel for the first comment page. The
 * observers in initViewModel either render the results or close the screen when the product or
 * post is gone. Pull-to-refresh repeats both requests, and load-more appends comments. Deletes are
 * published through the app-scoped DiscoverPostViewModel and PostOperationViewModel. When the
 * screen finishes, onStop reports how long it was viewed, measured from mStartTime, which
 * initBinding sets.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.navigation.fragment.NavHostFragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.StringUtils
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmcomm.viewmodel.sendPostDelete
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityReviewDetailBinding
import com.ralsadex.bmdiscover.model.bean.FlagWrapperBean
import com.ralsadex.bmdiscover.model.bean.PostCommentWrapperBean
import com.ralsadex.bmdiscover.model.bean.PostOperationBean
import com.ralsadex.bmdiscover.model.bean.ReviewDetailBean
import com.ralsadex.bmdiscover.ui.adapter.ImagePagerAdapter
import com.ralsadex.bmdiscover.ui.adapter.PreviewImageUtils
import com.ralsadex.bmdiscover.ui.adapter.ReviewDetailCommentsAdapter
import com.ralsadex.bmdiscover.ui.view.ReviewDetailLoadingCallback
import com.ralsadex.bmdiscover.utils.PageTrackUtils
import com.ralsadex.bmdiscover.utils.ShareDataManager
import com.ralsadex.bmdiscover.viewmodel.PostOperationViewModel
import com.ralsadex.bmdiscover.viewmodel.PostViewModel
import com.ralsadex.bmdiscover.viewmodel.ProductViewModel
import com.ralsadex.bmdiscover.viewmodel.SharePostViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClipboardUtils
import com.zyyoona7.popup.EasyPopup

import click.NoDoubleClickListener

import page.PageTitle

@Route(path = "/discover/reviewDetail")
@PageTitle("发现点评详情页面")
class ReviewDetailActivity : BaseDataBindingActivity<ActivityReviewDetailBinding>() {
    /**
     * Route argument injected under the key "productId". It goes into every detail request, share
     * request and operation event; it stays empty if nothing is injected.
     */
    @Autowired(name = "productId")
    @JvmField
    var productId = ""

    /**
     * Route argument injected under the key "postId". It identifies the post for detail, comment,
     * delete and share requests.
     */
    @Autowired(name = "postId")
    @JvmField
    var postId = ""

    /**
     * Activity-scoped and created on first access. init receives this activity once, inside apply,
     * before the instance is returned.
     */
    private val postViewModel: PostViewModel by lazy {
        activityViewModelProvider.get(PostViewModel::class.java).apply {
            init(this@ReviewDetailActivity)
        }
    }
    /**
     * Owns reviewDetailLiveData. The share listener and the view-duration tracker both read its
     * latest value directly rather than a cached copy.
     */
    private val productViewModel: ProductViewModel by lazy {
        activityViewModelProvider.get(ProductViewModel::class.java).apply {
            init(this@ReviewDetailActivity)
        }
    }

    /**
     * Used only as the argument handed to shareDataManager when a share is requested.
     */
    private val sharePostViewModel: SharePostViewModel by lazy {
        activityViewModelProvider.get(SharePostViewModel::class.java).apply {
            init(this@ReviewDetailActivity)
        }
    }

    /**
     * Cached from the first product in the detail result so the scroll listener can show it in the
     * title after the header scrolls away.
     */
    private var productName = ""
    private val shareDataManager by lazy { ShareDataManager(this) }

    /**
     * App-scoped rather than activity-scoped, so a deleted post id sent through sendPostDelete
     * reaches listeners outside this screen.
     */
    private val discoverPostViewModel by lazy { appViewModelProvider.get(DiscoverPostViewModel::class.java) }

    /**
     * Assigned in initBinding; commentListDataResult depends on it, so comment results must not
     * arrive before binding is set up.
     */
    private lateinit var reviewDetailCommentsAdapter: ReviewDetailCommentsAdapter

    /**
     * Builds a new title on every call and pushes it to toolbarViewModel.titleLiveData. Nothing is
     * kept between calls, so each caller must pass every visibility it wants; only leftVisible has
     * a default (true).
     */
    private fun changeTitle(leftVisible: Boolean = true, title: String, rightVisible: Boolean) {
        val build = TitleBean.Build.newBuild().setMainTitle(title)
            .setLeftDrawableId(R.drawable.title_back_black)
            .setRightDrawableId(R.drawable.ic_review_detail_share)
            .setLeftListener {
                finish()
            }
            .setRightListener {
                // Reads the current review detail at click time. A missing post list, product
                // list, first item or card image ends in shareFailed before the loading dialog is
                // shown.
                val postListDataBean = (productViewModel.reviewDetailLiveData.value as ReviewDetailBean?)?.postListBeanWrapper?.beans
                if (postListDataBean.isNullOrEmpty()) {
                    shareFailed()
                    return@setRightListener
                }
                val productListBean = (productViewModel.reviewDetailLiveData.value as ReviewDetailBean?)?.productListBeanWrapper?.beans
                if (productListBean?.list.isNullOrEmpty()) {
                    shareFailed()
                    return@setRightListener
                }
                val postListDataBeanFirst = postListDataBean.firstOrNull()
                val productListDataBeanFirst = productListBean?.firstProductListDataBean
                if (postListDataBeanFirst == null || productListDataBeanFirst == null || productListDataBeanFirst.homeCardImg == null) {
                    shareFailed()
                    return@setRightListener
                }
                // The loading dialog appears only once every check above has passed.
                showSubmitDialog(getString(R.string.comm_loading))
                // Picks the share image. A post with 3 images shares imageList[0]; a post with no
                // images falls back to the product's home card image, which was checked as
                // non-null above.
                val shareImg = if (postListDataBeanFirst.imageList.isEmpty()) {
                    productListDataBeanFirst.homeCardImg
                } else {
                    postListDataBeanFirst.imageList[0]
                }
                // The post content fills both text arguments of the share request.
                shareDataManager.requestSharePost(sharePostViewModel, postId, productId, shareImg!!, postListDataBeanFirst.postContent!!, postListDataBeanFirst.postContent!!)
                // 帖子分享埋点
                PageTrackUtils.trackPostShareByBean(ReviewDetailActivity::class.java, postListDataBeanFirst, productListDataBeanFirst)
            }
        // Maps each flag to VISIBLE or GONE. GONE rather than INVISIBLE lets the hidden icon give
        // up its space.
        build.leftImgVisibility = if (leftVisible) View.VISIBLE else View.GONE
        build.rightImgVisibility = if (rightVisible) View.VISIBLE else View.GONE
        toolbarViewModel.titleLiveData.value = build.build()
    }

    /**
     * Shared exit for every failed share check: closes the submit dialog and shows a long toast.
     */
    private fun shareFailed() {
        hiddenSubmitDialog()
        ToastPlus.showLong(getString(R.string.discover_post_share_failed))
    }

    override fun getLayoutId() = R.layout.activity_review_detail
    /**
     * Registers the error, empty, HTTP-error and custom loading callbacks. showLoading switches to
     * ReviewDetailLoadingCallback by class, so that callback must be registered here.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder().addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(ReviewDetailLoadingCallback())
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initBinding() {
        // Starts the view-duration clock. uptimeMillis does not advance during deep sleep.
        mStartTime = SystemClock.uptimeMillis()

        binding.nsvLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alphaPercent = scrollY.toFloat()
            
            // Treats 150 px of scroll as the header being gone. For example, scrollY 200 shows
            // productName and scrollY 100 clears the title. The title is rebuilt on every scroll
            // event, with the share icon kept visible.
            if (alphaPercent >= 150f){
                changeTitle( title = productName, rightVisible = true)
            }else{
                changeTitle( title = "", rightVisible = true)
            }
        })

        binding.rvComments.layoutManager = LinearLayoutManager(this)
        // The adapter receives the activity view-model provider, so comment actions share the
        // PostViewModel instances used here.
        reviewDetailCommentsAdapter = ReviewDetailCommentsAdapter(this, activityViewModelProvider, this)
        binding.rvComments.adapter = reviewDetailCommentsAdapter

        // 上拉加载 下拉刷新设置
        binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh reloads both the detail and the first comment page. refreshComments also
            // re-enables load-more.
            productViewModel.getReviewDetailData(productId, postId)
            refreshComments()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Appends the next comment page. Its result comes back through postCommentBeanData
            // with isRefresh false.
            postViewModel.loadMorePostCommentData(postId)
        }

        // NoDoubleClickListener filters rapid repeat taps so only one confirmation dialog opens.
        binding.includeContent.tvDelete.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                CommonDialog.HorizontalOptionBuilder(this@ReviewDetailActivity)
                    .setContent("确定删除吗？")
                    .setLeftText("取消")
                    .setRightText("删除")
                    .setRightColor(ContextCompat.getColor(this@ReviewDetailActivity, R.color.color_default_theme))
                    .setListener(object : DualClickListener<CommonDialog?> {
                        override fun onClickLeft(dialog: CommonDialog?) {
                        }

                        // Only the right-hand button sends the delete request. The result arrives
                        // later through the deletePostData observer, which calls deletePost.
                        override fun onClickRight(dialog: CommonDialog?) {
                            postViewModel.deletePostData(postId)
                        }
                    })
                    .build()
                    .show()
            }
        })

        // A long press on the post text opens a copy popup at a fixed offset of 50, 500 from the
        // top of the root view. It copies whatever the text view shows at tap time. Returning true
        // consumes the long click.
        binding.includeContent.tvContent.setOnLongClickListener { v: View? ->
            val mPopup = EasyPopup.create()
                .setContentView(this, R.layout.popup_copy)
                .setFocusAndOutsideEnable(true)
                .apply()
            val tv_copy = mPopup.findViewById<TextView>(R.id.tv_copy)
            tv_copy.setOnClickListener { v12: View? ->
                ClipboardUtils.copyText(this@ReviewDetailActivity, binding.includeContent.tvContent.text.toString())
                mPopup.dismiss()
            }
            mPopup.showAtLocation(
                binding.root,
                Gravity.TOP,
                50,
                500
            )
            true
        }

        // Passes the same postId and productId to the footer destination as navigation arguments.
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putString("productId", productId)
        // The safe cast means no navigation happens if the footer container is not a
        // NavHostFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_footer) as? NavHostFragment
        fragment?.navController?.navigate(R.id.review_detail_footer_fragment, bundle)

    }

    /**
     * Until data loads, both title icons stay hidden so neither back nor share can be used on an
     * empty screen.
     */
    override fun initTitle() {
        super.initTitle()
        changeTitle(leftVisible = false, title = "", rightVisible = false)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        // Checks run in this order: errorInfo, then a missing product wrapper, then an empty
        // product list, then an empty post list, and only then rendering. When the product list is
        // empty, only the product-offline path runs, even if the post list is empty too.
        productViewModel.reviewDetailLiveData.observe(this, {
            it as ReviewDetailBean
            if (it.errorInfo != null) {
                showError()
                return@observe
            }
            val productListBean = it.productListBeanWrapper?.beans
            if (productListBean != null) {
                val productListData = productListBean.list
                val postListDataBean = it.postListBeanWrapper?.beans
                if (productListData.isNullOrEmpty()) {
                    // Announces the offline product to app-scoped listeners, shows a toast and
                    // closes the screen after 3000 ms.
                    postOperationViewModel(PostOperationBean.OPERATION.PRODUCT_OFFLINE)
                    ToastPlus.showLong("产品已下架")
                    Handler().postDelayed({ finish() }, 3000L)
                    return@observe
                }
                if (postListDataBean.isNullOrEmpty()) {
                    // Treats a missing post as deleted: it broadcasts the deletion the same way a
                    // successful user delete does, then closes after 3000 ms.
                    sendPostDelete(postId, discoverPostViewModel)
                    postOperationViewModel(PostOperationBean.OPERATION.POST_DELETE)
                    ToastPlus.showLong("该点评已经不存在，3秒后自动回到上一页")
                    Handler().postDelayed({ finish() }, 3000L)
                    return@observe
                }
                showSuccess()
                // Only the first product is rendered into the header.
                productListData.firstOrNull()?.let { data ->
                    productName = data.productName
                    changeTitle( title = "", rightVisible = true)
                    ImageLoader2.loadPlaceholderImage(this, data.homeCardImg!!, binding.includeTop.ivImage)
                    binding.includeTop.tvTitle.text = data.productName
                    binding.includeTop.tvPoint.text = data.productScore
                    // Caps the count text. A commentNum of 123456 shows "99999+人点评", and 42 shows
                    // "42人点评".
                    binding.includeTop.tvNumReview.text =
                        (if (data.commentNum > 99999) "99999+" else "${data.commentNum}") + "人点评"
                }
                postListDataBean.firstOrNull()?.let { postListDataBeanFirst ->
                    ImageLoader2.loadCircleImage(
                        this, postListDataBeanFirst.userProfilePhoto!!,
                        R.drawable.ic_discover_head_default, binding.includeContent.ivHead
                    )
                    binding.includeContent.tvName.text = postListDataBeanFirst.nickName
                    binding.includeContent.tvTime.text = DateUtils2.formatChatTime(postListDataBeanFirst.createTime, postListDataBeanFirst.currentTime)
                    binding.includeContent.tvContent.text = StringUtils.trimOrDefault(postListDataBeanFirst.postContent!!, "")
                    // The delete action is shown only when showDelete is exactly "1".
                    binding.includeContent.tvDelete.visibility = if (postListDataBeanFirst.showDelete == "1") View.VISIBLE else View.GONE
                    // The image pager and counter appear only when the post has images. The
                    // counter starts at "1/n".
                    if (postListDataBeanFirst.imageList.isNotEmpty()) {
                        binding.includeContent.viewPager.visibility = View.VISIBLE
                        binding.includeContent.tvImageIndex.visibility = View.VISIBLE
                        binding.includeContent.tvImageIndex.text = "1/${postListDataBeanFirst.imageList.size}"
                        binding.includeContent.viewPager.adapter = ImagePagerAdapter(PreviewImageUtils.createImageViews(this, postListDataBeanFirst.imageList))
                        binding.includeContent.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            }

                            override fun onPageSelected(position: Int) {
                                // position is zero-based, so selecting position 2 of 5 images
                                // shows "3/5".
                                binding.includeContent.tvImageIndex.text = "" + (position + 1) + "/" + (postListDataBeanFirst.imageList.size)
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }

                        })
                    }
                }
            } else {
                showError()
            }
        })

        // The three observers below route comment pages, comment deletes and post deletes to their
        // handlers.
        postViewModel.postCommentBeanData.observe(this, {
            it as PostCommentWrapperBean
            commentListDataResult(it)
        })

        postViewModel.deletePostCommentLiveData.observe(this, {
            it as FlagWrapperBean
            deletePostComment(it)
        })

        postViewModel.deletePostData.observe(this, {
            it as FlagWrapperBean
            deletePost(it)
        })
    }

    override fun loadData() {
        // The loading state is shown before both requests start; the detail observer later
        // switches to success or error.
        showLoading()
        LogUtils2.logDebug("productId: $productId postId: $postId")
        productViewModel.getReviewDetailData(productId, postId)
        refreshComments()
    }

    /**
     * Holds the latest comment result so deletePostComment can adjust its totalSize in place.
     */
    private var postCommentWrapperBean: PostCommentWrapperBean? = null
    @SuppressLint("SetTextI18n")
    private fun commentListDataResult(it: PostCommentWrapperBean) {
        // On error, the refresh or load-more gesture matching the request is finished with a
        // failure flag.
        if (it.errorInfo != null) {
            if (it.isRefresh) {
                binding.smartRefreshLayout.finishRefresh(false)
            } else {
                binding.smartRefreshLayout.finishLoadMore(false)
            }
        } else {
            if (it.isRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                // A successful refresh clears the no-more state left over from earlier paging.
                binding.smartRefreshLayout.setNoMoreData(false)
                if (!it.beans.isNullOrEmpty()) {
                    reviewDetailCommentsAdapter.addDataListWithClear(it.beans!!)
                }
                if (it.isNoMore) {
                    // The no-more footer shows only when the adapter holds at least one row, so an
                    // empty list shows no footer.
                    binding.showNoMore = reviewDetailCommentsAdapter.data.size > 0
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }
            } else {
                if (!it.beans.isNullOrEmpty()) {
                    reviewDetailCommentsAdapter.addDataList(it.beans!!)
                    binding.smartRefreshLayout.finishLoadMore()
                }
                if (it.isNoMore) {
                    // Runs 50 ms later on the layout's view queue, after finishLoadMore above has
                    // been called.
                    binding.smartRefreshLayout.postDelayed({
                        binding.showNoMore = reviewDetailCommentsAdapter.data.size > 0
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }, 50L)
                }
            }
        }
        // Stored and bound whether or not the request failed, so the bound counts always reflect
        // the latest result.
        postCommentWrapperBean = it
        binding.postCommentWrapperBean = it
    }

    /**
     * Handles a comment deletion. On success it publishes DELETE_COMMENT with the deleted id and
     * decrements totalSize, clamped at zero: 1 becomes 0, and 0 stays 0.
     */
    private fun deletePostComment(it: FlagWrapperBean) {
        if (it.isSuccess) {
            postOperationViewModel(PostOperationBean.OPERATION.DELETE_COMMENT, it.id)
            postCommentWrapperBean?.let { bean ->
                bean.totalSize = bean.totalSize - 1
                if (bean.totalSize <= 0) {
                    bean.totalSize = 0
                }
                binding.postCommentWrapperBean = bean
                // The footer visibility follows the bean's own hasComments result after the
                // decrement.
                binding.showNoMore = bean.hasComments()
            }
        }
    }

    /**
     * On success it broadcasts the deletion, publishes POST_DELETE, shows a short toast and closes
     * the screen. On failure it only shows a toast.
     */
    private fun deletePost(it: FlagWrapperBean) {
        if (it.isSuccess) {
            sendPostDelete(postId, discoverPostViewModel)
            postOperationViewModel(PostOperationBean.OPERATION.POST_DELETE)
            ToastPlus.showShort("删除帖子成功")
            finish()
        } else {
            ToastPlus.showShort("删除帖子失败")
        }
    }

    /**
     * Re-enables load-more and hides the no-more footer before requesting the first page, so an
     * exhausted previous list does not block paging.
     */
    fun refreshComments() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.showNoMore = false
        postViewModel.refreshPostCommentData(postId)
    }

    /**
     * Drops POST_LIKE and publishes every other operation to the app-scoped
     * PostOperationViewModel. The setValue call must run on the main thread. commentId defaults to
     * empty for operations on the whole post.
     */
    private fun postOperationViewModel(operation: PostOperationBean.OPERATION, commentId: String = "") {
        if (operation == PostOperationBean.OPERATION.POST_LIKE) {
            return
        }
        val postOperationBean = PostOperationBean()
        postOperationBean.productId = productId
        postOperationBean.postId = postId
        postOperationBean.commentId = commentId
        postOperationBean.operation = operation
        LogUtils2.logDebug("postOperationBean: $postOperationBean.toString()")
        appViewModelProvider.get(PostOperationViewModel::class.java).postOperationData.value = postOperationBean
    }

    // 页面开始停留的时间
    private var mStartTime = 0L

    /**
     * Reports view time from mStartTime to now along with product and post attributes. It returns
     * silently if either first item is missing, and any throwable is only printed.
     */
    private fun trackPostViewWithDuration() {
        try {
            val duration = SystemClock.uptimeMillis() - mStartTime

            val postListDataBean = (productViewModel.reviewDetailLiveData.value as ReviewDetailBean?)?.postListBeanWrapper?.beans
            val postListDataBeanFirst = postListDataBean?.firstOrNull()
            val productListBean = (productViewModel.reviewDetailLiveData.value as ReviewDetailBean?)?.productListBeanWrapper?.beans
            val productListDataBeanFirst = productListBean?.firstProductListDataBean
            if (postListDataBeanFirst == null || productListDataBeanFirst == null) {
                return
            }
            PageTrackUtils.trackPostView(
                ReviewDetailActivity::class.java.simpleName,
                PageTrackUtils.getPageName(ReviewDetailActivity::class.java),
                null,
                postId,
                productListDataBeanFirst.categoryName,
                productListDataBeanFirst.productName,
                productListDataBeanFirst.productScore,
                postListDataBeanFirst.isHeadman(),
                postListDataBeanFirst.imageList.isNotEmpty(),
                duration
            )

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Tracks only when the activity is finishing, so moving to the background reports nothing and
     * each close reports once.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            trackPostViewWithDuration()
        }
    }

    /**
     * The soft-input mode is set before super.onCreate so it applies from the first layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 保证软键盘弹出时不遮盖内容
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    /**
     * Closes any open share dialog so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareDataManager.dismissShareDialog()
    }

    /**
     * Also hides the share icon, since there is no data to share.
     */
    override fun showError() {
        super.showError()
        changeTitle( title = "", rightVisible = false)
    }

    /**
     * Does not call super; it switches straight to the custom loading callback, and does nothing
     * if mLoadService is null.
     */
    override fun showLoading() {
        changeTitle(leftVisible = false, title = "", rightVisible = false)
        mLoadService?.showCallback(ReviewDetailLoadingCallback::class.java)
    }

    /**
     * Hides the share icon as showError does, while keeping the back icon visible.
     */
    override fun showEmpty() {
        super.showEmpty()
        changeTitle( title = "", rightVisible = false)
    }
}
